package unnamed;

/** The withdrawal records' status filter: a status (RecordStatus value) was chosen. */
public interface StatusFilterListener {
    void onStatusFilterChanged(int status);
}
