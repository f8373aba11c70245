/*
 * Describes one detection job (a type, a model key, model file paths and a frame or time interval)
 * and converts it to and from JSON and an Android Parcel. marshall and unMarshall map one
 * DetectInfo to a JSONObject and back using the KEY_ constants, and their list overloads apply the
 * same mapping to every element. Parcel writing and the Parcel constructor must use the same field
 * order. Equality, hashing and ordering look only at the detect type and the model key, so
 * intervals, paths and the callback never make two infos differ.
 */
package com.zalsaza.aivenus.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalsaza.api.common.IVenusMessageCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Venus检测类
 */
@Keep
public class VenusDetect {
    // JSon 数据KEY,参考接口:marshall unMarshall
    public static final String KEY_VENUS_MODEL_NAME = "KEY_VENUS_MODEL_NAME";     // 模型名称
    public static final String KEY_MODEL_PATHS = "KEY_MODEL_PATHS";           // 模型路径
    public static final String KEY_INTERVAL_TIME = "KEY_INTERVAL_TIME";            // 检测时间间隔
    public static final String KEY_INTERVAL_FRAME = "KEY_INTERVAL_FRAME";          // 检测帧间隔
    /**
     * Holds the numeric getType value, not the enum name, so unMarshall can turn it back into a
     * constant by index.
     */
    public static final String KEY_DETECT_TYPE = "KEY_DETECT_TYPE";

    /**
     * 检测配置信息，可序列化为Json或Parcel
     */
    @Keep
    public static class DetectInfo implements Parcelable, Comparable {
        /**
         * Leaves intervals at 0 and every reference field null; unMarshall starts from this and
         * fills each field.
         */
        public DetectInfo() {

        }

        public long intervalTime = 0;        // 检测间隔毫秒,帧时间间隔
        public int intervalFrame = 0;        // 检测间隔帧数

        public VenusDetectType detectType;       // 检测类型
        public String venusModelPathKey; // 检测模型路径,作为Json进行处理
        public String[] modelPaths; // 检测模型路径,这里存放真实路径
        /**
         * Not written to JSON or the Parcel, so it is always null after unMarshall or after a
         * Parcel round trip.
         */
        public IVenusMessageCallback venusMsgCb;

        // 用于生成的JSon
        public static JSONObject marshall(DetectInfo label) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            // detectType must be set before marshalling; getType is called on it directly.
            jsonObject.put(KEY_DETECT_TYPE, label.detectType.getType());
            jsonObject.put(KEY_VENUS_MODEL_NAME, label.venusModelPathKey);

            // 这里多个路径要写入json中
            if (label.modelPaths != null && label.modelPaths.length > 0) {
                JSONArray modelsArray = new JSONArray();
                for (int i = 0; i < label.modelPaths.length; i++) {
                    modelsArray.put(label.modelPaths[i]);
                }
                jsonObject.put(KEY_MODEL_PATHS, modelsArray);
            }

            jsonObject.put(KEY_INTERVAL_TIME, label.intervalTime);
            jsonObject.put(KEY_INTERVAL_FRAME, label.intervalFrame);
            return jsonObject;
        }

        // 从Json中恢复数据
        public static DetectInfo unMarshall(JSONObject jsonObject) throws JSONException {
            DetectInfo label = new DetectInfo();
            // Read as an index into values(), so it only works while each mType equals its
            // declaration position; an unknown value such as 2 throws
            // ArrayIndexOutOfBoundsException.
            int type = jsonObject.getInt(KEY_DETECT_TYPE);
            // getString throws if the key is absent, which is what org.json leaves when put is
            // given a null model key.
            final String venusModelPathKey = jsonObject.getString(KEY_VENUS_MODEL_NAME);
            label.detectType = VenusDetectType.values()[type];
            label.venusModelPathKey = venusModelPathKey;

            // 从json中恢复多个路径，路径为空时marshall不会写入该key
            JSONArray modelsArray = jsonObject.optJSONArray(KEY_MODEL_PATHS);
            if (modelsArray != null && modelsArray.length() > 0) {
                label.modelPaths = new String[modelsArray.length()];
                for (int i = 0; i < modelsArray.length(); i++) {
                    // The cast needs string elements; marshall only writes the path strings.
                    label.modelPaths[i] = (String) modelsArray.get(i);
                }
            }
            // Both interval keys are required here; a missing key throws JSONException.
            label.intervalTime = jsonObject.getLong(KEY_INTERVAL_TIME);
            label.intervalFrame = jsonObject.getInt(KEY_INTERVAL_FRAME);
            return label;
        }

        @Override
        public int compareTo(Object o) {
            // Orders by type number, then by model key: COUNTING with key "b" sorts before QRCode
            // with key "a", because 0 < 1 decides first.
            if (this.equals(o)) {
                return 0;
            }
            DetectInfo other = (DetectInfo) o;
            int typeCmp = Integer.compare(this.detectType.getType(), other.detectType.getType());
            return typeCmp != 0 ? typeCmp : this.venusModelPathKey.compareTo(other.venusModelPathKey);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof DetectInfo)) {
                return false;
            }
            DetectInfo detectObj = (DetectInfo) o;
            // Infos with the same type and key are equal even if their paths or intervals differ,
            // matching hashCode and compareTo.
            if (this.detectType.getType() != detectObj.detectType.getType()) {
                return false;
            }
            if (!this.venusModelPathKey.equals(detectObj.venusModelPathKey)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(detectType, venusModelPathKey);
        }

        @Override
        public String toString() {
            return "DetectInfo{" +
                    "detectType=" + detectType +
                    ", venusModelPathKey='" + venusModelPathKey + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            // The Parcel constructor below reads these five values in exactly this order;
            // reordering either side breaks the data.
            out.writeParcelable(detectType, flag);
            out.writeString(venusModelPathKey);
            // A null array is written so that createStringArray reads it back as null.
            out.writeStringArray(modelPaths);
            out.writeLong(intervalTime);
            out.writeInt(intervalFrame);
        }

        public DetectInfo(Parcel in) {
            detectType = in.readParcelable(VenusDetectType.class.getClassLoader());
            venusModelPathKey = in.readString();
            modelPaths = in.createStringArray();
            intervalTime = in.readLong();
            intervalFrame = in.readInt();
        }

        public static final Creator<DetectInfo> CREATOR = new Creator<DetectInfo>() {
            @Override
            public DetectInfo createFromParcel(Parcel in) {
                return new DetectInfo(in);
            }

            @Override
            public DetectInfo[] newArray(int size) {
                return new DetectInfo[size];
            }
        };

        /**
         * A null or empty list gives an empty JSONArray rather than null.
         */
        public static JSONArray marshall(List<DetectInfo> detectConfigList) throws JSONException {
            JSONArray jsArray = new JSONArray();
            if (detectConfigList != null && detectConfigList.size() > 0) {
                for (DetectInfo detectInfo : detectConfigList) {
                    jsArray.put(marshall(detectInfo));
                }
            }
            return jsArray;
        }

        /**
         * Every element must be a JSONObject or the cast throws; a null or empty array gives an
         * empty list.
         */
        public static List<DetectInfo> unMarshall(JSONArray jsArray) throws JSONException {
            List<DetectInfo> infos = new ArrayList<>();

            if (jsArray != null && jsArray.length() > 0) {
                for (int i = 0; i < jsArray.length(); i++) {
                    DetectInfo detectInfo = unMarshall((JSONObject) jsArray.get(i));
                    infos.add(detectInfo);
                }
            }
            return infos;
        }

    }
}
