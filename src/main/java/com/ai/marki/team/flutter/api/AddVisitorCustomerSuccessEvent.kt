/*
 * SlyMessage wrapping a single non-null CustInfo, with no other state.
 */
package com.ai.marki.team.flutter.api

import com.ai.marki.protobuf.CustInfo
import tv.athena.core.sly.SlyMessage

class AddVisitorCustomerSuccessEvent(val custInfo: CustInfo) : SlyMessage
