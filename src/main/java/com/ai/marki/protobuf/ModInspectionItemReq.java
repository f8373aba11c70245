/*
 * Holds a message with a user, a point id, a list of inspection items, a team id and an open-sign
 * flag, and converts it to and from the protobuf wire format on the lite runtime. The mutators on
 * the message are private, so outside code changes values only through the nested Builder, which
 * copies its instance on write and forwards each call to it. writeTo and getSerializedSize walk
 * the fields in field-number order and skip any field still at its default value. dynamicMethod
 * answers the runtime's requests for new instances, builders, merges, stream parsing and the
 * shared parser. One immutable DEFAULT_INSTANCE serves as the empty value, the parse prototype and
 * the starting point for builders.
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

/**
 * Protobuf type {@code ModInspectionItemReq}
 */
public  final class ModInspectionItemReq extends
    GeneratedMessageLite<ModInspectionItemReq, ModInspectionItemReq.Builder> implements
    ModInspectionItemReqOrBuilder {
  /**
   * Starts the list as the shared empty list, so the first add or set must go through a mutable
   * copy rather than writing into it.
   */
  private ModInspectionItemReq() {
    inspectionItems_ = emptyProtobufList();
  }
  /**
   * Outside the VISIT merge, which ORs in the other message's bits, nothing in this class reads or
   * sets this field.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user was never set, which is how hasUser tells an absent user from one that was
   * set to an empty value.
   */
  private UserId user_;
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null: an unset user reads as the default UserId, so use hasUser to find out
    // whether a user was actually given.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null so that null keeps meaning "not set"; to remove a user, callers use clearUser.
    if (value == null) {
    throw new NullPointerException();
  }

    user_ = value;

  }
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores a snapshot built at this moment, so later changes to the passed builder do not reach
    // this message.
    user_ = builderForValue.build();

  }
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real, non-default user is already present; otherwise there
    // is nothing to keep and the incoming value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // Fields set in value override the same fields in the current user, and fields set only in
      // the current user survive. For example, a current user with field A and a value with field
      // B give a user with both A and B.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int POINTID_FIELD_NUMBER = 2;
  /**
   * Zero means unset on the wire: writeTo and getSerializedSize skip this field when it is 0.
   */
  private long pointId_;
  /**
   * <code>int64 pointId = 2;</code>
   */
  @Override
  public long getPointId() {
    return pointId_;
  }
  /**
   * <code>int64 pointId = 2;</code>
   */
  private void setPointId(long value) {

    pointId_ = value;
  }
  /**
   * <code>int64 pointId = 2;</code>
   */
  private void clearPointId() {

    pointId_ = 0L;
  }

  public static final int INSPECTIONITEMS_FIELD_NUMBER = 3;
  /**
   * May be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every write first passes
   * through ensureInspectionItemsIsMutable.
   */
  private Internal.ProtobufList<InspectionItem> inspectionItems_;
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  @Override
  public List<InspectionItem> getInspectionItemsList() {
    // Returns the internal list itself. After the message is made immutable this list is frozen,
    // so outside code cannot change it through this view.
    return inspectionItems_;
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  public List<? extends InspectionItemOrBuilder>
      getInspectionItemsOrBuilderList() {
    return inspectionItems_;
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  @Override
  public int getInspectionItemsCount() {
    return inspectionItems_.size();
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  @Override
  public InspectionItem getInspectionItems(int index) {
    // Throws IndexOutOfBoundsException unless index is in the range 0 to count minus 1.
    return inspectionItems_.get(index);
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  public InspectionItemOrBuilder getInspectionItemsOrBuilder(
      int index) {
    return inspectionItems_.get(index);
  }
  /**
   * Copy-on-write guard: a frozen or shared list is replaced by a private mutable copy before the
   * first change, so other holders of the old list never see the change.
   */
  private void ensureInspectionItemsIsMutable() {
    if (!inspectionItems_.isModifiable()) {
      inspectionItems_ =
          GeneratedMessageLite.mutableCopy(inspectionItems_);
    }
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInspectionItemsIsMutable();
    // Replaces an existing slot only; index must be below the current count, so this cannot grow
    // the list.
    inspectionItems_.set(index, value);
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.set(index, builderForValue.build());

  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void addInspectionItems(InspectionItem value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInspectionItemsIsMutable();
    inspectionItems_.add(value);
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInspectionItemsIsMutable();
    // Inserts and shifts later items right; index may range from 0 up to and including the current
    // count, where it behaves like an append.
    inspectionItems_.add(index, value);
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void addInspectionItems(
      InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    // Builds the element at this moment, so later edits to builderForValue do not change the
    // stored item.
    inspectionItems_.add(builderForValue.build());

  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(index, builderForValue.build());

  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void addAllInspectionItems(
      Iterable<? extends InspectionItem> values) {
    ensureInspectionItemsIsMutable();
    // Appends every element of values in iteration order through the protobuf helper, which is
    // expected to reject null elements.
    AbstractMessageLite.addAll(
        values, inspectionItems_);
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void clearInspectionItems() {
    // Swaps in the shared empty list instead of clearing in place, so a list object that other
    // holders may still use is never emptied.
    inspectionItems_ = emptyProtobufList();
  }
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  private void removeInspectionItems(int index) {
    // Removes the item and shifts later items left; an index outside 0 to count minus 1 throws.
    ensureInspectionItemsIsMutable();
    inspectionItems_.remove(index);
  }

  public static final int TEAMID_FIELD_NUMBER = 4;
  private long teamId_;
  /**
   * <code>int64 teamId = 4;</code>
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 4;</code>
   */
  private void setTeamId(long value) {

    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 4;</code>
   */
  private void clearTeamId() {

    teamId_ = 0L;
  }

  public static final int OPENSIGN_FIELD_NUMBER = 5;
  /**
   * False means unset: the flag is written only when it is true.
   */
  private boolean openSign_;
  /**
   * <code>bool openSign = 5;</code>
   */
  @Override
  public boolean getOpenSign() {
    return openSign_;
  }
  /**
   * <code>bool openSign = 5;</code>
   */
  private void setOpenSign(boolean value) {
    
    openSign_ = value;
  }
  /**
   * <code>bool openSign = 5;</code>
   */
  private void clearOpenSign() {
    
    openSign_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written only when it differs from its default (user present, numbers non-zero,
    // flag true), so a message with every field at default writes zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (pointId_ != 0L) {
      output.writeInt64(2, pointId_);
    }
    // Every inspection item is written as its own length-delimited record with tag 3, in list
    // order; an empty list writes nothing.
    for (int i = 0; i < inspectionItems_.size(); i++) {
      output.writeMessage(3, inspectionItems_.get(i));
    }
    if (teamId_ != 0L) {
      output.writeInt64(4, teamId_);
    }
    if (openSign_ != false) {
      output.writeBool(5, openSign_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize starts at -1, which means "not computed yet"; any other value is
    // returned as the cached size. The cache assumes the message does not change after it is
    // measured, and the copy-on-write Builder supports this by editing its own copy.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (pointId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, pointId_);
    }
    // Adds each item's size plus its tag and length prefix, the same bytes that writeTo emits for
    // the item.
    for (int i = 0; i < inspectionItems_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, inspectionItems_.get(i));
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, teamId_);
    }
    if (openSign_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, openSign_);
    }
    // Stores the total so later calls, for example from writeTo on an enclosing message, skip the
    // recount.
    memoizedSerializedSize = size;
    return size;
  }

  public static ModInspectionItemReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
    // creates a fresh instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModInspectionItemReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModInspectionItemReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModInspectionItemReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModInspectionItemReq parseFrom(InputStream input)
      throws IOException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModInspectionItemReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from a single stream.
   */
  public static ModInspectionItemReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return (ModInspectionItemReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModInspectionItemReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ModInspectionItemReq) parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModInspectionItemReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModInspectionItemReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ModInspectionItemReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Seeds the builder from the default instance, so a new builder starts with every field unset.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ModInspectionItemReq prototype) {
    // Copies every field that is set in prototype into a fresh builder; the repeated items are
    // appended to the builder's empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ModInspectionItemReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModInspectionItemReq, Builder> implements
      ModInspectionItemReqOrBuilder {
    // Construct using ModInspectionItemReq.newBuilder()
    private Builder() {
      // The builder holds its own instance, which starts from DEFAULT_INSTANCE, and forwards every
      // read and write to it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder a private instance before the change, so a message already
      // returned by build stays unchanged; the private setter on that instance then runs and this
      // returns the builder for chaining.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>用户信息</pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 pointId = 2;</code>
     */
    @Override
    public long getPointId() {
      return instance.getPointId();
    }
    /**
     * <code>int64 pointId = 2;</code>
     */
    public Builder setPointId(long value) {
      copyOnWrite();
      instance.setPointId(value);
      return this;
    }
    /**
     * <code>int64 pointId = 2;</code>
     */
    public Builder clearPointId() {  copyOnWrite();
      instance.clearPointId();
      return this;
    }

    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public List<InspectionItem> getInspectionItemsList() {
      // Wraps the list in an unmodifiable view so that callers cannot bypass copyOnWrite by
      // editing the builder's list directly.
      return Collections.unmodifiableList(
          instance.getInspectionItemsList());
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public int getInspectionItemsCount() {
      return instance.getInspectionItemsCount();
    }/**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public InspectionItem getInspectionItems(int index) {
      return instance.getInspectionItems(index);
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.setInspectionItems(index, value);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.setInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder addInspectionItems(InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(value);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(index, value);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder addInspectionItems(
        InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(builderForValue);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder addAllInspectionItems(
        Iterable<? extends InspectionItem> values) {
      copyOnWrite();
      instance.addAllInspectionItems(values);
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder clearInspectionItems() {
      copyOnWrite();
      instance.clearInspectionItems();
      return this;
    }
    /**
     * <pre>检查项列表</pre>
     *
     * <code>repeated .InspectionItem inspectionItems = 3;</code>
     */
    public Builder removeInspectionItems(int index) {
      copyOnWrite();
      instance.removeInspectionItems(index);
      return this;
    }

    /**
     * <code>int64 teamId = 4;</code>
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 4;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>int64 teamId = 4;</code>
     */
    public Builder clearTeamId() {  copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>bool openSign = 5;</code>
     */
    @Override
    public boolean getOpenSign() {
      return instance.getOpenSign();
    }
    /**
     * <code>bool openSign = 5;</code>
     */
    public Builder setOpenSign(boolean value) {
      copyOnWrite();
      instance.setOpenSign(value);
      return this;
    }
    /**
     * <code>bool openSign = 5;</code>
     */
    public Builder clearOpenSign() {  copyOnWrite();
      instance.clearOpenSign();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single dispatch point through which the lite runtime asks this type for instances, builders,
    // merges, parsing and its parser; a request that no case handles ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModInspectionItemReq();
      }
      // No field is required, so no check is made and the default instance is returned for every
      // message.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the inspection items list; the scalar fields need no freezing, and later writes on
      // a builder go through a fresh copy.
      case MAKE_IMMUTABLE: {
        inspectionItems_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Used for both merge and equality visits: each scalar is passed with a "present" flag,
      // value != 0, so the visitor can tell a set value from a default one.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModInspectionItemReq other = (ModInspectionItemReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        pointId_ = visitor.visitLong(pointId_ != 0L, pointId_,
            other.pointId_ != 0L, other.pointId_);
        inspectionItems_= visitor.visitList(
            inspectionItems_, other.inspectionItems_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        // For the flag, the value itself serves as the presence flag, so false is treated like
        // unset.
        openSign_ = visitor.visitBoolean(openSign_, openSign_,
            other.openSign_, other.openSign_);
        // bitField0_ is combined only for a merge; other visitors leave it alone.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tag after tag until a 0 tag, which marks the end of input, or an end-group tag. Each
      // tag is the field number shifted left by 3 plus the wire type: 10 is 1<<3|2 for user, 16 is
      // 2<<3|0 for pointId, 26 is 3<<3|2 for items, 32 is teamId and 40 is openSign.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // When user appears more than once in the input, the new value is merged into the
                // earlier one instead of replacing it, matching how mergeUser works.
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
              // For scalar fields a later occurrence simply overwrites an earlier one.
              case 16: {

                pointId_ = input.readInt64();
                break;
              }
              // Each tag 26 record adds one item, so the items repeat in the order they appear in
              // the input; the mutable copy is made before the first add.
              case 26: {
                if (!inspectionItems_.isModifiable()) {
                  inspectionItems_ =
                      GeneratedMessageLite.mutableCopy(inspectionItems_);
                }
                inspectionItems_.add(
                    input.readMessage(InspectionItem.parser(), extensionRegistry));
                break;
              }
              case 32: {

                teamId_ = input.readInt64();
                break;
              }
              case 40: {

                openSign_ = input.readBool();
                break;
              }
              // Unknown fields are skipped and dropped; skipField returns false only on an
              // end-group tag, which also ends this message.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error is rethrown unchecked and carries the partly filled message, so callers
            // can inspect the fields that were read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException first, so callers
            // see a single kind of parse failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the parse loop ends there is no return, so control falls through to this case and
      // the call returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER field makes a parser built by one thread
        // visible to the others, and the lock ensures only one parser is ever created.
        if (PARSER == null) {
          synchronized (ModInspectionItemReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ModInspectionItemReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModInspectionItemReq();
    // Freezes the shared instance right away so that nothing that reads it as a prototype or
    // builder seed can change it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModInspectionItemReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily on the first GET_PARSER request and then reused for every later request.
   */
  private static volatile Parser<ModInspectionItemReq> PARSER;

  /**
   * Goes through the runtime, which asks dynamicMethod for GET_PARSER, so the lazily created
   * shared parser is returned.
   */
  public static Parser<ModInspectionItemReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
