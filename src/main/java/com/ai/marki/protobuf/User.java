/*
 * Holds one user record as a lite protobuf message: a nested UserBase, an ip string, a
 * lastLoginTime int32, a guid string and a registerTime int32. Callers change values only through
 * Builder, whose setters call copyOnWrite and then the private setters on its wrapped instance.
 * writeTo and getSerializedSize emit only fields that differ from their defaults, in field-number
 * order. dynamicMethod answers the library's requests for new instances, builders, merges, stream
 * parsing and the parser, and every static parse entry point starts from the shared immutable
 * DEFAULT_INSTANCE.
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
 * Protobuf 类型 {@code User}
 * 标记用户基本信息
 */
public final  class User extends
        GeneratedMessageLite<User, User.Builder>  implements
        UserOrBuilder {
  /**
   * The strings start empty rather than null so that writeTo, getSerializedSize and VISIT can call
   * isEmpty without null checks; base_ stays null to mean the field is absent.
   */
  private User() {
    ip_ = "";
    guid_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent, which is how hasBase tells an unset base apart from a base set
   * to an all-default UserBase.
   */
  private UserBase base_;
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  @Override
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  @Override
  public UserBase getBase() {
    // An unset base reads as the shared default UserBase, so callers can read its sub-fields
    // without a null check while hasBase still reports false.
    return base_ == null ? UserBase.getDefaultInstance() : base_;
  }
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  private void setBase(UserBase value) {
    // Null is rejected here; clearBase is the only way back to the absent state.
    if (value == null) {
      throw new NullPointerException();
    }
    base_ = value;
  }
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  private void setBase(
      UserBase.Builder builderForValue) {
    // The builder is built at the time of this call, so later changes to builderForValue do not
    // reach this message.
    base_ = builderForValue.build();
  }
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  private void mergeBase(UserBase value) {
    // When a non-default base is already present, the fields that value sets are merged over a
    // copy of it, e.g. an existing uid 5 with nickname "a" merged with a value that sets only
    // nickname "b" gives uid 5 and nickname "b"; otherwise value simply replaces base_.
    if (base_ != null &&
        base_ != UserBase.getDefaultInstance()) {
      base_ =
          UserBase.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
  }
  /**
   * 用户基本信息
   *
   * <code>.UserBase base = 1;</code>
   */
  private void clearBase() {  base_ = null;
  }

  public static final int IP_FIELD_NUMBER = 2;
  private String ip_;
  /**
   * 最新登录ip
   *
   * <code>string ip = 2;</code>
   */
  @Override
  public String getIp() {
    return ip_;
  }
  /**
   * 最新登录ip
   *
   * <code>string ip = 2;</code>
   */
  @Override
  public ByteString
  getIpBytes() {
    // A new UTF-8 ByteString is encoded from ip_ on every call; nothing is cached.
    return ByteString.copyFromUtf8(ip_);
  }
  /**
   * 最新登录ip
   *
   * <code>string ip = 2;</code>
   */
  private void setIp(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    ip_ = value;
  }
  /**
   * 最新登录ip
   *
   * <code>string ip = 2;</code>
   */
  private void setIpBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before anything is stored, so ip_ never holds a
    // half-decoded value.
    checkByteStringIsUtf8(value);
    ip_ = value.toStringUtf8();

  }
  /**
   * 最新登录ip
   *
   * <code>string ip = 2;</code>
   */
  private void clearIp() {

    // The default instance's ip is the empty string set in the constructor, so clearing makes
    // writeTo skip field 2.
    ip_ = getDefaultInstance().getIp();
  }

  public static final int LASTLOGINTIME_FIELD_NUMBER = 3;
  private int lastLoginTime_;
  /**
   * 最新登录时间
   *
   * <code>int32 lastLoginTime = 3;</code>
   */
  @Override
  public int getLastLoginTime() {
    return lastLoginTime_;
  }
  /**
   * 最新登录时间
   *
   * <code>int32 lastLoginTime = 3;</code>
   */
  private void setLastLoginTime(int value) {

    lastLoginTime_ = value;
  }
  /**
   * 最新登录时间
   *
   * <code>int32 lastLoginTime = 3;</code>
   */
  private void clearLastLoginTime() {

    // Zero is the proto3 default, so a cleared lastLoginTime is not written at all and decodes
    // back as 0.
    lastLoginTime_ = 0;
  }

  public static final int GUID_FIELD_NUMBER = 4;
  private String guid_;
  /**
   * <code>string guid = 4;</code>
   */
  @Override
  public String getGuid() {
    return guid_;
  }
  /**
   * <code>string guid = 4;</code>
   */
  @Override
  public ByteString
  getGuidBytes() {
    return ByteString.copyFromUtf8(guid_);
  }
  /**
   * <code>string guid = 4;</code>
   */
  private void setGuid(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    guid_ = value;
  }
  /**
   * <code>string guid = 4;</code>
   */
  private void setGuidBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    guid_ = value.toStringUtf8();

  }
  /**
   * <code>string guid = 4;</code>
   */
  private void clearGuid() {

    guid_ = getDefaultInstance().getGuid();
  }

  public static final int REGISTERTIME_FIELD_NUMBER = 5;
  private int registerTime_;
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int32 registerTime = 5;</code>
   */
  @Override
  public int getRegisterTime() {
    return registerTime_;
  }
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int32 registerTime = 5;</code>
   */
  private void setRegisterTime(int value) {

    registerTime_ = value;
  }
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int32 registerTime = 5;</code>
   */
  private void clearRegisterTime() {

    registerTime_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each field is written only when set: base present, string non-empty, int non-zero. A value
    // equal to its default therefore costs no bytes and reads back unchanged.
    if (base_ != null) {
      output.writeMessage(1, getBase());
    }
    if (!ip_.isEmpty()) {
      output.writeString(2, getIp());
    }
    if (lastLoginTime_ != 0) {
      output.writeInt32(3, lastLoginTime_);
    }
    if (!guid_.isEmpty()) {
      output.writeString(4, getGuid());
    }
    if (registerTime_ != 0) {
      output.writeInt32(5, registerTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once computed the total is stored in
    // memoizedSerializedSize and returned directly on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (base_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getBase());
    }
    if (!ip_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getIp());
    }
    if (lastLoginTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, lastLoginTime_);
    }
    if (!guid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getGuid());
    }
    if (registerTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, registerTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static User parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to the static GeneratedMessageLite helper with
    // DEFAULT_INSTANCE as the template, so parsing always goes through the MERGE_FROM_STREAM case
    // of dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then only that many bytes, which lets
    // several messages be read one after another from a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder starts as a copy of the default instance; the prototype overload then merges the
    // prototype's set fields into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(User prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf 类型 {@code User}
   * 标记用户基本信息
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          User, Builder> implements
      UserOrBuilder {
    // Construct using User.newBuilder()
    private Builder() {
      // The builder keeps a mutable User in its instance field; every mutator below calls
      // copyOnWrite first, so a message already returned by build() is not changed by later setter
      // calls.
      super(DEFAULT_INSTANCE);
    }


    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    @Override
    public UserBase getBase() {
      // Reads go straight to instance without copyOnWrite because they change nothing.
      return instance.getBase();
    }
    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    public Builder setBase(UserBase value) {
      copyOnWrite();
      instance.setBase(value);
      return this;
      }
    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    public Builder setBase(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setBase(builderForValue);
      return this;
    }
    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    public Builder mergeBase(UserBase value) {
      // Uses the same merge-or-replace rule as the message's own mergeBase.
      copyOnWrite();
      instance.mergeBase(value);
      return this;
    }
    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    public Builder clearBase() {  copyOnWrite();
      instance.clearBase();
      return this;
    }

    /**
     * 用户基本信息
     *
     * <code>.UserBase base = 1;</code>
     */
    @Override
    public boolean hasBase() {
      return instance.hasBase();
    }

    /**
     * 最新登录ip
     *
     * <code>string ip = 2;</code>
     */
    @Override
    public String getIp() {
      return instance.getIp();
    }
    /**
     * 最新登录ip
     *
     * <code>string ip = 2;</code>
     */
    @Override
    public ByteString
        getIpBytes() {
      return instance.getIpBytes();
    }
    /**
     * 最新登录ip
     *
     * <code>string ip = 2;</code>
     */
    public Builder setIp(
        String value) {
      copyOnWrite();
      instance.setIp(value);
      return this;
    }
    /**
     * 最新登录ip
     *
     * <code>string ip = 2;</code>
     */
    public Builder setIpBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIpBytes(value);
      return this;
    }
    /**
     * 最新登录ip
     *
     * <code>string ip = 2;</code>
     */
    public Builder clearIp() {
      copyOnWrite();
      instance.clearIp();
      return this;
    }

    /**
     * 最新登录时间
     *
     * <code>int32 lastLoginTime = 3;</code>
     */
    @Override
    public int getLastLoginTime() {
      return instance.getLastLoginTime();
    }
    /**
     * 最新登录时间
     *
     * <code>int32 lastLoginTime = 3;</code>
     */
    public Builder setLastLoginTime(int value) {
      copyOnWrite();
      instance.setLastLoginTime(value);
      return this;
    }
    /**
     * 最新登录时间
     *
     * <code>int32 lastLoginTime = 3;</code>
     */
    public Builder clearLastLoginTime() {
      copyOnWrite();
      instance.clearLastLoginTime();
      return this;
    }

    /**
     * <code>string guid = 4;</code>
     */
    @Override
    public String getGuid() {
      return instance.getGuid();
    }
    /**
     * <code>string guid = 4;</code>
     */
    @Override
    public ByteString
        getGuidBytes() {
      return instance.getGuidBytes();
    }
    /**
     * <code>string guid = 4;</code>
     */
    public Builder setGuid(
        String value) {
      copyOnWrite();
      instance.setGuid(value);
      return this;
    }
    /**
     * <code>string guid = 4;</code>
     */
    public Builder setGuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGuidBytes(value);
      return this;
    }
    /**
     * <code>string guid = 4;</code>
     */
    public Builder clearGuid() {
      copyOnWrite();
      instance.clearGuid();
      return this;
    }

    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int32 registerTime = 5;</code>
     */
    @Override
    public int getRegisterTime() {
      return instance.getRegisterTime();
    }
    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int32 registerTime = 5;</code>
     */
    public Builder setRegisterTime(int value) {
      copyOnWrite();
      instance.setRegisterTime(value);
      return this;
    }
    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int32 registerTime = 5;</code>
     */
    public Builder clearRegisterTime() {
      copyOnWrite();
      instance.clearRegisterTime();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable User with all fields at their defaults, used as the target for parsing
        // and for builder copies.
        return new User();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; this case never returns null
        // because the message has no required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing because no field here is a repeated or map field that holds
        // mutable state.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each field is passed with a presence flag for both sides and the library's visitor picks
        // the result. Under a merge, a non-default value in other wins: this.ip "a" with other.ip
        // "" keeps "a", and other.ip "b" gives "b". base_ merges recursively.
        Visitor visitor = (Visitor) arg0;
        User other = (User) arg1;
        base_ = (UserBase) visitor.visitMessage(base_, other.base_);
        ip_ = visitor.visitString(!ip_.isEmpty(), ip_,
            !other.ip_.isEmpty(), other.ip_);
        lastLoginTime_ = visitor.visitInt(lastLoginTime_ != 0, lastLoginTime_,
            other.lastLoginTime_ != 0, other.lastLoginTime_);
        guid_ = visitor.visitString(!guid_.isEmpty(), guid_,
            !other.guid_.isEmpty(), other.guid_);
        registerTime_ = visitor.visitInt(registerTime_ != 0, registerTime_,
            other.registerTime_ != 0, other.registerTime_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is fieldNumber << 3 | wireType: 10 is field 1 length-delimited, 18 and 34 are
            // fields 2 and 4, and 24 and 40 are fields 3 and 5 as varints. Tag 0 means the input
            // has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so that data carrying fields outside this message
                // still parses; skipField returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserBase.Builder subBuilder = null;
                // If field 1 occurs more than once in the input, each later occurrence is merged
                // into the earlier value instead of replacing it, as the wire format requires for
                // embedded messages.
                if (base_ != null) {
                  subBuilder = base_.toBuilder();
                }
                base_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(base_);
                  base_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException here rather than storing a
                // corrupted string.
                String s = input.readStringRequireUtf8();

                ip_ = s;
                break;
              }
              case 24: {

                // The varint is read as a signed int32, so negative times are accepted as they
                // are.
                lastLoginTime_ = input.readInt32();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                guid_ = s;
                break;
              }
              case 40: {

                registerTime_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached before the exception is wrapped, so the caller
          // can see what had been read when parsing failed.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain IOExceptions are turned into InvalidProtocolBufferException with the same
          // message, so callers see a single failure type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached directly and also by fall-through when a MERGE_FROM_STREAM loop finishes without
      // error, so a completed stream merge returns DEFAULT_INSTANCE as well.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser once, on first request; later calls skip the
        // lock.
        if (PARSER == null) {    synchronized (User.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<User>(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    // Any other operation requested by the library is not supported by this message.
    throw new UnsupportedOperationException();
  }


  private static final User DEFAULT_INSTANCE;
  static {
    // The default instance is built once when the class loads and frozen before anything can see
    // it; getDefaultInstance, newBuilder, the parsers and clearIp/clearGuid all share it.
    DEFAULT_INSTANCE = new User();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so that a thread which sees a non-null PARSER also sees a fully constructed parser.
   */
  private static volatile Parser<User> PARSER;

  public static Parser<User> parser() {
    // getParserForType reaches the GET_PARSER case above, so this returns the same lazily created
    // parser each time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
