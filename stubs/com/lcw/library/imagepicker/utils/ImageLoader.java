// Stand-in for ImagePicker's com.lcw.library.imagepicker.utils.ImageLoader: how the picker loads images.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
