/*
 * Holds a response made of an int32 code (field 1), a UTF-8 string msg (field 2) and a repeated
 * list of VipCombo messages (field 3), and converts it to and from the protobuf wire format.
 * Fields at their defaults (code 0, empty msg, empty list) are left out of the output, so after a
 * round trip they cannot be told apart from fields never set. The public Builder copies its
 * wrapped instance before each change and then calls the private setters. Every list mutator first
 * has ensureListIsMutable swap a shared or frozen list for a modifiable copy. Parsing runs through
 * the static parseFrom overloads, which call back into dynamicMethod to create, fill and freeze
 * instances.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code GetTeamVipComboListRsp}
 */
public  final class GetTeamVipComboListRsp extends
        GeneratedMessageLite<GetTeamVipComboListRsp, GetTeamVipComboListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetTeamVipComboListRsp)
        GetTeamVipComboListRspOrBuilder {
  /**
   * msg_ starts as "" and list_ as the shared empty list, so no getter returns null and an
   * untouched instance serializes to zero bytes.
   */
  private GetTeamVipComboListRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field 1 with the varint wire type 0 gives the tag byte (1 << 3) | 0 = 8.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>optional int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void clearCode() {
    
    // 0 is the default value and is not written, so clearing and setting 0 give the same bytes.
    code_ = 0;
  }

  /**
   * Field 2 with the length-delimited wire type gives the tag byte (2 << 3) | 2 = 18.
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>optional string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 on every call, producing a new ByteString each time.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected; clearMsg is the way to reset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is "" from the constructor, so this empties the field.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before msg_ is
    // assigned, so a failed call keeps the old value.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  /**
   * Field 3 with the length-delimited wire type gives the tag byte (3 << 3) | 2 = 26.
   */
  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a modifiable copy made
   * by ensureListIsMutable.
   */
  private Internal.ProtobufList<VipCombo> list_;
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  @Override
  public java.util.List<VipCombo> getListList() {
    // Returns the field itself rather than a copy; once the message is frozen, the returned list
    // rejects changes.
    return list_;
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  public java.util.List<? extends VipComboOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  @Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  @Override
  public VipCombo getList(int index) {
    // The index must lie in 0 to getListCount() - 1, or the list throws IndexOutOfBoundsException.
    return list_.get(index);
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  public VipComboOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * The shared empty list and frozen lists are not modifiable, so before any change they are
   * replaced by a modifiable copy holding the same elements.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }

  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void setList(
      int index, VipCombo value) {
    // The null check comes before the copy, so a rejected value leaves list_ untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void setList(
      int index, VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void addList(VipCombo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void addList(
      int index, VipCombo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    // index may range from 0 to the current size; elements from index onward shift up by one.
    list_.add(index, value);
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void addList(
      VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void addList(
      int index, VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends VipCombo> values) {
    // values are appended after the existing elements in iteration order.
    ensureListIsMutable();
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void clearList() {
    // Replaces the list instead of clearing it in place, because the current list may be
    // unmodifiable.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .VipCombo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Later elements shift down by one, so the count drops by one.
    list_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only non-default values are written: code 5 becomes the two bytes 8 and 5, while code 0
    // emits nothing.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own tag-26 record in list order, and the parser appends them
    // back in the same order.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first computation the stored size is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // code 5 adds 2 bytes; a negative code such as -1 is sign-extended to a 10-byte varint, so
      // it adds 11.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // For example, msg "ok" adds 1 tag byte, 1 length byte and 2 data bytes, which is 4.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element costs 1 tag byte, a length varint and its own size, so three elements of 10
      // bytes each add 3 × 12 = 36.
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library fills a new
   * instance through MERGE_FROM_STREAM and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static GetTeamVipComboListRsp parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVipComboListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVipComboListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVipComboListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVipComboListRsp parseFrom(java.io.InputStream input)
      throws IOException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListRsp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message.
   */
  public static GetTeamVipComboListRsp parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return (GetTeamVipComboListRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListRsp) parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamVipComboListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListRsp) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamVipComboListRsp prototype) {
    // The prototype is merged onto a fresh builder, so the builder starts with its code, msg and
    // list elements.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamVipComboListRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamVipComboListRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetTeamVipComboListRsp)
      GetTeamVipComboListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamVipComboListRsp.newBuilder()
    private Builder() {
      // Wraps the frozen default until the first mutator's copyOnWrite replaces it with a mutable
      // copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before each private setter so that an instance already returned by
      // build() is not modified.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder clearCode() {      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder clearMsg() {      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    @Override
    public java.util.List<VipCombo> getListList() {
      // Wrapped so that callers cannot change the builder's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    @Override
    public int getListCount() {
      return instance.getListCount();
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    @Override
    public VipCombo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder setList(
        int index, VipCombo value) {
      // The index must be an existing position, from 0 to getListCount() - 1.
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder setList(
        int index, VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder addList(VipCombo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder addList(
        int index, VipCombo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder addList(
        VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder addList(
        int index, VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends VipCombo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder clearList() {      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .VipCombo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetTeamVipComboListRsp)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Creates the blank instance that parsing and copyOnWrite fill.
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamVipComboListRsp();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without inspecting any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that later mutators must copy it through ensureListIsMutable; string
        // and int fields need no freezing.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamVipComboListRsp other = (GetTeamVipComboListRsp) arg1;
        // With the merge visitor, other's code and msg replace this one's only when they are
        // non-default, and other's list elements are appended after this one's.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        list_= visitor.visitList(list_, other.list_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField reads past an unrecognized field and returns false for an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // Tag 8 is field 1; if it appears more than once, the last value wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Tag 18 is field 2; bytes that are not valid UTF-8 raise
                // InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Tag 26 is field 3. The first element copies the unmodifiable list once, later
                // ones reuse that copy, and each record adds one element.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(VipCombo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException with the same partial
          // message, so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER makes racing threads share one parser
        // while the fast path takes no lock.
        if (PARSER == null) {    synchronized (GetTeamVipComboListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamVipComboListRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:GetTeamVipComboListRsp)
  private static final GetTeamVipComboListRsp DEFAULT_INSTANCE;
  static {
    // Built once at class load; makeImmutable calls MAKE_IMMUTABLE, which freezes the empty list
    // that every builder and parse starts from.
    GetTeamVipComboListRsp defaultInstance = new GetTeamVipComboListRsp();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GetTeamVipComboListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamVipComboListRsp> PARSER;

  public static com.google.protobuf.Parser<GetTeamVipComboListRsp> parser() {
    // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
