/*
 * Holds a reply made of a numeric code, a text message and a list of TimeRange entries, and
 * converts it to and from the protobuf wire format. A built instance is not changed afterwards.
 * The private setters run only on a builder's own copy after copyOnWrite. DEFAULT_INSTANCE is
 * frozen in the static block and seeds every builder and parser. Output goes through writeTo and
 * the memoized getSerializedSize, which both skip a zero code and an empty message. Input goes
 * from parseFrom into dynamicMethod's MERGE_FROM_STREAM, which reads tags until the input ends.
 * dynamicMethod is the single hook the library base class calls to create, freeze, merge and parse
 * instances.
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

public final class GetTeamTrackTimeRangeRsp extends
    GeneratedMessageLite<
        GetTeamTrackTimeRangeRsp, GetTeamTrackTimeRangeRsp.Builder> implements
    GetTeamTrackTimeRangeRspOrBuilder {
  /**
   * Starts with an empty string and the shared empty list, so the getters never return null. The
   * code stays at Java's int default of 0.
   */
  private GetTeamTrackTimeRangeRsp() {
    msg_ = "";
    rangeList_ = emptyProtobufList();
  }
  /**
   * Wire field numbers; shifted left by three and combined with the wire type, they form the tags
   * matched in MERGE_FROM_STREAM, e.g. field 1 as a varint gives tag 8.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset: it is neither written nor counted, so a reply with code 0 and a reply
   * without the field parse to the same value.
   */
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * Private setters mutate in place; only the Builder calls them, after copyOnWrite has given it
   * an instance of its own.
   */
  private void setCode(int value) {
    code_ = value;
  }
  /**
   * Resetting to 0 means the field is left out of the next serialization.
   */
  private void clearCode() {
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it to empty, and both setters reject null.
   */
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes the string to UTF-8 on every call, so each call builds a new ByteString.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is refused with NullPointerException; clearMsg is the way back to the empty default.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Takes the default instance's value, which is the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always holds text that
  // converts back to the same bytes.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int RANGELIST_FIELD_NUMBER = 3;
  /**
   * May be the shared empty list or a list frozen by MAKE_IMMUTABLE; every write must go through
   * ensureRangeListIsMutable first.
   */
  private Internal.ProtobufList<TimeRange> rangeList_;
  @Override
  public java.util.List<TimeRange> getRangeListList() {
    // Returns the internal list itself, not a copy; once the message is frozen, that list refuses
    // changes.
    return rangeList_;
  }
  /**
   * Same list as getRangeListList, typed for callers that only read TimeRange fields.
   */
  public java.util.List<? extends TimeRangeOrBuilder>
      getRangeListOrBuilderList() {
    return rangeList_;
  }
  @Override
  public int getRangeListCount() {
    return rangeList_.size();
  }
  @Override
  public TimeRange getRangeList(int index) {
    return rangeList_.get(index);
  }
  public TimeRangeOrBuilder getRangeListOrBuilder(
      int index) {
    return rangeList_.get(index);
  }
  private void ensureRangeListIsMutable() {
    // Copies only when the current list is frozen, so a run of adds on one instance copies at most
    // once.
    if (!rangeList_.isModifiable()) {
      rangeList_ =
          GeneratedMessageLite.mutableCopy(rangeList_);
     }
  }
  private void setRangeList(
      int index, TimeRange value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRangeListIsMutable();
    // index must lie in 0..size-1, or the list throws IndexOutOfBoundsException; remove has the
    // same range.
    rangeList_.set(index, value);
  }
  private void addRangeList(TimeRange value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRangeListIsMutable();
    rangeList_.add(value);
  }
  private void addRangeList(
      TimeRange.Builder builderForValue) {
    // Builds the sub-builder at this point, so later changes to that builder do not reach the
    // stored element.
    ensureRangeListIsMutable();
    rangeList_.add(builderForValue.build());
  }
  private void addAllRangeList(
      Iterable<? extends TimeRange> values) {
    ensureRangeListIsMutable();
    // Appends the elements of values in iteration order after any existing entries.
    AbstractMessageLite.addAll(
        values, rangeList_);
  }
  private void clearRangeList() {
    // Points at the shared empty list instead of clearing in place, so a list still shared with
    // another instance is left untouched.
    rangeList_ = emptyProtobufList();
  }
  private void removeRangeList(int index) {
    ensureRangeListIsMutable();
    // Later elements shift down by one, so every index above the removed one changes.
    rangeList_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when not default; e.g. code 1 writes tag 8
    // and then the one-byte varint 1.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each TimeRange becomes its own length-prefixed field-3 entry, in list order; an empty list
    // writes nothing.
    for (int i = 0; i < rangeList_.size(); i++) {
      output.writeMessage(3, rangeList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the first call stores the sum, and later calls return
    // it directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked size: code 1 costs 2 bytes (tag plus varint) and msg "ok" costs 4 (tag, length, two
    // bytes), so with no ranges the total is 6. A negative code costs 11 bytes, because int32
    // varints are sign-extended to ten bytes.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // Each entry adds its tag, its length prefix and the entry's own serialized size.
    for (int i = 0; i < rangeList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, rangeList_.get(i));
    }
    // The cached value stays correct only because this instance is not changed once built; the
    // checks above must mirror writeTo exactly.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload parses into a new instance through DEFAULT_INSTANCE and ends in
   * MERGE_FROM_STREAM; a registry, when given, is passed on to readMessage for nested TimeRange
   * entries.
   */
  public static GetTeamTrackTimeRangeRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length before the message, so several messages can follow one another on one
   * stream.
   */
  public static GetTeamTrackTimeRangeRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackTimeRangeRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackTimeRangeRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the frozen default gives a builder whose first write copies it, so the default
    // itself never changes.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamTrackTimeRangeRsp prototype) {
    // Starts from the default and merges prototype in, taking its non-default scalars and
    // appending its ranges.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front for the message: each mutator calls copyOnWrite, forwards to the matching
   * private setter of its instance, and returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamTrackTimeRangeRsp, Builder> implements
      GetTeamTrackTimeRangeRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamTrackTimeRangeRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      // copyOnWrite must come before the setter so that a message already returned by build keeps
      // its values.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public java.util.List<TimeRange> getRangeListList() {
      // Wraps the list in an unmodifiable view so callers cannot change the builder's list behind
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getRangeListList());
    }
    @Override
    public int getRangeListCount() {
      return instance.getRangeListCount();
    }
    @Override
    public TimeRange getRangeList(int index) {
      return instance.getRangeList(index);
    }
    public Builder setRangeList(
        int index, TimeRange value) {
      copyOnWrite();
      instance.setRangeList(index, value);
      return this;
    }
    public Builder addRangeList(TimeRange value) {
      copyOnWrite();
      instance.addRangeList(value);
      return this;
    }
    public Builder addRangeList(
        TimeRange.Builder builderForValue) {
      copyOnWrite();
      instance.addRangeList(builderForValue);
      return this;
    }
    public Builder addAllRangeList(
        Iterable<? extends TimeRange> values) {
      copyOnWrite();
      instance.addAllRangeList(values);
      return this;
    }
    public Builder clearRangeList() {
      copyOnWrite();
      instance.clearRangeList();
      return this;
    }
    public Builder removeRangeList(int index) {
      copyOnWrite();
      instance.removeRangeList(index);
      return this;
    }

  }
  /**
   * Dispatch point for lifecycle operations requested by the base class; each case returns its own
   * result, and any method without a case reaches the exception at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamTrackTimeRangeRsp();
      }
      case IS_INITIALIZED: {
        // No field is required, so nothing is checked and a non-null answer is returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; code_ and msg_ change only through setters private to this
        // class.
        rangeList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Visits each field with presence flags that treat 0 and the empty string as unset; with the
      // merge visitor a set field in other wins, and other's ranges are appended.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamTrackTimeRangeRsp other = (GetTeamTrackTimeRangeRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        rangeList_= visitor.visitList(rangeList_, other.rangeList_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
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
                // Unknown tags are skipped, so input carrying extra fields still parses; skipField
                // returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint ((1 << 3) | 0); if the field repeats, the last value
              // wins.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2, length-delimited ((2 << 3) | 2); invalid UTF-8 aborts the parse
              // with InvalidProtocolBufferException.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // Tag 26 is field 3, length-delimited; each occurrence appends one TimeRange,
              // copying the list first if it is still frozen.
              case 26: {
                if (!rangeList_.isModifiable()) {
                  rangeList_ =
                      GeneratedMessageLite.mutableCopy(rangeList_);
                }
                rangeList_.add(
                    input.readMessage(TimeRange.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the fields read so far to the exception and wraps it unchecked, since
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O error is first turned into the protobuf exception type with the same
          // text, so both paths wrap the same type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After the read loop, MERGE_FROM_STREAM has no return of its own and falls through into
      // this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser per class lazily,
        // even when the first calls come from several threads.
        if (PARSER == null) {    synchronized (GetTeamTrackTimeRangeRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamTrackTimeRangeRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetTeamTrackTimeRangeRsp)
  private static final GetTeamTrackTimeRangeRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTeamTrackTimeRangeRsp();
    // Frozen right after creation, so it can be shared by every builder, every parser and every
    // caller of getDefaultInstance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamTrackTimeRangeRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so the unlocked first check in GET_PARSER sees a fully built parser.
   */
  private static volatile Parser<GetTeamTrackTimeRangeRsp> PARSER;

  public static Parser<GetTeamTrackTimeRangeRsp> parser() {
    // Goes through GET_PARSER, so each call returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
