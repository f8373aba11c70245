/*
 * Callback contract that hands a listener the customer record the user picked.
 */
package com.ai.marki.watermark.ui.visitor

import com.ai.marki.protobuf.CustInfo

interface OnVisitorSelListener {
    fun onSelected(custInfo: CustInfo)
}
