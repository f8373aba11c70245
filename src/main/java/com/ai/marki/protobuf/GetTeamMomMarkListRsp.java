/*
 * Holds a paged response of five fields (an int code, a msg string, a repeated list of
 * TeamMomMarkInfo, a nextIndex string and a hasMore flag) and converts it to and from the protobuf
 * binary format with the lite runtime. Its setters are private, and the nested Builder calls them
 * on its working copy only after copyOnWrite. The static parseFrom methods hand bytes to
 * GeneratedMessageLite, which calls back into dynamicMethod to create, fill and freeze instances.
 * writeTo and getSerializedSize emit only fields not at their default. The frozen DEFAULT_INSTANCE
 * is the template for builders, parsers and the values the clear methods restore.
 */
package com.ai.marki.protobuf;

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
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code GetTeamMomMarkListRsp}
 */
public final class GetTeamMomMarkListRsp extends
        GeneratedMessageLite<GetTeamMomMarkListRsp,
                GetTeamMomMarkListRsp.Builder> implements
        GetTeamMomMarkListRspOrBuilder {
  /**
   * Starts the strings as empty and the list as the shared empty list so that writeTo,
   * getSerializedSize and the merge visitor can call isEmpty and size without null checks; code_
   * and hasMore_ keep their Java defaults of 0 and false.
   */
  private GetTeamMomMarkListRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
    nextIndex_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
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
  private String msg_;
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMsgBytes() {
    // Encodes msg_ to UTF-8 on every call and returns a new ByteString, so repeated calls repeat
    // the encoding.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected with a NullPointerException, because an empty string, not null, is the
    // unset value that writeTo and getSerializedSize test with isEmpty.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default instance's msg is the empty string set in the constructor, so clearing makes
    // writeTo leave field 2 out.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects byte sequences that are not valid UTF-8 before decoding, so invalid bytes never
    // reach msg_ through this path.
    checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  public static final int LIST_FIELD_NUMBER = 3;
  private Internal.ProtobufList<TeamMomMarkInfo> list_;
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  @java.lang.Override
  public List<TeamMomMarkInfo> getListList() {
    // Hands out the internal list itself; once MAKE_IMMUTABLE has frozen the message the list
    // refuses changes, and the Builder wraps it in an unmodifiable view.
    return list_;
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  public java.util.List<? extends TeamMomMarkInfoOrBuilder>
  getListOrBuilderList() {
    return list_;
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  @java.lang.Override
  public TeamMomMarkInfo getList(int index) {
    return list_.get(index);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  public TeamMomMarkInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void ensureListIsMutable() {
    // The shared empty list and any list frozen by makeImmutable are not modifiable, so the first
    // change after either state copies the elements into a fresh list, and later changes reuse
    // that copy.
    if (!list_.isModifiable()) {
      list_ =
              GeneratedMessageLite.mutableCopy(list_);
    }
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void setList(
      int index, TeamMomMarkInfo value) {
    // A null element is rejected before the list is copied, so a failed call leaves list_ as it
    // was.
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void setList(
      int index, TeamMomMarkInfo.Builder builderForValue) {
    // index must already exist, because List.set replaces rather than appends; with two elements,
    // index 2 throws IndexOutOfBoundsException.
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void addList(TeamMomMarkInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void addList(
      int index, TeamMomMarkInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    // index may range from 0 to the current size inclusive, and elements at and after it shift one
    // place right; with two elements, addList(0, x) puts x first and addList(2, x) appends.
    list_.add(index, value);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void addList(
      TeamMomMarkInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void addList(
      int index, TeamMomMarkInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void addAllList(
          Iterable<? extends TeamMomMarkInfo> values) {
    ensureListIsMutable();
    // Appends the elements of values after the existing ones in iteration order; the list is made
    // mutable first because addAll writes into list_ directly.
    com.google.protobuf.AbstractMessageLite.addAll(
            values, list_);
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void clearList() {
    // Swaps in the shared empty list instead of clearing in place, so a list still referenced
    // elsewhere is left intact.
    list_ = emptyProtobufList();
  }
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1; later elements
    // shift one place left.
    list_.remove(index);
  }

  public static final int NEXTINDEX_FIELD_NUMBER = 4;
  private String nextIndex_;
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  @java.lang.Override
  public String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getNextIndexBytes() {
    // Same encoding as getMsgBytes: a fresh UTF-8 ByteString per call.
    return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
  }
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  private void setNextIndex(
      String value) {
    // Same null rule as setMsg; an empty value counts as unset and leaves field 4 out of writeTo.
    Objects.requireNonNull(value);

    nextIndex_ = value;
  }
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  private void clearNextIndex() {

    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  private void setNextIndexBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Same UTF-8 check as setMsgBytes, applied before nextIndex_ is replaced.
    checkByteStringIsUtf8(value);

    nextIndex_ = value.toStringUtf8();
  }

  public static final int HASMORE_FIELD_NUMBER = 5;
  private boolean hasMore_;
  /**
   * <pre>
   *是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 5;</code>
   */
  @java.lang.Override
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <pre>
   *是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 5;</code>
   */
  private void setHasMore(boolean value) {

    hasMore_ = value;
  }
  /**
   * <pre>
   *是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 5;</code>
   */
  private void clearHasMore() {

    // false is the unset value, so clearHasMore and setHasMore(false) produce the same bytes.
    hasMore_ = false;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields are written in ascending field-number order, and each scalar at its default (0, empty
    // string, false) is skipped, so a fresh message serializes to zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element becomes its own length-delimited field 3 record in list order; an empty list
    // writes nothing.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    if (!nextIndex_.isEmpty()) {
      output.writeString(4, getNextIndex());
    }
    if (hasMore_) {
      output.writeBool(5, hasMore_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first count, after which the stored value is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // The conditions mirror writeTo, so the count matches the bytes written. Example: code 5 costs
    // one tag byte plus one value byte, 2 in total; hasMore true also costs 2; code -1 costs 11,
    // because a negative int32 is sign-extended to a 10-byte varint.
    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element costs one tag byte, a varint length and the element's own serialized size.
      size += CodedOutputStream.computeMessageSize(3, list_.get(i));
    }
    if (!nextIndex_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getNextIndex());
    }
    if (hasMore_) {
      size += CodedOutputStream.computeBoolSize(5, hasMore_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTeamMomMarkListRsp parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the template,
    // which fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod; malformed
    // input surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetTeamMomMarkListRsp parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // extensionRegistry is passed on to the nested TeamMomMarkInfo parsing in case 26 of
    // MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamMomMarkListRsp parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetTeamMomMarkListRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamMomMarkListRsp parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetTeamMomMarkListRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamMomMarkListRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamMomMarkListRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamMomMarkListRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetTeamMomMarkListRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default template; the cast is needed because toBuilder is declared
    // with the base builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamMomMarkListRsp prototype) {
    // Copies prototype's fields onto the empty template through the merge visitor, so nonzero
    // scalars, non-empty strings and true are taken and list elements are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamMomMarkListRsp}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetTeamMomMarkListRsp, Builder> implements
          GetTeamMomMarkListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamMomMarkListRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change so that a message already returned by build() keeps
      // its values; each Builder setter below follows these two steps and returns this for
      // chaining.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *消息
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
     *消息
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
     *消息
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
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    @java.lang.Override
    public List<TeamMomMarkInfo> getListList() {
      // Wraps the working list in an unmodifiable view so it changes only through the Builder
      // methods, which run copyOnWrite first.
      return Collections.unmodifiableList(
              instance.getListList());
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    @java.lang.Override
    public TeamMomMarkInfo getList(int index) {
      // Reads straight from the working instance, so the result reflects every change made so far.
      return instance.getList(index);
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder setList(
            int index, TeamMomMarkInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder setList(
            int index, TeamMomMarkInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder addList(TeamMomMarkInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder addList(
            int index, TeamMomMarkInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder addList(
            TeamMomMarkInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder addList(
            int index, TeamMomMarkInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder addAllList(
            Iterable<? extends TeamMomMarkInfo> values) {
      copyOnWrite();
      // The elements of values are copied into the working list at call time, so changing values
      // afterwards does not affect the builder.
      instance.addAllList(values);
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <pre>
     *列表数据
     * </pre>
     *
     * <code>repeated .TeamMomMarkInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <pre>
     *下一次分页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    @java.lang.Override
    public String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <pre>
     *下一次分页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNextIndexBytes() {
      return instance.getNextIndexBytes();
    }
    /**
     * <pre>
     *下一次分页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    public Builder setNextIndex(
            String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <pre>
     *下一次分页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    public Builder clearNextIndex() {
      copyOnWrite();
      instance.clearNextIndex();
      return this;
    }
    /**
     * <pre>
     *下一次分页的起始位置
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    public Builder setNextIndexBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextIndexBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    @java.lang.Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    /**
     * <pre>
     *是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    public Builder setHasMore(boolean value) {
      copyOnWrite();
      instance.setHasMore(value);
      return this;
    }
    /**
     * <pre>
     *是否还有更多数据
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }
  }
  /**
   * The lite runtime routes instance creation, freezing, merging, stream parsing and parser lookup
   * through this switch, passing the inputs for each request in arg0 and arg1.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamMomMarkListRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result signals that the message is initialized; with no required fields it
        // always is.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, since the other fields hold ints, booleans and Strings,
        // which cannot be changed in place.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamMomMarkListRsp other = (GetTeamMomMarkListRsp) arg1;
        // With the merge visitor each scalar takes the other message's value only where that value
        // is not the default. Example: this code 3 merged with other code 0 keeps 3, while other
        // code 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
                other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                !other.msg_.isEmpty(), other.msg_);
        // With the merge visitor the other list's elements are appended after this list's rather
        // than replacing them.
        list_= visitor.visitList(list_, other.list_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                !other.nextIndex_.isEmpty(), other.nextIndex_);
        // A bool has no separate presence flag, so its own value serves as one: only a true in
        // other overrides this value.
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                other.hasMore_, other.hasMore_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
            // A tag packs field number times 8 plus wire type, so 8 is field 1 as a varint, 18, 26
            // and 34 are fields 2, 3 and 4 length-delimited, and 40 is field 5 as a varint; 0
            // marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                // Scalars and strings are overwritten, so when a field appears twice the last
                // occurrence wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // readStringRequireUtf8 fails with InvalidProtocolBufferException on invalid UTF-8
                // instead of substituting characters.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Repeated records accumulate: each field 3 record parses one TeamMomMarkInfo and
                // appends it, copying the list first if it is still shared or frozen.
                if (!list_.isModifiable()) {
                  list_ =
                          GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                        input.readMessage(TeamMomMarkInfo.parser(), extensionRegistry));
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                nextIndex_ = s;
                break;
              }
              case 40: {

                hasMore_ = input.readBool();
                break;
              }
              default: {
                // Unknown tags are skipped and their data dropped; skipField returns false on an
                // end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception and wrapped in a
            // RuntimeException, since this method declares no checked exceptions; fields read
            // before the failure keep their values.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are first turned into InvalidProtocolBufferException, so the
            // wrapped cause has one type in both branches.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and falls through to this case, returning
      // DEFAULT_INSTANCE; the fallthrough suppression on dynamicMethod covers that.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked first read sees a fully
        // built parser, and the second check inside the lock keeps two threads from each creating
        // one.
        if (PARSER == null) {    synchronized (GetTeamMomMarkListRsp.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<GetTeamMomMarkListRsp>(
                    DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      default: {
        // Any request not handled above is reported as unsupported.
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final GetTeamMomMarkListRsp DEFAULT_INSTANCE;
  static {
    // The static block creates and freezes the template before any other static use of the class,
    // so getDefaultInstance, the parsers and the clear methods all see the same immutable empty
    // message.
    DEFAULT_INSTANCE = new GetTeamMomMarkListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamMomMarkListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamMomMarkListRsp> PARSER;

  public static Parser<GetTeamMomMarkListRsp> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
    // created lazily on first use and shared afterwards.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
