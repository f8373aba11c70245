/*
 * WorkTagListReq is an immutable protobuf-lite message with four scalar fields (teamId, orgId,
 * keyword, type) and an optional nested UserId. Callers change it only through Builder, whose
 * setters call copyOnWrite and then the message's private setters on the builder's working
 * instance. The wire form leaves out every field that holds its default (zero, an empty string or
 * a null user), so an all-default message serializes to zero bytes. The library base class drives
 * creation, merging and parsing through dynamicMethod, using DEFAULT_INSTANCE as the template for
 * both builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Protobuf type {@code WorkTagListReq}
 */
public final class WorkTagListReq extends
        GeneratedMessageLite<WorkTagListReq, WorkTagListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkTagListReq)
        WorkTagListReqOrBuilder {
  /**
   * Starting keyword_ at "" keeps it non-null, which writeTo, getSerializedSize and the VISIT case
   * rely on when they call isEmpty on it.
   */
  private WorkTagListReq() {
    keyword_ = "";
  }
  public static final int TEAMID_FIELD_NUMBER = 1;
  /**
   * Zero stands for unset: writeTo, getSerializedSize and VISIT all test teamId_ != 0L, so a team
   * id of 0 is never put on the wire.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 1;</code>
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 1;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 1;</code>
   */
  private void clearTeamId() {
    
    // Resetting to 0L makes the field indistinguishable from one that was never set, because
    // absence is judged only by comparing with zero.
    teamId_ = 0L;
  }

  public static final int ORGID_FIELD_NUMBER = 2;
  private long orgId_;
  /**
   * <code>int64 orgId = 2;</code>
   */
  @Override
  public long getOrgId() {
    return orgId_;
  }
  /**
   * <code>int64 orgId = 2;</code>
   */
  private void setOrgId(long value) {
    
    orgId_ = value;
  }
  /**
   * <code>int64 orgId = 2;</code>
   */
  private void clearOrgId() {
    
    orgId_ = 0L;
  }

  public static final int KEYWORD_FIELD_NUMBER = 3;
  private String keyword_;
  /**
   * <code>string keyword = 3;</code>
   */
  @Override
  public String getKeyword() {
    return keyword_;
  }
  /**
   * <code>string keyword = 3;</code>
   */
  @Override
  public ByteString
      getKeywordBytes() {
    // A new ByteString is encoded from the String on every call, since only the String form is
    // stored.
    return ByteString.copyFromUtf8(keyword_);
  }
  /**
   * <code>string keyword = 3;</code>
   */
  private void setKeyword(
      String value) {
    // A null keyword is rejected here before the field changes, so keyword_ stays non-null.
    Objects.requireNonNull(value);
  
    keyword_ = value;
  }
  /**
   * <code>string keyword = 3;</code>
   */
  private void clearKeyword() {
  
    // The default instance's keyword is "", so clearing leaves an empty string rather than null.
    keyword_ = getDefaultInstance().getKeyword();
  }
  /**
   * <code>string keyword = 3;</code>
   */
  private void setKeywordBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before keyword_ is touched, so the field keeps
    // its old value when the check fails.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    keyword_ = value.toStringUtf8();

  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  /**
   * <code>int32 type = 4;</code>
   */
  @Override
  public int getType() {
    return type_;
  }
  /**
   * <code>int32 type = 4;</code>
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <code>int32 type = 4;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 5;
  /**
   * Unlike the scalar fields, presence of user is tracked by null: null means unset, while any
   * non-null UserId counts as present, even an empty one.
   */
  private UserId user_;
  /**
   * <code>optional .UserId user = 5;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>optional .UserId user = 5;</code>
   */
  @Override
  public UserId getUser() {
    // An unset user reads as the shared default UserId rather than null, so hasUser is the only
    // way to tell unset apart from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>optional .UserId user = 5;</code>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>optional .UserId user = 5;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }
  /**
   * <code>optional .UserId user = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // When a non-default user is already held, the incoming fields are merged into a copy of it;
    // otherwise the incoming value simply replaces it, with no copy made.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>optional .UserId user = 5;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and each one is skipped when it holds its default,
    // so clearing a field removes it from the output entirely.
    if (teamId_ != 0L) {
      output.writeInt64(1, teamId_);
    }
    if (orgId_ != 0L) {
      output.writeInt64(2, orgId_);
    }
    if (!keyword_.isEmpty()) {
      output.writeString(3, getKeyword());
    }
    if (type_ != 0) {
      output.writeInt32(4, type_);
    }
    if (user_ != null) {
      output.writeMessage(5, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the cached size as not yet computed; once computed, the size is stored and returned
    // without recounting, which holds because the message does not change after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (teamId_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(1, teamId_);
    }
    if (orgId_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, orgId_);
    }
    // For example, with keyword "ab" the field adds 4 bytes: 1 tag byte, 1 length byte and 2 UTF-8
    // bytes; teamId 5 alone would add 2 bytes (tag plus one varint byte).
    if (!keyword_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(3, getKeyword());
    }
    if (type_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(4, type_);
    }
    if (user_ != null) {
      size += CodedOutputStream
          .computeMessageSize(5, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }


  public static WorkTagListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
    // InvalidProtocolBufferException on malformed input.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkTagListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkTagListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkTagListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkTagListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkTagListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkTagListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix and then only that many bytes, so
    // several messages can be read one after another from a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkTagListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkTagListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkTagListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from a copy of the empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkTagListReq prototype) {
    // The prototype's non-default fields are merged onto the empty default, so the builder begins
    // with the prototype's values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkTagListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkTagListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:WorkTagListReq)
      WorkTagListReqOrBuilder {
    // Construct using WorkTagListReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 teamId = 1;</code>
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    public Builder setTeamId(long value) {
      // copyOnWrite comes before every mutation so that a message already returned by build() is
      // not altered by later setter calls on the same builder.
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    public Builder clearTeamId() {      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>int64 orgId = 2;</code>
     */
    @Override
    public long getOrgId() {
      return instance.getOrgId();
    }
    /**
     * <code>int64 orgId = 2;</code>
     */
    public Builder setOrgId(long value) {
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }
    /**
     * <code>int64 orgId = 2;</code>
     */
    public Builder clearOrgId() {      copyOnWrite();
      instance.clearOrgId();
      return this;
    }

    /**
     * <code>string keyword = 3;</code>
     */
    @Override
    public String getKeyword() {
      return instance.getKeyword();
    }
    /**
     * <code>string keyword = 3;</code>
     */
    @Override
    public ByteString
        getKeywordBytes() {
      return instance.getKeywordBytes();
    }
    /**
     * <code>string keyword = 3;</code>
     */
    public Builder setKeyword(
        String value) {
      copyOnWrite();
      // The null check in the message's setKeyword applies here too, so a null value throws
      // without changing the builder's keyword.
      instance.setKeyword(value);
      return this;
    }
    /**
     * <code>string keyword = 3;</code>
     */
    public Builder clearKeyword() {      copyOnWrite();
      instance.clearKeyword();
      return this;
    }
    /**
     * <code>string keyword = 3;</code>
     */
    public Builder setKeywordBytes(
        ByteString value) {
      copyOnWrite();
      instance.setKeywordBytes(value);
      return this;
    }

    /**
     * <code>int32 type = 4;</code>
     */
    @Override
    public int getType() {
      return instance.getType();
    }
    /**
     * <code>int32 type = 4;</code>
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>int32 type = 4;</code>
     */
    public Builder clearType() {      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>optional .UserId user = 5;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>optional .UserId user = 5;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional .UserId user = 5;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      // The setter on the message throws on null, so a builder cannot be given a null user;
      // clearUser is the way to unset it.
      instance.setUser(value);
      return this;
      }
    /**
     * <code>optional .UserId user = 5;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>optional .UserId user = 5;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // The merge follows the message's rule: fields are combined only when a non-default user is
      // already present, otherwise the value replaces it.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>optional .UserId user = 5;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:WorkTagListReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // The base class asks for a fresh, mutable instance here, for example as the working copy
      // for a builder or a parse.
      case NEW_MUTABLE_INSTANCE: {
        return new WorkTagListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; nothing is checked because no
        // field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since the message holds no repeated fields or maps.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkTagListReq other = (WorkTagListReq) arg1;
        // For each scalar, the visitor is told whether each side holds a non-default value, so a
        // merge can keep this side's value when the other side has only the default.
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        orgId_ = visitor.visitLong(orgId_ != 0L, orgId_,
            other.orgId_ != 0L, other.orgId_);
        keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
            !other.keyword_.isEmpty(), other.keyword_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        // The nested user is passed as both references, and null on either side means unset.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
      if (visitor == MergeFromVisitor
          .INSTANCE) {
      }
      return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Each tag is the field number shifted left by 3 plus the wire type; a tag of 0 means
            // the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is field 1 with wire type 0 (1<<3 | 0); likewise 16 is field 2 and 32 is field
              // 4, all varints.
              case 8: {
                teamId_ = input.readInt64();
                break;
              }
              case 16: {
                orgId_ = input.readInt64();
                break;
              }
              // 26 is field 3 with wire type 2 (3<<3 | 2); a string that is not valid UTF-8 makes
              // the read throw instead of being stored.
              case 26: {
                String s = input.readStringRequireUtf8();

                keyword_ = s;
                break;
              }
              case 32: {
                type_ = input.readInt32();
                break;
              }
              // 42 is field 5 with wire type 2 (5<<3 | 2); when user_ is already set, the newly
              // read UserId is merged into it, so a repeated field 5 combines its fields rather
              // than replacing them.
              case 42: {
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
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped, so the
          // caller can inspect whatever was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are first turned into InvalidProtocolBufferException, so both
          // failure paths report in the same form.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here, so that case also returns
        // DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means the parser is created at most once,
        // and the lock is taken only while it is still null.
        if (PARSER == null) {            synchronized (WorkTagListReq.class) {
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


  // @@protoc_insertion_point(class_scope:WorkTagListReq)
  private static final WorkTagListReq DEFAULT_INSTANCE;
  static {
    // The single empty instance is created once, when the class loads.
    DEFAULT_INSTANCE = new WorkTagListReq();
    // Freezing the default instance keeps the object that getUser, clearKeyword and every builder
    // and parser start from unchanged.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkTagListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkTagListReq> PARSER;

  public static Parser<WorkTagListReq> parser() {
    // The parser comes from the GET_PARSER case above, so every call shares the same lazily
    // created instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
