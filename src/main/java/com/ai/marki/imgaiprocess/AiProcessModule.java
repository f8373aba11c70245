package com.ai.marki.imgaiprocess;

/**
 * Marker class for the AI processing module; it declares no members.
 */
public final class AiProcessModule {
}
