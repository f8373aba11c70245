/*
 * Holds the editing state for one video-edit session: the options describing the material package,
 * and a VideoEditBean that the init methods fill from it. getUIInfoConf lazily parses uiinfo.conf
 * from the package and caches it. initVideoInfo uses that config to choose the playback type and
 * collect extra video configs; initExtendInfo copies the effect mapping, face-detection,
 * random-filter, transition and facemesh settings. initExtendInfo reads videoPlayInfo.type to pick
 * the transition source video, so initVideoInfo should run first. setOptions must be called before
 * anything that reads options; the remaining helpers resolve paths through it, compare effect
 * versions and match file names.
 */
package com.ai.marki.videoeditor.edit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.entity.VideoInputBean;
import com.ai.marki.videoeditor.entity.uinfo.MultiMappingModel;
import com.ai.marki.videoeditor.entity.uinfo.UIInfoConf;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;
import com.ai.marki.videoeditor.utils.OrangeFilterUtil;
import com.ai.marki.videoeditor.utils.VideoEditException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import shared.app.core.common.file.FileUtils;
import com.ai.marki.common.util.Version;
import shared.app.core.videoeditor.util.VideoEditUtils;
import com.dralavo.log.TaggedLog;

public class VideoEditViewModel extends AndroidViewModel {

    /**
     * Supplies path resolution and the input description. Every method that reads it needs it set,
     * except getUIInfoConf, which returns null when it is missing.
     */
    public VideoEditOptions options;

    public final Context context;

    public void setOptions(VideoEditOptions options) {
        this.options = options;
    }

    /**
     * Created once per view model and changed in place by the init methods, so anyone holding the
     * reference from getVideoEditBean sees later updates.
     */
    public VideoEditBean editBean = new VideoEditBean();

    /**
     * Cached parse of uiinfo.conf; it stays null until a parse succeeds.
     */
    public UIInfoConf uiInfoConf = null;

    public VideoEditViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    /**
     * 根据依赖资源包相对路径返回资源绝对路径
     *
     * @param relativePath ResPkg Relative path
     * @return ResPkg Absolute path
     */
    public String getResAbsolutePath(String relativePath) {
        return options.getResAbsolutePath(relativePath);
    }

