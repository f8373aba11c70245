/*
 * Read view of an AddWorkOrderReq message. It holds an optional user, a team ID, content, images,
 * and start and end times as ints. It also has a single worker uid and team ID beside a repeated
 * workerUids list, the hand model as a raw number and as EWorkOrderHandModel, and repeated attachs
 * and media, each read whole, by count or by index.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface AddWorkOrderReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    String getContent();

    ByteString getContentBytes();

    java.util.List<String> getImagesList();

    int getImagesCount();

    String getImages(int index);

    ByteString getImagesBytes(int index);

    int getStartTime();

    int getEndTime();

    long getWorkerUid();

    long getWorkerTeamId();

    java.util.List<Long> getWorkerUidsList();

    int getWorkerUidsCount();

    long getWorkerUids(int index);

    int getHandModelValue();

    EWorkOrderHandModel getHandModel();

    java.util.List<AttachInfo> getAttachsList();

    int getAttachsCount();

    AttachInfo getAttachs(int index);

    java.util.List<WorkMediumInfo> getMediaList();

    int getMediaCount();

    WorkMediumInfo getMedia(int index);
}
