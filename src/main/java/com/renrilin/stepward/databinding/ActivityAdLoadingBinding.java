/*
 * inflate never lets the inflater attach the root; it adds the root to the parent itself when
 * asked, then hands it to bind. bind looks up the three child views in a fixed order and stops at
 * the first missing one, throwing with that view's resource name; the root itself must be a
 * FrameLayout.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;

/** View binding of layout/activity_ad_loading, in the form the build generates it. */
public final class ActivityAdLoadingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView tvLoadingTips;

  private ActivityAdLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContainer,
      @NonNull LinearLayout loadingLayout, @NonNull TextView tvLoadingTips) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.loadingLayout = loadingLayout;
    this.tvLoadingTips = tvLoadingTips;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while the attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_ad_loading, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent; with null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdLoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing loading_layout, for example, makes
    // the message name loading_layout rather than fl_ad_container.
    int id = R.id.fl_ad_container;
    FrameLayout flAdContainer = rootView.findViewById(id);
    if (flAdContainer != null) {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout != null) {
        id = R.id.tv_loading_tips;
        TextView tvLoadingTips = rootView.findViewById(id);
        if (tvLoadingTips != null) {
          return new ActivityAdLoadingBinding((FrameLayout) rootView, flAdContainer, loadingLayout, tvLoadingTips);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
