/*
 * Holds a request made of an optional UserId and an ordered list of MomOcrInfo entries, and
 * converts it to and from the protobuf wire format. Callers change it only through Builder, which
 * copies the held message before calling its private setters. writeTo and getSerializedSize emit
 * field 1 only when a user is set, plus one field 2 record per list entry. The static parse
 * methods reach the MERGE_FROM_STREAM case of dynamicMethod, which reads tags until input ends,
 * and the frozen DEFAULT_INSTANCE serves as prototype for parsers and builders.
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

public final class MomOcrReportReq extends
    GeneratedMessageLite<
        MomOcrReportReq, MomOcrReportReq.Builder> implements
    MomOcrReportReqOrBuilder {
  private MomOcrReportReq() {
    // Starts with an empty list so ocrList_ is never null; user_ stays null, which means unset.
    ocrList_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasUser and writeTo test for it, while getUser returns the default instance
   * in its place, so getUser never returns null.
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
  /**
   * Rejects null; clearUser is the way to unset the field.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * Builds the value at call time and stores the resulting message, not the builder.
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * With a user already set other than the default, value is merged into a copy of it: fields set
   * in value overwrite and repeated ones append. Otherwise value is stored as it is.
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
   * Afterward hasUser is false and field 1 is left out of the output.
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int OCRLIST_FIELD_NUMBER = 2;
  /**
   * Frozen by MAKE_IMMUTABLE; each writer goes through ensureOcrListIsMutable before changing it.
   */
  private Internal.ProtobufList<MomOcrInfo> ocrList_;
  @Override
  public java.util.List<MomOcrInfo> getOcrListList() {
    // Returns the backing list itself, not a copy.
    return ocrList_;
  }
  public java.util.List<? extends MomOcrInfoOrBuilder>
      getOcrListOrBuilderList() {
    return ocrList_;
  }
  @Override
  public int getOcrListCount() {
    return ocrList_.size();
  }
  @Override
  public MomOcrInfo getOcrList(int index) {
    return ocrList_.get(index);
  }
  public MomOcrInfoOrBuilder getOcrListOrBuilder(
      int index) {
    return ocrList_.get(index);
  }
  private void ensureOcrListIsMutable() {
    // Copies only while the list reports itself unmodifiable, so a run of adds after a freeze
    // costs a single copy.
    if (!ocrList_.isModifiable()) {
      ocrList_ =
          GeneratedMessageLite.mutableCopy(ocrList_);
     }
  }
  private void setOcrList(
      int index, MomOcrInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOcrListIsMutable();
    // Like List.set, this throws for an index outside 0 to size minus 1.
    ocrList_.set(index, value);
  }
  private void addOcrList(MomOcrInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOcrListIsMutable();
    ocrList_.add(value);
  }
  private void addOcrList(
      MomOcrInfo.Builder builderForValue) {
    ensureOcrListIsMutable();
    ocrList_.add(builderForValue.build());
  }
  private void addAllOcrList(
      Iterable<? extends MomOcrInfo> values) {
    ensureOcrListIsMutable();
    AbstractMessageLite.addAll(
        values, ocrList_);
  }
  private void clearOcrList() {
    // Swapping in a new empty list, instead of clearing in place, avoids needing a modifiable
    // list.
    ocrList_ = emptyProtobufList();
  }
  private void removeOcrList(int index) {
    ensureOcrListIsMutable();
    // Throws for an index outside the list; later entries shift down by one.
    ocrList_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Written whenever user_ is non-null, so even an empty UserId costs a tag and a zero length.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Each entry becomes its own field 2 record, in list order; an empty list writes nothing.
    for (int i = 0; i < ocrList_.size(); i++) {
      output.writeMessage(2, ocrList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: a 3-byte UserId adds 1 + 1 + 3 = 5, and two 20-byte entries add 2 × (1 + 1 + 20) =
    // 44, for a total of 49.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    for (int i = 0; i < ocrList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, ocrList_.get(i));
    }
    // Later calls return this stored value without recounting.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to the library, which fills a new instance through
   * MERGE_FROM_STREAM.
   */
  public static MomOcrReportReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomOcrReportReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomOcrReportReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomOcrReportReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomOcrReportReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomOcrReportReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then parses only that many bytes.
   */
  public static MomOcrReportReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MomOcrReportReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomOcrReportReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomOcrReportReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MomOcrReportReq prototype) {
    // Merges the prototype's user and list entries into a builder that starts from the default.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MomOcrReportReq, Builder> implements
      MomOcrReportReqOrBuilder {
    // Construct using com.ai.marki.protobuf.MomOcrReportReq.newBuilder()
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
    /**
     * Each mutator calls copyOnWrite, then the private method of the same name on the held
     * message, and returns this for chaining.
     */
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
    public java.util.List<MomOcrInfo> getOcrListList() {
      // Wrapped read-only, so the list can change only through the builder's own methods.
      return Collections.unmodifiableList(
          instance.getOcrListList());
    }
    @Override
    public int getOcrListCount() {
      return instance.getOcrListCount();
    }
    @Override
    public MomOcrInfo getOcrList(int index) {
      return instance.getOcrList(index);
    }
    public Builder setOcrList(
        int index, MomOcrInfo value) {
      copyOnWrite();
      instance.setOcrList(index, value);
      return this;
    }
    public Builder addOcrList(MomOcrInfo value) {
      copyOnWrite();
      instance.addOcrList(value);
      return this;
    }
    public Builder addOcrList(
        MomOcrInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addOcrList(builderForValue);
      return this;
    }
    public Builder addAllOcrList(
        Iterable<? extends MomOcrInfo> values) {
      copyOnWrite();
      instance.addAllOcrList(values);
      return this;
    }
    public Builder clearOcrList() {
      copyOnWrite();
      instance.clearOcrList();
      return this;
    }
    public Builder removeOcrList(int index) {
      copyOnWrite();
      instance.removeOcrList(index);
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
        return new MomOcrReportReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that later writers must copy it first; user_ is left as it is.
        ocrList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MomOcrReportReq other = (MomOcrReportReq) arg1;
        // The visitor decides how each pair combines; during a merge, other's user and list
        // entries are folded into this message.
        user_ = visitor.visitMessage(user_, other.user_);
        ocrList_= visitor.visitList(ocrList_, other.ocrList_);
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
            // A tag of 0 signals the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Listed first, but Java matches case labels by value, so tags 10 and 18 still reach
              // their own cases.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2, field 1, length-delimited. If a user was already read, the
              // new one is merged into it, so repeated field 1 records combine instead of the last
              // one replacing the rest.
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
              // Tag 18 is (2 << 3) | 2. Each record appends one entry, and the list is copied
              // first if it is frozen.
              case 18: {
                if (!ocrList_.isModifiable()) {
                  ocrList_ =
                      GeneratedMessageLite.mutableCopy(ocrList_);
                }
                ocrList_.add(
                    input.readMessage(MomOcrInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The checked exception is wrapped, carrying the partly filled message, because
          // dynamicMethod declares none.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from MERGE_FROM_STREAM after a complete read.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Created lazily; the volatile field and the re-check inside the lock keep the parser to
        // one instance.
        if (PARSER == null) {    synchronized (MomOcrReportReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<MomOcrReportReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case ends here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:MomOcrReportReq)
  private static final MomOcrReportReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MomOcrReportReq();
    // Frozen before it is handed out, because every builder and parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MomOcrReportReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MomOcrReportReq> PARSER;

  public static Parser<MomOcrReportReq> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
