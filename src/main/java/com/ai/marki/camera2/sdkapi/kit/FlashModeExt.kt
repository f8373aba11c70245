package com.ai.marki.camera2.sdkapi.kit

/*
  Denotes the flash operation being used for the image capture.
  <ul>
  <li>{@link #FlashOff}
  <li>{@link #FlashOn}
  <li>{@link #FlashAuto}
  <li>{@link #FlashRedEye}
  <li>{@link #FlashTorch}
  <li>{@link #NIGHT}
*/
// 对应值分别为[0, 1, 2, 3, 4, 5]
enum class FlashModeExt (val value: Int) {
    /**
     * Values follow this declaration order, so Torch is 2 and Auto is 3.
     */
    FlashOff(0),
    FlashOn(1),
    FlashTorch(2),
    FlashAuto(3),
    FlashRedEye(4),
    NIGHT(5),
}
