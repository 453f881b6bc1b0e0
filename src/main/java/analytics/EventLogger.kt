package analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Passes on the name of each action event the app logs, so screens showing shared state can
 * refresh after an action.
 */
object EventLogger {
    private val events = MutableLiveData<String>()

    fun events(): LiveData<String> = events

    fun log(event: String) {
        events.postValue(event)
    }
}
