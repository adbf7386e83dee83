/*
 * Inflates the card fragment layout and resolves eleven required views by id under a ScrollView
 * root, among them a close button, two action buttons, their containers and a ConstraintLayout
 * Barrier. Both inflate overloads inflate the layout and then call bind. bind either returns a
 * binding whose fields are all non-null or throws, naming the first view it could not find. The
 * root type differs from the other bindings, so getRoot returns ScrollView rather than
 * FrameLayout.
 */
package re.notifica.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import re.notifica.iam.R;

@SuppressWarnings("ALL")
public final class NotificareInAppMessageCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A Barrier is a ConstraintLayout helper view that draws nothing. It is still bound like any
   * other child, so it must be present in the layout.
   */
  @NonNull
  public final Barrier imageSectionBarrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final ConstraintLayout scrollableContent;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the root first, then the views in the same alphabetical-by-id order in which bind looks
   * them up.
   */
  private NotificareInAppMessageCardFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionsContainer, @NonNull CardView cardView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout contentContainer,
      @NonNull Barrier imageSectionBarrier, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull Button primaryActionButton,
      @NonNull ConstraintLayout scrollableContent, @NonNull Button secondaryActionButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.imageSectionBarrier = imageSectionBarrier;
    this.imageView = imageView;
    this.messageView = messageView;
    this.primaryActionButton = primaryActionButton;
    this.scrollableContent = scrollableContent;
    this.secondaryActionButton = secondaryActionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificareInAppMessageCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificareInAppMessageCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.notificare_in_app_message_card_fragment, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent fails here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificareInAppMessageCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in order. A missing close_button, for example, breaks out with id set to
    // R.id.close_button, and the later buttons and text views are never searched.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image_section_barrier;
      Barrier imageSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageSectionBarrier == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.scrollable_content;
      ConstraintLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the inflated root to be a ScrollView. The cast is the last step, so a wrong root
      // type shows up only after every child id has resolved.
      return new NotificareInAppMessageCardFragmentBinding((ScrollView) rootView, actionsContainer,
          cardView, closeButton, contentContainer, imageSectionBarrier, imageView, messageView,
          primaryActionButton, scrollableContent, secondaryActionButton, titleView);
    }
    // getResourceName returns the full package:type/entry form, so the message gives both the
    // package and the id name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
