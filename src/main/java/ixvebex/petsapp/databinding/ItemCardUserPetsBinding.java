package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the item_card_user_pets layout. It is built only by bind after
 * every lookup succeeds, so no field is ever null.
 */
public final class ItemCardUserPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAdopted;

  @NonNull
  public final AppCompatButton btDelete;

  @NonNull
  public final ImageView imUserPet;

  @NonNull
  public final AppCompatButton promoteBostButton;

  @NonNull
  public final TextView tvPetName;

  private ItemCardUserPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAdopted, @NonNull AppCompatButton btDelete,
      @NonNull ImageView imUserPet, @NonNull AppCompatButton promoteBostButton,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.btAdopted = btAdopted;
    this.btDelete = btDelete;
    this.imUserPet = imUserPet;
    this.promoteBostButton = promoteBostButton;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardUserPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static ItemCardUserPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_user_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of item_card_user_pets and must be a ConstraintLayout, or
   * the cast here throws ClassCastException. The first missing view, in lookup order, is the one
   * reported.
   */
  @NonNull
  public static ItemCardUserPetsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_adopted;
      AppCompatButton btAdopted = ViewBindings.findChildViewById(rootView, id);
      if (btAdopted == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      AppCompatButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.im_user_pet;
      ImageView imUserPet = ViewBindings.findChildViewById(rootView, id);
      if (imUserPet == null) {
        break missingId;
      }

      id = R.id.promote_bost_button;
      AppCompatButton promoteBostButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteBostButton == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      return new ItemCardUserPetsBinding((ConstraintLayout) rootView, btAdopted, btDelete,
          imUserPet, promoteBostButton, tvPetName);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
