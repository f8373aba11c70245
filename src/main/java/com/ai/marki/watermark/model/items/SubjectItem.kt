/*
 * A single-text-field item that adds nothing to SingleContentItem.
 */
package com.ai.marki.watermark.model.items

open class SubjectItem : SingleContentItem()
