/*
 * Holds one remark as a protobuf-lite message: an optional user submessage, content text, a
 * repeated list of attach strings, an integer op type and an op time string. Private setters
 * change fields in place, so outside code reaches them only through Builder, which calls
 * copyOnWrite first. writeTo and getSerializedSize emit only non-default fields, in field-number
 * order, and must agree because the size is cached. Parsing starts in the static parseFrom
 * overloads, which hand DEFAULT_INSTANCE to the library; the library then drives dynamicMethod,
 * whose MERGE_FROM_STREAM case decodes one tag at a time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class StockTakeRemark extends
        com.google.protobuf.GeneratedMessageLite<StockTakeRemark, StockTakeRemark.Builder> implements
        StockTakeRemarkOrBuilder {
    /**
     * Strings start empty and the list starts as the shared empty list, so getters never return
     * null and writeTo can test isEmpty directly; only user_ stays null, to mark that no user is
     * set.
     */
    private StockTakeRemark() {
        content_ = "";
        attach_ = emptyProtobufList();
        opTime_ = "";
    }

    /**
     * Only touched in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * On the wire this field is length-delimited, so its tag is (1 << 3) | 2 = 10, the value
     * MERGE_FROM_STREAM matches on.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent: hasUser tests for null, and getUser substitutes UserBase's default
     * instance so callers never receive null.
     */
    private UserBase user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserBase getUser() {
        return user_ == null ? UserBase.getDefaultInstance() : user_;
    }

    private void setUser(UserBase value) {
        // getClass() throws NullPointerException on null before the field is touched, so passing
        // null is rejected rather than silently clearing the user.
        value.getClass();
        user_ = value;
    }

    @SuppressWarnings("unused")
    private void setUser(
            UserBase.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * If a non-default user is already present, value's set fields are merged into a copy of it by
     * the usual protobuf merge rules; otherwise value simply replaces it. buildPartial skips any
     * required-field check.
     */
    private void mergeUser(UserBase value) {
        if (user_ != null &&
                user_ != UserBase.getDefaultInstance()) {
            user_ =
                    UserBase.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    @SuppressWarnings("unused")
    private void clearUser() {
        // Null restores the absent state, so hasUser turns false and writeTo leaves out field 1.
        user_ = null;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_;

    @Override
    public String getContent() {
        return content_;
    }

    @Override
    public com.google.protobuf.ByteString
            getContentBytes() {
        // Encodes on every call; nothing is cached, so each call allocates a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    private void setContent(
            String value) {
        value.getClass();
        content_ = value;
    }

    private void clearContent() {

        // Resets to whatever the default instance holds, so the field counts as unset again and
        // writeTo skips it.
        content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so invalid
        // bytes never reach content_.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int ATTACH_FIELD_NUMBER = 3;
    /**
     * Holds either the shared empty list or a list frozen by MAKE_IMMUTABLE until a mutator swaps
     * in a modifiable copy through ensureAttachIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<String> attach_;

    @Override
    public java.util.List<String>
            getAttachList() {
        // Returns the internal list itself; Builder wraps it in an unmodifiable view before
        // handing it out.
        return attach_;
    }

    @Override
    public int getAttachCount() {
        return attach_.size();
    }

    @Override
    public String getAttach(int index) {
        // Index must lie in 0..getAttachCount()-1; otherwise the list's get throws
        // IndexOutOfBoundsException.
        return attach_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
            getAttachBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(attach_.get(index));
    }

    private void ensureAttachIsMutable() {
        // Writing to the shared empty or frozen list would throw, so a modifiable copy replaces it
        // first; the adding and setting mutators below call this before touching attach_.
        if (!attach_.isModifiable()) {
            attach_ =
                    mutableCopy(attach_);
        }
    }

    private void setAttach(
            int index, String value) {
        value.getClass();
        ensureAttachIsMutable();
        // Only replaces an existing element; an index at or past the size throws instead of
        // growing the list.
        attach_.set(index, value);
    }

    private void addAttach(
            String value) {
        value.getClass();
        ensureAttachIsMutable();
        attach_.add(value);
    }

    private void addAllAttach(
            Iterable<String> values) {
        ensureAttachIsMutable();
        // Appends every element of values in iteration order after any elements already present.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attach_);
    }

    private void clearAttach() {
        // Swaps the reference instead of clearing in place, so a frozen list is never written to;
        // the next add makes a fresh modifiable copy.
        attach_ = emptyProtobufList();
    }

    private void addAttachBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureAttachIsMutable();
        attach_.add(value.toStringUtf8());
    }

    /**
     * Field 4 is a varint, so its tag is (4 << 3) | 0 = 32.
     */
    public static final int OPTYPE_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is never written, so setting 0 cannot be told apart from clearing.
     */
    private int opType_;

    @Override
    public int getOpType() {
        return opType_;
    }

    private void setOpType(int value) {

        opType_ = value;
    }

    private void clearOpType() {

        opType_ = 0;
    }

    /**
     * Field 5 is length-delimited, giving tag (5 << 3) | 2 = 42.
     */
    public static final int OPTIME_FIELD_NUMBER = 5;
    private String opTime_;

    @Override
    public String getOpTime() {
        return opTime_;
    }

    @Override
    public com.google.protobuf.ByteString
            getOpTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(opTime_);
    }

    private void setOpTime(
            String value) {
        value.getClass();
        opTime_ = value;
    }

    private void clearOpTime() {

        // Resets to the default instance's value, so writeTo again leaves field 5 out.
        opTime_ = getDefaultInstance().getOpTime();
    }

    private void setOpTimeBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Malformed UTF-8 is rejected with IllegalArgumentException before opTime_ changes.
        checkByteStringIsUtf8(value);
        opTime_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each check here must match the one in getSerializedSize; if they differ, the cached size
        // no longer matches the bytes actually written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!content_.isEmpty()) {
            output.writeString(2, getContent());
        }
        // Every element gets its own tag, empty strings included, because repeated strings are
        // never packed; element order is kept on the wire.
        for (int i = 0; i < attach_.size(); i++) {
            output.writeString(3, attach_.get(i));
        }
        // A negative opType is still written, and writeInt32 sign-extends it into a 10-byte
        // varint.
        if (opType_ != 0) {
            output.writeInt32(4, opType_);
        }
        if (!opTime_.isEmpty()) {
            output.writeString(5, getOpTime());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the first call stores the total and later calls
        // return it without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getContent());
        }
        {
            // Example: for attach ["ab", ""], the strings cost a length byte plus their bytes, 1+2
            // and 1+0, so dataSize is 4, and two tag bytes bring the field to 6.
            int dataSize = 0;
            for (int i = 0; i < attach_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(attach_.get(i));
            }
            size += dataSize;
            // one tag byte per repeated element
            size += 1 * getAttachList().size();
        }
        if (opType_ != 0) {
            // computeInt32Size includes the tag byte, so a value of 5 costs 2 bytes and any
            // negative value costs 11.
            size += CodedOutputStream.computeInt32Size(4, opType_);
        }
        if (!opTime_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getOpTime());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static StockTakeRemark parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The library parses into a fresh instance through MERGE_FROM_STREAM and reports malformed
        // input as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StockTakeRemark parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockTakeRemark parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StockTakeRemark parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockTakeRemark parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StockTakeRemark parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockTakeRemark parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can be
        // read one after another from one stream; returns null if the stream is already at its
        // end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StockTakeRemark parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockTakeRemark parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StockTakeRemark parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StockTakeRemark prototype) {
        // Merges prototype into a fresh builder using the VISIT merge rules: non-empty strings and
        // non-zero opType win, the user is merged, and attach elements are appended.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before delegating to the private setter on instance, so a
     * message already returned by build() is never changed afterwards.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StockTakeRemark, Builder> implements
            StockTakeRemarkOrBuilder {
        // Construct using com.ai.marki.protobuf.StockTakeRemark.newBuilder()
        private Builder() {
            // The default instance supplies both the starting state and the factory for the
            // builder's working instance.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserBase getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserBase value) {
            // Calling copyOnWrite before the write matters: without it, a message previously built
            // from this builder would change too.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        @SuppressWarnings("unused")
        public Builder mergeUser(UserBase value) {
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
        public String getContent() {
            return instance.getContent();
        }

        @Override
        public com.google.protobuf.ByteString
                getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public java.util.List<String>
                getAttachList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachList());
        }

        @Override
        public int getAttachCount() {
            return instance.getAttachCount();
        }

        @Override
        public String getAttach(int index) {
            return instance.getAttach(index);
        }

        @Override
        public com.google.protobuf.ByteString
                getAttachBytes(int index) {
            return instance.getAttachBytes(index);
        }

        public Builder setAttach(
                int index, String value) {
            copyOnWrite();
            instance.setAttach(index, value);
            return this;
        }

        public Builder addAttach(
                String value) {
            copyOnWrite();
            instance.addAttach(value);
            return this;
        }

        /**
         * The whole batch goes into one copied instance, so a built message keeps its old list.
         */
        public Builder addAllAttach(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllAttach(values);
            return this;
        }

        public Builder clearAttach() {
            copyOnWrite();
            instance.clearAttach();
            return this;
        }

        public Builder addAttachBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addAttachBytes(value);
            return this;
        }

        @Override
        public int getOpType() {
            return instance.getOpType();
        }

        public Builder setOpType(int value) {
            copyOnWrite();
            instance.setOpType(value);
            return this;
        }

        public Builder clearOpType() {
            copyOnWrite();
            instance.clearOpType();
            return this;
        }

        @Override
        public String getOpTime() {
            return instance.getOpTime();
        }

        @Override
        public com.google.protobuf.ByteString
                getOpTimeBytes() {
            return instance.getOpTimeBytes();
        }

        public Builder setOpTime(
                String value) {
            copyOnWrite();
            instance.setOpTime(value);
            return this;
        }

        public Builder clearOpTime() {
            copyOnWrite();
            instance.clearOpTime();
            return this;
        }

        public Builder setOpTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOpTimeBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the protobuf-lite runtime uses for construction, freezing, merging,
     * parsing and parser lookup; each MethodToInvoke constant picks one case, and any other throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({ "unchecked" })
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new StockTakeRemark();
        }
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // Only attach_ needs freezing; the other fields are strings, an int and a message
            // reference, which the setters replace rather than change in place.
            attach_.makeImmutable();
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        // Lets the runtime walk two messages field by field. For strings and opType, "has" means
        // non-empty or non-zero, so in a merge an unset value in other never overwrites a set one:
        // content "a" merged with other content "" stays "a".
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            StockTakeRemark other = (StockTakeRemark) arg1;
            user_ = visitor.visitMessage(user_, other.user_);
            content_ = visitor.visitString(!content_.isEmpty(), content_,
                    !other.content_.isEmpty(), other.content_);
            attach_ = visitor.visitList(attach_, other.attach_);
            opType_ = visitor.visitInt(opType_ != 0, opType_,
                    other.opType_ != 0, other.opType_);
            opTime_ = visitor.visitString(!opTime_.isEmpty(), opTime_,
                    !other.opTime_.isEmpty(), other.opTime_);
            // Presence bits are ORed only for a real merge; any other visitor leaves bitField0_ as
            // it is.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0_ |= other.bitField0_;
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
                // Read fields until the end of input or an unskippable tag.
                while (!done) {
                    // A tag is (field number << 3) | wire type: 10, 18, 26 and 42 are fields 1, 2,
                    // 3 and 5 as length-delimited, 32 is field 4 as a varint, and 0 means end of
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // A repeated occurrence of field 1 merges into the user already read
                        // instead of replacing it, following the protobuf rule for duplicated
                        // message fields.
                        UserBase.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserBase.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 18: {
                        // A later occurrence of field 2 replaces an earlier one;
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException.
                        content_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        String value = input.readStringRequireUtf8();
                        // The instance may still hold the shared empty or a frozen list, so it is
                        // copied before the first add.
                        if (!attach_.isModifiable()) {
                            attach_ = mutableCopy(attach_);
                        }
                        attach_.add(value);
                        break;
                    }
                    case 32: {
                        opType_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        opTime_ = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped and not kept anywhere; skipField returns
                        // false only for an end-group tag, which stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // dynamicMethod cannot throw checked exceptions, so errors travel inside
                // RuntimeException; setUnfinishedMessage attaches the fields read so far.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking: the unlocked read keeps later calls cheap, and the second
            // read under the lock stops two threads from each creating a parser.
            com.google.protobuf.Parser<StockTakeRemark> parser = PARSER;
            if (parser == null) {
                synchronized (StockTakeRemark.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<StockTakeRemark>(
                                        DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    private static final StockTakeRemark DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen by makeImmutable; builders, parsers and the
        // clear methods all start from this shared instance.
        DEFAULT_INSTANCE = new StockTakeRemark();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StockTakeRemark getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that threads reading it without the lock see a fully built parser once it is
     * published.
     */
    private static volatile com.google.protobuf.Parser<StockTakeRemark> PARSER;

    public static com.google.protobuf.Parser<StockTakeRemark> parser() {
        // Goes through the GET_PARSER case, so the first call creates the shared parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
