/*
 * Holds a popup response made of an int code, a text message, a popup flag and a nested
 * WorkOrderPopupInfo, and converts it to and from the protobuf wire format. A published instance
 * does not change. All edits go through Builder, which copies the held instance on its first write
 * and then calls the private setters. Serialization writes only fields that differ from their
 * defaults, and getSerializedSize caches its total. The static parseFrom methods hand the frozen
 * default instance to the library, which drives dynamicMethod to create a fresh instance and fill
 * it from the input.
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

public final class WorkOrderPopupRsp extends
    GeneratedMessageLite<
        WorkOrderPopupRsp, WorkOrderPopupRsp.Builder> implements
    WorkOrderPopupRspOrBuilder {
  /**
   * Starts msg_ at the empty string so no getter or size check sees null; the other fields keep
   * Java defaults of 0, false and null.
   */
  private WorkOrderPopupRsp() {
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero counts as unset and is left out of the wire form.
   */
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    code_ = value;
  }
  private void clearCode() {
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it and both setters reject null.
   */
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes a new UTF-8 byte string from msg_ on each call.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Resets to the default instance's value, which is the empty string set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so only valid text is stored.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int HASPOPUP_FIELD_NUMBER = 3;
  private boolean hasPopup_;
  @Override
  public boolean getHasPopup() {
    return hasPopup_;
  }
  private void setHasPopup(boolean value) {
    hasPopup_ = value;
  }
  private void clearHasPopup() {
    hasPopup_ = false;
  }

  public static final int INFO_FIELD_NUMBER = 4;
  /**
   * Null means absent; hasInfo tests this and getInfo hides it.
   */
  private WorkOrderPopupInfo info_;
  @Override
  public boolean hasInfo() {
    return info_ != null;
  }
  @Override
  public WorkOrderPopupInfo getInfo() {
    // Returns the empty default info when unset, so callers never get null; use hasInfo to tell an
    // unset field from an empty one.
    return info_ == null ? WorkOrderPopupInfo.getDefaultInstance() : info_;
  }
  private void setInfo(WorkOrderPopupInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is skipped at zero; a code of 5 goes out as tag byte 8 then varint 5, two bytes in
    // all.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    // An empty text writes nothing, and a parsed copy still reads back the empty string from the
    // constructor.
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (hasPopup_ != false) {
      output.writeBool(3, hasPopup_);
    }
    // Info that is set but empty is still written, as a tag and a zero length, because presence
    // rests on null and not on content.
    if (info_ != null) {
      output.writeMessage(4, getInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached value of -1 means the size has not been worked out yet.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // For msg_ "ok" this adds one tag byte, one length byte and two text bytes, four in all.
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (hasPopup_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, hasPopup_);
    }
    if (info_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getInfo());
    }
    // Caching holds because a published message no longer changes.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Uses the default instance as the template; bytes that do not form a valid message raise
   * InvalidProtocolBufferException.
   */
  public static WorkOrderPopupRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderPopupRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderPopupRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderPopupRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderPopupRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderPopupRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then exactly that many bytes as one message, so several messages
   * can follow each other in one stream.
   */
  public static WorkOrderPopupRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderPopupRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderPopupRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderPopupRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderPopupRsp prototype) {
    // Starts from the default instance and copies every non-default field of prototype into the
    // new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching the held instance, so a message already
   * returned from build is not altered by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderPopupRsp, Builder> implements
      WorkOrderPopupRspOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderPopupRsp.newBuilder()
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
    public boolean getHasPopup() {
      return instance.getHasPopup();
    }
    public Builder setHasPopup(boolean value) {
      copyOnWrite();
      instance.setHasPopup(value);
      return this;
    }
    public Builder clearHasPopup() {
      copyOnWrite();
      instance.clearHasPopup();
      return this;
    }

    @Override
    public boolean hasInfo() {
      return instance.hasInfo();
    }
    @Override
    public WorkOrderPopupInfo getInfo() {
      return instance.getInfo();
    }
    /**
     * Passes null on to the instance setter, which throws NullPointerException.
     */
    public Builder setInfo(WorkOrderPopupInfo value) {
      copyOnWrite();
      instance.setInfo(value);
      return this;
    }

  }
  /**
   * Single dispatch point through which the library base class creates, freezes, compares, merges
   * and parses instances of this type.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderPopupRsp();
      }
      // Returns a non-null value without checking any field.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze here, since no field holds a list.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each field is visited with flags saying whether it holds a non-default value; when
      // merging, other's value replaces this one only where its flag is true, and info is merged
      // rather than replaced.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderPopupRsp other = (WorkOrderPopupRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        hasPopup_ = visitor.visitBoolean(hasPopup_ != false, hasPopup_,
            other.hasPopup_ != false, other.hasPopup_);
        info_ = visitor.visitMessage(info_, other.info_);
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
            // A tag is the field number shifted left three bits plus the wire type, so 8, 18, 24
            // and 34 are fields 1 to 4; tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false at an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A scalar seen twice is overwritten, so the last occurrence wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails the parse if the bytes are not valid UTF-8.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {

                hasPopup_ = input.readBool();
                break;
              }
              case 34: {
                WorkOrderPopupInfo.Builder subBuilder = null;
                // When info was already read, the new occurrence is merged into it, so split parts
                // of field 4 combine into one message.
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(WorkOrderPopupInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = subBuilder.buildPartial();
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions; the
          // attached message holds the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into the protobuf exception type, so callers see one
          // kind of cause.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream merge case above falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser at most once, even under
        // concurrent first calls.
        if (PARSER == null) {    synchronized (WorkOrderPopupRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WorkOrderPopupRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:WorkOrderPopupRsp)
  private static final WorkOrderPopupRsp DEFAULT_INSTANCE;
  static {
    // Frozen right after creation so every thread and every new builder can share it.
    DEFAULT_INSTANCE = new WorkOrderPopupRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderPopupRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderPopupRsp> PARSER;

  public static Parser<WorkOrderPopupRsp> parser() {
    // Goes through the GET_PARSER case, so it returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
