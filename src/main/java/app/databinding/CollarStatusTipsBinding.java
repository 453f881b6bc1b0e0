/*
 * Binds the views of the activity_collar_status_tips layout to typed, final fields so callers can
 * reach each view without repeated lookups. A caller gets an instance from inflate, which builds
 * the view tree from that layout and hands its root to bind, or calls bind directly on a tree that
 * is already inflated. bind searches the tree for every required ID in a fixed order. If all are
 * found it passes them to the private constructor, which only stores them; if any is absent it
 * throws and returns no binding at all. getRoot then exposes the root ConstraintLayout, and the
 * instance keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class CollarStatusTipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. bind casts the view
   * it receives to ConstraintLayout, so a layout whose root is another type fails with a
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind creates an instance
   * only after finding all 47 views, so none of these fields is null on a returned binding.
   */
  @NonNull
  public final LinearLayout alternateGpsContainer;

  @NonNull
  public final TextView alternateLocationSource;

  @NonNull
  public final TextView alternateLocationSourceDesc;

  @NonNull
  public final TextView batteryLevelLink;

  @NonNull
  public final TextView batteryTipsBody;

  @NonNull
  public final ImageView batteryTipsImage;

  @NonNull
  public final TextView batteryTipsTitle;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final ImageView bluetoothConnected;

  @NonNull
  public final TextView bluetoothConnectedMessage;

  @NonNull
  public final ImageView bluetoothConnectedOther;

  @NonNull
  public final TextView bluetoothConnectedOtherMessage;

  /**
   * The cellular and wifi icons each have four separate views with their own IDs, so each one can
   * be shown or hidden independently.
   */
  @NonNull
  public final ImageView cellularExcellent;

  @NonNull
  public final ImageView cellularGood;

  @NonNull
  public final ImageView cellularMedium;

  @NonNull
  public final ImageView cellularWeak;

  @NonNull
  public final TextView connectivityMethodAndSignalStrengthLink;

  @NonNull
  public final TextView connectivityMethodBody;

  @NonNull
  public final TextView connectivityTipsBody;

  @NonNull
  public final ImageView connectivityTipsImage;

  @NonNull
  public final TextView connectivityTipsTitle;

  @NonNull
  public final TextView connectivityTitle;

  @NonNull
  public final ImageView gpsSignalAlternate;

  @NonNull
  public final ImageView gpsSignalImage;

  @NonNull
  public final ImageView gpsSignalMedium;

  @NonNull
  public final ImageView gpsSignalOff;

  @NonNull
  public final TextView gpsSignalStrengthLink;

  @NonNull
  public final ImageView gpsSignalStrong;

  @NonNull
  public final TextView gpsSignalTitle;

  @NonNull
  public final ImageView gpsSignalWeak;

  @NonNull
  public final TextView gpsTipsBody;

  @NonNull
  public final TextView gpsTipsTitle;

  @NonNull
  public final TextView mainTitle;

  /**
   * Like the alternate, off, strong and weak containers, this is a separate LinearLayout with its
   * own ID rather than one shared view.
   */
  @NonNull
  public final LinearLayout mediumGpsContainer;

  @NonNull
  public final LinearLayout offGpsContainer;

  /**
   * Looked up by the ID scroll_view among the root's descendants, so it does not need to be a
   * direct child of the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signalStrength;

  @NonNull
  public final LinearLayout strongGpsContainer;

  @NonNull
  public final TextView timestampLink;

  @NonNull
  public final TextView timestampTitle;

  /**
   * A Material Components button type, so the layout must declare this exact class under the
   * to_top ID.
   */
  @NonNull
  public final ExtendedFloatingActionButton toTop;

  /**
   * The AppCompat Toolbar, not android.widget.Toolbar; the view under this ID must be an instance
   * of this class or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout weakGpsContainer;

  @NonNull
  public final ImageView wifiExcellent;

  @NonNull
  public final ImageView wifiGood;

  @NonNull
  public final ImageView wifiMedium;

  @NonNull
  public final ImageView wifiWeak;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument
   * exists; the constructor itself does no checks. Many parameters share a type, so an argument
   * swapped at the single call in bind would still compile but wire the wrong view to a field;
   * keep both lists in the same order.
   */
  private CollarStatusTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alternateGpsContainer, @NonNull TextView alternateLocationSource,
      @NonNull TextView alternateLocationSourceDesc, @NonNull TextView batteryLevelLink,
      @NonNull TextView batteryTipsBody, @NonNull ImageView batteryTipsImage,
      @NonNull TextView batteryTipsTitle, @NonNull TextView batteryTitle,
      @NonNull ImageView bluetoothConnected, @NonNull TextView bluetoothConnectedMessage,
      @NonNull ImageView bluetoothConnectedOther,
      @NonNull TextView bluetoothConnectedOtherMessage, @NonNull ImageView cellularExcellent,
      @NonNull ImageView cellularGood, @NonNull ImageView cellularMedium,
      @NonNull ImageView cellularWeak,
      @NonNull TextView connectivityMethodAndSignalStrengthLink,
      @NonNull TextView connectivityMethodBody, @NonNull TextView connectivityTipsBody,
      @NonNull ImageView connectivityTipsImage, @NonNull TextView connectivityTipsTitle,
      @NonNull TextView connectivityTitle, @NonNull ImageView gpsSignalAlternate,
      @NonNull ImageView gpsSignalImage, @NonNull ImageView gpsSignalMedium,
      @NonNull ImageView gpsSignalOff, @NonNull TextView gpsSignalStrengthLink,
      @NonNull ImageView gpsSignalStrong, @NonNull TextView gpsSignalTitle,
      @NonNull ImageView gpsSignalWeak, @NonNull TextView gpsTipsBody,
      @NonNull TextView gpsTipsTitle, @NonNull TextView mainTitle,
      @NonNull LinearLayout mediumGpsContainer, @NonNull LinearLayout offGpsContainer,
      @NonNull ScrollView scrollView, @NonNull TextView signalStrength,
      @NonNull LinearLayout strongGpsContainer, @NonNull TextView timestampLink,
      @NonNull TextView timestampTitle, @NonNull ExtendedFloatingActionButton toTop,
      @NonNull Toolbar toolbar, @NonNull LinearLayout weakGpsContainer,
      @NonNull ImageView wifiExcellent, @NonNull ImageView wifiGood,
      @NonNull ImageView wifiMedium, @NonNull ImageView wifiWeak) {
    this.rootView = rootView;
    this.alternateGpsContainer = alternateGpsContainer;
    this.alternateLocationSource = alternateLocationSource;
    this.alternateLocationSourceDesc = alternateLocationSourceDesc;
    this.batteryLevelLink = batteryLevelLink;
    this.batteryTipsBody = batteryTipsBody;
    this.batteryTipsImage = batteryTipsImage;
    this.batteryTipsTitle = batteryTipsTitle;
    this.batteryTitle = batteryTitle;
    this.bluetoothConnected = bluetoothConnected;
    this.bluetoothConnectedMessage = bluetoothConnectedMessage;
    this.bluetoothConnectedOther = bluetoothConnectedOther;
    this.bluetoothConnectedOtherMessage = bluetoothConnectedOtherMessage;
    this.cellularExcellent = cellularExcellent;
    this.cellularGood = cellularGood;
    this.cellularMedium = cellularMedium;
    this.cellularWeak = cellularWeak;
    this.connectivityMethodAndSignalStrengthLink = connectivityMethodAndSignalStrengthLink;
    this.connectivityMethodBody = connectivityMethodBody;
    this.connectivityTipsBody = connectivityTipsBody;
    this.connectivityTipsImage = connectivityTipsImage;
    this.connectivityTipsTitle = connectivityTipsTitle;
    this.connectivityTitle = connectivityTitle;
    this.gpsSignalAlternate = gpsSignalAlternate;
    this.gpsSignalImage = gpsSignalImage;
    this.gpsSignalMedium = gpsSignalMedium;
    this.gpsSignalOff = gpsSignalOff;
    this.gpsSignalStrengthLink = gpsSignalStrengthLink;
    this.gpsSignalStrong = gpsSignalStrong;
    this.gpsSignalTitle = gpsSignalTitle;
    this.gpsSignalWeak = gpsSignalWeak;
    this.gpsTipsBody = gpsTipsBody;
    this.gpsTipsTitle = gpsTipsTitle;
    this.mainTitle = mainTitle;
    this.mediumGpsContainer = mediumGpsContainer;
    this.offGpsContainer = offGpsContainer;
    this.scrollView = scrollView;
    this.signalStrength = signalStrength;
    this.strongGpsContainer = strongGpsContainer;
    this.timestampLink = timestampLink;
    this.timestampTitle = timestampTitle;
    this.toTop = toTop;
    this.toolbar = toolbar;
    this.weakGpsContainer = weakGpsContainer;
    this.wifiExcellent = wifiExcellent;
    this.wifiGood = wifiGood;
    this.wifiMedium = wifiMedium;
    this.wifiWeak = wifiWeak;
  }

  /**
   * Returns the exact view that was passed to bind. It is typed as ConstraintLayout rather than
   * View so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static CollarStatusTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally adds the root to parent, then runs the result through bind. A layout
   * missing a required ID therefore fails here, after inflation has already taken place.
   */
  @NonNull
  public static CollarStatusTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create layout
    // parameters that match the parent's type, while attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_collar_status_tips, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means the root is added before bind runs. If bind throws,
      // the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an already inflated activity_collar_status_tips tree. It finds each of the
   * 47 views by ID, in alphabetical order of the ID names, and passes them to the constructor in
   * one call.
   */
  @NonNull
  public static CollarStatusTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. The only
    // exit from the block without a break is the return at its end.
    missingId: {
      id = R.id.alternate_gps_container;
      // findChildViewById returns null when no descendant of rootView carries the ID; rootView
      // itself is not matched. A view that has the ID but the wrong class is not handled here and
      // throws ClassCastException on this assignment instead.
      LinearLayout alternateGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (alternateGpsContainer == null) {
        break missingId;
      }

      id = R.id.alternate_location_source;
      TextView alternateLocationSource = ViewBindings.findChildViewById(rootView, id);
      if (alternateLocationSource == null) {
        break missingId;
      }

      id = R.id.alternate_location_source_desc;
      TextView alternateLocationSourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (alternateLocationSourceDesc == null) {
        break missingId;
      }

      id = R.id.battery_level_link;
      TextView batteryLevelLink = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelLink == null) {
        break missingId;
      }

      id = R.id.battery_tips_body;
      TextView batteryTipsBody = ViewBindings.findChildViewById(rootView, id);
      if (batteryTipsBody == null) {
        break missingId;
      }

      id = R.id.battery_tips_image;
      ImageView batteryTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryTipsImage == null) {
        break missingId;
      }

      id = R.id.battery_tips_title;
      TextView batteryTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTipsTitle == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected;
      ImageView bluetoothConnected = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnected == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected_message;
      TextView bluetoothConnectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectedMessage == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected_other;
      ImageView bluetoothConnectedOther = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectedOther == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected_other_message;
      TextView bluetoothConnectedOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectedOtherMessage == null) {
        break missingId;
      }

      id = R.id.cellular_excellent;
      ImageView cellularExcellent = ViewBindings.findChildViewById(rootView, id);
      if (cellularExcellent == null) {
        break missingId;
      }

      id = R.id.cellular_good;
      ImageView cellularGood = ViewBindings.findChildViewById(rootView, id);
      if (cellularGood == null) {
        break missingId;
      }

      id = R.id.cellular_medium;
      ImageView cellularMedium = ViewBindings.findChildViewById(rootView, id);
      if (cellularMedium == null) {
        break missingId;
      }

      id = R.id.cellular_weak;
      ImageView cellularWeak = ViewBindings.findChildViewById(rootView, id);
      if (cellularWeak == null) {
        break missingId;
      }

      // The longest ID in the layout; its name differs from the field name only in underscores
      // versus camel case, like every other lookup here.
      id = R.id.connectivity_method_and_signal_strength_link;
      TextView connectivityMethodAndSignalStrengthLink = ViewBindings.findChildViewById(rootView, id);
      if (connectivityMethodAndSignalStrengthLink == null) {
        break missingId;
      }

      id = R.id.connectivity_method_body;
      TextView connectivityMethodBody = ViewBindings.findChildViewById(rootView, id);
      if (connectivityMethodBody == null) {
        break missingId;
      }

      id = R.id.connectivity_tips_body;
      TextView connectivityTipsBody = ViewBindings.findChildViewById(rootView, id);
      if (connectivityTipsBody == null) {
        break missingId;
      }

      id = R.id.connectivity_tips_image;
      ImageView connectivityTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (connectivityTipsImage == null) {
        break missingId;
      }

      id = R.id.connectivity_tips_title;
      TextView connectivityTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectivityTipsTitle == null) {
        break missingId;
      }

      id = R.id.connectivity_title;
      TextView connectivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectivityTitle == null) {
        break missingId;
      }

      // The GPS lookups run alphabetically through the gps_ IDs. As a result the alternate icon is
      // checked before gps_signal_image, even though its container is declared earlier.
      id = R.id.gps_signal_alternate;
      ImageView gpsSignalAlternate = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalAlternate == null) {
        break missingId;
      }

      id = R.id.gps_signal_image;
      ImageView gpsSignalImage = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalImage == null) {
        break missingId;
      }

      id = R.id.gps_signal_medium;
      ImageView gpsSignalMedium = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalMedium == null) {
        break missingId;
      }

      id = R.id.gps_signal_off;
      ImageView gpsSignalOff = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalOff == null) {
        break missingId;
      }

      id = R.id.gps_signal_strength_link;
      TextView gpsSignalStrengthLink = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalStrengthLink == null) {
        break missingId;
      }

      id = R.id.gps_signal_strong;
      ImageView gpsSignalStrong = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalStrong == null) {
        break missingId;
      }

      id = R.id.gps_signal_title;
      TextView gpsSignalTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalTitle == null) {
        break missingId;
      }

      id = R.id.gps_signal_weak;
      ImageView gpsSignalWeak = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalWeak == null) {
        break missingId;
      }

      id = R.id.gps_tips_body;
      TextView gpsTipsBody = ViewBindings.findChildViewById(rootView, id);
      if (gpsTipsBody == null) {
        break missingId;
      }

      id = R.id.gps_tips_title;
      TextView gpsTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsTipsTitle == null) {
        break missingId;
      }

      // main_title comes after every alternate_, battery_, bluetooth_, cellular_, connectivity_
      // and gps_ ID. A layout missing it therefore passes all those checks before failing here.
      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.medium_gps_container;
      LinearLayout mediumGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediumGpsContainer == null) {
        break missingId;
      }

      id = R.id.off_gps_container;
      LinearLayout offGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (offGpsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      TextView signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.strong_gps_container;
      LinearLayout strongGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (strongGpsContainer == null) {
        break missingId;
      }

      id = R.id.timestamp_link;
      TextView timestampLink = ViewBindings.findChildViewById(rootView, id);
      if (timestampLink == null) {
        break missingId;
      }

      id = R.id.timestamp_title;
      TextView timestampTitle = ViewBindings.findChildViewById(rootView, id);
      if (timestampTitle == null) {
        break missingId;
      }

      // The cast to ExtendedFloatingActionButton happens at this assignment. A plain
      // FloatingActionButton or another view with the to_top ID would throw rather than break to
      // missingId.
      id = R.id.to_top;
      ExtendedFloatingActionButton toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
        break missingId;
      }

      // Must be an androidx.appcompat Toolbar. A framework Toolbar carrying this ID would compile
      // in the layout but fail the cast on this line.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weak_gps_container;
      LinearLayout weakGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weakGpsContainer == null) {
        break missingId;
      }

      id = R.id.wifi_excellent;
      ImageView wifiExcellent = ViewBindings.findChildViewById(rootView, id);
      if (wifiExcellent == null) {
        break missingId;
      }

      id = R.id.wifi_good;
      ImageView wifiGood = ViewBindings.findChildViewById(rootView, id);
      if (wifiGood == null) {
        break missingId;
      }

      id = R.id.wifi_medium;
      ImageView wifiMedium = ViewBindings.findChildViewById(rootView, id);
      if (wifiMedium == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 47 IDs resolved to views of the expected
      // types.
      id = R.id.wifi_weak;
      ImageView wifiWeak = ViewBindings.findChildViewById(rootView, id);
      if (wifiWeak == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly, and the cast requires the layout root to be a ConstraintLayout.
      return new CollarStatusTipsBinding((ConstraintLayout) rootView, alternateGpsContainer,
          alternateLocationSource, alternateLocationSourceDesc, batteryLevelLink, batteryTipsBody,
          batteryTipsImage, batteryTipsTitle, batteryTitle, bluetoothConnected,
          bluetoothConnectedMessage, bluetoothConnectedOther, bluetoothConnectedOtherMessage,
          cellularExcellent, cellularGood, cellularMedium, cellularWeak,
          connectivityMethodAndSignalStrengthLink, connectivityMethodBody, connectivityTipsBody,
          connectivityTipsImage, connectivityTipsTitle, connectivityTitle, gpsSignalAlternate,
          gpsSignalImage, gpsSignalMedium, gpsSignalOff, gpsSignalStrengthLink, gpsSignalStrong,
          gpsSignalTitle, gpsSignalWeak, gpsTipsBody, gpsTipsTitle, mainTitle, mediumGpsContainer,
          offGpsContainer, scrollView, signalStrength, strongGpsContainer, timestampLink,
          timestampTitle, toTop, toolbar, weakGpsContainer, wifiExcellent, wifiGood, wifiMedium,
          wifiWeak);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. For example, if both wifi_good and
    // main_title were absent, the message names main_title, because it is checked earlier and the
    // block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
