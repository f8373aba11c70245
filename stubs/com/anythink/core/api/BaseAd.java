// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

/** An ad a custom network adapter hands back to the SDK. */
public abstract class BaseAd {
}
