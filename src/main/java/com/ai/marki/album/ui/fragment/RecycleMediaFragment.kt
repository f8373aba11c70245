package com.ai.marki.album.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.ui.adapter.RecycleMediaListAdapter
import com.ai.marki.album.viewmodel.RecycleMediaViewModel
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar

/**
 * The recycle bin's list: the deleted media, last deleted first, each with its days left; the select icon marks one, a
 * tap opens the media in the bin's preview.
 */
class RecycleMediaFragment : BaseFragment() {

    private val viewModel by activityViewModels<RecycleMediaViewModel>()
    private val adapter = RecycleMediaListAdapter(ArrayList())

    override fun getLayoutResId() = R.layout.album_recycle_media_fragment

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        val list = contentView?.findViewById<RecyclerView>(R.id.recycle_media_list) ?: return
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            item.isSelected = !item.isSelected
            if (item.isSelected) viewModel.addSelectedPhoto(item) else viewModel.removeSelectedPhoto(item)
            adapter.notifyItemChanged(position)
        }
        // A tap on a media opens it in the bin's preview, over the list: there it is restored or deleted for good.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            parentFragmentManager.beginTransaction().add(R.id.fragment_content, RecycleMediaPreviewFragment.newInstance(item.getKeyId()))
                .commitAllowingStateLoss()
        }
        viewModel.getInSelectStatusLiveData().observe(viewLifecycleOwner) { adapter.setSelectMode(it) }
        viewModel.photoList.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
            contentView.findViewById<View>(R.id.recycle_media_empty).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun get() = RecycleMediaFragment()
    }
}
