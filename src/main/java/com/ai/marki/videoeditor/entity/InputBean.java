/*
 * Describes one input slot of an editing template as Gson reads it from JSON. Each field is bound
 * to its JSON key through SerializedName, and nested holder types cover server input and output
 * parameters, replacement keys, image effects, camera settings and dropdown entries. Beyond plain
 * data the class does three things. getMultiPath lazily turns the string list from multi_path into
 * InputMultiBean entries kept in multiPath, pathExtension derives and caches the extension of
 * path, and clone gives a shallow copy. ServerInputCfg and ServerOutputCfg copy their parameter
 * lists by cloning each Param, and RawJsonStringAdapter lets extras hold any JSON value as its
 * text.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

/**
 * 输入类型的bean，可模糊匹配为“图片、视频、文字、字符串等”、序列帧（多张序列帧合并生成视频）
 */
public class InputBean implements Serializable, Cloneable {

    /**
     * The TYPE_ values are matched against the type field. VideoEditOptions.setInputBeanList
     * treats only TYPE_IMAGE and TYPE_VIDEO as groupable and gives merged beans TYPE_MULTI_IMAGE
     * or TYPE_MULTI_VIDEO, while containCameraType looks for TYPE_CAMERA alone.
     */
    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_MUSIC = "music";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_RESOURCE = "resource";

    public static final String TYPE_OPEN_CAMERA = "open_camera";

    public static final String TYPE_CAMERA = "camera";

    public static final String TYPE_LYRIC_STRING = "lyric";

    public static final String TYPE_STRING = "string";

    public static final String TYPE_SEGMENT_IMAGE = "segmentimage";

    public static final String TYPE_SEQUENCE_FRAME = "sequence_frame";

    public static final String TYPE_EFFECT = "effect";

    public static final String TYPE_MULTI_IMAGE = "multi_image";

    public static final String TYPE_MULTI_VIDEO = "multi_video";

    public static final String TYPE_HEAD_SEGMENT_IMAGE = "headsegmentimage";

    public static final String TYPE_SMART_VIDEO = "smart_video";


    /**
     * 输入bean的id
     */
    @SerializedName("id")
    public String id = "";

    /**
     * Plain concatenation with no separator, so resourcePath must end with a slash or path must
     * start with one; "/res/" and "song.mp3" give "/res/song.mp3.segments". A null argument or
     * path is written out as the text "null".
     */
    public String getMusicSegmentFilePath(String resourcePath) {
        return resourcePath + this.path + ".segments";
    }

    /**
     * Built the same way as getMusicSegmentFilePath but with the ".oflrc" suffix, so "/res/" and
     * "song.mp3" give "/res/song.mp3.oflrc".
     */
    public String getMusicLyric(String resourcePath) {
        return resourcePath + this.path + ".oflrc";
    }

    /**
     * 多选图片或视频的分组目录
     */
    @SerializedName("multi_dir")
    public String multiDir = "";

    /**
     * 类型，详见TYPE_IMAGE、TYPE_MUSIC等
     */
    @SerializedName("type")
    public String type = "";

    /**
     * 是否自动分段
     */
    @SerializedName("auto_segmenting")
    public boolean autoSegmenting = false;

    /**
     * 输入的文件的路径
     */
    @SerializedName("path")
    public String path = "";

    /**
     * 输入的文件的路径，多个选取的文件的路径，规则同{@link #path}
     */

    @SerializedName("multi_path")
    public List<String> oldMultiPath = new ArrayList<>();

    /**
     * Carries no SerializedName, so it is not filled from multi_path. getMultiPath fills it from
     * oldMultiPath, and VideoEditOptions.setInputBeanList adds to it directly when it merges
     * grouped beans.
     */
    public List<InputMultiBean> multiPath = new ArrayList<>();

    /**
     * 至少选取的文件的个数，仅适用于多项选择
     */
    @SerializedName("min_path_count")
    public int minPathCount = 1;


    /**
     * ui信息的路径
     */
    @SerializedName("uiinfo_path")
    public String uiinfoPath = "";

    /**
     * TTS音量
     */
    @SerializedName("tts_volume")
    public int ttsVolume = -1;

    /**
     * TTS语速
     */
    @SerializedName("tts_speed")
    public int ttsSpeed = -1;

    /**
     * TTS音调
     */
    @SerializedName("tts_pit")
    public int ttsPit = -1;

    /**
     * 文字输入的最大文字数
     */
    @SerializedName("max_length")
    public int maxLength = 0;

    /**
     * 从本地文件随机选取文案
     */
    @SerializedName("random_text_from_file")
    public String randomTextFromFile = null;

