/*
 * Holds a three-field response message (an integer code, a text message and an album identifier)
 * and converts it to and from the protocol buffer wire format through the lite runtime. Every
 * static parse method hands the shared immutable default instance to the library, which calls back
 * into dynamicMethod to create a mutable copy, fill it from the stream and return it. The nested
 * Builder edits its own copy through the private setters and clear methods, so a message already
 * built is not changed in place. Serialization writes only fields that differ from their defaults,
 * and getSerializedSize caches its total once computed.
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
 * Only the private setters and clear methods change fields, and only Builder and the parse path
 * reach them.
 */
public final class AddDIYAlbumV2Rsp extends GeneratedMessageLite<AddDIYAlbumV2Rsp, AddDIYAlbumV2Rsp.Builder> implements AddDIYAlbumV2RspOrBuilder {
   /**
    * Field numbers are the wire identifiers and feed the tags read in dynamicMethod: code 1 gives
    * tag 8, msg 2 gives tag 18, albumID 3 gives tag 26. Renumbering breaks data already encoded.
    */
   public static final int ALBUMID_FIELD_NUMBER = 3;
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Shared empty message built in the static block: it is the prototype for parsing and builders,
    * and the clear methods copy their default values from it.
    */
   private static final AddDIYAlbumV2Rsp DEFAULT_INSTANCE;
   public static final int MSG_FIELD_NUMBER = 2;
   /**
    * Created lazily in dynamicMethod under a class lock; volatile so a thread that sees it
    * non-null also sees a fully built parser.
    */
   private static volatile Parser<AddDIYAlbumV2Rsp> PARSER;
   private String albumID_;
   private int code_;
   private String msg_;

   static {
      AddDIYAlbumV2Rsp defaultInstance = new AddDIYAlbumV2Rsp();
      DEFAULT_INSTANCE = defaultInstance;
      // Frozen before any use, so later writes cannot alter the shared default.
      defaultInstance.makeImmutable();
   }

   /**
    * Strings start empty rather than null, which the isEmpty checks in merging and serialization
    * depend on.
    */
   private AddDIYAlbumV2Rsp() {
      this.msg_ = "";
      this.albumID_ = "";
   }

   /**
    * Resets to the default instance's empty string, so a cleared field is left out of the output.
    */
   private void clearAlbumID() {
      this.albumID_ = getDefaultInstance().getAlbumID();
   }

   private void clearCode() {
      this.code_ = 0;
   }

   private void clearMsg() {
      this.msg_ = getDefaultInstance().getMsg();
   }

