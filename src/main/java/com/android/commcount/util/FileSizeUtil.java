/*
 * Sums file lengths, descending into folders recursively, and formats the total in 1024-based
 * units.
 */
package com.android.commcount.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files and folders as text ("0B" for a missing or empty file).
 */
public class FileSizeUtil {

    public static String getAutoFileOrFilesSize(String filePath) {
        return formatFileSize(getSize(new File(filePath)));
    }

    private static long getSize(File file) {
        // A folder counts as the sum of its children; if listFiles returns null it counts 0.
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }
            return size;
        }
        return file.exists() ? file.length() : 0;
    }

    private static String formatFileSize(long size) {
        if (size == 0) {
            return "0B";
        }
        // Two decimals, for example 1536 bytes gives "1.50KB"; each unit is chosen so the shown
        // value is at least 1.
        DecimalFormat df = new DecimalFormat("#.00");
        // Below 1024 the plain byte count, for example "512B".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
