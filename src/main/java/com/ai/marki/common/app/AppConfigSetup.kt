package com.ai.marki.common.app

import com.ai.marki.common.util.AppConfigCenter

/**
 * 配置字段注册
 */
object AppConfigSetup {

    /**
     * Worked out on every read, so it follows the current AppConfigCenter.isDebugMode.
     */
    val baseUrl : String
        get() = if (AppConfigCenter.isDebugMode()) "http://apitest.service.example" else "http://api.service.example"

    val platform: String
        get() = "make"

    /**
     * Each key is registered with the type it is later read as. The string is the lookup name, so
     * renaming a key changes which entry is looked up.
     */
    fun AppConfigCenter.initConfigKeys() {

        //region 配置中心
        registerInt("ocr_scan_text_type") //ocr算法切换

        registerString("ntp_host_list") //NTP 时间同步的服务器列表

        registerBoolean("camera_auto_night_mode_detected") //自动夜景模式检测开关

        registerString("camera_sdk_config") //相机 sdk 配置信息
        // 定位
        registerInt("location_request_min_distance") // 定位请求最小距离
        registerInt("locate_accept_distance") // 定位接受距离
        registerInt("coordinate_strict_mode") // 坐标严格模式
        registerInt("location_default_type") // 默认定位类型
        registerInt("location_strategy") // 定位策略
        registerInt("locate_mode") // 定位模式
        registerInt("enable_trust_level") // 开启加强可信度
        registerInt("crash_report_type") // 崩溃上报方式
        registerInt("resolution_level") // 相机分辨率参数设置档位
        registerInt("show_voice_panel_entrance") //拍照界面 是否显示录音面板入口
        registerString("camera_sdk_force_169_models") // 相机SDK强制16:9比例的机型
        registerString("business_base_url") // 业务接口基础地址

        registerString("post_moment_feedback_log") // 发表瞬间反馈日志

        registerString("push_config_url") // 推送配置 URL

        registerString("hiido_report_switch") // 动态设置全局是否上报Hiido事件

        // Some on/off switches here are Int and others Boolean; read each key with the type it is
        // registered with here.
        registerInt("capture_meta_switch") // 下发前后景开关
        registerString("focal_wide") // 下发焦距列表
        registerString("forbidden_location_types") // 禁用的位置类型
        registerString("compress_config") // 压缩相关参数
        // Registered as a String, not an Int, like ad_splash_timeout below.
        registerString("ad_splash_wait_time") // 开屏广告等待时间

        registerInt("push_voice_control") // 推送语音控制

        registerString("sync_original_photo_vip_feature_switch") // 同步原图会员功能开关

        registerString("resolution_support") // 支持的分辨率

        registerInt("edit_image_limit") // 编辑上传图片数量限制

        registerInt("crash_log_feedback") // 意见反馈中闪退日志采集

        registerString("performance_device_config") // 机型策略配置

        registerString("puzzle_pdf_font") // 拼图 pdf 字体配置
        registerString("prirolia_font")

        registerString("camera_engine_config") // 相机引擎配置

        registerBoolean("location_fake_report") // 地址信息的mock判断

        registerInt("exo_image_process_max_task_size") // 图片处理最大任务数

        registerInt("camera_client_config") // 相机 客户端配置项

        registerInt("enable_use_case_image_analyzer") // 是否启用 ImageAnalyzer

        registerInt("enable_rotation_check") // 打开旋转检测功能

        registerString("recommend_config") // 推荐配置

        registerString("ad_splash_timeout") // 开屏广告超时时长
        registerString("splash_ad_client_config_v2") // 开屏广告客户端配置
        registerInt("capture_voice_decibel_diff") //拍照录音分贝差值
        registerString("camera_capacity_policy") // 相机容量策略
        registerString("disable_camera_restart_tips") // 关闭相机重启提示
        registerBoolean("splash_ad_repeat_destroy_error") // 开屏广告重复销毁异常
        // The key value is held as a config string, not in the code.
        registerString("location_android_baidu_api_key") // 百度地图的 api key
        registerInt("camera_save_process_image") // 相机保存处理图片
        registerInt("camera_forbidden_43")
        registerInt("camera_use_torch_as_flash") // 是否使用 TorchAsFlash
        registerString("marki_post_moment_statistics") // 发表瞬间统计
        registerString("marki_upload_statistics") // 上传统计
        registerInt("camera_image_yuv_format")
        registerInt("video_exception_auto_report")
        registerInt("camera_native_sdk_enable") // 是否启用相机 native sdk
        /** NTP时间与系统时间的gap上报 */
        registerString("ntp_time_gap_report")
        /** ntp策略开关 */
        registerInt("ntp_sync_result")
        registerString("inventory_wm_info")
        /** 开屏广告兜底配置 */
        registerString("splash_ad_fallback")
        /** 复制到相册的配置 */
        registerString("copy_dcim_config")
        registerString("photographic_evidence_info")
        registerInt("camera_load_exception_media_cache")
        registerBoolean("check_watermark_upgrade_on_net_change") // 是否在网络状态变化时, 检查水印升级
        registerString("apk_signature_config") // apk 签名配置
        registerString("user_login_expiration") // 登录过期配置
        registerInt("camera_panorama_32_bit_mode") // 全景 32 位模式开关
        // Three separate Boolean switches, one for each way of closing the splash ad.
        registerBoolean("adr_close_ad_click") // 开屏广告点击关闭
        registerBoolean("adr_close_ad_btn") // 开屏广告关闭按钮
        registerBoolean("adr_close_ad_background") // 开屏广告切后台关闭
        registerInt("camera2_enable") // 是否启用 Camera2
        registerInt("camera2_night_enable") // 手动夜景使用Camera2
        registerInt("record_audio_source") // 自定义录音音源
        registerInt("record_adjust_gaindb") // 录音增益调节
        registerString("car_plate_patterns") // 车牌识别正则
        registerString("location_wifi_cache_timeout") // 位置更新wifi缓存时间
        registerInt("visitor_recommend_poi_type") // 游客推荐 POI 类型
        registerInt("log_image_exif_info") // 日志中打印图片exif
        registerString("location_search_panel_config") // 搜索部分参数配置
        registerInt("image_stego_cfg") // 图片隐写配置
        registerInt("image_stego_timeout_report_cfg") // 图片隐写超时上报配置
        registerString("gslb_config") // GSLB 配置
        registerString("puzzle_config") // 拼图配置
        // Unlike the other keys these are mixed case; use them exactly as written.
        registerString("MarkiCommonConfig") //获取Marki Common 配置文件
        registerString("MarkiFlutterHttpConfig") //获取MarkiFlutter Http 配置文件
        registerString("new_night_mode_param_config") // 新夜视模式的静态参数
        registerInt("new_brightness_detect_config") // 夜视模式中新的亮度检测方式
        registerInt("subscription_management_open") // 是否开放订阅管理
        registerString("ad_url_black_list") // 广告链接黑名单
        registerString("ad_close_btn_style") // 广告关闭按钮样式
        registerString("qrcode_ident_rate") // 扫码识别参数
        registerString("add_watermark_config") // 添加水印配置
        registerInt("flash_off_tip_time_threshold") // 闪光灯关闭提示时间阈值
        registerInt("record_two_video_enable") // 是否启用双路录制
        registerString("brand_logo_tips_sample") // 品牌 logo 提示示例
        registerString("watermark_info_report_switch") // 水印信息上报开关
        registerString("extra_camera_owner_packages") // 额外的相机归属应用包名
        registerString("notary_office_verification_website") // 公证处验证网址
    }
    //endregion
}
