/*
 * Holds a small protobuf-lite message with three UTF-8 string fields: an icon string (field 1), a
 * name string (field 2) and a repeated string list (field 3). Callers cannot change a message
 * directly. All writes go through Builder, which copies its wrapped instance and then calls the
 * private setters here. writeTo and getSerializedSize do the encoding, and the MERGE_FROM_STREAM
 * case of dynamicMethod does the decoding, reached by the static parseFrom overloads through
 * DEFAULT_INSTANCE. Empty strings are never written, so on the wire a field left at "" looks the
 * same as an absent one.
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

public final class IndustryType extends
        GeneratedMessageLite<IndustryType, IndustryType.Builder> implements
        IndustryTypeOrBuilder {
    /**
     * Touched only by the VISIT case, which ORs in the other message's bits during a merge.
     */
    private int bitField0_;

    /**
     * Sets every field to an empty value so no getter can return null; the list starts as the
     * shared immutable empty list and is copied only on the first write.
     */
    private IndustryType() {
        sIcon_ = "";
        sName_ = "";
        vSecoIndustryType_ = emptyProtobufList();
    }

    @Override
    public String getSIcon() {
        return sIcon_;
    }

    /**
     * Encodes the string to UTF-8 on every call; the bytes are not cached.
     */
    @Override
    public ByteString getSIconBytes() {
        return ByteString.copyFromUtf8(sIcon_);
    }

    /**
     * Private so that only Builder, after copyOnWrite, can change a message; a null value throws
     * instead of being stored.
     */
    private void setSIcon(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sIcon_ = value;
    }

    /**
     * Resets to the default instance's value, which the constructor set to the empty string, so
     * writeTo then leaves the field out.
     */
    private void clearSIcon() {

        sIcon_ = getDefaultInstance().getSIcon();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them, the same check the parser makes
     * with readStringRequireUtf8.
     */
    private void setSIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sIcon_ = value.toStringUtf8();
    }

    /**
     * These numbers match the tags in MERGE_FROM_STREAM: a length-delimited field's tag is number
     * times 8 plus 2, so 1 gives 10, 2 gives 18 and 3 gives 26.
     */
    public static final int SICON_FIELD_NUMBER = 1;
    private String sIcon_;

    @Override
    public String getSName() {
        return sName_;
    }

    @Override
    public ByteString getSNameBytes() {
        return ByteString.copyFromUtf8(sName_);
    }

    private void setSName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sName_ = value;
    }

    private void clearSName() {

        sName_ = getDefaultInstance().getSName();
    }

    private void setSNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sName_ = value.toStringUtf8();
    }

    public static final int SNAME_FIELD_NUMBER = 2;
    private String sName_;

    /**
     * Returns the backing list itself; after MAKE_IMMUTABLE it cannot be modified, and Builder
     * wraps it as unmodifiable before handing it out.
     */
    @Override
    public java.util.List<String>
    getVSecoIndustryTypeList() {
        return vSecoIndustryType_;
    }

    @Override
    public int getVSecoIndustryTypeCount() {
        return vSecoIndustryType_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws from the list's get.
     */
    @Override
    public String getVSecoIndustryType(int index) {
        return vSecoIndustryType_.get(index);
    }

    @Override
    public ByteString
    getVSecoIndustryTypeBytes(int index) {
        return ByteString.copyFromUtf8(vSecoIndustryType_.get(index));
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and writing to either
     * would fail, so a modifiable copy replaces it first.
     */
    private void ensureVSecoIndustryTypeIsMutable() {
        if (!vSecoIndustryType_.isModifiable()) {
            vSecoIndustryType_ =
                    GeneratedMessageLite.mutableCopy(vSecoIndustryType_);
        }
    }

    private void setVSecoIndustryType(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVSecoIndustryTypeIsMutable();
        vSecoIndustryType_.set(index, value);
    }

    private void addVSecoIndustryType(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVSecoIndustryTypeIsMutable();
        vSecoIndustryType_.add(value);
    }

    /**
     * The list is made mutable first so that every element of values goes into the copy, not into
     * a frozen list.
     */
    private void addAllVSecoIndustryType(
            Iterable<String> values) {
        ensureVSecoIndustryTypeIsMutable();
        AbstractMessageLite.addAll(
                values, vSecoIndustryType_);
    }

    /**
     * Swaps in a new empty list instead of clearing in place, so a list still held by a frozen
     * message is left untouched.
     */
    private void clearVSecoIndustryType() {
        vSecoIndustryType_ = emptyProtobufList();
    }

    /**
     * UTF-8 is checked before the list is copied or changed, so rejected bytes leave the list as
     * it was.
     */
    private void addVSecoIndustryTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureVSecoIndustryTypeIsMutable();
        vSecoIndustryType_.add(value.toStringUtf8());
    }

    public static final int VSECOINDUSTRYTYPE_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> vSecoIndustryType_;

    /**
     * Writes fields in ascending number order; the two singular strings are skipped when empty,
     * but every list element, even an empty one, is written with its own tag 26.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!sIcon_.isEmpty()) {
            output.writeString(1, getSIcon());
        }
        if (!sName_.isEmpty()) {
            output.writeString(2, getSName());
        }
        for (int i = 0; i < vSecoIndustryType_.size(); i++) {
            output.writeString(3, vSecoIndustryType_.get(i));
        }
    }

    /**
     * The total is cached after the first call, with -1 meaning not yet computed, so later calls
     * skip walking the fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!sIcon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getSIcon());
        }
        if (!sName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSName());
        }
        {
            // Each element costs its length prefix plus its bytes, and its tag adds one byte
            // because tag 26 fits in a single varint byte. For example, elements "a" and "bc" give
            // 2 + 3 = 5 data bytes plus 2 tag bytes, 7 in all.
            int dataSize = 0;
            for (int i = 0; i < vSecoIndustryType_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(vSecoIndustryType_.get(i));
            }
            size += dataSize;
            size += 1 * getVSecoIndustryTypeList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the library, which gets a fresh instance
     * through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
     */
    public static IndustryType parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IndustryType parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IndustryType parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IndustryType parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and parses only that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static IndustryType parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IndustryType parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IndustryType parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IndustryType parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IndustryType parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IndustryType parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into its copy, so the prototype itself
     * is not modified.
     */
    public static Builder newBuilder(IndustryType prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message held in instance; each mutator calls copyOnWrite before delegating, so a
     * message already returned by build is not changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IndustryType, Builder> implements
            IndustryTypeOrBuilder {
        /**
         * Begins from the default instance; the first mutation copies it, so the shared default
         * stays empty.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getSIcon() {
            return instance.getSIcon();
        }

        @Override
        public ByteString getSIconBytes() {
            return instance.getSIconBytes();
        }

        public Builder setSIcon(
                String value) {
            copyOnWrite();
            instance.setSIcon(value);
            return this;
        }

        public Builder clearSIcon() {
            copyOnWrite();
            instance.clearSIcon();
            return this;
        }

        public Builder setSIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSIconBytes(value);
            return this;
        }

        @Override
        public String getSName() {
            return instance.getSName();
        }

        @Override
        public ByteString getSNameBytes() {
            return instance.getSNameBytes();
        }

        public Builder setSName(
                String value) {
            copyOnWrite();
            instance.setSName(value);
            return this;
        }

        public Builder clearSName() {
            copyOnWrite();
            instance.clearSName();
            return this;
        }

        public Builder setSNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSNameBytes(value);
            return this;
        }

        /**
         * Wrapped as unmodifiable so callers cannot change the list without going through
         * copyOnWrite.
         */
        @Override
        public java.util.List<String>
        getVSecoIndustryTypeList() {
            return Collections.unmodifiableList(
                    instance.getVSecoIndustryTypeList());
        }

        @Override
        public int getVSecoIndustryTypeCount() {
            return instance.getVSecoIndustryTypeCount();
        }

        @Override
        public String getVSecoIndustryType(int index) {
            return instance.getVSecoIndustryType(index);
        }

        @Override
        public ByteString
        getVSecoIndustryTypeBytes(int index) {
            return instance.getVSecoIndustryTypeBytes(index);
        }

        public Builder setVSecoIndustryType(
                int index, String value) {
            copyOnWrite();
            instance.setVSecoIndustryType(index, value);
            return this;
        }

        public Builder addVSecoIndustryType(
                String value) {
            copyOnWrite();
            instance.addVSecoIndustryType(value);
            return this;
        }

        public Builder addAllVSecoIndustryType(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllVSecoIndustryType(values);
            return this;
        }

        public Builder clearVSecoIndustryType() {
            copyOnWrite();
            instance.clearVSecoIndustryType();
            return this;
        }

        public Builder addVSecoIndustryTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.addVSecoIndustryTypeBytes(value);
            return this;
        }

    }

    /**
     * Single entry point the library uses to create, freeze, merge and parse instances and to look
     * up the parser; a MethodToInvoke value with no case throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IndustryType();
            }
            // Returns a non-null object; no field here is required, so any instance counts as
            // initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing, because Java strings cannot change.
            case MAKE_IMMUTABLE: {
                vSecoIndustryType_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // For the merge visitor, a non-empty string in other replaces this one, and how the
            // lists combine is left to visitList.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                IndustryType other = (IndustryType) arg1;
                sIcon_ = visitor.visitString(
                        !sIcon_.isEmpty(), sIcon_,
                        !other.sIcon_.isEmpty(), other.sIcon_);
                sName_ = visitor.visitString(
                        !sName_.isEmpty(), sName_,
                        !other.sName_.isEmpty(), other.sName_);
                vSecoIndustryType_ = visitor.visitList(
                        vSecoIndustryType_, other.vSecoIndustryType_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the end of input (tag 0) or until skipField returns false, and
            // skips fields it does not know. For example, tag 10 followed by length 1 and one byte
            // sets field 1 to a one-character string.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                sIcon_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sName_ = s;
                                break;
                            }
                            // Field 3 may appear many times, and each occurrence appends one
                            // element; the list is made modifiable on the first one.
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                if (!vSecoIndustryType_.isModifiable()) {
                                    vSecoIndustryType_ =
                                            GeneratedMessageLite.mutableCopy(vSecoIndustryType_);
                                }
                                vSecoIndustryType_.add(s);
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked with this partly filled message attached,
                        // so callers can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so both kinds of error reach callers in the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends; a
            // finished parse returns DEFAULT_INSTANCE while the parsed values stay in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Built lazily with double-checked locking; PARSER is volatile so a thread that sees
            // it as non-null also sees it fully built.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (IndustryType.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<IndustryType>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final IndustryType DEFAULT_INSTANCE;

    static {
        // Frozen once here, so the clear methods, the builders and every parse start from one
        // empty message that cannot change.
        IndustryType defaultInstance = new IndustryType();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static IndustryType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IndustryType> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so each call returns the
     * same lazily made parser.
     */
    public static Parser<IndustryType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
