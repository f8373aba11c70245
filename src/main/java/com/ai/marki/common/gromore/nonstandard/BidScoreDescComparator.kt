/*
 * Sorts bidding results so higher ecpm comes first, by passing the arguments to compareValues in
 * swapped order.
 */
package com.ai.marki.common.gromore.nonstandard

/** 按 ecpm 降序 */
private class BidScoreDescComparator : Comparator<BiddingResult> {
    override fun compare(o: BiddingResult, other: BiddingResult): Int {
        return compareValues(other.ecpm, o.ecpm)
    }
}
