/*
 * Holds the event names the app records, as compile-time string constants grouped by feature. The
 * value is the text that goes into an event, not the constant's name. Renaming a constant changes
 * nothing in the data. Editing a value splits one event into two names. Most values are lower
 * snake_case, and no two constants share a value.
 */
package com.tordavio.client.features.analytics.model

/**
 * Each const value is copied into the code that uses it. An event already stored keeps its old
 * text after a value here changes.
 */
object EventKeys {
    //region onboarding
    const val ONBOARDING_STARTED = "onboarding_started"
    /**
     * ONBOARDING_DEVICE_SELECTED, in the device selection region, is a separate key with a
     * different value.
     */
    const val ONBOARDING_SELECT_DEVICE = "onboarding_select_device"
    const val ONBOARDING_WIFI_SETUP_CONNECTED = "onboarding_wifi_setup_connected"
    const val ONBOARDING_WIFI_SETUP_FAIL = "onboarding_wifi_setup_fail"
    const val ONBOARDING_PET_ASSIGNED = "onboarding_pet_assigned"
    const val ONBOARDING_PET_CREATED = "onboarding_pet_created"
    /**
     * ONBOARDING_STARTED and ONBOARDING_ENDED bracket this group, and the wifi setup keys come as
     * a connected and fail pair.
     */
    const val ONBOARDING_ENDED = "onboarding_ended"
    //endregion

    //region authentication
    const val LOGIN = "login"
    const val LOGOUT = "logout"
    //endregion

    //region my profile
    const val MY_PROFILE_IMAGE_UPDATED = "my_profile_image_updated"
    const val MY_PROFILE_UPDATED = "my_profile_updated"
    /**
     * This value is camelCase, like the names in EventParams, unlike the snake_case keys around
     * it.
     */
    const val TIME_INTERVAL = "timeInterval"
    //endregion

    //region notifications
    const val NOTIFICATION_SETTINGS_UPDATED = "notification_settings_updated"
    const val NOTIFICATION_REMOVED = "notification_removed"
    //endregion

    //region devices
    const val BATTERY_SETTINGS_UPDATED = "battery_settings_updated"
    const val CORRECTION_SETTINGS_UPDATED = "correction_settings_updated"
    const val DEVICE_UPDATED = "device_updated"
    const val DEVICE_DELETED = "device_deleted"
    const val DEVICE_REASSIGNED = "device_reassigned"
    const val DEVICE_UNASSIGNED = "device_unassigned"
    const val SEND_CORRECTION = "send_correction"
    //endregion

    //region how wagz works
    const val ALEXA_SKILLS_OPENED = "alexa_skills_opened"
    const val CALL_US_OPENED = "call_us_opened"
    const val EMAIL_US_OPENED = "email_us_opened"
    const val FAQS_OPENED = "faqs_opened"
    const val LIGHT_GUIDE_OPENED = "light_guide_opened"
    const val PRIVACY_POLICY_OPENED = "privacy_policy_opened"
    const val HOW_WAGZ_WORKS_OPENED = "HOW_WAGZ_WORKS_OPENED"
    const val PET_INSURANCE_TIME = "pet_insurance_time"
    const val QUICK_START_GUIDE_OPENED = "quick_start_guide_opened"
    const val PET_INSURANCE_DISCOVER_OPTIONS = "pet_insurance_discover_options"
    const val SUPPORT_DOCUMENT_OPENED = "support_document_opened"
    const val COLLAR_INSTRUCTIONS_OPENED = "collar_instructions_opened"
    const val AMAZON_REVIEW_REQUESTED = "amazon_review_requested"
    //endregion

    //region onboarding device selection
    const val ONBOARDING_ASSIGN_PET_SKIPPED = "onboarding_assign_pet_skipped"
    const val ONBOARDING_DEVICE_ACTIVATION_FAIL = "onboarding_device_activation_fail"
    const val ONBOARDING_DEVICE_ACTIVATION_SUCCESS = "onboarding_device_activation_success"
    const val ONBOARDING_DEVICE_SELECTED = "onboarding_device_selected"
    //endregion

