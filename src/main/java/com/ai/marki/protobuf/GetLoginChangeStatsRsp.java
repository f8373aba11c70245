/*
 * Defines an immutable protobuf-lite response message that carries an int32 result code, a text
 * message, a repeated list of LoginChangeStats entries, a more-data flag and a string cursor for
 * the next query. Reads go through public getters. Changes go only through the nested Builder,
 * which copies the wrapped instance on write and then calls the private setters. Serialization
 * (writeTo, getSerializedSize) skips fields at their default value. Parsing, merging, freezing and
 * parser creation are all dispatched through dynamicMethod, with a frozen DEFAULT_INSTANCE as the
 * shared prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

public final class GetLoginChangeStatsRsp
    extends GeneratedMessageLite<GetLoginChangeStatsRsp, GetLoginChangeStatsRsp.Builder>
    implements GetLoginChangeStatsRspOrBuilder {
  /**
   * Strings start as "" and the list as the shared immutable empty list, so no getter returns null
   * and writeTo can call isEmpty without a null check.
   */
  private GetLoginChangeStatsRsp() {
    msg_ = "";
    statsList_ = emptyProtobufList();
    nextIndex_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    // Resetting to 0 makes writeTo and getSerializedSize omit field 1, so a cleared code
    // serializes exactly like one that was never set.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes msg_ to a new UTF-8 ByteString on every call; nothing is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Rejecting null keeps msg_ non-null, which writeTo, getSerializedSize and the merge visit
    // rely on when they call isEmpty.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is "", so clearing is the same as setting the empty string, and
    // the field is then not written.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws here, before the assignment, so msg_ keeps its old value when the check
    // fails.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int STATSLIST_FIELD_NUMBER = 3;
  /**
   * Holds either the shared immutable empty list or a list that was frozen by MAKE_IMMUTABLE, so
   * every mutator first calls ensureStatsListIsMutable.
   */
  private Internal.ProtobufList<LoginChangeStats> statsList_;
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  public java.util.List<LoginChangeStats> getStatsListList() {
    // Returns the internal list itself, with no copy. Once the message is frozen, the list rejects
    // modification.
    return statsList_;
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  public java.util.List<? extends LoginChangeStatsOrBuilder>
      getStatsListOrBuilderList() {
    return statsList_;
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  public int getStatsListCount() {
    return statsList_.size();
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  public LoginChangeStats getStatsList(int index) {
    return statsList_.get(index);
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  public LoginChangeStatsOrBuilder getStatsListOrBuilder(
      int index) {
    return statsList_.get(index);
  }
  private void ensureStatsListIsMutable() {
    // Copy on first write: a list that cannot be modified, such as the shared empty list or a
    // frozen one, is replaced by a mutable copy before any set, add or remove.
    if (!statsList_.isModifiable()) {
      statsList_ =
          GeneratedMessageLite.mutableCopy(statsList_);
     }
  }

  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void setStatsList(
      int index, LoginChangeStats value) {
    Objects.requireNonNull(value);
    ensureStatsListIsMutable();
    // Index must be within 0..size-1. Any other index fails inside the list's set.
    statsList_.set(index, value);
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void setStatsList(
      int index, LoginChangeStats.Builder builderForValue) {
    ensureStatsListIsMutable();
    // Unlike the value overload, this one has no explicit null check. The builder is built at call
    // time, so later changes to builderForValue do not reach the list.
    statsList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void addStatsList(LoginChangeStats value) {
    Objects.requireNonNull(value);
    ensureStatsListIsMutable();
    statsList_.add(value);
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void addStatsList(
      int index, LoginChangeStats value) {
    Objects.requireNonNull(value);
    ensureStatsListIsMutable();
    // Insert position may be 0..size inclusive. Elements at and after index shift up by one.
    statsList_.add(index, value);
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void addStatsList(
      LoginChangeStats.Builder builderForValue) {
    ensureStatsListIsMutable();
    statsList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void addStatsList(
      int index, LoginChangeStats.Builder builderForValue) {
    ensureStatsListIsMutable();
    statsList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void addAllStatsList(
      Iterable<? extends LoginChangeStats> values) {
    ensureStatsListIsMutable();
    // Appends the elements in iteration order after any existing entries.
    AbstractMessageLite.addAll(
        values, statsList_);
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void clearStatsList() {
    // Swaps in the shared empty list instead of clearing in place, so a list object handed out
    // earlier is not changed.
    statsList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  private void removeStatsList(int index) {
    ensureStatsListIsMutable();
    statsList_.remove(index);
  }

  public static final int HASMORE_FIELD_NUMBER = 4;
  private boolean hasMore_;
  /**
   * <pre>
   * 是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <pre>
   * 是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  private void setHasMore(boolean value) {
    
    hasMore_ = value;
  }
  /**
   * <pre>
   * 是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  private void clearHasMore() {
    
    // False is the proto3 default, so a cleared flag is not written by writeTo.
    hasMore_ = false;
  }

  public static final int NEXTINDEX_FIELD_NUMBER = 5;
  private String nextIndex_;
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  public String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  public ByteString
      getNextIndexBytes() {
    // Like getMsgBytes, this makes a fresh UTF-8 ByteString on every call.
    return ByteString.copyFromUtf8(nextIndex_);
  }
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  private void setNextIndex(
      String value) {
    Objects.requireNonNull(value);
    
    nextIndex_ = value;
  }
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  private void clearNextIndex() {
    
    // Resets to the default instance's "", which writeTo treats as absent.
    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  private void setNextIndexBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Validation comes before the assignment, so invalid UTF-8 leaves nextIndex_ unchanged.
    checkByteStringIsUtf8(value);
    
    nextIndex_ = value.toStringUtf8();
  }

  /**
   * Fields are written in ascending field-number order, and any field at its default (0, "", false
   * or an empty list) is skipped.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < statsList_.size(); i++) {
      // Each list entry is written as a separate length-delimited record with tag 3, so a list of
      // three entries produces three field-3 records.
      output.writeMessage(3, statsList_.get(i));
    }
    if (hasMore_) {
      output.writeBool(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      output.writeString(5, getNextIndex());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet
    int size = memoizedSerializedSize;
    // memoizedSerializedSize caches the first computed size. Later calls return it without walking
    // the fields again.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (code_ != 0) {
      // Tag byte plus varint. For example, code 1 takes 2 bytes, while code -1 is sign-extended to
      // a 10-byte varint and takes 11 bytes.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < statsList_.size(); i++) {
      // Each entry adds its tag, its varint length prefix and its own serialized size.
      size += CodedOutputStream.computeMessageSize(3, statsList_.get(i));
    }
    if (hasMore_) {
      // A true flag costs 2 bytes: one tag byte and one value byte.
      size += CodedOutputStream.computeBoolSize(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getNextIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands the input to GeneratedMessageLite with DEFAULT_INSTANCE as the
   * prototype, and that path reaches dynamicMethod's MERGE_FROM_STREAM case.
   */
  public static GetLoginChangeStatsRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeStatsRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeStatsRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeStatsRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeStatsRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeStatsRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLoginChangeStatsRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form reads a varint length before the message bytes, which lets several
    // messages share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeStatsRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLoginChangeStatsRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeStatsRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default instance. The Builder copies it on the first mutation, so the
    // default is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLoginChangeStatsRsp prototype) {
    // Merges prototype into a fresh builder: non-default scalars and strings are taken from
    // prototype, and its list entries are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

   /**
   * Protobuf type {@code GetLoginChangeStatsRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetLoginChangeStatsRsp, Builder> implements
      GetLoginChangeStatsRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetLoginChangeStatsRsp.newBuilder()
    private Builder() {
      // Every mutating Builder method calls copyOnWrite before delegating to the instance's
      // private setter, so an instance returned by an earlier build is not altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before the setter. Without it, the set would write into an instance
      // that may already be shared.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public java.util.List<LoginChangeStats> getStatsListList() {
      // Wrapped in an unmodifiable view so callers cannot change the list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getStatsListList());
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    @Override
    public int getStatsListCount() {
      return instance.getStatsListCount();
    }/**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    @Override
    public LoginChangeStats getStatsList(int index) {
      return instance.getStatsList(index);
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder setStatsList(
        int index, LoginChangeStats value) {
      copyOnWrite();
      instance.setStatsList(index, value);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder setStatsList(
        int index, LoginChangeStats.Builder builderForValue) {
      copyOnWrite();
      instance.setStatsList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder addStatsList(LoginChangeStats value) {
      copyOnWrite();
      instance.addStatsList(value);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder addStatsList(
        int index, LoginChangeStats value) {
      copyOnWrite();
      instance.addStatsList(index, value);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder addStatsList(
        LoginChangeStats.Builder builderForValue) {
      copyOnWrite();
      instance.addStatsList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder addStatsList(
        int index, LoginChangeStats.Builder builderForValue) {
      copyOnWrite();
      instance.addStatsList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder addAllStatsList(
        Iterable<? extends LoginChangeStats> values) {
      copyOnWrite();
      instance.addAllStatsList(values);
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder clearStatsList() {
      copyOnWrite();
      // Replaces the list with the empty one on the builder's own copy, leaving any instance
      // already built unchanged.
      instance.clearStatsList();
      return this;
    }
    /**
     * <pre>
     * 上下线状态变更信息列表
     * </pre>
     *
     * <code>repeated .LoginChangeStats statsList = 3;</code>
     */
    public Builder removeStatsList(int index) {
      copyOnWrite();
      instance.removeStatsList(index);
      return this;
    }

    /**
     * <pre>
     * 是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    @Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    /**
     * <pre>
     * 是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    public Builder setHasMore(boolean value) {
      copyOnWrite();
      instance.setHasMore(value);
      return this;
    }
    /**
     * <pre>
     * 是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }

    /**
     * <pre>
     * 下次查询起始指针
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     */
    @Override
    public String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <pre>
     * 下次查询起始指针
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     */
    @Override
    public ByteString
        getNextIndexBytes() {
      return instance.getNextIndexBytes();
    }
    /**
     * <pre>
     * 下次查询起始指针
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     */
    public Builder setNextIndex(
        String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <pre>
     * 下次查询起始指针
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     */
    public Builder clearNextIndex() {
      copyOnWrite();
      instance.clearNextIndex();
      return this;
    }
    /**
     * <pre>
     * 下次查询起始指针
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     */
    public Builder setNextIndexBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNextIndexBytes(value);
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
        return new GetLoginChangeStatsRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because strings and primitives are already immutable.
        // DEFAULT_INSTANCE relies on this step too.
        statsList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetLoginChangeStatsRsp other = (GetLoginChangeStatsRsp) arg1;
        // Each scalar is passed with a "has a value" flag equal to not-default. On a merge,
        // other's non-zero code replaces this one and a zero code leaves it alone.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // For a merge visit, other's entries are appended to this list.
        statsList_= visitor.visitList(statsList_, other.statsList_);
        // The flag doubles as its own presence marker, so a false hasMore in other never
        // overwrites a true one here.
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
          other.hasMore_, other.hasMore_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
      !other.nextIndex_.isEmpty(), other.nextIndex_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          // On a merge, presence bits are combined with OR.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type. For example, field 3, length-delimited
            // (type 2), gives 3*8+2 = 26.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, and
                // that also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = field 1, varint: the result code.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // 18 = field 2, length-delimited. Invalid UTF-8 throws and the field is left
                // unset.
                String s = input.readStringRequireUtf8();
                
                msg_ = s;
                break;
              }
              case 26: {
                // The list may still be the shared empty list, so it is copied before the first
                // add.
                if (!statsList_.isModifiable()) {
                  statsList_ =
                      GeneratedMessageLite.mutableCopy(statsList_);
                }
                statsList_.add(
                    input.readMessage(LoginChangeStats.parser(), extensionRegistry));
                break;
              }
              case 32: {

                // 32 = field 4, varint read as a boolean.
                hasMore_ = input.readBool();
                break;
              }
              case 42: {
                // 42 = field 5, length-delimited, validated as UTF-8.
                String s = input.readStringRequireUtf8();
                
                nextIndex_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped. The
            // partly filled message is attached as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no break or return, so once its loop ends, control falls through
      // here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser lazily, once, even when
        // several threads call this at the same time.
        if (PARSER == null) {    synchronized (GetLoginChangeStatsRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value that no case above handles.
    throw new UnsupportedOperationException();
  }


  private static final GetLoginChangeStatsRsp DEFAULT_INSTANCE;
  static {
    // Built through the private constructor, so all fields hold their defaults.
    DEFAULT_INSTANCE = new GetLoginChangeStatsRsp();
    // Freezing the list makes the shared prototype safe to hand to every parse, newBuilder and
    // clear call.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLoginChangeStatsRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser published inside the synchronized block is seen fully built by threads
   * that skip the lock.
   */
  private static volatile Parser<GetLoginChangeStatsRsp> PARSER;

  public static Parser<GetLoginChangeStatsRsp> parser() {
    // Goes through getParserForType, which ends up in the GET_PARSER case and returns the lazily
    // created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
