/*
 * Restricts annotated ints to ALL, MARKI_CAPTURE_EDIT or ONLY_AUTO_POST. With source retention,
 * only lint checks it.
 */
package com.ai.marki.album.api.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
    ALL, MARKI_CAPTURE_EDIT, ONLY_AUTO_POST
)
@Retention(value = AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class PostMomentPermission
