/*
 * Holds the fixed lowercase snake_case strings that name each screen of the app for analytics, as
 * one object of compile-time constants with a separate block for onboarding screens. Because every
 * entry is a const val, Kotlin copies the string into each caller at compile time, so a changed
 * value only reaches code that is recompiled. Every value in the object is distinct, so no two
 * screens share a name.
 */
package com.tordavio.client.features.analytics.model

/**
 * Constant names and their string values do not always match, so search by value when tracing a
 * reported name back to code. Renaming a constant leaves the string unchanged, while editing a
 * value changes the string every caller passes on.
 */
object ScreenKeys {
    const val ACCOUNT = "account"
    const val ADD_ALLERGY = "add_allergy"
    const val ADD_MEDICATION = "add_medication"
    /**
     * The list screens for medications and allergies carry a _list suffix in the value that their
     * constant names lack.
     */
    const val MEDICATIONS = "medications_list"
    const val ALLERGIES = "allergies_list"
    /**
     * The tour has six numbered keys, each its own literal rather than a value built from a page
     * number.
     */
    const val APP_TOUR_PAGE_1 = "app_tour_page_1"
    const val APP_TOUR_PAGE_2 = "app_tour_page_2"
    const val APP_TOUR_PAGE_3 = "app_tour_page_3"
    const val APP_TOUR_PAGE_4 = "app_tour_page_4"
    const val APP_TOUR_PAGE_5 = "app_tour_page_5"
    const val APP_TOUR_PAGE_6 = "app_tour_page_6"
    const val BATTERY_SAVING_MODE_HELP = "battery_saving_mode_help"
    const val BATTERY_SETTINGS = "battery_settings"
    const val COLLAR_OFFLINE_STATUS_HELP = "collar_offline_status_help"
    const val COLLAR_STATUS_HELP = "collar_status_help"
    const val COMPANION_HOURS_HELP = "companion_hours_help"
    const val CORRECTION_SETTINGS = "correction_settings"
    /**
     * The value drops the _settings part that the constant name carries.
     */
    const val CUSTOMIZE_DASHBOARD_SETTINGS = "customize_dashboard"
    const val DEVICES = "device_list"
    const val EDIT_ALLERGY = "edit_allergy"
    const val EDIT_DEVICE = "edit_device"
    const val EDIT_HEALTH_BOX = "edit_health_box"
    const val EDIT_MEDICATION = "edit_medication"
    const val EDIT_PET = "edit_pet"
    const val EDIT_TAGZ = "edit_tagz"
    const val CREATE_PET = "create_pet"
    const val EDIT_WALK = "edit_walk"
    const val FINISH_CREATE_GEOFENCE = "finish_create_geofence"
    const val FIT_UNITS_HELP = "fit_units_help"
    const val GEOFENCES_AND_TAGZ = "geofences_tagz_list"
    const val CREATE_GEOFENCE_MAP = "create_geofence_map"
    const val EDIT_GEOFENCE = "edit_geofence"
    const val EDIT_GEOFENCE_MAP = "edit_geofence_map"
    /**
     * The value is the short form hhs_help, not a spelled-out name.
     */
    const val HEALTH_AND_HAPPINESS_HELP = "hhs_help"
    const val HEALTH_BOX_VISITS_HISTORY = "health_box_visits_history"
    const val HEALTH_BOX_WEIGHT_HISTORY = "health_box_weight_history"
    const val FORGOT_PASSWORD = "forgot_password"
    const val LOCATION_HISTORY = "location_history"
    const val LOCATION_MAP = "location_map"
    const val LOGIN = "login"
    const val MY_PROFILE = "my_profile"
    const val MY_PETS = "my_pets"
    const val NOTIFICATIONS = "notifications"
    const val NOTIFICATION_SETTINGS_LIST = "notification_settings_list"
    const val NOTIFICATION_SETTINGS_DETAILS = "notification_settings_details"
    const val OFFLINE_MODE_HELP = "offline_mode_help"
    const val RELEASE_NOTES = "release_notes"
    /**
     * Despite the constant's name, the value is battery_settings_help, which differs from
     * BATTERY_SETTINGS only by its suffix.
     */
    const val REFRESH_FREQUENCY_HELP = "battery_settings_help"
    const val PET_INSURANCE = "pet_insurance"
    const val PET_METRICS = "pet_metrics"
    const val PET_METRICS_FILTER = "pet_metrics_filter"
    const val PET_SETTINGS = "pet_settings"
    const val PET_PROFILES = "pet_profile_list"
    const val SHARE_WALK = "share_walk"
    const val SPLASH = "splash"
    const val SUPPORT = "support"
    /**
     * Here and in the TAG_ONBOARDING constants below, the value spells tagz while the constant
     * name says TAG.
     */
    const val TAG_CALIBRATION = "tagz_calibration"
    const val TRAINING_MODE_COMPLETE = "training_mode_complete"
    const val TRAINING_MODE_INTRO = "training_mode_intro"
    /**
     * Phase one has five step keys, while phases two, three and four each have six; the step
     * number is spelled out as a word in both the name and the value.
     */
    const val TRAINING_MODE_PHASE_ONE_STEP_ONE = "training_mode_phase_one_step_one"
    const val TRAINING_MODE_PHASE_ONE_STEP_TWO = "training_mode_phase_one_step_two"
    const val TRAINING_MODE_PHASE_ONE_STEP_THREE = "training_mode_phase_one_step_three"
    const val TRAINING_MODE_PHASE_ONE_STEP_FOUR = "training_mode_phase_one_step_four"
    const val TRAINING_MODE_PHASE_ONE_STEP_FIVE = "training_mode_phase_one_step_five"
    const val TRAINING_MODE_PHASE_TWO_STEP_ONE = "training_mode_phase_two_step_one"
    const val TRAINING_MODE_PHASE_TWO_STEP_TWO = "training_mode_phase_two_step_two"
    const val TRAINING_MODE_PHASE_TWO_STEP_THREE = "training_mode_phase_two_step_three"
    const val TRAINING_MODE_PHASE_TWO_STEP_FOUR = "training_mode_phase_two_step_four"
    const val TRAINING_MODE_PHASE_TWO_STEP_FIVE = "training_mode_phase_two_step_five"
    const val TRAINING_MODE_PHASE_TWO_STEP_SIX = "training_mode_phase_two_step_six"
    const val TRAINING_MODE_PHASE_THREE_STEP_ONE = "training_mode_phase_three_step_one"
    const val TRAINING_MODE_PHASE_THREE_STEP_TWO = "training_mode_phase_three_step_two"
    const val TRAINING_MODE_PHASE_THREE_STEP_THREE = "training_mode_phase_three_step_three"
    const val TRAINING_MODE_PHASE_THREE_STEP_FOUR = "training_mode_phase_three_step_four"
    const val TRAINING_MODE_PHASE_THREE_STEP_FIVE = "training_mode_phase_three_step_five"
    const val TRAINING_MODE_PHASE_THREE_STEP_SIX = "training_mode_phase_three_step_six"
    const val TRAINING_MODE_PHASE_FOUR_STEP_ONE = "training_mode_phase_four_step_one"
    const val TRAINING_MODE_PHASE_FOUR_STEP_TWO = "training_mode_phase_four_step_two"
    const val TRAINING_MODE_PHASE_FOUR_STEP_THREE = "training_mode_phase_four_step_three"
    const val TRAINING_MODE_PHASE_FOUR_STEP_FOUR = "training_mode_phase_four_step_four"
    const val TRAINING_MODE_PHASE_FOUR_STEP_FIVE = "training_mode_phase_four_step_five"
    const val TRAINING_MODE_PHASE_FOUR_STEP_SIX = "training_mode_phase_four_step_six"
    const val TRAINING_MODE_SELECT_PET = "training_mode_select_pet"
    const val TRAINING_MODE_PURCHASE_FLAGZ = "training_mode_purchase_flagz"
    const val TRAINING_MODE_SELECT_GEOFENCE = "training_mode_select_geofence"
    const val TRAINING_MODE_SELECT_SESSION = "training_mode_select_session"
    const val VERIFY_AUTHENTICATOR = "verify_authenticator"
    const val VERIFY_EMAIL = "verify_email"
    const val VERIFY_RECOVERY_CODE = "verify_recovery_code"
    const val WALKS = "walk_list"
    const val WALK_DETAILS = "walk_details"
    const val WELCOME = "welcome"

