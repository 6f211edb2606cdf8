// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.ModeConfig (device stand-in, see CameraKit).
package com.huawei.camera.camerakit;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

/**
 * Outputs and callbacks of a {@link Mode}, filled through the mode's {@link Builder} before
 * Mode.configure().
 */
public class ModeConfig {

    public static class Builder {
        Surface previewSurface;
        Size captureSize;
        int captureFormat;
        ActionDataCallback dataCallback;
        Handler dataHandler;
        ActionStateCallback stateCallback;
        Handler stateHandler;

        Builder() {
        }

        public Builder addPreviewSurface(Surface surface) {
            previewSurface = surface;
            return this;
        }

        public Builder addCaptureImage(Size size, int format) {
            captureSize = size;
            captureFormat = format;
            return this;
        }

        /** The callback runs on the handler, or on the main thread when it is null. */
        public Builder setDataCallback(ActionDataCallback callback, Handler handler) {
            dataCallback = callback;
            dataHandler = handler;
            return this;
        }

        /** The callback runs on the handler, or on the main thread when it is null. */
        public Builder setStateCallback(ActionStateCallback callback, Handler handler) {
            stateCallback = callback;
            stateHandler = handler;
            return this;
        }
    }
}
