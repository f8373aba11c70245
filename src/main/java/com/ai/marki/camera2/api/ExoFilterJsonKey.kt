/*
 * Holds string keys for filter counts and a click position as constants in the companion of an
 * annotation with source retention, so only the constants reach compiled code.
 */
package com.ai.marki.camera2.api

/**
 * exofilter json Key
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ExoFilterJsonKey {

    companion object {
        /**
         * 获取初始化加载的Filter个数
         */
        const val KEY_FILTER_INIT_COUNT = "key_filter_init_count"

        /**
         * 新加的Filter个数
         */
        const val KEY_FILTER_ADD_COUNT = "key_filter_add_count"

        /**
         * 移除的Filter个数
         */
        const val KEY_FILTER_REMOVE_COUNT = "key_filter_remove_count"

        /**
         *  点击特效的位置
         */
        const val KEY_FILTER_CLICK_POINT = "key_filter_click_point"

    }

}
