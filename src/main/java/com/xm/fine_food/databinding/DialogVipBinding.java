/*
 * Binds the dialog_vip layout: a LinearLayout root holding the close ImageView and the
 * provisioning RoundTextView. Both inflate overloads delegate to bind, which requires both
 * children to be present and throws a NullPointerException naming the first absent one.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView provisioning;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView provisioning) {
    this.rootView = rootView;
    this.close = close;
    this.provisioning = provisioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks to the shared error path
    // with id still set to the view being sought. close is checked before provisioning.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.provisioning;
      RoundTextView provisioning = rootView.findViewById(id);
      if (provisioning == null) {
        break missingId;
      }

      return new DialogVipBinding((LinearLayout) rootView, close, provisioning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
