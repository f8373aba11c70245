package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class VipUnifiedOrderReq extends
    GeneratedMessageLite<VipUnifiedOrderReq, VipUnifiedOrderReq.Builder> implements
    VipUnifiedOrderReqOrBuilder {
  /**
   * Starting at "" lets writeTo and the visitor call isEmpty without a null check.
   */
  private VipUnifiedOrderReq() {
    goodsIdStr_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // This separates an unset user from one that was set to an empty message. getUser cannot make
    // that distinction.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null; an unset user reads as the shared default instance.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
user_ = value;
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // An unset user, or one identical to the default instance, is replaced outright. Otherwise the
    // fields of value are merged in, and buildPartial skips the initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int GOODSID_FIELD_NUMBER = 2;
  private long goodsId_;
  /**
   * <code>int64 goodsId = 2;</code>
   */
  @Override
  public long getGoodsId() {
    return goodsId_;
  }
  /**
   * <code>int64 goodsId = 2;</code>
   * @param value The goodsId to set.
   */
  private void setGoodsId(long value) {
    
    goodsId_ = value;
  }
  /**
   * <code>int64 goodsId = 2;</code>
   */
  private void clearGoodsId() {
    
    goodsId_ = 0L;
  }

  public static final int GOODSIDSTR_FIELD_NUMBER = 3;
  private String goodsIdStr_;
  /**
   * <code>string goodsIdStr = 3;</code>
   * @return The goodsIdStr.
   */
  @Override
  public String getGoodsIdStr() {
    return goodsIdStr_;
  }
  /**
   * <code>string goodsIdStr = 3;</code>
   * @return The bytes for goodsIdStr.
   */
  @Override
  public com.google.protobuf.ByteString
      getGoodsIdStrBytes() {
    // A new UTF-8 copy is made on every call; the result is not cached.
    return com.google.protobuf.ByteString.copyFromUtf8(goodsIdStr_);
  }
  /**
   * <code>string goodsIdStr = 3;</code>
   * @param value The goodsIdStr to set.
   */
  private void setGoodsIdStr(
      String value) {
    Objects.requireNonNull(value);
    
    goodsIdStr_ = value;
  }
  /**
   * <code>string goodsIdStr = 3;</code>
   */
  private void clearGoodsIdStr() {
    
    // The default instance is built by the constructor, so this resets the field to "".
    goodsIdStr_ = getDefaultInstance().getGoodsIdStr();
  }
  /**
   * <code>string goodsIdStr = 3;</code>
   * @param value The bytes for goodsIdStr to set.
   */
  private void setGoodsIdStrBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejecting invalid UTF-8 keeps the field consistent with parsing, which requires UTF-8 for
    // field 3.
    checkByteStringIsUtf8(value);
    
    goodsIdStr_ = value.toStringUtf8();
    
  }

  public static final int CHANNEL_FIELD_NUMBER = 4;
  private int channel_;
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @return The enum numeric value on the wire for channel.
   */
  @Override
  public int getChannelValue() {
    return channel_;
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @param value The enum numeric value on the wire for channel to set.
   */
  private void setChannelValue(int value) {
      // Any int is accepted, including numbers PayChannel does not know. For such a number,
      // getChannel reports UNRECOGNIZED while getChannelValue and writeTo keep the raw number.
      channel_ = value;
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @return The channel.
   */
  @Override
  public PayChannel getChannel() {
    PayChannel result = PayChannel.forNumber(channel_);
    // forNumber yields null for unknown numbers, so this method never returns null.
    return result == null ? PayChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @param value The channel to set.
   */
  private void setChannel(PayChannel value) {
    Objects.requireNonNull(value);
    
    channel_ = value.getNumber();
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   */
  private void clearChannel() {
    
    channel_ = 0;
  }

  public static final int VIPGOODTYPE_FIELD_NUMBER = 5;
  private int vipGoodType_;
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @return The enum numeric value on the wire for vipGoodType.
   */
  @Override
  public int getVipGoodTypeValue() {
    return vipGoodType_;
  }
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @param value The enum numeric value on the wire for vipGoodType to set.
   */
  private void setVipGoodTypeValue(int value) {
      vipGoodType_ = value;
  }
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @return The vipGoodType.
   */
  @Override
  public VipGoodType getVipGoodType() {
    VipGoodType result = VipGoodType.forNumber(vipGoodType_);
    return result == null ? VipGoodType.UNRECOGNIZED : result;
  }
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @param value The vipGoodType to set.
   */
  private void setVipGoodType(VipGoodType value) {
    Objects.requireNonNull(value);
    
    vipGoodType_ = value.getNumber();
  }
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   */
  private void clearVipGoodType() {
    
    vipGoodType_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 6;
  private long teamID_;
  /**
   * <code>int64 teamID = 6;</code>
   * @return The teamID.
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 6;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 6;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  /**
   * A field holding its default value is left off the wire and reads back as that default. For
   * example, goodsId 0 cannot be told apart from an unset goodsId. Every test here must match the
   * one in getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (goodsId_ != 0L) {
      output.writeInt64(2, goodsId_);
    }
    if (!goodsIdStr_.isEmpty()) {
      output.writeString(3, getGoodsIdStr());
    }
    // A channel equal to WeChatPay's number is not written, so a reader gets the default number
    // instead.
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      output.writeEnum(4, channel_);
    }
    if (vipGoodType_ != VipGoodType.VTDefault.getNumber()) {
      output.writeEnum(5, vipGoodType_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(6, teamID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. A cached value is returned without
    // rechecking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (goodsId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, goodsId_);
    }
    if (!goodsIdStr_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getGoodsIdStr());
    }
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, channel_);
    }
    if (vipGoodType_ != VipGoodType.VTDefault.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, vipGoodType_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VipUnifiedOrderReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VipUnifiedOrderReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipUnifiedOrderReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VipUnifiedOrderReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipUnifiedOrderReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VipUnifiedOrderReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipUnifiedOrderReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VipUnifiedOrderReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipUnifiedOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VipUnifiedOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipUnifiedOrderReq prototype) {
    // Fields that are set in prototype overwrite the defaults of a fresh builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code VipUnifiedOrderReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VipUnifiedOrderReq, Builder> implements
      VipUnifiedOrderReqOrBuilder {
    // Construct using com.ai.marki.protobuf.VipUnifiedOrderReq.newBuilder()
    private Builder() {
      // The builder starts on the shared default instance. Each setter calls copyOnWrite first, so
      // neither that instance nor any previously built message is changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // Copying before delegating keeps messages built earlier unaffected by this change.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 goodsId = 2;</code>
     */
    @Override
    public long getGoodsId() {
      return instance.getGoodsId();
    }
    /**
     * <code>int64 goodsId = 2;</code>
     * @param value The goodsId to set.
     */
    public Builder setGoodsId(long value) {
      copyOnWrite();
      instance.setGoodsId(value);
      return this;
    }
    /**
     * <code>int64 goodsId = 2;</code>
     */
    public Builder clearGoodsId() {
      copyOnWrite();
      instance.clearGoodsId();
      return this;
    }

    /**
     * <code>string goodsIdStr = 3;</code>
     * @return The goodsIdStr.
     */
    @Override
    public String getGoodsIdStr() {
      return instance.getGoodsIdStr();
    }
    /**
     * <code>string goodsIdStr = 3;</code>
     * @return The bytes for goodsIdStr.
     */
    @Override
    public com.google.protobuf.ByteString
        getGoodsIdStrBytes() {
      return instance.getGoodsIdStrBytes();
    }
    /**
     * <code>string goodsIdStr = 3;</code>
     * @param value The goodsIdStr to set.
     */
    public Builder setGoodsIdStr(
        String value) {
      copyOnWrite();
      instance.setGoodsIdStr(value);
      return this;
    }
    /**
     * <code>string goodsIdStr = 3;</code>
     */
    public Builder clearGoodsIdStr() {
      copyOnWrite();
      instance.clearGoodsIdStr();
      return this;
    }
    /**
     * <code>string goodsIdStr = 3;</code>
     * @param value The bytes for goodsIdStr to set.
     * @return This builder for chaining.
     */
    public Builder setGoodsIdStrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGoodsIdStrBytes(value);
      return this;
    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 4;</code>
     * @return The enum numeric value on the wire for channel.
     */
    @Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 4;</code>
     * @param value The enum numeric value on the wire for channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 4;</code>
     * @return The channel.
     */
    @Override
    public PayChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 4;</code>
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(PayChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <code>.VipGoodType vipGoodType = 5;</code>
     * @return The enum numeric value on the wire for vipGoodType.
     */
    @Override
    public int getVipGoodTypeValue() {
      return instance.getVipGoodTypeValue();
    }
    /**
     * <code>.VipGoodType vipGoodType = 5;</code>
     * @param value The enum numeric value on the wire for vipGoodType to set.
     * @return This builder for chaining.
     */
    public Builder setVipGoodTypeValue(int value) {
      copyOnWrite();
      instance.setVipGoodTypeValue(value);
      return this;
    }
    /**
     * <code>.VipGoodType vipGoodType = 5;</code>
     * @return The vipGoodType.
     */
    @Override
    public VipGoodType getVipGoodType() {
      return instance.getVipGoodType();
    }
    /**
     * <code>.VipGoodType vipGoodType = 5;</code>
     * @param value The vipGoodType to set.
     * @return This builder for chaining.
     */
    public Builder setVipGoodType(VipGoodType value) {
      copyOnWrite();
      instance.setVipGoodType(value);
      return this;
    }
    /**
     * <code>.VipGoodType vipGoodType = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipGoodType() {
      copyOnWrite();
      instance.clearVipGoodType();
      return this;
    }

    /**
     * <code>int64 teamID = 6;</code>
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 6;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VipUnifiedOrderReq();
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
      // For the scalar fields, a value counts as present only when it is non-zero or non-empty.
      // The user field counts as present when it is non-null.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        VipUnifiedOrderReq other = (VipUnifiedOrderReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        goodsId_ = visitor.visitLong(goodsId_ != 0L, goodsId_,
            other.goodsId_ != 0L, other.goodsId_);
        goodsIdStr_ = visitor.visitString(!goodsIdStr_.isEmpty(), goodsIdStr_,
            !other.goodsIdStr_.isEmpty(), other.goodsIdStr_);
        channel_ = visitor.visitInt(channel_ != 0, channel_,
            other.channel_ != 0, other.channel_);
        vipGoodType_ = visitor.visitInt(vipGoodType_ != 0, vipGoodType_,
            other.vipGoodType_ != 0, other.vipGoodType_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        return this;
      }
      // Once the loop ends, control falls into the next case and returns DEFAULT_INSTANCE.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended.
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // When field 1 appears more than once in the input, the new value is merged into
                // the existing user rather than replacing it.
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
              case 16: {
                goodsId_ = input.readInt64();
                break;
              }
              case 26: {
                goodsIdStr_ = input.readStringRequireUtf8();
                break;
              }
              case 32: {
                // readEnum keeps the raw number even when PayChannel has no constant for it. It is
                // later written back unchanged.
                channel_ = input.readEnum();
                break;
              }
              case 40: {
                vipGoodType_ = input.readEnum();
                break;
              }
              case 48: {
                teamID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped, so input from a newer schema still parses. skipField
                // returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the stream loop wrapped in a RuntimeException. The partly filled
            // message is attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are converted to InvalidProtocolBufferException so callers see a
            // single exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VipUnifiedOrderReq> parser = PARSER;
        // Double-checked locking on a volatile field creates the parser once, on first request,
        // even when threads race.
        if (parser == null) {
          synchronized (VipUnifiedOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VipUnifiedOrderReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any method kind without a case above is rejected here.
    throw new UnsupportedOperationException();
  }


  private static final VipUnifiedOrderReq DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable because every fresh builder and every getUser
    // fallback shares it.
    DEFAULT_INSTANCE = new VipUnifiedOrderReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VipUnifiedOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VipUnifiedOrderReq> PARSER;

  public static com.google.protobuf.Parser<VipUnifiedOrderReq> parser() {
    // This goes through getParserForType and ends in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
