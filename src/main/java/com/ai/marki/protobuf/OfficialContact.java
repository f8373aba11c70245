/*
 * Holds a company contact record made of an int company id and a string deeplink as an immutable
 * protobuf-lite message. The nested Builder calls copyOnWrite before each private setter, so that
 * messages already built keep their values. Serialization skips a zero id and an empty deeplink.
 * Every parse path passes DEFAULT_INSTANCE to library helpers that drive dynamicMethod, whose
 * MERGE_FROM_STREAM case maps tags 8 and 18 onto the two fields. DEFAULT_INSTANCE and a lazily
 * created parser are the shared static state.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 对公联系方式实体
 * </p>
 *
 */
public final class OfficialContact extends
        GeneratedMessageLite<OfficialContact, OfficialContact.Builder> implements
        OfficialContactOrBuilder {

    /**
     * The deeplink starts as an empty string rather than null, since every write and merge path
     * calls isEmpty on it; companyID_ starts at 0.
     */
    private OfficialContact() {
        cusSerDeepLink_ = "";
    }

    public static final int COMPANYID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: writeTo omits it, and a merge does not let it overwrite
     * another value.
     */
    private int companyID_;
    /**
     * <pre>
     *对公id
     * </pre>
     *
     * <code>int32 companyID = 1;</code>
     */
    public int getCompanyID() {
        return companyID_;
    }

    /**
     * Reached only through Builder.setCompanyID, after copyOnWrite has run.
     */
    private void setCompanyID(int value) {

        companyID_ = value;
    }

    /**
     * <pre>
     *对公id
     * </pre>
     *
     * <code>int32 companyID = 1;</code>
     */
    private void clearCompanyID() {

        companyID_ = 0;
    }

    public static final int CUSSERDEEPLINK_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to an empty string, and both setters reject null.
     */
    private String cusSerDeepLink_;
    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    public String getCusSerDeepLink() {
        return cusSerDeepLink_;
    }

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    public ByteString
    getCusSerDeepLinkBytes() {
        // Builds a fresh UTF-8 ByteString from the String on each call.
        return ByteString.copyFromUtf8(cusSerDeepLink_);
    }

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    private void setCusSerDeepLink(
            String value) {
        // Null is refused because getSerializedSize and writeTo call isEmpty on this field;
        // clearCusSerDeepLink is the way to empty it.
        if (value == null) {
            throw new NullPointerException();
        }

        cusSerDeepLink_ = value;
    }

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    private void clearCusSerDeepLink() {

        // The default instance holds the empty string, so this leaves the field empty and it is
        // dropped from the output.
        cusSerDeepLink_ = getDefaultInstance().getCusSerDeepLink();
    }

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    private void setCusSerDeepLinkBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before conversion, the same rule the parser
        // applies to tag 18.
        checkByteStringIsUtf8(value);

        cusSerDeepLink_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A companyID of 0 is not written. A negative id is sign-extended to a 10-byte varint, so
        // together with its tag it takes 11 bytes.
        if (companyID_ != 0) {
            output.writeInt32(1, companyID_);
        }
        // An empty deeplink is skipped, so a contact with id 0 and no deeplink serializes to
        // nothing.
        if (!cusSerDeepLink_.isEmpty()) {
            output.writeString(2, getCusSerDeepLink());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and cached in memoizedSerializedSize, where -1 means it has
        // not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (companyID_ != 0) {
            // For a companyID of 300, this adds 3 bytes: one tag byte and two varint bytes, since
            // 300 is above 127.
            size += CodedOutputStream.computeInt32Size(1, companyID_);
        }
        if (!cusSerDeepLink_.isEmpty()) {
            // For a deeplink of "abc", this adds 5 bytes (tag, length 3, three characters), giving
            // 8 in total when the id is 300.
            size += CodedOutputStream.computeStringSize(2, getCusSerDeepLink());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static OfficialContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The parse overloads differ only in their input type. Each one hands DEFAULT_INSTANCE to
        // a library helper, which makes a new instance and fills it through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfficialContact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfficialContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfficialContact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfficialContact parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfficialContact parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfficialContact parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint byte count before the message and stops after that many bytes, so
        // repeated calls can read back-to-back records from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OfficialContact parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfficialContact parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfficialContact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER case of dynamicMethod.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(OfficialContact prototype) {
        // mergeFrom copies the fields of prototype that are non-zero or non-empty, which are
        // exactly those that differ from the defaults, so the new builder matches prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 对公联系方式实体
     * </pre>
     *
     * Protobuf type {@code OfficialContact}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OfficialContact, Builder>
            implements
            OfficialContactOrBuilder {
        // Construct using OfficialContact.newBuilder()
        private Builder() {
            // The library uses DEFAULT_INSTANCE as the prototype for the instance this builder
            // edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *对公id
         * </pre>
         *
         * <code>int32 companyID = 1;</code>
         */
        public int getCompanyID() {
            return instance.getCompanyID();
        }

        /**
         * <pre>
         *对公id
         * </pre>
         *
         * <code>int32 companyID = 1;</code>
         */
        public Builder setCompanyID(int value) {
            // copyOnWrite comes first so that a message returned by an earlier build() call is not
            // changed by this setter.
            copyOnWrite();
            instance.setCompanyID(value);
            return this;
        }

        /**
         * <pre>
         *对公id
         * </pre>
         *
         * <code>int32 companyID = 1;</code>
         */
        public Builder clearCompanyID() {
            copyOnWrite();
            instance.clearCompanyID();
            return this;
        }

        /**
         * <pre>
         *企业webchartID 客服聊天deeplink
         * </pre>
         *
         * <code>string cusSerDeepLink = 2;</code>
         */
        public String getCusSerDeepLink() {
            return instance.getCusSerDeepLink();
        }

        /**
         * <pre>
         *企业webchartID 客服聊天deeplink
         * </pre>
         *
         * <code>string cusSerDeepLink = 2;</code>
         */
        public ByteString
        getCusSerDeepLinkBytes() {
            return instance.getCusSerDeepLinkBytes();
        }

        /**
         * <pre>
         *企业webchartID 客服聊天deeplink
         * </pre>
         *
         * <code>string cusSerDeepLink = 2;</code>
         */
        public Builder setCusSerDeepLink(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the message's setter, after
            // copyOnWrite has already run.
            instance.setCusSerDeepLink(value);
            return this;
        }

        /**
         * <pre>
         *企业webchartID 客服聊天deeplink
         * </pre>
         *
         * <code>string cusSerDeepLink = 2;</code>
         */
        public Builder clearCusSerDeepLink() {
            copyOnWrite();
            instance.clearCusSerDeepLink();
            return this;
        }

        /**
         * <pre>
         *企业webchartID 客服聊天deeplink
         * </pre>
         *
         * <code>string cusSerDeepLink = 2;</code>
         */
        public Builder setCusSerDeepLinkBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 in the bytes is rejected inside the message's setCusSerDeepLinkBytes.
            instance.setCusSerDeepLinkBytes(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // GeneratedMessageLite routes instance creation, merging, stream parsing and parser lookup
        // through this switch; any unlisted method ends at the UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OfficialContact();
            }
            case IS_INITIALIZED: {
                // No field needs checking, so a non-null result is returned every time, which
                // marks the message as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Neither field is mutable, so freezing needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                OfficialContact other = (OfficialContact) arg1;
                // Each field is passed with a presence flag (non-zero id, non-empty deeplink) for
                // both this and other. During a merge, other's value wins only when it is present;
                // for example, merging an id of 0 into an id of 5 keeps 5.
                companyID_ = visitor.visitInt(companyID_ != 0, companyID_,
                        other.companyID_ != 0, other.companyID_);
                cusSerDeepLink_ = visitor.visitString(!cusSerDeepLink_.isEmpty(), cusSerDeepLink_,
                        !other.cusSerDeepLink_.isEmpty(), other.cusSerDeepLink_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }

            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input is used up, and it sets done in the else
                        // branch.
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 encodes field 1 with varint wire type 0, since 1 << 3 | 0
                                // is 8.
                                case 8: {
                                    companyID_ = input.readInt32();
                                    continue;
                                }
                                // Tag 18 encodes field 2 with the length-delimited wire type,
                                // since 2 << 3 | 2 is 18; invalid UTF-8 throws here.
                                case 18: {
                                    cusSerDeepLink_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                default: {
                                    // Fields with other tags are skipped and not kept; an
                                    // end-group tag makes skipField return false, which stops the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as a RuntimeException carrying the partly parsed message;
                        // an IOException is first wrapped in an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return after its loop, so once parsing ends it falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile read followed by a locked recheck creates at most one parser,
                // shared by all callers.
                com.google.protobuf.Parser<OfficialContact> parser = PARSER;
                if (parser == null) {
                    synchronized (OfficialContact.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OfficialContact>(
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


    private static final OfficialContact DEFAULT_INSTANCE;

    static {
        OfficialContact defaultInstance = new OfficialContact();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default instance at class load, before any parse helper or
        // clearCusSerDeepLink reads from it.
        defaultInstance.makeImmutable();
    }

    public static OfficialContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OfficialContact> PARSER;

    public static com.google.protobuf.Parser<OfficialContact> parser() {
        // Resolves through getParserForType into the GET_PARSER case, so it returns the same
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
