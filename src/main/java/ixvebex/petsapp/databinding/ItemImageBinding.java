package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ixvebex.petsapp.R;

/**
 * Typed handle to the item_image layout, whose only view with an id is its root, so no field is
 * ever null.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imImage;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView imImage) {
    this.rootView = rootView;
    this.imImage = imImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of item_image and must be an ImageView, or the casts here
   * throw ClassCastException.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // imImage is the root itself, so there is nothing to look up and nothing can be missing.
    ImageView imImage = (ImageView) rootView;

    return new ItemImageBinding((ImageView) rootView, imImage);
  }
}
