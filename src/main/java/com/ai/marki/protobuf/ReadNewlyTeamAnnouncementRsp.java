/*
 * An immutable response message with four fields: an int code, a string msg, an optional
 * TeamAnnouncementInfo and a boolean hasNewly. Values change only through Builder, whose
 * copy-on-write setters forward to the private mutators here. writeTo and getSerializedSize encode
 * the fields in number order and skip any field left at its default. dynamicMethod supplies the
 * library's hooks for creating, merging, stream parsing and parser lookup. Every parse and every
 * builder starts from the shared, immutable DEFAULT_INSTANCE.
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

public final class ReadNewlyTeamAnnouncementRsp extends
    GeneratedMessageLite<
        ReadNewlyTeamAnnouncementRsp, ReadNewlyTeamAnnouncementRsp.Builder> implements
    ReadNewlyTeamAnnouncementRspOrBuilder {
  private ReadNewlyTeamAnnouncementRsp() {
    // msg_ starts as the empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never meet a null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * The private mutators are called from Builder, which runs copyOnWrite before each of them.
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
    // Encodes msg_ to UTF-8 afresh on every call rather than caching the bytes.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is refused because msg_ must stay non-null; clearMsg is the way to reset it to empty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg is the empty string set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8, so msg_ is never filled from undecodable bytes.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int TEAMANNOUNCEMENT_FIELD_NUMBER = 3;
  private TeamAnnouncementInfo teamAnnouncement_;
  @Override
  public boolean hasTeamAnnouncement() {
    // Presence is tracked by null, so a set announcement counts as present and is written even
    // when it equals the default TeamAnnouncementInfo.
    return teamAnnouncement_ != null;
  }
  @Override
  public TeamAnnouncementInfo getTeamAnnouncement() {
    // Never returns null: an unset field reads as the default instance, so use hasTeamAnnouncement
    // to tell unset from empty.
    return teamAnnouncement_ == null ? TeamAnnouncementInfo.getDefaultInstance() : teamAnnouncement_;
  }
  private void setTeamAnnouncement(TeamAnnouncementInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    teamAnnouncement_ = value;
  }

  public static final int HASNEWLY_FIELD_NUMBER = 4;
  private boolean hasNewly_;
  @Override
  public boolean getHasNewly() {
    return hasNewly_;
  }
  private void setHasNewly(boolean value) {
    hasNewly_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order and only when non-default, so a message with
    // every field at its default encodes to zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (teamAnnouncement_ != null) {
      output.writeMessage(3, getTeamAnnouncement());
    }
    // Only true is written; false is the default and is omitted.
    if (hasNewly_ != false) {
      output.writeBool(4, hasNewly_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the cache stays valid because Builder copies before
    // writing, so a built message is not mutated afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code 5 costs 2 bytes (one tag byte, one varint byte), while a negative code is
      // sign-extended to a 10-byte varint, 11 bytes in all.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Example: a two-letter ASCII msg costs 4 bytes: a tag byte, a length byte of 2, and two
      // data bytes.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (teamAnnouncement_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getTeamAnnouncement());
    }
    if (hasNewly_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, hasNewly_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload parses from its source starting at DEFAULT_INSTANCE and throws
    // InvalidProtocolBufferException on malformed input.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReadNewlyTeamAnnouncementRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then that many bytes, so several messages can share one
    // stream; returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReadNewlyTeamAnnouncementRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReadNewlyTeamAnnouncementRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReadNewlyTeamAnnouncementRsp prototype) {
    // Merges the prototype's non-default fields into a fresh builder, which amounts to a copy of
    // the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a mutable instance; each setter calls copyOnWrite first, so a message already returned
   * by build() is copied rather than altered.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReadNewlyTeamAnnouncementRsp, Builder> implements
      ReadNewlyTeamAnnouncementRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp.newBuilder()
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
    public boolean hasTeamAnnouncement() {
      return instance.hasTeamAnnouncement();
    }
    @Override
    public TeamAnnouncementInfo getTeamAnnouncement() {
      return instance.getTeamAnnouncement();
    }
    public Builder setTeamAnnouncement(TeamAnnouncementInfo value) {
      copyOnWrite();
      instance.setTeamAnnouncement(value);
      return this;
    }

    @Override
    public boolean getHasNewly() {
      return instance.getHasNewly();
    }
    public Builder setHasNewly(boolean value) {
      copyOnWrite();
      instance.setHasNewly(value);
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
        return new ReadNewlyTeamAnnouncementRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is required, so it
        // always passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        // There are no repeated or map fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReadNewlyTeamAnnouncementRsp other = (ReadNewlyTeamAnnouncementRsp) arg1;
        // The presence flags mean value differs from default; under a merge, other's non-default
        // scalars replace these, and its default ones leave these untouched.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Under a merge, other's announcement is merged into this one when both are set; otherwise
        // whichever is non-null is kept.
        teamAnnouncement_ = visitor.visitMessage(teamAnnouncement_, other.teamAnnouncement_);
        hasNewly_ = visitor.visitBoolean(hasNewly_ != false, hasNewly_,
            other.hasNewly_ != false, other.hasNewly_);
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
            // default is listed first, but Java picks it only when no case matches; skipField
            // discards the field and returns false at an end-group tag, which ends the loop.
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type varint: (1 << 3) | 0.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2, length-delimited: (2 << 3) | 2; invalid UTF-8 fails the read.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // Tag 26 is field 3, length-delimited: (3 << 3) | 2.
              case 26: {
                TeamAnnouncementInfo parsed = input.readMessage(TeamAnnouncementInfo.parser(), extensionRegistry);
                // A repeated occurrence is merged into the earlier value instead of replacing it,
                // following protobuf's rule for singular message fields.
                if (teamAnnouncement_ != null) {
                  teamAnnouncement_ = teamAnnouncement_.toBuilder().mergeFrom(parsed).buildPartial();
                } else {
                  teamAnnouncement_ = parsed;
                }
                break;
              }
              // Tag 32 is field 4, varint: (4 << 3) | 0; a later occurrence simply overwrites.
              case 32: {

                hasNewly_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException, carrying the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are first turned into InvalidProtocolBufferException, so callers
          // see a single failure type inside the wrapper.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished stream merge falls through to here and returns DEFAULT_INSTANCE; the parsed
      // data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; PARSER is volatile, so a thread that skips the lock still
        // sees a fully built parser.
        if (PARSER == null) {    synchronized (ReadNewlyTeamAnnouncementRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ReadNewlyTeamAnnouncementRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ReadNewlyTeamAnnouncementRsp)
  private static final ReadNewlyTeamAnnouncementRsp DEFAULT_INSTANCE;
  static {
    // The empty default is frozen at class load, before any parse or builder can use it.
    DEFAULT_INSTANCE = new ReadNewlyTeamAnnouncementRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReadNewlyTeamAnnouncementRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReadNewlyTeamAnnouncementRsp> PARSER;

  public static Parser<ReadNewlyTeamAnnouncementRsp> parser() {
    // Resolves through dynamicMethod's GET_PARSER, so it shares the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
