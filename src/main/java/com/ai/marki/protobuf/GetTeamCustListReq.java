/*
 * Holds a request of four fields for the Protocol Buffers lite runtime: a nested UserId message, a
 * team number, a customer-name string and a starting id for a list. Callers fill it through
 * Builder. Each Builder mutator calls copyOnWrite and then a private setter on the wrapped
 * instance. writeTo and getSerializedSize agree on which fields go on the wire: scalars at zero or
 * empty are left out. Parsing, visiting and parser creation are all routed through dynamicMethod,
 * which the runtime calls with a MethodToInvoke selector. DEFAULT_INSTANCE is shared and made
 * immutable.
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

public final class GetTeamCustListReq extends
    GeneratedMessageLite<GetTeamCustListReq, GetTeamCustListReq.Builder>
    implements GetTeamCustListReqOrBuilder {
  private GetTeamCustListReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; this is the only field whose presence is tracked separately
   * from its value.
   */
  private UserId user_;
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  public UserId getUser() {
    // Never returns null: an unset user reads as the shared empty UserId, so use hasUser to tell
    // unset apart from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the value at call time, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  private void mergeUser(UserId value) {
    // A present, non-default user is combined field by field with the incoming value. Otherwise
    // the incoming value replaces it outright, because there is nothing to merge into.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero doubles as "unset": writeTo skips it, so a team of 0 and no team look the same to a
   * reader.
   */
  private long team_;
  /**
   * <pre>
   *团队ID
   * </pre>
   */
  public long getTeam() {
    return team_;
  }
  /**
   * <pre>
   *团队ID
   * </pre>
   */
  private void setTeam(long value) {
    
    team_ = value;
  }
  /**
   * <pre>
   *团队ID
   * </pre>
   */
  private void clearTeam() {
    
    team_ = 0L;
  }

  public static final int CUSTNAME_FIELD_NUMBER = 3;
  /**
   * Starts as the empty string rather than null; writeTo and VISIT call isEmpty on it.
   */
  private String custName_ = "";
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  public String getCustName() {
    return custName_;
  }
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  public ByteString
      getCustNameBytes() {
    // Encodes a fresh UTF-8 ByteString on every call; nothing is cached.
    return ByteString.copyFromUtf8(custName_);
  }
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  private void setCustName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    custName_ = value;
  }
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  private void clearCustName() {
    
    // Resets to the default instance's value, which is the empty string, because the default
    // instance's field is never set.
    custName_ = getDefaultInstance().getCustName();
  }
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  private void setCustNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so custName_ never holds a lossy
    // conversion.
    checkByteStringIsUtf8(value);
    custName_ = value.toStringUtf8();
    
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  /**
   * <pre>
   *客列表的起始id
   * </pre>
   */
  public long getNextID() {
    return nextID_;
  }
  /**
   * <pre>
   *客列表的起始id
   * </pre>
   */
  private void setNextID(long value) {

    nextID_ = value;
  }
  /**
   * <pre>
   *客列表的起始id
   * </pre>
   */
  private void clearNextID() {

    nextID_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and each condition here must match the
    // same check in getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (team_ != 0L) {
      // int64 is a varint, so a negative team always costs 10 bytes, while 300 costs 2 bytes plus
      // 1 tag byte.
      output.writeInt64(2, team_);
    }
    if (!custName_.isEmpty()) {
      output.writeString(3, getCustName());
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the cached total is returned
    // unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (!custName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getCustName());
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTeamCustListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype that tells the runtime
    // which message type to create.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamCustListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamCustListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamCustListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamCustListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamCustListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can be read from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamCustListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamCustListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamCustListReq prototype) {
    // Starts from an empty builder and merges the prototype in, so fields at their defaults in the
    // prototype leave the builder's values unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamCustListReq, Builder>
      implements GetTeamCustListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamCustListReq.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared default instance, which is why every mutator
      // below must copy before writing.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public Builder setUser(UserId value) {
      // Copies the wrapped instance before the first change, so messages already built from this
      // builder are not altered.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <pre>
     *用户ID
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
     *用户ID
     * </pre>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *团队ID
     * </pre>
     */
    public long getTeam() {
      return instance.getTeam();
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     */
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     */
    public Builder clearTeam() {  copyOnWrite();
      instance.clearTeam();
      return this;
    }

    /**
     * <pre>
     *客户名称
     * </pre>
     */
    public String getCustName() {
      return instance.getCustName();
    }
    /**
     * <pre>
     *客户名称
     * </pre>
     */
    public ByteString
        getCustNameBytes() {
      return instance.getCustNameBytes();
    }
    /**
     * <pre>
     *客户名称
     * </pre>
     */
    public Builder setCustName(
        String value) {
      copyOnWrite();
      instance.setCustName(value);
      return this;
    }
    /**
     * <pre>
     *客户名称
     * </pre>
     */
    public Builder clearCustName() {  copyOnWrite();
      instance.clearCustName();
      return this;
    }
    /**
     * <pre>
     *客户名称
     * </pre>
     */
    public Builder setCustNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCustNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *客列表的起始id
     * </pre>
     */
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <pre>
     *客列表的起始id
     * </pre>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <pre>
     *客列表的起始id
     * </pre>
     */
    public Builder clearNextID() {  copyOnWrite();
      instance.clearNextID();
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
        return new GetTeamCustListReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized; this message has no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing extra to freeze, since every field is a scalar, a string or an immutable nested
        // message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamCustListReq other = (GetTeamCustListReq) arg1;
        // The visitor decides per field, from the presence flags passed with it, whether to keep
        // this value or take the other's; zero and empty count as absent.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        custName_ = visitor.visitString(!custName_.isEmpty(), custName_,
            !other.custName_.isEmpty(), other.custName_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // The tag is the field number shifted left 3 bits plus the wire type, so 10 = 1<<3|2
            // (length-delimited), 16 = 2<<3|0 (varint), 26 = 3<<3|2 and 32 = 4<<3|0.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag))
                  done = true;
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If user appears more than once in the input, the later occurrence is merged over
                // the earlier one instead of replacing it.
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

                team_ = input.readInt64();
                break;
              }
              case 26: {
                // Fails on invalid UTF-8 rather than storing replacement characters.
                String s = input.readStringRequireUtf8();

                custName_ = s;
                break;
              }
              case 32: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception so callers can inspect what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful merge, control falls into this case, so the call returns the default
        // instance; the parsed data stays in this object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a parser created under the lock is seen
        // fully built by other threads.
        if (PARSER == null) {    synchronized (GetTeamCustListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any selector not handled above ends up here.
    throw new UnsupportedOperationException();
  }


  private static final GetTeamCustListReq DEFAULT_INSTANCE;
  static {
    GetTeamCustListReq defaultInstance = new GetTeamCustListReq();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen after it is assigned, so the shared empty message cannot be changed through any
    // reference.
    defaultInstance.makeImmutable();
  }

  public static GetTeamCustListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamCustListReq> PARSER;

  public static Parser<GetTeamCustListReq> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
