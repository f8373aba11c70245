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
import java.util.Objects;

public final class MarkiMaterial extends
        GeneratedMessageLite<MarkiMaterial, MarkiMaterial.Builder> implements
        MarkiMaterialOrBuilder {
    /**
     * Strings start empty and lists start as the library's shared empty list. This keeps getters
     * from ever returning null and keeps writeTo's isEmpty checks valid.
     */
    private MarkiMaterial() {
        name_ = "";
        serial_ = "";
        img_ = emptyProtobufList();
        custom_ = emptyProtobufList();
        remark_ = "";
        className_ = "";
    }

    /**
     * Set only by the merge in VISIT; no field accessor in this class reads or writes it.
     */
    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;

    /**
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 teamId = 2;</code>
     *
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;

    /**
     * <code>string name = 3;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString getNameBytes() {
        // Encodes on every call and caches nothing, so repeated calls repeat the UTF-8 work.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 3;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

        // Resets to the default instance's value, which is what the constructor sets. That value
        // is skipped by writeTo.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 3;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for invalid UTF-8 before the field changes, so a failed
        // call leaves the old value.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int SERIAL_FIELD_NUMBER = 4;
    private String serial_;

    /**
     * <code>string serial = 4;</code>
     *
     * @return The serial.
     */
    @Override
    public String getSerial() {
        return serial_;
    }

    /**
     * <code>string serial = 4;</code>
     *
     * @return The bytes for serial.
     */
    @Override
    public ByteString getSerialBytes() {
        return ByteString.copyFromUtf8(serial_);
    }

    /**
     * <code>string serial = 4;</code>
     *
     * @param value The serial to set.
     */
    private void setSerial(
            String value) {
        Objects.requireNonNull(value);

        serial_ = value;
    }

    /**
     * <code>string serial = 4;</code>
     */
    private void clearSerial() {

        serial_ = getDefaultInstance().getSerial();
    }

    /**
     * <code>string serial = 4;</code>
     *
     * @param value The bytes for serial to set.
     */
    private void setSerialBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        serial_ = value.toStringUtf8();
    }

    public static final int IMG_FIELD_NUMBER = 5;
    private Internal.ProtobufList<String> img_;

    /**
     * <code>repeated string img = 5;</code>
     *
     * @return A list containing the img.
     */
    @Override
    public java.util.List<String> getImgList() {
        return img_;
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @return The count of img.
     */
    @Override
    public int getImgCount() {
        return img_.size();
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The img at the given index.
     */
    @Override
    public String getImg(int index) {
        return img_.get(index);
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the img at the given index.
     */
    @Override
    public ByteString getImgBytes(int index) {
        return ByteString.copyFromUtf8(img_.get(index));
    }

    /**
     * Lists may be shared with the default instance or a built message and frozen. Writing to one
     * of those lists directly would throw or change the other message, so a private copy is taken
     * first.
     */
    private void ensureImgIsMutable() {
        Internal.ProtobufList<String> tmp = img_;
        if (!tmp.isModifiable()) {
            img_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param index The index to set the value at.
     * @param value The img to set.
     */
    private void setImg(
            int index, String value) {
        // A null element is rejected before the list is copied or touched. An out-of-range index
        // throws from the list itself.
        Objects.requireNonNull(value);
        ensureImgIsMutable();
        img_.set(index, value);
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param value The img to add.
     */
    private void addImg(
            String value) {
        Objects.requireNonNull(value);
        ensureImgIsMutable();
        img_.add(value);
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param values The img to add.
     */
    private void addAllImg(
            Iterable<String> values) {
        // The iterable is walked once; a null element makes the library throw
        // NullPointerException.
        ensureImgIsMutable();
        AbstractMessageLite.addAll(
                values, img_);
    }

    /**
     * <code>repeated string img = 5;</code>
     */
    private void clearImg() {
        // Clearing swaps in the shared empty list instead of emptying the current one. A frozen or
        // shared list is therefore never modified.
        img_ = emptyProtobufList();
    }

    /**
     * <code>repeated string img = 5;</code>
     *
     * @param value The bytes of the img to add.
     */
    private void addImgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureImgIsMutable();
        // Invalid UTF-8 is rejected before the list is copied or changed.
        img_.add(value.toStringUtf8());
    }

    public static final int CLASSID_FIELD_NUMBER = 6;
    private long classId_;

    /**
     * <code>int64 classId = 6;</code>
     *
     * @return The classId.
     */
    @Override
    public long getClassId() {
        return classId_;
    }

    /**
     * <code>int64 classId = 6;</code>
     *
     * @param value The classId to set.
     */
    private void setClassId(long value) {

        classId_ = value;
    }

    /**
     * <code>int64 classId = 6;</code>
     */
    private void clearClassId() {

        classId_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private long price_;

    /**
     * <code>int64 price = 7;</code>
     *
     * @return The price.
     */
    @Override
    public long getPrice() {
        return price_;
    }

    /**
     * <code>int64 price = 7;</code>
     *
     * @param value The price to set.
     */
    private void setPrice(long value) {

        price_ = value;
    }

    /**
     * <code>int64 price = 7;</code>
     */
    private void clearPrice() {

        price_ = 0L;
    }

    public static final int MINNUM_FIELD_NUMBER = 8;
    private long minNum_;

    /**
     * <code>int64 minNum = 8;</code>
     *
     * @return The minNum.
     */
    @Override
    public long getMinNum() {
        return minNum_;
    }

    /**
     * <code>int64 minNum = 8;</code>
     *
     * @param value The minNum to set.
     */
    private void setMinNum(long value) {

        minNum_ = value;
    }

    /**
     * <code>int64 minNum = 8;</code>
     */
    private void clearMinNum() {

        minNum_ = 0L;
    }

    public static final int CUSTOM_FIELD_NUMBER = 9;
    private Internal.ProtobufList<CustomField> custom_;

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    @Override
    public java.util.List<CustomField> getCustomList() {
        return custom_;
    }

    /**
     * Returns the same list as getCustomList, typed for callers that accept either messages or
     * builders.
     */
    public java.util.List<? extends CustomFieldOrBuilder>
    getCustomOrBuilderList() {
        return custom_;
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    @Override
    public int getCustomCount() {
        return custom_.size();
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    @Override
    public CustomField getCustom(int index) {
        return custom_.get(index);
    }

    public CustomFieldOrBuilder getCustomOrBuilder(
            int index) {
        return custom_.get(index);
    }

    /**
     * Same copy-before-write rule as for img, applied to the custom list.
     */
    private void ensureCustomIsMutable() {
        Internal.ProtobufList<CustomField> tmp = custom_;
        if (!tmp.isModifiable()) {
            custom_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void setCustom(
            int index, CustomField value) {
        Objects.requireNonNull(value);
        ensureCustomIsMutable();
        custom_.set(index, value);
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void setCustom(
            int index, CustomField.Builder builderForValue) {
        ensureCustomIsMutable();
        // The builder is built at call time; later changes to that builder do not reach this list.
        custom_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void addCustom(CustomField value) {
        Objects.requireNonNull(value);
        ensureCustomIsMutable();
        custom_.add(value);
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void addCustom(
            int index, CustomField value) {
        Objects.requireNonNull(value);
        ensureCustomIsMutable();
        // Inserts and shifts later elements; the index may equal the size to append.
        custom_.add(index, value);
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void addCustom(
            CustomField.Builder builderForValue) {
        ensureCustomIsMutable();
        custom_.add(builderForValue.build());
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void addCustom(
            int index, CustomField.Builder builderForValue) {
        ensureCustomIsMutable();
        custom_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void addAllCustom(
            Iterable<? extends CustomField> values) {
        ensureCustomIsMutable();
        AbstractMessageLite.addAll(
                values, custom_);
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void clearCustom() {
        // Replaces the list rather than clearing it in place, for the same sharing reason as
        // clearImg.
        custom_ = emptyProtobufList();
    }

    /**
     * <code>repeated CustomField custom = 9;</code>
     */
    private void removeCustom(int index) {
        ensureCustomIsMutable();
        // An out-of-range index throws after the copy is made, so the list may already be a
        // private copy.
        custom_.remove(index);
    }

    public static final int REMARK_FIELD_NUMBER = 10;
    private String remark_;

    /**
     * <code>string remark = 10;</code>
     *
     * @return The remark.
     */
    @Override
    public String getRemark() {
        return remark_;
    }

    /**
     * <code>string remark = 10;</code>
     *
     * @return The bytes for remark.
     */
    @Override
    public ByteString getRemarkBytes() {
        return ByteString.copyFromUtf8(remark_);
    }

    /**
     * <code>string remark = 10;</code>
     *
     * @param value The remark to set.
     */
    private void setRemark(
            String value) {
        Objects.requireNonNull(value);

        remark_ = value;
    }

    /**
     * <code>string remark = 10;</code>
     */
    private void clearRemark() {

        remark_ = getDefaultInstance().getRemark();
    }

    /**
     * <code>string remark = 10;</code>
     *
     * @param value The bytes for remark to set.
     */
    private void setRemarkBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        remark_ = value.toStringUtf8();
    }

    public static final int CLASSNAME_FIELD_NUMBER = 11;
    private String className_;

    /**
     * <code>string className = 11;</code>
     *
     * @return The className.
     */
    @Override
    public String getClassName() {
        return className_;
    }

    /**
     * <code>string className = 11;</code>
     *
     * @return The bytes for className.
     */
    @Override
    public ByteString getClassNameBytes() {
        return ByteString.copyFromUtf8(className_);
    }

    /**
     * <code>string className = 11;</code>
     *
     * @param value The className to set.
     */
    private void setClassName(
            String value) {
        Objects.requireNonNull(value);

        className_ = value;
    }

    /**
     * <code>string className = 11;</code>
     */
    private void clearClassName() {

        className_ = getDefaultInstance().getClassName();
    }

    /**
     * <code>string className = 11;</code>
     *
     * @param value The bytes for className to set.
     */
    private void setClassNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        className_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 12;
    private int status_;

    /**
     * <code>int32 status = 12;</code>
     *
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 12;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 12;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 13;
    private long num_;

    /**
     * <code>int64 num = 13;</code>
     *
     * @return The num.
     */
    @Override
    public long getNum() {
        return num_;
    }

    /**
     * <code>int64 num = 13;</code>
     *
     * @param value The num to set.
     */
    private void setNum(long value) {

        num_ = value;
    }

    /**
     * <code>int64 num = 13;</code>
     */
    private void clearNum() {

        num_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero and empty values are not written at all, so a reader cannot tell an explicit 0 or
        // empty string from an absent field. Fields are written in ascending field-number order.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!serial_.isEmpty()) {
            output.writeString(4, getSerial());
        }
        // Every element is written, including empty strings, each with its own tag.
        for (int i = 0; i < img_.size(); i++) {
            output.writeString(5, img_.get(i));
        }
        if (classId_ != 0L) {
            output.writeInt64(6, classId_);
        }
        if (price_ != 0L) {
            output.writeInt64(7, price_);
        }
        if (minNum_ != 0L) {
            output.writeInt64(8, minNum_);
        }
        // Each element is written as a separate length-delimited record under tag 9.
        for (int i = 0; i < custom_.size(); i++) {
            output.writeMessage(9, custom_.get(i));
        }
        if (!remark_.isEmpty()) {
            output.writeString(10, getRemark());
        }
        if (!className_.isEmpty()) {
            output.writeString(11, getClassName());
        }
        if (status_ != 0) {
            output.writeInt32(12, status_);
        }
        if (num_ != 0L) {
            output.writeInt64(13, num_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is only safe because a
        // built message never changes after this is first called.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Every condition below must match writeTo exactly. If the computed size and the written
        // bytes differ, length-prefixed output, including nested messages and delimited writes,
        // becomes unreadable.
        size = 0;
        if (id_ != 0L) {
            // A varint int64 takes 1 to 10 bytes plus one tag byte. For example, id 1 costs 2
            // bytes, and id -1 costs 11 because negatives are sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (!serial_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSerial());
        }
        {
            // Strings are sized as a length varint plus UTF-8 bytes. For example, "x" and "yz"
            // give (1+1) + (1+2) = 5, and adding one tag byte each gives 7.
            int dataSize = 0;
            for (int i = 0; i < img_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(img_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getImgList().size();
        }
        if (classId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, classId_);
        }
        if (price_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, price_);
        }
        if (minNum_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, minNum_);
        }
        for (int i = 0; i < custom_.size(); i++) {
            // Each element costs a tag, a length varint and the nested message's own serialized
            // size.
            size += CodedOutputStream
                    .computeMessageSize(9, custom_.get(i));
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getRemark());
        }
        if (!className_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(11, getClassName());
        }
        if (status_ != 0) {
            // A negative int32 is sign-extended and costs 10 bytes plus the tag, the same as a
            // negative int64.
            size += CodedOutputStream
                    .computeInt32Size(12, status_);
        }
        if (num_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, num_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MarkiMaterial parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MarkiMaterial parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MarkiMaterial parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MarkiMaterial parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MarkiMaterial parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MarkiMaterial parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MarkiMaterial parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MarkiMaterial parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MarkiMaterial parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MarkiMaterial parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance; the first setter copies it.
     */
    public static MarkiMaterial.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-zero, non-empty fields and appends its lists onto an empty
     * builder.
     */
    public static MarkiMaterial.Builder newBuilder(MarkiMaterial prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so messages already built from this builder stay
     * unchanged by later edits.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MarkiMaterial, MarkiMaterial.Builder> implements
            MarkiMaterialOrBuilder {
        // Construct using com.ai.marki.protobuf.MarkiMaterial.newBuilder()
        private Builder() {
            // The builder shares the default instance until its first change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         *
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 teamId = 2;</code>
         *
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string name = 3;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 3;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 3;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string serial = 4;</code>
         *
         * @return The serial.
         */
        @Override
        public String getSerial() {
            return instance.getSerial();
        }

        /**
         * <code>string serial = 4;</code>
         *
         * @return The bytes for serial.
         */
        @Override
        public ByteString getSerialBytes() {
            return instance.getSerialBytes();
        }

        /**
         * <code>string serial = 4;</code>
         *
         * @param value The serial to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setSerial(
                String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }

        /**
         * <code>string serial = 4;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearSerial() {
            copyOnWrite();
            instance.clearSerial();
            return this;
        }

        /**
         * <code>string serial = 4;</code>
         *
         * @param value The bytes for serial to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setSerialBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSerialBytes(value);
            return this;
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @return A list containing the img.
         */
        @Override
        public java.util.List<String>
        getImgList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getImgList());
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @return The count of img.
         */
        @Override
        public int getImgCount() {
            return instance.getImgCount();
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param index The index of the element to return.
         * @return The img at the given index.
         */
        @Override
        public String getImg(int index) {
            return instance.getImg(index);
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the img at the given index.
         */
        @Override
        public ByteString getImgBytes(int index) {
            return instance.getImgBytes(index);
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param index The index to set the value at.
         * @param value The img to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setImg(
                int index, String value) {
            copyOnWrite();
            instance.setImg(index, value);
            return this;
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param value The img to add.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder addImg(
                String value) {
            copyOnWrite();
            instance.addImg(value);
            return this;
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param values The img to add.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder addAllImg(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllImg(values);
            return this;
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearImg() {
            copyOnWrite();
            instance.clearImg();
            return this;
        }

        /**
         * <code>repeated string img = 5;</code>
         *
         * @param value The bytes of the img to add.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder addImgBytes(
                ByteString value) {
            copyOnWrite();
            instance.addImgBytes(value);
            return this;
        }

        /**
         * <code>int64 classId = 6;</code>
         *
         * @return The classId.
         */
        @Override
        public long getClassId() {
            return instance.getClassId();
        }

        /**
         * <code>int64 classId = 6;</code>
         *
         * @param value The classId to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setClassId(long value) {
            copyOnWrite();
            instance.setClassId(value);
            return this;
        }

        /**
         * <code>int64 classId = 6;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearClassId() {
            copyOnWrite();
            instance.clearClassId();
            return this;
        }

        /**
         * <code>int64 price = 7;</code>
         *
         * @return The price.
         */
        @Override
        public long getPrice() {
            return instance.getPrice();
        }

        /**
         * <code>int64 price = 7;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setPrice(long value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        /**
         * <code>int64 price = 7;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <code>int64 minNum = 8;</code>
         *
         * @return The minNum.
         */
        @Override
        public long getMinNum() {
            return instance.getMinNum();
        }

        /**
         * <code>int64 minNum = 8;</code>
         *
         * @param value The minNum to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setMinNum(long value) {
            copyOnWrite();
            instance.setMinNum(value);
            return this;
        }

        /**
         * <code>int64 minNum = 8;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearMinNum() {
            copyOnWrite();
            instance.clearMinNum();
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        @Override
        public java.util.List<CustomField> getCustomList() {
            // Read-only view for the same reason as getImgList.
            return Collections.unmodifiableList(
                    instance.getCustomList());
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        @Override
        public int getCustomCount() {
            return instance.getCustomCount();
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        @Override
        public CustomField getCustom(int index) {
            return instance.getCustom(index);
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder setCustom(
                int index, CustomField value) {
            copyOnWrite();
            instance.setCustom(index, value);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder setCustom(
                int index, CustomField.Builder builderForValue) {
            copyOnWrite();
            instance.setCustom(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder addCustom(CustomField value) {
            copyOnWrite();
            instance.addCustom(value);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder addCustom(
                int index, CustomField value) {
            copyOnWrite();
            instance.addCustom(index, value);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder addCustom(
                CustomField.Builder builderForValue) {
            copyOnWrite();
            instance.addCustom(builderForValue);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder addCustom(
                int index, CustomField.Builder builderForValue) {
            copyOnWrite();
            instance.addCustom(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder addAllCustom(
                Iterable<? extends CustomField> values) {
            copyOnWrite();
            instance.addAllCustom(values);
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder clearCustom() {
            copyOnWrite();
            instance.clearCustom();
            return this;
        }

        /**
         * <code>repeated CustomField custom = 9;</code>
         */
        public MarkiMaterial.Builder removeCustom(int index) {
            copyOnWrite();
            instance.removeCustom(index);
            return this;
        }

        /**
         * <code>string remark = 10;</code>
         *
         * @return The remark.
         */
        @Override
        public String getRemark() {
            return instance.getRemark();
        }

        /**
         * <code>string remark = 10;</code>
         *
         * @return The bytes for remark.
         */
        @Override
        public ByteString getRemarkBytes() {
            return instance.getRemarkBytes();
        }

        /**
         * <code>string remark = 10;</code>
         *
         * @param value The remark to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        /**
         * <code>string remark = 10;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }

        /**
         * <code>string remark = 10;</code>
         *
         * @param value The bytes for remark to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setRemarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }

        /**
         * <code>string className = 11;</code>
         *
         * @return The className.
         */
        @Override
        public String getClassName() {
            return instance.getClassName();
        }

        /**
         * <code>string className = 11;</code>
         *
         * @return The bytes for className.
         */
        @Override
        public ByteString getClassNameBytes() {
            return instance.getClassNameBytes();
        }

        /**
         * <code>string className = 11;</code>
         *
         * @param value The className to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setClassName(
                String value) {
            copyOnWrite();
            instance.setClassName(value);
            return this;
        }

        /**
         * <code>string className = 11;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearClassName() {
            copyOnWrite();
            instance.clearClassName();
            return this;
        }

        /**
         * <code>string className = 11;</code>
         *
         * @param value The bytes for className to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setClassNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setClassNameBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 12;</code>
         *
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 12;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>int32 status = 12;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>int64 num = 13;</code>
         *
         * @return The num.
         */
        @Override
        public long getNum() {
            return instance.getNum();
        }

        /**
         * <code>int64 num = 13;</code>
         *
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder setNum(long value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }

        /**
         * <code>int64 num = 13;</code>
         *
         * @return This builder for chaining.
         */
        public MarkiMaterial.Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Returns a fresh message with empty strings and shared empty lists, for parsing or
            // copying into.
            case NEW_MUTABLE_INSTANCE: {
                return new MarkiMaterial();
            }
            // Returns the default instance; this class has no required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezing the lists is what makes a built message immutable. The scalar fields change
            // only through the private setters, which only the Builder calls after copyOnWrite.
            case MAKE_IMMUTABLE: {
                img_.makeImmutable();
                custom_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new MarkiMaterial.Builder();
            }
            // VISIT both merges and compares. Each field passes a "has" flag, which is true when
            // the value is not zero or not empty. With the merge visitor, a set value in other
            // replaces this one and lists are appended, so a zero or empty value in other never
            // clears a field here.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MarkiMaterial other = (MarkiMaterial) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                serial_ = visitor.visitString(!serial_.isEmpty(), serial_,
                        !other.serial_.isEmpty(), other.serial_);
                img_ = visitor.visitList(img_, other.img_);
                classId_ = visitor.visitLong(classId_ != 0L, classId_,
                        other.classId_ != 0L, other.classId_);
                price_ = visitor.visitLong(price_ != 0L, price_,
                        other.price_ != 0L, other.price_);
                minNum_ = visitor.visitLong(minNum_ != 0L, minNum_,
                        other.minNum_ != 0L, other.minNum_);
                custom_ = visitor.visitList(custom_, other.custom_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                className_ = visitor.visitString(!className_.isEmpty(), className_,
                        !other.className_.isEmpty(), other.className_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                num_ = visitor.visitLong(num_ != 0L, num_,
                        other.num_ != 0L, other.num_);
                // The bit field is ORed only during a merge; other visitors leave it alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                        int tag = input.readTag();
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type. For example, 8 is field 1 as a varint (1 << 3 | 0), 26 is field 3
                        // length-delimited (3 << 3 | 2), and 104 is field 13 as a varint.
                        // Renumbering a field in writeTo means changing its case value here too.
                        switch (tag) {
                            // Tag 0 means the input has no more data, which ends this message.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // Singular fields keep the last value read, so a repeated tag
                                // overwrites the earlier value rather than failing.
                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 in a string field throws
                                // InvalidProtocolBufferException here, so string fields never hold
                                // undecodable text.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                serial_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Repeated strings append in arrival order. The list may be the
                            // shared, frozen empty one, so it is copied before the first add.
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                if (!img_.isModifiable()) {
                                    img_ =
                                            GeneratedMessageLite.mutableCopy(img_);
                                }
                                img_.add(s);
                                break;
                            }
                            case 48: {
                                classId_ = input.readInt64();
                                break;
                            }
                            case 56: {
                                price_ = input.readInt64();
                                break;
                            }
                            case 64: {
                                minNum_ = input.readInt64();
                                break;
                            }
                            // Each occurrence of tag 74 adds one more element; it is never merged
                            // into an earlier one. The nested message is read with its own length
                            // limit from the stream.
                            case 74: {
                                if (!custom_.isModifiable()) {
                                    custom_ =
                                            GeneratedMessageLite.mutableCopy(custom_);
                                }
                                custom_.add(
                                        input.readMessage(CustomField.parser(), extensionRegistry));
                                break;
                            }
                            case 82: {
                                remark_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 90: {
                                className_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 96: {
                                // int32 is read as a varint and truncated to 32 bits. That matches
                                // writeInt32, which sign-extends negatives.
                                status_ = input.readInt32();
                                break;
                            }
                            case 104: {
                                num_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown or mismatched-wire-type tags are skipped and not kept,
                                // so re-serializing this message drops them. skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave the loop with whatever fields were read so far. That
                    // partly filled message is attached to the exception and wrapped unchecked,
                    // because dynamicMethod cannot declare IOException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type however the read failed.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // after parsing, falls through to return the default instance
            }
            // A successful stream merge falls into this case, so it returns the default instance
            // rather than this message. Callers of MERGE_FROM_STREAM must use the instance they
            // passed in, not the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (MarkiMaterial.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    /**
     * Shared empty prototype. Builders start from it and copy before the first change, and it is
     * returned when a stream merge falls through.
     */
    private static final MarkiMaterial DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MarkiMaterial();
        // Frozen at class load, so its shared empty lists can never be modified through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MarkiMaterial getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MarkiMaterial> PARSER;

    public static Parser<MarkiMaterial> parser() {
        // Returns the lazily created parser from GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
