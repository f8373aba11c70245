/*
 * Holds a response with an int code, a text msg and a list of MemInfo entries, and reads and
 * writes it in protobuf lite wire format. Callers change values only through Builder, whose
 * setters call copyOnWrite and then the private mutators on the instance it holds. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to
 * create a fresh instance, fill it from a CodedInputStream and freeze its list. writeTo and
 * getSerializedSize both skip a zero code and an empty msg, so such values add no bytes.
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
 * Protobuf type {@code GetFenceMemListRsp}
 */
public final  class GetFenceMemListRsp extends
    GeneratedMessageLite<GetFenceMemListRsp, GetFenceMemListRsp.Builder> implements
    GetFenceMemListRspOrBuilder {
  /**
   * Starts msg_ as "" and member_ as the shared empty list so neither is null; writeTo,
   * getSerializedSize and the VISIT merge call isEmpty() and size() on them without null checks.
   */
  private GetFenceMemListRsp() {
    msg_ = "";
    member_ = emptyProtobufList();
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

    // Zero is the proto3 default, so after this writeTo emits nothing for field 1.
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
    // Encodes msg_ again on every call; nothing caches the bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // A null msg throws NullPointerException. An empty string is accepted and means field 2 is
    // left out of the output.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Takes the default instance's msg, which its constructor set to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected here, before decoding, so msg_ never holds a
    // lossy decode.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public static final int MEMBER_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<MemInfo> member_;
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  @java.lang.Override
  public java.util.List<MemInfo> getMemberList() {
    // Returns the backing list itself, not a copy; Builder wraps it as read-only before handing it
    // out.
    return member_;
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  public java.util.List<? extends MemInfoOrBuilder>
      getMemberOrBuilderList() {
    return member_;
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  @java.lang.Override
  public int getMemberCount() {
    return member_.size();
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  @java.lang.Override
  public MemInfo getMember(int index) {
    return member_.get(index);
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  public MemInfoOrBuilder getMemberOrBuilder(
      int index) {
    return member_.get(index);
  }
  /**
   * member_ may be the shared empty list or a list frozen by MAKE_IMMUTABLE, and writing to either
   * would throw. Every mutator below calls this first, which swaps in a modifiable copy just once.
   */
  private void ensureMemberIsMutable() {
    if (!member_.isModifiable()) {
      member_ =
          GeneratedMessageLite.mutableCopy(member_);
     }
  }

  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void setMember(
      int index, MemInfo value) {
    Objects.requireNonNull(value);
    ensureMemberIsMutable();
    member_.set(index, value);
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void setMember(
      int index, MemInfo.Builder builderForValue) {
    ensureMemberIsMutable();
    // build() takes a snapshot, so later changes to builderForValue do not reach the stored
    // element.
    member_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void addMember(MemInfo value) {
    Objects.requireNonNull(value);
    ensureMemberIsMutable();
    member_.add(value);
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void addMember(
      int index, MemInfo value) {
    Objects.requireNonNull(value);
    ensureMemberIsMutable();
    member_.add(index, value);
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void addMember(
      MemInfo.Builder builderForValue) {
    ensureMemberIsMutable();
    member_.add(builderForValue.build());
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void addMember(
      int index, MemInfo.Builder builderForValue) {
    ensureMemberIsMutable();
    member_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void addAllMember(
      Iterable<? extends MemInfo> values) {
    ensureMemberIsMutable();
    // Appends the values in iteration order after the existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, member_);
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void clearMember() {
    // Replaces the list instead of clearing it in place, so a list obtained earlier from
    // getMemberList keeps its elements.
    member_ = emptyProtobufList();
  }
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  private void removeMember(int index) {
    ensureMemberIsMutable();
    // An index outside 0 to size-1 throws IndexOutOfBoundsException, as List.remove does.
    member_.remove(index);
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in number order, and each member element becomes its own length-delimited
    // record with tag 3, in list order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < member_.size(); i++) {
      output.writeMessage(3, member_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. Once computed, the size is cached and later calls return it
    // directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code 5 costs one tag byte plus one varint byte, 2 in all. A negative code such as
      // -1 is sign-extended to a 10-byte varint, 11 bytes in all.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < member_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, member_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetFenceMemListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype, and malformed input surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFenceMemListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFenceMemListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFenceMemListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFenceMemListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFenceMemListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFenceMemListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited forms first read a varint length and parse only that many bytes, so several
    // messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFenceMemListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFenceMemListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFenceMemListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both factories start from the default instance's builder. The prototype form then merges:
    // its nonzero code and non-empty msg are copied, and its members are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetFenceMemListRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetFenceMemListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetFenceMemListRsp, Builder> implements
      GetFenceMemListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetFenceMemListRsp.newBuilder()
    private Builder() {
      // Starts out holding the shared DEFAULT_INSTANCE; the first copyOnWrite replaces it with a
      // private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // Calling copyOnWrite before each mutation keeps writes off the shared default and off any
      // message this builder has already built.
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
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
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
     * <code>repeated MemInfo member = 3;</code>
     */
    @Override
    public java.util.List<MemInfo> getMemberList() {
      // The read-only wrapper keeps callers from changing the list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMemberList());
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    @Override
    public int getMemberCount() {
      return instance.getMemberCount();
    }/**
     * <code>repeated MemInfo member = 3;</code>
     */
    @Override
    public MemInfo getMember(int index) {
      return instance.getMember(index);
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder setMember(
        int index, MemInfo value) {
      copyOnWrite();
      instance.setMember(index, value);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder setMember(
        int index, MemInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMember(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder addMember(MemInfo value) {
      copyOnWrite();
      instance.addMember(value);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder addMember(
        int index, MemInfo value) {
      copyOnWrite();
      instance.addMember(index, value);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder addMember(
        MemInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMember(builderForValue);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder addMember(
        int index, MemInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMember(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder addAllMember(
        Iterable<? extends MemInfo> values) {
      copyOnWrite();
      instance.addAllMember(values);
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder clearMember() {
      copyOnWrite();
      instance.clearMember();
      return this;
    }
    /**
     * <code>repeated MemInfo member = 3;</code>
     */
    public Builder removeMember(int index) {
      copyOnWrite();
      instance.removeMember(index);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library's single entry point for creating, freezing, merging and parsing this message
    // type.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetFenceMemListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the int and the String are already immutable values.
        member_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetFenceMemListRsp other = (GetFenceMemListRsp) arg1;
        // Each visit call gets a presence flag for both sides (nonzero or non-empty), which the
        // visitor uses to choose the value. During a merge, a set value in other wins.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        member_ = visitor.visitList(member_, other.member_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Presence bits are OR-ed only for a merge, not for other visitors.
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
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags are field number shifted left 3 bits plus wire type: (1<<3)|0 = 8 for the
              // varint code, (2<<3)|2 = 18 for msg, and (3<<3)|2 = 26 for each member.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 in msg fails the parse instead of being replaced.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // Each occurrence of tag 26 appends one MemInfo, so repeated elements keep their
                // wire order.
                if (!member_.isModifiable()) {
                  member_ = GeneratedMessageLite.mutableCopy(member_);
                }
                member_.add(input.readMessage(MemInfo.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave as
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage())
                  .setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control falls through to here; the parsed data lives in this, and
        // the return value is DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds it once, even with concurrent
        // callers.
        if (PARSER == null) {
          synchronized (GetFenceMemListRsp.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<GetFenceMemListRsp>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    // Reached for any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final GetFenceMemListRsp DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable, so the instance shared by parsers and builders
    // cannot change.
    DEFAULT_INSTANCE = new GetFenceMemListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetFenceMemListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetFenceMemListRsp> PARSER;

  public static com.google.protobuf.Parser<GetFenceMemListRsp> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and so shares its lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
