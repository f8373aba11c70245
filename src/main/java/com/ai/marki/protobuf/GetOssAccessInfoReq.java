/*
 * Holds a request with an optional user sub-message and two text fields, longitude and latitude,
 * in the lite protocol-buffer format. A message is read-only once built. The nested Builder copies
 * its working instance before every change and then calls the private setters on that copy.
 * Serialization writes a field only when it is set: the user when it is non-null, and a string
 * when it is non-empty. The encoded size is cached after the first computation. The static parse
 * methods pass a fresh mutable instance to the library, which fills it by calling dynamicMethod
 * with MERGE_FROM_STREAM.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class GetOssAccessInfoReq extends
        GeneratedMessageLite<GetOssAccessInfoReq, GetOssAccessInfoReq.Builder> implements
        GetOssAccessInfoReqOrBuilder {

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user was never set; hasUser and writeTo test for null, so there is no
     * separate presence flag.
     */
    private UserId user_;

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    /**
     * The empty string counts as unset: writeTo skips it and VISIT treats it as absent, so an
     * empty value cannot be told apart from a missing one.
     */
    private String longitude_;

    public static final int LATITUDE_FIELD_NUMBER = 3;
    private String latitude_;

    /**
     * Starting the strings at "" keeps the getters and the isEmpty checks free of null checks.
     */
    private GetOssAccessInfoReq() {
        longitude_ = "";
        latitude_ = "";
    }
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // A missing user reads as the shared default UserId rather than null, so callers use
        // hasUser to detect absence.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * A present, non-default user is merged field by field with the new value. Otherwise the new
     * value simply replaces it. buildPartial skips the check that required fields are set.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {  user_ = null;}

    @Override
    public String getLongitude() {
        return longitude_;
    }

    @Override
    public ByteString
    getLongitudeBytes() {
        // A new UTF-8 ByteString is encoded on every call and not cached.
        return ByteString.copyFromUtf8(longitude_);
    }

    private void setLongitude(
            String value) {
        Objects.requireNonNull(value);
        longitude_ = value;
    }

    private void clearLongitude() {

        // The default instance keeps the "" set by the constructor, so this resets to empty, which
        // writeTo then omits.
        longitude_ = getDefaultInstance().getLongitude();
    }

    private void setLongitudeBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, before the field is changed.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        longitude_ = value.toStringUtf8();
    }

    @Override
    public String getLatitude() {
        return latitude_;
    }

    @Override
    public ByteString
    getLatitudeBytes() {
        return ByteString.copyFromUtf8(latitude_);
    }

    private void setLatitude(
            String value) {
        Objects.requireNonNull(value);
        latitude_ = value;
    }

    private void clearLatitude() {

        latitude_ = getDefaultInstance().getLatitude();
    }

    private void setLatitudeBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        latitude_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order. Unset ones cost no bytes, so a fully empty request
        // encodes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!longitude_.isEmpty()) {
            output.writeString(2, getLongitude());
        }
        if (!latitude_.isEmpty()) {
            output.writeString(3, getLatitude());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached sum is
        // returned, which relies on the message not changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!longitude_.isEmpty()) {
            // For example, longitude "12.5" adds 6 bytes: one tag byte, one length byte and four
            // bytes of text.
            size += CodedOutputStream
                    .computeStringSize(2, getLongitude());
        }
        if (!latitude_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLatitude());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetOssAccessInfoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload parses into a new instance built from DEFAULT_INSTANCE and throws
        // InvalidProtocolBufferException on malformed bytes.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetOssAccessInfoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOssAccessInfoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetOssAccessInfoReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOssAccessInfoReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetOssAccessInfoReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first, so several messages can be read one after another from
     * the same stream.
     */
    public static GetOssAccessInfoReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOssAccessInfoReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOssAccessInfoReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetOssAccessInfoReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetOssAccessInfoReq prototype) {
        // Starts from an empty builder and merges the prototype's set fields into it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build, or the shared
     * default, is never changed in place.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOssAccessInfoReq, Builder> implements
            GetOssAccessInfoReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public String getLongitude() {
            return instance.getLongitude();
        }

        @Override
        public ByteString
        getLongitudeBytes() {
            return instance.getLongitudeBytes();
        }

        public Builder setLongitude(
                String value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        public Builder setLongitudeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLongitudeBytes(value);
            return this;
        }

        @Override
        public String getLatitude() {
            return instance.getLatitude();
        }

        @Override
        public ByteString
        getLatitudeBytes() {
            return instance.getLatitudeBytes();
        }

        public Builder setLatitude(
                String value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        public Builder setLatitudeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLatitudeBytes(value);
            return this;
        }

    }
    /**
     * The library routes its operations through this switch; an operation not listed throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOssAccessInfoReq();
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
                // Merges other into this message. The strings are marked present only when
                // non-empty, and the user when non-null.
                Visitor visitor = (Visitor) arg0;
                GetOssAccessInfoReq other = (GetOssAccessInfoReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                longitude_ = visitor.visitString(!longitude_.isEmpty(), longitude_,
                        !other.longitude_.isEmpty(), other.longitude_);
                latitude_ = visitor.visitString(!latitude_.isEmpty(), latitude_,
                        !other.latitude_.isEmpty(), other.latitude_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags one after another into this mutable instance. A field seen more than
                // once keeps its last value, except that user values are merged.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tags until the end of input or an unskippable field
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a user is
                            // already held, the newly read one is merged on top of it.
                            UserId.Builder subBuilder = null;
                            if (user_ != null) {
                                subBuilder = user_.toBuilder();
                            }
                            user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); the text must
                            // be valid UTF-8.
                            longitude_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26).
                            latitude_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped. skipField returns false on an end-group
                            // tag, which stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped unchecked because dynamicMethod
                        // declares no exceptions; the partly read message is attached to the
                        // cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached after a completed stream merge because that case has no break.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile read avoids locking once PARSER
                // exists, and the second read under the lock stops two threads from each making a
                // parser.
                com.google.protobuf.Parser<GetOssAccessInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOssAccessInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetOssAccessInfoReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetOssAccessInfoReq();
        // Freezes the shared empty message that getDefaultInstance, newBuilder and the parsers all
        // start from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOssAccessInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOssAccessInfoReq> PARSER;

    public static com.google.protobuf.Parser<GetOssAccessInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
