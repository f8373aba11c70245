/*
 * Models a response carrying an integer code, a text message and a repeated list of Popup
 * messages, built on the protocol buffers lite runtime. A built message is treated as read-only:
 * its private mutators are reached only through Builder, which calls copyOnWrite before each
 * change. writeTo and getSerializedSize leave fields at their default values off the wire.
 * dynamicMethod is the one entry point the runtime calls to create instances, merge, parse a
 * stream and fetch the shared parser. A single frozen DEFAULT_INSTANCE, made in the static block,
 * backs every parse method, newBuilder and clearMsg.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class GetPopupRsp extends com.google.protobuf.GeneratedMessageLite<
    GetPopupRsp, GetPopupRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetPopupRsp)
    GetPopupRspOrBuilder {
  /**
   * Starts msg_ at the empty string and popups_ at the shared empty list, so the getters never
   * return null and the isEmpty checks in writeTo and getSerializedSize always have a value to
   * test.
   */
  private GetPopupRsp() {
    msg_ = "";
    popups_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Defaults to 0, and 0 is treated as absent: writeTo and getSerializedSize skip the field when
   * code_ is 0.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    // Only reached through Builder.setCode, which runs copyOnWrite first, so a message already
    // handed out by build is not changed.
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null, because the constructor sets it to the empty string and both setters reject null
   * with requireNonNull.
   */
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the string again on every call, so each call returns a new ByteString holding the
    // UTF-8 bytes of msg_.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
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
    
    // Resets to the default instance's value, which its constructor set to the empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before decoding, so msg_ cannot be set from malformed
    // input. This matches the UTF-8 check that parsing applies to field 2.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int POPUPS_FIELD_NUMBER = 3;
  /**
   * May hold the shared frozen empty list, or a list frozen by MAKE_IMMUTABLE, so every mutator
   * calls ensurePopupsIsMutable before it writes.
   */
  private com.google.protobuf.Internal.ProtobufList<Popup> popups_;
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  @Override
  public java.util.List<Popup> getPopupsList() {
    // Returns the internal list itself rather than a copy. Once MAKE_IMMUTABLE has frozen the
    // list, any attempt to change it through this reference is rejected.
    return popups_;
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  public java.util.List<? extends PopupOrBuilder> 
      getPopupsOrBuilderList() {
    return popups_;
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  @Override
  public int getPopupsCount() {
    return popups_.size();
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  @Override
  public Popup getPopups(int index) {
    return popups_.get(index);
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  public PopupOrBuilder getPopupsOrBuilder(
      int index) {
    return popups_.get(index);
  }
  /**
   * Replaces a frozen list with a mutable copy of its elements, so the shared empty list and the
   * lists of built messages are never changed in place.
   */
  private void ensurePopupsIsMutable() {
    if (!popups_.isModifiable()) {
      popups_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(popups_);
     }
  }

  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void setPopups(
      int index, Popup value) {
    Objects.requireNonNull(value);
    ensurePopupsIsMutable();
    popups_.set(index, value);
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void setPopups(
      int index, Popup.Builder builderForValue) {
    ensurePopupsIsMutable();
    // Stores the message the builder produces at this moment, so later changes to that builder do
    // not reach the stored element.
    popups_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void addPopups(Popup value) {
    Objects.requireNonNull(value);
    ensurePopupsIsMutable();
    popups_.add(value);
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void addPopups(
      int index, Popup value) {
    Objects.requireNonNull(value);
    ensurePopupsIsMutable();
    popups_.add(index, value);
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void addPopups(
      Popup.Builder builderForValue) {
    ensurePopupsIsMutable();
    popups_.add(builderForValue.build());
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void addPopups(
      int index, Popup.Builder builderForValue) {
    ensurePopupsIsMutable();
    popups_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void addAllPopups(
      Iterable<? extends Popup> values) {
    ensurePopupsIsMutable();
    // Copies every element of values into popups_ only after the list has been made mutable.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, popups_);
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void clearPopups() {
    // Points back at the shared empty list instead of clearing the current one, so no copy is made
    // and any list shared with another message stays intact.
    popups_ = emptyProtobufList();
  }
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  private void removePopups(int index) {
    ensurePopupsIsMutable();
    popups_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in number order 1, 2, 3. Each popup is written as its own length-delimited
    // field 3 entry, so an empty list adds no bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < popups_.size(); i++) {
      output.writeMessage(3, popups_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value of -1 means not yet computed. Any other value is returned at once, so the
    // size is computed only once for each instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Must add up exactly the fields writeTo writes, or the length prefix for this message would
    // not match its bytes when it is nested. For example, with code 5, an empty msg and no popups,
    // computeInt32Size gives 1 tag byte plus 1 varint byte, so the size is 2.
    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < popups_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, popups_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse method hands DEFAULT_INSTANCE to the runtime as the prototype, which the runtime
   * uses to make a new mutable instance and fill it through MERGE_FROM_STREAM.
   */
  public static GetPopupRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPopupRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPopupRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPopupRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPopupRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPopupRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPopupRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPopupRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPopupRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPopupRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder is declared with the general builder type. The builder
    // starts over the default instance and copies it on its first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPopupRsp prototype) {
    // Starts from the default values, then merges in the prototype's non-default fields and
    // appends its popups.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetPopupRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetPopupRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetPopupRsp)
      GetPopupRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetPopupRsp.newBuilder()
    private Builder() {
      // Wraps the default instance until the first mutator runs, when copyOnWrite swaps in a
      // mutable copy, so the shared default is never changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // Every setter calls copyOnWrite before delegating, so a message already returned by build
      // keeps its values when this builder keeps changing.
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
    @Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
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
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    @Override
    public java.util.List<Popup> getPopupsList() {
      // Wraps the list as unmodifiable, so callers cannot change popups without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPopupsList());
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    @Override
    public int getPopupsCount() {
      return instance.getPopupsCount();
    }/**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    @Override
    public Popup getPopups(int index) {
      return instance.getPopups(index);
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder setPopups(
        int index, Popup value) {
      copyOnWrite();
      instance.setPopups(index, value);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder setPopups(
        int index, Popup.Builder builderForValue) {
      copyOnWrite();
      instance.setPopups(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder addPopups(Popup value) {
      copyOnWrite();
      instance.addPopups(value);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder addPopups(
        int index, Popup value) {
      copyOnWrite();
      instance.addPopups(index, value);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder addPopups(
        Popup.Builder builderForValue) {
      copyOnWrite();
      instance.addPopups(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder addPopups(
        int index, Popup.Builder builderForValue) {
      copyOnWrite();
      instance.addPopups(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder addAllPopups(
        Iterable<? extends Popup> values) {
      copyOnWrite();
      instance.addAllPopups(values);
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder clearPopups() {
      copyOnWrite();
      instance.clearPopups();
      return this;
    }
    /**
     * <pre>
     *   弹窗列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
     */
    public Builder removePopups(int index) {
      copyOnWrite();
      instance.removePopups(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetPopupRsp)
  }
  /**
   * Acts as a dispatch table that the runtime calls to create, merge, freeze and parse this type.
   * arg0 and arg1 mean different things in each case.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPopupRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only popups_, because code_ and msg_ hold values that cannot be changed in
        // place.
        popups_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPopupRsp other = (GetPopupRsp) arg1;
        // The boolean arguments tell the visitor which side holds a non-default value. With the
        // merge visitor, another message's code of 0 leaves this message's code, such as 3, in
        // place.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // With the merge visitor, the other message's popups are added after this message's
        // popups.
        popups_ = visitor.visitList(popups_, other.popups_);
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            // A tag is the field number shifted left by 3, combined with the wire type. So 8 is
            // field 1 as a varint, 18 is field 2 and 26 is field 3, both length-delimited. A tag
            // of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails with InvalidProtocolBufferException on invalid UTF-8, which sends control
                // to the catch blocks below.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // Makes the list mutable before the first append, because a fresh instance starts
                // with the shared frozen empty list.
                if (!popups_.isModifiable()) {
                  popups_ = GeneratedMessageLite.mutableCopy(popups_);
                }
                popups_.add(input.readMessage(Popup.parser(), extensionRegistry));
                break;
              }
              default: {
                // Skips fields with unknown numbers without keeping them. skipField returns false
                // on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the error in an unchecked exception, because dynamicMethod declares no checked
          // exceptions. The partially filled instance is attached to the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Turns a plain I/O failure into an InvalidProtocolBufferException, so both failure
          // paths carry the unfinished message in the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached after a successful stream merge through the fall-through above, so that
        // case returns DEFAULT_INSTANCE while the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field is read once without the lock, then read
        // again inside the lock, so two threads racing here still store only one parser.
        com.google.protobuf.Parser<GetPopupRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPopupRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPopupRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for any method value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetPopupRsp)
  private static final GetPopupRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPopupRsp();
    // Freezes the default instance's popups list, so code sharing this instance cannot add to it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPopupRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built parser once it is
   * published.
   */
  private static volatile com.google.protobuf.Parser<GetPopupRsp> PARSER;

  public static com.google.protobuf.Parser<GetPopupRsp> parser() {
    // getParserForType goes back through dynamicMethod with GET_PARSER, so this shares the single
    // lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
