/*
 * Holds whether the client is Android and which Version it reports.
 */
package com.ai.marki.camera2

import com.ai.marki.common.util.Version

internal data class UserAgent(val isAndroid: Boolean, val version: Version)
