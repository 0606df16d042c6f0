/*
 * Binds the invitation-code entry layout to typed references for its title bar, code input, frame
 * container and submit button. inflate builds the tree from R.layout.activity_fill_invitation_code
 * and passes its top view to bind, and bind can also be called on a tree built elsewhere. bind
 * either returns a binding with every field set or throws, so a holder never sees a null view.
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

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public final class ActivityFillInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that TitleBarBaseBinding.bind built from the base_title view, not that view
   * itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RoundTextView submit;

  private ActivityFillInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText codeEt,
      @NonNull FrameLayout expressContainer, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.codeEt = codeEt;
    this.expressContainer = expressContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new top view rather than parent, which is what bind
    // needs. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFillInvitationCodeBinding((LinearLayout) rootView, binding_baseTitle,
          codeEt, expressContainer, submit);
    }
    // Only the first missing view in lookup order is named. For example, with code_et and submit
    // both absent, id still holds R.id.code_et and the message ends in id/code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
