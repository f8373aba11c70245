/*
 * Holds one protobuf-lite message with six scalar fields and converts it to and from the protobuf
 * wire format. The six fields are an int64 id, a name string, two int32 durations, an int64 start
 * time and a guide text string. Outside this class, field values change only through the nested
 * Builder, which forwards to private setters on a message instance it owns. Bytes come in through
 * the static parseFrom overloads, which pass DEFAULT_INSTANCE to the library; the library then
 * calls dynamicMethod to create a fresh instance and run the MERGE_FROM_STREAM tag loop. Output
 * goes through writeTo and getSerializedSize, which apply the same rule of skipping fields left at
 * zero or empty.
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
import java.util.Objects;

/**
 * The type arguments bind the library base to this message and its Builder, so the base's
 * toBuilder and parse helpers hand back these concrete types, which the casts in newBuilder depend
 * on.
 */
public final class SeeAdFreeAdConf extends
        GeneratedMessageLite<SeeAdFreeAdConf, SeeAdFreeAdConf.Builder> implements
        SeeAdFreeAdConfOrBuilder {
    /**
     * Strings start as empty rather than null because writeTo, getSerializedSize and the VISIT
     * case call isEmpty on them without a null check; the numeric fields keep Java's zero
     * defaults.
     */
    private SeeAdFreeAdConf() {
        name_ = "";
        guideText_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the "absent" value here: it is never written out, so an id of 0
     * cannot be told apart from a missing id after a round trip.
     */
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
        return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public ByteString
    getNameBytes() {
        // Encodes the string on every call, so each call allocates a new ByteString; a name of
        // "ab" gives a two-byte result.
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        // A null name fails here with NullPointerException before the field is touched, so name_
        // never becomes null and the isEmpty checks elsewhere remain valid.
        Objects.requireNonNull(value);

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // The default instance's name is the empty string set in the constructor, so after
        // clearing, the field is omitted from serialized output.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so the toStringUtf8 call
        // below never runs on malformed input.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int FREEDURATION_FIELD_NUMBER = 3;
    private int freeDuration_;
    /**
     * <code>int32 freeDuration = 3;</code>
     * @return The freeDuration.
     */
    @java.lang.Override
    public int getFreeDuration() {
        return freeDuration_;
    }
    /**
     * <code>int32 freeDuration = 3;</code>
     * @param value The freeDuration to set.
     */
    private void setFreeDuration(int value) {

        freeDuration_ = value;
    }
    /**
     * <code>int32 freeDuration = 3;</code>
     */
    private void clearFreeDuration() {

        freeDuration_ = 0;
    }

    public static final int SEEDURATION_FIELD_NUMBER = 4;
    private int seeDuration_;
    /**
     * <code>int32 seeDuration = 4;</code>
     * @return The seeDuration.
     */
    @java.lang.Override
    public int getSeeDuration() {
        return seeDuration_;
    }
    /**
     * <code>int32 seeDuration = 4;</code>
     * @param value The seeDuration to set.
     */
    private void setSeeDuration(int value) {

        seeDuration_ = value;
    }
    /**
     * <code>int32 seeDuration = 4;</code>
     */
    private void clearSeeDuration() {

        seeDuration_ = 0;
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    private long startTime_;
    /**
     * <code>int64 startTime = 5;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <code>int64 startTime = 5;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <code>int64 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int GUIDETEXT_FIELD_NUMBER = 6;
    private String guideText_;
    /**
     * <code>string guideText = 6;</code>
     * @return The guideText.
     */
    @java.lang.Override
    public String getGuideText() {
        return guideText_;
    }
    /**
     * <code>string guideText = 6;</code>
     * @return The bytes for guideText.
     */
    @java.lang.Override
    public ByteString
    getGuideTextBytes() {
        return ByteString.copyFromUtf8(guideText_);
    }
    /**
     * <code>string guideText = 6;</code>
     * @param value The guideText to set.
     */
    private void setGuideText(
            String value) {
        // Same null guard as setName; guideText_ must stay non-null because writeTo and
        // getSerializedSize call isEmpty on it.
        Objects.requireNonNull(value);

        guideText_ = value;
    }
    /**
     * <code>string guideText = 6;</code>
     */
    private void clearGuideText() {

        guideText_ = getDefaultInstance().getGuideText();
    }
    /**
     * <code>string guideText = 6;</code>
     * @param value The bytes for guideText to set.
     */
    private void setGuideTextBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        guideText_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, under the number in its
        // *_FIELD_NUMBER constant, so a message with every field at its default serializes to zero
        // bytes.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // Strings go out length-prefixed: a name of "ab" becomes tag byte 18, length byte 2, then
        // the two UTF-8 bytes.
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (freeDuration_ != 0) {
            // A negative duration is sign-extended by writeInt32 and takes ten bytes on the wire,
            // while small positive values take one or two.
            output.writeInt32(3, freeDuration_);
        }
        if (seeDuration_ != 0) {
            output.writeInt32(4, seeDuration_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(5, startTime_);
        }
        if (!guideText_.isEmpty()) {
            output.writeString(6, getGuideText());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; later calls on the same
        // instance return the stored sum without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or a delimited or nested copy of this
        // message would carry a wrong length prefix. Example: with id_ = 5, name_ = "ab" and the
        // rest default, the size is 2 (tag plus one varint byte) + 4 (tag, length, two bytes) = 6.
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (freeDuration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, freeDuration_);
        }
        if (seeDuration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, seeDuration_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, startTime_);
        }
        if (!guideText_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getGuideText());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SeeAdFreeAdConf parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every overload delegates to the library with DEFAULT_INSTANCE as the template; truncated
        // data, malformed bytes or invalid UTF-8 in a string field surface as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SeeAdFreeAdConf parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SeeAdFreeAdConf parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SeeAdFreeAdConf parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so it cannot pull one message out of a stream that carries
     * several; parseDelimitedFrom handles that case.
     */
    public static SeeAdFreeAdConf parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SeeAdFreeAdConf parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads only that many, leaving the rest
     * of the stream in place; it returns null when the stream is already at its end.
     */
    public static SeeAdFreeAdConf parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SeeAdFreeAdConf parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SeeAdFreeAdConf parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SeeAdFreeAdConf parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default yields a Builder whose message starts with every
        // field at its default; the cast narrows the library's generic builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SeeAdFreeAdConf prototype) {
        // Fields of prototype that are non-zero or non-empty overwrite the defaults through the
        // VISIT merge, and prototype itself is left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Each mutator calls copyOnWrite before forwarding to the message's private setter, so a
     * message already returned by build() is not altered by later edits to this builder; getters
     * read the current message directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SeeAdFreeAdConf, Builder> implements
            SeeAdFreeAdConfOrBuilder {
        // Construct using com.ai.marki.protobuf.SeeAdFreeAdConf.newBuilder()
        private Builder() {
            // The default instance is the template from which the library obtains this builder's
            // own mutable message, through the NEW_MUTABLE_INSTANCE case of dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public long getId() {
            // Reads from the current message without copying, so a getter never triggers
            // copyOnWrite.
            return instance.getId();
        }
        /**
         * <code>int64 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         * @return The name.
         */
        @java.lang.Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            // Null is rejected inside the message setter after copyOnWrite has run, so a failed
            // call can leave the builder holding a fresh copy, but with the name unchanged.
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected inside the message setter, so the previous name stays in
            // place.
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>int32 freeDuration = 3;</code>
         * @return The freeDuration.
         */
        @java.lang.Override
        public int getFreeDuration() {
            return instance.getFreeDuration();
        }
        /**
         * <code>int32 freeDuration = 3;</code>
         * @param value The freeDuration to set.
         * @return This builder for chaining.
         */
        public Builder setFreeDuration(int value) {
            copyOnWrite();
            instance.setFreeDuration(value);
            return this;
        }
        /**
         * <code>int32 freeDuration = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearFreeDuration() {
            copyOnWrite();
            instance.clearFreeDuration();
            return this;
        }

        /**
         * <code>int32 seeDuration = 4;</code>
         * @return The seeDuration.
         */
        @java.lang.Override
        public int getSeeDuration() {
            return instance.getSeeDuration();
        }
        /**
         * <code>int32 seeDuration = 4;</code>
         * @param value The seeDuration to set.
         * @return This builder for chaining.
         */
        public Builder setSeeDuration(int value) {
            copyOnWrite();
            instance.setSeeDuration(value);
            return this;
        }
        /**
         * <code>int32 seeDuration = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSeeDuration() {
            copyOnWrite();
            instance.clearSeeDuration();
            return this;
        }

        /**
         * <code>int64 startTime = 5;</code>
         * @return The startTime.
         */
        @java.lang.Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int64 startTime = 5;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int64 startTime = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>string guideText = 6;</code>
         * @return The guideText.
         */
        @java.lang.Override
        public String getGuideText() {
            return instance.getGuideText();
        }
        /**
         * <code>string guideText = 6;</code>
         * @return The bytes for guideText.
         */
        @java.lang.Override
        public ByteString
        getGuideTextBytes() {
            return instance.getGuideTextBytes();
        }
        /**
         * <code>string guideText = 6;</code>
         * @param value The guideText to set.
         * @return This builder for chaining.
         */
        public Builder setGuideText(
                String value) {
            copyOnWrite();
            instance.setGuideText(value);
            return this;
        }
        /**
         * <code>string guideText = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearGuideText() {
            // Resets the field to the empty string taken from the default instance, which drops it
            // from writeTo's output.
            copyOnWrite();
            instance.clearGuideText();
            return this;
        }
        /**
         * <code>string guideText = 6;</code>
         * @param value The bytes for guideText to set.
         * @return This builder for chaining.
         */
        public Builder setGuideTextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGuideTextBytes(value);
            return this;
        }
    }
    /**
     * This is the single entry point the library uses for instance creation, merging, stream
     * parsing and default lookups. Every handled case returns a value, and any other method value
     * throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Yields a fresh message with empty strings and zero numbers, the state the stream
                // parser then fills in.
                return new SeeAdFreeAdConf();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, the visitor receives whether this message and other hold a
                // non-default value, plus both values, and its result becomes the new field value.
                // With the merge visitor, a non-zero or non-empty value in other replaces this
                // one, so merging can never reset a field back to zero.
                Visitor visitor = (Visitor) arg0;
                SeeAdFreeAdConf other = (SeeAdFreeAdConf) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                freeDuration_ = visitor.visitInt(freeDuration_ != 0, freeDuration_,
                        other.freeDuration_ != 0, other.freeDuration_);
                seeDuration_ = visitor.visitInt(seeDuration_ != 0, seeDuration_,
                        other.seeDuration_ != 0, other.seeDuration_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                guideText_ = visitor.visitString(
                        !guideText_.isEmpty(), guideText_,
                        !other.guideText_.isEmpty(), other.guideText_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag is the field number times 8 plus the wire type: name is (2 << 3) | 2
                        // = 18 and guideText is (6 << 3) | 2 = 50.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // When a tag repeats in the input, each read overwrites the field,
                                // so the last occurrence wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Bytes that are not valid UTF-8 throw
                                // InvalidProtocolBufferException here, which the catch below
                                // wraps.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 24: {

                                // Tags 24 and 32 are the varint fields 3 and 4; a negative int32
                                // arrives as a ten-byte varint and is truncated back to the same
                                // int value.
                                freeDuration_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                seeDuration_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                startTime_ = input.readInt64();
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                guideText_ = s;
                                break;
                            }
                            default: {
                                // Unknown field numbers, and known numbers arriving with an
                                // unexpected wire type, fall here and are skipped without being
                                // kept. skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The dispatch signature allows no checked exceptions, so parse errors leave
                    // wrapped in RuntimeException with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException, so
                    // the wrapper always holds that one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: merging returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked first read sees either null or a fully built
                // parser, and the second check under the class lock stops two threads from both
                // creating one.
                if (PARSER == null) {    synchronized (SeeAdFreeAdConf.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared all-default message that serves as the parse template, the builder seed and the
     * source of the clear* values; the static block makes it immutable once, at class load.
     */
    private static final SeeAdFreeAdConf DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SeeAdFreeAdConf();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SeeAdFreeAdConf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by the GET_PARSER case rather than in the static block.
     */
    private static volatile Parser<SeeAdFreeAdConf> PARSER;

    public static Parser<SeeAdFreeAdConf> parser() {
        // getParserForType reaches the GET_PARSER case, so every call returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
