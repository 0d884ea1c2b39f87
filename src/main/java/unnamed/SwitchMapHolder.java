/*
 * Fills a static int table once at class load; only slot 0 is set, to 1, and the rest stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {

    public static final int[] SWITCH_MAP;

    static {
        int[] values = new int[CommonUtils.copyOfLength(3).length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        SWITCH_MAP = values;
    }
}
