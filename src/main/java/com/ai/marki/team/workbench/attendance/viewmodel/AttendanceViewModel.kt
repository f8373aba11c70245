/*
 * Keeps, for each of the three attendance types, the latest list page and its paging cursor, plus
 * the team's head counts, all fed by one request routine. Each public loader picks a type index,
 * which is also the iType sent to the server, and load posts the reply into that type's slot.
 * fetch starts all three types from cursor 0. The selected day lives in timeDay, so the screen and
 * its pages stay on one date.
 */
package com.ai.marki.team.workbench.attendance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.common.api.wup.MK.CheckInListReq
import com.ai.marki.common.api.wup.MK.CheckInListRsp
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.workbench.attendance.repository.AttendanceServerApi
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.net.wup.converter.WupResponse

/**
 * A team's attendance on one day, shared by the attendance screen and its three pages: every member (type 0), those
 * who took photos (1) and those who took none (2), with the head counts. A failed request gives the page a null list.
 */
class AttendanceViewModel : BaseViewModel() {

    /**
     * Indexed by type constant. A null value means that type's last request failed; an empty list
     * means it succeeded with no members.
     */
    private val lists = List(3) { MutableLiveData<ArrayList<CheckInInfo>?>() }
    private val counts = List(3) { MutableLiveData<Int>() }
    private val timeDay = MutableLiveData<Int>()
    /**
     * Written in the network callback and read by nextId; a failed request leaves the previous
     * cursor in place.
     */
    private val nextIds = LongArray(3)

    val checkInInfoList: LiveData<ArrayList<CheckInInfo>?> = lists[ALL]
    val timeDayLiveData: LiveData<Int> = timeDay

    private val api: AttendanceServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.WUP).create(AttendanceServerApi::class.java)
    }

    fun allCount(): LiveData<Int> = counts[ALL]
    fun takenCount(): LiveData<Int> = counts[TAKEN]
    fun notTakenCount(): LiveData<Int> = counts[NOT_TAKEN]

    fun checkInListLiveData(): LiveData<ArrayList<CheckInInfo>?> = lists[TAKEN]
    fun getCheckInListData(): LiveData<ArrayList<CheckInInfo>?> = lists[NOT_TAKEN]
    fun timeDayLiveData(): LiveData<Int> = timeDay
    fun getTimeDayData(): LiveData<Int> = timeDay

    /** The cursor of the page after the one a list last delivered; 0 or less when there is none. */
    fun nextId(type: Int): Long = nextIds[type]

    fun selectDay(day: Int) {
        // Sets the value directly, so callers must be on the main thread.
        timeDay.value = day
    }

    /** Loads the day's three lists and counts. */
    fun fetch(viewerId: Long, teamId: Long, day: Int) {
        // The three requests start together from cursor 0, and their replies may arrive in any
        // order.
        for (type in ALL..NOT_TAKEN) load(type, 0, teamId, day)
    }

    /**
     * Several loaders map onto the same type; the page argument is not sent, so only the cursor
     * decides which page comes back.
     */
    fun loadCheckInList(cursor: Long, teamId: Long, day: Int, page: Int = 0) = load(ALL, cursor, teamId, day)
    fun loadCheckIns(cursor: Long, teamId: Long, day: Int) = load(TAKEN, cursor, teamId, day)
    fun loadMoreCheckIns(cursor: Long, teamId: Long, day: Int, page: Int) = load(TAKEN, cursor, teamId, day)
    fun queryCheckInList(cursor: Long, teamId: Long, day: Int) = load(NOT_TAKEN, cursor, teamId, day)
    fun queryCheckInListByType(cursor: Long, teamId: Long, day: Int, page: Int) = load(NOT_TAKEN, cursor, teamId, day)

    private fun load(type: Int, cursor: Long, teamId: Long, day: Int) {
        val req = CheckInListReq().apply {
            tId = NetCenter.createUserId()
            lNextId = cursor
            iDay = day
            iType = type
            lTeamId = teamId
        }
        newCall(api.getAttendanceList(req), object : ViewModelCallback<WupResponse<CheckInListRsp>> {
            override fun onCallback(result: ViewModelResult<WupResponse<CheckInListRsp>>) {
                val rsp = result.data?.takeIf { it.code == 0 }?.data
                // Every successful reply carries the team-wide counts, so whichever type answers
                // last sets all three counts.
                rsp?.tStaticInfo?.let {
                    counts[ALL].postValue(it.iMemberNum)
                    counts[TAKEN].postValue(it.iTakenUserNum)
                    counts[NOT_TAKEN].postValue(it.iNotTakenUserNum)
                }
                rsp?.let { nextIds[type] = it.lNextId }
                // A successful reply with no list still posts an empty list, so null keeps meaning
                // failure.
                lists[type].postValue(rsp?.let { it.tList ?: ArrayList() })
            }
        })
    }

    companion object {
        const val ALL = 0
        const val TAKEN = 1
        const val NOT_TAKEN = 2
    }
}
