package com.jalvaza.sdk;

import com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter;

/* 这个类封装来自原始资源类 */
public final class R {
    public static final class layout {
        public static final int dialog_alert = ActivityAdapter.getResId("dialog_alert","layout");
        public static final int tab_indicator = ActivityAdapter.getResId("tab_indicator","layout");
        public static final int tab_indicator_blue = ActivityAdapter.getResId("tab_indicator_blue","layout");

        //alipay_title
        public static final int alipay = ActivityAdapter.getResId("alipay","layout");
        public static final int alipay_title = ActivityAdapter.getResId("alipay_title","layout");

        public static final int jalvaza_lewan_sdk_base_pop_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_pop_layout","layout");
        public static final int jalvaza_lewan_sdk_manager = ActivityAdapter.getResId("jalvaza_lewan_sdk_manager","layout");
        public static final int jalvaza_lewan_sdk_phone_register_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_phone_register_layout","layout");
        public static final int jalvaza_lewan_sdk_phone_register_check_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_phone_register_check_phone_layout","layout");
        public static final int jalvaza_lewan_sdk_bank_card_list_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_bank_card_list_layout","layout");
        public static final int jalvaza_lewan_sdk_layout_recharge_personal_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_personal_dialog","layout");
        public static final int jalvaza_lewan_sdk_layout_input_card_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_input_card_dialog","layout");
        public static final int jalvaza_lewan_sdk_layout_recharge_center_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_center_dialog","layout");
        public static final int jalvaza_lewan_sdk_layout_recharge_result_dialog =ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_result_dialog","layout");
        public static final int jalvaza_lewan_sdk_xlistview_footer = ActivityAdapter.getResId("jalvaza_lewan_sdk_xlistview_footer","layout");
        public static final int jalvaza_lewan_sdk_xlistview_header =ActivityAdapter.getResId("jalvaza_lewan_sdk_xlistview_header","layout");
        public static final int jalvaza_lewan_sdk_dialog_gift_content_first =ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift_content_first","layout");
        public static final int jalvaza_lewan_sdk_dialog_gift_content_second =ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift_content_second","layout");
        public static final int jalvaza_lewan_sdk_dialog_recharge_record_conten_first          = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_conten_first","layout");
        public static final int jalvaza_lewan_sdk_dialog_recharge_record_conten_second          = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_conten_second","layout");

        public static final int jalvaza_lewan_sdk_base_listview_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_listview_layout","layout");
        public static final int jalvaza_lewan_sdk_get_password_input_number_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_get_password_input_number_layout","layout");

        public static final int jalvaza_lewan_sdk_forget_password_check_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_forget_password_check_phone_layout","layout");

        public static final int jalvaza_lewan_sdk_base_webview_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_base_webview_layout","layout");

        public static final int jalvaza_lewan_sdk_login_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_login_layout","layout");

        public static final int jalvaza_lewan_sdk_account_manage_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_account_manage_layout","layout");

        public static final int jalvaza_lewan_sdk_dialog_about = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_about","layout");
        public static final int jalvaza_lewan_sdk_dialog_card_manager = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_card_manager","layout");
        public static final int jalvaza_lewan_sdk_dialog_account_register = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_account_register","layout");
        public static final int jalvaza_lewan_sdk_dialog_lewan_pay = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_lewan_pay","layout");
        public static final int jalvaza_lewan_sdk_dialog_recharge_record_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_layout","layout");

        public static final int jalvaza_lewan_sdk_dialog_setting = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_setting","layout");
        public static final int jalvaza_lewan_sdk_dialog_login = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_login","layout");


        public static final int jalvaza_lewan_sdk_quick_login_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_quick_login_layout","layout");


        public static final int jalvaza_lewan_sdk_dialog_forget_password_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_forget_password_phone_layout","layout");
        public static final int jalvaza_lewan_sdk_dialog_forget_password_nobind_phone = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_forget_password_nobind_phone","layout");


        public static final int jalvaza_lewan_sdk_dialog_edit_password_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_edit_password_layout","layout");


        public static final int jalvaza_lewan_sdk_recharge_main_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_main_layout","layout");

        public static final int jalvaza_lewan_sdk_recharge_record_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_record_layout","layout");

