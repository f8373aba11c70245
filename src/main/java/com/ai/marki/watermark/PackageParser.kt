/*
 * Turns a watermark package on disk into a LayoutPackage view tree and caches the result per
 * package, theme and language text. loadPackage creates a one-use parser whose parseLayout walks
 * layout.xml with a pull parser: each start tag becomes a spec through createView and the
 * apply*Attributes helpers, and each end tag attaches that spec to the enclosing layout. Attribute
 * values of the form "@type/name" are resolved against the theme directory first and the package
 * directory second, and strings can also come from the external language JSON, which is checked
 * first. The string and color JSON files are read lazily, at most once per parser instance. Any
 * parse failure makes loadPackage log and return null, and an invalid package or a missing file
 * also makes it delete the package directory.
 */
package com.ai.marki.watermark

import android.content.res.Resources
import android.graphics.Color
import android.util.Xml
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.core.bean.CoordinateShowType
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.ai.marki.watermark.core.spec.BaseTextViewSpec
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaOverflow
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaWrap
import java.io.File
import java.io.FileNotFoundException
import lib.app.base.watermark.NamedView
import lib.app.base.watermark.ResourceRef
import lib.app.base.watermark.layout.spec.AltitudeData
import lib.app.base.watermark.layout.spec.AzimuthData
import lib.app.base.watermark.layout.spec.CoordinateData
import lib.app.base.watermark.layout.spec.CustomItemLayout
import lib.app.base.watermark.layout.spec.DateTimeData
import lib.app.base.watermark.layout.spec.FlexLayoutBase
import lib.app.base.watermark.layout.spec.FlowLayout
import lib.app.base.watermark.layout.spec.IMEIView
import lib.app.base.watermark.layout.spec.ImageView2
import lib.app.base.watermark.layout.spec.ItemContentView
import lib.app.base.watermark.layout.spec.ItemLayout
import lib.app.base.watermark.layout.spec.ItemTitleView2
import lib.app.base.watermark.layout.spec.LayoutPackage
import lib.app.base.watermark.layout.spec.LocationData
import lib.app.base.watermark.layout.spec.RootLayout
import lib.app.base.watermark.layout.spec.TextData
import lib.app.base.watermark.layout.spec.ViewSpec
import lib.app.base.watermark.layout.spec.WeatherData
import lib.app.base.common.io.FileUtils
import lib.util.common.hash.HashUtils
import com.dralavo.log.TaggedLog as Logger
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Holds per-parse state, so each instance serves exactly one parseLayout call, made from
 * loadPackage.
 */
class PackageParser(private val packageInfo: PackageInfo) {
    private val packageDir = packageInfo.packageDir
    private val themeDir = packageInfo.themeDir
    /**
     * Assigned in parseLayout; getAttribute reads the parser's current START_TAG, so it only works
     * while parseLayout is running.
     */
    private lateinit var mParser: XmlPullParser
    /**
     * Set by the first "Layout" tag so that only that tag becomes the RootLayout; parseLayout
     * clears it before each parse.
     */
    private var layoutRootSeen = false

    companion object {
        /**
         * Maps the key built in loadPackage to a parsed package; the same LayoutPackage object is
         * returned on every hit, and failures are never stored, so a failed package is parsed
         * again on the next call.
         */
        private var cache = mutableMapOf<String, LayoutPackage>()
        fun loadPackage(packageInfo: PackageInfo): LayoutPackage? {
            val pId = packageInfo.packageId
            // The theme only takes part in the key when the package directory exists; otherwise,
            // or when themeId is null, "0" is used.
            val tId = if (packageInfo.packageDir?.exists() == true) {
                packageInfo.themeId
            } else {
                null
            } ?: "0"
            // Cache key: package, theme and a hash of the external language strings
            val tag = "$pId${"_"}$tId${"_"}${HashUtils.hash(packageInfo.language ?: "")}"
            // A hit returns the stored tree without touching the disk at all.
            if (cache.containsKey(tag)) {
                return cache[tag]
            }
            return try {
                val parser = PackageParser(packageInfo)
                val layoutPackage = parser.parseLayout()
                cache[tag] = layoutPackage
                layoutPackage
            } catch (e: Exception) {
                // The package check runs only after a failure, to decide whether the files on disk
                // should be discarded.
                val isPackageValid = PackageDownloader.isPackageValid(packageInfo.packageDir)
                // Either condition deletes the whole package directory, so a later load has to
                // start from a fresh copy; other failures keep the files.
                if (isPackageValid.not() || e is FileNotFoundException) {
                    packageInfo.packageDir?.let {
                        Logger.w("PackageParser", "包无效或文件找不到，进行资源包清理操作")
                        FileUtils.clean(it)
                    }
                }
                Logger.e("PackageParser", e, "parse package($tag) fail, " + "packageDir=${packageInfo.packageDir?.absolutePath} isValid=$isPackageValid")
                null
            }
        }
    }

