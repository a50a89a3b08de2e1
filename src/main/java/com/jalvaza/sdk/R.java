package com.jalvaza.sdk;

import com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter;

public final class R {
		public static final class style {
			/**
			 * 无边框
			 */
			public static final int Theme_Transparent;
			
			/**
			 * 对话框样式
			 */
			public static final int Transparent_Dialog;
			public static final int Gift_Black_Font;
			public static final int Gift_Gray_Font;
			public static final int Game_list_Info;
			
			public static final int AppTheme;
			public static final int SdkCustomStyle;
			public static final int chat_content_date_style;
			public static final int chat_text_name_style;
			public static final int chat_text_date_style;
			public static final int TabRadio;

			/**
			 * Activity背景主题
			 */
			public static final int AppBaseTheme;
			
			/**
			 * RadioButton样式
			 */
			public static final int RadioButtonBlueBg;

			/**
			 * 浏览器加载样式
			 */
			public static final int ProgressBarWeb;

			public static final int MyCheckBox;
			public static final int AlertDialog;

			static {
				Theme_Transparent = ActivityAdapter.getResId("Theme_Transparent", "style");
				Transparent_Dialog = ActivityAdapter.getResId("Transparent_Dialog", "style");
				Gift_Black_Font = ActivityAdapter.getResId("Gift_Black_Font", "style");
				Gift_Gray_Font = ActivityAdapter.getResId("Gift_Gray_Font", "style");
				Game_list_Info = ActivityAdapter.getResId("Game_list_Info", "style");
				AppTheme = ActivityAdapter.getResId("AppTheme", "style");
				SdkCustomStyle = ActivityAdapter.getResId("SdkCustomStyle", "style");
				chat_content_date_style = ActivityAdapter.getResId("chat_content_date_style", "style");
				chat_text_name_style = ActivityAdapter.getResId("chat_text_name_style", "style");
				chat_text_date_style = ActivityAdapter.getResId("chat_text_date_style", "style");
				TabRadio = ActivityAdapter.getResId("TabRadio", "style");
				AppBaseTheme = ActivityAdapter.getResId("AppBaseTheme", "style");
				RadioButtonBlueBg = ActivityAdapter.getResId("RadioButtonBlueBg", "style");
				ProgressBarWeb = ActivityAdapter.getResId("ProgressBarWeb", "style");
				MyCheckBox = ActivityAdapter.getResId("MyCheckBox", "style");
				AlertDialog = ActivityAdapter.getResId("AlertDialog", "style");
			}
		}
		
		public static final class string {
			/**
			 * btn_send
			 */
			public static final int btn_send;
			/**
			 * 确认
			 */
			public static final int Ensure;
			/**
			 * 取消
			 */
			public static final int Cancel;
			public static final int processing;
			public static final int lewan_coin_balance;
			public static final int lewan_officeal_web;;
			public static final int lewan_officeal_web_title;
			public static final int lewan_officeal_qq;
			public static final int lewan_officeal_qq_title;
			/**
			 * 其他金额
			 */
			public static final int hint_other_money;
			/**
			 * 游戏卡
			 */
			public static final int game_card;
			/**
			 * 面额
			 */
			public static final int par_value;
			/**
			 * 有效期
			 */
			public static final int card_validity_period;
			/**
			 * 无效卡
			 */
			public static final int invalid_card;
			/**
			 * 移动卡
			 */
			public static final int mobile_card;
			/**
			 * 继续充值
			 */
			public static final int continue_recharge;
			/**
			 * 下一步
			 */
			public static final int next_step;
			/**
			 * 输入手机号
			 */
			public static final int input_phone_empty_tip;
			/**
			 * 手机格式不正确
			 */
			public static final int input_phone_right_tip;
			public static final int quick_game_will_login;
			public static final int install_alipay;
			/**
			 * "确定安装"
			 */
			public static final int confirm_install;
			/**
			 * "取消安装"
			 */
			public static final int cancel_install_alipay;
			public static final int confirm_title;
			public static final int confirm_install_hint;
			public static final int install_msp;

			/**
			 * "取消安装"
			 */
			public static final int cancel_install_msp;
			/**
			 * "下载失败"
			 */
			public static final int download_fail;
			public static final int lift_loading;
			public static final int error_data;
			public static final int check_sign_failed;
			/**
			 * "个人中心"
			 */
			public static final int personal_center;
			public static final int coin;
			public static final int lecoin_10;
			public static final int lecoin_50;
			public static final int lecoin_100;
			public static final int lecoin_amount;
			public static final int lecoin_num;
			/**
			 * "充值乐玩币"
			 */
			public static final int lecoin_recharge;
			/**
			 * "订单金额"
			 */
			public static final int order_amount;
			/**
			 * "去充值"
			 */
			public static final int go_recharge;
			public static final int note_not_update;
			public static final int lewan_recharge_center;

			public static final int my_lewan;
			/**
			 * "账号"
			 */
			public static final int lewan_account;
			/**
			 * "充值乐玩币"
			 */
			public static final int lecoin_recharge_title;
			/**
			 *
			 * 提示信息
			 */
			public static final int lecoin_recharge_tips;
			/**
			 * 提示信息2
			 */
			public static final int lecoin_recharge_tips_2;
			public static final int login_delete_account_record_tip;
			/**
			 * account_balance
			 */
			public static final int account_balance;

			/**
			 * account_login_out_time
			 */
			public static final int account_login_out_time;

			/**
			 * back
			 */
			public static final int back;

			/**
			 * card_check_code
			 */
			public static final int card_check_code;

			/**
			 * card_num
			 */
			public static final int card_num;

			/**
			 * card_num_tips
			 */
			public static final int card_num_tips;

			/**
			 * card_psw
			 */
			public static final int card_psw;

			/**
			 * card_psw_tips
			 */
			public static final int card_psw_tips;
			
			/**
			 * login_time
			 */
			public static final int login_time;
			public static final int come_from;
			/**
			 * 登陆成功
			 */
			public static final int login_login_success;
			
			/**
			 * 自动登陆游戏信息
			 */
			public static final int auto_login_game;

			/**
			 * 立即支付
			 */
			public static final int immediate_pay;

			public static final int dialog_content_delete;

			/**
			 * dialog_titile_kindly_reminder
			 */
			public static final int dialog_titile_kindly_reminder;
			/**
			 * dialog_btn_text_confirm
			 */
			public static final int dialog_btn_text_confirm;
			/**
			 * dialog_btn_text_cancel
			 */
			public static final int dialog_btn_text_cancel;
			/**
			 * dialog_btn_text_pass
			 */
			public static final int dialog_btn_text_pass;
			/**
			 * 输入短信验证码
			 */
			public static final int dialog_title_input_sms_code;

			/**
			 * 绑定手机
			 */
			public static final int bind_phone;

			/**
			 * enter_game
			 */
			public static final int enter_game;

			public static final int account;

			/**
			 * 管理
			 */
			public static final int manager;

			/**
			 * 账号管理
			 */
			public static final int pay_manager_title_tv;
			/**
			 * 账户管理
			 */
			public static final int pay_manager_title;
			/**
			 * 登录密码修改
			 */
			public static final int pay_manager_password_change;
			public static final int account_manage_bind_normal_phone_tip;
			/**
			 * 取消免密验证
			 */
			public static final int pay_manager_cancel_free_sms_verify;
			/**
			 * 账号管理
			 */
			public static final int pay_manager_account_manager;
			/**
			 * 银行卡管理
			 */
			public static final int pay_manager_bank_card_manager;
			/**
			 * 充值记录
			 */
			public static final int pay_manager_recharge_record;

			/**
			 * activity_remote_service_binding
			 */
			public static final int activity_remote_service_binding;

			public static final int app_name;
			/**
			 * exit_system
			 */
			public static final int exit_system;

			public static final int edit_input_old_password_empty_tip;
			public static final int edit_input_new_password_empty_tip;
			public static final int edit_input_renew_password_empty_tip;

			public static final int edit_password_confirm_edit;
			public static final int edit_password_edit_success;
			public static final int forget_password_get_sms_code;

			public static final int bank_card_bind_sure_msg;
			public static final int bank_card_bind_msg;
			public static final int bank_card_bind_msg_1;
			public static final int bank_card_manager;
			/**
			 * 银行卡
			 */
			public static final int bank_card;

			
			public static final int edit_password_back_to_recharge;
			public static final int edit_password_back_to_recharge_personal;
			public static final int content_description_icon;

			public static final int customer_service_phone_num;
			/**
			 * about_us
			 */
			public static final int about_us;
			/**
			 * bodyHint
			 */
			public static final int bodyHint;
			/**
			 * charsetHint
			 */
			public static final int charsetHint;
			/**
			 * out_trade_noHint
			 */
			public static final int out_trade_noHint;
			/**
			 * notify_urlHint
			 */
			public static final int notify_urlHint;
			/**
			 * partnerHint
			 */
			public static final int partnerHint;
			
			/**
			 * pull_to_refresh_tap_label
			 */
			public static final int pull_to_refresh_tap_label;
			/**
			 * pull_to_refresh_pull_label
			 */
			public static final int pull_to_refresh_pull_label;
			/**
			 * 刷新中
			 */
			public static final int pull_to_refresh_refreshing_label;
			/**
			 * 更新中
			 */
			public static final int pull_to_refresh_from_bottom_refreshing_label;
			/**
			 * 更新于
			 */
			public static final int note_update_at;
			/**
			 * pull_to_refresh_release_label
			 */
			public static final int pull_to_refresh_release_label;
			public static final int account_manage_bind_phone_success;
			/**
			 * cancel
			 */
			public static final int cancel;

			public static final int customer_service_call;

			public static final int customer_service_contact_service;

			public static final int customer_service_qq;

			public static final int customer_service_time;

			public static final int customer_service_phone_contact_title;

			public static final int customer_service_qq_contact_title;

			public static final int customer_service_qq_contact_tv;

			public static final int customer_service_qq_num_1;

			public static final int customer_service_qq_num_2;

			public static final int customer_service_copy_qq_num;

			public static final int lewan_official_qq_footer;

			public static final int gift_book_success;

			public static final int gift_receive_success;

			/**
			 * 礼包-搜索
			 */
			public static final int gift_search;
			/**
			 * 礼包-搜索结果
			 */
			public static final int gift_search_no_data;
			/**
			 * 礼包-生效时间
			 */
			public static final int gift_receive_start_date;
			/**
			 * 礼包- 失效时间
			 */
			public static final int gift_receive_end_date;
			/**
			 * 礼包-已售
			 */
			public static final int gift_amoyed_num;
			/**
			 * 礼包-已领
			 */
			public static final int gift_received_num;
			/**
			 * 礼包-领取成功
			 */
			public static final int gift_receive_success_tips;
			/**
			 * 礼包-预定成功
			 */
			public static final int gift_book_success_tips;
			/**
			 * 礼包-预定礼包可领取
			 */
			public static final int gift_booked_gift_can_receive;
			/**
			 * 礼包-我的礼包-没有预定礼包
			 */
			public static final int gift_no_book;
			/**
			 * 礼包--未领取礼包
			 */
			public static final int gift_no_data;
			/**
			 * 礼包--没有相关礼包
			 */
			public static final int gift_no_relevant_gift_list;
			/**
			 * 礼包-未领取礼包
			 */
			public static final int gift_no_gift_list;
			/**
			 * 礼包-充值没有达到阀值
			 */
			public static final int gift_no_rechage;
			/**
			 * 礼包-领取礼包信息需要登录
			 */
			public static final int gift_receive_should_login;

			public static final int com_name;

			public static final int base_activity_not_data;

			public static final int bank_card_un_bind;

			public static final int binding_phone;

			public static final int hint_please_input_account_psw;

			public static final int input_account_empty_tip;

			public static final int input_password_empty_tip;

			public static final int input_password_length_tip;

			public static final int input_credit_card_detail;

			public static final int input_bank_card_detail;

			public static final int input_owner_id_card;

			public static final int input_owner_mobile_phone;

			public static final int input_owner_name;

			public static final int account_manage_unbind_phone_success;

			public static final int account_manage_unbind_phone_tip;

			public static final int bank_card_number_model;

			public static final int bank_card_no_bind_tip;

			public static final int consume_record;
			
			public static final int online_game_I_know;
			
			public static final int online_game_btn_amoy_no;
			
			public static final int online_game_btn_amoy_no_ed;
			
			public static final int online_game_btn_book;
			
			public static final int online_game_btn_booked;
			
			public static final int online_game_btn_copy;
			
			public static final int online_game_btn_finish;
			
			public static final int online_game_btn_receive;
			
			public static final int online_game_go_login;
			
			public static final int online_game_tv_gift_amoy_no_ed;
			
			public static final int online_game_tv_gift_booked;
			
			public static final int online_game_tv_gift_booked_tips;
			
			public static final int online_game_tv_gift_date;
			
			public static final int online_game_tv_gift_detail;
			
			public static final int online_game_tv_gift_exchange_area;
			
			public static final int online_game_tv_gift_exchange_limit;
			
			public static final int online_game_tv_gift_exchange_way;
			
			public static final int online_game_tv_gift_item;
			
			public static final int online_game_tv_gift_no_receive;
			
			public static final int online_game_tv_gift_receive_code;
			
			public static final int online_game_tv_gift_receive_way;
			
			public static final int online_game_tv_gift_received;
			
			public static final int online_game_tv_gift_related;
			
			public static final int online_game_tv_gift_surplus;
			
			public static final int only_this_time;
			
			public static final int input_sms_code;;
			
			public static final int no_less_than_zero;;
			
			public static final int chat_customer;;
			
			public static final int load_error;;
			
			public static final int chat_load_finish;
			
			public static final int chat_content_empty;
			
			public static final int go_to_recharge;;
			public static final int pull_to_refresh_from_bottom_pull_label;
			public static final int pull_to_refresh_from_bottom_release_label;
			public static final int note_pull_down;
			public static final int note_pull_loading;
			public static final int note_pull_refresh;
			public static final int msg_load_more;
			public static final int msg_loading;
			public static final int load_more_ing;
			public static final int msg_no_more_data;
			public static final int msg_push;
			public static final int close_float_window;
			public static final int my_gift;
			public static final int base_error_tip;
			public static final int contact_service;
			public static final int copy_success;
			public static final int customer_service;
			public static final int download;
			public static final int ensure;
			public static final int have_no_news;
			public static final int input_sms_code_empty_tip;
			public static final int message_center;

