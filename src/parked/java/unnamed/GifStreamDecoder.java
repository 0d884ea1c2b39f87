/*
 * Decodes animated GIFs that arrive as an InputStream by reading the whole stream into a byte
 * array and passing it to the buffer-based GIF decoder. handles accepts a stream only when
 * animation is not disabled in the options and the header parsers identify the data as a GIF.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements SourceDecoder {
    public final ArrayList parsers;

    public final BytePool arrayPool;

    public final GifBufferDecoder bufferDecoder;

    public GifStreamDecoder(ArrayList parsers, GifBufferDecoder bufferDecoder, BytePool arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override // unnamed.SourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        boolean isGif = false;
        // The option is checked first, so no stream bytes are examined when animation is turned
        // off.
        if (((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue()) {
            return false;
        }
        ArrayList parsers = this.parsers;
        BytePool arrayPool = this.arrayPool;
        if (ImageTypeUtils.getType(parsers, inputStream, arrayPool) == ImageHeaderParser$ImageType.GIF) {
            isGif = true;
        }
        return isGif;
    }

    @Override // unnamed.SourceDecoder
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        byte[] data = null;
        // The entire stream is buffered in memory in 16384-byte reads, so memory use grows with
        // the size of the GIF.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            data = outputStream.toByteArray();
        } catch (IOException e) {
            // An unreadable stream yields no resource
        }
        // A read failure leaves data null, and decode then returns null instead of throwing.
        DecodedResource resource = null;
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            resource = this.bufferDecoder.decode(byteBuffer, width, height, options);
        }
        return resource;
    }
}
