package errormapping

import api.call.ApiResult
import api.call.ErrorResolver
import apierror.ErrorInfo
import com.cyvotia.inapp.network.errors.InAppMessageDisplayedError

/**
 * The InAppMessageDisplayedError an unsuccessful call ended with.
 */
internal class DisplayedErrorMapper(result: ApiResult<ErrorInfo>) : ErrorResolver<InAppMessageDisplayedError>(result) {

    fun toError(): InAppMessageDisplayedError = resolve()

    override fun createNetworkError() = InAppMessageDisplayedError.ConnectivityError

    override fun createDefaultError() = InAppMessageDisplayedError.GeneralError

    override fun createSessionError() = InAppMessageDisplayedError.RequiresRelogin

    override fun createRetryError() = InAppMessageDisplayedError.MessageIdNotFound
}
