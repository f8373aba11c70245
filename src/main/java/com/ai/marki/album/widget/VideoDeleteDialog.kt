/*
 * A confirmation dialog for deleting a video. The delete button runs onDeleteClick and then hides
 * the dialog, while cancel only hides it.
 */
package com.ai.marki.album.widget

import android.os.Bundle
import android.view.View
import com.ai.marki.album.R
import com.ai.marki.common.widget.TranslucentDialog
import kotlinx.android.synthetic.main.album_video_delete_dialog.*

class VideoDeleteDialog : TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {
    // Set this before the user taps delete. If it is null, delete only closes the dialog.
    var onDeleteClick: (() -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.deleteTv -> {
                onDeleteClick?.invoke()
                hide()
            }
            R.id.cancelTv -> hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic lookups of deleteTv and cancelTv may be null, so listeners are attached
        // only to views that exist in album_video_delete_dialog.
        deleteTv?.setOnClickListener(this)
        cancelTv?.setOnClickListener(this)
    }

    override fun getDialogTag(): String {
        return "VideoDeleteDialog"
    }

    override val layoutResId: Int get() {
        return R.layout.album_video_delete_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
