/*
 * Open base that gives every music store view model access to the Application through
 * AndroidViewModel.
 */
package com.bi.musicstore.music.ui.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class MSBaseViewModel(app: Application) : AndroidViewModel(app)
