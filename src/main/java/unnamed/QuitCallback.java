package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

/** The RongCloud chat-room quit of a closing live room: nothing waits for its outcome. */
public final class QuitCallback extends IRongCoreCallback.OperationCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode code) {
    }
}
