/*
 * Holds a request with one optional UserId message field and converts it to and from the protobuf
 * wire format through the lite runtime. Presence is tracked by user_ being non-null: hasUser
 * reports it, getUser falls back to UserId's default instance, and writeTo emits field 1 only when
 * it is set. Builder changes its private instance through copyOnWrite and the private setters. The
 * parseFrom methods hand DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create and
 * fill a fresh instance. When field 1 appears more than once in the input, the occurrences are
 * merged rather than the last one replacing the others.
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

public final  class GetNewWatermarkReq extends
        GeneratedMessageLite<
                GetNewWatermarkReq, GetNewWatermarkReq.Builder> implements
        GetNewWatermarkReqOrBuilder {
    /**
     * Leaves user_ null, so the default instance and a parsed message without field 1 report
     * hasUser() as false.
     */
    private GetNewWatermarkReq() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null, so callers can read nested fields without checking; hasUser tells an
        // absent user from one whose fields are all default.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);

        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at once, so later changes to builderForValue do not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a user other than the shared default is already present;
        // otherwise value replaces it as is.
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
        // Setting null rather than the default instance is what makes hasUser return false and
        // writeTo skip field 1.
        user_ = null;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A user that is set but has all-default fields is still written, as tag 10 followed by a
        // zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first call and is then returned as is; the
        // private setters do not reset it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag byte, the length prefix and the UserId body; for a 4-byte body that
            // is 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetNewWatermarkReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload lets the runtime make a new instance through dynamicMethod and fill it
        // from the input, where a user is parsed with UserId's own parser.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetNewWatermarkReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNewWatermarkReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetNewWatermarkReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNewWatermarkReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetNewWatermarkReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNewWatermarkReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNewWatermarkReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNewWatermarkReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetNewWatermarkReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetNewWatermarkReq prototype) {
        // Starts from an empty builder and merges the prototype's user into it through VISIT.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private static final GetNewWatermarkReq DEFAULT_INSTANCE;
    static {
        GetNewWatermarkReq defaultInstance = new GetNewWatermarkReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetNewWatermarkReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetNewWatermarkReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps one mutable instance; each setter calls copyOnWrite first, so a message already
     * returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetNewWatermarkReq, Builder> implements
            GetNewWatermarkReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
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
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetNewWatermarkReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No list fields to freeze; user_ is only a reference to a separate message.
                return null;
            }
            case NEW_BUILDER: {
                return new GetNewWatermarkReq.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetNewWatermarkReq other = (GetNewWatermarkReq) arg1;
                // In a merge the two users are combined: when both are set they are merged field
                // by field, and when only other's is set it is taken.
                user_ = visitor.visitMessage(user_, other.user_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                // Passed on to the nested UserId parse so it can recognise extensions.
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A user read earlier is turned into a builder so the newly read
                                // one is merged into it; on the first occurrence subBuilder stays
                                // null and the parsed user is stored as is.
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
                            default: {
                                // Unknown fields are skipped and dropped; a false return marks an
                                // end-group tag and stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry the partly parsed message and are wrapped unchecked,
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser, built
                // on DEFAULT_INSTANCE.
                Parser<GetNewWatermarkReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNewWatermarkReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetNewWatermarkReq>(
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
        // Returned after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }


    private static volatile Parser<GetNewWatermarkReq> PARSER;
}
