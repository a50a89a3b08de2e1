/*
 * Confirms a card payment with an SMS code. setInfo supplies the card and order id; the view then
 * shows the card's phone number masked and starts a one-second Timer countdown on the resend
 * label. Two request tasks, both reporting to this dialog, resend the code and confirm the
 * payment, and onSuccessLoad routes each reply by request id. After a confirmed payment the card
 * may be saved for quick pay, the order goes to OrderResultService, and a RechargeResultDialog
 * replaces this dialog. Page statistics are recorded at construction, during view setup and on
 * every confirm attempt.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.config.Defaults;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayConfirmPayInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.SendCodeTask;
import com.jalvaza.sdk.request.user.VerifyCodeTask;
import com.jalvaza.sdk.response.pay.YeePaySmsCodeResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeResultDialog;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 短信验证码页面
 */
public class SmsVerifyDialog extends BaseRechargeDialog implements RequestListener {
    private TextView mTvReSend; //重新发送
    private TextView mTvPhone; //验证码已发送到的手机号提示
    private TextView mNextStep; //下一步
    private EditText mEdtCode; //验证码
    /**
     * Shown only for cards not yet stored; whether it is checked decides if the card is saved and
     * marked for quick pay.
     */
    private CheckBox mCbBindCard; //绑定此卡
    /**
     * Replaced on every countdown start; the old timer is cancelled first so only one countdown
     * runs.
     */
    private Timer mTimer;
    private TimerTask timerTask = null;
    //重新发送短信验证码时间
    private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;

    /**
     * Horizontal padding in pixels. It is reapplied after each background change, because
     * setBackgroundResource can replace the padding with the drawable's own.
     */
    private int mPadding;


    /**
     * Held as an Activity so the timer task can call runOnUiThread and look up resources.
     */
    private Activity mContext;
    /**
     * Comes from setInfo. It is sent with both requests and copied into mPageInfo.
     */
    private String mCurrentOrderId;


    private YeePayCreditBankCardInfo mCardInfo;
    private static final int GET_SMS_CODE_AGAIN_TIME = 60;


    private SendCodeTask mYeePaySendSmsCodeModel;
    private VerifyCodeTask mYeePayConfirmPayModel;

    /**
     * The type and step set here match the values initData later writes into mPageInfo.
     */
    public SmsVerifyDialog(Activity context) {
        super(context);
        mContext = context;
        setType(3);
        setStep(4);
        record();
    }

