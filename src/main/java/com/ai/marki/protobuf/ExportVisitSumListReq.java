/*
 * Holds a request for the protobuf lite runtime with four fields: a nested UserId, a 64-bit team
 * value, and two strings named as a start date and an end date. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to make a mutable instance and
 * fill it in the MERGE_FROM_STREAM case. writeTo and getSerializedSize emit only fields that
 * differ from their defaults: a null user, a zero team and empty strings are all left out. The
 * Builder calls copyOnWrite before each private setter, so an instance it has already handed out
 * is not changed by later builder calls.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code ExportVisitSumListReq}
 */
public  final class ExportVisitSumListReq extends
        com.google.protobuf.GeneratedMessageLite<
                ExportVisitSumListReq, ExportVisitSumListReq.Builder> implements
        ExportVisitSumListReqOrBuilder {
  /**
   * Strings start as empty, not null, because writeTo, getSerializedSize and the VISIT case call
   * isEmpty on them without a null check.
   */
  private ExportVisitSumListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser reports presence from this alone.
   */
  private UserId user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public UserId getUser() {
    // Callers never get null: an unset user reads as the shared UserId default instance.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds from the builder once, at this moment, so later changes to builderForValue do not
    // reach user_.
    user_ = builderForValue.build();
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // Merges only over a real value: if user_ is set and is not the shared default, the fields set
    // in value are merged over a copy of it; otherwise value replaces it outright. The check
    // compares references on purpose, hence the suppressed warning.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo and getSerializedSize leave it out, so a team of 0 cannot be
   * told apart from a missing one after a round trip.
   */
  private long team_;
  @java.lang.Override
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
  @java.lang.Override
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFormatStartDateBytes() {
    // Encodes to UTF-8 again on every call; no bytes are cached.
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
    
    // Resets to the default instance's value, which is the empty string set in the constructor.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  private void setFormatStartDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws rather than storing bytes that are not valid UTF-8.
    checkByteStringIsUtf8(value);
    
    formatStartDate_ = value.toStringUtf8();
  }

  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  private String formatEndDate_;
  @java.lang.Override
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  @java.lang.Override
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
    
    // Same reset as for the start date: back to the empty string.
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  private void setFormatEndDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as for the start date, before decoding.
    checkByteStringIsUtf8(value);
    
    formatEndDate_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Writes fields in number order, 1 to 4, and skips any at its default, so an all-default
    // message serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (team_ != 0L) {
      // Written as a varint with tag 16 (field 2, wire type 0); negative values take ten bytes.
      output.writeInt64(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      output.writeString(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      output.writeString(4, getFormatEndDate());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; after the first call the cached value is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // The sum uses the same presence tests as writeTo, so the size matches the bytes written.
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
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload delegates to the runtime with DEFAULT_INSTANCE as the template; any field
   * missing from the input keeps its default.
   */
  public static ExportVisitSumListReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportVisitSumListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportVisitSumListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportVisitSumListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportVisitSumListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportVisitSumListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static ExportVisitSumListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportVisitSumListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportVisitSumListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from a copy of the empty default, not from any existing message.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportVisitSumListReq prototype) {
    // Copies each set field of prototype into a fresh builder by way of mergeFrom.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ExportVisitSumListReq}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  ExportVisitSumListReq, Builder> implements
          ExportVisitSumListReqOrBuilder {
    // Construct using ExportVisitSumListReq.newBuilder()
    private Builder() {
      // instance begins as the shared DEFAULT_INSTANCE; copyOnWrite swaps in a private mutable
      // copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      // copyOnWrite must run before every mutation, or the change would land on a shared instance.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
                UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @java.lang.Override
    public long getTeam() {
      return instance.getTeam();
    }
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
      }
    public Builder clearTeam() {  copyOnWrite();
      instance.clearTeam();
      return this;
    }

    @java.lang.Override
    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    @java.lang.Override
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

    @java.lang.Override
    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    @java.lang.Override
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

  }
  @java.lang.Override
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    // Single entry point the lite runtime uses for creating, merging, parsing and getting the
    // parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExportVisitSumListReq();
      }
      case IS_INITIALIZED: {
        // The runtime treats any non-null result as initialized; no field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: there are no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new ExportVisitSumListReq.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ExportVisitSumListReq other = (ExportVisitSumListReq) arg1;
        // The visitor decides each field from two presence flags, nonzero or nonempty. When
        // merging, a set value in other wins; for example a team of 5 here and 0 in other stays 5.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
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
            // Each tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 16
            // is field 2 varint, 26 and 34 are fields 3 and 4 length-delimited, and 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // If field 1 appears more than once, the later message is merged over the earlier
                // one instead of replacing it.
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = (UserId) subBuilder.buildPartial();
                }
                
                break;
              }
              case 16: {
                
                // A repeated field 2 simply overwrites, so the last value read wins.
                team_ = input.readInt64();
                break;
              }
              case 26: {
                // Invalid UTF-8 raises InvalidProtocolBufferException, which is caught below.
                String s = input.readStringRequireUtf8();
                
                formatStartDate_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                
                formatEndDate_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException, with the partly filled message attached through
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are turned into InvalidProtocolBufferException first, so callers find
          // one cause type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates it at most once, lazily, even with
        // concurrent callers.
        if (PARSER == null) {
          synchronized (ExportVisitSumListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method value that no case handles.
    throw new UnsupportedOperationException();
  }


  private static final ExportVisitSumListReq DEFAULT_INSTANCE;
  static {
    // Built once in the static initializer and made immutable; the parse overloads, newBuilder and
    // the clear methods all read from it.
    DEFAULT_INSTANCE = new ExportVisitSumListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportVisitSumListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExportVisitSumListReq> PARSER;

  public static com.google.protobuf.Parser<ExportVisitSumListReq> parser() {
    // Goes through getParserForType, which the runtime answers through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
