/*
 * Collects a lost-pet report (last-seen date and place, phone, optional reward, comments) and
 * turns a pet photo plus those fields into a flyer bitmap. The photo comes from one of two paths.
 * One is a drawable preloaded for the pet id. The other is the picker, then a square UCrop, then
 * decoding and scaling. Both paths end in submitPet. That method asks the view model to draw the
 * flyer, stores it on the activity-scoped map view model and navigates to the share screen. An
 * optional last-sighting argument prefills the date and starts a location lookup, whose observed
 * result fills the address field.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform

import android.app.Activity.RESULT_OK
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel
import com.tordavio.wagz.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.yalantis.ucrop.UCrop
import app.common2.DateTimeUtils
import app.common2.DialogHelper
import app.common2.loadDrawable
import app.common2.UiUtils.showDatePicker
import app.common2.UiUtils.showSnackbar
import app.databinding.LostPetFormFragmentBinding
import java.io.File
import java.util.Calendar

class LostPetFormFragment : LostPetFormFragmentBase() {

    private var selectedImage: Drawable? = null

    private var _binding: LostPetFormFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access after _binding is reset to
     * null throws.
     */
    private val binding: LostPetFormFragmentBinding
        get() = _binding!!

    private val navArgs: LostPetFormFragmentArgs by navArgs()
    private val viewModel: LostPetFromViewModel by viewModels()
    /**
     * Scoped to the activity, so the screen reached after submitPet can read the flyer from this
     * same instance.
     */
    private val mapViewModel: GarlaTorMapViewModel by activityViewModels()

    /**
     * Used both as the crop's maximum output and as the exact width and height of the bitmap
     * passed to the flyer, 600 by 600.
     */
    private val imageSize = 600

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { img ->
        onImagePicked(img)
    }

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCropResult(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LostPetFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        // The sighting's UTC timestamp is shown with the full month name, day and year.
        navArgs.lastRalsaVio?.let { ralsaVio: RalsaVio ->
            binding.lastSeenOn.setText(
                with(DateTimeUtils) { formatZonedDateTime(parseUtc(ralsaVio.posted), "MMMM dd, yyyy") }
            )
            viewModel.queryLocationTextFromRalsaVio(ralsaVio)
        }

        binding.doNotOfferReward.setOnCheckedChangeListener(::onDoNotOfferRewardChanged)
        binding.lastSeenOn.setOnClickListener(::onDateFieldClick)
        binding.lastSeenOnLayout.setEndIconOnClickListener(::onDateIconClick)

        // Observed with the view lifecycle, so updates stop once the binding is cleared.
        viewModel.locationText.observe(viewLifecycleOwner) { addr ->
            binding.lastSeenAt.setText(addr)
            if (addr?.isNotEmpty() == true) {
            }
        }

        binding.btnChosePhoto.setOnClickListener(::onPickImageClick)

        loadDrawable(navArgs.petId, false) { drawable ->
            selectedImage = drawable
        }
        // Submits with the preloaded drawable instead of sending the user through the picker.
        binding.btnUseWagzPhoto.setOnClickListener(::onSubmitClick)

        binding.reward.addTextChangedListener(DollarPrefixWatcher())
    }

    private fun onImagePicked(img: Uri?) {
        // The picker result is null when the user backs out, and then nothing happens.
        img ?: return
        startCrop(img)
    }

    private fun startCrop(img: Uri) {
        val options = UCrop.Options().apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.primary_dark))
            setActiveWidgetColor(ContextCompat.getColor(requireContext(), R.color.primary))
            setToolbarWidgetColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        // Naming the file by the current time gives each crop its own file in the cache directory.
        val destUri = Uri.fromFile(File(requireContext().cacheDir, "${System.currentTimeMillis()}"))
        val cropIntent = UCrop.of(img, destUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(imageSize, imageSize)
                .withOptions(options)
                .getIntent(requireContext())
        cropLauncher.launch(cropIntent)
    }

    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A missing output URI ends the flow silently.
            val resultUri: Uri = UCrop.getOutput(result.data!!) ?: return
            val img = requireContext().contentResolver.openInputStream(resultUri)
                .use { BitmapFactory.decodeStream(it) }
            // Scales to exactly 600 by 600 even if the crop came back smaller. With filtering off,
            // the scaling uses nearest-neighbour sampling.
            val resizedImg = Bitmap.createScaledBitmap(img, imageSize, imageSize, false)
            submitPet(resizedImg)
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            showSnackbar(binding.root, cropError?.message)
        }
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Closes the whole activity rather than popping back within the navigation graph.
        requireActivity().finish()
    }

    private fun onDoNotOfferRewardChanged(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        binding.rewardLayout.isEnabled = !isChecked
    }

    private fun onDateFieldClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showDatePicker()
    }

    private fun onDateIconClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showDatePicker()
    }

    private fun onPickImageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Validation runs before leaving for the picker, because a successful crop submits
        // straight away with no further check.
        if (!validateForm()) {
            return
        }
        pickImageLauncher.launch("image/*")
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!validateForm()) {
            return
        }
        // selectedImage stays null until the loadDrawable callback runs, and a null image shows
        // the no-image dialog.
        if (selectedImage != null) {
            // toBitmap renders the drawable at 600 by 600 whatever its intrinsic size.
            submitPet(selectedImage!!.toBitmap(imageSize, imageSize))
        } else {
            showNoImageError()
        }
    }

    private fun showDatePicker() {
        // The validator disables future days, and setEnd stops the calendar from paging past the
        // current month.
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setEnd(Calendar.getInstance().timeInMillis)
            .build()
        showDatePicker(childFragmentManager, binding.lastSeenOn, R.string.last_seen_on_date, constraints)
    }

    private fun submitPet(img: Bitmap) {
        // The reward text is passed only when offerReward is checked; otherwise an empty string
        // goes to the flyer.
        val flyerImg = viewModel.buildFlyerBitmap(img,
                if (binding.offerReward.isChecked) binding.reward.text.toString() else "",
                binding.lastSeenOn.text.toString(), binding.lastSeenAt.text.toString(),
                binding.phoneNumber.text.toString(), binding.additionalComments.text.toString())
        // Must be set before navigating, since the share destination reads the image from the
        // shared view model.
        mapViewModel.petImage = flyerImg
        findNavController().navigate(LostPetFormFragmentDirections.getOpenShareLostPetAction())
    }

    /**
     * All three checks run with no early return, so every empty field shows its error at once.
     * Setting isErrorEnabled to false clears an error left from an earlier attempt.
     */
    private fun validateForm(): Boolean {
        var formValid = true

        if (binding.lastSeenOn.text.isNullOrEmpty()) {
            binding.lastSeenOnLayout.error = getString(R.string.required)
            formValid = false
        } else {
            binding.lastSeenOnLayout.isErrorEnabled = false
        }

        if (binding.lastSeenAt.text.isNullOrEmpty()) {
            binding.lastSeenAtLayout.error = getString(R.string.required)
            formValid = false
        } else {
            binding.lastSeenAtLayout.isErrorEnabled = false
        }

        if (binding.phoneNumber.text.isNullOrEmpty()) {
            binding.phoneNumberLayout.error = getString(R.string.required)
            formValid = false
        } else {
            binding.phoneNumberLayout.isErrorEnabled = false
        }

        return formValid
    }

    private fun showNoImageError() {
        DialogHelper.showMessageDialog(requireActivity(), null, R.string.pet_has_no_image_error, R.string.ok, null)
    }

    /**
     * Keeps the reward text starting with a dollar sign. Typing "5" into an empty field fails the
     * pattern and lacks the prefix, so it becomes "$5". That insert fires afterTextChanged again,
     * and this time "$5" matches and returns, which ends the recursion. Deleting back to a lone
     * "$" clears the field, and the empty text then returns at once.
     */
    class DollarPrefixWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(sb: Editable?) {
            sb ?: return
            if (sb.isEmpty()) {
                return
            }

            val prefixDollarNormal = Regex("\\$\\d+")

            // matches needs the whole text to be "$" followed by digits. Text such as "$5a" fails
            // here but already starts with "$", so neither branch below changes it.
            if (prefixDollarNormal.matches(sb.toString())) {
                return
            }

            when {
                (sb.toString() == "$") -> sb.clear()
                !sb.startsWith("$") -> sb.insert(0, "$")
            }

        }
    }
}
