package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for Agora RTC SDK 3.x's RtcEngine. io.agora.rtc:full-sdk on Maven Central is a native
 * SDK (JNI libraries for devices) that cannot run on the JVM, so this keeps the members the app
 * calls, and an in-process channel registry in place of Agora's cloud: engines that join the same
 * channel name see each other through their IRtcEngineEventHandler, on a callback thread:
 * - join: onJoinChannelSuccess to the joiner, onUserJoined both ways with each member already there;
 * - video: once a member has called enableVideo, the others get onFirstRemoteVideoDecoded for it;
 * - leave (leaveChannel or destroy): onUserOffline(uid, 0) to the others.
 * No media flows. The engine records the audio settings it is asked for (muted remote audio,
 * recording volume) so that tests can look at them.
 * As with the SDK there is one engine per app: create() makes it (replacing an earlier one) and
 * destroy() releases it. Another device in the same channel (a student in tests) is an engine of
 * its own: createPeer(handler). Return codes as in the SDK: 0 ok, -2 invalid argument, -7 not
 * initialised (used after destroy).
 */
public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;

    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-stand-in-callbacks");
        t.setDaemon(true);
        return t;
    });
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private boolean videoEnabled;
    private String channel;
    private int uid;
    private int recordingVolume = 100;
    private final Set<Integer> mutedRemoteAudio = new HashSet<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty() || handler == null) {
            throw new Exception("RtcEngine.create: context, appId and handler are required");
        }
        destroy();
        instance = new RtcEngine(handler);
        return instance;
    }

    /** Stand-in only: an engine of another device (e.g. a student's app) in the same cloud. */
    public static RtcEngine createPeer(IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance.destroyed = true;
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return destroyed ? ERR_NOT_INITIALIZED : profile == 0 || profile == 1 ? 0 : ERR_INVALID_ARGUMENT;
    }

    public int enableDualStreamMode(boolean enabled) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return destroyed ? ERR_NOT_INITIALIZED : configuration == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return destroyed ? ERR_NOT_INITIALIZED : canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return destroyed ? ERR_NOT_INITIALIZED : canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        if (muted) mutedRemoteAudio.add(uid); else mutedRemoteAudio.remove(uid);
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int enableVideo() {
        synchronized (RtcEngine.class) {
            if (destroyed) return ERR_NOT_INITIALIZED;
            if (!videoEnabled && channel != null) {
                for (RtcEngine other : others()) other.post(h -> h.onFirstRemoteVideoDecoded(uid, 640, 480, 0));
            }
            videoEnabled = true;
            return 0;
        }
    }

    /** Joins channelName as uid (0: the engine picks one). The token is not checked by the stand-in. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (destroyed) return ERR_NOT_INITIALIZED;
            if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
            if (channel != null) leaveChannel();
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 100_000 + (int) (Math.random() * 900_000);
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channel, c -> new ArrayList<>());
            int me = uid;
            post(h -> h.onJoinChannelSuccess(channelName, me, 0));
            for (RtcEngine other : members) {
                int them = other.uid;
                post(h -> h.onUserJoined(them, 0));
                if (other.videoEnabled) post(h -> h.onFirstRemoteVideoDecoded(them, 640, 480, 0));
                other.post(h -> h.onUserJoined(me, 0));
                if (videoEnabled) other.post(h -> h.onFirstRemoteVideoDecoded(me, 640, 480, 0));
            }
            members.add(this);
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (destroyed) return ERR_NOT_INITIALIZED;
            if (channel == null) return 0;
            int me = uid;
            for (RtcEngine other : others()) other.post(h -> h.onUserOffline(me, 0));
            CHANNELS.get(channel).remove(this);
            channel = null;
            return 0;
        }
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>(CHANNELS.getOrDefault(channel, new ArrayList<>()));
        list.remove(this);
        return list;
    }

    private void post(Callback callback) {
        CALLBACKS.execute(() -> callback.on(handler));
    }

    private interface Callback {
        void on(IRtcEngineEventHandler handler);
    }

    // ---- stand-in only: what tests can look at ----

    /** The app's engine (made by create), or null. */
    public static synchronized RtcEngine appEngine() {
        return instance;
    }

    /** The uids in that channel now. */
    public static synchronized List<Integer> usersIn(String channel) {
        List<Integer> uids = new ArrayList<>();
        for (RtcEngine e : CHANNELS.getOrDefault(channel, new ArrayList<>())) uids.add(e.uid);
        return uids;
    }

    public synchronized boolean isRemoteAudioMuted(int uid) {
        return mutedRemoteAudio.contains(uid);
    }

    public synchronized int getRecordingSignalVolume() {
        return recordingVolume;
    }
}
