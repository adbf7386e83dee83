/*
 * Holds references to the home screen layout: a sections container, an ETA image and label, a
 * ComposeView, location labels and icons, a category RecyclerView, an image carousel, an info
 * cell, a divider, and two included sub-layouts that get their own binding objects. Callers either
 * inflate through one of the inflate overloads or pass an existing root to bind, and both paths
 * end in bind. bind finds each view by id in a fixed order and stops at the first one missing. For
 * each of the two included layouts it finds the include's root view and wraps it by calling that
 * layout's own bind.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aemerse.slider.ImageCarousel;
import com.selroza.home.R;
import com.selroza.ui_components.InfoLabelCell;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHomeSections;

  @NonNull
  public final ImageView etaImg;

  @NonNull
  public final ComposeView fragmentTopbrand;

  /**
   * A nested binding for the included upselling layout, not a plain view; its child views are
   * reached through it.
   */
  @NonNull
  public final UpsellingLayoutBinding layoutUpselling;

  @NonNull
  public final AppCompatTextView lblDeliveryTo;

  @NonNull
  public final AppCompatTextView lblEtaValue;

  @NonNull
  public final AppCompatTextView lblSelectLocation;

  @NonNull
  public final AppCompatImageView locationImage;

  @NonNull
  public final ConstraintLayout locationSection;

  @NonNull
  public final AppCompatImageView locationSubSection;

  /**
   * Another nested binding, covering the included orders layout.
   */
  @NonNull
  public final OrdersHomeViewBinding ordersHomeView;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final ImageCarousel slider;

  @NonNull
  public final InfoLabelCell tvInactiveChannel;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHomeSections, @NonNull ImageView etaImg,
      @NonNull ComposeView fragmentTopbrand, @NonNull UpsellingLayoutBinding layoutUpselling,
      @NonNull AppCompatTextView lblDeliveryTo, @NonNull AppCompatTextView lblEtaValue,
      @NonNull AppCompatTextView lblSelectLocation, @NonNull AppCompatImageView locationImage,
      @NonNull ConstraintLayout locationSection, @NonNull AppCompatImageView locationSubSection,
      @NonNull OrdersHomeViewBinding ordersHomeView, @NonNull RecyclerView recyclerCategories,
      @NonNull ImageCarousel slider, @NonNull InfoLabelCell tvInactiveChannel,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.containerHomeSections = containerHomeSections;
    this.etaImg = etaImg;
    this.fragmentTopbrand = fragmentTopbrand;
    this.layoutUpselling = layoutUpselling;
    this.lblDeliveryTo = lblDeliveryTo;
    this.lblEtaValue = lblEtaValue;
    this.lblSelectLocation = lblSelectLocation;
    this.locationImage = locationImage;
    this.locationSection = locationSection;
    this.locationSubSection = locationSubSection;
    this.ordersHomeView = ordersHomeView;
    this.recyclerCategories = recyclerCategories;
    this.slider = slider;
    this.tvInactiveChannel = tvInactiveChannel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflation, so attachToParent true needs a non-null parent;
    // bind then always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first statement of each step writes the searched id into id, so breaking out leaves the
    // id of the first missing view for the error message. With sixteen views, order matters: if
    // both eta_img and view_divider were missing, only eta_img would be reported.
    missingId: {
      id = R.id.container_home_sections;
      LinearLayout containerHomeSections = ViewBindings.findChildViewById(rootView, id);
      if (containerHomeSections == null) {
        break missingId;
      }

      id = R.id.eta_img;
      ImageView etaImg = ViewBindings.findChildViewById(rootView, id);
      if (etaImg == null) {
        break missingId;
      }

      id = R.id.fragment_topbrand;
      ComposeView fragmentTopbrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopbrand == null) {
        break missingId;
      }

      // An included layout is found by its include id, which gives the root of the included
      // layout.
      id = R.id.layout_upselling;
      View layoutUpsellingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellingView == null) {
        break missingId;
      }
      // Binds the included layout's own children; that nested bind has its own required views and
      // can throw, naming an id inside the included layout rather than one of this layout.
      UpsellingLayoutBinding layoutUpselling = UpsellingLayoutBinding.bind(layoutUpsellingView);

      id = R.id.lbl_delivery_to;
      AppCompatTextView lblDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTo == null) {
        break missingId;
      }

      id = R.id.lbl_eta_value;
      AppCompatTextView lblEtaValue = ViewBindings.findChildViewById(rootView, id);
      if (lblEtaValue == null) {
        break missingId;
      }

      id = R.id.lbl_select_location;
      AppCompatTextView lblSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectLocation == null) {
        break missingId;
      }

      id = R.id.location_image;
      AppCompatImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_section;
      ConstraintLayout locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }

      id = R.id.location_sub_section;
      AppCompatImageView locationSubSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSubSection == null) {
        break missingId;
      }

      id = R.id.orders_home_view;
      // Same pattern as the upselling include: find the include root by id, then wrap it with the
      // nested binding.
      View ordersHomeViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (ordersHomeViewRoot == null) {
        break missingId;
      }
      // Can throw from inside OrdersHomeViewBinding if the included layout lacks a view it
      // requires.
      OrdersHomeViewBinding ordersHomeView = OrdersHomeViewBinding.bind(ordersHomeViewRoot);

      id = R.id.recycler_categories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageCarousel slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_inactive_channel;
      InfoLabelCell tvInactiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveChannel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, containerHomeSections, etaImg,
          fragmentTopbrand, layoutUpselling, lblDeliveryTo, lblEtaValue, lblSelectLocation,
          locationImage, locationSection, locationSubSection, ordersHomeView, recyclerCategories,
          slider, tvInactiveChannel, viewDivider);
    }
    // Turns the remaining id into its full resource name so the exception points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
