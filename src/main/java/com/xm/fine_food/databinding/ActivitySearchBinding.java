/*
 * Gives typed, non-null access to the five views of the activity_search layout, rooted in a
 * LinearLayout. The layout is inflated without attaching, the root is optionally added to a
 * parent, and bind then finds clear_history, edit_text, express_container, list_view and
 * search_close_btn in that order. bind fails with a NullPointerException on the first of these
 * that is absent.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView searchCloseBtn;

  /**
   * Private; bind calls it only after all five lookups returned non-null views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistory,
      @NonNull EditText editText, @NonNull FrameLayout expressContainer,
      @NonNull RecyclerView listView, @NonNull TextView searchCloseBtn) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.editText = editText;
    this.expressContainer = expressContainer;
    this.listView = listView;
    this.searchCloseBtn = searchCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and the inflater has no container from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and its whole subtree, so the five views may sit at any depth.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      TextView searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until here: a root of another type passes all lookups
      // but throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, clearHistory, editText,
          expressContainer, listView, searchCloseBtn);
    }
    // If edit_text is missing, id was set to R.id.edit_text just before the break, so the message
    // names edit_text even though clear_history was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