        public static final int jalvaza_lewan_sdk_customer_service = ActivityAdapter.getResId("jalvaza_lewan_sdk_customer_service","layout");
        public static final int jalvaza_lewan_sdk_choose_pay_card_type_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_choose_pay_card_type_layout","layout");
        public static final int jalvaza_lewan_sdk_select_card_type_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_select_card_type_layout","layout");
        public static final int jalvaza_lewan_sdk_activity_chat = ActivityAdapter.getResId("jalvaza_lewan_sdk_activity_chat","layout");
        public static final int jalvaza_lewan_sdk_item_chat_received_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_chat_received_message","layout");
        public static final int jalvaza_lewan_sdk_item_chat_sent_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_chat_sent_message","layout");

        //连连充值
        public static final int jalvaza_lewan_sdk_bank_card_select_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_bank_card_select_layout","layout");
        public static final int  jalvaza_lewan_sdk_recharge_result_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_result_layout","layout");
        public static final int  jalvaza_lewan_sdk_edit_password_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_edit_password_layout","layout");
        public static final int  jalvaza_lewan_sdk_register_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_register_layout","layout");
        public static final int  jalvaza_lewan_sdk_get_password_layout  = ActivityAdapter.getResId("jalvaza_lewan_sdk_get_password_layout","layout");
        public static final int  jalvaza_lewan_sdk_forget_account_layout  = ActivityAdapter.getResId("jalvaza_lewan_sdk_forget_account_layout","layout");

        //Alipay
        public static final int jalvaza_lewan_recharge_alipay_layout           = ActivityAdapter.getResId("jalvaza_lewan_recharge_alipay_layout","layout");
        public static final int jalvaza_lewan_recharge_tenpay_layout   = ActivityAdapter.getResId("jalvaza_lewan_recharge_tenpay_layout","layout");
        public static final int jalvaza_lewan_recharge_union_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_union_layout","layout");
        public static final int  jalvaza_lewan_recharge_yee_pay_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_yee_pay_layout","layout");
        public static final int  jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout","layout");
        public static final int jalvaza_lewan_sdk_account_register_layout           = ActivityAdapter.getResId("jalvaza_lewan_sdk_account_register_layout","layout");

        //易宝
        public static final int jalvaza_lewan_sdk_dialog_customer_service           = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_customer_service","layout");
        public static final int jalvaza_lewan_sdk_dialog_common_confirm          = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_common_confirm","layout");
        public static final int jalvaza_lewan_sdk_dialog_recharge_card_dialog       = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_card_dialog","layout");
        public static final int jalvaza_lewan_sdk_dialog_input_credit_card = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_input_credit_card", "layout");
        public static final int jalvaza_lewan_sdk_dialog_input_bank_card   = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_input_bank_card","layout");
        public static final int jalvaza_lewan_sdk_card_pay_input_card_info_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_card_pay_input_card_info_layout","layout");
        public static final int jalvaza_lewan_sdk_recharge_yee_pay_credit_layout   = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yee_pay_credit_layout","layout");

        public static final int jalvaza_lewan_sdk_dialog_raiders_list =ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_raiders_list","layout");
        public static final int jalvaza_lewan_sdk_raiders_list_item_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_raiders_list_item_layout","layout");
        //礼包
        public static final int jalvaza_lewan_sdk_dialog_gift =ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift","layout");
        public static final int jalvaza_lewan_sdk_gift_list =ActivityAdapter.getResId("jalvaza_lewan_sdk_gift_list","layout");
        public static final int jalvaza_lewan_sdk_item_gift_list =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_gift_list","layout");
        public static final int jalvaza_lewan_sdk_item_message =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_message","layout");
        public static final int jalvaza_lewan_sdk_gift_detail =ActivityAdapter.getResId("jalvaza_lewan_sdk_gift_detail","layout");
        public static final int jalvaza_lewan_sdk_item_recharge_record_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_recharge_record_layout","layout");
        //充值
        public static final int jalvaza_lewan_sdk_layout_base_recharge_dialog =ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_recharge_dialog","layout");
        public static final int jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui =ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui","layout");
        public static final int jalvaza_lewan_sdk_layout_base_rechare_footer =ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_rechare_footer","layout");
        public static final int jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout","layout");
        public static final int jalvaza_lewan_sdk_recharge_yee_pay_bank_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yee_pay_bank_layout","layout");
        public static final int jalvaza_lewan_sdk_pay_manager_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_pay_manager_layout","layout");

