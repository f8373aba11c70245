/*
 * Stores an aspect ratio given as (height, width), reduced to lowest terms by a recursive
 * Euclidean gcd when it is built. Instances compare and hash by the float height/width, not by the
 * reduced integers. Common ratios are shared as companion constants.
 */
package com.galvolia.camera

/**
 * 宽高比
 */
class AspectRatio2(height: Int, width: Int) {

    /**
     * 宽高比的宽数值 [1,2,3...，inf]
     */
    val width: Int

    /**
     * 宽高比的高度数值 [1,2,3...，inf]
     */
    val height: Int

    /**
     * For (1080, 1920), gcd is 120, so height=9 and width=16, while ratio stays 1080/1920 =
     * 0.5625. If both inputs are 0, gcd returns 0 and the division throws ArithmeticException.
     */
    init {
        val gcd: Int = gcd(height, width)
        this.width = width / gcd
        this.height = height / gcd
    }

    /**
     * 宽高比: 高度/宽度 [0,inf)
     */
    val ratio: Float = (height * 1.0f) / width

    /**
     * Equality uses only the float ratio, and hashCode uses that float's bits, so equal objects
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val that = other as? AspectRatio2 ?: return false
        return this.ratio == that.ratio
    }

    override fun hashCode(): Int {
        return ratio.toBits()
    }

    override fun toString(): String {
        return "${height}x${width} $ratio"
    }

    /**
     * 颠倒长宽
     */
    fun inverse(): AspectRatio2 {
        return AspectRatio2(width, height)
    }

    /**
     * 最大公约数
     */
    fun gcd(m: Int, n: Int): Int {
        if (n == 0) return m
        val r = m % n
        return if (r == 0) {
            n
        } else {
            gcd(n, r)
        }
    }

    companion object {

        @JvmField
        val SQUARE = AspectRatio2(1, 1)
        @JvmField
        val SIXTEEN_NINE = AspectRatio2(16, 9)

        @JvmField
        val FOUR_THREE = AspectRatio2(4, 3)

        @JvmField
        val CINEMASCOPE = AspectRatio2(239, 100)

        /**
         * 获取 16:9
         */
        @JvmStatic
        fun sixteenByNine(): AspectRatio2 {
            return SIXTEEN_NINE
        }

        /**
         * 获取 4:3
         */
        @JvmStatic
        fun fourByThree(): AspectRatio2 {
            return FOUR_THREE
        }
    }
}
