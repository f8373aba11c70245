/*
 * Protocol Buffers lite message holding one string field, value (field 1), with serialization,
 * size computation, parsing entry points and a copy-on-write Builder. Every static parse method
 * hands DEFAULT_INSTANCE to GeneratedMessageLite's static helpers, which call back into
 * dynamicMethod to create a mutable instance and fill it in MERGE_FROM_STREAM. The message's own
 * setters are private, so callers change the value only through the Builder, which copies its
 * wrapped instance before each write. The empty string marks the field as unset, so it is neither
 * written nor counted in the serialized size.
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

public final class SubscribeMessageData extends
    GeneratedMessageLite<SubscribeMessageData, SubscribeMessageData.Builder> implements
    SubscribeMessageDataOrBuilder {
  /**
   * Starts value_ at the empty string so it is never null for the isEmpty checks in writeTo and
   * getSerializedSize.
   */
  private SubscribeMessageData() {
    value_ = "";
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private String value_;
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString
      getValueBytes() {
    // Encodes the string to UTF-8 anew on each call; nothing is cached.
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(
      String value) {
    // A null string is rejected with NullPointerException rather than stored; unsetting goes
    // through clearValue instead.
    if (value == null) {
    throw new NullPointerException();
  }

    value_ = value;
  }
  private void setValueBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so malformed input is refused rather
  // than decoded with replacement characters.
  checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty value is treated as unset and skipped, so "" and a missing field both serialize to
    // zero bytes.
    if (!value_.isEmpty()) {
      output.writeString(1, getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until first computed; later calls return the cached figure,
    // which relies on a built message not changing.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!value_.isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes: for "abc" that is 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream.computeStringSize(1, getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SubscribeMessageData parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    // Each static parse method passes DEFAULT_INSTANCE to the inherited helper, which creates a
    // new instance through dynamicMethod and fills it from the input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SubscribeMessageData parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SubscribeMessageData parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    // The builder starts from the immutable default, so its first setter copies it before writing.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Wraps a message in instance; every mutator calls copyOnWrite first so a message already
   * returned from build is not changed by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SubscribeMessageData, Builder>
      implements
      SubscribeMessageDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getValue() {
      return instance.getValue();
    }
    public Builder setValue(String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    @Override
    public ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
    public Builder setValueBytes(ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }
  }
  /**
   * Single dispatch point the lite runtime uses to create instances and builders, merge, parse and
   * fetch the parser, chosen by the method argument.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SubscribeMessageData();
      }
      case IS_INITIALIZED: {
        // No field is required, so the default instance is returned for every object without
        // inspecting value_.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here, as the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SubscribeMessageData other = (SubscribeMessageData) arg1;
      // Presence is judged by non-emptiness, so an empty string in either message counts as unset
      // when the visitor picks the value to keep.
      value_ =
          visitor.visitString(
              !value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
        MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry= (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until readTag returns 0 at end of input or skipField reports an
        // end-group tag.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                default: {
                  // Unknown fields are skipped and discarded rather than kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited encoding
                // for strings; readStringRequireUtf8 rejects invalid UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  value_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse failures are wrapped in
            // RuntimeException, carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the stream loop ends, control falls through from MERGE_FROM_STREAM to here and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; the volatile PARSER makes the parser written inside the
        // lock visible to threads that skip the lock.
        if (PARSER == null) {
          synchronized (SubscribeMessageData.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }      }
      throw new UnsupportedOperationException();
  }


  /**
   * Shared immutable prototype used by every parse method, builder and the parser; the static
   * block creates and freezes it before any of them can run.
   */
  private static final SubscribeMessageData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SubscribeMessageData();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SubscribeMessageData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }



  private static volatile Parser<SubscribeMessageData> PARSER;

  public static Parser<SubscribeMessageData> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER branch to create the shared
    // parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void clearValue() {

    // Resets to the default's value, the empty string, which marks the field unset.
    value_ = getDefaultInstance().getValue();
  }

  public static SubscribeMessageData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SubscribeMessageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SubscribeMessageData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SubscribeMessageData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SubscribeMessageData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SubscribeMessageData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SubscribeMessageData parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder(SubscribeMessageData prototype) {
    // Merges prototype's fields into a fresh builder based on the default, so later edits never
    // touch prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
}
