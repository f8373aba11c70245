/*
 * Holds a response message with an int32 code (field 1) and a UTF-8 string msg (field 2), and
 * converts it to and from the protocol buffer wire format using the lite runtime. Outside code
 * cannot change an instance directly: the private setters are reached only through Builder, which
 * copies the shared instance before each change. The base class drives parsing, merging and
 * building through dynamicMethod. The immutable DEFAULT_INSTANCE serves as the template for new
 * instances, builders and the parser. Fields at their defaults (code 0, empty msg) are never
 * written, so after a round trip an absent field reads back as 0 or "".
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

public final class RecountManualDailyMomSumRsp extends
        GeneratedMessageLite<RecountManualDailyMomSumRsp, RecountManualDailyMomSumRsp.Builder> implements
        RecountManualDailyMomSumRspOrBuilder {
    /**
     * Starts msg_ as the empty string so it is never null; writeTo, getSerializedSize and VISIT
     * call msg_.isEmpty() without a null check, and clearMsg relies on the default instance
     * holding "".
     */
    private RecountManualDailyMomSumRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the unset marker; there is no separate presence flag for this
     * field.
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
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes a new ByteString from msg_ on each call, so repeated calls repeat the UTF-8
        // encoding work.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException here before msg_ is touched, which keeps msg_
        // non-null.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the private constructor set to "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding them, so msg_ only holds text
        // that survives a UTF-8 round trip.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Skipping zero follows proto3 default handling; a reader sees the same 0 whether or not
        // the field was written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class keeps -1 in memoizedSerializedSize until a size is computed; the cache
        // holds only because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Example: code 150 costs 1 tag byte plus 2 varint bytes, 3 in all, and msg "ok" adds
            // 1 tag byte, 1 length byte and 2 data bytes, for a total of 7; a negative code takes
            // 10 varint bytes, 11 with its tag.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE so the base class can create a new mutable
        // instance through dynamicMethod and fill it from the input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecountManualDailyMomSumRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecountManualDailyMomSumRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static RecountManualDailyMomSumRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountManualDailyMomSumRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountManualDailyMomSumRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RecountManualDailyMomSumRsp prototype) {
        // Starts from an empty builder and merges the prototype in; only fields where the
        // prototype holds a non-default value are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RecountManualDailyMomSumRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecountManualDailyMomSumRsp, Builder> implements
            RecountManualDailyMomSumRspOrBuilder {
        // Construct using com.ai.marki.protobuf.RecountManualDailyMomSumRsp.newBuilder()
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
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder a private copy if its instance may already be shared
            // with a built message, so earlier results of build() are not changed by this call.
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

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecountManualDailyMomSumRsp();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized; with no required
                // fields there is nothing to check.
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
                RecountManualDailyMomSumRsp other = (RecountManualDailyMomSumRsp) arg1;
                // The presence flags are plain non-zero and non-empty tests, so a 0 code or an
                // empty msg in other counts as absent and, when merging, leaves this message's
                // value in place.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag packs field number and wire type as (number << 3) | type: 8 is
                        // field 1 as a varint, 18 is field 2 as a length-delimited value, and 0
                        // marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded; skipField returns
                                // false on an end-group tag, which also stops the loop.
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
                                // Invalid UTF-8 in the input makes this call throw
                                // InvalidProtocolBufferException, which the handler below catches.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error in an unchecked exception with the partly filled message
                    // attached, so the calling parse method can unwrap it and expose what was read
                    // so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream case has no return, so once its loop ends control falls into this case
            // and the merge call returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER field makes the one parser created
                // under the class lock visible to all threads without locking on later calls.
                if (PARSER == null) {
                    synchronized (RecountManualDailyMomSumRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RecountManualDailyMomSumRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RecountManualDailyMomSumRsp();
        // Freezing the shared default instance lets getDefaultInstance hand it out and lets it be
        // reused as a template without ever being changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecountManualDailyMomSumRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecountManualDailyMomSumRsp> PARSER;

    public static Parser<RecountManualDailyMomSumRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
