/*
 * Abstract supertype that merges the fragment-level injector interfaces of the app's features,
 * from device pairing and geofences to metrics, pet profiles, sign-in, walks and the training-mode
 * phases, with Hilt's FragmentComponent. It also carries the entry point for the default ViewModel
 * factory of fragments and the one for building the view-with-fragment component, through which a
 * view created inside a fragment gets its own component. The class body is empty; everything it
 * offers comes from the listed interfaces and must be implemented by a concrete subclass.
 */
package app.di2;

import com.tordavio.client.features.account.ui.account.AccountFragmentComponent;
import com.tordavio.client.features.account.ui.profile.ProfileFragmentComponent;
import com.tordavio.client.features.alexa.ui.AlexaSkillFragmentComponent;
import com.tordavio.client.features.device.ui.activate.ActivateDeviceFragmentInjector;
import com.tordavio.client.features.device.ui.assignpet.AssignPetFragmentInjector;
import com.tordavio.client.features.device.ui.prinotec.AssignPetsToCatCollarFragmentInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecAppTourInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecContainerInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecFragmentInjectorOne;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecFragmentInjectorThree;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecFragmentInjectorTwo;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecGettingStartedInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingCompleteInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecScanningFragmentInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecWifiSetupInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecScanningInjector;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecUpdateSoftwareFragmentInjector;
import com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsFragmentInjector;
import com.tordavio.client.features.device.ui.list.DeviceListFragmentInjector;
import com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceFragmentInjector;
import com.tordavio.client.features.device.ui.pairingsetup.PairingGetReadyToScanFragmentInjector;
import com.tordavio.client.features.device.ui.pairingsetup.PairingOverviewFragmentInjector;
import com.tordavio.client.features.device.ui.pairingsetup.PairingSetupFragmentInjector;
import com.tordavio.client.features.device.ui.pairingsetup.TagzGetReadyToScanFragmentInjector;
import com.tordavio.client.features.device.ui.settings.DeviceSettingsInjector;
import com.tordavio.client.features.device.ui.shieldcalibration.ShieldCalibrationIntroInjector;
import com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarInjector;
import com.tordavio.client.features.device.ui.shieldstartcalibration.ShieldStartCalibrationInjector;
import com.tordavio.client.features.device.ui.wifi.WifiSetupFragmentInjector;
import com.tordavio.client.features.events.ui.EventsFragmentInjector;
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceAlertsInjector;
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsFragmentInjector;
import com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListFragmentInjector;
import com.tordavio.client.features.geofence.ui.geofencemap.GeofenceMapFragmentInjector;
import com.tordavio.client.features.geofence.ui.tagzdetails.TagzDetailsFragmentInjector;
import com.tordavio.client.features.home.ui.home.HomeFragmentInjector;
import com.tordavio.client.features.insurance.ui.PetInsuranceFragmentInjector;
import com.tordavio.client.features.location.ui.history.PetLocateHistoryFragmentComponent;
import com.tordavio.client.features.location.ui.map.GarlaTorMapFragmentComponent;
import com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFormFragmentComponent;
import com.tordavio.client.features.lostpet.ui.sharelostpet.ShareLostPetFragmentInjector;
import com.tordavio.client.features.metrics.ui.detail.CompanionTimeInfoBottomSheetFragmentInjector;
import com.tordavio.client.features.metrics.ui.detail.FitUnitsInfoBottomSheetFragmentInjector;
import com.tordavio.client.features.metrics.ui.detail.HealthAndHappinessInfoBottomSheetFragmentInjector;
import com.tordavio.client.features.metrics.ui.detail.PetMetricsFragmentInjector;
import com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixInjector;
import com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryInjector;
import com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterInjector;
import com.tordavio.client.features.more.ui.MoreInjector;
import com.tordavio.client.features.notifications.ui.details.NotificationSettingsDetailsInjector;
import com.tordavio.client.features.notifications.ui.list.NotificationSettingsListInjector;
import com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsFragmentInjector;
import com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListFragmentInjector;
import com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsFragmentInjector;
import com.tordavio.client.features.petprofile.ui.list.PetProfileListFragmentInjector;
import com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsFragmentInjector;
import com.tordavio.client.features.petprofile.ui.medication.list.MedicationListFragmentInjector;
import com.tordavio.client.features.pets.ui.settings.PetBatterySettingsFragmentInjector;
import com.tordavio.client.features.pets.ui.settings.PetCorrectionSettingsFragmentInjector;
import com.tordavio.client.features.pets.ui.settings.PetCustomizeDashboardSettingsFragmentInjector;
import com.tordavio.client.features.pets.ui.settings.PetSettingsListFragmentInjector;
import com.tordavio.client.features.pets.ui.settings.RefreshFrequencyHelpFragmentInjector;
import com.tordavio.client.features.signin.ui.SignInFragmentInjector;
import com.tordavio.client.features.signin.ui.VerifyRecoveryCodeFragmentInjector;
import com.tordavio.client.features.signin.ui.VerifyAuthenticatorFragmentInjector;
import com.tordavio.client.features.signin.ui.VerifyEmailFragmentInjector;
import com.tordavio.client.features.signin.ui.forgetpassword.ForgotPasswordFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeCallbackInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeCompleteFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeComponentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeDetailsFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeOptionsFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSelectGeofenceFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSelectPetFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeIntroFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSessionDialogInjector;
import com.tordavio.client.features.trainingmode.ui.phase1.HiltPhaseOneFragmentComponentA;
import com.tordavio.client.features.trainingmode.ui.phase1.HiltPhaseOneFragmentComponentB;
import com.tordavio.client.features.trainingmode.ui.phase1.HiltPhaseOneFragmentComponentC;
import com.tordavio.client.features.trainingmode.ui.phase1.HiltPhaseOneFragmentComponentD;
import com.tordavio.client.features.trainingmode.ui.phase1.HiltPhaseOneFragmentComponentE;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingModePhaseOneTourFragmentInjector;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentA;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentB;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentC;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentD;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentE;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentF;
import com.tordavio.client.features.trainingmode.ui.phase2.PhaseTwoFragmentComponentH;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoTourComponent;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorW;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorJ;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorL;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorN;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorP;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorV;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorX;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeInjectorA;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentA;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentB;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentC;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentD;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentE;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourFragmentComponentF;
import com.tordavio.client.features.trainingmode.ui.phase4.PhaseFourTourFragmentComponent;
import com.tordavio.client.features.trainingmode.ui.TrainingModePurchaseFlagsInjector;
import com.tordavio.client.features.walks.ui.details.AltaFenFragmentInjector;
import com.tordavio.client.features.walks.ui.list.WalksListFragmentInjector;
import com.tordavio.client.features.walks.ui.share.WalkShareFragmentInjector;
import com.tordavio.client.features.walks.ui.update.WalkUpdateFragmentInjector;
import com.tordavio.client.features.welcome.ui.WelcomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.geofence.BottomSheetInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import location.LocationFragmentInjector;

