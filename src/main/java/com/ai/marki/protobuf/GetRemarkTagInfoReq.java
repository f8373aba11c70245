/*
 * Holds a request message made of an optional UserId and a repeated list of 64-bit team numbers,
 * and converts it to and from the protobuf wire format on the protobuf-lite runtime. Callers
 * change instances only through the nested Builder, which calls copyOnWrite before forwarding to
 * the private setters, so a built message stays fixed. Writing runs writeTo after
 * getSerializedSize has computed and cached the size. Parsing goes through the static parseFrom
 * methods, which pass DEFAULT_INSTANCE to the runtime, and the runtime calls dynamicMethod to
 * create an instance and read each field from the stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetRemarkTagInfoReq}
 */
public  final class GetRemarkTagInfoReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetRemarkTagInfoReq, GetRemarkTagInfoReq.Builder> implements
    // @@protoc_insertion_point(message_implements:GetRemarkTagInfoReq)
    GetRemarkTagInfoReqOrBuilder {
  private GetRemarkTagInfoReq() {
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null value means the field is absent. Presence is tracked only by this reference, not by a
   * bit in bitField0_.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  
  @Override
  public boolean hasUser() {
    // This is true for any non-null user, including one that equals the default UserId.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  
  @Override
  public UserId getUser() {
    // Never returns null. An absent user reads as the empty default UserId, so use hasUser to tell
    // "unset" from "set but empty".
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here. To remove the field, callers must use clearUser.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built immediately, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // A user that is already set and is not the default is merged field by field, with fields set
    // in value overriding. Otherwise value replaces it outright, so merging into an unset field
    // behaves like setUser.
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

  public static final int TEAMLIST_FIELD_NUMBER = 2;
  /**
   * Starts as the shared empty list, which cannot be modified. Every write path below first swaps
   * in a private mutable copy.
   */
  private com.google.protobuf.Internal.LongList teamList_ = emptyLongList();
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  
  @Override
  public java.util.List<Long> getTeamListList() {
    return teamList_;
  }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  @Override
  public int getTeamListCount() {
    return teamList_.size();
  }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  @Override
  public long getTeamList(int index) {
    return teamList_.getLong(index);
  }
  private void ensureTeamListIsMutable() {
    // Copying only when the list is not modifiable lets repeated adds on the same instance reuse
    // one copy instead of copying per element.
    if (!teamList_.isModifiable()) {
      teamList_ =
          mutableCopy(teamList_);
     }
    }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  private void setTeamList(
      int index, long value) {
    ensureTeamListIsMutable();
    // The index must already exist in the list. This replaces an element and cannot append one.
    teamList_.setLong(index, value);
  }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  private void addTeamList(long value) {
    ensureTeamListIsMutable();
    teamList_.addLong(value);
  }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  private void addAllTeamList(
      Iterable<? extends Long> values) {
    ensureTeamListIsMutable();
    AbstractMessageLite.addAll(
        values, teamList_);
  }
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  private void clearTeamList() {
    // Reassigning the shared empty list, rather than clearing in place, leaves untouched any list
    // object another holder may still reference.
    teamList_ = emptyLongList();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // This fills memoizedSerializedSize, including the sizes of nested messages, before any bytes
    // are written, so the length prefix that writeMessage emits for user matches its body.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Each element is written with its own tag 16 (field 2, varint), not packed, and this matches
    // the per-element tag byte counted in getSerializedSize.
    for (int i = 0; i < teamList_.size(); i++) {
      output.writeInt64(2, teamList_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks "not yet computed". Once stored, the cached size is returned as is, which holds
    // only because built messages are not changed afterwards.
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
      // Tag 16 fits in one byte, so each element costs one tag byte. For example, teamList [5,
      // 300] gives dataSize 1 + 2 = 3, and adding 2 tag bytes gives 5.
      size += 1 * getTeamListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetRemarkTagInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload parses a fresh message by using DEFAULT_INSTANCE as the template. A
    // malformed input ends in InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetRemarkTagInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRemarkTagInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetRemarkTagInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRemarkTagInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRemarkTagInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRemarkTagInfoReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRemarkTagInfoReq prototype) {
    // Starts from an empty builder and merges prototype into it, so the result holds a copy of
    // each field of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetRemarkTagInfoReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetRemarkTagInfoReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetRemarkTagInfoReq)
      GetRemarkTagInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetRemarkTagInfoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder its own instance before the private setter changes it, so
      // messages already returned by build are not affected.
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
     * <code>repeated int64 teamList = 2;</code>
     */
    @Override
    public java.util.List<Long> getTeamListList() {
      // Wrapping the list keeps callers from changing the builder's list directly, which would
      // bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeamListList());
    }
    /**
     * <code>repeated int64 teamList = 2;</code>
     */
    @Override
    public int getTeamListCount() {
      return instance.getTeamListCount();
    }/**
     * <code>repeated int64 teamList = 2;</code>
     */
    @Override
    public long getTeamList(int index) {
      return instance.getTeamList(index);
    }
    /**
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder setTeamList(
        int index, long value) {
      copyOnWrite();
      instance.setTeamList(index, value);
      return this;
    }
    /**
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder addTeamList(long value) {
      copyOnWrite();
      instance.addTeamList(value);
      return this;
    }
    /**
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder addAllTeamList(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamList(values);
      return this;
    }
    /**
     * <code>repeated int64 teamList = 2;</code>
     */
    public Builder clearTeamList() {
      copyOnWrite();
      instance.clearTeamList();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetRemarkTagInfoReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The runtime uses this fresh, empty instance as the target for builders and parsing.
        return new GetRemarkTagInfoReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Called when a message is finished. It freezes the team list so a later attempt to change
        // it in place fails, and the ensure-mutable paths must copy it instead.
        teamList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetRemarkTagInfoReq other = (GetRemarkTagInfoReq) arg1;
        // The visitor decides how each pair of fields combines. For example, a merge visitor
        // appends other's team numbers to this list.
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
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An unknown tag is skipped. skipField returns false for an end-group tag, which
                // also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, which is length-delimited. If user appears
              // more than once in the input, each new copy is merged into the earlier one rather
              // than replacing it.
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
              // Tag 16 is field 2 as a single unpacked varint, which adds one team number.
              case 16: {
                if (!teamList_.isModifiable()) {
                  teamList_ =
                      mutableCopy(teamList_);
                }
                teamList_.addLong(input.readInt64());
                break;
              }
              // Tag 18 is field 2 in packed form: a byte length followed by back-to-back varints.
              // pushLimit stops readInt64 at the end of that run, and popLimit restores the outer
              // limit.
              case 18: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // An empty packed run does not copy the list, so an unchanged instance keeps the
                // shared list.
                if (!teamList_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  teamList_ =
                      mutableCopy(teamList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as unchecked exceptions that carry the partly filled
            // message. The parseFrom entry points in the runtime unwrap them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        
      }
      // A stream merge finishes by falling into this case, so it returns DEFAULT_INSTANCE rather
      // than the filled instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // one shared parser even when threads race on the first call.
        if (PARSER == null) {         synchronized (GetRemarkTagInfoReq.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GetRemarkTagInfoReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetRemarkTagInfoReq)
  private static final GetRemarkTagInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRemarkTagInfoReq();
    // The default instance is frozen before any caller can reach it, so sharing it across threads
    // and messages cannot expose changes.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRemarkTagInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetRemarkTagInfoReq> PARSER;

  public static com.google.protobuf.Parser<GetRemarkTagInfoReq> parser() {
    // Returns the same lazily created parser that GET_PARSER in dynamicMethod stores in PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
