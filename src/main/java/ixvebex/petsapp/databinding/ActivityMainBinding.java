package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the activity_main layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a nested binding for the included layout, not a plain view. The toolbar inside the
   * include is reached through its fields.
   */
  @NonNull
  public final AppBarMainBinding icAppBarMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final TextView tvDetectLocation;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarMainBinding icAppBarMain, @NonNull NavigationView navView,
      @NonNull ProgressBar pbMain, @NonNull TextView tvDetectLocation) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.icAppBarMain = icAppBarMain;
    this.navView = navView;
    this.pbMain = pbMain;
    this.tvDetectLocation = tvDetectLocation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of activity_main and must be a DrawerLayout, or the casts
   * here throw ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // drawerLayout is the root itself, so it needs no lookup and can never be the missing id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The include is found by the id set on the include tag. It is then handed whole to
      // AppBarMainBinding.bind rather than kept as a View.
      id = R.id.ic_app_bar_main;
      View icAppBarMain = ViewBindings.findChildViewById(rootView, id);
      if (icAppBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_icAppBarMain = AppBarMainBinding.bind(icAppBarMain);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.tv_detect_location;
      TextView tvDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectLocation == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_icAppBarMain,
          navView, pbMain, tvDetectLocation);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
