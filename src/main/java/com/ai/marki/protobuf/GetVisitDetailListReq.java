/*
 * Holds one request message in the lite protobuf runtime, with eight fields: a nested UserId,
 * three int64 values, three UTF-8 strings and one int32. Instances are changed only through the
 * nested Builder, whose mutators call copyOnWrite before calling the private setters, so the
 * shared DEFAULT_INSTANCE is never altered. writeTo and getSerializedSize skip every field that
 * holds its default (null, 0 or empty). All parseFrom overloads and the runtime reach
 * dynamicMethod, which creates instances, merges, reads fields from a stream and hands out the
 * lazily built parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * <pre>
 * 查看拜访人拜访数据详情
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.GetVisitDetailListReq}
 */
public final class GetVisitDetailListReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetVisitDetailListReq, GetVisitDetailListReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetVisitDetailListReq)
    GetVisitDetailListReqOrBuilder {
  /**
   * Strings start as empty rather than null because writeTo, getSerializedSize and the VISIT merge
   * call isEmpty() on them without a null check.
   */
  private GetVisitDetailListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
    nextQuery_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; this is the only field with presence, since the scalar and
   * string fields cannot tell zero or empty apart from unset.
   */
  private UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Returns the shared UserId default instead of null, so chained getters work on an absent
    // field; only hasUser tells absent from an empty UserId.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is refused here; clearUser is the way to make the field absent again.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the nested message at call time, so later changes to builderForValue do not reach
    // this field.
    user_ = builderForValue.build();
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeUser(UserId value) {
    // A present, non-default value is merged field by field with the new one; otherwise the new
    // value replaces it outright. Example: user_ unset, mergeUser(x) stores x itself.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
}

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the unset value, so a team of 0 is never written to the wire.
   */
  private long team_;
  /**
   * <code>int64 team = 2;</code>
   */
  public long getTeam() {
    return team_;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void setTeam(long value) {

    team_ = value;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void clearTeam() {

    team_ = 0L;
  }

  public static final int FORMATSTARTDATE_FIELD_NUMBER = 3;
  /**
   * Never null: the constructor, clearFormatStartDate and both setters store only non-null values.
   */
  private String formatStartDate_;
  /**
   * <code>string formatStartDate = 3;</code>
   */
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  public com.google.protobuf.ByteString
      getFormatStartDateBytes() {
    // Encodes the string again on each call and returns a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void setFormatStartDate(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    formatStartDate_ = value;
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void clearFormatStartDate() {

    // Resets to the default instance's value, which the constructor set to the empty string.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void setFormatStartDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected with an exception instead of being stored as a lossy decode,
    // keeping the same rule that parsing applies through readStringRequireUtf8.
    checkByteStringIsUtf8(value);
    formatStartDate_ = value.toStringUtf8();

  }

  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  private String formatEndDate_;
  /**
   * <code>string formatEndDate = 4;</code>
   */
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  public com.google.protobuf.ByteString
      getFormatEndDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void setFormatEndDate(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    formatEndDate_ = value;
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void clearFormatEndDate() {

    // Resets to the empty string held by the default instance.
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void setFormatEndDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setFormatStartDateBytes.
    checkByteStringIsUtf8(value);
    formatEndDate_ = value.toStringUtf8();

  }

  public static final int STOREID_FIELD_NUMBER = 5;
  /**
   * Zero means unset and is skipped when serializing.
   */
  private long storeID_;
  /**
   * <code>int64 storeID = 5;</code>
   */
  public long getStoreID() {
    return storeID_;
  }
  /**
   * <code>int64 storeID = 5;</code>
   */
  private void setStoreID(long value) {

    storeID_ = value;
  }
  /**
   * <code>int64 storeID = 5;</code>
   */
  private void clearStoreID() {

    storeID_ = 0L;
  }

  public static final int VISITORUID_FIELD_NUMBER = 6;
  /**
   * Zero means unset and is skipped when serializing.
   */
  private long visitorUID_;
  /**
   * <code>int64 visitorUID = 6;</code>
   */
  public long getVisitorUID() {
    return visitorUID_;
  }
  /**
   * <code>int64 visitorUID = 6;</code>
   */
  private void setVisitorUID(long value) {

    visitorUID_ = value;
  }
  /**
   * <code>int64 visitorUID = 6;</code>
   */
  private void clearVisitorUID() {

    visitorUID_ = 0L;
  }

  public static final int NEXTQUERY_FIELD_NUMBER = 7;
  /**
   * Never null; empty means unset, so an empty value produces no bytes on the wire.
   */
  private String nextQuery_;
  /**
   * <code>string nextQuery = 7;</code>
   */
  public String getNextQuery() {
    return nextQuery_;
  }
  /**
   * <code>string nextQuery = 7;</code>
   */
  public com.google.protobuf.ByteString
      getNextQueryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
  }
  /**
   * <code>string nextQuery = 7;</code>
   */
  private void setNextQuery(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    nextQuery_ = value;
  }
  /**
   * <code>string nextQuery = 7;</code>
   */
  private void clearNextQuery() {

    nextQuery_ = getDefaultInstance().getNextQuery();
  }
  /**
   * <code>string nextQuery = 7;</code>
   */
  private void setNextQueryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as the other byte setters.
    checkByteStringIsUtf8(value);
    nextQuery_ = value.toStringUtf8();

  }

  public static final int PAGESIZE_FIELD_NUMBER = 8;
  /**
   * Zero means unset; negative values are allowed and stored as given.
   */
  private int pageSize_;
  /**
   * <code>int32 pageSize = 8;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <code>int32 pageSize = 8;</code>
   */
  private void setPageSize(int value) {

    pageSize_ = value;
  }
  /**
   * <code>int32 pageSize = 8;</code>
   */
  private void clearPageSize() {

    pageSize_ = 0;
  }

  /**
   * Writes fields in ascending field-number order. A message with every field at its default
   * writes zero bytes; with only team = 5 it writes the tag byte 16 (field 2 shifted left by
   * three, varint wire type 0) followed by the single varint byte 5.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      // The null check above means getUser returns user_ itself here, never the UserId default.
      output.writeMessage(1, getUser());
    }
    if (team_ != 0L) {
      output.writeInt64(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      output.writeString(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      output.writeString(4, getFormatEndDate());
    }
    if (storeID_ != 0L) {
      output.writeInt64(5, storeID_);
    }
    if (visitorUID_ != 0L) {
      output.writeInt64(6, visitorUID_);
    }
    if (!nextQuery_.isEmpty()) {
      output.writeString(7, getNextQuery());
    }
    if (pageSize_ != 0) {
      // A negative int32 is sign-extended to 64 bits, so pageSize = -1 takes a ten-byte varint
      // plus one tag byte.
      output.writeInt32(8, pageSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once set, the cached value is returned without looking at
    // the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each condition must match writeTo exactly, or the reported size would disagree with the
    // bytes written and break length-prefixed framing such as parseDelimitedFrom.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getFormatEndDate());
    }
    if (storeID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, storeID_);
    }
    if (visitorUID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, visitorUID_);
    }
    if (!nextQuery_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getNextQuery());
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, pageSize_);
    }
    // Caches the total so later calls skip the walk over all eight fields.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE as the template to the runtime, which creates a fresh
   * instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static GetVisitDetailListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVisitDetailListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVisitDetailListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVisitDetailListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVisitDetailListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVisitDetailListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes as one message.
   */
  public static GetVisitDetailListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVisitDetailListReq parseDelimitedFrom(java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVisitDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVisitDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (GetVisitDetailListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder reaches the NEW_BUILDER case, giving a Builder that wraps DEFAULT_INSTANCE until
    // its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetVisitDetailListReq prototype) {
    // Copies in the prototype's non-default fields through the VISIT merge, and merges its user
    // field if present.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 查看拜访人拜访数据详情
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.GetVisitDetailListReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          GetVisitDetailListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetVisitDetailListReq)
      GetVisitDetailListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetVisitDetailListReq.newBuilder()
    private Builder() {
      // Starts from the shared default; the first mutator's copyOnWrite swaps in a private mutable
      // instance before anything is changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Builder reads go straight to the wrapped instance and never copy.
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before each private setter; without it the write would land on the
      // shared default or on a message already returned by build.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      // Merges into the Builder's copy by the rules of the message's own mergeUser.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {
      // Makes the field absent again, so hasUser returns false afterwards.
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    public long getTeam() {
      return instance.getTeam();
    }
    /**
     * <code>int64 team = 2;</code>
     */
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
    }
    /**
     * <code>int64 team = 2;</code>
     */
    public Builder clearTeam() {
      copyOnWrite();
      instance.clearTeam();
      return this;
    }

    /**
     * <code>string formatStartDate = 3;</code>
     */
    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    /**
     * <code>string formatStartDate = 3;</code>
     */
    public com.google.protobuf.ByteString
        getFormatStartDateBytes() {
      return instance.getFormatStartDateBytes();
    }
    /**
     * <code>string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDate(
        String value) {
      copyOnWrite();
      instance.setFormatStartDate(value);
      return this;
    }
    /**
     * <code>string formatStartDate = 3;</code>
     */
    public Builder clearFormatStartDate() {
      copyOnWrite();
      instance.clearFormatStartDate();
      return this;
    }
    /**
     * <code>string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // The UTF-8 check runs inside the instance setter, after the copy has been made.
      instance.setFormatStartDateBytes(value);
      return this;
    }

    /**
     * <code>string formatEndDate = 4;</code>
     */
    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    /**
     * <code>string formatEndDate = 4;</code>
     */
    public com.google.protobuf.ByteString
        getFormatEndDateBytes() {
      return instance.getFormatEndDateBytes();
    }
    /**
     * <code>string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDate(
        String value) {
      copyOnWrite();
      instance.setFormatEndDate(value);
      return this;
    }
    /**
     * <code>string formatEndDate = 4;</code>
     */
    public Builder clearFormatEndDate() {
      copyOnWrite();
      instance.clearFormatEndDate();
      return this;
    }
    /**
     * <code>string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFormatEndDateBytes(value);
      return this;
    }

    /**
     * <code>int64 storeID = 5;</code>
     */
    public long getStoreID() {
      return instance.getStoreID();
    }
    /**
     * <code>int64 storeID = 5;</code>
     */
    public Builder setStoreID(long value) {
      copyOnWrite();
      instance.setStoreID(value);
      return this;
    }
    /**
     * <code>int64 storeID = 5;</code>
     */
    public Builder clearStoreID() {
      copyOnWrite();
      instance.clearStoreID();
      return this;
    }

    /**
     * <code>int64 visitorUID = 6;</code>
     */
    public long getVisitorUID() {
      return instance.getVisitorUID();
    }
    /**
     * <code>int64 visitorUID = 6;</code>
     */
    public Builder setVisitorUID(long value) {
      copyOnWrite();
      instance.setVisitorUID(value);
      return this;
    }
    /**
     * <code>int64 visitorUID = 6;</code>
     */
    public Builder clearVisitorUID() {
      copyOnWrite();
      instance.clearVisitorUID();
      return this;
    }

    /**
     * <code>string nextQuery = 7;</code>
     */
    public String getNextQuery() {
      return instance.getNextQuery();
    }
    /**
     * <code>string nextQuery = 7;</code>
     */
    public com.google.protobuf.ByteString
        getNextQueryBytes() {
      return instance.getNextQueryBytes();
    }
    /**
     * <code>string nextQuery = 7;</code>
     */
    public Builder setNextQuery(
        String value) {
      copyOnWrite();
      instance.setNextQuery(value);
      return this;
    }
    /**
     * <code>string nextQuery = 7;</code>
     */
    public Builder clearNextQuery() {
      copyOnWrite();
      instance.clearNextQuery();
      return this;
    }
    /**
     * <code>string nextQuery = 7;</code>
     */
    public Builder setNextQueryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextQueryBytes(value);
      return this;
    }

    /**
     * <code>int32 pageSize = 8;</code>
     */
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <code>int32 pageSize = 8;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    /**
     * <code>int32 pageSize = 8;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      // Resets to zero, the value writeTo skips.
      instance.clearPageSize();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetVisitDetailListReq)
  }
  /**
   * The runtime sends every lifecycle operation through this switch instead of through separate
   * overridden methods.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance with empty strings, used as the target for parsing and for
        // copyOnWrite.
        return new GetVisitDetailListReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized; the message has no required fields, so this
        // case never reports a failure.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: all fields are scalars, immutable strings or a message
        // reference, with no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each field the visitor receives whether this side and the other side hold
        // non-default values, plus both values. When merging, a non-default value on the other
        // side wins: team_ = 3 with other.team_ = 0 stays 3, but with other.team_ = 7 it becomes
        // 7.
        Visitor visitor = (Visitor) arg0;
        GetVisitDetailListReq other = (GetVisitDetailListReq) arg1;
        // Nested messages are merged recursively rather than replaced.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
        storeID_ = visitor.visitLong(storeID_ != 0L, storeID_,
            other.storeID_ != 0L, other.storeID_);
        visitorUID_ = visitor.visitLong(visitorUID_ != 0L, visitorUID_,
            other.visitorUID_ != 0L, other.visitorUID_);
        nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
            !other.nextQuery_.isEmpty(), other.nextQuery_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      // Reads tags until tag 0 marks the end of input, or until skipField returns false at an
      // end-group tag. Each tag is the field number shifted left three bits plus the wire type, so
      // 10 is field 1 length-delimited, 16 is field 2 varint, and 64 is field 8 varint.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so they are lost if the message is
                // written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // A repeated field 1 is merged into the user_ already read instead of replacing it,
              // as the wire format requires for embedded messages.
              case 10: {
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

                // A repeated scalar field simply overwrites the earlier value, so the last
                // occurrence wins.
                team_ = input.readInt64();
                break;
              }
              case 26: {
                // Fails the parse on invalid UTF-8 instead of storing a lossy decode.
                String s = input.readStringRequireUtf8();

                formatStartDate_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                formatEndDate_ = s;
                break;
              }
              case 40: {

                storeID_ = input.readInt64();
                break;
              }
              case 48: {

                visitorUID_ = input.readInt64();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                nextQuery_ = s;
                break;
              }
              case 64: {

                // Reads a varint and keeps its low 32 bits.
                pageSize_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped because dynamicMethod cannot throw checked exceptions; the runtime unwraps it,
          // so parseFrom callers receive the InvalidProtocolBufferException with the partly filled
          // message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are converted to the same exception type, so callers see one kind
          // of parse error.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached by fall-through from MERGE_FROM_STREAM once the loop ends without error.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser at most once; PARSER is volatile so other
        // threads see it fully constructed.
        if (PARSER == null) {    synchronized (GetVisitDetailListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetVisitDetailListReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any operation that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetVisitDetailListReq)
  private static final GetVisitDetailListReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen, then used as the template for builders, parsers and
    // cleared string fields.
    DEFAULT_INSTANCE = new GetVisitDetailListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetVisitDetailListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetVisitDetailListReq> PARSER;

  public static com.google.protobuf.Parser<GetVisitDetailListReq> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the same lazily built parser
    // that dynamicMethod caches.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
