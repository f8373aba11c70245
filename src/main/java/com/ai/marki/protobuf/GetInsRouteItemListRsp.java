/*
 * Holds a response message with an int code, a text msg and a repeated list of PointItemList
 * entries, in protobuf-lite form. Instances are read-only to callers: every setter is private, and
 * changes go through the nested Builder, which calls copyOnWrite and then the private setter on
 * its own instance. dynamicMethod serves the library's requests, such as making new instances,
 * merging two messages, reading from a stream and handing out the parser. getSerializedSize and
 * writeTo skip fields holding their default value, so zero and empty values are left off the wire.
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
import java.util.Objects;

/**
 * Protobuf type {@code GetInsRouteItemListRsp}
 */
public final class GetInsRouteItemListRsp extends
        GeneratedMessageLite<GetInsRouteItemListRsp, GetInsRouteItemListRsp.Builder> implements
        GetInsRouteItemListRspOrBuilder {
  /**
   * Starts every field at its default (0, the empty string and the library's shared empty list) so
   * no getter ever returns null.
   */
  private GetInsRouteItemListRsp() {
    msg_ = "";
    // The empty list from emptyProtobufList cannot be changed, so each mutator first calls
    // ensurePointItemListIsMutable to swap in a copy.
    pointItemList_ = emptyProtobufList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Stays 0 unless set or parsed, and 0 is never written out.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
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
   * Never null: the constructor sets it to the empty string, and both setters reject null.
   */
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes the string as UTF-8 into a new ByteString on each call; for example, "ok" gives two
    // bytes.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Rejects null up front with a NullPointerException, so msg_ keeps its non-null rule.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string set in the constructor, so this resets msg_
    // to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Throws IllegalArgumentException when the bytes are not valid UTF-8, before msg_ is changed.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int POINTITEMLIST_FIELD_NUMBER = 3;
  /**
   * May be the shared immutable empty list, a copy made on the first change, or a list filled
   * while parsing; MAKE_IMMUTABLE freezes it.
   */
  private Internal.ProtobufList<PointItemList> pointItemList_;
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  @Override
  public java.util.List<PointItemList> getPointItemListList() {
    // Returns the field itself, not a copy; once the message is made immutable, changing the
    // returned list throws.
    return pointItemList_;
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  public java.util.List<? extends PointItemListOrBuilder>
      getPointItemListOrBuilderList() {
    // Returns the same list as getPointItemListList, widened to the OrBuilder element type.
    return pointItemList_;
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  @Override
  public int getPointItemListCount() {
    return pointItemList_.size();
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  @Override
  public PointItemList getPointItemList(int index) {
    return pointItemList_.get(index);
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  public PointItemListOrBuilder getPointItemListOrBuilder(
      int index) {
    return pointItemList_.get(index);
  }
  /**
   * Every add, set and remove calls this before changing the list; isModifiable is false for the
   * empty default and after makeImmutable.
   */
  private void ensurePointItemListIsMutable() {
    if (!pointItemList_.isModifiable()) {
      // mutableCopy holds the same elements in a new list that can be changed, so the original,
      // which may be shared, stays as it was.
      pointItemList_ =
          mutableCopy(pointItemList_);
    }
  }

  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void setPointItemList(
      int index, PointItemList value) {
    Objects.requireNonNull(value);
    // The null check runs before the copy, so a null value leaves the list untouched.
    ensurePointItemListIsMutable();
    pointItemList_.set(index, value);
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void setPointItemList(
      int index, PointItemList.Builder builderForValue) {
    ensurePointItemListIsMutable();
    // Stores a built snapshot; later changes to the builder do not reach this list.
    pointItemList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void addPointItemList(PointItemList value) {
    Objects.requireNonNull(value);
    ensurePointItemListIsMutable();
    pointItemList_.add(value);
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void addPointItemList(
      int index, PointItemList value) {
    Objects.requireNonNull(value);
    ensurePointItemListIsMutable();
    pointItemList_.add(index, value);
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void addPointItemList(
      PointItemList.Builder builderForValue) {
    ensurePointItemListIsMutable();
    pointItemList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void addPointItemList(
      int index, PointItemList.Builder builderForValue) {
    ensurePointItemListIsMutable();
    pointItemList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void addAllPointItemList(
      Iterable<? extends PointItemList> values) {
    ensurePointItemListIsMutable();
    // Appends each value in iteration order after the existing entries.
    AbstractMessageLite.addAll(
        values, pointItemList_);
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void clearPointItemList() {
    // Goes back to the shared empty list instead of emptying the current one, which might be
    // frozen.
    pointItemList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  private void removePointItemList(int index) {
    ensurePointItemListIsMutable();
    // Shifts later entries down by one; an index outside 0..size-1 throws
    // IndexOutOfBoundsException.
    pointItemList_.remove(index);
  }

  public static GetInsRouteItemListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands the work to the library with DEFAULT_INSTANCE as the template,
    // and that path ends in the MERGE_FROM_STREAM branch of dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInsRouteItemListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInsRouteItemListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInsRouteItemListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInsRouteItemListRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInsRouteItemListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInsRouteItemListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInsRouteItemListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInsRouteItemListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInsRouteItemListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder holds code 0, an empty msg and an empty
    // list.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetInsRouteItemListRsp prototype) {
    // Copies the prototype's fields into a fresh builder by a merge; the prototype itself is not
    // changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetInsRouteItemListRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetInsRouteItemListRsp, Builder> implements
      GetInsRouteItemListRspOrBuilder {
    // Construct using GetInsRouteItemListRsp.newBuilder()
    private Builder() {
      // The builder works on its own instance field, and the library copies it before the first
      // change, so DEFAULT_INSTANCE is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // Every Builder mutator calls copyOnWrite before using the private setter, so a message
      // already returned by build stays unchanged when the builder is reused.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    @Override
    public java.util.List<PointItemList> getPointItemListList() {
      // Wraps the list in a read-only view, so callers cannot get past copyOnWrite by changing the
      // instance's list directly.
      return Collections.unmodifiableList(
          instance.getPointItemListList());
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    @Override
    public int getPointItemListCount() {
      return instance.getPointItemListCount();
    }/**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    @Override
    public PointItemList getPointItemList(int index) {
      return instance.getPointItemList(index);
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder setPointItemList(
        int index, PointItemList value) {
      copyOnWrite();
      instance.setPointItemList(index, value);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder setPointItemList(
        int index, PointItemList.Builder builderForValue) {
      copyOnWrite();
      instance.setPointItemList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder addPointItemList(PointItemList value) {
      copyOnWrite();
      instance.addPointItemList(value);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder addPointItemList(
        int index, PointItemList value) {
      copyOnWrite();
      instance.addPointItemList(index, value);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder addPointItemList(
        PointItemList.Builder builderForValue) {
      copyOnWrite();
      instance.addPointItemList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder addPointItemList(
        int index, PointItemList.Builder builderForValue) {
      copyOnWrite();
      instance.addPointItemList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder addAllPointItemList(
        Iterable<? extends PointItemList> values) {
      copyOnWrite();
      instance.addAllPointItemList(values);
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder clearPointItemList() {
      copyOnWrite();
      instance.clearPointItemList();
      return this;
    }
    /**
     * <code>repeated .PointItemList pointItemList = 3;</code>
     */
    public Builder removePointItemList(int index) {
      copyOnWrite();
      instance.removePointItemList(index);
      return this;
    }

  }
  /**
   * Dispatches the library's requests; NEW_MUTABLE_INSTANCE and NEW_BUILDER give fresh objects,
   * and VISIT, MERGE_FROM_STREAM and GET_PARSER do the real work.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetInsRouteItemListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the only mutable field so the instance can be shared; the scalar fields are
        // already handled through the private setters.
        pointItemList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetInsRouteItemListRsp other = (GetInsRouteItemListRsp) arg1;
        // Under a merge visitor, a nonzero other.code_ replaces this one's; when other.code_ is 0,
        // this value stays.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // A merge joins the two lists with other's entries after this one's, so merging a message
        // with two items into one with three gives five.
        pointItemList_= visitor.visitList(pointItemList_, other.pointItemList_);
        // Only in a merge are other's bit flags ORed into this one's.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Fills this instance in place; the library supplies the stream and the extension registry
        // as the two arguments.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type, and 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = (1 << 3) | 0, so this is field 1 (code) as a varint; when it appears more than
              // once, the last value wins.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // 18 = (2 << 3) | 2, so this is msg as a length-delimited value; invalid UTF-8
              // throws InvalidProtocolBufferException.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 = (3 << 3) | 2; each occurrence holds one PointItemList and is appended, so
              // three such tags give three items in stream order.
              case 26: {
                // Does the same job as ensurePointItemListIsMutable, so the shared empty list is
                // copied before the first add.
                if (!pointItemList_.isModifiable()) {
                  pointItemList_ =
                      mutableCopy(pointItemList_);
                }
                pointItemList_.add(
                    input.readMessage(PointItemList.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message and wraps the exception unchecked, because
          // dynamicMethod cannot throw checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into a protocol exception first, so callers see a single
          // error type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful stream merge falls through to here, so that branch also returns
        // DEFAULT_INSTANCE; its result is the filled instance itself.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Uses double-checked locking on the volatile PARSER so that at most one parser is
        // created, even when threads race.
        if (PARSER == null) {    synchronized (GetInsRouteItemListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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



  private int bitField0_;

  @Override
  public int getSerializedSize() {
    // The memo starts at -1 in the library, which means not yet computed; a later call returns the
    // cached total at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // For example, code 5 takes 2 bytes (one tag byte and one varint byte), while a negative
      // code takes 11, because negative int32 values are sign-extended to 10 varint bytes.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // For example, msg "ok" takes 4 bytes: one tag byte, one length byte and two UTF-8 bytes.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    // Each item adds its tag, a length prefix and its own serialized size, so the cost rises with
    // the item count.
    for (int i = 0; i < pointItemList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, pointItemList_.get(i));
    }
    // The cached size is only right while the fields stay the same, which holds because instances
    // are changed only by builders working on their own copies.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code_ != 0) {
      // Writes in field-number order and skips defaults in the same way as getSerializedSize, so
      // the byte count matches the computed size.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < pointItemList_.size(); i++) {
      output.writeMessage(3, pointItemList_.get(i));
    }
  }

  /**
   * Created on the first GET_PARSER request and then reused by every caller.
   */
  private static volatile Parser<GetInsRouteItemListRsp> PARSER;

  public static Parser<GetInsRouteItemListRsp> parser() {
    // Goes through the library, which asks dynamicMethod for GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * The shared template for parsing, for new builders and for clearMsg's default value; it is made
   * immutable as soon as the class loads.
   */
  private static final GetInsRouteItemListRsp DEFAULT_INSTANCE = new GetInsRouteItemListRsp();
  static {
    // Freezes the template's list, so no caller can add items to the shared default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Gives the same shared immutable instance on every call, with code 0, an empty msg and no
   * items.
   */
  public static GetInsRouteItemListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
