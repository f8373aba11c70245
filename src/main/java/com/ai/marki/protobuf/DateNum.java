/*
 * Holds a message of two int32 fields, date and num, and converts it to and from the protobuf wire
 * format. It is built only through Builder, whose setters call copyOnWrite before touching the
 * private setters, so built and parsed instances stay unchanged. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to the protobuf-lite runtime, which calls dynamicMethod to create, fill
 * and freeze a new instance, while writeTo and getSerializedSize emit the two fields in
 * field-number order and skip zeros.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code DateNum}
 */
public final class DateNum extends
        com.google.protobuf.GeneratedMessageLite<
                DateNum, DateNum.Builder> implements
        // @@protoc_insertion_point(message_implements:DateNum)
        DateNumOrBuilder {
    /**
     * Leaves both fields at Java's default of 0, which is also the proto3 default, so a new
     * instance serializes to zero bytes.
     */
    private DateNum() {
    }

    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * A value of 0 cannot be told apart from an absent field, since a zero is never written.
     */
    private int date_;

    /**
     * <code>int32 date = 1;</code>
     *
     * @return The date.
     */
    @Override
    public int getDate() {
        return date_;
    }

    /**
     * <code>int32 date = 1;</code>
     *
     * @param value The date to set.
     */
    private void setDate(int value) {

        date_ = value;
    }

    /**
     * <code>int32 date = 1;</code>
     */
    private void clearDate() {

        date_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 2;
    /**
     * Same rule as date_: 0 means unset and is left off the wire.
     */
    private int num_;

    /**
     * <code>int32 num = 2;</code>
     *
     * @return The num.
     */
    @Override
    public int getNum() {
        return num_;
    }

    /**
     * <code>int32 num = 2;</code>
     *
     * @param value The num to set.
     */
    private void setNum(int value) {

        num_ = value;
    }

    /**
     * <code>int32 num = 2;</code>
     */
    private void clearNum() {

        num_ = 0;
    }

    /**
     * Example: date 3 and num 0 write only field 1, as tag byte 8 followed by varint 3; the zero
     * num adds nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (date_ != 0) {
            output.writeInt32(1, date_);
        }
        if (num_ != 0) {
            output.writeInt32(2, num_);
        }
    }

    /**
     * Returns the memoized size unless it is -1, otherwise sums the fields. Example: date 300
     * needs a two-byte varint, so with num 1 the total is 1 + 2 for field 1 plus 1 + 1 for field
     * 2, giving 5.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (date_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, date_);
        }
        if (num_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, num_);
        }
        // Stored so repeated calls skip the computation, which relies on the message not changing
        // after it is built.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Like each parseFrom overload here, delegates to the runtime with DEFAULT_INSTANCE, which
     * fills a new instance through dynamicMethod; bad input raises InvalidProtocolBufferException.
     */
    public static DateNum parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateNum parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateNum parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateNum parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateNum parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateNum parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then one message of that length; returns null when the stream
     * is already at its end.
     */
    public static DateNum parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DateNum parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateNum parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateNum parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges prototype, which copies each non-zero field.
     */
    public static Builder newBuilder(DateNum prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DateNum}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DateNum, Builder> implements
            // @@protoc_insertion_point(builder_implements:DateNum)
            DateNumOrBuilder {
        // Construct using com.ai.marki.protobuf.DateNum.newBuilder()
        private Builder() {
            // Shares DEFAULT_INSTANCE at first; the first setter replaces it with a private copy
            // through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 date = 1;</code>
         *
         * @return The date.
         */
        @Override
        public int getDate() {
            return instance.getDate();
        }

        /**
         * <code>int32 date = 1;</code>
         *
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(int value) {
            // copyOnWrite runs before the change so an instance already returned by build keeps
            // its old date; clearDate and the num setters follow the same order.
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        /**
         * <code>int32 date = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        /**
         * <code>int32 num = 2;</code>
         *
         * @return The num.
         */
        @Override
        public int getNum() {
            return instance.getNum();
        }

        /**
         * <code>int32 num = 2;</code>
         *
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }

        /**
         * <code>int32 num = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DateNum)
    }

    /**
     * Runtime entry for creating, freezing, merging, builder and parser steps; MERGE_FROM_STREAM
     * falls through to GET_DEFAULT_INSTANCE after reading.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DateNum();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: both fields are primitives reachable only through private
            // setters.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DateNum other = (DateNum) arg1;
                // With the merge visitor a non-zero value from other replaces the current one and
                // a zero leaves it alone. Example: merging date 0, num 7 into date 5, num 2 gives
                // date 5, num 7.
                date_ = visitor.visitInt(date_ != 0, date_,
                        other.date_ != 0, other.date_);
                num_ = visitor.visitInt(num_ != 0, num_,
                        other.num_ != 0, other.num_);
                // Left empty because no field here keeps presence bits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // no presence bits to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of input; any other tag is field number times 8 plus
                        // wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field 1 as varint; a repeated occurrence overwrites, so the
                            // last value read wins.
                            case 8: {
                                date_ = input.readInt32();
                                break;
                            }
                            // 16 is field 2 as varint, with the same last-one-wins rule.
                            case 16: {
                                num_ = input.readInt32();
                                break;
                            }
                            // Unknown fields are read past and discarded; a false result from
                            // skipField means an end-group tag and stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries this partly filled instance inside an unchecked exception; the
                    // IOException path below converts to the same exception type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a stream merge the parsed data is in this instance, not in the returned
                // default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DateNum> parser = PARSER;
                // Double-checked locking on the class: the outer check skips the lock once PARSER
                // is set, and the inner one stops a racing thread from creating a second parser.
                if (parser == null) {
                    synchronized (DateNum.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DateNum>(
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

    // @@protoc_insertion_point(class_scope:DateNum)
    private static final DateNum DEFAULT_INSTANCE;

    static {
        // Created and frozen at class load; it serves as the empty prototype for parsing and
        // builders.
        DEFAULT_INSTANCE = new DateNum();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DateNum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the fully constructed parser is visible to every thread once published.
     */
    private static volatile com.google.protobuf.Parser<DateNum> PARSER;

    /**
     * Routes through getParserForType to the GET_PARSER case of dynamicMethod.
     */
    public static com.google.protobuf.Parser<DateNum> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
