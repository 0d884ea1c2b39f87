package unnamed;

public interface ResultCallback5 {
    void onSuccess(Object data);

    /**
     * A failure carries only an integer code, with no exception or message.
     */
    void onFail(int errorCode);
}
