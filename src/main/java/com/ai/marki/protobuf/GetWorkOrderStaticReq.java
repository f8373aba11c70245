/*
 * Holds a request message with an optional nested UserId and a 64-bit team number, and converts it
 * to and from the protobuf wire format through the lite runtime. Callers change a message only
 * through Builder, whose setters call copyOnWrite and then the private mutators here, so the
 * message itself offers only getters. writeTo and getSerializedSize skip fields that hold their
 * defaults (null user, zero team), and the size is cached after the first computation. The static
 * parseFrom overloads start from the immutable DEFAULT_INSTANCE and fill a new instance through
 * the MERGE_FROM_STREAM branch of dynamicMethod.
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
 * Protobuf type {@code GetWorkOrderStaticReq}
 */
public  final class GetWorkOrderStaticReq extends
    GeneratedMessageLite<GetWorkOrderStaticReq, GetWorkOrderStaticReq.Builder> implements
    // @@protoc_insertion_point(message_implements:GetWorkOrderStaticReq)
    GetWorkOrderStaticReqOrBuilder {
  /**
   * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE and parsing; user_
   * starts null and teamID_ starts at zero.
   */
  private GetWorkOrderStaticReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent: hasUser tests for it, and writeTo and getSerializedSize leave
   * field 1 out while it is null.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null, so an unset user reads as an empty UserId and only hasUser tells the two
    // apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at this point, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // A real, non-default current user is merged field by field, with the set fields of value
    // overriding it; otherwise value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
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

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is never written to the wire.
   */
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
    
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    // Zero is the same as never set, so after clearing, field 2 is omitted on write.
    teamID_ = 0L;
    
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in field-number order, and default fields are skipped, so an all-default
    // message writes zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; any other value is the cached result.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Example: teamID_ = 5 adds 1 tag byte plus 1 varint byte = 2; a negative value such as -1
    // takes a 10-byte varint, so 11.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to the library as the prototype, and the library
   * fills a new instance through MERGE_FROM_STREAM below.
   */
  public static GetWorkOrderStaticReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderStaticReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderStaticReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderStaticReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderStaticReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix, then parses exactly that many bytes.
   */
  public static GetWorkOrderStaticReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetWorkOrderStaticReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder returns the library's generic builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetWorkOrderStaticReq prototype) {
    // Copies the set fields of prototype into a fresh builder; prototype itself is not changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetWorkOrderStaticReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetWorkOrderStaticReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetWorkOrderStaticReq)
      GetWorkOrderStaticReqOrBuilder {
    // Construct using GetWorkOrderStaticReq.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared default instance and copies it before its first
      // change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before every mutation so the instance the builder started from, such as
      // DEFAULT_INSTANCE, is never altered.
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

    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetWorkOrderStaticReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetWorkOrderStaticReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; nothing here is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For VISIT, arg0 is the visitor and arg1 the other message; each field is combined with
        // the other message's value of the same field.
        Visitor visitor = (Visitor) arg0;
        GetWorkOrderStaticReq other = (GetWorkOrderStaticReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // The booleans tell the visitor which side holds a non-default team number.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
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
            // A tag is the field number shifted left by 3 combined with the wire type; 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a false result from skipField also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2: field 1, length-delimited.
              case 10: {
                UserId.Builder subBuilder = null;
                // If a user was already read, it is kept as a builder so a repeated field 1 merges
                // into it rather than replacing it.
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
              // 16 = (2 << 3) | 0: field 2, varint.
              case 16: {

                teamID_ = input.readInt64();

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as RuntimeException, carrying this partly filled
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Once the loop ends, MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; PARSER is volatile so other threads see the finished
        // parser.
        if (PARSER == null) {
          synchronized (GetWorkOrderStaticReq.class) {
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


  // @@protoc_insertion_point(class_scope:GetWorkOrderStaticReq)
  private static final GetWorkOrderStaticReq DEFAULT_INSTANCE;
  static {
    // The default instance keeps all fields at their defaults and is frozen before any builder or
    // parser uses it.
    GetWorkOrderStaticReq defaultInstance = new GetWorkOrderStaticReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetWorkOrderStaticReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetWorkOrderStaticReq> PARSER;

  public static Parser<GetWorkOrderStaticReq> parser() {
    // Resolves to the GET_PARSER branch above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