    //region pets
    const val PET_CREATED = "pet_created"
    const val PET_DELETED = "pet_deleted"
    const val PET_PHOTO_UPDATED = "pet_photo_updated"
    const val PET_UPDATED = "pet_updated"
    //endregion

    //region training mode
    const val TRAINING_MODE_COMPLETED = "training_mode_completed"
    const val TRAINING_MODE_DISABLED = "training_mode_disabled"
    const val TRAINING_MODE_ENABLE = "training_mode_enabled"

    /**
     * Names spell numbers as words while values use digits: PHASE_FOUR_STEP_FIVE gives
     * training_mode_phase_4_step_5_cancelled. Phase four has cancel keys for steps one to six and
     * no ended key.
     */
    const val TRAINING_MODE_PHASE_FOUR_STEP_FIVE_CANCELLED =
        "training_mode_phase_4_step_5_cancelled"
    const val TRAINING_MODE_PHASE_FOUR_STEP_FOUR_CANCELLED =
        "training_mode_phase_4_step_4_cancelled"
    const val TRAINING_MODE_PHASE_FOUR_STEP_ONE_CANCELLED = "training_mode_phase_4_step_1_cancelled"
    const val TRAINING_MODE_PHASE_FOUR_STEP_SIX_CANCELLED = "training_mode_phase_4_step_6_cancelled"
    const val TRAINING_MODE_PHASE_FOUR_STEP_THREE_CANCELLED =
        "training_mode_phase_4_step_3_cancelled"
    const val TRAINING_MODE_PHASE_FOUR_STEP_TWO_CANCELLED = "training_mode_phase_4_step_2_cancelled"
    /**
     * The value has no phase or step number in it, even though PHASE_ONE is in the name.
     */
    const val TRAINING_MODE_PHASE_ONE_CORRECTION_ISSUED = "training_mode_correction_issued"
    /**
     * Phase one has cancel keys for steps one to five, and an ended key only for step five.
     */
    const val TRAINING_MODE_PHASE_ONE_STEP_FIVE_CANCELLED =
        "training_mode_phase_1_step_5_cancelled"
    const val TRAINING_MODE_PHASE_ONE_STEP_FIVE_ENDED = "training_mode_phase_1_step_5_ended"
    const val TRAINING_MODE_PHASE_ONE_STEP_FOUR_CANCELLED =
        "training_mode_phase_1_step_4_cancelled"
    const val TRAINING_MODE_PHASE_ONE_STEP_ONE_CANCELLED = "training_mode_phase_1_step_1_cancelled"
    const val TRAINING_MODE_PHASE_ONE_STEP_THREE_CANCELLED =
        "training_mode_phase_1_step_3_cancelled"
    const val TRAINING_MODE_PHASE_ONE_STEP_TWO_CANCELLED = "training_mode_phase_1_step_2_cancelled"
    /**
     * Phases two and three each have cancel keys for steps one to six, plus an ended key for step
     * six.
     */
    const val TRAINING_MODE_PHASE_THREE_STEP_FIVE_CANCELLED =
        "training_mode_phase_3_step_5_cancelled"
    const val TRAINING_MODE_PHASE_THREE_STEP_FOUR_CANCELLED =
        "training_mode_phase_3_step_4_cancelled"
    const val TRAINING_MODE_PHASE_THREE_STEP_ONE_CANCELLED =
        "training_mode_phase_3_step_1_cancelled"
    const val TRAINING_MODE_PHASE_THREE_STEP_SIX_CANCELLED =
        "training_mode_phase_3_step_6_cancelled"
    const val TRAINING_MODE_PHASE_THREE_STEP_SIX_ENDED = "training_mode_phase_3_step_6_ended"
    const val TRAINING_MODE_PHASE_THREE_STEP_THREE_CANCELLED =
        "training_mode_phase_3_step_3_cancelled"
    const val TRAINING_MODE_PHASE_THREE_STEP_TWO_CANCELLED =
        "training_mode_phase_3_step_2_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_FIVE_CANCELLED =
        "training_mode_phase_2_step_5_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_FOUR_CANCELLED =
        "training_mode_phase_2_step_4_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_ONE_CANCELLED = "training_mode_phase_2_step_1_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_SIX_CANCELLED = "training_mode_phase_2_step_6_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_SIX_ENDED = "training_mode_phase_2_step_6_ended"
    const val TRAINING_MODE_PHASE_TWO_STEP_THREE_CANCELLED =
        "training_mode_phase_2_step_3_cancelled"
    const val TRAINING_MODE_PHASE_TWO_STEP_TWO_CANCELLED =
        "training_mode_phase_2_step_2_cancelled"
    const val TRAINING_MODE_PURCHASE_FLAGZ = "training_mode_purchase_flagz"
    //endregion

