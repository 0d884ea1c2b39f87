package unnamed;

/** Kind 12: the RongCloud chat screen as the host of its report and block dialogs. */
public final class ReportBlockCallback implements BlacklistHost {
    public final int kind;

    public ReportBlockCallback(int kind) {
        this.kind = kind;
    }
}
