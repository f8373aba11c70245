/*
 * Marker interface adding no members beyond those inherited from AxisLifecycle.
 */
package com.ai.marki.common.api

import tv.athena.core.axis.AxisLifecycle

interface HttpService : AxisLifecycle
