/*
 * Keeps final references to the views of the fragment_profile layout so callers reach them as
 * fields. An instance comes from one of the inflate overloads, which inflate
 * R.layout.fragment_profile and pass the root to bind, or from calling bind directly on a view
 * inflated elsewhere. bind looks up each child id in a fixed order and calls the private
 * constructor only when all of them are found, so every public field is non-null once an instance
 * exists. If any id is absent, bind throws a NullPointerException naming it rather than returning
 * a partial binding.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout that getRoot returns, because bind passes the cast root
   * view for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout ProfileContainer;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * view and view4 through view8.
   */
  @NonNull
  public final View fetchImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView totalCoin;

  @NonNull
  public final TextView transaction;

  @NonNull
  public final TextView userName;

  /**
   * Uses the CircleImageView class from the de.hdodenhof library, so the layout must declare that
   * class under R.id.userProfile for bind to succeed.
   */
  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ProfileContainer, @NonNull ConstraintLayout cons,
      @NonNull View fetchImage, @NonNull ImageView imageView, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView17,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView5,
      @NonNull TextView logout, @NonNull TextView privacyPolicy, @NonNull TextView profileEmail,
      @NonNull TextView rateUs, @NonNull TextView share, @NonNull TextView termsAndConditions,
      @NonNull TextView totalCoin, @NonNull TextView transaction, @NonNull TextView userName,
      @NonNull CircleImageView userProfile, @NonNull View view, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.ProfileContainer = ProfileContainer;
    this.cons = cons;
    this.fetchImage = fetchImage;
    this.imageView = imageView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView5 = imageView5;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.profileEmail = profileEmail;
    this.rateUs = rateUs;
    this.share = share;
    this.termsAndConditions = termsAndConditions;
    this.totalCoin = totalCoin;
    this.transaction = transaction;
    this.userName = userName;
    this.userProfile = userProfile;
    this.view = view;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, narrowing the View type declared by ViewBinding so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not added anywhere;
    // the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below: with attachToRoot true,
    // LayoutInflater.inflate returns the parent rather than the inflated layout, and bind needs
    // the layout itself; the parent is still passed so the inflater can build LayoutParams that
    // fit it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any missing child id surfaces here as a NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout that contains all the ids below, whether or not it came from the
   * inflate overloads.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup stores its id and breaks out of this labeled block; on success the block
    // ends in a return, so the code after it runs only on failure. id needs no initial value
    // because every break is preceded by an assignment.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when all children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // findChildViewById returns null when no descendant has the id; the target type is inferred
      // from the variable, so a view of a different class under this id fails here with a
      // ClassCastException instead.
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, R.id.cons);
      if (cons == null) {
        id = R.id.cons;
        break missingId;
      }

      View fetchImage = ViewBindings.findChildViewById(rootView, R.id.fetchImage);
      if (fetchImage == null) {
        id = R.id.fetchImage;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        id = R.id.imageView12;
        break missingId;
      }

      ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);
      if (imageView13 == null) {
        id = R.id.imageView13;
        break missingId;
      }

      ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);
      if (imageView14 == null) {
        id = R.id.imageView14;
        break missingId;
      }

      ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
      if (imageView15 == null) {
        id = R.id.imageView15;
        break missingId;
      }

      ImageView imageView17 = ViewBindings.findChildViewById(rootView, R.id.imageView17);
      if (imageView17 == null) {
        id = R.id.imageView17;
        break missingId;
      }

      ImageView imageView20 = ViewBindings.findChildViewById(rootView, R.id.imageView20);
      if (imageView20 == null) {
        id = R.id.imageView20;
        break missingId;
      }

      ImageView imageView21 = ViewBindings.findChildViewById(rootView, R.id.imageView21);
      if (imageView21 == null) {
        id = R.id.imageView21;
        break missingId;
      }

      ImageView imageView23 = ViewBindings.findChildViewById(rootView, R.id.imageView23);
      if (imageView23 == null) {
        id = R.id.imageView23;
        break missingId;
      }

      ImageView imageView24 = ViewBindings.findChildViewById(rootView, R.id.imageView24);
      if (imageView24 == null) {
        id = R.id.imageView24;
        break missingId;
      }

      ImageView imageView25 = ViewBindings.findChildViewById(rootView, R.id.imageView25);
      if (imageView25 == null) {
        id = R.id.imageView25;
        break missingId;
      }

      ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
      if (imageView26 == null) {
        id = R.id.imageView26;
        break missingId;
      }

      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        id = R.id.imageView5;
        break missingId;
      }

      TextView logout = ViewBindings.findChildViewById(rootView, R.id.logout);
      if (logout == null) {
        id = R.id.logout;
        break missingId;
      }

      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, R.id.privacyPolicy);
      if (privacyPolicy == null) {
        id = R.id.privacyPolicy;
        break missingId;
      }

      TextView profileEmail = ViewBindings.findChildViewById(rootView, R.id.profileEmail);
      if (profileEmail == null) {
        id = R.id.profileEmail;
        break missingId;
      }

      TextView rateUs = ViewBindings.findChildViewById(rootView, R.id.rateUs);
      if (rateUs == null) {
        id = R.id.rateUs;
        break missingId;
      }

      TextView share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }

      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, R.id.termsAndConditions);
      if (termsAndConditions == null) {
        id = R.id.termsAndConditions;
        break missingId;
      }

      TextView totalCoin = ViewBindings.findChildViewById(rootView, R.id.totalCoin);
      if (totalCoin == null) {
        id = R.id.totalCoin;
        break missingId;
      }

      TextView transaction = ViewBindings.findChildViewById(rootView, R.id.transaction);
      if (transaction == null) {
        id = R.id.transaction;
        break missingId;
      }

      // The check order decides which id is reported when several are missing: if both userName
      // and view8 are absent, userName is named because it comes first.
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        id = R.id.userName;
        break missingId;
      }

      CircleImageView userProfile = ViewBindings.findChildViewById(rootView, R.id.userProfile);
      if (userProfile == null) {
        id = R.id.userProfile;
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }

      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        id = R.id.view5;
        break missingId;
      }

      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }

      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        id = R.id.view7;
        break missingId;
      }

      View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
      if (view8 == null) {
        id = R.id.view8;
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since many neighbours share a
      // type, such as the thirteen ImageView parameters, a swapped pair would still compile but
      // bind fields to the wrong views.
      return new FragmentProfileBinding((ConstraintLayout) rootView, root, cons, fetchImage,
          imageView, imageView12, imageView13, imageView14, imageView15, imageView17, imageView20,
          imageView21, imageView23, imageView24, imageView25, imageView26, imageView5, logout,
          privacyPolicy, profileEmail, rateUs, share, termsAndConditions, totalCoin, transaction,
          userName, userProfile, view, view4, view5, view6, view7, view8);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing logout view
    // is reported with a name ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields; the
    // exception propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
