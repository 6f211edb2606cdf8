/*
 * Captures a view as a bitmap and writes bitmaps as quality-100 JPEGs named from the current time.
 * One writer uses the app's own pictures folder and returns the path. The other adds an entry to
 * the shared gallery through MediaStore, and only logs its failures.
 */
package com.android.baselibrary.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.android.baselibrary.tool.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Captures views as bitmaps and writes bitmaps to the app's files or to the gallery.
 */
public class ImageUtil {

    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap loadBitmapFromViewBySystem(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so a view that is not yet laid out
        // gives a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG under the app's pictures folder and returns its path (null on failure).
     */
    public static String saveImageToFile(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is unavailable. The fallback is a
        // "pictures" folder in internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        // If the folder is missing and cannot be created, the method returns null before writing
        // anything.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("ImageUtil", "saveImageToFile: " + e.getMessage());
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Adds the bitmap to the system gallery (Pictures) as a JPEG.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android Q, MediaStore places the file under Pictures through RELATIVE_PATH. On
        // older versions, the absolute path in the DATA column decides where the file goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA,
                    new File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).getAbsolutePath());
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider refuses the entry, and nothing is written.
            if (uri == null) {
                Log.e("ImageUtil", "saveImageToGallery: no gallery entry");
                return;
            }
            // try-with-resources closes the stream, which completes the written image.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("ImageUtil", "saveImageToGallery: " + e.getMessage());
        }
    }
}
