package unnamed;

/** The beauty editor's four tabs, in their order. */
public enum BeautySettingKey {
    MakeUP, Stickers, Beauty, Features
}
