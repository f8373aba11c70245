package tv.athena.thirdparty.http.api

/**
 * Plain HTTP calls the third-party logins make (e.g. WeChat's token and user-info requests).
 */
interface IHttp {
    fun requestByGet(targetUrl: String, callback: IHttpCallback)

    fun requestByGetWithHeader(targetUrl: String, header: Map<String, String>, callback: IHttpCallback)

    fun requestByPost(targetUrl: String, postParams: Map<String, String>, callback: IHttpCallback)
}
