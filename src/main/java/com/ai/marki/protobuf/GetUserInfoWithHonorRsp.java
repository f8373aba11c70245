/*
 * Holds a response message with four fields, an int code, a string msg, an optional UserProfile
 * and a boolean, and converts it to and from the protobuf binary wire format through the lite
 * runtime. The nested Builder copies its wrapped instance before every write and then calls the
 * private setters, so built messages stay unchanged. The three scalar fields treat zero as unset:
 * 0, the empty string and false are never written and read back as defaults. The UserProfile field
 * is tracked by null instead. The static parseFrom overloads feed bytes into dynamicMethod, which
 * decodes each tag into the matching field.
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

public final class GetUserInfoWithHonorRsp extends
        GeneratedMessageLite<GetUserInfoWithHonorRsp, GetUserInfoWithHonorRsp.Builder> implements GetUserInfoWithHonorRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final GetUserInfoWithHonorRsp DEFAULT_INSTANCE;
    public static final int ISHONORUSER_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<GetUserInfoWithHonorRsp> PARSER;
    public static final int TPROFILE_FIELD_NUMBER = 3;
    /**
     * Stays 0 when unset; because 0 is never written, a sent 0 and a missing code look the same to
     * the reader.
     */
    private int code_;
    private boolean isHonorUser_;
    /**
     * Starts as the empty string so getMsg never returns null; clearMsg restores this value from
     * the default instance.
     */
    private String msg_ = "";
    /**
     * Null means no profile; getTProfile substitutes UserProfile's default instance, so
     * hasTProfile is the only presence test.
     */
    private UserProfile tProfile_;

    /**
     * Each mutator calls copyOnWrite before delegating, so writes reach only the builder's own
     * copy and never DEFAULT_INSTANCE or a message already returned by build.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetUserInfoWithHonorRsp, Builder> implements
            GetUserInfoWithHonorRspOrBuilder {
        private Builder() {
            super(GetUserInfoWithHonorRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetUserInfoWithHonorRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetUserInfoWithHonorRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetUserInfoWithHonorRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public UserProfile getTProfile() {
            return ((GetUserInfoWithHonorRsp) this.instance).getTProfile();
        }

        public boolean hasTProfile() {
            return ((GetUserInfoWithHonorRsp) this.instance).hasTProfile();
        }

        public Builder setTProfile(UserProfile value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setTProfile(value);
            return this;
        }

        public Builder setTProfile(com.ai.marki.protobuf.UserProfile.Builder builderForValue) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setTProfile(builderForValue);
            return this;
        }

        public Builder mergeTProfile(UserProfile value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).mergeTProfile(value);
            return this;
        }

        public Builder clearTProfile() {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).clearTProfile();
            return this;
        }

        public boolean getIsHonorUser() {
            return ((GetUserInfoWithHonorRsp) this.instance).getIsHonorUser();
        }

        public Builder setIsHonorUser(boolean value) {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).setIsHonorUser(value);
            return this;
        }

        public Builder clearIsHonorUser() {
            copyOnWrite();
            ((GetUserInfoWithHonorRsp) this.instance).clearIsHonorUser();
            return this;
        }
    }

    private GetUserInfoWithHonorRsp() {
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
     * Encodes msg_ into a new ByteString on each call; nothing is cached, so every call repeats
     * the encoding.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Null is rejected with a NullPointerException; clearMsg resets to the empty string.
     */
    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before decoding, so msg_ holds only text that
     * writeString can encode back.
     */
    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public UserProfile getTProfile() {
        UserProfile userProfile = this.tProfile_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    private void setTProfile(UserProfile value) {
        Objects.requireNonNull(value);
        this.tProfile_ = value;
    }

    private void setTProfile(com.ai.marki.protobuf.UserProfile.Builder builderForValue) {
        // build() takes a snapshot, so later changes to that builder do not reach this message.
        this.tProfile_ = (UserProfile) builderForValue.build();
    }

    /**
     * An unset or shared-default profile is replaced outright by the argument; otherwise the two
     * are merged with the argument's set fields winning, and buildPartial skips the initialization
     * check.
     */
    private void mergeTProfile(UserProfile value) {
        UserProfile userProfile = this.tProfile_;
        if (userProfile == null || userProfile == UserProfile.getDefaultInstance()) {
            this.tProfile_ = value;
        } else {
            this.tProfile_ = (UserProfile) ((com.ai.marki.protobuf.UserProfile.Builder) UserProfile.newBuilder(this.tProfile_).mergeFrom(value)).buildPartial();
        }
    }

    /**
     * Back to null, so hasTProfile turns false and field 3 is left out of writeTo.
     */
    private void clearTProfile() {
        this.tProfile_ = null;
    }

    public boolean hasTProfile() {
        return this.tProfile_ != null;
    }

    public boolean getIsHonorUser() {
        return this.isHonorUser_;
    }

    private void setIsHonorUser(boolean value) {
        this.isHonorUser_ = value;
    }

    /**
     * false is the default and is never written, so clearing looks the same on the wire as never
     * setting.
     */
    private void clearIsHonorUser() {
        this.isHonorUser_ = false;
    }

    public static GetUserInfoWithHonorRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoWithHonorRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoWithHonorRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoWithHonorRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoWithHonorRsp parseFrom(InputStream input) throws IOException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static GetUserInfoWithHonorRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUserInfoWithHonorRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserInfoWithHonorRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype in, so only the prototype's
     * non-default fields carry over.
     */
    public static Builder newBuilder(GetUserInfoWithHonorRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserInfoWithHonorRsp();
            case NEW_BUILDER:
                return new Builder();
            // A non-null result is read as initialized, so this message always passes that check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            UserProfile.Builder tProfileBuilder = null;
                            if (this.tProfile_ != null) {
                                tProfileBuilder = (UserProfile.Builder) this.tProfile_.toBuilder();
                            }
                            this.tProfile_ = (UserProfile) input.readMessage(UserProfile.parser(), extensionRegistry);
                            if (tProfileBuilder != null) {
                                tProfileBuilder.mergeFrom(this.tProfile_);
                                this.tProfile_ = (UserProfile) tProfileBuilder.buildPartial();
                            }
                        } else if (tag == 32) {
                            this.isHonorUser_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in a
                        // RuntimeException, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetUserInfoWithHonorRsp other = (GetUserInfoWithHonorRsp) arg1;
                // The visitor gets presence flags derived from zero-means-unset, so a code of 0 or
                // an empty msg counts as absent.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.tProfile_ = (UserProfile) visitor.visitMessage(this.tProfile_, other.tProfile_);
                // The boolean doubles as its own presence flag, so false is treated as unset.
                this.isHonorUser_ = visitor.visitBoolean(this.isHonorUser_, this.isHonorUser_, other.isHonorUser_, other.isHonorUser_);
                return this;
            // There are no repeated or map fields, so nothing needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer check avoids locking after the first call; the inner check stops two
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetUserInfoWithHonorRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // Cached in memoizedSerializedSize, where -1 means not yet computed. Example: code 5, msg
        // "ok", no profile, isHonorUser true gives 2 + 4 + 2 = 8 bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int code = this.code_;
        if (code != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.tProfile_ != null) {
            // The cost is a tag byte, a varint length and the profile's own size, even when the
            // profile is empty.
            size += CodedOutputStream.computeMessageSize(3, getTProfile());
        }
        boolean isHonorUser = this.isHonorUser_;
        if (isHonorUser) {
            size += CodedOutputStream.computeBoolSize(4, isHonorUser);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes fields in number order under the same conditions as getSerializedSize, so the byte
     * count matches the cached size.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.tProfile_ != null) {
            output.writeMessage(3, getTProfile());
        }
        boolean isHonorUser = this.isHonorUser_;
        if (isHonorUser) {
            output.writeBool(4, isHonorUser);
        }
    }

    public static GetUserInfoWithHonorRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and the lazily created
     * PARSER.
     */
    public static Parser<GetUserInfoWithHonorRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built once at class load and frozen, so builders must copy it before writing.
        GetUserInfoWithHonorRsp defaultInstance = new GetUserInfoWithHonorRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
