package com.tordavio.client.common;

/**
 * Component entry point that injects a {@link PdfViewerActivity}.
 */
public interface PdfViewerActivityInjector {
    /**
     * Called once per activity, from the base class's context callback.
     */
    void injectPdfViewerActivity(PdfViewerActivity activity);
}
