/*
 * Wraps one inflated coins_history row: a LinearLayout with three TextViews, date, historyCoins
 * and title. All construction goes through bind, which checks every child before creating the
 * object, so holders can use the public fields without null checks. The two inflate overloads
 * differ only in whether a parent supplies layout params and then receives the row.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for coins_history, one row of CoinsHistoryAdapter.
 */
public final class CoinsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView historyCoins;

  @NonNull
  public final TextView title;

  private CoinsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView historyCoins, @NonNull TextView title) {
    // All four references are set once and are final, so a bound row keeps pointing at the same
    // views for its whole life.
    this.rootView = rootView;
    this.date = date;
    this.historyCoins = historyCoins;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. If attachToParent is true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.coins_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static CoinsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Three lookups in field order. Reaching the constructor proves that all three are non-null.
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView historyCoins = ViewBindings.findChildViewById(rootView, R.id.historyCoins);
      if (historyCoins == null) {
        id = R.id.historyCoins;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new CoinsHistoryBinding((LinearLayout) rootView, date, historyCoins, title);
    }
    // id holds the first missing view, for example R.id.date when date is absent, even if title is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
