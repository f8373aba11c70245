/*
 * Builds and draws a GL transition between two textures from a JSON description that holds GLSL
 * source, parameter types and default values. parseTransitionJSON reads the JSON, loads each
 * sampler2D parameter as an image texture, compiles the wrapped shader and caches uniform
 * locations. render then binds the from and to textures on units 0 and 1, sets progress,
 * re-uploads every default parameter and draws one quad. State is shared through the public
 * fields, so render expects a parsed and linked program; destroy releases it so a new JSON can be
 * parsed. The GL calls need a current GLES 2.0 context.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GLTransitionRender {
    /**
     * Transition body that cross-fades linearly; for example, progress 0.25 gives 75% of the from
     * colour and 25% of the to colour.
     */
    public static String f_default_transition_source = "vec4 transition (vec2 uv) {\n" +
            "  return mix(\n" +
            "    getFromColor(uv),\n" +
            "    getToColor(uv),\n" +
            "    progress\n" +
            "  );\n" +
            "}\n";
    /**
     * Placed before the transition source; its getFromColor and getToColor helpers sample at (u, 1
     * - v) to undo the flip done in the vertex shader.
     */
    public static String f_shader_declare_template = "precision lowp float; \n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D from;\n" +
            "uniform sampler2D to;\n" +
            "uniform float progress;\n" +
            "uniform float ratio;\n" +
            "uniform float _fromR;\n" +
            "uniform float _toR;\n" +
            "\n" +
            "vec4 getFromColor(vec2 uv) {\n" +
            "  return texture2D(from, vec2(uv.x, 1.0 - uv.y));\n" +
            "}\n" +
            "\n" +
            "vec4 getToColor(vec2 uv) {\n" +
            "  return texture2D(to, vec2(uv.x, 1.0 - uv.y));\n" +
            "}\n" +
            "\n\n\n";
    /**
     * Appended after the transition source, so that source must define vec4 transition(vec2).
     */
    public static String f_shader_main_template = "void main() {\n" +
            "  gl_FragColor = transition(vTextureCoord);\n" +
            "}\n";

    /**
     * Flips v; with the flip in the fragment helpers, a texture is sampled at its original
     * coordinate, e.g. v 0.2 becomes 0.8 here and 0.2 again in getFromColor.
     */
    public static String v_shader_source = "" +
            "attribute vec4 aPosition; \n" +
            "attribute vec4 aTextureCoord; \n" +
            "varying vec2 vTextureCoord; \n" +
            "void main() \n" +
            "{ \n" +
            "  gl_Position = aPosition; \n" +
            "  vec2 uv = aTextureCoord.xy;\n" +
            "  vTextureCoord = vec2(uv.x, 1.0 - uv.y);\n" +
            "}";

    public String mTransitionSrc = "";

    public String mName = "";

    /**
     * Default value per parameter name from "defaultParams"; render uploads these on every frame.
     */
    public JsonObject mDefaultParams = null;
    /**
     * GLSL type per parameter name from "paramsTypes"; while non-null it blocks a second parse
     * until destroy.
     */
    public JsonObject mParamsTypes = null;

    public LinkedHashMap<String, Integer> mParamTexs = null;
    /**
     * 1-based slot per sampler2D parameter; mapUniform turns slot n into texture unit n + 1.
     */
    public LinkedHashMap<String, Integer> mParamTexsLocs = null;
    public Integer mCurParamTexLoc = 0;

    public int mPositionLoc = -1;
    public int mTextureCoordLoc = -1;
    public int mProgressLoc = -1;

    public int mFromLoc = -1;
    public int mToLoc = -1;

    public int mProgram = 0;
    /**
     * Uniform location per default-parameter name; the location is -1 where the shader has no
     * active uniform of that name, and glUniform calls ignore that location.
     */
    public HashMap<String, Integer> mTransitionLocs = null;

    /**
     * The transition source sits between the declarations and main, so it can use progress and the
     * colour helpers but must not redeclare them.
     */
    public static String buildTransitionFragShader(String transitionSrc) {
        return f_shader_declare_template + transitionSrc + f_shader_main_template;
    }

    /**
     * Returns the compiled shader id, or 0 after deleting the shader if compilation fails.
     */
    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * Returns 0 if either shader fails to compile, deleting the vertex shader when only the
     * fragment one failed. The shaders are deleted after linking; GL keeps attached shaders until
     * their program is deleted.
     */
    public static int createProgram(String v_shader, String f_shader) {
        int mPrgmId = 0;
        int vs = loadShader(GLES20.GL_VERTEX_SHADER, v_shader);
        if (vs==0) {
            return 0;
        }
        int fs = loadShader(GLES20.GL_FRAGMENT_SHADER, f_shader);
        if (fs==0) {
            GLES20.glDeleteShader(vs);
            return 0;
        }
        mPrgmId = GLES20.glCreateProgram();

        if (mPrgmId == 0) {
            YYLog.error("GLTransitionRender", "Could not create program");
        }

        GLES20.glAttachShader(mPrgmId, vs);
        GLES20.glAttachShader(mPrgmId, fs);
        GLES20.glLinkProgram(mPrgmId);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(mPrgmId, GLES20.GL_LINK_STATUS,
                linkStatus, 0);

        if (linkStatus[0] != GLES20.GL_TRUE) {

            YYLog.error("GLTransitionRender", "Could not link program: ");
            YYLog.error("GLTransitionRender", GLES20.glGetProgramInfoLog(mPrgmId));
            GLES20.glDeleteProgram(mPrgmId);
            mPrgmId = 0;
        }

        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);

        return mPrgmId;
    }

    /**
     * Runs after initTransitionProgram because the lookups need the linked program;
     * mTransitionLocs stays null if nothing was parsed.
     */
    private void initTransitionLocs() {
        if (mDefaultParams == null || null == mParamsTypes) {
            return;
        }
        mTransitionLocs = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : mDefaultParams.entrySet()) {
            String key = entry.getKey();
            Integer loc = GLES20.glGetUniformLocation(mProgram, key);
            mTransitionLocs.put(entry.getKey(), loc);
        }

    }

    /**
     * Each sampler2D default is read as an image file path, decoded, uploaded as a GL texture and
     * then recycled. The maps are created lazily, so they stay null when no parameter is a
     * sampler2D. A ClassCastException ends the loop but keeps the textures loaded so far.
     */
    private void loadParamsTextures() {
        try {
            for (Map.Entry<String, JsonElement> entry : mParamsTypes.entrySet()) {
                if (entry.getValue().getAsString().equals("sampler2D")) {
                    if (null == mParamTexs) {
                        mParamTexs = new LinkedHashMap<String, Integer>();
                    }

                    if (null == mParamTexsLocs) {
                        mParamTexsLocs = new LinkedHashMap<String, Integer>();
                    }

                    Bitmap tex = BitmapFactory.decodeFile(mDefaultParams.get(entry.getKey()).getAsString());
                    GLTexture glTex = new GLTexture(tex, false);
                    int texId = glTex.getTextureId();

                    if (null != tex && !tex.isRecycled()) {
                        tex.recycle();
                    }

                    mParamTexs.put(entry.getKey(), texId);
                    // Pre-increment makes the first slot 1, the second 2, and so on.
                    mParamTexsLocs.put(entry.getKey(), ++mCurParamTexLoc);
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs and returns on null or empty input, or if a JSON was already parsed. Parse errors are
     * printed and the fields already read are kept, so the checks below decide whether to go on:
     * both objects need the same key count and glsl must be non-empty. Textures load before the
     * program is built, and locations are looked up after it.
     */
    public void parseTransitionJSON(String jsonString) {
        if (mParamsTypes != null || jsonString == null || jsonString.isEmpty()) {
            YYLog.error("SwitchSource", "GLTransitionRender parseTransitionJSON error jsonString " + jsonString);
            return;
        }
        try {
            JsonObject jsonObj = new JsonParser().parse(jsonString).getAsJsonObject();

            mParamsTypes = jsonObj.getAsJsonObject("paramsTypes");
            mDefaultParams = jsonObj.getAsJsonObject("defaultParams");
            mTransitionSrc = jsonObj.get("glsl").getAsString();
            mName = jsonObj.get("name").getAsString();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        if (mParamsTypes == null || mDefaultParams == null || mParamsTypes.size() != mDefaultParams.size()
                || mTransitionSrc == null || mTransitionSrc.isEmpty()) {
            YYLog.error("SwitchSource", "GLTransitionRender parseTransitionJSON error! ");
            return;
        }

        loadParamsTextures();
        initTransitionProgram(mTransitionSrc);

        initTransitionLocs();
    }

    /**
     * Uploads one default value with the glUniform call that matches its type, so the program must
     * be in use. Vector types are set only from a JSON array, using its first 2, 3 or 4 elements.
     * bool becomes 1 or 0, and unknown types and names are skipped.
     */
    private void mapUniform(String name) {
        if (null == name || mParamsTypes.get(name) == null) {
            return;
        }

        String type = mParamsTypes.get(name).getAsString();

        if (type.equals("vec4")) {
            if (mDefaultParams.get(name).isJsonArray()) {
                JsonArray arr = mDefaultParams.get(name).getAsJsonArray();
                GLES20.glUniform4f(mTransitionLocs.get(name), arr.get(0).getAsFloat(), arr.get(1).getAsFloat(),
                        arr.get(2).getAsFloat(), arr.get(3).getAsFloat());
            }
        } else if (type.equals("float")) {
            float val = mDefaultParams.get(name).getAsFloat();
            GLES20.glUniform1f(mTransitionLocs.get(name), val);
        } else if (type.equals("int")) {
            int val = mDefaultParams.get(name).getAsInt();
            GLES20.glUniform1i(mTransitionLocs.get(name), val);
        } else if (type.equals("ivec2")) {
            if (mDefaultParams.get(name).isJsonArray()) {
                JsonArray arr = mDefaultParams.get(name).getAsJsonArray();
                GLES20.glUniform2i(mTransitionLocs.get(name), arr.get(0).getAsInt(), arr.get(1).getAsInt());
            }
        } else if (type.equals("vec2")) {
            if (mDefaultParams.get(name).isJsonArray()) {
                JsonArray arr = mDefaultParams.get(name).getAsJsonArray();
                GLES20.glUniform2f(mTransitionLocs.get(name), arr.get(0).getAsFloat(), arr.get(1).getAsFloat());
            }
        } else if (type.equals("vec3")) {
            if (mDefaultParams.get(name).isJsonArray()) {
                JsonArray arr = mDefaultParams.get(name).getAsJsonArray();
                GLES20.glUniform3f(mTransitionLocs.get(name), arr.get(0).getAsFloat(), arr.get(1).getAsFloat(),
                        arr.get(2).getAsFloat());
            }
        } else if (type.equals("bool")) {
            int val = mDefaultParams.get(name).getAsBoolean() ? 1 : 0;
            GLES20.glUniform1i(mTransitionLocs.get(name), val);
        } else if (type.equals("sampler2D")) {

            // units 0 and 1 hold the from/to textures; parameter textures follow them
            if (mParamTexs != null && null != mParamTexsLocs) {
                // Example: the first sampler2D parameter has slot 1, so it is bound to GL_TEXTURE2
                // and its uniform is set to 2.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + mParamTexsLocs.get(name));
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mParamTexs.get(name));
                GLES20.glUniform1i(mTransitionLocs.get(name), 1 + mParamTexsLocs.get(name));
            } else {
                YYLog.error("SwitchSource", "GLTransitionRender mapUniform sampler2D error! ");
                return;
            }
        }
    }

    /**
     * Gson needs the TypeToken to keep the generic map type that erasure drops.
     */
    public static HashMap<String, String> toMap(JsonObject obj) {
        HashMap<String, String> map = null;
        Type mapType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        map = new Gson().fromJson(obj, mapType);

        return map;
    }

    /**
     * Runs on every frame, so each value is sent again even when it has not changed.
     */
    private void transUniformMap() {
        if (null == mDefaultParams) {
            return;
        }

        for (Map.Entry<String, JsonElement> entry : mDefaultParams.entrySet()) {
            mapUniform(entry.getKey());
        }
    }

    public void initTransitionProgram(String transition) {
        mProgram = createProgram(v_shader_source, buildTransitionFragShader(transition));
        mPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTextureCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mProgressLoc = GLES20.glGetUniformLocation(mProgram, "progress");
        mFromLoc = GLES20.glGetUniformLocation(mProgram, "from");
        mToLoc = GLES20.glGetUniformLocation(mProgram, "to");
    }

    /**
     * Draws one frame into the current framebuffer over width by height. progress goes straight to
     * the shader; with a cross-fade, 0 shows only from and 1 only to.
     */
    public void render(int fromTextureId, int toTextureId, float progress, int width, int height) {
        GLErrorUtils.checkGlError("render start");

        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        GLES20.glUseProgram(mProgram);

        // Each vertex takes two floats, and the four vertices drawn as a triangle strip below form
        // one quad.
        GLES20.glVertexAttribPointer(mPositionLoc, 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_BUFFER);
        GLES20.glEnableVertexAttribArray(mPositionLoc);

        GLES20.glVertexAttribPointer(mTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);

        GLES20.glEnableVertexAttribArray(mTextureCoordLoc);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fromTextureId);
        GLES20.glUniform1i(mFromLoc, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toTextureId);
        GLES20.glUniform1i(mToLoc, 1);

        GLES20.glUniform1f(mProgressLoc, progress);

        // Must follow glUseProgram, since glUniform sets values on the program in use.
        transUniformMap();

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(mPositionLoc);
        GLES20.glDisableVertexAttribArray(mTextureCoordLoc);
        // Unbinds only the active unit, which is unit 1 or the last parameter texture's unit.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLErrorUtils.checkGlError("render end");
    }

    /**
     * Frees the program and parameter textures and clears the parsed state so parseTransitionJSON
     * can run again.
     */
    public void destroy() {
        GLES20.glDeleteProgram(mProgram);
        mDefaultParams = null;
        mParamsTypes = null;
        mTransitionSrc = "";
        if (mParamTexs != null) {
            for (Integer texId : mParamTexs.values()) {
                GLES20.glDeleteTextures(1, new int[]{texId}, 0);
            }
            mParamTexs.clear();
        }
        mParamTexs = null;
        if (null != mParamTexsLocs) {
            mParamTexsLocs.clear();
        }
        mParamTexsLocs = null;
        mCurParamTexLoc = 0;
    }

    public final String getName() {
        return mName;
    }
}
