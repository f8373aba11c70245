/*
 * Carries a two-field response (an integer code and a text message) and converts it to and from
 * the protocol buffer wire format with the lite runtime. The static parse methods pass the
 * immutable default instance to the library, which calls dynamicMethod to make a mutable copy,
 * fill it from the stream and hand it back. Builder changes its own copy through the private
 * setters, and getSerializedSize and writeTo both skip fields left at their defaults.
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

public final class AddDenceRsp extends GeneratedMessageLite<AddDenceRsp, AddDenceRsp.Builder> implements AddDenceRspOrBuilder {
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Immutable empty prototype, used by parsing and builders and as the source of defaults for
    * clearMsg.
    */
   private static final AddDenceRsp DEFAULT_INSTANCE;
   public static final int MSG_FIELD_NUMBER = 2;
   /**
    * Built on first request in dynamicMethod; volatile so other threads see it fully constructed.
    */
   private static volatile Parser<AddDenceRsp> PARSER;
   private int code_;
   private String msg_;

   static {
      AddDenceRsp defaultInstance = new AddDenceRsp();
      DEFAULT_INSTANCE = defaultInstance;
      // Frozen at class load so later writes cannot change the shared default.
      defaultInstance.makeImmutable();
   }

   /**
    * msg_ starts as an empty string rather than null; the isEmpty checks below depend on that.
    */
   private AddDenceRsp() {
      this.msg_ = "";
   }

   private void clearCode() {
      this.code_ = 0;
   }

   private void clearMsg() {
      this.msg_ = getDefaultInstance().getMsg();
   }

   public static AddDenceRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AddDenceRsp.Builder newBuilder() {
      return (AddDenceRsp.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies every non-default field of prototype into a fresh builder.
    */
   public static AddDenceRsp.Builder newBuilder(AddDenceRsp prototype) {
      return (AddDenceRsp.Builder)((AddDenceRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Expects a length prefix before the message bytes, so consecutive messages can share one
    * stream.
    */
   public static AddDenceRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (AddDenceRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDenceRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDenceRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Each parseFrom overload delegates to the library with the default instance as prototype; bad
    * input raises InvalidProtocolBufferException.
    */
   public static AddDenceRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AddDenceRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AddDenceRsp parseFrom(CodedInputStream input) throws IOException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDenceRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AddDenceRsp parseFrom(InputStream input) throws IOException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDenceRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AddDenceRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AddDenceRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AddDenceRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<AddDenceRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCode(int value) {
      this.code_ = value;
   }

   /**
    * Rejects null with NullPointerException; an empty string has the same effect as clearing.
    */
   private void setMsg(String value) {
      if (value != null) {
         this.msg_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Validates UTF-8 before decoding, so invalid bytes fail instead of being altered.
    */
   private void setMsgBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.msg_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Called by the runtime for every generic operation; the meaning of arg0 and arg1 depends on
    * method.
    */
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new AddDenceRsp();
      // No field is checked; the non-null result is returned unconditionally.
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new AddDenceRsp.Builder();
      // Non-zero code and non-empty msg count as set; the visitor decides which side's value each
      // field keeps.
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         AddDenceRsp other = (AddDenceRsp)arg1;
         int thisCode = this.code_;
         int otherCode = other.code_;
         this.code_ = visitor.visitInt(thisCode != 0, thisCode, otherCode != 0, otherCode);
         this.msg_ = visitor.visitString(this.msg_.isEmpty() ^ true, this.msg_, other.msg_.isEmpty() ^ true, other.msg_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         // Loops until tag 0 (end of input) or until skipField returns false on an end-group tag.
         // Tag 8 is field 1 as a varint and 18 is field 2 as a length-delimited string; a repeated
         // field keeps its last value.
         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     this.code_ = input.readInt32();
                     continue;
                  }

                  if (tag == 18) {
                     this.msg_ = input.readStringRequireUtf8();
                     continue;
                  }

                  // Unrecognised fields are skipped, not rejected.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The checked exception is wrapped with the partial message attached, since
               // dynamicMethod cannot throw it directly.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // I/O failures are rewrapped as InvalidProtocolBufferException so callers see one
               // failure type.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
         // Stream merge and default-instance requests both end by returning the shared default
         // instance.
         break;
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // The outer test avoids locking once the parser exists; the inner one stops two threads
         // from both creating it.
         if (PARSER == null) {
            synchronized(AddDenceRsp.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   public int getCode() {
      return this.code_;
   }

   public String getMsg() {
      return this.msg_;
   }

   /**
    * Encodes a new ByteString from msg_ on each call.
    */
   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   /**
    * Uses the cached value unless it is -1, then adds the sizes of non-default fields. Example:
    * code 150 with an empty msg costs 3 bytes (one tag byte plus a two-byte varint, since 150
    * exceeds 127); code 0 and an empty msg give 0.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         // size first holds the raw code value and is then replaced by its encoded size, or 0 when
         // the code is 0.
         size = this.code_;
         int msgSize = 0;
         if (size != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, size);
         } else {
            size = 0;
         }

         boolean msgEmpty = this.msg_.isEmpty();
         if (!msgEmpty) {
            msgSize = CodedOutputStream.computeStringSize(2, this.getMsg());
         }

         size += msgSize;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Writes fields in ascending number order and skips defaults, matching getSerializedSize; an
    * all-default message produces no bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int code = this.code_;
      if (code != 0) {
         output.writeInt32(1, code);
      }

      if (!this.msg_.isEmpty()) {
         output.writeString(2, this.getMsg());
      }

   }

   /**
    * Every mutator calls copyOnWrite first, so messages already built are never changed through
    * the builder; getters read the working copy.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AddDenceRsp, AddDenceRsp.Builder> implements AddDenceRspOrBuilder {
      private Builder() {
         super(AddDenceRsp.DEFAULT_INSTANCE);
      }

      public AddDenceRsp.Builder clearCode() {
         this.copyOnWrite();
         ((AddDenceRsp)this.instance).clearCode();
         return this;
      }

      public AddDenceRsp.Builder clearMsg() {
         this.copyOnWrite();
         ((AddDenceRsp)this.instance).clearMsg();
         return this;
      }

      public int getCode() {
         return ((AddDenceRsp)this.instance).getCode();
      }

      public String getMsg() {
         return ((AddDenceRsp)this.instance).getMsg();
      }

      public ByteString getMsgBytes() {
         return ((AddDenceRsp)this.instance).getMsgBytes();
      }

      public AddDenceRsp.Builder setCode(int value) {
         this.copyOnWrite();
         ((AddDenceRsp)this.instance).setCode(value);
         return this;
      }

      /**
       * Null reaches the message setter and throws NullPointerException after the copy.
       */
      public AddDenceRsp.Builder setMsg(String value) {
         this.copyOnWrite();
         ((AddDenceRsp)this.instance).setMsg(value);
         return this;
      }

      public AddDenceRsp.Builder setMsgBytes(ByteString value) {
         this.copyOnWrite();
         ((AddDenceRsp)this.instance).setMsgBytes(value);
         return this;
      }
   }
}
