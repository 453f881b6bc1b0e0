/*
 * Reads theme attribute values from a Context's theme. It offers a nullable lookup, typed getters
 * that fall back to a caller default, and throwing variants that name the component needing the
 * attribute. Each getter goes through resolveAttribute, which asks the theme to resolve
 * references, so the TypedValue holds the final value.
 */
package ui.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributes {
    @Nullable
    public static TypedValue resolveAttribute(@NonNull Context context, @AttrRes int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static int getInt(@NonNull Context context, @AttrRes int i, int i2) {
        TypedValue typedValue = resolveAttribute(context, i);
        // Type 16 is TypedValue.TYPE_INT_DEC, so a hex integer or any other type returns the
        // default.
        return (typedValue == null || typedValue.type != 16) ? i2 : typedValue.data;
    }

    public static int getIntOrThrow(@NonNull Context context, @AttrRes int i, @NonNull String str) {
        // Returns the raw data word without checking its type, so a color or dimension attribute
        // yields its encoded bits.
        return resolveOrThrow(context, i, str).data;
    }

    @NonNull
    public static TypedValue resolveOrThrow(@NonNull Context context, @AttrRes int i, @NonNull String str) {
        TypedValue typedValue = resolveAttribute(context, i);
        if (typedValue != null) {
            return typedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    @NonNull
    public static TypedValue resolveViewAttribute(@NonNull View view, @AttrRes int i) {
        return resolveOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
    }

    public static boolean getBoolean(@NonNull Context context, @AttrRes int i, boolean z) {
        TypedValue typedValue = resolveAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any nonzero data counts as true.
        return (typedValue == null || typedValue.type != 18) ? z : typedValue.data != 0;
    }
}
