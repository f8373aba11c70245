/*
 * Holds a launch response with four fields: an int result code, a country string, an int
 * map-company value, and a string-keyed map of CompressConfig messages. Reads go straight to the
 * private fields. All changes go through Builder, which calls copyOnWrite and then the private
 * setters on its working instance. writeTo and getSerializedSize turn the fields into the protobuf
 * wire format, skipping zero and empty values. The static parse methods and dynamicMethod's
 * MERGE_FROM_STREAM case read that format back into a new instance. DEFAULT_INSTANCE is frozen at
 * class load and acts as the prototype for parsing, builders and clearing.
 */
package com.ai.marki.protobuf;

public final class LaunchRsp extends
        com.google.protobuf.GeneratedMessageLite<
                LaunchRsp, LaunchRsp.Builder> implements
        LaunchRspOrBuilder {
    /**
     * Private, so new instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
     * case of dynamicMethod.
     */
    private LaunchRsp() {
    }
    /**
     * No field here reads this bit set; the only place that changes it is a MergeFromVisitor
     * merge, which ORs in the other message's bits.
     */
    private int bitField0_;
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and 0 is never written to the wire, so an unset result code and an explicit 0
     * cannot be told apart after parsing.
     */
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    @java.lang.Override
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SCOUNTRY_FIELD_NUMBER = 2;
    /**
     * Never null, because both setters reject null; an empty string is treated as unset and is
     * skipped when serializing.
     */
    private java.lang.String sCountry_ = "";
    /**
     * <code>string sCountry = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSCountry() {
        return sCountry_;
    }
    /**
     * <code>string sCountry = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSCountryBytes() {
        // Builds a new UTF-8 ByteString from the stored String on every call, so callers that need
        // it often should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(sCountry_);
    }
    /**
     * <code>string sCountry = 2;</code>
     */
    private void setSCountry(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sCountry_ = value;
    }
    /**
     * <code>string sCountry = 2;</code>
     */
    private void clearSCountry() {

        // The default instance's country is never assigned, so this resets the field to the empty
        // string it started with.
        sCountry_ = getDefaultInstance().getSCountry();
    }
    /**
     * <code>string sCountry = 2;</code>
     */
    private void setSCountryBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here before the assignment, so on failure the field keeps its old
        // value.
        checkByteStringIsUtf8(value);
        sCountry_ = value.toStringUtf8();

    }

    public static final int MAPCOMPANY_FIELD_NUMBER = 3;
    private int mapCompany_;
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    @java.lang.Override
    public int getMapCompany() {
        return mapCompany_;
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    private void setMapCompany(int value) {

        mapCompany_ = value;
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    private void clearMapCompany() {

        mapCompany_ = 0;
    }

    public static final int COMPRESSCONF_FIELD_NUMBER = 4;
    /**
     * Holds the prototype map entry: a STRING key defaulting to "" and a MESSAGE value defaulting
     * to CompressConfig's default instance. writeTo, getSerializedSize and the parser all use it
     * to encode or decode each entry as a nested field-4 message.
     */
    public static final class CompressConfDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, CompressConfig> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, CompressConfig>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                CompressConfig.getDefaultInstance());

        private CompressConfDefaultEntryHolder() {
        }
    }
    /**
     * Starts as the shared immutable empty map field, so every write must go through
     * internalGetMutableCompressConf, which copies it first.
     */
    private com.google.protobuf.MapFieldLite<
            java.lang.String, CompressConfig> compressConf_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, CompressConfig>
    internalGetCompressConf() {
        return compressConf_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, CompressConfig>
    internalGetMutableCompressConf() {
        // The map is immutable while it is the shared empty instance or after MAKE_IMMUTABLE, so
        // it is replaced with a private copy before any change.
        if (!compressConf_.isMutable()) {
            compressConf_ = compressConf_.mutableCopy();
        }
        return compressConf_;
    }

    @java.lang.Override
    public int getCompressConfCount() {
        return internalGetCompressConf().size();
    }

    @java.lang.Override

    public boolean containsCompressConf(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetCompressConf().containsKey(key);
    }
    /**
     * Use {@link #getCompressConfMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, CompressConfig> getCompressConf() {
        return getCompressConfMap();
    }

    @java.lang.Override

    public java.util.Map<java.lang.String, CompressConfig> getCompressConfMap() {
        // Returns a read-only view of the live map rather than a copy; any attempt to put or
        // remove through it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetCompressConf());
    }

    @java.lang.Override

    public CompressConfig getCompressConfOrDefault(
            java.lang.String key,
            CompressConfig defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, CompressConfig> map =
                internalGetCompressConf();
        // A missing key returns defaultValue unchanged, which may be null; values are never null
        // because putCompressConf rejects them.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @java.lang.Override

    public CompressConfig getCompressConfOrThrow(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, CompressConfig> map =
                internalGetCompressConf();
        if (!map.containsKey(key)) {
            // A missing key is reported with an exception rather than a null return, so callers
            // can tell absence from a present value.
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Private entry point for Builder mutations; the map is copied first when needed, so callers
     * must already have run copyOnWrite on this instance.
     */
    private java.util.Map<java.lang.String, CompressConfig>
    getMutableCompressConfMap() {
        return internalGetMutableCompressConf();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Only non-default scalars are written, in field-number order. For example, iRet_ = 5
        // writes tag byte 8 and then varint 5, two bytes in all; iRet_ = 0 writes nothing.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sCountry_.isEmpty()) {
            output.writeString(2, getSCountry());
        }
        if (mapCompany_ != 0) {
            output.writeInt32(3, mapCompany_);
        }
        // Each map entry becomes its own length-delimited field 4 holding the key and value, in
        // the map's iteration order.
        for (java.util.Map.Entry<java.lang.String, CompressConfig> entry
                : internalGetCompressConf().entrySet()) {
            CompressConfDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means no size has been computed yet. The first result is cached and reused, which is
        // only correct because a built message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The conditions here must match writeTo exactly, or the cached size will disagree with
        // the bytes written. For example, iRet_ = 5 adds 2, and sCountry_ = "US" adds 1 tag + 1
        // length + 2 data bytes = 4.
        if (iRet_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sCountry_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSCountry());
        }
        if (mapCompany_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, mapCompany_);
        }
        for (java.util.Map.Entry<java.lang.String, CompressConfig> entry
                : internalGetCompressConf().entrySet()) {
            size += CompressConfDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the shared parser as the prototype;
     * malformed input ends in InvalidProtocolBufferException or IOException.
     */
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static com.ai.marki.protobuf.LaunchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.LaunchRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance, so every field begins at 0, "" or an
        // empty map.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.LaunchRsp prototype) {
        // Merges the prototype into a fresh builder: its non-default scalars are copied and its
        // map entries are added.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Works on a private instance of the message. Each mutator calls copyOnWrite first, so a
     * message already handed out by build is never changed afterwards.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.LaunchRsp, Builder> implements
            com.ai.marki.protobuf.LaunchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.LaunchRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        @java.lang.Override
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // Must come before the write, or the change could land in an instance that is already
            // shared.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <code>string sCountry = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSCountry() {
            return instance.getSCountry();
        }
        /**
         * <code>string sCountry = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSCountryBytes() {
            return instance.getSCountryBytes();
        }
        /**
         * <code>string sCountry = 2;</code>
         */
        public Builder setSCountry(
                java.lang.String value) {
            copyOnWrite();
            instance.setSCountry(value);
            return this;
        }
        /**
         * <code>string sCountry = 2;</code>
         */
        public Builder clearSCountry() {
            copyOnWrite();
            instance.clearSCountry();
            return this;
        }
        /**
         * <code>string sCountry = 2;</code>
         */
        public Builder setSCountryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSCountryBytes(value);
            return this;
        }

        /**
         * <code>int32 mapCompany = 3;</code>
         */
        @java.lang.Override
        public int getMapCompany() {
            return instance.getMapCompany();
        }
        /**
         * <code>int32 mapCompany = 3;</code>
         */
        public Builder setMapCompany(int value) {
            copyOnWrite();
            instance.setMapCompany(value);
            return this;
        }
        /**
         * <code>int32 mapCompany = 3;</code>
         */
        public Builder clearMapCompany() {
            copyOnWrite();
            instance.clearMapCompany();
            return this;
        }


        @java.lang.Override

        public int getCompressConfCount() {
            // Reads go through the instance's read-only map view and never trigger copyOnWrite, so
            // lookups cost no copy.
            return instance.getCompressConfMap().size();
        }
        @java.lang.Override

        public boolean containsCompressConf(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getCompressConfMap().containsKey(key);
        }

        public Builder clearCompressConf() {
            copyOnWrite();
            // getMutableCompressConfMap also replaces an immutable map with a fresh copy before
            // clear runs.
            instance.getMutableCompressConfMap().clear();
            return this;
        }

        public Builder removeCompressConf(
                java.lang.String key) {
            // The null check comes before copyOnWrite, so a rejected key leaves the builder
            // untouched; removing a key that is not present does nothing.
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableCompressConfMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getCompressConfMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, CompressConfig> getCompressConf() {
            return getCompressConfMap();
        }

        @java.lang.Override

        public java.util.Map<java.lang.String, CompressConfig> getCompressConfMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getCompressConfMap());
        }

        @java.lang.Override

        public CompressConfig getCompressConfOrDefault(
                java.lang.String key,
                CompressConfig defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, CompressConfig> map =
                    instance.getCompressConfMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @java.lang.Override

        public CompressConfig getCompressConfOrThrow(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, CompressConfig> map =
                    instance.getCompressConfMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putCompressConf(
                java.lang.String key,
                CompressConfig value) {
            if (key == null) { throw new NullPointerException(); }
            // Both key and value must be non-null and are checked before any copy. Putting an
            // existing key replaces its value.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableCompressConfMap().put(key, value);
            return this;
        }

        public Builder putAllCompressConf(
                java.util.Map<java.lang.String, CompressConfig> values) {
            // Follows Map.putAll: keys already in the map get the values from values.
            copyOnWrite();
            instance.getMutableCompressConfMap().putAll(values);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // The protobuf runtime calls this single entry point for instance creation, freezing,
        // merging, parsing and parser lookup; any operation not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh, empty and mutable instance, used as the working copy by copyOnWrite and
                // by parsing.
                return new com.ai.marki.protobuf.LaunchRsp();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so every instance counts as initialized; returning
                // a non-null value tells the runtime exactly that.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the map needs freezing, because the scalar and string fields are changed
                // only through copyOnWrite on a separate instance.
                compressConf_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                com.ai.marki.protobuf.LaunchRsp other = (com.ai.marki.protobuf.LaunchRsp) arg1;
                // With the merge visitor, a non-default value in other replaces the current one.
                // For example, this iRet_ = 3 with other's 0 stays 3, while other's 7 makes it 7.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sCountry_ = visitor.visitString(!sCountry_.isEmpty(), sCountry_,
                        !other.sCountry_.isEmpty(), other.sCountry_);
                mapCompany_ = visitor.visitInt(mapCompany_ != 0, mapCompany_,
                        other.mapCompany_ != 0, other.mapCompany_);
                // When merging, the other message's entries are added to this map, and keys
                // present in both take the other message's value.
                compressConf_ = visitor.visitMap(
                        compressConf_, other.internalGetCompressConf());
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                        // Each tag is the field number shifted left by 3, ORed with the wire type.
                        // So 8 = 1<<3|0 and 24 = 3<<3|0 are varints, 18 = 2<<3|2 and 34 = 4<<3|2
                        // are length-delimited, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                sCountry_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                mapCompany_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                // The map may still be the shared immutable empty instance, so it
                                // is copied before the entry is parsed into it.
                                if (!compressConf_.isMutable()) {
                                    compressConf_ = compressConf_.mutableCopy();
                                }
                                CompressConfDefaultEntryHolder.defaultEntry.parseInto(
                                        compressConf_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Fields with unknown numbers are skipped; skipField returns false
                                // on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception is wrapped in a RuntimeException with the partly filled
                    // message attached, since dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge also ends here; its result is ignored, because the
                // data has already been merged into this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ai.marki.protobuf.LaunchRsp> parser = PARSER;
                // Double-checked locking: PARSER is volatile and is read again inside the lock, so
                // at most one parser is created and stored.
                if (parser == null) {
                    synchronized (com.ai.marki.protobuf.LaunchRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ai.marki.protobuf.LaunchRsp>(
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


    /**
     * The empty, frozen prototype shared by clearing, builders and every parse method.
     */
    private static final com.ai.marki.protobuf.LaunchRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LaunchRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.LaunchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LaunchRsp> PARSER;

    public static com.google.protobuf.Parser<LaunchRsp> parser() {
        // Resolved through getParserForType, which reaches the lazily built PARSER in the
        // GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
