/*
 * Turns an inflated layout's root view into its typed binding object. getDataBinder looks the
 * incoming R.layout value up in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 97. It
 * then checks the root view's tag against the one string that layout expects, and either
 * constructs the matching binding class or throws. getLayoutId runs the other way, from a tag
 * string back to the R.layout value, through the nested InnerLayoutIdLookup table, and
 * convertBrIdToString names the four variable ids kept in InnerBrLookup. The static table, the
 * switch and the tag map must list the same layouts with identical tag strings, and
 * collectDependencies supplies one further mapper for layouts this one does not know.
 */
package com.tordavio.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PhaseStepsBindingImpl;
import app.databinding.BatterySettingsBinding;
import app.databinding.TagzDetailsBinding2;
import app.databinding.WifiNetworkBinding;
import app.databinding.ListItemPetBinding;
import app.databinding.TemperatureCardBinding;
import app.databinding.IconSelectBindingImpl;
import app.databinding.ActivatingSetupBindingImpl;
import app.databinding.ActivityConfirmAccountBindingImpl;
import app.databinding.FragmentPrinoTecOnboardingCompleteBindingImpl;
import app.databinding.CorrectionSettingsBindingImpl;
import app.databinding.PairingSearchBindingImpl;
import app.databinding.GeofenceItemBindingImpl;
import app.databinding.CompanionCardBindingImpl;
import app.databinding.VisitCardBindingImpl;
import app.databinding.PetsListBindingImpl;
import app.databinding.NameDetailsFormBindingImpl;
import app.databinding.FilterListBinding;
import app.databinding.PairingFragmentBinding;
import app.databinding.HealthStatsBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.FitUnitsBindingImpl;
import app.databinding.ValueUnitBindingImpl;
import app.databinding.AssignPetFragmentBindingImpl;
import app.databinding.PrinoTecStepBindingImpl;
import app.databinding.MapSettingsBindingImpl;
import app.databinding.CompanionTimeBindingImpl;
import app.databinding.PetSettingsBinding;
import app.databinding.PetListItemBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.PrinoTecWifiSetupBindingImpl;
import app.databinding.PetMetricsBindingImpl;
import app.databinding.CountHeaderBinding;
import app.databinding.DistanceBinding;
import app.databinding.VisitHistoryBinding;
import app.databinding.FlexboxBinding2;
import app.databinding.AppBarSettingsBinding;
import app.databinding.GeofenceEditBinding;
import app.databinding.PetProfileBinding;
import app.databinding.FenceItemBinding;
import app.databinding.ExcretionBinding;
import app.databinding.WeightHistoryBinding;
import app.databinding.RadioItemBinding;
import app.databinding.MapFragmentBindingImpl;
import app.databinding.GeofenceListBindingImpl;
import app.databinding.RadioButtonBindingImpl;
import app.databinding.GeofenceTagzFragmentBindingImpl;
import app.databinding.PetRankingsFilterBindingImpl;
import app.databinding.ProfilePhotoBinding;
import app.databinding.FitUnitsBinding2;
import app.databinding.ExerciseMetricsBinding;
import app.databinding.PetProfileRabiesBinding;
import app.databinding.TrainingModeSelectPetBindingImpl;
import app.databinding.CheckBoxBinding2;
import app.databinding.MapBinding;
import app.databinding.RalsaVioBinding;
import app.databinding.AppBarBinding;
import app.databinding.HighlightCardBinding;
import app.databinding.MetricsRankingsBinding;
import app.databinding.LinearRootBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.PetListItemBinding2;
import app.databinding.TitleDescriptionBinding;
import app.databinding.GpsTipsBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.DurationBinding;
import app.databinding.PetMarkerBinding;
import app.databinding.SupportCardBindingImpl;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.VerifyCodeBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.TitleDescriptionBinding2;
import app.databinding.LocateBatteryGuidelinesBinding;
import app.databinding.VisitCardBinding;
import app.databinding.SleepRankingCardBinding;
import app.databinding.StartTrainingDialogBinding;
import app.databinding.ToolbarViewPagerLayoutBinding;
import app.databinding.PairingDeviceBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.DogImageBinding;
import app.databinding.FitUnitsInfoBottomSheetBindingImpl;
import app.databinding.WeightCardBinding;
import app.databinding.StepsCardBinding;
import app.databinding.VerifyCodeBinding2;
import app.databinding.PetProfileLicenseBinding;
import app.databinding.GeofencesBinding;
import app.databinding.DeviceCollarBinding;
import app.databinding.SleepTimeBinding;
import app.databinding.SleepHoursBinding;
import app.databinding.FragmentLinearBinding;
import app.databinding.GarlaTorBinding2;
import app.databinding.OnboardingPageBinding;
import app.databinding.DevicePairingBinding;
import app.databinding.SignInBinding;
import app.databinding.HeaderMoreBinding;
import app.databinding.MetricsDailyStepsItemBinding;
import app.databinding.MetricsStepCountItemBinding;

