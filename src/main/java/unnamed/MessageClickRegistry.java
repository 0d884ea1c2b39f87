package unnamed;

/** The open Bees chat's image-tap handler (MessageClickHandler 1), used by its message rows; null when no chat is shown. */
public final class MessageClickRegistry {
    public static MessageClickHandler handler;
}
