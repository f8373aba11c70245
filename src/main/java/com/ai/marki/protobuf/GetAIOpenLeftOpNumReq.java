/*
 * Defines the request message whose only field is an optional UserId in field 1, using the
 * protobuf lite runtime. The state is the nullable user_ reference, and null means the field is
 * absent. Public callers change that field only through Builder. Each Builder setter first calls
 * copyOnWrite and then forwards to a private mutator on the message it wraps. Serialization and
 * size both test user_ for null, and the static parseFrom variants all hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which drives dynamicMethod to create, fill and freeze instances.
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
 * Protobuf type {@code GetAIOpenLeftOpNumReq}
 */
public final class GetAIOpenLeftOpNumReq extends
        GeneratedMessageLite<GetAIOpenLeftOpNumReq, GetAIOpenLeftOpNumReq.Builder> implements
        GetAIOpenLeftOpNumReqOrBuilder {
  /**
   * The constructor is private, so instances come only from the static initializer, the
   * NEW_MUTABLE_INSTANCE case and builders.
   */
  private GetAIOpenLeftOpNumReq() {}
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 was never set. hasUser, writeTo and getSerializedSize all test this
   * reference rather than comparing it with the default UserId.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null: an absent field reads as the immutable UserId default, while hasUser
    // still reports false.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected because absence is expressed with clearUser, which sets user_ to null on
    // purpose.
    if (value == null) {
      throw new NullPointerException();
    }
  user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at call time, so later edits to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // If no real value is held yet, the incoming value is stored as is. Otherwise the two are
    // merged field by field, with value winning on each field it sets. buildPartial skips the
    // initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Writes field 1 as a length-delimited nested message, and writes nothing when user_ is null, so
   * an empty request serializes to zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Caching is sound because a built message is not
    // changed again, since builders copy before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetAIOpenLeftOpNumReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to GeneratedMessageLite, which builds a fresh instance
    // from DEFAULT_INSTANCE and fills it through the MERGE_FROM_STREAM case below.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static GetAIOpenLeftOpNumReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default instance. The prototype overload then merges the
    // given message into it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetAIOpenLeftOpNumReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetAIOpenLeftOpNumReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetAIOpenLeftOpNumReq, Builder> implements
          GetAIOpenLeftOpNumReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetAIOpenLeftOpNumReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder its own copy before the change, so messages already returned
      // by build are never changed.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
            UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The lite runtime calls this single hook for creation, builders, merging, parsing and parser
    // lookup instead of using reflection.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAIOpenLeftOpNumReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field here holds a mutable collection, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetAIOpenLeftOpNumReq other = (GetAIOpenLeftOpNumReq) arg1;
        // The visitor decides how user_ combines with other's value. For a merge, a set nested
        // message in other is merged into this one.
        user_ = visitor.visitMessage(user_, other.user_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              // Tag 10 is field 1 with wire type 2 (1<<3 | 2). When field 1 appears more than
              // once, each new UserId is merged into the one already read rather than replacing
              // it.
              UserId.Builder subBuilder = null;
              if (user_ != null) {
                subBuilder = user_.toBuilder();
              }
              user_ = input.readMessage(UserId.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }

            } else {
              // Unknown tags are skipped. skipField returns false on an end-group tag, which also
              // ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
            // RuntimeException, carrying the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the read loop the MERGE_FROM_STREAM case has no return and continues into this case,
      // so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser, even when
        // several threads ask for it at the same time.
        if (PARSER == null) {
          synchronized (GetAIOpenLeftOpNumReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }

  }


  private static final GetAIOpenLeftOpNumReq DEFAULT_INSTANCE;
  static {
    // The shared empty instance is frozen once here. It serves as the default for builders,
    // parsers and getDefaultInstance.
    DEFAULT_INSTANCE = new GetAIOpenLeftOpNumReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetAIOpenLeftOpNumReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAIOpenLeftOpNumReq> PARSER;

  public static Parser<GetAIOpenLeftOpNumReq> parser() {
    // The parser comes from the GET_PARSER case through getParserForType, so it is created lazily
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
