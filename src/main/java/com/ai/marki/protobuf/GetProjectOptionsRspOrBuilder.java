/*
 * Read access to a project-options response: a status code and message, a list of QRCodeOption
 * entries, and worker details and flags. Each string field also has a ByteString getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GetProjectOptionsRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    com.google.protobuf.ByteString getMsgBytes();

    java.util.List<QRCodeOption> getOptionList();

    int getOptionCount();

    QRCodeOption getOption(int index);

    int getVersion();

    boolean getSyncTask();

    String getWorkerType();

    com.google.protobuf.ByteString getWorkerTypeBytes();

    String getWorker();

    com.google.protobuf.ByteString getWorkerBytes();

    long getWorkerUid();

    boolean getNeedOcr();
}
