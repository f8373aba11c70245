/*
 * Holds a response made of a numeric code, a text message and a repeated list of CheckAddress
 * entries, and converts it to and from the protobuf wire format with the lite runtime. The setters
 * on the message are private and are reached only through Builder, which copies the instance it
 * wraps before each change. Serialization writes fields 1 to 3 in order, leaves out a zero code
 * and an empty message, and caches the computed size. Parsing, merging, freezing and parser
 * creation all run through dynamicMethod, which the runtime calls with an operation code.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class UserCheckAddressListRsp extends
        GeneratedMessageLite<UserCheckAddressListRsp, UserCheckAddressListRsp.Builder> implements
        UserCheckAddressListRspOrBuilder {

    /**
     * Private so that instances come only from the static DEFAULT_INSTANCE, from the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod, or from a Builder.
     */
    private UserCheckAddressListRsp() {
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and a 0 is never written by writeTo, so after a round trip a zero code cannot
     * be told apart from a code that was never set.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string and is never null, because both setters throw
     * NullPointerException on null.
     */
    private String msg_ = "";

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ again on each call and returns a new ByteString; for example, "é" becomes
        // two bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string because
        // DEFAULT_INSTANCE is never given a message.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so msg_ keeps its old value when the bytes are not
        // valid UTF-8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int ADDRESSLIST_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty list, so ensureAddressListIsMutable must run before any element
     * is changed.
     */
    private Internal.ProtobufList<CheckAddress> addressList_ =
            emptyProtobufList();

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
     */
    public java.util.List<CheckAddress> getAddressListList() {
        // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has frozen it, callers
        // cannot change it through this view.
        return addressList_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
     */
    public java.util.List<? extends com.ai.marki.protobuf.CheckAddressOrBuilder>
    getAddressListOrBuilderList() {
        return addressList_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
     */
    public int getAddressListCount() {
        return addressList_.size();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
     */
    public CheckAddress getAddressList(int index) {
        // An index outside 0 to count minus 1 makes the list throw IndexOutOfBoundsException.
        return addressList_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
     */
    public com.ai.marki.protobuf.CheckAddressOrBuilder getAddressListOrBuilder(
            int index) {
        return addressList_.get(index);
    }

    private void ensureAddressListIsMutable() {
        // The empty default list and any list frozen by MAKE_IMMUTABLE are not modifiable, so they
        // are swapped for a modifiable copy before any write instead of being changed in place.
        if (!addressList_.isModifiable()) {
            addressList_ =
                    mutableCopy(addressList_);
        }
    }

    private void setAddressList(
            int index, CheckAddress value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAddressListIsMutable();
        addressList_.set(index, value);
    }

    private void setAddressList(
            int index, com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
        ensureAddressListIsMutable();
        // build() runs at set time, so later changes to the builder do not reach the stored
        // element.
        addressList_.set(index, builderForValue.build());
    }

    private void addAddressList(CheckAddress value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAddressListIsMutable();
        addressList_.add(value);
    }

    private void addAddressList(
            int index, CheckAddress value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAddressListIsMutable();
        addressList_.add(index, value);
    }

    private void addAddressList(
            com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
        ensureAddressListIsMutable();
        addressList_.add(builderForValue.build());
    }

    private void addAddressList(
            int index, com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
        ensureAddressListIsMutable();
        addressList_.add(index, builderForValue.build());
    }

    private void addAllAddressList(
            Iterable<? extends CheckAddress> values) {
        ensureAddressListIsMutable();
        // Appends each element of values after the current ones; the library rejects null
        // elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, addressList_);
    }

    private void clearAddressList() {
        // Points back at the shared empty list instead of clearing in place, so no mutable copy is
        // needed.
        addressList_ = emptyProtobufList();
    }

    private void removeAddressList(int index) {
        ensureAddressListIsMutable();
        // Removing an element shifts the later ones down one index.
        addressList_.remove(index);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields that hold their default value are skipped; with code_ 0 and an empty msg_, only
        // the address records are written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element becomes its own length-delimited field 3 record, so list order is kept on
        // the wire.
        for (int i = 0; i < addressList_.size(); i++) {
            output.writeMessage(3, addressList_.get(i));
        }
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A one-byte tag plus a varint: code 150 takes 1 + 2 = 3 bytes, and any negative code
            // takes 1 + 10 bytes because int32 is sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length varint, then the UTF-8 bytes: "ok" takes 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < addressList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, addressList_.get(i));
        }
        // Caches the total for later calls; writeTo does not read this cache.
        memoizedSerializedSize = size;
        return size;
    }

    public static UserCheckAddressListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and leaves the decoding
        // to the runtime; malformed input ends in InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCheckAddressListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCheckAddressListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCheckAddressListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCheckAddressListRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCheckAddressListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCheckAddressListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form expects a varint byte length before the message bytes, so several
        // messages can be read one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCheckAddressListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCheckAddressListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCheckAddressListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder over the default instance; its first setter call gives it a private copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserCheckAddressListRsp prototype) {
        // Merges the prototype into the fresh builder, taking its non-default scalars and its list
        // entries.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UserCheckAddressListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserCheckAddressListRsp, Builder> implements
            UserCheckAddressListRspOrBuilder {
        // Construct using UserCheckAddressListRsp.newBuilder()
        private Builder() {
            // Wraps the shared default at first; copyOnWrite in each setter swaps in a private
            // mutable instance, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Copying before the change keeps any message already built from this builder
            // unchanged.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public java.util.List<CheckAddress> getAddressListList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAddressListList());
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public int getAddressListCount() {
            return instance.getAddressListCount();
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public CheckAddress getAddressList(int index) {
            return instance.getAddressList(index);
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder setAddressList(
                int index, CheckAddress value) {
            copyOnWrite();
            instance.setAddressList(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder setAddressList(
                int index, com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
            copyOnWrite();
            instance.setAddressList(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder addAddressList(CheckAddress value) {
            copyOnWrite();
            instance.addAddressList(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder addAddressList(
                int index, CheckAddress value) {
            copyOnWrite();
            instance.addAddressList(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder addAddressList(
                com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
            copyOnWrite();
            instance.addAddressList(builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder addAddressList(
                int index, com.ai.marki.protobuf.CheckAddress.Builder builderForValue) {
            copyOnWrite();
            instance.addAddressList(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder addAllAddressList(
                Iterable<? extends CheckAddress> values) {
            copyOnWrite();
            instance.addAllAddressList(values);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder clearAddressList() {
            copyOnWrite();
            instance.clearAddressList();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
         */
        public Builder removeAddressList(int index) {
            copyOnWrite();
            instance.removeAddressList(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this single entry point with an operation code instead of calling
        // separate generated methods.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserCheckAddressListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result counts as initialized, and this message has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the other two fields are an int and an
                // immutable String.
                addressList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserCheckAddressListRsp other = (UserCheckAddressListRsp) arg1;
                // The presence flags are "non-zero" and "non-empty", so a zero code or an empty
                // msg in other counts as unset; when merging, code 5 stays 5 if other has 0 and
                // becomes 7 if other has 7.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                addressList_ = visitor.visitList(addressList_, other.addressList_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Combines presence bits only for merges, not for other visitors.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 bits, ORed with the wire type;
                        // a tag of 0 marks end of input, and 8 is 1 << 3 | 0, meaning field 1 as a
                        // varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is 2 << 3 | 2, meaning field 2 length-delimited; invalid UTF-8 is
                            // rejected here rather than stored.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // 26 is 3 << 3 | 2; each record appends one element, so repeated
                            // records build up in wire order.
                            case 26: {
                                if (!addressList_.isModifiable()) {
                                    addressList_ =
                                            mutableCopy(addressList_);
                                }
                                addressList_.add(
                                        input.readMessage(CheckAddress.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which ends this message's loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception so the checked error can leave
                        // dynamicMethod, carrying the partly parsed message with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers see one exception type with the partial message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing ends by returning the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field creates the parser once, even when
                // several threads ask for it at the same time.
                if (PARSER == null) {
                    synchronized (UserCheckAddressListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for operation codes that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final UserCheckAddressListRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserCheckAddressListRsp();
        // Freezing the list means the instance shared by every parse and every builder cannot have
        // its entries changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserCheckAddressListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile com.google.protobuf.Parser<UserCheckAddressListRsp> PARSER;

    public static com.google.protobuf.Parser<UserCheckAddressListRsp> parser() {
        // Goes through the GET_PARSER branch, which creates the parser the first time it is asked
        // for.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
