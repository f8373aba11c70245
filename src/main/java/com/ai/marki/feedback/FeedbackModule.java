/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ai.marki.feedback;

public final class FeedbackModule {
}