    // Onboarding
    const val TAG_ONBOARDING_ASSIGN_PETS = "tagz_assign_pets"
    /**
     * This value and ONBOARDING_ASSIGN_PETS below differ only by a trailing s, as do
     * ONBOARDING_SCAN_DEVICE and ONBOARDING_SCAN_DEVICES, so pick by the exact value.
     */
    const val ONBOARDING_ASSIGN_PET = "onboarding_assign_pet"
    const val ONBOARDING_ASSIGN_PETS = "onboarding_assign_pets"
    const val ONBOARDING_DEVICE_ACTIVATION = "onboarding_device_activation"
    const val TAG_ONBOARDING_SCAN_COLLAR = "tagz_scan_collar"
    const val ONBOARDING_GET_READY_TO_SCAN = "onboarding_get_ready_to_scan"
    const val ONBOARDING_SCAN_DEVICE = "onboarding_scan_device"
    const val ONBOARDING_SCAN_DEVICES = "onboarding_scan_devices"
    const val TAG_ONBOARDING_SCAN = "tagz_onboarding_scan"
    const val ONBOARDING_MULTI_DEVICE_WIFI_ACTIVATION = "onboarding_multi_device_wifi_activation"
    const val ONBOARDING_UPDATE_SOFTWARE = "onboarding_update_software"
    const val ONBOARDING_SELECT_DEVICE = "onboarding_select_device"
    const val ONBOARDING_SETUP_WIFI = "onboarding_setup_wifi"
    /**
     * Unlike its neighbours, this value has no onboarding_ prefix even though it sits in the
     * onboarding block, and it is distinct from onboarding_setup_wifi.
     */
    const val WIFI_SETUP = "wifi_setup"
    const val ONBOARDING_GET_STARTED = "onboarding_get_started"
    const val ONBOARDING_LEARN_HOW_IT_WORKS = "onboarding_learn_how_it_works"
    const val ONBOARDING_PAIRING_OVERVIEW = "onboarding_pairing_overview"
}
