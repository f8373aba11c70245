/*
 * Holds one protobuf message of two 64-bit integers, UID and teamID, plus a UTF-8 name string, and
 * converts it to and from the protobuf wire format. Reads go through the public getters, and
 * writes go through the nested Builder, which calls copyOnWrite before each private setter.
 * writeTo and the cached getSerializedSize emit only fields that differ from their defaults.
 * dynamicMethod answers the protobuf lite runtime's requests for new instances, builders, merging,
 * stream parsing and the shared parser, all seeded from the immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class JoinFounderTeamReq extends
    GeneratedMessageLite<JoinFounderTeamReq, JoinFounderTeamReq.Builder> implements
    JoinFounderTeamReqOrBuilder {
  /**
   * name_ starts as "" so the isEmpty checks in writeTo, getSerializedSize and VISIT never see
   * null, while the two longs start at 0.
   */
  private JoinFounderTeamReq() {
    name_ = "";
  }
  /**
   * The numbers 1, 2 and 3 reappear as literals in writeTo and getSerializedSize, and inside the
   * tags 8, 16 and 26 in MERGE_FROM_STREAM, so all of these places must change together.
   */
  public static final int UID_FIELD_NUMBER = 1;
  private long uID_;
  /**
   * <code>int64 UID = 1;</code>
   */
  public long getUID() {
    return uID_;
  }
  /**
   * <code>int64 UID = 1;</code>
   */
  private void setUID(long value) {
    
    uID_ = value;
  }
  /**
   * <code>int64 UID = 1;</code>
   */
  private void clearUID() {
    
    uID_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private java.lang.String name_;
  /**
   * <code>string name = 3;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Re-encodes name_ to UTF-8 on every call, rather than keeping a stored byte form.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setName(
      java.lang.String value) {
    // Null is refused to keep name_ non-null, so pass "" to leave the name unset.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>string name = 3;</code>
   */
  private void clearName() {
    
    // Resets the name to "" taken from the default instance, after which the field is omitted on
    // output.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding them into name_.
  checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // UID 0, teamID 0 and an empty name are not written, so a reader cannot tell them from absent
    // fields. An all-default request encodes to zero bytes.
    if (uID_ != 0L) {
      output.writeInt64(1, uID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (!name_.isEmpty()) {
      output.writeString(3, getName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size that has not been computed yet, and any other value is the stored total.
    if (size != -1) return size;

    size = 0;
    if (uID_ != 0L) {
      // Example: UID 1, teamID 300 and name "ab" give 2 + 3 + 4 = 9 bytes. That is one tag byte
      // per field, varints of 1 and 2 bytes because 300 exceeds 127, and a length byte plus two
      // UTF-8 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, uID_);
    }
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static JoinFounderTeamReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE as the prototype, and the library then drives
    // NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM on a fresh instance.
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static JoinFounderTeamReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JoinFounderTeamReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static JoinFounderTeamReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JoinFounderTeamReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static JoinFounderTeamReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JoinFounderTeamReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and then exactly that many bytes, so the stream may hold more
    // messages after this one.
    return (JoinFounderTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static JoinFounderTeamReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (JoinFounderTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JoinFounderTeamReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static JoinFounderTeamReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (JoinFounderTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(JoinFounderTeamReq prototype) {
    // Only the prototype's non-default fields are copied, and its zero or empty ones leave the
    // builder's defaults in place, which come to the same values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code JoinFounderTeamReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        JoinFounderTeamReq, Builder> implements
      JoinFounderTeamReqOrBuilder {
    private Builder() {
      // Starts on the shared default instance, and copyOnWrite in each setter swaps in a private
      // mutable copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 UID = 1;</code>
     */
    public long getUID() {
      return instance.getUID();
    }
    /**
     * <code>int64 UID = 1;</code>
     */
    public Builder setUID(long value) {
      // Without copyOnWrite, the write could reach an instance already returned by build() or
      // reach DEFAULT_INSTANCE itself.
      copyOnWrite();
      instance.setUID(value);
      return this;
    }
    /**
     * <code>int64 UID = 1;</code>
     */
    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>string name = 3;</code>
     */
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new JoinFounderTeamReq();
      }
      case IS_INITIALIZED: {
        // The result is always non-null, so every instance counts as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        JoinFounderTeamReq other = (JoinFounderTeamReq) arg1;
        // When merging, the other value replaces this one only when it is non-zero. Merging UID 0
        // into UID 42 keeps 42, and merging UID 9 gives 9. The name is replaced only by a
        // non-empty one.
        uID_ = visitor.visitLong(uID_ != 0L, uID_,
            other.uID_ != 0L, other.uID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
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
          while (!done) {
            // readTag returns 0 at the end of input, and skipField returns false on an end-group
            // tag, so either one ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with other numbers are skipped and discarded, so they do not survive a
                // parse followed by writeTo.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = (1 << 3) | 0, which is UID as a varint. A later occurrence overwrites an
              // earlier one.
              case 8: {

                uID_ = input.readInt64();
                break;
              }
              // 16 = (2 << 3) | 0, which is teamID as a varint.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              // 26 = (3 << 3) | 2, which is the name as length-delimited UTF-8, and invalid UTF-8
              // throws InvalidProtocolBufferException.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Checked exceptions cannot leave dynamicMethod, so they are wrapped in a
          // RuntimeException with the partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted to InvalidProtocolBufferException before wrapping, so
          // the wrapper holds a single exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // This case is reached directly and also by falling through from MERGE_FROM_STREAM once its
      // loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Because PARSER is volatile and is checked again inside the lock, only one parser is
        // created even when the first calls come from several threads at once.
        if (PARSER == null) {    
          synchronized (JoinFounderTeamReq.class) {
            if (PARSER == null) {
              PARSER = 
                  new DefaultInstanceBasedParser<JoinFounderTeamReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final JoinFounderTeamReq DEFAULT_INSTANCE = new JoinFounderTeamReq();
  static {
    // Frozen once when the class loads, before it serves as the prototype for builders and
    // parsing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static JoinFounderTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<JoinFounderTeamReq> PARSER;

  public static com.google.protobuf.Parser<JoinFounderTeamReq> parser() {
    // Delegates to the GET_PARSER case, which creates the parser lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
