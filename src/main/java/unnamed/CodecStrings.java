package unnamed;

import android.graphics.RectF;

import java.util.Locale;

/**
 * Video codec related string operations.
 */
public abstract class CodecStrings {

    /**
     * NAL unit start code.
     */
    public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
    /**
     * Profile space 0 adds no prefix and 1 to 3 add A to C; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] CONSTRAINT_SUFFIXES = new String[]{"", "A", "B", "C"};

    /**
     * Constructs an AVC codec string.
     *
     * @param profileIdc    profile_idc
     * @param constraintSet constraint set flags
     * @param levelIdc      level_idc
     * @return An AVC codec string of the form avc1.PPCCLL.
     */
    public static String getAvcCodecString(int profileIdc, int constraintSet, int levelIdc) {
        // Each field becomes two uppercase hex digits, e.g. (100, 0, 40) gives "avc1.640028".
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintSet, levelIdc);
    }

    /**
     * Constructs an HEVC codec string.
     *
     * @param generalProfileSpace general_profile_space, an index into {@link #CONSTRAINT_SUFFIXES}
     * @param generalTierFlag     general_tier_flag
     * @param generalProfileIdc   general_profile_idc
     * @param compatibilityFlags  general_profile_compatibility_flags
     * @param constraintFlags     general constraint indicator flags
     * @param generalLevelIdc     general_level_idc
     * @return An HEVC codec string with trailing zero constraint flags left out.
     */
    public static String getHevcCodecString(
            int generalProfileSpace,
            boolean generalTierFlag,
            int generalProfileIdc,
            int compatibilityFlags,
            int[] constraintFlags,
            int generalLevelIdc
    ) {
        String profileSpace = CONSTRAINT_SUFFIXES[generalProfileSpace];
        char tier = generalTierFlag ? 'H' : 'L';
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // For example, space 0, profile 1, compatibility 6, low tier and level 93 give
        // "hvc1.1.6.L93".
        StringBuilder codecString = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", profileSpace, generalProfileIdc, compatibilityFlags, tier, generalLevelIdc));

        int i = constraintFlags.length;
        // Drops trailing zero flags only, e.g. {0x90, 0, 0, 0, 0, 0} appends ".90". An all-zero or
        // empty array appends nothing, while zeros before a non-zero flag are kept.
        while (i > 0 && constraintFlags[i - 1] == 0) {
            i--;
        }

        for (int j = 0; j < i; j++) {
            codecString.append(String.format(".%02X", constraintFlags[j]));
        }

        return codecString.toString();
    }

    /**
     * Gets a bounding box from a set of coordinates.
     * <p>
     * The coordinates are given as consecutive x, y pairs.
     */
    public static RectF getBoundingBox(float[] coords) {
        // The box starts inverted, so the first point sets all four edges.
        RectF result = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // A trailing odd value is ignored. With fewer than two values, sort() swaps the infinite
        // edges and the box spans negative to positive infinity.
        for (int i = 1; i < coords.length; i += 2) {
            // Rounds to one decimal place, e.g. 1.26 becomes 1.3.
            float x = (float) Math.round(coords[i - 1] * 10.0f) / 10.0f;
            float y = (float) Math.round(coords[i] * 10.0f) / 10.0f;
            result.left = x < result.left ? x : result.left;
            result.top = y < result.top ? y : result.top;
            result.right = x > result.right ? x : result.right;
            result.bottom = y > result.bottom ? y : result.bottom;
        }
        result.sort();
        return result;
    }

}
