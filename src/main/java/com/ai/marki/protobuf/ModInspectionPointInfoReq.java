/*
 * Holds a request with four fields (a user id message, a 64-bit point id, a name and a remark) and
 * converts it to and from the protocol buffer wire format. Outside code cannot change an instance,
 * because its setters are private: the nested Builder copies the instance it wraps before each
 * change and then calls the matching private setter. Serialization writes only fields that differ
 * from their defaults, and getSerializedSize caches its total. Parsing and field-by-field merging
 * run through the dynamicMethod switch. That switch works from one shared immutable default
 * instance and a parser that is created on first request.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ModInspectionPointInfoReq extends
        com.google.protobuf.GeneratedMessageLite<
                ModInspectionPointInfoReq, ModInspectionPointInfoReq.Builder> implements
        ModInspectionPointInfoReqOrBuilder {
    /**
     * Both strings start as empty rather than null, so the isEmpty tests in writeTo,
     * getSerializedSize and VISIT can never meet a null; user_ stays null to mean unset.
     */
    private ModInspectionPointInfoReq() {
        name_ = "";
        remark_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset: hasUser tests exactly that, and getUser substitutes the
     * UserId default instance so that readers never receive null.
     */
    private UserId user_;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is rejected here; the way to unset the field is clearUser, which is the only place
        // that stores null on purpose.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // When a non-default user is already present, fields set in value are layered over it
        // through a UserId builder, and the fields value leaves unset keep their current contents.
        // Otherwise, when the field is null or holds the default instance, value simply replaces
        // it.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // Back to null, so hasUser returns false and writeTo omits field 1 entirely.
        user_ = null;

    }

    public static final int POINTID_FIELD_NUMBER = 2;
    /**
     * Defaults to 0, and 0 is never written, so after a round trip a receiver cannot tell an
     * explicit 0 from an absent point id.
     */
    private long pointId_;

    /**
     * <code>int64 pointId = 2;</code>
     */
    @Override
    public long getPointId() {
        return pointId_;
    }

    /**
     * <code>int64 pointId = 2;</code>
     */
    private void setPointId(long value) {

        pointId_ = value;

    }

    /**
     * <code>int64 pointId = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearPointId() {

        pointId_ = 0L;

    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;

    /**
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 3;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;

    }

    /**
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bytes are validated as UTF-8 before decoding, so name_ is only replaced with text
        // that came from valid UTF-8.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();

    }

    /**
     * <code>string name = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearName() {

        // The default instance's name is the empty string set in the constructor, so a cleared
        // name is skipped on output.
        name_ = getDefaultInstance().getName();

    }

    public static final int REMARK_FIELD_NUMBER = 4;
    private String remark_;

    /**
     * <code>string remark = 4;</code>
     */
    @Override
    public String getRemark() {
        return remark_;
    }

    /**
     * <code>string remark = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRemarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }

    /**
     * <code>string remark = 4;</code>
     */
    private void setRemark(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        remark_ = value;

    }

    /**
     * <code>string remark = 4;</code>
     */
    private void setRemarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setNameBytes, applied before remark_ is touched.
        checkByteStringIsUtf8(value);

        remark_ = value.toStringUtf8();

    }

    /**
     * <code>string remark = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearRemark() {

        // Resets to the default instance's remark, which is empty, so the field drops out of
        // writeTo and the size total.
        remark_ = getDefaultInstance().getRemark();

    }

    /**
     * Fields are written in ascending field-number order, and each is skipped at its default
     * value. For example, a message with a user, pointId 0, name "" and remark "x" writes only
     * fields 1 and 4.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (pointId_ != 0L) {
            output.writeInt64(2, pointId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!remark_.isEmpty()) {
            output.writeString(4, getRemark());
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached total is reused; -1 is the marker for a size that has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each compute call counts the tag byte plus the payload. For example, pointId 5 adds 2
        // bytes (tag 16 plus a one-byte varint), while a negative pointId adds 11, because a
        // negative int64 varint takes 10 bytes.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (pointId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, pointId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getRemark());
        }
        // Caching the total means later calls return it without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the type to build, and
     * they differ only in the input source and optional extension registry.
     */
    public static ModInspectionPointInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ModInspectionPointInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModInspectionPointInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ModInspectionPointInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModInspectionPointInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ModInspectionPointInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another on a single stream.
     */
    public static ModInspectionPointInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModInspectionPointInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModInspectionPointInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ModInspectionPointInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so all four fields begin unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModInspectionPointInfoReq prototype) {
        // The prototype's non-default fields are merged over the defaults, giving a builder that
        // starts as a copy of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ModInspectionPointInfoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ModInspectionPointInfoReq, Builder> implements
            ModInspectionPointInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ModInspectionPointInfoReq.newBuilder()
        private Builder() {
            // The builder wraps the shared default instance; each mutating method below calls
            // copyOnWrite first, so neither that instance nor a message already returned by
            // build() is changed by later setter calls.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.hasUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // Copying must come before the private setter runs; reversing the two would write into
            // an instance that other messages may already share.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            // Delegates to the instance's mergeUser, so the merge rule there (combine with a
            // non-default existing user, otherwise replace) applies to builders as well.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 pointId = 2;</code>
         */
        @Override
        public long getPointId() {
            return instance.getPointId();
        }

        /**
         * <code>int64 pointId = 2;</code>
         */
        public Builder setPointId(long value) {
            copyOnWrite();
            instance.setPointId(value);
            return this;
        }

        /**
         * <code>int64 pointId = 2;</code>
         */
        public Builder clearPointId() {
            copyOnWrite();
            instance.clearPointId();
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        @Override
        public String getRemark() {
            return instance.getRemark();
        }

        /**
         * <code>string remark = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder setRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this switch for creation, merging, parsing and parser lookup; any
        // constant without a case falls through to the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a fresh mutable instance with every field at its default, for the library
                // to fill in.
                return new ModInspectionPointInfoReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the message has no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ModInspectionPointInfoReq other = (ModInspectionPointInfoReq) arg1;
                // The has-flags passed to the visitor are the same non-default tests that writeTo
                // uses, so 0 and empty strings count as unset here too; a user field counts as set
                // when it is non-null.
                user_ = visitor.visitMessage(user_, other.user_);
                pointId_ = visitor.visitLong(pointId_ != 0L, pointId_,
                        other.pointId_ != 0L, other.pointId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3, ORed with the wire type: 10
                        // = 1<<3|2 (length-delimited message), 16 = 2<<3|0 (varint), 26 = 3<<3|2
                        // and 34 = 4<<3|2 (strings). A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // merge a repeated occurrence of the user message into the existing one
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // The current user is captured before reading, so if field 1
                                // appears twice in one input, the second occurrence is merged into
                                // the first rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // For scalar and string fields the last occurrence in the input
                                // wins.
                                pointId_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 makes this read throw, and that exception is
                                // caught by the InvalidProtocolBufferException handler below.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                remark_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped so that input carrying extra fields
                                // still parses; a false result from skipField ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped in a
                    // RuntimeException, with the partly filled message attached for the caller to
                    // inspect.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException,
                    // so both failure kinds reach the caller in the same form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the local copy avoids a second volatile read on the
                // common path, and the re-check inside the lock stops two threads from each
                // creating a parser.
                com.google.protobuf.Parser<ModInspectionPointInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ModInspectionPointInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser uses DEFAULT_INSTANCE as the template for every message
                            // it creates.
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ModInspectionPointInfoReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for a MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }


    private static final ModInspectionPointInfoReq DEFAULT_INSTANCE;

    static {
        // Created once when the class loads and made immutable at once; it is the shared starting
        // point for builders, parsers, newBuilder and the clear methods.
        DEFAULT_INSTANCE = new ModInspectionPointInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModInspectionPointInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request; volatile makes a parser stored by one thread
     * fully visible to the others.
     */
    private static volatile com.google.protobuf.Parser<ModInspectionPointInfoReq> PARSER;

    public static com.google.protobuf.Parser<ModInspectionPointInfoReq> parser() {
        // Reaches the lazily created parser through the default instance, which ends in the
        // GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
