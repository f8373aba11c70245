package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * <pre>
 **导出团队工单
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.ExportTeamWorkOrderReq}
 */
public  final class ExportTeamWorkOrderReq extends
        com.google.protobuf.GeneratedMessageLite<
                ExportTeamWorkOrderReq, ExportTeamWorkOrderReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ExportTeamWorkOrderReq)
        ExportTeamWorkOrderReqOrBuilder {
    /**
     * Strings start as "" and lists as the shared frozen empty lists. After this, user_ is the
     * only field that can be null, which the isEmpty checks in writeTo and VISIT rely on. Every
     * list write must go through ensure*IsMutable.
     */
    private ExportTeamWorkOrderReq() {
        statuses_ = emptyIntList();
        minUpdateTime_ = "";
        maxUpdateTime_ = "";
        minStartTime_ = "";
        maxStartTime_ = "";
        minEndTime_ = "";
        maxEndTime_ = "";
        minAddTime_ = "";
        maxAddTime_ = "";
        creators_ = emptyLongList();
        workers_ = emptyLongList();
    }

    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    /**
     * @return Whether the user field is set.
     */
    @java.lang.Override
    public boolean hasUser() {
        // Presence is tracked by null only for user. Scalars and strings have no has-method.
        return user_ != null;
    }
    /**
     * @return The user.
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null; when unset, this gives the shared empty UserId.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    private void setUser(UserId value) {
        // null is rejected; clearUser is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores a built snapshot, so later changes to the builder do not reach this field.
        user_ = builderForValue.build();

    }
    private void mergeUser(UserId value) {
        // If user_ is unset or is the shared default, value is stored as given. Otherwise value's
        // set fields are merged into a copy of the current user. buildPartial skips the
        // initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    @SuppressWarnings("unused")
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * 0 means unset: it is not written and does not override another value when merging.
     */
    private long teamId_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     * @return The teamId.
     */
    @java.lang.Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int STATUSES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList statuses_;
    /**
     * Maps a wire number to EWorkOrderStatus. Numbers without a constant become UNRECOGNIZED
     * instead of null, so getStatusesList and getStatuses never yield null. The raw number stays
     * in statuses_ and can still be read through getStatusesValue.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, EWorkOrderStatus> statuses_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, EWorkOrderStatus>() {
                @java.lang.Override
                public EWorkOrderStatus convert(java.lang.Integer from) {
                    EWorkOrderStatus result = EWorkOrderStatus.forNumber(from);
                    return result == null ? EWorkOrderStatus.UNRECOGNIZED : result;
                }
            };
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @return A list containing the statuses.
     */
    @java.lang.Override
    public java.util.List<EWorkOrderStatus> getStatusesList() {
        // A view that converts each element on access rather than copying. Its size and order
        // follow statuses_.
        return new com.google.protobuf.Internal.ListAdapter<
                java.lang.Integer, EWorkOrderStatus>(statuses_, statuses_converter_);
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @return The count of statuses.
     */
    @java.lang.Override
    public int getStatusesCount() {
        return statuses_.size();
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param index The index of the element to return.
     * @return The statuses at the given index.
     */
    @java.lang.Override
    public EWorkOrderStatus getStatuses(int index) {
        return statuses_converter_.convert(statuses_.getInt(index));
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @return A list containing the enum numeric values on the wire for statuses.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getStatusesValueList() {
        // Returns the internal list itself, not a copy. On a built message it has been frozen by
        // MAKE_IMMUTABLE.
        return statuses_;
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of statuses at the given index.
     */
    @java.lang.Override
    public int getStatusesValue(int index) {
        return statuses_.getInt(index);
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param index The index to set the value at.
     */
    private void setStatuses(
            int index, EWorkOrderStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureStatusesIsMutable();
        statuses_.setInt(index, value.getNumber());
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param value The statuses to add.
     */
    private void addStatuses(EWorkOrderStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureStatusesIsMutable();
        statuses_.addInt(value.getNumber());
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param values The statuses to add.
     */
    private void addAllStatuses(
            Iterable<? extends EWorkOrderStatus> values) {
        // A null element throws partway through; the values before it stay added.
        ensureStatusesIsMutable();
        for (EWorkOrderStatus value : values) {
            statuses_.addInt(value.getNumber());
        }
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     */
    private void clearStatuses() {
        // Swaps in the shared empty list instead of emptying the current one, which may be frozen.
        statuses_ = emptyIntList();
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for statuses to set.
     */
    private void setStatusesValue(int index, int value) {
        ensureStatusesIsMutable();
        // Stores any int, including numbers with no constant. These read back as UNRECOGNIZED but
        // are written unchanged.
        statuses_.setInt(index, value);
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param value The enum numeric value on the wire for statuses to add.
     */
    private void addStatusesValue(int value) {
        ensureStatusesIsMutable();
        statuses_.addInt(value);
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
     * @param values The enum numeric values on the wire for statuses to add.
     */
    private void addAllStatusesValue(
            java.lang.Iterable<java.lang.Integer> values) {
        ensureStatusesIsMutable();
        for (int value : values) {
            statuses_.addInt(value);
        }
    }
    /**
     * A frozen list (the shared empty one, or any list after MAKE_IMMUTABLE) is replaced on first
     * write by a mutable copy that belongs to this instance alone.
     */
    private void ensureStatusesIsMutable() {
        if (!statuses_.isModifiable()) {
            statuses_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(statuses_);
        }
    }

    /**
     * The min/max pairs are opaque strings. Nothing here parses them as times or checks that a min
     * is not after its max.
     */
    public static final int MINUPDATETIME_FIELD_NUMBER = 4;
    private java.lang.String minUpdateTime_;
    /**
     * <code>string minUpdateTime = 4;</code>
     * @return The minUpdateTime.
     */
    @java.lang.Override
    public java.lang.String getMinUpdateTime() {
        return minUpdateTime_;
    }
    /**
     * <code>string minUpdateTime = 4;</code>
     * @return The bytes for minUpdateTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMinUpdateTimeBytes() {
        // Encodes to a new ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(minUpdateTime_);
    }
    /**
     * <code>string minUpdateTime = 4;</code>
     * @param value The minUpdateTime to set.
     */
    private void setMinUpdateTime(
            java.lang.String value) {
        // null is rejected. To unset the field, use clearMinUpdateTime, which stores "".
        if (value == null) {
            throw new NullPointerException();
        }

        minUpdateTime_ = value;
    }
    /**
     * <code>string minUpdateTime = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearMinUpdateTime() {

        // Resets to the default instance's value, the empty string, which writeTo then omits.
        minUpdateTime_ = getDefaultInstance().getMinUpdateTime();
    }
    /**
     * <code>string minUpdateTime = 4;</code>
     * @param value The bytes for minUpdateTime to set.
     */
    private void setMinUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before the assignment, so the field keeps
        // its old value.
        checkByteStringIsUtf8(value);
        minUpdateTime_ = value.toStringUtf8();

    }

    /**
     * This field and the other string fields follow the same rules as minUpdateTime. They are
     * never null, "" means unset and is not written, and the bytes setters check UTF-8.
     */
    public static final int MAXUPDATETIME_FIELD_NUMBER = 5;
    private java.lang.String maxUpdateTime_;
    /**
     * <code>string maxUpdateTime = 5;</code>
     * @return The maxUpdateTime.
     */
    @java.lang.Override
    public java.lang.String getMaxUpdateTime() {
        return maxUpdateTime_;
    }
    /**
     * <code>string maxUpdateTime = 5;</code>
     * @return The bytes for maxUpdateTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaxUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maxUpdateTime_);
    }
    /**
     * <code>string maxUpdateTime = 5;</code>
     * @param value The maxUpdateTime to set.
     */
    private void setMaxUpdateTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        maxUpdateTime_ = value;
    }
    /**
     * <code>string maxUpdateTime = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaxUpdateTime() {

        maxUpdateTime_ = getDefaultInstance().getMaxUpdateTime();
    }
    /**
     * <code>string maxUpdateTime = 5;</code>
     * @param value The bytes for maxUpdateTime to set.
     */
    private void setMaxUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        maxUpdateTime_ = value.toStringUtf8();

    }

    public static final int MINSTARTTIME_FIELD_NUMBER = 6;
    private java.lang.String minStartTime_;
    /**
     * <pre>
     *工单开始
     * </pre>
     *
     * <code>string minStartTime = 6;</code>
     * @return The minStartTime.
     */
    @java.lang.Override
    public java.lang.String getMinStartTime() {
        return minStartTime_;
    }
    /**
     * <pre>
     *工单开始
     * </pre>
     *
     * <code>string minStartTime = 6;</code>
     * @return The bytes for minStartTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMinStartTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(minStartTime_);
    }
    /**
     * <pre>
     *工单开始
     * </pre>
     *
     * <code>string minStartTime = 6;</code>
     * @param value The minStartTime to set.
     */
    private void setMinStartTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        minStartTime_ = value;
    }
    /**
     * <pre>
     *工单开始
     * </pre>
     *
     * <code>string minStartTime = 6;</code>
     */
    @SuppressWarnings("unused")
    private void clearMinStartTime() {

        minStartTime_ = getDefaultInstance().getMinStartTime();
    }
    /**
     * <pre>
     *工单开始
     * </pre>
     *
     * <code>string minStartTime = 6;</code>
     * @param value The bytes for minStartTime to set.
     */
    private void setMinStartTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        minStartTime_ = value.toStringUtf8();

    }

    public static final int MAXSTARTTIME_FIELD_NUMBER = 7;
    private java.lang.String maxStartTime_;
    /**
     * <code>string maxStartTime = 7;</code>
     * @return The maxStartTime.
     */
    @java.lang.Override
    public java.lang.String getMaxStartTime() {
        return maxStartTime_;
    }
    /**
     * <code>string maxStartTime = 7;</code>
     * @return The bytes for maxStartTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaxStartTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maxStartTime_);
    }
    /**
     * <code>string maxStartTime = 7;</code>
     * @param value The maxStartTime to set.
     */
    private void setMaxStartTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        maxStartTime_ = value;
    }
    /**
     * <code>string maxStartTime = 7;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaxStartTime() {

        maxStartTime_ = getDefaultInstance().getMaxStartTime();
    }
    /**
     * <code>string maxStartTime = 7;</code>
     * @param value The bytes for maxStartTime to set.
     */
    private void setMaxStartTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        maxStartTime_ = value.toStringUtf8();

    }

    public static final int MINENDTIME_FIELD_NUMBER = 8;
    private java.lang.String minEndTime_;
    /**
     * <pre>
     * 工单结束
     * </pre>
     *
     * <code>string minEndTime = 8;</code>
     * @return The minEndTime.
     */
    @java.lang.Override
    public java.lang.String getMinEndTime() {
        return minEndTime_;
    }
    /**
     * <pre>
     * 工单结束
     * </pre>
     *
     * <code>string minEndTime = 8;</code>
     * @return The bytes for minEndTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMinEndTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(minEndTime_);
    }
    /**
     * <pre>
     * 工单结束
     * </pre>
     *
     * <code>string minEndTime = 8;</code>
     * @param value The minEndTime to set.
     */
    private void setMinEndTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        minEndTime_ = value;
    }
    /**
     * <pre>
     * 工单结束
     * </pre>
     *
     * <code>string minEndTime = 8;</code>
     */
    @SuppressWarnings("unused")
    private void clearMinEndTime() {

        minEndTime_ = getDefaultInstance().getMinEndTime();
    }
    /**
     * <pre>
     * 工单结束
     * </pre>
     *
     * <code>string minEndTime = 8;</code>
     * @param value The bytes for minEndTime to set.
     */
    private void setMinEndTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        minEndTime_ = value.toStringUtf8();

    }

    public static final int MAXENDTIME_FIELD_NUMBER = 9;
    private java.lang.String maxEndTime_;
    /**
     * <code>string maxEndTime = 9;</code>
     * @return The maxEndTime.
     */
    @java.lang.Override
    public java.lang.String getMaxEndTime() {
        return maxEndTime_;
    }
    /**
     * <code>string maxEndTime = 9;</code>
     * @return The bytes for maxEndTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaxEndTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maxEndTime_);
    }
    /**
     * <code>string maxEndTime = 9;</code>
     * @param value The maxEndTime to set.
     */
    private void setMaxEndTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        maxEndTime_ = value;
    }
    /**
     * <code>string maxEndTime = 9;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaxEndTime() {

        maxEndTime_ = getDefaultInstance().getMaxEndTime();
    }
    /**
     * <code>string maxEndTime = 9;</code>
     * @param value The bytes for maxEndTime to set.
     */
    private void setMaxEndTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        maxEndTime_ = value.toStringUtf8();

    }

    public static final int MINADDTIME_FIELD_NUMBER = 10;
    private java.lang.String minAddTime_;
    /**
     * <pre>
     *工单创建
     * </pre>
     *
     * <code>string minAddTime = 10;</code>
     * @return The minAddTime.
     */
    @java.lang.Override
    public java.lang.String getMinAddTime() {
        return minAddTime_;
    }
    /**
     * <pre>
     *工单创建
     * </pre>
     *
     * <code>string minAddTime = 10;</code>
     * @return The bytes for minAddTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMinAddTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(minAddTime_);
    }
    /**
     * <pre>
     *工单创建
     * </pre>
     *
     * <code>string minAddTime = 10;</code>
     * @param value The minAddTime to set.
     */
    private void setMinAddTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        minAddTime_ = value;
    }
    /**
     * <pre>
     *工单创建
     * </pre>
     *
     * <code>string minAddTime = 10;</code>
     */
    @SuppressWarnings("unused")
    private void clearMinAddTime() {

        minAddTime_ = getDefaultInstance().getMinAddTime();
    }
    /**
     * <pre>
     *工单创建
     * </pre>
     *
     * <code>string minAddTime = 10;</code>
     * @param value The bytes for minAddTime to set.
     */
    private void setMinAddTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        minAddTime_ = value.toStringUtf8();

    }

    public static final int MAXADDTIME_FIELD_NUMBER = 11;
    private java.lang.String maxAddTime_;
    /**
     * <code>string maxAddTime = 11;</code>
     * @return The maxAddTime.
     */
    @java.lang.Override
    public java.lang.String getMaxAddTime() {
        return maxAddTime_;
    }
    /**
     * <code>string maxAddTime = 11;</code>
     * @return The bytes for maxAddTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaxAddTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maxAddTime_);
    }
    /**
     * <code>string maxAddTime = 11;</code>
     * @param value The maxAddTime to set.
     */
    private void setMaxAddTime(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        maxAddTime_ = value;
    }
    /**
     * <code>string maxAddTime = 11;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaxAddTime() {

        maxAddTime_ = getDefaultInstance().getMaxAddTime();
    }
    /**
     * <code>string maxAddTime = 11;</code>
     * @param value The bytes for maxAddTime to set.
     */
    private void setMaxAddTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        maxAddTime_ = value.toStringUtf8();

    }

    /**
     * false is the default and is not written, so false and unset look the same on the wire.
     */
    public static final int IMAGEFLAG_FIELD_NUMBER = 12;
    private boolean imageFlag_;
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>bool imageFlag = 12;</code>
     * @return The imageFlag.
     */
    @java.lang.Override
    public boolean getImageFlag() {
        return imageFlag_;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>bool imageFlag = 12;</code>
     * @param value The imageFlag to set.
     */
    private void setImageFlag(boolean value) {

        imageFlag_ = value;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>bool imageFlag = 12;</code>
     */
    @SuppressWarnings("unused")
    private void clearImageFlag() {

        imageFlag_ = false;
    }

    /**
     * Duplicates and any order are kept as added; nothing here checks the values.
     */
    public static final int CREATORS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.LongList creators_;
    /**
     * <code>repeated int64 creators = 13;</code>
     * @return A list containing the creators.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
    getCreatorsList() {
        return creators_;
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     * @return The count of creators.
     */
    @java.lang.Override
    public int getCreatorsCount() {
        return creators_.size();
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     * @param index The index of the element to return.
     * @return The creators at the given index.
     */
    @java.lang.Override
    public long getCreators(int index) {
        return creators_.getLong(index);
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     * @param index The index to set the value at.
     * @param value The creators to set.
     */
    private void setCreators(
            int index, long value) {
        ensureCreatorsIsMutable();
        creators_.setLong(index, value);
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     * @param value The creators to add.
     */
    private void addCreators(long value) {
        ensureCreatorsIsMutable();
        creators_.addLong(value);
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     * @param values The creators to add.
     */
    private void addAllCreators(
            Iterable<? extends java.lang.Long> values) {
        ensureCreatorsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, creators_);
    }
    /**
     * <code>repeated int64 creators = 13;</code>
     */
    @SuppressWarnings("unused")
    private void clearCreators() {
        creators_ = emptyLongList();
    }
    private void ensureCreatorsIsMutable() {
        if (!creators_.isModifiable()) {
            creators_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(creators_);
        }
    }

    /**
     * Like creators: values are kept in the order added, duplicates included.
     */
    public static final int WORKERS_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.LongList workers_;
    /**
     * <code>repeated int64 workers = 14;</code>
     * @return A list containing the workers.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
    getWorkersList() {
        return workers_;
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     * @return The count of workers.
     */
    @java.lang.Override
    public int getWorkersCount() {
        return workers_.size();
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     * @param index The index of the element to return.
     * @return The workers at the given index.
     */
    @java.lang.Override
    public long getWorkers(int index) {
        return workers_.getLong(index);
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     * @param index The index to set the value at.
     * @param value The workers to set.
     */
    private void setWorkers(
            int index, long value) {
        ensureWorkersIsMutable();
        workers_.setLong(index, value);
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     * @param value The workers to add.
     */
    private void addWorkers(long value) {
        ensureWorkersIsMutable();
        workers_.addLong(value);
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     * @param values The workers to add.
     */
    private void addAllWorkers(
            Iterable<? extends java.lang.Long> values) {
        ensureWorkersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, workers_);
    }
    /**
     * <code>repeated int64 workers = 14;</code>
     */
    @SuppressWarnings("unused")
    private void clearWorkers() {
        workers_ = emptyLongList();
    }
    private void ensureWorkersIsMutable() {
        if (!workers_.isModifiable()) {
            workers_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(workers_);
        }
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes first, so the nested user message's size is already known
        // when its length prefix is written. The returned value itself is not needed here.
        getSerializedSize();
        // user is written whenever it is set, even to an empty UserId. This is the only field with
        // presence.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Zero, empty strings and false are not written. An all-default message is zero bytes, and
        // a field set to its default cannot be told apart from one never set.
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        // Statuses are written one tag per value (tag 24), never packed, and the size count above
        // assumes the same. Any raw number is written unchanged, including ones with no
        // EWorkOrderStatus constant.
        for (int i = 0; i < statuses_.size(); i++) {
            output.writeEnum(3, statuses_.getInt(i));
        }
        if (!minUpdateTime_.isEmpty()) {
            output.writeString(4, getMinUpdateTime());
        }
        if (!maxUpdateTime_.isEmpty()) {
            output.writeString(5, getMaxUpdateTime());
        }
        if (!minStartTime_.isEmpty()) {
            output.writeString(6, getMinStartTime());
        }
        if (!maxStartTime_.isEmpty()) {
            output.writeString(7, getMaxStartTime());
        }
        if (!minEndTime_.isEmpty()) {
            output.writeString(8, getMinEndTime());
        }
        if (!maxEndTime_.isEmpty()) {
            output.writeString(9, getMaxEndTime());
        }
        if (!minAddTime_.isEmpty()) {
            output.writeString(10, getMinAddTime());
        }
        if (!maxAddTime_.isEmpty()) {
            output.writeString(11, getMaxAddTime());
        }
        if (imageFlag_) {
            output.writeBool(12, imageFlag_);
        }
        for (int i = 0; i < creators_.size(); i++) {
            output.writeInt64(13, creators_.getLong(i));
        }
        for (int i = 0; i < workers_.size(); i++) {
            output.writeInt64(14, workers_.getLong(i));
        }
    }

    /**
     * Must count exactly the fields writeTo writes, under the same conditions. A mismatch gives a
     * wrong length prefix whenever this message is nested in another.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Includes the tag, the length prefix and the nested message's own size. An empty but
            // set UserId still costs 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: teamId 5 costs 1 tag byte plus 1 value byte, 2 in all. Any negative teamId
        // takes a 10-byte varint, 11 bytes in all.
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        {
            int dataSize = 0;
            // Enum values are sized as int32 varints: 0 to 127 take 1 byte and negative values
            // take 10. Example: statuses [1, 2] add 2 data bytes plus 2 tag bytes, 4 in all.
            for (int i = 0; i < statuses_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(statuses_.getInt(i));
            }
            // The "1 *" factor holds because field 3's tag, 24, fits in one byte. Field numbers 1
            // to 15 get one-byte tags; a field numbered 16 or more would need two.
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * statuses_.size();
        }
        // Counts the tag, the length varint and the UTF-8 bytes. Example: "abc" at field 4 is 1 +
        // 1 + 3 = 5 bytes; non-ASCII characters take 2 to 4 bytes each.
        if (!minUpdateTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getMinUpdateTime());
        }
        if (!maxUpdateTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getMaxUpdateTime());
        }
        if (!minStartTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getMinStartTime());
        }
        if (!maxStartTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getMaxStartTime());
        }
        if (!minEndTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getMinEndTime());
        }
        if (!maxEndTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getMaxEndTime());
        }
        if (!minAddTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getMinAddTime());
        }
        if (!maxAddTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(11, getMaxAddTime());
        }
        // true at field 12 costs 2 bytes: tag 96 plus one value byte.
        if (imageFlag_) {
            size += CodedOutputStream
                    .computeBoolSize(12, imageFlag_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < creators_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(creators_.getLong(i));
            }
            size += dataSize;
            // Tags 104 (13<<3) for creators and 112 (14<<3) for workers are single bytes. Example:
            // creators [1, 300] give 1 + 2 data bytes plus 2 tag bytes, 5 in all.
            size += 1 * getCreatorsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < workers_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(workers_.getLong(i));
            }
            size += dataSize;
            size += 1 * getWorkersList().size();
        }
        // Cached on the instance, so later calls and writeTo reuse the figure. -1 marks it as not
        // yet computed.
        memoizedSerializedSize = size;
        return size;
    }

    public static ExportTeamWorkOrderReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportTeamWorkOrderReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportTeamWorkOrderReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportTeamWorkOrderReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportTeamWorkOrderReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportTeamWorkOrderReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportTeamWorkOrderReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportTeamWorkOrderReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportTeamWorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportTeamWorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default; the builder copies it before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ExportTeamWorkOrderReq prototype) {
        // Merges prototype into an empty message. Every field of the starting point is default, so
        // the result matches prototype field for field.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *导出团队工单
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.ExportTeamWorkOrderReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExportTeamWorkOrderReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ExportTeamWorkOrderReq)
            ExportTeamWorkOrderReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ExportTeamWorkOrderReq.newBuilder()
        private Builder() {
            // The builder holds an instance started from DEFAULT_INSTANCE. Getters read it
            // directly, while mutators copy it first, so messages already built keep their values.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the user field is set.
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * @return The user.
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the instance setter. Otherwise the change would land in
            // an instance that an earlier built message may still share. Every mutator below
            // follows the same order.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         * @return The teamId.
         */
        @java.lang.Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @return A list containing the statuses.
         */
        @java.lang.Override
        public java.util.List<EWorkOrderStatus> getStatusesList() {
            return instance.getStatusesList();
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @return The count of statuses.
         */
        @java.lang.Override
        public int getStatusesCount() {
            return instance.getStatusesCount();
        }/**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param index The index of the element to return.
         * @return The statuses at the given index.
         */
        @java.lang.Override
        public EWorkOrderStatus getStatuses(int index) {
            return instance.getStatuses(index);
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param index The index to set the value at.
         * @param value The statuses to set.
         * @return This builder for chaining.
         */
        public Builder setStatuses(
                int index, EWorkOrderStatus value) {
            copyOnWrite();
            instance.setStatuses(index, value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param value The statuses to add.
         * @return This builder for chaining.
         */
        public Builder addStatuses(EWorkOrderStatus value) {
            copyOnWrite();
            instance.addStatuses(value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param values The statuses to add.
         * @return This builder for chaining.
         */
        public Builder addAllStatuses(
                Iterable<? extends EWorkOrderStatus> values) {
            copyOnWrite();
            instance.addAllStatuses(values);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatuses() {
            copyOnWrite();
            instance.clearStatuses();
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @return A list containing the enum numeric values on the wire for statuses.
         */
        @java.lang.Override
        public java.util.List<java.lang.Integer>
        getStatusesValueList() {
            // Wrapped read-only so callers cannot change the builder's instance without going
            // through copyOnWrite. The message-level getter returns the raw list.
            return java.util.Collections.unmodifiableList(
                    instance.getStatusesValueList());
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of statuses at the given index.
         */
        @java.lang.Override
        public int getStatusesValue(int index) {
            return instance.getStatusesValue(index);
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for statuses to set.
         * @return This builder for chaining.
         */
        public Builder setStatusesValue(
                int index, int value) {
            copyOnWrite();
            instance.setStatusesValue(index, value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param value The enum numeric value on the wire for statuses to add.
         * @return This builder for chaining.
         */
        public Builder addStatusesValue(int value) {
            copyOnWrite();
            instance.addStatusesValue(value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 3;</code>
         * @param values The enum numeric values on the wire for statuses to add.
         * @return This builder for chaining.
         */
        public Builder addAllStatusesValue(
                java.lang.Iterable<java.lang.Integer> values) {
            copyOnWrite();
            instance.addAllStatusesValue(values);
            return this;
        }

        /**
         * <code>string minUpdateTime = 4;</code>
         * @return The minUpdateTime.
         */
        @java.lang.Override
        public java.lang.String getMinUpdateTime() {
            return instance.getMinUpdateTime();
        }
        /**
         * <code>string minUpdateTime = 4;</code>
         * @return The bytes for minUpdateTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMinUpdateTimeBytes() {
            return instance.getMinUpdateTimeBytes();
        }
        /**
         * <code>string minUpdateTime = 4;</code>
         * @param value The minUpdateTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinUpdateTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMinUpdateTime(value);
            return this;
        }
        /**
         * <code>string minUpdateTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMinUpdateTime() {
            copyOnWrite();
            instance.clearMinUpdateTime();
            return this;
        }
        /**
         * <code>string minUpdateTime = 4;</code>
         * @param value The bytes for minUpdateTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMinUpdateTimeBytes(value);
            return this;
        }

        /**
         * <code>string maxUpdateTime = 5;</code>
         * @return The maxUpdateTime.
         */
        @java.lang.Override
        public java.lang.String getMaxUpdateTime() {
            return instance.getMaxUpdateTime();
        }
        /**
         * <code>string maxUpdateTime = 5;</code>
         * @return The bytes for maxUpdateTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMaxUpdateTimeBytes() {
            return instance.getMaxUpdateTimeBytes();
        }
        /**
         * <code>string maxUpdateTime = 5;</code>
         * @param value The maxUpdateTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxUpdateTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMaxUpdateTime(value);
            return this;
        }
        /**
         * <code>string maxUpdateTime = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxUpdateTime() {
            copyOnWrite();
            instance.clearMaxUpdateTime();
            return this;
        }
        /**
         * <code>string maxUpdateTime = 5;</code>
         * @param value The bytes for maxUpdateTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMaxUpdateTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         *工单开始
         * </pre>
         *
         * <code>string minStartTime = 6;</code>
         * @return The minStartTime.
         */
        @java.lang.Override
        public java.lang.String getMinStartTime() {
            return instance.getMinStartTime();
        }
        /**
         * <pre>
         *工单开始
         * </pre>
         *
         * <code>string minStartTime = 6;</code>
         * @return The bytes for minStartTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMinStartTimeBytes() {
            return instance.getMinStartTimeBytes();
        }
        /**
         * <pre>
         *工单开始
         * </pre>
         *
         * <code>string minStartTime = 6;</code>
         * @param value The minStartTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinStartTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMinStartTime(value);
            return this;
        }
        /**
         * <pre>
         *工单开始
         * </pre>
         *
         * <code>string minStartTime = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearMinStartTime() {
            copyOnWrite();
            instance.clearMinStartTime();
            return this;
        }
        /**
         * <pre>
         *工单开始
         * </pre>
         *
         * <code>string minStartTime = 6;</code>
         * @param value The bytes for minStartTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinStartTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMinStartTimeBytes(value);
            return this;
        }

        /**
         * <code>string maxStartTime = 7;</code>
         * @return The maxStartTime.
         */
        @java.lang.Override
        public java.lang.String getMaxStartTime() {
            return instance.getMaxStartTime();
        }
        /**
         * <code>string maxStartTime = 7;</code>
         * @return The bytes for maxStartTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMaxStartTimeBytes() {
            return instance.getMaxStartTimeBytes();
        }
        /**
         * <code>string maxStartTime = 7;</code>
         * @param value The maxStartTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxStartTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMaxStartTime(value);
            return this;
        }
        /**
         * <code>string maxStartTime = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxStartTime() {
            copyOnWrite();
            instance.clearMaxStartTime();
            return this;
        }
        /**
         * <code>string maxStartTime = 7;</code>
         * @param value The bytes for maxStartTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxStartTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMaxStartTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 工单结束
         * </pre>
         *
         * <code>string minEndTime = 8;</code>
         * @return The minEndTime.
         */
        @java.lang.Override
        public java.lang.String getMinEndTime() {
            return instance.getMinEndTime();
        }
        /**
         * <pre>
         * 工单结束
         * </pre>
         *
         * <code>string minEndTime = 8;</code>
         * @return The bytes for minEndTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMinEndTimeBytes() {
            return instance.getMinEndTimeBytes();
        }
        /**
         * <pre>
         * 工单结束
         * </pre>
         *
         * <code>string minEndTime = 8;</code>
         * @param value The minEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinEndTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMinEndTime(value);
            return this;
        }
        /**
         * <pre>
         * 工单结束
         * </pre>
         *
         * <code>string minEndTime = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMinEndTime() {
            copyOnWrite();
            instance.clearMinEndTime();
            return this;
        }
        /**
         * <pre>
         * 工单结束
         * </pre>
         *
         * <code>string minEndTime = 8;</code>
         * @param value The bytes for minEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinEndTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMinEndTimeBytes(value);
            return this;
        }

        /**
         * <code>string maxEndTime = 9;</code>
         * @return The maxEndTime.
         */
        @java.lang.Override
        public java.lang.String getMaxEndTime() {
            return instance.getMaxEndTime();
        }
        /**
         * <code>string maxEndTime = 9;</code>
         * @return The bytes for maxEndTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMaxEndTimeBytes() {
            return instance.getMaxEndTimeBytes();
        }
        /**
         * <code>string maxEndTime = 9;</code>
         * @param value The maxEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxEndTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMaxEndTime(value);
            return this;
        }
        /**
         * <code>string maxEndTime = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxEndTime() {
            copyOnWrite();
            instance.clearMaxEndTime();
            return this;
        }
        /**
         * <code>string maxEndTime = 9;</code>
         * @param value The bytes for maxEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxEndTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMaxEndTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         *工单创建
         * </pre>
         *
         * <code>string minAddTime = 10;</code>
         * @return The minAddTime.
         */
        @java.lang.Override
        public java.lang.String getMinAddTime() {
            return instance.getMinAddTime();
        }
        /**
         * <pre>
         *工单创建
         * </pre>
         *
         * <code>string minAddTime = 10;</code>
         * @return The bytes for minAddTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMinAddTimeBytes() {
            return instance.getMinAddTimeBytes();
        }
        /**
         * <pre>
         *工单创建
         * </pre>
         *
         * <code>string minAddTime = 10;</code>
         * @param value The minAddTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinAddTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMinAddTime(value);
            return this;
        }
        /**
         * <pre>
         *工单创建
         * </pre>
         *
         * <code>string minAddTime = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearMinAddTime() {
            copyOnWrite();
            instance.clearMinAddTime();
            return this;
        }
        /**
         * <pre>
         *工单创建
         * </pre>
         *
         * <code>string minAddTime = 10;</code>
         * @param value The bytes for minAddTime to set.
         * @return This builder for chaining.
         */
        public Builder setMinAddTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMinAddTimeBytes(value);
            return this;
        }

        /**
         * <code>string maxAddTime = 11;</code>
         * @return The maxAddTime.
         */
        @java.lang.Override
        public java.lang.String getMaxAddTime() {
            return instance.getMaxAddTime();
        }
        /**
         * <code>string maxAddTime = 11;</code>
         * @return The bytes for maxAddTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMaxAddTimeBytes() {
            return instance.getMaxAddTimeBytes();
        }
        /**
         * <code>string maxAddTime = 11;</code>
         * @param value The maxAddTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxAddTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setMaxAddTime(value);
            return this;
        }
        /**
         * <code>string maxAddTime = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxAddTime() {
            copyOnWrite();
            instance.clearMaxAddTime();
            return this;
        }
        /**
         * <code>string maxAddTime = 11;</code>
         * @param value The bytes for maxAddTime to set.
         * @return This builder for chaining.
         */
        public Builder setMaxAddTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMaxAddTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>bool imageFlag = 12;</code>
         * @return The imageFlag.
         */
        @java.lang.Override
        public boolean getImageFlag() {
            return instance.getImageFlag();
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>bool imageFlag = 12;</code>
         * @param value The imageFlag to set.
         * @return This builder for chaining.
         */
        public Builder setImageFlag(boolean value) {
            copyOnWrite();
            instance.setImageFlag(value);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>bool imageFlag = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageFlag() {
            copyOnWrite();
            instance.clearImageFlag();
            return this;
        }

        /**
         * <code>repeated int64 creators = 13;</code>
         * @return A list containing the creators.
         */
        @java.lang.Override
        public java.util.List<java.lang.Long>
        getCreatorsList() {
            // Read-only for the same reason as getStatusesValueList above.
            return java.util.Collections.unmodifiableList(
                    instance.getCreatorsList());
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @return The count of creators.
         */
        @java.lang.Override
        public int getCreatorsCount() {
            return instance.getCreatorsCount();
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @param index The index of the element to return.
         * @return The creators at the given index.
         */
        @java.lang.Override
        public long getCreators(int index) {
            return instance.getCreators(index);
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @param index The index to set the value at.
         * @param value The creators to set.
         * @return This builder for chaining.
         */
        public Builder setCreators(
                int index, long value) {
            copyOnWrite();
            instance.setCreators(index, value);
            return this;
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @param value The creators to add.
         * @return This builder for chaining.
         */
        public Builder addCreators(long value) {
            copyOnWrite();
            instance.addCreators(value);
            return this;
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @param values The creators to add.
         * @return This builder for chaining.
         */
        public Builder addAllCreators(
                Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllCreators(values);
            return this;
        }
        /**
         * <code>repeated int64 creators = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearCreators() {
            copyOnWrite();
            instance.clearCreators();
            return this;
        }

        /**
         * <code>repeated int64 workers = 14;</code>
         * @return A list containing the workers.
         */
        @java.lang.Override
        public java.util.List<java.lang.Long>
        getWorkersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getWorkersList());
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @return The count of workers.
         */
        @java.lang.Override
        public int getWorkersCount() {
            return instance.getWorkersCount();
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @param index The index of the element to return.
         * @return The workers at the given index.
         */
        @java.lang.Override
        public long getWorkers(int index) {
            return instance.getWorkers(index);
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @param index The index to set the value at.
         * @param value The workers to set.
         * @return This builder for chaining.
         */
        public Builder setWorkers(
                int index, long value) {
            copyOnWrite();
            instance.setWorkers(index, value);
            return this;
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @param value The workers to add.
         * @return This builder for chaining.
         */
        public Builder addWorkers(long value) {
            copyOnWrite();
            instance.addWorkers(value);
            return this;
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @param values The workers to add.
         * @return This builder for chaining.
         */
        public Builder addAllWorkers(
                Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllWorkers(values);
            return this;
        }
        /**
         * <code>repeated int64 workers = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearWorkers() {
            copyOnWrite();
            instance.clearWorkers();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ExportTeamWorkOrderReq)
    }
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all-default fields, used as the mutable target for parsing
                // and for builder copies.
                return new ExportTeamWorkOrderReq();
            }
            case IS_INITIALIZED: {
                // No field here is required. The non-null return marks every instance as
                // initialized, whatever its contents.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the three repeated lists; strings, longs, the boolean and user need no
                // freezing. After this, every list write must go through an ensure*IsMutable
                // method, which replaces the frozen list with a copy.
                statuses_.makeImmutable();
                creators_.makeImmutable();
                workers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ExportTeamWorkOrderReq other = (ExportTeamWorkOrderReq) arg1;
                // With the merging visitor, user merges recursively and lists from other are
                // appended. Scalars and strings from other replace the value here only when they
                // are non-default (nonzero, non-empty, true). So merging a message whose teamId is
                // 0 never clears teamId here.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                statuses_ = visitor.visitIntList(statuses_, other.statuses_);
                minUpdateTime_ = visitor.visitString(!minUpdateTime_.isEmpty(), minUpdateTime_,
                        !other.minUpdateTime_.isEmpty(), other.minUpdateTime_);
                maxUpdateTime_ = visitor.visitString(!maxUpdateTime_.isEmpty(), maxUpdateTime_,
                        !other.maxUpdateTime_.isEmpty(), other.maxUpdateTime_);
                minStartTime_ = visitor.visitString(!minStartTime_.isEmpty(), minStartTime_,
                        !other.minStartTime_.isEmpty(), other.minStartTime_);
                maxStartTime_ = visitor.visitString(!maxStartTime_.isEmpty(), maxStartTime_,
                        !other.maxStartTime_.isEmpty(), other.maxStartTime_);
                minEndTime_ = visitor.visitString(!minEndTime_.isEmpty(), minEndTime_,
                        !other.minEndTime_.isEmpty(), other.minEndTime_);
                maxEndTime_ = visitor.visitString(!maxEndTime_.isEmpty(), maxEndTime_,
                        !other.maxEndTime_.isEmpty(), other.maxEndTime_);
                minAddTime_ = visitor.visitString(!minAddTime_.isEmpty(), minAddTime_,
                        !other.minAddTime_.isEmpty(), other.minAddTime_);
                maxAddTime_ = visitor.visitString(!maxAddTime_.isEmpty(), maxAddTime_,
                        !other.maxAddTime_.isEmpty(), other.maxAddTime_);
                // imageFlag_ serves as its own presence flag, so false counts as unset: merging a
                // false never turns a true here into false.
                imageFlag_ = visitor.visitBoolean(imageFlag_, imageFlag_,
                        other.imageFlag_, other.imageFlag_);
                creators_ = visitor.visitLongList(creators_, other.creators_);
                workers_ = visitor.visitLongList(workers_, other.workers_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 and arg1 carry the stream and the registry for this case. The registry goes
                // to the nested UserId parse.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited (1<<3|2). When user_ is already
                            // set, a second occurrence is merged into it rather than replacing it.
                            // A user sent in two pieces therefore reads back as one combined
                            // UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // Tag 16 is field 2 as a varint. A repeated occurrence overwrites,
                                // so the last value wins.
                                teamId_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is field 3 as a varint (3<<3|0), carrying one status per tag.
                            case 24: {
                                ensureStatusesIsMutable();
                                statuses_.addInt(input.readEnum());
                                break;
                            }
                            // Tag 26 is field 3 with the length-delimited wire type (3<<3|2), the
                            // packed form of statuses. writeTo never produces it, since it always
                            // writes tag 24 per value, but the parser accepts both forms. Either
                            // form appends, so a field split across packed and unpacked records
                            // concatenates in the order read.
                            case 26: {
                                // packed statuses
                                ensureStatusesIsMutable();
                                // The length varint bounds the packed run. pushLimit makes
                                // getBytesUntilLimit count down to 0 at its end, and popLimit
                                // restores the outer bound afterwards. Example: a 3-byte run whose
                                // values each fit in one byte adds 3 entries.
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    // readEnum accepts any number, including ones with no
                                    // EWorkOrderStatus constant. These are kept as raw ints and
                                    // show as UNRECOGNIZED only through the converter.
                                    statuses_.addInt(input.readEnum());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            case 34: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException. If the tag repeats, the last
                                // value wins; the same holds for the other string fields below.
                                minUpdateTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                maxUpdateTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                minStartTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                maxStartTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                minEndTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 74: {
                                maxEndTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 82: {
                                minAddTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 90: {
                                maxAddTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 96: {
                                // Tag 96 is field 12. Any nonzero varint reads as true.
                                imageFlag_ = input.readBool();
                                break;
                            }
                            // Tag 104 is field 13 as a varint, carrying one creator per tag; tag
                            // 106 below is the packed form.
                            case 104: {
                                ensureCreatorsIsMutable();
                                creators_.addLong(input.readInt64());
                                break;
                            }
                            case 106: {
                                // packed creators
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // The frozen list is copied only when the packed payload holds at
                                // least one value, so a zero-length run leaves creators_ as it
                                // was. Values are appended after any already read for field 13,
                                // packed or not.
                                if (!creators_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    creators_ = GeneratedMessageLite.mutableCopy(creators_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    creators_.addLong(input.readInt64());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            // Tag 112 is field 14 as a varint, carrying one worker per tag; tag
                            // 114 below is the packed form.
                            case 112: {
                                ensureWorkersIsMutable();
                                workers_.addLong(input.readInt64());
                                break;
                            }
                            case 114: {
                                // packed workers
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // Same rule as for creators: copy only if the run is non-empty,
                                // then append every value in the run to workers_.
                                if (!workers_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    workers_ = GeneratedMessageLite.mutableCopy(workers_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    workers_.addLong(input.readInt64());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped, not kept. skipField
                                // returns false only on an end-group tag, which also stops reading
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so a parse failure leaves as a
                    // RuntimeException. It wraps an InvalidProtocolBufferException that carries
                    // this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become an InvalidProtocolBufferException with the same
                    // message text. Callers therefore see one exception type, again with the
                    // partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls through to this case, so
                // MERGE_FROM_STREAM returns DEFAULT_INSTANCE. The parsed values live in this
                // instance, not in the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking. PARSER is volatile, so a parser
                // stored inside the lock is seen fully built by threads reading it without the
                // lock. At most one parser is ever stored.
                com.google.protobuf.Parser<ExportTeamWorkOrderReq> parser = PARSER;
                if (parser == null) {                synchronized (ExportTeamWorkOrderReq.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<ExportTeamWorkOrderReq>(
                                        DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                }                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.ExportTeamWorkOrderReq)
    private static final ExportTeamWorkOrderReq DEFAULT_INSTANCE;
    static {
        // The shared default backs getUser when unset, the string clear methods, every parse and
        // every newBuilder. It is frozen at class load and must never be changed.
        DEFAULT_INSTANCE = new ExportTeamWorkOrderReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportTeamWorkOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExportTeamWorkOrderReq> PARSER;

    /**
     * Goes through getParserForType, which reaches GET_PARSER, so the parser is created on first
     * use.
     */
    public static com.google.protobuf.Parser<ExportTeamWorkOrderReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