			public static final int recharge_account_name_tip;
			public static final int recharge_amount_tips;
			public static final int recharge_back_to_recharge;
			public static final int recharge_bind_phone;
			public static final int recharge_bind_phone_tip;
			public static final int recharge_card;
			public static final int recharge_card_pay_card_account_empty_tip;
			public static final int recharge_card_pay_card_account_error_rule;
			public static final int recharge_card_pay_card_password_empty_tip;
			public static final int recharge_card_pay_select_type_empty_tip;
			public static final int recharge_card_pay_select_type_hint;
			public static final int recharge_card_tips;
			public static final int recharge_create_order_faile;
			public static final int recharge_game_card_tip;
			public static final int recharge_game_name_tip;
			public static final int recharge_lecoin;
			public static final int recharge_network_error;
			public static final int recharge_notification_order_fail;
			public static final int recharge_notification_order_fail_tip;
			public static final int recharge_notification_order_success;
			public static final int recharge_notification_order_success_tip;
			public static final int recharge_notification_order_wait_tip;
			public static final int recharge_num;
			public static final int recharge_pay_success;
			public static final int recharge_record;
			public static final int recharge_record_detail_model;
			public static final int recharge_record_status_amount_change_tip;
			public static final int recharge_record_status_dealing_tip;
			public static final int recharge_record_status_fail_tip;
			public static final int recharge_record_status_new_tip;
			public static final int recharge_record_status_success_tip;
			public static final int recharge_result_deal;
			public static final int recharge_result_fail;
			public static final int recharge_result_success;
			public static final int recharge_return_to_game;
			public static final int recharge_status_fail;
			public static final int recharge_status_success;
			public static final int recharge_status_wait;
			public static final int recharge_unbind_phone_tip;
			public static final int redo;
			public static final int refresh;
			public static final int refresh_down_text;
			public static final int refresh_release_text;
			public static final int register_account_tips;
			public static final int register_phone_register_tip;
			public static final int register_sended_sms_code;
			public static final int remote_call_failed;
			public static final int reset_password_reset_success;
			public static final int sdk_vesion;
			public static final int search_gift;
			public static final int select_pay_way_yibao_tip;
			public static final int sellerHint;
			public static final int send_to_customer;
			public static final int setting;
			public static final int signTypeHint;
			public static final int sms_sended_to_your_phone;
			public static final int subjectHint;
			public static final int support_banks;
			public static final int sure_pay;
			public static final int telecom_card;
			public static final int title_account_manage;
			public static final int title_bank_card_manage;
			public static final int title_bind_phone;
			public static final int title_change_bind_success;
			public static final int title_delete_account_record;
			public static final int title_edit_password;
			public static final int title_forget_password;
			public static final int title_forget_password_input_phone;
			public static final int title_help_center;
			public static final int title_login;
			public static final int title_notification_order_fail;
			public static final int title_notification_order_success;
			public static final int title_recharge;
			public static final int title_recharge_record;
			public static final int title_recharge_result;
			public static final int title_register;
			public static final int title_select_recharge_card_type;
			public static final int title_tenpay;
			public static final int title_unbind_phone;
			public static final int toast_text;
			public static final int total_feeHint;
			public static final int un_read_msg_count;
			public static final int unbind_phone;
			public static final int unciom_card;
			public static final int update;
			public static final int user_uid;
			public static final int user_unlogin;
			public static final int version;
			public static final int version_name;
			public static final int wo_pay_get_sms_code_again;
			public static final int xlistview_footer_hint_normal;
			public static final int xlistview_footer_hint_ready;
			public static final int xlistview_header_hint_loading;
			public static final int xlistview_header_hint_normal;
			public static final int xlistview_header_hint_ready;
			public static final int xlistview_header_last_time;
			public static final int yee_pay_add_bank_card;
			public static final int yee_pay_auto_input_credit_card;
			public static final int yee_pay_auto_input_debit_card;
			public static final int yee_pay_go_to_pay;
			public static final int yee_pay_input_card_empty_tip;
			public static final int yee_pay_input_card_password_empty_tip;
			public static final int yee_pay_input_card_user_id_card_empty_tip;
			public static final int yee_pay_input_card_user_name_empty_tip;
			public static final int yee_pay_input_credit_card_last_three_number_empty_tip;
			public static final int yee_pay_input_credit_card_last_three_number_hint;
			public static final int yee_pay_input_credit_validity_empty_tip;
			public static final int yee_pay_input_credit_validity_hint;
			public static final int yee_pay_input_obligate_phone_empty_tip;
			public static final int yee_pay_sms_code_send_to_phone_tip;

