/*
 * Holds a message of thirteen fields (three nested messages, three int32 values, six strings and a
 * repeated int64 list) and converts it to and from the protobuf wire format. The message's own
 * mutators are private. Callers change values only through the nested Builder, which calls
 * copyOnWrite before each change and then delegates to those private mutators. writeTo and
 * getSerializedSize walk the fields in field-number order and skip any field still at its default.
 * The stream case of dynamicMethod turns wire tags back into field values. One frozen
 * DEFAULT_INSTANCE, created in the static block, seeds every builder, every parse and the lazily
 * created PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

/**车牌识别上报 请求协议
 * Protobuf type {@code ReportLicensePlateReq}
 */
public final class ReportLicensePlateReq extends
        com.google.protobuf.GeneratedMessageLite<
            ReportLicensePlateReq, ReportLicensePlateReq.Builder> implements
        // @@protoc_insertion_point(message_implements:ReportLicensePlateReq)
        ReportLicensePlateReqOrBuilder {
  /**
   * Sets every string field to an empty string and the team-ID list to the shared empty list, so
   * getters and the isEmpty checks in writeTo never meet null. The nested message fields stay
   * null, which reads as unset.
   */
  private ReportLicensePlateReq() {
    vTeamId_ = emptyLongList();
    sUploadIP_ = "";
    sCarPlate_ = "";
    sContent_ = "";
    sMarkId_ = "";
    sMarkName_ = "";
    sExt_ = "";
  }
  private int bitField0_;
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasTId returns false, getTId returns UserId's default instance, and writeTo
   * and getSerializedSize leave out field 1. Any non-null value counts as set, even an empty
   * UserId. Setting UserId.getDefaultInstance() still makes hasTId true and writes a tag with a
   * zero length.
   */
  private UserId tId_;
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public UserId getTId() {
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Null is refused with NullPointerException. clearTId is the only way back to the unset state.
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;
    
    }
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId.Builder builderForValue) {
    // The builder is built at call time, and protobuf messages are immutable once built. Edits
    // made to builderForValue afterwards don't reach this field.
    tId_ = builderForValue.build();
    
  }
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // If a non-default value is already present, the two are combined field by field through a
    // UserId builder. Fields set in value overwrite the current ones, and fields that value leaves
    // at their default keep their current contents. buildPartial skips the initialization check.
    // When the field is null or the default instance, a merge would give the same result as value
    // itself, so value is stored directly.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <pre>请求ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * Zero is both the initial value and the value that writeTo leaves out. On the wire, a Type of
   * zero looks the same as one that was never set, and a reader gets 0 back either way.
   */
  private int type_;
  /**
   * <pre>请求类型
   * </pre>
   *
   * <code>int32 Type = 2;</code>
   */
  public int getType() {
    return type_;
  }
  /**
   * <pre>请求类型
   * </pre>
   *
   * <code>int32 Type = 2;</code>
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <pre>请求类型
   * </pre>
   *
   * <code>int32 Type = 2;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int TIMAGE_FIELD_NUMBER = 3;
  /**
   * Uses the same null-means-unset rule as tId_, with field number 3. getTImage falls back to
   * ImageBase's default instance when the field is null.
   */
  private ImageBase tImage_;
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  public boolean hasTImage() {
    return tImage_ != null;
  }
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  public ImageBase getTImage() {
    return tImage_ == null ? ImageBase.getDefaultInstance() : tImage_;
  }
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  private void setTImage(ImageBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tImage_ = value;
    
    }
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  private void setTImage(ImageBase.Builder builderForValue) {
    tImage_ = builderForValue.build();
    
  }
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  private void mergeTImage(ImageBase value) {
    // Same merge rule as mergeTId: combine field by field into an existing non-default ImageBase,
    // otherwise replace it.
    if (tImage_ != null &&
        tImage_ != ImageBase.getDefaultInstance()) {
      tImage_ =
        ImageBase.newBuilder(tImage_).mergeFrom(value).buildPartial();
    } else {
      tImage_ = value;
    }
    
  }
  /**
   * <pre>图片信息
   * </pre>
   *
   * <code>.ImageBase tImage = 3;</code>
   */
  private void clearTImage() {  tImage_ = null;
    
  }

  public static final int VTEAMID_FIELD_NUMBER = 4;
  /**
   * Starts as the shared immutable empty list. ensureVTeamIdIsMutable swaps in a modifiable copy
   * before the first write, and MAKE_IMMUTABLE freezes the list again when it runs.
   */
  private Internal.LongList vTeamId_;
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  public java.util.List<Long>
      getVTeamIdList() {
    // Returns the backing list itself, not a copy. The Builder's version of this getter wraps the
    // list in an unmodifiable view instead.
    return vTeamId_;
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  public int getVTeamIdCount() {
    return vTeamId_.size();
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  public long getVTeamId(int index) {
    // Reads a primitive long without boxing. The list rejects an index outside 0 to
    // getVTeamIdCount() minus one.
    return vTeamId_.getLong(index);
  }
  private void ensureVTeamIdIsMutable() {
    // A frozen list, such as the shared empty list or one left frozen by MAKE_IMMUTABLE, is
    // replaced by a modifiable copy holding the same elements. A list that is already modifiable
    // is edited in place.
    if (!vTeamId_.isModifiable()) {
      vTeamId_ =
          mutableCopy(vTeamId_);
     }
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  private void setVTeamId(
      int index, long value) {
    ensureVTeamIdIsMutable();
    // Only replaces an existing slot and doesn't grow the list, so index must already be in range.
    vTeamId_.setLong(index, value);
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  private void addVTeamId(long value) {
    ensureVTeamIdIsMutable();
    vTeamId_.addLong(value);
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  private void addAllVTeamId(
      Iterable<? extends Long> values) {
    ensureVTeamIdIsMutable();
    // Appends each element of values after the existing entries, in iteration order. Duplicates
    // are kept, because the field is a list, not a set.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vTeamId_);
  }
  /**
   * <pre>标记团队ID
   * </pre>
   *
   * <code>repeated int64 vTeamID = 4;</code>
   */
  private void clearVTeamId() {
    // Swaps in the shared empty list rather than emptying the current one, so a list that another
    // message still references stays unchanged.
    vTeamId_ = emptyLongList();
  }

  public static final int TLOCATION_FIELD_NUMBER = 5;
  private LocationInf tLocation_;
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  public boolean hasTLocation() {
    // Same null-means-unset rule as the other two message fields, here for field 5.
    return tLocation_ != null;
  }
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  public LocationInf getTLocation() {
    return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
  }
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  private void setTLocation(LocationInf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tLocation_ = value;
    
    }
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  private void setTLocation(LocationInf.Builder builderForValue) {
    tLocation_ = builderForValue.build();
    
  }
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  private void mergeTLocation(LocationInf value) {
    // Same field-by-field merge rule as mergeTId, applied to LocationInf.
    if (tLocation_ != null &&
        tLocation_ != LocationInf.getDefaultInstance()) {
      tLocation_ =
        LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
    } else {
      tLocation_ = value;
    }
    
  }
  /**
   * <pre>位置信息
   * </pre>
   *
   * <code>.LocationInf tLocation = 5;</code>
   */
  private void clearTLocation() {  tLocation_ = null;
    
  }

  public static final int SUPLOADIP_FIELD_NUMBER = 6;
  /**
   * Never null: the constructor starts it empty and every setter refuses null. writeTo leaves out
   * an empty string, so empty and unset look the same to a reader.
   */
  private String sUploadIP_;
  /**
   * <pre>客户端当前IP
   * </pre>
   *
   * <code>string sUploadIP = 6;</code>
   */
  public String getSUploadIP() {
    return sUploadIP_;
  }
  /**
   * <pre>客户端当前IP
   * </pre>
   *
   * <code>string sUploadIP = 6;</code>
   */
  public com.google.protobuf.ByteString
      getSUploadIPBytes() {
    // Encodes the String to UTF-8 on every call and returns a new ByteString. Hot paths that need
    // the bytes repeatedly should keep the result instead of calling again.
    return com.google.protobuf.ByteString.copyFromUtf8(sUploadIP_);
  }
  /**
   * <pre>客户端当前IP
   * </pre>
   *
   * <code>string sUploadIP = 6;</code>
   */
  private void setSUploadIP(
      String value) {
    // Refuses null with NullPointerException. To unset the field, pass an empty string or call
    // clearSUploadIP.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sUploadIP_ = value;
  }
  /**
   * <pre>客户端当前IP
   * </pre>
   *
   * <code>string sUploadIP = 6;</code>
   */
  private void setSUploadIPBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that aren't valid UTF-8 before decoding them, so invalid text is never stored
    // and the field keeps its old value.
    checkByteStringIsUtf8(value);
    
    sUploadIP_ = value.toStringUtf8();
  }
  /**
   * <pre>客户端当前IP
   * </pre>
   *
   * <code>string sUploadIP = 6;</code>
   */
  private void clearSUploadIP() {
    
    // Takes the default instance's value, which the constructor set to an empty string.
    sUploadIP_ = getDefaultInstance().getSUploadIP();
  }

  public static final int SCARPLATE_FIELD_NUMBER = 7;
  private String sCarPlate_;
  /**
   * <pre>车牌号
   * </pre>
   *
   * <code>string sCarPlate = 7;</code>
   */
  public String getSCarPlate() {
    return sCarPlate_;
  }
  /**
   * <pre>车牌号
   * </pre>
   *
   * <code>string sCarPlate = 7;</code>
   */
  public com.google.protobuf.ByteString
      getSCarPlateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sCarPlate_);
  }
  /**
   * <pre>车牌号
   * </pre>
   *
   * <code>string sCarPlate = 7;</code>
   */
  private void setSCarPlate(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // Stored as given, with no length or format check. Only null is refused.
    sCarPlate_ = value;
  }
  /**
   * <pre>车牌号
   * </pre>
   *
   * <code>string sCarPlate = 7;</code>
   */
  private void setSCarPlateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    // Checked and decoded the same way as setSUploadIPBytes, so only the String form is kept.
    sCarPlate_ = value.toStringUtf8();
  }
  /**
   * <pre>车牌号
   * </pre>
   *
   * <code>string sCarPlate = 7;</code>
   */
  private void clearSCarPlate() {
    
    sCarPlate_ = getDefaultInstance().getSCarPlate();
  }

  public static final int SCONTENT_FIELD_NUMBER = 8;
  private String sContent_;
  /**
   * <pre>附带信息
   * </pre>
   *
   * <code>string sContent = 8;</code>
   */
  public String getSContent() {
    return sContent_;
  }
  /**
   * <pre>附带信息
   * </pre>
   *
   * <code>string sContent = 8;</code>
   */
  public com.google.protobuf.ByteString
      getSContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sContent_);
  }
  /**
   * <pre>附带信息
   * </pre>
   *
   * <code>string sContent = 8;</code>
   */
  private void setSContent(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sContent_ = value;
  }
  /**
   * <pre>附带信息
   * </pre>
   *
   * <code>string sContent = 8;</code>
   */
  private void setSContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sContent_ = value.toStringUtf8();
  }
  /**
   * <pre>附带信息
   * </pre>
   *
   * <code>string sContent = 8;</code>
   */
  private void clearSContent() {
    
    sContent_ = getDefaultInstance().getSContent();
  }

  public static final int SMARKID_FIELD_NUMBER = 9;
  private String sMarkId_;
  /**
   * <pre>标订ID
   * </pre>
   *
   * <code>string sMarkID = 9;</code>
   */
  public String getSMarkId() {
    return sMarkId_;
  }
  /**
   * <pre>标订ID
   * </pre>
   *
   * <code>string sMarkID = 9;</code>
   */
  public com.google.protobuf.ByteString
      getSMarkIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMarkId_);
  }
  /**
   * <pre>标订ID
   * </pre>
   *
   * <code>string sMarkID = 9;</code>
   */
  private void setSMarkId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sMarkId_ = value;
  }
  /**
   * <pre>标订ID
   * </pre>
   *
   * <code>string sMarkID = 9;</code>
   */
  private void setSMarkIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sMarkId_ = value.toStringUtf8();
  }
  /**
   * <pre>标订ID
   * </pre>
   *
   * <code>string sMarkID = 9;</code>
   */
  private void clearSMarkId() {
    
    sMarkId_ = getDefaultInstance().getSMarkId();
  }

  public static final int IMARKTIME_FIELD_NUMBER = 10;
  /**
   * A plain int32 that stores any value as given. A negative value costs ten varint bytes on the
   * wire because int32 is sign-extended to 64 bits; zero is left out entirely.
   */
  private int iMarkTime_;
  /**
   * <pre>观察到目标的时间
   * </pre>
   *
   * <code>int32 iMarkTime = 10;</code>
   */
  public int getIMarkTime() {
    return iMarkTime_;
  }
  /**
   * <pre>观察到目标的时间
   * </pre>
   *
   * <code>int32 iMarkTime = 10;</code>
   */
  private void setIMarkTime(int value) {
    
    iMarkTime_ = value;
  }
  /**
   * <pre>观察到目标的时间
   * </pre>
   *
   * <code>int32 iMarkTime = 10;</code>
   */
  private void clearIMarkTime() {
    
    iMarkTime_ = 0;
  }

  public static final int SMARKNAME_FIELD_NUMBER = 11;
  private String sMarkName_;
  /**
   * <pre>监控点名称
   * </pre>
   *
   * <code>string sMarkName = 11;</code>
   */
  public String getSMarkName() {
    return sMarkName_;
  }
  /**
   * <pre>监控点名称
   * </pre>
   *
   * <code>string sMarkName = 11;</code>
   */
  public com.google.protobuf.ByteString
      getSMarkNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMarkName_);
  }
  /**
   * <pre>监控点名称
   * </pre>
   *
   * <code>string sMarkName = 11;</code>
   */
  private void setSMarkName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sMarkName_ = value;
  }
  /**
   * <pre>监控点名称
   * </pre>
   *
   * <code>string sMarkName = 11;</code>
   */
  private void setSMarkNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sMarkName_ = value.toStringUtf8();
  }
  /**
   * <pre>监控点名称
   * </pre>
   *
   * <code>string sMarkName = 11;</code>
   */
  private void clearSMarkName() {
    
    sMarkName_ = getDefaultInstance().getSMarkName();
  }

  public static final int ISRC_FIELD_NUMBER = 12;
  /**
   * Same zero-is-unset rule as the other int32 fields; written with tag 96 when it isn't zero.
   */
  private int iSrc_;
  /**
   * <pre>来源
   * </pre>
   *
   * <code>int32 iSrc = 12;</code>
   */
  public int getISrc() {
    return iSrc_;
  }
  /**
   * <pre>来源
   * </pre>
   *
   * <code>int32 iSrc = 12;</code>
   */
  private void setISrc(int value) {
    
    iSrc_ = value;
  }
  /**
   * <pre>来源
   * </pre>
   *
   * <code>int32 iSrc = 12;</code>
   */
  private void clearISrc() {
    
    iSrc_ = 0;
  }

  public static final int SEXT_FIELD_NUMBER = 13;
  private String sExt_;
  /**
   * <pre>扩展字段
   * </pre>
   *
   * <code>string sExt = 13;</code>
   */
  public String getSExt() {
    return sExt_;
  }
  /**
   * <pre>扩展字段
   * </pre>
   *
   * <code>string sExt = 13;</code>
   */
  public com.google.protobuf.ByteString
      getSExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sExt_);
  }
  /**
   * <pre>扩展字段
   * </pre>
   *
   * <code>string sExt = 13;</code>
   */
  private void setSExt(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sExt_ = value;
  }
  /**
   * <pre>扩展字段
   * </pre>
   *
   * <code>string sExt = 13;</code>
   */
  private void setSExtBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sExt_ = value.toStringUtf8();
  }
  /**
   * <pre>扩展字段
   * </pre>
   *
   * <code>string sExt = 13;</code>
   */
  private void clearSExt() {
    
    sExt_ = getDefaultInstance().getSExt();
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache of this message, and through computeMessageSize that of each nested
    // message, before any bytes are written. The length prefixes that writeMessage emits then come
    // from those caches instead of being computed again.
    getSerializedSize();
    // Fields go out in ascending field-number order. A null message, a zero int, an empty string
    // or an empty list writes nothing at all.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (type_ != 0) {
      output.writeInt32(2, type_);
    }
    if (tImage_ != null) {
      output.writeMessage(3, getTImage());
    }
    // Each team ID gets its own tag followed by a varint, which is the unpacked form. The parser
    // accepts both this form and the packed one.
    for (int i = 0; i < vTeamId_.size(); i++) {
      output.writeInt64(4, vTeamId_.getLong(i));
    }
    if (tLocation_ != null) {
      output.writeMessage(5, getTLocation());
    }
    if (!sUploadIP_.isEmpty()) {
      output.writeString(6, getSUploadIP());
    }
    if (!sCarPlate_.isEmpty()) {
      output.writeString(7, getSCarPlate());
    }
    if (!sContent_.isEmpty()) {
      output.writeString(8, getSContent());
    }
    if (!sMarkId_.isEmpty()) {
      output.writeString(9, getSMarkId());
    }
    if (iMarkTime_ != 0) {
      output.writeInt32(10, iMarkTime_);
    }
    if (!sMarkName_.isEmpty()) {
      output.writeString(11, getSMarkName());
    }
    if (iSrc_ != 0) {
      output.writeInt32(12, iSrc_);
    }
    if (!sExt_.isEmpty()) {
      output.writeString(13, getSExt());
    }
  }

  public int getSerializedSize() {
    // A value of -1 marks the cache as not yet filled. Once a size is stored, it is returned
    // without looking at the fields again, so it stays correct only while the fields don't change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here mirrors the matching one in writeTo. If a field were counted here but
    // not written there, or the other way round, the length prefix an enclosing message writes for
    // this one would be wrong.
    if (tId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (type_ != 0) {
      // Example: a type_ of 5 costs 2 bytes (tag 16, then the value 5). A type_ of -1 costs 11
      // bytes, because a negative int32 becomes a ten-byte varint.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, type_);
    }
    if (tImage_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getTImage());
    }
    {
      // Example: team IDs [1, 300] give a dataSize of 1 + 2 = 3, plus two tag bytes, for 5 in
      // total. A negative ID takes 10 data bytes. Field 4 with wire type 0 gives tag 32, which
      // fits in one byte.
      int dataSize = 0;
      for (int i = 0; i < vTeamId_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(vTeamId_.getLong(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getVTeamIdList().size();
    }
    if (tLocation_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getTLocation());
    }
    if (!sUploadIP_.isEmpty()) {
      // computeStringSize counts the tag, the length varint and the UTF-8 byte length. Non-ASCII
      // text therefore costs more than its char count.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getSUploadIP());
    }
    if (!sCarPlate_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getSCarPlate());
    }
    if (!sContent_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getSContent());
    }
    if (!sMarkId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getSMarkId());
    }
    if (iMarkTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, iMarkTime_);
    }
    if (!sMarkName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getSMarkName());
    }
    if (iSrc_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(12, iSrc_);
    }
    if (!sExt_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getSExt());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportLicensePlateReq parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Parses a complete buffer, starting from the default instance. Fields absent from the input
    // keep their defaults, and malformed bytes raise InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportLicensePlateReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed on to parsing, and MERGE_FROM_STREAM hands it to each nested message
    // it reads.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportLicensePlateReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportLicensePlateReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportLicensePlateReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads until the stream ends, so the stream must hold only this one message. When several
    // messages share a stream, use parseDelimitedFrom.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportLicensePlateReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportLicensePlateReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so messages
    // can be read one after another from the same stream. If the stream is already at its end, it
    // returns null instead of throwing.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportLicensePlateReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportLicensePlateReq parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Reads from the stream's current position and respects any limit already pushed on it.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportLicensePlateReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReportLicensePlateReq.Builder newBuilder() {
    // Each call returns a fresh builder seeded from DEFAULT_INSTANCE, so every field starts at its
    // default.
    return (ReportLicensePlateReq.Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static ReportLicensePlateReq.Builder newBuilder(ReportLicensePlateReq prototype) {
    // Copies prototype by merging it over a fresh builder. Fields that prototype leaves at their
    // defaults stay at their defaults, and all others take prototype's values.
    return (ReportLicensePlateReq.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>车牌识别上报 请求协议
   * </pre>
   *
   * Protobuf type {@code ReportLicensePlateReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ReportLicensePlateReq, ReportLicensePlateReq.Builder> implements
      // @@protoc_insertion_point(builder_implements:ReportLicensePlateReq)
      ReportLicensePlateReqOrBuilder {
    // Construct using ReportLicensePlateReq.newBuilder()
    private Builder() {
      // The superclass keeps DEFAULT_INSTANCE as its template and supplies the instance field and
      // the copyOnWrite method that every method below relies on.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public boolean hasTId() {
      // Builder getters read the current instance directly and never trigger a copy.
      return instance.hasTId();
    }
    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite runs before every mutation, so a message already returned by build() keeps its
      // values when this builder is changed afterwards. The null check happens inside the
      // delegated setter.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      // Follows the message's merge rule: an existing non-default tId is combined field by field,
      // otherwise it is replaced by value.
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <pre>请求ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder clearTId() {
      copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <pre>请求类型
     * </pre>
     *
     * <code>int32 Type = 2;</code>
     */
    public int getType() {
      return instance.getType();
    }
    /**
     * <pre>请求类型
     * </pre>
     *
     * <code>int32 Type = 2;</code>
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>请求类型
     * </pre>
     *
     * <code>int32 Type = 2;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public boolean hasTImage() {
      return instance.hasTImage();
    }
    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public ImageBase getTImage() {
      return instance.getTImage();
    }
    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public Builder setTImage(ImageBase value) {
      copyOnWrite();
      instance.setTImage(value);
      return this;
      }
    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public Builder setTImage(
        ImageBase.Builder builderForValue) {
      copyOnWrite();
      instance.setTImage(builderForValue);
      return this;
    }
    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public Builder mergeTImage(ImageBase value) {
      copyOnWrite();
      instance.mergeTImage(value);
      return this;
    }
    /**
     * <pre>图片信息
     * </pre>
     *
     * <code>.ImageBase tImage = 3;</code>
     */
    public Builder clearTImage() {
      copyOnWrite();
      instance.clearTImage();
      return this;
    }

    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public java.util.List<Long>
        getVTeamIdList() {
      // Wrapped as unmodifiable so callers can't alter the list except through the builder
      // methods, which all call copyOnWrite first.
      return java.util.Collections.unmodifiableList(
          instance.getVTeamIdList());
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public int getVTeamIdCount() {
      return instance.getVTeamIdCount();
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public long getVTeamId(int index) {
      return instance.getVTeamId(index);
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public Builder setVTeamId(
        int index, long value) {
      // index must already exist; use addVTeamId or addAllVTeamId to grow the list.
      copyOnWrite();
      instance.setVTeamId(index, value);
      return this;
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public Builder addVTeamId(long value) {
      copyOnWrite();
      instance.addVTeamId(value);
      return this;
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public Builder addAllVTeamId(
        Iterable<? extends Long> values) {
      // The elements are copied into the primitive list during this call, so later changes to
      // values don't reach the builder.
      copyOnWrite();
      instance.addAllVTeamId(values);
      return this;
    }
    /**
     * <pre>标记团队ID
     * </pre>
     *
     * <code>repeated int64 vTeamID = 4;</code>
     */
    public Builder clearVTeamId() {
      // Resets to the shared empty list rather than removing elements, so a message built earlier
      // keeps its own IDs.
      copyOnWrite();
      instance.clearVTeamId();
      return this;
    }

    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public boolean hasTLocation() {
      return instance.hasTLocation();
    }
    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public LocationInf getTLocation() {
      return instance.getTLocation();
    }
    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public Builder setTLocation(LocationInf value) {
      copyOnWrite();
      instance.setTLocation(value);
      return this;
      }
    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public Builder setTLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setTLocation(builderForValue);
      return this;
    }
    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public Builder mergeTLocation(LocationInf value) {
      copyOnWrite();
      instance.mergeTLocation(value);
      return this;
    }
    /**
     * <pre>位置信息
     * </pre>
     *
     * <code>.LocationInf tLocation = 5;</code>
     */
    public Builder clearTLocation() {
      copyOnWrite();
      instance.clearTLocation();
      return this;
    }

    /**
     * <pre>客户端当前IP
     * </pre>
     *
     * <code>string sUploadIP = 6;</code>
     */
    public String getSUploadIP() {
      return instance.getSUploadIP();
    }
    /**
     * <pre>客户端当前IP
     * </pre>
     *
     * <code>string sUploadIP = 6;</code>
     */
    public com.google.protobuf.ByteString
        getSUploadIPBytes() {
      return instance.getSUploadIPBytes();
    }
    /**
     * <pre>客户端当前IP
     * </pre>
     *
     * <code>string sUploadIP = 6;</code>
     */
    public Builder setSUploadIP(
        String value) {
      copyOnWrite();
      // If value is null, the setter throws after copyOnWrite has run. The builder still holds all
      // of its previous values.
      instance.setSUploadIP(value);
      return this;
    }
    /**
     * <pre>客户端当前IP
     * </pre>
     *
     * <code>string sUploadIP = 6;</code>
     */
    public Builder setSUploadIPBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected inside the message setter and leaves this field as it was.
      instance.setSUploadIPBytes(value);
      return this;
    }
    /**
     * <pre>客户端当前IP
     * </pre>
     *
     * <code>string sUploadIP = 6;</code>
     */
    public Builder clearSUploadIP() {
      copyOnWrite();
      instance.clearSUploadIP();
      return this;
    }

    /**
     * <pre>车牌号
     * </pre>
     *
     * <code>string sCarPlate = 7;</code>
     */
    public String getSCarPlate() {
      return instance.getSCarPlate();
    }
    /**
     * <pre>车牌号
     * </pre>
     *
     * <code>string sCarPlate = 7;</code>
     */
    public com.google.protobuf.ByteString
        getSCarPlateBytes() {
      return instance.getSCarPlateBytes();
    }
    /**
     * <pre>车牌号
     * </pre>
     *
     * <code>string sCarPlate = 7;</code>
     */
    public Builder setSCarPlate(
        String value) {
      copyOnWrite();
      instance.setSCarPlate(value);
      return this;
    }
    /**
     * <pre>车牌号
     * </pre>
     *
     * <code>string sCarPlate = 7;</code>
     */
    public Builder setSCarPlateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSCarPlateBytes(value);
      return this;
    }
    /**
     * <pre>车牌号
     * </pre>
     *
     * <code>string sCarPlate = 7;</code>
     */
    public Builder clearSCarPlate() {
      copyOnWrite();
      instance.clearSCarPlate();
      return this;
    }

    /**
     * <pre>附带信息
     * </pre>
     *
     * <code>string sContent = 8;</code>
     */
    public String getSContent() {
      return instance.getSContent();
    }
    /**
     * <pre>附带信息
     * </pre>
     *
     * <code>string sContent = 8;</code>
     */
    public com.google.protobuf.ByteString
        getSContentBytes() {
      return instance.getSContentBytes();
    }
    /**
     * <pre>附带信息
     * </pre>
     *
     * <code>string sContent = 8;</code>
     */
    public Builder setSContent(
        String value) {
      copyOnWrite();
      instance.setSContent(value);
      return this;
    }
    /**
     * <pre>附带信息
     * </pre>
     *
     * <code>string sContent = 8;</code>
     */
    public Builder setSContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSContentBytes(value);
      return this;
    }
    /**
     * <pre>附带信息
     * </pre>
     *
     * <code>string sContent = 8;</code>
     */
    public Builder clearSContent() {
      copyOnWrite();
      instance.clearSContent();
      return this;
    }

    /**
     * <pre>标订ID
     * </pre>
     *
     * <code>string sMarkID = 9;</code>
     */
    public String getSMarkId() {
      return instance.getSMarkId();
    }
    /**
     * <pre>标订ID
     * </pre>
     *
     * <code>string sMarkID = 9;</code>
     */
    public com.google.protobuf.ByteString
        getSMarkIdBytes() {
      return instance.getSMarkIdBytes();
    }
    /**
     * <pre>标订ID
     * </pre>
     *
     * <code>string sMarkID = 9;</code>
     */
    public Builder setSMarkId(
        String value) {
      copyOnWrite();
      instance.setSMarkId(value);
      return this;
    }
    /**
     * <pre>标订ID
     * </pre>
     *
     * <code>string sMarkID = 9;</code>
     */
    public Builder setSMarkIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMarkIdBytes(value);
      return this;
    }
    /**
     * <pre>标订ID
     * </pre>
     *
     * <code>string sMarkID = 9;</code>
     */
    public Builder clearSMarkId() {
      copyOnWrite();
      instance.clearSMarkId();
      return this;
    }

    /**
     * <pre>观察到目标的时间
     * </pre>
     *
     * <code>int32 iMarkTime = 10;</code>
     */
    public int getIMarkTime() {
      return instance.getIMarkTime();
    }
    /**
     * <pre>观察到目标的时间
     * </pre>
     *
     * <code>int32 iMarkTime = 10;</code>
     */
    public Builder setIMarkTime(int value) {
      copyOnWrite();
      // Any int is accepted, including negatives. Zero is treated as unset when the message is
      // written.
      instance.setIMarkTime(value);
      return this;
    }
    /**
     * <pre>观察到目标的时间
     * </pre>
     *
     * <code>int32 iMarkTime = 10;</code>
     */
    public Builder clearIMarkTime() {
      copyOnWrite();
      instance.clearIMarkTime();
      return this;
    }

    /**
     * <pre>监控点名称
     * </pre>
     *
     * <code>string sMarkName = 11;</code>
     */
    public String getSMarkName() {
      return instance.getSMarkName();
    }
    /**
     * <pre>监控点名称
     * </pre>
     *
     * <code>string sMarkName = 11;</code>
     */
    public com.google.protobuf.ByteString
        getSMarkNameBytes() {
      return instance.getSMarkNameBytes();
    }
    /**
     * <pre>监控点名称
     * </pre>
     *
     * <code>string sMarkName = 11;</code>
     */
    public Builder setSMarkName(
        String value) {
      copyOnWrite();
      instance.setSMarkName(value);
      return this;
    }
    /**
     * <pre>监控点名称
     * </pre>
     *
     * <code>string sMarkName = 11;</code>
     */
    public Builder setSMarkNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMarkNameBytes(value);
      return this;
    }
    /**
     * <pre>监控点名称
     * </pre>
     *
     * <code>string sMarkName = 11;</code>
     */
    public Builder clearSMarkName() {
      copyOnWrite();
      instance.clearSMarkName();
      return this;
    }

    /**
     * <pre>来源
     * </pre>
     *
     * <code>int32 iSrc = 12;</code>
     */
    public int getISrc() {
      return instance.getISrc();
    }
    /**
     * <pre>来源
     * </pre>
     *
     * <code>int32 iSrc = 12;</code>
     */
    public Builder setISrc(int value) {
      // Stored without a range check. Zero is left out of the encoded output.
      copyOnWrite();
      instance.setISrc(value);
      return this;
    }
    /**
     * <pre>来源
     * </pre>
     *
     * <code>int32 iSrc = 12;</code>
     */
    public Builder clearISrc() {
      copyOnWrite();
      instance.clearISrc();
      return this;
    }

    /**
     * <pre>扩展字段
     * </pre>
     *
     * <code>string sExt = 13;</code>
     */
    public String getSExt() {
      return instance.getSExt();
    }
    /**
     * <pre>扩展字段
     * </pre>
     *
     * <code>string sExt = 13;</code>
     */
    public com.google.protobuf.ByteString
        getSExtBytes() {
      return instance.getSExtBytes();
    }
    /**
     * <pre>扩展字段
     * </pre>
     *
     * <code>string sExt = 13;</code>
     */
    public Builder setSExt(
        String value) {
      copyOnWrite();
      // Refuses null like the other string setters. An empty string is accepted and then left out
      // when writing.
      instance.setSExt(value);
      return this;
    }
    /**
     * <pre>扩展字段
     * </pre>
     *
     * <code>string sExt = 13;</code>
     */
    public Builder setSExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSExtBytes(value);
      return this;
    }
    /**
     * <pre>扩展字段
     * </pre>
     *
     * <code>string sExt = 13;</code>
     */
    public Builder clearSExt() {
      copyOnWrite();
      // Resets the field to the default instance's empty string.
      instance.clearSExt();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ReportLicensePlateReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf lite runtime calls this single entry point to create instances, builders and
    // parsers, to merge, to parse and to freeze. Each case returns whatever that operation
    // expects.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable message holding the constructor's defaults, used as the target that
        // builders and parsing fill in.
        return new ReportLicensePlateReq();
      }
      case IS_INITIALIZED: {
        // A non-null answer means initialized. No field is checked here, so every instance counts
        // as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the team-ID list needs freezing. Strings and built nested messages are already
        // immutable, and scalars are plain values.
        vTeamId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the message to combine with this one. Each field passes
        // through the visitor together with flags saying whether each side holds a non-default
        // value. With MergeFromVisitor, other's set scalars and strings replace this message's
        // values, its nested messages are merged in, and its team IDs are appended.
        Visitor visitor = (Visitor) arg0;
        ReportLicensePlateReq other = (ReportLicensePlateReq) arg1;
        // For nested messages, null on either side counts as unset, so merging into a null field
        // simply takes other's value.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        tImage_ = visitor.visitMessage(tImage_, other.tImage_);
        vTeamId_ = visitor.visitLongList(vTeamId_, other.vTeamId_);
        tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
        sUploadIP_ = visitor.visitString(!sUploadIP_.isEmpty(), sUploadIP_,
            !other.sUploadIP_.isEmpty(), other.sUploadIP_);
        sCarPlate_ = visitor.visitString(!sCarPlate_.isEmpty(), sCarPlate_,
            !other.sCarPlate_.isEmpty(), other.sCarPlate_);
        sContent_ = visitor.visitString(!sContent_.isEmpty(), sContent_,
            !other.sContent_.isEmpty(), other.sContent_);
        sMarkId_ = visitor.visitString(!sMarkId_.isEmpty(), sMarkId_,
            !other.sMarkId_.isEmpty(), other.sMarkId_);
        iMarkTime_ = visitor.visitInt(iMarkTime_ != 0, iMarkTime_,
            other.iMarkTime_ != 0, other.iMarkTime_);
        sMarkName_ = visitor.visitString(!sMarkName_.isEmpty(), sMarkName_,
            !other.sMarkName_.isEmpty(), other.sMarkName_);
        iSrc_ = visitor.visitInt(iSrc_ != 0, iSrc_,
            other.iSrc_ != 0, other.iSrc_);
        sExt_ = visitor.visitString(!sExt_.isEmpty(), sExt_,
            !other.sExt_.isEmpty(), other.sExt_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          // Reads tag by tag until readTag returns 0 at the end of input, or skipField reports an
          // end-group tag. Each tag encodes the field number and wire type as number * 8 + type.
          // For example, 10 means field 1 with type 2 (length-delimited).
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers, and known numbers that arrive with an unexpected wire
                // type, are read past and dropped, not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // If tId already holds a value from an earlier occurrence in the same input, the
                // newly read message is merged into it rather than replacing it. For example, two
                // field-1 entries that each set a different UserId field end up with both fields
                // set.
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // 16 means field 2 as a varint. If the field appears several times, the last value
                // read wins.
                type_ = input.readInt32();
                break;
              }
              case 26: {
                // 26 means field 3, length-delimited. A repeated occurrence is merged into the
                // earlier one, the same way as for field 1.
                ImageBase.Builder subBuilder = null;
                if (tImage_ != null) {
                  subBuilder = tImage_.toBuilder();
                }
                tImage_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tImage_);
                  tImage_ = subBuilder.buildPartial();
                }

                break;
              }
              case 32: {
                // 32 means field 4 in unpacked form: one int64 per tag, appended in order after
                // any IDs already in the list.
                if (!vTeamId_.isModifiable()) {
                  vTeamId_ =
                      mutableCopy(vTeamId_);
                }
                vTeamId_.addLong(input.readInt64());
                break;
              }
              case 34: {
                // 34 means field 4 in packed form: a byte length followed by back-to-back varints.
                // pushLimit bounds reading to that length, so a length of 3 holding 1 and 300 adds
                // two IDs and then stops. An empty run skips the list copy, and popLimit restores
                // the outer limit.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if(!vTeamId_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  vTeamId_ =
                      mutableCopy(vTeamId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  vTeamId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 42: {
                // 42 means field 5, length-delimited. A repeated occurrence is merged into the
                // earlier one, as with field 1.
                LocationInf.Builder subBuilder = null;
                if (tLocation_ != null) {
                  subBuilder = tLocation_.toBuilder();
                }
                tLocation_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tLocation_);
                  tLocation_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // 50 means field 6. readStringRequireUtf8 fails the parse on invalid UTF-8 instead
                // of storing replacement characters, and a later occurrence overwrites an earlier
                // one.
                String s = input.readStringRequireUtf8();

                sUploadIP_ = s;
                break;
              }
              case 58: {
                // Tags 58, 66, 74, 90 and 106 are fields 7, 8, 9, 11 and 13, all read the same way
                // as field 6.
                String s = input.readStringRequireUtf8();

                sCarPlate_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                sContent_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                sMarkId_ = s;
                break;
              }
              case 80: {

                // Tags 80 and 96 are fields 10 and 12, read as int32 varints like field 2, with
                // the last value winning.
                iMarkTime_ = input.readInt32();
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                sMarkName_ = s;
                break;
              }
              case 96: {

                iSrc_ = input.readInt32();
                break;
              }
              case 106: {
                String s = input.readStringRequireUtf8();

                sExt_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException, with this partly filled message
          // attached as the unfinished message. Fields read before the error stay set on it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException with the same
          // message text, so one exception type always sits inside the wrapper.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return statement, so after its loop finishes it falls through to
      // this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. Because PARSER is volatile, the common path can skip the lock,
        // and the second null check under the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (ReportLicensePlateReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke without a matching case above is rejected here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ReportLicensePlateReq)
  private static final ReportLicensePlateReq DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen, which makes its team-ID list immutable so the
    // instance can be shared by every builder, parse and clear call.
    DEFAULT_INSTANCE = new ReportLicensePlateReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportLicensePlateReq getDefaultInstance() {
    // Returns the shared frozen instance. Its getters give the default for every field:
    // null-backed default messages, zeros, empty strings and an empty list.
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until GET_PARSER first runs, and is reused after that.
   */
  private static volatile com.google.protobuf.Parser<ReportLicensePlateReq> PARSER;

  public static com.google.protobuf.Parser<ReportLicensePlateReq> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
    // created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
