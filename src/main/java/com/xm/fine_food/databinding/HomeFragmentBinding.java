/*
 * Binds home_fragment, whose root is a NestedScrollView rather than a LinearLayout, so getRoot
 * returns that type. It exposes a Banner, two RecyclerViews (classifyRcy and recommendRcy) and the
 * llSearch bar. The inflate methods end in bind, which looks up the four children in order and
 * throws naming the first one absent.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ms.banner.Banner;
import com.xm.fine_food.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView classifyRcy;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recommendRcy;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView classifyRcy, @NonNull RoundLinearLayout llSearch,
      @NonNull RecyclerView recommendRcy) {
    this.rootView = rootView;
    this.banner = banner;
    this.classifyRcy = classifyRcy;
    this.llSearch = llSearch;
    this.recommendRcy = recommendRcy;
  }

  /**
   * The narrower NestedScrollView return type is a legal covariant override of
   * ViewBinding.getRoot, so callers get the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent by hand, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classifyRcy;
      RecyclerView classifyRcy = rootView.findViewById(id);
      if (classifyRcy == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RoundLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recommendRcy;
      RecyclerView recommendRcy = rootView.findViewById(id);
      if (recommendRcy == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root of the inflated tree is
      // some other type.
      return new HomeFragmentBinding((NestedScrollView) rootView, banner, classifyRcy, llSearch,
          recommendRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
