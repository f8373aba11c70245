package com.ai.marki.protobuf;

/**
 * Protobuf type {@code GetTeamCustomerListRsp}
 */
public  final class GetTeamCustomerListRsp extends
    com.google.protobuf.GeneratedMessageLite<
        GetTeamCustomerListRsp, GetTeamCustomerListRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:GetTeamCustomerListRsp)
    GetTeamCustomerListRspOrBuilder {
  /**
   * Strings start empty and the list starts as the shared empty list, so fields are never null.
   * The writers call isEmpty() without null checks.
   */
  private GetTeamCustomerListRsp() {
    msg_ = "";
    customerList_ = emptyProtobufList();
    nextIndex_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 错误码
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
   * 错误码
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
   * 错误码
   * </pre>
   *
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
    // A new ByteString is encoded on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // Null is rejected, which keeps the isEmpty() checks in writeTo safe.
    java.util.Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // This resets to the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // msg_ is replaced only after the bytes pass the UTF-8 check, so a rejected value leaves the
    // old one.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

    
  }

  public static final int CUSTOMERLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<CustInfo> customerList_;
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  @java.lang.Override
  public java.util.List<CustInfo> getCustomerListList() {
    // This returns the stored list itself, which is unmodifiable once the message is frozen.
    return customerList_;
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  public java.util.List<? extends CustInfoOrBuilder> 
      getCustomerListOrBuilderList() {
    return customerList_;
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  @java.lang.Override
  public int getCustomerListCount() {
    return customerList_.size();
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  @java.lang.Override
  public CustInfo getCustomerList(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException.
    return customerList_.get(index);
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  public CustInfoOrBuilder getCustomerListOrBuilder(
      int index) {
    return customerList_.get(index);
  }
  /**
   * The list is unmodifiable while it is the shared empty list or after MAKE_IMMUTABLE. Every
   * mutator must call this first, and it copies only on that first write.
   */
  private void ensureCustomerListIsMutable() {
    if (!customerList_.isModifiable()) {
      customerList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(customerList_);
     }
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void setCustomerList(
      int index, CustInfo value) {
    // The null check runs before the copy, so a rejected value leaves the list untouched.
    java.util.Objects.requireNonNull(value);
    ensureCustomerListIsMutable();
    customerList_.set(index, value);
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void setCustomerList(
      int index, CustInfo.Builder builderForValue) {
    ensureCustomerListIsMutable();
    // The builder is built now, so later changes to it do not reach the stored element.
    customerList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void addCustomerList(CustInfo value) {
    java.util.Objects.requireNonNull(value);
    ensureCustomerListIsMutable();
    customerList_.add(value);
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void addCustomerList(
      int index, CustInfo value) {
    java.util.Objects.requireNonNull(value);
    ensureCustomerListIsMutable();
    // An index equal to the current size appends. A larger one throws.
    customerList_.add(index, value);
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void addCustomerList(
      CustInfo.Builder builderForValue) {
    ensureCustomerListIsMutable();
    customerList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void addCustomerList(
      int index, CustInfo.Builder builderForValue) {
    ensureCustomerListIsMutable();
    customerList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void addAllCustomerList(
      java.lang.Iterable<? extends CustInfo> values) {
    ensureCustomerListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, customerList_);
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void clearCustomerList() {
    // This swaps in the shared empty list instead of clearing in place. The next mutation copies
    // it again.
    customerList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  private void removeCustomerList(int index) {
    ensureCustomerListIsMutable();
    // Later elements shift down by one.
    customerList_.remove(index);
  }

  public static final int HASMORE_FIELD_NUMBER = 4;
  private boolean hasMore_;
  /**
   * <pre>
   * 是否还有更多
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   * @return The hasMore.
   */
  @java.lang.Override
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <pre>
   * 是否还有更多
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   * @param value The hasMore to set.
   */
  private void setHasMore(boolean value) {

    hasMore_ = value;
  }
  /**
   * <pre>
   * 是否还有更多
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  private void clearHasMore() {

    hasMore_ = false;
  }

  public static final int NEXTINDEX_FIELD_NUMBER = 5;
  private java.lang.String nextIndex_;
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The nextIndex.
   */
  @java.lang.Override
  public java.lang.String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The bytes for nextIndex.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextIndexBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
  }
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @param value The nextIndex to set.
   */
  private void setNextIndex(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);

    nextIndex_ = value;
  }
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  private void clearNextIndex() {

    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @param value The bytes for nextIndex to set.
   */
  private void setNextIndexBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // nextIndex_ is replaced only after the bytes pass the UTF-8 check.
    checkByteStringIsUtf8(value);
    nextIndex_ = value.toStringUtf8();


  }

  /**
   * Fields are written in ascending number order, and default values are left out. This must match
   * getSerializedSize field for field, or the length prefixes for nested messages go wrong.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Zero is not written, so a reader cannot tell 0 from an absent code.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element gets its own tag-3 record. An empty list writes nothing.
    for (int i = 0; i < customerList_.size(); i++) {
      output.writeMessage(3, customerList_.get(i));
    }
    // False is the default and is omitted.
    if (hasMore_) {
      output.writeBool(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      output.writeString(5, getNextIndex());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is sound because a built message is not changed
    // afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < customerList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, customerList_.get(i));
    }
    if (hasMore_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getNextIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTeamCustomerListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Malformed input throws InvalidProtocolBufferException instead of returning a partial
    // message.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamCustomerListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamCustomerListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamCustomerListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamCustomerListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustomerListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamCustomerListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // This reads a varint length prefix, then that many bytes. It returns null if the stream is
    // already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustomerListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamCustomerListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustomerListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the frozen default, so its first mutation copies.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamCustomerListRsp prototype) {
    // Non-default scalars of the prototype are copied in, and its list is appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamCustomerListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetTeamCustomerListRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetTeamCustomerListRsp)
      GetTeamCustomerListRspOrBuilder {
    // Construct using GetTeamCustomerListRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 错误码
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
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite keeps a message already returned by build() from seeing later changes.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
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
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<CustInfo> getCustomerListList() {
      // The read-only view still reflects later add or remove calls on this builder.
      return java.util.Collections.unmodifiableList(
          instance.getCustomerListList());
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    @java.lang.Override
    public int getCustomerListCount() {
      return instance.getCustomerListCount();
    }/**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    @java.lang.Override
    public CustInfo getCustomerList(int index) {
      return instance.getCustomerList(index);
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder setCustomerList(
        int index, CustInfo value) {
      copyOnWrite();
      instance.setCustomerList(index, value);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder setCustomerList(
        int index, CustInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomerList(index,
          builderForValue);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder addCustomerList(CustInfo value) {
      copyOnWrite();
      instance.addCustomerList(value);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder addCustomerList(
        int index, CustInfo value) {
      copyOnWrite();
      instance.addCustomerList(index, value);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder addCustomerList(
        CustInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCustomerList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder addCustomerList(
        int index, CustInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCustomerList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder addAllCustomerList(
        java.lang.Iterable<? extends CustInfo> values) {
      copyOnWrite();
      instance.addAllCustomerList(values);
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder clearCustomerList() {
      copyOnWrite();
      instance.clearCustomerList();
      return this;
    }
    /**
     * <pre>
     * 直属关系客户列表
     * </pre>
     *
     * <code>repeated .CustInfo customerList = 3;</code>
     */
    public Builder removeCustomerList(int index) {
      copyOnWrite();
      instance.removeCustomerList(index);
      return this;
    }

    /**
     * <pre>
     * 是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    /**
     * <pre>
     * 是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     * @param value The hasMore to set.
     * @return This builder for chaining.
     */
    public Builder setHasMore(boolean value) {
      copyOnWrite();
      instance.setHasMore(value);
      return this;
    }
    /**
     * <pre>
     * 是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }

    /**
     * <pre>
     * 服务端分页对应的下一页索引
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @return The nextIndex.
     */
    @java.lang.Override
    public java.lang.String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <pre>
     * 服务端分页对应的下一页索引
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @return The bytes for nextIndex.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextIndexBytes() {
      return instance.getNextIndexBytes();
    }
    /**
     * <pre>
     * 服务端分页对应的下一页索引
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @param value The nextIndex to set.
     * @return This builder for chaining.
     */
    public Builder setNextIndex(
        java.lang.String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <pre>
     * 服务端分页对应的下一页索引
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextIndex() {
      copyOnWrite();
      instance.clearNextIndex();
      return this;
    }
    /**
     * <pre>
     * 服务端分页对应的下一页索引
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @param value The bytes for nextIndex to set.
     * @return This builder for chaining.
     */
    public Builder setNextIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextIndexBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetTeamCustomerListRsp)
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamCustomerListRsp();
      }
      // A non-null result reports the message as initialized. With no required fields it always
      // is.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings and scalars are already immutable, so only the list needs freezing before the
        // message is shared.
        customerList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        GetTeamCustomerListRsp other = (GetTeamCustomerListRsp) arg1;
        // When merging, each scalar takes the other message's value only when that value is not
        // the default. For example, this.code_ = 5 merged with other.code_ = 0 stays 5, while
        // other.code_ = 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // In a merge, the other message's elements are appended after this one's, not substituted.
        customerList_ = visitor.visitList(customerList_, other.customerList_);
        // The value doubles as its own presence flag, so a merge can turn hasMore on but never
        // turn it back to false.
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
            other.hasMore_, other.hasMore_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
            !other.nextIndex_.isEmpty(), other.nextIndex_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits are combined only for a real merge; other visitors leave them as they
          // are.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by 3, joined with the wire type. Field 1
            // varint gives 1<<3|0 = 8, field 2 string gives 2<<3|2 = 18, field 3 message gives 26,
            // field 4 bool gives 32, and field 5 string gives 42.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              case 8: {
                // If a scalar field appears more than once in the input, the last occurrence wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Bytes that are not valid UTF-8 fail the parse here instead of being stored.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // The list may still be the shared immutable empty list, so copy it before the
                // first add.
                if (!customerList_.isModifiable()) {
                  customerList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(customerList_);
                }
                customerList_.add(
                    input.readMessage(CustInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {
                hasMore_ = input.readBool();
                break;
              }
              case 42: {
                nextIndex_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept, so they are lost when this message is
                // written again. A false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message goes with the error, so fields read before the failure can
          // still be inspected.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped the same way, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to here once parsing ends. The parsed values live in
        // this, and the returned object is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates at most one parser. The field is volatile, so other
        // threads see a fully built parser.
        com.google.protobuf.Parser<GetTeamCustomerListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetTeamCustomerListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetTeamCustomerListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for a method kind not handled above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetTeamCustomerListRsp)
  private static final GetTeamCustomerListRsp DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen. Its empty list is unmodifiable, so any builder or
    // parser copies it before writing.
    GetTeamCustomerListRsp defaultInstance = new GetTeamCustomerListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing happens after the field is assigned, and before any builder or parser can use the
    // instance.
    defaultInstance.makeImmutable();
  }

  public static GetTeamCustomerListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTeamCustomerListRsp> PARSER;

  public static com.google.protobuf.Parser<GetTeamCustomerListRsp> parser() {
    // The parser is created lazily through GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
