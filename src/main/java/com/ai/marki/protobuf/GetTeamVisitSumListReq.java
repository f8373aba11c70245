/*
 * Holds a request with a user, a team number, start and end date strings, a next-query string, a
 * page size and a keyword, and encodes and decodes it in the protocol buffer wire format. Outside
 * code reads fields through public getters and changes them only through the nested Builder, whose
 * setters first copy the builder's instance and then call this class's private setters. Writing
 * and sizing emit only fields that differ from their defaults, and the library reaches parsing,
 * builders and the parser through dynamicMethod by operation code. One immutable default instance,
 * made in the static block, is the starting point for builders and the parser.
 */
package com.ai.marki.protobuf;

public final class GetTeamVisitSumListReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetTeamVisitSumListReq, GetTeamVisitSumListReq.Builder> implements
    GetTeamVisitSumListReqOrBuilder {
  /**
   * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * the VISIT case never meet null; numeric fields keep Java's zero and user_ stays null, meaning
   * unset.
   */
  private GetTeamVisitSumListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
    nextQuery_ = "";
    keyWord_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; hasUser tests exactly this, while getUser substitutes the
   * default UserId so callers never receive null.
   */
  private com.ai.marki.protobuf.UserId user_;
  public boolean hasUser() {
    return user_ != null;
  }
  public com.ai.marki.protobuf.UserId getUser() {
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * Rejects null with NullPointerException; removing the user goes through clearUser instead.
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  /**
   * Stores the result of build on the passed builder, so later changes to that builder do not
   * reach this message.
   */
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // Merges field by field only when a real value is already held: if user_ sets some fields and
    // value sets others, the result keeps both, with value's set fields winning; if user_ is null
    // or the default instance, value simply replaces it.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * Null makes hasUser false again and drops field 1 from the encoding.
   */
  private void clearUser() {  user_ = null;

  }

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo and getSerializedSize skip it, so a team of 0 and no team look
   * the same on the wire.
   */
  private long team_;
  public long getTeam() {
    return team_;
  }
  private void setTeam(long value) {
    
    team_ = value;
  }
  private void clearTeam() {
    
    team_ = 0L;
  }

  public static final int FORMATSTARTDATE_FIELD_NUMBER = 3;
  private String formatStartDate_;
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  public com.google.protobuf.ByteString
      getFormatStartDateBytes() {
    // Encodes the string afresh on each call, so every call creates a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
  }
  private void setFormatStartDate(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    formatStartDate_ = value;
  }
  private void clearFormatStartDate() {
    
    // Resets to the default instance's value, which the constructor set to the empty string, so
    // the field is again skipped when writing.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  private void setFormatStartDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws if the bytes are not valid UTF-8, so invalid bytes never reach the field through this
    // setter.
    checkByteStringIsUtf8(value);
    formatStartDate_ = value.toStringUtf8();
    
  }

  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  private String formatEndDate_;
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  public com.google.protobuf.ByteString
      getFormatEndDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
  }
  private void setFormatEndDate(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    formatEndDate_ = value;
  }
  private void clearFormatEndDate() {
    
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  private void setFormatEndDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    formatEndDate_ = value.toStringUtf8();
    
  }

  public static final int NEXTQUERY_FIELD_NUMBER = 5;
  private String nextQuery_;
  public String getNextQuery() {
    return nextQuery_;
  }
  public com.google.protobuf.ByteString
      getNextQueryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
  }
  private void setNextQuery(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    nextQuery_ = value;
  }
  private void clearNextQuery() {
    
    nextQuery_ = getDefaultInstance().getNextQuery();
  }
  private void setNextQueryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    nextQuery_ = value.toStringUtf8();
    
  }

  public static final int PAGESIZE_FIELD_NUMBER = 6;
  /**
   * Like team_, zero is unset and not written; a negative value is written as int32, which the
   * wire format encodes as a ten-byte varint.
   */
  private int pageSize_;
  public int getPageSize() {
    return pageSize_;
  }
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  public static final int KEYWORD_FIELD_NUMBER = 7;
  private String keyWord_;
  public String getKeyWord() {
    return keyWord_;
  }
  public com.google.protobuf.ByteString
      getKeyWordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
  }
  private void setKeyWord(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    keyWord_ = value;
  }
  private void clearKeyWord() {
    
    keyWord_ = getDefaultInstance().getKeyWord();
  }
  private void setKeyWordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    keyWord_ = value.toStringUtf8();
    
  }

  /**
   * Writes fields in ascending field number, skipping each one at its default; for example a
   * message with only team_ = 5 and pageSize_ = 20 produces tag 16, value 5, then tag 48, value
   * 20, four bytes in all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Presence, not content, decides here: a user set to an empty UserId is still written, as a
    // tag byte and a zero length byte.
    if (user_ != null) {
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
    if (!nextQuery_.isEmpty()) {
      output.writeString(5, getNextQuery());
    }
    if (pageSize_ != 0) {
      output.writeInt32(6, pageSize_);
    }
    if (!keyWord_.isEmpty()) {
      output.writeString(7, getKeyWord());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value other than -1 is reused; the conditions below must match writeTo exactly, or
    // a length prefix computed from this size would disagree with the bytes actually written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getFormatEndDate());
    }
    if (!nextQuery_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getNextQuery());
    }
    if (pageSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, pageSize_);
    }
    if (!keyWord_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getKeyWord());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands the input and the default instance to the library, which fills a
   * new message through the MERGE_FROM_STREAM case of dynamicMethod; malformed input raises
   * InvalidProtocolBufferException.
   */
  public static GetTeamVisitSumListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVisitSumListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVisitSumListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVisitSumListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVisitSumListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVisitSumListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then only that many bytes, so several messages can be read one
   * after another from one stream.
   */
  public static GetTeamVisitSumListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVisitSumListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance; the builder copies it before its first change, so the
   * shared default stays untouched.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into an empty builder, giving a builder that holds the same field values.
   */
  public static Builder newBuilder(GetTeamVisitSumListReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a message in instance; getters read straight from it, and each setter calls copyOnWrite
   * before changing it so messages already returned by build keep their values.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetTeamVisitSumListReq, Builder> implements
      GetTeamVisitSumListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamVisitSumListReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasUser() {
      return instance.hasUser();
    }
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // Must come before the change: without it the setter would alter a message that may already
      // have been returned by build, or the shared default.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    public long getTeam() {
      return instance.getTeam();
    }
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
    }
    public Builder clearTeam() {
      copyOnWrite();
      instance.clearTeam();
      return this;
    }

    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    public com.google.protobuf.ByteString
        getFormatStartDateBytes() {
      return instance.getFormatStartDateBytes();
    }
    public Builder setFormatStartDate(
        String value) {
      copyOnWrite();
      instance.setFormatStartDate(value);
      return this;
    }
    public Builder clearFormatStartDate() {
      copyOnWrite();
      instance.clearFormatStartDate();
      return this;
    }
    public Builder setFormatStartDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFormatStartDateBytes(value);
      return this;
    }

    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    public com.google.protobuf.ByteString
        getFormatEndDateBytes() {
      return instance.getFormatEndDateBytes();
    }
    public Builder setFormatEndDate(
        String value) {
      copyOnWrite();
      instance.setFormatEndDate(value);
      return this;
    }
    public Builder clearFormatEndDate() {
      copyOnWrite();
      instance.clearFormatEndDate();
      return this;
    }
    public Builder setFormatEndDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFormatEndDateBytes(value);
      return this;
    }

    public String getNextQuery() {
      return instance.getNextQuery();
    }
    public com.google.protobuf.ByteString
        getNextQueryBytes() {
      return instance.getNextQueryBytes();
    }
    public Builder setNextQuery(
        String value) {
      copyOnWrite();
      instance.setNextQuery(value);
      return this;
    }
    public Builder clearNextQuery() {
      copyOnWrite();
      instance.clearNextQuery();
      return this;
    }
    public Builder setNextQueryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextQueryBytes(value);
      return this;
    }

    public int getPageSize() {
      return instance.getPageSize();
    }
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    public String getKeyWord() {
      return instance.getKeyWord();
    }
    public com.google.protobuf.ByteString
        getKeyWordBytes() {
      return instance.getKeyWordBytes();
    }
    public Builder setKeyWord(
        String value) {
      copyOnWrite();
      instance.setKeyWord(value);
      return this;
    }
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    public Builder setKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyWordBytes(value);
      return this;
    }
  }
  /**
   * The library drives this message through this one entry point: method picks the operation, and
   * arg0 and arg1 carry its inputs, whose types depend on the case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Supplies a fresh, empty message for the library to fill, as when a builder copies its
        // instance or a parse begins.
        return new GetTeamVisitSumListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // All fields are scalars, strings or a single message, so there is no repeated or map field
      // to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with other field by field; the visitor gets, for each side, whether
      // it differs from its default plus its value, so with the merge visitor a non-default value
      // in other replaces this one and a default in other leaves this one alone.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamVisitSumListReq other = (GetTeamVisitSumListReq) arg1;
        // When both sides hold a UserId, the merge visitor merges them rather than picking one.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
        nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
            !other.nextQuery_.isEmpty(), other.nextQuery_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
            !other.keyWord_.isEmpty(), other.keyWord_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      // Reads tags until input ends, assigning each known field as it arrives; a field seen twice
      // keeps its last value, except user_, whose occurrences are merged.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type: field 3 as a
            // length-delimited string gives 3*8+2 = 26, and field 6 as a varint gives 6*8+0 = 48.
            int tag = input.readTag();
            switch (tag) {
              // Zero marks the end of input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than kept; skipField returns false on an
                // end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                // If user_ already holds a value, the newly read UserId is merged into a copy of
                // it instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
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
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8, which the catch below wraps in a RuntimeException.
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
              case 48: {

                // readInt32 keeps the low 32 bits of the varint, so a negative value written as
                // ten bytes reads back unchanged.
                pageSize_ = input.readInt32();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                keyWord_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Failures leave as a RuntimeException wrapping an InvalidProtocolBufferException that
          // carries this partly filled message; other I/O errors are first converted to that type
          // so callers see one kind.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after a clean end of input control falls
      // into this case, which is the fallthrough the suppressed warning covers.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER field makes a set parser visible to other
        // threads, and the second null check under the lock stops two threads from each creating
        // one.
        if (PARSER == null) {    synchronized (GetTeamVisitSumListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamVisitSumListReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation code not handled above.
    throw new UnsupportedOperationException();
  }


  private static final GetTeamVisitSumListReq DEFAULT_INSTANCE;
  static {
    // makeImmutable freezes the shared default, since newBuilder, the parser and each clear method
    // read from it.
    DEFAULT_INSTANCE = new GetTeamVisitSumListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamVisitSumListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTeamVisitSumListReq> PARSER;

  /**
   * Returns the same parser as the GET_PARSER case, reached through the library's
   * getParserForType.
   */
  public static com.google.protobuf.Parser<GetTeamVisitSumListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
