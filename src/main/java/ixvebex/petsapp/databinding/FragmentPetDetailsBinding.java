/*
 * Gives typed access to the views of the pet details layout, so callers can use them without doing
 * their own id lookups. Either inflate overload loads R.layout.fragment_pet_details and passes the
 * new root to bind, and bind can also wrap a view tree that was inflated elsewhere. bind fetches
 * each child by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. When every view is found, bind passes them all to the
 * private constructor, which only stores the references. The binding keeps no other state, and
 * every field is final, so the references never change after bind returns.
 */
package ixvebex.petsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.share.widget.ShareButton;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ixvebex.petsapp.R;

/**
 * Instances come only from bind, since the constructor is private. Once bind succeeds, every field
 * here is non-null. The root is typed as CoordinatorLayout because bind casts the given view to
 * that class.
 */
public final class FragmentPetDetailsBinding implements ViewBinding {
  /**
   * Holds the view given to bind. It is private and is reached through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final ViewPager appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView boostTitle;

  @NonNull
  public final ShareButton btShare;

  @NonNull
  public final TextView btnBoost;

  @NonNull
  public final AppCompatButton btnComments;

  @NonNull
  public final ConstraintLayout cc;

  /**
   * Holds the same object as rootView. bind takes it from a cast of the root, not from an id
   * lookup, so this field is a public typed handle on the root itself.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FloatingActionButton fabDetailsCall;

  @NonNull
  public final FloatingActionButton fabDetailsMsg;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgPetShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvDatePublished;

  @NonNull
  public final TextView tvDetailsAddress;

  @NonNull
  public final TextView tvDetailsBreed;

  @NonNull
  public final TextView tvDetailsContactName;

  @NonNull
  public final TextView tvDetailsDesc;

  @NonNull
  public final TextView tvDetailsDistance;

  @NonNull
  public final TextView tvDetailsName;

  @NonNull
  public final TextView tvDetailsSex;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvReportViolation;

  @NonNull
  public final TextView tvSterilized;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View v;

  @NonNull
  public final WebView webView;

  /**
   * The constructor only stores references. Each looked-up view arriving here has already passed a
   * null check in bind.
   */
  private FragmentPetDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView3, @NonNull ViewPager appBarImage, @NonNull AppBarLayout appbar,
      @NonNull TextView boostTitle, @NonNull ShareButton btShare, @NonNull TextView btnBoost,
      @NonNull AppCompatButton btnComments, @NonNull ConstraintLayout cc,
      @NonNull CoordinatorLayout cl, @NonNull FloatingActionButton fabDetailsCall,
      @NonNull FloatingActionButton fabDetailsMsg, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imgPetShare,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView21,
      @NonNull TextView textView26, @NonNull TextView tvDatePublished,
      @NonNull TextView tvDetailsAddress, @NonNull TextView tvDetailsBreed,
      @NonNull TextView tvDetailsContactName, @NonNull TextView tvDetailsDesc,
      @NonNull TextView tvDetailsDistance, @NonNull TextView tvDetailsName,
      @NonNull TextView tvDetailsSex, @NonNull TextView tvPostedBy,
      @NonNull TextView tvReportViolation, @NonNull TextView tvSterilized,
      @NonNull TextView tvViews, @NonNull View v, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView3 = adView3;
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.boostTitle = boostTitle;
    this.btShare = btShare;
    this.btnBoost = btnBoost;
    this.btnComments = btnComments;
    this.cc = cc;
    this.cl = cl;
    this.fabDetailsCall = fabDetailsCall;
    this.fabDetailsMsg = fabDetailsMsg;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgPetShare = imgPetShare;
    this.nestedScrollView = nestedScrollView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView21 = textView21;
    this.textView26 = textView26;
    this.tvDatePublished = tvDatePublished;
    this.tvDetailsAddress = tvDetailsAddress;
    this.tvDetailsBreed = tvDetailsBreed;
    this.tvDetailsContactName = tvDetailsContactName;
    this.tvDetailsDesc = tvDetailsDesc;
    this.tvDetailsDistance = tvDetailsDistance;
    this.tvDetailsName = tvDetailsName;
    this.tvDetailsSex = tvDetailsSex;
    this.tvPostedBy = tvPostedBy;
    this.tvReportViolation = tvReportViolation;
    this.tvSterilized = tvSterilized;
    this.tvViews = tvViews;
    this.v = v;
    this.webView = webView;
  }

  /**
   * Returns the view that was passed to bind, typed as CoordinatorLayout. It is the same object as
   * cl.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and its layout_ attributes
   * cannot be turned into LayoutParams. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so that the root gets LayoutParams of the parent's
    // type. attachToRoot is always false here, so inflate returns the layout's own root rather
    // than parent, and bind then runs on the right view.
    View root = inflater.inflate(R.layout.fragment_pet_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached. A missing id therefore still throws, even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout holding these ids, not only one built
   * by inflate. If the root is of another class, the cast below throws ClassCastException, but
   * only once the lookups before it have succeeded.
   */
  @NonNull
  public static FragmentPetDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null when no view matches. Its generic result is cast to the declared type, so a
      // view of the wrong class with this id fails with ClassCastException instead of the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      // The lookups run in this fixed order. For example, with both app_bar_image and web_view
      // absent, only app_bar_image is named in the error, and web_view is never searched.
      id = R.id.app_bar_image;
      ViewPager appBarImage = ViewBindings.findChildViewById(rootView, id);
      if (appBarImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.boost_title;
      TextView boostTitle = ViewBindings.findChildViewById(rootView, id);
      if (boostTitle == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ShareButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btn_boost;
      TextView btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btnComments;
      AppCompatButton btnComments = ViewBindings.findChildViewById(rootView, id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.cc;
      ConstraintLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      // The root is not searched by id because findChildViewById skips it, so it is cast directly.
      // Because this cast comes after the nine lookups above, a root of the wrong class only shows
      // up as ClassCastException once all nine have found their views.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.fab_details_call;
      FloatingActionButton fabDetailsCall = ViewBindings.findChildViewById(rootView, id);
      if (fabDetailsCall == null) {
        break missingId;
      }

      id = R.id.fab_details_msg;
      FloatingActionButton fabDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (fabDetailsMsg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_pet_share;
      ImageView imgPetShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPetShare == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_date_published;
      TextView tvDatePublished = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePublished == null) {
        break missingId;
      }

      id = R.id.tv_details_address;
      TextView tvDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_details_breed;
      TextView tvDetailsBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsBreed == null) {
        break missingId;
      }

      id = R.id.tv_details_contact_name;
      TextView tvDetailsContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContactName == null) {
        break missingId;
      }

      id = R.id.tv_details_desc;
      TextView tvDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tv_details_distance;
      TextView tvDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDistance == null) {
        break missingId;
      }

      id = R.id.tv_details_name;
      TextView tvDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_details_sex;
      TextView tvDetailsSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsSex == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_report_violation;
      TextView tvReportViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvReportViolation == null) {
        break missingId;
      }

      id = R.id.tv_sterilized;
      TextView tvSterilized = ViewBindings.findChildViewById(rootView, id);
      if (tvSterilized == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The view for id v is declared as a plain View, so only its presence is checked, not its
      // class.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // web_view is the last id checked. Reaching the constructor call below means every lookup
      // returned a view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same object as cl. The arguments must follow
      // the constructor's parameter order. Many neighbouring parameters are TextViews, so swapping
      // two of them would still compile but would store the wrong views.
      return new FragmentPetDetailsBinding((CoordinatorLayout) rootView, adView, adView3,
          appBarImage, appbar, boostTitle, btShare, btnBoost, btnComments, cc, cl, fabDetailsCall,
          fabDetailsMsg, imageView4, imageView5, imgPetShare, nestedScrollView, textView10,
          textView11, textView13, textView21, textView26, tvDatePublished, tvDetailsAddress,
          tvDetailsBreed, tvDetailsContactName, tvDetailsDesc, tvDetailsDistance, tvDetailsName,
          tvDetailsSex, tvPostedBy, tvReportViolation, tvSterilized, tvViews, v, webView);
    }
    // id still holds the id tried last, which is the missing one. getResourceName returns the full
    // "package:type/entry" name, for example "ixvebex.petsapp:id/adView" for the first lookup. The
    // error therefore names the id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads when a view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