			static {
				btn_send = ActivityAdapter.getResId("btn_send", "string");
				Ensure = ActivityAdapter.getResId("Ensure", "string");
				Cancel = ActivityAdapter.getResId("Cancel", "string");
				processing = ActivityAdapter.getResId("processing", "string");
				lewan_coin_balance = ActivityAdapter.getResId("lewan_coin_balance", "string");
				lewan_officeal_web = ActivityAdapter.getResId("lewan_officeal_web", "string");
				lewan_officeal_web_title = ActivityAdapter.getResId("lewan_officeal_web_title", "string");
				lewan_officeal_qq_title = ActivityAdapter.getResId("lewan_officeal_qq_title", "string");
				lewan_officeal_qq = ActivityAdapter.getResId("lewan_officeal_qq", "string");
				hint_other_money = ActivityAdapter.getResId("hint_other_money", "string");
				game_card = ActivityAdapter.getResId("game_card", "string");
				par_value = ActivityAdapter.getResId("par_value", "string");
				card_validity_period = ActivityAdapter.getResId("card_validity_period", "string");
				invalid_card = ActivityAdapter.getResId("invalid_card", "string");
				mobile_card = ActivityAdapter.getResId("mobile_card", "string");
				continue_recharge = ActivityAdapter.getResId("continue_recharge", "string");
				next_step = ActivityAdapter.getResId("next_step", "string");
				input_phone_empty_tip = ActivityAdapter.getResId("input_phone_empty_tip", "string");
				input_phone_right_tip = ActivityAdapter.getResId("input_phone_right_tip", "string");
				quick_game_will_login = ActivityAdapter.getResId("quick_game_will_login", "string");
				install_alipay = ActivityAdapter.getResId("install_alipay", "string");
				confirm_install = ActivityAdapter.getResId("confirm_install", "string");
				cancel_install_alipay = ActivityAdapter.getResId("cancel_install_alipay", "string");
				confirm_title = ActivityAdapter.getResId("confirm_title", "string");
				confirm_install_hint = ActivityAdapter.getResId("confirm_install_hint", "string");
				install_msp = ActivityAdapter.getResId("install_msp", "string");
				cancel_install_msp = ActivityAdapter.getResId("cancel_install_msp", "string");
				download_fail = ActivityAdapter.getResId("download_fail", "string");
				lift_loading = ActivityAdapter.getResId("lift_loading", "string");
				error_data = ActivityAdapter.getResId("error_data", "string");
				check_sign_failed = ActivityAdapter.getResId("check_sign_failed", "string");
				personal_center = ActivityAdapter.getResId("personal_center", "string");
				coin = ActivityAdapter.getResId("coin", "string");
				lecoin_10 = ActivityAdapter.getResId("lecoin_10", "string");
				lecoin_50 = ActivityAdapter.getResId("lecoin_50", "string");
				lecoin_100 = ActivityAdapter.getResId("lecoin_100", "string");
				lecoin_amount = ActivityAdapter.getResId("lecoin_amount", "string");
				lecoin_num = ActivityAdapter.getResId("lecoin_num", "string");
				lecoin_recharge = ActivityAdapter.getResId("lecoin_recharge", "string");
				order_amount = ActivityAdapter.getResId("order_amount", "string");
				go_recharge = ActivityAdapter.getResId("go_recharge", "string");
				note_not_update = ActivityAdapter.getResId("note_not_update", "string");
				lewan_recharge_center = ActivityAdapter.getResId("lewan_recharge_center", "string");
				my_lewan = ActivityAdapter.getResId("my_lewan", "string");
				lewan_account = ActivityAdapter.getResId("lewan_account", "string");
				lecoin_recharge_title = ActivityAdapter.getResId("lecoin_recharge_title", "string");
				lecoin_recharge_tips = ActivityAdapter.getResId("lecoin_recharge_tips", "string");
				lecoin_recharge_tips_2 = ActivityAdapter.getResId("lecoin_recharge_tips_2", "string");
				login_delete_account_record_tip = ActivityAdapter.getResId("login_delete_account_record_tip", "string");
				account_balance= ActivityAdapter.getResId("account_balance", "string");
				account_login_out_time= ActivityAdapter.getResId("account_login_out_time", "string");
				back= ActivityAdapter.getResId("back", "string");
				card_check_code= ActivityAdapter.getResId("card_check_code", "string");
				card_num= ActivityAdapter.getResId("card_num", "string");
				card_num_tips= ActivityAdapter.getResId("card_num_tips", "string");
				card_psw= ActivityAdapter.getResId("card_psw", "string");
				card_psw_tips= ActivityAdapter.getResId("card_psw_tips", "string");
				login_time= ActivityAdapter.getResId("login_time", "string");
				login_login_success= ActivityAdapter.getResId("login_login_success", "string");
				auto_login_game= ActivityAdapter.getResId("auto_login_game", "string");
				come_from= ActivityAdapter.getResId("come_from", "string");
				immediate_pay= ActivityAdapter.getResId("immediate_pay", "string");
				dialog_content_delete= ActivityAdapter.getResId("dialog_content_delete", "string");
				dialog_titile_kindly_reminder= ActivityAdapter.getResId("dialog_titile_kindly_reminder", "string");
				dialog_btn_text_confirm= ActivityAdapter.getResId("dialog_btn_text_confirm", "string");
				dialog_btn_text_cancel= ActivityAdapter.getResId("dialog_btn_text_cancel", "string");
				dialog_btn_text_pass= ActivityAdapter.getResId("dialog_btn_text_pass", "string");
				dialog_title_input_sms_code= ActivityAdapter.getResId("dialog_title_input_sms_code", "string");
				bind_phone= ActivityAdapter.getResId("bind_phone", "string");
				enter_game= ActivityAdapter.getResId("enter_game", "string");
				account= ActivityAdapter.getResId("account", "string");
				manager= ActivityAdapter.getResId("manager", "string");
				pay_manager_title_tv= ActivityAdapter.getResId("pay_manager_title_tv", "string");
				pay_manager_title= ActivityAdapter.getResId("pay_manager_title", "string");
				pay_manager_password_change= ActivityAdapter.getResId("pay_manager_password_change", "string");
				account_manage_bind_normal_phone_tip= ActivityAdapter.getResId("account_manage_bind_normal_phone_tip", "string");
				pay_manager_cancel_free_sms_verify= ActivityAdapter.getResId("pay_manager_cancel_free_sms_verify", "string");
				pay_manager_account_manager= ActivityAdapter.getResId("pay_manager_account_manager", "string");
				pay_manager_bank_card_manager= ActivityAdapter.getResId("pay_manager_bank_card_manager", "string");
				pay_manager_recharge_record= ActivityAdapter.getResId("pay_manager_recharge_record", "string");
				activity_remote_service_binding= ActivityAdapter.getResId("activity_remote_service_binding", "string");
				app_name= ActivityAdapter.getResId("app_name", "string");
				exit_system= ActivityAdapter.getResId("exit_system", "string");
				edit_input_old_password_empty_tip= ActivityAdapter.getResId("edit_input_old_password_empty_tip", "string");
				edit_input_new_password_empty_tip= ActivityAdapter.getResId("edit_input_new_password_empty_tip", "string");
				edit_input_renew_password_empty_tip= ActivityAdapter.getResId("edit_input_renew_password_empty_tip", "string");
				edit_password_confirm_edit= ActivityAdapter.getResId("edit_password_confirm_edit", "string");
				edit_password_edit_success= ActivityAdapter.getResId("edit_password_edit_success", "string");
				forget_password_get_sms_code= ActivityAdapter.getResId("forget_password_get_sms_code", "string");
				bank_card_bind_sure_msg= ActivityAdapter.getResId("bank_card_bind_sure_msg", "string");
				bank_card_bind_msg= ActivityAdapter.getResId("bank_card_bind_msg", "string");
				bank_card_bind_msg_1= ActivityAdapter.getResId("bank_card_bind_msg_1", "string");
				bank_card_manager= ActivityAdapter.getResId("bank_card_manager", "string");
				bank_card= ActivityAdapter.getResId("bank_card", "string");
				edit_password_back_to_recharge= ActivityAdapter.getResId("edit_password_back_to_recharge", "string");
				edit_password_back_to_recharge_personal= ActivityAdapter.getResId("edit_password_back_to_recharge_personal", "string");
				content_description_icon= ActivityAdapter.getResId("content_description_icon", "string");
				customer_service_phone_num= ActivityAdapter.getResId("customer_service_phone_num", "string");
				about_us= ActivityAdapter.getResId("about_us", "string");
				bodyHint= ActivityAdapter.getResId("bodyHint", "string");
				charsetHint= ActivityAdapter.getResId("charsetHint", "string");
				out_trade_noHint= ActivityAdapter.getResId("out_trade_noHint", "string");
				notify_urlHint= ActivityAdapter.getResId("notify_urlHint", "string");
				partnerHint= ActivityAdapter.getResId("partnerHint", "string");
				pull_to_refresh_tap_label= ActivityAdapter.getResId("pull_to_refresh_tap_label", "string");
				pull_to_refresh_pull_label= ActivityAdapter.getResId("pull_to_refresh_pull_label", "string");
				pull_to_refresh_refreshing_label= ActivityAdapter.getResId("pull_to_refresh_refreshing_label", "string");
				pull_to_refresh_from_bottom_refreshing_label= ActivityAdapter.getResId("pull_to_refresh_from_bottom_refreshing_label", "string");
				note_update_at= ActivityAdapter.getResId("note_update_at", "string");
				pull_to_refresh_release_label= ActivityAdapter.getResId("pull_to_refresh_release_label", "string");
				account_manage_bind_phone_success= ActivityAdapter.getResId("account_manage_bind_phone_success", "string");
				cancel= ActivityAdapter.getResId("cancel", "string");
				customer_service_call= ActivityAdapter.getResId("customer_service_call", "string");
				customer_service_contact_service= ActivityAdapter.getResId("customer_service_contact_service", "string");
				customer_service_qq= ActivityAdapter.getResId("customer_service_qq", "string");
				customer_service_time= ActivityAdapter.getResId("customer_service_time", "string");
				customer_service_phone_contact_title= ActivityAdapter.getResId("customer_service_phone_contact_title", "string");
				customer_service_qq_contact_title= ActivityAdapter.getResId("customer_service_qq_contact_title", "string");
				customer_service_qq_contact_tv= ActivityAdapter.getResId("customer_service_qq_contact_tv", "string");
				customer_service_qq_num_1= ActivityAdapter.getResId("customer_service_qq_num_1", "string");
				customer_service_qq_num_2= ActivityAdapter.getResId("customer_service_qq_num_2", "string");
				customer_service_copy_qq_num= ActivityAdapter.getResId("customer_service_copy_qq_num", "string");
				lewan_official_qq_footer= ActivityAdapter.getResId("lewan_official_qq_footer", "string");
				gift_book_success= ActivityAdapter.getResId("gift_book_success", "string");
				gift_receive_success= ActivityAdapter.getResId("gift_receive_success", "string");
				gift_search= ActivityAdapter.getResId("gift_search", "string");
				gift_search_no_data= ActivityAdapter.getResId("gift_search_no_data", "string");
				gift_receive_start_date= ActivityAdapter.getResId("gift_receive_start_date", "string");
				gift_receive_end_date= ActivityAdapter.getResId("gift_receive_end_date", "string");
				gift_amoyed_num= ActivityAdapter.getResId("gift_amoyed_num", "string");
				gift_received_num= ActivityAdapter.getResId("gift_received_num", "string");
				gift_receive_success_tips= ActivityAdapter.getResId("gift_receive_success_tips", "string");
				gift_book_success_tips= ActivityAdapter.getResId("gift_book_success_tips", "string");
				gift_booked_gift_can_receive= ActivityAdapter.getResId("gift_booked_gift_can_receive", "string");
				gift_no_book=	ActivityAdapter.getResId("gift_no_book", "string");
				gift_no_relevant_gift_list=ActivityAdapter.getResId("gift_no_relevant_gift_list", "string");
				gift_no_data= ActivityAdapter.getResId("gift_no_data", "string");
				gift_no_gift_list=ActivityAdapter.getResId("gift_no_gift_list", "string");
				gift_no_rechage= ActivityAdapter.getResId("gift_no_rechage", "string");
				gift_receive_should_login= ActivityAdapter.getResId("gift_receive_should_login", "string");
				com_name= ActivityAdapter.getResId("com_name", "string");
				base_activity_not_data= ActivityAdapter.getResId("base_activity_not_data", "string");
				bank_card_un_bind= ActivityAdapter.getResId("bank_card_un_bind", "string");
				binding_phone= ActivityAdapter.getResId("binding_phone", "string");
				hint_please_input_account_psw= ActivityAdapter.getResId("hint_please_input_account_psw", "string");
				input_account_empty_tip= ActivityAdapter.getResId("input_account_empty_tip", "string");
				input_password_empty_tip= ActivityAdapter.getResId("input_password_empty_tip", "string");
				input_password_length_tip= ActivityAdapter.getResId("input_password_length_tip", "string");
				input_credit_card_detail= ActivityAdapter.getResId("input_credit_card_detail", "string");
				input_bank_card_detail= ActivityAdapter.getResId("input_bank_card_detail", "string");
				input_owner_id_card= ActivityAdapter.getResId("input_owner_id_card", "string");
				input_owner_mobile_phone= ActivityAdapter.getResId("input_owner_mobile_phone", "string");
				input_owner_name= ActivityAdapter.getResId("input_owner_name", "string");
				account_manage_unbind_phone_success= ActivityAdapter.getResId("account_manage_unbind_phone_success", "string");
				account_manage_unbind_phone_tip= ActivityAdapter.getResId("account_manage_unbind_phone_tip", "string");
				bank_card_number_model= ActivityAdapter.getResId("bank_card_number_model", "string");
				bank_card_no_bind_tip= ActivityAdapter.getResId("bank_card_no_bind_tip", "string");
				consume_record= ActivityAdapter.getResId("consume_record", "string");
				online_game_I_know= ActivityAdapter.getResId("online_game_I_know", "string");
				online_game_btn_amoy_no= ActivityAdapter.getResId("online_game_btn_amoy_no", "string");
				online_game_btn_amoy_no_ed= ActivityAdapter.getResId("online_game_btn_amoy_no_ed", "string");
				online_game_btn_book= ActivityAdapter.getResId("online_game_btn_book", "string");
				online_game_btn_booked= ActivityAdapter.getResId("online_game_btn_booked", "string");
				online_game_btn_copy= ActivityAdapter.getResId("online_game_btn_copy", "string");
				online_game_btn_finish= ActivityAdapter.getResId("online_game_btn_finish", "string");
				online_game_btn_receive= ActivityAdapter.getResId("online_game_btn_receive", "string");
				online_game_go_login= ActivityAdapter.getResId("online_game_go_login", "string");
				online_game_tv_gift_amoy_no_ed= ActivityAdapter.getResId("online_game_tv_gift_amoy_no_ed", "string");
				online_game_tv_gift_booked= ActivityAdapter.getResId("online_game_tv_gift_booked", "string");
				online_game_tv_gift_booked_tips= ActivityAdapter.getResId("online_game_tv_gift_booked_tips", "string");
				online_game_tv_gift_date= ActivityAdapter.getResId("online_game_tv_gift_date", "string");
				online_game_tv_gift_detail= ActivityAdapter.getResId("online_game_tv_gift_detail", "string");
				online_game_tv_gift_exchange_area= ActivityAdapter.getResId("online_game_tv_gift_exchange_area", "string");
				online_game_tv_gift_exchange_limit= ActivityAdapter.getResId("online_game_tv_gift_exchange_limit", "string");
				online_game_tv_gift_exchange_way= ActivityAdapter.getResId("online_game_tv_gift_exchange_way", "string");
				online_game_tv_gift_item= ActivityAdapter.getResId("online_game_tv_gift_item", "string");
				online_game_tv_gift_no_receive= ActivityAdapter.getResId("online_game_tv_gift_no_receive", "string");
				online_game_tv_gift_receive_code= ActivityAdapter.getResId("online_game_tv_gift_receive_code", "string");
				online_game_tv_gift_receive_way= ActivityAdapter.getResId("online_game_tv_gift_receive_way", "string");
				online_game_tv_gift_received= ActivityAdapter.getResId("online_game_tv_gift_received", "string");
				online_game_tv_gift_related=ActivityAdapter.getResId("online_game_tv_gift_related", "string");
				online_game_tv_gift_surplus= ActivityAdapter.getResId("online_game_tv_gift_surplus", "string");
				only_this_time= ActivityAdapter.getResId("only_this_time", "string");
				input_sms_code= ActivityAdapter.getResId("input_sms_code", "string");
				no_less_than_zero= ActivityAdapter.getResId("no_less_than_zero", "string");
				chat_customer= ActivityAdapter.getResId("chat_customer", "string");
				load_error= ActivityAdapter.getResId("load_error", "string");
				chat_load_finish= ActivityAdapter.getResId("chat_load_finish", "string");
				chat_content_empty= ActivityAdapter.getResId("chat_content_empty", "string");
				go_to_recharge= ActivityAdapter.getResId("go_to_recharge", "string");
				pull_to_refresh_from_bottom_pull_label= ActivityAdapter.getResId("pull_to_refresh_from_bottom_pull_label", "string");
				pull_to_refresh_from_bottom_release_label= ActivityAdapter.getResId("pull_to_refresh_from_bottom_release_label", "string");
				note_pull_down= ActivityAdapter.getResId("note_pull_down", "string");
				note_pull_loading= ActivityAdapter.getResId("note_pull_loading", "string");
				note_pull_refresh= ActivityAdapter.getResId("note_pull_refresh", "string");
				msg_load_more= ActivityAdapter.getResId("msg_load_more", "string");
				msg_loading= ActivityAdapter.getResId("msg_loading", "string");
				load_more_ing= ActivityAdapter.getResId("load_more_ing", "string");
				msg_no_more_data= ActivityAdapter.getResId("msg_no_more_data", "string");
				msg_push= ActivityAdapter.getResId("msg_push", "string");
				close_float_window= ActivityAdapter.getResId("close_float_window", "string");
				my_gift= ActivityAdapter.getResId("my_gift", "string");
				base_error_tip= ActivityAdapter.getResId("base_error_tip", "string");
				contact_service= ActivityAdapter.getResId("contact_service", "string");
				copy_success= ActivityAdapter.getResId("copy_success", "string");
				customer_service= ActivityAdapter.getResId("customer_service", "string");
				download= ActivityAdapter.getResId("download", "string");
				ensure= ActivityAdapter.getResId("ensure", "string");
				have_no_news= ActivityAdapter.getResId("have_no_news", "string");
				input_sms_code_empty_tip= ActivityAdapter.getResId("input_sms_code_empty_tip", "string");
				message_center= ActivityAdapter.getResId("message_center", "string");
				recharge_account_name_tip = ActivityAdapter.getResId("recharge_account_name_tip", "string");
				recharge_amount_tips = ActivityAdapter.getResId("recharge_amount_tips", "string");
				recharge_back_to_recharge = ActivityAdapter.getResId("recharge_back_to_recharge", "string");
				recharge_bind_phone = ActivityAdapter.getResId("recharge_bind_phone", "string");
				recharge_bind_phone_tip = ActivityAdapter.getResId("recharge_bind_phone_tip", "string");
				recharge_card = ActivityAdapter.getResId("recharge_card", "string");
				recharge_card_pay_card_account_empty_tip = ActivityAdapter.getResId("recharge_card_pay_card_account_empty_tip", "string");
				recharge_card_pay_card_account_error_rule = ActivityAdapter.getResId("recharge_card_pay_card_account_error_rule", "string");
				recharge_card_pay_card_password_empty_tip = ActivityAdapter.getResId("recharge_card_pay_card_password_empty_tip", "string");
				recharge_card_pay_select_type_empty_tip = ActivityAdapter.getResId("recharge_card_pay_select_type_empty_tip", "string");
				recharge_card_pay_select_type_hint = ActivityAdapter.getResId("recharge_card_pay_select_type_hint", "string");
				recharge_card_tips = ActivityAdapter.getResId("recharge_card_tips", "string");
				recharge_create_order_faile = ActivityAdapter.getResId("recharge_create_order_faile", "string");
				recharge_game_card_tip = ActivityAdapter.getResId("recharge_game_card_tip", "string");
				recharge_game_name_tip = ActivityAdapter.getResId("recharge_game_name_tip", "string");
				recharge_lecoin = ActivityAdapter.getResId("recharge_lecoin", "string");
				recharge_network_error = ActivityAdapter.getResId("recharge_network_error", "string");
				recharge_notification_order_fail = ActivityAdapter.getResId("recharge_notification_order_fail", "string");
				recharge_notification_order_fail_tip = ActivityAdapter.getResId("recharge_notification_order_fail_tip", "string");
				recharge_notification_order_success = ActivityAdapter.getResId("recharge_notification_order_success", "string");
				recharge_notification_order_success_tip = ActivityAdapter.getResId("recharge_notification_order_success_tip", "string");
				recharge_notification_order_wait_tip = ActivityAdapter.getResId("recharge_notification_order_wait_tip", "string");
				recharge_num = ActivityAdapter.getResId("recharge_num", "string");
				recharge_pay_success = ActivityAdapter.getResId("recharge_pay_success", "string");
				recharge_record = ActivityAdapter.getResId("recharge_record", "string");
				recharge_record_detail_model = ActivityAdapter.getResId("recharge_record_detail_model", "string");
				recharge_record_status_amount_change_tip = ActivityAdapter.getResId("recharge_record_status_amount_change_tip", "string");
				recharge_record_status_dealing_tip = ActivityAdapter.getResId("recharge_record_status_dealing_tip", "string");
				recharge_record_status_fail_tip = ActivityAdapter.getResId("recharge_record_status_fail_tip", "string");
				recharge_record_status_new_tip = ActivityAdapter.getResId("recharge_record_status_new_tip", "string");
				recharge_record_status_success_tip = ActivityAdapter.getResId("recharge_record_status_success_tip", "string");
				recharge_result_deal = ActivityAdapter.getResId("recharge_result_deal", "string");
				recharge_result_fail = ActivityAdapter.getResId("recharge_result_fail", "string");
				recharge_result_success = ActivityAdapter.getResId("recharge_result_success", "string");
				recharge_return_to_game = ActivityAdapter.getResId("recharge_return_to_game", "string");
				recharge_status_fail = ActivityAdapter.getResId("recharge_status_fail", "string");
				recharge_status_success = ActivityAdapter.getResId("recharge_status_success", "string");
				recharge_status_wait = ActivityAdapter.getResId("recharge_status_wait", "string");
				recharge_unbind_phone_tip = ActivityAdapter.getResId("recharge_unbind_phone_tip", "string");
				redo = ActivityAdapter.getResId("redo", "string");
				refresh = ActivityAdapter.getResId("refresh", "string");
				refresh_down_text = ActivityAdapter.getResId("refresh_down_text", "string");
				refresh_release_text = ActivityAdapter.getResId("refresh_release_text", "string");
				register_account_tips = ActivityAdapter.getResId("register_account_tips", "string");
				register_phone_register_tip = ActivityAdapter.getResId("register_phone_register_tip", "string");
				register_sended_sms_code = ActivityAdapter.getResId("register_sended_sms_code", "string");
				remote_call_failed = ActivityAdapter.getResId("remote_call_failed", "string");
				reset_password_reset_success = ActivityAdapter.getResId("reset_password_reset_success", "string");
				sdk_vesion = ActivityAdapter.getResId("sdk_vesion", "string");
				search_gift = ActivityAdapter.getResId("search_gift", "string");
				select_pay_way_yibao_tip = ActivityAdapter.getResId("select_pay_way_yibao_tip", "string");
				sellerHint = ActivityAdapter.getResId("sellerHint", "string");
				send_to_customer = ActivityAdapter.getResId("send_to_customer", "string");
				setting = ActivityAdapter.getResId("setting", "string");
				signTypeHint = ActivityAdapter.getResId("signTypeHint", "string");
				sms_sended_to_your_phone = ActivityAdapter.getResId("sms_sended_to_your_phone", "string");
				subjectHint = ActivityAdapter.getResId("subjectHint", "string");
				support_banks = ActivityAdapter.getResId("support_banks", "string");
				sure_pay = ActivityAdapter.getResId("sure_pay", "string");
				telecom_card = ActivityAdapter.getResId("telecom_card", "string");
				title_account_manage = ActivityAdapter.getResId("title_account_manage", "string");
				title_bank_card_manage = ActivityAdapter.getResId("title_bank_card_manage", "string");
				title_bind_phone = ActivityAdapter.getResId("title_bind_phone", "string");
				title_change_bind_success = ActivityAdapter.getResId("title_change_bind_success", "string");
				title_delete_account_record = ActivityAdapter.getResId("title_delete_account_record", "string");
				title_edit_password = ActivityAdapter.getResId("title_edit_password", "string");
				title_forget_password = ActivityAdapter.getResId("title_forget_password", "string");
				title_forget_password_input_phone = ActivityAdapter.getResId("title_forget_password_input_phone", "string");
				title_help_center = ActivityAdapter.getResId("title_help_center", "string");
				title_login = ActivityAdapter.getResId("title_login", "string");
				title_notification_order_fail = ActivityAdapter.getResId("title_notification_order_fail", "string");
				title_notification_order_success = ActivityAdapter.getResId("title_notification_order_success", "string");
				title_recharge = ActivityAdapter.getResId("title_recharge", "string");
				title_recharge_record = ActivityAdapter.getResId("title_recharge_record", "string");
				title_recharge_result = ActivityAdapter.getResId("title_recharge_result", "string");
				title_register = ActivityAdapter.getResId("title_register", "string");
				title_select_recharge_card_type = ActivityAdapter.getResId("title_select_recharge_card_type", "string");
				title_tenpay = ActivityAdapter.getResId("title_tenpay", "string");
				title_unbind_phone = ActivityAdapter.getResId("title_unbind_phone", "string");
				toast_text = ActivityAdapter.getResId("toast_text", "string");
				total_feeHint = ActivityAdapter.getResId("total_feeHint", "string");
				un_read_msg_count = ActivityAdapter.getResId("un_read_msg_count", "string");
				unbind_phone = ActivityAdapter.getResId("unbind_phone", "string");
				unciom_card = ActivityAdapter.getResId("unciom_card", "string");
				update = ActivityAdapter.getResId("update", "string");
				user_uid = ActivityAdapter.getResId("user_uid", "string");
				user_unlogin = ActivityAdapter.getResId("user_unlogin", "string");
				version = ActivityAdapter.getResId("version", "string");
				version_name = ActivityAdapter.getResId("version_name", "string");
				wo_pay_get_sms_code_again = ActivityAdapter.getResId("wo_pay_get_sms_code_again", "string");
				xlistview_footer_hint_normal = ActivityAdapter.getResId("xlistview_footer_hint_normal", "string");
				xlistview_footer_hint_ready = ActivityAdapter.getResId("xlistview_footer_hint_ready", "string");
				xlistview_header_hint_loading = ActivityAdapter.getResId("xlistview_header_hint_loading", "string");
				xlistview_header_hint_normal = ActivityAdapter.getResId("xlistview_header_hint_normal", "string");
				xlistview_header_hint_ready = ActivityAdapter.getResId("xlistview_header_hint_ready", "string");
				xlistview_header_last_time = ActivityAdapter.getResId("xlistview_header_last_time", "string");
				yee_pay_add_bank_card = ActivityAdapter.getResId("yee_pay_add_bank_card", "string");
				yee_pay_auto_input_credit_card = ActivityAdapter.getResId("yee_pay_auto_input_credit_card", "string");
				yee_pay_auto_input_debit_card = ActivityAdapter.getResId("yee_pay_auto_input_debit_card", "string");
				yee_pay_go_to_pay = ActivityAdapter.getResId("yee_pay_go_to_pay", "string");
				yee_pay_input_card_empty_tip = ActivityAdapter.getResId("yee_pay_input_card_empty_tip", "string");
				yee_pay_input_card_password_empty_tip = ActivityAdapter.getResId("yee_pay_input_card_password_empty_tip", "string");
				yee_pay_input_card_user_id_card_empty_tip = ActivityAdapter.getResId("yee_pay_input_card_user_id_card_empty_tip", "string");
				yee_pay_input_card_user_name_empty_tip = ActivityAdapter.getResId("yee_pay_input_card_user_name_empty_tip", "string");
				yee_pay_input_credit_card_last_three_number_empty_tip = ActivityAdapter.getResId("yee_pay_input_credit_card_last_three_number_empty_tip", "string");
				yee_pay_input_credit_card_last_three_number_hint = ActivityAdapter.getResId("yee_pay_input_credit_card_last_three_number_hint", "string");
				yee_pay_input_credit_validity_empty_tip = ActivityAdapter.getResId("yee_pay_input_credit_validity_empty_tip", "string");
				yee_pay_input_credit_validity_hint = ActivityAdapter.getResId("yee_pay_input_credit_validity_hint", "string");
				yee_pay_input_obligate_phone_empty_tip = ActivityAdapter.getResId("yee_pay_input_obligate_phone_empty_tip", "string");
				yee_pay_sms_code_send_to_phone_tip = ActivityAdapter.getResId("yee_pay_sms_code_send_to_phone_tip", "string");
			}
		}


