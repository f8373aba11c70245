/*
 * Fetches the brand logo list through WatermarkManager and exposes it as observable LiveData, and
 * separately remembers which brand the user has picked. loadBrandList posts the fetched list from
 * its call callback. The selection is only written through setSelectedBrand and read synchronously
 * through getSelectedBrandInfo and hasSelectedBrand.
 */
package com.ai.marki.watermark.ui

import androidx.lifecycle.MutableLiveData
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.BrandLogoInfoBean
import com.ai.marki.watermark.bean.GetBrandLogoListRsp
import com.dralavo.arch.repository.RepoResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import framework.core.arch.call.CallResult
import com.dralavo.log.TaggedLog as Logger

class BrandLogoViewModel : BaseViewModel() {

    /**
     * 品牌logo列表
     */
    val brandList = MutableLiveData<List<BrandLogoInfoBean>>()

    /**
     * 选中的品牌Logo
     */
    private val selectedBrand = MutableLiveData<BrandLogoInfoBean>()

    fun getSelectedBrandInfo(): BrandLogoInfoBean? = selectedBrand.value

    fun hasSelectedBrand() = selectedBrand.value != null

    fun loadBrandList(id: Long, source: Int) {
        newCall(
            WatermarkManager.getBrandLogoList(id, source),
            object : ViewModelCallback<RepoResult<GetBrandLogoListRsp>>() {
                override fun onCallback(ret: CallResult<RepoResult<GetBrandLogoListRsp>>) {
                    // Any non-null list is posted, including an empty one. A failure is only
                    // logged, so brandList keeps its previous value. When both the data and the
                    // error are null, nothing happens.
                    if (ret.result?.data?.data != null) {
                        val data = ret.result?.data?.data
                        Logger.info("BrandLogoViewModel", "get brand list success, size = ${data?.size}")
                        // postValue may be called from any thread; observers receive the list
                        // later on the main thread.
                        brandList.postValue(data)
                    } else if (ret.result.error != null) {
                        // 失败
                        val exception = ret.result.error
                        Logger.error("BrandLogoViewModel", "get brand list failed, error=${exception?.message}")
                    }
                }
            }
        )
    }

    /**
     * 更新选中的品牌信息
     */
    fun setSelectedBrand(selectedBrandInfo: BrandLogoInfoBean?) {
        // Assigning value directly requires the main thread. Passing null clears the selection,
        // which makes hasSelectedBrand return false.
        selectedBrand.value = selectedBrandInfo
    }
}
