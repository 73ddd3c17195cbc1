/*
 * Maps each of a long list of names to a fixed int value, all held in one class that is never
 * instantiated and has no behaviour. Callers read the constants directly. Each is a static final
 * int with a constant initializer, so the compiler copies the value into every class that uses it,
 * and no call order or shared runtime state is involved. Values rise strictly from the first field
 * to the last, which makes every value unique within the class but leaves gaps between many
 * neighbours.
 */
package com.test.rommatch;

/**
 * Declared final and holding only constants, so no subclass can extend this type and nothing here
 * changes after class loading. The dollar sign is a legal Java identifier character, so source
 * code refers to this type literally as R$drawable. That is also the spelling the JVM uses for a
 * nested class named drawable inside R, which matters if anything looks the class up by name
 * through reflection.
 */
public final class R$drawable {
    /**
     * This private constructor is the only one, so no instance can be created from outside; every
     * member is static and needs no instance.
     */
    private R$drawable() {
    }

    /**
     * Each value is a compile-time constant, so any class that reads it embeds the number itself
     * when compiled. If a value here changes, every class that uses it must be recompiled, or it
     * keeps the old number. Because the values are constant expressions and all distinct, any of
     * them can serve as case labels in one switch statement without a duplicate-label error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * The sequence is not contiguous: 2131165193 on the line above is followed by 2131165195 here,
     * so 2131165194 belongs to no field in this class. Never derive one constant from another by
     * adding an offset, such as the frame ending 000 plus one to reach the frame ending 015; read
     * each field by name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    /**
     * Another gap: 2131165252 on the line above is followed by 2131165255, so two values are
     * skipped. Position in the listing alone says nothing about how far apart two values are.
     */
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    /**
     * Here 2131165259 jumps to 2131165263, a gap of three. From the scrubber fields down to the
     * end of this group, names run in alphabetical order and values rise with them.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * The blank line below only separates groups visually and has no effect on the values, which
     * keep rising into the next group: 2131165268 here, then 2131165277.
     */
    public static final int abc_vector_test = 2131165268;

    public static final int avd_hide_password = 2131165277;
    public static final int avd_show_password = 2131165278;
    public static final int bg_dialog_floating_window_permission_tips = 2131165352;
    public static final int bg_dialog_permissiontps = 2131165356;
    /**
     * The digit suffix belongs to the field name only. Nothing in this class links it to the value
     * 2131165357, which is one more than the field above.
     */
    public static final int bg_dialog_permissiontps_88000000 = 2131165357;
    public static final int bg_dialog_permissiontps_repair = 2131165358;
    public static final int bg_fragment_permission_list_repair = 2131165395;
    public static final int bg_fragment_permission_list_repair6 = 2131165396;
    public static final int bg_toast = 2131165432;
    public static final int bg_vivo_toast = 2131165437;
    public static final int brvah_sample_footer_loading = 2131165442;
    public static final int brvah_sample_footer_loading_progress = 2131165443;
    public static final int color_app_bg = 2131165469;

    public static final int complete = 2131165474;
    public static final int design_bottom_navigation_item_background = 2131165481;
    public static final int design_fab_background = 2131165482;
    public static final int design_ic_visibility = 2131165483;
    public static final int design_ic_visibility_off = 2131165484;
    public static final int design_password_eye = 2131165485;
    public static final int design_snackbar_background = 2131165486;
    public static final int guide_toast_bg = 2131165526;
    public static final int ic_mtrl_chip_checked_black = 2131165551;
    public static final int ic_mtrl_chip_checked_circle = 2131165552;
    public static final int ic_mtrl_chip_close_circle = 2131165553;
    /**
     * The widest gap in the class: 2131165553 on the line above jumps to 2131165947 here, a
     * difference of 394.
     */
    public static final int main_bg = 2131165947;
    public static final int mi_style_btn_bg = 2131165955;
    public static final int mtrl_tabs_default_indicator = 2131165993;
    public static final int nav_close_bg = 2131165994;
    public static final int nav_close_black = 2131165995;
    public static final int nav_close_white = 2131165996;
    public static final int navigation_empty_icon = 2131165997;
    public static final int notification_action_background = 2131166004;
    public static final int notification_bg = 2131166005;
    public static final int notification_bg_low = 2131166015;
    public static final int notification_bg_low_normal = 2131166016;
    public static final int notification_bg_low_pressed = 2131166017;
    public static final int notification_bg_normal = 2131166020;
    public static final int notification_bg_normal_pressed = 2131166021;
    public static final int notification_icon_background = 2131166028;
    public static final int notification_template_icon_bg = 2131166029;
    public static final int notification_template_icon_low_bg = 2131166030;
    public static final int notification_tile_bg = 2131166031;
    public static final int notify_panel_notification_icon_bg = 2131166032;

