/*
 * Holds a request message with an optional nested user and a raw enum permission type, and
 * converts it to and from the protobuf wire format using the lite runtime. Callers build instances
 * through the nested Builder, whose mutators call copyOnWrite before delegating to the private
 * setters. Reads go through the shared getter interface. The static parseFrom methods lead into
 * dynamicMethod, which reads tags in a loop and fills the fields. writeTo and getSerializedSize
 * skip fields left at their defaults, so the two agree on the encoded length, and one immutable
 * default instance seeds both builders and the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public  final class GetDevPermissionReq extends
    GeneratedMessageLite<GetDevPermissionReq, GetDevPermissionReq.Builder> implements
    GetDevPermissionReqOrBuilder {
  /**
   * Private, so instances come only from the default instance, NEW_MUTABLE_INSTANCE and builders.
   */
  private GetDevPermissionReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; hasUser, writeTo and getSerializedSize all test this reference
   * rather than comparing against a default value.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    // Falls back to the shared default, so callers never receive null even when the field is
    // unset.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Null is rejected with a NullPointerException; clearUser is the way to unset the field.
    Objects.requireNonNull(value);
  user_ = value;
    
  }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * If nothing real is held yet (null or the shared default), the incoming value is taken as is;
   * otherwise its set fields are merged over the current ones into a new UserId, and the old
   * object is left untouched.
   */
  private void mergeUser(UserId value) {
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

  public static final int PERTYPE_FIELD_NUMBER = 2;
  /**
   * Stored as the raw wire number rather than the enum, so numbers this build does not know
   * survive a parse and re-serialize unchanged.
   */
  private int perType_;
  @Override
  public int getPerTypeValue() {
    return perType_;
  }
  @Override
  public EDevPer getPerType() {
    // forNumber yields null for numbers outside the known constants; such values are reported as
    // UNRECOGNIZED, while getPerTypeValue still returns the raw number.
    EDevPer result = EDevPer.forNumber(perType_);
    return result == null ? EDevPer.UNRECOGNIZED : result;
  }
  /**
   * Accepts any int without checking, including numbers that map to UNRECOGNIZED.
   */
  private void setPerTypeValue(int value) {
      perType_ = value;
  }
  private void setPerType(EDevPer value) {
    Objects.requireNonNull(value);
    perType_ = value.getNumber();
    
  }
  private void clearPerType() {
    
    perType_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Field 1 is written only when present; an explicitly set default UserId is still written, as
    // an empty nested message.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Omitted when equal to E_NULL's number, so a reader cannot tell that value from an absent
    // field.
    if (perType_ != EDevPer.E_NULL.getNumber()) {
      output.writeEnum(2, perType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once computed, it is cached on the instance and
    // reused.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    // For example, perType_ = 3 costs one tag byte plus one varint byte, adding 2; the user field
    // adds its tag, a length prefix and the nested message's own size.
    if (perType_ != EDevPer.E_NULL.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, perType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetDevPermissionReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh mutable
    // instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDevPermissionReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDevPermissionReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDevPermissionReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDevPermissionReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDevPermissionReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can be
    // read in turn from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDevPermissionReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the default, all-unset state.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetDevPermissionReq prototype) {
    // Starts from the defaults and merges the prototype in, so the builder begins with the
    // prototype's set fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads delegate straight to the wrapped message; each mutator first calls copyOnWrite, so a
   * message already returned from build() is not changed by later calls, and each returns this for
   * chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDevPermissionReq, Builder> implements
      GetDevPermissionReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetDevPermissionReq.newBuilder()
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
    public int getPerTypeValue() {
      return instance.getPerTypeValue();
    }
    public Builder setPerTypeValue(int value) {
      copyOnWrite();
      instance.setPerTypeValue(value);
      return this;
    }
    @Override
    public EDevPer getPerType() {
      return instance.getPerType();
    }
    public Builder setPerType(EDevPer value) {
      copyOnWrite();
      instance.setPerType(value);
      return this;
    }
    public Builder clearPerType() {
      copyOnWrite();
      instance.clearPerType();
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
        return new GetDevPermissionReq();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the base class the message is initialized; no field here is
        // required, so there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated fields or other mutable containers need freezing, so there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetDevPermissionReq other = (GetDevPermissionReq) arg1;
        // The visitor decides per field how this instance and other combine; when merging, the
        // nested user is merged, and a non-zero perType_ from other replaces this one.
        user_ = visitor.visitMessage(user_, other.user_);
        perType_ = visitor.visitInt(perType_ != 0, perType_,
            other.perType_ != 0, other.perType_);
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
              // message.
              case 10: {
                UserId.Builder subBuilder = null;
                // If a user was already read, the new occurrence is merged over it rather than
                // replacing it, so repeated field-1 entries accumulate.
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
              // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; the raw number is kept
              // even when no enum constant matches it.
              case 16: {
                int rawValue = input.readEnum();
                  perType_ = rawValue;
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped unchecked,
          // with the partly filled message attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are first turned into InvalidProtocolBufferException, so the cause
          // always has one type and carries the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a successful parse, MERGE_FROM_STREAM has no return and falls through into this
      // case; that is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field makes only one parser even when several
        // threads ask at once.
        if (PARSER == null) {    synchronized (GetDevPermissionReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method kind not handled above.
    throw new UnsupportedOperationException();
  }


  private static final GetDevPermissionReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetDevPermissionReq();
    // Frozen once at class load; builders, getDefaultInstance and the parser all share this one
    // instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetDevPermissionReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetDevPermissionReq> PARSER;

  public static com.google.protobuf.Parser<GetDevPermissionReq> parser() {
    // Goes through GET_PARSER, so the first call creates the shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