    /**
     * The language text is parsed as a JSON object of string and string-array resources; null or
     * empty text yields null, and malformed JSON is logged and also yields null, so the lookups
     * simply skip this source.
     */
    private val externalStringJsonLazy = lazy {
        return@lazy try {
            val language = packageInfo.language
            if (language.isNullOrEmpty().not()) JSONObject(language) else null
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "parse externalStringJson fail")
            null
        }
    }

    private fun getExternalStringJson(): JSONObject? {
        return externalStringJsonLazy.value
    }


    /**
     * Reads string.json from the theme directory; with no theme directory, or an unreadable or
     * malformed file, the value is null and theme strings are skipped.
     */
    private val themeStringJsonLazy = lazy {
        try {
            val themePackageDir = themeDir
            return@lazy if (themePackageDir?.exists() == true) {
                val stringJsonFile = File(themePackageDir, "string.json").absolutePath
                val stringJsonText = FileUtils.readText(stringJsonFile)
                JSONObject(stringJsonText)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "parse themeStringJson fail")
            null
        }
    }

    private fun getThemeStringJson(): JSONObject? {
        return themeStringJsonLazy.value
    }


    /**
     * Package strings are the last source in resolveString and resolveStringList; a missing file
     * is logged and yields null, so unresolved references fall back to "" or an empty list.
     */
    private val packageStringJsonLazy = lazy {
        try {
            val stringJsonFile = File(packageDir, "string.json").absolutePath
            val stringJsonText = FileUtils.readText(stringJsonFile)
            JSONObject(stringJsonText)
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "parse packageStringJson fail")
            null
        }
    }

    private fun getPackageStringJson(): JSONObject? {
        return packageStringJsonLazy.value
    }

    /**
     * Same rules as the theme strings, for color.json: a missing theme directory gives null
     * without logging, while a read or parse error is logged.
     */
    private val themeColorJsonLazy = lazy {
        var json: JSONObject? = null
        try {
            val themePackageDir = themeDir
            if (themePackageDir?.exists() == true) {
                val colorJson = File(themePackageDir, "color.json").absolutePath
                val colorJsonStr = FileUtils.readText(colorJson)
                json = JSONObject(colorJsonStr)
            }
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "get themeColorJson fail")
        }
        json
    }

    private fun getThemeColorJson(): JSONObject? {
        return themeColorJsonLazy.value
    }

    /**
     * Last source in resolveColor; errors leave the value null.
     */
    private val packageColorJsonLazy = lazy {
        return@lazy try {
            val colorJsonStr = FileUtils.readText(File(packageDir, "color.json").absolutePath)
            JSONObject(colorJsonStr)
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "get packageColorJso fail")
            null
        }
    }

    private fun getPackageColorJson(): JSONObject? {
        return packageColorJsonLazy.value
    }

    /**
     * Builds the view tree with a stack: a START_TAG pushes a NamedView, whose attributes must be
     * read at that moment because the parser only exposes them on the start tag, and the matching
     * END_TAG pops it and attaches it. Text and other events are ignored. Errors are not caught
     * here, so they reach loadPackage.
     */
    private fun parseLayout(): LayoutPackage {
        layoutRootSeen = false
        val layoutPath = File(packageDir, "layout.xml")
        mParser = Xml.newPullParser()
        // The whole file is read into memory first; a missing layout.xml throws
        // FileNotFoundException, which loadPackage treats as a reason to delete the package.
        mParser.setInput(layoutPath.readBytes().inputStream(), "utf-8")
        val builderStack = mutableListOf<NamedView>()
        var rootLayout: RootLayout? = null
        var eventType = mParser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val currentTag = mParser.name
                    builderStack.add(createView(currentTag))
                }

                XmlPullParser.END_TAG -> {
                    val currentTag = mParser.name
                    // The popped view must belong to this end tag; a mismatch aborts the whole
                    // parse.
                    val currentBuilder = builderStack.removeAt(builderStack.lastIndex)
                    if (currentBuilder.name != currentTag) {
                        throw IllegalStateException("tag对应不上 startTag=${currentBuilder.name} endTag=$currentTag")
                    }
                    // Attach the closed view to its parent layout, or keep it as the root
                    val parent = builderStack.lastOrNull()
                    if (parent != null) {
                        val parentView = parent.view
                        // Only layouts accept children. A child's invalid flag is ORed into its
                        // parent, so one bad leaf marks every ancestor up to the root, for example
                        // an unknown tag inside an ItemLayout inside the root makes all three
                        // invalid.
                        if (parentView is FlexLayoutBase) {
                            parentView.addChild(currentBuilder.view)
                            parentView.invalid = parentView.invalid || currentBuilder.view.invalid
                        } else {
                            // A child under a non-layout is dropped and only its parent is marked
                            // invalid; parsing continues.
                            parentView.invalid = true
                            Logger.e(
                                "PackageParser", "${currentBuilder.name}的父tag(${parent.name})必须是Layout类型"
                            )
                        }
                    } else {
                        // A top-level element that is not the root layout aborts the parse; a
                        // second top-level "Layout" becomes a FlexLayoutBase because
                        // layoutRootSeen is already set, so it fails here too.
                        if (currentBuilder.view is RootLayout) {
                            if (rootLayout != null) {
                                throw IllegalStateException("充分设置rootLayoutSpec，请检查layout.xml")
                            }
                            rootLayout = currentBuilder.view as RootLayout
                        } else {
                            throw IllegalStateException("根布局tag(${currentBuilder.name})必须是Layout类型")
                        }
                    }
                }
            }
            eventType = mParser.next()
        }
        // With no root element the non-null assertion throws, and loadPackage logs and returns
        // null.
        return LayoutPackage(packageInfo.packageId, rootLayout!!)
    }

    // Splits a reference such as "@string/name" into its type and name
    private fun parseResourceRef(tagValue: String): ResourceRef {
        // For example "@string/title" gives type "@string" and name "title"; a value with no
        // slash, such as "#FF0000" or plain text, gives empty type and name, which matches no
        // resolver type. Only the first two parts of the split are used.
        val values = tagValue.split("/")
        return if (values.size == 1) {
            ResourceRef("", "")
        } else {
            ResourceRef(values[0], values[1])
        }
    }

    private fun resolveDrawable(tagValue: String): String? {
        val resourceRef = parseResourceRef(tagValue)
        if (resourceRef.type == "@drawable") {
            val fileName = resourceRef.name + ".png"
            val themePackageDir = themeDir
            val themeDrawableFile = if (themePackageDir == null) null else File(File(themePackageDir, "drawable"), fileName)
            if (themeDrawableFile != null && themeDrawableFile.exists()) {
                return themeDrawableFile.absolutePath
            } else {
                val drawableFile = File(File(packageDir, "drawable"), fileName)
                if (drawableFile.exists()) {
                    return drawableFile.absolutePath
                } else {
                    throw Resources.NotFoundException("image {$tagValue} no found")
                }
            }
        } else {
            return null
        }
    }

    /**
     * Same lookup order as resolveDrawable, using the "font" subdirectory and a ".ttf" suffix.
     */
    private fun resolveFont(tagValue: String): String? {
        val resourceRef = parseResourceRef(tagValue)
        if (resourceRef.type == "@font") {
            val fileName = resourceRef.name + ".ttf"
            val themePackageDir = themeDir
            val themeFontFile = if (themePackageDir == null) null else File(File(themePackageDir, "font"), fileName)
            if (themeFontFile != null && themeFontFile.exists()) {
                return themeFontFile.absolutePath
            } else {
                val fontFile = File(File(packageDir, "font"), fileName)
                if (fontFile.exists()) {
                    return fontFile.absolutePath
                } else {
                    throw Resources.NotFoundException("font {$tagValue} no found")
                }
            }
        } else {
            return null
        }
    }

    private fun resolveString(tagValue: String): String {
        val resourceRef = parseResourceRef(tagValue)
        if (resourceRef.type == "@string") {
            val stringName = resourceRef.name
            val webStr = getExternalStringJson()?.optString(stringName, null)
            if (webStr != null) {
                return webStr
            }
            val themeStr = getThemeStringJson()?.optString(stringName, null)
            // The theme value wins over the package value whenever the key exists, even if its
            // value is empty.
            return themeStr ?: getPackageStringJson()?.optString(stringName, null) ?: ""
        }
        return tagValue
    }

    private fun resolveStringList(tagValue: String): List<String> {
        val resourceRef = parseResourceRef(tagValue)
        val result = mutableListOf<String>()
        if (resourceRef.type == "@strings") {
            val stringName = resourceRef.name
            with(getExternalStringJson()?.optJSONArray(stringName)
                ?: getThemeStringJson()?.optJSONArray(stringName)
                ?: getPackageStringJson()?.optJSONArray(stringName)) {
                if (this != null) {
                    for (i in 0 until this.length()) {
                        val str = this.getString(i)
                        result.add(str)
                    }
                }
            }
        }
        return result
    }

    private fun resolveColor(tagValue: String): String? {
        val resourceRef = parseResourceRef(tagValue)
        if (resourceRef.type == "@color") {
            val colorName = resourceRef.name
            return getThemeColorJson()?.optString(colorName, null).takeUnless { it.isNullOrEmpty() }
                ?: getPackageColorJson()?.optString(colorName, null)
        }
        return null
    }


    private fun resolveBackground(tagValue: String): String? {
        return try {
            return if (tagValue.startsWith("#")) {
                Color.parseColor(tagValue)
                tagValue
            } else {
                resolveDrawable(tagValue)
            }
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "getBackground fail")
            null
        }
    }

    private fun resolveBackgroundCompat(tagValue: String): String? {
        return try {
            return if (tagValue.startsWith("#")) {
                Color.parseColor(tagValue)
                tagValue
            } else {
                resolveColor(tagValue) ?: resolveDrawable(tagValue)
            }
        } catch (e: Exception) {
            Logger.e("PackageParser", e, "getBackgroundCompat fail")
            null
        }
    }

    /**
     * A bad literal such as "#GG" throws IllegalArgumentException, which nothing in this class
     * catches, so the whole package load fails; a color reference that does not resolve returns
     * null instead.
     */
    private fun resolveTextColor(tagValue: String): String? {
        return if (tagValue.startsWith("#")) {
            Color.parseColor(tagValue)
            tagValue
        } else {
            resolveColor(tagValue)
        }
    }

    /**
     * Runs for every tag. Each attribute is only applied when present; numeric values go through
     * toFloat and enum values through valueOf, which need the exact, case-sensitive constant name,
     * and either one throwing aborts the whole parse. toBoolean never throws: only "true", in any
     * case, gives true.
     */
    private fun applyLayoutAttributes(spec: ViewSpec) {
        getAttribute("width")?.let { spec.width = it.toFloat() }
        getAttribute("height")?.let { spec.height = it.toFloat() }
        getAttribute("maxWidth")?.let { spec.maxWidth = it.toFloat() }
        getAttribute("maxHeight")?.let { spec.maxHeight = it.toFloat() }
        getAttribute("minWidth")?.let { spec.minWidth = it.toFloat() }
        getAttribute("minHeight")?.let { spec.minHeight = it.toFloat() }
        getAttribute("widthPercent")?.let { spec.widthPercent = it.toFloat() }
        getAttribute("heightPercent")?.let { spec.heightPercent = it.toFloat() }
        getAttribute("maxWidthPercent")?.let { spec.maxWidthPercent = it.toFloat() }
        getAttribute("maxHeightPercent")?.let { spec.maxHeightPercent = it.toFloat() }
        getAttribute("minWidthPercent")?.let { spec.minWidthPercent = it.toFloat() }
        getAttribute("minHeightPercent")?.let { spec.minHeightPercent = it.toFloat() }
        getAttribute("widthAuto")?.let { spec.widthAuto = it.toBoolean() }
        getAttribute("heightAuto")?.let { spec.heightAuto = it.toBoolean() }
        getAttribute("paddingTop")?.let { spec.paddingTop = it.toFloat() }
        getAttribute("paddingBottom")?.let { spec.paddingBottom = it.toFloat() }
        getAttribute("paddingStart")?.let { spec.paddingStart = it.toFloat() }
        getAttribute("paddingEnd")?.let { spec.paddingEnd = it.toFloat() }
        // The overall padding and the per-side paddings are stored separately; how they combine is
        // left to the spec.
        getAttribute("padding")?.let { spec.padding = it.toFloat() }
        getAttribute("marginTop")?.let { spec.marginTop = it.toFloat() }
        getAttribute("marginBottom")?.let { spec.marginBottom = it.toFloat() }
        getAttribute("marginStart")?.let { spec.marginStart = it.toFloat() }
        getAttribute("marginEnd")?.let { spec.marginEnd = it.toFloat() }
        getAttribute("margin")?.let { spec.margin = it.toFloat() }
        getAttribute("positionTop")?.let { spec.positionTop = it.toFloat() }
        getAttribute("positionBottom")?.let { spec.positionBottom = it.toFloat() }
        getAttribute("positionStart")?.let { spec.positionStart = it.toFloat() }
        getAttribute("positionEnd")?.let { spec.positionEnd = it.toFloat() }
        getAttribute("position")?.let { spec.position = it.toFloat() }
        getAttribute("positionType")?.let {
            spec.positionType = YogaPositionType.valueOf(it)
        }
        getAttribute("flexBasis")?.let { spec.flexBasis = it.toFloat() }
        getAttribute("flexBasisPercent")?.let { spec.flexBasisPercent = it.toFloat() }
        getAttribute("flexGrow")?.let { spec.flexGrow = it.toFloat() }
        getAttribute("flexShrink")?.let { spec.flexShrink = it.toFloat() }
        getAttribute("flex")?.let { spec.flex = it.toFloat() }
        getAttribute("overflow")?.let { spec.overflow = YogaOverflow.valueOf(it) }
        getAttribute("alignSelf")?.let { spec.alignSelf = YogaAlign.valueOf(it) }
        getAttribute("aspectRatio")?.let { spec.aspectRatio = it.toFloat() }
        getAttribute("direction")?.let { spec.direction = YogaDirection.valueOf(it) }
        getAttribute("visibility")?.let { spec.visibility = Visibility.valueOf(it) }
        // backgroundCompat is read afterwards, so when both attributes are present its result
        // replaces the background value, including when it resolves to null.
        getAttribute("background")?.let { spec.background = resolveBackground(it) }
        getAttribute("backgroundCompat")?.let { spec.background = resolveBackgroundCompat(it) }
        // Stored as written, without resolving it against any resource.
        getAttribute("backgroundReplace")?.let { spec.backgroundReplace = it }
        getAttribute("configurable")?.let { spec.configurable = it.toBoolean() }
    }

    private fun applyTextAttributes(spec: BaseTextViewSpec) {
        getAttribute("fontFamily")?.let { spec.fontFamily = resolveFont(it) }
        getAttribute("textSize")?.let { spec.textSize = it.toFloat() }
        // Stored as written, unlike textColorCompat, which resolves it.
        getAttribute("textColor")?.let { spec.textColor = it }
        // Read after textColor, so it wins when both are present; an unresolved color reference
        // falls back to opaque white.
        getAttribute("textColorCompat")?.let { spec.textColor = resolveTextColor(it) ?: "#FFFFFFFF" }
        getAttribute("textColorReplace")?.let { spec.textColorReplace = it }
        getAttribute("includeFontPadding")?.let { spec.includeFontPadding = it.toBoolean() }
        getAttribute("text")?.let { spec.text = resolveString(it) }
        // An unknown gravity name silently becomes START instead of failing the parse.
        getAttribute("gravity")?.let {
            spec.gravity = try {
                Gravity.valueOf(it)
            } catch (e: Exception) {
                Gravity.START
            }
        }
        // A non-integer value throws NumberFormatException and aborts the parse.
        getAttribute("maxLines")?.let { spec.maxLines = it.toInt() }
        getAttribute("shadowColor")?.let { spec.shadowColor = it }
        getAttribute("shadowRadius")?.let { spec.shadowRadius = it.toFloat() }
        getAttribute("shadowDx")?.let { spec.shadowDx = it.toFloat() }
        getAttribute("shadowDy")?.let { spec.shadowDy = it.toFloat() }
    }

    /**
     * Only applied to DateTimeData, after the text attributes, so a DateTimeView accepts both
     * sets.
     */
    private fun applyDateTimeAttributes(dateTime: DateTimeData) {
        getAttribute("format")?.let { dateTime.format = it }

        // Resolved like any text, so it may be a "@string/..." reference.
        getAttribute("errorText")?.let { dateTime.errorText = resolveString(it) }

        // An unknown accuracy name throws and aborts the parse.
        getAttribute("timeAccuracy")?.let { dateTime.timeAccuracy = TimeAccuracy.valueOf(it) }
    }

    /**
     * Only the root layout, the first "Layout" tag, gets these attributes.
     */
    private fun applyRootLayoutAttributes(rootLayout: RootLayout) {
        getAttribute("multiConfig")?.let { rootLayout.multiConfig = it.toBoolean() }
        // Kept as written; unlike the other texts here it is not resolved.
        getAttribute("configTitle")?.let { rootLayout.configTitle = it }
        getAttribute("createConfigText")?.let { rootLayout.createConfigText = resolveString(it) }
        getAttribute("switchConfigText")?.let { rootLayout.switchConfigText = resolveString(it) }
        // Unknown names fall back to START for the main axis and to END for the cross axis.
        getAttribute("mainGravity")?.let {
            rootLayout.mainGravity = try {
                Gravity.valueOf(it)
            } catch (e: Exception) {
                Gravity.START
            }
        }
        getAttribute("crossGravity")?.let {
            rootLayout.crossGravity = try {
                Gravity.valueOf(it)
            } catch (e: Exception) {
                Gravity.END
            }
        }
        getAttribute("editable")?.let { rootLayout.editable = it.toBoolean() }
        getAttribute("movable")?.let { rootLayout.movable = it.toBoolean() }
        getAttribute("rotatable")?.let { rootLayout.rotatable = it.toBoolean() }

    }

    /**
     * Applied to every layout spec, including the root, item and flow layouts; invalid enum names
     * throw and abort the parse.
     */
    private fun applyFlexAttributes(layout: FlexLayoutBase) {
        getAttribute("flexWrap")?.let {
            layout.flexWrap = YogaWrap.valueOf(it)
        }
        getAttribute("flexDirection")?.let {
            layout.flexDirection = YogaFlexDirection.valueOf(it)
        }
        getAttribute("justifyContent")?.let {
            layout.justifyContent = YogaJustify.valueOf(it)
        }
        getAttribute("alignItems")?.let {
            layout.alignItems = YogaAlign.valueOf(it)
        }
        getAttribute("alignContent")?.let {
            layout.alignContent = YogaAlign.valueOf(it)
        }
    }

    /**
     * Numeric fields use toInt, which throws on bad input and aborts the parse, whereas an unknown
     * itemType only marks the item invalid, which then spreads to its ancestors when the tag
     * closes.
     */
    private fun applyItemAttributes(itemLayout: ItemLayout) {
        getAttribute("id")?.let { itemLayout.id = it.toInt() }
        getAttribute("visibilityEditable")?.let { itemLayout.visibilityEditable = it.toBoolean() }
        getAttribute("title")?.let { itemLayout.title = resolveString(it) }
        getAttribute("titleHint")?.let { itemLayout.titleHint = resolveString(it) }
        getAttribute("titleEditable")?.let { itemLayout.titleEditable = it.toBoolean() }
        getAttribute("titleMaxLength")?.let { itemLayout.titleMaxLength = it.toInt() }
        getAttribute("content")?.let { itemLayout.content = resolveString(it) }
        getAttribute("contentHint")?.let { itemLayout.contentHint = resolveString(it) }
        getAttribute("contentEditable")?.let { itemLayout.contentEditable = it.toBoolean() }
        getAttribute("contentMaxLength")?.let { itemLayout.contentMaxLength = it.toInt() }
        // Expects a "@strings/..." reference; any other value gives an empty list.
        getAttribute("contentOptions")?.let { itemLayout.contentOptions = resolveStringList(it) }
        getAttribute("itemType")?.let {
            try {
                itemLayout.itemType = ItemType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                itemLayout.invalid = true
            }
        }
        getAttribute("shortcutEdit")?.let { itemLayout.shortcutEdit = it.toBoolean() }
    }

    /**
     * Gives flow layouts the text attributes in addition to the flex attributes applied in
     * createView.
     */
    private fun applyFlowLayoutAttributes(flowLayout: FlowLayout) {
        applyTextAttributes(flowLayout)
    }

    /**
     * Picks the spec class from the tag name and applies attributes in a fixed order: the
     * tag-specific reads inside the when, then the common layout attributes, then the extra text,
     * date, flex, item, root or flow sets chosen by the spec's type. It is called while the parser
     * sits on the start tag, since every getAttribute reads that tag.
     */
    private fun createView(tag: String): NamedView {
        val spec = when (tag) {
            "Layout" -> {
                // The first Layout tag becomes the root layout
                if (layoutRootSeen) {
                    FlexLayoutBase()
                } else {
                    layoutRootSeen = true
                    RootLayout()
                }
            }

            "TextView" -> {
                TextData()
            }

            "DateTimeView" -> {
                DateTimeData()
            }

            "ImageView" -> {
                // An IllegalArgumentException from these reads marks the image invalid instead of
                // failing; a missing drawable throws Resources.NotFoundException, which this catch
                // does not handle, so the parse aborts.
                val imageView = ImageView2()
                try {
                    getAttribute("src")?.let { imageView.src = resolveDrawable(it) }
                    getAttribute("srcReplace")?.let { imageView.srcReplace = it }
                    getAttribute("scaleType")?.let { imageView.scaleType = ImageView2.scaleTypeOf(it) }
                } catch (e: IllegalArgumentException) {
                    imageView.invalid = true
                }
                imageView
            }

            "WeatherView" -> {
                val weatherView = WeatherData()
                // showType only picks a default format; an unknown name falls back to DESC_TEMP.
                getAttribute("showType")?.let {
                    val showType = try {
                        WeatherShowType.valueOf(it)
                    } catch (e: Exception) {
                        WeatherShowType.DESC_TEMP
                    }
                    weatherView.format = WeatherData.formatOf(showType)
                }
                // Read after showType, so an explicit format always overrides the one chosen from
                // showType.
                getAttribute("format")?.let {
                    weatherView.format = it
                }
                weatherView
            }

            "AltitudeView" -> {
                AltitudeData()
            }

            "LocationView" -> {
                val locationView = LocationData()
                try {
                    // An unknown showType marks the view invalid instead of choosing a default.
                    getAttribute("showType")?.let {
                        locationView.showType = LocationShowType.valueOf(it)
                    }
                } catch (e: IllegalArgumentException) {
                    locationView.invalid = true
                }
                locationView
            }

            "AzimuthView" -> {
                AzimuthData()
            }

            "CoordinateView" -> {
                val coordinateView = CoordinateData()
                // Works like WeatherView: an unknown showType falls back to LatLong, and an
                // explicit format wins.
                getAttribute("showType")?.let {
                    val showType = try {
                        CoordinateShowType.valueOf(it)
                    } catch (e: Exception) {
                        CoordinateShowType.LatLong
                    }
                    coordinateView.format = CoordinateData.formatOf(showType)
                }
                getAttribute("format")?.let {
                    coordinateView.format = it
                }
                coordinateView
            }

            "IMEIView" -> {
                val imeiView = IMEIView()
                imeiView
            }

            "ItemLayout" -> {
                ItemLayout()
            }

            "ItemTitleView" -> {
                val itemTitleView = ItemTitleView2()
                try {
                    getAttribute("autoFillSpacing")?.let {
                        itemTitleView.autoFillSpacing = it.toBoolean()
                    }
                } catch (e: IllegalArgumentException) {
                    itemTitleView.invalid = true
                }
                itemTitleView
            }

            "ItemContentView" -> {
                ItemContentView()
            }

            "CustomItemLayout" -> {
                CustomItemLayout()
            }

            "FlowLayout" -> {
                val flowLayout = FlowLayout()
                flowLayout
            }

            "View" -> {
                ViewSpec()
            }

            else -> {
                ViewSpec().apply {
                    invalid = true
                }
            }
        }
        // Applied after the tag-specific reads above and before the type-specific sets below.
        applyLayoutAttributes(spec)
        when (spec) {
            is TextData -> {
                applyTextAttributes(spec)
                if (spec is DateTimeData) {
                    applyDateTimeAttributes(spec)
                }
            }

            is FlexLayoutBase -> {
                applyFlexAttributes(spec)
                if (spec is ItemLayout) {
                    applyItemAttributes(spec)
                } else if (spec is RootLayout) {
                    applyRootLayoutAttributes(spec)
                } else if (spec is FlowLayout) {
                    applyFlowLayoutAttributes(spec)
                }
            }
        }
        return NamedView(tag, spec)
    }

    /**
     * A null namespace matches only unprefixed attribute names, and the parser returns null when
     * the current start tag lacks the attribute, which makes every optional ?.let above skip it.
     */
    private fun getAttribute(name: String): String? {
        return mParser.getAttributeValue(null, name)
    }
}
