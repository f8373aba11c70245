/*
 * Holds a two-field response message, an int32 code (field 1) and a string msg (field 2), and
 * converts it to and from the protobuf wire format. Callers change values only through the nested
 * Builder, whose setters first call copyOnWrite and then the private setters here. writeTo and
 * getSerializedSize emit only fields that differ from zero or empty. dynamicMethod is the entry
 * the protobuf-lite base class calls to create instances, merge, parse streams and hand out the
 * shared parser. Every static parse helper starts from the immutable DEFAULT_INSTANCE.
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
 * Protobuf type {@code TakeALeaveRsp}
 */
public final class TakeALeaveRsp extends
        GeneratedMessageLite<TakeALeaveRsp, TakeALeaveRsp.Builder> implements
        TakeALeaveRspOrBuilder {
    /**
     * Starts msg_ at the empty string so it is not null; writeTo, getSerializedSize and VISIT all
     * call msg_.isEmpty() and depend on that.
     */
    private TakeALeaveRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "not set": a code of 0 is never written, so a reader cannot tell 0 from an
     * absent field.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Private and reached only through Builder.setCode after copyOnWrite, so the instance
        // changed here is the builder's own copy.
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
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ again on every call, so each call allocates a new ByteString of its UTF-8
        // bytes.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null value fails here with NullPointerException before msg_ changes; clearMsg is the
        // way to reset the field.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string from the constructor, so after this the
        // field is left out of the output.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so msg_ can
        // be read back by readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero code writes nothing, and parsing then leaves code_ at zero, so the round trip
        // still matches.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // This check and the matching one in getSerializedSize must stay in step, or the
        // precomputed size will not match the bytes written.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned from the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // One tag byte plus the varint: code 5 costs 1 + 1 = 2 bytes, while a negative code is
            // sign-extended to a 10-byte varint and costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length prefix, then the UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // The cache is never reset here, so fields must not change after the first call.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload gives DEFAULT_INSTANCE to the base class as the prototype; fields
     * missing from the input keep their zero or empty defaults.
     */
    public static TakeALeaveRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many message bytes, so several messages can
     * follow one another in one stream.
     */
    public static TakeALeaveRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the shared default; its first setter copies it, so
        // DEFAULT_INSTANCE itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TakeALeaveRsp prototype) {
        // Merges the prototype over the defaults: a nonzero code and a non-empty msg are taken,
        // while zero or empty ones leave the defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TakeALeaveRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TakeALeaveRsp, Builder> implements
            TakeALeaveRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TakeALeaveRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come first; without it the setter could write into DEFAULT_INSTANCE
            // or into a message already returned by build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }
    /**
     * The protobuf-lite base class calls this one method for instance creation, merging, parsing
     * and parser lookup; an operation without a case ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TakeALeaveRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TakeALeaveRsp other = (TakeALeaveRsp) arg1;
                // Each side's "has value" flag is nonzero or non-empty; when merging, a set value
                // in other replaces this one, so merging code 0 into code 7 keeps 7 while merging
                // 3 gives 3.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tag after tag until the input ends or skipField stops on an end-group tag;
                // if a field appears twice, the last value wins.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept, so they are lost on
                                // re-serialization.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 shifted left three bits with wire type 0 (varint):
                            // (1 << 3) | 0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited value; invalid
                            // UTF-8 throws InvalidProtocolBufferException.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; setUnfinishedMessage attaches the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so there
                        // is one exception type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by fall-through when the merge loop ends; the parsed data was
                // written into this instance, not into the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER and the second null check inside the
                // lock mean concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (TakeALeaveRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TakeALeaveRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final TakeALeaveRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and then made immutable; it backs getDefaultInstance,
        // every new builder and the parser.
        DEFAULT_INSTANCE = new TakeALeaveRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TakeALeaveRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TakeALeaveRsp> PARSER;

    public static Parser<TakeALeaveRsp> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, which creates PARSER on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
