/*
 * Holds one user record of fifteen numbered fields as an immutable protocol buffers lite message,
 * with a Builder whose public setters wrap the private setters of the message. Builder setters
 * call copyOnWrite first, so a message that has already been handed out is not changed by later
 * edits. writeTo and getSerializedSize walk the fields in ascending number order and leave out any
 * field at its default value, and the size is cached after the first computation. Parsing goes
 * through dynamicMethod: the static parseFrom methods pass DEFAULT_INSTANCE to the library, which
 * gets a fresh instance and fills it tag by tag in MERGE_FROM_STREAM.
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
import java.util.Objects;

/**
 * Each field is stored as a plain Java field and has a public getter, because the message and its
 * Builder both implement UserBaseOrBuilder. The setters and clearers here are private, so outside
 * code changes values only through Builder or by parsing.
 */
public  final class UserBase extends
        GeneratedMessageLite<UserBase, UserBase.Builder> implements
        UserBaseOrBuilder {
  /**
   * Every string field starts as the empty string rather than null, so the isEmpty checks in
   * writeTo, getSerializedSize and VISIT never see null. The numeric, enum and boolean fields keep
   * Java's zero values.
   */
  private UserBase() {
    sNickname_ = "";
    sIcon_ = "";
    sPhone_ = "";
    firtIndustry_ = "";
    secdIndustry_ = "";
    realNick_ = "";
  }
  /**
   * Each FIELD_NUMBER constant matches the number that writeTo and getSerializedSize pass to
   * CodedOutputStream, and the number encoded in the MERGE_FROM_STREAM tags, so renumbering one
   * field means changing all four places.
   */
  public static final int LUID_FIELD_NUMBER = 1;
  private long lUid_;
  /**
   * <code>int64 lUid = 1;</code>
   */
  public long getLUid() {
    return lUid_;
  }
  /**
   * <code>int64 lUid = 1;</code>
   */
  private void setLUid(long value) {
    
    // Any long is accepted, including 0, but 0 counts as unset: writeTo leaves it out, so a value
    // of 0 is indistinguishable from a cleared field after a round trip.
    lUid_ = value;
  }
  /**
   * <code>int64 lUid = 1;</code>
   */
  private void clearLUid() {
    
    // Resets to 0, the value writeTo skips, so a cleared uid adds no bytes to the encoding.
    lUid_ = 0L;
  }

  public static final int SNICKNAME_FIELD_NUMBER = 2;
  private String sNickname_;
  /**
   * <code>string sNickname = 2;</code>
   */
  public String getSNickname() {
    return sNickname_;
  }
  /**
   * <code>string sNickname = 2;</code>
   */
  public ByteString
      getSNicknameBytes() {
    // Builds a new ByteString from the UTF-8 bytes of the stored String on each call, so repeated
    // calls encode again rather than reuse a cached value.
    return ByteString.copyFromUtf8(sNickname_);
  }
  /**
   * <code>string sNickname = 2;</code>
   */
  private void setSNickname(
      String value) {
    // Null is rejected with NullPointerException before assignment, which keeps the non-null rule
    // that the constructor sets up for every string field.
    Objects.requireNonNull(value);
    
    sNickname_ = value;
  }
  /**
   * <code>string sNickname = 2;</code>
   */
  private void setSNicknameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // The bytes must be valid UTF-8; the check throws before the field is touched, so a failed
    // call leaves the old nickname in place.
    checkByteStringIsUtf8(value);
    sNickname_ = value.toStringUtf8();
  }
  /**
   * <code>string sNickname = 2;</code>
   */
  private void clearSNickname() {
    
    // Takes the value from the immutable default instance, which the constructor sets to the empty
    // string, so the field goes back to the value writeTo skips.
    sNickname_ = getDefaultInstance().getSNickname();
  }

  public static final int SICON_FIELD_NUMBER = 3;
  private String sIcon_;
  /**
   * <code>string sIcon = 3;</code>
   */
  public String getSIcon() {
    return sIcon_;
  }
  /**
   * <code>string sIcon = 3;</code>
   */
  public ByteString
      getSIconBytes() {
    return ByteString.copyFromUtf8(sIcon_);
  }
  /**
   * <code>string sIcon = 3;</code>
   */
  private void setSIcon(
      String value) {
    Objects.requireNonNull(value);
    
    sIcon_ = value;
  }
  /**
   * <code>string sIcon = 3;</code>
   */
  private void setSIconBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    // Same path as the nickname bytes setter: non-null, UTF-8 check, then decode into a String, so
    // only the String form is stored.
    sIcon_ = value.toStringUtf8();
  }
  /**
   * <code>string sIcon = 3;</code>
   */
  private void clearSIcon() {
    
    sIcon_ = getDefaultInstance().getSIcon();
  }

  public static final int EGENDER_FIELD_NUMBER = 4;
  private int eGender_;
  /**
   * <code>EGender eGender = 4;</code>
   */
  public int getEGenderValue() {
    // Returns the raw stored number even when it matches no EGender constant, which keeps numbers
    // that this code's EGender does not know.
    return eGender_;
  }
  /**
   * <code>EGender eGender = 4;</code>
   */
  public EGender getEGender() {
    // forNumber returns null for a number with no matching constant; the next line turns that into
    // UNRECOGNIZED so callers never get null from this getter.
    EGender result = EGender.forNumber(eGender_);
    return result == null ? EGender.UNRECOGNIZED : result;
  }
  /**
   * <code>EGender eGender = 4;</code>
   */
  private void setEGenderValue(int value) {
      // No range check: any int is stored as is, and writeTo writes it unless it equals EG_MALE's
      // number.
      eGender_ = value;
  }
  /**
   * <code>EGender eGender = 4;</code>
   */
  private void setEGender(EGender value) {
    Objects.requireNonNull(value);
    
    // Only the enum's number is stored, so getEGender rebuilds the constant through forNumber on
    // every call.
    eGender_ = value.getNumber();
  }
  /**
   * <code>EGender eGender = 4;</code>
   */
  private void clearEGender() {
    
    eGender_ = 0;
  }

  public static final int ILOGINTYPE_FIELD_NUMBER = 5;
  private int iLogintype_;
  /**
   * <code>int32 iLogintype = 5;</code>
   */
  public int getILogintype() {
    return iLogintype_;
  }
  /**
   * <code>int32 iLogintype = 5;</code>
   */
  private void setILogintype(int value) {
    
    // Any int is accepted; on the wire a negative int32 is encoded as a sign-extended varint,
    // which takes ten bytes, while 0 takes none because writeTo skips it.
    iLogintype_ = value;
  }
  /**
   * <code>int32 iLogintype = 5;</code>
   */
  private void clearILogintype() {
    
    iLogintype_ = 0;
  }

  public static final int SPHONE_FIELD_NUMBER = 6;
  private String sPhone_;
  /**
   * <code>string sPhone = 6;</code>
   */
  public String getSPhone() {
    return sPhone_;
  }
  /**
   * <code>string sPhone = 6;</code>
   */
  public ByteString
      getSPhoneBytes() {
    return ByteString.copyFromUtf8(sPhone_);
  }
  /**
   * <code>string sPhone = 6;</code>
   */
  private void setSPhone(
      String value) {
    Objects.requireNonNull(value);
    
    // The string is stored as given; nothing checks its format or length.
    sPhone_ = value;
  }
  /**
   * <code>string sPhone = 6;</code>
   */
  private void setSPhoneBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    sPhone_ = value.toStringUtf8();
  }
  /**
   * <code>string sPhone = 6;</code>
   */
  private void clearSPhone() {
    
    sPhone_ = getDefaultInstance().getSPhone();
  }

  public static final int FIRTINDUSTRY_FIELD_NUMBER = 7;
  private String firtIndustry_;
  /**
   * <code>string firtIndustry = 7;</code>
   */
  public String getFirtIndustry() {
    return firtIndustry_;
  }
  /**
   * <code>string firtIndustry = 7;</code>
   */
  public ByteString
      getFirtIndustryBytes() {
    return ByteString.copyFromUtf8(firtIndustry_);
  }
  /**
   * <code>string firtIndustry = 7;</code>
   */
  private void setFirtIndustry(
      String value) {
    Objects.requireNonNull(value);
    
    firtIndustry_ = value;
  }
  /**
   * <code>string firtIndustry = 7;</code>
   */
  private void setFirtIndustryBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    firtIndustry_ = value.toStringUtf8();
  }
  /**
   * <code>string firtIndustry = 7;</code>
   */
  private void clearFirtIndustry() {
    
    firtIndustry_ = getDefaultInstance().getFirtIndustry();
  }

  public static final int SECDINDUSTRY_FIELD_NUMBER = 8;
  private String secdIndustry_;
  /**
   * <code>string secdIndustry = 8;</code>
   */
  public String getSecdIndustry() {
    return secdIndustry_;
  }
  /**
   * <code>string secdIndustry = 8;</code>
   */
  public ByteString
      getSecdIndustryBytes() {
    return ByteString.copyFromUtf8(secdIndustry_);
  }
  /**
   * <code>string secdIndustry = 8;</code>
   */
  private void setSecdIndustry(
      String value) {
    Objects.requireNonNull(value);
    
    secdIndustry_ = value;
  }
  /**
   * <code>string secdIndustry = 8;</code>
   */
  private void setSecdIndustryBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    secdIndustry_ = value.toStringUtf8();
  }
  /**
   * <code>string secdIndustry = 8;</code>
   */
  private void clearSecdIndustry() {
    
    secdIndustry_ = getDefaultInstance().getSecdIndustry();
  }

  public static final int REGISTERTIME_FIELD_NUMBER = 9;
  private long registerTime_;
  /**
   * <code>int64 registerTime = 9;</code>
   */
  public long getRegisterTime() {
    return registerTime_;
  }
  /**
   * <code>int64 registerTime = 9;</code>
   */
  private void setRegisterTime(long value) {
    
    // Stored with no check on sign or range, and 0 is treated as unset by writeTo and VISIT.
    registerTime_ = value;
  }
  /**
   * <code>int64 registerTime = 9;</code>
   */
  private void clearRegisterTime() {
    
    registerTime_ = 0L;
  }

  public static final int REALNICK_FIELD_NUMBER = 10;
  private String realNick_;
  /**
   * <code>string realNick = 10;</code>
   */
  public String getRealNick() {
    return realNick_;
  }
  /**
   * <code>string realNick = 10;</code>
   */
  public ByteString
      getRealNickBytes() {
    return ByteString.copyFromUtf8(realNick_);
  }
  /**
   * <code>string realNick = 10;</code>
   */
  private void setRealNick(
      String value) {
    Objects.requireNonNull(value);
    
    realNick_ = value;
  }
  /**
   * <code>string realNick = 10;</code>
   */
  private void setRealNickBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    realNick_ = value.toStringUtf8();
  }
  /**
   * <code>string realNick = 10;</code>
   */
  private void clearRealNick() {
    
    realNick_ = getDefaultInstance().getRealNick();
  }

  public static final int VIPSTATUS_FIELD_NUMBER = 11;
  private int vipStatus_;
  /**
   * <code>int32 vipStatus = 11;</code>
   */
  public int getVipStatus() {
    return vipStatus_;
  }
  /**
   * <code>int32 vipStatus = 11;</code>
   */
  private void setVipStatus(int value) {
    
    vipStatus_ = value;
  }
  /**
   * <code>int32 vipStatus = 11;</code>
   */
  private void clearVipStatus() {
    
    vipStatus_ = 0;
  }

  public static final int VIPTYPE_FIELD_NUMBER = 12;
  private int vipType_;
  /**
   * <code>UserVIPType vipType = 12;</code>
   */
  public int getVipTypeValue() {
    // Raw number form of vipType, kept unchanged even if it is not a known UserVIPType constant.
    return vipType_;
  }
  /**
   * <code>UserVIPType vipType = 12;</code>
   */
  public UserVIPType getVipType() {
    // Unknown numbers map to UNRECOGNIZED, so switch code on the result needs a case or default
    // for it.
    UserVIPType result = UserVIPType.forNumber(vipType_);
    return result == null ? UserVIPType.UNRECOGNIZED : result;
  }
  /**
   * <code>UserVIPType vipType = 12;</code>
   */
  private void setVipTypeValue(int value) {
      // Stores any int with no check; writeTo then compares it with ORDINAY's number to decide
      // whether to write it.
      vipType_ = value;
  }
  /**
   * <code>UserVIPType vipType = 12;</code>
   */
  private void setVipType(UserVIPType value) {
    Objects.requireNonNull(value);
    
    vipType_ = value.getNumber();
  }
  /**
   * <code>UserVIPType vipType = 12;</code>
   */
  private void clearVipType() {
    
    vipType_ = 0;
  }

  public static final int VIPHIDE_FIELD_NUMBER = 13;
  private boolean vipHide_;
  /**
   * <code>bool vipHide = 13;</code>
   */
  public boolean getVipHide() {
    return vipHide_;
  }
  /**
   * <code>bool vipHide = 13;</code>
   */
  private void setVipHide(boolean value) {
    
    // Only true is written by writeTo, so setting false is the same as clearing on the wire.
    vipHide_ = value;
  }
  /**
   * <code>bool vipHide = 13;</code>
   */
  private void clearVipHide() {
    
    vipHide_ = false;
  }

  public static final int UPDATETIME_FIELD_NUMBER = 14;
  private long updateTime_;
  /**
   * <code>int64 updateTime = 14;</code>
   */
  public long getUpdateTime() {
    return updateTime_;
  }
  /**
   * <code>int64 updateTime = 14;</code>
   */
  private void setUpdateTime(long value) {
    
    // Like registerTime, any long is stored and only a non-zero value reaches the output.
    updateTime_ = value;
  }
  /**
   * <code>int64 updateTime = 14;</code>
   */
  private void clearUpdateTime() {
    
    updateTime_ = 0L;
  }

  public static final int ISHONORUSER_FIELD_NUMBER = 15;
  private boolean isHonorUser_;
  /**
   * <code>bool isHonorUser = 15;</code>
   */
  public boolean getIsHonorUser() {
    return isHonorUser_;
  }
  /**
   * <code>bool isHonorUser = 15;</code>
   */
  private void setIsHonorUser(boolean value) {
    
    // A false value is dropped by writeTo and counted as absent by VISIT, so only true survives
    // merges and round trips.
    isHonorUser_ = value;
  }
  /**
   * <code>bool isHonorUser = 15;</code>
   */
  private void clearIsHonorUser() {
    
    isHonorUser_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each field is written only when it differs from its default, in ascending field number. For
    // example, with lUid_ = 5 and every other field at its default, the output is two bytes: tag 8
    // (field 1 shifted left by three, wire type 0) then the varint 5.
    if (lUid_ != 0L) {
      output.writeInt64(1, lUid_);
    }
    if (!sNickname_.isEmpty()) {
      // Strings are written from the getter, which returns the stored String; CodedOutputStream
      // encodes it as UTF-8 with a length prefix.
      output.writeString(2, getSNickname());
    }
    if (!sIcon_.isEmpty()) {
      output.writeString(3, getSIcon());
    }
    // The enum is written unless its number equals EG_MALE's number, so a gender with that number
    // adds no bytes to the output.
    if (eGender_ != EGender.EG_MALE.getNumber()) {
      output.writeEnum(4, eGender_);
    }
    if (iLogintype_ != 0) {
      output.writeInt32(5, iLogintype_);
    }
    if (!sPhone_.isEmpty()) {
      output.writeString(6, getSPhone());
    }
    if (!firtIndustry_.isEmpty()) {
      output.writeString(7, getFirtIndustry());
    }
    if (!secdIndustry_.isEmpty()) {
      output.writeString(8, getSecdIndustry());
    }
    if (registerTime_ != 0L) {
      output.writeInt64(9, registerTime_);
    }
    if (!realNick_.isEmpty()) {
      output.writeString(10, getRealNick());
    }
    if (vipStatus_ != 0) {
      output.writeInt32(11, vipStatus_);
    }
    // Same rule for vipType: it is left out when it equals ORDINAY's number.
    if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
      output.writeEnum(12, vipType_);
    }
    // The boolean itself is the presence test, so writeBool is only ever reached with true.
    if (vipHide_) {
      output.writeBool(13, vipHide_);
    }
    if (updateTime_ != 0L) {
      output.writeInt64(14, updateTime_);
    }
    if (isHonorUser_) {
      output.writeBool(15, isHonorUser_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; after that the cached total is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Every condition below must match the one in writeTo; if they differ, the reported size will
    // not match the bytes written. For example, lUid_ = 300 adds 3: one tag byte and a two-byte
    // varint, since 300 needs more than seven bits.
    size = 0;
    if (lUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, lUid_);
    }
    if (!sNickname_.isEmpty()) {
      // computeStringSize counts the tag, the length varint and the UTF-8 byte length, so a string
      // of non-ASCII characters costs more than its char count.
      size += CodedOutputStream
        .computeStringSize(2, getSNickname());
    }
    if (!sIcon_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getSIcon());
    }
    if (eGender_ != EGender.EG_MALE.getNumber()) {
      // Uses the same EG_MALE test as writeTo so that a skipped enum adds nothing here either.
      size += CodedOutputStream
        .computeEnumSize(4, eGender_);
    }
    if (iLogintype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, iLogintype_);
    }
    if (!sPhone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSPhone());
    }
    if (!firtIndustry_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getFirtIndustry());
    }
    if (!secdIndustry_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getSecdIndustry());
    }
    if (registerTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, registerTime_);
    }
    if (!realNick_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getRealNick());
    }
    if (vipStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, vipStatus_);
    }
    if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(12, vipType_);
    }
    if (vipHide_) {
      // A true boolean always costs two bytes here: one tag byte and one value byte, since the
      // field number 13 fits in a one-byte tag.
      size += CodedOutputStream
        .computeBoolSize(13, vipHide_);
    }
    if (updateTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(14, updateTime_);
    }
    if (isHonorUser_) {
      size += CodedOutputStream
        .computeBoolSize(15, isHonorUser_);
    }
    // The total is cached on the instance; later calls return it as long as the fields are not
    // changed again.
    memoizedSerializedSize = size;
    return size;
  }

  public static UserBase parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library builds a new
    // instance from it and fills it through MERGE_FROM_STREAM. Malformed input surfaces as
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBase parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to MERGE_FROM_STREAM, where it is read but never used,
    // because this message has no extension fields.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBase parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBase parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBase parseFrom(InputStream input)
      throws IOException {
    // Reads the stream to its end as one message, so the stream must not hold anything after this
    // message.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBase parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBase parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // sit one after another in one stream; at a clean end of stream the library returns null
    // instead of a message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBase parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBase parseFrom(CodedInputStream input)
      throws IOException {
    // Reads from an existing CodedInputStream, which lets a caller control limits and reuse one
    // input for several reads.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBase parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default instance; copyOnWrite in the first setter call makes a
    // mutable copy before any field is changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserBase prototype) {
    // Copies the prototype by merging it into a default builder; fields that are at their defaults
    // in the prototype are already default in the builder, so the result carries the same values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clearer calls copyOnWrite and then the matching private method on instance,
   * and returns this so calls can be chained. The getters read instance directly without copying.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserBase, Builder> implements
      UserBaseOrBuilder {
    // Construct using com.ai.marki.protobuf.UserBase.newBuilder()
    private Builder() {
      // The builder begins by pointing at DEFAULT_INSTANCE; it is not modified, because
      // copyOnWrite replaces it before the first write.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 lUid = 1;</code>
     */
    public long getLUid() {
      // Reads straight from the current instance, so the result reflects every setter called so
      // far on this builder.
      return instance.getLUid();
    }
    /**
     * <code>int64 lUid = 1;</code>
     */
    public Builder setLUid(long value) {
      // Without copyOnWrite the setter would write into a message that may already have been
      // returned by build() or is the shared default instance.
      copyOnWrite();
      instance.setLUid(value);
      return this;
    }
    /**
     * <code>int64 lUid = 1;</code>
     */
    public Builder clearLUid() {
      copyOnWrite();
      instance.clearLUid();
      return this;
    }

    /**
     * <code>string sNickname = 2;</code>
     */
    public String getSNickname() {
      return instance.getSNickname();
    }
    /**
     * <code>string sNickname = 2;</code>
     */
    public ByteString
        getSNicknameBytes() {
      return instance.getSNicknameBytes();
    }
    /**
     * <code>string sNickname = 2;</code>
     */
    public Builder setSNickname(
        String value) {
      copyOnWrite();
      // Null or non-UTF-8 input throws from the private setter after copyOnWrite has run, so the
      // builder may hold a fresh copy but keeps the old value.
      instance.setSNickname(value);
      return this;
    }
    /**
     * <code>string sNickname = 2;</code>
     */
    public Builder setSNicknameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSNicknameBytes(value);
      return this;
    }
    /**
     * <code>string sNickname = 2;</code>
     */
    public Builder clearSNickname() {
      copyOnWrite();
      instance.clearSNickname();
      return this;
    }

    /**
     * <code>string sIcon = 3;</code>
     */
    public String getSIcon() {
      return instance.getSIcon();
    }
    /**
     * <code>string sIcon = 3;</code>
     */
    public ByteString
        getSIconBytes() {
      return instance.getSIconBytes();
    }
    /**
     * <code>string sIcon = 3;</code>
     */
    public Builder setSIcon(
        String value) {
      copyOnWrite();
      instance.setSIcon(value);
      return this;
    }
    /**
     * <code>string sIcon = 3;</code>
     */
    public Builder setSIconBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSIconBytes(value);
      return this;
    }
    /**
     * <code>string sIcon = 3;</code>
     */
    public Builder clearSIcon() {
      copyOnWrite();
      instance.clearSIcon();
      return this;
    }

    /**
     * <code>EGender eGender = 4;</code>
     */
    public int getEGenderValue() {
      return instance.getEGenderValue();
    }
    /**
     * <code>EGender eGender = 4;</code>
     */
    public Builder setEGenderValue(int value) {
      copyOnWrite();
      // Passes any int straight through, so the builder can hold enum numbers that getEGender
      // reports as UNRECOGNIZED.
      instance.setEGenderValue(value);
      return this;
    }
    /**
     * <code>EGender eGender = 4;</code>
     */
    public EGender getEGender() {
      return instance.getEGender();
    }
    /**
     * <code>EGender eGender = 4;</code>
     */
    public Builder setEGender(EGender value) {
      copyOnWrite();
      instance.setEGender(value);
      return this;
    }
    /**
     * <code>EGender eGender = 4;</code>
     */
    public Builder clearEGender() {
      copyOnWrite();
      instance.clearEGender();
      return this;
    }

    /**
     * <code>int32 iLogintype = 5;</code>
     */
    public int getILogintype() {
      return instance.getILogintype();
    }
    /**
     * <code>int32 iLogintype = 5;</code>
     */
    public Builder setILogintype(int value) {
      copyOnWrite();
      instance.setILogintype(value);
      return this;
    }
    /**
     * <code>int32 iLogintype = 5;</code>
     */
    public Builder clearILogintype() {
      copyOnWrite();
      instance.clearILogintype();
      return this;
    }

    /**
     * <code>string sPhone = 6;</code>
     */
    public String getSPhone() {
      return instance.getSPhone();
    }
    /**
     * <code>string sPhone = 6;</code>
     */
    public ByteString
        getSPhoneBytes() {
      return instance.getSPhoneBytes();
    }
    /**
     * <code>string sPhone = 6;</code>
     */
    public Builder setSPhone(
        String value) {
      copyOnWrite();
      instance.setSPhone(value);
      return this;
    }
    /**
     * <code>string sPhone = 6;</code>
     */
    public Builder setSPhoneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSPhoneBytes(value);
      return this;
    }
    /**
     * <code>string sPhone = 6;</code>
     */
    public Builder clearSPhone() {
      copyOnWrite();
      instance.clearSPhone();
      return this;
    }

    /**
     * <code>string firtIndustry = 7;</code>
     */
    public String getFirtIndustry() {
      return instance.getFirtIndustry();
    }
    /**
     * <code>string firtIndustry = 7;</code>
     */
    public ByteString
        getFirtIndustryBytes() {
      return instance.getFirtIndustryBytes();
    }
    /**
     * <code>string firtIndustry = 7;</code>
     */
    public Builder setFirtIndustry(
        String value) {
      copyOnWrite();
      instance.setFirtIndustry(value);
      return this;
    }
    /**
     * <code>string firtIndustry = 7;</code>
     */
    public Builder setFirtIndustryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFirtIndustryBytes(value);
      return this;
    }
    /**
     * <code>string firtIndustry = 7;</code>
     */
    public Builder clearFirtIndustry() {
      copyOnWrite();
      instance.clearFirtIndustry();
      return this;
    }

    /**
     * <code>string secdIndustry = 8;</code>
     */
    public String getSecdIndustry() {
      return instance.getSecdIndustry();
    }
    /**
     * <code>string secdIndustry = 8;</code>
     */
    public ByteString
        getSecdIndustryBytes() {
      return instance.getSecdIndustryBytes();
    }
    /**
     * <code>string secdIndustry = 8;</code>
     */
    public Builder setSecdIndustry(
        String value) {
      copyOnWrite();
      instance.setSecdIndustry(value);
      return this;
    }
    /**
     * <code>string secdIndustry = 8;</code>
     */
    public Builder setSecdIndustryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSecdIndustryBytes(value);
      return this;
    }
    /**
     * <code>string secdIndustry = 8;</code>
     */
    public Builder clearSecdIndustry() {
      copyOnWrite();
      instance.clearSecdIndustry();
      return this;
    }

    /**
     * <code>int64 registerTime = 9;</code>
     */
    public long getRegisterTime() {
      return instance.getRegisterTime();
    }
    /**
     * <code>int64 registerTime = 9;</code>
     */
    public Builder setRegisterTime(long value) {
      copyOnWrite();
      instance.setRegisterTime(value);
      return this;
    }
    /**
     * <code>int64 registerTime = 9;</code>
     */
    public Builder clearRegisterTime() {
      copyOnWrite();
      instance.clearRegisterTime();
      return this;
    }

    /**
     * <code>string realNick = 10;</code>
     */
    public String getRealNick() {
      return instance.getRealNick();
    }
    /**
     * <code>string realNick = 10;</code>
     */
    public ByteString
        getRealNickBytes() {
      return instance.getRealNickBytes();
    }
    /**
     * <code>string realNick = 10;</code>
     */
    public Builder setRealNick(
        String value) {
      copyOnWrite();
      instance.setRealNick(value);
      return this;
    }
    /**
     * <code>string realNick = 10;</code>
     */
    public Builder setRealNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRealNickBytes(value);
      return this;
    }
    /**
     * <code>string realNick = 10;</code>
     */
    public Builder clearRealNick() {
      copyOnWrite();
      instance.clearRealNick();
      return this;
    }

    /**
     * <code>int32 vipStatus = 11;</code>
     */
    public int getVipStatus() {
      return instance.getVipStatus();
    }
    /**
     * <code>int32 vipStatus = 11;</code>
     */
    public Builder setVipStatus(int value) {
      copyOnWrite();
      instance.setVipStatus(value);
      return this;
    }
    /**
     * <code>int32 vipStatus = 11;</code>
     */
    public Builder clearVipStatus() {
      copyOnWrite();
      instance.clearVipStatus();
      return this;
    }

    /**
     * <code>UserVIPType vipType = 12;</code>
     */
    public int getVipTypeValue() {
      return instance.getVipTypeValue();
    }
    /**
     * <code>UserVIPType vipType = 12;</code>
     */
    public Builder setVipTypeValue(int value) {
      copyOnWrite();
      // Like setEGenderValue, no check is made that the number names a UserVIPType constant.
      instance.setVipTypeValue(value);
      return this;
    }
    /**
     * <code>UserVIPType vipType = 12;</code>
     */
    public UserVIPType getVipType() {
      return instance.getVipType();
    }
    /**
     * <code>UserVIPType vipType = 12;</code>
     */
    public Builder setVipType(UserVIPType value) {
      copyOnWrite();
      instance.setVipType(value);
      return this;
    }
    /**
     * <code>UserVIPType vipType = 12;</code>
     */
    public Builder clearVipType() {
      copyOnWrite();
      instance.clearVipType();
      return this;
    }

    /**
     * <code>bool vipHide = 13;</code>
     */
    public boolean getVipHide() {
      return instance.getVipHide();
    }
    /**
     * <code>bool vipHide = 13;</code>
     */
    public Builder setVipHide(boolean value) {
      copyOnWrite();
      instance.setVipHide(value);
      return this;
    }
    /**
     * <code>bool vipHide = 13;</code>
     */
    public Builder clearVipHide() {
      copyOnWrite();
      instance.clearVipHide();
      return this;
    }

    /**
     * <code>int64 updateTime = 14;</code>
     */
    public long getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <code>int64 updateTime = 14;</code>
     */
    public Builder setUpdateTime(long value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    /**
     * <code>int64 updateTime = 14;</code>
     */
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <code>bool isHonorUser = 15;</code>
     */
    public boolean getIsHonorUser() {
      return instance.getIsHonorUser();
    }
    /**
     * <code>bool isHonorUser = 15;</code>
     */
    public Builder setIsHonorUser(boolean value) {
      copyOnWrite();
      instance.setIsHonorUser(value);
      return this;
    }
    /**
     * <code>bool isHonorUser = 15;</code>
     */
    public Builder clearIsHonorUser() {
      copyOnWrite();
      instance.clearIsHonorUser();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this single entry point for instance creation, builders, the parser,
    // merging and stream parsing; any MethodToInvoke without a case falls through to the throw at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Uses the private constructor, so the new instance starts with every string empty and
        // every other field at zero.
        return new UserBase();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object as the answer to the initialized check; the message has no
        // required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No per-field work is needed here because none of the fields are collections.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field builds one parser lazily; the second
        // null check inside the lock stops two threads from each creating one.
        if (PARSER == null) {
          synchronized (UserBase.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<UserBase>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        // arg0 is the visitor deciding how values combine and arg1 is the other message; each
        // field is replaced with what the visitor returns.
        Visitor visitor = (Visitor) arg0;
        UserBase other = (UserBase) arg1;
        // Each visit call passes a presence flag and a value for both sides; presence means
        // non-zero here. With the merge visitor, a non-zero uid in other replaces this one, and a
        // zero uid in other leaves this one in place.
        lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
            other.lUid_ != 0L, other.lUid_);
        sNickname_ = visitor.visitString(!sNickname_.isEmpty(), sNickname_,
            !other.sNickname_.isEmpty(), other.sNickname_);
        sIcon_ = visitor.visitString(!sIcon_.isEmpty(), sIcon_,
            !other.sIcon_.isEmpty(), other.sIcon_);
        // Presence for enums is tested against 0 here, not against the EG_MALE or ORDINAY numbers
        // that writeTo uses.
        eGender_ = visitor.visitInt(eGender_ != 0, eGender_,
            other.eGender_ != 0, other.eGender_);
        iLogintype_ = visitor.visitInt(iLogintype_ != 0, iLogintype_,
            other.iLogintype_ != 0, other.iLogintype_);
        sPhone_ = visitor.visitString(!sPhone_.isEmpty(), sPhone_,
            !other.sPhone_.isEmpty(), other.sPhone_);
        firtIndustry_ = visitor.visitString(!firtIndustry_.isEmpty(), firtIndustry_,
            !other.firtIndustry_.isEmpty(), other.firtIndustry_);
        secdIndustry_ = visitor.visitString(!secdIndustry_.isEmpty(), secdIndustry_,
            !other.secdIndustry_.isEmpty(), other.secdIndustry_);
        registerTime_ = visitor.visitLong(registerTime_ != 0L, registerTime_,
            other.registerTime_ != 0L, other.registerTime_);
        realNick_ = visitor.visitString(!realNick_.isEmpty(), realNick_,
            !other.realNick_.isEmpty(), other.realNick_);
        vipStatus_ = visitor.visitInt(vipStatus_ != 0, vipStatus_,
            other.vipStatus_ != 0, other.vipStatus_);
        vipType_ = visitor.visitInt(vipType_ != 0, vipType_,
            other.vipType_ != 0, other.vipType_);
        // The boolean serves as its own presence flag, so a false in other counts as absent and
        // cannot turn a true in this message back to false.
        vipHide_ = visitor.visitBoolean(vipHide_, vipHide_,
            other.vipHide_, other.vipHide_);
        updateTime_ = visitor.visitLong(updateTime_ != 0L, updateTime_,
            other.updateTime_ != 0L, other.updateTime_);
        isHonorUser_ = visitor.visitBoolean(isHonorUser_, isHonorUser_,
            other.isHonorUser_, other.isHonorUser_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        // The visited values are written into this instance and the instance itself is returned.
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input to read and arg1 the extension registry, which this message does not
        // use.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their data is not stored, so fields this code does
                // not know are lost on re-encoding. skipField returns false on an end-group tag,
                // which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 shifted left three bits with wire type 0 (varint): 1 << 3 = 8. If
              // the field appears twice, the later value overwrites the earlier.
              case 8: {

                lUid_ = input.readInt64();
                break;
              }
              case 18: {
                // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                sNickname_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                sIcon_ = s;
                break;
              }
              case 32: {
                // Tag 32 is field 4 as a varint: 4 << 3 = 32. The raw number is stored without a
                // lookup, so unknown enum numbers are kept and come back as UNRECOGNIZED from
                // getEGender.
                int rawValue = input.readEnum();

                eGender_ = rawValue;
                break;
              }
              case 40: {

                iLogintype_ = input.readInt32();
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                sPhone_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                firtIndustry_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                secdIndustry_ = s;
                break;
              }
              case 72: {

                registerTime_ = input.readInt64();
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                realNick_ = s;
                break;
              }
              case 88: {

                vipStatus_ = input.readInt32();
                break;
              }
              case 96: {
                // Tag 96 is field 12 as a varint: 12 << 3 = 96; like eGender, the raw number is
                // kept.
                int rawValue = input.readEnum();

                vipType_ = rawValue;
                break;
              }
              case 104: {

                vipHide_ = input.readBool();
                break;
              }
              case 112: {

                updateTime_ = input.readInt64();
                break;
              }
              case 120: {

                // Tag 120 is field 15 as a varint: 15 << 3 = 120, the last tag that fits in one
                // byte, since 128 and above need a second varint byte.
                isHonorUser_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled instance
          // attached, so the caller can see the fields read before the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other IOExceptions are turned into InvalidProtocolBufferException with the same
          // partial message attached before wrapping.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        // The parsed values live in this instance, which the caller already holds; the returned
        // default instance only signals that reading finished.
        return DEFAULT_INSTANCE;
      }
    }
    // Reached for any operation without a case above.
    throw new UnsupportedOperationException();
  }


  private static final UserBase DEFAULT_INSTANCE;
  static {
    // Built with the private constructor and frozen by makeImmutable, then shared by every
    // parseFrom, newBuilder, clear and parser call.
    DEFAULT_INSTANCE = new UserBase();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserBase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser set inside the synchronized block in GET_PARSER is seen by threads
   * that read it without taking the lock.
   */
  private static volatile com.google.protobuf.Parser<UserBase> PARSER;

  public static com.google.protobuf.Parser<UserBase> parser() {
    // Goes through getParserForType, which reaches GET_PARSER in dynamicMethod, so the parser is
    // created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
