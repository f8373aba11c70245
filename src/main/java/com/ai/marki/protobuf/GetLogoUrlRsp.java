/*
 * Holds a four-field response message (an int code, a msg string, a logoUrl string and an int
 * logoSource) and converts it to and from the protobuf wire format using the lite runtime.
 * Instances cannot be changed from outside because the field setters are private. Callers change
 * values only through the nested Builder, which copies its working instance before each write and
 * then forwards to those setters. Parsing enters through the static parseFrom and
 * parseDelimitedFrom overloads, which hand DEFAULT_INSTANCE to the runtime; the runtime then calls
 * dynamicMethod to create an empty instance and fill it from the tag loop. getSerializedSize and
 * writeTo share one rule: zero numbers and empty strings are left off the wire.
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
import java.util.Objects;

/**
 * Field values live in plain fields with proto3 defaults, 0 for the ints and an empty string for
 * the texts, so an unset field and one set to its default look the same.
 */
@SuppressWarnings({"all"})
public  final class GetLogoUrlRsp extends
        GeneratedMessageLite<GetLogoUrlRsp, GetLogoUrlRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetLogoUrlRsp)
        GetLogoUrlRspOrBuilder {
  // Strings start empty rather than null because getSerializedSize, writeTo and the VISIT case
  // call isEmpty on them without a null check.
  private GetLogoUrlRsp() {
    msg_ = "";
    logoUrl_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   * 错要失败原因
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 错要失败原因
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes a fresh UTF-8 ByteString on every call; nothing is cached, so repeated calls repeat
    // the work.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 错要失败原因
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is refused here, which keeps the non-null rule that serialization depends on; clearing
    // goes through clearMsg instead.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <pre>
   * 错要失败原因
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which the constructor set to an empty string, so the
    // field is then omitted from the wire.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 错要失败原因
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before decoding, so malformed sequences are never
    // silently turned into replacement characters.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int LOGOURL_FIELD_NUMBER = 3;
  private String logoUrl_;
  /**
   * <pre>
   * logo图片url
   * </pre>
   *
   * <code>string logoUrl = 3;</code>
   */
  public String getLogoUrl() {
    return logoUrl_;
  }
  /**
   * <pre>
   * logo图片url
   * </pre>
   *
   * <code>string logoUrl = 3;</code>
   */
  public ByteString
      getLogoUrlBytes() {
    return ByteString.copyFromUtf8(logoUrl_);
  }
  /**
   * <pre>
   * logo图片url
   * </pre>
   *
   * <code>string logoUrl = 3;</code>
   */
  private void setLogoUrl(
      String value) {
    Objects.requireNonNull(value);
    
    logoUrl_ = value;
  }
  /**
   * <pre>
   * logo图片url
   * </pre>
   *
   * <code>string logoUrl = 3;</code>
   */
  private void clearLogoUrl() {
    
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  /**
   * <pre>
   * logo图片url
   * </pre>
   *
   * <code>string logoUrl = 3;</code>
   */
  private void setLogoUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Same UTF-8 check as setMsgBytes; logoUrl follows the same null and encoding rules as msg.
    checkByteStringIsUtf8(value);
    
    logoUrl_ = value.toStringUtf8();
  }

  public static final int LOGOSOURCE_FIELD_NUMBER = 4;
  // Stored and written as int32, so a negative value becomes a 10-byte varint on the wire, just as
  // for code_.
  private int logoSource_;
  /**
   * <code>int32 logoSource = 4;</code>
   */
  public int getLogoSource() {
    return logoSource_;
  }
  /**
   * <code>int32 logoSource = 4;</code>
   */
  private void setLogoSource(int value) {
    
    logoSource_ = value;
  }
  /**
   * <code>int32 logoSource = 4;</code>
   */
  private void clearLogoSource() {
    
    logoSource_ = 0;
  }

  public static GetLogoUrlRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Uses DEFAULT_INSTANCE as the template; the runtime builds a fresh instance from it and fills
    // it through dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetLogoUrlRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default, so a new builder holds all-default fields until they are
    // set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLogoUrlRsp prototype) {
    // Merging the prototype into a fresh default-based builder yields a builder holding the
    // prototype's values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetLogoUrlRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetLogoUrlRsp, Builder>
          implements GetLogoUrlRspOrBuilder {
    // Construct using GetLogoUrlRsp.newBuilder()
    private Builder() {
      // The working instance starts as the shared DEFAULT_INSTANCE, and copyOnWrite swaps in a
      // private copy before the first change, so the default itself is not written to.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      // Reads go straight to the working instance without copying; only the set and clear methods
      // call copyOnWrite.
      return instance.getCode();
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the write, or the change could land in an instance already
      // returned by build() or in DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    public String getLogoUrl() {
      return instance.getLogoUrl();
    }
    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    public ByteString
        getLogoUrlBytes() {
      return instance.getLogoUrlBytes();
    }
    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    public Builder setLogoUrl(
        String value) {
      copyOnWrite();
      instance.setLogoUrl(value);
      return this;
    }
    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    public Builder clearLogoUrl() {
      copyOnWrite();
      instance.clearLogoUrl();
      return this;
    }
    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    public Builder setLogoUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLogoUrlBytes(value);
      return this;
    }

    /**
     * <code>int32 logoSource = 4;</code>
     */
    public int getLogoSource() {
      return instance.getLogoSource();
    }
    /**
     * <code>int32 logoSource = 4;</code>
     */
    public Builder setLogoSource(int value) {
      copyOnWrite();
      instance.setLogoSource(value);
      return this;
    }
    /**
     * <code>int32 logoSource = 4;</code>
     */
    public Builder clearLogoSource() {
      copyOnWrite();
      instance.clearLogoSource();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetLogoUrlRsp)
  }
  // Single entry point the lite runtime calls for instance creation, builders, merging, parsing
  // and the parser; any operation not handled by a case ends in UnsupportedOperationException.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLogoUrlRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since every field is an int or a String and none is a mutable
        // container.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor, and arg1 is the message whose values are visited against this one.
        Visitor visitor = (Visitor) arg0;
        GetLogoUrlRsp other = (GetLogoUrlRsp) arg1;
        // Presence of a proto3 scalar is judged by value, so 0 and the empty string count as
        // absent; writeTo uses the same test to skip a field.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        logoUrl_ = visitor.visitString(!logoUrl_.isEmpty(), logoUrl_, !other.logoUrl_.isEmpty(), other.logoUrl_);
        logoSource_ = visitor.visitInt(logoSource_ != 0, logoSource_, other.logoSource_ != 0, other.logoSource_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input; otherwise it returns the field number shifted
            // left by three, with the wire type in the low three bits.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped so that input carrying fields not listed here still
                // parses; skipField returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type 0 (1 << 3 | 0), a varint read as int32.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed string; invalid
              // UTF-8 makes the read throw.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 is field 3, also length-delimited (3 << 3 | 2).
              case 26: {
                String s = input.readStringRequireUtf8();

                logoUrl_ = s;
                break;
              }
              // 32 is field 4 as a varint (4 << 3 | 0); if a field number appears twice, the later
              // value overwrites the earlier one.
              case 32: {

                logoSource_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped unchecked
          // and carry this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException, so the
          // wrapper always holds that one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached both directly and by fall-through once the parse loop ends; in the latter case the
      // parsed values are already in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unlocked first check see a fully
        // built parser, and the lock ensures only one is created.
        if (PARSER == null) {
          synchronized (GetLogoUrlRsp.class) {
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

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
    // result is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each field costs its tag plus its payload: code_ = 5 gives 1 + 1 = 2 bytes, while any
    // negative int32 gives 1 + 10 = 11 bytes.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // A string costs its tag, a varint length and its UTF-8 bytes, so a logoUrl of abc gives 1 + 1
    // + 3 = 5 bytes.
    if (!logoUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getLogoUrl());
    }
    if (logoSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, logoSource_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in number order and skipped under the same conditions getSerializedSize
    // uses, so the count it reports matches the bytes written here.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!logoUrl_.isEmpty()) {
      output.writeString(3, getLogoUrl());
    }
    if (logoSource_ != 0) {
      output.writeInt32(4, logoSource_);
    }
  }

  // Shared template used by the parse methods, by newBuilder and by the string clear methods.
  private static final GetLogoUrlRsp DEFAULT_INSTANCE;
  static {
    GetLogoUrlRsp defaultInstance = new GetLogoUrlRsp();
    DEFAULT_INSTANCE = defaultInstance;
    // Marked immutable inside the static initializer, before any caller can reach it through
    // getDefaultInstance.
    defaultInstance.makeImmutable();
  }

  public static GetLogoUrlRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLogoUrlRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetLogoUrlRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLogoUrlRsp parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLogoUrlRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLogoUrlRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLogoUrlRsp parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLogoUrlRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static GetLogoUrlRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Created lazily on the first GET_PARSER request and reused afterwards.
  private static volatile Parser<GetLogoUrlRsp> PARSER;

  public static Parser<GetLogoUrlRsp> parser() {
    // Goes through the runtime, which asks dynamicMethod for GET_PARSER, so every caller gets the
    // one cached PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
