/*
 * Holds a response message with an integer status code, a text message and a map from 64-bit keys
 * to CloudInfo messages, and converts it to and from the protobuf wire format through the lite
 * runtime. Callers cannot change an instance directly, because its setters are private and are
 * reached from the nested Builder, which calls copyOnWrite before each change so that it edits its
 * own copy. The static parseFrom overloads hand DEFAULT_INSTANCE to the runtime, which calls back
 * into dynamicMethod to create an instance and fill it tag by tag. writeTo and getSerializedSize
 * skip fields that hold their default value, and the computed size is cached. DEFAULT_INSTANCE is
 * made immutable when the class loads and serves as the template for builders, parsers and
 * clearMsg.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code GetTeamCloudInfoRsp}
 */
public  final class GetTeamCloudInfoRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetTeamCloudInfoRsp, GetTeamCloudInfoRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetTeamCloudInfoRsp)
        GetTeamCloudInfoRspOrBuilder {
    /**
     * msg_ starts as the empty string rather than null, so writeTo, getSerializedSize and VISIT
     * can call isEmpty on it without a null check; code_ starts at 0 and info_ at the shared empty
     * map field.
     */
    private GetTeamCloudInfoRsp() {
        msg_ = "";
    }
    /**
     * Only touched in the VISIT branch, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Field numbers feed the wire tag, computed as (number << 3) | wire type; field 1 as a varint
     * gives tag 8, which MERGE_FROM_STREAM matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default, so a code of 0 is never written to the wire and reads back as 0.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {
        // Reached only through Builder.setCode, after copyOnWrite has given the builder its own
        // instance.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 makes writeTo and getSerializedSize leave field 1 out entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ into a new ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Rejecting null with a NullPointerException keeps msg_ non-null, which the isEmpty checks
        // in writeTo, getSerializedSize and VISIT rely on.
        java.util.Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set by the constructor, so after
        // clearing, field 2 is omitted from the output.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before decoding, so bad bytes never turn silently into
        // replacement characters in msg_.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * On the wire each map entry is a separate length-delimited record under field 3 (tag 26),
     * holding the key as field 1 and the value as field 2.
     */
    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * defaultEntry describes one map entry: an INT64 key with default 0L and a MESSAGE value with
     * default CloudInfo.getDefaultInstance(); writeTo, getSerializedSize and parsing all encode or
     * decode entries through it.
     */
    public static final class InfoDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.Long, CloudInfo> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.Long, CloudInfo>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                CloudInfo.getDefaultInstance());

        private InfoDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field, which is immutable, so it has to be copied before the
     * first write.
     */
    private com.google.protobuf.MapFieldLite<
            java.lang.Long, CloudInfo> info_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Long, CloudInfo>
    internalGetInfo() {
        // Returns the live map field without copying; the read-only accessors use it.
        return info_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Long, CloudInfo>
    internalGetMutableInfo() {
        // Copies on first write: an immutable map field, whether the shared empty one or one
        // frozen by MAKE_IMMUTABLE, is replaced by a mutable copy, so the original never changes;
        // a new builder's first putInfo copies, and later puts reuse that copy.
        if (!info_.isMutable()) {
            info_ = info_.mutableCopy();
        }
        return info_;
    }

    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */

    @java.lang.Override
    public int getInfoCount() {
        return internalGetInfo().size();
    }
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */

    @java.lang.Override
    public boolean containsInfo(
            long key) {

        // The primitive key is boxed to a Long for the lookup.
        return internalGetInfo().containsKey(key);
    }
    /**
     * Use {@link #getInfoMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, CloudInfo> getInfo() {
        return getInfoMap();
    }
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.Long, CloudInfo> getInfoMap() {
        // Returns a read-only view; put or remove on the result throw
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetInfo());
    }
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    @java.lang.Override

    public CloudInfo getInfoOrDefault(
            long key,

            CloudInfo defaultValue) {

        java.util.Map<java.lang.Long, CloudInfo> map =
                internalGetInfo();
        // Checks containsKey first, so a present key returns its stored entry and an absent one
        // returns defaultValue as passed, for example getInfoOrDefault(7, x) returns x when key 7
        // is missing.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    @java.lang.Override

    public CloudInfo getInfoOrThrow(
            long key) {

        java.util.Map<java.lang.Long, CloudInfo> map =
                internalGetInfo();
        // An absent key throws an IllegalArgumentException with no message instead of returning
        // null.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    private java.util.Map<java.lang.Long, CloudInfo>
    getMutableInfoMap() {
        // Private, so only the Builder reaches it, and always after copyOnWrite.
        return internalGetMutableInfo();
    }

    /**
     * Writes fields in number order, omitting code 0 and an empty msg; every map entry is written,
     * in the map's iteration order, even when its CloudInfo is empty.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (java.util.Map.Entry<java.lang.Long, CloudInfo> entry
                : internalGetInfo().entrySet()) {
            // Each entry goes out as tag 3, a length prefix, then the key and the value as nested
            // fields.
            InfoDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 3, entry.getKey(), entry.getValue());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once it is stored it is never reset here,
        // so the cached value holds only while the message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Counts the tag byte plus the varint; for example code 200 takes 1 + 2 = 3 bytes,
            // while a negative code is sign-extended and takes 1 + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 bytes; for example "ok" takes 1 + 1
            // + 2 = 4 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (java.util.Map.Entry<java.lang.Long, CloudInfo> entry
                : internalGetInfo().entrySet()) {
            // Each entry adds its tag, its length prefix and the encoded key and value, matching
            // what serializeTo writes.
            size += InfoDefaultEntryHolder.defaultEntry.computeMessageSize(
                    3, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime, which
     * builds and fills a new instance through dynamicMethod and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static GetTeamCloudInfoRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamCloudInfoRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is forwarded and reaches map entry parsing as arg1 of MERGE_FROM_STREAM.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamCloudInfoRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamCloudInfoRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamCloudInfoRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamCloudInfoRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamCloudInfoRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can
        // share one stream; returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamCloudInfoRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamCloudInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamCloudInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so every field begins at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTeamCloudInfoRsp prototype) {
        // Merging the prototype copies its non-default code and msg and all of its map entries
        // into the new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTeamCloudInfoRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamCloudInfoRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetTeamCloudInfoRsp)
            GetTeamCloudInfoRspOrBuilder {
        // Construct using GetTeamCloudInfoRsp.newBuilder()
        private Builder() {
            // The builder keeps an instance seeded from DEFAULT_INSTANCE; copyOnWrite in each
            // mutator makes sure it edits a private copy, never the default or a message already
            // built.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite has to run before the instance setter; without it the write could land
            // on an instance that is shared, such as one already returned by build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        @java.lang.Override

        public int getInfoCount() {
            // Builder reads go through instance.getInfoMap, the read-only view, so they never copy
            // the map.
            return instance.getInfoMap().size();
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        @java.lang.Override

        public boolean containsInfo(
                long key) {

            return instance.getInfoMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.Long, CloudInfo> getInfo() {
            return getInfoMap();
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        @java.lang.Override

        public java.util.Map<java.lang.Long, CloudInfo> getInfoMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getInfoMap());
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        @java.lang.Override

        public CloudInfo getInfoOrDefault(
                long key,

                CloudInfo defaultValue) {

            java.util.Map<java.lang.Long, CloudInfo> map =
                    instance.getInfoMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        @java.lang.Override

        public CloudInfo getInfoOrThrow(
                long key) {

            java.util.Map<java.lang.Long, CloudInfo> map =
                    instance.getInfoMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearInfo() {
            copyOnWrite();
            // getMutableInfoMap copies a frozen map field before clearing it, so clearing never
            // empties the shared empty map or a built message's map.
            instance.getMutableInfoMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */

        public Builder removeInfo(
                long key) {

            copyOnWrite();
            // Removing a key that is not present leaves the map unchanged.
            instance.getMutableInfoMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        public Builder putInfo(
                long key,

                CloudInfo value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched;
            // a key that is already present has its value replaced.
            java.util.Objects.requireNonNull(value);

            copyOnWrite();
            instance.getMutableInfoMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
         */
        public Builder putAllInfo(
                java.util.Map<java.lang.Long, CloudInfo> values) {
            copyOnWrite();
            // Entries in values replace any existing entries that have the same key.
            instance.getMutableInfoMap().putAll(values);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:GetTeamCloudInfoRsp)
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // The lite runtime dispatches every lifecycle operation of the message through this one
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all-default fields, used as the target for parsing and
                // copying.
                return new GetTeamCloudInfoRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the map field forces internalGetMutableInfo to copy before any later
                // write; code_ and msg_ need no freezing because only private setters change them.
                info_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Returns a builder seeded from DEFAULT_INSTANCE.
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GetTeamCloudInfoRsp other = (GetTeamCloudInfoRsp) arg1;
                // The booleans tell the visitor whether each side holds a non-default value; under
                // a merge, other's code wins only when it is non-zero, so this code 5 merged with
                // other code 0 stays 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under a merge, other's entries are added and overwrite entries with the same
                // key.
                info_ = visitor.visitMap(
                        info_, other.internalGetInfo());
                // Bits are combined only for a merge, not for other visitor kinds.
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
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 signals the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: (2 << 3) | 2; invalid UTF-8
                            // fails here with InvalidProtocolBufferException.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 26 is field 3, (3 << 3) | 2; each occurrence adds one entry, and
                            // a repeated key overwrites the earlier value, after a frozen map
                            // field has been copied.
                            case 26: {
                                if (!info_.isMutable()) {
                                    info_ = info_.mutableCopy();
                                }
                                InfoDefaultEntryHolder.defaultEntry.parseInto(
                                        info_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException, with the partly filled message attached.
                        throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException that carries
                        // only the original message text.
                        throw new java.lang.RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once, then read again under
                // the class lock, so concurrent first calls still create only one parser.
                com.google.protobuf.Parser<GetTeamCloudInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTeamCloudInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTeamCloudInfoRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any operation that is not handled above is refused.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetTeamCloudInfoRsp)
    private static final GetTeamCloudInfoRsp DEFAULT_INSTANCE;
    static {
        GetTeamCloudInfoRsp defaultInstance = new GetTeamCloudInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the shared default at class load keeps it from being mutated by any builder or
        // parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamCloudInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets the unlocked first read in GET_PARSER see a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<GetTeamCloudInfoRsp> PARSER;

    public static com.google.protobuf.Parser<GetTeamCloudInfoRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, creating the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
