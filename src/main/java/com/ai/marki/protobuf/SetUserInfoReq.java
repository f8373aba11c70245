/*
 * Holds a request with two nested messages (UserId, UserBase), an ESetUserInfo value kept as its
 * raw int, and three UTF-8 strings, and converts it to and from the protobuf lite wire format.
 * Outside the class, fields change only through Builder, which copies its wrapped instance on
 * write and then calls the private setters. writeTo and getSerializedSize leave out fields at
 * their default (null message, the E_USER_NULL number, empty string), and the size is cached after
 * the first computation. The static parse methods pass DEFAULT_INSTANCE to the library, which
 * calls back into dynamicMethod to create an instance and read tags into it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SetUserInfoReq extends
        GeneratedMessageLite<SetUserInfoReq, SetUserInfoReq.Builder> implements
        SetUserInfoReqOrBuilder {
  /**
   * The strings start as "" so the isEmpty checks in writeTo, getSerializedSize and VISIT never
   * meet null; the two message fields stay null, which means "not set".
   */
  private SetUserInfoReq() {
    sInvitedCode_ = "";
    sAccessToken_ = "";
    sOpenID_ = "";
  }
  /**
   * Field 1 is written with tag 10 (1 << 3 | wire type 2, length-delimited).
   */
  public static final int TID_FIELD_NUMBER = 1;
  private UserId tId_;
  @java.lang.Override
  public boolean hasTId() {
    return tId_ != null;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.UserId getTId() {
    // Returns the shared default UserId instead of null so callers can chain getters; only hasTId
    // tells an unset field from one set to an empty message.
    return tId_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : tId_;
  }
  private void setTId(com.ai.marki.protobuf.UserId value) {
    // getClass() throws NullPointerException on a null argument before the assignment, so null is
    // stored only by clearTId.
    value.getClass();
  tId_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality", "deprecation"})
  private void mergeTId(com.ai.marki.protobuf.UserId value) {
  // A field that is already set (and is not the shared default) gets a field-by-field merge
  // through a builder; otherwise the incoming value replaces it. The default test compares
  // references, not contents.
  if (tId_ != null &&
        tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      tId_ =
        com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }

  }
  private void clearTId() {
    tId_ = null;
  }
  /**
   * Field 2 is written with tag 18 (2 << 3 | 2).
   */
  public static final int TBASE_FIELD_NUMBER = 2;
  private UserBase tBase_;
  @java.lang.Override
  public boolean hasTBase() {
    return tBase_ != null;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getTBase() {
    return tBase_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : tBase_;
  }
  private void setTBase(com.ai.marki.protobuf.UserBase value) {
    // Rejects null the same way as setTId.
    value.getClass();
  tBase_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality", "deprecation"})
  private void mergeTBase(com.ai.marki.protobuf.UserBase value) {
  // Merges the same way as mergeTId.
  if (tBase_ != null &&
        tBase_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      tBase_ =
        com.ai.marki.protobuf.UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
    } else {
      tBase_ = value;
    }

  }
  private void clearTBase() {
    tBase_ = null;
  }
  /**
   * Field 3 is a varint with tag 24 (3 << 3 | 0).
   */
  public static final int EMOD_FIELD_NUMBER = 3;
  /**
   * Holds the raw number rather than the enum constant, so numbers that ESetUserInfo does not
   * define are kept and written back unchanged.
   */
  private int eMod_;
  @java.lang.Override
  public int getEModValue() {
    return eMod_;
  }
  private void setEModValue(int value) {
      eMod_ = value;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.ESetUserInfo getEMod() {
    // forNumber returns null for a number with no constant; that case becomes UNRECOGNIZED, while
    // getEModValue still returns the stored number.
    com.ai.marki.protobuf.ESetUserInfo result = com.ai.marki.protobuf.ESetUserInfo.forNumber(eMod_);
    return result == null ? com.ai.marki.protobuf.ESetUserInfo.UNRECOGNIZED : result;
  }
  private void setEMod(com.ai.marki.protobuf.ESetUserInfo value) {
    eMod_ = value.getNumber();
    
  }
  private void clearEMod() {
    
    // Zero is also the value that VISIT treats as "not set".
    eMod_ = 0;
  }

  /**
   * Field 4 has tag 34 (4 << 3 | 2).
   */
  public static final int SINVITEDCODE_FIELD_NUMBER = 4;
  private java.lang.String sInvitedCode_;
  @java.lang.Override
  public java.lang.String getSInvitedCode() {
    return sInvitedCode_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSInvitedCodeBytes() {
    // Encodes the string into a new ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(sInvitedCode_);
  }
  private void setSInvitedCode(
      java.lang.String value) {
    value.getClass();
  
    sInvitedCode_ = value;
  }
  private void clearSInvitedCode() {
    
    // Resets to the default instance's value, which the constructor set to "".
    sInvitedCode_ = getDefaultInstance().getSInvitedCode();
  }
  private void setSInvitedCodeBytes(
      com.google.protobuf.ByteString value) {
    // Bytes that are not valid UTF-8 make this throw before the field is touched.
    checkByteStringIsUtf8(value);
    sInvitedCode_ = value.toStringUtf8();
    
  }

  /**
   * Field 5 has tag 42 (5 << 3 | 2).
   */
  public static final int SACCESSTOKEN_FIELD_NUMBER = 5;
  private java.lang.String sAccessToken_;
  @java.lang.Override
  public java.lang.String getSAccessToken() {
    return sAccessToken_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSAccessTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sAccessToken_);
  }
  private void setSAccessToken(
      java.lang.String value) {
    value.getClass();
  
    sAccessToken_ = value;
  }
  private void clearSAccessToken() {
    
    sAccessToken_ = getDefaultInstance().getSAccessToken();
  }
  private void setSAccessTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sAccessToken_ = value.toStringUtf8();
    
  }

  /**
   * Field 6 has tag 50 (6 << 3 | 2).
   */
  public static final int SOPENID_FIELD_NUMBER = 6;
  private java.lang.String sOpenID_;
  @java.lang.Override
  public java.lang.String getSOpenID() {
    return sOpenID_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSOpenIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sOpenID_);
  }
  private void setSOpenID(
      java.lang.String value) {
    value.getClass();
  
    sOpenID_ = value;
  }
  private void clearSOpenID() {
    
    sOpenID_ = getDefaultInstance().getSOpenID();
  }
  private void setSOpenIDBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sOpenID_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (tBase_ != null) {
      output.writeMessage(2, getTBase());
    }
    // The enum is left out when it equals the number of E_USER_NULL.
    if (eMod_ != com.ai.marki.protobuf.ESetUserInfo.E_USER_NULL.getNumber()) {
      output.writeEnum(3, eMod_);
    }
    if (!sInvitedCode_.isEmpty()) {
      output.writeString(4, getSInvitedCode());
    }
    if (!sAccessToken_.isEmpty()) {
      output.writeString(5, getSAccessToken());
    }
    if (!sOpenID_.isEmpty()) {
      output.writeString(6, getSOpenID());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means "not computed yet"; once computed, the total is stored below and returned on later
    // calls without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: with only sOpenID_ = "abc" set, computeStringSize(6, "abc") gives 1 tag byte + 1
    // length byte + 3 data bytes = 5, and 5 is cached and returned.
    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getTId());
    }
    if (tBase_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getTBase());
    }
    if (eMod_ != com.ai.marki.protobuf.ESetUserInfo.E_USER_NULL.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, eMod_);
    }
    if (!sInvitedCode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getSInvitedCode());
    }
    if (!sAccessToken_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getSAccessToken());
    }
    if (!sOpenID_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getSOpenID());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
   * library reaches the MERGE_FROM_STREAM branch of dynamicMethod to fill a new instance.
   */
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix ahead of the message bytes, so several messages can be read one
   * after another from a single stream.
   */
  public static com.ai.marki.protobuf.SetUserInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.SetUserInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * toBuilder on the default instance goes through the NEW_BUILDER branch, so the builder starts
   * with every field unset.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges the prototype's set fields into it.
   */
  public static Builder newBuilder(com.ai.marki.protobuf.SetUserInfoReq prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before changing the wrapped instance, so a message already
   * returned by build() is not altered by later calls on this builder.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.SetUserInfoReq, Builder> implements
      com.ai.marki.protobuf.SetUserInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.SetUserInfoReq.newBuilder()
    private Builder() {
      // The builder's instance begins as the shared default and is copied on the first mutation.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasTId() {
      return ((SetUserInfoReq) instance).hasTId();
    }
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getTId() {
      return ((SetUserInfoReq) instance).getTId();
    }
    public Builder setTId(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setTId(value);
      return this;
      }
    /**
     * The nested message is built at call time; later changes to builderForValue do not reach this
     * field.
     */
    public Builder setTId(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setTId(builderForValue.build());
      return this;
    }
    /**
     * Uses the merge rule of the message's own mergeTId.
     */
    public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).mergeTId(value);
      return this;
    }
    public Builder clearTId() {      copyOnWrite();
      ((SetUserInfoReq) instance).clearTId();
      return this;
    }

    @java.lang.Override
    public boolean hasTBase() {
      return ((SetUserInfoReq) instance).hasTBase();
    }
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getTBase() {
      return ((SetUserInfoReq) instance).getTBase();
    }
    public Builder setTBase(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setTBase(value);
      return this;
      }
    public Builder setTBase(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setTBase(builderForValue.build());
      return this;
    }
    public Builder mergeTBase(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).mergeTBase(value);
      return this;
    }
    public Builder clearTBase() {      copyOnWrite();
      ((SetUserInfoReq) instance).clearTBase();
      return this;
    }

    @java.lang.Override
    public int getEModValue() {
      return ((SetUserInfoReq) instance).getEModValue();
    }
    /**
     * Accepts any int, including numbers that ESetUserInfo has no constant for; getEMod then
     * reports UNRECOGNIZED.
     */
    public Builder setEModValue(int value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setEModValue(value);
      return this;
    }
    @java.lang.Override
    public com.ai.marki.protobuf.ESetUserInfo getEMod() {
      return ((SetUserInfoReq) instance).getEMod();
    }
    /**
     * Stores value.getNumber(), so the enum's number is what gets serialized.
     */
    public Builder setEMod(com.ai.marki.protobuf.ESetUserInfo value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setEMod(value);
      return this;
    }
    public Builder clearEMod() {
      copyOnWrite();
      ((SetUserInfoReq) instance).clearEMod();
      return this;
    }

    @java.lang.Override
    public java.lang.String getSInvitedCode() {
      return ((SetUserInfoReq) instance).getSInvitedCode();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSInvitedCodeBytes() {
      return ((SetUserInfoReq) instance).getSInvitedCodeBytes();
    }
    public Builder setSInvitedCode(
        java.lang.String value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSInvitedCode(value);
      return this;
    }
    public Builder clearSInvitedCode() {
      copyOnWrite();
      ((SetUserInfoReq) instance).clearSInvitedCode();
      return this;
    }
    /**
     * Invalid UTF-8 bytes throw from the message's setter after copyOnWrite has already run.
     */
    public Builder setSInvitedCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSInvitedCodeBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getSAccessToken() {
      return ((SetUserInfoReq) instance).getSAccessToken();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSAccessTokenBytes() {
      return ((SetUserInfoReq) instance).getSAccessTokenBytes();
    }
    public Builder setSAccessToken(
        java.lang.String value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSAccessToken(value);
      return this;
    }
    public Builder clearSAccessToken() {
      copyOnWrite();
      ((SetUserInfoReq) instance).clearSAccessToken();
      return this;
    }
    public Builder setSAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSAccessTokenBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getSOpenID() {
      return ((SetUserInfoReq) instance).getSOpenID();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSOpenIDBytes() {
      return ((SetUserInfoReq) instance).getSOpenIDBytes();
    }
    public Builder setSOpenID(
        java.lang.String value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSOpenID(value);
      return this;
    }
    public Builder clearSOpenID() {
      copyOnWrite();
      ((SetUserInfoReq) instance).clearSOpenID();
      return this;
    }
    public Builder setSOpenIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((SetUserInfoReq) instance).setSOpenIDBytes(value);
      return this;
    }

  }
  /**
   * Single entry point through which the library creates instances, builders and parsers, merges
   * messages and parses streams, chosen by the MethodToInvoke value.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The new instance has null messages and empty strings, set by the private constructor.
        return new com.ai.marki.protobuf.SetUserInfoReq();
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
        // For each field the visitor gets a "has value" flag for both sides (non-null for
        // messages, non-zero for the enum, non-empty for strings) and returns the value to keep.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.SetUserInfoReq other = (com.ai.marki.protobuf.SetUserInfoReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        tBase_ = visitor.visitMessage(tBase_, other.tBase_);
        eMod_ = visitor.visitInt(eMod_ != 0, eMod_, other.eMod_ != 0, other.eMod_);
        sInvitedCode_ = visitor.visitString(!sInvitedCode_.isEmpty(), sInvitedCode_,
            !other.sInvitedCode_.isEmpty(), other.sInvitedCode_);
        sAccessToken_ = visitor.visitString(!sAccessToken_.isEmpty(), sAccessToken_,
            !other.sAccessToken_.isEmpty(), other.sAccessToken_);
        sOpenID_ = visitor.visitString(!sOpenID_.isEmpty(), sOpenID_,
            !other.sOpenID_.isEmpty(), other.sOpenID_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tags until readTag returns 0 at end of input, or skipField returns false when it
        // reaches an end-group tag.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with the length-delimited wire type.
              case 10: {
                // merge into an already present tId instead of replacing it
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                // merge into an already present tBase instead of replacing it
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (tBase_ != null) {
                  subBuilder = tBase_.toBuilder();
                }
                tBase_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tBase_);
                  tBase_ = subBuilder.buildPartial();
                }
                break;
              }
              case 24: {
                // The number is stored as read, even when ESetUserInfo has no constant for it.
                eMod_ = input.readEnum();
                break;
              }
              case 34: {
                // Invalid UTF-8 throws InvalidProtocolBufferException; if field 4 appears twice,
                // the later value overwrites the earlier.
                sInvitedCode_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                sAccessToken_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                sOpenID_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Fields with any other tag are skipped and their bytes are dropped, not kept on
                // the message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the error goes out inside a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException so callers see
          // one exception type with the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful stream merge falls through to here; its return value is ignored, since the
        // parsed data is already stored in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask for it first at the same time.
        com.google.protobuf.Parser<com.ai.marki.protobuf.SetUserInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.SetUserInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.SetUserInfoReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached by any MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared by the parse methods, newBuilder, the Builder's starting state and the getters of unset
   * message fields.
   */
  private static final com.ai.marki.protobuf.SetUserInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetUserInfoReq();
    // Frozen once at class initialization, so the one shared copy is not changed later.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.SetUserInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetUserInfoReq> PARSER;

  /**
   * getParserForType reaches the GET_PARSER branch, which returns the lazily created PARSER.
   */
  public static com.google.protobuf.Parser<SetUserInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