		public static final class layout {
			public static final int dialog_alert;
			public static final int tab_indicator;
			public static final int tab_indicator_blue;
			//alipay_title
			public static final int alipay;
			public static final int alipay_title;
			public static final int jalvaza_lewan_sdk_base_pop_layout;
			public static final int jalvaza_lewan_sdk_manager;
			public static final int jalvaza_lewan_sdk_phone_register_layout;
			public static final int jalvaza_lewan_sdk_phone_register_check_phone_layout;
			public static final int jalvaza_lewan_sdk_bank_card_list_layout;
			public static final int jalvaza_lewan_sdk_layout_recharge_personal_dialog;
			public static final int jalvaza_lewan_sdk_layout_input_card_dialog;
			public static final int jalvaza_lewan_sdk_layout_recharge_center_dialog;
			public static final int jalvaza_lewan_sdk_layout_recharge_result_dialog;
			public static final int jalvaza_lewan_sdk_xlistview_footer;
			public static final int jalvaza_lewan_sdk_xlistview_header;
			public static final int jalvaza_lewan_sdk_dialog_gift_content_first;
			public static final int jalvaza_lewan_sdk_dialog_gift_content_second;
			public static final int jalvaza_lewan_sdk_dialog_recharge_record_conten_first;
			public static final int jalvaza_lewan_sdk_dialog_recharge_record_conten_second;
			public static final int jalvaza_lewan_sdk_base_listview_layout;
			public static final int jalvaza_lewan_sdk_get_password_input_number_layout;
			public static final int jalvaza_lewan_sdk_forget_password_check_phone_layout;
			public static final int jalvaza_lewan_sdk_base_webview_layout;
			public static final int jalvaza_lewan_sdk_login_layout;
			public static final int jalvaza_lewan_sdk_account_manage_layout;
			public static final int jalvaza_lewan_sdk_dialog_about;
			public static final int jalvaza_lewan_sdk_dialog_card_manager;
			public static final int jalvaza_lewan_sdk_dialog_account_register;
			public static final int jalvaza_lewan_sdk_dialog_lewan_pay;
			public static final int jalvaza_lewan_sdk_dialog_recharge_record_layout;
			public static final int jalvaza_lewan_sdk_dialog_setting;
			public static final int jalvaza_lewan_sdk_dialog_login;
			public static final int jalvaza_lewan_sdk_quick_login_layout;
			public static final int jalvaza_lewan_sdk_dialog_forget_password_phone_layout;
			public static final int jalvaza_lewan_sdk_dialog_forget_password_nobind_phone;
			public static final int jalvaza_lewan_sdk_dialog_edit_password_layout;
			public static final int jalvaza_lewan_sdk_recharge_main_layout;
			public static final int jalvaza_lewan_sdk_recharge_record_layout;
			public static final int jalvaza_lewan_sdk_customer_service;
			public static final int jalvaza_lewan_sdk_choose_pay_card_type_layout;
			public static final int jalvaza_lewan_sdk_select_card_type_layout;
			public static final int jalvaza_lewan_sdk_activity_chat;
			public static final int jalvaza_lewan_sdk_item_chat_received_message;
			public static final int jalvaza_lewan_sdk_item_chat_sent_message;
			//连连充值
			public static final int jalvaza_lewan_sdk_bank_card_select_layout;
			public static final int jalvaza_lewan_sdk_recharge_result_layout;
			public static final int jalvaza_lewan_sdk_edit_password_layout;
			public static final int jalvaza_lewan_sdk_register_layout;
			public static final int jalvaza_lewan_sdk_get_password_layout;
			public static final int jalvaza_lewan_sdk_forget_account_layout;
			//Alipay
			public static final int jalvaza_lewan_recharge_alipay_layout;
			public static final int jalvaza_lewan_recharge_tenpay_layout;
			public static final int jalvaza_lewan_recharge_union_layout;
			public static final int jalvaza_lewan_recharge_yee_pay_layout;
			public static final int jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout;
			public static final int jalvaza_lewan_sdk_account_register_layout;
			//易宝
			public static final int jalvaza_lewan_sdk_dialog_customer_service;
			public static final int jalvaza_lewan_sdk_dialog_common_confirm;
			public static final int jalvaza_lewan_sdk_dialog_recharge_card_dialog;
			public static final int jalvaza_lewan_sdk_dialog_input_credit_card;
			public static final int jalvaza_lewan_sdk_dialog_input_bank_card;
			public static final int jalvaza_lewan_sdk_card_pay_input_card_info_layout;
			public static final int jalvaza_lewan_sdk_recharge_yee_pay_credit_layout;
			public static final int jalvaza_lewan_sdk_dialog_raiders_list;
			public static final int jalvaza_lewan_sdk_raiders_list_item_layout;
			//礼包
			public static final int jalvaza_lewan_sdk_dialog_gift;
			public static final int jalvaza_lewan_sdk_gift_list;
			public static final int jalvaza_lewan_sdk_item_gift_list;
			public static final int jalvaza_lewan_sdk_item_message;
			public static final int jalvaza_lewan_sdk_gift_detail;
			public static final int jalvaza_lewan_sdk_item_recharge_record_layout;
			//充值
			public static final int jalvaza_lewan_sdk_layout_base_recharge_dialog;
			public static final int jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui;
			public static final int jalvaza_lewan_sdk_layout_base_rechare_footer;
			public static final int jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout;
			public static final int jalvaza_lewan_sdk_recharge_yee_pay_bank_layout;
			public static final int jalvaza_lewan_sdk_pay_manager_layout;
			//公用提示框
			public static final int jalvaza_lewan_sdk_common_loading_dialog_layout;
			public static final int jalvaza_lewan_sdk_toast_common_layout;
			//dropdown
			public static final int jalvaza_lewan_sdk_item_dropdown;
			// 忘记id
			public static final int jalvaza_lewan_sdk_item_forget_account_layout;
			public static final int jalvaza_lewan_sdk_item_card_info;
			public static final int jalvaza_lewan_sdk_dialog_sms_verify;
			public static final int jalvaza_lewan_sdk_dialog_message_center;
			public static final int jalvaza_lewan_sdk_dialog_layout;
			public static final int jalvaza_lewan_sdk_base_activity_main_layout;
			public static final int jalvaza_lewan_sdk_chat_bottom_bar;
			public static final int jalvaza_lewan_sdk_pull_to_load_more;
			public static final int jalvaza_lewan_sdk_pull_to_refresh_header;
			public static final int jalvaza_lewan_sdk_web;
			//点卡充值
			public static final int jalvaza_lewan_sdk_item_payway;
			public static final int jalvaza_lewan_sdk_dialog_lecoin_recharge;
			public static final int jalvaza_lewan_sdk_dialog_game_card;
			public static final int jalvaza_lewan_sdk_account_pop_layout;
			//封装SDK
			public static final int jalvaza_lewan_sdk_item_account_list_layout;
			public static final int jalvaza_lewan_sdk_item_bank_card_list_layout;

			static {
				dialog_alert = ActivityAdapter.getResId("dialog_alert", "layout");
				tab_indicator = ActivityAdapter.getResId("tab_indicator", "layout");
				tab_indicator_blue = ActivityAdapter.getResId("tab_indicator_blue", "layout");
				alipay = ActivityAdapter.getResId("alipay", "layout");
				alipay_title = ActivityAdapter.getResId("alipay_title", "layout");
				jalvaza_lewan_sdk_base_pop_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_pop_layout", "layout");
				jalvaza_lewan_sdk_manager = ActivityAdapter.getResId("jalvaza_lewan_sdk_manager", "layout");
				jalvaza_lewan_sdk_phone_register_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_phone_register_layout", "layout");
				jalvaza_lewan_sdk_phone_register_check_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_phone_register_check_phone_layout", "layout");
				jalvaza_lewan_sdk_bank_card_list_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_bank_card_list_layout", "layout");
				jalvaza_lewan_sdk_layout_recharge_personal_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_personal_dialog", "layout");
				jalvaza_lewan_sdk_layout_input_card_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_input_card_dialog", "layout");
				jalvaza_lewan_sdk_layout_recharge_center_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_center_dialog", "layout");
				jalvaza_lewan_sdk_layout_recharge_result_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_recharge_result_dialog", "layout");
				jalvaza_lewan_sdk_xlistview_footer = ActivityAdapter.getResId("jalvaza_lewan_sdk_xlistview_footer", "layout");
				jalvaza_lewan_sdk_xlistview_header = ActivityAdapter.getResId("jalvaza_lewan_sdk_xlistview_header", "layout");
				jalvaza_lewan_sdk_dialog_gift_content_first = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift_content_first", "layout");
				jalvaza_lewan_sdk_dialog_gift_content_second = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift_content_second", "layout");
				jalvaza_lewan_sdk_dialog_recharge_record_conten_first = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_conten_first", "layout");
				jalvaza_lewan_sdk_dialog_recharge_record_conten_second = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_conten_second", "layout");
				jalvaza_lewan_sdk_base_listview_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_listview_layout", "layout");
				jalvaza_lewan_sdk_get_password_input_number_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_get_password_input_number_layout", "layout");
				jalvaza_lewan_sdk_forget_password_check_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_forget_password_check_phone_layout", "layout");
				jalvaza_lewan_sdk_base_webview_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_webview_layout", "layout");
				jalvaza_lewan_sdk_login_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_login_layout", "layout");
				jalvaza_lewan_sdk_account_manage_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_account_manage_layout", "layout");
				jalvaza_lewan_sdk_dialog_about = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_about", "layout");
				jalvaza_lewan_sdk_dialog_card_manager = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_card_manager", "layout");
				jalvaza_lewan_sdk_dialog_account_register = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_account_register", "layout");
				jalvaza_lewan_sdk_dialog_lewan_pay = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_lewan_pay", "layout");
				jalvaza_lewan_sdk_dialog_recharge_record_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_record_layout", "layout");
				jalvaza_lewan_sdk_dialog_setting = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_setting", "layout");
				jalvaza_lewan_sdk_dialog_login = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_login", "layout");
				jalvaza_lewan_sdk_quick_login_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_quick_login_layout", "layout");
				jalvaza_lewan_sdk_dialog_forget_password_phone_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_forget_password_phone_layout", "layout");
				jalvaza_lewan_sdk_dialog_forget_password_nobind_phone = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_forget_password_nobind_phone", "layout");
				jalvaza_lewan_sdk_dialog_edit_password_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_edit_password_layout", "layout");
				jalvaza_lewan_sdk_recharge_main_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_main_layout", "layout");
				jalvaza_lewan_sdk_recharge_record_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_record_layout", "layout");
				jalvaza_lewan_sdk_customer_service = ActivityAdapter.getResId("jalvaza_lewan_sdk_customer_service", "layout");
				jalvaza_lewan_sdk_choose_pay_card_type_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_choose_pay_card_type_layout", "layout");
				jalvaza_lewan_sdk_select_card_type_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_select_card_type_layout", "layout");
				jalvaza_lewan_sdk_activity_chat = ActivityAdapter.getResId("jalvaza_lewan_sdk_activity_chat", "layout");
				jalvaza_lewan_sdk_item_chat_received_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_chat_received_message", "layout");
				jalvaza_lewan_sdk_item_chat_sent_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_chat_sent_message", "layout");
				jalvaza_lewan_sdk_bank_card_select_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_bank_card_select_layout", "layout");
				jalvaza_lewan_sdk_recharge_result_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_result_layout", "layout");
				jalvaza_lewan_sdk_edit_password_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_edit_password_layout", "layout");
				jalvaza_lewan_sdk_register_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_register_layout", "layout");
				jalvaza_lewan_sdk_get_password_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_get_password_layout", "layout");
				jalvaza_lewan_sdk_forget_account_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_forget_account_layout", "layout");
				jalvaza_lewan_recharge_alipay_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_alipay_layout", "layout");
				jalvaza_lewan_recharge_tenpay_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_tenpay_layout", "layout");
				jalvaza_lewan_recharge_union_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_union_layout", "layout");
				jalvaza_lewan_recharge_yee_pay_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_yee_pay_layout", "layout");
				jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout = ActivityAdapter.getResId("jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout", "layout");
				jalvaza_lewan_sdk_account_register_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_account_register_layout", "layout");
				jalvaza_lewan_sdk_dialog_customer_service = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_customer_service", "layout");
				jalvaza_lewan_sdk_dialog_common_confirm = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_common_confirm", "layout");
				jalvaza_lewan_sdk_dialog_recharge_card_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_recharge_card_dialog", "layout");
				jalvaza_lewan_sdk_dialog_input_credit_card = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_input_credit_card", "layout");
				jalvaza_lewan_sdk_dialog_input_bank_card = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_input_bank_card", "layout");
				jalvaza_lewan_sdk_card_pay_input_card_info_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_card_pay_input_card_info_layout", "layout");
				jalvaza_lewan_sdk_recharge_yee_pay_credit_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yee_pay_credit_layout", "layout");
				jalvaza_lewan_sdk_dialog_raiders_list = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_raiders_list", "layout");
				jalvaza_lewan_sdk_raiders_list_item_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_raiders_list_item_layout", "layout");
				jalvaza_lewan_sdk_dialog_gift = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_gift", "layout");
				jalvaza_lewan_sdk_gift_list = ActivityAdapter.getResId("jalvaza_lewan_sdk_gift_list", "layout");
				jalvaza_lewan_sdk_item_gift_list = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_gift_list", "layout");
				jalvaza_lewan_sdk_item_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_message", "layout");
				jalvaza_lewan_sdk_gift_detail = ActivityAdapter.getResId("jalvaza_lewan_sdk_gift_detail", "layout");
				jalvaza_lewan_sdk_item_recharge_record_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_recharge_record_layout", "layout");
				jalvaza_lewan_sdk_layout_base_recharge_dialog = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_recharge_dialog", "layout");
				jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui", "layout");
				jalvaza_lewan_sdk_layout_base_rechare_footer = ActivityAdapter.getResId("jalvaza_lewan_sdk_layout_base_rechare_footer", "layout");
				jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout", "layout");
				jalvaza_lewan_sdk_recharge_yee_pay_bank_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yee_pay_bank_layout", "layout");
				jalvaza_lewan_sdk_pay_manager_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_pay_manager_layout", "layout");
				jalvaza_lewan_sdk_common_loading_dialog_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_common_loading_dialog_layout", "layout");
				jalvaza_lewan_sdk_toast_common_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_toast_common_layout", "layout");
				jalvaza_lewan_sdk_item_dropdown = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_dropdown", "layout");
				jalvaza_lewan_sdk_item_forget_account_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_forget_account_layout", "layout");
				jalvaza_lewan_sdk_item_card_info = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_card_info", "layout");
				jalvaza_lewan_sdk_dialog_sms_verify = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_sms_verify", "layout");
				jalvaza_lewan_sdk_dialog_message_center = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_message_center", "layout");
				jalvaza_lewan_sdk_dialog_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_layout", "layout");
				jalvaza_lewan_sdk_base_activity_main_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_base_activity_main_layout", "layout");
				jalvaza_lewan_sdk_chat_bottom_bar = ActivityAdapter.getResId("jalvaza_lewan_sdk_chat_bottom_bar", "layout");
				jalvaza_lewan_sdk_pull_to_load_more = ActivityAdapter.getResId("jalvaza_lewan_sdk_pull_to_load_more", "layout");
				jalvaza_lewan_sdk_pull_to_refresh_header = ActivityAdapter.getResId("jalvaza_lewan_sdk_pull_to_refresh_header", "layout");
				jalvaza_lewan_sdk_web = ActivityAdapter.getResId("jalvaza_lewan_sdk_web", "layout");
				jalvaza_lewan_sdk_item_payway = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_payway", "layout");
				jalvaza_lewan_sdk_dialog_lecoin_recharge = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_lecoin_recharge", "layout");
				jalvaza_lewan_sdk_dialog_game_card = ActivityAdapter.getResId("jalvaza_lewan_sdk_dialog_game_card", "layout");
				jalvaza_lewan_sdk_account_pop_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_account_pop_layout", "layout");
				jalvaza_lewan_sdk_item_account_list_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_account_list_layout", "layout");
				jalvaza_lewan_sdk_item_bank_card_list_layout = ActivityAdapter.getResId("jalvaza_lewan_sdk_item_bank_card_list_layout", "layout");
			}
		}

