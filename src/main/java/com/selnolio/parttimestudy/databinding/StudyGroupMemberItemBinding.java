/*
 * Maps the study_group_member_item layout onto fields: a LinearLayout root holding a
 * ShapeableImageView, a plain View and three TextViews. inflate builds the tree and delegates to
 * bind, which looks up profileIV, gradientCircle, rankTV, nicknameTV and studyTimeTV in that
 * order. A binding is returned only when all five are found; otherwise the first missing id is
 * reported by name in a NullPointerException.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class StudyGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView profileIV;

  /**
   * Typed as View, so only generic view properties such as background or visibility are reachable
   * through it.
   */
  @NonNull
  public final View gradientCircle;

  @NonNull
  public final TextView rankTV;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView studyTimeTV;

  private StudyGroupMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView profileIV, @NonNull View gradientCircle, @NonNull TextView rankTV, @NonNull TextView nicknameTV, @NonNull TextView studyTimeTV) {
    this.rootView = rootView;
    this.profileIV = profileIV;
    this.gradientCircle = gradientCircle;
    this.rankTV = rankTV;
    this.nicknameTV = nicknameTV;
    this.studyTimeTV = studyTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching waits for the flag check below so
    // the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.study_group_member_item, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and lands on the throw with id naming the
    // view that was missing.
    missingId: {
      id = R.id.profileIV;
      ShapeableImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.gradientCircle;
      View gradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircle == null) {
        break missingId;
      }

      id = R.id.rankTV;
      TextView rankTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTV == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new StudyGroupMemberItemBinding((LinearLayout) rootView, profileIV, gradientCircle, rankTV, nicknameTV, studyTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
