/*
 * A protobuf-lite message with one int64 field, matchTime, as field 1, with parsers, an immutable
 * default instance and a copy-on-write Builder. Zero doubles as unset: it is neither written nor
 * counted, so a decoded message cannot tell zero from absent. The Builder writes through the
 * private setters after copyOnWrite. dynamicMethod serves the library's create, merge and parse
 * requests, and parsing reads the varint under tag 8 into matchTime_.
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

public final class GetMatchPrivacyIdReq extends
    GeneratedMessageLite<
        GetMatchPrivacyIdReq, GetMatchPrivacyIdReq.Builder> implements
    GetMatchPrivacyIdReqOrBuilder {
  private GetMatchPrivacyIdReq() {

  }
  public static final int MATCHTIME_FIELD_NUMBER = 1;
  /**
   * Any long is accepted, negatives included; 0 is the default and means unset.
   */
  private long matchTime_;
  @Override
  public long getMatchTime() {
    return matchTime_;
  }
  private void setMatchTime(long value) {
    matchTime_ = value;
  }
  private void clearMatchTime() {
    matchTime_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero is skipped, using the same check as getSerializedSize.
    if (matchTime_ != 0L) {
      output.writeInt64(1, matchTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The cached size is reused, with -1 meaning not yet computed; this is only correct because a
    // built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (matchTime_ != 0L) {
      // The size is one tag byte plus a varint: 300 needs two varint bytes for 3 in total, and any
      // negative value takes ten varint bytes for 11.
      size += CodedOutputStream
        .computeInt64Size(1, matchTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMatchPrivacyIdReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMatchPrivacyIdReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMatchPrivacyIdReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMatchPrivacyIdReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMatchPrivacyIdReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMatchPrivacyIdReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so consecutive messages can be read from one stream.
   */
  public static GetMatchPrivacyIdReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMatchPrivacyIdReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMatchPrivacyIdReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMatchPrivacyIdReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance; setters copy it before their first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the set fields of prototype into a fresh builder and leaves the prototype untouched.
   */
  public static Builder newBuilder(GetMatchPrivacyIdReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a message in instance and calls copyOnWrite before each change, so messages already
   * returned by build keep their values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetMatchPrivacyIdReq, Builder> implements
      GetMatchPrivacyIdReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMatchPrivacyIdReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getMatchTime() {
      return instance.getMatchTime();
    }
    public Builder setMatchTime(long value) {
      copyOnWrite();
      instance.setMatchTime(value);
      return this;
    }
    public Builder clearMatchTime() {
      copyOnWrite();
      instance.clearMatchTime();
      return this;
    }

  }
  /**
   * GeneratedMessageLite calls this to create, check, merge and parse instances; a non-null
   * IS_INITIALIZED answer marks the message initialized.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMatchPrivacyIdReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        // There are no repeated fields, so nothing has to be made read-only.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMatchPrivacyIdReq other = (GetMatchPrivacyIdReq) arg1;
        // Presence is taken as non-zero; with the merge visitor a non-zero other.matchTime_
        // replaces this value, and zero leaves it as it is.
        matchTime_ = visitor.visitLong(matchTime_ != 0L, matchTime_,
            other.matchTime_ != 0L, other.matchTime_);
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
            // Tag 8 is field 1 with wire type 0, a varint (1*8+0); 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; an end-group tag makes skipField return false and
                // ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated field 1 keeps the last value read.
                matchTime_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after parsing and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER lazily creates a single shared parser.
        if (PARSER == null) {    synchronized (GetMatchPrivacyIdReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetMatchPrivacyIdReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetMatchPrivacyIdReq)
  private static final GetMatchPrivacyIdReq DEFAULT_INSTANCE;
  static {
    // The shared default is built once at class load and made immutable; newBuilder and every
    // parser start from it.
    DEFAULT_INSTANCE = new GetMatchPrivacyIdReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMatchPrivacyIdReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetMatchPrivacyIdReq> PARSER;

  /**
   * Goes through getParserForType, which ends in the GET_PARSER case.
   */
  public static Parser<GetMatchPrivacyIdReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
