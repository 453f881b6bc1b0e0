package app.core;

import eventlog.EventLogProvider;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.tordavio.wagz.BuildConfig;

import com.cyvotia.inapp.InAppManager;
import com.cyvotia.inapp.InAppSdk;
import com.cyvotia.inapp.InAppTracker;

import apiclient.ApiClient;

import storage.Storage;
import storage.StorageImpl;
import storage.StorageMigrator;

import dispatch.DispatcherImpl;

import messaging.MessageController;

import registry.RegistryImpl;

import session.ResponseHandler;

import session2.SessionStoreImpl;

import api.Dispatcher;
import api.Registry;

import java.util.List;

/** Main entry point for the Copilot SDK. */
public class Copilot
{
    public final Registry store;
    public final InAppSdk inAppManager;
    public final Dispatcher dispatcher;
    private static Copilot instance;
    private static final Object lock = new Object();
    public final MessageController messageController;


    /**
     * Private constructor to create the single instance of Copilot.
     */


    private Copilot(@NonNull Application application, List<EventLogProvider> injectors)
    {
        // The application context is used here, so the components below hold a context that
        // outlives any single activity.
        Context context = application.getApplicationContext();
        // Initialize core components
        SessionStoreImpl sessionStore = new SessionStoreImpl(context);
        Storage storage = new StorageImpl(context);
        // Migration runs before any component below is handed the storage, so they all start on
        // migrated data.
        StorageMigrator migrator = new StorageMigrator(storage); //Setup the migrator via the storage implemenation.
        migrator.migrate();
        // This single holder is passed to the in-app manager, the API client and the message
        // controller, so all three share one AuthSession slot.
        CallbackHolder callbackHolder = new CallbackHolder();
        NoOpInitializer.initialize(context);

        // Initialize the core components
        this.store = new RegistryImpl(storage.getRegistryStorage(), injectors);
        this.inAppManager = new InAppManager(application, store, BuildConfig.API_BASE_URL, callbackHolder);// Setup and present InApp messages.
        ApiClient client = new ApiClient(BuildConfig.API_BASE_URL, callbackHolder);
        this.dispatcher = new DispatcherImpl(client);
        // This is built last because createCallback reads inAppManager, which must already be
        // assigned.
        this.messageController = new MessageController(context,storage,sessionStore,callbackHolder,
                this.store, createCallback() );
    }

    /**
     * Returns the shared instance of the SDK.
     * */
    @NonNull
    public static Copilot getInstance()
    {
        // If we call getInstance() without setup() it should throw exception
        if (instance == null)
        {
            // Every call before setup() ends here; no instance is created lazily.
            throw new IllegalStateException("You must 'Copilot.setup()' Copilot before using it.");
        }

        return instance;
    }

    @NonNull
    private ResponseHandler createCallback()
    {
        return new ResponseHandler()
        {
            // The cast throws ClassCastException if the InAppSdk held does not also implement
            // InAppTracker.
            @Override public void onError(String message)
            {
                ((InAppTracker) inAppManager).onError(message);
            }
            @Override public void onComplete()
            {
                ((InAppTracker) inAppManager).onComplete();
            }
        };
    }

    /**
     * Initialize the Copilot SDK instance.
     *
     * @param application The application instance.
     * @return The initialized Copilot instance.
     */
    public static Copilot setup(@NonNull Application application, List<EventLogProvider> injectors)
    {
        // The lock ensures that only one thread runs the constructor.
        synchronized (lock) {
            if(instance == null)
            {
                instance = new Copilot(application, injectors);
            }
        }
        // Once an instance exists, later calls return it and ignore the new application and
        // injectors.
        return instance;
    }
}
