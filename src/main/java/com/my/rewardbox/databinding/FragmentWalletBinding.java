/*
 * Binds the fragment_wallet layout: a ConstraintLayout root with an ImageView, a LinearLayout
 * under bannerAd, a RecyclerView, two TextViews, a SwipeRefreshLayout, an appcompat Toolbar and an
 * AppCompatButton. Instances come from inflate, which inflates the layout and calls bind, or from
 * bind on an existing view. bind checks the eight child ids in a fixed order and constructs the
 * binding only when all are found, so each public field is non-null; the first missing id is
 * reported through a NullPointerException.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final RecyclerView historyRecy;

  @NonNull
  public final TextView notFoundTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView11;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so the layout must
   * declare the appcompat class under R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton withdrawHtr;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bannerAd, @NonNull RecyclerView historyRecy,
      @NonNull TextView notFoundTxt, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView11, @NonNull Toolbar toolbar, @NonNull AppCompatButton withdrawHtr) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.historyRecy = historyRecy;
    this.notFoundTxt = notFoundTxt;
    this.swipeRefresh = swipeRefresh;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.withdrawHtr = withdrawHtr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself rather than parent;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each break carries the id of the first failed lookup to the error path; lookups after it are
    // not attempted.
    missingId: {
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        id = R.id.backBtn;
        break missingId;
      }

      LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, R.id.bannerAd);
      if (bannerAd == null) {
        id = R.id.bannerAd;
        break missingId;
      }

      // historyRecy, notFoundTxt and swipe_refresh are id names also used by the transactions and
      // withdrawal bindings; each lookup only searches under this rootView, so they resolve to
      // this layout's views.
      RecyclerView historyRecy = ViewBindings.findChildViewById(rootView, R.id.historyRecy);
      if (historyRecy == null) {
        id = R.id.historyRecy;
        break missingId;
      }

      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, R.id.notFoundTxt);
      if (notFoundTxt == null) {
        id = R.id.notFoundTxt;
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        id = R.id.swipe_refresh;
        break missingId;
      }

      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
      if (textView11 == null) {
        id = R.id.textView11;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      AppCompatButton withdrawHtr = ViewBindings.findChildViewById(rootView, R.id.withdrawHtr);
      if (withdrawHtr == null) {
        id = R.id.withdrawHtr;
        break missingId;
      }

      // The two TextView parameters, notFoundTxt and textView11, share a type, so swapping their
      // positions would compile and bind the wrong views; the root cast here is the first check of
      // the root's class.
      return new FragmentWalletBinding((ConstraintLayout) rootView, backBtn, bannerAd, historyRecy,
          notFoundTxt, swipeRefresh, textView11, toolbar, withdrawHtr);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
