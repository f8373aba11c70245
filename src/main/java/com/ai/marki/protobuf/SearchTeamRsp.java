/*
 * Holds a lite protobuf response with an int result code, a text message, an optional team record
 * and a repeated list of user records. Reading goes through the static parseFrom methods, which
 * hand the bytes to the protobuf runtime. The runtime asks dynamicMethod for a new mutable
 * instance, fills it in MERGE_FROM_STREAM, then freezes it with MAKE_IMMUTABLE. getSerializedSize
 * and writeTo write the fields back out, skipping defaults, in field-number order. The private
 * setters change an instance in place and are reached only through Builder, which calls
 * copyOnWrite before every change.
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
import java.util.Objects;

public final class SearchTeamRsp extends GeneratedMessageLite<SearchTeamRsp, SearchTeamRsp.Builder> implements SearchTeamRspOrBuilder {
    /**
     * Only the VISIT branch of dynamicMethod reads or writes this; no setter here sets a bit in
     * it.
     */
    private int       bitField0_;
    public static final int  IRET_FIELD_NUMBER  =  1;
    private int       iRet_;
    public static final int  SMSG_FIELD_NUMBER  =  2;
    /**
     * An empty value counts as unset: it is not written out and does not overwrite another value
     * during a merge.
     */
    private String         sMsg_  =  "";
    public static final int  TINFO_FIELD_NUMBER  =  3;
    /**
     * Null means absent. hasTInfo tests for null, and getTInfo substitutes the default TeamInfo so
     * callers never see null.
     */
    private TeamInfo       tInfo_;
    public static final int  VBASE_FIELD_NUMBER  =  4;
    /**
     * Starts as the shared immutable empty list; ensureVBaseIsMutable copies it before the first
     * change.
     */
    private Internal.ProtobufList< UserBase > vBase_  =  emptyProtobufList();

    private SearchTeamRsp() {
    }

    @Override public int getIRet()
    {
        return this.iRet_;
    }

    private void setIRet( final int value )
    {
        this.iRet_  =  value;
    }

    private void clearIRet()
    {
        this.iRet_  =  0;
    }

    @Override public String getSMsg()
    {
        return this.sMsg_;
    }

    @Override public ByteString getSMsgBytes()
    {
        // Encodes a new ByteString on each call; the result is not cached.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    private void setSMsg( final String value )
    {
        Objects.requireNonNull(value);
        this.sMsg_  =  value;
    }

    private void clearSMsg()
    {
        // Resets to whatever the default instance holds, which is the same value a freshly created
        // message starts with.
        this.sMsg_  =  getDefaultInstance().getSMsg();
    }

    private void setSMsgBytes( final ByteString value )
    {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the field only
        // ever holds decodable text.
        checkByteStringIsUtf8(value);
        this.sMsg_  =  value.toStringUtf8();
    }

    @Override public boolean hasTInfo()
    {
        return ( this.tInfo_ != null );
    }

    @Override public TeamInfo getTInfo()
    {
        return ( this.tInfo_ == null ) ? TeamInfo.getDefaultInstance() : this.tInfo_;
    }

    private void setTInfo( final TeamInfo value )
    {
        Objects.requireNonNull(value);
        this.tInfo_  =  value;
    }

    private void setTInfo( final TeamInfo.Builder builderForValue )
    {
        // Unlike the other setters this has no explicit null check; build() takes a snapshot of
        // the builder as it is now.
        this.tInfo_  =  builderForValue.build();
    }

    private void mergeTInfo( final TeamInfo value )
    {
        // Only merges field by field when a real, non-default value is present; otherwise the
        // argument replaces it. If the current team has field A set and value has field B set, the
        // result carries both, and a scalar set in value wins over the current one.
        if ( ( ( this.tInfo_ != null )  &&  ( this.tInfo_ != TeamInfo.getDefaultInstance() ) ) ) {
            this.tInfo_  =  TeamInfo.newBuilder(this.tInfo_).mergeFrom(value).buildPartial();
        } else {
            this.tInfo_  =  value;
        }
    }

    private void clearTInfo()
    {
        this.tInfo_  =  null;
    }

    @Override public java.util.List< UserBase > getVBaseList()
    {
        return this.vBase_;
    }

    public java.util.List<? extends UserBaseOrBuilder>
    getVBaseOrBuilderList()
    {
        return this.vBase_;
    }

    @Override public int getVBaseCount()
    {
        return this.vBase_.size();
    }

    @Override public UserBase getVBase( final int index )
    {
        return this.vBase_.get(index);
    }

    public UserBaseOrBuilder getVBaseOrBuilder( final int index )
    {
        return this.vBase_.get(index);
    }

    private void ensureVBaseIsMutable()
    {
        // Lists are unmodifiable when they are the shared empty list or after makeImmutable froze
        // them. Copying first leaves those shared or frozen lists untouched.
        if ( !this.vBase_.isModifiable() ) {
            this.vBase_  =  mutableCopy(this.vBase_);
        }
    }

    private void setVBase( final int index, final UserBase value )
    {
        Objects.requireNonNull(value);
        ensureVBaseIsMutable();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        this.vBase_.set(index, value);
    }

    private void setVBase( final int index, final UserBase.Builder builderForValue )
    {
        ensureVBaseIsMutable();
        this.vBase_.set(index, builderForValue.build());
    }

    private void addVBase( final UserBase value )
    {
        Objects.requireNonNull(value);
        ensureVBaseIsMutable();
        this.vBase_.add(value);
    }

    private void addVBase( final int index, final UserBase value )
    {
        Objects.requireNonNull(value);
        ensureVBaseIsMutable();
        this.vBase_.add(index, value);
    }

    private void addVBase( final UserBase.Builder builderForValue )
    {
        ensureVBaseIsMutable();
        this.vBase_.add(builderForValue.build());
    }

    private void addVBase( final int index, final UserBase.Builder builderForValue )
    {
        ensureVBaseIsMutable();
        this.vBase_.add(index, builderForValue.build());
    }

    private void addAllVBase( final Iterable< ? extends UserBase > values )
    {
        ensureVBaseIsMutable();
        // The runtime helper throws NullPointerException on a null element instead of storing it.
        AbstractMessageLite.addAll(values, this.vBase_);
    }

    private void clearVBase()
    {
        // Swaps in the shared empty list rather than clearing the old list, so a list obtained
        // earlier from getVBaseList keeps its elements.
        this.vBase_  =  emptyProtobufList();
    }

    private void removeVBase( final int index )
    {
        ensureVBaseIsMutable();
        this.vBase_.remove(index);
    }

    public static SearchTeamRsp parseFrom( final ByteString data )
        throws InvalidProtocolBufferException
    {
        // Each parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
        // prototype and throws InvalidProtocolBufferException on malformed input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchTeamRsp parseFrom( final ByteString data, final ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchTeamRsp parseFrom( final byte[] data )
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchTeamRsp parseFrom( final byte[] data, final ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchTeamRsp parseFrom( final InputStream input )
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchTeamRsp parseFrom(
    final InputStream input,
    final ExtensionRegistryLite extensionRegistry )
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchTeamRsp parseDelimitedFrom( final InputStream input )
        throws IOException
    {
        // Reads a varint length prefix first, so several messages can share one stream; returns
        // null if the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchTeamRsp parseDelimitedFrom(
    final InputStream input,
    final ExtensionRegistryLite extensionRegistry )
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchTeamRsp parseFrom( final CodedInputStream input )
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchTeamRsp parseFrom( final CodedInputStream input, final ExtensionRegistryLite extensionRegistry )
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        // The builder starts from the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder( final SearchTeamRsp prototype )
    {
        // Merges the prototype over the defaults, which copies each non-default field and every
        // list element.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override public final Object dynamicMethod(
    final MethodToInvoke method,
    final Object arg0,
    final Object arg1 )
    {
        switch ( method ) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees the fully built parser.
                if ( PARSER == null ) {
                    synchronized ( SearchTeamRsp.class ) {
                        if ( PARSER == null ) {
                            PARSER  =  new DefaultInstanceBasedParser< SearchTeamRsp >( DEFAULT_INSTANCE );
                        }
                    }
                }
                return PARSER;
            case MERGE_FROM_STREAM:
                final CodedInputStream input  =  (CodedInputStream)arg0;
                final ExtensionRegistryLite extensionRegistry  =  (ExtensionRegistryLite)arg1;
                boolean done  =  false;
                // Loops until tag 0, which marks the end of input, or until skipField returns
                // false on an end-group tag.
                while ( !done ) {
                    try {
                        final int tag  =  input.readTag();
                        switch ( tag ) {
                            case  0  :
                                done  =  true;
                                break;
                            default  :
                                // Unknown fields are skipped and not kept, so they are lost if the
                                // message is written out again.
                                if ( !input.skipField(tag) ) {
                                    done  =  true;
                                }
                                break;
                            // A tag is the field number shifted left by three, OR the wire type.
                            // Field 1 as a varint gives 8, and field 2 as length-delimited gives
                            // 2*8+2 = 18.
                            case  (1 << 3) | 0  :
                                this.iRet_  =  input.readInt32();
                                break;
                            case  (2 << 3) | 2  :
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException
                                // instead of replacing characters.
                                final String s  =  input.readStringRequireUtf8();
                                this.sMsg_  =  s;
                                break;
                            case  (3 << 3) | 2  :
                                // If field 3 occurs more than once, each later copy is merged into
                                // the earlier one rather than replacing it.
                                final GeneratedMessageLite current  =  this.tInfo_;
                                final TeamInfo.Builder builder  =  ( current != null ) ? (TeamInfo.Builder)current.toBuilder() : null;
                                this.tInfo_  =  input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if ( builder != null ) {
                                    builder.mergeFrom(this.tInfo_);
                                    this.tInfo_  =  builder.buildPartial();
                                }
                                break;
                            case  (4 << 3) | 2  :
                                // Each occurrence of field 4 appends one element, so the list
                                // keeps wire order.
                                if ( !this.vBase_.isModifiable() ) {
                                    this.vBase_  =  mutableCopy(this.vBase_);
                                }
                                this.vBase_.add( input.readMessage(UserBase.parser(), extensionRegistry) );
                                break;
                            }
                    }
                    catch ( final InvalidProtocolBufferException e ) {
                        // The partial message is attached before the error is wrapped, so whoever
                        // catches it can still inspect the fields read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this) );
                    }
                    catch ( final IOException e ) {
                        throw new RuntimeException(new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage(this) );
                    }
                }
                return DEFAULT_INSTANCE;
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; with no required fields
                // this holds for every instance.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, because the other fields are already immutable
                // values or built messages.
                this.vBase_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new SearchTeamRsp.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new SearchTeamRsp();
            case VISIT:
                final Visitor visitor  =  (Visitor)arg0;
                final SearchTeamRsp rhs  =  (SearchTeamRsp)arg1;
                // Each flag tells the visitor whether that side is set (non-zero). With the merge
                // visitor, this 3 and rhs 0 gives 3, and this 3 and rhs 5 gives 5.
                this.iRet_  =  visitor.visitInt(this.iRet_ != 0, this.iRet_, rhs.iRet_ != 0, rhs.iRet_);
                this.sMsg_  =  visitor.visitString( !this.sMsg_.isEmpty(), this.sMsg_, !rhs.sMsg_.isEmpty(), rhs.sMsg_);
                this.tInfo_  =  visitor.visitMessage(this.tInfo_, rhs.tInfo_);
                this.vBase_  =  visitor.visitList(this.vBase_, rhs.vBase_);
                // The presence bits are combined only when merging, not for other visitors such as
                // equality checks.
                if ( visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE ) {
                    this.bitField0_  =  ( this.bitField0_ | rhs.bitField0_ );
                }
                return this;
        }
        // Reached for any method kind not handled above.
        throw new UnsupportedOperationException();
    }

    @Override public int getSerializedSize()
    {
        // -1 means not yet computed. Caching is only sound because built instances are not changed
        // afterwards.
        int size  =  this.memoizedSerializedSize;
        if ( size != - 1 )
        {
            return size;
        }
        size  =  0;
        // Zero is skipped. A value of 1 costs 2 bytes (one tag byte and one varint byte), while
        // any negative value is sign-extended to a 10-byte varint, so 11 bytes.
        if ( this.iRet_ != 0 ) {
            size  +=  CodedOutputStream.computeInt32Size(1, this.iRet_);
        }
        if ( !this.sMsg_.isEmpty() ) {
            size  +=  CodedOutputStream.computeStringSize(2, this.getSMsg());
        }
        if ( this.tInfo_ != null ) {
            size  +=  CodedOutputStream.computeMessageSize(3, this.getTInfo());
        }
        // Each element is sized separately with its own tag and length prefix, matching the
        // one-element-per-tag loop in writeTo.
        for ( int i  =  0; ( i < this.vBase_.size() ); i += 1 ) {
            size  +=  CodedOutputStream.computeMessageSize(4, this.vBase_.get(i));
        }
        this.memoizedSerializedSize  =  size;
        return size;
    }

    @Override public void writeTo( final CodedOutputStream output )
        throws IOException
    {
        // These conditions mirror getSerializedSize exactly, so the cached size always matches the
        // bytes written. Changing one without the other would break length-prefixed output.
        if ( this.iRet_ != 0 ) {
            output.writeInt32(1, this.iRet_);
        }
        if ( !this.sMsg_.isEmpty() ) {
            output.writeString(2, this.getSMsg());
        }
        if ( this.tInfo_ != null ) {
            output.writeMessage(3, this.getTInfo());
        }
        for ( int i  =  0; ( i < this.vBase_.size() ); i += 1 ) {
            output.writeMessage(4, this.vBase_.get(i));
        }
    }

    /**
     * Shared prototype for parsing, builders and default values; the static block below freezes
     * it.
     */
    private static final SearchTeamRsp DEFAULT_INSTANCE  =  new SearchTeamRsp();

    public static SearchTeamRsp getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Wraps a SearchTeamRsp and forwards every call to it. Each mutator calls copyOnWrite first,
     * so a message returned by an earlier build() is not changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder< SearchTeamRsp, Builder > implements SearchTeamRspOrBuilder {
        private Builder()
        {
            super(SearchTeamRsp.DEFAULT_INSTANCE);
        }

        @Override public int getIRet()
        {
            return this.instance.getIRet();
        }

        public Builder setIRet( final int value )
        {
            // Replaces the wrapped instance with a private copy if it may already have been handed
            // out.
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setIRet(value);
            return this;
        }

        public Builder clearIRet()
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).clearIRet();
            return this;
        }

        @Override public String getSMsg()
        {
            return this.instance.getSMsg();
        }

        @Override public ByteString getSMsgBytes()
        {
            return this.instance.getSMsgBytes();
        }

        public Builder setSMsg( final String value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setSMsg(value);
            return this;
        }

        public Builder clearSMsg()
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).clearSMsg();
            return this;
        }

        public Builder setSMsgBytes( final ByteString value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setSMsgBytes(value);
            return this;
        }

        @Override public boolean hasTInfo()
        {
            return this.instance.hasTInfo();
        }

        @Override public TeamInfo getTInfo()
        {
            return this.instance.getTInfo();
        }

        public Builder setTInfo( final TeamInfo value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setTInfo(value);
            return this;
        }

        public Builder setTInfo( final TeamInfo.Builder builderForValue )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setTInfo(builderForValue);
            return this;
        }

        public Builder mergeTInfo( final TeamInfo value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).mergeTInfo(value);
            return this;
        }

        public Builder clearTInfo()
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).clearTInfo();
            return this;
        }

        @Override public java.util.List< UserBase > getVBaseList()
        {
            // Wrapping stops callers from editing the list directly and so skipping copyOnWrite.
            return Collections.unmodifiableList( ( (SearchTeamRsp)this.instance).getVBaseList() );
        }

        @Override public int getVBaseCount()
        {
            return this.instance.getVBaseCount();
        }

        @Override public UserBase getVBase( final int index )
        {
            return this.instance.getVBase(index);
        }

        public Builder setVBase( final int index, final UserBase value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setVBase(index, value);
            return this;
        }

        public Builder setVBase( final int index, final UserBase.Builder builderForValue )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).setVBase(index, builderForValue);
            return this;
        }

        public Builder addVBase( final UserBase value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).addVBase(value);
            return this;
        }

        public Builder addVBase( final int index, final UserBase value )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).addVBase(index, value);
            return this;
        }

        public Builder addVBase( final UserBase.Builder builderForValue )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).addVBase(builderForValue);
            return this;
        }

        public Builder addVBase( final int index, final UserBase.Builder builderForValue )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).addVBase(index, builderForValue);
            return this;
        }

        public Builder addAllVBase( final Iterable< ? extends UserBase > values )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).addAllVBase(values);
            return this;
        }

        public Builder clearVBase()
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).clearVBase();
            return this;
        }

        public Builder removeVBase( final int index )
        {
            this.copyOnWrite();
            ((SearchTeamRsp)this.instance).removeVBase(index);
            return this;
        }
    }

    /**
     * Filled lazily by the GET_PARSER branch of dynamicMethod.
     */
    private static volatile Parser<SearchTeamRsp > PARSER;

    public static Parser<SearchTeamRsp > parser()
    {
        // getParserForType reaches the GET_PARSER branch, so the first call creates the shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezing the default instance means its shared empty list can never be changed through
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
