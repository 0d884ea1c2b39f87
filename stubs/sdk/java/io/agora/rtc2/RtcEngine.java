/*
 * Stand-in for Agora RTC's io.agora.rtc2.RtcEngine (the served AAR needs native libraries that cannot
 * load here): one engine per process, as Agora's. create makes it (any app id) or hands back the one there
 * is with the new handler added; destroy ends it. It reports through its handlers on the main looper as the
 * engine would: joinChannel -> onConnectionStateChanged(CONNECTED) + onJoinChannelSuccess, then onUserJoined
 * for each remote user already in the channel; leaveChannel -> onLeaveChannel; startPreview -> the first
 * local frame; volume indication every interval while in a channel.
 * Remote users are the backend stand-in's callers, kept in an in-process channel registry: remoteJoin /
 * remoteLeave report onUserJoined / onUserOffline to the engine in that channel, banChannel reports
 * onConnectionStateChanged(FAILED, BANNED_BY_SERVER) (and refuses later joins), reportError reports onError.
 * queryDeviceScore rates the device from 0 to 100 as the engine does, here from its memory (8 GB or more
 * scores 100).
 */
package io.agora.rtc2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.base.VideoFrame;
import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class RtcEngine {
    private static RtcEngine instance;
    private static final Map<String, Set<Integer>> remoteUsers = new ConcurrentHashMap<>();
    private static final Set<String> bannedChannels = ConcurrentHashMap.newKeySet();

    private final Context context;
    private final String appId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Map<Integer, VideoCanvas> remoteCanvases = new ConcurrentHashMap<>();
    private final List<String> parameters = new ArrayList<>();
    private boolean videoEnabled;
    private boolean audioEnabled;
    private boolean previewing;
    private boolean firstFrameReported;
    private boolean faceDetection;
    private VideoEncoderConfiguration encoder;
    private VideoCanvas localCanvas;
    private IVideoFrameObserver frameObserver;
    private volatile String channel;
    private int uid;
    private long joinedAt;
    private int volumeInterval;
    private boolean reportVad;
    private int localVolume;
    private Runnable volumeTicker;

    private RtcEngine(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) instance = new RtcEngine(context.getApplicationContext(), appId);
        instance.addHandler(handler);
        return instance;
    }

    /** Leaves any channel without reports and frees the engine; the next create makes a new one. */
    public static synchronized void destroy() {
        if (instance == null) return;
        instance.stopVolumeTicker();
        instance.channel = null;
        instance.handlers.clear();
        instance = null;
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int queryDeviceScore() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long megabytes = info.totalMem / (1024 * 1024);
        return (int) Math.min(100, megabytes * 100 / 8192);
    }

    /** Feature 1 (virtual background) and 2 (beauty effects) run on any device here; others do not exist. */
    public boolean isFeatureAvailableOnDevice(int type) {
        return type == 1 || type == 2;
    }

    public int setParameters(String json) {
        parameters.add(json);
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoder = config;
        return 0;
    }

    public int enableFaceDetection(boolean enabled) {
        faceDetection = enabled;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) remoteCanvases.clear();
        else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    /** Starts the camera; the first local frame is reported once per engine. */
    public int startPreview() {
        previewing = true;
        if (!firstFrameReported) {
            firstFrameReported = true;
            VideoEncoderConfiguration.VideoDimensions size = encoder == null ? VideoEncoderConfiguration.VD_640x360 : encoder.dimensions;
            post(h -> h.onFirstLocalVideoFrame(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, size.width, size.height, 0));
        }
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        frameObserver = observer;
        return 0;
    }

    /** interval <= 0 turns the reports off; otherwise the local speaker (uid 0) is reported every interval ms in a channel. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        this.reportVad = reportVad;
        stopVolumeTicker();
        if (channel != null && interval > 0) startVolumeTicker();
        return 0;
    }

    /** A probe must ask for at least one direction; it runs outside a channel. */
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null || (!config.probeUplink && !config.probeDownlink)) return -2;
        if (channel != null) return -1;
        int quality = lastmileQuality;
        post(h -> h.onLastmileQuality(quality));
        return 0;
    }

    /** The quality the next last-mile probe measures (the device's network; tests set it). */
    public static volatile int lastmileQuality = 1;

    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        if (bannedChannels.contains(channelId)) {
            post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED, Constants.CONNECTION_CHANGED_BANNED_BY_SERVER));
            return 0;
        }
        channel = channelId;
        this.uid = uid;
        joinedAt = SystemClock.elapsedRealtime();
        List<Integer> present = new ArrayList<>(remoteUsers.getOrDefault(channelId, Set.of()));
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        post(h -> h.onJoinChannelSuccess(channelId, uid, 0));
        for (int remote : present) post(h -> h.onUserJoined(remote, 0));
        if (volumeInterval > 0) startVolumeTicker();
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = remoteUsers.getOrDefault(channel, Set.of()).size() + 1;
        channel = null;
        stopVolumeTicker();
        post(h -> h.onLeaveChannel(stats));
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    // ---- the channel registry: remote users (the backend stand-in's callers) and the server's verdicts ----

    public static void remoteJoin(String channelId, int remoteUid) {
        if (!remoteUsers.computeIfAbsent(channelId, k -> new CopyOnWriteArraySet<>()).add(remoteUid)) return;
        RtcEngine engine = in(channelId);
        if (engine != null) engine.post(h -> h.onUserJoined(remoteUid, engine.elapsed()));
    }

    public static void remoteLeave(String channelId, int remoteUid) {
        Set<Integer> users = remoteUsers.get(channelId);
        if (users == null || !users.remove(remoteUid)) return;
        RtcEngine engine = in(channelId);
        if (engine != null) engine.post(h -> h.onUserOffline(remoteUid, Constants.USER_OFFLINE_QUIT));
    }

    /** The server bans the channel: the engine in it is dropped with FAILED / BANNED_BY_SERVER, and later joins are refused so. */
    public static void banChannel(String channelId) {
        bannedChannels.add(channelId);
        RtcEngine engine = in(channelId);
        if (engine == null) return;
        engine.channel = null;
        engine.stopVolumeTicker();
        engine.post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED, Constants.CONNECTION_CHANGED_BANNED_BY_SERVER));
    }

    /** The engine in the channel meets a fault (an Agora error code such as 1003). */
    public static void reportError(String channelId, int error) {
        RtcEngine engine = in(channelId);
        if (engine != null) engine.post(h -> h.onError(error));
    }

    /** Forgets every remote user and ban (for tests). */
    public static void clearChannels() {
        remoteUsers.clear();
        bannedChannels.clear();
    }

    public static Set<Integer> remoteUsers(String channelId) {
        return Set.copyOf(remoteUsers.getOrDefault(channelId, Set.of()));
    }

    public static synchronized RtcEngine current() {
        return instance;
    }

    // ---- what the engine is doing (for tests) and what reaches it from the device ----

    public String channelName() {
        return channel;
    }

    public int localUid() {
        return uid;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isFaceDetectionEnabled() {
        return faceDetection;
    }

    public VideoEncoderConfiguration encoderConfiguration() {
        return encoder;
    }

    public VideoCanvas localCanvas() {
        return localCanvas;
    }

    public VideoCanvas remoteCanvas(int remoteUid) {
        return remoteCanvases.get(remoteUid);
    }

    public List<IRtcEngineEventHandler> handlers() {
        return List.copyOf(handlers);
    }

    public List<String> parameters() {
        return List.copyOf(parameters);
    }

    /** The level (0-255) the microphone hears; volume reports carry it, with vad 1 while it is above 0. */
    public void setLocalVolume(int volume) {
        localVolume = volume;
    }

    /** The camera sees these faces: reported through onFacePositionChanged while face detection is on and the preview runs. */
    public void detectFaces(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo... faces) {
        if (faceDetection && previewing) post(h -> h.onFacePositionChanged(imageWidth, imageHeight, faces));
    }

    /** The camera captures a frame: handed to the registered frame observer while the preview runs. */
    public boolean captureFrame(VideoFrame frame) {
        IVideoFrameObserver observer = frameObserver;
        return previewing && observer != null && observer.onCaptureVideoFrame(0, frame);
    }

    private static synchronized RtcEngine in(String channelId) {
        return instance != null && channelId != null && channelId.equals(instance.channel) ? instance : null;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private void post(Consumer<IRtcEngineEventHandler> report) {
        main.post(() -> {
            for (IRtcEngineEventHandler handler : handlers) report.accept(handler);
        });
    }

    private void startVolumeTicker() {
        volumeTicker = new Runnable() {
            @Override public void run() {
                if (volumeTicker != this || channel == null) return;
                IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
                local.volume = localVolume;
                local.vad = reportVad && localVolume > 0 ? 1 : 0;
                for (IRtcEngineEventHandler handler : handlers) handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, localVolume);
                main.postDelayed(this, volumeInterval);
            }
        };
        main.postDelayed(volumeTicker, volumeInterval);
    }

    private void stopVolumeTicker() {
        if (volumeTicker != null) main.removeCallbacks(volumeTicker);
        volumeTicker = null;
    }

    // ---- the in-call controls: microphone, camera, camera side ----
    private boolean localAudioMuted;
    private boolean localVideoEnabled = true;
    private boolean frontCamera = true;

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public boolean isFrontCamera() {
        return frontCamera;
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
