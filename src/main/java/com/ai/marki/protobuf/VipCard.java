/*
 * Holds a card record as an immutable protocol buffer message: three 64-bit integers, id, uid and
 * groupLogId, and one text field, cardNo. It is edited through its Builder, whose setters copy the
 * shared instance before calling the private setters. Parsing goes through the stream case of
 * dynamicMethod, which reads tagged fields into a fresh mutable instance. writeTo and
 * getSerializedSize both leave out zero longs and the empty string, so their results agree.
 * DEFAULT_INSTANCE, built in the static block, is the template for parsing, building and clearing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class VipCard extends
        GeneratedMessageLite<VipCard, VipCard.Builder> implements
        // @@protoc_insertion_point(message_implements:VipCard)
        VipCardOrBuilder {
  /**
   * Only cardNo needs a starting value: the longs already start at 0, and cardNo must be non-null
   * for the isEmpty checks.
   */
  private VipCard() {
    cardNo_ = "";
  }

  /**
   * Field 1 with varint wire type 0 gives tag (1 << 3) | 0 = 8, the case matched in
   * MERGE_FROM_STREAM.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {

    // Any long is accepted, including 0, which writeTo then leaves out, so the field reads back as
    // 0.
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {

    id_ = 0L;
  }

  /**
   * Tag for this field is (2 << 3) | 0 = 16.
   */
  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <code>int64 uid = 2;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 2;</code>
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <code>int64 uid = 2;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  /**
   * Tag for this length-delimited field is (3 << 3) | 2 = 26.
   */
  public static final int CARDNO_FIELD_NUMBER = 3;
  private String cardNo_;
  /**
   * <code>string cardNo = 3;</code>
   */
  public String getCardNo() {
    return cardNo_;
  }
  /**
   * <code>string cardNo = 3;</code>
   */
  public ByteString
      getCardNoBytes() {
    return ByteString.copyFromUtf8(cardNo_);
  }
  /**
   * <code>string cardNo = 3;</code>
   */
  private void setCardNo(
      String value) {
    // Null is refused so cardNo stays non-null; the empty string is allowed and means the field is
    // not written.
    if (value == null) {
      throw new NullPointerException();
    }

    cardNo_ = value;
  }
  /**
   * <code>string cardNo = 3;</code>
   */
  private void clearCardNo() {

    // Resets to the empty string that the constructor gave the default instance.
    cardNo_ = getDefaultInstance().getCardNo();
  }
  /**
   * <code>string cardNo = 3;</code>
   */
  private void setCardNoBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected before storing, which leaves the old value in place.
    checkByteStringIsUtf8(value);

    cardNo_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is (4 << 3) | 0 = 32.
   */
  public static final int GROUPLOGID_FIELD_NUMBER = 4;
  private long groupLogId_;
  /**
   * <code>int64 groupLogId = 4;</code>
   */
  public long getGroupLogId() {
    return groupLogId_;
  }
  /**
   * <code>int64 groupLogId = 4;</code>
   */
  private void setGroupLogId(long value) {

    groupLogId_ = value;
  }
  /**
   * <code>int64 groupLogId = 4;</code>
   */
  private void clearGroupLogId() {

    groupLogId_ = 0L;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written only when it differs from its default. Negative values are still
    // written: an int64 varint for a negative number takes ten bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (uid_ != 0L) {
      output.writeInt64(2, uid_);
    }
    if (!cardNo_.isEmpty()) {
      output.writeString(3, getCardNo());
    }
    if (groupLogId_ != 0L) {
      output.writeInt64(4, groupLogId_);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the cached size is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions mirror writeTo. computeInt64Size counts the tag plus the varint, so id 300
    // adds 1 + 2 = 3 bytes and id -1 adds 1 + 10 = 11.
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (uid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, uid_);
    }
    if (!cardNo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getCardNo());
    }
    if (groupLogId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, groupLogId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VipCard parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload passes DEFAULT_INSTANCE as the template for the new message; malformed
    // input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipCard parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipCard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipCard parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipCard parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCard parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipCard parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCard parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipCard parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCard parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the shared default instance, which is copied before the first
    // change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipCard prototype) {
    // Only the prototype's non-zero and non-empty fields are merged; for a fresh builder that
    // reproduces the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code VipCard}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  VipCard, Builder> implements
          // @@protoc_insertion_point(builder_implements:VipCard)
          VipCardOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite runs before the write, so a message already built from this builder is left
      // unchanged.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>int64 uid = 2;</code>
     */
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 2;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 2;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>string cardNo = 3;</code>
     */
    public String getCardNo() {
      return instance.getCardNo();
    }
    /**
     * <code>string cardNo = 3;</code>
     */
    public ByteString
        getCardNoBytes() {
      return instance.getCardNoBytes();
    }
    /**
     * <code>string cardNo = 3;</code>
     */
    public Builder setCardNo(
        String value) {
      copyOnWrite();
      instance.setCardNo(value);
      return this;
    }
    /**
     * <code>string cardNo = 3;</code>
     */
    public Builder clearCardNo() {
      copyOnWrite();
      instance.clearCardNo();
      return this;
    }
    /**
     * <code>string cardNo = 3;</code>
     */
    public Builder setCardNoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCardNoBytes(value);
      return this;
    }

    /**
     * <code>int64 groupLogId = 4;</code>
     */
    public long getGroupLogId() {
      return instance.getGroupLogId();
    }
    /**
     * <code>int64 groupLogId = 4;</code>
     */
    public Builder setGroupLogId(long value) {
      copyOnWrite();
      instance.setGroupLogId(value);
      return this;
    }
    /**
     * <code>int64 groupLogId = 4;</code>
     */
    public Builder clearGroupLogId() {
      copyOnWrite();
      instance.clearGroupLogId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:VipCard)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Parsing and builders need a writable instance, which DEFAULT_INSTANCE is not.
      case NEW_MUTABLE_INSTANCE: {
        return new VipCard();
      }
      // No field is required, so this always reports a non-null value.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Longs and a String cannot be changed in place, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        VipCard other = (VipCard) arg1;
        // Presence means non-zero for the longs and non-empty for cardNo. In a merge, other's id 7
        // replaces this id 5, but other's id 0 leaves 5 in place.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        cardNo_ = visitor.visitString(!cardNo_.isEmpty(), cardNo_,
            !other.cardNo_.isEmpty(), other.cardNo_);
        groupLogId_ = visitor.visitLong(groupLogId_ != 0L, groupLogId_,
            other.groupLogId_ != 0L, other.groupLogId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until readTag returns 0 at end of input, or until skipField reports an end-group
        // tag.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields are skipped and not retained.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one, and
                // the same holds for tags 16 and 32.
                id_ = input.readInt64();
                break;
              }
              case 16: {

                uid_ = input.readInt64();
                break;
              }
              case 26: {
                // Tag 26 must hold valid UTF-8, or the parse fails.
                String s = input.readStringRequireUtf8();

                cardNo_ = s;
                break;
              }
              case 32: {

                groupLogId_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partly read
            // message is attached first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case has no return of its own, so after its loop control falls through to here
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so only one parser is created even when
        // first calls race.
        if (PARSER == null) {        synchronized (VipCard.class) {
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


  // @@protoc_insertion_point(class_scope:VipCard)
  private static final VipCard DEFAULT_INSTANCE;
  static {
    // Made immutable during class initialization, before any builder or parser uses it as a
    // template.
    DEFAULT_INSTANCE = new VipCard();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VipCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<VipCard> PARSER;

  public static Parser<VipCard> parser() {
    // Goes through the GET_PARSER case, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
