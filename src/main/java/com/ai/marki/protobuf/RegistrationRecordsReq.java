/*
 * Holds a request of seven optional fields: a nested UserId, two 64-bit IDs and four 32-bit int
 * values. It converts that request to and from the protobuf wire format with the lite runtime.
 * Callers build values through the nested Builder, whose setters copy the instance before calling
 * the private mutators; writeTo then emits the fields in number order, sized by getSerializedSize.
 * The static parseFrom overloads pass DEFAULT_INSTANCE to the runtime, which calls dynamicMethod
 * to create an empty instance and fill it in MERGE_FROM_STREAM. Scalar fields equal to zero are
 * never written, so on the wire zero and unset are the same.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class RegistrationRecordsReq extends
        com.google.protobuf.GeneratedMessageLite<
                RegistrationRecordsReq, RegistrationRecordsReq.Builder> implements
        RegistrationRecordsReqOrBuilder {
    /**
     * Private, so new instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from the
     * static initializer.
     */
    private RegistrationRecordsReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasUser reports exactly this, unlike the scalar fields,
     * which have no presence flag.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null: an absent user yields the shared default UserId, so callers must use
        // hasUser to tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // A null value throws NullPointerException; clearUser is the only way back to the absent
        // state.
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Merging into the shared default instance would try to change an immutable object, so
        // that case is handled like an absent user and the value replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Fields set in value overwrite the matching fields of the current user on a copy
            // built from it; fields unset in value keep their current values.
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public static final int PROJECTID_FIELD_NUMBER = 2;
    /**
     * Zero is the unset value: writeTo skips it and a parse of a message without field 2 leaves it
     * at 0L.
     */
    private long projectID_;

    @Override
    public long getProjectID() {
        return projectID_;
    }


    private void setProjectID(long value) {

        projectID_ = value;
    }


    private void clearProjectID() {

        projectID_ = 0L;
    }

    public static final int BEGINTIME_FIELD_NUMBER = 3;
    private int beginTime_;

    @Override
    public int getBeginTime() {
        return beginTime_;
    }


    private void setBeginTime(int value) {

        beginTime_ = value;
    }


    private void clearBeginTime() {

        beginTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    private int endTime_;

    @Override
    public int getEndTime() {
        return endTime_;
    }


    private void setEndTime(int value) {

        endTime_ = value;
    }


    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 5;
    private long nextID_;

    @Override
    public long getNextID() {
        return nextID_;
    }


    private void setNextID(long value) {

        nextID_ = value;
    }


    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int BEGINTIMESTAMP_FIELD_NUMBER = 6;
    private int beginTimestamp_;

    @Override
    public int getBeginTimestamp() {
        return beginTimestamp_;
    }


    private void setBeginTimestamp(int value) {

        beginTimestamp_ = value;
    }


    private void clearBeginTimestamp() {

        beginTimestamp_ = 0;
    }

    public static final int ENDTIMESTAMP_FIELD_NUMBER = 7;
    private int endTimestamp_;

    @Override
    public int getEndTimestamp() {
        return endTimestamp_;
    }


    private void setEndTimestamp(int value) {

        endTimestamp_ = value;
    }


    private void clearEndTimestamp() {

        endTimestamp_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The nested message is written whenever it is present, even if it is an empty UserId,
        // unlike the scalars below.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // For projectID_ = 300 this writes the tag byte 16 and then the two-byte varint of 300,
        // three bytes in total.
        if (projectID_ != 0L) {
            output.writeInt64(2, projectID_);
        }
        // A negative int32 is sign-extended, so it takes ten varint bytes instead of at most five.
        if (beginTime_ != 0) {
            output.writeInt32(3, beginTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(4, endTime_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(5, nextID_);
        }
        if (beginTimestamp_ != 0) {
            output.writeInt32(6, beginTimestamp_);
        }
        if (endTimestamp_ != 0) {
            output.writeInt32(7, endTimestamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet; any other value is returned from
        // the cache without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The computed size counts the tag, the length prefix and the nested message body.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (projectID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, projectID_);
        }
        if (beginTime_ != 0) {
            // For beginTime_ = 5 this adds 2: one byte for tag 24 and one byte for the varint 5.
            size += CodedOutputStream.computeInt32Size(3, beginTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, endTime_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, nextID_);
        }
        if (beginTimestamp_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, beginTimestamp_);
        }
        if (endTimestamp_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, endTimestamp_);
        }
        // Cached so that a later writeTo of this message, which needs the sizes of nested
        // messages, does not recount.
        memoizedSerializedSize = size;
        return size;
    }

    public static RegistrationRecordsReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The runtime takes a new mutable instance from DEFAULT_INSTANCE, fills it from the bytes
        // and throws InvalidProtocolBufferException on malformed input.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegistrationRecordsReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegistrationRecordsReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegistrationRecordsReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegistrationRecordsReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegistrationRecordsReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegistrationRecordsReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can be read one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegistrationRecordsReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegistrationRecordsReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegistrationRecordsReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on DEFAULT_INSTANCE; its first mutation copies that instance, so the
        // shared default is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RegistrationRecordsReq prototype) {
        // Starts from the empty default and merges every field of prototype into it, giving a
        // builder that holds a copy of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RegistrationRecordsReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RegistrationRecordsReq, Builder> implements
            RegistrationRecordsReqOrBuilder {
        private Builder() {
            // Gives the base builder the default as its starting instance, which copyOnWrite
            // replaces with a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite runs before each mutation so that a message already returned by build()
            // keeps its values when the builder is changed afterwards.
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
            // Delegates to the private merge, so a default or absent user is replaced and an
            // existing one takes the set fields of value.
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        @Override
        public long getProjectID() {
            return instance.getProjectID();
        }

        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return this;
        }

        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return this;
        }


        @Override
        public int getBeginTime() {
            return instance.getBeginTime();
        }

        public Builder setBeginTime(int value) {
            copyOnWrite();
            instance.setBeginTime(value);
            return this;
        }

        public Builder clearBeginTime() {
            copyOnWrite();
            instance.clearBeginTime();
            return this;
        }


        @Override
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


        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }


        @Override
        public int getBeginTimestamp() {
            return instance.getBeginTimestamp();
        }

        public Builder setBeginTimestamp(int value) {
            copyOnWrite();
            instance.setBeginTimestamp(value);
            return this;
        }

        public Builder clearBeginTimestamp() {
            copyOnWrite();
            instance.clearBeginTimestamp();
            return this;
        }


        @Override
        public int getEndTimestamp() {
            return instance.getEndTimestamp();
        }

        public Builder setEndTimestamp(int value) {
            copyOnWrite();
            instance.setEndTimestamp(value);
            return this;
        }

        public Builder clearEndTimestamp() {
            copyOnWrite();
            instance.clearEndTimestamp();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single method for instance creation, builders, merging,
        // stream parsing and parser lookup, selected by the MethodToInvoke value.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegistrationRecordsReq();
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
                // Combines this message with other field by field; for a merge, each field that is
                // set in other replaces the value here.
                Visitor visitor = (Visitor) arg0;
                RegistrationRecordsReq other = (RegistrationRecordsReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // The presence flags passed are nonzero tests, so a field that is 0 in other
                // counts as unset and does not overwrite a value here.
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_,
                        other.projectID_ != 0L, other.projectID_);
                beginTime_ = visitor.visitInt(beginTime_ != 0, beginTime_,
                        other.beginTime_ != 0, other.beginTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                beginTimestamp_ = visitor.visitInt(beginTimestamp_ != 0, beginTimestamp_,
                        other.beginTimestamp_ != 0, other.beginTimestamp_);
                endTimestamp_ = visitor.visitInt(endTimestamp_ != 0, endTimestamp_,
                        other.endTimestamp_ != 0, other.endTimestamp_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user_ was already read, a second occurrence of field 1 is
                                // merged into it instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // The scalar tags are field number times 8 with wire type 0 (varint):
                            // 16 for field 2 up to 56 for field 7.
                            case 16: {
                                // A repeated scalar field in the input simply overwrites the
                                // earlier value, so the last occurrence wins.
                                projectID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                beginTime_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                endTime_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 48: {
                                beginTimestamp_ = input.readInt32();
                                break;
                            }
                            case 56: {
                                endTimestamp_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and their data is discarded;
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
                    // The runtime expects these failures wrapped in RuntimeException; the partly
                    // filled message is attached to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The stream case falls through to here, so after parsing finishes the call
                // returns DEFAULT_INSTANCE; the parsed data is in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RegistrationRecordsReq> parser = PARSER;
                // Double-checked locking on the volatile PARSER field builds the parser at most
                // once, even when several threads ask for it at the same time.
                if (parser == null) {
                    synchronized (RegistrationRecordsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegistrationRecordsReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RegistrationRecordsReq DEFAULT_INSTANCE;

    static {
        // Made immutable before any use because every parse call and every new builder starts from
        // this one shared instance.
        DEFAULT_INSTANCE = new RegistrationRecordsReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RegistrationRecordsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegistrationRecordsReq> PARSER;

    public static com.google.protobuf.Parser<RegistrationRecordsReq> parser() {
        // Returns the same lazily created parser that GET_PARSER in dynamicMethod stores in
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
