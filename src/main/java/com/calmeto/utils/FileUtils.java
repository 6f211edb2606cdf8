/*
 * Builds File paths for photos under app-owned storage. Only the path object is returned; nothing
 * is written to disk.
 */
package com.calmeto.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static File createFile(Context mContext) {
        // The trailing S adds milliseconds without padding, so calls within the same second still
        // get distinct names.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssS", Locale.getDefault());
        String fileName = String.format("JPEG_%s.jpg", dateFormat.format(new Date()));

        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "AA/Photo");
        File tempFile = new File(storageDir, fileName);
        // Returns null when the storage volume holding the path is not mounted.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }

        return tempFile;
    }

    public static File createImageFile(Context context) {
        String fileName = System.currentTimeMillis()+
                ".jpeg";

        File path = null;
        // On Android 11 and later it uses the app's external Pictures folder. Earlier versions use
        // an internal images folder, which is created if missing.
        if(checkedAndroid_R()){//android 11
            path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }else{
            path = new File(context.getFilesDir().getAbsolutePath() + "/images/");
            if(!path.exists()) {
                path.mkdirs();
            }
        }
        String filePath = path.getPath() + "/" + fileName;
        File file = new File(filePath);
        return file;

    }

    public static boolean checkedAndroid_R(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
