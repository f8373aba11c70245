/*
 * Holds a response with a status code, a text message, a checking user, a list of inspection
 * items, a point name, a record time and team info, and converts it to and from the protobuf wire
 * format using the lite runtime. Fields change only through private setters, which the nested
 * Builder reaches after calling copyOnWrite, so messages already built keep their values.
 * Serialization runs through writeTo and getSerializedSize, which must skip and order fields the
 * same way. Parsing runs through the static parseFrom methods into the MERGE_FROM_STREAM case of
 * dynamicMethod. A single immutable DEFAULT_INSTANCE, built in the static block, is the starting
 * point for builders and parsers and supplies default field values.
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
 * Protobuf type {@code GetInsItemRecordInfoRsp}
 */
public final class GetInsItemRecordInfoRsp extends
        GeneratedMessageLite<GetInsItemRecordInfoRsp, GetInsItemRecordInfoRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetInsItemRecordInfoRsp)
        GetInsItemRecordInfoRspOrBuilder {
    /**
     * Sets the strings to empty and the list to the shared empty list, so their getters never
     * return null; code and recordTime start at 0 and the two message fields start at null,
     * meaning unset.
     */
    private GetInsItemRecordInfoRsp() {
        msg_ = "";
        itemList_ = emptyProtobufList();
        pointName_ = "";
    }

    private int bitField0_;

    /**
     * writeTo, getSerializedSize and the parse switch use literal numbers rather than these
     * constants, so any change here must be made to those literals as well.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is not written, so after a round trip an unset code and an explicit
     * 0 cannot be told apart.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Setting 0 makes writeTo and getSerializedSize skip field 1 entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null: the constructor sets it to empty and every setter rejects null; writeTo calls
     * isEmpty on it and treats empty as absent.
     */
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the stored String to UTF-8 on each call, so every call returns a newly allocated
        // ByteString.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Rejects null with a NullPointerException, which keeps the non-null rule that writeTo and
        // getSerializedSize rely on.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set by its constructor, so this has the
        // same effect as assigning empty.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws when the bytes are not valid UTF-8, matching the readStringRequireUtf8 check used
        // during parsing, so msg_ always holds text that re-encodes to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int CHECKUSER_FIELD_NUMBER = 3;
    /**
     * Null means unset; hasCheckUser tests for null, and getCheckUser substitutes the UserBase
     * default instance so callers never receive null.
     */
    private UserBase checkUser_;

    /**
     * <code>.UserBase checkUser = 3;</code>
     *
     * @return Whether the checkUser field is set.
     */
    @Override
    public boolean hasCheckUser() {
        return checkUser_ != null;
    }

    /**
     * <code>.UserBase checkUser = 3;</code>
     *
     * @return The checkUser.
     */
    @Override
    public UserBase getCheckUser() {
        // Returns the default instance rather than null when unset, so use hasCheckUser to tell an
        // unset field from one set to an empty UserBase.
        return checkUser_ == null ? UserBase.getDefaultInstance() : checkUser_;
    }

    /**
     * <code>.UserBase checkUser = 3;</code>
     */
    private void setCheckUser(UserBase value) {
        Objects.requireNonNull(value);
        checkUser_ = value;
    }

    /**
     * <code>.UserBase checkUser = 3;</code>
     */
    private void setCheckUser(
            UserBase.Builder builderForValue) {
        // Calls build at this moment, so later changes made through builderForValue do not reach
        // this message.
        checkUser_ = builderForValue.build();
    }

    /**
     * <code>.UserBase checkUser = 3;</code>
     */
    private void mergeCheckUser(UserBase value) {
        // When a non-default value is already present, the fields of value are merged into a copy
        // of it through a UserBase builder; otherwise value replaces it. For example, if the
        // existing user sets one field and value sets a different one, the result carries both.
        // buildPartial produces the merged message without an initialization check.
        if (checkUser_ != null &&
                checkUser_ != UserBase.getDefaultInstance()) {
            checkUser_ =
                    UserBase.newBuilder(checkUser_).mergeFrom(value)
                            .buildPartial();
        } else {
            checkUser_ = value;
        }
    }

    /**
     * <code>.UserBase checkUser = 3;</code>
     */
    private void clearCheckUser() {
        // Null restores the unset state: hasCheckUser becomes false and field 3 is left out of the
        // output.
        checkUser_ = null;
    }

    public static final int ITEMLIST_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list and is replaced by a mutable copy on the first
     * change; MAKE_IMMUTABLE freezes it again when the message is finished.
     */
    private Internal.ProtobufList<InspectionItem> itemList_;

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    @Override
    public List<InspectionItem> getItemListList() {
        // Returns the internal list itself rather than a copy; callers should not try to change
        // it, since on a frozen list that throws.
        return itemList_;
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    public List<? extends InspectionItemOrBuilder>
    getItemListOrBuilderList() {
        // Same list object as getItemListList, typed with the OrBuilder element interface.
        return itemList_;
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    @Override
    public int getItemListCount() {
        return itemList_.size();
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    @Override
    public InspectionItem getItemList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemListCount() minus 1.
        return itemList_.get(index);
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    public InspectionItemOrBuilder getItemListOrBuilder(
            int index) {
        return itemList_.get(index);
    }

    /**
     * Copy-on-write guard for the list. The initial empty list and any list frozen by
     * MAKE_IMMUTABLE are not modifiable, so the first change swaps in a mutable copy holding the
     * same elements. Every list mutator below calls this first; without it, changing a frozen list
     * would throw UnsupportedOperationException.
     */
    private void ensureItemListIsMutable() {
        Internal.ProtobufList<InspectionItem> tmp = itemList_;
        if (!tmp.isModifiable()) {
            itemList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void setItemList(
            int index, InspectionItem value) {
        // The null check runs before any copy is made, so a rejected call leaves the list
        // untouched.
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        itemList_.set(index, value);
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void setItemList(
            int index, InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        // The element is built at call time; later changes to builderForValue do not affect the
        // stored item.
        itemList_.set(index, builderForValue.build());
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void addItemList(InspectionItem value) {
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        itemList_.add(value);
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void addItemList(
            int index, InspectionItem value) {
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        // Inserts at index and shifts later elements right; index may equal the current size,
        // which appends.
        itemList_.add(index, value);
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void addItemList(
            InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(builderForValue.build());
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void addItemList(
            int index, InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(index, builderForValue.build());
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void addAllItemList(
            Iterable<? extends InspectionItem> values) {
        ensureItemListIsMutable();
        // AbstractMessageLite.addAll appends the values in iteration order and rejects null
        // elements with a NullPointerException.
        AbstractMessageLite.addAll(
                values, itemList_);
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void clearItemList() {
        // Points back at the shared empty list instead of clearing in place, so no frozen list is
        // modified and no copy is needed.
        itemList_ = emptyProtobufList();
    }

    /**
     * 检查项列表
     * <code>repeated .InspectionItem itemList = 4;</code>
     */
    private void removeItemList(int index) {
        ensureItemListIsMutable();
        // Removes by position and shifts later elements left; an out-of-range index throws.
        itemList_.remove(index);
    }

    public static final int POINTNAME_FIELD_NUMBER = 5;
    /**
     * Same rules as msg_: never null, and empty counts as absent when writing.
     */
    private String pointName_;

    /**
     * 检查点名字
     * <code>string pointName = 5;</code>
     *
     * @return The pointName.
     */
    @Override
    public String getPointName() {
        return pointName_;
    }

    /**
     * 检查点名字
     * <code>string pointName = 5;</code>
     *
     * @return The bytes for pointName.
     */
    @Override
    public ByteString
    getPointNameBytes() {
        // Encodes pointName_ to UTF-8 again on every call.
        return ByteString.copyFromUtf8(pointName_);
    }

    /**
     * 检查点名字
     * <code>string pointName = 5;</code>
     *
     * @param value The pointName to set.
     */
    private void setPointName(
            String value) {
        // Null is rejected so writeTo can call isEmpty on pointName_ safely.
        Objects.requireNonNull(value);

        pointName_ = value;
    }

    /**
     * 检查点名字
     * <code>string pointName = 5;</code>
     */
    private void clearPointName() {

        // Resolves to the empty string from the default instance's constructor.
        pointName_ = getDefaultInstance().getPointName();
    }

    /**
     * 检查点名字
     * <code>string pointName = 5;</code>
     *
     * @param value The bytes for pointName to set.
     */
    private void setPointNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws, so pointName_ only ever holds text parsed or set as valid UTF-8.
        checkByteStringIsUtf8(value);
        pointName_ = value.toStringUtf8();

    }

    public static final int RECORDTIME_FIELD_NUMBER = 6;
    /**
     * A 64-bit value whose default 0 is not written, so an explicit zero is lost on the wire just
     * like an unset value.
     */
    private long recordTime_;

    /**
     * <code>int64 recordTime = 6;</code>
     *
     * @return The recordTime.
     */
    @Override
    public long getRecordTime() {
        return recordTime_;
    }

    /**
     * <code>int64 recordTime = 6;</code>
     *
     * @param value The recordTime to set.
     */
    private void setRecordTime(long value) {

        recordTime_ = value;
    }

    /**
     * <code>int64 recordTime = 6;</code>
     */
    private void clearRecordTime() {

        // 0L makes writeTo and getSerializedSize omit field 6.
        recordTime_ = 0L;
    }

    public static final int TEAMINFO_FIELD_NUMBER = 7;
    /**
     * Null means unset; getTeamInfo returns the TeamInfo default instance instead of null, and
     * hasTeamInfo reports presence.
     */
    private TeamInfo teamInfo_;

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     *
     * @return Whether the teamInfo field is set.
     */
    @Override
    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     *
     * @return The teamInfo.
     */
    @Override
    public TeamInfo getTeamInfo() {
        return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
    }

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     */
    private void setTeamInfo(TeamInfo value) {
        Objects.requireNonNull(value);
        teamInfo_ = value;
    }

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     */
    private void setTeamInfo(
            TeamInfo.Builder builderForValue) {
        // Snapshots builderForValue with build, so later builder changes are not reflected here.
        teamInfo_ = builderForValue.build();
    }

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     */
    private void mergeTeamInfo(TeamInfo value) {
        // Same rule as mergeCheckUser: merge field by field into a present non-default value,
        // otherwise replace it with value.
        if (teamInfo_ != null &&
                teamInfo_ != TeamInfo.getDefaultInstance()) {
            teamInfo_ =
                    TeamInfo.newBuilder(teamInfo_).mergeFrom(value)
                            .buildPartial();
        } else {
            teamInfo_ = value;
        }
    }

    /**
     * <code>.TeamInfo teamInfo = 7;</code>
     */
    private void clearTeamInfo() {
        // Clears presence, so field 7 is not written and getTeamInfo falls back to the default
        // instance.
        teamInfo_ = null;
    }

    /**
     * Writes fields in ascending field-number order and skips each one holding its default: zero
     * numbers, empty strings and null messages. Each list element is written as its own field-4
     * record, so three items yield three length-delimited entries with the same tag. The
     * conditions must match getSerializedSize, because writeMessage writes a nested message's
     * getSerializedSize as its length prefix before its bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // getMsg returns msg_ directly, so this writes the stored text as UTF-8 behind a length
        // prefix.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (checkUser_ != null) {
            output.writeMessage(3, getCheckUser());
        }
        for (int i = 0; i < itemList_.size(); i++) {
            output.writeMessage(4, itemList_.get(i));
        }
        if (!pointName_.isEmpty()) {
            output.writeString(5, getPointName());
        }
        if (recordTime_ != 0L) {
            output.writeInt64(6, recordTime_);
        }
        if (teamInfo_ != null) {
            output.writeMessage(7, getTeamInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached value
        // is returned, which stays correct only because a finished message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For example, code 1 costs one tag byte plus one varint byte, 2 bytes; a negative
            // code is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For example, msg "ok" costs one tag byte, one length byte and two content bytes, 4
            // bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (checkUser_ != null) {
            // Counts the tag, the nested message's length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, getCheckUser());
        }
        // Each item adds its own tag and length prefix, so an empty list adds nothing.
        for (int i = 0; i < itemList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, itemList_.get(i));
        }
        if (!pointName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getPointName());
        }
        if (recordTime_ != 0L) {
            // For example, recordTime 300 needs a two-byte varint, so with its tag byte the field
            // costs 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(6, recordTime_);
        }
        if (teamInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getTeamInfo());
        }
        // Cached so later calls, including those from writeMessage in a containing message, skip
        // the recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library parser, which creates a fresh
     * instance and fills it through the MERGE_FROM_STREAM case; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static GetInsItemRecordInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the parsing of nested messages.
     */
    public static GetInsItemRecordInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInsItemRecordInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInsItemRecordInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so the stream must hold only this message; parseDelimitedFrom
     * handles several messages in one stream.
     */
    public static GetInsItemRecordInfoRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInsItemRecordInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetInsItemRecordInfoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInsItemRecordInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the current position of the given CodedInputStream.
     */
    public static GetInsItemRecordInfoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInsItemRecordInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance; copyOnWrite in the builder makes a private
     * instance before the first change, so the default is never modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInsItemRecordInfoRsp prototype) {
        // Merging into an empty builder copies every non-default scalar and string, every set
        // message and every list element, so the builder starts equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetInsItemRecordInfoRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetInsItemRecordInfoRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetInsItemRecordInfoRsp)
            GetInsItemRecordInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInsItemRecordInfoRsp.newBuilder()
        private Builder() {
            // Private, so builders come only from newBuilder or the NEW_BUILDER case of
            // dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            // Builder getters read the builder's current instance directly, without copying it.
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before each change: it gives the builder a private instance
            // when the current one may be shared with a message already built, so that message
            // keeps its values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            // Null is rejected by the instance setter after copyOnWrite has run, so the builder
            // may hold a fresh copy even when the call throws.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            // Bytes that are not valid UTF-8 throw in the instance setter, leaving msg unchanged.
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        /**
         * <code>.UserBase checkUser = 3;</code>
         *
         * @return Whether the checkUser field is set.
         */
        @Override
        public boolean hasCheckUser() {
            return instance.hasCheckUser();
        }

        /**
         * <code>.UserBase checkUser = 3;</code>
         *
         * @return The checkUser.
         */
        @Override
        public UserBase getCheckUser() {
            return instance.getCheckUser();
        }

        /**
         * <code>.UserBase checkUser = 3;</code>
         */
        public Builder setCheckUser(UserBase value) {
            copyOnWrite();
            // Null throws a NullPointerException from the instance setter.
            instance.setCheckUser(value);
            return this;
        }

        /**
         * <code>.UserBase checkUser = 3;</code>
         */
        public Builder setCheckUser(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setCheckUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserBase checkUser = 3;</code>
         */
        public Builder mergeCheckUser(UserBase value) {
            // Combines with an existing non-default checkUser instead of replacing it.
            copyOnWrite();
            instance.mergeCheckUser(value);
            return this;
        }

        /**
         * <code>.UserBase checkUser = 3;</code>
         */
        public Builder clearCheckUser() {
            copyOnWrite();
            instance.clearCheckUser();
            return this;
        }


        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        @Override
        public List<InspectionItem> getItemListList() {
            // Wrapped read-only because the builder's instance may hold a mutable list; edits must
            // go through the add, set and remove methods, which copy first.
            return Collections.unmodifiableList(
                    instance.getItemListList());
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        @Override
        public int getItemListCount() {
            return instance.getItemListCount();
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        @Override
        public InspectionItem getItemList(int index) {
            return instance.getItemList(index);
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder setItemList(
                int index, InspectionItem value) {
            // Replaces an existing element and cannot append, so index must be below
            // getItemListCount().
            copyOnWrite();
            instance.setItemList(index, value);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder setItemList(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItemList(index, builderForValue);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder addItemList(InspectionItem value) {
            copyOnWrite();
            // Null is rejected with a NullPointerException inside the instance method.
            instance.addItemList(value);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder addItemList(
                int index, InspectionItem value) {
            copyOnWrite();
            instance.addItemList(index, value);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder addItemList(
                InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(builderForValue);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder addItemList(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(index, builderForValue);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder addAllItemList(
                Iterable<? extends InspectionItem> values) {
            copyOnWrite();
            // Appends after the current elements; it does not replace them.
            instance.addAllItemList(values);
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder clearItemList() {
            copyOnWrite();
            // Leaves the list empty without changing any list shared with a message already built.
            instance.clearItemList();
            return this;
        }

        /**
         * 检查项列表
         * <code>repeated .InspectionItem itemList = 4;</code>
         */
        public Builder removeItemList(int index) {
            copyOnWrite();
            // Shifts later items left, so indexes above the removed one drop by one.
            instance.removeItemList(index);
            return this;
        }


        /**
         * 检查点名字
         * <code>string pointName = 5;</code>
         *
         * @return The pointName.
         */
        @Override
        public String getPointName() {
            return instance.getPointName();
        }

        /**
         * 检查点名字
         * <code>string pointName = 5;</code>
         *
         * @return The bytes for pointName.
         */
        @Override
        public ByteString
        getPointNameBytes() {
            return instance.getPointNameBytes();
        }

        /**
         * 检查点名字
         * <code>string pointName = 5;</code>
         *
         * @param value The pointName to set.
         * @return This builder for chaining.
         */
        public Builder setPointName(
                String value) {
            copyOnWrite();
            // Null throws a NullPointerException from the instance setter.
            instance.setPointName(value);
            return this;
        }

        /**
         * 检查点名字
         * <code>string pointName = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPointName() {
            copyOnWrite();
            instance.clearPointName();
            return this;
        }

        /**
         * 检查点名字
         * <code>string pointName = 5;</code>
         *
         * @param value The bytes for pointName to set.
         * @return This builder for chaining.
         */
        public Builder setPointNameBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 throw, and pointName stays as it was.
            instance.setPointNameBytes(value);
            return this;
        }


        /**
         * <code>int64 recordTime = 6;</code>
         *
         * @return The recordTime.
         */
        @Override
        public long getRecordTime() {
            return instance.getRecordTime();
        }

        /**
         * <code>int64 recordTime = 6;</code>
         *
         * @param value The recordTime to set.
         * @return This builder for chaining.
         */
        public Builder setRecordTime(long value) {
            copyOnWrite();
            // Any long is accepted; only 0 is left out when writing.
            instance.setRecordTime(value);
            return this;
        }

        /**
         * <code>int64 recordTime = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRecordTime() {
            copyOnWrite();
            instance.clearRecordTime();
            return this;
        }


        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         *
         * @return Whether the teamInfo field is set.
         */
        @Override
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }

        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         *
         * @return The teamInfo.
         */
        @Override
        public TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }

        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         */
        public Builder setTeamInfo(TeamInfo value) {
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }

        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         */
        public Builder setTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }

        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         */
        public Builder mergeTeamInfo(TeamInfo value) {
            copyOnWrite();
            // Merges into an existing non-default teamInfo instead of replacing it.
            instance.mergeTeamInfo(value);
            return this;
        }

        /**
         * <code>.TeamInfo teamInfo = 7;</code>
         */
        public Builder clearTeamInfo() {
            copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetInsItemRecordInfoRsp)
    }

    /**
     * Single entry point the lite runtime calls for per-type work, chosen by method: creating
     * instances and builders, freezing, merging, parsing, and supplying the default instance and
     * parser. How arg0 and arg1 are cast depends on the case: VISIT takes a Visitor and another
     * message, MERGE_FROM_STREAM a CodedInputStream and a registry.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with default field values, used as the target of parsing and as
                // a builder's working copy.
                return new GetInsItemRecordInfoRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields hold numbers, strings or
                // messages, none of which change in place.
                itemList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetInsItemRecordInfoRsp other = (GetInsItemRecordInfoRsp) arg1;
                // Each field is passed along with whether it holds a non-default value on each
                // side, so the visitor decides which value to keep; messages and lists are handed
                // over whole to be merged or combined.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                checkUser_ = visitor.visitMessage(checkUser_, other.checkUser_);
                itemList_ = visitor.visitList(itemList_, other.itemList_);
                pointName_ = visitor.visitString(!pointName_.isEmpty(), pointName_,
                        !other.pointName_.isEmpty(), other.pointName_);
                recordTime_ = visitor.visitLong(recordTime_ != 0L, recordTime_,
                        other.recordTime_ != 0L, other.recordTime_);
                teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
                // During a merge, the presence bits of other are ORed into this message's bits.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tag after tag until readTag returns 0 at the end of input, or until
                // skipField reports an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number times 8 plus the wire type, so 8 is field
                            // 1 as a varint (1*8+0).
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2, length-delimited (2*8+2); text that is not valid
                            // UTF-8 is rejected.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 is field 3 (3*8+2). When checkUser already holds a value, the
                            // newly read message is merged into it instead of replacing it, so a
                            // field that appears twice in the input combines both parts.
                            case 26: {
                                UserBase.Builder subBuilder = null;
                                if (checkUser_ != null) {
                                    subBuilder = checkUser_.toBuilder();
                                }
                                checkUser_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(checkUser_);
                                    checkUser_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 34 is field 4 (4*8+2); each occurrence appends one item, first
                            // copying the list if it is frozen or is the shared empty list.
                            case 34: {
                                if (!itemList_.isModifiable()) {
                                    itemList_ =
                                            GeneratedMessageLite.mutableCopy(itemList_);
                                }
                                itemList_.add(
                                        input.readMessage(InspectionItem.parser(), extensionRegistry));
                                break;
                            }
                            // 42 is field 5 (5*8+2), with the same UTF-8 requirement as msg.
                            case 42: {
                                pointName_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 48 is field 6 as a varint (6*8+0), read as a 64-bit value.
                            case 48: {
                                recordTime_ = input.readInt64();
                                break;
                            }
                            // 58 is field 7 (7*8+2); a repeated occurrence merges into the
                            // existing teamInfo, as for checkUser.
                            case 58: {
                                TeamInfo.Builder subBuilder = null;
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unknown field numbers or wire types are skipped and discarded, so
                            // input carrying extra fields still parses.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and rethrows unchecked, since
                        // dynamicMethod declares no checked exceptions; the
                        // InvalidProtocolBufferException remains the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message before being wrapped.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly or by falling through after a parse completes; either way it
                // returns the shared default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: because PARSER is volatile, a thread that reads it
                // as non-null sees a fully built parser, and the re-check under the lock means at
                // most one parser is ever stored.
                Parser<GetInsItemRecordInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInsItemRecordInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetInsItemRecordInfoRsp)
    private static final GetInsItemRecordInfoRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen once when the class loads; builders, parsers and the clear methods
        // for strings read defaults from it, so it must never be changed.
        DEFAULT_INSTANCE = new GetInsItemRecordInfoRsp();
        // Runs MAKE_IMMUTABLE, freezing the empty item list so that a builder's first add copies
        // it instead of changing this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInsItemRecordInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request rather than being created at class load.
     */
    private static volatile Parser<GetInsItemRecordInfoRsp> PARSER;

    public static Parser<GetInsItemRecordInfoRsp> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod, which creates the parser
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
