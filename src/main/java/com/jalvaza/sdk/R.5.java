package com.jalvaza.sdk;

import com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter;

public final class R {

    public static final class array {
        public static final int gift_tab = ActivityAdapter.getResId("gift_tab", "array");
        public static final int my_gift = ActivityAdapter.getResId("my_gift", "array");
        public static final int payway_icon = ActivityAdapter.getResId("payway_icon", "array");
        public static final int payway_name = ActivityAdapter.getResId("payway_name", "array");
        public static final int pop_menu_names = ActivityAdapter.getResId("pop_menu_names", "array");
        public static final int recharge_record = ActivityAdapter.getResId("recharge_record", "array");
    }


    public static final class attr {
    }


    public static final class color {
        public static final int TextColorBlack = ActivityAdapter.getResId("TextColorBlack", "color");
        public static final int TextColorGray = ActivityAdapter.getResId("TextColorGray", "color");
        public static final int TextColorWhite = ActivityAdapter.getResId("TextColorWhite", "color");
        public static final int ToastBgColor = ActivityAdapter.getResId("ToastBgColor", "color");
        public static final int _15_transpant = ActivityAdapter.getResId("_15_transpant", "color");
        public static final int accent_0082ff = ActivityAdapter.getResId("accent_0082ff", "color");
        public static final int accent_3399ff = ActivityAdapter.getResId("accent_3399ff", "color");
        public static final int accent_d5d5d5 = ActivityAdapter.getResId("accent_d5d5d5", "color");
        public static final int alert_text_color = ActivityAdapter.getResId("alert_text_color", "color");
        public static final int jalvaza_lewan_sdk_my_gift_title_tab = ActivityAdapter.getResId("jalvaza_lewan_sdk_my_gift_title_tab",
                "color");
        public static final int jalvaza_lewan_sdk_tab_color = ActivityAdapter.getResId("jalvaza_lewan_sdk_tab_color",
                "color");
        public static final int base_activity_bg_color = ActivityAdapter.getResId("base_activity_bg_color", "color");
        public static final int base_bg_color = ActivityAdapter.getResId("base_bg_color", "color");
        public static final int base_bg_deep_color = ActivityAdapter.getResId("base_bg_deep_color", "color");
        public static final int base_bg_recharge_color = ActivityAdapter.getResId("base_bg_recharge_color", "color");
        public static final int base_blue_bg = ActivityAdapter.getResId("base_blue_bg", "color");
        public static final int base_blue_bg_pressed = ActivityAdapter.getResId("base_blue_bg_pressed", "color");
        public static final int base_color_414141 = ActivityAdapter.getResId("base_color_414141", "color");
        public static final int base_color_676767 = ActivityAdapter.getResId("base_color_676767", "color");
        public static final int base_deliver_line_color = ActivityAdapter.getResId("base_deliver_line_color", "color");
        public static final int base_dialog_bg = ActivityAdapter.getResId("base_dialog_bg", "color");
        public static final int base_text_gray_color = ActivityAdapter.getResId("base_text_gray_color", "color");
        public static final int base_title_color = ActivityAdapter.getResId("base_title_color", "color");
        public static final int bgColor = ActivityAdapter.getResId("bgColor", "color");
        public static final int black = ActivityAdapter.getResId("black", "color");
        public static final int btnColor = ActivityAdapter.getResId("btnColor", "color");
        public static final int color_0bd4e1 = ActivityAdapter.getResId("color_0bd4e1", "color");
        public static final int color_11000000 = ActivityAdapter.getResId("color_11000000", "color");
        public static final int color_249dec = ActivityAdapter.getResId("color_249dec", "color");
        public static final int color_2e2e2e = ActivityAdapter.getResId("color_2e2e2e", "color");
        public static final int color_313131 = ActivityAdapter.getResId("color_313131", "color");
        public static final int color_3399fb = ActivityAdapter.getResId("color_3399fb", "color");
        public static final int color_666666 = ActivityAdapter.getResId("color_666666", "color");
        public static final int color_676767 = ActivityAdapter.getResId("color_676767", "color");
        public static final int color_858585 = ActivityAdapter.getResId("color_858585", "color");
        public static final int color_898989 = ActivityAdapter.getResId("color_898989", "color");
        public static final int color_989898 = ActivityAdapter.getResId("color_989898", "color");
        public static final int color_E1000000 = ActivityAdapter.getResId("color_E1000000", "color");
        public static final int color_a0a0a0 = ActivityAdapter.getResId("color_a0a0a0", "color");
        public static final int color_c5c5c5 = ActivityAdapter.getResId("color_c5c5c5", "color");
        public static final int color_c7c7c7 = ActivityAdapter.getResId("color_c7c7c7", "color");
        public static final int color_c9c9c9 = ActivityAdapter.getResId("color_c9c9c9", "color");
        public static final int color_cccccc = ActivityAdapter.getResId("color_cccccc", "color");
        public static final int color_d6d6d6 = ActivityAdapter.getResId("color_d6d6d6", "color");
        public static final int color_fa9c19 = ActivityAdapter.getResId("color_fa9c19", "color");
        public static final int color_ffc069 = ActivityAdapter.getResId("color_ffc069", "color");
        public static final int dark_gary = ActivityAdapter.getResId("dark_gary", "color");
        public static final int dark_gary_white = ActivityAdapter.getResId("dark_gary_white", "color");
        public static final int deep_gary = ActivityAdapter.getResId("deep_gary", "color");
        public static final int deliver_line_gray_color = ActivityAdapter.getResId("deliver_line_gray_color", "color");
        public static final int dialog_tiltle_blue = ActivityAdapter.getResId("dialog_tiltle_blue", "color");
        public static final int downLoadBackFocus = ActivityAdapter.getResId("downLoadBackFocus", "color");
        public static final int downLoadBackNomal = ActivityAdapter.getResId("downLoadBackNomal", "color");
        public static final int downLoadBackPressed = ActivityAdapter.getResId("downLoadBackPressed", "color");
        public static final int downLoadTextNomal = ActivityAdapter.getResId("downLoadTextNomal", "color");
        public static final int downLoadTextPressed = ActivityAdapter.getResId("downLoadTextPressed", "color");
        public static final int driver_line_color = ActivityAdapter.getResId("driver_line_color", "color");
        public static final int game_main_bg_color = ActivityAdapter.getResId("game_main_bg_color", "color");
        public static final int game_website_listitem_color = ActivityAdapter.getResId("game_website_listitem_color",
                "color");
        public static final int gray = ActivityAdapter.getResId("gray", "color");
        public static final int light_gary_white = ActivityAdapter.getResId("light_gary_white", "color");
        public static final int light_green = ActivityAdapter.getResId("light_green", "color");
        public static final int light_white = ActivityAdapter.getResId("light_white", "color");
        public static final int login_hint_color = ActivityAdapter.getResId("login_hint_color", "color");
        public static final int middle_gary = ActivityAdapter.getResId("middle_gary", "color");
        public static final int orange = ActivityAdapter.getResId("orange", "color");
        public static final int orange_text = ActivityAdapter.getResId("orange_text", "color");
        public static final int red = ActivityAdapter.getResId("red", "color");
        public static final int register_horizontal_line_uncheck_color = ActivityAdapter.getResId("register_horizontal_line_uncheck_color",
                "color");
        public static final int register_uncheck_bg = ActivityAdapter.getResId("register_uncheck_bg", "color");
        public static final int secondbtntextColor = ActivityAdapter.getResId("secondbtntextColor", "color");
        public static final int slide_blue_color = ActivityAdapter.getResId("slide_blue_color", "color");
        public static final int slide_gray_color = ActivityAdapter.getResId("slide_gray_color", "color");
        public static final int tab_text_color = ActivityAdapter.getResId("tab_text_color", "color");
        public static final int textColorforCheckBox = ActivityAdapter.getResId("textColorforCheckBox", "color");
        public static final int textColorforItemTitle = ActivityAdapter.getResId("textColorforItemTitle", "color");
        public static final int title_text_color = ActivityAdapter.getResId("title_text_color", "color");
        public static final int toast_bg = ActivityAdapter.getResId("toast_bg", "color");
        public static final int transparent = ActivityAdapter.getResId("transparent", "color");
        public static final int white = ActivityAdapter.getResId("white", "color");
        public static final int yellow = ActivityAdapter.getResId("yellow", "color");
    }


