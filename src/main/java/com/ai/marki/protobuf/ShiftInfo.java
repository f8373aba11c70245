/*
 * Holds one shift record as an immutable protobuf-lite message with twelve fields: an int64 ID, a
 * name string, six int32 values (start, end, state, closeTime, type, beginTime) and four nested
 * messages (restInfo, delayTime, workTimeLimit, checkAddressInfo). Callers build instances through
 * Builder, which copies the shared instance before each change and forwards to the private setters
 * here. Serialization goes through writeTo and a memoized getSerializedSize, and both skip the
 * same default values. Parsing enters through the static parseFrom overloads, which reach
 * dynamicMethod's MERGE_FROM_STREAM branch on a fresh instance. DEFAULT_INSTANCE is the prototype
 * for parsing and building and the fallback value returned by the getters of absent sub-messages.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code ShiftInfo}
 */
public final class ShiftInfo extends
        com.google.protobuf.GeneratedMessageLite<
                ShiftInfo, ShiftInfo.Builder> implements
        ShiftInfoOrBuilder {
    /**
     * Private so outside code can only get instances from DEFAULT_INSTANCE, a Builder, a parser or
     * the NEW_MUTABLE_INSTANCE branch of dynamicMethod.
     */
    private ShiftInfo() {
    }

    /**
     * Wire field numbers; each one is the number passed to the CodedOutputStream write and size
     * calls and is encoded into the parse tags below.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero stands for "not set": writeTo skips it, and the VISIT branch treats it as absent.
     */
    private long iD_;
    /**
     * <code>int64 ID = 1;</code>
     */
    public long getID() {
        return iD_;
    }

    /**
     * <code>int64 ID = 1;</code>
     */
    private void setID(long value) {

        // Accepts any long, negative values included; negative int64 values take ten bytes on the
        // wire.
        iD_ = value;
    }

    /**
     * <code>int64 ID = 1;</code>
     */
    private void clearID() {

        // After this the field is left out of writeTo and getSerializedSize because it equals
        // zero.
        iD_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Never null: it starts empty, both setters reject null, and parsing assigns only the non-null
     * result of readStringRequireUtf8.
     */
    private String name_ = "";
    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes on every call and returns a new ByteString; for example "ab" gives two bytes,
        // while a character outside ASCII takes two to four bytes in UTF-8.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        // Null is rejected before assignment so the non-null rule for name_ that writeTo and
        // getSerializedSize depend on (they call isEmpty) keeps holding.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // Resets to whatever the shared default instance holds, so a cleared name is skipped on
        // serialization just like one that was never set.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, so name_ is never changed to text
        // decoded from a malformed sequence.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int START_FIELD_NUMBER = 3;
    /**
     * Plain int32 with no range check; a negative value is legal but costs ten varint bytes when
     * written.
     */
    private int start_;
    /**
     * <code>int32 start = 3;</code>
     */
    public int getStart() {
        return start_;
    }

    /**
     * <code>int32 start = 3;</code>
     */
    private void setStart(int value) {

        start_ = value;
    }

    /**
     * <code>int32 start = 3;</code>
     */
    private void clearStart() {

        start_ = 0;
    }

    public static final int END_FIELD_NUMBER = 4;
    private int end_;
    /**
     * <code>int32 end = 4;</code>
     */
    public int getEnd() {
        return end_;
    }

    /**
     * <code>int32 end = 4;</code>
     */
    private void setEnd(int value) {

        end_ = value;
    }

    /**
     * <code>int32 end = 4;</code>
     */
    private void clearEnd() {

        end_ = 0;
    }

    public static final int RESTINFO_FIELD_NUMBER = 5;
    /**
     * Null means the sub-message is absent; this differs from holding an empty RestInfo, because
     * writeTo emits any non-null reference, even an empty one.
     */
    private RestInfo restInfo_;
    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    public boolean hasRestInfo() {
        // Reports presence only, so a field explicitly set to an empty message still returns true.
        return restInfo_ != null;
    }

    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    public RestInfo getRestInfo() {
        // Never returns null: an absent field yields the shared RestInfo default instance, so
        // callers who need presence must ask hasRestInfo first.
        return restInfo_ == null ? RestInfo.getDefaultInstance() : restInfo_;
    }

    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    private void setRestInfo(RestInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        restInfo_ = value;

    }

    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    private void setRestInfo(
            RestInfo.Builder builderForValue) {
        // The value is taken from the builder at the time of this call; unlike the other overload
        // there is no explicit null check, so a null builder fails on the build() call.
        restInfo_ = builderForValue.build();

    }

    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    private void mergeRestInfo(RestInfo value) {
        // Merges field by field only when a real value is already present; if the current value is
        // null or the shared default, the argument simply replaces it. For example, with nothing
        // set, mergeRestInfo(x) stores x as is, while with y set it stores y overlaid by x's
        // non-default fields.
        if (restInfo_ != null &&
                restInfo_ != RestInfo.getDefaultInstance()) {
            restInfo_ =
                    RestInfo.newBuilder(restInfo_).mergeFrom(value).buildPartial();
        } else {
            restInfo_ = value;
        }

    }

    /**
     * <code>RestInfo restInfo = 5;</code>
     */
    private void clearRestInfo() {
        // Setting null rather than the default instance makes hasRestInfo false and drops field 5
        // from the output.
        restInfo_ = null;

    }

    public static final int STATE_FIELD_NUMBER = 6;
    /**
     * Stored as a raw int32 with no enum check; any value, including zero, is accepted, and zero
     * is not written out.
     */
    private int state_;
    /**
     * <code>int32 state = 6;</code>
     */
    public int getState() {
        return state_;
    }

    /**
     * <code>int32 state = 6;</code>
     */
    private void setState(int value) {

        state_ = value;
    }

    /**
     * <code>int32 state = 6;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int CLOSETIME_FIELD_NUMBER = 7;
    /**
     * Same rules as the other int32 fields: zero is omitted on the wire and means "not set".
     */
    private int closeTime_;
    /**
     * <code>int32 closeTime = 7;</code>
     */
    public int getCloseTime() {
        return closeTime_;
    }

    /**
     * <code>int32 closeTime = 7;</code>
     */
    private void setCloseTime(int value) {

        closeTime_ = value;
    }

    /**
     * <code>int32 closeTime = 7;</code>
     */
    private void clearCloseTime() {

        closeTime_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 8;
    /**
     * Raw int32; no set of allowed values is enforced here.
     */
    private int type_;
    /**
     * <code>int32 type = 8;</code>
     */
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 8;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 8;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int DELAYTIME_FIELD_NUMBER = 9;
    /**
     * Follows the same presence rule as restInfo_: null is absent, while any non-null value (even
     * an empty one) is written as field 9.
     */
    private DelayTimeInfo delayTime_;
    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    public boolean hasDelayTime() {
        return delayTime_ != null;
    }

    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    public DelayTimeInfo getDelayTime() {
        return delayTime_ == null ? DelayTimeInfo.getDefaultInstance() : delayTime_;
    }

    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    private void setDelayTime(DelayTimeInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        delayTime_ = value;

    }

    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    private void setDelayTime(
            DelayTimeInfo.Builder builderForValue) {
        delayTime_ = builderForValue.build();

    }

    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    private void mergeDelayTime(DelayTimeInfo value) {
        // Same merge rule as mergeRestInfo: fields are merged only over a real existing value,
        // otherwise the argument replaces the field.
        if (delayTime_ != null &&
                delayTime_ != DelayTimeInfo.getDefaultInstance()) {
            delayTime_ =
                    DelayTimeInfo.newBuilder(delayTime_).mergeFrom(value).buildPartial();
        } else {
            delayTime_ = value;
        }

    }

    /**
     * <code>DelayTimeInfo delayTime = 9;</code>
     */
    private void clearDelayTime() {
        delayTime_ = null;

    }

    public static final int WORKTIMELIMIT_FIELD_NUMBER = 10;
    /**
     * Null is absent; presence is tracked through this reference, and getWorkTimeLimit substitutes
     * the default instance when it is null.
     */
    private WorkTimeLimit workTimeLimit_;
    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    public boolean hasWorkTimeLimit() {
        return workTimeLimit_ != null;
    }

    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    public WorkTimeLimit getWorkTimeLimit() {
        return workTimeLimit_ == null ? WorkTimeLimit.getDefaultInstance() : workTimeLimit_;
    }

    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    private void setWorkTimeLimit(WorkTimeLimit value) {
        if (value == null) {
            throw new NullPointerException();
        }
        workTimeLimit_ = value;

    }

    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    private void setWorkTimeLimit(
            WorkTimeLimit.Builder builderForValue) {
        workTimeLimit_ = builderForValue.build();

    }

    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    private void mergeWorkTimeLimit(WorkTimeLimit value) {
        // The identity comparison with the default instance stops the shared immutable default
        // from being used as a merge base; it is replaced instead.
        if (workTimeLimit_ != null &&
                workTimeLimit_ != WorkTimeLimit.getDefaultInstance()) {
            workTimeLimit_ =
                    WorkTimeLimit.newBuilder(workTimeLimit_).mergeFrom(value).buildPartial();
        } else {
            workTimeLimit_ = value;
        }

    }

    /**
     * <code>WorkTimeLimit workTimeLimit = 10;</code>
     */
    private void clearWorkTimeLimit() {
        workTimeLimit_ = null;

    }

    public static final int BEGINTIME_FIELD_NUMBER = 11;
    private int beginTime_;
    /**
     * <code>int32 beginTime = 11;</code>
     */
    public int getBeginTime() {
        return beginTime_;
    }

    /**
     * <code>int32 beginTime = 11;</code>
     */
    private void setBeginTime(int value) {

        beginTime_ = value;
    }

    /**
     * <code>int32 beginTime = 11;</code>
     */
    private void clearBeginTime() {

        beginTime_ = 0;
    }

    public static final int CHECKADDRESSINFO_FIELD_NUMBER = 12;
    /**
     * Field 12 uses the same null-means-absent rule as the other three message fields.
     */
    private CheckAddressInfo checkAddressInfo_;
    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    public boolean hasCheckAddressInfo() {
        return checkAddressInfo_ != null;
    }

    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    public CheckAddressInfo getCheckAddressInfo() {
        return checkAddressInfo_ == null ? CheckAddressInfo.getDefaultInstance() : checkAddressInfo_;
    }

    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    private void setCheckAddressInfo(CheckAddressInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkAddressInfo_ = value;

    }

    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    private void setCheckAddressInfo(
            CheckAddressInfo.Builder builderForValue) {
        checkAddressInfo_ = builderForValue.build();

    }

    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    private void mergeCheckAddressInfo(CheckAddressInfo value) {
        // Merges into the existing value only when it is neither null nor the shared default;
        // otherwise the argument replaces it.
        if (checkAddressInfo_ != null &&
                checkAddressInfo_ != CheckAddressInfo.getDefaultInstance()) {
            checkAddressInfo_ =
                    CheckAddressInfo.newBuilder(checkAddressInfo_).mergeFrom(value).buildPartial();
        } else {
            checkAddressInfo_ = value;
        }

    }

    /**
     * <code>CheckAddressInfo checkAddressInfo = 12;</code>
     */
    private void clearCheckAddressInfo() {
        checkAddressInfo_ = null;

    }

    /**
     * Writes fields in ascending number order and skips the same defaults that getSerializedSize
     * skips; the two must keep identical conditions, or the precomputed length used for nested or
     * delimited output will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The zero check leaves default scalars off the wire, so a message with every field at its
        // default serializes to zero bytes.
        if (iD_ != 0L) {
            output.writeInt64(1, iD_);
        }
        // getName returns name_ directly, so an empty name is never written and parses back as the
        // default.
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (start_ != 0) {
            output.writeInt32(3, start_);
        }
        if (end_ != 0) {
            output.writeInt32(4, end_);
        }
        // A message field is written whenever the reference is non-null, so presence survives a
        // round trip even for an empty sub-message.
        if (restInfo_ != null) {
            output.writeMessage(5, getRestInfo());
        }
        if (state_ != 0) {
            output.writeInt32(6, state_);
        }
        if (closeTime_ != 0) {
            output.writeInt32(7, closeTime_);
        }
        if (type_ != 0) {
            output.writeInt32(8, type_);
        }
        if (delayTime_ != null) {
            output.writeMessage(9, getDelayTime());
        }
        if (workTimeLimit_ != null) {
            output.writeMessage(10, getWorkTimeLimit());
        }
        if (beginTime_ != 0) {
            output.writeInt32(11, beginTime_);
        }
        if (checkAddressInfo_ != null) {
            output.writeMessage(12, getCheckAddressInfo());
        }
    }

    /**
     * Totals the encoded bytes that writeTo would emit, using the same per-field conditions.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value other than -1 is returned at once; the cache suits this class because the
        // message has no public setters, and Builder copies the instance before changing it.
        if (size != -1) {
            return size;
        }

        // Start from zero and add one term for each field that writeTo would write.
        size = 0;
        if (iD_ != 0L) {
            // Tag plus varint: for example, ID 300 gives one tag byte and two varint bytes, three
            // in all.
            size += CodedOutputStream.computeInt64Size(1, iD_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (start_ != 0) {
            // A negative int32 is sign-extended to ten varint bytes, so start = -1 counts 1 + 10 =
            // 11 bytes.
            size += CodedOutputStream.computeInt32Size(3, start_);
        }
        if (end_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, end_);
        }
        if (restInfo_ != null) {
            // Adds the tag, a varint length prefix and the sub-message's own serialized size.
            size += CodedOutputStream.computeMessageSize(5, getRestInfo());
        }
        if (state_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, state_);
        }
        if (closeTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, closeTime_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, type_);
        }
        if (delayTime_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getDelayTime());
        }
        if (workTimeLimit_ != null) {
            size += CodedOutputStream.computeMessageSize(10, getWorkTimeLimit());
        }
        if (beginTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, beginTime_);
        }
        if (checkAddressInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getCheckAddressInfo());
        }
        // Stored so later calls and writeTo's callers reuse the total without walking the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library helper, which creates a
     * mutable copy, fills it through dynamicMethod's MERGE_FROM_STREAM branch and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ShiftInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed on to nested readMessage calls; this message declares no extensions
     * itself.
     */
    public static ShiftInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parses the whole array as one message; empty input gives an instance with every field at its
     * default.
     */
    public static ShiftInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ShiftInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message, so it cannot be used to read several
     * concatenated messages.
     */
    public static ShiftInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ShiftInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets several
     * messages share one stream.
     */
    public static ShiftInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShiftInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position until a zero tag or the end of input.
     */
    public static ShiftInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ShiftInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default; the Builder copies it before its first change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ShiftInfo prototype) {
        // Copies every non-default field of the prototype into a fresh builder through the VISIT
        // merge path.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShiftInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ShiftInfo, Builder> implements
            ShiftInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.ShiftInfo.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE itself; each mutator calls
            // copyOnWrite first, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        public long getID() {
            // Getters read the builder's current instance directly and need no copy.
            return instance.getID();
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        public Builder setID(long value) {
            // copyOnWrite must come before the private setter; without it the change would land on
            // the shared default or on a message already returned from build().
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 2;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            // A null name throws NullPointerException after the copy has been made, leaving the
            // builder's field values as they were.
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the instance's validation step and leaves name unchanged.
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>int32 start = 3;</code>
         */
        public int getStart() {
            return instance.getStart();
        }

        /**
         * <code>int32 start = 3;</code>
         */
        public Builder setStart(int value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }

        /**
         * <code>int32 start = 3;</code>
         */
        public Builder clearStart() {
            copyOnWrite();
            instance.clearStart();
            return this;
        }

        /**
         * <code>int32 end = 4;</code>
         */
        public int getEnd() {
            return instance.getEnd();
        }

        /**
         * <code>int32 end = 4;</code>
         */
        public Builder setEnd(int value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }

        /**
         * <code>int32 end = 4;</code>
         */
        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public boolean hasRestInfo() {
            return instance.hasRestInfo();
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public RestInfo getRestInfo() {
            return instance.getRestInfo();
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder setRestInfo(RestInfo value) {
            copyOnWrite();
            instance.setRestInfo(value);
            return this;
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder setRestInfo(
                RestInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setRestInfo(builderForValue);
            return this;
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder mergeRestInfo(RestInfo value) {
            copyOnWrite();
            // Uses the instance's merge rule: an existing non-default value is merged into, while
            // a null or default one is replaced.
            instance.mergeRestInfo(value);
            return this;
        }

        /**
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder clearRestInfo() {
            copyOnWrite();
            instance.clearRestInfo();
            return this;
        }

        /**
         * <code>int32 state = 6;</code>
         */
        public int getState() {
            return instance.getState();
        }

        /**
         * <code>int32 state = 6;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <code>int32 state = 6;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>int32 closeTime = 7;</code>
         */
        public int getCloseTime() {
            return instance.getCloseTime();
        }

        /**
         * <code>int32 closeTime = 7;</code>
         */
        public Builder setCloseTime(int value) {
            copyOnWrite();
            instance.setCloseTime(value);
            return this;
        }

        /**
         * <code>int32 closeTime = 7;</code>
         */
        public Builder clearCloseTime() {
            copyOnWrite();
            instance.clearCloseTime();
            return this;
        }

        /**
         * <code>int32 type = 8;</code>
         */
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 8;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 8;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public boolean hasDelayTime() {
            return instance.hasDelayTime();
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public DelayTimeInfo getDelayTime() {
            return instance.getDelayTime();
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public Builder setDelayTime(DelayTimeInfo value) {
            copyOnWrite();
            instance.setDelayTime(value);
            return this;
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public Builder setDelayTime(
                DelayTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setDelayTime(builderForValue);
            return this;
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public Builder mergeDelayTime(DelayTimeInfo value) {
            copyOnWrite();
            instance.mergeDelayTime(value);
            return this;
        }

        /**
         * <code>DelayTimeInfo delayTime = 9;</code>
         */
        public Builder clearDelayTime() {
            copyOnWrite();
            instance.clearDelayTime();
            return this;
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public boolean hasWorkTimeLimit() {
            return instance.hasWorkTimeLimit();
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public WorkTimeLimit getWorkTimeLimit() {
            return instance.getWorkTimeLimit();
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public Builder setWorkTimeLimit(WorkTimeLimit value) {
            copyOnWrite();
            instance.setWorkTimeLimit(value);
            return this;
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public Builder setWorkTimeLimit(
                WorkTimeLimit.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkTimeLimit(builderForValue);
            return this;
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public Builder mergeWorkTimeLimit(WorkTimeLimit value) {
            copyOnWrite();
            instance.mergeWorkTimeLimit(value);
            return this;
        }

        /**
         * <code>WorkTimeLimit workTimeLimit = 10;</code>
         */
        public Builder clearWorkTimeLimit() {
            copyOnWrite();
            instance.clearWorkTimeLimit();
            return this;
        }

        /**
         * <code>int32 beginTime = 11;</code>
         */
        public int getBeginTime() {
            return instance.getBeginTime();
        }

        /**
         * <code>int32 beginTime = 11;</code>
         */
        public Builder setBeginTime(int value) {
            copyOnWrite();
            instance.setBeginTime(value);
            return this;
        }

        /**
         * <code>int32 beginTime = 11;</code>
         */
        public Builder clearBeginTime() {
            copyOnWrite();
            instance.clearBeginTime();
            return this;
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public boolean hasCheckAddressInfo() {
            return instance.hasCheckAddressInfo();
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public CheckAddressInfo getCheckAddressInfo() {
            return instance.getCheckAddressInfo();
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public Builder setCheckAddressInfo(CheckAddressInfo value) {
            copyOnWrite();
            instance.setCheckAddressInfo(value);
            return this;
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public Builder setCheckAddressInfo(
                CheckAddressInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setCheckAddressInfo(builderForValue);
            return this;
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public Builder mergeCheckAddressInfo(CheckAddressInfo value) {
            copyOnWrite();
            instance.mergeCheckAddressInfo(value);
            return this;
        }

        /**
         * <code>CheckAddressInfo checkAddressInfo = 12;</code>
         */
        public Builder clearCheckAddressInfo() {
            copyOnWrite();
            instance.clearCheckAddressInfo();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Central dispatch that the GeneratedMessageLite base class calls for creation, merging,
        // parsing and parser lookup; any operation not listed reaches the throw at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with every field at its default, used as the target for
                // parsing and building.
                return new ShiftInfo();
            }
            case IS_INITIALIZED: {
                // The non-null return is the whole answer; no field-by-field check is made because
                // this message has nothing to verify.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: every field is a primitive, a String or a message
                // reference, and there are no lists or maps.
                return null;
            }
            case NEW_BUILDER: {
                // Only reachable here because the Builder constructor is private.
                return new Builder();
            }
            case VISIT: {
                // Merges or compares other into this through the visitor; arg0 is the visitor and
                // arg1 the source message.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ShiftInfo other = (ShiftInfo) arg1;
                // Each scalar call passes presence flags (the value is not zero) for both sides,
                // so a merge visitor keeps this value when other's is zero.
                iD_ = visitor.visitLong(iD_ != 0L, iD_, other.iD_ != 0L, other.iD_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                start_ = visitor.visitInt(start_ != 0, start_, other.start_ != 0, other.start_);
                end_ = visitor.visitInt(end_ != 0, end_, other.end_ != 0, other.end_);
                // Message fields pass raw references, so null marks absence; the visitor decides
                // how a pair of non-null values is merged.
                restInfo_ = visitor.visitMessage(restInfo_, other.restInfo_);
                state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                closeTime_ = visitor.visitInt(closeTime_ != 0, closeTime_, other.closeTime_ != 0, other.closeTime_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                delayTime_ = visitor.visitMessage(delayTime_, other.delayTime_);
                workTimeLimit_ = visitor.visitMessage(workTimeLimit_, other.workTimeLimit_);
                beginTime_ = visitor.visitInt(beginTime_ != 0, beginTime_, other.beginTime_ != 0, other.beginTime_);
                checkAddressInfo_ = visitor.visitMessage(checkAddressInfo_, other.checkAddressInfo_);
                return this;
            }
            // Reads tag/value pairs until the end of input, assigning scalars directly and merging
            // sub-messages.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is field number times eight plus wire type: 8 is field 1
                            // with varint type 0, and 24 is field 3 with the same type.
                            case 8: {
                                iD_ = input.readInt64();
                                break;
                            }
                            // 18 is field 2 with length-delimited type 2; the UTF-8 check rejects
                            // malformed name bytes.
                            case 18: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                start_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                end_ = input.readInt32();
                                break;
                            }
                            // 42 is field 5 with length-delimited type 2, which carries a nested
                            // message.
                            case 42: {
                                RestInfo.Builder subBuilder = null;
                                // If field 5 has already been read once, the earlier value is kept
                                // as a builder so a repeated occurrence merges into it rather than
                                // replacing it.
                                if (restInfo_ != null) {
                                    subBuilder = restInfo_.toBuilder();
                                }
                                restInfo_ = input.readMessage(RestInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Applies the newly read message over the earlier one; for
                                    // example, two occurrences that each set a different sub-field
                                    // end up with both set.
                                    subBuilder.mergeFrom(restInfo_);
                                    restInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 48: {
                                state_ = input.readInt32();
                                break;
                            }
                            case 56: {
                                closeTime_ = input.readInt32();
                                break;
                            }
                            case 64: {
                                type_ = input.readInt32();
                                break;
                            }
                            // 74 is field 9 with type 2; it follows the same merge-on-repeat steps
                            // as field 5.
                            case 74: {
                                DelayTimeInfo.Builder subBuilder = null;
                                if (delayTime_ != null) {
                                    subBuilder = delayTime_.toBuilder();
                                }
                                delayTime_ = input.readMessage(DelayTimeInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(delayTime_);
                                    delayTime_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 82 is field 10 with type 2, merged in the same way when it occurs
                            // more than once.
                            case 82: {
                                WorkTimeLimit.Builder subBuilder = null;
                                if (workTimeLimit_ != null) {
                                    subBuilder = workTimeLimit_.toBuilder();
                                }
                                workTimeLimit_ = input.readMessage(WorkTimeLimit.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(workTimeLimit_);
                                    workTimeLimit_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 88: {
                                beginTime_ = input.readInt32();
                                break;
                            }
                            // 98 is field 12 with type 2, merged in the same way as the other
                            // sub-messages.
                            case 98: {
                                CheckAddressInfo.Builder subBuilder = null;
                                if (checkAddressInfo_ != null) {
                                    subBuilder = checkAddressInfo_.toBuilder();
                                }
                                checkAddressInfo_ = input.readMessage(CheckAddressInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(checkAddressInfo_);
                                    checkAddressInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped because dynamicMethod cannot throw it; the
                    // partly filled instance is attached to it first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException with the
                    // same partial message attached before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after a successful merge as well as by direct request;
                // either way the result is the shared default, while the merged data stays in this
                // instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field is read once outside the lock
                // and once inside, so only one parser instance is published.
                com.google.protobuf.Parser<ShiftInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ShiftInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ShiftInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any operation the switch does not handle.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype: the seed for builders and parsing and the value returned for absent
     * sub-messages and by clearName.
     */
    private static final ShiftInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ShiftInfo();
        // Frozen before first use so that code holding the shared default cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser written inside the lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile com.google.protobuf.Parser<ShiftInfo> PARSER;

    public static com.google.protobuf.Parser<ShiftInfo> parser() {
        // Goes through the GET_PARSER branch, so the first call creates the parser and later calls
        // reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
