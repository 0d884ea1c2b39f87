package unnamed;

public final class UnsetValue extends IntValue {
    /**
     * Shared instance holding -1.
     */
    public static final UnsetValue DEFAULT = new UnsetValue(-1);

    public UnsetValue(int value) {
        super(value);
    }
}
