/*
 * Holds a three-field request, an optional UserId submessage in field 1 and two 64-bit ids in
 * fields 2 and 3, and converts it to and from the protobuf wire format through the lite runtime.
 * Only the nested Builder can change a message: its setters call copyOnWrite and then the matching
 * private setter on the builder's own instance. Parsing starts at the static parseFrom methods,
 * which hand DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod, whose
 * MERGE_FROM_STREAM case fills a new instance. getSerializedSize and writeTo emit the user only
 * when it is set and each id only when it is non-zero.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class SavePointQrcodeReq extends
        com.google.protobuf.GeneratedMessageLite<
                SavePointQrcodeReq, SavePointQrcodeReq.Builder> implements
        SavePointQrcodeReqOrBuilder {
    /**
     * Leaves user_ null, meaning no user; pointId_ and styleId_ start at 0.
     */
    private SavePointQrcodeReq() {
    }

    /**
     * Field 1 is length-delimited, so the tag matched in MERGE_FROM_STREAM is 1 * 8 + 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    @Override
    public boolean hasUser() {
        // A null user_ marks the field as absent, whereas the long fields have no presence flag
        // and treat 0 as unset.
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so hasUser is the
        // only way to tell an unset user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null with NullPointerException; removing the user goes through clearUser.
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the result of build() on the given builder rather than the builder itself.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Combines the two through UserId's builder mergeFrom only when a user other than the
        // default instance is already present; otherwise value replaces user_ outright.
        // buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * Back to null, so hasUser turns false and writeTo omits field 1.
     */
    private void clearUser() {  user_ = null;

    }

    /**
     * Varint field with tag 2 * 8 + 0 = 16.
     */
    public static final int POINTID_FIELD_NUMBER = 2;
    private long pointId_;

    @Override
    public long getPointId() {
        return pointId_;
    }

    private void setPointId(long value) {

        pointId_ = value;
    }

    private void clearPointId() {

        pointId_ = 0L;
    }

    /**
     * Varint field with tag 3 * 8 + 0 = 24.
     */
    public static final int STYLEID_FIELD_NUMBER = 3;
    private long styleId_;

    @Override
    public long getStyleId() {
        return styleId_;
    }

    private void setStyleId(long value) {

        styleId_ = value;
    }

    private void clearStyleId() {

        styleId_ = 0L;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as a template; the runtime creates a new
     * instance and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static SavePointQrcodeReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SavePointQrcodeReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavePointQrcodeReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SavePointQrcodeReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavePointQrcodeReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SavePointQrcodeReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so messages can be stacked on
     * one stream; returns null when the stream is already at its end.
     */
    public static SavePointQrcodeReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SavePointQrcodeReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavePointQrcodeReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SavePointQrcodeReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts as a copy of the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SavePointQrcodeReq prototype) {
        // Merges prototype into an empty builder; a null user or zero id in prototype leaves the
        // matching field at its default, so the copy still equals prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the message: each setter calls copyOnWrite first, so a message already
     * returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SavePointQrcodeReq, Builder> implements
            SavePointQrcodeReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(UserId value) {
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
        /**
         * Applies the same rule as the private mergeUser: it merges into a present non-default
         * user and otherwise replaces.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() { copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public long getPointId() {
            return instance.getPointId();
        }
        public Builder setPointId(long value) {
            copyOnWrite();
            instance.setPointId(value);
            return this;
        }
        public Builder clearPointId() {
            copyOnWrite();
            instance.clearPointId();
            return this;
        }

        @Override
        public long getStyleId() {
            return instance.getStyleId();
        }
        public Builder setStyleId(long value) {
            copyOnWrite();
            instance.setStyleId(value);
            return this;
        }
        public Builder clearStyleId() {
            copyOnWrite();
            instance.clearStyleId();
            return this;
        }
    }
    /**
     * Single entry point the runtime calls for instances, builders, merging, parsing and the
     * parser; any other MethodToInvoke value ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SavePointQrcodeReq();
            }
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
                Visitor visitor = (Visitor) arg0;
                SavePointQrcodeReq other = (SavePointQrcodeReq) arg1;
                // user_ is combined through visitMessage, and for each long the flags mark
                // non-zero values; in a merge, a non-zero id from other replaces this one, while a
                // 0 leaves it.
                user_ = visitor.visitMessage(user_, other.user_);
                pointId_ = visitor.visitLong(pointId_ != 0L, pointId_,
                        other.pointId_ != 0L, other.pointId_);
                styleId_ = visitor.visitLong(styleId_ != 0L, styleId_,
                        other.styleId_ != 0L, other.styleId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    // Read tags until end of input or a field that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number * 8 + type; readTag
                        // returns 0 at the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
                                // On the first occurrence user_ is null, so subBuilder stays null
                                // and the parsed user is kept exactly as read.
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

                                // A repeated occurrence of field 2 overwrites the earlier value,
                                // and the same holds for field 3 below.
                                pointId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                styleId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Leaves as a RuntimeException that carries the partly read message through
                    // setUnfinishedMessage, so fields read before the error are kept.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException with the same
                    // message, so callers handle one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM has no return of its own, so after a successful read control
                // falls through here and returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets later calls skip the
                // lock, and the inner null check keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (SavePointQrcodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SavePointQrcodeReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final
    SavePointQrcodeReq DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen by makeImmutable; getDefaultInstance,
        // newBuilder and every parse start from it.
        DEFAULT_INSTANCE = new SavePointQrcodeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<SavePointQrcodeReq> PARSER;

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is the cached size and is returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: pointId 300 needs a two-byte varint plus one tag byte, 3 bytes; a set user adds
        // one tag byte, a length prefix and UserId's own serialized size.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (pointId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, pointId_);
        }
        if (styleId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, styleId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in field-number order under the same conditions as getSerializedSize, so
        // the written length matches the reported size.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (pointId_ != 0L) {
            output.writeInt64(2, pointId_);
        }
        if (styleId_ != 0L) {
            output.writeInt64(3, styleId_);
        }
    }

    public static SavePointQrcodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SavePointQrcodeReq> parser() {
        // Returns the same PARSER that the GET_PARSER case creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
