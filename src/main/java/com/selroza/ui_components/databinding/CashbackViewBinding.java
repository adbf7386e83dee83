/*
 * Binds the cashback layout's ConstraintLayout root and four children: two TextViews and two
 * ImageViews. Each inflate overload inflates the layout and passes its root to bind. bind requires
 * all four IDs to resolve among the root's descendants before it constructs the object. If any ID
 * is missing, bind throws a NullPointerException naming that resource.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

/**
 * Instances come only from bind, so all four child fields and the root are non-null and fixed for
 * the binding's lifetime.
 */
public final class CashbackViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cashbackBg;

    @NonNull
    public final ImageView cashbackImage;

    @NonNull
    public final ImageView cashbackImageBg;

    @NonNull
    public final TextView cashbackVal;

    private CashbackViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashbackBg,
                                @NonNull ImageView cashbackImage, @NonNull ImageView cashbackImageBg,
                                @NonNull TextView cashbackVal) {
        this.rootView = rootView;
        this.cashbackBg = cashbackBg;
        this.cashbackImage = cashbackImage;
        this.cashbackImageBg = cashbackImageBg;
        this.cashbackVal = cashbackVal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashbackViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root is returned detached and without
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashbackViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; addView below attaches it only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cashback_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashbackViewBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id still holding the missing view's ID.
        int id;
        // The four lookups run in field order; if both cashback_image and cashback_val are
        // missing, for example, only cashback_image is reported.
        missingId: {
            id = R.id.cashback_bg;
            // findChildViewById returns null instead of throwing when no descendant carries the
            // ID, which is what the null checks rely on.
            TextView cashbackBg = ViewBindings.findChildViewById(rootView, id);
            if (cashbackBg == null) {
                break missingId;
            }

            id = R.id.cashback_image;
            ImageView cashbackImage = ViewBindings.findChildViewById(rootView, id);
            if (cashbackImage == null) {
                break missingId;
            }

            id = R.id.cashback_image_bg;
            ImageView cashbackImageBg = ViewBindings.findChildViewById(rootView, id);
            if (cashbackImageBg == null) {
                break missingId;
            }

            id = R.id.cashback_val;
            TextView cashbackVal = ViewBindings.findChildViewById(rootView, id);
            if (cashbackVal == null) {
                break missingId;
            }

            // Casting the root happens last, so a wrong root type only surfaces as
            // ClassCastException once all four children have been found.
            return new CashbackViewBinding((ConstraintLayout) rootView, cashbackBg, cashbackImage,
                    cashbackImageBg, cashbackVal);
        }
        // getResourceName maps the failed int ID to its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
