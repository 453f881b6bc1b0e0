/*
 * Builds and hands out the app's object graph for Hilt. A root component caches every
 * application-wide object. Child components for retained activities, activities, fragments, views,
 * ViewModels and services keep references to their parents and call get() on the root's fields
 * when they need an object. Each root or retained binding is a SwitchingProvider keyed by an
 * integer id and wrapped in DoubleCheck or SingleCheck, so its switch case runs only on first use.
 * ViewModels are built through a fresh per-ViewModel component that carries the SavedStateHandle.
 * App injection, through injectApp, creates the worker factory map and forces the analytics, user,
 * socket and database chains into existence.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.analytics.dao.EventAnalyticsDao;
import app.di.analytics.AnalyticsModule;
import analyticsdi.AnalyticsModule_ProvideAnalyticsDaoFactory;
import analyticsdi.AnalyticsModule_ProvideAnalyticsServiceFactory;
import app.provider.AppServiceProvider;
import app.geofence.PetGeofenceSheet;
import app.pet.card.PetCardView;
import app.pet.card.ContactSupportView;
import app.device.dao.DeviceNetworkDao;
import app.device.dao.DeviceDao;
import app.device.dao.LinkedPetDao;
import app.device.dao.DeviceMetadataDao;
import app.device.dao.DeviceStatusDao;
import app.device.dao.PerformanceSettingsDao;
import devicedi.DeviceModule_ProvideDeviceCollarDaoFactory;
import devicedi.DeviceModule_ProvideDeviceDaoFactory;
import devicedi.DeviceModule_ProvideDevicePrinoTecDaoFactory;
import devicedi.DeviceModule_ProvideDeviceServiceFactory;
import devicedi.DeviceModule_ProvideDeviceSettingsDaoFactory;
import devicedi.DeviceModule_ProvideDeviceStatusDaoFactory;
import devicedi.DeviceModule_ProvideDeviceWifiDaoFactory;
import subscription.GetSubscriptionMessageUseCase;
import usecase.GetCollarBatteryStatusUseCase;
import app.device.usecases.GetDeviceWithAssignedPetUseCase;
import app.device.usecases.GetDeviceWithMetaDataUseCase;
import app.device.usecases.GetPerformanceSettingsUseCase;
import app.device.usecases.GetDevicesByTypeUseCase;
import app.device.usecases.UpdateDeviceStatusForWalkModeUseCase;
import app.device.usecases.GetDevicesWithAssignedPetsUseCase;
import di.AppDatabaseFactory;
import di.StoreFactory;
import di.ApiFactory;
import di.InterceptorFactory;
import di.HeaderInterceptorFactory;
import di.OkHttpClientFactory;
import di.DataSourceFactory;
import di.RetrofitFactory;
import di.UserDatabaseFactory;
import eventsdi.EventsModule_ProvideEventsServiceFactory;
import geofence.dao.GeofenceDao;
import app.geofence.di.DaoProvider;
import app.geofence.di.GeofenceServiceProvider;
import app.logs.LogExporter;
import app.petcard.PetCardViewModelFactory;
import app.garlator.GarlaTorFragment;
import app.location.dao.RalsaVioDao;
import locationdi.RalsaVioModule_ProvideRalsaVioServiceFactory;
import locationdi.RalsaVioModule_ProvideRalsaVioSourceFactory;
import app.metrics.db.PetMetricsDao;
import metricsdi.PetMetricsModule_ProvidePetMetricsServiceFactory;
import metricsdi.PetMetricsModule_ProvidePetMetricsSourceFactory;
import notificationsdi.NotificationsModule_ProvideNotificationSettingsServiceFactory;
import services.FileService;
import app.database2.AllergyDao;
import app.database2.MedicationDao;
import app.database2.LifestyleDao;
import app.database2.PetDao;
import app.database2.TemperamentDao;
import app.database2.BreedDao;
import petdi.PetModule_ProvidePetAllergyDaoFactory;
import petdi.PetModule_ProvidePetBreedDaoFactory;
import petdi.PetModule_ProvidePetCollarDaoFactory;
import petdi.PetModule_ProvidePetDaoFactory;
import petdi.PetModule_ProvidePetNotesDaoFactory;
import petdi.PetModule_ProvidePetProfileDaoFactory;
import petdi.PetModule_ProvidePetsServiceFactory;
import socket.WebSocketProvider;
import app.rating.AppRatingHandler;
import app.rating.SharedPrefsHelper;
import app.storage.dao.CountriesDao;
import app.storage.dao.UserDao;
import app.storage.dao.SettingsDao;
import app.storage.dao.AddressDao;
import app.di.SecondDaoProvider;
import app.di.UserDaoProvider;
import app.di.UserServiceProvider;
import app.di.ThirdDaoProvider;
import app.di.FirstDaoProvider;
import app.visits.dao.VisitDao;
import visitdi.VisitModule_ProvideVisitDaoFactory;
import visitdi.VisitModule_ProvideVisitServiceFactory;
import app.data.walks.WalkDao;
import app.data.walks.WalksRemoteKeysDao;
import walksdi.WalksModule_ProvideWalkDaoFactory;
import walksdi.WalksModule_ProvideWalkRouteDaoFactory;
import walksdi.WalksModule_ProvideWalksServiceFactory;

import com.tordavio.client.App;
import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.bluetooth.di.BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory;
import com.tordavio.client.bluetooth.di.BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory;
import com.tordavio.client.bluetooth.di.BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory;
import com.tordavio.client.bluetooth.model.PendingUploadRepository;
import com.tordavio.client.bluetooth.scanning.ScannerViewModel;
import com.tordavio.client.bluetooth.scanning.ScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tordavio.client.bluetooth.service.WagzBleMultiConnectService;
import com.tordavio.client.bluetooth.service.WagzBleMultiConnectService_MembersInjector;
import com.tordavio.client.bluetooth.service.WagzBleServiceRepository;
import com.tordavio.client.bluetooth.worker.BluetoothLocationSyncWorker;
import com.tordavio.client.bluetooth.worker.BluetoothLocationSyncWorker_AssistedFactory;
import com.tordavio.client.bluetooth.worker.BluetoothMetricsSyncWorker;
import com.tordavio.client.bluetooth.worker.BluetoothMetricsSyncWorker_AssistedFactory;
import com.tordavio.client.bluetooth.worker.BluetoothStatusSyncWorker;
import com.tordavio.client.bluetooth.worker.BluetoothStatusSyncWorker_AssistedFactory;
import com.tordavio.client.common.PdfViewerActivity;
import com.tordavio.client.common.PdfViewerActivityMembersInjector;
import com.tordavio.client.database.AppDatabase;
import com.tordavio.client.database.UserDatabase;
import com.tordavio.client.features.account.ui.AccountActivity;
import com.tordavio.client.features.account.ui.account.AccountFragment;
import com.tordavio.client.features.account.ui.account.AccountViewModel;
import com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountActivity;
import com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountViewModel;
import com.tordavio.client.features.account.ui.newpassword.NewPasswordActivity;
import com.tordavio.client.features.account.ui.newpassword.NewPasswordViewModel;
import com.tordavio.client.features.account.ui.profile.ProfileFragment;
import com.tordavio.client.features.account.ui.profile.ProfileViewModel;
import com.tordavio.client.features.alexa.ui.AlexaSkillActivity;
import com.tordavio.client.features.alexa.ui.AlexaSkillFragment;
import com.tordavio.client.features.analytics.api.AnalyticsService;
import com.tordavio.client.features.analytics.model.AnalyticsRepository;
import com.tordavio.client.features.analytics.model.WagzAnalytics;
import com.tordavio.client.features.analytics.worker.EventAnalyticsWorker;
import com.tordavio.client.features.analytics.worker.LocationAnalyticsWorker;
import com.tordavio.client.features.app.api.AppService;
import com.tordavio.client.features.app.model.AppRepository;
import com.tordavio.client.features.device.api.DeviceService;
import com.tordavio.client.features.device.model.DeviceRepository;
import com.tordavio.client.features.device.model.DeviceStatusRepository;
import com.tordavio.client.features.device.ui.DeviceActivity;
import com.tordavio.client.features.device.ui.activate.ActivateDeviceFragment;
import com.tordavio.client.features.device.ui.activate.ActivateDeviceViewModel;
import com.tordavio.client.features.device.ui.assignpet.AssignPetFragment;
import com.tordavio.client.features.device.ui.assignpet.AssignPetViewModel;
import com.tordavio.client.features.device.ui.prinotec.AssignPetsToCatCollarFragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecAppTourFragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecGettingStartedFragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingCompleteFragment;
import com.tordavio.client.features.device.ui.prinotec.TourPage5Fragment;
import com.tordavio.client.features.device.ui.prinotec.TourPage4Fragment;
import com.tordavio.client.features.device.ui.prinotec.TourPage1Fragment;
import com.tordavio.client.features.device.ui.prinotec.TourPage3Fragment;
import com.tordavio.client.features.device.ui.prinotec.AppTourPage2Fragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingViewModel;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecScanningFragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecUpdateSoftwareFragment;
import com.tordavio.client.features.device.ui.prinotec.PrinoTecWifiSetupAndActivationFragment;
import com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsFragment;
import com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsViewModel;
import com.tordavio.client.features.device.ui.list.DeviceListFragment;
import com.tordavio.client.features.device.ui.list.DeviceListViewModel;
import com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceFragment;
import com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceViewModel;
import com.tordavio.client.features.device.ui.pairingsetup.PairingGetReadyToScanFragment;
import com.tordavio.client.features.device.ui.pairingsetup.PairingOverviewFragment;
import com.tordavio.client.features.device.ui.pairingsetup.PairingSetupFragment;
import com.tordavio.client.features.device.ui.pairingsetup.PairingSetupViewModel;
import com.tordavio.client.features.device.ui.pairingsetup.TagzGetReadyToScanFragment;
import com.tordavio.client.features.device.ui.settings.DeviceSettingsFragment;
import com.tordavio.client.features.device.ui.settings.DeviceSettingsViewModel;
import com.tordavio.client.features.device.ui.shieldcalibration.ShieldCalibrationIntroFragment;
import com.tordavio.client.features.device.ui.shieldcalibration.ShieldCalibrationIntroViewModel;
import com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarFragment;
import com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarViewModel;
import com.tordavio.client.features.device.ui.shieldstartcalibration.ShieldStartCalibrationFragment;
import com.tordavio.client.features.device.ui.shieldstartcalibration.ShieldStartCalibrationViewModel;
import com.tordavio.client.features.device.ui.wifi.WifiSetupFragment;
import com.tordavio.client.features.device.ui.wifi.WifiSetupViewModel;
import com.tordavio.client.features.events.EventsActivity;
import com.tordavio.client.features.events.api.EventsService;
import com.tordavio.client.features.events.model.EventsRepository;
import com.tordavio.client.features.events.ui.EventsFragment;
import com.tordavio.client.features.events.ui.EventsViewModel;
import com.tordavio.client.features.geofence.api.GeofenceService;
import com.tordavio.client.features.geofence.model.GeofenceRepository;
import com.tordavio.client.features.geofence.ui.GeofenceActivity;
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceAlertsOnlyFeatureBottomSheetFragment;
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsFragment;
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsViewModel;
import com.tordavio.client.features.geofence.ui.bottomsheet.GeofenceBottomSheetViewModel;
import com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListFragment;
import com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListViewModel;
import com.tordavio.client.features.geofence.ui.geofencemap.GeofenceMapFragment;
import com.tordavio.client.features.geofence.ui.geofencemap.GeofenceMapViewModel;
import com.tordavio.client.features.geofence.ui.tagzdetails.TagzDetailsFragment;
import com.tordavio.client.features.geofence.ui.tagzdetails.TagzDetailsViewModel;
import com.tordavio.client.features.home.ui.MainActivity;
import com.tordavio.client.features.home.ui.MainViewModel;
import com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsActivity;
import com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsViewModel;
import com.tordavio.client.features.home.ui.customviews.PetCardViewModel;
import com.tordavio.client.features.home.ui.home.HomeFragment;
import com.tordavio.client.features.home.ui.home.HomeFragmentMembersInjector;
import com.tordavio.client.features.home.ui.home.HomeViewModel;
import com.tordavio.client.features.insurance.ui.PetInsuranceActivity;
import com.tordavio.client.features.insurance.ui.PetInsuranceFragment;
import com.tordavio.client.features.intro.ui.IntroAppTourActivity;
import com.tordavio.client.features.location.api.RalsaVioService;
import com.tordavio.client.features.location.model.RalsaVioPrefs;
import com.tordavio.client.features.location.model.RalsaVioRepository;
import com.tordavio.client.features.location.service.LocationService;
import com.tordavio.client.features.location.ui.gpsoff.GpsOffActivity;
import com.tordavio.client.features.location.ui.history.PetLocateHistoryActivity;
import com.tordavio.client.features.location.ui.history.PetLocateHistoryFragment;
import com.tordavio.client.features.location.ui.history.PetLocateHistoryViewModel;
import com.tordavio.client.features.location.ui.map.GarlaTorMapFragment;
import com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel;
import com.tordavio.client.features.lostpet.LostPetActivity;
import com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFormFragment;
import com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFromViewModel;
import com.tordavio.client.features.lostpet.ui.sharelostpet.ShareLostPetFragment;
import com.tordavio.client.features.metrics.api.PetMetricsService;
import com.tordavio.client.features.metrics.model.PetMetricsRepository;
import com.tordavio.client.features.metrics.ui.PetMetricsActivity;
import com.tordavio.client.features.metrics.ui.detail.CompanionTimeInfoBottomSheetFragment;
import com.tordavio.client.features.metrics.ui.detail.FitUnitsInfoBottomSheetFragment;
import com.tordavio.client.features.metrics.ui.detail.HealthAndHappinessInfoBottomSheetFragment;
import com.tordavio.client.features.metrics.ui.detail.PetMetricsFragment;
import com.tordavio.client.features.metrics.ui.detail.PetMetricsViewModel;
import com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixFragment;
import com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixViewModel;
import com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryFragment;
import com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryViewModel;
import com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterFragment;
import com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterViewModel;
import com.tordavio.client.features.more.ui.MoreFragment;
import com.tordavio.client.features.notifications.NotificationSettingsActivity;
import com.tordavio.client.features.notifications.api.NotificationSettingsService;
import com.tordavio.client.features.notifications.model.NotificationsRepository;
import com.tordavio.client.features.notifications.ui.details.NotificationSettingsDetailsFragment;
import com.tordavio.client.features.notifications.ui.details.NotificationSettingsDetailsViewModel;
import com.tordavio.client.features.notifications.ui.list.NotificationSettingsListFragment;
import com.tordavio.client.features.notifications.ui.list.NotificationSettingsViewModel;
import com.tordavio.client.features.petprofile.ui.PetProfileActivity;
import com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsFragment;
import com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsViewModel;
import com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListFragment;
import com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListViewModel;
import com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsFragment;
import com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsViewModel;
import com.tordavio.client.features.petprofile.ui.list.PetProfileListFragment;
import com.tordavio.client.features.petprofile.ui.list.PetProfileListViewModel;
import com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsFragment;
import com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsViewModel;
import com.tordavio.client.features.petprofile.ui.medication.list.MedicationListFragment;
import com.tordavio.client.features.petprofile.ui.medication.list.MedicationListViewModel;
import com.tordavio.client.features.pets.api.PetsService;
import com.tordavio.client.features.pets.model.PetsRepository;
import com.tordavio.client.features.pets.ui.settings.PetBatterySettingsFragment;
import com.tordavio.client.features.pets.ui.settings.PetCorrectionSettingsFragment;
import com.tordavio.client.features.pets.ui.settings.PetCustomizeDashboardSettingsFragment;
import com.tordavio.client.features.pets.ui.settings.PetSettingsActivity;
import com.tordavio.client.features.pets.ui.settings.PetSettingsListFragment;
import com.tordavio.client.features.pets.ui.settings.PetSettingsViewModel;
import com.tordavio.client.features.pets.ui.settings.RefreshFrequencyHelpFragment;
import com.tordavio.client.features.signin.ui.SignInActivity;
import com.tordavio.client.features.signin.ui.SignInFragment;
import com.tordavio.client.features.signin.ui.SignInViewModel;
import com.tordavio.client.features.signin.ui.VerifyAuthenticatorFragment;
import com.tordavio.client.features.signin.ui.VerifyEmailFragment;
import com.tordavio.client.features.signin.ui.VerifyRecoveryCodeFragment;
import com.tordavio.client.features.signin.ui.forgetpassword.ForgetPasswordViewModel;
import com.tordavio.client.features.signin.ui.forgetpassword.ForgotPasswordFragment;
import com.tordavio.client.features.splash.ui.SplashActivity;
import com.tordavio.client.features.splash.ui.SplashViewModel;
import com.tordavio.client.features.support.SupportActivity;
import com.tordavio.client.features.support.SupportViewModel;
import com.tordavio.client.features.trainingmode.ui.TrainingModeActivity;
import com.tordavio.client.features.trainingmode.ui.TrainingModeCompleteFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeIntroFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModePurchaseFlagsFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSelectGeofenceFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSelectPetFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSelectSessionDialogFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeSimpleFragment;
import com.tordavio.client.features.trainingmode.ui.PetLocateFragment;
import com.tordavio.client.features.trainingmode.ui.TrainingModeOtherFragment;
import com.tordavio.client.features.trainingmode.ui.RemoveCardView;
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingPhaseFiveFragment;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingPhaseFourFragment;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingPhaseOneFragment;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingPhaseThreeFragment;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingPhaseTwoFragment;
import com.tordavio.client.features.trainingmode.ui.phase1.TrainingModePhaseOneTourFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepFiveFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepFourFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepOneFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepSevenFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepSixFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepThreeFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoStepTwoFragment;
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoTourFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepFiveFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepFourFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepOneFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeLayoutFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepSixFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepThreeFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.PhaseThreeStepTwoFragment;
import com.tordavio.client.features.trainingmode.ui.phase3.TrainingModePhaseThreeTourFragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step5Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step4Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step1Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step6Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step3Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhase4Step2Fragment;
import com.tordavio.client.features.trainingmode.ui.phase4.TrainingModePhaseFourTourFragment;
import com.tordavio.client.features.user.api.UserService;
import com.tordavio.client.features.user.model.UserRepository;
import com.tordavio.client.features.visits.api.VisitService;
import com.tordavio.client.features.visits.model.VisitRepository;
import com.tordavio.client.features.walks.api.WalksService;
import com.tordavio.client.features.walks.model.WalksRepository;
import com.tordavio.client.features.walks.ui.WalksActivity;
import com.tordavio.client.features.walks.ui.details.AltaFenFragment;
import com.tordavio.client.features.walks.ui.details.AltaFenViewModel;
import com.tordavio.client.features.walks.ui.list.WalkListViewModel;
import com.tordavio.client.features.walks.ui.list.WalksListFragment;
import com.tordavio.client.features.walks.ui.share.WalkShareFragment;
import com.tordavio.client.features.walks.ui.share.WalkShareViewModel;
import com.tordavio.client.features.walks.ui.update.WalkUpdateFragment;
import com.tordavio.client.features.walks.ui.update.WalkUpdateViewModel;
import com.tordavio.client.features.welcome.ui.WelcomeActivity;
import com.tordavio.client.features.welcome.ui.WelcomeFragment;
import com.tordavio.client.messaging.NotificationPrefs;
import com.tordavio.client.messaging.NotificationHelper;
import com.tordavio.client.messaging.WagzFirebaseMessagingService;
import com.tordavio.client.messaging.WagzFirebaseMessagingServiceMembersInjector;
import com.tordavio.client.ui.base.BleServiceViewModel;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds no state of its own. builder() is the only public entry; every component, builder and
 * provider is a private nested class, and each child keeps references to the parents it was built
 * from.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new Builder on every call, so two callers never share module settings; whatever
     * each one builds is an independent root with its own singleton caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root component for the whole app. Its provider fields are the only place application-wide
     * objects are cached. Child components never copy an object out of here when they are
     * constructed; they call get() on these fields when they need one, so every child sees the
     * same instance.
     */
    private static final class AppComponentImpl extends BaseInjectedReceiver {
        /**
         * Read at creation time by the bindings that need the application Context or Application:
         * ids 11, 18, 22, 26, 59, 63, 71 and 72 here, and many ViewModel cases through
         * provideApplication.
         */
        private final ApplicationContextModule applicationContextModule;
        /**
         * Self reference passed to every SwitchingProvider. Field initializers run before the
         * constructor body, so it is already set when initialize() hands it out.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Remote user API of id 24, built from the shared Retrofit; UserRepository (id 23) is the
         * only binding that reads it.
         */
        private Provider<UserService> provideUserServiceProvider;
        private Provider<UserDatabase> provideUserDatabaseProvider;
        private Provider<UserDao> provideUserPrefsProvider;
        /**
         * Yields the SettingsDao that ThirdDaoProvider builds from AppDatabase (id 27);
         * UserRepository takes it as its third argument.
         */
        private Provider<SettingsDao> userSessionProvider;
        /**
         * Yields the CountriesDao of id 28, from SecondDaoProvider over AppDatabase;
         * UserRepository's fourth argument.
         */
        private Provider<CountriesDao> userCacheProvider;
        /**
         * Yields the AddressDao of id 29, from FirstDaoProvider over AppDatabase; UserRepository's
         * fifth argument.
         */
        private Provider<AddressDao> userTokenProvider;
        private Provider<UserRepository> provideUserRepositoryProvider;
        /**
         * RalsaVioDao of id 32. Besides RalsaVioRepository, WagzBleServiceRepository (id 70)
         * receives this same DAO object.
         */
        private Provider<RalsaVioDao> provideRalsaVioSourceProvider;
        private Provider<RalsaVioRepository> provideRalsaVioRepositoryProvider;
        /**
         * Typed WebSocketProvider; id 30 fills it from RalsaVioRepository (id 31) and the shared
         * Gson.
         */
        private Provider<WebSocketProvider> provideRalsaVioUseCaseProvider;
        private Provider<FileService> providePdfViewerStateProvider;
        /**
         * Remote pets API of id 35; PetsRepository (id 34) is the only binding that reads it.
         */
        private Provider<PetsService> providePetServiceProvider;
        private Provider<PetDao> providePetDaoProvider;
        /**
         * Holds the MedicationDao that PetModule's providePetBreedDao returns (id 37);
         * PetsRepository receives it as its third argument.
         */
        private Provider<MedicationDao> providePetBreedDaoProvider;
        /**
         * AllergyDao of id 38, the fourth PetsRepository argument.
         */
        private Provider<AllergyDao> providePetAllergyDaoProvider;
        /**
         * Holds the BreedDao that providePetProfileDao returns (id 39); the fifth PetsRepository
         * argument.
         */
        private Provider<BreedDao> providePetProfileDaoProvider;
        /**
         * Holds the TemperamentDao from providePetNotesDao (id 40); the sixth PetsRepository
         * argument.
         */
        private Provider<TemperamentDao> providePetNotesDaoProvider;
        /**
         * Holds the LifestyleDao from providePetCollarDao (id 41); the last PetsRepository
         * argument.
         */
        private Provider<LifestyleDao> providePetCollarDaoProvider;
        private Provider<PetsRepository> providePetsRepositoryProvider;
        /**
         * PetMetricsDao of id 43; only PetMetricsRepository (id 42) reads it.
         */
        private Provider<PetMetricsDao> providePetMetricsSourceProvider;
        private Provider<PetMetricsRepository> providePetMetricsRepositoryProvider;
        /**
         * DeviceStatusRepository of id 44. Besides several ViewModels, it is read by both helpers
         * named getDeviceStatusUseCase and by getDeviceStatusLookupUseCase, so every use case
         * built on it wraps this one object.
         */
        private Provider<DeviceStatusRepository> provideDeviceStatusRepositoryProvider;
        private Provider<GeofenceService> provideGeofenceServiceProvider;
        /**
         * GeofenceDao of id 47, built by DaoProvider from AppDatabase; GeofenceRepository is its
         * only consumer.
         */
        private Provider<GeofenceDao> provideGeofenceDaoProvider;
        private Provider<GeofenceRepository> provideGeofenceRepositoryProvider;
        /**
         * DeviceDao of id 49; DeviceRepository and WagzBleServiceRepository both receive this same
         * instance.
         */
        private Provider<DeviceDao> provideDeviceDaoProvider;
        /**
         * Holds the DeviceMetadataDao from provideDeviceSettingsDao (id 50); DeviceRepository's
         * third argument.
         */
        private Provider<DeviceMetadataDao> provideDeviceSettingsDaoProvider;
        /**
         * Holds the DeviceNetworkDao from provideDeviceCollarDao (id 51); DeviceRepository's
         * fourth argument.
         */
        private Provider<DeviceNetworkDao> provideDeviceCollarDaoProvider;
        /**
         * Holds the LinkedPetDao from provideDevicePrinoTecDao (id 52); DeviceRepository's fifth
         * argument.
         */
        private Provider<LinkedPetDao> provideDevicePrinoTecDaoProvider;
        /**
         * Holds the PerformanceSettingsDao from provideDeviceWifiDao (id 53); DeviceRepository's
         * last argument.
         */
        private Provider<PerformanceSettingsDao> provideDeviceWifiDaoProvider;
        private Provider<DeviceRepository> provideDeviceRepositoryProvider;
        private Provider<EventsService> provideEventsServiceProvider;
        /**
         * The one Retrofit every remote service here is made from. Ids 2, 8, 9, 19, 24, 33, 35,
         * 46, 55, 57, 61, 65 and 67 all call get() on it, so all thirteen share one OkHttpClient,
         * its two interceptors and one Gson.
         */
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<EventsRepository> provideEventsRepositoryProvider;
        private Provider<VisitService> provideVisitServiceProvider;
        /**
         * DeviceService of id 2, the remote device API. PendingUploadRepository,
         * DeviceStatusRepository, DeviceRepository and WagzBleServiceRepository all receive this
         * one object.
         */
        private Provider<DeviceService> provideDeviceServiceProvider;
        /**
         * Holds the single Gson used by Retrofit (id 3), WebSocketProvider (id 30) and
         * SharedPrefsHelper (id 63). Changing it changes JSON handling in all three places.
         */
        private Provider<Gson> provideConverterProvider;
        /**
         * Two Interceptor bindings share one type, so only the field tells them apart. Id 4 passes
         * the id 5 interceptor first and the id 6 one second; feeding the fields into the other
         * arguments would still compile but would change the order OkHttpClientFactory receives.
         */
        private Provider<Interceptor> provideSecondInterceptorProvider;
        private Provider<Interceptor> provideFirstInterceptorProvider;
        /**
         * OkHttpClient of id 4. Only Retrofit (id 3) asks for it, so the client and its
         * interceptors are reached only through Retrofit.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<VisitDao> provideVisitDaoProvider;
        private Provider<PetMetricsService> providePetMetricsServiceProvider;
        private Provider<VisitRepository> provideVisitRepositoryProvider;
        /**
         * RalsaVioService of id 9, shared by PendingUploadRepository, RalsaVioRepository and
         * WagzBleServiceRepository.
         */
        private Provider<RalsaVioService> provideRalsaVioServiceProvider;
        /**
         * RalsaVioPrefs of id 59; GarlaTorMapViewModel is the only place it is injected.
         */
        private Provider<RalsaVioPrefs> provideRalsaVioPrefsProvider;
        /**
         * Single AppDatabase of id 11. Every DAO binding except UserDao (id 25) is read from it,
         * and WalksRepository also receives it directly, so all those DAOs come from one database
         * object.
         */
        private Provider<AppDatabase> provideAppDatabaseProvider;
        private Provider<AppService> provideAppServiceProvider;
        /**
         * DeviceStatusDao of id 10. PendingUploadRepository, DeviceStatusRepository and
         * WagzBleServiceRepository all hold this one DAO object.
         */
        private Provider<DeviceStatusDao> provideDeviceStatusDaoProvider;
        private Provider<AppRepository> provideAppRepositoryProvider;
        /**
         * BluetoothStatusSyncDao of id 12. With the metrics DAO (id 13) and the location DAO (id
         * 14), it goes to both PendingUploadRepository and WagzBleServiceRepository.
         */
        private Provider<BluetoothStatusSyncDao> provideBluetoothStatusPendingUploadDaoProvider;
        /**
         * SharedPrefsHelper of id 63, built from the application Context and the shared Gson; only
         * AppRatingHandler consumes it.
         */
        private Provider<SharedPrefsHelper> provideSessionStoreProvider;
        private Provider<BluetoothMetricsSyncDao> provideBluetoothMetricsPendingUploadDaoProvider;
        /**
         * AppRatingHandler of id 62; MainViewModel is its only consumer.
         */
        private Provider<AppRatingHandler> providesSessionManagerProvider;
        private Provider<BluetoothLocationSyncDao> provideBluetoothLocationPendingUploadDaoProvider;
        /**
         * NotificationSettingsService of id 65, built from the shared Retrofit;
         * NotificationsRepository is its only consumer.
         */
        private Provider<NotificationSettingsService> provideNotificationSettingsServiceProvider;
        /**
         * PendingUploadRepository of id 1. The three Bluetooth sync worker factories fetch it
         * inside create(), so every worker they build gets this one repository.
         */
        private Provider<PendingUploadRepository> providePendingUploadRepositoryProvider;
        private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;
        /**
         * Assisted factory for BluetoothLocationSyncWorker (id 0); the worker map exposes it under
         * that worker's fully qualified class name.
         */
        private Provider<BluetoothLocationSyncWorker_AssistedFactory> bluetoothLocationSyncWorker_AssistedFactoryProvider;
        private Provider<WalksService> provideWalksServiceProvider;
        /**
         * Assisted factory for BluetoothMetricsSyncWorker (id 15), exposed in the worker map under
         * that class's name.
         */
        private Provider<BluetoothMetricsSyncWorker_AssistedFactory> bluetoothMetricsSyncWorker_AssistedFactoryProvider;
        private Provider<WalkDao> provideWalkDaoProvider;
        /**
         * Assisted factory for BluetoothStatusSyncWorker (id 16), exposed in the worker map under
         * that class's name.
         */
        private Provider<BluetoothStatusSyncWorker_AssistedFactory> bluetoothStatusSyncWorker_AssistedFactoryProvider;
        private Provider<WalksRemoteKeysDao> provideWalkRouteDaoProvider;
        private Provider<AnalyticsService> provideAnalyticsServiceProvider;
        /**
         * WalksRepository of id 66. The four walk ViewModels and PetProfileDetailsViewModel all
         * receive this one instance.
         */
        private Provider<WalksRepository> walksRepositoryProvider;
        /**
         * EventAnalyticsDao of id 20, made by calling the stored AnalyticsModule instance with
         * AppDatabase.
         */
        private Provider<EventAnalyticsDao> provideAnalyticsDaoProvider;
        /**
         * WagzBleServiceRepository of id 70. It is read only where WagzBleMultiConnectService is
         * injected, in ServiceCImpl.
         */
        private Provider<WagzBleServiceRepository> wagzBleServiceRepositoryProvider;
        /**
         * AnalyticsRepository of id 18. Both analytics workers, WagzAnalytics, SignInViewModel and
         * SplashViewModel share it.
         */
        private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;
        /**
         * NotificationPrefs of id 72; NotificationHelper (id 71) is its only consumer.
         */
        private Provider<NotificationPrefs> notificationChannelsProvider;
        /**
         * Typed Object, but id 17 stores a WorkerAssistedFactory<EventAnalyticsWorker> in it. The
         * raw Provider cast in the worker map is what lets it sit beside the typed factory
         * providers.
         */
        private Provider<Object> eventAnalyticsWorkerFactoryProvider;
        /**
         * NotificationHelper of id 71. The messaging service and the BLE service both receive this
         * instance.
         */
        private Provider<NotificationHelper> notificationHelperProvider;
        /**
         * Typed Object; id 21 stores a WorkerAssistedFactory<LocationAnalyticsWorker> in it,
         * exposed through the worker map like the field above.
         */
        private Provider<Object> locationAnalyticsWorkerFactoryProvider;
        /**
         * WagzAnalytics of id 22; only App receives it, in injectApp2.
         */
        private Provider<WagzAnalytics> provideWagzAnalyticsProvider;
        /**
         * The AnalyticsModule instance whose provide methods build ids 19 and 20. It is kept as a
         * field because those two calls take the module instance itself as their first argument.
         */
        private final AnalyticsModule appModule;

        /**
         * Both modules are stored before initialize() runs. initialize() only wraps providers and
         * creates nothing, so constructing the root opens no database and builds no network
         * client; that happens on the first get() that needs one.
         */
        private AppComponentImpl(
                AnalyticsModule appModuleParam, ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.appModule = appModuleParam;
            initialize(appModuleParam, applicationContextModuleParam);
        }

        // Worker factories are single-checked, everything else is a lazily created singleton.
        @SuppressWarnings("unchecked")
        private void initialize(
                final AnalyticsModule appModuleParam, final ApplicationContextModule applicationContextModuleParam) {
            // The order of assignments here has no effect on build order, because a
            // SwitchingProvider reads its sibling fields only when get() first runs. Every field
            // must be assigned before any get(), since an unassigned one is still null.
            // DoubleCheck caches the first result behind a lock, so concurrent first calls still
            // yield one instance.
            this.provideFirstInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(appComponentImpl, 5));
            this.provideSecondInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(appComponentImpl, 6));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 4));
            this.provideConverterProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 7));
            // Example of a first Retrofit request: id 3 asks for id 4, which runs ids 5 and 6;
            // then id 3 asks for id 7. Each result is cached in its own DoubleCheck, so a later
            // PetMetricsService request (id 8) runs only its own case and reuses all five.
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 3));
            this.provideDeviceServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceService>(appComponentImpl, 2));
            this.providePetMetricsServiceProvider = DoubleCheck.provider(new SwitchingProvider<PetMetricsService>(appComponentImpl, 8));
            this.provideRalsaVioServiceProvider = DoubleCheck.provider(new SwitchingProvider<RalsaVioService>(appComponentImpl, 9));
            this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 11));
            // DeviceStatusDao (id 10) is assigned after AppDatabase (id 11), but the order would
            // not matter either way: id 10 calls provideAppDatabaseProvider.get() only when it is
            // first built.
            this.provideDeviceStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceStatusDao>(appComponentImpl, 10));
            this.provideBluetoothStatusPendingUploadDaoProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothStatusSyncDao>(appComponentImpl, 12));
            this.provideBluetoothMetricsPendingUploadDaoProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothMetricsSyncDao>(appComponentImpl, 13));
            this.provideBluetoothLocationPendingUploadDaoProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothLocationSyncDao>(appComponentImpl, 14));
            this.providePendingUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PendingUploadRepository>(appComponentImpl, 1));
            // SingleCheck caches without a lock. Two threads asking at the same moment may each
            // run id 0 and receive separate anonymous factories. Each factory holds only
            // appComponentImpl and reads the repository per create(), so either copy builds
            // workers the same way.
            this.bluetoothLocationSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BluetoothLocationSyncWorker_AssistedFactory>(appComponentImpl, 0));
            this.bluetoothMetricsSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BluetoothMetricsSyncWorker_AssistedFactory>(appComponentImpl, 15));
            this.bluetoothStatusSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BluetoothStatusSyncWorker_AssistedFactory>(appComponentImpl, 16));
            this.provideAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(appComponentImpl, 19));
            this.provideAnalyticsDaoProvider = DoubleCheck.provider(new SwitchingProvider<EventAnalyticsDao>(appComponentImpl, 20));
            // Built from the application Context, AnalyticsService (id 19) and EventAnalyticsDao
            // (id 20). Asking for it the first time can build the Retrofit chain and open
            // AppDatabase.
            this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(appComponentImpl, 18));
            // Unlike the Bluetooth factories, id 17 builds a plain WorkerAssistedFactory with no
            // named factory interface, so the field is typed Object.
            this.eventAnalyticsWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 17));
            this.locationAnalyticsWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 21));
            // Created only when App is injected. Its first get() pulls AnalyticsRepository (id 18)
            // and everything beneath it.
            this.provideWagzAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<WagzAnalytics>(appComponentImpl, 22));
            this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(appComponentImpl, 24));
            // UserDatabase (id 26) is a second database opened from the same application Context.
            // Only UserDao (id 25) is read from it.
            this.provideUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDatabase>(appComponentImpl, 26));
            this.provideUserPrefsProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(appComponentImpl, 25));
            this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<SettingsDao>(appComponentImpl, 27));
            this.userCacheProvider = DoubleCheck.provider(new SwitchingProvider<CountriesDao>(appComponentImpl, 28));
            this.userTokenProvider = DoubleCheck.provider(new SwitchingProvider<AddressDao>(appComponentImpl, 29));
            // UserRepository is shared by App injection, the messaging service, AppRatingHandler (id
            // 62) and several ViewModels. A change to its construction reaches all of them.
            this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(appComponentImpl, 23));
            this.provideRalsaVioSourceProvider = DoubleCheck.provider(new SwitchingProvider<RalsaVioDao>(appComponentImpl, 32));
            // RalsaVioRepository (id 31) combines RalsaVioService (id 9) with RalsaVioDao (id 32).
            // WebSocketProvider, several ViewModels and PetCardViewModelFactory all share this
            // instance.
            this.provideRalsaVioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RalsaVioRepository>(appComponentImpl, 31));
            // WebSocketProvider is application-scoped and is injected into App. It is also reused
            // by HomeViewModel and GarlaTorMapViewModel, so all three see the same instance.
            this.provideRalsaVioUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketProvider>(appComponentImpl, 30));
            // Despite the field name, this provider yields the FileService created by id 33 from
            // the shared Retrofit.
            this.providePdfViewerStateProvider = DoubleCheck.provider(new SwitchingProvider<FileService>(appComponentImpl, 33));
            this.providePetServiceProvider = DoubleCheck.provider(new SwitchingProvider<PetsService>(appComponentImpl, 35));
            this.providePetDaoProvider = DoubleCheck.provider(new SwitchingProvider<PetDao>(appComponentImpl, 36));
            this.providePetBreedDaoProvider = DoubleCheck.provider(new SwitchingProvider<MedicationDao>(appComponentImpl, 37));
            this.providePetAllergyDaoProvider = DoubleCheck.provider(new SwitchingProvider<AllergyDao>(appComponentImpl, 38));
            this.providePetProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider<BreedDao>(appComponentImpl, 39));
            this.providePetNotesDaoProvider = DoubleCheck.provider(new SwitchingProvider<TemperamentDao>(appComponentImpl, 40));
            this.providePetCollarDaoProvider = DoubleCheck.provider(new SwitchingProvider<LifestyleDao>(appComponentImpl, 41));
            // PetsRepository (id 34) is built from PetsService and six DAOs. It is injected into
            // many ViewModels directly and into the use cases built by ViewModelCImpl's helpers.
            this.providePetsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PetsRepository>(appComponentImpl, 34));
            this.providePetMetricsSourceProvider = DoubleCheck.provider(new SwitchingProvider<PetMetricsDao>(appComponentImpl, 43));
            // PetMetricsRepository (id 42) takes PetMetricsService (id 8), which it shares with
            // PendingUploadRepository and WagzBleServiceRepository, plus its own PetMetricsDao.
            this.providePetMetricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PetMetricsRepository>(appComponentImpl, 42));
            this.provideDeviceStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceStatusRepository>(appComponentImpl, 44));
            this.provideGeofenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeofenceService>(appComponentImpl, 46));
            this.provideGeofenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<GeofenceDao>(appComponentImpl, 47));
            // GeofenceRepository (id 45) pairs the remote geofence API (id 46) with GeofenceDao
            // (id 47).
            this.provideGeofenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeofenceRepository>(appComponentImpl, 45));
            this.provideDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(appComponentImpl, 49));
            this.provideDeviceSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceMetadataDao>(appComponentImpl, 50));
            this.provideDeviceCollarDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceNetworkDao>(appComponentImpl, 51));
            this.provideDevicePrinoTecDaoProvider = DoubleCheck.provider(new SwitchingProvider<LinkedPetDao>(appComponentImpl, 52));
            this.provideDeviceWifiDaoProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceSettingsDao>(appComponentImpl, 53));
            // DeviceRepository (id 48) takes DeviceService and five DAOs. It is injected into many
            // ViewModels and wrapped by the device use-case helpers.
            this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(appComponentImpl, 48));
            this.provideEventsServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventsService>(appComponentImpl, 55));
            // EventsRepository (id 54) receives only the remote EventsService and no DAO.
            this.provideEventsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventsRepository>(appComponentImpl, 54));
            this.provideVisitServiceProvider = DoubleCheck.provider(new SwitchingProvider<VisitService>(appComponentImpl, 57));
            this.provideVisitDaoProvider = DoubleCheck.provider(new SwitchingProvider<VisitDao>(appComponentImpl, 58));
            // VisitRepository (id 56) pairs VisitService (id 57) with VisitDao (id 58).
            this.provideVisitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VisitRepository>(appComponentImpl, 56));
            this.provideRalsaVioPrefsProvider = DoubleCheck.provider(new SwitchingProvider<RalsaVioPrefs>(appComponentImpl, 59));
            this.provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppService>(appComponentImpl, 61));
            // AppRepository (id 60) wraps only AppService (id 61) and no local storage.
            this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(appComponentImpl, 60));
            this.provideSessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsHelper>(appComponentImpl, 63));
            // AppRatingHandler depends on UserRepository (id 23). Creating it also creates the user
            // graph if that graph does not exist yet.
            this.providesSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppRatingHandler>(appComponentImpl, 62));
            this.provideNotificationSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsService>(appComponentImpl, 65));
            // NotificationsRepository (id 64) wraps only NotificationSettingsService (id 65).
            this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(appComponentImpl, 64));
            this.provideWalksServiceProvider = DoubleCheck.provider(new SwitchingProvider<WalksService>(appComponentImpl, 67));
            this.provideWalkDaoProvider = DoubleCheck.provider(new SwitchingProvider<WalkDao>(appComponentImpl, 68));
            this.provideWalkRouteDaoProvider = DoubleCheck.provider(new SwitchingProvider<WalksRemoteKeysDao>(appComponentImpl, 69));
            // WalksRepository (id 66) gets WalksService, the AppDatabase itself and two DAOs read
            // from that same database.
            this.walksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalksRepository>(appComponentImpl, 66));
            this.wagzBleServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WagzBleServiceRepository>(appComponentImpl, 70));
            this.notificationChannelsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPrefs>(appComponentImpl, 72));
            // NotificationHelper (id 71) pulls NotificationPrefs (id 72) on its first get(); both
            // are cached.
            this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(appComponentImpl, 71));
        }

        @Override
        public void injectApp(App hiltTest_App) {
            injectApp2(hiltTest_App);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(appComponentImpl);
        }

        /**
         * Builds a new HiltWorkerFactory from a freshly built map on each call. The map holds this
         * component's cached provider fields, so two factories built this way still hand out the
         * same assisted factories.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getHiltWorkerFactoriesMapOfStringAndProviderOfWorkerAssistedFactory());
        }

        private App injectApp2(App app) {
            // Building the worker factory only gathers provider references. No assisted factory,
            // repository or database is created here; that waits until WorkManager asks for a
            // worker.
            AppMembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
            // First real creation on app start: id 22 needs id 18, which needs id 19 (Retrofit
            // chain ids 3, 4, 5, 6, 7) and id 20 (AppDatabase, id 11). Later gets in this method
            // reuse those cached objects.
            AppMembersInjector.injectAnalytics(app, provideWagzAnalyticsProvider.get());
            // UserRepository (id 23) pulls UserService through the now-cached Retrofit, UserDao
            // from the separate UserDatabase (id 26, opened here the first time) and three DAOs
            // from the cached AppDatabase.
            AppMembersInjector.injectUserRepository(app, provideUserRepositoryProvider.get());
            // Id 30 first builds RalsaVioRepository (id 31) from RalsaVioService (id 9) and
            // RalsaVioDao (id 32), then pairs it with the cached Gson.
            AppMembersInjector.injectSecondaryStore(app, provideRalsaVioUseCaseProvider.get());
            // By now AppDatabase is already cached by the analytics and user chains above, so App
            // receives the same database object every DAO reads from.
            AppMembersInjector.injectDatabase(app, provideAppDatabaseProvider.get());
            return app;
        }

        /**
         * Keys are fully qualified worker class names, the string WorkManager passes to its worker
         * factory. If a worker class is renamed or moved and its key here is not changed to match,
         * this map no longer supplies a factory for it.
         */
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>
        getHiltWorkerFactoriesMapOfStringAndProviderOfWorkerAssistedFactory() {
            // The map is sized for exactly the five puts below. The raw (Provider) casts are
            // needed because the fields' declared types, including Provider<Object>, do not match
            // the map's value type.
            return MapBuilder
                    .<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(
                            5)
                    .put("com.tordavio.client.bluetooth.worker.BluetoothLocationSyncWorker", (Provider) bluetoothLocationSyncWorker_AssistedFactoryProvider)
                    .put("com.tordavio.client.bluetooth.worker.BluetoothMetricsSyncWorker", (Provider) bluetoothMetricsSyncWorker_AssistedFactoryProvider)
                    .put("com.tordavio.client.bluetooth.worker.BluetoothStatusSyncWorker", (Provider) bluetoothStatusSyncWorker_AssistedFactoryProvider)
                    .put("com.tordavio.client.features.analytics.worker.EventAnalyticsWorker", (Provider) eventAnalyticsWorkerFactoryProvider)
                    .put("com.tordavio.client.features.analytics.worker.LocationAnalyticsWorker", (Provider) locationAnalyticsWorkerFactoryProvider)
                    .build();
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(appComponentImpl);
        }

        // Creates the application-wide binding registered under the given id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Back reference used to read sibling provider fields at get() time. Because of it,
             * one binding can depend on another without any constructor ordering.
             */
            private final AppComponentImpl appComponentImpl;
            /**
             * Selects the switch case. The id given in initialize() must be the one whose case
             * builds the field's declared type; a mismatch compiles, and the wrong object only
             * fails where the caller uses it.
             */
            private final int id;

            /**
             * Stores only the root and the id; nothing is built until get(). A SwitchingProvider
             * used without its DoubleCheck or SingleCheck wrapper would build a new object on
             * every call.
             */
            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            /**
             * Runs the case for this id and returns a new object. The (T) casts are unchecked, so
             * a type mismatch surfaces as a ClassCastException at the caller, not here.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Returns an anonymous assisted factory. Each create() builds a new
                        // BluetoothLocationSyncWorker, and the repository lookup runs inside
                        // create(), so the first worker run, not factory creation, triggers id 1.
                        return (T) new BluetoothLocationSyncWorker_AssistedFactory() {
                            @Override
                            public BluetoothLocationSyncWorker create(Context context, WorkerParameters parameters) {
                                return new BluetoothLocationSyncWorker(context, parameters,
                                        appComponentImpl.providePendingUploadRepositoryProvider.get());
                            }
                        };
                    case 1:
                        // First-call trace: ids 2, 8 and 9 each request Retrofit, so whichever
                        // comes first builds the chain (3 to 7) if it does not exist yet. Ids 10,
                        // 12, 13 and 14 each request AppDatabase, so id 10 opens it (id 11) if
                        // needed. The rest reuse cached objects.
                        return (T) new PendingUploadRepository(
                                appComponentImpl.provideDeviceServiceProvider.get(),
                                appComponentImpl.providePetMetricsServiceProvider.get(),
                                appComponentImpl.provideRalsaVioServiceProvider.get(),
                                appComponentImpl.provideDeviceStatusDaoProvider.get(),
                                appComponentImpl.provideBluetoothStatusPendingUploadDaoProvider.get(),
                                appComponentImpl.provideBluetoothMetricsPendingUploadDaoProvider.get(),
                                appComponentImpl.provideBluetoothLocationPendingUploadDaoProvider.get());
                    case 2:
                        // Remote device API from the shared Retrofit. Four bindings (ids 1, 44, 48
                        // and 70) receive this one object through its DoubleCheck.
                        return (T) DeviceModule_ProvideDeviceServiceFactory.provideDeviceService(
                                appComponentImpl.provideRetrofitProvider.get());
                    // Retrofit needs the OkHttpClient (id 4) and the Gson (id 7). The Gson is the
                    // same one handed to WebSocketProvider and SharedPrefsHelper.
                    case 3:
                        // The OkHttpClient is requested before the Gson, so on a first call ids 4,
                        // 5 and 6 run before id 7.
                        return (T) RetrofitFactory.provide(
                                appComponentImpl.provideOkHttpClientProvider.get(),
                                appComponentImpl.provideConverterProvider.get());
                    case 4:
                        // Argument order is fixed here: the id 5 interceptor goes first and the id
                        // 6 interceptor second.
                        return (T) OkHttpClientFactory.provide(
                                appComponentImpl.provideFirstInterceptorProvider.get(),
                                appComponentImpl.provideSecondInterceptorProvider.get());
                    case 5:
                        // Takes no inputs, so it is one of the leaves of the network chain.
                        return (T) InterceptorFactory.provide();
                    case 6:
                        // Also input-free; only the OkHttpClient case asks for it.
                        return (T) HeaderInterceptorFactory.provide();
                    case 7:
                        // The result is stored in provideConverterProvider, typed Gson, and shared
                        // by Retrofit, WebSocketProvider and SharedPrefsHelper.
                        return (T) ApiFactory.provide();
                    case 8:
                        // PetMetricsService from the shared Retrofit. PendingUploadRepository,
                        // PetMetricsRepository and WagzBleServiceRepository share it.
                        return (T) PetMetricsModule_ProvidePetMetricsServiceFactory.providePetMetricsService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 9:
                        // RalsaVioService from the shared Retrofit, shared by three repositories
                        // through its DoubleCheck.
                        return (T) RalsaVioModule_ProvideRalsaVioServiceFactory.provideRalsaVioService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 10:
                        // DAO cases such as this one need only AppDatabase. The first DAO
                        // requested opens the database (id 11); every later DAO reuses that cached
                        // object.
                        return (T) DeviceModule_ProvideDeviceStatusDaoFactory.provideDeviceStatusDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 11:
                        // Built from the application Context, not an activity, so the cached
                        // database does not tie the root to any activity instance.
                        return (T) AppDatabaseFactory.provide(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
                    case 12:
                        // Bluetooth status DAO over AppDatabase. PendingUploadRepository and
                        // WagzBleServiceRepository both receive this same object.
                        return (T) BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory.provideBluetoothStatusPendingUploadDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 13:
                        // Bluetooth metrics DAO over AppDatabase, shared by the same two
                        // repositories as the status DAO.
                        return (T) BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory.provideBluetoothMetricsPendingUploadDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 14:
                        // Bluetooth location DAO over AppDatabase, shared by the same two
                        // repositories.
                        return (T) BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory.provideBluetoothLocationPendingUploadDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 15:
                        // Same pattern as case 0: the factory holds no repository and fetches
                        // PendingUploadRepository (id 1) on each create().
                        return (T) new BluetoothMetricsSyncWorker_AssistedFactory() {
                            @Override
                            public BluetoothMetricsSyncWorker create(Context context, WorkerParameters parameters) {
                                return new BluetoothMetricsSyncWorker(context, parameters,
                                        appComponentImpl.providePendingUploadRepositoryProvider.get());
                            }
                        };
                    case 16:
                        // Same pattern again for status sync; all three Bluetooth workers end up
                        // holding one PendingUploadRepository.
                        return (T) new BluetoothStatusSyncWorker_AssistedFactory() {
                            @Override
                            public BluetoothStatusSyncWorker create(Context context, WorkerParameters parameters) {
                                return new BluetoothStatusSyncWorker(context, parameters,
                                        appComponentImpl.providePendingUploadRepositoryProvider.get());
                            }
                        };
                    case 17:
                        // Each create() builds a new EventAnalyticsWorker and fetches
                        // AnalyticsRepository at that moment, so the factory itself can be built
                        // before any analytics object exists.
                        return (T) new WorkerAssistedFactory<EventAnalyticsWorker>() {
                            @Override
                            public EventAnalyticsWorker create(Context context, WorkerParameters parameters) {
                                return new EventAnalyticsWorker(context, parameters,
                                        appComponentImpl.provideAnalyticsRepositoryProvider.get());
                            }
                        };
                    case 18:
                        // Argument order is Context, remote service, then DAO. Its two inputs come
                        // from ids 19 and 20, which both go through the AnalyticsModule instance.
                        return (T) new AnalyticsRepository(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                                appComponentImpl.provideAnalyticsServiceProvider.get(),
                                appComponentImpl.provideAnalyticsDaoProvider.get());
                    case 19:
                        // Unlike the Device, Pet and other module providers in this switch, this
                        // call receives the stored module instance as well as Retrofit.
                        return (T) AnalyticsModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(
                                appComponentImpl.appModule,
                                appComponentImpl.provideRetrofitProvider.get());
                    case 20:
                        // Also goes through the stored AnalyticsModule instance; it reads its DAO
                        // from the shared AppDatabase.
                        return (T) AnalyticsModule_ProvideAnalyticsDaoFactory.provideAnalyticsDao(
                                appComponentImpl.appModule,
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 21:
                        // Like case 17, but for LocationAnalyticsWorker; both analytics workers
                        // share one AnalyticsRepository.
                        return (T) new WorkerAssistedFactory<LocationAnalyticsWorker>() {
                            @Override
                            public LocationAnalyticsWorker create(Context context, WorkerParameters parameters) {
                                return new LocationAnalyticsWorker(context, parameters,
                                        appComponentImpl.provideAnalyticsRepositoryProvider.get());
                            }
                        };
                    case 22:
                        // WagzAnalytics receives the application Context and the shared
                        // AnalyticsRepository; App is its only recipient.
                        return (T) new WagzAnalytics(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                                appComponentImpl.provideAnalyticsRepositoryProvider.get());
                    case 23:
                        // Argument order: UserService, UserDao (id 25), SettingsDao (id 27),
                        // CountriesDao (id 28), AddressDao (id 29). When reordering, go by these
                        // ids and the field types, not the field names.
                        return (T) new UserRepository(
                                appComponentImpl.provideUserServiceProvider.get(),
                                appComponentImpl.provideUserPrefsProvider.get(),
                                appComponentImpl.userSessionProvider.get(),
                                appComponentImpl.userCacheProvider.get(),
                                appComponentImpl.userTokenProvider.get());
                    case 24:
                        // Built from the shared Retrofit; only id 23 reads it.
                        return (T) UserServiceProvider.provide(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 25:
                        // Reads from UserDatabase (id 26), so UserDao is the only DAO in this
                        // switch that does not come from AppDatabase.
                        return (T) UserDaoProvider.provide(
                                appComponentImpl.provideUserDatabaseProvider.get());
                    case 26:
                        // A second database built from the same application Context as
                        // AppDatabase. It is cached separately, so it is opened at most once under
                        // its own DoubleCheck.
                        return (T) UserDatabaseFactory.provide(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
                    case 27:
                        // This and the next two cases read their DAO from AppDatabase, not
                        // UserDatabase, even though all three feed UserRepository.
                        return (T) ThirdDaoProvider.provide(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 28:
                        return (T) SecondDaoProvider.provide(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 29:
                        return (T) FirstDaoProvider.provide(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    // WebSocketProvider receives the same Gson instance that Retrofit uses for
                    // parsing.
                    case 30:
                        // RalsaVioRepository is fetched first, so on a first call ids 31, 9 and 32
                        // run before the cached Gson is read.
                        return (T) new WebSocketProvider(appComponentImpl.provideRalsaVioRepositoryProvider.get(),
                                appComponentImpl.provideConverterProvider.get());
                    case 31:
                        // Pairs the remote RalsaVioService with the local RalsaVioDao.
                        // WebSocketProvider and several ViewModels share this instance.
                        return (T) new RalsaVioRepository(
                                appComponentImpl.provideRalsaVioServiceProvider.get(),
                                appComponentImpl.provideRalsaVioSourceProvider.get());
                    case 32:
                        // Reads from the shared AppDatabase. The same DAO object also goes to
                        // WagzBleServiceRepository.
                        return (T) RalsaVioModule_ProvideRalsaVioSourceFactory.provideRalsaVioSource(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 33:
                        // Uses the shared Retrofit. PdfViewerActivity is the only receiver,
                        // through ActivityCImpl.
                        return (T) DataSourceFactory.provide(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 34:
                        // Argument order: PetsService, PetDao, MedicationDao, AllergyDao,
                        // BreedDao, TemperamentDao, LifestyleDao. These follow ids 35 to 41, not
                        // the names of the fields that hold them.
                        return (T) new PetsRepository(
                                appComponentImpl.providePetServiceProvider.get(),
                                appComponentImpl.providePetDaoProvider.get(),
                                appComponentImpl.providePetBreedDaoProvider.get(),
                                appComponentImpl.providePetAllergyDaoProvider.get(),
                                appComponentImpl.providePetProfileDaoProvider.get(),
                                appComponentImpl.providePetNotesDaoProvider.get(),
                                appComponentImpl.providePetCollarDaoProvider.get());
                    case 35:
                        return (T) PetModule_ProvidePetsServiceFactory.providePetsService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 36:
                        return (T) PetModule_ProvidePetDaoFactory.providePetDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 37:
                        // The PetModule method name and the field's declared MedicationDao type
                        // differ; the field type is what callers receive.
                        return (T) PetModule_ProvidePetBreedDaoFactory.providePetBreedDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 38:
                        return (T) PetModule_ProvidePetAllergyDaoFactory.providePetAllergyDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 39:
                        return (T) PetModule_ProvidePetProfileDaoFactory.providePetProfileDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 40:
                        return (T) PetModule_ProvidePetNotesDaoFactory.providePetNotesDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 41:
                        return (T) PetModule_ProvidePetCollarDaoFactory.providePetCollarDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 42:
                        // Remote PetMetricsService plus the local PetMetricsDao; it is injected
                        // into PetCardViewModel, PetMetricsViewModel, PetRankingsFilterViewModel
                        // and PetCardViewModelFactory.
                        return (T) new PetMetricsRepository(
                                appComponentImpl.providePetMetricsServiceProvider.get(),
                                appComponentImpl.providePetMetricsSourceProvider.get());
                    case 43:
                        return (T) PetMetricsModule_ProvidePetMetricsSourceFactory.providePetMetricsSource(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 44:
                        // DeviceService plus the DeviceStatusDao (id 10) that
                        // PendingUploadRepository and WagzBleServiceRepository also hold.
                        return (T) new DeviceStatusRepository(
                                appComponentImpl.provideDeviceServiceProvider.get(),
                                appComponentImpl.provideDeviceStatusDaoProvider.get());
                    case 45:
                        // Remote geofence API plus GeofenceDao; it is shared by the geofence
                        // ViewModels and several pet and device screens.
                        return (T) new GeofenceRepository(
                                appComponentImpl.provideGeofenceServiceProvider.get(),
                                appComponentImpl.provideGeofenceDaoProvider.get());
                    case 46:
                        return (T) GeofenceServiceProvider.provideGeofenceService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 47:
                        return (T) DaoProvider.provideDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 48:
                        // Argument order: DeviceService, then the DAOs of ids 49, 50, 51, 52 and
                        // 53. The field names for ids 50 to 53 do not match their types.
                        return (T) new DeviceRepository(
                                appComponentImpl.provideDeviceServiceProvider.get(),
                                appComponentImpl.provideDeviceDaoProvider.get(),
                                appComponentImpl.provideDeviceSettingsDaoProvider.get(),
                                appComponentImpl.provideDeviceCollarDaoProvider.get(),
                                appComponentImpl.provideDevicePrinoTecDaoProvider.get(),
                                appComponentImpl.provideDeviceWifiDaoProvider.get());
                    case 49:
                        return (T) DeviceModule_ProvideDeviceDaoFactory.provideDeviceDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 50:
                        return (T) DeviceModule_ProvideDeviceSettingsDaoFactory.provideDeviceSettingsDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 51:
                        return (T) DeviceModule_ProvideDeviceCollarDaoFactory.provideDeviceCollarDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 52:
                        return (T) DeviceModule_ProvideDevicePrinoTecDaoFactory.provideDevicePrinoTecDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 53:
                        return (T) DeviceModule_ProvideDeviceWifiDaoFactory.provideDeviceWifiDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 54:
                        // Only a remote service, no DAO. The messaging service, EventsViewModel
                        // and HomeViewModel share this instance.
                        return (T) new EventsRepository(appComponentImpl.provideEventsServiceProvider.get());
                    case 55:
                        return (T) EventsModule_ProvideEventsServiceFactory.provideEventsService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 56:
                        // Remote visits plus VisitDao; PrinoTecMeldaTixViewModel,
                        // PrinoTecWeightHistoryViewModel and PetMetricsViewModel share it.
                        return (T) new VisitRepository(appComponentImpl.provideVisitServiceProvider.get(),
                                appComponentImpl.provideVisitDaoProvider.get());
                    case 57:
                        return (T) VisitModule_ProvideVisitServiceFactory.provideVisitService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 58:
                        return (T) VisitModule_ProvideVisitDaoFactory.provideVisitDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 59:
                        // Needs only the application Context; it is cached once and injected only
                        // into GarlaTorMapViewModel.
                        return (T) new RalsaVioPrefs(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
                    case 60:
                        // Wraps AppService (id 61); only MainViewModel receives the result.
                        return (T) new AppRepository(appComponentImpl.provideAppServiceProvider.get());
                    case 61:
                        return (T) AppServiceProvider.provideAppService(
                                appComponentImpl.provideRetrofitProvider.get());
                    // AppRatingHandler receives the SharedPrefsHelper (id 63) and the shared
                    // UserRepository (id 23).
                    case 62:
                        return (T) new AppRatingHandler(appComponentImpl.provideSessionStoreProvider.get(),
                                appComponentImpl.provideUserRepositoryProvider.get());
                    // SharedPrefsHelper gets the same Gson that Retrofit and WebSocketProvider use.
                    case 63:
                        return (T) new SharedPrefsHelper(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                                appComponentImpl.provideConverterProvider.get());
                    case 64:
                        // Wraps only the remote notification settings API;
                        // NotificationSettingsDetailsViewModel is its only receiver.
                        return (T) new NotificationsRepository(
                                appComponentImpl.provideNotificationSettingsServiceProvider.get());
                    case 65:
                        return (T) NotificationsModule_ProvideNotificationSettingsServiceFactory.provideNotificationSettingsService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 66:
                        // Receives AppDatabase directly, plus WalkDao and WalksRemoteKeysDao read
                        // from it. All three refer to the single database of id 11.
                        return (T) new WalksRepository(
                                appComponentImpl.provideWalksServiceProvider.get(),
                                appComponentImpl.provideAppDatabaseProvider.get(),
                                appComponentImpl.provideWalkDaoProvider.get(),
                                appComponentImpl.provideWalkRouteDaoProvider.get());
                    case 67:
                        return (T) WalksModule_ProvideWalksServiceFactory.provideWalksService(
                                appComponentImpl.provideRetrofitProvider.get());
                    case 68:
                        return (T) WalksModule_ProvideWalkDaoFactory.provideWalkDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 69:
                        return (T) WalksModule_ProvideWalkRouteDaoFactory.provideWalkRouteDao(
                                appComponentImpl.provideAppDatabaseProvider.get());
                    case 70:
                        // Nine arguments: services from ids 2, 8 and 9, then DAOs from ids 49, 10,
                        // 32, 12, 13 and 14. The last three are the same objects
                        // PendingUploadRepository holds.
                        return (T) new WagzBleServiceRepository(
                                appComponentImpl.provideDeviceServiceProvider.get(),
                                appComponentImpl.providePetMetricsServiceProvider.get(),
                                appComponentImpl.provideRalsaVioServiceProvider.get(),
                                appComponentImpl.provideDeviceDaoProvider.get(),
                                appComponentImpl.provideDeviceStatusDaoProvider.get(),
                                appComponentImpl.provideRalsaVioSourceProvider.get(),
                                appComponentImpl.provideBluetoothStatusPendingUploadDaoProvider.get(),
                                appComponentImpl.provideBluetoothMetricsPendingUploadDaoProvider.get(),
                                appComponentImpl.provideBluetoothLocationPendingUploadDaoProvider.get());
                    case 71:
                        // Application Context plus NotificationPrefs (id 72). Both services that
                        // receive the helper share it.
                        return (T) new NotificationHelper(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                                appComponentImpl.notificationChannelsProvider.get());
                    case 72:
                        // Needs only the application Context; NotificationHelper is its only
                        // consumer.
                        return (T) new NotificationPrefs(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
                    default:
                        // Reached only for an id with no case; the valid ids run from 0 to 72, and
                        // the AssertionError carries the id that was used.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for one retained activity scope, which Hilt keeps across configuration changes. It
     * caches only the retained lifecycle and hands the root and itself to each activity component
     * it builds.
     */
    private static final class ActivityRetainedCImpl extends BaseInjectedComponentHolder {
        private final AppComponentImpl appComponentImpl;

        /**
         * Self reference passed to its SwitchingProvider and to ActivityCBuilder.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        /**
         * initialize() runs inside the constructor, so the lifecycle provider is ready before any
         * caller can ask for it.
         */
        private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return
            // one lifecycle object, while another ActivityRetainedCImpl gets its own.
            this.provideActivityRetainedLifecycleProvider =
                    DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes this retained component along, so every activity built from it reaches the
            // same retained lifecycle and the same ViewModel builder parent.
            return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call builds the lifecycle through id 0; later calls return the cached one.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Same id-switch scheme as the root's, with only id 0 defined.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 is valid; any other id throws an AssertionError that carries it.
                switch (id) {
                    case 0:
                        // Note the cast to T (i.e. the activity retained lifecycle type).
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component built for each Android Service. It keeps only the root, and its inject methods
     * pull the needed singletons from there at call time.
     */
    private static final class ServiceCImpl extends BaseInjectedService {
        private final AppComponentImpl appComponentImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void injectService(WagzFirebaseMessagingService arg0) {
            // Sets the messaging service's three fields from the root singletons.
            injectWagzFirebaseMessagingService2(arg0);
        }

        /**
         * Empty body: a LocationService gets no fields from this component.
         */
        @Override
        public void injectLocationService(LocationService arg0) {
        }

        @Override
        public void injectWagzBleMultiConnectService(WagzBleMultiConnectService arg0) {
            // Sets the BLE service's two fields from the root singletons.
            injectWagzBleMultiConnectService2(arg0);
        }

        private WagzFirebaseMessagingService injectWagzFirebaseMessagingService2(
                WagzFirebaseMessagingService wagzFirebaseMessagingService) {
            // Order here is UserRepository, then NotificationHelper, then EventsRepository.
            // Requesting the helper the first time also builds NotificationPrefs (id 72);
            // requesting EventsRepository builds EventsService through the shared Retrofit.
            WagzFirebaseMessagingServiceMembersInjector.injectUserRepository(wagzFirebaseMessagingService, appComponentImpl.provideUserRepositoryProvider.get());
            WagzFirebaseMessagingServiceMembersInjector.injectMessagingHelper(wagzFirebaseMessagingService, appComponentImpl.notificationHelperProvider.get());
            WagzFirebaseMessagingServiceMembersInjector.injectEventsRepository(wagzFirebaseMessagingService, appComponentImpl.provideEventsRepositoryProvider.get());
            return wagzFirebaseMessagingService;
        }

        private WagzBleMultiConnectService injectWagzBleMultiConnectService2(
                WagzBleMultiConnectService wagzBleMultiConnectService) {
            // The first request builds id 70 and, through it, the device, metrics and RalsaVio
            // services and six DAOs, unless they are already cached. The helper set next is the
            // same object the messaging service holds.
            WagzBleMultiConnectService_MembersInjector.injectServiceRepository(wagzBleMultiConnectService, appComponentImpl.wagzBleServiceRepositoryProvider.get());
            WagzBleMultiConnectService_MembersInjector
                    .injectNotificationHelper(wagzBleMultiConnectService,
                            appComponentImpl.notificationHelperProvider.get());
            return wagzBleMultiConnectService;
        }
    }

    /**
     * Per-ViewModel component, built by ViewModelCBuilder with the SavedStateHandle of the
     * ViewModel being created. Its providers are not cached, so each get() builds a new ViewModel.
     * The repositories passed in are the root's singletons, while use cases are built fresh by the
     * helper methods at the end.
     */
    private static final class ViewModelCImpl extends BaseInjectedAdapter {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Shared by every case that needs saved arguments. All ViewModels built by this component
         * instance receive this one handle.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * One unscoped provider per ViewModel type. The id it gets in initialize() must be the id
         * of the case that builds that type.
         */
        private Provider<AccountViewModel> accountViewModelProvider;

        private Provider<ActivateDeviceViewModel> activateDeviceViewModelProvider;

        private Provider<AllergyDetailsViewModel> allergyDetailsViewModelProvider;

        private Provider<AllergyListViewModel> allergyListViewModelProvider;

        private Provider<AssignPetViewModel> assignPetViewModelProvider;

        private Provider<BleServiceViewModel> bleServiceViewModelProvider;

        private Provider<CollarOfflineTipsViewModel> collarOfflineTipsViewModelProvider;

        private Provider<ConfirmAccountViewModel> confirmAccountViewModelProvider;

        private Provider<DeviceListViewModel> deviceListViewModelProvider;

        private Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

        private Provider<EventsViewModel> eventsViewModelProvider;

        private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

        private Provider<GeofenceBottomSheetViewModel> geofenceBottomSheetViewModelProvider;

        private Provider<GeofenceDetailsViewModel> geofenceDetailsViewModelProvider;

        private Provider<GeofenceListViewModel> geofenceListViewModelProvider;

        private Provider<GeofenceMapViewModel> geofenceMapViewModelProvider;

        private Provider<PrinoTecDetailsViewModel> prinoTecDetailsViewModelProvider;

        private Provider<PrinoTecOnboardingViewModel> prinoTecOnboardingViewModelProvider;

        private Provider<PrinoTecMeldaTixViewModel> prinoTecMeldaTixViewModelProvider;

        private Provider<PrinoTecWeightHistoryViewModel> prinoTecWeightHistoryViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<GarlaTorMapViewModel> garlaTorMapViewModelProvider;

        private Provider<LostPetFromViewModel> lostPetFromViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MedicationDetailsViewModel> medicationDetailsViewModelProvider;

        private Provider<MedicationListViewModel> medicationListViewModelProvider;

        private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

        private Provider<NotificationSettingsDetailsViewModel> notificationSettingsDetailsViewModelProvider;

        private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

        private Provider<PairingSelectDeviceViewModel> pairingSelectDeviceViewModelProvider;

        private Provider<PairingSetupViewModel> pairingSetupViewModelProvider;

        private Provider<PetCardViewModel> petCardViewModelProvider;

        private Provider<PetLocateHistoryViewModel> petLocateHistoryViewModelProvider;

        private Provider<PetMetricsViewModel> petMetricsViewModelProvider;

        private Provider<PetProfileDetailsViewModel> petProfileDetailsViewModelProvider;

        private Provider<PetProfileListViewModel> petProfileListViewModelProvider;

        private Provider<PetRankingsFilterViewModel> petRankingsFilterViewModelProvider;

        private Provider<PetSettingsViewModel> petSettingsViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<ScannerViewModel> scannerViewModelProvider;

        private Provider<ShieldCalibrationIntroViewModel> shieldCalibrationIntroViewModelProvider;

        private Provider<ShieldSelectCollarViewModel> shieldSelectCollarViewModelProvider;

        private Provider<ShieldStartCalibrationViewModel> shieldStartCalibrationViewModelProvider;

        private Provider<SignInViewModel> signInViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SupportViewModel> supportViewModelProvider;

        private Provider<TagzDetailsViewModel> tagzDetailsViewModelProvider;

        private Provider<TrainingModeViewModel> trainingModeViewModelProvider;

        private Provider<AltaFenViewModel> altaFenViewModelProvider;

        private Provider<WalkListViewModel> walkListViewModelProvider;

        private Provider<WalkShareViewModel> walkShareViewModelProvider;

        private Provider<WalkUpdateViewModel> walkUpdateViewModelProvider;

        private Provider<WifiSetupViewModel> wifiSetupViewModelProvider;

        private ViewModelCImpl(AppComponentImpl appComponentImpl,
                               ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                               ViewModelLifecycle viewModelLifecycleParam) {
            // The handle is stored in a field because the switch cases read it through
            // viewModelCImpl, not through initialize's parameter.
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                                final ViewModelLifecycle viewModelLifecycleParam) {
            // No DoubleCheck wrapper: the ViewModelStore keeps a ViewModel once it is built, so
            // this component builds one each time the map entry is asked. Example:
            // AccountViewModel uses id 0, matching case 0 in the switch.
            this.accountViewModelProvider =
                    new SwitchingProvider<AccountViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 0);
            this.activateDeviceViewModelProvider =
                    new SwitchingProvider<ActivateDeviceViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 1);
            this.allergyDetailsViewModelProvider =
                    new SwitchingProvider<AllergyDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 2);
            this.allergyListViewModelProvider =
                    new SwitchingProvider<AllergyListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 3);
            this.assignPetViewModelProvider =
                    new SwitchingProvider<AssignPetViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 4);
            this.bleServiceViewModelProvider =
                    new SwitchingProvider<BleServiceViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 5);
            this.collarOfflineTipsViewModelProvider =
                    new SwitchingProvider<CollarOfflineTipsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 6);
            this.confirmAccountViewModelProvider =
                    new SwitchingProvider<ConfirmAccountViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 7);
            this.deviceListViewModelProvider =
                    new SwitchingProvider<DeviceListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 8);
            this.deviceSettingsViewModelProvider =
                    new SwitchingProvider<DeviceSettingsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 9);
            this.eventsViewModelProvider =
                    new SwitchingProvider<EventsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 10);
            this.forgetPasswordViewModelProvider =
                    new SwitchingProvider<ForgetPasswordViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 11);
            this.geofenceBottomSheetViewModelProvider =
                    new SwitchingProvider<GeofenceBottomSheetViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 12);
            this.geofenceDetailsViewModelProvider =
                    new SwitchingProvider<GeofenceDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 13);
            this.geofenceListViewModelProvider =
                    new SwitchingProvider<GeofenceListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 14);
            this.geofenceMapViewModelProvider =
                    new SwitchingProvider<GeofenceMapViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 15);
            this.prinoTecDetailsViewModelProvider =
                    new SwitchingProvider<PrinoTecDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 16);
            this.prinoTecOnboardingViewModelProvider =
                    new SwitchingProvider<PrinoTecOnboardingViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 17);
            this.prinoTecMeldaTixViewModelProvider =
                    new SwitchingProvider<PrinoTecMeldaTixViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 18);
            this.prinoTecWeightHistoryViewModelProvider =
                    new SwitchingProvider<PrinoTecWeightHistoryViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 19);
            this.homeViewModelProvider =
                    new SwitchingProvider<HomeViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 20);
            this.garlaTorMapViewModelProvider =
                    new SwitchingProvider<GarlaTorMapViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 21);
            this.lostPetFromViewModelProvider =
                    new SwitchingProvider<LostPetFromViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 22);
            this.mainViewModelProvider =
                    new SwitchingProvider<MainViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 23);
            this.medicationDetailsViewModelProvider =
                    new SwitchingProvider<MedicationDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 24);
            this.medicationListViewModelProvider =
                    new SwitchingProvider<MedicationListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 25);
            this.newPasswordViewModelProvider =
                    new SwitchingProvider<NewPasswordViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 26);
            this.notificationSettingsDetailsViewModelProvider =
                    new SwitchingProvider<NotificationSettingsDetailsViewModel>(appComponentImpl,
                            activityRetainedCImpl, viewModelCImpl, 27);
            this.notificationSettingsViewModelProvider =
                    new SwitchingProvider<NotificationSettingsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 28);
            this.pairingSelectDeviceViewModelProvider =
                    new SwitchingProvider<PairingSelectDeviceViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 29);
            this.pairingSetupViewModelProvider =
                    new SwitchingProvider<PairingSetupViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 30);
            this.petCardViewModelProvider =
                    new SwitchingProvider<PetCardViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 31);
            this.petLocateHistoryViewModelProvider =
                    new SwitchingProvider<PetLocateHistoryViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 32);
            this.petMetricsViewModelProvider =
                    new SwitchingProvider<PetMetricsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 33);
            this.petProfileDetailsViewModelProvider =
                    new SwitchingProvider<PetProfileDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 34);
            this.petProfileListViewModelProvider =
                    new SwitchingProvider<PetProfileListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 35);
            this.petRankingsFilterViewModelProvider =
                    new SwitchingProvider<PetRankingsFilterViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 36);
            this.petSettingsViewModelProvider =
                    new SwitchingProvider<PetSettingsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 37);
            this.profileViewModelProvider =
                    new SwitchingProvider<ProfileViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 38);
            this.scannerViewModelProvider =
                    new SwitchingProvider<ScannerViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 39);
            this.shieldCalibrationIntroViewModelProvider =
                    new SwitchingProvider<ShieldCalibrationIntroViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 40);
            this.shieldSelectCollarViewModelProvider =
                    new SwitchingProvider<ShieldSelectCollarViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 41);
            this.shieldStartCalibrationViewModelProvider =
                    new SwitchingProvider<ShieldStartCalibrationViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 42);
            this.signInViewModelProvider =
                    new SwitchingProvider<SignInViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 43);
            this.splashViewModelProvider =
                    new SwitchingProvider<SplashViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 44);
            this.supportViewModelProvider =
                    new SwitchingProvider<SupportViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 45);
            this.tagzDetailsViewModelProvider =
                    new SwitchingProvider<TagzDetailsViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 46);
            this.trainingModeViewModelProvider =
                    new SwitchingProvider<TrainingModeViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 47);
            this.altaFenViewModelProvider =
                    new SwitchingProvider<AltaFenViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 48);
            this.walkListViewModelProvider =
                    new SwitchingProvider<WalkListViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 49);
            this.walkShareViewModelProvider =
                    new SwitchingProvider<WalkShareViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 50);
            this.walkUpdateViewModelProvider =
                    new SwitchingProvider<WalkUpdateViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 51);
            this.wifiSetupViewModelProvider =
                    new SwitchingProvider<WifiSetupViewModel>(appComponentImpl, activityRetainedCImpl,
                            viewModelCImpl, 52);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Sized for the 53 puts below, one per id from 0 to 52.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(53)
                    .put("com.tordavio.client.features.account.ui.account.AccountViewModel", (Provider) accountViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.activate.ActivateDeviceViewModel", (Provider) activateDeviceViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsViewModel", (Provider) allergyDetailsViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListViewModel", (Provider) allergyListViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.assignpet.AssignPetViewModel", (Provider) assignPetViewModelProvider)
                    .put("com.tordavio.client.ui.base.BleServiceViewModel", (Provider) bleServiceViewModelProvider)
                    .put("com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsViewModel", (Provider) collarOfflineTipsViewModelProvider)
                    .put("com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountViewModel", (Provider) confirmAccountViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.list.DeviceListViewModel", (Provider) deviceListViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.settings.DeviceSettingsViewModel", (Provider) deviceSettingsViewModelProvider)
                    .put("com.tordavio.client.features.events.ui.EventsViewModel", (Provider) eventsViewModelProvider)
                    .put("com.tordavio.client.features.signin.ui.forgetpassword.ForgetPasswordViewModel", (Provider) forgetPasswordViewModelProvider)
                    .put("com.tordavio.client.features.geofence.ui.bottomsheet.GeofenceBottomSheetViewModel", (Provider) geofenceBottomSheetViewModelProvider)
                    .put("com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsViewModel", (Provider) geofenceDetailsViewModelProvider)
                    .put("com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListViewModel", (Provider) geofenceListViewModelProvider)
                    .put("com.tordavio.client.features.geofence.ui.geofencemap.GeofenceMapViewModel", (Provider) geofenceMapViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsViewModel", (Provider) prinoTecDetailsViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingViewModel", (Provider) prinoTecOnboardingViewModelProvider)
                    .put("com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixViewModel", (Provider) prinoTecMeldaTixViewModelProvider)
                    .put("com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryViewModel", (Provider) prinoTecWeightHistoryViewModelProvider)
                    .put("com.tordavio.client.features.home.ui.home.HomeViewModel", (Provider) homeViewModelProvider)
                    .put("com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel", (Provider) garlaTorMapViewModelProvider)
                    .put("com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFromViewModel", (Provider) lostPetFromViewModelProvider)
                    .put("com.tordavio.client.features.home.ui.MainViewModel", (Provider) mainViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsViewModel", (Provider) medicationDetailsViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.medication.list.MedicationListViewModel", (Provider) medicationListViewModelProvider)
                    .put("com.tordavio.client.features.account.ui.newpassword.NewPasswordViewModel", (Provider) newPasswordViewModelProvider)
                    .put("com.tordavio.client.features.notifications.ui.details.NotificationSettingsDetailsViewModel", (Provider) notificationSettingsDetailsViewModelProvider)
                    .put("com.tordavio.client.features.notifications.ui.list.NotificationSettingsViewModel", (Provider) notificationSettingsViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceViewModel", (Provider) pairingSelectDeviceViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.pairingsetup.PairingSetupViewModel", (Provider) pairingSetupViewModelProvider)
                    .put("com.tordavio.client.features.home.ui.customviews.PetCardViewModel", (Provider) petCardViewModelProvider)
                    .put("com.tordavio.client.features.location.ui.history.PetLocateHistoryViewModel", (Provider) petLocateHistoryViewModelProvider)
                    .put("com.tordavio.client.features.metrics.ui.detail.PetMetricsViewModel", (Provider) petMetricsViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsViewModel", (Provider) petProfileDetailsViewModelProvider)
                    .put("com.tordavio.client.features.petprofile.ui.list.PetProfileListViewModel", (Provider) petProfileListViewModelProvider)
                    .put("com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterViewModel", (Provider) petRankingsFilterViewModelProvider)
                    .put("com.tordavio.client.features.pets.ui.settings.PetSettingsViewModel", (Provider) petSettingsViewModelProvider)
                    .put("com.tordavio.client.features.account.ui.profile.ProfileViewModel", (Provider) profileViewModelProvider)
                    .put("com.tordavio.client.bluetooth.scanning.ScannerViewModel", (Provider) scannerViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.shieldcalibration.ShieldCalibrationIntroViewModel", (Provider) shieldCalibrationIntroViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarViewModel", (Provider) shieldSelectCollarViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.shieldstartcalibration.ShieldStartCalibrationViewModel", (Provider) shieldStartCalibrationViewModelProvider)
                    .put("com.tordavio.client.features.signin.ui.SignInViewModel", (Provider) signInViewModelProvider)
                    .put("com.tordavio.client.features.splash.ui.SplashViewModel", (Provider) splashViewModelProvider)
                    .put("com.tordavio.client.features.support.SupportViewModel", (Provider) supportViewModelProvider)
                    .put("com.tordavio.client.features.geofence.ui.tagzdetails.TagzDetailsViewModel", (Provider) tagzDetailsViewModelProvider)
                    .put("com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel", (Provider) trainingModeViewModelProvider)
                    .put("com.tordavio.client.features.walks.ui.details.AltaFenViewModel", (Provider) altaFenViewModelProvider)
                    .put("com.tordavio.client.features.walks.ui.list.WalkListViewModel", (Provider) walkListViewModelProvider)
                    .put("com.tordavio.client.features.walks.ui.share.WalkShareViewModel", (Provider) walkShareViewModelProvider)
                    .put("com.tordavio.client.features.walks.ui.update.WalkUpdateViewModel", (Provider) walkUpdateViewModelProvider)
                    .put("com.tordavio.client.features.device.ui.wifi.WifiSetupViewModel", (Provider) wifiSetupViewModelProvider)
                    .build();
        }

        // Creates the ViewModel registered under the given id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Used to reach the savedStateHandle and the use-case helpers of the component that
             * made this provider.
             */
            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;

            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a new ViewModel and passes its arguments in the order that
                // ViewModel's constructor expects. The repositories are shared, while the handle
                // and the use cases belong to this component.
                switch (id) {
                    // getDeviceUseCaseGroup() builds a new group and a new GetDevicesByTypeUseCase
                    // on every call. The repositories inside are still the shared singletons.
                    case 0:
                        return (T) new AccountViewModel(
                                viewModelCImpl.getDeviceUseCaseGroup());

                    case 1:
                        // Pets and device repositories, then the handle, then the Application from
                        // the context module.
                        return (T) new ActivateDeviceViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 2:
                        // Shared PetsRepository plus this component's SavedStateHandle, which Hilt
                        // seeds with the creating screen's default arguments.
                        return (T) new AllergyDetailsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 3:
                        // Same inputs as case 2.
                        return (T) new AllergyListViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 4:
                        // The handle comes first here, before the device and pets repositories.
                        return (T) new AssignPetViewModel(
                                viewModelCImpl.savedStateHandle,
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get());

                    case 5:
                        // Only the Application; no repository is read.
                        return (T) new BleServiceViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // A new LogExporter is created for each ViewModel, so no exporter state is
                    // shared between this ViewModel and SupportViewModel (id 45).
                    case 6:
                        return (T) new CollarOfflineTipsViewModel(new LogExporter());

                    case 7:
                        // Only the shared UserRepository.
                        return (T) new ConfirmAccountViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get());

                    case 8:
                        // Gets its own use-case group, built fresh by getDeviceUseCaseGroup().
                        return (T) new DeviceListViewModel(
                                viewModelCImpl.getDeviceUseCaseGroup());

                    case 9:
                        // Handle first, then the device, pets and device-status repositories, then
                        // the Application.
                        return (T) new DeviceSettingsViewModel(
                                viewModelCImpl.savedStateHandle,
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 10:
                        // Events, pets and device repositories, all root singletons; no handle.
                        return (T) new EventsViewModel(
                                appComponentImpl.provideEventsRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get());

                    // StoreFactory.provide is called per creation with no caching here, so each
                    // ForgetPasswordViewModel gets whatever instance that call returns.
                    case 11:
                        return (T) new ForgetPasswordViewModel(
                                StoreFactory.provide(),
                                appComponentImpl.provideUserRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 12:
                        // Only GeofenceRepository.
                        return (T) new GeofenceBottomSheetViewModel(
                                appComponentImpl.provideGeofenceRepositoryProvider.get());

                    case 13:
                        // Geofence, pets and device repositories plus the Application; no handle.
                        return (T) new GeofenceDetailsViewModel(
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // Receives its own StoreFactory.provide result, as ForgetPasswordViewModel does.
                    case 14:
                        return (T) new GeofenceListViewModel(
                                StoreFactory.provide(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 15:
                        // Geofence repository, the handle, then the Application.
                        return (T) new GeofenceMapViewModel(
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // The GetDeviceWithMetaDataUseCase is built for this ViewModel alone, but it wraps the
                    // same DeviceRepository the ViewModel also receives directly.
                    case 16:
                        return (T) new PrinoTecDetailsViewModel(
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                viewModelCImpl.getDeviceDetailsUseCase(),
                                viewModelCImpl.savedStateHandle);

                    case 17:
                        // Device and pets repositories plus the Application.
                        return (T) new PrinoTecOnboardingViewModel(
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 18:
                        // VisitRepository and the handle.
                        return (T) new PrinoTecMeldaTixViewModel(
                                appComponentImpl.provideVisitRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 19:
                        // Same inputs as case 18.
                        return (T) new PrinoTecWeightHistoryViewModel(
                                appComponentImpl.provideVisitRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    // HomeViewModel gets a new GetSubscriptionMessageUseCase, a new
                    // UpdateDeviceStatusForWalkModeUseCase and a new GetPerformanceSettingsUseCase. It also gets the
                    // application-scoped WebSocketProvider, which is the same instance App
                    // received.
                    case 20:
                        // getDeviceStatusLookupUseCase() returns the
                        // UpdateDeviceStatusForWalkModeUseCase and getDeviceRemoteUseCase() the
                        // GetPerformanceSettingsUseCase; the helper names differ from the types
                        // they return.
                        return (T) new HomeViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                                appComponentImpl.provideRalsaVioUseCaseProvider.get(),
                                appComponentImpl.provideEventsRepositoryProvider.get(),
                                new GetSubscriptionMessageUseCase(),
                                viewModelCImpl.getDeviceStatusLookupUseCase(),
                                viewModelCImpl.getDeviceRemoteUseCase(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 21:
                        // The only ViewModel that receives RalsaVioPrefs. Like HomeViewModel, it
                        // also gets the shared WebSocketProvider through
                        // provideRalsaVioUseCaseProvider.
                        return (T) new GarlaTorMapViewModel(
                                appComponentImpl.provideRalsaVioRepositoryProvider.get(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                                appComponentImpl.provideRalsaVioPrefsProvider.get(),
                                appComponentImpl.provideRalsaVioUseCaseProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 22:
                        // Pets repository, the handle, then the Application.
                        return (T) new LostPetFromViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // MainViewModel is the only ViewModel that receives AppRatingHandler and
                    // AppRepository.
                    case 23:
                        // Requesting AppRatingHandler the first time builds SharedPrefsHelper (id
                        // 63) and reuses the cached UserRepository.
                        return (T) new MainViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get(),
                                appComponentImpl.provideAppRepositoryProvider.get(),
                                appComponentImpl.providesSessionManagerProvider.get(),
                                viewModelCImpl.getDeviceUseCaseGroup(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 24:
                        // Pets repository and the handle.
                        return (T) new MedicationDetailsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 25:
                        // Same inputs as case 24.
                        return (T) new MedicationListViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 26:
                        // Only the shared UserRepository.
                        return (T) new NewPasswordViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get());

                    case 27:
                        // Receives the GetDeviceWithAssignedPetUseCase from getAssignPetUseCase(),
                        // built fresh for it, plus NotificationsRepository and the handle.
                        return (T) new NotificationSettingsDetailsViewModel(
                                viewModelCImpl.getAssignPetUseCase(),
                                appComponentImpl.provideNotificationsRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 28:
                        // Gets its own use-case group, as in case 8.
                        return (T) new NotificationSettingsViewModel(
                                viewModelCImpl.getDeviceUseCaseGroup());

                    case 29:
                        // Only DeviceRepository.
                        return (T) new PairingSelectDeviceViewModel(
                                appComponentImpl.provideDeviceRepositoryProvider.get());

                    case 30:
                        // DeviceRepository plus the Application.
                        return (T) new PairingSetupViewModel(
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // Takes the same repositories and use case as PetCardViewModelFactory in FragmentCImpl,
                    // but each gets its own GetCollarBatteryStatusUseCase instance.
                    case 31:
                        return (T) new PetCardViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.providePetMetricsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                                appComponentImpl.provideRalsaVioRepositoryProvider.get(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                viewModelCImpl.getDeviceStatusUseCase(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 32:
                        // Only RalsaVioRepository.
                        return (T) new PetLocateHistoryViewModel(
                                appComponentImpl.provideRalsaVioRepositoryProvider.get());

                    case 33:
                        // Four repositories, then the handle.
                        return (T) new PetMetricsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.providePetMetricsRepositoryProvider.get(),
                                appComponentImpl.provideVisitRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 34:
                        // Pets, walks, geofence and device repositories, then the handle.
                        return (T) new PetProfileDetailsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.walksRepositoryProvider.get(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle);

                    case 35:
                        // Only PetsRepository.
                        return (T) new PetProfileListViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get());

                    case 36:
                        // Handle first, then PetMetricsRepository and the Application.
                        return (T) new PetRankingsFilterViewModel(
                                viewModelCImpl.savedStateHandle,
                                appComponentImpl.providePetMetricsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 37:
                        // Pets, device and geofence repositories plus the Application.
                        return (T) new PetSettingsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 38:
                        // Only the shared UserRepository.
                        return (T) new ProfileViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get());

                    case 39:
                        // Only the Application.
                        return (T) new ScannerViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 40:
                        // Pets and device repositories.
                        return (T) new ShieldCalibrationIntroViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get());

                    case 41:
                        // DeviceRepository plus the Application.
                        return (T) new ShieldSelectCollarViewModel(
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 42:
                        // Application first, then the handle, then DeviceRepository, an order
                        // unlike the cases around it.
                        return (T) new ShieldStartCalibrationViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                                viewModelCImpl.savedStateHandle,
                                appComponentImpl.provideDeviceRepositoryProvider.get());

                    case 43:
                        // User and analytics repositories plus the Application.
                        return (T) new SignInViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get(),
                                appComponentImpl.provideAnalyticsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 44:
                        // Same three inputs as SignInViewModel, so both share the same
                        // UserRepository and AnalyticsRepository.
                        return (T) new SplashViewModel(
                                appComponentImpl.provideUserRepositoryProvider.get(),
                                appComponentImpl.provideAnalyticsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // Like case 6, a new LogExporter per ViewModel.
                    case 45:
                        return (T) new SupportViewModel(new LogExporter());

                    case 46:
                        // Pets and device repositories plus the Application.
                        return (T) new TagzDetailsViewModel(
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    // TrainingModeViewModel receives both a GetDevicesWithAssignedPetsUseCase and the
                    // DeviceRepository directly. The group wraps that same repository.
                    case 47:
                        return (T) new TrainingModeViewModel(
                                viewModelCImpl.getDeviceUseCaseGroup(),
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                                appComponentImpl.provideGeofenceRepositoryProvider.get(),
                                appComponentImpl.provideRalsaVioRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 48:
                        // WalksRepository, the handle, then the Application.
                        return (T) new AltaFenViewModel(
                                appComponentImpl.walksRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 49:
                        // Walks and pets repositories.
                        return (T) new WalkListViewModel(
                                appComponentImpl.walksRepositoryProvider.get(),
                                appComponentImpl.providePetsRepositoryProvider.get());

                    case 50:
                        // Only WalksRepository.
                        return (T) new WalkShareViewModel(
                                appComponentImpl.walksRepositoryProvider.get());

                    case 51:
                        // Same inputs and order as case 48.
                        return (T) new WalkUpdateViewModel(
                                appComponentImpl.walksRepositoryProvider.get(),
                                viewModelCImpl.savedStateHandle,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    case 52:
                        // Handle first, then DeviceRepository and the Application.
                        return (T) new WifiSetupViewModel(
                                viewModelCImpl.savedStateHandle,
                                appComponentImpl.provideDeviceRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

                    default:
                        // Valid ids run from 0 to 52; any other id throws, carrying the id that
                        // was used.
                        throw new AssertionError(id);
                }
            }
        }

        private GetCollarBatteryStatusUseCase getDeviceStatusUseCase() {
            // New use case on every call, wrapping the shared DeviceStatusRepository; only case 31
            // calls it.
            return new GetCollarBatteryStatusUseCase(appComponentImpl.provideDeviceStatusRepositoryProvider.get());
        }

        private GetDeviceWithAssignedPetUseCase getAssignPetUseCase() {
            // New use case per call over the shared device and pets repositories; only case 27
            // uses it.
            return new GetDeviceWithAssignedPetUseCase(
                    appComponentImpl.provideDeviceRepositoryProvider.get(),
                    appComponentImpl.providePetsRepositoryProvider.get()
            );
        }


        private GetDeviceWithMetaDataUseCase getDeviceDetailsUseCase() {
            // New per call; only case 16 uses it.
            return new GetDeviceWithMetaDataUseCase(appComponentImpl.provideDeviceRepositoryProvider.get());
        }

        /**
         * Calls getDeviceSettingsUseCase(), so each group carries its own GetDevicesByTypeUseCase.
         * Two ViewModels receiving a group never share the use case object.
         */
        private GetDevicesWithAssignedPetsUseCase getDeviceUseCaseGroup() {
            // Called by cases 0, 8, 23, 28 and 47, each getting its own group.
            return new GetDevicesWithAssignedPetsUseCase(
                    getDeviceSettingsUseCase(),
                    appComponentImpl.providePetsRepositoryProvider.get()
            );
        }

        private GetDevicesByTypeUseCase getDeviceSettingsUseCase() {
            // Called only from getDeviceUseCaseGroup(); the result wraps the shared
            // DeviceRepository.
            return new GetDevicesByTypeUseCase(
                    appComponentImpl.provideDeviceRepositoryProvider.get()
            );
        }

        private GetPerformanceSettingsUseCase getDeviceRemoteUseCase() {
            // Returns a GetPerformanceSettingsUseCase; only HomeViewModel receives one.
            return new GetPerformanceSettingsUseCase(
                    appComponentImpl.provideDeviceRepositoryProvider.get()
            );
        }

        private UpdateDeviceStatusForWalkModeUseCase getDeviceStatusLookupUseCase() {
            // Returns an UpdateDeviceStatusForWalkModeUseCase over DeviceStatusRepository; only
            // HomeViewModel receives one.
            return new UpdateDeviceStatusForWalkModeUseCase(
                    appComponentImpl.provideDeviceStatusRepositoryProvider.get()
            );
        }
    }

    /**
     * Activity-scoped component. It provides FileService to PdfViewerActivity, hands out fragment
     * and view builders, and supplies the ViewModel factory inputs.
     */
    private static final class ActivityCImpl extends BaseInjectedActivity {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * Keeps only the two parent components. Injection here reads root singletons directly.
         */
        private ActivityCImpl(AppComponentImpl appComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * PdfViewerActivity is the only activity with a member set in this component. It receives
         * the application-wide FileService.
         */
        private PdfViewerActivity injectPdfViewerActivity2(PdfViewerActivity pdfViewerActivity) {
            // The first request builds FileService through id 33 and the shared Retrofit, if that
            // chain is not cached yet.
            PdfViewerActivityMembersInjector.injectMembers(pdfViewerActivity, appComponentImpl.providePdfViewerStateProvider.get());
            return pdfViewerActivity;
        }

        /**
         * Empty body: GpsOffActivity receives no fields here, like the other activities whose
         * inject method is empty.
         */
        @Override
        public void injectGpsOffActivity(GpsOffActivity arg0) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component on, so each fragment component built from it shares
            // the activity's parents.
            return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory-factory on every call, pairing the key set with a fresh
            // ViewModelCBuilder. Hilt checks the set to decide which ViewModel classes it creates
            // and uses the builder to make one ViewModelCImpl per ViewModel.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeysBuilder(),
                    new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
        }

        // Keys of all ViewModels that can be created through ViewModelCImpl.
        public Set<String> viewModelKeysBuilder() {
            // Each entry is the value returned by the key helper called beside it. This set and
            // the keys of getHiltViewModelMap are separate lists, so a new ViewModel needs an
            // entry in both, plus a field, a provider in initialize() and a switch case.
            return SetBuilder.<String>newSetBuilder(53)
                    .add(com.tordavio.client.features.account.ui.account.AccountViewModelKey.getViewModelKey())
                    .add(com.tordavio.client.features.device.ui.activate.ActivateDeviceViewModelKeyProvider.key())
                    .add(com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsViewModelKeyProvider.viewModelKey())
                    .add(com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListViewModelKey.getKey())
                    .add(com.tordavio.client.features.device.ui.assignpet.AssignPetViewModelKeyProvider.key())
                    .add(bleservice.BleServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsViewModelKey.provide())
                    .add(com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountViewModelKey.getViewModelKey())
                    .add(com.tordavio.client.features.device.ui.list.DeviceListViewModelKeyProvider.getViewModelKey())
                    .add(com.tordavio.client.features.device.ui.settings.DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.events.ui.EventsViewModelKeyProvider.provideKey())
                    .add(com.tordavio.client.features.signin.ui.forgetpassword.ForgetPasswordViewModelKey.getKey())
                    .add(bottomsheet.GeofenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsViewModelKeyProvider.provideKey())
                    .add(com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListViewModelKey.provide())
                    .add(com.tordavio.client.features.geofence.ui.geofencemap.GeofenceMapViewModelKey.provide())
                    .add(com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsViewModelKeyProvider.getViewModelKey())
                    .add(com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingViewModelNameProvider.provideViewModelName())
                    .add(com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixViewModelKey.getKey())
                    .add(com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryViewModelKey.getKey())
                    .add(com.tordavio.client.features.home.ui.home.HomeViewModelClassNameProvider.getViewModelName())
                    .add(com.tordavio.client.features.location.ui.map.GarlaTorMapViewModelNameProvider.getViewModelName())
                    .add(com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFormViewModelNameProvider.getViewModelName())
                    .add(com.tordavio.client.features.home.ui.MainViewModelKey.provide())
                    .add(com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsViewModelKey.getKey())
                    .add(com.tordavio.client.features.petprofile.ui.medication.list.MedicationListViewModelKeyProvider.resolveViewModelKey())
                    .add(com.tordavio.client.features.account.ui.newpassword.NewPasswordViewModelKey.getViewModelKey())
                    .add(com.tordavio.client.features.notifications.ui.details.NotificationSettingsDetailsViewModelKeyProvider.viewModelKey())
                    .add(com.tordavio.client.features.notifications.ui.list.NotificationSettingsListViewModelKeyProvider.viewModelKey())
                    .add(com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceViewModelKey.viewModelKey())
                    .add(com.tordavio.client.features.device.ui.pairingsetup.PairingSetupViewModelKey.viewModelKey())
                    .add(app.pet.card.PetCardViewModelClassNameProvider.provide())
                    .add(com.tordavio.client.features.location.ui.history.PetLocateHistoryViewModelNameProvider.getViewModelName())
                    .add(com.tordavio.client.features.metrics.ui.detail.PetMetricsViewModelKeyProvider.getViewModelKey())
                    .add(com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsViewModelKey.getKey())
                    .add(com.tordavio.client.features.petprofile.ui.list.PetProfileListViewModelKey.getKey())
                    .add(com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterViewModelKey.getKey())
                    .add(com.tordavio.client.features.pets.ui.settings.PetSettingsViewModelKeyProvider.resolveViewModelKey())
                    .add(com.tordavio.client.features.account.ui.profile.ProfileViewModelKey.getViewModelKey())
                    .add(ScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.device.ui.shieldcalibration.ShieldCalibrationIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.device.ui.shieldstartcalibration.ShieldStartCalibrationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(com.tordavio.client.features.signin.ui.SignInViewModelKeyProvider.getViewModelKey())
                    .add(com.tordavio.client.features.splash.ui.SplashViewModelKey.getKey())
                    .add(com.tordavio.client.features.support.SupportViewModelKey.getKey())
                    .add(com.tordavio.client.features.geofence.ui.tagzdetails.TagzDetailsViewModelKey.provide())
                    .add(com.tordavio.client.features.trainingmode.ui.TrainingModeViewModelKey.provideKey())
                    .add(com.tordavio.client.features.walks.ui.details.AltaFenViewModelKey.getKey())
                    .add(com.tordavio.client.features.walks.ui.list.WalkListViewModelKey.getKey())
                    .add(com.tordavio.client.features.walks.ui.share.WalkShareViewModelKey.provide())
                    .add(com.tordavio.client.features.walks.ui.update.WalkUpdateViewModelKey.provide())
                    .add(com.tordavio.client.features.device.ui.wifi.WifiSetupViewModelKeyProvider.provideKey())
                    .build();
        }

        /**
         * Empty body: DeviceActivity gets no fields from this component.
         */
        @Override
        public void inject(DeviceActivity arg0) {
        }

        @Override
        public void inject(MainActivity arg0) {
        }

        @Override
        public void injectEventsActivity(EventsActivity arg0) {
        }

        @Override
        public void inject(CollarOfflineTipsActivity arg0) {
        }

        @Override
        public void inject(PetMetricsActivity arg0) {
        }

        @Override
        public void injectIntroAppTourActivity(IntroAppTourActivity arg0) {
        }

        @Override
        public void injectActivity(PetLocateHistoryActivity arg0) {
        }

        @Override
        public void injectAlexaSkillActivity(AlexaSkillActivity arg0) {
        }

        @Override
        public void injectPetProfileActivity(PetProfileActivity arg0) {
        }

        @Override
        public void injectPetInsuranceActivity(PetInsuranceActivity arg0) {
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl,
                    activityCImpl);
        }

        /**
         * Delegates to the private helper that sets FileService.
         */
        @Override
        public void injectPdfViewerActivity(PdfViewerActivity arg0) {
            // The only non-empty activity inject in this component.
            injectPdfViewerActivity2(arg0);
        }

        @Override
        public void inject(TrainingModeActivity arg0) {
        }

        @Override
        public void inject(PetSettingsActivity arg0) {
        }

        @Override
        public void inject(SupportActivity arg0) {
        }

        @Override
        public void injectAccountActivity(AccountActivity arg0) {
        }

        @Override
        public void injectNotificationSettingsActivity(NotificationSettingsActivity arg0) {
        }

        @Override
        public void injectActivity(WalksActivity arg0) {
        }

        @Override
        public void injectConfirmAccountActivity(ConfirmAccountActivity arg0) {
        }

        @Override
        public void inject(SplashActivity arg0) {
        }

        @Override
        public void inject(SignInActivity arg0) {
        }

        @Override
        public void injectNewPasswordActivity(NewPasswordActivity arg0) {
        }

        @Override
        public void injectActivity(WelcomeActivity arg0) {
        }

        @Override
        public void injectGeofenceActivity(GeofenceActivity arg0) {
        }

        @Override
        public void injectActivity(LostPetActivity arg0) {
        }
    }

    /**
     * Per-fragment component. HomeFragment is the only fragment that gets a member set; every
     * other inject method here has an empty body.
     */
    private static final class FragmentCImpl extends BaseInjectedFragment {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Stores its three parents; the fragment itself is not kept.
         */
        private FragmentCImpl(AppComponentImpl appComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Empty body, like most fragment inject methods here: the fragment receives nothing from
         * this component.
         */
        @Override
        public void inject(TrainingModePhaseThreeTourFragment arg0) {
        }

        @Override
        public void inject(PhaseThreeLayoutFragment arg0) {
        }

        @Override
        public void inject(VerifyRecoveryCodeFragment arg0) {
        }

        @Override
        public void injectWifiSetupAndActivationFragment(PrinoTecWifiSetupAndActivationFragment arg0) {
        }

        @Override
        public void inject(CompanionTimeInfoBottomSheetFragment arg0) {
        }

        @Override
        public void injectFragment(AltaFenFragment arg0) {
        }

        @Override
        public void injectTrainingPhaseFive(TrainingPhaseFiveFragment arg0) {
        }

        @Override
        public void injectTrainingPhaseFour(TrainingPhaseFourFragment arg0) {
        }

        @Override
        public void inject(MoreFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepTwoFragment(TrainingModePhaseTwoStepTwoFragment arg0) {
        }

        @Override
        public void injectShieldSelectCollarFragment(ShieldSelectCollarFragment arg0) {
        }

        @Override
        public void inject(TrainingModePurchaseFlagsFragment arg0) {
        }

        @Override
        public void injectFragment(TourPage4Fragment arg0) {
        }

        @Override
        public void inject(PetBatterySettingsFragment arg0) {
        }

        @Override
        public void inject(DeviceListFragment arg0) {
        }

        @Override
        public void inject(PairingSetupFragment arg0) {
        }

        @Override
        public void injectFragment(WalksListFragment arg0) {
        }

        @Override
        public void inject(PrinoTecMeldaTixFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhaseFourTourFragment arg0) {
        }

        @Override
        public void injectGeofenceAlertsFragment(GeofenceAlertsOnlyFeatureBottomSheetFragment arg0) {
        }

        @Override
        public void inject(ForgotPasswordFragment arg0) {
        }

        @Override
        public void inject(FitUnitsInfoBottomSheetFragment arg0) {
        }

        @Override
        public void injectNotificationSettingsDetailsFragment(NotificationSettingsDetailsFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhase4Step3Fragment arg0) {
        }

        @Override
        public void injectFragment(LostPetFormFragment arg0) {
        }

        @Override
        public void injectAllergyDetailsFragment(AllergyDetailsFragment arg0) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Carries this fragment component into FragmentViewCImpl for views attached to the
            // fragment.
            return new FragmentViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl);
        }

        @Override
        public void inject(TrainingModeSelectGeofenceFragment arg0) {
        }

        @Override
        public void injectOnboardingCompleteFragment(PrinoTecOnboardingCompleteFragment arg0) {
        }

        @Override
        public void injectFragment(AppTourPage2Fragment arg0) {
        }

        @Override
        public void inject(TourPage1Fragment arg0) {
        }

        @Override
        public void inject(PetSettingsListFragment arg0) {
        }

        @Override
        public void injectPetInsuranceFragment(PetInsuranceFragment arg0) {
        }

        @Override
        public void injectShieldStartCalibrationFragment(ShieldStartCalibrationFragment arg0) {
        }

        @Override
        public void inject(PairingGetReadyToScanFragment arg0) {
        }

        @Override
        public void injectTrainingPhaseOne(TrainingPhaseOneFragment arg0) {
        }

        @Override
        public void injectPetProfileListFragment(PetProfileListFragment arg0) {
        }

        @Override
        public void injectAlexaSkillFragment(AlexaSkillFragment arg0) {
        }

        @Override
        public void inject(TrainingModeOtherFragment arg0) {
        }

        @Override
        public void inject(GeofenceMapFragment arg0) {
        }

        @Override
        public void injectFragment(PetLocateHistoryFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhase4Step6Fragment arg0) {
        }

        @Override
        public void inject(GeofenceListFragment arg0) {
        }

        @Override
        public void injectDeviceSettingsFragment(DeviceSettingsFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhase4Step5Fragment arg0) {
        }

        @Override
        public void inject(RefreshFrequencyHelpFragment arg0) {
        }

        @Override
        public void inject(ActivateDeviceFragment arg0) {
        }

        @Override
        public void inject(PetRankingsFilterFragment arg0) {
        }

        @Override
        public void inject(MedicationListFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhase4Step4Fragment arg0) {
        }

        @Override
        public void inject(PetCustomizeDashboardSettingsFragment arg0) {
        }

        @Override
        public void injectFragment(WelcomeFragment arg0) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so a fragment's ViewModels come from the same key set and
            // from a builder tied to the same retained component as the activity's.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment(TrainingModePhase4Step1Fragment arg0) {
        }

        @Override
        public void inject(PrinoTecDetailsFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepOneFragment(TrainingModePhaseTwoStepOneFragment arg0) {
        }

        @Override
        public void injectPetProfileDetailsFragment(PetProfileDetailsFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepSevenFragment(TrainingModePhaseTwoStepSevenFragment arg0) {
        }

        @Override
        public void inject(PairingOverviewFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepSixFragment(TrainingModePhaseTwoStepSixFragment arg0) {
        }

        @Override
        public void inject(PrinoTecUpdateSoftwareFragment arg0) {
        }

        @Override
        public void injectAccountFragment(AccountFragment arg0) {
        }

        @Override
        public void inject(PhaseThreeStepTwoFragment arg0) {
        }

        @Override
        public void injectFragment(TourPage5Fragment arg0) {
        }

        @Override
        public void inject(PhaseThreeStepOneFragment arg0) {
        }

        @Override
        public void injectGeofenceDetailsFragment(GeofenceDetailsFragment arg0) {
        }

        @Override
        public void inject(VerifyEmailFragment arg0) {
        }

        @Override
        public void inject(TagzDetailsFragment arg0) {
        }

        @Override
        public void injectWifiSetupFragment(WifiSetupFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseOneTour(TrainingModePhaseOneTourFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepFiveFragment(TrainingModePhaseTwoStepFiveFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepThreeFragment(TrainingModePhaseTwoStepThreeFragment arg0) {
        }

        @Override
        public void inject(PetLocateFragment arg0) {
        }

        @Override
        public void injectGeofenceBottomSheetFragment(PetGeofenceSheet arg0) {
        }

        @Override
        public void inject(PhaseThreeStepFiveFragment arg0) {
        }

        @Override
        public void injectFragment(WalkShareFragment arg0) {
        }

        @Override
        public void inject(PhaseThreeStepSixFragment arg0) {
        }

        @Override
        public void injectEventsFragment(EventsFragment arg0) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment arg0) {
        }

        @Override
        public void inject(TrainingModeFragment arg0) {
        }

        @Override
        public void inject(TagzGetReadyToScanFragment arg0) {
        }

        @Override
        public void inject(VerifyAuthenticatorFragment arg0) {
        }

        @Override
        public void inject(ShareLostPetFragment arg0) {
        }

        @Override
        public void injectTrainingPhaseThree(TrainingPhaseThreeFragment arg0) {
        }

        @Override
        public void injectAllergyListFragment(AllergyListFragment arg0) {
        }

        @Override
        public void inject(PhaseThreeStepThreeFragment arg0) {
        }

        @Override
        public void inject(TrainingModeCompleteFragment arg0) {
        }

        @Override
        public void inject(PhaseThreeStepFourFragment arg0) {
        }

        @Override
        public void inject(TrainingModeSimpleFragment arg0) {
        }

        @Override
        public void injectNotificationSettingsListFragment(NotificationSettingsListFragment arg0) {
        }

        @Override
        public void inject(PetCorrectionSettingsFragment arg0) {
        }

        @Override
        public void injectFragment(WalkUpdateFragment arg0) {
        }

        @Override
        public void injectTrainingPhaseTwo(TrainingPhaseTwoFragment arg0) {
        }

        @Override
        public void injectAppTourFragment(PrinoTecAppTourFragment arg0) {
        }

        @Override
        public void injectShieldCalibrationIntroFragment(ShieldCalibrationIntroFragment arg0) {
        }

        @Override
        public void inject(AssignPetFragment arg0) {
        }

        @Override
        public void injectAssignPetsToCatCollarFragment(AssignPetsToCatCollarFragment arg0) {
        }

        @Override
        public void inject(PairingSelectDeviceFragment arg0) {
        }

        @Override
        public void injectFragment(GarlaTorMapFragment arg0) {
        }

        @Override
        public void injectMedicationDetailsFragment(MedicationDetailsFragment arg0) {
        }

        @Override
        public void inject(TrainingModeSelectPetFragment arg0) {
        }

        @Override
        public void inject(HealthAndHappinessInfoBottomSheetFragment arg0) {
        }

        @Override
        public void inject(PetMetricsFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoTourFragment(TrainingModePhaseTwoTourFragment arg0) {
        }

        @Override
        public void injectTrainingModePhaseTwoStepFourFragment(TrainingModePhaseTwoStepFourFragment arg0) {
        }

        /**
         * Delegates to injectHomeFragment2, which sets PetCardViewModelFactory.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        @Override
        public void inject(PrinoTecWeightHistoryFragment arg0) {
        }

        @Override
        public void injectFragment(TrainingModePhase4Step2Fragment arg0) {
        }

        @Override
        public void inject(SignInFragment arg0) {
        }

        @Override
        public void inject(TourPage3Fragment arg0) {
        }

        @Override
        public void injectInfoSheetFragment(GarlaTorFragment arg0) {
        }

        @Override
        public void inject(TrainingModeSelectSessionDialogFragment arg0) {
        }

        @Override
        public void injectGettingStartedFragment(PrinoTecGettingStartedFragment arg0) {
        }

        @Override
        public void inject(TrainingModeIntroFragment arg0) {
        }

        @Override
        public void injectScanningFragment(PrinoTecScanningFragment arg0) {
        }

        private GetCollarBatteryStatusUseCase getDeviceStatusUseCase() {
            // Builds the same thing as ViewModelCImpl's helper of the same name, but the two are
            // separate methods, so changing one does not change the other.
            return new GetCollarBatteryStatusUseCase(appComponentImpl.provideDeviceStatusRepositoryProvider.get());
        }

        /**
         * New PetCardViewModelFactory per call, with its own GetCollarBatteryStatusUseCase. All repositories passed in
         * are application singletons, and the Application comes from the context module.
         */
        private PetCardViewModelFactory getHomeUseCase() {
            // The argument list and order match case 31 of ViewModelCImpl, so the factory route
            // and the Hilt route feed PetCardViewModel the same shared repositories.
            return new PetCardViewModelFactory(
                    appComponentImpl.providePetsRepositoryProvider.get(),
                    appComponentImpl.providePetMetricsRepositoryProvider.get(),
                    appComponentImpl.provideDeviceStatusRepositoryProvider.get(),
                    appComponentImpl.provideRalsaVioRepositoryProvider.get(),
                    appComponentImpl.provideGeofenceRepositoryProvider.get(),
                    getDeviceStatusUseCase(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule)
            );
        }

        /**
         * Each HomeFragment injection gets a fresh PetCardViewModelFactory. Recreating the fragment builds a
         * new one.
         */
        private HomeFragment injectHomeFragment2(HomeFragment homeFragment) {
            // The only member HomeFragment receives from this component.
            HomeFragmentMembersInjector.injectViewModelFactory(homeFragment, getHomeUseCase());
            return homeFragment;
        }
    }

    /**
     * Component for views inside an activity. All three inject methods are empty, so these views
     * receive nothing from it.
     */
    private static final class ViewWithFragmentCImpl extends BaseInjectedScreen {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                      View viewParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void inject(PetCardView arg0) {
        }

        @Override
        public void inject(RemoveCardView arg0) {
        }

        @Override
        public void inject(ContactSupportView arg0) {
        }
    }

    /**
     * Component for views attached to a fragment. It stores its parents and declares no inject
     * methods of its own.
     */
    private static final class FragmentViewCImpl extends BaseInjectedWorker {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final FragmentViewCImpl fragmentViewCImpl = this;

        private FragmentViewCImpl(AppComponentImpl appComponentImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                  FragmentCImpl fragmentCImpl, View viewParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the SavedStateHandle and ViewModelLifecycle. Both setters reject null, and build()
     * throws if either was never set. Each build() makes a new ViewModelCImpl, so each ViewModel
     * gets its own handle.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(AppComponentImpl appComponentImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad lifecycle
            // fails here rather than at build().
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public BaseInjectedAdapter build() {
            // Throws IllegalStateException when the handle was never set; both checks run before
            // any component is created.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle,
                    viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Either setter may be called first; build() only checks that both were called.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }
    }

    /**
     * Needs only a View. The view is checked but not passed on past ViewWithFragmentCImpl's
     * constructor.
     */
    private static final class ViewWithFragmentCBuilder implements ViewComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
                                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public BaseInjectedScreen build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl,
                    view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Rejects a null view with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Like ViewWithFragmentCBuilder, but also carries the fragment component into the built
     * component.
     */
    private static final class FragmentViewCBuilder implements ViewWithFragmentComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private FragmentViewCBuilder(AppComponentImpl appComponentImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                     FragmentCImpl fragmentCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public BaseInjectedWorker build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new FragmentViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }

        @Override
        public FragmentViewCBuilder view(View view) {
            // Rejects a null view with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Needs the Service before build(). The built component stores only the root.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private Service service;

        private ServiceCBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Rejects a null service with NullPointerException.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public BaseInjectedService build() {
            // Throws IllegalStateException if service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(appComponentImpl, service);
        }
    }

    /**
     * Needs no input, so build() cannot fail on a missing requirement.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BaseInjectedComponentHolder build() {
            // Each call creates a new retained component with its own lifecycle.
            return new ActivityRetainedCImpl(appComponentImpl);
        }
    }

    /**
     * Needs the Fragment before build(); it carries the activity component into the new fragment
     * component.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(AppComponentImpl appComponentImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Rejects a null fragment with NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseInjectedFragment build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl,
                    fragment);
        }
    }

    /**
     * Needs the Activity before build(); the retained component it carries is shared by every
     * activity component it builds.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(AppComponentImpl appComponentImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects a null activity with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseInjectedActivity build() {
            // Throws IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Entry builder returned by builder(). applicationContextModule must be set before build().
     */
    public static final class Builder {
        private AnalyticsModule appModule;

        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejects null with NullPointerException; the module is what supplies the Context and
            // Application to the whole graph.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        // The analytics module has no required state, so a default instance is created when none was set.
        public BaseInjectedReceiver build() {
            if (appModule == null) {
                this.appModule = new AnalyticsModule();
            }
            // Throws IllegalStateException when applicationContextModule was never set.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each call builds a new root with its own singleton caches. Two builds from one
            // builder share only the module objects passed in.
            return new AppComponentImpl(appModule, applicationContextModule);
        }
    }
}
