/*
 * Gives typed access to the views of the user profile layout. inflate loads
 * R.layout.fragment_user_profile and passes the root to bind. bind requires each listed id to
 * exist under the root and throws a NullPointerException naming the first one it cannot find. On
 * success, the private constructor stores the found views and the root, and nothing else is kept.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ixvebex.petsapp.R;

/**
 * Unlike the other two bindings, this one does not also expose the root as a public field. The
 * root is reachable only through getRoot.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btProfileSave;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText etProfileContactName;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextInputLayout textinput;

  @NonNull
  public final TextInputLayout tlPhone;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btProfileSave, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputEditText etProfileContactName, @NonNull RecyclerView rvProfile,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextInputLayout textinput,
      @NonNull TextInputLayout tlPhone) {
    this.rootView = rootView;
    this.btProfileSave = btProfileSave;
    this.edtPhone = edtPhone;
    this.etProfileContactName = etProfileContactName;
    this.rvProfile = rvProfile;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textinput = textinput;
    this.tlPhone = tlPhone;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container. The
    // caller has to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind needs. Attaching is
    // done below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_profile_save;
      AppCompatButton btProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btProfileSave == null) {
        break missingId;
      }

      // edt_phone and tl_phone are looked up separately, with no check that one sits inside the
      // other. An input field found without its layout still fails at the tl_phone lookup.
      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_profile_contact_name;
      TextInputEditText etProfileContactName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileContactName == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The result is cast to TextInputLayout, so a view of another class carrying this id fails
      // with ClassCastException rather than the missing-view error.
      id = R.id.textinput;
      TextInputLayout textinput = ViewBindings.findChildViewById(rootView, id);
      if (textinput == null) {
        break missingId;
      }

      id = R.id.tl_phone;
      TextInputLayout tlPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlPhone == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout, and getRoot later returns this same
      // object. A root of another class throws ClassCastException here, after every lookup has
      // already succeeded.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, btProfileSave, edtPhone,
          etProfileContactName, rvProfile, textView6, textView8, textinput, tlPhone);
    }
    // id holds the id that failed. getResourceName gives its full name, for example
    // "ixvebex.petsapp:id/bt_profile_save", so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
