/*
 * Holds a protobuf-lite message of two 64-bit integers, total and payerTotal, and two strings,
 * currency and payerCurrency, and converts it to and from wire format. Callers get instances
 * through Builder, whose setters copy the wrapped instance before calling the private mutators
 * here, or through the static parseFrom and parseDelimitedFrom methods, which all hand
 * DEFAULT_INSTANCE to the runtime. The runtime drives parsing, merging and copying through
 * dynamicMethod, while getSerializedSize and writeTo produce output. Zero numbers and empty
 * strings count as unset and are never written.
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

public final class Amount extends
        GeneratedMessageLite<
                Amount, Amount.Builder> implements
        AmountOrBuilder {
    /**
     * Field numbers on the wire; shifted left three bits and combined with the wire type they give
     * the tags matched in MERGE_FROM_STREAM.
     */
    public static final int TOTAL_FIELD_NUMBER = 1;
    public static final int PAYER_TOTAL_FIELD_NUMBER = 2;
    public static final int CURRENCY_FIELD_NUMBER = 3;
    public static final int PAYER_CURRENCY_FIELD_NUMBER = 4;
    /**
     * Shared immutable instance with every field at its default; it is the template for new
     * builders and the parser, and the source of the values clearCurrency and clearPayerCurrency
     * restore.
     */
    private static final Amount DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in GET_PARSER; volatile so another thread does not see a
     * half-published parser.
     */
    private static volatile Parser<Amount> PARSER;
    private long total_;
    private long payerTotal_;
    private String currency_;
    private String payerCurrency_;

    static {
        DEFAULT_INSTANCE = new Amount();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Strings start empty rather than null so the isEmpty checks in serialization and merging work
     * on a fresh instance.
     */
    private Amount() {
        currency_ = "";
        payerCurrency_ = "";
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream.
     */
    public static Amount parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Amount parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getTotal() {
        return total_;
    }

    /**
     * Private mutators are reached only through Builder, which calls copyOnWrite first so an
     * already built message is not changed.
     */
    private void setTotal(long value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0L;
    }

    public long getPayerTotal() {
        return payerTotal_;
    }

    private void setPayerTotal(long value) {

        payerTotal_ = value;
    }

    private void clearPayerTotal() {

        payerTotal_ = 0L;
    }

    public String getCurrency() {
        return currency_;
    }

    public ByteString
    getCurrencyBytes() {
        // Encodes the string to UTF-8 anew on each call, so every call allocates a new ByteString.
        return ByteString.copyFromUtf8(currency_);
    }

    private void setCurrency(
            String value) {
        // A null currency is refused here; clearCurrency is the way to reset the field to empty.
        if (value == null) {
            throw new NullPointerException();
        }

        currency_ = value;
    }

    private void clearCurrency() {

        // Resets to the default instance's value, which the constructor sets to the empty string,
        // so the field is then left out of the output.
        currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before conversion, matching the UTF-8 check
        // the parser applies to field 3.
        checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    public String getPayerCurrency() {
        return payerCurrency_;
    }

    public ByteString
    getPayerCurrencyBytes() {
        return ByteString.copyFromUtf8(payerCurrency_);
    }

    private void setPayerCurrency(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        payerCurrency_ = value;
    }

    private void clearPayerCurrency() {

        payerCurrency_ = getDefaultInstance().getPayerCurrency();
    }

    private void setPayerCurrencyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        payerCurrency_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Amount();
            }
            // The runtime treats a non-null result as initialized; with no required fields this
            // message always passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets two presence flags, with zero or empty meaning
                // absent, plus both values, and returns the value to keep; when merging, an absent
                // value in other leaves this one unchanged.
                Visitor visitor = (Visitor) arg0;
                Amount other = (Amount) arg1;
                total_ = visitor.visitLong(total_ != 0L, total_, other.total_ != 0L, other.total_);
                payerTotal_ = visitor.visitLong(payerTotal_ != 0L, payerTotal_, other.payerTotal_ != 0L, other.payerTotal_);
                currency_ = visitor.visitString(!currency_.isEmpty(), currency_, !other.currency_.isEmpty(), other.currency_);
                payerCurrency_ = visitor.visitString(!payerCurrency_.isEmpty(), payerCurrency_, !other.payerCurrency_.isEmpty(), other.payerCurrency_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until end of input or an end-group tag, filling fields in
                // place; a field seen twice keeps its last value.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of the input
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown fields are skipped and discarded rather than kept.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0.
                            case 8: {

                                total_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                payerTotal_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2, length-delimited: (3 << 3) | 2;
                            // the string must be valid UTF-8 or parsing fails.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                currency_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                payerCurrency_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures surface as unchecked exceptions carrying the partly filled
                        // message, so the runtime can unwrap them for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized check skips the lock once the parser
                // exists, and the second check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (Amount.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is unsupported for this message.
        throw new UnsupportedOperationException();
    }


    public int getSerializedSize() {
        // A memoized value of -1 means not yet computed; any other value is returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Fields at their default are left out. Example: total_ = 100 costs 1 tag byte plus 1
        // varint byte, currency_ = "USD" costs 1 tag byte, 1 length byte and 3 data bytes, giving
        // 7; a negative total always takes 10 varint bytes.
        if (total_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, total_);
        }
        if (payerTotal_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, payerTotal_);
        }
        if (!currency_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getCurrency());
        }
        if (!payerCurrency_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getPayerCurrency());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes in field-number order under the same default-skipping rules as getSerializedSize,
        // so the written byte count matches the size computed there.
        if (total_ != 0L) {
            output.writeInt64(1, total_);
        }
        if (payerTotal_ != 0L) {
            output.writeInt64(2, payerTotal_);
        }
        if (!currency_.isEmpty()) {
            output.writeString(3, getCurrency());
        }
        if (!payerCurrency_.isEmpty()) {
            output.writeString(4, getPayerCurrency());
        }
    }

    /**
     * Starts from the default instance and merges the prototype in, so the result copies every
     * non-default field of prototype.
     */
    public static Builder newBuilder(Amount prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Amount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Amount parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Amount parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Amount parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Amount parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Amount parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Amount parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Amount parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Amount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Amount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a private Amount instance; each setter and clear calls copyOnWrite before mutating so
     * a message already returned from the builder keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Amount, Builder>
            implements AmountOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Getters read straight from the wrapped instance without copying.
         */
        public long getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        public long getPayerTotal() {
            return instance.getPayerTotal();
        }

        public Builder setPayerTotal(long value) {
            copyOnWrite();
            instance.setPayerTotal(value);
            return this;
        }

        public Builder clearPayerTotal() {
            copyOnWrite();
            instance.clearPayerTotal();
            return this;
        }

        public String getCurrency() {
            return instance.getCurrency();
        }

        public ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }

        public String getPayerCurrency() {
            return instance.getPayerCurrency();
        }

        public ByteString
        getPayerCurrencyBytes() {
            return instance.getPayerCurrencyBytes();
        }

        public Builder setPayerCurrency(
                String value) {
            copyOnWrite();
            instance.setPayerCurrency(value);
            return this;
        }

        public Builder clearPayerCurrency() {
            copyOnWrite();
            instance.clearPayerCurrency();
            return this;
        }

        public Builder setPayerCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayerCurrencyBytes(value);
            return this;
        }
    }
}
