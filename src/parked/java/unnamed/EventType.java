/*
 * Event kinds, each mapped to the fixed integer that getNumber returns.
 */
package unnamed;

public enum EventType implements NumberedEnum {

    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1),
    ;

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
