/*
 * Holds one media folder for the selector: a name, a path and the media items loaded into it.
 * Items are appended in batches, the first item supplies the cover, and folders compare equal by
 * name and path.
 */
package com.dralavo.imageselector.loader;

import com.dralavo.imageselector.LocalResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地多媒体文件夹
 */
public class LocalResourceFolder implements Serializable {

    /**
     * 所有多媒体文件专用的特殊路径
     */
    public static final String ALL_MEDIA_PATH = "com.media.all";

    /**
     * 文件夹名称
     */
    private String name;

    /**
     * 文件夹路径
     */
    private String path;

    /**
     * 文件夹中的文件列表, 既
     * 图片专辑的数据源
     * 视频专辑的数据源
     */
    public ArrayList<LocalResource> resourceList = new ArrayList<LocalResource>();

    /**
     * 构造函数，名称路径都为空
     */
    public LocalResourceFolder() {
    }

    /**
     * 追加多媒体资源
     *
     * @param newResourceList 新多媒体列表
     */
    public void addResourceList(List<LocalResource> newResourceList) {
        // Null or empty batches are ignored; other batches are appended in order, so an earlier
        // item keeps the cover position.
        if (newResourceList != null && newResourceList.size() != 0) {
            // 合并多媒体列表
            resourceList.addAll(newResourceList);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LocalResourceFolder)) {
            return false;
        }

        LocalResourceFolder that = (LocalResourceFolder) o;

        // A folder whose name or path is null equals only itself, even against another folder with
        // the same null fields.
        return name != null && name.equals(that.name) && path != null
                && path.equals(that.path);

    }

    /**
     * @return 封面图片的路径，既第一个图片的路径
     */
    public String getCoverPath() {
        if (resourceList != null && resourceList.size() > 0) {
            // Returns null when the folder holds no items.
            return resourceList.get(0).path;
        }
        return null;
    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        // Null fields hash as 0; this stays consistent with equals, which needs non-null, equal
        // name and path.
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }

    /**
     * @return 此专辑的大小
     */
    public int getImageNum() {
        return resourceList.size();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<LocalResource> getResourceList() {
        // Returns the live list rather than a copy, so callers' changes affect the folder.
        return resourceList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
