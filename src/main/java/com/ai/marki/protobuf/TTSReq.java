/*
 * Wraps a speech-synthesis request made of two optional nested messages: a UserId and a TTSParams.
 * Unlike plain strings and ints, each nested field is null when absent, so hasTId and hasParams
 * can tell a missing field from one set to an empty message. The getters never return null; they
 * return the nested type's default instance instead. The Builder mutates the instance only after
 * copyOnWrite. dynamicMethod parses and merges the nested messages by delegating to their own
 * parsers and builders, and getSerializedSize and writeTo emit whichever fields are non-null.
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
 * Protobuf type {@code TTSReq}
 */
public final class TTSReq extends
        GeneratedMessageLite<TTSReq, TTSReq.Builder> implements
        // @@protoc_insertion_point(message_implements:TTSReq)
        TTSReqOrBuilder {
    /**
     * Both message fields start out null, meaning absent; nothing else is set up.
     */
    private TTSReq() {
    }
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means tId was never set. A non-null value is serialized even when every field inside it
     * is empty.
     */
    private UserId tId_;
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
        // Tests presence rather than content, so a UserId with all-default values still counts as
        // present.
        return tId_ != null;
    }
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
        // Falls back to the shared immutable default so callers never see null. Changing that
        // object is not possible, so set a new value through the builder instead.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Null is refused here; removing the field goes through clearTId instead.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Builds the value at once, so later changes to the passed builder do not affect this
        // message.
        tId_ = builderForValue.build();

    }
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // If a real value is already stored, the incoming one is merged into a copy field by
        // field; otherwise it simply replaces the field. Checking against the default instance by
        // identity avoids building a copy of the empty shared object.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }
    /**
     * <code>optional .UserId tId = 1;</code>
     */
    private void clearTId() {
        // Setting null makes hasTId false again and drops the field from the output.
        tId_ = null;

    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Same presence rules as tId_: null is absent, and a non-null TTSParams is written even when
     * all four of its fields are unset.
     */
    private TTSParams params_;
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    @Override
    public boolean hasParams() {
        return params_ != null;
    }
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    @Override
    public TTSParams getParams() {
        // Returns the empty default TTSParams when absent, so getParams().getText() yields ""
        // rather than failing.
        return params_ == null ? TTSParams.getDefaultInstance() : params_;
    }
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    private void setParams(TTSParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        params_ = value;

    }
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    private void setParams(
            TTSParams.Builder builderForValue) {
        params_ = builderForValue.build();

    }
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    private void mergeParams(TTSParams value) {
        // Merging keeps existing values that the incoming message leaves unset. For example,
        // existing text "hi" with speed 3, merged with speed 5 only, gives text "hi" with speed 5.
        if (params_ != null &&
                params_ != TTSParams.getDefaultInstance()) {
            params_ =
                    TTSParams.newBuilder(params_).mergeFrom(value).buildPartial();
        } else {
            params_ = value;
        }

    }
    /**
     * <code>optional .TTSParams params = 2;</code>
     */
    private void clearParams() {
        // Resets to absent, so hasParams returns false and writeTo skips field 2.
        params_ = null;

    }

    public static TTSReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload builds a new instance from DEFAULT_INSTANCE; nested fields missing
        // from the input stay null.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TTSReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint byte-length prefix before the message, so several requests can be read
        // in turn from one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TTSReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TTSReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TTSReq prototype) {
        // Merges the prototype into an empty builder; its non-null nested messages are carried
        // over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TTSReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TTSReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:TTSReq)
            TTSReqOrBuilder {
        // Construct using TTSReq.newBuilder()
        private Builder() {
            // Starts from the immutable default; copyOnWrite in the setters gives the builder its
            // own mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .UserId tId = 1;</code>
         */
        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <code>optional .UserId tId = 1;</code>
         */
        @Override
        public UserId getTId() {
            return instance.getTId();
        }
        /**
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            // copyOnWrite runs first so the merge cannot reach a message this builder already
            // returned from build().
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        @Override
        public boolean hasParams() {
            return instance.hasParams();
        }
        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        @Override
        public TTSParams getParams() {
            return instance.getParams();
        }
        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        public Builder setParams(TTSParams value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }
        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        public Builder setParams(
                TTSParams.Builder builderForValue) {
            copyOnWrite();
            instance.setParams(builderForValue);
            return this;
        }
        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        public Builder mergeParams(TTSParams value) {
            copyOnWrite();
            instance.mergeParams(value);
            return this;
        }
        /**
         * <code>optional .TTSParams params = 2;</code>
         */
        public Builder clearParams() {
            copyOnWrite();
            instance.clearParams();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TTSReq)
    }
    /**
     * Dispatches the base class's requests (new instance, builder, merge, parse, default instance,
     * parser) by MethodToInvoke value.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TTSReq();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the base class the message is initialized; there are no
                // required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TTSReq other = (TTSReq) arg1;
                // Nested messages are combined through the visitor instead of compared as scalars;
                // when both sides are non-null their contents are merged.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                params_ = visitor.visitMessage(params_, other.params_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Loops over field keys until tag 0 (end of input) or an end-group tag
                        // that skipField refuses.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 (tId) as a length-delimited message. If the field was
                            // already present, the new occurrence is merged into the old one
                            // rather than replacing it, as the wire format requires for repeated
                            // appearances of a message field.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                // Parses the nested bytes with UserId's own parser and the same
                                // extension registry; the earlier value, if any, was saved in
                                // subBuilder beforehand.
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 18 is field 2 (params). A second occurrence merges into the first:
                            // text "a" with speed 3, followed by speed 5 alone, yields text "a"
                            // with speed 5.
                            case 18: {
                                TTSParams.Builder subBuilder = null;
                                if (params_ != null) {
                                    subBuilder = params_.toBuilder();
                                }
                                params_ = input.readMessage(TTSParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(params_);
                                    params_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read request to the error before wrapping it, since
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation under the class lock; PARSER is volatile so other threads see the
                // fully built parser.
                if (PARSER == null) {
                    synchronized (TTSReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TTSReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TTSReq)
    private static final TTSReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TTSReq();
        // The default is frozen because every getter falls back to it and every parse and builder
        // starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TTSReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TTSReq> PARSER;

    public static Parser<TTSReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // Uses the cached size unless it still holds the -1 marker.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A present message field costs a key byte, a length varint and the nested size. For
        // example, a params holding only speed 5 adds 1 + 1 + 2 = 4 bytes, and an empty TTSParams
        // still adds 2.
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        if (params_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getParams());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the fields in field-number order under the same null tests as getSerializedSize,
        // so the output length equals the cached size.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (params_ != null) {
            output.writeMessage(2, getParams());
        }
    }
}
