/*
 * Wraps one native track of a timeline and forwards each operation to native with the handle in
 * mNativeAddress. Clip arguments go down as their own native handles rather than Java objects.
 * Methods marked @NonNull replace a null native result with an empty array or a
 * default-constructed object, while the @Nullable ones pass null through. Unlike SkyTimeline,
 * nothing here posts to a thread, so every call runs on the caller's thread.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkyTrack extends SkyObject {

    static {
        // Runs in the static initializer, so the load precedes any native_ call on tracks.
        NativeLibraryLoader.load();
    }

    /**
     * Does nothing itself; SkyTimeline returns instances built this way when native yields no
     * track.
     */
    public SkyTrack() {}

    @Nullable
    public SkyClip appendClip(@NonNull SkyResource resource) {
        // Appends the whole resource; native's clip, or null, is returned as is.
        return (SkyClip)native_appendClip(mNativeAddress, resource);
    }

    @Nullable
    public SkyClip appendClip(@NonNull SkyResource resource, @NonNull SkyTimeRange timeRange) {
        // Uses the trimmed-clip native entry point, passing the given time range.
        return (SkyClip)native_appendTrimClip(mNativeAddress, resource, timeRange);
    }

    public boolean placeClip(@NonNull SkyClip clip, double time, int overlay) {
        // time reaches native as the start time and overlay is forwarded unchanged.
        return native_placeClip(mNativeAddress, clip.getNativeAddress(), time, overlay);
    }

    public boolean placeClip(@NonNull SkyClip originClip, SkyTimeRange timeRange, double time, int overlay) {
        // Same as the other placeClip, but also hands native a time range for originClip through
        // native_placeClip2.
        return native_placeClip2(mNativeAddress, originClip.getNativeAddress(), timeRange, time, overlay);
    }

    public boolean reorderClips(@NonNull SkyClip[] clips) {
        // Builds the identity order 0..n-1; for three clips reorderList becomes {0, 1, 2}, which
        // is then passed to the two-argument form.
        int[] reorderList = new int[clips.length];
        for (int i = 0; i < clips.length; i++) {
            reorderList[i] = i;
        }
        return reorderClips(clips, reorderList);
    }

    public boolean reorderClips(@NonNull SkyClip[] clips, @NonNull int[] reorderList) {
        // Each clip's native handle goes into the same position in addresses; reorderList is
        // handed to native as is.
        long[] addresses = new long[clips.length];
        for (int i = 0; i < clips.length; i++) {
            addresses[i] = clips[i].getNativeAddress();
        }
        return native_reorderClips(mNativeAddress, addresses, reorderList);
    }

    @Nullable
    public SkyEffect addEffect(@NonNull SkyEffectDescriptor descriptor) {
        return (SkyEffect)native_addEffect(mNativeAddress, descriptor);
    }

    @Nullable
    public SkyClip findClipByName(@NonNull String name) {
        return (SkyClip)native_findClipByName(mNativeAddress, name);
    }

    @NonNull
    public SkyClip[] getClips() {
        // A null array from native becomes an empty array; the getters below apply the same
        // fallback with empty arrays or default objects.
        SkyClip[] clips = (SkyClip[])native_getClips(mNativeAddress);
        return (clips == null ? new SkyClip[0] : clips);
    }

    @NonNull
    public SkyTransform2D getContentTransform() {
        SkyTransform2D transform = (SkyTransform2D)native_getContentTransform(mNativeAddress);
        return (transform == null ? new SkyTransform2D() : transform);
    }

    public double getDuration() {
        return native_getDuration(mNativeAddress);
    }

    @NonNull
    public SkyEffect[] getEffects() {
        SkyEffect[] effects = (SkyEffect[])native_getEffects(mNativeAddress);
        return (effects == null ? new SkyEffect[0] : effects);
    }

    @NonNull
    public SkyTrackBox getFinalBox() {
        SkyTrackBox trackBox = native_getFinalBox(mNativeAddress);
        return (trackBox == null ? new SkyTrackBox() : trackBox);
    }

    public int getIndex() {
        return native_getIndex(mNativeAddress);
    }

    @NonNull
    public SkyTrackLayout getLayout() {
        SkyTrackLayout trackLayout = native_getLayout(mNativeAddress);
        return (trackLayout == null ? new SkyTrackLayout() : trackLayout);
    }

    @NonNull
    public SkyTransform2D getTransform() {
        SkyTransform2D transform = native_getTransform(mNativeAddress);
        return (transform == null ? new SkyTransform2D() : transform);
    }

    public double getVolume() {
        return native_getVolume(mNativeAddress);
    }

    @Nullable
    public SkyClip hitTest(double point) {
        // The position is forwarded as a double, and native's clip or null comes back unchanged.
        return (SkyClip)native_hitTest(mNativeAddress, point);
    }

    public boolean isAudioTrack() {
        return native_isAudioTrack(mNativeAddress);
    }

    public boolean isHidden() { //隐藏轨道
        return native_isHidden(mNativeAddress);
    }

    public boolean isLocked() {
        return native_isLocked(mNativeAddress);
    }

    public boolean isMute() {
        return native_isMute(mNativeAddress);
    }

    public boolean isVideoTrack() {
        return native_isVideoTrack(mNativeAddress);
    }

    public boolean mergeClips(@NonNull SkyClip clip1, @NonNull SkyClip clip2) {
        // Both clips go down as handles, in the order given.
        return native_mergeClips(mNativeAddress, clip1.getNativeAddress(), clip2.getNativeAddress());
    }

    public boolean moveClip(@NonNull SkyClip clip, int index) {
        return native_moveClip(mNativeAddress, clip.getNativeAddress(), index);
    }

    public int numberOfClips() {
        return native_numberOfClips(mNativeAddress);
    }

    public int numberOfEffects() { return native_numberOfEffects(mNativeAddress); }

    public void removeAllGaps() {
        native_removeAllGaps(mNativeAddress);
    }

    public boolean removeClip(@NonNull SkyClip clip, boolean keepGap) {
        // keepGap is forwarded as native's fillGap flag.
        return native_removeClip(mNativeAddress, clip.getNativeAddress(), keepGap);
    }

    public void setContentTransform(@NonNull SkyTransform2D contentTransform) {
        native_setContentTransform(mNativeAddress, contentTransform);
    }

    public void setHidden(boolean hidden) {
        native_setHidden(mNativeAddress, hidden);
    }

    public void setLayout(@NonNull SkyTrackLayout layout) {
        native_setLayout(mNativeAddress, layout);
    }

    public void setLocked(boolean locked) {
        native_setLocked(mNativeAddress, locked);
    }

    public void setMute(boolean mute) {
        native_setMute(mNativeAddress, mute);
    }

    public void setTransform(@NonNull SkyTransform2D transform) {
        native_setTransform(mNativeAddress, transform);
    }

    public void setVolume(double volume) {
        // No range check happens here; the volume is forwarded as given.
        native_setVolume(mNativeAddress, volume);
    }

    @Nullable
    public SkyClip splitClip(@NonNull SkyClip clip, double splitTime) {
        // Native's clip or null is returned unchanged.
        return (SkyClip)native_splitClip(mNativeAddress, clip.getNativeAddress(), splitTime);
    }

    private native boolean native_isAudioTrack(long nativeAddress);

    private native boolean native_isHidden(long nativeAddress); //隐藏轨道

    private native boolean native_isLocked(long nativeAddress);

    private native boolean native_isMute(long nativeAddress);

    private native boolean native_isVideoTrack(long nativeAddress);

    private native boolean native_mergeClips(long nativeAddress, long audioClipAddress, long nextAudioClipAddress);

    private native boolean native_moveClip(long nativeAddress, long audioClipAddress, int toIndex);

    private native int native_numberOfClips(long nativeAddress);

    private native int native_numberOfEffects(long nativeAddress);

    private native void native_removeAllGaps(long nativeAddress);

    private native boolean native_removeClip(long nativeAddress, long audioClipAddress, boolean fillGap);

    private native void native_setHidden(long nativeAddress, boolean hidden);

    private native void native_setMute(long nativeAddress, boolean mute);

    private native void native_setVolume(long nativeAddress, double volume);

    private native SkyClip native_splitClip(long nativeAddress, long audioClipAddress, double splitTime);

    private native SkyClip native_appendClip(long nativeAddress, SkyResource resources);

    private native SkyClip native_appendTrimClip(long nativeAddress, SkyResource resource, SkyTimeRange timeRange);

    private native boolean native_placeClip(long nativeAddress, long clip, double startTime, int overlay);

    private native boolean native_placeClip2(long nativeAddress, long clip, SkyTimeRange timeRange, double startTime, int overlay);

    private native boolean native_reorderClips(long nativeAddress, long[] clips, int[] reorderList);

    private native SkyEffect native_addEffect(long nativeAddress, SkyEffectDescriptor descriptor);

    private native SkyTransform2D native_getContentTransform(long nativeAddress);

    private native void native_setContentTransform(long nativeAddress, SkyTransform2D contentTransform);

    private native double native_getDuration(long nativeAddress);

    private native SkyEffect[] native_getEffects(long nativeAddress);

    private native SkyTrackBox native_getFinalBox(long nativeAddress);

    private native int native_getIndex(long nativeAddress);

    private native SkyTransform2D native_getTransform(long nativeAddress);

    private native void native_setTransform(long nativeAddress, SkyTransform2D transform);

    private native SkyTrackLayout native_getLayout(long nativeAddress);

    private native void native_setLayout(long nativeAddress, SkyTrackLayout layout);

    private native double native_getVolume(long nativeAddress);

    private native SkyClip native_findClipByName(long nativeAddress, String name);

    private native SkyClip[] native_getClips(long nativeAddress);

    private native SkyClip native_hitTest(long nativeAddress, double point);

    private native void native_setLocked(long nativeAddress, boolean locked);
}
