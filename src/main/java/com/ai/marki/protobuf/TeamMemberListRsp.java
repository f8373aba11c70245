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
 * Response message holding a return code, a creator entry, two member lists, a next-page id and a
 * return message. Instances are frozen once built; all changes go through Builder, which copies
 * before writing.
 */
public final class TeamMemberListRsp extends
        GeneratedMessageLite<TeamMemberListRsp, TeamMemberListRsp.Builder> implements
        TeamMemberListRspOrBuilder {
  /**
   * Lists start as the shared frozen empty list and the string starts as "", so no field except
   * tAdmin_ is ever null.
   */
  private TeamMemberListRsp() {
    vManagers_ = emptyProtobufList();
    vMembers_ = emptyProtobufList();
    sMsg_ = "";
  }
  private int bitField0_;
  public static final int IRET_FIELD_NUMBER = 1;
  private int iRet_;
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  @Override
  public int getIRet() {
    return iRet_;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int TADMIN_FIELD_NUMBER = 2;
  private TeamMemberInfo tAdmin_;
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  @Override
  public boolean hasTAdmin() {
    return tAdmin_ != null;
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  @Override
  public TeamMemberInfo getTAdmin() {
    // Never returns null. Use hasTAdmin to tell an unset creator from one equal to the default.
    return tAdmin_ == null ? TeamMemberInfo.getDefaultInstance() : tAdmin_;
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void setTAdmin(TeamMemberInfo value) {
    // getClass() is used as a null check: a null value throws NullPointerException before the
    // field is touched.
    value.getClass();
  tAdmin_ = value;
  
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void setTAdmin(
      TeamMemberInfo.Builder builderForValue) {
    tAdmin_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void mergeTAdmin(TeamMemberInfo value) {
  // When the field is unset or is the default instance, the new value simply replaces it.
  // Otherwise the two are merged field by field, with set fields of value taking precedence.
  if (tAdmin_ != null &&
        tAdmin_ != TeamMemberInfo.getDefaultInstance()) {
      tAdmin_ =
        TeamMemberInfo.newBuilder(tAdmin_).mergeFrom(value).buildPartial();
    } else {
      tAdmin_ = value;
    }
    
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void clearTAdmin() {  tAdmin_ = null;
    
  }

  public static final int VMANAGERS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<TeamMemberInfo> vManagers_;
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @Override
  public List<TeamMemberInfo> getVManagersList() {
    // Returns the internal list itself. On a built message it is frozen, so writes through it
    // throw.
    return vManagers_;
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  public List<? extends TeamMemberInfoOrBuilder> 
      getVManagersOrBuilderList() {
    return vManagers_;
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @Override
  public int getVManagersCount() {
    return vManagers_.size();
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @Override
  public TeamMemberInfo getVManagers(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
    return vManagers_.get(index);
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  public TeamMemberInfoOrBuilder getVManagersOrBuilder(
      int index) {
    return vManagers_.get(index);
  }
  /**
   * Copy-on-write for the list: a frozen or shared list is replaced by a mutable copy before any
   * change. Every mutator below must call this first.
   */
  private void ensureVManagersIsMutable() {
    if (!vManagers_.isModifiable()) {
      vManagers_ =
          GeneratedMessageLite.mutableCopy(vManagers_);
     }
  }

  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void setVManagers(
      int index, TeamMemberInfo value) {
    // The null check runs before the copy, so a null value leaves the list untouched.
    value.getClass();
  ensureVManagersIsMutable();
    vManagers_.set(index, value);
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void setVManagers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(TeamMemberInfo value) {
    value.getClass();
  ensureVManagersIsMutable();
    vManagers_.add(value);
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVManagersIsMutable();
    vManagers_.add(index, value);
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.add(builderForValue.build());
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addAllVManagers(
      Iterable<? extends TeamMemberInfo> values) {
    ensureVManagersIsMutable();
    // Appends every element in iteration order to the list made mutable on the previous line.
    AbstractMessageLite.addAll(
        values, vManagers_);
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void clearVManagers() {
    // Swaps in the shared empty list instead of clearing in place, so a list still referenced
    // elsewhere is not emptied.
    vManagers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *管理员列表
   * </pre>
   *
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void removeVManagers(int index) {
    ensureVManagersIsMutable();
    // Later entries shift down by one. An index out of range throws.
    vManagers_.remove(index);
  }

  public static final int VMEMBERS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<TeamMemberInfo> vMembers_;
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @Override
  public List<TeamMemberInfo> getVMembersList() {
    return vMembers_;
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  public List<? extends TeamMemberInfoOrBuilder> 
      getVMembersOrBuilderList() {
    return vMembers_;
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @Override
  public int getVMembersCount() {
    return vMembers_.size();
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @Override
  public TeamMemberInfo getVMembers(int index) {
    return vMembers_.get(index);
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  public TeamMemberInfoOrBuilder getVMembersOrBuilder(
      int index) {
    return vMembers_.get(index);
  }
  /**
   * Same copy-on-write rule as for vManagers_.
   */
  private void ensureVMembersIsMutable() {
    if (!vMembers_.isModifiable()) {
      vMembers_ =
          GeneratedMessageLite.mutableCopy(vMembers_);
     }
  }

  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void setVMembers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.set(index, value);
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void setVMembers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(value);
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(index, value);
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(builderForValue.build());
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addAllVMembers(
      Iterable<? extends TeamMemberInfo> values) {
    ensureVMembersIsMutable();
    AbstractMessageLite.addAll(
        values, vMembers_);
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void clearVMembers() {
    // Same replacement rule as clearVManagers.
    vMembers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *普通成员
   * </pre>
   *
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void removeVMembers(int index) {
    ensureVMembersIsMutable();
    vMembers_.remove(index);
  }

  public static final int LNEXTID_FIELD_NUMBER = 5;
  private long lNextId_;
  /**
   * <pre>
   *下一页的ID
   * </pre>
   *
   * <code>int64 lNextId = 5;</code>
   */
  @Override
  public long getLNextId() {
    // A value of 0 is never written, so 0 is also what a reader gets when no next id was sent.
    return lNextId_;
  }
  /**
   * <pre>
   *下一页的ID
   * </pre>
   *
   * <code>int64 lNextId = 5;</code>
   */
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  /**
   * <pre>
   *下一页的ID
   * </pre>
   *
   * <code>int64 lNextId = 5;</code>
   */
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  public static final int SMSG_FIELD_NUMBER = 6;
  private String sMsg_;
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string sMsg = 6;</code>
   */
  @Override
  public String getSMsg() {
    return sMsg_;
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string sMsg = 6;</code>
   */
  @Override
  public ByteString
      getSMsgBytes() {
    // Encodes the string again on every call. Repeated calls allocate new bytes each time.
    return ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string sMsg = 6;</code>
   */
  private void setSMsg(
      String value) {
    value.getClass();
  
    sMsg_ = value;
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string sMsg = 6;</code>
   */
  private void clearSMsg() {
    
    // Resets to the default instance's value, which the constructor sets to "".
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string sMsg = 6;</code>
   */
  private void setSMsgBytes(
      ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before anything is stored, so sMsg_ only ever holds
    // decodable text.
    checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding their default (0, 0L, empty string, empty list) are not written. A reader
    // therefore cannot tell "set to zero" from "absent". Field 2 is the exception, because its
    // presence is tracked by null.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    // Presence of field 2 is decided by null, not by comparison with the default instance. A
    // default-valued creator set explicitly is still written.
    if (tAdmin_ != null) {
      output.writeMessage(2, getTAdmin());
    }
    for (int i = 0; i < vManagers_.size(); i++) {
      output.writeMessage(3, vManagers_.get(i));
    }
    for (int i = 0; i < vMembers_.size(); i++) {
      output.writeMessage(4, vMembers_.get(i));
    }
    if (lNextId_ != 0L) {
      output.writeInt64(5, lNextId_);
    }
    // An empty message string is never sent.
    if (!sMsg_.isEmpty()) {
      output.writeString(6, getSMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is sound only because a built message never changes.
    // Builders mutate a fresh copy.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition and field number here must match writeTo exactly. Otherwise the length
    // written for a nested message will not match its bytes.
    if (iRet_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (tAdmin_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getTAdmin());
    }
    for (int i = 0; i < vManagers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, vManagers_.get(i));
    }
    for (int i = 0; i < vMembers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, vMembers_.get(i));
    }
    if (lNextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, lNextId_);
    }
    if (!sMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamMemberListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMemberListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMemberListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMemberListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMemberListRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamMemberListRsp prototype) {
    // Fields set in prototype overwrite the defaults. Its list entries are appended to the empty
    // lists.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamMemberListRsp, Builder> implements
      TeamMemberListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamMemberListRsp.newBuilder()
    private Builder() {
      // The builder wraps a working copy of the given instance. copyOnWrite detaches it before the
      // first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    @Override
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public Builder setIRet(int value) {
      // Must run before each mutation. Without it, a message already returned by build() would
      // change under its holders.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    @Override
    public boolean hasTAdmin() {
      return instance.hasTAdmin();
    }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    @Override
    public TeamMemberInfo getTAdmin() {
      return instance.getTAdmin();
    }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder setTAdmin(TeamMemberInfo value) {
      copyOnWrite();
      instance.setTAdmin(value);
      return this;
      }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder setTAdmin(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTAdmin(builderForValue);
      return this;
    }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder mergeTAdmin(TeamMemberInfo value) {
      copyOnWrite();
      instance.mergeTAdmin(value);
      return this;
    }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder clearTAdmin() {  copyOnWrite();
      instance.clearTAdmin();
      return this;
    }

    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @Override
    public List<TeamMemberInfo> getVManagersList() {
      // Wrapped as read-only so callers cannot change the list without going through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getVManagersList());
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @Override
    public int getVManagersCount() {
      return instance.getVManagersCount();
    }/**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @Override
    public TeamMemberInfo getVManagers(int index) {
      return instance.getVManagers(index);
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder setVManagers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.setVManagers(index, value);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder setVManagers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVManagers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(TeamMemberInfo value) {
      copyOnWrite();
      instance.addVManagers(value);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.addVManagers(index, value);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVManagers(builderForValue);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVManagers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addAllVManagers(
        Iterable<? extends TeamMemberInfo> values) {
      copyOnWrite();
      instance.addAllVManagers(values);
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder clearVManagers() {
      copyOnWrite();
      instance.clearVManagers();
      return this;
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder removeVManagers(int index) {
      copyOnWrite();
      instance.removeVManagers(index);
      return this;
    }

    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @Override
    public List<TeamMemberInfo> getVMembersList() {
      return Collections.unmodifiableList(
          instance.getVMembersList());
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @Override
    public int getVMembersCount() {
      return instance.getVMembersCount();
    }/**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @Override
    public TeamMemberInfo getVMembers(int index) {
      return instance.getVMembers(index);
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder setVMembers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.setVMembers(index, value);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder setVMembers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVMembers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(TeamMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(value);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(index, value);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(builderForValue);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addAllVMembers(
        Iterable<? extends TeamMemberInfo> values) {
      copyOnWrite();
      instance.addAllVMembers(values);
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder clearVMembers() {
      copyOnWrite();
      instance.clearVMembers();
      return this;
    }
    /**
     * <pre>
     *普通成员
     * </pre>
     *
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder removeVMembers(int index) {
      copyOnWrite();
      instance.removeVMembers(index);
      return this;
    }

    /**
     * <pre>
     *下一页的ID
     * </pre>
     *
     * <code>int64 lNextId = 5;</code>
     */
    @Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <pre>
     *下一页的ID
     * </pre>
     *
     * <code>int64 lNextId = 5;</code>
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <pre>
     *下一页的ID
     * </pre>
     *
     * <code>int64 lNextId = 5;</code>
     */
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string sMsg = 6;</code>
     */
    @Override
    public String getSMsg() {
      return instance.getSMsg();
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string sMsg = 6;</code>
     */
    @Override
    public ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string sMsg = 6;</code>
     */
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      instance.setSMsg(value);
      return this;
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string sMsg = 6;</code>
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string sMsg = 6;</code>
     */
    public Builder setSMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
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
        // Used by copyOnWrite and parsing to get a blank, mutable instance.
        return new TeamMemberListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists so that a built message cannot be changed through the list views its
        // getters return.
        vManagers_.makeImmutable();
        vMembers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamMemberListRsp other = (TeamMemberListRsp) arg1;
        // Scalars and the string pass a "non-default" flag for each side. Zero and the empty
        // string count as unset, so a merge does not overwrite a set value with a default one.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        tAdmin_ = (TeamMemberInfo) visitor.visitMessage(tAdmin_, other.tAdmin_);
        vManagers_= visitor.visitList(vManagers_, other.vManagers_);
        vMembers_= visitor.visitList(vMembers_, other.vMembers_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
            other.lNextId_ != 0L, other.lNextId_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        // Presence bits are combined only when merging, not for other visitors.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
            int tag = input.readTag();
            // Each tag is (field number << 3) | wire type. Field 1 as a varint gives (1 << 3) | 0
            // = 8. Field 2 as length-delimited gives (2 << 3) | 2 = 18. Fields 3, 4 and 6 give 26,
            // 34 and 50, and field 5 as a varint gives 40. Changing a field's number or type
            // changes its case label.
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, not stored. skipField returns false on an end-group
                // tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // For scalar fields, the last occurrence on the wire wins.
                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                // If field 2 appears more than once on the wire, the later occurrence is merged
                // into the earlier one rather than replacing it. So the old value is captured as a
                // builder before reading the new one.
                TeamMemberInfo.Builder subBuilder = null;
                if (tAdmin_ != null) {
                  subBuilder = tAdmin_.toBuilder();
                }
                tAdmin_ = input.readMessage(TeamMemberInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tAdmin_);
                  tAdmin_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // The list may be the shared, frozen empty list or one frozen by MAKE_IMMUTABLE.
                // Adding to it without copying first would throw.
                if (!vManagers_.isModifiable()) {
                  vManagers_ =
                      GeneratedMessageLite.mutableCopy(vManagers_);
                }
                // Each occurrence of tag 26 appends one entry, so wire order is kept and
                // duplicates are kept.
                vManagers_.add(
                    input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!vMembers_.isModifiable()) {
                  vMembers_ =
                      GeneratedMessageLite.mutableCopy(vMembers_);
                }
                vMembers_.add(
                    input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                break;
              }
              case 40: {

                lNextId_ = input.readInt64();
                break;
              }
              case 50: {
                // Invalid UTF-8 in field 6 fails the parse instead of being stored.
                String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions with this partly filled message attached,
          // so callers can inspect what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are rewrapped as a protocol exception so callers see a single failure
          // type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the first check avoids the lock once the parser exists. The
        // second check stops two threads that both saw null from each creating one. PARSER must
        // stay volatile for this to publish the object correctly.
        if (PARSER == null) {    synchronized (TeamMemberListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamMemberListRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // Any method kind not listed here is unsupported.
      default:
        throw new UnsupportedOperationException();
    }
    // Only MERGE_FROM_STREAM reaches here, because it breaks instead of returning.
    return DEFAULT_INSTANCE;
  }


  private static final TeamMemberListRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load. Its empty lists and "" string are shared by
    // every fresh instance.
    TeamMemberListRsp defaultInstance = new TeamMemberListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Shared and frozen. Use newBuilder to obtain a changeable copy.
   */
  public static TeamMemberListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TeamMemberListRsp> PARSER;

  public static Parser<TeamMemberListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
