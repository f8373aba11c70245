/*
 * Bundles an optional custom load listener and a bidding listener, both null by default.
 */
package com.ai.marki.common.taku

import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATCustomLoadListener

data class TakuListeners(
    internal val mLoadListener: ATCustomLoadListener? = null,
    val mBiddingListener: ATBiddingListener? = null,
)
