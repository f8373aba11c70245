/*
 * A ViewModel that loads the customers near the user's current location and filters that list by
 * search text for a visitor watermark screen. getAroundCustList fetches on the IO dispatcher and
 * replaces the shared custInfoList cache under a lock. It then either posts the whole list to
 * dataResult or posts only its first entry to custInfo. search works on a copy of whatever the
 * last successful fetch stored, and before any fetch it yields an empty list. checkHasTeam only
 * ever sets hasTeam to true.
 */
package com.ai.marki.watermark.ui.config

import androidx.lifecycle.MutableLiveData
import com.dralavo.log.TaggedLog as Logger
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.user.api.UserService
import com.dralavo.arch.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class VisitorWatermarkShortCutEditViewModel : BaseViewModel() {

    val hasTeam: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val custInfo: MutableLiveData<CustInfo> by lazy { MutableLiveData<CustInfo>() }
    /**
     * Cache shared by getAroundCustList and search, which run on IO threads. Every access
     * synchronizes on the list itself, and each successful fetch replaces its whole contents.
     */
    val custInfoList: ArrayList<CustInfo> = arrayListOf()
    val dataResult: MutableLiveData<CustListResult> by lazy { MutableLiveData<CustListResult>() }
    /**
     * Records the most recent query passed to search. It is written from the IO dispatcher.
     */
    var searchText = ""

    companion object

    /**
     * success is false only when the fetch throws or the service returns nothing. error is always
     * an empty string in this code.
     */
    data class CustListResult(
        val success: Boolean,
        val data: List<CustInfo>,
        val error: String
    )

    fun checkHasTeam() {
        val userService = Axis.getService(UserService::class.java)
        if (userService != null && userService.isLogin) {
            val teamService = Axis.getService(TeamService::class.java)
            if (teamService != null && !teamService.isTeamEmpty) {
                // Nothing here posts false, so without a login or team, hasTeam keeps its previous
                // value, which starts as null.
                hasTeam.value = true
            }
        }
    }

    suspend fun getAroundCustList(isFromList: Boolean) {
        withContext(Dispatchers.IO) {
            val isLogin = Axis.getService(UserService::class.java)?.isLogin ?: false
            var location = Axis.getService(LocationService::class.java)?.recent()

            // A missing recent location, or one whose isVail is false, falls back to a fresh
            // locate() call.
            if (location == null || !location.isVail) {
                Logger.info("VisitorWatermarkShortCutEditViewModel", "getAroundCustList recentLocation isNotVail")
                location = Axis.getService(LocationService::class.java)?.locate()
            }

            Logger.debug("VisitorWatermarkShortCutEditViewModel", "location=$location isLogin=$isLogin")
            // If the user is not logged in or there is no location, nothing is posted and
            // observers receive no result at all.
            if (isLogin && location != null) {
                val locationInfo = LocationInf.newBuilder().apply {
                    dLat = location.latitude
                    dLng = location.longitude
                    sLocationName = location.address
                }.build()
                try {
                    val response =
                        Axis.getService(LocationService::class.java)?.getAroundCustList(locationInfo)
                    response?.let {
                        Logger.info(
                            "WmCustomerVisitManager",
                            "ShortCutEditViewModel getAroundCustList lat ${location.latitude},lng ${location.longitude}"
                        )
                        // The same lock is taken in search, so a search never copies a
                        // half-cleared list.
                        synchronized(custInfoList) {
                            custInfoList.clear()
                            custInfoList.addAll(it.custInfoList)
                        }
                        if (it.custInfoList.isNotEmpty()) {
                            if (isFromList) {
                                dataResult.postValue(CustListResult(true, it.custInfoList, ""))
                            } else {
                                // When the call is not from the list, only the first customer is
                                // used. With an empty result, nothing is posted on that path.
                                custInfo.postValue(it.custInfoList[0])
                            }
                        } else {
                            if (isFromList) {
                                dataResult.postValue(
                                    CustListResult(
                                        true,
                                        emptyList(),
                                        ""
                                    )
                                )
                            }
                        }
                    } ?: run {
                        // A missing service or a null response becomes an exception, so the catch
                        // below reports failure to list callers.
                        throw Exception("get aroundCustList fail")
                    }
                } catch (e: Exception) {
                    if (isFromList) {
                        dataResult.postValue(
                            CustListResult(
                                false,
                                emptyList(),
                                ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true for a null or empty search and also for a null or empty name, so unnamed
     * customers match any text. Otherwise it first checks for a case-insensitive substring, then
     * for an in-order subsequence. For example, name "Green Park" and search "gpk" match through
     * G, P and K.
     */
    private fun isMatch(name: String?, search: String?): Boolean {
        if (search.isNullOrEmpty()) {
            return true
        }
        if (name.isNullOrEmpty()) {
            return true
        }

        // A name shorter than the search cannot hold it as a substring or as a subsequence.
        if (name.length < search.length) {
            return false
        }

        if (name.toUpperCase().contains(search.toUpperCase())) {
            return true
        }

        val nameLength = name.length
        val searchLength = search.length

        val compareName = name.toUpperCase()
        val compareSearch = search.toUpperCase()

        var searchIndex = 0

        // Matches when the search characters appear in the name in order, not necessarily adjacent
        for (charNameIndex in 0 until nameLength) {
            val charName = compareName[charNameIndex]
            // searchIndex never reaches searchLength here, because the loop returns as soon as the
            // last search character matches.
            val charSearch = compareSearch[searchIndex]
            if (charName == charSearch) {
                searchIndex++
                if (searchIndex >= searchLength) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun search(text: String) {
        withContext(Dispatchers.IO) {
            val custList = ArrayList<CustInfo>()
            searchText = text
            // Filtering works on a copy, so the lock is held only for the copy and not for the
            // matching.
            val snapshot = synchronized(custInfoList) { ArrayList(custInfoList) }
            if (text.isNotEmpty()) {
                snapshot.forEach {
                    if (isMatch(it.name, text)) {
                        custList.add(it)
                    } else if (isMatch(it.location.sLocationName, text)) {
                        custList.add(it)
                    }
                }
            } else {
                custList.addAll(snapshot)
            }

            // dataResult.value requires the main thread, which is why this step switches to Main
            // instead of using postValue.
            withContext(Dispatchers.Main) {
                dataResult.value = CustListResult(true, custList, "")
            }
        }
    }
}
