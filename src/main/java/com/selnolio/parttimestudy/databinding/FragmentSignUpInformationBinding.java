/*
 * Binds the sign-up information screen's layout to typed view references, so callers reach the
 * name, birth-date, phone, authentication and gender widgets without their own lookups. inflate
 * builds the view tree and hands its root to bind. bind finds each required child by id in a fixed
 * order, binds the included toolbar through LayoutToolbarBinding, and only then calls the private
 * constructor. Every field is final and set once, so a binding stays tied to the tree it was built
 * from. If any required view is absent, binding stops with a NullPointerException that names the
 * missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentSignUpInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns the
   * concrete ConstraintLayout type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton MAN;

  @NonNull
  public final RadioButton WOMAN;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ImageView birthClearBTN;

  @NonNull
  public final EditText birthET;

  @NonNull
  public final ConstraintLayout birthLayout;

  @NonNull
  public final TextView birthMessageTV;

  @NonNull
  public final TextView birthTV;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final ImageView nameClearBTN;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView notificationTV;

  @NonNull
  public final ImageView phoneAuthClearBTN;

  @NonNull
  public final EditText phoneAuthET;

  @NonNull
  public final TextView phoneAuthMessageTV;

  @NonNull
  public final TextView phoneNumBTN;

  @NonNull
  public final ImageView phoneNumClearBTN;

  @NonNull
  public final EditText phoneNumET;

  @NonNull
  public final TextView phoneNumTV;

  /**
   * A nested binding for the included toolbar layout rather than a raw view; the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null before passing it here.
   */
  private FragmentSignUpInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton MAN, @NonNull RadioButton WOMAN, @NonNull ConstraintLayout allLayout,
      @NonNull ImageView birthClearBTN, @NonNull EditText birthET,
      @NonNull ConstraintLayout birthLayout, @NonNull TextView birthMessageTV,
      @NonNull TextView birthTV, @NonNull TextView confirmBTN, @NonNull RadioGroup genderGroup,
      @NonNull ConstraintLayout genderLayout, @NonNull TextView genderTitle,
      @NonNull ImageView nameClearBTN, @NonNull EditText nameET, @NonNull TextView nameTV,
      @NonNull TextView notificationTV, @NonNull ImageView phoneAuthClearBTN,
      @NonNull EditText phoneAuthET, @NonNull TextView phoneAuthMessageTV,
      @NonNull TextView phoneNumBTN, @NonNull ImageView phoneNumClearBTN, @NonNull EditText phoneNumET,
      @NonNull TextView phoneNumTV, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.MAN = MAN;
    this.WOMAN = WOMAN;
    this.allLayout = allLayout;
    this.birthClearBTN = birthClearBTN;
    this.birthET = birthET;
    this.birthLayout = birthLayout;
    this.birthMessageTV = birthMessageTV;
    this.birthTV = birthTV;
    this.confirmBTN = confirmBTN;
    this.genderGroup = genderGroup;
    this.genderLayout = genderLayout;
    this.genderTitle = genderTitle;
    this.nameClearBTN = nameClearBTN;
    this.nameET = nameET;
    this.nameTV = nameTV;
    this.notificationTV = notificationTV;
    this.phoneAuthClearBTN = phoneAuthClearBTN;
    this.phoneAuthET = phoneAuthET;
    this.phoneAuthMessageTV = phoneAuthMessageTV;
    this.phoneNumBTN = phoneNumBTN;
    this.phoneNumClearBTN = phoneNumClearBTN;
    this.phoneNumET = phoneNumET;
    this.phoneNumTV = phoneNumTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentSignUpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand. The parent still supplies layout params for
    // the root, but attaching happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_sign_up_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate. rootView must be a
   * ConstraintLayout, or the cast before the constructor call fails.
   */
  @NonNull
  public static FragmentSignUpInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in the constructor's argument order. For example, if MAN is found but WOMAN is
    // not, the break leaves id equal to R.id.WOMAN, so the error names WOMAN and no later view is
    // checked.
    missingId: {
      id = R.id.MAN;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id. The generic result is cast to RadioButton on assignment, so a view of
      // another class under this id fails with a ClassCastException.
      RadioButton MAN = ViewBindings.findChildViewById(rootView, id);
      if (MAN == null) {
        break missingId;
      }

      id = R.id.WOMAN;
      RadioButton WOMAN = ViewBindings.findChildViewById(rootView, id);
      if (WOMAN == null) {
        break missingId;
      }

      id = R.id.allLayout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.birthClearBTN;
      ImageView birthClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (birthClearBTN == null) {
        break missingId;
      }

      id = R.id.birthET;
      EditText birthET = ViewBindings.findChildViewById(rootView, id);
      if (birthET == null) {
        break missingId;
      }

      id = R.id.birthLayout;
      ConstraintLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.birthMessageTV;
      TextView birthMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (birthMessageTV == null) {
        break missingId;
      }

      id = R.id.birthTV;
      TextView birthTV = ViewBindings.findChildViewById(rootView, id);
      if (birthTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.nameClearBTN;
      ImageView nameClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (nameClearBTN == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.notificationTV;
      TextView notificationTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationTV == null) {
        break missingId;
      }

      id = R.id.phoneAuthClearBTN;
      ImageView phoneAuthClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthClearBTN == null) {
        break missingId;
      }

      id = R.id.phoneAuthET;
      EditText phoneAuthET = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthET == null) {
        break missingId;
      }

      id = R.id.phoneAuthMessageTV;
      TextView phoneAuthMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthMessageTV == null) {
        break missingId;
      }

      id = R.id.phoneNumBTN;
      TextView phoneNumBTN = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumBTN == null) {
        break missingId;
      }

      id = R.id.phoneNumClearBTN;
      ImageView phoneNumClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumClearBTN == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      EditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.phoneNumTV;
      TextView phoneNumTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; its contents get their
      // types from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this call comes from LayoutToolbarBinding and propagates directly, not
      // through the missingId path below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when every lookup above returned a view.
      return new FragmentSignUpInformationBinding((ConstraintLayout) rootView, MAN, WOMAN,
          allLayout, birthClearBTN, birthET, birthLayout, birthMessageTV, birthTV, confirmBTN,
          genderGroup, genderLayout, genderTitle, nameClearBTN, nameET, nameTV, notificationTV,
          phoneAuthClearBTN, phoneAuthET, phoneAuthMessageTV, phoneNumBTN, phoneNumClearBTN,
          phoneNumET, phoneNumTV, binding_toolbar);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException, so a caller that wants to recover from a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
