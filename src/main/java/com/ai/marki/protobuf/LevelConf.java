/*
 * Holds one level record with a numeric level, a level name and a score, coded in protobuf lite
 * wire form under field numbers 1, 2 and 3. Callers cannot change a message directly: the Builder
 * changes its own copy through copyOnWrite and the private setters. dynamicMethod answers the
 * library's requests for new instances, builders, stream parsing and the shared parser.
 * getSerializedSize and writeTo both skip a field that holds zero or an empty string, so such
 * values take no bytes and read back as the defaults.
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
 * Public reads go through the getters, and every change goes through Builder, which calls the
 * private setters further down.
 */
public final class LevelConf extends GeneratedMessageLite<LevelConf, LevelConf.Builder> implements LevelConfOrBuilder {
    public static final int LEVELNAME_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 1;
    /**
     * Created once, on the first GET_PARSER request, under a double-checked lock; volatile makes
     * the finished parser visible to other threads.
     */
    private static volatile Parser<LevelConf> PARSER;
    public static final int SCORE_FIELD_NUMBER = 3;
    /**
     * Shared empty message, frozen in the static block; it is the starting point for builders and
     * parsers and supplies the empty name that clearLevelName restores.
     */
    private static final LevelConf DEFAULT_INSTANCE = new LevelConf();
    private long level_;
    /**
     * Never null: it starts as "" and both name setters throw NullPointerException on null.
     */
    private String levelName_ = "";
    private long score_;

    private LevelConf() {
    }

    @Override
    public long getLevel() {
        return this.level_;
    }

    @Override
    public String getLevelName() {
        return this.levelName_;
    }

    @Override
    public ByteString getLevelNameBytes() {
        // Encodes the stored string to UTF-8 bytes on each call rather than caching them.
        return ByteString.copyFromUtf8(this.levelName_);
    }

    @Override
    public long getScore() {
        return this.score_;
    }

    /**
     * Getters read the builder's current instance, and each mutator calls copyOnWrite first so
     * that a message already returned by build is not changed afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LevelConf, LevelConf.Builder> implements LevelConfOrBuilder {
        @Override
        public long getLevel() {
            return this.instance.getLevel();
        }

        @Override
        public String getLevelName() {
            return this.instance.getLevelName();
        }

        @Override
        public ByteString getLevelNameBytes() {
            return this.instance.getLevelNameBytes();
        }

        @Override
        public long getScore() {
            return this.instance.getScore();
        }

        private Builder() {
            super(LevelConf.DEFAULT_INSTANCE);
        }

        public Builder setLevel(long value) {
            copyOnWrite();
            ((LevelConf) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((LevelConf) this.instance).clearLevel();
            return this;
        }

        public Builder setLevelName(String value) {
            copyOnWrite();
            ((LevelConf) this.instance).setLevelName(value);
            return this;
        }

        public Builder clearLevelName() {
            copyOnWrite();
            ((LevelConf) this.instance).clearLevelName();
            return this;
        }

        /**
         * The bytes must be valid UTF-8, which checkByteStringIsUtf8 checks before the decoded
         * string is stored.
         */
        public Builder setLevelNameBytes(ByteString value) {
            copyOnWrite();
            ((LevelConf) this.instance).setLevelNameBytes(value);
            return this;
        }

        public Builder setScore(long value) {
            copyOnWrite();
            ((LevelConf) this.instance).setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((LevelConf) this.instance).clearScore();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean notDone = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelConf();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Each field counts as present only when it is nonzero or non-empty, so the
                // visitor treats a zero or empty value on either side as unset when choosing the
                // result.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LevelConf other = (LevelConf) arg1;
                long level = this.level_;
                boolean hasLevel = level != 0;
                long otherLevel = other.level_;
                this.level_ = visitor.visitLong(hasLevel, level, otherLevel != 0, otherLevel);
                this.levelName_ = visitor.visitString(!this.levelName_.isEmpty(), this.levelName_, !other.levelName_.isEmpty(), other.levelName_);
                long score = this.score_;
                boolean hasScore = score != 0;
                long otherScore = other.score_;
                this.score_ = visitor.visitLong(hasScore, score, otherScore != 0, otherScore);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0 marks the end of input or skipField returns false for an
                // end-group tag; skipField passes over any field with an unknown tag.
                while (!notDone) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            notDone = true;
                        } else if (tag == 8) {
                            this.level_ = input.readInt64();
                        } else if (tag == 18) {
                            // A name that is not valid UTF-8 fails here with
                            // InvalidProtocolBufferException.
                            this.levelName_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.score_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            notDone = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception and wrapped
                        // unchecked, because dynamicMethod declares no checked exceptions; a plain
                        // IOException is first turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // After parsing, control reaches the final return of DEFAULT_INSTANCE, as
                // GET_DEFAULT_INSTANCE also does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LevelConf.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {// 对象在序列化时的占空间大小
        int size;
        int memoizedSize = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet; any other value is returned without walking
        // the fields again.
        if (memoizedSize != -1) {
            return memoizedSize;// 每次执行了计算后，
                        // 省去了每次需要计算现存大小的过程
        }
        int sizeSoFar = 0;
        long level = this.level_;
        if (level != 0) {
            // Example: level 5 costs 1 tag byte plus 1 varint byte = 2; name "ab" adds 1 tag + 1
            // length + 2 bytes = 4; score 0 adds nothing, so the total is 6.
            sizeSoFar = 0 + CodedOutputStream.computeInt64Size(1, level);
        }
        if (!this.levelName_.isEmpty()) {
            sizeSoFar += CodedOutputStream.computeStringSize(2, getLevelName());
        }
        long score = this.score_;
        if (score != 0) {
            size = sizeSoFar + CodedOutputStream.computeInt64Size(3, score);
        } else {
            size = sizeSoFar;
        }
        this.memoizedSerializedSize = size;// 先算好的值保存起来，下次拿出直接使用
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {// protobuf对象writeTo
        // Fields go out in field-number order and are skipped by the same zero/empty tests as in
        // getSerializedSize, so the bytes written match the computed size.
        long level = this.level_;
        // 1#
        if (level != 0) {
            output.writeInt64(1, level);
        }// 2#
        if (!this.levelName_.isEmpty()) {
            output.writeString(2, getLevelName());
        }
        long score = this.score_;// 3#
        if (score != 0) {
            output.writeInt64(3, score);
        }
    }

    public static Builder newBuilder(LevelConf prototype) {
        // Starts from an empty builder and merges the prototype's fields into it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static LevelConf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelConf parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LevelConf parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LevelConf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LevelConf parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LevelConf parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LevelConf parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LevelConf parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LevelConf parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LevelConf parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setLevel(long value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void setLevelName(String value) {
        // Null is rejected before assignment so levelName_ stays non-null, which the isEmpty
        // checks in serialization rely on.
        if (value != null) {
            this.levelName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLevelName() {
        // Restores the default instance's value, the empty string, which also drops the name from
        // the serialized output.
        this.levelName_ = getDefaultInstance().getLevelName();
    }

    private void setLevelNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.levelName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setScore(long value) {
        this.score_ = value;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public static LevelConf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<LevelConf> parser() {
        return DEFAULT_INSTANCE.getParserForType();// 得到该解析的解析类
    }

    static {
        // Freezes the shared default before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
