/*
 * Holds a two-field request message, a nested UserId in field 1 and a string index in field 2, and
 * turns it to and from the protobuf wire format. The static parseFrom and parseDelimitedFrom
 * methods pass the shared DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into
 * dynamicMethod to create a blank instance (NEW_MUTABLE_INSTANCE) and fill it from the stream
 * (MERGE_FROM_STREAM). The Builder changes a private copy of the message through the private
 * setters, calling copyOnWrite before each change. writeTo and getSerializedSize skip fields that
 * hold their default value, and the size is cached in memoizedSerializedSize.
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

public final class GetMomSyncAndVisitorModeTeamListReq extends
        GeneratedMessageLite<GetMomSyncAndVisitorModeTeamListReq,
                GetMomSyncAndVisitorModeTeamListReq.Builder> implements
        GetMomSyncAndVisitorModeTeamListReqOrBuilder {
    /**
     * index_ starts as the empty string so writeTo, getSerializedSize and the visitor can call
     * isEmpty without a null check, while user_ stays null to mean "not set".
     */
    private GetMomSyncAndVisitorModeTeamListReq() {
        index_ = "";
    }

    /**
     * Field number 1 with the length-delimited wire type 2 gives the tag 10 matched in
     * MERGE_FROM_STREAM (1 << 3 | 2 = 10).
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Presence is tracked only by null versus non-null, so a user set to an empty UserId still
     * counts as present and is still written.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset field yields the shared UserId default, so hasUser is the
        // only way to tell "unset" from "set to an empty user".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected rather than treated as a clear; clearUser is the way to unset the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at the time of the call, so a null builder fails with a
        // NullPointerException on build().
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default value is already present, using
        // buildPartial so the merge does not fail on an incomplete result; otherwise the incoming
        // value simply replaces user_, e.g. mergeUser(x) on an unset field leaves user_ == x.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Going back to null makes hasUser false and makes writeTo leave field 1 out.
        user_ = null;
    }

    /**
     * Field number 2 with wire type 2 gives the tag 18 matched in MERGE_FROM_STREAM (2 << 3 | 2 =
     * 18).
     */
    public static final int INDEX_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", both setters reject null and the parser assigns the
     * decoded string.
     */
    private String index_;

    /**
     * <code>string index = 2;</code>
     *
     * @return The index.
     */
    @java.lang.Override
    public java.lang.String getIndex() {
        return index_;
    }

    /**
     * <code>string index = 2;</code>
     *
     * @return The bytes for index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIndexBytes() {
        // Encodes the current string to UTF-8 on every call instead of keeping a cached byte form.
        return com.google.protobuf.ByteString.copyFromUtf8(index_);
    }

    /**
     * <code>string index = 2;</code>
     *
     * @param value The index to set.
     */
    private void setIndex(
            java.lang.String value) {
        // Null fails at once; the empty string is accepted and is then indistinguishable from
        // unset, because writeTo skips empty strings.
        Objects.requireNonNull(value);
        index_ = value;
    }

    /**
     * <code>string index = 2;</code>
     */
    private void clearIndex() {

        // The default instance's index is "", so clearing resets the field to the empty string
        // rather than null.
        index_ = getDefaultInstance().getIndex();
    }

    /**
     * <code>string index = 2;</code>
     *
     * @param value The bytes for index to set.
     */
    private void setIndexBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 makes this throw before index_ is assigned, so the field keeps its old
        // value on failure.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        index_ = value.toStringUtf8();

    }

    /**
     * Fields are written in field-number order, and default values are left out, so a message with
     * no user and an empty index serializes to zero bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!index_.isEmpty()) {
            output.writeString(2, getIndex());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned as is on later
        // calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            // The message size counts the tag, the length prefix and the nested bytes; for the
            // string, an index of "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!index_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getIndex());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The shared empty prototype is made immutable in the static block below and then serves as
     * the parsing template, the Builder's starting point and the empty value returned by getIndex
     * after clearIndex.
     */
    private static final GetMomSyncAndVisitorModeTeamListReq DEFAULT_INSTANCE = new GetMomSyncAndVisitorModeTeamListReq();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMomSyncAndVisitorModeTeamListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily under the double-checked lock in GET_PARSER; volatile so other threads see a
     * fully constructed parser.
     */
    private static volatile Parser<GetMomSyncAndVisitorModeTeamListReq> PARSER;

    public static Parser<GetMomSyncAndVisitorModeTeamListReq> parser() {
        // getParserForType goes through dynamicMethod with GET_PARSER, so this and PARSER always
        // return the same parser object.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * @param data The data to parse.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload gives DEFAULT_INSTANCE to the library, which builds a new
        // instance and fills it through MERGE_FROM_STREAM; malformed input surfaces as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @param data The data to parse.
     * @param extensionRegistry The extension registry to use.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @param data The data to parse.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @param data The data to parse.
     * @param extensionRegistry The extension registry to use.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @param input The input stream to parse.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @param input The input stream to parse.
     * @param extensionRegistry The extension registry to use.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @param input The stream to parse.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can be read in turn from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @param input The stream to parse.
     * @param extensionRegistry The extension registry to use.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @param input The input stream to parse.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @param input The input stream to parse.
     * @param extensionRegistry The extension registry to use.
     * @return A newly built message.
     */
    public static GetMomSyncAndVisitorModeTeamListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through NEW_BUILDER, so the new builder starts
        // with no user and an empty index.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetMomSyncAndVisitorModeTeamListReq prototype) {
        // The prototype is merged into an empty builder, so only its non-default fields are
        // carried over, and user is merged rather than replaced.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetMomSyncAndVisitorModeTeamListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMomSyncAndVisitorModeTeamListReq, Builder>
            implements
            GetMomSyncAndVisitorModeTeamListReqOrBuilder {
        /**
         * The builder starts from DEFAULT_INSTANCE; since every mutator below calls copyOnWrite
         * first, changes go to a copy held in instance, not to the shared default.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            // Read methods go straight to instance and do not copy it.
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the change so a message already handed out by build()
            // is not altered by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the message's merge rule: an existing non-default user is merged field by
            // field, otherwise it is replaced.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string index = 2;</code>
         *
         * @return The index.
         */
        @java.lang.Override
        public java.lang.String getIndex() {
            return instance.getIndex();
        }
        /**
         * <code>string index = 2;</code>
         *
         * @return The bytes for index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIndexBytes() {
            return instance.getIndexBytes();
        }
        /**
         * <code>string index = 2;</code>
         *
         * @param value The index to set.
         */
        public Builder setIndex(
                java.lang.String value) {
            copyOnWrite();
            // The same null check as the message's setter applies, so a null here throws after the
            // copy has already been taken.
            instance.setIndex(value);
            return this;
        }
        /**
         * <code>string index = 2;</code>
         */
        public Builder clearIndex() {
            copyOnWrite();
            // Resets index to the default instance's empty string.
            instance.clearIndex();
            return this;
        }
        /**
         * <code>string index = 2;</code>
         *
         * @param value The bytes for index to set.
         */
        public Builder setIndexBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // A ByteString that is not valid UTF-8 throws, leaving the builder's index unchanged.
            instance.setIndexBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatch method for creation, parsing, merging, defaults
        // and parser lookup instead of separate overrides.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank, mutable instance with a null user and an empty index, which parsing
                // then fills in place.
                return new GetMomSyncAndVisitorModeTeamListReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; this message has no
                // required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so making it immutable needs no
                // work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines or compares this message's fields with other's; for index
                // the presence flags are "non-empty", so an empty string counts as absent.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetMomSyncAndVisitorModeTeamListReq other = (GetMomSyncAndVisitorModeTeamListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                index_ = visitor.visitString(!index_.isEmpty(), index_,
                        !other.index_.isEmpty(), other.index_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 (end of input) or until skipField returns false on an
                // end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // If field 1 was already read, the earlier value is captured in
                            // subBuilder before user_ is overwritten and the new value is merged
                            // into it, so repeated occurrences of field 1 combine rather than
                            // replace.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = (UserId.Builder) user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 is rejected; when field 2 occurs more than once,
                                // the last occurrence wins.
                                index_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and their data dropped, so extra fields
                                // from another sender do not stop the parse.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so callers can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are turned into an InvalidProtocolBufferException with
                        // the same message and the partial message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This instance was filled in place; the returned value is not the parse result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field is read once into a local and checked again under the class
                // lock, so concurrent first calls create only one parser.
                com.google.protobuf.Parser<GetMomSyncAndVisitorModeTeamListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMomSyncAndVisitorModeTeamListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<GetMomSyncAndVisitorModeTeamListReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke not handled above.
        throw new UnsupportedOperationException();
    }
}
