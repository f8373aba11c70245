/*
 * Holds one request to change a visitor record: the requesting user, the operation, and the visit,
 * customer, remark, team, location and record values. Outside code cannot change a message,
 * because every setter is private; only Builder reaches them, and it calls copyOnWrite before each
 * change. writeTo and getSerializedSize encode only fields that differ from their defaults.
 * dynamicMethod is the single entry the protobuf lite runtime calls to create instances, builders
 * and parsers, merge two messages and read fields from a stream. DEFAULT_INSTANCE is the starting
 * point for every parse and every new builder.
 */
package com.ai.marki.protobuf;

public  final class ModVisitorRecordReq extends
    com.google.protobuf.GeneratedMessageLite<
        ModVisitorRecordReq, ModVisitorRecordReq.Builder> implements
    ModVisitorRecordReqOrBuilder {
  /**
   * String fields start as empty strings rather than null, so writeTo, getSerializedSize and the
   * VISIT step can call isEmpty on them without null checks.
   */
  private ModVisitorRecordReq() {
    visitId_ = "";
    remark_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; hasUser reports that, and getUser then returns the shared
   * default UserId instead of null.
   */
  private UserId user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.UserId getUser() {
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  private void setUser(com.ai.marki.protobuf.UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The builder is built at this point, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();

  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ = com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * Back to null, so hasUser turns false and writeTo leaves field 1 out.
   */
  private void clearUser() {  user_ = null;

  }

  public static final int OPTYPE_FIELD_NUMBER = 2;
  /**
   * Keeps the raw enum number, which may be one ModVisitorRecordOp does not list, so such a number
   * survives a parse and a re-encode.
   */
  private int opType_;
  @java.lang.Override
  public int getOpTypeValue() {
    return opType_;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.ModVisitorRecordOp getOpType() {
    @SuppressWarnings("deprecation")
    com.ai.marki.protobuf.ModVisitorRecordOp result = com.ai.marki.protobuf.ModVisitorRecordOp.forNumber(opType_);
    return result == null ? com.ai.marki.protobuf.ModVisitorRecordOp.UNRECOGNIZED : result;
  }
  /**
   * Stores any int without checking it against ModVisitorRecordOp.
   */
  private void setOpTypeValue(int value) {
      opType_ = value;
  }
  /**
   * Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, and null throws
   * NullPointerException, so only listed operations can be set this way.
   */
  private void setOpType(com.ai.marki.protobuf.ModVisitorRecordOp value) {
    opType_ = value.getNumber();

  }
  private void clearOpType() {

    // 0 is MVROpDefault, the value writeTo leaves out.
    opType_ = 0;
  }

  public static final int VISITID_FIELD_NUMBER = 3;
  private java.lang.String visitId_;
  @java.lang.Override
  public java.lang.String getVisitId() {
    return visitId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisitIdBytes() {
    // Encodes the string again on each call, so every call returns a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(visitId_);
  }
  private void setVisitId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    visitId_ = value;
  }
  private void clearVisitId() {

    // The default instance's visitId is the empty string set in the constructor.
    visitId_ = getDefaultInstance().getVisitId();
  }
  private void setVisitIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before they are decoded into the stored String.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    visitId_ = value.toStringUtf8();

  }

  public static final int CUSTOMERID_FIELD_NUMBER = 4;
  private long customerId_;
  @java.lang.Override
  public long getCustomerId() {
    return customerId_;
  }
  private void setCustomerId(long value) {

    customerId_ = value;
  }
  private void clearCustomerId() {

    customerId_ = 0L;
  }

  public static final int REMARK_FIELD_NUMBER = 5;
  private java.lang.String remark_;
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  private void setRemark(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    remark_ = value;
  }
  private void clearRemark() {

    // Resets to the empty string from the default instance, which writeTo then skips.
    remark_ = getDefaultInstance().getRemark();
  }
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();

  }

  public static final int TEAMID_FIELD_NUMBER = 6;
  private long teamId_;
  @java.lang.Override
  public long getTeamId() {
    return teamId_;
  }
  private void setTeamId(long value) {

    teamId_ = value;
  }
  private void clearTeamId() {

    teamId_ = 0L;
  }

  public static final int LOCATION_FIELD_NUMBER = 7;
  private com.ai.marki.protobuf.LocationInf location_;
  @java.lang.Override
  public boolean hasLocation() {
    return location_ != null;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.LocationInf getLocation() {
    // Never returns null; an unset location reads as the shared default LocationInf.
    return location_ == null ? com.ai.marki.protobuf.LocationInf.getDefaultInstance() : location_;
  }
  private void setLocation(com.ai.marki.protobuf.LocationInf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;

  }
  private void setLocation(
      com.ai.marki.protobuf.LocationInf.Builder builderForValue) {
    location_ = builderForValue.build();

  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLocation(com.ai.marki.protobuf.LocationInf value) {
    if (location_ != null &&
        location_ != com.ai.marki.protobuf.LocationInf.getDefaultInstance()) {
      // Same merge rule as mergeUser: merge into a real location, otherwise replace it.
      location_ = com.ai.marki.protobuf.LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }

  }
  private void clearLocation() {  location_ = null;

  }

  public static final int VISITRECORDID_FIELD_NUMBER = 8;
  private long visitRecordId_;
  @java.lang.Override
  public long getVisitRecordId() {
    return visitRecordId_;
  }
  private void setVisitRecordId(long value) {

    visitRecordId_ = value;
  }
  private void clearVisitRecordId() {

    visitRecordId_ = 0L;
  }

  /**
   * Writes fields in ascending field-number order and skips each one still at its default (null
   * message, opType 0, empty string, zero long), so a fresh message encodes to zero bytes. The
   * conditions must match getSerializedSize exactly, or the cached size will disagree with the
   * bytes written.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Compares against MVROpDefault's number, 0; an unlisted raw number such as 9 is non-zero and
    // is written out unchanged.
    if (opType_ != com.ai.marki.protobuf.ModVisitorRecordOp.MVROpDefault.getNumber()) {
      output.writeEnum(2, opType_);
    }
    if (!visitId_.isEmpty()) {
      output.writeString(3, getVisitId());
    }
    if (customerId_ != 0L) {
      output.writeInt64(4, customerId_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
    if (teamId_ != 0L) {
      output.writeInt64(6, teamId_);
    }
    if (location_ != null) {
      // The null check above means getLocation returns location_ itself here, never the default
      // instance.
      output.writeMessage(7, getLocation());
    }
    if (visitRecordId_ != 0L) {
      output.writeInt64(8, visitRecordId_);
    }
  }

  /**
   * Caches the result in memoizedSerializedSize, where -1 means not yet computed; this depends on
   * a built message never changing afterwards, which Builder's copyOnWrite provides.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (opType_ != com.ai.marki.protobuf.ModVisitorRecordOp.MVROpDefault.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, opType_);
    }
    if (!visitId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getVisitId());
    }
    // Example: customerId_ 300 costs one tag byte (field 4 as a varint, tag 32) plus two varint
    // bytes, 3 in all; any negative long takes ten varint bytes.
    if (customerId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, customerId_);
    }
    if (!remark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getRemark());
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, teamId_);
    }
    if (location_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getLocation());
    }
    if (visitRecordId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, visitRecordId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which makes a new instance and
   * fills it through dynamicMethod.
   */
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can follow each other in one stream.
   */
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModVisitorRecordReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from DEFAULT_INSTANCE; the first setter's copyOnWrite gives the builder its own mutable
   * copy.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-default fields into a fresh builder and leaves the prototype
   * unchanged.
   */
  public static Builder newBuilder(com.ai.marki.protobuf.ModVisitorRecordReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each getter reads the builder's current instance. Each setter first calls copyOnWrite, so a
   * message already returned by build() is not changed by later edits, then delegates to the
   * matching private setter and returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.ModVisitorRecordReq, Builder> implements
      com.ai.marki.protobuf.ModVisitorRecordReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ModVisitorRecordReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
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

    @java.lang.Override
    public int getOpTypeValue() {
      return instance.getOpTypeValue();
    }
    /**
     * Accepts any number, unlike setOpType, which refuses UNRECOGNIZED.
     */
    public Builder setOpTypeValue(int value) {
      copyOnWrite();
      instance.setOpTypeValue(value);
      return this;
    }
    @java.lang.Override
    public com.ai.marki.protobuf.ModVisitorRecordOp getOpType() {
      return instance.getOpType();
    }
    public Builder setOpType(com.ai.marki.protobuf.ModVisitorRecordOp value) {
      copyOnWrite();
      instance.setOpType(value);
      return this;
    }
    public Builder clearOpType() {  copyOnWrite();
      instance.clearOpType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getVisitId() {
      return instance.getVisitId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisitIdBytes() {
      return instance.getVisitIdBytes();
    }
    public Builder setVisitId(
        java.lang.String value) {
      copyOnWrite();
      instance.setVisitId(value);
      return this;
    }
    public Builder clearVisitId() {  copyOnWrite();
      instance.clearVisitId();
      return this;
    }
    public Builder setVisitIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVisitIdBytes(value);
      return this;
    }

    @java.lang.Override
    public long getCustomerId() {
      return instance.getCustomerId();
    }
    public Builder setCustomerId(long value) {
      copyOnWrite();
      instance.setCustomerId(value);
      return this;
    }
    public Builder clearCustomerId() {  copyOnWrite();
      instance.clearCustomerId();
      return this;
    }

    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    public Builder clearRemark() {  copyOnWrite();
      instance.clearRemark();
      return this;
    }
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    @java.lang.Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {  copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    @java.lang.Override
    public com.ai.marki.protobuf.LocationInf getLocation() {
      return instance.getLocation();
    }
    public Builder setLocation(com.ai.marki.protobuf.LocationInf value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    public Builder setLocation(
        com.ai.marki.protobuf.LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    public Builder mergeLocation(com.ai.marki.protobuf.LocationInf value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    @java.lang.Override
    public long getVisitRecordId() {
      return instance.getVisitRecordId();
    }
    public Builder setVisitRecordId(long value) {
      copyOnWrite();
      instance.setVisitRecordId(value);
      return this;
    }
    public Builder clearVisitRecordId() {  copyOnWrite();
      instance.clearVisitRecordId();
      return this;
    }

  }
  /**
   * The runtime calls this one switch for each lifecycle step. For VISIT, arg0 and arg1 carry the
   * visitor and the other message; for MERGE_FROM_STREAM, they carry the input stream and the
   * extension registry.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.ModVisitorRecordReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // The message has no repeated or map fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with other field by field. The boolean before each value tells the
      // visitor whether that side is set: non-null for messages, non-default for scalars and
      // strings.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.ModVisitorRecordReq other = (com.ai.marki.protobuf.ModVisitorRecordReq) arg1;
        // For message fields the visitor gets both references and decides how to combine them.
        user_ = visitor.visitMessage(user_, other.user_);
        opType_ = visitor.visitInt(opType_ != 0, opType_,
            other.opType_ != 0, other.opType_);
        visitId_ = visitor.visitString(!visitId_.isEmpty(), visitId_,
            !other.visitId_.isEmpty(), other.visitId_);
        customerId_ = visitor.visitLong(customerId_ != 0L, customerId_,
            other.customerId_ != 0L, other.customerId_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        location_ = visitor.visitMessage(location_, other.location_);
        visitRecordId_ = visitor.visitLong(visitRecordId_ != 0L, visitRecordId_,
            other.visitRecordId_ != 0L, other.visitRecordId_);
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
            // A tag packs field number and wire type as number*8 + type, so 10 is field 1
            // length-delimited, 16 is field 2 varint, and 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // If field 1 appears twice in the stream, the second occurrence is merged into the
                // one read earlier instead of replacing it, as protobuf requires for embedded
                // messages.
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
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
                // Stored without a range check, so an unlisted number stays visible through
                // getOpTypeValue.
                int rawValue = input.readEnum();

                opType_ = rawValue;
                break;
              }
              case 26: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                java.lang.String s = input.readStringRequireUtf8();

                visitId_ = s;
                break;
              }
              // Tag 32 is field 4 as a varint; a later occurrence of a scalar field overwrites the
              // earlier one.
              case 32: {

                customerId_ = input.readInt64();
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
              case 48: {

                teamId_ = input.readInt64();
                break;
              }
              case 58: {
                // Same merge-on-repeat handling as field 1, for tag 58 (field 7,
                // length-delimited).
                com.ai.marki.protobuf.LocationInf.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(com.ai.marki.protobuf.LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              case 64: {

                visitRecordId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and wraps it unchecked, since
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors become an InvalidProtocolBufferException with the same text, so
          // callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return statement; once its loop ends, control falls through to
      // this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, and the second null check inside the lock
        // means only one parser is created.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.ModVisitorRecordReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any other MethodToInvoke value is not supported by this message.
        throw new UnsupportedOperationException();
    }
  }



  private static final com.ai.marki.protobuf.ModVisitorRecordReq DEFAULT_INSTANCE;
  static {
    // Frozen once at class load; it serves getDefaultInstance, the clear methods, the parse
    // methods and every new builder.
    DEFAULT_INSTANCE = new ModVisitorRecordReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.ModVisitorRecordReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER case, not at class load.
   */
  private static volatile com.google.protobuf.Parser<ModVisitorRecordReq> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
   */
  public static com.google.protobuf.Parser<ModVisitorRecordReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
