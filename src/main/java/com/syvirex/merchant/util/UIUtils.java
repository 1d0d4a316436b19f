/*
 * Independent static view helpers that share no state. They show a full-screen image viewer and
 * load circular or rounded images with Glide. They also re-break a TextView's text to its width
 * character by character, write bytes to a cache file, read the screen width and parse doubles
 * leniently.
 */
package com.syvirex.merchant.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UIUtils {

    /**
     * 全屏查看图片，点击关闭
     */
    public static void watchImg(Context context, String url) {
        // A black fullscreen theme without a title bar, so the image fills the screen.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        // Match-parent size lets the ImageView cover the dialog, so a tap anywhere closes it.
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(url).into(imageView);
        dialog.show();
    }

    /**
     * 圆形图片
     */
    public static void setRoundImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆角图片，radius单位dp
     */
    public static void setCornersImg(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so corners are cut on the cropped image as
        // displayed. The radius goes from dp to px, e.g. 8 dp at 3x density gives 24 px.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))).into(imageView);
    }

    public static void setCornersImg(Context context, int resId, ImageView imageView, int radius) {
        // Same as above for a drawable resource id.
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))).into(imageView);
    }

    /**
     * 按TextView的宽度逐字换行（避免英文数字整段被挤到下一行），宽度未知时返回""
     */
    public static String autoSplitText(TextView textView) {
        String rawText = textView.getText().toString();
        Paint paint = textView.getPaint();
        // Only the width inside the horizontal padding counts. Before layout getWidth() is 0,
        // which gives "".
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return "";
        }
        StringBuilder newText = new StringBuilder();
        // Removing \r makes CRLF one break. A split limit of -1 keeps trailing empty lines, so
        // "a\n" gives ["a", ""] and the final newline survives.
        for (String line : rawText.replace("\r", "").split("\n", -1)) {
            float lineWidth = 0;
            for (char ch : line.toCharArray()) {
                float charWidth = paint.measureText(String.valueOf(ch));
                // Requiring lineWidth > 0 puts at least one character on each line, even one wider
                // than the space. With width 100 and 30-px characters, lines hold 3 characters,
                // since 90 + 30 > 100.
                if (lineWidth > 0 && lineWidth + charWidth > width) {
                    newText.append('\n');
                    lineWidth = 0;
                }
                newText.append(ch);
                lineWidth += charWidth;
            }
            // Every source line gets a newline here; the last one is cut off below, so empty text
            // comes back as "".
            newText.append('\n');
        }
        return newText.substring(0, newText.length() - 1);
    }

    /**
     * 字节保存为缓存目录下的图片文件，返回路径
     */
    public static String getFileFromBytes(Context context, byte[] bytes) {
        try {
            // createTempFile picks a unique "img…jpg" name in the cache directory. Any IO failure
            // returns null.
            File file = File.createTempFile("img", ".jpg", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getWidthPixels(Context context) {
        // Width in pixels from the current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static double convertToDouble(String number, double defaultValue) {
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
