package unnamed;

/** Result callback chosen by kind; kind 9 takes the push-token upload result. */
public final class ResultWriter implements ResultCallback5<String> {
    public final int kind;

    public ResultWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFail(int errorCode) {
        switch (kind) {
            case 9:
                Logger3.warn("Push token upload failed: " + errorCode);
                return;
            default:
        }
    }
}
