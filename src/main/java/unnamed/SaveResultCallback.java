package unnamed;

/** The answer to the smile records' upload (api/smileRecognition/save): a failure is logged. */
public final class SaveResultCallback implements ResultCallback5<String> {
    public final int kind;

    public SaveResultCallback(int kind) {
        this.kind = kind;
    }

    @Override public void onSuccess(String data) {
    }

    @Override public void onFail(int errorCode) {
        Logger2.error("faceSmileSave failed: " + errorCode);
    }
}
