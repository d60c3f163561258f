/*
 * Gives typed fields for the required views of activity_scratch_card, including the scratch
 * surface, the hidden coin text, an overlay image and the timer and counter texts. inflate builds
 * the tree and hands its root to bind. bind checks the views in declared order, then returns the
 * binding through the private constructor or throws for the first view not found.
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

import com.anupkumarpanwar.scratchview.ScratchView;
import com.my.rewardbox.R;

/**
 * Binding for activity_scratch_card. scratchView lies over scratchCoin and hides it until
 * scratched.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns this instance, and every public field lies beneath it.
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
  public final TextView currentSc;

  @NonNull
  public final TextView scratchCoin;

  @NonNull
  public final ImageView scratchOverlayImage;

  @NonNull
  public final TextView scratchTime;

  @NonNull
  public final ScratchView scratchView;

  private ActivityScratchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coins, @NonNull LinearLayout cons, @NonNull TextView currentSc,
      @NonNull TextView scratchCoin, @NonNull ImageView scratchOverlayImage,
      @NonNull TextView scratchTime, @NonNull ScratchView scratchView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coins = coins;
    this.cons = cons;
    this.currentSc = currentSc;
    this.scratchCoin = scratchCoin;
    this.scratchOverlayImage = scratchOverlayImage;
    this.scratchTime = scratchTime;
    this.scratchView = scratchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root instead of the parent. The
    // parent is used only for layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A miss assigns id and breaks past the return to the throw below. For example, if scratchCoin
    // and scratch_view are both missing, scratchCoin is reported because it comes first.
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

      TextView currentSc = ViewBindings.findChildViewById(rootView, R.id.currentSc);
      if (currentSc == null) {
        id = R.id.currentSc;
        break missingId;
      }

      TextView scratchCoin = ViewBindings.findChildViewById(rootView, R.id.scratchCoin);
      if (scratchCoin == null) {
        id = R.id.scratchCoin;
        break missingId;
      }

      ImageView scratchOverlayImage = ViewBindings.findChildViewById(rootView, R.id.scratchOverlayImage);
      if (scratchOverlayImage == null) {
        id = R.id.scratchOverlayImage;
        break missingId;
      }

      TextView scratchTime = ViewBindings.findChildViewById(rootView, R.id.scratchTime);
      if (scratchTime == null) {
        id = R.id.scratchTime;
        break missingId;
      }

      // The field is named scratchView, while the resource id it looks up is scratch_view.
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, R.id.scratch_view);
      if (scratchView == null) {
        id = R.id.scratch_view;
        break missingId;
      }

      // Reached only when all eight views exist; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityScratchCardBinding((ConstraintLayout) rootView, backBtn, coins, cons,
          currentSc, scratchCoin, scratchOverlayImage, scratchTime, scratchView);
    }
    // The integer id is resolved to its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
