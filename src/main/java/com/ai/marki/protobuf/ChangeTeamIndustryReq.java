/*
 * Holds a two-field request message (an int64 teamId and a string industryType) and converts it to
 * and from the protocol buffer wire format using the lite runtime. Public getters read the fields,
 * while changes go only through the nested Builder, which copies its wrapped instance before
 * calling the private setters. Parsing starts in the static parseFrom overloads, which pass
 * DEFAULT_INSTANCE to the runtime; the runtime fills a new instance through dynamicMethod's
 * MERGE_FROM_STREAM case. Output leaves out a teamId of 0 and an empty industryType.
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

public  final class ChangeTeamIndustryReq extends
        GeneratedMessageLite<ChangeTeamIndustryReq, ChangeTeamIndustryReq.Builder> implements
        ChangeTeamIndustryReqOrBuilder {
    /**
     * industryType_ starts as "" so it is never null; the isEmpty checks in writeTo and VISIT
     * depend on that.
     */
    private ChangeTeamIndustryReq() {
        industryType_ = "";
    }
    /**
     * Field 1 on the wire, which appears as tag byte 8.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * 0 means unset: it is not serialized, and VISIT treats it as absent.
     */
    private long teamId_;
    /**
     * <code>int64 teamId = 1;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    private void setTeamId(long value) {

        // Reached only through Builder.setTeamId, after copyOnWrite.
        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    private void clearTeamId() {

        // 0L is the same as absent on the wire, so a cleared teamId is not written.
        teamId_ = 0L;
    }

    public static final int INDUSTRYTYPE_FIELD_NUMBER = 2;
    private String industryType_;
    /**
     * <code>string industryType = 2;</code>
     */
    public String getIndustryType() {
        return industryType_;
    }
    /**
     * <code>string industryType = 2;</code>
     */
    public ByteString
    getIndustryTypeBytes() {
        // Builds a new ByteString of the UTF-8 bytes on every call.
        return ByteString.copyFromUtf8(industryType_);
    }
    /**
     * <code>string industryType = 2;</code>
     */
    private void setIndustryType(
            String value) {
        // Keeping industryType_ non-null protects every isEmpty call on it.
        if (value == null) {
            throw new NullPointerException();
        }

        industryType_ = value;
    }
    /**
     * <code>string industryType = 2;</code>
     */
    private void clearIndustryType() {

        // The default instance holds "", so clearing marks the field unset.
        industryType_ = getDefaultInstance().getIndustryType();
    }
    /**
     * <code>string industryType = 2;</code>
     */
    private void setIndustryTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused before the field is changed.
        checkByteStringIsUtf8(value);

        industryType_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default fields are written: teamId 0 with an empty industryType gives an empty
        // byte sequence.
        if (teamId_ != 0L) {
            output.writeInt64(1, teamId_);
        }
        // Written as tag 18, a varint length and the UTF-8 bytes.
        if (!industryType_.isEmpty()) {
            output.writeString(2, getIndustryType());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is the cached total, returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // One tag byte plus the varint of the long: teamId 300 takes two varint bytes, so 3 in
        // total; a negative id takes ten, so 11.
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, teamId_);
        }
        // For industryType "food": 1 tag + 1 length + 4 bytes = 6.
        if (!industryType_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getIndustryType());
        }
        // The cache is never reset by the setters, so it stays correct only while the instance is
        // not changed, which copyOnWrite in the Builder preserves for built messages.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload uses DEFAULT_INSTANCE as the prototype and lets the runtime drive
     * dynamicMethod to fill a new instance.
     */
    public static ChangeTeamIndustryReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChangeTeamIndustryReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangeTeamIndustryReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChangeTeamIndustryReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangeTeamIndustryReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeTeamIndustryReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads exactly that many.
     */
    public static ChangeTeamIndustryReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeTeamIndustryReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChangeTeamIndustryReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeTeamIndustryReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder wraps the default, so teamId starts at 0 and industryType at "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChangeTeamIndustryReq prototype) {
        // Only the prototype's set fields, non-zero or non-empty, are merged in, through the VISIT
        // case.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Chained setters that all return this; each one copies the wrapped instance first and then
     * changes the copy.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChangeTeamIndustryReq, Builder>
            implements
                    ChangeTeamIndustryReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ChangeTeamIndustryReq.newBuilder()
        private Builder() {
            // Starts on the shared immutable default, which the first mutation replaces with a
            // copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 teamId = 1;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 1;</code>
         */
        public Builder setTeamId(long value) {
            // Copying first keeps the default and any already built message unchanged.
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 1;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string industryType = 2;</code>
         */
        public String getIndustryType() {
            return instance.getIndustryType();
        }
        /**
         * <code>string industryType = 2;</code>
         */
        public ByteString
        getIndustryTypeBytes() {
            return instance.getIndustryTypeBytes();
        }
        /**
         * <code>string industryType = 2;</code>
         */
        public Builder setIndustryType(
                String value) {
            // A null value throws NullPointerException from the instance setter, leaving the field
            // as it was.
            copyOnWrite();
            instance.setIndustryType(value);
            return this;
        }
        /**
         * <code>string industryType = 2;</code>
         */
        public Builder clearIndustryType() {
            copyOnWrite();
            instance.clearIndustryType();
            return this;
        }
        /**
         * <code>string industryType = 2;</code>
         */
        public Builder setIndustryTypeBytes(
                ByteString value) {
            // A ByteString that is not valid UTF-8 is refused without changing the builder.
            copyOnWrite();
            instance.setIndustryTypeBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite runtime creates, merges, parses and finds the
        // parser; an operation with no case here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChangeTeamIndustryReq();
            }
            case IS_INITIALIZED: {
                // Always returns a non-null object; no field is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since the fields are a long and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChangeTeamIndustryReq other = (ChangeTeamIndustryReq) arg1;
                // Presence is judged by value: when merging, teamId 0 in other keeps this teamId,
                // while 42 replaces it.
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                industryType_ = visitor.visitString(!industryType_.isEmpty(), industryType_,
                        !other.industryType_.isEmpty(), other.industryType_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops over tagged fields until the end of the input or an end-group tag; a
                // repeated field keeps its last value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are read past and dropped; skipField returns
                                // false only for an end-group tag.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = (1 << 3) | 0: field 1, varint.
                            case 8: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            // 18 = (2 << 3) | 2: field 2, length-delimited; readStringRequireUtf8
                            // throws on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                industryType_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths carry the partly parsed message inside the thrown
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The merge case falls through to here when its loop ends, so it also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily and only once; the second null check under the
                // class lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ChangeTeamIndustryReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChangeTeamIndustryReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChangeTeamIndustryReq DEFAULT_INSTANCE;
    static {
        // The default instance is created during class initialization and frozen right away.
        ChangeTeamIndustryReq defaultInstance = new ChangeTeamIndustryReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChangeTeamIndustryReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser created under the lock fully visible to threads that read it without
     * the lock.
     */
    private static volatile Parser<ChangeTeamIndustryReq> PARSER;

    public static Parser<ChangeTeamIndustryReq> parser() {
        // Resolves through getParserForType to the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
