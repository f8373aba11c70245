/*
 * Carries a reply made of an int32 code (field 1), a string msg (field 2) and an optional nested
 * UserVIPInfo (field 3), and converts it to and from protocol buffer wire bytes with the lite
 * runtime. As with the request message, a static immutable DEFAULT_INSTANCE seeds the builders and
 * parsers, and the library drives parsing and merging through dynamicMethod. A code of zero, an
 * empty msg and a null userVIPInfo_ each count as unset and are left out of the encoding.
 * getUserVIPInfo returns UserVIPInfo's default instance in place of null. Changes go through
 * Builder, which copies its instance before each set, merge or clear.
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

public final class GetVipInfoByHdidRsp extends GeneratedMessageLite<GetVipInfoByHdidRsp, GetVipInfoByHdidRsp.Builder> implements GetVipInfoByHdidRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final GetVipInfoByHdidRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily under a lock in GET_PARSER; volatile so other threads see it only once it is
     * fully built.
     */
    private static volatile Parser<GetVipInfoByHdidRsp> PARSER = null;
    public static final int USERVIPINFO_FIELD_NUMBER = 3;
    /**
     * 0 is the unset value and is never written.
     */
    private int code_;
    private String msg_ = "";
    /**
     * Null means field 3 is absent; hasUserVIPInfo reports this, and getUserVIPInfo covers it with
     * the default instance.
     */
    private UserVIPInfo userVIPInfo_;

    private GetVipInfoByHdidRsp() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVipInfoByHdidRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetVipInfoByHdidRsp getVipInfoByHdidRsp = (GetVipInfoByHdidRsp) arg1;
                // Non-zero flags mark each side as present; the visitor picks the merged value
                // from them.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getVipInfoByHdidRsp.code_ != 0, getVipInfoByHdidRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getVipInfoByHdidRsp.msg_.isEmpty(), getVipInfoByHdidRsp.msg_);
                // The nested message gets no presence flag because null already marks it absent;
                // the visitor merges the two values.
                this.userVIPInfo_ = visitor.visitMessage(this.userVIPInfo_, getVipInfoByHdidRsp.userVIPInfo_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                // Loops over tags until input ends; fields may arrive in any order and may repeat,
                // and later scalar values replace earlier ones.
                while (!done) {
                    try {
                        int readTag = ((CodedInputStream) arg0).readTag();
                        if (readTag != 0) {
                            // A tag is field number << 3 | wire type: 8 is field 1 as a varint,
                            // while 18 (field 2) and 26 (field 3) are length-delimited.
                            if (readTag != 8) {
                                if (readTag == 18) {
                                    this.msg_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                    continue;
                                } else if (readTag != 26) {
                                    if (((CodedInputStream) arg0).skipField(readTag)) {
                                        continue;
                                    }
                                } else {
                                    // If field 3 was already read, a builder from it is kept so
                                    // the new occurrence is merged in rather than replacing it, as
                                    // protobuf does for a repeated singular message field.
                                    UserVIPInfo.Builder builder = this.userVIPInfo_ != null ? (UserVIPInfo.Builder) this.userVIPInfo_.toBuilder() : null;
                                    this.userVIPInfo_ = ((CodedInputStream) arg0).readMessage(UserVIPInfo.parser(), (ExtensionRegistryLite) arg1);
                                    if (builder != null) {
                                        builder.mergeFrom(this.userVIPInfo_);
                                        // buildPartial returns the merged message without the
                                        // initialization check that build performs.
                                        this.userVIPInfo_ = builder.buildPartial();
                                    }
                                    continue;
                                }
                            } else {
                                this.code_ = ((CodedInputStream) arg0).readInt32();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the error as the unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the first caller creates the parser.
                if (PARSER == null) {
                    synchronized (GetVipInfoByHdidRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load; makeImmutable freezes the shared default.
        GetVipInfoByHdidRsp getVipInfoByHdidRsp = new GetVipInfoByHdidRsp();
        DEFAULT_INSTANCE = getVipInfoByHdidRsp;
        getVipInfoByHdidRsp.makeImmutable();
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes a new ByteString on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String str) {
        // Keeps msg_ non-null for the isEmpty checks in sizing and writing.
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void clearMsg() {
        // Restores the default's value, so field 2 is left out again.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
    public boolean hasUserVIPInfo() {
        return this.userVIPInfo_ != null;
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
    public UserVIPInfo getUserVIPInfo() {
        UserVIPInfo userVIPInfo = this.userVIPInfo_;
        // Never returns null: an unset field reads as UserVIPInfo's default instance, so callers
        // use hasUserVIPInfo to tell unset from empty.
        return userVIPInfo == null ? UserVIPInfo.getDefaultInstance() : userVIPInfo;
    }

    private void setUserVIPInfo(UserVIPInfo userVIPInfo) {
        // Null is rejected; clearUserVIPInfo is the way to unset the field.
        Objects.requireNonNull(userVIPInfo);
        this.userVIPInfo_ = userVIPInfo;
    }

    private void mergeUserVIPInfo(UserVIPInfo userVIPInfo) {
        UserVIPInfo currentInfo = this.userVIPInfo_;
        // With nothing to merge into, the argument is stored as it is; the identity check against
        // the default also skips copying an empty message.
        if (currentInfo == null || currentInfo == UserVIPInfo.getDefaultInstance()) {
            this.userVIPInfo_ = userVIPInfo;
        } else {
            // Otherwise a copy of the current value takes the argument's set fields on top, and
            // buildPartial skips the initialization check.
            this.userVIPInfo_ = UserVIPInfo.newBuilder(this.userVIPInfo_).mergeFrom(userVIPInfo).buildPartial();
        }
    }

    private void setUserVIPInfo(UserVIPInfo.Builder builder) {
        // Stores the message the builder produces, not the builder itself.
        this.userVIPInfo_ = builder.build();
    }

    private void clearUserVIPInfo() {
        // Null marks field 3 absent again, so hasUserVIPInfo turns false and nothing is written
        // for it.
        this.userVIPInfo_ = null;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not yet computed; the cache holds because Builder copies before each change.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int code = this.code_;
        if (code != 0) {
            // Example: code 5 takes 1 tag byte + 1 varint byte = 2; a negative code is
            // sign-extended to a 10-byte varint, giving 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            // With msg "ok" this adds 1 + 1 + 2 = 4, so code 5 together with msg "ok" totals 6.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.userVIPInfo_ != null) {
            // Adds the tag, a length prefix and the nested message's own serialized size.
            size += CodedOutputStream.computeMessageSize(3, getUserVIPInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in number order under the same conditions getSerializedSize counts, which
        // length-prefixed output relies on.
        int code = this.code_;
        if (code != 0) {
            codedOutputStream.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        if (this.userVIPInfo_ != null) {
            codedOutputStream.writeMessage(3, getUserVIPInfo());
        }
    }

    /**
     * Mutable wrapper around a private copy of the reply; each change calls copyOnWrite first, so
     * a message already returned by build stays as it was.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetVipInfoByHdidRsp, Builder> implements GetVipInfoByHdidRspOrBuilder {
        private Builder() {
            super(GetVipInfoByHdidRsp.DEFAULT_INSTANCE);
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
        public boolean hasUserVIPInfo() {
            return this.instance.hasUserVIPInfo();
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
        public UserVIPInfo getUserVIPInfo() {
            return this.instance.getUserVIPInfo();
        }

        /**
         * Replaces field 3 outright; null is rejected by the private setter.
         */
        public Builder setUserVIPInfo(UserVIPInfo userVIPInfo) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).setUserVIPInfo(userVIPInfo);
            return this;
        }

        /**
         * Stores the message this builder produces at the time of the call.
         */
        public Builder setUserVIPInfo(UserVIPInfo.Builder builder) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).setUserVIPInfo(builder);
            return this;
        }

        /**
         * Merges into the current value instead of replacing it, following the rule in the private
         * mergeUserVIPInfo.
         */
        public Builder mergeUserVIPInfo(UserVIPInfo userVIPInfo) {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).mergeUserVIPInfo(userVIPInfo);
            return this;
        }

        public Builder clearUserVIPInfo() {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).clearUserVIPInfo();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
        public int getCode() {
            return this.instance.getCode();
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidRspOrBuilder
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetVipInfoByHdidRsp) this.instance).clearMsg();
            return this;
        }
    }

    public static Builder newBuilder() {
        // Empty builder started from the shared default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetVipInfoByHdidRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetVipInfoByHdidRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, so messages can be read one after
        // another from a stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Builder newBuilder(GetVipInfoByHdidRsp getVipInfoByHdidRsp) {
        // Builder seeded with the given reply's fields, merged onto the empty default.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getVipInfoByHdidRsp);
    }

    public static GetVipInfoByHdidRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetVipInfoByHdidRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoByHdidRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetVipInfoByHdidRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetVipInfoByHdidRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetVipInfoByHdidRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVipInfoByHdidRsp> parser() {
        // Returns the parser that GET_PARSER creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
