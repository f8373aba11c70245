/*
 * Holds a request made of an optional user, a list of 64-bit ids and a mapReturn flag, and
 * converts it to and from the protobuf wire format using the lite runtime. The message's own
 * setters are private, so outside code changes values through the nested Builder, which copies the
 * instance on write and then calls those setters. Parsing runs through the MERGE_FROM_STREAM case
 * of dynamicMethod, which the static parseFrom methods reach via the shared default instance.
 * writeTo and getSerializedSize produce the bytes. The default instance is frozen at class load
 * and is the template for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class LeaveInfoBatchReq extends
        GeneratedMessageLite<LeaveInfoBatchReq,
                LeaveInfoBatchReq.Builder> implements LeaveInfoBatchReqOrBuilder {
  /**
   * Private, so instances here come from the default-instance setup and NEW_MUTABLE_INSTANCE. The
   * ID list starts as the library's empty long list, which ensureIDIsMutable replaces with a copy
   * before the first write.
   */
  private LeaveInfoBatchReq() {
    iD_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasUser checks for null, and getUser substitutes UserId's default instance,
   * so getUser never returns null.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Calling getClass on a null value throws NullPointerException, so null is rejected before the
    // field changes; clearUser is the way to unset it.
    value.getClass();
    user_ = value;

  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When a non-default user is already set, the incoming fields are merged onto it through a
    // UserId builder, so fields set in value win and the others keep their old values; otherwise
    // value replaces the field outright.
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
  private void clearUser() {  user_ = null;

  }

  public static final int ID_FIELD_NUMBER = 2;
  /**
   * Starts as the shared empty list and may be frozen by MAKE_IMMUTABLE, so every mutation path
   * first checks isModifiable and swaps in a mutable copy.
   */
  private Internal.LongList iD_;
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  public java.util.List<Long>
      getIDList() {
    // Returns the backing list itself; the Builder wraps it as unmodifiable before handing it out.
    return iD_;
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  public int getIDCount() {
    return iD_.size();
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  public long getID(int index) {
    return iD_.getLong(index);
  }
  private void ensureIDIsMutable() {
    // A frozen or shared list is copied rather than changed in place, so the default instance and
    // any message already built keep their contents.
    if (!iD_.isModifiable()) {
      iD_ =
          GeneratedMessageLite.mutableCopy(iD_);
    }
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  private void setID(
      int index, long value) {
    ensureIDIsMutable();
    iD_.setLong(index, value);
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  private void addID(long value) {
    ensureIDIsMutable();
    iD_.addLong(value);
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  private void addAllID(
          Iterable<? extends Long> values) {
    ensureIDIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, iD_);
  }
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  private void clearID() {
    // Resets to the shared empty list instead of clearing in place, so a list another message may
    // share is never modified.
    iD_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 3;
  /**
   * Defaults to false, and both writeTo and getSerializedSize leave it out of the output while it
   * is false.
   */
  private boolean mapReturn_;
  /**
   * <code>bool mapReturn = 3;</code>
   */
  public boolean getMapReturn() {
    return mapReturn_;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void setMapReturn(boolean value) {

    mapReturn_ = value;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void clearMapReturn() {

    mapReturn_ = false;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes and memoizes this message's size first, which also caches the nested user's size
    // that writeMessage needs for its length prefix.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // ID is written unpacked, one tagged value per element
    for (int i = 0; i < iD_.size(); i++) {
      // Each element carries tag 16, that is (2 << 3) | 0 for a varint. A negative id costs ten
      // bytes because int64 is not zigzag-encoded.
      output.writeInt64(2, iD_.getLong(i));
    }
    // False is skipped, so a parsed message cannot tell an explicit false from an absent field.
    if (mapReturn_) {
      output.writeBool(3, mapReturn_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once stored, the cached value is returned without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    {
      // For ids [1, 300], 1 takes one varint byte and 300 takes two (0xAC 0x02), so dataSize is 3;
      // the tag bytes below add 2, giving 5 bytes for the field.
      int dataSize = 0;
      for (int i = 0; i < iD_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(iD_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getIDList().size();
    }
    if (mapReturn_) {
      // computeBoolSize yields 2 here: one byte for tag 24 and one for the value.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, mapReturn_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the template; the library makes a new
   * mutable instance from it and fills it through the MERGE_FROM_STREAM case.
   */
  public static LeaveInfoBatchReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaveInfoBatchReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaveInfoBatchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaveInfoBatchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaveInfoBatchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message, so several messages can be read one after
   * another from the same stream.
   */
  public static LeaveInfoBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LeaveInfoBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The default instance is frozen, so its builder copies it on the first setter call instead of
    // changing it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LeaveInfoBatchReq prototype) {
    // Starts from the empty default and merges the prototype in, which gives a builder holding the
    // prototype's values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code LeaveInfoBatchReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LeaveInfoBatchReq, Builder>
      implements LeaveInfoBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.LeaveInfoBatchReq.newBuilder()
    private Builder() {
      // The builder's instance starts as the default; copyOnWrite replaces it with a private copy
      // before any change.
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
      // Each builder mutator calls copyOnWrite before delegating to the message's private setter,
      // so a message already returned by build is not changed by later builder calls.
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
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public java.util.List<Long>
        getIDList() {
      // Wrapped as unmodifiable so callers cannot change the instance's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getIDList());
    }
    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public int getIDCount() {
      return instance.getIDCount();
    }/**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public long getID(int index) {
      return instance.getID(index);
    }
    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public Builder setID(
        int index, long value) {
      copyOnWrite();
      instance.setID(index, value);
      return this;
    }
    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public Builder addID(long value) {
      copyOnWrite();
      instance.addID(value);
      return this;
    }
    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public Builder addAllID(
            Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllID(values);
      return this;
    }
    /**
     * <pre>
     *id列表
     * </pre>
     *
     * <code>repeated int64 ID = 2;</code>
     */
    public Builder clearID() {  copyOnWrite();
      instance.clearID();
      return this;
    }

    /**
     * <code>bool mapReturn = 3;</code>
     */
    public boolean getMapReturn() {
      return instance.getMapReturn();
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder setMapReturn(boolean value) {
      copyOnWrite();
      instance.setMapReturn(value);
      return this;
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder clearMapReturn() {  copyOnWrite();
      instance.clearMapReturn();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LeaveInfoBatchReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime asks this single dispatch point for new instances, builders, merging,
    // parsing and the parser; any other request throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LeaveInfoBatchReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the ID list so that later writes through ensureIDIsMutable or parsing first make
        // a copy.
        iD_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        LeaveInfoBatchReq other = (LeaveInfoBatchReq) arg1;
        // Combines each field with the other message's value in whatever way the visitor defines,
        // such as merging or comparing.
        user_ = visitor.visitMessage(user_, other.user_);
        iD_= visitor.visitLongList(iD_, other.iD_);
        mapReturn_ = visitor.visitBoolean(mapReturn_, mapReturn_, other.mapReturn_, other.mapReturn_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          // Presence bits are OR-ed in only when the visitor is the merge visitor.
          bitField0_ |= other.bitField0_;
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
            // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is
            // field 2 varint, 18 is field 2 packed, and 24 is field 3 varint. A tag of 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If user already appeared earlier in the stream, the new occurrence is merged
                // onto it rather than replacing it.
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
                // Unpacked form: one varint per tag, appended after any elements read before.
                if (!iD_.isModifiable()) {
                  iD_ =
                      GeneratedMessageLite.mutableCopy(iD_);
                }
                iD_.addLong(input.readInt64());
                break;
              }
              case 18: {
                // Packed form: for the bytes 18 03 01 AC 02 the length is 3, and the loop reads 1
                // and 300 before reaching the limit. The limit keeps the reads inside this field.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // An empty packed run leaves the list untouched and makes no copy.
                if (!iD_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  iD_ =
                      GeneratedMessageLite.mutableCopy(iD_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  iD_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 24: {

                mapReturn_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Failures are wrapped in RuntimeException with the partly read message attached. A
          // plain IOException is first turned into InvalidProtocolBufferException, so both paths
          // carry the same type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through once MERGE_FROM_STREAM finishes reading, so that case returns
      // the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, creates one parser
        // lazily even when the first calls arrive concurrently.
        if (PARSER == null) {    synchronized (LeaveInfoBatchReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:LeaveInfoBatchReq)
  private static final LeaveInfoBatchReq DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; builders and parsers start from this instance.
    DEFAULT_INSTANCE = new LeaveInfoBatchReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LeaveInfoBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LeaveInfoBatchReq> PARSER;

  public static com.google.protobuf.Parser<LeaveInfoBatchReq> parser() {
    // getParserForType goes through the GET_PARSER case, so this returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
