/*
 * A protobuf-lite request message with three fields: a nested UserId (field 1), a 64-bit team ID
 * (field 2) and a repeated list of LicensePlatePhoneInfo (field 3). The message's setters are
 * private, and the nested Builder reaches them by calling copyOnWrite and then delegating to its
 * held instance. writeTo and getSerializedSize emit the fields in number order and skip a null
 * user and a zero team ID. Parsing goes through GeneratedMessageLite, which calls back into
 * dynamicMethod to read the wire tags. One immutable DEFAULT_INSTANCE serves as the prototype for
 * every parse and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public  final class AddLicensePlateListReq extends
        GeneratedMessageLite<AddLicensePlateListReq, AddLicensePlateListReq.Builder> implements
        AddLicensePlateListReqOrBuilder {
  /**
   * Starts with the shared empty protobuf list, which cannot be modified, so the first list write
   * must copy it through ensureLicensePlateIsMutable.
   */
  private AddLicensePlateListReq() {
    licensePlate_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; getUser hides this by returning the default UserId, so callers must use
   * hasUser to tell absent from empty.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * When a non-default user is already present, the fields of value are merged into a copy of it,
   * so set fields in value win and unset ones keep the old data; otherwise value simply replaces
   * user_.
   */
  private void mergeUser(UserId value) {
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * With user_ null, hasUser turns false and writeTo omits field 1 entirely.
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the absent value: writeTo and getSerializedSize skip it, so a team ID of 0 never
   * reaches the wire.
   */
  private long teamID_;
  @Override
  public long getTeamID() {
    return teamID_;
  }
  private void setTeamID(long value) {
    
    teamID_ = value;
    
  }
  private void clearTeamID() {
    
    teamID_ = 0L;
    
  }

  public static final int LICENSEPLATE_FIELD_NUMBER = 3;
  /**
   * May be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutation below first
   * calls ensureLicensePlateIsMutable.
   */
  private Internal.ProtobufList<LicensePlatePhoneInfo> licensePlate_;
  @Override
  public java.util.List<LicensePlatePhoneInfo> getLicensePlateList() {
    // Returns the internal list itself, not a copy; the Builder's version wraps it in an
    // unmodifiable view.
    return licensePlate_;
  }
  public java.util.List<? extends LicensePlatePhoneInfoOrBuilder>
      getLicensePlateOrBuilderList() {
    return licensePlate_;
  }
  @Override
  public int getLicensePlateCount() {
    return licensePlate_.size();
  }
  @Override
  public LicensePlatePhoneInfo getLicensePlate(int index) {
    return licensePlate_.get(index);
  }
  public LicensePlatePhoneInfoOrBuilder getLicensePlateOrBuilder(
      int index) {
    return licensePlate_.get(index);
  }
  /**
   * Swaps in a modifiable copy only when the current list is frozen, so repeated edits after the
   * first copy reuse the same list.
   */
  private void ensureLicensePlateIsMutable() {
    if (!licensePlate_.isModifiable()) {
      licensePlate_ =
          GeneratedMessageLite.mutableCopy(licensePlate_);
     }
  }

  private void setLicensePlate(
      int index, LicensePlatePhoneInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLicensePlateIsMutable();
    licensePlate_.set(index, value);
  }
  private void setLicensePlate(
      int index, LicensePlatePhoneInfo.Builder builderForValue) {
    ensureLicensePlateIsMutable();
    licensePlate_.set(index, builderForValue.build());
  }
  private void addLicensePlate(LicensePlatePhoneInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLicensePlateIsMutable();
    licensePlate_.add(value);
  }
  private void addLicensePlate(
      int index, LicensePlatePhoneInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLicensePlateIsMutable();
    licensePlate_.add(index, value);
  }
  private void addLicensePlate(
      LicensePlatePhoneInfo.Builder builderForValue) {
    ensureLicensePlateIsMutable();
    licensePlate_.add(builderForValue.build());
  }
  private void addLicensePlate(
      int index, LicensePlatePhoneInfo.Builder builderForValue) {
    ensureLicensePlateIsMutable();
    licensePlate_.add(index, builderForValue.build());
  }
  private void addAllLicensePlate(
      Iterable<? extends LicensePlatePhoneInfo> values) {
    ensureLicensePlateIsMutable();
    // Appends the values in iteration order after the existing entries.
    AbstractMessageLite.addAll(
        values, licensePlate_);
  }
  private void clearLicensePlate() {
    // Replaces the list instead of clearing it in place, so the next add copies the shared empty
    // list again.
    licensePlate_ = emptyProtobufList();
  }
  private void removeLicensePlate(int index) {
    ensureLicensePlateIsMutable();
    licensePlate_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in number order 1, 2, 3, and each list element is written as its own field-3
    // entry.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    for (int i = 0; i < licensePlate_.size(); i++) {
      output.writeMessage(3, licensePlate_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize; -1 marks it as not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // For example, a team ID of 5 adds 2 bytes: one tag byte for field 2 and one varint byte for
    // the value.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    for (int i = 0; i < licensePlate_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, licensePlate_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AddLicensePlateListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
    // prototype, which ends in the MERGE_FROM_STREAM case below.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddLicensePlateListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddLicensePlateListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddLicensePlateListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddLicensePlateListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddLicensePlateListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddLicensePlateListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddLicensePlateListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddLicensePlateListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddLicensePlateListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts a Builder whose instance copies the empty default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddLicensePlateListReq prototype) {
    // A fresh builder is filled from prototype by a merge, not by sharing prototype's state.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddLicensePlateListReq, Builder> implements
      AddLicensePlateListReqOrBuilder {
    /**
     * Each mutator calls copyOnWrite before changing instance, so a message already returned by
     * build is not changed by later builder calls.
     */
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
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    @Override
    public java.util.List<LicensePlatePhoneInfo> getLicensePlateList() {
      // Wrapped so callers cannot bypass copyOnWrite by editing the instance's list directly.
      return Collections.unmodifiableList(
          instance.getLicensePlateList());
    }
    @Override
    public int getLicensePlateCount() {
      return instance.getLicensePlateCount();
    }
    @Override
    public LicensePlatePhoneInfo getLicensePlate(int index) {
      return instance.getLicensePlate(index);
    }
    public Builder setLicensePlate(
        int index, LicensePlatePhoneInfo value) {
      copyOnWrite();
      instance.setLicensePlate(index, value);
      return this;
    }
    public Builder setLicensePlate(
        int index, LicensePlatePhoneInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLicensePlate(index, builderForValue);
      return this;
    }
    public Builder addLicensePlate(LicensePlatePhoneInfo value) {
      copyOnWrite();
      instance.addLicensePlate(value);
      return this;
    }
    public Builder addLicensePlate(
        int index, LicensePlatePhoneInfo value) {
      copyOnWrite();
      instance.addLicensePlate(index, value);
      return this;
    }
    public Builder addLicensePlate(
        LicensePlatePhoneInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLicensePlate(builderForValue);
      return this;
    }
    public Builder addLicensePlate(
        int index, LicensePlatePhoneInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLicensePlate(index, builderForValue);
      return this;
    }
    public Builder addAllLicensePlate(
        Iterable<? extends LicensePlatePhoneInfo> values) {
      copyOnWrite();
      instance.addAllLicensePlate(values);
      return this;
    }
    public Builder clearLicensePlate() {
      copyOnWrite();
      instance.clearLicensePlate();
      return this;
    }
    public Builder removeLicensePlate(int index) {
      copyOnWrite();
      instance.removeLicensePlate(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The single entry point GeneratedMessageLite uses for construction, merging, parsing and
    // freezing; unknown operations throw UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddLicensePlateListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result is how the base class reads "initialized".
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing here; user_ is itself a built message.
        licensePlate_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddLicensePlateListReq other = (AddLicensePlateListReq) arg1;
        // The visitor either merges other into this message or compares the two; the nonzero flags
        // tell it whether each team ID counts as present.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        licensePlate_= visitor.visitList(licensePlate_, other.licensePlate_);
        // Set bits are combined only during a merge, not during other visits.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a user was already read, the
              // new one is merged into it, so repeated occurrences combine field by field.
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
              // Tag 16 is field 2 with varint wire type (2 << 3 | 0); a later occurrence
              // overwrites an earlier one.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), and each occurrence appends one
              // element.
              case 26: {
                if (!licensePlate_.isModifiable()) {
                  licensePlate_ =
                      GeneratedMessageLite.mutableCopy(licensePlate_);
                }
                licensePlate_.add(
                    input.readMessage(LicensePlatePhoneInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly read message is attached to the exception before it is wrapped, so the data
          // read so far remains available to the caller.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // On success MERGE_FROM_STREAM has no return and falls through into this case, so it also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask for it at the same time.
        if (PARSER == null) {    synchronized (AddLicensePlateListReq.class) {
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


  private static final AddLicensePlateListReq DEFAULT_INSTANCE;
  static {
    // Frozen at class load, so the shared prototype's list cannot be changed through any path.
    DEFAULT_INSTANCE = new AddLicensePlateListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddLicensePlateListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddLicensePlateListReq> PARSER;

  public static Parser<AddLicensePlateListReq> parser() {
    // Resolves through getParserForType to the GET_PARSER case, which creates the parser lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
