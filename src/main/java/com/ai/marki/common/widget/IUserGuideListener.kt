package com.ai.marki.common.widget

/** Told when the user asks the floating guide to open the guide page. */
interface IUserGuideListener {
    fun gotoGuide()
}
