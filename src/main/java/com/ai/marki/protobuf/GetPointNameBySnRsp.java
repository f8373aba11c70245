/*
 * Defines an immutable protobuf-lite response message with an int32 code as field 1, a string msg
 * as field 2 and a string pointName as field 3. Its Builder is the only public way to change it:
 * each setter copies the instance first and then forwards to a private setter. dynamicMethod
 * answers the lite runtime's calls for new instances, visitor merging, stream parsing and the
 * lazily built parser. Every static parse helper decodes against DEFAULT_INSTANCE. Serialization
 * leaves out a zero code and empty strings, and caches the computed size.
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

public final class GetPointNameBySnRsp extends GeneratedMessageLite<GetPointNameBySnRsp, GetPointNameBySnRsp.Builder> implements GetPointNameBySnRspOrBuilder {
    /**
     * Field numbers from the wire schema. The parse loop's tags are field number times eight plus
     * wire type: 8 for the varint code, and 18 and 26 for the two length-delimited strings.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype for every parse, builder and default; it is frozen in the static
     * block.
     */
    private static final GetPointNameBySnRsp DEFAULT_INSTANCE = new GetPointNameBySnRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created once in GET_PARSER. It is volatile so the double-checked read sees a fully built
     * parser.
     */
    private static volatile Parser<GetPointNameBySnRsp> PARSER = null;
    public static final int POINTNAME_FIELD_NUMBER = 3;
    /**
     * Zero is both the default and the unset state. A code of 0 is never written, so a receiver
     * cannot tell it from an absent one.
     */
    private int code_;
    private String msg_ = "";
    private String pointName_ = "";

    private GetPointNameBySnRsp() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several responses can share one
     * stream.
     */
    public static GetPointNameBySnRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPointNameBySnRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them into msg.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setPointName(String value) {
        if (value != null) {
            this.pointName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPointNameBytes(ByteString value) {
        if (value != null) {
            // Same UTF-8 check as for msg, applied to pointName.
            checkByteStringIsUtf8(value);
            this.pointName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPointNameBySnRsp();
            // A non-null result counts as initialized, so every instance passes; no field is
            // checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPointNameBySnRsp other = (GetPointNameBySnRsp) arg1;
                // Visitor merge: each field takes other's value only when other's is non-zero or
                // non-empty. Merging in a response with code 0 therefore keeps this one's code.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.pointName_ = visitor.visitString(!this.pointName_.isEmpty(), this.pointName_, !other.pointName_.isEmpty(), other.pointName_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.pointName_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Breaks to the shared default returned after the switch.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: at most one parser is created, and later calls skip the
                // lock.
                if (PARSER == null) {
                    synchronized (GetPointNameBySnRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cache holds because built messages are not
        // changed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Examples: code 200 needs a two-byte varint, so 3 bytes with its tag. Code -1 is
        // sign-extended to a ten-byte varint, so 11 bytes. Code 0 adds nothing.
        int i = this.code_;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // pointName "X1" adds 4 bytes: tag, length 2, and two bytes of text.
        if (!this.pointName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getPointName());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same field order and presence rules as getSerializedSize, and the two must
        // change in step.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!this.pointName_.isEmpty()) {
            output.writeString(3, getPointName());
        }
    }

    /**
     * The builder starts empty and merges in every field set in prototype, so later edits leave
     * prototype unchanged.
     */
    public static Builder newBuilder(GetPointNameBySnRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetPointNameBySnRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPointNameBySnRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPointNameBySnRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPointNameBySnRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPointNameBySnRsp parseFrom(InputStream input) throws IOException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPointNameBySnRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearCode() {
        // Zero is also the unset state, so a cleared code is no longer written.
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets msg to the shared default's value, so a cleared msg is left out when written.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearPointName() {
        this.pointName_ = getDefaultInstance().getPointName();
    }

    public static GetPointNameBySnRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPointNameBySnRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Any int is accepted; negative values cost ten bytes of varint on the wire.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString on every call; no encoded copy is kept.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public String getPointName() {
        return this.pointName_;
    }

    @Override
    public ByteString getPointNameBytes() {
        return ByteString.copyFromUtf8(this.pointName_);
    }

    static {
        // Freezes the shared default before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around a private message copy. copyOnWrite runs before every change, so a
     * message already built is not changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetPointNameBySnRsp, Builder> implements GetPointNameBySnRspOrBuilder {
        private Builder() {
            super(GetPointNameBySnRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((GetPointNameBySnRsp) this.instance).getCode();
        }

        @Override
        public String getMsg() {
            return ((GetPointNameBySnRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetPointNameBySnRsp) this.instance).getMsgBytes();
        }

        @Override
        public String getPointName() {
            return ((GetPointNameBySnRsp) this.instance).getPointName();
        }

        @Override
        public ByteString getPointNameBytes() {
            return ((GetPointNameBySnRsp) this.instance).getPointNameBytes();
        }

        /**
         * Setting 0 has the same effect as clearCode: the field is then left out when written.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder setPointName(String value) {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).setPointName(value);
            return this;
        }

        public Builder setPointNameBytes(ByteString value) {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).setPointNameBytes(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearPointName() {
            copyOnWrite();
            ((GetPointNameBySnRsp) this.instance).clearPointName();
            return this;
        }
    }
}
