/*
 * Binds fragment_user_dishes, whose LinearLayout root holds a RoundLinearLayout search bar, the
 * mRcy list, a notificationLl row and a SmartRefreshLayout. inflate(inflater) forwards to the
 * three-argument form with no parent, which inflates, optionally attaches and then calls bind.
 * bind alone suits a tree that is already inflated. Lookups run in the order ll_search, mRcy,
 * notification_ll, refreshLayout and stop at the first miss.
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

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.fine_food.R;

public final class FragmentUserDishesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUserDishesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout llSearch, @NonNull RecyclerView mRcy,
      @NonNull LinearLayout notificationLl, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mRcy = mRcy;
    this.notificationLl = notificationLl;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added here,
    // which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDishesBinding bind(@NonNull View rootView) {
    // id carries the id of the current lookup out of the labeled block. For example, if ll_search
    // and mRcy are found but notification_ll is not, the thrown message names notification_ll.
    int id;
    missingId: {
      id = R.id.ll_search;
      RoundLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a different root
      // type throws ClassCastException.
      return new FragmentUserDishesBinding((LinearLayout) rootView, llSearch, mRcy, notificationLl,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
