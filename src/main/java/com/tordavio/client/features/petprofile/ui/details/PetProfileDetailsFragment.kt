/*
 * Runs a pet profile form that either creates a pet or edits one picked by the navigation
 * arguments; a positive petId means EDIT and starts fetches for the pet, its medications and its
 * allergies. View model LiveData fills the form, and after the pet arrives a PetInitialValues
 * snapshot is stored so back and up can compare it with the current fields and ask whether to
 * save. Breed and temperament come back from FilterActivity as "KEY_CHECKED" string arrays, and a
 * photo goes camera or gallery, then UCrop, then into viewModel.photoPath. Saving goes through
 * validateForm, then viewModel.savePet, and navigation waits for the saveComplete LiveData.
 */
package com.tordavio.client.features.petprofile.ui.details

import adapters.DropdownAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.petprofile.model.PetInitialValues
import com.tordavio.client.features.petprofile.ui.PetProfileActivity
import com.tordavio.client.ui.activity.FilterActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCrop
import app.databinding.FragmentPetProfileDetailsBinding
import ui.navigateUpOrFinish
import ui.requestFocusAndShowKeyboard
import ui.ordinalSuffix
import filters.DecimalDigitsInputFilter
import app.common2.DialogHelper
import app.common2.GlideApp
import app.common2.BitmapHelper
import app.common2.PermissionRequester
import app.common2.DateTimeUtils
import app.common2.UiUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * In CREATE mode most fields stay hidden until a species button is clicked, which also sets the
 * lateinit species that saving, change checks and the height dialog read.
 */
class PetProfileDetailsFragment : HiltPetProfileDetailsFragment() {

    /**
     * Chosen once in onViewCreated; EDIT when args.petId > 0, CREATE otherwise.
     */
    enum class Mode { CREATE, EDIT }

    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null.
     */
    private var _binding: FragmentPetProfileDetailsBinding? = null
    /**
     * Throws if read outside the view lifecycle, so callbacks that can fire after onDestroyView
     * must not touch it.
     */
    private val binding get() = _binding!!

    private val viewModel: PetProfileDetailsViewModel by viewModels()
    private val args: PetProfileDetailsFragmentArgs by navArgs()

    /**
     * Null until onViewCreated sets it, so onCreateOptionsMenu and observers read the decided mode
     * only after that point.
     */
    private var mode: Mode? = null
    /**
     * Kept in a field because TakePicture reports only a success flag, so the URI handed to the
     * camera is needed again to start the crop.
     */
    private var imageUri: Uri? = null
    /**
     * Index into both the genderCodes and genderDisplay arrays, which are used as parallel lists;
     * -1 means no gender picked and makes validateForm fail.
     */
    private var genderPosition: Int = -1
    /**
     * Null until the options menu is inflated; showEditFields writes through ?. and does nothing
     * before then.
     */
    private var saveMenuItem: MenuItem? = null

    /**
     * These eight references are looked up by id inside the rabies and license containers'
     * secondLayout in setupViews; any id not found leaves its field null, and the ?. uses then
     * skip it.
     */
    private var rabiesExpirationLayout: TextInputLayout? = null
    private var rabiesExpirationEdit: TextInputEditText? = null
    private var rabiesNumberLayout: TextInputLayout? = null
    private var rabiesNumberEdit: TextInputEditText? = null
    private var licenseNumberLayout: TextInputLayout? = null
    private var licenseNumberEdit: TextInputEditText? = null
    private var licenseExpirationLayout: TextInputLayout? = null
    private var licenseExpirationEdit: TextInputEditText? = null

    /**
     * Set from args.species in EDIT mode or by a species button in CREATE mode; hasChanges checks
     * isInitialized before using it.
     */
    private lateinit var species: String

