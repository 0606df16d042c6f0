/*
 * Binds the invitation layout, R.layout.activity_invitation, to typed references: the app link and
 * copy buttons, the code texts, a title bar and four rule texts. Callers either inflate, which
 * creates the tree and binds it, or bind an existing tree, and both paths end in bind. bind checks
 * ten ids in a fixed order and throws on the first that has no view. A returned binding therefore
 * has all ten view fields set, and its root must be a LinearLayout.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView appUrl;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final RoundTextView copyCode;

  @NonNull
  public final RoundTextView copyLink;

  @NonNull
  public final TextView invitationCode;

  /**
   * Nested binding for the title_bar view, built by TitleBarBaseBinding.bind once that view is
   * found.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView appUrl,
      @NonNull TextView codeNumber, @NonNull RoundTextView copyCode,
      @NonNull RoundTextView copyLink, @NonNull TextView invitationCode,
      @NonNull TitleBarBaseBinding titleBar, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3, @NonNull TextView tvRule4) {
    this.rootView = rootView;
    this.appUrl = appUrl;
    this.codeNumber = codeNumber;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.invitationCode = invitationCode;
    this.titleBar = titleBar;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself. addView below attaches it
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_url;
      RoundTextView appUrl = rootView.findViewById(id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.code_number;
      TextView codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.copy_code;
      RoundTextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      RoundTextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View and handed to TitleBarBaseBinding.bind, and that call only happens
      // once the null check has passed.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      TextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityInvitationBinding((LinearLayout) rootView, appUrl, codeNumber, copyCode,
          copyLink, invitationCode, binding_titleBar, tvRule1, tvRule2, tvRule3, tvRule4);
    }
    // id still holds the last id tried. If tv_rule3 is absent, the eight earlier lookups and the
    // title bar bind have passed, and the message names the tv_rule3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
