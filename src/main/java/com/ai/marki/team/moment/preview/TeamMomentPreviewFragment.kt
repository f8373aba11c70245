/*
 * Shows a swipeable pager of moment photos with an index label and location, save and delete
 * actions. The position field follows the selected page through the page callback, and every
 * action reads the moment at that position from the shared list. Deleting asks for confirmation,
 * sends a removal request to the activity-scoped view model and remembers the moment's id. When
 * the view model reports the result, the moment is taken out of the list and the pager is
 * notified, or the activity closes once the list is empty. Save results only raise a toast, and
 * tapping a photo closes the activity.
 */
package com.ai.marki.team.moment.preview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.StringResConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.viewer.TeamMomentPreviewAdapter
import com.ai.marki.team.moment.viewer.TeamMomentViewModel
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

internal class TeamMomentPreviewFragment : BaseFragment(), View.OnClickListener,
    OnPreviewPhotoClickListener {

    companion object Factory {
        /**
         * The fragment keeps this exact list object in its arguments, so removals made later also
         * change the list the activity holds, and a fragment the system recreates reads it back.
         */
        fun newInstance(list: ArrayList<Moment>, index: Int): TeamMomentPreviewFragment {
            val fragment = TeamMomentPreviewFragment()
            fragment.arguments = Bundle().apply { putSerializable("moment_list", list) }
            fragment.position = index
            return fragment
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val momentList: ArrayList<Moment> by lazy { requireArguments().getSerializable("moment_list") as ArrayList<Moment> }
    private var position: Int = 0
    private lateinit var previewAdapter: TeamMomentPreviewAdapter
    private val viewModel: TeamMomentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeamMomentViewModel::class.java)
    }

    /**
     * Id of the moment whose removal was requested, set when the request is sent and read when the
     * result arrives; null means no delete is pending.
     */
    private var currentMomId: Long? = null

    override fun getLayoutResId(): Int {
        return R.layout.moment_preview_fragment
    }

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        super.initView(toolbar, view, savedInstanceState)
        previewAdapter = TeamMomentPreviewAdapter(requireContext(), momentList)
        val vp2 = requireView().findViewById<ViewPager2>(R.id.previewVp2)
        vp2.adapter = previewAdapter
        // Jumps to the launch page without animation.
        vp2.setCurrentItem(position, false)

        val deleteTv = requireView().findViewById<TextView>(R.id.deleteTv)
        // Only owners and managers see the delete action.
        deleteTv.visibility = if (viewModel.isOwner() || viewModel.isManager()) View.VISIBLE else View.GONE

        updateIndexText()
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        super.initListener(toolbar, view)
        requireView().findViewById<TextView>(R.id.locationTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.saveTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.deleteTv).setOnClickListener(this)
        val vp2 = requireView().findViewById<ViewPager2>(R.id.previewVp2)
        // Keeps position in step with the visible page, so save, delete and location act on the
        // page being shown.
        vp2.registerOnPageChangeCallback(pageListener)
        previewAdapter.setOnPreviewPhotoClickListener(this)
        observeViewModel()
    }

    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@TeamMomentPreviewFragment.position = position
            updateIndexText()
        }
    }

    private fun loadCurrentMoment() {
        val mom = momentList.getOrNull(position)
        // An out-of-range position or a moment without an id sends no request.
        val momId = mom?.lMomId ?: return
        viewModel.removeMoment(momId)

        currentMomId = momId
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner. A non-null response removes the
        // remembered moment, and a null one clears the pending id, so a later result deletes
        // nothing.
        viewModel.removeMomentResult().observe(this, Observer { rsp ->
            if (rsp != null) {
                deleteCurrentMoment()
            } else {
                currentMomId = null
            }
        })
        viewModel.savePhotoResult().observe(this, SaveResultObserver)
    }

    private fun deleteCurrentMoment() {
        // Does nothing without a pending id or with an empty list.
        val momId = currentMomId ?: return
        if (momentList.isEmpty()) {
            return
        }
        removeMomentById(momId)
        updateIndexText()
        ToastUtil.show(R.string.moment_delete_success)
    }

    private object SaveResultObserver : Observer<Boolean> {
        override fun onChanged(save: Boolean?) {
            // A null value is ignored; true and false choose the success or failure toast.
            if (save == null) {
                return
            }
            val msg = if (save) {
                R.string.moment_photo_save_success
            } else {
                R.string.moment_photo_save_faile
            }
            ToastUtil.show(msg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.locationTv -> openLocation()
            R.id.saveTv -> saveCurrentPhoto()
            R.id.deleteTv -> showDeletePhotoOptions()
        }
    }

    private fun saveCurrentPhoto() {
        // Saves the cover URL of the moment on the current page.
        val moment = momentList.getOrNull(position) ?: return
        val uri = moment.tImage.sCoverUrl
        viewModel.savePhoto(uri)
    }

    private fun showDeletePhotoOptions() {
        // The removal request is sent only from the dialog's confirm callback.
        val dialog = StringResConfirmDialog(requireActivity(), contentRes = R.string.moment_delete_moment_tip) {
            loadCurrentMoment()
        }
        dialog.show()
    }

    private fun openLocation() {
        val moment = momentList.getOrNull(position)
        if (moment != null) {
            val locationInfo = moment.tLocation
            // State -1 and state -2 each show their own toast and stop; any other value opens a
            // map app.
            when (locationInfo.iState) {
                -1 -> {
                    ToastUtil.show(R.string.moment_error_location_tip)
                    return
                }
                -2 -> {
                    ToastUtil.show(R.string.moment_location_no_permit_tip)
                    return
                }
                else -> {
                    var isAppInstalled = false
                    var noAppTip = 0
                    // Google Play builds use the GOOGLE source and other builds use BAIDU. The
                    // chosen tip string also decides which LocationFrom value goes to startMapApp,
                    // and that tip is shown when the app is not installed.
                    if (AboutApp.isGooglePlay()) {
                        isAppInstalled = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationFrom.GOOGLE)!!
                        noAppTip = R.string.moment_no_google_map
                    } else {
                        isAppInstalled = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationFrom.BAIDU)!!
                        noAppTip = R.string.moment_no_baidu_map
                    }
                    if (isAppInstalled) {
                        Axis.getService(LocationService::class.java)?.startMapApp(requireContext(), locationInfo.dLat, locationInfo.dLng,
                            (if (noAppTip == R.string.moment_no_google_map) LocationFrom.GOOGLE else LocationFrom.BAIDU).value)
                    } else {
                        ToastUtil.show(noAppTip)
                    }
                }
            }
        }
    }

    private fun updateIndexText() {
        // Clamps position after a removal. For example, with 3 moments on index 2, removing the
        // last one leaves size 2, so position becomes 1 and the label reads 2/2.
        if (position >= momentList.size) {
            position = momentList.size - 1
        }
        val tv = requireView().findViewById<TextView>(R.id.indexTv)
        tv.text = "${position + 1}/${momentList.size}"
    }

    /**
     * A tap on any photo closes the activity, whatever the page.
     */
    override fun onPreviewPhotoClick(position: Int) {
        activity?.finish()
    }

    private fun removeMomentById(moment_id: Long) {
        // Removes only the first moment with a matching id; an unknown id leaves the list
        // untouched.
        for (index in 0 until momentList.size) {
            if (moment_id == momentList[index].lMomId) {
                momentList.removeAt(index)
                onMomentRemoved(index)
                return
            }
        }
    }

    private fun onMomentRemoved(index: Int) {
        // When the list empties the activity finishes; otherwise notifyItemRemoved lets the pager
        // drop just that page and shift the later ones down.
        if (momentList.size == 0) {
            requireActivity().finish()
        } else {
            val vp = requireView().findViewById<ViewPager2>(R.id.previewVp2)
            vp.adapter?.notifyItemRemoved(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
