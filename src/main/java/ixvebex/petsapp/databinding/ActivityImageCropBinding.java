/*
 * Gives typed access to the views of the activity_image_crop layout: one button view each for
 * done, horizontal flip, vertical flip, left rotation and right rotation, plus a CropImageView
 * from the canhub cropper library. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind looks up each required child by id, one after
 * another, and builds the binding only when all six are present; otherwise it throws, naming the
 * first id it could not find. Once built, the binding holds fixed references and keeps no other
 * state.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the activity_image_crop layout. It is built only by bind after
 * every lookup succeeds, so no field is ever null.
 */
public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnFlipHorizontal;

  @NonNull
  public final AppCompatButton btnFlipVertical;

  @NonNull
  public final AppCompatButton btnRotateLeft;

  @NonNull
  public final AppCompatButton btnRotateRight;

  @NonNull
  public final CropImageView cropView;

  /**
   * Private, so bind is the only way in; the arguments arrive in the same order as the lookups in
   * bind.
   */
  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnFlipHorizontal, @NonNull AppCompatButton btnFlipVertical,
      @NonNull AppCompatButton btnRotateLeft, @NonNull AppCompatButton btnRotateRight,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows the return type from View to LinearLayout, so callers get the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built, and attaching is always false here.
    // With true, LayoutInflater would return the parent itself, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of activity_image_crop and must be a LinearLayout, or the
   * cast here throws ClassCastException. The first missing view, in lookup order, is the one
   * reported.
   */
  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches only rootView's children and their descendants. If rootView is
      // not a ViewGroup, this first lookup returns null and btnDone is reported missing, with no
      // ClassCastException.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnFlipHorizontal;
      AppCompatButton btnFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.btnFlipVertical;
      AppCompatButton btnFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipVertical == null) {
        break missingId;
      }

      id = R.id.btnRotateLeft;
      AppCompatButton btnRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btnRotateRight;
      AppCompatButton btnRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateRight == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((LinearLayout) rootView, btnDone, btnFlipHorizontal,
          btnFlipVertical, btnRotateLeft, btnRotateRight, cropView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/btnRotateLeft. If
    // btnRotateLeft and cropView are both missing, only btnRotateLeft appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
