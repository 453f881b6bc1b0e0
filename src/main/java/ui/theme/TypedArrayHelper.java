/*
 * Reads styled attributes from TypedArrays with fallbacks that resolve through AppCompat and the
 * current theme, and measures text appearance sizes and font scale. The color, tint and drawable
 * getters first try the attribute's resource id through AppCompatResources, and only if that gives
 * nothing do they fall back to the array's own value. getDimensionPixelSize follows a theme
 * attribute reference before reading a size.
 */
package ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.TextAppearance;
import com.tordavio.wagz.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TypedArrayHelper {
  private static int complexUnit(TypedValue typedValue) {
    return typedValue.getComplexUnit();
  }

  @Nullable
  public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
    // A resource id of 0 means the value is not a reference, such as an inline color, so the
    // array's own getColorStateList handles it.
    if (typedArray.hasValue(i)) {
      int resourceId = typedArray.getResourceId(i, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }
    return typedArray.getColorStateList(i);
  }

  @Nullable
  public static ColorStateList getTintColorStateList(@NonNull Context context, @NonNull TintTypedArray tintTypedArray, @StyleableRes int i) {
    if (tintTypedArray.hasValue(i)) {
      int resourceId = tintTypedArray.getResourceId(i, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }
    return tintTypedArray.getColorStateList(i);
  }

  public static int getDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i, int i2) {
    TypedValue typedValue = new TypedValue();
    // Type 2 is TypedValue.TYPE_ATTRIBUTE: the data is an attribute id, so a value like
    // ?attr/someSize is read back as a one-element styled array at index 0.
    if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
      TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
      int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
      // The temporary array is recycled before returning, since TypedArray instances are pooled.
      obtainStyledAttributes.recycle();
      return dimensionPixelSize;
    }
    return typedArray.getDimensionPixelSize(i, i2);
  }

  @Nullable
  public static Drawable getDrawable(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
    if (typedArray.hasValue(i)) {
      int resourceId = typedArray.getResourceId(i, 0);
      if (resourceId != 0) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }
    return typedArray.getDrawable(i);
  }

  @StyleableRes
  static int selectDefaultAttr(@NonNull TypedArray typedArray, @StyleableRes int i, @StyleableRes int i2) {
    // Picks the first index when the array holds a value there, otherwise the second, without
    // checking that the second has one.
    return typedArray.hasValue(i) ? i : i2;
  }

  @Nullable
  public static TextAppearance getFont(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
    if (typedArray.hasValue(i)) {
      int resourceId = typedArray.getResourceId(i, 0);
      if (resourceId != 0) {
        // Only a non-zero resource id builds a TextAppearance; inline values and missing
        // attributes give null.
        return new TextAppearance(context, resourceId);
      }
    }
    return null;
  }

  public static int getTextAppearanceTextSize(@NonNull Context context, @StyleRes int i, int i2) {
    // Style id 0 means no text appearance, so the default is returned without touching resources.
    if (i == 0) {
      return i2;
    }
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
    TypedValue typedValue = new TypedValue();
    boolean value = obtainStyledAttributes.getValue(R.styleable.TextAppearance_android_textSize, typedValue);
    // Recycled right after getValue, because the filled TypedValue already holds everything still
    // needed.
    obtainStyledAttributes.recycle();
    if (!value) {
      return i2;
    }
    // Unit 2 is sp: scale by density only, ignoring the user's font scale.
    if (complexUnit(typedValue) == 2) {
      // Example: 14sp at density 2.0 gives round(28.0) = 28 px whatever the font scale.
      return Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density);
    }
    // Other units such as dp or px use the display metrics conversion; for example 16dp at density
    // 2.0 becomes 32 px.
    return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
  }

  public static boolean isLargeFontScale(@NonNull Context context) {
    // The bounds are inclusive, so a fontScale of exactly 1.3 counts as large, and 2.0 counts as
    // both large and extra large.
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  public static boolean isExtraLargeFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 2.0f;
  }
}
