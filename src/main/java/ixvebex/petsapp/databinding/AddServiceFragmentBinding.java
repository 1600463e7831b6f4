/*
 * Gives typed access to the views of the add_service_fragment layout: a post button, two
 * TextInputEditText fields for the service name and description, and three ImageViews. A caller
 * either inflates the layout through one of the inflate overloads, which always finish in bind, or
 * passes an existing root to bind. bind checks each id in turn, in alphabetical order of the id
 * names, and only when all six views exist does it construct the binding. A missing view ends the
 * lookups at once and becomes a NullPointerException carrying that view's resource name.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the add_service_fragment layout. It is built only by bind after
 * every lookup succeeds, so no field is ever null.
 */
public final class AddServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btPostAddService;

  @NonNull
  public final TextInputEditText etServiceDescAddService;

  @NonNull
  public final TextInputEditText etServiceNameAddService;

  @NonNull
  public final ImageView img1AddService;

  @NonNull
  public final ImageView img2AddService;

  @NonNull
  public final ImageView img3AddService;

  /**
   * Only bind calls this, after all six lookups succeed. The three ImageView parameters share a
   * type, so swapping two arguments would still compile.
   */
  private AddServiceFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btPostAddService,
      @NonNull TextInputEditText etServiceDescAddService,
      @NonNull TextInputEditText etServiceNameAddService, @NonNull ImageView img1AddService,
      @NonNull ImageView img2AddService, @NonNull ImageView img3AddService) {
    this.rootView = rootView;
    this.btPostAddService = btPostAddService;
    this.etServiceDescAddService = etServiceDescAddService;
    this.etServiceNameAddService = etServiceNameAddService;
    this.img1AddService = img1AddService;
    this.img2AddService = img2AddService;
    this.img3AddService = img3AddService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, typed as ScrollView rather than View.
    return rootView;
  }

  @NonNull
  public static AddServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no LayoutParams from its
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that root is the layout's own root. Attaching is
    // then done by hand below, because passing true would make inflate return parent.
    View root = inflater.inflate(R.layout.add_service_fragment, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of add_service_fragment and must be a ScrollView, or the
   * cast below throws ClassCastException. The first missing view, in lookup order, is the one
   * reported.
   */
  @NonNull
  public static AddServiceFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_post_add_service;
      // findChildViewById is generic, so a view with this id that is not a Button fails with
      // ClassCastException at this assignment rather than being reported missing.
      Button btPostAddService = ViewBindings.findChildViewById(rootView, id);
      if (btPostAddService == null) {
        break missingId;
      }

      id = R.id.et_service_desc_add_service;
      TextInputEditText etServiceDescAddService = ViewBindings.findChildViewById(rootView, id);
      if (etServiceDescAddService == null) {
        break missingId;
      }

      id = R.id.et_service_name_add_service;
      TextInputEditText etServiceNameAddService = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNameAddService == null) {
        break missingId;
      }

      // The three image lookups run in the order 1, 2, 3, so when several are absent the
      // lowest-numbered one is reported.
      id = R.id.img_1_add_service;
      ImageView img1AddService = ViewBindings.findChildViewById(rootView, id);
      if (img1AddService == null) {
        break missingId;
      }

      id = R.id.img_2_add_service;
      ImageView img2AddService = ViewBindings.findChildViewById(rootView, id);
      if (img2AddService == null) {
        break missingId;
      }

      id = R.id.img_3_add_service;
      ImageView img3AddService = ViewBindings.findChildViewById(rootView, id);
      if (img3AddService == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. So a layout with a missing view reports
      // that view, even if its root is not a ScrollView.
      return new AddServiceFragmentBinding((ScrollView) rootView, btPostAddService,
          etServiceDescAddService, etServiceNameAddService, img1AddService, img2AddService,
          img3AddService);
    }
    // For example, with only et_service_name_add_service absent, the first two lookups pass and
    // the message ends with id/et_service_name_add_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
