/*
 * Defines a protobuf-lite request message with five fields: a nested user message, a 64-bit team
 * id, two date strings and a next-page query string. Instances are immutable once built; the
 * Builder changes them through copyOnWrite and then the private setters. writeTo and
 * getSerializedSize skip any field still at its default (null, zero or empty). Parsing runs
 * through the static parseFrom helpers into dynamicMethod's MERGE_FROM_STREAM branch, which fills
 * a fresh mutable instance tag by tag. A single immutable DEFAULT_INSTANCE and a lazily created
 * PARSER are shared by all of these paths.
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
 * Protobuf type {@code GetCarLPInfoListReq}
 */
public  final class GetCarLPInfoListReq extends
        GeneratedMessageLite<
        GetCarLPInfoListReq, GetCarLPInfoListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetCarLPInfoListReq)
        GetCarLPInfoListReqOrBuilder {
  /**
   * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT can run on a new instance without a null check.
   */
  private GetCarLPInfoListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
    nextQuery_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is unset; hasUser tests exactly this, and serialization leaves the
   * field out.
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
    // An unset user reads as the shared default UserId instead of null, so callers can chain
    // getters without checking hasUser first.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null with a NullPointerException; clearUser is the only way back to the unset state.
    Objects.requireNonNull(value);
    user_ = value;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real user is already present; when user_ is null or is the
    // default instance, the incoming value simply replaces it.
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
  private void clearUser() {
    user_ = null;
  }
  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>optional int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>optional int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    teamID_ = value;
  }
  /**
   * <code>optional int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    // Zero is the proto3 default, so after clearing, teamID is no longer written to the wire.
    teamID_ = 0L;
  }
  public static final int FORMATSTARTDATE_FIELD_NUMBER = 3;
  private String formatStartDate_;
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  public ByteString
      getFormatStartDateBytes() {
    // Encodes the string to UTF-8 again on each call; the bytes are not cached.
    return ByteString.copyFromUtf8(formatStartDate_);
  }
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  private void setFormatStartDate(
      String value) {
    Objects.requireNonNull(value);
    formatStartDate_ = value;
  }
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  private void clearFormatStartDate() {
    // Resets to the default instance's value, which is the empty string set in the constructor.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  private void setFormatStartDateBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before decoding, so the stored String matches the
    // bytes exactly.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    formatStartDate_ = value.toStringUtf8();
  }
  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  private String formatEndDate_;
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  public ByteString
      getFormatEndDateBytes() {
    return ByteString.copyFromUtf8(formatEndDate_);
  }
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  private void setFormatEndDate(
      String value) {
    Objects.requireNonNull(value);
    formatEndDate_ = value;
  }
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  private void clearFormatEndDate() {
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  private void setFormatEndDateBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    formatEndDate_ = value.toStringUtf8();
  }
  public static final int NEXTQUERY_FIELD_NUMBER = 5;
  private String nextQuery_;
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  public String getNextQuery() {
    return nextQuery_;
  }
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  public ByteString
      getNextQueryBytes() {
    return ByteString.copyFromUtf8(nextQuery_);
  }
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  private void setNextQuery(
      String value) {
    Objects.requireNonNull(value);
    nextQuery_ = value;
  }
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  private void clearNextQuery() {
    // Resets to the empty string, which also drops field 5 from serialized output.
    nextQuery_ = getDefaultInstance().getNextQuery();
  }
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  private void setNextQueryBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nextQuery_ = value.toStringUtf8();
  }

  /**
   * Emits fields in field-number order and only when set; for example, a message with only teamID
   * = 7 writes tag byte 16 and then varint 7, two bytes in total.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (!formatStartDate_.isEmpty()) {
      output.writeString(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      output.writeString(4, getFormatEndDate());
    }
    if (!nextQuery_.isEmpty()) {
      output.writeString(5, getNextQuery());
    }
  }

  /**
   * The result is memoized in memoizedSerializedSize, where -1 marks "not yet computed"; this
   * relies on the message no longer changing once it is visible to callers.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Negative int64 values are encoded as ten-byte varints, so teamID = -1 costs 1 tag byte plus
    // 10 value bytes, 11 bytes in total, while teamID = 5 costs 2.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (!formatStartDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getFormatEndDate());
    }
    if (!nextQuery_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getNextQuery());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetCarLPInfoListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helper as the
    // prototype; that helper creates a new mutable instance and fills it through
    // MERGE_FROM_STREAM.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCarLPInfoListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCarLPInfoListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCarLPInfoListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCarLPInfoListReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCarLPInfoListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCarLPInfoListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCarLPInfoListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCarLPInfoListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCarLPInfoListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins unset or empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetCarLPInfoListReq prototype) {
    // Copies the prototype's set fields onto a fresh builder; the prototype itself is left
    // unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetCarLPInfoListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCarLPInfoListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetCarLPInfoListReq)
      com.ai.marki.protobuf.GetCarLPInfoListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetCarLPInfoListReq.newBuilder()
    private Builder() {
      // The builder wraps its own mutable instance, created from DEFAULT_INSTANCE; each getter
      // below reads that instance directly.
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
      // copyOnWrite comes before each mutation so a message already returned by build() is never
      // altered by later builder calls.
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
      // Uses the message-level merge rules: a user already set on the builder absorbs the set
      // fields of value rather than being replaced by it.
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
     * <code>optional int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      // Setting 0 here is indistinguishable from clearing, since writeTo skips zero.
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>optional string formatStartDate = 3;</code>
     */
    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    /**
     * <code>optional string formatStartDate = 3;</code>
     */
    public ByteString
        getFormatStartDateBytes() {
      return instance.getFormatStartDateBytes();
    }
    /**
     * <code>optional string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDate(
        String value) {
      copyOnWrite();
      instance.setFormatStartDate(value);
      return this;
    }
    /**
     * <code>optional string formatStartDate = 3;</code>
     */
    public Builder clearFormatStartDate() {
      copyOnWrite();
      instance.clearFormatStartDate();
      return this;
    }
    /**
     * <code>optional string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDateBytes(
        ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected inside the instance setter after copyOnWrite, leaving the
      // builder's field values unchanged.
      instance.setFormatStartDateBytes(value);
      return this;
    }

    /**
     * <code>optional string formatEndDate = 4;</code>
     */
    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    /**
     * <code>optional string formatEndDate = 4;</code>
     */
    public ByteString
        getFormatEndDateBytes() {
      return instance.getFormatEndDateBytes();
    }
    /**
     * <code>optional string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDate(
        String value) {
      copyOnWrite();
      instance.setFormatEndDate(value);
      return this;
    }
    /**
     * <code>optional string formatEndDate = 4;</code>
     */
    public Builder clearFormatEndDate() {
      copyOnWrite();
      instance.clearFormatEndDate();
      return this;
    }
    /**
     * <code>optional string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDateBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFormatEndDateBytes(value);
      return this;
    }

    /**
     * <pre>
     *下一页的查询条件
     * </pre>
     *
     * <code>optional string nextQuery = 5;</code>
     */
    public String getNextQuery() {
      return instance.getNextQuery();
    }
    /**
     * <pre>
     *下一页的查询条件
     * </pre>
     *
     * <code>optional string nextQuery = 5;</code>
     */
    public ByteString
        getNextQueryBytes() {
      return instance.getNextQueryBytes();
    }
    /**
     * <pre>
     *下一页的查询条件
     * </pre>
     *
     * <code>optional string nextQuery = 5;</code>
     */
    public Builder setNextQuery(
        String value) {
      copyOnWrite();
      // Null is rejected by the instance setter with a NullPointerException; use clearNextQuery to
      // reset the field.
      instance.setNextQuery(value);
      return this;
    }
    /**
     * <pre>
     *下一页的查询条件
     * </pre>
     *
     * <code>optional string nextQuery = 5;</code>
     */
    public Builder clearNextQuery() {
      copyOnWrite();
      instance.clearNextQuery();
      return this;
    }
    /**
     * <pre>
     *下一页的查询条件
     * </pre>
     *
     * <code>optional string nextQuery = 5;</code>
     */
    public Builder setNextQueryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNextQueryBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetCarLPInfoListReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime drives the message lifecycle through this single switch, so new instances,
    // builders, merging and parsing all pass through here.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetCarLPInfoListReq();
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
        Visitor visitor = (Visitor) arg0;
        GetCarLPInfoListReq other = (GetCarLPInfoListReq) arg1;
        // For each field the visitor receives a "set" flag (non-null, non-zero or non-empty) for
        // both sides, which lets a merge visitor keep this value when other's field is at its
        // default.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
        nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
            !other.nextQuery_.isEmpty(), other.nextQuery_);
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
          // Reads tags until tag 0 marks the end of input, or until skipField returns false at an
          // end-group tag; unknown field numbers are skipped and discarded.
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
              // Tag = field number shifted left by 3, ORed with the wire type: user is (1 << 3) |
              // 2 = 10 (length-delimited), teamID is (2 << 3) | 0 = 16 (varint), and the strings
              // are 26, 34 and 42.
              case 10: {
                UserId.Builder subBuilder = null;
                // When user appears more than once in the input, each later occurrence is merged
                // into the earlier one rather than replacing it.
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

                // A repeated teamID tag overwrites the earlier value, so the last occurrence wins;
                // the string fields behave the same way.
                teamID_ = input.readInt64();
                break;
              }
              case 26: {
                // Fails with InvalidProtocolBufferException on malformed UTF-8, which the catch
                // below wraps.
                String s = input.readStringRequireUtf8();

                formatStartDate_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                formatEndDate_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                nextQuery_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception before wrapping it, so a caller
          // that unwraps it can still see the fields read so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain IOExceptions are converted into InvalidProtocolBufferException first, so both
          // failure kinds leave through the same wrapped exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER volatile, ensures that only one parser
        // is ever created even when threads race on first use.
        if (PARSER == null) {
          synchronized (GetCarLPInfoListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetCarLPInfoListReq)
  private static final GetCarLPInfoListReq DEFAULT_INSTANCE;
  static {
    // makeImmutable runs once, during class initialization, before any other code can reach the
    // default instance.
    DEFAULT_INSTANCE = new GetCarLPInfoListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetCarLPInfoListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCarLPInfoListReq> PARSER;

  public static Parser<GetCarLPInfoListReq> parser() {
    // getParserForType goes back through dynamicMethod's GET_PARSER branch, which creates the
    // shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
