package unnamed;

/** The agency records' status choice (AgencyRecordStatusDialog): a ReviewStatus value. */
public interface StatusSelectionListener {
    void onStatusSelected(int status);
}
