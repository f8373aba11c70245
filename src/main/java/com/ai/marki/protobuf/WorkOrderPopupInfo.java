/*
 * Holds one work-order popup record as a protobuf-lite message with ten fields: three numeric ids,
 * a team id, nested TeamInfo and AlarmInfo messages, content and title text, an add time and a
 * popup type enum. Every setter, clearer and merger on the message is private and is reached
 * through the nested Builder, which calls copyOnWrite before each change. writeTo and
 * getSerializedSize walk the fields in field-number order and skip zero, empty or absent values.
 * dynamicMethod is the hook the protobuf runtime calls to create instances and builders, merge,
 * read fields from a stream and hand out the shared parser.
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

/**
 * The field-number constants below are declared out of order, but the wire format depends only on
 * their values: writeTo and the stream reader both go by number, from 1 for workOrderId to 10 for
 * alarmInfo.
 */
public final class WorkOrderPopupInfo extends GeneratedMessageLite<WorkOrderPopupInfo, WorkOrderPopupInfo.Builder> implements WorkOrderPopupInfoOrBuilder {
    public static final int ADDTIME_FIELD_NUMBER = 6;
    public static final int ALARMINFO_FIELD_NUMBER = 10;
    /**
     * Shared empty prototype that parsing, newBuilder and the parser all start from; the static
     * block at the end makes it immutable, so it must never be altered in place.
     */
    private static final WorkOrderPopupInfo DEFAULT_INSTANCE = new WorkOrderPopupInfo();
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 8;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so that the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<WorkOrderPopupInfo> PARSER = null;
    public static final int POPUPTYPE_FIELD_NUMBER = 7;
    public static final int PROGRESSID_FIELD_NUMBER = 2;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int TEAMINFO_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 9;
    public static final int WORKORDERID_FIELD_NUMBER = 1;
    /**
     * Scalar fields default to zero and the nested messages to null; null is what lets hasTeamInfo
     * and hasAlarmInfo tell an absent message from a present but empty one.
     */
    private int addTime_;
    private AlarmInfo alarmInfo_;
    private long id_;
    private int popupType_;
    private long progressId_;
    private long teamID_;
    private TeamInfo teamInfo_;
    private long workOrderId_;
    /**
     * Strings start as empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and the VISIT branch never see null; the setters keep this by throwing on null.
     */
    private String content_ = "";
    private String title_ = "";

    private WorkOrderPopupInfo() {
    }

    public long getWorkOrderId() {
        return this.workOrderId_;
    }

    private void setWorkOrderId(long value) {
        this.workOrderId_ = value;
    }

    private void clearWorkOrderId() {
        this.workOrderId_ = 0;
    }

    public long getProgressId() {
        return this.progressId_;
    }

    private void setProgressId(long value) {
        this.progressId_ = value;
    }

