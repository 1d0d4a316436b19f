// Stand-in for the SenseTime liveness SDK's com.sensetime.liveness.motion.ImageManager: holds the JPEG images
// of the last liveness run.
package com.sensetime.liveness.motion;

import java.util.ArrayList;
import java.util.List;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();
    private List<byte[]> imageResult = new ArrayList<>();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public List<byte[]> getImageResult() {
        return imageResult;
    }

    public void setImageResult(List<byte[]> imageResult) {
        this.imageResult = imageResult;
    }
}
