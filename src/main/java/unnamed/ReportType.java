package unnamed;

/** The source of an api/blacklistDetail/reportOrBlock request: a report (with its reasons) or a block. */
public enum ReportType {
    Report("report"), Block("block");

    private final String value;

    ReportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
