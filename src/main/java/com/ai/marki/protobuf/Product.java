/*
 * Holds a three-field message, two strings and an int64 amount, and converts it to and from the
 * protocol buffer wire format on top of GeneratedMessageLite. Callers read values through the
 * getters. The setters are private and are reached only through the nested Builder, which copies
 * its instance before each change so that a built message keeps its values. writeTo and
 * getSerializedSize emit fields 1, 2 and 3 in order and skip any field still at its default. The
 * parseFrom overloads pass DEFAULT_INSTANCE to the base class, which fills a fresh instance
 * through dynamicMethod. The shared DEFAULT_INSTANCE, made in the static block, backs builders,
 * the parser and the clear methods.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Product extends
        GeneratedMessageLite<Product, Product.Builder> implements
        ProductOrBuilder {
    /**
     * Both strings start empty rather than null, which every isEmpty check in writeTo,
     * getSerializedSize and VISIT depends on; amount_ keeps the Java default 0.
     */
    private Product() {
        productDescription_ = "";
        productAttach_ = "";
    }

    /**
     * Field 1 with the length-delimited wire type 2 gives the tag 10 (1 << 3 | 2), which
     * MERGE_FROM_STREAM matches.
     */
    public static final int PRODUCT_DESCRIPTION_FIELD_NUMBER = 1;
    private String productDescription_;

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @return The productDescription.
     */
    @Override
    public String getProductDescription() {
        return productDescription_;
    }

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @return The bytes for productDescription.
     */
    @Override
    public ByteString
    getProductDescriptionBytes() {
        // Encodes productDescription_ into a new UTF-8 ByteString on every call; the result is not
        // cached.
        return ByteString.copyFromUtf8(productDescription_);
    }

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @param value The productDescription to set.
     */
    private void setProductDescription(
            String value) {
        // A null value throws NullPointerException, which keeps productDescription_ non-null.
        Objects.requireNonNull(value);

        productDescription_ = value;
    }

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     */
    private void clearProductDescription() {

        // Resets to the default instance's value, the empty string, so the field drops out of
        // serialized output.
        productDescription_ = getDefaultInstance().getProductDescription();
    }

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @param value The bytes for productDescription to set.
     */
    private void setProductDescriptionBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored string encodes
        // back to the same bytes; on rejection productDescription_ keeps its old value.
        checkByteStringIsUtf8(value);
        productDescription_ = value.toStringUtf8();

    }

    /**
     * Field 2, also length-delimited, gives the tag 18 (2 << 3 | 2).
     */
    public static final int PRODUCT_ATTACH_FIELD_NUMBER = 2;
    private String productAttach_;

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @return The productAttach.
     */
    @Override
    public String getProductAttach() {
        return productAttach_;
    }

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @return The bytes for productAttach.
     */
    @Override
    public ByteString
    getProductAttachBytes() {
        // Like the description bytes getter, this builds a fresh ByteString from productAttach_ on
        // every call.
        return ByteString.copyFromUtf8(productAttach_);
    }

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @param value The productAttach to set.
     */
    private void setProductAttach(
            String value) {
        // A null value throws NullPointerException, which keeps productAttach_ non-null as writeTo
        // requires.
        Objects.requireNonNull(value);

        productAttach_ = value;
    }

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     */
    private void clearProductAttach() {

        // Resets to the empty string held by the default instance.
        productAttach_ = getDefaultInstance().getProductAttach();
    }

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @param value The bytes for productAttach to set.
     */
    private void setProductAttachBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Uses the same UTF-8 check as the description setter; invalid bytes are refused and
        // productAttach_ is left unchanged.
        checkByteStringIsUtf8(value);
        productAttach_ = value.toStringUtf8();

    }

    /**
     * Field 3 with the varint wire type 0 gives the tag 24 (3 << 3 | 0).
     */
    public static final int AMOUNT_FIELD_NUMBER = 3;
    /**
     * Stored as a signed 64-bit value with no range check; setAmount accepts any long, negatives
     * included.
     */
    private long amount_;

    /**
     * <pre>
     *商品金额
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     *
     * @return The amount.
     */
    @Override
    public long getAmount() {
        return amount_;
    }

    /**
     * <pre>
     *商品金额
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     *
     * @param value The amount to set.
     */
    private void setAmount(long value) {

        amount_ = value;
    }

    /**
     * <pre>
     *商品金额
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     */
    private void clearAmount() {

        // Zero is the default, so a cleared amount is not written by writeTo.
        amount_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default fields are written, in field-number order; a message with both strings
        // empty and amount 0 produces no bytes at all.
        if (!productDescription_.isEmpty()) {
            output.writeString(1, getProductDescription());
        }
        if (!productAttach_.isEmpty()) {
            output.writeString(2, getProductAttach());
        }
        // A negative amount is still written; as an int64 varint it takes 10 bytes plus the tag
        // byte.
        if (amount_ != 0L) {
            output.writeInt64(3, amount_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 in the base class; once a size is stored, later
        // calls return it without re-reading the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: description "abc", an empty attach and amount 1999 give 5 bytes for field 1
        // (tag, length 3, three bytes), none for field 2 and 3 for field 3 (tag 24 plus a two-byte
        // varint, since 1999 is below 16384), 8 in total.
        size = 0;
        if (!productDescription_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getProductDescription());
        }
        if (!productAttach_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getProductAttach());
        }
        if (amount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, amount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE as the template;
     * malformed bytes raise InvalidProtocolBufferException, stream sources may also raise
     * IOException, and fields absent from the input read back as "" or 0.
     */
    public static Product parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Product parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Product parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Product parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Product parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Product parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so consecutive Product messages can
     * be read from one stream; returns null if the stream is already at its end.
     */
    public static Product parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Product parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Product parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Product parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder over the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges each non-default field of the given Product into a fresh builder, so the builder
     * starts with the prototype's values.
     */
    public static Builder newBuilder(Product prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     **
     * 商品信息
     * </pre>
     * <p>
     * Protobuf type {@code Product}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Product, Builder> implements
            ProductOrBuilder {
        // Construct using com.ai.marki.protobuf.Product.newBuilder()
        private Builder() {
            // The builder first refers to the shared immutable default; the first mutating call's
            // copyOnWrite swaps in a private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *商品描述
         * </pre>
         *
         * <code>string product_description = 1;</code>
         *
         * @return The productDescription.
         */
        @Override
        public String getProductDescription() {
            // Reads from the builder's current instance, which stays the shared default until a
            // setter or clear method runs.
            return instance.getProductDescription();
        }

        /**
         * <pre>
         *商品描述
         * </pre>
         *
         * <code>string product_description = 1;</code>
         *
         * @return The bytes for productDescription.
         */
        @Override
        public ByteString
        getProductDescriptionBytes() {
            return instance.getProductDescriptionBytes();
        }

        /**
         * <pre>
         *商品描述
         * </pre>
         *
         * <code>string product_description = 1;</code>
         *
         * @param value The productDescription to set.
         * @return This builder for chaining.
         */
        public Builder setProductDescription(
                String value) {
            // copyOnWrite runs first so that a Product already returned by build() does not change
            // when this builder is modified afterwards.
            copyOnWrite();
            instance.setProductDescription(value);
            return this;
        }

        /**
         * <pre>
         *商品描述
         * </pre>
         *
         * <code>string product_description = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductDescription() {
            copyOnWrite();
            instance.clearProductDescription();
            return this;
        }

        /**
         * <pre>
         *商品描述
         * </pre>
         *
         * <code>string product_description = 1;</code>
         *
         * @param value The bytes for productDescription to set.
         * @return This builder for chaining.
         */
        public Builder setProductDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProductDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         *商品内容
         * </pre>
         *
         * <code>string product_attach = 2;</code>
         *
         * @return The productAttach.
         */
        @Override
        public String getProductAttach() {
            return instance.getProductAttach();
        }

        /**
         * <pre>
         *商品内容
         * </pre>
         *
         * <code>string product_attach = 2;</code>
         *
         * @return The bytes for productAttach.
         */
        @Override
        public ByteString
        getProductAttachBytes() {
            return instance.getProductAttachBytes();
        }

        /**
         * <pre>
         *商品内容
         * </pre>
         *
         * <code>string product_attach = 2;</code>
         *
         * @param value The productAttach to set.
         * @return This builder for chaining.
         */
        public Builder setProductAttach(
                String value) {
            copyOnWrite();
            instance.setProductAttach(value);
            return this;
        }

        /**
         * <pre>
         *商品内容
         * </pre>
         *
         * <code>string product_attach = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductAttach() {
            copyOnWrite();
            instance.clearProductAttach();
            return this;
        }

        /**
         * <pre>
         *商品内容
         * </pre>
         *
         * <code>string product_attach = 2;</code>
         *
         * @param value The bytes for productAttach to set.
         * @return This builder for chaining.
         */
        public Builder setProductAttachBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProductAttachBytes(value);
            return this;
        }

        /**
         * <pre>
         *商品金额
         * </pre>
         *
         * <code>int64 amount = 3;</code>
         *
         * @return The amount.
         */
        @Override
        public long getAmount() {
            return instance.getAmount();
        }

        /**
         * <pre>
         *商品金额
         * </pre>
         *
         * <code>int64 amount = 3;</code>
         *
         * @param value The amount to set.
         * @return This builder for chaining.
         */
        public Builder setAmount(long value) {
            // The value goes into the builder's own copy; setting 0 has the same serialized effect
            // as clearAmount, because zero is not written.
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }

        /**
         * <pre>
         *商品金额
         * </pre>
         *
         * <code>int64 amount = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAmount() {
            copyOnWrite();
            instance.clearAmount();
            return this;
        }
    }

    /**
     * The base class requests type-specific work through this method, chosen by MethodToInvoke;
     * arg0 and arg1 are used only by VISIT and MERGE_FROM_STREAM.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Blank mutable Product that the base class fills while building or parsing.
                return new Product();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All three fields hold immutable values (two Strings and a long), so there is
                // nothing further to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Product other = (Product) arg1;
                // Each field is visited with a pair of flags saying whether this side and the
                // other side hold a non-default value. When merging, an empty string or a zero
                // amount on the other side leaves this message's value in place.
                productDescription_ = visitor.visitString(!productDescription_.isEmpty(), productDescription_,
                        !other.productDescription_.isEmpty(), other.productDescription_);
                productAttach_ = visitor.visitString(!productAttach_.isEmpty(), productAttach_,
                        !other.productAttach_.isEmpty(), other.productAttach_);
                amount_ = visitor.visitLong(amount_ != 0L, amount_,
                        other.amount_ != 0L, other.amount_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until the input ends and assigns each known field in place; a
                    // field that appears twice keeps its last value.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, a length-delimited string; invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            case 10: {
                                productDescription_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 18 is field 2, read under the same UTF-8 rule.
                            case 18: {
                                productAttach_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 24 is field 3, read as a varint into a signed long.
                            case 24: {
                                amount_ = input.readInt64();
                                break;
                            }
                            // Fields this class does not declare are skipped and dropped, as is a
                            // known field number with an unexpected wire type, such as tag 26 for
                            // field 3. skipField returns false on an end-group tag, which ends the
                            // loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Failures are rethrown as a RuntimeException holding an
                    // InvalidProtocolBufferException with this partly filled Product attached;
                    // other IOExceptions are converted to that type first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached for GET_DEFAULT_INSTANCE and, by fall-through, after a complete stream
                // merge; the parsed data lives in this instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates one shared parser lazily: the volatile PARSER is read first without a
                // lock and read again under the class lock, so racing threads create it only once.
                com.google.protobuf.Parser<Product> parser = PARSER;
                if (parser == null) {
                    synchronized (Product.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Product>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Thrown for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Immutable empty Product shared by every builder, the parser and the clear methods.
     */
    private static final Product DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Product();
        // Freezing the shared default keeps later code from changing the empty values that clear
        // methods and builders copy from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Product getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Product> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and returns the cached
     * PARSER.
     */
    public static com.google.protobuf.Parser<Product> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
