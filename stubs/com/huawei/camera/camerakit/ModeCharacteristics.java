// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.ModeCharacteristics (device stand-in, see
// CameraKit): what the stand-in back camera offers in the normal photo mode.
package com.huawei.camera.camerakit;

import android.graphics.ImageFormat;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sizes, zoom range, focus modes and parameter ranges of a mode. Capture sizes are 4:3, and the
 * preview sizes include the same ratio.
 */
public class ModeCharacteristics {
    /** Auto focus. */
    static final int FOCUS_MODE_AUTO = 1;

    private static final List<Size> PREVIEW_SIZES = Collections.unmodifiableList(Arrays.asList(
            new Size(1440, 1080), new Size(1280, 960), new Size(1920, 1080)));
    private static final List<Size> JPEG_CAPTURE_SIZES = Collections.unmodifiableList(Arrays.asList(
            new Size(1600, 1200), new Size(1280, 960)));
    private static final List<Float> EXPOSURE_COMPENSATION_RANGE = Collections.unmodifiableList(
            Arrays.asList(-2f, -1f, 0f, 1f, 2f));

    ModeCharacteristics() {
    }

    public <T> List<Size> getSupportedPreviewSizes(Class<T> surfaceClass) {
        return PREVIEW_SIZES;
    }

    public List<Size> getSupportedCaptureSizes(int format) {
        return format == ImageFormat.JPEG ? JPEG_CAPTURE_SIZES : Collections.<Size>emptyList();
    }

    /** The lowest and the highest zoom. */
    public float[] getSupportedZoom() {
        return new float[]{1.0f, 6.0f};
    }

    public int[] getSupportedAutoFocus() {
        return new int[]{FOCUS_MODE_AUTO};
    }

    /** The values a parameter takes, lowest first; exposure compensation goes from -2 to 2 EV. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getParameterRange(RequestKey<T> key) {
        if (key == RequestKey.HW_EXPOSURE_COMPENSATION_VALUE) {
            return (List<T>) EXPOSURE_COMPENSATION_RANGE;
        }
        return Collections.emptyList();
    }

    /** A burst needs a fast sensor; this camera takes single pictures (a burst gives one frame). */
    public boolean isBurstSupported() {
        return false;
    }
}
