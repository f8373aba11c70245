/*
 * Holds a request made of a 64-bit project ID, a 32-bit version, a repeated list of QRCodeOption
 * messages and an open ID string, and turns it into protobuf wire format and back. Outside this
 * class, fields change only through the nested Builder, which calls copyOnWrite before each change
 * and then edits its own instance through the private setters. Parsing runs through the
 * MERGE_FROM_STREAM branch of dynamicMethod, which reads tagged fields into a fresh mutable
 * instance. getSerializedSize and writeTo emit fields in number order and skip any field that
 * holds its zero or empty default.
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

/**
 * Message fields live directly on this object, and the class exposes only getters. The Builder
 * edits a private copy, and the parse path fills an instance in place.
 */
public final class RegisterProjectOptionReq extends GeneratedMessageLite<RegisterProjectOptionReq, RegisterProjectOptionReq.Builder> implements RegisterProjectOptionReqOrBuilder {
    /**
     * Empty prototype shared by every parse and builder call. The static block below freezes it,
     * so its option list cannot be changed through it.
     */
    private static final RegisterProjectOptionReq DEFAULT_INSTANCE = new RegisterProjectOptionReq();
    public static final int OPENID_FIELD_NUMBER = 4;
    public static final int OPTION_FIELD_NUMBER = 3;
    /**
     * Built lazily under the class lock in the GET_PARSER branch. It is volatile, so a thread that
     * sees it as non-null also sees a fully built parser.
     */
    private static volatile Parser<RegisterProjectOptionReq> PARSER = null;
    public static final int PROJECTID_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private long projectID_;
    private int version_;
    /**
     * Starts as the shared empty list, which is not modifiable. Every mutator calls
     * ensureOptionIsMutable first, which swaps in a private copy.
     */
    private Internal.ProtobufList<QRCodeOption> option_ = emptyProtobufList();
    private String openID_ = "";

    private RegisterProjectOptionReq() {
    }

    static {
        // Runs MAKE_IMMUTABLE on the prototype, freezing its option list so builders and parsers
        // that start from it cannot alter the shared empty state.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public long getProjectID() {
        return this.projectID_;
    }

    private void setProjectID(long value) {
        this.projectID_ = value;
    }

