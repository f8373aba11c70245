/*
 * Defines a protobuf-lite response message with five proto3 scalar fields: an int32 code, a string
 * msg, a bool state and two int32 counts, inviteUserNum and createTeamMemberNum. Each field counts
 * as present only when it differs from its default, so 0, the empty string and false are never
 * written and read back the same as unset. Callers fill the message through the nested Builder,
 * whose public mutators copy the instance before they call the private setters. writeTo and the
 * memoized getSerializedSize apply the same skip-if-default rule. Decoding passes DEFAULT_INSTANCE
 * to GeneratedMessageLite, which reaches dynamicMethod to read tags 8, 18, 24, 32 and 40.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetFreeVipConditionRsp}
 */
public final class GetFreeVipConditionRsp extends
        GeneratedMessageLite<GetFreeVipConditionRsp, GetFreeVipConditionRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetFreeVipConditionRsp)
        GetFreeVipConditionRspOrBuilder {
    private GetFreeVipConditionRsp() {
        // msg_ starts as the empty string, not null, so writeTo, getSerializedSize and VISIT can
        // call isEmpty() without a null check; the numeric and boolean fields start at the Java
        // defaults 0 and false.
        msg_ = "";
    }

    /**
     * Field 1 is a varint, so its tag is 1 << 3 | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        // Returns 0 both when code was never set and when it was set to 0, and the two cases
        // cannot be told apart.
        return code_;
    }

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is kept; negative values are legal but take 10 bytes as a varint when written.
        code_ = value;
    }

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Length-delimited field, so its tag is 2 << 3 | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        // Never null, because the constructor and every setter keep a non-null String.
        return msg_;
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getMsgBytes() {
        // Encodes a fresh UTF-8 ByteString on each call instead of caching one.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected; to unset the field, call clearMsg, which restores the empty string.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The msg of the default instance is the empty string set by the constructor, so this is
        // the same as setting "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so msg_ holds only text that round-trips
        // through writeString and readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * Varint field, so its tag is 3 << 3 | 0 = 24.
     */
    public static final int STATE_FIELD_NUMBER = 3;
    private boolean state_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>bool state = 3;</code>
     */
    @Override
    public boolean getState() {
        return state_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>bool state = 3;</code>
     */
    private void setState(boolean value) {

        state_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>bool state = 3;</code>
     */
    private void clearState() {

        state_ = false;
    }

    /**
     * Its tag is 4 << 3 | 0 = 32; the count is a plain int32 with no range check, so negative
     * values are stored and sent as they are.
     */
    public static final int INVITEUSERNUM_FIELD_NUMBER = 4;
    private int inviteUserNum_;

    /**
     * <pre>
     * 已邀请用户数
     * </pre>
     *
     * <code>int32 inviteUserNum = 4;</code>
     */
    @Override
    public int getInviteUserNum() {
        return inviteUserNum_;
    }

    /**
     * <pre>
     * 已邀请用户数
     * </pre>
     *
     * <code>int32 inviteUserNum = 4;</code>
     */
    private void setInviteUserNum(int value) {

        inviteUserNum_ = value;
    }

    /**
     * <pre>
     * 已邀请用户数
     * </pre>
     *
     * <code>int32 inviteUserNum = 4;</code>
     */
    private void clearInviteUserNum() {

        inviteUserNum_ = 0;
    }

    /**
     * Its tag is 5 << 3 | 0 = 40; like inviteUserNum, it is stored without range checks.
     */
    public static final int CREATETEAMMEMBERNUM_FIELD_NUMBER = 5;
    private int createTeamMemberNum_;

    /**
     * <pre>
     * 已拼团人数
     * </pre>
     *
     * <code>int32 createTeamMemberNum = 5;</code>
     */
    @Override
    public int getCreateTeamMemberNum() {
        return createTeamMemberNum_;
    }

    /**
     * <pre>
     * 已拼团人数
     * </pre>
     *
     * <code>int32 createTeamMemberNum = 5;</code>
     */
    private void setCreateTeamMemberNum(int value) {

        createTeamMemberNum_ = value;
    }

    /**
     * <pre>
     * 已拼团人数
     * </pre>
     *
     * <code>int32 createTeamMemberNum = 5;</code>
     */
    private void clearCreateTeamMemberNum() {

        createTeamMemberNum_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when it differs from its default, in field-number order; for
        // example, code 0, msg "ok" and state true write just the msg and state entries.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (state_) {
            // Inside this branch state_ is true, so a written bool is the tag byte 24 followed by
            // 1.
            output.writeBool(3, state_);
        }
        if (inviteUserNum_ != 0) {
            output.writeInt32(4, inviteUserNum_);
        }
        if (createTeamMemberNum_ != 0) {
            output.writeInt32(5, createTeamMemberNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after that the cached value is reused, which depends
        // on the message staying unchanged once it has been sized.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Sums the same entries that writeTo emits: code -1 costs 1 + 10 = 11 bytes, msg "ok"
        // costs 1 tag + 1 length + 2 = 4, and state true costs 2, for a total of 17 when both
        // counts are 0.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (state_) {
            size += CodedOutputStream.computeBoolSize(3, state_);
        }
        if (inviteUserNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, inviteUserNum_);
        }
        if (createTeamMemberNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, createTeamMemberNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFreeVipConditionRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse overloads delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype;
        // bad input surfaces as InvalidProtocolBufferException or IOException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFreeVipConditionRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFreeVipConditionRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFreeVipConditionRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFreeVipConditionRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFreeVipConditionRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length prefix before the message bytes, which lets one stream carry a
        // sequence of responses.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFreeVipConditionRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFreeVipConditionRsp prototype) {
        // Starts empty and merges the prototype in, so each non-default value of the prototype is
        // copied and its default-valued fields stay at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetFreeVipConditionRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFreeVipConditionRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetFreeVipConditionRsp)
            GetFreeVipConditionRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetFreeVipConditionRsp.newBuilder()
        private Builder() {
            // Shares DEFAULT_INSTANCE until the first mutator runs copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before every mutation, so messages already returned by build() and
            // the shared default stay unchanged.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            // Reads go straight to the current instance without copying.
            return instance.getMsg();
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The UTF-8 check in the instance setter runs after the copy, so if it throws, the
            // builder keeps a copy that still holds the old value.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>bool state = 3;</code>
         */
        @Override
        public boolean getState() {
            return instance.getState();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>bool state = 3;</code>
         */
        public Builder setState(boolean value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>bool state = 3;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <pre>
         * 已邀请用户数
         * </pre>
         *
         * <code>int32 inviteUserNum = 4;</code>
         */
        @Override
        public int getInviteUserNum() {
            return instance.getInviteUserNum();
        }

        /**
         * <pre>
         * 已邀请用户数
         * </pre>
         *
         * <code>int32 inviteUserNum = 4;</code>
         */
        public Builder setInviteUserNum(int value) {
            copyOnWrite();
            instance.setInviteUserNum(value);
            return this;
        }

        /**
         * <pre>
         * 已邀请用户数
         * </pre>
         *
         * <code>int32 inviteUserNum = 4;</code>
         */
        public Builder clearInviteUserNum() {
            copyOnWrite();
            instance.clearInviteUserNum();
            return this;
        }

        /**
         * <pre>
         * 已拼团人数
         * </pre>
         *
         * <code>int32 createTeamMemberNum = 5;</code>
         */
        @Override
        public int getCreateTeamMemberNum() {
            return instance.getCreateTeamMemberNum();
        }

        /**
         * <pre>
         * 已拼团人数
         * </pre>
         *
         * <code>int32 createTeamMemberNum = 5;</code>
         */
        public Builder setCreateTeamMemberNum(int value) {
            copyOnWrite();
            instance.setCreateTeamMemberNum(value);
            return this;
        }

        /**
         * <pre>
         * 已拼团人数
         * </pre>
         *
         * <code>int32 createTeamMemberNum = 5;</code>
         */
        public Builder clearCreateTeamMemberNum() {
            copyOnWrite();
            instance.clearCreateTeamMemberNum();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetFreeVipConditionRsp)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch point that the GeneratedMessageLite base calls for creation, merging, parsing
        // and parser lookup; a method not listed here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFreeVipConditionRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result means the message is initialized; proto3 scalars have no
                // required fields, so this holds without any check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only scalar and string fields exist, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetFreeVipConditionRsp other = (GetFreeVipConditionRsp) arg1;
                // For each field the visitor receives presence, meaning not default, plus the
                // value; when merging, the value of other wins only if it is non-default, so
                // merging code 0 onto code 5 keeps 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The bool passes its own value as its presence, so a merge can turn state from
                // false to true but never back.
                state_ = visitor.visitBoolean(state_, state_,
                        other.state_, other.state_);
                inviteUserNum_ = visitor.visitInt(inviteUserNum_ != 0, inviteUserNum_,
                        other.inviteUserNum_ != 0, other.inviteUserNum_);
                createTeamMemberNum_ = visitor.visitInt(createTeamMemberNum_ != 0, createTeamMemberNum_,
                        other.createTeamMemberNum_ != 0, other.createTeamMemberNum_);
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
                        // Tags combine field number and wire type, and 0 marks end of input; a
                        // known field sent with an unexpected wire type, such as tag 10 for field
                        // 1, matches no case and is skipped as unknown.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which ends the loop
                                // just as end of input does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A later occurrence of the same scalar tag overwrites the earlier
                                // one, so the last value on the wire wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects malformed UTF-8 with an InvalidProtocolBufferException
                                // instead of substituting characters.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 24: {

                                state_ = input.readBool();
                                break;
                            }
                            case 32: {

                                inviteUserNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                createTeamMemberNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed MERGE_FROM_STREAM has no return of its own and falls through to this
            // case, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The outer test avoids the lock once the parser exists, and the inner test keeps
                // concurrent first callers from building two parsers.
                if (PARSER == null) {
                    synchronized (GetFreeVipConditionRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetFreeVipConditionRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetFreeVipConditionRsp)
    private static final GetFreeVipConditionRsp DEFAULT_INSTANCE;

    static {
        // Built and frozen during class initialization, before any parse or builder can reference
        // it.
        GetFreeVipConditionRsp defaultInstance = new GetFreeVipConditionRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetFreeVipConditionRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so the unlocked read in GET_PARSER sees a parser created by another thread.
     */
    private static volatile Parser<GetFreeVipConditionRsp> PARSER;

    public static Parser<GetFreeVipConditionRsp> parser() {
        // Reaches GET_PARSER through getParserForType, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
