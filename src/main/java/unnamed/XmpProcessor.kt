/*
 * Copies XMP packets from one JPEG into another. Reading walks marker segments up to start-of-scan
 * and collects the text of each APP1 segment that begins with the XMP namespace marker. Writing
 * emits the start-of-image marker again, puts one new XMP APP1 segment per packet right after it,
 * and streams the rest of the target through copyJpegStream, which drops the target's own XMP APP1
 * segments it finds. copyXmpBetweenImages connects the two steps through a temp file that is
 * renamed over the target only after writing reports success.
 */
package unnamed

import com.dralavo.log.TaggedLog

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets

/**
 * XmpProcessor，专注于JPG文件的XMP数据复制功能
 * 使用java.io API
 * 提供流式API处理
 */
class XmpProcessor {

    /**
     * 复制两个JPG图片之间的XMP数据
     *
     * @param sourceImagePath 源图片路径（包含XMP的图片）
     * @param outputImagePath 目标图片路径（需要添加XMP的图片）
     * @return true表示复制成功；源图片没有XMP数据时返回false
     */
    fun copyXmpBetweenImages(sourceImagePath: String, outputImagePath: String): Boolean {
        // The XMP comes from sourceImagePath and goes into the image at outputImagePath, through a
        // sibling ".tmp" file that then replaces it. Returns false when the source has no XMP or
        // writing fails, and the target is then left as it was.
        TaggedLog.info("XmpProcessor", "copyXmpBetweenImages: === 复制XMP数据 ===")

        // 1. 从源图片读取XMP数据
        val xmps = this.readXmpFromFile(sourceImagePath)
        TaggedLog.info("XmpProcessor", "copyXmpBetweenImages: 从源图片读取到 ${xmps.size} 个XMP数据段")

        // A missing or unreadable source also lands here, since readXmpFromFile turns those errors
        // into an empty list.
        if (xmps.isEmpty()) {
            TaggedLog.info("XmpProcessor", "copyXmpBetweenImages: 源图片没有XMP数据")
            return false
        }

        // 2. 复制XMP数据到目标图片（支持覆盖）
        val tempFile = File("$outputImagePath.tmp")
        // writeXmpToFile reads the current target and writes the merged bytes to the temp file.
        // The && runs renameTo only after that returns true, and a false from renameTo makes
        // success false too.
        val success = this.writeXmpToFile(outputImagePath, tempFile.absolutePath, xmps) &&
                tempFile.renameTo(File(outputImagePath))

        if (success) {
            TaggedLog.info("XmpProcessor", "XMP数据复制成功！")
        } else {
            TaggedLog.info("XmpProcessor", "XMP数据复制失败！")
        }

        return success
    }

