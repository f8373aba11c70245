/*
 * Holds a protocol buffer lite response message with an int code, a text message and a repeated
 * list of CustInfo entries, and converts it to and from the wire format. Changes go through the
 * nested Builder, which calls copyOnWrite and then the private setters on its wrapped instance.
 * The static parseFrom methods hand DEFAULT_INSTANCE to the library, which calls back into
 * dynamicMethod to create an instance, read fields by tag and freeze it. Serialization writes only
 * non-default fields, in field-number order, and getSerializedSize caches its result. The frozen
 * default instance is built in the static block and is the prototype for builders and the parser.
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
import java.util.Objects;

public final class AroundCustListRsp extends GeneratedMessageLite<AroundCustListRsp, AroundCustListRsp.Builder> implements AroundCustListRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty instance created and frozen in the static block; builders, parsers and clearMsg
     * all read from it, so it must never be mutated.
     */
    private static final AroundCustListRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so that the unlocked read in the
     * double-checked test sees a fully built parser.
     */
    private static volatile Parser<AroundCustListRsp> PARSER = null;
    public static final int CUSTINFO_FIELD_NUMBER = 3;
    private int code_;
    private int bitField0_;
    /**
     * The empty string is the default; an empty msg is neither written nor counted in the size.
     */
    private String msg_ = "";
    /**
     * Starts as the shared immutable empty list; ensureCustInfoIsMutable swaps in a modifiable
     * copy before the first change.
     */
    private Internal.ProtobufList<CustInfo> custInfo_ = emptyProtobufList();

    private AroundCustListRsp() {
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
        // Encodes a new ByteString from the stored String on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);

        this.msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws on bytes that are not valid UTF-8, before msg_ is changed.
        checkByteStringIsUtf8(value);

        this.msg_ = value.toStringUtf8();
    }

    /**
     * Returns the backing list itself; once the message is frozen, that list rejects changes.
     */
    public List<CustInfo> getCustInfoList() {
        return this.custInfo_;
    }

    public List<? extends CustInfoOrBuilder> getCustInfoOrBuilderList() {
        return this.custInfo_;
    }

    public int getCustInfoCount() {
        return this.custInfo_.size();
    }

    public CustInfo getCustInfo(int index) {
        return this.custInfo_.get(index);
    }

    public CustInfoOrBuilder getCustInfoOrBuilder(int index) {
        return this.custInfo_.get(index);
    }

    /**
     * Copies only when the list is frozen or is the shared empty list, so later adds reuse the
     * same modifiable list.
     */
    private void ensureCustInfoIsMutable() {
        if (!this.custInfo_.isModifiable()) {
            this.custInfo_ = mutableCopy(this.custInfo_);
        }

    }

    private void setCustInfo(int index, CustInfo value) {
        Objects.requireNonNull(value);
        this.ensureCustInfoIsMutable();
        this.custInfo_.set(index, value);
    }

    private void setCustInfo(int index, CustInfo.Builder builderForValue) {
        this.ensureCustInfoIsMutable();
        this.custInfo_.set(index, builderForValue.build());
    }

    private void addCustInfo(CustInfo value) {
        Objects.requireNonNull(value);
        this.ensureCustInfoIsMutable();
        this.custInfo_.add(value);
    }

    private void addCustInfo(int index, CustInfo value) {
        Objects.requireNonNull(value);
        this.ensureCustInfoIsMutable();
        this.custInfo_.add(index, value);
    }

    private void addCustInfo(CustInfo.Builder builderForValue) {
        this.ensureCustInfoIsMutable();
        this.custInfo_.add(builderForValue.build());
    }

    private void addCustInfo(int index, CustInfo.Builder builderForValue) {
        this.ensureCustInfoIsMutable();
        this.custInfo_.add(index, builderForValue.build());
    }

    /**
     * Appends the elements of values in iteration order through the library helper.
     */
    private void addAllCustInfo(Iterable<? extends CustInfo> values) {
        this.ensureCustInfoIsMutable();
        AbstractMessageLite.addAll(values, this.custInfo_);
    }

    private void clearCustInfo() {
        // Replaces the reference rather than clearing, so a list still shared with another
        // instance is left untouched.
        this.custInfo_ = emptyProtobufList();
    }

    /**
     * Index must be in 0..count-1, otherwise the list throws.
     */
    private void removeCustInfo(int index) {
        this.ensureCustInfoIsMutable();
        this.custInfo_.remove(index);
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library's generic parse, which
     * creates a new instance through dynamicMethod and fills it via MERGE_FROM_STREAM.
     */
    public static AroundCustListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AroundCustListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AroundCustListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AroundCustListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AroundCustListRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AroundCustListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static AroundCustListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AroundCustListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AroundCustListRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AroundCustListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AroundCustListRsp prototype) {
        // Starts from the empty default and merges prototype into it, copying its fields and list
        // entries.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AroundCustListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AroundCustListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the library calls for instance creation, freezing, merging, stream
     * parsing, default lookup and parser creation.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new AroundCustListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; code and msg hold immutable values.
                this.custInfo_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                AroundCustListRsp other = (AroundCustListRsp)arg1;
                // Presence is judged by non-default values, 0 for code and empty for msg; the
                // visitor uses these flags to pick which value to keep.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // The visitor combines the two lists.
                this.custInfo_ = visitor.visitList(this.custInfo_, other.custInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                // Loops until end of input (tag 0), or until skipField returns false on an
                // end-group tag.
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left three bits plus the wire
                            // type: code is field 1 varint (1<<3|0 = 8), msg is field 2
                            // length-delimited (2<<3|2 = 18), custInfo is field 3 (3<<3|2 = 26).
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                String s = input.readStringRequireUtf8();
                                this.msg_ = s;
                                break;
                            case 26:
                                // Same copy-before-first-write rule as ensureCustInfoIsMutable;
                                // each entry read is appended in wire order.
                                if (!this.custInfo_.isModifiable()) {
                                    this.custInfo_ = mutableCopy(this.custInfo_);
                                }

                                this.custInfo_.add(input.readMessage(CustInfo.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps it, because dynamicMethod
                        // cannot throw checked exceptions; other IOExceptions are turned into
                        // InvalidProtocolBufferException the same way.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer test avoids the lock once the parser exists,
                // and the inner test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized(AroundCustListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the cached value is
        // returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Example: code 5 costs 2 bytes (one tag byte, one varint byte); msg "ok" costs 4
            // (tag, length, two characters).
            if (this.code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            // Each entry adds its tag, a length prefix and its own serialized size.
            for(int i = 0; i < this.custInfo_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.custInfo_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Must skip and order fields exactly as getSerializedSize does, since that size is used as the
     * length prefix when this message is nested or delimited.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        for(int i = 0; i < this.custInfo_.size(); ++i) {
            output.writeMessage(3, this.custInfo_.get(i));
        }

    }

    static {
        DEFAULT_INSTANCE = new AroundCustListRsp();
        // Freezing turns custInfo_ into an immutable list, so any instance copied from the default
        // must copy the list before adding to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Calls copyOnWrite before every change so the builder works on its own copy of the instance,
     * and messages it has already built are not altered.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AroundCustListRsp, AroundCustListRsp.Builder> implements AroundCustListRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getCode() {
            return this.instance.getCode();
        }

        public AroundCustListRsp.Builder setCode(int value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).setCode(value);
            return this;
        }

        public AroundCustListRsp.Builder clearCode() {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return this.instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public AroundCustListRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).setMsg(value);
            return this;
        }

        public AroundCustListRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).clearMsg();
            return this;
        }

        public AroundCustListRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).setMsgBytes(value);
            return this;
        }

        public List<CustInfo> getCustInfoList() {
            // Wraps the list in an unmodifiable view so callers have to change it through the
            // builder methods, which copy on write.
            return Collections.unmodifiableList(((AroundCustListRsp)this.instance).getCustInfoList());
        }

        public int getCustInfoCount() {
            return this.instance.getCustInfoCount();
        }

        public CustInfo getCustInfo(int index) {
            return this.instance.getCustInfo(index);
        }

        public AroundCustListRsp.Builder setCustInfo(int index, CustInfo value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).setCustInfo(index, value);
            return this;
        }

        /**
         * builderForValue is built at call time; later changes to that builder do not reach this
         * list.
         */
        public AroundCustListRsp.Builder setCustInfo(int index, com.ai.marki.protobuf.CustInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).setCustInfo(index, builderForValue);
            return this;
        }

        public AroundCustListRsp.Builder addCustInfo(CustInfo value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).addCustInfo(value);
            return this;
        }

        public AroundCustListRsp.Builder addCustInfo(int index, CustInfo value) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).addCustInfo(index, value);
            return this;
        }

        public AroundCustListRsp.Builder addCustInfo(com.ai.marki.protobuf.CustInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).addCustInfo(builderForValue);
            return this;
        }

        public AroundCustListRsp.Builder addCustInfo(int index, com.ai.marki.protobuf.CustInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).addCustInfo(index, builderForValue);
            return this;
        }

        public AroundCustListRsp.Builder addAllCustInfo(Iterable<? extends CustInfo> values) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).addAllCustInfo(values);
            return this;
        }

        public AroundCustListRsp.Builder clearCustInfo() {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).clearCustInfo();
            return this;
        }

        public AroundCustListRsp.Builder removeCustInfo(int index) {
            this.copyOnWrite();
            ((AroundCustListRsp)this.instance).removeCustInfo(index);
            return this;
        }
    }
}
