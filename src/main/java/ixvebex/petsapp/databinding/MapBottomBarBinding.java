package ixvebex.petsapp.databinding;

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

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the map_bottom_bar layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class MapBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMapBar;

  @NonNull
  public final TextView tvBreedMapBar;

  @NonNull
  public final TextView tvNameMapBar;

  @NonNull
  public final TextView tvTypeMapBar;

  private MapBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMapBar,
      @NonNull TextView tvBreedMapBar, @NonNull TextView tvNameMapBar,
      @NonNull TextView tvTypeMapBar) {
    this.rootView = rootView;
    this.imMapBar = imMapBar;
    this.tvBreedMapBar = tvBreedMapBar;
    this.tvNameMapBar = tvNameMapBar;
    this.tvTypeMapBar = tvTypeMapBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static MapBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of map_bottom_bar and must be a LinearLayout, or the cast
   * below throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static MapBottomBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.im_map_bar;
      ImageView imMapBar = ViewBindings.findChildViewById(rootView, id);
      if (imMapBar == null) {
        break missingId;
      }

      id = R.id.tv_breed_map_bar;
      TextView tvBreedMapBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedMapBar == null) {
        break missingId;
      }

      id = R.id.tv_name_map_bar;
      TextView tvNameMapBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMapBar == null) {
        break missingId;
      }

      id = R.id.tv_type_map_bar;
      TextView tvTypeMapBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMapBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three TextView arguments
      // could be swapped without a compile error.
      return new MapBottomBarBinding((LinearLayout) rootView, imMapBar, tvBreedMapBar,
          tvNameMapBar, tvTypeMapBar);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
