package tv.athena.service.api

/**
 * 字节应答
 */
class DataResponse(
    val context: String,
    val resultCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val message: ByteArray,
    val protoType: String,
    val traceId: String,
    val headers: Map<String, String>
)

/**
 * 解码后的 protobuf 应答
 */
class MessageResponse<T>(
    val context: String,
    val resultCode: Int,
    val serverName: String,
    val funcName: String,
    val message: T
)

/**
 * 绑定应答
 */
class BindResponse(val context: String, val resultCode: Int, val descption: String)

/**
 * 广播组: 类型与组 id
 */
data class GroupType(val type: Long, val id: Long)
