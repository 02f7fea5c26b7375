/*
 * Binds the sign-up nickname screen's layout to typed view references, including the nickname,
 * recommend-id-number and study-of-goal inputs and an included toolbar. inflate creates the tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order, binds the
 * toolbar through LayoutToolbarBinding, and only then calls the private constructor. The fields
 * are final, so a binding always refers to the tree it was built from. A missing child aborts
 * binding with a NullPointerException naming its id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentSignUpNicknameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeBTN;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView nicknameClearBTN;

  @NonNull
  public final EditText nicknameET;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final ImageView questionBTN;

  @NonNull
  public final TextView questionBox;

  @NonNull
  public final TextView recommendIdNumAlertTV;

  @NonNull
  public final ImageView recommendIdNumClearBTN;

  @NonNull
  public final EditText recommendIdNumET;

  @NonNull
  public final TextView recommendIdNumTV;

  @NonNull
  public final EditText studyOfGoalET;

  @NonNull
  public final TextView studyOfGoalTV;

  /**
   * A nested binding for the included toolbar, so its children are reached through toolbar's own
   * fields instead of separate lookups here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private; bind is the only caller and guarantees that no argument is null.
   */
  private FragmentSignUpNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeBTN, @NonNull ConstraintLayout editLayout,
      @NonNull ImageView nicknameClearBTN, @NonNull EditText nicknameET,
      @NonNull TextView nicknameTV, @NonNull ImageView questionBTN, @NonNull TextView questionBox,
      @NonNull TextView recommendIdNumAlertTV, @NonNull ImageView recommendIdNumClearBTN,
      @NonNull EditText recommendIdNumET, @NonNull TextView recommendIdNumTV,
      @NonNull EditText studyOfGoalET, @NonNull TextView studyOfGoalTV,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.completeBTN = completeBTN;
    this.editLayout = editLayout;
    this.nicknameClearBTN = nicknameClearBTN;
    this.nicknameET = nicknameET;
    this.nicknameTV = nicknameTV;
    this.questionBTN = questionBTN;
    this.questionBox = questionBox;
    this.recommendIdNumAlertTV = recommendIdNumAlertTV;
    this.recommendIdNumClearBTN = recommendIdNumClearBTN;
    this.recommendIdNumET = recommendIdNumET;
    this.recommendIdNumTV = recommendIdNumTV;
    this.studyOfGoalET = studyOfGoalET;
    this.studyOfGoalTV = studyOfGoalTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params. Prefer the three-argument form when a
   * container is available.
   */
  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout. A root of another type fails at
   * the cast once all lookups succeed.
   */
  @NonNull
  public static FragmentSignUpNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups follow the constructor's argument order, and the first absent view ends the block.
    // For example, if nicknameET is present but nicknameTV is absent, id holds R.id.nicknameTV
    // when the break fires, so the message names that view.
    missingId: {
      id = R.id.completeBTN;
      TextView completeBTN = ViewBindings.findChildViewById(rootView, id);
      if (completeBTN == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.nicknameClearBTN;
      ImageView nicknameClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (nicknameClearBTN == null) {
        break missingId;
      }

      id = R.id.nicknameET;
      EditText nicknameET = ViewBindings.findChildViewById(rootView, id);
      if (nicknameET == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.questionBTN;
      ImageView questionBTN = ViewBindings.findChildViewById(rootView, id);
      if (questionBTN == null) {
        break missingId;
      }

      id = R.id.questionBox;
      TextView questionBox = ViewBindings.findChildViewById(rootView, id);
      if (questionBox == null) {
        break missingId;
      }

      id = R.id.recommendIdNumAlertTV;
      TextView recommendIdNumAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendIdNumAlertTV == null) {
        break missingId;
      }

      id = R.id.recommendIdNumClearBTN;
      ImageView recommendIdNumClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (recommendIdNumClearBTN == null) {
        break missingId;
      }

      id = R.id.recommendIdNumET;
      EditText recommendIdNumET = ViewBindings.findChildViewById(rootView, id);
      if (recommendIdNumET == null) {
        break missingId;
      }

      id = R.id.recommendIdNumTV;
      TextView recommendIdNumTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendIdNumTV == null) {
        break missingId;
      }

      id = R.id.studyOfGoalET;
      EditText studyOfGoalET = ViewBindings.findChildViewById(rootView, id);
      if (studyOfGoalET == null) {
        break missingId;
      }

      id = R.id.studyOfGoalTV;
      TextView studyOfGoalTV = ViewBindings.findChildViewById(rootView, id);
      if (studyOfGoalTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the toolbar's own binding propagate directly rather than through the
      // missingId path.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Only reached once all fourteen child lookups have returned views.
      return new FragmentSignUpNicknameBinding((ConstraintLayout) rootView, completeBTN, editLayout,
          nicknameClearBTN, nicknameET, nicknameTV, questionBTN, questionBox, recommendIdNumAlertTV,
          recommendIdNumClearBTN, recommendIdNumET, recommendIdNumTV, studyOfGoalET, studyOfGoalTV,
          binding_toolbar);
    }
    // Maps the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
