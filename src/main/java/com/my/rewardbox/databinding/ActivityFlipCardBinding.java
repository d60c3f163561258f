/*
 * Exposes each required child view of the activity_flip_card layout as a final field, so the
 * activity can reach views without calling findViewById. inflate builds the view tree and passes
 * it to bind. bind runs every lookup and either returns a filled binding or throws, naming the
 * first absent id. The fields are set once in the private constructor, and only bind calls it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for activity_flip_card. Each numN takes the place of flipImageN when that card is turned.
 */
public final class ActivityFlipCardBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns; every public field below was found beneath it.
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
  public final TextView currentFlip;

  @NonNull
  public final TextView flipCardTimer;

  @NonNull
  public final ImageView flipImage1;

  @NonNull
  public final ImageView flipImage2;

  @NonNull
  public final ImageView flipImage3;

  @NonNull
  public final ImageView flipImage4;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  private ActivityFlipCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coins, @NonNull LinearLayout cons, @NonNull TextView currentFlip,
      @NonNull TextView flipCardTimer, @NonNull ImageView flipImage1,
      @NonNull ImageView flipImage2, @NonNull ImageView flipImage3,
      @NonNull ImageView flipImage4, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coins = coins;
    this.cons = cons;
    this.currentFlip = currentFlip;
    this.flipCardTimer = flipCardTimer;
    this.flipImage1 = flipImage1;
    this.flipImage2 = flipImage2;
    this.flipImage3 = flipImage3;
    this.flipImage4 = flipImage4;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
  }

  /**
   * Always returns the same root instance that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach on, it would return the parent
    // instead of the layout's root, and bind needs the root. The parent still supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_flip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup sets id and breaks out of this labeled block, which skips the return. The
    // code after the block therefore runs only for a missing view, and id is always assigned
    // there. For example, if coins and num4 are both absent, coins is checked first and is the one
    // reported.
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

      TextView currentFlip = ViewBindings.findChildViewById(rootView, R.id.currentFlip);
      if (currentFlip == null) {
        id = R.id.currentFlip;
        break missingId;
      }

      TextView flipCardTimer = ViewBindings.findChildViewById(rootView, R.id.flipCardTimer);
      if (flipCardTimer == null) {
        id = R.id.flipCardTimer;
        break missingId;
      }

      ImageView flipImage1 = ViewBindings.findChildViewById(rootView, R.id.flipImage1);
      if (flipImage1 == null) {
        id = R.id.flipImage1;
        break missingId;
      }

      ImageView flipImage2 = ViewBindings.findChildViewById(rootView, R.id.flipImage2);
      if (flipImage2 == null) {
        id = R.id.flipImage2;
        break missingId;
      }

      ImageView flipImage3 = ViewBindings.findChildViewById(rootView, R.id.flipImage3);
      if (flipImage3 == null) {
        id = R.id.flipImage3;
        break missingId;
      }

      ImageView flipImage4 = ViewBindings.findChildViewById(rootView, R.id.flipImage4);
      if (flipImage4 == null) {
        id = R.id.flipImage4;
        break missingId;
      }

      TextView num1 = ViewBindings.findChildViewById(rootView, R.id.num1);
      if (num1 == null) {
        id = R.id.num1;
        break missingId;
      }

      TextView num2 = ViewBindings.findChildViewById(rootView, R.id.num2);
      if (num2 == null) {
        id = R.id.num2;
        break missingId;
      }

      TextView num3 = ViewBindings.findChildViewById(rootView, R.id.num3);
      if (num3 == null) {
        id = R.id.num3;
        break missingId;
      }

      TextView num4 = ViewBindings.findChildViewById(rootView, R.id.num4);
      if (num4 == null) {
        id = R.id.num4;
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast needs the root itself to be a
      // LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivityFlipCardBinding((LinearLayout) rootView, backBtn, coins, cons,
          currentFlip, flipCardTimer, flipImage1, flipImage2, flipImage3, flipImage4, num1, num2,
          num3, num4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // A NullPointerException is thrown even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
