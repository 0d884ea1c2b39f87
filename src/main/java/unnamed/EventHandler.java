package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bw.anchor.bees.BeesAnchorConversationFragment;
import com.bw.framework.net.model.Result;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Callback whose behaviour is chosen by the fixed type index; every branch casts its argument to
 * the type that branch expects. Kept: the Bees IM cases (8 to 10) and those needing no missing screen.
 */
public final class EventHandler implements Function1 {

    public final int type;

    @Override
    public final Object invoke(Object e) {
        int type = this.type;
        boolean isSystem = true;
        UnitValue temp = UnitValue.UNIT;
        switch (type) {
            case 4: {
                String item = (String) e;
                return temp;
            }
            case 8: {
                // The arguments must be non-null; getClass() throws otherwise.
                Bundle args = (Bundle) e;
                args.getClass();
                Fragment fragment = new BeesAnchorConversationFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case 9: {
                DeviceIdTuple deviceInfo = (DeviceIdTuple) e;
                Object state = BeesChatClient.state;
                String url = (String) deviceInfo.getServerUrl();
                // A null or empty URL keeps the server URL already set; the heartbeat values are
                // still applied.
                if (url != null && url.length() != 0) {
                    BeesChatClient.setServerUrl(url);
                }
                BeesIMManager.updateHeartbeat((Integer) deviceInfo.getPingInterval(), (Integer) deviceInfo.getRetryLimit());
                return temp;
            }
            case 10: {
                TabEntry item = (TabEntry) e;
                item.getClass();
                // Exact, case-sensitive match on the title; a null title throws
                // NullPointerException.
                return item.title.equals("Call History");
            }
            case 13:
                Result temp8 = (Result) e;
                return temp;
            case 14: {
                Pair pair = (Pair) e;
                pair.getClass();
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                // Example: a pair of "a" and "1" gives "a=1"; a null half prints as "null".
                return first + "=" + second;
            }
            case 20:
                ToastUtil.show(0, ((Result) e).getMsg());
                return temp;
            case 24:
                // True only for a null argument.
                return e != null ? false : isSystem;
            default: {
                // A null Throwable throws NullPointerException here.
                Throwable item = (Throwable) e;
                item.getClass();
                return temp;
            }
        }
    }

    public EventHandler(int type) {
        this.type = type;
    }
}
