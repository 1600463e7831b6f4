package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the new_pets_layout layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class NewPetsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewPets;

  private NewPetsLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNewPets) {
    this.rootView = rootView;
    this.rvNewPets = rvNewPets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static NewPetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_pets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of new_pets_layout and must be a LinearLayout, or the cast
   * here throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static NewPetsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_new_pets;
      RecyclerView rvNewPets = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPets == null) {
        break missingId;
      }

      return new NewPetsLayoutBinding((LinearLayout) rootView, rvNewPets);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
