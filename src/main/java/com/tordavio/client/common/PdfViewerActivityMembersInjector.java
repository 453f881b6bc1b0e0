/*
 * Sets the fileService field of PdfViewerActivity from a FileService provider. The instance method
 * fetches the value, and the static overload performs the assignment, so a caller can also pass an
 * explicit service.
 */
package com.tordavio.client.common;

import services.FileService;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewerActivityMembersInjector implements MembersInjector<PdfViewerActivity> {
    private final Provider<FileService> fileServiceProvider;

    public PdfViewerActivityMembersInjector(Provider<FileService> fileServiceProvider) {
        this.fileServiceProvider = fileServiceProvider;
    }

    public static MembersInjector<PdfViewerActivity> create(Provider<FileService> fileServiceProvider) {
        return new PdfViewerActivityMembersInjector(fileServiceProvider);
    }

    @Override
    public void injectMembers(PdfViewerActivity instance) {
        // A value is taken from the provider on every injection rather than cached in this
        // injector.
        injectMembers(instance, fileServiceProvider.get());
    }

    public static void injectMembers(PdfViewerActivity instance, FileService fileService) {
        instance.fileService = fileService;
    }
}
