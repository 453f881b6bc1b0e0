/*
 * Contract by which BaseApplication passes its App instance to the application component for
 * injection.
 */
package app.di2;

import com.tordavio.client.App;

public interface AppInjector {

    void injectApp(App app);
}
