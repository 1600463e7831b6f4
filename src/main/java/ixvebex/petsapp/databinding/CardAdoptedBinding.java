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
 * Typed handle to the views of the card_adopted layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class CardAdoptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imAdopted;

  @NonNull
  public final TextView tvAdoptedDesc;

  @NonNull
  public final TextView tvAdoptedName;

  private CardAdoptedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imAdopted,
      @NonNull TextView tvAdoptedDesc, @NonNull TextView tvAdoptedName) {
    this.rootView = rootView;
    this.imAdopted = imAdopted;
    this.tvAdoptedDesc = tvAdoptedDesc;
    this.tvAdoptedName = tvAdoptedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdoptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static CardAdoptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_adopted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of card_adopted and must be a ConstraintLayout, or the cast
   * here throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static CardAdoptedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.im_adopted;
      ImageView imAdopted = ViewBindings.findChildViewById(rootView, id);
      if (imAdopted == null) {
        break missingId;
      }

      id = R.id.tv_adopted_desc;
      TextView tvAdoptedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedDesc == null) {
        break missingId;
      }

      id = R.id.tv_adopted_name;
      TextView tvAdoptedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedName == null) {
        break missingId;
      }

      return new CardAdoptedBinding((ConstraintLayout) rootView, imAdopted, tvAdoptedDesc,
          tvAdoptedName);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
