/*
 * Read access to a request carrying a user, a team id, a scene type, name and tips strings,
 * repeated images, posters and options, a sync flag and worker details.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GenerateQRCodeReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    /**
     * The scene type can be read as its raw number or as a QRCodeSceneType constant.
     */
    int getSceneTypeValue();

    QRCodeSceneType getSceneType();

    String getName();

    ByteString getNameBytes();

    String getTips();

    ByteString getTipsBytes();

    /**
     * Each repeated string field offers the whole list, a count, and lookup by index as a String
     * or as bytes.
     */
    java.util.List<String> getImagesList();

    int getImagesCount();

    String getImages(int index);

    ByteString getImagesBytes(int index);

    java.util.List<String> getPostersList();

    int getPostersCount();

    String getPosters(int index);

    ByteString getPostersBytes(int index);

    int getIsCustomOption();

    java.util.List<QRCodeOption> getOptionList();

    int getOptionCount();

    QRCodeOption getOption(int index);

    boolean getSyncTask();

    int getWorkerType();

    String getWorker();

    ByteString getWorkerBytes();

    long getWorkerUid();

    long getWorkerTid();
}
