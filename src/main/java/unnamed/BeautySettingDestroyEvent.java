package unnamed;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;

/** Posted on the event bus when the beauty editor closes, with the config it leaves (its view model saves it). */
public final class BeautySettingDestroyEvent {
    public final BeautyConfigBean config;

    public BeautySettingDestroyEvent(BeautyConfigBean config) {
        this.config = config;
    }
}
