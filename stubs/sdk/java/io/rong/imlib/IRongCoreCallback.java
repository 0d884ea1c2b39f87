// Stand-in for the RongCloud IM SDK (io.rong.imlib.IRongCoreCallback): the result callback of an operation without a value.
package io.rong.imlib;

public class IRongCoreCallback {
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode code);
    }
}
