/*
 * Connects the Dart side of the video engine to Java implementations of its timeline, config and
 * player APIs, and sends encoding and player callbacks back. For an incoming call, on fills a
 * fresh message from the decoded map, calls the implementation, and replies through wrapResult or
 * wrapError. The two snap methods return LATER instead, and later's Result answers when the
 * implementation is done. The callback classes go out through send, which flattens the message
 * with toMap. A nested map becomes a message only when its getter first reads it.
 */
package com.ai.velvonia;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The video engine's Flutter messages and APIs, in pigeon's form: each message travels as a map of its fields, each
 * host API method is a BasicMessageChannel "dev.flutter.pigeon.<Api>.<method>" answered with {"result": ...} or
 * {"error": {"message", "code", "details"}}, and each Flutter API sends its message the same way.
 */
public class Flt {

    /** Fields by name; a nested message is kept as a message and travels as its map. */
    public static class Message {
        /**
         * Keys are the names used on the channel. A value is whatever the codec decoded or a
         * setter stored, so a nested field holds a Map until getMessage replaces it with a
         * message.
         */
        private final Map<String, Object> fields = new HashMap<>();

        protected Object get(String key) {
            return fields.get(key);
        }

        protected void set(String key, Object value) {
            fields.put(key, value);
        }

        /**
         * Accepts any Number, so a small value that the codec decodes as Integer still reads as a
         * Long. For example, 5 gives 5L. A missing key or a value that is not a Number gives null.
         */
        protected Long getLong(String key) {
            Object v = fields.get(key);
            return v instanceof Number ? ((Number) v).longValue() : null;
        }

        /**
         * Widens any Number, so an Integer 3 from the wire reads as 3.0. A missing key or a value
         * of another type gives null.
         */
        protected Double getDouble(String key) {
            Object v = fields.get(key);
            return v instanceof Number ? ((Number) v).doubleValue() : null;
        }

        /**
         * On the first read of a Map value, this builds the message with make, fills it, and
         * stores it back. Later reads return that same object, and changes made to it show in
         * toMap. A missing field returns null.
         */
        @SuppressWarnings("unchecked")
        protected <T extends Message> T getMessage(String key, Supplier<T> make) {
            Object v = fields.get(key);
            if (v instanceof Map) {
                v = fill(make.get(), (Map<?, ?>) v);
                fields.put(key, v);
            }
            // The cast is unchecked, so a stored value of another message type fails only where
            // the caller uses the result.
            return (T) v;
        }

        /**
         * Builds a new map on each call and turns nested messages into maps recursively. Byte
         * arrays, numbers and nested maps that were never read go out unchanged.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Object v = e.getValue();
                map.put(e.getKey(), v instanceof Message ? ((Message) v).toMap() : v);
            }
            return map;
        }
    }

    /**
     * Copies every entry through set, and takes each key through String.valueOf. Keys that no
     * getter reads are kept too, and toMap sends them back out. Returns the same message, which
     * lets callers pass the result straight on.
     */
    static <T extends Message> T fill(T message, Map<?, ?> map) {
        for (Map.Entry<?, ?> e : map.entrySet()) message.set(String.valueOf(e.getKey()), e.getValue());
        return message;
    }

    public static class StringValueMessage extends Message {
        public String getValue() { return (String) get("value"); }
        public void setValue(String v) { set("value", v); }
    }

    public static class LongValueMessage extends Message {
        public Long getValue() { return getLong("value"); }
        public void setValue(Long v) { set("value", v); }
        public static LongValueMessage fromMap(Map<?, ?> map) { return fill(new LongValueMessage(), map); }
    }

    public static class BooleanValueMessage extends Message {
        /**
         * This casts rather than converts: a missing value reads as null, and a value of another
         * type throws ClassCastException. Inside a handler, that exception reaches on's catch and
         * goes back as an error reply.
         */
        public Boolean getValue() { return (Boolean) get("value"); }
        public void setValue(Boolean v) { set("value", v); }
    }

