/*
 * Decodes a binary container of length-prefixed chunks into groups of paths whose vertices carry
 * positions and texture coordinates. parseVectorPaths checks a header and optionally inflates a
 * raw-deflate payload into a fresh reader. It then walks the chunks, turning each mesh chunk into
 * a PathGroup of PathSegments and skipping other chunk types. Vertices are stored as zigzag-coded
 * deltas packed in bits: first a table of reference indices into a float pose array, then, per
 * path, a list of deltas into that table. The int arrays list framework attribute ids for vector,
 * group, path and clip-path elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class VectorAssetParser {

    public static final int[] vectorAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };
    public static final int[] groupAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };
    public static final int[] pathAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };
    public static final int[] clipPathAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.pathData
    };

    /**
     * Reads a container whose payload is either raw or deflate-compressed and parses every
     * "mesh" chunk in it. Returns null if the data is malformed.
     */
    public static ArrayList<PathGroup> parseVectorPaths(ByteReader imageReader) {
        if (imageReader.readUnsignedByte() != 0) return null; // the version byte must be 0
        imageReader.skip(7); // 3 flag bytes and a 4-byte CRC

        // For a raw payload the chunks are read from the same reader, starting just after the
        // encoding field.
        ByteReader data = imageReader;
        int encoding = imageReader.readInt();
        if (encoding == 0x64666C38) { // "dfl8": deflate-compressed payload
            data = new ByteReader();
            // Passing true selects raw deflate with no zlib header or checksum.
            Inflater decompressor = new Inflater(true);
            try {
                if (!AndroidUtil.inflate(imageReader, data, decompressor)) return null;
            } finally {
                // Releases the inflater's native memory even when inflating throws or fails.
                decompressor.end();
            }
        } else if (encoding != 0x72617720) { // "raw ": uncompressed payload
            return null;
        }

        ArrayList<PathGroup> entries = new ArrayList<>();
        int position = data.position;
        int limit = data.limit;
        while (position < limit) {
            // The length counts from the start of its own field: at position 8, a length of 20
            // ends the chunk at 28. A zero, negative or overflowing length fails the check, so the
            // loop always moves forward.
            int endpos = data.readInt() + position;
            if ((endpos <= position) || (endpos > limit)) return null;
            if (data.readInt() == 0x6D657368) { // "mesh" chunk
                int ref_pose_count = data.readInt();
                PathGroup pathEntry;
                // Counts are capped before allocating, so a bad header cannot request huge arrays.
                if ((ref_pose_count < 0) || (ref_pose_count > 10_000)) {
                    pathEntry = null;
                } else {
                    float[] ref_pose = new float[ref_pose_count];
                    for (int ref_pose_index = 0; ref_pose_index < ref_pose_count; ref_pose_index++) {
                        ref_pose[ref_pose_index] = Float.intBitsToFloat(data.readInt());
                    }
                    int ref_count = data.readInt();
                    if ((ref_count < 0) || (ref_count > 32_000)) {
                        pathEntry = null;
                    } else {
                        // Bits per delta are ceil(log2(2 * pose count)); the doubling leaves room
                        // for the zigzag sign. For example, 100 poses give log2(200) of about 7.6,
                        // so 8 bits.
                        int ref_bits = (int) Math.ceil(Math.log(2 * ref_pose_count) / Math.log(2));
                        BitReader bisIn = new BitReader(data.data, data.data.length);
                        // Bit reads do not move data.position; the seek at the end of the chunk is
                        // what advances the byte reader.
                        bisIn.seekBits(data.position * 8);
                        float[] all_refs = new float[5 * ref_count];
                        int[] last_ref = new int[5];
                        int in_index = 0;
                        for (int ref_index = 0; ref_index < ref_count; ref_index++) {
                            for (int i = 0; i < 5; i++, in_index++) {
                                // Each of the five components keeps its own running index, so
                                // deltas apply per column across references.
                                int ref = last_ref[i];
                                // Zigzag maps 0, 1, 2 and 3 to 0, -1, 1 and -2; the summed index
                                // must stay within the pose array.
                                int var = bisIn.readBits(ref_bits);
                                // zigzag-encoded delta to the previous reference
                                ref += ((-(var & 0x01)) ^ (var >> 1));
                                if ((ref >= ref_pose_count) || (ref < 0)) return null;
                                all_refs[in_index] = ref_pose[ref];
                                last_ref[i] = ref;
                            }
                        }
                        // Rounds up to the next byte boundary: bit 1283 becomes 1288.
                        bisIn.seekBits((bisIn.bitPosition() + 0x07) & ~0x07);
                        int path_count = bisIn.readBits(32);
                        // every path header takes at least 48 bits of the remaining data
                        long remaining_bits = (long) data.data.length * 8 - bisIn.bitPosition();
                        if ((path_count < 0) || (path_count > remaining_bits / 48)) return null;
                        PathSegment[] paths = new PathSegment[path_count];
                        for (int path_index = 0; path_index < path_count; path_index++) {
                            int operator = bisIn.readBits(8);
                            int path_flags = bisIn.readBits(8);
                            int dataCount = bisIn.readBits(32);
                            if ((dataCount < 0) || (dataCount > 128_000)) return null;
                            int path_bits = (int) Math.ceil(Math.log(2 * ref_count) / Math.log(2));
                            // The running index restarts at zero for each path; each vertex copies
                            // three position and two texture floats from one reference.
                            int value = 0;
                            float[] poses = new float[3 * dataCount];
                            float[] texs = new float[2 * dataCount];
                            for (int ref_index = 0; ref_index < dataCount; ref_index++) {
                                int var = bisIn.readBits(path_bits);
                                value += ((-(var & 0x01)) ^ (var >> 1));
                                if ((value < 0) || (value >= ref_count)) return null;
                                poses[3 * ref_index + 0] = all_refs[5 * value + 0];
                                poses[3 * ref_index + 1] = all_refs[5 * value + 1];
                                poses[3 * ref_index + 2] = all_refs[5 * value + 2];
                                texs[2 * ref_index + 0] = all_refs[5 * value + 3];
                                texs[2 * ref_index + 1] = all_refs[5 * value + 4];
                            }
                            paths[path_index] = new PathSegment(operator, path_flags, poses, texs);
                        }
                        pathEntry = new PathGroup(paths);
                    }
                }
                // A count out of range in any mesh chunk fails the whole parse.
                if (pathEntry == null) return null;
                entries.add(pathEntry);
            }
            data.seek(endpos);
            position = endpos;
        }
        return entries;
    }
}
