package unnamed;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;

/** EventBus event carrying a loaded beauty config (EventHandler 7 posts it). */
public final class BeautyConfigEvent {
    public final BeautyConfigBean config;

    public BeautyConfigEvent(BeautyConfigBean config) {
        this.config = config;
    }
}