		public static final class id {
			public static final int AlipayTitle;
			public static final int bottom_layout;
			public static final int btn_chat_send;
			public static final int btn_refresh;
			public static final int cb_save_password;
			public static final int cb_auto_login;
			public static final int cb_quick_pay;
			public static final int dialog_button_group;
			public static final int dialog_divider;
			public static final int dialog_cancel;
			public static final int dialog_content;
			public static final int dialog_content_lay;
			public static final int dialog_content_view;
			public static final int dialog_deal_cancel;
			public static final int common_btn_lay;
			public static final int deal_btn_lay;
			public static final int dialog_deal_ok;
			public static final int dialog_message;
			public static final int dialog_ok;
			public static final int dialog_split_v;
			public static final int dialog_title;
			public static final int dialog_title_lay;
			public static final int edit_user_comment;
			public static final int divider;
			public static final int et_password;
			public static final int et_bank_card;
			public static final int et_credit_card;
			public static final int et_credit_phone_num;
			public static final int et_cvv;
			public static final int et_amount;
			public static final int et_card_user_id_card;
			public static final int et_card_user_name;
			public static final int et_debit_card;
			public static final int et_debit_obligate_phone;
			public static final int cb_old_passowrd;
			public static final int cb_new_passowrd;
			public static final int cb_passowrd;
			public static final int btn_function_recharge_result_dialog;
			public static final int edt_owner_id_card_input_bank_card_detail;
			public static final int edt_owner_phone_input_bank_card_detail;
			public static final int edt_owner_name_input_bank_card_detail;
			public static final int edt_bank_card_input_card_dialog;
			public static final int edt_card_num_recharge_card;
			public static final int edt_card_psw_recharge_card;
			public static final int edt_amount_lecoin_recharge;
			public static final int edt_card_num_game_card;
			public static final int edt_card_psw_game_card;
			public static final int edt_code_sms_verify;
			public static final int cb_sms_valid;
			public static final int et_card_password;
			public static final int edt_account_psw_lewan_pay;
			public static final int edt_owner_id_card_input_credit_card;
			public static final int edt_owner_phone_input_credit_card;
			public static final int edt_owner_name_input_credit_card;
			public static final int cb_bind_this_card_sms_verify;
			public static final int cb_is_push_msg_dialog_setting;
			public static final int cb_is_show_float_window_dialog_setting;
			//更改密码
			public static final int ed_old_new_dialog_edit_password;
			public static final int ed_old_password_dialog_edit_password;
			public static final int et_old_password;
			public static final int et_new_password;
			public static final int et_account;
			public static final int iv_icon_item_pay_way;
			public static final int input_layout;
			public static final int gv_pay_way_recharge_center_dialog;
			public static final int line_base_dialog_footer;
			public static final int pb_dialog_utils;
			public static final int iv_close_dialog;
			public static final int iv_loadding;
			public static final int refresh_time;
			public static final int pull_to_refresh_image;
			public static final int pull_to_refresh_progress;
			public static final int iv_bank_icon_item_card_info;
			public static final int tv_card_info_item_card_manager;
			public static final int pull_to_refresh_text;
			public static final int right_button;
			public static final int mListView;
			public static final int iv_bank_card;
			public static final int tv_bank_card;
			public static final int rl_bank_card_layout;
			public static final int iv_right;
			public static final int ll_recharge_record_content_second;
			public static final int tv_account_recharge_result_dialog;
			public static final int iv_alipay;
			public static final int logo;
			public static final int ll_version_recharge_manager;
			public static final int ll_binding_phone_recharge_personal_dialog;
			public static final int tv_copy_qq_1_customer_service;
			public static final int rg_amount_lecoin_recharge;
			public static final int iv_customer_icon;
			public static final int iv_close_select_card_type_tip;
			public static final int img_raiders_shotscreen;
			public static final int iv_account_line;
			public static final int ll_message_center_recharge_personal_dialog;
			public static final int ll_input_card_layout;
			public static final int iv_select_account;
			public static final int tv_account_name;
			public static final int ll_version_recharge_personal_dialog;
			public static final int fl_no_data_view;
			public static final int pb_gift_num_item_gift_list;
			public static final int listview;
			public static final int iv_border_raiders_list_item;
			public static final int ll_tip;
			public static final int pay_manager_title_tv;
			public static final int iv_game_icon_item_gift_list;
			public static final int rl_content_view;
			public static final int progress_bar_web;
			public static final int et_sms_code;
			public static final int one_btn;
			public static final int et_phone;
			public static final int iv_close_base_recharge_dialog;
			public static final int tv_empty_tip;
			public static final int tv_balance_lewan_pay;
			public static final int ll_recharge_record_pay_manager;
			public static final int ll_top_amount_view;
			public static final int tv_activity_type_item_message;
			public static final int et_validity;
			public static final int tv_contact_service_input_number_layout;
			public static final int ls_gift_content;
			public static final int iv_consume_record_icon;
			public static final int rg_tab_fragment_my_gift;
			public static final int ll_exit_system_recharge_personal_dialog;
			public static final int ll_customer_recharge_personal_dialog;
			public static final int tv_bind_phone_recharge_personal_dialog;
			public static final int rb_amoy_no_ed_fragment_my_gift;
			public static final int iv_back_base_recharge_dialog;
			public static final int rb_received_fragment_my_gift;
			public static final int ll_recharge_record_recharge_personal_dialog;
			public static final int toast_content;
			public static final int iv_bank_icon_input_bank_card;
			public static final int iv_add_card_bank_card_select;
			public static final int tv_check_phone;
			public static final int tv_credit_goto_input_sms_code;
			public static final int ls_recharge_record_content_second;
			public static final int rl_union_layout;
			public static final int ll_vesion_setting_dialog;
			public static final int rg_card_type_game_card;
			public static final int toast_title;
			public static final int rl_recharge_card_layout;
			public static final int ll_about_setting_dialog;
			public static final int et_re_password;
			public static final int ll_customer_service_contact_recharge_personal_dialog;
			public static final int tv_copy_activity_gift_detial;
			public static final int rl_delete;
			public static final int sliding_tabs;
			public static final int tv_balance_lecoin_recharge;
			public static final int tv_bind;
			public static final int ll_recharge_lecoin_recharge_personal_dialog;
			public static final int tv_debit_goto_input_sms_code;
			public static final int iv_edit_password_icon;
			public static final int tv_bind_phone;
			public static final int ll_cancel_free_sms_verify_pay_manager;
			public static final int sv_credit_detail_input_layout;
			public static final int tv_card_simple_info_input_bank_card_detail;
			public static final int rl_content_base_recharge_dialog;
			public static final int ls_raiders_content;
			public static final int tv_activity_content_item_message;
			public static final int tv_code_activity_gift_detial;
			public static final int iv_look_user_info;
			public static final int rb_unciom_card_recharge_card;
			public static final int rl_tenpay_layout;
			public static final int iv_show;
			public static final int tv_button_dialog_edit_password;
			public static final int iv_vesion_icon;
			public static final int ls_gift_list;
			public static final int tv_current_amount_lecoin_recharge;
			public static final int rb_telecom_card_recharge_card;
			public static final int rl_loading_dialog;
			public static final int tv_alipay;
			public static final int tv_contact_customer_service_recharge_activity;
			public static final int rb_50_coin_lecoin_recharge;
			public static final int iv_fail_resend;
			public static final int tv_bind_phone_tip;
			public static final int iv_bind_phone_icon;
			public static final int sliding_tabs_dialog_gift;
			public static final int ll_account_manager_pay_manager;
			public static final int ll_recharge_record_content_first;
			public static final int tv_credit_card;
			public static final int left_button;
			public static final int ll_account_layout;
			public static final int mainView;
			public static final int ll_password_change_pay_manager;
			public static final int iv_phone_register;
			public static final int rl_phone_register;
			public static final int iv_account_register;
			public static final int progress_load;
			public static final int ls_recharge_record_content_first;
			public static final int rl_account_register;
			public static final int sliding_tabs_dialog_recharge_record_layout;
			public static final int rl_icon;
			public static final int ll_auto_login_game_recharge_personal_dialog;
			public static final int ll_float_window_show_setting_dialog;
			public static final int iv_game_icon_border_item_gift_list;
			public static final int sv_debit_detail_input_layout;
			public static final int rb_booked_fragment_my_gift;
			public static final int tv_continue_recharge_result_dialog;
			public static final int iv_recharge_record_icon;
			public static final int tv_balance_recharge_result_dialog;
			public static final int rl_button;
			public static final int title_bar;
			public static final int rb_10_coin_lecoin_recharge;
			public static final int iv_message_center_icon;
			public static final int ll_my_gift_recharge_personal_dialog;
			public static final int rb_mobile_card_recharge_card;
			public static final int ll_personal_recharge_manager;
			public static final int iv_recharge_card;
			public static final int rl_bottom_view;
			public static final int tv_activity_time_item_message;
			public static final int iv_about_icon;
			public static final int iv_app_icon_activity_gift_detail;
			public static final int tv_card_simple_info_input_credit_card;
			public static final int ll_bank_card_manage_recharge_manager;
			public static final int root_view_basefragment;
			public static final int ll_edit_password_recharge_personal_dialog;
			public static final int tv_app_name_activity_gift_detial;
			public static final int rl_activity_gift_detail;
			public static final int progressBar;
			public static final int iv_personal_icon_recharge_personal_dialog;
			public static final int lv_cards_card_manager;
			public static final int tv_call_customer_service;
			public static final int lst_message_center;
			public static final int rl_select_account;
			public static final int rl_password_layout;
			public static final int ll_customer_service_contact_recharge_manager;
			public static final int iv_lecoin_recharge_personal_dialog;
			public static final int rb_100_coin_lecoin_recharge;
			public static final int tv_contact_service_recharge_result;
			public static final int tv_account_tip;
			public static final int tv_float_window_show_title;
			public static final int rg_card_type_recharge_card;
			public static final int iv_content_close;
			public static final int tv_account_register;
			public static final int sp_game_card;
			public static final int rl_alipay_layout;
			public static final int ll_bank_card_manage_recharge_personal_dialog;
			public static final int sp_recharge_card;
			public static final int ll_help_recharge_personal_dialog;
			public static final int ll_card_list_bank_card_select;
			public static final int rl_title_right;
			public static final int tv_copy_qq_2_customer_service;
			public static final int ll_bank_card_manager_pay_manager;
			public static final int rl_title_base_recharge_dialog;
			public static final int ll_msg_push_setting_dialog;
			public static final int rl_add_card_bank_card_select_layout;
			public static final int fl_content_view;
			public static final int iv_auto_login_game;
			public static final int iv_avatar;
			public static final int iv_back;
			public static final int iv_bank_icon_input_credit_card;
			public static final int iv_delete;
			public static final int iv_float_window_show_icon;
			public static final int iv_help_icon;
			public static final int iv_msg_push_icon;
			public static final int iv_password_line;
			public static final int iv_tenpay;
			public static final int iv_top_arrow;
			public static final int iv_type_icon_item_message;
			public static final int iv_union_pay;
			public static final int iv_version;
			public static final int layout_loading;
			public static final int ll_bind_phone;
			public static final int ll_consume_record_recharge_personal_dialog;
			public static final int ll_user_info;
			public static final int rl_account_layout;
			public static final int today_listview_nonet;

