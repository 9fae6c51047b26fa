/*
 * Reports upload progress by placing a counting sink between the delegate body and OkHttp's sink.
 * writeTo wraps the sink and lets the delegate write through it. Each write adds its byte count to
 * a running total, which is passed to the listener along with the total length.
 */
package com.seldelio.app.data.network.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and tells its listener how many bytes have been written so far, so an upload
 * can show its progress.
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesRead, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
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
        // Length is read once before writing. It is -1 when the delegate does not know its size,
        // and the listener receives that value unchanged.
        final long contentLength = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long bytesWritten = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The total grows only after the bytes pass to the underlying sink, so a write
                // that throws is not counted.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                listener.onRequestProgress(bytesWritten, contentLength);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // The buffer still holds the tail of the body here. Without the flush, those bytes would
        // neither reach the sink nor be reported.
        buffered.flush();
    }
}
