/*
 * Binds the upselling layout: a title, a RecyclerView list, a photo inside a card and a view-more
 * card with its label, under a LinearLayout root. bind resolves six ids in a fixed order and
 * throws at the first missing one with its resource name. On success every public field is
 * non-null; inflate creates the tree and feeds it to bind.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selroza.home.R;

public final class UpsellingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardViewMore and tvViewMore are separate lookups; bind does not check that the label sits
   * inside the card.
   */
  @NonNull
  public final MaterialCardView cardViewMore;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final ImageView imgUpsellPhoto;

  @NonNull
  public final RecyclerView rvUpselling;

  @NonNull
  public final TextView tvUpsellingTitle;

  @NonNull
  public final TextView tvViewMore;

  private UpsellingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewMore, @NonNull MaterialCardView imgCard,
      @NonNull ImageView imgUpsellPhoto, @NonNull RecyclerView rvUpselling,
      @NonNull TextView tvUpsellingTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.cardViewMore = cardViewMore;
    this.imgCard = imgCard;
    this.imgUpsellPhoto = imgUpsellPhoto;
    this.rvUpselling = rvUpselling;
    this.tvUpsellingTitle = tvUpsellingTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.upselling_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellingLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.card_view_more;
      MaterialCardView cardViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMore == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_upsell_photo;
      ImageView imgUpsellPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUpsellPhoto == null) {
        break missingId;
      }

      id = R.id.rv_upselling;
      RecyclerView rvUpselling = ViewBindings.findChildViewById(rootView, id);
      if (rvUpselling == null) {
        break missingId;
      }

      id = R.id.tv_upselling_title;
      TextView tvUpsellingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellingTitle == null) {
        break missingId;
      }

      // This id is spelled tv_viewMore, in mixed case, and the lookup matches it exactly.
      id = R.id.tv_viewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only after all six children are found.
      return new UpsellingLayoutBinding((LinearLayout) rootView, cardViewMore, imgCard,
          imgUpsellPhoto, rvUpselling, tvUpsellingTitle, tvViewMore);
    }
    // For example, with the recycler absent, id is R.id.rv_upselling and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
