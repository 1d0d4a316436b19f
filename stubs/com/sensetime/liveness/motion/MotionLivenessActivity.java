// Stand-in for the SenseTime face-liveness SDK screen (com.sensetime.liveness.motion.MotionLivenessActivity),
// a camera device SDK that cannot run here: it passes at once, leaving one small generated JPEG per motion of
// "extra_sequences" in ImageManager, and returns RESULT_OK.
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MotionLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] sequences = getIntent().getIntArrayExtra("extra_sequences");
        int count = sequences == null || sequences.length == 0 ? 1 : sequences.length;
        List<byte[]> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            images.add(faceImage(i));
        }
        ImageManager.getInstance().setImageResult(images);
        setResult(RESULT_OK, new Intent().putExtra("result_deal_error_inner", false));
        finish();
    }

    private static byte[] faceImage(int index) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawCircle(32, 32, 24 - index % 4, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
