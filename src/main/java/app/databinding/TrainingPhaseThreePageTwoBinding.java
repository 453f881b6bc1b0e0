/*
 * Binds a scrolling page made of an info image, a title and five numbered steps, each step a
 * CircleText paired with a TextView label. inflate builds the layout and hands its root to bind,
 * which looks up every required child by id and constructs the binding only once all twelve are
 * found. A missing child stops the lookup at that view and raises a NullPointerException carrying
 * its resource name, so callers get either a fully populated binding or an exception, never a
 * partial one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.CircleText;
import com.tordavio.wagz.R;

public final class TrainingPhaseThreePageTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final CircleText step1;

  @NonNull
  public final TextView step1Label;

  @NonNull
  public final CircleText step2;

  @NonNull
  public final TextView step2Label;

  @NonNull
  public final CircleText step3;

  @NonNull
  public final TextView step3Label;

  @NonNull
  public final CircleText step4;

  @NonNull
  public final TextView step4Label;

  @NonNull
  public final CircleText step5;

  @NonNull
  public final TextView step5Label;

  @NonNull
  public final TextView title;

  private TrainingPhaseThreePageTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView info,
      @NonNull CircleText step1, @NonNull TextView step1Label, @NonNull CircleText step2,
      @NonNull TextView step2Label, @NonNull CircleText step3, @NonNull TextView step3Label,
      @NonNull CircleText step4, @NonNull TextView step4Label, @NonNull CircleText step5,
      @NonNull TextView step5Label, @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
    this.step1 = step1;
    this.step1Label = step1Label;
    this.step2 = step2;
    this.step2Label = step2Label;
    this.step3 = step3;
    this.step3Label = step3Label;
    this.step4 = step4;
    this.step4Label = step4Label;
    this.step5 = step5;
    this.step5Label = step5Label;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPhaseThreePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, so bind receives the ScrollView. The parent is still passed so the root
    // gets matching layout params, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_two, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPhaseThreePageTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below and skip
    // construction; a pass with every view found leaves only through the return.
    missingId: {
      id = androidx.media.R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.step_1;
      CircleText step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_label;
      TextView step1Label = ViewBindings.findChildViewById(rootView, id);
      if (step1Label == null) {
        break missingId;
      }

      id = R.id.step_2;
      CircleText step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_2_label;
      TextView step2Label = ViewBindings.findChildViewById(rootView, id);
      if (step2Label == null) {
        break missingId;
      }

      id = R.id.step_3;
      CircleText step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_label;
      TextView step3Label = ViewBindings.findChildViewById(rootView, id);
      if (step3Label == null) {
        break missingId;
      }

      id = R.id.step_4;
      CircleText step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step_4_label;
      TextView step4Label = ViewBindings.findChildViewById(rootView, id);
      if (step4Label == null) {
        break missingId;
      }

      id = R.id.step_5;
      CircleText step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step_5_label;
      TextView step5Label = ViewBindings.findChildViewById(rootView, id);
      if (step5Label == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a different root type would fail here
      // with ClassCastException rather than the missing-view message.
      return new TrainingPhaseThreePageTwoBinding((ScrollView) rootView, info, step1, step1Label,
          step2, step2Label, step3, step3Label, step4, step4Label, step5, step5Label, title);
    }
    // This is reached only by a break, so id holds the lookup that failed. For example, if
    // step_3_label is absent, the six views found before it are dropped and its resource name is
    // what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
