/*
 * Gives typed, non-null access to the views of the activity_personal_data layout. Both inflate
 * overloads end in bind. bind looks up each required id under the root in a fixed order and wraps
 * the included title bar in a TitleBarBaseBinding. Only then does it call the private constructor,
 * and the first id it cannot find aborts binding with a NullPointerException that names it.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included title bar rather than the included View itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final LinearLayout signature;

  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etName,
      @NonNull EditText etSignature, @NonNull FrameLayout expressContainer,
      @NonNull CircleImageView headPortrait, @NonNull LinearLayout name,
      @NonNull LinearLayout signature) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etName = etName;
    this.etSignature = etSignature;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.name = name;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added to parent at most once, below; parent
    // only supplies layout params. Asking to attach with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the missing one.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      LinearLayout signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      return new ActivityPersonalDataBinding((LinearLayout) rootView, binding_baseTitle, etName,
          etSignature, expressContainer, headPortrait, name, signature);
    }
    // Lookups stop at the first miss, so if et_name and head_portrait are both absent the message
    // names et_name, in the form package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
