/*
 * Holds a paged response of login-change records as a protobuf lite message: a numeric code, a
 * text message, a repeated list of LoginChangeDetail entries, a flag telling whether older entries
 * remain, and a string index for fetching the next page. All setters on the message are private,
 * so changes go through the nested Builder, which copies its underlying instance before each write
 * so that messages already built stay unchanged. Serialization goes through writeTo and
 * getSerializedSize, which skip fields left at their defaults. Parsing goes through the static
 * parseFrom methods into the MERGE_FROM_STREAM case of dynamicMethod. One frozen DEFAULT_INSTANCE
 * seeds every builder, every parse and every cleared string field.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetLoginChangeDetailListRsp}
 */
public  final class GetLoginChangeDetailListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetLoginChangeDetailListRsp, GetLoginChangeDetailListRsp.Builder> implements
        GetLoginChangeDetailListRspOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and the builder.
   * The two strings start as "" and the list as the shared empty list, so no getter ever returns
   * null, while code_ and hasMore_ keep Java's 0 and false.
   */
  private GetLoginChangeDetailListRsp() {
    msg_ = "";
    detailList_ = emptyProtobufList();
    nextIndex_ = "";
  }
  private int bitField0_;
  /**
   * Each field number is combined with a wire type into the tag seen on the wire, tag = number <<
   * 3 | type. For code, number 1 with varint type 0 gives tag 8, the value matched in
   * MERGE_FROM_STREAM.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  @Override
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
  /**
   * Never null: the constructor sets it to "" and both setters reject null, so writeTo can call
   * isEmpty on it without a check.
   */
  private String msg_;
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the string as UTF-8 anew on each call, so every call allocates a fresh ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A null value is refused here, before msg_ changes, so the non-null rule relied on by writeTo
    // and getSerializedSize holds.
    if (value == null) {
      throw new NullPointerException();
    }
    
    msg_ = value;
  }
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which its constructor set to "", so a cleared msg is
    // left out of serialization.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected here before msg_ changes, matching
    // readStringRequireUtf8 on the parsing side.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int DETAILLIST_FIELD_NUMBER = 3;
  /**
   * Holds one of three lists: the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private
   * mutable copy. Every mutator except clearDetailList calls ensureDetailListIsMutable first, so
   * the first two are never written to.
   */
  private com.google.protobuf.Internal.ProtobufList<LoginChangeDetail> detailList_;
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  @Override
  public java.util.List<LoginChangeDetail> getDetailListList() {
    // Returns the backing list itself rather than a copy; the Builder wraps it in an unmodifiable
    // view before handing it out.
    return detailList_;
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  public java.util.List<? extends LoginChangeDetailOrBuilder>
      getDetailListOrBuilderList() {
    return detailList_;
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  @Override
  public int getDetailListCount() {
    return detailList_.size();
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  @Override
  public LoginChangeDetail getDetailList(int index) {
    // An index outside 0 to getDetailListCount() - 1 throws IndexOutOfBoundsException from the
    // list.
    return detailList_.get(index);
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  public LoginChangeDetailOrBuilder getDetailListOrBuilder(
      int index) {
    return detailList_.get(index);
  }
  private void ensureDetailListIsMutable() {
    // Copies on the first write only: once the list is replaced by a modifiable copy, later calls
    // reuse it, so a run of adds copies the original elements just once.
    if (!detailList_.isModifiable()) {
      detailList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(detailList_);
     }
  }

  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void setDetailList(
      int index, LoginChangeDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDetailListIsMutable();
    detailList_.set(index, value);
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void setDetailList(
      int index, LoginChangeDetail.Builder builderForValue) {
    ensureDetailListIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach the
    // stored element.
    detailList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void addDetailList(LoginChangeDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDetailListIsMutable();
    detailList_.add(value);
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void addDetailList(
      int index, LoginChangeDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDetailListIsMutable();
    // Inserts at index and shifts later elements up by one. For a list [a, b], adding c at 1 gives
    // [a, c, b]; an index above the current size throws.
    detailList_.add(index, value);
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void addDetailList(
      LoginChangeDetail.Builder builderForValue) {
    ensureDetailListIsMutable();
    detailList_.add(builderForValue.build());
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void addDetailList(
      int index, LoginChangeDetail.Builder builderForValue) {
    ensureDetailListIsMutable();
    detailList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void addAllDetailList(
      Iterable<? extends LoginChangeDetail> values) {
    ensureDetailListIsMutable();
    // Appends the values in iteration order after the existing elements, so adding [x, y] to [a]
    // gives [a, x, y].
    com.google.protobuf.AbstractMessageLite.addAll(
        values, detailList_);
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void clearDetailList() {
    // Replaces the reference instead of clearing in place, so a list obtained earlier from
    // getDetailListList keeps its elements.
    detailList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  private void removeDetailList(int index) {
    ensureDetailListIsMutable();
    // Removing shifts later elements down by one, so removing index 0 from [a, b, c] leaves [b,
    // c].
    detailList_.remove(index);
  }

  public static final int HASMORE_FIELD_NUMBER = 4;
  /**
   * Defaults to false. writeTo never writes a false value, so after a round trip false and unset
   * look the same.
   */
  private boolean hasMore_;
  /**
   * <pre>
   *是否存在更老的登录变更历史
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  @Override
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <pre>
   *是否存在更老的登录变更历史
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  private void setHasMore(boolean value) {
    
    hasMore_ = value;
  }
  /**
   * <pre>
   *是否存在更老的登录变更历史
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  private void clearHasMore() {
    
    hasMore_ = false;
  }

  /**
   * Field number 6 follows 4, and this message has no field 5. A field 5 arriving on the wire
   * falls to the default branch of the parse loop and is skipped.
   */
  public static final int NEXTINDEX_FIELD_NUMBER = 6;
  private String nextIndex_;
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  @Override
  public String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getNextIndexBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
  }
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  private void setNextIndex(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    nextIndex_ = value;
  }
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  private void clearNextIndex() {
    
    // Like clearMsg, falls back to the default instance's "", so a cleared index is omitted when
    // the message is written.
    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  private void setNextIndexBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects invalid UTF-8 before nextIndex_ changes, the same rule setMsgBytes applies.
    checkByteStringIsUtf8(value);
    
    nextIndex_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fields are written in ascending field-number order, and each scalar or string at its default
    // (0, "", false) is skipped. A message with only code 0 and an empty list therefore serializes
    // to zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each list element is written as its own length-delimited record with tag 26, repeating field
    // 3 once per element in list order.
    for (int i = 0; i < detailList_.size(); i++) {
      output.writeMessage(3, detailList_.get(i));
    }
    if (hasMore_) {
      output.writeBool(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      output.writeString(6, getNextIndex());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; later calls return the cached
    // total without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked size: code 5 costs 1 tag byte plus 1 varint byte, 2 bytes. A negative code is
    // sign-extended to a 10-byte varint, 11 bytes in all.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // For msg "ok" the cost is 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in total.
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // Each element adds its tag, a length prefix and its own serialized size, so the total grows
    // with every LoginChangeDetail.
    for (int i = 0; i < detailList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, detailList_.get(i));
    }
    // A true flag costs 2 bytes: one for tag 32 and one for the value.
    if (hasMore_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getNextIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetLoginChangeDetailListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to the lite runtime with DEFAULT_INSTANCE as the
    // template. The bytes are then decoded by the MERGE_FROM_STREAM case of dynamicMethod.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeDetailListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeDetailListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeDetailListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeDetailListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLoginChangeDetailListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLoginChangeDetailListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default, so every field begins at 0, "", false or the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLoginChangeDetailListRsp prototype) {
    // Seeds the builder by merging the prototype onto the empty default, which carries over each
    // of its non-default fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetLoginChangeDetailListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLoginChangeDetailListRsp, Builder> implements
      GetLoginChangeDetailListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetLoginChangeDetailListRsp.newBuilder()
    private Builder() {
      // The builder keeps its own instance of the message and edits it through the message's
      // private setters.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *响应码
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
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before each mutation so that a message already returned by build() is not
      // changed by later setter calls on the same builder.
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
     *响应信息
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
     *响应信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *响应信息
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
     *响应信息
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
     *响应信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    @Override
    public java.util.List<LoginChangeDetail> getDetailListList() {
      // Wrapped as unmodifiable because the message's own getter returns its backing list, and
      // direct edits would bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getDetailListList());
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    @Override
    public int getDetailListCount() {
      return instance.getDetailListCount();
    }/**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    @Override
    public LoginChangeDetail getDetailList(int index) {
      return instance.getDetailList(index);
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder setDetailList(
        int index, LoginChangeDetail value) {
      copyOnWrite();
      instance.setDetailList(index, value);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder setDetailList(
        int index, LoginChangeDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setDetailList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder addDetailList(LoginChangeDetail value) {
      copyOnWrite();
      instance.addDetailList(value);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder addDetailList(
        int index, LoginChangeDetail value) {
      copyOnWrite();
      instance.addDetailList(index, value);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder addDetailList(
        LoginChangeDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addDetailList(builderForValue);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder addDetailList(
        int index, LoginChangeDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addDetailList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder addAllDetailList(
        Iterable<? extends LoginChangeDetail> values) {
      copyOnWrite();
      instance.addAllDetailList(values);
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder clearDetailList() {
      copyOnWrite();
      instance.clearDetailList();
      return this;
    }
    /**
     * <pre>
     *登录变更信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
     */
    public Builder removeDetailList(int index) {
      copyOnWrite();
      instance.removeDetailList(index);
      return this;
    }

    /**
     * <pre>
     *是否存在更老的登录变更历史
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
     *是否存在更老的登录变更历史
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
     *是否存在更老的登录变更历史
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
     *用于分页对下一条数据的索引
     * </pre>
     *
     * <code>string nextIndex = 6;</code>
     */
    @Override
    public String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <pre>
     *用于分页对下一条数据的索引
     * </pre>
     *
     * <code>string nextIndex = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNextIndexBytes() {
      return instance.getNextIndexBytes();
    }
    /**
     * <pre>
     *用于分页对下一条数据的索引
     * </pre>
     *
     * <code>string nextIndex = 6;</code>
     */
    public Builder setNextIndex(
        String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <pre>
     *用于分页对下一条数据的索引
     * </pre>
     *
     * <code>string nextIndex = 6;</code>
     */
    public Builder clearNextIndex() {
      copyOnWrite();
      instance.clearNextIndex();
      return this;
    }
    /**
     * <pre>
     *用于分页对下一条数据的索引
     * </pre>
     *
     * <code>string nextIndex = 6;</code>
     */
    public Builder setNextIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextIndexBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Each case answers one request from the lite runtime, which routes creation, freezing,
      // merging, parsing and parser lookup through this single method.
      case NEW_MUTABLE_INSTANCE: {
        return new GetLoginChangeDetailListRsp();
      }
      // The message has no required fields, so it reports itself initialized by always returning a
      // non-null value.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so a finished message cannot be changed in place; later mutators must
        // first copy it through ensureDetailListIsMutable.
        detailList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Used for merging: the visitor picks each field from this value, the other value and a
        // presence flag for each.
        Visitor visitor = (Visitor) arg0;
        GetLoginChangeDetailListRsp other = (GetLoginChangeDetailListRsp) arg1;
        // Presence for scalars is inferred from non-default values. When merging, a code of 0 in
        // other counts as absent and leaves this code_ alone, while an other.code_ of 7 replaces
        // it.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // When merging, the lists are combined rather than replaced, with other's elements placed
        // after this one's.
        detailList_= visitor.visitList(detailList_, other.detailList_);
        // The value doubles as its own presence flag, so a false in other never overrides a true
        // here.
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
            !other.nextIndex_.isEmpty(), other.nextIndex_);
        // bitField0_ is combined only when the visitor is the merge visitor; other visitors leave
        // it untouched.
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
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop. Any other value is the
            // field number shifted left by three, or'ed with the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException, which the
                // catch below handles.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // The list may still be the frozen shared empty list, so it is copied before the
                // first element is added; later elements reuse the copy.
                if (!detailList_.isModifiable()) {
                  detailList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(detailList_);
                }
                // Each occurrence of tag 26 appends one element, so entries for field 3 spread
                // across the input are concatenated in arrival order.
                detailList_.add(
                    input.readMessage(LoginChangeDetail.parser(), extensionRegistry));
                break;
              }
              case 32: {

                // Tag 32 is field 4 with varint type 0, decoded as a boolean.
                hasMore_ = input.readBool();
                break;
              }
              case 50: {
                // Tag 50 is field 6 with wire type 2 (6 << 3 | 2), and the string must be valid
                // UTF-8.
                String s = input.readStringRequireUtf8();

                nextIndex_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors leave the method as a RuntimeException with this partly filled message
          // attached, so a caller can still read fields decoded before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted into InvalidProtocolBufferException with the same
          // partial message, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The MERGE_FROM_STREAM case has no return and falls through to here after its loop, which
      // is why fallthrough warnings are suppressed. The parsed values live in this instance, not
      // in the value returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates the parser lazily with double-checked locking. PARSER is volatile and read once
        // outside the lock and again inside it, so only one parser is stored even when threads
        // race.
        com.google.protobuf.Parser<GetLoginChangeDetailListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetLoginChangeDetailListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLoginChangeDetailListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared template for builders, parsers and the clear methods; the static block freezes it right
   * after creation.
   */
  private static final GetLoginChangeDetailListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetLoginChangeDetailListRsp();
    // Freezes the list through MAKE_IMMUTABLE so the shared default can be handed to many callers
    // without copying.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLoginChangeDetailListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the GET_PARSER case first runs.
   */
  private static volatile com.google.protobuf.Parser<GetLoginChangeDetailListRsp> PARSER;

  public static com.google.protobuf.Parser<GetLoginChangeDetailListRsp> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, so the first call creates the shared
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
