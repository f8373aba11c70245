/*
 * Finds a system font file that can render Chinese, parsing the platform fonts.xml at most once
 * per process and remembering the chosen path in SharedPreferences. getDefaultChineseFont drives
 * everything: it checks the in-memory value, then the stored path, then parses the XML into the
 * shared systemFontFamilySet. It then builds fallbackMap with generateFontFallback, collects serif
 * or sans-serif candidate files and asks native code which of them cover the test characters. The
 * first supported file becomes defaultChineseFont. hasParsed, lastError and defaultChineseFont are
 * shared object state, so a failed parse is reported again on later calls rather than retried.
 */
package com.galvolia.prirolia.font

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.galvolia.prirolia.jni.PriroLiaJNI
import java.io.File
import java.io.IOException
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.SAXException

object SystemFontCollector {
    private const val tag = "SystemFontCollector"
    private const val oldFontXmlFIle = "/system/etc/system_fonts.xml"
    private const val newFontXmlFile = "/system/etc/fonts.xml"
    private const val sharedPrefFilename = "__system_font_xzy"
    private const val keyChinese = "__system_font_chinese"
    private var hasParsed = false //是否执行过解析
    private var enableCache = true //是否启用缓存，默认开启

    var defaultChineseFont : String? = null
    private var lastError : String? = null
    /**
     * Resolved once at object initialisation; getAvailableFonts prefixes each XML filename with
     * it, so a file X.ttf becomes /system/fonts/X.ttf when ANDROID_ROOT is unset.
     */
    private val fontDir = (System.getProperty("ANDROID_ROOT") ?: "/system") + "/fonts"
    private val systemFontFamilySet = SystemFontFamilySet()

    /**
     * Only affects later calls to getDefaultChineseFont; turning it off skips both reading and
     * writing the stored path, but an in-memory defaultChineseFont is still reused.
     */
    fun setEnableCache(enableCache: Boolean) {
        this.enableCache = enableCache
    }

    fun getDefaultChineseFont(context: Context): FontResult {
        // Once set in memory, the path is returned without checking the file again for the rest of
        // the process.
        if (defaultChineseFont != null) {
            return FontResult(filepath = defaultChineseFont!!)
        }
        if (enableCache) {
            defaultChineseFont = getFromSharedPref(context, keyChinese)
            if (defaultChineseFont != null) {
                // A stored path is used only if the file still exists and native code still
                // reports Chinese support; otherwise the entry is removed and the code falls
                // through to parsing.
                if (File(defaultChineseFont!!).exists() && isFontSupportChinese(arrayOf(defaultChineseFont!!))) {
                    return FontResult(filepath = defaultChineseFont)
                }
                else {
                    defaultChineseFont = null
                    setFromSharedPref(context, keyChinese, null)
                }
            }
        }

        // A successful parse always sets defaultChineseFont, so arriving here after a parse means
        // it failed: defaultChineseFont is null and the saved lastError is returned.
        if (hasParsed) {
            return FontResult(defaultChineseFont, error = lastError)
        }

        Log.i(tag, "getDefaultChineseFont: 开始解析")
        val parseResult = parseSystemXmlFile()
        // Set before the success check, so a failed parse is not attempted again.
        hasParsed = true
        if (!parseResult.success) {
            defaultChineseFont = null
            lastError = parseResult.error
            return FontResult(error = parseResult.error)
        }
        // Serif is tried before sans-serif; the chain stops at the first non-null list even if it
        // is empty, and the check below turns that case into an error.
        var list =
            getAvailableFonts("serif", 400)
        if (list == null) {
            list = getAvailableFonts("serif", 500)
            if (list == null) {
                list = getAvailableFonts("sans-serif", 400)
                if (list == null) {
                    list = getAvailableFonts("sans-serif", 500)
                }
            }
        }
        if (list == null || list.isEmpty()) {
            defaultChineseFont = null
            lastError = "没有找到 sans-serif 或 serif 字体族"
            return FontResult(error = "没有找到 sans-serif 或 serif 字体族")
        }
        // The first entry returned by native code becomes the default, so its ordering decides the
        // choice.
        val fontList = getChineseFonts(list.toTypedArray())
        if (fontList == null || fontList.isEmpty()) {
            defaultChineseFont = null
            lastError = "没有在 sans-serif 或 serif 字体族中找到可用的中文字体"
            return FontResult(error = "没有在 sans-serif 或 serif 字体族中找到可用的中文字体")
        }
        defaultChineseFont = fontList.first()
        for (font in fontList) {
            Log.i(tag, "getDefaultChineseFont: 支持中文的字体：$font")
        }
        Log.i(tag, "getDefaultChineseFont: 解析结果：$defaultChineseFont")
        // Only a successful result is stored; failures leave the preference untouched.
        if (enableCache) {
            setFromSharedPref(context, keyChinese, defaultChineseFont)
        }

        return FontResult(filepath = defaultChineseFont)
    }

