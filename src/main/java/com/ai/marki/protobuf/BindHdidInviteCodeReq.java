/*
 * Holds a request with two text fields, hdid and inviteCode, and converts it to and from the
 * protobuf wire format. A built instance is not changed afterwards. Changes go through Builder,
 * which copies the wrapped instance when needed and then calls the private setters here. The
 * static parseFrom overloads hand work to the protobuf-lite runtime, which calls dynamicMethod to
 * create instances and read fields tag by tag. Empty strings count as unset, so writeTo and
 * getSerializedSize skip them. The shared DEFAULT_INSTANCE serves as the prototype for parsing,
 * for builders and for clearing fields.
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

public final class BindHdidInviteCodeReq extends
    GeneratedMessageLite<
        BindHdidInviteCodeReq, BindHdidInviteCodeReq.Builder> implements
    BindHdidInviteCodeReqOrBuilder {
  /**
   * Both strings start empty rather than null, because writeTo, getSerializedSize and VISIT call
   * isEmpty() on them; the setters refuse null to keep it that way.
   */
  private BindHdidInviteCodeReq() {
    hdid_ = "";
    inviteCode_ = "";
  }
  /**
   * The parse loop's tag for this field is the field number shifted left three bits plus wire type
   * 2 (length-delimited): 1 << 3 | 2 = 10.
   */
  public static final int HDID_FIELD_NUMBER = 1;
  private String hdid_;
  @Override
  public String getHdid() {
    return hdid_;
  }
  @Override
  public ByteString
      getHdidBytes() {
    // Encodes the string to UTF-8 on every call; the result is not cached.
    return ByteString.copyFromUtf8(hdid_);
  }
  /**
   * Private, so it is reached only through Builder after copyOnWrite(). A null value throws
   * NullPointerException instead of being stored.
   */
  private void setHdid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    hdid_ = value;
  }
  private void clearHdid() {
    
    // Resets the field to the default instance's value, the empty string, which writeTo then
    // leaves out.
    hdid_ = getDefaultInstance().getHdid();
  }
  private void setHdidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8 instead of decoding them with replacement characters.
  checkByteStringIsUtf8(value);
    
    hdid_ = value.toStringUtf8();
  }

  /**
   * The parse tag for this field is 2 << 3 | 2 = 18.
   */
  public static final int INVITECODE_FIELD_NUMBER = 2;
  private String inviteCode_;
  @Override
  public String getInviteCode() {
    return inviteCode_;
  }
  @Override
  public ByteString
      getInviteCodeBytes() {
    return ByteString.copyFromUtf8(inviteCode_);
  }
  private void setInviteCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    inviteCode_ = value;
  }
  private void clearInviteCode() {
    
    inviteCode_ = getDefaultInstance().getInviteCode();
  }
  private void setInviteCodeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    inviteCode_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes only non-empty fields, in field-number order; with both fields empty nothing is
    // written, and parsing zero bytes gives back an equal message.
    if (!hdid_.isEmpty()) {
      output.writeString(1, getHdid());
    }
    if (!inviteCode_.isEmpty()) {
      output.writeString(2, getInviteCode());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize is -1 until the first computation, and later calls return the cached
    // value. This relies on the message not changing after it is built.
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo, or the reported size and the bytes actually written
    // disagree. Example: hdid "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
    if (!hdid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getHdid());
    }
    if (!inviteCode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getInviteCode());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static BindHdidInviteCodeReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BindHdidInviteCodeReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BindHdidInviteCodeReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BindHdidInviteCodeReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BindHdidInviteCodeReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BindHdidInviteCodeReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static BindHdidInviteCodeReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BindHdidInviteCodeReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BindHdidInviteCodeReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BindHdidInviteCodeReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The default is immutable, so the builder's first write copies it and the shared default
    // itself is left unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BindHdidInviteCodeReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance; setters change it and return this so calls can be chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BindHdidInviteCodeReq, Builder> implements
      BindHdidInviteCodeReqOrBuilder {
    // Construct using com.ai.marki.protobuf.BindHdidInviteCodeReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getHdid() {
      return instance.getHdid();
    }
    @Override
    public ByteString
        getHdidBytes() {
      return instance.getHdidBytes();
    }
    public Builder setHdid(
        String value) {
      // copyOnWrite() gives the builder its own copy if the current instance has already been
      // returned by build(), so built messages keep their values.
      copyOnWrite();
      instance.setHdid(value);
      return this;
    }
    public Builder clearHdid() {
      copyOnWrite();
      instance.clearHdid();
      return this;
    }
    public Builder setHdidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHdidBytes(value);
      return this;
    }

    @Override
    public String getInviteCode() {
      return instance.getInviteCode();
    }
    @Override
    public ByteString
        getInviteCodeBytes() {
      return instance.getInviteCodeBytes();
    }
    public Builder setInviteCode(
        String value) {
      copyOnWrite();
      instance.setInviteCode(value);
      return this;
    }
    public Builder clearInviteCode() {
      copyOnWrite();
      instance.clearInviteCode();
      return this;
    }
    public Builder setInviteCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setInviteCodeBytes(value);
      return this;
    }

  }
  /**
   * Entry point the protobuf-lite runtime uses for per-type operations; method picks the arm, and
   * arg0 and arg1 carry its inputs.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BindHdidInviteCodeReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Used by the runtime for merging and for equality. In a merge, a non-empty string from
      // other replaces this one and an empty one leaves this one in place.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        BindHdidInviteCodeReq other = (BindHdidInviteCodeReq) arg1;
        hdid_ = visitor.visitString(!hdid_.isEmpty(), hdid_,
            !other.hdid_.isEmpty(), other.hdid_);
        inviteCode_ = visitor.visitString(!inviteCode_.isEmpty(), inviteCode_,
            !other.inviteCode_.isEmpty(), other.inviteCode_);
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
          // Loops until tag 0, which marks end of input, or until skipField returns false on an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            // Case order does not matter in a Java switch; the default arm receives every tag
            // other than 0, 10 and 18.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped, so writing the message back out loses
                // them.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws on invalid UTF-8. If a field appears twice, the
                // later value overwrites the earlier one.
                String s = input.readStringRequireUtf8();

                hdid_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                inviteCode_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in
          // RuntimeException, with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is first turned into InvalidProtocolBufferException so that
          // callers see a single exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream-merge arm has no return and falls through to this arm, so a finished parse also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: only one parser is created, and other
        // threads see it fully built.
        if (PARSER == null) {    synchronized (BindHdidInviteCodeReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<BindHdidInviteCodeReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:BindHdidInviteCodeReq)
  private static final BindHdidInviteCodeReq DEFAULT_INSTANCE;
  static {
    // The shared default is frozen before any builder or parser uses it as a prototype.
    DEFAULT_INSTANCE = new BindHdidInviteCodeReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BindHdidInviteCodeReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BindHdidInviteCodeReq> PARSER;

  public static Parser<BindHdidInviteCodeReq> parser() {
    // getParserForType() reaches PARSER by calling dynamicMethod with GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
