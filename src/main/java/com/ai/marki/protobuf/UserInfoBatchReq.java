/*
 * Defines a protobuf lite request message with three fields: an optional nested UserId message, a
 * repeated list of 64-bit ids, and a boolean flag. The message's own setters are private, so
 * callers change values only through the nested Builder, which calls copyOnWrite and then the
 * matching private setter on its working instance. writeTo and getSerializedSize encode the
 * fields, and the parseFrom overloads decode bytes through the GET_PARSER and MERGE_FROM_STREAM
 * cases of dynamicMethod. One immutable DEFAULT_INSTANCE seeds every builder and parser and is
 * returned for an unset UserId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * <pre>
 * 批量拉对用户信息的请求
 * </pre>
 */
public  final class UserInfoBatchReq extends
        GeneratedMessageLite<UserInfoBatchReq, UserInfoBatchReq.Builder> implements
        UserInfoBatchReqOrBuilder {
  private UserInfoBatchReq() {
    // Starts with the shared empty long list, which cannot be modified, so every write path must
    // first call ensureUIdIsMutable or make a mutable copy.
    uId_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USERID_FIELD_NUMBER = 1;
  private UserId userId_;
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  public boolean hasUserId() {
    // Presence is tracked by null alone, so a UserId that was explicitly set, even to an empty
    // UserId, still reports true.
    return userId_ != null;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  public UserId getUserId() {
    // Never returns null; an unset field reads as the UserId default instance, so hasUserId is the
    // only way to tell unset from empty.
    return userId_ == null ? UserId.getDefaultInstance() : userId_;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  private void setUserId(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userId_ = value;

  }
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  private void setUserId(
      UserId.Builder builderForValue) {
    // The builder is built at this point, so later edits to that builder do not reach this
    // message.
    userId_ = builderForValue.build();

  }
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  private void mergeUserId(UserId value) {
    // Merges field by field only when a real, non-default value is already held; otherwise the
    // incoming value simply replaces it, so merging into an unset field equals setting it.
    if (userId_ != null &&
        userId_ != UserId.getDefaultInstance()) {
      userId_ =
        UserId.newBuilder(userId_).mergeFrom(value).buildPartial();
    } else {
      userId_ = value;
    }

  }
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  private void clearUserId() {  userId_ = null;

  }

  public static final int UID_FIELD_NUMBER = 2;
  private Internal.LongList uId_;
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  public java.util.List<Long>
      getUIdList() {
    return uId_;
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  public int getUIdCount() {
    return uId_.size();
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  public long getUId(int index) {
    return uId_.getLong(index);
  }
  /**
   * Copies the list before the first write, because it may be the shared empty list or a list
   * frozen by MAKE_IMMUTABLE.
   */
  private void ensureUIdIsMutable() {
    if (!uId_.isModifiable()) {
      uId_ =
          GeneratedMessageLite.mutableCopy(uId_);
     }
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  private void setUId(
      int index, long value) {
    ensureUIdIsMutable();
    uId_.setLong(index, value);
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  private void addUId(long value) {
    ensureUIdIsMutable();
    uId_.addLong(value);
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  private void addAllUId(
      Iterable<? extends Long> values) {
    ensureUIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uId_);
  }
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  private void clearUId() {
    // Swaps in the shared empty list rather than clearing in place, since the current list may be
    // immutable.
    uId_ = emptyLongList();
  }

  public static final int BMAPRETURN_FIELD_NUMBER = 3;
  private boolean bMapReturn_;
  /**
   * <pre>
   *结果以map形式返回
   * </pre>
   */
  public boolean getBMapReturn() {
    return bMapReturn_;
  }
  /**
   * <pre>
   *结果以map形式返回
   * </pre>
   */
  private void setBMapReturn(boolean value) {

    bMapReturn_ = value;
  }
  /**
   * <pre>
   *结果以map形式返回
   * </pre>
   */
  private void clearBMapReturn() {

    bMapReturn_ = false;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Runs the size pass first so sizes are memoized, including the nested UserId size that
    // writeMessage needs for its length prefix.
    getSerializedSize();
    if (userId_ != null) {
      output.writeMessage(1, getUserId());
    }
    // Ids are always written unpacked, one tag per element, even though the parser also accepts
    // the packed form.
    for (int i = 0; i < uId_.size(); i++) {
      output.writeInt64(2, uId_.getLong(i));
    }
    // A false flag is left off the wire, so a decoder sees the same value as the default.
    if (bMapReturn_ != false) {
      output.writeBool(3, bMapReturn_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means not yet computed; once computed the size is reused, relying on builders
    // working on copies rather than on this instance.
    if (size != -1) return size;

    size = 0;
    if (userId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUserId());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < uId_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(uId_.getLong(i));
      }
      size += dataSize;
      // Adds one tag byte per id because the unpacked tag for field 2 is 16, which fits in a
      // single varint byte; for ids 1 and 300 the total is 1 + 2 data bytes plus 2 tag bytes,
      // giving 5.
      size += 1 * getUIdList().size();
    }
    if (bMapReturn_ != false) {
      // Field 3 with a boolean always costs two bytes: the tag 24 and the value.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, bMapReturn_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to the library helper, which obtains the parser
   * from it and decodes the given source.
   */
  public static UserInfoBatchReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserInfoBatchReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoBatchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserInfoBatchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoBatchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfoBatchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfoBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfoBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder begins from the default instance, so all fields start unset, empty or false.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserInfoBatchReq prototype) {
    // Copies the prototype's fields into a fresh builder by merging, so later builder edits leave
    // the prototype untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 批量拉对用户信息的请求
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserInfoBatchReq, Builder> implements
      UserInfoBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.UserInfoBatchReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public UserId getUserId() {
      return instance.getUserId();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public Builder setUserId(UserId value) {
      // copyOnWrite runs before every change so that a message already returned by build is not
      // altered by later builder calls.
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public Builder setUserId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public Builder mergeUserId(UserId value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public java.util.List<Long>
        getUIdList() {
      // Wraps the list so callers cannot change it directly; ids must be changed through setUId,
      // addUId, addAllUId or clearUId so copyOnWrite runs.
      return java.util.Collections.unmodifiableList(
          instance.getUIdList());
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public int getUIdCount() {
      return instance.getUIdCount();
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public long getUId(int index) {
      return instance.getUId(index);
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public Builder setUId(
        int index, long value) {
      copyOnWrite();
      // The index must already exist in the list; this replaces an element and does not append.
      instance.setUId(index, value);
      return this;
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public Builder addUId(long value) {
      copyOnWrite();
      instance.addUId(value);
      return this;
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public Builder addAllUId(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllUId(values);
      return this;
    }
    /**
     * <pre>
     *需要拿到用户信息的所有用户
     * </pre>
     */
    public Builder clearUId() {
      copyOnWrite();
      instance.clearUId();
      return this;
    }

    /**
     * <pre>
     *结果以map形式返回
     * </pre>
     */
    public boolean getBMapReturn() {
      return instance.getBMapReturn();
    }
    /**
     * <pre>
     *结果以map形式返回
     * </pre>
     */
    public Builder setBMapReturn(boolean value) {
      copyOnWrite();
      instance.setBMapReturn(value);
      return this;
    }
    /**
     * <pre>
     *结果以map形式返回
     * </pre>
     */
    public Builder clearBMapReturn() {
      copyOnWrite();
      instance.clearBMapReturn();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches the operations the lite runtime asks of this type; any operation without a case
    // ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfoBatchReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the id list so it cannot be changed afterwards; the nested message and the
        // boolean need no action here.
        uId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserInfoBatchReq other = (UserInfoBatchReq) arg1;
        userId_ = visitor.visitMessage(userId_, other.userId_);
        uId_= visitor.visitLongList(uId_, other.uId_);
        // The flag is passed twice per side because presence for it is the value itself, with
        // false counting as unset.
        bMapReturn_ = visitor.visitBoolean(bMapReturn_, bMapReturn_, other.bMapReturn_, other.bMapReturn_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
        boolean done = false;
        while (!done) {
          try {
            // Tags combine field number and wire type as number times 8 plus type: field 1 as a
            // message gives 10, field 2 as a varint 16, field 2 packed 18, and field 3 as a varint
            // 24.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returning false, as at an
                // end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                if (userId_ != null) {
                  subBuilder = userId_.toBuilder();
                }
                userId_ = input.readMessage(UserId.parser(), extensionRegistry);
                // When field 1 appears more than once, the new value is merged into the earlier
                // one instead of replacing it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userId_);
                  userId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {
                if (!uId_.isModifiable()) {
                  uId_ =
                      GeneratedMessageLite.mutableCopy(uId_);
                }
                uId_.addLong(input.readInt64());
                break;
              }
              case 18: {
                // packed encoding
                int length = input.readRawVarint32();
                // Limits reading to the packed run so the loop ends exactly at its end; the old
                // limit is restored afterwards.
                int limit = input.pushLimit(length);
                // Copies only when the run actually has bytes, so an empty packed run leaves the
                // shared list untouched.
                if (!uId_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  uId_ =
                      GeneratedMessageLite.mutableCopy(uId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  uId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 24: {

                bMapReturn_ = input.readBool();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps parse errors in a RuntimeException with the partly merged message attached,
            // because dynamicMethod cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are first turned into a protobuf parse exception so both failure
            // kinds reach the caller in the same form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the stream loop ends, control falls into this case, so a stream merge also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER field makes all threads share one
        // parser, created on first request.
        if (PARSER == null) {    synchronized (UserInfoBatchReq.class) {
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


  private static final UserInfoBatchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserInfoBatchReq();
    // Freezes the default instance through the MAKE_IMMUTABLE case so it can be shared safely
    // across builders and parsers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserInfoBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfoBatchReq> PARSER;

  public static com.google.protobuf.Parser<UserInfoBatchReq> parser() {
    // Reaches the lazily created PARSER through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
