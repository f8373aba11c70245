/*
 * An immutable protocol buffer lite message that declares no fields, so its encoded form is empty
 * and parsing discards whatever fields arrive. Every static parse method passes the frozen
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to make a mutable copy,
 * merge the input and freeze the result. newBuilder also starts from DEFAULT_INSTANCE.
 * getParserForType lazily creates one PARSER that all threads then share.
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

public final class SimpleMom extends
    GeneratedMessageLite<
        SimpleMom, SimpleMom.Builder> implements
    SimpleMomOrBuilder {
  /**
   * Only the static initializer and NEW_MUTABLE_INSTANCE call this constructor.
   */
  private SimpleMom() {

  }

  /**
   * Nothing is written, since the message has no fields and does not keep skipped ones.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {

  }

  @Override
  public int getSerializedSize() {
    // The cached value stays at -1 until the first call, and the computed size is stored for
    // reuse.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Always 0 here, in step with writeTo writing nothing.
    size = 0;

    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Delegates to the library with DEFAULT_INSTANCE as the template; bytes that are not valid
   * protocol buffer data raise InvalidProtocolBufferException.
   */
  public static SimpleMom parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SimpleMom parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SimpleMom parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SimpleMom parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SimpleMom parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SimpleMom parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes and reads only that many bytes.
   */
  public static SimpleMom parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SimpleMom parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SimpleMom parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SimpleMom parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging goes through VISIT, which copies nothing because there are no fields.
   */
  public static Builder newBuilder(SimpleMom prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Can only build an empty message; there are no field setters.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SimpleMom, Builder> implements
      SimpleMomOrBuilder {
    // Construct using com.ai.marki.protobuf.SimpleMom.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  /**
   * The lite runtime routes construction, merging, parsing and parser lookup through this method,
   * one case per MethodToInvoke value. Unhandled values throw.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SimpleMom();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No field state exists, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The cast of arg1 is the only effect; a message of another type throws ClassCastException.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SimpleMom other = (SimpleMom) arg1;

        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Tag 0 marks end of input, and skipField returns false on an end-group tag; either one
          // ends the loop. Any other tag is skipped.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }

            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Turns a plain IOException into InvalidProtocolBufferException with the partial message
          // attached, so callers see a single exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to this case after a successful parse.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER plus a second check under the class lock create exactly one parser,
        // even when threads race.
        if (PARSER == null) {    synchronized (SimpleMom.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SimpleMom>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:SimpleMom)
  private static final SimpleMom DEFAULT_INSTANCE;
  static {
    // Built and frozen at class load; every parse and builder starts from it.
    DEFAULT_INSTANCE = new SimpleMom();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SimpleMom getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SimpleMom> PARSER;

  public static Parser<SimpleMom> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
