/*
 * Holds a request made of an optional UserId and an image URL string, and converts it to and from
 * the protobuf wire format through the lite runtime. The nested Builder copies its working
 * instance and then calls the message's private setters, so callers build values through
 * newBuilder instead of changing a message directly. writeTo and getSerializedSize emit only
 * fields that differ from their defaults. The static parseFrom methods reach dynamicMethod, which
 * reads tags until the input ends. One frozen default instance backs parsing, builder creation and
 * the parser, which is created on first use.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class HealthCodeOcrReq extends
        GeneratedMessageLite<HealthCodeOcrReq, HealthCodeOcrReq.Builder> implements HealthCodeOcrReqOrBuilder {

    /**
     * Starts imgUrl_ as the empty string, so getImgUrl never returns null and the isEmpty checks
     * in writeTo and getSerializedSize never meet a null.
     */
    private HealthCodeOcrReq() {
        imgUrl_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset: hasUser reports that, and getUser returns the default UserId instead, so
     * readers never receive null.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected with NullPointerException; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
        
        }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores a message built from the builder at this moment, replacing any current user
        // without merging.
        user_ = builderForValue.build();
        
    }
    private void mergeUser(UserId value) {
        // When a non-default user is already present, value's set fields are merged over it and
        // fields it leaves unset keep their current values. Otherwise value simply replaces user_,
        // including when user_ is null.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
        
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
        
    }

    public static final int IMGURL_FIELD_NUMBER = 2;
    /**
     * Never null: it starts empty, setImgUrl rejects null, and setImgUrlBytes converts checked
     * bytes to a String.
     */
    private String imgUrl_;
    /**
     * <code>string imgUrl = 2;</code>
     */
    public String getImgUrl() {
        return imgUrl_;
    }
    /**
     * <code>string imgUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
            getImgUrlBytes() {
        // Encodes a new UTF-8 ByteString on each call; nothing is cached between calls.
        return com.google.protobuf.ByteString.copyFromUtf8(imgUrl_);
    }
    /**
     * <code>string imgUrl = 2;</code>
     */
    private void setImgUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imgUrl_ = value;
        
    }
    /**
     * <code>string imgUrl = 2;</code>
     */
    private void clearImgUrl() {
        
        // Resets to the default instance's value, which is the empty string set by the
        // constructor, so the field is no longer written.
        imgUrl_ = getDefaultInstance().getImgUrl();
        
    }
    /**
     * <code>string imgUrl = 2;</code>
     */
    private void setImgUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before conversion, so imgUrl_ only ever
        // holds text that encodes back to the same bytes.
        checkByteStringIsUtf8(value);
        imgUrl_ = value.toStringUtf8();
        
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values produce no bytes: an unset user and an empty imgUrl are skipped, so a
        // fresh message serialises to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!imgUrl_.isEmpty()) {
            output.writeString(2, getImgUrl());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and later calls return the
        // cached value. Example: no user and imgUrl "ab" gives 1 tag byte + 1 length byte + 2 data
        // bytes = 4.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!imgUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getImgUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload parses a complete input against the default instance. Malformed data raises
     * InvalidProtocolBufferException, and the registry variants pass extensions on to nested
     * messages.
     */
    public static HealthCodeOcrReq parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HealthCodeOcrReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HealthCodeOcrReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HealthCodeOcrReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HealthCodeOcrReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HealthCodeOcrReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static HealthCodeOcrReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HealthCodeOcrReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HealthCodeOcrReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HealthCodeOcrReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default instance. The builder copies it before the first change,
        // so the default itself is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HealthCodeOcrReq prototype) {
        // Copies the prototype's set fields onto a fresh builder; the prototype is only read.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before it delegates to the message's private setter, so a
     * message already returned by build stays unchanged when the builder is used again. The
     * getters read the builder's current instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HealthCodeOcrReq, Builder> implements
            HealthCodeOcrReqOrBuilder {
        // Construct using com.ai.marki.protobuf.HealthCodeOcrReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string imgUrl = 2;</code>
         */
        public String getImgUrl() {
            return instance.getImgUrl();
        }
        /**
         * <code>string imgUrl = 2;</code>
         */
        public com.google.protobuf.ByteString
                getImgUrlBytes() {
            return instance.getImgUrlBytes();
        }
        /**
         * <code>string imgUrl = 2;</code>
         */
        public Builder setImgUrl(
                String value) {
            copyOnWrite();
            instance.setImgUrl(value);
            return this;
        }
        /**
         * <code>string imgUrl = 2;</code>
         */
        public Builder clearImgUrl() {  copyOnWrite();
            instance.clearImgUrl();
            return this;
        }
        /**
         * <code>string imgUrl = 2;</code>
         */
        public Builder setImgUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImgUrlBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Answers the lite runtime's requests, one MethodToInvoke value per case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HealthCodeOcrReq();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because both fields hold immutable values rather than
                // mutable collections.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HealthCodeOcrReq other = (HealthCodeOcrReq) arg1;
                // Used for merging and equality. visitString treats a string as present only when
                // it is non-empty, so merging from a message with an empty imgUrl keeps the
                // current value.
                user_ = visitor.visitMessage(user_, other.user_);
                imgUrl_ = visitor.visitString(
                        !imgUrl_.isEmpty(), imgUrl_,
                        !other.imgUrl_.isEmpty(), other.imgUrl_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                                // length-delimited message.
                                case 10: {
                                    UserId.Builder subBuilder = null;
                                    // If user already appeared earlier in the stream, the new
                                    // occurrence is merged into it rather than replacing it, as
                                    // the wire format requires for message fields that appear more
                                    // than once.
                                    if (user_ != null) {
                                        subBuilder = (UserId.Builder) user_.toBuilder();
                                    }
                                    user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18). A later
                                // occurrence overwrites an earlier one, and invalid UTF-8 aborts
                                // the parse.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    imgUrl_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept, so serialising
                                    // again drops them. skipField returns false on an end-group
                                    // tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in an unchecked exception with the partly
                        // filled message attached, for the runtime to unwrap and report.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A completed stream merge has no return of its own and falls through to this case,
            // which returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: because PARSER is volatile, threads that skip the lock
                // still see the instance created inside it.
                if (PARSER == null) {
                    synchronized (HealthCodeOcrReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final HealthCodeOcrReq DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen once at class load, then shared by every
        // parse and newBuilder call.
        HealthCodeOcrReq defaultInstance = new HealthCodeOcrReq();

        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HealthCodeOcrReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HealthCodeOcrReq> PARSER;

    public static com.google.protobuf.Parser<HealthCodeOcrReq> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
