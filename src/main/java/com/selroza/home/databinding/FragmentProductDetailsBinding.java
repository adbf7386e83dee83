/*
 * Serves as the abstract data-binding base for the product details layout, exposing typed
 * references to its slider, page indicator, price and name labels, discount views, counter,
 * divider and an included related-products layout. The inflate and bind factories route through
 * the data binding library with the layout id fixed to fragment_product_details, and the library
 * returns the concrete subclass for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aemerse.slider.ImageCarousel;
import com.selroza.home.R;
import com.selroza.ui_components.ItemCounterView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 customIndicator;

  @NonNull
  public final ImageCarousel imgProductSlider;

  /**
   * A nested binding object for an included layout, not a view; its children are reached through
   * it.
   */
  @NonNull
  public final UpsellingLayoutBinding layoutRelated;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblProductName;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references
   * together.
   */
  @NonNull
  public final Group productItemDiscountGroup;

  @NonNull
  public final TextView productItemDiscountTv;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final ItemCounterView viewCounter;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already resolved by the subclass.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 customIndicator, ImageCarousel imgProductSlider,
      UpsellingLayoutBinding layoutRelated, TextView lblPrice, TextView lblProductName,
      Group productItemDiscountGroup, TextView productItemDiscountTv,
      TextView productItemPriceUndiscounted, ItemCounterView viewCounter, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customIndicator = customIndicator;
    this.imgProductSlider = imgProductSlider;
    this.layoutRelated = layoutRelated;
    this.lblPrice = lblPrice;
    this.lblProductName = lblProductName;
    this.productItemDiscountGroup = productItemDiscountGroup;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.viewCounter = viewCounter;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_details and returns the binding the library
    // creates for it; attachToRoot is passed straight through.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from fragment_product_details.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
