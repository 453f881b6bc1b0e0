package errormapping

import api.call.ApiResult
import api.call.ErrorResolver
import apierror.ErrorInfo
import com.cyvotia.inapp.network.errors.GetInAppDataError

/**
 * The GetInAppDataError an unsuccessful call ended with.
 */
internal class MessagesErrorMapper(result: ApiResult<ErrorInfo>) : ErrorResolver<GetInAppDataError>(result) {

    fun toError(): GetInAppDataError = resolve()

    override fun createNetworkError() = GetInAppDataError.ConnectivityError

    override fun createDefaultError() = GetInAppDataError.GeneralError

    override fun createSessionError() = GetInAppDataError.RequiresRelogin

    override fun createRetryError() = GetInAppDataError.GeneralError
}
