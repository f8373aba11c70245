/*
 * Holds a protocol buffers lite response made of an int32 code, a string msg, a repeated list of
 * TeamAnnouncementInfo entries, an int64 nextID and two booleans, and converts it to and from the
 * wire format. Each static parseFrom variant hands DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod with NEW_MUTABLE_INSTANCE and then MERGE_FROM_STREAM to decode tags into a fresh
 * object. writeTo and getSerializedSize walk the fields in number order and skip default values.
 * The private setters are reached only through Builder, which calls copyOnWrite before each
 * change.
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

/**
 * A finished instance is treated as read-only: every mutator is private, so callers change values
 * only by going through Builder and calling build().
 */
public final class TeamAnnouncementRsp extends
        GeneratedMessageLite<TeamAnnouncementRsp, TeamAnnouncementRsp.Builder> implements
        TeamAnnouncementRspOrBuilder {
  /**
   * Starting msg_ at the empty string and list_ at the shared empty list means no getter ever
   * returns null, and writeTo can call msg_.isEmpty() without a null check.
   */
  private TeamAnnouncementRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  /**
   * Nothing in this class sets a bit here; the VISIT branch only ORs in the other message's bits
   * during a merge.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the proto3 default, so a code of 0 is never written and reads back as 0.
   */
  private int code_;
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {

    code_ = value;
  }
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {

    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // A new UTF-8 ByteString is encoded from msg_ on every call, so callers that need it
    // repeatedly should keep the result.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Rejecting null keeps msg_ non-null, which writeTo, getSerializedSize and the VISIT merge
    // rely on when they call isEmpty().
    if (value == null) { throw new NullPointerException(); }

    msg_ = value;
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default instance's msg is the empty string set by the constructor, so clearing makes the
    // field absent from the wire again.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 are rejected here, before msg_ is touched, so a failed call
    // leaves the old value in place.
    checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * This may be the shared immutable empty list or a list frozen by MAKE_IMMUTABLE; every writer
   * must call ensureListIsMutable before changing it.
   */
  private Internal.ProtobufList<TeamAnnouncementInfo> list_;
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  public java.util.List<TeamAnnouncementInfo> getListList() {
    // The live list is returned, not a copy; on a built message it has been made immutable, so
    // attempts to modify it fail.
    return list_;
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  public java.util.List<? extends TeamAnnouncementInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  public int getListCount() {
    // Counts only entries actually held; an absent field and an empty repeated field both give 0.
    return list_.size();
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  public TeamAnnouncementInfo getList(int index) {
    return list_.get(index);
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  public TeamAnnouncementInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * On the first write after construction, list_ is still the shared empty list, so it is replaced
   * by a mutable copy; later writes find it modifiable and skip the copy.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
    }
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void setList(
      int index, TeamAnnouncementInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void setList(
      int index, TeamAnnouncementInfo.Builder builderForValue) {
    // The builder is built once at this point, so later changes to builderForValue do not reach
    // the stored entry.
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void addList(TeamAnnouncementInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void addList(
      int index, TeamAnnouncementInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    // Index may range from 0 to the current size inclusive; inserting at size appends, and
    // anything beyond that throws IndexOutOfBoundsException from the list.
    list_.add(index, value);
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void addList(
      TeamAnnouncementInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void addList(
      int index, TeamAnnouncementInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends TeamAnnouncementInfo> values) {
    ensureListIsMutable();
    // Appends in the iteration order of values after the existing entries, so calling it twice
    // with the same two entries leaves four.
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void clearList() {
    // Replaces the reference instead of clearing in place, so a list still shared with another
    // message is left untouched.
    list_ = emptyProtobufList();
  }
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Later entries shift down by one; an index outside 0 to size minus 1 throws
    // IndexOutOfBoundsException.
    list_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  /**
   * Like code_, a value of 0L is treated as unset and never serialized.
   */
  private long nextID_;
  /**
   * <pre>
   *下一次开始id
   * </pre>
   *
   * <code>int64 nextID = 4;</code>
   */
  public long getNextID() {
    return nextID_;
  }
  /**
   * <pre>
   *下一次开始id
   * </pre>
   *
   * <code>int64 nextID = 4;</code>
   */
  private void setNextID(long value) {

    nextID_ = value;
  }
  /**
   * <pre>
   *下一次开始id
   * </pre>
   *
   * <code>int64 nextID = 4;</code>
   */
  private void clearNextID() {

    nextID_ = 0L;
  }

  public static final int ISDELETE_FIELD_NUMBER = 5;
  private boolean isDelete_;
  /**
   * <pre>
   *是否已经解散
   * </pre>
   *
   * <code>bool isDelete = 5;</code>
   */
  public boolean getIsDelete() {
    return isDelete_;
  }
  /**
   * <pre>
   *是否已经解散
   * </pre>
   *
   * <code>bool isDelete = 5;</code>
   */
  private void setIsDelete(boolean value) {

    isDelete_ = value;
  }
  /**
   * <pre>
   *是否已经解散
   * </pre>
   *
   * <code>bool isDelete = 5;</code>
   */
  private void clearIsDelete() {

    isDelete_ = false;
  }

  public static final int ISEND_FIELD_NUMBER = 6;
  private boolean isEnd_;
  /**
   * <pre>
   *是否到底
   * </pre>
   *
   * <code>bool isEnd = 6;</code>
   */
  public boolean getIsEnd() {
    return isEnd_;
  }
  /**
   * <pre>
   *是否到底
   * </pre>
   *
   * <code>bool isEnd = 6;</code>
   */
  private void setIsEnd(boolean value) {

    isEnd_ = value;
  }
  /**
   * <pre>
   *是否到底
   * </pre>
   *
   * <code>bool isEnd = 6;</code>
   */
  private void clearIsEnd() {

    isEnd_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field number, the same order getSerializedSize counts them in,
    // and only non-default values are written.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    // An empty msg is skipped entirely, so a reader cannot tell an empty string from a missing
    // one.
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each entry becomes its own length-delimited field-3 record, so an entry with all default
    // values still costs a tag and a zero length byte.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
    if (isDelete_) {
      output.writeBool(5, isDelete_);
    }
    if (isEnd_) {
      output.writeBool(6, isEnd_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet; because built instances are
    // not changed, the first result can be reused.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // For example code 200 needs one tag byte plus a two-byte varint, adding 3, while a negative
      // code such as -1 is sign-extended to a ten-byte varint, adding 11.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    if (isDelete_) {
      // Only true is ever written, costing one tag byte and one value byte, so 2 each for isDelete
      // and isEnd.
      size += CodedOutputStream
        .computeBoolSize(5, isDelete_);
    }
    if (isEnd_) {
      size += CodedOutputStream
        .computeBoolSize(6, isEnd_);
    }
    // The total is stored so later calls, including the one made while writing nested messages,
    // return without recounting.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE as the prototype; the result is always a new message
   * and the default instance itself is never filled.
   */
  public static TeamAnnouncementRsp parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementRsp parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementRsp parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementRsp parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static TeamAnnouncementRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamAnnouncementRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder is produced through dynamicMethod's NEW_BUILDER branch and works on its own
    // mutable instance, starting with all fields at their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamAnnouncementRsp prototype) {
    // The prototype is merged field by field into a fresh builder, so its non-default values and
    // all its list entries are carried over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator forwards to the matching private method of the wrapped instance and returns this,
   * so calls can be chained before build().
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  TeamAnnouncementRsp, Builder> implements
          TeamAnnouncementRspOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamAnnouncementRsp.newBuilder()
    private Builder() {
      // DEFAULT_INSTANCE serves as the template from which the builder's working instance is
      // created.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change so that a message already handed out by build() does
      // not see later edits made through this builder.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *响应码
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
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException from the instance's setter, leaving the previous
      // msg in place.
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     *返回消息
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
     *返回消息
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
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public java.util.List<TeamAnnouncementInfo> getListList() {
      // Wrapping blocks edits through the returned view, so all changes have to go through the
      // builder methods that call copyOnWrite first.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public TeamAnnouncementInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder setList(
        int index, TeamAnnouncementInfo value) {
      // The index must already exist; out-of-range values throw IndexOutOfBoundsException and null
      // values throw NullPointerException.
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder setList(
        int index, TeamAnnouncementInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder addList(TeamAnnouncementInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder addList(
        int index, TeamAnnouncementInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder addList(
        TeamAnnouncementInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder addList(
        int index, TeamAnnouncementInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends TeamAnnouncementInfo> values) {
      // All given entries are appended after the current ones in the builder's instance.
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      // Resets to an empty list; a message built earlier keeps its own entries.
      instance.clearList();
      return this;
    }
    /**
     * <pre>
     *返回数据
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <pre>
     *下一次开始id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <pre>
     *下一次开始id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    public Builder setNextID(long value) {
      // Setting 0 has the same wire result as clearNextID, since zero is not serialized.
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <pre>
     *下一次开始id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <pre>
     *是否已经解散
     * </pre>
     *
     * <code>bool isDelete = 5;</code>
     */
    public boolean getIsDelete() {
      return instance.getIsDelete();
    }
    /**
     * <pre>
     *是否已经解散
     * </pre>
     *
     * <code>bool isDelete = 5;</code>
     */
    public Builder setIsDelete(boolean value) {
      copyOnWrite();
      instance.setIsDelete(value);
      return this;
    }
    /**
     * <pre>
     *是否已经解散
     * </pre>
     *
     * <code>bool isDelete = 5;</code>
     */
    public Builder clearIsDelete() {
      copyOnWrite();
      instance.clearIsDelete();
      return this;
    }

    /**
     * <pre>
     *是否到底
     * </pre>
     *
     * <code>bool isEnd = 6;</code>
     */
    public boolean getIsEnd() {
      return instance.getIsEnd();
    }
    /**
     * <pre>
     *是否到底
     * </pre>
     *
     * <code>bool isEnd = 6;</code>
     */
    public Builder setIsEnd(boolean value) {
      copyOnWrite();
      instance.setIsEnd(value);
      return this;
    }
    /**
     * <pre>
     *是否到底
     * </pre>
     *
     * <code>bool isEnd = 6;</code>
     */
    public Builder clearIsEnd() {
      copyOnWrite();
      instance.clearIsEnd();
      return this;
    }
  }
  /**
   * A single entry point through which the lite runtime asks this class to create, freeze,
   * compare, merge, parse or describe instances, selected by the MethodToInvoke value.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a blank message whose fields hold the defaults set in the private constructor.
        return new TeamAnnouncementRsp();
      }
      case IS_INITIALIZED: {
        // Returning a non-null value reports the message as initialized; with no required fields
        // there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the repeated field needs freezing; scalar fields can only change through the
        // private setters.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamAnnouncementRsp other = (TeamAnnouncementRsp) arg1;
        // Each visit call receives a presence flag and a value for both sides; a merge keeps the
        // current value unless the other side's is non-default, so merging code 0 leaves the
        // existing code alone.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // During a merge the other message's entries are added after this one's instead of
        // replacing them.
        list_= visitor.visitList(list_, other.list_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        isDelete_ = visitor.visitBoolean(isDelete_, isDelete_,
            other.isDelete_, other.isDelete_);
        isEnd_ = visitor.visitBoolean(isEnd_, isEnd_,
            other.isEnd_, other.isEnd_);
        // Presence bits are combined only for a merge, not for other visitors such as an equality
        // check.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type, so field 1
            // varint is 8, field 2 length-delimited is 18 and field 3 is 26.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means input is exhausted and ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and discarded; skipField returns false on an
                // end-group tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated field 1 simply overwrites code_, so the last value on the wire wins;
                // the same holds for fields 2, 4, 5 and 6.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // The string must be valid UTF-8, otherwise an InvalidProtocolBufferException is
                // thrown and caught below.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // The list may still be the shared empty list or a frozen one, so it is copied
                // before the first entry is added.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                // Each field-3 record appends one entry, so entries arrive in wire order and never
                // replace earlier ones.
                list_.add(
                    input.readMessage(TeamAnnouncementInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {

                nextID_ = input.readInt64();
                break;
              }
              case 40: {

                isDelete_ = input.readBool();
                break;
              }
              case 48: {

                isEnd_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped, with the
          // partly filled message attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException carrying the same
          // message text before being wrapped in the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // This case is also reached by falling through from MERGE_FROM_STREAM once the loop ends;
      // the parsed data stays in this, not in the returned default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates exactly one parser even if several
        // threads ask at once.
        if (PARSER == null) {    synchronized (TeamAnnouncementRsp.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<TeamAnnouncementRsp>(
                DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above ends up here.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared prototype used by every parseFrom, newBuilder, clearMsg and parser call.
   */
  private static final TeamAnnouncementRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamAnnouncementRsp();
    // Freezing the default instance makes its list immutable, so code that copies from it has to
    // make its own mutable list.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamAnnouncementRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER branch.
   */
  private static volatile Parser<TeamAnnouncementRsp> PARSER;

  public static Parser<TeamAnnouncementRsp> parser() {
    // Goes through the default instance's GET_PARSER branch, so every caller receives the same
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
