package unnamed;

/** One live-room SVGA effect waiting in the room's GiftAnimationQueue: its file's URL and what it is for. */
public final class GiftTask {
    public final String url;
    public final GiftType type;

    public GiftTask(String url, GiftType type) {
        this.url = url;
        this.type = type;
    }
}
