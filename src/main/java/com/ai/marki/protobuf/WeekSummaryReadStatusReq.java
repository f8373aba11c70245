/*
 * Carries a request made of a user identifier and a 64-bit summary id, numbered 1 and 2, and
 * converts it to and from the protobuf wire format. Getters read the message directly, while the
 * nested Builder copies its wrapped instance before each change and then calls the private
 * setters. writeTo and getSerializedSize follow the same rules: the user is sent only when present
 * and the id only when non-zero, and the computed size is cached. Parsing goes through the stream
 * case of dynamicMethod, and all static parse overloads start from one frozen default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class WeekSummaryReadStatusReq extends
    GeneratedMessageLite<WeekSummaryReadStatusReq, WeekSummaryReadStatusReq.Builder> implements
        WeekSummaryReadStatusReqOrBuilder {
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null marks an absent user; getUser substitutes the UserId default instance so it never returns
   * null.
   */
  private UserId user_;
  /**
   * <pre>
   * 总结id
   * </pre>
   *
   * <code>int64 detailId = 2;</code>
   */
  public static final int DETAILID_FIELD_NUMBER = 2;
  /**
   * A detailId of 0 is treated as unset and is never written, so 0 cannot be sent as a real id.
   */
  private long detailId_;

  private WeekSummaryReadStatusReq() {
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // The id has no presence test, so only the user can be checked this way.
    return user_ != null;
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Passing null fails at once; removing the user is done through clearUser.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // Keeps the UserId produced by the builder at this moment.
    user_ = builderForValue.build();

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(UserId value) {
    // An existing, non-default user absorbs the fields set in value; an empty slot, or one holding
    // the shared default by reference, is simply overwritten with value.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;

  }

  /**
   * <pre>
   * 总结id
   * </pre>
   *
   * <code>int64 detailId = 2;</code>
   */
  @Override
  public long getDetailId() {
    return detailId_;
  }

  /**
   * <pre>
   * 总结id
   * </pre>
   *
   * <code>int64 detailId = 2;</code>
   */
  private void setDetailId(long value) {

    // Negative ids are accepted and encode as ten-byte varints.
    detailId_ = value;
  }

  /**
   * <pre>
   * 总结id
   * </pre>
   *
   * <code>int64 detailId = 2;</code>
   */
  private void clearDetailId() {

    // Setting 0L removes the id from the serialized form.
    detailId_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The user is written before the id to keep field-number order; the conditions must mirror
    // getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (detailId_ != 0L) {
      // Example: detailId_ = 1 takes one tag byte plus one value byte, while 300 needs two value
      // bytes.
      output.writeInt64(2, detailId_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; otherwise the cached value is reused.
    if (size != -1) return size;

    // With no user and detailId 300, the size is 1 tag byte plus 2 varint bytes, which is 3.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (detailId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, detailId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload delegates to the base class with the default instance as template and throws on
   * malformed input.
   */
  public static WeekSummaryReadStatusReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static WeekSummaryReadStatusReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WeekSummaryReadStatusReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static WeekSummaryReadStatusReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WeekSummaryReadStatusReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static WeekSummaryReadStatusReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Expects a varint length prefix before the message bytes, as written by a delimited writer.
   */
  public static WeekSummaryReadStatusReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WeekSummaryReadStatusReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WeekSummaryReadStatusReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static WeekSummaryReadStatusReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Yields a builder over an empty request with no user and id 0.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(WeekSummaryReadStatusReq prototype) {
    // Merges prototype into a fresh empty builder, so only fields present in prototype carry over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds one mutable request; every setter copies it first so previously built messages stay
   * unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          WeekSummaryReadStatusReq, Builder> implements
      WeekSummaryReadStatusReqOrBuilder {
    // Construct using com.ai.marki.protobuf.WeekSummaryReadStatusReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // The copy comes before the write, so a message returned by an earlier build() is left
      // untouched.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 总结id
     * </pre>
     *
     * <code>int64 detailId = 2;</code>
     */
    @Override
    public long getDetailId() {
      return instance.getDetailId();
    }

    /**
     * <pre>
     * 总结id
     * </pre>
     *
     * <code>int64 detailId = 2;</code>
     */
    public Builder setDetailId(long value) {
      copyOnWrite();
      instance.setDetailId(value);
      return this;
    }

    /**
     * <pre>
     * 总结id
     * </pre>
     *
     * <code>int64 detailId = 2;</code>
     */
    public Builder clearDetailId() {
      copyOnWrite();
      instance.clearDetailId();
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches the operations the base class asks for; unlisted ones throw
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WeekSummaryReadStatusReq();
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
        // Merges other into this request; the id flag is true only for non-zero values, so 0 in
        // other never overwrites a set id.
        Visitor visitor = (Visitor) arg0;
        WeekSummaryReadStatusReq other = (WeekSummaryReadStatusReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        detailId_ = visitor.visitLong(detailId_ != 0L, detailId_,
            other.detailId_ != 0L, other.detailId_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Continues until readTag yields 0 at the end of input or skipField stops on an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown numbers are skipped instead of failing the parse.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited, (1 << 3) | 2.
              case 10: {
                UserId.Builder subBuilder = null;
                // A second user entry in the same input is merged into the one already read.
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
              // Tag 16 is field 2 as a varint, (2 << 3) | 0; the last occurrence wins.
              case 16: {

                detailId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly read message attached, and plain
          // I/O errors are first wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case falls through to here after its loop and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field with double-checked locking ensures only one parser is ever stored.
        if (PARSER == null) {
          synchronized (WeekSummaryReadStatusReq.class) {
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

  private static final WeekSummaryReadStatusReq DEFAULT_INSTANCE;

  static {
    // Created and frozen once at class load, this empty request backs builders, parsers and
    // getDefaultInstance.
    DEFAULT_INSTANCE = new WeekSummaryReadStatusReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WeekSummaryReadStatusReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WeekSummaryReadStatusReq> PARSER;

  /**
   * Obtains the parser through the GET_PARSER case, creating it on first use.
   */
  public static com.google.protobuf.Parser<WeekSummaryReadStatusReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
