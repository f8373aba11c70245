/*
 * Returns the given activity's ViewModelStore through a private helper.
 */
package com.ai.marki.album.ns.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun activityViewModelStore(activity: ComponentActivity): ViewModelStore = activity.viewModelStore
