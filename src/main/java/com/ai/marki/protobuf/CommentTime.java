/*
 * Holds a long teamID and an int postTime and converts them to and from protobuf wire bytes. The
 * nested Builder runs copyOnWrite and then calls the private setters, while every static parse
 * method hands the frozen default instance to the runtime, which fills a new instance in the
 * MERGE_FROM_STREAM case of dynamicMethod. Zero values are left out when writing, so a zero field
 * and an absent field read back alike.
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

/**
 * Has only scalar fields, so unlike a message with a list it needs no mutable-copy step before a
 * change.
 */
public final class CommentTime extends GeneratedMessageLite<CommentTime, CommentTime.Builder> implements CommentTimeOrBuilder {
   /**
    * Field 1 as a varint gives wire tag 8 (1 << 3 | 0) and field 2 gives 16 (2 << 3 | 0), matching
    * the cases in MERGE_FROM_STREAM.
    */
   public static final int TEAMID_FIELD_NUMBER = 1;

   private long teamID_;

   public static final int POSTTIME_FIELD_NUMBER = 2;

   private int postTime_;

   private static final CommentTime DEFAULT_INSTANCE;

   private static volatile Parser<CommentTime> PARSER;

   private CommentTime() {
   }

   public long getTeamID() {
      return this.teamID_;
   }

   private void setTeamID(long value) {
      this.teamID_ = value;
   }

   private void clearTeamID() {
      this.teamID_ = 0L;
   }

   public int getPostTime() {
      return this.postTime_;
   }

   private void setPostTime(int value) {
      this.postTime_ = value;
   }

   private void clearPostTime() {
      this.postTime_ = 0;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes field 1 before field 2 and skips whichever is zero, so a message with both fields
      // zero writes no bytes.
      if (this.teamID_ != 0L) {
         output.writeInt64(1, this.teamID_);
      }
      if (this.postTime_ != 0) {
         output.writeInt32(2, this.postTime_);
      }
   }

   @Override
   public int getSerializedSize() {
      // The cached size is -1 until first computed; later calls return the stored sum directly.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }

      size = 0;
      // Example: teamID 150 and postTime 5 take 3 bytes for field 1 (tag plus a two-byte varint,
      // as 150 is at least 128) and 2 for field 2, 5 in all; a negative postTime takes 11 bytes,
      // since int32 is sign-extended.
      if (this.teamID_ != 0L) {
         size += CodedOutputStream.computeInt64Size(1, this.teamID_);
      }
      if (this.postTime_ != 0) {
         size += CodedOutputStream.computeInt32Size(2, this.postTime_);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /**
    * Each parse overload gives the default instance to the runtime, which creates a fresh
    * instance, fills it through MERGE_FROM_STREAM and reports malformed input as
    * InvalidProtocolBufferException.
    */
   public static CommentTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentTime parseFrom(InputStream input) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then only that many bytes, so messages can follow one
    * another on one stream.
    */
   public static CommentTime parseDelimitedFrom(InputStream input) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentTime parseFrom(CodedInputStream input) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CommentTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentTime.Builder newBuilder() {
      return (CommentTime.Builder) DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and copies in the prototype's non-zero fields.
    */
   public static CommentTime.Builder newBuilder(CommentTime prototype) {
      return (CommentTime.Builder) ((CommentTime.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Single entry the runtime calls to create, freeze, merge and parse this message; the
      // MethodToInvoke value picks the case.
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new CommentTime();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         // Nothing to freeze, as there is no list field.
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new CommentTime.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            CommentTime other = (CommentTime) arg1;
            // A field counts as set when non-zero; the visitor chooses between this value and
            // other's from those flags.
            this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
            this.postTime_ = visitor.visitInt(this.postTime_ != 0, this.postTime_, other.postTime_ != 0, other.postTime_);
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
                     // If a field appears more than once, the last value read wins.
                     case 8:
                        this.teamID_ = input.readInt64();
                        break;
                     case 16:
                        this.postTime_ = input.readInt32();
                        break;
                     default:
                        // Fields with unknown tags are skipped and not kept.
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Wrapped in RuntimeException because dynamicMethod declares no checked
                  // exceptions; the partly filled message travels along for the parse caller.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
               }
            }
         // After the parse loop, control falls through to here and the method returns
         // DEFAULT_INSTANCE.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking on the volatile field builds the shared parser only once.
            if (PARSER == null) {
               synchronized (CommentTime.class) {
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

   public static CommentTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CommentTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Frozen at class load so it can be shared by every parse and builder without being changed.
      DEFAULT_INSTANCE = new CommentTime();
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Each setter calls copyOnWrite so a message already returned by build stays as it was, then
    * delegates to the private setter and returns this for chaining.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<CommentTime, CommentTime.Builder> implements CommentTimeOrBuilder {
      private Builder() {
         super(CommentTime.DEFAULT_INSTANCE);
      }

      @Override
      public long getTeamID() {
         return ((CommentTime) this.instance).getTeamID();
      }

      public CommentTime.Builder setTeamID(long value) {
         this.copyOnWrite();
         ((CommentTime) this.instance).setTeamID(value);
         return this;
      }

      public CommentTime.Builder clearTeamID() {
         this.copyOnWrite();
         ((CommentTime) this.instance).clearTeamID();
         return this;
      }

      @Override
      public int getPostTime() {
         return ((CommentTime) this.instance).getPostTime();
      }

      public CommentTime.Builder setPostTime(int value) {
         this.copyOnWrite();
         ((CommentTime) this.instance).setPostTime(value);
         return this;
      }

      public CommentTime.Builder clearPostTime() {
         this.copyOnWrite();
         ((CommentTime) this.instance).clearPostTime();
         return this;
      }
   }
}
