/*
 * Holds a response with an integer code, a text message and an integer flag, and converts it to
 * and from the protobuf wire format using the lite runtime. The nested Builder's mutators call
 * copyOnWrite before delegating to the private setters, and reads go through the shared getter
 * interface. Parsing reaches dynamicMethod, which reads tags in a loop. writeTo and
 * getSerializedSize omit any field still at zero or the empty string, so on the wire those values
 * look the same as absent fields. One immutable default instance seeds builders and the lazily
 * created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public  final class GetDevPermissionRsp extends
    GeneratedMessageLite<GetDevPermissionRsp, GetDevPermissionRsp.Builder> implements
    GetDevPermissionRspOrBuilder {
  private GetDevPermissionRsp() {
    // msg_ starts as the empty string, never null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT need no null test.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset: it is neither written nor chosen over another value when merging.
   */
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    
    // Any int is accepted; a negative value costs the full 10-byte varint when written.
    code_ = value;
  }
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes to UTF-8 on every call, producing a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is rejected with a NullPointerException; clearMsg is the way to empty the field.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg_ is the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Throws if the bytes are not valid UTF-8, so msg_ never holds malformed text.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int OPENFLAG_FIELD_NUMBER = 3;
  /**
   * As with code_, zero stands for unset and is never written.
   */
  private int openFlag_;
  @Override
  public int getOpenFlag() {
    return openFlag_;
  }
  private void setOpenFlag(int value) {
    
    openFlag_ = value;
  }
  private void clearOpenFlag() {
    
    openFlag_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, and only when they differ from zero or the empty
    // string.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (openFlag_ != 0) {
      output.writeInt32(3, openFlag_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the result is then cached on the instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked size for code_ = 5, msg_ = "ok" and openFlag_ = 1: each int field takes a tag byte
    // plus a one-byte varint (2 each), and the string takes a tag byte, a length byte and 2 data
    // bytes (4), giving 8 bytes in all.
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (openFlag_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, openFlag_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetDevPermissionRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh
    // instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDevPermissionRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDevPermissionRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDevPermissionRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDevPermissionRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDevPermissionRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then only that many bytes, so messages can be read one after
    // another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDevPermissionRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDevPermissionRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the default state: zero code, empty msg and zero flag.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetDevPermissionRsp prototype) {
    // Starts from the defaults and merges the prototype's non-default fields in.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads delegate to the wrapped message; each mutator calls copyOnWrite first, so messages
   * already built are not changed, and returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDevPermissionRsp, Builder> implements
      GetDevPermissionRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetDevPermissionRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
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
    public com.google.protobuf.ByteString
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public int getOpenFlag() {
      return instance.getOpenFlag();
    }
    public Builder setOpenFlag(int value) {
      copyOnWrite();
      instance.setOpenFlag(value);
      return this;
    }
    public Builder clearOpenFlag() {
      copyOnWrite();
      instance.clearOpenFlag();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetDevPermissionRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result signals the message is initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only scalar and string fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetDevPermissionRsp other = (GetDevPermissionRsp) arg1;
        // With the merge visitor, each field of other that is non-zero or non-empty replaces this
        // one's, and unset fields of other leave the current value.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        openFlag_ = visitor.visitInt(openFlag_ != 0, openFlag_,
            other.openFlag_ != 0, other.openFlag_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as a varint (1 << 3 | 0).
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2); readStringRequireUtf8 throws on
              // malformed UTF-8, matching the check in setMsgBytes.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // Tag 24 is field 3 as a varint (3 << 3 | 0).
              case 24: {

                openFlag_ = input.readInt32();
                break;
              }
              default: {
                // Unknown fields are skipped; a false return marks an end-group tag and stops the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped unchecked because dynamicMethod declares no exceptions; the partly parsed
          // message rides along on the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are converted first, so the cause always has the protobuf exception
          // type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished MERGE_FROM_STREAM falls through into this case, since it has no return of its
      // own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates one parser even under concurrent
        // first calls.
        if (PARSER == null) {    synchronized (GetDevPermissionRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method kind not handled above.
    throw new UnsupportedOperationException();
  }


  private static final GetDevPermissionRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetDevPermissionRsp();
    // Frozen once at class load and shared by builders, clearMsg and the parser.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetDevPermissionRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetDevPermissionRsp> PARSER;

  public static com.google.protobuf.Parser<GetDevPermissionRsp> parser() {
    // Goes through GET_PARSER, so the first call creates the shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
