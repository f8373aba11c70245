/*
 * Holds a user's VIP record as a protobuf-lite message with six scalar fields: UID as int64,
 * status, expireTime, subscribe and vipStatus as int32, and vipType stored as a raw enum number.
 * Callers get only getters; values change through Builder, whose setters call copyOnWrite and then
 * the private setters on its wrapped instance. Parsing goes from the static parseFrom overloads
 * through GeneratedMessageLite into the MERGE_FROM_STREAM case of dynamicMethod, which fills an
 * instance tag by tag. Writing goes through writeTo, which, like getSerializedSize, omits any
 * field that still holds its default, so an all-default message encodes to zero bytes.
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

public final  class UserVIPInfo extends
    GeneratedMessageLite<
        UserVIPInfo, UserVIPInfo.Builder> implements
    UserVIPInfoOrBuilder {
  /**
   * All fields start at Java's zero defaults, which every shown serialize and visit check treats
   * as unset.
   */
  private UserVIPInfo() {
  }
  /**
   * Each field number is combined with wire type 0 (varint) to form the tag that MERGE_FROM_STREAM
   * switches on, as in (1 << 3) | 0 = 8 for UID.
   */
  public static final int UID_FIELD_NUMBER = 1;
  private long uID_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 UID = 1;</code>
   */
  public long getUID() {
    return uID_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 UID = 1;</code>
   */
  private void setUID(long value) {
    
    uID_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 UID = 1;</code>
   */
  private void clearUID() {
    
    // Resetting to zero makes writeTo and getSerializedSize drop the field again.
    uID_ = 0L;
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <pre>
   *VIP状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   *VIP状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   *VIP状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int EXPIRETIME_FIELD_NUMBER = 3;
  /**
   * Stored as a signed 32-bit int, so a negative value encodes as a sign-extended 10-byte varint.
   */
  private int expireTime_;
  /**
   * <pre>
   *到期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 3;</code>
   */
  public int getExpireTime() {
    return expireTime_;
  }
  /**
   * <pre>
   *到期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 3;</code>
   */
  private void setExpireTime(int value) {
    
    expireTime_ = value;
  }
  /**
   * <pre>
   *到期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 3;</code>
   */
  private void clearExpireTime() {
    
    expireTime_ = 0;
  }

  public static final int VIPTYPE_FIELD_NUMBER = 4;
  /**
   * Kept as the wire number rather than the enum so that numbers unknown to UserVIPType survive a
   * parse and re-serialize.
   */
  private int vipType_;
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  public int getVipTypeValue() {
    return vipType_;
  }
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  public UserVIPType getVipType() {
    // forNumber yields null for a number UserVIPType does not define, which is mapped to
    // UNRECOGNIZED; getVipTypeValue still returns the raw stored number.
    UserVIPType result = UserVIPType.forNumber(vipType_);
    return result == null ? UserVIPType.UNRECOGNIZED : result;
  }
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  private void setVipTypeValue(int value) {
      // Stores any int without checking it against UserVIPType.
      vipType_ = value;
  }
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  private void setVipType(UserVIPType value) {
    // A null enum is refused here because it has no number to store.
    if (value == null) {
    throw new NullPointerException();
  }
  
    vipType_ = value.getNumber();
  }
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  private void clearVipType() {
    
    vipType_ = 0;
  }

  public static final int SUBSCRIBE_FIELD_NUMBER = 5;
  private int subscribe_;
  /**
   * <pre>
   *是否订阅
   * </pre>
   *
   * <code>int32 subscribe = 5;</code>
   */
  public int getSubscribe() {
    return subscribe_;
  }
  /**
   * <pre>
   *是否订阅
   * </pre>
   *
   * <code>int32 subscribe = 5;</code>
   */
  private void setSubscribe(int value) {
    
    subscribe_ = value;
  }
  /**
   * <pre>
   *是否订阅
   * </pre>
   *
   * <code>int32 subscribe = 5;</code>
   */
  private void clearSubscribe() {
    
    subscribe_ = 0;
  }

  public static final int VIPSTATUS_FIELD_NUMBER = 6;
  private int vipStatus_;
  /**
   * <pre>
   *用户VIP状态
   * </pre>
   *
   * <code>int32 vipStatus = 6;</code>
   */
  public int getVipStatus() {
    return vipStatus_;
  }
  /**
   * <pre>
   *用户VIP状态
   * </pre>
   *
   * <code>int32 vipStatus = 6;</code>
   */
  private void setVipStatus(int value) {
    
    vipStatus_ = value;
  }
  /**
   * <pre>
   *用户VIP状态
   * </pre>
   *
   * <code>int32 vipStatus = 6;</code>
   */
  private void clearVipStatus() {
    
    vipStatus_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-default; for example UID 5 with
    // all else zero writes just tag 8 and the byte 5.
    if (uID_ != 0L) {
      output.writeInt64(1, uID_);
    }
    if (status_ != 0) {
      output.writeInt32(2, status_);
    }
    if (expireTime_ != 0) {
      output.writeInt32(3, expireTime_);
    }
    // Here the default is ORDINAY's number rather than a literal zero.
    if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
      output.writeEnum(4, vipType_);
    }
    if (subscribe_ != 0) {
      output.writeInt32(5, subscribe_);
    }
    if (vipStatus_ != 0) {
      output.writeInt32(6, vipStatus_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The first computed size is cached in memoizedSerializedSize, with -1 meaning not yet
    // computed, so fields must not change once a size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each term counts the tag plus the value; UID 5 alone gives computeInt64Size(1, 5) = 1 tag
    // byte + 1 value byte = 2.
    size = 0;
    if (uID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, uID_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, status_);
    }
    if (expireTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, expireTime_);
    }
    // Uses the same ORDINAY test as writeTo so the computed size matches the bytes written.
    if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, vipType_);
    }
    if (subscribe_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, subscribe_);
    }
    if (vipStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, vipStatus_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UserVIPInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parse overload uses DEFAULT_INSTANCE as the template from which the library creates
    // and fills a new instance.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserVIPInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserVIPInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserVIPInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserVIPInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserVIPInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * share one stream.
   */
  public static UserVIPInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserVIPInfo parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserVIPInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserVIPInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default; the builder's first change makes its own copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserVIPInfo prototype) {
    // Merges through the VISIT case, so only the prototype's non-zero fields replace the builder's
    // zero defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clear calls copyOnWrite first, so a message already returned from this
   * builder is not changed by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserVIPInfo, Builder> implements
      UserVIPInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.UserVIPInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 UID = 1;</code>
     */
    @Override
    public long getUID() {
      return instance.getUID();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 UID = 1;</code>
     */
    public Builder setUID(long value) {
      copyOnWrite();
      instance.setUID(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 UID = 1;</code>
     */
    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
      return this;
    }

    /**
     * <pre>
     *VIP状态
     * </pre>
     *
     * <code>int32 status = 2;</code>
     */
    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *VIP状态
     * </pre>
     *
     * <code>int32 status = 2;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *VIP状态
     * </pre>
     *
     * <code>int32 status = 2;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *到期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 3;</code>
     */
    @Override
    public int getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <pre>
     *到期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 3;</code>
     */
    public Builder setExpireTime(int value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <pre>
     *到期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 3;</code>
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
      return this;
    }

    /**
     * <code>UserVIPType vipType = 4;</code>
     */
    @Override
    public int getVipTypeValue() {
      return instance.getVipTypeValue();
    }
    /**
     * <code>UserVIPType vipType = 4;</code>
     */
    @Override
    public UserVIPType getVipType() {
      return instance.getVipType();
    }
    /**
     * <code>UserVIPType vipType = 4;</code>
     */
    public Builder setVipTypeValue(int value) {
      // Accepts any number, including ones UserVIPType lacks; getVipType then reports
      // UNRECOGNIZED.
      copyOnWrite();
      instance.setVipTypeValue(value);
      return this;
    }
    /**
     * <code>UserVIPType vipType = 4;</code>
     */
    public Builder setVipType(UserVIPType value) {
      // copyOnWrite runs before the null check in the instance setter, so a null still throws
      // NullPointerException after the copy.
      copyOnWrite();
      instance.setVipType(value);
      return this;
    }
    /**
     * <code>UserVIPType vipType = 4;</code>
     */
    public Builder clearVipType() {
      copyOnWrite();
      instance.clearVipType();
      return this;
    }

    /**
     * <pre>
     *是否订阅
     * </pre>
     *
     * <code>int32 subscribe = 5;</code>
     */
    @Override
    public int getSubscribe() {
      return instance.getSubscribe();
    }
    /**
     * <pre>
     *是否订阅
     * </pre>
     *
     * <code>int32 subscribe = 5;</code>
     */
    public Builder setSubscribe(int value) {
      copyOnWrite();
      instance.setSubscribe(value);
      return this;
    }
    /**
     * <pre>
     *是否订阅
     * </pre>
     *
     * <code>int32 subscribe = 5;</code>
     */
    public Builder clearSubscribe() {
      copyOnWrite();
      instance.clearSubscribe();
      return this;
    }

    /**
     * <pre>
     *用户VIP状态
     * </pre>
     *
     * <code>int32 vipStatus = 6;</code>
     */
    @Override
    public int getVipStatus() {
      return instance.getVipStatus();
    }
    /**
     * <pre>
     *用户VIP状态
     * </pre>
     *
     * <code>int32 vipStatus = 6;</code>
     */
    public Builder setVipStatus(int value) {
      copyOnWrite();
      instance.setVipStatus(value);
      return this;
    }
    /**
     * <pre>
     *用户VIP状态
     * </pre>
     *
     * <code>int32 vipStatus = 6;</code>
     */
    public Builder clearVipStatus() {
      copyOnWrite();
      instance.clearVipStatus();
      return this;
    }

  }
  /**
   * Single entry point the protobuf-lite runtime calls for creation, merge, parse and parser
   * lookup, chosen by the MethodToInvoke value.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserVIPInfo();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized; nothing is checked because no field is
        // required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are primitives, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserVIPInfo other = (UserVIPInfo) arg1;
        // Each field is passed with a flag that is true when it is non-zero, so the visitor treats
        // zero as unset; when merging, a zero in other leaves this field as it is.
        uID_ = visitor.visitLong(uID_ != 0L, uID_,
            other.uID_ != 0L, other.uID_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        expireTime_ = visitor.visitInt(expireTime_ != 0, expireTime_,
            other.expireTime_ != 0, other.expireTime_);
        // Unlike writeTo, this test compares vipType_ with the literal 0 rather than ORDINAY's
        // number.
        vipType_ = visitor.visitInt(vipType_ != 0, vipType_,
            other.vipType_ != 0, other.vipType_);
        subscribe_ = visitor.visitInt(subscribe_ != 0, subscribe_,
            other.subscribe_ != 0, other.subscribe_);
        vipStatus_ = visitor.visitInt(vipStatus_ != 0, vipStatus_,
            other.vipStatus_ != 0, other.vipStatus_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Loops until readTag returns 0 at end of input or an unknown field cannot be skipped.
          while (!done) {
            // A field repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                uID_ = input.readInt64();
                break;
              }
              case 16: {
                status_ = input.readInt32();
                break;
              }
              case 24: {
                expireTime_ = input.readInt32();
                break;
              }
              case 32: {
                // readEnum returns the raw number without checking it, so unknown enum values are
                // kept.
                vipType_ = input.readEnum();
                break;
              }
              case 40: {
                subscribe_ = input.readInt32();
                break;
              }
              case 48: {
                vipStatus_ = input.readInt32();
                break;
              }
              default: {
                // unknown fields are skipped; stop when they cannot be
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped unchecked with this message attached, so a caller can still reach the fields
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException so callers see a
          // single exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached by falling through after a successful merge; the merged data is in this
        // instance, and the return value is only DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field, so at most one parser is published
        // and later reads need no lock.
        com.google.protobuf.Parser<UserVIPInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserVIPInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserVIPInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared template for parsing, for newBuilder, and as the value for GET_DEFAULT_INSTANCE.
   */
  private static final UserVIPInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserVIPInfo();
    // Frozen before any use so the shared instance can be handed out freely.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserVIPInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserVIPInfo> PARSER;

  public static com.google.protobuf.Parser<UserVIPInfo> parser() {
    // Goes through GET_PARSER in dynamicMethod, which creates PARSER on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
