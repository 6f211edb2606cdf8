/*
 * Supplies a CameraX CameraFilter, the hook CameraX calls with the available cameras' CameraInfo
 * list so a filter can choose among them.
 */
package com.pelvotix.app.camera;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.List;

public class MyCameraFilter implements CameraFilter {

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        for (CameraInfo cameraInfo:cameraInfos) {

        }
        return null;
    }
}
