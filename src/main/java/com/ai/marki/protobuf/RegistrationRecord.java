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
 * Immutable message with eight fields, numbered 1 to 8. Fields still at their default (zero, empty
 * string, false or an empty list) are never written, so a field set to its default looks the same
 * on the wire as one never set.
 */
public final class RegistrationRecord extends
    GeneratedMessageLite<RegistrationRecord, RegistrationRecord.Builder> implements
    RegistrationRecordOrBuilder {

  /**
   * Instances come only from the static initializer and NEW_MUTABLE_INSTANCE. Callers go through
   * newBuilder() or the parse methods.
   */
  private RegistrationRecord() {
  }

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
  private void setId(
      long value) {

    id_ = value;
  }

  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {

    id_ = 0L;
  }

  public static final int TIME_FIELD_NUMBER = 2;
  private int time_;
  /**
   * <code>int32 time = 2;</code>
   *
   * @return The time.
   */
  @Override
  public int getTime() {
    return time_;
  }

  /**
   * <code>int32 time = 2;</code>
   *
   * @param value The time to set.
   */
  private void setTime(
      int value) {

    time_ = value;
  }

  /**
   * <code>int32 time = 2;</code>
   */
  private void clearTime() {

    time_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_ = "";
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
  public ByteString
      getNameBytes() {
    // Encodes the string again on every call, so cache the result if it is needed in a loop.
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

    // Resets the field to whatever the default instance holds, so a cleared field serializes like
    // one never set.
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
    // Bytes that are not valid UTF-8 are rejected before anything is stored, so name_ keeps its
    // old value on failure.
    AbstractMessageLite.checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int PHONENUMBER_FIELD_NUMBER = 4;
  private String phoneNumber_ = "";
  /**
   * <code>string phone_number = 4;</code>
   *
   * @return The phoneNumber.
   */
  @Override
  public String getPhoneNumber() {
    return phoneNumber_;
  }

  /**
   * <code>string phone_number = 4;</code>
   *
   * @return The bytes for phoneNumber.
   */
  @Override
  public ByteString
      getPhoneNumberBytes() {
    return ByteString.copyFromUtf8(phoneNumber_);
  }

  /**
   * <code>string phone_number = 4;</code>
   *
   * @param value The phoneNumber to set.
   */
  private void setPhoneNumber(
      String value) {
    Objects.requireNonNull(value);

    phoneNumber_ = value;
  }

  /**
   * <code>string phone_number = 4;</code>
   */
  private void clearPhoneNumber() {

    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }

  /**
   * <code>string phone_number = 4;</code>
   *
   * @param value The bytes for phoneNumber to set.
   */
  private void setPhoneNumberBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);

    phoneNumber_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 5;
  private String reason_ = "";
  /**
   * <code>string reason = 5;</code>
   *
   * @return The reason.
   */
  @Override
  public String getReason() {
    return reason_;
  }

  /**
   * <code>string reason = 5;</code>
   *
   * @return The bytes for reason.
   */
  @Override
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }

  /**
   * <code>string reason = 5;</code>
   *
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    Objects.requireNonNull(value);

    reason_ = value;
  }

  /**
   * <code>string reason = 5;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }

  /**
   * <code>string reason = 5;</code>
   *
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);

    reason_ = value.toStringUtf8();
  }

  public static final int DATA_FIELD_NUMBER = 6;
  /**
   * Starts as the shared empty list. It must be copied before any write, which is what
   * ensureDataIsMutable does.
   */
  private Internal.ProtobufList<String> data_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated string data = 6;</code>
   *
   * @return A list containing the data.
   */
  @Override
  public java.util.List<String>
      getDataList() {
    return data_;
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @return The count of data.
   */
  @Override
  public int getDataCount() {
    return data_.size();
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @param index The index of the element to return.
   * @return The data at the given index.
   */
  @Override
  public String getData(int index) {
    return data_.get(index);
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the data at the given index.
   */
  @Override
  public ByteString
      getDataBytes(int index) {
    return ByteString.copyFromUtf8(data_.get(index));
  }

  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. Every write path must
   * call this first or the add or set throws.
   */
  private void ensureDataIsMutable() {
    Internal.ProtobufList<String> tmp = data_;
    if (!tmp.isModifiable()) {
      data_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @param index The index to set the value at.
   * @param value The data to set.
   */
  private void setData(
      int index, String value) {
    Objects.requireNonNull(value);
    ensureDataIsMutable();
    // The index must already exist (0 to size minus 1). This replaces an element and never grows
    // the list.
    data_.set(index, value);
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @param value The data to add.
   */
  private void addData(
      String value) {
    Objects.requireNonNull(value);
    ensureDataIsMutable();
    data_.add(value);
  }

  /**
   * <code>repeated string data = 6;</code>
   *
   * @param values The data to add.
   */
  private void addAllData(
      Iterable<String> values) {
    ensureDataIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, data_);
  }

  /**
   * <code>repeated string data = 6;</code>
   */
  private void clearData() {
    // Swaps in the shared empty list instead of clearing in place. The next add makes a fresh
    // copy.
    data_ = emptyProtobufList();
  }

  /**
   * <code>repeated string data = 6;</code>
   * @param value The bytes of the data to add.
   */
  private void addDataBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureDataIsMutable();
    data_.add(value.toStringUtf8());
  }

  public static final int DETAILSLINK_FIELD_NUMBER = 7;
  private String detailsLink_ = "";
  /**
   * <code>string details_link = 7;</code>
   *
   * @return The detailsLink.
   */
  @Override
  public String getDetailsLink() {
    return detailsLink_;
  }

  /**
   * <code>string details_link = 7;</code>
   *
   * @return The bytes for detailsLink.
   */
  @Override
  public ByteString
      getDetailsLinkBytes() {
    return ByteString.copyFromUtf8(detailsLink_);
  }

  /**
   * <code>string details_link = 7;</code>
   *
   * @param value The detailsLink to set.
   */
  private void setDetailsLink(
      String value) {
    Objects.requireNonNull(value);

    detailsLink_ = value;
  }

  /**
   * <code>string details_link = 7;</code>
   */
  private void clearDetailsLink() {

    detailsLink_ = getDefaultInstance().getDetailsLink();
  }

  /**
   * <code>string details_link = 7;</code>
   *
   * @param value The bytes for detailsLink to set.
   */
  private void setDetailsLinkBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);

    detailsLink_ = value.toStringUtf8();
  }

  public static final int SYNCTASK_FIELD_NUMBER = 8;
  private boolean syncTask_;
  /**
   * <code>bool sync_task = 8;</code>
   *
   * @return The syncTask.
   */
  @Override
  public boolean getSyncTask() {
    return syncTask_;
  }

  /**
   * <code>bool sync_task = 8;</code>
   *
   * @param value The syncTask to set.
   */
  private void setSyncTask(boolean value) {

    syncTask_ = value;
  }

  /**
   * <code>bool sync_task = 8;</code>
   */
  private void clearSyncTask() {

    syncTask_ = false;
  }

  /**
   * Writes fields in ascending field number. Every check here must match getSerializedSize, or the
   * precomputed length will disagree with the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (time_ != 0) {
      output.writeInt32(2, time_);
    }
    if (!name_.isEmpty()) {
      output.writeString(3, getName());
    }
    if (!phoneNumber_.isEmpty()) {
      output.writeString(4, getPhoneNumber());
    }
    if (!reason_.isEmpty()) {
      output.writeString(5, getReason());
    }
    // Each element gets its own tag, even an empty string, so the count and order survive a round
    // trip.
    for (int i = 0; i < data_.size(); i++) {
      output.writeString(6, data_.get(i));
    }
    if (!detailsLink_.isEmpty()) {
      output.writeString(7, getDetailsLink());
    }
    // False is the default, so it is left out and a reader sees false anyway.
    if (syncTask_) {
      output.writeBool(8, syncTask_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The result is cached in memoizedSerializedSize, and -1 means it has not been computed yet.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    // A negative int32 is sign-extended to a 10-byte varint. For example, time = -1 costs 1 tag
    // byte plus 10 bytes, 11 in all.
    if (time_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, time_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getName());
    }
    if (!phoneNumber_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getPhoneNumber());
    }
    if (!reason_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getReason());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < data_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(data_.get(i));
      }
      // Tag 50 (6 << 3 | 2) is below 128, so it fits in one varint byte. The multiplier below
      // relies on that.
      size += dataSize;
      // one tag byte per element
      size += 1 * getDataList().size();
    }
    if (!detailsLink_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getDetailsLink());
    }
    if (syncTask_) {
      size += CodedOutputStream
        .computeBoolSize(8, syncTask_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload parses against DEFAULT_INSTANCE and throws InvalidProtocolBufferException
   * on malformed input or invalid UTF-8 in a string field.
   */
  public static RegistrationRecord parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static RegistrationRecord parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RegistrationRecord parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static RegistrationRecord parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RegistrationRecord parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegistrationRecord parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then that many bytes, so several messages can share one
   * stream. Returns null if the stream is already at its end.
   */
  public static RegistrationRecord parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RegistrationRecord parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegistrationRecord parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static RegistrationRecord parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each call returns an independent builder that starts from all-default fields.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RegistrationRecord prototype) {
    // Merge rules follow VISIT: non-default fields of prototype are copied, and its data elements
    // are appended to the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@code RegistrationRecord}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RegistrationRecord, Builder> implements
      RegistrationRecordOrBuilder {
    // Construct using com.ai.marki.protobuf.RegistrationRecord.newBuilder()
    private Builder() {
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
    public Builder setId(long value) {
      // copyOnWrite runs before each change so that a message already returned by build() is never
      // altered by later builder calls.
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    /**
     * <code>int64 id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>int32 time = 2;</code>
     *
     * @return The time.
     */
    @Override
    public int getTime() {
      return instance.getTime();
    }

    /**
     * <code>int32 time = 2;</code>
     *
     * @param value The time to set.
     * @return This builder for chaining.
     */
    public Builder setTime(int value) {
      copyOnWrite();
      instance.setTime(value);
      return this;
    }

    /**
     * <code>int32 time = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTime() {
      copyOnWrite();
      instance.clearTime();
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
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * <code>string name = 3;</code>
     *
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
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
    public Builder clearName() {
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
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string phone_number = 4;</code>
     *
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }

    /**
     * <code>string phone_number = 4;</code>
     *
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }

    /**
     * <code>string phone_number = 4;</code>
     *
     * @param value The phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumber(
        String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }

    /**
     * <code>string phone_number = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }

    /**
     * <code>string phone_number = 4;</code>
     *
     * @param value The bytes for phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumberBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @return The reason.
     */
    @Override
    public String getReason() {
      return instance.getReason();
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @return The bytes for reason.
     */
    @Override
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }

    /**
     * <code>string reason = 5;</code>
     *
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @return A list containing the data.
     */
    @Override
    public java.util.List<String>
        getDataList() {
      // Wrapped so callers cannot change the list directly and bypass copyOnWrite.
      return Collections.unmodifiableList(
          instance.getDataList());
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @return The count of data.
     */
    @Override
    public int getDataCount() {
      return instance.getDataCount();
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The data at the given index.
     */
    @Override
    public String getData(int index) {
      return instance.getData(index);
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the data at the given index.
     */
    @Override
    public ByteString
        getDataBytes(int index) {
      return instance.getDataBytes(index);
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param index The index to set the value at.
     * @param value The data to set.
     * @return This builder for chaining.
     */
    public Builder setData(
        int index, String value) {
      copyOnWrite();
      instance.setData(index, value);
      return this;
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param value The data to add.
     * @return This builder for chaining.
     */
    public Builder addData(
        String value) {
      copyOnWrite();
      instance.addData(value);
      return this;
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param values The data to add.
     * @return This builder for chaining.
     */
    public Builder addAllData(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllData(values);
      return this;
    }

    /**
     * <code>repeated string data = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

    /**
     * <code>repeated string data = 6;</code>
     *
     * @param value The bytes of the data to add.
     * @return This builder for chaining.
     */
    public Builder addDataBytes(
        ByteString value) {
      copyOnWrite();
      instance.addDataBytes(value);
      return this;
    }

    /**
     * <code>string details_link = 7;</code>
     *
     * @return The detailsLink.
     */
    @Override
    public String getDetailsLink() {
      return instance.getDetailsLink();
    }

    /**
     * <code>string details_link = 7;</code>
     *
     * @return The bytes for detailsLink.
     */
    @Override
    public ByteString
        getDetailsLinkBytes() {
      return instance.getDetailsLinkBytes();
    }

    /**
     * <code>string details_link = 7;</code>
     *
     * @param value The detailsLink to set.
     * @return This builder for chaining.
     */
    public Builder setDetailsLink(
        String value) {
      copyOnWrite();
      instance.setDetailsLink(value);
      return this;
    }

    /**
     * <code>string details_link = 7;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDetailsLink() {
      copyOnWrite();
      instance.clearDetailsLink();
      return this;
    }

    /**
     * <code>string details_link = 7;</code>
     *
     * @param value The bytes for detailsLink to set.
     * @return This builder for chaining.
     */
    public Builder setDetailsLinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDetailsLinkBytes(value);
      return this;
    }

    /**
     * <code>bool sync_task = 8;</code>
     *
     * @return The syncTask.
     */
    @Override
    public boolean getSyncTask() {
      return instance.getSyncTask();
    }

    /**
     * <code>bool sync_task = 8;</code>
     *
     * @param value The syncTask to set.
     * @return This builder for chaining.
     */
    public Builder setSyncTask(boolean value) {
      copyOnWrite();
      instance.setSyncTask(value);
      return this;
    }

    /**
     * <code>bool sync_task = 8;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSyncTask() {
      copyOnWrite();
      instance.clearSyncTask();
      return this;
    }
  }
  /**
   * Single entry point the protobuf runtime calls to create, freeze, merge, parse and fetch the
   * parser for this type.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegistrationRecord();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only data_ needs freezing, because the other fields are immutable values.
      case MAKE_IMMUTABLE: {
        data_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Merge rule: a field that is non-default in other replaces this one's value, and a
      // default-valued field in other leaves this one's alone.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RegistrationRecord other = (RegistrationRecord) arg1;
        // For example, merging other.id_ = 0 into id_ = 7 keeps 7, while other.id_ = 9 gives 9.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        time_ = visitor.visitInt(time_ != 0, time_,
            other.time_ != 0, other.time_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        phoneNumber_ = visitor.visitString(!phoneNumber_.isEmpty(), phoneNumber_,
            !other.phoneNumber_.isEmpty(), other.phoneNumber_);
        reason_ = visitor.visitString(!reason_.isEmpty(), reason_,
            !other.reason_.isEmpty(), other.reason_);
        // Lists are appended, not replaced. Merging [a] into [b] gives [b, a].
        data_ = visitor.visitList(data_, other.data_);
        detailsLink_ = visitor.visitString(!detailsLink_.isEmpty(), detailsLink_,
            !other.detailsLink_.isEmpty(), other.detailsLink_);
        // The value also serves as its own presence flag, so a merge can turn false into true but
        // never true into false.
        syncTask_ = visitor.visitBoolean(syncTask_, syncTask_,
            other.syncTask_, other.syncTask_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Fields read later overwrite earlier ones, except data, which appends. After the loop,
      // control falls through to the next case, so this case returns DEFAULT_INSTANCE and the
      // parsed values are left in this.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              // Case order does not matter in a Java switch. Unknown tags reach this branch and
              // their fields are skipped and dropped.
              default: {
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // The tag is the field number shifted left by 3, ORed with the wire type. For id, 1
              // << 3 | 0 gives 8 (varint), and 16 follows the same way for time.
              case 8: {
                id_ = input.readInt64();
                break;
              }
              case 16: {
                time_ = input.readInt32();
                break;
              }
              // 3 << 3 | 2 gives 26, the length-delimited type. The same rule yields 34, 42, 50
              // and 58 for fields 4 to 7.
              case 26: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                phoneNumber_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                reason_ = input.readStringRequireUtf8();
                break;
              }
              // Each occurrence adds one element, so duplicates are kept in wire order.
              case 50: {
                String s = input.readStringRequireUtf8();
                if (!data_.isModifiable()) {
                  data_ =
                      GeneratedMessageLite.mutableCopy(data_);
                }
                data_.add(s);
                break;
              }
              case 58: {
                detailsLink_ = input.readStringRequireUtf8();
                break;
              }
              // 8 << 3 | 0 gives 64, a varint.
              case 64: {
                syncTask_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the error is wrapped. The partly
          // filled message is attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation. PARSER is volatile and is read into a local so the common
      // path reads it only once.
      case GET_PARSER: {
        Parser<RegistrationRecord> parser = PARSER;
        if (parser == null) {
          synchronized (RegistrationRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegistrationRecord>(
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
   * Shared by every parse and builder, and frozen in the static block, so it must never be handed
   * to a mutating path.
   */
  private static final RegistrationRecord DEFAULT_INSTANCE;
  static {
    RegistrationRecord defaultInstance = new RegistrationRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the shared empty data list. Setters then copy it through ensureDataIsMutable instead
    // of changing it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RegistrationRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RegistrationRecord> PARSER;

  /**
   * Returns the same parser instance on every call, created the first time it is asked for.
   */
  public static Parser<RegistrationRecord> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
