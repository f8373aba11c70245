/*
 * Holds one stock-statistics record of eight fields: a material ID and name, opening stock,
 * outgoing and incoming counts, closing stock, closing amount, and a text form of that amount. The
 * record is read from and written to the protocol buffer wire format. Instances are changed only
 * through the nested Builder, whose setters copy the instance before calling its private setters.
 * The dynamicMethod switch is how the protobuf lite runtime creates instances, merges, parses and
 * looks up the shared default instance and parser. getSerializedSize caches its result in
 * memoizedSerializedSize, so a built message must not change after its size has been read.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each field is kept at its proto3 default, 0 or the empty string, until it is set, and default
 * values are left out of the encoded bytes.
 */
public final class StockStatisticInfo extends
        GeneratedMessageLite<StockStatisticInfo, StockStatisticInfo.Builder> implements
        StockStatisticInfoOrBuilder {
    /**
     * Private, so new instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
     * case, and every long starts at 0 and every string at "".
     */
    private StockStatisticInfo() {
    }

    public static final int MATERIALID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset, so writeTo, getSerializedSize and VISIT all treat 0 as absent.
     */
    private long materialID_;

    @java.lang.Override
    public long getMaterialID() {
        return materialID_;
    }

    /**
     * <code>int64 materialID = 1;</code>
     */
    private void setMaterialID(long value) {

        // The setters are private, so outside code reaches this only through
        // Builder.setMaterialID, which calls copyOnWrite first.
        materialID_ = value;
    }

    /**
     * <code>int64 materialID = 1;</code>
     */
    private void clearMaterialID() {

        materialID_ = 0L;
    }

    public static final int MATERIALNAME_FIELD_NUMBER = 2;
    /**
     * Starts as "" and the setters reject null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null.
     */
    private String materialName_ = "";

    @java.lang.Override
    public String getMaterialName() {
        return materialName_;
    }

    /**
     * <code>string materialName = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaterialNameBytes() {
        // Encodes the string again on each call and returns a new ByteString, so callers that need
        // the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(materialName_);
    }

    /**
     * <code>string materialName = 2;</code>
     */
    private void setMaterialName(
            String value) {
        // Null is rejected here because the encoding code calls isEmpty on this field and would
        // fail later, away from the caller.
        if (value == null) {
            throw new NullPointerException();
        }

        materialName_ = value;
    }

    /**
     * <code>string materialName = 2;</code>
     */
    private void clearMaterialName() {

        // The default instance is built by the private constructor and never changed, so this
        // resets the field to "".
        materialName_ = getDefaultInstance().getMaterialName();
    }

    /**
     * <code>string materialName = 2;</code>
     */
    private void setMaterialNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the same rule holds as when
        // the field is read from a stream with readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        materialName_ = value.toStringUtf8();
    }

    public static final int STOCKNUMBEGIN_FIELD_NUMBER = 3;
    /**
     * Like the other long fields, 0 means absent. A negative value is still written, and as a
     * varint it takes ten bytes.
     */
    private long stockNumBegin_;

    @java.lang.Override
    public long getStockNumBegin() {
        return stockNumBegin_;
    }

    /**
     * <code>int64 stockNumBegin = 3;</code>
     */
    private void setStockNumBegin(long value) {

        stockNumBegin_ = value;
    }

    /**
     * <code>int64 stockNumBegin = 3;</code>
     */
    private void clearStockNumBegin() {

        stockNumBegin_ = 0L;
    }

    public static final int OUTNUM_FIELD_NUMBER = 4;
    /**
     * Stored exactly as given; nothing here checks it against the begin, in or end counts.
     */
    private long outNum_;

    @java.lang.Override
    public long getOutNum() {
        return outNum_;
    }

    /**
     * <code>int64 outNum = 4;</code>
     */
    private void setOutNum(long value) {

        outNum_ = value;
    }

    /**
     * <code>int64 outNum = 4;</code>
     */
    private void clearOutNum() {

        outNum_ = 0L;
    }

    public static final int INNUM_FIELD_NUMBER = 5;
    private long inNum_;

    @java.lang.Override
    public long getInNum() {
        return inNum_;
    }

    /**
     * <code>int64 inNum = 5;</code>
     */
    private void setInNum(long value) {

        inNum_ = value;
    }

    /**
     * <code>int64 inNum = 5;</code>
     */
    private void clearInNum() {

        inNum_ = 0L;
    }

    public static final int STOCKNUMEND_FIELD_NUMBER = 6;
    /**
     * There is no check that this equals stockNumBegin_ plus inNum_ minus outNum_, so callers own
     * that relation.
     */
    private long stockNumEnd_;

    @java.lang.Override
    public long getStockNumEnd() {
        return stockNumEnd_;
    }

    /**
     * <code>int64 stockNumEnd = 6;</code>
     */
    private void setStockNumEnd(long value) {

        stockNumEnd_ = value;
    }

    /**
     * <code>int64 stockNumEnd = 6;</code>
     */
    private void clearStockNumEnd() {

        stockNumEnd_ = 0L;
    }

    public static final int STOCKAMOUNTEND_FIELD_NUMBER = 7;
    private long stockAmountEnd_;

    @java.lang.Override
    public long getStockAmountEnd() {
        return stockAmountEnd_;
    }

    /**
     * <code>int64 stockAmountEnd = 7;</code>
     */
    private void setStockAmountEnd(long value) {

        stockAmountEnd_ = value;
    }

    /**
     * <code>int64 stockAmountEnd = 7;</code>
     */
    private void clearStockAmountEnd() {

        stockAmountEnd_ = 0L;
    }

    public static final int STOCKAMOUNTENDSTR_FIELD_NUMBER = 8;
    /**
     * Follows the same rules as materialName_: never null, "" means absent, and UTF-8 is required
     * when set from bytes.
     */
    private String stockAmountEndStr_ = "";

    @java.lang.Override
    public String getStockAmountEndStr() {
        return stockAmountEndStr_;
    }

    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStockAmountEndStrBytes() {
        // As with getMaterialNameBytes, a new UTF-8 ByteString is built on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(stockAmountEndStr_);
    }

    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    private void setStockAmountEndStr(
            String value) {
        // Null is rejected for the same reason as in setMaterialName.
        if (value == null) {
            throw new NullPointerException();
        }

        stockAmountEndStr_ = value;
    }

    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    private void clearStockAmountEndStr() {

        // Resets to "", the value the default instance got from the field initializer.
        stockAmountEndStr_ = getDefaultInstance().getStockAmountEndStr();
    }

    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    private void setStockAmountEndStrBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before decoding, which matches what the parser accepts for tag
        // 66.
        checkByteStringIsUtf8(value);

        stockAmountEndStr_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and a field is written only if it
        // differs from its default. A reader that finds no field gets 0 or "", so the decoded
        // record equals this one.
        if (materialID_ != 0L) {
            output.writeInt64(1, materialID_);
        }
        // getMaterialName returns materialName_ directly, so this writes the same string that the
        // isEmpty check just tested.
        if (!materialName_.isEmpty()) {
            output.writeString(2, getMaterialName());
        }
        if (stockNumBegin_ != 0L) {
            output.writeInt64(3, stockNumBegin_);
        }
        if (outNum_ != 0L) {
            output.writeInt64(4, outNum_);
        }
        if (inNum_ != 0L) {
            output.writeInt64(5, inNum_);
        }
        if (stockNumEnd_ != 0L) {
            output.writeInt64(6, stockNumEnd_);
        }
        if (stockAmountEnd_ != 0L) {
            output.writeInt64(7, stockAmountEnd_);
        }
        if (!stockAmountEndStr_.isEmpty()) {
            output.writeString(8, getStockAmountEndStr());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned
        // unchanged, so a size read earlier stays fixed even if the fields change afterward.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each size is one tag byte plus the varint. For example, materialID_ = 150 needs two
        // varint bytes, since 150 is at least 128, giving 3 bytes in total.
        if (materialID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, materialID_);
        }
        if (!materialName_.isEmpty()) {
            // Adds the tag, a length prefix and the UTF-8 byte count. For example, "abc" gives 1 +
            // 1 + 3 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMaterialName());
        }
        if (stockNumBegin_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, stockNumBegin_);
        }
        if (outNum_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, outNum_);
        }
        if (inNum_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, inNum_);
        }
        if (stockNumEnd_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, stockNumEnd_);
        }
        if (stockAmountEnd_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, stockAmountEnd_);
        }
        if (!stockAmountEndStr_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(8, getStockAmountEndStr());
        }
        // The size is saved so that the next call, which often happens inside writeTo's caller,
        // skips the recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    public static StockStatisticInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE so the runtime can create a mutable
        // instance and fill it through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StockStatisticInfo parseFrom(
            com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is passed on, although this record declares no extensions.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockStatisticInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StockStatisticInfo parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockStatisticInfo parseFrom(InputStream input)
            throws IOException {
        // Reads the stream until its end, so the stream must hold exactly one message.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StockStatisticInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockStatisticInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, which allows several
        // messages to follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StockStatisticInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockStatisticInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StockStatisticInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance, and the builder copies it on the first
        // write.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StockStatisticInfo prototype) {
        // mergeFrom copies only the fields of prototype that are not default, so every non-zero,
        // non-empty value ends up in the new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code StockStatisticInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StockStatisticInfo, Builder> implements
            StockStatisticInfoOrBuilder {
        // Construct using StockStatisticInfo.newBuilder()
        private Builder() {
            // The builder wraps the default instance until its first write, when copyOnWrite swaps
            // in a private mutable copy.
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public long getMaterialID() {
            // Getters read the current wrapped instance without copying it.
            return instance.getMaterialID();
        }

        /**
         * <code>int64 materialID = 1;</code>
         */
        public Builder setMaterialID(long value) {
            // Must come before the private setter runs; without it the write would land on the
            // shared default instance or on a message already built.
            copyOnWrite();
            instance.setMaterialID(value);
            return this;
        }

        /**
         * <code>int64 materialID = 1;</code>
         */
        public Builder clearMaterialID() {
            copyOnWrite();
            instance.clearMaterialID();
            return this;
        }

        @java.lang.Override
        public String getMaterialName() {
            return instance.getMaterialName();
        }

        /**
         * <code>string materialName = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMaterialNameBytes() {
            return instance.getMaterialNameBytes();
        }

        /**
         * <code>string materialName = 2;</code>
         */
        public Builder setMaterialName(
                String value) {
            // A null value passes through copyOnWrite and is then rejected by the instance setter
            // with NullPointerException.
            copyOnWrite();
            instance.setMaterialName(value);
            return this;
        }

        /**
         * <code>string materialName = 2;</code>
         */
        public Builder clearMaterialName() {
            copyOnWrite();
            instance.clearMaterialName();
            return this;
        }

        /**
         * <code>string materialName = 2;</code>
         */
        public Builder setMaterialNameBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 makes the instance setter throw after copyOnWrite, so the builder
            // holds a fresh copy but the field keeps its old value.
            copyOnWrite();
            instance.setMaterialNameBytes(value);
            return this;
        }

        @java.lang.Override
        public long getStockNumBegin() {
            return instance.getStockNumBegin();
        }

        /**
         * <code>int64 stockNumBegin = 3;</code>
         */
        public Builder setStockNumBegin(long value) {
            copyOnWrite();
            instance.setStockNumBegin(value);
            return this;
        }

        /**
         * <code>int64 stockNumBegin = 3;</code>
         */
        public Builder clearStockNumBegin() {
            copyOnWrite();
            instance.clearStockNumBegin();
            return this;
        }

        @java.lang.Override
        public long getOutNum() {
            return instance.getOutNum();
        }

        /**
         * <code>int64 outNum = 4;</code>
         */
        public Builder setOutNum(long value) {
            copyOnWrite();
            instance.setOutNum(value);
            return this;
        }

        /**
         * <code>int64 outNum = 4;</code>
         */
        public Builder clearOutNum() {
            copyOnWrite();
            instance.clearOutNum();
            return this;
        }

        @java.lang.Override
        public long getInNum() {
            return instance.getInNum();
        }

        /**
         * <code>int64 inNum = 5;</code>
         */
        public Builder setInNum(long value) {
            copyOnWrite();
            instance.setInNum(value);
            return this;
        }

        /**
         * <code>int64 inNum = 5;</code>
         */
        public Builder clearInNum() {
            copyOnWrite();
            instance.clearInNum();
            return this;
        }

        @java.lang.Override
        public long getStockNumEnd() {
            return instance.getStockNumEnd();
        }

        /**
         * <code>int64 stockNumEnd = 6;</code>
         */
        public Builder setStockNumEnd(long value) {
            copyOnWrite();
            instance.setStockNumEnd(value);
            return this;
        }

        /**
         * <code>int64 stockNumEnd = 6;</code>
         */
        public Builder clearStockNumEnd() {
            copyOnWrite();
            instance.clearStockNumEnd();
            return this;
        }

        @java.lang.Override
        public long getStockAmountEnd() {
            return instance.getStockAmountEnd();
        }

        /**
         * <code>int64 stockAmountEnd = 7;</code>
         */
        public Builder setStockAmountEnd(long value) {
            copyOnWrite();
            instance.setStockAmountEnd(value);
            return this;
        }

        /**
         * <code>int64 stockAmountEnd = 7;</code>
         */
        public Builder clearStockAmountEnd() {
            copyOnWrite();
            instance.clearStockAmountEnd();
            return this;
        }

        @java.lang.Override
        public String getStockAmountEndStr() {
            return instance.getStockAmountEndStr();
        }

        /**
         * <code>string stockAmountEndStr = 8;</code>
         */
        public com.google.protobuf.ByteString
        getStockAmountEndStrBytes() {
            return instance.getStockAmountEndStrBytes();
        }

        /**
         * <code>string stockAmountEndStr = 8;</code>
         */
        public Builder setStockAmountEndStr(
                String value) {
            copyOnWrite();
            instance.setStockAmountEndStr(value);
            return this;
        }

        /**
         * <code>string stockAmountEndStr = 8;</code>
         */
        public Builder clearStockAmountEndStr() {
            copyOnWrite();
            instance.clearStockAmountEndStr();
            return this;
        }

        /**
         * <code>string stockAmountEndStr = 8;</code>
         */
        public Builder setStockAmountEndStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStockAmountEndStrBytes(value);
            return this;
        }
    }

    /**
     * The protobuf lite runtime calls this with a MethodToInvoke code instead of using reflection.
     * Any code not handled below reaches the UnsupportedOperationException at the end.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StockStatisticInfo();
            }
            case IS_INITIALIZED: {
                // No field is required, so a non-null result is always returned for this case.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The fields are plain longs and strings with no nested collections, so nothing
                // needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the other message. Each line gives the visitor
                // both values and whether each counts as set, and the visitor picks the result.
                // When merging, a set field in other wins: merging materialID 5 into 7 gives 5,
                // while merging 0 leaves 7.
                Visitor visitor = (Visitor) arg0;
                StockStatisticInfo other = (StockStatisticInfo) arg1;
                materialID_ = visitor.visitLong(materialID_ != 0L, materialID_,
                        other.materialID_ != 0L, other.materialID_);
                materialName_ = visitor.visitString(!materialName_.isEmpty(), materialName_,
                        !other.materialName_.isEmpty(), other.materialName_);
                stockNumBegin_ = visitor.visitLong(stockNumBegin_ != 0L, stockNumBegin_,
                        other.stockNumBegin_ != 0L, other.stockNumBegin_);
                outNum_ = visitor.visitLong(outNum_ != 0L, outNum_,
                        other.outNum_ != 0L, other.outNum_);
                inNum_ = visitor.visitLong(inNum_ != 0L, inNum_,
                        other.inNum_ != 0L, other.inNum_);
                stockNumEnd_ = visitor.visitLong(stockNumEnd_ != 0L, stockNumEnd_,
                        other.stockNumEnd_ != 0L, other.stockNumEnd_);
                stockAmountEnd_ = visitor.visitLong(stockAmountEnd_ != 0L, stockAmountEnd_,
                        other.stockAmountEnd_ != 0L, other.stockAmountEnd_);
                stockAmountEndStr_ = visitor.visitString(!stockAmountEndStr_.isEmpty(), stockAmountEndStr_,
                        !other.stockAmountEndStr_.isEmpty(), other.stockAmountEndStr_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type. Tag 8 is field 1 as a varint, and tag 18 is field 2 as
                        // length-delimited bytes.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the end of the input has been reached, which stops
                            // the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept, so re-encoding this
                                // record drops them. skipField returns false on an end-group tag,
                                // which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // When a field repeats in the input, the last value read replaces
                                // earlier ones.
                                materialID_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Input whose bytes are not valid UTF-8 throws
                                // InvalidProtocolBufferException, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                materialName_ = s;
                                break;
                            }
                            case 24: {

                                stockNumBegin_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                outNum_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                inNum_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                stockNumEnd_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                stockAmountEnd_ = input.readInt64();
                                break;
                            }
                            // 66 is field 8 with wire type 2.
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                stockAmountEndStr_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message and is wrapped in a
                    // RuntimeException because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers unwrap only one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream case has no break or return, so after its loop ends control continues
            // into this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The second null check inside the lock, together with the volatile field, means
                // that only one parser is built even when threads race here.
                if (PARSER == null) {
                    synchronized (StockStatisticInfo.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<StockStatisticInfo>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared by every parseFrom and newBuilder call, and by the clear methods for string defaults.
     * It is made immutable once in the static initializer.
     */
    private static final StockStatisticInfo DEFAULT_INSTANCE;

    static {
        StockStatisticInfo defaultInstance = new StockStatisticInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Makes the shared instance read-only before any other code can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StockStatisticInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case. It is volatile so that other threads see the fully
     * built parser.
     */
    private static volatile com.google.protobuf.Parser<StockStatisticInfo> PARSER;

    public static com.google.protobuf.Parser<StockStatisticInfo> parser() {
        // Goes through the runtime, which reaches the GET_PARSER case and so returns the one
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
