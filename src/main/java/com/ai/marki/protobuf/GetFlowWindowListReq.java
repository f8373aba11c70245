/*
 * Holds a request made of an optional UserId sub-message (field 1) and an int32 firstInstall
 * (field 2), and converts it to and from the protobuf wire format. Changes go through Builder,
 * which calls copyOnWrite and then the private setters, so a built request stays fixed. writeTo
 * and getSerializedSize include a field only when the user is present or firstInstall is nonzero,
 * and parsing reaches dynamicMethod's MERGE_FROM_STREAM case through the runtime with
 * DEFAULT_INSTANCE as the prototype.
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

public final class GetFlowWindowListReq extends
    GeneratedMessageLite<
        GetFlowWindowListReq, GetFlowWindowListReq.Builder> implements
    GetFlowWindowListReqOrBuilder {
  private GetFlowWindowListReq() {

  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null marks field 1 as absent; getUser reports UserId's default instance in that case, so use
   * hasUser to tell absent from empty.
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
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    // Calls build on the given builder right away, so the message holds a snapshot of it.
    user_ = builderForValue.build();
    
  }
  /**
   * With a non-default user already present, value's set fields are merged over it through a new
   * builder; otherwise value replaces the field outright.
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
  /**
   * After this, hasUser is false and field 1 is left out of the output.
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int FIRSTINSTALL_FIELD_NUMBER = 2;
  /**
   * Proto3-style scalar with no presence flag: 0 is both the default and "not sent", so writeTo
   * omits it and a parsed message cannot tell an explicit 0 from a missing field.
   */
  private int firstInstall_;
  @Override
  public int getFirstInstall() {
    return firstInstall_;
  }
  private void setFirstInstall(int value) {
    firstInstall_ = value;
  }
  private void clearFirstInstall() {
    firstInstall_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes field 1 before field 2, and skips each field that is absent or 0.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (firstInstall_ != 0) {
      output.writeInt32(2, firstInstall_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSerializedSize after the first call (-1 until then). Example: no user and
    // firstInstall 1 is 1 tag byte + 1 value byte = 2; firstInstall -1 needs 1 + 10 = 11, because
    // a negative int32 is written as a 10-byte varint.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (firstInstall_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, firstInstall_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload reads into a new message based on DEFAULT_INSTANCE and throws
   * InvalidProtocolBufferException when the bytes are malformed.
   */
  public static GetFlowWindowListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFlowWindowListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFlowWindowListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFlowWindowListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFlowWindowListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix ahead of the message bytes, so several requests can share one
   * stream.
   */
  public static GetFlowWindowListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFlowWindowListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFlowWindowListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A fresh builder has no user and firstInstall 0; the prototype variant merges prototype's set
   * fields into it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetFlowWindowListReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters delegate to the wrapped instance; mutators call copyOnWrite before delegating and
   * return this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetFlowWindowListReq, Builder> implements
      GetFlowWindowListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetFlowWindowListReq.newBuilder()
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
    public int getFirstInstall() {
      return instance.getFirstInstall();
    }
    public Builder setFirstInstall(int value) {
      copyOnWrite();
      instance.setFirstInstall(value);
      return this;
    }
    public Builder clearFirstInstall() {
      copyOnWrite();
      instance.clearFirstInstall();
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
        return new GetFlowWindowListReq();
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
        GetFlowWindowListReq other = (GetFlowWindowListReq) arg1;
        // For a merge, firstInstall takes other's value only when it is nonzero, so this 1 merged
        // with other 0 stays 1, while this 1 merged with other 2 becomes 2; users on both sides
        // are merged.
        user_ = visitor.visitMessage(user_, other.user_);
        firstInstall_ = visitor.visitInt(firstInstall_ != 0, firstInstall_,
            other.firstInstall_ != 0, other.firstInstall_);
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
          // Stops at tag 0 or at an end-group tag that skipField declines; unknown tags are
          // skipped.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-prefixed UserId; repeated
              // occurrences are merged into the earlier user.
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
              // Tag 16 is field 2 with wire type 0 (2<<3|0), a varint; a later occurrence
              // overwrites an earlier one.
              case 16: {

                firstInstall_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Either failure is rethrown unchecked with the partly filled request attached, and an
          // IOException is wrapped as InvalidProtocolBufferException first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through from MERGE_FROM_STREAM once the stream has been read.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER and the class lock together create the parser once, even when
        // several threads ask for it at the same time.
        if (PARSER == null) {    synchronized (GetFlowWindowListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetFlowWindowListReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetFlowWindowListReq)
  private static final GetFlowWindowListReq DEFAULT_INSTANCE;
  static {
    // Built and made immutable during class initialization, so newBuilder and every parse path
    // start from the same frozen defaults.
    DEFAULT_INSTANCE = new GetFlowWindowListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetFlowWindowListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetFlowWindowListReq> PARSER;

  public static Parser<GetFlowWindowListReq> parser() {
    // Shares the one parser that dynamicMethod's GET_PARSER creates on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
