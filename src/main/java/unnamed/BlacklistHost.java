package unnamed;

/** Who hosts the report and block dialogs of a chat (the dialogs call no member of it). */
public interface BlacklistHost {
}
