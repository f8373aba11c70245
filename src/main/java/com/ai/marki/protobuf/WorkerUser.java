/*
 * Holds a user record made of a nickname string, an icon string and a 64-bit id, as an immutable
 * protobuf lite message with its own wire encoding. Callers build one through the nested Builder.
 * Each Builder setter first calls copyOnWrite and then the matching private setter on the
 * builder's own instance, so a message that build has already returned does not change afterwards.
 * Reading goes through the static parseFrom overloads, which hand the shared DEFAULT_INSTANCE to
 * the library; the library then calls dynamicMethod to get a fresh instance and fill it from the
 * stream. Writing emits only fields that differ from their defaults, and getSerializedSize caches
 * its total in the inherited memoizedSerializedSize.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public  final class WorkerUser extends
        GeneratedMessageLite<WorkerUser, WorkerUser.Builder> implements
        WorkerUserOrBuilder {
    /**
     * Both strings start empty rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and dynamicMethod can run on a fresh instance; lUid_ starts at Java's
     * default of 0.
     */
    private WorkerUser() {
        sNickname_ = "";
        sIcon_ = "";
    }
    public static final int SNICKNAME_FIELD_NUMBER = 1;
    /**
     * Stays non-null: the constructor sets it to empty, both setters reject null, and parsing
     * assigns the decoded string.
     */
    private  String sNickname_;
    /**
     * <code>string sNickname = 1;</code>
     * @return The sNickname.
     */
    @java.lang.Override
    public  String getSNickname() {
        return sNickname_;
    }
    /**
     * <code>string sNickname = 1;</code>
     * @return The bytes for sNickname.
     */
    @java.lang.Override
    public  ByteString
    getSNicknameBytes() {
        // Encodes the string as UTF-8 into a new ByteString on every call, so repeated calls
        // repeat the work; a nickname of "é" gives two bytes.
        return ByteString.copyFromUtf8(sNickname_);
    }
    /**
     * <code>string sNickname = 1;</code>
     * @param value The sNickname to set.
     */
    private void setSNickname(
            String value) {
        // Null is rejected with a NullPointerException before the field changes, which keeps the
        // non-null rule that the isEmpty checks rely on.
        Objects.requireNonNull(value);
        sNickname_ = value;
    }
    /**
     * <code>string sNickname = 1;</code>
     */
    private void clearSNickname() {

        // Resets to the value held by the default instance, which its constructor set to the empty
        // string, so the field is skipped on the next write.
        sNickname_ = getDefaultInstance().getSNickname();
    }
    /**
     * <code>string sNickname = 1;</code>
     * @param value The bytes for sNickname to set.
     */
    private void setSNicknameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, and the check runs before the assignment, so a
        // failed call leaves the old nickname in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sNickname_ = value.toStringUtf8();

    }

    public static final int SICON_FIELD_NUMBER = 2;
    private  String sIcon_;
    /**
     * <code>string sIcon = 2;</code>
     * @return The sIcon.
     */
    @java.lang.Override
    public  String getSIcon() {
        return sIcon_;
    }
    /**
     * <code>string sIcon = 2;</code>
     * @return The bytes for sIcon.
     */
    @java.lang.Override
    public  ByteString
    getSIconBytes() {
        return ByteString.copyFromUtf8(sIcon_);
    }
    /**
     * <code>string sIcon = 2;</code>
     * @param value The sIcon to set.
     */
    private void setSIcon(
            String value) {
        Objects.requireNonNull(value);
        // Same null rule as the nickname setter; the icon is field 2 and is likewise written only
        // when non-empty.
        sIcon_ = value;
    }
    /**
     * <code>string sIcon = 2;</code>
     */
    private void clearSIcon() {

        // Returns the icon to the default instance's empty string, so writeTo leaves it out.
        sIcon_ = getDefaultInstance().getSIcon();
    }
    /**
     * <code>string sIcon = 2;</code>
     * @param value The bytes for sIcon to set.
     */
    private void setSIconBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Like setSNicknameBytes, this validates UTF-8 before assigning, so invalid bytes throw
        // and the previous icon remains.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sIcon_ = value.toStringUtf8();

    }

    public static final int LUID_FIELD_NUMBER = 3;
    /**
     * Zero doubles as unset: writeTo and getSerializedSize skip it, so an id of 0 never reaches
     * the wire and reads back as 0 anyway.
     */
    private long lUid_;
    /**
     * <code>int64 lUid = 3;</code>
     * @return The lUid.
     */
    @java.lang.Override
    public long getLUid() {
        return lUid_;
    }
    /**
     * <code>int64 lUid = 3;</code>
     * @param value The lUid to set.
     */
    private void setLUid(long value) {

        lUid_ = value;
    }
    /**
     * <code>int64 lUid = 3;</code>
     */
    private void clearLUid() {

        lUid_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order and only when non-default; a message with every
        // field at its default writes zero bytes.
        if (!sNickname_.isEmpty()) {
            output.writeString(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            output.writeString(2, getSIcon());
        }
        if (lUid_ != 0L) {
            // An int64 is written as a plain varint, so a negative id such as -1 takes ten bytes
            // plus one tag byte, while 5 takes one plus one.
            output.writeInt64(3, lUid_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call, and the cached total is returned
        // after that. The cache stays correct because builder setters change only the builder's
        // own copy, never a message already built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each term counts the tag plus the encoded value. For example, a nickname "ab" with lUid
        // 5 gives 1 + 1 + 2 for the string (tag, length, bytes) and 1 + 1 for the id, a total of
        // 6.
        size = 0;
        if (!sNickname_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSIcon());
        }
        if (lUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, lUid_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkerUser parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE so the library can ask it, through
        // dynamicMethod, for a fresh mutable instance to fill; malformed data ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkerUser parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkerUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkerUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkerUser parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkerUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkerUser parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can sit back to back on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkerUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkerUser parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkerUser parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared empty default; the builder copies it before its first change, so
        // the default itself is never altered.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkerUser prototype) {
        // Copies the prototype's fields into a fresh builder through the library's merge, leaving
        // the prototype untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a mutable WorkerUser held in the inherited instance field. Getters read that field
     * directly, and every setter calls copyOnWrite first so that messages already returned by
     * build keep their values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkerUser, Builder> implements
            WorkerUserOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkerUser.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string sNickname = 1;</code>
         * @return The sNickname.
         */
        @java.lang.Override
        public  String getSNickname() {
            return instance.getSNickname();
        }
        /**
         * <code>string sNickname = 1;</code>
         * @return The bytes for sNickname.
         */
        @java.lang.Override
        public  ByteString
        getSNicknameBytes() {
            return instance.getSNicknameBytes();
        }
        /**
         * <code>string sNickname = 1;</code>
         * @param value The sNickname to set.
         * @return This builder for chaining.
         */
        public Builder setSNickname(
                String value) {
            // copyOnWrite must come before the private setter; without it the change would also
            // reach a message that build already handed out.
            copyOnWrite();
            instance.setSNickname(value);
            return this;
        }
        /**
         * <code>string sNickname = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSNickname() {
            copyOnWrite();
            instance.clearSNickname();
            return this;
        }
        /**
         * <code>string sNickname = 1;</code>
         * @param value The bytes for sNickname to set.
         * @return This builder for chaining.
         */
        public Builder setSNicknameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSNicknameBytes(value);
            return this;
        }

        /**
         * <code>string sIcon = 2;</code>
         * @return The sIcon.
         */
        @java.lang.Override
        public  String getSIcon() {
            return instance.getSIcon();
        }
        /**
         * <code>string sIcon = 2;</code>
         * @return The bytes for sIcon.
         */
        @java.lang.Override
        public  ByteString
        getSIconBytes() {
            return instance.getSIconBytes();
        }
        /**
         * <code>string sIcon = 2;</code>
         * @param value The sIcon to set.
         * @return This builder for chaining.
         */
        public Builder setSIcon(
                String value) {
            copyOnWrite();
            instance.setSIcon(value);
            return this;
        }
        /**
         * <code>string sIcon = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSIcon() {
            copyOnWrite();
            instance.clearSIcon();
            return this;
        }
        /**
         * <code>string sIcon = 2;</code>
         * @param value The bytes for sIcon to set.
         * @return This builder for chaining.
         */
        public Builder setSIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSIconBytes(value);
            return this;
        }

        /**
         * <code>int64 lUid = 3;</code>
         * @return The lUid.
         */
        @java.lang.Override
        public long getLUid() {
            return instance.getLUid();
        }
        /**
         * <code>int64 lUid = 3;</code>
         * @param value The lUid to set.
         * @return This builder for chaining.
         */
        public Builder setLUid(long value) {
            copyOnWrite();
            instance.setLUid(value);
            return this;
        }
        /**
         * <code>int64 lUid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLUid() {
            copyOnWrite();
            instance.clearLUid();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Serves parsing and builder copies: a fresh instance with empty strings and a
                // zero id.
                return new WorkerUser();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the two strings and the long are immutable
                // values.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, the code tells the visitor whether it is non-default on this
                // side and on other's side. The visitor can then, for example, keep this nickname
                // when other's is empty and take other's when it is set. The returned values are
                // written back into this instance.
                Visitor visitor = (Visitor) arg0;
                WorkerUser other = (WorkerUser) arg1;
                sNickname_ = visitor.visitString(!sNickname_.isEmpty(), sNickname_,
                        !other.sNickname_.isEmpty(), other.sNickname_);
                sIcon_ = visitor.visitString(!sIcon_.isEmpty(), sIcon_,
                        !other.sIcon_.isEmpty(), other.sIcon_);
                lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
                        other.lUid_ != 0L, other.lUid_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop. Tags pack the
                        // field number and wire type as number * 8 + type: 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited and 24 is field 3
                        // varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated field 1 overwrites the earlier value, so the last
                                // occurrence wins; invalid UTF-8 throws here.
                                sNickname_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                sIcon_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                lUid_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped and not stored, so they are dropped
                                // on re-serialization; skipField returns false on an end-group
                                // tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown unchecked with this partly filled instance
                    // attached; plain IOExceptions are first wrapped as
                    // InvalidProtocolBufferException, so callers see one type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished parse falls through to here and returns DEFAULT_INSTANCE; the parsed
                // values stay in this instance's fields.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again under the class lock, so at most one parser is created and published.
                com.google.protobuf.Parser<WorkerUser> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkerUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkerUser>(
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


    private static final WorkerUser DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WorkerUser();
        // Frozen at class load so the shared empty instance can back the clear methods,
        // getDefaultInstance and every parse call.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkerUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkerUser> PARSER;

    public static com.google.protobuf.Parser<WorkerUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
