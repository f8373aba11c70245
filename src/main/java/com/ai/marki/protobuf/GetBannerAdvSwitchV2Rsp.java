/*
 * Holds a response with an integer code, a text message and four optional CommAdvConf entries, as
 * a protobuf lite message. A CommAdvConf field counts as absent while its reference is null, and
 * its getter then returns CommAdvConf's default instance. Builder copies its wrapped instance on
 * write before calling the private setters. Parsing runs through the static parse methods into
 * dynamicMethod's MERGE_FROM_STREAM case, and writing goes through writeTo and the cached
 * getSerializedSize. DEFAULT_INSTANCE is frozen at class load and serves as the prototype for
 * both.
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

public final class GetBannerAdvSwitchV2Rsp extends
    GeneratedMessageLite<
        GetBannerAdvSwitchV2Rsp, GetBannerAdvSwitchV2Rsp.Builder> implements
    GetBannerAdvSwitchV2RspOrBuilder {
  /**
   * Only msg_ needs a value here. The int field starts at 0 and the four message fields start
   * null, meaning absent.
   */
  private GetBannerAdvSwitchV2Rsp() {
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the unset value, so a code of 0 is left out of the output and reads back as 0.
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
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ anew on each call instead of keeping the bytes.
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
    
    // Resets to the default instance's msg, the empty string set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8 before they are decoded into msg_.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int DEFAULTADV_FIELD_NUMBER = 3;
  /**
   * Null means absent: hasDefaultAdv reports false and getDefaultAdv returns CommAdvConf's default
   * instance. jigsawTypeAdv_, homeEditAdv_ and secondPageEditAdv_ below follow the same rule.
   */
  private CommAdvConf defaultAdv_;
  @Override
  public boolean hasDefaultAdv() {
    return defaultAdv_ != null;
  }
  @Override
  public CommAdvConf getDefaultAdv() {
    return defaultAdv_ == null ? CommAdvConf.getDefaultInstance() : defaultAdv_;
  }
  private void setDefaultAdv(CommAdvConf value) {
    // Null is refused here, so a field can only become absent by never being set.
    if (value == null) {
      throw new NullPointerException();
    }
    defaultAdv_ = value;
  }

  public static final int JIGSAWTYPEADV_FIELD_NUMBER = 4;
  private CommAdvConf jigsawTypeAdv_;
  @Override
  public boolean hasJigsawTypeAdv() {
    return jigsawTypeAdv_ != null;
  }
  @Override
  public CommAdvConf getJigsawTypeAdv() {
    return jigsawTypeAdv_ == null ? CommAdvConf.getDefaultInstance() : jigsawTypeAdv_;
  }
  private void setJigsawTypeAdv(CommAdvConf value) {
    // Null is refused, as in the other CommAdvConf setters.
    if (value == null) {
      throw new NullPointerException();
    }
    jigsawTypeAdv_ = value;
  }

  public static final int HOMEEDITADV_FIELD_NUMBER = 5;
  private CommAdvConf homeEditAdv_;
  @Override
  public boolean hasHomeEditAdv() {
    return homeEditAdv_ != null;
  }
  @Override
  public CommAdvConf getHomeEditAdv() {
    return homeEditAdv_ == null ? CommAdvConf.getDefaultInstance() : homeEditAdv_;
  }
  private void setHomeEditAdv(CommAdvConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    homeEditAdv_ = value;
  }

  public static final int SECONDPAGEEDITADV_FIELD_NUMBER = 6;
  private CommAdvConf secondPageEditAdv_;
  @Override
  public boolean hasSecondPageEditAdv() {
    return secondPageEditAdv_ != null;
  }
  @Override
  public CommAdvConf getSecondPageEditAdv() {
    return secondPageEditAdv_ == null ? CommAdvConf.getDefaultInstance() : secondPageEditAdv_;
  }
  private void setSecondPageEditAdv(CommAdvConf value) {
    if (value == null) {
      throw new NullPointerException();
    }
    secondPageEditAdv_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and only when set. A response with code 5 and only
    // homeEditAdv set writes field 1 and then field 5.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (defaultAdv_ != null) {
      // getDefaultAdv returns defaultAdv_ itself here, because the null case was ruled out just
      // above.
      output.writeMessage(3, getDefaultAdv());
    }
    if (jigsawTypeAdv_ != null) {
      output.writeMessage(4, getJigsawTypeAdv());
    }
    if (homeEditAdv_ != null) {
      output.writeMessage(5, getHomeEditAdv());
    }
    if (secondPageEditAdv_ != null) {
      output.writeMessage(6, getSecondPageEditAdv());
    }
  }

  @Override
  public int getSerializedSize() {
    // Caches the total in memoizedSerializedSize, where -1 means not yet computed. The cached
    // total is reused without the fields being checked again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term mirrors one branch of writeTo, so the size matches exactly the bytes writeTo
    // emits.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (defaultAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getDefaultAdv());
    }
    if (jigsawTypeAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getJigsawTypeAdv());
    }
    if (homeEditAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getHomeEditAdv());
    }
    if (secondPageEditAdv_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getSecondPageEditAdv());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload passes its input to the library with DEFAULT_INSTANCE as the prototype.
   */
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then parses exactly that many bytes, so several messages can
   * share one stream.
   */
  public static GetBannerAdvSwitchV2Rsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBannerAdvSwitchV2Rsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetBannerAdvSwitchV2Rsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetBannerAdvSwitchV2Rsp prototype) {
    // Begins from the default instance and merges the prototype's fields into the builder's copy.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter calls copyOnWrite before changing the wrapped instance, so messages already built
   * stay unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetBannerAdvSwitchV2Rsp, Builder> implements
      GetBannerAdvSwitchV2RspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetBannerAdvSwitchV2Rsp.newBuilder()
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
    public boolean hasDefaultAdv() {
      return instance.hasDefaultAdv();
    }
    @Override
    public CommAdvConf getDefaultAdv() {
      return instance.getDefaultAdv();
    }
    public Builder setDefaultAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setDefaultAdv(value);
      return this;
    }

    @Override
    public boolean hasJigsawTypeAdv() {
      return instance.hasJigsawTypeAdv();
    }
    @Override
    public CommAdvConf getJigsawTypeAdv() {
      return instance.getJigsawTypeAdv();
    }
    public Builder setJigsawTypeAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setJigsawTypeAdv(value);
      return this;
    }

    @Override
    public boolean hasHomeEditAdv() {
      return instance.hasHomeEditAdv();
    }
    @Override
    public CommAdvConf getHomeEditAdv() {
      return instance.getHomeEditAdv();
    }
    public Builder setHomeEditAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setHomeEditAdv(value);
      return this;
    }

    @Override
    public boolean hasSecondPageEditAdv() {
      return instance.hasSecondPageEditAdv();
    }
    @Override
    public CommAdvConf getSecondPageEditAdv() {
      return instance.getSecondPageEditAdv();
    }
    public Builder setSecondPageEditAdv(CommAdvConf value) {
      copyOnWrite();
      instance.setSecondPageEditAdv(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Answers the protobuf lite library's requests for instances, builders, merging, stream
    // parsing and the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetBannerAdvSwitchV2Rsp();
      }
      // The answer ignores field contents, so any instance passes the check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing needs freezing here: the fields are an int, a string and message references.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetBannerAdvSwitchV2Rsp other = (GetBannerAdvSwitchV2Rsp) arg1;
        // For code and msg, a nonzero or nonempty value counts as present when the visitor
        // combines this message with other. The four message fields are handed to the visitor in
        // pairs.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        defaultAdv_ = visitor.visitMessage(defaultAdv_, other.defaultAdv_);
        jigsawTypeAdv_ = visitor.visitMessage(jigsawTypeAdv_, other.jigsawTypeAdv_);
        homeEditAdv_ = visitor.visitMessage(homeEditAdv_, other.homeEditAdv_);
        secondPageEditAdv_ = visitor.visitMessage(secondPageEditAdv_, other.secondPageEditAdv_);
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
            // Tags are number*8+type: 8 is field 1 as a varint, and 18, 26, 34, 42 and 50 are
            // fields 2 to 6 as length-delimited data (for example, 42 = 5*8+2). Tag 0 ends the
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 fails the parse rather than producing a broken string.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Each of fields 3 to 6 is read with CommAdvConf's parser and stored directly in
                // its matching field.
                defaultAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 34: {
                jigsawTypeAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 42: {
                homeEditAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
              case 50: {
                secondPageEditAdv_ = input.readMessage(CommAdvConf.parser(), extensionRegistry);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors leave wrapped in RuntimeException with the partial message attached. A plain
          // IOException is first turned into an InvalidProtocolBufferException with the same text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished parse falls through to this case, so MERGE_FROM_STREAM returns the default
      // instance while the parsed data stays in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is built once with double-checked locking on the class. The volatile PARSER
        // field makes the finished parser visible to other threads.
        if (PARSER == null) {    synchronized (GetBannerAdvSwitchV2Rsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetBannerAdvSwitchV2Rsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any request not handled above is refused.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetBannerAdvSwitchV2Rsp)
  private static final GetBannerAdvSwitchV2Rsp DEFAULT_INSTANCE;
  static {
    // Frozen at class load so it can be shared as the prototype for builders and parsers.
    DEFAULT_INSTANCE = new GetBannerAdvSwitchV2Rsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetBannerAdvSwitchV2Rsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetBannerAdvSwitchV2Rsp> PARSER;

  public static Parser<GetBannerAdvSwitchV2Rsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