        //公用提示框
        public static final int jalvaza_lewan_sdk_common_loading_dialog_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_common_loading_dialog_layout","layout");

        public static final int jalvaza_lewan_sdk_toast_common_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_toast_common_layout","layout");
        //dropdown
        public static final int jalvaza_lewan_sdk_item_dropdown =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_dropdown","layout");

        // 忘记id
        public static final int jalvaza_lewan_sdk_item_forget_account_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_forget_account_layout","layout");
        public static final int jalvaza_lewan_sdk_item_card_info =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_card_info","layout");
        public static final int jalvaza_lewan_sdk_dialog_sms_verify = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_sms_verify","layout");

        public static final int jalvaza_lewan_sdk_dialog_message_center = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_message_center","layout");
        public static final int jalvaza_lewan_sdk_dialog_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_layout","layout");


        public static final int jalvaza_lewan_sdk_base_activity_main_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_base_activity_main_layout","layout");

        public static final int jalvaza_lewan_sdk_chat_bottom_bar = ActivityAdapter.getResId("jalvaza_lewan_sdk_chat_bottom_bar","layout");

        public static final int jalvaza_lewan_sdk_pull_to_load_more = ActivityAdapter.getResId("jalvaza_lewan_sdk_pull_to_load_more","layout");
        public static final int jalvaza_lewan_sdk_pull_to_refresh_header = ActivityAdapter.getResId("jalvaza_lewan_sdk_pull_to_refresh_header","layout");
        public static final int jalvaza_lewan_sdk_web = ActivityAdapter.getResId("jalvaza_lewan_sdk_web","layout");

        //点卡充值
        public static final int jalvaza_lewan_sdk_item_payway = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_payway","layout");
        public static final int jalvaza_lewan_sdk_dialog_lecoin_recharge = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_lecoin_recharge","layout");

        public static final int jalvaza_lewan_sdk_dialog_game_card = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_game_card","layout");
        public static final int jalvaza_lewan_sdk_account_pop_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_account_pop_layout","layout");
        //封装SDK
        public static final int jalvaza_lewan_sdk_item_account_list_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_account_list_layout","layout");
        public static final int jalvaza_lewan_sdk_item_bank_card_list_layout =ActivityAdapter.getResId("jalvaza_lewan_sdk_item_bank_card_list_layout","layout");


    }

    public static final class id {

        public static final int AlipayTitle = ActivityAdapter.getResId("AlipayTitle","id");
        public static final int bottom_layout = ActivityAdapter.getResId("bottom_layout","id");
        public static final int btn_chat_send = ActivityAdapter.getResId("btn_chat_send","id");
        public static final int btn_refresh = ActivityAdapter.getResId("btn_refresh","id");

        public static final int cb_save_password = ActivityAdapter.getResId("cb_save_password","id");
        public static final int cb_auto_login = ActivityAdapter.getResId("cb_auto_login","id");
        public static final int cb_quick_pay = ActivityAdapter.getResId("cb_quick_pay","id");
        public static final int dialog_button_group = ActivityAdapter.getResId("dialog_button_group","id");
        public static final int dialog_divider = ActivityAdapter.getResId("dialog_divider","id");
        public static final int dialog_cancel = ActivityAdapter.getResId("dialog_cancel","id");
        public static final int dialog_content = ActivityAdapter.getResId("dialog_content","id");
        public static final int dialog_content_lay = ActivityAdapter.getResId("dialog_content_lay","id");
        public static final int dialog_content_view = ActivityAdapter.getResId("dialog_content_view","id");
        public static final int dialog_deal_cancel = ActivityAdapter.getResId("dialog_deal_cancel","id");
        public static final int common_btn_lay = ActivityAdapter.getResId("common_btn_lay","id");
        public static final int deal_btn_lay = ActivityAdapter.getResId("deal_btn_lay","id");
        public static final int dialog_deal_ok = ActivityAdapter.getResId("dialog_deal_ok","id");
        public static final int dialog_message = ActivityAdapter.getResId("dialog_message","id");
        public static final int dialog_ok = ActivityAdapter.getResId("dialog_ok","id");
        public static final int dialog_split_v = ActivityAdapter.getResId("dialog_split_v","id");
        public static final int dialog_title = ActivityAdapter.getResId("dialog_title","id");
        public static final int dialog_title_lay = ActivityAdapter.getResId("dialog_title_lay","id");
        public static final int edit_user_comment = ActivityAdapter.getResId("edit_user_comment","id");
        public static final int divider = ActivityAdapter.getResId("divider","id");
        public static final int et_password = ActivityAdapter.getResId("et_password","id");
        public static final int et_bank_card = ActivityAdapter.getResId("et_bank_card","id");
        public static final int et_credit_card = ActivityAdapter.getResId("et_credit_card","id");
        public static final int et_credit_phone_num = ActivityAdapter.getResId("et_credit_phone_num","id");
        public static final int et_cvv = ActivityAdapter.getResId("et_cvv","id");
        public static final int et_amount = ActivityAdapter.getResId("et_amount","id");
        public static final int et_card_user_id_card = ActivityAdapter.getResId("et_card_user_id_card","id");
        public static final int et_card_user_name = ActivityAdapter.getResId("et_card_user_name","id");
        public static final int et_debit_card = ActivityAdapter.getResId("et_debit_card","id");
        public static final int et_debit_obligate_phone = ActivityAdapter.getResId("et_debit_obligate_phone","id");

