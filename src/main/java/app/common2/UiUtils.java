package app.common2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

public class UiUtils {

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, 0).show();
    }

    public static void showSnackbarWithAction(View view, String message, String buttonText,
                                              View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, message, 0);
        snackbar.setAction(buttonText, listener);
        snackbar.show();
    }

    public static void showSnackbarAnchored(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, 0);
        snackbar.setAnchorView(view);
        snackbar.show();
    }

    /**
     * Shows the generic error message in a snackbar.
     */
    public static void showGenericErrorSnackbar(View view) {
        Context context = view.getContext();
        UiUtils.showSnackbar(view, context.getString(R.string.generic_error));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static TextWatcher createClearErrorWatcher(final TextInputLayout inputLayout) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Empty placeholder override
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty placeholder override
            }
        };
    }

    /**
     * Listener for your recycler views. When the list is scrolled to the top,
     * the app bar has no elevation; otherwise it is elevated.
     */
    public static RecyclerView.OnScrollListener createScrollListener(final AppBarLayout appBarLayout) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast is unconditional. The list must use a LinearLayoutManager or a
                // subclass, or this throws ClassCastException, and a list with no layout manager
                // throws NullPointerException.
                if (((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition() == 0) {
                    // Only position 0 fully visible flattens the bar. Any other result, including
                    // -1 when no item is completely visible, elevates it.
                    flattenAppBar(appBarLayout);
                } else {
                    elevateAppBar(appBarLayout);
                }
            }
        };
    }

    /**
     * Sets the toolbar as the support action bar and shows the up button.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        // Guards against a null action bar before the up button is enabled.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    static void flattenAppBar(AppBarLayout appBarLayout) {
        setAppBarFlat(appBarLayout);
    }

    static void elevateAppBar(AppBarLayout appBarLayout) {
        setAppBarElevated(appBarLayout);
    }

    private static void setAppBarFlat(AppBarLayout appBarLayout) {
        appBarLayout.setElevation(0f);
    }

    private static void setAppBarElevated(AppBarLayout appBarLayout) {
        // setElevation takes pixels, so this is 10 px at every screen density.
        appBarLayout.setElevation(10f);
    }

    /**
     * Converts DP units to actual pixel dimensions.
     */
    public static float dpToPixels(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: at a density of 2.0 (320 dpi), 16 dp gives 32 px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Converts pixels into dp
     */
    public static float pxToDp(Context context, int px){
        // densityDpi divided by 160 gives the scale. Example: at 480 dpi the scale is 3.0, so 96
        // px gives 32 dp.
        return px / ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a date picker preselecting the date in the text field, or today if it is empty,
     * and writes the chosen date back into the text field.
     */
    public static void showDatePicker(FragmentManager fragmentManager, final EditText targetView,
                                      @StringRes int dropDownTitleResId,
                                      CalendarConstraints boundsBuilder) {
        // Used as the preselected date when the field is empty.
        final LocalDate today = DateTimeUtils.INSTANCE.fromEpochMillis(System.currentTimeMillis()).toLocalDate();
        final LocalDate date;
        if (targetView.getText().toString().isEmpty()) {
            date = today;
        } else {
            // The text must match "MMMM dd, yyyy", the same pattern setDateText writes, so a date
            // chosen earlier parses back.
            date = DateTimeUtils.INSTANCE.parseLocal(targetView.getText().toString(), "MMMM dd, yyyy");
        }
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(dropDownTitleResId)
                .setSelection(date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
                .setCalendarConstraints(boundsBuilder)
                .build();

        // On positive button, updates the text box with the selected date.
        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection ->
                setDateText(targetView, selection));

        datePicker.show(fragmentManager, "MaterialDatePicker");
    }

    /**
     * Standard manner for showing the last chosen date in the UI.
     */
    private static void setDateText(EditText target, Long selection) {
        // The selection is in epoch millis. It is formatted in UTC with the pattern that
        // showDatePicker parses.
        target.setText(DateTimeUtils.INSTANCE.formatUtc(DateTimeUtils.INSTANCE.fromEpochMillis(selection), "MMMM dd, yyyy"));
    }

    /**
     * Uses the string array and previously selected item, to select the same item
     * in the new textView sent to this function.
     *
     * Returns the index of the found item, or -1 if not found.
     */
    public static int findAndSelectItem(AppCompatAutoCompleteTextView newTextView,
                                        String[] items, String stringToFind) {
        int foundIndex = -1;
        // The loop does not stop at the first match. With duplicate entries after normalizing, the
        // last match is selected and returned.
        for (int i = 0; i < items.length; i++) {
            // Matching ignores case and surrounding whitespace. A null stringToFind matches
            // nothing, and a null entry in items throws NullPointerException.
            if (AppUtils.normalize(items[i])
                    .equals(AppUtils.normalize(stringToFind))) {
                // The shown text comes from the adapter at index i, so the adapter's items must
                // line up with the items array.
                foundIndex = i;
                // Sets the text without filtering the dropdown.
                newTextView.setText(newTextView.getAdapter().getItem(i).toString(), false);
            }
        }
        return foundIndex;
    }
}
