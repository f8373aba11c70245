/*
 * Interface for a pluggable effect whose instance is created once and then passed back as an
 * opaque Object to each later call.
 */
package com.yy.velvonia;

public interface SkyEffectClass {
    Object createEffect();

    void destroyEffect(Object obj);

    void initWithParams(Object obj, SkyEffectInputContext skyEffectInputContext, String str);

    long renderVideo(Object obj, SkyEffectInputContext skyEffectInputContext);
}
