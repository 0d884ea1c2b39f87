/*
 * Holds a media player's state as a set of value holders, each created by StateFactory.c with a
 * starting value and ImApiHelper.structuralPolicy, alongside a selection store, listeners and a
 * clock. Readers use typed getters that cast the held value. The setters wrap a long in a new
 * TimeValue before replacing the duration or position. getValidPlayer hands out the player only
 * when its h() check passes.
 */
package unnamed;

public final class PlaybackState {

    public PlayerHost host;
    public final PlaybackRepository repository;
    public final PlaybackConfig config;
    public final StateStore store;
    public z43 player;
    public final yd4 playing;
    public final yd4 volume;
    public final yd4 frame;
    public final yd4 loadState;
    public final yd4 buffering;
    public final yd4 seeking;
    public final yd4 ended;
    public final yd4 muted;
    public final yd4 position;
    public final yd4 duration;
    public boolean initialized;
    public final yd4 active;
    public final x33 eventSink;
    public xd2 listener;
    public final PlayerListener playerListener;
    public AnnotatedText text;
    public final ImeActionHandler surfaceListener;
    public final KeepAliveMonitor clock;
    public GuardedCallback mediaItem;
    public long startTime;

    public PlaybackState(PlayerHost host,PlaybackRepository a1,PlaybackConfig config) {
        super();

        this.host = host;
        this.repository = a1;
        this.config = config;
        StateStore store = new StateStore();
        store.selection = new Selection(TextRangeUtil.EMPTY_TEXT,TimeValue.DEFAULT,null);
        // Must follow the selection assignment because it reads store.selection.range; in the
        // reverse order it would throw NullPointerException.
        store.rangeState = new SelectionHolder(TextRangeUtil.EMPTY_TEXT,store.selection.range);
        this.store = store;
        this.playing = StateFactory.c(false,ImApiHelper.structuralPolicy);
        this.volume = StateFactory.c(new Dimension(0.0F),ImApiHelper.structuralPolicy);
        this.frame = StateFactory.c(null,ImApiHelper.structuralPolicy);
        this.loadState = StateFactory.c(LoadStatus.None,ImApiHelper.structuralPolicy);
        this.buffering = StateFactory.c(false,ImApiHelper.structuralPolicy);
        this.seeking = StateFactory.c(false,ImApiHelper.structuralPolicy);
        this.ended = StateFactory.c(false,ImApiHelper.structuralPolicy);
        this.muted = StateFactory.c(false,ImApiHelper.structuralPolicy);
        this.active = StateFactory.c(true,ImApiHelper.structuralPolicy);
        this.eventSink = new x33(config);
        this.listener = Listeners.NONE;
        // this is handed out before duration, position and initialized are set, so these listeners
        // must not read those fields while they are being constructed.
        this.playerListener = new PlayerListener(this);
        this.surfaceListener = new ImeActionHandler(this);
        this.clock = ClockProvider.create();
        this.startTime = TimeConstants.START;
        this.duration = StateFactory.c(new TimeValue(TimeValue.DEFAULT),ImApiHelper.structuralPolicy);
        this.position = StateFactory.c(new TimeValue(TimeValue.DEFAULT),ImApiHelper.structuralPolicy);
        // Set last, after every holder exists.
        this.initialized = true;
    }
    public final LoadStatus getLoadState() {
        return (LoadStatus)this.loadState.getValue();
    }

    public final boolean isPlaying() {
        // Unboxes the held value, which starts as false.
        return (boolean)this.playing.getValue();
    }
    public final z43 getValidPlayer() {
        z43 coords = player;
        // Returns null when no player is attached or its h() check fails.
        return coords != null && coords.h() ? coords : null;
    }

    public final Frame getFrame() {
        return (Frame)this.frame.getValue();
    }

    public final void setDuration(long a1) {
        // Replaces the held value with a fresh TimeValue rather than changing the old one.
        this.duration.setValue(new TimeValue(a1));
    }

    public final void setPosition(long a1) {
        this.position.setValue(new TimeValue(a1));
    }


}
