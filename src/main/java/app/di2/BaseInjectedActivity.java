/*
 * Abstract supertype that gathers the activity-level injector interfaces of the app's screens
 * together with Hilt's ActivityComponent and the entry points for the default ViewModel factory
 * and for building fragment and view components. It declares nothing of its own, so a concrete
 * subclass must implement every abstract method the listed interfaces bring in.
 */
package app.di2;

import com.tordavio.client.common.PdfViewerActivityInjector;
import com.tordavio.client.features.account.ui.AccountActivityInjector;
import com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountActivityComponent;
import com.tordavio.client.features.account.ui.newpassword.NewPasswordActivityComponent;
import com.tordavio.client.features.alexa.ui.AlexaSkillActivityComponent;
import com.tordavio.client.features.device.ui.DeviceActivityInjector;
import com.tordavio.client.features.events.EventsActivityInjector;
import com.tordavio.client.features.geofence.ui.GeofenceActivityInjector;
import com.tordavio.client.features.home.ui.MainActivityInjector;
import com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsActivityInjector;
import com.tordavio.client.features.insurance.ui.PetInsuranceActivityInjector;
import com.tordavio.client.features.intro.ui.IntroAppTourActivityInjector;
import com.tordavio.client.features.location.ui.gpsoff.GpsOffActivityInjector;
import com.tordavio.client.features.location.ui.history.PetLocateHistoryActivityComponent;
import com.tordavio.client.features.lostpet.LostPetActivityComponent;
import com.tordavio.client.features.metrics.ui.PetMetricsActivityInjector;
import com.tordavio.client.features.notifications.NotificationSettingsActivityInjector;
import com.tordavio.client.features.petprofile.ui.PetProfileActivityInjector;
import com.tordavio.client.features.pets.ui.settings.PetSettingsActivityInjector;
import com.tordavio.client.features.signin.ui.SignInActivityInjector;
import com.tordavio.client.features.splash.ui.SplashActivityInjector;
import com.tordavio.client.features.support.SupportActivityInjector;
import com.tordavio.client.features.trainingmode.ui.TrainingModeActivityInjector;
import com.tordavio.client.features.walks.ui.WalksActivityInjector;
import com.tordavio.client.features.welcome.ui.WelcomeActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Java rejects an interface named twice in one implements clause, and rejects two listed
 * interfaces whose methods share a signature but have incompatible return types, so new entries
 * must avoid both clashes. Removing an entry removes its methods from this type, and any code
 * reaching them through it stops compiling.
 */
public abstract class BaseInjectedActivity
        implements PdfViewerActivityInjector,
        AccountActivityInjector,
        ConfirmAccountActivityComponent,
        NewPasswordActivityComponent,
        AlexaSkillActivityComponent,
        DeviceActivityInjector,
        EventsActivityInjector,
        GeofenceActivityInjector,
        MainActivityInjector,
        CollarOfflineTipsActivityInjector,
        PetInsuranceActivityInjector,
        IntroAppTourActivityInjector,
        GpsOffActivityInjector,
        PetLocateHistoryActivityComponent,
        LostPetActivityComponent,
        PetMetricsActivityInjector,
        NotificationSettingsActivityInjector,
        PetProfileActivityInjector,
        PetSettingsActivityInjector,
        SignInActivityInjector,
        SplashActivityInjector,
        SupportActivityInjector,
        TrainingModeActivityInjector,
        WalksActivityInjector,
        WelcomeActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {}
