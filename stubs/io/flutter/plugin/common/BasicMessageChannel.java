// A stand-in for Flutter's BasicMessageChannel (the Flutter embedding is not served here): a message reaches what stands in for the Dart side (BinaryMessenger.setDartMessageHandler), else it is dropped and a reply is null.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, Reply<T> callback) {
        messenger.sendToDart(name, message, callback);
    }

    /** Sets what takes the Dart side's messages on this channel (BinaryMessenger.sendFromDart); null removes it. */
    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, (MessageHandler<Object>) (MessageHandler<?>) handler);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }
}
