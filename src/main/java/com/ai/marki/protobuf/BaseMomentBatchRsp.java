/*
 * Holds one batch response as an immutable protobuf-lite message with four fields numbered 1 to 4:
 * an int code, a text msg, a map from long keys to Moment values, and an ordered list of Moment
 * values. Callers change values only through Builder, whose setters first take a private copy of
 * the wrapped instance and then call this class's private setters. getSerializedSize and writeTo
 * emit the fields in number order and skip a zero code or empty text. The static parseFrom methods
 * run the tag loop in dynamicMethod. One frozen default instance is shared, so each collection is
 * copied before its first change.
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
 * A built message is not changed by public code afterwards: every mutator is private and is
 * reached only through Builder or the parse loop. That is what makes caching the serialized size
 * valid.
 */
public final class BaseMomentBatchRsp extends
        GeneratedMessageLite<BaseMomentBatchRsp,
                BaseMomentBatchRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.BaseMomentBatchRsp)
        BaseMomentBatchRspOrBuilder {
    /**
     * Private, so new instances come only from DEFAULT_INSTANCE creation, NEW_MUTABLE_INSTANCE,
     * parsing or building.
     */
    private BaseMomentBatchRsp() {
    }

    /**
     * Presence bits; in this class they change only when the merge visitor combines two messages.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and also means absent: a zero code is neither written nor counted in the
     * size.
     */
    private int code_;

    /**
     * <pre>
     *模块错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     *模块错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // No range check; any int32, negative ones included, is accepted.
        code_ = value;
    }

    /**
     * <pre>
     *模块错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to zero makes the field drop out of serialization entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: setMsg and setMsgBytes reject null, and parsing only stores decoded strings.
     */
    private String msg_ = "";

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
        // Encodes the string again on each call, so every call allocates a new ByteString; for
        // "hi" the result holds two bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Throws NullPointerException, which keeps msg_ non-null because the size and write code
        // call isEmpty on it.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Takes the value from the shared default instance, which holds the field initializer
        // value, rather than from a literal.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects byte sequences that are not valid UTF-8 before decoding, so msg_ only receives
        // text decoded from well-formed input.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int MOMENTMAP_FIELD_NUMBER = 3;

    /**
     * Nested holder, so the entry prototype is built on first use of the holder rather than when
     * the outer class loads.
     */
    public static final class MomentMapDefaultEntryHolder {
        /**
         * Describes how each map pair travels: a small nested message with an INT64 key and a
         * Moment value, using 0L and the default Moment as the defaults of the two parts.
         */
        public static final MapEntryLite<
                Long, Moment> defaultEntry =
                MapEntryLite.
                        <Long, Moment>newDefaultInstance(
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                Moment.getDefaultInstance());

        private MomentMapDefaultEntryHolder() {
        }
    }

    /**
     * Starts as a shared empty map that is not mutable; the first write swaps in a private copy.
     */
    private MapFieldLite<
            Long, Moment> momentMap_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<Long, Moment>
    internalGetMomentMap() {
        return momentMap_;
    }

    private MapFieldLite<Long, Moment>
    internalGetMutableMomentMap() {
        // Copy on first write: a map shared with the default instance, or frozen by
        // MAKE_IMMUTABLE, is replaced by a mutable copy before it is handed out.
        if (!momentMap_.isMutable()) {
            momentMap_ = momentMap_.mutableCopy();
        }
        return momentMap_;
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    @Override
    public int getMomentMapCount() {
        // Counts distinct keys, since the map holds at most one Moment per key.
        return internalGetMomentMap().size();
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    @Override
    public boolean containsMomentMap(
            long key) {

        return internalGetMomentMap().containsKey(key);
    }

    /**
     * Use {@link #getMomentMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, Moment> getMomentMap() {
        return getMomentMapMap();
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    @Override
    public Map<Long, Moment> getMomentMapMap() {
        // Read-only view, so callers cannot change the map of a built message through this getter.
        return Collections.unmodifiableMap(
                internalGetMomentMap());
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    @Override
    public Moment getMomentMapOrDefault(
            long key,
            Moment defaultValue) {

        Map<Long, Moment> map =
                internalGetMomentMap();
        // Returns defaultValue, which may be null, only when the key is absent; a present key
        // yields its stored Moment.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    @Override
    public Moment getMomentMapOrThrow(
            long key) {

        Map<Long, Moment> map =
                internalGetMomentMap();
        if (!map.containsKey(key)) {
            // A missing key throws without a message; containsMomentMap or getMomentMapOrDefault
            // avoid the exception.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    private Map<Long, Moment>
    getMutableMomentMapMap() {
        // Only Builder calls this, after copyOnWrite, so the mutable map belongs to the builder's
        // private instance.
        return internalGetMutableMomentMap();
    }

    public static final int MOMENT_FIELD_NUMBER = 4;
    /**
     * Starts as the shared empty list; ensureMomentIsMutable swaps in a copy before any change.
     */
    private Internal.ProtobufList<Moment> moment_ =
            emptyProtobufList();

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    @Override
    public java.util.List<Moment> getMomentList() {
        // Returns the backing list itself; once MAKE_IMMUTABLE has frozen the message, that list
        // rejects changes.
        return moment_;
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    public java.util.List<? extends MomentOrBuilder>
    getMomentOrBuilderList() {
        return moment_;
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    @Override
    public int getMomentCount() {
        return moment_.size();
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    @Override
    public Moment getMoment(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMomentCount minus one.
        return moment_.get(index);
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    public MomentOrBuilder getMomentOrBuilder(
            int index) {
        return moment_.get(index);
    }

    private void ensureMomentIsMutable() {
        // Lists from the default instance or from a frozen message are not modifiable, so every
        // list mutator below calls this first.
        if (!moment_.isModifiable()) {
            moment_ =
                    mutableCopy(moment_);
        }
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void setMoment(
            int index, Moment value) {
        // Calls getClass only to throw NullPointerException for a null value before the list is
        // touched.
        value.getClass();
        ensureMomentIsMutable();
        // Replaces an existing element; the index must already be in range, so this cannot grow
        // the list.
        moment_.set(index, value);
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void addMoment(Moment value) {
        value.getClass();
        ensureMomentIsMutable();
        moment_.add(value);
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void addMoment(
            int index, Moment value) {
        value.getClass();
        ensureMomentIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the size appends.
        moment_.add(index, value);
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void setMoment(
            int index, Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        // Stores a message built now, so later changes to builderForValue do not reach the stored
        // element.
        moment_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void addMoment(Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(builderForValue.build());
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void addMoment(
            int index, Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void addAllMoment(
            Iterable<? extends Moment> values) {
        ensureMomentIsMutable();
        // Appends each element of values in iteration order after the existing ones.
        AbstractMessageLite.addAll(
                values, moment_);
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void clearMoment() {
        // Replaces the list rather than emptying it, so a frozen list shared with another message
        // is left intact.
        moment_ = emptyProtobufList();
    }

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    private void removeMoment(int index) {
        ensureMomentIsMutable();
        // Removes the element at index and shifts later ones left.
        moment_.remove(index);
    }

    /**
     * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means not
     * yet computed. The cache holds only because a built message no longer changes, and the skip
     * rules here must match writeTo.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Tag plus varint. For code 150 that is 1 byte of tag and 2 of value, 3 in all. A
            // negative code costs 10 value bytes, because int32 is sign-extended.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length prefix and UTF-8 bytes: for "hi" that is 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (Map.Entry<Long, Moment> entry
                : internalGetMomentMap().entrySet()) {
            // Each pair counts as its own length-delimited entry under field 3, so a map with n
            // keys adds n separate entries.
            size += MomentMapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    3, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < moment_.size(); i++) {
            // Each element adds a field-4 tag, a length prefix and the element's own serialized
            // size.
            size += CodedOutputStream
                    .computeMessageSize(4, moment_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes the fields in the same order and under the same conditions that getSerializedSize
     * counts them. A change to one must be mirrored in the other, or the cached size no longer
     * matches the output.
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
        for (Map.Entry<Long, Moment> entry
                : internalGetMomentMap().entrySet()) {
            // Writes one field-3 entry per key; the map's iteration order decides the order of
            // entries on the wire.
            MomentMapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 3, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < moment_.size(); i++) {
            // Elements keep list order, so a reader rebuilds the same sequence.
            output.writeMessage(4, moment_.get(i));
        }
    }

    /**
     * Every parse overload hands the default instance to the library, which creates a fresh
     * mutable instance and fills it via MERGE_FROM_STREAM. Empty input yields a message equal to
     * the default.
     */
    public static BaseMomentBatchRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseMomentBatchRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseMomentBatchRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseMomentBatchRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseMomentBatchRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseMomentBatchRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static BaseMomentBatchRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseMomentBatchRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseMomentBatchRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseMomentBatchRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default, so a new builder holds code 0, empty msg and no moments.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BaseMomentBatchRsp prototype) {
        // Merges the prototype's values into a fresh builder; because that builder starts empty,
        // its map keys and list elements are exactly the prototype's.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.BaseMomentBatchRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BaseMomentBatchRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.BaseMomentBatchRsp)
            BaseMomentBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.BaseMomentBatchRsp.newBuilder()
        private Builder() {
            // Wraps the default instance; the first mutator's copyOnWrite replaces it with a
            // private copy before anything is changed.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *模块错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getCode();
        }

        /**
         * <pre>
         *模块错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Must come before the change, so that a message already returned by build is not
            // altered by later setter calls.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         *模块错误码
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
        public int getMomentMapCount() {
            // Counts through the read-only view; reads make no copy.
            return instance.getMomentMapMap().size();
        }

        @Override
        public boolean containsMomentMap(
                long key) {

            return instance.getMomentMapMap().containsKey(key);
        }

        public Builder clearMomentMap() {
            copyOnWrite();
            // Goes through getMutableMomentMapMap, so a shared or frozen map is copied before it
            // is cleared.
            instance.getMutableMomentMapMap().clear();
            return this;
        }

        public Builder removeMomentMap(
                long key) {

            copyOnWrite();
            // Removing a key that is not present leaves the map unchanged.
            instance.getMutableMomentMapMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getMomentMapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, Moment> getMomentMap() {
            return getMomentMapMap();
        }

        @Override
        public Map<Long, Moment> getMomentMapMap() {
            return Collections.unmodifiableMap(
                    instance.getMomentMapMap());
        }

        @Override
        public Moment getMomentMapOrDefault(
                long key,
                Moment defaultValue) {

            Map<Long, Moment> map =
                    instance.getMomentMapMap();
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }

        @Override
        public Moment getMomentMapOrThrow(
                long key) {

            Map<Long, Moment> map =
                    instance.getMomentMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putMomentMap(
                long key,
                Moment value) {

            // key is a primitive long and cannot be null, so only value needs this check.
            value.getClass();
            copyOnWrite();
            // Putting an existing key replaces its Moment.
            instance.getMutableMomentMapMap().put(key, value);
            return this;
        }

        public Builder putAllMomentMap(
                Map<Long, Moment> values) {
            copyOnWrite();
            // Keys already present are overwritten by the values from the argument.
            instance.getMutableMomentMapMap().putAll(values);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        @Override
        public java.util.List<Moment> getMomentList() {
            // Wrapped so callers cannot bypass copyOnWrite by editing the returned list.
            return Collections.unmodifiableList(
                    instance.getMomentList());
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        @Override
        public int getMomentCount() {
            return instance.getMomentCount();
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        @Override
        public Moment getMoment(int index) {
            return instance.getMoment(index);
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder setMoment(
                int index, Moment value) {
            // The index must be within the current list; the instance is still copied first, even
            // if the index then fails.
            copyOnWrite();
            instance.setMoment(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder setMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder addMoment(Moment value) {
            copyOnWrite();
            instance.addMoment(value);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder addMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addMoment(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder addMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder addMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder addAllMoment(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            instance.addAllMoment(values);
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder clearMoment() {
            // Resets to an empty list instead of removing entries one by one.
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        /**
         * <code>repeated .protobuf.Moment moment = 4;</code>
         */
        public Builder removeMoment(int index) {
            copyOnWrite();
            instance.removeMoment(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.BaseMomentBatchRsp)
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for creation, freezing, merging,
     * parsing and parser lookup. Each case returns its own result except MERGE_FROM_STREAM, which
     * fills this instance and falls through to the final return.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseMomentBatchRsp();
            }
            case IS_INITIALIZED: {
                // The message has no required fields to check; the shared default instance is
                // returned for this query.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both collections so that shared maps and lists cannot be changed later,
                // which is why every mutation path copies them first; code_ and msg_ hold
                // immutable values.
                momentMap_.makeImmutable();
                moment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BaseMomentBatchRsp other = (BaseMomentBatchRsp) arg1;
                // Each scalar is passed to the visitor with a flag telling whether it differs from
                // its default, so 0 and empty text count as unset when messages are merged or
                // compared.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Maps and lists are passed whole, and the visitor decides how they combine.
                momentMap_ = visitor.visitMap(
                        momentMap_, other.internalGetMomentMap());
                moment_ = visitor.visitList(moment_, other.moment_);
                // Presence bits are combined only when merging, not for other visitors.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads one tag at a time until the end of input, or an end-group tag, stops the
                // loop.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // Field 1 as a varint is 1*8+0 = 8, field 2 length-delimited is 2*8+2 =
                        // 18, field 3 is 26 and field 4 is 34.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Tag 0 is what readTag returns at the end of input.
                                done = true;
                                break;
                            case 8: {
                                // A repeated field 1 overwrites the earlier value, so the last one
                                // wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails the parse on bytes that are not valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Copied first, because a fresh instance still shares the
                                // immutable empty map.
                                if (!momentMap_.isMutable()) {
                                    momentMap_ =
                                            momentMap_.mutableCopy();
                                }
                                // Decodes one key and Moment pair and puts it in the map, so a key
                                // seen twice keeps the later value.
                                MomentMapDefaultEntryHolder.defaultEntry.parseInto(
                                        momentMap_, input, extensionRegistry);
                                break;
                            }
                            case 34: {
                                if (!moment_.isModifiable()) {
                                    moment_ =
                                            mutableCopy(moment_);
                                }
                                // Each field-4 entry appends one Moment, so list order follows
                                // wire order.
                                moment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // for an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first converted to the protobuf parse exception,
                        // so callers find one exception type inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates a single parser lazily,
                // even when several threads race here.
                if (PARSER == null) {
                    synchronized (BaseMomentBatchRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<BaseMomentBatchRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any other request is not supported by this message.
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM; the parsed values live in this instance, not in
        // the returned object.
        return DEFAULT_INSTANCE;
    }

    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.BaseMomentBatchRsp)
    private static final BaseMomentBatchRsp DEFAULT_INSTANCE;

    static {
        // Frozen at class load, so the shared default can be handed out to any caller and every
        // new builder starts from it.
        DEFAULT_INSTANCE = new BaseMomentBatchRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BaseMomentBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published by one thread is fully visible to threads that read it
     * outside the lock.
     */
    private static volatile Parser<BaseMomentBatchRsp> PARSER;

    public static Parser<BaseMomentBatchRsp> parser() {
        // Routes through GET_PARSER in dynamicMethod, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
