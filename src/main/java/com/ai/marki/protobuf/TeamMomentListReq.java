/*
 * Holds a request message with four fields (a nested UserId at field 1, int64 lNextId at 2, int32
 * iDay at 3 and int64 lTeamId at 4) and converts it to and from the protobuf binary wire format.
 * Its setters are private and reached only through the nested Builder, which gets its own working
 * copy before each change. writeTo and getSerializedSize leave out fields holding their zero or
 * null value. The static parseFrom methods pass the shared DEFAULT_INSTANCE to the library, which
 * fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod. getSerializedSize
 * caches its result, so the fields must not change after the size is first computed.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Final with a private constructor, so instances come only from the Builder, the parse methods or
 * DEFAULT_INSTANCE.
 */
public final class TeamMomentListReq extends
    GeneratedMessageLite<TeamMomentListReq, TeamMomentListReq.Builder> implements
    TeamMomentListReqOrBuilder {
    private TeamMomentListReq() {
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent. hasTId tests for this, and getTId substitutes UserId's default
     * instance, so the getter never returns null.
     */
    private UserId tId_;

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
        return tId_ != null;
    }

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Rejects null with a NullPointerException; clearTId is the way to unset the field.
        Objects.requireNonNull(value);
        tId_ = value;

    }

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    private void setTId(
        UserId.Builder builderForValue) {
        tId_ = builderForValue.build();

    }

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // When a non-default message is already stored, the fields set in value are merged over
        // it, so the existing tId keeps any of its own fields that value leaves unset. Otherwise
        // value simply replaces what is stored.
        if (tId_ != null &&
            tId_ != UserId.getDefaultInstance()) {
            // buildPartial produces the merged result without the initialization check that build
            // performs.
            tId_ =
                UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    /**
     * <code>.marki.UserId tId = 1;</code>
     */
    private void clearTId() {
        tId_ = null;

    }

    public static final int LNEXTID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo omits it, and a reader gets 0 in both cases.
     */
    private long lNextId_;

    /**
     * <code>int64 lNextId = 2;</code>
     */
    @Override
    public long getLNextId() {
        return lNextId_;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void setLNextId(long value) {

        lNextId_ = value;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void clearLNextId() {

        // Resets to the value that writeTo skips, so clearing the field and setting it to 0
        // produce the same bytes.
        lNextId_ = 0L;
    }

    public static final int IDAY_FIELD_NUMBER = 3;
    private int iDay_;

    /**
     * <code>int32 iDay = 3;</code>
     */
    @Override
    public int getIDay() {
        return iDay_;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    private void setIDay(int value) {

        iDay_ = value;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    private void clearIDay() {

        iDay_ = 0;
    }

    public static final int LTEAMID_FIELD_NUMBER = 4;
    private long lTeamId_;

    /**
     * <code>int64 lTeamId = 4;</code>
     */
    @Override
    public long getLTeamId() {
        return lTeamId_;
    }

    /**
     * <code>int64 lTeamId = 4;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }

    /**
     * <code>int64 lTeamId = 4;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and each zero or null field is left out, so a
        // fresh instance writes zero bytes.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lNextId_ != 0L) {
            // Writes tag byte 16 followed by a varint. For lNextId 300 that is 1 + 2 = 3 bytes,
            // and any negative value takes 10 varint bytes plus the tag.
            output.writeInt64(2, lNextId_);
        }
        if (iDay_ != 0) {
            output.writeInt32(3, iDay_);
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(4, lTeamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first call. After that the stored size is
        // returned without recounting, so later field changes would not be reflected.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (lNextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, lNextId_);
        }
        if (iDay_ != 0) {
            // computeInt32Size sign-extends negative values, so iDay = -1 costs 1 tag byte plus 10
            // varint bytes, 11 in all, while iDay = 5 costs 2.
            size += CodedOutputStream.computeInt32Size(3, iDay_);
        }
        if (lTeamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, lTeamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a new instance
     * and fills it from the bytes. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static TeamMomentListReq parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMomentListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMomentListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMomentListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMomentListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomentListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow one another in a single stream.
     */
    public static TeamMomentListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomentListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMomentListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomentListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through the NEW_BUILDER branch, giving a builder
        // whose fields all start absent or zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamMomentListReq prototype) {
        // Starts from defaults and merges prototype in, so every field set in prototype is carried
        // over while prototype itself stays unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.TeamMomentListReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            TeamMomentListReq, Builder> implements
        TeamMomentListReqOrBuilder {
        /**
         * The builder wraps DEFAULT_INSTANCE until its first change, when copyOnWrite swaps in a
         * private mutable copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        @Override
        public UserId getTId() {
            return instance.getTId();
        }

        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite must run first, so a message already returned by build is not altered by
            // this setter.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        public Builder setTId(
            UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            // Delegates to the instance's mergeTId, so the merge-or-replace rule described there
            // applies here too.
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        /**
         * <code>.marki.UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        @Override
        public long getLNextId() {
            return instance.getLNextId();
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        @Override
        public int getIDay() {
            return instance.getIDay();
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        public Builder setIDay(int value) {
            copyOnWrite();
            instance.setIDay(value);
            return this;
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        public Builder clearIDay() {
            copyOnWrite();
            instance.clearIDay();
            return this;
        }

        /**
         * <code>int64 lTeamId = 4;</code>
         */
        @Override
        public long getLTeamId() {
            return instance.getLTeamId();
        }

        /**
         * <code>int64 lTeamId = 4;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            instance.setLTeamId(value);
            return this;
        }

        /**
         * <code>int64 lTeamId = 4;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.TeamMomentListReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        // The library calls this single dispatch method for instance creation, builder creation,
        // field merging, stream parsing and parser lookup, choosing the work by method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamMomentListReq();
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
                // VISIT combines other into this instance field by field. For the numeric fields a
                // nonzero value counts as present, so under the merge visitor a zero in other does
                // not overwrite a nonzero value here.
                Visitor visitor = (Visitor) arg0;
                TeamMomentListReq other = (TeamMomentListReq) arg1;
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lNextId_ = visitor.visitLong(lNextId_ != 0, lNextId_, other.lNextId_ != 0, other.lNextId_);
                iDay_ = visitor.visitInt(iDay_ != 0, iDay_, other.iDay_ != 0, other.iDay_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_, other.lTeamId_ != 0, other.lTeamId_);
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
                        // readTag returns 0 at the end of input, which ends the loop. Every other
                        // tag is the field number shifted left by three plus the wire type: 10 is
                        // field 1 length-delimited, and 16, 24 and 32 are fields 2 to 4 as
                        // varints.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and discarded. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If tId already holds a message, the newly read one is merged
                                // onto it, so repeated occurrences of field 1 combine instead of
                                // the last one winning.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // For the scalar fields a later occurrence simply overwrites an
                                // earlier one.
                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                iDay_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are rethrown inside a RuntimeException, with this partly filled
                    // message attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into an InvalidProtocolBufferException
                    // with the same text, so both error paths raise the same wrapped type.
                    throw new RuntimeException(
                        new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly, and also by falling through after a stream parse completes.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the lock ensures only one parser is ever created.
                if (PARSER == null) {
                    synchronized (TeamMomentListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamMomentListReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any method not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.TeamMomentListReq)
    private static final TeamMomentListReq DEFAULT_INSTANCE;

    static {
        // The default instance is created and frozen once, when the class loads. Its fields are
        // all absent, and the parse methods and new builders all start from it.
        TeamMomentListReq defaultInstance = new TeamMomentListReq();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static TeamMomentListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamMomentListReq> PARSER;

    public static Parser<TeamMomentListReq> parser() {
        // Resolves through getParserForType to the GET_PARSER branch, which returns the lazily
        // created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
