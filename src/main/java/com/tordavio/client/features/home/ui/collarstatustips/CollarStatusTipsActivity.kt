/*
 * Shows collar status help with jump links to each section and, when it is launched with a pet and
 * a device id, fills in species-specific tips text with in-text links. start packs the pet and
 * device id into the intent. onCreate reads them back, calls populateTips, then wires the section
 * links and the back-to-top button around the single scroll view. Every settings link goes through
 * openPetSettings, which hands the pet id, device id, species and a section key to
 * PetSettingsActivity.
 */
package com.tordavio.client.features.home.ui.collarstatustips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.OnClickListener
import app.base.ToolbarActivity
import app.databinding.CollarStatusTipsBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.pets.ui.settings.PetSettingsActivity
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import ui.addLinks
import ui.replaceAtWithIcon

class CollarStatusTipsActivity : ToolbarActivity() {

    companion object {
        fun start(
            context: Context,
            pet: Pet,
            deviceId: Int?
        ) {
            // The extra keys written here must match the ones onCreate reads. If one side is
            // renamed alone, the tips are never populated.
            val intent = Intent(context, CollarStatusTipsActivity::class.java).apply {
                putExtra("ARG_PET", pet)

                putExtra("deviceId", deviceId)
            }

            context.startActivity(intent)
        }
    }

    private lateinit var binding: CollarStatusTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CollarStatusTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing pet gives null and a missing device id gives -1. Either one skips
        // populateTips, so the tip views keep the text the layout gave them.
        val pet = intent.getSerializableExtra("ARG_PET") as Pet?
        val deviceId = intent.getIntExtra("deviceId", -1)
        if (pet != null && deviceId != -1) {
            populateTips(pet, deviceId)
        }
        with(binding) {
            signalStrength.replaceAtWithIcon(R.drawable.ic_quick_action_gps_4)
            // Each link scrolls to the top offset of its section title. That offset is read when
            // the link is clicked, which is after layout, so it reflects the laid-out position.
            gpsSignalStrengthLink.setOnClickListener {
                scrollView.smoothScrollTo(0, gpsSignalTitle.top)
            }
            connectivityMethodAndSignalStrengthLink.setOnClickListener {
                scrollView.smoothScrollTo(0, connectivityTitle.top)
            }
            batteryLevelLink.setOnClickListener {
                scrollView.smoothScrollTo(0, batteryTitle.top)
            }
            timestampLink.setOnClickListener {
                scrollView.smoothScrollTo(0, timestampTitle.top)
            }
            // The button's state follows whether the view is scrolled away from the top
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (scrollView.canScrollVertically(-1)) {
                    toTop.show()
                } else {
                    toTop.hide()
                }
            }
            toTop.setOnClickListener {
                scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    private fun populateTips(pet: Pet, deviceId: Int) {
        with(binding) {
            // Anything that is not a dog gets the cat texts. Cats get no corrections link: their
            // GPS tips link to battery settings, and their connectivity tips link to the device
            // list and battery settings.
            if (pet.isADog().not()) {
        gpsTipsBody.setText(R.string.cats_gps_tips_body)
        connectivityMethodBody.setText(R.string.cats_connectivity_method_body)
        connectivityTipsBody.setText(R.string.cats_connectivity_tips_body)
        batteryTipsBody.setText(R.string.cats_battery_tips_body)

        gpsTipsBody.addLinks(
            Pair(
                getString(R.string.gps_tips_battery_settings_link_text),
                OnClickListener {
                    openPetSettings(pet, deviceId, "BATTERY_SETTINGS_SECTION")
                    }
            ),
        )
        connectivityTipsBody.addLinks(
                Pair(
                    getString(R.string.devices),
                OnClickListener {
                    DeviceActivity.start(this@CollarStatusTipsActivity)
                }
            ),
                Pair(
                    getString(R.string.gps_tips_battery_settings_link_text),
                OnClickListener {
                    openPetSettings(pet, deviceId, "BATTERY_SETTINGS_SECTION")
                }
            )
        )
    } else {
        gpsTipsBody.setText(R.string.dogs_gps_tips_body)
        connectivityMethodBody.setText(R.string.dogs_connectivity_method_body)
        connectivityTipsBody.setText(R.string.dogs_connectivity_tips_body)
        batteryTipsBody.setText(R.string.dogs_battery_tips_body)

        // In this branch isADog() has just returned true, so the conditional picks
        // "GEOFENCE_CORRECTIONS_SETTINGS" and passes a non-null section key, which the screen!! in
        // openPetSettings needs.
        gpsTipsBody.addLinks(
                Pair(
                    getString(R.string.gps_tips_corrections_settings_link_text),
                OnClickListener {
                    openPetSettings(
                        pet,
                        deviceId,
                        if (pet.isADog()) "GEOFENCE_CORRECTIONS_SETTINGS" else null
                    )
                }
            ),
        )
                // Dog connectivity tips carry three links (devices, corrections and battery), one
                // more than the cat version.
                connectivityTipsBody.addLinks(
                    Pair(
                        getString(R.string.devices),
                OnClickListener { DeviceActivity.start(this@CollarStatusTipsActivity) }
            ),
                    Pair(
                        getString(R.string.gps_tips_corrections_settings_link_text),
                OnClickListener {
                    openPetSettings(
                        pet,
                        deviceId,
                        if (pet.isADog()) "GEOFENCE_CORRECTIONS_SETTINGS" else null
                    )
                }
            ),
                    Pair(
                        getString(R.string.gps_tips_battery_settings_link_text),
                OnClickListener {
                    openPetSettings(pet, deviceId, "BATTERY_SETTINGS_SECTION")
                }
            ),
        )
    }

            // This runs after either branch, so battery tips link to battery settings for both
            // cats and dogs.
            batteryTipsBody.addLinks(
                    Pair(
                        getString(R.string.gps_tips_battery_settings_link_text),
            OnClickListener {
                openPetSettings(pet, deviceId, "BATTERY_SETTINGS_SECTION")
            }
        )
    )
}
    }

    /**
     * Each !! throws NullPointerException on null, so the pet must have a species and the caller
     * must pass a section key. pet.id goes through toInt(), which keeps only the low 32 bits if
     * the id is a wider number.
     */
    private fun openPetSettings(pet: Pet, deviceId: Int, screen: String?) {
        PetSettingsActivity.launch(
            this,
            pet.id.toInt(),
            deviceId,
            pet.species!!,
            screen!!
        )
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, so coming back from the device or settings screens
        // records another view.
        WagzAnalytics.instance.screenView("collar_status_help")
    }
}
