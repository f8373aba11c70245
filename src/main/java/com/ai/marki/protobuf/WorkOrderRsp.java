/*
 * Holds a response made of a status code, a message text, a repeated list of WorkOrderInfo
 * entries, a next-page id and two boolean flags, and converts it to and from the protobuf binary
 * wire format through the lite runtime. Callers change fields only through Builder, whose public
 * methods call copyOnWrite and then delegate to the private setters on its held instance. Output
 * runs through writeTo and getSerializedSize, which skip every scalar left at its default and must
 * keep the same fields, order and conditions. Input runs from the static parseFrom overloads into
 * the MERGE_FROM_STREAM case of dynamicMethod. A single frozen DEFAULT_INSTANCE backs newBuilder,
 * clearMsg and the lazily created parser.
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
import java.util.Objects;

/**
 * Protobuf type {@code WorkOrderRsp}
 */
public  final class WorkOrderRsp extends
    GeneratedMessageLite<WorkOrderRsp,
        WorkOrderRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:WorkOrderRsp)
    WorkOrderRspOrBuilder {
  private int bitField0_;
  /**
   * Sets msg_ to an empty string and list_ to an empty list so getters, writeTo and the isEmpty
   * checks never see null; every new instance, DEFAULT_INSTANCE included, starts with each field
   * at its default.
   */
  private WorkOrderRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>optional int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>optional string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 on each call, so every call builds a new ByteString instead of reusing
    // a stored one.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A null msg is refused here; an empty string is accepted but then counts as unset, so writeTo
    // leaves field 2 out.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Restores the empty string that the constructor gave DEFAULT_INSTANCE.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ always holds text that
    // writeString can encode back.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int LIST_FIELD_NUMBER = 3;
  /**
   * Holds the repeated entries in arrival order; it may be the empty list from the constructor or
   * a list frozen by MAKE_IMMUTABLE, so every mutator below goes through ensureListIsMutable
   * first.
   */
  private Internal.ProtobufList<WorkOrderInfo> list_;
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  public List<WorkOrderInfo> getListList() {
    // Returns list_ itself, not a copy; on a built message the list is frozen, so changes made
    // through this view are refused rather than altering the message.
    return list_;
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  public java.util.List<? extends WorkOrderInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  public WorkOrderInfo getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  public WorkOrderInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    // Copies only when the list is not modifiable, so a run of adds on one builder copies once and
    // later adds reuse that copy.
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
    }
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void setList(
      int index, WorkOrderInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    // The index must already exist (0 to count minus 1); set replaces an entry and never grows the
    // list.
    list_.set(index, value);
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void setList(
      int index, WorkOrderInfo.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is built at call time; edits made to builderForValue afterwards do not reach
    // this list.
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void addList(WorkOrderInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void addList(
      int index, WorkOrderInfo value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    // Inserts before index and shifts later entries right; an index equal to the count appends.
    list_.add(index, value);
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void addList(
      WorkOrderInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void addList(
      int index, WorkOrderInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends WorkOrderInfo> values) {
    ensureListIsMutable();
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void clearList() {
    // Swaps in a new empty list instead of clearing in place, so any other holder of the old list
    // keeps its entries.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // An out-of-range index fails with the list's own exception; entries after index move down by
    // one.
    list_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextId_;
  /**
   * <pre>
   *下一页id
   * </pre>
   *
   * <code>optional int64 nextId = 4;</code>
   */
  public long getNextId() {
    return nextId_;
  }
  /**
   * <pre>
   *下一页id
   * </pre>
   *
   * <code>optional int64 nextId = 4;</code>
   */
  private void setNextId(long value) {
    
    nextId_ = value;
  }
  /**
   * <pre>
   *下一页id
   * </pre>
   *
   * <code>optional int64 nextId = 4;</code>
   */
  private void clearNextId() {
    
    nextId_ = 0L;
  }

  public static final int ISEND_FIELD_NUMBER = 5;
  private boolean isEnd_;
  /**
   * <pre>
   *是否结束 w
   * </pre>
   *
   * <code>optional bool isEnd = 5;</code>
   */
  public boolean getIsEnd() {
    return isEnd_;
  }
  /**
   * <pre>
   *是否结束 w
   * </pre>
   *
   * <code>optional bool isEnd = 5;</code>
   */
  private void setIsEnd(boolean value) {
    
    isEnd_ = value;
  }
  /**
   * <pre>
   *是否结束 w
   * </pre>
   *
   * <code>optional bool isEnd = 5;</code>
   */
  private void clearIsEnd() {
    
    isEnd_ = false;
  }

  public static final int HASSCHEDULEWO_FIELD_NUMBER = 6;
  private boolean hasScheduleWO_;
  /**
   * <pre>
   *是否包含定时发布的工单
   * </pre>
   *
   * <code>optional bool hasScheduleWO = 6;</code>
   */
  public boolean getHasScheduleWO() {
    return hasScheduleWO_;
  }
  /**
   * <pre>
   *是否包含定时发布的工单
   * </pre>
   *
   * <code>optional bool hasScheduleWO = 6;</code>
   */
  private void setHasScheduleWO(boolean value) {
    
    hasScheduleWO_ = value;
  }
  /**
   * <pre>
   *是否包含定时发布的工单
   * </pre>
   *
   * <code>optional bool hasScheduleWO = 6;</code>
   */
  private void clearHasScheduleWO() {
    
    hasScheduleWO_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each scalar is written only when it differs from its default, so a response with every field
    // at its default serializes to zero bytes; fields go out in ascending field-number order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each entry becomes its own length-delimited record with tag 3, so an empty list writes
      // nothing and three entries write three records.
      output.writeMessage(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      output.writeInt64(4, nextId_);
    }
    if (isEnd_ != false) {
      output.writeBool(5, isEnd_);
    }
    if (hasScheduleWO_ != false) {
      output.writeBool(6, hasScheduleWO_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; later calls return the stored size
    // without walking the fields again, so the conditions below must match writeTo exactly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code_ = 5 costs one tag byte plus one varint byte, 2 in all; a negative code is
      // sign-extended to 64 bits and costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Counts the tag, the length prefix and the entry's serialized size for each entry, so the
      // total grows with every element.
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextId_);
    }
    if (isEnd_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, isEnd_);
    }
    if (hasScheduleWO_ != false) {
      size += CodedOutputStream
        .computeBoolSize(6, hasScheduleWO_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static WorkOrderRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the template for the inherited parsing
    // helper; the ByteString and byte[] forms read the whole input as one message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and parses only that many bytes, so several messages can be read
    // one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field of the new builder is at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderRsp prototype) {
    // Merges prototype into a fresh builder: its non-default scalars and all of its list entries
    // are copied over the defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:WorkOrderRsp)
      WorkOrderRspOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderRsp.newBuilder()
    private Builder() {
      // The builder keeps its own instance based on DEFAULT_INSTANCE; the copyOnWrite calls in the
      // setters below keep a message already returned by build from changing later.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 code = 1;</code>
     */
    @Override

    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change, so a message already taken from this builder keeps
      // its values.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    @Override

    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    @Override

    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    @Override
    public List<WorkOrderInfo> getListList() {
      // Wraps the instance's list so callers cannot edit the builder's entries except through its
      // own methods.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    @Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    @Override
    public WorkOrderInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder setList(
        int index, WorkOrderInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder setList(
        int index, WorkOrderInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder addList(WorkOrderInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder addList(
        int index, WorkOrderInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder addList(
        WorkOrderInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder addList(
        int index, WorkOrderInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends WorkOrderInfo> values) {
      copyOnWrite();
      // Appends the iterable's elements in order after any existing entries.
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <pre>
     *下一页id
     * </pre>
     *
     * <code>optional int64 nextId = 4;</code>
     */
    @Override

    public long getNextId() {
      return instance.getNextId();
    }
    /**
     * <pre>
     *下一页id
     * </pre>
     *
     * <code>optional int64 nextId = 4;</code>
     */
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    /**
     * <pre>
     *下一页id
     * </pre>
     *
     * <code>optional int64 nextId = 4;</code>
     */
    public Builder clearNextId() {
      copyOnWrite();
      instance.clearNextId();
      return this;
    }

    /**
     * <pre>
     *是否结束 w
     * </pre>
     *
     * <code>optional bool isEnd = 5;</code>
     */
    @Override

    public boolean getIsEnd() {
      return instance.getIsEnd();
    }
    /**
     * <pre>
     *是否结束 w
     * </pre>
     *
     * <code>optional bool isEnd = 5;</code>
     */
    public Builder setIsEnd(boolean value) {
      copyOnWrite();
      instance.setIsEnd(value);
      return this;
    }
    /**
     * <pre>
     *是否结束 w
     * </pre>
     *
     * <code>optional bool isEnd = 5;</code>
     */
    public Builder clearIsEnd() {
      copyOnWrite();
      instance.clearIsEnd();
      return this;
    }

    /**
     * <pre>
     *是否包含定时发布的工单
     * </pre>
     *
     * <code>optional bool hasScheduleWO = 6;</code>
     */
    @Override

    public boolean getHasScheduleWO() {
      return instance.getHasScheduleWO();
    }
    /**
     * <pre>
     *是否包含定时发布的工单
     * </pre>
     *
     * <code>optional bool hasScheduleWO = 6;</code>
     */
    public Builder setHasScheduleWO(boolean value) {
      copyOnWrite();
      instance.setHasScheduleWO(value);
      return this;
    }
    /**
     * <pre>
     *是否包含定时发布的工单
     * </pre>
     *
     * <code>optional bool hasScheduleWO = 6;</code>
     */
    public Builder clearHasScheduleWO() {
      copyOnWrite();
      instance.clearHasScheduleWO();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:WorkOrderRsp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the runtime a blank instance to fill, used for builders and for parsing.
        return new WorkOrderRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized; no field is checked, since none is marked
        // required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list is the only work needed here, as the scalar fields have no public
        // setters on the message.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderRsp other = (WorkOrderRsp) arg1;
        // For each scalar a non-default value counts as present; on merge, the other message's
        // value replaces this one only where present, so a zero code in other leaves code_
        // unchanged.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        // On merge, other's entries are appended after this list's entries.
        list_= visitor.visitList(list_, other.list_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_, other.nextId_ != 0L, other.nextId_);
        // Booleans use their own value as the presence flag, so merging a false isEnd from other
        // keeps this value, while a true one sets it.
        isEnd_ = visitor.visitBoolean(isEnd_, isEnd_, other.isEnd_, other.isEnd_);
        hasScheduleWO_ = visitor.visitBoolean(hasScheduleWO_, hasScheduleWO_, other.hasScheduleWO_, other.hasScheduleWO_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Only a merge combines the presence bits; other visitors leave bitField0_ as it is.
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
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as varint, 18 field 2 length-delimited, 26 field 3 length-delimited, and 32, 40,
            // 48 fields 4, 5, 6 as varints.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated scalar tag overwrites, so the last occurrence in the input wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this read throw, which the catch below turns into a runtime
                // error.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // The list may still be the frozen empty one from the constructor, so it is copied
                // before the first add.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(WorkOrderInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {

                nextId_ = input.readInt64();
                break;
              }
              case 40: {

                isEnd_ = input.readBool();
                break;
              }
              case 48: {

                hasScheduleWO_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions that carry this partly filled message via
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same text,
          // so callers find one exception type inside the RuntimeException.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A successful MERGE_FROM_STREAM has no return of its own and falls through to here,
      // returning DEFAULT_INSTANCE while the parsed values stay on this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the outer check skips the lock once it is
        // set and the inner one stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (WorkOrderRsp.class) {
            if (PARSER == null) {
              // The parser creates new messages from DEFAULT_INSTANCE through this same
              // dynamicMethod.
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above is refused.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:WorkOrderRsp)
  private static final WorkOrderRsp DEFAULT_INSTANCE;
  static {
    // Created and frozen once at class load, before any builder or parser can use it; freezing its
    // list keeps the shared default from gaining entries.
    DEFAULT_INSTANCE = new WorkOrderRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderRsp> PARSER;

  public static Parser<WorkOrderRsp> parser() {
    // Goes through GET_PARSER, so the parser is created on first use and shared afterwards.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
