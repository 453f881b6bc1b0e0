package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PetListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowRightIcon;

  @NonNull
  public final android.widget.ImageView editIcon;

  @NonNull
  public final android.widget.TextView breedsView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView listItemPetProfileDivider;

  @NonNull
  public final android.widget.TextView petNameView;

  @NonNull
  public final android.widget.ImageView profileImage;

  @Bindable
  protected String petName;

  @Bindable
  protected com.tordavio.client.model.Pet pet;

  protected PetListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowRightIcon,
      android.widget.ImageView editIcon,
      android.widget.TextView breedsView,
      android.widget.TextView nameView,
      android.widget.TextView listItemPetProfileDivider,
      android.widget.TextView petNameView,
      android.widget.ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIcon = arrowRightIcon;
    this.editIcon = editIcon;
    this.breedsView = breedsView;
    this.nameView = nameView;
    this.listItemPetProfileDivider = listItemPetProfileDivider;
    this.petNameView = petNameView;
    this.profileImage = profileImage;
  }

  public abstract void setPetName(@Nullable String petName);

  @Nullable
  public String getPetName() {
    return petName;
  }

  public abstract void setPet(@Nullable com.tordavio.client.model.Pet pet);

  @Nullable
  public com.tordavio.client.model.Pet getPet() {
    return pet;
  }
}
