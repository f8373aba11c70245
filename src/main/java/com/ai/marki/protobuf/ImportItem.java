/*
 * Represents one phone contact entry, a name and a phone number, as a protobuf-lite message with
 * encoding, decoding and a Builder. Callers change values only through Builder, whose setters call
 * copyOnWrite and then the private setters on the builder's own instance. writeTo and
 * getSerializedSize emit only non-empty strings, and the parseFrom methods reach the
 * MERGE_FROM_STREAM branch of dynamicMethod to read them back. A single immutable
 * DEFAULT_INSTANCE, created in the static block, is the prototype for parsing and builders and
 * supplies the empty values used when a field is cleared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 手机通讯录单项
 * </pre>
 */
public  final class ImportItem extends
        GeneratedMessageLite<ImportItem, ImportItem.Builder> implements
        ImportItemOrBuilder {
    /**
     * Both strings start as "" and the setters refuse null, so every later isEmpty call can skip a
     * null check.
     */
    private ImportItem() {
        name_ = "";
        phone_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <pre>
     * 姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * 姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
        // Encodes on every call rather than caching, so a name "Li" gives a new 2-byte ByteString
        // each time.
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        // Throwing here, before the assignment, keeps name_ non-null.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     * 姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        // The default instance's name is the empty string from the constructor, so clearing drops
        // the field from the encoded form.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before conversion, so no replacement
        // characters can end up in the stored name.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int PHONE_FIELD_NUMBER = 2;
    private String phone_;
    /**
     * <pre>
     * 电话号码
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public String getPhone() {
        return phone_;
    }
    /**
     * <pre>
     * 电话号码
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public ByteString
    getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }
    /**
     * <pre>
     * 电话号码
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    private void setPhone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }
    /**
     * <pre>
     * 电话号码
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <pre>
     * 电话号码
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    private void setPhoneBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for the name; a number made of ASCII digits always passes it.
        checkByteStringIsUtf8(value);
        phone_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string is left out entirely, so an item with both fields empty encodes to zero
        // bytes and decodes back to the same empty item.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!phone_.isEmpty()) {
            output.writeString(2, getPhone());
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached size is -1 until it is first computed; every later call returns the cached
        // number.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            // Each string costs one tag byte, a varint length and its UTF-8 bytes. Name "Li" and
            // phone "12345" give (1+1+2) + (1+1+5) = 11 bytes. A string of 128 bytes or more needs
            // a 2-byte length.
            size += CodedOutputStream
                    .computeStringSize(1, getName());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getPhone());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads delegate with DEFAULT_INSTANCE as prototype and differ only in the
     * input source and the optional extension registry. Truncated or malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static ImportItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImportItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImportItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImportItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImportItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImportItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the message, so a stream of several length-prefixed items
     * can be read one item at a time.
     */
    public static ImportItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImportItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImportItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImportItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImportItem prototype) {
        // Merges the prototype into a default builder. Only non-empty strings are copied, which
        // still gives equal values because empty ones already match the default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 手机通讯录单项
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImportItem, Builder> implements
            ImportItemOrBuilder {
        // Construct using com.ai.marki.protobuf.ImportItem.newBuilder()
        private Builder() {
            // The working instance begins from the default, so both strings start empty. Every
            // setter and clear calls copyOnWrite first, so a message already built stays
            // unchanged.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 姓名
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * 姓名
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * 姓名
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            // If value is null, the private setter throws after the copy, and the name already set
            // remains.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * 姓名
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * 姓名
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 电话号码
         * </pre>
         *
         * <code>string phone = 2;</code>
         */
        public String getPhone() {
            return instance.getPhone();
        }
        /**
         * <pre>
         * 电话号码
         * </pre>
         *
         * <code>string phone = 2;</code>
         */
        public ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }
        /**
         * <pre>
         * 电话号码
         * </pre>
         *
         * <code>string phone = 2;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
        /**
         * <pre>
         * 电话号码
         * </pre>
         *
         * <code>string phone = 2;</code>
         */
        public Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }
        /**
         * <pre>
         * 电话号码
         * </pre>
         *
         * <code>string phone = 2;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch used by the protobuf-lite runtime: each method value selects one duty, and arg0
        // and arg1 hold that duty's inputs where it has any.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImportItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are only two string fields and nothing mutable to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ImportItem other = (ImportItem) arg1;
                // In a merge, a non-empty string on the other side replaces this one and an empty
                // one keeps it, so merging phone "" onto phone "123" leaves "123".
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag is the field number times eight plus the wire type: 10 is name
                        // (1*8+2) and 18 is phone (2*8+2), both length-delimited. Any other tag,
                        // including a name sent with the wrong wire type, goes to default and is
                        // skipped without being kept.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted; skipField returning false on an
                            // end-group tag stops the loop too.
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 aborts the parse with
                                // InvalidProtocolBufferException instead of storing a damaged
                                // name.
                                String s = input.readStringRequireUtf8();

                                // If name appears twice in the input, the later value replaces the
                                // earlier one.
                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod cannot throw checked exceptions; the partly
                    // read item is attached to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O failures are recast as InvalidProtocolBufferException carrying the same
                    // message, so both catch paths wrap one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            // Also reached by fall-through once MERGE_FROM_STREAM finishes reading.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy, thread-safe creation: the volatile read skips the lock once PARSER is set,
                // and the second check inside the lock stops two racing threads from both creating
                // a parser.
                if (PARSER == null) {    synchronized (ImportItem.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method value without a branch above ends here.
        throw new UnsupportedOperationException();
    }


    private static final ImportItem DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ImportItem();
        // Frozen at class load, so the shared instance cannot be changed through later use.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImportItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ImportItem> PARSER;

    public static Parser<ImportItem> parser() {
        // Returns the single parser that GET_PARSER creates when it is first requested.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
