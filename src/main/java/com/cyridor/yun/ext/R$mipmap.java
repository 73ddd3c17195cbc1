/*
 * Holds int identifiers for image resources, one public constant per image, for code elsewhere to
 * pass wherever a resource ID is expected. The class holds only data: it has no state and no
 * methods, and it cannot be instantiated, so each member is read statically as R$mipmap.name. Each
 * field is a static final int set from a constant, so the Java compiler copies its value into any
 * class that uses it, and a changed value reaches that class only after it is recompiled. All
 * values share the high part 0x7f0d and rise by one in declaration order, which follows the byte
 * order of the names.
 */
package com.cyridor.yun.ext;

/**
  * 资源ID
 */
public final class R$mipmap {
    /**
     * The private constructor and the final class together keep the type from being instantiated
     * or subclassed, so it serves only as a namespace for the constants.
     */
    private R$mipmap() {
    }

    /**
     * The four names with a double underscore sort before every single-underscore name because '_'
     * comes before any lowercase letter, which is why they take the lowest values, 0x7f0d00d0 to
     * 0x7f0d00d3.
     */
    public static final int xysdk__general_winning_arrow = 0x7f0d00d0;
    public static final int xysdk__general_winning_bg = 0x7f0d00d1;
    public static final int xysdk__general_winning_coin = 0x7f0d00d2;
    public static final int xysdk__general_winning_new_tag = 0x7f0d00d3;
    public static final int xysdk_background = 0x7f0d00d4;
    public static final int xysdk_banner_ad_style_1_close = 0x7f0d00d5;
    public static final int xysdk_bg_button_style28 = 0x7f0d00d6;
    public static final int xysdk_common_dialog2_top_coin = 0x7f0d00d7;
    public static final int xysdk_common_dialog_little_coin_btn = 0x7f0d00d8;
    public static final int xysdk_common_dialog_middle_close_btn = 0x7f0d00d9;
    public static final int xysdk_common_dialog_top_close_btn_2 = 0x7f0d00da;
    public static final int xysdk_common_network_error_pic = 0x7f0d00db;
    public static final int xysdk_common_network_reload_pic = 0x7f0d00dc;
    /**
     * Values keep counting up from the block above with no break, so a name inserted here in
     * sorted order would shift every later value by one.
     */
    public static final int xysdk_csj_ad_tag = 0x7f0d00dd;
    public static final int xysdk_default_scene_tag_icon = 0x7f0d00de;
    public static final int xysdk_dialog_privacy_agreement_again_close = 0x7f0d00df;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 0x7f0d00e0;
    public static final int xysdk_download_ad_close = 0x7f0d00e1;
    public static final int xysdk_energy_bottle = 0x7f0d00e2;
    public static final int xysdk_energy_close_hand = 0x7f0d00e3;
    public static final int xysdk_energy_close_icon = 0x7f0d00e4;
    public static final int xysdk_energy_close_tip = 0x7f0d00e5;
    public static final int xysdk_feed_ad_close_btn = 0x7f0d00e6;
    public static final int xysdk_gdt_ic_express_close = 0x7f0d00e7;
    public static final int xysdk_general_winning_close = 0x7f0d00e8;
    public static final int xysdk_gift = 0x7f0d00e9;
    public static final int xysdk_ic_right = 0x7f0d00ea;
    public static final int xysdk_icon_close_gray = 0x7f0d00eb;
    public static final int xysdk_icon_common_back_black = 0x7f0d00ec;
    public static final int xysdk_icon_common_back_white = 0x7f0d00ed;
    public static final int xysdk_icon_jindou = 0x7f0d00ee;
    public static final int xysdk_icon_right_red = 0x7f0d00ef;
    public static final int xysdk_icon_small_right = 0x7f0d00f0;
    public static final int xysdk_icon_video = 0x7f0d00f1;
    /**
     * The interaction and interction groups are kept as two separate runs of names; each image has
     * its own ID even where the suffixes match, such as xysdk_interaction_style_12_close and
     * xysdk_interction_style_5_close_btn.
     */
    public static final int xysdk_interaction_style_11_close_btn = 0x7f0d00f2;
    public static final int xysdk_interaction_style_12_bg = 0x7f0d00f3;
    public static final int xysdk_interaction_style_12_button = 0x7f0d00f4;
    public static final int xysdk_interaction_style_12_close = 0x7f0d00f5;
    public static final int xysdk_interaction_style_12_title = 0x7f0d00f6;
    public static final int xysdk_interction_style_2_img_bg = 0x7f0d00f7;
    public static final int xysdk_interction_style_3_img_bg = 0x7f0d00f8;
    public static final int xysdk_interction_style_5_bg = 0x7f0d00f9;
    public static final int xysdk_interction_style_5_bg_light = 0x7f0d00fa;
    public static final int xysdk_interction_style_5_btn = 0x7f0d00fb;
    public static final int xysdk_interction_style_5_close_btn = 0x7f0d00fc;
    public static final int xysdk_interction_style_7_bg = 0x7f0d00fd;
    public static final int xysdk_interction_style_7_btn_bg = 0x7f0d00fe;
    public static final int xysdk_interction_style_7_close_btn = 0x7f0d00ff;
    public static final int xysdk_interction_style_8_bg = 0x7f0d0100;
    public static final int xysdk_interction_style_8_close_btn = 0x7f0d0101;
    public static final int xysdk_interction_style_9_bg = 0x7f0d0102;
    public static final int xysdk_interction_style_9_btn_bg = 0x7f0d0103;
    public static final int xysdk_interction_style_9_close_btn = 0x7f0d0104;
    public static final int xysdk_interction_style_9_light = 0x7f0d0105;
    public static final int xysdk_jindou_float_img = 0x7f0d0106;
    public static final int xysdk_jindou_reward_delegate_coin = 0x7f0d0107;
    public static final int xysdk_jindou_reward_delegate_fo_light = 0x7f0d0108;
    public static final int xysdk_left_big_coin = 0x7f0d0109;
    public static final int xysdk_left_top_coin = 0x7f0d010a;
    /**
     * The six loading images take six consecutive values, 0x7f0d010b to 0x7f0d0110, so
     * xysdk_loading_1 plus 5 equals xysdk_loading_6.
     */
    public static final int xysdk_loading_1 = 0x7f0d010b;
    public static final int xysdk_loading_2 = 0x7f0d010c;
    public static final int xysdk_loading_3 = 0x7f0d010d;
    public static final int xysdk_loading_4 = 0x7f0d010e;
    public static final int xysdk_loading_5 = 0x7f0d010f;
    public static final int xysdk_loading_6 = 0x7f0d0110;
    /**
     * The run breaks here: xysdk_loading_6 is 0x7f0d0110 and this entry is 0x7f0d0112, so
     * 0x7f0d0111 belongs to no constant in this class. Code should look IDs up by name rather than
     * derive them by counting entries.
     */
    public static final int xysdk_native_interction_bg = 0x7f0d0112;
    public static final int xysdk_native_interction_close_img = 0x7f0d0113;
    public static final int xysdk_native_interction_close_img_2 = 0x7f0d0114;
    public static final int xysdk_native_interction_title_img = 0x7f0d0115;
    public static final int xysdk_privacy_blue_style_icon = 0x7f0d0116;
    public static final int xysdk_right_top_coin = 0x7f0d0117;
    public static final int xysdk_set_up_back = 0x7f0d0118;
    public static final int xysdk_setting_arow = 0x7f0d0119;
    public static final int xysdk_setting_pop_window_bg = 0x7f0d011a;
    public static final int xysdk_splash_style_default_icon = 0x7f0d011b;
    public static final int xysdk_title_image = 0x7f0d011c;
    public static final int xysdk_video_home_list_item_ad_tag = 0x7f0d011d;
    public static final int xysdk_web_task_progress_bg = 0x7f0d011e;
    public static final int xysdk_web_task_progress_end = 0x7f0d011f;
    /**
     * The webview_action_bar names sort after web_task_progress_end because '_' comes before 'v';
     * 0x7f0d011f is followed directly by 0x7f0d0120.
     */
    public static final int xysdk_webview_action_bar_back = 0x7f0d0120;
    public static final int xysdk_webview_action_bar_cancel = 0x7f0d0121;
    public static final int xysdk_webview_action_bar_more = 0x7f0d0122;
    public static final int xysdk_webview_button_more = 0x7f0d0123;
    public static final int xysdk_webview_button_redpoint = 0x7f0d0124;
    public static final int xysdk_webview_task_red_envelope_big = 0x7f0d0125;
    public static final int xysdk_webview_task_red_envelope_small = 0x7f0d0126;
    public static final int xysdk_webview_task_view_star = 0x7f0d0127;
    public static final int xysdk_winning_dialog_anim_img = 0x7f0d0128;
    /**
     * This last entry holds the highest value, 0x7f0d0129, and every value from 0x7f0d00d0 up to
     * it except 0x7f0d0111 appears exactly once in the class.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 0x7f0d0129;
}
