/*
 * Holds a request with a user identifier message and two 64-bit ids, and converts it to and from
 * the protocol buffers wire format using the protobuf lite runtime. A built message is not changed
 * afterwards: the private setters run only on a Builder's working copy after copyOnWrite.
 * GeneratedMessageLite drives creation, merging, parsing and default lookup through dynamicMethod.
 * Parsing starts in the static parseFrom overloads, which pass DEFAULT_INSTANCE to the library,
 * and the library then calls back into MERGE_FROM_STREAM. Writing uses writeTo and
 * getSerializedSize, which share the same rule of skipping a null user and zero ids.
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

public final class GetLogoSettingsReq extends
    GeneratedMessageLite<GetLogoSettingsReq, GetLogoSettingsReq.Builder> implements
    GetLogoSettingsReqOrBuilder {

  private GetLogoSettingsReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent; getUser returns the shared default instance in that case,
   * so readers never receive null.
   */
  private UserId user_;

  /**
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected so that hasUser keeps its meaning; clearUser is the way to make the field
    // absent.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // A present, non-default user is merged field by field, with fields set in value overriding.
    // Otherwise value simply replaces it, so the shared default instance is never used as a merge
    // target.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;
  }

  public static final int ORGANIZEID_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: there is no has-method, and writeTo omits zero, so an explicit 0 and an
   * absent field look the same on the wire.
   */
  private long organizeId_;

  /**
   * <pre>
   *企业ID
   * </pre>
   *
   * <code>int64 organizeId = 2;</code>
   */
  public long getOrganizeId() {
    return organizeId_;
  }

  /**
   * <pre>
   *企业ID
   * </pre>
   *
   * <code>int64 organizeId = 2;</code>
   */
  private void setOrganizeId(long value) {

    organizeId_ = value;
  }

  /**
   * <pre>
   *企业ID
   * </pre>
   *
   * <code>int64 organizeId = 2;</code>
   */
  private void clearOrganizeId() {

    organizeId_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  private long teamId_;

  /**
   * <pre>
   *团队ID
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  public long getTeamId() {
    return teamId_;
  }

  /**
   * <pre>
   *团队ID
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  private void setTeamId(long value) {

    teamId_ = value;
  }

  /**
   * <pre>
   *团队ID
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  private void clearTeamId() {

    teamId_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and each skip condition here must match
    // the one in getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (organizeId_ != 0L) {
      output.writeInt64(2, organizeId_);
    }
    if (teamId_ != 0L) {
      output.writeInt64(3, teamId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The base class uses -1 to mean "not yet computed". The cached size stays valid because a
    // built message is not modified afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Example: organizeId 5 costs one tag byte plus one varint byte, 2 bytes in all. A negative id
    // is sign-extended to a 10-byte varint, 11 bytes with its tag.
    if (organizeId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, organizeId_);
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, teamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetLogoSettingsReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh
    // instance and fills it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetLogoSettingsReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetLogoSettingsReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetLogoSettingsReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetLogoSettingsReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetLogoSettingsReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetLogoSettingsReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetLogoSettingsReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetLogoSettingsReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetLogoSettingsReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetLogoSettingsReq prototype) {
    // Starts from an empty builder and merges the prototype into it, so every field set in the
    // prototype is copied.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetLogoSettingsReq, Builder> implements
      GetLogoSettingsReqOrBuilder {
    /**
     * The library base class keeps the message under construction in instance; each setter below
     * mutates it only after copyOnWrite.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder its own copy before mutation, so a message already returned
      // by build() is not altered by later setter calls.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }


    /**
     * <pre>
     *企业ID
     * </pre>
     *
     * <code>int64 organizeId = 2;</code>
     */
    public long getOrganizeId() {
      return instance.getOrganizeId();
    }

    /**
     * <pre>
     *企业ID
     * </pre>
     *
     * <code>int64 organizeId = 2;</code>
     */
    public Builder setOrganizeId(long value) {
      copyOnWrite();
      instance.setOrganizeId(value);
      return this;
    }
    /**
     * <pre>
     *企业ID
     * </pre>
     *
     * <code>int64 organizeId = 2;</code>
     */
    public Builder clearOrganizeId() {
      copyOnWrite();
      instance.clearOrganizeId();
      return this;
    }


    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public long getTeamId() {
      return instance.getTeamId();
    }

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this single entry point for each operation it needs instead of using
    // reflection.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLogoSettingsReq();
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
        GetLogoSettingsReq other = (GetLogoSettingsReq) arg1;
        // With the merge visitor, the other message's user is merged in, and the other message's
        // nonzero ids replace these ones.
        user_= visitor.visitMessage(user_, other.user_);
        // Example: when merging, teamId 7 with other.teamId 0 stays 7, and other.teamId 9 makes it
        // 9.
        organizeId_ = visitor.visitLong(organizeId_ != 0L, organizeId_,
            other.organizeId_ != 0L, other.organizeId_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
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
            // A tag is the field number shifted left by three bits, OR the wire type. Tag 10 is
            // field 1 as length-delimited, tag 16 is field 2 as varint, and tag 24 is field 3 as
            // varint. A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // If user appears more than once in the input, each new occurrence is merged into
              // the earlier one rather than replacing it.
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
              case 16: {

                // A repeated occurrence of a scalar field overwrites the earlier value, so the
                // last occurrence wins.
                organizeId_ = input.readInt64();
                break;
              }
              case 24: {

                teamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, and plain IOExceptions are
          // converted to InvalidProtocolBufferException first, so callers see a single exception
          // type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // When the parse loop ends, control falls through into this case, so MERGE_FROM_STREAM also
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser lazily, once; the volatile field lets other
        // threads see the fully built parser.
        if (PARSER == null) {    synchronized (GetLogoSettingsReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetLogoSettingsReq DEFAULT_INSTANCE;
  static {
    // The default instance has every field at its default value (no user, ids 0) and is shared by
    // getUser, the builders and the parsers.
    DEFAULT_INSTANCE = new GetLogoSettingsReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLogoSettingsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetLogoSettingsReq> PARSER;

  public static Parser<GetLogoSettingsReq> parser() {
    // Goes through GET_PARSER, so it returns the lazily created shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
