package errormapping

import api.call.ApiResult
import api.call.ErrorResolver
import apierror.ErrorInfo
import com.cyvotia.inapp.network.errors.GetInAppConfigurationError

/**
 * The GetInAppConfigurationError an unsuccessful call ended with.
 */
internal class ConfigurationErrorMapper(result: ApiResult<ErrorInfo>) : ErrorResolver<GetInAppConfigurationError>(result) {

    fun toError(): GetInAppConfigurationError = resolve()

    override fun createNetworkError() = GetInAppConfigurationError.ConnectivityError

    override fun createDefaultError() = GetInAppConfigurationError.GeneralError

    override fun createSessionError() = GetInAppConfigurationError.RequiresRelogin

    override fun createRetryError() = GetInAppConfigurationError.GeneralError
}
