package unnamed;

/** The answer to the face records' upload (burypoint/faceRecognition/save): a failure is logged. */
public final class RecognitionSaveCallback implements ResultCallback5<String> {
    public final int kind;

    public RecognitionSaveCallback(int kind) {
        this.kind = kind;
    }

    @Override public void onSuccess(String data) {
    }

    @Override public void onFail(int errorCode) {
        Logger2.error("faceRecognitionSave failed: " + errorCode);
    }
}