    @Nullable
    public UIInfoConf getUIInfoConf() {
        // Work happens only while the cache is empty, so a failed parse is retried on the next
        // call and a successful one is reused.
        if (uiInfoConf == null) {
            final String materialPath = options == null ? null : getResAbsolutePath("uiinfo.conf");
            if (materialPath == null) {
                TaggedLog.error("VideoEditorActivity", "getUIInfoConf failed. uiinfo.conf file path is null!");
                return null;
            }
            final File uiInfoConfFile = new File(materialPath);
            if (!uiInfoConfFile.exists() || !uiInfoConfFile.isFile()) {
                TaggedLog.error("VideoEditorActivity", "getUIInfoConf failed. uiinfo.conf file is not exist or is not File!");
                return null;
            }
            // Parse errors are printed and swallowed; the method then returns null.
            try {
                uiInfoConf = UIInfoConf.fromFile(uiInfoConfFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uiInfoConf;
    }

    public VideoEditBean getVideoEditBean() {
        return editBean;
    }

    public VideoEditOptions getOptions() {
        return options;
    }

    public void initExtendInfo() {
        try {
            final UIInfoConf uiInfoConf = getUIInfoConf();
            if (uiInfoConf == null) {
                TaggedLog.info("VideoEditorActivity", "initExtendInfo failed. uiInfoConf is null!");
                return;
            }

            // These three lists are emptied before filling, so calling this again does not
            // duplicate entries; the other fields are simply overwritten.
            editBean.faceDetectFiles.clear();
            editBean.multiMapping.clear();
            editBean.randomFilterParams.clear();

            // Effect filter
            editBean.needModeling = uiInfoConf.needModeling;
            // The mapping is copied only when the flag is set and a list exists. Each entry
            // becomes a new model copied field by field, so editBean's models are separate objects
            // from the cached config's.
            if (uiInfoConf.useEffectMapping && uiInfoConf.multiMapping != null) {
                editBean.useEffectMapping = true;
                for (MultiMappingModel config : uiInfoConf.multiMapping) {
                    MultiMappingModel model = new MultiMappingModel();
                    model.imageCount = config.imageCount;
                    model.videoCount = config.videoCount;
                    model.effectPath = config.effectPath;
                    editBean.multiMapping.add(model);
                }
            }
            editBean.needFrequency = uiInfoConf.needFrequency;

            // Facial Recognition Material
            editBean.faceDetectFile = uiInfoConf.faceDetectFile;
            if (uiInfoConf.faceDetectFiles != null) {
                editBean.faceDetectFiles.addAll(uiInfoConf.faceDetectFiles);
            }

            // Random Filter
            if (uiInfoConf.randomFilterParam != null) {
                // A single param and a list may both be present; the single one is added first,
                // then every listed param after it.
                editBean.randomFilterParams.add(uiInfoConf.randomFilterParam);
            }
            if (uiInfoConf.randomFilterParams != null) {
                editBean.randomFilterParams.addAll(uiInfoConf.randomFilterParams);
            }

            // Video transition
            editBean.videoConfig = uiInfoConf.videoConfig;
            // The default VideoConfig keeps the videos lookup below from dereferencing null.
            if (uiInfoConf.videoConfig == null) {
                editBean.videoConfig = new VideoConfig();
            }
            List<VideoEffectConfig> videos = editBean.videoConfig.videos;
            if (videos != null && videos.size() > 0) {
                // Only for transition playback, as decided by initVideoInfo, does the first
                // configured video become the source path, resolved to an absolute path.
                if (editBean.videoPlayInfo.type == VideoEditBean.VideoType.TRANSITION_VIDEO) {
                    editBean.srcVideoPath = getResAbsolutePath(videos.get(0).filePath);
                }
            }

            //facemesh
            editBean.facemeshConfig = uiInfoConf.facemeshConfig;
        } catch (Exception e) {
            // Any exception skips the remaining steps, leaving editBean only partly filled; the
            // error is logged, not rethrown.
            TaggedLog.error("VideoEditorActivity", e, "initExtendInfo Failed!");
        }
    }

    /**
     * Skips inputs lacking either a font path or a font name. If the file at
     * options.getFontPath(fontName) is absent, or the copy fails, a VideoEditException is printed
     * and the loop moves on to the next input.
     */
    public void copyFonts() {
        for (InputBean input : options.inputBeanList) {
            if (!TextUtils.isEmpty(input.fontPath) && !TextUtils.isEmpty(input.fontName)) {
                File from = new File(getResAbsolutePath(input.fontPath));
                File to = new File(options.getFontPath(input.fontName));
                if (to.exists()) {
                    try {
                        FileUtils.copyFile(to, from);
                    } catch (IOException e) {
                        new VideoEditException(context.getString(R.string.video_editor_copy_font_fail), e).printStackTrace();
                    }
                } else {
                    new VideoEditException(context.getString(R.string.video_editor_copy_font_error_no_find),
                            "copy font file failed:" + to + " is not exist.").printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化视频编辑页面的视频信息
     */
    public void initVideoInfo() {
        TaggedLog.info("VideoEditorActivity", "initVideoInfo Options:" + options.toString());
        try {
            // 视频列表
            final UIInfoConf uiInfoConf = getUIInfoConf();
            if (uiInfoConf == null) {
                TaggedLog.error("VideoEditorActivity", "initVideoInfo failed. uiInfoConf is null");
                // Thrown only to reach the shared catch below, which logs it; callers never
                // receive an exception from this method.
                throw new Exception("initVideoInfo failed. uiInfoConf is null");
            }
            // Reset before rebuilding so a repeat call starts from an empty play list.
            editBean.videoPlayInfo.clear();
            editBean.videoPlayInfo.type = VideoEditUtils.getVideoType(uiInfoConf.videoConfig);

            // Merged playback also records the merged video's own config from the config file.
            if (editBean.videoPlayInfo.type == VideoEditBean.VideoType.MERGED_VIDEO) {
                editBean.videoPlayInfo.mergedVideo = uiInfoConf.videoConfig.mergedVideo.videoConfig;
            }
            List<VideoEffectConfig> configs = VideoEditUtils.getVideoEffectConfigs(uiInfoConf.videoConfig);
            if (configs != null && configs.size() > 0) {
                // Resolved once so each config can be compared against the user's own input video.
                String userInputVideo = getResAbsolutePath(options.videoInputBean.videoPath);
                Iterator<VideoEffectConfig> iterator = configs.iterator();
                while (iterator.hasNext()) {
                    VideoEffectConfig config = iterator.next();
                    // Each config's relative path is replaced in place by its absolute form before
                    // the checks below.
                    config.videoPath = getResAbsolutePath(config.videoPath);
                    // The match ignores case; for example, paths ending in /Clip.MP4 and /clip.mp4
                    // count as the same file.
                    if (config.videoPath != null && config.videoPath.equalsIgnoreCase(userInputVideo)) {
                        iterator.remove(); //Don't use the user-input video that's set in uiinfo.conf
                    }
                    // Paths that resolved to null are dropped too. This test cannot fire after the
                    // removal above, because that one needs a non-null path, so no element is
                    // removed twice.
                    if (config.videoPath == null) {
                        iterator.remove();
                    }
                }
                if (configs.size() > 0) {
                    editBean.videoPlayInfo.videoList.addAll(configs);
                }
            }
        } catch (Exception e) {
            TaggedLog.error("VideoEditorActivity", "initVideoInfo Failed!", e);
        }
    }

    /**
     * 初始化背景音乐：记录背景音乐与原视频的音量比例
     * 背景音乐文件存在时记录其路径，不存在时路径为空
     */
    public void initBgMusic() {
        // Cleared first so the path stays null unless the configured file exists.
        editBean.bgMusicPath = null;
        VideoInputBean.VideoMusicBean audioBean = options.videoInputBean.videoMusic;
        if (audioBean != null) {
            VideoInputBean.BgMusicBean backgroundMusic = audioBean.bgMusic;
            if (backgroundMusic != null) {
                // The percentage is clamped to 0..100 before scaling; for example, 40 gives 0.4f,
                // 150 gives 1.0f and -5 gives 0f.
                int vol = Math.max(0, Math.min(backgroundMusic.vol, 100));
                editBean.bgMusicVolRate = vol / 100f;
                // A missing or empty path leaves the volume rate set but no music path.
                if (!TextUtils.isEmpty(audioBean.bgMusic.path)) {
                    String path = getResAbsolutePath(audioBean.bgMusic.path);
                    if (new File(path).exists()) {
                        editBean.bgMusicPath = path;
                    }
                }
            }
            // The original-audio volume is clamped and scaled the same way, independently of
            // whether background music exists.
            VideoInputBean.OriginalMusicBean originalMusic = audioBean.originalMusic;
            if (originalMusic != null) {
                int vol = Math.max(0, Math.min(originalMusic.vol, 100));
                editBean.bgVideoVolRate = vol / 100f;
            }
        }
    }

    /**
     * 检测滤镜版本是否支持
     *
     * @return true支持，false不支持
     */
    public boolean isEffectVersionSupported() {
        // Compares the version declared by the effect file with the filter SDK version on the
        // device; an equal version counts as supported.
        String effectPath = getResAbsolutePath(options.videoInputBean.videoEffect);
        Version effectVersion = new Version(VideoEditUtils.getEffectVersion(effectPath));
        Version supportVersion = new Version(OrangeFilterUtil.getSdkVersion(context));
        return supportVersion.compareTo(effectVersion) >= 0;
    }

    public boolean hasEnoughStorage() {
        long freeSpace = FileUtils.getAvailableSpace();
        return freeSpace > 100;
    }

    /**
     * Matches by file name only. If the configured background-music path contains the name, its
     * percentage is returned as a fraction, unclamped here (vol 60 gives 0.6f). Any other file
     * gets 1.0f.
     */
    public float getBgMusicVolume(String filePath) {
        String filename = new File(filePath).getName();
        VideoInputBean.BgMusicBean bgMusic = options.videoInputBean.videoMusic.bgMusic;
        return (bgMusic.path.indexOf(filename) >= 0) ? bgMusic.vol / 100f : 1.0f;
    }

    /**
     * Matches when a video input's path contains the file name; for example, /tmp/clip.mp4 matches
     * an input path ending in clip.mp4. Inputs of other types are ignored.
     */
    public boolean isVideoInInputs(String videoPath) {
        String fileName = new File(videoPath).getName();
        for (InputBean input : options.inputBeanList) {
            if (input.type.equals("video") && (input.path.indexOf(fileName) >= 0)) {
                return true;
            }
        }
        return false;
    }
}
