/*
 * Holds a reply with an int32 status code, a UTF-8 text message and a nested VipInfoBase, and
 * converts it to and from the protobuf binary format. Callers change it only through the nested
 * Builder, which copies its wrapped message before each private setter runs, so built messages
 * stay fixed. The lite runtime calls dynamicMethod to create instances and builders, to merge two
 * messages and to parse a stream. getSerializedSize and writeTo emit only fields that differ from
 * their defaults: zero code, empty text, null vipInfo.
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

public final class GetTeamVipInfoRsp extends
        GeneratedMessageLite<GetTeamVipInfoRsp, GetTeamVipInfoRsp.Builder> implements
        GetTeamVipInfoRspOrBuilder {
    /**
     * Shared empty reply used as the parse template and as every Builder's starting point; frozen
     * by the static block.
     */
    private static final GetTeamVipInfoRsp DEFAULT_INSTANCE = new GetTeamVipInfoRsp();
    /**
     * Filled lazily by GET_PARSER under a class lock; volatile so the unlocked check sees a
     * finished parser.
     */
    private static volatile Parser<GetTeamVipInfoRsp> PARSER;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Starts as "" and every setter rejects null, so msg_ is not null; the empty string counts as
     * unset.
     */
    private String msg_ = "";
    public static final int VIPINFO_FIELD_NUMBER = 3;
    /**
     * Null means unset; getVipInfo returns the VipInfoBase default in its place and hasVipInfo
     * tests this null.
     */
    private VipInfoBase vipInfo_;

    private GetTeamVipInfoRsp() {}

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setMsg(String value) {
        if (value == null) {
            // Null is refused; clearMsg is the way back to the empty default.
            throw new NullPointerException();
        } else {
            this.msg_ = value;
        }
    }

    private void clearMsg() {
        // Resets to the default instance's text, the empty string, which writeTo then leaves off
        // the wire.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so such input
            // never reaches msg_.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString from the String on each call; only the String form is stored.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setVipInfo(VipInfoBase value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.vipInfo_ = value;
        }
    }

    private void setVipInfo(VipInfoBase.Builder builderForValue) {
        this.vipInfo_ = (VipInfoBase) ((com.ai.marki.protobuf.VipInfoBase.Builder) builderForValue).build();
    }

    private void mergeVipInfo(VipInfoBase value) {
        // Without a stored value, or with only the default, value replaces it; otherwise fields
        // set in value overwrite the stored ones and the others stay, and buildPartial skips the
        // initialization check.
        if (this.vipInfo_ != null && this.vipInfo_ != VipInfoBase.getDefaultInstance()) {
            this.vipInfo_ = ((com.ai.marki.protobuf.VipInfoBase.Builder) VipInfoBase.newBuilder(this.vipInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.vipInfo_ = value;
        }

    }

    private void clearVipInfo() {
        this.vipInfo_ = null;
    }

    @Override
    public VipInfoBase getVipInfo() {
        // Lets callers read an unset vipInfo without a null check.
        return this.vipInfo_ == null ? VipInfoBase.getDefaultInstance() : this.vipInfo_;
    }

    @Override
    public boolean hasVipInfo() {
        return this.vipInfo_ != null;
    }

    public static GetTeamVipInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamVipInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Entry point for the lite runtime; the cases that break out of the switch fall to the
        // final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamVipInfoRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamVipInfoRsp other = (GetTeamVipInfoRsp) arg1;
                boolean codeIsSet = this.code_ != 0;
                // Under a merge a non-zero other.code_ wins: code 3 merged with 0 stays 3, merged
                // with 7 becomes 7.
                this.code_ = visitor.visitInt(codeIsSet, this.code_, other.code_ != 0, other.code_);
                // Text presence means non-empty, so merging with an other whose msg_ is "" keeps
                // the current text.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // Keeps this vipInfo when other's is null and otherwise merges other's into it.
                this.vipInfo_ = (VipInfoBase) visitor.visitMessage(this.vipInfo_, other.vipInfo_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Stops at tag 0, the end of input, or when skipField returns false for an
                // end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            // Tag 18 is field 2, length-delimited, (2 << 3) | 2;
                            // readStringRequireUtf8 fails on invalid UTF-8, and that error is
                            // wrapped below like any other.
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // Tag 26 is field 3, length-delimited, (3 << 3) | 2.
                            case 26:
                                VipInfoBase.Builder subBuilder = null;
                                // A repeated field 3 in the stream is merged into the VipInfoBase
                                // already read, not swapped for it.
                                if (this.vipInfo_ != null) {
                                    subBuilder = this.vipInfo_.toBuilder();
                                }

                                this.vipInfo_ = input.readMessage(VipInfoBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.vipInfo_);
                                    this.vipInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            case 0:
                                done = true;
                                break;
                            default:
                                // Unknown fields are skipped and not kept.
                                boolean skipped = input.skipField(tag);
                                if (!skipped) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The runtime method declares no checked exceptions, so the error leaves
                        // inside a RuntimeException with the partly parsed reply attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are converted to InvalidProtocolBufferException first so they
                        // carry the unfinished message too.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking creates at most one parser even when threads race here.
                if (PARSER == null) {
                    synchronized (GetTeamVipInfoRsp.class) {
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
        int size;
        int size1;
        // -1 means not yet computed; the cached size is reused afterwards because a built reply
        // does not change.
        size1 = this.memoizedSerializedSize;
        if (size1 != -1) {
            return size1;
        } else {
            size = 0;
            if (this.code_ != 0) {
                // Example: code_ = 1 takes 2 bytes; a negative code is sign-extended to a 10-byte
                // varint, 11 bytes with its tag.
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                // Counts the tag, a length prefix and the UTF-8 bytes, so msg "ok" costs 1 + 1 + 2
                // = 4 bytes.
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            if (this.vipInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getVipInfo());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must write the same fields getSerializedSize counts, in field-number order.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        if (this.vipInfo_ != null) {
            output.writeMessage(3, this.getVipInfo());
        }

    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipInfoRsp prototype) {
        // Copies the non-default fields of prototype into a fresh builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetTeamVipInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipInfoRsp parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetTeamVipInfoRsp parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetTeamVipInfoRsp parseFrom(InputStream input) throws IOException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length before the message bytes, letting several replies share one
        // stream.
        return (GetTeamVipInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Freezes the shared default once at class load, before anything builds from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator runs copyOnWrite before delegating to a private setter, so messages already
     * built are not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamVipInfoRsp, Builder> implements GetTeamVipInfoRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((GetTeamVipInfoRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((GetTeamVipInfoRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetTeamVipInfoRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * UTF-8 validation happens in the message's setMsgBytes, after the copy is made.
         */
        public Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public VipInfoBase getVipInfo() {
            return ((GetTeamVipInfoRsp) this.instance).getVipInfo();
        }

        @Override
        public boolean hasVipInfo() {
            return ((GetTeamVipInfoRsp) this.instance).hasVipInfo();
        }

        public Builder setVipInfo(VipInfoBase value) {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).setVipInfo(value);
            return this;
        }

        public Builder setVipInfo(VipInfoBase.Builder builderForValue) {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).setVipInfo(builderForValue);
            return this;
        }

        public Builder mergeVipInfo(VipInfoBase value) {
            // A stored vipInfo equal to the default instance is replaced by value instead of
            // merged.
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).mergeVipInfo(value);
            return this;
        }

        public Builder clearVipInfo() {
            this.copyOnWrite();
            ((GetTeamVipInfoRsp) this.instance).clearVipInfo();
            return this;
        }
    }
}
