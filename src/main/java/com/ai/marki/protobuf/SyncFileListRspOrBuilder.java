package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read accessors shared by the message and its Builder, so code can read fields the same way from
 * either one.
 */
public interface SyncFileListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    FileNode getFileList(int i);

    int getFileListCount();

    List<FileNode> getFileListList();

    String getMsg();

    ByteString getMsgBytes();

    long getTotalSpace();

    long getUsedSpace();
}
