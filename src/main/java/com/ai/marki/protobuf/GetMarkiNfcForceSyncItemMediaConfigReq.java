/*
 * A protobuf-lite message with an optional UserId as field 1 and a string sn as field 2, plus
 * parsers, an immutable default instance and a copy-on-write Builder. The Builder changes a
 * private copy through the private setters. writeTo and getSerializedSize skip a null user and an
 * empty sn. dynamicMethod serves the library's requests to create, merge and parse instances. The
 * string is kept as a non-null Java String and is converted to UTF-8 only when bytes are requested
 * or written.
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

public final class GetMarkiNfcForceSyncItemMediaConfigReq extends
    GeneratedMessageLite<
        GetMarkiNfcForceSyncItemMediaConfigReq, GetMarkiNfcForceSyncItemMediaConfigReq.Builder> implements
    GetMarkiNfcForceSyncItemMediaConfigReqOrBuilder {
  private GetMarkiNfcForceSyncItemMediaConfigReq() {
    // sn_ starts non-null, so the isEmpty checks in writeTo, getSerializedSize and VISIT need no
    // null test.
    sn_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser reports exactly that, and getUser substitutes UserId's default
   * instance.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * Refuses null, so clearUser is the only way back to unset.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  private void mergeUser(UserId value) {
    // Merges into an existing non-default user; when unset or the shared default, the value
    // replaces it instead, so no copy of an empty message is built.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  private void clearUser() {  user_ = null;
    
  }

  public static final int SN_FIELD_NUMBER = 2;
  /**
   * An empty string counts as unset: it is neither written nor counted in the size, so on the wire
   * an empty sn and an absent one look the same.
   */
  private String sn_;
  @Override
  public String getSn() {
    return sn_;
  }
  @Override
  public ByteString
      getSnBytes() {
    // Encodes a new ByteString on every call; "abc" gives three bytes.
    return ByteString.copyFromUtf8(sn_);
  }
  private void setSn(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sn_ = value;
  }
  private void clearSn() {
    
    // Resets to the default instance's value, which is the same value the constructor assigns.
    sn_ = getDefaultInstance().getSn();
  }
  private void setSnBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are decoded into sn_.
  checkByteStringIsUtf8(value);
    
    sn_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and each default value is skipped, using the same
    // checks as getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!sn_.isEmpty()) {
      output.writeString(2, getSn());
    }
  }

  @Override
  public int getSerializedSize() {
    // The cached size is reused, with -1 meaning not yet computed; this is only correct because a
    // built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!sn_.isEmpty()) {
      // The size is one tag byte, a length varint and the UTF-8 bytes, so sn "abc" adds 1 + 1 + 3
      // = 5.
      size += CodedOutputStream
        .computeStringSize(2, getSn());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so consecutive messages can be read from one stream.
   */
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance; setters copy it before their first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the set fields of prototype into a fresh builder and leaves the prototype untouched.
   */
  public static Builder newBuilder(GetMarkiNfcForceSyncItemMediaConfigReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a message in instance and calls copyOnWrite before each change, so messages already
   * returned by build keep their values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetMarkiNfcForceSyncItemMediaConfigReq, Builder> implements
      GetMarkiNfcForceSyncItemMediaConfigReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public String getSn() {
      return instance.getSn();
    }
    @Override
    public ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * A null value throws NullPointerException from the private setter, after copyOnWrite has
     * already run.
     */
    public Builder setSn(
        String value) {
      copyOnWrite();
      instance.setSn(value);
      return this;
    }
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }
    /**
     * Invalid UTF-8 throws before assignment and leaves sn unchanged.
     */
    public Builder setSnBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }

  }
  /**
   * GeneratedMessageLite calls this to create, check, merge and parse instances; a non-null
   * IS_INITIALIZED answer marks the message initialized.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMarkiNfcForceSyncItemMediaConfigReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        // There are no repeated fields, so nothing has to be made read-only.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMarkiNfcForceSyncItemMediaConfigReq other = (GetMarkiNfcForceSyncItemMediaConfigReq) arg1;
        // With the merge visitor, a set other.user_ is merged into this user.
        user_ = visitor.visitMessage(user_, other.user_);
        // Presence is taken as non-empty; under the merge visitor a non-empty other.sn_ replaces
        // this one, and an empty one leaves it as it is.
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 length-delimited (1*8+2), tag 18 is field 2 length-delimited
            // (2*8+2), and 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; an end-group tag makes skipField return false and
                // ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A repeated field 1 is merged into the value read before instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which is handled
                // below; a repeated field 2 keeps the last value read.
                String s = input.readStringRequireUtf8();

                sn_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after parsing and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER lazily creates a single shared parser.
        if (PARSER == null) {    synchronized (GetMarkiNfcForceSyncItemMediaConfigReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetMarkiNfcForceSyncItemMediaConfigReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetMarkiNfcForceSyncItemMediaConfigReq)
  private static final GetMarkiNfcForceSyncItemMediaConfigReq DEFAULT_INSTANCE;
  static {
    // The shared default is built once at class load and made immutable; newBuilder and every
    // parser start from it.
    DEFAULT_INSTANCE = new GetMarkiNfcForceSyncItemMediaConfigReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMarkiNfcForceSyncItemMediaConfigReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetMarkiNfcForceSyncItemMediaConfigReq> PARSER;

  /**
   * Goes through getParserForType, which ends in the GET_PARSER case.
   */
  public static Parser<GetMarkiNfcForceSyncItemMediaConfigReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
