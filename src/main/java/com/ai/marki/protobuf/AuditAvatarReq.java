/*
 * Holds a request message with a nested UserId, three strings and two 64-bit integers, and
 * converts it to and from the protobuf wire format using the lite runtime. A built message is not
 * edited in place: its setters are private and are called from the nested Builder, which calls
 * copyOnWrite before each change and then forwards the change to the instance it wraps.
 * Serialization goes through writeTo and getSerializedSize, and both skip any field still at its
 * default. Parsing starts in the static parseFrom overloads, which hand DEFAULT_INSTANCE to the
 * runtime. The runtime then calls back into dynamicMethod to create instances, builders and the
 * parser, and to read fields from the stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code AuditAvatarReq}
 */
public final class AuditAvatarReq extends
        com.google.protobuf.GeneratedMessageLite<
                AuditAvatarReq, AuditAvatarReq.Builder> implements
        AuditAvatarReqOrBuilder {
    /**
     * Strings start empty rather than null so that writeTo, getSerializedSize and VISIT can call
     * isEmpty on them without a null check; user_ starts null, which hasUser reports as absent.
     */
    private AuditAvatarReq() {
        user_ = null;
        serial_ = "";
        reason_ = "";
        iconURL_ = "";
    }

    /**
     * These numbers match the tags read in MERGE_FROM_STREAM: a tag is the field number shifted
     * left three bits plus the wire type, so field 1 with length-delimited type 2 gives 1*8+2 =
     * 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Absence is marked by null, unlike the string and long fields below, which treat their empty
     * or zero default as not set.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // True even when user_ holds an empty UserId, because presence is decided by the
        // reference, not by the content.
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Does not return null: an absent user reads as UserId's shared default instance, so
        // callers that must tell absence apart need hasUser.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null here would otherwise mark the field absent without notice; clearUser is the
        // intended way to do that.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so what is stored is the message built then.
        user_ = builderForValue.build();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeUser(UserId value) {
        // A null user_ or the shared default instance counts as nothing to merge into, so value
        // replaces it outright; otherwise fields that value sets override the stored ones and the
        // rest are kept.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the initialization check, so the merged result is stored even if
            // incomplete.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // Resetting to null makes hasUser false and stops writeTo from emitting field 1.
        user_ = null;
    }

    public static final int SERIAL_FIELD_NUMBER = 2;
    /**
     * Starts empty rather than null, and the setters shown reject null, so the isEmpty checks
     * during serialization do not meet a null.
     */
    private String serial_;

    /**
     * <code>string serial = 2;</code>
     *
     * @return The serial.
     */
    @Override
    public String getSerial() {
        return serial_;
    }

    /**
     * <code>string serial = 2;</code>
     *
     * @return The bytes for serial.
     */
    @Override
    public com.google.protobuf.ByteString
    getSerialBytes() {
        // A fresh ByteString is encoded from the string on each call; nothing is cached, so
        // repeated calls repeat the UTF-8 encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(serial_);
    }

    /**
     * <code>string serial = 2;</code>
     *
     * @param value The serial to set.
     */
    @SuppressWarnings("unused")
    private void setSerial(
            String value) {
        Objects.requireNonNull(value);

        serial_ = value;
    }

    /**
     * <code>string serial = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearSerial() {

        // Reads the empty string from the default instance, so clearing gives the same value the
        // constructor set.
        serial_ = getDefaultInstance().getSerial();
    }

    /**
     * <code>string serial = 2;</code>
     *
     * @param value The bytes for serial to set.
     */
    @SuppressWarnings("unused")
    private void setSerialBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Byte sequences that are not valid UTF-8 are rejected before decoding, so the field holds
        // only text that toStringUtf8 can represent.
        checkByteStringIsUtf8(value);

        serial_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    /**
     * Zero is both the default and the marker for not set: a uid of 0 is not written and reads
     * back as 0.
     */
    private long uid_;

    /**
     * <code>int64 uid = 3;</code>
     *
     * @return The uid.
     */
    @Override
    public long getUid() {
        return uid_;
    }

    /**
     * <code>int64 uid = 3;</code>
     *
     * @param value The uid to set.
     */
    @SuppressWarnings("unused")
    private void setUid(long value) {

        uid_ = value;
    }

    /**
     * <code>int64 uid = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearUid() {

        // Clearing to 0 has the same wire effect as never setting the field, since writeTo skips
        // zero.
        uid_ = 0L;
    }

    public static final int RESULT_FIELD_NUMBER = 4;
    /**
     * Same zero-means-absent rule as uid_; nothing here checks the value's range.
     */
    private long result_;

    /**
     * <code>int64 result = 4;</code>
     *
     * @return The result.
     */
    @Override
    public long getResult() {
        return result_;
    }

    /**
     * <code>int64 result = 4;</code>
     *
     * @param value The result to set.
     */
    @SuppressWarnings("unused")
    private void setResult(long value) {

        result_ = value;
    }

    /**
     * <code>int64 result = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearResult() {

        result_ = 0L;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_;

    /**
     * <code>string reason = 5;</code>
     *
     * @return The reason.
     */
    @Override
    public String getReason() {
        return reason_;
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @return The bytes for reason.
     */
    @Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @param value The reason to set.
     */
    @SuppressWarnings("unused")
    private void setReason(
            String value) {
        Objects.requireNonNull(value);

        reason_ = value;
    }

    /**
     * <code>string reason = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearReason() {

        // As with serial, this resets to the default instance's empty string.
        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @param value The bytes for reason to set.
     */
    @SuppressWarnings("unused")
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        // Decoded once here, so later getReason calls return the stored String without conversion.
        reason_ = value.toStringUtf8();
    }

    public static final int ICONURL_FIELD_NUMBER = 6;
    /**
     * Same rules as serial_: starts empty, and an empty value is not written.
     */
    private String iconURL_;

    /**
     * <code>string iconURL = 6;</code>
     *
     * @return The iconURL.
     */
    @Override
    public String getIconURL() {
        return iconURL_;
    }

    /**
     * <code>string iconURL = 6;</code>
     *
     * @return The bytes for iconURL.
     */
    @Override
    public com.google.protobuf.ByteString
    getIconURLBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iconURL_);
    }

    /**
     * <code>string iconURL = 6;</code>
     *
     * @param value The iconURL to set.
     */
    @SuppressWarnings("unused")
    private void setIconURL(
            String value) {
        Objects.requireNonNull(value);

        iconURL_ = value;
    }

    /**
     * <code>string iconURL = 6;</code>
     */
    @SuppressWarnings("unused")
    private void clearIconURL() {

        iconURL_ = getDefaultInstance().getIconURL();
    }

    /**
     * <code>string iconURL = 6;</code>
     *
     * @param value The bytes for iconURL to set.
     */
    @SuppressWarnings("unused")
    private void setIconURLBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        iconURL_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field-number order and skips each one still at its default: a
     * null user, empty strings and zero longs. A message with every field at its default writes no
     * bytes. These conditions must stay in step with getSerializedSize, because the size is used
     * to frame this message wherever it is nested or written with a length prefix.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            // Written length-delimited: tag 10, then the nested message's size, then its bytes.
            output.writeMessage(1, getUser());
        }
        if (!serial_.isEmpty()) {
            output.writeString(2, getSerial());
        }
        if (uid_ != 0L) {
            // int64 is written as a varint, so negative values take the full ten bytes: uid -1
            // costs one tag byte plus ten, 11 in all, while uid 5 costs 2.
            output.writeInt64(3, uid_);
        }
        if (result_ != 0L) {
            output.writeInt64(4, result_);
        }
        if (!reason_.isEmpty()) {
            output.writeString(5, getReason());
        }
        if (!iconURL_.isEmpty()) {
            output.writeString(6, getIconURL());
        }
    }

    @Override
    public int getSerializedSize() {
        // The code treats -1 as not computed yet; the first call sums every field, and later calls
        // return the stored sum.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!serial_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so serial
            // "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(2, getSerial());
        }
        if (uid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, uid_);
        }
        if (result_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, result_);
        }
        if (!reason_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getReason());
        }
        if (!iconURL_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getIconURL());
        }
        // Storing the sum relies on a built message's fields staying fixed; Builder methods call
        // copyOnWrite before each edit.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which makes a new mutable
     * instance through dynamicMethod and fills it by MERGE_FROM_STREAM; malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static AuditAvatarReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed through to the stream reader and on to readMessage for the nested
     * user.
     */
    public static AuditAvatarReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuditAvatarReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuditAvatarReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so the stream must hold exactly one message; parseDelimitedFrom
     * is for several messages written back to back.
     */
    public static AuditAvatarReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuditAvatarReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so messages can be read one after
     * another from the same stream; at end of stream it returns null.
     */
    public static AuditAvatarReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuditAvatarReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuditAvatarReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuditAvatarReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at its default; toBuilder reaches
     * dynamicMethod with NEW_BUILDER.
     */
    public static AuditAvatarReq.Builder newBuilder() {
        return (AuditAvatarReq.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype's fields into a fresh builder and leaves prototype unchanged.
     */
    public static AuditAvatarReq.Builder newBuilder(AuditAvatarReq prototype) {
        return ((AuditAvatarReq.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AuditAvatarReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AuditAvatarReq, AuditAvatarReq.Builder> implements
            AuditAvatarReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AuditAvatarReq.newBuilder()
        private Builder() {
            // The builder wraps a mutable instance seeded from DEFAULT_INSTANCE; reads forward to
            // it, and each setter first calls copyOnWrite, so a message already returned by build
            // is not changed by later edits.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads skip copyOnWrite because they do not change the instance.
            return instance.hasUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public AuditAvatarReq.Builder setUser(UserId value) {
            // Null is rejected by the instance setter after the copy, so a failed call leaves the
            // builder's values as they were.
            copyOnWrite();
            ((AuditAvatarReq) instance).setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public AuditAvatarReq.Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            ((AuditAvatarReq) instance).setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public AuditAvatarReq.Builder mergeUser(UserId value) {
            // Follows the instance's mergeUser: a missing user is replaced, and a present one is
            // merged field by field.
            copyOnWrite();
            ((AuditAvatarReq) instance).mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public AuditAvatarReq.Builder clearUser() {
            // After this, hasUser returns false on the builder and on any message built from it.
            copyOnWrite();
            ((AuditAvatarReq) instance).clearUser();
            return this;
        }

        /**
         * <code>string serial = 2;</code>
         *
         * @return The serial.
         */
        @Override
        public String getSerial() {
            return instance.getSerial();
        }

        /**
         * <code>string serial = 2;</code>
         *
         * @return The bytes for serial.
         */
        @Override
        public com.google.protobuf.ByteString
        getSerialBytes() {
            return instance.getSerialBytes();
        }

        /**
         * <code>string serial = 2;</code>
         *
         * @param value The serial to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setSerial(
                String value) {
            // Setters return this, so calls such as newBuilder().setSerial(s).setUid(n).build()
            // chain on one builder.
            copyOnWrite();
            ((AuditAvatarReq) instance).setSerial(value);
            return this;
        }

        /**
         * <code>string serial = 2;</code>
         *
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder clearSerial() {
            copyOnWrite();
            ((AuditAvatarReq) instance).clearSerial();
            return this;
        }

        /**
         * <code>string serial = 2;</code>
         *
         * @param value The bytes for serial to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setSerialBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 is rejected inside the instance setter, after copyOnWrite has already
            // run.
            copyOnWrite();
            ((AuditAvatarReq) instance).setSerialBytes(value);
            return this;
        }

        /**
         * <code>int64 uid = 3;</code>
         *
         * @return The uid.
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <code>int64 uid = 3;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setUid(long value) {
            // Setting uid to 0 cannot be told apart from clearUid on the wire.
            copyOnWrite();
            ((AuditAvatarReq) instance).setUid(value);
            return this;
        }

        /**
         * <code>int64 uid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder clearUid() {
            copyOnWrite();
            ((AuditAvatarReq) instance).clearUid();
            return this;
        }

        /**
         * <code>int64 result = 4;</code>
         *
         * @return The result.
         */
        @Override
        public long getResult() {
            return instance.getResult();
        }

        /**
         * <code>int64 result = 4;</code>
         *
         * @param value The result to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setResult(long value) {
            // Any long is accepted; negative results serialize at ten varint bytes plus the tag.
            copyOnWrite();
            ((AuditAvatarReq) instance).setResult(value);
            return this;
        }

        /**
         * <code>int64 result = 4;</code>
         *
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder clearResult() {
            copyOnWrite();
            ((AuditAvatarReq) instance).clearResult();
            return this;
        }

        /**
         * <code>string reason = 5;</code>
         *
         * @return The reason.
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <code>string reason = 5;</code>
         *
         * @return The bytes for reason.
         */
        @Override
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <code>string reason = 5;</code>
         *
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setReason(
                String value) {
            copyOnWrite();
            ((AuditAvatarReq) instance).setReason(value);
            return this;
        }

        /**
         * <code>string reason = 5;</code>
         *
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder clearReason() {
            copyOnWrite();
            ((AuditAvatarReq) instance).clearReason();
            return this;
        }

        /**
         * <code>string reason = 5;</code>
         *
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            // Same UTF-8 check as setSerialBytes before the value is stored.
            copyOnWrite();
            ((AuditAvatarReq) instance).setReasonBytes(value);
            return this;
        }

        /**
         * <code>string iconURL = 6;</code>
         *
         * @return The iconURL.
         */
        @Override
        public String getIconURL() {
            return instance.getIconURL();
        }

        /**
         * <code>string iconURL = 6;</code>
         *
         * @return The bytes for iconURL.
         */
        @Override
        public com.google.protobuf.ByteString
        getIconURLBytes() {
            return instance.getIconURLBytes();
        }

        /**
         * <code>string iconURL = 6;</code>
         *
         * @param value The iconURL to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setIconURL(
                String value) {
            copyOnWrite();
            ((AuditAvatarReq) instance).setIconURL(value);
            return this;
        }

        /**
         * <code>string iconURL = 6;</code>
         *
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder clearIconURL() {
            copyOnWrite();
            ((AuditAvatarReq) instance).clearIconURL();
            return this;
        }

        /**
         * <code>string iconURL = 6;</code>
         *
         * @param value The bytes for iconURL to set.
         * @return This builder for chaining.
         */
        public AuditAvatarReq.Builder setIconURLBytes(
                com.google.protobuf.ByteString value) {
            // Same UTF-8 check as the other byte setters.
            copyOnWrite();
            ((AuditAvatarReq) instance).setIconURLBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the runtime calls for type-specific work: making instances and builders,
     * merging, reading from a stream and supplying the parser. arg0 and arg1 mean different things
     * in each case, which is why each branch casts them itself.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns an empty message for the runtime to fill during parsing or building.
                return new AuditAvatarReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No field here is a collection that would need freezing, so there is nothing to
                // do.
                return null;
            }
            case NEW_BUILDER: {
                return new AuditAvatarReq.Builder();
            }
            case VISIT: {
                // Each field is passed with flags saying whether it is non-default on this side
                // and on the other, and the visitor decides what to keep. For a merge, uid_ 7 with
                // other.uid_ 0 keeps 7, while other.uid_ 9 replaces it.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AuditAvatarReq other = (AuditAvatarReq) arg1;
                // The nested message uses null for absence, so it needs no presence flags.
                user_ = visitor.visitMessage(user_, other.user_);
                serial_ = visitor.visitString(!serial_.isEmpty(), serial_,
                        !other.serial_.isEmpty(), other.serial_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                result_ = visitor.visitLong(result_ != 0L, result_,
                        other.result_ != 0L, other.result_);
                reason_ = visitor.visitString(!reason_.isEmpty(), reason_,
                        !other.reason_.isEmpty(), other.reason_);
                iconURL_ = visitor.visitString(!iconURL_.isEmpty(), iconURL_,
                        !other.iconURL_.isEmpty(), other.iconURL_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads tag after tag until readTag returns 0 at end of input. A field number
                    // that repeats overwrites the earlier value, except for the nested user, which
                    // merges.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The old user must be captured before readMessage overwrites
                                // user_; without that, an earlier occurrence would be lost rather
                                // than merged.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // merge into an already present user instead of replacing it
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18:
                                // Tag 18 is field 2 as length-delimited (2*8+2);
                                // readStringRequireUtf8 fails the parse on bytes that are not
                                // valid UTF-8.
                                serial_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                // Tag 24 is field 3 as varint (3*8+0); a zero sent explicitly
                                // still overwrites any earlier uid.
                                uid_ = input.readInt64();
                                break;
                            case 32:
                                // Tag 32 is field 4 as varint (4*8+0).
                                result_ = input.readInt64();
                                break;
                            case 42:
                                // Tag 42 is field 5 as length-delimited (5*8+2).
                                reason_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                // Tag 50 is field 6 as length-delimited (6*8+2).
                                iconURL_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags, and known fields with an unexpected wire type, are
                                // skipped and not stored; skipField returns false for an end-group
                                // tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is attached so a caller can still see the fields read
                    // before the error; the RuntimeException wrapper is needed because
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into the protobuf exception type, so
                    // callers see one kind of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                // Breaks to the shared return at the end, which yields DEFAULT_INSTANCE.
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: once PARSER is set, the volatile read is all that runs,
                // and the recheck under the lock stops two threads from each installing their own
                // parser.
                com.google.protobuf.Parser<AuditAvatarReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditAvatarReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuditAvatarReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Requests this type does not handle fail here.
                throw new UnsupportedOperationException();
        }
        // Reached after the break in the stream-merge and default-instance cases.
        return DEFAULT_INSTANCE;
    }


    /**
     * Shared instance holding every default; parsing, builders and the clear methods all start
     * from it.
     */
    private static final AuditAvatarReq DEFAULT_INSTANCE;

    static {
        // Made through the private constructor, so its strings are empty, user is null and both
        // longs are 0 before makeImmutable runs.
        AuditAvatarReq defaultInstance = new AuditAvatarReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AuditAvatarReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until GET_PARSER first runs; volatile so a parser set by one thread is fully visible to
     * the others.
     */
    private static volatile com.google.protobuf.Parser<AuditAvatarReq> PARSER;

    public static com.google.protobuf.Parser<AuditAvatarReq> parser() {
        // The runtime answers through dynamicMethod with GET_PARSER, so the parser is created on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
