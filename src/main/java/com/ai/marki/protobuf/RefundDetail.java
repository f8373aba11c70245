package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class RefundDetail extends
        GeneratedMessageLite<RefundDetail, RefundDetail.Builder> implements
        RefundDetailOrBuilder {
  /**
   * Every string field starts as "" and the setters refuse null. writeTo and getSerializedSize
   * call isEmpty() with no null check and rely on this.
   */
  private RefundDetail() {
    refundNo_ = "";
    tradeNo_ = "";
    refundChannel_ = "";
    refundSuccessTime_ = "";
    refundCreateTime_ = "";
    userReceivedAccount_ = "";
    fundsAccount_ = "";
  }
  public static final int CHANNEL_FIELD_NUMBER = 1;
  private int channel_;
  /**
   * <code>.PayChannel channel = 1;</code>
   * @return The enum numeric value on the wire for channel.
   */
  @Override
  public int getChannelValue() {
    return channel_;
  }
  /**
   * <code>.PayChannel channel = 1;</code>
   * @return The channel.
   */
  @Override
  public com.ai.marki.protobuf.PayChannel getChannel() {
    // forNumber gives null for a number with no matching constant. That case is reported as
    // UNRECOGNIZED rather than null, and the raw number is still available from getChannelValue.
    com.ai.marki.protobuf.PayChannel result = com.ai.marki.protobuf.PayChannel.forNumber(channel_);
    return result == null ? com.ai.marki.protobuf.PayChannel.UNRECOGNIZED : result;
  }
  /**
   * <code>.PayChannel channel = 1;</code>
   * @param value The enum numeric value on the wire for channel to set.
   */
  private void setChannelValue(int value) {
      // Any int is accepted, including numbers with no PayChannel constant. They are kept and
      // written out as they are.
      channel_ = value;
  }
  /**
   * <code>.PayChannel channel = 1;</code>
   * @param value The channel to set.
   */
  private void setChannel(com.ai.marki.protobuf.PayChannel value) {
    // Null is refused. The number is taken from the constant, so UNRECOGNIZED cannot be stored
    // this way.
    Objects.requireNonNull(value);
    channel_ = value.getNumber();
  }
  /**
   * <code>.PayChannel channel = 1;</code>
   */
  private void clearChannel() {
    // Zero is what the merge treats as unset. It may differ from the number writeTo skips, so a
    // cleared channel may still be written.
    channel_ = 0;
  }

  public static final int REFUND_NO_FIELD_NUMBER = 2;
  private String refundNo_;
  /**
   * <code>string refund_no = 2;</code>
   * @return The refundNo.
   */
  @Override
  public String getRefundNo() {
    return refundNo_;
  }
  /**
   * <code>string refund_no = 2;</code>
   * @return The bytes for refundNo.
   */
  @Override
  public ByteString
      getRefundNoBytes() {
    // Each call encodes the string anew into a new ByteString. Callers on a hot path may want to
    // keep the result.
    return ByteString.copyFromUtf8(refundNo_);
  }
  /**
   * <code>string refund_no = 2;</code>
   * @param value The refundNo to set.
   */
  private void setRefundNo(
      String value) {
    Objects.requireNonNull(value);
    refundNo_ = value;
  }
  /**
   * <code>string refund_no = 2;</code>
   */
  private void clearRefundNo() {

    // This resets the field to "", the default instance's value, so writeTo will omit it.
    refundNo_ = getDefaultInstance().getRefundNo();
  }
  /**
   * <code>string refund_no = 2;</code>
   * @param value The bytes for refundNo to set.
   */
  private void setRefundNoBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are refused before anything is stored, so the field keeps its
    // old value when the check fails.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    refundNo_ = value.toStringUtf8();
  }

  public static final int TRADE_NO_FIELD_NUMBER = 3;
  private String tradeNo_;
  /**
   * <code>string trade_no = 3;</code>
   * @return The tradeNo.
   */
  @Override
  public String getTradeNo() {
    return tradeNo_;
  }
  /**
   * <code>string trade_no = 3;</code>
   * @return The bytes for tradeNo.
   */
  @Override
  public ByteString
      getTradeNoBytes() {
    return ByteString.copyFromUtf8(tradeNo_);
  }
  /**
   * <code>string trade_no = 3;</code>
   * @param value The tradeNo to set.
   */
  private void setTradeNo(
      String value) {
    Objects.requireNonNull(value);
    tradeNo_ = value;
  }
  /**
   * <code>string trade_no = 3;</code>
   */
  private void clearTradeNo() {

    tradeNo_ = getDefaultInstance().getTradeNo();
  }
  /**
   * <code>string trade_no = 3;</code>
   * @param value The bytes for tradeNo to set.
   */
  private void setTradeNoBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    tradeNo_ = value.toStringUtf8();
  }

  public static final int REFUND_STATE_FIELD_NUMBER = 4;
  private int refundState_;
  /**
   * <code>.RefundState refund_state = 4;</code>
   * @return The enum numeric value on the wire for refundState.
   */
  @Override
  public int getRefundStateValue() {
    return refundState_;
  }
  /**
   * <code>.RefundState refund_state = 4;</code>
   * @return The refundState.
   */
  @Override
  public RefundState getRefundState() {
    // Unknown numbers map to UNRECOGNIZED, not null. getRefundStateValue still returns the raw
    // number.
    RefundState result = RefundState.forNumber(refundState_);
    return result == null ? RefundState.UNRECOGNIZED : result;
  }
  /**
   * <code>.RefundState refund_state = 4;</code>
   * @param value The enum numeric value on the wire for refundState to set.
   */
  private void setRefundStateValue(int value) {
      // Any int is accepted and kept, even one with no RefundState constant.
      refundState_ = value;
  }
  /**
   * <code>.RefundState refund_state = 4;</code>
   * @param value The refundState to set.
   */
  private void setRefundState(RefundState value) {
    Objects.requireNonNull(value);
    refundState_ = value.getNumber();
  }
  /**
   * <code>.RefundState refund_state = 4;</code>
   */
  private void clearRefundState() {
    // Zero is what the merge treats as unset, and writeTo compares against RefundProcessing's
    // number instead.
    refundState_ = 0;
  }

  public static final int REFUND_CHANNEL_FIELD_NUMBER = 5;
  private String refundChannel_;
  /**
   * <code>string refund_channel = 5;</code>
   * @return The refundChannel.
   */
  @Override
  public String getRefundChannel() {
    return refundChannel_;
  }
  /**
   * <code>string refund_channel = 5;</code>
   * @return The bytes for refundChannel.
   */
  @Override
  public ByteString
      getRefundChannelBytes() {
    return ByteString.copyFromUtf8(refundChannel_);
  }
  /**
   * <code>string refund_channel = 5;</code>
   * @param value The refundChannel to set.
   */
  private void setRefundChannel(
      String value) {
    Objects.requireNonNull(value);
    refundChannel_ = value;
  }
  /**
   * <code>string refund_channel = 5;</code>
   */
  private void clearRefundChannel() {

    refundChannel_ = getDefaultInstance().getRefundChannel();
  }
  /**
   * <code>string refund_channel = 5;</code>
   * @param value The bytes for refundChannel to set.
   */
  private void setRefundChannelBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    refundChannel_ = value.toStringUtf8();
  }

  public static final int REFUND_SUCCESS_TIME_FIELD_NUMBER = 6;
  private String refundSuccessTime_;
  /**
   * <code>string refund_success_time = 6;</code>
   * @return The refundSuccessTime.
   */
  @Override
  public String getRefundSuccessTime() {
    return refundSuccessTime_;
  }
  /**
   * <code>string refund_success_time = 6;</code>
   * @return The bytes for refundSuccessTime.
   */
  @Override
  public ByteString
      getRefundSuccessTimeBytes() {
    return ByteString.copyFromUtf8(refundSuccessTime_);
  }
  /**
   * <code>string refund_success_time = 6;</code>
   * @param value The refundSuccessTime to set.
   */
  private void setRefundSuccessTime(
      String value) {
    Objects.requireNonNull(value);
    refundSuccessTime_ = value;
  }
  /**
   * <code>string refund_success_time = 6;</code>
   */
  private void clearRefundSuccessTime() {

    refundSuccessTime_ = getDefaultInstance().getRefundSuccessTime();
  }
  /**
   * <code>string refund_success_time = 6;</code>
   * @param value The bytes for refundSuccessTime to set.
   */
  private void setRefundSuccessTimeBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    refundSuccessTime_ = value.toStringUtf8();
  }

  public static final int REFUND_CREATE_TIME_FIELD_NUMBER = 7;
  private String refundCreateTime_;
  /**
   * <code>string refund_create_time = 7;</code>
   * @return The refundCreateTime.
   */
  @Override
  public String getRefundCreateTime() {
    return refundCreateTime_;
  }
  /**
   * <code>string refund_create_time = 7;</code>
   * @return The bytes for refundCreateTime.
   */
  @Override
  public ByteString
      getRefundCreateTimeBytes() {
    return ByteString.copyFromUtf8(refundCreateTime_);
  }
  /**
   * <code>string refund_create_time = 7;</code>
   * @param value The refundCreateTime to set.
   */
  private void setRefundCreateTime(
      String value) {
    Objects.requireNonNull(value);
    refundCreateTime_ = value;
  }
  /**
   * <code>string refund_create_time = 7;</code>
   */
  private void clearRefundCreateTime() {

    refundCreateTime_ = getDefaultInstance().getRefundCreateTime();
  }
  /**
   * <code>string refund_create_time = 7;</code>
   * @param value The bytes for refundCreateTime to set.
   */
  private void setRefundCreateTimeBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    refundCreateTime_ = value.toStringUtf8();
  }

  public static final int USER_RECEIVED_ACCOUNT_FIELD_NUMBER = 8;
  private String userReceivedAccount_;
  /**
   * <code>string user_received_account = 8;</code>
   * @return The userReceivedAccount.
   */
  @Override
  public String getUserReceivedAccount() {
    return userReceivedAccount_;
  }
  /**
   * <code>string user_received_account = 8;</code>
   * @return The bytes for userReceivedAccount.
   */
  @Override
  public ByteString
      getUserReceivedAccountBytes() {
    return ByteString.copyFromUtf8(userReceivedAccount_);
  }
  /**
   * <code>string user_received_account = 8;</code>
   * @param value The userReceivedAccount to set.
   */
  private void setUserReceivedAccount(
      String value) {
    Objects.requireNonNull(value);
    userReceivedAccount_ = value;
  }
  /**
   * <code>string user_received_account = 8;</code>
   */
  private void clearUserReceivedAccount() {

    userReceivedAccount_ = getDefaultInstance().getUserReceivedAccount();
  }
  /**
   * <code>string user_received_account = 8;</code>
   * @param value The bytes for userReceivedAccount to set.
   */
  private void setUserReceivedAccountBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userReceivedAccount_ = value.toStringUtf8();
  }

  public static final int AMOUNT_FIELD_NUMBER = 9;
  private long amount_;
  /**
   * <code>int64 amount = 9;</code>
   * @return The amount.
   */
  @Override
  public long getAmount() {
    return amount_;
  }
  /**
   * <code>int64 amount = 9;</code>
   * @param value The amount to set.
   */
  private void setAmount(long value) {
    
    // Any long is accepted, including zero and negative values. Zero is never put on the wire.
    amount_ = value;
  }
  /**
   * <code>int64 amount = 9;</code>
   */
  private void clearAmount() {

    // Zero is the default, so a cleared amount is not written at all and reads back as 0.
    amount_ = 0L;
  }

  public static final int FUNDS_ACCOUNT_FIELD_NUMBER = 10;
  private String fundsAccount_;
  /**
   * <code>string funds_account = 10;</code>
   * @return The fundsAccount.
   */
  @Override
  public String getFundsAccount() {
    return fundsAccount_;
  }
  /**
   * <code>string funds_account = 10;</code>
   * @return The bytes for fundsAccount.
   */
  @Override
  public ByteString
      getFundsAccountBytes() {
    return ByteString.copyFromUtf8(fundsAccount_);
  }
  /**
   * <code>string funds_account = 10;</code>
   * @param value The fundsAccount to set.
   */
  private void setFundsAccount(
      String value) {
    Objects.requireNonNull(value);
    fundsAccount_ = value;
  }
  /**
   * <code>string funds_account = 10;</code>
   */
  private void clearFundsAccount() {

    fundsAccount_ = getDefaultInstance().getFundsAccount();
  }
  /**
   * <code>string funds_account = 10;</code>
   * @param value The bytes for fundsAccount to set.
   */
  private void setFundsAccountBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    fundsAccount_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field is skipped whenever it holds its default: an empty string, a zero amount, or the
    // enum numbers named here. Readers therefore get defaults back for anything not written.
    // getSerializedSize must use the same tests.
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      output.writeEnum(1, channel_);
    }
    if (!refundNo_.isEmpty()) {
      output.writeString(2, getRefundNo());
    }
    if (!tradeNo_.isEmpty()) {
      output.writeString(3, getTradeNo());
    }
    if (refundState_ != RefundState.RefundProcessing.getNumber()) {
      output.writeEnum(4, refundState_);
    }
    if (!refundChannel_.isEmpty()) {
      output.writeString(5, getRefundChannel());
    }
    if (!refundSuccessTime_.isEmpty()) {
      output.writeString(6, getRefundSuccessTime());
    }
    if (!refundCreateTime_.isEmpty()) {
      output.writeString(7, getRefundCreateTime());
    }
    if (!userReceivedAccount_.isEmpty()) {
      output.writeString(8, getUserReceivedAccount());
    }
    if (amount_ != 0L) {
      output.writeInt64(9, amount_);
    }
    if (!fundsAccount_.isEmpty()) {
      output.writeString(10, getFundsAccount());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. After the first call the size is
    // cached, so it is only right if the fields do not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // This test must stay identical to the one in writeTo. The cached size is used to frame the
    // bytes writeTo emits, and if the two disagree the output is corrupt.
    if (channel_ != PayChannel.WeChatPay.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, channel_);
    }
    if (!refundNo_.isEmpty()) {
      // A string costs its tag, its length varint and its UTF-8 bytes. For example, refund_no "R1"
      // is 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getRefundNo());
    }
    if (!tradeNo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getTradeNo());
    }
    if (refundState_ != RefundState.RefundProcessing.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, refundState_);
    }
    if (!refundChannel_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getRefundChannel());
    }
    if (!refundSuccessTime_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getRefundSuccessTime());
    }
    if (!refundCreateTime_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getRefundCreateTime());
    }
    if (!userReceivedAccount_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getUserReceivedAccount());
    }
    if (amount_ != 0L) {
      // int64 is written as a varint, so small positive amounts are short and negative ones are
      // always long. For example, 300 takes 1 tag byte plus 2 value bytes, 3 bytes in all, while
      // -1 takes 1 plus 10, 11 bytes in all.
      size += CodedOutputStream
        .computeInt64Size(9, amount_);
    }
    if (!fundsAccount_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getFundsAccount());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RefundDetail parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to the same default-instance parser. They differ only in
    // input type and in whether an extension registry is passed on.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RefundDetail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RefundDetail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RefundDetail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RefundDetail parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RefundDetail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RefundDetail parseDelimitedFrom(InputStream input)
      throws IOException {
    // The input must start with a varint byte length, followed by exactly that many message bytes.
    // This lets several messages share one stream.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RefundDetail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RefundDetail parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RefundDetail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every new builder starts from a copy of the immutable default instance, never from the
    // instance itself.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RefundDetail prototype) {
    // Fields of the prototype that hold defaults do not override anything, as in the merge rule
    // under VISIT.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RefundDetail}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RefundDetail, Builder> implements
      RefundDetailOrBuilder {
    // Construct using com.ai.marki.protobuf.RefundDetail.newBuilder()
    private Builder() {
      // The builder works on a copy of DEFAULT_INSTANCE that copyOnWrite makes before the first
      // change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.PayChannel channel = 1;</code>
     * @return The enum numeric value on the wire for channel.
     */
    @Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     * @param value The enum numeric value on the wire for channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannelValue(int value) {
      // The shared instance is copied before it is changed, so a message already returned by
      // build() is never altered by later builder calls.
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     * @return The channel.
     */
    @Override
    public com.ai.marki.protobuf.PayChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(com.ai.marki.protobuf.PayChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <code>string refund_no = 2;</code>
     * @return The refundNo.
     */
    @Override
    public String getRefundNo() {
      return instance.getRefundNo();
    }
    /**
     * <code>string refund_no = 2;</code>
     * @return The bytes for refundNo.
     */
    @Override
    public ByteString
        getRefundNoBytes() {
      return instance.getRefundNoBytes();
    }
    /**
     * <code>string refund_no = 2;</code>
     * @param value The refundNo to set.
     * @return This builder for chaining.
     */
    public Builder setRefundNo(
        String value) {
      copyOnWrite();
      instance.setRefundNo(value);
      return this;
    }
    /**
     * <code>string refund_no = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundNo() {
      copyOnWrite();
      instance.clearRefundNo();
      return this;
    }
    /**
     * <code>string refund_no = 2;</code>
     * @param value The bytes for refundNo to set.
     * @return This builder for chaining.
     */
    public Builder setRefundNoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRefundNoBytes(value);
      return this;
    }

    /**
     * <code>string trade_no = 3;</code>
     * @return The tradeNo.
     */
    @Override
    public String getTradeNo() {
      return instance.getTradeNo();
    }
    /**
     * <code>string trade_no = 3;</code>
     * @return The bytes for tradeNo.
     */
    @Override
    public ByteString
        getTradeNoBytes() {
      return instance.getTradeNoBytes();
    }
    /**
     * <code>string trade_no = 3;</code>
     * @param value The tradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setTradeNo(
        String value) {
      copyOnWrite();
      instance.setTradeNo(value);
      return this;
    }
    /**
     * <code>string trade_no = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTradeNo() {
      copyOnWrite();
      instance.clearTradeNo();
      return this;
    }
    /**
     * <code>string trade_no = 3;</code>
     * @param value The bytes for tradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setTradeNoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTradeNoBytes(value);
      return this;
    }

    /**
     * <code>.RefundState refund_state = 4;</code>
     * @return The enum numeric value on the wire for refundState.
     */
    @Override
    public int getRefundStateValue() {
      return instance.getRefundStateValue();
    }
    /**
     * <code>.RefundState refund_state = 4;</code>
     * @param value The enum numeric value on the wire for refundState to set.
     * @return This builder for chaining.
     */
    public Builder setRefundStateValue(int value) {
      copyOnWrite();
      instance.setRefundStateValue(value);
      return this;
    }
    /**
     * <code>.RefundState refund_state = 4;</code>
     * @return The refundState.
     */
    @Override
    public RefundState getRefundState() {
      return instance.getRefundState();
    }
    /**
     * <code>.RefundState refund_state = 4;</code>
     * @param value The refundState to set.
     * @return This builder for chaining.
     */
    public Builder setRefundState(RefundState value) {
      copyOnWrite();
      instance.setRefundState(value);
      return this;
    }
    /**
     * <code>.RefundState refund_state = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundState() {
      copyOnWrite();
      instance.clearRefundState();
      return this;
    }

    /**
     * <code>string refund_channel = 5;</code>
     * @return The refundChannel.
     */
    @Override
    public String getRefundChannel() {
      return instance.getRefundChannel();
    }
    /**
     * <code>string refund_channel = 5;</code>
     * @return The bytes for refundChannel.
     */
    @Override
    public ByteString
        getRefundChannelBytes() {
      return instance.getRefundChannelBytes();
    }
    /**
     * <code>string refund_channel = 5;</code>
     * @param value The refundChannel to set.
     * @return This builder for chaining.
     */
    public Builder setRefundChannel(
        String value) {
      copyOnWrite();
      instance.setRefundChannel(value);
      return this;
    }
    /**
     * <code>string refund_channel = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundChannel() {
      copyOnWrite();
      instance.clearRefundChannel();
      return this;
    }
    /**
     * <code>string refund_channel = 5;</code>
     * @param value The bytes for refundChannel to set.
     * @return This builder for chaining.
     */
    public Builder setRefundChannelBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRefundChannelBytes(value);
      return this;
    }

    /**
     * <code>string refund_success_time = 6;</code>
     * @return The refundSuccessTime.
     */
    @Override
    public String getRefundSuccessTime() {
      return instance.getRefundSuccessTime();
    }
    /**
     * <code>string refund_success_time = 6;</code>
     * @return The bytes for refundSuccessTime.
     */
    @Override
    public ByteString
        getRefundSuccessTimeBytes() {
      return instance.getRefundSuccessTimeBytes();
    }
    /**
     * <code>string refund_success_time = 6;</code>
     * @param value The refundSuccessTime to set.
     * @return This builder for chaining.
     */
    public Builder setRefundSuccessTime(
        String value) {
      copyOnWrite();
      instance.setRefundSuccessTime(value);
      return this;
    }
    /**
     * <code>string refund_success_time = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundSuccessTime() {
      copyOnWrite();
      instance.clearRefundSuccessTime();
      return this;
    }
    /**
     * <code>string refund_success_time = 6;</code>
     * @param value The bytes for refundSuccessTime to set.
     * @return This builder for chaining.
     */
    public Builder setRefundSuccessTimeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRefundSuccessTimeBytes(value);
      return this;
    }

    /**
     * <code>string refund_create_time = 7;</code>
     * @return The refundCreateTime.
     */
    @Override
    public String getRefundCreateTime() {
      return instance.getRefundCreateTime();
    }
    /**
     * <code>string refund_create_time = 7;</code>
     * @return The bytes for refundCreateTime.
     */
    @Override
    public ByteString
        getRefundCreateTimeBytes() {
      return instance.getRefundCreateTimeBytes();
    }
    /**
     * <code>string refund_create_time = 7;</code>
     * @param value The refundCreateTime to set.
     * @return This builder for chaining.
     */
    public Builder setRefundCreateTime(
        String value) {
      copyOnWrite();
      instance.setRefundCreateTime(value);
      return this;
    }
    /**
     * <code>string refund_create_time = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundCreateTime() {
      copyOnWrite();
      instance.clearRefundCreateTime();
      return this;
    }
    /**
     * <code>string refund_create_time = 7;</code>
     * @param value The bytes for refundCreateTime to set.
     * @return This builder for chaining.
     */
    public Builder setRefundCreateTimeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRefundCreateTimeBytes(value);
      return this;
    }

    /**
     * <code>string user_received_account = 8;</code>
     * @return The userReceivedAccount.
     */
    @Override
    public String getUserReceivedAccount() {
      return instance.getUserReceivedAccount();
    }
    /**
     * <code>string user_received_account = 8;</code>
     * @return The bytes for userReceivedAccount.
     */
    @Override
    public ByteString
        getUserReceivedAccountBytes() {
      return instance.getUserReceivedAccountBytes();
    }
    /**
     * <code>string user_received_account = 8;</code>
     * @param value The userReceivedAccount to set.
     * @return This builder for chaining.
     */
    public Builder setUserReceivedAccount(
        String value) {
      copyOnWrite();
      instance.setUserReceivedAccount(value);
      return this;
    }
    /**
     * <code>string user_received_account = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserReceivedAccount() {
      copyOnWrite();
      instance.clearUserReceivedAccount();
      return this;
    }
    /**
     * <code>string user_received_account = 8;</code>
     * @param value The bytes for userReceivedAccount to set.
     * @return This builder for chaining.
     */
    public Builder setUserReceivedAccountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserReceivedAccountBytes(value);
      return this;
    }

    /**
     * <code>int64 amount = 9;</code>
     * @return The amount.
     */
    @Override
    public long getAmount() {
      return instance.getAmount();
    }
    /**
     * <code>int64 amount = 9;</code>
     * @param value The amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmount(long value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    /**
     * <code>int64 amount = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    /**
     * <code>string funds_account = 10;</code>
     * @return The fundsAccount.
     */
    @Override
    public String getFundsAccount() {
      return instance.getFundsAccount();
    }
    /**
     * <code>string funds_account = 10;</code>
     * @return The bytes for fundsAccount.
     */
    @Override
    public ByteString
        getFundsAccountBytes() {
      return instance.getFundsAccountBytes();
    }
    /**
     * <code>string funds_account = 10;</code>
     * @param value The fundsAccount to set.
     * @return This builder for chaining.
     */
    public Builder setFundsAccount(
        String value) {
      copyOnWrite();
      instance.setFundsAccount(value);
      return this;
    }
    /**
     * <code>string funds_account = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearFundsAccount() {
      copyOnWrite();
      instance.clearFundsAccount();
      return this;
    }
    /**
     * <code>string funds_account = 10;</code>
     * @param value The bytes for fundsAccount to set.
     * @return This builder for chaining.
     */
    public Builder setFundsAccountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFundsAccountBytes(value);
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
        // The new instance starts with every string as "" and every number as 0, matching the
        // parse defaults.
        return new RefundDetail();
      }
      case IS_INITIALIZED: {
        // proto3 has no required fields, so this message always reports itself initialized by
        // returning a non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RefundDetail other = (RefundDetail) arg1;
        // The merge takes a value from the other message only where it is non-zero or non-empty
        // there. A field explicitly set to its default on the other side therefore cannot
        // overwrite this side.
        channel_ = visitor.visitInt(channel_ != 0, channel_, other.channel_ != 0, other.channel_);
        refundNo_ = visitor.visitString(!refundNo_.isEmpty(), refundNo_,
            !other.refundNo_.isEmpty(), other.refundNo_);
        tradeNo_ = visitor.visitString(!tradeNo_.isEmpty(), tradeNo_,
            !other.tradeNo_.isEmpty(), other.tradeNo_);
        refundState_ = visitor.visitInt(refundState_ != 0, refundState_, other.refundState_ != 0, other.refundState_);
        refundChannel_ = visitor.visitString(!refundChannel_.isEmpty(), refundChannel_,
            !other.refundChannel_.isEmpty(), other.refundChannel_);
        refundSuccessTime_ = visitor.visitString(!refundSuccessTime_.isEmpty(), refundSuccessTime_,
            !other.refundSuccessTime_.isEmpty(), other.refundSuccessTime_);
        refundCreateTime_ = visitor.visitString(!refundCreateTime_.isEmpty(), refundCreateTime_,
            !other.refundCreateTime_.isEmpty(), other.refundCreateTime_);
        userReceivedAccount_ = visitor.visitString(!userReceivedAccount_.isEmpty(), userReceivedAccount_,
            !other.userReceivedAccount_.isEmpty(), other.userReceivedAccount_);
        amount_ = visitor.visitLong(amount_ != 0L, amount_, other.amount_ != 0L, other.amount_);
        fundsAccount_ = visitor.visitString(!fundsAccount_.isEmpty(), fundsAccount_,
            !other.fundsAccount_.isEmpty(), other.fundsAccount_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
            // Each tag packs the field number and wire type as (field << 3) | type. So 8 is field
            // 1 as a varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2), 72 is field
            // 9 as a varint and 82 is field 10 length-delimited. Changing a field number or type
            // in writeTo means changing the matching case here too.
            switch (tag) {
              // A tag of 0 means the input has no more bytes, so the loop ends normally.
              case 0:
                done = true;
                break;
              case 8: {
                // Any enum number is stored as is, even one this build does not know. getChannel
                // then reports UNRECOGNIZED, while getChannelValue and re-serialising keep the raw
                // number.
                channel_ = input.readEnum();
                break;
              }
              case 18: {
                // Invalid UTF-8 ends the parse with an error instead of storing a damaged string.
                // The same rule applies to every string case below.
                String s = input.readStringRequireUtf8();

                refundNo_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                tradeNo_ = s;
                break;
              }
              case 32: {
                int rawValue = input.readEnum();

                refundState_ = rawValue;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                refundChannel_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                refundSuccessTime_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                refundCreateTime_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                userReceivedAccount_ = s;
                break;
              }
              case 72: {

                // The value is read as a varint and may be negative. See the size note in
                // getSerializedSize.
                amount_ = input.readInt64();
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                fundsAccount_ = s;
                break;
              }
              default: {
                // Fields this message does not know are skipped rather than rejected, so newer
                // senders can add fields. skipField returns false on an end-group tag, which also
                // ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors escape as an unchecked exception carrying the partly filled message.
          // Fields read before the failure stay set on this instance.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O failure is turned into the protobuf parse exception first, so callers
          // see a single exception type either way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Falls through to return the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created on first use, not during class init.
        Parser<RefundDetail> parser = PARSER;
        if (parser == null) {
          synchronized (RefundDetail.class) {
            // The field is read again inside the lock, so two threads racing here build only one
            // parser. The field is volatile, so the unlocked first read sees a fully built parser.
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RefundDetail DEFAULT_INSTANCE;
  static {
    // The instance is published before it is frozen. Every static parse and builder method in this
    // class depends on DEFAULT_INSTANCE being non-null once class init ends.
    RefundDetail defaultInstance = new RefundDetail();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static RefundDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RefundDetail> PARSER;

  public static Parser<RefundDetail> parser() {
    // This returns the same lazily created parser as the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
