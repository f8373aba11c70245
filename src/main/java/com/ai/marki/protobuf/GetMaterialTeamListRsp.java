/*
 * Holds one response message with five fields: an int32 code, a msg string, a repeated list of
 * TeamInfo messages, a nextIndex string and a hasMore flag. Callers build it through the nested
 * Builder, whose setters call copyOnWrite and then a private mutator on the wrapped instance.
 * writeTo and getSerializedSize walk the fields in field-number order and skip every field that
 * holds its default. All parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which
 * reads the wire format through the MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE is
 * built and frozen in the static initializer, and PARSER is created lazily from it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetMaterialTeamListRsp}
 */
public final class GetMaterialTeamListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetMaterialTeamListRsp, GetMaterialTeamListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetMaterialTeamListRsp)
        GetMaterialTeamListRspOrBuilder {
  /**
   * Sets both strings to "" and the list to the shared empty list, so no getter ever returns null;
   * code_ and hasMore_ keep the Java defaults 0 and false. Both the static initializer and
   * NEW_MUTABLE_INSTANCE build objects through this constructor.
   */
  private GetMaterialTeamListRsp() {
    msg_ = "";
    teamList_ = emptyProtobufList();
    nextIndex_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * 0 is both the Java default and the value writeTo treats as absent, so an explicit setCode(0)
   * can't be told apart from an unset code after a round trip.
   */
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

    // After this reset the field drops out of serialization, because writeTo and getSerializedSize
    // skip a zero code.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes a new ByteString from the stored String on every call; nothing is cached, so
    // repeated calls repeat the UTF-8 encoding.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      java.lang.String value) {
    // A null value throws NullPointerException here, before msg_ changes; clearMsg is the way to
    // return to the empty default.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the "" set by the constructor, so this leaves msg_ empty, and
    // writeTo then omits field 2.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 make this check throw before the assignment, so a rejected
    // value leaves msg_ unchanged.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public static final int TEAMLIST_FIELD_NUMBER = 3;
  /**
   * Starts as the shared immutable empty list and is swapped for a mutable copy only when a
   * mutator first needs to change it.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamInfo> teamList_;
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  @java.lang.Override
  public java.util.List<TeamInfo> getTeamListList() {
    // Returns the internal list itself rather than a copy; the Builder's getter wraps it in an
    // unmodifiable view before handing it out.
    return teamList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  public java.util.List<? extends TeamInfoOrBuilder>
      getTeamListOrBuilderList() {
    return teamList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  @java.lang.Override
  public int getTeamListCount() {
    return teamList_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  @java.lang.Override
  public TeamInfo getTeamList(int index) {
    // An index outside 0 to getTeamListCount() - 1 throws IndexOutOfBoundsException under the List
    // contract.
    return teamList_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  public TeamInfoOrBuilder getTeamListOrBuilder(
      int index) {
    return teamList_.get(index);
  }
  /**
   * Every list mutator calls this first, because teamList_ may be the shared empty list or a list
   * frozen by MAKE_IMMUTABLE, and those can't be changed in place. The copy is made only once;
   * later calls find a modifiable list and do nothing.
   */
  private void ensureTeamListIsMutable() {
    if (!teamList_.isModifiable()) {
      teamList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(teamList_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void setTeamList(
      int index, TeamInfo value) {
    // The null check runs before ensureTeamListIsMutable, so a null value fails without first
    // copying the list; index must already exist or set throws.
    Objects.requireNonNull(value);
    ensureTeamListIsMutable();
    teamList_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void setTeamList(
      int index, TeamInfo.Builder builderForValue) {
    // The element is built at this point, so only the builder's state at the time of this call is
    // stored; a null builder throws NullPointerException on the build call.
    ensureTeamListIsMutable();
    teamList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void addTeamList(TeamInfo value) {
    Objects.requireNonNull(value);
    ensureTeamListIsMutable();
    teamList_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void addTeamList(
      int index, TeamInfo value) {
    Objects.requireNonNull(value);
    ensureTeamListIsMutable();
    // Inserts before position index and shifts later elements up; index equal to
    // getTeamListCount() appends at the end.
    teamList_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void addTeamList(
      TeamInfo.Builder builderForValue) {
    ensureTeamListIsMutable();
    teamList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void addTeamList(
      int index, TeamInfo.Builder builderForValue) {
    ensureTeamListIsMutable();
    teamList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void addAllTeamList(
      java.lang.Iterable<? extends TeamInfo> values) {
    ensureTeamListIsMutable();
    // Appends the elements of values to the end of teamList_ in iteration order, after making the
    // list mutable.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, teamList_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void clearTeamList() {
    // Swaps in the shared empty list instead of clearing in place, so a list object returned
    // earlier by getTeamListList keeps its elements.
    teamList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  private void removeTeamList(int index) {
    ensureTeamListIsMutable();
    // Later elements shift down one place, so an element at index 3 is at index 2 afterwards.
    teamList_.remove(index);
  }

  public static final int NEXTINDEX_FIELD_NUMBER = 4;
  /**
   * Follows the same rules as msg_: never null, "" by default, and omitted from the output while
   * empty.
   */
  private java.lang.String nextIndex_;
  /**
   * <code>string nextIndex = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getNextIndex() {
    return nextIndex_;
  }
  /**
   * <code>string nextIndex = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextIndexBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
  }
  /**
   * <code>string nextIndex = 4;</code>
   */
  private void setNextIndex(
      java.lang.String value) {
    Objects.requireNonNull(value);
  
    nextIndex_ = value;
  }
  /**
   * <code>string nextIndex = 4;</code>
   */
  private void clearNextIndex() {
    
    // Like clearMsg, this restores "" from the default instance, and field 4 is then left out of
    // the output.
    nextIndex_ = getDefaultInstance().getNextIndex();
  }
  /**
   * <code>string nextIndex = 4;</code>
   */
  private void setNextIndexBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected here before nextIndex_ is touched.
    checkByteStringIsUtf8(value);
    nextIndex_ = value.toStringUtf8();

  }

  public static final int HASMORE_FIELD_NUMBER = 5;
  /**
   * false is the default, and writeTo writes field 5 only when this is true.
   */
  private boolean hasMore_;
  /**
   * <code>bool hasMore = 5;</code>
   */
  @java.lang.Override
  public boolean getHasMore() {
    return hasMore_;
  }
  /**
   * <code>bool hasMore = 5;</code>
   */
  private void setHasMore(boolean value) {
    
    hasMore_ = value;
  }
  /**
   * <code>bool hasMore = 5;</code>
   */
  private void clearHasMore() {
    
    hasMore_ = false;
  }

  /**
   * Writes fields in ascending number order and leaves out 0, "" and false, so a message whose
   * fields all hold defaults writes zero bytes.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < teamList_.size(); i++) {
      // Each list element is written as its own length-delimited entry under field 3, in list
      // order; an empty list writes nothing.
      output.writeMessage(3, teamList_.get(i));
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
    // The inherited memoizedSerializedSize reads -1 until a size has been computed; any other
    // value is returned at once without walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Uses the same skip rules as writeTo, so the size matches the bytes written. Example: code_ =
    // 5, msg_ = "ok", an empty list, nextIndex_ = "" and hasMore_ = true give 2 + 4 + 0 + 0 + 2 =
    // 8 bytes.
    size = 0;
    if (code_ != 0) {
      // A negative code is sign-extended to a 64-bit varint, so it takes 10 bytes plus a 1-byte
      // tag, while 5 takes 1 byte plus the tag.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < teamList_.size(); i++) {
      // Each element's cost is its tag, its length prefix and the element's own serialized size.
      size += CodedOutputStream.computeMessageSize(3, teamList_.get(i));
    }
    if (!nextIndex_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getNextIndex());
    }
    if (hasMore_) {
      size += CodedOutputStream.computeBoolSize(5, hasMore_);
    }
    // The cached value is reused on every later call, so the fields must not change once a size
    // has been computed here.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads delegate to GeneratedMessageLite.parseFrom with DEFAULT_INSTANCE and
   * signal malformed input with InvalidProtocolBufferException.
   */
  public static GetMaterialTeamListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMaterialTeamListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialTeamListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMaterialTeamListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialTeamListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMaterialTeamListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then parses exactly that many bytes, which lets several
   * messages follow each other in one stream.
   */
  public static GetMaterialTeamListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMaterialTeamListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMaterialTeamListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMaterialTeamListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the all-default instance; the first setter call copies it, so DEFAULT_INSTANCE
    // itself is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMaterialTeamListRsp prototype) {
    // Merging copies the prototype's non-default scalar fields over the defaults and appends its
    // teamList elements.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetMaterialTeamListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetMaterialTeamListRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetMaterialTeamListRsp)
      GetMaterialTeamListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMaterialTeamListRsp.newBuilder()
    private Builder() {
      // The superclass keeps the message under construction in instance; each setter below calls
      // copyOnWrite before changing it, so a message returned earlier by build() is left
      // untouched.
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
      // copyOnWrite must come before the private setter; otherwise the change could land in a
      // message that has already been built and shared.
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
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<TeamInfo> getTeamListList() {
      // The unmodifiable wrapper stops callers from changing the list directly and going around
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeamListList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    @java.lang.Override
    public int getTeamListCount() {
      return instance.getTeamListCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    @java.lang.Override
    public TeamInfo getTeamList(int index) {
      return instance.getTeamList(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder setTeamList(
        int index, TeamInfo value) {
      // The same copyOnWrite and delegate pattern covers every list mutator; index and null rules
      // are those of the private methods on the message.
      copyOnWrite();
      instance.setTeamList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder setTeamList(
        int index, TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTeamList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder addTeamList(TeamInfo value) {
      copyOnWrite();
      instance.addTeamList(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder addTeamList(
        int index, TeamInfo value) {
      copyOnWrite();
      instance.addTeamList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder addTeamList(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTeamList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder addTeamList(
        int index, TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTeamList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder addAllTeamList(
        java.lang.Iterable<? extends TeamInfo> values) {
      copyOnWrite();
      instance.addAllTeamList(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder clearTeamList() {
      copyOnWrite();
      instance.clearTeamList();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
     */
    public Builder removeTeamList(int index) {
      copyOnWrite();
      instance.removeTeamList(index);
      return this;
    }

    /**
     * <code>string nextIndex = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getNextIndex() {
      return instance.getNextIndex();
    }
    /**
     * <code>string nextIndex = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextIndexBytes() {
      return instance.getNextIndexBytes();
    }
    /**
     * <code>string nextIndex = 4;</code>
     */
    public Builder setNextIndex(
        java.lang.String value) {
      copyOnWrite();
      instance.setNextIndex(value);
      return this;
    }
    /**
     * <code>string nextIndex = 4;</code>
     */
    public Builder clearNextIndex() {
      copyOnWrite();
      instance.clearNextIndex();
      return this;
    }
    /**
     * <code>string nextIndex = 4;</code>
     */
    public Builder setNextIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextIndexBytes(value);
      return this;
    }

    /**
     * <code>bool hasMore = 5;</code>
     */
    @java.lang.Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    /**
     * <code>bool hasMore = 5;</code>
     */
    public Builder setHasMore(boolean value) {
      copyOnWrite();
      instance.setHasMore(value);
      return this;
    }
    /**
     * <code>bool hasMore = 5;</code>
     */
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetMaterialTeamListRsp)
  }
  
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Supplies a fresh all-default object for builders to copy into and for parsing to fill.
        return new GetMaterialTeamListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the strings and primitives are already immutable values.
        teamList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Serves merges and comparisons: each scalar passes a present flag that means non-default.
      // Under a merge the other side's value wins when present, so code_ 3 merged with 0 stays 3,
      // and merged with 7 becomes 7.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetMaterialTeamListRsp other = (GetMaterialTeamListRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Under a merge, the other message's elements are appended after this message's elements.
        teamList_ = visitor.visitList(teamList_, other.teamList_);
        nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
            !other.nextIndex_.isEmpty(), other.nextIndex_);
        // hasMore_ serves as its own present flag, because false is both its default and its
        // absent value.
        hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
            other.hasMore_, other.hasMore_);
        // The bits are combined only for a merge, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tag after tag and applies each field until the input ends or skipField reports an
      // end-group tag.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              // Each tag is the field number shifted left by 3, OR-ed with the wire type: 8 is
              // field 1 as a varint, 18 and 26 are fields 2 and 3 length-delimited, 34 is field 4
              // and 40 is field 5 as a varint.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException on bytes that are not valid UTF-8, and the
                // catch below turns that into a RuntimeException.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // This parse-time copy plays the same part as ensureTeamListIsMutable, since the
                // list may still be the shared empty one.
                if (!teamList_.isModifiable()) {
                  teamList_ = GeneratedMessageLite.mutableCopy(teamList_);
                }
                // readMessage reads the length prefix and parses only that span as a TeamInfo, so
                // each occurrence of tag 26 adds one element.
                teamList_.add(input.readMessage(TeamInfo.parser(), extensionRegistry));
                break;
              }
              case 34: {
                // A repeated field 4 in the input overwrites the earlier value, so the last
                // occurrence wins, just as for code_ and msg_.
                nextIndex_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                hasMore_ = input.readBool();
                break;
              }
              default: {
                // Fields with unknown tags are skipped and not kept; skipField returns false on an
                // end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message through setUnfinishedMessage and is
            // wrapped as unchecked, since dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException with the same message,
            // so callers see one kind of parse error.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // break leads to the final return of DEFAULT_INSTANCE, because the parsed values are
        // already stored in this object.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        // Also falls through to the final return, which supplies DEFAULT_INSTANCE.
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER makes sure only one parser is created,
        // even under concurrent first calls.
        com.google.protobuf.Parser<GetMaterialTeamListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetMaterialTeamListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetMaterialTeamListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any other MethodToInvoke value throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetMaterialTeamListRsp)
  private static final GetMaterialTeamListRsp DEFAULT_INSTANCE;
  static {
    // Must complete before any builder or parser use, since both start from DEFAULT_INSTANCE;
    // makeImmutable freezes its empty list, so a mutable copy is needed before any change.
    GetMaterialTeamListRsp defaultInstance = new GetMaterialTeamListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the one shared, frozen all-default instance; its getters return 0, "", an empty list
   * and false.
   */
  public static GetMaterialTeamListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes sure a parser assigned inside the lock is seen fully built by threads that read
   * it without the lock.
   */
  private static volatile com.google.protobuf.Parser<GetMaterialTeamListRsp> PARSER;

  public static com.google.protobuf.Parser<GetMaterialTeamListRsp> parser() {
    // Goes through dynamicMethod's GET_PARSER branch, which creates the parser on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
