/*
 * Holds a request message of five fields in the protobuf lite runtime: a UserId message, an int64
 * id, a remark string, a repeated list of StockTakeCase messages and an int64 teamId. Readers use
 * the public getters, while every change goes through the nested Builder, whose methods call
 * copyOnWrite and then the private setters on its own instance. Bytes come in through the static
 * parseFrom overloads, which hand DEFAULT_INSTANCE to the library, and the library calls
 * dynamicMethod to create, parse, merge and freeze instances; writeTo and getSerializedSize turn a
 * message back into bytes. The int64 and string fields are not written when they hold their
 * default values.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code SaveStockTakeReceiptReq}
 */
public  final class SaveStockTakeReceiptReq extends
    com.google.protobuf.GeneratedMessageLite<
        SaveStockTakeReceiptReq, SaveStockTakeReceiptReq.Builder> implements
    SaveStockTakeReceiptReqOrBuilder {
  /**
   * Starts remark_ and case_ at non-null defaults so the getters, writeTo and the isEmpty checks
   * never meet null; case_ begins as the library's shared empty list, which is not modifiable, so
   * the first write to it goes through ensureCaseIsMutable.
   */
  private SaveStockTakeReceiptReq() {
    remark_ = "";
    case_ = emptyProtobufList();
  }
  /**
   * Only touched in the VISIT case, where a merge ORs the other message's bits into it.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; this is the only field with presence, since the int64 and string fields
   * treat zero or empty as absent.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Tests the reference, not the content, so a user set to an empty UserId still counts as
    // present and is written by writeTo.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null: an unset field reads as the shared default UserId, so callers must use
    // hasUser to tell unset from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is refused here; clearUser is the way to unset the field.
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
    // Stores what the builder holds at this moment, so later changes to builderForValue do not
    // reach this message; a null builder fails on the build call.
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // Merges field by field only when a real value is already present; when user_ is null or is
    // the shared default instance, the incoming value simply replaces it. For example, merging
    // into an unset user stores value as is, while merging into a set user keeps the existing
    // fields that value leaves at default.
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
  private long id_;
  /**
   * <code>int64 id = 2;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 2;</code>
   */
  private void setId(long value) {
    
    // Any long is accepted, but 0 cannot be told apart from unset and is not serialized.
    id_ = value;
  }
  /**
   * <code>int64 id = 2;</code>
   */
  private void clearId() {
    
    // Same as setting 0L: writeTo and getSerializedSize then skip field 2.
    id_ = 0L;
  }

  public static final int REMARK_FIELD_NUMBER = 3;
  private String remark_;
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  public String getRemark() {
    return remark_;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    // Encodes a new ByteString from the String on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  private void setRemark(
      String value) {
    // Null is refused; clearRemark returns the field to the empty default.
    if (value == null) {
    throw new NullPointerException();
  }
  
    remark_ = value;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  private void clearRemark() {
    
    // Reads the default instance's remark, which the constructor set to the empty string, so the
    // field is then skipped on write.
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws for bytes that are not valid UTF-8, so remark_ always holds text that writeString can
    // encode back.
    checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
  }

  public static final int CASE_FIELD_NUMBER = 4;
  /**
   * Holds either the shared empty list, a list frozen by makeImmutable, or a modifiable copy;
   * every private mutator calls ensureCaseIsMutable before changing it.
   */
  private com.google.protobuf.Internal.ProtobufList<StockTakeCase> case_;
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  public java.util.List<StockTakeCase> getCaseList() {
    // Returns the backing list itself; on a built message it has been frozen by MAKE_IMMUTABLE.
    return case_;
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  public java.util.List<? extends StockTakeCaseOrBuilder> 
      getCaseOrBuilderList() {
    return case_;
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  public int getCaseCount() {
    return case_.size();
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  public StockTakeCase getCase(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
    return case_.get(index);
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  public StockTakeCaseOrBuilder getCaseOrBuilder(
      int index) {
    return case_.get(index);
  }
  /**
   * Copy on first write: a frozen or shared empty list is replaced by a modifiable copy, so the
   * default instance and messages already built are not changed.
   */
  private void ensureCaseIsMutable() {
    if (!case_.isModifiable()) {
      case_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(case_);
     }
  }

  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void setCase(
      int index, StockTakeCase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCaseIsMutable();
    // Replaces the element at index, which must already exist.
    case_.set(index, value);
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void setCase(
      int index, StockTakeCase.Builder builderForValue) {
    ensureCaseIsMutable();
    case_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void addCase(StockTakeCase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCaseIsMutable();
    // Appends at the end; on a list of 2 the new case becomes index 2.
    case_.add(value);
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void addCase(
      int index, StockTakeCase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCaseIsMutable();
    // Inserts before index and shifts later cases up; index may equal the count, so adding at 2 on
    // a list of 2 appends.
    case_.add(index, value);
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void addCase(
      StockTakeCase.Builder builderForValue) {
    ensureCaseIsMutable();
    case_.add(builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void addCase(
      int index, StockTakeCase.Builder builderForValue) {
    ensureCaseIsMutable();
    case_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void addAllCase(
      Iterable<? extends StockTakeCase> values) {
    ensureCaseIsMutable();
    // Appends the elements of values in iteration order after the existing cases.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, case_);
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void clearCase() {
    // Swaps in the shared empty list rather than clearing in place; the next add makes a fresh
    // copy through ensureCaseIsMutable.
    case_ = emptyProtobufList();
  }
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  private void removeCase(int index) {
    ensureCaseIsMutable();
    // Removes one case and shifts later ones down by one; an index out of range throws.
    case_.remove(index);
  }

  public static final int TEAMID_FIELD_NUMBER = 5;
  private long teamId_;
  /**
   * <code>int64 teamId = 5;</code>
   */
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
    
    // Resetting to 0L means writeTo omits field 5.
    teamId_ = 0L;
  }

  /**
   * Writes present fields in ascending field-number order, each guarded by the same condition used
   * in getSerializedSize; the two must stay in step, or a length computed for this message would
   * not match the bytes written.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (id_ != 0L) {
      output.writeInt64(2, id_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(3, getRemark());
    }
    // Each case is written as its own field-4 entry, so an empty list writes nothing and a list of
    // three writes three tagged messages.
    for (int i = 0; i < case_.size(); i++) {
      output.writeMessage(4, case_.get(i));
    }
    if (teamId_ != 0L) {
      output.writeInt64(5, teamId_);
    }
  }

  public int getSerializedSize() {
    // Cached after the first computation
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; 0 is a valid cached size for a message whose fields are
    // all at default.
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
    if (!remark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRemark());
    }
    for (int i = 0; i < case_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, case_.get(i));
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, teamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the template that the library copies and
   * fills through MERGE_FROM_STREAM; malformed input ends in InvalidProtocolBufferException.
   */
  public static SaveStockTakeReceiptReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SaveStockTakeReceiptReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SaveStockTakeReceiptReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SaveStockTakeReceiptReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SaveStockTakeReceiptReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SaveStockTakeReceiptReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then parses exactly that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static SaveStockTakeReceiptReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SaveStockTakeReceiptReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SaveStockTakeReceiptReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SaveStockTakeReceiptReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts on the shared default instance and copies it before its first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SaveStockTakeReceiptReq prototype) {
    // Merges prototype into a fresh builder: non-default scalars and remark are taken, user is
    // taken if present and cases are appended to the empty list, which yields a builder with the
    // same content.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SaveStockTakeReceiptReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SaveStockTakeReceiptReq, Builder> implements
      SaveStockTakeReceiptReqOrBuilder {
    // Construct using SaveStockTakeReceiptReq.newBuilder()
    private Builder() {
      // The builder's instance starts as the shared DEFAULT_INSTANCE; copyOnWrite in each mutator
      // swaps in a private copy before the first change.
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
      // Every mutator calls copyOnWrite before delegating, so a message already returned by build
      // keeps its values when the builder is used again; each returns this so calls can be
      // chained.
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
     * <code>int64 id = 2;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 2;</code>
     */
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 2;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public java.util.List<StockTakeCase> getCaseList() {
      // Wrapped read-only so callers cannot edit the instance's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getCaseList());
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public int getCaseCount() {
      return instance.getCaseCount();
    }/**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public StockTakeCase getCase(int index) {
      return instance.getCase(index);
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder setCase(
        int index, StockTakeCase value) {
      copyOnWrite();
      instance.setCase(index, value);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder setCase(
        int index, StockTakeCase.Builder builderForValue) {
      copyOnWrite();
      instance.setCase(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder addCase(StockTakeCase value) {
      copyOnWrite();
      instance.addCase(value);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder addCase(
        int index, StockTakeCase value) {
      copyOnWrite();
      instance.addCase(index, value);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder addCase(
        StockTakeCase.Builder builderForValue) {
      copyOnWrite();
      instance.addCase(builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder addCase(
        int index, StockTakeCase.Builder builderForValue) {
      copyOnWrite();
      instance.addCase(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder addAllCase(
        Iterable<? extends StockTakeCase> values) {
      copyOnWrite();
      instance.addAllCase(values);
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder clearCase() {
      copyOnWrite();
      instance.clearCase();
      return this;
    }
    /**
     * <code>repeated .StockTakeCase case = 4;</code>
     */
    public Builder removeCase(int index) {
      copyOnWrite();
      instance.removeCase(index);
      return this;
    }

    /**
     * <code>int64 teamId = 5;</code>
     */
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
    // The library drives creation, merging, parsing and freezing through this switch; an operation
    // with no case leaves the switch and throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SaveStockTakeReceiptReq();
      }
      case IS_INITIALIZED: {
        // This message has no required fields, so the check always passes; the library reads a
        // non-null result as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because this class replaces the other fields and never
        // changes them in place.
        case_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SaveStockTakeReceiptReq other = (SaveStockTakeReceiptReq) arg1;
        // With the merge visitor, user is merged, each scalar takes the other message's value only
        // when that value is non-default, and cases are appended; for example, merging an id of 0
        // into 7 keeps 7, while merging 9 into 7 gives 9.
        user_ = visitor.visitMessage(user_, other.user_);
        id_ = visitor.visitLong(
            id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        remark_ = visitor.visitString(
            !remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        case_= visitor.visitList(case_, other.case_);
        teamId_ = visitor.visitLong(
            teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        // The presence bits are combined only when the visitor is the merge visitor.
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
          // Reads tags until the end of input, which gives tag 0; a tag is the field number
          // shifted left three bits plus the wire type.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 = 1 << 3 | 2, field 1 length-delimited; a user already read earlier in the
              // stream is merged with the new one rather than replaced.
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
              // 16 = 2 << 3 | 0, field 2 varint; a later occurrence overwrites an earlier one, and
              // the same holds for teamId at tag 40 = 5 << 3 | 0.
              case 16: {

                id_ = input.readInt64();
                break;
              }
              case 26: {
                // 26 = 3 << 3 | 2; this read throws on text that is not valid UTF-8.
                String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
              // 34 = 4 << 3 | 2; each occurrence appends one case, and the first one makes the
              // list modifiable.
              case 34: {
                if (!case_.isModifiable()) {
                  case_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(case_);
                }
                case_.add(
                    input.readMessage(StockTakeCase.parser(), extensionRegistry));
                break;
              }
              case 40: {

                teamId_ = input.readInt64();
                break;
              }
              default: {
                // Tags for any other field are skipped and not kept; skipField returns false on an
                // end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and wraps it in a
          // RuntimeException, since dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException so the wrapped
          // cause has one type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after a parse finishes, control falls
      // through to this case; this is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class builds one parser lazily; PARSER is volatile so
        // other threads see it fully built.
        if (PARSER == null) {        synchronized (SaveStockTakeReceiptReq.class) {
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


  private static final SaveStockTakeReceiptReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and then frozen, so it can be shared as the template for parsing
    // and for new builders.
    DEFAULT_INSTANCE = new SaveStockTakeReceiptReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SaveStockTakeReceiptReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SaveStockTakeReceiptReq> PARSER;

  public static com.google.protobuf.Parser<SaveStockTakeReceiptReq> parser() {
    // Returns the single PARSER, which is created on first use through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
