package com.syvirex.merchant.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.syvirex.merchant.app.App;

/**
 * 图片选择器用 Glide 加载图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // Grid thumbnails: cropped and decoded in RGB_565 to save memory.
        Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().centerCrop().format(DecodeFormat.PREFER_RGB_565))
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        // Full-size preview, kept out of the memory cache.
        Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(App.getmContext()).clearMemory();
    }
}