    private fun parseSystemXmlFile() : ParseResult{
        // Only this file is read; if it is absent, parsing fails and no other file is tried.
        val fontFile = File(newFontXmlFile)
        if (!fontFile.exists()) {
            return ParseResult(false, "${newFontXmlFile}不存在")
        }
        try {
            //解析
            val factory = SAXParserFactory.newInstance()
            factory.isNamespaceAware = true
            val parser = factory.newSAXParser()
            // The handler is given the shared systemFontFamilySet, and generateFontFallback reads
            // that set, so it must run after parsing; being inside the try, its exceptions are
            // reported the same way.
            parser.parse(fontFile, MyXmlHandler(systemFontFamilySet))

            generateFontFallback()

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return ParseResult(false, "不合法参数错误: ${e.message}")
        } catch (e: IOException) {
            e.printStackTrace()
            return ParseResult(false, "IO错误: ${e.message}")
        } catch (e: SAXException) {
            e.printStackTrace()
            return ParseResult(false, "SAX解析错误: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            return ParseResult(false, "其它错误: ${e}, " + e.stackTrace)
        }

        return ParseResult(true)
    }

    /**
     * 生成 Fallback 映射
     */
    private fun generateFontFallback() {

        val fallbackMap = HashMap<String, ArrayList<FontFamily>>() //family 名 对应 FontFamily 列表

        //先为所有有名称的 family 创建副本，放入 fallbackMap 中
        for (family in systemFontFamilySet.familyList) {
            val name = family.name ?: continue
            // Named families are copied first, so each heads its own list; two families with the
            // same name both go into one list in XML order.
            val newFamily = createFamily(name, family.fontList, family.lang, family.variant)
            if (newFamily != null) {
                val list = fallbackMap[name] ?: ArrayList<FontFamily>().also { fallbackMap[name] = it }
                list.add(newFamily)
            }
        }

        //再处理第一个 family 以及没有名称的 family，按 fallbackFor 分配其字体
        for ((index, family) in systemFontFamilySet.familyList.withIndex()) {
            // Index 0 is processed even when named, so its fonts also feed other families' lists;
            // the name check below keeps it out of its own list.
            if (index != 0 && family.name != null) {
                continue
            }

            val fontList = ArrayList<Font>()
            val fontListMap = ArrayMap<String, ArrayList<Font>>() //fallbackFor 对应 Font 列表：一对多

            for (font in family.fontList) {
                val fallbackFor = font.fallbackFor
                if (fallbackFor != null) {
                    var fallbackForList = fontListMap[fallbackFor]
                    if (fallbackForList == null) {
                        fallbackForList = ArrayList()
                        fontListMap[fallbackFor] = fallbackForList
                    }
                    fallbackForList.add(font)
                }
                else {
                    fontList.add(font)
                }
            }
            // Fonts without fallbackFor are appended to every named family that has no fonts aimed
            // at it specifically.
            val unbindFamily = createFamily(family.name, fontList, family.lang, family.variant)
            //fallbackFor 与字体文件的 Family 名称一一对应
            for ((name, fileList) in fallbackMap) {
                if (name == family.name) {
                    continue
                }
                // A fallbackFor value that matches no named family is never looked up, so those
                // fonts are dropped.
                val fallbackForList = fontListMap[name]
                if (fallbackForList == null) {
                    if (unbindFamily != null) {
                        fileList.add(unbindFamily)
                    }
                    continue
                }
                val newFamily = createFamily(family.name, fallbackForList, family.lang, family.variant)
                if (newFamily != null) {
                    fileList.add(newFamily)
                }
                else if (unbindFamily != null) {
                    fileList.add(unbindFamily)
                }
            }
        }

        // Replaces the whole map, so a rebuild does not merge with earlier results.
        systemFontFamilySet.fallbackMap = fallbackMap
    }

    private fun createFamily(name: String?, fontList: ArrayList<Font>, lang: String?, variant: String?) : FontFamily? {
        // Returning null for an empty list keeps empty families out of fallbackMap.
        return if (fontList.isEmpty()) {
            null
        }
        else {
            FontFamily(name, lang, variant, ArrayList<Font>(fontList.size).also { newList ->
                for (font in fontList) {
                    // Each Font is added through its copy(), so the lists in fallbackMap do not
                    // share Font objects with familyList.
                    newList.add(font.copy())
                }
            })
        }
    }


    /**
     * 根据语言字符串，返回对应的 FontFamily 信息
     * @param lang 语言字符串，eg：und-Hans 或 zh-Hant 或 en
     */
    private fun getFontFamilyByLanguageTag(lang: String) : ArrayList<FontFamily> {
        val list = ArrayList<FontFamily>()
        for (family in systemFontFamilySet.familyList) {
            val familyLang = family.lang
            if (familyLang.isNullOrEmpty()) {
                continue
            }
            // Each comma-separated entry must equal lang exactly; no whitespace is trimmed.
            val langList = familyLang.split(",")
            if (langList.contains(lang)) {
                list.add(family)
            }
        }
        return list
    }

    /**
     * 获取 系统字体族名 对应的字体文件路径列表
     * @param familyName 系统字体族名（如 sans-serif、serif 等），找不到时尝试其别名
     * @param weight 字体 weight 值（当前未使用，固定按 400 选取）
     */
    private fun getAvailableFonts(familyName: String, weight: Int?): ArrayList<String>? {

        // The direct name is tried first, then a single alias hop; the alias target is not
        // resolved any further.
        var familyList = systemFontFamilySet.fallbackMap[familyName]
        if (familyList == null) {
            val aliasName = getAliasNameTo(familyName)
            if (aliasName != null) {
                familyList = systemFontFamilySet.fallbackMap[aliasName]
            }
        }
        if (familyList.isNullOrEmpty()) {
            return null
        }

        val filePathList = ArrayList<String>()
        for (family in familyList) {
            val font = getClosestWeightFont(family.fontList, 400)
            // Fonts without a filename are skipped, so the result can be an empty, non-null list.
            if (font?.filename != null) {
                filePathList.add("$fontDir/${font.filename}")
            }
        }
        return filePathList
    }

    private fun getAliasNameTo(familyName: String): String? {
        // The first alias with a matching name wins.
        for (alias in systemFontFamilySet.aliasFamilyList) {
            if (alias.name == familyName) {
                return alias.to
            }
        }
        return null
    }

    /**
     * 将 Font 按与 weight 的差值升序排序后取第一个，未设置 weight 的按 20000 - weight 计
     * @param fontList 待选的多个Font列表
     * @param weight 指定的 font weight 值：空表示 400
     */
    private fun getClosestWeightFont(fontList: ArrayList<Font>, weight: Int?): Font? {
        if (fontList.isEmpty()) {
            return null
        }
        val expect = weight ?: 400
        // Sorting a copy leaves the caller's list in XML order.
        val newList = ArrayList(fontList)
        if (fontList.size > 1) {
            // Ascending by distance from expect, so the closest wins. With expect 400, an unweighted font keys as 19600
            // and sorts after any normal weight; ties keep XML order.
            newList.sortBy { font ->
                font.weight?.let { Math.abs(it - expect) } ?: (20000 - expect)
            }
        }
        return newList.first()
    }

    /**
     * 判断给定字体中是否有支持中文的字体
     */
    private fun isFontSupportChinese(fonts: Array<String>): Boolean {
        val list = getChineseFonts(fonts)
        return list != null && list.isNotEmpty()
    }

    /**
     * 从给定字体文件中找出支持 “中”、“文” 两个字符的字体
     */
    private fun getChineseFonts(fonts: Array<String>) : Array<String>? {
        val target = intArrayOf(20013, 25991) //中、文
        // The native result is passed through unchanged, including null.
        return PriroLiaJNI.getSupportedFontByUnicode(fonts, target)
    }

    private fun getFromSharedPref(context: Context, key: String): String? {
        // One private preferences file holds every key this object uses.
        return context.getSharedPreferences(sharedPrefFilename, Context.MODE_PRIVATE)
            .getString(key, null)
    }
    private fun setFromSharedPref(context: Context, key: String, filepath: String?) {
        // In SharedPreferences, putString with null removes the key, and apply writes to disk
        // asynchronously.
        context.getSharedPreferences(sharedPrefFilename, Context.MODE_PRIVATE)
            .edit()
            .putString(key, filepath)
            .apply()
    }
}
