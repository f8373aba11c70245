/*
 * Protobuf-lite response with an int32 code (field 1), a UTF-8 msg (field 2) and a repeated
 * IntegralInfo list (field 3). Builder is the public way to change it: each mutator copies the
 * instance on write, then calls the matching private method here, which for the list first makes
 * list_ modifiable. writeTo and getSerializedSize walk the same fields in the same order, and the
 * stream case of dynamicMethod rebuilds them by tag, appending list elements in wire order.
 * MAKE_IMMUTABLE freezes list_, so any later change has to copy it first.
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

public final class GetIntegralAdvRsp extends
    GeneratedMessageLite<
        GetIntegralAdvRsp, GetIntegralAdvRsp.Builder> implements
    GetIntegralAdvRspOrBuilder {
  private GetIntegralAdvRsp() {
    // msg_ starts as empty text so isEmpty checks in writeTo and getSerializedSize need no null
    // test.
    msg_ = "";
    // The shared empty ProtobufList is not modifiable; the first write replaces it with a copy
    // through ensureListIsMutable.
    list_ = emptyProtobufList();
  }
  /**
   * Matched by the parser as tag 8, (1 << 3) with varint wire type 0.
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
   * Matched by the parser as tag 18, (2 << 3) | 2 for a length-delimited value.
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
    // Builds a new UTF-8 ByteString from msg_ on every call; nothing is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Resets to the default instance's msg, which the constructor set to empty text.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are decoded into msg_.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * Matched by the parser as tag 26, (3 << 3) | 2, one length-delimited record per element.
   */
  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * Holds the shared empty list, a frozen list after MAKE_IMMUTABLE, or a private mutable copy;
   * only the copy may be written to.
   */
  private Internal.ProtobufList<IntegralInfo> list_;
  @Override
  public java.util.List<IntegralInfo> getListList() {
    // Returns list_ itself, not a copy; the Builder wraps it in an unmodifiable view before
    // handing it out.
    return list_;
  }
  public java.util.List<? extends IntegralInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  @Override
  public int getListCount() {
    return list_.size();
  }
  @Override
  public IntegralInfo getList(int index) {
    // An index outside 0 to getListCount() - 1 throws, as for any List.
    return list_.get(index);
  }
  public IntegralInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Every list mutator calls this first, so neither the shared empty list nor a frozen list is
   * written. After clearList, list_ is the shared empty list again and the next addList copies it.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }
  private void setList(
      int index, IntegralInfo value) {
    // Null is rejected before any copy is made, so a failed call leaves list_ as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.set(index, value);
  }
  private void addList(IntegralInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  private void addList(
      IntegralInfo.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is built at this point, so only its state at the time of the call is stored.
    list_.add(builderForValue.build());
  }
  private void addAllList(
      Iterable<? extends IntegralInfo> values) {
    ensureListIsMutable();
    // Appends the values in iteration order after the existing elements.
    AbstractMessageLite.addAll(
        values, list_);
  }
  private void clearList() {
    // Swaps in the shared empty list instead of clearing in place, so a list still referenced by a
    // frozen message keeps its elements.
    list_ = emptyProtobufList();
  }
  private void removeList(int index) {
    ensureListIsMutable();
    // Later elements shift down by one; an index outside the list throws.
    list_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Defaults are omitted: code 0 and empty msg write no bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own tag-26 length-delimited record in list order; an empty
    // list writes nothing.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Cached after the first call; a built message does not change, so the cached count stays
    // right.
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
    // Each element adds 1 tag byte, its length varint and its own size: an element of 5 bytes adds
    // 1 + 1 + 5 = 7, and two such elements add 14.
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetIntegralAdvRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetIntegralAdvRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetIntegralAdvRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetIntegralAdvRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetIntegralAdvRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetIntegralAdvRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetIntegralAdvRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then that many bytes, so several messages can share one
    // stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetIntegralAdvRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetIntegralAdvRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetIntegralAdvRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetIntegralAdvRsp prototype) {
    // Starts from the default instance and merges prototype in, so prototype's list elements are
    // appended to an empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator runs copyOnWrite before calling the private method on instance, so messages
   * already returned by build() keep their values and list; getters read straight from instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetIntegralAdvRsp, Builder> implements
      GetIntegralAdvRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetIntegralAdvRsp.newBuilder()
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
    public java.util.List<IntegralInfo> getListList() {
      // The unmodifiable view stops callers from changing the builder's list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    @Override
    public int getListCount() {
      return instance.getListCount();
    }
    @Override
    public IntegralInfo getList(int index) {
      return instance.getList(index);
    }
    public Builder setList(
        int index, IntegralInfo value) {
      copyOnWrite();
      // setList, addList and the other list mutators throw on a null value or a bad index only
      // after copyOnWrite has run.
      instance.setList(index, value);
      return this;
    }
    public Builder addList(IntegralInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    public Builder addList(
        IntegralInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    public Builder addAllList(
        Iterable<? extends IntegralInfo> values) {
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
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch point for the lite runtime; unknown MethodToInvoke values end in
    // UnsupportedOperationException after the switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetIntegralAdvRsp();
      }
      case IS_INITIALIZED: {
        // No field is checked, so the answer does not depend on the message contents.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so the message can be shared; code_ and msg_ need no step, being an int
        // and a String.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetIntegralAdvRsp other = (GetIntegralAdvRsp) arg1;
        // The visitor gets whether each side holds a non-default value; with the merge visitor a
        // non-zero code or non-empty msg in other replaces the value here.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // With the merge visitor, other's elements are appended after these: 2 here and 3 in other
        // give 5, in that order.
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
          // Cases are matched by tag value, so the default branch above cases 8, 18 and 26 does
          // not catch them. For code and msg a later occurrence overwrites an earlier one; unknown
          // tags are skipped and their data dropped.
          boolean done = false;
          while (!done) {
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

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // readStringRequireUtf8 fails on malformed UTF-8, which ends in the catch below.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // The list is copied to a mutable one on the first element only, since later
                // elements find it already modifiable.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                // Each record is parsed by IntegralInfo's parser with the same extension registry
                // and appended, so three tag-26 records give three elements in wire order.
                list_.add(
                    input.readMessage(IntegralInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Failures surface as RuntimeException carrying this partly filled message; plain
          // IOExceptions are first wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case has no return, so after its loop control falls through here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so at most one parser is stored even when
        // threads race.
        if (PARSER == null) {    synchronized (GetIntegralAdvRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetIntegralAdvRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetIntegralAdvRsp)
  private static final GetIntegralAdvRsp DEFAULT_INSTANCE;
  static {
    // Built and frozen at class load, which also freezes its empty list; parse, builder and parser
    // paths all start from it.
    DEFAULT_INSTANCE = new GetIntegralAdvRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetIntegralAdvRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetIntegralAdvRsp> PARSER;

  public static Parser<GetIntegralAdvRsp> parser() {
    // Reaches the GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
