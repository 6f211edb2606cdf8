// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.ActionDataCallback (device stand-in, see CameraKit).
package com.huawei.camera.camerakit;

import android.media.Image;

/**
 * Receives captured pictures. Type 1 is a capture of the JPEG stream: the image's single plane
 * holds the whole JPEG file.
 */
public abstract class ActionDataCallback {
    public void onImageAvailable(Mode mode, int type, Image image) {
    }
}
