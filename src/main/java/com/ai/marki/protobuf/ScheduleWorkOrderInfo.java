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
import java.util.List;
import java.util.Objects;

/**
 * Work-order message with sixteen fields. All mutators on the message are private, so a built
 * instance is read-only; every change goes through Builder, which copies the instance before
 * writing.
 */
public final class ScheduleWorkOrderInfo extends
		GeneratedMessageLite<ScheduleWorkOrderInfo, ScheduleWorkOrderInfo.Builder> implements
		ScheduleWorkOrderInfoOrBuilder {
	private int bitField0_;
	public static final int ID_FIELD_NUMBER = 1;
	private long id_;

	/**
	 * <code>int64 id = 1;</code>
	 * 
	 * @return The id.
	 */
	@Override
	public long getId() {
		return id_;
	}

	/**
	 * <code>int64 id = 1;</code>
	 * 
	 * @param value
	 *            The id to set.
	 */
	private void setId(long value) {

		id_ = value;
	}

	/**
	 * <code>int64 id = 1;</code>
	 */
	private void clearId() {

		id_ = 0L;
	}

	public static final int CREATOR_FIELD_NUMBER = 2;
	private UserBase creator_;

	/**
	 * <code>.UserBase creator = 2;</code>
	 */
	@Override
	public boolean hasCreator() {
		// Presence is tracked by null. getCreator never returns null, so only hasCreator tells an
		// unset creator from an empty one.
		return creator_ != null;
	}

	/**
	 * <code>.UserBase creator = 2;</code>
	 * 
	 * @return The creator.
	 */
	@Override
	public UserBase getCreator() {
		return creator_ == null ? UserBase.getDefaultInstance() : creator_;
	}

	/**
	 * <code>.UserBase creator = 2;</code>
	 */
	private void setCreator(UserBase value) {
		// A null value throws NullPointerException here; clearCreator is the way to unset.
		Objects.requireNonNull(value);
		creator_ = value;

	}

	/**
	 * <code>.UserBase creator = 2;</code>
	 */
	private void setCreator(UserBase.Builder builderForValue) {
		// The field holds the message built at this moment; later edits to that builder do not
		// reach it.
		creator_ = builderForValue.build();

	}

	/**
	 * <code>.UserBase creator = 2;</code>
	 */
	@SuppressWarnings("deprecation")
	private void mergeCreator(UserBase value) {
		// If nothing or only the shared default is held, the value is taken as is. Otherwise the
		// two are merged field by field into a new object, and neither input is altered.
		if (creator_ != null && creator_ != UserBase.getDefaultInstance()) {
			// buildPartial skips the initialization check.
			creator_ = UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
		} else {
			creator_ = value;
		}

	}

	/**
	 * <code>.UserBase creator = 2;</code>
	 */
	private void clearCreator() {
		// Null returns the field to unset: hasCreator becomes false and writeTo skips field 2.
		creator_ = null;

	}

	public static final int TEAMINFO_FIELD_NUMBER = 3;
	private TeamInfo teamInfo_;

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 */
	@Override
	public boolean hasTeamInfo() {
		// Same presence rule as creator: null means unset, and the getter substitutes the default
		// instance.
		return teamInfo_ != null;
	}

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 * 
	 * @return The teamInfo.
	 */
	@Override
	public TeamInfo getTeamInfo() {
		return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
	}

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 */
	private void setTeamInfo(TeamInfo value) {
		Objects.requireNonNull(value);
		teamInfo_ = value;

	}

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 */
	private void setTeamInfo(TeamInfo.Builder builderForValue) {
		teamInfo_ = builderForValue.build();

	}

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 */
	@SuppressWarnings("deprecation")
	private void mergeTeamInfo(TeamInfo value) {
		// Same merge rule as mergeCreator: an unset or default value is replaced, anything else is
		// merged into a new object.
		if (teamInfo_ != null && teamInfo_ != TeamInfo.getDefaultInstance()) {
			teamInfo_ = TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
		} else {
			teamInfo_ = value;
		}

	}

	/**
	 * <code>.TeamInfo teamInfo = 3;</code>
	 */
	private void clearTeamInfo() {
		teamInfo_ = null;

	}

	public static final int WORKERLIST_FIELD_NUMBER = 4;
	private Internal.ProtobufList<UserBase> workerList_ = emptyProtobufList();

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	@Override
	public List<UserBase> getWorkerListList() {
		// Returns the internal list itself. On a built message it is frozen, so callers cannot
		// edit it.
		return workerList_;
	}

	/**
	 * Same list, typed for callers that accept either messages or their read-only views.
	 */
	public List<? extends UserBaseOrBuilder> getWorkerListOrBuilderList() {
		return workerList_;
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	@Override
	public int getWorkerListCount() {
		return workerList_.size();
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	@Override
	public UserBase getWorkerList(int index) {
		return workerList_.get(index);
	}

	public UserBaseOrBuilder getWorkerListOrBuilder(int index) {
		return workerList_.get(index);
	}

	/**
	 * The list starts as the shared empty list, or is frozen after MAKE_IMMUTABLE. It is copied
	 * once here, and later writes go to the copy directly.
	 */
	private void ensureWorkerListIsMutable() {
		Internal.ProtobufList<UserBase> tmp = workerList_;
		if (!tmp.isModifiable()) {
			workerList_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void setWorkerList(int index, UserBase value) {
		Objects.requireNonNull(value);
		ensureWorkerListIsMutable();
		// The index must lie in 0 to size - 1, or set throws IndexOutOfBoundsException.
		workerList_.set(index, value);
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void setWorkerList(int index, UserBase.Builder builderForValue) {
		ensureWorkerListIsMutable();
		workerList_.set(index, builderForValue.build());
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void addWorkerList(UserBase value) {
		Objects.requireNonNull(value);
		ensureWorkerListIsMutable();
		workerList_.add(value);
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void addWorkerList(int index, UserBase value) {
		Objects.requireNonNull(value);
		ensureWorkerListIsMutable();
		// The index may equal size, which appends.
		workerList_.add(index, value);
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void addWorkerList(UserBase.Builder builderForValue) {
		ensureWorkerListIsMutable();
		workerList_.add(builderForValue.build());
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void addWorkerList(int index, UserBase.Builder builderForValue) {
		ensureWorkerListIsMutable();
		workerList_.add(index, builderForValue.build());
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void addAllWorkerList(Iterable<? extends UserBase> values) {
		ensureWorkerListIsMutable();
		// A null element makes addAll throw NullPointerException.
		AbstractMessageLite.addAll(values, workerList_);
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void clearWorkerList() {
		// Assigns the shared empty list instead of clearing in place, so a list already handed out
		// elsewhere keeps its items.
		workerList_ = emptyProtobufList();
	}

	/**
	 * <code>repeated .UserBase workerList = 4;</code>
	 */
	private void removeWorkerList(int index) {
		ensureWorkerListIsMutable();
		workerList_.remove(index);
	}

	public static final int WORKERTEAM_FIELD_NUMBER = 5;
	private TeamInfo workerTeam_;

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 */
	@Override
	public boolean hasWorkerTeam() {
		return workerTeam_ != null;
	}

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 * 
	 * @return The workerTeam.
	 */
	@Override
	public TeamInfo getWorkerTeam() {
		return workerTeam_ == null ? TeamInfo.getDefaultInstance() : workerTeam_;
	}

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 */
	private void setWorkerTeam(TeamInfo value) {
		Objects.requireNonNull(value);
		workerTeam_ = value;

	}

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 */
	private void setWorkerTeam(TeamInfo.Builder builderForValue) {
		workerTeam_ = builderForValue.build();

	}

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 */
	@SuppressWarnings("deprecation")
	private void mergeWorkerTeam(TeamInfo value) {
		if (workerTeam_ != null && workerTeam_ != TeamInfo.getDefaultInstance()) {
			workerTeam_ = TeamInfo.newBuilder(workerTeam_).mergeFrom(value).buildPartial();
		} else {
			workerTeam_ = value;
		}

	}

	/**
	 * <code>.TeamInfo workerTeam = 5;</code>
	 */
	private void clearWorkerTeam() {
		workerTeam_ = null;

	}

	public static final int SCHEDULE_FIELD_NUMBER = 6;
	private ScheduleInfo schedule_;

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 */
	@Override
	public boolean hasSchedule() {
		return schedule_ != null;
	}

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 * 
	 * @return The schedule.
	 */
	@Override
	public ScheduleInfo getSchedule() {
		return schedule_ == null ? ScheduleInfo.getDefaultInstance() : schedule_;
	}

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 */
	private void setSchedule(ScheduleInfo value) {
		Objects.requireNonNull(value);
		schedule_ = value;

	}

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 */
	private void setSchedule(ScheduleInfo.Builder builderForValue) {
		schedule_ = builderForValue.build();

	}

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 */
	@SuppressWarnings("deprecation")
	private void mergeSchedule(ScheduleInfo value) {
		if (schedule_ != null && schedule_ != ScheduleInfo.getDefaultInstance()) {
			schedule_ = ScheduleInfo.newBuilder(schedule_).mergeFrom(value).buildPartial();
		} else {
			schedule_ = value;
		}

	}

	/**
	 * <code>.ScheduleInfo schedule = 6;</code>
	 */
	private void clearSchedule() {
		schedule_ = null;

	}

	public static final int START_FIELD_NUMBER = 7;
	private int start_;

	/**
	 * <code>int32 start = 7;</code>
	 * 
	 * @return The start.
	 */
	@Override
	public int getStart() {
		return start_;
	}

	/**
	 * <code>int32 start = 7;</code>
	 * 
	 * @param value
	 *            The start to set.
	 */
	private void setStart(int value) {

		start_ = value;
	}

	/**
	 * <code>int32 start = 7;</code>
	 */
	private void clearStart() {

		start_ = 0;
	}

	public static final int END_FIELD_NUMBER = 8;
	private int end_;

	/**
	 * <code>int32 end = 8;</code>
	 * 
	 * @return The end.
	 */
	@Override
	public int getEnd() {
		return end_;
	}

	/**
	 * <code>int32 end = 8;</code>
	 * 
	 * @param value
	 *            The end to set.
	 */
	private void setEnd(int value) {

		end_ = value;
	}

	/**
	 * <code>int32 end = 8;</code>
	 */
	private void clearEnd() {

		end_ = 0;
	}

	public static final int WORKORDERMODEL_FIELD_NUMBER = 9;
	private int workOrderModel_;

	/**
	 * <code>int32 workOrderModel = 9;</code>
	 * 
	 * @return The workOrderModel.
	 */
	@Override
	public int getWorkOrderModel() {
		return workOrderModel_;
	}

	/**
	 * <code>int32 workOrderModel = 9;</code>
	 * 
	 * @param value
	 *            The workOrderModel to set.
	 */
	private void setWorkOrderModel(int value) {

		workOrderModel_ = value;
	}

	/**
	 * <code>int32 workOrderModel = 9;</code>
	 */
	private void clearWorkOrderModel() {

		workOrderModel_ = 0;
	}

	public static final int PREVIEWIMG_FIELD_NUMBER = 10;
	private String previewImg_ = "";

	/**
	 * <code>string previewImg = 10;</code>
	 * 
	 * @return The previewImg.
	 */
	@Override
	public String getPreviewImg() {
		return previewImg_;
	}

	/**
	 * <code>string previewImg = 10;</code>
	 * 
	 * @return The bytes for previewImg.
	 */
	@Override
	public ByteString getPreviewImgBytes() {
		// Encodes to UTF-8 on every call and returns a new ByteString each time.
		return ByteString.copyFromUtf8(previewImg_);
	}

	/**
	 * <code>string previewImg = 10;</code>
	 * 
	 * @param value
	 *            The previewImg to set.
	 */
	private void setPreviewImg(String value) {
		Objects.requireNonNull(value);
		previewImg_ = value;
	}

	/**
	 * <code>string previewImg = 10;</code>
	 */
	private void clearPreviewImg() {

		// Resets to the default instance's value, the empty string set above, so writeTo then
		// skips field 10.
		previewImg_ = getDefaultInstance().getPreviewImg();
	}

	/**
	 * <code>string previewImg = 10;</code>
	 * 
	 * @param value
	 *            The bytes for previewImg to set.
	 */
	private void setPreviewImgBytes(ByteString value) {
		Objects.requireNonNull(value);
		// Invalid UTF-8 throws IllegalArgumentException before the assignment, so the old value is
		// kept.
		AbstractMessageLite.checkByteStringIsUtf8(value);
		previewImg_ = value.toStringUtf8();

	}

	public static final int IMAGES_FIELD_NUMBER = 11;
	private Internal.ProtobufList<String> images_ = emptyProtobufList();

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @return A list containing the images.
	 */
	@Override
	public List<String> getImagesList() {
		return images_;
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @return The count of images.
	 */
	@Override
	public int getImagesCount() {
		return images_.size();
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param index
	 *            The index of the element to return.
	 * @return The images at the given index.
	 */
	@Override
	public String getImages(int index) {
		return images_.get(index);
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param index
	 *            The index of the value to return.
	 * @return The bytes of the images at the given index.
	 */
	@Override
	public ByteString getImagesBytes(int index) {
		// Encodes the element anew on every call.
		return ByteString.copyFromUtf8(images_.get(index));
	}

	private void ensureImagesIsMutable() {
		Internal.ProtobufList<String> tmp = images_;
		if (!tmp.isModifiable()) {
			images_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param index
	 *            The index to set the value at.
	 * @param value
	 *            The images to set.
	 */
	private void setImages(int index, String value) {
		Objects.requireNonNull(value);
		ensureImagesIsMutable();
		images_.set(index, value);
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param value
	 *            The images to add.
	 */
	private void addImages(String value) {
		Objects.requireNonNull(value);
		ensureImagesIsMutable();
		images_.add(value);
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param values
	 *            The images to add.
	 */
	private void addAllImages(Iterable<String> values) {
		ensureImagesIsMutable();
		AbstractMessageLite.addAll(values, images_);
	}

	/**
	 * <code>repeated string images = 11;</code>
	 */
	private void clearImages() {
		images_ = emptyProtobufList();
	}

	/**
	 * <code>repeated string images = 11;</code>
	 * 
	 * @param value
	 *            The bytes of the images to add.
	 */
	private void addImagesBytes(ByteString value) {
		Objects.requireNonNull(value);
		// The UTF-8 check runs before the list is copied, so a rejected value leaves the list
		// unchanged.
		AbstractMessageLite.checkByteStringIsUtf8(value);
		ensureImagesIsMutable();
		images_.add(value.toStringUtf8());
	}

	public static final int ATTACHES_FIELD_NUMBER = 12;
	private Internal.ProtobufList<AttachInfo> attaches_ = emptyProtobufList();

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	@Override
	public List<AttachInfo> getAttachesList() {
		return attaches_;
	}

	public List<? extends AttachInfoOrBuilder> getAttachesOrBuilderList() {
		return attaches_;
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	@Override
	public int getAttachesCount() {
		return attaches_.size();
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	@Override
	public AttachInfo getAttaches(int index) {
		return attaches_.get(index);
	}

	public AttachInfoOrBuilder getAttachesOrBuilder(int index) {
		return attaches_.get(index);
	}

	private void ensureAttachesIsMutable() {
		Internal.ProtobufList<AttachInfo> tmp = attaches_;
		if (!tmp.isModifiable()) {
			attaches_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void setAttaches(int index, AttachInfo value) {
		Objects.requireNonNull(value);
		ensureAttachesIsMutable();
		attaches_.set(index, value);
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void setAttaches(int index, AttachInfo.Builder builderForValue) {
		ensureAttachesIsMutable();
		attaches_.set(index, builderForValue.build());
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void addAttaches(AttachInfo value) {
		Objects.requireNonNull(value);
		ensureAttachesIsMutable();
		attaches_.add(value);
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void addAttaches(int index, AttachInfo value) {
		Objects.requireNonNull(value);
		ensureAttachesIsMutable();
		attaches_.add(index, value);
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void addAttaches(AttachInfo.Builder builderForValue) {
		ensureAttachesIsMutable();
		attaches_.add(builderForValue.build());
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void addAttaches(int index, AttachInfo.Builder builderForValue) {
		ensureAttachesIsMutable();
		attaches_.add(index, builderForValue.build());
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void addAllAttaches(Iterable<? extends AttachInfo> values) {
		ensureAttachesIsMutable();
		AbstractMessageLite.addAll(values, attaches_);
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void clearAttaches() {
		attaches_ = emptyProtobufList();
	}

	/**
	 * <code>repeated .AttachInfo attaches = 12;</code>
	 */
	private void removeAttaches(int index) {
		ensureAttachesIsMutable();
		attaches_.remove(index);
	}

	public static final int CREATETIME_FIELD_NUMBER = 13;
	private long createTime_;

	/**
	 * <code>int64 createTime = 13;</code>
	 * 
	 * @return The createTime.
	 */
	@Override
	public long getCreateTime() {
		return createTime_;
	}

	/**
	 * <code>int64 createTime = 13;</code>
	 * 
	 * @param value
	 *            The createTime to set.
	 */
	private void setCreateTime(long value) {

		createTime_ = value;
	}

	/**
	 * <code>int64 createTime = 13;</code>
	 */
	private void clearCreateTime() {

		createTime_ = 0L;
	}

	public static final int CONTENT_FIELD_NUMBER = 14;
	private String content_ = "";

	/**
	 * <pre>
	 * 工单内容
	 * </pre>
	 *
	 * <code>string content = 14;</code>
	 *
	 * @return The content.
	 */
	@Override
	public String getContent() {
		return content_;
	}

	/**
	 * <pre>
	 * 工单内容
	 * </pre>
	 *
	 * <code>string content = 14;</code>
	 *
	 * @return The bytes for content.
	 */
	@Override
	public ByteString getContentBytes() {
		return ByteString.copyFromUtf8(content_);
	}

	/**
	 * <pre>
	 * 工单内容
	 * </pre>
	 *
	 * <code>string content = 14;</code>
	 *
	 * @param value
	 *            The content to set.
	 */
	private void setContent(String value) {
		Objects.requireNonNull(value);
		content_ = value;
	}

	/**
	 * <pre>
	 * 工单内容
	 * </pre>
	 *
	 * <code>string content = 14;</code>
	 */
	private void clearContent() {

		// Resets to the empty string, so field 14 is omitted on write.
		content_ = getDefaultInstance().getContent();
	}

	/**
	 * <pre>
	 * 工单内容
	 * </pre>
	 *
	 * <code>string content = 14;</code>
	 *
	 * @param value
	 *            The bytes for content to set.
	 */
	private void setContentBytes(ByteString value) {
		Objects.requireNonNull(value);
		AbstractMessageLite.checkByteStringIsUtf8(value);
		content_ = value.toStringUtf8();

	}

	public static final int STATUS_FIELD_NUMBER = 15;
	private int status_;

	/**
	 * <code>int32 status = 15;</code>
	 * 
	 * @return The status.
	 */
	@Override
	public int getStatus() {
		return status_;
	}

	/**
	 * <code>int32 status = 15;</code>
	 * 
	 * @param value
	 *            The status to set.
	 */
	private void setStatus(int value) {

		status_ = value;
	}

	/**
	 * <code>int32 status = 15;</code>
	 */
	private void clearStatus() {

		status_ = 0;
	}

	public static final int MEDIA_FIELD_NUMBER = 16;
	private Internal.ProtobufList<WorkMediumInfo> media_ = emptyProtobufList();

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	@Override
	public List<WorkMediumInfo> getMediaList() {
		return media_;
	}

	public List<? extends WorkMediumInfoOrBuilder> getMediaOrBuilderList() {
		return media_;
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	@Override
	public int getMediaCount() {
		return media_.size();
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	@Override
	public WorkMediumInfo getMedia(int index) {
		return media_.get(index);
	}

	public WorkMediumInfoOrBuilder getMediaOrBuilder(int index) {
		return media_.get(index);
	}

	private void ensureMediaIsMutable() {
		Internal.ProtobufList<WorkMediumInfo> tmp = media_;
		if (!tmp.isModifiable()) {
			media_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void setMedia(int index, WorkMediumInfo value) {
		Objects.requireNonNull(value);
		ensureMediaIsMutable();
		media_.set(index, value);
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void setMedia(int index, WorkMediumInfo.Builder builderForValue) {
		ensureMediaIsMutable();
		media_.set(index, builderForValue.build());
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void addMedia(WorkMediumInfo value) {
		Objects.requireNonNull(value);
		ensureMediaIsMutable();
		media_.add(value);
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void addMedia(int index, WorkMediumInfo value) {
		Objects.requireNonNull(value);
		ensureMediaIsMutable();
		media_.add(index, value);
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void addMedia(WorkMediumInfo.Builder builderForValue) {
		ensureMediaIsMutable();
		media_.add(builderForValue.build());
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void addMedia(int index, WorkMediumInfo.Builder builderForValue) {
		ensureMediaIsMutable();
		media_.add(index, builderForValue.build());
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void addAllMedia(Iterable<? extends WorkMediumInfo> values) {
		ensureMediaIsMutable();
		AbstractMessageLite.addAll(values, media_);
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void clearMedia() {
		media_ = emptyProtobufList();
	}

	/**
	 * <code>repeated .WorkMediumInfo media = 16;</code>
	 */
	private void removeMedia(int index) {
		ensureMediaIsMutable();
		media_.remove(index);
	}

	/**
	 * Writes fields in field-number order. Proto3 defaults (0, empty string, null message, empty
	 * list) are omitted, so a reader cannot tell a zero from an unset field.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		if (id_ != 0L) {
			output.writeInt64(1, id_);
		}
		// A message field is written whenever it is non-null, even when it equals its own default
		// instance, because presence is tracked by null.
		if (creator_ != null) {
			output.writeMessage(2, getCreator());
		}
		if (teamInfo_ != null) {
			output.writeMessage(3, getTeamInfo());
		}
		// Each list element is written with its own tag; message and string lists are never
		// packed.
		for (int i = 0; i < workerList_.size(); i++) {
			output.writeMessage(4, workerList_.get(i));
		}
		if (workerTeam_ != null) {
			output.writeMessage(5, getWorkerTeam());
		}
		if (schedule_ != null) {
			output.writeMessage(6, getSchedule());
		}
		if (start_ != 0) {
			output.writeInt32(7, start_);
		}
		if (end_ != 0) {
			output.writeInt32(8, end_);
		}
		if (workOrderModel_ != 0) {
			output.writeInt32(9, workOrderModel_);
		}
		if (!previewImg_.isEmpty()) {
			output.writeString(10, getPreviewImg());
		}
		for (int i = 0; i < images_.size(); i++) {
			output.writeString(11, images_.get(i));
		}
		for (int i = 0; i < attaches_.size(); i++) {
			output.writeMessage(12, attaches_.get(i));
		}
		if (createTime_ != 0L) {
			output.writeInt64(13, createTime_);
		}
		if (!content_.isEmpty()) {
			output.writeString(14, getContent());
		}
		if (status_ != 0) {
			output.writeInt32(15, status_);
		}
		// Each media element carries the two-byte tag 130 before its length-prefixed body.
		for (int i = 0; i < media_.size(); i++) {
			output.writeMessage(16, media_.get(i));
		}
	}

	@Override
	public int getSerializedSize() {
		// A value of -1 marks the size as not yet computed; after the first call it is cached. The
		// cache stays right only because fields change through the Builder, which copies the
		// instance before writing.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Every branch here must match writeTo exactly. Enclosing messages write a length prefix
		// from this size, so any mismatch corrupts the output.
		size = 0;
		// For example, id = 300 costs one tag byte plus two varint bytes (0xAC 0x02), 3 in all; id
		// = 0 costs nothing.
		if (id_ != 0L) {
			size += CodedOutputStream.computeInt64Size(1, id_);
		}
		if (creator_ != null) {
			size += CodedOutputStream.computeMessageSize(2, getCreator());
		}
		if (teamInfo_ != null) {
			size += CodedOutputStream.computeMessageSize(3, getTeamInfo());
		}
		for (int i = 0; i < workerList_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(4, workerList_.get(i));
		}
		if (workerTeam_ != null) {
			size += CodedOutputStream.computeMessageSize(5, getWorkerTeam());
		}
		if (schedule_ != null) {
			size += CodedOutputStream.computeMessageSize(6, getSchedule());
		}
		// Negative int32 values are sign-extended to 64 bits. For example, start = -1 costs one
		// tag byte plus ten varint bytes, 11 in all.
		if (start_ != 0) {
			size += CodedOutputStream.computeInt32Size(7, start_);
		}
		if (end_ != 0) {
			size += CodedOutputStream.computeInt32Size(8, end_);
		}
		if (workOrderModel_ != 0) {
			size += CodedOutputStream.computeInt32Size(9, workOrderModel_);
		}
		if (!previewImg_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(10, getPreviewImg());
		}
		{
			// images is field 11 with wire type 2, so its tag is (11 << 3) | 2 = 90. That is below
			// 128, so each tag fits in one byte; a field number of 16 or more would need two.
			int dataSize = 0;
			for (int i = 0; i < images_.size(); i++) {
				dataSize += CodedOutputStream.computeStringSizeNoTag(images_.get(i));
			}
			// one tag byte per image entry
			size += dataSize + getImagesList().size() * 1;
		}
		for (int i = 0; i < attaches_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(12, attaches_.get(i));
		}
		if (createTime_ != 0L) {
			size += CodedOutputStream.computeInt64Size(13, createTime_);
		}
		if (!content_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(14, getContent());
		}
		if (status_ != 0) {
			size += CodedOutputStream.computeInt32Size(15, status_);
		}
		for (int i = 0; i < media_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(16, media_.get(i));
		}
		// The cached value is returned by later calls without recounting.
		memoizedSerializedSize = size;
		return size;
	}

	public static ScheduleWorkOrderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		// Parse failures throw InvalidProtocolBufferException; fields absent from the data keep
		// their defaults.
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ScheduleWorkOrderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ScheduleWorkOrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ScheduleWorkOrderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ScheduleWorkOrderInfo parseFrom(InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ScheduleWorkOrderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ScheduleWorkOrderInfo parseDelimitedFrom(InputStream input) throws IOException {
		// Reads a varint length first, then that many bytes; returns null when the stream is
		// already at its end.
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ScheduleWorkOrderInfo parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ScheduleWorkOrderInfo parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ScheduleWorkOrderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		// toBuilder yields the Builder made by NEW_BUILDER, so the cast holds.
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(ScheduleWorkOrderInfo prototype) {
		// Merges into a fresh builder. Zero or empty scalars in the prototype leave the default,
		// which is the same value.
		return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	/**
	 * Protobuf type {@code ScheduleWorkOrderInfo}
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<ScheduleWorkOrderInfo, Builder>
			implements
			ScheduleWorkOrderInfoOrBuilder {
		// Construct using com.ai.marki.protobuf.ScheduleWorkOrderInfo.newBuilder()
		private Builder() {
			// A fresh builder starts on the shared default; copyOnWrite swaps in a private copy
			// before the first change.
			super(DEFAULT_INSTANCE);
		}

		@Override
		public long getId() {
			return instance.getId();
		}

		/**
		 * <code>int64 id = 1;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setId(long value) {
			// copyOnWrite runs before every change, so a message already returned by build keeps
			// its values.
			copyOnWrite();
			instance.setId(value);
			return this;
		}

		/**
		 * <code>int64 id = 1;</code>
		 */
		public Builder clearId() {
			copyOnWrite();
			instance.clearId();
			return this;
		}

		@Override
		public boolean hasCreator() {
			return instance.hasCreator();
		}

		/**
		 * <code>.UserBase creator = 2;</code>
		 */
		@Override
		public UserBase getCreator() {
			return instance.getCreator();
		}

		/**
		 * <code>.UserBase creator = 2;</code>
		 */
		public Builder setCreator(UserBase value) {
			copyOnWrite();
			instance.setCreator(value);
			return this;
		}

		/**
		 * <code>.UserBase creator = 2;</code>
		 */
		public Builder setCreator(UserBase.Builder builderForValue) {
			copyOnWrite();
			instance.setCreator(builderForValue);
			return this;
		}

		/**
		 * <code>.UserBase creator = 2;</code>
		 */
		public Builder mergeCreator(UserBase value) {
			copyOnWrite();
			instance.mergeCreator(value);
			return this;
		}

		/**
		 * <code>.UserBase creator = 2;</code>
		 */
		public Builder clearCreator() {
			copyOnWrite();
			instance.clearCreator();
			return this;
		}

		@Override
		public boolean hasTeamInfo() {
			return instance.hasTeamInfo();
		}

		/**
		 * <code>.TeamInfo teamInfo = 3;</code>
		 */
		@Override
		public TeamInfo getTeamInfo() {
			return instance.getTeamInfo();
		}

		/**
		 * <code>.TeamInfo teamInfo = 3;</code>
		 */
		public Builder setTeamInfo(TeamInfo value) {
			copyOnWrite();
			instance.setTeamInfo(value);
			return this;
		}

		/**
		 * <code>.TeamInfo teamInfo = 3;</code>
		 */
		public Builder setTeamInfo(TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setTeamInfo(builderForValue);
			return this;
		}

		/**
		 * <code>.TeamInfo teamInfo = 3;</code>
		 */
		public Builder mergeTeamInfo(TeamInfo value) {
			copyOnWrite();
			instance.mergeTeamInfo(value);
			return this;
		}

		/**
		 * <code>.TeamInfo teamInfo = 3;</code>
		 */
		public Builder clearTeamInfo() {
			copyOnWrite();
			instance.clearTeamInfo();
			return this;
		}

		@Override
		public List<UserBase> getWorkerListList() {
			// Wrapped read-only so callers cannot edit the instance's list and bypass copyOnWrite.
			return Collections.unmodifiableList(instance.getWorkerListList());
		}

		@Override
		public int getWorkerListCount() {
			return instance.getWorkerListCount();
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		@Override
		public UserBase getWorkerList(int index) {
			return instance.getWorkerList(index);
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder setWorkerList(int index, UserBase value) {
			copyOnWrite();
			instance.setWorkerList(index, value);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder setWorkerList(int index, UserBase.Builder builderForValue) {
			copyOnWrite();
			instance.setWorkerList(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder addWorkerList(UserBase value) {
			copyOnWrite();
			instance.addWorkerList(value);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder addWorkerList(int index, UserBase value) {
			copyOnWrite();
			instance.addWorkerList(index, value);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder addWorkerList(UserBase.Builder builderForValue) {
			copyOnWrite();
			instance.addWorkerList(builderForValue);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder addWorkerList(int index, UserBase.Builder builderForValue) {
			copyOnWrite();
			instance.addWorkerList(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder addAllWorkerList(Iterable<? extends UserBase> values) {
			copyOnWrite();
			instance.addAllWorkerList(values);
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder clearWorkerList() {
			copyOnWrite();
			instance.clearWorkerList();
			return this;
		}

		/**
		 * <code>repeated .UserBase workerList = 4;</code>
		 */
		public Builder removeWorkerList(int index) {
			copyOnWrite();
			instance.removeWorkerList(index);
			return this;
		}

		@Override
		public boolean hasWorkerTeam() {
			return instance.hasWorkerTeam();
		}

		/**
		 * <code>.TeamInfo workerTeam = 5;</code>
		 */
		@Override
		public TeamInfo getWorkerTeam() {
			return instance.getWorkerTeam();
		}

		/**
		 * <code>.TeamInfo workerTeam = 5;</code>
		 */
		public Builder setWorkerTeam(TeamInfo value) {
			copyOnWrite();
			instance.setWorkerTeam(value);
			return this;
		}

		/**
		 * <code>.TeamInfo workerTeam = 5;</code>
		 */
		public Builder setWorkerTeam(TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setWorkerTeam(builderForValue);
			return this;
		}

		/**
		 * <code>.TeamInfo workerTeam = 5;</code>
		 */
		public Builder mergeWorkerTeam(TeamInfo value) {
			copyOnWrite();
			instance.mergeWorkerTeam(value);
			return this;
		}

		/**
		 * <code>.TeamInfo workerTeam = 5;</code>
		 */
		public Builder clearWorkerTeam() {
			copyOnWrite();
			instance.clearWorkerTeam();
			return this;
		}

		@Override
		public boolean hasSchedule() {
			return instance.hasSchedule();
		}

		/**
		 * <code>.ScheduleInfo schedule = 6;</code>
		 */
		@Override
		public ScheduleInfo getSchedule() {
			return instance.getSchedule();
		}

		/**
		 * <code>.ScheduleInfo schedule = 6;</code>
		 */
		public Builder setSchedule(ScheduleInfo value) {
			copyOnWrite();
			instance.setSchedule(value);
			return this;
		}

		/**
		 * <code>.ScheduleInfo schedule = 6;</code>
		 */
		public Builder setSchedule(ScheduleInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setSchedule(builderForValue);
			return this;
		}

		/**
		 * <code>.ScheduleInfo schedule = 6;</code>
		 */
		public Builder mergeSchedule(ScheduleInfo value) {
			copyOnWrite();
			instance.mergeSchedule(value);
			return this;
		}

		/**
		 * <code>.ScheduleInfo schedule = 6;</code>
		 */
		public Builder clearSchedule() {
			copyOnWrite();
			instance.clearSchedule();
			return this;
		}

		@Override
		public int getStart() {
			return instance.getStart();
		}

		/**
		 * <code>int32 start = 7;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setStart(int value) {
			copyOnWrite();
			instance.setStart(value);
			return this;
		}

		/**
		 * <code>int32 start = 7;</code>
		 */
		public Builder clearStart() {
			copyOnWrite();
			instance.clearStart();
			return this;
		}

		@Override
		public int getEnd() {
			return instance.getEnd();
		}

		/**
		 * <code>int32 end = 8;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setEnd(int value) {
			copyOnWrite();
			instance.setEnd(value);
			return this;
		}

		/**
		 * <code>int32 end = 8;</code>
		 */
		public Builder clearEnd() {
			copyOnWrite();
			instance.clearEnd();
			return this;
		}

		@Override
		public int getWorkOrderModel() {
			return instance.getWorkOrderModel();
		}

		/**
		 * <code>int32 workOrderModel = 9;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setWorkOrderModel(int value) {
			copyOnWrite();
			instance.setWorkOrderModel(value);
			return this;
		}

		/**
		 * <code>int32 workOrderModel = 9;</code>
		 */
		public Builder clearWorkOrderModel() {
			copyOnWrite();
			instance.clearWorkOrderModel();
			return this;
		}

		@Override
		public String getPreviewImg() {
			return instance.getPreviewImg();
		}

		/**
		 * <code>string previewImg = 10;</code>
		 * 
		 * @return The bytes for previewImg.
		 */
		@Override
		public ByteString getPreviewImgBytes() {
			return instance.getPreviewImgBytes();
		}

		/**
		 * <code>string previewImg = 10;</code>
		 * 
		 * @param value
		 *            The previewImg to set.
		 * @return This builder for chaining.
		 */
		public Builder setPreviewImg(String value) {
			copyOnWrite();
			instance.setPreviewImg(value);
			return this;
		}

		/**
		 * <code>string previewImg = 10;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearPreviewImg() {
			copyOnWrite();
			instance.clearPreviewImg();
			return this;
		}

		/**
		 * <code>string previewImg = 10;</code>
		 * 
		 * @param value
		 *            The bytes for previewImg to set.
		 * @return This builder for chaining.
		 */
		public Builder setPreviewImgBytes(ByteString value) {
			copyOnWrite();
			instance.setPreviewImgBytes(value);
			return this;
		}

		@Override
		public List<String> getImagesList() {
			// Read-only for the same reason as getWorkerListList.
			return Collections.unmodifiableList(instance.getImagesList());
		}

		@Override
		public int getImagesCount() {
			return instance.getImagesCount();
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param index
		 *            The index of the element to return.
		 * @return The images at the given index.
		 */
		@Override
		public String getImages(int index) {
			return instance.getImages(index);
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param index
		 *            The index of the value to return.
		 * @return The bytes of the images at the given index.
		 */
		@Override
		public ByteString getImagesBytes(int index) {
			return instance.getImagesBytes(index);
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param index
		 *            The index to set the value at.
		 * @param value
		 *            The images to set.
		 * @return This builder for chaining.
		 */
		public Builder setImages(int index, String value) {
			copyOnWrite();
			instance.setImages(index, value);
			return this;
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param value
		 *            The images to add.
		 * @return This builder for chaining.
		 */
		public Builder addImages(String value) {
			copyOnWrite();
			instance.addImages(value);
			return this;
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param values
		 *            The images to add.
		 * @return This builder for chaining.
		 */
		public Builder addAllImages(Iterable<String> values) {
			copyOnWrite();
			instance.addAllImages(values);
			return this;
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearImages() {
			copyOnWrite();
			instance.clearImages();
			return this;
		}

		/**
		 * <code>repeated string images = 11;</code>
		 * 
		 * @param value
		 *            The bytes of the images to add.
		 * @return This builder for chaining.
		 */
		public Builder addImagesBytes(ByteString value) {
			copyOnWrite();
			instance.addImagesBytes(value);
			return this;
		}

		@Override
		public List<AttachInfo> getAttachesList() {
			return Collections.unmodifiableList(instance.getAttachesList());
		}

		@Override
		public int getAttachesCount() {
			return instance.getAttachesCount();
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		@Override
		public AttachInfo getAttaches(int index) {
			return instance.getAttaches(index);
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder setAttaches(int index, AttachInfo value) {
			copyOnWrite();
			instance.setAttaches(index, value);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder setAttaches(int index, AttachInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setAttaches(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder addAttaches(AttachInfo value) {
			copyOnWrite();
			instance.addAttaches(value);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder addAttaches(int index, AttachInfo value) {
			copyOnWrite();
			instance.addAttaches(index, value);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder addAttaches(AttachInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addAttaches(builderForValue);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder addAttaches(int index, AttachInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addAttaches(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder addAllAttaches(Iterable<? extends AttachInfo> values) {
			copyOnWrite();
			instance.addAllAttaches(values);
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder clearAttaches() {
			copyOnWrite();
			instance.clearAttaches();
			return this;
		}

		/**
		 * <code>repeated .AttachInfo attaches = 12;</code>
		 */
		public Builder removeAttaches(int index) {
			copyOnWrite();
			instance.removeAttaches(index);
			return this;
		}

		@Override
		public long getCreateTime() {
			return instance.getCreateTime();
		}

		/**
		 * <code>int64 createTime = 13;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setCreateTime(long value) {
			copyOnWrite();
			instance.setCreateTime(value);
			return this;
		}

		/**
		 * <code>int64 createTime = 13;</code>
		 */
		public Builder clearCreateTime() {
			copyOnWrite();
			instance.clearCreateTime();
			return this;
		}

		@Override
		public String getContent() {
			return instance.getContent();
		}

		/**
		 * <pre>
		 * 工单内容
		 * </pre>
		 *
		 * <code>string content = 14;</code>
		 *
		 * @return The bytes for content.
		 */
		@Override
		public ByteString getContentBytes() {
			return instance.getContentBytes();
		}

		/**
		 * <pre>
		 * 工单内容
		 * </pre>
		 *
		 * <code>string content = 14;</code>
		 *
		 * @param value
		 *            The content to set.
		 * @return This builder for chaining.
		 */
		public Builder setContent(String value) {
			copyOnWrite();
			instance.setContent(value);
			return this;
		}

		/**
		 * <pre>
		 * 工单内容
		 * </pre>
		 *
		 * <code>string content = 14;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearContent() {
			copyOnWrite();
			instance.clearContent();
			return this;
		}

		/**
		 * <pre>
		 * 工单内容
		 * </pre>
		 *
		 * <code>string content = 14;</code>
		 *
		 * @param value
		 *            The bytes for content to set.
		 * @return This builder for chaining.
		 */
		public Builder setContentBytes(ByteString value) {
			copyOnWrite();
			instance.setContentBytes(value);
			return this;
		}

		@Override
		public int getStatus() {
			return instance.getStatus();
		}

		/**
		 * <code>int32 status = 15;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder setStatus(int value) {
			copyOnWrite();
			instance.setStatus(value);
			return this;
		}

		/**
		 * <code>int32 status = 15;</code>
		 */
		public Builder clearStatus() {
			copyOnWrite();
			instance.clearStatus();
			return this;
		}

		@Override
		public List<WorkMediumInfo> getMediaList() {
			return Collections.unmodifiableList(instance.getMediaList());
		}

		@Override
		public int getMediaCount() {
			return instance.getMediaCount();
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		@Override
		public WorkMediumInfo getMedia(int index) {
			return instance.getMedia(index);
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder setMedia(int index, WorkMediumInfo value) {
			copyOnWrite();
			instance.setMedia(index, value);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder setMedia(int index, WorkMediumInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setMedia(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder addMedia(WorkMediumInfo value) {
			copyOnWrite();
			instance.addMedia(value);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder addMedia(int index, WorkMediumInfo value) {
			copyOnWrite();
			instance.addMedia(index, value);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder addMedia(WorkMediumInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addMedia(builderForValue);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder addMedia(int index, WorkMediumInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addMedia(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder addAllMedia(Iterable<? extends WorkMediumInfo> values) {
			copyOnWrite();
			instance.addAllMedia(values);
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder clearMedia() {
			copyOnWrite();
			instance.clearMedia();
			return this;
		}

		/**
		 * <code>repeated .WorkMediumInfo media = 16;</code>
		 */
		public Builder removeMedia(int index) {
			copyOnWrite();
			instance.removeMedia(index);
			return this;
		}
	}

	/**
	 * Private constructor; instances come from the default, the parser or NEW_MUTABLE_INSTANCE.
	 */
	private ScheduleWorkOrderInfo() {
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new ScheduleWorkOrderInfo();
		}
		case IS_INITIALIZED: {
			// A non-null result reports the message as initialized. No field here is required, so
			// the answer never depends on content.
			return DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE: {
			// Freezing the four lists is what makes a built message read-only. Scalar and message
			// fields change only through the private setters.
			workerList_.makeImmutable();
			images_.makeImmutable();
			attaches_.makeImmutable();
			media_.makeImmutable();
			return null;
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case VISIT: {
			Visitor visitor = (Visitor) arg0;
			ScheduleWorkOrderInfo other = (ScheduleWorkOrderInfo) arg1;
			// The visitor gets presence flags. A proto3 scalar counts as present only when
			// nonzero, so merging in a zero never overwrites a value that is already set.
			id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
			creator_ = visitor.visitMessage(creator_, other.creator_);
			teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
			// With the merge visitor, the other message's items are appended after these, not
			// substituted.
			workerList_ = visitor.visitList(workerList_, other.workerList_);
			workerTeam_ = visitor.visitMessage(workerTeam_, other.workerTeam_);
			schedule_ = visitor.visitMessage(schedule_, other.schedule_);
			start_ = visitor.visitInt(start_ != 0, start_, other.start_ != 0, other.start_);
			end_ = visitor.visitInt(end_ != 0, end_, other.end_ != 0, other.end_);
			workOrderModel_ = visitor.visitInt(workOrderModel_ != 0, workOrderModel_, other.workOrderModel_ != 0,
					other.workOrderModel_);
			previewImg_ = visitor.visitString(!previewImg_.isEmpty(), previewImg_, !other.previewImg_.isEmpty(),
					other.previewImg_);
			images_ = visitor.visitList(images_, other.images_);
			attaches_ = visitor.visitList(attaches_, other.attaches_);
			createTime_ = visitor.visitLong(createTime_ != 0L, createTime_, other.createTime_ != 0L,
					other.createTime_);
			content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
			status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
			media_ = visitor.visitList(media_, other.media_);
			// bitField0_ is combined only when merging; other visitors leave it as is.
			if (visitor == MergeFromVisitor.INSTANCE) {
				bitField0_ |= other.bitField0_;
			}
			return this;
		}
		// Parsing fills this instance in place as tags arrive. A field seen twice keeps the last
		// scalar or string, merges message fields and appends to lists.
		case MERGE_FROM_STREAM: {
			CodedInputStream input = (CodedInputStream) arg0;
			ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
			try {
				boolean done = false;
				while (!done) {
					// A tag is the field number shifted left three bits, ORed with the wire type.
					// For example, id is (1 << 3) | 0 = 8 and creator is (2 << 3) | 2 = 18. A tag
					// of 0 means the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						id_ = input.readInt64();
						break;
					}
					case 18: {
						// An already present submessage is merged with the one read, not replaced.
						UserBase.Builder subBuilder = null;
						if (creator_ != null) {
							subBuilder = creator_.toBuilder();
						}
						creator_ = input.readMessage(UserBase.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(creator_);
							creator_ = subBuilder.buildPartial();
						}
						break;
					}
					case 26: {
						TeamInfo.Builder subBuilder = null;
						if (teamInfo_ != null) {
							subBuilder = teamInfo_.toBuilder();
						}
						teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(teamInfo_);
							teamInfo_ = subBuilder.buildPartial();
						}
						break;
					}
					case 34: {
						// The list may still be the shared empty list or a frozen one, so it is
						// copied once before the first add.
						if (!workerList_.isModifiable()) {
							workerList_ = GeneratedMessageLite.mutableCopy(workerList_);
						}
						workerList_.add(input.readMessage(UserBase.parser(), extensionRegistry));
						break;
					}
					case 42: {
						TeamInfo.Builder subBuilder = null;
						if (workerTeam_ != null) {
							subBuilder = workerTeam_.toBuilder();
						}
						workerTeam_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(workerTeam_);
							workerTeam_ = subBuilder.buildPartial();
						}
						break;
					}
					case 50: {
						ScheduleInfo.Builder subBuilder = null;
						if (schedule_ != null) {
							subBuilder = schedule_.toBuilder();
						}
						schedule_ = input.readMessage(ScheduleInfo.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(schedule_);
							schedule_ = subBuilder.buildPartial();
						}
						break;
					}
					case 56: {
						start_ = input.readInt32();
						break;
					}
					case 64: {
						end_ = input.readInt32();
						break;
					}
					case 72: {
						workOrderModel_ = input.readInt32();
						break;
					}
					case 82: {
						previewImg_ = input.readStringRequireUtf8();
						break;
					}
					case 90: {
						// The string is read and checked as UTF-8 first, so invalid bytes throw
						// before the list is copied or touched.
						String s = input.readStringRequireUtf8();
						if (!images_.isModifiable()) {
							images_ = GeneratedMessageLite.mutableCopy(images_);
						}
						images_.add(s);
						break;
					}
					case 98: {
						if (!attaches_.isModifiable()) {
							attaches_ = GeneratedMessageLite.mutableCopy(attaches_);
						}
						attaches_.add(input.readMessage(AttachInfo.parser(), extensionRegistry));
						break;
					}
					case 104: {
						createTime_ = input.readInt64();
						break;
					}
					case 114: {
						content_ = input.readStringRequireUtf8();
						break;
					}
					case 120: {
						status_ = input.readInt32();
						break;
					}
					// Field 16 with wire type 2 gives (16 << 3) | 2 = 130. That is above 127, so
					// this tag takes two varint bytes on the wire, unlike fields 1 to 15.
					case 130: {
						if (!media_.isModifiable()) {
							media_ = GeneratedMessageLite.mutableCopy(media_);
						}
						media_.add(input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
						break;
					}
					// Unknown fields are skipped and not kept, so writing this message back drops
					// them. skipField returns false on an end-group tag, which ends this message.
					default: {
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception, so a caller can see what
				// was read before the failure.
				throw new RuntimeException(e.setUnfinishedMessage(this));
			} catch (IOException e) {
				// Plain I/O failures are turned into the protobuf exception type, so callers deal
				// with one kind of parse error.
				throw new RuntimeException(
						new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
			}
		}
		// fall through
		case GET_DEFAULT_INSTANCE: {
			// A successful parse falls through into this case. The default instance returned here
			// is not the parse result, which lives in this object.
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<ScheduleWorkOrderInfo> parser = PARSER;
			if (parser == null) {
				// Double-checked creation: PARSER is volatile and read into a local, so the common
				// path costs one volatile read. The lock lets only one parser be published.
				synchronized (ScheduleWorkOrderInfo.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final ScheduleWorkOrderInfo DEFAULT_INSTANCE = new ScheduleWorkOrderInfo();
	static {
		// The shared default has its lists frozen here. Anything starting from it, such as
		// newBuilder, must copy before writing; copyOnWrite and the ensure methods do that.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static ScheduleWorkOrderInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<ScheduleWorkOrderInfo> PARSER;

	public static Parser<ScheduleWorkOrderInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
