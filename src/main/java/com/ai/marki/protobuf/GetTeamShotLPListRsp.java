package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetTeamShotLPListRsp}
 */
public  final class GetTeamShotLPListRsp extends
    GeneratedMessageLite<GetTeamShotLPListRsp, GetTeamShotLPListRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetTeamShotLPListRsp)
    GetTeamShotLPListRspOrBuilder {
  /**
   * Fields start at proto3 defaults. msg_ is never null because every setter rejects null, so the
   * isEmpty checks in writeTo, getSerializedSize and VISIT cannot throw.
   */
  private GetTeamShotLPListRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   *错误码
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
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ on every call, so each call allocates a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Null is rejected with a NullPointerException before any state changes.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Resets to the default instance's value, the empty string, so writeTo omits the field again.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws IllegalArgumentException here, so msg_ keeps its old value.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int NEXTID_FIELD_NUMBER = 3;
  private long nextID_;
  /**
   * <pre>
   *下一个id
   * </pre>
   *
   * <code>int64 nextID = 3;</code>
   * @return The nextID.
   */
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <pre>
   *下一个id
   * </pre>
   *
   * <code>int64 nextID = 3;</code>
   * @param value The nextID to set.
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <pre>
   *下一个id
   * </pre>
   *
   * <code>int64 nextID = 3;</code>
   */
  private void clearNextID() {

    nextID_ = 0L;
  }

  public static final int TOTAL_FIELD_NUMBER = 4;
  private long total_;
  /**
   * <pre>
   *全部条数
   * </pre>
   *
   * <code>int64 total = 4;</code>
   * @return The total.
   */
  @java.lang.Override
  public long getTotal() {
    return total_;
  }
  /**
   * <pre>
   *全部条数
   * </pre>
   *
   * <code>int64 total = 4;</code>
   * @param value The total to set.
   */
  private void setTotal(long value) {

    total_ = value;
  }
  /**
   * <pre>
   *全部条数
   * </pre>
   *
   * <code>int64 total = 4;</code>
   */
  private void clearTotal() {

    total_ = 0L;
  }

  public static final int LIST_FIELD_NUMBER = 5;
  private Internal.ProtobufList<LicensePlateInfo> list_;
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  @java.lang.Override
  public java.util.List<LicensePlateInfo> getListList() {
    return list_;
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  public java.util.List<? extends LicensePlateInfoOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  @java.lang.Override
  public LicensePlateInfo getList(int index) {
    return list_.get(index);
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  public LicensePlateInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Every list mutator calls this first. list_ may be the shared empty list or a list frozen by
   * makeImmutable, and writing to either would fail. The copy is made only once, because later
   * calls find the list modifiable.
   */
  private void ensureListIsMutable() {
    Internal.ProtobufList<LicensePlateInfo> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void setList(
      int index, LicensePlateInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void setList(
      int index, LicensePlateInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void addList(LicensePlateInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void addList(
      int index, LicensePlateInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void addList(
      LicensePlateInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void addList(
      int index, LicensePlateInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void addAllList(
      Iterable<? extends LicensePlateInfo> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void clearList() {
    // Points back at the shared empty list instead of clearing in place. The next add makes a
    // fresh mutable copy.
    list_ = emptyProtobufList();
  }
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Proto3 defaults (0 and the empty string) are not written, and a reader that finds the field
    // absent sees the same default. Fields go out in field-number order. Each condition here must
    // match the one in getSerializedSize, or the precomputed length will not match the bytes
    // written.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (nextID_ != 0L) {
      output.writeInt64(3, nextID_);
    }
    if (total_ != 0L) {
      output.writeInt64(4, total_);
    }
    // Each element is written as its own length-delimited entry under tag 5. An empty list writes
    // nothing.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(5, list_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching is valid only because a built message
    // does not change afterwards, since builders work on copies.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: code_ = 5 costs 2 bytes (1 tag byte and 1 varint byte). A negative code costs 11
    // bytes, because int32 is sign-extended to a 10-byte varint.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, nextID_);
    }
    if (total_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, total_);
    }
    // Per element, this counts the tag, the length prefix and the element's own serialized size.
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTeamShotLPListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamShotLPListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamShotLPListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamShotLPListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamShotLPListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamShotLPListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamShotLPListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamShotLPListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamShotLPListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamShotLPListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the empty default and merges the prototype into it. Only non-default scalars and
   * strings are taken, and the list entries are appended.
   */
  public static Builder newBuilder(GetTeamShotLPListRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetTeamShotLPListRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamShotLPListRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetTeamShotLPListRsp)
      GetTeamShotLPListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamShotLPListRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change, so messages already returned by build() keep their
      // values.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     *结果消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *结果消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *结果消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     *结果消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     *结果消息
     * </pre>
     *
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
     * <pre>
     *下一个id
     * </pre>
     *
     * <code>int64 nextID = 3;</code>
     * @return The nextID.
     */
    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <pre>
     *下一个id
     * </pre>
     *
     * <code>int64 nextID = 3;</code>
     * @param value The nextID to set.
     * @return This builder for chaining.
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <pre>
     *下一个id
     * </pre>
     *
     * <code>int64 nextID = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <pre>
     *全部条数
     * </pre>
     *
     * <code>int64 total = 4;</code>
     * @return The total.
     */
    @java.lang.Override
    public long getTotal() {
      return instance.getTotal();
    }
    /**
     * <pre>
     *全部条数
     * </pre>
     *
     * <code>int64 total = 4;</code>
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(long value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * <pre>
     *全部条数
     * </pre>
     *
     * <code>int64 total = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    @java.lang.Override
    public java.util.List<LicensePlateInfo> getListList() {
      // Wrapped because the instance's list may still be modifiable. Changes must go through
      // addList, setList and removeList so that copyOnWrite runs.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    @java.lang.Override
    public LicensePlateInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder setList(
        int index, LicensePlateInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder setList(
        int index, LicensePlateInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder addList(LicensePlateInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder addList(
        int index, LicensePlateInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder addList(
        LicensePlateInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder addList(
        int index, LicensePlateInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder addAllList(
        Iterable<? extends LicensePlateInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <pre>
     *详细信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetTeamShotLPListRsp)
  }
  /**
   * Single entry point the protobuf-lite runtime uses for construction, merging, parsing and
   * freezing. Any other method value throws UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamShotLPListRsp();
      }
      // No field is required, so this always reports initialized by returning a non-null object.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the list needs freezing, because scalar and string setters are private and reached
      // only through a builder's copy.
      case MAKE_IMMUTABLE: {
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // With the merge visitor, a non-default value in other replaces ours, and a zero or empty
      // value in other leaves ours. List entries from other are appended.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamShotLPListRsp other = (GetTeamShotLPListRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        total_ = visitor.visitLong(total_ != 0L, total_,
            other.total_ != 0L, other.total_);
        list_= visitor.visitList(list_, other.list_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is (field number << 3) | wire type. A tag of 0 means the input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = (1 << 3) | 0, field 1 as a varint. If the field repeats, the last value
                // wins.
                case 8: {

                  code_ = input.readInt32();
                  break;
                }
                // 18 = (2 << 3) | 2, field 2 length-delimited. Invalid UTF-8 fails the parse
                // instead of being stored.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                // 24 = (3 << 3) | 0, field 3 as a varint.
                case 24: {

                  nextID_ = input.readInt64();
                  break;
                }
                // 32 = (4 << 3) | 0, field 4 as a varint.
                case 32: {

                  total_ = input.readInt64();
                  break;
                }
                // 42 = (5 << 3) | 2, field 5 length-delimited. Each occurrence appends one
                // element, so entries accumulate across merges rather than replacing earlier ones.
                case 42: {
                  if (!list_.isModifiable()) {
                    list_ =
                        GeneratedMessageLite.mutableCopy(list_);
                  }
                  list_.add(
                      input.readMessage(LicensePlateInfo.parser(), extensionRegistry));
                  break;
                }
                // Unknown fields are read past and discarded, so re-serializing this message drops
                // them. skipField returns false on an end-group tag, which stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly merged message is attached for inspection. It is wrapped in a
            // RuntimeException because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      // MERGE_FROM_STREAM has no return of its own and falls through to this case after its loop,
      // so a merge returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field, so concurrent first calls end up
        // sharing one parser.
        if (PARSER == null) {    synchronized (GetTeamShotLPListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamShotLPListRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetTeamShotLPListRsp)
  private static final GetTeamShotLPListRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once and then shared. clearMsg, newBuilder and the parsers
    // all start from it, so it must never be mutated.
    GetTeamShotLPListRsp defaultInstance = new GetTeamShotLPListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetTeamShotLPListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTeamShotLPListRsp> PARSER;

  public static com.google.protobuf.Parser<GetTeamShotLPListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
