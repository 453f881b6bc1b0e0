/*
 * Abstract supertype joining Hilt's ServiceComponent with three service injector interfaces,
 * covering Bluetooth connection, location and push messaging services, so one service-level
 * component type carries all their methods.
 */
package app.di2;

import com.tordavio.client.bluetooth.service.WagzBleMultiConnectService_GeneratedInjector;
import com.tordavio.client.features.location.service.LocationServiceInjector;
import com.tordavio.client.messaging.WagzFirebaseMessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectedService
        implements WagzBleMultiConnectService_GeneratedInjector,
        LocationServiceInjector,
        WagzFirebaseMessagingServiceInjector,
        ServiceComponent,
        GeneratedComponent {}
