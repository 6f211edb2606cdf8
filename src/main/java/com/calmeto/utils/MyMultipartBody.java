/*
 * Wraps another RequestBody and passes its type and length through. writeTo sends the body through
 * a counting sink, which posts the running byte total to the listener on the main thread after
 * each write. Each writeTo call builds a new sink, so a repeated write counts again from 0.
 */
package com.calmeto.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Request body that writes its delegate and reports the bytes written to a listener (posted to the
 * main thread).
 */
public class MyMultipartBody extends RequestBody {
    private final RequestBody delegate;
    private final UploadProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MyMultipartBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // OkHttp reports -1 here when the delegate does not know its length, and the listener then
        // receives that -1 as the total.
        final long total = contentLength();
        ForwardingSink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count is updated only after the write returns, so the reported bytes have
                // already reached the underlying sink.
                super.write(source, byteCount);
                written += byteCount;
                // The value is copied into a final local because the posted lambda runs later,
                // while written keeps growing.
                final long done = written;
                mainHandler.post(() -> listener.onProgress(total, done));
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // Without the flush, bytes still held in the buffer would neither reach the request nor be
        // counted.
        buffered.flush();
    }
}
