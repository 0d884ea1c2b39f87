package unnamed;

public final class DefaultDialogSettings {
}
