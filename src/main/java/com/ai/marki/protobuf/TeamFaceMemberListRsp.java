/*
 * Holds a reply made of a status code, a text message, a repeated list of TeamFaceMemberInfo
 * entries, a next-ID value and a total, and converts it to and from the protobuf lite wire format.
 * The instance setters are private, so all changes go through the nested Builder, which calls
 * copyOnWrite before each write and then calls those private setters. writeTo and
 * getSerializedSize walk fields 1 to 5 in number order and skip zero or empty scalars.
 * dynamicMethod answers the runtime's requests for new instances, merging, stream parsing and the
 * shared parser, all based on one immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TeamFaceMemberListRsp extends
        GeneratedMessageLite<TeamFaceMemberListRsp, TeamFaceMemberListRsp.Builder> implements
        TeamFaceMemberListRspOrBuilder {
  /**
   * Starts msg_ as the empty string and vMembers_ as the shared empty list, so getters and writeTo
   * never see null; the list is copied only when it is first modified.
   */
  private TeamFaceMemberListRsp() {
    msg_ = "";
    vMembers_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field number 1 combined with wire type 0 (varint) gives the tag 8, which is matched in
   * MERGE_FROM_STREAM.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  private void clearCode() {
    
    // Resetting to 0 makes writeTo and getSerializedSize leave field 1 out entirely.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @return The msg.
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ into a new UTF-8 ByteString on every call, so each call allocates.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // getClass() is called only for its side effect: a null value throws NullPointerException
    // before msg_ is assigned.
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <pre>
   * 返回信息
   * </pre>
   */
  private void clearMsg() {
    
    // Takes the default instance's msg, which its constructor set to the empty string, so writeTo
    // skips field 2 afterwards.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so the stored text matches what
    // readStringRequireUtf8 accepts when parsing.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int VMEMBERS_FIELD_NUMBER = 3;
  /**
   * May hold the shared empty list or a list frozen by MAKE_IMMUTABLE, so each mutator must go
   * through ensureVMembersIsMutable, or the same check in stream parsing, before writing.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamFaceMemberInfo> vMembers_;
  @java.lang.Override
  public java.util.List<TeamFaceMemberInfo> getVMembersList() {
    // Returns the backing list itself, not a copy; once the message is made immutable, attempts to
    // change it through this list fail.
    return vMembers_;
  }
  public java.util.List<? extends TeamFaceMemberInfoOrBuilder>
      getVMembersOrBuilderList() {
    return vMembers_;
  }
  @java.lang.Override
  public int getVMembersCount() {
    return vMembers_.size();
  }
  @java.lang.Override
  public TeamFaceMemberInfo getVMembers(int index) {
    return vMembers_.get(index);
  }
  public TeamFaceMemberInfoOrBuilder getVMembersOrBuilder(
      int index) {
    return vMembers_.get(index);
  }
  private void ensureVMembersIsMutable() {
    // Replaces a frozen list with a modifiable copy on the first write and leaves the old list
    // untouched, because other instances or the default instance may still share it.
    com.google.protobuf.Internal.ProtobufList<TeamFaceMemberInfo> tmp = vMembers_;
    if (!tmp.isModifiable()) {
      vMembers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setVMembers(
      int index, TeamFaceMemberInfo value) {
    // The null check runs before ensureVMembersIsMutable, so a null value fails without making a
    // copy.
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.set(index, value);
  }
  private void setVMembers(
      int index, TeamFaceMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    // build() is called at set time, so later changes to that builder do not reach the stored
    // element.
    vMembers_.set(index, builderForValue.build());
  }
  private void addVMembers(TeamFaceMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(value);
  }
  private void addVMembers(
      int index, TeamFaceMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(index, value);
  }
  private void addVMembers(
      TeamFaceMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(builderForValue.build());
  }
  private void addVMembers(
      int index, TeamFaceMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(index, builderForValue.build());
  }
  private void addAllVMembers(
      Iterable<? extends TeamFaceMemberInfo> values) {
    ensureVMembersIsMutable();
    // Appends each element of values, in iteration order, to the end of vMembers_.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vMembers_);
  }
  private void clearVMembers() {
    // Points at the shared empty list instead of clearing in place, so a list still referenced
    // elsewhere keeps its elements.
    vMembers_ = emptyProtobufList();
  }
  private void removeVMembers(int index) {
    ensureVMembersIsMutable();
    // An index outside 0 to size minus 1 makes the list throw IndexOutOfBoundsException.
    vMembers_.remove(index);
  }

  /**
   * Field 4 with varint wire type gives the tag 32; field 5 below gives 40.
   */
  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  /**
   * @return The nextID.
   */
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * @param value The nextID to set.
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int TOTAL_FIELD_NUMBER = 5;
  private long total_;
  /**
   * @return The total.
   */
  @java.lang.Override
  public long getTotal() {
    return total_;
  }
  /**
   * @param value The total to set.
   */
  private void setTotal(long value) {
    
    total_ = value;
  }
  private void clearTotal() {
    
    total_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A non-zero check stands in for presence: a code of 0 is never written, so a reader gets 0
    // back by default.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own length-delimited field 3 entry, in list order, so an
    // empty list writes nothing.
    for (int i = 0; i < vMembers_.size(); i++) {
      output.writeMessage(3, vMembers_.get(i));
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
    if (total_ != 0L) {
      output.writeInt64(5, total_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; any other value is returned without
    // walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Example: code 1, msg "ok", no members, nextID 0, total 5 gives 2 bytes for field 1 (tag plus
    // value), 4 for field 2 (tag, length 2, two bytes) and 2 for field 5, for 8 bytes in all.
    size = 0;
    if (code_ != 0) {
      // A negative int32 is sign-extended to a 10-byte varint, so for example code -1 adds 11
      // bytes.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < vMembers_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, vMembers_.get(i));
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, nextID_);
    }
    if (total_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, total_);
    }
    // The cached value becomes stale if any field changes after this call.
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamFaceMemberListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype; parsing
    // then reaches MERGE_FROM_STREAM below, and malformed input surfaces as
    // InvalidProtocolBufferException or IOException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamFaceMemberListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamFaceMemberListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamFaceMemberListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamFaceMemberListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamFaceMemberListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamFaceMemberListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the empty default instance, and copyOnWrite copies it before the first
    // change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamFaceMemberListRsp prototype) {
    // Merges the prototype into a fresh builder: non-default scalars are taken from it and its
    // members are appended.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Builder for {@code TeamFaceMemberListRsp}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamFaceMemberListRsp, Builder> implements
      TeamFaceMemberListRspOrBuilder {
    private Builder() {
      // The builder wraps the default instance until its first write.
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before each change so that messages already built from this builder
      // are not altered.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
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
     * <pre>
     * 返回信息
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<TeamFaceMemberInfo> getVMembersList() {
      // Wraps the list in a read-only view, so callers must change members through the builder
      // methods, which copy first.
      return java.util.Collections.unmodifiableList(
          instance.getVMembersList());
    }
    @java.lang.Override
    public int getVMembersCount() {
      return instance.getVMembersCount();
    }
    @java.lang.Override
    public TeamFaceMemberInfo getVMembers(int index) {
      return instance.getVMembers(index);
    }
    public Builder setVMembers(
        int index, TeamFaceMemberInfo value) {
      copyOnWrite();
      instance.setVMembers(index, value);
      return this;
    }
    public Builder setVMembers(
        int index, TeamFaceMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVMembers(index, builderForValue);
      return this;
    }
    public Builder addVMembers(TeamFaceMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(value);
      return this;
    }
    public Builder addVMembers(
        int index, TeamFaceMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(index, value);
      return this;
    }
    public Builder addVMembers(
        TeamFaceMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(builderForValue);
      return this;
    }
    public Builder addVMembers(
        int index, TeamFaceMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(index, builderForValue);
      return this;
    }
    public Builder addAllVMembers(
        Iterable<? extends TeamFaceMemberInfo> values) {
      copyOnWrite();
      instance.addAllVMembers(values);
      return this;
    }
    public Builder clearVMembers() {
      copyOnWrite();
      instance.clearVMembers();
      return this;
    }
    public Builder removeVMembers(int index) {
      copyOnWrite();
      instance.removeVMembers(index);
      return this;
    }

    /**
     * @return The nextID.
     */
    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * @param value The nextID to set.
     * @return This builder for chaining.
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * @return The total.
     */
    @java.lang.Override
    public long getTotal() {
      return instance.getTotal();
    }
    /**
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(long value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }
  }
  /**
   * Dispatches on the operation the protobuf lite runtime requests; arg0 and arg1 carry the
   * visitor and other message, or the input stream and extension registry.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamFaceMemberListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the scalars and the String are already immutable values.
        vMembers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        TeamFaceMemberListRsp other = (TeamFaceMemberListRsp) arg1;
        // For each field the visitor gets a presence flag and a value for both messages, where
        // presence means non-zero or non-empty, and decides which value to keep.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        // The list is handed to the visitor whole; for merging, the other message's elements are
        // combined with this one's.
        vMembers_ = visitor.visitList(vMembers_, other.vMembers_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
        total_ = visitor.visitLong(total_ != 0L, total_, other.total_ != 0L, other.total_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type, and readTag returns 0 at the end of input,
            // which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is (1 << 3) | 0: field 1 as a varint.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              // 18 is (2 << 3) | 2: field 2 as a length-delimited string.
              case 18: {
                msg_ = input.readStringRequireUtf8();
                break;
              }
              // 26 is (3 << 3) | 2: one length-delimited TeamFaceMemberInfo, appended to the list,
              // so repeated entries accumulate in wire order.
              case 26: {
                // Same copy-on-first-write rule as ensureVMembersIsMutable, because the list may
                // still be the shared empty or frozen one.
                if (!vMembers_.isModifiable()) {
                  vMembers_ = GeneratedMessageLite.mutableCopy(vMembers_);
                }
                vMembers_.add(input.readMessage(TeamFaceMemberInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {
                // A repeated scalar tag overwrites the earlier value, so the last occurrence on
                // the wire wins.
                nextID_ = input.readInt64();
                break;
              }
              case 40: {
                total_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped rather than rejected; skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and wraps it unchecked, since
          // dynamicMethod cannot throw checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // Leaves the switch and reaches the shared return of DEFAULT_INSTANCE at the end, as
        // GET_DEFAULT_INSTANCE does.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
        // parser, and the second read inside the lock stops two threads from each creating one.
        com.google.protobuf.Parser<TeamFaceMemberListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (TeamFaceMemberListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TeamFaceMemberListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any operation not handled above throws, so new runtime operations fail loudly instead of
        // returning a wrong value.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final TeamFaceMemberListRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load, so newBuilder, parsers and clearMsg can share
    // it across threads.
    DEFAULT_INSTANCE = new TeamFaceMemberListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamFaceMemberListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamFaceMemberListRsp> PARSER;

  public static com.google.protobuf.Parser<TeamFaceMemberListRsp> parser() {
    // Goes through GET_PARSER above, so every caller receives the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
