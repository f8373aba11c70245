/*
 * Wraps a single WorkbenchItem message together with an int32 status code, as a protobuf lite
 * message with its own wire encoding. Unlike the scalar field, the item's presence is tracked by a
 * null reference. hasItem checks that reference, and getItem substitutes WorkbenchItem's default
 * instance when it is null. writeTo sends the item whenever it is non-null, even if it is empty.
 * Builders change a private copy via copyOnWrite before calling the private setters, and parsing
 * fills a fresh instance inside dynamicMethod. When the item arrives more than once, or mergeItem
 * is called, the new item is merged into the old one field by field rather than replacing it.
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

public  final class WrapWorkbenchItem extends
        GeneratedMessageLite<WrapWorkbenchItem, WrapWorkbenchItem.Builder> implements
        WrapWorkbenchItemOrBuilder {
    /**
     * Leaves item_ null, meaning no item, and status_ at 0.
     */
    private WrapWorkbenchItem() {
    }
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Null means unset; the constructor and clearItem leave it null, while getItem never returns
     * null.
     */
    private WorkbenchItem item_;
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    @java.lang.Override
    public boolean hasItem() {
        return item_ != null;
    }
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    @java.lang.Override
    public WorkbenchItem getItem() {
        // Callers can read fields off the result without a null check; hasItem tells an unset item
        // from one that is set but empty.
        return item_ == null ? WorkbenchItem.getDefaultInstance() : item_;
    }
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    private void setItem(WorkbenchItem value) {
        // Null is refused here; clearItem is the way to unset the item.
        Objects.requireNonNull(value);
        item_ = value;
    }
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    private void setItem(
            WorkbenchItem.Builder builderForValue) {
        // The nested builder is built at call time, so later changes to that builder do not reach
        // this field.
        item_ = builderForValue.build();
    }
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    private void mergeItem(WorkbenchItem value) {
        // Replaces instead of merging when no item is set or the item is the shared default, which
        // avoids copying an empty message. Otherwise it builds from a copy of the current item
        // with value merged on top. If the current item has fields a and b set and value sets only
        // b, the result keeps a and takes b from value; buildPartial skips the initialization
        // check.
        if (item_ != null &&
                item_ != WorkbenchItem.getDefaultInstance()) {
            item_ =
                    WorkbenchItem.newBuilder(item_).mergeFrom(value).buildPartial();
        } else {
            item_ = value;
        }
    }
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    private void clearItem() {  item_ = null;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Zero is the default and is not written, so on the wire a status of 0 cannot be told apart
     * from an unset one.
     */
    private int status_;
    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The item is written whenever it is set, even when all its fields are default; an empty
        // item still costs a tag byte and a zero-length byte, two bytes in total.
        if (item_ != null) {
            output.writeMessage(1, getItem());
        }
        if (status_ != 0) {
            // A negative status is sign-extended to ten varint bytes, so -1 costs eleven bytes
            // with its tag, while 3 costs two.
            output.writeInt32(2, status_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // Uses the same -1-means-unknown cache as writeTo's counterpart; computeMessageSize adds
        // the tag and a length prefix around the item's own size.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (item_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getItem());
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WrapWorkbenchItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library, which obtains a fresh
        // instance through dynamicMethod and fills it; bad input ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WrapWorkbenchItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WrapWorkbenchItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WrapWorkbenchItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WrapWorkbenchItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WrapWorkbenchItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WrapWorkbenchItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then one message of that length, so messages can follow
        // each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WrapWorkbenchItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WrapWorkbenchItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WrapWorkbenchItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared empty default, which the builder copies before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WrapWorkbenchItem prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a mutable WrapWorkbenchItem in the inherited instance field; every mutator calls
     * copyOnWrite before touching it, so messages that build has already returned are not changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WrapWorkbenchItem, Builder> implements
            WrapWorkbenchItemOrBuilder {
        // Construct using com.ai.marki.protobuf.WrapWorkbenchItem.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        @java.lang.Override
        public boolean hasItem() {
            return instance.hasItem();
        }
        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        @java.lang.Override
        public WorkbenchItem getItem() {
            return instance.getItem();
        }
        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        public Builder setItem(WorkbenchItem value) {
            copyOnWrite();
            instance.setItem(value);
            return this;
        }
        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        public Builder setItem(
                WorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItem(builderForValue);
            return this;
        }
        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        public Builder mergeItem(WorkbenchItem value) {
            // Merges into the current item as the private mergeItem describes, rather than
            // replacing it.
            copyOnWrite();
            instance.mergeItem(value);
            return this;
        }
        /**
         * <code>WorkbenchItem item = 1;</code>
         */
        public Builder clearItem() {  copyOnWrite();
            // copyOnWrite, called just before, keeps the nulling of the item off any message
            // already built.
            instance.clearItem();
            return this;
        }

        /**
         * <code>int32 status = 2;</code>
         * @return The status.
         */
        @java.lang.Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            // Any int is accepted, including negatives, which cost ten varint bytes when written.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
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
                // Serves parsing and builder copies: a fresh instance with no item and status 0.
                return new WrapWorkbenchItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing; the item is itself an immutable message and status is a
                // primitive.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WrapWorkbenchItem other = (WrapWorkbenchItem) arg1;
                // For the message field the visitor gets both references and decides from whether
                // each is null; the scalar status passes non-default flags as the other fields do.
                item_ = visitor.visitMessage(item_, other.item_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 with the length-delimited wire type (1 * 8 + 2), tag
                        // 16 is field 2 as a varint (2 * 8 + 0), and 0 marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // merge into an already present item instead of replacing it
                                WorkbenchItem.Builder subBuilder = null;
                                if (item_ != null) {
                                    // The old item is captured as a builder before readMessage
                                    // overwrites item_, since afterwards only the new one would be
                                    // left.
                                    subBuilder = item_.toBuilder();
                                }
                                item_ = input.readMessage(WorkbenchItem.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields from the newer occurrence take precedence. Two
                                    // occurrences that each set a different field yield one item
                                    // with both fields set.
                                    subBuilder.mergeFrom(item_);
                                    item_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16:
                                // A repeated status overwrites the previous one, so the last value
                                // read wins.
                                status_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped without being kept; a false result
                                // from skipField, which comes on an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Failures are rethrown unchecked with this partly filled instance attached;
                    // other IOExceptions are first wrapped as InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished parse falls through to here; the parsed values are already in this
                // instance's fields.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked without a lock and again under the class lock, so
                // only one parser is created and all threads see it.
                com.google.protobuf.Parser<WrapWorkbenchItem> parser = PARSER;
                if (parser == null) {
                    synchronized (WrapWorkbenchItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WrapWorkbenchItem>(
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


    private static final WrapWorkbenchItem DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WrapWorkbenchItem();
        // Frozen at class load, because clear, parse and builder calls all share this one empty
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WrapWorkbenchItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WrapWorkbenchItem> PARSER;

    public static com.google.protobuf.Parser<WrapWorkbenchItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
