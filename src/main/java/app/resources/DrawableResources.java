/*
 * Holds one int constant per drawable name, each a fixed identifier that other code can pass
 * around or compare in place of the name. The class has no methods and no instance state, and
 * every member is a public static final int. Most fields are initialized where they are declared.
 * Eleven are declared blank and get their values in the static block at the end, which runs once
 * when the class is first initialized. Across the whole table the values rise strictly in the same
 * order as the names, so no two fields share a value.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; all access goes through the static fields, and
 * nothing here reads or changes a value after initialization.
 */
public final class DrawableResources {
  /**
   * Where no gap appears, neighbouring names have consecutive values: this one is 2131230796, the
   * next is 2131230797, and the run climbs by one through abc_vector_test at 2131230874. Callers
   * should still compare these values only for equality, since gaps occur further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230796;

  public static final int abc_action_bar_item_background_material = 2131230797;

  public static final int abc_btn_borderless_material = 2131230798;

  public static final int abc_btn_check_material = 2131230799;

  public static final int abc_btn_check_material_anim = 2131230800;

  /**
   * Neighbouring names that differ only in a numeric suffix, here 000 and then 015, still differ
   * in value by exactly one (2131230801 and 2131230802), so the suffix has no arithmetic link to
   * the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230801;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230802;

  public static final int abc_btn_colored_material = 2131230803;

  public static final int abc_btn_default_mtrl_shape = 2131230804;

  public static final int abc_btn_radio_material = 2131230805;

  public static final int abc_btn_radio_material_anim = 2131230806;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230807;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230808;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230809;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230810;

  public static final int abc_cab_background_internal_bg = 2131230811;

  public static final int abc_cab_background_top_material = 2131230812;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230813;

  public static final int abc_control_background_material = 2131230814;

  public static final int abc_dialog_material_background = 2131230815;

  public static final int abc_edit_text_material = 2131230816;

  public static final int abc_ic_ab_back_material = 2131230817;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230818;

  public static final int abc_ic_clear_material = 2131230819;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230820;

  public static final int abc_ic_go_search_api_material = 2131230821;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230822;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230823;

  public static final int abc_ic_menu_overflow_material = 2131230824;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230825;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230826;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230827;

  public static final int abc_ic_search_api_material = 2131230828;

  public static final int abc_ic_voice_search_api_material = 2131230829;

  public static final int abc_item_background_holo_dark = 2131230830;

  public static final int abc_item_background_holo_light = 2131230831;

  public static final int abc_list_divider_material = 2131230832;

  public static final int abc_list_divider_mtrl_alpha = 2131230833;

  public static final int abc_list_focused_holo = 2131230834;

  public static final int abc_list_longpressed_holo = 2131230835;

  public static final int abc_list_pressed_holo_dark = 2131230836;

  public static final int abc_list_pressed_holo_light = 2131230837;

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

  public static final int abc_star_black_48dp = 2131230859;

  public static final int abc_star_half_black_48dp = 2131230860;

  public static final int abc_switch_thumb_material = 2131230861;

  public static final int abc_switch_track_mtrl_alpha = 2131230862;

  public static final int abc_tab_indicator_material = 2131230863;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230864;

  public static final int abc_text_cursor_material = 2131230865;

  public static final int abc_text_select_handle_left_mtrl = 2131230866;

  public static final int abc_text_select_handle_middle_mtrl = 2131230867;

  public static final int abc_text_select_handle_right_mtrl = 2131230868;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230869;

  public static final int abc_textfield_default_mtrl_alpha = 2131230870;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230871;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230872;

  public static final int abc_textfield_search_material = 2131230873;

  /**
   * Last member of the unbroken run that starts at the top of the class.
   */
  public static final int abc_vector_test = 2131230874;

  /**
   * The sequence jumps here from 2131230874 to 2131230883, leaving nine values with no field in
   * this class. Code that walks the range by adding one would land on values that have no name
   * here.
   */
  public static final int avd_hide_password = 2131230883;

  public static final int avd_show_password = 2131230884;

  /**
   * Another gap: avd_show_password is 2131230884 and this field is 2131230902, so the seventeen
   * values in between are not declared.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230902;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230903;

  public static final int btn_checkbox_unchecked_mtrl = 2131230904;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230905;

  /**
   * The single value 2131230906 is skipped between the unchecked-to-checked animation and this
   * field.
   */
  public static final int btn_radio_off_mtrl = 2131230907;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230908;

  public static final int btn_radio_on_mtrl = 2131230909;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230910;

  /**
   * The values jump again here, from 2131230910 to 2131230946.
   */
  public static final int design_fab_background = 2131230946;

  public static final int design_ic_visibility = 2131230947;

  public static final int design_ic_visibility_off = 2131230948;

