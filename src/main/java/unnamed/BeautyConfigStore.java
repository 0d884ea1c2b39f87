package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.framework.net.model.Result;

import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;

/**
 * The anchor's beauty settings, the one store that the names BeautyConfigStore and BeautyManager reach: the
 * config last loaded or saved (api/anchor/getBeautyConfigNew, saveBeautyConfigNew, isEnableBeautyNew), the
 * LiveData that engine hosts follow, and applying a config to the engine's video effect object.
 * Everything here runs on the main thread.
 */
public final class BeautyConfigStore {
    /** The effect nodes a config switches (the engine's VIDEO_EFFECT_NODE_ID values). */
    public static final int NODE_BEAUTY = 1, NODE_MAKEUP = 2, NODE_STICKER = 4, NODE_FACE_SHAPE = 8;
    public static BeautyConfigBean config;
    /** The config for engine hosts to apply: the loaded or saved one, and the editor's copy while it changes. */
    public static final MutableLiveData<BeautyConfigBean> configLiveData = new MutableLiveData<>();
    /** Each load result, success or not (EventHandler 6). */
    public static final MutableLiveData<Result> resultEvent = new MutableLiveData<>();
    /** The engine's device score, asked once per process by the in-call screen. */
    public static boolean isDeviceScoreSet;
    public static int deviceScore;

    public static BeautyConfigBean getConfig() {
        return config;
    }

    static AnchorApi api() {
        return LoggerHolder.logger.create(AnchorApi.class);
    }

    /** Loads the anchor's config; EventHandler 6 keeps it on success, and engine hosts then get it. */
    public static LiveData<Result<BeautyConfigBean>> load() {
        MutableLiveData<Result<BeautyConfigBean>> request = api().getBeautyConfig();
        request.observeForever(result -> {
            new EventHandler(6).invoke(result);
            if (result.isSuccess()) configLiveData.setValue(config);
        });
        return request;
    }

    /** Saves an edited config; on success it becomes the stored one, and engine hosts get it either way. */
    public static void save(BeautyConfigBean bean) {
        api().saveBeautyConfig(RegisterRequestMapper.map(bean)).observeForever(result -> {
            if (result.isSuccess()) config = bean;
            configLiveData.setValue(bean);
        });
    }

    /** Turns beauty on or off for the anchor; on success the stored config follows. */
    public static LiveData<Result<String>> enable(boolean on) {
        MutableLiveData<Result<String>> request = api().enableBeauty(on ? 1 : 0);
        request.observeForever(result -> {
            if (result.isSuccess() && config != null) config.setEnable(on ? 1 : 0);
        });
        return request;
    }

    public static IVideoEffectObject createEffectObject(RtcEngine engine) {
        return engine.createVideoEffectObject(null, 0);
    }

    /**
     * Applies a config: each part that is switched on gets its effect node and its values (named by the detail
     * fields), each part switched off loses its node, and all are off while the anchor has beauty off or beauty
     * is not permitted. Returns whether beauty is on; without an engine, effect or config nothing changes.
     */
    public static boolean apply(RtcEngine engine, IVideoEffectObject effect, BeautyConfigBean bean, boolean applied) {
        if (engine == null || effect == null || bean == null) return applied;
        boolean on = bean.isEnable() == 1 && AppConfig.hasBeautyPermission();
        node(effect, NODE_BEAUTY, on && bean.getBaseBeautySwitch() == 1, "");
        for (String key : BeautyValueReader.baseDetailKeys) {
            effect.setVideoEffectFloatParam("base_beauty", key, BeautyValueReader.getBeautyValue(bean, key));
        }
        node(effect, NODE_FACE_SHAPE, on && bean.getBeautyTypeSwitch() == 1, "");
        for (String key : BeautyValueReader.typeDetailKeys) {
            effect.setVideoEffectFloatParam("beauty_type", key, BeautyValueReader.getBeautyValue(bean, key));
        }
        node(effect, NODE_MAKEUP, on && bean.getBeautyMakeMouldSwitch() == 1, bean.getLastBeautyMakeMouldName());
        effect.setVideoEffectFloatParam("makeup", "intensity", bean.getLastBeautyMakeIntensity());
        node(effect, NODE_STICKER, on && bean.getStickersSwitch() == 1, bean.getLastStickersName());
        return on;
    }

    private static void node(IVideoEffectObject effect, int nodeId, boolean on, String template) {
        if (on) {
            effect.addOrUpdateVideoEffect(nodeId, template);
        } else {
            effect.removeVideoEffect(nodeId);
        }
    }

    public static void release(RtcEngine engine, IVideoEffectObject effect) {
        if (engine != null && effect != null) engine.destroyVideoEffectObject(effect);
    }
}
