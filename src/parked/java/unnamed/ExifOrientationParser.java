/*
 * Implements ImageTypeParser only for orientation: both type lookups return UNKNOWN, and
 * orientation is read from the Exif Orientation tag. The buffer variant delegates to the stream
 * variant.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class for reading orientation information from Exif.
 */
public final class ExifOrientationParser implements ImageTypeParser {

    @Override
    public final ImageHeaderParser.ImageType getImageType(final ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(final InputStream is, final ArrayPool byteArrayPool) {
        // The result stays 1 when the tag is missing or its value fails to parse as an int.
        int orientation = 1;
        final ExifReader reader = new ExifReader(is);
        final ExifTag tag = reader.getTag("Orientation");
        if (tag != null) {
            // Do not crash if value is corrupted.
            try {
                // The tag value is decoded in reader.byteOrder.
                orientation = tag.getValueAsInt(reader.byteOrder);
            } catch (final NumberFormatException nfe) {
                orientation = 1;
            }
        }

        /*
         * An orientation value of 0 is reported as -1.
         */
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageTypeFromStream(final InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientationFromBuffer(final ByteBuffer data, final ArrayPool byteArrayPool) {
        final AtomicReference buffer = ExifBufferCache.buffers;
        // Wraps the buffer as a stream, so both entry points share the same parsing and defaults.
        return getOrientation(new ByteBufferStream(data), byteArrayPool);
    }
}