    public static class TimelineMessage extends Message {
        public Long getNativeAddress() { return getLong("nativeAddress"); }
        public void setNativeAddress(Long v) { set("nativeAddress", v); }
        public static TimelineMessage fromMap(Map<?, ?> map) { return fill(new TimelineMessage(), map); }
    }

    public static class TimeRangeMessage extends Message {
        public Double getBeginTime() { return getDouble("beginTime"); }
        public void setBeginTime(Double v) { set("beginTime", v); }
        public Double getEndTime() { return getDouble("endTime"); }
        public void setEndTime(Double v) { set("endTime", v); }
    }

    public static class AudioParamsMessage extends Message {
        public Long getFormat() { return getLong("format"); }
        public void setFormat(Long v) { set("format", v); }
        public Long getChannelCount() { return getLong("channelCount"); }
        public void setChannelCount(Long v) { set("channelCount", v); }
        public Long getSampleRate() { return getLong("sampleRate"); }
        public void setSampleRate(Long v) { set("sampleRate", v); }
    }

    public static class VideoParamsMessage extends Message {
        public Long getWidth() { return getLong("width"); }
        public void setWidth(Long v) { set("width", v); }
        public Long getHeight() { return getLong("height"); }
        public void setHeight(Long v) { set("height", v); }
        public Double getFrameRate() { return getDouble("frameRate"); }
        public void setFrameRate(Double v) { set("frameRate", v); }
        public Long getScaleMode() { return getLong("scaleMode"); }
        public void setScaleMode(Long v) { set("scaleMode", v); }
    }

    public static class ExportParamsMessage extends Message {
        public Boolean getIsVideoEnabled() { return (Boolean) get("isVideoEnabled"); }
        public void setIsVideoEnabled(Boolean v) { set("isVideoEnabled", v); }
        public Boolean getIsVideoHardencode() { return (Boolean) get("isVideoHardencode"); }
        public void setIsVideoHardencode(Boolean v) { set("isVideoHardencode", v); }
        public Long getVideoBitRate() { return getLong("videoBitRate"); }
        public void setVideoBitRate(Long v) { set("videoBitRate", v); }
        /**
         * The nested "videoParams" map arrives as a plain map and is turned into a
         * VideoParamsMessage on the first read.
         */
        public VideoParamsMessage getVideoParams() { return getMessage("videoParams", VideoParamsMessage::new); }
        public void setVideoParams(VideoParamsMessage v) { set("videoParams", v); }
        public Boolean getIsAudioEnabled() { return (Boolean) get("isAudioEnabled"); }
        public void setIsAudioEnabled(Boolean v) { set("isAudioEnabled", v); }
        public Long getAudioBitRate() { return getLong("audioBitRate"); }
        public void setAudioBitRate(Long v) { set("audioBitRate", v); }
        public AudioParamsMessage getAudioParams() { return getMessage("audioParams", AudioParamsMessage::new); }
        public void setAudioParams(AudioParamsMessage v) { set("audioParams", v); }
        public Long getDurationMode() { return getLong("durationMode"); }
        public void setDurationMode(Long v) { set("durationMode", v); }
        public Long getNotifyProgressInterval() { return getLong("notifyProgressInterval"); }
        public void setNotifyProgressInterval(Long v) { set("notifyProgressInterval", v); }
    }

    /**
     * Has getters only, because it only arrives from Dart. callbackId uses the same field name
     * that CallbackErrorMessage and CallbackProgressMessage send out.
     */
    public static class ExportVideoMessage extends Message {
        public TimelineMessage getTimeline() { return getMessage("timeline", TimelineMessage::new); }
        public String getFilePath() { return (String) get("filePath"); }
        public ExportParamsMessage getParams() { return getMessage("params", ExportParamsMessage::new); }
        public Long getCallbackId() { return getLong("callbackId"); }
    }

    /**
     * Has setters only, because it only goes out through SkyEncodingCallbackApi.onError.
     */
    public static class CallbackErrorMessage extends Message {
        public void setCallbackId(Long v) { set("callbackId", v); }
        public void setErrorCode(Long v) { set("errorCode", v); }
    }

