/*
 * A SlyMessage without data; receiving its type is the whole signal.
 */
package com.ai.marki.camera2.biz.event

import tv.athena.core.sly.SlyMessage

class RefreshTeamViewEvent : SlyMessage
