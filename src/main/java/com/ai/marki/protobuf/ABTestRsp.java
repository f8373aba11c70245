/*
 * Holds a response message with three fields: an int32 code (field 1), a UTF-8 string msg (field
 * 2) and a string-to-string map layerRes (field 3), encoded in the protobuf wire format through
 * the protobuf-lite runtime. The static parseFrom methods hand bytes to the library, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by tag. getSerializedSize and
 * writeTo walk the same fields in the same order and skip the same defaults, so the size they
 * report matches the bytes written. A Builder changes its own copy of an instance through
 * copyOnWrite, and built messages and the shared default instance are frozen by MAKE_IMMUTABLE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

public final class ABTestRsp extends GeneratedMessageLite<ABTestRsp, ABTestRsp.Builder> implements ABTestRspOrBuilder {
  /**
   * msg_ starts as "" and layerRes_ as the library's shared empty map, so no getter ever returns
   * null even before parsing.
   */
  private ABTestRsp() {
    msg_ = "";
    layerRes_ = MapFieldLite.emptyMapField();
  }

  private int bitField0_;

  public static final int CODE_FIELD_NUMBER = 1;

  /**
   * Zero is the default, and a zero code is neither counted in the size nor written to the output.
   */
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
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }

  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 again on every call, so each call returns a new ByteString.
    return ByteString.copyFromUtf8(msg_);
  }

  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A null value fails here with NullPointerException, and msg_ keeps its old value.
    Objects.requireNonNull(value);

    msg_ = value;
  }

  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default instance's msg is "", so this has the same effect as assigning an empty string.
    msg_ = getDefaultInstance().getMsg();
  }

  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before they are decoded, so msg_ always holds
    // text that writeTo can encode.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int LAYERRES_FIELD_NUMBER = 3;

  /**
   * The entry prototype for layerRes describes both key and value as STRING with "" defaults;
   * parsing, sizing and writing all go through it.
   */
  public static final class LayerResDefaultEntryHolder {
    public static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");

    private LayerResDefaultEntryHolder() {}
  }

  @SuppressWarnings("deprecation")
  private com.google.protobuf.MapFieldLite<
      String, String> layerRes_;
  @SuppressWarnings("deprecation")
  private MapFieldLite<
      String, String> internalGetLayerRes() {
    return layerRes_;
  }

  private MapFieldLite<
      String, String> internalGetMutableLayerRes() {
    if (!layerRes_.isMutable()) {
      // The first write replaces the shared or frozen map with a private mutable copy, so the
      // default instance and already built messages never see the change.
      layerRes_ = layerRes_.mutableCopy();
    }
    return layerRes_;
  }

  @Override
  public int getLayerResCount() {
      return internalGetLayerRes().size();
  }
  /**
   * <code>map&lt;string, string&gt; layerRes = 3;</code>
   */

  @Override
  public boolean containsLayerRes(
      String key) {
    Objects.requireNonNull(key);
    return internalGetLayerRes().containsKey(key);
  }

  /**
   * Use {@link #getLayerResMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getLayerRes() {
    return getLayerResMap();
  }
  /**
   * <code>map&lt;string, string&gt; layerRes = 3;</code>
   */

  @Override
  public Map<String, String> getLayerResMap() {
    // Returns a read-only view, so callers who try to change the map through it get
    // UnsupportedOperationException.
    return java.util.Collections.unmodifiableMap(
        internalGetLayerRes());
  }
  /**
   * <code>map&lt;string, string&gt; layerRes = 3;</code>
   */

  @Override
  public String getLayerResOrDefault(
      String key,
      String defaultValue) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetLayerRes();
    // The key is checked with containsKey rather than by testing get for null, so a key that is
    // absent returns defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; layerRes = 3;</code>
   */

  @Override
  public String getLayerResOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetLayerRes();
    if (!map.containsKey(key)) {
      // A missing key throws an IllegalArgumentException that carries no message text.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Only the Builder calls this, and only after copyOnWrite.
   */
  private Map<String, String> getMutableLayerResMap() {
    return internalGetMutableLayerRes();
  }

  public static ABTestRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ABTestRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABTestRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ABTestRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABTestRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABTestRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABTestRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ABTestRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABTestRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABTestRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default instance, so every field begins at 0, "" or an
    // empty map.
    return (DEFAULT_INSTANCE.toBuilder());
  }
  public static Builder newBuilder(ABTestRsp prototype) {
    // Copies the prototype's fields into the new builder through the VISIT merge, so a code of
    // zero or an empty msg in the prototype leaves the default in place.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ABTestRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ABTestRsp, Builder> implements
      ABTestRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ABTestRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite comes before each change so the change lands on an instance that this builder
      // owns, not on one it has already handed out.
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
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public int getLayerResCount() {
      // The builder's reads all go through the instance it currently wraps and copy nothing.
      return instance.getLayerResMap().size();
    }

    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    @Override
    public boolean containsLayerRes(
        String key) {
      Objects.requireNonNull(key);
      return instance.getLayerResMap().containsKey(key);
    }

    /**
     * Use {@link #getLayerResMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getLayerRes() {
      return getLayerResMap();
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    @Override
    public java.util.Map<String, String> getLayerResMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getLayerResMap());
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    @Override
    public String getLayerResOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      java.util.Map<String, String> map =
          instance.getLayerResMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    @Override
    public String getLayerResOrThrow(
        String key) {
      Objects.requireNonNull(key);
      java.util.Map<String, String> map =
          instance.getLayerResMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearLayerRes() {
      copyOnWrite();
      instance.getMutableLayerResMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    public Builder removeLayerRes(
        String key) {
      // The key is checked before copyOnWrite, so a null key throws without copying the instance.
      Objects.requireNonNull(key);
      copyOnWrite();
      instance.getMutableLayerResMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */
      public Builder putLayerRes(
          String key,
          String value) {
      Objects.requireNonNull(key);
        Objects.requireNonNull(value);
      // If the key is already present, put replaces its value, so the map keeps one entry per key.
      copyOnWrite();
      instance.getMutableLayerResMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; layerRes = 3;</code>
     */

    public Builder putAllLayerRes(
        Map<String, String> values) {
      // No null check is made here, so how null keys or values are treated depends on
      // MapFieldLite.putAll.
      copyOnWrite();
      instance.getMutableLayerResMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf-lite runtime sends its object creation, merging, parsing and freezing through
    // this switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ABTestRsp();
      }
      case IS_INITIALIZED: {
        // The message has no required fields, so there is nothing to check, and the default
        // instance is returned as the answer.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the map in place, so any later put needs the mutable copy made in
        // internalGetMutableLayerRes.
        layerRes_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ABTestRsp other = (ABTestRsp) arg1;
        // A field counts as present only when it differs from its default, so a merge takes
        // other's value only when that value is non-zero. For example, this code 5 merged with
        // other code 0 stays 5, and with other code 7 it becomes 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Merges the two maps, so entries from other are added to this map's entries.
        layerRes_= visitor.visitMap(
            layerRes_, other.internalGetLayerRes());
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // bitField0_ is combined only when merging, not under the library's other visitors.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, and that also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
              break;
            }
            // Tag 8 is field 1 shifted left by 3 with varint wire type 0, that is 1<<3|0.
            case 8: {

              code_ = input.readInt32();

              break;
            }
            // Tag 18 is 2<<3|2 for a length-delimited field, and the string's UTF-8 is checked as
            // it is read.
            case 18: {
              String s = input.readStringRequireUtf8();

              msg_ = s;

              break;
            }
            // Tag 26 is 3<<3|2. Each occurrence holds one key and value pair, so a key repeated
            // later in the stream overwrites the earlier value.
            case 26: {
              if (!layerRes_.isMutable()) {
                  layerRes_ = layerRes_.mutableCopy();
              }
              LayerResDefaultEntryHolder.defaultEntry.parseInto(layerRes_,
                  input, extensionRegistry);
              break;
            }
          }
        }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so a parse error leaves wrapped in a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here, so a merge from a
      // stream also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class with a volatile PARSER, so the parser is made at
        // most once while callers on other threads see the finished object.
        if (PARSER == null) {    synchronized (ABTestRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ABTestRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }




  private static final ABTestRsp DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new ABTestRsp();
      // Freezing the default instance means its empty map cannot be changed through any builder or
      // caller.
      DEFAULT_INSTANCE.makeImmutable();
  }

  public static ABTestRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ABTestRsp> PARSER;

  public static Parser<ABTestRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize holds -1 until the size has been computed. After that the cached
    // value is returned, and this works because a built message no longer changes.
    if (size != -1) return size;

    size = 0;
    // A negative int32 is encoded sign-extended and takes 10 bytes. For code 1 and msg "ok" with
    // an empty map, the size is 1+1 for field 1 plus 1+1+2 for field 2, which makes 6.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (Map.Entry<String, String> entry
         : internalGetLayerRes().entrySet()) {
      // Each map entry counts as its own length-delimited field 3 and includes its tag and length
      // prefix.
      size += LayerResDefaultEntryHolder.defaultEntry.computeMessageSize(
          3, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes the same fields, in the same order and under the same conditions, that
    // getSerializedSize counted, so the two stay consistent.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (Map.Entry<String, String> entry
         : internalGetLayerRes().entrySet()) {
      LayerResDefaultEntryHolder.defaultEntry.serializeTo(
          output, 3, entry.getKey(), entry.getValue());
    }
  }
}
