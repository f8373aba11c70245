/*
 * Holds a response with a status code, a message text, a next-ID value and a repeated list of
 * Notification entries, on the protobuf-lite runtime. Callers read it through the getters and
 * change it only through Builder, which copies the wrapped instance before each write and forwards
 * to the private setters here. writeTo and getSerializedSize handle fields 1 to 4 in order and
 * skip zero or empty scalars. dynamicMethod answers the runtime's requests for new instances,
 * merging, stream parsing and the shared parser. DEFAULT_INSTANCE, frozen in the static block, is
 * the template for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetNotificationListRsp extends
        GeneratedMessageLite<GetNotificationListRsp, GetNotificationListRsp.Builder> implements
        GetNotificationListRspOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; newBuilder, every parseFrom and
     * the parser all start from it.
     */
    private static final GetNotificationListRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_FIELD_NUMBER = 4;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<GetNotificationListRsp> PARSER;
    /**
     * Only touched by the merge branch of VISIT, which ORs in the other message's bits.
     */
    private int bitField0_;
    private int code_;
    private long nextID_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list, which cannot be modified; ensureNotificationIsMutable swaps
     * in a copy before the first change.
     */
    private Internal.ProtobufList<Notification> notification_ = emptyProtobufList();

    /**
     * Each setter calls copyOnWrite first so the wrapped instance is copied before it changes,
     * then delegates to the private method of the same name on that copy and returns this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetNotificationListRsp, Builder> implements
            GetNotificationListRspOrBuilder {
        private Builder() {
            // Starts from the frozen default; the first write replaces it with a copy.
            super(GetNotificationListRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetNotificationListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetNotificationListRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetNotificationListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public long getNextID() {
            return ((GetNotificationListRsp) this.instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearNextID();
            return this;
        }

        public List<Notification> getNotificationList() {
            // Wrapped read-only so callers cannot change the list except through the add, set and
            // remove methods.
            return Collections.unmodifiableList(((GetNotificationListRsp) this.instance).getNotificationList());
        }

        public int getNotificationCount() {
            return ((GetNotificationListRsp) this.instance).getNotificationCount();
        }

        public Notification getNotification(int index) {
            return ((GetNotificationListRsp) this.instance).getNotification(index);
        }

        public Builder setNotification(int index, Notification value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNotification(index, value);
            return this;
        }

        /**
         * The builder is built at once, so later changes to builderForValue do not reach this
         * list.
         */
        public Builder setNotification(int index, com.ai.marki.protobuf.Notification.Builder builderForValue) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNotification(index, builderForValue);
            return this;
        }

        public Builder addNotification(Notification value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(value);
            return this;
        }

        public Builder addNotification(int index, Notification value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(index, value);
            return this;
        }

        public Builder addNotification(com.ai.marki.protobuf.Notification.Builder builderForValue) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(builderForValue);
            return this;
        }

        public Builder addNotification(int index, com.ai.marki.protobuf.Notification.Builder builderForValue) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(index, builderForValue);
            return this;
        }

        public Builder addAllNotification(Iterable<? extends Notification> values) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addAllNotification(values);
            return this;
        }

        public Builder clearNotification() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearNotification();
            return this;
        }

        public Builder removeNotification(int index) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).removeNotification(index);
            return this;
        }
    }

    private GetNotificationListRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes the text to UTF-8 again on each call rather than keeping the bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Null is refused with NullPointerException; an empty string is allowed and counts as
        // unset, so writeTo skips it.
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's text, the value the field starts with.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so msg_ is left unchanged on
            // bad input.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    public List<Notification> getNotificationList() {
        return this.notification_;
    }

    /**
     * Returns the same list typed as its read interface; no copy is made.
     */
    public List<? extends NotificationOrBuilder> getNotificationOrBuilderList() {
        return this.notification_;
    }

    public int getNotificationCount() {
        return this.notification_.size();
    }

    public Notification getNotification(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return this.notification_.get(index);
    }

    public NotificationOrBuilder getNotificationOrBuilder(int index) {
        return this.notification_.get(index);
    }

    private void ensureNotificationIsMutable() {
        // Lists taken from the default instance or from a frozen message report not modifiable;
        // copying here keeps those shared lists unchanged, and the copy is made only once until
        // the list is frozen again.
        if (!this.notification_.isModifiable()) {
            this.notification_ = GeneratedMessageLite.mutableCopy(this.notification_);
        }
    }

    private void setNotification(int index, Notification value) {
        if (value != null) {
            ensureNotificationIsMutable();
            this.notification_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setNotification(int index, com.ai.marki.protobuf.Notification.Builder builderForValue) {
        // There is no null check here: a null builderForValue fails on the build call.
        ensureNotificationIsMutable();
        this.notification_.set(index, builderForValue.build());
    }

    private void addNotification(Notification value) {
        if (value != null) {
            ensureNotificationIsMutable();
            this.notification_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addNotification(int index, Notification value) {
        if (value != null) {
            ensureNotificationIsMutable();
            this.notification_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addNotification(com.ai.marki.protobuf.Notification.Builder builderForValue) {
        ensureNotificationIsMutable();
        this.notification_.add(builderForValue.build());
    }

    private void addNotification(int index, com.ai.marki.protobuf.Notification.Builder builderForValue) {
        ensureNotificationIsMutable();
        this.notification_.add(index, builderForValue.build());
    }

    private void addAllNotification(Iterable<? extends Notification> values) {
        ensureNotificationIsMutable();
        // Delegates to the library helper, which appends each element of values in iteration
        // order.
        AbstractMessageLite.addAll(values, this.notification_);
    }

    private void clearNotification() {
        // Swaps in the shared empty list instead of clearing in place, so a list shared with
        // another message is never emptied under it.
        this.notification_ = emptyProtobufList();
    }

    private void removeNotification(int index) {
        ensureNotificationIsMutable();
        // Removes by position, since index is an int and picks the remove(int) overload.
        this.notification_.remove(index);
    }

    /**
     * Scalars at 0 or empty are skipped, so a default value costs no bytes; each notification is
     * written as its own field-4 record, so an empty list writes nothing. The byte count written
     * must equal what getSerializedSize returns.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.nextID_ != 0) {
            output.writeInt64(3, this.nextID_);
        }
        while (i < this.notification_.size()) {
            output.writeMessage(4, this.notification_.get(i));
            i++;
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        int i2 = 0;
        // -1 marks the size as not yet computed; any other value is the cached result.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if (this.code_ != 0) {
            // Example: code 5 costs one tag byte plus one value byte, so i becomes 2.
            i = CodedOutputStream.computeInt32Size(1, this.code_) + 0;
        } else {
            i = 0;
        }
        if (!this.msg_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.nextID_ != 0) {
            i += CodedOutputStream.computeInt64Size(3, this.nextID_);
        }
        // Adds each notification's size including its tag and length prefix; i3 holds the running
        // total before the current element.
        while (true) {
            int i3 = i;
            if (i2 >= this.notification_.size()) {
                break;
            }
            i = CodedOutputStream.computeMessageSize(4, this.notification_.get(i2)) + i3;
            i2++;
        }
        // Cached so later calls return at once.
        this.memoizedSerializedSize = i;
        return i;
    }

    public static GetNotificationListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNotificationListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNotificationListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in one
     * stream.
     */
    public static GetNotificationListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetNotificationListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetNotificationListRsp prototype) {
        // Starts from the default and merges prototype in, giving a builder that holds prototype's
        // values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetNotificationListRsp();
            case IS_INITIALIZED:
                // Answers with a non-null value for every instance, without checking any field.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes only the list; the scalars are reachable only through the private
                // setters that Builder calls on its own copy.
                this.notification_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetNotificationListRsp other = (GetNotificationListRsp) arg1;
                // Each call passes whether each side holds a non-default value, so a merge keeps
                // this side's value when the other side is 0 or empty.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, other.nextID_ != 0, other.nextID_);
                // In a merge the other list's entries are appended after this one's.
                this.notification_ = visitor.visitList(this.notification_, other.notification_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input (tag 0) or until skipField reports an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number shifted left by 3 plus the wire type: 8
                            // is field 1 varint, 18 field 2 length-delimited, 24 field 3 varint,
                            // 34 field 4 length-delimited.
                            case 8:
                                // A later occurrence of a scalar field overwrites an earlier one.
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.nextID_ = input.readInt64();
                                break;
                            case 34:
                                ensureNotificationIsMutable();
                                // Each field-4 record appends one notification, so the order on
                                // the wire is kept.
                                this.notification_.add(input.readMessage(Notification.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped and dropped, not stored.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly read message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // The lock is taken only while PARSER is still null, and the field is read again
                // inside it so only one parser is ever stored.
                Parser<GetNotificationListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNotificationListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen at class load so it can be shared across threads as the read-only template.
        GetNotificationListRsp defaultInstance = new GetNotificationListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetNotificationListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetNotificationListRsp> parser() {
        // Goes through GET_PARSER, so each call returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
