/*
 * Defines an immutable protobuf-lite request message with five fields: a user message, a repeated
 * list of route selection items, two int32 times and an int64 team id. Mutation goes only through
 * the nested Builder: each public builder setter first calls copyOnWrite and then one of the
 * private setters on its own instance. Serialization runs through writeTo and getSerializedSize,
 * and each static parse method hands the shared default instance to the inherited helpers. Those
 * helpers drive dynamicMethod, whose MERGE_FROM_STREAM case reads tags into a fresh mutable
 * instance that is then made immutable.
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
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ExportInspectionRouteStaticReq extends
        GeneratedMessageLite<ExportInspectionRouteStaticReq,
                ExportInspectionRouteStaticReq.Builder> implements
        ExportInspectionRouteStaticReqOrBuilder {
  private ExportInspectionRouteStaticReq() {
    // Every new instance starts with the shared empty list, and it is replaced with a mutable copy
    // only on the first write.
    items_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null value means the user field is absent, and hasUser and writeTo both test for null rather
   * than for the default instance.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Presence is tracked by reference, so a user explicitly set to UserId.getDefaultInstance()
    // still counts as present and is still written.
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Callers never get null: an unset field yields the immutable default UserId.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // The getClass call is a cheap null check that throws NullPointerException before the field is
    // touched, so a null can never be stored.
    value.getClass();
  user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
  // Merging happens only when a real, non-default user is already stored; otherwise the incoming
  // value is taken as is. For example, if the stored user has only one field set and value sets
  // only another, the result carries both, and scalar fields set in value win.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int ITEMS_FIELD_NUMBER = 2;
  /**
   * Holds the repeated field; it may be immutable (the shared empty list, or any list after
   * makeImmutable), so every mutation must go through ensureItemsIsMutable first.
   */
  private Internal.ProtobufList<InspectionRouteSelectItem> items_;
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  @Override
  public List<InspectionRouteSelectItem> getItemsList() {
    // Returns the internal list itself, not a copy; after the message is built that list is
    // immutable, so writes through it fail.
    return items_;
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  public List<? extends InspectionRouteSelectItemOrBuilder> getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  @Override
  public InspectionRouteSelectItem getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  public InspectionRouteSelectItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    // A list that cannot be modified is swapped for a mutable copy, leaving the original shared or
    // frozen list unchanged.
    if (!items_.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(items_);
     }
  }

  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void setItems(
      int index, InspectionRouteSelectItem value) {
    // Null elements are rejected before the list is touched; set throws IndexOutOfBoundsException
    // when the index is outside the current size.
    value.getClass();
  ensureItemsIsMutable();
    items_.set(index, value);
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void setItems(
      int index, InspectionRouteSelectItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void addItems(InspectionRouteSelectItem value) {
    value.getClass();
  ensureItemsIsMutable();
    // Appends at the end, so wire order and list order stay the same as insertion order.
    items_.add(value);
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void addItems(
      int index, InspectionRouteSelectItem value) {
    value.getClass();
  ensureItemsIsMutable();
    items_.add(index, value);
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void addItems(
      InspectionRouteSelectItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void addItems(
      int index, InspectionRouteSelectItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void addAllItems(
      Iterable<? extends InspectionRouteSelectItem> values) {
    ensureItemsIsMutable();
    // The list is made mutable before the bulk add, because the library helper writes straight
    // into items_.
    AbstractMessageLite.addAll(
        values, items_);
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void clearItems() {
    // Clearing swaps in the shared empty list instead of emptying the current one, which may be
    // immutable.
    items_ = emptyProtobufList();
  }
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  private void removeItems(int index) {
    ensureItemsIsMutable();
    // Removal shifts later elements down by one; an out-of-range index throws from the list.
    items_.remove(index);
  }

  public static final int STARTTIME_FIELD_NUMBER = 3;
  private int startTime_;
  /**
   * <code>int32 startTime = 3;</code>
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <code>int32 startTime = 3;</code>
   */
  private void setStartTime(int value) {

    // Any int is accepted, including negatives; zero is indistinguishable from unset because
    // writeTo skips it.
    startTime_ = value;
  }
  /**
   * <code>int32 startTime = 3;</code>
   */
  private void clearStartTime() {

    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_;
  /**
   * <code>int32 endTime = 4;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <code>int32 endTime = 4;</code>
   */
  private void setEndTime(int value) {

    endTime_ = value;
  }
  /**
   * <code>int32 endTime = 4;</code>
   */
  private void clearEndTime() {

    endTime_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 5;
  /**
   * An int64 that, like the two times, has no presence flag: zero means not set.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 5;</code>
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 5;</code>
   */
  private void setTeamId(long value) {

    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 5;</code>
   */
  private void clearTeamId() {

    // Reset to 0L, which is exactly the value writeTo omits.
    teamId_ = 0L;
  }

  /**
   * Fields are written in ascending field-number order, and scalars equal to zero are left out
   * entirely, as proto3 defaults.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      // The user is written whenever the reference is non-null, even if it equals the default
      // instance, which encodes as an empty length-delimited entry.
      output.writeMessage(1, getUser());
    }
    // Each item is written as its own field-2 entry, so an empty list emits nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(2, items_.get(i));
    }
    if (startTime_ != 0) {
      output.writeInt32(3, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(4, endTime_);
    }
    if (teamId_ != 0L) {
      output.writeInt64(5, teamId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in the inherited memoizedSerializedSize, where -1 means not yet computed;
    // the cache is safe because a built message cannot change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, items_.get(i));
    }
    // Negative values cost more: startTime -1 is sign-extended to a 10-byte varint, plus one tag
    // byte, giving 11 bytes.
    if (startTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, endTime_);
    }
    if (teamId_ != 0L) {
      // Example: teamId 5 adds one tag byte and one varint byte, 2 bytes in all.
      size += CodedOutputStream
        .computeInt64Size(5, teamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportInspectionRouteStaticReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the inherited static
    // helper, which builds a new instance and fills it through dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public static ExportInspectionRouteStaticReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }
  public static ExportInspectionRouteStaticReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExportInspectionRouteStaticReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportInspectionRouteStaticReq parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportInspectionRouteStaticReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportInspectionRouteStaticReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms first read a varint length prefix and then parse exactly that many
    // bytes, so several messages can be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportInspectionRouteStaticReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportInspectionRouteStaticReq parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportInspectionRouteStaticReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the default instance; because of copy-on-write, the first setter call
    // copies it before any change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportInspectionRouteStaticReq prototype) {
    // A fresh builder merges the prototype, so unset scalars and an empty item list in the
    // prototype leave the defaults in place.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ExportInspectionRouteStaticReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExportInspectionRouteStaticReq, Builder>
      implements
      ExportInspectionRouteStaticReqOrBuilder {
    // Construct using ExportInspectionRouteStaticReq.newBuilder()
    private Builder() {
      // The builder wraps a copy-on-write instance that starts out as the shared default.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before every mutation so that a message already returned by build()
      // is not altered by later builder calls.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public List<InspectionRouteSelectItem> getItemsList() {
      // Wrapped as unmodifiable so callers cannot change the list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }/**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public InspectionRouteSelectItem getItems(int index) {
      return instance.getItems(index);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder setItems(
        int index, InspectionRouteSelectItem value) {
      // Replacing an element follows the same rules as the message's private setItems, including
      // the null and index checks.
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder setItems(
        int index, InspectionRouteSelectItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder addItems(InspectionRouteSelectItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder addItems(
        int index, InspectionRouteSelectItem value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder addItems(
        InspectionRouteSelectItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder addItems(
        int index, InspectionRouteSelectItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder addAllItems(
        Iterable<? extends InspectionRouteSelectItem> values) {
      copyOnWrite();
      // The values are appended after the existing items; they do not replace them.
      instance.addAllItems(values);
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public Builder removeItems(int index) {
      copyOnWrite();
      // Removes from the builder's current copy only, leaving earlier built messages unaffected.
      instance.removeItems(index);
      return this;
    }

    /**
     * <code>int32 startTime = 3;</code>
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <code>int32 startTime = 3;</code>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      // Setting zero has the same wire result as clearStartTime.
      instance.setStartTime(value);
      return this;
      }
    /**
     * <code>int32 startTime = 3;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int32 endTime = 4;</code>
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <code>int32 endTime = 4;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
      }
    /**
     * <code>int32 endTime = 4;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <code>int64 teamId = 5;</code>
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 5;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
      }
    /**
     * <code>int64 teamId = 5;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The inherited message machinery dispatches lifecycle operations through this single switch,
    // with arg0 and arg1 typed per case.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The private constructor gives an empty mutable instance, used by copyOnWrite and by
        // parsing.
        return new ExportInspectionRouteStaticReq();
      }
      case IS_INITIALIZED: {
        // No field is required, so the initialization check gets a non-null value, which signals
        // that the message is initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the item list; the other fields are reached only through the private
        // setters, which the builder guards with copyOnWrite.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Merges or compares other into this field by field, using the visitor given in arg0.
        Visitor visitor = (Visitor) arg0;
        ExportInspectionRouteStaticReq other = (ExportInspectionRouteStaticReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        items_= visitor.visitList(items_, other.items_);
        // Each int is passed with a presence flag derived from being non-zero, so under a merge
        // visitor a zero in other never overwrites a value here.
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_, other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_, other.endTime_ != 0, other.endTime_);
        teamId_ = visitor.visitLong(teamId_ != 0, teamId_, other.teamId_ != 0, other.teamId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Presence bits are combined only when merging, not for other visitors such as equality
          // checks.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); the cases for
              // tags 18, 24, 32 and 40 follow the same rule for fields 2 to 5.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // If field 1 occurs more than once, the earlier value is merged with the newly
                // read one instead of being replaced.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // The list must be copied before the first add, because a new instance starts with
                // the shared empty list.
                if (!items_.isModifiable()) {
                  items_ =
                      GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(
                    input.readMessage(InspectionRouteSelectItem.parser(), extensionRegistry));
                break;
              }
              // Scalars read later in the stream overwrite earlier values for the same field.
              case 24: {

                startTime_ = input.readInt32();
                break;
              }
              case 32: {

                endTime_ = input.readInt32();
                break;
              }
              case 40: {

                teamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with the partly filled message attached,
          // since dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Control from the stream case falls through to here, so a finished parse returns the
      // default instance while the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates exactly one parser, lazily, even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (ExportInspectionRouteStaticReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ExportInspectionRouteStaticReq>(
                  DEFAULT_INSTANCE);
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


  private static final ExportInspectionRouteStaticReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ExportInspectionRouteStaticReq();
    // The shared default is frozen at class load so that it can be handed out and used as a
    // builder prototype without being changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportInspectionRouteStaticReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published by one thread is seen fully built by the others.
   */
  private static volatile Parser<ExportInspectionRouteStaticReq> PARSER;

  public static Parser<ExportInspectionRouteStaticReq> parser() {
    // Goes through the inherited getParserForType, which reaches the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
