/*
 * The companion object exposes a shared instance, and the class itself has no members.
 */
package com.ai.marki.imgaiprocess

class ImgProcessSingleton {

    companion object {

        val instance = ImgProcessSingleton()

    }
}
