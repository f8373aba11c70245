/*
 * Holds a request message with a user sub-message, a team number, start and end date strings, a
 * store id and name, and a visitor id and name, and converts it to and from the protobuf wire
 * format with the lite runtime. Callers fill it through the nested Builder, whose public setters
 * copy the instance on write and then call the message's private setters. writeTo and
 * getSerializedSize emit only fields that differ from their defaults, in field-number order.
 * Parsing enters dynamicMethod's MERGE_FROM_STREAM branch, which fills a fresh instance tag by
 * tag. A single frozen DEFAULT_INSTANCE serves as the template for builders, parsers and cleared
 * strings.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

/**
 * Every mutator is private and is reached from the nested Builder or from dynamicMethod, so
 * outside code changes values only through a Builder.
 */
public  final class ExportVisitDetailListReq extends
    GeneratedMessageLite<
        ExportVisitDetailListReq, ExportVisitDetailListReq.Builder> implements
    ExportVisitDetailListReqOrBuilder {
  /**
   * Strings start as "" and not null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT can call methods on them directly. Longs start at 0 and user_ starts as null, which
   * means absent.
   */
  private ExportVisitDetailListReq() {
    formatStartDate_ = "";
    formatEndDate_ = "";
    storeName_ = "";
    visitorName_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent. This is the only field with presence tracking; every other
   * field treats its default as unset.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Tells an unset user apart from one set to an empty message. The long and string fields have
    // no such check, so 0 or "" is the same as never set.
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public com.ai.marki.protobuf.UserId getUser() {
    // Never returns null. When the field is absent it returns the empty default, so chained
    // getters do not fail, and callers need hasUser to see whether a value was really set.
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    // Null is rejected with a NullPointerException, so clearUser is the only way to make the field
    // absent.
    Objects.requireNonNull(value);
    user_ = value;

  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The builder is built once, at call time, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();

  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
  // A real existing value is merged field by field, with the set fields of value laid over those
  // of user_. If user_ is absent or is the shared default (a reference check), value is stored
  // directly and no copy is made.
  if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int TEAM_FIELD_NUMBER = 2;
  private long team_;
  /**
   * <code>int64 team = 2;</code>
   */
  @Override
  public long getTeam() {
    return team_;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void setTeam(long value) {
    
    // Any long is accepted, negatives included. Setting 0 has the same effect as clearTeam,
    // because writeTo skips zero.
    team_ = value;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void clearTeam() {

    team_ = 0L;
  }

  public static final int FORMATSTARTDATE_FIELD_NUMBER = 3;
  private String formatStartDate_;
  /**
   * <code>string formatStartDate = 3;</code>
   */
  @Override
  public String getFormatStartDate() {
    return formatStartDate_;
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getFormatStartDateBytes() {
    // Encodes the string to UTF-8 again on every call and returns a new ByteString each time.
    // Nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void setFormatStartDate(
      String value) {
    // Null is rejected here, which keeps the rule that string fields are never null.
    Objects.requireNonNull(value);
  
    formatStartDate_ = value;
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void clearFormatStartDate() {

    // The default instance holds "" from the constructor, so clearing is the same as setting an
    // empty string. The field is then left out of the output.
    formatStartDate_ = getDefaultInstance().getFormatStartDate();
  }
  /**
   * <code>string formatStartDate = 3;</code>
   */
  private void setFormatStartDateBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string decodes
    // exactly the bytes given.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    formatStartDate_ = value.toStringUtf8();

  }

  public static final int FORMATENDDATE_FIELD_NUMBER = 4;
  /**
   * Never null. It starts as "" and every setter rejects null.
   */
  private String formatEndDate_;
  /**
   * <code>string formatEndDate = 4;</code>
   */
  @Override
  public String getFormatEndDate() {
    return formatEndDate_;
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getFormatEndDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void setFormatEndDate(
      String value) {
    Objects.requireNonNull(value);
  
    formatEndDate_ = value;
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void clearFormatEndDate() {

    // Resets to "", which writeTo then leaves out.
    formatEndDate_ = getDefaultInstance().getFormatEndDate();
  }
  /**
   * <code>string formatEndDate = 4;</code>
   */
  private void setFormatEndDateBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // The same UTF-8 check as the start date, so a bad byte sequence leaves the old value in
    // place.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    formatEndDate_ = value.toStringUtf8();

  }

  public static final int STOREID_FIELD_NUMBER = 5;
  private long storeID_;
  /**
   * <code>int64 storeID = 5;</code>
   */
  @Override
  public long getStoreID() {
    return storeID_;
  }
  /**
   * <code>int64 storeID = 5;</code>
   */
  private void setStoreID(long value) {
    
    // Zero counts as unset on the wire, the same as for team.
    storeID_ = value;
  }
  /**
   * <code>int64 storeID = 5;</code>
   */
  private void clearStoreID() {

    storeID_ = 0L;
  }

  public static final int STORENAME_FIELD_NUMBER = 6;
  private String storeName_;
  /**
   * <code>string storeName = 6;</code>
   */
  @Override
  public String getStoreName() {
    return storeName_;
  }
  /**
   * <code>string storeName = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getStoreNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(storeName_);
  }
  /**
   * <code>string storeName = 6;</code>
   */
  private void setStoreName(
      String value) {
    // Rejects null, like the other string setters.
    Objects.requireNonNull(value);
  
    storeName_ = value;
  }
  /**
   * <code>string storeName = 6;</code>
   */
  private void clearStoreName() {

    storeName_ = getDefaultInstance().getStoreName();
  }
  /**
   * <code>string storeName = 6;</code>
   */
  private void setStoreNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes must be valid UTF-8 or the call throws and the field is left unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    storeName_ = value.toStringUtf8();

  }

  public static final int VISITORUID_FIELD_NUMBER = 7;
  private long visitorUID_;
  /**
   * <code>int64 visitorUID = 7;</code>
   */
  @Override
  public long getVisitorUID() {
    return visitorUID_;
  }
  /**
   * <code>int64 visitorUID = 7;</code>
   */
  private void setVisitorUID(long value) {
    
    // Stored as given. A value of 0 is never written out.
    visitorUID_ = value;
  }
  /**
   * <code>int64 visitorUID = 7;</code>
   */
  private void clearVisitorUID() {

    visitorUID_ = 0L;
  }

  public static final int VISITORNAME_FIELD_NUMBER = 8;
  private String visitorName_;
  /**
   * <code>string visitorName = 8;</code>
   */
  @Override
  public String getVisitorName() {
    return visitorName_;
  }
  /**
   * <code>string visitorName = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getVisitorNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visitorName_);
  }
  /**
   * <code>string visitorName = 8;</code>
   */
  private void setVisitorName(
      String value) {
    Objects.requireNonNull(value);
  
    visitorName_ = value;
  }
  /**
   * <code>string visitorName = 8;</code>
   */
  private void clearVisitorName() {

    visitorName_ = getDefaultInstance().getVisitorName();
  }
  /**
   * <code>string visitorName = 8;</code>
   */
  private void setVisitorNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // The same UTF-8 validation as the other bytes setters.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    visitorName_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // The fields are written in ascending field-number order, under the same conditions that
    // getSerializedSize uses. If the two disagree, a length prefix worked out from the size would
    // not match the bytes actually written.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Zero is skipped. For example, team = 0 writes nothing, and parsing the result gives 0 again.
    if (team_ != 0L) {
      output.writeInt64(2, team_);
    }
    // Empty strings are skipped, so clearing a string field and leaving it unset produce the same
    // bytes.
    if (!formatStartDate_.isEmpty()) {
      output.writeString(3, getFormatStartDate());
    }
    if (!formatEndDate_.isEmpty()) {
      output.writeString(4, getFormatEndDate());
    }
    if (storeID_ != 0L) {
      output.writeInt64(5, storeID_);
    }
    if (!storeName_.isEmpty()) {
      output.writeString(6, getStoreName());
    }
    if (visitorUID_ != 0L) {
      output.writeInt64(7, visitorUID_);
    }
    if (!visitorName_.isEmpty()) {
      output.writeString(8, getVisitorName());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation. The cached value stays right only
    // because a built message is never changed: Builder setters copy the instance before they
    // write.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // The total counts the tag, the length prefix and the nested message's own serialized size.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      // A one-byte tag plus a varint. For example, team = 5 gives 1 + 1 = 2 bytes, while team = -1
      // gives 1 + 10 = 11 bytes, because a negative int64 always takes ten varint bytes.
      size += CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (!formatStartDate_.isEmpty()) {
      // The tag, the length varint and the UTF-8 bytes. For example, "abc" gives 1 + 1 + 3 = 5
      // bytes.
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
    if (!storeName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getStoreName());
    }
    if (visitorUID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, visitorUID_);
    }
    if (!visitorName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getVisitorName());
    }
    // Stored so that later calls, such as the one writeTo's callers make for length prefixes,
    // return right away.
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportVisitDetailListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
    // makes a new instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
    // Malformed input ends in InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportVisitDetailListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry goes on to readMessage when the user field is parsed. This message declares no
    // extensions of its own.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportVisitDetailListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportVisitDetailListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message. Use parseDelimitedFrom when several messages share
   * a stream.
   */
  public static ExportVisitDetailListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportVisitDetailListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportVisitDetailListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so messages written one
    // after another can be read back one at a time.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportVisitDetailListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportVisitDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportVisitDetailListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder returns the runtime's generic builder type. The new
    // builder starts from all default values.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportVisitDetailListReq prototype) {
    // Starts from defaults and merges in the prototype's non-default fields. The user message is
    // merged, not shared by reference in a mutable way.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a mutable instance. Getters read it directly, and each setter first calls copyOnWrite,
   * so a message already returned by build() is not changed by later calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExportVisitDetailListReq, Builder> implements
      ExportVisitDetailListReqOrBuilder {
    private Builder() {
      // Starts out pointing at the shared default instance, and copyOnWrite makes a private copy
      // before the first write. Writing without that copy would change DEFAULT_INSTANCE for every
      // user.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      // Reads never copy, so they see every setter call made so far.
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // The copy has to come before the write. Otherwise the change could reach a message that
      // build() already handed out.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      // Follows the merge rule of the message's mergeUser: an absent or default user is replaced,
      // and a real one is merged field by field.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    @Override
    public long getTeam() {
      return instance.getTeam();
    }
    /**
     * <code>int64 team = 2;</code>
     */
    public Builder setTeam(long value) {
      // Setting 0 here gives the same serialized output as clearTeam.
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
    @Override
    public String getFormatStartDate() {
      return instance.getFormatStartDate();
    }
    /**
     * <code>string formatStartDate = 3;</code>
     */
    @Override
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
      // Invalid UTF-8 throws after the copy has been made, and the field keeps its previous value.
      instance.setFormatStartDateBytes(value);
      return this;
    }

    /**
     * <code>string formatEndDate = 4;</code>
     */
    @Override
    public String getFormatEndDate() {
      return instance.getFormatEndDate();
    }
    /**
     * <code>string formatEndDate = 4;</code>
     */
    @Override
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
    @Override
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
     * <code>string storeName = 6;</code>
     */
    @Override
    public String getStoreName() {
      return instance.getStoreName();
    }
    /**
     * <code>string storeName = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getStoreNameBytes() {
      return instance.getStoreNameBytes();
    }
    /**
     * <code>string storeName = 6;</code>
     */
    public Builder setStoreName(
        String value) {
      copyOnWrite();
      instance.setStoreName(value);
      return this;
    }
    /**
     * <code>string storeName = 6;</code>
     */
    public Builder clearStoreName() {
      copyOnWrite();
      instance.clearStoreName();
      return this;
    }
    /**
     * <code>string storeName = 6;</code>
     */
    public Builder setStoreNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStoreNameBytes(value);
      return this;
    }

    /**
     * <code>int64 visitorUID = 7;</code>
     */
    @Override
    public long getVisitorUID() {
      return instance.getVisitorUID();
    }
    /**
     * <code>int64 visitorUID = 7;</code>
     */
    public Builder setVisitorUID(long value) {
      copyOnWrite();
      instance.setVisitorUID(value);
      return this;
    }
    /**
     * <code>int64 visitorUID = 7;</code>
     */
    public Builder clearVisitorUID() {
      copyOnWrite();
      instance.clearVisitorUID();
      return this;
    }

    /**
     * <code>string visitorName = 8;</code>
     */
    @Override
    public String getVisitorName() {
      return instance.getVisitorName();
    }
    /**
     * <code>string visitorName = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getVisitorNameBytes() {
      return instance.getVisitorNameBytes();
    }
    /**
     * <code>string visitorName = 8;</code>
     */
    public Builder setVisitorName(
        String value) {
      copyOnWrite();
      instance.setVisitorName(value);
      return this;
    }
    /**
     * <code>string visitorName = 8;</code>
     */
    public Builder clearVisitorName() {
      copyOnWrite();
      instance.clearVisitorName();
      return this;
    }
    /**
     * <code>string visitorName = 8;</code>
     */
    public Builder setVisitorNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVisitorNameBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime sends each generic operation here: creating instances, building builders,
    // visiting fields, parsing and getting the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The new instance has "" strings and zero longs, ready for MERGE_FROM_STREAM to fill.
        return new ExportVisitDetailListReq();
      }
      case IS_INITIALIZED: {
        // No field is required, so this always returns a non-null answer.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields to freeze, so nothing needs doing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor combines each field of this with the field of other. For longs and strings,
        // the boolean arguments say whether each side holds a non-default value. With the merge
        // visitor, a field that is 0 or "" on other leaves this one unchanged. For example,
        // merging other.team_ = 0 into team_ = 7 keeps 7.
        Visitor visitor = (Visitor) arg0;
        ExportVisitDetailListReq other = (ExportVisitDetailListReq) arg1;
        // Null on either side means absent. The visitor merges or compares the two user messages
        // as the operation requires.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        formatStartDate_ = visitor.visitString(
            !formatStartDate_.isEmpty(), formatStartDate_,
            !other.formatStartDate_.isEmpty(), other.formatStartDate_);
        formatEndDate_ = visitor.visitString(
            !formatEndDate_.isEmpty(), formatEndDate_,
            !other.formatEndDate_.isEmpty(), other.formatEndDate_);
        storeID_ = visitor.visitLong(storeID_ != 0L, storeID_,
            other.storeID_ != 0L, other.storeID_);
        storeName_ = visitor.visitString(
            !storeName_.isEmpty(), storeName_,
            !other.storeName_.isEmpty(), other.storeName_);
        visitorUID_ = visitor.visitLong(visitorUID_ != 0L, visitorUID_,
            other.visitorUID_ != 0L, other.visitorUID_);
        visitorName_ = visitor.visitString(
            !visitorName_.isEmpty(), visitorName_,
            !other.visitorName_.isEmpty(), other.visitorName_);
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
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which case 0 turns into the loop's end.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags for unknown field numbers are skipped and not kept. skipField returns false
                // on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 shifted left by three, with wire type 2 (length-delimited). When
              // user_ is already set, the newly read message is merged into it, so field 1
              // appearing twice combines both occurrences.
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
              // 16 is field 2 with wire type 0 (varint). When the field appears more than once,
              // the last value read wins.
              case 16: {

                team_ = input.readInt64();
                break;
              }
              // 26 is field 3 with wire type 2. readStringRequireUtf8 throws on invalid UTF-8,
              // which goes to the catch below.
              case 26: {
                String s = input.readStringRequireUtf8();

                formatStartDate_ = s;
                break;
              }
              // 34 is field 4 with wire type 2. The last occurrence wins.
              case 34: {
                String s = input.readStringRequireUtf8();

                formatEndDate_ = s;
                break;
              }
              // 40 is field 5 with wire type 0.
              case 40: {

                storeID_ = input.readInt64();
                break;
              }
              // 50 is field 6 with wire type 2.
              case 50: {
                String s = input.readStringRequireUtf8();

                storeName_ = s;
                break;
              }
              // 56 is field 7 with wire type 0.
              case 56: {

                visitorUID_ = input.readInt64();
                break;
              }
              // 66 is field 8 with wire type 2.
              case 66: {
                String s = input.readStringRequireUtf8();

                visitorName_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the exception is wrapped.
            // setUnfinishedMessage attaches this partly filled instance, so the fields read before
            // the failure stay available to whoever handles the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException, so both kinds of
            // failure reach the caller in the same wrapped form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // This is also reached when MERGE_FROM_STREAM's loop ends, because that branch has no return
      // of its own. The parsed values live in this instance, not in what is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser only once, and the volatile field makes it
        // fully visible to other threads.
        if (PARSER == null) {    synchronized (ExportVisitDetailListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any operation not handled above is refused.
    throw new UnsupportedOperationException();
  }


  /**
   * Created once when the class loads and frozen right away. getDefaultInstance, the builders, the
   * parsers and the clear methods for string fields all share it.
   */
  private static final ExportVisitDetailListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExportVisitDetailListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportVisitDetailListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  private static volatile com.google.protobuf.Parser<ExportVisitDetailListReq> PARSER;

  public static com.google.protobuf.Parser<ExportVisitDetailListReq> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
    // created lazily and shared.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
