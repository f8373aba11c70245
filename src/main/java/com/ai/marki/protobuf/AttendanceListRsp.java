/*
 * A protobuf-lite message carrying an int `code`, a string `msg` and an ordered list of
 * `Attendance` messages. The private setters change the message in place, and the nested `Builder`
 * reaches them by calling `copyOnWrite()` and then delegating to its wrapped instance. Output goes
 * through `writeTo` and a memoized `getSerializedSize`. Input comes through the `parseFrom`
 * overloads, which hand `DEFAULT_INSTANCE` to the library so that `dynamicMethod` fills a new
 * instance tag by tag. `DEFAULT_INSTANCE` is built once, frozen, and shared as the prototype for
 * builders, parsers and cleared string values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class AttendanceListRsp extends
    GeneratedMessageLite<AttendanceListRsp, AttendanceListRsp.Builder> implements
    AttendanceListRspOrBuilder {
  /**
   * Private, so instances come only from the static initializer and from NEW_MUTABLE_INSTANCE in
   * `dynamicMethod`.
   */
  private AttendanceListRsp() {
  }

  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Defaults to 0, and 0 is never written to the wire, so a decoded message cannot tell 0 apart
   * from an absent field.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   *
   * @return The code.
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   *
   * @param value The code to set.
   */
  private void setCode(int value) {

    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {

    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: it starts as "", both setters reject null, and parsing assigns only strings that
   * were read as valid UTF-8.
   */
  private java.lang.String msg_ = "";
  /**
   * <code>string msg = 2;</code>
   *
   * @return The msg.
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   *
   * @return The bytes for msg.
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the current string on every call, for example "ok" gives a 2-byte ByteString, so
    // callers in a loop pay the encoding cost each time.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   *
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default instance is frozen and its msg is never set, so this resets the field to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   *
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected before decoding, so `msg_` only holds text that encodes back to
    // the same bytes.
    checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  public static final int ATTENDANCE_FIELD_NUMBER = 3;
  /**
   * Starts as the library's shared empty list, which is not modifiable, so every mutator must go
   * through `ensureAttendanceIsMutable` first.
   */
  private com.google.protobuf.Internal.ProtobufList<Attendance> attendance_ = emptyProtobufList();
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  public java.util.List<Attendance> getAttendanceList() {
    // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, writes through it
    // fail.
    return attendance_;
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  public java.util.List<? extends AttendanceOrBuilder>
      getAttendanceOrBuilderList() {
    return attendance_;
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  public int getAttendanceCount() {
    return attendance_.size();
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  public Attendance getAttendance(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
    return attendance_.get(index);
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  public AttendanceOrBuilder getAttendanceOrBuilder(
      int index) {
    return attendance_.get(index);
  }
  /**
   * A frozen list may be the shared empty list or one that MAKE_IMMUTABLE has frozen, so it is
   * replaced with a mutable copy instead of being changed in place. The list is copied at most
   * once until it is frozen again.
   */
  private void ensureAttendanceIsMutable() {
    if (!attendance_.isModifiable()) {
      attendance_ = GeneratedMessageLite.mutableCopy(attendance_);
     }
  }

  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void setAttendance(
      int index, Attendance value) {
    // The null check runs before the list is copied or changed, so a rejected call leaves the
    // field as it was.
    Objects.requireNonNull(value);
    ensureAttendanceIsMutable();
    attendance_.set(index, value);
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void setAttendance(
      int index, Attendance.Builder builderForValue) {
    // The element is built at call time, so later edits to `builderForValue` do not reach the
    // stored message.
    ensureAttendanceIsMutable();
    attendance_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void addAttendance(Attendance value) {
    Objects.requireNonNull(value);
    ensureAttendanceIsMutable();
    attendance_.add(value);
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void addAttendance(
      int index, Attendance value) {
    Objects.requireNonNull(value);
    ensureAttendanceIsMutable();
    // Inserts before `index` and shifts later elements right; an index equal to the count appends,
    // for example index 2 on a 2-element list.
    attendance_.add(index, value);
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void addAttendance(
      Attendance.Builder builderForValue) {
    ensureAttendanceIsMutable();
    attendance_.add(builderForValue.build());
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void addAttendance(
      int index, Attendance.Builder builderForValue) {
    ensureAttendanceIsMutable();
    attendance_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void addAllAttendance(
      Iterable<? extends Attendance> values) {
    ensureAttendanceIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, attendance_);
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void clearAttendance() {
    // Swaps in the shared empty list instead of clearing, so no mutable copy is made just to empty
    // it.
    attendance_ = emptyProtobufList();
  }
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  private void removeAttendance(int index) {
    ensureAttendanceIsMutable();
    // Later elements shift left by one, so indexes held by callers past this point move down.
    attendance_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order, and defaults are skipped: code=5 gives tag byte 8
    // then 5, two bytes, while code=0 gives none.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element becomes its own length-delimited field 3, in list order, so parsing rebuilds
    // the same order.
    for (int i = 0; i < attendance_.size(); i++) {
      output.writeMessage(3, attendance_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not computed yet; any other value is returned without walking the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Must mirror `writeTo` exactly. Example: code=5 and msg "ok" with no attendance gives 2 + (1
    // tag + 1 length + 2 bytes) = 6.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < attendance_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, attendance_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes `DEFAULT_INSTANCE` as the prototype, and the library then runs
   * MERGE_FROM_STREAM on a new instance.
   */
  public static AttendanceListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AttendanceListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AttendanceListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AttendanceListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AttendanceListRsp parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AttendanceListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on a single stream.
   */
  public static AttendanceListRsp parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AttendanceListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AttendanceListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AttendanceListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AttendanceListRsp prototype) {
    // Merges over an empty default, so non-default scalars of `prototype` are copied and its
    // attendance elements are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 考勤
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AttendanceListRsp, Builder> implements
      AttendanceListRspOrBuilder {
    /**
     * The builder wraps an instance started from `DEFAULT_INSTANCE`, and each setter below mutates
     * that wrapped instance.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // `copyOnWrite()` must come before the mutation so that a message already returned by
      // `build()` is not changed under its holder.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    @Override
    public java.util.List<Attendance> getAttendanceList() {
      // Wrapped read-only so callers cannot change the list without going through `copyOnWrite()`.
      return java.util.Collections.unmodifiableList(
          instance.getAttendanceList());
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    @Override
    public int getAttendanceCount() {
      return instance.getAttendanceCount();
    }/**
     * <code>repeated Attendance attendance = 3;</code>
     */
    @Override
    public Attendance getAttendance(int index) {
      return instance.getAttendance(index);
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder setAttendance(
        int index, Attendance value) {
      copyOnWrite();
      instance.setAttendance(index, value);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder setAttendance(
        int index, Attendance.Builder builderForValue) {
      copyOnWrite();
      instance.setAttendance(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder addAttendance(Attendance value) {
      copyOnWrite();
      instance.addAttendance(value);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder addAttendance(
        int index, Attendance value) {
      copyOnWrite();
      instance.addAttendance(index, value);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder addAttendance(
        Attendance.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendance(builderForValue);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder addAttendance(
        int index, Attendance.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendance(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder addAllAttendance(
        Iterable<? extends Attendance> values) {
      copyOnWrite();
      instance.addAllAttendance(values);
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder clearAttendance() {
      copyOnWrite();
      instance.clearAttendance();
      return this;
    }
    /**
     * <code>repeated Attendance attendance = 3;</code>
     */
    public Builder removeAttendance(int index) {
      copyOnWrite();
      instance.removeAttendance(index);
      return this;
    }

  }
  /**
   * The library's single entry point for creating, freezing, merging and parsing instances of this
   * type.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AttendanceListRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result signals the message is initialized; no field here is required, so
        // nothing is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the int and String fields cannot be changed through
        // getters anyway.
        attendance_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AttendanceListRsp other = (AttendanceListRsp) arg1;
        // With the merge visitor, other's value wins only when it is non-default: this 3 and other
        // 0 keeps 3, while other 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // With the merge visitor, other's elements are appended after this message's elements
        // rather than replacing them.
        attendance_= visitor.visitList(
            attendance_, other.attendance_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1
            // varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited. Tag 0 means
            // the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int rawValue = input.readInt32();

                code_ = rawValue;
                break;
              }
              case 18: {
                // The bytes must be valid UTF-8, otherwise an InvalidProtocolBufferException is
                // thrown and handled below.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Same copy-before-write rule as `ensureAttendanceIsMutable`, since a new instance
                // starts with the frozen empty list.
                if (!attendance_.isModifiable()) {
                  attendance_ =
                      GeneratedMessageLite.mutableCopy(attendance_);
                }
                attendance_.add(
                    input.readMessage(Attendance.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped so newer senders stay readable. `skipField` returns
                // false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Unchecked because `dynamicMethod` cannot throw checked exceptions; the partly filled
          // message is attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are recast as InvalidProtocolBufferException with the same message,
          // so callers see one exception type as the cause.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field makes the parser lazily, and only one
        // parser is ever kept even under concurrent first calls.
        if (PARSER == null) {    synchronized (AttendanceListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AttendanceListRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AttendanceListRsp DEFAULT_INSTANCE;
  static {
    // Assigned before `makeImmutable()`, and no setter is called on it, so every field keeps its
    // default for the life of the class.
    AttendanceListRsp defaultInstance = new AttendanceListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static AttendanceListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AttendanceListRsp> PARSER;

  public static com.google.protobuf.Parser<AttendanceListRsp> parser() {
    // Goes through `getParserForType()`, which reaches GET_PARSER above and so shares its lazy,
    // single parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