    /**
     * 流式复制JPG内容，替换XMP APP1段
     */
    fun copyJpegStream(
        inputStream: InputStream,
        outputStream: OutputStream
    ) {
        // Copies JPEG bytes from input to output, dropping APP1 segments whose payload starts with
        // the XMP namespace marker. Each read is scanned for 0xFF pairs. FF E1 goes to
        // processApp1Segment. FF DA ends the scan, and the rest of the input is passed through
        // unscanned. Any other pair is kept.
        val buffer = ByteArray(8192) // 8KB缓冲区
        var bytesRead: Int
        // -1 means nothing is pending. 0xFF means the previous read ended on a 0xFF that has not
        // been written yet; the first byte of this read decides what it starts.
        var potentialMarkerStart = -1
        var i: Int
        // The bytes from flushStart up to the scan position are written in one call before a
        // marker is handled, or after the scan ends when no 0xFF is pending.
        var flushStart: Int // 当前缓冲区中尚未写出的起始位置

        // read returns -1 at end of stream, which ends the loop.
        while (
            inputStream.read(buffer).also {
                bytesRead = it
            } > 0
        ) {
            i = 0
            flushStart = 0


            // 处理上一缓冲区末尾可能的标记
            if (potentialMarkerStart != -1) {
                if (potentialMarkerStart == 0xFF && bytesRead > 0) {
                    val secondByte: Int = buffer[0].toInt() and 0xFF

                    // The held 0xFF and this byte form FF DA across the read boundary, so both are
                    // written before the pass-through.
                    if (secondByte == 0xDA) { // SOS标记
                        outputStream.write(0xFF)
                        outputStream.write(secondByte) // 写入0xDA
                        // 写入缓冲区剩余部分
                        if (bytesRead > 1) {
                            outputStream.write(buffer, 1, bytesRead - 1)
                        }
                        inputStream.apply {
                            copyTo(outputStream)
                        }
                        return // 完成处理
                    } else if (secondByte == 0xE1) { // APP1标记
                        // Index 1 because the length bytes follow the E1 at index 0. For example,
                        // a read starting E1 00 10 gives segment length 16.
                        val app1Result: App1Result = this.processApp1Segment(
                            inputStream,
                            outputStream,
                            buffer, 1, bytesRead
                        )
                        if (app1Result.shouldReturn) {
                            return
                        }
                        i = app1Result.nextIndex
                        flushStart = i
                    } else {
                        // 不是我们关心的标记，写入0xFF并继续
                        outputStream.write(0xFF)
                        outputStream.write(secondByte)
                        // Both bytes were just written, so the scan and the later bulk write start
                        // after them.
                        i = 1 // 跳过已处理的0xFF
                        flushStart = 1
                    }
                } else {
                    // 上一缓冲区末尾的0xFF不是标记的开始，直接写入
                    outputStream.write(potentialMarkerStart)
                }
                potentialMarkerStart = -1 // 重置标记
            }

            // 处理当前缓冲区
            while (i < bytesRead) {
                if ((buffer[i].toInt() and 0xFF) == 0xFF) {
                    if (i + 1 < bytesRead) {
                        val nextByte: Int = buffer[i + 1].toInt() and 0xFF

                        when (nextByte) {
                            // After start-of-scan the data is compressed image data, so it is
                            // copied without searching for markers and the method ends.
                            0xDA -> {
                                // 写入SOS前的所有数据
                                outputStream.write(buffer, flushStart, i - flushStart)
                                outputStream.write(0xFF)
                                outputStream.write(0xDA)
                                // 写入SOS后的数据
                                if (i + 2 < bytesRead) {
                                    outputStream.write(
                                        buffer,
                                        i + 2,
                                        bytesRead - i - 2
                                    )
                                }
                                // 剩余输入流直接透传
                                inputStream.copyTo(outputStream)
                                return
                            }

                            0xE1 -> {
                                // 写入APP1标记前的所有数据
                                if (i > flushStart) {
                                    outputStream.write(buffer, flushStart, i - flushStart)
                                }

                                // startIndex points at the length bytes past FF E1.
                                // processApp1Segment writes the marker itself when it keeps the
                                // segment.
                                val app1Result: App1Result = this.processApp1Segment(
                                    inputStream, outputStream, buffer, i + 2, bytesRead
                                )

                                if (app1Result.shouldReturn) {
                                    return
                                }

                                // 更新当前索引，继续处理
                                i = app1Result.nextIndex
                                flushStart = i
                            }

                            else -> {
                                // 不是SOS或APP1标记，跳过0xFF及其后一个字节
                                i += 2
                            }
                        }
                    } else {
                        // 这是缓冲区最后一个字节，且是0xFF，可能是标记的开始
                        // 先写入之前的所有数据
                        if (i > flushStart) {
                            // Bytes before the trailing 0xFF are written now. The 0xFF is held
                            // until the next read shows whether it starts FF DA or FF E1.
                            outputStream.write(buffer, flushStart, i - flushStart)
                        }
                        // 记录这个0xFF，用于下一轮判断
                        potentialMarkerStart = 0xFF
                        break
                    }
                } else {
                    i++
                }
            }

            // 缓冲区处理完且没有待判断的0xFF时，写入缓冲区中尚未写出的部分
            if (potentialMarkerStart == -1 && i >= bytesRead && flushStart < bytesRead) {
                // i >= bytesRead 意味着循环正常结束
                outputStream.write(buffer, flushStart, bytesRead - flushStart)
            }
        }
    }


