package com.ai.marki.setting.api.event;

import tv.athena.core.sly.SlyMessage;

/**
 * Has no fields, so a receiver can act only on the event type.
 */
public class VideoQualityChangedEvent implements SlyMessage {
}
