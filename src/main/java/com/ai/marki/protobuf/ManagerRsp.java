/*
 * Holds a response of an int code, a UTF-8 string msg, and int role and limit values, encoded in
 * the protobuf lite wire format. Zero ints and an empty msg are left out of the output, so a
 * default response serializes to no bytes. Built messages do not change: the private setters are
 * reached only through the nested Builder, which calls copyOnWrite before each change. Parsing is
 * delegated to the library, which calls dynamicMethod with MERGE_FROM_STREAM to read tags into the
 * fields. The frozen DEFAULT_INSTANCE seeds builders, parsing and the lazily created PARSER. msg_
 * is kept non-null, since the isEmpty checks depend on that.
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.ManagerRsp}
 */
public final class ManagerRsp extends
        GeneratedMessageLite<ManagerRsp, ManagerRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ManagerRsp)
        ManagerRspOrBuilder {
    private ManagerRsp() {
        // Starting msg_ at "" keeps it non-null from the start; every later assignment also
        // rejects or never produces null.
        msg_ = "";
    }

    /**
     * The wire tag is (1 << 3) | 0 = 8, the varint wire type.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Reached only through Builder.setCode, after copyOnWrite has run.
        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to zero removes the field from the encoding.
        code_ = 0;
    }

    /**
     * The wire tag is (2 << 3) | 2 = 18, because strings use length-delimited wire type 2.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 again on every call, returning a new ByteString each time.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null value is rejected with a NullPointerException before anything is stored.
        Objects.requireNonNull(value);


        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is "", so clearing leaves an empty string and the field is
        // then omitted.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with an IllegalArgumentException before msg_
        // is touched.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * The wire tag is (3 << 3) | 0 = 24.
     */
    public static final int ROLE_FIELD_NUMBER = 3;
    private int role_;

    /**
     * <code>int32 role = 3;</code>
     *
     * @return The role.
     */
    @Override
    public int getRole() {
        return role_;
    }

    /**
     * <code>int32 role = 3;</code>
     *
     * @param value The role to set.
     */
    private void setRole(int value) {

        role_ = value;
    }

    /**
     * <code>int32 role = 3;</code>
     */
    private void clearRole() {

        role_ = 0;
    }

    /**
     * The wire tag is (4 << 3) | 0 = 32.
     */
    public static final int LIMIT_FIELD_NUMBER = 4;
    private int limit_;

    /**
     * <code>int32 limit = 4;</code>
     *
     * @return The limit.
     */
    @Override
    public int getLimit() {
        return limit_;
    }

    /**
     * <code>int32 limit = 4;</code>
     *
     * @param value The limit to set.
     */
    private void setLimit(int value) {

        // Reached only through Builder.setLimit, after copyOnWrite has run.
        limit_ = value;
    }

    /**
     * <code>int32 limit = 4;</code>
     */
    private void clearLimit() {

        limit_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero values are skipped; code = 3 writes tag 8 and then varint 3.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An empty msg is skipped; a non-empty one is written as tag 18, a byte-length varint, and
        // then its UTF-8 bytes.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (role_ != 0) {
            output.writeInt32(3, role_);
        }
        if (limit_ != 0) {
            output.writeInt32(4, limit_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks the size as not yet computed; once it is computed, later calls return
        // the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A negative code becomes a ten-byte varint, so code = -1 costs 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // The size is tag plus length prefix plus UTF-8 byte count: "ok" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (role_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, role_);
        }
        if (limit_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, limit_);
        }
        // These conditions mirror the ones in writeTo; if they diverge, the cached size no longer
        // matches the bytes actually written.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ManagerRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ManagerRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagerRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ManagerRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagerRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ManagerRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes as one message, so several
     * responses can follow each other on one stream.
     */
    public static ManagerRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagerRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagerRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ManagerRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE's builder starts with zero ints and an empty msg.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ManagerRsp prototype) {
        // Merging copies only the prototype's non-zero ints and non-empty msg onto the empty
        // builder, which gives an equal copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ManagerRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ManagerRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ManagerRsp)
            ManagerRspOrBuilder {
        // Construct using ManagerRsp.newBuilder()
        private Builder() {
            // The builder points at DEFAULT_INSTANCE until the first copyOnWrite gives it a
            // mutable instance of its own.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come first, so DEFAULT_INSTANCE and any message already built stay
            // unchanged.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            // Delegates to the instance, so each call encodes msg again into a new ByteString.
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // The null check inside the instance setter runs after copyOnWrite, so a rejected
            // value can still leave the builder holding a fresh copy, with its fields unchanged.
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws there, and the msg held by the builder stays as it was.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>int32 role = 3;</code>
         *
         * @return The role.
         */
        @Override
        public int getRole() {
            return instance.getRole();
        }

        /**
         * <code>int32 role = 3;</code>
         *
         * @param value The role to set.
         * @return This builder for chaining.
         */
        public Builder setRole(int value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        /**
         * <code>int32 role = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRole() {
            copyOnWrite();
            instance.clearRole();
            return this;
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @return The limit.
         */
        @Override
        public int getLimit() {
            return instance.getLimit();
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @param value The limit to set.
         * @return This builder for chaining.
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ManagerRsp)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes its generic operations (building, merging, parsing, parser lookup)
        // through this switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance with msg "", used for builder copies and as the parse
                // target.
                return new ManagerRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a scalar or an immutable String, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ManagerRsp other = (ManagerRsp) arg1;
                // The visitor gets each side's value and whether it is set; when merging, a
                // non-zero other code replaces this one, and zero keeps the current value.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                // For msg, "set" means non-empty; merging a response whose msg is "" keeps the
                // existing text.
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                role_ = visitor.visitInt(role_ != 0, role_, other.role_ != 0, other.role_);
                limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0, other.limit_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags, such as fields this version does not know, are
                                // skipped and discarded; skipField returns false on an end-group
                                // tag, which stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which the catch below reports with the partly filled message.
                                String s = input.readStringRequireUtf8();


                                // If msg appears more than once in the input, the last value read
                                // wins.
                                msg_ = s;
                                break;
                            }
                            case 24: {

                                role_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                // Tag 32 is field 4 with the varint wire type; a negative limit
                                // arrives as a ten-byte varint.
                                limit_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped, with the partly filled message attached,
                    // because dynamicMethod cannot throw it directly.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException is turned into an InvalidProtocolBufferException, so
                    // callers see a single failure type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop; the parsed values are in
            // this instance, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later callers skip the lock,
                // and the second check ensures only one parser is ever created.
                if (PARSER == null) {
                    synchronized (ManagerRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for an operation this message does not handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.ManagerRsp)
    private static final ManagerRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ManagerRsp();
        // Frozen because builders and parse calls all share it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ManagerRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<ManagerRsp> PARSER;

    public static Parser<ManagerRsp> parser() {
        // getParserForType goes through GET_PARSER, so the shared parser is created lazily on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
