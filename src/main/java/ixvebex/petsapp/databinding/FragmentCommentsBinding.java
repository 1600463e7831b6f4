package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvebex.petsapp.R;

/**
 * Typed handle to the views of the fragment_comments layout. It is built only by bind after every
 * lookup succeeds, so no field is ever null.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final ProgressBar pbComments;

  @NonNull
  public final ProgressBar pbSend;

  @NonNull
  public final RecyclerView rvComments;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etCommentInput, @NonNull ProgressBar pbComments,
      @NonNull ProgressBar pbSend, @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCommentInput = etCommentInput;
    this.pbComments = pbComments;
    this.pbSend = pbSend;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_comments and must be a LinearLayout, or the cast
   * below throws ClassCastException. The first missing view, in lookup order, is the one reported.
   */
  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etCommentInput;
      EditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.pbComments;
      ProgressBar pbComments = ViewBindings.findChildViewById(rootView, id);
      if (pbComments == null) {
        break missingId;
      }

      id = R.id.pbSend;
      ProgressBar pbSend = ViewBindings.findChildViewById(rootView, id);
      if (pbSend == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two ProgressBar arguments could
      // be swapped without a compile error.
      return new FragmentCommentsBinding((LinearLayout) rootView, btnSend, etCommentInput,
          pbComments, pbSend, rvComments);
    }
    // id holds the id that failed. getResourceName expands it to "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
