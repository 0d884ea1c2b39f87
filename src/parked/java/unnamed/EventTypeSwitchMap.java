package unnamed;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EventType;

    // Ordinal lookup table for switches over EventType
    static {
        // The array is indexed by ordinal; stores past the end of it are skipped when the enum
        // has fewer than 6 constants.
        int[] switchMap = new int[EventType.values().length];
        try {
            // Each store has its own catch, so one failure leaves the others set. Unset entries
            // stay 0 and reach the switch default.
            switchMap[1] = 1;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
        }
        try {
            switchMap[3] = 3;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
        }
        try {
            switchMap[4] = 4;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
        }
        try {
            switchMap[5] = 5;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
        }
        $SwitchMap$unnamed$EventType = switchMap;
    }
}
