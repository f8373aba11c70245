package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf-lite message with nine fields. Proto3 rules apply: a scalar has no presence, so zero is
 * both its default and its "not set" value, and only lastInfo can tell unset from empty. A built
 * instance does not change; the private setters run only on a builder's own copy.
 */
public final class MomentWrap extends
        GeneratedMessageLite<
                MomentWrap, MomentWrap.Builder> implements
        MomentWrapOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the parser or a Builder.
     */
    private MomentWrap() {
    }
    public static final int TEAMID_FIELD_NUMBER = 1;
    private long teamId_;
    /**
     * <code>int64 teamId = 1;</code>
     * @return teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 1;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    private void clearTeamId() {

        // Zero is also what an unset field reads as, so after clearing, the field is left out of
        // the output.
        teamId_ = 0L;
    }

    public static final int MOMID_FIELD_NUMBER = 2;
    private long momId_;
    /**
     * <code>int64 momId = 2;</code>
     * @return momId.
     */
    @Override
    public long getMomId() {
        return momId_;
    }
    /**
     * <code>int64 momId = 2;</code>
     * @param value The momId to set.
     */
    private void setMomId(long value) {

        momId_ = value;
    }
    /**
     * <code>int64 momId = 2;</code>
     */
    private void clearMomId() {

        momId_ = 0L;
    }

    public static final int LASTINFO_FIELD_NUMBER = 3;
    private LastMomInfo lastInfo_;
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    @Override
    public boolean hasLastInfo() {
        // Presence is only a null check. An empty LastMomInfo that was set still reports true and
        // is still written.
        return lastInfo_ != null;
    }
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    @Override
    public LastMomInfo getLastInfo() {
        // Never returns null. An unset field reads as the shared default instance, so callers must
        // use hasLastInfo to tell unset from empty.
        return lastInfo_ == null ? LastMomInfo.getDefaultInstance() : lastInfo_;
    }
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    private void setLastInfo(LastMomInfo value) {
        // A null value throws NullPointerException here, before the field changes. clearLastInfo
        // is the way to unset it.
        value.getClass();
        lastInfo_ = value;
    }
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    private void setLastInfo(LastMomInfo.Builder builderForValue) {
        // build() gives a separate message, so later changes to that builder do not reach this
        // field.
        lastInfo_ = builderForValue.build();
    }
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeLastInfo(LastMomInfo value) {
        // The reference comparison is deliberate. If nothing or the shared default is stored,
        // value is taken as is and no copy is made. Otherwise the set fields of value are merged
        // over the stored ones.
        if (lastInfo_ != null &&
                lastInfo_ != LastMomInfo.getDefaultInstance()) {
            // buildPartial skips the initialization check, so a partly filled sub-message can
            // still be stored.
            lastInfo_ =
                    LastMomInfo.newBuilder(lastInfo_).mergeFrom(value).buildPartial();
        } else {
            lastInfo_ = value;
        }
    }
    /**
     * 用户最新的动态信息
     *
     * <code>LastMomInfo lastInfo = 3;</code>
     */
    private void clearLastInfo() {  lastInfo_ = null;
    }

    public static final int POSTTIME_FIELD_NUMBER = 4;
    private int postTime_;
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 postTime = 4;</code>
     * @return postTime.
     */
    @Override
    public int getPostTime() {
        return postTime_;
    }
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 postTime = 4;</code>
     * @param value The postTime to set.
     */
    private void setPostTime(int value) {

        postTime_ = value;
    }
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 postTime = 4;</code>
     */
    private void clearPostTime() {

        postTime_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private int state_;
    /**
     * <code>int32 state = 5;</code>
     * @return state.
     */
    @Override
    public int getState() {
        return state_;
    }
    /**
     * <code>int32 state = 5;</code>
     * @param value The state to set.
     */
    private void setState(int value) {

        state_ = value;
    }
    /**
     * <code>int32 state = 5;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 6;
    private long uid_;
    /**
     * 用户ID
     *
     * <code>int64 uid = 6;</code>
     * @return uid.
     */
    @Override
    public long getUid() {
        return uid_;
    }
    /**
     * 用户ID
     *
     * <code>int64 uid = 6;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * 用户ID
     *
     * <code>int64 uid = 6;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int GROUPID_FIELD_NUMBER = 7;
    private long groupId_;
    /**
     * 分组ID
     *
     * <code>int64 groupId = 7;</code>
     * @return groupId.
     */
    @Override
    public long getGroupId() {
        return groupId_;
    }
    /**
     * 分组ID
     *
     * <code>int64 groupId = 7;</code>
     * @param value The groupId to set.
     */
    private void setGroupId(long value) {

        groupId_ = value;
    }
    /**
     * 分组ID
     *
     * <code>int64 groupId = 7;</code>
     */
    private void clearGroupId() {

        groupId_ = 0L;
    }

    public static final int COMMENTNUM_FIELD_NUMBER = 8;
    private int commentNum_;
    /**
     * <pre>
     * 评论数
     * </pre>
     *
     * <code>int32 commentNum = 8;</code>
     * @return commentNum.
     */
    @Override
    public int getCommentNum() {
        return commentNum_;
    }
    /**
     * <pre>
     * 评论数
     * </pre>
     *
     * <code>int32 commentNum = 8;</code>
     * @param value The commentNum to set.
     */
    private void setCommentNum(int value) {

        commentNum_ = value;
    }
    /**
     * <pre>
     * 评论数
     * </pre>
     *
     * <code>int32 commentNum = 8;</code>
     */
    private void clearCommentNum() {

        commentNum_ = 0;
    }

    public static final int FAVNUM_FIELD_NUMBER = 9;
    private int favNum_;
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>int32 favNum = 9;</code>
     * @return favNum.
     */
    @Override
    public int getFavNum() {
        return favNum_;
    }
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>int32 favNum = 9;</code>
     * @param value The favNum to set.
     */
    private void setFavNum(int value) {

        favNum_ = value;
    }
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>int32 favNum = 9;</code>
     */
    private void clearFavNum() {

        favNum_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero scalars are skipped on the wire, so a zero written here reads back the same as a
        // field never set. Each condition in this method is mirrored in getSerializedSize.
        // Changing one without the other makes the cached size differ from the bytes written.
        if (teamId_ != 0L) {
            output.writeInt64(1, teamId_);
        }
        if (momId_ != 0L) {
            output.writeInt64(2, momId_);
        }
        // lastInfo is written whenever it is non-null, even if all its fields are zero, so its
        // presence survives a round trip.
        if (lastInfo_ != null) {
            output.writeMessage(3, getLastInfo());
        }
        if (postTime_ != 0) {
            output.writeInt32(4, postTime_);
        }
        if (state_ != 0) {
            output.writeInt32(5, state_);
        }
        if (uid_ != 0L) {
            output.writeInt64(6, uid_);
        }
        if (groupId_ != 0L) {
            output.writeInt64(7, groupId_);
        }
        if (commentNum_ != 0) {
            output.writeInt32(8, commentNum_);
        }
        if (favNum_ != 0) {
            output.writeInt32(9, favNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cache relies on a built message never
        // changing after this point.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (teamId_ != 0L) {
            // A field costs its tag plus its value. For teamId = 300 that is 1 tag byte plus 2
            // varint bytes, 3 in all. A negative int64 or int32 always costs 10 value bytes.
            size += CodedOutputStream.computeInt64Size(1, teamId_);
        }
        if (momId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, momId_);
        }
        if (lastInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getLastInfo());
        }
        if (postTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, postTime_);
        }
        if (state_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, state_);
        }
        if (uid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, uid_);
        }
        if (groupId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, groupId_);
        }
        if (commentNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, commentNum_);
        }
        if (favNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, favNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MomentWrap parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomentWrap parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomentWrap parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomentWrap parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomentWrap parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentWrap parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MomentWrap parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentWrap parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MomentWrap parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentWrap parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from a copy-on-write view of the shared default, so
        // DEFAULT_INSTANCE itself is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MomentWrap prototype) {
        // Fields that are zero or unset in prototype keep the default, and the rest are copied
        // over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds one message instance and passes every getter and setter through to it.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MomentWrap, Builder> implements
                MomentWrapOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 teamId = 1;</code>
         * @return teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 1;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            // copyOnWrite gives the builder its own instance before the first change, so messages
            // already returned by build() keep their values.
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>int64 momId = 2;</code>
         * @return momId.
         */
        @Override
        public long getMomId() {
            return instance.getMomId();
        }
        /**
         * <code>int64 momId = 2;</code>
         * @param value The momId to set.
         * @return This builder for chaining.
         */
        public Builder setMomId(long value) {
            copyOnWrite();
            instance.setMomId(value);
            return this;
        }
        /**
         * <code>int64 momId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMomId() {
            copyOnWrite();
            instance.clearMomId();
            return this;
        }

        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        @Override
        public boolean hasLastInfo() {
            return instance.hasLastInfo();
        }
        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        @Override
        public LastMomInfo getLastInfo() {
            return instance.getLastInfo();
        }
        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        public Builder setLastInfo(LastMomInfo value) {
            copyOnWrite();
            instance.setLastInfo(value);
            return this;
        }
        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        public Builder setLastInfo(
                LastMomInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLastInfo(builderForValue);
            return this;
        }
        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        public Builder mergeLastInfo(LastMomInfo value) {
            copyOnWrite();
            instance.mergeLastInfo(value);
            return this;
        }
        /**
         * 用户最新的动态信息
         *
         * <code>LastMomInfo lastInfo = 3;</code>
         */
        public Builder clearLastInfo() {
            copyOnWrite();
            instance.clearLastInfo();
            return this;
        }

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 postTime = 4;</code>
         * @return postTime.
         */
        @Override
        public int getPostTime() {
            return instance.getPostTime();
        }
        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 postTime = 4;</code>
         * @param value The postTime to set.
         * @return This builder for chaining.
         */
        public Builder setPostTime(int value) {
            copyOnWrite();
            instance.setPostTime(value);
            return this;
        }
        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 postTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPostTime() {
            copyOnWrite();
            instance.clearPostTime();
            return this;
        }

        /**
         * <code>int32 state = 5;</code>
         * @return state.
         */
        @Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <code>int32 state = 5;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>int32 state = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * 用户ID
         *
         * <code>int64 uid = 6;</code>
         * @return uid.
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * 用户ID
         *
         * <code>int64 uid = 6;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * 用户ID
         *
         * <code>int64 uid = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * 分组ID
         *
         * <code>int64 groupId = 7;</code>
         * @return groupId.
         */
        @Override
        public long getGroupId() {
            return instance.getGroupId();
        }
        /**
         * 分组ID
         *
         * <code>int64 groupId = 7;</code>
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
        /**
         * 分组ID
         *
         * <code>int64 groupId = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <pre>
         * 评论数
         * </pre>
         *
         * <code>int32 commentNum = 8;</code>
         * @return commentNum.
         */
        @Override
        public int getCommentNum() {
            return instance.getCommentNum();
        }
        /**
         * <pre>
         * 评论数
         * </pre>
         *
         * <code>int32 commentNum = 8;</code>
         * @param value The commentNum to set.
         * @return This builder for chaining.
         */
        public Builder setCommentNum(int value) {
            copyOnWrite();
            instance.setCommentNum(value);
            return this;
        }
        /**
         * <pre>
         * 评论数
         * </pre>
         *
         * <code>int32 commentNum = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearCommentNum() {
            copyOnWrite();
            instance.clearCommentNum();
            return this;
        }

        /**
         * <pre>
         * 点赞数
         * </pre>
         *
         * <code>int32 favNum = 9;</code>
         * @return favNum.
         */
        @Override
        public int getFavNum() {
            return instance.getFavNum();
        }
        /**
         * <pre>
         * 点赞数
         * </pre>
         *
         * <code>int32 favNum = 9;</code>
         * @param value The favNum to set.
         * @return This builder for chaining.
         */
        public Builder setFavNum(int value) {
            copyOnWrite();
            instance.setFavNum(value);
            return this;
        }
        /**
         * <pre>
         * 点赞数
         * </pre>
         *
         * <code>int32 favNum = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearFavNum() {
            copyOnWrite();
            instance.clearFavNum();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Entry point the protobuf-lite runtime calls for construction, merging, parsing and
        // parser lookup. Any other operation throws.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MomentWrap();
            }
            case IS_INITIALIZED: {
                // No field is required, so this always gives a non-null answer, which the runtime
                // reads as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs doing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MomentWrap other = (MomentWrap) arg1;
                // The visitor gets both values and whether each counts as set. For a scalar, set
                // means non-zero, so when merging, a zero in other leaves this field unchanged.
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                momId_ = visitor.visitLong(momId_ != 0L, momId_,
                        other.momId_ != 0L, other.momId_);
                lastInfo_ = visitor.visitMessage(lastInfo_, other.lastInfo_);
                postTime_ = visitor.visitInt(postTime_ != 0, postTime_,
                        other.postTime_ != 0, other.postTime_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                        other.groupId_ != 0L, other.groupId_);
                commentNum_ = visitor.visitInt(commentNum_ != 0, commentNum_,
                        other.commentNum_ != 0, other.commentNum_);
                favNum_ = visitor.visitInt(favNum_ != 0, favNum_,
                        other.favNum_ != 0, other.favNum_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input. A tag is the field number times 8
                        // plus the wire type: 8 is field 1 as a varint, and 26 is field 3 as a
                        // length-delimited message (3*8+2).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A repeated scalar tag is not merged; the last value read wins.
                            case 8:
                                teamId_ = input.readInt64();
                                break;
                            case 16:
                                momId_ = input.readInt64();
                                break;
                            case 26: {
                                // Merge into an existing message if one was already read
                                LastMomInfo.Builder subBuilder = null;
                                if (lastInfo_ != null) {
                                    subBuilder = (LastMomInfo.Builder) lastInfo_.toBuilder();
                                }
                                lastInfo_ = input.readMessage(LastMomInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(lastInfo_);
                                    lastInfo_ = (LastMomInfo) subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32:
                                postTime_ = input.readInt32();
                                break;
                            case 40:
                                state_ = input.readInt32();
                                break;
                            case 48:
                                uid_ = input.readInt64();
                                break;
                            case 56:
                                groupId_ = input.readInt64();
                                break;
                            case 64:
                                commentNum_ = input.readInt32();
                                break;
                            case 72:
                                favNum_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, so
                        // callers see one exception type with the partial message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that reads it as
                // non-null sees a fully built parser, and at most one parser is ever stored.
                com.google.protobuf.Parser<MomentWrap> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentWrap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MomentWrap>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message. It is returned for an unset lastInfo and serves as the prototype for
     * builders and parsers. It is made immutable at class load, so it must never reach a private
     * setter.
     */
    private static final MomentWrap DEFAULT_INSTANCE = new MomentWrap();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MomentWrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MomentWrap> PARSER;

    public static com.google.protobuf.Parser<MomentWrap> parser() {
        // Goes through the default instance, so the parser is created lazily by GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
