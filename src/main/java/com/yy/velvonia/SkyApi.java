package com.yy.velvonia;

import android.opengl.EGL14;
import android.opengl.GLES20;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.velvonia.glcore.core.EglCore;
import com.yy.velvonia.glcore.core.EglCoreFactory;

import java.nio.IntBuffer;

/**
 * The APIs of VelvoNia.
 */
final public class SkyApi {
    public static String OrangeEffectClassName = "SkyOrangeEffect";
    public static String OrangeTransitionClassName = "SkyOrangeTransition";

    static {
        // Runs before any native method of this class can be called, so the skycore symbols are
        // bound first.
        NativeLibraryLoader.load();
    }

    /**
     * Cached limit. 0 means not yet queried. Once set, it is never queried again.
     */
    private static int maxTextureSize;

    static
    {
        maxTextureSize = 0;
    }

    public static int getMaxGPUTextureSize() {
        // The lock covers both the cache check and the query, so threads that call at the same
        // time do not each create a temporary EGL context.
        synchronized (SkyApi.class) {
            if (maxTextureSize > 0) {
                return maxTextureSize;
            }

            // Without a current GL context, create a temporary one to query the limit.
            if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT)
            {
                // create egl context
                EglCore eglCore = EglCoreFactory.createEGL();
                // glGetIntegerv needs a current context. Making one current with no surface is
                // enough for a query that does not draw.
                eglCore.makeCurrent(EGL14.EGL_NO_SURFACE);
                maxTextureSize = getMaxGPUTextureSizeInternal();
                // release
                eglCore.makeUnCurrent();
                // The temporary context is made not current and released on this thread before
                // returning, so only the cached number outlives it.
                eglCore.release();
            }
            else
            {
                // Queries through the caller's context and leaves it current.
                maxTextureSize = getMaxGPUTextureSizeInternal();
            }
        }
        return maxTextureSize;
    }

    /**
     * Must run on a thread with a current GL context. It reads GL_MAX_TEXTURE_SIZE into a
     * one-element buffer.
     */
    private static int getMaxGPUTextureSizeInternal() {
        IntBuffer sMaxTextureSize = IntBuffer.allocate(1);
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, sMaxTextureSize);
        // Fall back to 4096 when the query yields nothing.
        if (sMaxTextureSize.get(0) == 0)
            return 4096;
        // A device reporting 8192 returns 8192, and that value is cached by the caller.
        return sMaxTextureSize.get(0);
    }

    /**
     * Get the version of the SDK.
     *
     * @return The version of the SDK.
     */
    public static String getSDKVersion() {
        return natvie_getSDKVersion();
    }

    /**
     * Get the latest error code.
     *
     * @return The latest error code.
     */
    public static int getLastError() {
        return natvie_getLastError();
    }

    /**
     * Set a new latest error code.
     *
     * @param errorCode The error code.
     */
    public static void setLastError(final int errorCode) {
        native_setLastError(errorCode);
    }

    /**
     * Make the SDK to print some debug messages or not.
     *
     * @param enable If true, the SDK will print debug messages.
     */
    public static void setDebugMode(boolean enable) {
        natvie_setDebugMode(enable);
    }

    /**
     * Turn the error code to a description format string.
     *
     * @param errorCode The error code.
     * @return A description format string.
     */
    public static String stringFromError(int errorCode) {
        return natvie_stringFromError(errorCode);
    }

    /**
     * Register an effect class.
     *
     * @param effectName  The effect name.
     * @param effectClass An effect class.
     */
    public static void registerEffectClass(String effectName, SkyEffectClass effectClass) {
        native_registerEffectClass(effectName, effectClass);
    }

    /**
     * Register an IO context class.
     *
     * @param IOContextName  The IO context name.
     * @param IOContextClass An IO context class.
     */
    public static void registerIOContext(String IOContextName, SkyIOContextClass IOContextClass) {
        native_registerIOContext(IOContextName, IOContextClass);
    }

    /**
     * The path array is passed to native code unchanged. The other model-path setters below follow
     * the same rule.
     */
    public static void setVenusSkyModelPaths(@NonNull String[] paths) {
        natvie_setVenusSkyModelPaths(paths);
    }

    public static void setVenusFaceModelPaths(@NonNull String[] paths) {
        natvie_setVenusFaceModelPaths(paths);
    }

    public static void setVenusHairModelPaths(@NonNull String[] paths) {
        natvie_setVenusHairModelPaths(paths);
    }

    public static void setVenusClothesModelPaths(@NonNull String[] paths) {
        natvie_setVenusClothesModelPaths(paths);
    }

    public static void setVenusSegmentModelPaths(@NonNull String[] paths) {
        natvie_setVenusSegmentModelPaths(paths);
    }

    /**
     * Run FFmpeg command.
     *
     * @param command            FFmpeg command
     * @param ffmpegCommandCallback FFmpeg command callback
     * @return The result.
     */
    public static int runFFmpegCommand(@NonNull String command, @Nullable SkyFFmpegCommandCallback ffmpegCommandCallback) {
        // The callback may be null. The returned code comes straight from native code.
        return native_runFFmpegCommand(command, ffmpegCommandCallback);
    }

    public static void setMaxNumberOfHardwareDecoder(int maxNumber) {
        natvie_setMaxNumberOfHardwareDecoder(maxNumber);
    }

    private static native String natvie_getSDKVersion();

    private static native int natvie_getLastError();

    private static native void native_setLastError(int error);

    private static native void natvie_setDebugMode(boolean isOn);

    private static native String natvie_stringFromError(int errorCode);

    private static native void native_registerEffectClass(String effectName, SkyEffectClass effectClass);

    private static native void native_registerIOContext(String IOContextName, SkyIOContextClass IOContextClass);

    private static native void natvie_setVenusSkyModelPaths(@NonNull String[] paths);

    private static native void natvie_setVenusFaceModelPaths(@NonNull String[] paths);

    private static native void natvie_setVenusHairModelPaths(@NonNull String[] paths);

    private static native void natvie_setVenusClothesModelPaths(@NonNull String[] paths);

    private static native void natvie_setVenusSegmentModelPaths(@NonNull String[] paths);

    private static native int native_runFFmpegCommand(@NonNull String command, @Nullable SkyFFmpegCommandCallback ffmpegCommandCallback);

    private static native void natvie_setMaxNumberOfHardwareDecoder(int maxNumber);
}
