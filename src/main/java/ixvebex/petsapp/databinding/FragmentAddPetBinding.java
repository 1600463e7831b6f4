/*
 * Gives typed access to the views of the fragment_add_pet layout: a post button, a sterilized
 * check box, three text fields for breed, description and name, three photo ImageViews and two
 * Spinners for pet type and sex. Every inflate overload inflates the layout and hands the result
 * to bind, which is also the entry point for a root inflated elsewhere. bind looks up ten required
 * ids in alphabetical order of their names and constructs the binding only after the last one
 * succeeds. The first failed lookup stops the sequence and is thrown as a NullPointerException
 * naming that resource id.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the fragment_add_pet layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class FragmentAddPetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btPost;

  @NonNull
  public final CheckBox cbSterilized;

  @NonNull
  public final TextInputEditText etPetBreed;

  @NonNull
  public final TextInputEditText etPetDesc;

  @NonNull
  public final TextInputEditText etPetName;

  @NonNull
  public final ImageView imPhoto1;

  @NonNull
  public final ImageView imPhoto2;

  @NonNull
  public final ImageView imPhoto3;

  @NonNull
  public final Spinner spinPetType;

  @NonNull
  public final Spinner spinSex;

  /**
   * Eleven parameters, several of the same type: three TextInputEditText, three ImageView and two
   * Spinner. Their order must stay aligned with the field assignments, since a swap among
   * same-typed ones compiles without complaint.
   */
  private FragmentAddPetBinding(@NonNull ScrollView rootView, @NonNull Button btPost,
      @NonNull CheckBox cbSterilized, @NonNull TextInputEditText etPetBreed,
      @NonNull TextInputEditText etPetDesc, @NonNull TextInputEditText etPetName,
      @NonNull ImageView imPhoto1, @NonNull ImageView imPhoto2, @NonNull ImageView imPhoto3,
      @NonNull Spinner spinPetType, @NonNull Spinner spinSex) {
    this.rootView = rootView;
    this.btPost = btPost;
    this.cbSterilized = cbSterilized;
    this.etPetBreed = etPetBreed;
    this.etPetDesc = etPetDesc;
    this.etPetName = etPetName;
    this.imPhoto1 = imPhoto1;
    this.imPhoto2 = imPhoto2;
    this.imPhoto3 = imPhoto3;
    this.spinPetType = spinPetType;
    this.spinSex = spinSex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_pet, parent, false);
    if (attachToParent) {
      // Attaching manually keeps root as the value passed to bind. A null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_add_pet and must be a ScrollView, or the cast
   * below throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static FragmentAddPetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // for every id when rootView is not a ViewGroup; bt_post is then the id reported.
      id = R.id.bt_post;
      Button btPost = ViewBindings.findChildViewById(rootView, id);
      if (btPost == null) {
        break missingId;
      }

      id = R.id.cb_sterilized;
      CheckBox cbSterilized = ViewBindings.findChildViewById(rootView, id);
      if (cbSterilized == null) {
        break missingId;
      }

      id = R.id.et_pet_breed;
      TextInputEditText etPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (etPetBreed == null) {
        break missingId;
      }

      id = R.id.et_pet_desc;
      TextInputEditText etPetDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPetDesc == null) {
        break missingId;
      }

      id = R.id.et_pet_name;
      TextInputEditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      // A view found under this id that is not an ImageView throws ClassCastException on
      // assignment instead of taking the missing-view path.
      id = R.id.im_photo1;
      ImageView imPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto1 == null) {
        break missingId;
      }

      id = R.id.im_photo2;
      ImageView imPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto2 == null) {
        break missingId;
      }

      id = R.id.im_photo3;
      ImageView imPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto3 == null) {
        break missingId;
      }

      id = R.id.spin_pet_type;
      Spinner spinPetType = ViewBindings.findChildViewById(rootView, id);
      if (spinPetType == null) {
        break missingId;
      }

      id = R.id.spin_sex;
      Spinner spinSex = ViewBindings.findChildViewById(rootView, id);
      if (spinSex == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a wrong root type surfaces only when all ten views were
      // found.
      return new FragmentAddPetBinding((ScrollView) rootView, btPost, cbSterilized, etPetBreed,
          etPetDesc, etPetName, imPhoto1, imPhoto2, imPhoto3, spinPetType, spinSex);
    }
    // If spin_pet_type and spin_sex were both absent, nine lookups run before the first break, and
    // the message names only id/spin_pet_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
