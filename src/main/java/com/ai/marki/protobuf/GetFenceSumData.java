/*
 * Holds a protobuf lite message with a nextQuery string, a hasMore flag and a repeated list of
 * FenceSumInfo entries. Callers cannot change an instance directly. Every change goes through
 * Builder, which copies the instance it wraps before calling the private setters here. The
 * parseFrom overloads pass DEFAULT_INSTANCE to the protobuf runtime, which calls dynamicMethod to
 * create a blank instance, fill it in the MERGE_FROM_STREAM loop and freeze it. writeTo and
 * getSerializedSize walk the fields in the same order, and both skip any field that holds its
 * default value.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * Fields are numbered 1, 2 and 3 on the wire, and the three field number constants must agree with
 * the tags handled in dynamicMethod.
 */
public final class GetFenceSumData extends
        GeneratedMessageLite<GetFenceSumData, GetFenceSumData.Builder> implements
        // @@protoc_insertion_point(message_implements:GetFenceSumData)
        GetFenceSumDataOrBuilder {
    /**
     * Starts every new instance at proto3 defaults: an empty string and the shared empty immutable
     * list. No field is ever null, and a list is only allocated on its first write.
     */
    private GetFenceSumData() {
        nextQuery_ = "";
        list_ = emptyProtobufList();
    }

    /**
     * Read only when merging, where the other message's bits are ORed in; no field accessor reads
     * it.
     */
    private int bitField0_;
    public static final int NEXTQUERY_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to "", and both setters check for null. An empty string
     * also means the field is left out of the wire form.
     */
    private String nextQuery_;

    /**
     * <code>string nextQuery = 1;</code>
     */
    public String getNextQuery() {
        return nextQuery_;
    }

    /**
     * <code>string nextQuery = 1;</code>
     */
    public ByteString
    getNextQueryBytes() {
        // Encodes the String on each call and returns the result, so "ab" gives a two-byte
        // ByteString.
        return ByteString.copyFromUtf8(nextQuery_);
    }

    /**
     * <code>string nextQuery = 1;</code>
     */
    private void setNextQuery(
            String value) {
        // Rejects null with a NullPointerException before the field is touched, which keeps the
        // never-null rule that writeTo's isEmpty call depends on.
        Objects.requireNonNull(value);

        nextQuery_ = value;
    }

    /**
     * <code>string nextQuery = 1;</code>
     */
    private void clearNextQuery() {

        // Resets the field to the default instance's value, which the constructor set to the empty
        // string.
        nextQuery_ = getDefaultInstance().getNextQuery();
    }

    /**
     * <code>string nextQuery = 1;</code>
     */
    private void setNextQueryBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, so only valid text is
        // decoded and stored.
        checkByteStringIsUtf8(value);
        nextQuery_ = value.toStringUtf8();

    }

    public static final int HASMORE_FIELD_NUMBER = 2;
    /**
     * false is both the default and the unset state, and the field is written to the wire only
     * when it is true.
     */
    private boolean hasMore_;

    /**
     * <code>bool hasMore = 2;</code>
     */
    public boolean getHasMore() {
        return hasMore_;
    }

    /**
     * <code>bool hasMore = 2;</code>
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    /**
     * <code>bool hasMore = 2;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list. Writes go through ensureListIsMutable, and
     * MAKE_IMMUTABLE freezes the list again once parsing or building is done.
     */
    private Internal.ProtobufList<FenceSumInfo> list_;

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    public java.util.List<FenceSumInfo> getListList() {
        // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, writes through
        // it fail.
        return list_;
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    public java.util.List<? extends FenceSumInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    public FenceSumInfo getList(int index) {
        return list_.get(index);
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    public FenceSumInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Copy on first write: an unmodifiable list (the shared empty one or a frozen one) is replaced
     * by a mutable copy, so the list it came from is never changed. Each setter, adder and remover
     * below calls this first.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ = GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void setList(
            int index, FenceSumInfo value) {
        // The index must already exist (0 to size minus one), or set throws.
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void setList(
            int index,
            FenceSumInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void addList(FenceSumInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void addList(
            int index, FenceSumInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // An index equal to size appends at the end; any larger index makes the list throw.
        list_.add(index, value);
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void addList(
            FenceSumInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void addList(
            int index,
            FenceSumInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends FenceSumInfo> values) {
        ensureListIsMutable();
        // Adds each element of values in iteration order, after making the list mutable.
        AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void clearList() {
        // Points back at the shared empty list instead of clearing in place, so a frozen list is
        // never modified.
        list_ = emptyProtobufList();
    }

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one; an index outside 0 to size minus one throws.
        list_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in number order and only when non-default, matching getSerializedSize
        // term for term. Each list element goes out as its own length-delimited field 3 record, so
        // an empty list writes nothing.
        if (!nextQuery_.isEmpty()) {
            output.writeString(1, getNextQuery());
        }
        if (hasMore_) {
            output.writeBool(2, hasMore_);
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The cached result stays valid only because a finished
        // message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!nextQuery_.isEmpty()) {
            // Example: nextQuery "ab" costs one tag byte, one length byte and two data bytes, 4 in
            // all. Adding hasMore true costs two more bytes, for a total of 6.
            size += CodedOutputStream.computeStringSize(1, getNextQuery());
        }
        if (hasMore_) {
            size += CodedOutputStream.computeBoolSize(2, hasMore_);
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFenceSumData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template, which
        // leads into dynamicMethod's MERGE_FROM_STREAM case. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetFenceSumData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFenceSumData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetFenceSumData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFenceSumData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetFenceSumData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFenceSumData parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then that many bytes as one message, so several
        // messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFenceSumData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFenceSumData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetFenceSumData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance. The builder copies it before its first change,
        // so DEFAULT_INSTANCE itself stays unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFenceSumData prototype) {
        // Copies the set fields of prototype into a new builder, using the same merge rules as the
        // VISIT case.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetFenceSumData}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFenceSumData, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetFenceSumData)
            GetFenceSumDataOrBuilder {
        // Construct using com.ai.marki.protobuf.GetFenceSumData.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE until the first setter triggers copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string nextQuery = 1;</code>
         */
        public String getNextQuery() {
            return instance.getNextQuery();
        }

        /**
         * <code>string nextQuery = 1;</code>
         */
        public Builder setNextQuery(
                String value) {
            // copyOnWrite must come before the private setter, so the change lands on the
            // builder's own copy and never on DEFAULT_INSTANCE or on a message already returned by
            // build().
            copyOnWrite();
            instance.setNextQuery(value);
            return this;
        }

        /**
         * <code>string nextQuery = 1;</code>
         */
        public Builder clearNextQuery() {
            copyOnWrite();
            instance.clearNextQuery();
            return this;
        }

        /**
         * <code>string nextQuery = 1;</code>
         */
        public ByteString
        getNextQueryBytes() {
            return instance.getNextQueryBytes();
        }

        /**
         * <code>string nextQuery = 1;</code>
         */
        public Builder setNextQueryBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNextQueryBytes(value);
            return this;
        }


        /**
         * <code>bool hasMore = 2;</code>
         */
        public boolean getHasMore() {
            return instance.getHasMore();
        }

        /**
         * <code>bool hasMore = 2;</code>
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }

        /**
         * <code>bool hasMore = 2;</code>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }


        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public java.util.List<FenceSumInfo> getListList() {
            // Wrapped so callers cannot change the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public FenceSumInfo getList(int index) {
            return instance.getList(index);
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder setList(
                int index, FenceSumInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder setList(
                int index, FenceSumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder addList(FenceSumInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder addList(
                int index, FenceSumInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder addList(
                FenceSumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder addList(
                int index, FenceSumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends FenceSumInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <code>repeated .FenceSumInfo list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetFenceSumData)
    }

    /**
     * Single entry point the runtime calls to create, build, merge, parse and look up the parser.
     * Any other method value throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFenceSumData();
            }
            case IS_INITIALIZED: {
                // Always returns a non-null object, which the runtime reads as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only list_ needs freezing, because the String and boolean fields are already
                // immutable values.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetFenceSumData other = (GetFenceSumData) arg1;
                // Presence for the string means non-empty. During a merge, a non-empty
                // other.nextQuery_ replaces this one, and an empty one leaves it as it is.
                nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
                        !other.nextQuery_.isEmpty(), other.nextQuery_);
                // The boolean value itself serves as its presence flag, so false counts as unset.
                // Merging true into false yields true, while merging false leaves this value
                // unchanged.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
                // A merge appends other's elements after this one's, copying first if this list is
                // frozen.
                list_ = visitor.visitList(list_, other.list_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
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
                        // A tag is the field number shifted left three bits plus the wire type. 10
                        // is field 1 length-delimited (1*8+2), 16 is field 2 varint (2*8+0), 26 is
                        // field 3 length-delimited (3*8+2), and 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped so that such input still
                                // parses. skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 raises an exception instead of being stored.
                                String s = input.readStringRequireUtf8();

                                nextQuery_ = s;
                                break;
                            }
                            case 16: {

                                hasMore_ = input.readBool();
                                break;
                            }
                            case 26: {
                                // Same copy on first write as ensureListIsMutable. Each tag-26
                                // record appends one element, in wire order.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(FenceSumInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked and carry the partly filled
                        // instance, so what was read before the error can still be inspected.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so both kinds of failure reach the caller in the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the parse loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked first read sees a fully built parser. The
                // lock guards only the first creation, and the second null check stops two threads
                // from each creating one.
                if (PARSER == null) {    // double-checked locking
                    synchronized (GetFenceSumData.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetFenceSumData)
    private static final GetFenceSumData DEFAULT_INSTANCE;

    static {
        GetFenceSumData defaultInstance = new GetFenceSumData();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen at class load, so neither the shared default nor its empty list can be changed
        // through this class's setters.
        defaultInstance.makeImmutable();
    }

    public static GetFenceSumData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetFenceSumData> PARSER;

    public static Parser<GetFenceSumData> parser() {
        // Goes through the GET_PARSER case, so each call returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
