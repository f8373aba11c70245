/*
 * Holds a response message with an int32 code (field 1), a UTF-8 msg (field 2) and a repeated list
 * of HomeEditConfInfo entries (field 3), and converts it to and from the protobuf wire format with
 * the lite runtime. Scalar presence is decided by value: a code of 0 or an empty msg is neither
 * counted nor written, and merging treats such values as unset. The list starts as the runtime's
 * shared empty list and is swapped for a modifiable copy on its first change; MAKE_IMMUTABLE
 * freezes it again. The Builder sends each change through copyOnWrite into the private mutators,
 * and dynamicMethod serves parsing, merging and parser creation.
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

public final class GetHomeEditConfigRsp extends GeneratedMessageLite<GetHomeEditConfigRsp, GetHomeEditConfigRsp.Builder> implements GetHomeEditConfigRspOrBuilder {
    /**
     * Field number 1, read and written as an int32 varint under tag (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Declared above the static block so that static initialization creates it before
     * makeImmutable runs on it.
     */
    private static final GetHomeEditConfigRsp DEFAULT_INSTANCE = new GetHomeEditConfigRsp();
    /**
     * Field number 3, length-delimited, with tag (3 << 3) | 2 = 26; each list element is written
     * as a separate occurrence.
     */
    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Field number 2, length-delimited, with tag (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<GetHomeEditConfigRsp> PARSER;
    /**
     * Read and written only on the VISIT merge path, which ORs in the other message's bits.
     */
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty list; ensureListIsMutable replaces it with a modifiable copy
     * before the first write.
     */
    private Internal.ProtobufList<HomeEditConfInfo> list_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Never null: setMsg and setMsgBytes reject null, and clearMsg restores the default instance's
     * value.
     */
    private String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Copies only when the current list refuses changes, for example the shared empty list or a
     * list frozen by MAKE_IMMUTABLE. Once a copy exists, later writes on this instance go straight
     * to it.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void clearMsg() {
        // Takes the default instance's value, so a cleared msg is treated the same as one that was
        // never set and is skipped when writing.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setList(int i, HomeEditConfInfo homeEditConfInfo) {
        Objects.requireNonNull(homeEditConfInfo);
        ensureListIsMutable();
        // An index outside 0..size-1 makes the list throw IndexOutOfBoundsException.
        this.list_.set(i, homeEditConfInfo);
    }

    private void addList(HomeEditConfInfo homeEditConfInfo) {
        Objects.requireNonNull(homeEditConfInfo);
        ensureListIsMutable();
        this.list_.add(homeEditConfInfo);
    }

    private void addList(int i, HomeEditConfInfo homeEditConfInfo) {
        Objects.requireNonNull(homeEditConfInfo);
        ensureListIsMutable();
        // Valid indexes run from 0 to size inclusive, and adding at size appends.
        this.list_.add(i, homeEditConfInfo);
    }

    private void removeList(int i) {
        ensureListIsMutable();
        // Later entries shift down by one; an index outside 0..size-1 throws.
        this.list_.remove(i);
    }

    private GetHomeEditConfigRsp() {
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setMsg(String str) {
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        // Stored as decoded text only after the UTF-8 check above, which throws
        // IllegalArgumentException for invalid bytes.
        this.msg_ = byteString.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes a new ByteString on every call; the result is not cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public List<HomeEditConfInfo> getListList() {
        // Returns the stored list itself, not a copy. For a built message, MAKE_IMMUTABLE has
        // already frozen it.
        return this.list_;
    }

    public List<? extends HomeEditConfInfoOrBuilder> getListOrBuilderList() {
        // The same list object as getListList, typed as the read interface.
        return this.list_;
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public int getListCount() {
        return this.list_.size();
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
    public HomeEditConfInfo getList(int i) {
        return this.list_.get(i);
    }

    public HomeEditConfInfoOrBuilder getListOrBuilder(int i) {
        return this.list_.get(i);
    }

    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so a list obtained earlier
        // from getListList keeps its entries.
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllList(Iterable<? extends HomeEditConfInfo> iterable) {
        ensureListIsMutable();
        // The runtime helper appends each element of the iterable, in order, to the list that is
        // now modifiable.
        AbstractMessageLite.addAll(iterable, this.list_);
    }

    private void addList(HomeEditConfInfo.Builder builder) {
        ensureListIsMutable();
        // Builds the builder at call time, so later changes to that builder do not reach the
        // stored entry.
        this.list_.add(builder.build());
    }

    private void addList(int i, HomeEditConfInfo.Builder builder) {
        ensureListIsMutable();
        this.list_.add(i, builder.build());
    }

    private void setList(int i, HomeEditConfInfo.Builder builder) {
        ensureListIsMutable();
        this.list_.set(i, builder.build());
    }

    public static GetHomeEditConfigRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetHomeEditConfigRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetHomeEditConfigRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetHomeEditConfigRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GetHomeEditConfigRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetHomeEditConfigRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetHomeEditConfigRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetHomeEditConfigRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetHomeEditConfigRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetHomeEditConfigRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetHomeEditConfigRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetHomeEditConfigRsp getHomeEditConfigRsp) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getHomeEditConfigRsp);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Used only by VISIT: it starts as true and is cleared when the other message's code is 0.
        boolean otherHasCode = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetHomeEditConfigRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built message's getListList cannot be changed; code_ and
                // msg_ need nothing, because an int and a String cannot be altered in place.
                this.list_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetHomeEditConfigRsp getHomeEditConfigRsp = (GetHomeEditConfigRsp) arg1;
                int code = this.code_;
                // A scalar counts as present only when it is non-default. So merging a message
                // with code 0 and an empty msg into one with code 7 and msg "ok" leaves 7 and
                // "ok".
                boolean hasCode = code != 0;
                int otherCode = getHomeEditConfigRsp.code_;
                if (otherCode == 0) {
                    otherHasCode = false;
                }
                this.code_ = visitor.visitInt(hasCode, code, otherHasCode, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getHomeEditConfigRsp.msg_.isEmpty(), getHomeEditConfigRsp.msg_);
                // The visitor combines the two lists; when merging, the other message's entries
                // are appended after this one's.
                this.list_ = visitor.visitList(this.list_, getHomeEditConfigRsp.list_);
                // Presence bits are carried over only for a merge; other visitors leave bitField0_
                // unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= getHomeEditConfigRsp.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tag 8 reads code, 18 reads msg, 26 appends one HomeEditConfInfo, and tag 0 ends
                // the input. Any other tag is skipped unless skipField reports an end-group tag.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Bytes that are not valid UTF-8 throw here. A later occurrence of
                            // field 2 replaces an earlier one, and the same holds for code above.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // Same copy-before-write step as ensureListIsMutable, because the list
                            // may still be the shared empty one.
                            if (!this.list_.isModifiable()) {
                                this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                            }
                            this.list_.add((HomeEditConfInfo) codedInputStream.readMessage((Parser) HomeEditConfInfo.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as a RuntimeException around an
                        // InvalidProtocolBufferException that carries the partly read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazy creation with double-checked locking; PARSER is volatile, so the parser is
                // seen fully constructed once it is published.
                if (PARSER == null) {
                    synchronized (GetHomeEditConfigRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Returned after a stream merge and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static GetHomeEditConfigRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetHomeEditConfigRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not yet computed; once computed, the result is cached on this instance.
        if (memoized != -1) {
            return memoized;
        }
        int code = this.code_;
        // Worked example with code 5, msg "ok" and an empty list: code takes 1 tag byte + 1 varint
        // byte = 2, msg takes 1 tag + 1 length + 2 characters = 4, for a total of 6.
        int size = code != 0 ? 0 + CodedOutputStream.computeInt32Size(1, code) : 0;
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each entry adds its own tag, length prefix and body, so the total grows with the number
        // of entries.
        for (int i = 0; i < this.list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.list_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int code = this.code_;
        // Fields are written in number order and under the same skip rules as getSerializedSize,
        // so the written length matches the computed one.
        if (code != 0) {
            codedOutputStream.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        // One occurrence of field 3 is written per entry, in list order, and the reader restores
        // that order by appending.
        for (int i = 0; i < this.list_.size(); i++) {
            codedOutputStream.writeMessage(3, this.list_.get(i));
        }
    }

    /**
     * Mutable front end for the response. Each setter copies the working instance through
     * copyOnWrite before changing it, and reads delegate to the instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetHomeEditConfigRsp, Builder> implements GetHomeEditConfigRspOrBuilder {
        /**
         * Resets code to 0, which the writer treats as absent.
         */
        public Builder clearCode() {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).clearList();
            return this;
        }

        private Builder() {
            // The default instance is the prototype from which the builder's working instance
            // starts.
            super(GetHomeEditConfigRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public int getCode() {
            return ((GetHomeEditConfigRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public String getMsg() {
            return ((GetHomeEditConfigRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetHomeEditConfigRsp) this.instance).getMsgBytes();
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public List<HomeEditConfInfo> getListList() {
            // Wrapped as read-only because the builder's instance may hold a modifiable list that
            // later setters change.
            return Collections.unmodifiableList(((GetHomeEditConfigRsp) this.instance).getListList());
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public int getListCount() {
            return ((GetHomeEditConfigRsp) this.instance).getListCount();
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigRspOrBuilder
        public HomeEditConfInfo getList(int i) {
            return ((GetHomeEditConfigRsp) this.instance).getList(i);
        }

        /**
         * A null entry throws NullPointerException, and the index must lie in 0..size-1.
         */
        public Builder setList(int i, HomeEditConfInfo homeEditConfInfo) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).setList(i, homeEditConfInfo);
            return this;
        }

        public Builder addList(HomeEditConfInfo homeEditConfInfo) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).addList(homeEditConfInfo);
            return this;
        }

        public Builder addList(int i, HomeEditConfInfo homeEditConfInfo) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).addList(i, homeEditConfInfo);
            return this;
        }

        /**
         * Appends the entries in iteration order after any existing ones.
         */
        public Builder addAllList(Iterable<? extends HomeEditConfInfo> iterable) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).addAllList(iterable);
            return this;
        }

        public Builder addList(HomeEditConfInfo.Builder builder) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).addList(builder);
            return this;
        }

        public Builder addList(int i, HomeEditConfInfo.Builder builder) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).addList(i, builder);
            return this;
        }

        public Builder setList(int i, HomeEditConfInfo.Builder builder) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).setList(i, builder);
            return this;
        }

        /**
         * The index must lie in 0..size-1, and later entries shift down by one.
         */
        public Builder removeList(int i) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).removeList(i);
            return this;
        }

        /**
         * Setting 0 has the same effect on the wire as clearCode: the field is omitted.
         */
        public Builder setCode(int i) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).setCode(i);
            return this;
        }

        /**
         * A null argument throws NullPointerException; an empty string has the same effect on the
         * wire as clearMsg.
         */
        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).setMsg(str);
            return this;
        }

        /**
         * Rejects null, and bytes that are not valid UTF-8, before storing the decoded text.
         */
        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetHomeEditConfigRsp) this.instance).setMsgBytes(byteString);
            return this;
        }
    }
}
