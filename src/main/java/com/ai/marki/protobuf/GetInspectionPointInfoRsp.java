/*
 * Holds a lite protobuf response with four fields (an int32 code, a string msg, an int32 status
 * and a nested PointInfo) and handles its binary encoding and decoding. Instances change only
 * through private setters, which the nested Builder reaches after calling copyOnWrite.
 * Serialization writes a field only when it differs from its default (zero, empty string or null
 * message). getSerializedSize caches its total in memoizedSerializedSize. The parseFrom helpers
 * hand DEFAULT_INSTANCE to the library, which reaches dynamicMethod for type-specific work. The
 * default instance and the lazily built parser are shared statics.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class GetInspectionPointInfoRsp extends
    GeneratedMessageLite<GetInspectionPointInfoRsp, GetInspectionPointInfoRsp.Builder>
    implements GetInspectionPointInfoRspOrBuilder {
  /**
   * msg_ starts as the empty string, not null, because writeTo, getSerializedSize and the VISIT
   * branch call msg_.isEmpty() without a null check.
   */
  private GetInspectionPointInfoRsp() {
    msg_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the value treated as unset, so a response with code 0 puts no
   * bytes for field 1 on the wire.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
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
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the current string on every call rather than keeping a cached ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Rejecting null keeps msg_ non-null, which the isEmpty checks in serialization rely on.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Resets to the default instance's msg, which that instance's constructor set to the empty
    // string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 fail here with an exception, before toStringUtf8 could
    // quietly substitute replacement characters.
    AbstractMessageLite.checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  /**
   * <code>int32 status = 3;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 3;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {

    status_ = value;
  }
  /**
   * <code>int32 status = 3;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int POINTINFO_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is absent. hasPointInfo tests for null, getPointInfo substitutes
   * PointInfo's default instance, and writeTo leaves the field out.
   */
  private PointInfo pointInfo_;
  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  @java.lang.Override
  public boolean hasPointInfo() {
    return pointInfo_ != null;
  }
  /**
   * <code>PointInfo pointInfo = 4;</code>
   * @return The pointInfo.
   */
  @java.lang.Override
  public PointInfo getPointInfo() {
    // Never returns null, so a caller that must tell an absent field from an empty one has to use
    // hasPointInfo.
    return pointInfo_ == null ? PointInfo.getDefaultInstance() : pointInfo_;
  }
  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  private void setPointInfo(PointInfo value) {
    Objects.requireNonNull(value);
    pointInfo_ = value;
  }
  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  private void setPointInfo(
      PointInfo.Builder builderForValue) {
    // Stores whatever builderForValue.build() returns at the moment of the call.
    pointInfo_ = builderForValue.build();
  }
  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  private void mergePointInfo(PointInfo value) {
    // Merges only when a non-default value is already stored, otherwise the incoming value
    // replaces the field. Example: with pointInfo_ null, mergePointInfo(x) just stores x; with
    // pointInfo_ set to y, the result is y's builder merged with x and finished by buildPartial,
    // which skips the initialization check that build performs.
    if (pointInfo_ != null &&
        pointInfo_ != PointInfo.getDefaultInstance()) {
      pointInfo_ =
          PointInfo.newBuilder(pointInfo_).mergeFrom(value).buildPartial();
    } else {
      pointInfo_ = value;
    }
  }
  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  private void clearPointInfo() {  pointInfo_ = null;
  }

  /**
   * Fields go out in ascending field-number order and default values are omitted, so an
   * all-default message writes zero bytes.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (status_ != 0) {
      output.writeInt32(3, status_);
    }
    if (pointInfo_ != null) {
      output.writeMessage(4, getPointInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, later calls return the cached value
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code 5 costs one tag byte plus one varint byte, so 2. A negative int32 is
      // sign-extended to a ten-byte varint, so code -1 costs 11.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (status_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, status_);
    }
    if (pointInfo_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      size += CodedOutputStream.computeMessageSize(4, getPointInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetInspectionPointInfoRsp parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to the library helper as the type template
    // and returns the newly parsed message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInspectionPointInfoRsp parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInspectionPointInfoRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInspectionPointInfoRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInspectionPointInfoRsp parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInspectionPointInfoRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInspectionPointInfoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read back to back from one stream; it returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInspectionPointInfoRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInspectionPointInfoRsp parseFrom(
          CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInspectionPointInfoRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from a copy of the default instance, so every field begins at its
    // default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetInspectionPointInfoRsp prototype) {
    // Only the prototype's non-default fields end up set, since the merge starts from an
    // all-default builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads go straight to the wrapped instance. Every mutator calls copyOnWrite before touching it,
   * so a message already returned by build() is not altered by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetInspectionPointInfoRsp, Builder> implements
      GetInspectionPointInfoRspOrBuilder {
    private Builder() {
      // DEFAULT_INSTANCE tells the base builder which type to create when it needs a fresh mutable
      // instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before the mutation, otherwise setCode could change a message already
      // handed out by build().
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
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
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>int32 status = 3;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 3;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>PointInfo pointInfo = 4;</code>
     */
    @java.lang.Override
    public boolean hasPointInfo() {
      return instance.hasPointInfo();
    }
    /**
     * <code>PointInfo pointInfo = 4;</code>
     * @return The pointInfo.
     */
    @java.lang.Override
    public PointInfo getPointInfo() {
      return instance.getPointInfo();
    }
    /**
     * <code>PointInfo pointInfo = 4;</code>
     */
    public Builder setPointInfo(PointInfo value) {
      copyOnWrite();
      instance.setPointInfo(value);
      return this;
      }
    /**
     * <code>PointInfo pointInfo = 4;</code>
     */
    public Builder setPointInfo(
        PointInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setPointInfo(builderForValue);
      return this;
    }
    /**
     * <code>PointInfo pointInfo = 4;</code>
     */
    public Builder mergePointInfo(PointInfo value) {
      // Uses the instance's mergePointInfo, so the same merge-or-replace rule applies.
      copyOnWrite();
      instance.mergePointInfo(value);
      return this;
    }
    /**
     * <code>PointInfo pointInfo = 4;</code>
     */
    public Builder clearPointInfo() {  copyOnWrite();
      instance.clearPointInfo();
      return this;
    }

  }
  /**
   * The library calls this with a MethodToInvoke value for type-specific work. Cases that do not
   * return directly break to the final return of DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetInspectionPointInfoRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetInspectionPointInfoRsp other = (GetInspectionPointInfoRsp) arg1;
        // Each side's has-flag is derived from its value being non-zero or non-empty, so a visitor
        // cannot distinguish an explicit zero or empty string from an unset field.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        pointInfo_ = visitor.visitMessage(pointInfo_, other.pointInfo_);
        MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
            // length-delimited (2<<3|2), 24 is field 3 varint, 34 is field 4 length-delimited
            // (4<<3|2). Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException, which the catch below
                // wraps.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                status_ = input.readInt32();
                break;
              }
              case 34: {
                // If field 4 occurs more than once, the earlier value becomes a builder and the
                // new one is merged onto it, so repeated occurrences combine rather than the last
                // replacing the others.
                PointInfo.Builder subBuilder = null;
                if (pointInfo_ != null) {
                  subBuilder = pointInfo_.toBuilder();
                }
                pointInfo_ = input.readMessage(PointInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pointInfo_);
                  pointInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unrecognized tags are skipped and not kept; skipField returns false on an
                // end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error leaves the loop inside a RuntimeException, carrying the partly filled
            // message through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is converted to InvalidProtocolBufferException with the same
            // message, so one exception type carries the partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsing filled this instance in place; the DEFAULT_INSTANCE returned after the switch is
        // not the parsed result.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: a volatile read first, then a second read under the class lock,
        // so racing threads still create at most one parser.
        com.google.protobuf.Parser<GetInspectionPointInfoRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetInspectionPointInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetInspectionPointInfoRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final GetInspectionPointInfoRsp DEFAULT_INSTANCE;
  static {
    GetInspectionPointInfoRsp newInstance = new GetInspectionPointInfoRsp();
    // The shared default instance is made immutable before it is assigned to DEFAULT_INSTANCE.
    newInstance.makeImmutable();
    DEFAULT_INSTANCE =
        newInstance;
  }

  /**
   * @return the defaultInstance
   */
  public static GetInspectionPointInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser fully visible to other threads once the double-checked
   * initialization assigns it.
   */
  private static volatile com.google.protobuf.Parser<GetInspectionPointInfoRsp> PARSER;

  /**
   * @return parser for the type.
   */
  public static com.google.protobuf.Parser<GetInspectionPointInfoRsp> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod, which creates PARSER on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
