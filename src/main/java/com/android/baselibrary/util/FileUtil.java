package com.android.baselibrary.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App storage folders.
 */
public class FileUtil {

    /**
     * The external cache folder when storage is mounted, else the internal cache folder.
     */
    public static String getDiskCacheRootDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
