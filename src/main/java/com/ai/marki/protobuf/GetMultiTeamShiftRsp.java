/*
 * Holds a response made of an int code, a text msg and a map from int64 keys to ShiftInfos values,
 * encoded in the protobuf lite wire format. A built message does not change. The nested Builder
 * edits it through copyOnWrite and the private setters. GeneratedMessageLite calls dynamicMethod
 * to create, merge, parse and freeze instances. Parsing runs through the MERGE_FROM_STREAM loop,
 * which fills fields by tag, while writeTo and getSerializedSize emit and measure only fields that
 * differ from their defaults. The shfitInfos map starts as a shared empty map and is copied before
 * its first write.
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
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetMultiTeamShiftRsp}
 */
public  final class GetMultiTeamShiftRsp extends
        GeneratedMessageLite<GetMultiTeamShiftRsp,
                GetMultiTeamShiftRsp.Builder> implements
        GetMultiTeamShiftRspOrBuilder {
    /**
     * Sets msg to the empty string so that getMsg, writeTo and the isEmpty checks never see null.
     * code stays 0 and the map stays the shared empty map; together these make up the default
     * instance.
     */
    private GetMultiTeamShiftRsp() {
        msg_ = "";
    }
    /**
     * Only merged by OR in the VISIT case; no field's presence is read from it in this class.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo and getSerializedSize skip it, and a parse that meets no field
     * 1 leaves it at 0.
     */
    private int code_;
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the string again on each call, so every call returns a new ByteString holding
        // the UTF-8 bytes of msg.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null with a NullPointerException before msg changes, which keeps msg non-null
        // for the isEmpty checks.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this resets
        // msg to "", and msg is then left out of the encoding.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, before the field is touched, so msg
        // keeps its old value on failure.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * Wire-format field numbers are 1 for code, 2 for msg and 3 for shfitInfos; each key and value
     * pair is sent as one length-delimited entry under number 3.
     */
    public static final int SHFITINFOS_FIELD_NUMBER = 3;
    /**
     * Holds the template for encoding one map entry: an int64 key with default 0 and a ShiftInfos
     * message value whose default is the ShiftInfos default instance. writeTo, getSerializedSize
     * and the stream parser all go through it. Because it sits in a nested class, it is built only
     * on first use.
     */
    public static final class ShfitInfosDefaultEntryHolder {
        public static final MapEntryLite<
                Long, ShiftInfos> defaultEntry =
                MapEntryLite
                        .newDefaultInstance(
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                ShiftInfos.getDefaultInstance());

        private ShfitInfosDefaultEntryHolder() {}
    }
    /**
     * Starts as the library's shared empty map, which is immutable, so every instance that never
     * gets an entry shares it without copying.
     */
    private MapFieldLite<
            Long, ShiftInfos> shfitInfos_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<Long, ShiftInfos>
    internalGetShfitInfos() {
        return shfitInfos_;
    }
    private MapFieldLite<Long, ShiftInfos>
    internalGetMutableShfitInfos() {
        // An immutable map is replaced by a mutable copy before the first write; this covers both
        // the shared empty map and a map frozen by MAKE_IMMUTABLE. Later writes reuse that copy.
        if (!shfitInfos_.isMutable()) {
            shfitInfos_ = shfitInfos_.mutableCopy();
        }
        return shfitInfos_;
    }

    @Override
    public int getShfitInfosCount() {
        return internalGetShfitInfos().size();
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    @Override
    public boolean containsShfitInfos(
            long key) {

        return internalGetShfitInfos().containsKey(key);
    }
    /**
     * Use {@link #getShfitInfosMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, ShiftInfos> getShfitInfos() {
        return getShfitInfosMap();
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    @Override
    public Map<Long, ShiftInfos> getShfitInfosMap() {
        // Returns a read-only view of the live map, so callers cannot change a message through it.
        return Collections.unmodifiableMap(
                internalGetShfitInfos());
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    @Override
    public ShiftInfos getShfitInfosOrDefault(
            long key,
            ShiftInfos defaultValue) {

        MapFieldLite<Long, ShiftInfos> map =
                internalGetShfitInfos();
        // Returns the default only when the key is absent. For example, with entries {5→a}, key 7
        // with default d returns d, and key 5 returns a.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    @Override
    public ShiftInfos getShfitInfosOrThrow(
            long key) {

        MapFieldLite<Long, ShiftInfos> map =
                internalGetShfitInfos();
        if (!map.containsKey(key)) {
            // An absent key raises IllegalArgumentException with no message instead of returning
            // null.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Only the Builder calls this, and only after copyOnWrite, so the map it changes belongs to
     * the builder's own instance.
     */
    private Map<Long, ShiftInfos>
    getMutableShfitInfosMap() {
        return internalGetMutableShfitInfos();
    }

    /**
     * Writes fields in number order and leaves out any that hold their default, so code 0, an
     * empty msg and an empty map produce no bytes at all. Each map entry is written as its own
     * field-3 record, in the map's iteration order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (Map.Entry<Long, ShiftInfos> entry
                : internalGetShfitInfos().entrySet()) {
            ShfitInfosDefaultEntryHolder.defaultEntry.serializeTo(output, 3,
                    entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks a size not yet computed. Once computed, the size is stored and
        // reused, which holds because a built message does not change.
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
        for (Map.Entry<Long, ShiftInfos> entry
                : internalGetShfitInfos().entrySet()) {
            // Each entry adds its tag, its length prefix and its encoded key and value, matching
            // exactly what writeTo emits for that entry.
            size += ShfitInfosDefaultEntryHolder.defaultEntry.computeMessageSize(3, 
                entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes its input and DEFAULT_INSTANCE to the library's static
     * parseFrom, which fills a new message through the MERGE_FROM_STREAM case below.
     */
    public static GetMultiTeamShiftRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMultiTeamShiftRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMultiTeamShiftRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMultiTeamShiftRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMultiTeamShiftRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMultiTeamShiftRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length first and then exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static GetMultiTeamShiftRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMultiTeamShiftRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMultiTeamShiftRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMultiTeamShiftRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder starts from the empty default instance, so a new builder has code 0, msg ""
        // and no map entries.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetMultiTeamShiftRsp prototype) {
        // Copies every non-default field of prototype into the fresh builder, and merges the map
        // entry by entry.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetMultiTeamShiftRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMultiTeamShiftRsp, Builder> implements
            GetMultiTeamShiftRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMultiTeamShiftRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *响应码
         * </pre>
         *
         * <code>optional int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *响应码
         * </pre>
         *
         * <code>optional int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance before any change, so a message
            // already returned by build keeps its values. Every setter, clearer and map mutator in
            // this Builder follows the same order.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *响应码
         * </pre>
         *
         * <code>optional int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *响应信息
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *响应信息
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *响应信息
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *响应信息
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *响应信息
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        @Override
        public int getShfitInfosCount() {
            // Reads through the instance's read-only view; the read methods never call copyOnWrite
            // because they change nothing.
            return instance.getShfitInfosMap().size();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        @Override
        public boolean containsShfitInfos(
                long key) {

            return instance.getShfitInfosMap().containsKey(key);
        }
        /**
         * Use {@link #getShfitInfosMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, ShiftInfos> getShfitInfos() {
            return getShfitInfosMap();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        @Override
        public Map<Long, ShiftInfos> getShfitInfosMap() {
            return Collections.unmodifiableMap(
                    instance.getShfitInfosMap());
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        @Override
        public ShiftInfos getShfitInfosOrDefault(
                long key,
                ShiftInfos defaultValue) {

            Map<Long, ShiftInfos> map =
                    instance.getShfitInfosMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        @Override
        public ShiftInfos getShfitInfosOrThrow(
                long key) {

            Map<Long, ShiftInfos> map =
                    instance.getShfitInfosMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearShfitInfos() {
            copyOnWrite();
            instance.getMutableShfitInfosMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        public Builder removeShfitInfos(
                long key) {
            copyOnWrite();
            instance.getMutableShfitInfosMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */
        public Builder putShfitInfos(
                long key,
                ShiftInfos value) {
            // Rejects a null value before copyOnWrite, so a failed put leaves the builder
            // untouched. An existing entry with the same key is replaced.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableShfitInfosMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
         */

        public Builder putAllShfitInfos(
                Map<Long, ShiftInfos> values) {
            // Copies every entry of values into the map; keys already present take the new value.
            copyOnWrite();
            instance.getMutableShfitInfosMap().putAll(values);
            return this;
        }
    }
    /**
     * The library calls this one dispatcher for each lifecycle step, and arg0 and arg1 carry
     * different types for each step. MERGE_FROM_STREAM falls through into GET_DEFAULT_INSTANCE, so
     * a finished parse returns DEFAULT_INSTANCE.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMultiTeamShiftRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the map here is what makes a built message immutable; the int and
                // string fields need no such step.
                shfitInfos_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMultiTeamShiftRsp other = (GetMultiTeamShiftRsp) arg1;
                // With the merge visitor, a non-zero code or non-empty msg from other replaces the
                // current one, while zero or empty values leave it as it is. Map entries from
                // other are added over this map's entries.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_
                );
                msg_ = visitor.visitString(
                        !msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_
                );
                shfitInfos_= visitor.visitMap(
                        shfitInfos_, other.internalGetShfitInfos());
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
                        // readTag returns 0 at end of input, which ends the loop through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown numbers are skipped and dropped. skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number times 8 plus the wire type. So code is
                            // 1×8+0=8 (varint), msg is 2×8+2=18, and map entries are 3×8+2=26
                            // (length-delimited).
                            case 8: {
                                int rawValue = input.readInt32();
                                code_ = rawValue;
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which is caught below. A repeated field 2 overwrites msg, so the
                                // last one wins.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // The map may still be the shared immutable one, so it is copied
                                // before the first entry is added. parseInto then puts the decoded
                                // pair, and a later entry with the same key replaces an earlier
                                // one.
                                if (!shfitInfos_.isMutable()) {
                                    shfitInfos_ =
                                            shfitInfos_.mutableCopy();
                                }
                                ShfitInfosDefaultEntryHolder.defaultEntry.parseInto(
                                        shfitInfos_,
                                        input,
                                        extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parse error leaves the loop wrapped in RuntimeException, with the partly
                    // filled message attached through setUnfinishedMessage. Any other IOException
                    // is first turned into an InvalidProtocolBufferException that carries its
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: the volatile PARSER is read without a lock, and the
                // parser is created at most once under the class lock.
                if (PARSER == null) {    synchronized (GetMultiTeamShiftRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method value not matched by a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final GetMultiTeamShiftRsp DEFAULT_INSTANCE;
    static {
        // Built once at class load and then frozen, so its empty map cannot change. newBuilder,
        // clearMsg and the parse methods all start from it.
        DEFAULT_INSTANCE = new GetMultiTeamShiftRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMultiTeamShiftRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetMultiTeamShiftRsp> PARSER;

    public static Parser<GetMultiTeamShiftRsp> parser() {
        // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
