/*
 * Binds the activity_offer layout's required views: the back button, a not-found text, a button
 * and the swipe-to-refresh container. inflate produces the root and hands it to bind. bind checks
 * the four views in order and either returns the binding or throws for the first missing id.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for activity_offer. The offerRecy list inside swipe_refresh is found by the activity
 * with findViewById, so it has no field here.
 */
public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView notFoundTxt;

  @NonNull
  public final Button pubscaleBtn;

  /**
   * The field is named swipeRefresh, but its lookup uses the id swipe_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView notFoundTxt, @NonNull Button pubscaleBtn,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.notFoundTxt = notFoundTxt;
    this.pubscaleBtn = pubscaleBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root and not the parent is what reaches bind. A
    // null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each miss records id and breaks past the return; the throw after the block runs only in that
    // case. If both notFoundTxt and swipe_refresh are missing, notFoundTxt is the one reported.
    missingId: {
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        id = R.id.backBtn;
        break missingId;
      }

      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, R.id.notFoundTxt);
      if (notFoundTxt == null) {
        id = R.id.notFoundTxt;
        break missingId;
      }

      Button pubscaleBtn = ViewBindings.findChildViewById(rootView, R.id.pubscaleBtn);
      if (pubscaleBtn == null) {
        id = R.id.pubscaleBtn;
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        id = R.id.swipe_refresh;
        break missingId;
      }

      // Reached only after all four views are found; a root of another type fails the cast with a
      // ClassCastException.
      return new ActivityOfferBinding((ConstraintLayout) rootView, backBtn, notFoundTxt,
          pubscaleBtn, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
