package unnamed;

import com.cLive.video.R;

/** Kind 10: the answer to the end report of an interview the server banned (END_BANNED): the anchor is told either way. */
public final class BannedCallbackFactory implements ResultCallback5<String> {
    public final int kind;

    public BannedCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.show(R.string.interview_banned);
    }

    @Override
    public void onFail(int errorCode) {
        ToastUtil.show(R.string.interview_banned);
    }
}
