/*
 * Streams a file as an OkHttp request body and, after each chunk is written, tells an optional
 * listener the whole-number percentage sent so far. contentLength and writeTo each read
 * file.length(), so the file must not change between the two calls.
 */
package com.xy.ecg.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * File request body that reports the share sent so far, as a percentage, while it is written.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        // Each call opens its own stream and closes it even when a sink write throws.
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                if (listener != null) {
                    // Integer division truncates: a 5000-byte file in 2048-byte chunks reports 40,
                    // 81, then 100. The zero-length guard keeps the division from throwing when
                    // file.length() was 0.
                    listener.onProgressUpdate(fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength));
                }
            }
        }
    }
}
