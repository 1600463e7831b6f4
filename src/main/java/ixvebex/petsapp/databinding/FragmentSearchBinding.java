/*
 * Gives typed access to the views of the search layout, whose root is a ConstraintLayout. inflate
 * loads R.layout.fragment_search and hands the root to bind. bind finds each child by id in a
 * fixed order and throws on the first one absent; otherwise it passes all of them to the private
 * constructor. The included search view is not stored as a plain View but wrapped in its own
 * SearchViewBinding.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ixvebex.petsapp.R;

/**
 * Every field is final and non-null once bind returns. textView15 is declared as an ImageView, so
 * code that uses it sees only ImageView methods.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btSearchShowAllPets;

  @NonNull
  public final ConstraintLayout ccSearchRoot;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds the result of SearchViewBinding.bind on the include_searchView view, not the view
   * itself.
   */
  @NonNull
  public final SearchViewBinding includeSearchView;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ImageView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNoPets;

  @NonNull
  public final TextView tvSearchTitle;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatButton btSearchShowAllPets, @NonNull ConstraintLayout ccSearchRoot,
      @NonNull ImageView imageView6, @NonNull SearchViewBinding includeSearchView,
      @NonNull ProgressBar pbSearch, @NonNull RecyclerView rvSearch, @NonNull ImageView textView15,
      @NonNull TextView textView2, @NonNull TextView tvNoPets, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btSearchShowAllPets = btSearchShowAllPets;
    this.ccSearchRoot = ccSearchRoot;
    this.imageView6 = imageView6;
    this.includeSearchView = includeSearchView;
    this.pbSearch = pbSearch;
    this.rvSearch = rvSearch;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.tvNoPets = tvNoPets;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, since attachToRoot is false, and attaching happens below.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_search_show_all_pets;
      AppCompatButton btSearchShowAllPets = ViewBindings.findChildViewById(rootView, id);
      if (btSearchShowAllPets == null) {
        break missingId;
      }

      // The root serves as the search root container. It is cast from rootView because
      // findChildViewById never matches the root. A root of another class throws
      // ClassCastException here, but only after the two lookups above succeed.
      ConstraintLayout ccSearchRoot = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include_searchView;
      // This view is looked up as a plain View because only its presence is checked at this point.
      // The included layout is bound in the next step.
      View includeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchView == null) {
        break missingId;
      }
      // SearchViewBinding.bind runs before the remaining lookups. Any failure inside it is
      // therefore raised ahead of a missing pb_search or any later id.
      SearchViewBinding binding_includeSearchView = SearchViewBinding.bind(includeSearchView);

      id = R.id.pb_search;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.textView15;
      ImageView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_no_pets;
      TextView tvNoPets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPets == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object as ccSearchRoot. The nested
      // binding is passed where the constructor expects a SearchViewBinding.
      return new FragmentSearchBinding((ConstraintLayout) rootView, adView, btSearchShowAllPets,
          ccSearchRoot, imageView6, binding_includeSearchView, pbSearch, rvSearch, textView15,
          textView2, tvNoPets, tvSearchTitle);
    }
    // For example, if rv_search is absent, the block exits with id set to R.id.rv_search, and the
    // message reads "Missing required view with ID: ixvebex.petsapp:id/rv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
