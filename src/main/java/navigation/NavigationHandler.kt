package navigation

import android.app.Activity

/**
 * The app's routes that in-app message actions may navigate to.
 */
interface NavigationHandler {
    fun navigate(activity: Activity, appNavigationUrl: String)

    fun navigationOptions(): List<String>
}