    public static class CallbackProgressMessage extends Message {
        public void setCallbackId(Long v) { set("callbackId", v); }
        public void setProgress(Double v) { set("progress", v); }
        public void setTotal(Double v) { set("total", v); }
    }

    public static class ImageBytesMessage extends Message {
        /**
         * The byte array is stored as it is, and toMap passes it to the codec unchanged.
         */
        public void setData(byte[] v) { set("data", v); }
    }

    public static class SnapAtTimeMessage extends Message {
        public TimelineMessage getTimeline() { return getMessage("timeline", TimelineMessage::new); }
        public Double getTime() { return getDouble("time"); }
    }

    public static class PlayerMessage extends Message {
        public Long getId() { return getLong("id"); }
        public void setId(Long v) { set("id", v); }
    }

    public static class TextureMessage extends Message {
        public void setTextureId(Long v) { set("textureId", v); }
    }

    /** The base of the messages that name a player. */
    public static class PlayerArgMessage extends Message {
        /**
         * The "player" entry of the incoming map becomes a PlayerMessage, and its id is read
         * through getLong.
         */
        public PlayerMessage getPlayer() { return getMessage("player", PlayerMessage::new); }
        public void setPlayer(PlayerMessage v) { set("player", v); }
    }

    public static class SurfaceSizeMessage extends PlayerArgMessage {
        public Double getWidth() { return getDouble("width"); }
        public Double getHeight() { return getDouble("height"); }
    }

    public static class SeekMessage extends PlayerArgMessage {
        public Double getTimestamp() { return getDouble("timestamp"); }
        public Boolean getDraw() { return (Boolean) get("draw"); }
    }

    public static class CurrentTimeMessage extends Message {
        public void setCurrentTime(Double v) { set("currentTime", v); }
    }

    public static class AttachTimelineMessage extends PlayerArgMessage {
        public TimelineMessage getTimeline() { return getMessage("timeline", TimelineMessage::new); }
    }

    public static class SetDurationModeMessage extends PlayerArgMessage {
        public Long getDurationMode() { return getLong("durationMode"); }
    }

    public static class SetNumberOfLoopsMessage extends PlayerArgMessage {
        public Long getNumberOfLoops() { return getLong("numberOfLoops"); }
    }

    public static class AutoRedrawMessage extends PlayerArgMessage {
        public Boolean getFlag() { return (Boolean) get("flag"); }
    }

    public static class PlayRangeMessage extends PlayerArgMessage {
        public TimeRangeMessage getRange() { return getMessage("range", TimeRangeMessage::new); }
    }

    public static class SetOnPlayerListenerMessage extends PlayerArgMessage {
        /**
         * The field name matches the one PlayerEvent sets, so an event carries the id that this
         * message delivered.
         */
        public Long getOnPlayerListenerId() { return getLong("onPlayerListenerId"); }
    }

    /** The base of the player events: the listener's id and the player. */
    public static class PlayerEvent extends PlayerArgMessage {
        /**
         * Each event subclass adds its own fields to this id and the inherited player.
         */
        public void setOnPlayerListenerId(Long v) { set("onPlayerListenerId", v); }
    }

    public static class PlayProgressEvent extends PlayerEvent {
        public void setCurrentTime(Double v) { set("currentTime", v); }
        public void setTotalTime(Double v) { set("totalTime", v); }
    }

    public static class PlayStateChangedEvent extends PlayerEvent {
        public void setFromState(Long v) { set("fromState", v); }
        public void setToState(Long v) { set("toState", v); }
    }

    public static class PlayFinishEvent extends PlayerEvent {
    }

    public static class RenderFrameFinishEvent extends PlayerEvent {
    }

    /**
     * Only snapCurrentVideo and snapVideoAtTime receive one. success sends {"result": map} and
     * error sends {"error": ...} on the reply that the call kept.
     */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /**
     * Receives what the Dart side answered to an outgoing message.
     */
    public interface Reply<T> {
        void reply(T reply);
    }

