package com.ai.marki.imgaiprocess.api

import tv.athena.core.sly.SlyMessage
import java.io.File

/** A photo the AI capture saved for the result screen (ImgProcessService.saveAiCaptureBitmapFile). */
class AiCaptureFileEvent(val file: File) : SlyMessage
