/*
 * Holds a request with an operator name, a remark, an int contact type and a nested
 * OfficialContact, as an immutable protobuf lite message whose setters are private and reached
 * through the nested Builder. The static parse methods and the protobuf runtime go through
 * dynamicMethod, which creates instances, merges two messages and decodes the four fields from the
 * wire. writeTo and getSerializedSize encode the fields again in field-number order. Strings and
 * the int are omitted when empty or zero. info, by contrast, is written whenever it is non-null,
 * even when it holds an empty OfficialContact. DEFAULT_INSTANCE is the shared template for
 * parsing, for building and for resetting strings.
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

public final class AddOfficialContactReq extends GeneratedMessageLite<AddOfficialContactReq, AddOfficialContactReq.Builder> implements AddOfficialContactReqOrBuilder {
    public static final int CONTACTTYPE_FIELD_NUMBER = 3;
    public static final int INFO_FIELD_NUMBER = 4;
    public static final int OPNAME_FIELD_NUMBER = 1;
    public static final int REMARK_FIELD_NUMBER = 2;
    /**
     * Frozen by the static block. clearOpName and clearRemark copy their empty values from it, and
     * every parse and new Builder starts from it.
     */
    private static final AddOfficialContactReq DEFAULT_INSTANCE = new AddOfficialContactReq();
    /**
     * Created on first request in the GET_PARSER branch. Being volatile lets readers skip the lock
     * once it is set.
     */
    private static volatile Parser<AddOfficialContactReq> PARSER;
    private int contactType_;
    /**
     * Null means info is unset. hasInfo tests for null, and getInfo returns OfficialContact's
     * default instance instead of null.
     */
    private OfficialContact info_;
    /**
     * opName_ and remark_ are never null, because their setters reject null and parsing stores
     * only strings read from the stream.
     */
    private String opName_ = "";
    private String remark_ = "";

    private AddOfficialContactReq() {
    }

    @Override
    public String getOpName() {
        return this.opName_;
    }

    @Override
    public ByteString getOpNameBytes() {
        // Builds a new UTF-8 ByteString from opName on each call.
        return ByteString.copyFromUtf8(this.opName_);
    }

    /**
     * Reached through Builder.setOpName after copyOnWrite. Null throws NullPointerException, which
     * keeps the isEmpty calls in writeTo and getSerializedSize from failing.
     */
    private void setOpName(String value) {
        if (value != null) {
            this.opName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOpName() {
        // The frozen default's opName is empty, so this resets it to "".
        this.opName_ = getDefaultInstance().getOpName();
    }

    private void setOpNameBytes(ByteString value) {
        // Malformed UTF-8 makes checkByteStringIsUtf8 throw before opName_ is assigned, leaving
        // the old value in place.
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.opName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public String getRemark() {
        return this.remark_;
    }

    @Override
    public ByteString getRemarkBytes() {
        return ByteString.copyFromUtf8(this.remark_);
    }

    private void setRemark(String value) {
        if (value != null) {
            this.remark_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRemark() {
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void setRemarkBytes(ByteString value) {
        // As with setOpNameBytes, invalid UTF-8 throws before remark_ is touched.
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.remark_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int getContactType() {
        return this.contactType_;
    }

    /**
     * Any int is accepted, but 0 cannot be told apart from unset and is not written.
     */
    private void setContactType(int value) {
        this.contactType_ = value;
    }

    private void clearContactType() {
        this.contactType_ = 0;
    }

    @Override
    public boolean hasInfo() {
        return this.info_ != null;
    }

    @Override
    public OfficialContact getInfo() {
        OfficialContact officialContact = this.info_;
        // Callers can read the nested fields without a null check, and hasInfo tells a real empty
        // value from an unset one.
        return officialContact == null ? OfficialContact.getDefaultInstance() : officialContact;
    }

    private void setInfo(OfficialContact value) {
        if (value != null) {
            this.info_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInfo(com.ai.marki.protobuf.OfficialContact.Builder builderForValue) {
        // Replaces any current info with the builder's built message rather than merging into it.
        this.info_ = builderForValue.build();
    }

    private void mergeInfo(OfficialContact value) {
        // When info is unset or is the shared default, value replaces it outright. Otherwise
        // value's set fields are merged over the current ones through a builder, and buildPartial
        // skips the initialization check. Example: a current info with field A set, merged with a
        // value that has field B set, yields an info with both A and B.
        OfficialContact officialContact = this.info_;
        if (officialContact == null || officialContact == OfficialContact.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = OfficialContact.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
    }

    private void clearInfo() {
        // Setting null, rather than the default instance, makes hasInfo return false and stops
        // writeTo from emitting field 4.
        this.info_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.opName_.isEmpty()) {
            output.writeString(1, getOpName());
        }
        if (!this.remark_.isEmpty()) {
            output.writeString(2, getRemark());
        }
        int i = this.contactType_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        if (this.info_ != null) {
            // Written as a length-delimited nested message: the tag, then the nested size as a
            // varint, then the nested bytes.
            output.writeMessage(4, getInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // Computed once and cached in memoizedSerializedSize, where -1 means not yet computed.
        // Example: opName "ab" and contactType 2, with no remark or info, give (1 tag + 1 length +
        // 2 chars) + (1 tag + 1 varint) = 6 bytes. A set info adds its tag, its length varint and
        // its own size.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!this.opName_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getOpName());
        }
        if (!this.remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getRemark());
        }
        int i2 = this.contactType_;
        if (i2 != 0) {
            size += CodedOutputStream.computeInt32Size(3, i2);
        }
        if (this.info_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AddOfficialContactReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE to the GeneratedMessageLite helper, which
        // parses into a new mutable message through the MERGE_FROM_STREAM branch.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddOfficialContactReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddOfficialContactReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddOfficialContactReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddOfficialContactReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddOfficialContactReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddOfficialContactReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, so messages written back to
        // back can be read one by one.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddOfficialContactReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddOfficialContactReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddOfficialContactReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddOfficialContactReq prototype) {
        // Starts a builder from the default instance and merges the prototype's set fields into
        // it, including a merge of its info.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Entry point through which the protobuf lite runtime creates, merges and parses this message.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddOfficialContactReq();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merges other into this field by field. The strings and contactType pass presence as
            // non-empty or nonzero. visitMessage receives both info references, with null meaning
            // unset, and decides how they combine.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AddOfficialContactReq other = (AddOfficialContactReq) arg1;
                this.opName_ = visitor.visitString(!this.opName_.isEmpty(), this.opName_, !other.opName_.isEmpty(), other.opName_);
                this.remark_ = visitor.visitString(!this.remark_.isEmpty(), this.remark_, !other.remark_.isEmpty(), other.remark_);
                boolean z = true;
                boolean z2 = this.contactType_ != 0;
                int i = this.contactType_;
                if (other.contactType_ == 0) {
                    z = false;
                }
                this.contactType_ = visitor.visitInt(z2, i, z, other.contactType_);
                this.info_ = visitor.visitMessage(this.info_, other.info_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Loops until tag 0 (end of input), or until skipField returns false at an end-group
            // tag. Unknown tags are skipped and their data is not kept, and a repeated scalar
            // field keeps the last value read.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (true) {
                    if (done) {
                        break;
                    }
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (field << 3) | wire type: 10 and 18 are the
                            // length-delimited strings in fields 1 and 2, 24 is the varint in
                            // field 3, and 34 is the nested message in field 4.
                            if (tag == 10) {
                                this.opName_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.remark_ = input.readStringRequireUtf8();
                            } else if (tag == 24) {
                                this.contactType_ = input.readInt32();
                            } else if (tag != 34) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                    break;
                                }
                            } else {
                                // A repeated tag 34 does not replace info. If info is already set,
                                // its builder is captured before reading, and the newly read
                                // message is merged over it, so fields from both occurrences
                                // survive.
                                com.ai.marki.protobuf.OfficialContact.Builder subBuilder = null;
                                OfficialContact officialContact = this.info_;
                                if (officialContact != null) {
                                    subBuilder = officialContact.toBuilder();
                                }
                                // Parses the nested bytes as a fresh OfficialContact, and the
                                // merge into subBuilder happens only afterwards.
                                this.info_ = input.readMessage(OfficialContact.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.info_);
                                    this.info_ = subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so decode errors are
                        // wrapped in RuntimeException, carrying the partly filled message via
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null check under the class lock keeps two threads that both saw null
                // from each building a parser.
                if (PARSER == null) {
                    synchronized (AddOfficialContactReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AddOfficialContactReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddOfficialContactReq> parser() {
        // Returns the same lazily created parser as the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default at class load, before any parse or builder can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite before delegating to the message's private setter, so a
     * message already returned from build() is not changed. Each setter returns this so calls can
     * be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AddOfficialContactReq, Builder> implements AddOfficialContactReqOrBuilder {
        private Builder() {
            super(AddOfficialContactReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getOpName() {
            return ((AddOfficialContactReq) this.instance).getOpName();
        }

        @Override
        public ByteString getOpNameBytes() {
            return ((AddOfficialContactReq) this.instance).getOpNameBytes();
        }

        public Builder setOpName(String value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setOpName(value);
            return this;
        }

        public Builder clearOpName() {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).clearOpName();
            return this;
        }

        public Builder setOpNameBytes(ByteString value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setOpNameBytes(value);
            return this;
        }

        @Override
        public String getRemark() {
            return ((AddOfficialContactReq) this.instance).getRemark();
        }

        @Override
        public ByteString getRemarkBytes() {
            return ((AddOfficialContactReq) this.instance).getRemarkBytes();
        }

        public Builder setRemark(String value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setRemark(value);
            return this;
        }

        public Builder clearRemark() {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).clearRemark();
            return this;
        }

        public Builder setRemarkBytes(ByteString value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setRemarkBytes(value);
            return this;
        }

        @Override
        public int getContactType() {
            return ((AddOfficialContactReq) this.instance).getContactType();
        }

        public Builder setContactType(int value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setContactType(value);
            return this;
        }

        public Builder clearContactType() {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).clearContactType();
            return this;
        }

        @Override
        public boolean hasInfo() {
            return ((AddOfficialContactReq) this.instance).hasInfo();
        }

        @Override
        public OfficialContact getInfo() {
            return ((AddOfficialContactReq) this.instance).getInfo();
        }

        /**
         * Null throws NullPointerException from the message's setter, so use clearInfo to unset
         * info.
         */
        public Builder setInfo(OfficialContact value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(com.ai.marki.protobuf.OfficialContact.Builder builderForValue) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).setInfo(builderForValue);
            return this;
        }

        /**
         * Merges into the existing info rather than replacing it, unless info is unset or is
         * OfficialContact's default instance.
         */
        public Builder mergeInfo(OfficialContact value) {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((AddOfficialContactReq) this.instance).clearInfo();
            return this;
        }
    }
}
