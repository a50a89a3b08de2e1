/*
 * Runs a bank-card recharge as a chain of asynchronous requests that all report back to this
 * fragment as their one listener. A card number is verified first, and its card type picks the
 * credit or debit detail form. Submitting that form creates an order, and the order response
 * triggers the card-specific pay request. If the pay result asks for SMS confirmation, a dialog
 * collects and confirms the code and offers a timed resend; otherwise a pay-result broadcast goes
 * out and the order is handed to OrderResultService. mBankCardInfo, mCurrentPhoneNum and
 * mCurrentOrderId carry state from one response to the next, so these steps must happen in this
 * order.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayConfirmPayInfo;
import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.SendCodeTask;
import com.jalvaza.sdk.request.user.SubmitExtendedProfileTask;
import com.jalvaza.sdk.request.user.SubmitProfileTask;
import com.jalvaza.sdk.request.user.VerifyAccountTask;
import com.jalvaza.sdk.request.user.VerifyCodeTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.YeePayBankCardCheckResponse;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.response.pay.YeePaySmsCodeResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.BaseFragment;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.CustomDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 易宝支付的卡类型
 */
@SuppressLint("ValidFragment")
public class BankCardRechargeFragment extends BaseFragment implements RequestListener {
    /**
     * Set by the activity constructor and again in initView, so a fragment the system recreates
     * through the no-arg constructor also has it. Every handler below dereferences it.
     */
    private RechargeActivity mActivity;

    // 输入卡号布局
    private LinearLayout ll_input_card_layout;
    /**
     * Holds the first-step card number, which the tv_goto_input_detail click sends for
     * verification.
     */
    private EditText et_bank_card;

    /**
     * A verification response shows one of these forms and hides the other, along with
     * ll_input_card_layout.
     */
    private ScrollView sv_detail_input_layout, sv_credit_detail_input_layout;
    // 借记卡信息
    private EditText et_debit_card, et_card_user_name, et_card_user_id_card, et_card_password, et_debit_obligate_phone;
    // 信用卡信息
    private EditText et_credit_card, et_validity, et_cvv, et_credit_phone_num;
    // 短信验证码
    private View mSmsCodeView;
    /**
     * Built once in initDialog and shown when a pay result asks for SMS confirmation. Its button
     * confirms the typed code against mCurrentOrderId.
     */
    private CustomDialog mSmsCodeDialog;
    private EditText et_sms_code;
    /**
     * tv_get_sms_code is both the resend button and the countdown label that changeReSmsState
     * drives.
     */
    private TextView tv_sms_code_send_to, tv_get_sms_code;

    // 验证银行卡信息
    private VerifyAccountTask mYeePayBankCardModel;
    // 获取当前卡的信息
    private YeePayBankCardInfo mBankCardInfo;
    // 创建订单
    private CreateOrderTask mCreateOrderModel;
    // 借记卡支付请求
    private SubmitExtendedProfileTask mYeeDebitPayModel;
    // 信用卡支付请求
    private SubmitProfileTask mYeeCreditPayModel;
    // 获取到验证码后，重新获取验证码
    private SendCodeTask mYeePaySendSmsCodeModel;
    // 确认支付
    private VerifyCodeTask mYeePayConfirmPayModel;
    // 返回需要支付的订单信息
    private YeePayConfirmPayInfo mConfirmPayInfo;
    // 当前继续支付的订单号
    private String mCurrentOrderId;
    /**
     * Phone number from the submitted form. It is saved when the order response arrives so the
     * pay-result handler can show its first and last three characters.
     */
    private String mCurrentPhoneNum;

    /**
     * A new Timer is created on each countdown start, after the previous one is cancelled. The
     * final tick and onDestroy cancel it.
     */
    private Timer mTimer;
    /**
     * 倒计时
     **/
    private TimerTask timerTask = null;
    /**
     * Seconds left on the resend countdown, decremented once per tick. It is reset to
     * GET_SMS_CODE_AGAIN_TIME only on the final tick, so a restart in mid-count resumes from the
     * current value.
     */
    private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;

