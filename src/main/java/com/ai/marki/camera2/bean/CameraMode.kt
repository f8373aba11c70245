/*
 * Lists the capture modes, each paired with the UseCase it runs on; only RECORD_VIDEO maps to
 * UseCase.VIDEO.
 */
package com.ai.marki.camera2.bean

import com.ai.marki.camera2.core.UseCase

enum class CameraMode(val useCase: UseCase) {
    TAKE_PICTURE(UseCase.IMAGE),
    RECORD_VIDEO(UseCase.VIDEO),
    CUSTOMER_VISIT(UseCase.IMAGE),
    PUZZLE_CAPTURE(UseCase.IMAGE),

    PANORAMA_CAPTURE(UseCase.IMAGE),
    SCAN(UseCase.IMAGE);
}