			static {
				AlipayTitle = ActivityAdapter.getResId("AlipayTitle", "id");
				bottom_layout = ActivityAdapter.getResId("bottom_layout", "id");
				btn_chat_send = ActivityAdapter.getResId("btn_chat_send", "id");
				btn_refresh = ActivityAdapter.getResId("btn_refresh", "id");
				cb_save_password = ActivityAdapter.getResId("cb_save_password", "id");
				cb_auto_login = ActivityAdapter.getResId("cb_auto_login", "id");
				cb_quick_pay = ActivityAdapter.getResId("cb_quick_pay", "id");
				dialog_button_group = ActivityAdapter.getResId("dialog_button_group", "id");
				dialog_divider = ActivityAdapter.getResId("dialog_divider", "id");
				dialog_cancel = ActivityAdapter.getResId("dialog_cancel", "id");
				dialog_content = ActivityAdapter.getResId("dialog_content", "id");
				dialog_content_lay = ActivityAdapter.getResId("dialog_content_lay", "id");
				dialog_content_view = ActivityAdapter.getResId("dialog_content_view", "id");
				dialog_deal_cancel = ActivityAdapter.getResId("dialog_deal_cancel", "id");
				common_btn_lay = ActivityAdapter.getResId("common_btn_lay", "id");
				deal_btn_lay = ActivityAdapter.getResId("deal_btn_lay", "id");
				dialog_deal_ok = ActivityAdapter.getResId("dialog_deal_ok", "id");
				dialog_message = ActivityAdapter.getResId("dialog_message", "id");
				dialog_ok = ActivityAdapter.getResId("dialog_ok", "id");
				dialog_split_v = ActivityAdapter.getResId("dialog_split_v", "id");
				dialog_title = ActivityAdapter.getResId("dialog_title", "id");
				dialog_title_lay = ActivityAdapter.getResId("dialog_title_lay", "id");
				edit_user_comment = ActivityAdapter.getResId("edit_user_comment", "id");
				divider = ActivityAdapter.getResId("divider", "id");
				et_password = ActivityAdapter.getResId("et_password", "id");
				et_bank_card = ActivityAdapter.getResId("et_bank_card", "id");
				et_credit_card = ActivityAdapter.getResId("et_credit_card", "id");
				et_credit_phone_num = ActivityAdapter.getResId("et_credit_phone_num", "id");
				et_cvv = ActivityAdapter.getResId("et_cvv", "id");
				et_amount = ActivityAdapter.getResId("et_amount", "id");
				et_card_user_id_card = ActivityAdapter.getResId("et_card_user_id_card", "id");
				et_card_user_name = ActivityAdapter.getResId("et_card_user_name", "id");
				et_debit_card = ActivityAdapter.getResId("et_debit_card", "id");
				et_debit_obligate_phone = ActivityAdapter.getResId("et_debit_obligate_phone", "id");
				cb_old_passowrd = ActivityAdapter.getResId("cb_old_passowrd", "id");
				cb_new_passowrd = ActivityAdapter.getResId("cb_new_passowrd", "id");
				cb_passowrd = ActivityAdapter.getResId("cb_passowrd", "id");
				btn_function_recharge_result_dialog = ActivityAdapter.getResId("btn_function_recharge_result_dialog", "id");
				edt_owner_id_card_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_id_card_input_bank_card_detail", "id");
				edt_owner_phone_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_phone_input_bank_card_detail", "id");
				edt_owner_name_input_bank_card_detail = ActivityAdapter.getResId("edt_owner_name_input_bank_card_detail", "id");
				edt_bank_card_input_card_dialog = ActivityAdapter.getResId("edt_bank_card_input_card_dialog", "id");
				edt_card_num_recharge_card = ActivityAdapter.getResId("edt_card_num_recharge_card", "id");
				edt_card_psw_recharge_card = ActivityAdapter.getResId("edt_card_psw_recharge_card", "id");
				edt_amount_lecoin_recharge = ActivityAdapter.getResId("edt_amount_lecoin_recharge", "id");
				edt_card_num_game_card = ActivityAdapter.getResId("edt_card_num_game_card", "id");
				edt_card_psw_game_card = ActivityAdapter.getResId("edt_card_psw_game_card", "id");
				edt_code_sms_verify = ActivityAdapter.getResId("edt_code_sms_verify", "id");
				cb_sms_valid = ActivityAdapter.getResId("cb_sms_valid", "id");
				et_card_password = ActivityAdapter.getResId("et_card_password", "id");
				edt_account_psw_lewan_pay = ActivityAdapter.getResId("edt_account_psw_lewan_pay", "id");
				edt_owner_id_card_input_credit_card = ActivityAdapter.getResId("edt_owner_id_card_input_credit_card", "id");
				edt_owner_phone_input_credit_card = ActivityAdapter.getResId("edt_owner_phone_input_credit_card", "id");
				edt_owner_name_input_credit_card = ActivityAdapter.getResId("edt_owner_name_input_credit_card", "id");
				cb_bind_this_card_sms_verify = ActivityAdapter.getResId("cb_bind_this_card_sms_verify", "id");
				cb_is_push_msg_dialog_setting = ActivityAdapter.getResId("cb_is_push_msg_dialog_setting", "id");
				cb_is_show_float_window_dialog_setting = ActivityAdapter.getResId("cb_is_show_float_window_dialog_setting", "id");
				ed_old_new_dialog_edit_password = ActivityAdapter.getResId("ed_old_new_dialog_edit_password", "id");
				ed_old_password_dialog_edit_password = ActivityAdapter.getResId("ed_old_password_dialog_edit_password", "id");
				et_old_password = ActivityAdapter.getResId("et_old_password", "id");
				et_new_password = ActivityAdapter.getResId("et_new_password", "id");
				et_account = ActivityAdapter.getResId("et_account", "id");
				iv_icon_item_pay_way = ActivityAdapter.getResId("iv_icon_item_pay_way", "id");
				input_layout = ActivityAdapter.getResId("input_layout", "id");
				gv_pay_way_recharge_center_dialog = ActivityAdapter.getResId("gv_pay_way_recharge_center_dialog", "id");
				line_base_dialog_footer = ActivityAdapter.getResId("line_base_dialog_footer", "id");
				pb_dialog_utils = ActivityAdapter.getResId("pb_dialog_utils", "id");
				iv_close_dialog = ActivityAdapter.getResId("iv_close_dialog", "id");
				iv_loadding = ActivityAdapter.getResId("iv_loadding", "id");
				refresh_time = ActivityAdapter.getResId("refresh_time", "id");
				pull_to_refresh_image = ActivityAdapter.getResId("pull_to_refresh_image", "id");
				pull_to_refresh_progress = ActivityAdapter.getResId("pull_to_refresh_progress", "id");
				iv_bank_icon_item_card_info = ActivityAdapter.getResId("iv_bank_icon_item_card_info", "id");
				tv_card_info_item_card_manager = ActivityAdapter.getResId("tv_card_info_item_card_manager", "id");
				pull_to_refresh_text = ActivityAdapter.getResId("pull_to_refresh_text", "id");
				right_button = ActivityAdapter.getResId("right_button", "id");
				mListView = ActivityAdapter.getResId("mListView", "id");
				iv_bank_card = ActivityAdapter.getResId("iv_bank_card", "id");
				tv_bank_card = ActivityAdapter.getResId("tv_bank_card", "id");
				rl_bank_card_layout = ActivityAdapter.getResId("rl_bank_card_layout", "id");
				iv_right = ActivityAdapter.getResId("iv_right", "id");
				ll_recharge_record_content_second = ActivityAdapter.getResId("ll_recharge_record_content_second", "id");
				tv_account_recharge_result_dialog = ActivityAdapter.getResId("tv_account_recharge_result_dialog", "id");
				iv_alipay = ActivityAdapter.getResId("iv_alipay", "id");
				logo = ActivityAdapter.getResId("logo", "id");
				ll_version_recharge_manager = ActivityAdapter.getResId("ll_version_recharge_manager", "id");
				ll_binding_phone_recharge_personal_dialog = ActivityAdapter.getResId("ll_binding_phone_recharge_personal_dialog", "id");
				tv_copy_qq_1_customer_service = ActivityAdapter.getResId("tv_copy_qq_1_customer_service", "id");
				rg_amount_lecoin_recharge = ActivityAdapter.getResId("rg_amount_lecoin_recharge", "id");
				iv_customer_icon = ActivityAdapter.getResId("iv_customer_icon", "id");
				iv_close_select_card_type_tip = ActivityAdapter.getResId("iv_close_select_card_type_tip", "id");
				img_raiders_shotscreen = ActivityAdapter.getResId("img_raiders_shotscreen", "id");
				iv_account_line = ActivityAdapter.getResId("iv_account_line", "id");
				ll_message_center_recharge_personal_dialog = ActivityAdapter.getResId("ll_message_center_recharge_personal_dialog", "id");
				ll_input_card_layout = ActivityAdapter.getResId("ll_input_card_layout", "id");
				iv_select_account = ActivityAdapter.getResId("iv_select_account", "id");
				tv_account_name = ActivityAdapter.getResId("tv_account_name", "id");
				ll_version_recharge_personal_dialog = ActivityAdapter.getResId("ll_version_recharge_personal_dialog", "id");
				fl_no_data_view = ActivityAdapter.getResId("fl_no_data_view", "id");
				pb_gift_num_item_gift_list = ActivityAdapter.getResId("pb_gift_num_item_gift_list", "id");
				listview = ActivityAdapter.getResId("listview", "id");
				iv_border_raiders_list_item = ActivityAdapter.getResId("iv_border_raiders_list_item", "id");
				ll_tip = ActivityAdapter.getResId("ll_tip", "id");
				pay_manager_title_tv = ActivityAdapter.getResId("pay_manager_title_tv", "id");
				iv_game_icon_item_gift_list = ActivityAdapter.getResId("iv_game_icon_item_gift_list", "id");
				rl_content_view = ActivityAdapter.getResId("rl_content_view", "id");
				progress_bar_web = ActivityAdapter.getResId("progress_bar_web", "id");
				et_sms_code = ActivityAdapter.getResId("et_sms_code", "id");
				one_btn = ActivityAdapter.getResId("one_btn", "id");
				et_phone = ActivityAdapter.getResId("et_phone", "id");
				iv_close_base_recharge_dialog = ActivityAdapter.getResId("iv_close_base_recharge_dialog", "id");
				tv_empty_tip = ActivityAdapter.getResId("tv_empty_tip", "id");
				tv_balance_lewan_pay = ActivityAdapter.getResId("tv_balance_lewan_pay", "id");
				ll_recharge_record_pay_manager = ActivityAdapter.getResId("ll_recharge_record_pay_manager", "id");
				ll_top_amount_view = ActivityAdapter.getResId("ll_top_amount_view", "id");
				tv_activity_type_item_message = ActivityAdapter.getResId("tv_activity_type_item_message", "id");
				et_validity = ActivityAdapter.getResId("et_validity", "id");
				tv_contact_service_input_number_layout = ActivityAdapter.getResId("tv_contact_service_input_number_layout", "id");
				ls_gift_content = ActivityAdapter.getResId("ls_gift_content", "id");
				iv_consume_record_icon = ActivityAdapter.getResId("iv_consume_record_icon", "id");
				rg_tab_fragment_my_gift = ActivityAdapter.getResId("rg_tab_fragment_my_gift", "id");
				ll_exit_system_recharge_personal_dialog = ActivityAdapter.getResId("ll_exit_system_recharge_personal_dialog", "id");
				ll_customer_recharge_personal_dialog = ActivityAdapter.getResId("ll_customer_recharge_personal_dialog", "id");
				tv_bind_phone_recharge_personal_dialog = ActivityAdapter.getResId("tv_bind_phone_recharge_personal_dialog", "id");
				rb_amoy_no_ed_fragment_my_gift = ActivityAdapter.getResId("rb_amoy_no_ed_fragment_my_gift", "id");
				iv_back_base_recharge_dialog = ActivityAdapter.getResId("iv_back_base_recharge_dialog", "id");
				rb_received_fragment_my_gift = ActivityAdapter.getResId("rb_received_fragment_my_gift", "id");
				ll_recharge_record_recharge_personal_dialog = ActivityAdapter.getResId("ll_recharge_record_recharge_personal_dialog", "id");
				toast_content = ActivityAdapter.getResId("toast_content", "id");
				iv_bank_icon_input_bank_card = ActivityAdapter.getResId("iv_bank_icon_input_bank_card", "id");
				iv_add_card_bank_card_select = ActivityAdapter.getResId("iv_add_card_bank_card_select", "id");
				tv_check_phone = ActivityAdapter.getResId("tv_check_phone", "id");
				tv_credit_goto_input_sms_code = ActivityAdapter.getResId("tv_credit_goto_input_sms_code", "id");
				ls_recharge_record_content_second = ActivityAdapter.getResId("ls_recharge_record_content_second", "id");
				rl_union_layout = ActivityAdapter.getResId("rl_union_layout", "id");
				ll_vesion_setting_dialog = ActivityAdapter.getResId("ll_vesion_setting_dialog", "id");
				rg_card_type_game_card = ActivityAdapter.getResId("rg_card_type_game_card", "id");
				toast_title = ActivityAdapter.getResId("toast_title", "id");
				rl_recharge_card_layout = ActivityAdapter.getResId("rl_recharge_card_layout", "id");
				ll_about_setting_dialog = ActivityAdapter.getResId("ll_about_setting_dialog", "id");
				et_re_password = ActivityAdapter.getResId("et_re_password", "id");
				ll_customer_service_contact_recharge_personal_dialog = ActivityAdapter.getResId("ll_customer_service_contact_recharge_personal_dialog", "id");
				tv_copy_activity_gift_detial = ActivityAdapter.getResId("tv_copy_activity_gift_detial", "id");
				rl_delete = ActivityAdapter.getResId("rl_delete", "id");
				sliding_tabs = ActivityAdapter.getResId("sliding_tabs", "id");
				tv_balance_lecoin_recharge = ActivityAdapter.getResId("tv_balance_lecoin_recharge", "id");
				tv_bind = ActivityAdapter.getResId("tv_bind", "id");
				ll_recharge_lecoin_recharge_personal_dialog = ActivityAdapter.getResId("ll_recharge_lecoin_recharge_personal_dialog", "id");
				tv_debit_goto_input_sms_code = ActivityAdapter.getResId("tv_debit_goto_input_sms_code", "id");
				iv_edit_password_icon = ActivityAdapter.getResId("iv_edit_password_icon", "id");
				tv_bind_phone = ActivityAdapter.getResId("tv_bind_phone", "id");
				ll_cancel_free_sms_verify_pay_manager = ActivityAdapter.getResId("ll_cancel_free_sms_verify_pay_manager", "id");
				sv_credit_detail_input_layout = ActivityAdapter.getResId("sv_credit_detail_input_layout", "id");
				tv_card_simple_info_input_bank_card_detail = ActivityAdapter.getResId("tv_card_simple_info_input_bank_card_detail", "id");
				rl_content_base_recharge_dialog = ActivityAdapter.getResId("rl_content_base_recharge_dialog", "id");
				ls_raiders_content = ActivityAdapter.getResId("ls_raiders_content", "id");
				tv_activity_content_item_message = ActivityAdapter.getResId("tv_activity_content_item_message", "id");
				tv_code_activity_gift_detial = ActivityAdapter.getResId("tv_code_activity_gift_detial", "id");
				iv_look_user_info = ActivityAdapter.getResId("iv_look_user_info", "id");
				rb_unciom_card_recharge_card = ActivityAdapter.getResId("rb_unciom_card_recharge_card", "id");
				rl_tenpay_layout = ActivityAdapter.getResId("rl_tenpay_layout", "id");
				iv_show = ActivityAdapter.getResId("iv_show", "id");
				tv_button_dialog_edit_password = ActivityAdapter.getResId("tv_button_dialog_edit_password", "id");
				iv_vesion_icon = ActivityAdapter.getResId("iv_vesion_icon", "id");
				ls_gift_list = ActivityAdapter.getResId("ls_gift_list", "id");
				tv_current_amount_lecoin_recharge = ActivityAdapter.getResId("tv_current_amount_lecoin_recharge", "id");
				rb_telecom_card_recharge_card = ActivityAdapter.getResId("rb_telecom_card_recharge_card", "id");
				rl_loading_dialog = ActivityAdapter.getResId("rl_loading_dialog", "id");
				tv_alipay = ActivityAdapter.getResId("tv_alipay", "id");
				tv_contact_customer_service_recharge_activity = ActivityAdapter.getResId("tv_contact_customer_service_recharge_activity", "id");
				rb_50_coin_lecoin_recharge = ActivityAdapter.getResId("rb_50_coin_lecoin_recharge", "id");
				iv_fail_resend = ActivityAdapter.getResId("iv_fail_resend", "id");
				tv_bind_phone_tip = ActivityAdapter.getResId("tv_bind_phone_tip", "id");
				iv_bind_phone_icon = ActivityAdapter.getResId("iv_bind_phone_icon", "id");
				sliding_tabs_dialog_gift = ActivityAdapter.getResId("sliding_tabs_dialog_gift", "id");
				ll_account_manager_pay_manager = ActivityAdapter.getResId("ll_account_manager_pay_manager", "id");
				ll_recharge_record_content_first = ActivityAdapter.getResId("ll_recharge_record_content_first", "id");
				tv_credit_card = ActivityAdapter.getResId("tv_credit_card", "id");
				left_button = ActivityAdapter.getResId("left_button", "id");
				ll_account_layout = ActivityAdapter.getResId("ll_account_layout", "id");
				mainView = ActivityAdapter.getResId("mainView", "id");
				ll_password_change_pay_manager = ActivityAdapter.getResId("ll_password_change_pay_manager", "id");
				iv_phone_register = ActivityAdapter.getResId("iv_phone_register", "id");
				rl_phone_register = ActivityAdapter.getResId("rl_phone_register", "id");
				iv_account_register = ActivityAdapter.getResId("iv_account_register", "id");
				progress_load = ActivityAdapter.getResId("progress_load", "id");
				ls_recharge_record_content_first = ActivityAdapter.getResId("ls_recharge_record_content_first", "id");
				rl_account_register = ActivityAdapter.getResId("rl_account_register", "id");
				sliding_tabs_dialog_recharge_record_layout = ActivityAdapter.getResId("sliding_tabs_dialog_recharge_record_layout", "id");
				rl_icon = ActivityAdapter.getResId("rl_icon", "id");
				ll_auto_login_game_recharge_personal_dialog = ActivityAdapter.getResId("ll_auto_login_game_recharge_personal_dialog", "id");
				ll_float_window_show_setting_dialog = ActivityAdapter.getResId("ll_float_window_show_setting_dialog", "id");
				iv_game_icon_border_item_gift_list = ActivityAdapter.getResId("iv_game_icon_border_item_gift_list", "id");
				sv_debit_detail_input_layout = ActivityAdapter.getResId("sv_debit_detail_input_layout", "id");
				rb_booked_fragment_my_gift = ActivityAdapter.getResId("rb_booked_fragment_my_gift", "id");
				tv_continue_recharge_result_dialog = ActivityAdapter.getResId("tv_continue_recharge_result_dialog", "id");
				iv_recharge_record_icon = ActivityAdapter.getResId("iv_recharge_record_icon", "id");
				tv_balance_recharge_result_dialog = ActivityAdapter.getResId("tv_balance_recharge_result_dialog", "id");
				rl_button = ActivityAdapter.getResId("rl_button", "id");
				title_bar = ActivityAdapter.getResId("title_bar", "id");
				rb_10_coin_lecoin_recharge = ActivityAdapter.getResId("rb_10_coin_lecoin_recharge", "id");
				iv_message_center_icon = ActivityAdapter.getResId("iv_message_center_icon", "id");
				ll_my_gift_recharge_personal_dialog = ActivityAdapter.getResId("ll_my_gift_recharge_personal_dialog", "id");
				rb_mobile_card_recharge_card = ActivityAdapter.getResId("rb_mobile_card_recharge_card", "id");
				ll_personal_recharge_manager = ActivityAdapter.getResId("ll_personal_recharge_manager", "id");
				iv_recharge_card = ActivityAdapter.getResId("iv_recharge_card", "id");
				rl_bottom_view = ActivityAdapter.getResId("rl_bottom_view", "id");
				tv_activity_time_item_message = ActivityAdapter.getResId("tv_activity_time_item_message", "id");
				iv_about_icon = ActivityAdapter.getResId("iv_about_icon", "id");
				iv_app_icon_activity_gift_detail = ActivityAdapter.getResId("iv_app_icon_activity_gift_detail", "id");
				tv_card_simple_info_input_credit_card = ActivityAdapter.getResId("tv_card_simple_info_input_credit_card", "id");
				ll_bank_card_manage_recharge_manager = ActivityAdapter.getResId("ll_bank_card_manage_recharge_manager", "id");
				root_view_basefragment = ActivityAdapter.getResId("root_view_basefragment", "id");
				ll_edit_password_recharge_personal_dialog = ActivityAdapter.getResId("ll_edit_password_recharge_personal_dialog", "id");
				tv_app_name_activity_gift_detial = ActivityAdapter.getResId("tv_app_name_activity_gift_detial", "id");
				rl_activity_gift_detail = ActivityAdapter.getResId("rl_activity_gift_detail", "id");
				progressBar = ActivityAdapter.getResId("progressBar", "id");
				iv_personal_icon_recharge_personal_dialog = ActivityAdapter.getResId("iv_personal_icon_recharge_personal_dialog", "id");
				lv_cards_card_manager = ActivityAdapter.getResId("lv_cards_card_manager", "id");
				tv_call_customer_service = ActivityAdapter.getResId("tv_call_customer_service", "id");
				lst_message_center = ActivityAdapter.getResId("lst_message_center", "id");
				rl_select_account = ActivityAdapter.getResId("rl_select_account", "id");
				rl_password_layout = ActivityAdapter.getResId("rl_password_layout", "id");
				ll_customer_service_contact_recharge_manager = ActivityAdapter.getResId("ll_customer_service_contact_recharge_manager", "id");
				iv_lecoin_recharge_personal_dialog = ActivityAdapter.getResId("iv_lecoin_recharge_personal_dialog", "id");
				rb_100_coin_lecoin_recharge = ActivityAdapter.getResId("rb_100_coin_lecoin_recharge", "id");
				tv_contact_service_recharge_result = ActivityAdapter.getResId("tv_contact_service_recharge_result", "id");
				tv_account_tip = ActivityAdapter.getResId("tv_account_tip", "id");
				tv_float_window_show_title = ActivityAdapter.getResId("tv_float_window_show_title", "id");
				rg_card_type_recharge_card = ActivityAdapter.getResId("rg_card_type_recharge_card", "id");
				iv_content_close = ActivityAdapter.getResId("iv_content_close", "id");
				tv_account_register = ActivityAdapter.getResId("tv_account_register", "id");
				sp_game_card = ActivityAdapter.getResId("sp_game_card", "id");
				rl_alipay_layout = ActivityAdapter.getResId("rl_alipay_layout", "id");
				ll_bank_card_manage_recharge_personal_dialog = ActivityAdapter.getResId("ll_bank_card_manage_recharge_personal_dialog", "id");
				sp_recharge_card = ActivityAdapter.getResId("sp_recharge_card", "id");
				ll_help_recharge_personal_dialog = ActivityAdapter.getResId("ll_help_recharge_personal_dialog", "id");
				ll_card_list_bank_card_select = ActivityAdapter.getResId("ll_card_list_bank_card_select", "id");
				rl_title_right = ActivityAdapter.getResId("rl_title_right", "id");
				tv_copy_qq_2_customer_service = ActivityAdapter.getResId("tv_copy_qq_2_customer_service", "id");
				ll_bank_card_manager_pay_manager = ActivityAdapter.getResId("ll_bank_card_manager_pay_manager", "id");
				rl_title_base_recharge_dialog = ActivityAdapter.getResId("rl_title_base_recharge_dialog", "id");
				ll_msg_push_setting_dialog = ActivityAdapter.getResId("ll_msg_push_setting_dialog", "id");
				rl_add_card_bank_card_select_layout = ActivityAdapter.getResId("rl_add_card_bank_card_select_layout", "id");
				fl_content_view = ActivityAdapter.getResId("fl_content_view", "id");
				iv_auto_login_game = ActivityAdapter.getResId("iv_auto_login_game", "id");
				iv_avatar = ActivityAdapter.getResId("iv_avatar", "id");
				iv_back = ActivityAdapter.getResId("iv_back", "id");
				iv_bank_icon_input_credit_card = ActivityAdapter.getResId("iv_bank_icon_input_credit_card", "id");
				iv_delete = ActivityAdapter.getResId("iv_delete", "id");
				iv_float_window_show_icon = ActivityAdapter.getResId("iv_float_window_show_icon", "id");
				iv_help_icon = ActivityAdapter.getResId("iv_help_icon", "id");
				iv_msg_push_icon = ActivityAdapter.getResId("iv_msg_push_icon", "id");
				iv_password_line = ActivityAdapter.getResId("iv_password_line", "id");
				iv_tenpay = ActivityAdapter.getResId("iv_tenpay", "id");
				iv_top_arrow = ActivityAdapter.getResId("iv_top_arrow", "id");
				iv_type_icon_item_message = ActivityAdapter.getResId("iv_type_icon_item_message", "id");
				iv_union_pay = ActivityAdapter.getResId("iv_union_pay", "id");
				iv_version = ActivityAdapter.getResId("iv_version", "id");
				layout_loading = ActivityAdapter.getResId("layout_loading", "id");
				ll_bind_phone = ActivityAdapter.getResId("ll_bind_phone", "id");
				ll_consume_record_recharge_personal_dialog = ActivityAdapter.getResId("ll_consume_record_recharge_personal_dialog", "id");
				ll_user_info = ActivityAdapter.getResId("ll_user_info", "id");
				rl_account_layout = ActivityAdapter.getResId("rl_account_layout", "id");
				today_listview_nonet = ActivityAdapter.getResId("today_listview_nonet", "id");
			}
		}

