/*
 * One static, mutable DefaultDialogSettings shared process-wide; null until assigned.
 */
package unnamed;

public final class DialogConfig {
    public static DefaultDialogSettings settings;
}
