/*
 * Holds a response message made of an integer code, a text message and an optional nested
 * WorkOrderStatic, and converts it to and from the protobuf wire format through the lite runtime.
 * A message can only be changed through Builder: each setter calls copyOnWrite and then the
 * matching private mutator here, so built messages and DEFAULT_INSTANCE stay unchanged. writeTo
 * and getSerializedSize go through the fields in number order and skip defaults (zero code, empty
 * text, null staticInfo), and the computed size is cached. The static parseFrom overloads start
 * from DEFAULT_INSTANCE and fill a new instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod, which also handles copying, building and parser creation.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetWorkOrderStaticRsp}
 */
public  final class GetWorkOrderStaticRsp extends
    GeneratedMessageLite<GetWorkOrderStaticRsp, GetWorkOrderStaticRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:GetWorkOrderStaticRsp)
    GetWorkOrderStaticRspOrBuilder {
  private GetWorkOrderStaticRsp() {
    // Starting from "" means the isEmpty checks in writeTo, getSerializedSize and VISIT do not get
    // a null msg_ on a fresh instance.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written to the wire.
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
   * No path shown stores null here: the constructor sets "", both setters reject null, and
   * clearMsg restores the default's "".
   */
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes the string again on every call and returns a new ByteString each time.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    msg_ = value;
    
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's text is "", so after clearing, field 2 is left out on write.
    msg_ = getDefaultInstance().getMsg();
    
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so such input never reaches msg_.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
    
  }

  public static final int STATICINFO_FIELD_NUMBER = 3;
  /**
   * Null means absent: hasStaticInfo tests for it, and writeTo and getSerializedSize leave field 3
   * out while it is null.
   */
  private WorkOrderStatic staticInfo_;
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  public boolean hasStaticInfo() {
    return staticInfo_ != null;
  }
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  public WorkOrderStatic getStaticInfo() {
    // Never returns null, so only hasStaticInfo separates an absent value from an empty one.
    return staticInfo_ == null ? WorkOrderStatic.getDefaultInstance() : staticInfo_;
  }
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  private void setStaticInfo(WorkOrderStatic value) {
    if (value == null) {
      throw new NullPointerException();
    }
    staticInfo_ = value;
    
    }
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  private void setStaticInfo(
      WorkOrderStatic.Builder builderForValue) {
    // The builder is built at this point, so later changes to it do not affect this message.
    staticInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  private void mergeStaticInfo(WorkOrderStatic value) {
    // A real, non-default current value is merged field by field, with the set fields of value
    // overriding it; otherwise value replaces it.
    if (staticInfo_ != null &&
        staticInfo_ != WorkOrderStatic.getDefaultInstance()) {
      staticInfo_ =
        WorkOrderStatic.newBuilder(staticInfo_).mergeFrom(value).buildPartial();
    } else {
      staticInfo_ = value;
    }
    
  }
  /**
   * <code>.WorkOrderStatic staticInfo = 3;</code>
   */
  private void clearStaticInfo() {  staticInfo_ = null;
    
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Example: code_ = 0 and msg_ = "ok" with no staticInfo writes only field 2.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (staticInfo_ != null) {
      output.writeMessage(3, getStaticInfo());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; any other value is the cached result.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code_ = 200 costs 1 tag byte plus a 2-byte varint = 3; a negative int32 is
      // sign-extended to a 10-byte varint, so 11.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Tag byte, varint length, then UTF-8 bytes: msg_ = "ok" costs 1 + 1 + 2 = 4.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (staticInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getStaticInfo());
    }
    // The cached size is returned by later calls without recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE to the library as the prototype, and the new
   * instance is filled through MERGE_FROM_STREAM below.
   */
  public static GetWorkOrderStaticRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderStaticRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderStaticRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderStaticRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderStaticRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix, then parses exactly that many bytes.
   */
  public static GetWorkOrderStaticRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetWorkOrderStaticRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderStaticRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder returns the library's generic builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetWorkOrderStaticRsp prototype) {
    // Copies the set fields of prototype into a fresh builder; prototype itself is not changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetWorkOrderStaticRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetWorkOrderStaticRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetWorkOrderStaticRsp)
      GetWorkOrderStaticRspOrBuilder {
    // Construct using GetWorkOrderStaticRsp.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared default instance and copies it before its first
      // change.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite comes before each mutation so the instance the builder started from is never
      // altered.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {  copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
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
    public Builder clearMsg() {  copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      // After the copy, the instance throws on null or non-UTF-8 bytes, leaving the text
      // unchanged.
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public boolean hasStaticInfo() {
      return instance.hasStaticInfo();
    }
    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public WorkOrderStatic getStaticInfo() {
      return instance.getStaticInfo();
    }
    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public Builder setStaticInfo(WorkOrderStatic value) {
      copyOnWrite();
      instance.setStaticInfo(value);
      return this;
      }
    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public Builder setStaticInfo(
        WorkOrderStatic.Builder builderForValue) {
      copyOnWrite();
      instance.setStaticInfo(builderForValue);
      return this;
    }
    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public Builder mergeStaticInfo(WorkOrderStatic value) {
      // Merging follows the instance's rule: it merges into a real current value and otherwise
      // replaces it.
      copyOnWrite();
      instance.mergeStaticInfo(value);
      return this;
    }
    /**
     * <code>.WorkOrderStatic staticInfo = 3;</code>
     */
    public Builder clearStaticInfo() {  copyOnWrite();
      instance.clearStaticInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetWorkOrderStaticRsp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetWorkOrderStaticRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; nothing here is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing is frozen here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetWorkOrderStaticRsp other = (GetWorkOrderStaticRsp) arg1;
        // For VISIT, arg0 is the visitor and arg1 the other message; the booleans tell the visitor
        // which side holds a non-default code.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        // Emptiness plays the same role for the text that zero plays for the code.
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Message fields are combined through visitMessage, which takes null as absent.
        staticInfo_ = visitor.visitMessage(staticInfo_, other.staticInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left by 3 combined with the wire type; 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a false result from skipField also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = (1 << 3) | 0: field 1, varint.
              case 8: {

                code_ = input.readInt32();

                break;
              }
              // 18 = (2 << 3) | 2: field 2, length-delimited; text that is not valid UTF-8 throws
              // InvalidProtocolBufferException, which the catch below wraps.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 = (3 << 3) | 2: field 3, length-delimited.
              case 26: {
                WorkOrderStatic.Builder subBuilder = null;
                // An already-read staticInfo is kept as a builder so a repeated field 3 merges
                // into it instead of replacing it.
                if (staticInfo_ != null) {
                  subBuilder = staticInfo_.toBuilder();
                }
                staticInfo_ = input.readMessage(WorkOrderStatic.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(staticInfo_);
                  staticInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as RuntimeException, carrying this partly filled
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into InvalidProtocolBufferException so callers
            // see one error type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Once the loop ends, MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; PARSER is volatile so other threads see the finished
        // parser.
        if (PARSER == null) {
          synchronized (GetWorkOrderStaticRsp.class) {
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


  // @@protoc_insertion_point(class_scope:GetWorkOrderStaticRsp)
  private static final GetWorkOrderStaticRsp DEFAULT_INSTANCE;
  static {
    // The default instance has code 0, empty text and no staticInfo, and is frozen before any
    // builder or parser uses it.
    GetWorkOrderStaticRsp defaultInstance = new GetWorkOrderStaticRsp();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetWorkOrderStaticRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetWorkOrderStaticRsp> PARSER;

  public static Parser<GetWorkOrderStaticRsp> parser() {
    // Resolves to the GET_PARSER branch above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
