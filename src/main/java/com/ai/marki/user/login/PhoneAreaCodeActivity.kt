/*
 * Lets the user pick a phone area code from a list and returns it to the caller as an activity
 * result. The caller passes its current code in the areaCode extra, and the adapter marks that
 * code as selected. The view model loads the list, and each areaCodeList update replaces the
 * adapter data. Tapping an item saves the code through the view model, sets RESULT_OK with the
 * code under the same areaCode key, and closes the screen.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.bean.PhoneAreaCode
import com.chad.library.adapter.base.BaseQuickAdapter

class PhoneAreaCodeActivity : BaseActivity() {

  private val mViewModel by lazy {
    ViewModelProvider(this).get(PhoneAreaCodeViewModel::class.java)
  }

  /**
   * The adapter is created in initView, so initData and initToolbarExtras depend on initView
   * running first, or this lateinit access throws.
   */
  private lateinit var mListAdapter: PhoneAreaCodeListAdapter

  override fun getLayoutId(): Int = R.layout.user_phone_area_code_activity

  override fun initData(savedInstanceState: Bundle?) {
    // A missing extra becomes an empty string, which is handed to the adapter as the selected
    // code.
    val selectedCode = intent.getStringExtra("areaCode") ?: ""
    mListAdapter.setSelectedAreaCode(selectedCode)

    mViewModel.loadAreaCodeList()
  }

  override fun initToolbarExtras(actionBar: Toolbar?) {
    mListAdapter.setOnItemClickListener { adapter, view, position ->
      onAreaCodeSelected(adapter, view, position)
    }
    mViewModel.areaCodeList.observe(this) { list -> onAreaCodeListChanged(list) }
  }

  override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
    actionBar?.setTitle(R.string.user_actionbar_title_area_code)
    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    mListAdapter = PhoneAreaCodeListAdapter()
    findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
  }

  private fun onAreaCodeSelected(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
    // The cast relies on every adapter item being a PhoneAreaCode, as supplied through setNewData.
    val item = adapter.getItem(index) as PhoneAreaCode
    val intent = Intent().putExtra("areaCode", item.areaCode)
    mViewModel.saveAreaCode(item.areaCode)

    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun onAreaCodeListChanged(list: List<PhoneAreaCode>) {
    mListAdapter.setNewData(list)
  }

  companion object {
    /**
     * The requestCode comes back in the starting activity's onActivityResult, whereas the fragment
     * variant below delivers the result to the fragment's onActivityResult.
     */
    fun startForResult(context: Activity, requestCode: Int, areaCode: String) {
      val intent = Intent(context, PhoneAreaCodeActivity::class.java)
      intent.putExtra("areaCode", areaCode)

      context.startActivityForResult(intent, requestCode)
    }

    fun startForResultFromFragment(fragment: Fragment, requestCode: Int, areaCode: String) {
      val intent = Intent(fragment.context, PhoneAreaCodeActivity::class.java)
      intent.putExtra("areaCode", areaCode)

      fragment.startActivityForResult(intent, requestCode)
    }
  }
}
