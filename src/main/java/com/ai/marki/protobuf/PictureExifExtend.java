/*
 * Defines a protobuf-lite message with sixteen fields: eleven strings, two int64 values (time and
 * uid), two int32 values (from and markiShootAndEdit) and one repeated int64 list (teamId). A
 * built message never changes. Its setters are private, and only the nested Builder reaches them,
 * calling copyOnWrite first so the message it works on is its own. writeTo and getSerializedSize
 * walk the fields in the same field-number order and skip every empty string, zero number and
 * empty list. The static parseFrom methods hand DEFAULT_INSTANCE to the library, which drives
 * decoding through dynamicMethod's MERGE_FROM_STREAM case. One shared immutable DEFAULT_INSTANCE
 * serves as the template for builders and parsers, and the parser is created lazily.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedOutputStream;

/**
 * Each instance plays two roles: it is the finished value returned to callers, and it is the
 * private working copy inside a Builder. The private setters below mutate fields in place, so they
 * must only run on a Builder's own copy. Running them on a message that is already shared would
 * change it under its holders.
 */
public final class PictureExifExtend extends
    GeneratedMessageLite<PictureExifExtend, PictureExifExtend.Builder> implements
    PictureExifExtendOrBuilder {
  /**
   * Every string starts as "" and teamId starts as the shared empty list, so no field is ever
   * null. The numeric fields keep Java's zero defaults. These are exactly the values writeTo
   * treats as absent, so a fresh instance serializes to zero bytes.
   */
  private PictureExifExtend() {
    system_ = "";
    watermarkKey_ = "";
    watermarkMeta_ = "";
    watermarkName_ = "";
    deviceId_ = "";
    location_ = "";
    teamId_ = emptyLongList();
    markRects_ = "";
    watermarkTags_ = "";
    wmLocation_ = "";
    shootSource_ = "";
    rectifyKeyCode_ = "";
  }
  /**
   * On the wire this field is length-delimited (wire type 2), so its tag is 1<<3|2 = 10, the value
   * matched by case 10 in MERGE_FROM_STREAM.
   */
  public static final int SYSTEM_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets "", both setters reject null, and the parser only assigns
   * strings it has read. writeTo and getSerializedSize call isEmpty on it without a null check and
   * depend on this.
   */
  private java.lang.String system_;
  /**
   * <pre>
   * 系统类型（字符串）
   * </pre>
   *
   * <code>string system = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getSystem() {
    return system_;
  }
  /**
   * <pre>
   * 系统类型（字符串）
   * </pre>
   *
   * <code>string system = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSystemBytes() {
    // Encodes the string to UTF-8 on every call and returns a new ByteString each time. A caller
    // that needs the bytes repeatedly should keep the result rather than call again.
    return com.google.protobuf.ByteString.copyFromUtf8(system_);
  }
  /**
   * <pre>
   * 系统类型（字符串）
   * </pre>
   *
   * <code>string system = 1;</code>
   */
  private void setSystem(
      java.lang.String value) {
    // Rejecting null keeps the never-null rule that the isEmpty checks in serialization depend on.
    // Passing "" instead is allowed, and it makes the field absent on the wire.
    if (value == null) {
      throw new NullPointerException();
    }

    system_ = value;
  }
  /**
   * <pre>
   * 系统类型（字符串）
   * </pre>
   *
   * <code>string system = 1;</code>
   */
  private void setSystemBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 make this check throw before the assignment, so the field
    // keeps its previous value.
    checkByteStringIsUtf8(value);
    system_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 系统类型（字符串）
   * </pre>
   *
   * <code>string system = 1;</code>
   */
  private void clearSystem() {

    // The default instance holds "" here, so clearing equals setting the empty string, and writeTo
    // then omits field 1 entirely.
    system_ = getDefaultInstance().getSystem();
  }
  /**
   * Varint field (wire type 0), so its tag is 2<<3|0 = 16, matched by case 16 in the stream
   * switch.
   */
  public static final int TIME_FIELD_NUMBER = 2;
  /**
   * A zero time is never written, and a stream without field 2 parses back as 0. The two cases
   * cannot be told apart after a round trip.
   */
  private long time_;
  /**
   * <pre>
   * 拍照时间
   * </pre>
   *
   * <code>int64 time = 2;</code>
   */
  @java.lang.Override
  public long getTime() {
    return time_;
  }
  /**
   * <pre>
   * 拍照时间
   * </pre>
   *
   * <code>int64 time = 2;</code>
   */
  private void setTime(long value) {

    // Any long is accepted. Negative values still encode as varints and cost ten bytes plus the
    // tag, as getSerializedSize counts through computeInt64Size.
    time_ = value;
  }
  /**
   * <pre>
   * 拍照时间
   * </pre>
   *
   * <code>int64 time = 2;</code>
   */
  private void clearTime() {

    // Resetting to 0L matches the default, so the next writeTo skips field 2.
    time_ = 0L;
  }
  /**
   * Length-delimited field 3, tag 3<<3|2 = 26.
   */
  public static final int WATERMARKKEY_FIELD_NUMBER = 3;
  /**
   * Same invariants as system_: never null, and "" means the field is omitted when writing.
   */
  private java.lang.String watermarkKey_;
  /**
   * <pre>
   * 水印id
   * </pre>
   *
   * <code>string watermarkKey = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getWatermarkKey() {
    return watermarkKey_;
  }
  /**
   * <pre>
   * 水印id
   * </pre>
   *
   * <code>string watermarkKey = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWatermarkKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(watermarkKey_);
  }
  /**
   * <pre>
   * 水印id
   * </pre>
   *
   * <code>string watermarkKey = 3;</code>
   */
  private void setWatermarkKey(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    watermarkKey_ = value;
  }
  /**
   * <pre>
   * 水印id
   * </pre>
   *
   * <code>string watermarkKey = 3;</code>
   */
  private void setWatermarkKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setSystemBytes; on failure the old watermarkKey_ value stays in place.
    checkByteStringIsUtf8(value);
    watermarkKey_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 水印id
   * </pre>
   *
   * <code>string watermarkKey = 3;</code>
   */
  private void clearWatermarkKey() {

    watermarkKey_ = getDefaultInstance().getWatermarkKey();
  }
  /**
   * Length-delimited field 4, tag 4<<3|2 = 34.
   */
  public static final int WATERMARKMETA_FIELD_NUMBER = 4;
  private java.lang.String watermarkMeta_;
  /**
   * <pre>
   * 水印meta信息（json字符串）
   * </pre>
   *
   * <code>string watermarkMeta = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getWatermarkMeta() {
    return watermarkMeta_;
  }
  /**
   * <pre>
   * 水印meta信息（json字符串）
   * </pre>
   *
   * <code>string watermarkMeta = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWatermarkMetaBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(watermarkMeta_);
  }
  /**
   * <pre>
   * 水印meta信息（json字符串）
   * </pre>
   *
   * <code>string watermarkMeta = 4;</code>
   */
  private void setWatermarkMeta(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    watermarkMeta_ = value;
  }
  /**
   * <pre>
   * 水印meta信息（json字符串）
   * </pre>
   *
   * <code>string watermarkMeta = 4;</code>
   */
  private void setWatermarkMetaBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Stored as a decoded String, so later getWatermarkMetaBytes calls re-encode it rather than
    // return this ByteString.
    watermarkMeta_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 水印meta信息（json字符串）
   * </pre>
   *
   * <code>string watermarkMeta = 4;</code>
   */
  private void clearWatermarkMeta() {

    watermarkMeta_ = getDefaultInstance().getWatermarkMeta();
  }
  /**
   * Length-delimited field 5, tag 5<<3|2 = 42.
   */
  public static final int WATERMARKNAME_FIELD_NUMBER = 5;
  private java.lang.String watermarkName_;
  /**
   * <pre>
   * 水印name
   * </pre>
   *
   * <code>string watermarkName = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getWatermarkName() {
    return watermarkName_;
  }
  /**
   * <pre>
   * 水印name
   * </pre>
   *
   * <code>string watermarkName = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWatermarkNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(watermarkName_);
  }
  /**
   * <pre>
   * 水印name
   * </pre>
   *
   * <code>string watermarkName = 5;</code>
   */
  private void setWatermarkName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    watermarkName_ = value;
  }
  /**
   * <pre>
   * 水印name
   * </pre>
   *
   * <code>string watermarkName = 5;</code>
   */
  private void setWatermarkNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    watermarkName_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 水印name
   * </pre>
   *
   * <code>string watermarkName = 5;</code>
   */
  private void clearWatermarkName() {

    watermarkName_ = getDefaultInstance().getWatermarkName();
  }
  /**
   * Varint field 6, tag 6<<3|0 = 48.
   */
  public static final int UID_FIELD_NUMBER = 6;
  /**
   * Like time_, a zero uid_ is never written and reads back as 0 when missing from the stream.
   */
  private long uid_;
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>int64 uid = 6;</code>
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>int64 uid = 6;</code>
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>int64 uid = 6;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }
  /**
   * Length-delimited field 7, tag 7<<3|2 = 58.
   */
  public static final int DEVICEID_FIELD_NUMBER = 7;
  private java.lang.String deviceId_;
  /**
   * <pre>
   * 设备id
   * </pre>
   *
   * <code>string deviceId = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getDeviceId() {
    return deviceId_;
  }
  /**
   * <pre>
   * 设备id
   * </pre>
   *
   * <code>string deviceId = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <pre>
   * 设备id
   * </pre>
   *
   * <code>string deviceId = 7;</code>
   */
  private void setDeviceId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    deviceId_ = value;
  }
  /**
   * <pre>
   * 设备id
   * </pre>
   *
   * <code>string deviceId = 7;</code>
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 设备id
   * </pre>
   *
   * <code>string deviceId = 7;</code>
   */
  private void clearDeviceId() {

    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * Varint field 8, tag 8<<3|0 = 64.
   */
  public static final int FROM_FIELD_NUMBER = 8;
  /**
   * As an int32 varint, a negative value is sign-extended and costs ten bytes on the wire. Zero is
   * omitted.
   */
  private int from_;
  /**
   * <code>int32 from = 8;</code>
   */
  @java.lang.Override
  public int getFrom() {
    return from_;
  }
  /**
   * <code>int32 from = 8;</code>
   */
  private void setFrom(int value) {

    from_ = value;
  }
  /**
   * <code>int32 from = 8;</code>
   */
  private void clearFrom() {

    from_ = 0;
  }
  /**
   * Length-delimited field 9, tag 9<<3|2 = 74.
   */
  public static final int LOCATION_FIELD_NUMBER = 9;
  private java.lang.String location_;
  /**
   * <pre>
   * 地理位置
   * </pre>
   *
   * <code>string location = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getLocation() {
    return location_;
  }
  /**
   * <pre>
   * 地理位置
   * </pre>
   *
   * <code>string location = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(location_);
  }
  /**
   * <pre>
   * 地理位置
   * </pre>
   *
   * <code>string location = 9;</code>
   */
  private void setLocation(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    location_ = value;
  }
  /**
   * <pre>
   * 地理位置
   * </pre>
   *
   * <code>string location = 9;</code>
   */
  private void setLocationBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    location_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 地理位置
   * </pre>
   *
   * <code>string location = 9;</code>
   */
  private void clearLocation() {

    location_ = getDefaultInstance().getLocation();
  }
  /**
   * Field 10 has two possible tags: 80 (10<<3|0) for a single unpacked element and 82 (10<<3|2)
   * for a packed run. writeTo only emits 80, while the parser accepts both.
   */
  public static final int TEAMID_FIELD_NUMBER = 10;
  /**
   * Starts as the shared emptyLongList and is frozen by MAKE_IMMUTABLE when a message is finished.
   * Every mutation must therefore go through ensureTeamIdIsMutable, or mutableCopy in the parser,
   * so that a frozen or shared list is replaced rather than changed.
   */
  private com.google.protobuf.Internal.LongList teamId_;
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getTeamIdList() {
    // Returns the internal list itself, not a copy. On a built message that list has been made
    // immutable, so callers cannot change the message through it.
    return teamId_;
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  @java.lang.Override
  public int getTeamIdCount() {
    return teamId_.size();
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  @java.lang.Override
  public long getTeamId(int index) {
    // Reads a primitive long without boxing. An index outside 0..getTeamIdCount()-1 throws
    // IndexOutOfBoundsException.
    return teamId_.getLong(index);
  }
  /**
   * Copies the list only when it is frozen, as with the shared empty list or after makeImmutable.
   * Otherwise the existing modifiable list is changed in place. It must run before every write to
   * teamId_.
   */
  private void ensureTeamIdIsMutable() {
    if (!teamId_.isModifiable()) {
      teamId_ =
          mutableCopy(teamId_);
     }
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  private void setTeamId(
      int index, long value) {
    ensureTeamIdIsMutable();
    // Replaces an existing element and never grows the list. For example, with two elements only
    // indexes 0 and 1 are valid.
    teamId_.setLong(index, value);
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  private void addTeamId(long value) {
    ensureTeamIdIsMutable();
    // Appends to the end. Duplicates are kept, and elements are written back in the order they
    // were added.
    teamId_.addLong(value);
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  private void addAllTeamId(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureTeamIdIsMutable();
    // Appends every value from the iterable after the current elements, in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, teamId_);
  }
  /**
   * <pre>
   * 团队成员id
   * </pre>
   *
   * <code>repeated int64 teamId = 10;</code>
   */
  private void clearTeamId() {
    // Points at the shared empty list instead of clearing in place, so a list still held by
    // another message is left untouched.
    teamId_ = emptyLongList();
  }

  /**
   * Length-delimited field 11, tag 11<<3|2 = 90.
   */
  public static final int MARKRECTS_FIELD_NUMBER = 11;
  private java.lang.String markRects_;
  /**
   * <pre>
   * 水印位置
   * </pre>
   *
   * <code>string markRects = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getMarkRects() {
    return markRects_;
  }
  /**
   * <pre>
   * 水印位置
   * </pre>
   *
   * <code>string markRects = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMarkRectsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markRects_);
  }
  /**
   * <pre>
   * 水印位置
   * </pre>
   *
   * <code>string markRects = 11;</code>
   */
  private void setMarkRects(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    markRects_ = value;
  }
  /**
   * <pre>
   * 水印位置
   * </pre>
   *
   * <code>string markRects = 11;</code>
   */
  private void setMarkRectsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Assigned only after the UTF-8 check passes; invalid bytes leave markRects_ unchanged.
    markRects_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 水印位置
   * </pre>
   *
   * <code>string markRects = 11;</code>
   */
  private void clearMarkRects() {

    markRects_ = getDefaultInstance().getMarkRects();
  }

  /**
   * Length-delimited field 12, tag 12<<3|2 = 98.
   */
  public static final int WATERMARKTAGS_FIELD_NUMBER = 12;
  private java.lang.String watermarkTags_;
  /**
   * <pre>
   * 模板分类
   * </pre>
   *
   * <code>string watermarkTags = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getWatermarkTags() {
    return watermarkTags_;
  }
  /**
   * <pre>
   * 模板分类
   * </pre>
   *
   * <code>string watermarkTags = 12;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWatermarkTagsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(watermarkTags_);
  }
  /**
   * <pre>
   * 模板分类
   * </pre>
   *
   * <code>string watermarkTags = 12;</code>
   */
  private void setWatermarkTags(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    watermarkTags_ = value;
  }
  /**
   * <pre>
   * 模板分类
   * </pre>
   *
   * <code>string watermarkTags = 12;</code>
   */
  private void setWatermarkTagsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    watermarkTags_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 模板分类
   * </pre>
   *
   * <code>string watermarkTags = 12;</code>
   */
  private void clearWatermarkTags() {

    watermarkTags_ = getDefaultInstance().getWatermarkTags();
  }

  /**
   * Length-delimited field 13, tag 13<<3|2 = 106.
   */
  public static final int WMLOCATION_FIELD_NUMBER = 13;
  private java.lang.String wmLocation_;
  /**
   * <pre>
   * 水印文字内被圈选的位置信息
   * </pre>
   *
   * <code>string wmLocation = 13;</code>
   */
  @java.lang.Override
  public java.lang.String getWmLocation() {
    return wmLocation_;
  }
  /**
   * <pre>
   * 水印文字内被圈选的位置信息
   * </pre>
   *
   * <code>string wmLocation = 13;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWmLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(wmLocation_);
  }
  /**
   * <pre>
   * 水印文字内被圈选的位置信息
   * </pre>
   *
   * <code>string wmLocation = 13;</code>
   */
  private void setWmLocation(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    wmLocation_ = value;
  }
  /**
   * <pre>
   * 水印文字内被圈选的位置信息
   * </pre>
   *
   * <code>string wmLocation = 13;</code>
   */
  private void setWmLocationBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    wmLocation_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 水印文字内被圈选的位置信息
   * </pre>
   *
   * <code>string wmLocation = 13;</code>
   */
  private void clearWmLocation() {

    wmLocation_ = getDefaultInstance().getWmLocation();
  }

  /**
   * Length-delimited field 14, tag 14<<3|2 = 114.
   */
  public static final int SHOOTSOURCE_FIELD_NUMBER = 14;
  private java.lang.String shootSource_;
  /**
   * <pre>
   * 拍摄来源
   * </pre>
   *
   * <code>string shootSource = 14;</code>
   */
  @java.lang.Override
  public java.lang.String getShootSource() {
    return shootSource_;
  }
  /**
   * <pre>
   * 拍摄来源
   * </pre>
   *
   * <code>string shootSource = 14;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getShootSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shootSource_);
  }
  /**
   * <pre>
   * 拍摄来源
   * </pre>
   *
   * <code>string shootSource = 14;</code>
   */
  private void setShootSource(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    shootSource_ = value;
  }
  /**
   * <pre>
   * 拍摄来源
   * </pre>
   *
   * <code>string shootSource = 14;</code>
   */
  private void setShootSourceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    shootSource_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 拍摄来源
   * </pre>
   *
   * <code>string shootSource = 14;</code>
   */
  private void clearShootSource() {

    shootSource_ = getDefaultInstance().getShootSource();
  }

  /**
   * Length-delimited field 15, tag 15<<3|2 = 122.
   */
  public static final int RECTIFYKEYCODE_FIELD_NUMBER = 15;
  private java.lang.String rectifyKeyCode_;
  /**
   * <pre>
   * 图片查找的key
   * </pre>
   *
   * <code>string rectifyKeyCode = 15;</code>
   */
  @java.lang.Override
  public java.lang.String getRectifyKeyCode() {
    return rectifyKeyCode_;
  }
  /**
   * <pre>
   * 图片查找的key
   * </pre>
   *
   * <code>string rectifyKeyCode = 15;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRectifyKeyCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rectifyKeyCode_);
  }
  /**
   * <pre>
   * 图片查找的key
   * </pre>
   *
   * <code>string rectifyKeyCode = 15;</code>
   */
  private void setRectifyKeyCode(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    rectifyKeyCode_ = value;
  }
  /**
   * <pre>
   * 图片查找的key
   * </pre>
   *
   * <code>string rectifyKeyCode = 15;</code>
   */
  private void setRectifyKeyCodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    rectifyKeyCode_ = value.toStringUtf8();

  }
  /**
   * <pre>
   * 图片查找的key
   * </pre>
   *
   * <code>string rectifyKeyCode = 15;</code>
   */
  private void clearRectifyKeyCode() {

    rectifyKeyCode_ = getDefaultInstance().getRectifyKeyCode();
  }

  /**
   * Varint field 16, tag 16<<3|0 = 128. This is the first field whose tag no longer fits in a
   * single varint byte, so it takes two bytes on the wire.
   */
  public static final int MARKISHOOTANDEDIT_FIELD_NUMBER = 16;
  /**
   * Zero is the default and is not written, like from_.
   */
  private int markiShootAndEdit_;
  /**
   * <code>int32 markiShootAndEdit = 16;</code>
   */
  @java.lang.Override
  public int getMarkiShootAndEdit() {
    return markiShootAndEdit_;
  }
  /**
   * <code>int32 markiShootAndEdit = 16;</code>
   */
  private void setMarkiShootAndEdit(int value) {

    markiShootAndEdit_ = value;
  }
  /**
   * <code>int32 markiShootAndEdit = 16;</code>
   */
  private void clearMarkiShootAndEdit() {

    markiShootAndEdit_ = 0;
  }

  /**
   * Fields go out in ascending field-number order, and any string, number or list still at its
   * default is skipped. This must stay in step with getSerializedSize, which counts the same
   * fields under the same conditions.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The returned size is discarded. The call fills memoizedSerializedSize before any bytes are
    // written.
    getSerializedSize();
    // Only non-empty strings are written, so a field set to "" produces no bytes at all.
    if (!system_.isEmpty()) {
      output.writeString(1, getSystem());
    }
    if (time_ != 0L) {
      output.writeInt64(2, time_);
    }
    if (!watermarkKey_.isEmpty()) {
      output.writeString(3, getWatermarkKey());
    }
    if (!watermarkMeta_.isEmpty()) {
      output.writeString(4, getWatermarkMeta());
    }
    if (!watermarkName_.isEmpty()) {
      output.writeString(5, getWatermarkName());
    }
    if (uid_ != 0L) {
      output.writeInt64(6, uid_);
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(7, getDeviceId());
    }
    if (from_ != 0) {
      output.writeInt32(8, from_);
    }
    if (!location_.isEmpty()) {
      output.writeString(9, getLocation());
    }
    // teamId is written unpacked, one tag per element
    for (int i = 0; i < teamId_.size(); i++) {
      output.writeInt64(10, teamId_.getLong(i));
    }
    if (!markRects_.isEmpty()) {
      output.writeString(11, getMarkRects());
    }
    if (!watermarkTags_.isEmpty()) {
      output.writeString(12, getWatermarkTags());
    }
    if (!wmLocation_.isEmpty()) {
      output.writeString(13, getWmLocation());
    }
    if (!shootSource_.isEmpty()) {
      output.writeString(14, getShootSource());
    }
    if (!rectifyKeyCode_.isEmpty()) {
      output.writeString(15, getRectifyKeyCode());
    }
    // Because of the two-byte tag, a value of 1 here costs three bytes: two for the tag and one
    // for the varint.
    if (markiShootAndEdit_ != 0) {
      output.writeInt32(16, markiShootAndEdit_);
    }
  }

  /**
   * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means not
   * yet computed. Every branch mirrors a branch in writeTo. A field counted here but skipped
   * there, or the reverse, would make the cached size disagree with the bytes actually written.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Once cached, the value is returned unchanged. Nothing in this class resets it.
    if (size != -1) return size;

    size = 0;
    if (!system_.isEmpty()) {
      // computeStringSize counts the tag, the length varint and the UTF-8 bytes. A three-character
      // ASCII string such as "abc" costs 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getSystem());
    }
    if (time_ != 0L) {
      // A time of 300 costs one tag byte plus a two-byte varint, 3 bytes in total. A negative time
      // costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt64Size(2, time_);
    }
    if (!watermarkKey_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getWatermarkKey());
    }
    if (!watermarkMeta_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getWatermarkMeta());
    }
    if (!watermarkName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getWatermarkName());
    }
    if (uid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, uid_);
    }
    if (!deviceId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getDeviceId());
    }
    if (from_ != 0) {
      // Negative int32 values are sign-extended, so from_ = -1 costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(8, from_);
    }
    if (!location_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getLocation());
    }
    {
      // Sums each element's varint length without tags, then adds one byte per element because tag
      // 80 is below 128 and fits in one byte. For teamId [5, 300], dataSize is 1 + 2 = 3, and
      // adding two tag bytes gives 5.
      int dataSize = 0;
      for (int i = 0; i < teamId_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(teamId_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getTeamIdList().size();
    }
    if (!markRects_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getMarkRects());
    }
    if (!watermarkTags_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getWatermarkTags());
    }
    if (!wmLocation_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(13, getWmLocation());
    }
    if (!shootSource_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(14, getShootSource());
    }
    if (!rectifyKeyCode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(15, getRectifyKeyCode());
    }
    if (markiShootAndEdit_ != 0) {
      // The two-byte tag for field 16 is included here, so a value of 1 adds 3.
      size += CodedOutputStream
        .computeInt32Size(16, markiShootAndEdit_);
    }
    // Cached so that writeTo's own call, and any later call, returns without recounting.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Hands DEFAULT_INSTANCE to the library as the template for a new message, which the library
   * fills through dynamicMethod. Malformed bytes or invalid UTF-8 in a string field surface as
   * InvalidProtocolBufferException.
   */
  public static PictureExifExtend parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed through to the decoder; fields are decoded the same way as in the
   * overload without a registry.
   */
  public static PictureExifExtend parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Same decoding as the ByteString overload, reading the whole array as one message.
   */
  public static PictureExifExtend parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PictureExifExtend parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message. A read failure from the stream surfaces as
   * IOException.
   */
  public static PictureExifExtend parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PictureExifExtend parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix and reads only that many bytes, so several messages can be read
   * one after another from one stream. At end of stream it returns null rather than throwing.
   */
  public static PictureExifExtend parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PictureExifExtend parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Decodes from the stream's current position up to its end or its current limit.
   */
  public static PictureExifExtend parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PictureExifExtend parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder over the shared default instance. Its first setter call copies that instance,
   * so DEFAULT_INSTANCE itself is never changed.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PictureExifExtend prototype) {
    // Merges the prototype into a fresh builder: the prototype's non-empty, non-zero fields are
    // taken, and its teamId elements are appended to the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.PictureExifExtend}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PictureExifExtend, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.PictureExifExtend)
      PictureExifExtendOrBuilder {
    // Construct using com.ai.marki.protobuf.PictureExifExtend.newBuilder()
    private Builder() {
      // The builder begins by referring to DEFAULT_INSTANCE. copyOnWrite swaps in a private copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 系统类型（字符串）
     * </pre>
     *
     * <code>string system = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSystem() {
      // Getters read straight from the builder's current instance and never trigger a copy.
      return instance.getSystem();
    }
    /**
     * <pre>
     * 系统类型（字符串）
     * </pre>
     *
     * <code>string system = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSystemBytes() {
      return instance.getSystemBytes();
    }
    /**
     * <pre>
     * 系统类型（字符串）
     * </pre>
     *
     * <code>string system = 1;</code>
     */
    public Builder setSystem(
        java.lang.String value) {
      // copyOnWrite must come before the private setter, so that the builder owns the instance it
      // changes and a message already handed out by build is not altered.
      copyOnWrite();
      instance.setSystem(value);
      // Returns the same builder, so calls can be chained.
      return this;
    }
    /**
     * <pre>
     * 系统类型（字符串）
     * </pre>
     *
     * <code>string system = 1;</code>
     */
    public Builder setSystemBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // A null or non-UTF-8 ByteString throws from the instance setter after the copy has been
      // made. The builder then keeps the copy, with the field unchanged.
      instance.setSystemBytes(value);
      return this;
    }
    /**
     * <pre>
     * 系统类型（字符串）
     * </pre>
     *
     * <code>string system = 1;</code>
     */
    public Builder clearSystem() {
      copyOnWrite();
      instance.clearSystem();
      return this;
    }

    /**
     * <pre>
     * 拍照时间
     * </pre>
     *
     * <code>int64 time = 2;</code>
     */
    @java.lang.Override
    public long getTime() {
      return instance.getTime();
    }
    /**
     * <pre>
     * 拍照时间
     * </pre>
     *
     * <code>int64 time = 2;</code>
     */
    public Builder setTime(long value) {
      // Numeric setters accept any value, zero included. Zero simply makes the field absent when
      // the message is written.
      copyOnWrite();
      instance.setTime(value);
      return this;
    }
    /**
     * <pre>
     * 拍照时间
     * </pre>
     *
     * <code>int64 time = 2;</code>
     */
    public Builder clearTime() {
      copyOnWrite();
      instance.clearTime();
      return this;
    }

    /**
     * <pre>
     * 水印id
     * </pre>
     *
     * <code>string watermarkKey = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getWatermarkKey() {
      return instance.getWatermarkKey();
    }
    /**
     * <pre>
     * 水印id
     * </pre>
     *
     * <code>string watermarkKey = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWatermarkKeyBytes() {
      return instance.getWatermarkKeyBytes();
    }
    /**
     * <pre>
     * 水印id
     * </pre>
     *
     * <code>string watermarkKey = 3;</code>
     */
    public Builder setWatermarkKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setWatermarkKey(value);
      return this;
    }
    /**
     * <pre>
     * 水印id
     * </pre>
     *
     * <code>string watermarkKey = 3;</code>
     */
    public Builder setWatermarkKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWatermarkKeyBytes(value);
      return this;
    }
    /**
     * <pre>
     * 水印id
     * </pre>
     *
     * <code>string watermarkKey = 3;</code>
     */
    public Builder clearWatermarkKey() {
      copyOnWrite();
      instance.clearWatermarkKey();
      return this;
    }

    /**
     * <pre>
     * 水印meta信息（json字符串）
     * </pre>
     *
     * <code>string watermarkMeta = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getWatermarkMeta() {
      return instance.getWatermarkMeta();
    }
    /**
     * <pre>
     * 水印meta信息（json字符串）
     * </pre>
     *
     * <code>string watermarkMeta = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWatermarkMetaBytes() {
      return instance.getWatermarkMetaBytes();
    }
    /**
     * <pre>
     * 水印meta信息（json字符串）
     * </pre>
     *
     * <code>string watermarkMeta = 4;</code>
     */
    public Builder setWatermarkMeta(
        java.lang.String value) {
      copyOnWrite();
      instance.setWatermarkMeta(value);
      return this;
    }
    /**
     * <pre>
     * 水印meta信息（json字符串）
     * </pre>
     *
     * <code>string watermarkMeta = 4;</code>
     */
    public Builder setWatermarkMetaBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWatermarkMetaBytes(value);
      return this;
    }
    /**
     * <pre>
     * 水印meta信息（json字符串）
     * </pre>
     *
     * <code>string watermarkMeta = 4;</code>
     */
    public Builder clearWatermarkMeta() {
      copyOnWrite();
      instance.clearWatermarkMeta();
      return this;
    }

    /**
     * <pre>
     * 水印name
     * </pre>
     *
     * <code>string watermarkName = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getWatermarkName() {
      return instance.getWatermarkName();
    }
    /**
     * <pre>
     * 水印name
     * </pre>
     *
     * <code>string watermarkName = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWatermarkNameBytes() {
      return instance.getWatermarkNameBytes();
    }
    /**
     * <pre>
     * 水印name
     * </pre>
     *
     * <code>string watermarkName = 5;</code>
     */
    public Builder setWatermarkName(
        java.lang.String value) {
      copyOnWrite();
      instance.setWatermarkName(value);
      return this;
    }
    /**
     * <pre>
     * 水印name
     * </pre>
     *
     * <code>string watermarkName = 5;</code>
     */
    public Builder setWatermarkNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWatermarkNameBytes(value);
      return this;
    }
    /**
     * <pre>
     * 水印name
     * </pre>
     *
     * <code>string watermarkName = 5;</code>
     */
    public Builder clearWatermarkName() {
      copyOnWrite();
      instance.clearWatermarkName();
      return this;
    }

    /**
     * <pre>
     * user id
     * </pre>
     *
     * <code>int64 uid = 6;</code>
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * user id
     * </pre>
     *
     * <code>int64 uid = 6;</code>
     */
    public Builder setUid(long value) {
      // Same copy-then-set order as every builder setter. Skipping copyOnWrite would mutate a
      // shared instance.
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * user id
     * </pre>
     *
     * <code>int64 uid = 6;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    public Builder setDeviceId(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }

    /**
     * <code>int32 from = 8;</code>
     */
    @java.lang.Override
    public int getFrom() {
      return instance.getFrom();
    }
    /**
     * <code>int32 from = 8;</code>
     */
    public Builder setFrom(int value) {
      // Writes through to the private setFrom after taking ownership of the instance.
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }
    /**
     * <code>int32 from = 8;</code>
     */
    public Builder clearFrom() {
      copyOnWrite();
      instance.clearFrom();
      return this;
    }

    /**
     * <pre>
     * 地理位置
     * </pre>
     *
     * <code>string location = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * 地理位置
     * </pre>
     *
     * <code>string location = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocationBytes() {
      return instance.getLocationBytes();
    }
    /**
     * <pre>
     * 地理位置
     * </pre>
     *
     * <code>string location = 9;</code>
     */
    public Builder setLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <pre>
     * 地理位置
     * </pre>
     *
     * <code>string location = 9;</code>
     */
    public Builder setLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }
    /**
     * <pre>
     * 地理位置
     * </pre>
     *
     * <code>string location = 9;</code>
     */
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getTeamIdList() {
      // Wraps the list so that callers cannot change it directly and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeamIdList());
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    @java.lang.Override
    public int getTeamIdCount() {
      return instance.getTeamIdCount();
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    @java.lang.Override
    public long getTeamId(int index) {
      return instance.getTeamId(index);
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    public Builder setTeamId(
        int index, long value) {
      // The index must already exist in the list; this replaces an element and does not insert
      // one.
      copyOnWrite();
      instance.setTeamId(index, value);
      return this;
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    public Builder addTeamId(long value) {
      // Each call appends one element, so adding the same id twice leaves two entries.
      copyOnWrite();
      instance.addTeamId(value);
      return this;
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    public Builder addAllTeamId(
        java.lang.Iterable<? extends java.lang.Long> values) {
      // Appends all given values after any existing ones. Call clearTeamId first to replace the
      // list instead.
      copyOnWrite();
      instance.addAllTeamId(values);
      return this;
    }
    /**
     * <pre>
     * 团队成员id
     * </pre>
     *
     * <code>repeated int64 teamId = 10;</code>
     */
    public Builder clearTeamId() {
      // Leaves the builder's instance holding the shared empty list.
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     * 水印位置
     * </pre>
     *
     * <code>string markRects = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getMarkRects() {
      return instance.getMarkRects();
    }
    /**
     * <pre>
     * 水印位置
     * </pre>
     *
     * <code>string markRects = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMarkRectsBytes() {
      return instance.getMarkRectsBytes();
    }
    /**
     * <pre>
     * 水印位置
     * </pre>
     *
     * <code>string markRects = 11;</code>
     */
    public Builder setMarkRects(
        java.lang.String value) {
      copyOnWrite();
      instance.setMarkRects(value);
      return this;
    }
    /**
     * <pre>
     * 水印位置
     * </pre>
     *
     * <code>string markRects = 11;</code>
     */
    public Builder setMarkRectsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkRectsBytes(value);
      return this;
    }
    /**
     * <pre>
     * 水印位置
     * </pre>
     *
     * <code>string markRects = 11;</code>
     */
    public Builder clearMarkRects() {
      copyOnWrite();
      instance.clearMarkRects();
      return this;
    }

    /**
     * <pre>
     * 模板分类
     * </pre>
     *
     * <code>string watermarkTags = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getWatermarkTags() {
      return instance.getWatermarkTags();
    }
    /**
     * <pre>
     * 模板分类
     * </pre>
     *
     * <code>string watermarkTags = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWatermarkTagsBytes() {
      return instance.getWatermarkTagsBytes();
    }
    /**
     * <pre>
     * 模板分类
     * </pre>
     *
     * <code>string watermarkTags = 12;</code>
     */
    public Builder setWatermarkTags(
        java.lang.String value) {
      copyOnWrite();
      instance.setWatermarkTags(value);
      return this;
    }
    /**
     * <pre>
     * 模板分类
     * </pre>
     *
     * <code>string watermarkTags = 12;</code>
     */
    public Builder setWatermarkTagsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWatermarkTagsBytes(value);
      return this;
    }
    /**
     * <pre>
     * 模板分类
     * </pre>
     *
     * <code>string watermarkTags = 12;</code>
     */
    public Builder clearWatermarkTags() {
      copyOnWrite();
      instance.clearWatermarkTags();
      return this;
    }

    /**
     * <pre>
     * 水印文字内被圈选的位置信息
     * </pre>
     *
     * <code>string wmLocation = 13;</code>
     */
    @java.lang.Override
    public java.lang.String getWmLocation() {
      return instance.getWmLocation();
    }
    /**
     * <pre>
     * 水印文字内被圈选的位置信息
     * </pre>
     *
     * <code>string wmLocation = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWmLocationBytes() {
      return instance.getWmLocationBytes();
    }
    /**
     * <pre>
     * 水印文字内被圈选的位置信息
     * </pre>
     *
     * <code>string wmLocation = 13;</code>
     */
    public Builder setWmLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setWmLocation(value);
      return this;
    }
    /**
     * <pre>
     * 水印文字内被圈选的位置信息
     * </pre>
     *
     * <code>string wmLocation = 13;</code>
     */
    public Builder setWmLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWmLocationBytes(value);
      return this;
    }
    /**
     * <pre>
     * 水印文字内被圈选的位置信息
     * </pre>
     *
     * <code>string wmLocation = 13;</code>
     */
    public Builder clearWmLocation() {
      copyOnWrite();
      instance.clearWmLocation();
      return this;
    }

    /**
     * <pre>
     * 拍摄来源
     * </pre>
     *
     * <code>string shootSource = 14;</code>
     */
    @java.lang.Override
    public java.lang.String getShootSource() {
      return instance.getShootSource();
    }
    /**
     * <pre>
     * 拍摄来源
     * </pre>
     *
     * <code>string shootSource = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getShootSourceBytes() {
      return instance.getShootSourceBytes();
    }
    /**
     * <pre>
     * 拍摄来源
     * </pre>
     *
     * <code>string shootSource = 14;</code>
     */
    public Builder setShootSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setShootSource(value);
      return this;
    }
    /**
     * <pre>
     * 拍摄来源
     * </pre>
     *
     * <code>string shootSource = 14;</code>
     */
    public Builder setShootSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShootSourceBytes(value);
      return this;
    }
    /**
     * <pre>
     * 拍摄来源
     * </pre>
     *
     * <code>string shootSource = 14;</code>
     */
    public Builder clearShootSource() {
      copyOnWrite();
      instance.clearShootSource();
      return this;
    }

    /**
     * <pre>
     * 图片查找的key
     * </pre>
     *
     * <code>string rectifyKeyCode = 15;</code>
     */
    @java.lang.Override
    public java.lang.String getRectifyKeyCode() {
      return instance.getRectifyKeyCode();
    }
    /**
     * <pre>
     * 图片查找的key
     * </pre>
     *
     * <code>string rectifyKeyCode = 15;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRectifyKeyCodeBytes() {
      return instance.getRectifyKeyCodeBytes();
    }
    /**
     * <pre>
     * 图片查找的key
     * </pre>
     *
     * <code>string rectifyKeyCode = 15;</code>
     */
    public Builder setRectifyKeyCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setRectifyKeyCode(value);
      return this;
    }
    /**
     * <pre>
     * 图片查找的key
     * </pre>
     *
     * <code>string rectifyKeyCode = 15;</code>
     */
    public Builder setRectifyKeyCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRectifyKeyCodeBytes(value);
      return this;
    }
    /**
     * <pre>
     * 图片查找的key
     * </pre>
     *
     * <code>string rectifyKeyCode = 15;</code>
     */
    public Builder clearRectifyKeyCode() {
      copyOnWrite();
      instance.clearRectifyKeyCode();
      return this;
    }

    /**
     * <code>int32 markiShootAndEdit = 16;</code>
     */
    @java.lang.Override
    public int getMarkiShootAndEdit() {
      return instance.getMarkiShootAndEdit();
    }
    /**
     * <code>int32 markiShootAndEdit = 16;</code>
     */
    public Builder setMarkiShootAndEdit(int value) {
      // A value of 0 here is equivalent to clearMarkiShootAndEdit once the message is serialized.
      copyOnWrite();
      instance.setMarkiShootAndEdit(value);
      return this;
    }
    /**
     * <code>int32 markiShootAndEdit = 16;</code>
     */
    public Builder clearMarkiShootAndEdit() {
      copyOnWrite();
      instance.clearMarkiShootAndEdit();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.PictureExifExtend)
  }
  /**
   * This is the single hook the library calls for instance creation, freezing, building, merging,
   * parsing and parser lookup. The meaning of arg0 and arg1 depends on the case. A MethodToInvoke
   * value not handled here reaches the throw at the end.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new instance comes out of the constructor with every string set to "" and teamId set
        // to the empty list.
        return new PictureExifExtend();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object without looking at any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only teamId_ needs freezing: the other fields are immutable Strings or primitives, so
        // freezing the list is enough to make the message unchangeable.
        teamId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // A new Builder over DEFAULT_INSTANCE; see the Builder constructor.
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the message being visited. Each field is passed with flags
        // that say whether it is non-empty or non-zero on each side.
        Visitor visitor = (Visitor) arg0;
        PictureExifExtend other = (PictureExifExtend) arg1;
        // With the merge visitor, a set value in other replaces this one and an unset one leaves
        // this alone. For example, "a" merged with "" stays "a", while "a" merged with "b" becomes
        // "b".
        system_ = visitor.visitString(
            !system_.isEmpty(), system_,
            !other.system_.isEmpty(), other.system_);
        time_ = visitor.visitLong(time_ != 0L, time_,
            other.time_ != 0L, other.time_);
        watermarkKey_  = visitor.visitString(
            !watermarkKey_.isEmpty(), watermarkKey_,
            !other.watermarkKey_.isEmpty(), other.watermarkKey_);
        watermarkMeta_ = visitor.visitString(
            !watermarkMeta_.isEmpty(), watermarkMeta_,
            !other.watermarkMeta_.isEmpty(), other.watermarkMeta_);
        watermarkName_ = visitor.visitString(
            !watermarkName_.isEmpty(), watermarkName_,
            !other.watermarkName_.isEmpty(), other.watermarkName_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
        deviceId_ = visitor.visitString(
            !deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        from_ = visitor.visitInt(from_ != 0, from_, other.from_ != 0, other.from_);
        location_ = visitor.visitString(
            !location_.isEmpty(), location_,
            !other.location_.isEmpty(), other.location_);
        // Under merge, other's teamId elements are appended to this list, not substituted for it.
        // For example, [1] merged with [2, 3] gives [1, 2, 3].
        teamId_ = visitor.visitLongList(teamId_, other.teamId_);
        markRects_ = visitor.visitString(
            !markRects_.isEmpty(), markRects_,
            !other.markRects_.isEmpty(), other.markRects_);
        watermarkTags_ = visitor.visitString(
            !watermarkTags_.isEmpty(), watermarkTags_,
            !other.watermarkTags_.isEmpty(), other.watermarkTags_);
        wmLocation_ = visitor.visitString(
            !wmLocation_.isEmpty(), wmLocation_,
            !other.wmLocation_.isEmpty(), other.wmLocation_);
        shootSource_ = visitor.visitString(
            !shootSource_.isEmpty(), shootSource_,
            !other.shootSource_.isEmpty(), other.shootSource_);
        rectifyKeyCode_ = visitor.visitString(
            !rectifyKeyCode_.isEmpty(), rectifyKeyCode_,
            !other.rectifyKeyCode_.isEmpty(), other.rectifyKeyCode_);
        markiShootAndEdit_ = visitor.visitInt(markiShootAndEdit_ != 0, markiShootAndEdit_, other.markiShootAndEdit_ != 0, other.markiShootAndEdit_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        // Returns this message with the visited fields stored back into it.
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input to decode into this instance, and arg1 is the extension registry.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is field<<3|wiretype. readTag returns 0 at the end of input, which ends the
            // loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized fields are skipped and not kept, so re-serializing drops them.
                // skipField returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8. If
                // a field appears more than once, the last occurrence wins.
                java.lang.String s = input.readStringRequireUtf8();

                system_ = s;
                break;
              }
              case 16: {

                // Scalars simply overwrite, so a repeated tag 16 leaves the last time read.
                time_ = input.readInt64();
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                watermarkKey_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                watermarkMeta_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                watermarkName_ = s;
                break;
              }
              case 48: {

                uid_ = input.readInt64();
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                deviceId_ = s;
                break;
              }
              case 64: {

                from_ = input.readInt32();
                break;
              }
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                location_ = s;
                break;
              }
              case 80: {
                // Unpacked form: one element per tag. A frozen list is copied before the first
                // append.
                if (!teamId_.isModifiable()) {
                  teamId_ =
                      mutableCopy(teamId_);
                }
                teamId_.addLong(input.readInt64());
                break;
              }
              case 82: {
                // Packed form: the length prefix becomes a temporary limit, so readInt64 cannot
                // read past this run. The list is copied only when at least one byte follows, so
                // an empty run allocates nothing. popLimit then restores the outer limit. For a
                // 3-byte run holding 5 and 300, two elements are appended.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!teamId_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  teamId_ =
                      mutableCopy(teamId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 90 :
              {
                java.lang.String s = input.readStringRequireUtf8();

                markRects_ = s;
                break;
              }
              case 98 :
              {
                java.lang.String s = input.readStringRequireUtf8();

                watermarkTags_ = s;
                break;
              }
              case 106:
              {
                java.lang.String s = input.readStringRequireUtf8();

                wmLocation_ = s;
                break;
              }

              case 114:
              {
                java.lang.String s = input.readStringRequireUtf8();

                shootSource_= s;
                break;
              }

              case 122:
              {
                java.lang.String s = input.readStringRequireUtf8();

                rectifyKeyCode_ = s;
                break;
              }

              case 128 :
              {

                // Reached by the two-byte tag 128 for field 16. The last occurrence wins, as with
                // the other scalars.
                markiShootAndEdit_ = input.readInt32();
                break;
              }

            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error travels inside a
          // RuntimeException. setUnfinishedMessage attaches this partly filled instance.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other read failure is turned into an InvalidProtocolBufferException that carries
          // the partial message, then wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a successful MERGE_FROM_STREAM the switch falls through to here, so that case also
      // returns DEFAULT_INSTANCE. The decoded data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field: the lock is taken only while PARSER
        // is still null, and the second check keeps a second parser from being created.
        if (PARSER == null) {
          synchronized (PictureExifExtend.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value that no case handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.PictureExifExtend)
  private static final PictureExifExtend DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen right away. Every builder and parser starts from
    // this instance, and it must never be mutated.
    DEFAULT_INSTANCE = new PictureExifExtend();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the shared frozen instance, whose fields are all "" or 0 and whose teamId list is
   * empty.
   */
  public static PictureExifExtend getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request. The volatile modifier makes the lazily created
   * parser visible to other threads.
   */
  private static volatile com.google.protobuf.Parser<PictureExifExtend> PARSER;

  public static com.google.protobuf.Parser<PictureExifExtend> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so creates the
    // parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private int bitField0_;
}