    /**
     * 处理APP1段的通用方法
     *
     * @param inputStream 输入流
     * @param outputStream 输出流
     * @param buffer 当前缓冲区
     * @param startIndex APP1段长度字节在缓冲区中的起始位置
     * @param bufferSize 缓冲区大小
     * @return 处理结果，包含是否需要中断循环以及下一次迭代的起始位置
     */
    private fun processApp1Segment(
        inputStream: InputStream,
        outputStream: OutputStream,
        buffer: ByteArray,
        startIndex: Int,
        bufferSize: Int
    ): App1Result {
        // Begins as bufferSize, so the error path below reports the rest of the buffer as
        // consumed.
        var nextIndex = bufferSize
        try {
            // 读取段长度
            val lengthBytes = ByteArray(2)
            var availableInBuffer = 0

            // 从buffer读取长度字节
            if (startIndex < bufferSize) {
                // The length bytes can cross the buffer end. With startIndex at bufferSize - 1,
                // one byte comes from the buffer and one from the stream.
                lengthBytes[0] = buffer[startIndex]
                availableInBuffer++
                if (startIndex + 1 < bufferSize) {
                    lengthBytes[1] = buffer[startIndex + 1]
                    availableInBuffer++
                }
            }

            // 如果缓冲区没有足够字节，从流读取
            val bytesToRead = 2 - availableInBuffer
            if (bytesToRead > 0) {
                // A single read fills the missing bytes. At end of stream it returns with nothing
                // written, so the FF E1 the caller already consumed is dropped.
                val lengthBytesRead = inputStream.read(lengthBytes, availableInBuffer, bytesToRead)
                if (lengthBytesRead <= 0) {
                    return App1Result(false, bufferSize)
                }
            }

            // A big-endian length that counts its own two bytes. For example, 00 10 gives 16 and
            // dataLength 14.
            val segmentLength: Int =
                ((lengthBytes[0].toInt() and 0xFF) shl 8) or (lengthBytes[1].toInt() and 0xFF)

            val dataLength: Int = segmentLength - 2

            // A length of 0, 1 or 2 leaves no payload. The marker and length bytes are skipped
            // without being written.
            if (dataLength <= 0) {
                return App1Result(false, startIndex + 2)
            }

            val dataBytes = ByteArray(dataLength)
            var dataAvailable = 0

            // 从buffer读取数据字节
            val remainingInBuffer = bufferSize - startIndex - 2
            // This is zero or negative when the length bytes ran past the buffer; all payload
            // bytes then come from the stream.
            if (remainingInBuffer > 0) {
                dataAvailable = minOf(remainingInBuffer, dataLength)
                System.arraycopy(buffer, startIndex + 2, dataBytes, 0, dataAvailable)
            }

            // 如果缓冲区没有足够字节，从流读取，直到读满或流结束
            while (dataAvailable < dataLength) {
                val dataBytesRead = inputStream.read(
                    dataBytes,
                    dataAvailable,
                    dataLength - dataAvailable
                )
                if (dataBytesRead <= 0) {
                    break
                }
                dataAvailable += dataBytesRead
            }

            // 检查是否为Adobe XMP块
            val adobeMarker =
                "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(StandardCharsets.UTF_8)
            // A payload shorter than the 29-byte namespace marker cannot match.
            val isAdobeBlock = dataAvailable >= adobeMarker.size &&
                    dataBytes.sliceArray(0 until adobeMarker.size).contentEquals(adobeMarker)

            // A non-XMP APP1 segment is written back with its original length field and the
            // payload bytes actually read. An XMP segment is dropped by writing nothing.
            if (!isAdobeBlock) {
                // 不是Adobe XMP块，写入输出流
                outputStream.write(0xFF)
                outputStream.write(0xE1)
                outputStream.write(lengthBytes)
                outputStream.write(dataBytes, 0, dataAvailable)
            }
            // Points past the payload when it fits in the buffer; if any of it came from the
            // stream, the whole buffer counts as consumed.
            nextIndex = minOf(startIndex + 2 + dataLength, bufferSize)
        } catch (e: Exception) {
            // Errors are logged and not rethrown, and the caller continues from nextIndex.
            TaggedLog.error(TAG, e, "处理APP1段失败: ${e.message}")
        }

        // 处理完成后，继续处理当前缓冲区剩余数据
        return App1Result(false, nextIndex)
    }

