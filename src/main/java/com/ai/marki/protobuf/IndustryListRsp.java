/*
 * Holds a protobuf-lite response made of an int32 code (field 1), a repeated list of IndustryType
 * messages (field 2) and a UTF-8 string (field 3), and turns it to and from the protobuf wire
 * format. The message's own setters are private, and the nested Builder reaches them only after
 * copyOnWrite, so a built message is not changed by later builder calls. Writing goes through
 * writeTo and getSerializedSize, which must list the same fields under the same rules. Reading
 * goes through the static parseFrom overloads and then the MERGE_FROM_STREAM branch of
 * dynamicMethod, which fills a fresh instance tag by tag.
 */
package com.ai.marki.protobuf;

/**
 * 获取行业信息响应.
 */
public final class IndustryListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                IndustryListRsp, IndustryListRsp.Builder> implements
        IndustryListRspOrBuilder {
    /**
     * Starts every field at its proto3 default, so a new instance and DEFAULT_INSTANCE serialize
     * to zero bytes.
     */
    private IndustryListRsp() {
        // The list from emptyProtobufList is not modifiable, so the first add or set goes through
        // mutableCopy instead of writing into a shared empty list.
        vIndustry_ = emptyProtobufList();
        sMsg_ = "";
    }

    /**
     * No field here uses presence bits; this value only takes part in the OR during a merge in the
     * VISIT branch.
     */
    private int bitField0_;
    /**
     * Field numbers decide the wire tags: tag = (field number << 3) | wire type, e.g. field 1 as a
     * varint gives 8.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;

    /**
     * <code>int32 iRet = 1;</code>
     */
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

    public static final int VINDUSTRY_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<IndustryType> vIndustry_;

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    public java.util.List<IndustryType> getVIndustryList() {
        return vIndustry_;
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    public java.util.List<? extends IndustryTypeOrBuilder>
    getVIndustryOrBuilderList() {
        return vIndustry_;
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    public int getVIndustryCount() {
        return vIndustry_.size();
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    public IndustryType getVIndustry(int index) {
        return vIndustry_.get(index);
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    public IndustryTypeOrBuilder getVIndustryOrBuilder(
            int index) {
        return vIndustry_.get(index);
    }

    /**
     * Every list mutator below calls this first, because after makeImmutable, or while the list is
     * still the shared empty one, the list refuses changes; copying gives this instance its own
     * list.
     */
    private void ensureVIndustryIsMutable() {
        if (!vIndustry_.isModifiable()) {
            vIndustry_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(vIndustry_);
        }
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void setVIndustry(
            int index, IndustryType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // A null element is refused before the list is copied, so a failed call leaves the list as
        // it was.
        ensureVIndustryIsMutable();
        vIndustry_.set(index, value);
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void setVIndustry(
            int index, IndustryType.Builder builderForValue) {
        ensureVIndustryIsMutable();
        vIndustry_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void addVIndustry(IndustryType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVIndustryIsMutable();
        vIndustry_.add(value);
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void addVIndustry(
            int index, IndustryType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVIndustryIsMutable();
        vIndustry_.add(index, value);
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void addVIndustry(
            IndustryType.Builder builderForValue) {
        ensureVIndustryIsMutable();
        vIndustry_.add(builderForValue.build());
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void addVIndustry(
            int index, IndustryType.Builder builderForValue) {
        ensureVIndustryIsMutable();
        vIndustry_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void addAllVIndustry(
            Iterable<? extends IndustryType> values) {
        // addAll reads every element of values into the list; a null element makes it throw.
        ensureVIndustryIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vIndustry_);
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void clearVIndustry() {
        // Puts back the shared empty list instead of clearing in place, which would fail on a list
        // that was made immutable.
        vIndustry_ = emptyProtobufList();
    }

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    private void removeVIndustry(int index) {
        ensureVIndustryIsMutable();
        vIndustry_.remove(index);
    }

    public static final int SMSG_FIELD_NUMBER = 3;
    private String sMsg_;

    /**
     * <code>string sMsg = 3;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <code>string sMsg = 3;</code>
     */
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Builds a new UTF-8 ByteString on each call; for "abc" that is 3 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <code>string sMsg = 3;</code>
     */
    private void setSMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * <code>string sMsg = 3;</code>
     */
    private void clearSMsg() {

        // Takes the default instance's value, which is "" because the constructor sets it so.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <code>string sMsg = 3;</code>
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, so sMsg_ always holds text that writeString can
        // encode again.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending number order; proto3 defaults (0 and "") are left out, while each
     * list element is written even when it is empty.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        // Each element gets its own tag 18 and length prefix, so a list of 3 elements yields 3
        // separate field-2 records.
        for (int i = 0; i < vIndustry_.size(); i++) {
            output.writeMessage(2, vIndustry_.get(i));
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(3, getSMsg());
        }
    }

    /**
     * Must skip exactly the fields writeTo skips, or the length written before a nested or
     * delimited copy of this message would not match its bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; a computed size is kept in memoizedSerializedSize and
        // returned as is on later calls.
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        for (int i = 0; i < vIndustry_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, vIndustry_.get(i));
        }
        if (!sMsg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a new instance
     * through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
     */
    public static IndustryListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IndustryListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IndustryListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IndustryListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IndustryListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IndustryListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then only that many bytes, so several messages can follow
     * each other on one stream.
     */
    public static IndustryListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IndustryListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IndustryListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IndustryListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; the builder copies it before its first change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every field that is set in prototype into a new builder; list elements are appended.
     */
    public static Builder newBuilder(IndustryListRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取行业信息响应.
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IndustryListRsp, Builder> implements
            IndustryListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.IndustryListRsp.newBuilder()
        private Builder() {
            // Begins with DEFAULT_INSTANCE as its instance; copyOnWrite in each setter swaps in a
            // private copy, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite must come before the instance setter, otherwise a message already
            // returned by build() would change along with the builder.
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
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public java.util.List<IndustryType> getVIndustryList() {
            // Wrapped so callers cannot change the list without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getVIndustryList());
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public int getVIndustryCount() {
            return instance.getVIndustryCount();
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public IndustryType getVIndustry(int index) {
            return instance.getVIndustry(index);
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder setVIndustry(
                int index, IndustryType value) {
            copyOnWrite();
            instance.setVIndustry(index, value);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder setVIndustry(
                int index, IndustryType.Builder builderForValue) {
            copyOnWrite();
            instance.setVIndustry(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder addVIndustry(IndustryType value) {
            copyOnWrite();
            instance.addVIndustry(value);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder addVIndustry(
                int index, IndustryType value) {
            copyOnWrite();
            instance.addVIndustry(index, value);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder addVIndustry(
                IndustryType.Builder builderForValue) {
            copyOnWrite();
            instance.addVIndustry(builderForValue);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder addVIndustry(
                int index, IndustryType.Builder builderForValue) {
            copyOnWrite();
            instance.addVIndustry(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder addAllVIndustry(
                Iterable<? extends IndustryType> values) {
            copyOnWrite();
            instance.addAllVIndustry(values);
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder clearVIndustry() {
            copyOnWrite();
            instance.clearVIndustry();
            return this;
        }

        /**
         * <code>repeated IndustryType vIndustry = 2;</code>
         */
        public Builder removeVIndustry(int index) {
            copyOnWrite();
            instance.removeVIndustry(index);
            return this;
        }

        /**
         * <code>string sMsg = 3;</code>
         */
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <code>string sMsg = 3;</code>
         */
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <code>string sMsg = 3;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        /**
         * <code>string sMsg = 3;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <code>string sMsg = 3;</code>
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the protobuf-lite runtime calls for creating, freezing, merging, parsing
     * and describing this message type; any other method value ends in
     * UnsupportedOperationException.
     */
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Used by parsing and copyOnWrite to get a blank instance that can be filled.
            case NEW_MUTABLE_INSTANCE: {
                return new IndustryListRsp();
            }
            // A non-null result here is the library's signal that the message is initialized; this
            // message has no required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the list in place so later list mutators must copy it first; the scalar and
            // string fields need nothing.
            case MAKE_IMMUTABLE: {
                vIndustry_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // arg0 is the visitor and arg1 the other message; the visitor gets each field with a
            // flag saying whether it differs from its default.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                IndustryListRsp other = (IndustryListRsp) arg1;
                // For a merge, a nonzero value in other replaces this one; when other holds 0 the
                // current value is kept.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                // For a merge, the elements of other are appended after those already here, e.g. 2
                // + 3 elements give 5.
                vIndustry_= visitor.visitList(vIndustry_, other.vIndustry_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // The bits are combined only for a merge, not for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // arg0 is the input stream and arg1 the extension registry; fields are read until the
            // input ends.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Fields may come in any order and may repeat; a repeated scalar or string
                    // keeps the last value read.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag gives at the end of input.
                            case 0:
                                done = true;
                                break;
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which also stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2
                            // = 18; each occurrence adds one element.
                            case 18: {
                                // Same copy as ensureVIndustryIsMutable, needed when the instance
                                // still has the shared empty list.
                                if (!vIndustry_.isModifiable()) {
                                    vIndustry_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(vIndustry_);
                                }
                                vIndustry_.add(
                                        input.readMessage(IndustryType.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26.
                            case 26: {
                                // Throws InvalidProtocolBufferException if the bytes are not valid
                                // UTF-8, so bad text stops the parse here.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception is wrapped unchecked and carries this partly filled instance
                    // through setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other I/O failure is turned into InvalidProtocolBufferException with the
                    // same message text, so callers see a single exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // The MERGE_FROM_STREAM branch has no return and falls into this case after the loop
            // ends, returning the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER field makes the instance built
                // inside the lock visible to other threads, and the second check keeps a second
                // parser from being made.
                if (PARSER == null) {
                    synchronized (IndustryListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen empty message; parsing, builders and clearSMsg all start from or read it.
     */
    private static final IndustryListRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IndustryListRsp();
        // Freezes its list, so any builder or copy that changes it must first copy it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static IndustryListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Built lazily in the GET_PARSER branch.
     */
    private static volatile com.google.protobuf.Parser<IndustryListRsp> PARSER;

    /**
     * getParserForType reaches the GET_PARSER branch, so every caller receives the one shared
     * parser.
     */
    public static com.google.protobuf.Parser<IndustryListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
