/*
 * Holds the four settings of one speech-synthesis call (a voice name, the text, a speed and a
 * volume) as an immutable message that serializes to and parses from the protocol buffer wire
 * format. Callers build values through the nested Builder. Its public setters call copyOnWrite and
 * then the private setters here, so a message already built is not changed afterwards. Parsing
 * enters through the static parseFrom and parseDelimitedFrom methods, which reach dynamicMethod's
 * stream-merge case. Writing goes through getSerializedSize and writeTo. Empty strings and zero
 * numbers count as unset and are left off the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code TTSParams}
 */
public final class TTSParams extends
        GeneratedMessageLite<TTSParams, TTSParams.Builder> implements
        // @@protoc_insertion_point(message_implements:TTSParams)
        TTSParamsOrBuilder {
    /**
     * Both string fields start as "" so they are never null; the getters, isEmpty checks and
     * serializers all rely on that. The two int fields keep Java's default of 0, which also means
     * unset.
     */
    private TTSParams() {
        voiceName_ = "";
        text_ = "";
    }
    public static final int VOICENAME_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor, the null check in setVoiceName and the UTF-8 decoding in
     * setVoiceNameBytes all keep it non-null.
     */
    private String voiceName_;
    /**
     * <pre>
     * 发音人
     * </pre>
     *
     * <code>optional string voiceName = 1;</code>
     */
    @Override
    public String getVoiceName() {
        return voiceName_;
    }
    /**
     * <pre>
     * 发音人
     * </pre>
     *
     * <code>optional string voiceName = 1;</code>
     */
    @Override
    public ByteString
    getVoiceNameBytes() {
        // Encodes the string to UTF-8 anew on every call, so the returned bytes do not stay tied
        // to this field.
        return ByteString.copyFromUtf8(voiceName_);
    }
    /**
     * <pre>
     * 发音人
     * </pre>
     *
     * <code>optional string voiceName = 1;</code>
     */
    private void setVoiceName(
            String value) {
        // A null is rejected rather than stored, because isEmpty calls elsewhere would fail on it;
        // use clearVoiceName to go back to the unset value.
        if (value == null) {
            throw new NullPointerException();
        }

        voiceName_ = value;
    }
    /**
     * <pre>
     * 发音人
     * </pre>
     *
     * <code>optional string voiceName = 1;</code>
     */
    private void clearVoiceName() {

        // The default instance's value is the "" set in its constructor, so clearing makes the
        // field empty and writeTo then skips it.
        voiceName_ = getDefaultInstance().getVoiceName();
    }
    /**
     * <pre>
     * 发音人
     * </pre>
     *
     * <code>optional string voiceName = 1;</code>
     */
    private void setVoiceNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string always
        // round-trips to the same bytes when written out.
        checkByteStringIsUtf8(value);

        voiceName_ = value.toStringUtf8();
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    /**
     * Same rules as voiceName_: never null, and "" means unset and is not serialized.
     */
    private String text_;
    /**
     * <pre>
     * 待合成文字
     * </pre>
     *
     * <code>optional string text = 2;</code>
     */
    @Override
    public String getText() {
        return text_;
    }
    /**
     * <pre>
     * 待合成文字
     * </pre>
     *
     * <code>optional string text = 2;</code>
     */
    @Override
    public ByteString
    getTextBytes() {
        // Like getVoiceNameBytes, builds a new UTF-8 copy on each call.
        return ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * 待合成文字
     * </pre>
     *
     * <code>optional string text = 2;</code>
     */
    private void setText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        text_ = value;
    }
    /**
     * <pre>
     * 待合成文字
     * </pre>
     *
     * <code>optional string text = 2;</code>
     */
    private void clearText() {

        text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * 待合成文字
     * </pre>
     *
     * <code>optional string text = 2;</code>
     */
    private void setTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects malformed UTF-8 before the bytes are decoded into text_.
        checkByteStringIsUtf8(value);

        text_ = value.toStringUtf8();
    }

    public static final int SPEED_FIELD_NUMBER = 3;
    /**
     * No range is enforced here; any int32 is accepted, and 0 doubles as "not set", so a real
     * speed of 0 cannot be told apart from an absent one.
     */
    private int speed_;
    /**
     * <pre>
     * 语速
     * </pre>
     *
     * <code>optional int32 speed = 3;</code>
     */
    @Override
    public int getSpeed() {
        return speed_;
    }
    /**
     * <pre>
     * 语速
     * </pre>
     *
     * <code>optional int32 speed = 3;</code>
     */
    private void setSpeed(int value) {

        speed_ = value;
    }
    /**
     * <pre>
     * 语速
     * </pre>
     *
     * <code>optional int32 speed = 3;</code>
     */
    private void clearSpeed() {

        // Resets to 0, which writeTo treats as absent.
        speed_ = 0;
    }

    public static final int VOLUME_FIELD_NUMBER = 4;
    /**
     * Like speed_, any int32 is stored as given and 0 means unset.
     */
    private int volume_;
    /**
     * <pre>
     * 音量
     * </pre>
     *
     * <code>optional int32 volume = 4;</code>
     */
    @Override
    public int getVolume() {
        return volume_;
    }
    /**
     * <pre>
     * 音量
     * </pre>
     *
     * <code>optional int32 volume = 4;</code>
     */
    private void setVolume(int value) {

        volume_ = value;
    }
    /**
     * <pre>
     * 音量
     * </pre>
     *
     * <code>optional int32 volume = 4;</code>
     */
    private void clearVolume() {

        volume_ = 0;
    }

    public static TTSParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the template for a
        // new mutable instance. Fields missing from the input keep their "" or 0 defaults, and a
        // malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSParams parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TTSParams parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can be read one after another from one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TTSParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TTSParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so every field begins at "" or 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TTSParams prototype) {
        // Merges the prototype into a fresh builder: only its non-empty strings and non-zero ints
        // are copied over the defaults, which here gives the same values as the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TTSParams}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TTSParams, Builder> implements
            // @@protoc_insertion_point(builder_implements:TTSParams)
            TTSParamsOrBuilder {
        // Construct using TTSParams.newBuilder()
        private Builder() {
            // The builder wraps a mutable instance made from the default. copyOnWrite in each
            // setter makes sure a message already returned by build() is not modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 发音人
         * </pre>
         *
         * <code>optional string voiceName = 1;</code>
         */
        @Override
        public String getVoiceName() {
            return instance.getVoiceName();
        }
        /**
         * <pre>
         * 发音人
         * </pre>
         *
         * <code>optional string voiceName = 1;</code>
         */
        @Override
        public ByteString
        getVoiceNameBytes() {
            return instance.getVoiceNameBytes();
        }
        /**
         * <pre>
         * 发音人
         * </pre>
         *
         * <code>optional string voiceName = 1;</code>
         */
        public Builder setVoiceName(
                String value) {
            // Must come before the instance setter, or a change could reach a message this builder
            // has already built.
            copyOnWrite();
            instance.setVoiceName(value);
            return this;
        }
        /**
         * <pre>
         * 发音人
         * </pre>
         *
         * <code>optional string voiceName = 1;</code>
         */
        public Builder clearVoiceName() {
            copyOnWrite();
            instance.clearVoiceName();
            return this;
        }
        /**
         * <pre>
         * 发音人
         * </pre>
         *
         * <code>optional string voiceName = 1;</code>
         */
        public Builder setVoiceNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVoiceNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 待合成文字
         * </pre>
         *
         * <code>optional string text = 2;</code>
         */
        @Override
        public String getText() {
            return instance.getText();
        }
        /**
         * <pre>
         * 待合成文字
         * </pre>
         *
         * <code>optional string text = 2;</code>
         */
        @Override
        public ByteString
        getTextBytes() {
            return instance.getTextBytes();
        }
        /**
         * <pre>
         * 待合成文字
         * </pre>
         *
         * <code>optional string text = 2;</code>
         */
        public Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * <pre>
         * 待合成文字
         * </pre>
         *
         * <code>optional string text = 2;</code>
         */
        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }
        /**
         * <pre>
         * 待合成文字
         * </pre>
         *
         * <code>optional string text = 2;</code>
         */
        public Builder setTextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        /**
         * <pre>
         * 语速
         * </pre>
         *
         * <code>optional int32 speed = 3;</code>
         */
        @Override
        public int getSpeed() {
            return instance.getSpeed();
        }
        /**
         * <pre>
         * 语速
         * </pre>
         *
         * <code>optional int32 speed = 3;</code>
         */
        public Builder setSpeed(int value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }
        /**
         * <pre>
         * 语速
         * </pre>
         *
         * <code>optional int32 speed = 3;</code>
         */
        public Builder clearSpeed() {
            copyOnWrite();
            instance.clearSpeed();
            return this;
        }

        /**
         * <pre>
         * 音量
         * </pre>
         *
         * <code>optional int32 volume = 4;</code>
         */
        @Override
        public int getVolume() {
            return instance.getVolume();
        }
        /**
         * <pre>
         * 音量
         * </pre>
         *
         * <code>optional int32 volume = 4;</code>
         */
        public Builder setVolume(int value) {
            copyOnWrite();
            instance.setVolume(value);
            return this;
        }
        /**
         * <pre>
         * 音量
         * </pre>
         *
         * <code>optional int32 volume = 4;</code>
         */
        public Builder clearVolume() {
            copyOnWrite();
            instance.clearVolume();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TTSParams)
    }
    /**
     * Single entry point the base class calls for creating instances and builders, merging,
     * parsing and getting the default instance and parser. Each MethodToInvoke value picks one
     * branch below.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TTSParams();
            }
            case IS_INITIALIZED: {
                // The base class reads a non-null result as "initialized"; this message has no
                // required fields, so it always is.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here, since all fields are strings or ints.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TTSParams other = (TTSParams) arg1;
                // When merging, each string field takes the other message's value only if that
                // value is non-empty. For example, this voiceName "a" merged with other "" stays
                // "a", and merged with other "b" becomes "b".
                voiceName_ = visitor.visitString(!voiceName_.isEmpty(), voiceName_, !other.voiceName_.isEmpty(), other.voiceName_);
                text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                // The ints follow the same rule with 0 as unset: speed 3 merged with other 0 stays
                // 3, and merged with other 5 becomes 5.
                speed_ = visitor.visitInt(speed_ != 0, speed_, other.speed_ != 0, other.speed_);
                volume_ = visitor.visitInt(volume_ != 0, volume_, other.volume_ != 0, other.volume_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Reads one field key at a time until the input ends; the key packs the
                        // field number and wire type as number*8+type.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped so newer senders do not break
                                // parsing. skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (1*8+2), that is voiceName as a
                            // length-delimited string. Invalid UTF-8 makes the read throw.
                            case 10: {
                                java.lang.String s = input.readStringRequireUtf8();

                                voiceName_ = s;
                                break;
                            }
                            // 18 is field 2, text, length-delimited (2*8+2).
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                text_ = s;
                                break;
                            }
                            // 24 is field 3, speed, as a varint (3*8+0); a repeated occurrence
                            // simply overwrites the earlier value.
                            case 24: {
                                int newValue = input.readInt32();

                                speed_ = newValue;
                                break;
                            }
                            // 32 is field 4, volume, as a varint (4*8+0).
                            case 32: {
                                int newValue = input.readInt32();

                                volume_ = newValue;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so a caller can
                        // inspect what was read before the error. It is wrapped in
                        // RuntimeException because dynamicMethod does not declare checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same unfinished message, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The stream-merge case falls through to here once the loop ends, so it returns
                // the default instance while the parsed values stay in this object.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (TTSParams.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TTSParams>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TTSParams)
    private static final TTSParams DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TTSParams();
        // Freezes the shared default so that no caller can change the empty template every parse
        // and builder starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TTSParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TTSParams> PARSER;

    public static Parser<TTSParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in the inherited memoizedSerializedSize, where -1 means not yet
        // computed; later calls return the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field costs one key byte plus its payload. For example, voiceName "abc"
        // adds 1 + 1 length byte + 3 bytes = 5.
        if (!voiceName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getVoiceName());
        }
        if (!text_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getText());
        }
        // An int32 is written as a varint: speed 5 adds 2 bytes (key plus value), while a negative
        // volume such as -1 takes a 10-byte varint and so adds 11.
        if (speed_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, speed_);
        }
        if (volume_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, volume_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and under the same empty or zero tests as
        // getSerializedSize, so the byte count always matches the cached size.
        if (!voiceName_.isEmpty()) {
            output.writeString(1, getVoiceName());
        }
        if (!text_.isEmpty()) {
            output.writeString(2, getText());
        }
        if (speed_ != 0) {
            output.writeInt32(3, speed_);
        }
        if (volume_ != 0) {
            output.writeInt32(4, volume_);
        }
    }
}
