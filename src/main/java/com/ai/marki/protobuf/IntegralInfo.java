/*
 * Protocol Buffers lite message holding two proto3 string fields, img_ (field 1) and jumpUrl_
 * (field 2), both starting as empty strings. Outside parsing and merging, values change only
 * through the private setters, which the Builder calls after copyOnWrite, so a message already
 * built is not altered by later builder calls. Serialization skips empty strings, and the size is
 * computed once and cached. MERGE_FROM_STREAM fills the fields by tag and skips any other field.
 * The runtime drives creation, merging and parser setup through dynamicMethod, anchored on one
 * immutable DEFAULT_INSTANCE.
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

public final class IntegralInfo extends
    GeneratedMessageLite<
        IntegralInfo, IntegralInfo.Builder> implements
    IntegralInfoOrBuilder {
  private IntegralInfo() {
    // Fields start empty, never null, because writeTo, getSerializedSize and VISIT call isEmpty on
    // them.
    img_ = "";
    jumpUrl_ = "";
  }
  public static final int IMG_FIELD_NUMBER = 1;
  private String img_;
  public String getImg() {
    return img_;
  }
  private void setImg(String value) {
    // Null is rejected so the non-null invariant holds; an empty string is allowed and equals the
    // unset default.
    if (value == null) {
      throw new NullPointerException();
    }
    img_ = value;
  }
  public static final int JUMPURL_FIELD_NUMBER = 2;
  private String jumpUrl_;
  public String getJumpUrl() {
    return jumpUrl_;
  }
  private void setJumpUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    jumpUrl_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 omits default values: an empty string writes no bytes, and fields go out in
    // field-number order.
    if (!img_.isEmpty()) {
      output.writeString(1, getImg());
    }
    if (!jumpUrl_.isEmpty()) {
      output.writeString(2, getJumpUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; after the first call the stored sum is returned unchanged.
    if (size != -1) return size;

    size = 0;
    // Must mirror the conditions in writeTo exactly, or the cached size will disagree with the
    // bytes written. Example: img_ = "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
    // all.
    if (!img_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getImg());
    }
    if (!jumpUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getJumpUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static IntegralInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IntegralInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntegralInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IntegralInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntegralInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IntegralInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes; returns null when the stream ends before any
   * byte.
   */
  public static IntegralInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IntegralInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IntegralInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IntegralInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IntegralInfo prototype) {
    // Starts from the default, then copies the prototype's non-empty strings into the builder's
    // own instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IntegralInfo, Builder> implements
      IntegralInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.IntegralInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getImg() {
      return instance.getImg();
    }
    public Builder setImg(String value) {
      // copyOnWrite makes sure the instance being changed belongs to this builder only, not to a
      // message already returned by build().
      copyOnWrite();
      instance.setImg(value);
      return this;
    }
    public String getJumpUrl() {
      return instance.getJumpUrl();
    }
    public Builder setJumpUrl(String value) {
      copyOnWrite();
      instance.setJumpUrl(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IntegralInfo();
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
        IntegralInfo other = (IntegralInfo) arg1;
        // Presence is judged by non-emptiness: when merging, a non-empty other.img_ replaces img_,
        // and an empty one leaves it as is.
        img_ = visitor.visitString(!img_.isEmpty(), img_,
            !other.img_.isEmpty(), other.img_);
        jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
            !other.jumpUrl_.isEmpty(), other.jumpUrl_);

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
          while (!done) {
            // A tag is the field number shifted left 3 bits plus the wire type: 10 is field 1 and
            // 18 is field 2, both length-delimited (1<<3|2, 2<<3|2).
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // readStringRequireUtf8 rejects bytes that are not valid UTF-8; a repeated tag
                // overwrites, so the last value wins.
                img_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                jumpUrl_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown tags are skipped; skipField returns false on an end-group tag, which
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }

            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exception, so the error leaves wrapped, carrying the
          // partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached by fall-through from MERGE_FROM_STREAM after a normal finish.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class with a volatile field creates at most one parser,
        // even under concurrent first calls.
        if (PARSER == null) {    synchronized (IntegralInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<IntegralInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:IntegralInfo)
  private static final IntegralInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IntegralInfo();
    // The shared default is frozen before use; every builder and parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static IntegralInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IntegralInfo> PARSER;

  public static Parser<IntegralInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
