/*
 * Holds one reply for a list of comments (an int code, a message text, a repeated list of
 * CommentBase entries and a long nextId) and turns it to and from protobuf wire bytes. Callers
 * fill one through the nested Builder, whose setters run copyOnWrite and then call the private
 * setters here. Every static parse method passes the frozen default instance to the runtime, which
 * fills a new instance in the MERGE_FROM_STREAM case of dynamicMethod. That single immutable
 * default instance is created at class load and seeds every parse, newBuilder call and Builder.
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
 * Fields at their zero or empty value are left out when writing, so a code of 0 and no code at all
 * read back the same, and the getters never return null for msg or the list.
 */
public final class CommentListRsp extends GeneratedMessageLite<CommentListRsp, CommentListRsp.Builder> implements CommentListRspOrBuilder {
   /**
    * Bit flags that only the VISIT case touches, where a merge ORs in the other message's bits.
    */
   private int bitField0_;

   /**
    * Each wire tag is the field number shifted left three bits plus a wire type, so field 1 as a
    * varint gives tag 8 and field 3 as a length-delimited message gives tag 26, matching the cases
    * in MERGE_FROM_STREAM.
    */
   public static final int CODE_FIELD_NUMBER = 1;

   private int code_;

   public static final int MSG_FIELD_NUMBER = 2;

   private String msg_;

   public static final int COMMENTS_FIELD_NUMBER = 3;

   /**
    * Starts as the shared empty list and can be frozen by MAKE_IMMUTABLE, which is why every
    * mutator goes through ensureCommentsIsMutable before changing it.
    */
   private Internal.ProtobufList<CommentBase> comments_;

   public static final int NEXTID_FIELD_NUMBER = 4;

   private long nextId_;

   private static final CommentListRsp DEFAULT_INSTANCE;

   /**
    * Built lazily in the GET_PARSER case; volatile so the double-checked lock there hands other
    * threads a fully built parser.
    */
   private static volatile Parser<CommentListRsp> PARSER;

   private CommentListRsp() {
      // msg_ starts empty and every writer keeps it non-null, so writeTo, getSerializedSize and
      // VISIT can call isEmpty on it with no null check.
      this.msg_ = "";
      this.comments_ = GeneratedMessageLite.emptyProtobufList();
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

   /**
    * Encodes the string again into a new ByteString on every call; nothing is cached.
    */
   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   private void setMsg(String value) {
      // The getClass call throws NullPointerException for a null value before anything is stored.
      value.getClass();
      this.msg_ = value;
   }

   private void clearMsg() {
      // Resets to the default instance's text, which its constructor set to empty.
      this.msg_ = getDefaultInstance().getMsg();
   }

   private void setMsgBytes(ByteString value) {
      value.getClass();
      // Bytes that aren't valid UTF-8 are rejected with an exception before msg_ changes.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.msg_ = value.toStringUtf8();
   }

   public List<CommentBase> getCommentsList() {
      return this.comments_;
   }

   /**
    * Returns the same list object as getCommentsList, typed as the read-only view interface.
    */
   public List<? extends CommentBaseOrBuilder> getCommentsOrBuilderList() {
      return this.comments_;
   }

   public int getCommentsCount() {
      return this.comments_.size();
   }

   public CommentBase getComments(int index) {
      return (CommentBase) this.comments_.get(index);
   }

   public CommentBaseOrBuilder getCommentsOrBuilder(int index) {
      return (CommentBaseOrBuilder) this.comments_.get(index);
   }

   /**
    * Copies only when the list can't be changed in place, for example the shared empty list or one
    * frozen by makeImmutable; a list that is already modifiable is edited directly.
    */
   private void ensureCommentsIsMutable() {
      if (!this.comments_.isModifiable()) {
         this.comments_ = GeneratedMessageLite.mutableCopy(this.comments_);
      }
   }

   /**
    * An index outside 0 to size minus 1 throws from the list before anything is replaced.
    */
   private void setComments(int index, CommentBase value) {
      value.getClass();
      this.ensureCommentsIsMutable();
      this.comments_.set(index, (CommentBase) value);
   }

   private void setComments(int index, CommentBase.Builder builderForValue) {
      this.ensureCommentsIsMutable();
      this.comments_.set(index, (CommentBase) builderForValue.build());
   }

   private void addComments(CommentBase value) {
      value.getClass();
      this.ensureCommentsIsMutable();
      this.comments_.add(value);
   }

   private void addComments(int index, CommentBase value) {
      value.getClass();
      this.ensureCommentsIsMutable();
      this.comments_.add(index, (CommentBase) value);
   }

   private void addComments(CommentBase.Builder builderForValue) {
      this.ensureCommentsIsMutable();
      this.comments_.add(builderForValue.build());
   }

   private void addComments(int index, CommentBase.Builder builderForValue) {
      this.ensureCommentsIsMutable();
      this.comments_.add(index, builderForValue.build());
   }

   /**
    * All values are added at the end, in the iteration order of the given Iterable.
    */
   private void addAllComments(Iterable<? extends CommentBase> values) {
      this.ensureCommentsIsMutable();
      AbstractMessageLite.addAll(values, this.comments_);
   }

   private void removeComments(int index) {
      this.ensureCommentsIsMutable();
      this.comments_.remove(index);
   }

   /**
    * Swaps in the shared empty list rather than clearing in place, so the old list object itself
    * is not modified.
    */
   private void clearComments() {
      this.comments_ = GeneratedMessageLite.emptyProtobufList();
   }

   public long getNextId() {
      return this.nextId_;
   }

   private void setNextId(long value) {
      this.nextId_ = value;
   }

   private void clearNextId() {
      this.nextId_ = 0L;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field number; each comment becomes its own length-prefixed
      // entry under field 3, so an empty list writes nothing and two comments write the tag twice.
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }
      if (!this.msg_.isEmpty()) {
         output.writeString(2, this.getMsg());
      }
      for (int i = 0; i < this.comments_.size(); i++) {
         output.writeMessage(3, this.comments_.get(i));
      }
      if (this.nextId_ != 0L) {
         output.writeInt64(4, this.nextId_);
      }
   }

