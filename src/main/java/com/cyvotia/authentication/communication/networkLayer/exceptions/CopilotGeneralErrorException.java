package com.cyvotia.authentication.communication.networkLayer.exceptions;

import java.io.IOException;

/**
 * An IOException, so OkHttp interceptors and authenticators can pass it on to the caller.
 */
public class CopilotGeneralErrorException extends IOException
{
    public CopilotGeneralErrorException(String message)
    {
        super(message);
    }
}
