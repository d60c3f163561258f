/*
 * Binds the fragment_transactions layout, a ConstraintLayout root holding a RecyclerView, a
 * TextView and a SwipeRefreshLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up the three children in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyRecy;

  @NonNull
  public final TextView notFoundTxt;

  /**
   * Bound from the id swipe_refresh; the field name is its camel-case form.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRecy, @NonNull TextView notFoundTxt,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.historyRecy = historyRecy;
    this.notFoundTxt = notFoundTxt;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // A null result from any of these lookups jumps straight to the error path after the block,
      // skipping the later lookups.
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

      // The root cast waits until all three lookups pass, so a root that is not a ConstraintLayout
      // only fails here, with a ClassCastException.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, historyRecy, notFoundTxt,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
