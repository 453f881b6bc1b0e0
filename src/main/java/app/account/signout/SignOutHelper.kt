/*
 * Signs the user out by passing the app's shared instances into a sign-out routine, then clearing
 * three preference stores and starting a background logout. The second overload takes its
 * collaborators as arguments, so callers can supply their own scope and instances.
 */
package app.account.signout

import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.features.user.model.UserRepository
import com.google.firebase.messaging.FirebaseMessaging
import app.device.DevicePrefs
import app.common2.AppUtils
import prefs.SharedPrefsHelper
import socket.WebSocketProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SignOutHelper {

    /**
     * Signs out the user.
     *
     * All local data and preferences are cleared and the WebSocket connection closed.
     */
    fun signOut() {
        // Database clearing runs on a launched IO coroutine, so it may still be running when the
        // preference clearing below starts.
        signOut(
            scope = GlobalScope,
            appDatabase = AppDatabase.instance,
            userRepository = UserRepository.instance,
            webSocketProvider = WebSocketProvider.instance,
            firebaseMessaging = FirebaseMessaging.getInstance()
        )

        SharedPrefsHelper.clearAll()
        DevicePrefs.clearPrefs()
        UserPrefs.clear()

        AppUtils.logoutInBackground()
    }

    /**
     * Performs the actual sign out actions / logic.
     */
    fun signOut(
        scope: CoroutineScope,
        appDatabase: AppDatabase,
        userRepository: UserRepository,
        webSocketProvider: WebSocketProvider,
        firebaseMessaging: FirebaseMessaging
    ) {
        // Delete local data
        scope.launch(Dispatchers.IO) {
            // Tables are cleared before the user is deleted, one after the other in the same
            // coroutine.
            appDatabase.clearAllTables()
            userRepository.deleteUser()
        }

        // Disconnect WebSocket.
        webSocketProvider.disconnect()

        // The returned task is not awaited.
        firebaseMessaging.deleteToken()
    }

}
