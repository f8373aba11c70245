/*
 * Holds one point record as a protobuf-lite message with ten scalar fields and converts it to and
 * from the protobuf wire format. Callers cannot change a built message: every set and clear method
 * here is private, and the nested Builder reaches them only after calling copyOnWrite(). writeTo
 * and getSerializedSize serialize the record and leave out every field that holds its default
 * value. The static parseFrom methods hand the shared DEFAULT_INSTANCE to the library, which calls
 * back into dynamicMethod to create a mutable instance and fill it from the stream. The same
 * default instance also seeds each Builder and supplies the reset value for the string clear
 * methods.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code PointInfo}
 */
public final class PointInfo extends
    GeneratedMessageLite<PointInfo, PointInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:PointInfo)
    PointInfoOrBuilder {
  /**
   * Starts every string field as "" rather than null, so the isEmpty() checks in writeTo,
   * getSerializedSize and VISIT never meet null; the numeric and boolean fields keep Java's zero
   * and false defaults.
   */
  private PointInfo() {
    sn_ = "";
    name_ = "";
    remark_ = "";
    snTypeName_ = "";
  }
  /**
   * Field numbers match the wire tags decoded in MERGE_FROM_STREAM: a tag is the field number
   * shifted left three bits plus the wire type, so field 1 with varint type 0 gives tag 8.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Value 0 counts as unset: writeTo and getSerializedSize omit it, so a point with id 0 adds no
   * bytes for this field and reads back as 0.
   */
  private long id_;
  /**
   * <pre>
   *点的id
   * </pre>
   *
   * <code>optional int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * Private, like every mutator here: only the Builder calls it, after copyOnWrite(), so a message
   * already handed out is not changed in place.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int SN_FIELD_NUMBER = 2;
  /**
   * Never null, because the constructor, setters and parser always store a String; an empty string
   * is treated as absent on the wire.
   */
  private String sn_;
  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  public String getSn() {
    return sn_;
  }
  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  public ByteString
      getSnBytes() {
    // Encodes the stored String to UTF-8 on each call; nothing is cached, so repeated calls repeat
    // the encoding work.
    return ByteString.copyFromUtf8(sn_);
  }
  private void setSn(
      String value) {
    // Null is rejected so the non-null rule that writeTo and getSerializedSize rely on keeps
    // holding; clearSn() is the way to reset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    
    sn_ = value;
  }
  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  private void setSnBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, the same rule readStringRequireUtf8
    // applies while parsing, so only well-formed text reaches sn_.
    checkByteStringIsUtf8(value);
    
    sn_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  private void clearSn() {
    
    // Resets to the default instance's value, which the private constructor set to "", so a
    // cleared field is omitted when serialized.
    sn_ = getDefaultInstance().getSn();
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  /**
   * Like id_, zero means unset and is not written.
   */
  private long teamId_;
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  public long getTeamId() {
    return teamId_;
  }
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    name_ = value;
  }
  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so an invalid byte sequence throws and leaves name_
    // with its previous value.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }

  public static final int REMARK_FIELD_NUMBER = 5;
  private String remark_;
  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  public String getRemark() {
    return remark_;
  }
  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  public ByteString
      getRemarkBytes() {
    return ByteString.copyFromUtf8(remark_);
  }
  private void setRemark(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    remark_ = value;
  }
  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  private void setRemarkBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same validation as the other byte setters; a failing check leaves remark_ unchanged.
    checkByteStringIsUtf8(value);
    
    remark_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  private void clearRemark() {
    
    remark_ = getDefaultInstance().getRemark();
  }

  public static final int SORT_FIELD_NUMBER = 6;
  /**
   * Zero is the default and is not written. Negative values are allowed; as an int32 they are
   * sign-extended to a ten-byte varint, so sort_ = -1 costs 1 tag byte plus 10, which is 11 bytes.
   */
  private int sort_;
  /**
   * <code>optional int32 sort = 6;</code>
   */
  public int getSort() {
    return sort_;
  }
  private void setSort(int value) {
    
    sort_ = value;
  }
  private void clearSort() {
    
    sort_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  /**
   * Zero is treated as unset and omitted from the wire, so a status of 0 cannot be told apart from
   * no status after a round trip.
   */
  private int status_;
  /**
   * <pre>
   *设备状态
   * </pre>
   *
   * <code>optional int32 status = 7;</code>
   */
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int SNTYPE_FIELD_NUMBER = 8;
  /**
   * Kept as the raw int from the wire rather than as an SnType, so numbers that SnType has no
   * constant for survive parsing and are written back unchanged.
   */
  private int snType_;
  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  public int getSnTypeValue() {
    return snType_;
  }
  /**
   * Accepts any int, including numbers with no SnType constant; getSnType() then reports
   * UNRECOGNIZED while this value is kept.
   */
  private void setSnTypeValue(int value) {
    
    snType_ = value;
  }
  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  public SnType getSnType() {
    // forNumber gives null for a number SnType does not list; that case is reported as
    // UNRECOGNIZED, while getSnTypeValue() still returns the stored number.
    SnType result = SnType.forNumber(snType_);
    return result == null ? SnType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  private void setSnType(SnType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    snType_ = value.getNumber();
  }
  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  private void clearSnType() {
    
    snType_ = 0;
  }

  public static final int SNTYPENAME_FIELD_NUMBER = 9;
  private String snTypeName_;
  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  public String getSnTypeName() {
    return snTypeName_;
  }
  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  public ByteString
      getSnTypeNameBytes() {
    return ByteString.copyFromUtf8(snTypeName_);
  }
  private void setSnTypeName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    snTypeName_ = value;
  }
  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  private void setSnTypeNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    snTypeName_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  private void clearSnTypeName() {
    
    snTypeName_ = getDefaultInstance().getSnTypeName();
  }

  public static final int OPENSIGN_FIELD_NUMBER = 10;
  /**
   * Only true is written: field 10 with wire type 0 is tag 80, so a true value costs two bytes and
   * false costs none.
   */
  private boolean openSign_;
  /**
   * <pre>
   *点是否开启
   * </pre>
   *
   * <code>optional bool openSign = 10;</code>
   */
  public boolean getOpenSign() {
    return openSign_;
  }
  private void setOpenSign(boolean value) {
    
    openSign_ = value;
  }
  private void clearOpenSign() {
    
    openSign_ = false;
  }

  /**
   * Writes the fields in field-number order and leaves out each one holding its default (0, empty
   * string, false, or the SnTDef number), so a message whose every field is at its default
   * serializes to zero bytes. Each condition here must match getSerializedSize exactly, or the
   * cached size would disagree with the bytes written.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!sn_.isEmpty()) {
      // writeString puts a varint length prefix in front of the UTF-8 bytes of the text.
      output.writeString(2, getSn());
    }
    if (teamId_ != 0L) {
      output.writeInt64(3, teamId_);
    }
    if (!name_.isEmpty()) {
      output.writeString(4, getName());
    }
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
    if (sort_ != 0) {
      output.writeInt32(6, sort_);
    }
    if (status_ != 0) {
      output.writeInt32(7, status_);
    }
    if (snType_ != SnType.SnTDef.getNumber()) {
      output.writeEnum(8, snType_);
    }
    if (!snTypeName_.isEmpty()) {
      output.writeString(9, getSnTypeName());
    }
    if (openSign_) {
      output.writeBool(10, openSign_);
    }
  }

  /**
   * Returns the byte count writeTo would produce and caches it in memoizedSerializedSize, where -1
   * means not yet computed. The cache stays valid because a message's fields do not change once
   * the Builder has handed it out.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked example: id_ = 5 and sn_ = "ab", all else default, gives 2 bytes for id (tag 8 plus
    // one varint byte) and 4 for sn (tag 18, length byte 2, two text bytes), so 6 in total.
    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (!sn_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSn());
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, teamId_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getName());
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getRemark());
    }
    if (sort_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, sort_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, status_);
    }
    if (snType_ != SnType.SnTDef.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(8, snType_);
    }
    if (!snTypeName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getSnTypeName());
    }
    if (openSign_) {
      size += CodedOutputStream
        .computeBoolSize(10, openSign_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library creates a fresh
   * instance through dynamicMethod and fills it via MERGE_FROM_STREAM, throwing
   * InvalidProtocolBufferException on malformed input or invalid UTF-8.
   */
  public static PointInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PointInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PointInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PointInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads until the stream ends, so the stream must hold exactly this one message; several
   * messages in one stream need parseDelimitedFrom.
   */
  public static PointInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PointInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow each other in one stream; returns null when the stream is already at its end.
   */
  public static PointInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PointInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position up to its end or current limit.
   */
  public static PointInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PointInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the immutable DEFAULT_INSTANCE; the first setter call gives the builder its own
   * copy, so the shared default is never modified.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into a fresh builder: each field the prototype holds at a non-default
   * value is copied, and the rest stay at their defaults, which matches the prototype anyway.
   */
  public static Builder newBuilder(PointInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PointInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PointInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:PointInfo)
      PointInfoOrBuilder {
    // Construct using PointInfo.newBuilder()
    private Builder() {
      // The builder's instance begins as the default message; getters read it directly, and every
      // setter and clear calls copyOnWrite() before changing it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *点的id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     *点的id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite() must come first: once build() has handed out the current instance, the
      // change goes to a fresh copy and the built message keeps its values.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *点的id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *点的标识，设备编码
     * </pre>
     *
     * <code>optional string sn = 2;</code>
     */
    public String getSn() {
      return instance.getSn();
    }
    /**
     * <pre>
     *点的标识，设备编码
     * </pre>
     *
     * <code>optional string sn = 2;</code>
     */
    public ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * <pre>
     *点的标识，设备编码
     * </pre>
     *
     * <code>optional string sn = 2;</code>
     */
    public Builder setSn(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException inside PointInfo.setSn and leaves the builder's
      // values as they were.
      instance.setSn(value);
      return this;
    }
    /**
     * <pre>
     *点的标识，设备编码
     * </pre>
     *
     * <code>optional string sn = 2;</code>
     */
    public Builder setSnBytes(
        ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected inside PointInfo.setSnBytes, leaving sn unchanged.
      instance.setSnBytes(value);
      return this;
    }
    /**
     * <pre>
     *点的标识，设备编码
     * </pre>
     *
     * <code>optional string sn = 2;</code>
     */
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>optional int64 teamId = 3;</code>
     */
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>optional int64 teamId = 3;</code>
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
     * <code>optional int64 teamId = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     *点的名字
     * </pre>
     *
     * <code>optional string name = 4;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *点的名字
     * </pre>
     *
     * <code>optional string name = 4;</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *点的名字
     * </pre>
     *
     * <code>optional string name = 4;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *点的名字
     * </pre>
     *
     * <code>optional string name = 4;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    /**
     * <pre>
     *点的名字
     * </pre>
     *
     * <code>optional string name = 4;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <pre>
     *点的备注
     * </pre>
     *
     * <code>optional string remark = 5;</code>
     */
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     *点的备注
     * </pre>
     *
     * <code>optional string remark = 5;</code>
     */
    public ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     *点的备注
     * </pre>
     *
     * <code>optional string remark = 5;</code>
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     *点的备注
     * </pre>
     *
     * <code>optional string remark = 5;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }
    /**
     * <pre>
     *点的备注
     * </pre>
     *
     * <code>optional string remark = 5;</code>
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }

    /**
     * <code>optional int32 sort = 6;</code>
     */
    public int getSort() {
      return instance.getSort();
    }
    /**
     * <code>optional int32 sort = 6;</code>
     */
    public Builder setSort(int value) {
      copyOnWrite();
      instance.setSort(value);
      return this;
    }
    /**
     * <code>optional int32 sort = 6;</code>
     */
    public Builder clearSort() {
      copyOnWrite();
      instance.clearSort();
      return this;
    }

    /**
     * <pre>
     *设备状态
     * </pre>
     *
     * <code>optional int32 status = 7;</code>
     */
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *设备状态
     * </pre>
     *
     * <code>optional int32 status = 7;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *设备状态
     * </pre>
     *
     * <code>optional int32 status = 7;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *点Sn类型
     * </pre>
     *
     * <code>optional .SnType snType = 8;</code>
     */
    public int getSnTypeValue() {
      return instance.getSnTypeValue();
    }
    /**
     * <pre>
     *点Sn类型
     * </pre>
     *
     * <code>optional .SnType snType = 8;</code>
     */
    public Builder setSnTypeValue(int value) {
      copyOnWrite();
      // The number is stored as given, with no check against SnType.
      instance.setSnTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *点Sn类型
     * </pre>
     *
     * <code>optional .SnType snType = 8;</code>
     */
    public SnType getSnType() {
      return instance.getSnType();
    }
    /**
     * <pre>
     *点Sn类型
     * </pre>
     *
     * <code>optional .SnType snType = 8;</code>
     */
    public Builder setSnType(SnType value) {
      copyOnWrite();
      instance.setSnType(value);
      return this;
    }
    /**
     * <pre>
     *点Sn类型
     * </pre>
     *
     * <code>optional .SnType snType = 8;</code>
     */
    public Builder clearSnType() {
      copyOnWrite();
      instance.clearSnType();
      return this;
    }

    /**
     * <pre>
     *点sn类型的名字
     * </pre>
     *
     * <code>optional string snTypeName = 9;</code>
     */
    public String getSnTypeName() {
      return instance.getSnTypeName();
    }
    /**
     * <pre>
     *点sn类型的名字
     * </pre>
     *
     * <code>optional string snTypeName = 9;</code>
     */
    public ByteString
        getSnTypeNameBytes() {
      return instance.getSnTypeNameBytes();
    }
    /**
     * <pre>
     *点sn类型的名字
     * </pre>
     *
     * <code>optional string snTypeName = 9;</code>
     */
    public Builder setSnTypeName(
        String value) {
      copyOnWrite();
      instance.setSnTypeName(value);
      return this;
    }
    /**
     * <pre>
     *点sn类型的名字
     * </pre>
     *
     * <code>optional string snTypeName = 9;</code>
     */
    public Builder setSnTypeNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSnTypeNameBytes(value);
      return this;
    }
    /**
     * <pre>
     *点sn类型的名字
     * </pre>
     *
     * <code>optional string snTypeName = 9;</code>
     */
    public Builder clearSnTypeName() {
      copyOnWrite();
      instance.clearSnTypeName();
      return this;
    }

    /**
     * <pre>
     *点是否开启
     * </pre>
     *
     * <code>optional bool openSign = 10;</code>
     */
    public boolean getOpenSign() {
      return instance.getOpenSign();
    }
    /**
     * <pre>
     *点是否开启
     * </pre>
     *
     * <code>optional bool openSign = 10;</code>
     */
    public Builder setOpenSign(boolean value) {
      copyOnWrite();
      instance.setOpenSign(value);
      return this;
    }
    /**
     * <pre>
     *点是否开启
     * </pre>
     *
     * <code>optional bool openSign = 10;</code>
     */
    public Builder clearOpenSign() {
      copyOnWrite();
      // Resets to false, which writeTo then omits.
      instance.clearOpenSign();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PointInfo)
  }
  /**
   * Single entry point the protobuf-lite runtime calls for each message-specific operation, chosen
   * by method; arg0 and arg1 mean different things in each case, and an unhandled case ends in
   * UnsupportedOperationException.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance whose string fields are already "", so parsing and merging start from
        // defaults.
        return new PointInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; no field here is required, so every instance
        // passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: every field is a primitive or a String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Used for merging and comparing: arg0 is the visitor and arg1 the other message, and each
        // field is combined from both values plus whether each is non-default. With the merge
        // visitor a field takes other's value only when that value is non-default, so this id_ 5
        // with other id_ 0 stays 5, while other id_ 7 gives 7.
        Visitor visitor = (Visitor) arg0;
        PointInfo other = (PointInfo) arg1;
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        sort_ = visitor.visitInt(sort_ != 0, sort_,
            other.sort_ != 0, other.sort_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        snType_ = visitor.visitInt(snType_ != 0, snType_,
            other.snType_ != 0, other.snType_);
        snTypeName_ = visitor.visitString(!snTypeName_.isEmpty(), snTypeName_,
            !other.snTypeName_.isEmpty(), other.snTypeName_);
        // openSign_ serves as its own presence flag: true counts as set and false as default.
        openSign_ = visitor.visitBoolean(openSign_, openSign_,
            other.openSign_, other.openSign_);
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
        case MERGE_FROM_STREAM: {
          // Reads tags until the input ends, overwriting each field as it is met, so a field that
          // appears twice in the stream keeps its last value.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                  default: {
                  // Unknown field numbers are skipped and not kept; skipField returns false on an
                  // end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); the string fields use wire type
                // 2, so field 2 arrives as 18 and field 4 as 34.
                case 8: {

                  id_ = input.readInt64();
                  break;
                }
                case 18: {
                  // Throws InvalidProtocolBufferException on bytes that are not valid UTF-8, and
                  // the catch below wraps it.
                  String s = input.readStringRequireUtf8();

                  sn_ = s;
                  break;
                }
                case 24: {

                  teamId_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  remark_ = s;
                  break;
                }
                case 48: {

                  sort_ = input.readInt32();
                  break;
                }
                case 56: {

                  status_ = input.readInt32();
                  break;
                }
                case 64: {
                  // The raw number is stored without checking SnType, so unknown values are kept
                  // and written back unchanged.
                  int rawValue = input.readEnum();

                  snType_ = rawValue;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  snTypeName_ = s;
                  break;
                }
                case 80: {

                  openSign_ = input.readBool();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave inside a
              // RuntimeException; setUnfinishedMessage attaches the partly filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are first turned into an InvalidProtocolBufferException
              // carrying the same message, then wrapped the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
      // MERGE_FROM_STREAM has no return and falls through to this case once its loop ends; the
      // parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the second check inside the lock means at
        // most one parser is created, and other threads see it fully built.
        if (PARSER == null) {    synchronized (PointInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PointInfo>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PointInfo)
  private static final PointInfo DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then made immutable; parseFrom, newBuilder and the
    // string clear methods all read it.
    DEFAULT_INSTANCE = new PointInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PointInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PointInfo> PARSER;

  public static Parser<PointInfo> parser() {
    // Reaches dynamicMethod(GET_PARSER) through the library, which creates the shared PARSER on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