   @Override
   public int getSerializedSize() {
      // The cached size is -1 until first computed; after that the stored sum is returned without
      // walking the fields again.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }

      size = 0;
      // Example: code 1, msg "ok", no comments and nextId 300 give 2 bytes for field 1 (tag,
      // value), 4 for field 2 (tag, length, two bytes) and 3 for field 4 (tag, two-byte varint), 9
      // in all; a negative code costs 11 bytes, since int32 is sign-extended to ten varint bytes.
      if (this.code_ != 0) {
         size += CodedOutputStream.computeInt32Size(1, this.code_);
      }
      if (!this.msg_.isEmpty()) {
         size += CodedOutputStream.computeStringSize(2, this.getMsg());
      }
      for (int i = 0; i < this.comments_.size(); i++) {
         size += CodedOutputStream.computeMessageSize(3, this.comments_.get(i));
      }
      if (this.nextId_ != 0L) {
         size += CodedOutputStream.computeInt64Size(4, this.nextId_);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /**
    * Each parse overload gives the default instance to the runtime, which creates a fresh
    * instance, fills it through MERGE_FROM_STREAM and reports malformed input as
    * InvalidProtocolBufferException.
    */
   public static CommentListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentListRsp parseFrom(InputStream input) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then only that many bytes, so several messages can follow
    * one another on one stream.
    */
   public static CommentListRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentListRsp parseFrom(CodedInputStream input) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * The builder begins from the empty default state; set fields through it and call build to get
    * a message.
    */
   public static CommentListRsp.Builder newBuilder() {
      return (CommentListRsp.Builder) DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype's set fields into it; scalars equal to
    * zero or empty in the prototype stay at their defaults.
    */
   public static CommentListRsp.Builder newBuilder(CommentListRsp prototype) {
      return (CommentListRsp.Builder) ((CommentListRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Single entry the runtime calls to create, freeze, merge and parse this message; the
      // MethodToInvoke value picks the case.
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new CommentListRsp();
         case IS_INITIALIZED:
            // Returns a non-null value without checking any field, so every instance counts as
            // initialized.
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Only the comment list needs freezing; the scalar fields can't be changed through any
            // public path once built.
            this.comments_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new CommentListRsp.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            CommentListRsp other = (CommentListRsp) arg1;
            // A scalar counts as set when non-zero or non-empty; the visitor chooses between this
            // value and other's from those flags, and both comment lists are handed to it for
            // combining.
            this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
            this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
            this.comments_ = visitor.visitList(this.comments_, other.comments_);
            this.nextId_ = visitor.visitLong(this.nextId_ != 0L, this.nextId_, other.nextId_ != 0L, other.nextId_);
            // Only a merge carries the other message's flag bits over; other visitors leave
            // bitField0_ as it was.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;

            // Loops tag by tag until readTag returns 0 at end of input, or skipField reports an
            // end-group tag.
            while (!done) {
               try {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     // Tag 8 is field 1 as a varint (1 << 3 | 0); if the field appears more than
                     // once, the last value read wins.
                     case 8:
                        this.code_ = input.readInt32();
                        break;
                     // Tag 18 is field 2 as length-delimited (2 << 3 | 2); text that isn't valid
                     // UTF-8 makes the read fail.
                     case 18:
                        String s = input.readStringRequireUtf8();
                        this.msg_ = s;
                        break;
                     // Tag 26 is field 3 (3 << 3 | 2); each occurrence appends one CommentBase
                     // parsed with that type's own parser, so the list keeps wire order, copying
                     // the list first if it is frozen.
                     case 26:
                        if (!this.comments_.isModifiable()) {
                           this.comments_ = GeneratedMessageLite.mutableCopy(this.comments_);
                        }
                        this.comments_.add((CommentBase) input.readMessage(CommentBase.parser(), extensionRegistry));
                        break;
                     // Tag 32 is field 4 as a varint (4 << 3 | 0).
                     case 32:
                        this.nextId_ = input.readInt64();
                        break;
                     default:
                        // Fields with unknown tags are skipped and not kept, so they are lost if
                        // the message is written again.
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // dynamicMethod declares no checked exceptions, so the error is wrapped in
                  // RuntimeException with the partly filled message attached for the parse caller
                  // to unwrap.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
               }
            }
         // After the parse loop ends, control falls through to here and the method returns
         // DEFAULT_INSTANCE.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking: the first caller builds the parser under the class lock, and
            // later callers read the volatile field without locking.
            if (PARSER == null) {
               synchronized (CommentListRsp.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   public static CommentListRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CommentListRsp> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case, so all callers share the
      // one lazily built parser.
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Frozen at class load so it can be handed to every parse and builder without ever being
      // changed.
      DEFAULT_INSTANCE = new CommentListRsp();
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Wraps one CommentListRsp under construction; each setter calls copyOnWrite so a message
    * already returned by build is not changed by later edits, then delegates to the message's
    * private setter and returns this for chaining.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<CommentListRsp, CommentListRsp.Builder> implements CommentListRspOrBuilder {
      private Builder() {
         super(CommentListRsp.DEFAULT_INSTANCE);
      }

      @Override
      public int getCode() {
         return ((CommentListRsp) this.instance).getCode();
      }

      public CommentListRsp.Builder setCode(int value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setCode(value);
         return this;
      }

      public CommentListRsp.Builder clearCode() {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).clearCode();
         return this;
      }

      @Override
      public String getMsg() {
         return ((CommentListRsp) this.instance).getMsg();
      }

      @Override
      public ByteString getMsgBytes() {
         return ((CommentListRsp) this.instance).getMsgBytes();
      }

      public CommentListRsp.Builder setMsg(String value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setMsg(value);
         return this;
      }

      public CommentListRsp.Builder clearMsg() {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).clearMsg();
         return this;
      }

      public CommentListRsp.Builder setMsgBytes(ByteString value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setMsgBytes(value);
         return this;
      }

      @Override
      public List<CommentBase> getCommentsList() {
         // Wrapped read-only so callers can't edit the list directly and bypass copyOnWrite.
         return Collections.unmodifiableList(((CommentListRsp) this.instance).getCommentsList());
      }

      @Override
      public int getCommentsCount() {
         return ((CommentListRsp) this.instance).getCommentsCount();
      }

      @Override
      public CommentBase getComments(int index) {
         return ((CommentListRsp) this.instance).getComments(index);
      }

      public CommentListRsp.Builder setComments(int index, CommentBase value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setComments(index, value);
         return this;
      }

      public CommentListRsp.Builder setComments(int index, CommentBase.Builder builderForValue) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setComments(index, builderForValue);
         return this;
      }

      public CommentListRsp.Builder addComments(CommentBase value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).addComments(value);
         return this;
      }

      public CommentListRsp.Builder addComments(int index, CommentBase value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).addComments(index, value);
         return this;
      }

      public CommentListRsp.Builder addComments(CommentBase.Builder builderForValue) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).addComments(builderForValue);
         return this;
      }

      public CommentListRsp.Builder addComments(int index, CommentBase.Builder builderForValue) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).addComments(index, builderForValue);
         return this;
      }

      public CommentListRsp.Builder addAllComments(Iterable<? extends CommentBase> values) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).addAllComments(values);
         return this;
      }

      /**
       * Later entries shift down by one; an index outside the list throws.
       */
      public CommentListRsp.Builder removeComments(int index) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).removeComments(index);
         return this;
      }

      public CommentListRsp.Builder clearComments() {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).clearComments();
         return this;
      }

      @Override
      public long getNextId() {
         return ((CommentListRsp) this.instance).getNextId();
      }

      public CommentListRsp.Builder setNextId(long value) {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).setNextId(value);
         return this;
      }

      public CommentListRsp.Builder clearNextId() {
         this.copyOnWrite();
         ((CommentListRsp) this.instance).clearNextId();
         return this;
      }
   }
}
