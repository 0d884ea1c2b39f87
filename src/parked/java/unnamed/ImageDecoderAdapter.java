/*
 * Adapts Downsampler to the ImageDecoder interface for two source types. Kind 0 takes a
 * ByteBuffer, and any other kind takes an InputStream, which is read fully into a byte array and
 * wrapped before decoding.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter
implements ImageDecoder {
    public final int kind;
    public final Downsampler downsampler;

    public ImageDecoderAdapter(Downsampler downsampler, int n) {
        this.kind = n;
        this.downsampler = downsampler;
    }

    @Override
    public final Recyclable decode(Object object, int n, int n2, Options options) {
        switch (this.kind) {
            default: {
                byte[] byArray = StreamUtils.toByteArray((InputStream)object);
                // A stream that yields no byte array decodes to null.
                if (byArray == null) {
                    return null;
                }
                return this.downsampler.decode(ByteBuffer.wrap(byArray), n, n2);
            }
            case 0: 
        }
        return this.downsampler.decode((ByteBuffer)object, n, n2);
    }

    // Accepts only image type 6, and nothing while the option flag is set.
    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        if (this.kind == 0) {
            ByteBuffer buffer = (ByteBuffer)object;
            boolean flag = ((Boolean)options.get(Downsampler.OPTION_FLAG)).booleanValue();
            // A null buffer is given type 7 instead of being read, so it never matches and is not
            // handled.
            return !flag && (buffer == null ? 7 : ImageTypes.getType(new ByteBufferReader(buffer))) == 6;
        }
        InputStream stream = (InputStream)object;
        boolean flag = ((Boolean)options.get(Downsampler.OPTION_FLAG)).booleanValue();
        // The stream variant detects the image type through the downsampler's parsers.
        return !flag && ImageTypes.getTypeFromStream(stream, this.downsampler.parsers) == 6;
    }
}
