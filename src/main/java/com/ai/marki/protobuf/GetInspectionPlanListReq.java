/*
 * Defines an immutable protobuf-lite request message with four fields (a nested UserId, two int64
 * ids and a UTF-8 name) and the Builder that produces it. The Builder never edits a built message:
 * each setter first calls copyOnWrite and then calls the message's private setters on its own
 * instance. writeTo and getSerializedSize skip any field at its proto3 default (null user, zero
 * long, empty name), and the size is cached after the first computation. Every parseFrom variant
 * goes through GeneratedMessageLite, which uses DEFAULT_INSTANCE and calls dynamicMethod with
 * MERGE_FROM_STREAM to fill a fresh instance tag by tag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Each instance is read-only once handed out; the only code that changes fields is the private
 * setters, reached through the Builder or through dynamicMethod while parsing or merging.
 */
public final class GetInspectionPlanListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionPlanListReq, GetInspectionPlanListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetInspectionPlanListReq)
        GetInspectionPlanListReqOrBuilder {
    /**
     * name_ starts as the empty string, not null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty on it without a null check; user_ stays null and the longs stay 0.
     */
    private GetInspectionPlanListReq() {
        name_ = "";
    }

    /**
     * These constants are the field numbers that writeTo and getSerializedSize pass as the first
     * argument of each write or size call.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; that is the only state in which hasUser returns false and
     * writeTo omits field 1.
     */
    private UserId user_;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Callers never get null: when the field is unset, they get UserId's shared default
        // instance.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Calling getClass on a null reference throws NullPointerException, so a null value is
        // rejected before the field changes.
        value.getClass();
        user_ = value;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message built from the builder at the time of this call.
        user_ = builderForValue.build();
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // An existing non-default user is combined with value through a UserId builder, so fields
        // that value leaves at their defaults keep their old contents. buildPartial skips the
        // initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            // When nothing useful is stored yet, the incoming message is stored as it is, with no
            // copy.
            user_ = value;
        }
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting the field back to null makes hasUser false again, and serialization drops field
        // 1.
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * 0 is the proto3 default, so a teamId of 0 is never written and cannot be told apart from an
     * unset one.
     */
    private long teamId_;

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 3;
    /**
     * Like teamId_, a value of 0 counts as unset on the wire.
     */
    private long nextId_;

    /**
     * <pre>
     *分页的起始ID
     * </pre>
     *
     * <code>int64 nextId = 3;</code>
     */
    @Override
    public long getNextId() {
        return nextId_;
    }

    /**
     * <pre>
     *分页的起始ID
     * </pre>
     *
     * <code>int64 nextId = 3;</code>
     */
    private void setNextId(long value) {

        nextId_ = value;
    }

    /**
     * <pre>
     *分页的起始ID
     * </pre>
     *
     * <code>int64 nextId = 3;</code>
     */
    private void clearNextId() {

        nextId_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes name_ to UTF-8 again on every call and returns a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void setName(
            String value) {
        // A null value throws NullPointerException here, so name_ can never become null.
        value.getClass();

        name_ = value;
    }

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void clearName() {

        // The default instance's name is the empty string set in the constructor, so clearing
        // leaves name_ as "".
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        // null is rejected explicitly, before the UTF-8 check touches the value.
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 throw here, so name_ only ever holds text that
        // round-trips through UTF-8.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Writes fields in field-number order and leaves out defaults, so a message with every field
     * at its default writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            // user_ is known to be non-null here, so getUser returns user_ itself.
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (nextId_ != 0L) {
            output.writeInt64(3, nextId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(4, getName());
        }
    }

    /**
     * Built messages don't change, so the size can be cached in memoizedSerializedSize, where -1
     * means not yet computed. For example, teamId 5 alone costs 2 bytes: a tag byte (2<<3|0 = 16)
     * and a one-byte varint. A negative teamId costs 11, because negative int64 values always take
     * a 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, nextId_);
        }
        if (!name_.isEmpty()) {
            // The string cost is the tag, a length varint and the UTF-8 bytes: for name "ab", 1 +
            // 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(4, getName());
        }
        // Caching the result means later calls, including those made by writeTo's framing code,
        // return the cached value without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which makes a new
     * mutable instance, merges the input into it and throws InvalidProtocolBufferException on
     * malformed data.
     */
    public static GetInspectionPlanListReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPlanListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPlanListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPlanListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPlanListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, which lets several
     * messages share one stream.
     */
    public static GetInspectionPlanListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPlanListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from a copy of the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype over the defaults: its non-default scalars and name are copied, and its
     * user is merged in if set.
     */
    public static Builder newBuilder(GetInspectionPlanListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetInspectionPlanListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionPlanListReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetInspectionPlanListReq)
            GetInspectionPlanListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionPlanListReq.newBuilder()
        private Builder() {
            // The builder keeps its own mutable message in instance, which getters read from and
            // setters write to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to instance and don't copy it; only mutators call copyOnWrite.
            return instance.hasUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change so that a message already returned by build is
            // copied rather than modified. Skipping it would change messages other code already
            // holds.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         *分页的起始ID
         * </pre>
         *
         * <code>int64 nextId = 3;</code>
         */
        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        /**
         * <pre>
         *分页的起始ID
         * </pre>
         *
         * <code>int64 nextId = 3;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }

        /**
         * <pre>
         *分页的起始ID
         * </pre>
         *
         * <code>int64 nextId = 3;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

        /**
         * <pre>
         *名称
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         *名称
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         *名称
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         *名称
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         *名称
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetInspectionPlanListReq)
    }

    /**
     * Single dispatch point that GeneratedMessageLite calls for creating instances, builders and
     * parsers, for merging and for reading the wire format.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Returns a new instance with all fields at their defaults; builders and parsing fill
            // this instance.
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionPlanListReq();
            }
            // A non-null result means initialized; with no required fields, every message is
            // initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // No repeated or map fields exist, so there is nothing to freeze and null is returned.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Walks all four fields with a visitor, which GeneratedMessageLite uses for merging
            // and comparing. When merging, a field in other replaces this one only if it is
            // non-default: with teamId_ 7, an other.teamId_ of 0 keeps 7, while 9 replaces it.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GetInspectionPlanListReq other = (GetInspectionPlanListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            // Reads tags until the input ends or an end-group tag stops the loop; each recognized
            // tag overwrites or merges the matching field.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is field number shifted left 3, ORed with the wire type: 10 is
                        // field 1 length-delimited, 16 and 24 are fields 2 and 3 as varints, and
                        // 34 is field 4 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are read past and dropped; skipField returns
                                // false only for an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Merge into an existing user instead of replacing it
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = (UserId.Builder) user_.toBuilder();
                                }
                                // A fresh UserId is parsed first; if one was already present, the
                                // new one is merged over it, so fields repeated in later
                                // occurrences win while others accumulate.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // When the same scalar field appears more than once, the last
                                // value read wins.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                nextId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Bytes that are not valid UTF-8 make this read throw
                                // InvalidProtocolBufferException, which the catch below wraps.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave as
                    // RuntimeException, with the partly filled message attached to the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain IOExceptions are first turned into InvalidProtocolBufferException so
                    // callers see one exception type, carrying the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful merge, control falls into this case: the parsed data stays in
                // this instance, and the default instance is what gets returned.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser at most once; PARSER is volatile, so a
                // thread that sees it non-null also sees a fully built parser.
                com.google.protobuf.Parser<GetInspectionPlanListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInspectionPlanListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetInspectionPlanListReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other MethodToInvoke value is unsupported by this message.
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetInspectionPlanListReq)
    private static final GetInspectionPlanListReq DEFAULT_INSTANCE;

    static {
        // The default instance is frozen once when the class loads and then shared by every
        // builder, parser and getDefaultInstance caller.
        DEFAULT_INSTANCE = new GetInspectionPlanListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionPlanListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetInspectionPlanListReq> PARSER;

    public static com.google.protobuf.Parser<GetInspectionPlanListReq> parser() {
        // Goes through getParserForType, which in turn reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
