/*
 * Holds a response with an int32 code, a UTF-8 string msg and an int64-to-int64 tag map, using the
 * protobuf-lite runtime. Getters read the fields directly; changes go only through the Builder,
 * which calls copyOnWrite before each private setter. writeTo and getSerializedSize skip
 * default-valued scalars and emit each map entry as its own field-3 record, and the size is
 * cached. Parsing, merging and freezing all run through dynamicMethod, which the runtime calls
 * with a MethodToInvoke value; MAKE_IMMUTABLE freezes the map so later writers must copy it.
 */
package com.ai.marki.protobuf;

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
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetRemarkTagInfoRsp}
 */
public  final class GetRemarkTagInfoRsp extends
    GeneratedMessageLite<GetRemarkTagInfoRsp, GetRemarkTagInfoRsp.Builder> implements
    GetRemarkTagInfoRspOrBuilder {
  private GetRemarkTagInfoRsp() {
    // Starting msg_ at the empty string gives the isEmpty checks in writeTo, getSerializedSize and
    // VISIT a non-null value to test.
    msg_ = "";
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is never written to the wire, so a parsed message cannot tell an explicit 0 from an
   * absent code.
   */
  private int code_;
  /**
   * <pre>
   *状态码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   *状态码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   *状态码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes the string to UTF-8 on every call, building a new ByteString each time.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A null msg is rejected with NullPointerException; clearMsg is the way to reset it.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the value its constructor set, so this restores the unset
    // state.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ only ever holds a
    // faithful decode.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int TAGMAP_FIELD_NUMBER = 3;
  public static final class TagMapDefaultEntryHolder {
    /**
     * Describes one map entry: an int64 key and an int64 value, both defaulting to 0. It is used
     * to write, size and parse every tagMap entry.
     */
    public static final MapEntryLite<
        Long, Long> defaultEntry =
            MapEntryLite
            .<Long, Long>newDefaultInstance(
                WireFormat.FieldType.INT64,
                0L,
                WireFormat.FieldType.INT64,
                0L);

    private TagMapDefaultEntryHolder() {}
  }
  /**
   * Starts as the shared, immutable empty map field and is replaced by a private copy on the first
   * write.
   */
  private MapFieldLite<
      Long, Long> tagMap_ = MapFieldLite.emptyMapField();
  private MapFieldLite<Long, Long>
  internalGetTagMap() {
    return tagMap_;
  }
  private MapFieldLite<Long, Long>
  internalGetMutableTagMap() {
    // The shared empty field, and any field frozen by makeImmutable, are not mutable. Writers
    // therefore get their own copy and never alter a map another message can see.
    if (!tagMap_.isMutable()) {
      tagMap_ = tagMap_.mutableCopy();
    }
    return tagMap_;
  }

  public int getTagMapCount() {
    return internalGetTagMap().size();
  }
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  public boolean containsTagMap(
      long key) {
    

    return internalGetTagMap().containsKey(key);
  }
  /**
   * Use {@link #getTagMapMap()} instead.
   */
  @Deprecated
  public Map<Long, Long> getTagMap() {
    return getTagMapMap();
  }
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  public Map<Long, Long> getTagMapMap() {
    // A read-only view, so callers cannot change the map without going through the Builder.
    return Collections.unmodifiableMap(
        internalGetTagMap());
  }
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  public long getTagMapOrDefault(
      long key,
      long defaultValue) {
    

    Map<Long, Long> map =
        internalGetTagMap();
    // For a map holding {5=7}, a call with (5, -1) returns 7 and a call with (6, -1) returns -1.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  public long getTagMapOrThrow(
      long key) {
    

    Map<Long, Long> map =
        internalGetTagMap();
    if (!map.containsKey(key)) {
      // A missing key throws an IllegalArgumentException with no message instead of returning a
      // fallback value.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<Long, Long>
  getMutableTagMapMap() {
    return internalGetMutableTagMap();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Default values are left out, so a message with code 0, an empty msg and an empty map
    // serializes to zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each entry becomes a separate length-delimited field-3 record holding key and value. Records
    // come out in the map's iteration order.
    for (Map.Entry<Long, Long> entry
         : internalGetTagMap().entrySet()) {
      TagMapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 3, entry.getKey(), entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; otherwise the cached total is returned.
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
    for (Map.Entry<Long, Long> entry
         : internalGetTagMap().entrySet()) {
      // These sizes must match writeTo field for field, because callers size their output buffers
      // from this total.
      size += TagMapDefaultEntryHolder.defaultEntry.computeMessageSize(
        3, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetRemarkTagInfoRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. Malformed
    // input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRemarkTagInfoRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRemarkTagInfoRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRemarkTagInfoRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRemarkTagInfoRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRemarkTagInfoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRemarkTagInfoRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRemarkTagInfoRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default instance; the Builder copies before its first write, so the
    // default stays unchanged.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRemarkTagInfoRsp prototype) {
    // Fields of the prototype that are set (nonzero code, non-empty msg) and all of its map
    // entries are merged over the defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetRemarkTagInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRemarkTagInfoRsp, Builder> implements
      GetRemarkTagInfoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetRemarkTagInfoRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the mutation so that a message already returned by build() is
      // copied rather than changed.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 消息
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
     * 消息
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
     * 消息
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

    public int getTagMapCount() {
      // Builder reads go through the instance's read-only view and need no copy.
      return instance.getTagMapMap().size();
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */

    public boolean containsTagMap(
        long key) {
      
      return instance.getTagMapMap().containsKey(key);
    }
    /**
     * Use {@link #getTagMapMap()} instead.
     */
    @Deprecated
    public Map<Long, Long> getTagMap() {
      return getTagMapMap();
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */

    public Map<Long, Long> getTagMapMap() {
      return Collections.unmodifiableMap(
          instance.getTagMapMap());
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */

    public long getTagMapOrDefault(
        long key,
        long defaultValue) {
      
      Map<Long, Long> map =
          instance.getTagMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */

    public long getTagMapOrThrow(
        long key) {
      
      Map<Long, Long> map =
          instance.getTagMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearTagMap() {
      copyOnWrite();
      // getMutableTagMapMap swaps in a private copy first, so clearing never empties a frozen or
      // shared map.
      instance.getMutableTagMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */

    public Builder removeTagMap(
        long key) {
      copyOnWrite();
      // Removing a key that is absent leaves the map unchanged.
      instance.getMutableTagMapMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */
    public Builder putTagMap(
        long key,
        long value) {
      copyOnWrite();
      // Putting an existing key replaces its value.
      instance.getMutableTagMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
     */
    public Builder putAllTagMap(
        Map<Long, Long> values) {
      copyOnWrite();
      instance.getMutableTagMapMap().putAll(values);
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
        // Gives the runtime a blank instance to parse or build into; its msg starts empty and its
        // map is the shared empty field.
        return new GetRemarkTagInfoRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result marks the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the map, so any later write must first make a mutable copy.
        tagMap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetRemarkTagInfoRsp other = (GetRemarkTagInfoRsp) arg1;
        // The visitor is told whether each side is set. During a merge, this code 3 with other 0
        // stays 3, and with other 5 it becomes 5.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // During a merge, entries from other are added, and other's value wins when a key appears
        // in both.
        tagMap_= visitor.visitMap(tagMap_, other.internalGetTagMap());
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            // A tag is the field number shifted left 3 bits, OR-ed with the wire type. Field 1 as
            // a varint gives 8; fields 2 and 3 as length-delimited give 18 and 26. A tag of 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                // If the field occurs more than once, the last value read wins.
                code_ = input.readInt32();

                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException here, matching the check in
                // setMsgBytes.
                String s = input.readStringRequireUtf8();

                msg_ = s;

                break;
              }
              case 26: {
                // The map may still be the shared or frozen field, so it is copied before
                // parseInto adds entries. A repeated key overwrites the earlier value.
                if (!tagMap_.isMutable()) {
                  tagMap_ =
                      tagMap_.mutableCopy();
                }
                TagMapDefaultEntryHolder.defaultEntry.parseInto(tagMap_,
                    input, extensionRegistry);

                break;
              }
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the error with the partly parsed message attached, since this method cannot
            // throw checked exceptions.
            RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
            throw runtimeException;
          } catch (java.io.IOException e) {
            // A plain IOException is turned into an InvalidProtocolBufferException carrying its
            // message.
            RuntimeException runtimeException = new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
            throw runtimeException;
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        // After a parse falls through to here, the parsed data stays in this instance; the
        // returned object is only the default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser lazily.
        if (PARSER == null) {    synchronized (GetRemarkTagInfoRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }


  private static final GetRemarkTagInfoRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRemarkTagInfoRsp();
    // Frozen at class load, so the shared default instance is never changed when the runtime or
    // newBuilder uses it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRemarkTagInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetRemarkTagInfoRsp> PARSER;

  public static Parser<GetRemarkTagInfoRsp> parser() {
    // getParserForType reaches the GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
