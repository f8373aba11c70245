/*
 * Holds a request message with five fields: an optional UserId submessage, two repeated lists of
 * AlertType enum numbers, a string and a 64-bit integer. Each field is read and written in
 * protobuf-lite wire format. Callers change values only through the nested Builder. Each Builder
 * setter first calls copyOnWrite and then one of the message's private setters. Parsing enters
 * through the static parseFrom methods and reaches the tag loop in dynamicMethod under
 * MERGE_FROM_STREAM. Serialization calls getSerializedSize before writeTo. The frozen
 * DEFAULT_INSTANCE is the shared prototype for builders and parsers, and it supplies the cleared
 * values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Instances are immutable once built or parsed. The private setters below change only the private
 * copy that a Builder owns.
 */
public final class GetAlertListReq extends
        GeneratedMessageLite<GetAlertListReq, GetAlertListReq.Builder> implements
        GetAlertListReqOrBuilder {
    /**
     * Empty message with every field unset. The static block below freezes it. getUser returns it
     * when no user is set, and newBuilder, parser() and every parseFrom overload use it as their
     * starting point.
     */
    private static final GetAlertListReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int EXCLUDETYPES_FIELD_NUMBER = 2;
    /**
     * Turns a stored enum number into an AlertType. A number with no matching constant becomes
     * UNRECOGNIZED instead of null. The raw int stays in excludeTypes_, so it still reads back
     * through getExcludeTypesValue and is written out unchanged.
     */
    private static final Internal.ListAdapter.Converter<Integer,
            AlertType> excludeTypes_converter_ =
            new Internal.ListAdapter.Converter<Integer, AlertType>() {
                @Override
                public AlertType convert(Integer from) {
                    AlertType result =
                            AlertType.forNumber(from);
                    return result == null ? AlertType.UNRECOGNIZED : result;
                }
            };
    public static final int INCLUDETYPES_FIELD_NUMBER = 3;
    /**
     * Same mapping as the exclude converter, used for the typed views of includeTypes_.
     */
    private static final Internal.ListAdapter.Converter<Integer,
            AlertType> includeTypes_converter_ =
            new Internal.ListAdapter.Converter<Integer, AlertType>() {
                @Override
                public AlertType convert(Integer from) {
                    AlertType result =
                            AlertType.forNumber(from);
                    return result == null ? AlertType.UNRECOGNIZED : result;
                }
            };
    public static final int INDEX_FIELD_NUMBER = 4;
    public static final int PAGESIZE_FIELD_NUMBER = 5;
    /**
     * Created on first demand in dynamicMethod under GET_PARSER. It is volatile so that the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<GetAlertListReq> PARSER;
    private int bitField0_;
    /**
     * Null means unset. hasUser tests for null, getUser replaces null with the default instance,
     * and serialization skips the field.
     */
    private UserId user_;
    /**
     * Holds raw enum numbers, not AlertType values. It starts as the shared empty list, which
     * cannot be modified, so every write path copies it first.
     */
    private Internal.IntList excludeTypes_ =
            emptyIntList();
    private Internal.IntList includeTypes_ =
            emptyIntList();
    /**
     * An empty string counts as absent and is not serialized. The setters reject null, so this
     * field is never null.
     */
    private String index_ = "";
    /**
     * Zero counts as absent. getSerializedSize and writeTo both skip it.
     */
    private long pageSize_;

    static {
        DEFAULT_INSTANCE = new GetAlertListReq();
        // Freezes both int lists through the MAKE_IMMUTABLE case, so no caller can grow the shared
        // default's lists.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so new instances come only from the default's builder or from the
     * NEW_MUTABLE_INSTANCE case in dynamicMethod.
     */
    private GetAlertListReq() {
    }

    public static GetAlertListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetAlertListReq> parser() {
        // Goes through getParserForType, which the library answers by calling dynamicMethod with
        // GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public UserId getUser() {
        // Never returns null. Use hasUser to tell an unset user from one that is set but empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message that build() returns at the time of this call.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // If a non-default user is already present, the fields of value are merged onto it: set
        // scalars in value win and repeated fields are appended. Otherwise value simply replaces
        // user_. For example, merging into a null user_ stores value itself.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        // Resets to null, so hasUser returns false and the field is left out of serialization.
        user_ = null;
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public List<AlertType> getExcludeTypesList() {
        // Returns a fresh view over excludeTypes_ on each call. Elements are converted on access,
        // so unknown numbers show up as UNRECOGNIZED.
        return new Internal.ListAdapter<>(excludeTypes_, excludeTypes_converter_);
    }

    @Override
    public int getExcludeTypesCount() {
        return excludeTypes_.size();
    }

    @Override
    public AlertType getExcludeTypes(int index) {
        // An index outside 0..count-1 throws from getInt.
        return excludeTypes_converter_.convert(excludeTypes_.getInt(index));
    }

    /**
     * Copy-on-first-write. The empty default list and any list frozen by makeImmutable are both
     * unmodifiable, so each mutator calls this before touching the list.
     */
    private void ensureExcludeTypesIsMutable() {
        if (!excludeTypes_.isModifiable()) {
            excludeTypes_ =
                    mutableCopy(excludeTypes_);
        }
    }

    private void setExcludeTypes(
            int index, AlertType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExcludeTypesIsMutable();
        // Only the enum's number is stored. setInt needs an existing index, so use addExcludeTypes
        // to grow the list.
        excludeTypes_.setInt(index, value.getNumber());
    }

    private void addExcludeTypes(AlertType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExcludeTypesIsMutable();
        excludeTypes_.addInt(value.getNumber());
    }

    private void addAllExcludeTypes(
            Iterable<? extends AlertType> values) {
        // The mutability check runs once. The values are then appended in iteration order.
        ensureExcludeTypesIsMutable();
        for (AlertType value : values) {
            excludeTypes_.addInt(value.getNumber());
        }
    }

    private void clearExcludeTypes() {
        // Swaps in the shared empty list instead of clearing in place. The next add copies it
        // again.
        excludeTypes_ = emptyIntList();
    }

    @Override
    public List<Integer> getExcludeTypesValueList() {
        // Returns the backing list itself. On a built message the MAKE_IMMUTABLE case has frozen
        // it.
        return excludeTypes_;
    }

    @Override
    public int getExcludeTypesValue(int index) {
        return excludeTypes_.getInt(index);
    }

    private void setExcludeTypesValue(
            int index, int value) {
        ensureExcludeTypesIsMutable();
        // Accepts any int, including numbers with no AlertType constant. Those numbers read back
        // as UNRECOGNIZED through the typed getters.
        excludeTypes_.setInt(index, value);
    }

    private void addExcludeTypesValue(int value) {
        ensureExcludeTypesIsMutable();
        excludeTypes_.addInt(value);
    }

    private void addAllExcludeTypesValue(
            Iterable<Integer> values) {
        ensureExcludeTypesIsMutable();
        for (int value : values) {
            excludeTypes_.addInt(value);
        }
    }

    @Override
    public List<AlertType> getIncludeTypesList() {
        // A view built like the exclude view, but over includeTypes_ and its own converter.
        return new Internal.ListAdapter<>(includeTypes_, includeTypes_converter_);
    }

    @Override
    public int getIncludeTypesCount() {
        return includeTypes_.size();
    }

    @Override
    public AlertType getIncludeTypes(int index) {
        return includeTypes_converter_.convert(includeTypes_.getInt(index));
    }

    /**
     * Same copy-on-first-write rule as for excludeTypes_, applied to includeTypes_.
     */
    private void ensureIncludeTypesIsMutable() {
        if (!includeTypes_.isModifiable()) {
            includeTypes_ =
                    mutableCopy(includeTypes_);
        }
    }

    private void setIncludeTypes(
            int index, AlertType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIncludeTypesIsMutable();
        includeTypes_.setInt(index, value.getNumber());
    }

    private void addIncludeTypes(AlertType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIncludeTypesIsMutable();
        includeTypes_.addInt(value.getNumber());
    }

    private void addAllIncludeTypes(
            Iterable<? extends AlertType> values) {
        ensureIncludeTypesIsMutable();
        for (AlertType value : values) {
            includeTypes_.addInt(value.getNumber());
        }
    }

    private void clearIncludeTypes() {
        // Resets to the shared empty list. The next add copies it again.
        includeTypes_ = emptyIntList();
    }

    @Override
    public List<Integer> getIncludeTypesValueList() {
        return includeTypes_;
    }

    @Override
    public int getIncludeTypesValue(int index) {
        return includeTypes_.getInt(index);
    }

    private void setIncludeTypesValue(
            int index, int value) {
        ensureIncludeTypesIsMutable();
        // Stores any int unchecked. An unknown number reads back as UNRECOGNIZED.
        includeTypes_.setInt(index, value);
    }

    private void addIncludeTypesValue(int value) {
        ensureIncludeTypesIsMutable();
        includeTypes_.addInt(value);
    }

    private void addAllIncludeTypesValue(
            Iterable<Integer> values) {
        ensureIncludeTypesIsMutable();
        for (int value : values) {
            includeTypes_.addInt(value);
        }
    }

    @Override
    public String getIndex() {
        return index_;
    }

    @Override
    public ByteString
    getIndexBytes() {
        // Encodes the string to UTF-8 anew on each call, so each call returns a separate
        // ByteString.
        return ByteString.copyFromUtf8(index_);
    }

    private void setIndex(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        index_ = value;
    }

    private void clearIndex() {

        // The default's index is the empty string, which counts as absent.
        index_ = getDefaultInstance().getIndex();
    }

    private void setIndexBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before anything is stored, so index_ is left
        // unchanged on failure.
        checkByteStringIsUtf8(value);
        index_ = value.toStringUtf8();
    }

    @Override
    public long getPageSize() {
        return pageSize_;
    }

    private void setPageSize(long value) {

        // Any long is accepted. Setting 0 has the same effect as clearPageSize, since zero is not
        // serialized.
        pageSize_ = value;
    }

    private void clearPageSize() {

        pageSize_ = 0L;
    }

    public static Builder newBuilder() {
        // Starts from the empty default. The builder copies the default before its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @SuppressWarnings("unused")
    public static Builder newBuilder(GetAlertListReq prototype) {
        // Copies every set field of prototype into a fresh builder. Changes to the builder do not
        // affect prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetAlertListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException for malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAlertListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAlertListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAlertListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAlertListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAlertListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAlertListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAlertListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAlertListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAlertListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Single entry point through which the library asks for instances, builders, merging, parsing
     * and the parser. Each step is chosen by the MethodToInvoke value.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAlertListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the two lists. Later writes must then go through mutableCopy, which
                // keeps a built message unchanged.
                excludeTypes_.makeImmutable();
                includeTypes_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 carries the visitor and arg1 the other message. Each field is combined
                // according to the visitor.
                Visitor visitor = (Visitor) arg0;
                GetAlertListReq other = (GetAlertListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                excludeTypes_ = visitor.visitIntList(excludeTypes_, other.excludeTypes_);
                includeTypes_ = visitor.visitIntList(includeTypes_, other.includeTypes_);
                // A string counts as present only when non-empty, and a long only when non-zero.
                // This matches the rules used when serializing.
                index_ = visitor.visitString(!index_.isEmpty(), index_, !other.index_.isEmpty(), other.index_);
                pageSize_ = visitor.visitLong(pageSize_ != 0L, pageSize_, other.pageSize_ != 0L, other.pageSize_);
                // The bit field is combined only for a merge visitor, not for any other visitor.
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag is the field number shifted left by 3, OR'd with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, a length-delimited message. If a
                            // user is already present, the newly read one is merged onto it, so
                            // repeated occurrences of this field combine rather than replace.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 with wire type 0, a single unpacked enum value
                            // appended to the list.
                            case 16: {
                                if (!excludeTypes_.isModifiable()) {
                                    excludeTypes_ =
                                            mutableCopy(excludeTypes_);
                                }
                                excludeTypes_.addInt(input.readEnum());
                                break;
                            }
                            // Tag 18 is field 2 in packed form. A varint length comes first, then
                            // enum varints until that many bytes are used. For example, the bytes
                            // 18, 2, 1, 3 append 1 and then 3.
                            case 18: {
                                if (!excludeTypes_.isModifiable()) {
                                    excludeTypes_ =
                                            mutableCopy(excludeTypes_);
                                }
                                // pushLimit keeps readEnum inside the packed run. popLimit then
                                // restores the outer limit so the following fields are read
                                // normally.
                                int limit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    excludeTypes_.addInt(input.readEnum());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 24 is field 3 with wire type 0, one unpacked enum value.
                            case 24: {
                                if (!includeTypes_.isModifiable()) {
                                    includeTypes_ =
                                            mutableCopy(includeTypes_);
                                }
                                includeTypes_.addInt(input.readEnum());
                                break;
                            }
                            // Tag 26 is field 3 in packed form, read the same way as tag 18.
                            case 26: {
                                if (!includeTypes_.isModifiable()) {
                                    includeTypes_ =
                                            mutableCopy(includeTypes_);
                                }
                                int limit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    includeTypes_.addInt(input.readEnum());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 34 is field 4, a string. Invalid UTF-8 fails the whole parse.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                index_ = s;
                                break;
                            }
                            // Tag 40 is field 5, a varint int64. A later occurrence overwrites an
                            // earlier one.
                            case 40: {

                                pageSize_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Fields with other numbers are read past and not kept. skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception before wrapping it in
                    // an unchecked exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The MERGE_FROM_STREAM case has no return of its own, so after a normal end of input,
            // control falls through to this case and DEFAULT_INSTANCE is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: only the first caller under the class lock creates the
                // parser, and later calls return the volatile field directly.
                if (PARSER == null) {
                    synchronized (GetAlertListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. A stored size is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the field's tag, the length varint and the body size of the user message.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < excludeTypes_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(excludeTypes_.getInt(i));
            }
            size += dataSize;
            // Repeated enums are sized unpacked, with one tag byte per element since tags 16 and
            // 24 each fit in one byte. For example, [1, 300] gives data bytes 1 + 2 = 3, plus 2
            // tag bytes, for 5 in total.
            size += 1 * excludeTypes_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < includeTypes_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(includeTypes_.getInt(i));
            }
            size += dataSize;
            size += 1 * includeTypes_.size();
        }
        if (!index_.isEmpty()) {
            // For index "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, which is 5.
            size += CodedOutputStream
                    .computeStringSize(4, getIndex());
        }
        if (pageSize_ != 0L) {
            // For example, pageSize 20 adds 1 tag byte and 1 data byte. A negative value takes a
            // full 10-byte varint.
            size += CodedOutputStream
                    .computeInt64Size(5, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before writing, including the submessage size that
        // writeMessage prefixes as a length.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Each element is written with its own tag, which is the unpacked form counted in
        // getSerializedSize. The parser accepts this form as well as the packed one.
        for (int i = 0; i < excludeTypes_.size(); i++) {
            output.writeEnum(2, excludeTypes_.getInt(i));
        }
        for (int i = 0; i < includeTypes_.size(); i++) {
            output.writeEnum(3, includeTypes_.getInt(i));
        }
        if (!index_.isEmpty()) {
            output.writeString(4, getIndex());
        }
        if (pageSize_ != 0L) {
            output.writeInt64(5, pageSize_);
        }
    }

    /**
     * Mutable front for the message. Reads go straight to the instance it wraps, and each change
     * calls copyOnWrite before forwarding to the message's private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetAlertListReq, Builder> implements
            GetAlertListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetAlertListReq.newBuilder()
        private Builder() {
            // Starts from the shared default. copyOnWrite copies that default before any change,
            // so the default stays untouched.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        public Builder setUser(UserId value) {
            // Makes sure the wrapped instance is a private mutable copy before it is changed, so a
            // message already returned from build() is not altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public List<AlertType> getExcludeTypesList() {
            return instance.getExcludeTypesList();
        }

        @Override
        public int getExcludeTypesCount() {
            return instance.getExcludeTypesCount();
        }

        @Override
        public AlertType getExcludeTypes(int index) {
            return instance.getExcludeTypes(index);
        }

        public Builder setExcludeTypes(
                int index, AlertType value) {
            copyOnWrite();
            instance.setExcludeTypes(index, value);
            return this;
        }

        public Builder addExcludeTypes(AlertType value) {
            copyOnWrite();
            instance.addExcludeTypes(value);
            return this;
        }

        public Builder addAllExcludeTypes(
                Iterable<? extends AlertType> values) {
            copyOnWrite();
            instance.addAllExcludeTypes(values);
            return this;
        }

        public Builder clearExcludeTypes() {
            copyOnWrite();
            instance.clearExcludeTypes();
            return this;
        }

        @Override
        public List<Integer> getExcludeTypesValueList() {
            // Wrapped so that callers cannot change the builder's list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getExcludeTypesValueList());
        }

        @Override
        public int getExcludeTypesValue(int index) {
            return instance.getExcludeTypesValue(index);
        }

        public Builder setExcludeTypesValue(
                int index, int value) {
            copyOnWrite();
            instance.setExcludeTypesValue(index, value);
            return this;
        }

        public Builder addExcludeTypesValue(int value) {
            copyOnWrite();
            instance.addExcludeTypesValue(value);
            return this;
        }

        public Builder addAllExcludeTypesValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllExcludeTypesValue(values);
            return this;
        }

        @Override
        public List<AlertType> getIncludeTypesList() {
            return instance.getIncludeTypesList();
        }

        @Override
        public int getIncludeTypesCount() {
            return instance.getIncludeTypesCount();
        }

        @Override
        public AlertType getIncludeTypes(int index) {
            return instance.getIncludeTypes(index);
        }

        public Builder setIncludeTypes(
                int index, AlertType value) {
            copyOnWrite();
            instance.setIncludeTypes(index, value);
            return this;
        }

        public Builder addIncludeTypes(AlertType value) {
            copyOnWrite();
            instance.addIncludeTypes(value);
            return this;
        }

        public Builder addAllIncludeTypes(
                Iterable<? extends AlertType> values) {
            copyOnWrite();
            instance.addAllIncludeTypes(values);
            return this;
        }

        public Builder clearIncludeTypes() {
            copyOnWrite();
            instance.clearIncludeTypes();
            return this;
        }

        @Override
        public List<Integer> getIncludeTypesValueList() {
            // Read-only wrapper for the same reason as the exclude value list.
            return java.util.Collections.unmodifiableList(
                    instance.getIncludeTypesValueList());
        }

        @Override
        public int getIncludeTypesValue(int index) {
            return instance.getIncludeTypesValue(index);
        }

        public Builder setIncludeTypesValue(
                int index, int value) {
            copyOnWrite();
            instance.setIncludeTypesValue(index, value);
            return this;
        }

        public Builder addIncludeTypesValue(int value) {
            copyOnWrite();
            instance.addIncludeTypesValue(value);
            return this;
        }

        public Builder addAllIncludeTypesValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllIncludeTypesValue(values);
            return this;
        }

        @Override
        public String getIndex() {
            return instance.getIndex();
        }

        @Override
        public ByteString
        getIndexBytes() {
            return instance.getIndexBytes();
        }

        public Builder setIndex(
                String value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }

        public Builder setIndexBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIndexBytes(value);
            return this;
        }

        @Override
        public long getPageSize() {
            return instance.getPageSize();
        }

        public Builder setPageSize(long value) {
            // Like every other setter here, this copies before writing. Passing 0 leaves the field
            // out of the serialized output.
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }
    }
}
