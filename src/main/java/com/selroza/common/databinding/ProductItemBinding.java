/*
 * Defines the views and the imageUrl variable of the product_item data-binding layout, plus the
 * static ways to obtain one. Every inflate and bind overload hands the layout id to
 * ViewDataBinding, which builds the concrete subclass the library maps to that layout; callers
 * receive it typed as this class. A caller sets an image url through setImageUrl and reads it back
 * through getImageUrl, which returns what the subclass stored in mImageUrl.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.R;

/**
 * Data-binding base for an order line of the order details (product_item). The view fields are fixed at construction; the imageUrl
 * variable is set later and rendered by the subclass.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  /**
   * Unlike in the view-binding classes, the root is a public field; the subclass fills it from
   * binding slot 0, the layout root, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final ImageView imgFavFlag;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView quantityFulfilled;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final TextView productItemDiscountTv;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so one call shows
   * or hides the whole discount set.
   */
  @NonNull
  public final Group productItemDiscountGroup;

  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount is the number of observable objects the binding listens to; the view
   * arguments arrive already found, in slot order, from the subclass.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView,
      ImageView productItemImg,
      ImageView imgFavFlag,
      TextView productTitle,
      TextView quantityFulfilled,
      TextView productPrice,
      TextView productItemPriceUndiscounted,
      TextView productItemDiscountTv,
      Group productItemDiscountGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.productItemImg = productItemImg;
    this.imgFavFlag = imgFavFlag;
    this.productTitle = productTitle;
    this.quantityFulfilled = quantityFulfilled;
    this.productPrice = productPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemDiscountGroup = productItemDiscountGroup;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty state and schedule a redraw along
   * with storing the value.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last value given to setImageUrl, even before it has been drawn.
    return mImageUrl;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the library, which attaches
    // the view itself and still returns the binding of the layout root.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component; the cast in the overload below
   * fails if the library maps the view to another binding class.
   */
  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from product_item: the layout id picks the binding.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
