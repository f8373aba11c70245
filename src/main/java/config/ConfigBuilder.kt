package config

import android.content.Context
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.UpdateHelper
import com.duowan.appupdatelib.defaultimp.DefaultDownloadListener
import com.duowan.appupdatelib.defaultimp.DefaultNetworkService
import com.duowan.appupdatelib.defaultimp.DefaultUpdateDialog
import com.duowan.appupdatelib.listener.ICheckListener
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateDialog

/**
 * 一次版本检查的参数, 默认取自 UpdateConfig; build() 得到执行检查的 UpdateHelper
 */
class ConfigBuilder(context: Context) {
    @JvmField var mContext: Context? = context
    @JvmField var mAppId: String = UpdateConfig.appId
    @JvmField var mSourceVersion: String = UpdateConfig.sourceVersion
    @JvmField var mHdid: String = UpdateConfig.hdid
    @JvmField var mYyno: String = ""
    @JvmField var mChannel: String = UpdateConfig.channel
    @JvmField var mIspType: String = ""
    @JvmField var mNetType: String = ""
    @JvmField var mOsVersion: String = UpdateConfig.osVersion
    @JvmField var mUid: String = UpdateConfig.uid
    @JvmField var mPackageName: String = UpdateConfig.packageName
    @JvmField var mCountry: String = UpdateConfig.country
    @JvmField var mFlavor: String = UpdateConfig.flavor
    @JvmField var mIsWifiOnly: Boolean = UpdateConfig.wifiOnly
    @JvmField var mAutoInstall: Boolean = UpdateConfig.autoInstall
    @JvmField var mFileDownloadListener: IFileDownloadListener = DefaultDownloadListener()
    @JvmField var mNetworkService: INetWorkService = DefaultNetworkService()
    @JvmField var mUpdateDialog: IUpdateDialog = DefaultUpdateDialog()
    @JvmField var mCheckListener: ICheckListener? = null

    fun setUpdateDialog(dialog: IUpdateDialog): ConfigBuilder = apply { mUpdateDialog = dialog }

    fun setFileDownloadListener(listener: IFileDownloadListener): ConfigBuilder = apply { mFileDownloadListener = listener }

    fun setCheckListener(listener: ICheckListener): ConfigBuilder = apply { mCheckListener = listener }

    fun build(): UpdateHelper = UpdateHelper(this)
}
