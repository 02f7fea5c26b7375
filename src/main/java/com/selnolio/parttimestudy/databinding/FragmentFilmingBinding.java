/*
 * Holds typed references to the views of the fragment_filming layout: 32 public view fields plus
 * the private root. Both inflate overloads produce the layout root and pass it to bind. bind looks
 * up 31 children by id in declaration order and jumps to the error path at the first one missing.
 * rootLayout is not looked up; it is the root itself, so it and getRoot return the same object. No
 * nested binding is involved, so every missing-view failure comes from a lookup in bind itself.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class FragmentFilmingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and rootLayout refers
   * to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBTN;

  @NonNull
  public final ImageView batteryCapIV;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryTV;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ConstraintLayout challengeNameLayout;

  @NonNull
  public final TextView challengeNameTitle;

  @NonNull
  public final ConstraintLayout guideBoxLayout;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final LinearLayout leftHintView;

  @NonNull
  public final TextView lottieTimerTV;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final ImageView mark2;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final LottieAnimationView pencilLT;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rightHintView;

  /**
   * Not a child: bind fills it with rootView itself, so it has no id check and can never trigger
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView simpleTimerTV;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final ImageView stopBtn;

  /**
   * Held as a plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View textTimerCircle;

  @NonNull
  public final ConstraintLayout timerLayout;

  /**
   * Typed as a CameraX PreviewView, so the layout must place a PreviewView or a subclass under
   * this id, or bind fails on the assignment.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Declared after viewFinder, outside the alphabetical run of the fields above, and bind checks
   * it in this same position, among the last three.
   */
  @NonNull
  public final ImageView guideLine;

  @NonNull
  public final TextView homeStudyClockText;

  @NonNull
  public final ConstraintLayout lottieLayout;

  /**
   * Arguments are positional and many share a type, such as ImageView or ConstraintLayout.
   * Reordering this list without reordering the call in bind would still compile but assign views
   * to the wrong fields.
   */
  private FragmentFilmingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBTN,
      @NonNull ImageView batteryCapIV, @NonNull ConstraintLayout batteryLayout,
      @NonNull ProgressBar batteryProgress, @NonNull TextView batteryTV,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView cancelBtn,
      @NonNull ConstraintLayout challengeNameLayout, @NonNull TextView challengeNameTitle,
      @NonNull ConstraintLayout guideBoxLayout, @NonNull ImageView helpBtn,
      @NonNull LinearLayout leftHintView, @NonNull TextView lottieTimerTV, @NonNull ImageView mark1,
      @NonNull ImageView mark2, @NonNull ConstraintLayout optionLayout, @NonNull ImageView pauseBtn,
      @NonNull LottieAnimationView pencilLT, @NonNull ProgressBar progress,
      @NonNull LinearLayout rightHintView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView settingBtn, @NonNull ConstraintLayout settingLayout,
      @NonNull TextView simpleTimerTV, @NonNull ImageView startBtn, @NonNull ImageView stopBtn,
      @NonNull View textTimerCircle, @NonNull ConstraintLayout timerLayout,
      @NonNull PreviewView viewFinder, @NonNull ImageView guideLine,
      @NonNull TextView homeStudyClockText, @NonNull ConstraintLayout lottieLayout) {
    this.rootView = rootView;
    this.arrowBTN = arrowBTN;
    this.batteryCapIV = batteryCapIV;
    this.batteryLayout = batteryLayout;
    this.batteryProgress = batteryProgress;
    this.batteryTV = batteryTV;
    this.buttonLayout = buttonLayout;
    this.cancelBtn = cancelBtn;
    this.challengeNameLayout = challengeNameLayout;
    this.challengeNameTitle = challengeNameTitle;
    this.guideBoxLayout = guideBoxLayout;
    this.helpBtn = helpBtn;
    this.leftHintView = leftHintView;
    this.lottieTimerTV = lottieTimerTV;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.optionLayout = optionLayout;
    this.pauseBtn = pauseBtn;
    this.pencilLT = pencilLT;
    this.progress = progress;
    this.rightHintView = rightHintView;
    this.rootLayout = rootLayout;
    this.settingBtn = settingBtn;
    this.settingLayout = settingLayout;
    this.simpleTimerTV = simpleTimerTV;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
    this.textTimerCircle = textTimerCircle;
    this.timerLayout = timerLayout;
    this.viewFinder = viewFinder;
    this.guideLine = guideLine;
    this.homeStudyClockText = homeStudyClockText;
    this.lottieLayout = lottieLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind must receive.
    // A non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.fragment_filming, parent, false);
    // Attaching goes through parent.addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every check below follows one pattern: set id, look up, break on null. A new check must
    // assign id before its lookup, or a failure would be reported under the previous view's name.
    missingId: {
      id = R.id.arrowBTN;
      // findChildViewById hands back the view already cast to the declared type. If the layout
      // puts a different class under this id, the assignment throws ClassCastException instead of
      // breaking to the missing-view message.
      ImageView arrowBTN = ViewBindings.findChildViewById(rootView, id);
      if (arrowBTN == null) {
        break missingId;
      }

      id = R.id.batteryCapIV;
      ImageView batteryCapIV = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapIV == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.batteryTV;
      TextView batteryTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryTV == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.challengeNameLayout;
      ConstraintLayout challengeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameLayout == null) {
        break missingId;
      }

      id = R.id.challengeNameTitle;
      TextView challengeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTitle == null) {
        break missingId;
      }

      id = R.id.guideBoxLayout;
      ConstraintLayout guideBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxLayout == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.leftHintView;
      LinearLayout leftHintView = ViewBindings.findChildViewById(rootView, id);
      if (leftHintView == null) {
        break missingId;
      }

      id = R.id.lottieTimerTV;
      TextView lottieTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (lottieTimerTV == null) {
        break missingId;
      }

      id = R.id.mark1;
      ImageView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark2;
      ImageView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.pencilLT;
      LottieAnimationView pencilLT = ViewBindings.findChildViewById(rootView, id);
      if (pencilLT == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rightHintView;
      LinearLayout rightHintView = ViewBindings.findChildViewById(rootView, id);
      if (rightHintView == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.rightHintView, which is harmless because a break only
      // follows a fresh assignment. This cast runs after the first 20 children are found, and a
      // root of another type throws ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.simpleTimerTV;
      TextView simpleTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (simpleTimerTV == null) {
        break missingId;
      }

      id = R.id.startBtn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      ImageView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.textTimerCircle;
      View textTimerCircle = ViewBindings.findChildViewById(rootView, id);
      if (textTimerCircle == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every earlier child exists; a layout lacking guideLine but containing
      // all children before it fails here, and the message names guideLine.
      id = R.id.guideLine;
      ImageView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.homeStudyClockText;
      TextView homeStudyClockText = ViewBindings.findChildViewById(rootView, id);
      if (homeStudyClockText == null) {
        break missingId;
      }

      id = R.id.lottieLayout;
      ConstraintLayout lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held as
      // rootLayout, so both references always match.
      return new FragmentFilmingBinding((ConstraintLayout) rootView, arrowBTN, batteryCapIV,
          batteryLayout, batteryProgress, batteryTV, buttonLayout, cancelBtn, challengeNameLayout,
          challengeNameTitle, guideBoxLayout, helpBtn, leftHintView, lottieTimerTV, mark1, mark2,
          optionLayout, pauseBtn, pencilLT, progress, rightHintView, rootLayout, settingBtn,
          settingLayout, simpleTimerTV, startBtn, stopBtn, textTimerCircle, timerLayout, viewFinder,
          guideLine, homeStudyClockText, lottieLayout);
    }
    // Reached only through break. For example, a layout without arrowBTN produces a message ending
    // in "com.selnolio.parttimestudy:id/arrowBTN".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind without building an instance, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
