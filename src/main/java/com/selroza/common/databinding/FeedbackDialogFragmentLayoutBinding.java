/*
 * Binds the feedback_dialog_fragment_layout layout to thirteen typed child fields plus its
 * ConstraintLayout root. The children include a close button, a submit button, title and message
 * texts, a RadioGroup with five score buttons, and a text input with its wrapping layout field.
 * inflate always builds the tree unattached, optionally adds it to the parent, and then calls
 * bind. bind resolves each view in declaration order and throws as soon as one ID is absent, so a
 * binding never exists with a null field.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selroza.common.R;
import com.selroza.ui_components.ImageRadioButton;

public final class FeedbackDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final TextView feedbackMessage;

  /**
   * Looked up by the feedback_root ID on its own. The score buttons are searched from rootView as
   * well, so bind does not depend on their nesting.
   */
  @NonNull
  public final RadioGroup feedbackRoot;

  /**
   * Each score button is its own field, and nothing here maps one to a number. Turning the checked
   * button into a score is left to the caller.
   */
  @NonNull
  public final ImageRadioButton feedbackScore1;

  @NonNull
  public final ImageRadioButton feedbackScore2;

  @NonNull
  public final ImageRadioButton feedbackScore3;

  @NonNull
  public final ImageRadioButton feedbackScore4;

  @NonNull
  public final ImageRadioButton feedbackScore5;

  /**
   * feedbackText and feedbackTextRoot come from separate lookups. The EditText field does not go
   * through the TextInputLayout field.
   */
  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final TextInputLayout feedbackTextRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and all thirteen children. Only bind calls it, after every lookup has returned
   * a non-null view.
   */
  private FeedbackDialogFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnSubmitFeedback,
      @NonNull TextView feedbackMessage, @NonNull RadioGroup feedbackRoot,
      @NonNull ImageRadioButton feedbackScore1, @NonNull ImageRadioButton feedbackScore2,
      @NonNull ImageRadioButton feedbackScore3, @NonNull ImageRadioButton feedbackScore4,
      @NonNull ImageRadioButton feedbackScore5, @NonNull EditText feedbackText,
      @NonNull TextInputLayout feedbackTextRoot, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.feedbackMessage = feedbackMessage;
    this.feedbackRoot = feedbackRoot;
    this.feedbackScore1 = feedbackScore1;
    this.feedbackScore2 = feedbackScore2;
    this.feedbackScore3 = feedbackScore3;
    this.feedbackScore4 = feedbackScore4;
    this.feedbackScore5 = feedbackScore5;
    this.feedbackText = feedbackText;
    this.feedbackTextRoot = feedbackTextRoot;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed to the inflater as false. The layout's own root is returned and
    // attached afterward only on request, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.feedback_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id set to that view's
    // ID. For example, if feedback_score_3 is absent, the first four lookups succeed and the
    // message names feedback_score_3.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      TextView feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedback_root;
      RadioGroup feedbackRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRoot == null) {
        break missingId;
      }

      id = R.id.feedback_score_1;
      // The custom ImageRadioButton type is applied through the generic lookup. A plain view with
      // this ID throws ClassCastException instead of being reported as missing.
      ImageRadioButton feedbackScore1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScore1 == null) {
        break missingId;
      }

      id = R.id.feedback_score_2;
      ImageRadioButton feedbackScore2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScore2 == null) {
        break missingId;
      }

      id = R.id.feedback_score_3;
      ImageRadioButton feedbackScore3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScore3 == null) {
        break missingId;
      }

      id = R.id.feedback_score_4;
      ImageRadioButton feedbackScore4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScore4 == null) {
        break missingId;
      }

      id = R.id.feedback_score_5;
      ImageRadioButton feedbackScore5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScore5 == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      EditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_text_root;
      // Assigned as a Material TextInputLayout, so the layout must use that class at this ID.
      TextInputLayout feedbackTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextRoot == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The cast fails if the layout's root is
      // not a ConstraintLayout.
      return new FeedbackDialogFragmentLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnSubmitFeedback, feedbackMessage, feedbackRoot, feedbackScore1, feedbackScore2,
          feedbackScore3, feedbackScore4, feedbackScore5, feedbackText, feedbackTextRoot, tvMessage,
          tvTitle);
    }
    // Resolves the failed numeric ID to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