    //region pet allergies
    const val PET_ALLERGY_ADDED = "pet_allergy_added"
    const val PET_ALLERGY_DELETED = "pet_allergy_deleted"
    const val PET_ALLERGY_UPDATED = "pet_allergy_updated"
    //endregion

    //region pet medications
    const val PET_MEDICATION_ADDED = "pet_medication_added"
    const val PET_MEDICATION_DELETED = "pet_medication_deleted"
    const val PET_MEDICATION_UPDATED = "pet_medication_updated"
    //endregion

    //region geofences
    const val GEOFENCE_CREATED = "geofence_created"
    const val GEOFENCE_DELETED = "geofence_deleted"
    const val GEOFENCE_TIPS_OPENED = "geofence_tips_opened"
    const val GEOFENCE_UPDATED = "geofence_updated"
    const val GEOFENCES_ON = "geofences_on"
    const val GEOFENCES_OFF = "geofences_off"
    const val TAGZ_UPDATED = "tagz_updated"
    const val TAGZ_DELETED = "tagz_deleted"
    const val TAGZ_ON = "tagz_on"
    const val TAGZ_OFF = "tagz_off"
    const val LIGHT_ON = "light_on"
    const val LIGHT_OFF = "light_off"
    /**
     * Activation and calibration keys come in success and fail pairs, while
     * TAGZ_RECALIBRATE_PRESSED has no pair.
     */
    const val TAGZ_ACTIVATION_SUCCESS = "tagz_activation_success"
    const val TAGZ_ACTIVATION_FAIL = "tagz_activation_fail"
    const val TAGZ_RECALIBRATE_PRESSED = "tagz_recalibrate_pressed"
    const val TAGZ_CALIBRATION_SUCCESS = "tagz_calibration_success"
    const val TAGZ_CALIBRATION_FAIL = "tagz_calibration_fail"
    //endregion

    //region walks
    const val WALK_DELETED = "walk_deleted"
    const val WALK_ENDED = "walk_ended"
    const val WALK_SHARED = "walk_shared"
    const val WALK_STARTED = "walk_started"
    const val WALK_UPDATED = "walk_updated"
    //endregion

    //region etc
    const val WIFI_REMOVED = "wifi_removed"
    const val WIFI_SETUP_FAIL = "wifi_setup_fail"
    const val WIFI_SETUP_SUCCESS = "wifi_setup_success"
    const val LOCATION_MAP_REFRESH = "location_map_refresh"
    /**
     * The tour values spell canceled with one l, while the training values use cancelled. A query
     * must match each spelling exactly.
     */
    const val APP_TOUR_PAGE_1_CANCELED = "app_tour_page_1_canceled"
    const val APP_TOUR_PAGE_2_CANCELED = "app_tour_page_2_canceled"
    const val APP_TOUR_PAGE_3_CANCELED = "app_tour_page_3_canceled"
    const val APP_TOUR_PAGE_4_CANCELED = "app_tour_page_4_canceled"
    const val APP_TOUR_PAGE_5_CANCELED = "app_tour_page_5_canceled"
    const val APP_TOUR_FINISHED = "app_tour_finished"
    //endregion
}