    public static final class dimen {
        public static final int account_pop_window_height = ActivityAdapter.getResId("account_pop_window_height",
                "dimen");
        public static final int account_pop_window_width = ActivityAdapter.getResId("account_pop_window_width", "dimen");
        public static final int edittext_height = ActivityAdapter.getResId("edittext_height", "dimen");
        public static final int font_dialog_text = ActivityAdapter.getResId("font_dialog_text", "dimen");
        public static final int menu_pop_window_height = ActivityAdapter.getResId("menu_pop_window_height", "dimen");
        public static final int menu_pop_window_width = ActivityAdapter.getResId("menu_pop_window_width", "dimen");
        public static final int personal_center_item_height = ActivityAdapter.getResId("personal_center_item_height",
                "dimen");
        public static final int personal_center_item_icon_size = ActivityAdapter.getResId("personal_center_item_icon_size",
                "dimen");
        public static final int recharge_cursor_height = ActivityAdapter.getResId("recharge_cursor_height", "dimen");
        public static final int recharge_cursor_width = ActivityAdapter.getResId("recharge_cursor_width", "dimen");
        public static final int text_font_size_big = ActivityAdapter.getResId("text_font_size_big", "dimen");
        public static final int text_font_size_huge = ActivityAdapter.getResId("text_font_size_huge", "dimen");
        public static final int text_font_size_normal = ActivityAdapter.getResId("text_font_size_normal", "dimen");
        public static final int text_font_size_small = ActivityAdapter.getResId("text_font_size_small", "dimen");
        public static final int text_font_size_tiny = ActivityAdapter.getResId("text_font_size_tiny", "dimen");
        public static final int title_view_height = ActivityAdapter.getResId("title_view_height", "dimen");
    }


