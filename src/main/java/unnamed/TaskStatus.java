package unnamed;

/** A task's status as the backend sends it (TaskLiveBean/TaskGiftBean.status): the rows colour by it. */
public enum TaskStatus {
    NOT_START(0), PROGRESS(1), EXPIRED(2);

    private final int value;

    TaskStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
