/*
 * Holds a response with an int32 code (field 1), a string msg (field 2) and a repeated PopupInfo
 * list (field 3), and converts it to and from the protobuf wire format. Builder edits a
 * copy-on-write instance through the private setters, while the OrBuilder getters expose the same
 * state read-only. Parsing goes through static parseFrom overloads that hand DEFAULT_INSTANCE to
 * the library, which then runs dynamicMethod to fill a new instance tag by tag. Output omits a
 * zero code and an empty msg, writes one field-3 record per list element, and caches the computed
 * size after its first use.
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

public final class GetPopupListRsp extends
    GeneratedMessageLite<
        GetPopupListRsp, GetPopupListRsp.Builder> implements
    GetPopupListRspOrBuilder {
  /**
   * Starts with the shared empty list and an empty string, so msg_ and popupInfo_ are non-null
   * from the start, as the isEmpty and size calls rely on.
   */
  private GetPopupListRsp() {
    popupInfo_ = emptyProtobufList();
    msg_ = "";
  }
  /**
   * Varint wire type 0 gives the tag (1 << 3) | 0 = 8.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    // Accepts any int; 0 is also the value an absent field reads as, so writeTo omits it.
    code_ = value;
  }
  private void clearCode() {
    code_ = 0;
  }

  /**
   * Length-delimited wire type 2 gives the tag (2 << 3) | 2 = 18.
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
    // Encodes msg_ as UTF-8 anew on each call rather than caching the bytes.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Keeps msg_ non-null, which writeTo, getSerializedSize and VISIT depend on when they call
    // isEmpty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // Resets to the default instance's msg, the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding them into msg_.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * Length-delimited wire type 2 gives the tag (3 << 3) | 2 = 26.
   */
  public static final int POPUPINFO_FIELD_NUMBER = 3;
  private Internal.ProtobufList<PopupInfo> popupInfo_;
  @Override
  public java.util.List<PopupInfo> getPopupInfoList() {
    // Returns the backing list without a copy; Builder wraps it as unmodifiable before handing it
    // out.
    return popupInfo_;
  }
  @Override
  public int getPopupInfoCount() {
    return popupInfo_.size();
  }
  @Override
  public PopupInfo getPopupInfo(int index) {
    // An index outside 0 to getPopupInfoCount() - 1 fails in the list's get.
    return popupInfo_.get(index);
  }
  private void addPopupInfo(PopupInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so before the first
    // add it is replaced by a mutable copy.
    if (!popupInfo_.isModifiable()) {
      popupInfo_ = mutableCopy(popupInfo_);
    }
    popupInfo_.add(value);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Example: code 1 is written as the two bytes 0x08 0x01, while code 0 writes nothing.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    // An empty msg is left out, so on the wire it cannot be told apart from an absent one.
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element becomes its own field-3 record in list order; an empty list writes nothing.
    for (int i = 0; i < popupInfo_.size(); i++) {
      output.writeMessage(3, popupInfo_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed; otherwise the cached value is reused.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Example: code 1 costs 1 tag byte + 1 value byte = 2; code -1 costs 1 + 10 = 11, because a
      // negative int32 is encoded as a 10-byte varint.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < popupInfo_.size(); i++) {
      // Each element adds a tag byte, a varint length and its own encoded size.
      size += CodedOutputStream
        .computeMessageSize(3, popupInfo_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype; the library
   * runs dynamicMethod to decode, and bad input surfaces as InvalidProtocolBufferException.
   */
  public static GetPopupListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPopupListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPopupListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPopupListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPopupListRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPopupListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so several responses can follow one another
   * in one stream; returns null when the stream has already ended.
   */
  public static GetPopupListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPopupListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPopupListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPopupListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts on DEFAULT_INSTANCE, and copyOnWrite copies it before the first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPopupListRsp prototype) {
    // Merges prototype's non-default fields into a fresh builder, including all of its list
    // elements.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before changing instance, so a message already returned by
   * build() is never altered by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPopupListRsp, Builder> implements
      GetPopupListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetPopupListRsp.newBuilder()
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
    public java.util.List<PopupInfo> getPopupInfoList() {
      // Wrapped so callers cannot add to the list directly, which would skip copyOnWrite and the
      // null check in addPopupInfo.
      return java.util.Collections.unmodifiableList(instance.getPopupInfoList());
    }
    @Override
    public int getPopupInfoCount() {
      return instance.getPopupInfoCount();
    }
    @Override
    public PopupInfo getPopupInfo(int index) {
      return instance.getPopupInfo(index);
    }
    /**
     * Appends to the end; a null element is rejected with NullPointerException.
     */
    public Builder addPopupInfo(PopupInfo value) {
      copyOnWrite();
      instance.addPopupInfo(value);
      return this;
    }

  }
  /**
   * Library entry point that creates, freezes, merges, parses and finds the parser for this type;
   * method selects the case, and arg0 and arg1 are that case's inputs.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPopupListRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized, with no field checks.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so any later add on this instance first makes a mutable copy, as
        // addPopupInfo and case 26 do.
        popupInfo_.makeImmutable();

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPopupListRsp other = (GetPopupListRsp) arg1;
        // With the merge visitor, other's code replaces ours only when it is non-zero, and other's
        // msg only when it is non-empty; a default value in other keeps ours.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Merging appends other's elements after ours, so merging two responses with 2 and 3
        // entries yields 5.
        popupInfo_ = visitor.visitList(popupInfo_, other.popupInfo_);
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
          // Reads until tag 0 (end of input) or until skipField returns false for an end-group
          // tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped and dropped; Java matches the case labels below even
              // though default comes first.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated field-1 occurrence overwrites the earlier one, so the last value on
                // the wire wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException for bytes that are not valid UTF-8 instead
                // of storing replacement characters.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Each tag-26 record appends one element, so entries accumulate in wire order; a
                // frozen list is copied first.
                if (!popupInfo_.isModifiable()) {
                  popupInfo_ = mutableCopy(popupInfo_);
                }
                popupInfo_.add(
                    input.readMessage(PopupInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException, with this partly filled message attached
          // as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become InvalidProtocolBufferException with the same text and the
          // partial message before wrapping.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from MERGE_FROM_STREAM after the read loop, so a stream
      // merge returns DEFAULT_INSTANCE too.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates exactly one parser, and later
        // calls skip the lock.
        if (PARSER == null) {    synchronized (GetPopupListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetPopupListRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any method value without a case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetPopupListRsp)
  private static final GetPopupListRsp DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen, which also freezes its empty list; it is shared as the
    // parsing prototype, builder base and default value.
    DEFAULT_INSTANCE = new GetPopupListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPopupListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Lazily created by GET_PARSER and null until then.
   */
  private static volatile Parser<GetPopupListRsp> PARSER;

  public static Parser<GetPopupListRsp> parser() {
    // Obtains the shared parser from the library, which fetches it through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
