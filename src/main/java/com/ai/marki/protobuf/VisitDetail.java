/*
 * Holds one visit record of seven scalar fields (dt, timeStart, timeEnd, visitorUID, visitorName,
 * storeID and storeName) and converts it to and from the protobuf binary wire format. The field
 * setters are private and are reached through Builder, which copies its working instance before
 * each change. Output goes through writeTo and getSerializedSize, which skip fields holding zero
 * or the empty string. Input goes from the static parseFrom methods into the MERGE_FROM_STREAM
 * case of dynamicMethod. The shared DEFAULT_INSTANCE serves as the empty message, the builder's
 * starting point and the parsing prototype.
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

public final class VisitDetail extends GeneratedMessageLite<VisitDetail, VisitDetail.Builder> implements VisitDetailOrBuilder {
    /**
     * Field numbers used as keys on the wire. Each tag in writeTo and the parse loop is the number
     * shifted left three bits plus a wire type, so dt's 1 becomes tag 10 for a length-delimited
     * string.
     */
    public static final int DT_FIELD_NUMBER = 1;
    /**
     * Empty message shared by Builder, the parse methods and the string clear methods. The static
     * block at the end freezes it, so builders must copy before writing.
     */
    private static final VisitDetail DEFAULT_INSTANCE = new VisitDetail();
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<VisitDetail> PARSER = null;
    public static final int STOREID_FIELD_NUMBER = 6;
    public static final int STORENAME_FIELD_NUMBER = 7;
    public static final int TIMEEND_FIELD_NUMBER = 3;
    public static final int TIMESTART_FIELD_NUMBER = 2;
    public static final int VISITORNAME_FIELD_NUMBER = 5;
    public static final int VISITORUID_FIELD_NUMBER = 4;
    /**
     * String fields start as empty strings and their setters reject null, so writeTo and
     * getSerializedSize can call isEmpty on them without a null check.
     */
    private String dt_ = "";
    /**
     * Numeric fields default to 0, which is also the value writeTo treats as unset and leaves out.
     */
    private long storeID_;
    private String storeName_ = "";
    private long timeEnd_;
    private long timeStart_;
    private String visitorName_ = "";
    private long visitorUID_;

    /**
     * Mutable front end over a VisitDetail. Reads go straight to the wrapped instance, and each
     * setter and clear first calls copyOnWrite so a shared or frozen instance is not changed in
     * place.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VisitDetail, Builder> implements VisitDetailOrBuilder {
        private Builder() {
            // Begins from the frozen default instance; the first mutating call replaces it with a
            // private copy.
            super(VisitDetail.DEFAULT_INSTANCE);
        }

        public String getDt() {
            return ((VisitDetail) this.instance).getDt();
        }

        public ByteString getDtBytes() {
            return ((VisitDetail) this.instance).getDtBytes();
        }

        /**
         * A null value throws NullPointerException from the instance setter after the copy has
         * been made, leaving the field unchanged.
         */
        public Builder setDt(String value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setDt(value);
            return this;
        }

        /**
         * The bytes are checked and decoded as UTF-8 by the instance setter, so the builder only
         * ever holds a Java String.
         */
        public Builder setDtBytes(ByteString value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setDtBytes(value);
            return this;
        }

        /**
         * Resets dt to the empty string, after which writeTo omits field 1.
         */
        public Builder clearDt() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearDt();
            return this;
        }

        public long getTimeStart() {
            return ((VisitDetail) this.instance).getTimeStart();
        }

        public Builder setTimeStart(long value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setTimeStart(value);
            return this;
        }

        public Builder clearTimeStart() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearTimeStart();
            return this;
        }

        public long getTimeEnd() {
            return ((VisitDetail) this.instance).getTimeEnd();
        }

        public Builder setTimeEnd(long value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setTimeEnd(value);
            return this;
        }

        public Builder clearTimeEnd() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearTimeEnd();
            return this;
        }

        public long getVisitorUID() {
            return ((VisitDetail) this.instance).getVisitorUID();
        }

        public Builder setVisitorUID(long value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setVisitorUID(value);
            return this;
        }

        public Builder clearVisitorUID() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearVisitorUID();
            return this;
        }

        public String getVisitorName() {
            return ((VisitDetail) this.instance).getVisitorName();
        }

        public ByteString getVisitorNameBytes() {
            return ((VisitDetail) this.instance).getVisitorNameBytes();
        }

        public Builder setVisitorName(String value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setVisitorName(value);
            return this;
        }

        public Builder setVisitorNameBytes(ByteString value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setVisitorNameBytes(value);
            return this;
        }

        public Builder clearVisitorName() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearVisitorName();
            return this;
        }

        public long getStoreID() {
            return ((VisitDetail) this.instance).getStoreID();
        }

        public Builder setStoreID(long value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setStoreID(value);
            return this;
        }

        public Builder clearStoreID() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearStoreID();
            return this;
        }

        public String getStoreName() {
            return ((VisitDetail) this.instance).getStoreName();
        }

        public ByteString getStoreNameBytes() {
            return ((VisitDetail) this.instance).getStoreNameBytes();
        }

        public Builder setStoreName(String value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setStoreName(value);
            return this;
        }

        public Builder setStoreNameBytes(ByteString value) {
            copyOnWrite();
            ((VisitDetail) this.instance).setStoreNameBytes(value);
            return this;
        }

        public Builder clearStoreName() {
            copyOnWrite();
            ((VisitDetail) this.instance).clearStoreName();
            return this;
        }
    }

    private VisitDetail() {
    }

    public String getDt() {
        return this.dt_;
    }

    /**
     * Encodes dt to UTF-8 on each call rather than caching the bytes; "ab" gives a two-byte
     * ByteString.
     */
    public ByteString getDtBytes() {
        return ByteString.copyFromUtf8(this.dt_);
    }

    /**
     * Stores the reference as given. Null is rejected with NullPointerException rather than being
     * mapped to the empty string.
     */
    private void setDt(String value) {
        if (value != null) {
            this.dt_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * checkByteStringIsUtf8 rejects malformed UTF-8 before toStringUtf8 runs, so no replacement
     * characters can enter the field.
     */
    private void setDtBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.dt_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDt() {
        // Copies the default's empty string, keeping a cleared field identical to one in a fresh
        // message.
        this.dt_ = getDefaultInstance().getDt();
    }

    public long getTimeStart() {
        return this.timeStart_;
    }

    private void setTimeStart(long value) {
        this.timeStart_ = value;
    }

    private void clearTimeStart() {
        // Zero is the value writeTo skips, so a cleared field is left out of the encoded bytes.
        this.timeStart_ = 0;
    }

    public long getTimeEnd() {
        return this.timeEnd_;
    }

    private void setTimeEnd(long value) {
        this.timeEnd_ = value;
    }

    private void clearTimeEnd() {
        this.timeEnd_ = 0;
    }

    public long getVisitorUID() {
        return this.visitorUID_;
    }

    private void setVisitorUID(long value) {
        this.visitorUID_ = value;
    }

    private void clearVisitorUID() {
        this.visitorUID_ = 0;
    }

    public String getVisitorName() {
        return this.visitorName_;
    }

    public ByteString getVisitorNameBytes() {
        return ByteString.copyFromUtf8(this.visitorName_);
    }

    /**
     * Same null rule as setDt.
     */
    private void setVisitorName(String value) {
        if (value != null) {
            this.visitorName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Same UTF-8 check and null rule as setDtBytes.
     */
    private void setVisitorNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.visitorName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearVisitorName() {
        this.visitorName_ = getDefaultInstance().getVisitorName();
    }

    public long getStoreID() {
        return this.storeID_;
    }

    private void setStoreID(long value) {
        this.storeID_ = value;
    }

    private void clearStoreID() {
        this.storeID_ = 0;
    }

    public String getStoreName() {
        return this.storeName_;
    }

    public ByteString getStoreNameBytes() {
        return ByteString.copyFromUtf8(this.storeName_);
    }

    /**
     * Same null rule as setDt.
     */
    private void setStoreName(String value) {
        if (value != null) {
            this.storeName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Same UTF-8 check and null rule as setDtBytes.
     */
    private void setStoreNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.storeName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearStoreName() {
        this.storeName_ = getDefaultInstance().getStoreName();
    }

    /**
     * Writes fields in ascending field-number order and skips any that hold 0 or the empty string.
     * A message with all default values therefore encodes to zero bytes, and a reader gets the
     * same defaults back. A negative long still takes ten bytes as an int64 varint.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.dt_.isEmpty()) {
            output.writeString(1, getDt());
        }
        if (this.timeStart_ != 0) {
            output.writeInt64(2, this.timeStart_);
        }
        if (this.timeEnd_ != 0) {
            output.writeInt64(3, this.timeEnd_);
        }
        if (this.visitorUID_ != 0) {
            output.writeInt64(4, this.visitorUID_);
        }
        if (!this.visitorName_.isEmpty()) {
            output.writeString(5, getVisitorName());
        }
        if (this.storeID_ != 0) {
            output.writeInt64(6, this.storeID_);
        }
        if (!this.storeName_.isEmpty()) {
            output.writeString(7, getStoreName());
        }
    }

    /**
     * Returns the cached size when memoizedSerializedSize is not -1. Otherwise it sums the same
     * conditional per-field sizes that writeTo emits and stores the total. For example, a message
     * with only timeStart = 1 needs one tag byte plus one value byte, giving 2.
     */
    public int getSerializedSize() {
        int size;
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        size2 = 0;
        if (!this.dt_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getDt());
        }
        if (this.timeStart_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.timeStart_);
        }
        if (this.timeEnd_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.timeEnd_);
        }
        if (this.visitorUID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, this.visitorUID_);
        }
        if (!this.visitorName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getVisitorName());
        }
        if (this.storeID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(6, this.storeID_);
        }
        if (!this.storeName_.isEmpty()) {
            size = size2 + CodedOutputStream.computeStringSize(7, getStoreName());
        } else {
            size = size2;
        }
        // The cached total must keep matching writeTo's field checks, because the size is used to
        // frame and allocate output.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a whole buffer through the library, using DEFAULT_INSTANCE as the prototype whose
     * dynamicMethod creates and fills a new instance. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static VisitDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisitDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisitDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisitDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisitDetail parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisitDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static VisitDetail parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VisitDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisitDetail parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisitDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh default builder. Under the VISIT rules only its non-zero
     * and non-empty fields are taken, which reproduces it exactly.
     */
    public static Builder newBuilder(VisitDetail prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the library calls for parsing, merging, parser lookup and instance
     * creation; what arg0 and arg1 hold depends on the case.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // No field is checked, so the answer is always the non-null default instance.
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                VisitDetail other = (VisitDetail) arg1;
                // Each visit call gets presence flags computed as non-zero or non-empty, letting
                // the visitor keep this value or take the other's. When merging, a set value in
                // other replaces this one.
                this.dt_ = visitor.visitString(!this.dt_.isEmpty(), this.dt_, !other.dt_.isEmpty(), other.dt_);
                this.timeStart_ = visitor.visitLong(this.timeStart_ != 0, this.timeStart_, other.timeStart_ != 0, other.timeStart_);
                this.timeEnd_ = visitor.visitLong(this.timeEnd_ != 0, this.timeEnd_, other.timeEnd_ != 0, other.timeEnd_);
                this.visitorUID_ = visitor.visitLong(this.visitorUID_ != 0, this.visitorUID_, other.visitorUID_ != 0, other.visitorUID_);
                this.visitorName_ = visitor.visitString(!this.visitorName_.isEmpty(), this.visitorName_, !other.visitorName_.isEmpty(), other.visitorName_);
                this.storeID_ = visitor.visitLong(this.storeID_ != 0, this.storeID_, other.storeID_ != 0, other.storeID_);
                this.storeName_ = visitor.visitString(!this.storeName_.isEmpty(), this.storeName_, !other.storeName_.isEmpty(), other.storeName_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input or an unskippable field
                while (!done) {
                    try {
                        // Tags 10, 42 and 58 are fields 1, 5 and 7 as length-delimited strings,
                        // and 16, 24, 32 and 48 are fields 2, 3, 4 and 6 as varints. A tag of 0
                        // means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A field that appears more than once is overwritten each time, so the
                            // last value on the wire wins.
                            this.dt_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            this.timeStart_ = input.readInt64();
                        } else if (tag == 24) {
                            this.timeEnd_ = input.readInt64();
                        } else if (tag == 32) {
                            this.visitorUID_ = input.readInt64();
                        } else if (tag == 42) {
                            this.visitorName_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            this.storeID_ = input.readInt64();
                        } else if (tag == 58) {
                            this.storeName_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown inside a RuntimeException with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so both error paths look the same to the caller.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // GET_DEFAULT_INSTANCE, like a finished MERGE_FROM_STREAM, breaks out to the final
            // return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The volatile read skips the lock once PARSER exists. The second check inside the
                // lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (VisitDetail.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with all default values, which parsing then fills.
                return new VisitDetail();
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                // With only scalar and string fields there is no collection to freeze, so nothing
                // is done.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static VisitDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the GET_PARSER case, so the shared parser is created on first use.
     */
    public static Parser<VisitDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default so that Builder's copyOnWrite, not the default itself, takes
        // later writes.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
