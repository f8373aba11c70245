/*
 * Defines an immutable protobuf-lite response message with five fields: an int32 code, a UTF-8 msg
 * string, a boolean needShow, an int64 currentTimestamp and a nested CouponConf. Encoding in
 * writeTo and getSerializedSize emits only fields that differ from their defaults, plus couponConf
 * whenever it is present. Decoding takes the static parseFrom overloads into the protobuf library,
 * which calls back into dynamicMethod's MERGE_FROM_STREAM case on a fresh mutable instance. The
 * Builder never mutates a message directly: each setter calls copyOnWrite and then the matching
 * private setter on its own instance. One immutable DEFAULT_INSTANCE is shared, and the parser is
 * created lazily.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Instances are changed only through the private setters, which only the Builder and dynamicMethod
 * reach, so a message handed out by build or parseFrom is never altered afterward.
 */
public final class GetVipRecommendInfoRsp extends
        GeneratedMessageLite<
                GetVipRecommendInfoRsp, GetVipRecommendInfoRsp.Builder> implements
        GetVipRecommendInfoRspOrBuilder {
  /**
   * Starting msg_ at "" keeps it non-null from the start. writeTo, getSerializedSize and the VISIT
   * case all call msg_.isEmpty() with no null check.
   */
  private GetVipRecommendInfoRsp() {
    msg_ = "";
  }
  /**
   * Each *_FIELD_NUMBER matches the number that writeTo and getSerializedSize pass to
   * CodedOutputStream, and the number encoded in the tags matched in MERGE_FROM_STREAM.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // The string is encoded anew on each call, so each call returns a fresh ByteString. For
    // example, "hé" becomes 3 bytes, because é takes two bytes in UTF-8.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // Rejecting null here preserves the non-null invariant on msg_ that the constructor sets up.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is "", so clearing makes writeTo skip field 2 entirely.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, which matches the
    // readStringRequireUtf8 check used when parsing field 2.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int NEEDSHOW_FIELD_NUMBER = 3;
  private boolean needShow_;
  /**
   * <code>bool needShow = 3;</code>
   * @return The needShow.
   */
  @java.lang.Override
  public boolean getNeedShow() {
    return needShow_;
  }
  /**
   * <code>bool needShow = 3;</code>
   * @param value The needShow to set.
   */
  private void setNeedShow(boolean value) {
    
    needShow_ = value;
  }
  /**
   * <code>bool needShow = 3;</code>
   */
  private void clearNeedShow() {
    
    needShow_ = false;
  }

  public static final int CURRENTTIMESTAMP_FIELD_NUMBER = 4;
  private long currentTimestamp_;
  /**
   * <code>int64 currentTimestamp = 4;</code>
   * @return The currentTimestamp.
   */
  @java.lang.Override
  public long getCurrentTimestamp() {
    return currentTimestamp_;
  }
  /**
   * <code>int64 currentTimestamp = 4;</code>
   * @param value The currentTimestamp to set.
   */
  private void setCurrentTimestamp(long value) {
    
    currentTimestamp_ = value;
  }
  /**
   * <code>int64 currentTimestamp = 4;</code>
   */
  private void clearCurrentTimestamp() {
    
    currentTimestamp_ = 0L;
  }

  public static final int COUPONCONF_FIELD_NUMBER = 5;
  private com.ai.marki.protobuf.CouponConf couponConf_;
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  @java.lang.Override
  public boolean hasCouponConf() {
    // Presence is tracked by null. A stored message equal to CouponConf's default still counts as
    // set, unlike the scalar fields, where 0 or false cannot be told apart from unset.
    return couponConf_ != null;
  }
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.CouponConf getCouponConf() {
    // Callers never receive null; when the field is unset they get CouponConf's shared default, so
    // they use hasCouponConf to tell the two cases apart.
    return couponConf_ == null ? com.ai.marki.protobuf.CouponConf.getDefaultInstance() : couponConf_;
  }
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  private void setCouponConf(com.ai.marki.protobuf.CouponConf value) {
    // A null argument throws here, so setting can never be used to unset the field;
    // clearCouponConf does that.
    Objects.requireNonNull(value);
    couponConf_ = value;
    
  }
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  private void setCouponConf(
      com.ai.marki.protobuf.CouponConf.Builder builderForValue) {
    couponConf_ = builderForValue.build();
  }
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  private void mergeCouponConf(com.ai.marki.protobuf.CouponConf value) {
    // If a non-default value is already stored, the two messages are combined field by field
    // through a CouponConf builder, so fields set only in the old value survive. Otherwise value
    // simply replaces the stored one.
    if (couponConf_ != null &&
        couponConf_ != com.ai.marki.protobuf.CouponConf.getDefaultInstance()) {
      couponConf_ =
        com.ai.marki.protobuf.CouponConf.newBuilder(couponConf_).mergeFrom(value).buildPartial();
    } else {
      couponConf_ = value;
    }
    
  }
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  private void clearCouponConf() {  couponConf_ = null;
    
  }

  /**
   * Fields are written in ascending number order and defaults are skipped. For example, code=0 and
   * msg="ok" produce only the bytes 18, 2, 'o', 'k'.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (needShow_) {
      output.writeBool(3, needShow_);
    }
    if (currentTimestamp_ != 0L) {
      output.writeInt64(4, currentTimestamp_);
    }
    // Presence decides, not content, so an explicitly set empty CouponConf still writes tag 42
    // with a zero length.
    if (couponConf_ != null) {
      output.writeMessage(5, getCouponConf());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached total is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // A positive code such as 5 costs 2 bytes: one for tag 8 and one for the varint. A negative
      // code such as -1 costs 11 bytes, because int32 negatives are sign-extended to a 10-byte
      // varint.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (needShow_) {
      size += CodedOutputStream.computeBoolSize(3, needShow_);
    }
    if (currentTimestamp_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, currentTimestamp_);
    }
    if (couponConf_ != null) {
      // The size counts the tag byte, the varint length prefix and the nested message's own
      // encoded size.
      size += CodedOutputStream.computeMessageSize(5, getCouponConf());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. Malformed
    // input surfaces as InvalidProtocolBufferException, which MERGE_FROM_STREAM raises wrapped in
    // a RuntimeException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited forms first read a varint length and then parse exactly that many bytes, so
    // several messages can be read in turn from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default, so every field begins unset or zero.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.GetVipRecommendInfoRsp prototype) {
    // Starting empty and then merging means that only the prototype's non-default fields and its
    // couponConf are taken over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetVipRecommendInfoRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.GetVipRecommendInfoRsp, Builder> implements
      com.ai.marki.protobuf.GetVipRecommendInfoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetVipRecommendInfoRsp.newBuilder()
    private Builder() {
      // The builder's instance begins as the shared DEFAULT_INSTANCE. copyOnWrite replaces it with
      // a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before every mutation. Without it, a setter could change the shared
      // default or a message already returned by build.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>bool needShow = 3;</code>
     * @return The needShow.
     */
    @java.lang.Override
    public boolean getNeedShow() {
      return instance.getNeedShow();
    }
    /**
     * <code>bool needShow = 3;</code>
     * @param value The needShow to set.
     * @return This builder for chaining.
     */
    public Builder setNeedShow(boolean value) {
      copyOnWrite();
      instance.setNeedShow(value);
      return this;
    }
    /**
     * <code>bool needShow = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedShow() {
      copyOnWrite();
      instance.clearNeedShow();
      return this;
    }

    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @return The currentTimestamp.
     */
    @java.lang.Override
    public long getCurrentTimestamp() {
      return instance.getCurrentTimestamp();
    }
    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @param value The currentTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentTimestamp(long value) {
      copyOnWrite();
      instance.setCurrentTimestamp(value);
      return this;
    }
    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentTimestamp() {
      copyOnWrite();
      instance.clearCurrentTimestamp();
      return this;
    }

    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    @java.lang.Override
    public boolean hasCouponConf() {
      return instance.hasCouponConf();
    }
    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.CouponConf getCouponConf() {
      return instance.getCouponConf();
    }
    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    public Builder setCouponConf(com.ai.marki.protobuf.CouponConf value) {
      // Like every Builder mutator, this delegates to the message's private method, so the null
      // check and the presence rule for field 5 stay in one place.
      copyOnWrite();
      instance.setCouponConf(value);
      return this;
    }
    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    public Builder setCouponConf(
        com.ai.marki.protobuf.CouponConf.Builder builderForValue) {
      copyOnWrite();
      instance.setCouponConf(builderForValue);
      return this;
    }
    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    public Builder mergeCouponConf(com.ai.marki.protobuf.CouponConf value) {
      // Merging follows the message's mergeCouponConf rule: it combines with a stored non-default
      // value and otherwise replaces it.
      copyOnWrite();
      instance.mergeCouponConf(value);
      return this;
    }
    /**
     * <code>CouponConf couponConf = 5;</code>
     */
    public Builder clearCouponConf() {  copyOnWrite();
      instance.clearCouponConf();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library calls this single entry point for each operation it needs, and cases that only
    // break fall through to return DEFAULT_INSTANCE at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.GetVipRecommendInfoRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because no field holds a list or map; every field is a
        // scalar, a String or a message reference.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.GetVipRecommendInfoRsp other = (com.ai.marki.protobuf.GetVipRecommendInfoRsp) arg1;
        // For each scalar, the visitor gets both sides' values and flags showing whether each
        // differs from its default, so it can decide which value to keep.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        needShow_ = visitor.visitBoolean(needShow_, needShow_,
            other.needShow_, other.needShow_);
        currentTimestamp_ = visitor.visitLong(currentTimestamp_ != 0L, currentTimestamp_,
            other.currentTimestamp_ != 0L, other.currentTimestamp_);
        // For couponConf, null on either side means absent.
        couponConf_ = visitor.visitMessage(couponConf_, other.couponConf_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // The loop reads one tag at a time and stores the value in the matching field. When a
          // field number repeats, the later occurrence overwrites scalars.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends parsing normally.
              case 0:
                done = true;
                break;
              // A tag is the field number shifted left by three bits, combined with the wire type.
              // 8 is 1<<3 with varint type 0; 24 and 32 are fields 3 and 4 the same way.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              // 18 is 2<<3 with wire type 2, which is length-delimited, as strings are.
              case 18: {
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                needShow_ = input.readBool();
                break;
              }
              case 32: {
                currentTimestamp_ = input.readInt64();
                break;
              }
              // 42 is 5<<3 with wire type 2, the length-delimited nested message.
              case 42: {
                // Merge into an already present couponConf instead of replacing it
                com.ai.marki.protobuf.CouponConf.Builder subBuilder = null;
                if (couponConf_ != null) {
                  subBuilder = couponConf_.toBuilder();
                }
                // The new occurrence is parsed on its own first and, if a value was already
                // stored, then merged into a builder made from that value. As a result, two
                // occurrences of field 5 combine instead of the second replacing the first.
                couponConf_ = input.readMessage(com.ai.marki.protobuf.CouponConf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(couponConf_);
                  couponConf_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown fields are skipped so that input written with extra fields still parses.
                // skipField returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped, so a
          // caller can inspect whatever was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are converted into InvalidProtocolBufferException, so callers see the
          // same exception type in both failure paths.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second check inside the lock stops two threads from each creating and publishing a
        // parser.
        com.google.protobuf.Parser<com.ai.marki.protobuf.GetVipRecommendInfoRsp> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.GetVipRecommendInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetVipRecommendInfoRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any operation not handled above fails loudly rather than returning a misleading value.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final com.ai.marki.protobuf.GetVipRecommendInfoRsp DEFAULT_INSTANCE;
  static {
    // The default instance goes through the private constructor, so its msg is "", its numbers are
    // zero and its couponConf is null. clearMsg and newBuilder depend on exactly these values.
    DEFAULT_INSTANCE = new GetVipRecommendInfoRsp();
    // It is frozen before it is published, since every builder and parse starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetVipRecommendInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the lock-free first read in GET_PARSER see a fully built parser.
   */
  private static volatile com.google.protobuf.Parser<GetVipRecommendInfoRsp> PARSER;

  public static com.google.protobuf.Parser<GetVipRecommendInfoRsp> parser() {
    // This returns the same lazily created parser as the GET_PARSER case, by way of the default
    // instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
