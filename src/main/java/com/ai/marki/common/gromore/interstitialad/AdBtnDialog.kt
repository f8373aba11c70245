package com.ai.marki.common.gromore.interstitialad

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/** The dialog that holds the ad's buttons over a shown ad; its window sits at the gravity asked for (the theme's when none). */
class AdBtnDialog(context: Context, themeResId: Int, private val gravity: Int?) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gravity?.let { window?.setGravity(it) }
    }
}
