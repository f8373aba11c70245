/*
 * Holds a request made of a user, stored as a nested UserId message, and a 64-bit task identifier,
 * and converts it to and from the protocol buffer wire format through the lite runtime. The
 * message is immutable, and the nested Builder edits a copy through the private setters before
 * returning finished messages. The user field tracks presence through null, so hasUser tells an
 * unset user from an empty one, while the task identifier treats 0 as unset. Parsing goes through
 * the stream case of dynamicMethod, which merges a repeated user field instead of replacing it.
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

public final class QueryImportTaskReq extends
        GeneratedMessageLite<QueryImportTaskReq, QueryImportTaskReq.Builder> implements
        QueryImportTaskReqOrBuilder {
    /**
     * Both fields keep Java defaults: user_ starts as null, meaning unset, and taskID_ starts at
     * 0.
     */
    private QueryImportTaskReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    @Override
    public UserId getUser() {
        // An unset user reads as UserId's default instance rather than null, so callers that must
        // tell unset from empty need hasUser.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(
            UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at call time, so later changes to the passed builder do not reach this
        // message.
        user_ = builderForValue.build();
    }

    private void mergeUser(
            UserId value) {
        // When no real user is held, value simply takes the field. Otherwise the two are merged
        // field by field, with value's set fields winning, and buildPartial skips the
        // initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Setting null rather than the default instance makes hasUser false and drops field 1 from
        // the output.
        user_ = null;
    }


    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    public static final int TASKID_FIELD_NUMBER = 2;
    /**
     * Field 2 is a varint int64. The value 0 means unset and is never written, so a parsed 0 and a
     * missing task identifier look the same.
     */
    private long taskID_;

    @Override
    public long getTaskID() {
        return taskID_;
    }

    private void setTaskID(long value) {
        taskID_ = value;
    }

    private void clearTaskID() {

        taskID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written whenever a user is present, even an empty one. For example, setting
        // the default UserId still emits tag 10 and length 0, which costs 2 bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (taskID_ != 0L) {
            // Uses varint encoding: taskID 300 needs 9 bits, which takes two 7-bit varint bytes,
            // so with the tag byte the field costs 3 bytes.
            output.writeInt64(2, taskID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Uses the same caching as the response message: -1 means not yet computed, and the fields
        // must not change once the size has been taken.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The message cost includes the tag, the length varint and the nested UserId's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (taskID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, taskID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QueryImportTaskReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryImportTaskReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryImportTaskReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryImportTaskReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryImportTaskReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryImportTaskReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryImportTaskReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryImportTaskReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryImportTaskReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryImportTaskReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QueryImportTaskReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryImportTaskReq();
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
                QueryImportTaskReq other = (QueryImportTaskReq) arg1;
                // visitMessage combines user_ with other.user_ as the visitor directs. The long
                // field gets "not zero" has-flags, so a merge keeps this taskID_ when other's is
                // 0.
                user_= (UserId) visitor.visitMessage(user_, other.user_);
                taskID_ = visitor.visitLong(taskID_ != 0L, taskID_,
                        other.taskID_ != 0L, other.taskID_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // The loop ends on tag 0 at end of input, or when skipField reports an
                    // end-group tag. Unknown fields are skipped and discarded.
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
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). If a user was
                            // already read, the new one is merged into it rather than replacing
                            // it, so a user split over two occurrences ends up combined.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            // Tag 16 is field 2 as a varint (2 << 3 | 0), and a later occurrence
                            // overwrites an earlier one.
                            case 16: {

                                taskID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows unchecked, with this partly filled message attached, so the caller
                    // can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // I/O errors become InvalidProtocolBufferException first, so the wrapper
                    // always holds that one type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A clean MERGE_FROM_STREAM run falls through to this case, so that call also returns
            // the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses the same double-checked locking as the response: the volatile field plus a
                // second check under the lock means one parser is built and all threads see it.
                if (PARSER == null) {
                    synchronized (QueryImportTaskReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<QueryImportTaskReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final QueryImportTaskReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new QueryImportTaskReq();
        // The default instance is frozen at class load. getUser, newBuilder and the parsers all
        // start from this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QueryImportTaskReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryImportTaskReq> PARSER;

    public static Parser<QueryImportTaskReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryImportTaskReq, Builder>
            implements
            QueryImportTaskReqOrBuilder {
        /**
         * The builder starts on the default instance. Each setter calls copyOnWrite first, so
         * messages already built from this builder stay unchanged.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * copyOnWrite runs before the instance's null check, so a null value is rejected only
         * after the copy has been made.
         */
        public Builder setUser(UserId value) {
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

        /**
         * Follows the instance's mergeUser rules: the value replaces the field when no real user
         * is held, and is merged into it otherwise.
         */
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

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }


        @Override
        public long getTaskID() {
            return instance.getTaskID();
        }

        public Builder setTaskID(long value) {
            copyOnWrite();
            instance.setTaskID(value);
            return this;
        }

        public Builder clearTaskID() {
            copyOnWrite();
            instance.clearTaskID();
            return this;
        }


    }

}
