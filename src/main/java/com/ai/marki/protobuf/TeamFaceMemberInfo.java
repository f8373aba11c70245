/*
 * Holds one message of four fields and reads and writes it in the protobuf wire format: a nested
 * UserBase at field 1, two int32 values at fields 2 and 3, and a UTF-8 string at field 4. The
 * message's own setters are private, so callers change values only through the nested Builder,
 * which copies its instance before each change and forwards to those setters. Serialization writes
 * a field only when it differs from its default (null, zero or empty string), and the size of that
 * output is cached after the first computation. Parsing enters through the static parseFrom
 * overloads, which reach dynamicMethod and its MERGE_FROM_STREAM branch, where wire tags are
 * matched to fields one at a time.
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

public final class TeamFaceMemberInfo extends
        GeneratedMessageLite<TeamFaceMemberInfo, TeamFaceMemberInfo.Builder> implements
        TeamFaceMemberInfoOrBuilder {

    /**
     * Starting faceURL_ at the empty string lets isEmpty() be called on it without a null check;
     * tBase_ stays null and the ints stay 0, which all mean "unset" on the wire.
     */
    private TeamFaceMemberInfo() {
        faceURL_ = "";
    }

    public static final int TBASE_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; a message only counts as having tBase once something
     * non-null is stored here.
     */
    private UserBase tBase_;

    /**
     * <code>.UserBase tBase = 1;</code>
     *
     * @return Whether the tBase field is set.
     */
    public boolean hasTBase() {
        return tBase_ != null;
    }

    /**
     * <code>.UserBase tBase = 1;</code>
     *
     * @return The tBase.
     */
    public UserBase getTBase() {
        // Returns the shared UserBase default instead of null when the field is unset, so readers
        // never receive null, but hasTBase() is then the only way to tell absence from an empty
        // UserBase.
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }

    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void setTBase(UserBase value) {
        // Calling getClass() throws NullPointerException for a null argument, so a null can never
        // be stored here and mistaken for "unset".
        value.getClass();
        tBase_ = value;
    }

    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void setTBase(UserBase.Builder builderForValue) {
        // The builder is built at call time, so later changes to that builder are not seen by this
        // message.
        tBase_ = builderForValue.build();
    }

    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void mergeTBase(UserBase value) {
        // An existing non-default value is merged field by field with the incoming one, so fields
        // the incoming UserBase leaves unset keep their old values; when nothing or only the
        // default is stored, the incoming value simply replaces it.
        if (tBase_ != null &&
                tBase_ != UserBase.getDefaultInstance()) {
            tBase_ =
                    UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
        } else {
            tBase_ = value;
        }
    }

    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void clearTBase() {
        tBase_ = null;
    }

    public static final int ITYPE_FIELD_NUMBER = 2;
    private int iType_;

    /**
     * <code>int32 iType = 2;</code>
     *
     * @return The iType.
     */
    public int getIType() {
        return iType_;
    }

    /**
     * <code>int32 iType = 2;</code>
     *
     * @param value The iType to set.
     */
    private void setIType(int value) {

        iType_ = value;
    }

    /**
     * <code>int32 iType = 2;</code>
     */
    private void clearIType() {

        iType_ = 0;
    }

    public static final int HASFACE_FIELD_NUMBER = 3;
    private int hasFace_;

    /**
     * <code>int32 hasFace = 3;</code>
     *
     * @return The hasFace.
     */
    public int getHasFace() {
        return hasFace_;
    }

    /**
     * <code>int32 hasFace = 3;</code>
     *
     * @param value The hasFace to set.
     */
    private void setHasFace(int value) {

        hasFace_ = value;
    }

    /**
     * <code>int32 hasFace = 3;</code>
     */
    private void clearHasFace() {

        hasFace_ = 0;
    }

    public static final int FACEURL_FIELD_NUMBER = 4;
    /**
     * Never null: the constructor, the parser and every setter store a non-null String, which
     * writeTo and getSerializedSize rely on.
     */
    private String faceURL_;

    /**
     * <code>string faceURL = 4;</code>
     *
     * @return The faceURL.
     */
    public String getFaceURL() {
        return faceURL_;
    }

    /**
     * <code>string faceURL = 4;</code>
     *
     * @return The bytes for faceURL.
     */
    public ByteString
    getFaceURLBytes() {
        // Encodes the String to UTF-8 on every call rather than caching bytes, so each call
        // allocates a new ByteString.
        return ByteString.copyFromUtf8(faceURL_);
    }

    /**
     * <code>string faceURL = 4;</code>
     *
     * @param value The faceURL to set.
     */
    private void setFaceURL(
            String value) {
        value.getClass();

        faceURL_ = value;
    }

    /**
     * <code>string faceURL = 4;</code>
     */
    private void clearFaceURL() {

        // The default instance's value is the empty string set in the constructor, so this is the
        // same as storing "".
        faceURL_ = getDefaultInstance().getFaceURL();
    }

    /**
     * <code>string faceURL = 4;</code>
     *
     * @param value The bytes for faceURL to set.
     */
    private void setFaceURLBytes(
            ByteString value) {
        value.getClass();
        // Rejects byte sequences that are not valid UTF-8 by throwing before anything is stored,
        // so faceURL_ stays unchanged on bad input.
        checkByteStringIsUtf8(value);
        faceURL_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number and each only when it differs from its
        // default, so a message with every field at its default serializes to zero bytes.
        if (tBase_ != null) {
            output.writeMessage(1, getTBase());
        }
        if (iType_ != 0) {
            output.writeInt32(2, iType_);
        }
        if (hasFace_ != 0) {
            output.writeInt32(3, hasFace_);
        }
        // An empty string is not written at all, so after a round trip "" and an unset field
        // cannot be told apart.
        if (!faceURL_.isEmpty()) {
            output.writeString(4, getFaceURL());
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means "not computed yet"; any other value is returned as-is, which
        // holds because the message is no longer changed once it is shared.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (tBase_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTBase());
        }
        if (iType_ != 0) {
            // For example iType_ = 5 costs 2 bytes (one tag byte plus one varint byte); a negative
            // int32 is sign-extended and costs 11 bytes in total.
            size += CodedOutputStream.computeInt32Size(2, iType_);
        }
        if (hasFace_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, hasFace_);
        }
        if (!faceURL_.isEmpty()) {
            // For example faceURL_ = "abc" costs 5 bytes: one tag byte, one length byte and three
            // UTF-8 bytes.
            size += CodedOutputStream.computeStringSize(4, getFaceURL());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamFaceMemberInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library helper, which makes a
        // fresh mutable instance from it and fills it through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamFaceMemberInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamFaceMemberInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamFaceMemberInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamFaceMemberInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamFaceMemberInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamFaceMemberInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamFaceMemberInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamFaceMemberInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamFaceMemberInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from an empty copy of the default instance, never from the default
        // itself, so building cannot change DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamFaceMemberInfo prototype) {
        // Copying works as a merge onto an empty message, so only fields that are set in the
        // prototype are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamFaceMemberInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamFaceMemberInfo, Builder> implements
            TeamFaceMemberInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserBase tBase = 1;</code>
         *
         * @return Whether the tBase field is set.
         */
        @Override
        public boolean hasTBase() {
            return instance.hasTBase();
        }

        /**
         * <code>.UserBase tBase = 1;</code>
         *
         * @return The tBase.
         */
        @Override
        public UserBase getTBase() {
            return instance.getTBase();
        }

        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder setTBase(UserBase value) {
            // Each mutator calls copyOnWrite() first, so a message already returned by build()
            // keeps its values when this builder is changed later.
            copyOnWrite();
            instance.setTBase(value);
            return this;
        }

        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder setTBase(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTBase(builderForValue);
            return this;
        }

        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder mergeTBase(UserBase value) {
            copyOnWrite();
            instance.mergeTBase(value);
            return this;
        }

        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder clearTBase() {
            copyOnWrite();
            instance.clearTBase();
            return this;
        }

        /**
         * <code>int32 iType = 2;</code>
         *
         * @return The iType.
         */
        @Override
        public int getIType() {
            return instance.getIType();
        }

        /**
         * <code>int32 iType = 2;</code>
         *
         * @param value The iType to set.
         */
        public Builder setIType(int value) {
            copyOnWrite();
            instance.setIType(value);
            return this;
        }

        /**
         * <code>int32 iType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIType() {
            copyOnWrite();
            instance.clearIType();
            return this;
        }

        /**
         * <code>int32 hasFace = 3;</code>
         *
         * @return The hasFace.
         */
        @Override
        public int getHasFace() {
            return instance.getHasFace();
        }

        /**
         * <code>int32 hasFace = 3;</code>
         *
         * @param value The hasFace to set.
         */
        public Builder setHasFace(int value) {
            copyOnWrite();
            instance.setHasFace(value);
            return this;
        }

        /**
         * <code>int32 hasFace = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasFace() {
            copyOnWrite();
            instance.clearHasFace();
            return this;
        }

        /**
         * <code>string faceURL = 4;</code>
         *
         * @return The faceURL.
         */
        @Override
        public String getFaceURL() {
            return instance.getFaceURL();
        }

        /**
         * <code>string faceURL = 4;</code>
         *
         * @return The bytes for faceURL.
         */
        @Override
        public ByteString
        getFaceURLBytes() {
            return instance.getFaceURLBytes();
        }

        /**
         * <code>string faceURL = 4;</code>
         *
         * @param value The faceURL to set.
         * @return This builder for chaining.
         */
        public Builder setFaceURL(
                String value) {
            copyOnWrite();
            instance.setFaceURL(value);
            return this;
        }

        /**
         * <code>string faceURL = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFaceURL() {
            copyOnWrite();
            instance.clearFaceURL();
            return this;
        }

        /**
         * <code>string faceURL = 4;</code>
         *
         * @param value The bytes for faceURL to set.
         * @return This builder for chaining.
         */
        public Builder setFaceURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFaceURLBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamFaceMemberInfo();
            }
            case IS_INITIALIZED: {
                // The library treats any non-null result here as "initialized"; this message has
                // no required fields, so it always answers with a non-null value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field is combined using
                // presence flags, so with the merge visitor a non-zero or non-empty value in other
                // replaces the current one, and UserBase values are merged.
                Visitor visitor = (Visitor) arg0;
                TeamFaceMemberInfo other = (TeamFaceMemberInfo) arg1;
                tBase_ = visitor.visitMessage(tBase_, other.tBase_);
                iType_ = visitor.visitInt(iType_ != 0, iType_, other.iType_ != 0,
                        other.iType_);
                hasFace_ = visitor.visitInt(hasFace_ != 0, hasFace_, other.hasFace_ != 0,
                        other.hasFace_);
                faceURL_ = visitor.visitString(
                        !faceURL_.isEmpty(), faceURL_,
                        !other.faceURL_.isEmpty(), other.faceURL_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type; readTag() returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message.
                            case 10: {
                                UserBase.Builder subBuilder = null;
                                if (tBase_ != null) {
                                    subBuilder = tBase_.toBuilder();
                                }
                                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                // When tBase arrives more than once, the new value is merged onto
                                // the earlier one instead of replacing it, so fields set only in
                                // the earlier occurrence survive.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tBase_);
                                    tBase_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; a later
                            // occurrence overwrites an earlier one.
                            case 16: {

                                iType_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                hasFace_ = input.readInt32();
                                break;
                            }
                            // 34 is field 4 with wire type 2; input that is not valid UTF-8 throws
                            // InvalidProtocolBufferException instead of being stored.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                faceURL_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // for an end-group tag, which also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave through an unchecked exception carrying this partly
                    // filled message, which the library's parse helpers take apart again for their
                    // callers.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Reached directly and also by fallthrough once MERGE_FROM_STREAM finishes, so parsing
            // returns DEFAULT_INSTANCE while the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (TeamFaceMemberInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final TeamFaceMemberInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TeamFaceMemberInfo();
        // Freezing the default instance at class load lets it be shared by every reader, builder
        // and parser as the template for new instances.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamFaceMemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamFaceMemberInfo> PARSER;

    public static Parser<TeamFaceMemberInfo> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the parser is created on first use rather
        // than at class load.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
