/*
 * Holds one immutable order record with four proto3 scalar fields (a requester id, a requester
 * name and two int64 counts) and converts it to and from the protobuf wire format. Callers build
 * instances through the nested Builder, whose setters copy on write and then call the private
 * mutators here, so a message is not changed after it is handed out. Serialization runs through
 * writeTo and getSerializedSize, which must skip exactly the same zero or empty fields. Parsing
 * runs from the static parseFrom overloads into the MERGE_FROM_STREAM branch of dynamicMethod,
 * which fills a fresh mutable instance tag by tag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Extends the lite runtime base, which calls back into dynamicMethod for instance creation,
 * merging, stream parsing and parser lookup instead of using reflection.
 */
public final class UserStockOrder extends
        GeneratedMessageLite<UserStockOrder, UserStockOrder.Builder> implements
        UserStockOrderOrBuilder {
    /**
     * Private, so instances come only from the default instance, the Builder or the parser; the
     * name starts as an empty string so that the isEmpty checks in writeTo, getSerializedSize and
     * the merge never see null.
     */
    private UserStockOrder() {
        applyUserName_ = "";
    }

    /**
     * Field numbers 1 to 4 must match the tags decoded in MERGE_FROM_STREAM, where a tag is the
     * field number shifted left three bits plus the wire type.
     */
    public static final int APPLYUID_FIELD_NUMBER = 1;
    private long applyUid_;
    /**
     * 申请人唯一id
     *
     * <pre>
     * 可为0
     * </pre>
     *
     * <code>int64 applyUid = 1;</code>
     *
     * @return The applyUid.
     */
    @Override
    public long getApplyUid() {
        return applyUid_;
    }

    /**
     * 申请人唯一id
     *
     * <pre>
     * 可为0
     * </pre>
     *
     * <code>int64 applyUid = 1;</code>
     *
     * @param value The applyUid to set.
     */
    private void setApplyUid(long value) {

        // Private so that only the Builder calls it, after copyOnWrite, which keeps already built
        // messages unchanged.
        applyUid_ = value;
    }

    /**
     * 申请人唯一id
     *
     * <pre>
     * 可为0
     * </pre>
     *
     * <code>int64 applyUid = 1;</code>
     */
    private void clearApplyUid() {

        // Zero is the proto3 default, so a cleared id is left out of the writeTo output entirely.
        applyUid_ = 0L;
    }

    public static final int APPLYUSERNAME_FIELD_NUMBER = 2;
    private String applyUserName_;
    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @return The applyUserName.
     */
    @Override
    public String getApplyUserName() {
        return applyUserName_;
    }

    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @return The bytes for applyUserName.
     */
    @Override
    public com.google.protobuf.ByteString getApplyUserNameBytes() {
        // Encodes the String anew on every call, so each call costs a copy; the field itself is
        // stored only as a String.
        return com.google.protobuf.ByteString.copyFromUtf8(applyUserName_);
    }

    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @param value The applyUserName to set.
     */
    private void setApplyUserName(
            String value) {
        // A null name would break the isEmpty checks during serialization, so it is rejected here;
        // an empty string is allowed and is simply not written.
        Objects.requireNonNull(value);

        applyUserName_ = value;
    }

    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     */
    private void clearApplyUserName() {

        // The name of the default instance is the empty string set in the constructor, so clearing
        // makes the field count as absent on the wire.
        applyUserName_ = getDefaultInstance().getApplyUserName();
    }

    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @param value The bytes for applyUserName to set.
     */
    private void setApplyUserNameBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching the
        // readStringRequireUtf8 check used when parsing, so a name set from bytes survives a round
        // trip.
        checkByteStringIsUtf8(value);
        applyUserName_ = value.toStringUtf8();
    }

    public static final int INAMOUNT_FIELD_NUMBER = 3;
    private long inAmount_;
    /**
     * 收购股数
     * <code>int64 inAmount = 3;</code>
     *
     * @return The inAmount.
     */
    @Override
    public long getInAmount() {
        return inAmount_;
    }

    /**
     * 收购股数
     * <code>int64 inAmount = 3;</code>
     *
     * @param value The inAmount to set.
     */
    private void setInAmount(long value) {

        inAmount_ = value;
    }

    /**
     * 收购股数
     * <code>int64 inAmount = 3;</code>
     */
    private void clearInAmount() {

        // Zero counts are omitted on the wire, so a parsed message cannot tell a cleared count
        // from one that was never set.
        inAmount_ = 0L;
    }

    public static final int OUTAMOUNT_FIELD_NUMBER = 4;
    private long outAmount_;
    /**
     * 出售股数
     * <code>int64 outAmount = 4;</code>
     *
     * @return The outAmount.
     */
    @Override
    public long getOutAmount() {
        return outAmount_;
    }

    /**
     * 出售股数
     * <code>int64 outAmount = 4;</code>
     *
     * @param value The outAmount to set.
     */
    private void setOutAmount(long value) {

        outAmount_ = value;
    }

    /**
     * 出售股数
     * <code>int64 outAmount = 4;</code>
     */
    private void clearOutAmount() {

        // Same rule as the other counts: zero means absent when serialized.
        outAmount_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 omits fields equal to their default, so each field is written only when it is
        // non-zero or non-empty; for example applyUid 0, an empty name, inAmount 5 and outAmount 0
        // produce just two bytes, the tag 24 and the varint 5.
        if (applyUid_ != 0L) {
            output.writeInt64(1, applyUid_);
        }
        if (!applyUserName_.isEmpty()) {
            output.writeString(2, getApplyUserName());
        }
        if (inAmount_ != 0L) {
            output.writeInt64(3, inAmount_);
        }
        if (outAmount_ != 0L) {
            output.writeInt64(4, outAmount_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The memoized size holds -1 until the first computation; caching is sound because a
        // message is not mutated after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition must mirror writeTo exactly, or a length prefix written from this size
        // would disagree with the bytes that follow. A negative int64 costs ten varint bytes plus
        // the one-byte tag, so applyUid -1 adds 11.
        if (applyUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, applyUid_);
        }
        if (!applyUserName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getApplyUserName());
        }
        if (inAmount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, inAmount_);
        }
        if (outAmount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, outAmount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes the default instance to the lite runtime, which asks it for a new
     * mutable instance and merges the input into that instance through dynamicMethod.
     */
    public static UserStockOrder parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserStockOrder parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserStockOrder parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserStockOrder parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserStockOrder parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserStockOrder parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static UserStockOrder parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserStockOrder parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserStockOrder parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserStockOrder parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the immutable default instance, and each setter calls copyOnWrite before
     * touching the instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserStockOrder prototype) {
        // Merging into a blank builder copies only the non-zero and non-empty fields of the
        // prototype; the result still equals the prototype because the blank fields already hold
        // those defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserStockOrder, Builder> implements
            UserStockOrderOrBuilder {
        // Construct using com.ai.marki.protobuf.UserStockOrder.newBuilder()
        private Builder() {
            // The base builder owns the message held in instance; build hands that message out,
            // and later setters copy it before changing anything.
            super(DEFAULT_INSTANCE);
        }


        /**
         * 申请人唯一id
         *
         * <pre>
         * 可为0
         * </pre>
         *
         * <code>int64 applyUid = 1;</code>
         *
         * @return The applyUid.
         */
        @Override
        public long getApplyUid() {
            return instance.getApplyUid();
        }

        /**
         * 申请人唯一id
         *
         * <pre>
         * 可为0
         * </pre>
         *
         * <code>int64 applyUid = 1;</code>
         *
         * @param value The applyUid to set.
         * @return This builder for chaining.
         */
        public Builder setApplyUid(long value) {
            // copyOnWrite must run before the private setter so that a message already returned by
            // build is not altered underneath its holders.
            copyOnWrite();
            instance.setApplyUid(value);
            return this;
        }

        /**
         * 申请人唯一id
         *
         * <pre>
         * 可为0
         * </pre>
         *
         * <code>int64 applyUid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplyUid() {
            copyOnWrite();
            instance.clearApplyUid();
            return this;
        }

        /**
         * 申请人昵称
         * <pre>
         * 可为""
         * </pre>
         *
         * <code>string applyUserName = 2;</code>
         *
         * @return The applyUserName.
         */
        @Override
        public String getApplyUserName() {
            return instance.getApplyUserName();
        }

        /**
         * 申请人昵称
         * <pre>
         * 可为""
         * </pre>
         *
         * <code>string applyUserName = 2;</code>
         *
         * @return The bytes for applyUserName.
         */
        @Override
        public com.google.protobuf.ByteString
        getApplyUserNameBytes() {
            return instance.getApplyUserNameBytes();
        }

        /**
         * 申请人昵称
         * <pre>
         * 可为""
         * </pre>
         *
         * <code>string applyUserName = 2;</code>
         *
         * @param value The applyUserName to set.
         * @return This builder for chaining.
         */
        public Builder setApplyUserName(
                String value) {
            // Same copy-then-set order as the other setters; a null value is rejected by the
            // private setter after the copy.
            copyOnWrite();
            instance.setApplyUserName(value);
            return this;
        }

        /**
         * 申请人昵称
         * <pre>
         * 可为""
         * </pre>
         *
         * <code>string applyUserName = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplyUserName() {
            copyOnWrite();
            instance.clearApplyUserName();
            return this;
        }

        /**
         * 申请人昵称
         * <pre>
         * 可为""
         * </pre>
         *
         * <code>string applyUserName = 2;</code>
         *
         * @param value The bytes for applyUserName to set.
         * @return This builder for chaining.
         */
        public Builder setApplyUserNameBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 is rejected by the private setter, after the copy has been made.
            copyOnWrite();
            instance.setApplyUserNameBytes(value);
            return this;
        }

        /**
         * 收购股数
         * <code>int64 inAmount = 3;</code>
         *
         * @return The inAmount.
         */
        @Override
        public long getInAmount() {
            return instance.getInAmount();
        }

        /**
         * 收购股数
         * <code>int64 inAmount = 3;</code>
         *
         * @param value The inAmount to set.
         * @return This builder for chaining.
         */
        public Builder setInAmount(long value) {
            copyOnWrite();
            instance.setInAmount(value);
            return this;
        }

        /**
         * 收购股数
         * <code>int64 inAmount = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInAmount() {
            copyOnWrite();
            instance.clearInAmount();
            return this;
        }

        /**
         * 出售股数
         * <code>int64 outAmount = 4;</code>
         *
         * @return The outAmount.
         */
        @Override
        public long getOutAmount() {
            return instance.getOutAmount();
        }

        /**
         * 出售股数
         * <code>int64 outAmount = 4;</code>
         *
         * @param value The outAmount to set.
         * @return This builder for chaining.
         */
        public Builder setOutAmount(long value) {
            copyOnWrite();
            instance.setOutAmount(value);
            return this;
        }

        /**
         * 出售股数
         * <code>int64 outAmount = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOutAmount() {
            copyOnWrite();
            instance.clearOutAmount();
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime sends every generic operation through this switch, and each case
        // returns the object the runtime expects for that operation.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserStockOrder();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; it has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: the message has only scalar and string fields, with no
                // lists or maps.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserStockOrder other = (UserStockOrder) arg1;
                // When merging, the visitor keeps this value unless the other value is
                // non-default; for example this applyUid 5 merged with other 0 stays 5, while
                // other 7 replaces it with 7. A zero in the other message therefore never clears a
                // field.
                applyUid_ = visitor.visitLong(applyUid_ != 0L, applyUid_,
                        other.applyUid_ != 0L, other.applyUid_);
                applyUserName_ = visitor.visitString(!applyUserName_.isEmpty(), applyUserName_,
                        !other.applyUserName_.isEmpty(), other.applyUserName_);
                inAmount_ = visitor.visitLong(inAmount_ != 0L, inAmount_,
                        other.inAmount_ != 0L, other.inAmount_);
                outAmount_ = visitor.visitLong(outAmount_ != 0L, outAmount_,
                        other.outAmount_ != 0L, other.outAmount_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // no repeated or oneof fields to finish merging
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Otherwise
                        // the tag is the field number times eight plus the wire type, so 8, 24 and
                        // 32 are fields 1, 3 and 4 as varints, and 18 is field 2 as a
                        // length-delimited string.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                applyUid_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // wrapped below.
                                applyUserName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                inAmount_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                outAmount_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, so input that carries extra field
                                // numbers still parses; skipField returns false on an end-group
                                // tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
                    // RuntimeException with the partly filled message attached, and the runtime
                    // parse methods unwrap them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // that callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here, so MERGE_FROM_STREAM also
                // returns the default instance; the parsed data lives in this instance, not in the
                // return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserStockOrder> parser =
                        PARSER;
                // Double-checked locking on the volatile field creates the parser once; the second
                // read inside the lock stops two threads that both saw null from each building
                // one.
                if (parser == null) {
                    synchronized (UserStockOrder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserStockOrder>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any operation without a case here is refused.
        throw new UnsupportedOperationException();
    }


    private static final UserStockOrder DEFAULT_INSTANCE;
    static {
        UserStockOrder defaultInstance = new UserStockOrder();
        // Frozen once during class loading; it serves as the empty message, the template for
        // builders and parsers, and the source of the empty name used by clearApplyUserName.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static UserStockOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserStockOrder> PARSER;

    public static com.google.protobuf.Parser<UserStockOrder> parser() {
        // Goes through GET_PARSER, so the shared parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
