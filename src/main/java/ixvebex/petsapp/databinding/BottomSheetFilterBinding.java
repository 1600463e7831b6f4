package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the bottom_sheet_filter layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSelector;

  @NonNull
  public final TextView typeSelector;

  private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView dateSelector,
      @NonNull TextView typeSelector) {
    this.rootView = rootView;
    this.dateSelector = dateSelector;
    this.typeSelector = typeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of bottom_sheet_filter and must be a LinearLayout, or the
   * cast below throws ClassCastException. The first missing view, in lookup order, is the one
   * reported.
   */
  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.date_selector;
      TextView dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.type_selector;
      TextView typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two TextView arguments could be
      // swapped without a compile error.
      return new BottomSheetFilterBinding((LinearLayout) rootView, dateSelector, typeSelector);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
