/*
 * Holds one request with seven fields (a UserId message, a 64-bit team number, start and end date
 * strings, a keyword, a nextQuery string and a 32-bit page size) and converts it to and from the
 * protobuf binary wire format through the lite runtime. Message instances expose only getters;
 * their private setters are reached through the nested Builder, which works on its own instance
 * and hands it out from the inherited build method. writeTo and getSerializedSize walk the fields
 * in field-number order and skip any field still at its default. Parsing runs through
 * dynamicMethod, which the runtime calls with a MethodToInvoke code. One frozen DEFAULT_INSTANCE
 * serves the parse methods, newBuilder and the clear methods, and one lazily created PARSER is
 * shared across threads.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetTeamUnVisitSumListReq}
 */
public  final class GetTeamUnVisitSumListReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetTeamUnVisitSumListReq, GetTeamUnVisitSumListReq.Builder> implements
    GetTeamUnVisitSumListReqOrBuilder {
  /**
   * Strings start empty rather than null, so writeTo, getSerializedSize and the VISIT case can
   * call isEmpty on them without a null check; user_ stays null until set, which is how hasUser
   * tells an absent user apart, and the numeric fields start at zero.
   */
  private GetTeamUnVisitSumListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
    keyWord_ = "";
    nextQuery_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent; getUser then substitutes UserId's default instance, so
   * callers of the getter never receive null.
   */
  private UserId user_;
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // A null value throws here instead of being stored, so this setter never makes the field
    // absent; clearUser does that.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // The nested builder is built at this moment, so edits made to it afterwards do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When a non-default user is already present, value is merged over it through a UserId
    // builder, so fields set in value win and fields value leaves at default keep their old
    // contents. Otherwise value simply replaces the field, including when the current user is the
    // shared default instance.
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
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset: writeTo and getSerializedSize leave the field out when it is 0, so a
   * team of 0 and no team look the same on the wire.
   */
  private long team_;
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 team = 2;</code>
   */
  public long getTeam() {
    return team_;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 team = 2;</code>
   */
  private void setTeam(long value) {
    
    team_ = value;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 team = 2;</code>
   */
  private void clearTeam() {
    
    team_ = 0L;
  }

  public static final int FORMATSTARTDATE_FIELD_NUMBER = 3;
  /**
   * The constructor sets this to empty, the String setters reject null and the Bytes setters store
   * a decoded String, so it stays non-null.
   */
  private String formatStartDate_;
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  public com.google.protobuf.ByteString
      getFormatStartDateBytes() {
    // Encodes the current String to UTF-8 on every call; the resulting ByteString is not cached.
    return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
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
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  private void clearFormatStartDate() {
    
    // Restores whatever the shared default instance holds, so the field is again left out of
    // writeTo.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  private void setFormatStartDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws for bytes that are not valid UTF-8 before the field is touched, so a rejected call
  // leaves the old value in place.
  checkByteStringIsUtf8(value);
    
    formatStartDate_ = value.toStringUtf8();
  }

  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  private String formatEndDate_;
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  public com.google.protobuf.ByteString
      getFormatEndDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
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
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  private void clearFormatEndDate() {
    
    // Same reset as the other clear methods: the field takes the default instance's value and
    // drops out of the output.
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  private void setFormatEndDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    // toStringUtf8 runs only after the UTF-8 check has passed, so the stored String decodes the
    // given bytes exactly.
    formatEndDate_ = value.toStringUtf8();
  }

  public static final int KEYWORD_FIELD_NUMBER = 5;
  private String keyWord_;
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  public String getKeyWord() {
    return keyWord_;
  }
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  public com.google.protobuf.ByteString
      getKeyWordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
  }
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  private void setKeyWord(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    keyWord_ = value;
  }
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  private void clearKeyWord() {
    
    keyWord_ = getDefaultInstance().getKeyWord();
  }
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  private void setKeyWordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    keyWord_ = value.toStringUtf8();
  }

  public static final int NEXTQUERY_FIELD_NUMBER = 6;
  /**
   * Stored and sent as given; nothing in this class reads or builds its content.
   */
  private String nextQuery_;
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  public String getNextQuery() {
    return nextQuery_;
  }
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  public com.google.protobuf.ByteString
      getNextQueryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
  }
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  private void setNextQuery(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    nextQuery_ = value;
  }
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  private void clearNextQuery() {
    
    nextQuery_ = getDefaultInstance().getNextQuery();
  }
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  private void setNextQueryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    nextQuery_ = value.toStringUtf8();
  }

  public static final int PAGESIZE_FIELD_NUMBER = 7;
  /**
   * A page size of 0 is the default and is not written, so a parsed message sees 0 whether the
   * sender set 0 or nothing.
   */
  private int pageSize_;
  /**
   * <pre>
   *分页大小
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <pre>
   *分页大小
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  /**
   * <pre>
   *分页大小
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written only when it differs from its default, in ascending field number.
    // These conditions must match getSerializedSize exactly, or the length computed there would
    // disagree with the bytes written here.
    if (user_ != null) {
      // getUser returns user_ itself here because the null case was ruled out just above; the
      // nested message goes out as tag, length, then its bytes.
      output.writeMessage(1, getUser());
    }
    if (team_ != 0L) {
      output.writeInt64(2, team_);
    }
    // An empty string is skipped, so a cleared string and a never-set string produce identical
    // bytes.
    if (!formatStartDate_.isEmpty()) {
      output.writeString(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      output.writeString(4, getFormatEndDate());
    }
    if (!keyWord_.isEmpty()) {
      output.writeString(5, getKeyWord());
    }
    if (!nextQuery_.isEmpty()) {
      output.writeString(6, getNextQuery());
    }
    if (pageSize_ != 0) {
      output.writeInt32(7, pageSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; afterwards the cached sum is
    // returned directly, which relies on the message not changing after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      // For example team_ = 5 costs one tag byte plus one varint byte, 2 in all; a negative team
      // takes a full 10-byte varint plus the tag, 11 in all.
      size += CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      // computeStringSize counts the tag, a varint length and the UTF-8 byte count, so a
      // 10-character ASCII string costs 1 + 1 + 10 = 12 bytes.
      size += CodedOutputStream
        .computeStringSize(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getFormatEndDate());
    }
    if (!keyWord_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getKeyWord());
    }
    if (!nextQuery_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getNextQuery());
    }
    if (pageSize_ != 0) {
      // pageSize_ = 20 adds 2 bytes; a negative int32 is sign-extended to a 10-byte varint, adding
      // 11.
      size += CodedOutputStream
        .computeInt32Size(7, pageSize_);
    }
    // Caching happens only after all seven fields are summed, so a half-computed size is never
    // stored.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as a template; the runtime
   * fills a new instance through dynamicMethod's MERGE_FROM_STREAM case and reports malformed
   * input as InvalidProtocolBufferException.
   */
  public static GetTeamUnVisitSumListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamUnVisitSumListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamUnVisitSumListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamUnVisitSumListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamUnVisitSumListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamUnVisitSumListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can follow one
   * another in one stream; at end of stream the result is null.
   */
  public static GetTeamUnVisitSumListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamUnVisitSumListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamUnVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamUnVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance yields a builder whose working instance holds all
    // defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamUnVisitSumListReq prototype) {
    // Copies every non-default field of prototype into the new builder; prototype itself is not
    // changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamUnVisitSumListReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetTeamUnVisitSumListReq, Builder> implements
      GetTeamUnVisitSumListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamUnVisitSumListReq.newBuilder()
    private Builder() {
      // Hands the shared default instance to the runtime builder, which keeps it as the template
      // for the working instances it creates.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Reads straight from the working instance, so the result reflects every setter call made so
      // far on this builder.
      return instance.hasUser();
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite makes sure the working instance is not one already returned by build before
      // the private setter changes it, so built messages keep their values; the same pair of calls
      // guards every mutator below.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Follows the message's mergeUser rule: merged over an existing non-default user, otherwise
      // a plain replacement.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      // Afterwards hasUser reports false and getUser falls back to UserId's default instance.
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 team = 2;</code>
     */
    public long getTeam() {
      return instance.getTeam();
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 team = 2;</code>
     */
    public Builder setTeam(long value) {
      copyOnWrite();
      // Any long is accepted, including 0, which writeTo then treats as unset.
      instance.setTeam(value);
      return this;
      }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 team = 2;</code>
     */
    public Builder clearTeam() {  copyOnWrite();
      instance.clearTeam();
      return this;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>string formatStartDate = 3;</code>
     */
    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>string formatStartDate = 3;</code>
     */
    public com.google.protobuf.ByteString
        getFormatStartDateBytes() {
      return instance.getFormatStartDateBytes();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDate(
        String value) {
      copyOnWrite();
      // The null check runs inside the message setter after copyOnWrite, so a rejected null still
      // leaves the field unchanged.
      instance.setFormatStartDate(value);
      return this;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>string formatStartDate = 3;</code>
     */
    public Builder clearFormatStartDate() {
      copyOnWrite();
      instance.clearFormatStartDate();
      return this;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>string formatStartDate = 3;</code>
     */
    public Builder setFormatStartDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the message setter and leaves the stored string as it was.
      instance.setFormatStartDateBytes(value);
      return this;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string formatEndDate = 4;</code>
     */
    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string formatEndDate = 4;</code>
     */
    public com.google.protobuf.ByteString
        getFormatEndDateBytes() {
      return instance.getFormatEndDateBytes();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDate(
        String value) {
      copyOnWrite();
      instance.setFormatEndDate(value);
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string formatEndDate = 4;</code>
     */
    public Builder clearFormatEndDate() {
      copyOnWrite();
      instance.clearFormatEndDate();
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string formatEndDate = 4;</code>
     */
    public Builder setFormatEndDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFormatEndDateBytes(value);
      return this;
    }

    /**
     * <pre>
     *根据关键字搜索
     * </pre>
     *
     * <code>string keyWord = 5;</code>
     */
    public String getKeyWord() {
      return instance.getKeyWord();
    }
    /**
     * <pre>
     *根据关键字搜索
     * </pre>
     *
     * <code>string keyWord = 5;</code>
     */
    public com.google.protobuf.ByteString
        getKeyWordBytes() {
      return instance.getKeyWordBytes();
    }
    /**
     * <pre>
     *根据关键字搜索
     * </pre>
     *
     * <code>string keyWord = 5;</code>
     */
    public Builder setKeyWord(
        String value) {
      copyOnWrite();
      instance.setKeyWord(value);
      return this;
    }
    /**
     * <pre>
     *根据关键字搜索
     * </pre>
     *
     * <code>string keyWord = 5;</code>
     */
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    /**
     * <pre>
     *根据关键字搜索
     * </pre>
     *
     * <code>string keyWord = 5;</code>
     */
    public Builder setKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyWordBytes(value);
      return this;
    }

    /**
     * <pre>
     *分页
     * </pre>
     *
     * <code>string nextQuery = 6;</code>
     */
    public String getNextQuery() {
      return instance.getNextQuery();
    }
    /**
     * <pre>
     *分页
     * </pre>
     *
     * <code>string nextQuery = 6;</code>
     */
    public com.google.protobuf.ByteString
        getNextQueryBytes() {
      return instance.getNextQueryBytes();
    }
    /**
     * <pre>
     *分页
     * </pre>
     *
     * <code>string nextQuery = 6;</code>
     */
    public Builder setNextQuery(
        String value) {
      copyOnWrite();
      // The String is stored as given; when later written it is encoded as UTF-8.
      instance.setNextQuery(value);
      return this;
    }
    /**
     * <pre>
     *分页
     * </pre>
     *
     * <code>string nextQuery = 6;</code>
     */
    public Builder clearNextQuery() {
      copyOnWrite();
      instance.clearNextQuery();
      return this;
    }
    /**
     * <pre>
     *分页
     * </pre>
     *
     * <code>string nextQuery = 6;</code>
     */
    public Builder setNextQueryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextQueryBytes(value);
      return this;
    }

    /**
     * <pre>
     *分页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <pre>
     *分页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      // Negative values are stored too; see getSerializedSize for what they cost on the wire.
      instance.setPageSize(value);
      return this;
      }
    /**
     * <pre>
     *分页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public Builder clearPageSize() {  copyOnWrite();
      instance.clearPageSize();
      return this;
    }

  }
  /**
   * The runtime drives construction, merging, parsing and parser lookup through this single
   * switch; any code not handled below ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new instance with all defaults, used as the blank target for builders and parsing.
        return new GetTeamUnVisitSumListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // None of the fields here needs freezing, so this case returns without changes.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides what each call does, for instance merging or comparing. With the
        // merge visitor a field of other replaces the one here only when other's value is
        // non-default, so pageSize 10 merged with other's pageSize 0 stays 10.
        Visitor visitor = (Visitor) arg0;
        GetTeamUnVisitSumListReq other = (GetTeamUnVisitSumListReq) arg1;
        // The visitor receives both UserId references, so a merge can combine two present users
        // rather than just picking one.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_, other.team_ != 0L, other.team_);
        formatStartDate_ = visitor.visitString(
            !formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(
            !formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
        keyWord_ = visitor.visitString(
            !keyWord_.isEmpty(), keyWord_,
            !other.keyWord_.isEmpty(), other.keyWord_);
        nextQuery_ = visitor.visitString(
            !nextQuery_.isEmpty(), nextQuery_,
            !other.nextQuery_.isEmpty(), other.nextQuery_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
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
            // readTag returns 0 at end of input; any other tag packs field number and wire type as
            // number * 8 + type, giving the labels below: 10 is field 1 length-delimited, 16 is
            // field 2 varint, 26 to 50 are fields 3 to 6 length-delimited, and 56 is field 7
            // varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A second occurrence of field 1 in one input is merged into the user read earlier
                // instead of replacing it, as the wire format does for embedded messages.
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

                // A later occurrence of a scalar or string field overwrites the earlier one, so
                // the last value in the input wins.
                team_ = input.readInt64();
                break;
              }
              case 26: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8,
                // which the catch below wraps.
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

                keyWord_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                nextQuery_ = s;
                break;
              }
              case 56: {

                pageSize_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped unchecked,
          // carrying this partly filled message so callers can see what was read before the
          // failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException with the same
          // message text, so both kinds of failure leave in one shape.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object: the volatile field lets later calls skip the
        // lock, and the second null test stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (GetTeamUnVisitSumListReq.class) {
            if (PARSER == null) {
              // The parser keeps DEFAULT_INSTANCE as the template for each message it parses.
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetTeamUnVisitSumListReq DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and frozen right after, so getDefaultInstance callers,
    // builders and the parser can all share it.
    DEFAULT_INSTANCE = new GetTeamUnVisitSumListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamUnVisitSumListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTeamUnVisitSumListReq> PARSER;

  public static com.google.protobuf.Parser<GetTeamUnVisitSumListReq> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so the first call creates
    // PARSER and later calls reuse it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
