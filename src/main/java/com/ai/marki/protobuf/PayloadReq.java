/*
 * Holds a request message with two strings, one byte field and two maps of string keys to List
 * messages, and converts it to and from the protobuf wire format. Instances are read through
 * public getters and changed only through the nested Builder, which calls copyOnWrite and then the
 * private setters on its own instance. writeTo and getSerializedSize walk the fields in
 * field-number order and leave out empty strings, empty bytes and empty maps. dynamicMethod is the
 * single entry point through which the lite runtime asks for new instances, merges, stream
 * parsing, freezing and the parser. A frozen DEFAULT_INSTANCE is the starting point for every
 * parse and builder.
 */
package com.ai.marki.protobuf;

public final class PayloadReq extends
    com.google.protobuf.GeneratedMessageLite<
        PayloadReq, PayloadReq.Builder> implements
    PayloadReqOrBuilder {
  /**
   * Every field starts at an empty value, so the getters never return null and writeTo can call
   * isEmpty on the strings and bytes without a null check.
   */
  private PayloadReq() {
    method_ = "";
    buff_ = com.google.protobuf.ByteString.EMPTY;
    ip_ = "";
  }
  /**
   * Only the merge branch of the VISIT case touches this field, by ORing in the other message's
   * bits; no shown code reads it.
   */
  private int bitField0_;
  public static final int METHOD_FIELD_NUMBER = 1;
  private java.lang.String method_;
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  public java.lang.String getMethod() {
    return method_;
  }
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  public com.google.protobuf.ByteString
      getMethodBytes() {
    // A new UTF-8 ByteString is encoded from method_ on each call, so repeated calls repeat the
    // encoding work.
    return com.google.protobuf.ByteString.copyFromUtf8(method_);
  }
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  private void setMethod(
      java.lang.String value) {
    // Null is rejected so that method_ always holds a string, which writeTo, getSerializedSize and
    // the VISIT case rely on when they call isEmpty.
    if (value == null) {
    throw new java.lang.NullPointerException();
  }

    method_ = value;
  }
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  private void clearMethod() {

    // The default instance holds "", so this sets method_ back to the empty string, which writeTo
    // then leaves out.
    method_ = getDefaultInstance().getMethod();
  }
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  private void setMethodBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new java.lang.NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so bytes that fail it throw and method_ keeps its
  // previous value.
  checkByteStringIsUtf8(value);
    method_ = value.toStringUtf8();

  }

  public static final int PARAM_FIELD_NUMBER = 2;
  /**
   * Describes one map entry for field 2, with a string key defaulting to "" and a List message
   * value defaulting to List's default instance. writeTo, getSerializedSize and stream parsing use
   * it to write, size and read each entry. As a nested class it is initialised only the first time
   * it is used.
   */
  public static final class ParamDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, com.ai.marki.protobuf.List> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, com.ai.marki.protobuf.List>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.ai.marki.protobuf.List.getDefaultInstance());

    private ParamDefaultEntryHolder() {}
  }
  /**
   * Starts as the shared empty map field. That object must not be changed in place, so writes go
   * through internalGetMutableParam.
   */
  private com.google.protobuf.MapFieldLite<
      java.lang.String, com.ai.marki.protobuf.List> param_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, com.ai.marki.protobuf.List>
  internalGetParam() {
    return param_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, com.ai.marki.protobuf.List>
  internalGetMutableParam() {
    // Copy on write: a frozen map, such as the shared empty one or one frozen by MAKE_IMMUTABLE,
    // is swapped for a mutable copy before the first change. A map that is already mutable is
    // returned as it is.
    if (!param_.isMutable()) {
      param_ = param_.mutableCopy();
    }
    return param_;
  }

  public int getParamCount() {
    return internalGetParam().size();
  }
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  public boolean containsParam(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetParam().containsKey(key);
  }
  /**
   * Use {@link #getParamMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getParam() {
    return getParamMap();
  }
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getParamMap() {
    // The caller gets a read-only view of the map held in param_ at the time of the call, so put
    // and remove on the result throw UnsupportedOperationException.
    return java.util.Collections.unmodifiableMap(
        internalGetParam());
  }
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  public com.ai.marki.protobuf.List getParamOrDefault(
      java.lang.String key,
      com.ai.marki.protobuf.List defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
        internalGetParam();
    // containsKey is checked before get, so an absent key yields defaultValue. For example, with
    // only "a" present, asking for "b" with default d returns d, and d may itself be null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  public com.ai.marki.protobuf.List getParamOrThrow(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
        internalGetParam();
    // A missing key is reported by throwing rather than by returning null.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */
  private java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getMutableParamMap() {
    // Private; only the Builder calls it, and always after copyOnWrite, so changes land on the
    // builder's own instance.
    return internalGetMutableParam();
  }

  public static final int BUFF_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString buff_;
  /**
   * <code>bytes buff = 3;</code>
   */
  public com.google.protobuf.ByteString getBuff() {
    return buff_;
  }
  /**
   * <code>bytes buff = 3;</code>
   */
  private void setBuff(com.google.protobuf.ByteString value) {
    // Null is rejected because writeTo and getSerializedSize call isEmpty on buff_.
    if (value == null) {
    throw new java.lang.NullPointerException();
  }

    buff_ = value;
  }
  /**
   * <code>bytes buff = 3;</code>
   */
  private void clearBuff() {

    // Restores ByteString.EMPTY, the default instance's value, so field 3 is no longer written.
    buff_ = getDefaultInstance().getBuff();
  }

  public static final int IP_FIELD_NUMBER = 4;
  private java.lang.String ip_;
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  public java.lang.String getIp() {
    return ip_;
  }
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  public com.google.protobuf.ByteString
      getIpBytes() {
    // Encodes ip_ as new UTF-8 bytes on every call, just as getMethodBytes does for method_.
    return com.google.protobuf.ByteString.copyFromUtf8(ip_);
  }
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  private void setIp(
      java.lang.String value) {
    // Follows the same rules as setMethod: null throws, and any other string, including "", is
    // stored as given.
    if (value == null) {
    throw new java.lang.NullPointerException();
  }

    ip_ = value;
  }
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  private void clearIp() {

    ip_ = getDefaultInstance().getIp();
  }
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  private void setIpBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new java.lang.NullPointerException();
  }
  // An invalid UTF-8 sequence throws here, so ip_ keeps its old value.
  checkByteStringIsUtf8(value);
    ip_ = value.toStringUtf8();

  }

  public static final int HEADER_FIELD_NUMBER = 5;
  public static final class HeaderDefaultEntryHolder {
    /**
     * Describes entries of field 5 in the same way as ParamDefaultEntryHolder, with the same key
     * and value types and defaults.
     */
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, com.ai.marki.protobuf.List> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, com.ai.marki.protobuf.List>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.ai.marki.protobuf.List.getDefaultInstance());

    private HeaderDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, com.ai.marki.protobuf.List> header_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, com.ai.marki.protobuf.List>
  internalGetHeader() {
    return header_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, com.ai.marki.protobuf.List>
  internalGetMutableHeader() {
    // Same copy-on-write step as for param_, so the shared empty map and frozen maps are never
    // changed.
    if (!header_.isMutable()) {
      header_ = header_.mutableCopy();
    }
    return header_;
  }

  public int getHeaderCount() {
    return internalGetHeader().size();
  }
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  public boolean containsHeader(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetHeader().containsKey(key);
  }
  /**
   * Use {@link #getHeaderMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getHeader() {
    return getHeaderMap();
  }
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getHeaderMap() {
    // A read-only view of header_, with the same limits as getParamMap.
    return java.util.Collections.unmodifiableMap(
        internalGetHeader());
  }
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  public com.ai.marki.protobuf.List getHeaderOrDefault(
      java.lang.String key,
      com.ai.marki.protobuf.List defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
        internalGetHeader();
    // Returns defaultValue when the key is absent, which includes every key while the map is
    // empty.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  public com.ai.marki.protobuf.List getHeaderOrThrow(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
        internalGetHeader();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */
  private java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getMutableHeaderMap() {
    return internalGetMutableHeader();
  }

  /**
   * Writes the fields in ascending field-number order. An empty string or empty bytes value is
   * left out entirely. Each map entry becomes its own length-delimited record under the map's
   * field number, so a map with three entries writes three records for that field, and an empty
   * map writes none.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!method_.isEmpty()) {
      output.writeString(1, getMethod());
    }
    for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.List> entry
         : internalGetParam().entrySet()) {
      // Each key/value pair is written as a nested entry message with the key as entry field 1 and
      // the List as entry field 2.
      ParamDefaultEntryHolder.defaultEntry.serializeTo(
          output, 2, entry.getKey(), entry.getValue());
    }
    if (!buff_.isEmpty()) {
      output.writeBytes(3, buff_);
    }
    if (!ip_.isEmpty()) {
      output.writeString(4, getIp());
    }
    for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.List> entry
         : internalGetHeader().entrySet()) {
      HeaderDefaultEntryHolder.defaultEntry.serializeTo(
          output, 5, entry.getKey(), entry.getValue());
    }
  }

  public int getSerializedSize() {
    // The size is worked out once and then reused; -1 means it has not been computed on this
    // instance yet.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!method_.isEmpty()) {
      // Tag plus length plus bytes. For example, method "ab" costs 1 tag byte, 1 length byte and 2
      // data bytes, so 4 bytes in total.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getMethod());
    }
    for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.List> entry
         : internalGetParam().entrySet()) {
      // Adds the full cost of one entry record, including its tag and length prefix, once for each
      // key in param_.
      size += ParamDefaultEntryHolder.defaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
    }
    if (!buff_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, buff_);
    }
    if (!ip_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getIp());
    }
    for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.List> entry
         : internalGetHeader().entrySet()) {
      size += HeaderDefaultEntryHolder.defaultEntry.computeMessageSize(
          5, entry.getKey(), entry.getValue());
    }
    // Stored so that later calls return at once. It goes with the field values held at the moment
    // it was computed.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload starts from DEFAULT_INSTANCE and ends up in the MERGE_FROM_STREAM
    // case of dynamicMethod. Malformed input is reported as InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.PayloadReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can follow one another on a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.PayloadReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.PayloadReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder made from the frozen default instance, so all fields start empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.PayloadReq prototype) {
    // Begins empty and merges the prototype in. Set strings and bytes replace the empty values,
    // and map entries are copied into the builder's maps.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private PayloadReq called instance. Getters read straight from it. Every mutator calls
   * copyOnWrite before it calls the matching private setter or map method on that instance, then
   * returns this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.PayloadReq, Builder> implements
      com.ai.marki.protobuf.PayloadReqOrBuilder {
    // Construct using com.ai.marki.protobuf.PayloadReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 方法
     * </pre>
     *
     * <code>string method = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getMethod() {
      return instance.getMethod();
    }
    /**
     * <pre>
     * 方法
     * </pre>
     *
     * <code>string method = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMethodBytes() {
      return instance.getMethodBytes();
    }
    /**
     * <pre>
     * 方法
     * </pre>
     *
     * <code>string method = 1;</code>
     */
    public Builder setMethod(
        java.lang.String value) {
      // copyOnWrite runs before the change so that a message already produced from this builder
      // does not see it.
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }
    /**
     * <pre>
     * 方法
     * </pre>
     *
     * <code>string method = 1;</code>
     */
    public Builder clearMethod() {
      copyOnWrite();
      instance.clearMethod();
      return this;
    }
    /**
     * <pre>
     * 方法
     * </pre>
     *
     * <code>string method = 1;</code>
     */
    public Builder setMethodBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMethodBytes(value);
      return this;
    }


    @java.lang.Override

    public int getParamCount() {
      // Counts entries through the read-only map view of instance, not through the private map
      // field.
      return instance.getParamMap().size();
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */
    @java.lang.Override
    public boolean containsParam(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return instance.getParamMap().containsKey(key);
    }
    /**
     * Use {@link #getParamMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated

    public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getParam() {
      return getParamMap();
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */

    @java.lang.Override
    public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getParamMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getParamMap());
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */

    @java.lang.Override

    public com.ai.marki.protobuf.List getParamOrDefault(
        java.lang.String key,
        com.ai.marki.protobuf.List defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
          instance.getParamMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */

    @java.lang.Override

    public com.ai.marki.protobuf.List getParamOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
          instance.getParamMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * After copyOnWrite, the mutable map accessor makes sure a frozen map is copied before clear
     * runs.
     */
    public Builder clearParam() {
      copyOnWrite();
      instance.getMutableParamMap().clear();
      return this;
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */

    public Builder removeParam(
        java.lang.String key) {
      // The key is checked before copyOnWrite, so a null key throws without copying the instance.
      // Removing a key that is not present changes nothing.
      if (key == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableParamMap().remove(key);
      return this;
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */
    public Builder putParam(
        java.lang.String key,
        com.ai.marki.protobuf.List value) {
      // Both checks run before any copy or change, so a rejected call leaves the builder exactly
      // as it was. A key that is already present has its value replaced.
      if (key == null) { throw new java.lang.NullPointerException(); }
      if (value == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableParamMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * 参数
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
     */

    public Builder putAllParam(
        java.util.Map<java.lang.String, com.ai.marki.protobuf.List> values) {
      // Copies every entry of values; keys that are already present take the new values.
      copyOnWrite();
      instance.getMutableParamMap().putAll(values);
      return this;
    }


    /**
     * <code>bytes buff = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBuff() {
      return instance.getBuff();
    }
    /**
     * <code>bytes buff = 3;</code>
     */
    public Builder setBuff(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBuff(value);
      return this;
    }
    /**
     * <code>bytes buff = 3;</code>
     */
    public Builder clearBuff() {
      copyOnWrite();
      instance.clearBuff();
      return this;
    }


    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getIp() {
      return instance.getIp();
    }
    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpBytes() {
      return instance.getIpBytes();
    }
    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 4;</code>
     */
    public Builder setIp(
        java.lang.String value) {
      copyOnWrite();
      instance.setIp(value);
      return this;
    }
    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 4;</code>
     */
    public Builder clearIp() {
      copyOnWrite();
      instance.clearIp();
      return this;
    }
    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 4;</code>
     */
    public Builder setIpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIpBytes(value);
      return this;
    }


    @java.lang.Override

    public int getHeaderCount() {
      // Counts header entries of the current instance, read through the same read-only view that
      // getHeaderMap returns.
      return instance.getHeaderMap().size();
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */
    @java.lang.Override
    public boolean containsHeader(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return instance.getHeaderMap().containsKey(key);
    }
    /**
     * Use {@link #getHeaderMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated

    public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getHeader() {
      return getHeaderMap();
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */

    @java.lang.Override
    public java.util.Map<java.lang.String, com.ai.marki.protobuf.List> getHeaderMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getHeaderMap());
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */

    @java.lang.Override

    public com.ai.marki.protobuf.List getHeaderOrDefault(
        java.lang.String key,
        com.ai.marki.protobuf.List defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
          instance.getHeaderMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */

    @java.lang.Override

    public com.ai.marki.protobuf.List getHeaderOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.ai.marki.protobuf.List> map =
          instance.getHeaderMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * The header mutators below work like their param counterparts, but act on header_ through
     * getMutableHeaderMap.
     */
    public Builder clearHeader() {
      copyOnWrite();
      instance.getMutableHeaderMap().clear();
      return this;
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */

    public Builder removeHeader(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableHeaderMap().remove(key);
      return this;
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */
    public Builder putHeader(
        java.lang.String key,
        com.ai.marki.protobuf.List value) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      if (value == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      // Putting a key that is already present replaces its List, so the map holds at most one
      // value for each key.
      instance.getMutableHeaderMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * header
     * </pre>
     *
     * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
     */

    public Builder putAllHeader(
        java.util.Map<java.lang.String, com.ai.marki.protobuf.List> values) {
      copyOnWrite();
      instance.getMutableHeaderMap().putAll(values);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The lite runtime calls this with a MethodToInvoke constant in place of reflection. Each case
    // either builds something, changes this instance, or returns a shared object.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.PayloadReq();
      }
      case IS_INITIALIZED: {
        // No field is checked here, so the answer is the same for every instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both maps, so any later change must first make a mutable copy through
        // internalGetMutable*.
        param_.makeImmutable();
        header_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the other message. Each field is combined through the
        // visitor together with flags that say whether each side holds a non-empty value.
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.PayloadReq other = (com.ai.marki.protobuf.PayloadReq) arg1;
        // A string counts as present when it is non-empty. For example, when merging other.method_
        // = "x" into an empty method_, the result is "x".
        method_ = visitor.visitString(
            !method_.isEmpty(), method_,
            !other.method_.isEmpty(), other.method_);
        param_= visitor.visitMap(
            param_, other.internalGetParam());
        // For bytes, presence is tested by identity with ByteString.EMPTY rather than by length.
        buff_ = visitor.visitByteString(
            buff_ != com.google.protobuf.ByteString.EMPTY,
            buff_,
            other.buff_ != com.google.protobuf.ByteString.EMPTY,
            other.buff_);
        ip_ = visitor.visitString(
            !ip_.isEmpty(), ip_,
            !other.ip_.isEmpty(), other.ip_);
        header_= visitor.visitMap(
            header_, other.internalGetHeader());
        // The bit field is combined only when the visitor is the merge visitor; other visitors
        // leave it as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left by 3, ORed with the wire type, and readTag
            // returns 0 at the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false for an end-group tag, and that
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10. Non-UTF-8 text throws here.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                method_ = s;
                break;
              }
              case 18: {
                // The first entry of field 2 read from the stream makes the map mutable. Each tag
                // 18 (2 << 3 | 2) adds or replaces one entry.
                if (!param_.isMutable()) {
                  param_ =
                      param_.mutableCopy();
                }
                ParamDefaultEntryHolder.defaultEntry.parseInto(
                    param_, input, extensionRegistry);
                break;
              }
              case 26: {

                // Tag 26 is field 3, length-delimited. A repeated field 3 keeps only the last
                // value read.
                buff_ = input.readBytes();
                break;
              }
              case 34: {
                // Tag 34 is field 4. Like method_, the last occurrence wins.
                java.lang.String s = input.readStringRequireUtf8();

                ip_ = s;
                break;
              }
              case 42: {
                // Tag 42 is field 5, handled in the same way as tag 18.
                if (!header_.isMutable()) {
                  header_ =
                      header_.mutableCopy();
                }
                HeaderDefaultEntryHolder.defaultEntry.parseInto(
                    header_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so that callers can inspect
          // what had been read. It is wrapped because dynamicMethod declares no checked
          // exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException, which is then
          // wrapped in the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls into
        // this case and returns DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unsynchronized first read sees a
        // fully built parser, and the lock makes sure only one is created.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.PayloadReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any MethodToInvoke value not handled above is rejected.
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final com.ai.marki.protobuf.PayloadReq DEFAULT_INSTANCE;
  static {
    // The instance is published and then frozen through makeImmutable. That call leads to the
    // MAKE_IMMUTABLE case, which freezes both maps before any parse or builder uses them.
    com.ai.marki.protobuf.PayloadReq defaultInstance = new com.ai.marki.protobuf.PayloadReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static com.ai.marki.protobuf.PayloadReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until GET_PARSER first asks for it, then shared by every caller.
   */
  private static volatile com.google.protobuf.Parser<PayloadReq> PARSER;

  public static com.google.protobuf.Parser<PayloadReq> parser() {
    // Reaches the GET_PARSER case through the lite runtime, so the parser is created lazily on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
