package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class RalsaVioBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView connectionInfo;

  @NonNull
  public final android.widget.TextView createPoster;

  @NonNull
  public final android.widget.TextView directionsText;

  @NonNull
  public final android.widget.ImageView directionsArrow;

  @NonNull
  public final android.widget.ImageView directionsIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout directionsButton;

  @NonNull
  public final android.widget.LinearLayout gpsFixOffLayout;

  @NonNull
  public final android.widget.ImageView gpsOffInfoButton;

  @NonNull
  public final android.widget.TextView lastLocatedText;

  @NonNull
  public final androidx.cardview.widget.CardView lastLocatedLayout;

  @NonNull
  public final androidx.cardview.widget.CardView listLayout;

  @NonNull
  public final android.widget.ImageView locationHistoryArrow;

  @NonNull
  public final android.widget.ImageView locationHistoryIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout historyButton;

  @NonNull
  public final android.widget.ImageView petImage;

  @NonNull
  public final android.widget.TextView petName;

  @NonNull
  public final android.widget.ImageView posterArrow;

  @NonNull
  public final android.widget.ImageView posterIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lostPetButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final androidx.cardview.widget.CardView refreshLayout;

  @NonNull
  public final android.widget.TextView viewLocationHistory;

  protected RalsaVioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView connectionInfo,
      android.widget.TextView createPoster,
      android.widget.TextView directionsText,
      android.widget.ImageView directionsArrow,
      android.widget.ImageView directionsIcon,
      androidx.constraintlayout.widget.ConstraintLayout directionsButton,
      android.widget.LinearLayout gpsFixOffLayout,
      android.widget.ImageView gpsOffInfoButton,
      android.widget.TextView lastLocatedText,
      androidx.cardview.widget.CardView lastLocatedLayout,
      androidx.cardview.widget.CardView listLayout,
      android.widget.ImageView locationHistoryArrow,
      android.widget.ImageView locationHistoryIcon,
      androidx.constraintlayout.widget.ConstraintLayout historyButton,
      android.widget.ImageView petImage,
      android.widget.TextView petName,
      android.widget.ImageView posterArrow,
      android.widget.ImageView posterIcon,
      androidx.constraintlayout.widget.ConstraintLayout lostPetButton,
      android.widget.ImageView refreshButton,
      androidx.cardview.widget.CardView refreshLayout,
      android.widget.TextView viewLocationHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionInfo = connectionInfo;
    this.createPoster = createPoster;
    this.directionsText = directionsText;
    this.directionsArrow = directionsArrow;
    this.directionsIcon = directionsIcon;
    this.directionsButton = directionsButton;
    this.gpsFixOffLayout = gpsFixOffLayout;
    this.gpsOffInfoButton = gpsOffInfoButton;
    this.lastLocatedText = lastLocatedText;
    this.lastLocatedLayout = lastLocatedLayout;
    this.listLayout = listLayout;
    this.locationHistoryArrow = locationHistoryArrow;
    this.locationHistoryIcon = locationHistoryIcon;
    this.historyButton = historyButton;
    this.petImage = petImage;
    this.petName = petName;
    this.posterArrow = posterArrow;
    this.posterIcon = posterIcon;
    this.lostPetButton = lostPetButton;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
    this.viewLocationHistory = viewLocationHistory;
  }

  @NonNull
  public static RalsaVioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_locate_pet_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RalsaVioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RalsaVioBaseBinding>inflateInternal(inflater, R.layout.fragment_locate_pet_info, root, attachToRoot, component);
  }
}
