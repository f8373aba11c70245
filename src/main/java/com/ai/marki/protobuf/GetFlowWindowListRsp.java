/*
 * Holds a lite protobuf response made of an int32 code, a UTF-8 msg string and a repeated list of
 * FlowWindowInfo messages, and converts it to and from the protobuf wire format. Callers build
 * values through Builder, whose setters copy the wrapped instance on write and then call the
 * private mutators here, so a message already returned is not changed by later builder calls.
 * Bytes are read by the parseFrom family, which delegate to GeneratedMessageLite and end in the
 * MERGE_FROM_STREAM branch of dynamicMethod. Writing goes through writeTo and getSerializedSize.
 * The shared immutable DEFAULT_INSTANCE seeds builders, parsers and the lazily created PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetFlowWindowListRsp extends
    GeneratedMessageLite<
        GetFlowWindowListRsp, GetFlowWindowListRsp.Builder> implements
    GetFlowWindowListRspOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, builders and parsing; every field
   * starts at its proto3 default: code 0, empty msg and the shared empty, unmodifiable list.
   */
  private GetFlowWindowListRsp() {
    msg_ = "";
    flowWindowInfo_ = emptyProtobufList();
  }

  /**
   * Only touched in VISIT, where the merge visitor ORs the other message's bits in; no field of
   * this message sets or reads a bit.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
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
    
    // Zero is the proto3 default, so a cleared code is omitted by writeTo and counted as zero
    // bytes by getSerializedSize.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes a fresh ByteString from msg_ on every call, so each call pays for a UTF-8 encode;
    // for example "ok" yields two bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      java.lang.String value) {
    // Null is rejected so msg_ is never null; writeTo and getSerializedSize call isEmpty on it
    // without a check.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which the constructor set to "", so a cleared msg is
    // skipped on write.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before decoding, so the string field never holds text that would not
  // round-trip to the same bytes.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int FLOWWINDOWINFO_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<FlowWindowInfo> flowWindowInfo_;
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  public java.util.List<FlowWindowInfo> getFlowWindowInfoList() {
    // Returns the backing list itself, not a copy; once the message has been made immutable,
    // changes made through this list are rejected by the list.
    return flowWindowInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  public java.util.List<? extends FlowWindowInfoOrBuilder> 
      getFlowWindowInfoOrBuilderList() {
    return flowWindowInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  public int getFlowWindowInfoCount() {
    return flowWindowInfo_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  public FlowWindowInfo getFlowWindowInfo(int index) {
    return flowWindowInfo_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  public FlowWindowInfoOrBuilder getFlowWindowInfoOrBuilder(
      int index) {
    return flowWindowInfo_.get(index);
  }
  /**
   * The list starts as the shared empty list and is frozen by MAKE_IMMUTABLE, so every list
   * mutator calls this first; mutableCopy swaps in a modifiable list holding the same elements.
   */
  private void ensureFlowWindowInfoIsMutable() {
    if (!flowWindowInfo_.isModifiable()) {
      flowWindowInfo_ = mutableCopy(flowWindowInfo_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void setFlowWindowInfo(
      int index, FlowWindowInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void setFlowWindowInfo(
      int index, FlowWindowInfo.Builder builderForValue) {
    // No explicit null check here; a null builder fails with NullPointerException when build is
    // called on it.
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void addFlowWindowInfo(FlowWindowInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void addFlowWindowInfo(
      int index, FlowWindowInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void addFlowWindowInfo(
      FlowWindowInfo.Builder builderForValue) {
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void addFlowWindowInfo(
      int index, FlowWindowInfo.Builder builderForValue) {
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void addAllFlowWindowInfo(
      Iterable<? extends FlowWindowInfo> values) {
    ensureFlowWindowInfoIsMutable();
    // Appends each element in iteration order after the existing entries.
    AbstractMessageLite.addAll(
        values, flowWindowInfo_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void clearFlowWindowInfo() {
    // Replaces the reference instead of clearing in place, so a list shared with another instance
    // is left intact.
    flowWindowInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  private void removeFlowWindowInfo(int index) {
    ensureFlowWindowInfoIsMutable();
    flowWindowInfo_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 skips defaults: code 0 and an empty msg write nothing, so the default message
    // serializes to zero bytes. Each list element is written as its own field 3 record with a
    // length prefix, in list order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < flowWindowInfo_.size(); i++) {
      output.writeMessage(3, flowWindowInfo_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize uses -1 to mean not yet computed, and the result is cached. Example:
    // code 5, empty msg, no entries gives computeInt32Size(1, 5) of one tag byte plus one varint
    // byte, so size 2; a negative code takes ten varint bytes. The conditions here must match
    // writeTo exactly, or length prefixes written for this message would be wrong.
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
    for (int i = 0; i < flowWindowInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, flowWindowInfo_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetFlowWindowListRsp parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload parses into a new instance derived from DEFAULT_INSTANCE; the variants taking
    // an ExtensionRegistryLite pass it on to the nested FlowWindowInfo reads.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFlowWindowListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFlowWindowListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFlowWindowListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFlowWindowListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListRsp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes, so several messages
   * can be read one after another from one stream.
   */
  public static GetFlowWindowListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFlowWindowListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default; the prototype overload then merges the
    // prototype's non-default scalars and its list entries into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetFlowWindowListRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetFlowWindowListRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetFlowWindowListRsp, Builder> implements
      GetFlowWindowListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetFlowWindowListRsp.newBuilder()
    private Builder() {
      // Wraps DEFAULT_INSTANCE until the first mutation; copyOnWrite in each setter then replaces
      // it with a private mutable copy, so the shared default is never changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // Copy before mutate; without it, setting a field after build() would alter the message
      // already handed out.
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
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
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
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public java.util.List<FlowWindowInfo> getFlowWindowInfoList() {
      // Wrapped as unmodifiable so callers cannot edit the list directly and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getFlowWindowInfoList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public int getFlowWindowInfoCount() {
      return instance.getFlowWindowInfoCount();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public FlowWindowInfo getFlowWindowInfo(int index) {
      return instance.getFlowWindowInfo(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder setFlowWindowInfo(
        int index, FlowWindowInfo value) {
      copyOnWrite();
      instance.setFlowWindowInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder setFlowWindowInfo(
        int index, FlowWindowInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setFlowWindowInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder addFlowWindowInfo(FlowWindowInfo value) {
      copyOnWrite();
      instance.addFlowWindowInfo(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder addFlowWindowInfo(
        int index, FlowWindowInfo value) {
      copyOnWrite();
      instance.addFlowWindowInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder addFlowWindowInfo(
        FlowWindowInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addFlowWindowInfo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder addFlowWindowInfo(
        int index, FlowWindowInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addFlowWindowInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder addAllFlowWindowInfo(
        Iterable<? extends FlowWindowInfo> values) {
      copyOnWrite();
      instance.addAllFlowWindowInfo(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder clearFlowWindowInfo() {
      copyOnWrite();
      instance.clearFlowWindowInfo();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
     */
    public Builder removeFlowWindowInfo(int index) {
      copyOnWrite();
      instance.removeFlowWindowInfo(index);
      return this;
    }
  }
  /**
   * Single entry point the lite runtime uses for creation, freezing, merging, parsing and parser
   * lookup, selected by the MethodToInvoke value.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetFlowWindowListRsp();
      }
      case IS_INITIALIZED: {
        // A non-null return signals the message is initialized; this message has no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, since code_ is a primitive and msg_ an immutable String.
        flowWindowInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetFlowWindowListRsp other = (GetFlowWindowListRsp) arg1;
        // Each visitor call receives whether each side holds a non-default value; with the merge
        // visitor a nonzero other.code_ or non-empty other.msg_ replaces this one, and the other
        // message's list entries are added to this list.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(
            !msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        flowWindowInfo_= visitor.visitList(flowWindowInfo_, other.flowWindowInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
            // A tag is the field number shifted left three bits ORed with the wire type: 8 is
            // field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited.
            // Tag 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so messages carrying extra fields still parse;
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated occurrence of this scalar overwrites the earlier one, so the last
                // value on the wire wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 here throws InvalidProtocolBufferException, which the catch below
                // wraps.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Same copy step as ensureFlowWindowInfoIsMutable; each tag 26 occurrence appends
                // one nested message, keeping wire order.
                if (!flowWindowInfo_.isModifiable()) {
                  flowWindowInfo_ =
                      mutableCopy(flowWindowInfo_);
                }
                flowWindowInfo_.add(
                    input.readMessage(FlowWindowInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures are rethrown unchecked with this partly filled message attached; plain
          // IOExceptions are first turned into InvalidProtocolBufferException, so both paths carry
          // the same exception type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here once its loop ends,
      // so it too returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads that both passed the first check from each
        // creating a parser.
        if (PARSER == null) {    synchronized (GetFlowWindowListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetFlowWindowListRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final GetFlowWindowListRsp DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen, so a single instance serves as the default value, the
    // builder seed and the parser prototype.
    DEFAULT_INSTANCE = new GetFlowWindowListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetFlowWindowListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetFlowWindowListRsp> PARSER;

  public static Parser<GetFlowWindowListRsp> parser() {
    // Resolves through the runtime to the GET_PARSER branch, so every caller gets the one lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
