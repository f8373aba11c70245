/*
 * A protobuf-lite request message that carries a user sub-message (field 1), a string serial
 * (field 2) and a 64-bit team id (field 3). Callers cannot change an instance: the nested Builder
 * calls copyOnWrite before each change and then calls the private setters on its own copy. writeTo
 * and getSerializedSize both skip any field left at its default (null user, empty serial, zero
 * team id), so a default message encodes to zero bytes. Every static parseFrom hands
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create instances, merge
 * fields from the stream and get the parser.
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

public final class GetMaterialInfoBySerialReq extends
        GeneratedMessageLite<GetMaterialInfoBySerialReq,
                GetMaterialInfoBySerialReq.Builder> implements
        GetMaterialInfoBySerialReqOrBuilder {
    /**
     * Private, so instances come only from dynamicMethod's NEW_MUTABLE_INSTANCE and from
     * DEFAULT_INSTANCE; serial_ starts as an empty string, so the isEmpty checks in writeTo and
     * getSerializedSize never see null.
     */
    private GetMaterialInfoBySerialReq() {
        serial_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset, which lets hasUser tell an absent user apart from a present
     * but empty UserId.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Returns the shared default UserId instead of null so calls can be chained; use hasUser
        // to test whether a user is present.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Private so that only the Builder, after copyOnWrite, can change a message; a null value is
     * rejected at once instead of failing later in writeTo.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at the time of the call, so later changes to builderForValue do not
        // reach this message.
        user_ = builderForValue.build();

    }

    /**
     * If a non-default user is already stored, the fields of value are merged over it through a
     * UserId builder, and buildPartial skips the initialization check; otherwise value replaces
     * it. For example, when user_ is null, user_ becomes value unchanged.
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

    private void clearUser() {
        // After this, hasUser returns false and writeTo leaves out field 1.
        user_ = null;

    }

    public static final int SERIAL_FIELD_NUMBER = 2;
    private String serial_ = "";
    /**
     * <code>string serial = 2;</code>
     */
    @Override
    public String getSerial() {
        return serial_;
    }
    /**
     * <code>string serial = 2;</code>
     */
    @Override
    public ByteString
    getSerialBytes() {
        // Encodes the string to UTF-8 again on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(serial_);
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void setSerial(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        serial_ = value;
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void clearSerial() {

        // The default instance's serial is empty, so this resets the field to the value that
        // writeTo leaves out.
        serial_ = getDefaultInstance().getSerial();
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void setSerialBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before they are decoded, so the stored
        // string encodes back to the same bytes.
        checkByteStringIsUtf8(value);

        serial_ = value.toStringUtf8();
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamID_;
    /**
     * <code>int64 teamID = 3;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    private void clearTeamID() {

        // Zero is the proto3 default, so a cleared team id is not written.
        teamID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, 1 then 2 then 3.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Under proto3 implicit presence, an empty string is not written, and a reader that finds
        // no field 2 sees the same empty default.
        if (!serial_.isEmpty()) {
            output.writeString(2, getSerial());
        }
        if (teamID_ != 0L) {
            output.writeInt64(3, teamID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after the first call the cached
        // size is returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: with no user, serial "ab" and teamID 5, field 2 takes a 1-byte tag, a 1-byte
        // length and 2 bytes of text, and field 3 takes a 1-byte tag and a 1-byte varint, for 6
        // bytes in total.
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!serial_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSerial());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the template from which a
     * new instance is created and filled from the input.
     */
    public static GetMaterialInfoBySerialReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMaterialInfoBySerialReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMaterialInfoBySerialReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMaterialInfoBySerialReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMaterialInfoBySerialReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMaterialInfoBySerialReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another on one stream.
     */
    public static GetMaterialInfoBySerialReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMaterialInfoBySerialReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMaterialInfoBySerialReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMaterialInfoBySerialReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a builder over the default instance, so every field begins unset or empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetMaterialInfoBySerialReq prototype) {
        // The fields of prototype are merged over a copy of the default, which leaves the default
        // itself unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetMaterialInfoBySerialReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMaterialInfoBySerialReq, Builder> implements
            GetMaterialInfoBySerialReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMaterialInfoBySerialReq.newBuilder()
        private Builder() {
            // The builder wraps the shared default; copyOnWrite gives it a mutable copy of its own
            // before the first write.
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

        /**
         * @return This builder
         */
        public Builder setUser(UserId value) {
            // Without copyOnWrite the change would land on an instance that may be shared with a
            // message already built or with DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * @return This builder
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * @return This builder
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * @return This builder
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string serial = 2;</code>
         */
        @Override
        public String getSerial() {
            return instance.getSerial();
        }
        /**
         * <code>string serial = 2;</code>
         * @return This builder
         */
        public Builder setSerial(
                String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }
        /**
         * <code>string serial = 2;</code>
         * @return This builder
         */
        public Builder clearSerial() {
            copyOnWrite();
            instance.clearSerial();
            return this;
        }
        /**
         * <code>string serial = 2;</code>
         */
        @Override
        public ByteString
        getSerialBytes() {
            return instance.getSerialBytes();
        }
        /**
         * <code>string serial = 2;</code>
         * @return This builder
         */
        public Builder setSerialBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSerialBytes(value);
            return this;
        }

        /**
         * <code>int64 teamID = 3;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 3;</code>
         * @return This builder
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 3;</code>
         * @return This builder
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }
    }
    /**
     * The single hook through which the lite runtime asks this class to create instances and
     * builders, merge, parse and return its parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMaterialInfoBySerialReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so this always returns a non-null value,
                // which marks it as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor works field by field, and the presence flags (non-empty, non-zero)
            // decide which side wins. With the merge visitor, teamID_ 7 against other 0 stays 7,
            // while teamID_ 7 against other 9 becomes 9.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMaterialInfoBySerialReq other = (GetMaterialInfoBySerialReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                serial_ = visitor.visitString(
                        !serial_.isEmpty(), serial_,
                        !other.serial_.isEmpty(), other.serial_);
                teamID_ = visitor.visitLong(
                        teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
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
                        // readTag returns 0 at the end of input. Each tag is the field number
                        // shifted left by 3, plus the wire type: 10 is field 1 length-delimited,
                        // 18 is field 2 length-delimited and 24 is field 3 varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the later copy is merged into
                                // the earlier one instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw; if field 2 appears again, the
                                // last value wins.
                                String s = input.readStringRequireUtf8();

                                serial_ = s;
                                break;
                            }
                            case 24: {

                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in a RuntimeException with the partly filled
                    // message attached through setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // When the stream case finishes without an exception, control falls through into this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with a volatile PARSER, creates the parser
                // at most once even when several threads race here.
                if (PARSER == null) {    synchronized (GetMaterialInfoBySerialReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static final GetMaterialInfoBySerialReq DEFAULT_INSTANCE = new GetMaterialInfoBySerialReq();

    static {
        // The shared default is made immutable while the class initializes, before any caller can
        // get hold of it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMaterialInfoBySerialReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetMaterialInfoBySerialReq> PARSER;

    public static Parser<GetMaterialInfoBySerialReq> parser() {
        // getParserForType goes through dynamicMethod with GET_PARSER, which creates the parser
        // lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
