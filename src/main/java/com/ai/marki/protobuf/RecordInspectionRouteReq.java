/*
 * Holds one request message made of a user, a string sn, a long checkDelayTime, a recordType enum,
 * the strings extandInfo, actionId and liveImg, and a location, and converts it to and from the
 * protobuf binary wire format. Reads go through public getters, while every change goes through
 * the nested Builder, which calls copyOnWrite and then the matching private setter on its working
 * instance. writeTo and getSerializedSize skip each field that still holds its default value. The
 * protobuf runtime reaches creation, merging and stream parsing through dynamicMethod, and every
 * static parse method starts from the shared immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class RecordInspectionRouteReq extends
        GeneratedMessageLite<
                RecordInspectionRouteReq, RecordInspectionRouteReq.Builder>
    implements
        RecordInspectionRouteReqOrBuilder {
  /**
   * The four string fields start as "" rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT can call methods on them directly; the string setters reject null
   * to keep this true.
   */
  private RecordInspectionRouteReq() {
    sn_ = "";
    extandInfo_ = "";
    actionId_ = "";
    liveImg_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is unset; hasUser tests exactly this, while getUser hides it by
   * returning the default UserId.
   */
  private UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    // Presence is tracked by reference, so a user explicitly set to an empty UserId still counts
    // as present.
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Callers never receive null: an unset field reads as UserId.getDefaultInstance(), so use
    // hasUser to tell unset from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejecting null here leaves clearUser as the only way to make the field unset.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    

  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built immediately, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    

  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // An existing non-default user is combined field by field with value; for example, if user_
    // has one field set and value has another, the result carries both, and where both set the
    // same singular field, value's entry wins.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      // With nothing to merge into, value is stored as is, which also covers the case where user_
      // is the shared default instance.
      user_ = value;
    }
    

  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int SN_FIELD_NUMBER = 2;
  private java.lang.String sn_;
  /**
   * <code>string sn = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getSn() {
    return sn_;
  }
  /**
   * <code>string sn = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSnBytes() {
    // A new UTF-8 ByteString is encoded on every call, so repeated calls repeat the encoding work.
    return com.google.protobuf.ByteString.copyFromUtf8(sn_);
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void setSn(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    sn_ = value;
    
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void setSnBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, before the assignment, so sn_ keeps its previous value on
    // failure.
    checkByteStringIsUtf8(value);
    sn_ = value.toStringUtf8();
    
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void clearSn() {
    
    // Resets to the value the private constructor gives the default instance, that is "".
    sn_ = getDefaultInstance().getSn();
  }

  public static final int CHECKDELAYTIME_FIELD_NUMBER = 3;
  /**
   * Zero doubles as "unset": a value of 0 is neither written nor counted in the serialized size.
   */
  private long checkDelayTime_;
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  @java.lang.Override
  public long getCheckDelayTime() {
    return checkDelayTime_;
  }
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  private void setCheckDelayTime(long value) {
    
    checkDelayTime_ = value;
    
  }
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  private void clearCheckDelayTime() {
    
    checkDelayTime_ = 0L;
  }

  public static final int RECORDTYPE_FIELD_NUMBER = 4;
  /**
   * Stored as the raw enum number rather than the enum object, so numbers this build does not know
   * survive a parse and re-serialize unchanged.
   */
  private int recordType_;
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  @java.lang.Override
  public int getRecordTypeValue() {
    return recordType_;
  }
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  @java.lang.Override
  public RecordInsType getRecordType() {
    @SuppressWarnings("deprecation")
    RecordInsType result = RecordInsType.forNumber(recordType_);
    // forNumber yields null for an unknown number, which is mapped to UNRECOGNIZED;
    // getRecordTypeValue still returns the raw number in that case.
    return result == null ? RecordInsType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  private void setRecordTypeValue(int value) {
    // Any int is accepted without validation, including numbers with no RecordInsType constant.
    recordType_ = value;
  }
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  private void setRecordType(RecordInsType value) {
    value.getNumber();
    // Only the enum's number is kept, so getRecordType later rebuilds the constant from it.
    recordType_ = value.getNumber();
  }
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  private void clearRecordType() {
    recordType_ = 0;
  }

  public static final int EXTANDINFO_FIELD_NUMBER = 5;
  /**
   * Follows the same rules as sn: never null, "" means unset, and byte input must be valid UTF-8.
   */
  private java.lang.String extandInfo_;
  /**
   * <code>string extandInfo = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getExtandInfo() {
    return extandInfo_;
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtandInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(extandInfo_);
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void setExtandInfo(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extandInfo_ = value;
    
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void setExtandInfoBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Decoding happens only after the UTF-8 check above has passed.
    extandInfo_ = value.toStringUtf8();
    
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void clearExtandInfo() {
    
    extandInfo_ = getDefaultInstance().getExtandInfo();
  }

  public static final int ACTIONID_FIELD_NUMBER = 6;
  /**
   * Same string rules as sn: null is rejected, and "" is not written to the wire.
   */
  private java.lang.String actionId_;
  /**
   * <code>string actionId = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getActionId() {
    return actionId_;
  }
  /**
   * <code>string actionId = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(actionId_);
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void setActionId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    actionId_ = value;
    
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void setActionIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    actionId_ = value.toStringUtf8();
    
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void clearActionId() {
    
    actionId_ = getDefaultInstance().getActionId();
  }

  public static final int LIVEIMG_FIELD_NUMBER = 7;
  /**
   * Same string rules as sn; an empty liveImg is omitted from the serialized form.
   */
  private java.lang.String liveImg_;
  /**
   * <code>string liveImg = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getLiveImg() {
    return liveImg_;
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLiveImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(liveImg_);
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void setLiveImg(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    liveImg_ = value;
    
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void setLiveImgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    liveImg_ = value.toStringUtf8();
    
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void clearLiveImg() {
    
    liveImg_ = getDefaultInstance().getLiveImg();
  }

  public static final int LOCATION_FIELD_NUMBER = 8;
  /**
   * Null means unset, mirroring user_: hasLocation tests the reference, and getLocation
   * substitutes LocationInf.getDefaultInstance().
   */
  private LocationInf location_;
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  @java.lang.Override
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  @java.lang.Override
  public LocationInf getLocation() {
    return location_ == null ? LocationInf.getDefaultInstance() : location_;
  }
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  private void setLocation(LocationInf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;
    

  }
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  private void setLocation(
      LocationInf.Builder builderForValue) {
    location_ = builderForValue.build();
    

  }
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  private void mergeLocation(LocationInf value) {
    // Same merge rule as mergeUser: combine with a real existing location, otherwise replace it.
    if (location_ != null &&
        location_ != LocationInf.getDefaultInstance()) {
      location_ =
        LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    

  }
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  /**
   * Fields are written in ascending field-number order, and each one is skipped when it holds its
   * default, so a message with nothing set serializes to zero bytes.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Because presence is by reference, a user set to an empty UserId is still written, as tag
    // byte 10 followed by a zero length, which is two bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!sn_.isEmpty()) {
      output.writeString(2, getSn());
    }
    // A checkDelayTime of 0 cannot be told apart from an unset one after a round trip.
    if (checkDelayTime_ != 0L) {
      output.writeInt64(3, checkDelayTime_);
    }
    // recordType is omitted when it equals DEFAULT_MARKI's number, so that value reads back the
    // same as an unset field.
    if (recordType_ != RecordInsType.DEFAULT_MARKI.getNumber()) {
      output.writeEnum(4, recordType_);
    }
    if (!extandInfo_.isEmpty()) {
      output.writeString(5, getExtandInfo());
    }
    if (!actionId_.isEmpty()) {
      output.writeString(6, getActionId());
    }
    if (!liveImg_.isEmpty()) {
      output.writeString(7, getLiveImg());
    }
    // Every check here must match the one in getSerializedSize, since length-prefixed framing
    // relies on the computed size equaling the bytes actually written.
    if (location_ != null) {
      output.writeMessage(8, getLocation());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until a size has been computed, and the first computed
    // result is cached and reused.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!sn_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSn());
    }
    if (checkDelayTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, checkDelayTime_);
    }
    // The same default test as in writeTo keeps the computed size and the written bytes in
    // agreement.
    if (recordType_ != RecordInsType.DEFAULT_MARKI.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, recordType_);
    }
    if (!extandInfo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getExtandInfo());
    }
    if (!actionId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getActionId());
    }
    if (!liveImg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getLiveImg());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getLocation());
    }
    // The cache is written only after every field has been summed.
    memoizedSerializedSize = size;
    return size;
  }

  public static RecordInspectionRouteReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, which then
    // drives MERGE_FROM_STREAM on a new mutable instance.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecordInspectionRouteReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry overloads pass extensionRegistry on to the nested UserId and LocationInf reads
    // in MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordInspectionRouteReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecordInspectionRouteReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordInspectionRouteReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecordInspectionRouteReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read back one after another from a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecordInspectionRouteReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from a builder over the empty default message.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RecordInspectionRouteReq prototype) {
    // Starts from the default message and merges prototype into it, so the new builder begins with
    // every field prototype has set.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.RecordInspectionRouteReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RecordInspectionRouteReq, Builder> implements
      RecordInspectionRouteReqOrBuilder {
    // Construct using com.ai.marki.protobuf.RecordInspectionRouteReq.newBuilder()
    private Builder() {
      // The working instance starts as DEFAULT_INSTANCE, and copyOnWrite replaces it with a
      // mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      // Reads go straight to the working instance and need no copy.
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the change; otherwise the shared default instance, or a
      // message already built from this builder, would be changed in place.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>string sn = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSn() {
      return instance.getSn();
    }
    /**
     * <code>string sn = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder setSn(
        java.lang.String value) {
      copyOnWrite();
      instance.setSn(value);
      return this;
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder setSnBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }

    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    @java.lang.Override
    public long getCheckDelayTime() {
      return instance.getCheckDelayTime();
    }
    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    public Builder setCheckDelayTime(long value) {
      copyOnWrite();
      instance.setCheckDelayTime(value);
      return this;
    }
    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    public Builder clearCheckDelayTime() {
      copyOnWrite();
      instance.clearCheckDelayTime();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
     */
    @java.lang.Override
    public int getRecordTypeValue() {
      return instance.getRecordTypeValue();
    }
    /**
     * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
     */
    public Builder setRecordTypeValue(int value) {
      // Like the private setter, this stores numbers that match no RecordInsType constant, and
      // getRecordType then reports them as UNRECOGNIZED.
      copyOnWrite();
      instance.setRecordTypeValue(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
     */
    @java.lang.Override
    public RecordInsType getRecordType() {
      return instance.getRecordType();
    }
    /**
     * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
     */
    public Builder setRecordType(RecordInsType value) {
      copyOnWrite();
      instance.setRecordType(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
     */
    public Builder clearRecordType() {
      copyOnWrite();
      instance.clearRecordType();
      return this;
    }

    /**
     * <code>string extandInfo = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getExtandInfo() {
      return instance.getExtandInfo();
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtandInfoBytes() {
      return instance.getExtandInfoBytes();
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder setExtandInfo(
        java.lang.String value) {
      copyOnWrite();
      instance.setExtandInfo(value);
      return this;
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder setExtandInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtandInfoBytes(value);
      return this;
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder clearExtandInfo() {
      copyOnWrite();
      instance.clearExtandInfo();
      return this;
    }

    /**
     * <code>string actionId = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getActionId() {
      return instance.getActionId();
    }
    /**
     * <code>string actionId = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionIdBytes() {
      return instance.getActionIdBytes();
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder setActionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setActionId(value);
      return this;
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder setActionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActionIdBytes(value);
      return this;
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder clearActionId() {
      copyOnWrite();
      instance.clearActionId();
      return this;
    }

    /**
     * <code>string liveImg = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getLiveImg() {
      return instance.getLiveImg();
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLiveImgBytes() {
      return instance.getLiveImgBytes();
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder setLiveImg(
        java.lang.String value) {
      copyOnWrite();
      instance.setLiveImg(value);
      return this;
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder setLiveImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLiveImgBytes(value);
      return this;
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder clearLiveImg() {
      copyOnWrite();
      instance.clearLiveImg();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    @java.lang.Override
    public LocationInf getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    public Builder setLocation(LocationInf value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    public Builder setLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    public Builder mergeLocation(LocationInf value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

  }
  /**
   * The protobuf runtime calls this single entry point for creating instances and builders,
   * merging, parsing and looking up the default instance and parser; the switch selects the
   * operation.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new mutable instance starts with the constructor defaults, which is what parsing and
        // copyOnWrite build upon.
        return new RecordInspectionRouteReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor is given each field's "is set" flag for both messages and picks the resulting
      // value; set means non-empty strings, nonzero numbers and non-null messages.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RecordInspectionRouteReq other = (RecordInspectionRouteReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        sn_= visitor.visitString(!sn_.isEmpty(), sn_, !other.sn_.isEmpty(), other.sn_);
        checkDelayTime_ = visitor.visitLong(checkDelayTime_ != 0L, checkDelayTime_, other.checkDelayTime_ != 0L, other.checkDelayTime_);
        // Here recordType counts as set when it is nonzero, which the visitor uses to choose
        // between this value and other's.
        recordType_ = visitor.visitInt(recordType_ != 0, recordType_, other.recordType_ != 0, other.recordType_);
        extandInfo_= visitor.visitString(!extandInfo_.isEmpty(), extandInfo_, !other.extandInfo_.isEmpty(), other.extandInfo_);
        actionId_= visitor.visitString(!actionId_.isEmpty(), actionId_, !other.actionId_.isEmpty(), other.actionId_);
        liveImg_= visitor.visitString(!liveImg_.isEmpty(), liveImg_, !other.liveImg_.isEmpty(), other.liveImg_);
        // For the two message fields, the visitor receives both references and combines them
        // itself.
        location_ = visitor.visitMessage(location_, other.location_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type; readTag
            // returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited UserId.
              case 10: {
                UserId.Builder subBuilder = null;
                // If user already appeared earlier in the stream, the new occurrence is merged
                // into it rather than replacing it, so repeated occurrences accumulate.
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
              // 18 is field 2 with wire type 2; readStringRequireUtf8 throws on invalid UTF-8,
              // which reaches the catch below.
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                sn_ = s;
                break;
              }
              // 24 is field 3 with wire type 0 (3 << 3), a varint.
              case 24: {

                checkDelayTime_ = input.readInt64();
                break;
              }
              // 32 is field 4 as a varint; the raw number is stored without checking it against
              // RecordInsType.
              case 32: {
                int rawValue = input.readEnum();
                  
                recordType_ = rawValue;
                break;
              }
              // 42, 50 and 58 are fields 5, 6 and 7 with wire type 2 (for example 5 << 3 | 2 =
              // 42); each new occurrence overwrites the earlier one.
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                extandInfo_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                actionId_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                liveImg_ = s;
                break;
              }
              // 66 is field 8 with wire type 2 (8 << 3 | 2), merged into any earlier location in
              // the same way as user.
              case 66: {
                LocationInf.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              // Fields with other tags are skipped and not kept; skipField returns false on an
              // end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse error carries this partly filled message, so a caller catching it can see
          // the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted into a protocol-buffer error that also carries the
          // partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the parse loop ends, control falls through into this case, so a completed stream
      // merge returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The check, lock, and second check create the parser at most once even when threads race;
        // the volatile PARSER field makes the new parser visible to other threads.
        if (PARSER == null) {    synchronized (RecordInspectionRouteReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<RecordInspectionRouteReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // Any other operation is unsupported by this message.
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Shared, empty and immutable; builders, parsers and getDefaultInstance all start from this one
   * object.
   */
  private static final RecordInspectionRouteReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RecordInspectionRouteReq();
    // Locking the shared instance here keeps every builder from changing it in place; copyOnWrite
    // copies it before any setter runs.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RecordInspectionRouteReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case, and volatile for the double-checked locking there.
   */
  private static volatile com.google.protobuf.Parser<RecordInspectionRouteReq> PARSER;

  /**
   * Goes through the runtime's GET_PARSER request, so callers always receive the one lazily
   * created parser.
   */
  public static com.google.protobuf.Parser<RecordInspectionRouteReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
