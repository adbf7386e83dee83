/*
 * Exposes nine views of list_product_item to a data-binding subclass, together with a Product
 * variable. The views are an image, a title, imgFavFlag, three price labels, the counter,
 * btnRemoveItem and the discount Group. The root ConstraintLayout gets no public field here, and
 * only the subclass keeps it. Every inflate and bind overload reaches a ViewDataBinding helper
 * keyed by R.layout.list_product_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.selroza.ui_components.ItemCounterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.R;
import com.selroza.domain.models.product.Product;

/**
 * Data-binding base for a product row of a vertical list (list_product_item). The view fields are fixed at construction; the productModel
 * variable is set later and rendered by the subclass.
 */
public abstract class ListProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final TextView productItemTitle;

  @NonNull
  public final ImageView imgFavFlag;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblUndiscountedPrice;

  @NonNull
  public final TextView lblDiscountPercent;

  @NonNull
  public final ItemCounterView viewCounter;

  @NonNull
  public final ImageView btnRemoveItem;

  /**
   * A ConstraintLayout Group, used to change the visibility of its referenced views together.
   */
  @NonNull
  public final Group productItemDiscountGroup;

  /**
   * Null until the subclass setter assigns it; getProductModel only reads it.
   */
  @Bindable
  protected Product mProductModel;

  /**
   * The subclass passes views from slots 1 to 9 of its bindings array in this order, because slot
   * 0, the root, stays in the subclass. Changing the order here without changing those casts would
   * hand the wrong views to these fields.
   */
  protected ListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productItemImg,
      TextView productItemTitle,
      ImageView imgFavFlag,
      TextView lblPrice,
      TextView lblUndiscountedPrice,
      TextView lblDiscountPercent,
      ItemCounterView viewCounter,
      ImageView btnRemoveItem,
      Group productItemDiscountGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemImg = productItemImg;
    this.productItemTitle = productItemTitle;
    this.imgFavFlag = imgFavFlag;
    this.lblPrice = lblPrice;
    this.lblUndiscountedPrice = lblUndiscountedPrice;
    this.lblDiscountPercent = lblDiscountPercent;
    this.viewCounter = viewCounter;
    this.btnRemoveItem = btnRemoveItem;
    this.productItemDiscountGroup = productItemDiscountGroup;
  }

  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the type
    // argument.
    return ViewDataBinding.<ListProductItemBinding>inflateInternal(inflater, R.layout.list_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, with no parent layout params.
    return ViewDataBinding.<ListProductItemBinding>inflateInternal(inflater, R.layout.list_product_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from list_product_item, such as a recycled row.
   */
  public static ListProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_product_item: the layout id picks the binding.
    return (ListProductItemBinding)bind(component, view, R.layout.list_product_item);
  }
}
