/*
 * Shows a publishing status bar driven by a PublishStatusViewModel that is shared at activity
 * scope. loadData asks the view model for the current status, and showStatus renders each
 * LoadStatus it posts as one of three looks: hidden, in progress with a spinner, or failed with
 * give-up and retry buttons. The buttons call back into the same view model, which reports through
 * the same LiveData, so the bar's text only ever comes from the posted status data.
 */
package com.ai.marki.team.main.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.moment.api.bean.PostMomentStatus
import lib.app.main.common.ui.BaseFragment

class PublishStatusFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this status and its
     * event subscriptions.
     */
    private val viewModel by activityViewModels<PublishStatusViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.team_fragment_publish_status
    }

    override fun initView(toolbar: Toolbar?, navContainer: View?) {
        // Giving up hides the bar at once instead of waiting for a new status to arrive.
        requireView().findViewById<AppCompatImageButton>(R.id.publishGiveUpIb).setOnClickListener {
            viewModel.cancelPost()
            requireView().findViewById<ConstraintLayout>(R.id.publishLayout).visibility = View.GONE
        }

        // Retrying refreshes right away, so the bar can switch from failed to in progress without
        // waiting for an event.
        requireView().findViewById<AppCompatImageButton>(R.id.publishRetryIb).setOnClickListener {
            viewModel.retryPost()
            viewModel.refreshStatus()
        }

        // Null values are skipped, so the bar keeps its last shown look until a real status
        // arrives.
        viewModel.statusLiveData.observe(this, Observer {
            it?.let {
                showStatus(it)
            }
        })
    }

    override fun loadData(savedBundle: Bundle?) {
        viewModel.refreshStatus()
    }

    private fun showStatus(status: LoadStatus) {
        // A status can be posted while the fragment is detached, and requireView would then have
        // no view to use.
        if (!isAdded) {
            return
        }

        // 0: nothing pending, 1 and 3: publishing, 2: failed
        when (status.state) {
            0 -> {
                requireView().findViewById<ConstraintLayout>(R.id.publishLayout).visibility =
                    View.GONE
            }
            // Example: ingCount 3 and failCount 0 show the spinner and the in-progress text
            // formatted with 3, while the error icon and both buttons stay hidden.
            1, 3 -> {
                requireView().findViewById<ConstraintLayout>(R.id.publishLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.publishPb).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.publishErrorIv).visibility =
                    View.GONE
                requireView().findViewById<AppCompatImageButton>(R.id.publishGiveUpIb).visibility =
                    View.GONE
                requireView().findViewById<AppCompatImageButton>(R.id.publishRetryIb).visibility =
                    View.GONE

                (status.data as? PostMomentStatus)?.let {
                    // The text is rewritten only when data is a PostMomentStatus; otherwise the
                    // earlier text stays on screen.
                    requireView().findViewById<TextView>(R.id.publishStatusTv).text =
                        getString(
                            R.string.team_pulishing_with_format,
                            it.ingCount
                        )
                }
            }

            // The failed look swaps the spinner for the error icon, offers both give-up and retry,
            // and formats the text with failCount rather than ingCount.
            2 -> {
                requireView().findViewById<ConstraintLayout>(R.id.publishLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.publishPb).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.publishErrorIv).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageButton>(R.id.publishGiveUpIb).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageButton>(R.id.publishRetryIb).visibility =
                    View.VISIBLE

                (status.data as? PostMomentStatus)?.let {
                    requireView().findViewById<TextView>(R.id.publishStatusTv).text =
                        getString(
                            R.string.team_pulish_failed_with_format,
                            it.failCount
                        )
                }
            }
        }
    }

}
