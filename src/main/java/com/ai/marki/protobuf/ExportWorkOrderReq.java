/*
 * Holds a four-field protocol buffer lite message and converts it to and from the wire format: a
 * nested UserId at field 1, an int64 at field 2, and int32 values at fields 3 and 4. Callers
 * change values only through the nested Builder, which copies the wrapped instance on write so
 * that messages already built keep their values; the private setters on the message do the actual
 * field writes. writeTo and getSerializedSize emit fields in field-number order and skip zero or
 * absent values. dynamicMethod is the single dispatch point the protobuf runtime calls for
 * parsing, building, merging and fetching the parser.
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
import java.util.Objects;

public final class ExportWorkOrderReq extends
        GeneratedMessageLite<ExportWorkOrderReq, ExportWorkOrderReq.Builder> implements
        ExportWorkOrderReqOrBuilder {

    private ExportWorkOrderReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent. It is the only field with real presence, since the numeric
     * fields treat zero as unset.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        // Returns the shared default UserId rather than null when unset, so callers can chain
        // getters without null checks; hasUser tells the two cases apart.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null; absence is expressed through clearUser instead.
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * When a non-default value is already held, value is merged into a copy of it; otherwise value
     * simply replaces the current one, including when nothing is set yet.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as the unset state: 0 is never written and reads back as 0, so "set to zero"
     * and "never set" cannot be told apart. The same holds for startTime_ and endTime_.
     */
    private long teamId_;

    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    private int startTime_;

    public int getStartTime() {
        return startTime_;
    }

    private void setStartTime(int value) {

        startTime_ = value;
    }

    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    private int endTime_;

    public int getEndTime() {
        return endTime_;
    }

    private void setEndTime(int value) {

        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order. Zero numbers and a null user are skipped,
        // so an all-default message writes zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (startTime_ != 0) {
            output.writeInt32(3, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(4, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; after the first walk the stored total
        // is returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        if (startTime_ != 0) {
            // Each int32 costs one tag byte plus its varint. For example, startTime_ = 5 gives 1 +
            // 1 = 2 bytes, while a negative value is sign-extended to 10 varint bytes, for 11 in
            // total.
            size += CodedOutputStream.computeInt32Size(3, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, endTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ExportWorkOrderReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExportWorkOrderReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportWorkOrderReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExportWorkOrderReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportWorkOrderReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExportWorkOrderReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExportWorkOrderReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, the form writeDelimitedTo
        // produces, so several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExportWorkOrderReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExportWorkOrderReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExportWorkOrderReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the default instance, so every field begins unset or zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExportWorkOrderReq prototype) {
        // Copies prototype's set fields into a fresh builder; the prototype itself is left
        // untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExportWorkOrderReq, Builder> implements
            ExportWorkOrderReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ExportWorkOrderReq.newBuilder()
        private Builder() {
            // Wraps the default instance as a template; the first setter call copies it before
            // anything is written.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must run before every mutation so that a message already returned by
            // build is never changed through this builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        public long getTeamId() {
            return instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }


        public int getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        public int getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the operation the protobuf runtime requests; arg0 and arg1 mean different
        // things in each case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExportWorkOrderReq();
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
                ExportWorkOrderReq other = (ExportWorkOrderReq) arg1;
                // Depending on the visitor, this either merges other into this message or compares
                // the two. The non-zero flags tell it which numeric fields count as present.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left 3, ORed with the wire type. 10 is
                        // field 1 length-delimited (1<<3|2), while 16, 24 and 32 are fields 2, 3
                        // and 4 as varints (wire type 0). Tag 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears more than once in the stream, the later
                                // occurrence merges into the earlier value instead of replacing
                                // it.
                                if (user_ != null) {
                                    subBuilder = (UserId.Builder) user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // Merge into the previously set value, if any
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // For scalar fields only the last occurrence of a repeated field
                                // number is kept.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                endTime_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and discarded rather than stored.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps parse errors in an unchecked exception, attaching this partly filled
                    // message so the caller can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become an InvalidProtocolBufferException with the same
                    // message before being wrapped.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unsynchronized first check
                // see a fully built parser, and the lock ensures that only one is created.
                if (PARSER == null) {
                    synchronized (ExportWorkOrderReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<ExportWorkOrderReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any operation not handled above.
        throw new UnsupportedOperationException();
    }

    private static final ExportWorkOrderReq DEFAULT_INSTANCE = new ExportWorkOrderReq();

    static {
        // Frozen at class load so the shared default can be returned from getters and used as a
        // builder template without being altered.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportWorkOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExportWorkOrderReq> PARSER;

    public static Parser<ExportWorkOrderReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so it shares the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