/**
 * The order of entries has no effect on method resolution, but each must appear once, since Java
 * rejects a repeated interface. Two entries declaring the same method signature with incompatible
 * return types fail to compile, and so do two inherited default methods with the same signature,
 * because the empty body gives no override. Dropping an entry removes its methods from this type
 * and breaks any code that calls them through BaseInjectedFragment.
 */
public abstract class BaseInjectedFragment
        implements AccountFragmentComponent,
        ProfileFragmentComponent,
        AlexaSkillFragmentComponent,
        ActivateDeviceFragmentInjector,
        AssignPetFragmentInjector,
        AssignPetsToCatCollarFragmentInjector,
        PrinoTecAppTourInjector,
        PrinoTecFragmentInjectorTwo,
        PrinoTecFragmentInjectorThree,
        PrinoTecScanningFragmentInjector,
        PrinoTecContainerInjector,
        PrinoTecFragmentInjectorOne,
        PrinoTecGettingStartedInjector,
        PrinoTecOnboardingCompleteInjector,
        PrinoTecScanningInjector,
        PrinoTecUpdateSoftwareFragmentInjector,
        PrinoTecWifiSetupInjector,
        PrinoTecDetailsFragmentInjector,
        DeviceListFragmentInjector,
        PairingSelectDeviceFragmentInjector,
        PairingGetReadyToScanFragmentInjector,
        PairingOverviewFragmentInjector,
        PairingSetupFragmentInjector,
        TagzGetReadyToScanFragmentInjector,
        DeviceSettingsInjector,
        ShieldCalibrationIntroInjector,
        ShieldSelectCollarInjector,
        ShieldStartCalibrationInjector,
        WifiSetupFragmentInjector,
        EventsFragmentInjector,
        GeofenceAlertsInjector,
        GeofenceDetailsFragmentInjector,
        BottomSheetInjector,
        GeofenceListFragmentInjector,
        GeofenceMapFragmentInjector,
        TagzDetailsFragmentInjector,
        HomeFragmentInjector,
        PetInsuranceFragmentInjector,
        PetLocateHistoryFragmentComponent,
        LocationFragmentInjector,
        GarlaTorMapFragmentComponent,
        LostPetFormFragmentComponent,
        ShareLostPetFragmentInjector,
        CompanionTimeInfoBottomSheetFragmentInjector,
        FitUnitsInfoBottomSheetFragmentInjector,
        HealthAndHappinessInfoBottomSheetFragmentInjector,
        PetMetricsFragmentInjector,
        PrinoTecMeldaTixInjector,
        PrinoTecWeightHistoryInjector,
        PetRankingsFilterInjector,
        MoreInjector,
        NotificationSettingsDetailsInjector,
        NotificationSettingsListInjector,
        AllergyDetailsFragmentInjector,
        AllergyListFragmentInjector,
        PetProfileDetailsFragmentInjector,
        PetProfileListFragmentInjector,
        MedicationDetailsFragmentInjector,
        MedicationListFragmentInjector,
        PetBatterySettingsFragmentInjector,
        PetCorrectionSettingsFragmentInjector,
        PetCustomizeDashboardSettingsFragmentInjector,
        PetSettingsListFragmentInjector,
        RefreshFrequencyHelpFragmentInjector,
        SignInFragmentInjector,
        VerifyAuthenticatorFragmentInjector,
        VerifyEmailFragmentInjector,
        VerifyRecoveryCodeFragmentInjector,
        ForgotPasswordFragmentInjector,
        TrainingModeCompleteFragmentInjector,
        TrainingModeOptionsFragmentInjector,
        TrainingModeDetailsFragmentInjector,
        TrainingModeIntroFragmentInjector,
        TrainingModeCallbackInjector,
        TrainingModeComponentInjector,
        TrainingModePurchaseFlagsInjector,
        TrainingModeSelectGeofenceFragmentInjector,
        TrainingModeSelectPetFragmentInjector,
        TrainingModeSessionDialogInjector,
        HiltPhaseOneFragmentComponentC,
        HiltPhaseOneFragmentComponentE,
        HiltPhaseOneFragmentComponentD,
        HiltPhaseOneFragmentComponentB,
        HiltPhaseOneFragmentComponentA,
        TrainingModePhaseOneTourFragmentInjector,
        PhaseTwoFragmentComponentA,
        PhaseTwoFragmentComponentB,
        PhaseTwoFragmentComponentC,
        PhaseTwoFragmentComponentD,
        PhaseTwoFragmentComponentE,
        PhaseTwoFragmentComponentF,
        TrainingModePhaseTwoTourComponent,
        PhaseTwoFragmentComponentH,
        PhaseThreeInjectorN,
        PhaseThreeInjectorA,
        PhaseThreeInjectorX,
        PhaseThreeInjectorL,
        PhaseThreeInjectorJ,
        PhaseThreeInjectorV,
        PhaseThreeInjectorP,
        PhaseThreeInjectorW,
        PhaseFourFragmentComponentA,
        PhaseFourFragmentComponentB,
        PhaseFourFragmentComponentC,
        PhaseFourFragmentComponentD,
        PhaseFourFragmentComponentE,
        PhaseFourFragmentComponentF,
        PhaseFourTourFragmentComponent,
        AltaFenFragmentInjector,
        WalksListFragmentInjector,
        WalkShareFragmentInjector,
        WalkUpdateFragmentInjector,
        WelcomeFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
