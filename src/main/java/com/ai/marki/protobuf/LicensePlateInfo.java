/*
 * Holds a license-plate record of three 64-bit numbers and three strings, and converts it to and
 * from the protobuf wire format using the lite runtime. A message is built by calling Builder
 * setters, which copy the wrapped instance before forwarding to the private setters. writeTo and
 * getSerializedSize emit only fields that differ from zero or the empty string. The static
 * parseFrom methods and newBuilder all start from the shared immutable DEFAULT_INSTANCE. The
 * runtime drives instance creation, merging, stream parsing and parser lookup through
 * dynamicMethod.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * Protobuf type {@code LicensePlateInfo}
 */
public  final class LicensePlateInfo extends
    com.google.protobuf.GeneratedMessageLite<
        LicensePlateInfo, LicensePlateInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:LicensePlateInfo)
    LicensePlateInfoOrBuilder {
  /**
   * Starts the strings at the empty string so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null; the long fields start at 0.
   */
  private LicensePlateInfo() {
    plateName_ = "";
    phoneNum_ = "";
    markId_ = "";
  }
  public static final int PLATEID_FIELD_NUMBER = 1;
  /**
   * A value of 0 is the proto3 default, so writeTo omits it and readers see 0 when the field is
   * absent.
   */
  private long plateID_;
  /**
   * <code>int64 plateID = 1;</code>
   */
  public long getPlateID() {
    return plateID_;
  }
  /**
   * <code>int64 plateID = 1;</code>
   */
  private void setPlateID(long value) {
    
    // Setters on the message are private; only Builder calls them, after copyOnWrite, so a message
    // already returned to callers is not changed in place.
    plateID_ = value;
  }
  /**
   * <code>int64 plateID = 1;</code>
   */
  private void clearPlateID() {
    
    plateID_ = 0L;
  }

  public static final int PLATENAME_FIELD_NUMBER = 2;
  private String plateName_;
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  public String getPlateName() {
    return plateName_;
  }
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPlateNameBytes() {
    // Encodes the string to UTF-8 again on each call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(plateName_);
  }
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  private void setPlateName(
      String value) {
    // A null argument throws NullPointerException here, which keeps the rule that the string
    // fields are never null.
    Objects.requireNonNull(value);
    
    plateName_ = value;
  }
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  private void clearPlateName() {
    
    // Resets to the default instance's value, which the constructor set to the empty string, so
    // the field is again left out of the output.
    plateName_ = getDefaultInstance().getPlateName();
  }
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  private void setPlateNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before they are decoded, so a malformed sequence is
    // never stored as a string.
    checkByteStringIsUtf8(value);
    plateName_ = value.toStringUtf8();
    
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  private long teamID_;
  /**
   * <code>int64 teamID = 3;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 3;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 3;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int SHOTNUM_FIELD_NUMBER = 4;
  private long shotNum_;
  /**
   * <code>int64 shotNum = 4;</code>
   */
  public long getShotNum() {
    return shotNum_;
  }
  /**
   * <code>int64 shotNum = 4;</code>
   */
  private void setShotNum(long value) {
    
    shotNum_ = value;
  }
  /**
   * <code>int64 shotNum = 4;</code>
   */
  private void clearShotNum() {
    
    shotNum_ = 0L;
  }

  public static final int PHONENUM_FIELD_NUMBER = 5;
  private String phoneNum_;
  /**
   * <code>string phoneNum = 5;</code>
   */
  public String getPhoneNum() {
    return phoneNum_;
  }
  /**
   * <code>string phoneNum = 5;</code>
   */
  public com.google.protobuf.ByteString
      getPhoneNumBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNum_);
  }
  /**
   * <code>string phoneNum = 5;</code>
   */
  private void setPhoneNum(
      String value) {
    Objects.requireNonNull(value);
    
    phoneNum_ = value;
  }
  /**
   * <code>string phoneNum = 5;</code>
   */
  private void clearPhoneNum() {
    
    phoneNum_ = getDefaultInstance().getPhoneNum();
  }
  /**
   * <code>string phoneNum = 5;</code>
   */
  private void setPhoneNumBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    phoneNum_ = value.toStringUtf8();
    
  }

  public static final int MARKID_FIELD_NUMBER = 6;
  private String markId_;
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  public String getMarkId() {
    return markId_;
  }
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  public com.google.protobuf.ByteString
      getMarkIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markId_);
  }
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  private void setMarkId(
      String value) {
    Objects.requireNonNull(value);
    
    markId_ = value;
  }
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  private void clearMarkId() {
    
    markId_ = getDefaultInstance().getMarkId();
  }
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  private void setMarkIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    markId_ = value.toStringUtf8();
    
  }

  /**
   * Writes the fields in field-number order, each as a tag followed by its value; for example
   * plateID 5 gives tag byte 8 (field 1 shifted left 3, wire type 0) then varint 5, two bytes in
   * all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Zero and empty values are skipped, so an all-default message serializes to zero bytes.
    if (plateID_ != 0L) {
      output.writeInt64(1, plateID_);
    }
    if (!plateName_.isEmpty()) {
      output.writeString(2, getPlateName());
    }
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
    if (shotNum_ != 0L) {
      output.writeInt64(4, shotNum_);
    }
    if (!phoneNum_.isEmpty()) {
      output.writeString(5, getPhoneNum());
    }
    if (!markId_.isEmpty()) {
      output.writeString(6, getMarkId());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size has been computed once; after that the cached
    // value is returned without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo, or the reported size would differ from
    // the bytes actually written.
    if (plateID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, plateID_);
    }
    // For plateName "ab" this adds 4: one tag byte, one length byte and two data bytes; together
    // with plateID 5 (2 bytes) the total is 6.
    if (!plateName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getPlateName());
    }
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, teamID_);
    }
    if (shotNum_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, shotNum_);
    }
    if (!phoneNum_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getPhoneNum());
    }
    if (!markId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getMarkId());
    }
    // Caching assumes the message does not change once its size is known, which holds because
    // changes go through Builder copies.
    memoizedSerializedSize = size;
    return size;
  }

  public static LicensePlateInfo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the runtime fills a
    // new instance through the MERGE_FROM_STREAM case of dynamicMethod; malformed input surfaces
    // as InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LicensePlateInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePlateInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LicensePlateInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePlateInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LicensePlateInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePlateInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LicensePlateInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePlateInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LicensePlateInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the all-default instance, so every field is 0 or empty until it is set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LicensePlateInfo prototype) {
    // Merges the prototype into a default builder; only the prototype's non-default fields are
    // taken, so its zero or empty fields stay at their defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code LicensePlateInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LicensePlateInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:LicensePlateInfo)
      LicensePlateInfoOrBuilder {
    // Construct using LicensePlateInfo.newBuilder()
    private Builder() {
      // The builder begins wrapping the immutable default; copyOnWrite makes a mutable copy before
      // the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 plateID = 1;</code>
     */
    public long getPlateID() {
      return instance.getPlateID();
    }
    /**
     * <code>int64 plateID = 1;</code>
     */
    public Builder setPlateID(long value) {
      // Copying before the change means a message returned by an earlier build() keeps its old
      // value when this builder is reused.
      copyOnWrite();
      instance.setPlateID(value);
      return this;
    }
    /**
     * <code>int64 plateID = 1;</code>
     */
    public Builder clearPlateID() {
      copyOnWrite();
      instance.clearPlateID();
      return this;
    }

    /**
     * <pre>
     * 标牌名称
     * </pre>
     *
     * <code>string plateName = 2;</code>
     */
    public String getPlateName() {
      return instance.getPlateName();
    }
    /**
     * <pre>
     * 标牌名称
     * </pre>
     *
     * <code>string plateName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPlateNameBytes() {
      return instance.getPlateNameBytes();
    }
    /**
     * <pre>
     * 标牌名称
     * </pre>
     *
     * <code>string plateName = 2;</code>
     */
    public Builder setPlateName(
        String value) {
      // A null value makes the instance setter throw NullPointerException after the copy has
      // already been made; the field itself is left unchanged.
      copyOnWrite();
      instance.setPlateName(value);
      return this;
    }
    /**
     * <pre>
     * 标牌名称
     * </pre>
     *
     * <code>string plateName = 2;</code>
     */
    public Builder clearPlateName() {
      copyOnWrite();
      instance.clearPlateName();
      return this;
    }
    /**
     * <pre>
     * 标牌名称
     * </pre>
     *
     * <code>string plateName = 2;</code>
     */
    public Builder setPlateNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlateNameBytes(value);
      return this;
    }

    /**
     * <code>int64 teamID = 3;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>int64 shotNum = 4;</code>
     */
    public long getShotNum() {
      return instance.getShotNum();
    }
    /**
     * <code>int64 shotNum = 4;</code>
     */
    public Builder setShotNum(long value) {
      copyOnWrite();
      instance.setShotNum(value);
      return this;
    }
    /**
     * <code>int64 shotNum = 4;</code>
     */
    public Builder clearShotNum() {
      copyOnWrite();
      instance.clearShotNum();
      return this;
    }

    /**
     * <code>string phoneNum = 5;</code>
     */
    public String getPhoneNum() {
      return instance.getPhoneNum();
    }
    /**
     * <code>string phoneNum = 5;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneNumBytes() {
      return instance.getPhoneNumBytes();
    }
    /**
     * <code>string phoneNum = 5;</code>
     */
    public Builder setPhoneNum(
        String value) {
      copyOnWrite();
      instance.setPhoneNum(value);
      return this;
    }
    /**
     * <code>string phoneNum = 5;</code>
     */
    public Builder clearPhoneNum() {
      copyOnWrite();
      instance.clearPhoneNum();
      return this;
    }
    /**
     * <code>string phoneNum = 5;</code>
     */
    public Builder setPhoneNumBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumBytes(value);
      return this;
    }

    /**
     * <pre>
     * 标牌ID
     * </pre>
     *
     * <code>string markId = 6;</code>
     */
    public String getMarkId() {
      return instance.getMarkId();
    }
    /**
     * <pre>
     * 标牌ID
     * </pre>
     *
     * <code>string markId = 6;</code>
     */
    public com.google.protobuf.ByteString
        getMarkIdBytes() {
      return instance.getMarkIdBytes();
    }
    /**
     * <pre>
     * 标牌ID
     * </pre>
     *
     * <code>string markId = 6;</code>
     */
    public Builder setMarkId(
        String value) {
      copyOnWrite();
      instance.setMarkId(value);
      return this;
    }
    /**
     * <pre>
     * 标牌ID
     * </pre>
     *
     * <code>string markId = 6;</code>
     */
    public Builder clearMarkId() {
      copyOnWrite();
      instance.clearMarkId();
      return this;
    }
    /**
     * <pre>
     * 标牌ID
     * </pre>
     *
     * <code>string markId = 6;</code>
     */
    public Builder setMarkIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LicensePlateInfo)
  }
  /**
   * The lite runtime calls this single entry point for creation, merging, parsing and parser
   * lookup instead of calling separate overridden methods.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with empty strings and zero numbers, used as the target when
        // parsing or copying.
        return new LicensePlateInfo();
      }
      case IS_INITIALIZED: {
        // Returning a non-null value means the message counts as initialized; with no required
        // fields, every instance passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields to freeze, so nothing needs to be done here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor decides each field from the two presence flags; with the merge visitor, a
      // field that is non-default in other replaces this one. For example this teamID 3 and other
      // teamID 0 keep 3, while other teamID 7 gives 7.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        LicensePlateInfo other = (LicensePlateInfo) arg1;
        plateID_ = visitor.visitLong(plateID_ != 0L, plateID_,
            other.plateID_ != 0L, other.plateID_);
        plateName_ = visitor.visitString(!plateName_.isEmpty(), plateName_,
            !other.plateName_.isEmpty(), other.plateName_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        shotNum_ = visitor.visitLong(shotNum_ != 0L, shotNum_,
            other.shotNum_ != 0L, other.shotNum_);
        phoneNum_ = visitor.visitString(!phoneNum_.isEmpty(), phoneNum_,
            !other.phoneNum_.isEmpty(), other.phoneNum_);
        markId_ = visitor.visitString(!markId_.isEmpty(), markId_,
            !other.markId_.isEmpty(), other.markId_);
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
            // Each tag is the field number shifted left 3 bits with the wire type in the low bits:
            // 8 is field 1 varint, 18 is field 2 length-delimited, and 24, 32, 42 and 50 follow
            // the same rule.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // A tag of 0 means the input has ended.
                done = true;
                break;
              default: {
                // Fields with unknown numbers are skipped and dropped; skipField returns false on
                // an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If a field number appears twice, the later value overwrites the earlier one.
                plateID_ = input.readInt64();
                break;
              }
              case 18: {
                // Strings that are not valid UTF-8 make the read throw
                // InvalidProtocolBufferException rather than storing damaged text.
                String s = input.readStringRequireUtf8();

                plateName_ = s;
                break;
              }
              case 24: {

                teamID_ = input.readInt64();
                break;
              }
              case 32: {

                shotNum_ = input.readInt64();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                phoneNum_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                markId_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException, with this partly filled instance
          // attached as the unfinished message.
          throw new RuntimeException(e
              .setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are first turned into InvalidProtocolBufferException so that callers
          // see one kind of parse failure.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a successful parse, control falls through from MERGE_FROM_STREAM into this case, so
      // that call returns DEFAULT_INSTANCE while the parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with double-checked locking; PARSER being volatile makes
        // the published parser visible to other threads.
        if (PARSER == null) {    synchronized (LicensePlateInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<LicensePlateInfo>(
                    DEFAULT_INSTANCE);
              }
            }
          }
        return PARSER;
    }
      default: {
        // Any method kind not handled above is refused with UnsupportedOperationException.
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:LicensePlateInfo)
  private static final LicensePlateInfo DEFAULT_INSTANCE;
  static {
    // Created once at class load and made immutable; it is the shared prototype for parsing, for
    // builders and for clear*() defaults.
    DEFAULT_INSTANCE = new LicensePlateInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LicensePlateInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LicensePlateInfo> PARSER;

  public static com.google.protobuf.Parser<LicensePlateInfo> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
