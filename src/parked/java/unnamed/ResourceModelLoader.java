/*
 * One decoder class with three behaviours chosen by kind. Kind 0 decodes through a delegate
 * decoder and wraps a non-null result, together with Resources, in a BitmapDrawableResource. Kind
 * 1 decodes a Uri to a drawable and converts it through a bitmap pool. Any other kind downsamples
 * an InputStream through layered wrapper streams. canHandle follows the same split, and the types
 * of delegate and resources depend on kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceModelLoader implements SourceDecoder {
    public final Object delegate;
    public final Object resources;
    public final int kind;

    /**
     * delegate and resources are cast according to kind in buildLoadData, so types that don't
     * match the kind fail with ClassCastException there.
     */
    public ResourceModelLoader(Object delegate, int kind, Object resources) {
        this.kind = kind;
        this.delegate = delegate;
        this.resources = resources;
    }

    /**
     * Fixes kind 0, so decoder results are wrapped with these Resources.
     */
    public ResourceModelLoader(Resources resources, SourceDecoder delegate) {
        this.kind = 0;
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public final Recyclable buildLoadData(Object source, int width, int height, DecodeOptions options) throws IOException {
        int kind = this.kind;
        Object delegate = this.delegate;
        Object resources = this.resources;
        BitmapDrawableResource result = null;
        switch (kind) {
            case 0:
                Recyclable decoded = ((SourceDecoder) delegate).buildLoadData(source, width, height, options);
                Resources res = (Resources) resources;
                // A null from the delegate decoder passes through as null.
                if (decoded != null) {
                    result = new BitmapDrawableResource(res, decoded);
                }
                return result;
            case 1:
                Uri uri = (Uri) source;
                Recyclable drawableResource = ((UriDrawableDecoder) delegate).decodeUri(uri, options);
                // A null drawable result also yields null, without touching the pool.
                if (drawableResource != null) {
                    result = TransformationUtils.convertDrawable((BitmapPool) resources, (Drawable) ((DrawableHolder) drawableResource).get(), width, height);
                }
                return result;
            default:
                InputStream inputStream = (InputStream) source;
                RecyclableStream bufferedStream;
                boolean ownsStream;
                // A stream that is already a RecyclableStream is reused and left for its owner to
                // release. Any other stream is buffered with arrays from the pool and is released
                // after decoding.
                if (inputStream instanceof RecyclableStream) {
                    bufferedStream = (RecyclableStream) inputStream;
                    ownsStream = false;
                } else {
                    bufferedStream = new RecyclableStream(inputStream, (ArrayPool) resources);
                    ownsStream = true;
                }
                ArrayDeque queue = ExceptionCatchingStream.QUEUE;
                ExceptionCatchingStream pooled;
                // Takes a pooled ExceptionCatchingStream while holding the shared queue's lock,
                // and builds a new one when the pool is empty.
                synchronized (queue) {
                    pooled = (ExceptionCatchingStream) queue.poll();
                }
                ExceptionCatchingStream exceptionStream = pooled == null ? new ExceptionCatchingStream() : pooled;
                exceptionStream.wrapped = bufferedStream;
                MarkEnforcingStream markStream = new MarkEnforcingStream(exceptionStream);
                DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, 15, exceptionStream);
                try {
                    BitmapDownsampler downsampler = (BitmapDownsampler) delegate;
                    // The decoder reads through the mark-enforcing wrapper, while the callbacks
                    // keep the buffered and exception-catching streams.
                    return downsampler.decode(new HistoryRequest(markStream, downsampler.headerParsers, downsampler.arrayPool), width, height, options, callbacks);
                } finally {
                    // The finally block runs whether the decode succeeds or fails, so the
                    // exception-catching wrapper is released every time.
                    exceptionStream.release();
                    // Only release the buffered stream if it was created here.
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
        }
    }

    @Override
    public final boolean canHandle(Object source, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return ((SourceDecoder) this.delegate).canHandle(source, options);
            case 1:
                return "android.resource".equals(((Uri) source).getScheme());
            default:
                // Kinds other than 0 and 1 accept every source.
                return true;
        }
    }
}
