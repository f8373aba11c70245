/*
 * Looks up Android resources by name inside the package that owns the app icon. It falls back to
 * the app's own package name when there is no icon.
 */
package app.resource

import android.content.Context

/**
 * 获取资源相关的工具类.
 */
object ResourceUtils {
    /**
     * @return 应用 icon 所在的 resource package name，没有 icon 时返回 packageName.
     */
    @JvmStatic
    fun getResourcePackageName(context: Context): String {
        val iconId = context.applicationContext.applicationInfo.icon
        return if (iconId > 0) context.resources.getResourcePackageName(iconId) else context.packageName
    }

    /**
     * 根据 key 返回资源 id.
     */
    @JvmStatic
    fun getResourceId(context: Context, key: String, resourceType: String): Int {
        return context.resources.getIdentifier(key, resourceType, getResourcePackageName(context))
    }

    /**
     * getIdentifier returns 0 when nothing matches, so id > 0 means the string was found.
     * Otherwise, or when resources is null, defaultValue is returned.
     */
    @JvmStatic
    fun getStringOrDefault(context: Context, key: String, defaultValue: String): String {
        context.resources?.let { resources ->
            val id = getResourceId(context, key, "string")
            if (id > 0) {
                return resources.getString(id)
            }
        }
        return defaultValue
    }
}
