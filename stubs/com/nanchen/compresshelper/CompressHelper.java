/*
 * Stand-in for CompressHelper (com.nanchen.compresshelper; not served by the package registry):
 * compressToFile(File) decodes the image (upright per its EXIF orientation), scales it down to fit
 * the maximum width and height given (keeping its aspect ratio, never enlarging), and writes it in
 * the given format and quality into the destination directory (default: the app's cache dir) as
 * <prefix><original name without extension>.<jpg|png|webp>. Returns the new file, or the original
 * file when it cannot be decoded or written.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private static final String TAG = "CompressHelper";

    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;
    private final String destinationDirectoryPath;
    private final String fileNamePrefix;

    private CompressHelper(Builder b) {
        maxWidth = b.maxWidth;
        maxHeight = b.maxHeight;
        quality = b.quality;
        format = b.format;
        destinationDirectoryPath = b.destinationDirectoryPath != null
                ? b.destinationDirectoryPath : b.context.getCacheDir().getAbsolutePath();
        fileNamePrefix = b.fileNamePrefix != null ? b.fileNamePrefix : "";
    }

    /** The compressed copy of file (see the class comment). */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int rotation = rotationOf(file);
        boolean swap = rotation == 90 || rotation == 270;
        float upWidth = swap ? bounds.outHeight : bounds.outWidth;
        float upHeight = swap ? bounds.outWidth : bounds.outHeight;
        float scale = Math.min(1f, Math.min(maxWidth / upWidth, maxHeight / upHeight));

        // decode at the largest power-of-two reduction that stays at or above the target size
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (upWidth * scale * opts.inSampleSize * 2 <= upWidth && upHeight * scale * opts.inSampleSize * 2 <= upHeight) {
            opts.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (decoded == null) {
            return file;
        }
        int outWidth = Math.max(1, Math.round(upWidth * scale));
        int outHeight = Math.max(1, Math.round(upHeight * scale));
        Matrix m = new Matrix();
        m.postRotate(rotation);
        float[] size = {decoded.getWidth(), decoded.getHeight()};
        if (swap) {
            size = new float[]{decoded.getHeight(), decoded.getWidth()};
        }
        m.postScale(outWidth / size[0], outHeight / size[1]);
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);

        File dir = new File(destinationDirectoryPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File out = new File(dir, fileNamePrefix + name + extension());
        try (OutputStream os = new FileOutputStream(out)) {
            if (!result.compress(format, quality, os)) {
                return file;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + out, e);
            return file;
        } finally {
            if (result != decoded) {
                result.recycle();
            }
            decoded.recycle();
        }
        return out;
    }

    private String extension() {
        if (format == Bitmap.CompressFormat.PNG) {
            return ".png";
        }
        if (format == Bitmap.CompressFormat.JPEG) {
            return ".jpg";
        }
        return ".webp";
    }

    private static int rotationOf(File file) {
        try {
            int o = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read EXIF of " + file, e);
        }
        return 0;
    }

    /** Settings of a CompressHelper. */
    public static class Builder {
        private final Context context;
        /**
         * These defaults differ from CompressHelper. Here width and height are unbounded, so
         * nothing is scaled down unless a maximum is set, and quality is 90. The library defaults
         * to a maximum of 720 by 960 and a quality of 80.
         */
        private float maxWidth = Float.MAX_VALUE;
        private float maxHeight = Float.MAX_VALUE;
        private int quality = 90;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;
        private String fileNamePrefix;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public Builder setFileNamePrefix(String prefix) {
            this.fileNamePrefix = prefix;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
