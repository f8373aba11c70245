/*
 * Holds a protobuf-lite response message with an integer code, a text msg, a syncTask flag, an
 * integer type and two nested messages, WorkerUser and WorkerTeam, and converts it to and from the
 * wire format. Callers build instances through the nested Builder, which copies the shared
 * immutable default instance on its first change and then calls the private setters, clearers and
 * mergers. Every static parseFrom variant passes DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to create a mutable instance and fill it from the stream. writeTo and
 * getSerializedSize both skip each field left at its default (0, empty, false or null), so the two
 * must test the same fields with the same numbers.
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

public final class GetProjectWorkerInfoRsp extends
        GeneratedMessageLite<GetProjectWorkerInfoRsp, GetProjectWorkerInfoRsp.Builder> implements
        GetProjectWorkerInfoRspOrBuilder {

    /**
     * Wire tags are (field number << 3) | wire type, so code (1, varint) appears as tag 8 and
     * teamInfo (6, length-delimited) as tag 50 in MERGE_FROM_STREAM; changing a number here means
     * changing those tags, writeTo and getSerializedSize together.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message that is made immutable at class load; builders, parsers and the
     * nested-field mergers all start from or compare against it.
     */
    private static final GetProjectWorkerInfoRsp DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER under the class lock; volatile so a thread that skips the lock
     * still sees a fully built parser.
     */
    private static volatile Parser<GetProjectWorkerInfoRsp> PARSER;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int SYNCTASK_FIELD_NUMBER = 3;
    public static final int TEAMINFO_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int USERINFO_FIELD_NUMBER = 5;
    private int code_;
    /**
     * Starts empty and stays non-null, because both setters reject null before assigning.
     */
    private String msg_ = "";
    private boolean syncTask_;
    /**
     * Null means unset: hasTeamInfo tests this, getTeamInfo substitutes the default, and writeTo
     * omits field 6.
     */
    private WorkerTeam teamInfo_;
    private int type_;
    private WorkerUser userInfo_;

    static {
        final GetProjectWorkerInfoRsp defaultInstance = new GetProjectWorkerInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before any builder can reach it, so builders must copy it instead of writing into
        // it.
        defaultInstance.makeImmutable();
    }

    private GetProjectWorkerInfoRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Restores the default instance's msg, which is the empty string it was created with, so
        // writeTo then omits field 2.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearSyncTask() {
        this.syncTask_ = false;
    }

    private void clearTeamInfo() {
        this.teamInfo_ = null;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
    }

    public static GetProjectWorkerInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If nothing or only the default team is held, the argument is stored as is; otherwise its set
     * fields are merged over the current team through a builder, and buildPartial returns the
     * result without an initialization check. When nothing is held, a null argument leaves the
     * field null.
     */
    private void mergeTeamInfo(final WorkerTeam workerTeam) {
        WorkerTeam merged;
        WorkerTeam current = this.teamInfo_;
        if (current == null || current == WorkerTeam.getDefaultInstance()) {
            merged = workerTeam;
        } else {
            WorkerTeam.Builder newBuilder = WorkerTeam.newBuilder(this.teamInfo_);
            final WorkerTeam built = newBuilder.mergeFrom(workerTeam).buildPartial();
            merged = built;
        }
        this.teamInfo_ = merged;
    }

    /**
     * Same rule as mergeTeamInfo for the user: replace when unset or default, otherwise merge the
     * argument's set fields over the current value.
     */
    private void mergeUserInfo(final WorkerUser workerUser) {
        WorkerUser merged;
        WorkerUser current = this.userInfo_;
        if (current == null || current == WorkerUser.getDefaultInstance()) {
            merged = workerUser;
        } else {
            WorkerUser.Builder newBuilder = WorkerUser.newBuilder(this.userInfo_);
            final WorkerUser built = newBuilder.mergeFrom(workerUser).buildPartial();
            merged = built;
        }
        this.userInfo_ = merged;
    }

    public static Builder newBuilder() {
        // The returned builder still points at the shared default; its first mutating call makes a
        // private copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetProjectWorkerInfoRsp getProjectWorkerInfoRsp) {
        // Starts from the default and merges the given message in, so each of that message's
        // non-default fields is copied and the rest stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getProjectWorkerInfoRsp);
    }

    public static GetProjectWorkerInfoRsp parseDelimitedFrom(final InputStream inputStream)
            throws IOException {
        // Delimited form reads a varint length prefix first, so several messages written back to
        // back can be read one at a time from a single stream.
        return (GetProjectWorkerInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetProjectWorkerInfoRsp parseDelimitedFrom(final InputStream inputStream,
                                                             final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (GetProjectWorkerInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE,
                                                            inputStream,
                                                            extensionRegistryLite);
    }

    public static GetProjectWorkerInfoRsp parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype;
        // malformed bytes surface as InvalidProtocolBufferException.
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetProjectWorkerInfoRsp parseFrom(
            final ByteString byteString,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE,
                                                   byteString,
                                                   extensionRegistryLite);
    }

    public static GetProjectWorkerInfoRsp parseFrom(final CodedInputStream codedInputStream)
            throws IOException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetProjectWorkerInfoRsp parseFrom(
            final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE,
                                                   codedInputStream,
                                                   extensionRegistryLite);
    }

    public static GetProjectWorkerInfoRsp parseFrom(final InputStream inputStream)
            throws IOException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetProjectWorkerInfoRsp parseFrom(
            final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE,
                                                   inputStream,
                                                   extensionRegistryLite);
    }

    public static GetProjectWorkerInfoRsp parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE, array);
    }

    public static GetProjectWorkerInfoRsp parseFrom(
            final byte[] array,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (GetProjectWorkerInfoRsp) parseFrom(DEFAULT_INSTANCE, array, extensionRegistryLite);
    }

    public static Parser<GetProjectWorkerInfoRsp> parser() {
        // Same lazily created parser that GET_PARSER returns.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(final int code) {
        this.code_ = code;
    }

    private void setMsg(final String msg) {
        // getClass() throws NullPointerException on null before the field is touched, so msg_
        // never becomes null.
        msg.getClass();
        this.msg_ = msg;
    }

    private void setMsgBytes(final ByteString byteString) {
        byteString.getClass();
        // Throws if the bytes are not valid UTF-8, keeping msg_ a proper string that writeTo can
        // encode.
        checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setSyncTask(final boolean syncTask_) {
        this.syncTask_ = syncTask_;
    }

    private void setTeamInfo(final WorkerTeam workerTeam) {
        workerTeam.getClass();
        this.teamInfo_ = workerTeam;
    }

    private void setTeamInfo(final WorkerTeam.Builder builder) {
        // Stores the message built from the builder at call time rather than the builder itself.
        this.teamInfo_ = builder.build();
    }

    private void setType(final int type) {
        this.type_ = type;
    }

    private void setUserInfo(final WorkerUser workerUser) {
        workerUser.getClass();
        this.userInfo_ = workerUser;
    }

    private void setUserInfo(final WorkerUser.Builder builder) {
        this.userInfo_ = builder.build();
    }

    /**
     * Single entry point the library uses for every lifecycle operation; the meaning of arg0 and
     * arg1 depends on methodToInvoke. flag is reused: in VISIT it records whether type_ is set,
     * and in MERGE_FROM_STREAM it ends the read loop.
     */
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0,
                                      final Object arg1) {
        boolean flag = false;
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable instance, used when a builder copies on write and when parsing
                // fills a new message.
                return new GetProjectWorkerInfoRsp();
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
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parserForType;
                // Double-checked locking: the first read avoids the lock once PARSER exists, and
                // the second read inside the lock stops two threads from both creating one.
                if ((parserForType = GetProjectWorkerInfoRsp.PARSER) == null) {
                    synchronized (GetProjectWorkerInfoRsp.class) {
                        if ((parserForType = GetProjectWorkerInfoRsp.PARSER) == null) {
                            parserForType = new DefaultInstanceBasedParser(
                                    GetProjectWorkerInfoRsp.DEFAULT_INSTANCE);
                            GetProjectWorkerInfoRsp.PARSER = (Parser<GetProjectWorkerInfoRsp>) parserForType;
                        }
                    }
                }
                return parserForType;
            }
            case VISIT: {
                // Walks every field with a visitor that receives, for this message and for the
                // other one, whether the field is set and its value; the visitor picks the result.
                // With a merge visitor, this.code_ = 3 and other.code_ = 0 keeps 3, because 0
                // counts as unset.
                final Visitor visitor = (Visitor) arg0;
                final GetProjectWorkerInfoRsp getProjectWorkerInfoRsp = (GetProjectWorkerInfoRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_,
                                              getProjectWorkerInfoRsp.code_ != 0,
                                              getProjectWorkerInfoRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_,
                                                !getProjectWorkerInfoRsp.msg_.isEmpty(),
                                                getProjectWorkerInfoRsp.msg_);
                // The boolean serves as its own presence flag, since false is its default.
                this.syncTask_ = visitor.visitBoolean(this.syncTask_, this.syncTask_,
                                                      getProjectWorkerInfoRsp.syncTask_,
                                                      getProjectWorkerInfoRsp.syncTask_);
                if (this.type_ != 0) {
                    flag = true;
                }
                this.type_ = visitor.visitInt(flag, this.type_, getProjectWorkerInfoRsp.type_ != 0,
                                              getProjectWorkerInfoRsp.type_);
                // Nested messages are passed whole, with null meaning absent, so the visitor
                // decides whether to keep, replace or merge them.
                this.userInfo_ = (WorkerUser) visitor.visitMessage(this.userInfo_,
                                                                   getProjectWorkerInfoRsp.userInfo_);
                this.teamInfo_ = (WorkerTeam) visitor.visitMessage(this.teamInfo_,
                                                                   getProjectWorkerInfoRsp.teamInfo_);
                final GeneratedMessageLite.MergeFromVisitor instance = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until tag 0 marks end of input, filling this instance in place; a
                // scalar that appears twice keeps its last value.
                final CodedInputStream codedInputStream = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!flag) {
                    try {
                        final int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tags handled: 8 code (varint), 18 msg (length-delimited), 24
                            // syncTask, 32 type, 42 userInfo and 50 teamInfo (both
                            // length-delimited).
                            if (tag != 8) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        if (tag != 32) {
                                            if (tag != 42) {
                                                if (tag != 50) {
                                                    // Any other tag is skipped without being kept;
                                                    // skipField returns false on an end-group tag, which
                                                    // also ends the loop.
                                                    if (codedInputStream.skipField(tag)) {
                                                        continue;
                                                    }
                                                    flag = true;
                                                } else {
                                                    // If a team was already read, the new occurrence is
                                                    // merged into it instead of replacing it, so a
                                                    // nested message split into several chunks is
                                                    // combined: a first chunk setting one field and a
                                                    // second setting another leave both set.
                                                    final WorkerTeam teamInfo_ = this.teamInfo_;
                                                    WorkerTeam.Builder teamBuilder;
                                                    if (teamInfo_ != null) {
                                                        teamBuilder = (WorkerTeam.Builder) teamInfo_.toBuilder();
                                                    } else {
                                                        teamBuilder = null;
                                                    }
                                                    this.teamInfo_ = (WorkerTeam) codedInputStream.readMessage(
                                                            WorkerTeam.parser(),
                                                            extensionRegistryLite);
                                                    if (teamBuilder != null) {
                                                        teamBuilder.mergeFrom(this.teamInfo_);
                                                        this.teamInfo_ = (WorkerTeam) teamBuilder.buildPartial();
                                                    }
                                                }
                                            } else {
                                                // Tag 42 follows the same merge-with-previous rule
                                                // as the team field, for the user.
                                                final WorkerUser userInfo_ = this.userInfo_;
                                                WorkerUser.Builder userBuilder;
                                                if (userInfo_ != null) {
                                                    userBuilder = (WorkerUser.Builder) userInfo_.toBuilder();
                                                } else {
                                                    userBuilder = null;
                                                }
                                                this.userInfo_ = (WorkerUser) codedInputStream.readMessage(
                                                        WorkerUser.parser(), extensionRegistryLite);
                                                if (userBuilder != null) {
                                                    userBuilder.mergeFrom(this.userInfo_);
                                                    this.userInfo_ = (WorkerUser) userBuilder.buildPartial();
                                                }
                                            }
                                        } else {
                                            // Tag 32 is read as an int32 varint, the same encoding
                                            // writeTo uses for field 4.
                                            this.type_ = codedInputStream.readInt32();
                                        }
                                    } else {
                                        this.syncTask_ = codedInputStream.readBool();
                                    }
                                } else {
                                    // Fails with InvalidProtocolBufferException on invalid UTF-8,
                                    // which the catch below wraps.
                                    this.msg_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.code_ = codedInputStream.readInt32();
                            }
                        } else {
                            flag = true;
                        }
                    } catch (InvalidProtocolBufferException cause) {
                        // Parse errors leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message;
                        // a plain IOException is first converted below so callers see one
                        // exception type.
                        throw new RuntimeException(
                                cause.setUnfinishedMessage(this));
                    } catch (IOException ex) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(
                                        this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
        }
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the stored string to UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public boolean getSyncTask() {
        return this.syncTask_;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSerializedSize;
        // -1 in memoizedSerializedSize means not yet computed; otherwise the cached total is
        // returned without walking the fields.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        final int code_ = this.code_;
        if (code_ != 0) {
            // Each compute call counts the tag and the value. code_ = 1 costs 1 tag byte plus 1
            // varint byte = 2; a negative code such as -1 is sign-extended to a 10-byte varint,
            // giving 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, code_);
        }
        int sizeWithMsg = size;
        if (!this.msg_.isEmpty()) {
            // Tag, length prefix and UTF-8 bytes: msg "ok" adds 1 + 1 + 2 = 4, so with code_ = 1
            // the total so far is 6.
            sizeWithMsg = size + CodedOutputStream.computeStringSize(2, this.getMsg());
        }
        final boolean syncTask_ = this.syncTask_;
        int sizeWithSyncTask = sizeWithMsg;
        if (syncTask_) {
            sizeWithSyncTask = sizeWithMsg + CodedOutputStream.computeBoolSize(3, syncTask_);
        }
        final int type_ = this.type_;
        int sizeWithType = sizeWithSyncTask;
        if (type_ != 0) {
            sizeWithType = sizeWithSyncTask + CodedOutputStream.computeInt32Size(4, type_);
        }
        int sizeWithUserInfo = sizeWithType;
        // Tests the raw field rather than hasUserInfo-style getters, so an unset user adds
        // nothing, while a set but empty user still adds its tag and a zero length.
        if (this.userInfo_ != null) {
            sizeWithUserInfo = sizeWithType + CodedOutputStream.computeMessageSize(5, this.getUserInfo());
        }
        int sizeWithTeamInfo = sizeWithUserInfo;
        if (this.teamInfo_ != null) {
            sizeWithTeamInfo = sizeWithUserInfo + CodedOutputStream.computeMessageSize(6,
                                                                                       this.getTeamInfo());
        }
        return this.memoizedSerializedSize = sizeWithTeamInfo;
    }

    @Override
    public WorkerTeam getTeamInfo() {
        // Never returns null: an unset field yields WorkerTeam's default instance, so only
        // hasTeamInfo tells unset apart from empty.
        final WorkerTeam teamInfo_ = this.teamInfo_;
        WorkerTeam defaultInstance = teamInfo_;
        if (teamInfo_ == null) {
            defaultInstance = WorkerTeam.getDefaultInstance();
        }
        return defaultInstance;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public WorkerUser getUserInfo() {
        // Same fallback as getTeamInfo: null becomes WorkerUser's default instance.
        final WorkerUser userInfo_ = this.userInfo_;
        WorkerUser defaultInstance = userInfo_;
        if (userInfo_ == null) {
            defaultInstance = WorkerUser.getDefaultInstance();
        }
        return defaultInstance;
    }

    @Override
    public boolean hasTeamInfo() {
        return this.teamInfo_ != null;
    }

    @Override
    public boolean hasUserInfo() {
        return this.userInfo_ != null;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in number order under exactly the conditions getSerializedSize counts, so
        // the size the library computes beforehand matches the bytes written.
        final int code_ = this.code_;
        if (code_ != 0) {
            codedOutputStream.writeInt32(1, code_);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, this.getMsg());
        }
        final boolean syncTask_ = this.syncTask_;
        if (syncTask_) {
            codedOutputStream.writeBool(3, syncTask_);
        }
        final int type_ = this.type_;
        if (type_ != 0) {
            codedOutputStream.writeInt32(4, type_);
        }
        if (this.userInfo_ != null) {
            codedOutputStream.writeMessage(5, this.getUserInfo());
        }
        if (this.teamInfo_ != null) {
            codedOutputStream.writeMessage(6, this.getTeamInfo());
        }
    }

    /**
     * Mutable front over a message instance; every change first calls copyOnWrite, so messages
     * already built from this builder, and the shared default, are left unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetProjectWorkerInfoRsp, Builder> implements
            GetProjectWorkerInfoRspOrBuilder {

        private Builder() {
            // Begins on the shared default and only copies it when the first change arrives.
            super(DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            // Copy before clearing, so the instance being changed belongs to this builder alone.
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearSyncTask() {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearSyncTask();
            return this;
        }

        public Builder clearTeamInfo() {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearTeamInfo();
            return this;
        }

        public Builder clearType() {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearType();
            return this;
        }

        public Builder clearUserInfo() {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).clearUserInfo();
            return this;
        }

        @Override
        public int getCode() {
            // Reads go straight to the current instance and never trigger a copy.
            return ((GetProjectWorkerInfoRsp) this.instance).getCode();
        }

        @Override
        public String getMsg() {
            return ((GetProjectWorkerInfoRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetProjectWorkerInfoRsp) this.instance).getMsgBytes();
        }

        @Override
        public boolean getSyncTask() {
            return ((GetProjectWorkerInfoRsp) this.instance).getSyncTask();
        }

        @Override
        public WorkerTeam getTeamInfo() {
            // Returns the default WorkerTeam rather than null when no team is set, as the message
            // getter does.
            return ((GetProjectWorkerInfoRsp) this.instance).getTeamInfo();
        }

        @Override
        public int getType() {
            return ((GetProjectWorkerInfoRsp) this.instance).getType();
        }

        @Override
        public WorkerUser getUserInfo() {
            return ((GetProjectWorkerInfoRsp) this.instance).getUserInfo();
        }

        @Override
        public boolean hasTeamInfo() {
            return ((GetProjectWorkerInfoRsp) this.instance).hasTeamInfo();
        }

        @Override
        public boolean hasUserInfo() {
            return ((GetProjectWorkerInfoRsp) this.instance).hasUserInfo();
        }

        public Builder mergeTeamInfo(final WorkerTeam teamInfo) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).mergeTeamInfo(teamInfo);
            return this;
        }

        public Builder mergeUserInfo(final WorkerUser userInfo) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).mergeUserInfo(userInfo);
            return this;
        }

        public Builder setCode(final int code) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setCode(code);
            return this;
        }

        public Builder setMsg(final String msg) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setMsg(msg);
            return this;
        }

        public Builder setMsgBytes(final ByteString msgBytes) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setMsgBytes(msgBytes);
            return this;
        }

        public Builder setSyncTask(final boolean syncTask) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setSyncTask(syncTask);
            return this;
        }

        public Builder setTeamInfo(final WorkerTeam teamInfo) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setTeamInfo(teamInfo);
            return this;
        }

        public Builder setTeamInfo(final WorkerTeam.Builder builder) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setTeamInfo(builder);
            return this;
        }

        public Builder setType(final int type) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setType(type);
            return this;
        }

        public Builder setUserInfo(final WorkerUser userInfo) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setUserInfo(userInfo);
            return this;
        }

        public Builder setUserInfo(final WorkerUser.Builder builder) {
            this.copyOnWrite();
            ((GetProjectWorkerInfoRsp) this.instance).setUserInfo(builder);
            return this;
        }
    }
}
