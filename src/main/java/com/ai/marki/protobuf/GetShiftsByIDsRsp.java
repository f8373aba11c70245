/*
 * Holds a response made of an integer code, a text msg and a repeated list of ShiftInfo messages,
 * and converts it to and from the protobuf wire format through the lite runtime. Readers use the
 * public getters on an instance. Writers go through Builder, whose public setters call copyOnWrite
 * and then the private setters on the builder's own instance. Parsing enters through the static
 * parseFrom methods, which hand DEFAULT_INSTANCE to the runtime. The runtime then drives
 * dynamicMethod to create a fresh instance, fill it in MERGE_FROM_STREAM and freeze its list in
 * MAKE_IMMUTABLE. writeTo and getSerializedSize walk the three fields in field-number order and
 * skip code and msg when they hold their defaults.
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
import java.util.List;
import java.util.Objects;

public final class GetShiftsByIDsRsp extends
    GeneratedMessageLite<GetShiftsByIDsRsp, GetShiftsByIDsRsp.Builder> implements
    GetShiftsByIDsRspOrBuilder {
  /**
   * Starts msg_ as an empty string and list_ as the shared empty list, so getMsg, getListList and
   * writeTo never see null; an absent msg and an empty msg look the same.
   */
  private GetShiftsByIDsRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  /**
   * Only touched in the VISIT merge branch, where the other message's bits are OR-ed in.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero doubles as "not set": writeTo and VISIT treat 0 as absent, so a code of 0 is never put on
   * the wire.
   */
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
    
    // Reached only through Builder.setCode, which has already called copyOnWrite, so no shared
    // instance is changed here.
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
  public ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 on every call rather than caching the bytes, so each call allocates a
    // new ByteString.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string set in its constructor, so this is the same
    // as assigning "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before decoding, so malformed input fails here
    // instead of being altered by toStringUtf8.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private mutable copy; every
   * mutator below calls ensureListIsMutable first, except clearList, which swaps in the empty
   * list.
   */
  private Internal.ProtobufList<ShiftInfo> list_;
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  @java.lang.Override
  public List<ShiftInfo> getListList() {
    return list_;
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  public List<? extends ShiftInfoOrBuilder>
      getListOrBuilderList() {
    // Returns the same list as getListList; because ShiftInfo satisfies ShiftInfoOrBuilder, no
    // conversion is needed.
    return list_;
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  @java.lang.Override
  public ShiftInfo getList(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
    return list_.get(index);
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  public ShiftInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Copies list_ before the first change, because the list from emptyProtobufList is shared and a
   * list from a built or parsed message has been made immutable, and neither accepts writes.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          mutableCopy(list_);
     }
  }

  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void setList(
      int index, ShiftInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void setList(
      int index, ShiftInfo.Builder builderForValue) {
    // Unlike the overload that takes a ShiftInfo, this one has no null check; the result of
    // builderForValue.build() is stored as is.
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void addList(ShiftInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void addList(
      int index, ShiftInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void addList(
      ShiftInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void addList(
      int index, ShiftInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends ShiftInfo> values) {
    // The list is made mutable first because addAll writes straight into list_ and appends every
    // element of values in order.
    ensureListIsMutable();
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void clearList() {
    // Replaces the list instead of clearing it in place, so a frozen list that other messages
    // share is left untouched.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Zero is the int32 default and is omitted, so a reader sees the same value whether code was 0
    // or never set.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own length-prefixed field-3 record in list order; an empty
    // list writes nothing.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; after that the stored size is returned
    // without walking the fields, so it matches only the field values present when it was
    // computed.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (code_ != 0) {
      // Counts one tag byte plus the varint: code = 5 gives 2 bytes, while a negative code is
      // sign-extended to a 10-byte varint, giving 11.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // For msg = "ok" this is 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetShiftsByIDsRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE so that the runtime can ask it, through
    // dynamicMethod, for a new mutable instance to fill; malformed input surfaces as
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftsByIDsRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftsByIDsRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftsByIDsRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftsByIDsRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftsByIDsRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShiftsByIDsRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetShiftsByIDsRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShiftsByIDsRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftsByIDsRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so code is 0, msg is empty and the list is empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetShiftsByIDsRsp prototype) {
    // Merges the prototype's fields over the defaults; the prototype itself is not changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private instance of the message, and each public mutator calls copyOnWrite before
   * delegating, so a message already returned by build() is not altered afterwards.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetShiftsByIDsRsp, Builder> implements
      GetShiftsByIDsRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetShiftsByIDsRsp.newBuilder()
    private Builder() {
      // The builder first points at DEFAULT_INSTANCE, which is why the first mutation has to copy.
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
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public ByteString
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
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    @java.lang.Override
    public List<ShiftInfo> getListList() {
      // Wrapped as unmodifiable so callers can't edit the instance's list directly and get around
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    @java.lang.Override
    public ShiftInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder setList(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder setList(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder addList(ShiftInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder addList(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder addList(
        ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder addList(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends ShiftInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated ShiftInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }
  }
  /**
   * The lite runtime calls this single method for each of its operations and picks the case by
   * method; arg0 and arg1 are read only by VISIT and MERGE_FROM_STREAM.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetShiftsByIDsRsp();
      }
      case IS_INITIALIZED: {
        // No field here is required, so this case returns a non-null value whatever the state.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that later writes must go through the copy in ensureListIsMutable;
        // code_ and msg_ hold immutable values and need nothing.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetShiftsByIDsRsp other = (GetShiftsByIDsRsp) arg1;
        // With the merge visitor, other's value replaces this one only when other's code is
        // non-zero: merging 7 into 3 gives 7, while merging 0 into 3 keeps 3.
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
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags pack the field number and wire type as (field << 3) | type: 8 is field 1
            // varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited, and 0 marks
            // the end of input.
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
                // Fails with InvalidProtocolBufferException when the bytes aren't valid UTF-8,
                // matching the check in setMsgBytes.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Same copy step as ensureListIsMutable, needed because a fresh instance starts
                // with the shared empty list.
                if (!list_.isModifiable()) {
                  list_ =
                      mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(ShiftInfo.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and dropped rather than kept; skipField returns false
                // on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as a RuntimeException wrapping an
            // InvalidProtocolBufferException that carries this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException first, keeping only
            // the message text, so both paths throw the same shape.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls into this case once the loop ends, so a finished
      // parse returns DEFAULT_INSTANCE while the parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, the lock is taken only while it is null, and
        // the second read inside the lock keeps two threads from each installing a parser.
        Parser<GetShiftsByIDsRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetShiftsByIDsRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetShiftsByIDsRsp>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final GetShiftsByIDsRsp DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen; newBuilder, clearMsg, every parseFrom and
    // the parser all start from it, so it must not be mutated.
    GetShiftsByIDsRsp defaultInstance = new GetShiftsByIDsRsp();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetShiftsByIDsRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetShiftsByIDsRsp> PARSER;

  public static Parser<GetShiftsByIDsRsp> parser() {
    // Returns the parser cached in PARSER by the GET_PARSER case, creating it on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
