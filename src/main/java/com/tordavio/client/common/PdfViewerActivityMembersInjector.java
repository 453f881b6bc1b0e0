package com.tordavio.client.common;

import services.FileService;
import injector.FieldInjector;

public final class PdfViewerActivityMembersInjector implements FieldInjector<PdfViewerActivity> {
    /**
     * Assigns the field directly, so fileService must stay visible within this package.
     */
    public static void injectMembers(PdfViewerActivity instance, FileService fileService) {
        instance.fileService = fileService;
    }
}
