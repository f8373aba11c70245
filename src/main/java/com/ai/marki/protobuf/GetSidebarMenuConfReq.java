/*
 * Carries a request that holds at most one optional UserId and converts it to and from the
 * protobuf wire format through the lite runtime. Presence is tracked by whether user_ is null:
 * hasUser reports it, getUser substitutes UserId's default instance when it is unset, and writeTo
 * and getSerializedSize emit field 1 only when it is set. Builder changes a private copy through
 * copyOnWrite and the private setters. Parsing runs through dynamicMethod, whose MERGE_FROM_STREAM
 * case reads field 1 and merges repeated occurrences into one UserId.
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
import java.util.Objects;

public final class GetSidebarMenuConfReq extends
    GeneratedMessageLite<GetSidebarMenuConfReq, GetSidebarMenuConfReq.Builder> implements
    GetSidebarMenuConfReqOrBuilder {
  /**
   * Leaves user_ null, so a new message reports hasUser() as false.
   */
  private GetSidebarMenuConfReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null; callers who need to tell an unset user from an empty one must check
    // hasUser first.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    Objects.requireNonNull(value);
    user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // No null check here; the value built from builderForValue is stored as is.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real, non-default user already exists, so fields set in
    // value overwrite and the other fields are kept; otherwise value is stored directly, even when
    // it is the default instance.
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

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes a set UserId even when it is empty, so presence survives a round trip and the reader
    // sees hasUser() true with an all-default user.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      // Counts one tag byte, a varint length and the UserId's own size; an empty UserId costs 2
      // bytes.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * As in the other parseFrom overloads, DEFAULT_INSTANCE is the template the runtime uses to make
   * the instance it fills from data.
   */
  public static GetSidebarMenuConfReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSidebarMenuConfReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSidebarMenuConfReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSidebarMenuConfReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSidebarMenuConfReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSidebarMenuConfReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSidebarMenuConfReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSidebarMenuConfReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Begins from the default instance, so the builder starts with no user set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetSidebarMenuConfReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so messages built earlier keep their user unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetSidebarMenuConfReq, Builder> implements
      GetSidebarMenuConfReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetSidebarMenuConfReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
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
      // Delegates to the private mergeUser, which merges into an existing non-default user or
      // otherwise replaces it.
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
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetSidebarMenuConfReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated fields, so there is nothing here to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetSidebarMenuConfReq other = (GetSidebarMenuConfReq) arg1;
        // The visitor decides how the two UserId values combine; the if block after it does no
        // work because there are no presence bits to carry.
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
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once in the input, the earlier user is kept in
                // subBuilder and the new one is merged over it, so fields set only in the earlier
                // occurrence survive.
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
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException with
            // this partial message attached; plain I/O errors are converted to that type first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop, returning DEFAULT_INSTANCE while
      // the parsed user stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser only once, even when
        // several threads ask for it at the same time.
        Parser<GetSidebarMenuConfReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetSidebarMenuConfReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetSidebarMenuConfReq>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetSidebarMenuConfReq DEFAULT_INSTANCE;
  static {
    // Created and frozen when the class loads; getUser's fallback for UserId is separate, while
    // newBuilder and all parsing start from this instance.
    GetSidebarMenuConfReq defaultInstance = new GetSidebarMenuConfReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetSidebarMenuConfReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetSidebarMenuConfReq> PARSER;

  public static Parser<GetSidebarMenuConfReq> parser() {
    // Returns the parser that the GET_PARSER case caches in PARSER, creating it on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