    /**
     * Starts the longest unbroken run in the class. From 2131166061 here to 2131166114 at the end
     * of this group, each field is exactly one more than the previous, 54 fields for 54 values.
     * The run is a fact of the current listing, not a rule the code enforces, so lookups should
     * still go by name.
     */
    public static final int qmui_dialog_bg = 2131166061;
    public static final int qmui_divider = 2131166062;
    public static final int qmui_divider_bottom_bitmap = 2131166063;
    public static final int qmui_divider_top_bitmap = 2131166064;
    public static final int qmui_edittext_bg_border_bottom = 2131166065;
    public static final int qmui_icon_checkbox_checked = 2131166066;
    public static final int qmui_icon_checkbox_normal = 2131166067;
    public static final int qmui_icon_checkmark = 2131166068;
    public static final int qmui_icon_chevron = 2131166069;
    public static final int qmui_icon_notify_done = 2131166070;
    public static final int qmui_icon_notify_error = 2131166071;
    public static final int qmui_icon_notify_info = 2131166072;
    public static final int qmui_icon_scroll_bar = 2131166073;
    public static final int qmui_icon_switch_checked = 2131166074;
    public static final int qmui_icon_switch_normal = 2131166075;
    public static final int qmui_icon_tip_new = 2131166076;
    public static final int qmui_icon_topbar_back = 2131166077;
    public static final int qmui_list_item_bg_with_border_bottom = 2131166078;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 2131166079;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131166080;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131166081;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131166082;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131166083;
    public static final int qmui_list_item_bg_with_border_top = 2131166084;
    public static final int qmui_list_item_bg_with_border_top_inset = 2131166085;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 2131166086;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131166087;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131166088;
    public static final int qmui_list_item_bg_with_border_top_pressed = 2131166089;
    public static final int qmui_list_item_bg_with_double_border = 2131166090;
    public static final int qmui_list_item_bg_with_double_border_pressed = 2131166091;
    public static final int qmui_popup_arrow_down = 2131166092;
    public static final int qmui_popup_arrow_up = 2131166093;
    public static final int qmui_popup_bg = 2131166094;
    public static final int qmui_s_checkbox = 2131166095;
    public static final int qmui_s_dialog_check_mark = 2131166096;
    public static final int qmui_s_icon_switch = 2131166097;
    public static final int qmui_s_list_item_bg_with_border_bottom = 2131166098;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131166099;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131166100;
    public static final int qmui_s_list_item_bg_with_border_double = 2131166101;
    public static final int qmui_s_list_item_bg_with_border_none = 2131166102;
    public static final int qmui_s_list_item_bg_with_border_top = 2131166103;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 2131166104;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131166105;
    public static final int qmui_s_switch_thumb = 2131166106;
    public static final int qmui_s_switch_track = 2131166107;
    public static final int qmui_sign_count_view_bg = 2131166108;
    public static final int qmui_switch_thumb = 2131166109;
    public static final int qmui_switch_thumb_checked = 2131166110;
    public static final int qmui_switch_track = 2131166111;
    public static final int qmui_switch_track_checked = 2131166112;
    public static final int qmui_tip_dialog_bg = 2131166113;
    public static final int qmui_tips_point = 2131166114;

    /**
     * The fields from here to the start-button field form a second unbroken run, 2131166120
     * through 2131166134, fifteen values for fifteen fields. Where both a plain and a done field
     * exist, the done value is the plain value plus one, for example 2131166120 and 2131166121.
     * The caution and loading fields have no done partner and break that alternation, so
     * arithmetic between neighbours is not reliable.
     */
    public static final int repair_call = 2131166120;
    public static final int repair_call_done = 2131166121;
    public static final int repair_caution = 2131166122;
    public static final int repair_exchange = 2131166123;
    public static final int repair_exchange_done = 2131166124;
    public static final int repair_keep = 2131166125;
    public static final int repair_keep_done = 2131166126;
    public static final int repair_loading = 2131166127;
    public static final int repair_locking = 2131166128;
    public static final int repair_locking_done = 2131166129;
    public static final int repair_notice = 2131166130;
    public static final int repair_notice_done = 2131166131;
    public static final int repair_ring = 2131166132;
    public static final int repair_ring_done = 2131166133;
    public static final int repair_start_btn_bg = 2131166134;
    /**
     * Stands apart from the run above: the value jumps from 2131166134 to 2131166197.
     */
    public static final int tips_item_circle_bg = 2131166197;

    /**
     * This value, 2131166198, differs from the field whose name reverses these two words
     * (2131165432). The two names are separate entries, not aliases for one value.
     */
    public static final int toast_bg = 2131166198;
    public static final int tooltip_frame_dark = 2131166202;
    public static final int tooltip_frame_light = 2131166203;
    /**
     * The last and largest value in the class. The span from the first field's 2131165190 to
     * 2131166229 covers 1040 possible values, but only 189 fields are declared, so most values in
     * that range belong to no field here.
     */
    public static final int vivo_guide_count_down_bg = 2131166229;
}