    /**
     * 处理APP1段的结果对象
     */
    private data class App1Result(
        val shouldReturn: Boolean,
        val nextIndex: Int
    )

    /**
     * 从JPG文件读取所有XMP数据段
     *
     * @param filePath JPG文件路径
     * @return XMP数据列表，包含所有找到的XMP数据段
     */
    fun readXmpFromFile(filePath: String): List<String> {
        /**
         * Any failure, including a missing file or input that does not start like a JPEG, is
         * logged and returned as an empty list, the same result as a file with no XMP.
         */
        return try {
            val file = File(filePath)
            if (!file.exists()) {
                throw FileNotFoundException("文件不存在: $filePath")
            }

            file.inputStream().use { input ->
                readXmpSegments(input)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "读取XMP数据失败: ${e.message}")
            emptyList()
        }
    }

    /**
     * 从输入流读取所有XMP数据段
     */
    private fun readXmpSegments(inputStream: InputStream): List<String> {
        // Reads the input as marker pairs, skips other segments by their length, and stops at SOS.
        // Only APP1 payloads that start with the namespace marker are collected, with the marker
        // removed.
        val xmpList = mutableListOf<String>()
        val buffer = ByteArray(2)

        // 读取JPG起始标志
        inputStream.read(buffer)
        // A short first read leaves zeros in the buffer, so it fails this check as well.
        if (buffer[0] != 0xFF.toByte() || buffer[1] != 0xD8.toByte()) {
            throw IllegalArgumentException("不是有效的JPG文件")
        }

        // 遍历所有JPG段，收集所有XMP数据
        while (inputStream.read(buffer) == 2) {
            // Bytes are read in pairs, so a pair that does not start with 0xFF is discarded whole.
            if (buffer[0] != 0xFF.toByte()) continue

            val markerType: Int = buffer[1].toInt() and 0xFF
            when (markerType) {
                0xE1 -> { // APP1段（XMP通常在此段）
                    val lengthBuffer = ByteArray(2)
                    if (inputStream.read(lengthBuffer) == 2) {
                        val segmentLength: Int =
                            ((lengthBuffer[0].toInt() and 0xFF) shl 8) or (lengthBuffer[1].toInt() and 0xFF)
                        // A length below 2 makes dataLength negative. The array allocation then
                        // throws, and readXmpFromFile returns an empty list.
                        val dataLength: Int = segmentLength - 2

                        // 读取段数据
                        val data = ByteArray(dataLength)
                        inputStream.read(data)

                        // 检查是否为XMP数据块
                        val xmpMarker = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(StandardCharsets.UTF_8)
                        if (dataLength >= xmpMarker.size &&
                            data.sliceArray(0 until xmpMarker.size).contentEquals(xmpMarker)
                        ) {

                            // 提取XMP数据
                            val xmpData = data.sliceArray(xmpMarker.size until dataLength)
                            // For example, segment length 1031 gives dataLength 1029; the 1000
                            // bytes after the 29-byte marker become the string.
                            xmpList.add(String(xmpData, StandardCharsets.UTF_8))
                        }
                    }
                }

                0xDA -> { // SOS段，JPG主体数据开始
                    break // 停止处理，避免读取图像数据
                }

                else -> if (markerType in 0xC0..0xFE && markerType !in 0xD0..0xD9) {
                    // 其他带长度的段，按长度整体跳过
                    val lengthBuffer = ByteArray(2)
                    // Markers 0xD0 to 0xD9 have no length field and are excluded. For example, FF
                    // E0 00 10 skips the next 14 bytes.
                    if (inputStream.read(lengthBuffer) == 2) {
                        val segmentLength: Int =
                            ((lengthBuffer[0].toInt() and 0xFF) shl 8) or (lengthBuffer[1].toInt() and 0xFF)
                        var toSkip = (segmentLength - 2).toLong()
                        while (toSkip > 0) {
                            // skip may move fewer bytes than asked, so it is repeated; a result of
                            // zero or less stops it.
                            val skipped = inputStream.skip(toSkip)
                            if (skipped <= 0) break
                            toSkip -= skipped
                        }
                    }
                }
            }
        }

        return xmpList
    }

