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
		}

}
