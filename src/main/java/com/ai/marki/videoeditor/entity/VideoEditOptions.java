/*
 * Holds the options for opening the editor with one material: ids, resource, font, watermark and
 * output paths, playback flags, and the list of input beans. setInputBeanList folds image and
 * video inputs that share a group into one multi-select bean, then fills mMultiCropOption from the
 * file sizes, which getMultiImgCropOption returns. The path helpers join inputResourcePath or
 * fontResourcePath with a relative name. watermarkBtnListener is transient, so Java serialization
 * of the options leaves it out.
 */
package com.ai.marki.videoeditor.entity;

import android.content.Context;
import android.view.View;

import com.ai.marki.videoeditor.R;
import com.dralavo.commonutil.system.RuntimeContext;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.common.text.lang.TextUtil;

/**
 * 视频编辑配置信息类
 */
public class VideoEditOptions implements Serializable {

    /**
     * 指定素材的id
     */
    public String materialId = "";
    /**
     * 策略标识
     */
    public String strategy;
    /**
     * 服务器返回的数据 dispatchId 字段
     */
    public String dispatchId;

    /**
     * 玩法id
     */
    public String playid;

    /**
     * 指定素材的名称
     */
    public String materialName = "";

    /**
     * 指定素材的url
     */
    public String materialUrl;

    /**
     * 素材资源的路径
     */
    public String inputResourcePath;

    /**
     * 水印文件夹的路径
     */
    public String inputWaterPath;

    /**
     * 字体资源路径
     */
    public String fontResourcePath;

    /**
     * 输出文件的路径
     */
    public String outputVideoPath;

    /**
     * 是否自动播放
     */
    public Boolean isAutoPlay = false;

    public Boolean disableControlButtons = false;

    /**
     * 是否显示水印图片按钮 默认false
     */
    public boolean isShowWaterMaterBtn = false;

    /**
     * 水印按钮点击监听事件
     */
    public transient View.OnClickListener watermarkBtnListener;

    /**
     * Replaced as a whole by setInputBeanList; assigning the field directly skips the grouping and
     * crop option steps.
     */
    public List<InputBean> inputBeanList;

    public boolean isLowerEffect = false;
    public String coverUrl;

    /**
     * 是否是测试素材
     */
    public boolean isTestMaterial = false;

    /**
     * 素材分数
     */
    public float score;
    public VideoInputBean videoInputBean;
    public VideoOutputBean videoOutputBean;

    public PresetInputData presetInputData;

    /**
     * 预览视频的宽高比
     */
    public float mPreviewVideoRatio = 0.5625f;

    /**
     * 当前选择来自哪里
     */
    public int mFromFlag;

    /**
     * 当前item 的位置
     */
    public int mListPosi;

