/*
 * Failure kinds for fetching document keys; the debug message lives on the shared enum constant,
 * so each set overwrites it for every holder.
 */
package com.cyvotia.docstorage.model.errors;

import api.call.Debuggable;

public enum FetchDocumentKeysError implements Debuggable<FetchDocumentKeysError>
{
    ServiceUnavailable,
    RequiresRelogin,
    ConnectivityError,
    GeneralError;

    private String mDebugMessage;

    @Override
    public String getDebugMessage()
    {
        return mDebugMessage;
    }

    @Override
    public FetchDocumentKeysError setDebugMessage(String value)
    {
        mDebugMessage = value;
        return this;
    }
}
