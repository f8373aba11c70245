/*
 * Holds a protobuf-lite message with a nested UserId under field 1 and a third-party app name
 * string under field 2, and converts it to and from the wire format. The string uses emptiness for
 * presence, but the user field uses null: hasUser reports it, getUser substitutes UserId's default
 * instance, and writeTo writes the field whenever it is non-null, even if empty. In this file the
 * private setters are called only from Builder, which calls copyOnWrite before each change.
 * Parsing passes DEFAULT_INSTANCE to the library, which fills a mutable instance through
 * dynamicMethod and merges repeated user entries instead of replacing them.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public  final class ThirdAppUseReportReq extends
        com.google.protobuf.GeneratedMessageLite<ThirdAppUseReportReq, ThirdAppUseReportReq.Builder> implements
            ThirdAppUseReportReqOrBuilder {
  private ThirdAppUseReportReq() {
    thirdAppName_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset. This differs from holding UserId's default instance, which counts as set and
   * is serialized as an empty field-1 entry.
   */
  private UserId user_;
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  public UserId getUser() {
    // Never returns null, so callers can read sub-fields without a check. Only hasUser can tell an
    // unset user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
      // Stores the given reference as is.
      user_ = value;
    
    }
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the message built from the builder at this moment, not the builder itself.
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  private void mergeUser(UserId value) {
    // Merges only into a real existing value. When user_ is unset or is the shared default
    // instance, value simply replaces it and no merged copy is built.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial builds the merged UserId without an initialization check.
      user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 上报用户
   * </pre>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int THIRDAPPNAME_FIELD_NUMBER = 2;
  /**
   * An empty string means unset. writeTo, getSerializedSize and VISIT call isEmpty on this field,
   * so it must never be null, and the setters reject null for that reason.
   */
  private String thirdAppName_;
  /**
   * <pre>
   * 三方APP名字
   * </pre>
   *
   * <code>string thirdAppName = 2;</code>
   */
  public String getThirdAppName() {
    return thirdAppName_;
  }
  /**
   * <pre>
   * 三方APP名字
   * </pre>
   *
   * <code>string thirdAppName = 2;</code>
   */
  public com.google.protobuf.ByteString
      getThirdAppNameBytes() {
    // Encodes a new ByteString on each call, with nothing cached.
    return com.google.protobuf.ByteString.copyFromUtf8(thirdAppName_);
  }
  /**
   * <pre>
   * 三方APP名字
   * </pre>
   *
   * <code>string thirdAppName = 2;</code>
   */
  private void setThirdAppName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    thirdAppName_ = value;
  }
  /**
   * <pre>
   * 三方APP名字
   * </pre>
   *
   * <code>string thirdAppName = 2;</code>
   */
  private void clearThirdAppName() {

    // Resolves to the empty string set by the default instance's constructor, so the field is
    // omitted when writing.
    thirdAppName_ = getDefaultInstance().getThirdAppName();
  }
  /**
   * <pre>
   * 三方APP名字
   * </pre>
   *
   * <code>string thirdAppName = 2;</code>
   */
  private void setThirdAppNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, leaving the current value in place.
    checkByteStringIsUtf8(value);
    thirdAppName_ = value.toStringUtf8();

  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    // Presence is tested by null, not by emptiness. A set but empty UserId is still written as a
    // tag byte plus a zero length byte, two bytes in all.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // An empty name is omitted, matching the isEmpty test used when merging.
    if (!thirdAppName_.isEmpty()) {
      output.writeString(2, getThirdAppName());
    }
  }

  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed. The stored value is never reset here, so
    // the fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked example: user set to UserId's default instance gives computeMessageSize = 1 tag + 1
    // length + 0 = 2. A name of "ab" gives computeStringSize = 1 + 1 + 2 = 4. The total is 6.
    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!thirdAppName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getThirdAppName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ThirdAppUseReportReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The library creates a mutable instance, fills it through MERGE_FROM_STREAM and returns it.
    // The other overloads differ only in input source and extension registry.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdAppUseReportReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdAppUseReportReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdAppUseReportReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdAppUseReportReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdAppUseReportReq parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdAppUseReportReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can share a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdAppUseReportReq parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdAppUseReportReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdAppUseReportReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThirdAppUseReportReq prototype) {
    // Merges prototype into an empty builder: the user through the visitor, and the name only when
    // it is non-empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build() is copied rather than changed. The getters read instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
              ThirdAppUseReportReq, ThirdAppUseReportReq.Builder> implements
          ThirdAppUseReportReqOrBuilder {
    private Builder() {
      // Bases the new builder on the empty, immutable DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     * 上报用户
     * </pre>
     */

    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    public String getThirdAppName() {
      return instance.getThirdAppName();
    }
    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getThirdAppNameBytes() {
      return instance.getThirdAppNameBytes();
    }
    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    public Builder setThirdAppName(
        String value) {
      copyOnWrite();
      instance.setThirdAppName(value);
      return this;
    }
    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    public Builder clearThirdAppName() {  copyOnWrite();
      instance.clearThirdAppName();
      return this;
    }
    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    public Builder setThirdAppNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThirdAppNameBytes(value);
      return this;
    }

  }
  /**
   * The library drives instance creation, builder creation, merging, stream parsing and parser
   * lookup through this switch. Any operation not listed ends in UnsupportedOperationException.
   */
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThirdAppUseReportReq();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object without checking any field, so every instance counts as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Does nothing and returns null; no field is frozen here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ThirdAppUseReportReq other = (ThirdAppUseReportReq) arg1;
        // The visitor gets both user references as they are, with null meaning unset. The name's
        // presence is judged by non-emptiness, as in writeTo.
        user_ = visitor.visitMessage(user_, other.user_);
        thirdAppName_ = visitor.visitString(!thirdAppName_.isEmpty(), thirdAppName_,
            !other.thirdAppName_.isEmpty(), other.thirdAppName_);
        Visitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
            // A tag is the field number shifted left three bits plus the wire type. 10 = (1<<3)|2
            // is the user and 18 = (2<<3)|2 is the name, both length-delimited; 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not kept, so re-serializing drops them. skipField
                // returns false on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Repeated field-1 entries merge rather than replace. The user read earlier
                // becomes a builder, and the newly read user is merged over it.
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // Parses one complete UserId from the length-delimited bytes with UserId's parser.
                // It stays in user_ alone only when no earlier user existed.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Parsing fails on invalid UTF-8 rather than storing a damaged string.
                String s = input.readStringRequireUtf8();

                // Each occurrence overwrites the previous one, so the last field-2 entry wins.
                thirdAppName_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly read message is attached to the exception. Plain IOExceptions are converted
          // below into the same exception type with the same attachment.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Falls through to return the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so other threads see a fully built parser,
        // and the inner null check stops a second one from being created.
        if (PARSER == null) {    synchronized (ThirdAppUseReportReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ThirdAppUseReportReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ThirdAppUseReportReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ThirdAppUseReportReq();
    // Freezes the shared default instance that newBuilder, the parsers and clearThirdAppName read
    // from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ThirdAppUseReportReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThirdAppUseReportReq> PARSER;

  public static com.google.protobuf.Parser<ThirdAppUseReportReq> parser() {
    // Reaches GET_PARSER in dynamicMethod through getParserForType, so every caller shares the one
    // lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
