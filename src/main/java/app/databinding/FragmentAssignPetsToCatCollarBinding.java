/*
 * Holds typed references to five views of the collar pet-assignment layout and inflates them from
 * R.layout.fragment_assign_pet_to_cat_collar through the data binding runtime. The protected
 * constructor stores each view once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentAssignPetsToCatCollarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton assignButton;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Each reference is assigned once and never changed, so a binding stays tied to the view tree it
   * was created from.
   */
  protected FragmentAssignPetsToCatCollarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton assignButton, RecyclerView petList, ImageView catImage,
      ProgressBar progressBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignButton = assignButton;
    this.petList = petList;
    this.catImage = catImage;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentAssignPetsToCatCollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignPetsToCatCollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. A non-null root gives the new view its
    // layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentAssignPetsToCatCollarBinding>inflateInternal(inflater, com.tordavio.wagz.R.layout.fragment_assign_pet_to_cat_collar, root, attachToRoot, component);
  }
}
