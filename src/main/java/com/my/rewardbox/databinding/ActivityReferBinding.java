/*
 * Exposes the required views of the activity_refer layout: the coin display, the refer code text
 * and the copy, redeem and share buttons. inflate builds the tree and forwards it to bind. bind
 * confirms each view in a fixed order and returns the binding, or throws as soon as one id is
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for activity_refer.
 */
public final class ActivityReferBinding implements ViewBinding {
  /**
   * This is the root bind received; getRoot returns it, and all seven public fields were found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final Button copyCode;

  @NonNull
  public final Button redeemCode;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final Button shareBtn;

  private ActivityReferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coins, @NonNull LinearLayout cons, @NonNull Button copyCode,
      @NonNull Button redeemCode, @NonNull TextView referCode, @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coins = coins;
    this.cons = cons;
    this.copyCode = copyCode;
    this.redeemCode = redeemCode;
    this.referCode = referCode;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would otherwise return the parent instead of
    // this layout's root. When attachToParent is true, parent has to be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Every failed lookup sets id and breaks out, skipping the return, so the code after the block
    // sees only a missing view with id assigned. With copyCode and shareBtn both absent, copyCode
    // is the one named.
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

      Button copyCode = ViewBindings.findChildViewById(rootView, R.id.copyCode);
      if (copyCode == null) {
        id = R.id.copyCode;
        break missingId;
      }

      Button redeemCode = ViewBindings.findChildViewById(rootView, R.id.redeemCode);
      if (redeemCode == null) {
        id = R.id.redeemCode;
        break missingId;
      }

      TextView referCode = ViewBindings.findChildViewById(rootView, R.id.referCode);
      if (referCode == null) {
        id = R.id.referCode;
        break missingId;
      }

      Button shareBtn = ViewBindings.findChildViewById(rootView, R.id.shareBtn);
      if (shareBtn == null) {
        id = R.id.shareBtn;
        break missingId;
      }

      // All seven views were found; a root of another type fails this cast with a
      // ClassCastException instead.
      return new ActivityReferBinding((ConstraintLayout) rootView, backBtn, coins, cons, copyCode,
          redeemCode, referCode, shareBtn);
    }
    // Names the missing view by its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
