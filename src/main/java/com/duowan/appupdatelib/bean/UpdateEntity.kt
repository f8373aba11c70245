/*
 * Carries one available update and builds its download URLs and file names from the stored paths.
 * upgradetype chooses the payload: 0 means the full package (apkUrl) and 1 means the diff patch
 * (diffPatchUrl). getCdnApkUrl and getDownloadFileName both branch on this value, and any other
 * value gives null or an empty name. Each CDN URL joins UpdateUrls.cdnScheme(), a host picked by
 * getCdnAddr and the stored path, with no separator added between them.
 */
package com.duowan.appupdatelib.bean

import android.text.TextUtils
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.utils.UpdateUrls
import app.update.logging.LoggerProxy
import java.io.File

class UpdateEntity {
    /**
     * Null until setCdnList is called. Index 0 also serves as the fallback host for indexes that
     * are out of range.
     */
    private var cdnList: List<String>? = null
    var ruleId = 0
    var diffPatchUrl: String? = null
    var diffPatchMd5: String? = null
    private var md5: String? = null
    var upgradetype = 0
    private var targetVer: String? = null
    private var apkUrl: String? = null
    var isSilentDownload = false
    private var isForce = false
    private var description: String = ""
    var sourceVersion = ""
    var sourceVerMd5 = ""
    var sourcePkgUri = ""
    var sourceChannel = ""
    private var networkService: INetWorkService? = null
    private var configPath: String? = null
    var isAutoCheck = -1
    var isAppstoreFirst = 0
    var popupCount = -1
    var showFeatureUrl = false
    var featureUrl = ""

    /**
     * The CDN address and the patch path are joined as they are, so the path is expected to start
     * with "/". An empty diffPatchUrl yields null here.
     */
    private fun getCdnDiffPatchUrl(whichServer: Int): String? {
        var diffPatchUrl: String? = null
        val addr = getCdnAddr(whichServer)
        if (!TextUtils.isEmpty(this.diffPatchUrl)) {
            diffPatchUrl = UpdateUrls.cdnScheme() + addr + this.diffPatchUrl
        }
        return diffPatchUrl
    }

    /**
     * Picks the host at index which, or the first host when the list is too short. For example,
     * with 2 hosts, which=1 gives the second host and which=5 gives the first. A null or empty
     * list gives null.
     */
    fun getCdnAddr(which: Int): String? {
        var addr: String? = null
        if (cdnList != null) {
            if (!cdnList.isNullOrEmpty()) {
                if (cdnList!!.size > which) {
                    addr = cdnList!![which]
                } else {
                    addr = cdnList!![0]
                }
            }
        }
        return addr
    }

    /**
     * 获取cdn的url地址，对应的更新文件是新安装包或差分包
     *
     * @param whichServer 使用哪个cdn节点 server
     */
    fun getCdnApkUrl(whichServer: Int): String? {
        var cdnApkUrl: String? = null
        val addr = getCdnAddr(whichServer)
        // The full package needs a non-empty apkUrl and the patch needs a non-empty diffPatchUrl.
        // Either way, the result is null when that path is empty.
        if (upgradetype == 0) {
            if (!TextUtils.isEmpty(apkUrl)) {
                // With host H and apkUrl "/pkg/app.apk", this gives cdnScheme() followed by
                // "H/pkg/app.apk".
                cdnApkUrl = "${UpdateUrls.cdnScheme()}$addr$apkUrl"
            }
        } else if (upgradetype == 1) {
            cdnApkUrl = getCdnDiffPatchUrl(whichServer)
        }
        return cdnApkUrl
    }

    /**
     * 获取cdn的url地址，此时对应的更新文件是配置文件
     *
     * @param whichServer 使用哪个cdn节点 server
     */
    fun getCdnConfigPath(whichServer: Int): String? {
        var cdnConfigUrl: String? = null
        val addr = getCdnAddr(whichServer)
        // An empty configPath gives null, even when CDN hosts are present.
        if (!TextUtils.isEmpty(configPath)) {
            cdnConfigUrl = "${UpdateUrls.cdnScheme()}$addr$configPath"
        }
        return cdnConfigUrl
    }

    /**
     * Uses the same upgradetype switch as getCdnApkUrl, so the local name matches the file that
     * the URL points to.
     */
    fun getDownloadFileName(): String {
        var fileName = ""
        if (upgradetype == 0) {
            fileName = getDownloadFileName(apkUrl)
        } else if (upgradetype == 1) {
            fileName = getDiffPatchFileName()
        }
        return fileName
    }

    /**
     * Leaves out the diff patch fields, the source fields, upgradetype and the feature URL fields,
     * so logs of this object do not show them.
     */
    override fun toString(): String {
        return "UpdateEntity(cdnList=" + cdnList + ", ruleId=" + ruleId +
                ", md5=" + md5 + ", targetVer=" + targetVer +
                ", apkUrl=" + apkUrl + ", isSilentDownload=" + isSilentDownload +
                ", isForce=" + isForce + ", description='" + description + '\'' +
                ", networkService=" + networkService +
                ", configPath=" + configPath + ", isAutoCheck=" + isAutoCheck +
                ", isAppStoreFirst=" + isAppstoreFirst + ", popupCount=" + popupCount + ')'
    }

    companion object {
        const val TAG = "UpdateEntity"
    }

    /**
     * Returns the text after the last File.separatorChar, for example "/a/b/app.apk" gives
     * "app.apk". An empty or null url, a url with no separator, or one ending in a separator gives
     * "".
     */
    fun getDownloadFileName(url: String?): String {
        var filename = ""
        if (!TextUtils.isEmpty(url)) {
            val lastIndex = url!!.lastIndexOf(File.separatorChar)
            if (lastIndex != -1) {
                filename = url.substring(lastIndex + 1)
            }
        }
        LoggerProxy.i(TAG, "filename = $filename")
        return filename
    }

    fun getDiffPatchFileName(): String {
        return getDownloadFileName(diffPatchUrl)
    }

    /**
     * sourcePkgUri defaults to "", so this returns "" until a source package path is set.
     */
    fun getSourceApkFileName(): String {
        return getDownloadFileName(sourcePkgUri)
    }

    fun getTargetApkFileName(): String {
        return getDownloadFileName(apkUrl)
    }

    fun getCdnList(): List<String>? {
        return cdnList
    }

    fun setCdnList(cdnList: List<String>) {
        this.cdnList = cdnList
    }

    fun getDes(): String {
        return description
    }

    fun setDes(des: String) {
        description = des
    }

    fun getIsForce(): Boolean {
        return isForce
    }

    fun setIsForce(isforce: Boolean) {
        isForce = isforce
    }

    fun getMd5(): String? {
        return md5
    }

    fun setMd5(md5: String) {
        this.md5 = md5
    }

    fun getNetworkService(): INetWorkService? {
        return networkService
    }

    fun setNetworkService(service: INetWorkService) {
        networkService = service
    }

    fun getVer(): String? {
        return targetVer
    }

    fun setVer(ver: String) {
        targetVer = ver
    }

    fun setApkUrl(apkUrl: String) {
        this.apkUrl = apkUrl
    }

    fun setConfigPath(configPath: String) {
        this.configPath = configPath
    }

}
