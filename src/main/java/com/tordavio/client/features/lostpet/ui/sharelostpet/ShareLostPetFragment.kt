/*
 * Shows the lost-pet image held by the activity-scoped map view model and lets the user share it.
 * Tapping share writes the bitmap as a JPEG into the external cache directory, wraps that file in
 * a content URI from the FileProvider authority "<package>.provider", and opens a send chooser.
 * The binding exists only between onCreateView and onDestroyView. The image is cleared from the
 * shared view model when the view is destroyed for any reason other than a configuration change,
 * so a rotation keeps it for the recreated fragment.
 */
package com.tordavio.client.features.lostpet.ui.sharelostpet

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ShareLostPetBinding
import com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel
import com.tordavio.wagz.R
import java.io.File
import java.io.FileOutputStream

class ShareLostPetFragment : Hilt_BaseShareLostPetFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws if read outside
     * that window.
     */
    private var binding: ShareLostPetBinding? = null
    private val garlaTorViewModel: GarlaTorMapViewModel by activityViewModels()

    private val viewBinding get() = binding!!

    private fun shareFile(file: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths, and the catch in saveAndShareBitmap turns that into the error toast.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file,
            )
        if (uri != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The generic image type covers the JPEG written by saveAndShareBitmap.
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share With"))
        }
    }

    private fun saveAndShareBitmap(bitmap: Bitmap) {
        try {
            // open a file and copy the Bitmap to the file
            val file =
                File(
                    requireContext().externalCacheDir.toString() + "lost_pet_image" + ".jpg",
                )
            val fOut = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality, so the shared file keeps the most detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
            shareFile(file)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.generic_error),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    private fun onNavigateUpClicked(v: View) {
        findNavController().navigateUp()
    }

    private fun onShareClicked(
        bitmap: Bitmap,
        v: View,
    ) {
        saveAndShareBitmap(bitmap)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShareLostPetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // This condition is also true when the fragment has no activity, so the image is cleared
        // then as well; only a rotation or similar configuration change keeps it.
        if (activity?.isChangingConfigurations != true) {
            garlaTorViewModel.petImage = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        viewBinding.toolbar.setNavigationOnClickListener { onNavigateUpClicked(it) }
        val lostPetImage = garlaTorViewModel.petImage
        // With no image, the image view stays empty and the share button gets no click listener.
        if (lostPetImage != null) {
            viewBinding.lostPetImage.setImageBitmap(lostPetImage)
            viewBinding.shareImage.setOnClickListener { onShareClicked(lostPetImage, it) }
        }
    }
}
