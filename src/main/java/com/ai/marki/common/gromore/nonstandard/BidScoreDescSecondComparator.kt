/*
 * Compares bidding results with swapped arguments, giving the same ordering as
 * BidScoreDescComparator.
 */
package com.ai.marki.common.gromore.nonstandard

/** 降序：ecpm 大的在前 */
private class BidScoreDescSecondComparator : Comparator<BiddingResult> {
    override fun compare(o: BiddingResult, other: BiddingResult): Int {
        return compareValues(other.ecpm, o.ecpm)
    }
}
