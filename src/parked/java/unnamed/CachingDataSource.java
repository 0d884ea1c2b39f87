/*
 * Reads bytes from an upstream source and copies every chunk it reads into a cache sink that
 * writes fragment files. open opens upstream, records the reported length in bytesRemaining and
 * sets up the sink, or turns caching off by leaving sink.request null. read forwards each read,
 * writes the bytes to the sink across fragment boundaries and counts down bytesRemaining. close
 * closes upstream and then the sink's current fragment, and the opened flag keeps that fragment
 * close tied to a matching open. The sink's request, limits and byte counters are shared mutable
 * state, so calls must run in the order open, any number of reads, then close.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink$CacheDataSinkException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Objects;

public final class CachingDataSource implements StreamSource {
    /**
     * Holds -1 when the length is unknown; 0 makes read report end of input.
     */
    public long bytesRemaining;
    public boolean opened;
    public final CacheSink sink;
    public final StreamSource upstream;

    public CachingDataSource(StreamSource streamSource, CacheSink cacheSink) {
        Objects.requireNonNull(streamSource);
        this.upstream = streamSource;
        Objects.requireNonNull(cacheSink);
        this.sink = cacheSink;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addListener(TransferObserver transferObserver) {
        Objects.requireNonNull(transferObserver);
        this.upstream.addListener(transferObserver);
    }

    @Override
    public final void close() {
        try {
            try {
                this.upstream.close();
                // Upstream is closed first; the sink's fragment is still closed when upstream
                // throws, through the catch branch below, before the original throwable is
                // rethrown.
                if (this.opened) {
                    this.opened = false;
                    CacheSink cacheSink = this.sink;
                    if (cacheSink.request != null) {
                        try {
                            cacheSink.closeFragment();
                        } catch (IOException e) {
                            throw new CacheDataSink$CacheDataSinkException(e);
                        }
                    }
                }
            } catch (Throwable th) {
                // If closeFragment fails in this failure path, its wrapped exception is thrown in
                // place of th.
                if (this.opened) {
                    this.opened = false;
                    CacheSink cacheSink2 = this.sink;
                    if (cacheSink2.request != null) {
                        try {
                            cacheSink2.closeFragment();
                        } catch (IOException e2) {
                            throw new CacheDataSink$CacheDataSinkException(e2);
                        }
                    }
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked exceptions leave close even though the method declares
            // none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final long open(DataRequest dataRequest) throws ParserException, DataSourceException,
            CacheDataSink$CacheDataSinkException, UnsupportedEncodingException {
        long openedLength = this.upstream.open(dataRequest);
        this.bytesRemaining = openedLength;
        // A zero-length open skips sink setup and leaves opened false, so close will not touch the
        // sink and read returns -1 at once.
        if (openedLength == 0) {
            return 0L;
        }
        // An unbounded request (-1) is narrowed to the length upstream reported; for example a
        // reported 5000 gives subrange(0, 5000), so the sink records the real length.
        if (dataRequest.length == -1) {
            long j = this.bytesRemaining;
            if (j != -1) {
                dataRequest = dataRequest.subrange(0L, j);
            }
        }
        int i = dataRequest.flags;
        this.opened = true;
        CacheSink cacheSink = this.sink;
        Objects.requireNonNull(cacheSink);
        Objects.requireNonNull(dataRequest.key);
        long j2 = dataRequest.length;
        // Unknown length together with flag bit 2 leaves the sink without a request, and read then
        // skips caching entirely.
        if (j2 == -1 && (i & 2) == 2) {
            cacheSink.request = null;
        } else {
            cacheSink.request = dataRequest;
            // Flag bit 4 splits the cache into pieces of fragmentSize; without it one fragment is
            // capped only by Long.MAX_VALUE.
            cacheSink.fragmentLimit = (i & 4) == 4 ? cacheSink.fragmentSize : Long.MAX_VALUE;
            cacheSink.totalBytesWritten = 0L;
            try {
                cacheSink.openFragment(dataRequest);
            } catch (IOException e) {
                throw new CacheDataSink$CacheDataSinkException(e);
            }
        }
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            // When nothing remains, end of input is reported without reading upstream.
            if (this.bytesRemaining == 0) {
                return -1;
            }
            int bytesRead = this.upstream.read(bArr, i, i2);
            if (bytesRead > 0) {
                CacheSink cacheSink = this.sink;
                DataRequest dataRequest = cacheSink.request;
                if (dataRequest != null) {
                    int written = 0;
                    // Splits one read across fragment boundaries. For example, with a limit of
                    // 100, 90 bytes already in the fragment and 30 bytes read, it writes 10, opens
                    // a new fragment and writes the remaining 20.
                    while (written < bytesRead) {
                        try {
                            // Once the current fragment is full, it is closed and a new one is
                            // opened before more bytes are written.
                            if (cacheSink.fragmentBytesWritten == cacheSink.fragmentLimit) {
                                cacheSink.closeFragment();
                                cacheSink.openFragment(dataRequest);
                            }
                            int chunk = (int) Math.min(bytesRead - written, cacheSink.fragmentLimit - cacheSink.fragmentBytesWritten);
                            OutputStream outputStream = cacheSink.outputStream;
                            int sdkLevel = DeviceUtil.SDK_LEVEL;
                            outputStream.write(bArr, i + written, chunk);
                            long j = chunk;
                            cacheSink.fragmentBytesWritten += j;
                            cacheSink.totalBytesWritten += j;
                            written += chunk;
                        } catch (IOException e) {
                            throw new CacheDataSink$CacheDataSinkException(e);
                        }
                    }
                }
                long j2 = this.bytesRemaining;
                // An unknown length (-1) is left as is rather than counted down.
                if (j2 != -1) {
                    this.bytesRemaining = j2 - bytesRead;
                }
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
