package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A clip in a timeline track, holding a resource, effects and transitions.
 */
public class SkyClip extends SkyObject {

    static {
        // Loads skycore before any native method of this class runs. mNativeAddress is the address
        // held by SkyObject.
        NativeLibraryLoader.load();
    }

    /**
     * Check if it is a video clip.
     *
     * @return If the element is a video clip, return true, otherwise return false.
     */
    public boolean isVideoClip() {
        return native_isVideoClip(mNativeAddress);
    }

    /**
     * Check if it is an audio clip.
     *
     * @return If the element is a audio clip, return true, otherwise return false.
     */
    public boolean isAudioClip() {
        return native_isAudioClip(mNativeAddress);
    }

    /**
     * Set the element volume.
     *
     * @param volume The volume of the element.
     */
    public void setVolume(double volume) {
        // The volume goes to native code unchanged, with no range check on this side.
        native_setVolume(mNativeAddress, volume);
    }

    /**
     * Return the element volume.
     *
     * @return The volume of the element.
     */
    public double getVolume() {
        return native_getVolume(mNativeAddress);
    }

    /**
     * Set the element speed.
     *
     * @param speed The speed of the element.
     */
    public void setSpeed(double speed) {
        // The speed goes to native code unchanged, with no range check on this side.
        native_setSpeed(mNativeAddress, speed);
    }

    /**
     * Return the element speed.
     *
     * @return The speed of the element.
     */
    public double getSpeed() {
        return native_getSpeed(mNativeAddress);
    }

    /**
     * Return the resource of the clip.
     *
     * @return The resource of the clip.
     */
    @NonNull
    public SkyResource getResource() {
        // A null from native code becomes a SkyResource made by its no-argument constructor, so
        // the result is never null.
        SkyResource result = native_getResource(mNativeAddress);
        if (result != null)
            return result;
        else
            return new SkyResource();
    }

    /**
     * Change the resource of the clip.
     *
     * @param resource A new resource.
     * @return If it succeed, return true, otherwise return false.
     */
    public boolean updateResource(@NonNull SkyResource resource) {
        // The result comes from native code. false means the clip did not accept the resource.
        return native_updateResource(mNativeAddress, resource);
    }

    /**
     * Change the resource of the clip.
     *
     * @param resource A new resource.
     * @param trimRange     The new trim time range of the resource.
     * @return If it succeeds, return true, otherwise return false.
     */
    public boolean updateResource(@NonNull SkyResource resource, @NonNull SkyTimeRange trimRange) {
        // Sets the resource and its trim range in a single native call.
        return native_updateResource2(mNativeAddress, resource, trimRange);
    }

    /**
     * Get the start time and the duration of the clip in the track.
     *
     * @return The start time and the duration of the clip in the track.
     */
    @NonNull
    public SkyTimeRange getTrackRange() {
        // A null from native code becomes the range (0, 0). That looks the same as a real
        // zero-length range starting at 0.
        SkyTimeRange result = native_getTrackRange(mNativeAddress);
        if (result != null)
            return result;
        else
            return new SkyTimeRange(0, 0);
    }

    /**
     * Get the trim range of the clip's resource.
     *
     * @return The trim range of the clip's resource.
     */
    @NonNull
    public SkyTimeRange getTrimRange() {
        // A null from native code becomes (0, 0), the same fallback used for the track range.
        SkyTimeRange result = native_getTrimRange(mNativeAddress);
        if (result != null)
            return result;
        else
            return new SkyTimeRange(0, 0);
    }

    /**
     * Add an effect to the element, it may return null.
     *
     * @param effectDescription A description object of the effect.
     * @return The effect added to the clip, or null.
     */
    @Nullable
    public SkyEffect addEffect(@NonNull SkyEffectDescriptor effectDescription) {
        // Returns null when native code does not create the effect, so callers must check the
        // result.
        return native_addEffect(mNativeAddress, effectDescription);
    }

    /**
     * Get the number of effects/filters applied to the clip.
     *
     * @return The number of effects applied to the clip.
     */
    public int numberOfEffects() {
        return native_numberOfEffects(mNativeAddress);
    }

    /**
     * Get all the effects applied to the clip.
     *
     * @return All the effects applied to the clip.
     */
    @NonNull
    public SkyEffect[] getEffects() {
        // Never null. With no effects, or a null from native code, it returns a zero-length array.
        SkyEffect[] effects = native_getEffects(mNativeAddress);
        if (effects != null)
            return effects;
        else
            return new SkyEffect[0];
    }

    /**
     * The transition before the clip, or null when none is set.
     */
    @Nullable
    public SkyTransition getTransitionBefore() {
        return native_getTransitionBefore(mNativeAddress);
    }

    /**
     * Set the transition before the clip.
     *
     * @param descriptor The descriptor of the transition.
     * @return A transition object.
     */
    @Nullable
    public SkyTransition setTransitionBefore(@NonNull SkyTransitionDescriptor descriptor) {
        return native_setTransitionBefore(mNativeAddress, descriptor);
    }

    /**
     * Get the transition after the clip.
     *
     * @return The transition after the clip.
     */
    @Nullable
    public SkyTransition getTransitionAfter() {
        return native_getTransitionAfter(mNativeAddress);
    }

    /**
     * Set the transition after the clip.
     *
     * @param descriptor The descriptor of the transition.
     * @return A transition.
     */
    @Nullable
    public SkyTransition setTransitionAfter(@NonNull SkyTransitionDescriptor descriptor) {
        return native_setTransitionAfter(mNativeAddress, descriptor);
    }

    /**
     * Every native method takes the clip's native address as its first argument.
     */
    private native boolean native_isVideoClip(long address);

    private native boolean native_isAudioClip(long address);

    private native void native_setVolume(long address, double volume);

    private native double native_getVolume(long address);

    private native void native_setSpeed(long address, double speed);

    private native double native_getSpeed(long address);

    private native SkyResource native_getResource(long address);

    private native boolean native_updateResource(long address, SkyResource newResource);

    private native boolean native_updateResource2(long address, SkyResource newResource, SkyTimeRange trimRange);

    private native SkyTimeRange native_getTrackRange(long address);

    private native SkyTimeRange native_getTrimRange(long address);

    private native SkyEffect native_addEffect(long address, SkyEffectDescriptor effectDescription);

    private native int native_numberOfEffects(long address);

    private native SkyEffect[] native_getEffects(long address);

    private native SkyTransition native_getTransitionBefore(long address);

    private native SkyTransition native_setTransitionBefore(long address, SkyTransitionDescriptor descriptor);

    private native SkyTransition native_getTransitionAfter(long address);

    private native SkyTransition native_setTransitionAfter(long address, SkyTransitionDescriptor descriptor);
}
