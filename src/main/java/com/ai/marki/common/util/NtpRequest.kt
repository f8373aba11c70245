/*
 * Performs one NTP exchange over UDP and returns network time minus SystemClock.elapsedRealtime(),
 * in milliseconds. call() stamps a 48-byte client packet with the local tick count, then waits for
 * the reply. The reply is rejected if the round trip took more than twice the timeout, the echoed
 * originate time differs, or either server time falls below a fixed floor. The companion readers
 * and toNtpTimestamp/writeTimestamp convert between epoch milliseconds and the 64-bit NTP format.
 */
package com.ai.marki.common.util

import android.os.SystemClock
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.io.use
import kotlin.math.roundToLong

/**
 * 用于从服务器获取NTP时间的NTP客户端实现
 */
internal class NtpRequest(address: InetAddress, timeout: Int = 2000) {

    companion object {
        /**
         * 读取一个无符号32位整数
         * @param buf 要读取的字节数组
         * @param offset 开始读取的偏移量
         */
        private fun readUInt32(buf: ByteArray, offset: Int): Long {
            // Masking with 0xFF stops sign extension; byte 0x80 becomes 128 instead of -128.
            val b1 = buf[offset].toLong() and 0xFF
            val b2 = buf[offset + 1].toLong() and 0xFF
            val b3 = buf[offset + 2].toLong() and 0xFF
            val b4 = buf[offset + 3].toLong() and 0xFF
            // 将4个字节组合为32位无符号整数
            return (b1 shl 24) or (b2 shl 16) or (b3 shl 8) or b4
        }

        /**
         * 读取64位的时间戳
         * @param buf 要读取的字节数组
         * @param offset 开始读取的偏移量
         */
        private fun readTimestamp(buf: ByteArray, offset: Int): Long {
            val seconds = readUInt32(buf, offset)
            val fraction = readUInt32(buf, offset + 4)
            //使用位运算判断最高位是否为1，如果是，则以1900年为基准，否则以2036年为基准
            val time =
                if ((seconds and 0x80000000L) == 0L) 2085978496000L else -2208988800000L//基准时间（以纪元毫秒为单位）
            // The fraction is a share of 2^32 scaled to milliseconds, so 0x80000000 adds 500 ms.
            return seconds * 1000 + time + (fraction * 1000.0 / 0x100000000L).roundToLong()
        }
    }

    /** NTP服务地址 */
    private val address: InetAddress

    /**
     * 接收ntp返回的数据超时时间
     */
    private val timeout: Int

    init {
        this.address = address
        this.timeout = timeout
    }

    @Throws(NtpException::class, IOException::class)
    fun call(): Long {
        // use closes the socket on return and when any of the checks below throws.
        return DatagramSocket().use {
            log("address=$address")
            // 设置接收超时
            it.soTimeout = timeout

            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, buffer.size, address, 123 /* NTP.PORT */ )

            buffer.fill(0)//填充位0
            buffer[0] = (3 shl 3 or 3).toByte()//第一个字节为27（0b00011011），版本号为3，模式为3（客户端）

            // 获取当前时间并记录传输时间戳
            val requestTicks = SystemClock.elapsedRealtime()//开机到现在的毫秒数（包括休眠时间 ）
            // Tick counts, not wall time, go into the transmit field so the server echoes them
            // back as the originate time checked below.
            writeTimestamp(buffer, 40, requestTicks)

            it.send(request)
            val responseBuffer = ByteArray(48)

            val response = DatagramPacket(responseBuffer, responseBuffer.size)
            // Blocks for at most soTimeout; if no reply arrives in time, receive throws a
            // SocketTimeoutException, which is an IOException.
            it.receive(response)
            val tickPlus = SystemClock.elapsedRealtime()

            //如果请求和响应的时间间隔大于超时时间的两倍，则认为任务被挂起并抛出异常
            val diff = tickPlus - requestTicks
            // With the default 2000 ms timeout, a round trip of 4500 ms fails with code -100.
            if (diff > timeout * 2) {
                throw NtpException(-100, "时间同步任务被挂起，导致任务无效 diff=${diff}")
            }

            // 检查可信度
            val originateTime = readTimestamp(response.data, 24)
            // The server copies the request's transmit field into bytes 24–31, so a mismatch means
            // the reply does not answer this request.
            if (requestTicks != originateTime) {
                log("原始时间不匹配 req=$originateTime rsp=$requestTicks")
                throw NtpException(-101, "Originate time does not match the request")
            }
            val receiveTime = readTimestamp(response.data, 32)
            val transmitTime = readTimestamp(response.data, 40)
            // 早于基准时间戳（以毫秒为单位）的网络时间视为异常
            if (receiveTime < 1693284209000L || transmitTime < 1693284209000L) {
                log("返回的网络时间异常 t2=$receiveTime t3=$transmitTime")
                throw NtpException(-102, "返回的网络时间异常")
            }
            // The value below is ((t2 - t1) + (t3 - t4)) / 2. For example, t1=1000,
            // t2=1693300000050, t3=1693300000060 and t4=1100 give 1693299999005, which is added to
            // elapsedRealtime to get network time.
            log("t1=$requestTicks t2=$receiveTime t3=$transmitTime t4=$tickPlus")
            ((receiveTime - requestTicks) + (transmitTime - tickPlus)) / 2
        }
    }

    /**
     * 以ntp时间格式获取当前系统时间，转换系统时间为NTP时间戳
     * @param requestTime 当前系统时间
     */
    private fun toNtpTimestamp(requestTime: Long): Long {
        var seconds: Long
        val fraction: Long
        //根据时间选择不同的基准时间，1900年和2036年
        val time =
            if (requestTime < 2085978496000L) -2208988800000L else 2085978496000L
        val milliseconds = requestTime - time//计算时间差
        seconds = milliseconds / 1000
        // For example, 1500 ms past the epoch gives seconds 1 and fraction 500 * 2^32 / 1000,
        // which is 0x80000000.
        fraction = (milliseconds % 1000) * 0x100000000L / 1000
        //以1900年为基准时，秒的最高位置1
        if (time == -2208988800000L) seconds = seconds or 0x80000000L
        //<<32 是因为高32位存储秒，低32位存储秒的小数部分
        return (seconds.shl(32) or fraction)
    }

    /**
     * 将时间戳写入到ntpDate
     */
    private fun writeTimestamp(ntpDate: ByteArray, offset: Int, requestTicks: Long) {
        var requestTime = toNtpTimestamp(requestTicks) // 转换为ntp规范的时间戳
        for (i in 7 downTo 0) { // 按大端字节顺序写入
            // The loop starts at index 7 and emits the lowest byte first, so the most significant
            // byte lands at the offset itself.
            ntpDate[offset + i] = (requestTime and 0xFFL).toByte()
            requestTime = requestTime ushr 8
        }
    }

    private fun log(msg: String) {
        NtpLogger.log("[${address.hostName}] $msg")
    }
}
