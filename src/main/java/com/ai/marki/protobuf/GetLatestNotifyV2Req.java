/*
 * Holds a request with an optional nested UserId and a boolean flag, and converts it to and from
 * the protobuf wire format. Callers change it only through the nested Builder, which calls
 * copyOnWrite and then the private setters on the instance it wraps. dynamicMethod serves the
 * protobuf runtime for creating instances and builders, merging, stream parsing and parser lookup.
 * The user field is serialized whenever it is set, even if empty, while needNotify is written only
 * when true.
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

public final class GetLatestNotifyV2Req extends
    GeneratedMessageLite<
        GetLatestNotifyV2Req, GetLatestNotifyV2Req.Builder> implements
    GetLatestNotifyV2ReqOrBuilder {
  /**
   * Nothing to initialize: user_ starts null, meaning unset, and needNotify_ starts false, the
   * proto3 default.
   */
  private GetLatestNotifyV2Req() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser checks this and getUser returns UserId's default instance in its
   * place.
   */
  private UserId user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * @return The user.
   */
  @java.lang.Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Null is rejected; clearUser is the way to unset the field.
    Objects.requireNonNull(value);
  user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the result of build(), so later edits to the supplied builder are not seen here.
    user_ = builderForValue.build();
    
  }
  private void mergeUser(UserId value) {
  // An unset or default user is replaced by value outright; otherwise value's set fields are
  // merged over the current ones, and buildPartial skips the initialization check.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value)
            .buildPartial();
    } else {
      user_ = value;
    }
    
  }
  private void clearUser() {  user_ = null;
    
  }

  public static final int NEEDNOTIFY_FIELD_NUMBER = 2;
  /**
   * False is the default and is not written, so after decoding, false and absent look the same.
   */
  private boolean needNotify_;
  /**
   * @return The needNotify.
   */
  @java.lang.Override
  public boolean getNeedNotify() {
    return needNotify_;
  }
  /**
   * @param value The needNotify to set.
   */
  private void setNeedNotify(boolean value) {
    
    needNotify_ = value;
  }
  private void clearNeedNotify() {
    
    needNotify_ = false;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Field 1 is written even for an empty UserId because presence is tracked by null; field 2
    // only when the flag is true.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (needNotify_) {
      output.writeBool(2, needNotify_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Example: no user and needNotify true give 1 tag byte + 1
    // value byte = 2, cached for later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (needNotify_) {
      size += CodedOutputStream.computeBoolSize(2, needNotify_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes its input to the runtime with DEFAULT_INSTANCE as the
   * prototype, ending in the MERGE_FROM_STREAM case below.
   */
  public static GetLatestNotifyV2Req parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLatestNotifyV2Req parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLatestNotifyV2Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLatestNotifyV2Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLatestNotifyV2Req parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotifyV2Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes as one message, so several messages can
   * share one stream.
   */
  public static GetLatestNotifyV2Req parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotifyV2Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLatestNotifyV2Req parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotifyV2Req parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared empty default; the first setter's copyOnWrite makes the private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLatestNotifyV2Req prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Forwards getters to the wrapped instance; each mutator calls copyOnWrite first so messages
   * already built are left unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetLatestNotifyV2Req, Builder> implements
      GetLatestNotifyV2ReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * @return The user.
     */
    @java.lang.Override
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
    /**
     * Follows the message's mergeUser rules: an unset or default user is replaced, any other is
     * merged into.
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * @return The needNotify.
     */
    @java.lang.Override
    public boolean getNeedNotify() {
      return instance.getNeedNotify();
    }
    /**
     * @param value The needNotify to set.
     * @return This builder for chaining.
     */
    public Builder setNeedNotify(boolean value) {
      copyOnWrite();
      instance.setNeedNotify(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNeedNotify() {
      copyOnWrite();
      instance.clearNeedNotify();
      return this;
    }

  }
  /**
   * Runtime hook for per-type operations; cases that break fall through to the final return of
   * DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLatestNotifyV2Req();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetLatestNotifyV2Req other = (GetLatestNotifyV2Req) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // For a bool the value doubles as its presence flag, so a merge copies other's flag only
        // when it is true: merging false into true keeps true.
        needNotify_ = visitor.visitBoolean(needNotify_, needNotify_,
            other.needNotify_, other.needNotify_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // no repeated or oneof fields to finish merging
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
            // Tag 10 is field 1 length-delimited (1 << 3 | 2), tag 16 is field 2 as a varint (2 <<
            // 3 | 0), and 0 means end of input.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // A repeated field 1 is merged into the earlier value rather than replacing it, so
                // later occurrences override only the fields they set.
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
              case 16: {
                needNotify_ = input.readBool();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; a tag skipField refuses, such as an
                // end-group marker, ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions carrying the partly read message; a plain
            // IOException is first wrapped as InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Volatile read first, then a second check under the class lock, so only one parser is
        // created and every thread sees it fully built.
        com.google.protobuf.Parser<GetLatestNotifyV2Req> parser = PARSER;
        if (parser == null) {
          synchronized (GetLatestNotifyV2Req.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLatestNotifyV2Req>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * Shared immutable empty request, used as the prototype for parsing and new builders.
   */
  private static final GetLatestNotifyV2Req DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetLatestNotifyV2Req();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLatestNotifyV2Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetLatestNotifyV2Req> PARSER;

  public static Parser<GetLatestNotifyV2Req> parser() {
    // Reaches the GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
