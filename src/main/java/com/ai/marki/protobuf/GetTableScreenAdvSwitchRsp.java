/*
 * Protocol Buffers lite response carrying an int code, a text message and four optional
 * CommAdvConf sub-messages, with encoding, parsing and a copy-on-write Builder. Each sub-message
 * field is null when absent. That null decides the hasX result, makes the getter fall back to
 * CommAdvConf's default instance, and keeps writeTo and getSerializedSize from emitting the field.
 * The private setters are reached through Builder, which calls copyOnWrite first. Parsing runs
 * from the static parseFrom overloads into the MERGE_FROM_STREAM loop of dynamicMethod.
 * DEFAULT_INSTANCE, frozen at class load, seeds builders, the parser and clearMsg.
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

public final class GetTableScreenAdvSwitchRsp extends
    GeneratedMessageLite<
        GetTableScreenAdvSwitchRsp, GetTableScreenAdvSwitchRsp.Builder> implements
    GetTableScreenAdvSwitchRspOrBuilder {
  /**
   * Only msg_ needs a start value so isEmpty checks work. The four sub-message fields stay null,
   * which means not set.
   */
  private GetTableScreenAdvSwitchRsp() {
    msg_ = "";
  }
  /**
   * Varint field 1, wire tag (1 << 3) | 0 = 8.
   */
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

  /**
   * Length-delimited field 2, wire tag (2 << 3) | 2 = 18.
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Builds a new UTF-8 ByteString each call from the stored String.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is refused; clearMsg resets to the default instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Takes "" from the default instance, as set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before assignment, so a failed call leaves msg_ unchanged.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * Fields 3 to 6 are all CommAdvConf messages with tags (n << 3) | 2, giving 26, 34, 42 and 50.
   */
  public static final int MOMMODADV_FIELD_NUMBER = 3;
  private CommAdvConf momModAdv_;
  @Override
  public boolean hasMomModAdv() {
    // Presence is only a null test. A CommAdvConf with every field at its default still counts as
    // set and is written as an empty sub-message: tag plus zero length, two bytes.
    return momModAdv_ != null;
  }
  @Override
  public CommAdvConf getMomModAdv() {
    // An unset field reads as CommAdvConf's default instance, never null, so hasMomModAdv is the
    // only way to tell unset from default.
    return momModAdv_ == null ? CommAdvConf.getDefaultInstance() : momModAdv_;
  }
  private void setMomModAdv(CommAdvConf value) {
    // Null is refused because null already means the field is absent.
    if (value == null) {
      throw new NullPointerException();
    }
    momModAdv_ = value;
  }

  public static final int JIGSAWADV_FIELD_NUMBER = 4;
  /**
   * Same presence rules as momModAdv_, under tag 34.
   */
  private CommAdvConf jigsawAdv_;
  @Override
  public boolean hasJigsawAdv() {
    return jigsawAdv_ != null;
  }
  @Override
  public CommAdvConf getJigsawAdv() {
    return jigsawAdv_ == null ? CommAdvConf.getDefaultInstance() : jigsawAdv_;
  }
  private void setJigsawAdv(CommAdvConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    jigsawAdv_ = value;
  }

  public static final int MOMLISTADV_FIELD_NUMBER = 5;
  /**
   * Same presence rules as momModAdv_, under tag 42.
   */
  private CommAdvConf momListAdv_;
  @Override
  public boolean hasMomListAdv() {
    return momListAdv_ != null;
  }
  @Override
  public CommAdvConf getMomListAdv() {
    return momListAdv_ == null ? CommAdvConf.getDefaultInstance() : momListAdv_;
  }
  private void setMomListAdv(CommAdvConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    momListAdv_ = value;
  }

  public static final int MAINJIGSAWADV_FIELD_NUMBER = 6;
  /**
   * Same presence rules as momModAdv_, under tag 50.
   */
  private CommAdvConf mainJigsawAdv_;
  @Override
  public boolean hasMainJigsawAdv() {
    return mainJigsawAdv_ != null;
  }
  @Override
  public CommAdvConf getMainJigsawAdv() {
    return mainJigsawAdv_ == null ? CommAdvConf.getDefaultInstance() : mainJigsawAdv_;
  }
  private void setMainJigsawAdv(CommAdvConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    mainJigsawAdv_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes in field-number order and skips a zero code, empty text and null sub-messages. If
    // only an empty jigsawAdv_ is set, the output is 22 00.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (momModAdv_ != null) {
      output.writeMessage(3, getMomModAdv());
    }
    if (jigsawAdv_ != null) {
      output.writeMessage(4, getJigsawAdv());
    }
    if (momListAdv_ != null) {
      output.writeMessage(5, getMomListAdv());
    }
    if (mainJigsawAdv_ != null) {
      output.writeMessage(6, getMainJigsawAdv());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not computed yet; afterwards the cached sum is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Code 300 adds 3 bytes: one tag byte plus a two-byte varint. A negative code adds 11 bytes
      // because it is sign-extended to ten varint bytes.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (momModAdv_ != null) {
      // Each present sub-message adds one tag byte, a varint length and its own serialized size.
      size += CodedOutputStream
        .computeMessageSize(3, getMomModAdv());
    }
    if (jigsawAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getJigsawAdv());
    }
    if (momListAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getMomListAdv());
    }
    if (mainJigsawAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMainJigsawAdv());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads delegate with DEFAULT_INSTANCE as prototype and throw
   * InvalidProtocolBufferException on malformed bytes.
   */
  public static GetTableScreenAdvSwitchRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so one stream can hold several
   * messages in sequence.
   */
  public static GetTableScreenAdvSwitchRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTableScreenAdvSwitchRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTableScreenAdvSwitchRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default; the prototype form merges the prototype's set fields on top.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTableScreenAdvSwitchRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a working instance. Getters read it directly, and setters call copyOnWrite first so a
   * message already built stays unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTableScreenAdvSwitchRsp, Builder> implements
      GetTableScreenAdvSwitchRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTableScreenAdvSwitchRsp.newBuilder()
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
    public boolean hasMomModAdv() {
      return instance.hasMomModAdv();
    }
    @Override
    public CommAdvConf getMomModAdv() {
      return instance.getMomModAdv();
    }
    public Builder setMomModAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setMomModAdv(value);
      return this;
    }

    @Override
    public boolean hasJigsawAdv() {
      return instance.hasJigsawAdv();
    }
    @Override
    public CommAdvConf getJigsawAdv() {
      return instance.getJigsawAdv();
    }
    public Builder setJigsawAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setJigsawAdv(value);
      return this;
    }

    @Override
    public boolean hasMomListAdv() {
      return instance.hasMomListAdv();
    }
    @Override
    public CommAdvConf getMomListAdv() {
      return instance.getMomListAdv();
    }
    public Builder setMomListAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setMomListAdv(value);
      return this;
    }

    @Override
    public boolean hasMainJigsawAdv() {
      return instance.hasMainJigsawAdv();
    }
    @Override
    public CommAdvConf getMainJigsawAdv() {
      return instance.getMainJigsawAdv();
    }
    public Builder setMainJigsawAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setMainJigsawAdv(value);
      return this;
    }

  }
  /**
   * Dispatches the lite runtime's per-type operations; an unhandled MethodToInvoke throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTableScreenAdvSwitchRsp();
      }
      // Non-null means initialized; no field here is required, so this always holds.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There is no repeated field in this message, so nothing needs freezing.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTableScreenAdvSwitchRsp other = (GetTableScreenAdvSwitchRsp) arg1;
        // Under the merge visitor, a non-zero code or non-empty msg from other replaces the
        // current value.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // When only one side has a sub-message it is taken as is; when both do, the merge visitor
        // combines them field by field.
        momModAdv_ = visitor.visitMessage(momModAdv_, other.momModAdv_);
        jigsawAdv_ = visitor.visitMessage(jigsawAdv_, other.jigsawAdv_);
        momListAdv_ = visitor.visitMessage(momListAdv_, other.momListAdv_);
        mainJigsawAdv_ = visitor.visitMessage(mainJigsawAdv_, other.mainJigsawAdv_);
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
            // Reads tags until 0 at end of input, or until skipField returns false; tags not
            // listed below are skipped.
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

                // A repeated tag 8 overwrites code_, so the last value read wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException on invalid UTF-8 instead of storing
                // damaged text.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Assigns the freshly parsed message, so a second tag 26 in the same stream
                // replaces the earlier one.
                momModAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 34: {
                // Tag 34, field 4, handled like tag 26.
                jigsawAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 42: {
                // Tag 42, field 5, handled like tag 26.
                momListAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 50: {
                // Tag 50, field 6, handled like tag 26.
                mainJigsawAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrows unchecked, attaching the partly filled instance through setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM falls through to this case and returns DEFAULT_INSTANCE; the
      // parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates one shared parser lazily under the class lock; the second null check stops two
        // threads from both creating one.
        if (PARSER == null) {    synchronized (GetTableScreenAdvSwitchRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTableScreenAdvSwitchRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetTableScreenAdvSwitchRsp)
  private static final GetTableScreenAdvSwitchRsp DEFAULT_INSTANCE;
  static {
    // Built and frozen during class initialization, before any builder or parser can use it.
    DEFAULT_INSTANCE = new GetTableScreenAdvSwitchRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTableScreenAdvSwitchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so the unlocked first read in GET_PARSER sees a fully constructed parser.
   */
  private static volatile Parser<GetTableScreenAdvSwitchRsp> PARSER;

  /**
   * Uses getParserForType, which ends in GET_PARSER, so callers always get the same parser object.
   */
  public static Parser<GetTableScreenAdvSwitchRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
