package unnamed;

/** A withdrawal record's status as the records endpoint filters it and the rows show it; All asks for every status. */
public enum RecordStatus {
    All(0), Paying(1), Return(2), Success(3);

    private final int value;

    RecordStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
