/*
 * Holds a response message with an int code, a string msg and a map from string keys to
 * WorkOrderNotificationInfo values, encoded in the protobuf lite wire format as fields 1, 2 and 3.
 * Callers change values only through Builder, which calls copyOnWrite and then the private setters
 * on its wrapped instance. The protobuf runtime calls dynamicMethod to create instances, merge two
 * messages, read fields from a stream and freeze the map. writeTo and getSerializedSize skip a
 * zero code and an empty msg, and write each map entry as its own field-3 record. One frozen
 * DEFAULT_INSTANCE backs every parseFrom overload, both newBuilder methods and the lazily built
 * parser.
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
import com.google.protobuf.WireFormat;

public final class WorkOrderInfoRsp extends
        GeneratedMessageLite<WorkOrderInfoRsp, WorkOrderInfoRsp.Builder> implements
        WorkOrderInfoRspOrBuilder {

    /**
     * msg_ starts as "" and infoMap_ as the shared empty map field, so getters and writeTo never
     * meet null, and the map is copied before its first write.
     */
    private WorkOrderInfoRsp() {
        msg_ = "";
        infoMap_ = MapFieldLite.emptyMapField();
    }

    /**
     * Only the merge branch of VISIT touches this, OR-ing in the other message's bits.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": writeTo and getSerializedSize omit it, and VISIT passes code_ != 0
     * to the visitor as the presence flag.
     */
    private int code_;

    @Override
    public int getCode() { return code_; }
    /**
     * Private, so only Builder reaches it, and Builder always calls copyOnWrite first.
     */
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
    public ByteString getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // Null is refused here because writeTo, getSerializedSize and VISIT all call
        // msg_.isEmpty().
        if (value == null) { throw new NullPointerException(); }

        msg_ = value;
    }
    private void setMsgBytes(
            ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Invalid UTF-8 throws before msg_ is touched, so a failed call leaves the old value in
        // place.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }
    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to "".
        msg_ = getDefaultInstance().getMsg();
    }

    public static final int INFOMAP_FIELD_NUMBER = 3;
    /**
     * Template entry with a STRING key and a MESSAGE value; writeTo, getSerializedSize and the
     * tag-26 parse case use it to encode, size and decode each pair as a nested key/value record.
     */
    public static final class InfoMapDefaultEntryHolder {
        public static final MapEntryLite<
                String, WorkOrderNotificationInfo> defaultEntry =
                MapEntryLite
                        .<String, WorkOrderNotificationInfo>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                WorkOrderNotificationInfo.getDefaultInstance());

        private InfoMapDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
            String, WorkOrderNotificationInfo> infoMap_;
    /**
     * Returns the live field, which may be frozen; read paths use it without copying.
     */
    private com.google.protobuf.MapFieldLite<String, WorkOrderNotificationInfo>
            internalGetInfoMap() {
        return infoMap_;
    }
    private com.google.protobuf.MapFieldLite<String, WorkOrderNotificationInfo>
            internalGetMutableInfoMap() {
        // The shared empty field and any frozen map are not mutable, so the first write swaps in a
        // private mutable copy and later writes reuse it.
        if (!infoMap_.isMutable()) {
            infoMap_ = infoMap_.mutableCopy();
        }
        return infoMap_;
    }

    @Override
    public int getInfoMapCount() {
        return internalGetInfoMap().size();
    }

    @Override
    public boolean containsInfoMap(
            String key) {
        // Null keys are refused before the lookup.
        if (key == null) { throw new NullPointerException(); }
        return internalGetInfoMap().containsKey(key);
    }

    @Override
    @java.lang.Deprecated
    public java.util.Map<String, WorkOrderNotificationInfo> getInfoMap() {
        return getInfoMapMap();
    }
    @Override
    public java.util.Map<String, WorkOrderNotificationInfo> getInfoMapMap() {
        // Wrapped read-only so callers cannot change the map without going through Builder and
        // copyOnWrite.
        return java.util.Collections.unmodifiableMap(
                internalGetInfoMap());
    }

    @Override
    public WorkOrderNotificationInfo getInfoMapOrDefault(
            String key,
            WorkOrderNotificationInfo defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, WorkOrderNotificationInfo> map =
                internalGetInfoMap();
        // A present key returns its stored value; an absent key returns defaultValue, which may
        // itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public WorkOrderNotificationInfo getInfoMapOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, WorkOrderNotificationInfo> map =
                internalGetInfoMap();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Used only by Builder methods, after they have called copyOnWrite.
     */
    private java.util.Map<String, WorkOrderNotificationInfo> getMutableInfoMapMap() {
        return internalGetMutableInfoMap();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // A zero code is left off the wire; reading a message without field 1 leaves code_ at 0,
        // so the value survives the round trip.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each pair becomes a separate length-delimited field-3 record, in the map's own iteration
        // order.
        for (java.util.Map.Entry<String, WorkOrderNotificationInfo> entry
                : internalGetInfoMap().entrySet()) {
            InfoMapDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is returned at once, so the size is computed once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: code 5, msg "ok", empty map gives 2 bytes for field 1 (tag plus one varint
        // byte) and 4 for field 2 (tag, length, two bytes), 6 in all.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (java.util.Map.Entry<String, WorkOrderNotificationInfo> entry
                : internalGetInfoMap().entrySet()) {
            size += InfoMapDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The overloads differ only in input type and in whether an extension registry is passed;
        // each hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfoRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfoRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as the message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfoRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts a builder from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderInfoRsp prototype) {
        // Starts from an empty builder and merges prototype in: nonzero code and nonempty msg are
        // taken, and its map entries are added.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderInfoRsp, Builder> implements
            WorkOrderInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderInfoRsp.newBuilder()
        private Builder() {
            // The builder wraps a message that starts as DEFAULT_INSTANCE; copyOnWrite replaces it
            // with a private copy before the first change.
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
            // copyOnWrite runs before every mutation so a message already handed out by this
            // builder, or the shared default, is never changed.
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
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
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

        @Override
        public int getInfoMapCount() {
            // Reads go through the instance's read-only view and skip copyOnWrite, since nothing
            // changes.
            return instance.getInfoMapMap().size();
        }

        @Override
        public boolean containsInfoMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getInfoMapMap().containsKey(key);
        }

        @Override
        @java.lang.Deprecated
        public java.util.Map<String, WorkOrderNotificationInfo> getInfoMap() {
            return getInfoMapMap();
        }
        @Override
        public java.util.Map<String, WorkOrderNotificationInfo> getInfoMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getInfoMapMap());
        }

        @Override
        public WorkOrderNotificationInfo getInfoMapOrDefault(
                String key,
                WorkOrderNotificationInfo defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, WorkOrderNotificationInfo> map =
                    instance.getInfoMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public WorkOrderNotificationInfo getInfoMapOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, WorkOrderNotificationInfo> map =
                    instance.getInfoMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearInfoMap() {
            copyOnWrite();
            // getMutableInfoMapMap copies a frozen map first, so clearing never empties a shared
            // map.
            instance.getMutableInfoMapMap().clear();
            return this;
        }

        public Builder removeInfoMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            // Removing a key that is absent leaves the map as it was.
            instance.getMutableInfoMapMap().remove(key);
            return this;
        }

        public Builder putInfoMap(
                String key,
                WorkOrderNotificationInfo value) {
            if (key == null) { throw new NullPointerException(); }
            // Null values are refused, so a present key never maps to null.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableInfoMapMap().put(key, value);
            return this;
        }

        public Builder putAllInfoMap(
                java.util.Map<String, WorkOrderNotificationInfo> values) {
            // Keys already present take the values from the argument.
            copyOnWrite();
            instance.getMutableInfoMapMap().putAll(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime drives creation, merging, parsing and freezing through this one switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderInfoRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value in every case, as the message has no required fields to
                // check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the map needs freezing; code_ is a primitive and msg_ is a String.
                infoMap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderInfoRsp other = (WorkOrderInfoRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                infoMap_= visitor.visitMap(
                        infoMap_, other.internalGetInfoMap());
                // Bits are combined only when merging, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type: 8
                        // is field 1 as varint (1<<3|0), 18 and 26 are fields 2 and 3
                        // length-delimited (2<<3|2, 3<<3|2); 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // If field 1 occurs more than once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, caught
                                // below.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Same copy-before-write step as internalGetMutableInfoMap;
                                // parseInto then adds one entry per record, and a repeated key
                                // replaces the earlier value.
                                if (!infoMap_.isMutable()) {
                                    infoMap_ = infoMap_.mutableCopy();
                                }
                                InfoMapDefaultEntryHolder.defaultEntry.parseInto(
                                        infoMap_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; a false result from
                                // skipField ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException
                    // carrying the same message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Merging falls through to return the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds a single parser the first
                // time one is asked for.
                if (PARSER == null) {    synchronized (WorkOrderInfoRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WorkOrderInfoRsp>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above throws.
        throw new UnsupportedOperationException();
    }


    private static final WorkOrderInfoRsp DEFAULT_INSTANCE;
    static {
        // The instance is frozen right after assignment, so every builder made from it must copy
        // before writing.
        WorkOrderInfoRsp defaultInstance = new WorkOrderInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static WorkOrderInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkOrderInfoRsp> PARSER;

    public static com.google.protobuf.Parser<WorkOrderInfoRsp> parser() {
        // Returns the same lazily created PARSER that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
