/*
 * Wraps the view tree of the classify_fragment layout, exposing its root LinearLayout and five
 * child views as typed final fields. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all of them are
 * found.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.fine_food.R;

public final class ClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRcy;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final RecyclerView varietyRcy;

  private ClassifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRcy, @NonNull FrameLayout expressContainer,
      @NonNull RoundLinearLayout llSearch, @NonNull LinearLayout notificationLl,
      @NonNull RecyclerView varietyRcy) {
    this.rootView = rootView;
    this.categoryRcy = categoryRcy;
    this.expressContainer = expressContainer;
    this.llSearch = llSearch;
    this.notificationLl = notificationLl;
    this.varietyRcy = varietyRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply LayoutParams for the root.
    // Attaching is done by hand afterwards, so passing true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first view that
    // was not found. Views after that one are never searched.
    int id;
    missingId: {
      id = R.id.categoryRcy;
      RecyclerView categoryRcy = rootView.findViewById(id);
      if (categoryRcy == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RoundLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.varietyRcy;
      RecyclerView varietyRcy = rootView.findViewById(id);
      if (varietyRcy == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ClassifyFragmentBinding((LinearLayout) rootView, categoryRcy, expressContainer,
          llSearch, notificationLl, varietyRcy);
    }
    // For example, if express_container is absent, the message ends with a name of the form
    // package:id/express_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
