/*
 * Defines an immutable request message with four fields: an optional nested UserId, a date string,
 * a 64-bit team number and a string cursor, all read and written in protobuf wire format. Outside
 * code changes it only through the nested Builder, which calls copyOnWrite before handing each
 * change to the private setters on its own instance. writeTo and getSerializedSize emit only
 * fields that differ from their defaults. Parsing runs through dynamicMethod's MERGE_FROM_STREAM
 * branch, reached from the static parseFrom overloads and the lazily built PARSER. The shared
 * DEFAULT_INSTANCE is the template for builders, parsers and clear operations.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class GetFenceSumListReq extends
        GeneratedMessageLite<GetFenceSumListReq, GetFenceSumListReq.Builder> implements
        GetFenceSumListReqOrBuilder {
  /**
   * Both strings start as "" rather than null, so the isEmpty tests in writeTo, getSerializedSize
   * and VISIT never meet null; teamID_ starts at 0 and user_ at null by Java defaults.
   */
  private GetFenceSumListReq() {
    formatDate_ = "";
    nextQuery_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null here means the field is unset; hasUser reports that, while getUser substitutes the UserId
   * default instance so readers never receive null.
   */
  private UserId user_;
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // A null argument is refused rather than treated as a clear; clearUser is the way to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The nested builder is built once, at the time of this call, and that result is what gets
    // stored.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When a non-default user is already present, the two are merged field by field, with the
    // incoming values overriding; otherwise the incoming value simply replaces it. For example,
    // merging into a null or default user_ just stores value.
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
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int FORMATDATE_FIELD_NUMBER = 2;
  /**
   * Never null: it starts as "", and the setters reject null.
   */
  private java.lang.String formatDate_;
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getFormatDate() {
    return formatDate_;
  }
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFormatDateBytes() {
    // Encodes the current string as UTF-8 into a new ByteString on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(formatDate_);
  }
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  private void setFormatDate(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    formatDate_ = value;
  }
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  private void clearFormatDate() {
    
    // Resets the field to the default instance's value, which the constructor set to "".
    formatDate_ = getDefaultInstance().getFormatDate();
  }
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  private void setFormatDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before being decoded, so formatDate_ only ever
  // holds text that round-trips.
  checkByteStringIsUtf8(value);
    formatDate_ = value.toStringUtf8();
    
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  /**
   * Zero means both "unset" and "zero", because writeTo omits a zero value and a reader then sees
   * 0 again.
   */
  private long teamID_;
  /**
   * <pre>
   *team_id
   * </pre>
   *
   * <code>optional int64 teamID = 3;</code>
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *team_id
   * </pre>
   *
   * <code>optional int64 teamID = 3;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   *team_id
   * </pre>
   *
   * <code>optional int64 teamID = 3;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int NEXTQUERY_FIELD_NUMBER = 4;
  private java.lang.String nextQuery_;
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getNextQuery() {
    return nextQuery_;
  }
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextQueryBytes() {
    // Like getFormatDateBytes, this creates a new UTF-8 copy each time it is called.
    return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
  }
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  private void setNextQuery(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    nextQuery_ = value;
  }
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  private void clearNextQuery() {
    
    nextQuery_ = getDefaultInstance().getNextQuery();
  }
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  private void setNextQueryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setFormatDateBytes applies before the cursor is stored.
  checkByteStringIsUtf8(value);
    nextQuery_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and any default value is left out: a null user,
    // empty strings and a teamID of 0 produce no bytes. As a result, a message with every field at
    // its default serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!formatDate_.isEmpty()) {
      output.writeString(2, getFormatDate());
    }
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
    if (!nextQuery_.isEmpty()) {
      output.writeString(4, getNextQuery());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks that the size has not been computed yet; any other value is a cached size that is
    // returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // The computed size covers the tag, the length prefix and the nested message body, mirroring
      // the matching branch in writeTo.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!formatDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getFormatDate());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, teamID_);
    }
    if (!nextQuery_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getNextQuery());
    }
    // The result is cached so repeated calls skip the per-field computation; the same emptiness
    // tests as writeTo keep the two in agreement.
    memoizedSerializedSize = size;
    return size;
  }

  public static GetFenceSumListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template, which makes a
    // new instance and fills it through the MERGE_FROM_STREAM branch. Malformed input surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFenceSumListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFenceSumListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFenceSumListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFenceSumListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFenceSumListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFenceSumListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form first reads a varint length, so several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFenceSumListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFenceSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFenceSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A fresh builder starts as a copy of the empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetFenceSumListReq prototype) {
    // Fields of the prototype are merged over the empty default instance, so the builder begins
    // holding the prototype's values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetFenceSumListReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetFenceSumListReq, Builder>
      implements
      // @@protoc_insertion_point(builder_implements:GetFenceSumListReq)
      GetFenceSumListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetFenceSumListReq.newBuilder()
    private Builder() {
      // The builder keeps its own working instance, starting from the default; every setter below
      // mutates that instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      // Reads go straight to the working instance without copying it.
      return instance.hasUser();
    }
    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before every mutation so that a message already returned by build is
      // never changed by later builder calls.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *查询用户本身的 user_id
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *查询日期
     * </pre>
     *
     * <code>optional string formatDate = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFormatDate() {
      return instance.getFormatDate();
    }
    /**
     * <pre>
     *查询日期
     * </pre>
     *
     * <code>optional string formatDate = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFormatDateBytes() {
      return instance.getFormatDateBytes();
    }
    /**
     * <pre>
     *查询日期
     * </pre>
     *
     * <code>optional string formatDate = 2;</code>
     */
    public Builder setFormatDate(
        java.lang.String value) {
      copyOnWrite();
      instance.setFormatDate(value);
      return this;
    }
    /**
     * <pre>
     *查询日期
     * </pre>
     *
     * <code>optional string formatDate = 2;</code>
     */
    public Builder clearFormatDate() {
      copyOnWrite();
      instance.clearFormatDate();
      return this;
    }
    /**
     * <pre>
     *查询日期
     * </pre>
     *
     * <code>optional string formatDate = 2;</code>
     */
    public Builder setFormatDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFormatDateBytes(value);
      return this;
    }

    /**
     * <pre>
     *team_id
     * </pre>
     *
     * <code>optional int64 teamID = 3;</code>
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *team_id
     * </pre>
     *
     * <code>optional int64 teamID = 3;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *team_id
     * </pre>
     *
     * <code>optional int64 teamID = 3;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     *字符串游标，标记上一页查询到的位置，默认为空。
     * </pre>
     *
     * <code>optional string nextQuery = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getNextQuery() {
      return instance.getNextQuery();
    }
    /**
     * <pre>
     *字符串游标，标记上一页查询到的位置，默认为空。
     * </pre>
     *
     * <code>optional string nextQuery = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextQueryBytes() {
      return instance.getNextQueryBytes();
    }
    /**
     * <pre>
     *字符串游标，标记上一页查询到的位置，默认为空。
     * </pre>
     *
     * <code>optional string nextQuery = 4;</code>
     */
    public Builder setNextQuery(
        java.lang.String value) {
      copyOnWrite();
      instance.setNextQuery(value);
      return this;
    }
    /**
     * <pre>
     *字符串游标，标记上一页查询到的位置，默认为空。
     * </pre>
     *
     * <code>optional string nextQuery = 4;</code>
     */
    public Builder clearNextQuery() {
      copyOnWrite();
      instance.clearNextQuery();
      return this;
    }
    /**
     * <pre>
     *字符串游标，标记上一页查询到的位置，默认为空。
     * </pre>
     *
     * <code>optional string nextQuery = 4;</code>
     */
    public Builder setNextQueryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextQueryBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetFenceSumListReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Creates an empty, mutable message, used as the builder's working copy or as the target a
        // parse fills in.
        return new GetFenceSumListReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        // Combines this message with other one field at a time, and the visitor decides which
        // value survives.
        Visitor visitor = (Visitor) arg0;
        GetFenceSumListReq other = (GetFenceSumListReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // The boolean arguments tell the visitor whether each side holds a non-default value, so a
        // merge can keep this side's value when other has only "" or 0.
        formatDate_ = visitor.visitString(!formatDate_.isEmpty(), formatDate_,
            !other.formatDate_.isEmpty(), other.formatDate_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
            !other.nextQuery_.isEmpty(), other.nextQuery_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and the wire type as number * 8 + type. For example, 10
            // = 1 * 8 + 2 is field 1 length-delimited, 18 is field 2, 24 = 3 * 8 + 0 is field 3 as
            // a varint, and 34 is field 4.
            int tag = input.readTag();
            switch (tag) {
              // The reader returns tag 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 has already been set, by an earlier occurrence or by a prior merge,
                // the newly read user is merged into the old one instead of replacing it.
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
              case 18: {
                // Invalid UTF-8 in a string field makes the read throw, and the catch below
                // reports it.
                java.lang.String s = input.readStringRequireUtf8();

                formatDate_ = s;
                break;
              }
              case 24: {

                // For scalar and string fields, the last occurrence in the input wins.
                teamID_ = input.readInt64();
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                nextQuery_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in a RuntimeException, with the partly filled message
          // attached. Plain IOExceptions are first turned into InvalidProtocolBufferException so
          // both kinds look alike to callers.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished stream merge has no return of its own, so it falls through to this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser only once: the unlocked check avoids the lock
        // after the first build, and the locked check stops two threads from both creating one.
        if (PARSER == null) {
          synchronized (GetFenceSumListReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<GetFenceSumListReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method value not handled by the switch above ends here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetFenceSumListReq)
  private static final GetFenceSumListReq DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen once when the class loads, and every builder,
    // parser and clear operation reads from it afterwards.
    DEFAULT_INSTANCE = new GetFenceSumListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetFenceSumListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser written inside the synchronized block visible to threads that read
   * PARSER through the unlocked check.
   */
  private static volatile com.google.protobuf.Parser<GetFenceSumListReq> PARSER;

  public static com.google.protobuf.Parser<GetFenceSumListReq> parser() {
    // getParserForType reaches the GET_PARSER case above, so this also builds the shared parser
    // lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
