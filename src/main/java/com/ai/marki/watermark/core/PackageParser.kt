/*
 * Parses a watermark package directory into a PackageLayout tree. It reads layout.xml with a pull
 * parser, turns each start tag into a view spec filled from that tag's attributes, and on each end
 * tag attaches the finished spec to its enclosing Layout; the single outermost Layout becomes the
 * root. Attribute values written as resource references resolve against the workspace: drawables
 * as .png files, fonts as .ttf files, and strings and string arrays from the external JSON first,
 * then the package's string.json. The shared parser field is assigned in parseLayout and read by
 * every attribute helper, so createView and the apply methods only work while parseLayout is
 * positioned on a start tag.
 */
package com.ai.marki.watermark.core

import android.content.res.Resources
import android.graphics.Color
import android.util.Xml
import com.ai.marki.watermark.core.bean.CoordinateShowType
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaOverflow
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaWrap
import app.base.common.watermark.parser.ResourceRef
import app.base.common.watermark.parser.ViewEntry
import app.base.common.watermark.parser.spec.AltitudeView
import app.base.common.watermark.parser.spec.AzimuthView
import app.base.common.watermark.parser.spec.CoordinateView
import app.base.common.watermark.parser.spec.DateTimeView
import app.base.common.watermark.parser.spec.IMEIView
import app.base.common.watermark.parser.spec.ImageView2
import app.base.common.watermark.parser.spec.ItemContentView
import app.base.common.watermark.parser.spec.ItemLayout
import app.base.common.watermark.parser.spec.ItemTitleView
import app.base.common.watermark.parser.spec.Layout
import app.base.common.watermark.parser.spec.LocationView
import app.base.common.watermark.parser.spec.TextView2
import app.base.common.watermark.parser.spec.View2
import app.base.common.watermark.parser.spec.PackageLayout
import app.base.common.watermark.parser.spec.WeatherView
import app.base.common.util.file.FileUtil
import java.io.File
import java.io.FileInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * 解析包文件。
 */
