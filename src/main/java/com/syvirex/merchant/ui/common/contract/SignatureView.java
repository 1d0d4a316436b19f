/*
 * Draws freehand strokes from touch events and saves them as a PNG file. onTouchEvent adds points
 * to one Path, onDraw paints that Path, and clear empties it. save renders the same Path into a
 * new bitmap, optionally cropped to the strokes, and records the file path for getSavePath.
 */
package com.syvirex.merchant.ui.common.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Handwriting pad: touch strokes are collected in one Path and drawn in black; save writes them as
 * a PNG on a transparent background.
 */
public class SignatureView extends View {

    /**
     * One paint serves both screen drawing and save, so the saved strokes match the displayed
     * ones: black, 10 pixels wide, with rounded ends and corners.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String savePath;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN starts a new subpath, so separate strokes are not joined by a line.
                // Returning true for it is what lets the view receive the moves that follow.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            // Other actions, cancel included, add nothing and report the event as unhandled.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * Writes the strokes to path as PNG. With clearBlank the picture is cut to the strokes' bounds
     * plus blank pixels on each side (kept inside the view).
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Each side is at least 1 because createBitmap rejects a zero size, as the view has before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(this.path, paint);
        if (clearBlank && !this.path.isEmpty()) {
            RectF r = new RectF();
            this.path.computeBounds(r, true);
            // computeBounds measures the path's centre line, so half the stroke width is added
            // back. With width 10, bounds left 40 and blank 20, the crop starts at 40 - 5 - 20 =
            // 15.
            int half = (int) Math.ceil(paint.getStrokeWidth() / 2);
            int left = Math.max(0, (int) r.left - half - blank);
            int top = Math.max(0, (int) r.top - half - blank);
            int right = Math.min(bitmap.getWidth(), (int) r.right + half + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) r.bottom + half + blank);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reached only after the PNG is written; an exception leaves the previous savePath.
        savePath = path;
    }

    public String getSavePath() {
        return savePath;
    }
}
