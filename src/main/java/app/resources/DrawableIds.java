/*
 * Pairs each name with a fixed int and holds nothing else: no methods and no instance state. Every
 * field is public static final with an int literal, so each is a compile-time constant that javac
 * copies into any class that reads it, and each can serve as a switch case label. Names run in
 * alphabetical order and the values rise with them; all are distinct and positive, and some
 * neighbours have stretches of skipped numbers between them.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java still supplies a
 * default public one, but every member is static, so no instance is needed to read any value.
 */
public final class DrawableIds {
  /**
   * This is the lowest value. The last constant, zoom_out, holds the highest, 2131231222, so the
   * 433 numbers from first to last carry only 197 constants and the other 236 are skipped.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230790;

  public static final int abc_action_bar_item_background_material = 2131230791;

  /**
   * Values sit close to Integer.MAX_VALUE (2147483647): adding two of them, as in (a + b) / 2 with
   * 2131230792 twice, gives 4262461584, which does not fit and wraps to -32505712 unless the sum
   * is done in long.
   */
  public static final int abc_btn_borderless_material = 2131230792;

  public static final int abc_btn_check_material = 2131230793;

  public static final int abc_btn_check_material_anim = 2131230794;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230795;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230796;

  public static final int abc_btn_colored_material = 2131230797;

  public static final int abc_btn_default_mtrl_shape = 2131230798;

  public static final int abc_btn_radio_material = 2131230799;

  public static final int abc_btn_radio_material_anim = 2131230800;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230801;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230802;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230803;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230804;

  public static final int abc_cab_background_internal_bg = 2131230805;

  public static final int abc_cab_background_top_material = 2131230806;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230807;

  /**
   * Because javac inlines this value, editing it here leaves any already-compiled reader holding
   * the old number until that reader is recompiled as well.
   */
  public static final int abc_control_background_material = 2131230808;

  public static final int abc_dialog_material_background = 2131230809;

  public static final int abc_edit_text_material = 2131230810;

  public static final int abc_ic_ab_back_material = 2131230811;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230812;

  public static final int abc_ic_clear_material = 2131230813;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230814;

  public static final int abc_ic_go_search_api_material = 2131230815;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230816;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230817;

  public static final int abc_ic_menu_overflow_material = 2131230818;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230819;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230820;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230821;

  public static final int abc_ic_search_api_material = 2131230822;

  public static final int abc_ic_star_black_16dp = 2131230823;

  public static final int abc_ic_star_black_36dp = 2131230824;

  public static final int abc_ic_star_black_48dp = 2131230825;

  public static final int abc_ic_star_half_black_16dp = 2131230826;

  public static final int abc_ic_star_half_black_36dp = 2131230827;

  public static final int abc_ic_star_half_black_48dp = 2131230828;

  public static final int abc_ic_voice_search_api_material = 2131230829;

  public static final int abc_item_background_holo_dark = 2131230830;

  public static final int abc_item_background_holo_light = 2131230831;

  public static final int abc_list_divider_material = 2131230832;

  public static final int abc_list_divider_mtrl_alpha = 2131230833;

  public static final int abc_list_focused_holo = 2131230834;

  public static final int abc_list_longpressed_holo = 2131230835;

  public static final int abc_list_pressed_holo_dark = 2131230836;

  public static final int abc_list_pressed_holo_light = 2131230837;

  /**
   * Name order and value order agree across the class, so sorting these constants by name or by
   * value gives the same sequence; here 2131230838 sorts before its light variant, 2131230839.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230838;

  public static final int abc_list_selector_background_transition_holo_light = 2131230839;

  public static final int abc_list_selector_disabled_holo_dark = 2131230840;

  public static final int abc_list_selector_disabled_holo_light = 2131230841;

  public static final int abc_list_selector_holo_dark = 2131230842;

  public static final int abc_list_selector_holo_light = 2131230843;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230844;

  public static final int abc_popup_background_mtrl_mult = 2131230845;

  public static final int abc_ratingbar_indicator_material = 2131230846;

  public static final int abc_ratingbar_material = 2131230847;

  public static final int abc_ratingbar_small_material = 2131230848;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230849;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230850;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230851;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230852;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230853;

  public static final int abc_seekbar_thumb_material = 2131230854;

  public static final int abc_seekbar_tick_mark_material = 2131230855;

  public static final int abc_seekbar_track_material = 2131230856;

  public static final int abc_spinner_mtrl_am_alpha = 2131230857;

  public static final int abc_spinner_textfield_background_material = 2131230858;

  /**
   * Distinct values matter wherever several of these appear as case labels in one switch, since
   * javac rejects duplicate case constants.
   */
  public static final int abc_switch_thumb_material = 2131230859;

