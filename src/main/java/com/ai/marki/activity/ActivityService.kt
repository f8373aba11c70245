/*
 * Declares the two entry points that open the activity dialogs, each given a fragment manager and
 * an optional jump link.
 */
package com.ai.marki.activity

import androidx.fragment.app.FragmentManager

interface ActivityService {
    fun openVideoDialog(fragmentManager: FragmentManager, jumpLink: String?)
    fun openActionDialog(fragmentManager: FragmentManager, jumpLink: String?)
}