    public static final class drawable {
        public static final int jalvaza_lewan_sdk_menu3_pressed = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu3_pressed",
                "drawable");
        public static final int jalvaza_lewan_sdk_menu4 = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu4",
                "drawable");
        public static final int jalvaza_lewan_sdk_menu4_pressed = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu4_pressed",
                "drawable");
        public static final int jalvaza_lewan_sdk_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_message",
                "drawable");
        public static final int jalvaza_lewan_sdk_message_item_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_message_item_icon",
                "drawable");
        public static final int jalvaza_lewan_sdk_msg_push_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_msg_push_icon",
                "drawable");
        public static final int jalvaza_lewan_sdk_notification_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_notification_icon",
                "drawable");
        public static final int jalvaza_lewan_sdk_password_radio_button_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_password_radio_button_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_pay_manager_block_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_pay_manager_block_bg",
                "drawable");
        public static final int jalvaza_lewan_sdk_pb_gift_num = ActivityAdapter.getResId("jalvaza_lewan_sdk_pb_gift_num",
                "drawable");
        public static final int jalvaza_lewan_sdk_pb_space_progress = ActivityAdapter.getResId("jalvaza_lewan_sdk_pb_space_progress",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_boder = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_boder",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_bandingshouji = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_bandingshouji",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_chongzhijilu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_chongzhijilu",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_close = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_close",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_consume_record = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_consume_record",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_help = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_help",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_lianxikefu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_lianxikefu",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_tuichudenglu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_tuichudenglu",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_wodelibao = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_wodelibao",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_xiugaimima = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_xiugaimima",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_yinhangkaguangli = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_yinhangkaguangli",
                "drawable");
        public static final int jalvaza_lewan_sdk_personal_ico_zidongdengluyouxi = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_zidongdengluyouxi",
                "drawable");
        public static final int jalvaza_lewan_sdk_pic_phone = ActivityAdapter.getResId("jalvaza_lewan_sdk_pic_phone",
                "drawable");
        public static final int jalvaza_lewan_sdk_pic_qq = ActivityAdapter.getResId("jalvaza_lewan_sdk_pic_qq",
                "drawable");
        public static final int jalvaza_lewan_sdk_pop_menu_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_pop_menu_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_popup_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_popup_bg",
                "drawable");
        public static final int jalvaza_lewan_sdk_radio_button_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_radio_button_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_radio_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_radio_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_rb_gray_border_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_rb_gray_border_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_chongzhika = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_chongzhika",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_lebi = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_lebi",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_weixin = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_weixin",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_yinhangka = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yinhangka",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_youxika = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_youxika",
                "drawable");
        public static final int jalvaza_lewan_sdk_recharge_zhifubao = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_zhifubao",
                "drawable");
        public static final int jalvaza_lewan_sdk_refresh = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh",
                "drawable");
        public static final int jalvaza_lewan_sdk_refresh_button = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh_button",
                "drawable");
        public static final int jalvaza_lewan_sdk_refresh_push = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh_push",
                "drawable");
        public static final int jalvaza_lewan_sdk_select_focus = ActivityAdapter.getResId("jalvaza_lewan_sdk_select_focus",
                "drawable");
        public static final int jalvaza_lewan_sdk_select_unfocus = ActivityAdapter.getResId("jalvaza_lewan_sdk_select_unfocus",
                "drawable");
        public static final int jalvaza_lewan_sdk_setting = ActivityAdapter.getResId("jalvaza_lewan_sdk_setting",
                "drawable");
        public static final int jalvaza_lewan_sdk_shape_blue_border = ActivityAdapter.getResId("jalvaza_lewan_sdk_shape_blue_border",
                "drawable");
        public static final int jalvaza_lewan_sdk_shape_unread_tag = ActivityAdapter.getResId("jalvaza_lewan_sdk_shape_unread_tag",
                "drawable");
        public static final int jalvaza_lewan_sdk_shoujizhifu = ActivityAdapter.getResId("jalvaza_lewan_sdk_shoujizhifu",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_left = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_left",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_left_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_left_point",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_normal",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_normal_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_normal_point",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_right = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_right",
                "drawable");
        public static final int jalvaza_lewan_sdk_spirit_btn_right_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_right_point",
                "drawable");
        public static final int jalvaza_lewan_sdk_tab_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_tab_bg",
                "drawable");
        public static final int jalvaza_lewan_sdk_textbox = ActivityAdapter.getResId("jalvaza_lewan_sdk_textbox",
                "drawable");
        public static final int jalvaza_lewan_sdk_title = ActivityAdapter.getResId("jalvaza_lewan_sdk_title",
                "drawable");
        public static final int jalvaza_lewan_sdk_title_background = ActivityAdapter.getResId("jalvaza_lewan_sdk_title_background",
                "drawable");
        public static final int jalvaza_lewan_sdk_toast_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_toast_bg",
                "drawable");
        public static final int jalvaza_lewan_sdk_top_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_top_bg",
                "drawable");
        public static final int jalvaza_lewan_sdk_vesion_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_vesion_icon",
                "drawable");
        public static final int jalvaza_lewan_sdk_white_corner_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_bg_normal",
                "drawable");
        public static final int jalvaza_lewan_sdk_white_corner_bg_press = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_bg_press",
                "drawable");
        public static final int jalvaza_lewan_sdk_white_corner_input_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_input_bg_normal",
                "drawable");
        public static final int jalvaza_lewan_sdk_white_corner_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_white_input_corner_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_input_corner_bg_normal",
                "drawable");
        public static final int jalvaza_lewan_sdk_window_close_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_window_close_selector",
                "drawable");
        public static final int jalvaza_lewan_sdk_xialaclick = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialaclick",
                "drawable");
        public static final int jalvaza_lewan_sdk_xialaclick1 = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialaclick1",
                "drawable");
        public static final int jalvaza_lewan_sdk_xialanormal = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialanormal",
                "drawable");
        public static final int jalvaza_lewan_sdk_xialanormal1 = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialanormal1",
                "drawable");
        public static final int jalvaza_lewan_sdk_yibaozhifu = ActivityAdapter.getResId("jalvaza_lewan_sdk_yibaozhifu",
                "drawable");
        public static final int jalvaza_lewan_sdk_zhifubao = ActivityAdapter.getResId("jalvaza_lewan_sdk_zhifubao",
                "drawable");
        public static final int blue_button_shape = ActivityAdapter.getResId("blue_button_shape", "drawable");
        public static final int blue_button_shape_press = ActivityAdapter.getResId("blue_button_shape_press",
                "drawable");
        public static final int btn_lw_denglu_guanbi_normal = ActivityAdapter.getResId("btn_lw_denglu_guanbi_normal",
                "drawable");
        public static final int input_shape = ActivityAdapter.getResId("input_shape", "drawable");
        public static final int new_background_dialog = ActivityAdapter.getResId("new_background_dialog", "drawable");
        public static final int pic_lw_denglu_mima = ActivityAdapter.getResId("pic_lw_denglu_mima", "drawable");
        public static final int pic_lw_denglu_zhanghao = ActivityAdapter.getResId("pic_lw_denglu_zhanghao", "drawable");
        public static final int progress_web = ActivityAdapter.getResId("progress_web", "drawable");
        public static final int transparent_background = ActivityAdapter.getResId("transparent_background", "drawable");
    }


}
