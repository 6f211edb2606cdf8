// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.ActionStateCallback (device stand-in, see CameraKit).
package com.huawei.camera.camerakit;

import java.util.Collections;
import java.util.Map;

/**
 * States of the preview and of captures. Preview: 1 started, 2 stopped. Single picture: 1
 * started, 5 completed (the picture has been handed to the data callback). Burst: 2 one frame
 * taken, 3 completed.
 */
public abstract class ActionStateCallback {
    public void onPreview(Mode mode, int state, PreviewResult result) {
    }

    public void onBurst(Mode mode, int state, BurstResult result) {
    }

    public void onTakePicture(Mode mode, int state, TakePictureResult result) {
    }

    public void onSceneDetection(Mode mode, int state, SceneDetectionResult result) {
    }

    public static class PreviewResult {
        PreviewResult() {
        }
    }

    public static class BurstResult {
        BurstResult() {
        }
    }

    public static class TakePictureResult {
        TakePictureResult() {
        }
    }

    /**
     * Detected scenes by scene type, with their confidence. The stand-in detects none.
     */
    public static class SceneDetectionResult {
        private final Map<Integer, Float> scenes = Collections.emptyMap();

        SceneDetectionResult() {
        }

        public Map<Integer, Float> getScenes() {
            return scenes;
        }
    }
}
