/*
 * Gives typed, non-null access to the activity_user_classify_list layout: a RecyclerView and an
 * included title bar under a LinearLayout root. bind checks Rcy first and title_bar second,
 * wrapping the latter in a TitleBarBaseBinding. It throws NullPointerException naming the first id
 * it cannot find.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ActivityUserClassifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView Rcy;

  /**
   * Included title bar exposed as its binding, not as a View.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  private ActivityUserClassifyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView Rcy, @NonNull TitleBarBaseBinding titleBar) {
    this.rootView = rootView;
    this.Rcy = Rcy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_classify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserClassifyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Rcy;
      RecyclerView Rcy = rootView.findViewById(id);
      if (Rcy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is an included layout; TitleBarBaseBinding.bind turns
      // it into the typed binding stored in titleBar.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      return new ActivityUserClassifyListBinding((LinearLayout) rootView, Rcy, binding_titleBar);
    }
    // If both views are missing, only Rcy is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