   public static AddDIYAlbumV2Rsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AddDIYAlbumV2Rsp.Builder newBuilder() {
      return (AddDIYAlbumV2Rsp.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges prototype over it, so each non-default field of
    * prototype replaces the empty value.
    */
   public static AddDIYAlbumV2Rsp.Builder newBuilder(AddDIYAlbumV2Rsp prototype) {
      return (AddDIYAlbumV2Rsp.Builder)((AddDIYAlbumV2Rsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Reads a length prefix first, which lets several messages follow one another in a single
    * stream.
    */
   public static AddDIYAlbumV2Rsp parseDelimitedFrom(InputStream input) throws IOException {
      return (AddDIYAlbumV2Rsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDIYAlbumV2Rsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDIYAlbumV2Rsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Each parseFrom overload passes the default instance to the library parser, which ends in the
    * MERGE_FROM_STREAM branch; malformed bytes surface as InvalidProtocolBufferException.
    */
   public static AddDIYAlbumV2Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AddDIYAlbumV2Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AddDIYAlbumV2Rsp parseFrom(CodedInputStream input) throws IOException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDIYAlbumV2Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AddDIYAlbumV2Rsp parseFrom(InputStream input) throws IOException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AddDIYAlbumV2Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AddDIYAlbumV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AddDIYAlbumV2Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AddDIYAlbumV2Rsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<AddDIYAlbumV2Rsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Null throws NullPointerException; an empty string is accepted and has the same effect as
    * clearing the field.
    */
   private void setAlbumID(String value) {
      if (value != null) {
         this.albumID_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * The bytes are checked for valid UTF-8 before decoding, so malformed input fails instead of
    * being decoded with replacement characters.
    */
   private void setAlbumIDBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.albumID_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   private void setCode(int value) {
      this.code_ = value;
   }

   private void setMsg(String value) {
      if (value != null) {
         this.msg_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setMsgBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.msg_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Single entry point the lite runtime calls for creation, merging, parsing and parser lookup;
    * arg0 and arg1 carry different types in each branch.
    */
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new AddDIYAlbumV2Rsp();
      // No field is checked here; every call gets a non-null result.
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new AddDIYAlbumV2Rsp.Builder();
      // A field counts as present when it differs from its default (non-zero or non-empty), and
      // the visitor chooses which of the two values to keep for each field.
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         AddDIYAlbumV2Rsp other = (AddDIYAlbumV2Rsp)arg1;
         int thisCode = this.code_;
         int otherCode = other.code_;
         this.code_ = visitor.visitInt(thisCode != 0, thisCode, otherCode != 0, otherCode);
         this.msg_ = visitor.visitString(this.msg_.isEmpty() ^ true, this.msg_, other.msg_.isEmpty() ^ true, other.msg_);
         this.albumID_ = visitor.visitString(this.albumID_.isEmpty() ^ true, this.albumID_, other.albumID_.isEmpty() ^ true, other.albumID_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         // Reads one tag at a time until end of input (tag 0) or until skipField returns false on
         // an end-group tag. If a field appears twice, its last value wins. Tags pack field number
         // and wire type: 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as
         // length-delimited strings.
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

                  if (tag == 26) {
                     this.albumID_ = input.readStringRequireUtf8();
                     continue;
                  }

                  // Unknown fields are skipped rather than rejected, so input carrying extra
                  // fields still parses.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Wrapped in an unchecked exception, with the partly filled message attached,
               // because dynamicMethod declares no checked exceptions.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // Plain I/O errors are first turned into InvalidProtocolBufferException, so both
               // kinds of failure reach the caller in the same form.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
         // The stream merge and the default-instance request both leave the switch here and return
         // the shared default instance.
         break;
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking: the unlocked test skips synchronizing once the parser exists,
         // and the locked test stops two threads from each creating one.
         if (PARSER == null) {
            synchronized(AddDIYAlbumV2Rsp.class) {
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

   public String getAlbumID() {
      return this.albumID_;
   }

   /**
    * A new ByteString is encoded from the string on every call.
    */
   public ByteString getAlbumIDBytes() {
      return ByteString.copyFromUtf8(this.albumID_);
   }

   public int getCode() {
      return this.code_;
   }

   public String getMsg() {
      return this.msg_;
   }

   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   /**
    * Returns the cached size when memoizedSerializedSize is not -1. Otherwise it sums the encoded
    * sizes of the non-default fields and caches the total. Example: code 1, msg "ok" and an empty
    * albumID give 2 bytes for code (tag plus a one-byte varint) and 4 for msg (tag, length, two
    * bytes), for a total of 6.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int code = this.code_;
         int albumIDSize = 0;
         size = 0;
         if (code != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
         }

         // partialSize holds code plus msg; size is then reused for the albumID part, and the two
         // are added at the end.
         int partialSize = size;
         if (!this.msg_.isEmpty()) {
            partialSize = size + CodedOutputStream.computeStringSize(2, this.getMsg());
         }

         size = albumIDSize;
         if (!this.albumID_.isEmpty()) {
            size = CodedOutputStream.computeStringSize(3, this.getAlbumID());
         }

         size += partialSize;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Writes in ascending field order and omits defaults, which matches what getSerializedSize
    * counts; an all-default message writes no bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int code = this.code_;
      if (code != 0) {
         output.writeInt32(1, code);
      }

      if (!this.msg_.isEmpty()) {
         output.writeString(2, this.getMsg());
      }

      if (!this.albumID_.isEmpty()) {
         output.writeString(3, this.getAlbumID());
      }

   }

   /**
    * Every setter and clear calls copyOnWrite first, so a message already returned by build is
    * copied rather than changed. The getters read the current working copy.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AddDIYAlbumV2Rsp, AddDIYAlbumV2Rsp.Builder> implements AddDIYAlbumV2RspOrBuilder {
      private Builder() {
         super(AddDIYAlbumV2Rsp.DEFAULT_INSTANCE);
      }

      public AddDIYAlbumV2Rsp.Builder clearAlbumID() {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).clearAlbumID();
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder clearCode() {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).clearCode();
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder clearMsg() {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).clearMsg();
         return this;
      }

      public String getAlbumID() {
         return ((AddDIYAlbumV2Rsp)this.instance).getAlbumID();
      }

      public ByteString getAlbumIDBytes() {
         return ((AddDIYAlbumV2Rsp)this.instance).getAlbumIDBytes();
      }

      public int getCode() {
         return ((AddDIYAlbumV2Rsp)this.instance).getCode();
      }

      public String getMsg() {
         return ((AddDIYAlbumV2Rsp)this.instance).getMsg();
      }

      public ByteString getMsgBytes() {
         return ((AddDIYAlbumV2Rsp)this.instance).getMsgBytes();
      }

      /**
       * A null value throws NullPointerException from the message's setter after the copy has
       * already been made.
       */
      public AddDIYAlbumV2Rsp.Builder setAlbumID(String value) {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).setAlbumID(value);
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder setAlbumIDBytes(ByteString value) {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).setAlbumIDBytes(value);
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder setCode(int value) {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).setCode(value);
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder setMsg(String value) {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).setMsg(value);
         return this;
      }

      public AddDIYAlbumV2Rsp.Builder setMsgBytes(ByteString value) {
         this.copyOnWrite();
         ((AddDIYAlbumV2Rsp)this.instance).setMsgBytes(value);
         return this;
      }
   }
}
