/*
 * SlyMessage with no fields, so its type alone is the whole signal.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class AutoLoginTokenAuthFail : SlyMessage
