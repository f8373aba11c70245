/*
 * Payer is a protobuf-lite message with two UTF-8 string fields, sp_openid (field 1) and
 * sub_openid (field 2), each empty by default. Callers read it through the getters and change it
 * only through Builder, which copies its wrapped instance before each edit. writeTo and
 * getSerializedSize both skip empty fields. Parsing goes through dynamicMethod, whose
 * MERGE_FROM_STREAM branch reads tags into the fields. The static DEFAULT_INSTANCE is frozen after
 * creation and serves as the prototype for every builder, parser and parseFrom call.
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
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code Payer}
 */
public  final class Payer extends
    com.google.protobuf.GeneratedMessageLite<
        Payer, Payer.Builder> implements
    PayerOrBuilder {
  /**
   * Both fields start as empty strings rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and the VISIT merge never see null.
   */
  private Payer() {
    spOpenid_ = "";
    subOpenid_ = "";
  }
  public static final int SP_OPENID_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets it to empty, and every setter calls Objects.requireNonNull
   * first.
   */
  private String spOpenid_;
  /**
   * <code>string sp_openid = 1;</code>
   */

  public String getSpOpenid() {
    return spOpenid_;
  }
  /**
   * <code>string sp_openid = 1;</code>
   */

  public com.google.protobuf.ByteString
      getSpOpenidBytes() {
    // The String is re-encoded to UTF-8 on every call; no byte form is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(spOpenid_);
  }
  /**
   * <code>string sp_openid = 1;</code>
   */
  private void setSpOpenid(
      String value) {
    // Null throws NullPointerException; an empty string is allowed and means the field is left out
    // when serialized.
    Objects.requireNonNull(value);

    spOpenid_ = value;
  }
  /**
   * <code>string sp_openid = 1;</code>
   */
  private void clearSpOpenid() {

    // The default instance's value is the empty string from the constructor, so this clears the
    // field.
    spOpenid_ = getDefaultInstance().getSpOpenid();
  }
  /**
   * <code>string sp_openid = 1;</code>
   */
  private void setSpOpenidBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String always
    // round-trips to the same bytes.
    AbstractMessageLite.checkByteStringIsUtf8(value);

    spOpenid_ = value.toStringUtf8();
  }

  public static final int SUB_OPENID_FIELD_NUMBER = 2;
  private String subOpenid_;
  /**
   * <code>string sub_openid = 2;</code>
   */

  public String getSubOpenid() {
    return subOpenid_;
  }
  /**
   * <code>string sub_openid = 2;</code>
   */

  public com.google.protobuf.ByteString
      getSubOpenidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subOpenid_);
  }
  /**
   * <code>string sub_openid = 2;</code>
   */
  private void setSubOpenid(
      String value) {
    Objects.requireNonNull(value);

    subOpenid_ = value;
  }
  /**
   * <code>string sub_openid = 2;</code>
   */
  private void clearSubOpenid() {

    subOpenid_ = getDefaultInstance().getSubOpenid();
  }
  /**
   * <code>string sub_openid = 2;</code>
   */
  private void setSubOpenidBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);

    subOpenid_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A field is written only when it is non-empty, and fields go out in field-number order.
    if (!spOpenid_.isEmpty()) {
      output.writeString(1, getSpOpenid());
    }
    if (!subOpenid_.isEmpty()) {
      output.writeString(2, getSubOpenid());
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed; once computed, the size is cached in
    // memoizedSerializedSize and returned on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match writeTo. For example, sp_openid "abc" costs 1 tag byte, 1
    // length byte and 3 data bytes, which is 5.
    if (!spOpenid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getSpOpenid());
    }
    if (!subOpenid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSubOpenid());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Payer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite as the prototype;
    // parsing then runs through dynamicMethod.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Payer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Payer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Payer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Payer parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Payer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Payer parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes.
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Payer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Payer parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Payer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the default instance, so both fields begin empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Payer prototype) {
    // The prototype's non-empty fields overwrite the builder's empty ones through the VISIT merge.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Payer}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  Payer, Builder> implements
          PayerOrBuilder {
    // Construct using com.ai.marki.protobuf.Payer.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string sp_openid = 1;</code>
     */

    public String getSpOpenid() {
      return instance.getSpOpenid();
    }
    /**
     * <code>string sp_openid = 1;</code>
     */

    public com.google.protobuf.ByteString
        getSpOpenidBytes() {
      return instance.getSpOpenidBytes();
    }
    /**
     * <code>string sp_openid = 1;</code>
     */
    public Builder setSpOpenid(
        String value) {
      // copyOnWrite runs before each change, so a message already built from this builder is not
      // altered.
      copyOnWrite();
      instance.setSpOpenid(value);
      return this;
    }
    /**
     * <code>string sp_openid = 1;</code>
     */
    public Builder clearSpOpenid() {  copyOnWrite();
      instance.clearSpOpenid();
      return this;
    }
    /**
     * <code>string sp_openid = 1;</code>
     */
    public Builder setSpOpenidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSpOpenidBytes(value);
      return this;
    }


    /**
     * <code>string sub_openid = 2;</code>
     */

    public String getSubOpenid() {
      return instance.getSubOpenid();
    }
    /**
     * <code>string sub_openid = 2;</code>
     */

    public com.google.protobuf.ByteString
        getSubOpenidBytes() {
      return instance.getSubOpenidBytes();
    }
    /**
     * <code>string sub_openid = 2;</code>
     */
    public Builder setSubOpenid(
        String value) {
      copyOnWrite();
      instance.setSubOpenid(value);
      return this;
    }
    /**
     * <code>string sub_openid = 2;</code>
     */
    public Builder clearSubOpenid() {  copyOnWrite();
      instance.clearSubOpenid();
      return this;
    }
    /**
     * <code>string sub_openid = 2;</code>
     */
    public Builder setSubOpenidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubOpenidBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a fresh instance with empty fields, which parsing and builders then fill.
        return new Payer();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields are immutable Strings, so freezing has nothing further to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Payer other = (Payer) arg1;
        // With visitString, other's value replaces this one only when other's value is non-empty.
        // For example, merging "x" into "a" yields "x", but merging "" into "a" keeps "a".
        spOpenid_ = visitor.visitString(
            !spOpenid_.isEmpty(), spOpenid_,
            !other.spOpenid_.isEmpty(), other.spOpenid_);
        subOpenid_ = visitor.visitString(
            !subOpenid_.isEmpty(), subOpenid_,
            !other.subOpenid_.isEmpty(), other.subOpenid_);
        GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // The loop ends on tag 0, which marks end of input, or when skipField returns false.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited); 18 is
              // field 2 the same way.
              case 10: {
                // Input that is not valid UTF-8 throws InvalidProtocolBufferException here.
                String s = input.readStringRequireUtf8();

                spOpenid_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                subOpenid_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries the partly filled message and is wrapped in a RuntimeException,
          // because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
        }
      }
        // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a completed parse the branch falls through to here, so the caller gets
        // DEFAULT_INSTANCE back, not the parsed message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads race.
        if (PARSER == null) {    synchronized (Payer.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      default: {
        // Any MethodToInvoke value not listed above is rejected.
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final Payer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Payer();
    // Freezing follows creation, so the shared prototype can't be changed by the code that uses
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Payer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Payer> PARSER;

  public static Parser<Payer> parser() {
    // getParserForType reaches the GET_PARSER branch of dynamicMethod, so the parser is created
    // lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
