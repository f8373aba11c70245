/*
 * Binds phone area codes to list rows, showing each country with its code and marking the row
 * whose code equals the stored selection.
 */
package com.ai.marki.user.login

import com.ai.marki.user.R
import com.ai.marki.user.bean.PhoneAreaCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PhoneAreaCodeListAdapter : BaseQuickAdapter<PhoneAreaCode, BaseViewHolder>(R.layout.user_phone_area_code_list_item) {

    private var selectedAreaCode = ""

    override fun convert(helper: BaseViewHolder, item: PhoneAreaCode?) {
        helper.setText(R.id.areaCodeTv, "${item?.country ?: ""}  (+${item?.areaCode ?: ""})")
        // A null item never shows the mark, because the selection is never null.
        helper.setVisible(R.id.selectIv, selectedAreaCode == item?.areaCode)
    }

    /**
     * Only rows bound after this call reflect the change; nothing here refreshes the list.
     */
    fun setSelectedAreaCode(areaCode: String) {
        selectedAreaCode = areaCode
    }
}
