/*
 * Holds a six-field request (a nested user message, a goods id, a payment channel, a return URL, a
 * goods type and a team id) as a protobuf-lite message with a companion Builder. Instances are
 * filled only through private setters, which the Builder reaches after calling copyOnWrite, so
 * callers change data only by building a new message. Parsing enters through the static parseFrom
 * methods, which hand DEFAULT_INSTANCE to the library; the library then drives dynamicMethod,
 * whose MERGE_FROM_STREAM case decodes each tag into the fields. Output goes through writeTo,
 * sized by getSerializedSize. Both leave off any field equal to the value it is compared against.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * // 订阅VIP
 * </pre>
 */
public final class VipPeriodPaySignReq extends
    GeneratedMessageLite<VipPeriodPaySignReq, VipPeriodPaySignReq.Builder> implements
    VipPeriodPaySignReqOrBuilder {
  /**
   * Only returnUrl_ needs an explicit start value, because writeTo and getSerializedSize call
   * isEmpty on it; the numeric fields start at 0 and user_ starts at null under Java defaults.
   */
  private VipPeriodPaySignReq() {
    returnUrl_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent: hasUser reports false, and writeTo and getSerializedSize skip
   * field 1.
   */
  private UserId user_;
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null; when the field is unset, callers get the shared default UserId, so
    // hasUser is the only way to tell unset from set-to-default.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges only into a real existing value: with a set, non-default user_, fields set in value
    // overwrite matching fields in a copy of user_, and the others are kept; otherwise value
    // simply replaces user_.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {  user_ = null;
  }

  public static final int GOODSID_FIELD_NUMBER = 2;
  private long goodsId_;
  /**
   * <pre>
   * 目标vip订阅产品id
   * </pre>
   *
   * <code>int64 goodsId = 2;</code>
   */
  @java.lang.Override
  public long getGoodsId() {
    return goodsId_;
  }
  /**
   * <pre>
   * 目标vip订阅产品id
   * </pre>
   *
   * <code>int64 goodsId = 2;</code>
   */
  private void setGoodsId(long value) {
    
    goodsId_ = value;
  }
  /**
   * <pre>
   * 目标vip订阅产品id
   * </pre>
   *
   * <code>int64 goodsId = 2;</code>
   */
  private void clearGoodsId() {
    
    // Zero is the value writeTo treats as absent, so a cleared goodsId is not written at all.
    goodsId_ = 0L;
  }

  public static final int CHANNEL_FIELD_NUMBER = 3;
  /**
   * Holds the raw enum number, not the enum object, so a number with no PayChannel constant
   * survives a parse and re-serialize unchanged.
   */
  private int channel_;
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  @java.lang.Override
  public int getChannelValue() {
    return channel_;
  }
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  @java.lang.Override
  public PayChannel getChannel() {
    // forNumber gives null for an unknown number; for example a stored 99 makes getChannel return
    // UNRECOGNIZED, while getChannelValue still returns 99.
    PayChannel result = PayChannel.forNumber(channel_);
    return result == null ? PayChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  private void setChannelValue(int value) {
      // Stores any int without checking it against PayChannel, unlike setChannel, which accepts
      // only a real constant.
      channel_ = value;
  }
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  private void setChannel(PayChannel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    channel_ = value.getNumber();
  }
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  private void clearChannel() {
    
    channel_ = 0;
  }

  public static final int RETURN_URL_FIELD_NUMBER = 4;
  private String returnUrl_;
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  @java.lang.Override
  public String getReturnUrl() {
    return returnUrl_;
  }
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReturnUrlBytes() {
    // Encodes the string to UTF-8 on every call, so each call builds a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(returnUrl_);
  }
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  private void setReturnUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    returnUrl_ = value;
  }
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  private void clearReturnUrl() {
    
    // The default instance's return URL is the empty string set in the constructor, so clearing
    // leaves "" rather than null.
    returnUrl_ = getDefaultInstance().getReturnUrl();
  }
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  private void setReturnUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte sequences that are not valid UTF-8 before decoding, so returnUrl_ never holds a
    // string decoded from malformed bytes.
    checkByteStringIsUtf8(value);
    returnUrl_ = value.toStringUtf8();
  }

  public static final int VIPGOODTYPE_FIELD_NUMBER = 5;
  /**
   * Like channel_, keeps the raw number so unknown VipGoodType values are preserved.
   */
  private int vipGoodType_;
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  @java.lang.Override
  public int getVipGoodTypeValue() {
    return vipGoodType_;
  }
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  @java.lang.Override
  public VipGoodType getVipGoodType() {
    VipGoodType result = VipGoodType.forNumber(vipGoodType_);
    // Same fallback as getChannel: an unknown stored number reads back as UNRECOGNIZED, and the
    // raw value is still available from getVipGoodTypeValue.
    return result == null ? VipGoodType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  private void setVipGoodTypeValue(int value) {
      vipGoodType_ = value;
  }
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  private void setVipGoodType(VipGoodType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    vipGoodType_ = value.getNumber();
  }
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  private void clearVipGoodType() {
    
    vipGoodType_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 6;
  private long teamID_;
  /**
   * <pre>
   * TeamID
   * </pre>
   *
   * <code>int64 teamID = 6;</code>
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   * TeamID
   * </pre>
   *
   * <code>int64 teamID = 6;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   * TeamID
   * </pre>
   *
   * <code>int64 teamID = 6;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fields are written in ascending field-number order, each only when it differs from its
    // compared value; for example goodsId 0 or an empty return URL adds no bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (goodsId_ != 0L) {
      output.writeInt64(2, goodsId_);
    }
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      output.writeEnum(3, channel_);
    }
    if (!returnUrl_.isEmpty()) {
      output.writeString(4, getReturnUrl());
    }
    if (vipGoodType_ != VipGoodType.VTDefault.getNumber()) {
      output.writeEnum(5, vipGoodType_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(6, teamID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached size of -1 means not yet computed; after the first call the same total is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo exactly, or a length prefix computed from
    // this size would disagree with the bytes actually written.
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Worked size: goodsId 300 costs one tag byte plus a two-byte varint, adding 3; a negative
    // long always costs a full ten-byte varint plus its tag.
    if (goodsId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, goodsId_);
    }
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, channel_);
    }
    if (!returnUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getReturnUrl());
    }
    if (vipGoodType_ != VipGoodType.VTDefault.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(5, vipGoodType_);
    }
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VipPeriodPaySignReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library creates a
    // fresh mutable instance from it and fills it through dynamicMethod.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipPeriodPaySignReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipPeriodPaySignReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipPeriodPaySignReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipPeriodPaySignReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipPeriodPaySignReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited forms read a varint length first and then exactly that many message bytes, so
    // several messages can follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipPeriodPaySignReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance; the Builder works on its own copy, so the shared
    // default is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipPeriodPaySignReq prototype) {
    // Copies every field of prototype that is not at its default into the new builder, following
    // the same merge rules as VISIT.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * // 订阅VIP
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VipPeriodPaySignReq, Builder> implements
      VipPeriodPaySignReqOrBuilder {
    // Construct using com.ai.marki.protobuf.VipPeriodPaySignReq.newBuilder()
    private Builder() {
      // The Builder keeps a working message in instance, seeded from DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      // Getters read instance directly and need no copy, because they do not change it.
      return instance.hasUser();
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before each change, so a message already returned by build is not altered
      // by later setter calls on this Builder.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Merges through the message's own mergeUser, so a set, non-default user is combined with
      // value rather than replaced.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 目标vip订阅产品id
     * </pre>
     *
     * <code>int64 goodsId = 2;</code>
     */
    @java.lang.Override
    public long getGoodsId() {
      return instance.getGoodsId();
    }
    /**
     * <pre>
     * 目标vip订阅产品id
     * </pre>
     *
     * <code>int64 goodsId = 2;</code>
     */
    public Builder setGoodsId(long value) {
      copyOnWrite();
      instance.setGoodsId(value);
      return this;
    }
    /**
     * <pre>
     * 目标vip订阅产品id
     * </pre>
     *
     * <code>int64 goodsId = 2;</code>
     */
    public Builder clearGoodsId() {  copyOnWrite();
      instance.clearGoodsId();
      return this;
    }

    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * <code>PayChannel channel = 3;</code>
     */
    @java.lang.Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * <code>PayChannel channel = 3;</code>
     */
    public Builder setChannelValue(int value) {
      copyOnWrite();
      // Passes the number through unchecked; an out-of-range value is kept and later reads back as
      // UNRECOGNIZED from getChannel.
      instance.setChannelValue(value);
      return this;
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * <code>PayChannel channel = 3;</code>
     */
    @java.lang.Override
    public PayChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * <code>PayChannel channel = 3;</code>
     */
    public Builder setChannel(PayChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * <code>PayChannel channel = 3;</code>
     */
    public Builder clearChannel() {  copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <pre>
     * 支付完成后跳转的H5页面url
     * </pre>
     *
     * <code>string return_url = 4;</code>
     */
    @java.lang.Override
    public String getReturnUrl() {
      return instance.getReturnUrl();
    }
    /**
     * <pre>
     * 支付完成后跳转的H5页面url
     * </pre>
     *
     * <code>string return_url = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReturnUrlBytes() {
      return instance.getReturnUrlBytes();
    }
    /**
     * <pre>
     * 支付完成后跳转的H5页面url
     * </pre>
     *
     * <code>string return_url = 4;</code>
     */
    public Builder setReturnUrl(
        String value) {
      copyOnWrite();
      instance.setReturnUrl(value);
      return this;
    }
    /**
     * <pre>
     * 支付完成后跳转的H5页面url
     * </pre>
     *
     * <code>string return_url = 4;</code>
     */
    public Builder clearReturnUrl() {
      copyOnWrite();
      instance.clearReturnUrl();
      return this;
    }
    /**
     * <pre>
     * 支付完成后跳转的H5页面url
     * </pre>
     *
     * <code>string return_url = 4;</code>
     */
    public Builder setReturnUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by the message's setter after the copy has already been made.
      instance.setReturnUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * Vip商品类型
     * </pre>
     *
     * <code>VipGoodType vipGoodType = 5;</code>
     */
    @java.lang.Override
    public int getVipGoodTypeValue() {
      return instance.getVipGoodTypeValue();
    }
    /**
     * <pre>
     * Vip商品类型
     * </pre>
     *
     * <code>VipGoodType vipGoodType = 5;</code>
     */
    public Builder setVipGoodTypeValue(int value) {
      copyOnWrite();
      instance.setVipGoodTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Vip商品类型
     * </pre>
     *
     * <code>VipGoodType vipGoodType = 5;</code>
     */
    @java.lang.Override
    public VipGoodType getVipGoodType() {
      return instance.getVipGoodType();
    }
    /**
     * <pre>
     * Vip商品类型
     * </pre>
     *
     * <code>VipGoodType vipGoodType = 5;</code>
     */
    public Builder setVipGoodType(VipGoodType value) {
      copyOnWrite();
      instance.setVipGoodType(value);
      return this;
    }
    /**
     * <pre>
     * Vip商品类型
     * </pre>
     *
     * <code>VipGoodType vipGoodType = 5;</code>
     */
    public Builder clearVipGoodType() {  copyOnWrite();
      instance.clearVipGoodType();
      return this;
    }

    /**
     * <pre>
     * TeamID
     * </pre>
     *
     * <code>int64 teamID = 6;</code>
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     * TeamID
     * </pre>
     *
     * <code>int64 teamID = 6;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     * TeamID
     * </pre>
     *
     * <code>int64 teamID = 6;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each MethodToInvoke case answers one request from the library; any value not listed reaches
    // the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VipPeriodPaySignReq();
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
      case VISIT: {
        // Merges other into this message field by field: each scalar is passed with a flag that is
        // true when it is non-zero or non-empty, so under the merge visitor a set value in other
        // overrides this one.
        Visitor visitor = (Visitor) arg0;
        VipPeriodPaySignReq other = (VipPeriodPaySignReq) arg1;
        // The nested user is combined through visitMessage rather than by the flag pair used for
        // scalars.
        user_ = visitor.visitMessage(user_, other.user_);
        goodsId_ = visitor.visitLong(goodsId_ != 0L, goodsId_,
            other.goodsId_ != 0L, other.goodsId_);
        channel_ = visitor.visitInt(channel_ != 0, channel_,
            other.channel_ != 0, other.channel_);
        returnUrl_ = visitor.visitString(!returnUrl_.isEmpty(), returnUrl_,
            !other.returnUrl_.isEmpty(), other.returnUrl_);
        vipGoodType_ = visitor.visitInt(vipGoodType_ != 0, vipGoodType_,
            other.vipGoodType_ != 0, other.vipGoodType_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Reads tags until end of input or an end-group tag; fields already present are
        // overwritten by later values on the wire, except user, which is merged.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped so newer senders with extra fields can still be read;
                // skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); an existing user
              // is saved first so that a second field-1 entry merges into it instead of replacing
              // it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  // The saved earlier value is the base and the newly read one is merged over it,
                  // so the later entry wins where both set a field.
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
              case 16: {

                goodsId_ = input.readInt64();
                break;
              }
              case 24: {
                // Tag 24 (field 3, varint): the enum number is stored raw, without checking
                // PayChannel, so unknown channels round-trip.
                int rawValue = input.readEnum();

                channel_ = rawValue;
                break;
              }
              case 34: {
                // Tag 34 (field 4, length-delimited): the string must be valid UTF-8 or reading
                // fails with an InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                returnUrl_ = s;
                break;
              }
              // Tag 40 (field 5, varint) also stores the raw enum number.
              case 40: {
                int rawValue = input.readEnum();

                vipGoodType_ = rawValue;
                break;
              }
              // Tag 48 is field 6 as a varint.
              case 48: {

                teamID_ = input.readInt64();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception and wraps it unchecked, because
            // dynamicMethod cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException so
            // callers see one exception type with the partial message attached.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the read loop ends, the stream case has no return of its own and falls into this
      // case, returning DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates the parser at most once,
        // even under concurrent first calls.
        if (PARSER == null) {
          synchronized (VipPeriodPaySignReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty prototype used by parseFrom, newBuilder, clearReturnUrl and getDefaultInstance;
   * it is made immutable right after construction.
   */
  private static final VipPeriodPaySignReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VipPeriodPaySignReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VipPeriodPaySignReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VipPeriodPaySignReq> PARSER;

  public static com.google.protobuf.Parser<VipPeriodPaySignReq> parser() {
    // Goes through the GET_PARSER case, so it returns the same lazily created parser on every
    // call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
