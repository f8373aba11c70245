/*
 * Holds a four-field evaluation record (evaType, remark, addTime and userName) and encodes it to
 * and decodes it from protobuf binary form with the lite runtime. The message's setters are
 * private, so changes go through the nested Builder, which calls copyOnWrite and then the matching
 * private setter on its instance. Writing and sizing skip any field at its default (0 or empty
 * string), and the size is cached after it is first computed. The runtime sends parsing, merging,
 * builder creation and parser lookup through dynamicMethod, and each static parse method starts
 * from the immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public  final class WOEvaluation extends
    com.google.protobuf.GeneratedMessageLite<
        WOEvaluation, WOEvaluation.Builder> implements
    WOEvaluationOrBuilder {
  /**
   * Both strings start empty rather than null, because writeTo, getSerializedSize and the VISIT
   * merge call isEmpty on them.
   */
  private WOEvaluation() {
    remark_ = "";
    userName_ = "";
  }

  public static final int EVATYPE_FIELD_NUMBER = 1;
  /**
   * Holds the raw enum number, including numbers that WOEType does not name, so unknown values
   * read from the wire are kept as they are.
   */
  private int evaType_;
  /**
   * <code>WOEType evaType = 1;</code>
   */
  @java.lang.Override
  public int getEvaTypeValue() {
    return evaType_;
  }
  /**
   * <code>WOEType evaType = 1;</code>
   */
  @java.lang.Override
  public WOEType getEvaType() {
    // Maps the stored number through forNumber; a number with no constant, e.g. 7, gives null
    // there and UNRECOGNIZED here, while getEvaTypeValue still returns 7.
    WOEType result = WOEType.forNumber(evaType_);
    return result == null ? WOEType.UNRECOGNIZED : result;
  }
  /**
   * <code>WOEType evaType = 1;</code>
   */
  private void setEvaTypeValue(int value) {
    // Accepts any int without checking it against WOEType, which is how an unknown number can be
    // set.
    evaType_ = value;
  }
  /**
   * <code>WOEType evaType = 1;</code>
   */
  private void setEvaType(WOEType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    // Passing UNRECOGNIZED fails here, because its getNumber throws IllegalArgumentException.
    evaType_ = value.getNumber();
  }
  /**
   * <code>WOEType evaType = 1;</code>
   */
  private void clearEvaType() {

    // 0 is WOEDef, the value that writeTo leaves out.
    evaType_ = 0;
  }

  public static final int REMARK_FIELD_NUMBER = 2;
  private java.lang.String remark_;
  /**
   * <code>string remark = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  /**
   * <code>string remark = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    // Builds a new UTF-8 ByteString on each call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <code>string remark = 2;</code>
   */
  private void setRemark(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    remark_ = value;
  }
  /**
   * <code>string remark = 2;</code>
   */
  private void clearRemark() {

    // Resets to the default instance's remark, which its constructor set to the empty string.
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <code>string remark = 2;</code>
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }

    // Refuses bytes that are not valid UTF-8 before decoding them, so malformed input is rejected
    // rather than decoded.
    checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();

  }

  public static final int ADDTIME_FIELD_NUMBER = 3;
  private long addTime_;
  /**
   * <code>int64 addTime = 3;</code>
   */
  @java.lang.Override
  public long getAddTime() {
    return addTime_;
  }
  /**
   * <code>int64 addTime = 3;</code>
   */
  private void setAddTime(long value) {
    
    addTime_ = value;
  }
  /**
   * <code>int64 addTime = 3;</code>
   */
  private void clearAddTime() {

    // Zero is also the value that writeTo and getSerializedSize treat as absent.
    addTime_ = 0L;
  }

  public static final int USERNAME_FIELD_NUMBER = 4;
  private java.lang.String userName_;
  /**
   * <code>string userName = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getUserName() {
    return userName_;
  }
  /**
   * <code>string userName = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userName_);
  }
  /**
   * <code>string userName = 4;</code>
   */
  private void setUserName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    userName_ = value;
  }
  /**
   * <code>string userName = 4;</code>
   */
  private void clearUserName() {

    // Resets to the empty string held by the default instance.
    userName_ = getDefaultInstance().getUserName();
  }
  /**
   * <code>string userName = 4;</code>
   */
  private void setUserNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }

    checkByteStringIsUtf8(value);
    userName_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when they differ from their default, so a
    // message with every field at its default encodes to zero bytes.
    if (evaType_ != WOEType.WOEDef.getNumber()) {
      output.writeEnum(1, evaType_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(2, getRemark());
    }
    if (addTime_ != 0L) {
      // int64 uses varint encoding, so a negative addTime takes ten bytes.
      output.writeInt64(3, addTime_);
    }
    if (!userName_.isEmpty()) {
      output.writeString(4, getUserName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the size is first computed; after that the stored total
    // is returned without checking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // These checks must match writeTo one for one, or the cached size would differ from the bytes
    // written. Example: with only addTime = 300 set, that is 1 tag byte plus 2 varint bytes, a
    // size of 3.
    size = 0;
    if (evaType_ != WOEType.WOEDef.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, evaType_);
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getRemark());
    }
    if (addTime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, addTime_);
    }
    if (!userName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getUserName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Passes DEFAULT_INSTANCE to the runtime as the template for the new message, and throws
    // InvalidProtocolBufferException on malformed bytes.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads one message preceded by its varint length, so several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WOEvaluation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance gives a builder whose fields all start at their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.WOEvaluation prototype) {
    // Starts from a fresh default builder and copies in the prototype's non-default fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter or clear method calls copyOnWrite before changing instance, so the builder edits
   * its own copy and messages already built from it keep their values; getters read instance
   * directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.WOEvaluation, Builder> implements
      com.ai.marki.protobuf.WOEvaluationOrBuilder {
    // Construct using com.ai.marki.protobuf.WOEvaluation.newBuilder()
    private Builder() {
      // Starts from DEFAULT_INSTANCE; the first change goes through copyOnWrite, so the shared
      // default is left as it is.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>WOEType evaType = 1;</code>
     */
    @java.lang.Override
    public int getEvaTypeValue() {
      return instance.getEvaTypeValue();
    }
    /**
     * <code>WOEType evaType = 1;</code>
     */
    public Builder setEvaTypeValue(int value) {
      // Stores the raw number unchecked, so a number WOEType does not name is kept and later reads
      // back as UNRECOGNIZED from getEvaType.
      copyOnWrite();
      instance.setEvaTypeValue(value);
      return this;
    }
    /**
     * <code>WOEType evaType = 1;</code>
     */
    @java.lang.Override
    public WOEType getEvaType() {
      return instance.getEvaType();
    }
    /**
     * <code>WOEType evaType = 1;</code>
     */
    public Builder setEvaType(WOEType value) {
      copyOnWrite();
      // Throws NullPointerException for null and IllegalArgumentException for UNRECOGNIZED.
      instance.setEvaType(value);
      return this;
    }
    /**
     * <code>WOEType evaType = 1;</code>
     */
    public Builder clearEvaType() {
      copyOnWrite();
      instance.clearEvaType();
      return this;
    }

    /**
     * <code>string remark = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 2;</code>
     */
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <code>string remark = 2;</code>
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 2;</code>
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Throws for null and for bytes that are not valid UTF-8; in that case the copy is already
      // made but remark stays unchanged.
      instance.setRemarkBytes(value);
      return this;
    }

    /**
     * <code>int64 addTime = 3;</code>
     */
    @java.lang.Override
    public long getAddTime() {
      return instance.getAddTime();
    }
    /**
     * <code>int64 addTime = 3;</code>
     */
    public Builder setAddTime(long value) {
      copyOnWrite();
      instance.setAddTime(value);
      return this;
    }
    /**
     * <code>int64 addTime = 3;</code>
     */
    public Builder clearAddTime() {
      copyOnWrite();
      instance.clearAddTime();
      return this;
    }

    /**
     * <code>string userName = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getUserName() {
      return instance.getUserName();
    }
    /**
     * <code>string userName = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      return instance.getUserNameBytes();
    }
    /**
     * <code>string userName = 4;</code>
     */
    public Builder setUserName(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserName(value);
      return this;
    }
    /**
     * <code>string userName = 4;</code>
     */
    public Builder clearUserName() {
      copyOnWrite();
      instance.clearUserName();
      return this;
    }
    /**
     * <code>string userName = 4;</code>
     */
    public Builder setUserNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserNameBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Builders and parsing start from this blank, mutable instance.
        return new com.ai.marki.protobuf.WOEvaluation();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Has nothing to freeze, since all four fields hold immutable values.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.WOEvaluation other = (com.ai.marki.protobuf.WOEvaluation) arg1;
        // The visitor merges each field and treats a non-default value as present, so under
        // MergeFromVisitor a zero or empty field in other does not overwrite this message's field.
        evaType_ = visitor.visitInt(evaType_ != 0, evaType_,
            other.evaType_ != 0, other.evaType_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        addTime_ = visitor.visitLong(addTime_ != 0L, addTime_,
            other.addTime_ != 0L, other.addTime_);
        userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
            !other.userName_.isEmpty(), other.userName_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number and wire type as number × 8 + type: 8 is field 1 varint, 18
            // is field 2 length-delimited, 24 is field 3 varint and 34 is field 4
            // length-delimited. A repeated tag overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();

                // The enum number is stored without validation, so unknown values are kept.
                evaType_ = rawValue;
                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException for bad UTF-8, which
                // is caught below.
                String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
              case 24: {
                long addTime = input.readInt64();

                addTime_ = addTime;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                userName_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse error reaches the runtime as a RuntimeException wrapping an
          // InvalidProtocolBufferException that carries this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other IO failures become an InvalidProtocolBufferException with the same message, so
          // callers find one exception type inside the wrapper.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A successful MERGE_FROM_STREAM falls through into this case after its loop, so it also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser once, even when several
        // threads ask at the same time.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.WOEvaluation.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.WOEvaluation>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.WOEvaluation DEFAULT_INSTANCE;
  static {
    // Built and made immutable once, at class load; the parse methods, newBuilder and the string
    // clear methods all read from it.
    DEFAULT_INSTANCE = new WOEvaluation();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.WOEvaluation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so threads that read it without the lock see a parser set inside the synchronized
   * block fully built.
   */
  private static volatile com.google.protobuf.Parser<WOEvaluation> PARSER;

  public static com.google.protobuf.Parser<WOEvaluation> parser() {
    // getParserForType leads back into the GET_PARSER case of dynamicMethod, which creates PARSER
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
