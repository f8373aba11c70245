/*
 * Holds one QR-code option record as a protocol buffers lite message with sixteen numbered fields:
 * four strings, three ints, two enums, six booleans and a repeated list of CheckboxOption. Callers
 * change values only through the nested Builder. Each Builder mutator copies the instance on write
 * and then calls the matching private setter, so a message returned by build() is not changed
 * afterwards. writeTo and getSerializedSize emit only the fields that differ from their defaults,
 * in field-number order. dynamicMethod answers the base class's requests to create, freeze, merge
 * and stream-parse instances, and all static parse methods and parser() go through the shared
 * DEFAULT_INSTANCE and a lazily created parser.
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
import java.util.Objects;

/**
 * Its setters are private, so only Builder and the stream-parsing branch of dynamicMethod change
 * field values; the public surface is getters, serialization and the static parse methods.
 */
public final class QRCodeOption extends
        GeneratedMessageLite<QRCodeOption, QRCodeOption.Builder> implements
        QRCodeOptionOrBuilder {
    private int bitField0_;

    /**
     * Sets every string field to an empty string and the list to the shared empty list, so getters
     * never return null and the isEmpty() checks in writeTo, getSerializedSize and VISIT need no
     * null test. The int and boolean fields keep Java's 0 and false, which are also their defaults
     * on the wire.
     */
    private QRCodeOption() {
        name_ = "";
        value_ = "";
        placeholder_ = "";
        checkboxOptions_ = emptyProtobufList();
        recordName_ = "";
    }
    /**
     * On the wire this becomes tag 10, that is (1 << 3) | 2 for a length-delimited string, which
     * is the value MERGE_FROM_STREAM matches.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        // Encodes name_ as UTF-8 on every call; nothing is cached, so each call allocates a new
        // ByteString.
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
            String value) {
        // Null is rejected with NullPointerException before name_ is touched; an empty string is
        // accepted and is then left out by writeTo.
        Objects.requireNonNull(value);

        name_ = value;
    }
    private void clearName() {

        // Reads the default from DEFAULT_INSTANCE, which the constructor set to an empty string.
        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 fails here with an exception before name_ is changed, so the field never
        // holds bytes that could not be written back as a string.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Tag 16, that is (2 << 3) | 0, a varint.
     */
    public static final int REQUEST_FIELD_NUMBER = 2;
    private int request_;
    /**
     * @return The request.
     */
    @Override
    public int getRequest() {
        return request_;
    }
    /**
     * @param value The request to set.
     */
    private void setRequest(int value) {

        request_ = value;
    }
    private void clearRequest() {

        request_ = 0;
    }

    /**
     * Tag 24, that is (3 << 3) | 0; enums travel as varints holding the constant's number.
     */
    public static final int OPTIONTYPE_FIELD_NUMBER = 3;
    private int optionType_;
    /**
     * @return The enum numeric value on the wire for optionType.
     */
    @Override
    public int getOptionTypeValue() {
        return optionType_;
    }
    /**
     * @return The optionType.
     */
    @Override
    public QRCodeOptionType getOptionType() {
        // A stored number with no matching constant yields UNRECOGNIZED here, while
        // getOptionTypeValue still returns the raw number and writeTo still emits it.
        QRCodeOptionType result = QRCodeOptionType.forNumber(optionType_);
        return result == null ? QRCodeOptionType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for optionType to set.
     */
    private void setOptionTypeValue(int value) {
        // The number is not checked against QRCodeOptionType, so values outside the enum are kept
        // and round-trip through writeTo and parsing.
        optionType_ = value;
    }
    /**
     * @param value The optionType to set.
     */
    private void setOptionType(QRCodeOptionType value) {
        Objects.requireNonNull(value);

        // Stores only the constant's number; the enum object itself is not kept.
        optionType_ = value.getNumber();
    }
    private void clearOptionType() {

        // Resets to 0; writeTo skips the field only when it equals OptionTypeUnknown's number.
        optionType_ = 0;
    }

    /**
     * Tag 32, that is (4 << 3) | 0.
     */
    public static final int ID_FIELD_NUMBER = 4;
    private int id_;
    /**
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }
    /**
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }
    private void clearId() {

        id_ = 0;
    }

    /**
     * Tag 42, that is (5 << 3) | 2.
     */
    public static final int VALUE_FIELD_NUMBER = 5;
    private String value_;
    /**
     * @return The value.
     */
    @Override
    public String getValue() {
        return value_;
    }
    /**
     * @return The bytes for value.
     */
    @Override
    public ByteString
    getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }
    /**
     * @param value The value to set.
     */
    private void setValue(
            String value) {
        Objects.requireNonNull(value);

        value_ = value;
    }
    private void clearValue() {

        value_ = getDefaultInstance().getValue();
    }
    /**
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        // Decodes only after the UTF-8 check passes, so a failing call leaves value_ unchanged.
        value_ = value.toStringUtf8();

    }

    /**
     * Tag 50, that is (6 << 3) | 2.
     */
    public static final int PLACEHOLDER_FIELD_NUMBER = 6;
    private String placeholder_;
    /**
     * @return The placeholder.
     */
    @Override
    public String getPlaceholder() {
        return placeholder_;
    }
    /**
     * @return The bytes for placeholder.
     */
    @Override
    public ByteString
    getPlaceholderBytes() {
        return ByteString.copyFromUtf8(placeholder_);
    }
    /**
     * @param value The placeholder to set.
     */
    private void setPlaceholder(
            String value) {
        Objects.requireNonNull(value);

        placeholder_ = value;
    }
    private void clearPlaceholder() {

        placeholder_ = getDefaultInstance().getPlaceholder();
    }
    /**
     * @param value The bytes for placeholder to set.
     */
    private void setPlaceholderBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        placeholder_ = value.toStringUtf8();

    }

    /**
     * Tag 56, that is (7 << 3) | 0.
     */
    public static final int BUSINESSTYPE_FIELD_NUMBER = 7;
    private int businessType_;
    /**
     * @return The enum numeric value on the wire for businessType.
     */
    @Override
    public int getBusinessTypeValue() {
        return businessType_;
    }
    /**
     * @return The businessType.
     */
    @Override
    public QRCodeBusinessType getBusinessType() {
        QRCodeBusinessType result = QRCodeBusinessType.forNumber(businessType_);
        // Same mapping as getOptionType: a number with no matching constant becomes UNRECOGNIZED,
        // while the raw value stays available from getBusinessTypeValue.
        return result == null ? QRCodeBusinessType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for businessType to set.
     */
    private void setBusinessTypeValue(int value) {
        // Kept unchecked, like setOptionTypeValue, so unknown numbers survive a round trip.
        businessType_ = value;
    }
    /**
     * @param value The businessType to set.
     */
    private void setBusinessType(QRCodeBusinessType value) {
        Objects.requireNonNull(value);

        businessType_ = value.getNumber();
    }
    private void clearBusinessType() {

        businessType_ = 0;
    }

    /**
     * Tag 66, that is (8 << 3) | 2; each element is a separate length-delimited record.
     */
    public static final int CHECKBOXOPTIONS_FIELD_NUMBER = 8;
    /**
     * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or this instance's own
     * modifiable copy; every mutation path checks isModifiable first.
     */
    private Internal.ProtobufList<CheckboxOption> checkboxOptions_;
    @Override
    public java.util.List<CheckboxOption> getCheckboxOptionsList() {
        // Returns the backing list itself, not a copy; on a built message it has been frozen, so
        // attempts to modify it fail.
        return checkboxOptions_;
    }
    public java.util.List<? extends CheckboxOptionOrBuilder>
    getCheckboxOptionsOrBuilderList() {
        return checkboxOptions_;
    }
    @Override
    public int getCheckboxOptionsCount() {
        return checkboxOptions_.size();
    }
    @Override
    public CheckboxOption getCheckboxOptions(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        return checkboxOptions_.get(index);
    }
    public CheckboxOptionOrBuilder getCheckboxOptionsOrBuilder(
            int index) {
        return checkboxOptions_.get(index);
    }
    /**
     * Copies on the first write after construction, clearing or freezing, so neither the shared
     * empty list nor a list frozen by MAKE_IMMUTABLE is changed in place; later writes reuse the
     * copy.
     */
    private void ensureCheckboxOptionsIsMutable() {
        if (!checkboxOptions_.isModifiable()) {
            checkboxOptions_ =
                    GeneratedMessageLite.mutableCopy(checkboxOptions_);
        }
    }

    private void setCheckboxOptions(
            int index, CheckboxOption value) {
        Objects.requireNonNull(value);
        ensureCheckboxOptionsIsMutable();
        // Replaces an existing element; the index must already exist, so this cannot grow the
        // list.
        checkboxOptions_.set(index, value);
    }
    private void setCheckboxOptions(
            int index, CheckboxOption.Builder builderForValue) {
        ensureCheckboxOptionsIsMutable();
        // build() runs now, so later changes to that builder do not reach this list.
        checkboxOptions_.set(index, builderForValue.build());
    }
    private void addCheckboxOptions(CheckboxOption value) {
        Objects.requireNonNull(value);
        ensureCheckboxOptionsIsMutable();
        checkboxOptions_.add(value);
    }
    private void addCheckboxOptions(
            int index, CheckboxOption value) {
        Objects.requireNonNull(value);
        ensureCheckboxOptionsIsMutable();
        // The index may range from 0 to the current size; later elements shift up by one.
        checkboxOptions_.add(index, value);
    }
    private void addCheckboxOptions(
            CheckboxOption.Builder builderForValue) {
        ensureCheckboxOptionsIsMutable();
        checkboxOptions_.add(builderForValue.build());
    }
    private void addCheckboxOptions(
            int index, CheckboxOption.Builder builderForValue) {
        ensureCheckboxOptionsIsMutable();
        checkboxOptions_.add(index, builderForValue.build());
    }
    private void addAllCheckboxOptions(
            Iterable<? extends CheckboxOption> values) {
        ensureCheckboxOptionsIsMutable();
        // Appends in the iteration order of values, after any elements already present.
        AbstractMessageLite.addAll(
                values, checkboxOptions_);
    }
    private void clearCheckboxOptions() {
        // Swaps in the shared empty list instead of clearing in place, so a list another message
        // still references is left alone; the next add copies again.
        checkboxOptions_ = emptyProtobufList();
    }
    private void removeCheckboxOptions(int index) {
        ensureCheckboxOptionsIsMutable();
        // Later elements shift down by one; an invalid index throws from the list.
        checkboxOptions_.remove(index);
    }

    /**
     * Tag 72, that is (9 << 3) | 0; a true boolean takes one varint byte.
     */
    public static final int PITCH_FIELD_NUMBER = 9;
    private boolean pitch_;
    /**
     * @return The pitch.
     */
    @Override
    public boolean
    getPitch() {
        return pitch_;
    }
    /**
     * @param value The pitch to set.
     */
    private void setPitch(boolean value) {

        pitch_ = value;
    }
    private void clearPitch() {

        pitch_ = false;
    }

    /**
     * Tag 80, that is (10 << 3) | 0.
     */
    public static final int SETVISIBLE_FIELD_NUMBER = 10;
    private boolean setVisible_;
    /**
     * @return The setVisible.
     */
    @Override
    public boolean
    getSetVisible() {
        return setVisible_;
    }
    /**
     * @param value The setVisible to set.
     */
    private void setSetVisible(boolean value) {

        setVisible_ = value;
    }
    private void clearSetVisible() {

        setVisible_ = false;
    }

    /**
     * Tag 88, that is (11 << 3) | 0.
     */
    public static final int POSTVISIBLE_FIELD_NUMBER = 11;
    private boolean postVisible_;
    /**
     * @return The postVisible.
     */
    @Override
    public boolean
    getPostVisible() {
        return postVisible_;
    }
    /**
     * @param value The postVisible to set.
     */
    private void setPostVisible(boolean value) {

        postVisible_ = value;
    }
    private void clearPostVisible() {

        postVisible_ = false;
    }

    /**
     * Tag 96, that is (12 << 3) | 0.
     */
    public static final int LOOKVISIBLE_FIELD_NUMBER = 12;
    private boolean lookVisible_;
    /**
     * @return The lookVisible.
     */
    @Override
    public boolean
    getLookVisible() {
        return lookVisible_;
    }
    /**
     * @param value The lookVisible to set.
     */
    private void setLookVisible(boolean value) {

        lookVisible_ = value;
    }
    private void clearLookVisible() {

        lookVisible_ = false;
    }

    /**
     * Tag 106, that is (13 << 3) | 2.
     */
    public static final int RECORDNAME_FIELD_NUMBER = 13;
    private String recordName_;
    /**
     * @return The recordName.
     */
    @Override
    public String getRecordName() {
        return recordName_;
    }
    /**
     * @return The bytes for recordName.
     */
    @Override
    public ByteString
    getRecordNameBytes() {
        return ByteString.copyFromUtf8(recordName_);
    }
    /**
     * @param value The recordName to set.
     */
    private void setRecordName(
            String value) {
        Objects.requireNonNull(value);

        recordName_ = value;
    }
    private void clearRecordName() {

        recordName_ = getDefaultInstance().getRecordName();
    }
    /**
     * @param value The bytes for recordName to set.
     */
    private void setRecordNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        recordName_ = value.toStringUtf8();

    }

    /**
     * Tag 112, that is (14 << 3) | 0.
     */
    public static final int SORT_FIELD_NUMBER = 14;
    private int sort_;
    /**
     * @return The sort.
     */
    @Override
    public int getSort() {
        return sort_;
    }
    /**
     * @param value The sort to set.
     */
    private void setSort(int value) {

        // As with request, 0 is not written and negative values take ten bytes.
        sort_ = value;
    }
    private void clearSort() {

        sort_ = 0;
    }

    /**
     * Tag 120, that is (15 << 3) | 0, the last tag that fits in one varint byte.
     */
    public static final int CANEDITNAME_FIELD_NUMBER = 15;
    private boolean canEditName_;
    /**
     * @return The canEditName.
     */
    @Override
    public boolean
    getCanEditName() {
        return canEditName_;
    }
    /**
     * @param value The canEditName to set.
     */
    private void setCanEditName(boolean value) {

        canEditName_ = value;
    }
    private void clearCanEditName() {

        canEditName_ = false;
    }

    /**
     * Tag 128, that is 16 << 3; at 128 or above a tag needs two varint bytes, so this field costs
     * one byte more than fields 1 to 15.
     */
    public static final int CANEDITOPTIONTYPE_FIELD_NUMBER = 16;
    private boolean canEditOptionType_;
    /**
     * @return The canEditOptionType.
     */
    @Override
    public boolean
    getCanEditOptionType() {
        return canEditOptionType_;
    }
    /**
     * @param value The canEditOptionType to set.
     */
    private void setCanEditOptionType(boolean value) {

        canEditOptionType_ = value;
    }
    private void clearCanEditOptionType() {

        canEditOptionType_ = false;
    }

    /**
     * Writes fields in ascending number order and skips each scalar that holds its default, so a
     * default-valued field and an absent one encode the same. The bytes written must match what
     * getSerializedSize predicts, so both methods test the same conditions in the same order; a
     * change to one must be made in the other.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (request_ != 0) {
            output.writeInt32(2, request_);
        }
        // Compares against OptionTypeUnknown's number, while the VISIT branch tests against 0.
        if (optionType_ != QRCodeOptionType.OptionTypeUnknown.getNumber()) {
            output.writeEnum(3, optionType_);
        }
        if (id_ != 0) {
            output.writeInt32(4, id_);
        }
        if (!value_.isEmpty()) {
            output.writeString(5, getValue());
        }
        if (!placeholder_.isEmpty()) {
            output.writeString(6, getPlaceholder());
        }
        if (businessType_ != QRCodeBusinessType.BusinessTypeUnknown.getNumber()) {
            output.writeEnum(7, businessType_);
        }
        // Each element is written as its own tag-66 record, length prefix included, in list order
        // and with duplicates kept; an empty list writes nothing.
        for (int i = 0; i < checkboxOptions_.size(); i++) {
            output.writeMessage(8, checkboxOptions_.get(i));
        }
        // Only true is written; false is the default and is omitted.
        if (pitch_) {
            output.writeBool(9, pitch_);
        }
        if (setVisible_) {
            output.writeBool(10, setVisible_);
        }
        if (postVisible_) {
            output.writeBool(11, postVisible_);
        }
        if (lookVisible_) {
            output.writeBool(12, lookVisible_);
        }
        if (!recordName_.isEmpty()) {
            output.writeString(13, getRecordName());
        }
        if (sort_ != 0) {
            output.writeInt32(14, sort_);
        }
        if (canEditName_) {
            output.writeBool(15, canEditName_);
        }
        if (canEditOptionType_) {
            output.writeBool(16, canEditOptionType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; afterwards the cached total is
        // returned without re-checking fields, which relies on the message not changing once its
        // size has been taken.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: name "ab" and request 5 with all else default gives computeStringSize 1 tag + 1
        // length + 2 bytes = 4, plus computeInt32Size 1 tag + 1 value byte = 2, for a total of 6.
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (request_ != 0) {
            // Negative int32 values are sign-extended to 64 bits, so request -1 costs 1 tag byte +
            // 10 value bytes = 11.
            size += CodedOutputStream.computeInt32Size(2, request_);
        }
        if (optionType_ != QRCodeOptionType.OptionTypeUnknown.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, optionType_);
        }
        if (id_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, id_);
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getValue());
        }
        if (!placeholder_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getPlaceholder());
        }
        if (businessType_ != QRCodeBusinessType.BusinessTypeUnknown.getNumber()) {
            size += CodedOutputStream.computeEnumSize(7, businessType_);
        }
        for (int i = 0; i < checkboxOptions_.size(); i++) {
            // Each element's size includes its tag, its length varint and the element's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(8, checkboxOptions_.get(i));
        }
        if (pitch_) {
            size += CodedOutputStream.computeBoolSize(9, pitch_);
        }
        if (setVisible_) {
            size += CodedOutputStream.computeBoolSize(10, setVisible_);
        }
        if (postVisible_) {
            size += CodedOutputStream.computeBoolSize(11, postVisible_);
        }
        if (lookVisible_) {
            size += CodedOutputStream.computeBoolSize(12, lookVisible_);
        }
        if (!recordName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getRecordName());
        }
        if (sort_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, sort_);
        }
        if (canEditName_) {
            size += CodedOutputStream.computeBoolSize(15, canEditName_);
        }
        if (canEditOptionType_) {
            // Field 16 with true costs 2 tag bytes + 1 value byte = 3.
            size += CodedOutputStream.computeBoolSize(16, canEditOptionType_);
        }
        // Stores the total so later calls, including those made while writing, skip the
        // recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    public static QRCodeOption parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to the base class with DEFAULT_INSTANCE as the template; malformed input
        // surfaces as InvalidProtocolBufferException rather than as a partial message.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QRCodeOption parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to nested CheckboxOption parsing in MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QRCodeOption parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QRCodeOption parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QRCodeOption parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end as one message, so data after the message would be parsed as
        // more fields.
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QRCodeOption parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QRCodeOption parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // sit back to back in one stream; it returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QRCodeOption parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QRCodeOption parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position up to the end or an end-group tag.
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QRCodeOption parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QRCodeOption prototype) {
        // Merges prototype into a fresh builder; since the builder starts at defaults and merging
        // takes every non-default field and appends the list, the result matches prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each getter reads the wrapped instance. Each mutator first calls copyOnWrite(), which gives
     * the builder its own copy once the current instance has been returned by build(), and then
     * calls the matching private setter on the message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QRCodeOption, Builder> implements
            QRCodeOptionOrBuilder {
        // Construct using QRCodeOption.newBuilder()
        private Builder() {
            // The template tells the base builder which message type to create when it copies.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            // Must come before the mutation: without it, setting a field after build() would alter
            // the message build() already returned.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs in the message's setter after the copy, so an invalid value
            // throws with the builder still holding its earlier value.
            instance.setNameBytes(value);
            return this;
        }

        /**
         * @return The request.
         */
        @Override
        public int getRequest() {
            return instance.getRequest();
        }
        /**
         * @param value The request to set.
         * @return This builder for chaining.
         */
        public Builder setRequest(int value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRequest() {
            copyOnWrite();
            instance.clearRequest();
            return this;
        }

        /**
         * @return The enum numeric value on the wire for optionType.
         */
        @Override
        public int getOptionTypeValue() {
            return instance.getOptionTypeValue();
        }
        /**
         * @param value The enum numeric value on the wire for optionType to set.
         * @return This builder for chaining.
         */
        public Builder setOptionTypeValue(int value) {
            copyOnWrite();
            // Forwards the raw number unchecked, so values with no QRCodeOptionType constant are
            // accepted.
            instance.setOptionTypeValue(value);
            return this;
        }
        /**
         * @return The optionType.
         */
        @Override
        public QRCodeOptionType getOptionType() {
            return instance.getOptionType();
        }
        /**
         * @param value The optionType to set.
         * @return This builder for chaining.
         */
        public Builder setOptionType(QRCodeOptionType value) {
            copyOnWrite();
            instance.setOptionType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearOptionType() {
            copyOnWrite();
            instance.clearOptionType();
            return this;
        }

        /**
         * @return The id.
         */
        @Override
        public int getId() {
            return instance.getId();
        }
        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * @return The value.
         */
        @Override
        public String getValue() {
            return instance.getValue();
        }
        /**
         * @return The bytes for value.
         */
        @Override
        public ByteString
        getValueBytes() {
            return instance.getValueBytes();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(
                String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }
        /**
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueBytes(
                ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        /**
         * @return The placeholder.
         */
        @Override
        public String getPlaceholder() {
            return instance.getPlaceholder();
        }
        /**
         * @return The bytes for placeholder.
         */
        @Override
        public ByteString
        getPlaceholderBytes() {
            return instance.getPlaceholderBytes();
        }
        /**
         * @param value The placeholder to set.
         * @return This builder for chaining.
         */
        public Builder setPlaceholder(
                String value) {
            copyOnWrite();
            instance.setPlaceholder(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPlaceholder() {
            copyOnWrite();
            instance.clearPlaceholder();
            return this;
        }
        /**
         * @param value The bytes for placeholder to set.
         * @return This builder for chaining.
         */
        public Builder setPlaceholderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPlaceholderBytes(value);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for businessType.
         */
        @Override
        public int getBusinessTypeValue() {
            return instance.getBusinessTypeValue();
        }
        /**
         * @param value The enum numeric value on the wire for businessType to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessTypeValue(int value) {
            copyOnWrite();
            // Forwards the raw number unchecked, like setOptionTypeValue.
            instance.setBusinessTypeValue(value);
            return this;
        }
        /**
         * @return The businessType.
         */
        @Override
        public QRCodeBusinessType getBusinessType() {
            return instance.getBusinessType();
        }
        /**
         * @param value The businessType to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessType(QRCodeBusinessType value) {
            copyOnWrite();
            instance.setBusinessType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBusinessType() {
            copyOnWrite();
            instance.clearBusinessType();
            return this;
        }

        @Override
        public java.util.List<CheckboxOption> getCheckboxOptionsList() {
            // Wrapped because the builder's instance may hold a modifiable copy; callers can read
            // the list, but changes must go through the builder methods.
            return Collections.unmodifiableList(
                    instance.getCheckboxOptionsList());
        }
        @Override
        public int getCheckboxOptionsCount() {
            return instance.getCheckboxOptionsCount();
        }
        @Override
        public CheckboxOption getCheckboxOptions(int index) {
            return instance.getCheckboxOptions(index);
        }
        public Builder setCheckboxOptions(
                int index, CheckboxOption value) {
            copyOnWrite();
            instance.setCheckboxOptions(index, value);
            return this;
        }
        public Builder setCheckboxOptions(
                int index, CheckboxOption.Builder builderForValue) {
            copyOnWrite();
            // The element builder is built at this call, so later edits to it do not reach this
            // list.
            instance.setCheckboxOptions(index, builderForValue);
            return this;
        }
        public Builder addCheckboxOptions(CheckboxOption value) {
            copyOnWrite();
            instance.addCheckboxOptions(value);
            return this;
        }
        public Builder addCheckboxOptions(
                int index, CheckboxOption value) {
            copyOnWrite();
            instance.addCheckboxOptions(index, value);
            return this;
        }
        public Builder addCheckboxOptions(
                CheckboxOption.Builder builderForValue) {
            copyOnWrite();
            // As with the indexed form, the element builder is built once, at this call.
            instance.addCheckboxOptions(builderForValue);
            return this;
        }
        public Builder addCheckboxOptions(
                int index, CheckboxOption.Builder builderForValue) {
            copyOnWrite();
            instance.addCheckboxOptions(index, builderForValue);
            return this;
        }
        public Builder addAllCheckboxOptions(
                Iterable<? extends CheckboxOption> values) {
            copyOnWrite();
            // Appends after the elements already held; it does not replace them.
            instance.addAllCheckboxOptions(values);
            return this;
        }
        public Builder clearCheckboxOptions() {
            copyOnWrite();
            // After this, getCheckboxOptionsCount returns 0, and the next add makes a fresh copy.
            instance.clearCheckboxOptions();
            return this;
        }
        public Builder removeCheckboxOptions(int index) {
            copyOnWrite();
            instance.removeCheckboxOptions(index);
            return this;
        }

        /**
         * @return The pitch.
         */
        @Override
        public boolean
        getPitch() {
            return instance.getPitch();
        }
        /**
         * @param value The pitch to set.
         * @return This builder for chaining.
         */
        public Builder setPitch(boolean value) {
            copyOnWrite();
            instance.setPitch(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPitch() {
            copyOnWrite();
            instance.clearPitch();
            return this;
        }

        /**
         * @return The setVisible.
         */
        @Override
        public boolean
        getSetVisible() {
            return instance.getSetVisible();
        }
        /**
         * @param value The setVisible to set.
         * @return This builder for chaining.
         */
        public Builder setSetVisible(boolean value) {
            copyOnWrite();
            instance.setSetVisible(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSetVisible() {
            copyOnWrite();
            instance.clearSetVisible();
            return this;
        }

        /**
         * @return The postVisible.
         */
        @Override
        public boolean
        getPostVisible() {
            return instance.getPostVisible();
        }
        /**
         * @param value The postVisible to set.
         * @return This builder for chaining.
         */
        public Builder setPostVisible(boolean value) {
            copyOnWrite();
            instance.setPostVisible(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPostVisible() {
            copyOnWrite();
            instance.clearPostVisible();
            return this;
        }

        /**
         * @return The lookVisible.
         */
        @Override
        public boolean
        getLookVisible() {
            return instance.getLookVisible();
        }
        /**
         * @param value The lookVisible to set.
         * @return This builder for chaining.
         */
        public Builder setLookVisible(boolean value) {
            copyOnWrite();
            instance.setLookVisible(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLookVisible() {
            copyOnWrite();
            instance.clearLookVisible();
            return this;
        }

        /**
         * @return The recordName.
         */
        @Override
        public String getRecordName() {
            return instance.getRecordName();
        }
        /**
         * @return The bytes for recordName.
         */
        @Override
        public ByteString
        getRecordNameBytes() {
            return instance.getRecordNameBytes();
        }
        /**
         * @param value The recordName to set.
         * @return This builder for chaining.
         */
        public Builder setRecordName(
                String value) {
            copyOnWrite();
            instance.setRecordName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRecordName() {
            copyOnWrite();
            instance.clearRecordName();
            return this;
        }
        /**
         * @param value The bytes for recordName to set.
         * @return This builder for chaining.
         */
        public Builder setRecordNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRecordNameBytes(value);
            return this;
        }

        /**
         * @return The sort.
         */
        @Override
        public int getSort() {
            return instance.getSort();
        }
        /**
         * @param value The sort to set.
         * @return This builder for chaining.
         */
        public Builder setSort(int value) {
            copyOnWrite();
            instance.setSort(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSort() {
            copyOnWrite();
            instance.clearSort();
            return this;
        }

        /**
         * @return The canEditName.
         */
        @Override
        public boolean
        getCanEditName() {
            return instance.getCanEditName();
        }
        /**
         * @param value The canEditName to set.
         * @return This builder for chaining.
         */
        public Builder setCanEditName(boolean value) {
            copyOnWrite();
            instance.setCanEditName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCanEditName() {
            copyOnWrite();
            instance.clearCanEditName();
            return this;
        }

        /**
         * @return The canEditOptionType.
         */
        @Override
        public boolean
        getCanEditOptionType() {
            return instance.getCanEditOptionType();
        }
        /**
         * @param value The canEditOptionType to set.
         * @return This builder for chaining.
         */
        public Builder setCanEditOptionType(boolean value) {
            copyOnWrite();
            instance.setCanEditOptionType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCanEditOptionType() {
            copyOnWrite();
            instance.clearCanEditOptionType();
            return this;
        }
    }
    /**
     * Single entry point the base class uses for instance creation, freezing, merging, stream
     * parsing and parser lookup; each MethodToInvoke case returns a value except
     * MERGE_FROM_STREAM, which falls through to the next case, and any value not handled here
     * throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all defaults, used as the target for parsing and for
                // builder copies.
                return new QRCodeOption();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing because the other fields hold immutable values;
                // afterwards any list mutation first copies through
                // ensureCheckboxOptionsIsMutable.
                checkboxOptions_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other field by field; each field's present flag is
                // its non-default test, so under merging a value in other replaces this one only
                // when it is non-default. Example: this.id_ = 7 with other.id_ = 0 keeps 7; with
                // other.id_ = 3 it becomes 3.
                Visitor visitor = (Visitor) arg0;
                QRCodeOption other = (QRCodeOption) arg1;
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                request_ = visitor.visitInt(request_ != 0, request_,
                        other.request_ != 0, other.request_);
                optionType_ = visitor.visitInt(optionType_ != 0, optionType_,
                        other.optionType_ != 0, other.optionType_);
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                value_ = visitor.visitString(!value_.isEmpty(), value_,
                        !other.value_.isEmpty(), other.value_);
                placeholder_ = visitor.visitString(!placeholder_.isEmpty(), placeholder_,
                        !other.placeholder_.isEmpty(), other.placeholder_);
                businessType_ = visitor.visitInt(businessType_ != 0, businessType_,
                        other.businessType_ != 0, other.businessType_);
                // When merging, the result holds this list's elements followed by other's.
                checkboxOptions_ = visitor.visitList(checkboxOptions_, other.checkboxOptions_);
                // The value doubles as its own present flag, so merging can turn false into true
                // but never true into false; this.pitch_ true with other.pitch_ false stays true.
                pitch_ = visitor.visitBoolean(pitch_, pitch_,
                        other.pitch_, other.pitch_);
                setVisible_ = visitor.visitBoolean(setVisible_, setVisible_,
                        other.setVisible_, other.setVisible_);
                postVisible_ = visitor.visitBoolean(postVisible_, postVisible_,
                        other.postVisible_, other.postVisible_);
                lookVisible_ = visitor.visitBoolean(lookVisible_, lookVisible_,
                        other.lookVisible_, other.lookVisible_);
                recordName_ = visitor.visitString(!recordName_.isEmpty(), recordName_,
                        !other.recordName_.isEmpty(), other.recordName_);
                sort_ = visitor.visitInt(sort_ != 0, sort_,
                        other.sort_ != 0, other.sort_);
                canEditName_ = visitor.visitBoolean(canEditName_, canEditName_,
                        other.canEditName_, other.canEditName_);
                canEditOptionType_ = visitor.visitBoolean(canEditOptionType_, canEditOptionType_,
                        other.canEditOptionType_, other.canEditOptionType_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Each tag is the field number shifted left by 3 ORed with the wire type; the
                // cases below match exact tags, so a field arriving with an unexpected wire type
                // goes to default.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException instead of decoding it loosely.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {
                                // If a scalar field occurs more than once, the last value read
                                // wins.
                                request_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                // The raw number is stored, so numbers with no constant are kept
                                // and getOptionType reports them as UNRECOGNIZED.
                                optionType_ = input.readEnum();
                                break;
                            }
                            case 32: {
                                id_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                value_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                placeholder_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 56: {
                                businessType_ = input.readEnum();
                                break;
                            }
                            case 66: {
                                // Same copy-before-write rule as ensureCheckboxOptionsIsMutable,
                                // done inline; each tag-66 record appends one element, so repeated
                                // records build the list in stream order.
                                if (!checkboxOptions_.isModifiable()) {
                                    checkboxOptions_ =
                                            GeneratedMessageLite.mutableCopy(checkboxOptions_);
                                }
                                checkboxOptions_.add(
                                        input.readMessage(CheckboxOption.parser(), extensionRegistry));
                                break;
                            }
                            case 72: {
                                pitch_ = input.readBool();
                                break;
                            }
                            case 80: {
                                setVisible_ = input.readBool();
                                break;
                            }
                            case 88: {
                                postVisible_ = input.readBool();
                                break;
                            }
                            case 96: {
                                lookVisible_ = input.readBool();
                                break;
                            }
                            case 106: {
                                recordName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 112: {
                                sort_ = input.readInt32();
                                break;
                            }
                            case 120: {
                                canEditName_ = input.readBool();
                                break;
                            }
                            case 128: {
                                // Tag 128 arrives as a two-byte varint; readTag returns the full
                                // value, so it matches here like any other tag.
                                canEditOptionType_ = input.readBool();
                                break;
                            }
                            default: {
                                // Fields not listed above, and known numbers with a different wire
                                // type (field 1 sent as a varint has tag 8), are skipped and
                                // dropped; skipField returns false on an end-group tag, which ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, which is wrapped
                    // unchecked because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are converted to InvalidProtocolBufferException with the
                    // same message, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // after merging the stream, the default instance is returned
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile and read once into a local, so later
                // calls take no lock and only one parser is ever stored.
                Parser<QRCodeOption> parser = PARSER;
                if (parser == null) {
                    synchronized (QRCodeOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<QRCodeOption>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for MethodToInvoke values not handled by a case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared template with every field at its default; the clear methods, newBuilder and all parse
     * methods read it, so it must be set before any of them run, which the static block ensures.
     */
    private static final QRCodeOption DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new QRCodeOption();
        // Freezes the template's list through MAKE_IMMUTABLE, so nothing can add to it through the
        // shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QRCodeOption getDefaultInstance() {
        // Returns the same frozen object on every call; it never reflects changes made to other
        // instances.
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates the parser.
     */
    private static volatile Parser<QRCodeOption> PARSER;

    public static Parser<QRCodeOption> parser() {
        // getParserForType reaches the GET_PARSER branch above, so the first call here creates and
        // stores the parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