    /**
     * 将同一分组的图片或视频输入合并为多选输入，并生成对应的裁剪选项。
     *
     * @param inputBeanList 预设输入Bean List。
     */
    public void setInputBeanList(List<InputBean> inputBeanList) {
        // The result keeps input order, except that all grouped image or video beans of one group
        // collapse into a single bean where the group first appears.
        List<InputBean> tempInputBeanList = new ArrayList<>();
        for (InputBean parentInputBean : inputBeanList) {
            boolean isInputBeanAdd = false;
            InputBean childInputBean = null;
            // Beans other than images and videos pass through unchanged, even when they carry a
            // group.
            if (!InputBean.TYPE_IMAGE.equals(parentInputBean.type) && !InputBean.TYPE_VIDEO.equals(parentInputBean.type)) {
                tempInputBeanList.add(parentInputBean);//非视频和图片直接加入
            } else {
                if (TextUtil.isEmpty(parentInputBean.group)) {
                    tempInputBeanList.add(parentInputBean);
                } else {
                    // Every earlier entry with the same group receives the path, including a
                    // non-image bean that passed through with that group, since the loop does not
                    // stop at the first match.
                    for (InputBean tempInputBean : tempInputBeanList) {
                        if (TextUtil.isEmpty(tempInputBean.group))
                            continue;
                        if (tempInputBean.group.equals(parentInputBean.group)) {
                            // Keeps minPathCount equal to the number of merged paths, so three
                            // images in group "a" end with three paths and minPathCount 3.
                            tempInputBean.multiPath.add(new InputMultiBean(parentInputBean.path, parentInputBean.width, parentInputBean.height, parentInputBean.autoScaleFit, parentInputBean.autoScaleType, parentInputBean.needFace, parentInputBean.mask, parentInputBean.maxLength, parentInputBean.aspectRatioType));
                            tempInputBean.minPathCount = tempInputBean.multiPath.size();
                            isInputBeanAdd = true;
                        }
                    }
                    if (!isInputBeanAdd) {
                        // The parent bean itself is not kept. Only its path and sizing fields
                        // travel on inside the InputMultiBean, and the new bean has the default
                        // minPathCount of 1 until more paths join.
                        childInputBean = new InputBean();
                        Context context = RuntimeContext.getContext();
                        childInputBean.type = parentInputBean.type.equals(InputBean.TYPE_IMAGE) ? InputBean.TYPE_MULTI_IMAGE : InputBean.TYPE_MULTI_VIDEO;
                        childInputBean.title = parentInputBean.type.equals(InputBean.TYPE_IMAGE) ? context.getString(R.string.video_editor_select_multi_photo_tips) : context.getString(R.string.video_editor_select_multi_video_tips);
                        childInputBean.tips = context.getString(R.string.video_editor_please_replace_photos);
                        // Based on the argument's size, so with five beans passed in the id is
                        // "6", and every group created in one call gets that same id.
                        childInputBean.id = String.valueOf(inputBeanList.size() + 1);
                        childInputBean.group = parentInputBean.group;
                        childInputBean.multiPath = new ArrayList<>();
                        childInputBean.multiPath.add(new InputMultiBean(parentInputBean.path, parentInputBean.width, parentInputBean.height, parentInputBean.autoScaleFit, parentInputBean.autoScaleType, parentInputBean.needFace, parentInputBean.mask, parentInputBean.maxLength, parentInputBean.aspectRatioType));
                        tempInputBeanList.add(childInputBean);
                    }
                }
            }
        }
        if (!tempInputBeanList.isEmpty()) {
            for (InputBean inputBean : tempInputBeanList) {
                if (inputBean.getMultiPath().size() > 0) {
                    try {
                        // Cleared for each bean that has paths, so at the end the list holds only
                        // the crop options of the last such bean. getMultiPath here also turns a
                        // bean's old multi_path strings into entries.
                        mMultiCropOption.clear();
                        // A null title or a bad format specifier leaves the title as it is and
                        // the crop options are still built.
                        try {
                            // A title holding %d with three paths gets "3" in its place.
                            inputBean.title = String.format(inputBean.title, inputBean.getMultiPath().size());
                        } catch (Exception ignored) {
                        }
                        for (InputMultiBean path : inputBean.getMultiPath()) {
                            MediaCropOption option = new MediaCropOption();
                            // Aspect and output size both come from the file size, so an entry
                            // built from old multi_path strings gives 0 by 0.
                            option.aspectX = path.width;
                            option.aspectY = path.height;
                            option.outputX = path.width;
                            option.outputY = path.height;
                            mMultiCropOption.add(option);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Passed-through beans are the same objects as in the argument, so the caller sees their
        // changed multiPath, minPathCount and title.
        this.inputBeanList = tempInputBeanList;
    }

    public List<MediaCropOption> mMultiCropOption = new ArrayList<>();

    public List<MediaCropOption> getMultiImgCropOption() {
        return mMultiCropOption;
    }

    /**
     * Adds ".ttf" and joins the name with fontResourcePath: "/fonts" and "abc" give
     * "/fonts/abc.ttf", while a null fontResourcePath gives null.
     */
    public String getFontPath(String ttfName) {
        return getResAbsolutePath(fontResourcePath, ttfName + ".ttf");
    }

    /**
     * Only TYPE_CAMERA counts; TYPE_OPEN_CAMERA does not.
     */
    public boolean containCameraType() {
        if (inputBeanList != null && !inputBeanList.isEmpty()) {
            for (InputBean inputBean : inputBeanList) {
                if (InputBean.TYPE_CAMERA.equals(inputBean.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取获取资源的绝对路径
     *
     * @param relativePath 资源的相对路径
     * @return 资源的绝对路径
     */
    @Nullable
    public String getResAbsolutePath(String relativePath) {
        return getResAbsolutePath(inputResourcePath, relativePath);
    }


    @Override
    public String toString() {
        return "VideoEditOptions{" +
                "materialId=" + materialId +
                ", materialName='" + materialName +
                ", materialUrl=" + materialUrl +
                ", inputResourcePath='" + inputResourcePath +
                ", fontResourcePath='" + fontResourcePath +
                ", outputVideoPath=" + outputVideoPath +
                ", isAutoPlay=" + isAutoPlay +
                '}';
    }

    @Nullable
    public static String getResAbsolutePath(String inputResourcePath, String relativePath) {
        if (inputResourcePath == null || relativePath == null) {
            return null;
        }
        // Joins with exactly one slash. "/res/" and "/a.png" drop the trailing slash to give
        // "/res/a.png", "/res" and "a.png" get one inserted, and when only one side has a slash
        // the two are simply concatenated.
        if (inputResourcePath.endsWith("/") && relativePath.startsWith("/")) {
            return inputResourcePath.substring(0, inputResourcePath.lastIndexOf("/")) + relativePath;
        } else if (!inputResourcePath.endsWith("/") && !relativePath.startsWith("/")) {
            return inputResourcePath + "/" + relativePath;
        } else {
            return inputResourcePath + relativePath;
        }
    }

}
