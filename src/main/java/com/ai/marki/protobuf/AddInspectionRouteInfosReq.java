/*
 * Defines a lite protobuf request message that holds an optional user message as field 1 and a
 * repeated list of route info messages as field 2, together with its Builder. The message's
 * mutators are private, so callers change values through Builder, which copies the wrapped
 * instance on write and then calls those mutators. The static parse methods pass DEFAULT_INSTANCE
 * to the inherited GeneratedMessageLite helpers, and the runtime calls dynamicMethod for new
 * instances, builders, merging, stream parsing, freezing and the parser. writeTo and
 * getSerializedSize walk the fields in field-number order, and the size is cached after the first
 * call. A single immutable DEFAULT_INSTANCE backs newBuilder, the parser and reads of an unset
 * user.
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

/**
 * Instances are frozen once built, and each change through Builder acts on a fresh copy, so a
 * built message can be shared.
 */
public final class AddInspectionRouteInfosReq extends GeneratedMessageLite<AddInspectionRouteInfosReq,AddInspectionRouteInfosReq.Builder> implements AddInspectionRouteInfosReqOrBuilder{

    /**
     * data_ starts as the shared empty protobuf list, which accepts no writes; ensureDataIsMutable
     * swaps in a modifiable copy before the first write.
     */
    private AddInspectionRouteInfosReq(){

        data_= emptyProtobufList();

    }

    /**
     * Bit flags that the VISIT branch ORs in from the other message when it merges with
     * MergeFromVisitor.
     */
    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;

    private UserId user_;

    @Override
    public boolean hasUser(){

        // Presence is tracked by null, not by a bit, so clearUser setting null makes this false
        // again.
        return user_ != null;
    }

    @Override
    public com.ai.marki.protobuf.UserId getUser(){

        // Never returns null: an unset user reads as the shared default UserId, so only hasUser
        // tells unset apart from an empty user.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    private void setUser(com.ai.marki.protobuf.UserId value){

        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        user_ = value;
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue){

        // The builder is built right away, so later edits to builderForValue do not reach the
        // stored user.
        user_ = builderForValue.build();
    }

    private void mergeUser(com.ai.marki.protobuf.UserId value){

        // Merges field by field only when a non-default user is already stored; otherwise the
        // incoming value simply becomes the stored user.
        if(user_ != null && user_ !=com.ai.marki.protobuf.UserId.getDefaultInstance()){

            // buildPartial returns the merged message without checking required fields.
            user_ =com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        }else{

            user_ = value;
        }
    }