    /**
     * 输入框标题title
     */
    @SerializedName("title")
    public String title = "";

    @SerializedName("mask")
    public String mask;
    @SerializedName("mask_bg")
    public String maskBg;
    @SerializedName("sky")
    public String sky;
    @SerializedName("hair")
    public String hair;
    @SerializedName("clothes")
    public String clothes;

    /**
     * 输入框提示数据
     */
    @SerializedName("tips")
    public String tips = "";

    /**
     * 文本字符串的类型。
     * date、time、number、chinese、english、regular（正则表达式）
     */
    @SerializedName("string_type")
    public String stringType = "string";

    /**
     * Values for stringType; its default "string" equals none of them.
     */
    public final static String ST_DATE = "date";
    public final static String ST_TIME = "time";
    public final static String ST_NUMBER = "number";
    public final static String ST_CHINESE = "chinese";
    public final static String ST_ENGLISH = "english";
    public final static String ST_REGULAR = "regular";

    /**
     * 输入框下拉UI
     */
    @SerializedName("dropdown")
    public List<Dropdown> dropdown;

    /**
     * 上传文件的宽
     */
    @SerializedName("width")
    public int width = 0;

    /**
     * 上传文件的高
     */
    @SerializedName("height")
    public int height = 0;

    /**
     * 上传文件的宽高比类型
     */
    @SerializedName("aspectRatioType")
    public int aspectRatioType = 3;

    /**
     * 是否忽略对传入数据的校验，默认是false
     */
    @SerializedName("ignore_valid")
    public boolean ignoreValid = false;

    @SerializedName("keys")
    public List<Key> keys;

    @SerializedName("image_effect")
    public List<ImageEffect> imageEffect;

    @SerializedName("multiline")
    public int multiline = MULTILINE_OFF;

    /**
     * Also the default for multiline in ServerOutputCfg.Param.
     */
    public static final int MULTILINE_OFF = 0;

    public static final int MULTILINE_ON = 1;

    /**
     * 多行文本的自动换行长度
     */
    @SerializedName("auto_wrap_length")
    public int autoWrapLength = -1;


    @SerializedName("multi_camera_info")
    public List<CameraInfo> multiCameraInfo;

    @SerializedName("auto_scale_fit")
    public boolean autoScaleFit = false;

    /**
     * Same default as InputMultiBean.autoScaleType, and the InputMultiBean constructor keeps that
     * default when it is passed null.
     */
    @SerializedName("auto_scale_type")
    public String autoScaleType = "fillBlur";

    @SerializedName("auto_transition")
    public boolean autoTransition = false;

    /**
     * 图片资源是否需要人脸
     */
    @SerializedName("need_face")
    public boolean needFace = false;

    /**
     * 服务器处理时需要的风格值
     */
    @SerializedName("server_style")
    public String serverStyle = null;

    /**
     * 服务器处理时的路径
     */
    @SerializedName("server_path")
    public String serverPath = null;

    /**
     * 服务器处理时的类型
     */
    @SerializedName("server_ai_type")
    public String serverAiType;

    @SerializedName("server_input_cfg")
    public ServerInputCfg serverInputCfg;

    @SerializedName("server_output_cfg")
    public ServerOutputCfg serverOutputCfg;

    /**
     * 服务器处理时是否需要分割出前景
     */
    @SerializedName("need_segment_mask")
    public boolean needSegmentMask = false;

    /**
     * 当前用户选择的数据
     */
    public Serializable selectData = null;

    /**
     * 是否使用第三方的人物形象数据
     */
    @SerializedName("use_third_avatar")
    public int useThirdAvatar = 0;

    @SerializedName("phototips")
    public String photoTipsUrl;

    @SerializedName("segments")
    public String segmentRelativePath;

    /**
     * Copying goes one level deep: copy builds a new list of cloned Param objects, while the
     * Strings inside each Param are shared.
     */
    public static class ServerInputCfg implements Serializable {

        public static class Param implements Serializable, Cloneable {