class PackageParser(
    private val id: Long,
    private val name: String,
    private val workspace: File,
    private val externalString: String?
) {
    /**
     * Assigned at the start of each parseLayout call; any attribute helper that runs before the
     * first call throws UninitializedPropertyAccessException.
     */
    private lateinit var mParser: XmlPullParser

    /**
     * 读取外部string.json数据
     */
    val mExternalStringJson: JSONObject? by lazy {
        // A null or empty string yields null, so every lookup falls back to the internal JSON; a
        // non-empty string that is not valid JSON throws JSONException on first access.
        if (externalString.isNullOrEmpty()) {
            null
        } else {
            JSONObject(externalString)
        }
    }

    /**
     * 读取pkg内部string.json数据
     */
    val mInternalStringJson: JSONObject by lazy {
        // Read lazily, and resolveText only reaches it when the external value is missing or
        // empty, so problems reading this file surface at that first lookup rather than at
        // construction.
        JSONObject(FileUtil.readFileToString(File(workspace, "string.json").absolutePath))
    }

    /**
     * Builds the tree bottom-up with a stack, attaching a child only at its end tag, once its own
     * children are in place. For <Layout><TextView/></Layout>: the stack becomes [Layout] and then
     * [Layout, TextView]; the TextView end tag pops TextView and adds it to Layout; the Layout end
     * tag pops Layout, leaves the stack empty, and sets it as root.
     */
    fun parseLayout(): PackageLayout {
        val layoutFile = File(workspace, "layout.xml")
        mParser = Xml.newPullParser()
        // The stream is closed in the finally block even when parsing or validation throws.
        val input = FileInputStream(layoutFile)
        try {
        mParser.setInput(input, "utf-8")

        var root: Layout? = null
        val stack = ArrayList<ViewEntry>()
        var eventType = mParser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // createView reads the attributes of the current tag, so it has to run while
                    // the parser is still on this START_TAG event.
                    val name = mParser.name
                    val view = createView(name)
                    stack.add(view)
                }
                XmlPullParser.END_TAG -> {
                    val name = mParser.name
                    val view = stack.removeAt(stack.lastIndex)
                    // Each end tag has to close the most recently opened view; a mismatch aborts
                    // parsing with IllegalStateException.
                    if (view.tag != name) {
                        error("tag对应不上 startTag=${view.tag} endTag=$name")
                    }
                    // After the pop, the new top of the stack is the enclosing element, or nothing
                    // if this view was top-level.
                    val parentView = stack.lastOrNull()
                    if (parentView != null) {
                        if (parentView.spec !is Layout) {
                            error("${view.tag}的父tag(${parentView.tag})必须是Layout类型")
                        }
                        (parentView.spec as Layout).addChild(view.spec)
                    } else {
                        // Only Layout specs can hold children, so both a non-Layout parent and a
                        // non-Layout root are rejected.
                        if (view.spec !is Layout) {
                            error("根布局tag(${view.tag})必须是Layout类型")
                        }
                        // A second top-level Layout is rejected, so exactly one root is kept.
                        if (root != null) {
                            error("充分设置rootLayoutSpec，请检查layout.xml")
                        }
                        root = view.spec as Layout
                    }
                }
            }
            // Events other than start and end tags, such as text, fall through the when unhandled
            // and are skipped here.
            eventType = mParser.next()
        }
        // If no root was ever set, the !! throws NullPointerException.
        return PackageLayout(id, name, root!!)
        } finally {
            input.close()
        }
    }

    /**
     * Tag-specific attributes are applied first, inside each apply block, followed by the shared
     * view attributes and then the text or layout attributes. Enum attributes go through valueOf,
     * which throws IllegalArgumentException unless the value exactly matches a constant name.
     */
    private fun createView(tag: String): ViewEntry {
        val view = when (tag) {
            "View" -> View2()
            "TextView" -> TextView2()
            "ImageView" -> ImageView2().apply {
                // A src value that is not an @drawable reference resolves to null.
                getAttribute("src")?.let { src = resolveImagePath(it) }
            }
            "Layout" -> Layout()
            "ItemContentView" -> ItemContentView()
            "ItemLayout" -> ItemLayout()
            "ItemTitleView" -> ItemTitleView().apply {
                // toBoolean gives true only for "true", ignoring case; any other value gives
                // false.
                getAttribute("autoFillSpacing")?.let { autoFillSpacing = it.toBoolean() }
            }
            "LocationView" -> LocationView().apply {
                getAttribute("showType")?.let { showType = LocationShowType.valueOf(it) }
            }
            "AltitudeView" -> AltitudeView()
            "CoordinateView" -> CoordinateView().apply {
                getAttribute("showType")?.let { showType = CoordinateShowType.valueOf(it) }
            }
            "IMEIView" -> IMEIView()
            "DateTimeView" -> DateTimeView().apply {
                getAttribute("format")?.let { format = it }
            }
            "WeatherView" -> WeatherView().apply {
                getAttribute("showType")?.let { showType = WeatherShowType.valueOf(it) }
            }
            "AzimuthView" -> AzimuthView()
            else -> {
                // Any tag not listed above aborts the whole parse.
                throw RuntimeException("不支持的水印view类型")
            }
        }
        // ItemLayout attributes are applied only inside the Layout branch, so they take effect
        // only when the view is also a Layout.
        applyViewAttributes(view)
        if (view is TextView2) {
            applyTextAttributes(view)
        } else if (view is Layout) {
            applyLayoutAttributes(view)
            if (view is ItemLayout) {
                applyItemAttributes(view)
            }
        }
        return ViewEntry(tag, view)
    }

    private fun applyViewAttributes(view: View2) {
        // Missing attributes leave the spec's defaults untouched; a present but non-numeric value
        // makes toFloat throw NumberFormatException.
        getAttribute("width")?.let { view.width = it.toFloat() }
        getAttribute("height")?.let { view.height = it.toFloat() }

        getAttribute("maxWidth")?.let { view.maxWidth = it.toFloat() }
        getAttribute("maxHeight")?.let { view.maxHeight = it.toFloat() }
        getAttribute("minWidth")?.let { view.minWidth = it.toFloat() }
        getAttribute("minHeight")?.let { view.minHeight = it.toFloat() }

        getAttribute("widthPercent")?.let { view.widthPercent = it.toFloat() }
        getAttribute("heightPercent")?.let { view.heightPercent = it.toFloat() }
        getAttribute("maxWidthPercent")?.let { view.maxWidthPercent = it.toFloat() }
        getAttribute("maxHeightPercent")?.let { view.maxHeightPercent = it.toFloat() }
        getAttribute("minWidthPercent")?.let { view.minWidthPercent = it.toFloat() }
        getAttribute("minHeightPercent")?.let { view.minHeightPercent = it.toFloat() }

        getAttribute("widthAuto")?.let { view.widthAuto = it.toBoolean() }
        getAttribute("heightAuto")?.let { view.heightAuto = it.toBoolean() }

        getAttribute("paddingTop")?.let { view.paddingTop = it.toFloat() }
        getAttribute("paddingBottom")?.let { view.paddingBottom = it.toFloat() }
        getAttribute("paddingStart")?.let { view.paddingStart = it.toFloat() }
        getAttribute("paddingEnd")?.let { view.paddingEnd = it.toFloat() }
        getAttribute("padding")?.let { view.padding = it.toFloat() }

        getAttribute("marginTop")?.let { view.marginTop = it.toFloat() }
        getAttribute("marginBottom")?.let { view.marginBottom = it.toFloat() }
        getAttribute("marginStart")?.let { view.marginStart = it.toFloat() }
        getAttribute("marginEnd")?.let { view.marginEnd = it.toFloat() }
        getAttribute("margin")?.let { view.margin = it.toFloat() }

        getAttribute("positionTop")?.let { view.positionTop = it.toFloat() }
        getAttribute("positionBottom")?.let { view.positionBottom = it.toFloat() }
        getAttribute("positionStart")?.let { view.positionStart = it.toFloat() }
        getAttribute("positionEnd")?.let { view.positionEnd = it.toFloat() }
        getAttribute("position")?.let { view.position = it.toFloat() }

        getAttribute("positionType")?.let { view.positionType = YogaPositionType.valueOf(it) }

        getAttribute("flexBasis")?.let { view.flexBasis = it.toFloat() }
        getAttribute("flexBasisPercent")?.let { view.flexBasisPercent = it.toFloat() }
        getAttribute("flexGrow")?.let { view.flexGrow = it.toFloat() }
        getAttribute("flexShrink")?.let { view.flexShrink = it.toFloat() }
        getAttribute("flex")?.let { view.flex = it.toFloat() }

        getAttribute("overflow")?.let { view.overflow = YogaOverflow.valueOf(it) }
        getAttribute("alignSelf")?.let { view.alignSelf = YogaAlign.valueOf(it) }

        getAttribute("aspectRatio")?.let { view.aspectRatio = it.toFloat() }
        getAttribute("direction")?.let { view.direction = YogaDirection.valueOf(it) }

        getAttribute("visibility")?.let { view.visibility = Visibility.valueOf(it) }
        // Accepts either a #color or a drawable reference; see resolveColor.
        getAttribute("background")?.let { view.background = resolveColor(it) }
        getAttribute("configurable")?.let { view.configurable = it.toBoolean() }
    }

    private fun applyTextAttributes(view: TextView2) {
        getAttribute("fontFamily")?.let { view.fontFamily = resolveFontPath(it) }
        getAttribute("textSize")?.let { view.textSize = it.toFloat() }
        // Stored as the raw string; unlike background, it is not checked with Color.parseColor
        // here.
        getAttribute("textColor")?.let { view.textColor = it }
        getAttribute("includeFontPadding")?.let { view.includeFontPadding = it.toBoolean() }
        // Literal text passes through unchanged, and @string/key is looked up in the JSON data.
        getAttribute("text")?.let { view.text = resolveText(it) }
        getAttribute("gravity")?.let { view.gravity = Gravity.valueOf(it) }
        getAttribute("maxLines")?.let { view.maxLines = it.toInt() }
        getAttribute("shadowColor")?.let { view.shadowColor = it }
        getAttribute("shadowRadius")?.let { view.shadowRadius = it.toFloat() }
        getAttribute("shadowDx")?.let { view.shadowDx = it.toFloat() }
        getAttribute("shadowDy")?.let { view.shadowDy = it.toFloat() }
    }

    private fun applyLayoutAttributes(layout: Layout) {
        getAttribute("flexWrap")?.let { layout.flexWrap = YogaWrap.valueOf(it) }
        getAttribute("flexDirection")?.let { layout.flexDirection = YogaFlexDirection.valueOf(it) }

        getAttribute("justifyContent")?.let { layout.justifyContent = YogaJustify.valueOf(it) }
        getAttribute("alignItems")?.let { layout.alignItems = YogaAlign.valueOf(it) }
        getAttribute("alignContent")?.let { layout.alignContent = YogaAlign.valueOf(it) }
    }

    private fun applyItemAttributes(view: ItemLayout) {
        // toInt throws NumberFormatException for non-integer values.
        getAttribute("id")?.let { view.id = it.toInt() }
        getAttribute("visibilityEditable")?.let { view.visibilityEditable = it.toBoolean() }
        // title and content resolve like text, so they accept either a literal or an @string
        // reference.
        getAttribute("title")?.let { view.title = resolveText(it) }
        getAttribute("titleEditable")?.let { view.titleEditable = it.toBoolean() }
        getAttribute("titleMaxLength")?.let { view.titleMaxLength = it.toInt() }
        getAttribute("content")?.let { view.content = resolveText(it) }
        getAttribute("contentEditable")?.let { view.contentEditable = it.toBoolean() }
        getAttribute("contentMaxLength")?.let { view.contentMaxLength = it.toInt() }
        // Uses the @strings prefix, which differs from the @string prefix used for single texts.
        getAttribute("contentOptions")?.let { view.contentOptions = resolveStringArray(it) }
        getAttribute("itemType")?.let { view.itemType = ItemType.valueOf(it) }
    }

    private fun getAttribute(name: String): String? {
        // Passing a null namespace matches attributes written without a prefix; the method returns
        // null when the attribute is absent.
        return mParser.getAttributeValue(null, name)
    }

    /**
     * 值可能为#开头的颜色或者图片路径@drawable/xxx的情况。
     */
    private fun resolveColor(color: String): String? {
        // Color.parseColor throws IllegalArgumentException for malformed colors, so a bad value
        // aborts parsing; when the value is valid, the original string is returned unchanged.
        if (color.startsWith("#")) {
            Color.parseColor(color) // 判定颜色是否有问题
            return color
        } else {
            // A value with no slash, such as "red", splits into an empty reference type and
            // resolves to null.
            return resolveImagePath(color)
        }
    }

    /**
     * 寻找资源引用，/相隔开。eg：@drawable/logo，返回[@drawable，logo]
     */
    private fun splitResourceRef(ref: String): ResourceRef {
        // Splits on every slash but keeps only the first two parts: "@drawable/logo" gives
        // ("@drawable", "logo"), and "@drawable/a/b" gives ("@drawable", "a"). A value with no
        // slash yields a ref whose type and name are both empty.
        val split = ref.split("/")
        return if (split.size == 1) {
            ResourceRef("", "")
        } else {
            ResourceRef(split[0], split[1])
        }
    }

    /**
     * 拿到资源绝对路径。暂支持@drawable/。
     */
    private fun resolveImagePath(image: String): String? {
        // Only @drawable references map to a file, workspace/drawable/<name>.png; a missing file
        // throws Resources.NotFoundException, and any other reference type returns null.
        val imageRef = splitResourceRef(image)
        when (imageRef.type) {
            "@drawable" -> {
                val imageFile = File(File(workspace, "drawable"), "${imageRef.name}.png")
                if (!imageFile.exists()) {
                    throw Resources.NotFoundException("image {$image} no found")
                }
                return imageFile.absolutePath
            }
        }
        return null
    }

    // text="@string/xxx"
    fun resolveText(ref: String): String {
        // For "@string/title", an external value of "" fails the takeIf check, so the internal
        // value is used; optString returns "" for a key that is absent from both.
        val refs = splitResourceRef(ref)
        when (refs.type) {
            "@string" -> {
                val key = refs.name
                // 优先外部数据，其次内部数据
                return mExternalStringJson?.optString(key).takeIf { !it.isNullOrEmpty() }
                    ?: mInternalStringJson.optString(key)
            }
        }
        // Any value that is not an @string reference is returned as-is, which covers plain text
        // with or without slashes.
        return ref
    }

    // contentOptions="@strings/xxx"
    fun resolveStringArray(ref: String): List<String> {
        // The external array wins whenever the key holds an array there, even an empty one;
        // otherwise the internal array is used, and if neither holds one, the result is an empty
        // list.
        val refs = splitResourceRef(ref)
        var array: JSONArray? = null
        val strings = ArrayList<String>()
        // A value that is not an @strings reference also yields an empty list.
        when (refs.type) {
            "@strings" -> {
                val key = refs.name
                // 优先外部数据，其次内部数据
                array = mExternalStringJson?.optJSONArray(key) ?: mInternalStringJson.optJSONArray(key)
                array?.let {
                    val count = array!!.length()
                    for (index in 0 until count) {
                        val string = array!!.getString(index)
                        strings.add(string)
                    }
                }
            }
        }
        return strings
    }

    // fontFamily="@font/xxx"
    private fun resolveFontPath(ref: String): String? {
        // Only @font references map to a file, workspace/font/<name>.ttf; a missing file throws
        // Resources.NotFoundException, and any other value returns null.
        val fontRef = splitResourceRef(ref)
        when (fontRef.type) {
            "@font" -> {
                val fontFile = File(File(workspace, "font"), "${fontRef.name}.ttf")
                if (!fontFile.exists()) {
                    throw Resources.NotFoundException("font {$ref} no found")
                }
                return fontFile.absolutePath
            }
        }
        return null
    }
}
