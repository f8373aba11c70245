/*
 * Holds a response with an int code, a UTF-8 msg string and a repeated list of Material messages,
 * and converts it to and from the protocol buffers wire format. Apart from parsing, changes go
 * through the nested Builder, which copies its wrapped instance and then calls private setters or
 * the private add. The list starts as a shared frozen empty list and is copied before its first
 * addition, both when adding and when parsing. The frozen DEFAULT_INSTANCE is the prototype for
 * parsing, builders and the lazily made PARSER.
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

public final class GetMaterialListRsp extends
    GeneratedMessageLite<
        GetMaterialListRsp, GetMaterialListRsp.Builder> implements
    GetMaterialListRspOrBuilder {
  private GetMaterialListRsp() {
    msg_ = "";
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
    
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int MATERIALLIST_FIELD_NUMBER = 3;
  /**
   * Starts as the shared empty list, which cannot be changed; entries are added only after a
   * mutable copy is made.
   */
  private Internal.ProtobufList<Material> materialList_ = emptyProtobufList();
  public java.util.List<Material> getMaterialListList() {
    // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, that list rejects
    // changes.
    return materialList_;
  }
  public int getMaterialListCount() {
    return materialList_.size();
  }
  private void addMaterialList(Material value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // A frozen list, such as the initial empty one or one left by MAKE_IMMUTABLE, is replaced by a
    // mutable copy before the add; later adds reuse that copy.
    if (!materialList_.isModifiable()) {
      materialList_ = GeneratedMessageLite.mutableCopy(materialList_);
    }
    materialList_.add(value);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own length-delimited field 3 in list order, so an empty list
    // writes nothing and the order survives a re-parse.
    for (int i = 0; i < materialList_.size(); i++) {
      output.writeMessage(3, materialList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the cached total stays right only while the fields and list do
    // not change after the first call.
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
    for (int i = 0; i < materialList_.size(); i++) {
      // Each element costs a tag byte, a varint length and its own size: a 10-byte Material adds 1
      // + 1 + 10 = 12.
      size += CodedOutputStream
        .computeMessageSize(3, materialList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library makes a fresh
   * instance, fills it through MERGE_FROM_STREAM and then freezes it, list included.
   */
  public static GetMaterialListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMaterialListRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMaterialListRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialListRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes; at end of stream the library returns
   * null.
   */
  public static GetMaterialListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMaterialListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMaterialListRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching the wrapped instance, so a message already
   * returned by build() keeps its values and its frozen list.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetMaterialListRsp, Builder> implements
      GetMaterialListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMaterialListRsp.newBuilder()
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

    /**
     * Returns the wrapped instance's current list; a later add may copy the instance or the list,
     * so a list fetched earlier can go stale.
     */
    public java.util.List<Material> getMaterialListList() {
      return instance.getMaterialListList();
    }
    public Builder addMaterialList(Material value) {
      copyOnWrite();
      instance.addMaterialList(value);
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
        return new GetMaterialListRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null reply means initialized; the reply depends on no field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so the finished message cannot be changed through getMaterialListList;
        // a later add must copy it first.
        materialList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMaterialListRsp other = (GetMaterialListRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // The merge visitor appends the other list after this one, so merging [a] with [b, c]
        // gives [a, b, c]; code_ and msg_ take the other's value only when it is non-default.
        materialList_ = visitor.visitList(materialList_, other.materialList_);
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
            // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited and 26 is field 3
            // length-delimited; 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown or mistyped fields are skipped and dropped; an end-group tag also ends
                // the loop.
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
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Each tag 26 appends one Material parsed with its own parser and the given
                // registry, so repeated entries accumulate instead of overwriting.
                if (!materialList_.isModifiable()) {
                  materialList_ = GeneratedMessageLite.mutableCopy(materialList_);
                }
                materialList_.add(input.readMessage(Material.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions; I/O
          // errors become the same protocol exception with the partial message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to this case once its loop ends, so a finished merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates it only once across threads.
        if (PARSER == null) {    synchronized (GetMaterialListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetMaterialListRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetMaterialListRsp)
  private static final GetMaterialListRsp DEFAULT_INSTANCE;
  static {
    // Frozen at class load, so its empty list is immutable before any prototype use.
    DEFAULT_INSTANCE = new GetMaterialListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMaterialListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetMaterialListRsp> PARSER;

  public static Parser<GetMaterialListRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
