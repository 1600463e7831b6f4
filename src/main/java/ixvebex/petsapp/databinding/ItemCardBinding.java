package ixvebex.petsapp.databinding;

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

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the item_card layout. It is built only by bind after every lookup
 * succeeds, so no field is ever null.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imCard;

  @NonNull
  public final TextView promotedCaption;

  @NonNull
  public final TextView tvCardBreed;

  @NonNull
  public final TextView tvCardDistance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvViews;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cc,
      @NonNull ImageView imCard, @NonNull TextView promotedCaption, @NonNull TextView tvCardBreed,
      @NonNull TextView tvCardDistance, @NonNull TextView tvCardName, @NonNull TextView tvCardType,
      @NonNull TextView tvComments, @NonNull TextView tvNew, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.cc = cc;
    this.imCard = imCard;
    this.promotedCaption = promotedCaption;
    this.tvCardBreed = tvCardBreed;
    this.tvCardDistance = tvCardDistance;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
    this.tvComments = tvComments;
    this.tvNew = tvNew;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of item_card and must be a ConstraintLayout, or the casts
   * here throw ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // cc is the root itself, so it needs no lookup and can never be the missing id.
      ConstraintLayout cc = (ConstraintLayout) rootView;

      id = R.id.im_card;
      ImageView imCard = ViewBindings.findChildViewById(rootView, id);
      if (imCard == null) {
        break missingId;
      }

      id = R.id.promoted_caption;
      TextView promotedCaption = ViewBindings.findChildViewById(rootView, id);
      if (promotedCaption == null) {
        break missingId;
      }

      id = R.id.tv_card_breed;
      TextView tvCardBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBreed == null) {
        break missingId;
      }

      id = R.id.tv_card_distance;
      TextView tvCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemCardBinding((ConstraintLayout) rootView, cc, imCard, promotedCaption,
          tvCardBreed, tvCardDistance, tvCardName, tvCardType, tvComments, tvNew, tvViews);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
