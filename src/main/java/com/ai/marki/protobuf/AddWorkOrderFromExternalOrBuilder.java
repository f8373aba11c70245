/*
 * Read view of an AddWorkOrderFromExternal message. It exposes a team ID, text content and a
 * repeated images list, and gives the type both as its raw number and as EWorkOrderType. It also
 * holds the from and fromUid fields, the optional externalUser and workerInfo messages whose
 * presence the has methods report, and repeated attachs and media lists read whole, by count or by
 * index.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface AddWorkOrderFromExternalOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    String getContent();

    com.google.protobuf.ByteString getContentBytes();

    java.util.List<String> getImagesList();

    int getImagesCount();

    String getImages(int index);

    com.google.protobuf.ByteString getImagesBytes(int index);

    int getTypeValue();

    EWorkOrderType getType();

    int getFrom();

    long getFromUid();

    boolean hasExternalUser();

    WorkOrderExternalUser getExternalUser();

    boolean hasWorkerInfo();

    WorkerInfo getWorkerInfo();

    java.util.List<AttachInfo> getAttachsList();

    int getAttachsCount();

    AttachInfo getAttachs(int index);

    java.util.List<WorkMediumInfo> getMediaList();

    int getMediaCount();

    WorkMediumInfo getMedia(int index);
}
