/*
 * A zero-argument callback whose action depends on kind. Kind 0 joins a channel on a
 * VideoChatViewActivity. Kind 1 moves that activity to the next charge configuration tier once the
 * elapsed seconds reach the current tier's maximum. Any other kind reports an error to a
 * StringCallback. The target is cast to the type its kind expects, so kind and target must agree
 * or the cast throws. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.pojo.AnchorChargeConfigBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoChatTask implements Function0 {

    public final int kind;
    public final Object target;

    public final int seconds;

    public VideoChatTask(int seconds, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                VideoChatViewActivity provider = (VideoChatViewActivity) this.target;
                // The channel name is the literal prefix followed by the seconds value; for
                // example, seconds 5 gives "AgoreError5".
                String channel = "AgoreError" + this.seconds;
                String[] permissions = VideoChatViewActivity.PERMISSIONS;
                provider.joinChannel(channel);
                provider.smileCount++;
            }
            case 1 -> {
                VideoChatViewActivity activity = (VideoChatViewActivity) this.target;
                if (!activity.chargeConfigList.isEmpty()) {
                    ArrayList<AnchorChargeConfigBean> configs = activity.chargeConfigList;
                    VideoChatViewActivity current = (VideoChatViewActivity) this.target;
                    // Clamps an index that points past the end of the list back to the last
                    // element, so the lookup below reads a real tier.
                    if (current.chargeConfigIndex > ListFactory.lastIndex(current.chargeConfigList)) {
                        activity.chargeConfigIndex = ListFactory.lastIndex(activity.chargeConfigList);
                    }
                    AnchorChargeConfigBean anchorChargeConfigBean = (AnchorChargeConfigBean) ListUtils.getOrNull(activity.chargeConfigIndex, configs);
                    // Example: with tiers whose maximums are 60 and 120 and index 0, seconds 60
                    // moves the index to 1 and refreshes the view. On the last tier the index
                    // stays where it is.
                    if (anchorChargeConfigBean != null && this.seconds >= anchorChargeConfigBean.getMaxSecond()) {
                        if (activity.chargeConfigIndex < ListFactory.lastIndex(activity.chargeConfigList)) {
                            activity.chargeConfigIndex++;
                            activity.updateChargeConfigView();
                        }
                    }
                }
            }
            // The error message is "http " followed by the seconds value.
            default -> {
                ((StringCallback) this.target).onError("http " + this.seconds);
            }
        }
        return Unit.INSTANCE;
    }
}
