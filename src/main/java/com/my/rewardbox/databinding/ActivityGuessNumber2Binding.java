/*
 * Wraps the activity_guess_number2 layout and hands out its required child views, including the
 * high and low buttons and the card texts, as final fields. Both inflate overloads build the tree
 * and pass its root to bind. bind checks the views one by one in a fixed order and either returns
 * a complete binding or stops with an exception that names the first id it could not find.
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
 * Binding for activity_guess_number2. The bannerAd container is looked up by id in the
 * activity, so it has no field here.
 */
public final class ActivityGuessNumber2Binding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns this same instance on every call, and all public
   * fields were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnHigh;

  @NonNull
  public final Button btnLow;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final TextView currentChance;

  @NonNull
  public final ImageView firstCardImage;

  @NonNull
  public final TextView firstCardNum;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView secondCardNum;

  @NonNull
  public final TextView timer;

  private ActivityGuessNumber2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button btnHigh, @NonNull Button btnLow,
      @NonNull TextView coins, @NonNull LinearLayout cons, @NonNull TextView currentChance,
      @NonNull ImageView firstCardImage, @NonNull TextView firstCardNum, @NonNull TextView question,
      @NonNull TextView result, @NonNull TextView secondCardNum, @NonNull TextView timer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnHigh = btnHigh;
    this.btnLow = btnLow;
    this.coins = coins;
    this.cons = cons;
    this.currentChance = currentChance;
    this.firstCardImage = firstCardImage;
    this.firstCardNum = firstCardNum;
    this.question = question;
    this.result = result;
    this.secondCardNum = secondCardNum;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessNumber2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's own root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessNumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because that call would return the parent rather
    // than the layout's root. The parent only lends its layout params here. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guess_number2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static ActivityGuessNumber2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A missing view sets id and breaks out of the labeled block, jumping past the return to the
    // throw below. Java's definite-assignment rule holds because every break assigns id. For
    // example, with btnLow and timer both absent, only btnLow is reported because it is checked
    // earlier.
    missingId: {
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        id = R.id.backBtn;
        break missingId;
      }

      Button btnHigh = ViewBindings.findChildViewById(rootView, R.id.btnHigh);
      if (btnHigh == null) {
        id = R.id.btnHigh;
        break missingId;
      }

      Button btnLow = ViewBindings.findChildViewById(rootView, R.id.btnLow);
      if (btnLow == null) {
        id = R.id.btnLow;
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

      TextView currentChance = ViewBindings.findChildViewById(rootView, R.id.currentChance);
      if (currentChance == null) {
        id = R.id.currentChance;
        break missingId;
      }

      ImageView firstCardImage = ViewBindings.findChildViewById(rootView, R.id.firstCardImage);
      if (firstCardImage == null) {
        id = R.id.firstCardImage;
        break missingId;
      }

      TextView firstCardNum = ViewBindings.findChildViewById(rootView, R.id.firstCardNum);
      if (firstCardNum == null) {
        id = R.id.firstCardNum;
        break missingId;
      }

      TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
      if (question == null) {
        id = R.id.question;
        break missingId;
      }

      TextView result = ViewBindings.findChildViewById(rootView, R.id.result);
      if (result == null) {
        id = R.id.result;
        break missingId;
      }

      TextView secondCardNum = ViewBindings.findChildViewById(rootView, R.id.secondCardNum);
      if (secondCardNum == null) {
        id = R.id.secondCardNum;
        break missingId;
      }

      TextView timer = ViewBindings.findChildViewById(rootView, R.id.timer);
      if (timer == null) {
        id = R.id.timer;
        break missingId;
      }

      // All twelve lookups have succeeded at this point. A root of another type fails the cast
      // with a ClassCastException, not with the NullPointerException used for missing views.
      return new ActivityGuessNumber2Binding((ConstraintLayout) rootView, backBtn, btnHigh, btnLow,
          coins, cons, currentChance, firstCardImage, firstCardNum, question, result, secondCardNum,
          timer);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
