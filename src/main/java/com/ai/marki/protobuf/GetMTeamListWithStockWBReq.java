/*
 * Implements a request message in the protobuf lite runtime with three fields: a nested UserId as
 * field 1 and two UTF-8 strings as fields 2 and 3. The message's own setters are private, so
 * callers change values only through Builder, which copies its wrapped instance before each write
 * and then calls those setters. writeTo and getSerializedSize emit only fields that differ from
 * their defaults (user present, strings non-empty). dynamicMethod gives the runtime new instances,
 * builders, field merging, stream parsing and a lazily created parser. One immutable default
 * instance, built in the static block, backs getDefaultInstance, both newBuilder methods and every
 * parseFrom and parseDelimitedFrom overload.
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
 * Protobuf type {@code com.ai.marki.protobuf.GetMTeamListWithStockWBReq}
 */
public final class GetMTeamListWithStockWBReq extends
    GeneratedMessageLite<GetMTeamListWithStockWBReq, GetMTeamListWithStockWBReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetMTeamListWithStockWBReq)
    GetMTeamListWithStockWBReqOrBuilder {
  /**
   * Both strings start as "" and every setter rejects null, so they are never null; writeTo,
   * getSerializedSize and VISIT call isEmpty on them without a null check.
   */
  private GetMTeamListWithStockWBReq() {
    teamNameKw_ = "";
    index_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null marks the field as unset, which is what hasUser tests and what writeTo uses to skip field
   * 1.
   */
  private UserId user_;
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public UserId getUser() {
    // When unset, this returns the shared UserId default, so callers never get null; only hasUser
    // tells an unset field from one set to an empty UserId.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is refused here, so clearUser is the only way back to the unset state.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // The values are combined only when the current value is a real, non-default UserId; otherwise
    // value replaces it as is. For example, with user_ null, mergeUser(x) stores x itself, while
    // with user_ holding data, fields set in x overwrite the matching ones. buildPartial builds
    // without an initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMNAMEKW_FIELD_NUMBER = 2;
  private String teamNameKw_;
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  public String getTeamNameKw() {
    return teamNameKw_;
  }
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  public ByteString
      getTeamNameKwBytes() {
    // A new UTF-8 ByteString is encoded on every call; nothing is cached.
    return ByteString.copyFromUtf8(teamNameKw_);
  }
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  private void setTeamNameKw(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamNameKw_ = value;
  }
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  private void clearTeamNameKw() {
    
    // The default instance's value is the "" set in the constructor, so clearing makes the field
    // empty, and writeTo then omits it.
    teamNameKw_ = getDefaultInstance().getTeamNameKw();
  }
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  private void setTeamNameKwBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected before assignment, so on failure the field keeps its old value.
    checkByteStringIsUtf8(value);
    teamNameKw_ = value.toStringUtf8();
    
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private String index_;
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  public String getIndex() {
    return index_;
  }
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  public ByteString
      getIndexBytes() {
    // Like getTeamNameKwBytes, this encodes a new ByteString on each call.
    return ByteString.copyFromUtf8(index_);
  }
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  private void setIndex(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    index_ = value;
  }
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  private void clearIndex() {
    
    // Resets to "", the value that writeTo and getSerializedSize treat as absent.
    index_ = getDefaultInstance().getIndex();
  }
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  private void setIndexBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Runs only after the UTF-8 check above has passed.
    index_ = value.toStringUtf8();
    
  }

  /**
   * Fields are written in ascending field-number order, and defaults are skipped, so an
   * all-default message writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!teamNameKw_.isEmpty()) {
      output.writeString(2, getTeamNameKw());
    }
    if (!index_.isEmpty()) {
      output.writeString(3, getIndex());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. Later calls reuse the cached number, so it stays correct only
    // while this instance's fields do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!teamNameKw_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getTeamNameKw());
    }
    if (!index_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getIndex());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMTeamListWithStockWBReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parse overloads pass DEFAULT_INSTANCE as the prototype; the runtime then fills a new
    // instance through the MERGE_FROM_STREAM case below.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMTeamListWithStockWBReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMTeamListWithStockWBReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMTeamListWithStockWBReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMTeamListWithStockWBReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMTeamListWithStockWBReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMTeamListWithStockWBReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMTeamListWithStockWBReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMTeamListWithStockWBReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMTeamListWithStockWBReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default; the builder copies it before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMTeamListWithStockWBReq prototype) {
    // Copies the prototype's fields into a fresh builder using the same merge rules as the VISIT
    // case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetMTeamListWithStockWBReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetMTeamListWithStockWBReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetMTeamListWithStockWBReq)
      GetMTeamListWithStockWBReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMTeamListWithStockWBReq.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared default instance; copyOnWrite gives it a
      // private copy before any field is changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // The copy must come first, or the setter would change an instance that the default or an
      // already built message may still share.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      // Leaves user_ null, so hasUser on the builder turns false.
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 个性化recommend   团队的nameKw
     * </pre>
     *
     * <code>string teamNameKw = 2;</code>
     */
    public String getTeamNameKw() {
      return instance.getTeamNameKw();
    }
    /**
     * <pre>
     * 个性化recommend   团队的nameKw
     * </pre>
     *
     * <code>string teamNameKw = 2;</code>
     */
    public ByteString
        getTeamNameKwBytes() {
      return instance.getTeamNameKwBytes();
    }
    /**
     * <pre>
     * 个性化recommend   团队的nameKw
     * </pre>
     *
     * <code>string teamNameKw = 2;</code>
     */
    public Builder setTeamNameKw(
        String value) {
      // A null value throws from the private setter after the copy has already been made.
      copyOnWrite();
      instance.setTeamNameKw(value);
      return this;
    }
    /**
     * <pre>
     * 个性化recommend   团队的nameKw
     * </pre>
     *
     * <code>string teamNameKw = 2;</code>
     */
    public Builder clearTeamNameKw() {
      copyOnWrite();
      instance.clearTeamNameKw();
      return this;
    }
    /**
     * <pre>
     * 个性化recommend   团队的nameKw
     * </pre>
     *
     * <code>string teamNameKw = 2;</code>
     */
    public Builder setTeamNameKwBytes(
        ByteString value) {
      copyOnWrite();
      // The private setter checks for null and UTF-8 before assigning.
      instance.setTeamNameKwBytes(value);
      return this;
    }

    /**
     * <pre>
     * 索引号
     * </pre>
     *
     * <code>string index = 3;</code>
     */
    public String getIndex() {
      return instance.getIndex();
    }
    /**
     * <pre>
     * 索引号
     * </pre>
     *
     * <code>string index = 3;</code>
     */
    public ByteString
        getIndexBytes() {
      return instance.getIndexBytes();
    }
    /**
     * <pre>
     * 索引号
     * </pre>
     *
     * <code>string index = 3;</code>
     */
    public Builder setIndex(
        String value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }
    /**
     * <pre>
     * 索引号
     * </pre>
     *
     * <code>string index = 3;</code>
     */
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }
    /**
     * <pre>
     * 索引号
     * </pre>
     *
     * <code>string index = 3;</code>
     */
    public Builder setIndexBytes(
        ByteString value) {
      copyOnWrite();
      // Same null and UTF-8 checks as setTeamNameKwBytes, applied to field 3.
      instance.setIndexBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetMTeamListWithStockWBReq)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the runtime a blank mutable instance whose strings are already "".
        return new GetMTeamListWithStockWBReq();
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
        GetMTeamListWithStockWBReq other = (GetMTeamListWithStockWBReq) arg1;
        // The visitor chooses the field's value for each field. For strings, the booleans mark a
        // value as present only when it is non-empty, so an empty string in other never overwrites
        // a non-empty one when merging.
        user_ = visitor.visitMessage(user_, other.user_);
        teamNameKw_ = visitor.visitString(
            !teamNameKw_.isEmpty(), teamNameKw_,
            !other.teamNameKw_.isEmpty(), other.teamNameKw_);
        index_ = visitor.visitString(
            !index_.isEmpty(), index_,
            !other.index_.isEmpty(), other.index_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and dropped. skipField returns false for an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If field 1 occurs again in the
              // same input, the new value is merged into the earlier one instead of replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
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
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). Invalid UTF-8 throws
                // InvalidProtocolBufferException here.
                String s = input.readStringRequireUtf8();

                teamNameKw_ = s;
                break;
              }
              case 26: {
                // Tag 26 is field 3 (3 << 3 | 2). A later occurrence replaces an earlier one.
                String s = input.readStringRequireUtf8();

                index_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException, with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException first, so callers
          // see one exception type carrying the unfinished message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask for it at the same time.
        if (PARSER == null) {    synchronized (GetMTeamListWithStockWBReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetMTeamListWithStockWBReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetMTeamListWithStockWBReq)
  private static final GetMTeamListWithStockWBReq DEFAULT_INSTANCE;
  static {
    // The default is built before makeImmutable runs, and the instance the builders wrap is never
    // changed in place, because copyOnWrite copies it first.
    GetMTeamListWithStockWBReq defaultInstance = new GetMTeamListWithStockWBReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static GetMTeamListWithStockWBReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetMTeamListWithStockWBReq> PARSER;

  public static com.google.protobuf.Parser<GetMTeamListWithStockWBReq> parser() {
    // Goes through the runtime, which reaches the GET_PARSER case and so the shared lazily created
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
