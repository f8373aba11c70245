/*
 * Holds a request made of a user, a 64-bit project ID, four int32 time values and an image flag,
 * and converts it to and from the protobuf wire format. Outside code cannot change an instance
 * directly: the nested Builder copies its instance on write and sends each change to the private
 * setters. Parsing runs through dynamicMethod, whose MERGE_FROM_STREAM branch reads tags into a
 * fresh mutable instance, while getSerializedSize and writeTo emit only fields that differ from
 * their defaults. One frozen default instance is the base for builders and parsers and the
 * fallback for an unset user.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Implements the shared read-only interface, so code that only reads fields can take either a
 * built message or a Builder.
 */
public final class ExportRegistrationRecordsV2Req extends
        GeneratedMessageLite<
                ExportRegistrationRecordsV2Req, ExportRegistrationRecordsV2Req.Builder> implements
        ExportRegistrationRecordsV2ReqOrBuilder {
  /**
   * Private, so instances come only from the builder, the parser or the static default.
   */
  private ExportRegistrationRecordsV2Req() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user was never set; this is the only field whose presence is tracked apart from
   * its value.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Reports presence, not content: a user set to an empty UserId still counts as present here.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null; an unset user reads as the shared empty UserId, so use hasUser to tell
    // the two cases apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null at once, so clearing must go through clearUser.
    Objects.requireNonNull(value);
    user_ = value;
    
    }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real, non-default user is already held; otherwise the
    // incoming value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // With an existing user, fields set in value override their counterparts and the rest keep
      // their old values; buildPartial skips any initialization check.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int PROJECTID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as "not set": a project ID of 0 is never written and reads back as 0.
   */
  private long projectID_;
  /**
   * <code>int64 projectID = 2;</code>
   */
  @Override
  public long getProjectID() {
    return projectID_;
  }
  /**
   * <code>int64 projectID = 2;</code>
   */
  private void setProjectID(long value) {
    
    projectID_ = value;
  }
  /**
   * <code>int64 projectID = 2;</code>
   */
  private void clearProjectID() {
    
    projectID_ = 0L;
  }

  public static final int BEGINTIME_FIELD_NUMBER = 3;
  /**
   * Like the other int32 fields, a value of 0 is both the default and the "absent" state on the
   * wire.
   */
  private int beginTime_;
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 beginTime = 3;</code>
   */
  @Override
  public int getBeginTime() {
    return beginTime_;
  }
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 beginTime = 3;</code>
   */
  private void setBeginTime(int value) {
    
    beginTime_ = value;
  }
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 beginTime = 3;</code>
   */
  private void clearBeginTime() {
    
    beginTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_;
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int BEGINTIMESTAMP_FIELD_NUMBER = 5;
  private int beginTimestamp_;
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>int32 beginTimestamp = 5;</code>
   */
  @Override
  public int getBeginTimestamp() {
    return beginTimestamp_;
  }
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>int32 beginTimestamp = 5;</code>
   */
  private void setBeginTimestamp(int value) {
    
    beginTimestamp_ = value;
  }
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>int32 beginTimestamp = 5;</code>
   */
  private void clearBeginTimestamp() {
    
    beginTimestamp_ = 0;
  }

  public static final int ENDTIMESTAMP_FIELD_NUMBER = 6;
  private int endTimestamp_;
  /**
   * <pre>
   * 结束时间戳
   * </pre>
   *
   * <code>int32 endTimestamp = 6;</code>
   */
  @Override
  public int getEndTimestamp() {
    return endTimestamp_;
  }
  /**
   * <pre>
   * 结束时间戳
   * </pre>
   *
   * <code>int32 endTimestamp = 6;</code>
   */
  private void setEndTimestamp(int value) {
    
    endTimestamp_ = value;
  }
  /**
   * <pre>
   * 结束时间戳
   * </pre>
   *
   * <code>int32 endTimestamp = 6;</code>
   */
  private void clearEndTimestamp() {
    
    endTimestamp_ = 0;
  }

  public static final int IMAGEFLAG_FIELD_NUMBER = 7;
  /**
   * False is both the default and the absent state, so only true ever reaches the wire.
   */
  private boolean imageFlag_;
  /**
   * <pre>
   *是否需要带图片
   * </pre>
   *
   * <code>bool imageFlag = 7;</code>
   */
  @Override
  public boolean getImageFlag() {
    return imageFlag_;
  }
  /**
   * <pre>
   *是否需要带图片
   * </pre>
   *
   * <code>bool imageFlag = 7;</code>
   */
  private void setImageFlag(boolean value) {
    
    imageFlag_ = value;
  }
  /**
   * <pre>
   *是否需要带图片
   * </pre>
   *
   * <code>bool imageFlag = 7;</code>
   */
  private void clearImageFlag() {
    
    imageFlag_ = false;
  }

  /**
   * All parseFrom overloads hand the default instance to the library as the prototype; it creates
   * a new mutable instance and fills it through MERGE_FROM_STREAM.
   */
  public static ExportRegistrationRecordsV2Req parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static ExportRegistrationRecordsV2Req parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportRegistrationRecordsV2Req parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportRegistrationRecordsV2Req parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance; the cast holds because NEW_BUILDER returns this
    // class's Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportRegistrationRecordsV2Req prototype) {
    // Copies every non-default field of prototype into the new builder through the VISIT merge
    // path.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ExportRegistrationRecordsV2Req}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExportRegistrationRecordsV2Req, Builder>
          implements
      ExportRegistrationRecordsV2ReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ExportRegistrationRecordsV2Req.newBuilder()
    private Builder() {
      // The builder begins by pointing at the shared default and only gets its own copy on the
      // first mutating call.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come first: it replaces a shared or already built instance with a private
      // copy, so messages built earlier stay unchanged.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      // Resets the user to null, so hasUser on the built message turns false again.
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 projectID = 2;</code>
     */

    @Override
    public long getProjectID() {
      return instance.getProjectID();
    }
    /**
     * <code>int64 projectID = 2;</code>
     */
    public Builder setProjectID(long value) {
      copyOnWrite();
      instance.setProjectID(value);
      return this;
    }
    /**
     * <code>int64 projectID = 2;</code>
     */
    public Builder clearProjectID() {
      copyOnWrite();
      instance.clearProjectID();
      return this;
    }

    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 beginTime = 3;</code>
     */

    @Override
    public int getBeginTime() {
      return instance.getBeginTime();
    }
    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 beginTime = 3;</code>
     */
    public Builder setBeginTime(int value) {
      copyOnWrite();
      instance.setBeginTime(value);
      return this;
    }
    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 beginTime = 3;</code>
     */
    public Builder clearBeginTime() {
      copyOnWrite();
      instance.clearBeginTime();
      return this;
    }

    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */

    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>int32 beginTimestamp = 5;</code>
     */

    @Override
    public int getBeginTimestamp() {
      return instance.getBeginTimestamp();
    }
    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>int32 beginTimestamp = 5;</code>
     */
    public Builder setBeginTimestamp(int value) {
      copyOnWrite();
      instance.setBeginTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>int32 beginTimestamp = 5;</code>
     */
    public Builder clearBeginTimestamp() {
      copyOnWrite();
      instance.clearBeginTimestamp();
      return this;
    }

    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int32 endTimestamp = 6;</code>
     */

    @Override
    public int getEndTimestamp() {
      return instance.getEndTimestamp();
    }
    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int32 endTimestamp = 6;</code>
     */
    public Builder setEndTimestamp(int value) {
      copyOnWrite();
      instance.setEndTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int32 endTimestamp = 6;</code>
     */
    public Builder clearEndTimestamp() {
      copyOnWrite();
      instance.clearEndTimestamp();
      return this;
    }

    /**
     * <pre>
     *是否需要带图片
     * </pre>
     *
     * <code>bool imageFlag = 7;</code>
     */

    @Override
    public boolean getImageFlag() {
      return instance.getImageFlag();
    }
    /**
     * <pre>
     *是否需要带图片
     * </pre>
     *
     * <code>bool imageFlag = 7;</code>
     */
    public Builder setImageFlag(boolean value) {
      copyOnWrite();
      instance.setImageFlag(value);
      return this;
    }
    /**
     * <pre>
     *是否需要带图片
     * </pre>
     *
     * <code>bool imageFlag = 7;</code>
     */
    public Builder clearImageFlag() {
      copyOnWrite();
      instance.clearImageFlag();
      return this;
    }

  }
  /**
   * Single dispatch point the library calls for creation, merging, parsing and parser lookup; each
   * case returns what that operation expects.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExportRegistrationRecordsV2Req();
      }
      case IS_INITIALIZED: {
        // Any non-null result means initialized; the message declares no required fields, so it is
        // always complete.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: there are no repeated or map fields, so scalars and the user
        // reference are left as they are.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Merges or compares field by field; arg0 is the visitor and arg1 the other message.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ExportRegistrationRecordsV2Req other = (ExportRegistrationRecordsV2Req) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // Presence for scalars is "non-zero"; under a merge visitor a non-zero value from other
        // wins, e.g. mine 7 and other 0 keeps 7.
        projectID_ = visitor.visitLong(projectID_ != 0, projectID_, other.projectID_ != 0, other.projectID_);
        beginTime_ = visitor.visitInt(beginTime_ != 0, beginTime_, other.beginTime_ != 0, other.beginTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_, other.endTime_ != 0, other.endTime_);
        beginTimestamp_ = visitor.visitInt(beginTimestamp_ != 0, beginTimestamp_, other.beginTimestamp_ != 0, other.beginTimestamp_);
        endTimestamp_ = visitor.visitInt(endTimestamp_ != 0, endTimestamp_, other.endTimestamp_ != 0, other.endTimestamp_);
        // The boolean serves as its own presence flag, so merging can turn the flag on but never
        // back off.
        imageFlag_ = visitor.visitBoolean(imageFlag_, imageFlag_, other.imageFlag_, other.imageFlag_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads fields from a CodedInputStream into this mutable instance until the end of input or
      // an end-group tag.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Each tag is fieldNumber shifted left by 3 plus the wire type, e.g. user is field 1,
            // length-delimited type 2: 1*8+2 = 10.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped rather than stored; skipField returns false on an
              // end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // If the user field occurs more than once, each later copy is merged onto the
              // earlier one instead of replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // Reads a length-prefixed UserId using the same extension registry as the outer
                // message.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // Varint fields: projectID is field 2 with wire type 0, so 2*8 = 16; the int32
              // fields follow as 24, 32, 40 and 48.
              case 16: {

                projectID_ = input.readInt64();
                break;
              }
              case 24: {

                beginTime_ = input.readInt32();
                break;
              }
              case 32: {

                endTime_ = input.readInt32();
                break;
              }
              case 40: {

                beginTimestamp_ = input.readInt32();
                break;
              }
              case 48: {

                endTimestamp_ = input.readInt32();
                break;
              }
              // Field 7 varint, 7*8 = 56; any non-zero varint reads as true.
              case 56: {

                imageFlag_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error with this partly filled message attached, so callers can inspect
          // what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are converted to the protobuf exception type first, so callers see
          // one kind of failure.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A successful stream merge has no return of its own and falls through to here, returning
      // the default instance as its result.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets the lock be skipped once the parser
        // exists, and the second check stops two threads from each creating one.
        if (PARSER == null) {    synchronized (ExportRegistrationRecordsV2Req.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Created lazily on the first GET_PARSER call; volatile so other threads see a fully built
   * parser.
   */
  private static volatile com.google.protobuf.Parser<ExportRegistrationRecordsV2Req> PARSER;

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the result is cached because a message does not change after it
    // is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // An empty but present user still costs bytes: a one-byte tag plus a one-byte zero length.
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Size is the tag plus the varint, e.g. projectID 5 costs 1 + 1 = 2 bytes.
    if (projectID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, projectID_);
    }
    // Negative int32 values are sign-extended to 64 bits on the wire, so beginTime -1 costs 1 + 10
    // = 11 bytes.
    if (beginTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, beginTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, endTime_);
    }
    if (beginTimestamp_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, beginTimestamp_);
    }
    if (endTimestamp_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, endTimestamp_);
    }
    // A true flag always costs 2 bytes: the tag 56 and a single varint byte.
    if (imageFlag_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, imageFlag_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in ascending field number with the same skip rules as getSerializedSize, so
    // the byte count written matches that method.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (projectID_ != 0L) {
      output.writeInt64(2, projectID_);
    }
    if (beginTime_ != 0) {
      output.writeInt32(3, beginTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(4, endTime_);
    }
    if (beginTimestamp_ != 0) {
      output.writeInt32(5, beginTimestamp_);
    }
    if (endTimestamp_ != 0) {
      output.writeInt32(6, endTimestamp_);
    }
    if (imageFlag_ != false) {
      output.writeBool(7, imageFlag_);
    }
  }

  /**
   * Shared frozen instance with every field at its default; a safe empty value to compare against.
   */
  public static ExportRegistrationRecordsV2Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<ExportRegistrationRecordsV2Req> parser() {
    // The parser comes from GET_PARSER through the default instance, so every call returns the
    // same lazily created object.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final ExportRegistrationRecordsV2Req DEFAULT_INSTANCE;
  static {
    // Built once when the class loads; every builder and parser starts from this object.
    ExportRegistrationRecordsV2Req defaultInstance = new ExportRegistrationRecordsV2Req();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the default so a stray write cannot change the value that every reader of an unset
    // message sees.
    DEFAULT_INSTANCE.makeImmutable();
  }

}
