/*
 * Defines a protobuf-lite request message that holds one optional nested UserId in field 1. A
 * single frozen default instance is the prototype for the static parse methods and for newBuilder.
 * The Builder calls copyOnWrite before each change and then forwards it to the private mutators of
 * the copy it holds. The runtime calls dynamicMethod to create instances, to merge wire data and
 * to fetch the lazily created parser. writeTo and getSerializedSize emit the field only when it is
 * set.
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
import java.util.Objects;

public final class GetUserSeedAdFreeAdListReq extends GeneratedMessageLite<GetUserSeedAdFreeAdListReq, GetUserSeedAdFreeAdListReq.Builder> implements GetUserSeedAdFreeAdListReqOrBuilder {
   /**
    * Shared empty message, frozen in the static block below. It is returned by getDefaultInstance
    * and is the starting point for every parse and builder.
    */
   private static final GetUserSeedAdFreeAdListReq DEFAULT_INSTANCE;
   public static final int USER_FIELD_NUMBER = 1;
   /**
    * Created on the first GET_PARSER request under double-checked locking. It is volatile so that
    * other threads see the finished parser.
    */
   private static volatile Parser<GetUserSeedAdFreeAdListReq> PARSER;
   /**
    * Null means the field is unset. getUser then returns UserId's default instance and hasUser
    * returns false.
    */
   private UserId user_;

   static {
      GetUserSeedAdFreeAdListReq defaultInstance = new GetUserSeedAdFreeAdListReq();
      DEFAULT_INSTANCE = defaultInstance;
      // After freezing, builders must copy this shared default before any change.
      defaultInstance.makeImmutable();
   }

   private GetUserSeedAdFreeAdListReq() {
   }

   private void clearUser() {
      this.user_ = null;
   }

   /**
    * If a non-default UserId is already present, the set fields of value are merged over it field
    * by field. Otherwise value replaces it outright.
    */
   private void mergeUser(UserId value) {
      UserId current = this.user_;
      if (current != null && current != UserId.getDefaultInstance()) {
         this.user_ = (UserId)((UserId.Builder)UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
      } else {
         this.user_ = value;
      }

   }

   public static GetUserSeedAdFreeAdListReq.Builder newBuilder() {
      return (GetUserSeedAdFreeAdListReq.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   public static GetUserSeedAdFreeAdListReq parseDelimitedFrom(InputStream input) throws IOException {
      return (GetUserSeedAdFreeAdListReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, (ByteString)data);
   }

   /**
    * Null is rejected with NullPointerException; clearUser is the way to unset the field.
    */
   private void setUser(UserId value) {
      Objects.requireNonNull(value);
      this.user_ = value;
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetUserSeedAdFreeAdListReq();
      // No required fields are declared, so this returns a non-null result without checking any
      // field.
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new GetUserSeedAdFreeAdListReq.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         GetUserSeedAdFreeAdListReq other = (GetUserSeedAdFreeAdListReq)arg1;
         // The visitor decides how this message's user and the other message's user combine, and
         // its result is stored here.
         this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
         Visitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         // Reads tags until tag 0, which marks the end of input, or until skipField reports an
         // end-group tag.
         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // field 1 (user), length-delimited
                  if (tag == 10) {
                     // Tag 10 is (1 << 3) | 2, meaning field 1 with the length-delimited wire
                     // type. If a user was already read, the new one is merged into it, so a
                     // repeated field 1 combines both instead of the later value replacing the
                     // earlier.
                     UserId.Builder userBuilder = null;
                     if (this.user_ != null) {
                        userBuilder = (UserId.Builder)this.user_.toBuilder();
                     }

                     this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                     if (userBuilder != null) {
                        userBuilder.mergeFrom(this.user_);
                        this.user_ = (UserId)userBuilder.buildPartial();
                     }
                     continue;
                  }

                  // Unknown fields are skipped so that data with extra fields still parses.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Parse errors are rethrown unchecked with this partly filled message attached.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // Plain I/O failures are first wrapped as InvalidProtocolBufferException so that
               // callers see one error type.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // After parsing, control falls through to here and the method returns the default instance;
      // the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         if (PARSER == null) {
            synchronized(GetUserSeedAdFreeAdListReq.class) {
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

   public int getSerializedSize() {
      // -1 means the size has not been computed yet; once it has, the cached value is reused.
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         if (this.user_ != null) {
            // The size counts one tag byte, the length varint and the nested bytes. For example, a
            // 5-byte UserId gives 1 + 1 + 5 = 7.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.getUser());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public UserId getUser() {
      UserId user = this.user_;
      if (user == null) {
         user = UserId.getDefaultInstance();
      }

      return user;
   }

   public boolean hasUser() {
      boolean result;
      if (this.user_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Mirrors getSerializedSize: field 1 is written only when set, so an empty message serializes
    * to zero bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.user_ != null) {
         output.writeMessage(1, this.getUser());
      }

   }

   /**
    * Copies the default and then merges in prototype, so only the fields set in prototype carry
    * over.
    */
   public static GetUserSeedAdFreeAdListReq.Builder newBuilder(GetUserSeedAdFreeAdListReq prototype) {
      return (GetUserSeedAdFreeAdListReq.Builder)((GetUserSeedAdFreeAdListReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   public static GetUserSeedAdFreeAdListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GetUserSeedAdFreeAdListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static GetUserSeedAdFreeAdListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetUserSeedAdFreeAdListReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, data);
   }

   /**
    * Stores a snapshot produced by calling build on the supplied builder.
    */
   private void setUser(UserId.Builder builderForValue) {
      this.user_ = (UserId)builderForValue.build();
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(InputStream input) throws IOException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetUserSeedAdFreeAdListReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(CodedInputStream input) throws IOException {
      return (GetUserSeedAdFreeAdListReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetUserSeedAdFreeAdListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetUserSeedAdFreeAdListReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Each mutator calls copyOnWrite first, so it edits a private copy and not the shared default
    * or a message already built.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetUserSeedAdFreeAdListReq, GetUserSeedAdFreeAdListReq.Builder> implements GetUserSeedAdFreeAdListReqOrBuilder {
      public GetUserSeedAdFreeAdListReq.Builder clearUser() {
         this.copyOnWrite();
         ((GetUserSeedAdFreeAdListReq)this.instance).clearUser();
         return this;
      }

      public UserId getUser() {
         return ((GetUserSeedAdFreeAdListReq)this.instance).getUser();
      }

      public boolean hasUser() {
         return ((GetUserSeedAdFreeAdListReq)this.instance).hasUser();
      }

      public GetUserSeedAdFreeAdListReq.Builder mergeUser(UserId value) {
         this.copyOnWrite();
         ((GetUserSeedAdFreeAdListReq)this.instance).mergeUser(value);
         return this;
      }

      public GetUserSeedAdFreeAdListReq.Builder setUser(UserId value) {
         this.copyOnWrite();
         ((GetUserSeedAdFreeAdListReq)this.instance).setUser(value);
         return this;
      }

      public GetUserSeedAdFreeAdListReq.Builder setUser(UserId.Builder builderForValue) {
         this.copyOnWrite();
         ((GetUserSeedAdFreeAdListReq)this.instance).setUser(builderForValue);
         return this;
      }

      /**
       * Starts from DEFAULT_INSTANCE and is private, so callers go through newBuilder.
       */
      private Builder() {
         super(GetUserSeedAdFreeAdListReq.DEFAULT_INSTANCE);
      }
   }
}
