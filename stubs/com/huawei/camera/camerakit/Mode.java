// Stand-in for Huawei CameraKit's com.huawei.camera.camerakit.Mode (device stand-in, see CameraKit).
// A capture draws a plain light picture with a few dark dots, JPEG-compressed, and hands it to the
// data callback as an android.media.Image.
package com.huawei.camera.camerakit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * An opened camera mode: configure, preview, capture, settings, release. Mode events go to the
 * ModeStateCallback's handler, capture results to the handlers set on the config builder.
 */
public class Mode {
    private static final int PREVIEW_STARTED = 1;
    private static final int TAKE_PICTURE_STARTED = 1;
    private static final int TAKE_PICTURE_COMPLETED = 5;
    private static final int BURST_ONE_FRAME = 2;
    private static final int BURST_COMPLETED = 3;
    private static final int IMAGE_TYPE_CAPTURE = 1;

    /** Dot centres of the picture, as fractions of its width and height. */
    private static final float[][] DOTS = {
            {0.25f, 0.3f}, {0.5f, 0.3f}, {0.75f, 0.3f}, {0.35f, 0.65f}, {0.65f, 0.65f}};

    private final String cameraId;
    private final ModeStateCallback modeStateCallback;
    private final Handler modeHandler;
    private final ModeCharacteristics characteristics = new ModeCharacteristics();
    private final ModeConfig.Builder configBuilder = new ModeConfig.Builder();
    private final Map<RequestKey<?>, Object> parameters = new HashMap<>();
    private volatile float zoom = 1.0f;
    private volatile int flashMode;
    private volatile int imageRotation;
    private volatile int focusMode;
    private volatile Rect focusRegion;
    private volatile boolean bursting;

    Mode(String cameraId, ModeStateCallback modeStateCallback, Handler modeHandler) {
        this.cameraId = cameraId;
        this.modeStateCallback = modeStateCallback;
        this.modeHandler = modeHandler;
    }

    public String getCameraId() {
        return cameraId;
    }

    public ModeCharacteristics getModeCharacteristics() {
        return characteristics;
    }

    public ModeConfig.Builder getModeConfigBuilder() {
        return configBuilder;
    }

    /** Applies the builder's outputs and callbacks; reports onConfigured. */
    public void configure() {
        modeHandler.post(() -> modeStateCallback.onConfigured(this));
    }

    public void startPreview() {
        postState(() -> configBuilder.stateCallback.onPreview(this, PREVIEW_STARTED,
                new ActionStateCallback.PreviewResult()));
    }

    /** Reports started, hands the picture to the data callback, then reports completed. */
    public void takePicture() {
        postState(() -> configBuilder.stateCallback.onTakePicture(this, TAKE_PICTURE_STARTED,
                new ActionStateCallback.TakePictureResult()));
        capture(() -> configBuilder.stateCallback.onTakePicture(this, TAKE_PICTURE_COMPLETED,
                new ActionStateCallback.TakePictureResult()));
    }

    /** Takes one frame and reports it; stopPicture then completes the burst. */
    public void takePictureBurst() {
        bursting = true;
        capture(() -> configBuilder.stateCallback.onBurst(this, BURST_ONE_FRAME,
                new ActionStateCallback.BurstResult()));
    }

    public void stopPicture() {
        if (bursting) {
            bursting = false;
            postState(() -> configBuilder.stateCallback.onBurst(this, BURST_COMPLETED,
                    new ActionStateCallback.BurstResult()));
        }
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** Degrees; at 90 or 270 the picture is taken upright (height and width swapped). */
    public void setImageRotation(int rotation) {
        this.imageRotation = rotation;
    }

    public void setFocus(int focusMode, Rect region) {
        this.focusMode = focusMode;
        this.focusRegion = region;
    }

    public synchronized <T> void setParameter(RequestKey<T> key, T value) {
        parameters.put(key, value);
    }

    public void release() {
        modeHandler.post(() -> modeStateCallback.onReleased(this));
    }

    /** On the data handler: draws the picture, hands it over, then posts the given state report. */
    private void capture(Runnable afterImage) {
        final ModeConfig.Builder config = configBuilder;
        handlerOrMain(config.dataHandler).post(() -> {
            if (config.dataCallback != null) {
                config.dataCallback.onImageAvailable(this, IMAGE_TYPE_CAPTURE, takeImage(config.captureSize));
            }
            postState(afterImage);
        });
    }

    private void postState(Runnable report) {
        if (configBuilder.stateCallback != null) {
            handlerOrMain(configBuilder.stateHandler).post(report);
        }
    }

    private static Handler handlerOrMain(Handler handler) {
        return handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    private JpegImage takeImage(Size captureSize) {
        Size size = captureSize != null ? captureSize : characteristics.getSupportedCaptureSizes(
                android.graphics.ImageFormat.JPEG).get(0);
        boolean upright = ((imageRotation % 180) + 180) % 180 == 90;
        int width = upright ? size.getHeight() : size.getWidth();
        int height = upright ? size.getWidth() : size.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xF2, 0xF2, 0xF2));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x30, 0x30, 0x30));
        float radius = Math.min(width, height) / 16f;
        for (float[] dot : DOTS) {
            canvas.drawCircle(dot[0] * width, dot[1] * height, radius, paint);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        return new JpegImage(jpeg.toByteArray(), width, height, SystemClock.elapsedRealtimeNanos());
    }
}
