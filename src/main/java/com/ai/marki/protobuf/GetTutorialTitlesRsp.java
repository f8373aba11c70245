package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetTutorialTitlesRsp}
 */
public final class GetTutorialTitlesRsp extends
    GeneratedMessageLite<GetTutorialTitlesRsp, GetTutorialTitlesRsp.Builder> implements
    GetTutorialTitlesRspOrBuilder {

  /**
   * Starting from "" and the shared empty list lets getters, writeTo and getSerializedSize skip
   * null checks. The setters reject null to keep it that way.
   */
  private GetTutorialTitlesRsp() {
    msg_ = "";
    titleList_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

  /**
   * <code>int32 code = 1;</code>
   *
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }

  /**
   * <code>int32 code = 1;</code>
   *
   * @param value The code to set.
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
   *
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }

  /**
   * <code>string msg = 2;</code>
   *
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes afresh on every call; keep the result if it is needed repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }

  /**
   * <code>string msg = 2;</code>
   *
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    value.getClass();

    msg_ = value;
  }

  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default's msg is "", so after clearing, msg is not written at all.
    msg_ = getDefaultInstance().getMsg();
  }

  /**
   * <code>string msg = 2;</code>
   *
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, matching what the
    // parser accepts, so any msg set here survives a round trip.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public static final int TITLELIST_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> titleList_;

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @return A list containing the titleList.
   */
  @java.lang.Override
  public java.util.List<String>
      getTitleListList() {
    // Returns the backing list itself. Callers must not modify it; changes go through the Builder.
    return titleList_;
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @return The count of titleList.
   */
  @java.lang.Override
  public int getTitleListCount() {
    return titleList_.size();
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param index The index of the element to return.
   * @return The titleList at the given index.
   */
  @java.lang.Override
  public String getTitleList(int index) {
    // index must be in 0..getTitleListCount()-1, otherwise the list throws
    // IndexOutOfBoundsException.
    return titleList_.get(index);
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes for titleList at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        titleList_.get(index));
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param index The index to set the value at.
   * @param value The titleList to set.
   */
  private void setTitleList(
      int index,
      String value) {
    value.getClass();
    ensureTitleListIsMutable();
    // Replaces an existing element in place and never grows the list.
    titleList_.set(index, value);
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param value The titleList to add.
   */
  private void addTitleList(
      String value) {
    value.getClass();
    ensureTitleListIsMutable();
    titleList_.add(value);
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param values The titleList to add.
   */
  private void addAllTitleList(
      Iterable<String> values) {
    ensureTitleListIsMutable();
    // Appends in iteration order; null elements are rejected with NullPointerException.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, titleList_);
  }

  /**
   * <code>repeated string titleList = 3;</code>
   */
  private void clearTitleList() {
    // Points back to the shared frozen empty list rather than clearing in place, so a list shared
    // with another message is left untouched.
    titleList_ = emptyProtobufList();
  }

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param value The bytes of the titleList to add.
   */
  private void addTitleListBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ensureTitleListIsMutable();
    titleList_.add(value.toStringUtf8());
  }

  private void ensureTitleListIsMutable() {
    Internal.ProtobufList<String> tmp = titleList_;
    if (!tmp.isModifiable()) {
      titleList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A zero code and an empty msg are not written, so a receiver cannot tell them apart from
    // unset fields.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Strings cannot be packed, so each title gets its own tag. Order is preserved, and empty
    // titles are still written.
    for (int i = 0; i < titleList_.size(); i++) {
      output.writeString(3, titleList_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; the result is cached after the first call.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // A negative code encodes as a 10-byte varint. Code 1 costs 2 bytes with its tag; code -1
      // costs 11.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    {
      // Field 3's tag is (3 << 3) | 2 = 26, which fits in one varint byte. For example, ["ab", ""]
      // costs (1+1+2) + (1+1+0) = 6 bytes. A field number of 16 or above gives 128 or more, a
      // two-byte tag, and this per-element count would no longer hold.
      int dataSize = 0;
      for (int i = 0; i < titleList_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(titleList_.get(i));
      }
      size += dataSize;
      // One tag byte per list element.
      size += 1 * getTitleListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTutorialTitlesRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTutorialTitlesRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static GetTutorialTitlesRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTutorialTitlesRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static GetTutorialTitlesRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTutorialTitlesRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
        extensionRegistry);
  }

  public static GetTutorialTitlesRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTutorialTitlesRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTutorialTitlesRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTutorialTitlesRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetTutorialTitlesRsp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTutorialTitlesRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetTutorialTitlesRsp, Builder> implements
      GetTutorialTitlesRspOrBuilder {
    // Construct using GetTutorialTitlesRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite copies the instance when it is shared with a built message, before any setter
      // runs, so a built message keeps its values.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @return A list containing the titleList.
     */
    @java.lang.Override
    public java.util.List<String>
        getTitleListList() {
      // Wrapped read-only so callers cannot change the list behind copyOnWrite and alter messages
      // that share it.
      return java.util.Collections.unmodifiableList(
          instance.getTitleListList());
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @return The count of titleList.
     */
    @java.lang.Override
    public int getTitleListCount() {
      return instance.getTitleListCount();
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The titleList at the given index.
     */
    @java.lang.Override
    public String getTitleList(int index) {
      return instance.getTitleList(index);
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes for titleList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleListBytes(int index) {
      return instance.getTitleListBytes(index);
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The titleList to set.
     * @return This builder for chaining.
     */
    public Builder setTitleList(
        int index, String value) {
      copyOnWrite();
      instance.setTitleList(index, value);
      return this;
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param value The titleList to add.
     * @return This builder for chaining.
     */
    public Builder addTitleList(
        String value) {
      copyOnWrite();
      instance.addTitleList(value);
      return this;
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param values The titleList to add.
     * @return This builder for chaining.
     */
    public Builder addAllTitleList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllTitleList(values);
      return this;
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTitleList() {
      copyOnWrite();
      instance.clearTitleList();
      return this;
    }

    /**
     * <code>repeated string titleList = 3;</code>
     *
     * @param value The bytes of the titleList to add.
     * @return This builder for chaining.
     */
    public Builder addTitleListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addTitleListBytes(value);
      return this;
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTutorialTitlesRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list. The default instance is frozen in the static block, so any add on it,
        // or on a copy sharing its list, goes through ensureTitleListIsMutable and copies first.
        titleList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        GetTutorialTitlesRsp other = (GetTutorialTitlesRsp) arg1;
        // Each side counts as present only when non-default. Under a merge, other's code and msg
        // win only when nonzero or non-empty, and the title lists are concatenated.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        titleList_ = visitor.visitList(titleList_, other.titleList_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags are (field << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
              // length-delimited, 26 is field 3 length-delimited. A repeated code or msg
              // overwrites the earlier value, while each title occurrence appends.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 fails the parse with InvalidProtocolBufferException rather than
                // being decoded lossily.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                // Same copy-before-write as ensureTitleListIsMutable, since a list shared with a
                // frozen message cannot be appended to in place.
                if (!titleList_.isModifiable()) {
                  titleList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(titleList_);
                }
                titleList_.add(s);
                break;
              }
              default: {
                // skipField returns false on an end-group tag, which ends this message. Other
                // unknown fields are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as a RuntimeException that carries the partially read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control falls through to here, returning DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetTutorialTitlesRsp> parser = PARSER;
        // Lazy creation with double-checked locking on the volatile PARSER, so all callers share
        // one parser.
        if (parser == null) {
          synchronized (GetTutorialTitlesRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetTutorialTitlesRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetTutorialTitlesRsp DEFAULT_INSTANCE = new GetTutorialTitlesRsp();

  static {
    // Frozen once at class load, which also freezes its empty title list.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTutorialTitlesRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTutorialTitlesRsp> PARSER;

  public static com.google.protobuf.Parser<GetTutorialTitlesRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
