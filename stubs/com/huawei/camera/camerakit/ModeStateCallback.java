// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.ModeStateCallback (device stand-in, see CameraKit).
package com.huawei.camera.camerakit;

/**
 * Life cycle of a {@link Mode}: created, configured, released, or the failures.
 */
public abstract class ModeStateCallback {
    public void onCreated(Mode mode) {
    }

    public void onCreateFailed(String cameraId, int modeType, int errorCode) {
    }

    public void onConfigured(Mode mode) {
    }

    public void onConfigureFailed(Mode mode, int errorCode) {
    }

    public void onFatalError(Mode mode, int errorCode) {
    }

    public void onReleased(Mode mode) {
    }
}
