/*
 * Defers one call into NativeClient. The constructors capture a client, two untyped arguments, a
 * callback and a type code. action() later casts these and forwards them to one static
 * NativeClient method chosen by that code. The casts in each case fix the types the arguments must
 * have, so a type code paired with other argument or callback types makes action() throw
 * ClassCastException.
 */
package unnamed;

import android.os.IInterface;

import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.thread.IAction;

import java.util.List;

public final class ActionTask implements IAction {

    /**
     * Chooses the branch in action(): 0 to 4 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int type;
    public final NativeClient client;
    public final Object first;
    public final Object second;
    public final IInterface callback;

    public ActionTask(NativeClient client, Object first, Object second, IInterface callback, int type) {
        this.type = type;
        this.client = client;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    /**
     * Copies the fields into locals and then dispatches. For type 3, second must be a GroupInfo,
     * first a List and callback an IExamineCallback. For type 4, first and second are both
     * Strings.
     */
    @Override
    public final void action() {
        int t = type;
        IInterface cb = callback;
        Object s = second;
        Object f = first;
        NativeClient nc = client;
        switch (t) {
            case 0:
                NativeClient.k(nc, (List) f, (ConversationIdentifier) s, (IProgressResultCallback) cb);
                return;
            case 1:
                NativeClient.e(nc, (String) s, (List) f, (IOperationCallbackEx) cb);
                return;
            case 2:
                NativeClient.t(nc, (List) f, (ConversationIdentifier) s, (IOperationCallback) cb);
                return;
            case 3:
                NativeClient.h(nc, (GroupInfo) s, (List) f, (IExamineCallback) cb);
                return;
            case 4:
                NativeClient.f(nc, (String) f, (String) s, (IOperationCallback) cb);
                return;
            default:
                NativeClient.a0(nc, (String) f, (QuitGroupConfig) s, (IOperationCallback) cb);
        }
    }

    /**
     * Takes second before a List that is stored as first. The fields end up as the other
     * constructor would set them if given the same values in its own parameter order.
     */
    public ActionTask(NativeClient client, Object second, List first, IInterface callback, int type) {
        this.type = type;
        this.client = client;
        this.second = second;
        this.first = first;
        this.callback = callback;
    }
}