		public static final class array {
			public static final int gift_tab;
			public static final int my_gift;
			public static final int payway_icon;
			public static final int payway_name;
			public static final int pop_menu_names;
			public static final int recharge_record;

			static {
				gift_tab = ActivityAdapter.getResId("gift_tab", "array");
				my_gift = ActivityAdapter.getResId("my_gift", "array");
				payway_icon = ActivityAdapter.getResId("payway_icon", "array");
				payway_name = ActivityAdapter.getResId("payway_name", "array");
				pop_menu_names = ActivityAdapter.getResId("pop_menu_names", "array");
				recharge_record = ActivityAdapter.getResId("recharge_record", "array");
			}
		}

		public static final class attr {
		}

		public static final class color {
			public static final int TextColorBlack;
			public static final int TextColorGray;
			public static final int TextColorWhite;
			public static final int ToastBgColor;
			public static final int _15_transpant;
			public static final int accent_0082ff;
			public static final int accent_3399ff;
			public static final int accent_d5d5d5;
			public static final int alert_text_color;
			public static final int jalvaza_lewan_sdk_my_gift_title_tab;
			public static final int jalvaza_lewan_sdk_tab_color;
			public static final int base_activity_bg_color;
			public static final int base_bg_color;
			public static final int base_bg_deep_color;
			public static final int base_bg_recharge_color;
			public static final int base_blue_bg;
			public static final int base_blue_bg_pressed;
			public static final int base_color_414141;
			public static final int base_color_676767;
			public static final int base_deliver_line_color;
			public static final int base_dialog_bg;
			public static final int base_text_gray_color;
			public static final int base_title_color;
			public static final int bgColor;
			public static final int black;
			public static final int btnColor;
			public static final int color_0bd4e1;
			public static final int color_11000000;
			public static final int color_249dec;
			public static final int color_2e2e2e;
			public static final int color_313131;
			public static final int color_3399fb;
			public static final int color_666666;
			public static final int color_676767;
			public static final int color_858585;
			public static final int color_898989;
			public static final int color_989898;
			public static final int color_E1000000;
			public static final int color_a0a0a0;
			public static final int color_c5c5c5;
			public static final int color_c7c7c7;
			public static final int color_c9c9c9;
			public static final int color_cccccc;
			public static final int color_d6d6d6;
			public static final int color_fa9c19;
			public static final int color_ffc069;
			public static final int dark_gary;
			public static final int dark_gary_white;
			public static final int deep_gary;
			public static final int deliver_line_gray_color;
			public static final int dialog_tiltle_blue;
			public static final int downLoadBackFocus;
			public static final int downLoadBackNomal;
			public static final int downLoadBackPressed;
			public static final int downLoadTextNomal;
			public static final int downLoadTextPressed;
			public static final int driver_line_color;
			public static final int game_main_bg_color;
			public static final int game_website_listitem_color;
			public static final int gray;
			public static final int light_gary_white;
			public static final int light_green;
			public static final int light_white;
			public static final int login_hint_color;
			public static final int middle_gary;
			public static final int orange;
			public static final int orange_text;
			public static final int red;
			public static final int register_horizontal_line_uncheck_color;
			public static final int register_uncheck_bg;
			public static final int secondbtntextColor;
			public static final int slide_blue_color;
			public static final int slide_gray_color;
			public static final int tab_text_color;
			public static final int textColorforCheckBox;
			public static final int textColorforItemTitle;
			public static final int title_text_color;
			public static final int toast_bg;
			public static final int transparent;
			public static final int white;
			public static final int yellow;

			static {
				TextColorBlack = ActivityAdapter.getResId("TextColorBlack", "color");
				TextColorGray = ActivityAdapter.getResId("TextColorGray", "color");
				TextColorWhite = ActivityAdapter.getResId("TextColorWhite", "color");
				ToastBgColor = ActivityAdapter.getResId("ToastBgColor", "color");
				_15_transpant = ActivityAdapter.getResId("_15_transpant", "color");
				accent_0082ff = ActivityAdapter.getResId("accent_0082ff", "color");
				accent_3399ff = ActivityAdapter.getResId("accent_3399ff", "color");
				accent_d5d5d5 = ActivityAdapter.getResId("accent_d5d5d5", "color");
				alert_text_color = ActivityAdapter.getResId("alert_text_color", "color");
				jalvaza_lewan_sdk_my_gift_title_tab = ActivityAdapter.getResId("jalvaza_lewan_sdk_my_gift_title_tab", "color");
				jalvaza_lewan_sdk_tab_color = ActivityAdapter.getResId("jalvaza_lewan_sdk_tab_color", "color");
				base_activity_bg_color = ActivityAdapter.getResId("base_activity_bg_color", "color");
				base_bg_color = ActivityAdapter.getResId("base_bg_color", "color");
				base_bg_deep_color = ActivityAdapter.getResId("base_bg_deep_color", "color");
				base_bg_recharge_color = ActivityAdapter.getResId("base_bg_recharge_color", "color");
				base_blue_bg = ActivityAdapter.getResId("base_blue_bg", "color");
				base_blue_bg_pressed = ActivityAdapter.getResId("base_blue_bg_pressed", "color");
				base_color_414141 = ActivityAdapter.getResId("base_color_414141", "color");
				base_color_676767 = ActivityAdapter.getResId("base_color_676767", "color");
				base_deliver_line_color = ActivityAdapter.getResId("base_deliver_line_color", "color");
				base_dialog_bg = ActivityAdapter.getResId("base_dialog_bg", "color");
				base_text_gray_color = ActivityAdapter.getResId("base_text_gray_color", "color");
				base_title_color = ActivityAdapter.getResId("base_title_color", "color");
				bgColor = ActivityAdapter.getResId("bgColor", "color");
				black = ActivityAdapter.getResId("black", "color");
				btnColor = ActivityAdapter.getResId("btnColor", "color");
				color_0bd4e1 = ActivityAdapter.getResId("color_0bd4e1", "color");
				color_11000000 = ActivityAdapter.getResId("color_11000000", "color");
				color_249dec = ActivityAdapter.getResId("color_249dec", "color");
				color_2e2e2e = ActivityAdapter.getResId("color_2e2e2e", "color");
				color_313131 = ActivityAdapter.getResId("color_313131", "color");
				color_3399fb = ActivityAdapter.getResId("color_3399fb", "color");
				color_666666 = ActivityAdapter.getResId("color_666666", "color");
				color_676767 = ActivityAdapter.getResId("color_676767", "color");
				color_858585 = ActivityAdapter.getResId("color_858585", "color");
				color_898989 = ActivityAdapter.getResId("color_898989", "color");
				color_989898 = ActivityAdapter.getResId("color_989898", "color");
				color_E1000000 = ActivityAdapter.getResId("color_E1000000", "color");
				color_a0a0a0 = ActivityAdapter.getResId("color_a0a0a0", "color");
				color_c5c5c5 = ActivityAdapter.getResId("color_c5c5c5", "color");
				color_c7c7c7 = ActivityAdapter.getResId("color_c7c7c7", "color");
				color_c9c9c9 = ActivityAdapter.getResId("color_c9c9c9", "color");
				color_cccccc = ActivityAdapter.getResId("color_cccccc", "color");
				color_d6d6d6 = ActivityAdapter.getResId("color_d6d6d6", "color");
				color_fa9c19 = ActivityAdapter.getResId("color_fa9c19", "color");
				color_ffc069 = ActivityAdapter.getResId("color_ffc069", "color");
				dark_gary = ActivityAdapter.getResId("dark_gary", "color");
				dark_gary_white = ActivityAdapter.getResId("dark_gary_white", "color");
				deep_gary = ActivityAdapter.getResId("deep_gary", "color");
				deliver_line_gray_color = ActivityAdapter.getResId("deliver_line_gray_color", "color");
				dialog_tiltle_blue = ActivityAdapter.getResId("dialog_tiltle_blue", "color");
				downLoadBackFocus = ActivityAdapter.getResId("downLoadBackFocus", "color");
				downLoadBackNomal = ActivityAdapter.getResId("downLoadBackNomal", "color");
				downLoadBackPressed = ActivityAdapter.getResId("downLoadBackPressed", "color");
				downLoadTextNomal = ActivityAdapter.getResId("downLoadTextNomal", "color");
				downLoadTextPressed = ActivityAdapter.getResId("downLoadTextPressed", "color");
				driver_line_color = ActivityAdapter.getResId("driver_line_color", "color");
				game_main_bg_color = ActivityAdapter.getResId("game_main_bg_color", "color");
				game_website_listitem_color = ActivityAdapter.getResId("game_website_listitem_color", "color");
				gray = ActivityAdapter.getResId("gray", "color");
				light_gary_white = ActivityAdapter.getResId("light_gary_white", "color");
				light_green = ActivityAdapter.getResId("light_green", "color");
				light_white = ActivityAdapter.getResId("light_white", "color");
				login_hint_color = ActivityAdapter.getResId("login_hint_color", "color");
				middle_gary = ActivityAdapter.getResId("middle_gary", "color");
				orange = ActivityAdapter.getResId("orange", "color");
				orange_text = ActivityAdapter.getResId("orange_text", "color");
				red = ActivityAdapter.getResId("red", "color");
				register_horizontal_line_uncheck_color = ActivityAdapter.getResId("register_horizontal_line_uncheck_color", "color");
				register_uncheck_bg = ActivityAdapter.getResId("register_uncheck_bg", "color");
				secondbtntextColor = ActivityAdapter.getResId("secondbtntextColor", "color");
				slide_blue_color = ActivityAdapter.getResId("slide_blue_color", "color");
				slide_gray_color = ActivityAdapter.getResId("slide_gray_color", "color");
				tab_text_color = ActivityAdapter.getResId("tab_text_color", "color");
				textColorforCheckBox = ActivityAdapter.getResId("textColorforCheckBox", "color");
				textColorforItemTitle = ActivityAdapter.getResId("textColorforItemTitle", "color");
				title_text_color = ActivityAdapter.getResId("title_text_color", "color");
				toast_bg = ActivityAdapter.getResId("toast_bg", "color");
				transparent = ActivityAdapter.getResId("transparent", "color");
				white = ActivityAdapter.getResId("white", "color");
				yellow = ActivityAdapter.getResId("yellow", "color");
			}
		}