    private void clearProgressId() {
        this.progressId_ = 0;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    /**
     * Presence is tracked only by null, so a TeamInfo that was explicitly set to the empty default
     * instance still reports true here and is still written as field 4.
     */
    public boolean hasTeamInfo() {
        return this.teamInfo_ != null;
    }

    /**
     * Never returns null: when no team info was set, callers get the shared empty TeamInfo, so use
     * hasTeamInfo to tell absent from empty.
     */
    public TeamInfo getTeamInfo() {
        TeamInfo teamInfo = this.teamInfo_;
        return teamInfo == null ? TeamInfo.getDefaultInstance() : teamInfo;
    }

    private void setTeamInfo(TeamInfo teamInfo) {
        if (teamInfo != null) {
            this.teamInfo_ = teamInfo;
            return;
        }
        throw new NullPointerException();
    }

    private void setTeamInfo(TeamInfo.Builder builder) {
        this.teamInfo_ = builder.build();
    }

    /**
     * When nothing is stored yet, or only the shared empty instance is, the argument is taken as
     * is; otherwise the two are combined through a builder so that fields set in the argument
     * override and the rest are kept.
     */
    private void mergeTeamInfo(TeamInfo teamInfo) {
        TeamInfo currentTeamInfo = this.teamInfo_;
        if (currentTeamInfo == null || currentTeamInfo == TeamInfo.getDefaultInstance()) {
            this.teamInfo_ = teamInfo;
        } else {
            // buildPartial is used instead of build, so the merged result is not checked for
            // initialization.
            this.teamInfo_ = TeamInfo.newBuilder(this.teamInfo_).mergeFrom(teamInfo).buildPartial();
        }
    }

    private void clearTeamInfo() {
        this.teamInfo_ = null;
    }

    public String getContent() {
        return this.content_;
    }

    /**
     * Encodes the string again on each call and returns a new ByteString each time.
     */
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String str) {
        if (str != null) {
            this.content_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 by throwing before the field is touched, so content_
     * keeps its old value on failure.
     */
    private void setContentBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.content_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets to the default instance's content, which is the empty string the field starts with,
     * so writeTo then omits field 5.
     */
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public int getAddTime() {
        return this.addTime_;
    }

    private void setAddTime(int i) {
        this.addTime_ = i;
    }

    private void clearAddTime() {
        this.addTime_ = 0;
    }

    /**
     * Returns the raw stored number, including numbers that have no WorkOrderPopupType constant,
     * so such values survive a parse-and-write round trip.
     */
    public int getPopupTypeValue() {
        return this.popupType_;
    }

    /**
     * A number with no matching constant maps to UNRECOGNIZED instead of null; getPopupTypeValue
     * still returns the raw number in that case.
     */
    public WorkOrderPopupType getPopupType() {
        WorkOrderPopupType type = WorkOrderPopupType.forNumber(this.popupType_);
        return type == null ? WorkOrderPopupType.UNRECOGNIZED : type;
    }

    private void setPopupTypeValue(int i) {
        this.popupType_ = i;
    }

    private void setPopupType(WorkOrderPopupType workOrderPopupType) {
        if (workOrderPopupType != null) {
            this.popupType_ = workOrderPopupType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearPopupType() {
        this.popupType_ = 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String str) {
        if (str != null) {
            this.title_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitleBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public boolean hasAlarmInfo() {
        return this.alarmInfo_ != null;
    }

    public AlarmInfo getAlarmInfo() {
        AlarmInfo alarmInfo = this.alarmInfo_;
        return alarmInfo == null ? AlarmInfo.getDefaultInstance() : alarmInfo;
    }

    private void setAlarmInfo(AlarmInfo alarmInfo) {
        if (alarmInfo != null) {
            this.alarmInfo_ = alarmInfo;
            return;
        }
        throw new NullPointerException();
    }

    private void setAlarmInfo(AlarmInfo.Builder builder) {
        this.alarmInfo_ = builder.build();
    }

    private void mergeAlarmInfo(AlarmInfo alarmInfo) {
        AlarmInfo currentAlarmInfo = this.alarmInfo_;
        if (currentAlarmInfo == null || currentAlarmInfo == AlarmInfo.getDefaultInstance()) {
            this.alarmInfo_ = alarmInfo;
        } else {
            this.alarmInfo_ = AlarmInfo.newBuilder(this.alarmInfo_).mergeFrom(alarmInfo).buildPartial();
        }
    }

    private void clearAlarmInfo() {
        this.alarmInfo_ = null;
    }

    /**
     * Fields are written in ascending field-number order. A zero number, an empty string or a null
     * message is skipped, so after a round trip a field set to 0 or "" cannot be told apart from
     * one never set; for example setAddTime(0) writes nothing for field 6.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long value = this.workOrderId_;
        if (value != 0) {
            // The int64 encoding writes the value as a varint, so negative ids always take ten
            // bytes on the wire.
            codedOutputStream.writeInt64(1, value);
        }
        value = this.progressId_;
        if (value != 0) {
            codedOutputStream.writeInt64(2, value);
        }
        value = this.teamID_;
        if (value != 0) {
            codedOutputStream.writeInt64(3, value);
        }
        // Nested messages are written whenever they are non-null, even if they are empty, which
        // keeps hasTeamInfo true after a round trip.
        if (this.teamInfo_ != null) {
            codedOutputStream.writeMessage(4, getTeamInfo());
        }
        if (!this.content_.isEmpty()) {
            codedOutputStream.writeString(5, getContent());
        }
        int i = this.addTime_;
        if (i != 0) {
            codedOutputStream.writeInt32(6, i);
        }
        // The popup type is compared against the DEFAULT_WO_POPUP_TYPE constant's number rather
        // than a literal, and only other values are written as field 7.
        if (this.popupType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
            codedOutputStream.writeEnum(7, this.popupType_);
        }
        value = this.id_;
        if (value != 0) {
            codedOutputStream.writeInt64(8, value);
        }
        if (!this.title_.isEmpty()) {
            codedOutputStream.writeString(9, getTitle());
        }
        if (this.alarmInfo_ != null) {
            codedOutputStream.writeMessage(10, getAlarmInfo());
        }
    }

    /**
     * Must apply exactly the same skip rules as writeTo, field by field, or the reported size will
     * not match the bytes written and length-delimited output will be corrupt.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // memoizedSerializedSize holds -1 until the first call; after that the cached total is
        // returned without walking the fields again.
        if (i != -1) {
            return i;
        }
        i = 0;
        long value = this.workOrderId_;
        if (value != 0) {
            i = 0 + CodedOutputStream.computeInt64Size(1, value);
        }
        value = this.progressId_;
        if (value != 0) {
            i += CodedOutputStream.computeInt64Size(2, value);
        }
        value = this.teamID_;
        if (value != 0) {
            i += CodedOutputStream.computeInt64Size(3, value);
        }
        if (this.teamInfo_ != null) {
            i += CodedOutputStream.computeMessageSize(4, getTeamInfo());
        }
        if (!this.content_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(5, getContent());
        }
        int addTime = this.addTime_;
        if (addTime != 0) {
            i += CodedOutputStream.computeInt32Size(6, addTime);
        }
        if (this.popupType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
            i += CodedOutputStream.computeEnumSize(7, this.popupType_);
        }
        value = this.id_;
        if (value != 0) {
            i += CodedOutputStream.computeInt64Size(8, value);
        }
        if (!this.title_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(9, getTitle());
        }
        if (this.alarmInfo_ != null) {
            i += CodedOutputStream.computeMessageSize(10, getAlarmInfo());
        }
        // The total is cached on this instance, so the size is only computed once per message
        // object.
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * All parseFrom overloads hand DEFAULT_INSTANCE to the library, which creates a new mutable
     * instance through dynamicMethod and fills it through the MERGE_FROM_STREAM branch.
     */
    public static WorkOrderPopupInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WorkOrderPopupInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WorkOrderPopupInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static WorkOrderPopupInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static WorkOrderPopupInfo parseFrom(InputStream inputStream) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WorkOrderPopupInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WorkOrderPopupInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WorkOrderPopupInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static WorkOrderPopupInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WorkOrderPopupInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WorkOrderPopupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * A builder produced from the shared empty instance; its first mutating call copies that
     * instance, so the prototype itself is never changed.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the given message into it, so nested messages and
     * every non-default field are copied into the builder's state.
     */
    public static Builder newBuilder(WorkOrderPopupInfo workOrderPopupInfo) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(workOrderPopupInfo);
    }

    public static WorkOrderPopupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorkOrderPopupInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf-lite runtime uses instead of reflection; arg0 and arg1
     * mean different things per branch, for example a visitor and the other message for VISIT, or
     * a stream and an extension registry for MERGE_FROM_STREAM.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            // Uses the private constructor, so every field starts at zero, empty string or null.
            case NEW_MUTABLE_INSTANCE:
                return new WorkOrderPopupInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No extra work is done here; the null result only signals completion.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field the visitor receives whether this side and the other side hold a
            // non-default value together with both values, and the value it returns replaces this
            // side's field; nested messages are passed as-is, so null means absent.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                WorkOrderPopupInfo other = (WorkOrderPopupInfo) arg1;
                this.workOrderId_ = visitor.visitLong(this.workOrderId_ != 0L, this.workOrderId_, other.workOrderId_ != 0L, other.workOrderId_);
                this.progressId_ = visitor.visitLong(this.progressId_ != 0L, this.progressId_, other.progressId_ != 0L, other.progressId_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
                this.teamInfo_ = visitor.visitMessage(this.teamInfo_, other.teamInfo_);
                // Strings count as present only when non-empty, matching the rule writeTo uses to
                // skip them.
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.addTime_ = visitor.visitInt(this.addTime_ != 0, this.addTime_, other.addTime_ != 0, other.addTime_);
                // Here presence is judged against 0, while writeTo compares against
                // DEFAULT_WO_POPUP_TYPE's number instead.
                this.popupType_ = visitor.visitInt(this.popupType_ != 0, this.popupType_, other.popupType_ != 0, other.popupType_);
                this.id_ = visitor.visitLong(this.id_ != 0L, this.id_, other.id_ != 0L, other.id_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.alarmInfo_ = visitor.visitMessage(this.alarmInfo_, other.alarmInfo_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tagged fields until the end of input and writes them straight into this
            // instance. A scalar field that appears more than once keeps its last value, while a
            // repeated TeamInfo or AlarmInfo is merged into the earlier one.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs the field number and wire type as (number << 3) | type;
                        // for example field 1 as varint gives 8 and field 4 as length-delimited
                        // gives (4 << 3) | 2 = 34.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has no more bytes, so the loop ends.
                            case 0:
                                done = true;
                                break;
                            // Tags 8, 16, 24, 48, 56 and 64 are fields 1, 2, 3, 6, 7 and 8 with
                            // varint wire type 0.
                            case 8:
                                this.workOrderId_ = input.readInt64();
                                break;
                            case 16:
                                this.progressId_ = input.readInt64();
                                break;
                            case 24:
                                this.teamID_ = input.readInt64();
                                break;
                            // Tag 34 is field 4 as length-delimited bytes; the existing value is
                            // turned into a builder before reading, since the read below replaces
                            // the field.
                            case 34: {
                                // Merge into an already present team info instead of replacing it
                                TeamInfo.Builder teamInfoBuilder = this.teamInfo_ != null ? (TeamInfo.Builder) this.teamInfo_.toBuilder() : null;
                                // The freshly parsed message lands in teamInfo_ first and is then
                                // merged onto the earlier copy, so fields from the later
                                // occurrence override earlier ones.
                                this.teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (teamInfoBuilder != null) {
                                    teamInfoBuilder.mergeFrom(this.teamInfo_);
                                    this.teamInfo_ = teamInfoBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tags 42 and 74 are fields 5 and 9; readStringRequireUtf8 throws on
                            // malformed UTF-8 rather than substituting characters, so bad text
                            // stops the parse.
                            case 42:
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                this.addTime_ = input.readInt32();
                                break;
                            case 56:
                                // The raw enum number is stored even if it has no constant, which
                                // getPopupType later reports as UNRECOGNIZED.
                                this.popupType_ = input.readEnum();
                                break;
                            case 64:
                                this.id_ = input.readInt64();
                                break;
                            case 74:
                                this.title_ = input.readStringRequireUtf8();
                                break;
                            // Tag 82 is field 10, (10 << 3) | 2, and merges like team info: the
                            // earlier value's builder receives the newly read message.
                            case 82: {
                                // Merge into an already present alarm info instead of replacing it
                                AlarmInfo.Builder alarmInfoBuilder = this.alarmInfo_ != null ? (AlarmInfo.Builder) this.alarmInfo_.toBuilder() : null;
                                this.alarmInfo_ = input.readMessage(AlarmInfo.parser(), extensionRegistry);
                                if (alarmInfoBuilder != null) {
                                    alarmInfoBuilder.mergeFrom(this.alarmInfo_);
                                    this.alarmInfo_ = alarmInfoBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unknown fields are skipped and their bytes are not kept; skipField
                            // returns false on an end-group tag, which also ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped because dynamicMethod cannot throw it;
                        // setUnfinishedMessage attaches this partly filled instance so a caller
                        // can inspect what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so callers unwrap one exception type for both
                        // cases.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // Breaks out to the shared return below, which yields DEFAULT_INSTANCE;
            // MERGE_FROM_STREAM reaches the same return after filling this instance.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids locking once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (WorkOrderPopupInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only by the MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE branches; every other
        // branch returns or throws earlier.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class loads, after DEFAULT_INSTANCE is built in its field
        // initializer, freezing the shared prototype before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a working WorkOrderPopupInfo held in the inherited instance field; getters read it
     * directly, and every mutator calls copyOnWrite first so that a message already returned by
     * build is not altered by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WorkOrderPopupInfo, Builder> implements WorkOrderPopupInfoOrBuilder {
        private Builder() {
            super(WorkOrderPopupInfo.DEFAULT_INSTANCE);
        }

        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }

        public Builder setWorkOrderId(long value) {
            // Needed before each write: without it, changing the builder after build would also
            // change the message that build returned.
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setWorkOrderId(value);
            return this;
        }

        public Builder clearWorkOrderId() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearWorkOrderId();
            return this;
        }

        public long getProgressId() {
            return instance.getProgressId();
        }

        public Builder setProgressId(long value) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setProgressId(value);
            return this;
        }

        public Builder clearProgressId() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearProgressId();
            return this;
        }

        public long getTeamID() {
            return instance.getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearTeamID();
            return this;
        }

        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }

        public TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }

        public Builder setTeamInfo(TeamInfo teamInfo) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setTeamInfo(teamInfo);
            return this;
        }

        public Builder setTeamInfo(TeamInfo.Builder builder) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setTeamInfo(builder);
            return this;
        }

        /**
         * Delegates to the message's mergeTeamInfo, so fields set in the argument override those
         * already held while the others are kept.
         */
        public Builder mergeTeamInfo(TeamInfo teamInfo) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).mergeTeamInfo(teamInfo);
            return this;
        }

        public Builder clearTeamInfo() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearTeamInfo();
            return this;
        }

        public String getContent() {
            return instance.getContent();
        }

        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContent(String str) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setContent(str);
            return this;
        }

        /**
         * Invalid UTF-8 throws from the message's setter after copyOnWrite has already run,
         * leaving the builder's field values unchanged.
         */
        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setContentBytes(byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearContent();
            return this;
        }

        public int getAddTime() {
            return instance.getAddTime();
        }

        public Builder setAddTime(int i) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setAddTime(i);
            return this;
        }

