/*
 * Gives typed access to the required views of the activity_lucky layout, among them a Lottie
 * animation, the box image and the timer and winnings texts. inflate creates the tree and forwards
 * its root to bind. bind verifies each view in order, then builds the binding through the private
 * constructor or throws for the first view it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.my.rewardbox.R;

/**
 * Binding for activity_lucky.
 */
public final class ActivityLuckyBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it unchanged, and the seven public fields all lie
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
  public final LottieAnimationView luckAnimation;

  @NonNull
  public final ImageView luckyBox;

  @NonNull
  public final TextView luckyTimer;

  @NonNull
  public final TextView luckyWon;

  private ActivityLuckyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coins, @NonNull LinearLayout cons,
      @NonNull LottieAnimationView luckAnimation, @NonNull ImageView luckyBox,
      @NonNull TextView luckyTimer, @NonNull TextView luckyWon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coins = coins;
    this.cons = cons;
    this.luckAnimation = luckAnimation;
    this.luckyBox = luckyBox;
    this.luckyTimer = luckyTimer;
    this.luckyWon = luckyWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent instead of this
    // layout's root; the parent is only used for layout params. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static ActivityLuckyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block with id set is the only way to reach the throw below. A
    // fully found set of views returns from inside the block. If luckyBox and luckyWon are both
    // missing, luckyBox is named because it is checked first.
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

      LottieAnimationView luckAnimation = ViewBindings.findChildViewById(rootView, R.id.luckAnimation);
      if (luckAnimation == null) {
        id = R.id.luckAnimation;
        break missingId;
      }

      ImageView luckyBox = ViewBindings.findChildViewById(rootView, R.id.luckyBox);
      if (luckyBox == null) {
        id = R.id.luckyBox;
        break missingId;
      }

      TextView luckyTimer = ViewBindings.findChildViewById(rootView, R.id.luckyTimer);
      if (luckyTimer == null) {
        id = R.id.luckyTimer;
        break missingId;
      }

      TextView luckyWon = ViewBindings.findChildViewById(rootView, R.id.luckyWon);
      if (luckyWon == null) {
        id = R.id.luckyWon;
        break missingId;
      }

      // Reached only after all seven lookups succeed; a non-ConstraintLayout root fails this cast
      // with a ClassCastException.
      return new ActivityLuckyBinding((ConstraintLayout) rootView, backBtn, coins, cons,
          luckAnimation, luckyBox, luckyTimer, luckyWon);
    }
    // Reports the missing view by its full resource name, not by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