    /**
     * 再次获取验证码的时间间隔
     */
    private static final int GET_SMS_CODE_AGAIN_TIME = 60;

    public BankCardRechargeFragment() {
        super();
    }

    public BankCardRechargeFragment(RechargeActivity activity) {
        super();
        this.mActivity = activity;
    }

    /**
     * The button checks that the code is non-empty, then confirms it through VerifyCodeTask with
     * mCurrentOrderId, which is set only after a pay result arrives. The inflated view supplies
     * the phone tip, the code field and the resend button.
     */
    private void initDialog() {
        mSmsCodeDialog = new CustomDialog(mActivity);
        mSmsCodeDialog.setCanceledOnTouchOutside(false);
        mSmsCodeDialog.setTitle(ResourceUtils.getResourceId(_this, "string", "dialog_title_input_sms_code"));
        mSmsCodeDialog.setButton(ResourceUtils.getResourceId(_this, "string", "yee_pay_go_to_pay"),
                new DialogUtils.ButtonClickListener() {
            @Override
            public void onClick(View v) {
                String sms = et_sms_code.getText().toString();
                // An empty code only shows a toast, and no request is sent.
                if (TextUtils.isEmpty(sms)) {
                    ToastUtils.showToastResource(mActivity,
                            ResourceUtils.getResourceId(_this, "string", "input_sms_code_empty_tip"));
                } else {
                    // 验证验证码
                    mYeePayConfirmPayModel.load(mCurrentOrderId, sms);
                }
            }
        });
        mSmsCodeView = LayoutInflater.from(mActivity).inflate(
                ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout"), null);
        mSmsCodeDialog.setCustomView(mSmsCodeView);

        tv_sms_code_send_to = (TextView) mSmsCodeView
                .findViewById(ResourceUtils.getResourceId(_this, "id", "tv_sms_code_send_to"));

        tv_get_sms_code = (TextView) mSmsCodeView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_get_sms_code"));

        et_sms_code = (EditText) mSmsCodeView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_sms_code"));

        // Resend clicks go through the fragment's onClickView like the other buttons.
        tv_get_sms_code.setOnClickListener(this);
    }

    /**
     * 点击获取验证码后修改状态
     */
    private void changeReSmsState() {
        // The old timer and task are cancelled before new ones are made, so only one countdown
        // runs. A cancelled Timer cannot accept new tasks, which is why a fresh instance is
        // created.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
        }

        timerTask = new TimerTask() {

            @Override
            public void run() {
                // Timer ticks run on a background thread, so view updates are posted to the UI
                // thread. getSmsTime is read and written only inside that runnable.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The label is set before the decrement. Starting at 60, the user sees 60,
                        // 59 and so on down to 1, one per second.
                        tv_get_sms_code.setText(getString(
                                ResourceUtils.getResourceId(_this, "string", "wo_pay_get_sms_code_again"), getSmsTime));
                        tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this, "drawable",
                                "jalvaza_lewan_sdk_btn_white_press"));
                        // The tick that finds getSmsTime at 0 (the 61st, about 60 s after start)
                        // stops the timer and resets the count. It also makes the button clickable
                        // again with its original text and selector background.
                        if (getSmsTime != 0) {
                            getSmsTime--;
                        } else {
                            mTimer.cancel();
                            getSmsTime = GET_SMS_CODE_AGAIN_TIME;
                            tv_get_sms_code.setClickable(true);
                            tv_get_sms_code.setText(ResourceUtils.getResourceId(_this, "string",
                                    "forget_password_get_sms_code"));
                            tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this, "drawable",
                                    "jalvaza_lewan_sdk_btn_white_selector"));
                        }
                    }
                });
            }
        };
        // A delay of 0 and a period of 1000 ms run the first tick at once, then one tick per
        // second.
        mTimer.schedule(timerTask, 0, 1000);
        // Disabling clicks blocks further resend requests until the final tick enables them again.
        tv_get_sms_code.setClickable(false);
    }

    /**
     * 获取充值金额
     */
    private String getAmount() {
        // The amount is read from the host each time, so each pay request and result uses the
        // activity's current value.
        return mActivity.getAmount();
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_yee_pay_layout");
    }

    @Override
    public void initView() {
        // The cast requires the host activity to be a RechargeActivity.
        mActivity = (RechargeActivity) getActivity();
        // Views are found by resource name through ResourceUtils, and onClickView resolves the
        // same names again to tell the clicks apart.
        et_bank_card = (EditText) mContentView
                .findViewById(ResourceUtils.getResourceId(_this, "id", "et_bank_card"));

        mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_goto_input_detail"))
                .setOnClickListener(this);

        ll_input_card_layout = (LinearLayout) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "ll_input_card_layout"));

        sv_detail_input_layout = (ScrollView) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "sv_debit_detail_input_layout"));
        sv_credit_detail_input_layout = (ScrollView) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "sv_credit_detail_input_layout"));
        mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_debit_goto_input_sms_code"))
                .setOnClickListener(this);
        // 借记卡详细输入信息
        et_debit_card = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_debit_card"));
        et_card_user_name = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_card_user_name"));

        et_card_user_id_card = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_card_user_id_card"));

        et_card_password = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_card_password"));

        et_debit_obligate_phone = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_debit_obligate_phone"));

        // 信用卡详细输入信息
        mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_credit_goto_input_sms_code"))
                .setOnClickListener(this);

        et_credit_card = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_credit_card"));

        et_validity = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_validity"));

        et_cvv = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_cvv"));

        et_credit_phone_num = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_credit_phone_num"));
        // The dialog needs mActivity, so it is built after that field is set.
        initDialog();
    }

    @Override
    public void initData() {
        // Each task reports to this fragment, and onSuccessLoad tells them apart by comparing
        // requestCode with each task's getRequestId. These tasks must exist before any click,
        // since every click branch calls load on one of them.
        mYeePayBankCardModel = new VerifyAccountTask();
        mYeePayBankCardModel.setListener(this);

        mYeeDebitPayModel = new SubmitExtendedProfileTask();
        mYeeDebitPayModel.setListener(this);

        mYeeCreditPayModel = new SubmitProfileTask();
        mYeeCreditPayModel.setListener(this);

        mCreateOrderModel = new CreateOrderTask();
        mCreateOrderModel.setListener(this);

        mYeePaySendSmsCodeModel = new SendCodeTask();
        mYeePaySendSmsCodeModel.setListener(this);

        mYeePayConfirmPayModel = new VerifyCodeTask();
        mYeePayConfirmPayModel.setListener(this);
    }

    @Override
    public void onClickView(View v, int resId) {
        // Each branch compares the clicked id with an id resolved by name, and that lookup is
        // repeated on every click.
        if (resId == ResourceUtils.getResourceId(_this, "id", "tv_goto_input_detail")) {
            // 判断是否输入卡号
            String bankCard = et_bank_card.getText().toString();
            if (TextUtils.isEmpty(bankCard)) {
                ToastUtils.showToastResource(getActivity(),
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_empty_tip"));
                return;
            }
            // On success, onSuccessLoad stores mBankCardInfo and shows the matching detail form.
            mYeePayBankCardModel.load(bankCard);

        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_debit_goto_input_sms_code")) {
            // 发起请求，生成订单
            String cardNumber = et_debit_card.getText().toString();
            String cardUserName = et_card_user_name.getText().toString();
            String cardUserIDCard = et_card_user_id_card.getText().toString();
            String cardPassword = et_card_password.getText().toString();
            String obligatePhone = et_debit_obligate_phone.getText().toString();

            // Checks stop at the first empty field and show its toast, and no request is sent.
            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_empty_tip"));
                return;
            }

            if (TextUtils.isEmpty(cardUserName)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_user_name_empty_tip"));
                return;
            }

            if (TextUtils.isEmpty(cardUserIDCard)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_user_id_card_empty_tip"));
                return;
            }

            if (TextUtils.isEmpty(obligatePhone)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_obligate_phone_empty_tip"));
                return;
            }
            // Only the order is created here. The card fields are read again when the order
            // response arrives, so any edits made in between are what get sent.
            mCreateOrderModel.load(SdkConfig.notifyUrl);
        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_credit_goto_input_sms_code")) {
            String cardNumber = et_credit_card.getText().toString();
            String validity = et_validity.getText().toString();
            String cvv = et_cvv.getText().toString();
            String obligatePhone = et_credit_phone_num.getText().toString();

            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_empty_tip"));
                return;
            }

            if (TextUtils.isEmpty(validity)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_credit_validity_empty_tip"));
                return;
            }

            if (TextUtils.isEmpty(cvv)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string",
                                "yee_pay_input_credit_card_last_three_number_empty_tip"));
                return;
            }
            if (TextUtils.isEmpty(obligatePhone)) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_obligate_phone_empty_tip"));
                return;
            }

            // This is the same order request as the debit path. onSuccessLoad picks the credit or
            // debit pay request from mBankCardInfo's card type, not from which button was pressed.
            mCreateOrderModel.load(SdkConfig.notifyUrl);
        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_get_sms_code")) {
            // The countdown starts before the request, so the button stays disabled even if the
            // resend fails.
            changeReSmsState();
            // 重新获取验证码
            mYeePaySendSmsCodeModel.load(mCurrentOrderId);
        }
    }

    @Override
    public void refreshData() {
    }

    public Handler getHandler() {
        return null;
    }

    /**
     * Every task shares this listener, so the loading dialog appears for each request and each
     * outcome callback dismisses it.
     */
    @Override
    public void onPreLoad(int requestCode) {
        // 显示加载框
        mActivity.showLoadingDialog();
    }

    /**
     * Branches are tried in order by matching requestCode against each task's request id. Each
     * cast assumes the task returns the response type named in its branch.
     */
    @Override
    public void onSuccessLoad(int requestCode, Object response) {
        // 加载成功,关闭加载框
        mActivity.dismissLoadingDialog();
        // 验证银行卡成功
        if (requestCode == mYeePayBankCardModel.getRequestId() && response != null) {
            YeePayBankCardInfo data = ((YeePayBankCardCheckResponse) response).getData();
            // A null payload leaves the current form unchanged.
            if (data != null) {
                // Kept for the order-response branch, which reads its card type and card number. A
                // card type of 2 selects the credit form, and any other value the debit form.
                mBankCardInfo = data;
                // 信用卡
                if (data.getCardtype() == 2) {
                    ll_input_card_layout.setVisibility(View.GONE);
                    sv_credit_detail_input_layout.setVisibility(View.VISIBLE);
                    sv_detail_input_layout.setVisibility(View.GONE);
                    // The card field shows getParseSimpleCardInfo of the verified card. The pay
                    // request later sends getCardno instead of this field's text.
                    et_credit_card.setText(mBankCardInfo.getParseSimpleCardInfo(mActivity));
                } else {
                    ll_input_card_layout.setVisibility(View.GONE);
                    sv_credit_detail_input_layout.setVisibility(View.GONE);
                    sv_detail_input_layout.setVisibility(View.VISIBLE);
                    String cardInfo = mBankCardInfo.getParseSimpleCardInfo(mActivity);
                    et_debit_card.setText(cardInfo);
                }
            }

        }
        // 创建订单成功
        else if (requestCode == mCreateOrderModel.getRequestId()) {
            // This reads mBankCardInfo, so a card must have been verified before the order request
            // is made.
            BaseOrderInfo orderInfo = ((CreateOrderResponse) response).getData();
            if (orderInfo != null) {
                // 创建订单成功
                String orderId = orderInfo.getGame_orderid();
                // 银行卡号
                String verifiedCardNo = mBankCardInfo.getCardno();
                // 充值金额
                String amount = getAmount();

                // 信用卡支付
                if (mBankCardInfo.getCardtype() == 2) {
                    // cardNo is read but not sent. verifiedCardNo carries the verified card number.
                    String cardNo = et_credit_card.getText().toString();
                    String validity = et_validity.getText().toString();
                    String cvv = et_cvv.getText().toString();
                    String obligatePhone = et_credit_phone_num.getText().toString();
                    // Saved for the pay-result handler, which masks it in the SMS tip.
                    mCurrentPhoneNum = obligatePhone;
                    // Sends the verified card number with the form's validity, CVV and phone, plus
                    // the amount and DeviceInfo.imei.
                    mYeeCreditPayModel
                            .load(orderId, verifiedCardNo, validity, cvv, obligatePhone, amount, DeviceInfo.imei, "0");
                } else {
                    // 借记卡支付
                    String cardNo = et_debit_card.getText().toString();
                    String cardUserName = et_card_user_name.getText().toString();
                    String cardUserIDCard = et_card_user_id_card.getText().toString();
                    String cardPassword = et_card_password.getText().toString();
                    String obligatePhone = et_debit_obligate_phone.getText().toString();
                    mCurrentPhoneNum = obligatePhone;
                    // The debit request carries the verified card number, holder name, ID number
                    // and phone, plus the amount and DeviceInfo.imei.
                    mYeeDebitPayModel.load(orderId, verifiedCardNo, "01", cardUserName, cardUserIDCard,
                            obligatePhone, amount, DeviceInfo.imei, "0");
                }
            }

        }
        // 信用卡支付请求成功
        else if (requestCode == mYeeCreditPayModel.getRequestId() && response != null) {
            YeePayRequestResultInfo data = ((YeePayRequestResultResponse) response).getData();
            if (data != null) {

                // Stored before the SMS check because both the confirm and resend requests use it.
                mCurrentOrderId = data.getOrderid();
                // 是否需要短信验证
                int smsConfirmValue = data.getSmsconfirm();
                // 需要短信验证
                if (smsConfirmValue == YeePayRequestResultInfo.SMS_CONFIRM_TRUE) {
                    // Keeps the first and last three characters for the tip; for example,
                    // 12345678901 gives 123 and 901. The phone number needs at least three
                    // characters for these substrings.
                    String startNum = mCurrentPhoneNum.substring(0, 3);
                    String endNum = mCurrentPhoneNum.substring(mCurrentPhoneNum.length() - 3,
                            mCurrentPhoneNum.length());

                    tv_sms_code_send_to.setText(getString(
                            ResourceUtils.getResourceId(_this, "string", "yee_pay_sms_code_send_to_phone_tip"), startNum,
                            endNum));
                    // Credit results start the resend countdown as the dialog opens, so resend is
                    // disabled for about 60 seconds.
                    mSmsCodeDialog.show();
                    changeReSmsState();
                } else {
                    // 跳过继续支付
                    PayResult result = new PayResult();
                    // Without SMS confirmation, the result is broadcast right away with result
                    // code 3. setPackage limits the broadcast to this app's package, and the order
                    // is registered with OrderResultService.
                    result.setAmount(getAmount());
                    result.setOrderId(mCurrentOrderId);
                    result.setResultCode(3);
                    Intent intent = new Intent("com.jalvaza.sdk.action.pay");
                    intent.putExtra("pay_result_params", result);
                    intent.setPackage(mActivity.getPackageName());
                    mActivity.sendBroadcast(intent);
                    OrderResultService.addOrder(mCurrentOrderId);
                }
            }
        }
        // 借记卡支付请求成功
        else if (requestCode == mYeeDebitPayModel.getRequestId() && response != null) {
            YeePayRequestResultInfo data = ((YeePayRequestResultResponse) response).getData();
            if (data != null) {
                mCurrentOrderId = data.getOrderid();
                // 是否需要短信验证
                int smsConfirmValue = data.getSmsconfirm();
                // 需要短信验证
                if (smsConfirmValue == YeePayRequestResultInfo.SMS_CONFIRM_TRUE) {
                    // Masks the phone the same way as the credit branch, using the first and last
                    // three characters of mCurrentPhoneNum.
                    String startNum = mCurrentPhoneNum.substring(0, 3);
                    String endNum = mCurrentPhoneNum.substring(mCurrentPhoneNum.length() - 3,
                            mCurrentPhoneNum.length());

                    tv_sms_code_send_to.setText(getString(
                            ResourceUtils.getResourceId(_this, "string", "yee_pay_sms_code_send_to_phone_tip"), startNum,
                            endNum));
                    // Unlike the credit branch, no countdown starts here, so the resend button is
                    // clickable as soon as the dialog opens.
                    mSmsCodeDialog.show();
                } else {
                    // 跳过继续支付
                    PayResult result = new PayResult();
                    // Sends the same result broadcast and registers the order as the credit branch
                    // does.
                    result.setAmount(getAmount());
                    result.setOrderId(mCurrentOrderId);
                    result.setResultCode(3);
                    Intent intent = new Intent("com.jalvaza.sdk.action.pay");
                    intent.putExtra("pay_result_params", result);
                    intent.setPackage(mActivity.getPackageName());
                    mActivity.sendBroadcast(intent);

                    OrderResultService.addOrder(mCurrentOrderId);
                }

            }
        }
        // 确认验证码成功
        else if (requestCode == mYeePayConfirmPayModel.getRequestId() && response != null) {
            // The response is cast to YeePaySmsCodeResultResponse, the same type the resend branch
            // uses.
            YeePayConfirmPayInfo data = ((YeePaySmsCodeResultResponse) response).getData();
            if (data != null) {
                // Registers the order id taken from the confirm response, while the broadcast
                // below carries mCurrentOrderId.
                OrderResultService.addOrder(data.getOrderId());
                PayResult result = new PayResult();
                result.setAmount(getAmount());
                result.setOrderId(mCurrentOrderId);
                result.setResultCode(3);
                Intent intent = new Intent("com.jalvaza.sdk.action.pay");
                intent.putExtra("pay_result_params", result);
                intent.setPackage(mActivity.getPackageName());
                mActivity.sendBroadcast(intent);
            }
        }
        // 重新获取验证码
        else if (requestCode == mYeePaySendSmsCodeModel.getRequestId() && response != null) {
            YeePayConfirmPayInfo data = ((YeePaySmsCodeResultResponse) response).getData();
            // A toast is the only feedback for a resend; the countdown already started at the
            // click.
            if (data != null) {
                ToastUtils.showToastResource(mActivity,
                        ResourceUtils.getResourceId(_this, "string", "register_sended_sms_code"));
            }
        }
    }

    @Override
    public void onFailLoad(int requestCode, int status, String message) {
        // 加载失败,关闭加载框
        mActivity.dismissLoadingDialog();
        // A failure only closes the loading dialog and passes the server message to
        // showToastNotEmpty. No state is reset, so the user can retry the same step.
        ToastUtils.showToastNotEmpty(mActivity, message);
    }

    @Override
    public void onExceptionLoad(int requestCode, Exception e) {
        // 加载出错,关闭加载框
        mActivity.dismissLoadingDialog();
        // Exceptions show a generic error string rather than the exception's own text.
        ToastUtils.showToastResource(mActivity,
                ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
    }

    @Override
    public void onDestroy() {
        // Stops further ticks and the timer's thread, so the runnable no longer touches this
        // fragment's views after destroy.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
