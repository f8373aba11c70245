/*
 * Holds a response made of an integer code, a text message, a repeated list of VipCombo entries
 * and an optional CouponConf, and converts it to and from the protobuf wire format. Outside code
 * changes values only through Builder, which copies its wrapped instance on write and then calls
 * the private setters. The static parseFrom methods route into dynamicMethod's MERGE_FROM_STREAM
 * branch, which reads tagged fields into a fresh instance. writeTo and getSerializedSize emit or
 * measure only non-default fields, in field-number order. DEFAULT_INSTANCE, frozen once in the
 * static block, is the shared empty message that parsers and builders start from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetVipComboListRsp extends
    GeneratedMessageLite<GetVipComboListRsp, GetVipComboListRsp.Builder> implements
    GetVipComboListRspOrBuilder {
  /**
   * The empty string and the shared empty list give the proto3 defaults, so the msg and list
   * getters never return null.
   */
  private GetVipComboListRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    
    code_ = value;
  }
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ on every call and returns a new ByteString each time; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      java.lang.String value) {
    // getClass() throws NullPointerException on null, so msg_ never holds null, which writeTo and
    // getSerializedSize rely on when they call isEmpty.
    value.getClass();
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Restores the default instance's empty string, which writeTo then omits from the output.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws on bytes that are not valid UTF-8 instead of storing a decoded string with
    // replacement characters.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * Starts as the shared immutable empty list; ensureListIsMutable swaps in a private copy before
   * the first edit.
   */
  private com.google.protobuf.Internal.ProtobufList<VipCombo> list_;
  @java.lang.Override
  public java.util.List<VipCombo> getListList() {
    return list_;
  }
  public java.util.List<? extends VipComboOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  @java.lang.Override
  public VipCombo getList(int index) {
    return list_.get(index);
  }
  public VipComboOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Copy on first write: a list shared with the default instance or frozen by makeImmutable is
   * replaced by a mutable copy, so edits never reach other messages that hold the same list.
   */
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<VipCombo> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setList(
      int index, VipCombo value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  private void addList(VipCombo value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  private void addList(
      int index, VipCombo value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  private void setList(
      int index, VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach the
    // stored element.
    list_.set(index, builderForValue.build());
  }
  private void addList(VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  private void addList(
      int index, VipCombo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  private void addAllList(
      java.lang.Iterable<? extends VipCombo> values) {
    ensureListIsMutable();
    // Appends each element of values in iteration order after any existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  private void clearList() {
    // Reassigning the shared empty list, rather than clearing in place, leaves untouched any list
    // that other messages share.
    list_ = emptyProtobufList();
  }
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int COUPONCONF_FIELD_NUMBER = 4;
  private CouponConf couponConf_;
  @java.lang.Override
  public boolean hasCouponConf() {
    // Presence is tracked by null, unlike code and msg, so an explicitly set empty CouponConf
    // still counts as present and is written.
    return couponConf_ != null;
  }
  @java.lang.Override
  public CouponConf getCouponConf() {
    // Never returns null; an absent field reads as the default CouponConf.
    return couponConf_ == null ? CouponConf.getDefaultInstance() : couponConf_;
  }
  private void setCouponConf(CouponConf value) {
    value.getClass();
  couponConf_ = value;
    
    }
  private void setCouponConf(
      CouponConf.Builder builderForValue) {
    couponConf_ = builderForValue.build();
    
  }
  /**
   * A non-default couponConf that is already present gets value merged onto it through a builder,
   * so fields set in value win and repeated fields append. Otherwise value simply replaces it.
   */
  private void mergeCouponConf(CouponConf value) {
  if (couponConf_ != null &&
        couponConf_ != CouponConf.getDefaultInstance()) {
      couponConf_ =
        CouponConf.newBuilder(couponConf_).mergeFrom(value).buildPartial();
    } else {
      couponConf_ = value;
    }
    
  }
  /**
   * Setting null makes hasCouponConf false and drops field 4 from the output.
   */
  private void clearCouponConf() {  couponConf_ = null;
    
  }

  /**
   * Writes fields in field-number order and skips defaults (0, empty string, no list elements,
   * null coupon), matching what getSerializedSize counts.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (code_ != 0) {
      // Varint encoding: a negative code takes ten bytes, not five.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element is written as its own length-delimited field 3 record.
      output.writeMessage(3, list_.get(i));
    }
    if (couponConf_ != null) {
      output.writeMessage(4, getCouponConf());
    }
  }

  /**
   * Cached in memoizedSerializedSize, where -1 means not yet computed. This relies on built
   * messages not changing afterwards, which Builder's copyOnWrite ensures.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, list_.get(i));
    }
    if (couponConf_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getCouponConf());
    }
    // Example: code 5 and msg "ok" with no list or coupon give 2 bytes for field 1 (tag and
    // varint) plus 4 for field 2 (tag, length, two bytes), so 6.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
   * prototype and throws InvalidProtocolBufferException on malformed input.
   */
  public static GetVipComboListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVipComboListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVipComboListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVipComboListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVipComboListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVipComboListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes of message; returns null when the
   * stream is already at its end.
   */
  public static GetVipComboListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVipComboListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVipComboListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVipComboListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from a copy of the empty default message.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's fields into a fresh builder through mergeFrom, leaving the prototype
   * unchanged.
   */
  public static Builder newBuilder(GetVipComboListRsp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private instance and calls copyOnWrite before every mutation, so messages already
   * returned by build() keep their values while the builder goes on changing.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetVipComboListRsp, Builder> implements
      GetVipComboListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetVipComboListRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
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

    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        java.lang.String value) {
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<VipCombo> getListList() {
      // Read-only view, so callers cannot edit the list directly and skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }
    @java.lang.Override
    public VipCombo getList(int index) {
      return instance.getList(index);
    }
    public Builder setList(
        int index, VipCombo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    public Builder setList(
        int index, VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    public Builder addList(VipCombo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    public Builder addList(
        int index, VipCombo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    public Builder addList(
        VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    public Builder addList(
        int index, VipCombo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    public Builder addAllList(
        java.lang.Iterable<? extends VipCombo> values) {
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

    @java.lang.Override
    public boolean hasCouponConf() {
      return instance.hasCouponConf();
    }
    @java.lang.Override
    public CouponConf getCouponConf() {
      return instance.getCouponConf();
    }
    public Builder setCouponConf(CouponConf value) {
      copyOnWrite();
      instance.setCouponConf(value);
      return this;
      }
    public Builder setCouponConf(
        CouponConf.Builder builderForValue) {
      copyOnWrite();
      instance.setCouponConf(builderForValue);
      return this;
    }
    public Builder mergeCouponConf(CouponConf value) {
      copyOnWrite();
      instance.mergeCouponConf(value);
      return this;
    }
    public Builder clearCouponConf() {  copyOnWrite();
      instance.clearCouponConf();
      return this;
    }
  }
  /**
   * The single dispatch point GeneratedMessageLite uses for construction, freezing, merging,
   * parsing and parser lookup. arg0 and arg1 mean different things in each case.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetVipComboListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the repeated list needs freezing; the scalar and message fields have no setters
      // reachable from outside the class.
      case MAKE_IMMUTABLE: {
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetVipComboListRsp other = (GetVipComboListRsp) arg1;
        // The has flags passed to the visitor come from non-default values, so a zero or empty
        // field on either side counts as unset.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        list_ = visitor.visitList(list_, other.list_);
        couponConf_ = visitor.visitMessage(couponConf_, other.couponConf_);
        // Only the merge visitor ORs in other's presence bits; other visitors leave bitField0_ as
        // it is.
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
            // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
            // varint, 18, 26 and 34 are fields 2, 3 and 4 length-delimited, and 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                code_ = input.readInt32();
                break;
              case 18:
                msg_ = input.readStringRequireUtf8();
                break;
              case 26:
                // Each occurrence of field 3 appends one element, copying the list first if it is
                // still frozen or shared.
                if (!list_.isModifiable()) {
                  list_ = GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(input.readMessage(VipCombo.parser(), extensionRegistry));
                break;
              case 34: {
                // An already present couponConf is merged with the one read from the stream.
                CouponConf.Builder subBuilder = null;
                if (couponConf_ != null) {
                  subBuilder = couponConf_.toBuilder();
                }
                // If couponConf appears more than once, the later occurrence is merged onto the
                // earlier one rather than replacing it.
                couponConf_ = input.readMessage(CouponConf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(couponConf_);
                  couponConf_ = subBuilder.buildPartial();
                }
                break;
              }
              default:
                // Unknown fields are skipped, not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod cannot throw checked exceptions; the
          // partly filled message is attached for callers that unwrap it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy init: PARSER is volatile, so the second read inside the lock sees a
        // parser published by another thread, and only one is ever stored.
        com.google.protobuf.Parser<GetVipComboListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetVipComboListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetVipComboListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any MethodToInvoke value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final GetVipComboListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetVipComboListRsp();
    // Freezing here makes ensureListIsMutable and MERGE_FROM_STREAM copy the list before any
    // change, so the default stays empty.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetVipComboListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetVipComboListRsp> PARSER;

  /**
   * Returns the lazily created PARSER through the GET_PARSER branch.
   */
  public static com.google.protobuf.Parser<GetVipComboListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
