/*
 * Field-less Sly message; equality is by instance, not by value.
 */
package com.ai.marki.common.gromore.bean

import tv.athena.core.sly.SlyMessage

class CusSplashAdShowEvent : SlyMessage
