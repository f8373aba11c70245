/*
 * Holds everything one watermark render needs: the package and Lua core paths, a DataCenter, the
 * scene, config file paths, the source image and many display options. Models come only from the
 * nested Builder, because the constructor is private and several setters are internal, and build
 * copies every builder field into a new model. A Builder can start from fresh arguments, from an
 * existing model, or from a model plus a DataCenterSnapShot, in which case the snapshot supplies
 * configs, position and orientation and is wrapped in a StaticDataCenter. getSnapShot writes the
 * model's config paths into a snapshot taken from its DataCenter, and release clears per-image
 * state.
 */
package com.galvolia.prirolia.model

import android.graphics.Bitmap
import android.net.Uri
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.logger.logi
import java.io.File

/**
 * The four constructor values are stored in the init block at the bottom, which runs after the
 * property initializers above it because it comes last in the class body.
 */
class PriroLiaModel private constructor(
    packagePath: String,
    luaCorePath: String,
    dataCenter: DataCenter,
    scene: PriroLiaScene
) {
  /**
   * Never empty: init turns an empty argument into "none", so a Builder given "" yields a model
   * whose packagePath reads "none".
   */
  val packagePath: String

  /**
   * Lua 脚本算法 SO 文件路径
   */
  val luaCorePath: String

  /**
   * 数据中心
   */
  val dataCenter: DataCenter

  /**
   * 水印场景
   */
  val scene: PriroLiaScene

  /**
   * 语言配置
   */
  var language: String? = null

  /**
   * 水印文案本地配置文件路径
   */
  var localConfig: String? = null

  /**
   * 水印文案远程配置文件路径
   */
  var remoteConfig: String? = null

  /**
   * 水印主题配置文件路径
   */
  var themePath: String? = null

  var logoPath: String? = null

  /**
   * Set to "" here and again in init, then overwritten by Builder.build with the builder's value.
   */
  var position: String = ""
  /**
   * Only code in this module can change it, such as Builder.build and release.
   */
  var orientation: Orientation = Orientation.ORIENTATION_0
    internal set

  /**
   * The Builder's setOriginal variants clear the other three sources first, so a model built after
   * one of those calls carries at most one of originalBitmap, originalFilePath, originalFile and
   * uri.
   */
  var originalBitmap: Bitmap? = null
    internal set

  var originalFilePath: String? = null
    internal set

  var originalFile: File? = null
    internal set

  var uri: Uri? = null
    internal set

  var engineType: Int = 0
    internal set

  var securityCodeStr: String? = null
    internal set

  var watermarkId: String? = null
    internal set

  var cameraMode: CameraMode? = null


  var isRemoveWM = false
  var editWatermarkInfo: String? = null


  /**
   * 昵称展示模式
   */
  var nicknameMode: NicknameMode = NicknameMode.DEFAULT

  /**
   * 轨迹图的尺寸
   */
  var routeMapSize: Size? = null

  var secondaryScene: SecondaryScene = SecondaryScene.DEFAULT

  /**
   * 固定位置水印位置调整模式
   */
  var fixedWmLocationMode: FixedWmLocationMode = FixedWmLocationMode.DEFAULT

  /**
   * 相机模式用户 ID
   */
  var userId: Long = 0

  /**
   * 拍摄时间
   */
  var timestamp: Long = 0

  var qrCodeUrl: String = ""

  /**
   * Takes a snapshot from the data center and writes the four config paths into it, with null
   * stored as an empty string. For example, a model with language null and themePath "t" yields
   * languageConfig "" and themeConfig "t".
   */
  internal fun getSnapShot(): DataCenterSnapShot {
    return dataCenter.getSnapShot().also { shot ->
      shot.localConfig(this.localConfig ?: "")
      shot.remoteConfig(this.remoteConfig ?: "")
      shot.languageConfig(this.language ?: "")
      shot.themeConfig(this.themePath ?: "")
    }
  }

  /**
   * Clears per-image and per-config state so the model can be reused. The four constructor values,
   * engineType, cameraMode, isRemoveWM, editWatermarkInfo and routeMapSize keep their current
   * values.
   */
  fun release() {
    logi("Release.")
    originalBitmap = null

    originalFilePath = null
    originalFile = null
    uri = null

    language = null
    localConfig = null
    remoteConfig = null
    themePath = null

    logoPath = null

    securityCodeStr = null
    watermarkId = null

    position = ""
    orientation = Orientation.ORIENTATION_0
    nicknameMode = NicknameMode.DEFAULT

    secondaryScene = SecondaryScene.DEFAULT
    fixedWmLocationMode = FixedWmLocationMode.DEFAULT

    userId = 0
    timestamp = 0
    qrCodeUrl = ""
  }

  /**
   * Multi-line text for logging. It leaves out scene, cameraMode, originalBitmap, originalFilePath
   * and originalFile, so two models that differ only in these print the same.
   */
  override fun toString(): String {
    return "{\n" +
        "   packagePath: $packagePath\n" +
        "   luaCorePath $luaCorePath,\n" +
        "   dataCenter: $dataCenter,\n" +
        "   language: $language\n" +
        "   localConfig: $localConfig\n" +
        "   remoteConfig: $remoteConfig\n" +
        "   themePath: $themePath\n" +
        "   logoPath: $logoPath\n" +
        "   position: $position\n" +
        "   orientation: $orientation\n" +
        "   engineType: $engineType\n" +
        "   securityCodeStr: $securityCodeStr\n" +
        "   watermarkId: $watermarkId\n" +
        "   nicknameMode: $nicknameMode\n" +
        "   isRemoveWM: $isRemoveWM\n" +
        "   editWatermarkInfo: $editWatermarkInfo\n" +
        "   routeMapSize: $routeMapSize\n" +
        "   uri: $uri\n" +
        "   secondaryScene: $secondaryScene\n" +
        "   fixedWmLocationMode: $fixedWmLocationMode\n" +
        "   userId: $userId\n" +
        "   timestamp: $timestamp\n" +
        "   qrCodeUrl: $qrCodeUrl\n" +
        "}"
  }

  /**
   * Mutable staging area for a model. Each m-prefixed or same-named field maps one to one onto a
   * model property in build.
   */
  class Builder {
    private var mPackagePath: String
    private var mDataCenter: DataCenter
    private var mScene: PriroLiaScene
    private var mLanguage: String? = null
    private var mLocalConfig: String? = null
    private var mRemoteConfig: String? = null
    private var mThemePath: String? = null
    private var mPosition: String
    private var mOrientation: Orientation
    private var mLuaCorePath: String
    private var mLogoPath: String? = null
    private var mSecurityCodeStr: String? = null
    private var mWatermarkId: String? = null
    private var mEngineType: Int
    private var mCameraMode: CameraMode? = null
    private var mOriginalBitmap: Bitmap? = null
    private var mOriginalFilePath: String? = null
    private var mOriginalFile: File? = null
    private var mUri: Uri? = null
    private var isRemoveWM: Boolean = false
    private var editWatermarkInfo: String? = null
    private var mNicknameMode: NicknameMode = NicknameMode.DEFAULT
    private var mRouteMapSize: Size? = null
    private var secondaryScene: SecondaryScene = SecondaryScene.DEFAULT
    private var fixedWmLocationMode: FixedWmLocationMode = FixedWmLocationMode.DEFAULT
    private var userId: Long = 0
    private var timestamp: Long = 0
    private var qrCodeUrl: String = ""

    /**
     * Base constructor that the two copy constructors delegate to. Everything other than the five
     * arguments starts at its default.
     */
    constructor(
        packagePath: String,
        dataCenter: DataCenter,
        scene: PriroLiaScene,
        engineType: Int,
        qrCodeUrl: String
    ) {
      mPackagePath = packagePath
      // The global path is read once, here, so later changes to PriroLiaGlobalConfig do not reach
      // an existing builder.
      mLuaCorePath = PriroLiaGlobalConfig.luaCorePath
      mDataCenter = dataCenter
      mScene = scene
      mPosition = ""
      mOrientation = Orientation.ORIENTATION_0
      mEngineType = engineType
      this.qrCodeUrl = qrCodeUrl
    }

    /**
     * Copy that freezes data: the model's live DataCenter is replaced by a StaticDataCenter over
     * the snapshot. Language, the config paths, position and orientation come from the snapshot,
     * and the remaining fields come from the model.
     */
    constructor(priroLiaModel: PriroLiaModel, dataCenterSnapShot: DataCenterSnapShot) : this(
        priroLiaModel.packagePath,
        StaticDataCenter(dataCenterSnapShot),
        priroLiaModel.scene,
        priroLiaModel.engineType,
        priroLiaModel.qrCodeUrl
    ) {
      // If the snapshot came from getSnapShot, a null path on the source model arrives here as an
      // empty string, so the built model holds "" and not null.
      mLanguage = dataCenterSnapShot.languageConfig()
      mLocalConfig = dataCenterSnapShot.localConfig()
      mRemoteConfig = dataCenterSnapShot.remoteConfig()
      mThemePath = dataCenterSnapShot.themeConfig()
      mCameraMode = priroLiaModel.cameraMode
      mPosition = dataCenterSnapShot.position()
      // The snapshot keeps orientation in raw form, and fromValue maps it back to the enum.
      mOrientation = Orientation.fromValue(dataCenterSnapShot.orientation())
      // This reads the global path again instead of priroLiaModel.luaCorePath. A path set through
      // setLuaCorePath on the source builder is therefore not carried into this copy.
      mLuaCorePath = PriroLiaGlobalConfig.luaCorePath
      mLogoPath = priroLiaModel.logoPath
      mSecurityCodeStr = priroLiaModel.securityCodeStr
      mWatermarkId = priroLiaModel.watermarkId
      // The reference is copied, so both models point at the same Bitmap object.
      mOriginalBitmap = priroLiaModel.originalBitmap
      mOriginalFilePath = priroLiaModel.originalFilePath
      mOriginalFile = priroLiaModel.originalFile
      mUri = priroLiaModel.uri
      isRemoveWM = priroLiaModel.isRemoveWM
      editWatermarkInfo = priroLiaModel.editWatermarkInfo
      mNicknameMode = priroLiaModel.nicknameMode
      mRouteMapSize = priroLiaModel.routeMapSize
      secondaryScene = priroLiaModel.secondaryScene
      fixedWmLocationMode = priroLiaModel.fixedWmLocationMode
      userId = priroLiaModel.userId
      timestamp = priroLiaModel.timestamp
      this.qrCodeUrl = priroLiaModel.qrCodeUrl
    }


    /**
     * Field-for-field copy that shares the source model's DataCenter instance, so changes made
     * through it are seen by both models.
     */
    constructor(priroLiaModel: PriroLiaModel) : this(
        priroLiaModel.packagePath,
        priroLiaModel.dataCenter,
        priroLiaModel.scene,
        priroLiaModel.engineType,
        priroLiaModel.qrCodeUrl
    ) {
      mLanguage = priroLiaModel.language
      mLocalConfig = priroLiaModel.localConfig
      mRemoteConfig = priroLiaModel.remoteConfig
      mThemePath = priroLiaModel.themePath
      mCameraMode = priroLiaModel.cameraMode
      mPosition = priroLiaModel.position
      mOrientation = priroLiaModel.orientation
      mLuaCorePath = PriroLiaGlobalConfig.luaCorePath
      mLogoPath = priroLiaModel.logoPath
      mSecurityCodeStr = priroLiaModel.securityCodeStr
      mWatermarkId = priroLiaModel.watermarkId
      mOriginalBitmap = priroLiaModel.originalBitmap
      mOriginalFilePath = priroLiaModel.originalFilePath
      mOriginalFile = priroLiaModel.originalFile
      mUri = priroLiaModel.uri
      isRemoveWM = priroLiaModel.isRemoveWM
      editWatermarkInfo = priroLiaModel.editWatermarkInfo
      mNicknameMode = priroLiaModel.nicknameMode
      mRouteMapSize = priroLiaModel.routeMapSize
      secondaryScene = priroLiaModel.secondaryScene
      fixedWmLocationMode = priroLiaModel.fixedWmLocationMode
      userId = priroLiaModel.userId
      timestamp = priroLiaModel.timestamp
      this.qrCodeUrl = priroLiaModel.qrCodeUrl
    }

    /**
     * Shared by every setOriginal variant and by emptyOriginal. This keeps the image source choice
     * exclusive.
     */
    private fun resetOriginalInfo() {
      mOriginalBitmap = null
      mOriginalFilePath = null
      mOriginalFile = null
      mUri = null
    }

    /**
     * Leaves the built model with no source image, even when the builder copied one from a model.
     */
    fun emptyOriginal(): Builder {
      resetOriginalInfo()
      return this
    }

    /**
     * The last setOriginal wins: setOriginal(bitmap).setOriginal(uri) leaves only mUri set and
     * mOriginalBitmap null.
     */
    fun setOriginal(bitmap: Bitmap): Builder {
      resetOriginalInfo()
      mOriginalBitmap = bitmap
      return this
    }

    fun setOriginal(originalFilePath: String): Builder {
      resetOriginalInfo()
      mOriginalFilePath = originalFilePath
      return this
    }

    fun setOriginal(originalFile: File): Builder {
      resetOriginalInfo()
      mOriginalFile = originalFile
      return this
    }

    fun setOriginal(uri: Uri): Builder {
      resetOriginalInfo()
      mUri = uri
      return this
    }

    fun engineType(engineType: Int): Builder {
      mEngineType = engineType
      return this
    }

    /**
     * The only setter that accepts null, so this is the one copied value that can be cleared back
     * to null.
     */
    fun setCameraMode(cameraMode: CameraMode?): Builder {
      mCameraMode = cameraMode
      return this
    }

    /**
     * Can replace the StaticDataCenter put in by the snapshot constructor, at which point the
     * built model reads live data again.
     */
    fun setDataCenter(dataCenter: DataCenter): Builder {
      mDataCenter = dataCenter
      return this
    }

    fun setEditWatermarkInfo(editWatermarkInfo: String): Builder {
      this.editWatermarkInfo = editWatermarkInfo
      return this
    }

    fun setFixedWmLocationMode(fixedWmLocationMode: FixedWmLocationMode): Builder {
      this.fixedWmLocationMode = fixedWmLocationMode
      return this
    }

    fun setIsRemoveWM(isRemoveWM: Boolean): Builder {
      this.isRemoveWM = isRemoveWM
      return this
    }


    /**
     * This setter and the other String setters take non-null values only, so a path copied from a
     * model cannot be reset to null through them.
     */
    fun setLanguage(language: String): Builder {
      mLanguage = language
      return this
    }

    fun setLocalConfig(localConfig: String): Builder {
      mLocalConfig = localConfig
      return this
    }

       fun setLogoPath(logoPath: String): Builder {
      mLogoPath = logoPath
      return this
    }

    /**
     * Lua 脚本算法 SO 文件路径
     */
    fun setLuaCorePath(luaCorePath: String): Builder {
      // Overrides the global path for this builder only. The next build uses it, but a builder
      // copied from the built model goes back to the global path.
      mLuaCorePath = luaCorePath
      return this
    }

    fun setNicknameMode(nicknameMode: NicknameMode): Builder {
      mNicknameMode = nicknameMode
      return this
    }

    fun setOrientation(orientation: Orientation): Builder {
      mOrientation = orientation
      return this
    }

    /**
     * An empty string is accepted here but becomes "none" once build runs init.
     */
    fun setPackagePath(packagePath: String): Builder {
      mPackagePath = packagePath
      return this
    }

    fun setPosition(position: String): Builder {
      mPosition = position
      return this
    }

    fun setRemoteConfig(remoteConfig: String): Builder {
      mRemoteConfig = remoteConfig
      return this
    }

    fun setRouteMapSize(size: Size): Builder {
      mRouteMapSize = size
      return this
    }

    fun setScene(scene: PriroLiaScene): Builder {
      mScene = scene
      return this
    }

    fun setSecondaryScene(secondaryScene: SecondaryScene): Builder {
      this.secondaryScene = secondaryScene
      return this
    }

    fun setSecurityCode(securityCodeStr: String): Builder {
      mSecurityCodeStr = securityCodeStr
      return this
    }

    fun setThemePath(themePath: String): Builder {
      mThemePath = themePath
      return this
    }

    fun setTimestamp(timestamp: Long): Builder {
      this.timestamp = timestamp
      return this
    }

    fun setUserId(uid: Long): Builder {
      this.userId = uid
      return this
    }

    fun setWatermarkId(watermarkId: String): Builder {
      mWatermarkId = watermarkId
      return this
    }

    /**
     * Every call creates a new model from the current builder state, so one builder can produce
     * several models. Values such as the Bitmap and the DataCenter are handed over by reference.
     * The internal setters are written here after init has run, so the builder's position and
     * orientation replace init's defaults.
     */
    fun build(): PriroLiaModel {
      return PriroLiaModel(mPackagePath, mLuaCorePath, mDataCenter, mScene).also { model ->
        model.language = mLanguage
        model.localConfig = mLocalConfig
        model.remoteConfig = mRemoteConfig
        model.themePath = mThemePath
        model.logoPath = mLogoPath
        model.originalBitmap = mOriginalBitmap
        model.originalFilePath = mOriginalFilePath
        model.originalFile = mOriginalFile
        model.uri = mUri
        model.orientation = mOrientation
        model.position = mPosition
        model.engineType = mEngineType
        model.securityCodeStr = mSecurityCodeStr
        model.watermarkId = mWatermarkId
        model.cameraMode = mCameraMode
        model.isRemoveWM = isRemoveWM
        model.editWatermarkInfo = editWatermarkInfo
        model.nicknameMode = mNicknameMode
        model.routeMapSize = mRouteMapSize
        model.secondaryScene = secondaryScene
        model.fixedWmLocationMode = fixedWmLocationMode
        model.userId = userId
        model.timestamp = timestamp
        model.qrCodeUrl = qrCodeUrl
      }
    }

  }

  /**
   * Runs after all property initializers, so its position and orientation resets repeat the
   * defaults already set above.
   */
  init {
    this.packagePath = packagePath.ifEmpty { "none" }
    this.luaCorePath = luaCorePath
    this.dataCenter = dataCenter
    this.scene = scene
    position = ""
    orientation = Orientation.ORIENTATION_0
  }

  companion object {

    const val TAG = "PriroLiaModel"

  }
}
