/*
 * Defines a protobuf-lite message that holds two int32 counts and a repeated list of TeamMoment
 * entries, along with its Builder. The Builder keeps an `instance` of the message and calls
 * `copyOnWrite()` before each change, then forwards to the message's private setters and list
 * mutators. The private mutators in turn call `ensureDataIsMutable()` before changing `data_`.
 * `writeTo()` and `getSerializedSize()` encode the same fields in field-number order, and
 * `getSerializedSize()` caches its result. Parsing, merging, freezing and parser creation all go
 * through `dynamicMethod()` switch cases that the library invokes, starting from the frozen
 * DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.UserLineMomentList}
 */
public  final class UserLineMomentList extends
        com.google.protobuf.GeneratedMessageLite<
                UserLineMomentList, UserLineMomentList.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.UserLineMomentList)
        UserLineMomentListOrBuilder {
  private UserLineMomentList() {
  }
  /**
   * Only read or changed in the VISIT merge step, where the other message's bits are OR-ed in.
   */
  private int bitField0_;
  public static final int LOCATIONCOUNT_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "not set" value, since only non-zero values are written and
   * merged.
   */
  private int locationCount_;
  /**
   * <code>optional int32 locationCount = 1;</code>
   */
  @Override
  public int getLocationCount() {
    return locationCount_;
  }
  /**
   * <code>optional int32 locationCount = 1;</code>
   */
  private void setLocationCount(int value) {
    
    locationCount_ = value;
  }
  /**
   * <code>optional int32 locationCount = 1;</code>
   */
  private void clearLocationCount() {
    
    locationCount_ = 0;
  }

  public static final int PHONECOUNT_FIELD_NUMBER = 2;
  private int phoneCount_;
  /**
   * <code>optional int32 phoneCount = 2;</code>
   */
  @Override
  public int getPhoneCount() {
    return phoneCount_;
  }
  /**
   * <code>optional int32 phoneCount = 2;</code>
   */
  private void setPhoneCount(int value) {
    
    phoneCount_ = value;
  }
  /**
   * <code>optional int32 phoneCount = 2;</code>
   */
  private void clearPhoneCount() {
    
    phoneCount_ = 0;
  }

  public static final int DATA_FIELD_NUMBER = 3;
  /**
   * Starts as the shared empty list, which cannot be changed, so every mutator must call
   * `ensureDataIsMutable()` before touching it.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamMoment> data_ = emptyProtobufList();
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  @Override
  public java.util.List<TeamMoment> getDataList() {
    // Returns the internal list itself rather than a copy.
    return data_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  public java.util.List<? extends TeamMomentOrBuilder> 
      getDataOrBuilderList() {
    return data_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  @Override
  public int getDataCount() {
    return data_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  @Override
  public TeamMoment getData(int index) {
    // An index outside 0 to `getDataCount() - 1` throws from the underlying List.
    return data_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  public TeamMomentOrBuilder getDataOrBuilder(
      int index) {
    return data_.get(index);
  }
  /**
   * Swaps an unmodifiable list (the shared empty one, or one frozen by MAKE_IMMUTABLE) for a
   * modifiable copy, so later add, set or remove calls do not throw.
   */
  private void ensureDataIsMutable() {
    if (!data_.isModifiable()) {
      data_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void setData(
      int index, TeamMoment value) {
    // Calling `getClass()` throws NullPointerException for a null value before the list is made
    // mutable or changed.
    value.getClass();
  ensureDataIsMutable();
    data_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void setData(
      int index, TeamMoment.Builder builderForValue) {
    ensureDataIsMutable();
    // The builder is built at this point, so later changes to `builderForValue` do not reach the
    // stored element.
    data_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void addData(TeamMoment value) {
    value.getClass();
  ensureDataIsMutable();
    data_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void addData(
      int index, TeamMoment value) {
    value.getClass();
  ensureDataIsMutable();
    data_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void addData(
      TeamMoment.Builder builderForValue) {
    ensureDataIsMutable();
    data_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void addData(
      int index, TeamMoment.Builder builderForValue) {
    ensureDataIsMutable();
    data_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void addAllData(
      Iterable<? extends TeamMoment> values) {
    ensureDataIsMutable();
    // Appends each element of values in iteration order after the existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, data_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void clearData() {
    // Replaces the list instead of clearing it in place, so a list that is frozen or shared with
    // another message is left untouched.
    data_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  private void removeData(int index) {
    ensureDataIsMutable();
    data_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Zero counts are skipped, so a message with locationCount 0 writes nothing for field 1, and a
    // parser reads the field back as the default 0.
    if (locationCount_ != 0) {
      output.writeInt32(1, locationCount_);
    }
    if (phoneCount_ != 0) {
      output.writeInt32(2, phoneCount_);
    }
    // Each TeamMoment is written as its own field-3 entry, in list order.
    for (int i = 0; i < data_.size(); i++) {
      output.writeMessage(3, data_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // `memoizedSerializedSize` is -1 until the first call, and any other value is returned as the
    // cached size.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (locationCount_ != 0) {
      // The computed size includes the tag byte, so locationCount 5 adds 2 bytes: one for the tag
      // and one for the varint value. A negative value adds 11 bytes, because negative int32
      // values are encoded as 10-byte varints.
      size += CodedOutputStream
              .computeInt32Size(1, locationCount_);
    }
    if (phoneCount_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(2, phoneCount_);
    }
    for (int i = 0; i < data_.size(); i++) {
      size += CodedOutputStream
              .computeMessageSize(3, data_.get(i));
    }
    // Caching is consistent with `writeTo()` only while the fields stay unchanged after this call.
    memoizedSerializedSize = size;
    return size;
  }

  public static UserLineMomentList parseFrom(ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UserLineMomentList parseFrom(
          ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserLineMomentList parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UserLineMomentList parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserLineMomentList parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserLineMomentList parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserLineMomentList parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes as the message, so
    // several messages can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserLineMomentList parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserLineMomentList parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserLineMomentList parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // `toBuilder()` on the frozen default instance gives a builder whose message starts with every
    // field at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserLineMomentList prototype) {
    // Copies the prototype's fields into the fresh builder through the merge path, which in this
    // class is the VISIT case.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.UserLineMomentList}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  UserLineMomentList, Builder> implements
          // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.UserLineMomentList)
          UserLineMomentListOrBuilder {
    // Construct using com.ai.marki.protobuf.UserLineMomentList.newBuilder()
    private Builder() {
      // The builder's `instance` starts as DEFAULT_INSTANCE, and `copyOnWrite()` replaces it with
      // a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 locationCount = 1;</code>
     */
    @Override
    public int getLocationCount() {
      return instance.getLocationCount();
    }
    /**
     * <code>optional int32 locationCount = 1;</code>
     */
    public Builder setLocationCount(int value) {
      // `copyOnWrite()` must run before the private setter, so that a message already returned by
      // `build()` is not changed by later builder calls.
      copyOnWrite();
      instance.setLocationCount(value);
      return this;
    }
    /**
     * <code>optional int32 locationCount = 1;</code>
     */
    public Builder clearLocationCount() {
      copyOnWrite();
      instance.clearLocationCount();
      return this;
    }

    /**
     * <code>optional int32 phoneCount = 2;</code>
     */
    @Override
    public int getPhoneCount() {
      return instance.getPhoneCount();
    }
    /**
     * <code>optional int32 phoneCount = 2;</code>
     */
    public Builder setPhoneCount(int value) {
      copyOnWrite();
      instance.setPhoneCount(value);
      return this;
    }
    /**
     * <code>optional int32 phoneCount = 2;</code>
     */
    public Builder clearPhoneCount() {
      copyOnWrite();
      instance.clearPhoneCount();
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    @Override
    public java.util.List<TeamMoment> getDataList() {
      // Wrapped as unmodifiable so callers cannot change the instance list directly, which would
      // skip `copyOnWrite()`.
      return java.util.Collections.unmodifiableList(
              instance.getDataList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    @Override
    public int getDataCount() {
      return instance.getDataCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    @Override
    public TeamMoment getData(int index) {
      return instance.getData(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder setData(
            int index, TeamMoment value) {
      copyOnWrite();
      instance.setData(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder setData(
            int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      // Passes the builder on, and the private overload calls `build()` on it.
      instance.setData(index,
              builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder addData(TeamMoment value) {
      copyOnWrite();
      instance.addData(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder addData(
            int index, TeamMoment value) {
      copyOnWrite();
      instance.addData(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder addData(
            TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addData(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder addData(
            int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addData(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder addAllData(
            Iterable<? extends TeamMoment> values) {
      copyOnWrite();
      instance.addAllData(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
     */
    public Builder removeData(int index) {
      copyOnWrite();
      instance.removeData(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.UserLineMomentList)
  }
  /**
   * Library hook that serves every message operation chosen by method, with arg0 and arg1 meaning
   * different things for each case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Used as the fresh mutable target for builders and parsing, with `data_` still the shared
        // empty list until first written.
        return new UserLineMomentList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the list, since the int fields are primitives.
        data_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For VISIT, arg0 is the visitor and arg1 is the message whose fields are combined into
        // this one.
        Visitor visitor = (Visitor) arg0;
        UserLineMomentList other = (UserLineMomentList) arg1;
        // A value counts as present only when it is non-zero, so a zero in other is treated as
        // unset.
        locationCount_ = visitor.visitInt(locationCount_ != 0,
                locationCount_, other.locationCount_ != 0, other.locationCount_);
        phoneCount_ = visitor.visitInt(phoneCount_ != 0,
                phoneCount_, other.phoneCount_ != 0, other.phoneCount_);
        // The list from other is combined with this one through the visitor, and the result
        // replaces `data_`.
        data_= visitor.visitList(data_, other.data_);
        // Presence bits are merged only for the plain merge visitor, not for other visitors such
        // as equality checks.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
            // A tag encodes (field number << 3) | wire type, and `readTag()` returns 0 at end of
            // input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is (1 << 3) | 0: field 1, varint.
              case 8: {

                locationCount_ = input.readInt32();
                break;
              }
              // Tag 16 is (2 << 3) | 0: field 2, varint.
              case 16: {

                phoneCount_ = input.readInt32();
                break;
              }
              // Tag 26 is (3 << 3) | 2: field 3, length-delimited, so each occurrence adds one
              // TeamMoment to the list.
              case 26: {
                // Same step as `ensureDataIsMutable()`, needed because a repeated field may appear
                // many times in the input.
                if (!data_.isModifiable()) {
                  data_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
                }
                data_.add(
                        input.readMessage(TeamMoment.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and dropped. `skipField()` returns false for an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wraps the exception in RuntimeException to pass it through `dynamicMethod()`, with the
          // partly filled message attached so the caller can still get it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so both failure
          // paths carry the same kind of cause and the unfinished message.
          throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both directly and by fall-through after parsing, when the parsed data is already
        // in this instance and only the return value is needed.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER plus the second null check inside the lock
        // ensure only one parser is created, even when threads race.
        if (PARSER == null) {
          synchronized (UserLineMomentList.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.UserLineMomentList)
  private static final UserLineMomentList DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen, so every builder and parse that starts from
    // it sees an empty, unmodifiable list.
    DEFAULT_INSTANCE = new UserLineMomentList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserLineMomentList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER case, and volatile so a parser published by one thread is
   * fully visible to others.
   */
  private static volatile com.google.protobuf.Parser<UserLineMomentList> PARSER;

  public static com.google.protobuf.Parser<UserLineMomentList> parser() {
    // `getParserForType()` reaches the GET_PARSER case, so this returns the same shared parser on
    // every call.
    return (com.google.protobuf.Parser<UserLineMomentList>)
            DEFAULT_INSTANCE.getParserForType();
  }
}
