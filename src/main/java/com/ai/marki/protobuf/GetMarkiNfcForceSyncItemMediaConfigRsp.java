/*
 * Holds a protocol-buffers lite response with an int32 code, a string msg, a boolean
 * forceSyncItemMedia flag and a repeated int64 teamIdList, and converts it to and from the wire
 * format. A Builder wraps one instance and calls copyOnWrite before each change, so a message that
 * has already been built is never changed. Parsing, merging, freezing and parser lookup all go
 * through dynamicMethod, which the protobuf runtime calls with a MethodToInvoke value.
 * Serialization first computes and caches the byte size, then writes only fields that differ from
 * their defaults. Builders and parsing begin from the frozen DEFAULT_INSTANCE built in the static
 * block.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.Objects;

public final class GetMarkiNfcForceSyncItemMediaConfigRsp extends
        GeneratedMessageLite<GetMarkiNfcForceSyncItemMediaConfigRsp, GetMarkiNfcForceSyncItemMediaConfigRsp.Builder> implements
        GetMarkiNfcForceSyncItemMediaConfigRspOrBuilder {
  /**
   * Both reference fields start non-null, so the isEmpty and size calls in writeTo,
   * getSerializedSize and VISIT never hit null. The list begins as the shared immutable empty
   * list, which is copied before its first append.
   */
  private GetMarkiNfcForceSyncItemMediaConfigRsp() {
    msg_ = "";
    teamIdList_ = emptyLongList();
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetMarkiNfcForceSyncItemMediaConfigRsp, Builder> implements
          GetMarkiNfcForceSyncItemMediaConfigRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigRsp.newBuilder()
    private Builder() {
      // The builder begins by sharing DEFAULT_INSTANCE. The first mutating call goes through
      // copyOnWrite, which gives the builder a private copy, so the shared default is never
      // changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      // Reads go straight to the wrapped instance and need no copy, because reading changes
      // nothing.
      return instance.getCode();
    }

    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite has to run before the instance is touched. Without it, a message returned by
      // an earlier build, or the default instance, would change along with the builder.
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
     * <pre>
     *错误信息描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }

    /**
     * <pre>
     *错误信息描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
      return instance.getMsgBytes();
    }

    /**
     * <pre>
     *错误信息描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
            String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    /**
     * <pre>
     *错误信息描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    /**
     * <pre>
     *错误信息描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
            ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     *nfc开关
     *true 则表示需要强制媒体资源同步
     *false 不需要强制媒体资源同步
     * </pre>
     *
     * <code>bool forceSyncItemMedia = 3;</code>
     */
    @Override
    public boolean getForceSyncItemMedia() {
      return instance.getForceSyncItemMedia();
    }

    /**
     * <pre>
     *nfc开关
     *true 则表示需要强制媒体资源同步
     *false 不需要强制媒体资源同步
     * </pre>
     *
     * <code>bool forceSyncItemMedia = 3;</code>
     */
    public Builder setForceSyncItemMedia(boolean value) {
      copyOnWrite();
      instance.setForceSyncItemMedia(value);
      return this;
    }

    /**
     * <pre>
     *nfc开关
     *true 则表示需要强制媒体资源同步
     *false 不需要强制媒体资源同步
     * </pre>
     *
     * <code>bool forceSyncItemMedia = 3;</code>
     */
    public Builder clearForceSyncItemMedia() {
      copyOnWrite();
      instance.clearForceSyncItemMedia();
      return this;
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    @Override
    public java.util.List<Long> getTeamIdListList() {
      // The list is wrapped as read-only so that callers cannot change it directly and skip
      // copyOnWrite. Changes must go through setTeamIdList, addTeamIdList, addAllTeamIdList or
      // clearTeamIdList.
      return Collections.unmodifiableList(
              instance.getTeamIdListList());
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    @Override
    public int getTeamIdListCount() {
      return instance.getTeamIdListCount();
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    @Override
    public long getTeamIdList(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the backing
      // list.
      return instance.getTeamIdList(index);
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    public Builder setTeamIdList(
            int index, long value) {
      copyOnWrite();
      instance.setTeamIdList(index, value);
      return this;
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    public Builder addTeamIdList(long value) {
      copyOnWrite();
      instance.addTeamIdList(value);
      return this;
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    public Builder addAllTeamIdList(
            Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamIdList(values);
      return this;
    }

    /**
     * <pre>
     *需要强制媒体资源同步的团队ID列表
     * </pre>
     *
     * <code>repeated int64 teamIdList = 4;</code>
     */
    public Builder clearTeamIdList() {
      copyOnWrite();
      instance.clearTeamIdList();
      return this;
    }

  }
  public static Builder newBuilder() {
    // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case, so every new
    // builder starts with all fields at their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMarkiNfcForceSyncItemMediaConfigRsp prototype) {
    // Merging copies only the prototype's non-default scalars, following the VISIT rules, and
    // appends the prototype's team IDs to the list, which starts empty here.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  private int bitField0_;

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @Override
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
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
  getMsgBytes() {
    // A new UTF-8 ByteString is encoded on every call, since only the String form is stored.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
          String value) {
    // A null value throws NullPointerException and leaves msg_ unchanged. clearMsg is the way to
    // reset the field.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Resetting takes the frozen default's value, so msg_ never becomes null.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
          ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws before the assignment, so the old text stays in place when the input is
    // rejected.
    checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  public static final int FORCESYNCITEMMEDIA_FIELD_NUMBER = 3;
  private boolean forceSyncItemMedia_;
  /**
   * <pre>
   *nfc开关
   *true 则表示需要强制媒体资源同步
   *false 不需要强制媒体资源同步
   * </pre>
   *
   * <code>bool forceSyncItemMedia = 3;</code>
   */
  @Override
  public boolean getForceSyncItemMedia() {
    return forceSyncItemMedia_;
  }
  /**
   * <pre>
   *nfc开关
   *true 则表示需要强制媒体资源同步
   *false 不需要强制媒体资源同步
   * </pre>
   *
   * <code>bool forceSyncItemMedia = 3;</code>
   */
  private void setForceSyncItemMedia(boolean value) {

    forceSyncItemMedia_ = value;
  }
  /**
   * <pre>
   *nfc开关
   *true 则表示需要强制媒体资源同步
   *false 不需要强制媒体资源同步
   * </pre>
   *
   * <code>bool forceSyncItemMedia = 3;</code>
   */
  private void clearForceSyncItemMedia() {

    forceSyncItemMedia_ = false;
  }

  public static final int TEAMIDLIST_FIELD_NUMBER = 4;
  private Internal.LongList teamIdList_;
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  @Override
  public java.util.List<Long>
      getTeamIdListList() {
    return teamIdList_;
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  @Override
  public int getTeamIdListCount() {
    return teamIdList_.size();
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  @Override
  public long getTeamIdList(int index) {
    return teamIdList_.getLong(index);
  }
  /**
   * The list can be the shared empty list or one frozen by MAKE_IMMUTABLE. Both refuse changes, so
   * a modifiable copy is swapped in before any write.
   */
  private void ensureTeamIdListIsMutable() {
    if (!teamIdList_.isModifiable()) {
      teamIdList_ =
              GeneratedMessageLite.mutableCopy(teamIdList_);
    }
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  private void setTeamIdList(
          int index, long value) {
    ensureTeamIdListIsMutable();
    // setLong only replaces an existing element and never grows the list. An index equal to the
    // size or larger throws.
    teamIdList_.setLong(index, value);
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  private void addTeamIdList(long value) {
    ensureTeamIdListIsMutable();
    teamIdList_.addLong(value);
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  private void addAllTeamIdList(
          Iterable<? extends Long> values) {
    ensureTeamIdListIsMutable();
    // Values are appended in iteration order after any existing elements, once the list has been
    // made writable.
    AbstractMessageLite.addAll(
            values, teamIdList_);
  }
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  private void clearTeamIdList() {
    // The field gets the shared empty list rather than clearing in place, so a frozen list that
    // another message may hold is left untouched.
    teamIdList_ = emptyLongList();
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Calling this first fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // Under proto3 rules a field at its default value is left out (code 0, empty msg, false flag),
    // and a reader that finds no field gets the same default back.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (forceSyncItemMedia_ != false) {
      output.writeBool(3, forceSyncItemMedia_);
    }
    // Each element is written unpacked, with its own field-4 varint tag (tag byte 32).
    // MERGE_FROM_STREAM reads that form in case 32, and it also accepts the packed form in case
    // 34.
    for (int i = 0; i < teamIdList_.size(); i++) {
      output.writeInt64(4, teamIdList_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet. The cache stays valid because
    // fields change only through private setters reached from a Builder after copyOnWrite, or
    // during parsing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(2, getMsg());
    }
    if (forceSyncItemMedia_ != false) {
      size += CodedOutputStream
              .computeBoolSize(3, forceSyncItemMedia_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < teamIdList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(teamIdList_.getLong(i));
      }
      size += dataSize;
      // Each element costs one tag byte, because field 4 with varint wire type encodes as 32,
      // which fits in a single byte. For example, [1, 300] gives 1 + 2 data bytes plus 2 tag
      // bytes, 5 in total. A negative ID takes 10 data bytes.
      size += 1 * getTeamIdListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime's static
    // helper. Malformed input ends in InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length, then parse exactly that many bytes as one
   * message, so several messages can follow one another in a single stream.
   */
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMarkiNfcForceSyncItemMediaConfigRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The runtime asks for each piece of message behaviour through this switch. Any kind not
    // listed here falls through to the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMarkiNfcForceSyncItemMediaConfigRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result means the message is initialized. None of the fields are required, so
        // any instance qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the other fields are immutable values. After this,
        // any later change must first replace the list with a copy.
        teamIdList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMarkiNfcForceSyncItemMediaConfigRsp other = (GetMarkiNfcForceSyncItemMediaConfigRsp) arg1;
        // Each scalar is visited with its non-default state as its has-flag. When merging, this
        // message keeps its own value unless the other's is non-default. For example, code 5
        // merged with 0 stays 5, and merged with 7 becomes 7.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                !other.msg_.isEmpty(), other.msg_);
        forceSyncItemMedia_ = visitor.visitBoolean(forceSyncItemMedia_ != false, forceSyncItemMedia_,
                other.forceSyncItemMedia_ != false, other.forceSyncItemMedia_);
        // Under merging, the other message's team IDs are added to this one's rather than
        // replacing them.
        teamIdList_= visitor.visitLongList(teamIdList_, other.teamIdList_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input. A tag is the field number shifted left by
            // three, ORed with the wire type. So 8, 24 and 32 are varints for fields 1, 3 and 4,
            // 18 is field 2 length-delimited, and 34 is field 4 packed.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized fields are read past and dropped, so they are not kept for
                // re-serialization. A false result, such as an end-group tag, stops the loop.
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
                // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException here, and
                // msg_ keeps its previous value.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {

                forceSyncItemMedia_ = input.readBool();
                break;
              }
              case 32: {
                // The list may still be the frozen empty default, so it is copied before the first
                // append.
                if (!teamIdList_.isModifiable()) {
                  teamIdList_ =
                          mutableCopy(teamIdList_);
                }
                teamIdList_.addLong(input.readInt64());
                break;
              }
              case 34: {
                // packed encoding of the repeated int64 field
                int length = input.readRawVarint32();
                // pushLimit keeps readInt64 inside the packed payload, and popLimit restores the
                // outer limit afterward. A zero-length payload skips the copy and appends nothing.
                int limit = input.pushLimit(length);
                if (!teamIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  teamIdList_ =
                          mutableCopy(teamIdList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamIdList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse failures are wrapped in
          // RuntimeException. The partly filled message is attached to the wrapped exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a parse finishes, control falls through from the case above and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser lazily. Threads that
        // call at the same moment still see a single instance.
        if (PARSER == null) {    synchronized (GetMarkiNfcForceSyncItemMediaConfigRsp.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetMarkiNfcForceSyncItemMediaConfigRsp DEFAULT_INSTANCE;
  static {
    // The default is frozen as soon as it is created, so builders and parsers that share it must
    // copy before changing anything.
    DEFAULT_INSTANCE = new GetMarkiNfcForceSyncItemMediaConfigRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMarkiNfcForceSyncItemMediaConfigRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetMarkiNfcForceSyncItemMediaConfigRsp> PARSER;

  public static Parser<GetMarkiNfcForceSyncItemMediaConfigRsp> parser() {
    // getParserForType reaches dynamicMethod's GET_PARSER case, which returns the lazily created
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
