/*
 * An immutable-once-built protobuf-lite message with five fields: an int32 code, a string msg, a
 * repeated list of WorkOrderProgressInfo, an int64 nextId and a bool isEnd. The message's own
 * mutators are private and are reached only through Builder, which calls copyOnWrite before
 * delegating each change. writeTo and getSerializedSize emit fields in ascending field-number
 * order and skip scalars and strings that hold their default value. Parsing, merging, freezing and
 * parser creation all go through dynamicMethod, using a shared frozen DEFAULT_INSTANCE as the
 * prototype.
 */
package com.ai.marki.protobuf;

public  final class WorkOrderProgressRsp extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderProgressRsp, WorkOrderProgressRsp.Builder> implements
        WorkOrderProgressRspOrBuilder {
  /**
   * Starting msg_ at the empty string and list_ at the shared empty list keeps both non-null,
   * which writeTo, getSerializedSize and the VISIT merge rely on, since they call isEmpty and size
   * with no null checks.
   */
  private WorkOrderProgressRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  /**
   * Bit flags that are only combined, by OR with the other message's flags, in the VISIT case when
   * the merge visitor is used.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 代码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * 代码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {

    // Any int is accepted, but 0 is the default, so a code of 0 is never written to the wire and
    // reads back as 0.
    code_ = value;
  }
  /**
   * <pre>
   * 代码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {

    // After clearing, writeTo and getSerializedSize skip field 1 entirely.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new ByteString is encoded from msg_ on every call, so repeated calls repeat the UTF-8
    // conversion.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
          java.lang.String value) {
    // Null is rejected so msg_ stays non-null for the isEmpty checks in serialization and merging.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }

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
    
    // The default instance's msg is the empty string set by the constructor, so this resets msg to
    // "" and drops it from the output.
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
          com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before conversion, so msg_ only ever holds text
    // decoded from valid UTF-8.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * May point at the shared empty list or at a list frozen by MAKE_IMMUTABLE, so every change must
   * first pass through ensureListIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<WorkOrderProgressInfo> list_;
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  public java.util.List<WorkOrderProgressInfo> getListList() {
    // Returns the internal list itself, with no wrapper; Builder wraps it in an unmodifiable view
    // instead.
    return list_;
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  public java.util.List<? extends WorkOrderProgressInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  public int getListCount() {
    return list_.size();
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  public WorkOrderProgressInfo getList(int index) {
    // Index must be in the range 0 to getListCount() minus 1, or the list's get throws.
    return list_.get(index);
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  public WorkOrderProgressInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Swaps an unmodifiable list for a mutable copy before any set, add or remove, so the shared
   * empty list and frozen lists are never changed in place; a list that is already modifiable is
   * kept as is.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
     }
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void setList(
      int index, WorkOrderProgressInfo value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    ensureListIsMutable();
    // Replaces an existing element, so index must already exist; it cannot append.
    list_.set(index, value);
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void setList(
      int index, com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is turned into a message at the moment of the call, and that built message is
    // what gets stored.
    list_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void addList(WorkOrderProgressInfo value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void addList(
      int index, WorkOrderProgressInfo value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    ensureListIsMutable();
    // Index may equal the current size, which appends; later elements shift up by one.
    list_.add(index, value);
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void addList(
      com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void addList(
      int index, com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends WorkOrderProgressInfo> values) {
    ensureListIsMutable();
    // Each element of values is appended to list_ after the list has been made mutable.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void clearList() {
    // Points list_ back at the shared empty list instead of clearing the current list, so a frozen
    // list is left untouched and the next add makes a fresh copy.
    list_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 进度展示
   * </pre>
   *
   * <code>repeated WorkOrderProgressInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Later elements shift down by one, so indexes held by callers past this point change.
    list_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextId_;
  /**
   * <pre>
   * 下次请求的偏移量
   * </pre>
   *
   * <code>int64 nextId = 4;</code>
   */
  public long getNextId() {
    return nextId_;
  }
  /**
   * <pre>
   * 下次请求的偏移量
   * </pre>
   *
   * <code>int64 nextId = 4;</code>
   */
  private void setNextId(long value) {

    // 0 is the default and is never written, so a nextId of 0 cannot be told apart from an unset
    // one after a round trip.
    nextId_ = value;
  }
  /**
   * <pre>
   * 下次请求的偏移量
   * </pre>
   *
   * <code>int64 nextId = 4;</code>
   */
  private void clearNextId() {

    nextId_ = 0L;
  }

  public static final int ISEND_FIELD_NUMBER = 5;
  private boolean isEnd_;
  /**
   * <code>bool isEnd = 5;</code>
   */
  public boolean getIsEnd() {
    return isEnd_;
  }
  /**
   * <code>bool isEnd = 5;</code>
   */
  private void setIsEnd(boolean value) {

    isEnd_ = value;
  }
  /**
   * <code>bool isEnd = 5;</code>
   */
  private void clearIsEnd() {

    // false is the default, so clearing removes field 5 from the output.
    isEnd_ = false;
  }

  /**
   * Field order here must match getSerializedSize. Each list element is written as its own
   * length-delimited field 3 entry, even when the element is empty, while default scalars and an
   * empty msg are skipped.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      // getMsg returns msg_, so the text written is the stored string.
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      output.writeInt64(4, nextId_);
    }
    if (isEnd_) {
      output.writeBool(5, isEnd_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; later calls return the cached
    // total, which relies on the fields not changing after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition mirrors writeTo exactly, so the computed size equals the number of bytes
    // written. For example, with code 5 and isEnd true, this gives 2 bytes (tag 8, value 5), plus
    // 2 bytes below (tag 40, value 1), for a total of 4.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // The string size counts the tag, the varint length prefix and the UTF-8 byte length of the
    // text, not its char count.
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element costs its tag, a length prefix and its own serialized size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, nextId_);
    }
    if (isEnd_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, isEnd_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype; the field
   * decoding itself happens in the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static WorkOrderProgressRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then decodes only that many bytes as the message, so
   * several messages can share one stream.
   */
  public static WorkOrderProgressRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance starts the builder from all default values; the cast
    // narrows the library's generic builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderProgressRsp prototype) {
    // Merging from the prototype copies its non-default scalars and its msg if not empty, and
    // appends its list elements, following the VISIT rules in dynamicMethod.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads go straight to the wrapped instance, and each mutator calls copyOnWrite before
   * delegating to the message's private setter of the same name.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  WorkOrderProgressRsp, Builder> implements
      WorkOrderProgressRspOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderProgressRsp.newBuilder()
    private Builder() {
      // DEFAULT_INSTANCE is given to the library builder as the prototype its instance starts
      // from.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change, so a message already returned by build() is not
      // altered by later setter calls on this builder.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 代码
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
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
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
        java.lang.String value) {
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public java.util.List<WorkOrderProgressInfo> getListList() {
      // The wrapper stops callers from editing the instance's list directly, which would skip
      // copyOnWrite and ensureListIsMutable.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public WorkOrderProgressInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder setList(
        int index, WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder setList(
        int index, com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder addList(WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        int index, WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        int index, com.ai.marki.protobuf.WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends WorkOrderProgressInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <pre>
     * 下次请求的偏移量
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    public long getNextId() {
      return instance.getNextId();
    }
    /**
     * <pre>
     * 下次请求的偏移量
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    /**
     * <pre>
     * 下次请求的偏移量
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    public Builder clearNextId() {
      copyOnWrite();
      instance.clearNextId();
      return this;
    }

    /**
     * <code>bool isEnd = 5;</code>
     */
    public boolean getIsEnd() {
      return instance.getIsEnd();
    }
    /**
     * <code>bool isEnd = 5;</code>
     */
    public Builder setIsEnd(boolean value) {
      copyOnWrite();
      instance.setIsEnd(value);
      return this;
    }
    /**
     * <code>bool isEnd = 5;</code>
     */
    public Builder clearIsEnd() {
      copyOnWrite();
      instance.clearIsEnd();
      return this;
    }
  }
  /**
   * The single dispatch point through which the lite runtime creates instances and builders,
   * checks initialization, freezes, merges, parses and obtains the parser; the meaning of arg0 and
   * arg1 depends on the case.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderProgressRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result is read as initialized, and this case always returns a non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the other fields hold ints, a long, a boolean and
        // a String.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new WorkOrderProgressRsp.Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        WorkOrderProgressRsp other = (WorkOrderProgressRsp) arg1;
        // Each visit call gets a presence flag for each side, taken from a non-default check;
        // under the merge visitor the other side's value wins only when present. For example, this
        // code 3 and other code 0 leaves 3, while other code 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Under the merge visitor, the other message's elements are appended after this message's
        // elements.
        list_ = visitor.visitList(list_, other.list_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
            other.nextId_ != 0L, other.nextId_);
        // For a boolean, the value itself is its presence flag, because false is the default.
        isEnd_ = visitor.visitBoolean(isEnd_, isEnd_,
            other.isEnd_, other.isEnd_);
        // Bit flags are combined only for a merge, not for other visitors.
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
        // The loop ends on tag 0, meaning end of input, or when skipField reports an end-group
        // tag.
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            // Each tag is the field number shifted left 3 bits, OR the wire type: code 1 varint
            // gives 8, msg 2 length-delimited gives 18, list 3 gives 26, nextId 4 gives 32 and
            // isEnd 5 gives 40.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException here instead of producing a
                // damaged string.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // This is the same copy-if-frozen step as ensureListIsMutable. Repeated field 3
                // entries accumulate in the order they appear on the wire.
                if (!list_.isModifiable()) {
                  list_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(WorkOrderProgressInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {
                nextId_ = input.readInt64();
                break;
              }
              case 40: {
                isEnd_ = input.readBool();
                break;
              }
              default: {
                // Unrecognized fields are skipped and not stored, so re-serializing drops them.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException, with the partly filled message attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException is turned into InvalidProtocolBufferException, keeping its
          // message, so both failures look the same to the caller.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed values live in this instance; the return value is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once; threads that
        // arrive later see the published instance without taking the lock.
        com.google.protobuf.Parser<WorkOrderProgressRsp> parser = PARSER;
        if (parser == null) {
          synchronized (WorkOrderProgressRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WorkOrderProgressRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  /**
   * Created and frozen once during class initialization, it is the prototype for parsing, for new
   * builders and for clearMsg's default.
   */
  private static final WorkOrderProgressRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WorkOrderProgressRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderProgressRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request fills it in.
   */
  private static volatile com.google.protobuf.Parser<WorkOrderProgressRsp> PARSER;

  public static com.google.protobuf.Parser<WorkOrderProgressRsp> parser() {
    // getParserForType dispatches to the GET_PARSER case, so this returns the lazily created
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
