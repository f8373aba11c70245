/*
 * Holds a response with an int32 code and a string msg, and converts it to and from protobuf wire
 * bytes on the lite runtime. Outside callers cannot change an instance directly; changes go
 * through the nested Builder, which copies its wrapped instance on write and then calls the
 * private mutators here. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod to make a mutable instance
 * and fill it from the stream. Writing uses writeTo and getSerializedSize, which must skip exactly
 * the same default-valued fields.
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
 * Protobuf type {@code DelMomPhotoTagRsp}
 */
public final class DelMomPhotoTagRsp extends
        GeneratedMessageLite<
                DelMomPhotoTagRsp, DelMomPhotoTagRsp.Builder> implements
        DelMomPhotoTagRspOrBuilder {

    /**
     * Starts msg_ as the empty string so it is never null; writeTo, getSerializedSize and the
     * VISIT case call isEmpty on it without a null check.
     */
    private DelMomPhotoTagRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the not-set value, so a code of 0 is never written to the wire.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ into a new ByteString on each call rather than caching the bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null, keeping the never-null rule set up in the constructor.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which is the empty string from the private
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, so msg_ only ever holds text that decodes
        // cleanly.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default, 0 or empty, are omitted; a reader then gets the default
        // back, so the round trip still holds.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once computed, the size is stored in memoizedSerializedSize
        // and reused on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // One tag byte plus the varint value, e.g. code 5 gives 1 + 1 = 2 bytes; a negative
            // code is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // Must use the same emptiness test as writeTo, or the reported size would not match the
        // bytes written.
        if (!msg_.isEmpty()) {
            // Tag, length prefix and UTF-8 bytes, e.g. msg "ok" adds 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DelMomPhotoTagRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE to the runtime, which uses it to create a fresh
        // mutable instance and fill it through the MERGE_FROM_STREAM case.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DelMomPhotoTagRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMomPhotoTagRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DelMomPhotoTagRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMomPhotoTagRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DelMomPhotoTagRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can follow one
     * another in one stream.
     */
    public static DelMomPhotoTagRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DelMomPhotoTagRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DelMomPhotoTagRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DelMomPhotoTagRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default, so a fresh builder holds code 0 and an empty msg.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DelMomPhotoTagRsp prototype) {
        // Merges the prototype into a default-based builder through the VISIT case, so its
        // non-default fields are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DelMomPhotoTagRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DelMomPhotoTagRsp, Builder> implements
            DelMomPhotoTagRspOrBuilder {
        // Construct using com.ai.marki.protobuf.DelMomPhotoTagRsp.newBuilder()
        private Builder() {
            // The builder wraps the default instance until its first mutation copies it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come first so a message already returned by build is not changed by
            // this builder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }
    /**
     * The lite runtime dispatches its per-type operations through this switch; any operation not
     * handled here throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DelMomPhotoTagRsp();
            }
            case IS_INITIALIZED: {
                // A non-null answer tells the runtime the message is initialized; no field here
                // has a requirement to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the fields are an int and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DelMomPhotoTagRsp other = (DelMomPhotoTagRsp) arg1;
                // Each field is passed with its presence test, non-zero or non-empty, for both
                // sides, and the visitor decides the result; when merging, a set value from other
                // replaces this one.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (number << 3) | type; 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type 0: (1 << 3) | 0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type 2: (2 << 3) | 2;
                            // the read rejects bytes that are not valid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped instead of failing, so input with
                                // extra fields still parses; skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown as RuntimeException carrying this partly
                        // filled message; plain IOExceptions are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM falls through to here once reading stops; the parsed values
                // live in this object, and the returned default instance carries none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once and
                // lets later calls skip the lock.
                if (PARSER == null) {    synchronized (DelMomPhotoTagRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<DelMomPhotoTagRsp>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DelMomPhotoTagRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DelMomPhotoTagRsp();
        // Freezes the shared default, which parsing and newBuilder start from and which clearMsg
        // reads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DelMomPhotoTagRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DelMomPhotoTagRsp> PARSER;

    public static Parser<DelMomPhotoTagRsp> parser() {
        // Asks the default instance for its parser, which reaches the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
