package com.calmeto.utils;

/**
 * Told, on the main thread, how many bytes of an upload have been written so far.
 */
public interface UploadProgressListener {
    void onProgress(long totalBytesCount, long alreadyWriteBytes);
}
