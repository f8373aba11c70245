/*
 * Declares a recognizer that counts the objects in an image frame and returns a model-specific
 * result T. It also exposes a model id and initializes the model from file paths.
 */
package com.zalsaza.aivenus.interf.recognize

interface IObjCountRecognize<T> : IRecognize {
    fun getModelId(): Int
    fun initModel(pathArray: Array<String?>)
    fun applyObjCount( //用于识别画面上物体个数
        pInputImage: ByteArray,                 //待识别图数据
        inWidth: Int,                        //输入图宽度
        intHeight: Int,                        //输入图高度
        pixFormat: Int,                        //输入图像素格式
        resultRotate: Int,                          //输出图正方向
        oriFormat: Int = 0                          //是否经过正方向调整
    ): T?
}
