/*
 * Shows a PDF downloaded from a link passed in the launching Intent. The companion's start puts a
 * display name and a link into extras, and onCreate reads them back under the same keys. When the
 * link is non-empty, onCreate logs an analytics event, downloads the file on the IO dispatcher
 * through the injected FileService, and hands the stream to the viewer on the main thread. The
 * progress bar is hidden once the PDF loads, or an error toast is shown if the download or
 * rendering fails.
 */
package com.tordavio.client.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tordavio.client.features.analytics.model.WagzAnalytics
import app.databinding.PdfViewerBinding
import com.tordavio.wagz.R
import services.FileService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewerActivity : HiltInjectableActivity() {
    private lateinit var binding: PdfViewerBinding

    @Inject
    lateinit var fileService: FileService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings, and an empty link skips both the analytics event
        // and the download, so only the toolbar is set up.
        val pdfUri = intent.extras?.getString(ARG_FILE_LINK) ?: ""
        val title = intent.extras?.getString(ARG_FILE_NAME) ?: ""
        if (pdfUri.isNotEmpty()) {
            WagzAnalytics.instance
                .actionEvent("support_document_opened", Pair("filename", title), Pair("fileLink", pdfUri))
            // This guide needs a deeper zoom range than the viewer's default
            if (pdfUri == "https://app.vendor.example/guides/freedom/qsg") {
                // The mid zoom level is 3x and the max zoom level is 7x for this one link only;
                // other links keep the viewer's defaults.
                binding.pdfViewer.setMidZoom(3f)
                binding.pdfViewer.setMaxZoom(7f)
            }
            // The download blocks, so it runs off the main thread, and any exception it throws
            // goes to the catch below.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val stream = fileService.download(pdfUri).byteStream()
                    // The isActive check skips touching views once the lifecycle scope is
                    // cancelled, and the viewer is driven from the main thread.
                    if (isActive) withContext(Dispatchers.Main) {
                        binding
                            .pdfViewer
                            .fromStream(stream)
                            .onLoad {
                                // The progress bar is hidden only after rendering succeeds.
                                binding.progressBar.isVisible = false
                            }
                            .onError {
                                // Rendering failures go through the same error path as download
                                // failures.
                                showPdfLoadingError()
                            }.load()
                    }
                } catch (e: Exception) {
                    if (isActive) showPdfLoadingError()
                }
            }
        }
        // The title is set even when the link is empty, so an empty name gives an empty title.
        binding.toolbar.title = title
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * This is called both from the IO catch block and from the viewer's callback, so it launches
     * on Main to make its view updates run on the main thread in either case.
     */
    private fun showPdfLoadingError() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.isVisible = false
            Toast.makeText(this@PdfViewerActivity, getString(R.string.generic_error), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val ARG_FILE_NAME = "ARG_FILE_NAME"
        private const val ARG_FILE_LINK = "ARG_FILE_LINK"
        fun start(context: Context, fileName: String, fileLink: String) {
            context.startActivity(
                Intent(
                    context,
                    PdfViewerActivity::class.java
                )
                    .putExtra(ARG_FILE_NAME, fileName)
                    .putExtra(ARG_FILE_LINK, fileLink)
            )
        }
    }
}
