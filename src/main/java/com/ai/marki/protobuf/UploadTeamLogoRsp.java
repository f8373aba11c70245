/*
 * Holds an int code and a string msg as a protobuf lite message and converts it to and from the
 * wire format. Public methods only read an instance. Every change goes through Builder, which
 * calls copyOnWrite and then the private setters on its own instance. Parsing starts from
 * DEFAULT_INSTANCE and runs dynamicMethod's MERGE_FROM_STREAM branch. writeTo and
 * getSerializedSize skip the same default values, so the computed size matches the bytes written.
 * DEFAULT_INSTANCE and the lazily created PARSER are shared by the parse methods and builders.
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

public final class UploadTeamLogoRsp extends GeneratedMessageLite<UploadTeamLogoRsp, UploadTeamLogoRsp.Builder>
    implements UploadTeamLogoRspOrBuilder {
  /**
   * Starts msg_ as the empty string rather than null, which getMsg, writeTo and the isEmpty checks
   * rely on; code_ keeps the int default of 0.
   */
  private UploadTeamLogoRsp() {
    msg_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    // The setters are private, so only Builder can change a value, and it always calls copyOnWrite
    // first, which leaves a built message unchanged.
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
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 again on every call, so each call allocates a new ByteString; nothing
    // is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // A null msg is rejected with NullPointerException; clearMsg is the way to reset it to empty.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's msg, which is the empty string set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Throws IllegalArgumentException when the bytes are not valid UTF-8, so this setter only
    // accepts bytes that decode to text cleanly.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields equal to their defaults (0 and empty) are not written. For code 5 and an empty msg,
    // the output is tag byte 8 then varint 5, two bytes in all. These conditions must stay the
    // same as those in getSerializedSize.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize is -1 until the first computation, and the cached value is reused
    // afterwards; that is only correct because a built message is not changed.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // computeInt32Size counts both the tag and the value. A negative code is sign-extended to a
      // ten-byte varint, so code -1 adds 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UploadTeamLogoRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload starts from DEFAULT_INSTANCE and ends in MERGE_FROM_STREAM; fields
    // absent from the input keep their defaults.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadTeamLogoRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadTeamLogoRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadTeamLogoRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadTeamLogoRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadTeamLogoRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadTeamLogoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadTeamLogoRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadTeamLogoRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadTeamLogoRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the immutable default gives an empty builder; the builder copies before its
    // first change, so the default itself is never modified.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UploadTeamLogoRsp prototype) {
    // Merges prototype into an empty builder, taking over its non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.UploadTeamLogoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UploadTeamLogoRsp, Builder> implements
      UploadTeamLogoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.UploadTeamLogoRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before the private setter; without it, a message returned by an
      // earlier build() would change as well.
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
     * @return The msg.
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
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
     * @param value The bytes for msg to set.
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh message with default values, used as the target of copies and of
        // parsing.
        return new UploadTeamLogoRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; with no required fields, this message is always
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because both fields hold immutable values.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UploadTeamLogoRsp other = (UploadTeamLogoRsp) arg1;
        // Passes whether each side holds a non-default value, so 0 and the empty string count as
        // unset when merging.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), tag 18 is field 2
            // length-delimited (2 << 3 | 2), and 0 marks the end of input. A repeated field number
            // overwrites the earlier value, so the last occurrence wins.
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
                // Invalid UTF-8 in msg makes the parse fail rather than store altered text.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not stored, so serializing again drops them;
                // skipField returns false at an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException with the partly filled message
            // attached; other IOExceptions are first turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        // Falls through to the final return of DEFAULT_INSTANCE, as MERGE_FROM_STREAM also does.
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; because PARSER is volatile, other threads see a
        // fully constructed parser.
        if (PARSER == null) {
          synchronized (UploadTeamLogoRsp.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<UploadTeamLogoRsp>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final UploadTeamLogoRsp DEFAULT_INSTANCE;
  static {
    UploadTeamLogoRsp defaultInstance = new UploadTeamLogoRsp();
    // The default is assigned before makeImmutable runs; it is shared by every builder and parse
    // call and must never be modified.
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static UploadTeamLogoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UploadTeamLogoRsp> PARSER;

  public static Parser<UploadTeamLogoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
