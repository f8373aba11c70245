/*
 * Moment kinds, each with its integer code held in value.
 */
package com.ai.marki.team.moment.api.bean

enum class MomentType(val value: Int){
    IMAGE(1),
    VIDEO(2)
}
