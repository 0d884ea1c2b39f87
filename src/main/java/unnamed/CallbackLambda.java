package unnamed;

/** The answer to a call heartbeat (kind 14): a refused one is logged, the ticks go on. */
public final class CallbackLambda implements ResultCallback5<String> {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override public void onSuccess(String data) {
    }

    @Override public void onFail(int errorCode) {
        Logger2.error("avHeartbeat failed: " + errorCode);
    }
}
