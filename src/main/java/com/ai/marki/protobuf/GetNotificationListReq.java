/*
 * Holds a request for a notification list with four fields (a UserId message, a nextID value, a
 * NotificationCategory enum and a teamID) and converts it to and from the protobuf wire format.
 * Field values change only through private setters, which the nested Builder calls after
 * copyOnWrite, so a message already built stays fixed while its builder keeps editing a copy.
 * writeTo and getSerializedSize walk the fields in number order and leave out any value at its
 * empty setting, and getSerializedSize caches its total. The static parseFrom methods hand off to
 * the protobuf base class, which calls dynamicMethod with MERGE_FROM_STREAM to read tags into a
 * fresh instance.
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

public final class GetNotificationListReq extends
        GeneratedMessageLite<GetNotificationListReq, GetNotificationListReq.Builder> implements
        GetNotificationListReqOrBuilder {
    /**
     * Private so that instances come only from the default instance, builders or the parser; all
     * fields start at null or zero.
     */
    private GetNotificationListReq() {
        
    }
    
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; hasUser reports that, and getUser hides it by returning the
     * UserId default instance.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null explicitly, because null is reserved to mean "absent"; clearUser is the way
        // to remove the field.
        if (value == null) {
            throw new NullPointerException();
        }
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
        // Merges only into a real, non-default value: e.g. if user_ already carries some fields
        // and value sets others, the result keeps both, with value's set scalars winning.
        // Otherwise value simply replaces user_.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
        
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }
    
    public static final int NEXTID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo skips it and VISIT treats a zero on either side as
     * missing.
     */
    private long nextID_;
    /**
     * <code>int64 nextID = 2;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 2;</code>
     */
    private void setNextID(long value) {
        
        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 2;</code>
     */
    private void clearNextID() {
        
        nextID_ = 0L;
    }
    
    public static final int CATEGORY_FIELD_NUMBER = 3;
    /**
     * Stores the raw enum number, not the constant, so numbers with no matching constant survive a
     * parse and a re-serialize unchanged.
     */
    private int category_;
    /**
     * <code>.NotificationCategory category = 3;</code>
     */
    @Override
    public int getCategoryValue() {
        return category_;
    }
    /**
     * <code>.NotificationCategory category = 3;</code>
     */
    @Override
    public NotificationCategory getCategory() {
        // forNumber returns null for a number with no constant; that case is reported as
        // UNRECOGNIZED, while getCategoryValue still gives the raw number.
        NotificationCategory result = NotificationCategory.forNumber(category_);
        return result == null ? NotificationCategory.UNRECOGNIZED : result;
    }
    /**
     * <code>.NotificationCategory category = 3;</code>
     */
    private void setCategoryValue(int value) {
        category_ = value;
    }
    /**
     * <code>.NotificationCategory category = 3;</code>
     */
    private void setCategory(NotificationCategory value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        // Stores the constant's number; setting UNRECOGNIZED this way is not guarded here.
        category_ = value.getNumber();
    }
    /**
     * <code>.NotificationCategory category = 3;</code>
     */
    private void clearCategory() {
        
        // Resets to the raw number 0; whether that is written out depends on the TeamActivity
        // check in writeTo.
        category_ = 0;
    }
    
    public static final int TEAMID_FIELD_NUMBER = 4;
    private long teamID_;
    /**
     * <code>int64 teamID = 4;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 4;</code>
     */
    private void setTeamID(long value) {
        
        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 4;</code>
     */
    private void clearTeamID() {
        
        teamID_ = 0L;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written with its number and only when it is not at its empty setting, so
        // an all-empty request serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (nextID_ != 0L) {
            output.writeInt64(2, nextID_);
        }
        // The category is omitted when it equals TeamActivity's number, not when it is zero.
        if (category_ != NotificationCategory.TeamActivity.getNumber()) {
            output.writeEnum(3, category_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(4, teamID_);
        }
    }
    
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 in the base class; any other value is a total cached
        // by an earlier call on this immutable message.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        // The conditions here must match writeTo exactly, or a length prefix computed from this
        // size would disagree with the bytes written.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: nextID_ = 5 costs 2 bytes, one for tag 16 and one varint byte for 5; a negative
        // int64 always takes 10 varint bytes plus the tag.
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, nextID_);
        }
        if (category_ != NotificationCategory.TeamActivity.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, category_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE so the base class knows which type to
     * create; malformed input raises InvalidProtocolBufferException.
     */
    public static GetNotificationListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetNotificationListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNotificationListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetNotificationListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNotificationListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNotificationListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static GetNotificationListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNotificationListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNotificationListReq parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNotificationListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
        // The cast is needed because toBuilder is declared on the base class; the result starts
        // with every field empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetNotificationListReq prototype) {
        // Starts empty and merges prototype in, so the builder holds a copy of prototype's fields
        // and editing it leaves prototype unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    /**
     * Protobuf type {@code GetNotificationListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetNotificationListReq, Builder> implements
            GetNotificationListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetNotificationListReq.newBuilder()
        private Builder() {
            // The builder begins pointing at the shared default instance; copyOnWrite below swaps
            // in a private copy before the first change.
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
            // copyOnWrite must run before any instance setter; without it an edit could reach the
            // default instance or a message already returned by build().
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
            // The given builder is built at once, so later edits to it do not reach this message.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Uses the message's merge rule: merges into a set, non-default user and otherwise
            // replaces it.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }
        
        /**
         * <code>int64 nextID = 2;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 2;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 2;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
        
        /**
         * <code>.NotificationCategory category = 3;</code>
         */
        @Override
        public int getCategoryValue() {
            return instance.getCategoryValue();
        }
        /**
         * <code>.NotificationCategory category = 3;</code>
         */
        public Builder setCategoryValue(int value) {
            // Accepts any int, including numbers with no NotificationCategory constant;
            // getCategory then reports UNRECOGNIZED.
            copyOnWrite();
            instance.setCategoryValue(value);
            return this;
        }
        /**
         * <code>.NotificationCategory category = 3;</code>
         */
        @Override
        public NotificationCategory getCategory() {
            return instance.getCategory();
        }
        /**
         * <code>.NotificationCategory category = 3;</code>
         */
        public Builder setCategory(NotificationCategory value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }
        /**
         * <code>.NotificationCategory category = 3;</code>
         */
        public Builder clearCategory() {
            copyOnWrite();
            instance.clearCategory();
            return this;
        }
        
        /**
         * <code>int64 teamID = 4;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 4;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 4;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class routes its work through these method codes, and every case depends on the
        // fields declared above.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetNotificationListReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for every message; no field is required, so nothing is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields to lock, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetNotificationListReq other = (GetNotificationListReq) arg1;
                // visitLong and visitInt get a "present" flag computed as value != 0, so when
                // merging, a non-zero value from other replaces this one and a zero leaves this
                // one as is.
                user_ = visitor.visitMessage(user_, other.user_);
                nextID_ = visitor.visitLong(nextID_ != 0, nextID_, other.nextID_ != 0, other.nextID_);
                category_ = visitor.visitInt(category_ != 0, category_, other.category_ != 0, other.category_);
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_, other.teamID_ != 0, other.teamID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number * 8 + type: 10 is field
                        // 1 length-delimited, 16, 24 and 32 are fields 2, 3 and 4 as varints.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means end of input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 shows up again in the stream, the new UserId is
                                // merged into the one already read rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = ((UserId) user_).toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                
                                break;
                            }
                            case 16: {
                                
                                // For a repeated scalar field the last value read wins.
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                int rawValue = input.readEnum();
                                
                                // Any number is kept as read, with no check against the known
                                // constants.
                                category_ = rawValue;
                                break;
                            }
                            case 32: {
                                
                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException so they can leave
                    // dynamicMethod; the partly filled message is attached to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, so a finished
            // merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second check inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetNotificationListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Method codes not listed above are not handled by this message.
                throw new UnsupportedOperationException();
            }
        }
    }
    
    private static volatile Parser<GetNotificationListReq> PARSER;
    private static final GetNotificationListReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and made immutable, so it can be shared by all threads as the
        // empty value and the base for new builders.
        DEFAULT_INSTANCE = new GetNotificationListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }
    public static GetNotificationListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<GetNotificationListReq> parser() {
        // Asks the default instance, which reaches the GET_PARSER case and its lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
