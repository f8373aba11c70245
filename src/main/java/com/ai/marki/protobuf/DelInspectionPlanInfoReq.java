/*
 * Carries a request made of an optional UserId message and an int64 sId, and converts it to and
 * from the protobuf wire format on the lite runtime. The scalar sId treats zero as absent, but
 * user has real presence: a null user_ means unset. hasUser reports that state, and getUser
 * returns the UserId default in its place. Outside code changes fields only through Builder, which
 * copies its wrapped instance before each edit and then calls the private setters. Parsing runs
 * through dynamicMethod, and a user field that appears twice in a stream is merged into the
 * earlier value instead of replacing it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public final class DelInspectionPlanInfoReq extends GeneratedMessageLite<DelInspectionPlanInfoReq, DelInspectionPlanInfoReq.Builder> implements DelInspectionPlanInfoReqOrBuilder {
  private DelInspectionPlanInfoReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset; user is the only field whose presence is tracked apart from its
   * value.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null, so callers can read nested fields directly; use hasUser to tell an unset
    // user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is refused here, because clearing the field is the job of clearUser.
    Objects.requireNonNull(value);
    user_ = value;
    
    }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores a built snapshot, so later changes to that builder do not reach this message.
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // Merges only into a user that is set and is not the shared default instance, compared by
    // reference; otherwise value is taken as is. Merging into an existing user keeps any of its
    // fields that value leaves at their defaults.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial produces the merged result without an initialization check.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int SID_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the "not set" value, so an sId of 0 is never written.
   */
  private long sId_;
  /**
   * <code>int64 sId = 2;</code>
   */
  @Override
  public long getSId() {
    return sId_;
  }
  /**
   * <code>int64 sId = 2;</code>
   */
  private void setSId(long value) {
    
    sId_ = value;
  }
  /**
   * <code>int64 sId = 2;</code>
   */
  private void clearSId() {
    
    sId_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // user is written whenever it is set, even as an empty message, so its presence survives a
    // round trip; sId is skipped when it is 0.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (sId_ != 0L) {
      output.writeInt64(2, sId_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size that has not been computed yet; the first call caches the result for later
    // calls.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // The size is the tag, a length prefix and the nested bytes, so an empty UserId gives 1 + 1
      // + 0 = 2 bytes.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (sId_ != 0L) {
      // An sId of 300 takes a 1-byte tag plus a 2-byte varint, 3 bytes in all; negative values
      // take 10 varint bytes, 11 in all.
      size += CodedOutputStream.computeInt64Size(2, sId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DelInspectionPlanInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DelInspectionPlanInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelInspectionPlanInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DelInspectionPlanInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelInspectionPlanInfoReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInspectionPlanInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelInspectionPlanInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInspectionPlanInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelInspectionPlanInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInspectionPlanInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DelInspectionPlanInfoReq prototype) {
    // Merges the prototype into an empty builder, so its user, if set, and a nonzero sId are
    // copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code DelInspectionPlanInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DelInspectionPlanInfoReq, Builder> implements
      DelInspectionPlanInfoReqOrBuilder {
    // Construct using DelInspectionPlanInfoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // Copies the wrapped instance before the edit, so messages already built from this builder
      // keep their values.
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
      // Merges into the current user under the rules of the private mergeUser, so a set,
      // non-default user is combined with value rather than replaced.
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

    /**
     * <code>int64 sId = 2;</code>
     */
    @Override
    public long getSId() {
      return instance.getSId();
    }
    /**
     * <code>int64 sId = 2;</code>
     */
    public Builder setSId(long value) {
      copyOnWrite();
      instance.setSId(value);
      return this;
    }
    /**
     * <code>int64 sId = 2;</code>
     */
    public Builder clearSId() {
      copyOnWrite();
      instance.clearSId();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelInspectionPlanInfoReq();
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
        DelInspectionPlanInfoReq other = (DelInspectionPlanInfoReq) arg1;
        // visitMessage decides how the two users combine, and either side may be null.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        // In a merge, a nonzero sId in other replaces this one, while zero leaves it unchanged.
        sId_ = visitor.visitLong(sId_ != 0L, sId_,
            other.sId_ != 0L, other.sId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 marks the end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields are skipped and dropped. A false return, as for an end-group
                // tag, also ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 (1 << 3) with length-delimited wire type 2. If user was already
              // read, the new bytes are merged into a builder of the earlier value instead of
              // replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // Parses the nested message with UserId's own parser and passes the same extension
                // registry down.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // Tag 16 is field 2 (2 << 3) with varint wire type 0, and a repeated sId keeps the
                // last value.
                sId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Failures are rethrown unchecked with this partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished parse has no return of its own and falls into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one parser lazily, and all threads
        // share it.
        if (PARSER == null) {    synchronized (DelInspectionPlanInfoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final DelInspectionPlanInfoReq DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; newBuilder and the parseFrom and parseDelimitedFrom
    // overloads all start from this shared instance.
    DelInspectionPlanInfoReq defaultInstance = new DelInspectionPlanInfoReq();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static DelInspectionPlanInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelInspectionPlanInfoReq> PARSER;

  public static com.google.protobuf.Parser<DelInspectionPlanInfoReq> parser() {
    // The parser comes from the GET_PARSER case of dynamicMethod and is built on the first
    // request.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