    /**
     * All launchers are registered as property initializers because registerForActivityResult must
     * run before the fragment is started.
     */
    private val TAKE_PHOTO_LAUNCHER =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // Crops the file the camera wrote to the URI stored by requestCameraPermission; a
                // cancelled or failed capture does nothing.
                imageUri?.let { launchCrop(it) }
            }
        }

    /**
     * A null URI (picker dismissed) is ignored; otherwise the chosen image goes straight to the
     * crop screen.
     */
    private val CHOOSE_PHOTO_LAUNCHER =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { launchCrop(it) }
        }

    private val CROP_LAUNCHER =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On success UCrop puts the cropped file's URI in the result intent; the !!
                // assumes a successful result always carries data.
                val resultUri = UCrop.getOutput(result.data!!)
                resultUri?.let {
                    val imageStream = requireContext()
                        .contentResolver
                        .openInputStream(resultUri)
                    // Decodes the cropped image into a bitmap and closes the stream through use,
                    // even if decoding throws.
                    val bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                    GlideApp.with(requireContext())
                        .load(resultUri)
                        .circleCrop()
                        .into(binding.petProfileImage)
                    // The same cropped file is shown with a circle crop and also stored as the
                    // string from bitmapToBase64; a non-empty photoPath alone makes hasChanges
                    // report unsaved changes.
                    viewModel.photoPath =
                        BitmapHelper.bitmapToBase64(requireContext(), bitmap)
                }
            } else if (result.resultCode == 96) {
                // Result code 96 is handled as a crop failure: the Throwable is read from the
                // result intent and its message shown in a snackbar.
                val error =
                    UCrop.getError(result.data!!)
                UiUtils.showSnackbar(binding.petProfileImageContainer, error?.message)
            }
        }

    /**
     * Result handler for the breed picker started in openBreedPicker; anything but RESULT_OK, or a
     * missing "KEY_CHECKED" array, leaves the breed field as it was.
     */
    private val CHOOSE_BREED_LAUNCHER =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val choices = data.getStringArrayExtra("KEY_CHECKED")
                    choices?.let {
                        // Joins the picked names into one string, e.g. ["Beagle", "Pug"] becomes
                        // "Beagle, Pug"; splitBreeds cuts it on the same ", " separator when the
                        // picker is opened again.
                        val breedList = choices.joinToString(", ").removeSuffix(", ")
                        binding.petProfileBreed.setText(breedList)
                    }
                }
            }
        }

    /**
     * Same flow as the breed launcher, but the result fills the temperament field.
     */
    private val CHOOSE_TEMPERAMENT_LAUNCHER =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val choices = data.getStringArrayExtra("KEY_CHECKED")
                    choices?.let {
                        val temperamentList = choices.joinToString(", ").removeSuffix(", ")
                        binding.petProfileTemperament.setText(temperamentList)
                    }
                }
            }
        }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed with the fragment, and
     * it does the same as the toolbar's navigation click: ask to save if the form changed, leave
     * otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanges()) {
                    showSaveChangesDialog()
                } else {
                    exitScreen()
                }
            }
        })
    }

    /**
     * Leaves the form in one of two ways depending on the onboarding argument.
     */
    private fun exitScreen() {
        // In the onboarding flow for a user without pets, PetProfileActivity is started and the
        // current activity is finished; otherwise the fragment navigates up, or finishes if it
        // cannot.
        if (args.isOnBoardingFlowAndUserHasNoPets) {
            PetProfileActivity.start(requireContext())
            requireActivity().finish()
        } else {
            navigateUpOrFinish()
        }
    }

    /**
     * Inflates the save action into the host's menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.tordavio.wagz.R.menu.menu_save, menu)
        saveMenuItem = menu.findItem(com.tordavio.wagz.R.id.save)
        // In CREATE mode the save action stays hidden until showEditFields runs after a species is
        // picked.
        saveMenuItem?.isVisible = mode == Mode.EDIT
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Creates the binding; the view model outlives it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPetProfileDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment while it
        // waits on the back stack.
        _binding = null
    }

    /**
     * The save action runs the same validation and save path as the form's save button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == com.tordavio.wagz.R.id.save) {
            submitPet()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the host's action bar each time the fragment resumes; in the onboarding branch
     * onViewCreated hides it and the fragment's own toolbar is used instead.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * The setup order here matters: mode must be set before setupViews, which reads it, and
     * setupViews must find the rabies and license fields before bindValidators and
     * setupClickListeners attach listeners to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "Add pet" title when no pet name is passed, otherwise the edit title formatted with
        // args.petName.
        requireActivity().title = if (args.petName.isNullOrEmpty()) getString(
            com.tordavio.wagz.R.string.add_pet
        ) else getString(
            com.tordavio.wagz.R.string.edit_pet,
            args.petName
        )

        // Any host other than PetProfileActivity is handled as the onboarding flow: the activity's
        // bar is hidden, the fragment toolbar is wired to the NavController and the view model is
        // told it is onboarding.
        if (requireActivity() !is PetProfileActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
            viewModel.onboarding = true

            val navController = findNavController()
            val appBarConfiguration = AppBarConfiguration
                .Builder()
                .build()

            // An AppBarConfiguration built with no top-level destinations lets the toolbar show an
            // up button on this screen.
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)

            // Only the no-pets onboarding case swaps the up arrow for a close icon, matching
            // exitScreen restarting PetProfileActivity in that case.
            if (args.isOnBoardingFlowAndUserHasNoPets) {
                binding.toolbar.setNavigationIcon(com.tordavio.wagz.R.drawable.ic_close_white)
            }

            // Replaces the NavController's default up handling so unsaved changes are checked
            // first, just like the back callback.
            binding.toolbar.setNavigationOnClickListener {
                UiUtils.hideKeyboard(requireActivity())
                if (hasChanges()) {
                    showSaveChangesDialog()
                } else {
                    exitScreen()
                }
            }
        } else {
            binding.appbar.visibility = View.GONE
        }

        // Asks the host to build the options menu so onCreateOptionsMenu and onOptionsItemSelected
        // are called.
        setHasOptionsMenu(true)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
        }

        // A positive petId means an existing pet: its data, medications and allergies are fetched
        // and reach the form through the observers set in observeViewModel.
        if (args.petId > 0) {
            viewModel.fetchPet(args.petId)
            viewModel.fetchMedications(args.petId)
            viewModel.fetchAllergies(args.petId)
            // EDIT mode requires the species argument; a null species throws here.
            species = args.species!!
            mode = PetProfileDetailsFragment.Mode.EDIT
        } else {
            mode = PetProfileDetailsFragment.Mode.CREATE
        }

        setupViews()
        observeViewModel(binding)
        setupDropdowns(binding)
        bindValidators(binding)
        setupEditorActions()
        setupMeasurementInputs(binding)
        setupClickListeners(binding)
    }

    /**
     * Sets the container spinner colours, shows every field at once in EDIT mode (no species
     * choice) and labels the save button.
     */
    private fun setupViews() {
        with(binding) {
            petProfileRabiesContainer.spinnerColor = ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_dark)
            petProfileLicenseInfoContainer.spinnerColor = ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_dark)

            // EDIT hides the species chooser because species comes from the arguments and cannot
            // be changed.
            if (mode == PetProfileDetailsFragment.Mode.EDIT) {
                selectSpecies.visibility = View.GONE
                petProfileDogButton.visibility = View.GONE
                petProfileCatButton.visibility = View.GONE
                showEditFields()
            }

            // During multi-pet creation the button names the next pet: with currentPetNumber 1 and
            // petsToCreate 3, the text is create_pet_multi_save formatted with 2.ordinalSuffix();
            // once the counts meet it is plain "save".
            petProfileSaveButton.text = if (args.currentPetNumber < args.petsToCreate) {
                getString(
                    com.tordavio.wagz.R.string.create_pet_multi_save,
                    (args.currentPetNumber + 1).ordinalSuffix()
                )
            } else {
                getString(com.tordavio.wagz.R.string.save)
            }

            // The rabies and license fields live in each expandable container's secondLayout
            // rather than in the binding, so they are found by id here.
            rabiesNumberLayout = petProfileRabiesContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_rabies_tag_number_layout)
            rabiesNumberEdit = petProfileRabiesContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_rabies_tag_number)
            rabiesExpirationLayout = petProfileRabiesContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_rabies_expiration_date_layout)
            rabiesExpirationEdit = petProfileRabiesContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_rabies_expiration_date)
            licenseNumberLayout = petProfileLicenseInfoContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_license_number_layout)
            licenseNumberEdit = petProfileLicenseInfoContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_license_number)
            licenseExpirationLayout = petProfileLicenseInfoContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_license_expiration_date_layout)
            licenseExpirationEdit = petProfileLicenseInfoContainer.secondLayout.findViewById(com.tordavio.wagz.R.id.pet_profile_license_expiration_date)
        }
    }

    /**
     * Nothing is sent unless validateForm passes; failures only mark the fields with errors.
     */
    private fun submitPet() {
        if (validateForm(binding)) {
            val petName = binding.petProfileName.text.toString().trim()
            val breedDisplayName = binding.petProfileBreed.text.toString()
            // genderPosition is known to be 0 or more here because validateForm rejects -1; the
            // code sent is the genderCodes entry at the same index as the displayed choice.
            val genderCode = resources.getStringArray(com.tordavio.wagz.R.array.genderCodes)[genderPosition]
            // validateForm has already parsed weight and height with toFloat and checked they are
            // at least 1, so these parses see the same text.
            val number = binding.petProfileWeight.text.toString().toFloat()
            val weightUnit = binding.petProfileWeightUnit.text.toString()
            val height = binding.petProfileHeight.text.toString().toFloat()
            val heightUnit = binding.petProfileHeightUnit.text.toString()
            val dob = binding.petProfileDob.text.toString()
            val lifeStyle = binding.petProfileLifestyle.text.toString()
            val temperaments = binding.petProfileTemperament.text.toString()

            // When a field reference is null, the four-letter string "null" is sent instead of a
            // value; buildPetValues uses the same fallback so change checks compare like with
            // like.
            val rabiesNumber = rabiesNumberEdit?.text?.toString() ?: "null"
            val rabiesExpiration = rabiesExpirationEdit?.text?.toString() ?: "null"
            val licenseNumber = licenseNumberEdit?.text?.toString() ?: "null"
            val licenseExpiration = licenseExpirationEdit?.text?.toString() ?: "null"

            // petId is passed unchanged, so the view model gets the same id in EDIT mode and the
            // non-positive one in CREATE mode.
            viewModel.savePet(petName, breedDisplayName, genderCode, number, weightUnit, height, heightUnit, dob, lifeStyle, species, temperaments, rabiesNumber, rabiesExpiration, licenseNumber, licenseExpiration, args.petId)
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so every faulty field shows its
     * error at once; fields that pass lose focus.
     */
    private fun validateForm(b: FragmentPetProfileDetailsBinding): Boolean {
        var valid = true

        // Blank after trimming fails, e.g. "   ".
        if (b.petProfileName.text.toString().isBlank()) {
            b.petProfileNameLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        } else {
            b.petProfileName.clearFocus()
        }

        if (b.petProfileBreed.text.toString().isBlank()) {
            b.petProfileBreedLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        }

        if (genderPosition == -1) {
            b.petProfileGenderLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        }

        // Empty text fails, and so does a parsed value under 1, e.g. "0.5", which gets the same
        // required message.
        if (b.petProfileWeight.text.toString().isEmpty()) {
            b.petProfileWeightLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        } else if (b.petProfileWeight.text.toString().trim().toFloat() < 1) {
            b.petProfileWeightLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        } else {
            b.petProfileWeight.clearFocus()
        }

        if (b.petProfileHeight.text.toString().isEmpty()) {
            b.petProfileHeightLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        } else if (b.petProfileHeight.text.toString().trim().toFloat() < 1) {
            b.petProfileHeightLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        } else {
            b.petProfileHeight.clearFocus()
        }

        // A missing unit shows the error on the unit dropdown and turns on error display for the
        // number field beside it.
        if (b.petProfileWeightUnit.text.toString().isBlank()) {
            b.petProfileWeightUnitLayout.error = getString(com.tordavio.wagz.R.string.required)
            b.petProfileWeightLayout.isErrorEnabled = true
            valid = false
        }

        if (b.petProfileHeightUnit.text.toString().isBlank()) {
            b.petProfileHeightUnitLayout.error = getString(com.tordavio.wagz.R.string.required)
            b.petProfileHeightLayout.isErrorEnabled = true
            valid = false
        }

        // Lifestyle and temperament are required too; allergies, medications and the photo are not
        // checked.
        if (b.petProfileDob.text.toString().isBlank()) {
            b.petProfileDobLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        }

        if (b.petProfileLifestyle.text.toString().isBlank()) {
            b.petProfileLifestyleLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        }

        if (b.petProfileTemperament.text.toString().isBlank()) {
            b.petProfileTemperamentLayout.error = getString(com.tordavio.wagz.R.string.required)
            valid = false
        }

        // Rabies tag number and expiration must both be filled or both be empty: a number without
        // a date marks the date as required, and the reverse marks the number.
        rabiesNumberEdit?.clearFocus()
        // On a failure whose number layout is hidden, both rabies layouts are made visible so the
        // error can be seen.
        if (!rabiesNumberEdit?.text.toString().isBlank() && rabiesExpirationEdit?.text.toString().isBlank()) {
            rabiesExpirationLayout?.error = getString(com.tordavio.wagz.R.string.required)
            if (!rabiesNumberLayout?.isVisible!!) {
                rabiesNumberLayout?.visibility = View.VISIBLE
                rabiesExpirationLayout?.visibility = View.VISIBLE
            }
            valid = false
        }

        if (!rabiesExpirationEdit?.text.toString().isBlank() && rabiesNumberEdit?.text.toString().isBlank()) {
            rabiesNumberLayout?.error = getString(com.tordavio.wagz.R.string.required)
            if (!rabiesNumberLayout?.isVisible!!) {
                rabiesNumberLayout?.visibility = View.VISIBLE
                rabiesExpirationLayout?.visibility = View.VISIBLE
            }
            valid = false
        }

        // License number and expiration follow the same both-or-neither rule as the rabies pair.
        licenseNumberEdit?.clearFocus()
        if (!licenseNumberEdit?.text.toString().isBlank() && licenseExpirationEdit?.text.toString().isBlank()) {
            licenseExpirationLayout?.error = getString(com.tordavio.wagz.R.string.required)
            if (!licenseNumberLayout?.isVisible!!) {
                licenseNumberLayout?.visibility = View.VISIBLE
                licenseExpirationLayout?.visibility = View.VISIBLE
            }
            valid = false
        }

        if (!licenseExpirationEdit?.text.toString().isBlank() && licenseNumberEdit?.text.toString().isBlank()) {
            licenseNumberLayout?.error = getString(com.tordavio.wagz.R.string.required)
            if (!licenseNumberLayout?.isVisible!!) {
                licenseNumberLayout?.visibility = View.VISIBLE
                licenseExpirationLayout?.visibility = View.VISIBLE
            }
            valid = false
        }

        return valid
    }

    /**
     * Each listener chooses its branch by the id of the field that raised the action; true
     * consumes the action, false leaves it to the default IME handling.
     */
    private fun setupEditorActions() {
        // For the name field the first branch applies: focus leaves it and the breed picker opens.
        binding.petProfileName.setOnEditorActionListener { textView, _, _ ->
            when (textView.id) {
                com.tordavio.wagz.R.id.pet_profile_name -> {
                    textView.clearFocus()
                    openBreedPicker()
                    true
                }
                com.tordavio.wagz.R.id.pet_profile_height -> {
                    textView.clearFocus()
                    openBirthDatePicker()
                    true
                }
                else -> false
            }
        }

        // Weight and height use the same id-based branches as the name field.
        binding.petProfileWeight.setOnEditorActionListener { textView, _, _ ->
            when (textView.id) {
                com.tordavio.wagz.R.id.pet_profile_name -> {
                    textView.clearFocus()
                    openBreedPicker()
                    true
                }
                com.tordavio.wagz.R.id.pet_profile_height -> {
                    textView.clearFocus()
                    openBirthDatePicker()
                    true
                }
                else -> false
            }
        }

        binding.petProfileHeight.setOnEditorActionListener { textView, _, _ ->
            when (textView.id) {
                com.tordavio.wagz.R.id.pet_profile_name -> {
                    textView.clearFocus()
                    openBreedPicker()
                    true
                }
                com.tordavio.wagz.R.id.pet_profile_height -> {
                    textView.clearFocus()
                    openBirthDatePicker()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Text fields only switch off error display while typing, while dropdowns also clear the error
     * text; the optional rabies and license fields are bound only if setupViews found them.
     */
    private fun bindValidators(b: FragmentPetProfileDetailsBinding) {
        bindTextValidation(b.petProfileName, b.petProfileNameLayout)
        bindTextValidation(b.petProfileBreed, b.petProfileBreedLayout)
        bindDropdownValidation(b.petProfileGender, b.petProfileGenderLayout)
        bindTextValidation(b.petProfileWeight, b.petProfileWeightLayout)
        bindDropdownValidation(b.petProfileWeightUnit, b.petProfileWeightUnitLayout)
        bindTextValidation(b.petProfileHeight, b.petProfileHeightLayout)
        bindDropdownValidation(b.petProfileHeightUnit, b.petProfileHeightUnitLayout)
        bindTextValidation(b.petProfileDob, b.petProfileDobLayout)
        bindDropdownValidation(b.petProfileLifestyle, b.petProfileLifestyleLayout)
        bindTextValidation(b.petProfileTemperament, b.petProfileTemperamentLayout)
        // The !! assumes a layout is present whenever its edit field was found.
        rabiesNumberEdit?.let { bindTextValidation(it, rabiesNumberLayout!!) }
        rabiesExpirationEdit?.let { bindTextValidation(it, rabiesExpirationLayout!!) }
        licenseNumberEdit?.let { bindTextValidation(it, licenseNumberLayout!!) }
        licenseExpirationEdit?.let { bindTextValidation(it, licenseExpirationLayout!!) }
    }

    /**
     * Builds the gender and unit dropdown adapters; the pet observer calls this again, so it must
     * also be safe to rerun on a filled form.
     */
    private fun setupDropdowns(b: FragmentPetProfileDetailsBinding) {
        // Gender shows the genderDisplay entries; the chosen position maps to genderCodes in
        // submitPet.
        b.petProfileGender.setAdapter(DropdownAdapter(requireActivity(), com.tordavio.wagz.R.layout.spinner_item, ArrayList<String>()).apply {
            addAll(resources.getStringArray(com.tordavio.wagz.R.array.genderDisplay).toList())
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        })

        b.petProfileWeightUnit.setAdapter(DropdownAdapter(requireActivity(), com.tordavio.wagz.R.layout.spinner_item, ArrayList<String>()).apply {
            addAll(resources.getStringArray(com.tordavio.wagz.R.array.weight_units).toList())
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        })

        b.petProfileHeightUnit.setAdapter(DropdownAdapter(requireActivity(), com.tordavio.wagz.R.layout.spinner_item, ArrayList<String>()).apply {
            addAll(resources.getStringArray(com.tordavio.wagz.R.array.height_units).toList())
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        })

        // Both unit dropdowns start at the first entry of their arrays; when a pet arrives, the
        // observer runs this first and then selects the pet's units.
        UiUtils.findAndSelectItem(b.petProfileWeightUnit, resources.getStringArray(com.tordavio.wagz.R.array.weight_units), resources.getStringArray(com.tordavio.wagz.R.array.weight_units)[0])
        UiUtils.findAndSelectItem(b.petProfileHeightUnit, resources.getStringArray(com.tordavio.wagz.R.array.height_units), resources.getStringArray(com.tordavio.wagz.R.array.height_units)[0])
    }

    /**
     * Clears the measurement errors once something non-blank is typed, and limits the input
     * format.
     */
    private fun setupMeasurementInputs(b: FragmentPetProfileDetailsBinding) {
        b.petProfileWeight.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) {
                b.petProfileWeightLayout.error = null
            }
        }
        b.petProfileHeight.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) {
                b.petProfileHeightLayout.error = null
            }
        }
        // At most 4 digits before and 1 digit after the decimal point
        b.petProfileWeight.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(4, 1))
        // DecimalDigitsInputFilter(4, 1) means at most four digits before the point and one after,
        // e.g. "1234.5".
        b.petProfileHeight.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(4, 1))
    }

    /**
     * Opens FilterActivity with all breed names and the current ones preselected; if the view
     * model has no breed names yet, the tap does nothing.
     */
    private fun openBreedPicker() {
        val list = viewModel.breedNames
        // splitBreeds cuts the field text on ", ", so an empty field passes a list holding one
        // empty string.
        if (list.isNotEmpty()) {
            CHOOSE_BREED_LAUNCHER.launch(
                FilterActivity.createIntent(
                    requireActivity(),
                    "Edit Breed",
                    list,
                    binding.petProfileBreed.splitBreeds()
                )
            )
        }
    }

    /**
     * Same as the breed picker, but with temperament names and the temperament launcher.
     */
    private fun openTemperamentPicker() {
        val list = viewModel.temperamentNames
        if (list.isNotEmpty()) {
            CHOOSE_TEMPERAMENT_LAUNCHER.launch(
                FilterActivity.createIntent(
                    requireActivity(),
                    "Edit Temperament",
                    list,
                    binding.petProfileTemperament.splitBreeds()
                )
            )
        }
    }

    /**
     * Wires every tap on the form; the rabies and license listeners depend on setupViews having
     * found those fields.
     */
    private fun setupClickListeners(b: FragmentPetProfileDetailsBinding) {
        bindPetTypeButton(b.petProfileCatButton, b.petProfileDogButton)
        bindPetTypeButton(b.petProfileDogButton, b.petProfileCatButton)

        // Clicks the cat button in code so its listener sets species, clears breed and shows the
        // fields as a real tap would.
        if (args.preselectCat) {
            binding.petProfileCatButton.callOnClick()
        }

        b.petProfileAllergiesButton.setOnClickListener { navigateToAllergies() }
        b.petProfileImageContainer.setOnClickListener { openPhotoMenu() }
        b.petProfileMedicationsButton.setOnClickListener { navigateToMedications() }
        b.petProfileBreed.setOnClickListener { onBreedFieldClicked() }
        b.petProfileTemperament.setOnClickListener { onTemperamentFieldClicked() }
        b.petProfileDob.setOnClickListener { onBirthDateClicked() }

        b.petProfileRabiesContainer.parentLayout.setOnClickListener { toggleRabiesSection(b) }
        b.petProfileLicenseInfoContainer.parentLayout.setOnClickListener { toggleLicenseSection(b) }

        // When one number field gains focus, the page scrolls only while the other section is
        // collapsed.
        rabiesNumberEdit?.setOnFocusChangeListener { field, hasFocus ->
            onRabiesNumberFocus(b, field, hasFocus)
        }

        licenseNumberEdit?.setOnFocusChangeListener { field, hasFocus ->
            onLicenseNumberFocus(b, field, hasFocus)
        }

        rabiesExpirationEdit?.setOnClickListener { openRabiesDatePicker() }
        licenseExpirationEdit?.setOnClickListener { openLicenseDatePicker() }

        b.petProfileDeleteButton.setOnClickListener { onDeleteClicked() }
        // Stores the picked row as the index shared by genderCodes and genderDisplay.
        b.petProfileGender.setOnItemClickListener { _, _, position, _ ->
            genderPosition = position
        }
        // The end icon of the height field opens the species-dependent measuring guide.
        b.petProfileHeightLayout.setEndIconOnClickListener { showHeightInfo() }
        b.petProfileSaveButton.setOnClickListener { onSubmitClicked() }
    }

    /**
     * Both list screens get the pet's name and id from the arguments; in CREATE mode
     * showEditFields disables their buttons.
     */
    private fun navigateToAllergies() {
        findNavController().navigate(
            PetProfileDetailsFragmentDirections.openAllergyList(
                args.petName,
                args.petId,
            )
        )
    }

    private fun openPhotoMenu() {
        showPhotoMenu()
    }

    private fun navigateToMedications() {
        findNavController().navigate(
            PetProfileDetailsFragmentDirections.openMedicationList(
                args.petName,
                args.petId,
            )
        )
    }

    private fun onBreedFieldClicked() {
        openBreedPicker()
    }

    private fun onTemperamentFieldClicked() {
        openTemperamentPicker()
    }

    private fun onBirthDateClicked() {
        openBirthDatePicker()
    }

    /**
     * Each expandable section header toggles its own container.
     */
    private fun toggleRabiesSection(b: FragmentPetProfileDetailsBinding) {
        if (b.petProfileRabiesContainer.isExpanded) {
            b.petProfileRabiesContainer.collapse()
        } else {
            b.petProfileRabiesContainer.expand()
        }
    }

    private fun toggleLicenseSection(b: FragmentPetProfileDetailsBinding) {
        if (b.petProfileLicenseInfoContainer.isExpanded) {
            b.petProfileLicenseInfoContainer.collapse()
        } else {
            b.petProfileLicenseInfoContainer.expand()
        }
    }

    /**
     * When the rabies number gains focus and the license section is collapsed, the scroll view
     * moves to the bottom of the license card 250 ms later, through a message posted to the scroll
     * view.
     */
    private fun onRabiesNumberFocus(b: FragmentPetProfileDetailsBinding, field: View, hasFocus: Boolean) {
        if (hasFocus && !b.petProfileLicenseInfoContainer.isExpanded) {
            b.scrollView.postDelayed({
                scrollToRabiesSection(b)
            }, 250)
        }
    }

    /**
     * Scroll target is the bottom edge of petProfileLicenseInfoCard in the scroll view's content.
     */
    private fun scrollToRabiesSection(b: FragmentPetProfileDetailsBinding) {
        b.scrollView.smoothScrollTo(0, b.petProfileLicenseInfoCard.bottom)
    }

    /**
     * Mirror of onRabiesNumberFocus: it checks the rabies container and scrolls to the bottom of
     * the rabies card.
     */
    private fun onLicenseNumberFocus(b: FragmentPetProfileDetailsBinding, field: View, hasFocus: Boolean) {
        if (hasFocus && !b.petProfileRabiesContainer.isExpanded) {
            b.scrollView.postDelayed({
                scrollToLicenseSection(b)
            }, 250)
        }
    }

    private fun scrollToLicenseSection(b: FragmentPetProfileDetailsBinding) {
        b.scrollView.smoothScrollTo(0, b.petProfileRabiesCard.bottom)
    }

    /**
     * Expiration dates are limited to today or later, and the picker starts at the current time in
     * UTC.
     */
    private fun openRabiesDatePicker() {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -30)
        }

        // DateValidatorPointForward.now() disables every day before today.
        val constraints = CalendarConstraints.Builder()
            .setValidator(com.google.android.material.datepicker.DateValidatorPointForward.now())
            .setStart(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
            .build()

        // UiUtils.showDatePicker is given the target field, so the chosen date is written there
        // through that helper.
        UiUtils.showDatePicker(
            childFragmentManager,
            rabiesExpirationEdit,
            com.tordavio.wagz.R.string.prompt_rabies_expiration,
            constraints
        )
    }

    /**
     * Same forward-only limits as the rabies picker, writing to the license expiration field.
     */
    private fun openLicenseDatePicker() {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -30)
        }

        val constraints = CalendarConstraints.Builder()
            .setValidator(com.google.android.material.datepicker.DateValidatorPointForward.now())
            .setStart(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
            .build()

        UiUtils.showDatePicker(
            childFragmentManager,
            licenseExpirationEdit,
            com.tordavio.wagz.R.string.prompt_license_expiration,
            constraints
        )
    }

    private fun onDeleteClicked() {
        confirmDelete()
    }

    /**
     * The pet is deleted only after the dialog confirms; what happens after is driven by the view
     * model.
     */
    private fun confirmDelete() {
        DialogHelper.showDeleteDialog(
            requireActivity(),
            com.tordavio.wagz.R.string.pet_delete_confirmation,
            { viewModel.deletePet(args.petId) }
        )
    }

    /**
     * Chooses the image and message by species: "dog" in any letter case gets the dog guide, every
     * other value the cat one.
     */
    private fun showHeightInfo() {
        val imageView = ImageView(requireContext())
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (species.equals("dog", ignoreCase = true)) com.tordavio.wagz.R.drawable.dog_measurement else com.tordavio.wagz.R.drawable.cat_measurement))
        AlertDialog.Builder(requireContext())
            .setTitle(com.tordavio.wagz.R.string.pet_height_info_title)
            .setMessage(if (species.equals("dog", ignoreCase = true)) com.tordavio.wagz.R.string.pet_height_info_message_dog else com.tordavio.wagz.R.string.pet_height_info_message_cat)
            .setView(imageView)
            .setPositiveButton(getString(com.tordavio.wagz.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun onSubmitClicked() {
        submitPet()
    }

    /**
     * Connects every view model stream to the form; the lifestyle adapter, option list and
     * selectedLifestyle are shared by the pet and lifestyle observers so the selection survives
     * either one arriving first.
     */
    private fun observeViewModel(b: FragmentPetProfileDetailsBinding) {
        val lifestyleAdapter = DropdownAdapter(requireActivity(), com.tordavio.wagz.R.layout.spinner_item, ArrayList<String>())
        lifestyleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val lifestyles = ArrayList<String>()
        // Lifestyle of the loaded pet, kept so the lifestyle observer can select it again if its
        // options arrive after the pet.
        var selectedLifestyle = ""

        // A null pet leaves the form as it is.
        viewModel.pet.observe(viewLifecycleOwner) { pet ->
            if (pet != null) {
                b.petProfileName.setText(pet.name)
                b.petProfileBreed.setText(pet.getBreedsString())
                // Rebuilding the dropdowns resets both units to their first entries before the
                // pet's own units are selected below.
                setupDropdowns(b)
                // The rest of the form, in the forms the fields take ("MMMM dd, yyyy" dates, unit names).
                fun date(value: String?) = value?.takeIf { it.isNotEmpty() }?.let {
                    // Only the first ten characters are parsed as yyyy-MM-dd, so any time part
                    // after them is dropped; null or empty values give null, which empties the
                    // field.
                    DateTimeUtils.formatLocalDateTime(DateTimeUtils.parseLocal(it.take(10), "yyyy-MM-dd"), "MMMM dd, yyyy")
                }
                b.petProfileWeight.setText(pet.weight.toString())
                UiUtils.findAndSelectItem(b.petProfileWeightUnit, resources.getStringArray(com.tordavio.wagz.R.array.weight_units), pet.weightUnits)
                b.petProfileHeight.setText(pet.height.toString())
                UiUtils.findAndSelectItem(b.petProfileHeightUnit, resources.getStringArray(com.tordavio.wagz.R.array.height_units), pet.heightUnits)
                b.petProfileDob.setText(date(pet.dateOfBirth))
                b.petProfileTemperament.setText(pet.getTemperamentsString())
                rabiesNumberEdit?.setText(pet.rabiesNumber)
                rabiesExpirationEdit?.setText(date(pet.rabiesExpiration))
                licenseNumberEdit?.setText(pet.licenseNumber)
                licenseExpirationEdit?.setText(date(pet.licenseExpiration))
                // indexOf returns -1 for a code not in genderCodes; the position then stays -1 and
                // the form will need a gender before saving.
                genderPosition = resources.getStringArray(com.tordavio.wagz.R.array.genderCodes).indexOf(pet.gender)
                if (genderPosition > -1) {
                    b.petProfileGender.setText(resources.getStringArray(com.tordavio.wagz.R.array.genderDisplay)[genderPosition], false)
                }
                selectedLifestyle = pet.lifestyle.orEmpty()
                // Options that came before the pet are not posted again, so the pet's one is picked here.
                UiUtils.findAndSelectItem(b.petProfileLifestyle, lifestyles.toTypedArray(), selectedLifestyle)
                // Taken after every field above is filled, so the snapshot matches the form as
                // loaded; hasChanges compares against it, with lifestyle set from the pet rather
                // than from the dropdown's current text.
                viewModel.initialValues = buildPetValues().apply { lifeStyle = selectedLifestyle }
            }
        }
        // A null bitmap leaves the current image; otherwise it is shown with a circle crop.
        viewModel.petPhoto.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let {
                GlideApp.with(requireContext())
                    .asBitmap()
                    .load(it)
                    .circleCrop()
                    .into(binding.petProfileImage)
            }
        }
        // An empty or null list does not overwrite the subtitle, so any text already there stays.
        viewModel.allergies.map { it.take() }.observe(viewLifecycleOwner) { allergies ->
            if (!allergies.isNullOrEmpty()) {
                b.petProfileAllergiesSubtitle.text = allergies.joinToString(", ") { it.name }
            }
        }
        viewModel.medications.observe(viewLifecycleOwner) { medications ->
            if (!medications.isNullOrEmpty()) {
                b.petProfileMedicationsSubtitle.text = medications.joinToString(", ") { it.name }
            }
        }
        // Refills both the plain list and the adapter, so the pet observer can select from
        // lifestyles whenever it runs.
        viewModel.lifestyleNames.observe(viewLifecycleOwner) { lifestyleOptions ->
            lifestyles.clear()
            lifestyles.addAll(lifestyleOptions)
            lifestyleAdapter.clear()
            lifestyleAdapter.addAll(lifestyleOptions)
            b.petProfileLifestyle.setAdapter(lifestyleAdapter)
            // Only when a pet has already set selectedLifestyle; the array and selection are
            // copied into locals before posting, so later changes to the shared values do not
            // affect the posted selection.
            if (selectedLifestyle.isNotEmpty()) {
                val options = lifestyles.toTypedArray()
                val selection = selectedLifestyle
                // Posted to the root view so the selection runs after the new adapter is set.
                b.root.post { UiUtils.findAndSelectItem(b.petProfileLifestyle, options, selection) }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Before leaving, the onboarding or preselected-cat flow sets "OPEN_ASSIGN_PET_SCREEN" on
        // the previous back stack entry so the screen below can read it from its savedStateHandle.
        viewModel.saveComplete.observe(viewLifecycleOwner) { saveComplete ->
            if (saveComplete) {
                if (args.isOnBoardingFlowAndUserHasNoPets || args.preselectCat) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("OPEN_ASSIGN_PET_SCREEN", true)
                }
                navigateUpOrFinish()
                // Resetting the flag keeps a recreated view from getting true again from LiveData
                // and navigating a second time.
                viewModel.resetSaveComplete()
            }
        }
        // Blank or null messages are ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_LONG).show()
            }
        }
        // Used only in CREATE mode: true shows the species chooser, false hides it and clicks the
        // dog button, which sets species from that button and shows the fields.
        viewModel.actionComplete.observe(viewLifecycleOwner) { show ->
            if (mode == PetProfileDetailsFragment.Mode.CREATE) {
                binding.selectSpecies.visibility = if (show) View.VISIBLE else View.GONE
                binding.petProfileDogButton.visibility = if (show) View.VISIBLE else View.GONE
                binding.petProfileCatButton.visibility = if (show) View.VISIBLE else View.GONE
                if (!show) {
                    binding.petProfileDogButton.callOnClick()
                }
            }
        }
    }

    /**
     * Shows the whole form, including the four rabies and license layouts found in setupViews,
     * makes the save action visible and focuses the name field with the keyboard up.
     */
    private fun showEditFields() {
        with(binding) {
            petProfileImageContainer.visibility = View.VISIBLE
            petProfileNameLayout.visibility = View.VISIBLE
            petProfileBreedLayout.visibility = View.VISIBLE
            petProfileGenderLayout.visibility = View.VISIBLE
            petProfileWeightLayout.visibility = View.VISIBLE
            petProfileWeightUnitLayout.visibility = View.VISIBLE
            petProfileHeightLayout.visibility = View.VISIBLE
            petProfileHeightUnitLayout.visibility = View.VISIBLE
            petProfileDobLayout.visibility = View.VISIBLE
            petProfileLifestyleLayout.visibility = View.VISIBLE
            petProfileTemperamentLayout.visibility = View.VISIBLE
            petProfileAllergiesTitle.visibility = View.VISIBLE
            petProfileAllergiesSubtitle.visibility = View.VISIBLE
            petProfileAllergiesButton.visibility = View.VISIBLE
            petProfileMedicationsTitle.visibility = View.VISIBLE
            petProfileMedicationsSubtitle.visibility = View.VISIBLE
            petProfileMedicationsButton.visibility = View.VISIBLE
            rabiesExpirationLayout?.visibility = View.VISIBLE
            rabiesNumberLayout?.visibility = View.VISIBLE
            licenseNumberLayout?.visibility = View.VISIBLE
            licenseExpirationLayout?.visibility = View.VISIBLE
            petProfileRabiesCard.visibility = View.VISIBLE
            petProfileLicenseInfoCard.visibility = View.VISIBLE
            petProfileSaveButton.visibility = View.VISIBLE
            // Has no effect until onCreateOptionsMenu has set saveMenuItem.
            saveMenuItem?.isVisible = true

            petProfileName.requestFocusAndShowKeyboard()

            // In EDIT mode the delete button appears; in CREATE mode allergies and medications are
            // greyed out and their buttons disabled, since they need an existing pet id.
            if (mode == PetProfileDetailsFragment.Mode.EDIT) {
                petProfileDeleteButton.visibility = View.VISIBLE
            } else {
                petProfileAllergiesSubtitle.text = getString(com.tordavio.wagz.R.string.allergies_subtitle_create_mode)
                petProfileAllergiesSubtitle.setTextColor(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_light))
                petProfileAllergiesButton.setColorFilter(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_dark))
                petProfileAllergiesButton.isEnabled = false

                petProfileMedicationsSubtitle.text = getString(com.tordavio.wagz.R.string.medications_subtitle_create_mode)
                petProfileMedicationsSubtitle.setTextColor(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_light))

                petProfileMedicationsButton.setColorFilter(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.gray_dark))
                petProfileMedicationsButton.isEnabled = false
            }
        }
    }

    /**
     * Save runs submitPet, which stays on screen if validation fails; cancel leaves and drops the
     * edits.
     */
    private fun showSaveChangesDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            com.tordavio.wagz.R.string.save_changes,
            com.tordavio.wagz.R.string.pet_profile_changes_made_dialog,
            com.tordavio.wagz.R.string.save,
            { submitPet() },
            com.tordavio.wagz.R.string.cancel,
            { exitScreen() }
        )
    }

    /**
     * A new popup is built for every tap on the photo; its two items lead to the camera flow or
     * the gallery.
     */
    private fun setupPhotoMenu(): PopupMenu {
        val popup = PopupMenu(requireActivity(), binding.petProfileImageContainer)
        popup.gravity = Gravity.END
        popup.menuInflater.inflate(com.tordavio.wagz.R.menu.menu_add_photo, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == com.tordavio.wagz.R.id.take_photo) {
                requestCameraPermission()
            } else if (item.itemId == com.tordavio.wagz.R.id.choose_photo) {
                pickImage()
            }
            // The listener returns false for every item.
            false
        }

        return popup
    }

    private fun showPhotoMenu() {
        setupPhotoMenu().show()
    }

    /**
     * The camera is opened only after the CAMERA permission is granted; denial shows a toast and
     * nothing else happens.
     */
    private fun requestCameraPermission() {
        PermissionRequester.requestPermissions(
            requireContext(),
            listOf(Manifest.permission.CAMERA),
            com.tordavio.wagz.R.string.camera_permission,
            object : PermissionRequester.PermissionListener {
                override fun onPermissionGranted() {
                    // The temporary URI must be stored before launch because the TakePicture
                    // callback needs it to start the crop.
                    imageUri = BitmapHelper.createTempImageUri(requireContext())
                    TAKE_PHOTO_LAUNCHER.launch(imageUri)
                }

                override fun onPermissionDenied() {
                    UiUtils.showToast(
                        requireContext(),
                        getString(com.tordavio.wagz.R.string.permission_denied_text)
                    )
                }
            }
        )
    }

    private fun pickImage() {
        CHOOSE_PHOTO_LAUNCHER.launch(
            "image/*"
        )
    }

    /**
     * Every photo, from camera or gallery, goes through this square crop before it reaches the
     * form.
     */
    private fun launchCrop(uri: Uri) {
        val cropOptions = UCrop.Options().apply {
            this.setToolbarColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.tordavio.wagz.R.color.primary
                )
            )
            this.setStatusBarColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.tordavio.wagz.R.color.primary_dark
                )
            )
            this.setActiveWidgetColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.tordavio.wagz.R.color.primary
                )
            )
            this.setToolbarWidgetColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.tordavio.wagz.R.color.white
                )
            )
        }

        // The crop output goes to a cache file named by the current time in milliseconds, so each
        // crop writes to a new file.
        val destUri = Uri.fromFile(
            File(
                requireContext().cacheDir,
                System.currentTimeMillis().toString()
            )
        )

        // Forces a 1:1 crop and limits the output to 600 by 600 pixels.
        val cropIntent = UCrop
            .of(uri, destUri)
            .withAspectRatio(1.0f, 1.0f)
            .withMaxResultSize(
                600,
                600
            )
            .withOptions(cropOptions)
            .getIntent(requireContext())

        CROP_LAUNCHER.launch(cropIntent)
    }

    /**
     * Reports unsaved edits for back and up.
     */
    private fun hasChanges(): Boolean {
        // A non-empty photoPath counts as a change without looking at the fields.
        if (!viewModel.photoPath.isNullOrEmpty()) return true

        // Returns false in CREATE mode while no species is chosen, which means the form is still
        // hidden.
        if (!this::species.isInitialized) return false

        // Lifestyle is taken from the dropdown text because buildPetValues leaves it unset; the
        // result is compared with the stored snapshot using equals.
        val updatedPetInitialValues = buildPetValues()
        updatedPetInitialValues.lifeStyle = binding.petProfileLifestyle.text.toString()
        return updatedPetInitialValues != viewModel.initialValues
    }

    /**
     * Copies the species and the current field text into a PetInitialValues; lifestyle is left to
     * the caller, and the pet observer and hasChanges each set it.
     */
    private fun buildPetValues(): PetInitialValues {
        val b = binding
        return PetInitialValues().apply {
            species = this@PetProfileDetailsFragment.species
            name = b.petProfileName.text.toString()
            breed = b.petProfileBreed.text.toString()
            gender = b.petProfileGender.text.toString()
            weight = b.petProfileWeight.text.toString()
            weightUnits = b.petProfileWeightUnit.text.toString()
            height = b.petProfileHeight.text.toString()
            heightUnits = b.petProfileHeightUnit.text.toString()
            dateOfBirth = b.petProfileDob.text.toString()
            temperaments = b.petProfileTemperament.text.toString()
            // Missing rabies or license fields become the string "null", the same fallback
            // submitPet sends.
            licenseNumber = licenseNumberEdit?.text?.toString() ?: "null"
            licenseExpiration = licenseExpirationEdit?.text?.toString() ?: "null"
            rabiesNumber = rabiesNumberEdit?.text?.toString() ?: "null"
            rabiesExpiration = rabiesExpirationEdit?.text?.toString() ?: "null"
        }
    }

    /**
     * Birth dates are limited to today or earlier, and the calendar runs from 30 years before now
     * up to now.
     */
    private fun openBirthDatePicker() {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -30)
        }

        // DateValidatorPointBackward.now() disables every day after today, matching the end bound.
        val constraints = CalendarConstraints.Builder()
            .setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.now())
            .setStart(calendar.timeInMillis)
            .setEnd(Calendar.getInstance().timeInMillis)
            .build()

        UiUtils.showDatePicker(
            childFragmentManager,
            binding.petProfileDob,
            com.tordavio.wagz.R.string.prompt_date_of_birth,
            constraints
        )
    }

    /**
     * Clicking one species button selects it and greys out the other; the two calls in
     * setupClickListeners pass the buttons in opposite order, so each fades the other.
     */
    private fun bindPetTypeButton(button: MaterialButton, buttonToFadeOut: MaterialButton) {
        button.setOnClickListener {
            // Species is the button's text in lower case using the default locale, so the "cat"
            // check and the view model's species come from the button label.
            this.species = button.text.toString().lowercase(Locale.getDefault())
            viewModel.selectSpecies(species)
            // Breed is cleared so a breed from the other species is not kept.
            binding.petProfileBreed.text?.clear()
            // Only "cat" gets the cat breed hint; any other species gets the dog hint.
            binding.petProfileBreedLayout.hint = if (species == "cat") getString(com.tordavio.wagz.R.string.cat_breed) else getString(
                com.tordavio.wagz.R.string.dog_breed
            )
            showEditFields()

            button.alpha = 1f
            button.setBackgroundColor(ContextCompat.getColor(requireActivity(), com.tordavio.wagz.R.color.primary))
            button.setTextColor(ContextCompat.getColor(requireActivity(), com.tordavio.wagz.R.color.white))
            button.icon.mutate().colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.white), BlendModeCompat.SRC_IN)

            buttonToFadeOut.alpha = .3f
            buttonToFadeOut.setBackgroundColor(ContextCompat.getColor(requireActivity(), com.tordavio.wagz.R.color.white))
            buttonToFadeOut.setTextColor(ContextCompat.getColor(requireActivity(), com.tordavio.wagz.R.color.primary))
            buttonToFadeOut.icon.mutate().colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), com.tordavio.wagz.R.color.primary), BlendModeCompat.SRC_IN)
        }
    }

    /**
     * Undoes the ", " join used by the breed and temperament launchers so the picker can preselect
     * the current entries.
     */
    private fun TextInputEditText.splitBreeds(): List<String> = text.toString().split(", ")

    /**
     * Turns off error display on the layout at every text change; the error text is left set.
     */
    private fun bindTextValidation(text: AppCompatEditText, layout: TextInputLayout) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                layout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Clears the error text and turns off error display on every change, including changes made in
     * code such as findAndSelectItem or setText.
     */
    private fun bindDropdownValidation(text: AppCompatAutoCompleteTextView, layout: TextInputLayout) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                layout.error = null
                layout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}
