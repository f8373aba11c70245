/*
 * Response message carrying a numeric code, a text message and a list of 64-bit ids, with binary
 * encoding, decoding and a builder. writeTo emits fields in number order and skips a zero code and
 * an empty message; getSerializedSize must count the same bytes, and it caches its result.
 * Decoding accepts the id list both as one tag per value and packed in a single length-prefixed
 * block. Builder changes go through copyOnWrite and the private setters; the builder sets code and
 * msg, while the id list is filled by parsing or merging.
 */
package com.ai.marki.protobuf;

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

public final class PostMomentV4Rsp extends
    GeneratedMessageLite<
        PostMomentV4Rsp, PostMomentV4Rsp.Builder> implements
    PostMomentV4RspOrBuilder {
  private PostMomentV4Rsp() {
    // msg starts as the empty string, never null, which writeTo and VISIT rely on when they call
    // isEmpty; momIdList starts as the shared empty list, which cannot be modified and is copied
    // before the first add.
    msg_ = "";
    momIdList_ = emptyLongList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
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
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg into a fresh UTF-8 ByteString on each call.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is rejected, so msg never becomes null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding them into msg.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int MOMIDLIST_FIELD_NUMBER = 3;
  private Internal.LongList momIdList_;
  /**
   * Returns the field's list itself; once the message is frozen, that list rejects changes.
   */
  public java.util.List<Long> getMomIdListList() {
    return momIdList_;
  }
  public int getMomIdListCount() {
    return momIdList_.size();
  }
  public long getMomIdList(int index) {
    return momIdList_.getLong(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero and empty values are defaults and are left off the wire.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Ids are written unpacked, one tag 24 (field 3, varint) per value; for ids 5 and 300 that is
    // tag, 0x05, tag, 0xAC 0x02.
    for (int i = 0; i < momIdList_.size(); i++) {
      output.writeInt64(3, momIdList_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // A negative code is sign-extended to 64 bits, so it takes 10 varint bytes plus the tag,
      // while code 1 takes 2 bytes in all.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    {
      // Matches writeTo's unpacked form: each element adds its varint length plus one tag byte, so
      // for ids 5 and 300 dataSize is 1 + 2 = 3 and the block adds 3 + 2 = 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < momIdList_.size(); i++) {
        dataSize += CodedOutputStream.computeInt64SizeNoTag(momIdList_.getLong(i));
      }
      size += dataSize + momIdList_.size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PostMomentV4Rsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PostMomentV4Rsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostMomentV4Rsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PostMomentV4Rsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostMomentV4Rsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostMomentV4Rsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PostMomentV4Rsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PostMomentV4Rsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PostMomentV4Rsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostMomentV4Rsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PostMomentV4Rsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostMomentV4Rsp, Builder> implements
      PostMomentV4RspOrBuilder {
    // Construct using com.ai.marki.protobuf.PostMomentV4Rsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      // copyOnWrite makes sure the builder owns an unshared instance before it changes it.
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

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PostMomentV4Rsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the id list so a shared or built message cannot be changed through
        // getMomIdListList.
        momIdList_.makeImmutable();

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PostMomentV4Rsp other = (PostMomentV4Rsp) arg1;
        // When merging, a non-zero code or a non-empty msg in other replaces this one's, and the
        // id lists are joined with other's ids after this one's.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        momIdList_ = visitor.visitLongList(momIdList_, other.momIdList_);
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
            // Tags: 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is one id as a
            // varint, 26 is a packed block of ids, and 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 24: {
                // The list may still be the unmodifiable empty default, so a modifiable copy is
                // made before the first add.
                if (!momIdList_.isModifiable()) {
                  momIdList_ = GeneratedMessageLite.mutableCopy(momIdList_);
                }
                momIdList_.addLong(input.readInt64());
                break;
              }
              case 26: {
                // A packed block starts with its byte length; pushLimit confines reading to that
                // many bytes, and popLimit restores the outer limit afterwards.
                int limit = input.pushLimit(input.readRawVarint32());
                // An empty block leaves the list uncopied.
                if (!momIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  momIdList_ = GeneratedMessageLite.mutableCopy(momIdList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  momIdList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 18: {
                // The string must be valid UTF-8, or parsing fails with
                // InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors carry this partial message and are rethrown unchecked; an IOException is first
          // wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also where MERGE_FROM_STREAM falls through after its loop; that path returns the default,
      // while the parsed data stays in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one parser; the volatile field and the second null check inside the lock
        // keep racing threads from creating two.
        if (PARSER == null) {    synchronized (PostMomentV4Rsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PostMomentV4Rsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PostMomentV4Rsp)
  private static final PostMomentV4Rsp DEFAULT_INSTANCE;
  static {
    // The default has code 0, an empty msg and an empty frozen list, and every builder starts from
    // it.
    DEFAULT_INSTANCE = new PostMomentV4Rsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PostMomentV4Rsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostMomentV4Rsp> PARSER;

  public static Parser<PostMomentV4Rsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