    private void clearProjectID() {
        this.projectID_ = 0;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public List<QRCodeOption> getOptionList() {
        // Returns the backing list itself, not a copy. The Builder wraps it in an unmodifiable
        // view before handing it out.
        return this.option_;
    }

    public List<? extends QRCodeOptionOrBuilder> getOptionOrBuilderList() {
        return this.option_;
    }

    @Override
    public int getOptionCount() {
        return this.option_.size();
    }

    @Override
    public QRCodeOption getOption(int index) {
        return this.option_.get(index);
    }

    public QRCodeOptionOrBuilder getOptionOrBuilder(int index) {
        return this.option_.get(index);
    }

    /**
     * Copies on first write: an unmodifiable list (the shared empty one, or one frozen by
     * MAKE_IMMUTABLE) is replaced by a modifiable copy. This keeps the set, add and remove calls
     * from touching a list another message shares.
     */
    private void ensureOptionIsMutable() {
        if (!this.option_.isModifiable()) {
            this.option_ = GeneratedMessageLite.mutableCopy(this.option_);
        }
    }

    private void setOption(int index, QRCodeOption value) {
        // A null element is rejected with NullPointerException before ensureOptionIsMutable runs,
        // so a failed call leaves option_ as it was.
        if (value != null) {
            ensureOptionIsMutable();
            this.option_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setOption(int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        // Stores a built snapshot of the builder, so later edits to builderForValue do not reach
        // this list.
        this.option_.set(index, builderForValue.build());
    }

    private void addOption(QRCodeOption value) {
        if (value != null) {
            ensureOptionIsMutable();
            this.option_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOption(int index, QRCodeOption value) {
        if (value != null) {
            ensureOptionIsMutable();
            this.option_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOption(QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        this.option_.add(builderForValue.build());
    }

    private void addOption(int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        this.option_.add(index, builderForValue.build());
    }

    private void addAllOption(Iterable<? extends QRCodeOption> values) {
        ensureOptionIsMutable();
        // Appends every element of values, in iteration order, to the now-modifiable list.
        AbstractMessageLite.addAll(values, this.option_);
    }

    private void removeOption(int index) {
        ensureOptionIsMutable();
        this.option_.remove(index);
    }

    @Override
    public String getOpenID() {
        return this.openID_;
    }

    @Override
    public ByteString getOpenIDBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time; for
        // example, "ab" yields two bytes.
        return ByteString.copyFromUtf8(this.openID_);
    }

    private void setOpenID(String value) {
        if (value != null) {
            this.openID_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOpenID() {
        // Resets the field to the default instance's value, which is the value getSerializedSize
        // and writeTo skip.
        this.openID_ = getDefaultInstance().getOpenID();
    }

    private void setOpenIDBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected here, before decoding. This matches the
            // readStringRequireUtf8 check used when field 4 is parsed.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.openID_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        ExtensionRegistryLite extensionRegistry;
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterProjectOptionReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the option list needs freezing; the other fields are primitives or strings.
                this.option_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RegisterProjectOptionReq other = (RegisterProjectOptionReq) arg1;
                // Each field is passed with a flag that is true when the field differs from its
                // default, so a merging visitor can tell set values from zero or empty ones.
                this.projectID_ = visitor.visitLong(this.projectID_ != 0, this.projectID_, other.projectID_ != 0, other.projectID_);
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.option_ = visitor.visitList(this.option_, other.option_);
                String str = this.openID_;
                boolean z = !str.isEmpty();
                String str2 = this.openID_;
                String str3 = other.openID_;
                this.openID_ = visitor.visitString(z, str2, !str3.isEmpty(), str3);
                // bitField0_ is combined only when merging, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag by tag until the input ends (tag 0) or skipField returns false. A
                // scalar field seen twice keeps its last value, while each option record adds
                // another element.
                while (!done) {
                    try {
                        // Each tag is the field number times eight plus the wire type: 8 is field
                        // 1 as a varint, 16 is field 2 as a varint, 26 is field 3 length-delimited
                        // and 34 is field 4 length-delimited.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.projectID_ = input.readInt64();
                        } else if (tag == 16) {
                            this.version_ = input.readInt32();
                        } else if (tag == 26) {
                            // Uses the same copy-on-first-write as ensureOptionIsMutable, so each
                            // parsed QRCodeOption lands in a list this instance owns.
                            if (!this.option_.isModifiable()) {
                                this.option_ = GeneratedMessageLite.mutableCopy(this.option_);
                            }
                            this.option_.add(input.readMessage(QRCodeOption.parser(), extensionRegistry));
                        } else if (tag == 34) {
                            this.openID_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error is rethrown wrapped in RuntimeException, with the partly
                        // filled message attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain I/O failure is converted to InvalidProtocolBufferException with
                        // the same message text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null check under the lock stops two threads
                // from each building a parser.
                if (PARSER == null) {
                    synchronized (RegisterProjectOptionReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // The MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE branches both break out to here and
        // return the shared prototype.
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 marks a size not yet computed. After the first call the cached value is
        // reused, so it stays correct only while the fields do not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.projectID_;
        // Zero and empty fields add nothing, matching writeTo. For example, projectID 5 costs 2
        // bytes (one tag byte and one varint byte), and version 0 costs none.
        if (j != 0) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        int i = this.version_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, i);
        }
        // Each option counts its tag, a length prefix and its own serialized size.
        for (int i2 = 0; i2 < this.option_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.option_.get(i2));
        }
        if (!this.openID_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getOpenID());
        }
        // The cached total is what a later call returns without recounting.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order from 1 to 4 and skips the same defaults that
        // getSerializedSize skips, so the output length matches that size.
        long j = this.projectID_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        int i = this.version_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        // Writes one record per option in list order, which the MERGE_FROM_STREAM branch restores
        // by appending.
        for (int i2 = 0; i2 < this.option_.size(); i2++) {
            output.writeMessage(3, this.option_.get(i2));
        }
        if (!this.openID_.isEmpty()) {
            output.writeString(4, getOpenID());
        }
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template, and the
     * runtime returns a fresh instance filled by the MERGE_FROM_STREAM branch.
     */
    public static RegisterProjectOptionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterProjectOptionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterProjectOptionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterProjectOptionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterProjectOptionReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterProjectOptionReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so one stream can hold
     * several messages back to back.
     */
    public static RegisterProjectOptionReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterProjectOptionReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterProjectOptionReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterProjectOptionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty prototype; the copyOnWrite call in each setter keeps
        // DEFAULT_INSTANCE itself unchanged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RegisterProjectOptionReq prototype) {
        // Merges prototype into a fresh builder, so only its non-default fields are copied and its
        // options are appended.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Holds a private message in instance. Each setter calls copyOnWrite first and then forwards
     * to the message's private method of the same name, so a message already returned by build()
     * is not edited.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RegisterProjectOptionReq, Builder> implements RegisterProjectOptionReqOrBuilder {
        private Builder() {
            super(RegisterProjectOptionReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public long getProjectID() {
            return this.instance.getProjectID();
        }

        public Builder setProjectID(long value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setProjectID(value);
            return this;
        }

        public Builder clearProjectID() {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).clearProjectID();
            return this;
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public int getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).clearVersion();
            return this;
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public List<QRCodeOption> getOptionList() {
            // Wraps the list as unmodifiable, so callers cannot change it without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((RegisterProjectOptionReq) this.instance).getOptionList());
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public int getOptionCount() {
            return this.instance.getOptionCount();
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public QRCodeOption getOption(int index) {
            return this.instance.getOption(index);
        }

        public Builder setOption(int index, QRCodeOption value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setOption(index, value);
            return this;
        }

        public Builder setOption(int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setOption(index, builderForValue);
            return this;
        }

        public Builder addOption(QRCodeOption value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).addOption(value);
            return this;
        }

        public Builder addOption(int index, QRCodeOption value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).addOption(index, value);
            return this;
        }

        public Builder addOption(QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).addOption(builderForValue);
            return this;
        }

        public Builder addOption(int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).addOption(index, builderForValue);
            return this;
        }

        public Builder addAllOption(Iterable<? extends QRCodeOption> values) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).addAllOption(values);
            return this;
        }

        public Builder removeOption(int index) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).removeOption(index);
            return this;
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public String getOpenID() {
            return this.instance.getOpenID();
        }

        @Override // com.ai.marki.protobuf.RegisterProjectOptionReqOrBuilder
        public ByteString getOpenIDBytes() {
            return this.instance.getOpenIDBytes();
        }

        public Builder setOpenID(String value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setOpenID(value);
            return this;
        }

        public Builder clearOpenID() {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).clearOpenID();
            return this;
        }

        public Builder setOpenIDBytes(ByteString value) {
            copyOnWrite();
            ((RegisterProjectOptionReq) this.instance).setOpenIDBytes(value);
            return this;
        }
    }

    /**
     * Returns the shared frozen message, whose getters give zero for both numbers, an empty option
     * list and the default open ID.
     */
    public static RegisterProjectOptionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser from the GET_PARSER branch, which creates it on first use.
     */
    public static Parser<RegisterProjectOptionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
