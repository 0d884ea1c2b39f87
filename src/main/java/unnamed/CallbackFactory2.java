package unnamed;

/** Kind 10: the answer to the end report of an interview completed (END_AUTO_COMPLETE) or ended by an engine fault (END_ERROR); the screen is already gone, so only a refusal is shown (its code). */
public final class CallbackFactory2 implements ResultCallback5<String> {
    public final int kind;

    public CallbackFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFail(int errorCode) {
        ToastUtil.showCode(errorCode);
    }
}
