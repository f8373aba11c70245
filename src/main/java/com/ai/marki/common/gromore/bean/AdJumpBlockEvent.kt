/*
 * Field-less Sly message; as a plain class, instances compare by identity.
 */
package com.ai.marki.common.gromore.bean

import tv.athena.core.sly.SlyMessage

class AdJumpBlockEvent : SlyMessage