        public Builder clearAddTime() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearAddTime();
            return this;
        }

        public int getPopupTypeValue() {
            return instance.getPopupTypeValue();
        }

        /**
         * Stores any int as the raw enum number without checking it against the known constants.
         */
        public Builder setPopupTypeValue(int i) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setPopupTypeValue(i);
            return this;
        }

        public WorkOrderPopupType getPopupType() {
            return instance.getPopupType();
        }

        public Builder setPopupType(WorkOrderPopupType workOrderPopupType) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setPopupType(workOrderPopupType);
            return this;
        }

        public Builder clearPopupType() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearPopupType();
            return this;
        }

        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearId();
            return this;
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setTitle(str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setTitleBytes(byteString);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearTitle();
            return this;
        }

        public boolean hasAlarmInfo() {
            return instance.hasAlarmInfo();
        }

        public AlarmInfo getAlarmInfo() {
            return instance.getAlarmInfo();
        }

        public Builder setAlarmInfo(AlarmInfo alarmInfo) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setAlarmInfo(alarmInfo);
            return this;
        }

        public Builder setAlarmInfo(AlarmInfo.Builder builder) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).setAlarmInfo(builder);
            return this;
        }

        /**
         * Same merge rule as mergeTeamInfo: a missing or empty current value is replaced,
         * otherwise the two are merged field by field.
         */
        public Builder mergeAlarmInfo(AlarmInfo alarmInfo) {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).mergeAlarmInfo(alarmInfo);
            return this;
        }

        public Builder clearAlarmInfo() {
            copyOnWrite();
            ((WorkOrderPopupInfo) instance).clearAlarmInfo();
            return this;
        }
    }
}