        public static final int cb_old_passowrd = ActivityAdapter.getResId("cb_old_passowrd","id");
        public static final int cb_new_passowrd = ActivityAdapter.getResId("cb_new_passowrd","id");
        public static final int cb_passowrd = ActivityAdapter.getResId("cb_passowrd","id");
        public static final int btn_function_recharge_result_dialog = ActivityAdapter.getResId("btn_function_recharge_result_dialog","id");
        public static final int edt_owner_id_card_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_id_card_input_bank_card_detail","id");
        public static final int edt_owner_phone_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_phone_input_bank_card_detail","id");
        public static final int edt_owner_name_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_name_input_bank_card_detail","id");
        public static final int edt_bank_card_input_card_dialog = ActivityAdapter.getResId("edt_bank_card_input_card_dialog","id");
        public static final int edt_card_num_recharge_card  = ActivityAdapter.getResId("edt_card_num_recharge_card","id");
        public static final int edt_card_psw_recharge_card  = ActivityAdapter.getResId("edt_card_psw_recharge_card","id");
        public static final int edt_amount_lecoin_recharge = ActivityAdapter.getResId("edt_amount_lecoin_recharge","id");
        public static final int edt_card_num_game_card = ActivityAdapter.getResId("edt_card_num_game_card","id");
        public static final int edt_card_psw_game_card = ActivityAdapter.getResId("edt_card_psw_game_card","id");
        public static final int edt_code_sms_verify = ActivityAdapter.getResId("edt_code_sms_verify","id");
        public static final int cb_sms_valid = ActivityAdapter.getResId("cb_sms_valid","id");
        public static final int et_card_password = ActivityAdapter.getResId("et_card_password","id");
        public static final int edt_account_psw_lewan_pay = ActivityAdapter.getResId("edt_account_psw_lewan_pay","id");
        public static final int edt_owner_id_card_input_credit_card  = ActivityAdapter.getResId("edt_owner_id_card_input_credit_card","id");
        public static final int edt_owner_phone_input_credit_card  = ActivityAdapter.getResId("edt_owner_phone_input_credit_card","id");
        public static final int edt_owner_name_input_credit_card  = ActivityAdapter.getResId("edt_owner_name_input_credit_card","id");
        public static final int cb_bind_this_card_sms_verify  = ActivityAdapter.getResId("cb_bind_this_card_sms_verify","id");
        public static final int cb_is_push_msg_dialog_setting = ActivityAdapter.getResId("cb_is_push_msg_dialog_setting","id");
        public static final int cb_is_show_float_window_dialog_setting = ActivityAdapter.getResId("cb_is_show_float_window_dialog_setting","id");
        //更改密码
        public  static final int ed_old_new_dialog_edit_password = ActivityAdapter.getResId("ed_old_new_dialog_edit_password","id");
        public  static final int ed_old_password_dialog_edit_password = ActivityAdapter.getResId("ed_old_password_dialog_edit_password","id");
        public  static final int et_old_password = ActivityAdapter.getResId("et_old_password","id");
        public  static final int et_new_password = ActivityAdapter.getResId("et_new_password","id");
        public  static final int et_account = ActivityAdapter.getResId("et_account","id");

    }

}
