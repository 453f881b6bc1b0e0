package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GarlaTorBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowDown;

  @NonNull
  public final android.widget.ImageView arrowLeft;

  @NonNull
  public final android.widget.ImageView arrowRight;

  @NonNull
  public final android.widget.ImageView arrowUp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView locatePetImage;

  @NonNull
  public final android.widget.TextView locatePetLabel;

  @NonNull
  public final androidx.cardview.widget.CardView locatePetLabelLayout;

  @NonNull
  public final android.widget.ImageView locatePetPlaceholder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout marker;

  protected GarlaTorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowDown,
      android.widget.ImageView arrowLeft,
      android.widget.ImageView arrowRight,
      android.widget.ImageView arrowUp,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView locatePetImage,
      android.widget.TextView locatePetLabel,
      androidx.cardview.widget.CardView locatePetLabelLayout,
      android.widget.ImageView locatePetPlaceholder,
      androidx.constraintlayout.widget.ConstraintLayout marker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.container = container;
    this.locatePetImage = locatePetImage;
    this.locatePetLabel = locatePetLabel;
    this.locatePetLabelLayout = locatePetLabelLayout;
    this.locatePetPlaceholder = locatePetPlaceholder;
    this.marker = marker;
  }
}
