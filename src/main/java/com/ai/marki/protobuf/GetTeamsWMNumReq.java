/*
 * Defines an immutable lite protobuf request that holds an optional user message in field 1 and a
 * repeated list of 64-bit team ids in field 2. Changes go through the nested Builder, which copies
 * the wrapped instance on write and then calls the private setters, so a message already built is
 * not altered. Serialization writes each id unpacked with its own tag, while parsing accepts both
 * unpacked and packed ids. getSerializedSize caches its result, and writeTo calls it before
 * writing. The shared default instance, frozen in the static block, backs the parser and every new
 * builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code GetTeamsWMNumReq}
 */
public  final class GetTeamsWMNumReq extends
    GeneratedMessageLite<GetTeamsWMNumReq, GetTeamsWMNumReq.Builder> implements
    GetTeamsWMNumReqOrBuilder {
  private GetTeamsWMNumReq() {
    // Starts from the library's shared immutable empty list, so every mutator must make a private
    // copy before writing.
    teamList_ = emptyLongList();
  }
  /**
   * These presence bits are only touched when merging through the visitor, where the other
   * message's bits are ORed in.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence depends only on null, so a user set to the UserId default instance still counts as
    // present.
    return user_ != null;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null: an unset field reads as the UserId default instance, so callers need
    // hasUser to tell unset from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The sub-builder is built at this moment, so later changes to builderForValue do not reach
    // this message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real, non-default user is already present; otherwise value
    // simply replaces it.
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
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMLIST_FIELD_NUMBER = 2;
  private Internal.LongList teamList_;
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  public java.util.List<Long>
      getTeamListList() {
    return teamList_;
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  public int getTeamListCount() {
    return teamList_.size();
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  public long getTeamList(int index) {
    return teamList_.getLong(index);
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  private void ensureTeamListIsMutable() {
    // The list is shared while empty and frozen after makeImmutable, so the first write makes a
    // private copy and later writes reuse that copy.
    if (!teamList_.isModifiable()) {
      teamList_ =
          GeneratedMessageLite.mutableCopy(teamList_);
    }
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  private void setTeamList(
      int index, long value) {
    ensureTeamListIsMutable();
    // Replaces an existing element; index must lie in 0..size-1, and this never inserts.
    teamList_.setLong(index, value);
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  private void addTeamList(long value) {
    ensureTeamListIsMutable();
    teamList_.addLong(value);
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  private void addAllTeamList(
      Iterable<? extends Long> values) {
    ensureTeamListIsMutable();
    AbstractMessageLite.addAll(
        values, teamList_);
  }
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  private void clearTeamList() {
    // Resets to the shared empty list instead of clearing in place, so the next add copies again.
    teamList_ = emptyLongList();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize, including the nested user's size, before any bytes are
    // written.
    getSerializedSize();
    if (user_ != null) {
      // Field 1 is written only when set.
      output.writeMessage(1, getUser());
    }
    // Each id is written unpacked, as tag byte 16 (field 2, varint) followed by the varint value.
    for (int i = 0; i < teamList_.size(); i++) {
      output.writeInt64(2, teamList_.getLong(i));
    }
  }

  public int getSerializedSize() {
    // A value of -1 marks an uncomputed size; the cached value stays valid because a built message
    // does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < teamList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(teamList_.getLong(i));
      }
      size += dataSize;
      // Adds one tag byte per element, because field 2 with varint wire type encodes as the single
      // byte 16. Example: ids [1, 300] take 1 and 2 bytes of data, giving 3 + 2 = 5 bytes. A
      // negative id takes 10 bytes of data.
      size += 1 * getTeamListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload reads through the shared default instance, which supplies the
    // parser; malformed input raises InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes as one message, so several messages
   * can be read in turn from one stream.
   */
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetTeamsWMNumReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder starts from the frozen default instance and copies it on its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.GetTeamsWMNumReq prototype) {
    // Copies the prototype's fields into the new builder by merging them into an empty message.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamsWMNumReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.GetTeamsWMNumReq, Builder> implements
      com.ai.marki.protobuf.GetTeamsWMNumReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamsWMNumReq.newBuilder()
    private Builder() {
      // Holds the default instance until copyOnWrite in a setter swaps in a private copy before
      // the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come first, so a message already returned by build is not altered by this
      // call.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户id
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
     *用户id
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
     *用户id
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
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public java.util.List<Long>
        getTeamListList() {
      // Wrapped read-only so callers cannot bypass copyOnWrite by editing the list directly.
      return java.util.Collections.unmodifiableList(
          instance.getTeamListList());
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public int getTeamListCount() {
      return instance.getTeamListCount();
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public long getTeamList(int index) {
      return instance.getTeamList(index);
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder setTeamList(
        int index, long value) {
      copyOnWrite();
      instance.setTeamList(index, value);
      return this;
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder addTeamList(long value) {
      copyOnWrite();
      instance.addTeamList(value);
      return this;
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder addAllTeamList(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamList(values);
      return this;
    }
    /**
     * <pre>
     *团队id称列表
     * </pre>
     *
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder clearTeamList() {
      copyOnWrite();
      instance.clearTeamList();
      return this;
    }

  }
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Gives the library a fresh message to parse into or to back a builder.
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.GetTeamsWMNumReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the id list, so any later mutator must copy it first.
        teamList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.GetTeamsWMNumReq other = (com.ai.marki.protobuf.GetTeamsWMNumReq) arg1;
        // Each field is combined through the visitor. With the merge visitor, a set user is merged
        // and the ids from other are appended.
        user_ = visitor.visitMessage(user_, other.user_);
        teamList_= visitor.visitLongList(teamList_, other.teamList_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag encodes field * 8 + wire type: 10 is field 1 length-delimited, 16 is field 2
            // as a single varint, 18 is field 2 packed, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also ends this loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A repeated occurrence of field 1 is merged into the earlier value instead of
                // replacing it.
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
                // Applies the same copy-before-write rule as ensureTeamListIsMutable, inline.
                if (!teamList_.isModifiable()) {
                  teamList_ =
                      GeneratedMessageLite.mutableCopy(teamList_);
                }
                teamList_.addLong(input.readInt64());
                break;
              }
              case 18: {
                int length = input.readRawVarint32();
                // The limit keeps the inner loop within this packed run, and popLimit restores the
                // outer limit. Example: length 3 holding varints 1 and 300 (1 + 2 bytes) adds two
                // ids.
                int limit = input.pushLimit(length);
                // Copies only when bytes follow, so an empty packed run leaves a shared list
                // untouched.
                if (!teamList_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  teamList_ =
                      GeneratedMessageLite.mutableCopy(teamList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped unchecked because dynamicMethod declares no checked exceptions; the partly
          // filled message is attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // This case is also reached by fall-through when stream parsing finishes, so that path
      // returns the default instance too.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates it once, even when threads race.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.GetTeamsWMNumReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetTeamsWMNumReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.GetTeamsWMNumReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTeamsWMNumReq();
    // Frozen once at class load, so its empty list is shared by new messages and builders.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetTeamsWMNumReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.ai.marki.protobuf.GetTeamsWMNumReq> PARSER;

  public static Parser<com.ai.marki.protobuf.GetTeamsWMNumReq> parser() {
    // Reaches the GET_PARSER branch of dynamicMethod, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
