/*
 * Defines a protobuf-lite response message with three fields: an int32 code, a UTF-8 msg string
 * and a repeated list of TeamMembers entries. Built instances are read through public getters,
 * while every change goes through the nested Builder, which copies the instance it wraps before
 * calling the private setters. Reading and writing use the standard wire format: writeTo and
 * getSerializedSize walk fields 1 to 3 in order, and the static parseFrom methods feed bytes into
 * the MERGE_FROM_STREAM case of dynamicMethod. DEFAULT_INSTANCE is the shared immutable prototype
 * behind the parsers, the builders and clearMsg.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class TeamMemberMapResp extends
        GeneratedMessageLite<TeamMemberMapResp, TeamMemberMapResp.Builder> implements
        TeamMemberMapRespOrBuilder {
    /**
     * Starts msg as an empty string and adminInfo as the shared empty list, so the getters never
     * return null and the size checks in writeTo need no null test.
     */
    private TeamMemberMapResp() {
        msg_ = "";
        adminInfo_ = emptyProtobufList();
    }

    /**
     * No shown code sets this mask; the VISIT case only ORs in the other message's mask during a
     * merge.
     */
    private int bitField0_;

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
        // Makes a new UTF-8 ByteString on each call rather than caching one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null so that msg_ always holds a string and the isEmpty checks in writeTo and
        // getSerializedSize stay valid.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the private constructor set to the empty
        // string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before decoding if the bytes are not valid UTF-8, so msg_ only ever holds text
        // that writeString can encode again unchanged.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ADMININFO_FIELD_NUMBER = 3;
    /**
     * After MAKE_IMMUTABLE this list may be frozen, so every mutator must call
     * ensureAdminInfoIsMutable first.
     */
    private Internal.ProtobufList<TeamMembers> adminInfo_;

    @Override
    public java.util.List<TeamMembers> getAdminInfoList() {
        // Returns the internal list itself; on a built message it is immutable, so callers cannot
        // change the message through it.
        return adminInfo_;
    }

    public java.util.List<? extends TeamMembersOrBuilder>
    getAdminInfoOrBuilderList() {
        return adminInfo_;
    }

    @Override
    public int getAdminInfoCount() {
        return adminInfo_.size();
    }

    @Override
    public TeamMembers getAdminInfo(int index) {
        return adminInfo_.get(index);
    }

    public TeamMembersOrBuilder getAdminInfoOrBuilder(
            int index) {
        return adminInfo_.get(index);
    }

    private void ensureAdminInfoIsMutable() {
            // Both the shared empty list and a list frozen by MAKE_IMMUTABLE report that they
            // cannot be modified, so the first change copies the list and leaves any other message
            // that holds the old one untouched.
            if (!adminInfo_.isModifiable()) {
                adminInfo_ = GeneratedMessageLite.mutableCopy(adminInfo_);
            }
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void setAdminInfo(
            int index, TeamMembers value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The copy must happen before set, which would otherwise throw on a frozen list; an index
        // outside 0 to size-1 still throws from the list.
        ensureAdminInfoIsMutable();
        adminInfo_.set(index, value);
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void setAdminInfo(
            int index, TeamMembers.Builder builderForValue) {
        ensureAdminInfoIsMutable();
        adminInfo_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void addAdminInfo(TeamMembers value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAdminInfoIsMutable();
        adminInfo_.add(value);
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void addAdminInfo(
            int index, TeamMembers value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAdminInfoIsMutable();
        adminInfo_.add(index, value);
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void addAdminInfo(
            TeamMembers.Builder builderForValue) {
        ensureAdminInfoIsMutable();
        adminInfo_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void addAdminInfo(
            int index, TeamMembers.Builder builderForValue) {
        ensureAdminInfoIsMutable();
        adminInfo_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void addAllAdminInfo(
            Iterable<? extends TeamMembers> values) {
        ensureAdminInfoIsMutable();
        // Appends the values in iteration order after any existing entries.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, adminInfo_);
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void clearAdminInfo() {
        // Swaps in the shared empty list instead of clearing in place, so the next add goes
        // through mutableCopy again.
        adminInfo_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    private void removeAdminInfo(int index) {
        ensureAdminInfoIsMutable();
        adminInfo_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 rule: zero code and empty msg are left out of the output, and a parser reading
        // the bytes back gets the same defaults.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Writes one tag-3 length-delimited record per element in list order; an empty list writes
        // nothing.
        for (int i = 0; i < adminInfo_.size(); i++) {
            output.writeMessage(3, adminInfo_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the cache is safe to reuse because a message is
        // not changed after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Worked example: code 5 takes 2 bytes, one for tag 8 and one for the varint 5, while
            // a negative code takes 11 bytes because int32 negatives are sign-extended to a
            // 10-byte varint.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < adminInfo_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, adminInfo_.get(i));
        }
        // Stores the total so later calls, for example from writeTo on a wrapping message, skip
        // the walk over adminInfo.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamMemberMapResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, and
        // the base class ends in the MERGE_FROM_STREAM case.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMemberMapResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMemberMapResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMemberMapResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMemberMapResp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberMapResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMemberMapResp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberMapResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMemberMapResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberMapResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each new builder wraps its own mutable copy, so DEFAULT_INSTANCE is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamMemberMapResp prototype) {
        // The merge takes the prototype's non-default code and msg and appends its adminInfo
        // entries to the empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamMemberMapResp, Builder> implements
            TeamMemberMapRespOrBuilder {
        private Builder() {
            // The base builder starts from DEFAULT_INSTANCE and copies it on the first change.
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
            // copyOnWrite runs before each change, so a message already returned by build() keeps
            // its values when this builder is edited further.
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

        @Override
        public java.util.List<TeamMembers> getAdminInfoList() {
            // Wrapped read-only so callers cannot change the instance list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAdminInfoList());
        }

        @Override
        public int getAdminInfoCount() {
            return instance.getAdminInfoCount();
        }

        @Override
        public TeamMembers getAdminInfo(int index) {
            return instance.getAdminInfo(index);
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder setAdminInfo(
                int index, TeamMembers value) {
            copyOnWrite();
            instance.setAdminInfo(index, value);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder setAdminInfo(
                int index, TeamMembers.Builder builderForValue) {
            copyOnWrite();
            instance.setAdminInfo(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder addAdminInfo(TeamMembers value) {
            copyOnWrite();
            instance.addAdminInfo(value);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder addAdminInfo(
                int index, TeamMembers value) {
            copyOnWrite();
            instance.addAdminInfo(index, value);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder addAdminInfo(
                TeamMembers.Builder builderForValue) {
            copyOnWrite();
            instance.addAdminInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder addAdminInfo(
                int index, TeamMembers.Builder builderForValue) {
            copyOnWrite();
            instance.addAdminInfo(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder addAllAdminInfo(
                Iterable<? extends TeamMembers> values) {
            copyOnWrite();
            instance.addAllAdminInfo(values);
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder clearAdminInfo() {
            copyOnWrite();
            instance.clearAdminInfo();
            return this;
        }

        /**
         * <pre>
         * 管理员信息
         * </pre>
         *
         * <code>repeated TeamMembers adminInfo = 3;</code>
         */
        public Builder removeAdminInfo(int index) {
            copyOnWrite();
            instance.removeAdminInfo(index);
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime creates instances and builders, freezes,
     * merges, parses and gets the parser for this type.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamMemberMapResp();
            }
            // A non-null result reports the message as initialized; no field here is required, so
            // there is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; code_ and msg_ cannot be changed from outside once
                // building is done.
                adminInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamMemberMapResp other = (TeamMemberMapResp) arg1;
                // For a merge the visitor keeps this value unless the other message's value is
                // non-zero, so merging a message whose code is 0 leaves the current code in place.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // During a merge the other list is appended to this one; it does not replace it.
                adminInfo_= visitor.visitList(adminInfo_, other.adminInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type, and 0 means the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown tags are skipped and not kept; a false
                                // result, returned at an end-group tag, also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint), since 1 shifted left by
                            // three is 8; a repeated field 1 keeps the last value read.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2 with wire type 2 (length-delimited), and
                                // invalid UTF-8 throws an InvalidProtocolBufferException here.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2; each occurrence appends one
                            // parsed TeamMembers, so the list keeps the order of the input.
                            case 26: {
                                if (!adminInfo_.isModifiable()) {
                                    adminInfo_ =
                                            GeneratedMessageLite.mutableCopy(adminInfo_);
                                }
                                adminInfo_.add(
                                        input.readMessage(TeamMembers.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception and wraps it, since
                    // dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException first, so
                    // both paths carry the unfinished message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Once the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns DEFAULT_INSTANCE while the parsed values stay in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with PARSER declared volatile, builds
                // exactly one parser even under concurrent first calls.
                if (PARSER == null) {    synchronized (TeamMemberMapResp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final TeamMemberMapResp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TeamMemberMapResp();
        // Freezing the prototype makes its empty list unmodifiable, which is what forces a copy on
        // the first change in every instance built from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamMemberMapResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamMemberMapResp> PARSER;

    public static Parser<TeamMemberMapResp> parser() {
        // Goes through GET_PARSER, so the parser is created lazily on first use and then shared.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
