/*
 * Sorts folder names into three groups: names starting with an ASCII letter or digit come first,
 * then names starting with a CJK ideograph in U+4E00–U+9FA5, then all others. Within the Chinese
 * group, names are compared by their pinyin spelling joined with no separator, and the other
 * groups use String.compareTo. The two Comparator fields wrap these comparisons so that a thrown
 * exception gives -1 instead of escaping.
 */
package com.ai.marki.setting.storage

import com.github.promeg.pinyinhelper.Pinyin
import app.folder.Folder

object FolderNameComparator {
    private val alphanumRegex = Regex("^[0-9A-Za-z]+.*$")
    private val chineseRegex = Regex("^[\\u4e00-\\u9fa5]+.*$")

    fun compareFolders(one: Folder, two: Folder): Int {
        val type1 = categorize(one.name)
        val type2 = categorize(two.name)

        return when {
            type1 < type2 -> -1
            type1 > type2 -> 1
            // Categories are equal here, so only the Chinese group compares transliterations.
            type1 == 2 && type2 == 2 -> {
                val pinyin1 = Pinyin.toPinyin(one.name, "")
                val pinyin2 = Pinyin.toPinyin(two.name, "")
                pinyin1.compareTo(pinyin2)
            }
            else -> one.name.compareTo(two.name)
        }
    }

    fun compareNames(one: String, two: String): Int {
        val type1 = categorize(one)
        val type2 = categorize(two)

        return when {
            type1 < type2 -> -1
            type1 > type2 -> 1
            type1 == 2 && type2 == 2 -> {
                val pinyin1 = Pinyin.toPinyin(one, "")
                val pinyin2 = Pinyin.toPinyin(two, "")
                pinyin1.compareTo(pinyin2)
            }
            else -> one.compareTo(two)
        }
    }

    /**
     * Returns 1, 2 or 3, and the lower value sorts first. For example, "a1" gives 1, "照片" gives 2
     * and "_tmp" gives 3. An empty name matches neither pattern, because each needs at least one
     * character, so it gives 3.
     */
    fun categorize(name: String): Int {
        return when {
            name.matches(alphanumRegex) -> 1
            name.matches(chineseRegex) -> 2
            else -> 3
        }
    }

    private fun compareFoldersSafely(one: Folder, two: Folder): Int = try {
        compareFolders(one, two)
    } catch (e: Exception) {
        -1
    }

    private fun compareNamesSafely(one: String, two: String): Int = try {
        compareNames(one, two)
    } catch (e: Exception) {
        -1
    }

    val nameComparator = Comparator<String> { name1, name2 -> compareNamesSafely(name1, name2) }
    val folderComparator = Comparator<Folder> { folder1, folder2 -> compareFoldersSafely(folder1, folder2) }
}
