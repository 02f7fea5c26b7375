/*
 * Binds the fragment_challenge_rank layout: a root LinearLayout, a nested toolbar binding, two
 * TextViews, a SwipeRefreshLayout and two included sections that share the FragmentAllRankBinding
 * type. inflate creates the view tree and passes it to bind. bind checks each id in a fixed order
 * and wraps the toolbar and both included sections in their own bindings. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView myCertificationLayoutBTN;

  @NonNull
  public final TextView anotherCertificationLayoutBTN;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * allIC and friendIC are separate instances of the same binding class, each built from the view
   * found under its own id.
   */
  @NonNull
  public final FragmentAllRankBinding allIC;

  @NonNull
  public final FragmentAllRankBinding friendIC;

  private FragmentChallengeRankBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView myCertificationLayoutBTN, @NonNull TextView anotherCertificationLayoutBTN, @NonNull SwipeRefreshLayout refreshLayout, @NonNull FragmentAllRankBinding allIC, @NonNull FragmentAllRankBinding friendIC) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.myCertificationLayoutBTN = myCertificationLayoutBTN;
    this.anotherCertificationLayoutBTN = anotherCertificationLayoutBTN;
    this.refreshLayout = refreshLayout;
    this.allIC = allIC;
    this.friendIC = friendIC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching, when asked, is done by addView, so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_challenge_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.myCertificationLayoutBTN;
      TextView myCertificationLayoutBTN = ViewBindings.findChildViewById(rootView, id);
      if (myCertificationLayoutBTN == null) {
        break missingId;
      }

      id = R.id.anotherCertificationLayoutBTN;
      TextView anotherCertificationLayoutBTN = ViewBindings.findChildViewById(rootView, id);
      if (anotherCertificationLayoutBTN == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.allIC;
      // The included section is looked up as a plain View and null-checked before it is wrapped,
      // so a missing include is reported under this id and not by the inner binding.
      View allIC = ViewBindings.findChildViewById(rootView, id);
      if (allIC == null) {
        break missingId;
      }
      FragmentAllRankBinding binding_allIC = FragmentAllRankBinding.bind(allIC);

      id = R.id.friendIC;
      View friendIC = ViewBindings.findChildViewById(rootView, id);
      if (friendIC == null) {
        break missingId;
      }
      FragmentAllRankBinding binding_friendIC = FragmentAllRankBinding.bind(friendIC);

      // The root must be a LinearLayout here; any other root type throws ClassCastException.
      return new FragmentChallengeRankBinding((LinearLayout) rootView, binding_toolbar, myCertificationLayoutBTN, anotherCertificationLayoutBTN, refreshLayout, binding_allIC, binding_friendIC);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