    /**
     * 将XMP数据写入JPG文件
     *
     * @param inputPath 输入的JPG文件路径
     * @param outputPath 输出的JPG文件路径
     * @param xmpDataList 要写入的XMP数据列表
     * @return 如果成功写入返回true，否则返回false
     */
    fun writeXmpToFile(
        inputPath: String,
        outputPath: String,
        xmpDataList: List<String>
    ): Boolean {
        return try {
            val inputFile = File(inputPath)
            val outputFile = File(outputPath)

            if (!inputFile.exists()) {
                throw FileNotFoundException("输入文件不存在: $inputPath")
            }

            // With nothing to insert, the input is copied as is and outputPath is overwritten.
            if (xmpDataList.isEmpty()) {
                // 如果没有XMP数据，直接复制文件
                inputFile.copyTo(outputFile, overwrite = true)
                return true
            }

            writeXmpFiles(inputFile, outputFile, xmpDataList)

            true
        } catch (e: Exception) {
            // Any exception, including input that does not start like a JPEG, is logged and
            // returns false.
            TaggedLog.error(TAG, e, "写入XMP数据失败: ${e.message}")
            false
        }
    }

    /**
     * 将XMP数据写入流
     */
    private fun writeXmpFiles(
        inputFile: File,
        outputFile: File,
        xmpDataList: List<String>
    ) {
        // use closes both streams even when injection throws. The output file is created or
        // truncated before the input is checked.
        FileInputStream(inputFile).use { input ->
            FileOutputStream(outputFile).use { output ->
                injectXmpSegments(input, output, xmpDataList)
            }
        }
    }


    /**
     * 注入XMP数据段到输出流
     */
    private fun injectXmpSegments(
        inputStream: InputStream,
        outputStream: OutputStream,
        xmpDataList: List<String>
    ) {
        val buffer = ByteArray(2)

        // 读取JPG起始标志
        inputStream.read(buffer)
        if (buffer[0] != 0xFF.toByte() || buffer[1] != 0xD8.toByte()) {
            throw IllegalArgumentException("不是有效的JPG文件")
        }
        outputStream.write(buffer)

        // 写入所有XMP数据段
        for (xmpData in xmpDataList) {
            // The new segments follow the SOI directly, ahead of every original segment.
            // copyJpegStream then drops the XMP APP1 segments it finds in the input.
            writeXmpSegment(outputStream, xmpData)
        }

        // 复制原始文件剩余内容
        copyJpegStream(inputStream, outputStream)
    }

    /**
     * 写入单个XMP数据段
     */
    private fun writeXmpSegment(outputStream: OutputStream, xmpData: String) {
        val xmpBytes = xmpData.toByteArray(StandardCharsets.UTF_8)
        val xmpMarker = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(StandardCharsets.UTF_8)
        // Counts the marker and the text. For example, 1000 bytes of UTF-8 text give 1029.
        val totalLength: Int = xmpBytes.size + xmpMarker.size

        // APP1段标记
        outputStream.write(0xFF)
        outputStream.write(0xE1)

        // 段长度 (2字节)
        val lengthPlusMarker = totalLength + 2
        outputStream.write(lengthPlusMarker shr 8)
        outputStream.write(lengthPlusMarker and 0xFF)

        // XMP标识符
        outputStream.write(xmpMarker)

        // XMP数据
        outputStream.write(xmpBytes)
    }

    companion object {
        /**
         * Used by the error logs; the info logs pass the same text directly.
         */
        private const val TAG = "XmpProcessor"
    }
}
