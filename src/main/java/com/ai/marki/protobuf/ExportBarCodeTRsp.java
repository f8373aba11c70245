/*
 * Holds a protobuf reply message with an int32 code and three strings (msg, content, fileName),
 * and converts it to and from the protobuf wire format. Instances are read through getters.
 * Changes go through the nested Builder, which calls the private setters on its own working
 * instance. The static parseFrom and parseDelimitedFrom overloads all hand off to the shared
 * immutable DEFAULT_INSTANCE. The library then reaches dynamicMethod to create instances, builders
 * and the parser. Serialization writes only fields that differ from zero or the empty string, and
 * getSerializedSize caches its total.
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

public  final class ExportBarCodeTRsp extends
    GeneratedMessageLite<ExportBarCodeTRsp,
        ExportBarCodeTRsp.Builder> implements
    ExportBarCodeTRspOrBuilder {
  /**
   * Strings start as "" rather than null, so isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null, and the clear methods have "" to copy back from the default instance.
   */
  private ExportBarCodeTRsp() {
    msg_ = "";
    content_ = "";
    fileName_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "not set" value: writeTo and getSerializedSize skip the field
   * when it is 0, so an explicit 0 and an unset code read back the same.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @java.lang.Override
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
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 on every call; nothing is cached, so repeated calls on a long string
    // repeat the work.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected with a NullPointerException so msg_ can never become null, which writeTo
    // and getSerializedSize depend on when they call isEmpty.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // The bytes must be valid UTF-8 before they are decoded, matching the readStringRequireUtf8
    // rule used when parsing, so invalid text is refused here rather than stored.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    // Resets to the default instance's msg, which the private constructor set to "".
    msg_ = getDefaultInstance().getMsg();
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  private String content_;
  /**
   * <code>string content = 3;</code>
   */
  @java.lang.Override
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 3;</code>
   */
  private void setContent(
      String value) {
    Objects.requireNonNull(value);
    
    content_ = value;
  }
  /**
   * <code>string content = 3;</code>
   */
  private void setContentBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }
  /**
   * <code>string content = 3;</code>
   */
  private void clearContent() {
    content_ = getDefaultInstance().getContent();
  }

  public static final int FILENAME_FIELD_NUMBER = 4;
  private String fileName_;
  /**
   * <code>string fileName = 4;</code>
   */
  @java.lang.Override
  public String getFileName() {
    return fileName_;
  }
  /**
   * <code>string fileName = 4;</code>
   */
  @java.lang.Override
  public ByteString
      getFileNameBytes() {
    return ByteString.copyFromUtf8(fileName_);
  }
  /**
   * <code>string fileName = 4;</code>
   */
  private void setFileName(
      String value) {
    Objects.requireNonNull(value);
    
    fileName_ = value;
  }
  /**
   * <code>string fileName = 4;</code>
   */
  private void setFileNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    fileName_ = value.toStringUtf8();

  }
  /**
   * <code>string fileName = 4;</code>
   */
  private void clearFileName() {
    fileName_ = getDefaultInstance().getFileName();
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-default, so a message with every
    // field at its default writes zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!content_.isEmpty()) {
      output.writeString(3, getContent());
    }
    if (!fileName_.isEmpty()) {
      output.writeString(4, getFileName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The value -1 marks a size not yet computed; any other value is returned straight from the
    // cache.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts the tag plus the encoded value. For example code 5 adds 2 bytes (one tag
    // byte, one varint byte), and msg "ok" adds 4 (tag, length 2, two bytes), giving 6. A negative
    // int32 is encoded as a 10-byte varint, so code -1 adds 11.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getContent());
    }
    if (!fileName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getFileName());
    }
    // Stored so later calls, such as the length prefix written for delimited output, do not walk
    // the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportBarCodeTRsp parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Each overload gives the library the default instance as the template; a malformed input
    // throws InvalidProtocolBufferException, or IOException for streams.
    return parseFrom(DEFAULT_INSTANCE,  data);
  }
  public static ExportBarCodeTRsp parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportBarCodeTRsp parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,  data);
  }
  public static ExportBarCodeTRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,  data, extensionRegistry);
  }
  public static ExportBarCodeTRsp parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE,  input);
  }
  public static ExportBarCodeTRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE,  input, extensionRegistry);
  }
  public static ExportBarCodeTRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE,  input);
  }
  public static ExportBarCodeTRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE,  input, extensionRegistry);
  }
  public static ExportBarCodeTRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE,  input);
  }
  public static ExportBarCodeTRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE,  input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportBarCodeTRsp prototype) {
    // Fields of prototype that are non-zero or non-empty are merged onto a fresh builder, so the
    // result starts as a copy of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds one working instance. Each setter and clear method calls copyOnWrite first, so a message
   * already returned by build() is not changed by later edits. The methods return this, so calls
   * can be chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExportBarCodeTRsp, Builder> implements
      ExportBarCodeTRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ExportBarCodeTRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the write; skipping it would mutate an instance that may
      // already be shared as a built message.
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
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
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
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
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
     * <code>string content = 3;</code>
     */
    @java.lang.Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 3;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 3;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    /**
     * <code>string content = 3;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    /**
     * <code>string fileName = 4;</code>
     */
    @java.lang.Override
    public String getFileName() {
      return instance.getFileName();
    }
    /**
     * <code>string fileName = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getFileNameBytes() {
      return instance.getFileNameBytes();
    }
    /**
     * <code>string fileName = 4;</code>
     */
    public Builder setFileName(
        String value) {
      copyOnWrite();
      instance.setFileName(value);
      return this;
    }
    /**
     * <code>string fileName = 4;</code>
     */
    public Builder setFileNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFileNameBytes(value);
      return this;
    }
    /**
     * <code>string fileName = 4;</code>
     */
    public Builder clearFileName() {
      copyOnWrite();
      instance.clearFileName();
      return this;
    }

  }
  /**
   * The library dispatches its work to this switch instead of calling separate methods; any
   * operation not listed throws UnsupportedOperationException.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExportBarCodeTRsp();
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
        ExportBarCodeTRsp other = (ExportBarCodeTRsp) arg1;
        // For each field, the visitor is told whether this message and other hold a non-default
        // value, so it can tell a real value from an unset one when merging or comparing.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
            !other.fileName_.isEmpty(), other.fileName_);
        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until tag 0, which marks the end of the input. A tag is the field number
        // shifted left three bits, ORed with the wire type: 8 is field 1 as a varint (1<<3|0), and
        // 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data (n<<3|2).
        while (!done) {
          try {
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
                // The text is checked as UTF-8 while it is read, so invalid bytes end parsing with
                // an InvalidProtocolBufferException. Repeated occurrences of a field overwrite
                // earlier ones, so the last value wins.
                String s = input.readStringRequireUtf8();
                
                msg_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                
                content_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                
                fileName_ = s;
                break;
              }
              default: {
                // Fields with other numbers are passed over; skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in an unchecked one, with the partly filled message
            // attached, because dynamicMethod cannot declare IOException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException so
            // callers see one exception type holding the partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls through
      // to this case, which returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field, so only one parser is built even
        // when several threads ask at the same time.
        if (PARSER == null) {
          synchronized (ExportBarCodeTRsp.class) {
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
  
  private static final ExportBarCodeTRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExportBarCodeTRsp();
    // Frozen once during class initialization, so the shared template used by parsing, newBuilder
    // and the clear methods cannot be changed through the library.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportBarCodeTRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExportBarCodeTRsp> PARSER;

  /**
   * Goes through the GET_PARSER case of dynamicMethod, so it returns the same lazily created
   * parser on every call.
   */
  public static Parser<ExportBarCodeTRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
