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
			}
        public static final int recharge_account_name_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_account_name_tip", "string");
        public static final int recharge_amount_tips = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_amount_tips", "string");
        public static final int recharge_back_to_recharge = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_back_to_recharge", "string");
        public static final int recharge_bind_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_bind_phone", "string");
        public static final int recharge_bind_phone_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_bind_phone_tip", "string");
        public static final int recharge_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card", "string");
        public static final int recharge_card_pay_card_account_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_pay_card_account_empty_tip", "string");
        public static final int recharge_card_pay_card_account_error_rule = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_pay_card_account_error_rule", "string");
        public static final int recharge_card_pay_card_password_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_pay_card_password_empty_tip", "string");
        public static final int recharge_card_pay_select_type_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_pay_select_type_empty_tip", "string");
        public static final int recharge_card_pay_select_type_hint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_pay_select_type_hint", "string");
        public static final int recharge_card_tips = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_card_tips", "string");
        public static final int recharge_create_order_faile = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_create_order_faile", "string");
        public static final int recharge_game_card_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_game_card_tip", "string");
        public static final int recharge_game_name_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_game_name_tip", "string");
        public static final int recharge_lecoin = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_lecoin", "string");
        public static final int recharge_network_error = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_network_error", "string");
        public static final int recharge_notification_order_fail = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_notification_order_fail", "string");
        public static final int recharge_notification_order_fail_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_notification_order_fail_tip", "string");
        public static final int recharge_notification_order_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_notification_order_success", "string");
        public static final int recharge_notification_order_success_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_notification_order_success_tip", "string");
        public static final int recharge_notification_order_wait_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_notification_order_wait_tip", "string");
        public static final int recharge_num = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_num", "string");
        public static final int recharge_pay_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_pay_success", "string");
        public static final int recharge_record = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record", "string");
        public static final int recharge_record_detail_model = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_detail_model", "string");
        public static final int recharge_record_status_amount_change_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_status_amount_change_tip", "string");
        public static final int recharge_record_status_dealing_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_status_dealing_tip", "string");
        public static final int recharge_record_status_fail_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_status_fail_tip", "string");
        public static final int recharge_record_status_new_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_status_new_tip", "string");
        public static final int recharge_record_status_success_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_record_status_success_tip", "string");
        public static final int recharge_result_deal = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_result_deal", "string");
        public static final int recharge_result_fail = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_result_fail", "string");
        public static final int recharge_result_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_result_success", "string");
        public static final int recharge_return_to_game = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_return_to_game", "string");
        public static final int recharge_status_fail = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_status_fail", "string");
        public static final int recharge_status_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_status_success", "string");
        public static final int recharge_status_wait = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_status_wait", "string");
        public static final int recharge_unbind_phone_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("recharge_unbind_phone_tip", "string");
        public static final int redo = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("redo", "string");
        public static final int refresh = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("refresh", "string");
        public static final int refresh_down_text = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("refresh_down_text", "string");
        public static final int refresh_release_text = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("refresh_release_text", "string");
        public static final int register_account_tips = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("register_account_tips", "string");
        public static final int register_phone_register_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("register_phone_register_tip", "string");
        public static final int register_sended_sms_code = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("register_sended_sms_code", "string");
        public static final int remote_call_failed = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("remote_call_failed", "string");
        public static final int reset_password_reset_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("reset_password_reset_success", "string");
        public static final int sdk_vesion = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("sdk_vesion", "string");
        public static final int search_gift = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("search_gift", "string");
        public static final int select_pay_way_yibao_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("select_pay_way_yibao_tip", "string");
        public static final int sellerHint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("sellerHint", "string");
        public static final int send_to_customer = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("send_to_customer", "string");
        public static final int setting = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("setting", "string");
        public static final int signTypeHint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("signTypeHint", "string");
        public static final int sms_sended_to_your_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("sms_sended_to_your_phone", "string");
        public static final int subjectHint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("subjectHint", "string");
        public static final int support_banks = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("support_banks", "string");
        public static final int sure_pay = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("sure_pay", "string");
        public static final int telecom_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("telecom_card", "string");
        public static final int title_account_manage = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_account_manage", "string");
        public static final int title_bank_card_manage = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_bank_card_manage", "string");
        public static final int title_bind_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_bind_phone", "string");
        public static final int title_change_bind_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_change_bind_success", "string");
        public static final int title_delete_account_record = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_delete_account_record", "string");
        public static final int title_edit_password = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_edit_password", "string");
        public static final int title_forget_password = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_forget_password", "string");
        public static final int title_forget_password_input_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_forget_password_input_phone", "string");
        public static final int title_help_center = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_help_center", "string");
        public static final int title_login = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_login", "string");
        public static final int title_notification_order_fail = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_notification_order_fail", "string");
        public static final int title_notification_order_success = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_notification_order_success", "string");
        public static final int title_recharge = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_recharge", "string");
        public static final int title_recharge_record = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_recharge_record", "string");
        public static final int title_recharge_result = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_recharge_result", "string");
        public static final int title_register = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_register", "string");
        public static final int title_select_recharge_card_type = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_select_recharge_card_type", "string");
        public static final int title_tenpay = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_tenpay", "string");
        public static final int title_unbind_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("title_unbind_phone", "string");
        public static final int toast_text = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("toast_text", "string");
        public static final int total_feeHint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("total_feeHint", "string");
        public static final int un_read_msg_count = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("un_read_msg_count", "string");
        public static final int unbind_phone = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("unbind_phone", "string");
        public static final int unciom_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("unciom_card", "string");
        public static final int update = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("update", "string");
        public static final int user_uid = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("user_uid", "string");
        public static final int user_unlogin = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("user_unlogin", "string");
        public static final int version = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("version", "string");
        public static final int version_name = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("version_name", "string");
        public static final int wo_pay_get_sms_code_again = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("wo_pay_get_sms_code_again", "string");
        public static final int xlistview_footer_hint_normal = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_footer_hint_normal", "string");
        public static final int xlistview_footer_hint_ready = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_footer_hint_ready", "string");
        public static final int xlistview_header_hint_loading = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_header_hint_loading", "string");
        public static final int xlistview_header_hint_normal = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_header_hint_normal", "string");
        public static final int xlistview_header_hint_ready = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_header_hint_ready", "string");
        public static final int xlistview_header_last_time = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("xlistview_header_last_time", "string");
        public static final int yee_pay_add_bank_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_add_bank_card", "string");
        public static final int yee_pay_auto_input_credit_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_auto_input_credit_card", "string");
        public static final int yee_pay_auto_input_debit_card = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_auto_input_debit_card", "string");
        public static final int yee_pay_go_to_pay = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_go_to_pay", "string");
        public static final int yee_pay_input_card_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_card_empty_tip", "string");
        public static final int yee_pay_input_card_password_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_card_password_empty_tip", "string");
        public static final int yee_pay_input_card_user_id_card_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_card_user_id_card_empty_tip", "string");
        public static final int yee_pay_input_card_user_name_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_card_user_name_empty_tip", "string");
        public static final int yee_pay_input_credit_card_last_three_number_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_credit_card_last_three_number_empty_tip", "string");
        public static final int yee_pay_input_credit_card_last_three_number_hint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_credit_card_last_three_number_hint", "string");
        public static final int yee_pay_input_credit_validity_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_credit_validity_empty_tip", "string");
        public static final int yee_pay_input_credit_validity_hint = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_credit_validity_hint", "string");
        public static final int yee_pay_input_obligate_phone_empty_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_input_obligate_phone_empty_tip", "string");
        public static final int yee_pay_sms_code_send_to_phone_tip = com.quicksdk.apiadapter.lewanyouxi.ActivityAdapter.getResId("yee_pay_sms_code_send_to_phone_tip", "string");
		}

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

        public static final int iv_icon_item_pay_way=ActivityAdapter.getResId("iv_icon_item_pay_way","id");
        public static final int input_layout=ActivityAdapter.getResId("input_layout","id");
        public static final int gv_pay_way_recharge_center_dialog=ActivityAdapter.getResId("gv_pay_way_recharge_center_dialog","id");
        public static final int line_base_dialog_footer=ActivityAdapter.getResId("line_base_dialog_footer","id");
        public static final int pb_dialog_utils=ActivityAdapter.getResId("pb_dialog_utils","id");
        public static final int iv_close_dialog=ActivityAdapter.getResId("iv_close_dialog","id");
        public static final int iv_loadding=ActivityAdapter.getResId("iv_loadding","id");
        public static final int refresh_time=ActivityAdapter.getResId("refresh_time","id");
        public static final int pull_to_refresh_image=ActivityAdapter.getResId("pull_to_refresh_image","id");
        public static final int pull_to_refresh_progress=ActivityAdapter.getResId("pull_to_refresh_progress","id");
        public static final int iv_bank_icon_item_card_info=ActivityAdapter.getResId("iv_bank_icon_item_card_info","id");
        public static final int tv_card_info_item_card_manager=ActivityAdapter.getResId("tv_card_info_item_card_manager","id");
        public static final int pull_to_refresh_text=ActivityAdapter.getResId("pull_to_refresh_text","id");
        public static final int right_button=ActivityAdapter.getResId("right_button","id");
        public static final int mListView=ActivityAdapter.getResId("mListView","id");
        public static final int iv_bank_card=ActivityAdapter.getResId("iv_bank_card","id");
        public static final int tv_bank_card=ActivityAdapter.getResId("tv_bank_card","id");
        public static final int rl_bank_card_layout=ActivityAdapter.getResId("rl_bank_card_layout","id");
        public static final int iv_right=ActivityAdapter.getResId("iv_right","id");
        public static final int ll_recharge_record_content_second=ActivityAdapter.getResId("ll_recharge_record_content_second","id");
        public static final int tv_account_recharge_result_dialog=ActivityAdapter.getResId("tv_account_recharge_result_dialog","id");
        public static final int iv_alipay=ActivityAdapter.getResId("iv_alipay","id");
        public static final int logo=ActivityAdapter.getResId("logo","id");
        public static final int ll_version_recharge_manager=ActivityAdapter.getResId("ll_version_recharge_manager","id");
        public static final int ll_binding_phone_recharge_personal_dialog=ActivityAdapter.getResId("ll_binding_phone_recharge_personal_dialog","id");
        public static final int tv_copy_qq_1_customer_service=ActivityAdapter.getResId("tv_copy_qq_1_customer_service","id");
        public static final int rg_amount_lecoin_recharge=ActivityAdapter.getResId("rg_amount_lecoin_recharge","id");
        public static final int iv_customer_icon=ActivityAdapter.getResId("iv_customer_icon","id");
        public static final int iv_close_select_card_type_tip=ActivityAdapter.getResId("iv_close_select_card_type_tip","id");
        public static final int img_raiders_shotscreen=ActivityAdapter.getResId("img_raiders_shotscreen","id");
        public static final int iv_account_line=ActivityAdapter.getResId("iv_account_line","id");
        public static final int ll_message_center_recharge_personal_dialog=ActivityAdapter.getResId("ll_message_center_recharge_personal_dialog","id");
        public static final int ll_input_card_layout=ActivityAdapter.getResId("ll_input_card_layout","id");
        public static final int iv_select_account=ActivityAdapter.getResId("iv_select_account","id");
        public static final int tv_account_name=ActivityAdapter.getResId("tv_account_name","id");
        public static final int ll_version_recharge_personal_dialog=ActivityAdapter.getResId("ll_version_recharge_personal_dialog","id");
        public static final int fl_no_data_view=ActivityAdapter.getResId("fl_no_data_view","id");
        public static final int pb_gift_num_item_gift_list=ActivityAdapter.getResId("pb_gift_num_item_gift_list","id");
        public static final int listview=ActivityAdapter.getResId("listview","id");
        public static final int iv_border_raiders_list_item=ActivityAdapter.getResId("iv_border_raiders_list_item","id");
        public static final int ll_tip=ActivityAdapter.getResId("ll_tip","id");
        public static final int pay_manager_title_tv=ActivityAdapter.getResId("pay_manager_title_tv","id");
        public static final int iv_game_icon_item_gift_list=ActivityAdapter.getResId("iv_game_icon_item_gift_list","id");
        public static final int rl_content_view=ActivityAdapter.getResId("rl_content_view","id");
        public static final int progress_bar_web=ActivityAdapter.getResId("progress_bar_web","id");
        public static final int et_sms_code=ActivityAdapter.getResId("et_sms_code","id");
        public static final int one_btn=ActivityAdapter.getResId("one_btn","id");
        public static final int et_phone=ActivityAdapter.getResId("et_phone","id");
        public static final int iv_close_base_recharge_dialog=ActivityAdapter.getResId("iv_close_base_recharge_dialog","id");
        public static final int tv_empty_tip=ActivityAdapter.getResId("tv_empty_tip","id");
        public static final int tv_balance_lewan_pay=ActivityAdapter.getResId("tv_balance_lewan_pay","id");
        public static final int ll_recharge_record_pay_manager=ActivityAdapter.getResId("ll_recharge_record_pay_manager","id");
        public static final int ll_top_amount_view=ActivityAdapter.getResId("ll_top_amount_view","id");
        public static final int tv_activity_type_item_message=ActivityAdapter.getResId("tv_activity_type_item_message","id");
        public static final int et_validity=ActivityAdapter.getResId("et_validity","id");
        public static final int tv_contact_service_input_number_layout=ActivityAdapter.getResId("tv_contact_service_input_number_layout","id");
        public static final int ls_gift_content=ActivityAdapter.getResId("ls_gift_content","id");
        public static final int iv_consume_record_icon=ActivityAdapter.getResId("iv_consume_record_icon","id");
        public static final int rg_tab_fragment_my_gift=ActivityAdapter.getResId("rg_tab_fragment_my_gift","id");
        public static final int ll_exit_system_recharge_personal_dialog=ActivityAdapter.getResId("ll_exit_system_recharge_personal_dialog","id");
        public static final int ll_customer_recharge_personal_dialog=ActivityAdapter.getResId("ll_customer_recharge_personal_dialog","id");
        public static final int tv_bind_phone_recharge_personal_dialog=ActivityAdapter.getResId("tv_bind_phone_recharge_personal_dialog","id");
        public static final int rb_amoy_no_ed_fragment_my_gift=ActivityAdapter.getResId("rb_amoy_no_ed_fragment_my_gift","id");
        public static final int iv_back_base_recharge_dialog=ActivityAdapter.getResId("iv_back_base_recharge_dialog","id");
        public static final int rb_received_fragment_my_gift=ActivityAdapter.getResId("rb_received_fragment_my_gift","id");
        public static final int ll_recharge_record_recharge_personal_dialog=ActivityAdapter.getResId("ll_recharge_record_recharge_personal_dialog","id");
        public static final int toast_content=ActivityAdapter.getResId("toast_content","id");
        public static final int iv_bank_icon_input_bank_card=ActivityAdapter.getResId("iv_bank_icon_input_bank_card","id");
        public static final int iv_add_card_bank_card_select=ActivityAdapter.getResId("iv_add_card_bank_card_select","id");
        public static final int tv_check_phone=ActivityAdapter.getResId("tv_check_phone","id");
        public static final int tv_credit_goto_input_sms_code=ActivityAdapter.getResId("tv_credit_goto_input_sms_code","id");
        public static final int ls_recharge_record_content_second=ActivityAdapter.getResId("ls_recharge_record_content_second","id");
        public static final int rl_union_layout=ActivityAdapter.getResId("rl_union_layout","id");
        public static final int ll_vesion_setting_dialog=ActivityAdapter.getResId("ll_vesion_setting_dialog","id");
        public static final int rg_card_type_game_card=ActivityAdapter.getResId("rg_card_type_game_card","id");
        public static final int toast_title=ActivityAdapter.getResId("toast_title","id");
        public static final int rl_recharge_card_layout=ActivityAdapter.getResId("rl_recharge_card_layout","id");
        public static final int ll_about_setting_dialog=ActivityAdapter.getResId("ll_about_setting_dialog","id");
        public static final int et_re_password=ActivityAdapter.getResId("et_re_password","id");
        public static final int ll_customer_service_contact_recharge_personal_dialog=ActivityAdapter.getResId("ll_customer_service_contact_recharge_personal_dialog","id");
        public static final int tv_copy_activity_gift_detial=ActivityAdapter.getResId("tv_copy_activity_gift_detial","id");
        public static final int rl_delete=ActivityAdapter.getResId("rl_delete","id");
        public static final int sliding_tabs=ActivityAdapter.getResId("sliding_tabs","id");
        public static final int tv_balance_lecoin_recharge=ActivityAdapter.getResId("tv_balance_lecoin_recharge","id");
        public static final int tv_bind=ActivityAdapter.getResId("tv_bind","id");
        public static final int ll_recharge_lecoin_recharge_personal_dialog=ActivityAdapter.getResId("ll_recharge_lecoin_recharge_personal_dialog","id");
        public static final int tv_debit_goto_input_sms_code=ActivityAdapter.getResId("tv_debit_goto_input_sms_code","id");
        public static final int iv_edit_password_icon=ActivityAdapter.getResId("iv_edit_password_icon","id");
        public static final int tv_bind_phone=ActivityAdapter.getResId("tv_bind_phone","id");
        public static final int ll_cancel_free_sms_verify_pay_manager=ActivityAdapter.getResId("ll_cancel_free_sms_verify_pay_manager","id");
        public static final int sv_credit_detail_input_layout=ActivityAdapter.getResId("sv_credit_detail_input_layout","id");
        public static final int tv_card_simple_info_input_bank_card_detail=ActivityAdapter.getResId("tv_card_simple_info_input_bank_card_detail","id");
        public static final int rl_content_base_recharge_dialog=ActivityAdapter.getResId("rl_content_base_recharge_dialog","id");
        public static final int ls_raiders_content=ActivityAdapter.getResId("ls_raiders_content","id");
        public static final int tv_activity_content_item_message=ActivityAdapter.getResId("tv_activity_content_item_message","id");
        public static final int tv_code_activity_gift_detial=ActivityAdapter.getResId("tv_code_activity_gift_detial","id");
        public static final int iv_look_user_info=ActivityAdapter.getResId("iv_look_user_info","id");
        public static final int rb_unciom_card_recharge_card=ActivityAdapter.getResId("rb_unciom_card_recharge_card","id");
        public static final int rl_tenpay_layout=ActivityAdapter.getResId("rl_tenpay_layout","id");
        public static final int iv_show=ActivityAdapter.getResId("iv_show","id");
        public static final int tv_button_dialog_edit_password=ActivityAdapter.getResId("tv_button_dialog_edit_password","id");
        public static final int iv_vesion_icon=ActivityAdapter.getResId("iv_vesion_icon","id");
        public static final int ls_gift_list=ActivityAdapter.getResId("ls_gift_list","id");
        public static final int tv_current_amount_lecoin_recharge=ActivityAdapter.getResId("tv_current_amount_lecoin_recharge","id");
        public static final int rb_telecom_card_recharge_card=ActivityAdapter.getResId("rb_telecom_card_recharge_card","id");
        public static final int rl_loading_dialog=ActivityAdapter.getResId("rl_loading_dialog","id");
        public static final int tv_alipay=ActivityAdapter.getResId("tv_alipay","id");
        public static final int tv_contact_customer_service_recharge_activity=ActivityAdapter.getResId("tv_contact_customer_service_recharge_activity","id");
        public static final int rb_50_coin_lecoin_recharge=ActivityAdapter.getResId("rb_50_coin_lecoin_recharge","id");
        public static final int iv_fail_resend=ActivityAdapter.getResId("iv_fail_resend","id");
        public static final int tv_bind_phone_tip=ActivityAdapter.getResId("tv_bind_phone_tip","id");
        public static final int iv_bind_phone_icon=ActivityAdapter.getResId("iv_bind_phone_icon","id");
        public static final int sliding_tabs_dialog_gift=ActivityAdapter.getResId("sliding_tabs_dialog_gift","id");
        public static final int ll_account_manager_pay_manager=ActivityAdapter.getResId("ll_account_manager_pay_manager","id");
        public static final int ll_recharge_record_content_first=ActivityAdapter.getResId("ll_recharge_record_content_first","id");
        public static final int tv_credit_card=ActivityAdapter.getResId("tv_credit_card","id");
        public static final int left_button=ActivityAdapter.getResId("left_button","id");
        public static final int ll_account_layout=ActivityAdapter.getResId("ll_account_layout","id");
        public static final int mainView=ActivityAdapter.getResId("mainView","id");
        public static final int ll_password_change_pay_manager=ActivityAdapter.getResId("ll_password_change_pay_manager","id");
        public static final int iv_phone_register=ActivityAdapter.getResId("iv_phone_register","id");
        public static final int rl_phone_register=ActivityAdapter.getResId("rl_phone_register","id");
        public static final int iv_account_register=ActivityAdapter.getResId("iv_account_register","id");
        public static final int progress_load=ActivityAdapter.getResId("progress_load","id");
        public static final int ls_recharge_record_content_first=ActivityAdapter.getResId("ls_recharge_record_content_first","id");
        public static final int rl_account_register=ActivityAdapter.getResId("rl_account_register","id");
        public static final int sliding_tabs_dialog_recharge_record_layout=ActivityAdapter.getResId("sliding_tabs_dialog_recharge_record_layout","id");
        public static final int rl_icon=ActivityAdapter.getResId("rl_icon","id");
        public static final int ll_auto_login_game_recharge_personal_dialog=ActivityAdapter.getResId("ll_auto_login_game_recharge_personal_dialog","id");
        public static final int ll_float_window_show_setting_dialog=ActivityAdapter.getResId("ll_float_window_show_setting_dialog","id");
        public static final int iv_game_icon_border_item_gift_list=ActivityAdapter.getResId("iv_game_icon_border_item_gift_list","id");
        public static final int sv_debit_detail_input_layout=ActivityAdapter.getResId("sv_debit_detail_input_layout","id");
        public static final int rb_booked_fragment_my_gift=ActivityAdapter.getResId("rb_booked_fragment_my_gift","id");
        public static final int tv_continue_recharge_result_dialog=ActivityAdapter.getResId("tv_continue_recharge_result_dialog","id");
        public static final int iv_recharge_record_icon=ActivityAdapter.getResId("iv_recharge_record_icon","id");
        public static final int tv_balance_recharge_result_dialog=ActivityAdapter.getResId("tv_balance_recharge_result_dialog","id");
        public static final int rl_button=ActivityAdapter.getResId("rl_button","id");
        public static final int title_bar=ActivityAdapter.getResId("title_bar","id");
        public static final int rb_10_coin_lecoin_recharge=ActivityAdapter.getResId("rb_10_coin_lecoin_recharge","id");
        public static final int iv_message_center_icon=ActivityAdapter.getResId("iv_message_center_icon","id");
        public static final int ll_my_gift_recharge_personal_dialog=ActivityAdapter.getResId("ll_my_gift_recharge_personal_dialog","id");
        public static final int rb_mobile_card_recharge_card=ActivityAdapter.getResId("rb_mobile_card_recharge_card","id");
        public static final int ll_personal_recharge_manager=ActivityAdapter.getResId("ll_personal_recharge_manager","id");
        public static final int iv_recharge_card=ActivityAdapter.getResId("iv_recharge_card","id");
        public static final int rl_bottom_view=ActivityAdapter.getResId("rl_bottom_view","id");
        public static final int tv_activity_time_item_message=ActivityAdapter.getResId("tv_activity_time_item_message","id");
        public static final int iv_about_icon=ActivityAdapter.getResId("iv_about_icon","id");
        public static final int iv_app_icon_activity_gift_detail=ActivityAdapter.getResId("iv_app_icon_activity_gift_detail","id");
        public static final int tv_card_simple_info_input_credit_card=ActivityAdapter.getResId("tv_card_simple_info_input_credit_card","id");
        public static final int ll_bank_card_manage_recharge_manager=ActivityAdapter.getResId("ll_bank_card_manage_recharge_manager","id");
        public static final int root_view_basefragment=ActivityAdapter.getResId("root_view_basefragment","id");
        public static final int ll_edit_password_recharge_personal_dialog=ActivityAdapter.getResId("ll_edit_password_recharge_personal_dialog","id");
        public static final int tv_app_name_activity_gift_detial=ActivityAdapter.getResId("tv_app_name_activity_gift_detial","id");
        public static final int rl_activity_gift_detail=ActivityAdapter.getResId("rl_activity_gift_detail","id");
        public static final int progressBar=ActivityAdapter.getResId("progressBar","id");
        public static final int iv_personal_icon_recharge_personal_dialog=ActivityAdapter.getResId("iv_personal_icon_recharge_personal_dialog","id");
        public static final int lv_cards_card_manager=ActivityAdapter.getResId("lv_cards_card_manager","id");
        public static final int tv_call_customer_service=ActivityAdapter.getResId("tv_call_customer_service","id");
        public static final int lst_message_center=ActivityAdapter.getResId("lst_message_center","id");
        public static final int rl_select_account=ActivityAdapter.getResId("rl_select_account","id");
        public static final int rl_password_layout=ActivityAdapter.getResId("rl_password_layout","id");
        public static final int ll_customer_service_contact_recharge_manager=ActivityAdapter.getResId("ll_customer_service_contact_recharge_manager","id");
        public static final int iv_lecoin_recharge_personal_dialog=ActivityAdapter.getResId("iv_lecoin_recharge_personal_dialog","id");
        public static final int rb_100_coin_lecoin_recharge=ActivityAdapter.getResId("rb_100_coin_lecoin_recharge","id");
        public static final int tv_contact_service_recharge_result=ActivityAdapter.getResId("tv_contact_service_recharge_result","id");
        public static final int tv_account_tip=ActivityAdapter.getResId("tv_account_tip","id");
        public static final int tv_float_window_show_title=ActivityAdapter.getResId("tv_float_window_show_title","id");
        public static final int rg_card_type_recharge_card=ActivityAdapter.getResId("rg_card_type_recharge_card","id");
        public static final int iv_content_close=ActivityAdapter.getResId("iv_content_close","id");
        public static final int tv_account_register=ActivityAdapter.getResId("tv_account_register","id");
        public static final int sp_game_card=ActivityAdapter.getResId("sp_game_card","id");
        public static final int rl_alipay_layout=ActivityAdapter.getResId("rl_alipay_layout","id");
        public static final int ll_bank_card_manage_recharge_personal_dialog=ActivityAdapter.getResId("ll_bank_card_manage_recharge_personal_dialog","id");
        public static final int sp_recharge_card=ActivityAdapter.getResId("sp_recharge_card","id");
        public static final int ll_help_recharge_personal_dialog=ActivityAdapter.getResId("ll_help_recharge_personal_dialog","id");
        public static final int ll_card_list_bank_card_select=ActivityAdapter.getResId("ll_card_list_bank_card_select","id");
        public static final int rl_title_right=ActivityAdapter.getResId("rl_title_right","id");
        public static final int tv_copy_qq_2_customer_service=ActivityAdapter.getResId("tv_copy_qq_2_customer_service","id");
        public static final int ll_bank_card_manager_pay_manager=ActivityAdapter.getResId("ll_bank_card_manager_pay_manager","id");
        public static final int rl_title_base_recharge_dialog=ActivityAdapter.getResId("rl_title_base_recharge_dialog","id");
        public static final int ll_msg_push_setting_dialog=ActivityAdapter.getResId("ll_msg_push_setting_dialog","id");
        public static final int rl_add_card_bank_card_select_layout=ActivityAdapter.getResId("rl_add_card_bank_card_select_layout","id");
        public static final int fl_content_view=ActivityAdapter.getResId("fl_content_view","id");
        public static final int iv_auto_login_game=ActivityAdapter.getResId("iv_auto_login_game","id");
        public static final int iv_avatar=ActivityAdapter.getResId("iv_avatar","id");
        public static final int iv_back=ActivityAdapter.getResId("iv_back","id");
        public static final int iv_bank_icon_input_credit_card=ActivityAdapter.getResId("iv_bank_icon_input_credit_card","id");
        public static final int iv_delete=ActivityAdapter.getResId("iv_delete","id");
        public static final int iv_float_window_show_icon=ActivityAdapter.getResId("iv_float_window_show_icon","id");
        public static final int iv_help_icon=ActivityAdapter.getResId("iv_help_icon","id");
        public static final int iv_msg_push_icon=ActivityAdapter.getResId("iv_msg_push_icon","id");
        public static final int iv_password_line=ActivityAdapter.getResId("iv_password_line","id");
        public static final int iv_tenpay=ActivityAdapter.getResId("iv_tenpay","id");
        public static final int iv_top_arrow=ActivityAdapter.getResId("iv_top_arrow","id");
        public static final int iv_type_icon_item_message=ActivityAdapter.getResId("iv_type_icon_item_message","id");
        public static final int iv_union_pay=ActivityAdapter.getResId("iv_union_pay","id");
        public static final int iv_version=ActivityAdapter.getResId("iv_version","id");
        public static final int layout_loading=ActivityAdapter.getResId("layout_loading","id");
        public static final int ll_bind_phone=ActivityAdapter.getResId("ll_bind_phone","id");
        public static final int ll_consume_record_recharge_personal_dialog=ActivityAdapter.getResId("ll_consume_record_recharge_personal_dialog","id");
        public static final int ll_user_info=ActivityAdapter.getResId("ll_user_info","id");
        public static final int rl_account_layout=ActivityAdapter.getResId("rl_account_layout","id");
        public static final int today_listview_nonet=ActivityAdapter.getResId("today_listview_nonet","id");
    }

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
