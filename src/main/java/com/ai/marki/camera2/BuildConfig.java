package com.ai.marki.camera2;

/** The camera module's build constants (the Android build generates this class; this build has no flavors but the release one). */
public final class BuildConfig {
    public static final String FLAVOR_environment = "prod";
}
