/*
 * Defines the LogoffReq protobuf lite message, which has two fields: a UserId message tId (field
 * 1) and a string sSMSCode (field 2). Only the nested Builder calls the private setters, and it
 * calls copyOnWrite first, so a message that has been handed out does not change. writeTo and
 * getSerializedSize leave out an unset tId and an empty code. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the protobuf lite library, which calls dynamicMethod to create, merge and
 * fill instances. DEFAULT_INSTANCE and the lazily created PARSER are shared by all of these paths.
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
 * Protobuf类型  {@code LogoffReq}
 */
public  final class LogoffReq extends
        GeneratedMessageLite<LogoffReq,
        LogoffReq.Builder> implements
        // @@protoc_insertion_point(message_implements:LogoffReq)
        LogoffReqOrBuilder {
  /**
   * Starts sSMSCode_ as the empty string so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null. tId_ stays null, which means the field is absent.
   */
  private LogoffReq() {
    sSMSCode_ = "";
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasTId tests for it, and writeTo and getSerializedSize skip field 1 while it
   * is null.
   */
  private UserId tId_;
  /**
   * <code>.UserId tId = 1;</code>
   */
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <code>.UserId tId = 1;</code>
   */
  public UserId getTId() {
    // An unset field reads as the shared UserId default, never null, so only hasTId tells unset
    // apart from an empty UserId.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;
    
  }
  /**
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    // Stores the result of builderForValue.build(). A null builder fails here with
    // NullPointerException, just as the other overload rejects a null value.
    tId_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // If a real earlier tId exists, the fields set in value are merged on top of it through a
    // UserId builder, and fields set in value win. Otherwise, when tId is unset or the shared
    // default, value simply replaces it.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int SSMSCODE_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it to empty, and both setters reject null.
   */
  private String sSMSCode_;
  /**
   * <code>string sSMSCode = 2;</code>
   */
  public String getSSMSCode() {
    return sSMSCode_;
  }
  /**
   * <code>string sSMSCode = 2;</code>
   */
  public ByteString
      getSSMSCodeBytes() {
    // Encodes the string to UTF-8 again on every call; the bytes are not cached.
    return ByteString.copyFromUtf8(sSMSCode_);
  }
  /**
   * <code>string sSMSCode = 2;</code>
   */
  private void setSSMSCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sSMSCode_ = value;
  }
  /**
   * <code>string sSMSCode = 2;</code>
   */
  private void setSSMSCodeBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so a bad code never reaches the
    // field.
    checkByteStringIsUtf8(value);
    sSMSCode_ = value.toStringUtf8();
    
  }
  /**
   * <code>string sSMSCode = 2;</code>
   */
  private void clearSSMSCode() {
    
    // Resets to the default instance's value, which its constructor set to the empty string.
    sSMSCode_ = getDefaultInstance().getSSMSCode();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when set. A set but empty UserId still writes a tag and a zero
    // length.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    // An empty string is the default and is left off the wire, so an empty code and an absent one
    // parse back the same.
    if (!sSMSCode_.isEmpty()) {
      output.writeString(2, getSSMSCode());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize caches the result, and -1 marks it as not yet computed, so the sum
    // below runs once per instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      // Counts the tag, the length prefix and the body. For example, a UserId with a 5-byte body
      // costs 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (!sSMSCode_.isEmpty()) {
      // For example, a six-character ASCII code costs 1 tag byte, 1 length byte and 6 data bytes,
      // 8 in all.
      size += CodedOutputStream
        .computeStringSize(2, getSSMSCode());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LogoffReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE, so the library can get fresh instances from
    // it through dynamicMethod and fill them from the input.
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LogoffReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogoffReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LogoffReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogoffReq parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LogoffReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogoffReq parseDelimitedFrom(InputStream input)
          throws IOException {
    // Reads a varint length prefix first and then that many bytes as one message, so several
    // messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LogoffReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogoffReq parseFrom(CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LogoffReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance. toBuilder returns the library's builder type, hence
    // the cast.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LogoffReq prototype) {
    // Merges prototype's set fields into a fresh builder, which goes through the VISIT case below
    // with the merge visitor.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf类型  {@code LogoffReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
        LogoffReq, Builder> implements
          // @@protoc_insertion_point(builder_implements:LogoffReq)
          LogoffReqOrBuilder {
    // Construct using com.ai.marki.protobuf.LogoffReq.newBuilder()
    private Builder() {
      // Each mutator below calls copyOnWrite before touching instance, so the shared
      // DEFAULT_INSTANCE passed here is not written to.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId tId = 1;</code>
     */
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>.UserId tId = 1;</code>
     */
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite must come before the change: it gives the builder its own instance when the
      // current one may be shared with a message already built.
      copyOnWrite();
      instance.setTId(value);
      return this;
    }
    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>string sSMSCode = 2;</code>
     */
    public String getSSMSCode() {
      return instance.getSSMSCode();
    }
    /**
     * <code>string sSMSCode = 2;</code>
     */
    public ByteString
        getSSMSCodeBytes() {
      return instance.getSSMSCodeBytes();
    }
    /**
     * <code>string sSMSCode = 2;</code>
     */
    public Builder setSSMSCode(
        String value) {
      copyOnWrite();
      instance.setSSMSCode(value);
      return this;
    }
    /**
     * <code>string sSMSCode = 2;</code>
     */
    public Builder setSSMSCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSSMSCodeBytes(value);
      return this;
    }
    /**
     * <code>string sSMSCode = 2;</code>
     */
    public Builder clearSSMSCode() {  copyOnWrite();
      instance.clearSSMSCode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LogoffReq)
  }
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The library sends its generic operations here, chosen by method, instead of calling a
    // separate method for each operation.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LogoffReq();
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
        // Combines this message with other field by field. With the merge visitor, a set tId is
        // merged as a message and a non-empty code in other replaces this one.
        Visitor visitor = (Visitor) arg0;
        LogoffReq other = (LogoffReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        sSMSCode_ = visitor.visitString(!sSMSCode_.isEmpty(), sSMSCode_, !other.sSMSCode_.isEmpty(), other.sSMSCode_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      // Reads one tag after another until tag 0, which marks the end of input.
      case MERGE_FROM_STREAM: {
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
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2: field 1 with wire type 2, a length-delimited UserId.
              case 10: {
                // If a tId was already read, a repeated field 1 is merged into it rather than
                // replacing it, which is how protobuf treats singular message fields.
                UserId.Builder subBuilder = null;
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
              // Tag 18 is (2 << 3) | 2, the length-delimited sSMSCode. Invalid UTF-8 fails the
              // parse, and a later occurrence overwrites an earlier one.
              case 18: {
                String s = input.readStringRequireUtf8();

                sSMSCode_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into the same wrapped protobuf error, so callers deal
          // with one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached either when asked for or by falling through after MERGE_FROM_STREAM. In the
        // second case the parsed data is in this message, not in the default that is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER, lets concurrent
        // first calls create no more than one parser.
        if (PARSER == null) {    synchronized (LogoffReq.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<LogoffReq>(
                    DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    // A method this switch does not handle raises an exception rather than quietly returning null.
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:LogoffReq)
  private static final LogoffReq DEFAULT_INSTANCE;
  static {  LogoffReq defaultInstance = new LogoffReq();

    // Builders and parsers all start from this shared object, so it is made immutable right after
    // construction and must not change afterwards.
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static LogoffReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Created lazily in GET_PARSER. volatile makes the fully built parser visible to other threads.
   */
  private static volatile Parser<LogoffReq> PARSER;
  public static Parser<LogoffReq> parser() {
    // getParserForType leads back into the GET_PARSER case, so all callers share the same parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