import com.tordavio.wagz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state here is static, filled once during class initialization and only read afterwards, so
 * every instance shares the same tables. The methods keep nothing between calls, and each
 * successful getDataBinder call constructs a new binding object. A layout missing from
 * INTERNAL_LAYOUT_ID_LOOKUP yields null from both getDataBinder overloads, and an unknown tag
 * yields 0 from getLayoutId, rather than an exception, which leaves such inputs for another mapper
 * to answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not handled here"; no layout may be given 0. Each constant is used
   * twice, once as a value in the static block and once as a case label, and both uses must refer
   * to the same layout.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMACCOUNT = 1;

  /**
   * Worked path for this number: R.layout.activity_filter is stored with the value 2, case 2
   * accepts only the tag "layout/activity_filter_0", and on a match it builds FilterListBinding
   * from the component and view.
   */
  private static final int LAYOUT_ACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYRELEASENOTES = 4;

  /**
   * Numbers 5 and 6 belong to two separate item layouts with two separate binding classes; the tag
   * check inside each case ties the number to its layout, so mixing them up fails loudly instead
   * of building the wrong class.
   */
  private static final int LAYOUT_BLEDEVICEFOUNDITEM = 5;

  private static final int LAYOUT_BLEDEVICEFOUNDMULTISELECTITEM = 6;

  private static final int LAYOUT_BOTTOMSHEETALERTSONLYFEATUREINFO = 7;

  private static final int LAYOUT_BOTTOMSHEETCOMPANIONTIMEINFO = 8;

  private static final int LAYOUT_BOTTOMSHEETFITUNITSINFO = 9;

  private static final int LAYOUT_BOTTOMSHEETGEOFENCES = 10;

  private static final int LAYOUT_BOTTOMSHEETHEALTHANDHAPPINESSINFO = 11;

  private static final int LAYOUT_DIALOGSELECTTRAININGSESSION = 12;

  private static final int LAYOUT_FRAGMENTACTIVATEDEVICE = 13;

  private static final int LAYOUT_FRAGMENTALLERGYDETAILS = 14;

  private static final int LAYOUT_FRAGMENTASSIGNPETTOCATCOLLAR = 15;

  private static final int LAYOUT_FRAGMENTGEOFENCEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTGEOFENCELIST = 17;

  private static final int LAYOUT_FRAGMENTGEOFENCEMAP = 18;

  private static final int LAYOUT_FRAGMENTGPSOFF = 19;

  private static final int LAYOUT_FRAGMENTHEALTHBOXAPPTOURFRAGMENT = 20;

  private static final int LAYOUT_FRAGMENTHEALTHBOXONBOARDINGCOMPLETE = 21;

  private static final int LAYOUT_FRAGMENTHEALTHBOXSCANFORDEVICE = 22;

  private static final int LAYOUT_FRAGMENTHEALTHBOXUPDATESOFTWARE = 23;

  private static final int LAYOUT_FRAGMENTHEALTHBOXWIFISETUPANDACTIVATION = 24;

  private static final int LAYOUT_FRAGMENTLOCATEPET = 25;

  private static final int LAYOUT_FRAGMENTLOCATEPETINFO = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAILS = 27;

  private static final int LAYOUT_FRAGMENTPAIRINGGETREADYTOSCAN = 28;

  private static final int LAYOUT_FRAGMENTPAIRINGSELECTDEVICE = 29;

  private static final int LAYOUT_FRAGMENTPAIRINGSETUP = 30;

  private static final int LAYOUT_FRAGMENTPETBATTERYSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTPETCORRECTIONSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTPETCUSTOMIZEDASHBOARDSETTINGS = 33;

  private static final int LAYOUT_FRAGMENTPETLOCATIONHISTORY = 34;

  private static final int LAYOUT_FRAGMENTPETMETRICS = 35;

  private static final int LAYOUT_FRAGMENTPETPROFILEDETAILS = 36;

  private static final int LAYOUT_FRAGMENTPETRANKINGSFILTER = 37;

  private static final int LAYOUT_FRAGMENTPETSETTINGSLIST = 38;

  private static final int LAYOUT_FRAGMENTPROFILE = 39;

  private static final int LAYOUT_FRAGMENTREFRESHFREQUENCY = 40;

  /**
   * Traced example: a root view tagged "layout/fragment_sign_in_0" and passed with
   * R.layout.fragment_sign_in resolves to 41, and case 41 constructs SignInBinding.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 41;

  private static final int LAYOUT_FRAGMENTTAGZDETAILS = 42;

  private static final int LAYOUT_FRAGMENTTAGZGETREADYTOSCAN = 43;

  private static final int LAYOUT_FRAGMENTTRAININGMODESELECTGEOFENCE = 44;

  private static final int LAYOUT_FRAGMENTTRAININGMODESELECTPET = 45;

  private static final int LAYOUT_FRAGMENTTRAININGMODETOUR = 46;

  private static final int LAYOUT_FRAGMENTVERIFYAUTHENTICATOR = 47;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 48;

  private static final int LAYOUT_FRAGMENTVERIFYRECOVERYCODE = 49;

  private static final int LAYOUT_FRAGMENTWELCOME = 50;

  private static final int LAYOUT_FRAGMENTWIFISETUP = 51;

  private static final int LAYOUT_GEOFENCELISTITEM = 52;

  private static final int LAYOUT_ITEMGEOFENCEHELPTIP = 53;

  private static final int LAYOUT_ITEMGEOFENCEPET = 54;

  private static final int LAYOUT_ITEMIMAGEPET = 55;

  private static final int LAYOUT_ITEMSHIELDSELECTPET = 56;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 57;

  private static final int LAYOUT_LAYOUTPETIMAGE = 58;

  private static final int LAYOUT_LICENSEINFOCHILDLAYOUT = 59;

  private static final int LAYOUT_LICENSEINFOPARENTLAYOUT = 60;

  private static final int LAYOUT_LISTITEMPET = 61;

  private static final int LAYOUT_METRICSCOMPANIONHOURSITEM = 62;

  private static final int LAYOUT_METRICSDAILYACTIVITYITEM = 63;

  private static final int LAYOUT_METRICSDAILYCOMPANIONTIMEITEM = 64;

  private static final int LAYOUT_METRICSDAILYDISTANCEITEM = 65;

  private static final int LAYOUT_METRICSDAILYEXCRETIONITEM = 66;

  private static final int LAYOUT_METRICSDAILYFITUNITSITEM = 67;

  private static final int LAYOUT_METRICSDAILYHEALTHHAPPINESSITEM = 68;

  private static final int LAYOUT_METRICSDAILYMOSTRECENTDURATIONITEM = 69;

  private static final int LAYOUT_METRICSDAILYMOSTRECENTVISITITEM = 70;

  private static final int LAYOUT_METRICSDAILYMOSTRECENTWEIGHTITEM = 71;

  private static final int LAYOUT_METRICSDAILYSLEEPTIMEITEM = 72;

  private static final int LAYOUT_METRICSDAILYSTEPSITEM = 73;

  private static final int LAYOUT_METRICSDAILYTEMPERATUREITEM = 74;

  private static final int LAYOUT_METRICSDAILYVISITSITEM = 75;

  private static final int LAYOUT_METRICSFITUNITSITEM = 76;

  private static final int LAYOUT_METRICSHEALTHANDHAPPINESSITEM = 77;

  private static final int LAYOUT_METRICSHEALTHBOXVISITSITEM = 78;

  private static final int LAYOUT_METRICSHEALTHBOXWEIGHTITEM = 79;

  private static final int LAYOUT_METRICSRANKINGSEXERCISEITEM = 80;

  private static final int LAYOUT_METRICSRANKINGSHEALTHHAPPINESSITEM = 81;

  private static final int LAYOUT_METRICSRANKINGSPETMARKER = 82;

  private static final int LAYOUT_METRICSRANKINGSSLEEPITEM = 83;

  private static final int LAYOUT_METRICSRANKINGSSTEPSITEM = 84;

  private static final int LAYOUT_METRICSSLEEPHOURSITEM = 85;

  private static final int LAYOUT_METRICSSTEPCOUNTITEM = 86;

  /**
   * The constant keeps the layout's own spelling, so the name here, the R.layout entry and the tag
   * text all have to agree letter for letter.
   */
  private static final int LAYOUT_MULTIDEVICEACTIVIATIONSTEPITEM = 87;

  private static final int LAYOUT_MULTIPETASSIGNITEM = 88;

  private static final int LAYOUT_PETCARDMETRICSLAYOUT = 89;

  private static final int LAYOUT_PETLISTITEM = 90;

  private static final int LAYOUT_PETRANKINGSFILTERGROUP = 91;

  private static final int LAYOUT_PETRANKINGSFILTEROPTION = 92;

  private static final int LAYOUT_RABIESVACCINECHILDLAYOUT = 93;

  private static final int LAYOUT_RABIESVACCINEPARENTLAYOUT = 94;

  private static final int LAYOUT_SUBSCRIPTIONBANNERVIEW = 95;

  private static final int LAYOUT_TRAININGMODEBANNERVIEW = 96;

  /**
   * 97 is the highest local number and also the entry count, which is why both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are created with a capacity of 97; a new
   * layout takes 98 and needs its put, a case and a tag entry.
   */
  private static final int LAYOUT_WIDGETPETLOCATEMARKER = 97;

  /**
   * Maps each R.layout value to the local number that selects a case in getDataBinder. It is
   * filled in the class's static initializer, which completes before any instance method runs, so
   * getDataBinder does not observe a partly built table. SparseIntArray keeps int keys sorted and
   * finds them by binary search, with the initial capacity matching the 97 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // SparseIntArray.put replaces the value of a key that is already present, so a key put twice
    // would quietly keep only its later local number and the earlier layout's case could no longer
    // be reached for that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_account, LAYOUT_ACTIVITYCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_notes, LAYOUT_ACTIVITYRELEASENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ble_device_found_item, LAYOUT_BLEDEVICEFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ble_device_found_multi_select_item, LAYOUT_BLEDEVICEFOUNDMULTISELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alerts_only_feature_info, LAYOUT_BOTTOMSHEETALERTSONLYFEATUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_companion_time_info, LAYOUT_BOTTOMSHEETCOMPANIONTIMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fit_units_info, LAYOUT_BOTTOMSHEETFITUNITSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_geofences, LAYOUT_BOTTOMSHEETGEOFENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_health_and_happiness_info, LAYOUT_BOTTOMSHEETHEALTHANDHAPPINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_training_session, LAYOUT_DIALOGSELECTTRAININGSESSION);
    // From here through the fragment entries, each layout is paired with a binding class whose
    // name need not echo the layout name; the pairing lives only in the switch, and this block
    // just decides which case number a layout reaches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_device, LAYOUT_FRAGMENTACTIVATEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allergy_details, LAYOUT_FRAGMENTALLERGYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_pet_to_cat_collar, LAYOUT_FRAGMENTASSIGNPETTOCATCOLLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_details, LAYOUT_FRAGMENTGEOFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_list, LAYOUT_FRAGMENTGEOFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_map, LAYOUT_FRAGMENTGEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_off, LAYOUT_FRAGMENTGPSOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_box_app_tour_fragment, LAYOUT_FRAGMENTHEALTHBOXAPPTOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_box_onboarding_complete, LAYOUT_FRAGMENTHEALTHBOXONBOARDINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_box_scan_for_device, LAYOUT_FRAGMENTHEALTHBOXSCANFORDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_box_update_software, LAYOUT_FRAGMENTHEALTHBOXUPDATESOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_box_wifi_setup_and_activation, LAYOUT_FRAGMENTHEALTHBOXWIFISETUPANDACTIVATION);
    // Example of a name mismatch: fragment_locate_pet is stored as 25, and case 25 builds
    // MapFragmentBindingImpl, while the neighbouring fragment_locate_pet_info, stored as 26,
    // builds RalsaVioBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_pet, LAYOUT_FRAGMENTLOCATEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_pet_info, LAYOUT_FRAGMENTLOCATEPETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_details, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing_get_ready_to_scan, LAYOUT_FRAGMENTPAIRINGGETREADYTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing_select_device, LAYOUT_FRAGMENTPAIRINGSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing_setup, LAYOUT_FRAGMENTPAIRINGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_battery_settings, LAYOUT_FRAGMENTPETBATTERYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_correction_settings, LAYOUT_FRAGMENTPETCORRECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_customize_dashboard_settings, LAYOUT_FRAGMENTPETCUSTOMIZEDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_location_history, LAYOUT_FRAGMENTPETLOCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_metrics, LAYOUT_FRAGMENTPETMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_profile_details, LAYOUT_FRAGMENTPETPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_rankings_filter, LAYOUT_FRAGMENTPETRANKINGSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_settings_list, LAYOUT_FRAGMENTPETSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_frequency, LAYOUT_FRAGMENTREFRESHFREQUENCY);
    // The value stored here, 41, is what the switch compares against; changing either this value
    // or the case label alone would send sign-in views to another case, where the tag test would
    // then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tagz_details, LAYOUT_FRAGMENTTAGZDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tagz_get_ready_to_scan, LAYOUT_FRAGMENTTAGZGETREADYTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_mode_select_geofence, LAYOUT_FRAGMENTTRAININGMODESELECTGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_mode_select_pet, LAYOUT_FRAGMENTTRAININGMODESELECTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_mode_tour, LAYOUT_FRAGMENTTRAININGMODETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_authenticator, LAYOUT_FRAGMENTVERIFYAUTHENTICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_recovery_code, LAYOUT_FRAGMENTVERIFYRECOVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setup, LAYOUT_FRAGMENTWIFISETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_list_item, LAYOUT_GEOFENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geofence_help_tip, LAYOUT_ITEMGEOFENCEHELPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geofence_pet, LAYOUT_ITEMGEOFENCEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pet, LAYOUT_ITEMIMAGEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_select_pet, LAYOUT_ITEMSHIELDSELECTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pet_image, LAYOUT_LAYOUTPETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_info_child_layout, LAYOUT_LICENSEINFOCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_info_parent_layout, LAYOUT_LICENSEINFOPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pet, LAYOUT_LISTITEMPET);
    // The metrics item layouts run from 62 to 86 in this block, one number each; every one of them
    // has its own case and its own binding class in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_companion_hours_item, LAYOUT_METRICSCOMPANIONHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_activity_item, LAYOUT_METRICSDAILYACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_companion_time_item, LAYOUT_METRICSDAILYCOMPANIONTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_distance_item, LAYOUT_METRICSDAILYDISTANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_excretion_item, LAYOUT_METRICSDAILYEXCRETIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_fit_units_item, LAYOUT_METRICSDAILYFITUNITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_health_happiness_item, LAYOUT_METRICSDAILYHEALTHHAPPINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_most_recent_duration_item, LAYOUT_METRICSDAILYMOSTRECENTDURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_most_recent_visit_item, LAYOUT_METRICSDAILYMOSTRECENTVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_most_recent_weight_item, LAYOUT_METRICSDAILYMOSTRECENTWEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_sleep_time_item, LAYOUT_METRICSDAILYSLEEPTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_steps_item, LAYOUT_METRICSDAILYSTEPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_temperature_item, LAYOUT_METRICSDAILYTEMPERATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_daily_visits_item, LAYOUT_METRICSDAILYVISITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_fit_units_item, LAYOUT_METRICSFITUNITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_health_and_happiness_item, LAYOUT_METRICSHEALTHANDHAPPINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_health_box_visits_item, LAYOUT_METRICSHEALTHBOXVISITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_health_box_weight_item, LAYOUT_METRICSHEALTHBOXWEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_rankings_exercise_item, LAYOUT_METRICSRANKINGSEXERCISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_rankings_health_happiness_item, LAYOUT_METRICSRANKINGSHEALTHHAPPINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_rankings_pet_marker, LAYOUT_METRICSRANKINGSPETMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_rankings_sleep_item, LAYOUT_METRICSRANKINGSSLEEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_rankings_steps_item, LAYOUT_METRICSRANKINGSSTEPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_sleep_hours_item, LAYOUT_METRICSSLEEPHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metrics_step_count_item, LAYOUT_METRICSSTEPCOUNTITEM);
    // Stored as 87, which case 87 turns into IconSelectBindingImpl once the tag
    // "layout/multi_device_activiation_step_item_0" is confirmed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_device_activiation_step_item, LAYOUT_MULTIDEVICEACTIVIATIONSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_pet_assign_item, LAYOUT_MULTIPETASSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_card_metrics_layout, LAYOUT_PETCARDMETRICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_list_item, LAYOUT_PETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_rankings_filter_group, LAYOUT_PETRANKINGSFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_rankings_filter_option, LAYOUT_PETRANKINGSFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rabies_vaccine_child_layout, LAYOUT_RABIESVACCINECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rabies_vaccine_parent_layout, LAYOUT_RABIESVACCINEPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_banner_view, LAYOUT_SUBSCRIPTIONBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_mode_banner_view, LAYOUT_TRAININGMODEBANNERVIEW);
    // Last registration. Any layout missing from this block is answered with null by getDataBinder
    // even if its case exists, because the lookup yields 0 and the switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pet_locate_marker, LAYOUT_WIDGETPETLOCATEMARKER);
  }

  /**
   * Resolves a binding in three steps: translate layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * require a non-null tag on the root view, then let the case for that number compare the tag
   * with the layout's expected string and construct the binding. It returns null only when
   * layoutId is not in the table. For any of the 97 registered layouts the call ends in a new
   * binding or an exception, because each case either returns or throws and none falls through.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never registered, including 0 or a negative value, reads back as
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered number lies between 1 and 97, so a positive result is enough to separate
    // registered layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so an unknown layout
      // returns null even when its view carries no tag at all.
      Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException before
      // any case runs. The IllegalArgumentException thrown inside the cases is therefore seen only
      // for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The static block stores only the numbers 1 to 97 and each of
      // them has a case below, so every value that reaches this switch lands in a case that
      // returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMACCOUNT: {
          // equals is called on the string literal rather than on the tag, so a tag of another
          // type simply fails the comparison instead of raising an error of its own. The text must
          // match exactly, including the "layout/" prefix and the "_0" suffix.
          if ("layout/activity_confirm_account_0".equals(tag)) {
            return new ActivityConfirmAccountBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from one layout but passed
          // with another layout's id shows both the expected layout and what the view actually
          // held.
          throw new IllegalArgumentException("The tag for activity_confirm_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            // getLayoutId maps "layout/activity_filter_0" back to R.layout.activity_filter, so a
            // caller that first resolves the tag and then calls this method lands in this same
            // case and gets FilterListBinding.
            return new FilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new PasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASENOTES: {
          if ("layout/activity_release_notes_0".equals(tag)) {
            return new AppBarSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_BLEDEVICEFOUNDITEM: {
          if ("layout/ble_device_found_item_0".equals(tag)) {
            return new RadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ble_device_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLEDEVICEFOUNDMULTISELECTITEM: {
          // Only the tag text ties this case to ble_device_found_multi_select_item. If its case
          // label were swapped with the one for ble_device_found_item, each view would meet the
          // other layout's tag string and throw instead of receiving the wrong class.
          if ("layout/ble_device_found_multi_select_item_0".equals(tag)) {
            return new CheckBoxBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ble_device_found_multi_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALERTSONLYFEATUREINFO: {
          if ("layout/bottom_sheet_alerts_only_feature_info_0".equals(tag)) {
            return new TitleDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alerts_only_feature_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMPANIONTIMEINFO: {
          if ("layout/bottom_sheet_companion_time_info_0".equals(tag)) {
            // bottom_sheet_alerts_only_feature_info and bottom_sheet_companion_time_info, numbers
            // 7 and 8, build the distinct classes TitleDescriptionBinding and
            // TitleDescriptionBinding2. Across all 97 cases no class is built by two different
            // layouts.
            return new TitleDescriptionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_companion_time_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFITUNITSINFO: {
          if ("layout/bottom_sheet_fit_units_info_0".equals(tag)) {
            return new FitUnitsInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fit_units_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGEOFENCES: {
          if ("layout/bottom_sheet_geofences_0".equals(tag)) {
            return new GeofencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_geofences is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEALTHANDHAPPINESSINFO: {
          if ("layout/bottom_sheet_health_and_happiness_info_0".equals(tag)) {
            return new OnboardingPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_health_and_happiness_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTRAININGSESSION: {
          if ("layout/dialog_select_training_session_0".equals(tag)) {
            // dialog_select_training_session is the only layout beginning with "dialog", so it
            // sits alone at 12, between the bottom sheets and the fragments, and builds
            // PhaseStepsBindingImpl.
            return new PhaseStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_training_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEDEVICE: {
          if ("layout/fragment_activate_device_0".equals(tag)) {
            return new ActivatingSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLERGYDETAILS: {
          if ("layout/fragment_allergy_details_0".equals(tag)) {
            return new NameDetailsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allergy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNPETTOCATCOLLAR: {
          if ("layout/fragment_assign_pet_to_cat_collar_0".equals(tag)) {
            return new AssignPetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_pet_to_cat_collar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEDETAILS: {
          if ("layout/fragment_geofence_details_0".equals(tag)) {
            return new GeofenceEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCELIST: {
          if ("layout/fragment_geofence_list_0".equals(tag)) {
            return new GeofenceTagzFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEMAP: {
          if ("layout/fragment_geofence_map_0".equals(tag)) {
            return new MapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSOFF: {
          if ("layout/fragment_gps_off_0".equals(tag)) {
            return new GpsTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHBOXAPPTOURFRAGMENT: {
          if ("layout/fragment_health_box_app_tour_fragment_0".equals(tag)) {
            return new ToolbarViewPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_box_app_tour_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHBOXONBOARDINGCOMPLETE: {
          if ("layout/fragment_health_box_onboarding_complete_0".equals(tag)) {
            // fragment_health_box_onboarding_complete and the two health box layouts after it
            // build PrinoTec-named classes. The class names come from this switch alone, so anyone
            // searching by layout name has to start here.
            return new FragmentPrinoTecOnboardingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_box_onboarding_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHBOXSCANFORDEVICE: {
          if ("layout/fragment_health_box_scan_for_device_0".equals(tag)) {
            return new PairingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_box_scan_for_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHBOXUPDATESOFTWARE: {
          if ("layout/fragment_health_box_update_software_0".equals(tag)) {
            return new PrinoTecStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_box_update_software is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHBOXWIFISETUPANDACTIVATION: {
          if ("layout/fragment_health_box_wifi_setup_and_activation_0".equals(tag)) {
            return new PrinoTecWifiSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_box_wifi_setup_and_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEPET: {
          if ("layout/fragment_locate_pet_0".equals(tag)) {
            // Case 25 shows why the switch cannot be derived from layout names:
            // fragment_locate_pet yields MapFragmentBindingImpl, and the tag check is the only
            // link between the two.
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEPETINFO: {
          if ("layout/fragment_locate_pet_info_0".equals(tag)) {
            return new RalsaVioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_pet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAILS: {
          if ("layout/fragment_notification_settings_details_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGGETREADYTOSCAN: {
          if ("layout/fragment_pairing_get_ready_to_scan_0".equals(tag)) {
            return new PairingDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_get_ready_to_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGSELECTDEVICE: {
          if ("layout/fragment_pairing_select_device_0".equals(tag)) {
            return new DeviceCollarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGSETUP: {
          if ("layout/fragment_pairing_setup_0".equals(tag)) {
            return new DevicePairingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETBATTERYSETTINGS: {
          if ("layout/fragment_pet_battery_settings_0".equals(tag)) {
            return new BatterySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_battery_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETCORRECTIONSETTINGS: {
          if ("layout/fragment_pet_correction_settings_0".equals(tag)) {
            return new CorrectionSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_correction_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETCUSTOMIZEDASHBOARDSETTINGS: {
          if ("layout/fragment_pet_customize_dashboard_settings_0".equals(tag)) {
            return new HealthStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_customize_dashboard_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETLOCATIONHISTORY: {
          if ("layout/fragment_pet_location_history_0".equals(tag)) {
            return new MapSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_location_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETMETRICS: {
          if ("layout/fragment_pet_metrics_0".equals(tag)) {
            return new PetMetricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_metrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETPROFILEDETAILS: {
          if ("layout/fragment_pet_profile_details_0".equals(tag)) {
            return new PetProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETRANKINGSFILTER: {
          if ("layout/fragment_pet_rankings_filter_0".equals(tag)) {
            return new PetRankingsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_rankings_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETSETTINGSLIST: {
          if ("layout/fragment_pet_settings_list_0".equals(tag)) {
            // fragment_pet_settings_list, number 38, builds AppBarBinding, while
            // activity_release_notes at 4 builds the separate AppBarSettingsBinding; neither case
            // can accept the other's view, because the tag strings differ.
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHFREQUENCY: {
          if ("layout/fragment_refresh_frequency_0".equals(tag)) {
            return new LocateBatteryGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGZDETAILS: {
          if ("layout/fragment_tagz_details_0".equals(tag)) {
            return new TagzDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tagz_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGZGETREADYTOSCAN: {
          if ("layout/fragment_tagz_get_ready_to_scan_0".equals(tag)) {
            return new PairingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tagz_get_ready_to_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGMODESELECTGEOFENCE: {
          if ("layout/fragment_training_mode_select_geofence_0".equals(tag)) {
            return new GeofenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_mode_select_geofence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGMODESELECTPET: {
          if ("layout/fragment_training_mode_select_pet_0".equals(tag)) {
            return new TrainingModeSelectPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_mode_select_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGMODETOUR: {
          if ("layout/fragment_training_mode_tour_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_mode_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYAUTHENTICATOR: {
          if ("layout/fragment_verify_authenticator_0".equals(tag)) {
            // Three verify layouts, 47 to 49, build three different classes:
            // VerifyCodeBindingImpl, VerifyCodeBinding and VerifyCodeBinding2. Each case accepts
            // only its own tag, so a view from fragment_verify_email passed with the id of
            // fragment_verify_authenticator throws here.
            return new VerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_authenticator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYRECOVERYCODE: {
          if ("layout/fragment_verify_recovery_code_0".equals(tag)) {
            return new VerifyCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_recovery_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new HeaderMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETUP: {
          if ("layout/fragment_wifi_setup_0".equals(tag)) {
            return new WifiNetworkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCELISTITEM: {
          if ("layout/geofence_list_item_0".equals(tag)) {
            return new GeofenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEOFENCEHELPTIP: {
          if ("layout/item_geofence_help_tip_0".equals(tag)) {
            return new CountHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geofence_help_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEOFENCEPET: {
          if ("layout/item_geofence_pet_0".equals(tag)) {
            return new FenceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geofence_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPET: {
          if ("layout/item_image_pet_0".equals(tag)) {
            return new ProfilePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIELDSELECTPET: {
          if ("layout/item_shield_select_pet_0".equals(tag)) {
            return new PetListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shield_select_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            // layout_empty_state at 57 builds EmptyStateBindingImpl. Any root view carrying
            // "layout/layout_empty_state_0" is bound here regardless of which screen included it,
            // as long as the caller passes this layout's id.
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPETIMAGE: {
          if ("layout/layout_pet_image_0".equals(tag)) {
            return new DogImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pet_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEINFOCHILDLAYOUT: {
          if ("layout/license_info_child_layout_0".equals(tag)) {
            return new PetProfileLicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for license_info_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEINFOPARENTLAYOUT: {
          if ("layout/license_info_parent_layout_0".equals(tag)) {
            return new FragmentLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for license_info_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPET: {
          if ("layout/list_item_pet_0".equals(tag)) {
            return new ListItemPetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSCOMPANIONHOURSITEM: {
          if ("layout/metrics_companion_hours_item_0".equals(tag)) {
            return new CompanionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_companion_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYACTIVITYITEM: {
          if ("layout/metrics_daily_activity_item_0".equals(tag)) {
            return new ActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYCOMPANIONTIMEITEM: {
          if ("layout/metrics_daily_companion_time_item_0".equals(tag)) {
            return new CompanionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_companion_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYDISTANCEITEM: {
          if ("layout/metrics_daily_distance_item_0".equals(tag)) {
            return new DistanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_distance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYEXCRETIONITEM: {
          if ("layout/metrics_daily_excretion_item_0".equals(tag)) {
            return new ExcretionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_excretion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYFITUNITSITEM: {
          if ("layout/metrics_daily_fit_units_item_0".equals(tag)) {
            return new FitUnitsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_fit_units_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYHEALTHHAPPINESSITEM: {
          if ("layout/metrics_daily_health_happiness_item_0".equals(tag)) {
            return new HighlightCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_health_happiness_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYMOSTRECENTDURATIONITEM: {
          if ("layout/metrics_daily_most_recent_duration_item_0".equals(tag)) {
            return new DurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_most_recent_duration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYMOSTRECENTVISITITEM: {
          if ("layout/metrics_daily_most_recent_visit_item_0".equals(tag)) {
            // metrics_daily_most_recent_visit_item (70) builds VisitCardBinding, while
            // metrics_daily_visits_item (75) builds VisitCardBindingImpl; the two classes are not
            // interchangeable here, and each is reached by one case only.
            return new VisitCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_most_recent_visit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYMOSTRECENTWEIGHTITEM: {
          if ("layout/metrics_daily_most_recent_weight_item_0".equals(tag)) {
            return new WeightCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_most_recent_weight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYSLEEPTIMEITEM: {
          if ("layout/metrics_daily_sleep_time_item_0".equals(tag)) {
            return new SleepTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_sleep_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYSTEPSITEM: {
          if ("layout/metrics_daily_steps_item_0".equals(tag)) {
            return new MetricsDailyStepsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_steps_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYTEMPERATUREITEM: {
          if ("layout/metrics_daily_temperature_item_0".equals(tag)) {
            return new TemperatureCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_temperature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSDAILYVISITSITEM: {
          if ("layout/metrics_daily_visits_item_0".equals(tag)) {
            return new VisitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_daily_visits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSFITUNITSITEM: {
          if ("layout/metrics_fit_units_item_0".equals(tag)) {
            // metrics_fit_units_item at 76 builds FitUnitsBindingImpl, distinct from
            // FitUnitsBinding2 for the daily item at 67 and from
            // FitUnitsInfoBottomSheetBindingImpl for the bottom sheet at 9.
            return new FitUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_fit_units_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSHEALTHANDHAPPINESSITEM: {
          if ("layout/metrics_health_and_happiness_item_0".equals(tag)) {
            return new PetSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_health_and_happiness_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSHEALTHBOXVISITSITEM: {
          if ("layout/metrics_health_box_visits_item_0".equals(tag)) {
            return new VisitHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_health_box_visits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSHEALTHBOXWEIGHTITEM: {
          if ("layout/metrics_health_box_weight_item_0".equals(tag)) {
            return new WeightHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_health_box_weight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSRANKINGSEXERCISEITEM: {
          if ("layout/metrics_rankings_exercise_item_0".equals(tag)) {
            return new ExerciseMetricsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_rankings_exercise_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSRANKINGSHEALTHHAPPINESSITEM: {
          if ("layout/metrics_rankings_health_happiness_item_0".equals(tag)) {
            return new MetricsRankingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_rankings_health_happiness_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSRANKINGSPETMARKER: {
          if ("layout/metrics_rankings_pet_marker_0".equals(tag)) {
            return new PetMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_rankings_pet_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSRANKINGSSLEEPITEM: {
          if ("layout/metrics_rankings_sleep_item_0".equals(tag)) {
            return new SleepRankingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_rankings_sleep_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSRANKINGSSTEPSITEM: {
          if ("layout/metrics_rankings_steps_item_0".equals(tag)) {
            return new StepsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_rankings_steps_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSSLEEPHOURSITEM: {
          if ("layout/metrics_sleep_hours_item_0".equals(tag)) {
            return new SleepHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_sleep_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSSTEPCOUNTITEM: {
          if ("layout/metrics_step_count_item_0".equals(tag)) {
            // Number 86 builds MetricsStepCountItemBinding, one of the few classes here whose name
            // follows its layout name; this mapping is still fixed only by this case.
            return new MetricsStepCountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_step_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIDEVICEACTIVIATIONSTEPITEM: {
          if ("layout/multi_device_activiation_step_item_0".equals(tag)) {
            return new IconSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_device_activiation_step_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPETASSIGNITEM: {
          if ("layout/multi_pet_assign_item_0".equals(tag)) {
            return new PetsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_pet_assign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PETCARDMETRICSLAYOUT: {
          if ("layout/pet_card_metrics_layout_0".equals(tag)) {
            return new ValueUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pet_card_metrics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PETLISTITEM: {
          if ("layout/pet_list_item_0".equals(tag)) {
            return new PetListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PETRANKINGSFILTERGROUP: {
          if ("layout/pet_rankings_filter_group_0".equals(tag)) {
            // pet_rankings_filter_group (91) and pet_rankings_filter_option (92) build
            // FlexboxBinding2 and RadioItemBinding. The two layouts are resolved independently, so
            // binding one never binds the other.
            return new FlexboxBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pet_rankings_filter_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PETRANKINGSFILTEROPTION: {
          if ("layout/pet_rankings_filter_option_0".equals(tag)) {
            return new RadioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pet_rankings_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_RABIESVACCINECHILDLAYOUT: {
          if ("layout/rabies_vaccine_child_layout_0".equals(tag)) {
            return new PetProfileRabiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rabies_vaccine_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RABIESVACCINEPARENTLAYOUT: {
          if ("layout/rabies_vaccine_parent_layout_0".equals(tag)) {
            return new LinearRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rabies_vaccine_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONBANNERVIEW: {
          if ("layout/subscription_banner_view_0".equals(tag)) {
            return new SupportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAININGMODEBANNERVIEW: {
          if ("layout/training_mode_banner_view_0".equals(tag)) {
            return new StartTrainingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for training_mode_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPETLOCATEMARKER: {
          if ("layout/widget_pet_locate_marker_0".equals(tag)) {
            // Last of the 97 cases. A layout registered in the static block without a case here
            // would reach the switch, match nothing and fall through to return null despite being
            // registered, so each new registration needs a case as well.
            return new GarlaTorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_pet_locate_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the table, because every registered number has a case
    // that returns or throws; null reports that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It answers a null or empty array with
   * null, translates layoutId the same way as the single-view form, and requires a tag on the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so that an empty array cannot cause an index error; a
    // missing or empty array counts as "not handled" rather than as a failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read here.
      Object tag = views[0].getTag();
      // The same rule as in the single-view form applies: a registered layout with an untagged
      // first view raises RuntimeException even though the call could not have returned a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a registered layout whose first view carries a tag still
      // ends at return null below; the null-tag check above is the only exception this overload
      // throws by design.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks. Given "layout/fragment_sign_in_0" it returns
   * R.layout.fragment_sign_in, which getDataBinder then translates to 41 and turns into
   * SignInBinding. A null or unknown tag gives 0, the value that INTERNAL_LAYOUT_ID_LOOKUP also
   * uses for "not registered".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would miss the map and end at 0 anyway. Returning early gives that result without
    // touching InnerLayoutIdLookup, so its table is not built for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the 97 tag
    // entries are created on the first call that gets this far, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because converting a missing (null) Integer
    // directly to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id through InnerBrLookup: 0 gives "_all", 3 gives "pet", and any id outside 0
   * to 3 gives the null that SparseArray.get returns for a missing key, which is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new instance of the mapper from
   * androidx.databinding.library.baseAdapters; the capacity of 1 matches that single entry. That
   * mapper is the one a caller can consult for layouts and ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its static block runs on the first use of sKeys, which among the code shown is
   * the first convertBrIdToString call, rather than when the outer class loads. The keys 0 to 3
   * are dense, and the capacity of 4 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all", and 1 to 3 with plain variable names, so a lookup for 2
      // returns "geofence" and a lookup for 4 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "geofence");
      sKeys.put(3, "pet");
    }
  }

  /**
   * Holds the tag-to-layout direction: each key is a tag text and each value is the R.layout
   * constant whose case in getDataBinder expects that tag. Like InnerBrLookup it is built lazily,
   * on the first getLayoutId call with a non-null tag, and its 97 entries mirror the 97
   * registrations in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Keys must equal the literals in getDataBinder's cases character for character, prefix and
      // "_0" suffix included; a tag that resolves here is then accepted by the matching case.
      // HashMap.put keeps the later value if a key is put twice.
      sKeys.put("layout/activity_confirm_account_0", R.layout.activity_confirm_account);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_release_notes_0", R.layout.activity_release_notes);
      sKeys.put("layout/ble_device_found_item_0", R.layout.ble_device_found_item);
      sKeys.put("layout/ble_device_found_multi_select_item_0", R.layout.ble_device_found_multi_select_item);
      sKeys.put("layout/bottom_sheet_alerts_only_feature_info_0", R.layout.bottom_sheet_alerts_only_feature_info);
      sKeys.put("layout/bottom_sheet_companion_time_info_0", R.layout.bottom_sheet_companion_time_info);
      sKeys.put("layout/bottom_sheet_fit_units_info_0", R.layout.bottom_sheet_fit_units_info);
      sKeys.put("layout/bottom_sheet_geofences_0", R.layout.bottom_sheet_geofences);
      sKeys.put("layout/bottom_sheet_health_and_happiness_info_0", R.layout.bottom_sheet_health_and_happiness_info);
      sKeys.put("layout/dialog_select_training_session_0", R.layout.dialog_select_training_session);
      sKeys.put("layout/fragment_activate_device_0", R.layout.fragment_activate_device);
      sKeys.put("layout/fragment_allergy_details_0", R.layout.fragment_allergy_details);
      sKeys.put("layout/fragment_assign_pet_to_cat_collar_0", R.layout.fragment_assign_pet_to_cat_collar);
      sKeys.put("layout/fragment_geofence_details_0", R.layout.fragment_geofence_details);
      // "layout/fragment_geofence_list_0" resolves to R.layout.fragment_geofence_list, which
      // getDataBinder turns into 17 and then GeofenceTagzFragmentBindingImpl; altering the string
      // only here would leave the case intact but make getLayoutId answer 0 for that tag.
      sKeys.put("layout/fragment_geofence_list_0", R.layout.fragment_geofence_list);
      sKeys.put("layout/fragment_geofence_map_0", R.layout.fragment_geofence_map);
      sKeys.put("layout/fragment_gps_off_0", R.layout.fragment_gps_off);
      sKeys.put("layout/fragment_health_box_app_tour_fragment_0", R.layout.fragment_health_box_app_tour_fragment);
      sKeys.put("layout/fragment_health_box_onboarding_complete_0", R.layout.fragment_health_box_onboarding_complete);
      sKeys.put("layout/fragment_health_box_scan_for_device_0", R.layout.fragment_health_box_scan_for_device);
      sKeys.put("layout/fragment_health_box_update_software_0", R.layout.fragment_health_box_update_software);
      sKeys.put("layout/fragment_health_box_wifi_setup_and_activation_0", R.layout.fragment_health_box_wifi_setup_and_activation);
      sKeys.put("layout/fragment_locate_pet_0", R.layout.fragment_locate_pet);
      sKeys.put("layout/fragment_locate_pet_info_0", R.layout.fragment_locate_pet_info);
      sKeys.put("layout/fragment_notification_settings_details_0", R.layout.fragment_notification_settings_details);
      sKeys.put("layout/fragment_pairing_get_ready_to_scan_0", R.layout.fragment_pairing_get_ready_to_scan);
      sKeys.put("layout/fragment_pairing_select_device_0", R.layout.fragment_pairing_select_device);
      sKeys.put("layout/fragment_pairing_setup_0", R.layout.fragment_pairing_setup);
      sKeys.put("layout/fragment_pet_battery_settings_0", R.layout.fragment_pet_battery_settings);
      sKeys.put("layout/fragment_pet_correction_settings_0", R.layout.fragment_pet_correction_settings);
      sKeys.put("layout/fragment_pet_customize_dashboard_settings_0", R.layout.fragment_pet_customize_dashboard_settings);
      sKeys.put("layout/fragment_pet_location_history_0", R.layout.fragment_pet_location_history);
      sKeys.put("layout/fragment_pet_metrics_0", R.layout.fragment_pet_metrics);
      sKeys.put("layout/fragment_pet_profile_details_0", R.layout.fragment_pet_profile_details);
      sKeys.put("layout/fragment_pet_rankings_filter_0", R.layout.fragment_pet_rankings_filter);
      sKeys.put("layout/fragment_pet_settings_list_0", R.layout.fragment_pet_settings_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_refresh_frequency_0", R.layout.fragment_refresh_frequency);
      // Completes the sign-in round trip: this entry yields R.layout.fragment_sign_in, the static
      // block maps that to 41, and case 41 builds SignInBinding for a view carrying this same tag.
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_tagz_details_0", R.layout.fragment_tagz_details);
      sKeys.put("layout/fragment_tagz_get_ready_to_scan_0", R.layout.fragment_tagz_get_ready_to_scan);
      sKeys.put("layout/fragment_training_mode_select_geofence_0", R.layout.fragment_training_mode_select_geofence);
      sKeys.put("layout/fragment_training_mode_select_pet_0", R.layout.fragment_training_mode_select_pet);
      sKeys.put("layout/fragment_training_mode_tour_0", R.layout.fragment_training_mode_tour);
      sKeys.put("layout/fragment_verify_authenticator_0", R.layout.fragment_verify_authenticator);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_recovery_code_0", R.layout.fragment_verify_recovery_code);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wifi_setup_0", R.layout.fragment_wifi_setup);
      sKeys.put("layout/geofence_list_item_0", R.layout.geofence_list_item);
      sKeys.put("layout/item_geofence_help_tip_0", R.layout.item_geofence_help_tip);
      sKeys.put("layout/item_geofence_pet_0", R.layout.item_geofence_pet);
      sKeys.put("layout/item_image_pet_0", R.layout.item_image_pet);
      sKeys.put("layout/item_shield_select_pet_0", R.layout.item_shield_select_pet);
      sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      sKeys.put("layout/layout_pet_image_0", R.layout.layout_pet_image);
      sKeys.put("layout/license_info_child_layout_0", R.layout.license_info_child_layout);
      sKeys.put("layout/license_info_parent_layout_0", R.layout.license_info_parent_layout);
      sKeys.put("layout/list_item_pet_0", R.layout.list_item_pet);
      sKeys.put("layout/metrics_companion_hours_item_0", R.layout.metrics_companion_hours_item);
      sKeys.put("layout/metrics_daily_activity_item_0", R.layout.metrics_daily_activity_item);
      sKeys.put("layout/metrics_daily_companion_time_item_0", R.layout.metrics_daily_companion_time_item);
      sKeys.put("layout/metrics_daily_distance_item_0", R.layout.metrics_daily_distance_item);
      sKeys.put("layout/metrics_daily_excretion_item_0", R.layout.metrics_daily_excretion_item);
      sKeys.put("layout/metrics_daily_fit_units_item_0", R.layout.metrics_daily_fit_units_item);
      sKeys.put("layout/metrics_daily_health_happiness_item_0", R.layout.metrics_daily_health_happiness_item);
      sKeys.put("layout/metrics_daily_most_recent_duration_item_0", R.layout.metrics_daily_most_recent_duration_item);
      sKeys.put("layout/metrics_daily_most_recent_visit_item_0", R.layout.metrics_daily_most_recent_visit_item);
      sKeys.put("layout/metrics_daily_most_recent_weight_item_0", R.layout.metrics_daily_most_recent_weight_item);
      sKeys.put("layout/metrics_daily_sleep_time_item_0", R.layout.metrics_daily_sleep_time_item);
      // Entry for number 73, which getDataBinder turns into MetricsDailyStepsItemBinding; the
      // daily metrics tags occupy the entries from here back to metrics_daily_activity_item and
      // mirror the 63 to 75 range of local numbers.
      sKeys.put("layout/metrics_daily_steps_item_0", R.layout.metrics_daily_steps_item);
      sKeys.put("layout/metrics_daily_temperature_item_0", R.layout.metrics_daily_temperature_item);
      sKeys.put("layout/metrics_daily_visits_item_0", R.layout.metrics_daily_visits_item);
      sKeys.put("layout/metrics_fit_units_item_0", R.layout.metrics_fit_units_item);
      sKeys.put("layout/metrics_health_and_happiness_item_0", R.layout.metrics_health_and_happiness_item);
      sKeys.put("layout/metrics_health_box_visits_item_0", R.layout.metrics_health_box_visits_item);
      sKeys.put("layout/metrics_health_box_weight_item_0", R.layout.metrics_health_box_weight_item);
      sKeys.put("layout/metrics_rankings_exercise_item_0", R.layout.metrics_rankings_exercise_item);
      sKeys.put("layout/metrics_rankings_health_happiness_item_0", R.layout.metrics_rankings_health_happiness_item);
      sKeys.put("layout/metrics_rankings_pet_marker_0", R.layout.metrics_rankings_pet_marker);
      sKeys.put("layout/metrics_rankings_sleep_item_0", R.layout.metrics_rankings_sleep_item);
      sKeys.put("layout/metrics_rankings_steps_item_0", R.layout.metrics_rankings_steps_item);
      sKeys.put("layout/metrics_sleep_hours_item_0", R.layout.metrics_sleep_hours_item);
      sKeys.put("layout/metrics_step_count_item_0", R.layout.metrics_step_count_item);
      sKeys.put("layout/multi_device_activiation_step_item_0", R.layout.multi_device_activiation_step_item);
      sKeys.put("layout/multi_pet_assign_item_0", R.layout.multi_pet_assign_item);
      sKeys.put("layout/pet_card_metrics_layout_0", R.layout.pet_card_metrics_layout);
      sKeys.put("layout/pet_list_item_0", R.layout.pet_list_item);
      sKeys.put("layout/pet_rankings_filter_group_0", R.layout.pet_rankings_filter_group);
      sKeys.put("layout/pet_rankings_filter_option_0", R.layout.pet_rankings_filter_option);
      sKeys.put("layout/rabies_vaccine_child_layout_0", R.layout.rabies_vaccine_child_layout);
      sKeys.put("layout/rabies_vaccine_parent_layout_0", R.layout.rabies_vaccine_parent_layout);
      sKeys.put("layout/subscription_banner_view_0", R.layout.subscription_banner_view);
      sKeys.put("layout/training_mode_banner_view_0", R.layout.training_mode_banner_view);
      // Last entry, matching registration 97 and its case. A layout added elsewhere without a tag
      // entry here still binds through getDataBinder but is reported as 0 by getLayoutId.
      sKeys.put("layout/widget_pet_locate_marker_0", R.layout.widget_pet_locate_marker);
    }
  }
}
