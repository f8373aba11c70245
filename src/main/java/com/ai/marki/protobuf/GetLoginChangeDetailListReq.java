/*
 * Holds an immutable protocol-buffer lite message with five fields: a nested UserId (field 1), two
 * int64 values teamId and queryType (fields 2 and 5), a UTF-8 string index (field 3) and an int32
 * pageSize (field 4). Callers change values only through the nested Builder, whose setters copy
 * the wrapped message and then call the private mutators here, so a message already handed out
 * stays unchanged. writeTo and getSerializedSize emit only fields that differ from their default,
 * in field-number order. dynamicMethod answers the runtime's requests for new instances, builders,
 * merging, stream parsing and the shared parser, while one immutable DEFAULT_INSTANCE backs
 * getDefaultInstance, parser() and every static parse method.
 */
package com.ai.marki.protobuf;

public final class GetLoginChangeDetailListReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetLoginChangeDetailListReq, GetLoginChangeDetailListReq.Builder> implements
    GetLoginChangeDetailListReqOrBuilder {

  private GetLoginChangeDetailListReq() {
    // index_ starts as an empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never see null; the numeric fields keep Java's zero defaults.
    index_ = "";
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Presence of field 1 is tracked by null: null means unset, and getUser then returns UserId's
   * default instance instead of null.
   */
  private UserId user_;

  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() is called only to throw NullPointerException on a null argument before anything
    // is stored; clearUser is the way to unset the field.
    value.getClass();
    user_ = value;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // A null builderForValue fails with NullPointerException at the build() call, leaving user_
    // unchanged.
    user_ = builderForValue.build();
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges only when a non-default user is already stored: if the stored user sets one field and
    // value sets another, both survive, and where both set the same scalar, value wins. Otherwise
    // value simply replaces the stored reference.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial returns the merged copy without an initialization check; the stored user_ is
      // replaced, never modified in place.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * A teamId of 0 is never written to the wire, so a receiver cannot tell 0 from unset.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 2;</code>
   * @return The teamId.
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 2;</code>
   * @param value The teamId to set.
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private String index_;
  /**
   * <code>string index = 3;</code>
   * @return The index.
   */
  @Override
  public String getIndex() {
    return index_;
  }
  /**
   * <code>string index = 3;</code>
   * @return The bytes for index.
   */
  @Override
  public com.google.protobuf.ByteString
      getIndexBytes() {
    // Encodes index_ into a new ByteString on each call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(index_);
  }
  /**
   * <code>string index = 3;</code>
   * @param value The index to set.
   */
  private void setIndex(
      String value) {
    // Throws NullPointerException on null before assignment, so index_ never becomes null.
    value.getClass();
  
    index_ = value;
  }
  /**
   * <code>string index = 3;</code>
   */
  private void clearIndex() {
    
    // Resets to the default instance's value, which the private constructor set to an empty
    // string.
    index_ = getDefaultInstance().getIndex();
  }
  /**
   * <code>string index = 3;</code>
   * @param value The bytes for index to set.
   */
  private void setIndexBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Validation runs before assignment, so bytes that are not valid UTF-8 cause a throw and leave
    // the previous index_ in place.
    checkByteStringIsUtf8(value);
    index_ = value.toStringUtf8();
    
  }

  public static final int PAGESIZE_FIELD_NUMBER = 4;
  /**
   * Signed int32 with no range check; a negative value is written sign-extended, taking ten varint
   * bytes plus the tag byte.
   */
  private int pageSize_;
  /**
   * <code>int32 pageSize = 4;</code>
   * @return The pageSize.
   */
  @Override
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <code>int32 pageSize = 4;</code>
   * @param value The pageSize to set.
   */
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  /**
   * <code>int32 pageSize = 4;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  public static final int QUERYTYPE_FIELD_NUMBER = 5;
  /**
   * Like teamId, a queryType of 0 is omitted on the wire.
   */
  private long queryType_;
  /**
   * <code>int64 queryType = 5;</code>
   * @return The queryType.
   */
  @Override
  public long getQueryType() {
    return queryType_;
  }
  /**
   * <code>int64 queryType = 5;</code>
   * @param value The queryType to set.
   */
  private void setQueryType(long value) {
    
    queryType_ = value;
  }
  /**
   * <code>int64 queryType = 5;</code>
   */
  private void clearQueryType() {
    
    queryType_ = 0L;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Each field is written only when it differs from its default: user when non-null, numbers
    // when non-zero, index when non-empty. For example, teamId 7 with everything else at default
    // yields just the two bytes 0x10 0x07.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    if (!index_.isEmpty()) {
      output.writeString(3, getIndex());
    }
    if (pageSize_ != 0) {
      output.writeInt32(4, pageSize_);
    }
    if (queryType_ != 0L) {
      output.writeInt64(5, queryType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; the cached value relies on the
    // message not changing after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the computed size and the bytes actually
    // written would disagree.
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamId_ != 0L) {
      // Each term counts the tag plus the payload: teamId 300 adds one tag byte and a two-byte
      // varint, 3 bytes in total.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    if (!index_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getIndex());
    }
    if (pageSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, pageSize_);
    }
    if (queryType_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, queryType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to the library, which uses it to create a mutable
   * instance and fill it through the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static GetLoginChangeDetailListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeDetailListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeDetailListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLoginChangeDetailListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLoginChangeDetailListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix, then exactly that many bytes of
   * message.
   */
  public static GetLoginChangeDetailListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLoginChangeDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLoginChangeDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default instance; that instance stays untouched because the builder
    // copies before its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLoginChangeDetailListReq prototype) {
    // mergeFrom copies prototype's non-default fields onto the fresh builder, so the builder
    // starts equal to prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLoginChangeDetailListReq, Builder> implements
      GetLoginChangeDetailListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetLoginChangeDetailListReq.newBuilder()
    private Builder() {
      // Wraps a mutable instance derived from DEFAULT_INSTANCE; the getters below read that
      // instance directly.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must precede each mutation: it clones the wrapped instance when it may be
      // shared, for example after build(), so messages built earlier keep their values.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      // Delegates to the message's mergeUser, so a builder already holding a non-default user
      // merges field by field instead of replacing it.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      // Afterwards hasUser returns false and getUser returns UserId's default instance.
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 2;</code>
     * @param value The teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>int64 teamId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>string index = 3;</code>
     * @return The index.
     */
    @Override
    public String getIndex() {
      return instance.getIndex();
    }
    /**
     * <code>string index = 3;</code>
     * @return The bytes for index.
     */
    @Override
    public com.google.protobuf.ByteString
        getIndexBytes() {
      return instance.getIndexBytes();
    }
    /**
     * <code>string index = 3;</code>
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public Builder setIndex(
        String value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }
    /**
     * <code>string index = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }
    /**
     * <code>string index = 3;</code>
     * @param value The bytes for index to set.
     * @return This builder for chaining.
     */
    public Builder setIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // If the UTF-8 check throws, copyOnWrite has already run, but index_ keeps its previous
      // value.
      instance.setIndexBytes(value);
      return this;
    }

    /**
     * <code>int32 pageSize = 4;</code>
     * @return The pageSize.
     */
    @Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <code>int32 pageSize = 4;</code>
     * @param value The pageSize to set.
     * @return This builder for chaining.
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      // Stored as given; zero or negative page sizes are not rejected here.
      instance.setPageSize(value);
      return this;
    }
    /**
     * <code>int32 pageSize = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <code>int64 queryType = 5;</code>
     * @return The queryType.
     */
    @Override
    public long getQueryType() {
      return instance.getQueryType();
    }
    /**
     * <code>int64 queryType = 5;</code>
     * @param value The queryType to set.
     * @return This builder for chaining.
     */
    public Builder setQueryType(long value) {
      copyOnWrite();
      instance.setQueryType(value);
      return this;
    }
    /**
     * <code>int64 queryType = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearQueryType() {
      copyOnWrite();
      instance.clearQueryType();
      return this;
    }
  }
  /**
   * Single dispatch point the lite runtime calls with a MethodToInvoke; each case returns the
   * object for that request, and any other request throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLoginChangeDetailListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here has to be checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: there are no list fields, only scalars, a string and a nested
        // message reference.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetLoginChangeDetailListReq other = (GetLoginChangeDetailListReq) arg1;
        // Combines this and other field by field through the visitor; each scalar call passes
        // whether each side differs from its default, so merging takes other's value only where
        // other is non-zero or non-empty. For example, merging pageSize 20 into 0 gives 20, while
        // merging other's 0 into 20 keeps 20.
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        index_ = visitor.visitString(!index_.isEmpty(), index_,
            !other.index_.isEmpty(), other.index_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        queryType_ = visitor.visitLong(queryType_ != 0L, queryType_,
            other.queryType_ != 0L, other.queryType_);
        if (visitor == MergeFromVisitor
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
          // Reads until tag 0, which means end of input. Each tag is the field number shifted left
          // three bits plus the wire type: 10 is field 1 length-delimited, 16 field 2 varint, 26
          // field 3 length-delimited, 32 field 4 and 40 field 5.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once in the stream, the newly read message is
                // merged into the earlier one rather than replacing it.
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

                teamId_ = input.readInt64();
                break;
              }
              case 26: {
                // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of storing
                // replacement characters.
                String s = input.readStringRequireUtf8();

                index_ = s;
                break;
              }
              case 32: {

                pageSize_ = input.readInt32();
                break;
              }
              case 40: {

                queryType_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and discarded, so they do not survive
                // re-serialization; skipField returns false on an end-group tag, which also ends
                // the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException with this partly filled message attached, so whatever was
          // read before the error travels with the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here once parsing ends;
      // the parsed values stay in this instance, while DEFAULT_INSTANCE is what is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the shared parser once, even when
        // the first calls arrive concurrently.
        if (PARSER == null) {    synchronized (GetLoginChangeDetailListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetLoginChangeDetailListReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }



  /**
   * Built once at class load and frozen with makeImmutable; builders, parsers and
   * getDefaultInstance all share it, so it must never be mutated.
   */
  private static final GetLoginChangeDetailListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetLoginChangeDetailListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLoginChangeDetailListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLoginChangeDetailListReq> PARSER;

  public static com.google.protobuf.Parser<GetLoginChangeDetailListReq> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the lazily
    // created shared PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
