/*
 * Builds the four host services that MSServices exposes; each may return null.
 */
package com.bi.musicstore.music

interface IMsServicesFactory {

    fun createMusicSrv(): IMusicService?
    fun createThemeSrv(): IThemeService?
    fun createBizSrv(): IBizService?
    fun createAdSrv(): IAdService?

}
