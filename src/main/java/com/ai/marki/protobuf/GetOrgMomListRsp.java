package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

// Protobuf type {@code GetOrgMomListRsp}
public  final class GetOrgMomListRsp extends
    com.google.protobuf.GeneratedMessageLite<
        GetOrgMomListRsp, GetOrgMomListRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:GetOrgMomListRsp)
    GetOrgMomListRspOrBuilder {
  /**
   * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
   * isEmpty() on them directly. The setters keep this rule by rejecting null.
   */
  private GetOrgMomListRsp() {
    msg_ = "";
    orgMomList_ = emptyProtobufList();
    index_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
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
    // Encodes a new ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which the constructor set to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8, matching readStringRequireUtf8 on the parse side, so
    // a stored value always survives a round trip.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int ORGMOMLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<OrgMom> orgMomList_;
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  @java.lang.Override
  public java.util.List<OrgMom> getOrgMomListList() {
    return orgMomList_;
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  public java.util.List<? extends OrgMomOrBuilder> 
      getOrgMomListOrBuilderList() {
    return orgMomList_;
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  @java.lang.Override
  public int getOrgMomListCount() {
    return orgMomList_.size();
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  @java.lang.Override
  public OrgMom getOrgMomList(int index) {
    return orgMomList_.get(index);
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  public OrgMomOrBuilder getOrgMomListOrBuilder(
      int index) {
    return orgMomList_.get(index);
  }
  /**
   * The initial empty list and any list frozen by MAKE_IMMUTABLE are not modifiable. Every
   * mutating list operation must call this first, or it throws UnsupportedOperationException.
   */
  private void ensureOrgMomListIsMutable() {
    if (!orgMomList_.isModifiable()) {
      orgMomList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(orgMomList_);
     }
  }

  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void setOrgMomList(
      int index, OrgMom value) {
    Objects.requireNonNull(value);
    ensureOrgMomListIsMutable();
    // set needs an existing index while add at an index may also use size. For a list of 3, set
    // accepts 0..2 and add accepts 0..3; anything else throws IndexOutOfBoundsException.
    orgMomList_.set(index, value);
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void setOrgMomList(
      int index, OrgMom.Builder builderForValue) {
    ensureOrgMomListIsMutable();
    // The builder is built at call time, so later changes to that builder do not reach the stored
    // element.
    orgMomList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void addOrgMomList(OrgMom value) {
    Objects.requireNonNull(value);
    ensureOrgMomListIsMutable();
    orgMomList_.add(value);
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void addOrgMomList(
      int index, OrgMom value) {
    Objects.requireNonNull(value);
    ensureOrgMomListIsMutable();
    orgMomList_.add(index, value);
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void addOrgMomList(
      OrgMom.Builder builderForValue) {
    ensureOrgMomListIsMutable();
    orgMomList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void addOrgMomList(
      int index, OrgMom.Builder builderForValue) {
    ensureOrgMomListIsMutable();
    orgMomList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void addAllOrgMomList(
      Iterable<? extends OrgMom> values) {
    ensureOrgMomListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, orgMomList_);
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void clearOrgMomList() {
    // Swaps in the empty list instead of clearing in place. The next add copies it through
    // ensureOrgMomListIsMutable.
    orgMomList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  private void removeOrgMomList(
      int index) {
    ensureOrgMomListIsMutable();
    orgMomList_.remove(index);
  }

  public static final int HASMORE_FIELD_NUMBER = 4;
  private boolean hasMore_;
  /**
   * <code>bool hasMore = 4;</code>
   * @return The hasMore.
   */
  @java.lang.Override
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <code>bool hasMore = 4;</code>
   * @param value The hasMore to set.
   */
  private void setHasMore(boolean value) {
    
    hasMore_ = value;
  }
  /**
   * <code>bool hasMore = 4;</code>
   */
  private void clearHasMore() {
    
    hasMore_ = false;
  }

  public static final int INDEX_FIELD_NUMBER = 5;
  private java.lang.String index_;
  /**
   * <code>string index = 5;</code>
   * @return The index.
   */
  @java.lang.Override
  public java.lang.String getIndex() {
    return index_;
  }
  /**
   * <code>string index = 5;</code>
   * @return The bytes for index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIndexBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(index_);
  }
  /**
   * <code>string index = 5;</code>
   * @param value The index to set.
   */
  private void setIndex(
      java.lang.String value) {
    Objects.requireNonNull(value);
  
    index_ = value;
  }
  /**
   * <code>string index = 5;</code>
   */
  private void clearIndex() {
    
    index_ = getDefaultInstance().getIndex();
  }
  /**
   * <code>string index = 5;</code>
   * @param value The bytes for index to set.
   */
  private void setIndexBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    index_ = value.toStringUtf8();
    
  }

  public static final int NEXTDATEWITHMOM_FIELD_NUMBER = 6;
  private long nextDateWithMom_;
  /**
   * <pre>
   * 有动态的下一日日期
   * </pre>
   *
   * <code>int64 nextDateWithMom = 6;</code>
   * @return The nextDateWithMom.
   */
  @java.lang.Override
  public long getNextDateWithMom() {
    return nextDateWithMom_;
  }
  /**
   * <pre>
   * 有动态的下一日日期
   * </pre>
   *
   * <code>int64 nextDateWithMom = 6;</code>
   * @param value The nextDateWithMom to set.
   */
  private void setNextDateWithMom(long value) {
    
    nextDateWithMom_ = value;
  }
  /**
   * <pre>
   * 有动态的下一日日期
   * </pre>
   *
   * <code>int64 nextDateWithMom = 6;</code>
   */
  private void clearNextDateWithMom() {
    
    nextDateWithMom_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields equal to their default (0, "", false, 0L) are not written, and fields go out in
    // ascending number order. Any change here must be mirrored in getSerializedSize, because
    // enclosing messages take their length prefixes from that size.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < orgMomList_.size(); i++) {
      output.writeMessage(3, orgMomList_.get(i));
    }
    if (hasMore_) {
      output.writeBool(4, hasMore_);
    }
    if (!index_.isEmpty()) {
      output.writeString(5, getIndex());
    }
    if (nextDateWithMom_ != 0L) {
      output.writeInt64(6, nextDateWithMom_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. The cache
    // stays correct only because a message is not changed after this first call, which the
    // builder's copyOnWrite ensures.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    // Each element costs its tag, a length varint and its own bytes, so an empty list adds
    // nothing.
    for (int i = 0; i < orgMomList_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, orgMomList_.get(i));
    }
    if (hasMore_) {
      size += CodedOutputStream.computeBoolSize(4, hasMore_);
    }
    if (!index_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getIndex());
    }
    if (nextDateWithMom_ != 0L) {
      size += CodedOutputStream.computeInt64Size(6, nextDateWithMom_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetOrgMomListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetOrgMomListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrgMomListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetOrgMomListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrgMomListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetOrgMomListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static GetOrgMomListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOrgMomListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOrgMomListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetOrgMomListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default. The builder copies it on the first change, so the default
    // itself is never modified.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetOrgMomListRsp prototype) {
    // Starts from the default and merges prototype in, following the same per-field rules as
    // VISIT.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetOrgMomListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetOrgMomListRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetOrgMomListRsp)
      GetOrgMomListRspOrBuilder {
    // Construct using GetOrgMomListRsp.newBuilder()
    private Builder() {
      // The builder wraps one instance. Every setter below calls copyOnWrite first, so a message
      // already returned by build() is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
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
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<OrgMom> getOrgMomListList() {
      // Wrapped as unmodifiable so callers cannot edit the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getOrgMomListList());
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    @java.lang.Override
    public int getOrgMomListCount() {
      return instance.getOrgMomListCount();
    }/**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    @java.lang.Override
    public OrgMom getOrgMomList(int index) {
      return instance.getOrgMomList(index);
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder setOrgMomList(
        int index, OrgMom value) {
      copyOnWrite();
      instance.setOrgMomList(index, value);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder setOrgMomList(
        int index, OrgMom.Builder builderForValue) {
      copyOnWrite();
      instance.setOrgMomList(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder addOrgMomList(OrgMom value) {
      copyOnWrite();
      instance.addOrgMomList(value);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder addOrgMomList(
        int index, OrgMom value) {
      copyOnWrite();
      instance.addOrgMomList(index, value);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder addOrgMomList(
        OrgMom.Builder builderForValue) {
      copyOnWrite();
      instance.addOrgMomList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder addOrgMomList(
        int index, OrgMom.Builder builderForValue) {
      copyOnWrite();
      instance.addOrgMomList(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder addAllOrgMomList(
        Iterable<? extends OrgMom> values) {
      copyOnWrite();
      instance.addAllOrgMomList(values);
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder clearOrgMomList() {
      copyOnWrite();
      instance.clearOrgMomList();
      return this;
    }
    /**
     * <code>repeated .OrgMom orgMomList = 3;</code>
     */
    public Builder removeOrgMomList(
        int index) {
      copyOnWrite();
      instance.removeOrgMomList(index);
      return this;
    }

    /**
     * <code>bool hasMore = 4;</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    /**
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
     * <code>bool hasMore = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }

    /**
     * <code>string index = 5;</code>
     * @return The index.
     */
    @java.lang.Override
    public java.lang.String getIndex() {
      return instance.getIndex();
    }
    /**
     * <code>string index = 5;</code>
     * @return The bytes for index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexBytes() {
      return instance.getIndexBytes();
    }
    /**
     * <code>string index = 5;</code>
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public Builder setIndex(
        java.lang.String value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }
    /**
     * <code>string index = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }
    /**
     * <code>string index = 5;</code>
     * @param value The bytes for index to set.
     * @return This builder for chaining.
     */
    public Builder setIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIndexBytes(value);
      return this;
    }

    /**
     * <pre>
     * 有动态的下一日日期
     * </pre>
     *
     * <code>int64 nextDateWithMom = 6;</code>
     * @return The nextDateWithMom.
     */
    @java.lang.Override
    public long getNextDateWithMom() {
      return instance.getNextDateWithMom();
    }
    /**
     * <pre>
     * 有动态的下一日日期
     * </pre>
     *
     * <code>int64 nextDateWithMom = 6;</code>
     * @param value The nextDateWithMom to set.
     * @return This builder for chaining.
     */
    public Builder setNextDateWithMom(long value) {
      copyOnWrite();
      instance.setNextDateWithMom(value);
      return this;
    }
    /**
     * <pre>
     * 有动态的下一日日期
     * </pre>
     *
     * <code>int64 nextDateWithMom = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextDateWithMom() {
      copyOnWrite();
      instance.clearNextDateWithMom();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetOrgMomListRsp)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetOrgMomListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so a built or default message cannot be changed through it. Scalars and
        // strings need no such step.
        orgMomList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetOrgMomListRsp other = (GetOrgMomListRsp) arg1;
        // A scalar counts as present only when it is non-default. A merge therefore copies a field
        // from other only when it is non-zero, non-empty or true; merging code 0 into code 5 keeps
        // 5.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // How the two lists combine depends on the visitor. For a merge, the elements of other are
        // appended after those of this.
        orgMomList_ = visitor.visitList(orgMomList_, other.orgMomList_);
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
            other.hasMore_, other.hasMore_);
        index_ = visitor.visitString(!index_.isEmpty(), index_,
            !other.index_.isEmpty(), other.index_);
        nextDateWithMom_ = visitor.visitLong(nextDateWithMom_ != 0L, nextDateWithMom_,
            other.nextDateWithMom_ != 0L, other.nextDateWithMom_);
        // Presence bits are combined only for a merge, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            // Each case is a wire tag: the field number shifted left three bits, plus the wire
            // type. 8 is field 1 as a varint (1<<3|0), and 18 is field 2 length-delimited
            // (2<<3|2). 26, 32, 42 and 48 follow the same rule for fields 3 to 6. Changing a field
            // number or type means changing its tag here.
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                msg_ = input.readStringRequireUtf8();
                break;
              }
              // Each occurrence appends one element, so repeated entries accumulate in wire order.
              // The scalar cases overwrite instead, so the last value read wins.
              case 26: {
                ensureOrgMomListIsMutable();
                orgMomList_.add(input.readMessage(OrgMom.parser(), extensionRegistry));
                break;
              }
              case 32: {
                hasMore_ = input.readBool();
                break;
              }
              case 42: {
                index_ = input.readStringRequireUtf8();
                break;
              }
              case 48: {
                nextDateWithMom_ = input.readInt64();
                break;
              }
              // Unknown fields are skipped, so input with extra fields still parses. skipField
              // returns false on an end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave through a RuntimeException carrying the partly filled message,
          // because this method cannot declare checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are rewrapped the same way, so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful stream merge, control falls into this case and returns the default
        // instance. The parsed values live in this object, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile and read once into a local. The parser is
        // created at most once and is fully published to other threads.
        com.google.protobuf.Parser<GetOrgMomListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetOrgMomListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetOrgMomListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any method kind not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetOrgMomListRsp)
  private static final GetOrgMomListRsp DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen at class load. It backs getDefaultInstance, every
    // newBuilder call and every parse.
    DEFAULT_INSTANCE = new GetOrgMomListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetOrgMomListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetOrgMomListRsp> PARSER;

  public static com.google.protobuf.Parser<GetOrgMomListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
