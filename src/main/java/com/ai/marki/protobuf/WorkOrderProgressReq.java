/*
 * Holds a request naming a user, a work order and a next id, and converts it to and from protobuf
 * binary form. Fields live on the immutable message; the Builder changes them only through
 * copyOnWrite plus the private setters. dynamicMethod is the single entry point the protobuf lite
 * runtime calls to create, merge and parse instances and to fetch the parser. Serialization writes
 * only fields that differ from their defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code WorkOrderProgressReq}
 */
public  final class WorkOrderProgressReq extends
    com.google.protobuf.GeneratedMessageLite<
        WorkOrderProgressReq, WorkOrderProgressReq.Builder> implements
    WorkOrderProgressReqOrBuilder {
  private WorkOrderProgressReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset, and getUser then returns the default UserId, so hasUser is the only way to
   * tell an absent user from an empty one.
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
   * A null value throws NullPointerException; unsetting the field must go through clearUser.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * When a non-default user is already set, value is merged into a copy, so fields that value
   * leaves unset keep their old values; otherwise value replaces user_ outright.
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

  public static final int WORKORDERID_FIELD_NUMBER = 2;
  private long workOrderId_;
  @Override
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * Any long is accepted; storing 0 has the same effect as clearing, since writeTo and
   * getSerializedSize skip a zero value.
   */
  private void setWorkOrderId(long value) {
    
    workOrderId_ = value;
  }
  private void clearWorkOrderId() {
    
    workOrderId_ = 0L;
  }

  public static final int NEXTID_FIELD_NUMBER = 3;
  private long nextId_;
  @Override
  public long getNextId() {
    return nextId_;
  }
  private void setNextId(long value) {
    
    nextId_ = value;
  }
  private void clearNextId() {
    
    nextId_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their default (null user, zero ids) are not written at all; a request with only
    // workOrderId 5 encodes as tag 16 followed by the varint 5.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (workOrderId_ != 0L) {
      output.writeInt64(2, workOrderId_);
    }
    if (nextId_ != 0L) {
      output.writeInt64(3, nextId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; the first call caches the result,
    // which relies on the message not changing after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (workOrderId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, workOrderId_);
    }
    if (nextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, nextId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template for the new
   * message; malformed input surfaces as InvalidProtocolBufferException or IOException, as
   * declared.
   */
  public static WorkOrderProgressReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix before the message, so several requests can share one stream when they
   * are written with writeDelimitedTo.
   */
  public static WorkOrderProgressReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderProgressReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so a new builder begins with the user unset and both ids 0.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderProgressReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderProgressReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorkOrderProgressReq, Builder> implements
      WorkOrderProgressReqOrBuilder {
    // Construct using WorkOrderProgressReq.newBuilder()
    private Builder() {
      // The builder keeps a working instance seeded from DEFAULT_INSTANCE; each setter below calls
      // copyOnWrite first, so a message already returned by build is not changed by later edits.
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
    public long getWorkOrderId() {
      return instance.getWorkOrderId();
    }
    public Builder setWorkOrderId(long value) {
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    public Builder clearWorkOrderId() {  copyOnWrite();
      instance.clearWorkOrderId();
      return this;
    }

    @Override
    public long getNextId() {
      return instance.getNextId();
    }
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    public Builder clearNextId() {  copyOnWrite();
      instance.clearNextId();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches on the operation the protobuf lite runtime requests; an operation with no case
    // reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderProgressReq();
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
      // Merge step: the visitor combines the user messages, and each id is taken from other only
      // when other's id is nonzero. So merging workOrderId 0 into 7 keeps 7, while merging 9 into
      // 7 gives 9.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderProgressReq other = (WorkOrderProgressReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
            other.nextId_ != 0L, other.nextId_);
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
        try {
          while (!done) {
            // readTag returns 0 at the end of input, which stops the loop; each tag is the field
            // number shifted left three bits plus the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped rather than rejected; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited UserId. If a
              // user was already read, the new one is merged into it, so repeated occurrences
              // combine instead of replacing each other.
              case 10: {
                UserId.Builder subBuilder = null;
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
              // Tag 16 is field 2 as a varint (2 << 3 | 0); a repeated occurrence overwrites the
              // earlier value.
              case 16: {

                workOrderId_ = input.readInt64();
                break;
              }
              // Tag 24 is field 3 as a varint (3 << 3 | 0), with the same overwrite rule.
              case 24: {

                nextId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with the partly filled message attached,
          // because dynamicMethod declares no checked exceptions; an IOException is first
          // converted to InvalidProtocolBufferException carrying the same message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both for GET_DEFAULT_INSTANCE and by falling through after a completed stream
        // merge, whose results are already stored in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: PARSER is volatile, so a thread that sees it non-null also
        // sees the finished parser, and the lock stops two threads from each creating one.
        if (PARSER == null) {    synchronized (WorkOrderProgressReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WorkOrderProgressReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final WorkOrderProgressReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable; it serves as the template for newBuilder, the
    // parse methods and the parser.
    DEFAULT_INSTANCE = new WorkOrderProgressReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderProgressReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WorkOrderProgressReq> PARSER;

  public static com.google.protobuf.Parser<WorkOrderProgressReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