  public static final int abc_switch_track_mtrl_alpha = 2131230860;

  public static final int abc_tab_indicator_material = 2131230861;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230862;

  public static final int abc_text_cursor_material = 2131230863;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230864;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230865;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230866;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230867;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230868;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230869;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230870;

  public static final int abc_textfield_default_mtrl_alpha = 2131230871;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230872;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230873;

  public static final int abc_textfield_search_material = 2131230874;

  public static final int abc_vector_test = 2131230875;

  public static final int avd_hide_password = 2131230876;

  public static final int avd_show_password = 2131230877;

  /**
   * From the first constant down to this one the values step by exactly one: 89 constants on
   * 2131230790 through 2131230878, with no number skipped.
   */
  public static final int bonuspack_bubble = 2131230878;

  /**
   * This is the first break in the sequence. 2131230879 sits between bonuspack_bubble and this
   * constant but belongs to no field here, so a lookup by that value finds nothing in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230880;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;

  public static final int btn_checkbox_unchecked_mtrl = 2131230882;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;

  public static final int btn_moreinfo = 2131230884;

  public static final int btn_radio_off_mtrl = 2131230885;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;

  public static final int btn_radio_on_mtrl = 2131230887;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;

  /**
   * Still inside an unbroken run: this is 2131230889, one above
   * btn_radio_on_to_off_mtrl_animation, and the run continues without a gap to 2131230908.
   */
  public static final int center = 2131230889;

  public static final int common_full_open_on_phone = 2131230890;

  public static final int common_google_signin_btn_icon_dark = 2131230891;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230892;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230893;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230894;

  public static final int common_google_signin_btn_icon_disabled = 2131230895;

  public static final int common_google_signin_btn_icon_light = 2131230896;

  public static final int common_google_signin_btn_icon_light_focused = 2131230897;

  public static final int common_google_signin_btn_icon_light_normal = 2131230898;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230899;

  public static final int common_google_signin_btn_text_dark = 2131230900;

  public static final int common_google_signin_btn_text_dark_focused = 2131230901;

  public static final int common_google_signin_btn_text_dark_normal = 2131230902;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230903;

  public static final int common_google_signin_btn_text_disabled = 2131230904;

  public static final int common_google_signin_btn_text_light = 2131230905;

  public static final int common_google_signin_btn_text_light_focused = 2131230906;

  public static final int common_google_signin_btn_text_light_normal = 2131230907;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230908;

  /**
   * 2131230909 is skipped before this value, so it sits two above the constant before it.
   */
  public static final int default_track_marker = 2131230910;

  public static final int design_bottom_navigation_item_background = 2131230911;

  public static final int design_fab_background = 2131230912;

  public static final int design_ic_visibility = 2131230913;

  public static final int design_ic_visibility_off = 2131230914;

  public static final int design_password_eye = 2131230915;

  public static final int design_snackbar_background = 2131230916;

  /**
   * Skips 2131230917 and 2131230918; the previous constant ends at 2131230916.
   */
  public static final int fb_button_background_selector = 2131230919;

  /**
   * Two more numbers, 2131230920 and 2131230921, are skipped before this one.
   */
  public static final int googleg_disabled_color_18 = 2131230922;

  public static final int googleg_standard_color_18 = 2131230923;

  /**
   * The value before this is 2131230923, so 50 numbers, 2131230924 through 2131230973, are
   * unassigned in this class.
   */
  public static final int ic_default_map_icon = 2131230974;

  /**
   * Another break, this time 59 numbers, from 2131230975 through 2131231033.
   */
  public static final int ic_menu_compass = 2131231034;

  public static final int ic_menu_mapmode = 2131231035;

  public static final int ic_menu_mylocation = 2131231036;

  public static final int ic_menu_offline = 2131231037;

  /**
   * 2131231038 and 2131231039 are skipped after 2131231037.
   */
  public static final int ic_mtrl_checked_circle = 2131231040;

  public static final int ic_mtrl_chip_checked_black = 2131231041;

  public static final int ic_mtrl_chip_checked_circle = 2131231042;

  public static final int ic_mtrl_chip_close_circle = 2131231043;

