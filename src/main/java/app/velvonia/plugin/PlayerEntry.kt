/*
 * Pairs one native player with the Flutter texture entry it renders into.
 */
package app.velvonia.plugin

import com.yy.velvonia.VelvoNiaPlayer

import io.flutter.view.TextureRegistry

class PlayerEntry(
    val mediaPlayer: VelvoNiaPlayer,
    val textureEntry: TextureRegistry.SurfaceTextureEntry
)
