/*
 * Queued action that calls one static NativeClient method with the stored client, string, flag and
 * callback: Q in mode 0, s in mode 1, and d in every other mode. obj holds a List for the first
 * two and a String for d, matching the constructor used.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

import java.util.List;

public final class NativeAction implements IAction {
    public final IOperationCallback callback;
    public final boolean flag;
    public final NativeClient nc;
    public final Object obj;
    public final String str;
    public final int mode;

    public NativeAction(NativeClient nativeClient, String str, List list, boolean flag, IOperationCallback callback, int mode) {
        this.mode = mode;
        this.nc = nativeClient;
        this.str = str;
        this.obj = list;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void action() {
        switch (this.mode) {
            case 0:
                NativeClient.Q(this.nc, this.str, (List) this.obj, this.flag, this.callback);
                return;
            case 1:
                NativeClient.s(this.nc, this.str, (List) this.obj, this.flag, this.callback);
                return;
            default:
                // d takes the same values in another order, with the callback before the flag and
                // obj cast to String.
                NativeClient.d(this.nc, this.callback, this.flag, this.str, (String) this.obj);
                return;
        }
    }

    /**
     * Fixes mode 2 so that action reaches the d call with value as the String obj is cast to.
     */
    public NativeAction(NativeClient nativeClient, IOperationCallback callback, boolean flag, String str, String value) {
        this.mode = 2;
        this.nc = nativeClient;
        this.callback = callback;
        this.flag = flag;
        this.str = str;
        this.obj = value;
    }
}
