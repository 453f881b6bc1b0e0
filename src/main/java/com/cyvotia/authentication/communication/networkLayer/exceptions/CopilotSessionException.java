package com.cyvotia.authentication.communication.networkLayer.exceptions;

import java.io.IOException;

/**
 * An IOException, so OkHttp interceptors and authenticators can pass it on to the caller.
 */
public class CopilotSessionException extends IOException
{
    public CopilotSessionException(String message)
    {
        super(message);
    }
}
