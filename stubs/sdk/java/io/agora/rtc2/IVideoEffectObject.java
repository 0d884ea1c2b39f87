/*
 * Stand-in for Agora RTC's io.agora.rtc2.IVideoEffectObject (the served AAR needs native libraries that cannot
 * load here): the engine's video effect pipeline. Effect nodes (beauty, makeup, sticker, face shape) are added
 * with a template and removed; their parameters are kept by option and key and read back as the engine does.
 */
package io.agora.rtc2;

import java.util.HashMap;
import java.util.Map;

public class IVideoEffectObject {
    private final Map<Integer, String> nodes = new HashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    boolean destroyed;

    public int addOrUpdateVideoEffect(int nodeId, String templateName) {
        if (destroyed) return -7;
        nodes.put(nodeId, templateName == null ? "" : templateName);
        return 0;
    }

    public int removeVideoEffect(int nodeId) {
        if (destroyed) return -7;
        return nodes.remove(nodeId) == null ? -2 : 0;
    }

    /** The template of an added node, or null when the node is not added. */
    public String getVideoEffectTemplate(int nodeId) {
        return nodes.get(nodeId);
    }

    public int setVideoEffectFloatParam(String option, String key, float param) {
        return set(option, key, param);
    }

    public int setVideoEffectIntParam(String option, String key, int param) {
        return set(option, key, param);
    }

    public float getVideoEffectFloatParam(String option, String key) {
        Object value = params.get(option + "." + key);
        return value == null ? 0f : ((Number) value).floatValue();
    }

    public int getVideoEffectIntParam(String option, String key) {
        Object value = params.get(option + "." + key);
        return value == null ? 0 : ((Number) value).intValue();
    }

    private int set(String option, String key, Object value) {
        if (destroyed) return -7;
        params.put(option + "." + key, value);
        return 0;
    }
}
