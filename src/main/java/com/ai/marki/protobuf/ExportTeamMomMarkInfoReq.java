/*
 * Holds a request message with an optional user sub-message, a 64-bit team number and two text
 * fields, begin and end, in the protocol buffers lite format. The private setters are called only
 * from Builder, which copies the shared instance before each change. writeTo and getSerializedSize
 * emit a field only when it differs from its default, and the size is cached after the first
 * computation. The parseFrom overloads hand the bytes to the library, which calls dynamicMethod
 * with MERGE_FROM_STREAM to fill a fresh mutable instance tag by tag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class ExportTeamMomMarkInfoReq extends
        GeneratedMessageLite<ExportTeamMomMarkInfoReq, ExportTeamMomMarkInfoReq.Builder> implements
        ExportTeamMomMarkInfoReqOrBuilder {

    private ExportTeamMomMarkInfoReq() {
    }

    /**
     * Null means the user field is unset. getUser then returns the shared default instance rather
     * than null, so hasUser is the only way to tell an unset user from an empty one.
     */
    private com.ai.marki.protobuf.UserId user_;
    public static final int USER_FIELD_NUMBER = 1;

    public boolean hasUser() {
        return this.user_ != null;
    }
    public com.ai.marki.protobuf.UserId getUser() {
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // getClass() throws NullPointerException on a null argument before the assignment, so this
        // setter never leaves user_ null; unsetting goes through clearUser.
        value.getClass();
        user_ = value;
    }
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // A null builder fails at build() with NullPointerException.
        user_ = builderForValue.build();
    }
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // Field-by-field merge happens only when a real, non-default user is already present. For
        // example, an existing user merged with a value that sets one field keeps its other fields
        // and takes that one. Otherwise value simply replaces user_.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    private void clearUser() {
        user_ = null;

    }

    /**
     * Zero doubles as "not set": there is no hasTeam, and writeTo skips 0, so a team of 0 and an
     * absent team look the same after a round trip.
     */
    private long team_;
    public static final int TEAM_FIELD_NUMBER = 2;

    public long getTeam() {
        return team_;
    }
    private void setTeam(long value) {

        team_ = value;
    }

    private void clearTeam() {

        team_ = 0L;
    }

    /**
     * Starts as the empty string and is never null, because both setters reject null before
     * assigning.
     */
    private String begin_ = "";
    public static final int BEGIN_FIELD_NUMBER = 3;

    public String getBegin() {
        return begin_;
    }

    public com.google.protobuf.ByteString
    getBeginBytes() {
        // Encodes the string into a new ByteString on every call, so repeated calls each pay for
        // the UTF-8 conversion.
        return com.google.protobuf.ByteString.copyFromUtf8(begin_);
    }

    private void setBegin(String value) {
        value.getClass();

        begin_ = value;
    }

    private void setBeginBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so bad input is rejected before begin_ changes.
        checkByteStringIsUtf8(value);
        begin_ = value.toStringUtf8();

    }

    private void clearBegin() {

        // Resets to the default instance's value, which is the empty string, so the field drops
        // out of writeTo and getSerializedSize.
        begin_ = getDefaultInstance().getBegin();
    }

    private String end_ = "";
    public static final int END_FIELD_NUMBER = 4;

    public String getEnd() {
        return end_;
    }

    public com.google.protobuf.ByteString
    getEndBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(end_);
    }

    private void setEnd(String value) {
        // Same null check as setBegin: a null end is rejected with NullPointerException and end_
        // keeps its old value.
        value.getClass();

        end_ = value;
    }

    private void setEndBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        end_ = value.toStringUtf8();

    }

    private void clearEnd() {

        end_ = getDefaultInstance().getEnd();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, and each is skipped when null, 0 or empty,
        // which keeps the output as short as the values allow.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (team_ != 0L) {
            output.writeInt64(2, team_);
        }
        if (!begin_.isEmpty()) {
            output.writeString(3, getBegin());
        }
        if (!end_.isEmpty()) {
            output.writeString(4, getEnd());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed". Once set, the cached size is returned without recounting,
        // so the fields must not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (team_ != 0L) {
            // Example: team_ = 5 costs one tag byte for field 2 plus one varint byte for 5, adding
            // 2 to size.
            size += CodedOutputStream.computeInt64Size(2, team_);
        }
        if (!begin_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getBegin());
        }
        if (!end_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getEnd());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the template and
     * throws on malformed input.
     */
    public static ExportTeamMomMarkInfoReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportTeamMomMarkInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then that many bytes as one message, so several
        // messages can follow each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportTeamMomMarkInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportTeamMomMarkInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ExportTeamMomMarkInfoReq prototype) {
        // Starts from the default and merges prototype in, so only prototype's non-default fields
        // carry over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExportTeamMomMarkInfoReq();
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
                ExportTeamMomMarkInfoReq other = (ExportTeamMomMarkInfoReq) arg1;
                // The visitor decides each field's result from presence flags computed the same
                // way writeTo does, so 0 and empty strings count as absent.
                user_ = visitor.visitMessage(user_, other.user_);
                team_ = visitor.visitLong(team_ != 0L, team_,
                        other.team_ != 0L, other.team_);
                begin_ = visitor.visitString(!begin_.isEmpty(), begin_,
                        !other.begin_.isEmpty(), other.begin_);
                end_ = visitor.visitString(!end_.isEmpty(), end_,
                        !other.end_.isEmpty(), other.end_);
                if (visitor == MergeFromVisitor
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
                        // Each tag packs the field number and wire type as number << 3 | type. A
                        // tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2: field 1, length-delimited.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If a user was already read, the new occurrence is merged into it
                                // rather than replacing it, so a user split across repeated
                                // field-1 entries combines, with later set fields winning.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 16 = 2 << 3 | 0: field 2 as a varint.
                            case 16: {
                                team_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // 26 = 3 << 3 | 2. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8, which the catch
                                // below wraps.
                                String s = input.readStringRequireUtf8();

                                begin_ = s;
                                break;
                            }
                            // 34 = 4 << 3 | 2: field 4, read with the same UTF-8 check as begin.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                end_ = s;
                                break;
                            }
                            default: {
                                // Unknown tags are skipped so that newer senders stay readable.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so the caller can
                    // inspect what was read, then rethrows unchecked because dynamicMethod
                    // declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates exactly one parser lazily,
                // even under concurrent first calls.
                if (PARSER == null) {    synchronized (ExportTeamMomMarkInfoReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ExportTeamMomMarkInfoReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final ExportTeamMomMarkInfoReq DEFAULT_INSTANCE;
    static {
        // The single default instance is built and frozen once at class load. newBuilder, the
        // parsers and getUser's fallback all depend on it.
        DEFAULT_INSTANCE = new ExportTeamMomMarkInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportTeamMomMarkInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExportTeamMomMarkInfoReq> PARSER;

    public static com.google.protobuf.Parser<ExportTeamMomMarkInfoReq> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, so it returns the same lazily created
        // parser every time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every mutator calls copyOnWrite before touching instance, so a message already returned by
     * build is not changed by later setter calls on the same builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
            ExportTeamMomMarkInfoReq, Builder>
            implements
            ExportTeamMomMarkInfoReqOrBuilder {
        private Builder() {
            // The builder starts from the frozen default and gets its own mutable copy on the
            // first write.
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return instance.hasUser();
        }
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            // Delegates to the message's mergeUser, so merging into an unset or default user
            // replaces it outright.
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() { copyOnWrite();
            instance.clearUser();
            return this;
        }


        public long getTeam() {
            return instance.getTeam();
        }
        public Builder setTeam(long value) {
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }
        public Builder clearTeam() { copyOnWrite();
            instance.clearTeam();
            return this;
        }


        public String getBegin() {
            return instance.getBegin();
        }

        public com.google.protobuf.ByteString
        getBeginBytes() {
            return instance.getBeginBytes();
        }

        public Builder setBegin(
                String value) {
            copyOnWrite();
            instance.setBegin(value);
            return this;
        }

        public Builder setBeginBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the message's setter after copyOnWrite has run, leaving
            // the builder's begin unchanged.
            instance.setBeginBytes(value);
            return this;
        }

        public Builder clearBegin() {
            copyOnWrite();
            instance.clearBegin();
            return this;
        }

        public String getEnd() {
            return instance.getEnd();
        }

        public com.google.protobuf.ByteString
        getEndBytes() {
            return instance.getEndBytes();
        }

        public Builder setEnd(
                String value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }

        public Builder setEndBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Same UTF-8 check as setBeginBytes: invalid bytes throw and end keeps its previous
            // value.
            instance.setEndBytes(value);
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            // Resets end to the empty string, so a built message omits field 4 on the wire.
            instance.clearEnd();
            return this;
        }
    }
}
