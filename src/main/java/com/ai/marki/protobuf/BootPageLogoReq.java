/*
 * Holds a request whose only field is a nested UserId message and converts it to and from the
 * protobuf wire format. A null user_ means the field is absent: nothing is written for it, and
 * getUser substitutes the UserId default. Builder can set the user only, copying the wrapped
 * instance first when needed. Parsing goes through the runtime into dynamicMethod, which reads
 * field 1 as a nested message and skips everything else. DEFAULT_INSTANCE serves as the prototype
 * for parsing and for builders.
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

public final class BootPageLogoReq extends
    GeneratedMessageLite<
        BootPageLogoReq, BootPageLogoReq.Builder> implements
    BootPageLogoReqOrBuilder {
  /**
   * user_ stays null here, which marks the nested message as absent.
   */
  private BootPageLogoReq() {

  }
  /**
   * Nested message on wire field 1; null means not set.
   */
  private UserId user_;
  @Override
  public UserId getUser() {
    // Callers never get null from this method, but they cannot use it to tell an absent user from
    // a set UserId that equals the default.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes field 1 whenever user_ is non-null, so a set UserId whose own size is 0 still costs
    // two bytes: a tag and a zero length.
    if (user_ != null) output.writeMessage(1, getUser());
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize adds the tag and a length prefix to the nested size. Example: a UserId of
    // 3 bytes gives 1 + 1 + 3 = 5.
    if (user_ != null) size += CodedOutputStream.computeMessageSize(1, getUser());

    memoizedSerializedSize = size;
    return size;
  }

  public static BootPageLogoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BootPageLogoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BootPageLogoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BootPageLogoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BootPageLogoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BootPageLogoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BootPageLogoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so consecutive messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BootPageLogoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BootPageLogoReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BootPageLogoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BootPageLogoReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder exposes only getUser and setUser.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BootPageLogoReq, Builder> implements
      BootPageLogoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.BootPageLogoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      // Null throws before copyOnWrite(), so a failed call leaves the builder unchanged. The given
      // UserId is stored as the same reference.
      if (value == null) throw new NullPointerException();
      copyOnWrite();
      instance.user_ = value;
      return this;
    }

  }
  /**
   * The runtime's single entry point for per-type operations, selected by method.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BootPageLogoReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized.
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
        BootPageLogoReq other = (BootPageLogoReq) arg1;
        // In a merge, visitMessage merges other's UserId into this one when both are set;
        // otherwise it keeps whichever one is non-null.
        user_ = visitor.visitMessage(user_, other.user_);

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
            // Loops until tag 0 (end of input) or until skipField returns false.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags other than 0 and 10 are skipped and discarded.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Tag 10 is 1 << 3 | 2. Each occurrence replaces user_ with a newly parsed UserId
                // instead of merging into the earlier one.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The failure is wrapped because dynamicMethod declares no checked exceptions; the
          // partly read message travels with it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream-merge arm falls through to this arm and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser that other threads
        // see fully built.
        if (PARSER == null) {    synchronized (BootPageLogoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<BootPageLogoReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:BootPageLogoReq)
  private static final BootPageLogoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BootPageLogoReq();
    // Freezes the shared default before any builder or parser copies it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BootPageLogoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BootPageLogoReq> PARSER;

  public static Parser<BootPageLogoReq> parser() {
    // Obtains PARSER through getParserForType(), which calls dynamicMethod with GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
