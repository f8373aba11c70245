/*
 * Protocol buffer lite message with one 64-bit field, LUserId, carried as field 1.
 * Builder.setLUserId stores the value after copyOnWrite. writeTo and getSerializedSize emit the
 * field only when it is non-zero, and the MERGE_FROM_STREAM branch of dynamicMethod reads it back
 * from tag 8. Each parse entry point passes DEFAULT_INSTANCE, frozen in the static initializer, to
 * GeneratedMessageLite, which calls back into dynamicMethod; the parser is built lazily and
 * shared.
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

public final class UserWxInfoReq extends
    GeneratedMessageLite<
        UserWxInfoReq, UserWxInfoReq.Builder> implements
    UserWxInfoReqOrBuilder {
  private UserWxInfoReq() {

  }
  /**
   * Field 1; zero counts as unset and is never written.
   */
  private long lUserId_;
  @Override
  public long getLUserId() {
    return lUserId_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // For example, 300 is written as tag byte 8 followed by two varint bytes; a negative value
    // takes a 10-byte varint because int64 does not zigzag-encode.
    if (lUserId_ != 0L) output.writeInt64(1, lUserId_);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; later calls return the cached value.
    if (size != -1) return size;

    size = 0;
    // Must use the same condition as writeTo; for example, 300 gives 1 + 2 = 3 bytes and 0 gives
    // 0.
    if (lUserId_ != 0L) size += CodedOutputStream.computeInt64Size(1, lUserId_);

    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the type
   * template, reporting bad input as InvalidProtocolBufferException or IOException.
   */
  public static UserWxInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserWxInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserWxInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserWxInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserWxInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserWxInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited variants read a varint length prefix, then parse exactly that many bytes.
   */
  public static UserWxInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserWxInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserWxInfoReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserWxInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen DEFAULT_INSTANCE, which the first mutation copies rather than
    // changes.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserWxInfoReq prototype) {
    // Copies the set field of prototype into a new builder through a merge.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Setting 0 is how the field returns to its unset state.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserWxInfoReq, Builder> implements
      UserWxInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.UserWxInfoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
    public long getLUserId() {
      return instance.getLUserId();
    }
    public Builder setLUserId(long value) {
      // copyOnWrite must run first so the assignment lands on the builder's own copy; the builder
      // may assign the private field directly because it is nested in this class.
      copyOnWrite();
      instance.lUserId_ = value;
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
        return new UserWxInfoReq();
      }
      // A non-null result means initialized; there are no required fields.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No repeated or map fields need freezing.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserWxInfoReq other = (UserWxInfoReq) arg1;
        // The flags tell the visitor which side is non-zero; when merging, 0 here and 42 in other
        // yields 42, while 0 in other keeps this value.
        lUserId_ = visitor.visitLong(lUserId_ != 0L, lUserId_, other.lUserId_ != 0L, other.lUserId_);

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
          // Loops until tag 0 marks end of input or skipField meets an end-group tag; unknown tags
          // are skipped.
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
              // Tag 8 is field 1 as a varint, (1 << 3) | 0; if the field repeats, the last
              // occurrence wins.
              case 8: {
                lUserId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions;
          // setUnfinishedMessage attaches the partial result.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through into this case after its loop, so a completed merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER builds the parser at most once across
        // threads.
        if (PARSER == null) {    synchronized (UserWxInfoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<UserWxInfoReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:UserWxInfoReq)
  private static final UserWxInfoReq DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; builders and parsers all start from it.
    DEFAULT_INSTANCE = new UserWxInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserWxInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published under the lock is seen fully built without locking.
   */
  private static volatile Parser<UserWxInfoReq> PARSER;

  public static Parser<UserWxInfoReq> parser() {
    // Returns the same parser the GET_PARSER branch builds, reached through getParserForType.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