            /**
             * Param implements Cloneable, so super.clone does not throw here and the null return
             * is not reached; the field-by-field copy shares the same String references.
             */
            @Override
            public Param clone() {
                try {
                    return (Param) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @SerializedName("name")
            public String name;

            @SerializedName("type")
            public String type;

            /**
             * 如果是文本，则表示默认的文字内容
             * 如果是文件，则表示上传到服务器后的路径
             */
            @SerializedName("content")
            public String content;

            /**
             * equalsIgnoreCase makes "FILE" match as well, and a null type gives false for both
             * checks.
             */
            public boolean isFileType() {
                return "file".equalsIgnoreCase(type);
            }

            public boolean isTextType() {
                return "text".equalsIgnoreCase(type);
            }

            /**
             * Read and written through RawJsonStringAdapter, so an object or array under extras is
             * kept as its JSON text rather than bound to a type.
             */
            @SerializedName("extras")
            @JsonAdapter(RawJsonStringAdapter.class)
            public String extras;


            @SerializedName("local_path")
            public String localPath;
            @SerializedName("remote_url")
            public String remoteUrl;

        }

        /**
         * A null params list stays null in the copy and an empty one becomes a new empty list, so
         * changing the copy's list leaves this one untouched.
         */
        public ServerInputCfg copy() {
            ServerInputCfg inputCfg = new ServerInputCfg();
            if (null != this.params) {
                inputCfg.params = new ArrayList<>();
                for (Param p : params) {
                    inputCfg.params.add(p.clone());
                }
            }
            return inputCfg;
        }

        @SerializedName("params")
        public List<Param> params;

    }

    public static class ServerOutputCfg implements Serializable {

        public ServerOutputCfg copy() {
            ServerOutputCfg outputCfg = new ServerOutputCfg();
            if (null != this.params) {
                outputCfg.params = new ArrayList<>();
                // Param here resolves to ServerOutputCfg.Param, the nested class of this type, not
                // ServerInputCfg.Param.
                for (Param p : params) {
                    outputCfg.params.add(p.clone());
                }
            }
            return outputCfg;
        }

        @SerializedName("params")
        public List<Param> params;

        public static class Param implements Serializable, Cloneable {

            /**
             * Shallow like ServerInputCfg.Param.clone, so the copy and the original share the same
             * keys list; a Key added through one shows up in the other.
             */
            @Override
            public Param clone() {
                try {
                    return (Param) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @SerializedName("name")
            public String name;

            @SerializedName("type")
            public String type;

            public boolean isFileType() {
                return "file".equalsIgnoreCase(type);
            }

            public boolean isTextType() {
                return "text".equalsIgnoreCase(type);
            }


            /**
             * 如果是文本，则表示默认的文字内容 ,
             * 如果是文件 ， 表示本地要下载的相对路径
             */
            public String content;

            /**
             * The JSON key is "effectRath", so data under "effectPath" is not read into this
             * field.
             */
            @SerializedName("effectRath")
            public String effectPath;


            @SerializedName("local_path")
            public String localPath;

            /**
             * Defaults to the outer class's MULTILINE_OFF, and the same two multiline constants
             * apply here.
             */
            @SerializedName("multiline")
            public int multiline = MULTILINE_OFF;

            @SerializedName("auto_wrap_length")
            public int autoWrapLength = -1;

            public String remoteUrl;

            @SerializedName("keys")
            public List<Key> keys;
        }

    }

    public static class Key implements Serializable {

        @SerializedName("key")
        public String key;

        @SerializedName("replace_value")
        public String replaceValue;

        @SerializedName("start_index")
        public int startIndex;

        @SerializedName("end_index")
        public int endIndex;
    }

    public static class ImageEffect implements Serializable {
        @SerializedName("effectPath")
        public String effectPath;

        @SerializedName("locus_keyframe")
        public String locusKeyframe;

        @SerializedName("image_path")
        public String imagePath;

        @SerializedName("background_path")
        public String backgroundPath;
    }

    public static class CameraInfo implements Serializable {
        public static final String NORMAL_EFFECT = "NORMAL_EFFECT";

        @SerializedName("front_camera")
        public boolean frontCamera = true;

        @SerializedName("switch_camera")
        public boolean switchCamera = true;

        @SerializedName("output_width")
        public int outputWidth;

        @SerializedName("output_height")
        public int outputHeight;

        @SerializedName("output_path")
        public String outputPath;

        @SerializedName("need_alpha")
        public boolean needAlpha;

        @SerializedName("speed")
        public float speed = 1f;

        @SerializedName("effect_path")
        public String effectPath;

        @SerializedName("preview_padding")
        public int previewPadding;

        @SerializedName("enable_shadow")
        public boolean enableShadow = true;

        @SerializedName("count_down")
        public int countDown = 0;

        @SerializedName("record_duration")
        public int recordDuration = 0;

        @SerializedName("background_music")
        public String backgroundMusic;

