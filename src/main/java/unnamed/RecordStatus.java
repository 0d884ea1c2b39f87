package unnamed;

/** A withdrawal record's status: the list filter sends getValue() (All asks for every status), a record carries getCode(). */
public enum RecordStatus {
    All(0), Paying(1), Return(2), Success(3);

    private final int value;

    RecordStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final int getCode() {
        return value;
    }
}