		public static final class dimen {
			public static final int account_pop_window_height;
			public static final int account_pop_window_width;
			public static final int edittext_height;
			public static final int font_dialog_text;
			public static final int menu_pop_window_height;
			public static final int menu_pop_window_width;
			public static final int personal_center_item_height;
			public static final int personal_center_item_icon_size;
			public static final int recharge_cursor_height;
			public static final int recharge_cursor_width;
			public static final int text_font_size_big;
			public static final int text_font_size_huge;
			public static final int text_font_size_normal;
			public static final int text_font_size_small;
			public static final int text_font_size_tiny;
			public static final int title_view_height;

			static {
				account_pop_window_height = ActivityAdapter.getResId("account_pop_window_height", "dimen");
				account_pop_window_width = ActivityAdapter.getResId("account_pop_window_width", "dimen");
				edittext_height = ActivityAdapter.getResId("edittext_height", "dimen");
				font_dialog_text = ActivityAdapter.getResId("font_dialog_text", "dimen");
				menu_pop_window_height = ActivityAdapter.getResId("menu_pop_window_height", "dimen");
				menu_pop_window_width = ActivityAdapter.getResId("menu_pop_window_width", "dimen");
				personal_center_item_height = ActivityAdapter.getResId("personal_center_item_height", "dimen");
				personal_center_item_icon_size = ActivityAdapter.getResId("personal_center_item_icon_size", "dimen");
				recharge_cursor_height = ActivityAdapter.getResId("recharge_cursor_height", "dimen");
				recharge_cursor_width = ActivityAdapter.getResId("recharge_cursor_width", "dimen");
				text_font_size_big = ActivityAdapter.getResId("text_font_size_big", "dimen");
				text_font_size_huge = ActivityAdapter.getResId("text_font_size_huge", "dimen");
				text_font_size_normal = ActivityAdapter.getResId("text_font_size_normal", "dimen");
				text_font_size_small = ActivityAdapter.getResId("text_font_size_small", "dimen");
				text_font_size_tiny = ActivityAdapter.getResId("text_font_size_tiny", "dimen");
				title_view_height = ActivityAdapter.getResId("title_view_height", "dimen");
			}
		}

		public static final class drawable {
			public static final int jalvaza_lewan_sdk_menu3_pressed;
			public static final int jalvaza_lewan_sdk_menu4;
			public static final int jalvaza_lewan_sdk_menu4_pressed;
			public static final int jalvaza_lewan_sdk_message;
			public static final int jalvaza_lewan_sdk_message_item_icon;
			public static final int jalvaza_lewan_sdk_msg_push_icon;
			public static final int jalvaza_lewan_sdk_notification_icon;
			public static final int jalvaza_lewan_sdk_password_radio_button_selector;
			public static final int jalvaza_lewan_sdk_pay_manager_block_bg;
			public static final int jalvaza_lewan_sdk_pb_gift_num;
			public static final int jalvaza_lewan_sdk_pb_space_progress;
			public static final int jalvaza_lewan_sdk_personal_boder;
			public static final int jalvaza_lewan_sdk_personal_ico;
			public static final int jalvaza_lewan_sdk_personal_ico_bandingshouji;
			public static final int jalvaza_lewan_sdk_personal_ico_chongzhijilu;
			public static final int jalvaza_lewan_sdk_personal_ico_close;
			public static final int jalvaza_lewan_sdk_personal_ico_consume_record;
			public static final int jalvaza_lewan_sdk_personal_ico_help;
			public static final int jalvaza_lewan_sdk_personal_ico_lianxikefu;
			public static final int jalvaza_lewan_sdk_personal_ico_tuichudenglu;
			public static final int jalvaza_lewan_sdk_personal_ico_wodelibao;
			public static final int jalvaza_lewan_sdk_personal_ico_xiugaimima;
			public static final int jalvaza_lewan_sdk_personal_ico_yinhangkaguangli;
			public static final int jalvaza_lewan_sdk_personal_ico_zidongdengluyouxi;
			public static final int jalvaza_lewan_sdk_pic_phone;
			public static final int jalvaza_lewan_sdk_pic_qq;
			public static final int jalvaza_lewan_sdk_pop_menu_selector;
			public static final int jalvaza_lewan_sdk_popup_bg;
			public static final int jalvaza_lewan_sdk_radio_button_selector;
			public static final int jalvaza_lewan_sdk_radio_selector;
			public static final int jalvaza_lewan_sdk_rb_gray_border_selector;
			public static final int jalvaza_lewan_sdk_recharge_chongzhika;
			public static final int jalvaza_lewan_sdk_recharge_lebi;
			public static final int jalvaza_lewan_sdk_recharge_weixin;
			public static final int jalvaza_lewan_sdk_recharge_yinhangka;
			public static final int jalvaza_lewan_sdk_recharge_youxika;
			public static final int jalvaza_lewan_sdk_recharge_zhifubao;
			public static final int jalvaza_lewan_sdk_refresh;
			public static final int jalvaza_lewan_sdk_refresh_button;
			public static final int jalvaza_lewan_sdk_refresh_push;
			public static final int jalvaza_lewan_sdk_select_focus;
			public static final int jalvaza_lewan_sdk_select_unfocus;
			public static final int jalvaza_lewan_sdk_setting;
			public static final int jalvaza_lewan_sdk_shape_blue_border;
			public static final int jalvaza_lewan_sdk_shape_unread_tag;
			public static final int jalvaza_lewan_sdk_shoujizhifu;
			public static final int jalvaza_lewan_sdk_spirit_btn_left;
			public static final int jalvaza_lewan_sdk_spirit_btn_left_point;
			public static final int jalvaza_lewan_sdk_spirit_btn_normal;
			public static final int jalvaza_lewan_sdk_spirit_btn_normal_point;
			public static final int jalvaza_lewan_sdk_spirit_btn_right;
			public static final int jalvaza_lewan_sdk_spirit_btn_right_point;
			public static final int jalvaza_lewan_sdk_tab_bg;
			public static final int jalvaza_lewan_sdk_textbox;
			public static final int jalvaza_lewan_sdk_title;
			public static final int jalvaza_lewan_sdk_title_background;
			public static final int jalvaza_lewan_sdk_toast_bg;
			public static final int jalvaza_lewan_sdk_top_bg;
			public static final int jalvaza_lewan_sdk_vesion_icon;
			public static final int jalvaza_lewan_sdk_white_corner_bg_normal;
			public static final int jalvaza_lewan_sdk_white_corner_bg_press;
			public static final int jalvaza_lewan_sdk_white_corner_input_bg_normal;
			public static final int jalvaza_lewan_sdk_white_corner_selector;
			public static final int jalvaza_lewan_sdk_white_input_corner_bg_normal;
			public static final int jalvaza_lewan_sdk_window_close_selector;
			public static final int jalvaza_lewan_sdk_xialaclick;
			public static final int jalvaza_lewan_sdk_xialaclick1;
			public static final int jalvaza_lewan_sdk_xialanormal;
			public static final int jalvaza_lewan_sdk_xialanormal1;
			public static final int jalvaza_lewan_sdk_yibaozhifu;
			public static final int jalvaza_lewan_sdk_zhifubao;
			public static final int blue_button_shape;
			public static final int blue_button_shape_press;
			public static final int btn_lw_denglu_guanbi_normal;
			public static final int input_shape;
			public static final int new_background_dialog;
			public static final int pic_lw_denglu_mima;
			public static final int pic_lw_denglu_zhanghao;
			public static final int progress_web;
			public static final int transparent_background;

			static {
				jalvaza_lewan_sdk_menu3_pressed = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu3_pressed", "drawable");
				jalvaza_lewan_sdk_menu4 = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu4", "drawable");
				jalvaza_lewan_sdk_menu4_pressed = ActivityAdapter.getResId("jalvaza_lewan_sdk_menu4_pressed", "drawable");
				jalvaza_lewan_sdk_message = ActivityAdapter.getResId("jalvaza_lewan_sdk_message", "drawable");
				jalvaza_lewan_sdk_message_item_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_message_item_icon", "drawable");
				jalvaza_lewan_sdk_msg_push_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_msg_push_icon", "drawable");
				jalvaza_lewan_sdk_notification_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_notification_icon", "drawable");
				jalvaza_lewan_sdk_password_radio_button_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_password_radio_button_selector", "drawable");
				jalvaza_lewan_sdk_pay_manager_block_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_pay_manager_block_bg", "drawable");
				jalvaza_lewan_sdk_pb_gift_num = ActivityAdapter.getResId("jalvaza_lewan_sdk_pb_gift_num", "drawable");
				jalvaza_lewan_sdk_pb_space_progress = ActivityAdapter.getResId("jalvaza_lewan_sdk_pb_space_progress", "drawable");
				jalvaza_lewan_sdk_personal_boder = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_boder", "drawable");
				jalvaza_lewan_sdk_personal_ico = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico", "drawable");
				jalvaza_lewan_sdk_personal_ico_bandingshouji = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_bandingshouji", "drawable");
				jalvaza_lewan_sdk_personal_ico_chongzhijilu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_chongzhijilu", "drawable");
				jalvaza_lewan_sdk_personal_ico_close = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_close", "drawable");
				jalvaza_lewan_sdk_personal_ico_consume_record = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_consume_record", "drawable");
				jalvaza_lewan_sdk_personal_ico_help = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_help", "drawable");
				jalvaza_lewan_sdk_personal_ico_lianxikefu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_lianxikefu", "drawable");
				jalvaza_lewan_sdk_personal_ico_tuichudenglu = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_tuichudenglu", "drawable");
				jalvaza_lewan_sdk_personal_ico_wodelibao = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_wodelibao", "drawable");
				jalvaza_lewan_sdk_personal_ico_xiugaimima = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_xiugaimima", "drawable");
				jalvaza_lewan_sdk_personal_ico_yinhangkaguangli = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_yinhangkaguangli", "drawable");
				jalvaza_lewan_sdk_personal_ico_zidongdengluyouxi = ActivityAdapter.getResId("jalvaza_lewan_sdk_personal_ico_zidongdengluyouxi", "drawable");
				jalvaza_lewan_sdk_pic_phone = ActivityAdapter.getResId("jalvaza_lewan_sdk_pic_phone", "drawable");
				jalvaza_lewan_sdk_pic_qq = ActivityAdapter.getResId("jalvaza_lewan_sdk_pic_qq", "drawable");
				jalvaza_lewan_sdk_pop_menu_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_pop_menu_selector", "drawable");
				jalvaza_lewan_sdk_popup_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_popup_bg", "drawable");
				jalvaza_lewan_sdk_radio_button_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_radio_button_selector", "drawable");
				jalvaza_lewan_sdk_radio_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_radio_selector", "drawable");
				jalvaza_lewan_sdk_rb_gray_border_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_rb_gray_border_selector", "drawable");
				jalvaza_lewan_sdk_recharge_chongzhika = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_chongzhika", "drawable");
				jalvaza_lewan_sdk_recharge_lebi = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_lebi", "drawable");
				jalvaza_lewan_sdk_recharge_weixin = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_weixin", "drawable");
				jalvaza_lewan_sdk_recharge_yinhangka = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_yinhangka", "drawable");
				jalvaza_lewan_sdk_recharge_youxika = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_youxika", "drawable");
				jalvaza_lewan_sdk_recharge_zhifubao = ActivityAdapter.getResId("jalvaza_lewan_sdk_recharge_zhifubao", "drawable");
				jalvaza_lewan_sdk_refresh = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh", "drawable");
				jalvaza_lewan_sdk_refresh_button = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh_button", "drawable");
				jalvaza_lewan_sdk_refresh_push = ActivityAdapter.getResId("jalvaza_lewan_sdk_refresh_push", "drawable");
				jalvaza_lewan_sdk_select_focus = ActivityAdapter.getResId("jalvaza_lewan_sdk_select_focus", "drawable");
				jalvaza_lewan_sdk_select_unfocus = ActivityAdapter.getResId("jalvaza_lewan_sdk_select_unfocus", "drawable");
				jalvaza_lewan_sdk_setting = ActivityAdapter.getResId("jalvaza_lewan_sdk_setting", "drawable");
				jalvaza_lewan_sdk_shape_blue_border = ActivityAdapter.getResId("jalvaza_lewan_sdk_shape_blue_border", "drawable");
				jalvaza_lewan_sdk_shape_unread_tag = ActivityAdapter.getResId("jalvaza_lewan_sdk_shape_unread_tag", "drawable");
				jalvaza_lewan_sdk_shoujizhifu = ActivityAdapter.getResId("jalvaza_lewan_sdk_shoujizhifu", "drawable");
				jalvaza_lewan_sdk_spirit_btn_left = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_left", "drawable");
				jalvaza_lewan_sdk_spirit_btn_left_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_left_point", "drawable");
				jalvaza_lewan_sdk_spirit_btn_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_normal", "drawable");
				jalvaza_lewan_sdk_spirit_btn_normal_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_normal_point", "drawable");
				jalvaza_lewan_sdk_spirit_btn_right = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_right", "drawable");
				jalvaza_lewan_sdk_spirit_btn_right_point = ActivityAdapter.getResId("jalvaza_lewan_sdk_spirit_btn_right_point", "drawable");
				jalvaza_lewan_sdk_tab_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_tab_bg", "drawable");
				jalvaza_lewan_sdk_textbox = ActivityAdapter.getResId("jalvaza_lewan_sdk_textbox", "drawable");
				jalvaza_lewan_sdk_title = ActivityAdapter.getResId("jalvaza_lewan_sdk_title", "drawable");
				jalvaza_lewan_sdk_title_background = ActivityAdapter.getResId("jalvaza_lewan_sdk_title_background", "drawable");
				jalvaza_lewan_sdk_toast_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_toast_bg", "drawable");
				jalvaza_lewan_sdk_top_bg = ActivityAdapter.getResId("jalvaza_lewan_sdk_top_bg", "drawable");
				jalvaza_lewan_sdk_vesion_icon = ActivityAdapter.getResId("jalvaza_lewan_sdk_vesion_icon", "drawable");
				jalvaza_lewan_sdk_white_corner_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_bg_normal", "drawable");
				jalvaza_lewan_sdk_white_corner_bg_press = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_bg_press", "drawable");
				jalvaza_lewan_sdk_white_corner_input_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_input_bg_normal", "drawable");
				jalvaza_lewan_sdk_white_corner_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_corner_selector", "drawable");
				jalvaza_lewan_sdk_white_input_corner_bg_normal = ActivityAdapter.getResId("jalvaza_lewan_sdk_white_input_corner_bg_normal", "drawable");
				jalvaza_lewan_sdk_window_close_selector = ActivityAdapter.getResId("jalvaza_lewan_sdk_window_close_selector", "drawable");
				jalvaza_lewan_sdk_xialaclick = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialaclick", "drawable");
				jalvaza_lewan_sdk_xialaclick1 = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialaclick1", "drawable");
				jalvaza_lewan_sdk_xialanormal = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialanormal", "drawable");
				jalvaza_lewan_sdk_xialanormal1 = ActivityAdapter.getResId("jalvaza_lewan_sdk_xialanormal1", "drawable");
				jalvaza_lewan_sdk_yibaozhifu = ActivityAdapter.getResId("jalvaza_lewan_sdk_yibaozhifu", "drawable");
				jalvaza_lewan_sdk_zhifubao = ActivityAdapter.getResId("jalvaza_lewan_sdk_zhifubao", "drawable");
				blue_button_shape = ActivityAdapter.getResId("blue_button_shape", "drawable");
				blue_button_shape_press = ActivityAdapter.getResId("blue_button_shape_press", "drawable");
				btn_lw_denglu_guanbi_normal = ActivityAdapter.getResId("btn_lw_denglu_guanbi_normal", "drawable");
				input_shape = ActivityAdapter.getResId("input_shape", "drawable");
				new_background_dialog = ActivityAdapter.getResId("new_background_dialog", "drawable");
				pic_lw_denglu_mima = ActivityAdapter.getResId("pic_lw_denglu_mima", "drawable");
				pic_lw_denglu_zhanghao = ActivityAdapter.getResId("pic_lw_denglu_zhanghao", "drawable");
				progress_web = ActivityAdapter.getResId("progress_web", "drawable");
				transparent_background = ActivityAdapter.getResId("transparent_background", "drawable");
			}
		}
}
