/*
 * Holds one record of five scalar fields (organizeId, level, parentId, teamId, status) as a
 * protobuf-lite message whose public surface is read-only, with the nested Builder as the public
 * way to set values. Builder methods call copyOnWrite and then the private mutators on the
 * builder's own instance, so a message already handed out is not changed by later builder calls.
 * writeTo and getSerializedSize emit only non-default fields, in ascending field-number order, and
 * the computed size is cached. Parsing starts in the static parseFrom methods, which pass
 * DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a mutable
 * instance and fill it in the MERGE_FROM_STREAM tag loop.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * No presence bits are kept for any field, so a zero number or an empty level counts as unset both
 * when writing and when merging.
 */
public final class TeamOgnzReletion extends
        GeneratedMessageLite<TeamOgnzReletion, TeamOgnzReletion.Builder> implements
        TeamOgnzReletionOrBuilder {
    /**
     * Sets level_ to the empty string so it is never null; the numeric fields start at zero by
     * Java default, which is also their wire default.
     */
    private TeamOgnzReletion() {
        level_ = "";
    }

    /**
     * Field numbers must agree with writeTo, getSerializedSize and the parse loop; field 1 arrives
     * as tag 8, which is 1 << 3 with varint wire type 0.
     */
    public static final int ORGANIZEID_FIELD_NUMBER = 1;
    private long organizeId_;
    /**
     * @return The organizeId.
     */
    @Override
    public long getOrganizeId() {
        return organizeId_;
    }
    /**
     * @param value The organizeId to set.
     */
    private void setOrganizeId(long value) {

        organizeId_ = value;
    }

    private void clearOrganizeId() {

        // Zero doubles as the unset marker, so after clearing, writeTo leaves field 1 out
        // entirely.
        organizeId_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    /**
     * Kept non-null: the constructor sets it, and both setters reject null, which writeTo and the
     * VISIT case rely on when they call isEmpty.
     */
    private String level_;
    /**
     * @return The level.
     */
    @Override
    public String getLevel() {
        return level_;
    }
    /**
     * @return The bytes for level.
     */
    @Override
    public com.google.protobuf.ByteString
    getLevelBytes() {
        // Builds a new UTF-8 ByteString on every call; only the String form is stored.
        return com.google.protobuf.ByteString.copyFromUtf8(level_);
    }
    /**
     * @param value The level to set.
     */
    private void setLevel(
            String value) {
        // Rejects null with NullPointerException to keep level_ non-null.
        Objects.requireNonNull(value);

        level_ = value;
    }

    private void clearLevel() {

        // The default instance's level is the empty string set by its constructor, so this clears
        // the field.
        level_ = getDefaultInstance().getLevel();
    }
    /**
     * @param value The bytes for level to set.
     */
    private void setLevelBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Fails on bytes that are not valid UTF-8 before level_ is assigned, so a failed call
        // leaves the old value in place.
        checkByteStringIsUtf8(value);

        level_ = value.toStringUtf8();
    }

    /**
     * Read back under tag 24 (3 << 3, varint).
     */
    public static final int PARENTID_FIELD_NUMBER = 3;
    private long parentId_;
    /**
     * @return The parentId.
     */
    @Override
    public long getParentId() {
        return parentId_;
    }
    /**
     * @param value The parentId to set.
     */
    private void setParentId(long value) {

        parentId_ = value;
    }

    private void clearParentId() {

        parentId_ = 0L;
    }

    /**
     * Read back under tag 32 (4 << 3, varint).
     */
    public static final int TEAMID_FIELD_NUMBER = 4;
    private long teamId_;
    /**
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Read back under tag 40 (5 << 3, varint).
     */
    public static final int STATUS_FIELD_NUMBER = 5;
    /**
     * Encoded as int32, so a negative status is sign-extended and costs ten varint bytes on the
     * wire.
     */
    private int status_;
    /**
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    private void clearStatus() {

        status_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero and empty fields are skipped, so an all-default message serializes to zero bytes.
        if (organizeId_ != 0L) {
            output.writeInt64(1, organizeId_);
        }
        if (!level_.isEmpty()) {
            // Wire type 2: tag byte 18, a length varint, then the UTF-8 bytes; a level of "ab"
            // goes out as 18, 2 and two data bytes.
            output.writeString(2, getLevel());
        }
        if (parentId_ != 0L) {
            output.writeInt64(3, parentId_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(4, teamId_);
        }
        if (status_ != 0) {
            // A status of -1 is written as a ten-byte varint after the one-byte tag.
            output.writeInt32(5, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is a result cached by an earlier
        // call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (organizeId_ != 0L) {
            // Each term is tag size plus value size: organizeId 300 gives 1 + 2 = 3 bytes, and any
            // negative id gives 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(1, organizeId_);
        }
        if (!level_.isEmpty()) {
            // Counts one tag byte, the length varint and the UTF-8 byte count; "ab" gives 1 + 1 +
            // 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getLevel());
        }
        if (parentId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, parentId_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, teamId_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, status_);
        }
        // Caches the total so later calls return at once without re-walking the fields.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamOgnzReletion parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh
        // instance through dynamicMethod and fills it; malformed input is reported as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamOgnzReletion parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamOgnzReletion parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamOgnzReletion parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamOgnzReletion parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReletion parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamOgnzReletion parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReletion parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamOgnzReletion parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReletion parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the shared default instance; copyOnWrite makes its private copy
        // on the first mutation.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamOgnzReletion prototype) {
        // Merging prototype onto the all-default instance copies every non-default field; fields
        // that are zero or empty in prototype stay at the same default values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator keeps the same order: copyOnWrite first, then the private method on instance,
     * then return this for chaining; without copyOnWrite the change would reach an instance that
     * may already be shared.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamOgnzReletion, Builder> implements
            TeamOgnzReletionOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The organizeId.
         */
        @Override
        public long getOrganizeId() {
            // Getters read the current instance directly and trigger no copy.
            return instance.getOrganizeId();
        }
        /**
         * @param value The organizeId to set.
         * @return This builder for chaining.
         */
        public Builder setOrganizeId(long value) {
            copyOnWrite();
            instance.setOrganizeId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearOrganizeId() {
            copyOnWrite();
            instance.clearOrganizeId();
            return this;
        }

        /**
         * @return The level.
         */
        @Override
        public String getLevel() {
            return instance.getLevel();
        }
        /**
         * @return The bytes for level.
         */
        @Override
        public com.google.protobuf.ByteString
        getLevelBytes() {
            return instance.getLevelBytes();
        }
        /**
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(
                String value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }
        /**
         * @param value The bytes for level to set.
         * @return This builder for chaining.
         */
        public Builder setLevelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLevelBytes(value);
            return this;
        }

        /**
         * @return The parentId.
         */
        @Override
        public long getParentId() {
            return instance.getParentId();
        }
        /**
         * @param value The parentId to set.
         * @return This builder for chaining.
         */
        public Builder setParentId(long value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearParentId() {
            copyOnWrite();
            instance.clearParentId();
            return this;
        }

        /**
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

    }
    /**
     * Entry point the protobuf-lite base class calls for creating instances and builders, merging,
     * stream parsing and parser lookup; each MethodToInvoke value selects one such operation, and
     * any other value throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance has all fields at their defaults and a non-null empty level,
                // ready to be filled by MERGE_FROM_STREAM.
                return new TeamOgnzReletion();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // With only scalar and string fields there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamOgnzReletion other = (TeamOgnzReletion) arg1;
                // The visitor chooses each result from the presence flags; zero and empty count as
                // absent, so when merging, a zero or empty value in other leaves this field as it
                // was.
                organizeId_ = visitor.visitLong(organizeId_ != 0L, organizeId_,
                        other.organizeId_ != 0L, other.organizeId_);
                level_ = visitor.visitString(!level_.isEmpty(), level_,
                        !other.level_.isEmpty(), other.level_);
                parentId_ = visitor.visitLong(parentId_ != 0L, parentId_,
                        other.parentId_ != 0L, other.parentId_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Keeps reading tags until end of input or an end-group tag stops the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input; any other tag is field number << 3
                        // combined with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated scalar field in the stream overwrites the earlier
                                // value, so the last occurrence wins.
                                organizeId_ = input.readInt64();
                                break;
                            case 18:
                                // Rejects bytes that are not valid UTF-8 with
                                // InvalidProtocolBufferException instead of storing replacement
                                // characters.
                                level_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                parentId_ = input.readInt64();
                                break;
                            case 32:
                                teamId_ = input.readInt64();
                                break;
                            case 40:
                                status_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and not stored; skipField returns
                                // false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so the error is wrapped
                        // in a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so callers see a single failure type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance's fields; the returned object carries
                // none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile PARSER once, then checks again under the class lock, so
                // concurrent first calls create a single parser.
                com.google.protobuf.Parser<TeamOgnzReletion> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamOgnzReletion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamOgnzReletion>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final TeamOgnzReletion DEFAULT_INSTANCE;
    static {
        // Created once at class load and then frozen with makeImmutable; it is the starting point
        // for getDefaultInstance, every new builder and every parse.
        TeamOgnzReletion defaultInstance = new TeamOgnzReletion();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamOgnzReletion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the parser published under the lock in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<TeamOgnzReletion> PARSER;

    public static com.google.protobuf.Parser<TeamOgnzReletion> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so creates
        // the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
