/*
 * Holds a request with three protobuf fields and converts it to and from the protobuf wire format:
 * a nested UserId message (field 1), an EDevPer enum kept as its raw number (field 2) and an int32
 * open (field 3). Outside the class an instance can only be read, because its private setters are
 * reached only through the nested Builder. writeTo and getSerializedSize leave out each field that
 * is at its default. Every static parseFrom method hands DEFAULT_INSTANCE to the library, which
 * calls back into dynamicMethod to create a new instance and fill it from the stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ModDevPermissionReq extends
    GeneratedMessageLite<ModDevPermissionReq, ModDevPermissionReq.Builder> implements
    ModDevPermissionReqOrBuilder {

  /**
   * Starts modType_ at 0, the same value clearModType restores and that VISIT treats as unset;
   * user_ stays null, so hasUser reports false.
   */
  private ModDevPermissionReq() {
    modType_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent; hasUser, writeTo and getSerializedSize all test for null rather
   * than comparing with the empty UserId.
   */
  private UserId user_;

  public boolean hasUser() {
    return user_ != null;
  }

  public UserId getUser() {
    // Never returns null: an absent user reads as the shared empty UserId, so only hasUser tells
    // "unset" apart from "set to an empty value".
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(com.ai.marki.protobuf.UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  private void setUser(UserId.Builder builderForValue) {
    // The UserId is built at call time, so later changes to the builder passed in do not reach
    // this message.
    user_ = builderForValue.build();

  }

  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // Merges only into a real existing value; when user_ is null or is the shared default, the
    // incoming value replaces it outright.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  private void clearUser() {
    user_ = null;
  }

  public static final int MODTYPE_FIELD_NUMBER = 2;
  /**
   * Kept as a raw int, so numbers that EDevPer has no constant for survive parsing and
   * re-serialization.
   */
  private int modType_;

  public int getModTypeValue() {
    return modType_;
  }

  public EDevPer getModType() {
    EDevPer result = EDevPer.forNumber(modType_);
    // Numbers unknown to EDevPer.forNumber read as UNRECOGNIZED, while getModTypeValue still
    // returns the raw number.
    return result == null ? EDevPer.UNRECOGNIZED : result;
  }

  private void setModTypeValue(int value) {
    modType_ = value;
  }

  private void setModType(EDevPer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    modType_ = value.getNumber();

  }

  private void clearModType() {
    modType_ = 0;
  }

  public static final int OPEN_FIELD_NUMBER = 3;
  private int open_;

  public int getOpen() {
    return open_;
  }

  private void setOpen(int value) {

    open_ = value;
  }

  private void clearOpen() {

    open_ = 0;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Compared with E_NULL's number, so a request whose modType equals that constant writes no
    // field 2.
    if (modType_ != EDevPer.E_NULL.getNumber()) {
      output.writeEnum(2, modType_);
    }
    // Example: with open_ = 1 and the other fields at default, the output is tag byte 24 followed
    // by value byte 1; a message with nothing set writes zero bytes.
    if (open_ != 0) {
      output.writeInt32(3, open_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first computation the cached value is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    if (modType_ != EDevPer.E_NULL.getNumber()) {
      size += CodedOutputStream
          .computeEnumSize(2, modType_);
    }
    if (open_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(3, open_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload differs only in its input type and in whether an extension registry is
   * passed.
   */
  public static ModDevPermissionReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModDevPermissionReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModDevPermissionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModDevPermissionReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModDevPermissionReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static ModDevPermissionReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModDevPermissionReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ModDevPermissionReq prototype) {
    // Starts from the empty default and merges in the prototype's fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before changing the wrapped instance, so a message already
   * returned by build is not altered by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ModDevPermissionReq, Builder> implements
      ModDevPermissionReqOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean hasUser() {
      return instance.hasUser();
    }

    public UserId getUser() {
      return instance.getUser();
    }

    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    public int getModTypeValue() {
      return instance.getModTypeValue();
    }

    public Builder setModTypeValue(int value) {
      copyOnWrite();
      instance.setModTypeValue(value);
      return this;
    }

    public EDevPer getModType() {
      return instance.getModType();
    }

    public Builder setModType(EDevPer value) {
      copyOnWrite();
      instance.setModType(value);
      return this;
    }

    public Builder clearModType() {
      copyOnWrite();
      instance.clearModType();
      return this;
    }

    public int getOpen() {
      return instance.getOpen();
    }

    public Builder setOpen(int value) {
      copyOnWrite();
      instance.setOpen(value);
      return this;
    }

    public Builder clearOpen() {
      copyOnWrite();
      instance.clearOpen();
      return this;
    }
  }

  /**
   * Single entry point that the protobuf-lite runtime calls for new instances, builders, merging,
   * stream parsing and parser lookup; a method value with no case throws
   * UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModDevPermissionReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModDevPermissionReq other = (ModDevPermissionReq) arg1;
        // The int fields count as present only when non-zero, and the visitor chooses between this
        // value and other's from those flags.
        user_ = visitor.visitMessage(user_, other.user_);
        modType_ = visitor.visitInt(modType_ != 0, modType_, other.modType_ != 0, other.modType_);
        open_ = visitor.visitInt(open_ != 0, open_, other.open_ != 0, other.open_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until readTag returns 0 at end of input, or until skipField returns false on an
        // end-group tag.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); if field 1
                // appears twice, the later copy is merged into the earlier one rather than
                // replacing it.
                case 10: {
                  UserId.Builder subBuilder = null;
                  if (user_ != null) {
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(UserId.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0); the number is stored as read, with
                // no check against EDevPer.
                case 16: {

                  modType_ = input.readEnum();
                  break;
                }
                // Tag 24 is field 3 as a varint (3 << 3 | 0); a second occurrence simply
                // overwrites the first.
                case 24: {

                  open_ = input.readInt32();
                  break;
                }
                default: {
                  // Unknown fields are skipped, not stored, so they do not appear when this
                  // message is written back out.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked with this partly filled message attached; a plain
            // IOException is first wrapped as an InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {

          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single shared parser on first
        // request.
        if (PARSER == null) {
          synchronized (ModDevPermissionReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ModDevPermissionReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ModDevPermissionReq();
    // Freezes the shared default, so the parse methods and newBuilder can all start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModDevPermissionReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModDevPermissionReq> PARSER;

  public static com.google.protobuf.Parser<ModDevPermissionReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
