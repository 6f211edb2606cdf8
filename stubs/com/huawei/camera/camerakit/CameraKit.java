// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.CameraKit. The Huawei camera device and
// its service cannot be had here: this is a plain device stand-in with one back camera (id "0") that
// supports the normal photo mode; its captures hand back a plain JPEG picture (see Mode).
package com.huawei.camera.camerakit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Lists the cameras and their modes and opens a {@link Mode}.
 */
public class CameraKit {
    static final String BACK_CAMERA_ID = "0";
    /** The normal photo mode. */
    static final int NORMAL_MODE = 1;
    private static final int ERROR_MODE_NOT_SUPPORTED = 1;

    private static CameraKit instance;

    private CameraKit() {
    }

    public static synchronized CameraKit getInstance(Context context) {
        if (instance == null) {
            instance = new CameraKit();
        }
        return instance;
    }

    public String[] getCameraIdList() {
        return new String[]{BACK_CAMERA_ID};
    }

    public int[] getSupportedModes(String cameraId) {
        return BACK_CAMERA_ID.equals(cameraId) ? new int[]{NORMAL_MODE} : new int[0];
    }

    /**
     * Opens the mode and reports it through onCreated (or onCreateFailed) on the given handler,
     * or on the main thread when it is null.
     */
    public void createMode(String cameraId, int modeType, ModeStateCallback callback, Handler handler) {
        Handler callbackHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
        if (!BACK_CAMERA_ID.equals(cameraId) || modeType != NORMAL_MODE) {
            callbackHandler.post(() -> callback.onCreateFailed(cameraId, modeType, ERROR_MODE_NOT_SUPPORTED));
            return;
        }
        Mode mode = new Mode(cameraId, callback, callbackHandler);
        callbackHandler.post(() -> callback.onCreated(mode));
    }
}
