/*
 * Helpers the config controls use to reach the camera screen: lookups of bound view controls,
 * lazily created view models, click logging and readiness checks. Each forwards to
 * ViewControls.getControl, the fragment's view-model delegates or CameraFragment, and keeps no
 * state of its own.
 */
package com.ai.marki.camera2.biz.config

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.ViewControls
import com.ai.marki.team.flutter.api.WorkerRecordService
import tv.athena.core.axis.Axis

// What the config controls ask of the camera screen, its view controls and view models.

internal fun <T : CameraViewControl> ViewControls.find(kClass: Class<T>): T? = getControl(kClass)

/**
 * Index form of find, so controls[ConfigViewControl::class.java] gives the bound control or null.
 */
internal operator fun <T : CameraViewControl> ViewControls.get(kClass: Class<T>): T? = getControl(kClass)

/**
 * owner is called only on first access; the view model is taken from, or created in, that owner's
 * store.
 */
internal inline fun <reified VM : ViewModel> lazyViewModel(noinline owner: () -> ViewModelStoreOwner): Lazy<VM> =
    lazy { ViewModelProvider(owner())[VM::class.java] }

internal inline fun <reified VM : ViewModel> CameraViewControl.viewModelLazy(noinline factoryProducer: () -> ViewModelProvider.Factory): Lazy<VM> =
    fragment.viewModels(factoryProducer = factoryProducer)

/**
 * Scoped to the fragment's activity, so its fragments share one instance.
 */
internal inline fun <reified VM : ViewModel> CameraViewControl.activityViewModel(noinline factoryProducer: () -> ViewModelProvider.Factory): Lazy<VM> =
    fragment.activityViewModels(factoryProducer)

internal fun CameraFragment.onMenuButtonClick(name: String) = logButtonClick(name)

internal fun CameraFragment.isViewReady(): Boolean = isAdded && view != null

/** The work record page opens only while the work record is switched on. */
internal fun CameraFragment.canOpenWorkerRecord(): Boolean =
    isAdded && Axis.getService(WorkerRecordService::class.java)?.isWorkerRecordEnabled() == true