    /**
     * 改变按钮状态等待
     */
    private void changeReSmsState() {
        // Cancel the previous task and timer; a cancelled Timer cannot be reused, so a new one is
        // always made.
        if (timerTask != null) {
            timerTask.cancel();
            mTimer.cancel();
        }
        mTimer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mTvReSend.setTextColor(mContext.getResources().getColor(ResourceUtils.getResourceId(mContext, "color", "middle_gary")));
                        mTvReSend.setText(mContext.getString(ResourceUtils.getResourceId(mContext, "string", "wo_pay_get_sms_code_again"), getSmsTime));
                        mTvReSend.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable", "jalvaza_lewan_sdk_btn_white_press"));
                        mTvReSend.setPadding(mPadding, 0, mPadding, 0);
                        // Same countdown as in the shown registration dialog: the first tick shows
                        // 60, and the tick that finds 0 shows 0, cancels the timer, resets to 60
                        // and makes the label white, blue and clickable again.
                        if (getSmsTime != 0) {
                            getSmsTime--;
                        } else {
                            mTimer.cancel();
                            getSmsTime = GET_SMS_CODE_AGAIN_TIME;
                            mTvReSend.setClickable(true);
                            mTvReSend.setTextColor(Color.WHITE);
                            mTvReSend.setText(ResourceUtils.getResourceId(mContext, "string", "forget_password_get_sms_code"));
                            mTvReSend.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable", "jalvaza_lewan_sdk_blue_selector"));
                            mTvReSend.setPadding(mPadding, 0, mPadding, 0);
                        }
                    }
                });

            }
        };

        mTimer.schedule(timerTask, 0, 1000);
        // Locked right after scheduling; only the zero tick unlocks it.
        mTvReSend.setClickable(false);

    }

    @Override
    public void dismiss() {
        // Stops the countdown so it no longer updates views after the dialog closes.
        super.dismiss();
        // 关闭时停掉倒计时
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_sms_verify");
    }

    @Override
    protected void initView() {
        // 10 dp converted to pixels for the resend label's side padding.
        mPadding = DensityUtils.dip2px(getContext(), 10.0F);
        setTitle(ResourceUtils.getResourceId(mContext, "string", "dialog_title_input_sms_code"));
        record();
        mTvPhone = (TextView) findView("tv_sms_tips_sms_verify");
        mNextStep = (TextView) findView("tv_next_step_sms_verify");
        mTvReSend = (TextView) findView("tv_send_sms_verify");
        mEdtCode = (EditText) findView("edt_code_sms_verify");
        mCbBindCard = (CheckBox) findView("cb_bind_this_card_sms_verify");
        // The countdown starts when the view is built, so the label is locked for the first
        // minute.
        changeReSmsState();

        mTvReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown restarts before the code request is sent, even if that request
                // later fails.
                changeReSmsState();
                mYeePaySendSmsCodeModel.load(mCurrentOrderId);
            }
        });
        mNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEdtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_sms_code_empty_tip"));
                } else {
                    // The request is loaded first and the loading dialog shown after. A page
                    // record with step 2 is added on every attempt, including attempts that later
                    // fail.
                    mYeePayConfirmPayModel.load(mCurrentOrderId, code);
                    showLoadingDialog();
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setType(3);
                    pageInfo.setStep(2);
                    StaticsDataService.addPage(pageInfo);
                }
            }
        });

        // 隐藏手机号第4到第7位
        String cardPhone = mCardInfo.getPhone();
        // Keeps the first three characters and everything from index 7 onward: 12345678901 becomes
        // 123****8901. The card's phone must have at least seven characters.
        String phone = cardPhone.substring(0, 3) + "****" + cardPhone.substring(7);

        mTvPhone.setText(mContext.getString(ResourceUtils.getResourceId(mContext, "string", "sms_sended_to_your_phone"), phone));


        // A card already in YeePayCardDao gets no bind option, so only new cards can be saved from
        // here.
        if (YeePayCardDao.getInstance().hasCardInfo(mCardInfo)) {
            mCbBindCard.setVisibility(View.GONE);
        } else {
            mCbBindCard.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        // mCurrentOrderId must already be set here, or a null order id is written into mPageInfo.
        mYeePaySendSmsCodeModel = new SendCodeTask();
        mYeePaySendSmsCodeModel.setListener(this);
        mYeePayConfirmPayModel = new VerifyCodeTask();
        mYeePayConfirmPayModel.setListener(this);
        mPageInfo.setType(3);
        mPageInfo.setStep(4);
        mPageInfo.setOrder_id(mCurrentOrderId);
    }

    /**
     * Must be called before the view and data are built, because initView reads the card's phone
     * and initData reads the order id.
     */
    public void setInfo(YeePayCreditBankCardInfo info, String currentOrderId) {
        mCurrentOrderId = currentOrderId;
        mCardInfo = info;
    }

    public Handler getHandler() {
        return null;
    }

    /**
     * Intentionally empty: only the confirm click shows a loading dialog, so resending the code
     * shows none.
     */
    @Override
    public void onPreLoad(int requestId) {

    }

    @Override
    public void onSuccessLoad(int requestId, Object result) {
        dismissLoadingDialog();
        // Only a non-null reply whose data is non-null counts as confirmed; anything else only
        // hides the loading dialog.
        if (requestId == mYeePayConfirmPayModel.getRequestId() && result != null) {
            final YeePaySmsCodeResultResponse response = (YeePaySmsCodeResultResponse) result;
            YeePayConfirmPayInfo confirmPayInfo = response.getData();
            if (confirmPayInfo != null) {
                Defaults.unsetValue = 1;
                // The card is stamped with the current user id, the quick-pay flag and the current
                // time, and is stored only when the bind box is checked.
                mCardInfo.setUid(AccountManager.getInstance().getUserInfo().getUid());
                mCardInfo.setIsQuickPay(mCbBindCard.isChecked());
                mCardInfo.setLastUseTime(System.currentTimeMillis());
                if (mCbBindCard.isChecked()) {
                    YeePayCardDao.getInstance().saveCardInfo(mCardInfo);
                }
                // The order is registered, and this dialog closes and stops its countdown, before
                // the result dialog opens with the same order id.
                OrderResultService.addOrder(confirmPayInfo.getOrderId());
                this.dismiss();
                PayResult payResult = new PayResult();
                payResult.setType(3);
                payResult.setOrderId(confirmPayInfo.getOrderId());
                payResult.setResultCode(3);
                RechargeResultDialog resultDialog = new RechargeResultDialog(mContext);
                resultDialog.setPayResult(payResult);
                resultDialog.show();
            }
        } else if (requestId == mYeePaySendSmsCodeModel.getRequestId() && result != null) {
            // A resend reply shows the sent-code toast only when it carries data.
            YeePaySmsCodeResultResponse sendCodeResponse = (YeePaySmsCodeResultResponse) result;
            if (sendCodeResponse.getData() != null) {
                ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "register_sended_sms_code"));
            }
        }
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String message) {
        // The dialog stays open after a failure so the code can be entered again or resent.
        ToastUtils.showToastIfNotEmpty(mContext, message);
        dismissLoadingDialog();
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        // An exception only hides the loading dialog, with no message to the user.
        dismissLoadingDialog();
    }
}
