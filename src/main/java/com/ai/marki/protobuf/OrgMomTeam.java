/*
 * Holds one team record, an int64 ID and a string name, and converts it to and from the protobuf
 * wire format. Reading goes through the static parse methods, which pass DEFAULT_INSTANCE to the
 * library. The library then calls back into dynamicMethod to create a fresh instance and fill it
 * from the stream. Writing goes through writeTo and getSerializedSize, which both skip fields
 * still at their default of zero or empty. The message's setters are private, so changes go
 * through Builder, which calls copyOnWrite before forwarding to them.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class OrgMomTeam extends
        GeneratedMessageLite<OrgMomTeam, OrgMomTeam.Builder> implements
        OrgMomTeamOrBuilder {
    /**
     * The name starts as the empty string, never null, so writeTo, getSerializedSize and the
     * visitor can call isEmpty on it without a check. This also gives the default instance an
     * empty name, which clearTeamName relies on.
     */
    private OrgMomTeam() {
        teamName_ = "";
    }

    /**
     * Field number 1 with varint wire type 0, so its tag is (1 << 3) | 0 = 8, the case matched
     * when parsing.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    private long teamID_;

    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * Reachable only through Builder.setTeamID, after copyOnWrite. Any long is accepted, but 0
     * can't be told apart from unset because writeTo omits it.
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Field number 2, length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18.
     */
    public static final int TEAMNAME_FIELD_NUMBER = 2;
    private String teamName_;

    @Override
    public String getTeamName() {
        return teamName_;
    }

    /**
     * Encodes the stored String to UTF-8 anew on each call; for example "é" gives a two-byte
     * ByteString.
     */
    @Override
    public com.google.protobuf.ByteString getTeamNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(teamName_);
    }

    /**
     * Rejects null so teamName_ stays non-null for the isEmpty checks in writeTo,
     * getSerializedSize and the visitor.
     */
    private void setTeamName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        teamName_ = value;
    }

    /**
     * Restores the default instance's name, which its constructor set to "".
     */
    private void clearTeamName() {

        teamName_ = getDefaultInstance().getTeamName();
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding, so malformed input is refused rather
     * than stored. The name is kept as a String, not as the bytes.
     */
    private void setTeamNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        teamName_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in number order and omits default values, so a message with ID 0 and an
     * empty name writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        if (!teamName_.isEmpty()) {
            output.writeString(2, getTeamName());
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Example: ID
     * 5 and name "ab" give 1 tag byte + 1 varint byte = 2 for field 1, and 1 tag + 1 length + 2
     * bytes = 4 for field 2, so 6 in all. A negative ID always takes a 10-byte varint, which makes
     * field 1 cost 11.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, teamID_);
        }
        if (!teamName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getTeamName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static OrgMomTeam parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrgMomTeam parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrgMomTeam parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrgMomTeam parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrgMomTeam parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeam parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static OrgMomTeam parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeam parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrgMomTeam parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeam parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the shared default, and copyOnWrite in each setter gives the builder its
     * own copy before the first change, so DEFAULT_INSTANCE itself is never altered.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges the prototype into it, so the builder begins with the
     * prototype's non-default fields.
     */
    public static Builder newBuilder(OrgMomTeam prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrgMomTeam, Builder> implements
            OrgMomTeamOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * copyOnWrite must run before the private setter. Otherwise the change would land in a
         * message already built from this builder or in the shared default.
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        @Override
        public String getTeamName() {
            return instance.getTeamName();
        }

        @Override
        public com.google.protobuf.ByteString getTeamNameBytes() {
            return instance.getTeamNameBytes();
        }

        public Builder setTeamName(
                String value) {
            copyOnWrite();
            instance.setTeamName(value);
            return this;
        }

        public Builder clearTeamName() {
            copyOnWrite();
            instance.clearTeamName();
            return this;
        }

        public Builder setTeamNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTeamNameBytes(value);
            return this;
        }
    }

    /**
     * The library's single hook for instance-level operations. It dispatches on the requested
     * operation and throws UnsupportedOperationException for any case it does not handle.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrgMomTeam();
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
            // Combines this message with other field by field. Presence is judged by non-default
            // values, so an ID of 0 or an empty name in other counts as unset.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                OrgMomTeam other = (OrgMomTeam) arg1;
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                teamName_ = visitor.visitString(!teamName_.isEmpty(), teamName_,
                        !other.teamName_.isEmpty(), other.teamName_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until tag 0 (end of input), or until skipField returns false for an
            // end-group tag. Tag 8 reads the ID and tag 18 reads the name. A repeated tag
            // overwrites, so the last value wins, and other fields are skipped without being kept.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException if the bytes are not valid
                                // UTF-8.
                                String s = input.readStringRequireUtf8();

                                teamName_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions. This partly
                    // filled message is attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed stream merge falls through into this case too, so it also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Creates the parser lazily with double-checked locking. PARSER is volatile, so a
            // thread that sees it non-null also sees it fully constructed.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (OrgMomTeam.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * A shared, immutable empty message that serves as the prototype for parsing and the starting
     * point of every builder.
     */
    private static final OrgMomTeam DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OrgMomTeam();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrgMomTeam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrgMomTeam> PARSER;

    public static Parser<OrgMomTeam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
