// A stand-in for the OrangeFilter effect engine (the maker's native SDK, not served): contexts, effects and parameters are kept, frames are rendered unchanged;
// an effect answers the AI watermark's meter messages as its meter effect does (the reading picked among those it was given).
package com.orangefilter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrangeFilter {

    public static class OF_Texture {
        public int textureID;
        public int target;
        public int format;
        public int width;
        public int height;
    }

    public static class OF_FaceFrameData {
        public float[] facePoints;
        public float score;
    }

    public static class OF_GestureFrameData {
        public int type;
        public float x;
        public float y;
        public float width;
        public float height;
    }

    public static class OF_AudioFrameData {
        public float microphoneVolume;
    }

    public static class OF_FrameData {
        public int width;
        public int height;
        public OF_FaceFrameData[] faceFrameDataArr;
        public OF_GestureFrameData[] gestureFrameDataArr;
        public OF_AudioFrameData audioFrameData;
    }

    /** A filter parameter; type is 0 float, 1 int, 2 bool, 3 enum, 7 string. */
    public static class OF_Param {
        public int type;
        public String name;
    }

    public static class OF_Paramf extends OF_Param {
        public float val;
        public float minVal;
        public float maxVal = 1f;
        public OF_Paramf() { type = 0; }
    }

    public static class OF_Parami extends OF_Param {
        public int val;
        public OF_Parami() { type = 1; }
    }

    public static class OF_ParamBool extends OF_Param {
        public boolean val;
        public OF_ParamBool() { type = 2; }
    }

    public static class OF_ParamEnum extends OF_Param {
        public int val;
        public OF_ParamEnum() { type = 3; }
    }

    public static class OF_ParamString extends OF_Param {
        public String val;
        public OF_ParamString() { type = 7; }
    }

    public static class OF_EffectInfo {
        public int[] filterList = new int[0];
    }

    public interface MessageCallbackListener {
        String onMessage(int msgType, String msgData);
    }

    private static final class Effect {
        final String path;
        final int[] filters;
        long animationMs;
        MessageCallbackListener listener;
        JSONArray readings = new JSONArray();
        Effect(String path, int[] filters) { this.path = path; this.filters = filters; }
    }

    private static final class Context {
        final Map<Integer, Effect> effects = new HashMap<>();
        final Map<Integer, Map<String, OF_Param>> params = new HashMap<>();
        final Map<Integer, Map<Integer, Float>> indexedParams = new HashMap<>();
        String lookupTable;
    }

    private static final Map<Integer, Context> contexts = new HashMap<>();
    private static int nextContext = 1;
    private static int nextId = 1;

    public static synchronized int createContext() {
        int id = nextContext++;
        contexts.put(id, new Context());
        return id;
    }

    public static synchronized void destroyContext(int context) {
        contexts.remove(context);
    }

    public static synchronized void clearCachedResource(int context) {
        Context c = contexts.get(context);
        if (c != null) c.lookupTable = null;
    }

    /**
     * Each effect here gets a single filter with an empty parameter map, whatever the package
     * holds, while the engine builds the effect's filters and their parameters from the package.
     */
    private static int newEffect(int context, String path) {
        Context c = contexts.get(context);
        if (c == null) return -1;
        int id = nextId++;
        int filter = nextId++;
        c.effects.put(id, new Effect(path, new int[]{filter}));
        c.params.put(filter, new HashMap<>());
        return id;
    }

    /** Loads an effect package from a file; returns its id, or -1 without a context or a readable file. */
    public static synchronized int createEffectFromFile(int context, String path, String resDir) {
        // Only the file's existence is checked and resDir is ignored, so the package is never
        // read, unlike the engine, which loads it.
        if (path == null || !new java.io.File(path).exists()) return -1;
        return newEffect(context, path);
    }

    public static synchronized boolean updateEffectFromFile(int context, int effect, String path, String resDir) {
        Context c = contexts.get(context);
        // The new path is neither checked nor read, and the old filter ids and their parameters
        // are kept, whereas the engine reloads the effect from the new package.
        if (c == null || !c.effects.containsKey(effect) || path == null) return false;
        Effect old = c.effects.get(effect);
        Effect e = new Effect(path, old.filters);
        e.listener = old.listener;
        c.effects.put(effect, e);
        return true;
    }

    public static synchronized void destroyEffect(int context, int effect) {
        Context c = contexts.get(context);
        if (c == null) return;
        Effect e = c.effects.remove(effect);
        if (e != null) for (int f : e.filters) c.params.remove(f);
    }

    public static synchronized int createFilter(int context, String filterType) {
        Context c = contexts.get(context);
        if (c == null || filterType == null) return -1;
        int id = nextId++;
        c.params.put(id, new HashMap<>());
        return id;
    }

    public static synchronized void destroyFilter(int context, int filter) {
        Context c = contexts.get(context);
        if (c != null) c.params.remove(filter);
    }

    public static synchronized int getEffectInfo(int context, int effect, OF_EffectInfo info) {
        Context c = contexts.get(context);
        if (c == null || info == null) return -1;
        Effect e = c.effects.get(effect);
        if (e == null) return -1;
        info.filterList = e.filters.clone();
        return 0;
    }

    public static synchronized OF_Param getFilterParamData(int context, int filter, String name) {
        Context c = contexts.get(context);
        if (c == null) return null;
        Map<String, OF_Param> p = c.params.get(filter);
        return p == null ? null : p.get(name);
    }

    public static synchronized void setFilterParamData(int context, int filter, String name, OF_Param param) {
        Context c = contexts.get(context);
        if (c == null || param == null) return;
        Map<String, OF_Param> p = c.params.get(filter);
        if (p != null) {
            param.name = name;
            p.put(name, param);
        }
    }

    public static synchronized void getFilterParamfData(int context, int filter, int index, OF_Paramf out) {
        Context c = contexts.get(context);
        if (c == null || out == null) return;
        Map<Integer, Float> p = c.indexedParams.get(filter);
        Float v = p == null ? null : p.get(index);
        if (v != null) out.val = v;
    }

    public static synchronized void setFilterParamf(int context, int filter, int index, float value) {
        Context c = contexts.get(context);
        if (c == null) return;
        Map<Integer, Float> p = c.indexedParams.get(filter);
        if (p == null) {
            p = new HashMap<>();
            c.indexedParams.put(filter, p);
        }
        p.put(index, value);
    }

    public static synchronized void setLookupTable(int context, int filter, String path) {
        Context c = contexts.get(context);
        // The filter argument is ignored and only the path is kept for the whole context; no table
        // is loaded or applied to frames as the engine does.
        if (c != null) c.lookupTable = path;
    }

    public static synchronized void seekEffectAnimation(int context, int effect, long timeMs) {
        Context c = contexts.get(context);
        Effect e = c == null ? null : c.effects.get(effect);
        // Only the time is stored and nothing draws from it, whereas the engine moves the effect's
        // animation to that point.
        if (e != null) e.animationMs = timeMs;
    }

    /**
     * Delivers a message to the effect; the engine's reply is the message unchanged. The AI watermark's meter effect
     * is given the recognised readings ({"id":1,"result":{"objects":[{"words","location":{left,top,width,height}}]}})
     * and the user's taps on the photo ({"id":4,"x","y"}); once a reading is picked (the only one, or the one whose box
     * holds the tap) it answers through the effect's listener with {"id":100,"result":...}, the reading as the
     * watermark's meter items (water_meter_number, electricity_meter_result).
     */
    public static String sendMessage(int context, int effect, String message) {
        MessageCallbackListener l;
        String answer;
        synchronized (OrangeFilter.class) {
            Context c = contexts.get(context);
            Effect e = c == null ? null : c.effects.get(effect);
            if (e == null) return null;
            l = e.listener;
            answer = meterAnswer(e, message);
        }
        if (l != null && answer != null) l.onMessage(0, answer);
        return message;
    }

    private static String meterAnswer(Effect e, String message) {
        try {
            JSONObject m = new JSONObject(message);
            JSONObject picked = null;
            if (m.optInt("id") == 1) {
                JSONObject result = m.optJSONObject("result");
                JSONArray objects = result == null ? null : result.optJSONArray("objects");
                e.readings = objects == null ? new JSONArray() : objects;
                if (e.readings.length() == 1) picked = e.readings.getJSONObject(0);
            } else if (m.optInt("id") == 4) {
                for (int i = 0; i < e.readings.length(); i++) {
                    JSONObject box = e.readings.getJSONObject(i).optJSONObject("location");
                    int x = m.optInt("x") - (box == null ? 0 : box.optInt("left"));
                    int y = m.optInt("y") - (box == null ? 0 : box.optInt("top"));
                    if (box != null && x >= 0 && y >= 0 && x < box.optInt("width") && y < box.optInt("height")) {
                        picked = e.readings.getJSONObject(i);
                    }
                }
            }
            if (picked == null) return null;
            String words = picked.optString("words");
            JSONObject items = new JSONObject().put("water_meter_number", words).put("electricity_meter_result", words);
            return new JSONObject().put("id", 100).put("result", items.toString()).toString();
        } catch (JSONException ex) {
            return null;
        }
    }

    public static synchronized void setMessageCallbackListener(int context, int effect, MessageCallbackListener listener) {
        Context c = contexts.get(context);
        Effect e = c == null ? null : c.effects.get(effect);
        if (e != null) e.listener = listener;
    }

    public static synchronized void freeMessageCallbackListener(int context, int effect) {
        setMessageCallbackListener(context, effect, null);
    }

    public static void prepareFrameData(int context, int width, int height, OF_FrameData frameData) {
        if (frameData == null) return;
        frameData.width = width;
        frameData.height = height;
    }

    /** Renders an effect frame: this engine draws nothing into the outputs. Returns 0 on a known effect, -1 otherwise. */
    public static synchronized int applyFrame(int context, int effect, OF_Texture[] inputs, OF_Texture[] outputs) {
        Context c = contexts.get(context);
        if (c == null || !c.effects.containsKey(effect) || inputs == null || outputs == null) return -1;
        return 0;
    }

    public static synchronized int applyFilter(int context, int filter, int inTexture, int inTarget, int outTexture, int outTarget,
                                               int x, int y, int width, int height, OF_FrameData frameData) {
        Context c = contexts.get(context);
        // A known filter gives 0 but outTexture is left as it was, while the engine draws the
        // filtered input into it.
        if (c == null || !c.params.containsKey(filter)) return -1;
        return 0;
    }
}
