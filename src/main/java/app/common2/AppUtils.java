/*
 * Static helpers for input checks, login state, Play services, image loading, unit conversion,
 * logout and opening the app's settings screen. Login state and image requests read the stored
 * user id and jwt from UserPrefs, so both must be set before loadImage builds its endpoint and
 * header. Logout runs as a chain: logoutInBackground queues logoutOnWorker on the shared disk
 * executor, which passes the application context to logout, which clears all preferences and then
 * starts the sign-in screen.
 */
package app.common2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.PatternsCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.tordavio.client.App;
import com.tordavio.client.features.signin.ui.SignInActivity;
import com.tordavio.client.features.user.model.UserPrefs;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import prefs.SharedPrefsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

public class AppUtils {

    public static boolean isInvalidEmail(String email) {
        // isEmpty is checked first, so a null or "" email is reported invalid without reaching the
        // matcher.
        return isEmpty(email) || !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Same check as TextUtils#isEmpty.
     */
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isShortText(String string) {
        // Length counts UTF-16 chars: "abcdefg" (7) is short, "abcdefgh" (8) is not.
        return string.length() <= 7;
    }

    public static boolean isLoggedIn() {
        // Both values must be non-empty; a stored jwt without a user id counts as logged out.
        return !TextUtils.isEmpty(UserPrefs.getJwt()) && !TextUtils.isEmpty(UserPrefs.getUserId());
    }

    public static void checkPlayServices(Context context, View viewForSnackbar) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            // Errors the user can fix get the Play services dialog, which needs context to be an
            // Activity for the cast; other errors only show a snackbar.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog((Activity)context, result, 9000).show();
            }else {
                UiUtils.showSnackbar(viewForSnackbar, "This device is not supported.");
            }
        }
    }

    static String normalize(String pet){
        // Trims, then lowercases, so "  Dog " and "dog" compare equal; null passes through as
        // null.
        return pet == null ? null : pet.trim().toLowerCase();
    }

    public static void loadImage(final Context context,
                                 final ImageLoadCallback callback,
                                 String storageDestination,
                                 int petId,
                                 final ImageView imageView,
                                 final ImageView loadingView,
                                 boolean shouldBypassCache) {

        String endpoint = "https://api.app.example/" + storageDestination;
        // Placeholders are filled from prefs and arguments: with user id "42" and petId 7,
        // "users/{userId}/images/pets/{petId}/profile" becomes "users/42/images/pets/7/profile"
        // after the base address. {petId} is filled only for that exact template.
        endpoint = endpoint.replace("{userId}", UserPrefs.getUserId());
        if(storageDestination.equals("users/{userId}/images/pets/{petId}/profile")){
            if(!TextUtils.isEmpty(String.valueOf(petId))){
                endpoint = endpoint.replace("{petId}", String.valueOf(petId));
            }
        }
        BaseRequestOptions requestOptions = RequestOptions.circleCropTransform();
        if(shouldBypassCache){
            // A signature from the current time gives each call a new cache key, so Glide cannot
            // reuse a cached copy and fetches the image again.
            requestOptions = requestOptions.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
        }
        // The request carries the stored jwt in a header named "jwt".
        GlideUrl glideUrl = new GlideUrl(endpoint, new LazyHeaders.Builder()
                .addHeader("jwt", UserPrefs.getJwt())
                .build());
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // On failure the loading view is shown and the image view hidden; the callback
                    // is called here because the target below only hears of success.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //on load failure
                        loadingView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        callback.onLoadFinished();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //on load success
                        loadingView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        // Returning false lets Glide pass the resource on to the target, which
                        // sets the drawable and then calls the callback.
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        callback.onLoadFinished();
                    }
                });
    }

    public interface ImageLoadCallback {
        void onLoadFinished();
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    /**
     * Clears all stored preferences synchronously.
     */
    @SuppressLint("ApplySharedPref")
    public static void clearPreferences() {
        SharedPreferences.Editor spEditor =
                SharedPrefsHelper.getPreferences().edit();
        // commit writes synchronously, which the lint suppression allows; through
        // logoutInBackground it runs on the disk executor thread.
        spEditor.clear().commit();
    }

    /**
     * Logs the user out in the background.
     */
    public static void logoutInBackground() {
        AppExecutors.getInstance()
                .getDiskIO()
                .execute(AppUtils::logoutOnWorker);
    }

    private static void logoutOnWorker() {
        // The application context is not an Activity, so redirectToSignIn skips finish on this
        // path.
        App app = (App) App.Companion.getAppContext();
        logout(app);
    }

    /**
     * Logs the user out through deleting SharedPreferences and redirecting to the sign in page.
     */
    private static void logout(Context context) {
        // Preferences are cleared before the sign-in screen is started.
        clearPreferences();
        redirectToSignIn(context);
    }

    private static void redirectToSignIn(Context context) {
        SignInActivity.Companion.start(context);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void openAppSettings(Context context) {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the settings screen start from a context that is not an Activity.
        appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(appSettingsIntent);
    }
}
