package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the fragment_adopted layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class FragmentAdoptedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final RecyclerView rvAdopted;

  private FragmentAdoptedBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbSearch,
      @NonNull RecyclerView rvAdopted) {
    this.rootView = rootView;
    this.pbSearch = pbSearch;
    this.rvAdopted = rvAdopted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdoptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static FragmentAdoptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adopted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_adopted and must be a FrameLayout, or the cast
   * below throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static FragmentAdoptedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.pb_search;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rv_adopted;
      RecyclerView rvAdopted = ViewBindings.findChildViewById(rootView, id);
      if (rvAdopted == null) {
        break missingId;
      }

      return new FragmentAdoptedBinding((FrameLayout) rootView, pbSearch, rvAdopted);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