  /**
   * This is the widest break in the class: 76 numbers, 2131231044 through 2131231119, lie between
   * the prior constant (2131231043) and this one.
   */
  public static final int marker_default = 2131231120;

  public static final int marker_default_focused_base = 2131231121;

  public static final int material_ic_calendar_black_24dp = 2131231122;

  public static final int material_ic_clear_black_24dp = 2131231123;

  public static final int material_ic_edit_black_24dp = 2131231124;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231125;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231126;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231127;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231128;

  /**
   * Seven numbers, 2131231129 through 2131231135, are skipped. From here the values run unbroken
   * for 26 constants, up to 2131231161.
   */
  public static final int moreinfo_arrow = 2131231136;

  public static final int moreinfo_arrow_pressed = 2131231137;

  public static final int mtrl_dialog_background = 2131231138;

  public static final int mtrl_dropdown_arrow = 2131231139;

  public static final int mtrl_ic_arrow_drop_down = 2131231140;

  public static final int mtrl_ic_arrow_drop_up = 2131231141;

  public static final int mtrl_ic_cancel = 2131231142;

  public static final int mtrl_ic_error = 2131231143;

  public static final int mtrl_popupmenu_background = 2131231144;

  public static final int mtrl_popupmenu_background_dark = 2131231145;

  public static final int mtrl_tabs_default_indicator = 2131231146;

  public static final int navigation_empty_icon = 2131231147;

  public static final int navto_small = 2131231148;

  /**
   * Like every value here, this one is positive and non-zero, so a sentinel of 0 or -1 compared
   * against these constants never matches any of them.
   */
  public static final int next = 2131231149;

  public static final int notification_action_background = 2131231150;

  public static final int notification_bg = 2131231151;

  public static final int notification_bg_low = 2131231152;

  public static final int notification_bg_low_normal = 2131231153;

  public static final int notification_bg_low_pressed = 2131231154;

  public static final int notification_bg_normal = 2131231155;

  public static final int notification_bg_normal_pressed = 2131231156;

  public static final int notification_icon_background = 2131231157;

  public static final int notification_template_icon_bg = 2131231158;

  public static final int notification_template_icon_low_bg = 2131231159;

  public static final int notification_tile_bg = 2131231160;

  public static final int notify_panel_notification_icon_bg = 2131231161;

  /**
   * One number, 2131231162, is skipped before this value.
   */
  public static final int osm_ic_center_map = 2131231163;

  public static final int osm_ic_follow_me = 2131231164;

  public static final int osm_ic_follow_me_on = 2131231165;

  public static final int osm_ic_ic_map_ortho = 2131231166;

  public static final int person = 2131231167;

  /**
   * Six numbers, 2131231168 through 2131231173, are skipped; this value is 2131231174.
   */
  public static final int previous = 2131231174;

  /**
   * 2131231175 is skipped, which puts this value two above the constant before it.
   */
  public static final int round_navigation_white_48 = 2131231176;

  /**
   * Three numbers, 2131231177 through 2131231179, are skipped before this value.
   */
  public static final int shadow_bottom = 2131231180;

  public static final int shadow_top = 2131231181;

  public static final int sharp_add_black_36 = 2131231182;

  public static final int sharp_remove_black_36 = 2131231183;

  /**
   * Five numbers, 2131231184 through 2131231188, are skipped after the prior 2131231183.
   */
  public static final int test_custom_background = 2131231189;

  /**
   * 2131231190 is skipped before this value.
   */
  public static final int tooltip_frame_dark = 2131231191;

  public static final int tooltip_frame_light = 2131231192;

  public static final int twotone_navigation_black_48 = 2131231193;

  /**
   * This is the last break: 19 numbers, 2131231194 through 2131231212, are skipped. The final ten
   * constants then run unbroken to 2131231222.
   */
  public static final int upsdk_cancel_bg = 2131231213;

  public static final int upsdk_cancel_normal = 2131231214;

  public static final int upsdk_cancel_pressed_bg = 2131231215;

  public static final int upsdk_third_download_bg = 2131231216;

  public static final int yandex_logo_en = 2131231217;

  public static final int yandex_logo_en_white = 2131231218;

  public static final int yandex_logo_ru = 2131231219;

  public static final int yandex_logo_ru_white = 2131231220;

  public static final int zoom_in = 2131231221;

  /**
   * This is the highest value in the class. It lies 16252425 below Integer.MAX_VALUE, so adding
   * more than that to it overflows int.
   */
  public static final int zoom_out = 2131231222;
}
