/*
 * Gives typed access to one offer_design row: a logo ImageView, an offerBtn Button and two
 * TextViews, offerDec and title, under a LinearLayout root. The inflate overloads build the view
 * hierarchy and bind validates it. An instance exists only when all four children were found;
 * otherwise bind throws a NullPointerException carrying the resource name of the first one
 * missing. getRoot hands back the same LinearLayout that bind received.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for offer_design, one row of the offer list in MyAdapter.
 */
public final class OfferDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button offerBtn;

  @NonNull
  public final TextView offerDec;

  @NonNull
  public final TextView title;

  private OfferDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull Button offerBtn, @NonNull TextView offerDec, @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.offerBtn = offerBtn;
    this.offerDec = offerDec;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the row's own root. With attachToParent true, the
    // row is added to parent as its last child.
    View root = inflater.inflate(R.layout.offer_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static OfferDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // ids are resolved among the descendants of rootView, so the four views may sit at any depth
    // inside the row.
    missingId: {
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      Button offerBtn = ViewBindings.findChildViewById(rootView, R.id.offerBtn);
      if (offerBtn == null) {
        id = R.id.offerBtn;
        break missingId;
      }

      TextView offerDec = ViewBindings.findChildViewById(rootView, R.id.offerDec);
      if (offerDec == null) {
        id = R.id.offerDec;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new OfferDesignBinding((LinearLayout) rootView, logo, offerBtn, offerDec, title);
    }
    // getResourceName itself throws Resources.NotFoundException for an id unknown to these
    // resources. Every id here comes from R, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
