/*
 * Holds a protobuf lite message with three scalar fields: testID (int64, field 1), testResult
 * (int32, field 2) and confInfo (UTF-8 string, field 3). Callers cannot change an instance,
 * because its setters are private; the Builder copies its instance on the first write and then
 * changes it through those setters. writeTo and getSerializedSize leave out every field still at
 * its default of zero or an empty string, and the size is cached after it is first computed.
 * Parsing runs through dynamicMethod, whose MERGE_FROM_STREAM case reads tags until the end of
 * input and skips any field it does not know.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class ABInfo extends
    GeneratedMessageLite<ABInfo, ABInfo.Builder> implements
    ABInfoOrBuilder {
  private ABInfo() {
    // confInfo_ starts as an empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never see null.
    confInfo_ = "";
  }
  public static final int TESTID_FIELD_NUMBER = 1;
  private long testID_;
  @java.lang.Override
  public long getTestID() {
    return testID_;
  }
  /**
   * Only the Builder calls this, after copyOnWrite has given the Builder an instance of its own.
   */
  private void setTestID(long value) {
    
    testID_ = value;
  }
  private void clearTestID() {
    
    testID_ = 0L;
  }

  public static final int TESTRESULT_FIELD_NUMBER = 2;
  private int testResult_;
  @java.lang.Override
  public int getTestResult() {
    return testResult_;
  }
  private void setTestResult(int value) {
    
    testResult_ = value;
  }
  private void clearTestResult() {
    
    testResult_ = 0;
  }

  public static final int CONFINFO_FIELD_NUMBER = 3;
  private String confInfo_;
  @java.lang.Override
  public String getConfInfo() {
    return confInfo_;
  }
  @java.lang.Override
  public ByteString
      getConfInfoBytes() {
    // New UTF-8 bytes are built on each call, so a string made of the single two-byte character é
    // gives a ByteString of length 2.
    return ByteString.copyFromUtf8(confInfo_);
  }
  private void setConfInfo(
      String value) {
    // A null value throws NullPointerException here, which keeps confInfo_ non-null for the
    // isEmpty checks.
    Objects.requireNonNull(value);
  
    confInfo_ = value;
  }
  private void clearConfInfo() {
    
    // The default instance's value is the empty string set in the constructor.
    confInfo_ = getDefaultInstance().getConfInfo();
  }
  private void setConfInfoBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // This throws when the bytes are not valid UTF-8, so confInfo_ only ever holds text that
    // writeTo can encode back unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    confInfo_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields at their defaults are not written, so a message with testID 0, testResult 0 and an
    // empty confInfo serializes to zero bytes.
    if (testID_ != 0L) {
      output.writeInt64(1, testID_);
    }
    if (testResult_ != 0) {
      output.writeInt32(2, testResult_);
    }
    if (!confInfo_.isEmpty()) {
      output.writeString(3, getConfInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; the first result is cached, which
    // depends on the message not changing after it has been measured.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (testID_ != 0L) {
      // For example, a testID of 5 costs one tag byte plus one varint byte, 2 bytes in all.
      size += CodedOutputStream
        .computeInt64Size(1, testID_);
    }
    if (testResult_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, testResult_);
    }
    if (!confInfo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getConfInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ABInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ABInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ABInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ABInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the immutable default instance and copies it before its first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ABInfo prototype) {
    // Each field of prototype that differs from its default is merged into the new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ABInfo, Builder> implements
      ABInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getTestID() {
      return instance.getTestID();
    }
    public Builder setTestID(long value) {
      // copyOnWrite gives the builder a private instance before the change, so messages already
      // built from this builder are not altered.
      copyOnWrite();
      instance.setTestID(value);
      return this;
    }
    public Builder clearTestID() {
      copyOnWrite();
      instance.clearTestID();
      return this;
    }

    @java.lang.Override
    public int getTestResult() {
      return instance.getTestResult();
    }
    public Builder setTestResult(int value) {
      copyOnWrite();
      instance.setTestResult(value);
      return this;
    }
    public Builder clearTestResult() {
      copyOnWrite();
      instance.clearTestResult();
      return this;
    }

    @java.lang.Override
    public String getConfInfo() {
      return instance.getConfInfo();
    }
    @java.lang.Override
    public ByteString
        getConfInfoBytes() {
      return instance.getConfInfoBytes();
    }
    public Builder setConfInfo(
        String value) {
      copyOnWrite();
      instance.setConfInfo(value);
      return this;
    }
    public Builder clearConfInfo() {
      copyOnWrite();
      instance.clearConfInfo();
      return this;
    }
    public Builder setConfInfoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConfInfoBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ABInfo();
      }
      // Every instance counts as initialized, because there are no required fields to check.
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
        ABInfo other = (ABInfo) arg1;
        // A field counts as present when it differs from its default, so merging in a value of 0
        // or "" never overwrites a field that is already set.
        testID_ = visitor.visitLong(testID_ != 0L, testID_,
            other.testID_ != 0L, other.testID_);
        testResult_ = visitor.visitInt(testResult_ != 0, testResult_,
            other.testResult_ != 0, other.testResult_);
        confInfo_ = visitor.visitString(!confInfo_.isEmpty(), confInfo_,
            !other.confInfo_.isEmpty(), other.confInfo_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number and wire type as number*8+type: 8 is field 1 as a varint,
            // 16 is field 2 as a varint, and 26 is field 3 length-delimited (3*8+2).
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                testID_ = input.readInt64();
                break;
              }
              case 16: {

                testResult_ = input.readInt32();
                break;
              }
              case 26: {
                // Invalid UTF-8 in field 3 makes this call throw, which aborts the parse.
                String s = input.readStringRequireUtf8();

                confInfo_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown as unchecked exceptions that carry the partly read message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a successful parse, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates exactly one parser lazily, even
        // when several threads make the first call at the same time.
        if (PARSER == null) {    synchronized (ABInfo.class) {
          if (PARSER == null) {
            PARSER =
                new DefaultInstanceBasedParser<ABInfo>(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ABInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ABInfo();
    // The shared default is frozen so that later merges or setters cannot change it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ABInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ABInfo> PARSER;

  public static Parser<ABInfo> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
