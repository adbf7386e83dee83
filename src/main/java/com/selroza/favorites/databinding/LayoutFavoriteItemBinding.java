/*
 * Declares the data-bound product card used for favorites: typed fields for each view and a
 * bindable Product that drives it. The inflate and bind factories delegate to ViewDataBinding and
 * DataBindingUtil, which create a LayoutFavoriteItemBindingImpl for layout_favorite_item; that
 * subclass stores the product and refreshes the views.
 */
package com.selroza.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selroza.domain.models.product.Product;
import com.selroza.favorites.R;
import com.selroza.ui_components.ItemCounterView;

/**
 * Abstract because storing the product and running the bindings are left to
 * LayoutFavoriteItemBindingImpl; callers use this type.
 */
public abstract class LayoutFavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardProduct;

  @NonNull
  public final Guideline guideLineImg;

  @NonNull
  public final ItemCounterView productItemAddBtn;

  @NonNull
  public final Group productItemDiscountGroup;

  @NonNull
  public final TextView productItemDiscountTv;

  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final TextView productItemPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final ConstraintLayout productItemRoot;

  @NonNull
  public final TextView productItemTitle;

  @NonNull
  public final ConstraintLayout productRoot;

  /**
   * Written by the subclass's setProductModel; getProductModel reads it back, and it is null until
   * a product is set.
   */
  @Bindable
  protected Product mProductModel;

  /**
   * The component, root and count of observed fields go to ViewDataBinding; the remaining
   * arguments are the views resolved by the subclass.
   */
  protected LayoutFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProduct, Guideline guideLineImg, ItemCounterView productItemAddBtn,
      Group productItemDiscountGroup, TextView productItemDiscountTv, ImageView productItemImg,
      TextView productItemPrice, TextView productItemPriceUndiscounted,
      ConstraintLayout productItemRoot, TextView productItemTitle, ConstraintLayout productRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.guideLineImg = guideLineImg;
    this.productItemAddBtn = productItemAddBtn;
    this.productItemDiscountGroup = productItemDiscountGroup;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemImg = productItemImg;
    this.productItemPrice = productItemPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemRoot = productItemRoot;
    this.productItemTitle = productItemTitle;
    this.productRoot = productRoot;
  }

  /**
   * The implementation stores the model, marks it changed and schedules a rebind, so views update
   * on the next binding pass rather than during this call.
   */
  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads carry @Deprecated, and the overloads without a component
    // route through them.
    return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, null, false, component);
  }

  /**
   * Binds an already inflated layout_favorite_item view using the default component.
   */
  public static LayoutFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type because the ViewDataBinding bind helper is untyped.
    return (LayoutFavoriteItemBinding)bind(component, view, R.layout.layout_favorite_item);
  }
}
