package com.ai.marki.camera2.biz.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The camera screen's activity-wide view model, shared by the screen's fragments. */
class CameraViewModel : ViewModel()

/** The view model of type [VM] kept by the fragment's activity. */
inline fun <reified VM : ViewModel> Fragment.themeViewModel(): VM = ViewModelProvider(requireActivity())[VM::class.java]
