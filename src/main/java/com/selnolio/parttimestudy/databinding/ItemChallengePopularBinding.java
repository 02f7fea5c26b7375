/*
 * Binds item_challenge_popular, whose ConstraintLayout root holds one required TextView,
 * popularTV. inflate builds the views and passes the root to bind, which looks up popularTV and
 * either returns a binding that holds both views or throws.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemChallengePopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popularTV;

  private ItemChallengePopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popularTV) {
    this.rootView = rootView;
    this.popularTV = popularTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only lends layout params here; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_challenge_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePopularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.popularTV;
      TextView popularTV = ViewBindings.findChildViewById(rootView, id);
      if (popularTV == null) {
        break missingId;
      }

      return new ItemChallengePopularBinding((ConstraintLayout) rootView, popularTV);
    }
    // Only one lookup exists, so the message can only be "Missing required view with ID:
    // <package>:id/popularTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
