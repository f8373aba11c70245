/*
 * Holds three text fields, syncTime, syncTeamName and reason, as an immutable protocol buffer
 * message, with a nested Builder for making changes. Values enter in two ways. Builder setters
 * copy the instance before writing and then call the private setters. The stream case of
 * dynamicMethod reads tagged fields into a fresh mutable instance. writeTo and getSerializedSize
 * walk the same three fields with the same empty-string test, so the reported size agrees with the
 * bytes written. A shared immutable DEFAULT_INSTANCE, made in the static block, is the template
 * for parsing, building and clearing.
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

/**
 * Protobuf type {@code ViolateInfo}
 */
public  final class ViolateInfo extends
        GeneratedMessageLite<ViolateInfo, ViolateInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:ViolateInfo)
        ViolateInfoOrBuilder {
  /**
   * Starts every string field as empty rather than null, because the isEmpty checks in writeTo,
   * getSerializedSize and VISIT would throw on null; the setters keep this rule by rejecting null.
   */
  private ViolateInfo() {
    syncTime_ = "";
    syncTeamName_ = "";
    reason_ = "";
  }
  /**
   * A field number and its wire type together form the tag: field 1 with length-delimited wire
   * type 2 gives tag (1 << 3) | 2 = 10, the case matched in MERGE_FROM_STREAM.
   */
  public static final int SYNCTIME_FIELD_NUMBER = 1;
  private String syncTime_;
  /**
   * <code>string syncTime = 1;</code>
   */
  public String getSyncTime() {
    return syncTime_;
  }
  /**
   * <code>string syncTime = 1;</code>
   */
  public ByteString
      getSyncTimeBytes() {
    // Encodes the stored String as UTF-8 on each call, so each call returns a separate ByteString.
    return ByteString.copyFromUtf8(syncTime_);
  }
  /**
   * <code>string syncTime = 1;</code>
   */
  private void setSyncTime(
      String value) {
    // Null is refused so the field stays non-null; an empty string is accepted and means the field
    // is left off the wire.
    if (value == null) {
      throw new NullPointerException();
    }

    syncTime_ = value;
  }
  /**
   * <code>string syncTime = 1;</code>
   */
  private void clearSyncTime() {

    // The default instance holds the empty string set in the constructor, so after clearing,
    // writeTo skips this field.
    syncTime_ = getDefaultInstance().getSyncTime();
  }
  /**
   * <code>string syncTime = 1;</code>
   */
  private void setSyncTimeBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before anything is stored, so a failed call
    // leaves the previous value in place.
    checkByteStringIsUtf8(value);

    syncTime_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is (2 << 3) | 2 = 18.
   */
  public static final int SYNCTEAMNAME_FIELD_NUMBER = 2;
  private String syncTeamName_;
  /**
   * <code>string syncTeamName = 2;</code>
   */
  public String getSyncTeamName() {
    return syncTeamName_;
  }
  /**
   * <code>string syncTeamName = 2;</code>
   */
  public ByteString
      getSyncTeamNameBytes() {
    return ByteString.copyFromUtf8(syncTeamName_);
  }
  /**
   * <code>string syncTeamName = 2;</code>
   */
  private void setSyncTeamName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    syncTeamName_ = value;
  }
  /**
   * <code>string syncTeamName = 2;</code>
   */
  private void clearSyncTeamName() {

    syncTeamName_ = getDefaultInstance().getSyncTeamName();
  }
  /**
   * <code>string syncTeamName = 2;</code>
   */
  private void setSyncTeamNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    syncTeamName_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is (3 << 3) | 2 = 26.
   */
  public static final int REASON_FIELD_NUMBER = 3;
  private String reason_;
  /**
   * <code>string reason = 3;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 3;</code>
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void setReason(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    reason_ = value;
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    reason_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only non-empty strings are written, in field-number order; an empty field costs no bytes and
    // still reads back as empty, because that is also the constructor's starting value.
    if (!syncTime_.isEmpty()) {
      output.writeString(1, getSyncTime());
    }
    if (!syncTeamName_.isEmpty()) {
      output.writeString(2, getSyncTeamName());
    }
    if (!reason_.isEmpty()) {
      output.writeString(3, getReason());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize stays -1 until the first computation; later calls return the cached
    // value without walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo one for one. computeStringSize counts the tag, the
    // length prefix and the UTF-8 bytes, so syncTime "abc" adds 1 + 1 + 3 = 5.
    if (!syncTime_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getSyncTime());
    }
    if (!syncTeamName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSyncTeamName());
    }
    if (!reason_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getReason());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ViolateInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the inherited static parser as the template
    // for the new message; malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ViolateInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ViolateInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ViolateInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ViolateInfo parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ViolateInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ViolateInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, which lets several
    // messages follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ViolateInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ViolateInfo parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ViolateInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the shared default instance; the first setter copies it, so
    // DEFAULT_INSTANCE itself is never changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ViolateInfo prototype) {
    // mergeFrom takes only the prototype's non-empty fields; for a fresh builder that reproduces
    // the prototype, because its empty fields equal the defaults anyway.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ViolateInfo}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ViolateInfo, Builder> implements
          // @@protoc_insertion_point(builder_implements:ViolateInfo)
          ViolateInfoOrBuilder {
    /**
     * Private, so builders come only from newBuilder or the NEW_BUILDER case; super records
     * DEFAULT_INSTANCE as the starting message.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string syncTime = 1;</code>
     */
    public String getSyncTime() {
      return instance.getSyncTime();
    }
    /**
     * <code>string syncTime = 1;</code>
     */
    public ByteString
        getSyncTimeBytes() {
      return instance.getSyncTimeBytes();
    }
    /**
     * <code>string syncTime = 1;</code>
     */
    public Builder setSyncTime(
        String value) {
      // copyOnWrite must run before the write, so that a message already returned by build, which
      // may share this instance, is not altered; the private setter then applies the null check.
      copyOnWrite();
      instance.setSyncTime(value);
      return this;
    }
    /**
     * <code>string syncTime = 1;</code>
     */
    public Builder clearSyncTime() {
      copyOnWrite();
      instance.clearSyncTime();
      return this;
    }
    /**
     * <code>string syncTime = 1;</code>
     */
    public Builder setSyncTimeBytes(
        ByteString value) {
      // If the bytes are rejected as invalid UTF-8, the copy made by copyOnWrite still holds the
      // old value.
      copyOnWrite();
      instance.setSyncTimeBytes(value);
      return this;
    }

    /**
     * <code>string syncTeamName = 2;</code>
     */
    public String getSyncTeamName() {
      return instance.getSyncTeamName();
    }
    /**
     * <code>string syncTeamName = 2;</code>
     */
    public ByteString
        getSyncTeamNameBytes() {
      return instance.getSyncTeamNameBytes();
    }
    /**
     * <code>string syncTeamName = 2;</code>
     */
    public Builder setSyncTeamName(
        String value) {
      copyOnWrite();
      instance.setSyncTeamName(value);
      return this;
    }
    /**
     * <code>string syncTeamName = 2;</code>
     */
    public Builder clearSyncTeamName() {
      copyOnWrite();
      instance.clearSyncTeamName();
      return this;
    }
    /**
     * <code>string syncTeamName = 2;</code>
     */
    public Builder setSyncTeamNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSyncTeamNameBytes(value);
      return this;
    }

    /**
     * <code>string reason = 3;</code>
     */
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 3;</code>
     */
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 3;</code>
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <code>string reason = 3;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 3;</code>
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ViolateInfo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Parsing and builders each need a fresh instance that can still be written, unlike
      // DEFAULT_INSTANCE.
      case NEW_MUTABLE_INSTANCE: {
        return new ViolateInfo();
      }
      // No field is required, so this case returns a non-null value without checking anything.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Every field is a String, which cannot change in place, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ViolateInfo other = (ViolateInfo) arg1;
        // Presence is judged by non-emptiness. In a merge, a non-empty value in other replaces
        // this one, while an empty one keeps this value: with this syncTime "a" and other "",
        // syncTime stays "a".
        syncTime_ = visitor.visitString(!syncTime_.isEmpty(), syncTime_,
            !other.syncTime_.isEmpty(), other.syncTime_);
        syncTeamName_ = visitor.visitString(!syncTeamName_.isEmpty(), syncTeamName_,
            !other.syncTeamName_.isEmpty(), other.syncTeamName_);
        reason_ = visitor.visitString(!reason_.isEmpty(), reason_,
            !other.reason_.isEmpty(), other.reason_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until input runs out; readTag returns 0 at end of input.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped rather than kept; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Tag 10 is field 1 with wire type 2. A repeated occurrence overwrites the earlier
                // one, so the last value read wins, and invalid UTF-8 fails the parse.
                syncTime_ = input.readStringRequireUtf8();

                break;
              }
              case 18: {
                syncTeamName_ = input.readStringRequireUtf8();

                break;
              }
              case 26: {
                reason_ = input.readStringRequireUtf8();

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped because dynamicMethod declares none; the partly
            // filled message is attached to the exception first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case has no return of its own, so once its loop ends, control falls through to
      // here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile read skips the lock once PARSER is set, and the
        // second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {        synchronized (ViolateInfo.class) {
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


  // @@protoc_insertion_point(class_scope:ViolateInfo)
  private static final ViolateInfo DEFAULT_INSTANCE;
  static {
    // makeImmutable runs during class initialization, before any parse or builder can use the
    // instance as a template.
    DEFAULT_INSTANCE = new ViolateInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ViolateInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ViolateInfo> PARSER;

  public static Parser<ViolateInfo> parser() {
    // getParserForType reaches the GET_PARSER case, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
