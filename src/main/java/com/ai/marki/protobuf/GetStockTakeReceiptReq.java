/*
 * A protocol-buffers lite request message with five fields: a nested UserId, an int64 id, a UTF-8
 * string stockTakeSn, and two booleans, needImages and isForEdit. Instances expose only getters,
 * and their mutators are private. The nested Builder changes a message by calling copyOnWrite and
 * then those private mutators on its own instance. Serialization writes only fields that differ
 * from their defaults, and the computed size is cached on the instance. Parsing, merging, instance
 * creation and parser lookup all pass through dynamicMethod, with DEFAULT_INSTANCE as the shared
 * prototype and the lazily created PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetStockTakeReceiptReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetStockTakeReceiptReq, GetStockTakeReceiptReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetStockTakeReceiptReq)
        GetStockTakeReceiptReqOrBuilder {
    /**
     * Setting stockTakeSn_ to "" keeps the string field non-null, because writeTo,
     * getSerializedSize and the visitor call isEmpty() on it without a null check. The other
     * fields start as null, 0L and false by Java defaults.
     */
    private GetStockTakeReceiptReq() {
        stockTakeSn_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means the user field is unset; hasUser and the serializers test for null rather
     * than comparing with the UserId default instance.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the UserId default instance, so only hasUser
        // can tell an unset field from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // value.getClass() throws NullPointerException on a null argument before the assignment,
        // so the field keeps its old value.
        value.getClass();
        user_ = value;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real value is already present; buildPartial skips the
        // initialization check. When the field is null or the default instance, merging into an
        // empty message would give the same result, so value is stored directly.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    /**
     * <code>int64 id = 2;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
        return id_;
    }
    /**
     * <code>int64 id = 2;</code>
     * @param value The id to set.
     */
    private void setId(long value) {

        // No range check is done. A value of 0 is the default and is left out of the serialized
        // bytes.
        id_ = value;
    }
    /**
     * <code>int64 id = 2;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int STOCKTAKESN_FIELD_NUMBER = 3;
    private String stockTakeSn_;
    /**
     * <code>string stockTakeSn = 3;</code>
     * @return The stockTakeSn.
     */
    @java.lang.Override
    public String getStockTakeSn() {
        return stockTakeSn_;
    }
    /**
     * <code>string stockTakeSn = 3;</code>
     * @return The bytes for stockTakeSn.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStockTakeSnBytes() {
        // The string is encoded again on every call, so repeated calls build new ByteStrings; for
        // example, a one-character "é" gives two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(stockTakeSn_);
    }
    /**
     * <code>string stockTakeSn = 3;</code>
     * @param value The stockTakeSn to set.
     */
    private void setStockTakeSn(
            String value) {
        // Null check: NullPointerException is thrown before the field is touched.
        value.getClass();

        stockTakeSn_ = value;
    }
    /**
     * <code>string stockTakeSn = 3;</code>
     */
    private void clearStockTakeSn() {

        // Resets to the default instance's value, which the constructor set to "".
        stockTakeSn_ = getDefaultInstance().getStockTakeSn();
    }
    /**
     * <code>string stockTakeSn = 3;</code>
     * @param value The bytes for stockTakeSn to set.
     */
    private void setStockTakeSnBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so the field never holds a
        // string decoded from malformed input.
        checkByteStringIsUtf8(value);
        stockTakeSn_ = value.toStringUtf8();

    }

    public static final int NEEDIMAGES_FIELD_NUMBER = 4;
    private boolean needImages_;
    /**
     * <code>bool needImages = 4;</code>
     * @return The needImages.
     */
    @java.lang.Override
    public boolean getNeedImages() {
        return needImages_;
    }
    /**
     * <code>bool needImages = 4;</code>
     * @param value The needImages to set.
     */
    private void setNeedImages(boolean value) {

        needImages_ = value;
    }
    /**
     * <code>bool needImages = 4;</code>
     */
    private void clearNeedImages() {

        // False is the default and is not written by writeTo.
        needImages_ = false;
    }

    public static final int ISFOREDIT_FIELD_NUMBER = 5;
    private boolean isForEdit_;
    /**
     * <code>bool isForEdit = 5;</code>
     * @return The isForEdit.
     */
    @java.lang.Override
    public boolean getIsForEdit() {
        return isForEdit_;
    }
    /**
     * <code>bool isForEdit = 5;</code>
     * @param value The isForEdit to set.
     */
    private void setIsForEdit(boolean value) {

        isForEdit_ = value;
    }
    /**
     * <code>bool isForEdit = 5;</code>
     */
    private void clearIsForEdit() {

        isForEdit_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order, and each is skipped when at its default. A receiver
        // therefore cannot tell an id of 0, an empty string or false from an unset field. The user
        // field is the exception: it is written whenever it is non-null, even when empty.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (id_ != 0L) {
            // Written as a varint; any negative id takes ten bytes on the wire.
            output.writeInt64(2, id_);
        }
        if (!stockTakeSn_.isEmpty()) {
            output.writeString(3, getStockTakeSn());
        }
        if (needImages_) {
            output.writeBool(4, needImages_);
        }
        if (isForEdit_) {
            output.writeBool(5, isForEdit_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. Once computed it is
        // stored and reused, so the conditions below must match writeTo exactly or the reported
        // size and the written bytes would differ.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Each compute call counts the tag bytes plus the value bytes. For example,
            // computeBoolSize(4, true) is 1 + 1 = 2, and computeInt64Size(2, 300) is 1 tag byte
            // plus 2 varint bytes = 3.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, id_);
        }
        if (!stockTakeSn_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getStockTakeSn());
        }
        if (needImages_) {
            size += CodedOutputStream.computeBoolSize(4, needImages_);
        }
        if (isForEdit_) {
            size += CodedOutputStream.computeBoolSize(5, isForEdit_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which ends up in the
     * MERGE_FROM_STREAM branch of dynamicMethod. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static GetStockTakeReceiptReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockTakeReceiptReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockTakeReceiptReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockTakeReceiptReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockTakeReceiptReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length prefix and then parse exactly that many
     * bytes as one message.
     */
    public static GetStockTakeReceiptReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStockTakeReceiptReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset, 0, "" or false.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetStockTakeReceiptReq prototype) {
        // The prototype is merged into an empty builder, so each of its non-default fields, and
        // its user field if non-null, is copied across.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The builder wraps the inherited instance field. Getters read it directly, while every
     * mutator calls copyOnWrite first so that a message already built from this builder is not
     * changed afterward.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetStockTakeReceiptReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetStockTakeReceiptReq)
            GetStockTakeReceiptReqOrBuilder {
        // Construct using GetStockTakeReceiptReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private setter, after copyOnWrite
            // has already run.
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Same merge rule as the private mergeUser: it combines with an existing non-default
            // user and otherwise replaces it.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 id = 2;</code>
         * @return The id.
         */
        @java.lang.Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 2;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string stockTakeSn = 3;</code>
         * @return The stockTakeSn.
         */
        @java.lang.Override
        public String getStockTakeSn() {
            return instance.getStockTakeSn();
        }
        /**
         * <code>string stockTakeSn = 3;</code>
         * @return The bytes for stockTakeSn.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStockTakeSnBytes() {
            return instance.getStockTakeSnBytes();
        }
        /**
         * <code>string stockTakeSn = 3;</code>
         * @param value The stockTakeSn to set.
         * @return This builder for chaining.
         */
        public Builder setStockTakeSn(
                String value) {
            copyOnWrite();
            instance.setStockTakeSn(value);
            return this;
        }
        /**
         * <code>string stockTakeSn = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStockTakeSn() {
            copyOnWrite();
            instance.clearStockTakeSn();
            return this;
        }
        /**
         * <code>string stockTakeSn = 3;</code>
         * @param value The bytes for stockTakeSn to set.
         * @return This builder for chaining.
         */
        public Builder setStockTakeSnBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by the private setter, and the builder's previous string
            // stays in place.
            instance.setStockTakeSnBytes(value);
            return this;
        }

        /**
         * <code>bool needImages = 4;</code>
         * @return The needImages.
         */
        @java.lang.Override
        public boolean getNeedImages() {
            return instance.getNeedImages();
        }
        /**
         * <code>bool needImages = 4;</code>
         * @param value The needImages to set.
         * @return This builder for chaining.
         */
        public Builder setNeedImages(boolean value) {
            copyOnWrite();
            instance.setNeedImages(value);
            return this;
        }
        /**
         * <code>bool needImages = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNeedImages() {
            copyOnWrite();
            instance.clearNeedImages();
            return this;
        }

        /**
         * <code>bool isForEdit = 5;</code>
         * @return The isForEdit.
         */
        @java.lang.Override
        public boolean getIsForEdit() {
            return instance.getIsForEdit();
        }
        /**
         * <code>bool isForEdit = 5;</code>
         * @param value The isForEdit to set.
         * @return This builder for chaining.
         */
        public Builder setIsForEdit(boolean value) {
            copyOnWrite();
            instance.setIsForEdit(value);
            return this;
        }
        /**
         * <code>bool isForEdit = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsForEdit() {
            copyOnWrite();
            instance.clearIsForEdit();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetStockTakeReceiptReq)
    }
    /**
     * A single dispatch point through which the lite runtime asks the message for new instances,
     * builders, merges, stream parsing, the default instance and the parser. Any other request
     * throws UnsupportedOperationException.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The fresh instance comes from the private constructor, so its string field
                // starts as "".
                return new GetStockTakeReceiptReq();
            }
            case IS_INITIALIZED: {
                // No field is checked here, so every instance counts as initialized; the message
                // has no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields need freezing, so there is nothing to do here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetStockTakeReceiptReq other = (GetStockTakeReceiptReq) arg1;
                // The visitor combines this message with other field by field. Each scalar is
                // passed with a presence flag that counts 0, "" and false as absent, so under the
                // merge visitor other's id of 0 leaves this id of 5 unchanged.
                user_ = visitor.visitMessage(user_, other.user_);
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                stockTakeSn_ = visitor.visitString(!stockTakeSn_.isEmpty(), stockTakeSn_,
                        !other.stockTakeSn_.isEmpty(), other.stockTakeSn_);
                // A boolean serves as its own presence flag, so a false in other never clears a
                // true here when merging.
                needImages_ = visitor.visitBoolean(needImages_, needImages_,
                        other.needImages_, other.needImages_);
                isForEdit_ = visitor.visitBoolean(isForEdit_, isForEdit_,
                        other.isForEdit_, other.isForEdit_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // No repeated or oneof fields to finish after merging.
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is (field number << 3) | wire type. So 10 is field 1 with
                            // length-delimited type 2, 16 is field 2 as a varint, 26 is field 3,
                            // 32 is field 4 and 40 is field 5.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When the field has already been read, as happens when it appears
                                // more than once in the stream, the new occurrence is merged into
                                // the earlier one instead of replacing it.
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
                            case 16: {
                                // Scalar fields that repeat in the stream keep the last value
                                // read.
                                id_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // A string whose bytes are not valid UTF-8 causes an
                                // InvalidProtocolBufferException, which is handled by the catch
                                // below.
                                stockTakeSn_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 32: {
                                needImages_ = input.readBool();
                                break;
                            }
                            case 40: {
                                isForEdit_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception is wrapped in a RuntimeException with the partly parsed
                    // message attached, so the caller can see the fields read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into an InvalidProtocolBufferException so that
                    // both failure paths carry the same exception type and the unfinished message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without a lock, and it is
                // checked again inside the class lock so that only one parser is ever published.
                com.google.protobuf.Parser<GetStockTakeReceiptReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetStockTakeReceiptReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetStockTakeReceiptReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetStockTakeReceiptReq)
    private static final GetStockTakeReceiptReq DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs. It is the prototype shared by
        // newBuilder, every parseFrom overload and clearStockTakeSn.
        GetStockTakeReceiptReq defaultInstance = new GetStockTakeReceiptReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetStockTakeReceiptReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The volatile modifier lets the unlocked first read in GET_PARSER see a parser that was fully
     * constructed by another thread.
     */
    private static volatile com.google.protobuf.Parser<GetStockTakeReceiptReq> PARSER;

    public static com.google.protobuf.Parser<GetStockTakeReceiptReq> parser() {
        // getParserForType reaches the GET_PARSER branch, so the first call creates the parser and
        // later calls reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
