package confighttp

import tv.athena.config.manager.data.ConfigRequest
import tv.athena.config.manager.data.ConfigResponse
import tv.athena.core.axis.Axis
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParamMap

/**
 * Builds the config request: the request's fields posted as a form to the config URL that
 * AppConfig.init maps under "AppConfig_EnvHost_Key".
 */
object HttpServiceHolder {

    internal interface ConfigApi {
        @Post(baseUrlMapping = "AppConfig_EnvHost_Key")
        fun getConfigs(@PostParamMap params: Map<String, String>): IRequest<ConfigResponse>
    }

    @JvmStatic
    fun createRequest(request: ConfigRequest): IRequest<ConfigResponse> =
        Axis.getService(IHttpService::class.java)!!.create(ConfigApi::class.java).getConfigs(request.toMap())
}
