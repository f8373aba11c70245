/*
 * Protocol Buffers lite response message with an int32 code_ (field 1) and three proto3 strings,
 * msg_, jumpUrl_ and pic_ (fields 2 to 4). Each field has a private setter and clearer, and the
 * string setters also accept UTF-8 ByteStrings; the public Builder reaches them only after
 * copyOnWrite. writeTo and getSerializedSize both skip values equal to their defaults (0 or empty)
 * and must stay in step, since the size is cached. dynamicMethod serves the lite runtime: it
 * creates instances and builders, merges another message field by field, parses a stream by tag
 * and lazily builds the parser.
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

public final class InviteQRCodeRsp extends
    GeneratedMessageLite<
        InviteQRCodeRsp, InviteQRCodeRsp.Builder> implements
    InviteQRCodeRspOrBuilder {
  private InviteQRCodeRsp() {
    // Strings start empty rather than null, since serialization, sizing and merging call isEmpty
    // on them; code_ keeps Java's default 0.
    msg_ = "";
    jumpUrl_ = "";
    pic_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * Any int is stored, including 0, which then equals unset and is not written.
   */
  private void setCode(int value) {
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
  public ByteString
      getMsgBytes() {
    // Builds a fresh UTF-8 ByteString on each call; nothing is cached, so frequent callers pay the
    // encoding every time.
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
    
    // Resets to the default instance's value, which is the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so msg_ is left
  // unchanged when the bytes are not valid UTF-8.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int JUMPURL_FIELD_NUMBER = 3;
  private String jumpUrl_;
  @Override
  public String getJumpUrl() {
    return jumpUrl_;
  }
  @Override
  public ByteString
      getJumpUrlBytes() {
    return ByteString.copyFromUtf8(jumpUrl_);
  }
  private void setJumpUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    jumpUrl_ = value;
  }
  private void clearJumpUrl() {
    
    jumpUrl_ = getDefaultInstance().getJumpUrl();
  }
  private void setJumpUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    jumpUrl_ = value.toStringUtf8();
  }

  public static final int PIC_FIELD_NUMBER = 4;
  private String pic_;
  @Override
  public String getPic() {
    return pic_;
  }
  @Override
  public ByteString
      getPicBytes() {
    return ByteString.copyFromUtf8(pic_);
  }
  private void setPic(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    pic_ = value;
  }
  private void clearPic() {
    
    pic_ = getDefaultInstance().getPic();
  }
  private void setPicBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    pic_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-default; a negative code_ still
    // costs 10 varint bytes because int32 is sign-extended.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!jumpUrl_.isEmpty()) {
      output.writeString(3, getJumpUrl());
    }
    if (!pic_.isEmpty()) {
      output.writeString(4, getPic());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code_ = 200 adds 1 tag byte plus a 2-byte varint, 3 in all; code_ = -1 adds 1 +
      // 10 = 11.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // A string costs a tag, a length varint and its UTF-8 bytes: msg_ = "ok" adds 1 + 1 + 2 = 4.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!jumpUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getJumpUrl());
    }
    if (!pic_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getPic());
    }
    // Cached on the instance; the -1 check above returns it on later calls.
    memoizedSerializedSize = size;
    return size;
  }

  public static InviteQRCodeRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InviteQRCodeRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteQRCodeRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InviteQRCodeRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteQRCodeRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InviteQRCodeRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then only that many bytes; returns null if the stream is already
   * at its end.
   */
  public static InviteQRCodeRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteQRCodeRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteQRCodeRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InviteQRCodeRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InviteQRCodeRsp prototype) {
    // Copies the prototype's non-default fields onto a builder that starts from the default.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InviteQRCodeRsp, Builder> implements
      InviteQRCodeRspOrBuilder {
    // Construct using com.ai.marki.protobuf.InviteQRCodeRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      // copyOnWrite first gives the builder a private instance, so a message already returned by
      // build() keeps its values.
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
      // Fails with IllegalArgumentException on invalid UTF-8, leaving the builder's earlier msg
      // value in place.
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public String getJumpUrl() {
      return instance.getJumpUrl();
    }
    @Override
    public ByteString
        getJumpUrlBytes() {
      return instance.getJumpUrlBytes();
    }
    public Builder setJumpUrl(
        String value) {
      copyOnWrite();
      instance.setJumpUrl(value);
      return this;
    }
    public Builder clearJumpUrl() {
      copyOnWrite();
      instance.clearJumpUrl();
      return this;
    }
    public Builder setJumpUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setJumpUrlBytes(value);
      return this;
    }

    @Override
    public String getPic() {
      return instance.getPic();
    }
    @Override
    public ByteString
        getPicBytes() {
      return instance.getPicBytes();
    }
    public Builder setPic(
        String value) {
      copyOnWrite();
      instance.setPic(value);
      return this;
    }
    public Builder clearPic() {
      copyOnWrite();
      instance.clearPic();
      return this;
    }
    public Builder setPicBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPicBytes(value);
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
        return new InviteQRCodeRsp();
      }
      case IS_INITIALIZED: {
        // Non-null means initialized; with no required fields the check always passes.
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
        InviteQRCodeRsp other = (InviteQRCodeRsp) arg1;
        // Presence is judged by value: merging copies other.code_ only when non-zero and each
        // string only when non-empty, so a zero or empty value can never overwrite.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
            !other.jumpUrl_.isEmpty(), other.jumpUrl_);
        pic_ = visitor.visitString(!pic_.isEmpty(), pic_,
            !other.pic_.isEmpty(), other.pic_);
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
            int tag = input.readTag();
            // Java picks the case by value, not by position, so the default label listed first
            // does not shadow tags 8, 18, 26 and 34.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false at an end-group tag, ending the loop; other unknown
                // fields are read past.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (1<<3|0), a varint; a repeated occurrence
              // overwrites, so the last value wins.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2, length-delimited;
              // readStringRequireUtf8 throws on invalid UTF-8.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                jumpUrl_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                pic_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Checked parse errors leave dynamicMethod wrapped in RuntimeException, with the partly
          // parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become InvalidProtocolBufferException first, keeping one error type
          // inside the wrapper.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop, so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; the volatile PARSER makes a parser built by one thread visible
        // to all.
        if (PARSER == null) {    synchronized (InviteQRCodeRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<InviteQRCodeRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Thrown for any MethodToInvoke with no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:InviteQRCodeRsp)
  private static final InviteQRCodeRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InviteQRCodeRsp();
    // Frozen before any builder or parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static InviteQRCodeRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InviteQRCodeRsp> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case.
   */
  public static Parser<InviteQRCodeRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
