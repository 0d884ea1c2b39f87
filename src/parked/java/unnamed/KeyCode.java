/*
 * Wraps a long code in a value object with equality, hashing and a prefixed text form, and holds a
 * set of named codes as plain long constants. The static block runs once, when the class loads. It
 * fills the named fields from KeyCodeFactory.of and, in the same pass, calls the factory and
 * ResourceHelper.createKeys for many more numbers, in the order written.
 */
package unnamed;

public final class KeyCode {
    /**
     * Unlike the long fields, this one is an int and is set directly to 0 rather than through the
     * factory.
     */
    public static final int KEY_CODE_UNKNOWN;
    public static final long KEY_CODE_4;
    public static final long KEY_CODE_19;
    public static final long KEY_CODE_20;
    public static final long KEY_CODE_21;
    public static final long KEY_CODE_22;
    public static final long KEY_CODE_23;
    public static final long KEY_CODE_61;
    public static final long KEY_CODE_66;
    public static final long KEY_CODE_111;
    public static final long KEY_CODE_92;
    public static final long KEY_CODE_93;
    public static final long KEY_CODE_160;
    /**
     * The only state of an instance. Both equals and hashCode read it alone, so they stay
     * consistent.
     */
    public final long code;

    public KeyCode(long j) {
        this.code = j;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another KeyCode can be equal. A Long holding the same number is not.
        if (o instanceof KeyCode) {
            long other_code = ((KeyCode) o).code;
            return this.code == other_code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long code = this.code;
        // The upper 32 bits are folded into the lower ones by XOR. For example, code 4 hashes to
        // 4, and code 0x100000002 hashes to 2 ^ 1 = 3.
        return (int) (code ^ code >>> 32);
    }

    @Override
    public final String toString() {
        // The code and the text "Key code: " go to ResourceHelper.withPrefix.
        return ResourceHelper.withPrefix(code, "Key code: ");
    }

    /**
     * Compares two raw long values. This suits the constants, which are longs and not KeyCode
     * objects.
     */
    public static final boolean isSameKeyCode(long keyCode, long other) {
        return keyCode == other;
    }

    static {
        KEY_CODE_UNKNOWN = 0;
        // The results of these calls are not stored. Only the assignments to named fields keep a
        // value.
        KeyCodeFactory.of(0);
        KeyCodeFactory.of(1);
        KeyCodeFactory.of(2);
        KeyCodeFactory.of(3);
        KEY_CODE_4 = KeyCodeFactory.of(4);
        // Each createKeys call takes exactly five numbers, and its result is not kept here.
        ResourceHelper.createKeys(259, 260, 261, 262, 263);
        ResourceHelper.createKeys(280, 281, 282, 283, 5);
        KeyCodeFactory.of(6);
        // These five named fields take consecutive numbers 19 to 23, each assigned from its own
        // factory call.
        KEY_CODE_19 = KeyCodeFactory.of(19);
        KEY_CODE_20 = KeyCodeFactory.of(20);
        KEY_CODE_21 = KeyCodeFactory.of(21);
        KEY_CODE_22 = KeyCodeFactory.of(22);
        KEY_CODE_23 = KeyCodeFactory.of(23);
        ResourceHelper.createKeys(268, 269, 270, 271, 24);
        ResourceHelper.createKeys(25, 26, 27, 28, 7);
        ResourceHelper.createKeys(8, 9, 10, 11, 12);
        ResourceHelper.createKeys(13, 14, 15, 16, 81);
        ResourceHelper.createKeys(69, 17, 70, 18, 29);
        ResourceHelper.createKeys(30, 31, 32, 33, 34);
        ResourceHelper.createKeys(35, 36, 37, 38, 39);
        ResourceHelper.createKeys(40, 41, 42, 43, 44);
        ResourceHelper.createKeys(45, 46, 47, 48, 49);
        ResourceHelper.createKeys(50, 51, 52, 53, 54);
        ResourceHelper.createKeys(55, 56, 57, 58, 59);
        KeyCodeFactory.of(60);
        KEY_CODE_61 = KeyCodeFactory.of(61);
        KeyCodeFactory.of(62);
        KeyCodeFactory.of(63);
        KeyCodeFactory.of(64);
        KeyCodeFactory.of(65);
        KEY_CODE_66 = KeyCodeFactory.of(66);
        KeyCodeFactory.of(67);
        KeyCodeFactory.of(112);
        KEY_CODE_111 = KeyCodeFactory.of(111);
        ResourceHelper.createKeys(113, 114, 115, 116, 117);
        ResourceHelper.createKeys(118, 119, 120, 121, 122);
        ResourceHelper.createKeys(123, 124, 277, 278, 279);
        ResourceHelper.createKeys(68, 71, 72, 76, 73);
        ResourceHelper.createKeys(74, 75, 77, 78, 79);
        KeyCodeFactory.of(80);
        KeyCodeFactory.of(82);
        KeyCodeFactory.of(83);
        KeyCodeFactory.of(84);
        KEY_CODE_92 = KeyCodeFactory.of(92);
        KEY_CODE_93 = KeyCodeFactory.of(93);
        ResourceHelper.createKeys(94, 95, 96, 97, 98);
        ResourceHelper.createKeys(99, 100, 101, 102, 103);
        ResourceHelper.createKeys(104, 105, 106, 107, 108);
        ResourceHelper.createKeys(109, 110, 188, 189, 190);
        ResourceHelper.createKeys(191, 192, 193, 194, 195);
        ResourceHelper.createKeys(196, 197, 198, 199, 200);
        ResourceHelper.createKeys(201, 202, 203, 125, 131);
        ResourceHelper.createKeys(132, 133, 134, 135, 136);
        ResourceHelper.createKeys(137, 138, 139, 140, 141);
        ResourceHelper.createKeys(142, 143, 144, 145, 146);
        ResourceHelper.createKeys(147, 148, 149, 150, 151);
        ResourceHelper.createKeys(152, 153, 154, 155, 156);
        KeyCodeFactory.of(157);
        KeyCodeFactory.of(158);
        KeyCodeFactory.of(159);
        KEY_CODE_160 = KeyCodeFactory.of(160);
        ResourceHelper.createKeys(161, 162, 163, 126, 127);
        ResourceHelper.createKeys(85, 86, 130, 87, 88);
        ResourceHelper.createKeys(89, 90, 128, 222, 129);
        ResourceHelper.createKeys(226, 272, 273, 274, 275);
        ResourceHelper.createKeys(91, 164, 165, 166, 167);
        ResourceHelper.createKeys(168, 169, 170, 171, 172);
        ResourceHelper.createKeys(173, 174, 175, 176, 177);
        ResourceHelper.createKeys(178, 179, 180, 181, 182);
        ResourceHelper.createKeys(183, 184, 185, 186, 187);
        ResourceHelper.createKeys(204, 205, 206, 207, 208);
        ResourceHelper.createKeys(209, 210, 211, 212, 213);
        ResourceHelper.createKeys(214, 215, 216, 217, 218);
        ResourceHelper.createKeys(219, 220, 221, 223, 224);
        ResourceHelper.createKeys(276, 225, 229, 230, 231);
        ResourceHelper.createKeys(232, 233, 234, 235, 236);
        ResourceHelper.createKeys(237, 238, 239, 240, 241);
        ResourceHelper.createKeys(242, 243, 244, 245, 246);
        ResourceHelper.createKeys(247, 248, 249, 250, 251);
        ResourceHelper.createKeys(252, 253, 254, 255, 256);
        ResourceHelper.createKeys(257, 258, 264, 265, 266);
        ResourceHelper.createKeys(267, 284, 285, 286, 287);
        // The block ends with 288, the largest number passed anywhere in it.
        KeyCodeFactory.of(288);
    }
}