    private void clearUser(){

        user_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;

    private Internal.ProtobufList<com.ai.marki.protobuf.InspectionRouteInfo> data_;

    @Override
    public java.util.List<com.ai.marki.protobuf.InspectionRouteInfo> getDataList() {

        // Returns the internal list itself; once MAKE_IMMUTABLE has run, that list rejects writes.
        return data_;
    }

    public java.util.List<? extends com.ai.marki.protobuf.InspectionRouteInfoOrBuilder> getDataOrBuilderList() {

        return data_;
    }

    @Override
    public int getDataCount() {

        return data_.size();
    }

    @Override
    public com.ai.marki.protobuf.InspectionRouteInfo getData(int index) {

        return data_.get(index);
    }

    public com.ai.marki.protobuf.InspectionRouteInfoOrBuilder getDataOrBuilder(int index) {
        return data_.get(index);
    }

    /**
     * The list may be the shared empty list or one already frozen. Copying it before the first
     * write leaves every other holder of the old list unchanged. With a frozen list of two
     * entries, addData first copies both and then appends the third.
     */
    private void ensureDataIsMutable() {
        if (!data_.isModifiable()) {
            data_ =
                    GeneratedMessageLite.mutableCopy(data_);
        }
    }

    private void setData(
            int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
        // Null is rejected before the copy is made; an index outside the list's bounds fails in
        // set.
        value.getClass();
        ensureDataIsMutable();
        data_.set(index, value);
    }

    private void setData(
            int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        ensureDataIsMutable();
        data_.set(index, builderForValue.build());
    }

    private void addData(com.ai.marki.protobuf.InspectionRouteInfo value) {
        value.getClass();
        ensureDataIsMutable();
        data_.add(value);
    }

    private void addData(
            int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
        value.getClass();
        ensureDataIsMutable();
        data_.add(index, value);
    }

    private void addData(
            com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(builderForValue.build());
    }

    private void addData(
            int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(index, builderForValue.build());
    }

    /**
     * Appends the values in iteration order after the existing entries.
     */
    private void addAllData(
            Iterable<? extends com.ai.marki.protobuf.InspectionRouteInfo> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(
                values, data_);
    }

    private void clearData() {
        // Swaps in the empty shared list instead of clearing in place, so a list that another
        // message may hold is left alone.
        data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        data_.remove(index);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        switch (method){

            // Gives the runtime a fresh instance with a null user and the empty list, which it
            // fills when it copies or merges.
            case NEW_MUTABLE_INSTANCE:{

                return new AddInspectionRouteInfosReq();
            }

            case IS_INITIALIZED:{

                return DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE:{

                // Only the list needs freezing here; user_ is a message value and is not changed
                // in place.
                data_.makeImmutable();
                return null;
            }

            case NEW_BUILDER:{

                return new AddInspectionRouteInfosReq.Builder();
            }

            case VISIT:{

                // With the merge visitor, the two user messages are combined and the other
                // message's data entries are added to this one's list.
                Visitor visitor = (Visitor) arg0;
                AddInspectionRouteInfosReq other = (AddInspectionRouteInfosReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                data_ = visitor.visitList(data_, other.data_);
                if(visitor == MergeFromVisitor.INSTANCE){

                    bitField0_ |= other.bitField0_;
                }
                return this;
            }

            case MERGE_FROM_STREAM:{

                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until tag 0, which means end of input, or until skipField
                // returns false.
                while(!done){

                    try{

                        int tag = input.readTag();
                        // tag 10: field 1 (user), tag 18: field 2 (data)
                        if(tag == 0){

                            done = true;
                        }else if(tag == 10){

                            // If field 1 was already read from this stream, the old user is kept
                            // in a builder so the new one merges into it instead of replacing it.
                            com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                            if(user_ != null){

                                subBuilder = user_.toBuilder();
                            }
                            user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                            if(subBuilder != null){

                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.buildPartial();
                            }
                        }else if(tag == 18){

                            // A list coming from the default or a frozen state is copied before
                            // the first parsed entry is appended.
                            if(!data_.isModifiable()){

                                data_ = GeneratedMessageLite.mutableCopy(data_);
                            }
                            data_.add(input.readMessage(com.ai.marki.protobuf.InspectionRouteInfo.parser(), extensionRegistry));
                        }else if(!input.skipField(tag)){

                            done = true;
                        }
                    }catch (InvalidProtocolBufferException e){

                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped; the partly filled message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }catch (IOException e){

                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }

            case GET_DEFAULT_INSTANCE:{

                return DEFAULT_INSTANCE;
            }

            case GET_PARSER:{

                // Double-checked lazy creation: the lock is taken only while PARSER is still null,
                // and the second read stops two threads from both creating one.
                Parser<AddInspectionRouteInfosReq> parser = PARSER;
                if(parser == null){
                    synchronized (AddInspectionRouteInfosReq.class){

                        parser = PARSER;
                        if(parser == null){

                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        // An unset user writes nothing, so it costs no bytes on the wire.
        if(user_ != null){

            output.writeMessage(1,getUser());
        }

        // Each entry is written as its own length-delimited field 2, in list order.
        for (int i = 0; i<data_.size();i++){

            output.writeMessage(2,data_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {

        // -1 means not computed yet; after the first call the cached value is returned without
        // walking the fields again.
        int size = memoizedSerializedSize;
        if(size !=-1) return size;

        size = 0;
        if(user_ !=null){

            // Each field costs a tag byte, a varint length and the body. For example, a 5-byte
            // user adds 1 + 1 + 5 = 7, and two 3-byte entries add 5 each, giving 17.
            size += CodedOutputStream.computeMessageSize(1,getUser());
        }

        for(int i=0;i<data_.size();i++){

            size +=CodedOutputStream.computeMessageSize(2,data_.get(i));
        }

        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException{

        // Each parse overload hands DEFAULT_INSTANCE to the inherited helper, which parses into a
        // new instance of this type.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(
            ByteString data,ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException{

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(
            byte[] data,ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(InputStream input)
            throws IOException {

        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(
            InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {

        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited input starts with a varint length, and only that many bytes are parsed as the
     * message.
     */
    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseDelimitedFrom(InputStream input)
            throws IOException{

        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseDelimitedFrom(
            InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {

        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(CodedInputStream input)
            throws IOException {

        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq parseFrom(
            CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {

        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq.Builder newBuilder(){

        // The builder starts from the empty default, with no user and no entries.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq.Builder newBuilder(
            com.ai.marki.protobuf.AddInspectionRouteInfosReq prototype){

        // Fields set in prototype are merged over the empty default, which yields a builder
        // holding a copy of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working instance and forwards each read and write to it, so getters show the values
     * built so far.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<

            com.ai.marki.protobuf.AddInspectionRouteInfosReq, Builder> implements com.ai.marki.protobuf.AddInspectionRouteInfosReqOrBuilder{

        private Builder(){
            // The base builder starts from DEFAULT_INSTANCE, so the first copyOnWrite makes a
            // private copy before anything changes.
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUser(){
            return instance.hasUser();
        }

        public com.ai.marki.protobuf.UserId getUser(){
            return instance.getUser();
        }

        public Builder setUser(com.ai.marki.protobuf.UserId value){
            // copyOnWrite runs before each mutation, so a message returned by an earlier build is
            // never changed by later calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue){
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(com.ai.marki.protobuf.UserId value){
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser(){
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public java.util.List<com.ai.marki.protobuf.InspectionRouteInfo> getDataList() {
            // Wrapped so that callers cannot change the working list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getDataList());
        }

        public int getDataCount() {
            return instance.getDataCount();
        }
        public com.ai.marki.protobuf.InspectionRouteInfo getData(int index) {
            return instance.getData(index);
        }

        public Builder setData(
                int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
            copyOnWrite();
            instance.setData(index, value);
            return this;
        }
        public Builder setData(
                int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setData(index, builderForValue);
            return this;
        }
        public Builder addData(com.ai.marki.protobuf.InspectionRouteInfo value) {
            copyOnWrite();
            instance.addData(value);
            return this;
        }
        public Builder addData(
                int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
            copyOnWrite();
            instance.addData(index, value);
            return this;
        }
        public Builder addData(
                com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addData(builderForValue);
            return this;
        }
        public Builder addData(
                int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addData(index, builderForValue);
            return this;
        }
        public Builder addAllData(
                Iterable<? extends com.ai.marki.protobuf.InspectionRouteInfo> values) {
            copyOnWrite();
            instance.addAllData(values);
            return this;
        }
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
        public Builder removeData(int index) {
            copyOnWrite();
            instance.removeData(index);
            return this;
        }
    }

    /**
     * volatile so that a parser published by one thread in the GET_PARSER branch is fully visible
     * to other threads.
     */
    private static volatile Parser<AddInspectionRouteInfosReq> PARSER;

    /**
     * Built by the private constructor, so it has a null user and the empty list.
     */
    private static final com.ai.marki.protobuf.AddInspectionRouteInfosReq DEFAULT_INSTANCE = new AddInspectionRouteInfosReq();

    static{

        // Freezing the shared default keeps anyone from changing the list that every fresh builder
        // and parse starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.AddInspectionRouteInfosReq getDefaultInstance(){

        return DEFAULT_INSTANCE;
    }

    public static Parser<AddInspectionRouteInfosReq> parser(){

        // The parser is created lazily through the GET_PARSER branch of dynamicMethod and then
        // reused.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
