/*
 * Gives typed access to the main settings screen. inflate loads
 * R.layout.fragment_app_main_settings and passes its root to bind. bind looks up each of the 39
 * required child views by id and hands them to the private constructor, which stores them in
 * public final fields. errorContainer and loadingContainer are wrapped in their own binding
 * objects rather than kept as raw views. Lookup stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so an instance exists only when every view was present.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentAppMainSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and handed out only through getRoot, and it is typed as
   * RelativeLayout because bind casts the root to that class before building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alarmAndroidONotificationLayout;

  @NonNull
  public final SwitchCompat appBackgroundEnableCheckBox;

  @NonNull
  public final RelativeLayout appBackgroundEnableLayout;

  @NonNull
  public final LinearLayout appLangLayout;

  @NonNull
  public final AppCompatTextView appLangValue;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final LinearLayout appMapLayout;

  @NonNull
  public final LinearLayout appMapThemeLayout;

  @NonNull
  public final AppCompatTextView appMapThemeValue;

  @NonNull
  public final AppCompatTextView appMapValue;

  @NonNull
  public final AppCompatTextView appSettingTitle;

  @NonNull
  public final SwitchCompat appSoundEnableCheckBox;

  @NonNull
  public final RelativeLayout appSoundEnableLayout;

  @NonNull
  public final LinearLayout appThemeLayout;

  @NonNull
  public final AppCompatTextView appThemeValue;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * Holds the binding built from the errorContainer view, not the view itself, so code reaches the
   * included error layout through that binding object.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final LinearLayout eventAndroidONotificationLayout;

  /**
   * Like errorContainer, this holds the binding that ViewLoadingBinding.bind built from the found
   * view, not the raw view.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final LinearLayout mainAndroidONotificationSettingsLayout;

  @NonNull
  public final LinearLayout mainNotificationSettingsLayout;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final AppCompatTextView mapTitle;

  @NonNull
  public final SwitchCompat notificationEnableCheckBox;

  @NonNull
  public final RelativeLayout notificationEnableLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout notificationRuleLayout;

  @NonNull
  public final AppCompatTextView notificationRuleValue;

  @NonNull
  public final SwitchCompat notificationSoundEnableCheckBox;

  @NonNull
  public final RelativeLayout notificationSoundEnableLayout;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final SwitchCompat notificationVibrationEnableCheckBox;

  @NonNull
  public final RelativeLayout notificationVibrationEnableLayout;

  @NonNull
  public final SwitchCompat pinCheckBox;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final LinearLayout renderQualityLayout;

  @NonNull
  public final AppCompatTextView renderQualityValue;

  @NonNull
  public final LinearLayout securityLayout;

  @NonNull
  public final AppCompatTextView securityTitle;

  private FragmentAppMainSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alarmAndroidONotificationLayout,
      @NonNull SwitchCompat appBackgroundEnableCheckBox,
      @NonNull RelativeLayout appBackgroundEnableLayout, @NonNull LinearLayout appLangLayout,
      @NonNull AppCompatTextView appLangValue, @NonNull LinearLayout appLayout,
      @NonNull LinearLayout appMapLayout, @NonNull LinearLayout appMapThemeLayout,
      @NonNull AppCompatTextView appMapThemeValue, @NonNull AppCompatTextView appMapValue,
      @NonNull AppCompatTextView appSettingTitle, @NonNull SwitchCompat appSoundEnableCheckBox,
      @NonNull RelativeLayout appSoundEnableLayout, @NonNull LinearLayout appThemeLayout,
      @NonNull AppCompatTextView appThemeValue, @NonNull NestedScrollView contentContainer,
      @NonNull ViewErrorBinding errorContainer,
      @NonNull LinearLayout eventAndroidONotificationLayout,
      @NonNull ViewLoadingBinding loadingContainer,
      @NonNull LinearLayout mainAndroidONotificationSettingsLayout,
      @NonNull LinearLayout mainNotificationSettingsLayout, @NonNull LinearLayout mapLayout,
      @NonNull AppCompatTextView mapTitle, @NonNull SwitchCompat notificationEnableCheckBox,
      @NonNull RelativeLayout notificationEnableLayout, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout notificationRuleLayout,
      @NonNull AppCompatTextView notificationRuleValue,
      @NonNull SwitchCompat notificationSoundEnableCheckBox,
      @NonNull RelativeLayout notificationSoundEnableLayout,
      @NonNull AppCompatTextView notificationTitle,
      @NonNull SwitchCompat notificationVibrationEnableCheckBox,
      @NonNull RelativeLayout notificationVibrationEnableLayout,
      @NonNull SwitchCompat pinCheckBox, @NonNull RelativeLayout pinLayout,
      @NonNull LinearLayout renderQualityLayout, @NonNull AppCompatTextView renderQualityValue,
      @NonNull LinearLayout securityLayout, @NonNull AppCompatTextView securityTitle) {
    this.rootView = rootView;
    this.alarmAndroidONotificationLayout = alarmAndroidONotificationLayout;
    this.appBackgroundEnableCheckBox = appBackgroundEnableCheckBox;
    this.appBackgroundEnableLayout = appBackgroundEnableLayout;
    this.appLangLayout = appLangLayout;
    this.appLangValue = appLangValue;
    this.appLayout = appLayout;
    this.appMapLayout = appMapLayout;
    this.appMapThemeLayout = appMapThemeLayout;
    this.appMapThemeValue = appMapThemeValue;
    this.appMapValue = appMapValue;
    this.appSettingTitle = appSettingTitle;
    this.appSoundEnableCheckBox = appSoundEnableCheckBox;
    this.appSoundEnableLayout = appSoundEnableLayout;
    this.appThemeLayout = appThemeLayout;
    this.appThemeValue = appThemeValue;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.eventAndroidONotificationLayout = eventAndroidONotificationLayout;
    this.loadingContainer = loadingContainer;
    this.mainAndroidONotificationSettingsLayout = mainAndroidONotificationSettingsLayout;
    this.mainNotificationSettingsLayout = mainNotificationSettingsLayout;
    this.mapLayout = mapLayout;
    this.mapTitle = mapTitle;
    this.notificationEnableCheckBox = notificationEnableCheckBox;
    this.notificationEnableLayout = notificationEnableLayout;
    this.notificationLayout = notificationLayout;
    this.notificationRuleLayout = notificationRuleLayout;
    this.notificationRuleValue = notificationRuleValue;
    this.notificationSoundEnableCheckBox = notificationSoundEnableCheckBox;
    this.notificationSoundEnableLayout = notificationSoundEnableLayout;
    this.notificationTitle = notificationTitle;
    this.notificationVibrationEnableCheckBox = notificationVibrationEnableCheckBox;
    this.notificationVibrationEnableLayout = notificationVibrationEnableLayout;
    this.pinCheckBox = pinCheckBox;
    this.pinLayout = pinLayout;
    this.renderQualityLayout = renderQualityLayout;
    this.renderQualityValue = renderQualityValue;
    this.securityLayout = securityLayout;
    this.securityTitle = securityTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, which callers attach or return as the
   * screen's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout_ attributes get no parent to build layout params from,
   * and the view stays detached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attachment, so both entry
    // points end in bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so inflate returns the layout's own root
    // rather than the parent; otherwise bind would receive the parent and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_app_main_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // addView without an index appends the root as the last child and keeps the layout params
      // the inflater already set.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds these ids, not only on views from
   * inflate. rootView itself must be a RelativeLayout, or the cast in the return statement throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentAppMainSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on null, so the
    // code after the block knows which view failed from id alone. Lookups run in field order: if
    // both appLangValue and mapTitle are missing, only appLangValue is reported.
    missingId: {
      id = R.id.alarmAndroidONotificationLayout;
      // findViewById searches rootView and its descendants and returns the first match it finds. A
      // view with this id but of another class makes the implicit cast on assignment throw
      // ClassCastException instead of breaking out.
      LinearLayout alarmAndroidONotificationLayout = rootView.findViewById(id);
      if (alarmAndroidONotificationLayout == null) {
        break missingId;
      }

      id = R.id.appBackgroundEnableCheckBox;
      SwitchCompat appBackgroundEnableCheckBox = rootView.findViewById(id);
      if (appBackgroundEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.appBackgroundEnableLayout;
      RelativeLayout appBackgroundEnableLayout = rootView.findViewById(id);
      if (appBackgroundEnableLayout == null) {
        break missingId;
      }

      id = R.id.appLangLayout;
      LinearLayout appLangLayout = rootView.findViewById(id);
      if (appLangLayout == null) {
        break missingId;
      }

      id = R.id.appLangValue;
      AppCompatTextView appLangValue = rootView.findViewById(id);
      if (appLangValue == null) {
        break missingId;
      }

      id = R.id.appLayout;
      LinearLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.appMapLayout;
      LinearLayout appMapLayout = rootView.findViewById(id);
      if (appMapLayout == null) {
        break missingId;
      }

      id = R.id.appMapThemeLayout;
      LinearLayout appMapThemeLayout = rootView.findViewById(id);
      if (appMapThemeLayout == null) {
        break missingId;
      }

      id = R.id.appMapThemeValue;
      AppCompatTextView appMapThemeValue = rootView.findViewById(id);
      if (appMapThemeValue == null) {
        break missingId;
      }

      id = R.id.appMapValue;
      AppCompatTextView appMapValue = rootView.findViewById(id);
      if (appMapValue == null) {
        break missingId;
      }

      id = R.id.appSettingTitle;
      AppCompatTextView appSettingTitle = rootView.findViewById(id);
      if (appSettingTitle == null) {
        break missingId;
      }

      id = R.id.appSoundEnableCheckBox;
      SwitchCompat appSoundEnableCheckBox = rootView.findViewById(id);
      if (appSoundEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.appSoundEnableLayout;
      RelativeLayout appSoundEnableLayout = rootView.findViewById(id);
      if (appSoundEnableLayout == null) {
        break missingId;
      }

      id = R.id.appThemeLayout;
      LinearLayout appThemeLayout = rootView.findViewById(id);
      if (appThemeLayout == null) {
        break missingId;
      }

      id = R.id.appThemeValue;
      AppCompatTextView appThemeValue = rootView.findViewById(id);
      if (appThemeValue == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Fetched as a plain View because only its presence is checked here; its inner structure is
      // left to ViewErrorBinding.bind on the next line.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested bind gets the errorContainer view as its own root, so its lookups search only
      // that subtree.
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.eventAndroidONotificationLayout;
      LinearLayout eventAndroidONotificationLayout = rootView.findViewById(id);
      if (eventAndroidONotificationLayout == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      // As with errorContainer, the found view becomes the root for the nested binding's own
      // lookups.
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.mainAndroidONotificationSettingsLayout;
      LinearLayout mainAndroidONotificationSettingsLayout = rootView.findViewById(id);
      if (mainAndroidONotificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.mainNotificationSettingsLayout;
      LinearLayout mainNotificationSettingsLayout = rootView.findViewById(id);
      if (mainNotificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      LinearLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      AppCompatTextView mapTitle = rootView.findViewById(id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.notificationEnableCheckBox;
      SwitchCompat notificationEnableCheckBox = rootView.findViewById(id);
      if (notificationEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationEnableLayout;
      RelativeLayout notificationEnableLayout = rootView.findViewById(id);
      if (notificationEnableLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationRuleLayout;
      LinearLayout notificationRuleLayout = rootView.findViewById(id);
      if (notificationRuleLayout == null) {
        break missingId;
      }

      id = R.id.notificationRuleValue;
      AppCompatTextView notificationRuleValue = rootView.findViewById(id);
      if (notificationRuleValue == null) {
        break missingId;
      }

      id = R.id.notificationSoundEnableCheckBox;
      SwitchCompat notificationSoundEnableCheckBox = rootView.findViewById(id);
      if (notificationSoundEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationSoundEnableLayout;
      RelativeLayout notificationSoundEnableLayout = rootView.findViewById(id);
      if (notificationSoundEnableLayout == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationVibrationEnableCheckBox;
      SwitchCompat notificationVibrationEnableCheckBox = rootView.findViewById(id);
      if (notificationVibrationEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationVibrationEnableLayout;
      RelativeLayout notificationVibrationEnableLayout = rootView.findViewById(id);
      if (notificationVibrationEnableLayout == null) {
        break missingId;
      }

      id = R.id.pinCheckBox;
      SwitchCompat pinCheckBox = rootView.findViewById(id);
      if (pinCheckBox == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      RelativeLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.renderQualityLayout;
      LinearLayout renderQualityLayout = rootView.findViewById(id);
      if (renderQualityLayout == null) {
        break missingId;
      }

      id = R.id.renderQualityValue;
      AppCompatTextView renderQualityValue = rootView.findViewById(id);
      if (renderQualityValue == null) {
        break missingId;
      }

      id = R.id.securityLayout;
      LinearLayout securityLayout = rootView.findViewById(id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.securityTitle;
      AppCompatTextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The RelativeLayout cast here is the only type check
      // made on rootView itself.
      return new FragmentAppMainSettingsBinding((RelativeLayout) rootView,
          alarmAndroidONotificationLayout, appBackgroundEnableCheckBox, appBackgroundEnableLayout,
          appLangLayout, appLangValue, appLayout, appMapLayout, appMapThemeLayout, appMapThemeValue,
          appMapValue, appSettingTitle, appSoundEnableCheckBox, appSoundEnableLayout,
          appThemeLayout, appThemeValue, contentContainer, binding_errorContainer,
          eventAndroidONotificationLayout, binding_loadingContainer, mainAndroidONotificationSettingsLayout, mainNotificationSettingsLayout, mapLayout, mapTitle,
          notificationEnableCheckBox, notificationEnableLayout, notificationLayout,
          notificationRuleLayout, notificationRuleValue, notificationSoundEnableCheckBox,
          notificationSoundEnableLayout, notificationTitle, notificationVibrationEnableCheckBox,
          notificationVibrationEnableLayout, pinCheckBox, pinLayout, renderQualityLayout,
          renderQualityValue, securityLayout, securityTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // ru.melritra.pandoraevo:id/mapTitle, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this exception too, since both inflate forms end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
