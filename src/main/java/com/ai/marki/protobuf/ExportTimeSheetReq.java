/*
 * Holds a protobuf-lite request message with six fields: a UserId sub-message, two int32 day
 * values, an int64 team id, a language string and an int32 type. The message's setters are
 * private, so state changes only through the nested Builder or while parsing. Serialization writes
 * fields in field-number order and skips any field still at its default. The static parseFrom
 * overloads pass the shared immutable DEFAULT_INSTANCE to the library, which then calls back into
 * dynamicMethod to create, fill and freeze instances. The Builder copies its wrapped instance
 * before each change.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ExportTimeSheetReq extends
GeneratedMessageLite<ExportTimeSheetReq, ExportTimeSheetReq.Builder> implements
ExportTimeSheetReqOrBuilder {
  /**
   * sLang_ starts non-null so that writeTo, getSerializedSize and VISIT can call isEmpty on it
   * directly. The other fields start at Java defaults: null for tId_ and 0 for the numbers.
   */
  private ExportTimeSheetReq() {
    sLang_ = "";
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * A null tId_ means unset. That is why hasTId can tell an absent user id from an explicitly set
   * empty one, which the scalar fields below cannot do.
   */
  private UserId tId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @java.lang.Override
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @java.lang.Override
  public UserId getTId() {
    // Never returns null. An unset field reads as the shared UserId default instance.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;
    
    }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    // The builder is built once, at this call. Later changes to that builder do not reach this
    // message.
    tId_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // A merge happens only when a real value is already held. If tId_ is null or is the default
    // instance, the argument replaces it outright. buildPartial skips the initialization check.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int ISTARTDAY_FIELD_NUMBER = 2;
  /**
   * A value of 0 is both the default and the unset state. No has-method exists, and 0 is never
   * written to the wire.
   */
  private int iStartDay_;
  /**
   * <code>int32 iStartDay = 2;</code>
   */
  @java.lang.Override
  public int getIStartDay() {
    return iStartDay_;
  }
  /**
   * <code>int32 iStartDay = 2;</code>
   */
  private void setIStartDay(int value) {
    
    iStartDay_ = value;
  }
  /**
   * <code>int32 iStartDay = 2;</code>
   */
  private void clearIStartDay() {
    
    iStartDay_ = 0;
  }

  public static final int IENDDAY_FIELD_NUMBER = 3;
  private int iEndDay_;
  /**
   * <code>int32 iEndDay = 3;</code>
   */
  @java.lang.Override
  public int getIEndDay() {
    return iEndDay_;
  }
  /**
   * <code>int32 iEndDay = 3;</code>
   */
  private void setIEndDay(int value) {
    
    iEndDay_ = value;
  }
  /**
   * <code>int32 iEndDay = 3;</code>
   */
  private void clearIEndDay() {
    
    iEndDay_ = 0;
  }

  public static final int LTEAMID_FIELD_NUMBER = 4;
  /**
   * 0L is not serialized. Any negative value costs a full 10-byte varint on the wire.
   */
  private long lTeamId_;
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  @java.lang.Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  private void clearLTeamId() {
    
    lTeamId_ = 0L;
  }

  public static final int SLANG_FIELD_NUMBER = 5;
  private java.lang.String sLang_;
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getSLang() {
    return sLang_;
  }
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSLangBytes() {
    // A new ByteString is encoded from the String on every call. Nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(sLang_);
  }
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void setSLang(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    sLang_ = value;
  }
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void clearSLang() {
    
    // Restores the default instance's value, which is the one the private constructor assigns.
    sLang_ = getDefaultInstance().getSLang();
  }
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void setSLangBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so sLang_ only ever holds text that
    // re-encodes to the same bytes.
    checkByteStringIsUtf8(value);
    sLang_ = value.toStringUtf8();
    
  }

  public static final int ITYPE_FIELD_NUMBER = 6;
  private int iType_;
  /**
   * <code>int32 iType = 6;</code>
   */
  @java.lang.Override
  public int getIType() {
    return iType_;
  }
  /**
   * <code>int32 iType = 6;</code>
   */
  private void setIType(int value) {
    
    iType_ = value;
  }
  /**
   * <code>int32 iType = 6;</code>
   */
  private void clearIType() {
    
    iType_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Field 1 is written only when tId_ is non-null, and each scalar only when it differs from its
    // default. getSerializedSize must test exactly the same conditions, or the computed size would
    // not match the bytes written.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (iStartDay_ != 0) {
      output.writeInt32(2, iStartDay_);
    }
    if (iEndDay_ != 0) {
      output.writeInt32(3, iEndDay_);
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(4, lTeamId_);
    }
    if (!sLang_.isEmpty()) {
      output.writeString(5, getSLang());
    }
    if (iType_ != 0) {
      output.writeInt32(6, iType_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. After the first call the cached sum is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getTId());
    }
    if (iStartDay_ != 0) {
      // Example: with only iStartDay_ = 5 set, this adds 1 tag byte plus 1 varint byte, for a
      // total of 2. A negative int32 is sign-extended and costs 10 varint bytes.
      size += CodedOutputStream.computeInt32Size(2, iStartDay_);
    }
    if (iEndDay_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, iEndDay_);
    }
    if (lTeamId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, lTeamId_);
    }
    if (!sLang_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getSLang());
    }
    if (iType_ != 0) {
      size += CodedOutputStream.computeInt32Size(6, iType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parse overload hands DEFAULT_INSTANCE to the library's helpers. Those helpers obtain a
    // fresh mutable instance through dynamicMethod and fill it through MERGE_FROM_STREAM.
    // Malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExportTimeSheetReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTimeSheetReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form reads a varint length prefix first, so several messages can follow one
    // another in a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts out wrapping the immutable default instance, and its first mutation
    // copies it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportTimeSheetReq prototype) {
    // Fields of prototype that are not at their default overwrite the fresh copy. An embedded tId
    // is merged field by field.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ExportTimeSheetReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExportTimeSheetReq, Builder> implements
      ExportTimeSheetReqOrBuilder {
    /**
     * Each setter below calls copyOnWrite before touching instance. That keeps messages already
     * returned by build() unchanged when the builder is modified afterwards.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @java.lang.Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // Same copy-then-delegate pattern as every setter in this builder. Null checks and UTF-8
      // checks happen in the message's private setter.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>int32 iStartDay = 2;</code>
     */
    @java.lang.Override
    public int getIStartDay() {
      return instance.getIStartDay();
    }
    /**
     * <code>int32 iStartDay = 2;</code>
     */
    public Builder setIStartDay(int value) {
      copyOnWrite();
      instance.setIStartDay(value);
      return this;
    }
    /**
     * <code>int32 iStartDay = 2;</code>
     */
    public Builder clearIStartDay() {
      copyOnWrite();
      instance.clearIStartDay();
      return this;
    }

    /**
     * <code>int32 iEndDay = 3;</code>
     */
    @java.lang.Override
    public int getIEndDay() {
      return instance.getIEndDay();
    }
    /**
     * <code>int32 iEndDay = 3;</code>
     */
    public Builder setIEndDay(int value) {
      copyOnWrite();
      instance.setIEndDay(value);
      return this;
    }
    /**
     * <code>int32 iEndDay = 3;</code>
     */
    public Builder clearIEndDay() {
      copyOnWrite();
      instance.clearIEndDay();
      return this;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    @java.lang.Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

    /**
     * <pre>
     *语种
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getSLang() {
      return instance.getSLang();
    }
    /**
     * <pre>
     *语种
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSLangBytes() {
      return instance.getSLangBytes();
    }
    /**
     * <pre>
     *语种
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder setSLang(
        java.lang.String value) {
      copyOnWrite();
      instance.setSLang(value);
      return this;
    }
    /**
     * <pre>
     *语种
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder clearSLang() {
      copyOnWrite();
      instance.clearSLang();
      return this;
    }
    /**
     * <pre>
     *语种
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder setSLangBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSLangBytes(value);
      return this;
    }

    /**
     * <code>int32 iType = 6;</code>
     */
    @java.lang.Override
    public int getIType() {
      return instance.getIType();
    }
    /**
     * <code>int32 iType = 6;</code>
     */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /**
     * <code>int32 iType = 6;</code>
     */
    public Builder clearIType() {
      copyOnWrite();
      instance.clearIType();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library calls dynamicMethod to create instances and builders, merge, parse and fetch the
    // parser. Any operation not matched here throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExportTimeSheetReq();
      }
      case IS_INITIALIZED: {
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
        ExportTimeSheetReq other = (ExportTimeSheetReq) arg1;
        // Each scalar passes a has-value flag, computed as not-equal-to-default, for both sides.
        // This lets the visitor tell set values from defaults when deciding which side to keep.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        iStartDay_ = visitor.visitInt(iStartDay_ != 0, iStartDay_,
            other.iStartDay_ != 0, other.iStartDay_);
        iEndDay_ = visitor.visitInt(iEndDay_ != 0, iEndDay_,
            other.iEndDay_ != 0, other.iEndDay_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        sLang_ = visitor.visitString(!sLang_.isEmpty(), sLang_,
            !other.sLang_.isEmpty(), other.sLang_);
        iType_ = visitor.visitInt(iType_ != 0, iType_,
            other.iType_ != 0, other.iType_);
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
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped so that newer senders remain readable. skipField
                // returns false for an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is the field number shifted left 3 bits, OR the wire type. 10 = (1<<3)|2 is
              // field 1, length-delimited, and 42 = (5<<3)|2 is field 5. 16, 24, 32 and 48 are
              // fields 2, 3, 4 and 6 as varints, wire type 0.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 occurs more than once, the later copy is merged into the earlier one
                // instead of replacing it. The scalar cases below simply keep the last value read.
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                iStartDay_ = input.readInt32();
                break;
              }
              case 24: {

                iEndDay_ = input.readInt32();
                break;
              }
              case 32: {

                lTeamId_ = input.readInt64();
                break;
              }
              case 42: {
                // Input that is not valid UTF-8 fails with InvalidProtocolBufferException instead
                // of being decoded loosely.
                java.lang.String s = input.readStringRequireUtf8();

                sLang_ = s;
                break;
              }
              case 48: {

                iType_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException wrapping an InvalidProtocolBufferException
            // with the partly filled message attached. Plain IOExceptions are converted into the
            // same shape.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means one parser is created, and other
        // threads see it fully constructed.
        if (PARSER == null) {    synchronized (ExportTimeSheetReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ExportTimeSheetReq DEFAULT_INSTANCE;
  static {
    // The default instance is built and frozen at class load. getDefaultInstance, newBuilder,
    // clearSLang and every parse entry point rely on it.
    DEFAULT_INSTANCE = new ExportTimeSheetReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportTimeSheetReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExportTimeSheetReq> PARSER;

  public static com.google.protobuf.Parser<ExportTimeSheetReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
