/*
 * Protocol Buffers lite message holding an int code, a text message and a repeated list of
 * MenuConf entries, with wire encoding, parsing and a copy-on-write Builder. Readers take values
 * straight from fields. The private setters are called only from Builder, which runs copyOnWrite
 * before each one. Encoding runs through writeTo and the memoized getSerializedSize, and both skip
 * a zero code and empty text. Decoding goes from the static parseFrom overloads into the
 * MERGE_FROM_STREAM loop of dynamicMethod. DEFAULT_INSTANCE is frozen once at class load and seeds
 * every builder, the parser and clearMsg.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

public final class GetSidebarMenuConfRsp extends
    GeneratedMessageLite<
        GetSidebarMenuConfRsp, GetSidebarMenuConfRsp.Builder> implements
    GetSidebarMenuConfRspOrBuilder {
  /**
   * Starting msg_ at "" and list_ at the shared empty list means getters never return null and the
   * isEmpty and size checks in writeTo need no null test.
   */
  private GetSidebarMenuConfRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  /**
   * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8, the case matched in
   * MERGE_FROM_STREAM.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    code_ = value;
  }
  private void clearCode() {
    code_ = 0;
  }

  /**
   * Field 2 is length-delimited, so its tag is (2 << 3) | 2 = 18.
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ into a new ByteString on every call. For "ok" that is two bytes.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is refused; clearMsg is the way back to the default.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg_ is the "" set by the constructor, so this resets to empty text.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, before assignment, so msg_ keeps its old
  // value.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * Field 3 is a repeated length-delimited message, tag (3 << 3) | 2 = 26, written once per
   * element.
   */
  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutator must go
   * through ensureListIsMutable first.
   */
  private Internal.ProtobufList<MenuConf> list_;
  @Override
  public java.util.List<MenuConf> getListList() {
    return list_;
  }
  public java.util.List<? extends MenuConfOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  @Override
  public int getListCount() {
    return list_.size();
  }
  @Override
  public MenuConf getList(int index) {
    // Follows java.util.List rules, so an index outside 0 to getListCount() - 1 throws
    // IndexOutOfBoundsException.
    return list_.get(index);
  }
  public MenuConfOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Swaps a frozen or shared list for a modifiable copy, so adds and removes never touch the empty
   * list held by other instances.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }
  private void setList(
      int index, MenuConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.set(index, value);
  }
  private void addList(MenuConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  private void addList(
      MenuConf.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  private void addAllList(
      Iterable<? extends MenuConf> values) {
    ensureListIsMutable();
    // Appends the elements of values after the existing entries, in iteration order.
    AbstractMessageLite.addAll(
        values, list_);
  }
  private void clearList() {
    // Replaces the reference instead of clearing in place, so a list still referenced elsewhere
    // keeps its contents.
    list_ = emptyProtobufList();
  }
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in number order, and a zero code and empty msg are left out. For example, code
    // 5 with no text and no list writes just the bytes 08 05.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Once set, the cached value is returned without looking at the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // An int32 costs one tag byte plus its varint. Code 5 adds 2 bytes, while code -1 adds 11,
      // because negative values are sign-extended to a 10-byte varint.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload delegates with DEFAULT_INSTANCE as the prototype and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static GetSidebarMenuConfRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSidebarMenuConfRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSidebarMenuConfRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSidebarMenuConfRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSidebarMenuConfRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream.
   */
  public static GetSidebarMenuConfRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSidebarMenuConfRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * With no argument the builder starts from the empty default. With a prototype, its non-default
   * fields are merged on top and its list entries are appended.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetSidebarMenuConfRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a working instance; each setter calls copyOnWrite before the private mutator, so a
   * message already built is not changed by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetSidebarMenuConfRsp, Builder> implements
      GetSidebarMenuConfRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetSidebarMenuConfRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public java.util.List<MenuConf> getListList() {
      // Wrapped as unmodifiable so callers cannot change the list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    @Override
    public int getListCount() {
      return instance.getListCount();
    }
    @Override
    public MenuConf getList(int index) {
      return instance.getList(index);
    }
    public Builder setList(
        int index, MenuConf value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    public Builder addList(MenuConf value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    public Builder addList(
        MenuConf.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    public Builder addAllList(
        Iterable<? extends MenuConf> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

  }
  /**
   * Dispatches the generic operations the lite runtime asks of this type; any MethodToInvoke not
   * handled here throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetSidebarMenuConfRsp();
      }
      // A non-null result signals the message is initialized; no field here is required, so this
      // always holds.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated list; code_ and msg_ need nothing, since an int and a String cannot
        // be changed in place.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetSidebarMenuConfRsp other = (GetSidebarMenuConfRsp) arg1;
        // With the merge visitor, a non-zero code or non-empty msg in other replaces this one's
        // value, and other's list entries are appended to list_.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        list_= visitor.visitList(list_, other.list_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
            // Reads tags until 0 (end of input) or until skipField returns false. Unknown field
            // numbers are skipped, so extra fields do not stop the parse.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated tag 8 overwrites code_, so the last occurrence wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8. Example:
                // 12 02 68 69 yields "hi".
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // The first tag 26 meets the shared empty list, so it is copied before the first
                // add; later entries append in stream order.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(MenuConf.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the failure in a RuntimeException that carries the partly filled message through
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a successful MERGE_FROM_STREAM, control falls through to here and returns
      // DEFAULT_INSTANCE. The parsed values live in this instance, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates one shared parser lazily. The volatile field makes the
        // unlocked first read see a fully built object.
        if (PARSER == null) {    synchronized (GetSidebarMenuConfRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetSidebarMenuConfRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetSidebarMenuConfRsp)
  private static final GetSidebarMenuConfRsp DEFAULT_INSTANCE;
  static {
    // Created and frozen once, so the shared instance handed to builders, parsers and clearMsg
    // cannot be changed.
    DEFAULT_INSTANCE = new GetSidebarMenuConfRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetSidebarMenuConfRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetSidebarMenuConfRsp> PARSER;

  public static Parser<GetSidebarMenuConfRsp> parser() {
    // Goes through getParserForType, which ends in the GET_PARSER case, so it returns the same
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
