/*
 * Defines an immutable protobuf-lite message with five fields: a nested UserId, two int64 values,
 * a UTF-8 string and a repeated string list. The message's setters are private, so all changes go
 * through the nested Builder, which calls copyOnWrite and then the matching setter on its own
 * instance. writeTo and getSerializedSize encode the fields in field-number order and skip those
 * at their defaults. dynamicMethod is where the protobuf-lite runtime creates instances and
 * builders, merges, parses, freezes and obtains the parser. The frozen DEFAULT_INSTANCE is the
 * shared starting point for builders, parsers and absent-field fallbacks.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code AddRemarkForStockOutOrderReq}
 */
public  final class AddRemarkForStockOutOrderReq extends
    com.google.protobuf.GeneratedMessageLite<
        AddRemarkForStockOutOrderReq, AddRemarkForStockOutOrderReq.Builder> implements
    AddRemarkForStockOutOrderReqOrBuilder {
  /**
   * Sets the string to its default and the list to the shared empty protobuf list. That list is
   * not modifiable, so the first write has to copy it (see ensureImgListIsMutable).
   */
  private AddRemarkForStockOutOrderReq() {
    content_ = "";
    imgList_ = emptyProtobufList();
  }
  /**
   * Only touched by the VISIT branch, which ORs in the other message's bits during a merge.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent, and hasUser tests presence by this null check. The scalar
   * fields instead count as present only when nonzero.
   */
  private UserId user_;
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null: an absent user reads as the shared UserId default instance, so only
    // hasUser can tell absent from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass forces a NullPointerException for a null argument before the field changes;
    // clearUser is the way to unset the field.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the message built from the builder at this moment.
    user_ = builderForValue.build();
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(UserId value) {
  // When a non-default user is already present, value is merged over it; otherwise value simply
  // replaces it, so merging into an absent user is the same as setting it.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int ID_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo, getSerializedSize and the VISIT merge all treat 0 as absent, so
   * an id of 0 is never put on the wire.
   */
  private long id_;
  /**
   * <code>optional int64 id = 2;</code>
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>optional int64 id = 2;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>optional int64 id = 2;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  /**
   * Follows the same zero-means-unset rule as id_.
   */
  private long teamId_;
  /**
   * <pre>
   *操作人所在的工作组
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  @java.lang.Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   *操作人所在的工作组
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <pre>
   *操作人所在的工作组
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Never null, because it starts at the default and setContent rejects null. An empty value is
   * treated as unset and is not written.
   */
  private java.lang.String content_;
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    // Encodes to UTF-8 again on every call; only the String form is stored.
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  private void clearContent() {
    
    // Resets to the value held by the shared default instance, which is what the constructor set.
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws before content_ changes if the bytes are not valid UTF-8.
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
  }

  public static final int IMGLIST_FIELD_NUMBER = 5;
  /**
   * Holds the repeated values in insertion order, and each element is written as its own tagged
   * entry. It stays the shared immutable empty list until a mutator copies it.
   */
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> imgList_;
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getImgListList() {
    // Returns the backing list itself rather than a copy; the Builder wraps it as unmodifiable
    // before handing it out.
    return imgList_;
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  @java.lang.Override
  public int getImgListCount() {
    return imgList_.size();
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getImgList(int index) {
    // An index outside 0..getImgListCount()-1 throws from the list's get.
    return imgList_.get(index);
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImgListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        imgList_.get(index));
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. Copying it before any
   * write leaves those shared or published lists unchanged.
   */
  private void ensureImgListIsMutable() {
    if (!imgList_.isModifiable()) {
      imgList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(imgList_);
     }
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  private void setImgList(
      int index, java.lang.String value) {
    value.getClass();
  ensureImgListIsMutable();
    // Can only replace an existing element, so index must be below getImgListCount.
    imgList_.set(index, value);
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  private void addImgList(
      java.lang.String value) {
    value.getClass();
  ensureImgListIsMutable();
    imgList_.add(value);
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  private void addAllImgList(
      java.lang.Iterable<java.lang.String> values) {
    ensureImgListIsMutable();
    // The copy is made first, so the helper appends into a list this message owns.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, imgList_);
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  private void clearImgList() {
    // Swaps in the empty list rather than clearing in place, so a list shared with another
    // instance is not emptied.
    imgList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  private void addImgListBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ensureImgListIsMutable();
    // The bytes are decoded and stored as a String, and getImgListBytes re-encodes them when
    // asked.
    imgList_.add(value.toStringUtf8());
  }

  /**
   * Fields are written in ascending field number. The scalars and the string are skipped at their
   * defaults, the user message is written whenever it is non-null (even if empty), and every list
   * element, empty ones included, is written as a separate field-5 entry.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (id_ != 0L) {
      output.writeInt64(2, id_);
    }
    if (teamId_ != 0L) {
      output.writeInt64(3, teamId_);
    }
    if (!content_.isEmpty()) {
      output.writeString(4, getContent());
    }
    for (int i = 0; i < imgList_.size(); i++) {
      output.writeString(5, imgList_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Caching the result in memoizedSerializedSize relies
    // on a built message not changing afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (id_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, id_);
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, teamId_);
    }
    if (!content_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getContent());
    }
    {
      // Worked example: imgList ["ab","cde"] gives a dataSize of (1+2)+(1+3)=7 length-prefixed
      // bytes, and the two tag bytes added below make 9 in total.
      int dataSize = 0;
      for (int i = 0; i < imgList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeStringSizeNoTag(imgList_.get(i));
      }
      size += dataSize;
      // one tag byte per list element
      size += 1 * getImgListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AddRemarkForStockOutOrderReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // This parseFrom family delegates to the library with DEFAULT_INSTANCE as the prototype.
    // Malformed input throws InvalidProtocolBufferException instead of returning a partial
    // message.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * each other in one stream. It returns null if the stream is already at its end.
   */
  public static AddRemarkForStockOutOrderReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddRemarkForStockOutOrderReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddRemarkForStockOutOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default; the builder copies before its first write, so
    // DEFAULT_INSTANCE stays untouched.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddRemarkForStockOutOrderReq prototype) {
    // Copies the prototype's set fields into a fresh builder and leaves the prototype unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code AddRemarkForStockOutOrderReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AddRemarkForStockOutOrderReq, Builder> implements
      AddRemarkForStockOutOrderReqOrBuilder {
    // Construct using com.ai.marki.protobuf.AddRemarkForStockOutOrderReq.newBuilder()
    private Builder() {
      // The builder's instance starts as the shared default. Each mutator below calls copyOnWrite
      // first, so that instance is replaced by a private copy before anything changes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the instance call; without it, the default or a message
      // already returned by build would be altered.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>optional int64 id = 2;</code>
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>optional int64 id = 2;</code>
     */
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>optional int64 id = 2;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *操作人所在的工作组
     * </pre>
     *
     * <code>optional int64 teamId = 3;</code>
     */
    @java.lang.Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     *操作人所在的工作组
     * </pre>
     *
     * <code>optional int64 teamId = 3;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     *操作人所在的工作组
     * </pre>
     *
     * <code>optional int64 teamId = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     *备注内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *备注内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *备注内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *备注内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     *备注内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getImgListList() {
      // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImgListList());
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    @java.lang.Override
    public int getImgListCount() {
      return instance.getImgListCount();
    }/**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getImgList(int index) {
      return instance.getImgList(index);
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImgListBytes(int index) {
      return instance.getImgListBytes(index);
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    public Builder setImgList(
        int index, java.lang.String value) {
      copyOnWrite();
      // Follows the same index rule as the message's setImgList: only existing positions can be
      // replaced.
      instance.setImgList(index, value);
      return this;
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    public Builder addImgList(
        java.lang.String value) {
      copyOnWrite();
      instance.addImgList(value);
      return this;
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    public Builder addAllImgList(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllImgList(values);
      return this;
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    public Builder clearImgList() {
      copyOnWrite();
      instance.clearImgList();
      return this;
    }
    /**
     * <pre>
     *备注图片(本次备注所拥有的图片列表)
     * </pre>
     *
     * <code>repeated string imgList = 5;</code>
     */
    public Builder addImgListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addImgListBytes(value);
      return this;
    }
  }
  /**
   * Single entry point the protobuf-lite runtime calls for lifecycle operations. The enum selects
   * the branch, and arg0/arg1 carry inputs that depend on the branch.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddRemarkForStockOutOrderReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized. No field here is required, so it
        // always is.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the other fields hold primitives, Strings or a
        // UserId reference, and these are replaced rather than changed in place.
        imgList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        AddRemarkForStockOutOrderReq other = (AddRemarkForStockOutOrderReq) arg1;
        // For a merge, a nonzero or non-empty value in other overwrites this one, lists are
        // concatenated, and user messages are merged. Example: with id_=5, an other.id_ of 0
        // leaves 5, while an other.id_ of 9 gives 9.
        user_ = visitor.visitMessage(user_, other.user_);
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        imgList_ = visitor.visitList(imgList_, other.imgList_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
            // Each tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited (1*8+2), 16 and 24 are fields 2 and 3 as varints, and 34 and 42 are
            // fields 4 and 5 length-delimited. Tag 0 means the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // If a user was already read, a later occurrence is merged into it rather than
                // replacing it, following protobuf's rule for a singular message field that
                // appears more than once.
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
              case 16: {
                id_ = input.readInt64();
                break;
              }
              case 24: {
                teamId_ = input.readInt64();
                break;
              }
              case 34: {
                // Invalid UTF-8 makes this read fail, which ends in the exception handling below.
                content_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();
                // The list may still be the shared immutable empty list, so it is copied before
                // the first add.
                if (!imgList_.isModifiable()) {
                  imgList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(imgList_);
                }
                imgList_.add(s);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Errors are rethrown unchecked with this partly filled message attached, so the caller
          // can reach whatever was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached by fall-through after a successful parse. The parsed fields live in this
        // instance, not in the default that is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: because PARSER is volatile, the lock is taken only while it is
        // still null, and the second null check inside stops two threads from each creating a
        // parser.
        com.google.protobuf.Parser<AddRemarkForStockOutOrderReq> parser = PARSER;
        if (parser == null) {
          synchronized (AddRemarkForStockOutOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddRemarkForStockOutOrderReq>(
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


  private static final AddRemarkForStockOutOrderReq DEFAULT_INSTANCE;
  static {
    // Frozen once at class load, so its list cannot be modified and the shared empty state that
    // builders, parsers and getDefaultInstance rely on stays fixed.
    DEFAULT_INSTANCE = new AddRemarkForStockOutOrderReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddRemarkForStockOutOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddRemarkForStockOutOrderReq> PARSER;

  public static com.google.protobuf.Parser<AddRemarkForStockOutOrderReq> parser() {
    // Goes through the GET_PARSER branch, so every call returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