    public interface SkyTimelineApi {
        TimelineMessage createTimeline(StringValueMessage arg);
        void destroy(TimelineMessage arg);
        void exportVideoAsync(ExportVideoMessage arg);
        void snapCurrentVideo(TimelineMessage arg, Result<ImageBytesMessage> result);
        void snapVideoAtTime(SnapAtTimeMessage arg, Result<BooleanValueMessage> result);

        /**
         * Registers one handler per method. Passing a null api clears all five handlers, because
         * on sees the null implementation. Void methods return null, which goes back as {"result":
         * null}.
         */
        static void setup(BinaryMessenger messenger, SkyTimelineApi api) {
            String apiName = "SkyTimelineApi";
            // The returned TimelineMessage goes back through wrapResult as its field map.
            on(messenger, apiName, "createTimeline", api, (m, r) -> api.createTimeline(fill(new StringValueMessage(), m)));
            on(messenger, apiName, "destroy", api, (m, r) -> { api.destroy(fill(new TimelineMessage(), m)); return null; });
            on(messenger, apiName, "exportVideoAsync", api, (m, r) -> { api.exportVideoAsync(fill(new ExportVideoMessage(), m)); return null; });
            // Returning LATER tells on not to reply, because the Result from later now owns the
            // reply.
            on(messenger, apiName, "snapCurrentVideo", api, (m, r) -> { api.snapCurrentVideo(fill(new TimelineMessage(), m), later(r)); return LATER; });
            on(messenger, apiName, "snapVideoAtTime", api, (m, r) -> { api.snapVideoAtTime(fill(new SnapAtTimeMessage(), m), later(r)); return LATER; });
        }
    }

    public interface VelvoNiaConfigApi {
        LongValueMessage getMaxGPUTextureSize();

        static void setup(BinaryMessenger messenger, VelvoNiaConfigApi api) {
            // The incoming message is ignored, because this method takes no argument.
            on(messenger, "VelvoNiaConfigApi", "getMaxGPUTextureSize", api, (m, r) -> api.getMaxGPUTextureSize());
        }
    }

    public interface VelvoNiaPlayerApi {
        TextureMessage getTexture(PlayerMessage arg);
        PlayerMessage createVelvoNiaPlayer();
        void destroy(PlayerMessage arg);
        void setSurfaceSize(SurfaceSizeMessage arg);
        void seek(SeekMessage arg);
        void play(PlayerMessage arg);
        void pause(PlayerMessage arg);
        void reset(PlayerMessage arg);
        CurrentTimeMessage getCurrentTime(PlayerMessage arg);
        void redrawLastFrame(PlayerMessage arg);
        void attachTimeline(AttachTimelineMessage arg);
        void detachTimeline(PlayerMessage arg);
        void setDurationMode(SetDurationModeMessage arg);
        void setNumberOfLoops(SetNumberOfLoopsMessage arg);
        void setAutoRedrawWhenTimelineChanged(AutoRedrawMessage arg);
        BooleanValueMessage getAutoRedrawWhenTimelineChanged(PlayerMessage arg);
        BooleanValueMessage isPlaying(PlayerMessage arg);
        void setPlayRange(PlayRangeMessage arg);
        void setOnPlayerListener(SetOnPlayerListenerMessage arg);

