package mt.proxy.data.player.base

/**
 * ExoPlayer播放器视频文件接口
 */
interface IExoPlayerInfo : IPlayerInfo {
    // raw id
    val rawId: Int?
    // media start position
    var clipStart: Long
    // media end position
    var clipEnd: Long
}
