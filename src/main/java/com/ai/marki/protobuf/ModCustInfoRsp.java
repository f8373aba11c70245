/*
 * Holds a reply made of a numeric code, a text message and an optional nested CustInfo record, and
 * converts it to and from the protobuf binary wire format on top of the protobuf lite runtime. The
 * private setters are reached only through Builder, which calls copyOnWrite before each change.
 * The static parseFrom methods hand DEFAULT_INSTANCE to the runtime as the prototype. The runtime
 * drives parsing, merging, building and parser creation by calling dynamicMethod with an operation
 * code. writeTo and getSerializedSize must agree on which fields are written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ai.marki.protobuf.ModCustInfoRsp}
 */
public final class ModCustInfoRsp extends
        GeneratedMessageLite<ModCustInfoRsp, ModCustInfoRsp.Builder> implements
        ModCustInfoRspOrBuilder {
  private ModCustInfoRsp() {
    // Starting msg_ at the empty string keeps it non-null, which writeTo, getSerializedSize and
    // the VISIT merge rely on when they call isEmpty; setMsg and setMsgBytes keep this by refusing
    // null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the value treated as unset, so a code of 0 is never written to
   * the wire.
   */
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
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 anew on each call; for example "hé" gives three bytes, one for h and
    // two for é.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string set in the constructor, so this restores the
    // unset state.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so malformed input is refused rather
    // than decoded with replacement characters.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int CUSTINFO_FIELD_NUMBER = 3;
  private CustInfo custInfo_;
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  public boolean hasCustInfo() {
    // Presence is tracked by null, not by comparing with the default, so a field set to an empty
    // CustInfo still reports true and is still written.
    return custInfo_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  public CustInfo getCustInfo() {
    // Never returns null: an unset field reads as the shared default CustInfo, so callers use
    // hasCustInfo to tell unset from empty.
    return custInfo_ == null ? CustInfo.getDefaultInstance() : custInfo_;
  }
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  private void setCustInfo(CustInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    custInfo_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCustInfo(CustInfo value) {
    // A field-wise merge happens only when a real value is already present. If the field is unset
    // or holds the default instance, the incoming value is stored as is.
    if (custInfo_ != null &&
        custInfo_ != CustInfo.getDefaultInstance()) {
      custInfo_ =
        CustInfo.newBuilder(custInfo_).mergeFrom(value).buildPartial();
    } else {
      custInfo_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  private void setCustInfo(
      CustInfo.Builder builderForValue) {
    // Takes the message the builder produces at this moment; later edits to that builder do not
    // reach this field.
    custInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  private void clearCustInfo() {  custInfo_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field-number order and only when they differ from their defaults,
    // the same conditions getSerializedSize counts.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (custInfo_ != null) {
      output.writeMessage(3, getCustInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the size is first computed, after which the stored value
    // is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code 5 costs one tag byte plus one varint byte, so 2; a negative code is
      // sign-extended and takes 10 varint bytes plus the tag, so 11.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (custInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getCustInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime creates a fresh
   * instance from it and fills it through the MERGE_FROM_STREAM case below.
   */
  public static ModCustInfoRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModCustInfoRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModCustInfoRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModCustInfoRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModCustInfoRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModCustInfoRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then that many bytes as one message, so several
   * messages can share one stream.
   */
  public static ModCustInfoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModCustInfoRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModCustInfoRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModCustInfoRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default, so every builder begins with code 0, empty msg and no
    // custInfo.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ModCustInfoRsp prototype) {
    // Copies the prototype's non-default fields onto a fresh default builder through the VISIT
    // merge below.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.ModCustInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModCustInfoRsp, Builder> implements
      ModCustInfoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ModCustInfoRsp.newBuilder()
    private Builder() {
      // copyOnWrite is called in each mutator before instance is touched, so a message already
      // returned by build is not altered by later builder calls.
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
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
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
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public boolean hasCustInfo() {
      return instance.hasCustInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public CustInfo getCustInfo() {
      return instance.getCustInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public Builder setCustInfo(CustInfo value) {
      copyOnWrite();
      instance.setCustInfo(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public Builder setCustInfo(
        CustInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCustInfo(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public Builder mergeCustInfo(CustInfo value) {
      copyOnWrite();
      instance.mergeCustInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
     */
    public Builder clearCustInfo() {  copyOnWrite();
      instance.clearCustInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Yields a blank mutable instance that builders and parsing fill in.
        return new ModCustInfoRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModCustInfoRsp other = (ModCustInfoRsp) arg1;
        // With the merge visitor, each scalar from other replaces this one only when other's value
        // is non-default: code 0 in other leaves code_ as it was, while code 7 overwrites it.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        // visitMessage merges the two CustInfo values field-wise when both are present and
        // otherwise keeps whichever one is non-null.
        custInfo_ = (CustInfo) visitor.visitMessage(custInfo_, other.custInfo_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
                // a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), 26 is field 3
                // length-delimited (3<<3|2).
                case 8: {

                  // A later occurrence of a scalar field overwrites an earlier one in the same
                  // input.
                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Fails with InvalidProtocolBufferException if the bytes are not valid UTF-8.
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                case 26: {
                  // When custInfo already holds a value, from earlier in the stream or an earlier
                  // merge, the newly read one is merged on top of it instead of replacing it, as
                  // protobuf requires for repeated occurrences of a message field.
                  CustInfo.Builder subBuilder = null;
                  if (custInfo_ != null) {
                    subBuilder = custInfo_.toBuilder();
                  }
                  custInfo_ = input.readMessage(CustInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(custInfo_);
                    custInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                default: {
                  // Unknown tags are skipped, so input carrying fields this class does not read
                  // still parses; skipField returns false on an end-group tag, which also stops
                  // the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked errors are wrapped in RuntimeException because dynamicMethod declares none;
            // the partly filled message is attached through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException, so both
            // paths carry the same exception type inside the wrapper.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so when its loop ends, control falls into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
        // parser, and the lock ensures only one is created.
        if (PARSER == null) {              synchronized (ModCustInfoRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ModCustInfoRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModCustInfoRsp();
    // Freezing lets the single default be shared by clearMsg, newBuilder, the parseFrom methods
    // and getDefaultInstance without being changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModCustInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ModCustInfoRsp> PARSER;

  public static Parser<ModCustInfoRsp> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
