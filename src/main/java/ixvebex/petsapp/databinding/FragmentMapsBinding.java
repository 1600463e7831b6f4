package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the fragment_maps layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding for the included layout, not a plain view. The views inside the
   * include are reached through its fields.
   */
  @NonNull
  public final MapBottomBarBinding mapBottomBar;

  @NonNull
  public final MapView mapView;

  private FragmentMapsBinding(@NonNull FrameLayout rootView,
      @NonNull MapBottomBarBinding mapBottomBar, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapBottomBar = mapBottomBar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_maps and must be a FrameLayout, or the cast
   * below throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The include is found by the id set on the include tag. It is then handed whole to
      // MapBottomBarBinding.bind rather than kept as a View.
      id = R.id.map_bottom_bar;
      View mapBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomBar == null) {
        break missingId;
      }
      MapBottomBarBinding binding_mapBottomBar = MapBottomBarBinding.bind(mapBottomBar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentMapsBinding((FrameLayout) rootView, binding_mapBottomBar, mapView);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
