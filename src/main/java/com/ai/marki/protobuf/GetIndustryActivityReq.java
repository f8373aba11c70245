/*
 * Holds a request message with one optional UserId under field number 1, and converts it to and
 * from the protobuf wire format through the lite runtime. Instances change only through private
 * setters, which the nested Builder reaches after copyOnWrite, so the frozen DEFAULT_INSTANCE
 * shared by builders and parsers stays untouched. Writing goes through writeTo, sized by the
 * cached getSerializedSize. Every parseFrom overload hands DEFAULT_INSTANCE to the runtime, which
 * calls back into dynamicMethod to make a mutable instance and fill it from the stream. The static
 * block must build and freeze the default instance before any parse or builder call uses it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code GetIndustryActivityReq}
 */
public  final class GetIndustryActivityReq extends
    GeneratedMessageLite<GetIndustryActivityReq, GetIndustryActivityReq.Builder> implements
    // @@protoc_insertion_point(message_implements:GetIndustryActivityReq)
    GetIndustryActivityReqOrBuilder {
  private GetIndustryActivityReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent: hasUser then reports false and getUser returns the UserId
   * default.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Substitutes the UserId default instance so callers never receive null for an unset field.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Throws NullPointerException on a null argument before the field is touched.
    value.getClass();
  user_ = value;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(UserId value) {
    // An absent or default user is simply replaced by value; otherwise the fields set in value are
    // merged over the current user through a builder, and fields unset in value keep their current
    // contents.
    UserId value_ = user_;
    if (value_ != null &&
        value_ != UserId.getDefaultInstance()) {
      value_ =
          UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
    } else {
      value_ = value;
    }

    user_ = value_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() { user_ = null;}

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An unset user writes nothing, so an empty request serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once stored, the cached number is returned without
    // recounting, which holds only because a built message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // Counts the tag byte, the length prefix and the nested bytes; a 3-byte UserId gives 1 + 1 +
      // 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetIndustryActivityReq parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype from which the runtime obtains a
    // fresh mutable message to fill.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetIndustryActivityReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetIndustryActivityReq parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetIndustryActivityReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetIndustryActivityReq parseFrom(
      final java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityReq parseFrom(
      final java.io.InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetIndustryActivityReq parseFrom(
      final CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityReq parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetIndustryActivityReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can follow
    // one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    // The builder starts over the shared default instance, which is copied on the first setter
    // call.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetIndustryActivityReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetIndustryActivityReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetIndustryActivityReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetIndustryActivityReq)
      GetIndustryActivityReqOrBuilder {
    // Construct using GetIndustryActivityReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run first: it swaps in a private mutable copy, so the instance the
      // builder started from is never changed in place.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetIndustryActivityReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetIndustryActivityReq();
      }
      case IS_INITIALIZED: {
        // Answers with the default instance rather than null, without checking the user field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no list or map field to freeze, so nothing needs doing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetIndustryActivityReq other = (GetIndustryActivityReq) arg1;
        // For a merge, the other side's user is combined into this one by the visitor.
        user_ = visitor.visitMessage(user_, other.user_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
              done = true;
              break;
            }
            switch (tag) {
              // 10 is field 1 with wire type 2, that is (1 << 3) | 2, the length-delimited
              // encoding of a nested message.
              case 10: {
                UserId.Builder subBuilder = null;
                // An existing user is kept so that a field 1 occurring again in the same input is
                // merged into it instead of replacing it.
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
              default: {
                // Unknown fields are skipped and dropped; a false result marks an end-group tag,
                // which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions carrying the partly filled message, so
            // the fields read before the error stay available.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are turned into the same protobuf exception type, so callers see
            // one kind of failure.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After a clean end of input, control falls through from the stream case into this one, so a
      // merge from a stream returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field makes the unlocked first check see a complete
        // parser, and the lock lets only one be created.
        if (PARSER == null) {  synchronized (GetIndustryActivityReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetIndustryActivityReq)
  private static final GetIndustryActivityReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetIndustryActivityReq();
    // The instance is frozen before it is shared, since builders, parsers and getDefaultInstance
    // callers all rely on it never changing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetIndustryActivityReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetIndustryActivityReq> PARSER;

  public static com.google.protobuf.Parser<GetIndustryActivityReq> parser() {
    // Resolves through GET_PARSER in dynamicMethod, so the first call creates the parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
