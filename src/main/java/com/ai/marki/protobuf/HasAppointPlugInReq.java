package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Lite message that cannot be changed once built. The Builder changes a private instance and
 * copies it first (copyOnWrite), so messages already built are never altered.
 */
public final class HasAppointPlugInReq extends
    GeneratedMessageLite<HasAppointPlugInReq, HasAppointPlugInReq.Builder> implements
    HasAppointPlugInReqOrBuilder {
  private HasAppointPlugInReq() {
    plugIds_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  @Override
  public boolean hasUser() {
    // True only after setUser or a parsed field 1. getUser never returns null, because it falls
    // back to the default instance.
    return user_ != null;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   * @return The user.
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Throws NullPointerException on null. Storing null would silently read as "unset".
    value.getClass();
  user_ = value;
    }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // The reference comparison is intended. When nothing is set, or the value is the shared default
  // instance, the new value simply replaces it. Otherwise the fields are merged into a copy, and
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
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() { user_ = null;}

  public static final int PLUGIDS_FIELD_NUMBER = 2;
  private Internal.LongList plugIds_ = emptyLongList();
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @return A list containing the plugIds.
   */
  @Override
  public java.util.List<Long>
      getPlugIdsList() {
    return plugIds_;
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @return The count of plugIds.
   */
  @Override
  public int getPlugIdsCount() {
    return plugIds_.size();
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @param index The index of the element to return.
   * @return The plugIds at the given index.
   */
  @Override
  public long getPlugIds(int index) {
    return plugIds_.getLong(index);
  }
  /**
   * plugIds_ may be the shared empty list or a list frozen by makeImmutable. Writing to either
   * throws UnsupportedOperationException, so copy it first.
   */
  private void ensurePlugIdsIsMutable() {
    Internal.LongList tmp = plugIds_;
    if (!tmp.isModifiable()) {
      plugIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @param index The index to set the value at.
   * @param value The plugIds to set.
   */
  private void setPlugIds(
      int index, long value) {
    ensurePlugIdsIsMutable();
    plugIds_.setLong(index, value);
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @param value The plugIds to add.
   */
  private void addPlugIds(long value) {
    ensurePlugIdsIsMutable();
    plugIds_.addLong(value);
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @param values The plugIds to add.
   */
  private void addAllPlugIds(
      Iterable<? extends Long> values) {
    ensurePlugIdsIsMutable();
    AbstractMessageLite.addAll(
        values, plugIds_);
  }
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   */
  private void clearPlugIds() {
    // Swaps in the shared empty list instead of clearing in place, because the current list may be
    // frozen or shared.
    plugIds_ = emptyLongList();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized sizes before writing. writeMessage prefixes the user field with its
    // length.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // plugIds are written unpacked, one tag per element
    for (int index = 0; index < plugIds_.size(); index++) {
      output.writeInt64(2, plugIds_.getLong(index));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching is valid only because a built message
    // never changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    {
      // Varint sizes vary: a value under 128 takes 1 byte, 300 takes 2, and any negative value
      // takes 10. Example: plugIds [1, 300] with no user gives 1 + 2 data bytes plus 2 tag bytes,
      // so the size is 5.
      int dataSize = 0;
      for (int index = 0; index < plugIds_.size(); index++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(plugIds_.getLong(index));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getPlugIdsList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static HasAppointPlugInReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HasAppointPlugInReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HasAppointPlugInReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HasAppointPlugInReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HasAppointPlugInReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HasAppointPlugInReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HasAppointPlugInReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HasAppointPlugInReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HasAppointPlugInReq parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HasAppointPlugInReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HasAppointPlugInReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HasAppointPlugInReq, Builder> implements
      HasAppointPlugInReqOrBuilder {
    // Construct using com.ai.marki.protobuf.HasAppointPlugInReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     * @return The user.
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // Copies the instance if it has already been handed out by build(), so that message keeps
      // its values.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @return A list containing the plugIds.
     */
    @Override
    public java.util.List<Long>
    getPlugIdsList() {
      // Read-only wrapper, so callers cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPlugIdsList());
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @return The count of plugIds.
     */
    @Override
    public int getPlugIdsCount() {
      return instance.getPlugIdsCount();
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @param index The index of the element to return.
     * @return The plugIds at the given index.
     */
    @Override
    public long getPlugIds(int index) {
      return instance.getPlugIds(index);
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @param index The index to set the value at.
     * @param value The plugIds to set.
     * @return This builder for chaining.
     */
    public Builder setPlugIds(
        int index, long value) {
      copyOnWrite();
      instance.setPlugIds(index, value);
      return this;
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @param value The plugIds to add.
     * @return This builder for chaining.
     */
    public Builder addPlugIds(long value) {
      copyOnWrite();
      instance.addPlugIds(value);
      return this;
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @param values The plugIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllPlugIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllPlugIds(values);
      return this;
    }
    /**
     * <pre>
     *插件id
     * </pre>
     *
     * <code>repeated int64 plugIds = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlugIds() {
      copyOnWrite();
      instance.clearPlugIds();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HasAppointPlugInReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. This message has no required
        // fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing. user_ is already an immutable message.
        plugIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        HasAppointPlugInReq other = (HasAppointPlugInReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        plugIds_ = visitor.visitLongList(plugIds_, other.plugIds_);
        // Presence bits are combined only when merging, not for other visitors.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              // Tag 10 = (1 << 3) | 2, meaning field 1, length-delimited. If user appears more
              // than once, later copies merge into the earlier one instead of replacing it.
              case 10: {
                // user: merge into an already present value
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
              // Tag 16 = (2 << 3) | 0: one plugIds element stored as a varint.
              case 16: {
                // plugIds, unpacked element
                ensurePlugIdsIsMutable();
                plugIds_.addLong(input.readInt64());
                break;
              }
              // Tag 18 = (2 << 3) | 2: a packed run of plugIds, prefixed by its byte length.
              case 18: {
                // plugIds, packed elements
                int limit = input.pushLimit(input.readRawVarint32());
                // Copies only if there is data to add. An empty run leaves a shared list
                // untouched.
                if (!plugIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  plugIds_ = GeneratedMessageLite.mutableCopy(plugIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  plugIds_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              default:
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            // The error carries the partially parsed message and is wrapped in an unchecked
            // exception to get out of dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser once. It relies on PARSER being volatile.
        com.google.protobuf.Parser<HasAppointPlugInReq> parser = PARSER;
        if (parser == null) {
          synchronized (HasAppointPlugInReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HasAppointPlugInReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final HasAppointPlugInReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen, so every caller that shares it sees it empty: no user and no
    // plugIds.
    DEFAULT_INSTANCE = new HasAppointPlugInReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static HasAppointPlugInReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published by one thread is seen fully built by others.
   */
  private static volatile com.google.protobuf.Parser<HasAppointPlugInReq> PARSER;

  public static com.google.protobuf.Parser<HasAppointPlugInReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
