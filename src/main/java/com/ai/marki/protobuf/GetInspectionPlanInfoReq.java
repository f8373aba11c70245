/*
 * Holds a request with a user message in field 1 and a 64-bit sId in field 2, and converts it to
 * and from the protobuf wire format through the lite runtime. Callers cannot change an instance
 * directly: the private setters are reached only through Builder, which calls copyOnWrite before
 * each change. Parsing enters through the static parseFrom overloads, which hand the shared
 * default instance to the runtime; the runtime then calls dynamicMethod to create a new instance
 * and fill it in the MERGE_FROM_STREAM loop. writeTo and getSerializedSize emit only fields that
 * differ from their defaults, and the size is cached after it is first computed.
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

public final class GetInspectionPlanInfoReq extends
        GeneratedMessageLite<GetInspectionPlanInfoReq, GetInspectionPlanInfoReq.Builder> implements
        GetInspectionPlanInfoReqOrBuilder {
    /**
     * Shared empty instance, created and made immutable in the static block at the end;
     * newBuilder, parser and every parseFrom overload start from it.
     */
    private static final GetInspectionPlanInfoReq DEFAULT_INSTANCE;
    /**
     * Field numbers form the wire tags: field 2 with varint wire type gives (2 << 3) | 0 = 16, the
     * tag matched when parsing.
     */
    public static final int SID_FIELD_NUMBER = 2;
    /**
     * Zero means unset: writeTo skips it, so an explicit 0 and an absent sId cannot be told apart
     * after a round trip.
     */
    private long sId_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent; hasUser tests exactly this, and getUser substitutes the default UserId.
     */
    private UserId user_;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile Parser<GetInspectionPlanInfoReq> PARSER;

    private GetInspectionPlanInfoReq() {
    }

    @Override
    public long getSId() {
        return this.sId_;
    }

    private void setSId(final long value) {
        this.sId_ = value;
    }

    private void clearSId() {
        this.sId_ = 0L;
    }

    @Override
    public UserId getUser() {
        // Returns UserId's default instance instead of null so callers can read fields without a
        // check; use hasUser to tell an absent user from an empty one.
        return this.user_ == null ? UserId.getDefaultInstance()
                : (UserId) this.user_;
    }

    private void setUser(final UserId value) {
        // Null is rejected here; clearUser is the way to remove the user.
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = ((UserId) value);
    }

    private void setUser(final UserId.Builder builderForValue) {
        // The value is built at this moment, so later changes to builderForValue do not reach this
        // message.
        this.user_ = builderForValue.build();
    }

    private void mergeUser(final UserId value) {
        // With no user held, or only the shared default, the incoming value is taken as is;
        // otherwise the value's set fields are merged over a copy of the current user, and
        // buildPartial builds without the required-field check.
        if ((this.user_ == null)
                || (this.user_ == UserId.getDefaultInstance())) {
            this.user_ = ((UserId) value);
        } else {
            this.user_ = ((UserId) ((UserId.Builder) UserId
                    .newBuilder((UserId) this.user_).mergeFrom(value)).buildPartial());
        }
    }

    private void clearUser() {
        // Restores the absent state: hasUser turns false and writeTo omits field 1.
        this.user_ = null;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime's static parser, which fills
     * a new message from the input; malformed bytes raise InvalidProtocolBufferException.
     */
    public static GetInspectionPlanInfoReq parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoReq) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetInspectionPlanInfoReq parseFrom(final ByteString data,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoReq) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetInspectionPlanInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoReq) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetInspectionPlanInfoReq parseFrom(final byte[] data,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoReq) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetInspectionPlanInfoReq parseFrom(final InputStream input) throws IOException {
        return (GetInspectionPlanInfoReq) parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanInfoReq parseFrom(final InputStream input,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoReq) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static GetInspectionPlanInfoReq parseDelimitedFrom(final InputStream input) throws IOException {
        return (GetInspectionPlanInfoReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanInfoReq parseDelimitedFrom(final InputStream input,
                                                              final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPlanInfoReq parseFrom(final CodedInputStream input) throws IOException {
        return (GetInspectionPlanInfoReq) parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanInfoReq parseFrom(final CodedInputStream input,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoReq) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default; the builder's copyOnWrite makes a mutable copy before
        // the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetInspectionPlanInfoReq prototype) {
        // Copies the prototype's set fields into a fresh builder using the same merge rules as
        // mergeUser and the VISIT branch.
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    public static GetInspectionPlanInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionPlanInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the lite runtime uses for instance creation, builder creation, merging,
     * parsing and parser lookup, selected by method.
     */
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method, final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInspectionPlanInfoReq();
            case IS_INITIALIZED:
                // A non-null result tells the runtime the message is initialized; no field here is
                // required, so the answer never depends on the contents.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the message has no repeated or map fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionPlanInfoReq other = (GetInspectionPlanInfoReq) arg1;
                // The visitor merges or compares field by field; for the message field it receives
                // both sides, null meaning absent.
                this.user_ = ((UserId) visitor.visitMessage((GeneratedMessageLite) this.user_, (GeneratedMessageLite) other.user_));
                // The non-zero flags mark which side holds a value; when merging, this.sId_ = 5
                // with other.sId_ = 0 stays 5, while other.sId_ = 7 replaces it with 7.
                this.sId_ = visitor.visitLong(this.sId_ != 0L, this.sId_, other.sId_ != 0L, other.sId_);
                GeneratedMessageLite.MergeFromVisitor mv = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends or a tag cannot be skipped; each field read
                // overwrites or merges into this instance.
                while (!done) {
                    boolean z;

                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is returned at end of input and ends the loop.
                            case 0:
                                z = true;
                                break;
                            // Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2.
                            case 10:
                                UserId.Builder subBuilder = null;
                                // When the user field occurs more than once in the input, the new
                                // occurrence is merged into the earlier one instead of replacing
                                // it.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_
                                            .toBuilder();
                                }
                                this.user_ = ((UserId) input.readMessage(UserId.parser(), extensionRegistry));
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UserId) this.user_);
                                    this.user_ = ((UserId) subBuilder
                                            .buildPartial());
                                }
                                z = done;
                                break;
                            case 16:
                                // A repeated sId occurrence simply overwrites, so the last value
                                // read wins.
                                this.sId_ = input.readInt64();
                                z = done;
                                break;
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    z = true;
                                } else {
                                    z = done;
                                }
                                break;
                        }
                        done = z;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the dynamicMethod signature as unchecked exceptions,
                        // carrying the partly filled message for the caller.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2
                                .getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance; control falls through to the final
                // return.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller takes the class lock and creates
                // the parser; later calls read the volatile field.
                if (PARSER == null) {
                    synchronized (GetInspectionPlanInfoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and under the same presence tests as
        // getSerializedSize, so the two stay consistent.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.sId_ != 0L) {
            output.writeInt64(2, this.sId_);
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; afterwards the cached value is returned
        // without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: sId = 300 and no user gives one tag byte plus a two-byte varint, so size 3.
        if (this.sId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, this.sId_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        DEFAULT_INSTANCE = new GetInspectionPlanInfoReq();
        // Freezes the shared default so no builder or parse can change it; builders copy it before
        // writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front for the message: reads go straight to the wrapped instance, and each change
     * first calls copyOnWrite so a message already returned by build keeps its values.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<GetInspectionPlanInfoReq, Builder>
            implements GetInspectionPlanInfoReqOrBuilder {
        private Builder() {
            // Wraps the shared default until the first setter forces a private copy.
            super(GetInspectionPlanInfoReq.DEFAULT_INSTANCE);
        }

        public long getSId() {
            return ((GetInspectionPlanInfoReq) this.instance).getSId();
        }

        public Builder setSId(final long value) {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).setSId(value);
            return this;
        }

        public Builder clearSId() {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).clearSId();
            return this;
        }

        public UserId getUser() {
            return ((GetInspectionPlanInfoReq) this.instance).getUser();
        }

        public Builder setUser(final UserId value) {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(final UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(final UserId value) {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetInspectionPlanInfoReq) this.instance).clearUser();
            return this;
        }

        public boolean hasUser() {
            return ((GetInspectionPlanInfoReq) this.instance).hasUser();
        }
    }
}
