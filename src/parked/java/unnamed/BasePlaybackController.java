/*
 * Modifier node that hands player events to an inner pointer-input engine. The engine is built in
 * the constructor around a flow-collecting coroutine and registered as a delegate. isReady follows
 * the player's decoded state, and both pause and resume refresh the engine.
 */
package unnamed;

public abstract class BasePlaybackController extends DelegatingModifierNode implements PlayerEventHandler, PlayerStateObserver {
    public Function0 callback;
    public boolean isReady;
    public final PointerInputEngine engine;

    public BasePlaybackController(Function0 function0) {
        this.callback = function0;
        CollectFlowCoroutine coroutine = new CollectFlowCoroutine(this, null);
        ListHolder cons = ListHolders.EMPTY;
        PointerInputEngine inputEngine = new PointerInputEngine(null, null, coroutine);
        delegate(inputEngine);
        engine = inputEngine;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onPause() {
        refresh();
    }

    @Override
    public final void onResume() {
        refresh();
    }

    @Override
    public final void onPlayerEvent(ListHolder cons, EventPass pass, long j) {
        engine.onPlayerEvent(cons, pass, j);
    }

    @Override
    public final void onStateChanged(PlayerState playerState) {
        boolean isVideoRender;
        isVideoRender = playerState.isDecoded();
        // Updated on every state change to match isDecoded.
        this.isReady = isVideoRender;
    }

    @Override
    public final void refresh() {
        engine.refresh();
    }
}
