/*
 * Contract for a config source that answers a ConfigRequest through success and error callbacks.
 */
package tv.athena.config.manager.data

interface IDataSource {

    fun getConfigs(
        request: ConfigRequest,
        onResponse: (ConfigResponse) -> Unit,
        onError: ((Throwable?) -> Unit)? = null
    )

    // 数据源之间的同步，有网络数据源同步到缓存数据源的时候使用，这么处理算是黑科技
    fun updateConfigs(response: ConfigResponse)

}