        /**
         * Checks the raw suffix, with no dot and case-sensitively. "clip.mp4" and "anim.gif" give
         * true, while "clip.MP4" and a null outputPath give false.
         */
        public boolean isTakeVideo() {
            return outputPath != null && (outputPath.endsWith("mp4") || outputPath.endsWith("gif"));
        }
    }

    public static class Dropdown implements Serializable {

        /**
         * 用户展示的内容
         */
        @SerializedName("name")
        public String name;

        /**
         * 实际要请求具体的值
         */
        @SerializedName("path")
        public String path;

        /**
         * 下拉类型的uinfo
         */
        @SerializedName("uiinfo_path")
        public String uiinfoPath;

        /**
         * 编辑页面的视频预览
         */
        @SerializedName("video_path")
        public String videoPath;

        /**
         * 当前条目可供随机展示的文本文件
         */
        @SerializedName("random_text_from_file")
        public String randomTextFromFile = null;
    }

    @SerializedName("font_path")
    public String fontPath;

    @SerializedName("font_name")
    public String fontName;

    @SerializedName("tts_name")
    public String ttsName;

    @SerializedName("tts_path")
    public String ttsPath;

    /**
     * VideoEditOptions.setInputBeanList merges every image or video bean that shares a non-empty
     * group into one multi-select bean.
     */
    @SerializedName("group")
    public String group;    //非下拉类多图用此字段进行分组

    /**
     * path的扩展名缓存
     */
    public String pathExtension = null;

    public String markiValue;

    @SerializedName("marki_params")
    public MarkiParams markiParams;

    /**
     * marki模板中需要替换的参数key
     */
    public static final String MARKI_KEY_DATE = "date";
    public static final String MARKI_KEY_WEEK = "week";
    public static final String MARKI_KEY_AZIMUTH = "azimuth";
    public static final String MARKI_KEY_LOCATION = "location";
    public static final String MARKI_KEY_TEMPERATURE = "temperature";
    public static final String MARKI_KEY_WEATHER = "weather";
    public static final String MARKI_KEY_WEATHER_TEMPERATURE = "weather_temperature";
    public static final String MARKI_KEY_ADDRESS = "address";
    public static final String MARKI_KEY_NICKNAME = "nickname";

    /**
     * When multiPath is empty, each string in oldMultiPath becomes an InputMultiBean with width
     * and height 0, no scale fit, the "fillBlur" scale type, no face check, an empty mask,
     * maxLength 0 and aspect type 3. The result is stored in multiPath, so later calls return the
     * same list; ["a.jpg", "b.mp4"] yields two entries. Once multiPath has any entry, oldMultiPath
     * is ignored. If both are empty, the check runs again on the next call.
     */
    public List<InputMultiBean> getMultiPath() {
        if (this.multiPath.size() <= 0) {
            if (this.oldMultiPath.size() >= 0) {
                for (String path : this.oldMultiPath) {
                    InputMultiBean multiBean = new InputMultiBean(path, 0, 0, false, null, false, "", 0, 3);
                    this.multiPath.add(multiBean);
                }
            }
        }
        return this.multiPath;
    }

    /**
     * 根据path获得扩展名
     * @return 扩展名，可以判断资源是图片、视频还是音频。
     */
    public String pathExtension() {
        // Splits on dots and keeps the last piece with a leading dot, so "dir/clip.v2.mp4" gives
        // ".mp4". With no dot, or only a trailing one as in "clip." (split drops trailing empty
        // pieces), the result stays null and is computed again next time. Once set, the cached
        // value is not refreshed if path changes later.
        if (pathExtension == null && !TextUtils.isEmpty(path)) {
            String[] strings = this.path.split("\\.");
            if (strings.length > 1) {
                pathExtension = "." + strings[strings.length - 1];
            }
        }
        return pathExtension;
    }

    /**
     * 生成浅拷贝对象
     */
    @Override
    public InputBean clone() {
        // Only references are copied, so the copy shares multiPath, oldMultiPath, keys,
        // serverInputCfg and the other lists and objects with this bean. ServerInputCfg.copy and
        // ServerOutputCfg.copy give independent parameter lists.
        InputBean inputBean = null;
        try {
            inputBean = (InputBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return inputBean;
    }

    /**
     * 将任意json节点以原始json字符串读写
     */
    public static class RawJsonStringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // jsonValue writes the string unquoted as raw JSON, so value must already be valid
            // JSON text, such as what read returned.
            out.jsonValue(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // Parses whatever value comes next into a tree and returns its compact text. {"a": 1}
            // comes back as {"a":1}, and a JSON string "x" keeps its quotes, which is "\"x\"" in
            // Java.
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(in);
            return jsonElement.toString();
        }
    }

}
