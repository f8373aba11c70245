/*
 * Holds a five-field protobuf-lite request (a nested UserId, two UTF-8 strings, a 64-bit id and a
 * flag) and converts it to and from the wire format. Every setter is private and is reached only
 * through Builder, which calls copyOnWrite before it changes its wrapped instance. writeTo and
 * getSerializedSize emit only fields that differ from their defaults. dynamicMethod is the single
 * hook through which the lite runtime creates instances, builders and the parser and reads fields
 * from a stream. All the static parse methods start from DEFAULT_INSTANCE.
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

/**
 * Scalar and string fields have no presence of their own and read as zero, false or "" when unset;
 * only user tracks whether it is set, through a null reference.
 */
public final class GetMyInsItemListReq extends
    GeneratedMessageLite<GetMyInsItemListReq, GetMyInsItemListReq.Builder> implements
    GetMyInsItemListReqOrBuilder {

  /**
   * These numbers are the ones used by writeTo, getSerializedSize and the tag cases in
   * MERGE_FROM_STREAM, so a change here must be matched in all three places.
   */
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  public static final int SN_FIELD_NUMBER = 2;
  private String sn_;
  public static final int POINTID_FIELD_NUMBER = 3;
  private long pointId_;
  public static final int ONLYPOINTITEM_FIELD_NUMBER = 4;
  private boolean onlyPointItem_;
  public static final int INDEX_FIELD_NUMBER = 5;
  private String index_;

  /**
   * Starting both strings as "" means their getters never return null and the isEmpty checks in
   * writeTo and VISIT never meet null; DEFAULT_INSTANCE is built through this constructor.
   */
  private GetMyInsItemListReq() {
    sn_ = "";
    index_ = "";
  }

  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  @Override
  public UserId getUser() {
    // When user is unset this returns the shared empty UserId rather than null, so only hasUser
    // can tell an unset user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(UserId value) {
    // Calling getClass throws NullPointerException on a null argument before the field is touched.
    value.getClass();
    user_ = value;
  }

  private void setUser(UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to that builder do not reach this field.
    user_ = builderForValue.build();
  }

  private void mergeUser(UserId value) {
    // Merging happens only when a real, non-default user is already present: fields set in value
    // overwrite the old ones and the rest are kept. Otherwise value simply replaces the field.
    if (user_ != null && user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  private void clearUser() {
    user_ = null;
  }

  @Override
  public String getSn() {
    return sn_;
  }

  @Override
  public ByteString getSnBytes() {
    // A new UTF-8 ByteString is encoded on every call; callers that need it often should keep the
    // result.
    return ByteString.copyFromUtf8(sn_);
  }

  private void setSn(String value) {
    value.getClass();
    
    sn_ = value;
  }

  private void clearSn() {
    
    // Resets to the default instance's value, which the constructor set to "".
    sn_ = getDefaultInstance().getSn();
  }

  private void setSnBytes(ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected here, so sn_ only ever holds text that writeString can encode and
    // readStringRequireUtf8 can read back.
    checkByteStringIsUtf8(value);
    sn_ = value.toStringUtf8();
  }

  @Override
  public long getPointId() {
    return pointId_;
  }

  private void setPointId(long value) {
    
    pointId_ = value;
  }

  private void clearPointId() {
    
    pointId_ = 0L;
  }

  @Override
  public boolean getOnlyPointItem() {
    return onlyPointItem_;
  }

  private void setOnlyPointItem(boolean value) {
    
    onlyPointItem_ = value;
  }

  private void clearOnlyPointItem() {
    
    onlyPointItem_ = false;
  }

  @Override
  public String getIndex() {
    return index_;
  }

  @Override
  public ByteString getIndexBytes() {
    return ByteString.copyFromUtf8(index_);
  }

  private void setIndex(String value) {
    value.getClass();
    
    index_ = value;
  }

  private void clearIndex() {
    
    index_ = getDefaultInstance().getIndex();
  }

  private void setIndexBytes(ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    index_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields equal to their default are left out, so a default instance serializes to zero bytes
    // and parsing those bytes yields defaults again.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!sn_.isEmpty()) {
      output.writeString(2, getSn());
    }
    // A pointId of 0 writes nothing and is read back as 0, so 0 cannot be told apart from an unset
    // value.
    if (pointId_ != 0L) {
      output.writeInt64(3, pointId_);
    }
    if (onlyPointItem_) {
      output.writeBool(4, onlyPointItem_);
    }
    if (!index_.isEmpty()) {
      output.writeString(5, getIndex());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet; any other value is returned as is without
    // walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The conditions here mirror writeTo one for one, so the computed size matches the bytes
    // actually written.
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (!sn_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getSn());
    }
    if (pointId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, pointId_);
    }
    if (onlyPointItem_) {
      size += CodedOutputStream.computeBoolSize(4, onlyPointItem_);
    }
    if (!index_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the lite runtime as the prototype, which
   * leads parsing into the MERGE_FROM_STREAM case below.
   */
  public static GetMyInsItemListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetMyInsItemListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetMyInsItemListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetMyInsItemListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetMyInsItemListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static GetMyInsItemListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix, then parse exactly that many bytes, so
   * several messages can share one stream.
   */
  public static GetMyInsItemListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetMyInsItemListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetMyInsItemListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static GetMyInsItemListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype is merged onto an empty builder, which copies its non-default fields.
   */
  public static Builder newBuilder(GetMyInsItemListReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  
  /**
   * Getters read the wrapped instance directly. Every mutator calls copyOnWrite first so that a
   * message already returned by build is not changed, then delegates to the private setter of the
   * same name.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetMyInsItemListReq, Builder> implements
      GetMyInsItemListReqOrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }

    @Override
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

    @Override
    public String getSn() {
      return instance.getSn();
    }

    @Override
    public ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }

    public Builder setSn(
        String value) {
      copyOnWrite();
      instance.setSn(value);
      return this;
    }

    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }

    public Builder setSnBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }

    @Override
    public long getPointId() {
      return instance.getPointId();
    }

    public Builder setPointId(long value) {
      copyOnWrite();
      instance.setPointId(value);
      return this;
    }

    public Builder clearPointId() {
      copyOnWrite();
      instance.clearPointId();
      return this;
    }

    @Override
    public boolean getOnlyPointItem() {
      return instance.getOnlyPointItem();
    }

    public Builder setOnlyPointItem(boolean value) {
      copyOnWrite();
      instance.setOnlyPointItem(value);
      return this;
    }

    public Builder clearOnlyPointItem() {
      copyOnWrite();
      instance.clearOnlyPointItem();
      return this;
    }

    @Override
    public String getIndex() {
      return instance.getIndex();
    }

    @Override
    public ByteString
        getIndexBytes() {
      return instance.getIndexBytes();
    }

    public Builder setIndex(
        String value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }

    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }

    public Builder setIndexBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIndexBytes(value);
      return this;
    }

    
  }
  /**
   * The lite runtime calls this one method to create instances and builders, to visit and merge
   * fields, to parse a stream and to get the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMyInsItemListReq();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetMyInsItemListReq other = (GetMyInsItemListReq) arg1;
        // Scalar and string fields pass their non-default tests as presence flags, so the visitor
        // can decide which side's value to keep; user passes the references, where null means
        // unset.
        user_ = visitor.visitMessage(user_, other.user_);
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        pointId_ = visitor.visitLong(pointId_ != 0L, pointId_,
            other.pointId_ != 0L, other.pointId_);
        onlyPointItem_ = visitor.visitBoolean(onlyPointItem_, onlyPointItem_,
            other.onlyPointItem_, other.onlyPointItem_);
        index_ = visitor.visitString(!index_.isEmpty(), index_,
            !other.index_.isEmpty(), other.index_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Fields may arrive in any order and may repeat; a later occurrence of a scalar or string
        // overwrites the earlier one.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // A tag is the field number shifted left by three, OR'd with the wire type. For
              // example, 10 = 1<<3 | 2 is field 1 length-delimited, 18 is field 2, and 42 is field
              // 5.
              case 10: {
                UserId.Builder subBuilder = null;
                // If user already arrived once, the new occurrence is merged into the old value
                // instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                sn_ = input.readStringRequireUtf8();
                break;
              }
              // 24 = 3<<3 | 0 is field 3 as a varint, and 32 is field 4 the same way.
              case 24: {
                pointId_ = input.readInt64();
                break;
              }
              case 32: {
                onlyPointItem_ = input.readBool();
                break;
              }
              case 42: {
                index_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message and is wrapped unchecked because
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the
            // same text, so callers see one exception type either way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // This is reached both on direct request and after the parse loop ends; the parsed values
        // stay in this, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on the volatile PARSER, so threads that race here still
        // create and publish only one parser.
        Parser<GetMyInsItemListReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetMyInsItemListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetMyInsItemListReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetMyInsItemListReq DEFAULT_INSTANCE;
  static {
    // The shared empty instance is built and frozen once at class load; it is the starting point
    // for every builder and parse.
    DEFAULT_INSTANCE = new GetMyInsItemListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMyInsItemListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetMyInsItemListReq> PARSER;

  /**
   * The parser is created lazily by the GET_PARSER case on first use.
   */
  public static Parser<GetMyInsItemListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