        /**
         * A null api clears all nineteen player handlers.
         */
        static void setup(BinaryMessenger messenger, VelvoNiaPlayerApi api) {
            String apiName = "VelvoNiaPlayerApi";
            on(messenger, apiName, "getTexture", api, (m, r) -> api.getTexture(fill(new PlayerMessage(), m)));
            // Takes no argument: the decoded map is ignored, and the new PlayerMessage is returned
            // as its map.
            on(messenger, apiName, "createVelvoNiaPlayer", api, (m, r) -> api.createVelvoNiaPlayer());
            // SkyTimelineApi also has a method named destroy. The channel name includes the API
            // name, so the two handlers do not replace each other.
            on(messenger, apiName, "destroy", api, (m, r) -> { api.destroy(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "setSurfaceSize", api, (m, r) -> { api.setSurfaceSize(fill(new SurfaceSizeMessage(), m)); return null; });
            on(messenger, apiName, "seek", api, (m, r) -> { api.seek(fill(new SeekMessage(), m)); return null; });
            on(messenger, apiName, "play", api, (m, r) -> { api.play(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "pause", api, (m, r) -> { api.pause(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "reset", api, (m, r) -> { api.reset(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "getCurrentTime", api, (m, r) -> api.getCurrentTime(fill(new PlayerMessage(), m)));
            on(messenger, apiName, "redrawLastFrame", api, (m, r) -> { api.redrawLastFrame(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "attachTimeline", api, (m, r) -> { api.attachTimeline(fill(new AttachTimelineMessage(), m)); return null; });
            on(messenger, apiName, "detachTimeline", api, (m, r) -> { api.detachTimeline(fill(new PlayerMessage(), m)); return null; });
            on(messenger, apiName, "setDurationMode", api, (m, r) -> { api.setDurationMode(fill(new SetDurationModeMessage(), m)); return null; });
            on(messenger, apiName, "setNumberOfLoops", api, (m, r) -> { api.setNumberOfLoops(fill(new SetNumberOfLoopsMessage(), m)); return null; });
            on(messenger, apiName, "setAutoRedrawWhenTimelineChanged", api, (m, r) -> { api.setAutoRedrawWhenTimelineChanged(fill(new AutoRedrawMessage(), m)); return null; });
            on(messenger, apiName, "getAutoRedrawWhenTimelineChanged", api, (m, r) -> api.getAutoRedrawWhenTimelineChanged(fill(new PlayerMessage(), m)));
            on(messenger, apiName, "isPlaying", api, (m, r) -> api.isPlaying(fill(new PlayerMessage(), m)));
            on(messenger, apiName, "setPlayRange", api, (m, r) -> { api.setPlayRange(fill(new PlayRangeMessage(), m)); return null; });
            on(messenger, apiName, "setOnPlayerListener", api, (m, r) -> { api.setOnPlayerListener(fill(new SetOnPlayerListenerMessage(), m)); return null; });
        }
    }

    /** Tells the Dart side how an export goes. */
    public static class SkyEncodingCallbackApi {
        /**
         * Each call builds its channel from this messenger, so the object holds no other state.
         */
        private final BinaryMessenger messenger;

        public SkyEncodingCallbackApi(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        /**
         * The Dart answer is dropped, and callback receives null once any answer, or none,
         * arrives.
         */
        public void onError(CallbackErrorMessage arg, Reply<Void> callback) {
            send(messenger, "SkyEncodingCallbackApi", "onError", arg, r -> callback.reply(null));
        }

        public void onFinish(LongValueMessage arg, Reply<Void> callback) {
            send(messenger, "SkyEncodingCallbackApi", "onFinish", arg, r -> callback.reply(null));
        }

        public void onProgress(CallbackProgressMessage arg, Reply<Void> callback) {
            send(messenger, "SkyEncodingCallbackApi", "onProgress", arg, r -> callback.reply(null));
        }

        /** The Dart side answers whether the export is to stop; no answer counts as no. */
        public void shouldBeCancelled(LongValueMessage arg, Reply<BooleanValueMessage> callback) {
            send(messenger, "SkyEncodingCallbackApi", "shouldBeCancelled", arg, r -> {
                BooleanValueMessage answer = new BooleanValueMessage();
                // Reads only the top-level "value" key. For example, {"value": true} gives true,
                // while {"value": false}, a non-map answer or null all give false.
                answer.setValue(r instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) r).get("value")));
                callback.reply(answer);
            });
        }
    }

    /** Tells the Dart side what a player does. */
    public static class OnPlayerListenerApi {
        /**
         * Used by every event method below to build its outgoing channel.
         */
        private final BinaryMessenger messenger;

        public OnPlayerListenerApi(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        /**
         * Like every event here, the callback is told only that the send completed and gets null.
         */
        public void onPlayProgress(PlayProgressEvent arg, Reply<Void> callback) {
            send(messenger, "OnPlayerListenerApi", "onPlayProgress", arg, r -> callback.reply(null));
        }

        public void onPlayStateChanged(PlayStateChangedEvent arg, Reply<Void> callback) {
            send(messenger, "OnPlayerListenerApi", "onPlayStateChanged", arg, r -> callback.reply(null));
        }

        public void onPlayFinish(PlayFinishEvent arg, Reply<Void> callback) {
            send(messenger, "OnPlayerListenerApi", "onPlayFinish", arg, r -> callback.reply(null));
        }

        public void onRenderFrameFinish(RenderFrameFinishEvent arg, Reply<Void> callback) {
            send(messenger, "OnPlayerListenerApi", "onRenderFrameFinish", arg, r -> callback.reply(null));
        }
    }

    /**
     * Per-method adapter used by on. It receives the decoded map and the raw reply, and returns
     * the value to wrap, null for void, or LATER when it keeps the reply.
     */
    private interface Call {
        Object invoke(Map<?, ?> message, BasicMessageChannel.Reply<Object> reply);
    }

    /** What a call returns when its answer goes later, through its Result. */
    private static final Object LATER = new Object();

    /**
     * Builds a new channel object on each call, and the name alone ties it to the Dart side. For
     * example, "VelvoNiaPlayerApi" and "seek" give "dev.flutter.pigeon.VelvoNiaPlayerApi.seek".
     */
    private static BasicMessageChannel<Object> channel(BinaryMessenger messenger, String api, String method) {
        return new BasicMessageChannel<>(messenger, "dev.flutter.pigeon." + api + "." + method, new StandardMessageCodec());
    }

    private static void on(BinaryMessenger messenger, String api, String method, Object impl, Call call) {
        BasicMessageChannel<Object> channel = channel(messenger, api, method);
        // A null handler unregisters the channel name, which is how setup with a null api clears
        // earlier registrations.
        if (impl == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            try {
                // A null or non-map message becomes an empty map, so argument-less methods and
                // fill see no fields rather than failing on the cast.
                Map<?, ?> arg = message instanceof Map ? (Map<?, ?>) message : new HashMap<>();
                Object out = call.invoke(arg, reply);
                // LATER is compared by identity. Replying here as well would send a second answer
                // on a reply the Result will still use.
                if (out != LATER) reply.reply(wrapResult(out));
            } catch (Exception e) {
                // Any exception from the getters' casts or from the implementation becomes an
                // error reply rather than escaping the handler.
                reply.reply(wrapError(e));
            }
        });
    }

    /**
     * Binds the kept channel reply, so success and error each send one wrapped answer on it.
     */
    private static <T extends Message> Result<T> later(BasicMessageChannel.Reply<Object> reply) {
        return new Result<T>() {
            public void success(T result) {
                reply.reply(wrapResult(result));
            }

            public void error(Throwable error) {
                reply.reply(wrapError(error));
            }
        };
    }

    private static void send(BinaryMessenger messenger, String api, String method, Message arg, Reply<Object> callback) {
        // The message goes out as toMap's plain map, and callback receives whatever the Dart side
        // answered, or null when nothing answers.
        channel(messenger, api, method).send(arg.toMap(), callback::reply);
    }

    private static Map<String, Object> wrapResult(Object out) {
        Map<String, Object> wrapped = new HashMap<>();
        // A message becomes its map, while null and plain values go in unchanged. For example, a
        // void method yields {"result": null}.
        wrapped.put("result", out instanceof Message ? ((Message) out).toMap() : out);
        return wrapped;
    }

    /**
     * For example, new IllegalStateException("x") gives message "java.lang.IllegalStateException:
     * x", code "IllegalStateException" and details null.
     */
    private static Map<String, Object> wrapError(Throwable e) {
        Map<String, Object> error = new HashMap<>();
        error.put("message", e.toString());
        error.put("code", e.getClass().getSimpleName());
        error.put("details", null);
        Map<String, Object> wrapped = new HashMap<>();
        wrapped.put("error", error);
        return wrapped;
    }
}
