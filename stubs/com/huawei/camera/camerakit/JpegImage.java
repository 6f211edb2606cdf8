// Part of the Huawei CameraKit device stand-in (see CameraKit): the android.media.Image handed to
// ActionDataCallback for a JPEG capture.
package com.huawei.camera.camerakit;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A JPEG image: one plane holding the whole compressed file.
 */
final class JpegImage extends Image {
    private final int width;
    private final int height;
    private final long timestamp;
    private Plane[] planes;

    JpegImage(byte[] jpeg, int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        final ByteBuffer buffer = ByteBuffer.wrap(jpeg).asReadOnlyBuffer();
        planes = new Plane[]{new Plane() {
            @Override
            public int getRowStride() {
                return 0;
            }

            @Override
            public int getPixelStride() {
                return 0;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        }};
    }

    private void checkOpen() {
        if (planes == null) {
            throw new IllegalStateException("Image is already closed");
        }
    }

    @Override
    public int getFormat() {
        checkOpen();
        return ImageFormat.JPEG;
    }

    @Override
    public int getWidth() {
        checkOpen();
        return width;
    }

    @Override
    public int getHeight() {
        checkOpen();
        return height;
    }

    @Override
    public long getTimestamp() {
        checkOpen();
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        checkOpen();
        return planes.clone();
    }

    @Override
    public void close() {
        // Closing only drops the plane array, so a plane or buffer fetched before stays readable,
        // unlike ImageReader images on Android, whose plane buffers are invalidated on close.
        planes = null;
    }
}
