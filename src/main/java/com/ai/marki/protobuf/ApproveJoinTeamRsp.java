/*
 * Holds a response with three proto3 fields, an int32 code, an int64 opId and a UTF-8 string msg,
 * and converts it to and from the protobuf wire format through the lite runtime. Once built, an
 * instance is not changed, because the private setters are reached only through the nested
 * Builder, which calls copyOnWrite before each change. The static parseFrom and parseDelimitedFrom
 * overloads all hand the shared DEFAULT_INSTANCE to the base class, which drives dynamicMethod to
 * create a mutable instance and fill it from the stream. writeTo and getSerializedSize do the
 * reverse and skip every field still at its default value.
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
 * Protobuf type {@code com.ai.marki.protobuf.ApproveJoinTeamRsp}
 */
public  final class ApproveJoinTeamRsp extends
        GeneratedMessageLite<ApproveJoinTeamRsp,
        ApproveJoinTeamRsp.Builder> implements
        ApproveJoinTeamRspOrBuilder {
    /**
     * msg_ starts empty, not null, so getMsg, writeTo and the isEmpty checks need no null guard.
     */
    private ApproveJoinTeamRsp() {
        msg_ = "";
    }
    /**
     * Field 1 and field 2 below are varints, wire type 0, so the tags the parser reads for them
     * are 1 << 3 = 8 and 2 << 3 = 16.
     */
    public static final int CODE_FIELD_NUMBER = 1;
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

        // Any int is accepted; storing 0 makes the field look unset, because writeTo then leaves
        // it out.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int OPID_FIELD_NUMBER = 2;
    private long opId_;
    /**
     * <code>int64 opId = 2;</code>
     */
    @Override
    public long getOpId() {
        return opId_;
    }
    /**
     * <code>int64 opId = 2;</code>
     */
    private void setOpId(long value) {

        opId_ = value;
    }
    /**
     * <code>int64 opId = 2;</code>
     */
    private void clearOpId() {

        opId_ = 0L;
    }

    /**
     * Field 3 is length-delimited, wire type 2, so its tag is 3 << 3 | 2 = 26.
     */
    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException before the assignment, so msg_ keeps its old
        // value.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so this setter never
        // stores a lossy decoding.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero code, a zero opId or an empty msg is not written, and a reader gets the same
        // defaults back; for example code 0, opId 7 and msg "" produce only the opId field.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (opId_ != 0L) {
            output.writeInt64(2, opId_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(3, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached value is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present field adds its tag size plus its value size. For example code 1 alone gives
        // 1 + 1 = 2 bytes, while a negative code takes 10 value bytes because int32 is
        // sign-extended to 64 bits.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (opId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, opId_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ApproveJoinTeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the base class as the prototype; the base
        // class then calls dynamicMethod to make a mutable instance and fill it, and throws
        // InvalidProtocolBufferException for malformed input.
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, data);
    }
    public static ApproveJoinTeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApproveJoinTeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApproveJoinTeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApproveJoinTeamRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input);
    }
    public static ApproveJoinTeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApproveJoinTeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input);
    }
    public static ApproveJoinTeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApproveJoinTeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input);
    }
    public static ApproveJoinTeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(ApproveJoinTeamRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance; the builder works on a separate instance of
        // its own, so the default is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApproveJoinTeamRsp prototype) {
        // Merging into an empty builder copies each field of prototype that is not 0 or empty; the
        // rest stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ApproveJoinTeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ApproveJoinTeamRsp, Builder> implements
            ApproveJoinTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.ApproveJoinTeamRsp.newBuilder()
        private Builder() {
            // super(DEFAULT_INSTANCE) gives the builder its own working message in instance; each
            // setter below calls copyOnWrite first, so a message already returned by build is not
            // changed by later builder calls.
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
         * <code>int64 opId = 2;</code>
         */
        @Override
        public long getOpId() {
            return instance.getOpId();
        }
        /**
         * <code>int64 opId = 2;</code>
         */
        public Builder setOpId(long value) {
            copyOnWrite();
            instance.setOpId(value);
            return this;
        }
        /**
         * <code>int64 opId = 2;</code>
         */
        public Builder clearOpId() {
            copyOnWrite();
            instance.clearOpId();
            return this;
        }

        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite base class asks for new instances, builders,
        // merging, parsing and the parser; any other MethodToInvoke value reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApproveJoinTeamRsp();
            }
            // No field is required, so the non-null result that reports the message as initialized
            // is returned without any check.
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
                Visitor visitor = (Visitor) arg0;
                ApproveJoinTeamRsp other = (ApproveJoinTeamRsp) arg1;
                // Presence of each scalar is its non-default test. When merging, a non-default
                // value in other replaces this one: code 5 merged with other.code 0 stays 5, while
                // opId 3 merged with other.opId 9 becomes 9.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                opId_ = visitor.visitLong(opId_ != 0L, opId_, other.opId_ != 0L, other.opId_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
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
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised fields are skipped and not kept; skipField returns
                                // false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Case labels match by value, so listing default first shadows
                            // nothing; if a field appears more than once in the stream, the last
                            // value read wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                opId_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Bytes that are not valid UTF-8 make this read throw
                                // InvalidProtocolBufferException, which the catch below handles.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave it
                    // wrapped in RuntimeException, carrying this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream case has no return, so after its loop control falls into this case and
            // returns DEFAULT_INSTANCE; the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates it at most once, even when
                // threads race, and later calls skip the lock.
                if (PARSER == null) {    synchronized (ApproveJoinTeamRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ApproveJoinTeamRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ApproveJoinTeamRsp DEFAULT_INSTANCE;
    static {
        // Built and made immutable when the class loads, before any parse or builder call can use
        // it as a prototype.
        DEFAULT_INSTANCE = new ApproveJoinTeamRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApproveJoinTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ApproveJoinTeamRsp> PARSER;

    public static Parser<ApproveJoinTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
