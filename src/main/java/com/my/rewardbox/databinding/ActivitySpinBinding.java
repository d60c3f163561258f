/*
 * Holds typed references to the views of the activity_spin layout: a LinearLayout root with a back
 * image, the coins, currentSp and spintimer texts, a cons LinearLayout, a spin button and a wheel
 * image. Both inflate overloads inflate the layout unattached and then pass its root to bind, so
 * every instance is built in one place. There each child id is looked up once, and a missing view
 * stops construction with a NullPointerException that names that id. Callers keep the instance and
 * read its final fields, and getRoot returns the root that bind received.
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
 * Binding for activity_spin.
 */
public final class ActivitySpinBinding implements ViewBinding {
  /**
   * Root passed to bind. It is cast to LinearLayout only after all seven children were found, so a
   * root of another type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final TextView currentSp;

  @NonNull
  public final Button spinBtn;

  @NonNull
  public final TextView spintimer;

  @NonNull
  public final ImageView wheelview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySpinBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coins, @NonNull LinearLayout cons, @NonNull TextView currentSp,
      @NonNull Button spinBtn, @NonNull TextView spintimer, @NonNull ImageView wheelview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coins = coins;
    this.cons = cons;
    this.currentSp = currentSp;
    this.spinBtn = spinBtn;
    this.spintimer = spintimer;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // LayoutInflater returns the parent instead of the layout's root when it attaches, so
    // attaching is done separately below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Labelled block: each failed lookup records its id and breaks to the throw after the block,
    // while reaching the end means every view exists and the method returns from inside.
    missingId: {
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        id = R.id.backBtn;
        break missingId;
      }

      TextView coins = ViewBindings.findChildViewById(rootView, R.id.coins);
      if (coins == null) {
        id = R.id.coins;
        break missingId;
      }

      LinearLayout cons = ViewBindings.findChildViewById(rootView, R.id.cons);
      if (cons == null) {
        id = R.id.cons;
        break missingId;
      }

      TextView currentSp = ViewBindings.findChildViewById(rootView, R.id.currentSp);
      if (currentSp == null) {
        id = R.id.currentSp;
        break missingId;
      }

      Button spinBtn = ViewBindings.findChildViewById(rootView, R.id.spinBtn);
      if (spinBtn == null) {
        id = R.id.spinBtn;
        break missingId;
      }

      TextView spintimer = ViewBindings.findChildViewById(rootView, R.id.spintimer);
      if (spintimer == null) {
        id = R.id.spintimer;
        break missingId;
      }

      ImageView wheelview = ViewBindings.findChildViewById(rootView, R.id.wheelview);
      if (wheelview == null) {
        id = R.id.wheelview;
        break missingId;
      }

      return new ActivitySpinBinding((LinearLayout) rootView, backBtn, coins, cons, currentSp,
          spinBtn, spintimer, wheelview);
    }
    // id is always assigned here, since this point is reached only through a break.
    // getResourceName gives the full package:type/entry form, so a missing spin button yields a
    // message ending in com.my.rewardbox:id/spinBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
