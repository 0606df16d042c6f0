/*
 * Gives typed, non-null access to the views of the activity_release layout, whose root is a
 * NestedScrollView. The one-argument inflate delegates to the three-argument one, which inflates
 * without attaching, optionally adds the root to the parent and passes it to bind. bind resolves
 * fourteen ids in a fixed order, including three RecyclerViews, two EditTexts and the included
 * title bar. It builds the instance only when all of them were found, so no field of a returned
 * binding is null.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addIngredients;

  @NonNull
  public final LinearLayout addMainIngredient;

  @NonNull
  public final LinearLayout addStep;

  @NonNull
  public final RecyclerView ingredientsRcy;

  @NonNull
  public final RoundTextView issue;

  @NonNull
  public final ImageView ivEffectPicture;

  @NonNull
  public final RecyclerView mainIngredientRcy;

  @NonNull
  public final TextView originalAgreement;

  @NonNull
  public final RecyclerView stepRcy;

  /**
   * Binding of the included title bar; it is created in bind as soon as the title_bar view is
   * found, before the remaining lookups.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  @NonNull
  public final EditText tvExperience;

  @NonNull
  public final EditText tvMenuName;

  @NonNull
  public final LinearLayout uploadEffectPicture;

  @NonNull
  public final ImageView userAgreement;

  /**
   * Private: instances come only from bind, after every argument was found.
   */
  private ActivityReleaseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addIngredients, @NonNull LinearLayout addMainIngredient,
      @NonNull LinearLayout addStep, @NonNull RecyclerView ingredientsRcy,
      @NonNull RoundTextView issue, @NonNull ImageView ivEffectPicture,
      @NonNull RecyclerView mainIngredientRcy, @NonNull TextView originalAgreement,
      @NonNull RecyclerView stepRcy, @NonNull TitleBarBaseBinding titleBar,
      @NonNull EditText tvExperience, @NonNull EditText tvMenuName,
      @NonNull LinearLayout uploadEffectPicture, @NonNull ImageView userAgreement) {
    this.rootView = rootView;
    this.addIngredients = addIngredients;
    this.addMainIngredient = addMainIngredient;
    this.addStep = addStep;
    this.ingredientsRcy = ingredientsRcy;
    this.issue = issue;
    this.ivEffectPicture = ivEffectPicture;
    this.mainIngredientRcy = mainIngredientRcy;
    this.originalAgreement = originalAgreement;
    this.stepRcy = stepRcy;
    this.titleBar = titleBar;
    this.tvExperience = tvExperience;
    this.tvMenuName = tvMenuName;
    this.uploadEffectPicture = uploadEffectPicture;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment is done by addView below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the id
    // that failed, so one exit handles all fourteen checks.
    missingId: {
      id = R.id.add_ingredients;
      LinearLayout addIngredients = rootView.findViewById(id);
      if (addIngredients == null) {
        break missingId;
      }

      id = R.id.add_main_ingredient;
      LinearLayout addMainIngredient = rootView.findViewById(id);
      if (addMainIngredient == null) {
        break missingId;
      }

      id = R.id.add_step;
      LinearLayout addStep = rootView.findViewById(id);
      if (addStep == null) {
        break missingId;
      }

      id = R.id.ingredientsRcy;
      RecyclerView ingredientsRcy = rootView.findViewById(id);
      if (ingredientsRcy == null) {
        break missingId;
      }

      id = R.id.issue;
      // findViewById is generic, so the cast to RoundTextView happens on this assignment; a view
      // of another class under this id throws ClassCastException rather than breaking to the
      // missing-id path.
      RoundTextView issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.iv_effect_picture;
      ImageView ivEffectPicture = rootView.findViewById(id);
      if (ivEffectPicture == null) {
        break missingId;
      }

      id = R.id.mainIngredientRcy;
      RecyclerView mainIngredientRcy = rootView.findViewById(id);
      if (mainIngredientRcy == null) {
        break missingId;
      }

      id = R.id.original_agreement;
      TextView originalAgreement = rootView.findViewById(id);
      if (originalAgreement == null) {
        break missingId;
      }

      id = R.id.stepRcy;
      RecyclerView stepRcy = rootView.findViewById(id);
      if (stepRcy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is an included layout, so it is fetched as a plain View and wrapped by
      // TitleBarBaseBinding.bind instead of being stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_experience;
      EditText tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      EditText tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.upload_effect_picture;
      LinearLayout uploadEffectPicture = rootView.findViewById(id);
      if (uploadEffectPicture == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ImageView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ActivityReleaseBinding((NestedScrollView) rootView, addIngredients,
          addMainIngredient, addStep, ingredientsRcy, issue, ivEffectPicture, mainIngredientRcy,
          originalAgreement, stepRcy, binding_titleBar, tvExperience, tvMenuName, uploadEffectPicture,
          userAgreement);
    }
    // getResourceName turns the numeric id into a readable name, so a missing stepRcy yields a
    // message ending in package:id/stepRcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
