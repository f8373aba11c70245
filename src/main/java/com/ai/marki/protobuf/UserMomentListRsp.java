/*
 * Holds a response with a status code, a text message, a list of TeamMoment entries and an int64
 * that the field comments call the next page. Outside parsing and merging, fields change only
 * through private setters, which Builder reaches after copyOnWrite so a message already built is
 * not altered. writeTo and getSerializedSize emit only non-default fields, in field-number order.
 * Every parseFrom and parser path starts from DEFAULT_INSTANCE and fills a new instance through
 * the MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE and the lazily built PARSER are
 * static state shared by all instances.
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

public final class UserMomentListRsp extends
    GeneratedMessageLite<
        UserMomentListRsp, UserMomentListRsp.Builder> implements
    UserMomentListRspOrBuilder {
  /**
   * Gives the string and the list non-null defaults, so getters never return null and the isEmpty
   * and size calls in writeTo, getSerializedSize and VISIT can run without null checks.
   */
  private UserMomentListRsp() {
    sMsg_ = "";
    vMomList_ = emptyProtobufList();
  }
  /**
   * Read and written only in the VISIT branch, where a merge ORs in the other message's bits; none
   * of the four fields test it.
   */
  private int bitField0_;
  public static final int IRET_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written to the wire, so a parsed message cannot tell a sent 0
   * from an absent field.
   */
  private int iRet_;
  /**
   * <code>int32 iRet = 1;</code>
   */
  @java.lang.Override
  public int getIRet() {
    return iRet_;
  }
  /**
   * <code>int32 iRet = 1;</code>
   */
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  /**
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  private String sMsg_;
  /**
   * <code>string sMsg = 2;</code>
   */
  @java.lang.Override
  public String getSMsg() {
    return sMsg_;
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getSMsgBytes() {
    // Encodes the current string into a new ByteString on every call; nothing is cached.
    return ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void setSMsg(
      String value) {
    // Rejecting null keeps sMsg_ non-null, which writeTo and getSerializedSize need when they call
    // isEmpty.
    if (value == null) {
      throw new NullPointerException();
    }
    
    sMsg_ = value;
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void clearSMsg() {
    
    // Resets to the value held by DEFAULT_INSTANCE, which is the same value the constructor
    // assigns.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void setSMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8 before the field is touched, so a failed call
    // leaves the old value in place.
    checkByteStringIsUtf8(value);
    
    sMsg_ = value.toStringUtf8();
  }

  public static final int VMOMLIST_FIELD_NUMBER = 3;
  /**
   * May hold a shared, frozen list, such as the empty one from the constructor or one frozen by
   * MAKE_IMMUTABLE; every mutator calls ensureVMomListIsMutable before writing.
   */
  private Internal.ProtobufList<TeamMoment> vMomList_;
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  @java.lang.Override
  public java.util.List<TeamMoment> getVMomListList() {
    // Returns the internal list itself; the Builder view wraps it as unmodifiable.
    return vMomList_;
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  public java.util.List<? extends TeamMomentOrBuilder>
      getVMomListOrBuilderList() {
    return vMomList_;
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  @java.lang.Override
  public int getVMomListCount() {
    return vMomList_.size();
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  @java.lang.Override
  public TeamMoment getVMomList(int index) {
    // Valid indexes run from 0 to getVMomListCount() - 1; anything else fails in the list's get.
    return vMomList_.get(index);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  public TeamMomentOrBuilder getVMomListOrBuilder(
      int index) {
    return vMomList_.get(index);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void ensureVMomListIsMutable() {
    // Copies only when the current list is frozen, so the first write after construction or
    // freezing pays for a copy and later writes reuse that copy.
    if (!vMomList_.isModifiable()) {
      vMomList_ =
          GeneratedMessageLite.mutableCopy(vMomList_);
     }
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void setVMomList(
      int index, TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomListIsMutable();
    vMomList_.set(index, value);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void setVMomList(
      int index, TeamMoment.Builder builderForValue) {
    // Builds the element at call time, so later changes to builderForValue do not reach this list.
    ensureVMomListIsMutable();
    vMomList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void addVMomList(TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomListIsMutable();
    vMomList_.add(value);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void addVMomList(
      int index, TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomListIsMutable();
    vMomList_.add(index, value);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void addVMomList(
      TeamMoment.Builder builderForValue) {
    ensureVMomListIsMutable();
    vMomList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void addVMomList(
      int index, TeamMoment.Builder builderForValue) {
    ensureVMomListIsMutable();
    vMomList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void addAllVMomList(
      Iterable<? extends TeamMoment> values) {
    ensureVMomListIsMutable();
    // Ensures mutability first, then appends every element of values after the existing entries.
    AbstractMessageLite.addAll(
        values, vMomList_);
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void clearVMomList() {
    // Replaces the list with the shared empty one instead of clearing in place, so a list another
    // message may share is left untouched; the next add makes a fresh copy.
    vMomList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  private void removeVMomList(int index) {
    ensureVMomListIsMutable();
    // Later elements shift down by one, so an index held from before the call then points at the
    // next entry.
    vMomList_.remove(index);
  }

  public static final int LNEXTID_FIELD_NUMBER = 4;
  /**
   * 0L is the default and is skipped on write, like iRet_.
   */
  private long lNextId_;
  /**
   * <pre>
   * 下一页
   * </pre>
   *
   * <code>int64 lNextId = 4;</code>
   */
  @java.lang.Override
  public long getLNextId() {
    return lNextId_;
  }
  /**
   * <pre>
   * 下一页
   * </pre>
   *
   * <code>int64 lNextId = 4;</code>
   */
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  /**
   * <pre>
   * 下一页
   * </pre>
   *
   * <code>int64 lNextId = 4;</code>
   */
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Default values are skipped, so a message with every field at its default writes zero bytes.
    // Fields go out in number order 1 to 4, and each list element becomes its own field-3 record,
    // so an empty list writes nothing.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    for (int i = 0; i < vMomList_.size(); i++) {
      output.writeMessage(3, vMomList_.get(i));
    }
    if (lNextId_ != 0L) {
      output.writeInt64(4, lNextId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the cached value is returned without
    // looking at the fields, which holds only while the message is not changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with iRet_ = 5 and every other field at its default, computeInt32Size(1, 5) is one
    // tag byte plus one varint byte, so the total is 2.
    if (iRet_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    // Each element adds its own tag, length prefix and encoded body, matching the separate
    // writeMessage calls in writeTo.
    for (int i = 0; i < vMomList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, vMomList_.get(i));
    }
    if (lNextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, lNextId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UserMomentListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
    // InvalidProtocolBufferException on malformed input rather than returning a partial message.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserMomentListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserMomentListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserMomentListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserMomentListRsp parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserMomentListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserMomentListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix, then parses exactly that many bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserMomentListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserMomentListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserMomentListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder is declared with a generic return type, hence the cast; the builder starts from an
    // all-default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserMomentListRsp prototype) {
    // Merges the prototype into a fresh builder: its non-default scalars and string are taken and
    // its list entries are appended to the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private instance of the message; each setter calls copyOnWrite and then delegates to
   * the private setter of the same name, returning this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserMomentListRsp, Builder> implements
      UserMomentListRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 iRet = 1;</code>
     */
    @java.lang.Override
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    public Builder setIRet(int value) {
      // copyOnWrite must run before the change so an instance already handed out by build() keeps
      // its values.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    @java.lang.Override
    public String getSMsg() {
      return instance.getSMsg();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      instance.setSMsg(value);
      return this;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<TeamMoment> getVMomListList() {
      // The unmodifiable wrapper stops callers from editing the list directly and skipping
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getVMomListList());
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public int getVMomListCount() {
      return instance.getVMomListCount();
    }/**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public TeamMoment getVMomList(int index) {
      return instance.getVMomList(index);
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder setVMomList(
        int index, TeamMoment value) {
      copyOnWrite();
      instance.setVMomList(index, value);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder setVMomList(
        int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.setVMomList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder addVMomList(TeamMoment value) {
      copyOnWrite();
      instance.addVMomList(value);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder addVMomList(
        int index, TeamMoment value) {
      copyOnWrite();
      instance.addVMomList(index, value);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder addVMomList(
        TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addVMomList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder addVMomList(
        int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addVMomList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder addAllVMomList(
        Iterable<? extends TeamMoment> values) {
      copyOnWrite();
      instance.addAllVMomList(values);
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder clearVMomList() {
      copyOnWrite();
      instance.clearVMomList();
      return this;
    }
    /**
     * <pre>
     * 用户动态列表
     * </pre>
     *
     * <code>repeated TeamMoment vMomList = 3;</code>
     */
    public Builder removeVMomList(int index) {
      copyOnWrite();
      instance.removeVMomList(index);
      return this;
    }

    /**
     * <pre>
     * 下一页
     * </pre>
     *
     * <code>int64 lNextId = 4;</code>
     */
    @java.lang.Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <pre>
     * 下一页
     * </pre>
     *
     * <code>int64 lNextId = 4;</code>
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <pre>
     * 下一页
     * </pre>
     *
     * <code>int64 lNextId = 4;</code>
     */
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

  }
  /**
   * Single entry point the base class uses to create instances and builders, freeze, merge, parse
   * and fetch the parser; the MethodToInvoke value picks the branch.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserMomentListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; int, long and String fields already cannot change in
        // place.
        vMomList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserMomentListRsp other = (UserMomentListRsp) arg1;
        // For the merge visitor, a non-default value in other replaces this value and a default
        // one leaves it, so merging iRet_ = 3 with other.iRet_ = 0 keeps 3.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        // For the merge visitor, other's entries are appended after this list's entries rather
        // than replacing them.
        vMomList_= visitor.visitList(vMomList_, other.vMomList_);
        lNextId_ = visitor.visitLong(lNextId_ != 0, lNextId_,
            other.lNextId_ != 0, other.lNextId_);
        // The bit union is applied only when merging, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
            // readTag returns 0 at end of input. Each tag is field number times 8 plus wire type,
            // so 8 is field 1 as a varint, 18 field 2 length-delimited, 26 field 3
            // length-delimited and 32 field 4 as a varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws on invalid UTF-8, which ends parsing through the catch below.
                String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
              case 26: {
                // The list may still be the frozen empty default, so it is copied before the first
                // add; entries are appended in stream order.
                if (!vMomList_.isModifiable()) {
                  vMomList_ =
                      GeneratedMessageLite.mutableCopy(vMomList_);
                }
                vMomList_.add(
                    input.readMessage(TeamMoment.parser(), extensionRegistry));
                break;
              }
              case 32: {

                lNextId_ = input.readInt64();
                break;
              }
              default: {
                // Unknown tags are skipped so newer senders with extra fields can still be read;
                // skipField returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped in
          // RuntimeException and carries this partly filled message as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is first turned into InvalidProtocolBufferException with the same
          // text, so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop ends control falls through here and the
      // call returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the lock is taken only while PARSER is still null, and the
        // second check keeps two threads from each creating one.
        if (PARSER == null) {    synchronized (UserMomentListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value no case handles.
    throw new UnsupportedOperationException();
  }


  /**
   * Built and frozen once in the static block; it is the prototype for builders and parsers and
   * the source of clearSMsg's default.
   */
  private static final UserMomentListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserMomentListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserMomentListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser stored by one thread fully visible to others that read it outside the
   * lock in GET_PARSER.
   */
  private static volatile Parser<UserMomentListRsp> PARSER;

  public static Parser<UserMomentListRsp> parser() {
    // Goes through DEFAULT_INSTANCE, which reaches the GET_PARSER branch and so shares the one
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
