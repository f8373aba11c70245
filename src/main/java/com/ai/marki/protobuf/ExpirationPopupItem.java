/*
 * Holds four numbers, popupType and expirationType as int32 and expireTime and discountAmount as
 * int64, and converts them to and from the protocol buffer wire format with the lite runtime. The
 * nested Builder changes its own copy of the message through the private setters, and the getters
 * declared in the OrBuilder interface serve both it and the message. The static parseFrom
 * overloads pass the frozen DEFAULT_INSTANCE to the runtime, which drives dynamicMethod to create
 * instances, merge stream bytes field by field and return a lazily built shared parser. writeTo
 * and getSerializedSize both skip any field that is zero, so they stay in step.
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

public final class ExpirationPopupItem extends
        GeneratedMessageLite<
                ExpirationPopupItem, ExpirationPopupItem.Builder> implements
        ExpirationPopupItemOrBuilder {
    /**
     * Private, so instances come only from the runtime and the Builder; all four fields start at
     * 0, the value writeTo leaves out.
     */
    private ExpirationPopupItem() {
    }

    /**
     * Field 1 is a varint (wire type 0), so its tag is (1 << 3) | 0 = 8, the case matched in
     * MERGE_FROM_STREAM.
     */
    public static final int POPUPTYPE_FIELD_NUMBER = 1;
    private int popupType_;

    /**
     * <code>int32 popupType = 1;</code>
     *
     * @return The popupType.
     */
    @Override
    public int getPopupType() {
        return popupType_;
    }

    /**
     * <code>int32 popupType = 1;</code>
     *
     * @param value The popupType to set.
     */
    private void setPopupType(int value) {
        // Private: outside code reaches this only through Builder.setPopupType, after copyOnWrite.
        popupType_ = value;
    }

    /**
     * <code>int32 popupType = 1;</code>
     */
    private void clearPopupType() {
        popupType_ = 0;
    }

    /**
     * Field 2 is also a varint, with tag (2 << 3) | 0 = 16; the long is sent as a signed int64.
     */
    public static final int EXPIRETIME_FIELD_NUMBER = 2;
    private long expireTime_;

    /**
     * <code>int64 expireTime = 2;</code>
     *
     * @return The expireTime.
     */
    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    /**
     * <code>int64 expireTime = 2;</code>
     *
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    /**
     * <code>int64 expireTime = 2;</code>
     */
    private void clearExpireTime() {

        // Zero is the default, so a cleared field is left out of the output.
        expireTime_ = 0L;
    }

    /**
     * Field 3 is a varint with tag (3 << 3) | 0 = 24.
     */
    public static final int EXPIRATIONTYPE_FIELD_NUMBER = 3;
    private int expirationType_;

    /**
     * <code>int32 expirationType = 3;</code>
     *
     * @return The expirationType.
     */
    @Override
    public int getExpirationType() {
        return expirationType_;
    }

    /**
     * <code>int32 expirationType = 3;</code>
     *
     * @param value The expirationType to set.
     */
    private void setExpirationType(int value) {

        expirationType_ = value;
    }

    /**
     * <code>int32 expirationType = 3;</code>
     */
    private void clearExpirationType() {

        expirationType_ = 0;
    }

    /**
     * Field 4 is a varint with tag (4 << 3) | 0 = 32.
     */
    public static final int DISCOUNTAMOUNT_FIELD_NUMBER = 4;
    private long discountAmount_;

    /**
     * <code>int64 discountAmount = 4;</code>
     *
     * @return The discountAmount.
     */
    @Override
    public long getDiscountAmount() {
        return discountAmount_;
    }

    /**
     * <code>int64 discountAmount = 4;</code>
     *
     * @param value The discountAmount to set.
     */
    private void setDiscountAmount(long value) {

        discountAmount_ = value;
    }

    /**
     * <code>int64 discountAmount = 4;</code>
     */
    private void clearDiscountAmount() {

        discountAmount_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order and only when non-zero; popupType 1 with the other
        // three at zero writes the two bytes 8 and 1.
        if (popupType_ != 0) {
            output.writeInt32(1, popupType_);
        }
        if (expireTime_ != 0L) {
            output.writeInt64(2, expireTime_);
        }
        if (expirationType_ != 0) {
            output.writeInt32(3, expirationType_);
        }
        if (discountAmount_ != 0L) {
            output.writeInt64(4, discountAmount_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet counted; later calls return the stored total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (popupType_ != 0) {
            // popupType 1 costs tag 1 + value 1 = 2 bytes; a negative int32 is sign-extended to 10
            // varint bytes, 11 in all.
            size += CodedOutputStream
                    .computeInt32Size(1, popupType_);
        }
        if (expireTime_ != 0L) {
            // A varint takes one byte per 7 bits: expireTime 300 needs 9 bits, so it costs 1 + 2 =
            // 3 bytes, and any negative value costs 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt64Size(2, expireTime_);
        }
        if (expirationType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, expirationType_);
        }
        if (discountAmount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, discountAmount_);
        }
        // popupType 1 and expireTime 300 with the other two fields at zero give 2 + 3 = 5.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the template the runtime copies and fills;
     * malformed input ends in InvalidProtocolBufferException.
     */
    public static ExpirationPopupItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExpirationPopupItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExpirationPopupItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExpirationPopupItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExpirationPopupItem parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExpirationPopupItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several items can
     * follow each other in one stream.
     */
    public static ExpirationPopupItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExpirationPopupItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExpirationPopupItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExpirationPopupItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExpirationPopupItem.Builder newBuilder() {
        // Starts from the frozen default, so all four fields begin at 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static ExpirationPopupItem.Builder newBuilder(ExpirationPopupItem prototype) {
        // Non-zero values in the prototype replace the zeros through the VISIT merge; a prototype
        // field set to 0 looks the same as an unset one.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance; the getters read it directly and each setter or clear calls
     * copyOnWrite first so an already built message keeps its values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExpirationPopupItem, Builder> implements
            ExpirationPopupItemOrBuilder {
        // Construct using com.ai.marki.protobuf.ExpirationPopupItem.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 popupType = 1;</code>
         *
         * @return The popupType.
         */
        @Override
        public int getPopupType() {
            return instance.getPopupType();
        }

        /**
         * <code>int32 popupType = 1;</code>
         *
         * @param value The popupType to set.
         * @return This builder for chaining.
         */
        public Builder setPopupType(int value) {
            // copyOnWrite must run before the change, or the write would land on an instance a
            // caller may already hold.
            copyOnWrite();
            instance.setPopupType(value);
            return this;
        }

        /**
         * <code>int32 popupType = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPopupType() {
            copyOnWrite();
            instance.clearPopupType();
            return this;
        }

        /**
         * <code>int64 expireTime = 2;</code>
         *
         * @return The expireTime.
         */
        @Override
        public long getExpireTime() {
            return instance.getExpireTime();
        }

        /**
         * <code>int64 expireTime = 2;</code>
         *
         * @param value The expireTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpireTime(long value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }

        /**
         * <code>int64 expireTime = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        /**
         * <code>int32 expirationType = 3;</code>
         *
         * @return The expirationType.
         */
        @Override
        public int getExpirationType() {
            return instance.getExpirationType();
        }

        /**
         * <code>int32 expirationType = 3;</code>
         *
         * @param value The expirationType to set.
         * @return This builder for chaining.
         */
        public Builder setExpirationType(int value) {
            copyOnWrite();
            instance.setExpirationType(value);
            return this;
        }

        /**
         * <code>int32 expirationType = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpirationType() {
            copyOnWrite();
            instance.clearExpirationType();
            return this;
        }

        /**
         * <code>int64 discountAmount = 4;</code>
         *
         * @return The discountAmount.
         */
        @Override
        public long getDiscountAmount() {
            return instance.getDiscountAmount();
        }

        /**
         * <code>int64 discountAmount = 4;</code>
         *
         * @param value The discountAmount to set.
         * @return This builder for chaining.
         */
        public Builder setDiscountAmount(long value) {
            copyOnWrite();
            instance.setDiscountAmount(value);
            return this;
        }

        /**
         * <code>int64 discountAmount = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiscountAmount() {
            copyOnWrite();
            instance.clearDiscountAmount();
            return this;
        }

    }

    /**
     * Single entry point the lite runtime calls to create, merge and parse instances and to look
     * up the parser; method picks the action and arg0 and arg1 carry its inputs.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExpirationPopupItem();
            }
            case IS_INITIALIZED: {
                // A non-null reply counts as initialized; no field is required, so this reply is
                // always non-null.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since all four fields are primitives.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ExpirationPopupItem other = (ExpirationPopupItem) arg1;
                // Under the merge visitor a non-zero value in other replaces this one and a zero
                // leaves it alone: popupType 2 merged with other popupType 0 stays 2, with other
                // popupType 1 becomes 1.
                popupType_ = visitor.visitInt(popupType_ != 0, popupType_,
                        other.popupType_ != 0, other.popupType_);
                // visitLong follows the same rule for the int64 fields, testing against 0L.
                expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_,
                        other.expireTime_ != 0L, other.expireTime_);
                expirationType_ = visitor.visitInt(expirationType_ != 0, expirationType_,
                        other.expirationType_ != 0, other.expirationType_);
                discountAmount_ = visitor.visitLong(discountAmount_ != 0L, discountAmount_,
                        other.discountAmount_ != 0L, other.discountAmount_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any tag other than 8, 16, 24 and 32, including a known field
                                // sent with a different wire type, is skipped and dropped;
                                // skipField returns false on an end-group tag, which also stops
                                // reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                popupType_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                // readInt64 takes up to 10 varint bytes; a value too long for that
                                // fails with InvalidProtocolBufferException.
                                expireTime_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                expirationType_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                discountAmount_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped,
                    // carrying this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become an InvalidProtocolBufferException with the same
                    // text before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also reached by fall-through once MERGE_FROM_STREAM finishes without error, so that
            // case returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ExpirationPopupItem.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<ExpirationPopupItem>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final ExpirationPopupItem DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExpirationPopupItem();
        // Frozen before any parse or builder can use it as a template, so its zeros never change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExpirationPopupItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExpirationPopupItem> PARSER;

    public static Parser<ExpirationPopupItem> parser() {
        // Goes through dynamicMethod with GET_PARSER, which builds the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
