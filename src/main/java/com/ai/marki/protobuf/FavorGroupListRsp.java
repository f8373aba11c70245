/*
 * Holds one response message with an int32 code, a string msg, a repeated list of TeamMoment
 * entries and an int64 nextID, and converts it to and from protobuf wire bytes on the lite
 * runtime. The message's own setters are private, so callers change values through the nested
 * Builder, whose public methods call copyOnWrite and then the matching private setter on the
 * builder's working instance. Reading goes through the static parseFrom overloads, which pass
 * DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod with MERGE_FROM_STREAM to
 * fill a new instance tag by tag. Writing goes through writeTo and getSerializedSize, which both
 * skip fields holding their default value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code FavorGroupListRsp}
 */
public  final class FavorGroupListRsp extends
        GeneratedMessageLite<FavorGroupListRsp, FavorGroupListRsp.Builder> implements
        FavorGroupListRspOrBuilder {
    /**
     * Starts msg_ at "" and the list at the shared empty list, so the isEmpty and size checks in
     * writeTo, getSerializedSize and VISIT never meet null.
     */
    private FavorGroupListRsp() {
        msg_ = "";
        // The shared empty list cannot be modified, so every mutator first swaps in a modifiable
        // copy through ensureTeamMomentIsMutable.
        teamMoment_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * Field numbers feed the wire tags: tag = number << 3 | wire type, so field 1 as a varint
     * gives 1 << 3 | 0 = 8, the value matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default, and writeTo leaves a zero code out of the output entirely.
     */
    private int code_;
    /**
     * <pre>
     *错误码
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
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted; a negative value costs ten varint bytes on the wire, against one
        // byte for 0 to 127.
        code_ = value;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 makes the field indistinguishable from one never set, because zero is not
        // serialized.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", both setters reject null, and the parser only stores
     * strings it has read.
     */
    private String msg_;
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ into a new ByteString on every call, so "ok" yields a fresh two-byte value
        // each time rather than a cached one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // The null check comes before the assignment, so a rejected call leaves the old text in
        // place.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance holds "", so this is the same as storing an empty string, and the
        // field then drops out of serialization.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused before decoding, the same rule the parser
        // applies with readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int TEAMMOMENT_FIELD_NUMBER = 3;
    /**
     * May be frozen, either as the shared empty list or after MAKE_IMMUTABLE; all in-place changes
     * go through ensureTeamMomentIsMutable, and clearing replaces the list instead.
     */
    private Internal.ProtobufList<TeamMoment> teamMoment_;
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    @Override
    public List<TeamMoment> getTeamMomentList() {
        // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run on this
        // message, writes through it fail.
        return teamMoment_;
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    public List<? extends TeamMomentOrBuilder>
    getTeamMomentOrBuilderList() {
        // Same list object as getTeamMomentList, only typed as the read-only view interface.
        return teamMoment_;
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    @Override
    public int getTeamMomentCount() {
        return teamMoment_.size();
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    @Override
    public TeamMoment getTeamMoment(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException under the List
        // contract.
        return teamMoment_.get(index);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    public TeamMomentOrBuilder getTeamMomentOrBuilder(
            int index) {
        return teamMoment_.get(index);
    }
    /**
     * Copy on first write: a new message starts with the shared empty list, and the first add
     * swaps in a modifiable copy, so neither that shared list nor a list frozen by MAKE_IMMUTABLE
     * is ever changed in place.
     */
    private void ensureTeamMomentIsMutable() {
        if (!teamMoment_.isModifiable()) {
            teamMoment_ =
                    GeneratedMessageLite.mutableCopy(teamMoment_);
        }
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void setTeamMoment(
            int index, TeamMoment value) {
        // The null check runs before the copy, so a rejected value leaves the list exactly as it
        // was.
        Objects.requireNonNull(value);
        ensureTeamMomentIsMutable();
        teamMoment_.set(index, value);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void addTeamMoment(TeamMoment value) {
        Objects.requireNonNull(value);
        ensureTeamMomentIsMutable();
        teamMoment_.add(value);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void addTeamMoment(
            int index, TeamMoment value) {
        Objects.requireNonNull(value);
        ensureTeamMomentIsMutable();
        // Inserting shifts later elements right; an index equal to the count appends, and a larger
        // one throws.
        teamMoment_.add(index, value);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void addTeamMoment(
            TeamMoment.Builder builderForValue) {
        ensureTeamMomentIsMutable();
        // build() takes the builder's current state, so later edits to that builder do not reach
        // the stored element.
        teamMoment_.add(builderForValue.build());
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void addTeamMoment(
            int index, TeamMoment.Builder builderForValue) {
        ensureTeamMomentIsMutable();
        teamMoment_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void addAllTeamMoment(
            Iterable<? extends TeamMoment> values) {
        ensureTeamMomentIsMutable();
        // AbstractMessageLite.addAll appends in iteration order and refuses null elements.
        AbstractMessageLite.addAll(
                values, teamMoment_);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void clearTeamMoment() {
        // Swapping in the empty list rather than clearing in place needs no modifiable copy and
        // leaves any frozen list untouched.
        teamMoment_ = emptyProtobufList();
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void removeTeamMoment(int index) {
        ensureTeamMomentIsMutable();
        // Removal shifts later elements left by one, so indices read before the call may now point
        // at different entries.
        teamMoment_.remove(index);
    }
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    private void setTeamMoment(
            int index, TeamMoment.Builder builderForValue) {
        ensureTeamMomentIsMutable();
        teamMoment_.set(index, builderForValue.build());
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is left out of the output, so a reader cannot tell zero from an
     * absent value.
     */
    private long nextID_;
    /**
     * <pre>
     *下一页游标
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <pre>
     *下一页游标
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <pre>
     *下一页游标
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Scalars are written only when they differ from their default, and fields are emitted in
        // field-number order 1 to 4.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element becomes its own field-3 record made of tag 26, a length varint and the
        // nested bytes; an empty list writes nothing, and order is kept.
        for (int i = 0; i < teamMoment_.size(); i++) {
            output.writeMessage(3, teamMoment_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The inherited cache holds -1 until the first computation; after that the stored total is
        // returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Worked example: code 5 adds 1 tag byte plus 1 varint byte = 2, msg "ok" adds 1 + 1
        // length + 2 = 4, and nextID 300 adds 1 + 2 = 3, so the total is 9.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < teamMoment_.size(); i++) {
            // computeMessageSize includes the tag and the length prefix, so a 10-byte TeamMoment
            // counts as 1 + 1 + 10 = 12.
            size += CodedOutputStream
                    .computeMessageSize(3, teamMoment_.get(i));
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static FavorGroupListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime, which reads the whole
        // input as one message and throws InvalidProtocolBufferException on malformed bytes.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FavorGroupListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FavorGroupListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FavorGroupListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FavorGroupListRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FavorGroupListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FavorGroupListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other in one stream; null comes back when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FavorGroupListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FavorGroupListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FavorGroupListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins at 0, "" or an empty list.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FavorGroupListRsp prototype) {
        // Merging copies the prototype's non-default scalars and appends its list: a prototype
        // with code 3 and two moments gives a builder holding code 3 and those two moments.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code FavorGroupListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FavorGroupListRsp, Builder> implements
            FavorGroupListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.FavorGroupListRsp.newBuilder()
        private Builder() {
            // DEFAULT_INSTANCE serves as the prototype from which the library makes the instance
            // these setters change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码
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
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before each change, so a message already returned by build() keeps
            // its values while the builder goes on being edited.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *错误码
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
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *错误描述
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
         *错误描述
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
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        @Override
        public List<TeamMoment> getTeamMomentList() {
            // Wrapped as unmodifiable so list changes must go through the add and remove methods
            // below, which call copyOnWrite first.
            return Collections.unmodifiableList(
                    instance.getTeamMomentList());
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        @Override
        public int getTeamMomentCount() {
            return instance.getTeamMomentCount();
        }/**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        @Override
        public TeamMoment getTeamMoment(int index) {
            return instance.getTeamMoment(index);
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder setTeamMoment(
                int index, TeamMoment value) {
            copyOnWrite();
            instance.setTeamMoment(index, value);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder setTeamMoment(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            // The builder is passed on as is; build() runs inside the instance method, after
            // copyOnWrite.
            instance.setTeamMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder addTeamMoment(TeamMoment value) {
            copyOnWrite();
            instance.addTeamMoment(value);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder addTeamMoment(
                int index, TeamMoment value) {
            copyOnWrite();
            instance.addTeamMoment(index, value);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder addTeamMoment(
                TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamMoment(builderForValue);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder addTeamMoment(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder addAllTeamMoment(
                Iterable<? extends TeamMoment> values) {
            copyOnWrite();
            instance.addAllTeamMoment(values);
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder clearTeamMoment() {
            copyOnWrite();
            instance.clearTeamMoment();
            return this;
        }
        /**
         * <pre>
         *团队动态
         * </pre>
         *
         * <code>repeated .TeamMoment teamMoment = 3;</code>
         */
        public Builder removeTeamMoment(int index) {
            copyOnWrite();
            instance.removeTeamMoment(index);
            return this;
        }

        /**
         * <pre>
         *下一页游标
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <pre>
         *下一页游标
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <pre>
         *下一页游标
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FavorGroupListRsp)
    }
    /**
     * The runtime drives creation, freezing, merging, parsing and parser lookup through this
     * single switch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all defaults, used as the target that builders and parsing
                // fill in.
                return new FavorGroupListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, since the other fields are immutable values; later
                // writes then copy it instead of changing it.
                teamMoment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // With the merge visitor, each scalar takes the other message's value when that
                // value is non-default, and the lists are concatenated: this code 0 and msg "a"
                // merged with other code 7 and msg "" gives code 7 and msg "a".
                Visitor visitor = (Visitor) arg0;
                FavorGroupListRsp other = (FavorGroupListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                teamMoment_= visitor.visitList(teamMoment_, other.teamMoment_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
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
                        // readTag gives 0 at end of input; 8, 18, 26 and 32 are fields 1 to 4 with
                        // wire types varint, length-delimited, length-delimited and varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a field appears more than once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 here raises InvalidProtocolBufferException instead
                                // of storing damaged text.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Same copy on first write as ensureTeamMomentIsMutable; every
                                // field-3 record appends one element, so records spread through
                                // the input add up in order.
                                if (!teamMoment_.isModifiable()) {
                                    teamMoment_ =
                                            GeneratedMessageLite.mutableCopy(teamMoment_);
                                }
                                teamMoment_.add(
                                        input.readMessage(TeamMoment.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception before wrapping it, so
                    // the fields read so far stay reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are reshaped into the same wrapped
                    // InvalidProtocolBufferException, keeping the original message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a stream merge, control falls through to here, so the return value is
                // DEFAULT_INSTANCE while the parsed fields live in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser lazily, once; the volatile field makes
                // a fully built parser visible to other threads.
                if (PARSER == null) {
                    synchronized (FavorGroupListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<FavorGroupListRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached by any MethodToInvoke value the switch does not handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:FavorGroupListRsp)
    private static final FavorGroupListRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen right away, so the shared empty list it holds
        // cannot be changed through it.
        DEFAULT_INSTANCE = new FavorGroupListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavorGroupListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FavorGroupListRsp> PARSER;

    public static Parser<FavorGroupListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
