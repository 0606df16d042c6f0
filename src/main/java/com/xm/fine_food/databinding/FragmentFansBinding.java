/*
 * Binds fragment_fans: a LinearLayout root with the mRcy RecyclerView and the refreshLayout
 * SmartRefreshLayout. Both inflate overloads pass the inflated root to bind. bind resolves the two
 * children by id and fails fast with a NullPointerException naming the first one missing.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.fine_food.R;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFansBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRcy,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRcy = mRcy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's LayoutParams. The root is added to parent only
    // when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mRcy is checked before refreshLayout, so if both are absent the message names mRcy.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both children were found, but the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentFansBinding((LinearLayout) rootView, mRcy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
