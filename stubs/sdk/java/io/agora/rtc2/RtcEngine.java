/*
 * Stand-in for Agora RTC's io.agora.rtc2.RtcEngine (the served AAR needs native libraries that cannot
 * load here): an engine for this device. create succeeds for any app id; queryDeviceScore rates the
 * device from 0 to 100 as the engine does, here from its memory (8 GB or more scores 100).
 */
package io.agora.rtc2;

import android.app.ActivityManager;
import android.content.Context;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(context.getApplicationContext(), appId, handler);
    }

    public int queryDeviceScore() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long megabytes = info.totalMem / (1024 * 1024);
        return (int) Math.min(100, megabytes * 100 / 8192);
    }

    // beauty
    /** The engine's video effect object (the real type argument is Constants.MediaSourceType; callers pass the primary camera, 0). */
    public IVideoEffectObject createVideoEffectObject(String bundlePath, int sourceType) {
        return new IVideoEffectObject();
    }

    public int destroyVideoEffectObject(IVideoEffectObject effectObject) {
        effectObject.destroyed = true;
        return 0;
    }
}
