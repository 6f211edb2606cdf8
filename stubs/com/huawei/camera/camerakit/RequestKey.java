// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.RequestKey (device stand-in, see CameraKit).
package com.huawei.camera.camerakit;

/**
 * Names a mode parameter and the type of its value.
 */
public final class RequestKey<T> {
    /** Exposure compensation in EV; its range is listed by ModeCharacteristics.getParameterRange. */
    public static final RequestKey<Float> HW_EXPOSURE_COMPENSATION_VALUE =
            new RequestKey<>("hw_exposure_compensation_value");

    private final String name;

    private RequestKey(String name) {
        this.name = name;
    }
}
