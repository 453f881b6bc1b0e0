/*
 * Builds PetCardViewModel instances for a ViewModelProvider, handing each one the repositories,
 * the collar battery use case and the Application given to this factory. The factory holds no
 * other state, and each call to create makes a new view model.
 */
package app.petcard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.home.ui.customviews.PetCardViewModel
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.client.features.metrics.model.PetMetricsRepository
import com.tordavio.client.features.pets.model.PetsRepository
import usecase.GetCollarBatteryStatusUseCase

class PetCardViewModelFactory(
    private val petsRepo: PetsRepository,
    private val metricsRepo: PetMetricsRepository,
    private val deviceStatusRepo: DeviceStatusRepository,
    private val locationRepo: RalsaVioRepository,
    private val geofenceRepo: GeofenceRepository,
    private val getCollarBatteryStatusUseCase: GetCollarBatteryStatusUseCase,
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every call builds a PetCardViewModel from the stored
     * dependencies, passed in the order its constructor takes them. The unchecked cast to T is the
     * only link to the requested type.
     */
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        return PetCardViewModel(
            petsRepo,
            metricsRepo,
            deviceStatusRepo,
            locationRepo,
            geofenceRepo,
            getCollarBatteryStatusUseCase,
            application
        ) as T
    }
}
