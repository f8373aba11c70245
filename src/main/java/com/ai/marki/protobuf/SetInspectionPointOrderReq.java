/*
 * Holds a protobuf lite message with a UserId sub-message (field 1), an int64 pointID (field 2)
 * and an int32 wantedIndex (field 3), and converts it to and from the wire format. Unlike the two
 * number fields, user_ tracks presence: null means unset, hasUser reports it, and getUser
 * substitutes UserId's default instance. Changes go through Builder, which calls copyOnWrite and
 * then the private setter or merge method on its instance. Parsing runs in the MERGE_FROM_STREAM
 * branch of dynamicMethod, where a repeated user field is merged into the earlier one while
 * repeated numbers overwrite.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code SetInspectionPointOrderReq}
 */
public final class SetInspectionPointOrderReq extends
    com.google.protobuf.GeneratedMessageLite<
        SetInspectionPointOrderReq, SetInspectionPointOrderReq.Builder> implements
    SetInspectionPointOrderReqOrBuilder {
  private SetInspectionPointOrderReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence depends only on the null check, so a user set to an empty UserId still counts as
    // present.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null, so callers can read sub-fields without checking hasUser first.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder value) {
    // Stores what the builder builds at this moment. A null builder throws NullPointerException
    // here.
    user_ = value.build();

  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges only onto a real value. When user_ is set and is not the default instance (checked by
    // identity), value is merged over a copy of user_; otherwise value is stored as it is.
    // buildPartial skips the initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {
    // Null makes hasUser false and keeps field 1 out of writeTo and getSerializedSize.
    user_ = null;

  }

  public static final int POINTID_FIELD_NUMBER = 2;
  private long pointID_;
  /**
   * <code>int64 pointID = 2;</code>
   */
  public long getPointID() {
    return pointID_;
  }
  /**
   * <code>int64 pointID = 2;</code>
   */
  private void setPointID(long value) {

    pointID_ = value;
  }
  /**
   * <code>int64 pointID = 2;</code>
   */
  private void clearPointID() {

    pointID_ = 0L;
  }

  public static final int WANTEDINDEX_FIELD_NUMBER = 3;
  private int wantedIndex_;
  /**
   * <code>int32 wantedIndex = 3;</code>
   */
  public int getWantedIndex() {
    return wantedIndex_;
  }
  /**
   * <code>int32 wantedIndex = 3;</code>
   */
  private void setWantedIndex(int value) {

    wantedIndex_ = value;
  }
  /**
   * <code>int32 wantedIndex = 3;</code>
   */
  private void clearWantedIndex() {

    wantedIndex_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Written whenever user_ is non-null. A UserId that serializes to zero bytes still costs 2
    // bytes (tag 10 and length 0), and that is how a reader learns the field was set.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // 0 is not written for either number field, so 0 and absent read back the same.
    if (pointID_ != 0L) {
      output.writeInt64(2, pointID_);
    }
    if (wantedIndex_ != 0) {
      output.writeInt32(3, wantedIndex_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Afterwards, the cached result is returned
    // without recomputing, which gives the right answer only while the fields stay unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    // For example, with no user, pointID = 300 and wantedIndex = 2 take 3 bytes (tag plus two
    // varint bytes) and 2 bytes, 5 in all. wantedIndex = -1 alone takes 11 bytes, because negative
    // int32 values are sign-extended to 10-byte varints.
    if (pointID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, pointID_);
    }
    if (wantedIndex_ != 0) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, wantedIndex_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload gives DEFAULT_INSTANCE to the runtime as the
   * prototype; malformed input raises InvalidProtocolBufferException.
   */
  public static SetInspectionPointOrderReq parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetInspectionPointOrderReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetInspectionPointOrderReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetInspectionPointOrderReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetInspectionPointOrderReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetInspectionPointOrderReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetInspectionPointOrderReq parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetInspectionPointOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetInspectionPointOrderReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetInspectionPointOrderReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetInspectionPointOrderReq) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SetInspectionPointOrderReq prototype) {
    // Copies the prototype through the VISIT merge: its user is merged in and its non-zero numbers
    // are taken.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SetInspectionPointOrderReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          SetInspectionPointOrderReq, Builder> implements
      SetInspectionPointOrderReqOrBuilder {
    // Construct using SetInspectionPointOrderReq.newBuilder()
    private Builder() {
      // The runtime base gets the builder's working instance from DEFAULT_INSTANCE through
      // NEW_MUTABLE_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before every change, so a message already returned by build() stays as it
      // was.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      // Unlike setUser, combines value with the current user instead of replacing it.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 pointID = 2;</code>
     */
    public long getPointID() {
      return instance.getPointID();
    }
    /**
     * <code>int64 pointID = 2;</code>
     */
    public Builder setPointID(long value) {
      copyOnWrite();
      instance.setPointID(value);
      return this;
    }
    /**
     * <code>int64 pointID = 2;</code>
     */
    public Builder clearPointID() {
      copyOnWrite();
      instance.clearPointID();
      return this;
    }

    /**
     * <code>int32 wantedIndex = 3;</code>
     */
    public int getWantedIndex() {
      return instance.getWantedIndex();
    }
    /**
     * <code>int32 wantedIndex = 3;</code>
     */
    public Builder setWantedIndex(int value) {
      copyOnWrite();
      instance.setWantedIndex(value);
      return this;
    }
    /**
     * <code>int32 wantedIndex = 3;</code>
     */
    public Builder clearWantedIndex() {
      copyOnWrite();
      instance.clearWantedIndex();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Per-type hook the lite runtime calls to create instances and builders, compare or merge
    // through VISIT, parse, and return the default instance or parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetInspectionPointOrderReq();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; no field is required, so this message always
        // passes.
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
        SetInspectionPointOrderReq other = (SetInspectionPointOrderReq) arg1;
        // The visitor decides how to combine or compare the two sub-messages, including the cases
        // where either side is null.
        user_ = visitor.visitMessage(user_, other.user_);
        // A number field counts as present only when it is non-zero, so a merge takes other's
        // value only if that value is non-zero.
        pointID_ = visitor.visitLong(pointID_ != 0L, pointID_,
            other.pointID_ != 0L, other.pointID_);
        wantedIndex_ = visitor.visitInt(wantedIndex_ != 0, wantedIndex_,
            other.wantedIndex_ != 0, other.wantedIndex_);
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
            // Tags are (field << 3) | wire type: 10 is field 1, length-delimited; 16 and 24 are
            // fields 2 and 3 as varints; 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields, and known fields with an unexpected wire type, are skipped and
                // dropped; false from skipField (an end-group tag) stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A user already read earlier in the stream is held in a builder, so the new
                // occurrence is merged into it instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // Reads a length-prefixed UserId with UserId's own parser, passing the registry
                // along.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  // buildPartial keeps the merged result without an initialization check.
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // A repeated pointID or wantedIndex simply overwrites: the last value read wins.
                pointID_ = input.readInt64();
                break;
              }
              case 24: {

                wantedIndex_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Checked errors cannot leave dynamicMethod, so they travel inside a RuntimeException
          // together with the partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached by fall-through after MERGE_FROM_STREAM finishes; the parsed values remain on
      // this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER creates the parser at most once, even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (SetInspectionPointOrderReq.class) {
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


  private static final SetInspectionPointOrderReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetInspectionPointOrderReq();
    // Frozen before it is published; builders and parsing all start from this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SetInspectionPointOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetInspectionPointOrderReq> PARSER;

  public static com.google.protobuf.Parser<SetInspectionPointOrderReq> parser() {
    // Calls into GET_PARSER, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
