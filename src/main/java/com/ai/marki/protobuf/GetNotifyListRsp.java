package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * <p>
 * 拉取系统消息返回
 * </p>
 */
public final class GetNotifyListRsp extends
    GeneratedMessageLite<
        GetNotifyListRsp, GetNotifyListRsp.Builder> implements
    GetNotifyListRspOrBuilder {
  /**
   * Fields start at their proto3 defaults: empty strings and the shared empty list. No field is
   * ever null, so writeTo and getSerializedSize can call isEmpty and size without null checks.
   */
  private GetNotifyListRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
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
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new ByteString is encoded from msg_ on every call; the result is not cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the value the default instance holds, which is the same value the constructor
    // sets.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected here before msg_ is assigned, so a failed call
    // leaves the old value in place.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
    
  }

  public static final int LIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<SingleNotify> list_;
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  @java.lang.Override
  public java.util.List<SingleNotify> getListList() {
    return list_;
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  public java.util.List<? extends SingleNotifyOrBuilder> 
      getListOrBuilderList() {
    // Returns the backing list itself, without the unmodifiable wrapper that the Builder adds.
    return list_;
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  @java.lang.Override
  public SingleNotify getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  public SingleNotifyOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * list_ may be the shared empty list or a list frozen by makeImmutable. Every mutator calls this
   * first, so a private copy exists before any write.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
    }
  }

  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void setList(
      int index, SingleNotify value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void addList(SingleNotify value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void addList(
      int index, SingleNotify value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void setList(
      int index, SingleNotify.Builder builderForValue) {
    // The built message is stored, not the builder, so later changes to builderForValue do not
    // reach this list.
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void addList(SingleNotify.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void addList(
      int index, SingleNotify.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends SingleNotify> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void clearList() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is made; the next
    // mutation copies again through ensureListIsMutable.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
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
  private String nextIndex_;
  /**
   * <pre>
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The nextIndex.
   */
  @java.lang.Override
  public String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <pre>
   * 下一页的起始位置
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
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @param value The nextIndex to set.
   */
  private void setNextIndex(
      String value) {
    Objects.requireNonNull(value);
    
    nextIndex_ = value;
  }
  /**
   * <pre>
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  private void clearNextIndex() {
    
    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <pre>
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @param value The bytes for nextIndex to set.
   */
  private void setNextIndexBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    nextIndex_ = value.toStringUtf8();
    
  }

  /**
   * Fields equal to their default (0, empty string, false, no elements) are not written, so a
   * reader cannot tell them from unset. Each list element becomes its own field-3 record. These
   * conditions must stay in step with getSerializedSize.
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
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    if (hasMore_) {
      output.writeBool(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      output.writeString(5, getNextIndex());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Caching is only correct because a built message no longer
    // changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // Each element costs its tag, a length prefix and its own serialized size.
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    if (hasMore_) {
      size += CodedOutputStream
        .computeBoolSize(4, hasMore_);
    }
    if (!nextIndex_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getNextIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetNotifyListRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetNotifyListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotifyListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetNotifyListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotifyListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetNotifyListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetNotifyListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, so several messages can be read one after another from
    // one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetNotifyListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetNotifyListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetNotifyListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default; the builder copies before its first write, so
    // DEFAULT_INSTANCE is never changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetNotifyListRsp prototype) {
    // The prototype's fields are merged onto defaults, giving a builder equal to prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <p>
   * 拉取系统消息返回
   * </p>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetNotifyListRsp, Builder> implements
      GetNotifyListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetNotifyListRsp.newBuilder()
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
      // copyOnWrite swaps in a private copy before the change, so messages already returned by
      // build() keep their values.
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
    public String getMsg() {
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
        String value) {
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
     * <code>repeated SingleNotify list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<SingleNotify> getListList() {
      // Wrapped so callers cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated SingleNotify list = 3;</code>
     */
    @java.lang.Override
    public SingleNotify getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder setList(
        int index, SingleNotify value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder setList(
        int index, SingleNotify.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
        builderForValue);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder addList(SingleNotify value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder addList(
        int index, SingleNotify value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder addList(
        SingleNotify.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder addList(
        int index, SingleNotify.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends SingleNotify> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated SingleNotify list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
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
     * 下一页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @return The nextIndex.
     */
    @java.lang.Override
    public String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <pre>
     * 下一页的起始位置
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
     * 下一页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 5;</code>
     * @param value The nextIndex to set.
     * @return This builder for chaining.
     */
    public Builder setNextIndex(
        String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <pre>
     * 下一页的起始位置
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
     * 下一页的起始位置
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
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetNotifyListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only list_ needs freezing; the other fields hold immutable values.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetNotifyListRsp other = (GetNotifyListRsp) arg1;
        // A field counts as present only when it differs from its default, so a 0, empty string or
        // false in other is passed as absent.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        list_ = visitor.visitList(list_, other.list_);
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
            other.hasMore_, other.hasMore_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
            !other.nextIndex_.isEmpty(), other.nextIndex_);
        // Only a merge pass combines the presence bits; other visitor passes leave bitField0_ as
        // it is.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type. For example, 26 = 3 << 3 | 2 means field
            // 3, length-delimited.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends parsing normally.
              case 0:
                done = true;
                break;
              // 8 = 1 << 3 | 0: field 1 as a varint. A later occurrence overwrites an earlier one.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              // 18 = 2 << 3 | 2. Invalid UTF-8 throws InvalidProtocolBufferException.
              case 18: {
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // Parsing may start on the shared empty list, so copy before the first append.
                // Each occurrence of field 3 adds one element.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(SingleNotify.parser(), extensionRegistry));
                break;
              }
              // 32 = 4 << 3 | 0: field 4 as a varint.
              case 32: {
                hasMore_ = input.readBool();
                break;
              }
              // 42 = 5 << 3 | 2: field 5, length-delimited.
              case 42: {
                nextIndex_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so failures are wrapped; the partly
          // filled message travels inside the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful parse falls through to here, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE;
        // the parsed data is in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: a parser published by one thread is seen
        // fully built by others, and only one is ever stored.
        com.google.protobuf.Parser<GetNotifyListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetNotifyListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetNotifyListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      // Any MethodToInvoke not listed above is unsupported.
      throw new UnsupportedOperationException();
    }
  }


  private static final GetNotifyListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetNotifyListRsp();
    // Frozen so the shared default and its empty list cannot be changed through any reference to
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetNotifyListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetNotifyListRsp> PARSER;

  public static com.google.protobuf.Parser<GetNotifyListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
