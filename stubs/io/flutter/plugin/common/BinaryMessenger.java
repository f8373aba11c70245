// A stand-in for Flutter's BinaryMessenger (the Flutter embedding is not served here): joins method channels by name, both ways.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new ConcurrentHashMap<>();
    private final Map<String, BasicMessageChannel.MessageHandler<Object>> dartMessageHandlers = new ConcurrentHashMap<>();
    private final Map<String, BasicMessageChannel.MessageHandler<Object>> messageHandlers = new ConcurrentHashMap<>();

    void setMessageHandler(String channel, BasicMessageChannel.MessageHandler<Object> handler) {
        if (handler == null) {
            messageHandlers.remove(channel);
        } else {
            messageHandlers.put(channel, handler);
        }
    }

    /** Delivers a message from the Dart side to the native handler of a BasicMessageChannel; false when none is set. */
    public boolean sendFromDart(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
        BasicMessageChannel.MessageHandler<Object> handler = messageHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMessage(message, reply != null ? reply : r -> { });
        return true;
    }

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Removes every handler (the engine is gone). */
    protected void clear() {
        handlers.clear();
        messageHandlers.clear();
        dartHandlers.clear();
        dartMessageHandlers.clear();
    }

    /** Sets what takes native messages on a BasicMessageChannel in the Dart UI's place; null removes it. */
    public void setDartMessageHandler(String channel, BasicMessageChannel.MessageHandler<Object> handler) {
        if (handler == null) {
            dartMessageHandlers.remove(channel);
        } else {
            dartMessageHandlers.put(channel, handler);
        }
    }

    /** Delivers a native message to the Dart side of the channel; with nobody there, the reply (if any) is null. */
    @SuppressWarnings("unchecked")
    <T> void sendToDart(String channel, T message, BasicMessageChannel.Reply<T> reply) {
        BasicMessageChannel.MessageHandler<Object> handler = dartMessageHandlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, r -> {
                if (reply != null) {
                    reply.reply((T) r);
                }
            });
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    /** Sets what answers native calls on a channel in the Dart UI's place (the Dart UI is not in the tree); null removes it. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /** Delivers a native call to the Dart side of the channel; with nobody there, the result (if any) hears notImplemented. */
    void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(call, result != null ? result : new MethodChannel.Result() {
                public void success(Object r) {}
                public void error(String c, String m, Object d) {}
                public void notImplemented() {}
            });
        } else if (result != null) {
            result.notImplemented();
        }
    }

    /** Delivers a call from the Dart side to the handler of the channel; false when none is set. */
    public boolean invokeFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }
}
