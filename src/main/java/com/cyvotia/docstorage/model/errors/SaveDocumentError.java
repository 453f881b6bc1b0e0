/*
 * Failure kinds for saving a document, with a debug message kept on the enum constant itself; it
 * is shared by all uses, so concurrent failures overwrite each other's text.
 */
package com.cyvotia.docstorage.model.errors;

import api.call.Debuggable;

public enum SaveDocumentError implements Debuggable<SaveDocumentError>
{
    DocumentKeyIsNotAllowed,
    ServiceUnavailable,
    DocumentNotAllowed,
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
    public SaveDocumentError setDebugMessage(String value)
    {
        mDebugMessage = value;
        return this;
    }
}
