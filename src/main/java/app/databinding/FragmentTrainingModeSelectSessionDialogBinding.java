package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class FragmentTrainingModeSelectSessionDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final android.widget.TextView phase1Desc;

  @NonNull
  public final android.widget.ImageView phase1Icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phaseOneButton;

  @NonNull
  public final android.widget.TextView phase1Title;

  @NonNull
  public final android.widget.TextView phase2Desc;

  @NonNull
  public final android.widget.ImageView phase2Icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phaseTwoButton;

  @NonNull
  public final android.widget.TextView phase2Title;

  @NonNull
  public final android.widget.TextView phase3Desc;

  @NonNull
  public final android.widget.ImageView phase3Icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phaseThreeButton;

  @NonNull
  public final android.widget.TextView phase3Title;

  @NonNull
  public final android.widget.TextView phase4Desc;

  @NonNull
  public final android.widget.ImageView phase4Icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phaseFourButton;

  @NonNull
  public final android.widget.TextView phase4Title;

  @NonNull
  public final android.widget.TextView title;

  protected FragmentTrainingModeSelectSessionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton closeButton,
      android.widget.TextView phase1Desc,
      android.widget.ImageView phase1Icon,
      androidx.constraintlayout.widget.ConstraintLayout phaseOneButton,
      android.widget.TextView phase1Title,
      android.widget.TextView phase2Desc,
      android.widget.ImageView phase2Icon,
      androidx.constraintlayout.widget.ConstraintLayout phaseTwoButton,
      android.widget.TextView phase2Title,
      android.widget.TextView phase3Desc,
      android.widget.ImageView phase3Icon,
      androidx.constraintlayout.widget.ConstraintLayout phaseThreeButton,
      android.widget.TextView phase3Title,
      android.widget.TextView phase4Desc,
      android.widget.ImageView phase4Icon,
      androidx.constraintlayout.widget.ConstraintLayout phaseFourButton,
      android.widget.TextView phase4Title,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.phase1Desc = phase1Desc;
    this.phase1Icon = phase1Icon;
    this.phaseOneButton = phaseOneButton;
    this.phase1Title = phase1Title;
    this.phase2Desc = phase2Desc;
    this.phase2Icon = phase2Icon;
    this.phaseTwoButton = phaseTwoButton;
    this.phase2Title = phase2Title;
    this.phase3Desc = phase3Desc;
    this.phase3Icon = phase3Icon;
    this.phaseThreeButton = phaseThreeButton;
    this.phase3Title = phase3Title;
    this.phase4Desc = phase4Desc;
    this.phase4Icon = phase4Icon;
    this.phaseFourButton = phaseFourButton;
    this.phase4Title = phase4Title;
    this.title = title;
  }

  @NonNull
  public static FragmentTrainingModeSelectSessionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_training_session, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrainingModeSelectSessionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingModeSelectSessionDialogBinding>inflateInternal(inflater, R.layout.dialog_select_training_session, root, attachToRoot, component);
  }
}