  /**
   * Blank final: the static block assigns it 2131230949, which places it between
   * design_ic_visibility_off at 2131230948 and design_snackbar_background at 2131230950 and keeps
   * the ascending order. Because it is not a constant expression, a switch that uses it as a case
   * label will not compile, and readers fetch the value at run time instead of having it copied
   * into their own class file.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 2131230950;

  public static final int ic_arrow_back_black_24 = 2131230970;

  public static final int ic_clear_black_24 = 2131231002;

  public static final int ic_clock_black_24dp = 2131231004;

  public static final int ic_keyboard_black_24dp = 2131231070;

  public static final int ic_m3_chip_check = 2131231085;

  public static final int ic_m3_chip_checked_circle = 2131231086;

  public static final int ic_m3_chip_close = 2131231087;

  public static final int ic_mtrl_checked_circle = 2131231093;

  public static final int ic_mtrl_chip_checked_black = 2131231094;

  public static final int ic_mtrl_chip_checked_circle = 2131231095;

  public static final int ic_mtrl_chip_close_circle = 2131231096;

  public static final int ic_search_black_24 = 2131231174;

  public static final int m3_appbar_background = 2131231273;

  public static final int m3_avd_hide_password = 2131231274;

  public static final int m3_avd_show_password = 2131231275;

  public static final int m3_password_eye = 2131231276;

  public static final int m3_popupmenu_background_overlay = 2131231277;

  public static final int m3_radiobutton_ripple = 2131231278;

  public static final int m3_selection_control_ripple = 2131231279;

  public static final int m3_tabs_background = 2131231280;

  public static final int m3_tabs_line_indicator = 2131231281;

  public static final int m3_tabs_rounded_line_indicator = 2131231282;

  public static final int m3_tabs_transparent_background = 2131231283;

  public static final int material_cursor_drawable = 2131231293;

  /**
   * Blank final set to 2131231294 in the static block, between material_cursor_drawable at
   * 2131231293 and material_ic_clear_black_24dp at 2131231295. The same pattern holds for
   * material_ic_edit_black_24dp below, at 2131231296.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 2131231295;

  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231298;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231299;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231300;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231301;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231302;

  public static final int mtrl_bottomsheet_drag_handle = 2131231304;

  /**
   * The three blank finals starting here take 2131231305, 2131231306 and 2131231307 in the static
   * block. They fill the run from mtrl_bottomsheet_drag_handle at 2131231304 up to the initialized
   * 2131231308 that follows them.
   */
  public static final int mtrl_checkbox_button;

  public static final int mtrl_checkbox_button_checked_unchecked;

  public static final int mtrl_checkbox_button_icon;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231308;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231309;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231310;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231311;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231312;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231313;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231314;

  public static final int mtrl_dialog_background = 2131231315;

  /**
   * Like the checkbox fields above, this field and the next get 2131231316 and 2131231317 at class
   * initialization. mtrl_ic_cancel further down gets 2131231319, which closes the run on each side
   * of mtrl_ic_arrow_drop_up at 2131231318.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 2131231318;

  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_check_mark = 2131231320;

  public static final int mtrl_ic_checkbox_checked = 2131231321;

  public static final int mtrl_ic_checkbox_unchecked = 2131231322;

  public static final int mtrl_ic_error = 2131231323;

  public static final int mtrl_ic_indeterminate = 2131231324;

  /**
   * Set to 2131231325 in the static block, one below mtrl_popupmenu_background at 2131231326.
   */
  public static final int mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = 2131231326;

  public static final int mtrl_popupmenu_background_overlay = 2131231327;

  public static final int mtrl_switch_thumb = 2131231328;

  public static final int mtrl_switch_thumb_checked = 2131231329;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231330;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231331;

  public static final int mtrl_switch_thumb_pressed = 2131231332;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231333;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231334;

  public static final int mtrl_switch_thumb_unchecked = 2131231335;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231336;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231337;

  public static final int mtrl_switch_track = 2131231338;

  public static final int mtrl_switch_track_decoration = 2131231339;

  public static final int mtrl_tabs_default_indicator = 2131231340;

  /**
   * Gets 2131231345 at class initialization. The values 2131231341 through 2131231344 and
   * 2131231346 belong to no field, so it is not adjacent in value to either neighbour.
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 2131231347;

  public static final int notification_bg = 2131231348;

  public static final int notification_bg_low = 2131231349;

  public static final int notification_bg_low_normal = 2131231350;

  public static final int notification_bg_low_pressed = 2131231351;

  public static final int notification_bg_normal = 2131231352;

  public static final int notification_bg_normal_pressed = 2131231353;

  public static final int notification_icon_background = 2131231354;

  public static final int notification_template_icon_bg = 2131231355;

  public static final int notification_template_icon_low_bg = 2131231356;

  public static final int notification_tile_bg = 2131231357;

  public static final int notify_panel_notification_icon_bg = 2131231358;

  /**
   * The values jump from 2131231358 to 2131231394 here. The last three fields are consecutive, and
   * 2131231396 is the largest value in the class.
   */
  public static final int test_level_drawable = 2131231394;

  public static final int tooltip_frame_dark = 2131231395;

  public static final int tooltip_frame_light = 2131231396;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Each blank final is assigned exactly once here, in the same order as the fields are
    // declared. Java requires this for a static final field without an initializer, so deleting
    // any line would stop the class from compiling.
    design_password_eye = 2131230949;
    material_ic_calendar_black_24dp = 2131231294;
    material_ic_edit_black_24dp = 2131231296;
    mtrl_checkbox_button = 2131231305;
    mtrl_checkbox_button_checked_unchecked = 2131231306;
    mtrl_checkbox_button_icon = 2131231307;
    mtrl_dropdown_arrow = 2131231316;
    mtrl_ic_arrow_drop_down = 2131231317;
    mtrl_ic_cancel = 2131231319;
    mtrl_navigation_bar_item_background = 2131231325;
    // This is the last assignment: once the block finishes, every field holds its value, and
    // nothing in the class changes any of them again.
    navigation_empty_icon = 2131231345;
  }
}
