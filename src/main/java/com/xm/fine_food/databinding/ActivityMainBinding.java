/*
 * Binds the main layout, R.layout.activity_main, whose root is a FrameLayout, to typed references
 * for a content container, four radio buttons, their group rg and a release LinearLayout. inflate
 * and bind work as a pair: inflate builds the tree and passes its top view to bind. bind resolves
 * seven ids in order and throws on the first absent one.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.fine_food.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final CaiNiaoRadioGroup rg;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull LinearLayout release,
      @NonNull CaiNiaoRadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.release = release;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Ids use underscores (rb_1) while fields drop them (rb1), and constructor arguments are
      // matched by position.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.rg;
      // findViewById's generic return is cast to CaiNiaoRadioGroup on assignment. A view with this
      // id but of another type therefore throws ClassCastException rather than breaking out.
      CaiNiaoRadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, container, rb1, rb2, rb3, rb4, release,
          rg);
    }
    // Only the first absent id is reported. For example, if rb_3 is missing, container, rb_1 and
    // rb_2 have already been found and the message names rb_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
