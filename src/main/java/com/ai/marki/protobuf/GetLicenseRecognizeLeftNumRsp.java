/*
 * Holds a response made of a status code, a text message, two flags, a 64-bit count and an
 * optional nested VipInfoBase, and converts it to and from the protobuf wire format through the
 * protobuf-lite runtime. Values change only through the nested Builder, which calls copyOnWrite
 * and then forwards to the private setters of the instance it wraps; the message itself exposes
 * only getters. writeTo and getSerializedSize skip every field still at its default value.
 * dynamicMethod is the single hook the runtime calls to create instances, merge, parse streams and
 * hand out the shared parser. DEFAULT_INSTANCE, built and frozen in the static block, is the
 * template that builders and parsers start from.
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

public final class GetLicenseRecognizeLeftNumRsp extends
        GeneratedMessageLite<GetLicenseRecognizeLeftNumRsp, GetLicenseRecognizeLeftNumRsp.Builder> implements
        GetLicenseRecognizeLeftNumRspOrBuilder {
    /**
     * Wire field numbers. Each must match the numbers passed in writeTo and the tags matched in
     * MERGE_FROM_STREAM, where tag = number * 8 + wire type: for example, msg is field 2 with
     * length-delimited type 2, so its tag is 2 * 8 + 2 = 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message, made immutable in the static block. It is returned by
     * getDefaultInstance and used as the starting point for newBuilder and for every parse call.
     */
    private static final GetLicenseRecognizeLeftNumRsp DEFAULT_INSTANCE;
    public static final int LEFTNUM_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEEDCHARGE_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so that a thread that sees a non-null
     * value also sees a fully constructed parser.
     */
    private static volatile Parser<GetLicenseRecognizeLeftNumRsp> PARSER = null;
    public static final int USETEAMVIP_FIELD_NUMBER = 5;
    public static final int VIPINFO_FIELD_NUMBER = 6;
    private int code_;
    private long leftNum_;
    /**
     * Never null: the constructor sets it to "" and both setters reject null.
     */
    private String msg_;
    private boolean needCharge_;
    private boolean useTeamVip_;
    /**
     * Null means the field is absent, which is what hasVipInfo tests; getVipInfo substitutes the
     * default instance instead of returning null.
     */
    private VipInfoBase vipInfo_;

    /**
     * Mutable front end for the message. Each mutator calls copyOnWrite first, so a message
     * already returned by build() is copied rather than changed in place.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetLicenseRecognizeLeftNumRsp, Builder> implements
            GetLicenseRecognizeLeftNumRspOrBuilder {
        private Builder() {
            // Starts from the frozen default instance; the first mutator swaps in a writable copy
            // before changing anything.
            super(GetLicenseRecognizeLeftNumRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearMsg();
            return this;
        }

        public boolean getNeedCharge() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getNeedCharge();
        }

        public Builder setNeedCharge(boolean value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setNeedCharge(value);
            return this;
        }

        public Builder clearNeedCharge() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearNeedCharge();
            return this;
        }

        public long getLeftNum() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getLeftNum();
        }

        public Builder setLeftNum(long value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setLeftNum(value);
            return this;
        }

        public Builder clearLeftNum() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearLeftNum();
            return this;
        }

        public boolean getUseTeamVip() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getUseTeamVip();
        }

        public Builder setUseTeamVip(boolean value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setUseTeamVip(value);
            return this;
        }

        public Builder clearUseTeamVip() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearUseTeamVip();
            return this;
        }

        public boolean hasVipInfo() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).hasVipInfo();
        }

        public VipInfoBase getVipInfo() {
            return ((GetLicenseRecognizeLeftNumRsp) this.instance).getVipInfo();
        }

        public Builder setVipInfo(VipInfoBase value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setVipInfo(value);
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to builderForValue do not reach
         * this message.
         */
        public Builder setVipInfo(com.ai.marki.protobuf.VipInfoBase.Builder builderForValue) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).setVipInfo(builderForValue);
            return this;
        }

        public Builder mergeVipInfo(VipInfoBase value) {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).mergeVipInfo(value);
            return this;
        }

        public Builder clearVipInfo() {
            copyOnWrite();
            ((GetLicenseRecognizeLeftNumRsp) this.instance).clearVipInfo();
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new GetLicenseRecognizeLeftNumRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only msg_ needs an explicit start value. The other fields keep Java's 0, false and null,
     * which match the wire defaults that writeTo skips.
     */
    private GetLicenseRecognizeLeftNumRsp() {
        this.msg_ = "";
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the string as UTF-8 on every call, producing a new ByteString each time.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ keeps its old value when
        // the input is bad.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void clearMsg() {
        // Restores the default instance's value, which is the "" set in the constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public boolean getNeedCharge() {
        return this.needCharge_;
    }

    private void setNeedCharge(boolean value) {
        this.needCharge_ = value;
    }

    private void clearNeedCharge() {
        this.needCharge_ = false;
    }

    public long getLeftNum() {
        return this.leftNum_;
    }

    private void setLeftNum(long value) {
        this.leftNum_ = value;
    }

    private void clearLeftNum() {
        this.leftNum_ = 0;
    }

    public boolean getUseTeamVip() {
        return this.useTeamVip_;
    }

    private void setUseTeamVip(boolean value) {
        this.useTeamVip_ = value;
    }

    private void clearUseTeamVip() {
        this.useTeamVip_ = false;
    }

    /**
     * Unlike getVipInfo, this tells an absent value apart from one that is present but empty.
     */
    public boolean hasVipInfo() {
        return this.vipInfo_ != null;
    }

    public VipInfoBase getVipInfo() {
        return this.vipInfo_ == null ? VipInfoBase.getDefaultInstance() : this.vipInfo_;
    }

    private void setVipInfo(VipInfoBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.vipInfo_ = value;
    }

    private void setVipInfo(com.ai.marki.protobuf.VipInfoBase.Builder builderForValue) {
        // The value is fixed at build time, and the result replaces any existing value outright
        // instead of merging with it.
        this.vipInfo_ = (VipInfoBase) builderForValue.build();
    }

    /**
     * When nothing is stored, or only the shared default, the incoming value is adopted as is.
     * Otherwise a builder seeded with the current value merges the incoming one field by field: if
     * the current value sets only A and the incoming one sets only B, the result has both, and
     * where both set a scalar, the incoming value wins. buildPartial skips the initialization
     * check.
     */
    private void mergeVipInfo(VipInfoBase value) {
        if (this.vipInfo_ == null || this.vipInfo_ == VipInfoBase.getDefaultInstance()) {
            this.vipInfo_ = value;
        } else {
            this.vipInfo_ = (VipInfoBase) ((com.ai.marki.protobuf.VipInfoBase.Builder) VipInfoBase
                    .newBuilder(this.vipInfo_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearVipInfo() {
        this.vipInfo_ = null;
    }

    /**
     * Writes fields in ascending number order, so a message holding only defaults encodes to zero
     * bytes. vipInfo is written whenever it is non-null, even if it is empty. Every condition here
     * must mirror getSerializedSize so that the computed length matches the bytes actually
     * written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.needCharge_) {
            output.writeBool(3, this.needCharge_);
        }
        if (this.leftNum_ != 0) {
            output.writeInt64(4, this.leftNum_);
        }
        if (this.useTeamVip_) {
            output.writeBool(5, this.useTeamVip_);
        }
        if (this.vipInfo_ != null) {
            output.writeMessage(6, getVipInfo());
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. For example,
     * code_ = 5 with all other fields at their defaults gives 1 tag byte plus 1 varint byte, so
     * the size is 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.needCharge_) {
            size += CodedOutputStream.computeBoolSize(3, this.needCharge_);
        }
        if (this.leftNum_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.leftNum_);
        }
        if (this.useTeamVip_) {
            size += CodedOutputStream.computeBoolSize(5, this.useTeamVip_);
        }
        if (this.vipInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getVipInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands the DEFAULT_INSTANCE template to the runtime, and malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static GetLicenseRecognizeLeftNumRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(InputStream input) throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null when the stream is already at its end.
     */
    public static GetLicenseRecognizeLeftNumRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLicenseRecognizeLeftNumRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLicenseRecognizeLeftNumRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetLicenseRecognizeLeftNumRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Starts from the empty default, so every field begins absent or zero.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies into the new builder only the fields of prototype that are set.
     */
    public static Builder newBuilder(GetLicenseRecognizeLeftNumRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLicenseRecognizeLeftNumRsp();
            // A non-null return reports the message as initialized. No field is required, so every
            // instance passes.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, because the message has no repeated or map fields.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each visitor call receives a presence flag and a value for this message and for
            // other. For booleans the value doubles as its own flag, since false is the default. A
            // merging visitor, for instance, turns code_ 0 with other.code_ 7 into 7.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetLicenseRecognizeLeftNumRsp other = (GetLicenseRecognizeLeftNumRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                boolean thisNeedCharge = this.needCharge_;
                boolean otherNeedCharge = other.needCharge_;
                this.needCharge_ = visitor.visitBoolean(thisNeedCharge, thisNeedCharge, otherNeedCharge, otherNeedCharge);
                this.leftNum_ = visitor.visitLong(this.leftNum_ != 0, this.leftNum_, other.leftNum_ != 0, other.leftNum_);
                boolean thisUseTeamVip = this.useTeamVip_;
                boolean otherUseTeamVip = other.useTeamVip_;
                this.useTeamVip_ = visitor.visitBoolean(thisUseTeamVip, thisUseTeamVip, otherUseTeamVip, otherUseTeamVip);
                this.vipInfo_ = (VipInfoBase) visitor.visitMessage(this.vipInfo_, other.vipInfo_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads until readTag returns 0, which marks the end of input, or until skipField
                // returns false, which marks an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.needCharge_ = input.readBool();
                        } else if (tag == 32) {
                            this.leftNum_ = input.readInt64();
                        } else if (tag == 40) {
                            this.useTeamVip_ = input.readBool();
                        } else if (tag == 50) {
                            // When a value already exists (a second occurrence of field 6, or
                            // parsing into a populated message), the new occurrence is merged onto
                            // the old one rather than replacing it.
                            com.ai.marki.protobuf.VipInfoBase.Builder subBuilder = null;
                            if (this.vipInfo_ != null) {
                                subBuilder = (com.ai.marki.protobuf.VipInfoBase.Builder) this.vipInfo_.toBuilder();
                            }
                            this.vipInfo_ = (VipInfoBase) input.readMessage(VipInfoBase.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.vipInfo_);
                                this.vipInfo_ = (VipInfoBase) subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors cannot leave dynamicMethod, so they are wrapped in
                        // a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The parsed fields now live in this instance.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check keeps two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetLicenseRecognizeLeftNumRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetLicenseRecognizeLeftNumRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared parser that the GET_PARSER case creates.
     */
    public static Parser<GetLicenseRecognizeLeftNumRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
