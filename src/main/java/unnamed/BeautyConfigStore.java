package unnamed;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;

import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;

/**
 * Interim until the beauty store (issue 9, job 5) lands and replaces this file: no saved beauty config yet, so
 * nothing is applied. The ring screen calls these four members.
 */
public final class BeautyConfigStore {
    public static BeautyConfigBean config;

    public static BeautyConfigBean getConfig() {
        return config;
    }

    public static IVideoEffectObject createEffectObject(RtcEngine engine) {
        return null;
    }

    public static boolean apply(RtcEngine engine, IVideoEffectObject effect, BeautyConfigBean bean, boolean applied) {
        return applied;
    }

    public static void release(RtcEngine engine, IVideoEffectObject effect) {
    }
}
