/*
 * Runs the recharge screen, where the user picks one of up to five payment methods for the amount
 * in et_amount and starts a payment through a server order. initData creates the request tasks
 * with this activity as their listener and requests a base order. onSuccessLoad tells the
 * responses apart by request id and stores mOrderId, which every branch of choosePayWay needs
 * before it sends anything. Every payment outcome ends in a broadcast with action
 * "com.jalvaza.sdk.action.pay". The receiver registered in onCreate turns that broadcast into a
 * RechargeResultActivity launch and then finishes. isCancel starts true and is cleared whenever a
 * result is reported; if it is still true in onDestroy, the SDK is told the payment was cancelled.
 */
package com.jalvaza.sdk.ui.recharge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalvaza.sdk.adapter.CardTypeAdapter;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.account.RechargeCardHolder;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.api.PaySDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.config.Defaults;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.request.user.CreateAlipayOrderTask;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.BindEmailTask;
import com.jalvaza.sdk.request.user.ResetPasswordTask;
import com.jalvaza.sdk.request.user.UpdateProfileTask;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.AliPayOrderInfo;
import com.jalvaza.sdk.entity.pay.AliPayResult;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.entity.pay.TenPayOrderInfo;
import com.jalvaza.sdk.entity.pay.UnionPayOrderInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ActivityUtil;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.CreateRechargeCardOrderResponse;
import com.jalvaza.sdk.response.pay.CreateTenpayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateUnionPayOrderResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.BaseRechargeFragmentActivity;
import com.jalvaza.sdk.ui.account.CustomerServiceActivity;
import com.jalvaza.sdk.ui.account.PayManagerActivity;
import com.jalvaza.sdk.ui.recharge.branch.AlipayRechargeFragment;
import com.jalvaza.sdk.ui.recharge.branch.BankCardRechargeFragment;
import com.jalvaza.sdk.ui.recharge.branch.RechargeCardRechargeFragment;
import com.jalvaza.sdk.ui.recharge.branch.TenpayRechargeFragment;
import com.jalvaza.sdk.ui.recharge.branch.TenpayWebviewActivity;
import com.jalvaza.sdk.ui.recharge.branch.UnionPayRechargeFragment;
import com.jalvaza.sdk.ui.recharge.branch.YeePayBankCardActivity;
import com.jalvaza.sdk.ui.recharge.branch.YeePayCreditCardActivity;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.BankCardSelectDialog;
import com.jalvaza.sdk.widget.CustomDialog;
import com.jalvaza.sdk.widget.PopupWindowHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 充点Activity
 *
 */
public class RechargeActivity extends BaseRechargeFragmentActivity implements
        PaySDK.OnPayingListener, RequestListener {

    private static final String TAG = RechargeActivity.class.getName();
    private static final int RQF_PAY = 1;
    private static final int RQF_LOGIN = 2;

    /**
     * Request code used when starting TenpayWebviewActivity. onActivityResult never compares
     * requestCode, so any returning result that carries data is handled the same way.
     */
    public static final int REQUEST_RECHARGE_TENPAY = 17;

    /**
     * The request tasks are created in initData, each with this activity as its RequestListener.
     * onSuccessLoad tells their responses apart by comparing the incoming requestId with each
     * task's getRequestId().
     */
    private CreateOrderTask mCreateOrderModel;
    private CreateAlipayOrderTask mCreateAlipayOrderModel;
    /**
     * Holds a ResetPasswordTask. It is loaded with amount and order id from choosePayWay, and
     * onSuccessLoad casts its response to CreateTenpayOrderResponse.
     */
    private ResetPasswordTask mCreateTenpayOrderModel;
    /**
     * Holds an UpdateProfileTask. It is loaded with amount, order id, card serial number, card
     * number and password, and its response is cast to CreateRechargeCardOrderResponse.
     */
    private UpdateProfileTask mRequestCardPayModel;
    /**
     * Holds a BindEmailTask. It is loaded with amount and order id, and its response is cast to
     * CreateUnionPayOrderResponse.
     */
    private BindEmailTask mUnionPayOrderModel;

    /**
     * Position of each payment entry among the visible entries. initView recomputes all five on
     * every creation and sets hidden methods to -1. Because the fields are static, every instance
     * sees the values from the latest initView. onClickView copies one of them into mCurrIndex,
     * and choosePayWay matches mCurrIndex against them.
     */
    private static int mAlipayIndex = 0;
    private static int mYeePayIndex = 1;
    private static int mUnionIndex = 2;
    private static int mTenPayIndex = 3;
    private static int mRechargeCardIndex = 4;

    /**
     * 缓存的数据
     */
    public String mAmount = ""; // 充值的金额
    /**
     * Stays empty until the create-order response arrives. While it is empty, choosePayWay and
     * gotoAlipayRecharge send nothing. It also tags the statistics pages that onDestroy uploads.
     */
    private String mOrderId = ""; // 订单号

    /**
     * 刷新视图用的变量
     */
    private Fragment mCurrentFragment;
    private FrameLayout fragment;
    private RelativeLayout fl_select_recharge_layout;
    private ImageView iv_alipay_line;
    private ImageView iv_bank_card_line;
    private ImageView iv_union_pay_line;
    private ImageView iv_tenpay_line;
    private ImageView iv_recharge_card_line;
    private BankCardRechargeFragment mBankCardRechargeFragment;
    private AlipayRechargeFragment mAlipayRechargeFragment;
    private TenpayRechargeFragment mTenpayRechargeFragment;
    private RechargeCardRechargeFragment mRechargeCardRechargeFragment;
    private  UnionPayRechargeFragment mUnionPayRechargeFragment;
    private TextView tv_account_name;
    private TextView tv_bind_phone;
    private LinearLayout ll_user_info;
    private ImageView iv_look_user_info;
    private TextView tv_alipay;
    private TextView tv_bank_card;
    private TextView tv_union_pay;
    private TextView tv_tenpay;
    private TextView tv_recharge_card;
    /**
     * 充值金额
     */
    private EditText et_amount;

    // 未装插件
    public final static int PLUGIN_NOT_INSTALLED = -1;
    // 插件安装，需要升级
    public final static int PLUGIN_NEED_UPGRADE = 2;
    // 插件安装，并且有效
    public final static int PLUGIN_VALID = 0;

    public static final String EXTRA_OBJECT_AMOUNT = "extra_object_amount";

    /**
     * When this is true and ActivityUtil.canResumeAlipay allows it, onResume clears it and calls
     * gotoAlipayRecharge once.
     */
    private boolean mWaitPay = false;

    /**
     * Does not call super and leaves outState empty, so no view or fragment state is saved for
     * re-creation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Starts true and is cleared by every path that reports a success or failure. onDestroy calls
     * payCancel only while it is still true. A pending "8000" result and a "cancel" result leave
     * it true.
     */
    private boolean isCancel = true;
    /**
     * The pending order and the wait flag are set together by gotoRecharge. onResume replays that
     * order once, when canResumeUnionPay allows it, and clears the flag first so it cannot repeat.
     */
    private UnionPayOrderInfo mUnionPayOrderInfo = null;
    private boolean mWaitUnionPay = false;

    private BroadcastReceiver mReceiver;
    private ImageView ivShowCards;
    private BankCardSelectDialog mAddCardDialog;

    private TextView tvQuickPayCardInfo;
    /**
     * Refreshed by checkYeePayLastUsedCard. mLastQuickPayCard is null when the list is empty, the
     * newest quick-pay card when one exists, and otherwise a placeholder whose lastUseTime is 0.
     */
    private ArrayList<YeePayCreditBankCardInfo> mYeePayCardList;
    private YeePayCreditBankCardInfo mLastQuickPayCard;

    private AnchoredPopupWindow mMenuPopupWindow;


    /**
     * Reports a successful start without using its arguments, so gotoRecharge always takes the
     * branch that stores the order and sets mWaitUnionPay.
     */
    public boolean doStartUnionPayPlugin(Activity activity, String orderId,
            String serverMode) {
        return true;
    }

    /**
     * Records the order as pending when the start succeeds and forgets it otherwise. This gives
     * onResume the order info it needs to call back here.
     */
    private void gotoRecharge(UnionPayOrderInfo orderInfo) {
        if (doStartUnionPayPlugin(this, orderInfo.getOrderInfo(),
                orderInfo.getUseTestMode())) {
            this.mUnionPayOrderInfo = orderInfo;
            mWaitUnionPay = true;
        } else {
            this.mUnionPayOrderInfo = null;
        }
    }

    /**
     * 去支付宝充值
     */
    private void gotoAlipayRecharge() {
        // Sends the same request as the alipay branch of choosePayWay, with the current amount. It
        // does nothing until the base order has produced mOrderId, and unlike choosePayWay it does
        // not set mPayWay.
        String amount = getAmount();

        if (!TextUtils.isEmpty(mOrderId)) {
            mCreateAlipayOrderModel.load(amount, mOrderId);
        }
    }

    private CardTypeAdapter mSelectCardTypeAdapter;
    private CustomDialog mSelectCardTypeDialog;
    private ListView mSelectCardTypeListView;
    private List<RechargeCardBaseCardInfo> mRechargeCardBaseCardInfos;

    /**
     * 显示选择卡类型列表对话框
     */
    private void showSelectCardTypeDialog() {

        // Card types are looked up for the exact text in et_amount. An empty result shows a tip
        // toast and opens no dialog.
        String amount = getAmount();

        final List<RechargeCardBaseCardInfo> amountList = RechargeCardHolder.getInstance()
                .getCardsForAmount(amount);
        if (amountList == null || amountList.size() == 0) {
            ToastUtils.showToastResource(getApplicationContext(),
                    ResourceUtils.getResourceId(_this, "string",
                            "recharge_card_pay_select_type_empty_tip"));
            return;
        }

        mSelectCardTypeDialog = new CustomDialog(RechargeActivity.this);
        mSelectCardTypeDialog.setTitle(ResourceUtils.getResourceId(_this, "string",
                "title_select_recharge_card_type"));
        mSelectCardTypeDialog.initLayout();
        View contentView = LayoutInflater.from(this).inflate(
                ResourceUtils.getResourceId(_this, "layout",
                        "jalvaza_lewan_sdk_select_card_type_layout"),
                null);
        mSelectCardTypeDialog.setBodyView(contentView);
        mSelectCardTypeListView = (ListView) contentView.findViewById(ResourceUtils.getResourceId(
                _this, "id", "listview"));
        contentView.findViewById(
                ResourceUtils.getResourceId(_this, "id", "iv_close_select_card_type_tip"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectCardTypeDialog.dismiss();
                    }
                });

        // The adapter and the click handler share amountList, so the clicked position indexes the
        // same list that is displayed.
        mSelectCardTypeAdapter = new CardTypeAdapter(amountList, RechargeActivity.this);
        mSelectCardTypeListView.setAdapter(mSelectCardTypeAdapter);
        mSelectCardTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                RechargeCardBaseCardInfo info = amountList.get(position);
                // A card whose pc_pm_id is "0" stands for a group. It opens the game-card list for
                // the same amount instead of the number and password form. Any other id becomes
                // mSelectedCard, whose id later goes to the server as the serial number.
                if (!"0".equals(info.getPc_pm_id())) {
                    mSelectedCard = info;
                    mSelectCardTypeDialog.dismiss();
                    showInputCardPayDialog();
                } else {
                    showSelectGameCardTypeDialog();
                }
                // Dismissing again is harmless on the first branch and closes this dialog on the
                // group branch, so only the sub-dialog stays on screen.
                mSelectCardTypeDialog.dismiss();
            }

        });
        // The record, type and step calls tag this dialog in the statistics kept by CustomDialog:
        // type 4, step 1 here, and step 2 for the card input form.
        mSelectCardTypeDialog.record();
        mSelectCardTypeDialog.setType(4);
        mSelectCardTypeDialog.setStep(1);
        mSelectCardTypeDialog.show();
    }


    /**
     * With no saved cards, the user is sent to choose a card kind. Otherwise the saved-card dialog
     * opens, but only when an amount has been entered; an empty amount makes the click do nothing.
     */
    private void showSelectBankCardDialog() {
        if (mYeePayCardList.isEmpty()) {
            showYeePaySelectCardTypeDialog();
        } else {
            if(TextUtils.isEmpty(et_amount.getText())){
                return;
            }
            mAddCardDialog.setAmount(et_amount.getText().toString());
            mAddCardDialog.show();
        }
    }

    /**
     * 显示选择游戏卡
     */
    private void showSelectGameCardTypeDialog() {

        // Second level of the card-type choice, reached when the selected type has pc_pm_id "0".
        // It lists getGameCardsForAmount for the current amount, with the same layout and close
        // button as the first level.
        String amount = getAmount();
        final CustomDialog amountDialog = new CustomDialog(RechargeActivity.this);
        amountDialog.setTitle(ResourceUtils.getResourceId(_this, "string",
                "title_select_recharge_card_type"));
        amountDialog.initLayout();
        View contentView = LayoutInflater.from(this).inflate(
                ResourceUtils.getResourceId(_this, "layout",
                        "jalvaza_lewan_sdk_select_card_type_layout"),
                null);
        contentView.findViewById(
                ResourceUtils.getResourceId(_this, "id", "iv_close_select_card_type_tip"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amountDialog.dismiss();
                    }
                });
        amountDialog.setBodyView(contentView);
        ListView listView = (ListView) contentView.findViewById(ResourceUtils.getResourceId(_this,
                "id", "listview"));
        final List<RechargeCardBaseCardInfo> amountList = RechargeCardHolder.getInstance()
                .getGameCardsForAmount(amount);
        listView.setAdapter(new CardTypeAdapter(amountList, RechargeActivity.this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                RechargeCardBaseCardInfo info = amountList.get(position);
                mSelectedCard = info;
                // Dismisses the first-level dialog again, although the caller has already done so,
                // before opening the number and password form for the chosen card.
                mSelectCardTypeDialog.dismiss();
                amountDialog.dismiss();
                showInputCardPayDialog();
            }
        });
        amountDialog.show();
    }

    private EditText et_card_account;
    private EditText et_card_password;
    private String mCardNo;
    private String mCardPassword;
    private RechargeCardBaseCardInfo mSelectedCard;

    /**
     * 显示充值卡输入卡号密码对话框
     */
    private void showInputCardPayDialog() {

        // The amount is read here but not kept; choosePayWay reads it again when the pay button is
        // pressed.
        getAmount();

        final CustomDialog amountDialog = new CustomDialog(RechargeActivity.this);
        amountDialog.setTitle(ResourceUtils.getResourceId(_this, "string",
                "title_select_recharge_card_type"));
        amountDialog.initLayout();
        View contentView = LayoutInflater.from(this).inflate(
                ResourceUtils.getResourceId(_this, "layout",
                        "jalvaza_lewan_sdk_card_pay_input_card_info_layout"),
                null);
        amountDialog.setBodyView(contentView);

        et_card_account = (EditText) contentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_account"));
        et_card_password = (EditText) contentView.findViewById(ResourceUtils.getResourceId(_this, "id",
                "et_password"));
        contentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_pay"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fields are copied into mCardNo and mCardPassword before validation,
                        // because choosePayWay reads those fields rather than the EditTexts.
                        mCardNo = et_card_account.getText().toString();
                        mCardPassword = et_card_password.getText().toString();

                        if (TextUtils.isEmpty(mCardNo)) {
                            ToastUtils.showToastNotEmpty(getApplicationContext(), "请填写卡号");
                            return;
                        }
                        if (TextUtils.isEmpty(mCardPassword)) {
                            ToastUtils.showToastNotEmpty(getApplicationContext(), "请填写卡密");
                            return;
                        }

                        int cardLength = mCardNo.length();
                        int psdLength = mCardPassword.length();

                        // Minimum lengths are 9 characters for the card number and 8 for the
                        // password. For example, an 8-character number is rejected with the rule
                        // toast, and a 9-character number with an 8-character password passes.
                        if (cardLength < 9 || psdLength < 8) {
                            ToastUtils.showToastResource(_this,
                                    ResourceUtils.getResourceId(_this, "string",
                                            "recharge_card_pay_card_account_error_rule"));
                            return;
                        }

                        // Forces the recharge-card branch of choosePayWay regardless of the entry
                        // last clicked. The dialog closes only after the request is sent.
                        mCurrIndex = mRechargeCardIndex;
                        choosePayWay();
                        amountDialog.dismiss();
                    }
                });
        contentView.findViewById(ResourceUtils.getResourceId(_this, "id", "iv_close_dialog"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amountDialog.dismiss();
                    }
                });

        amountDialog.record();
        amountDialog.setType(4);
        amountDialog.setStep(2);
        amountDialog.show();
    }

    /**
     * 显示选择卡号对话框
     */
    private void showYeePaySelectCardTypeDialog() {

        // The amount is captured once, when the dialog opens, and both buttons pass that same
        // value as "extra_amount" to the card activity they start.
        String amount = getAmount();
        final CustomDialog amountDialog = new CustomDialog(RechargeActivity.this);
        amountDialog.initLayout();
        View contentView = LayoutInflater.from(this).inflate(
                ResourceUtils.getResourceId(_this, "layout",
                        "jalvaza_lewan_sdk_choose_pay_card_type_layout"),
                null);
        amountDialog.setBodyView(contentView);

        contentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_credit_card"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(_this, YeePayCreditCardActivity.class);
                        intent.putExtra("extra_amount", amount);
                        startActivity(intent);

                        amountDialog.dismiss();
                    }
                });

        contentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bank_card"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(_this, YeePayBankCardActivity.class);
                        intent.putExtra("extra_amount", amount);
                        startActivity(intent);
                        amountDialog.dismiss();
                    }
                });
        contentView.findViewById(ResourceUtils.getResourceId(_this, "id", "iv_close_dialog"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amountDialog.dismiss();
                    }
                });

        amountDialog.record();
        amountDialog.setType(3);
        amountDialog.setStep(1);
        amountDialog.show();
    }

    /**
     * Adds only one payment fragment to the "fragment" container: the first method that is not
     * hidden, in the order alipay, yeepay, union, tenpay, card. If every method is hidden, an
     * empty transaction is committed.
     */
    private void initFragments() {
        // 记录哪些支付方式是被隐藏的
        boolean alipayHidden = InitialInfoHolder.getInstance().isAlipayHidden();
        boolean tenpayHidden = InitialInfoHolder.getInstance().isTenpayHidden();
        boolean cardpayHidden = InitialInfoHolder.getInstance().isCardpayHidden();
        boolean unionpayHidden = InitialInfoHolder.getInstance().isUnionpayHidden();
        boolean yeepayHidden =InitialInfoHolder.getInstance().isYeepayHidden();

        mAlipayRechargeFragment = new AlipayRechargeFragment(this);
        mBankCardRechargeFragment = new BankCardRechargeFragment(this);
        mRechargeCardRechargeFragment = new RechargeCardRechargeFragment(this);
        mTenpayRechargeFragment = new TenpayRechargeFragment(this);
        mUnionPayRechargeFragment = new UnionPayRechargeFragment(this);

        // 添加Fragment支付视图页面
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!alipayHidden) {
            transaction.add(ResourceUtils.getResourceId(_this, "id", "fragment"),
                    mAlipayRechargeFragment);
            mCurrentFragment = mAlipayRechargeFragment;
        } else if(!yeepayHidden){
            transaction.add(ResourceUtils.getResourceId(_this, "id", "fragment"),
                    mBankCardRechargeFragment);
            if (mCurrentFragment == null) {
                mCurrentFragment = mAlipayRechargeFragment;
            }
        } else if(!unionpayHidden){
            transaction.add(ResourceUtils.getResourceId(_this, "id", "fragment"),
                    mUnionPayRechargeFragment);

            if (mCurrentFragment == null) {
                mCurrentFragment = mUnionPayRechargeFragment;
            }
        } else if (!tenpayHidden) {
            transaction.add(ResourceUtils.getResourceId(_this, "id", "fragment"),
                    mTenpayRechargeFragment);

            if (mCurrentFragment == null) {
                mCurrentFragment = mTenpayRechargeFragment;
            }
        } else if (!cardpayHidden) {
            transaction.add(ResourceUtils.getResourceId(_this, "id", "fragment"),
                    mRechargeCardRechargeFragment);

            if (mCurrentFragment == null) {
                mCurrentFragment = mRechargeCardRechargeFragment;
            }
        }

        transaction.commit();
    }

    /**
     * 注册充值广播
     */
    private void registerRechargeBroadcast() {
        // Turns every pay broadcast into the result screen. It copies the PayResult from
        // "pay_result_params" into "extra_object", forwards "extra_type" only when it is non-zero,
        // marks the payment as not cancelled and finishes this activity.
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Intent notifyIntent = new Intent(RechargeActivity.this,
                        RechargeResultActivity.class);

                Bundle bundle = intent.getExtras();
                // The broadcast must carry extras. Every sender in this class puts a PayResult
                // under "pay_result_params".
                PayResult result = (PayResult) bundle.get("pay_result_params");
                notifyIntent.putExtra("extra_object", result);

                int extraType = intent.getIntExtra("extra_type", 0);
                if (extraType != 0) {
                    notifyIntent.putExtra("extra_type", extraType);
                }
                startActivity(notifyIntent);
                isCancel = false;
                finish();
            }

        };

        // Senders use this same action string: onActivityResult, the alipay handler and the
        // card-order response.
        IntentFilter filter = new IntentFilter("com.jalvaza.sdk.action.pay");
        registerReceiver(mReceiver, filter);
    }

    /**
     * 反注册充值广播
     */
    private void unregisterRechargeBroadcast() {
        // Pairs with the registration in onCreate. Clearing mReceiver leaves no reference to the
        // unregistered receiver.
        unregisterReceiver(mReceiver);
        mReceiver = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered before super.onCreate runs, so it is already in place for
        // anything started during the base class's creation. onDestroy unregisters it.
        registerRechargeBroadcast();

        Log.i(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy()");
        unregisterRechargeBroadcast();
        // Uploads the statistics pages collected since initData cleared them, tagged with the
        // final order id, which may still be empty.
        StaticsDataService.uploadPages(mOrderId);

        if (isCancel) {
            LewanSDK.getInstance().payCancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_recharge_main_layout");
    }

    private int mCursorOffset;
    private int mCursorHeight;
    private int mCursorWidth;
    private int mCursorMargin;
    private ImageView mCursorImageView;
    private ArrayList<TextView> mCursorTexts;
    private ArrayList<ImageView> mCursorLines;
    private TranslateAnimation mTranslateAnimation;

    /**
     * Wires the clicks, hides the methods the server config marks as hidden, assigns the static
     * method indices and sizes the selection cursor. Portrait splits the screen width and
     * landscape splits the height. initFragments runs at the end.
     */
    @Override
    public void initView() {
        setNoTitleView();
        showCloseDialogMode();

        setTitle(ResourceUtils.getResourceId(_this, "string", "title_recharge"));
        mMenuPopupWindow = PopupWindowHelper.createMenuPopup(this, null, rl_title_right);
        setOnRightViewClick(onRightViewClickListener);
        setRightView(ResourceUtils.getResourceId(_this, "drawable",
                "jalvaza_lewan_sdk_pop_menu_selector"));

        // 初始化按钮
        findViewById(ResourceUtils.getResourceId(_this, "id", "rl_alipay_layout"))
                .setOnClickListener(this);
        ll_user_info = (LinearLayout) findViewById(ResourceUtils.getResourceId(_this, "id",
                "ll_user_info"));
        findViewById(ResourceUtils.getResourceId(_this, "id", "rl_bank_card_layout"))
                .setOnClickListener(this);
        findViewById(ResourceUtils.getResourceId(_this, "id", "rl_tenpay_layout"))
                .setOnClickListener(this);
        findViewById(ResourceUtils.getResourceId(_this, "id", "rl_union_layout"))
                .setOnClickListener(this);
        findViewById(ResourceUtils.getResourceId(_this, "id", "rl_recharge_card_layout"))
                .setOnClickListener(this);
        iv_look_user_info = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                "iv_look_user_info"));
        iv_look_user_info.setOnClickListener(this);
        // In landscape the user-info toggle is hidden, and tv_account_name and tv_bind_phone are
        // never looked up. Only portrait code touches them later.
        if (mCurentOritation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_look_user_info.setVisibility(View.GONE);
        }
        findViewById(ResourceUtils.getResourceId(_this, "id", "tv_pay_manager_recharge_activity"))
                .setOnClickListener(this);
        findViewById(
                ResourceUtils.getResourceId(_this, "id", "tv_contact_customer_service_recharge_activity"))
                .setOnClickListener(this);

        /*****  易宝支付部分*****/
        ivShowCards = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id", "iv_show"));
        ivShowCards.setOnClickListener(this);

        // The saved-card dialog uses this activity's paying callbacks. Its "choose card" action
        // swaps it for the card-kind dialog.
        mAddCardDialog = new BankCardSelectDialog(_this);
        mAddCardDialog.setOnPayingListener(this);
        mAddCardDialog.setChooseCardListener(new BankCardSelectDialog.ChooseCardCallback() {
            @Override
            public void showChooseCard() {
                showYeePaySelectCardTypeDialog();
                mAddCardDialog.dismiss();
            }
        });

        // Re-reading the saved cards on dismiss keeps mLastQuickPayCard and the card text current
        // after cards are added or used inside the dialog.
        mAddCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkYeePayLastUsedCard();
            }
        });

        tvQuickPayCardInfo = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_quick_pay_card_info"));

        //初始化隐藏按钮
        // 记录哪些支付方式是被隐藏的
        boolean alipayHidden = InitialInfoHolder.getInstance().isAlipayHidden();
        boolean tenpayHidden = InitialInfoHolder.getInstance().isTenpayHidden();
        boolean cardpayHidden = InitialInfoHolder.getInstance().isCardpayHidden();
        boolean unionpayHidden = InitialInfoHolder.getInstance().isUnionpayHidden();
        boolean yeepayHidden =InitialInfoHolder.getInstance().isYeepayHidden();

        /*******初始化隐藏支付方式**********/

        int startIndex = 0;

        // Each visible method takes the next index in display order, and each hidden one gets -1.
        // With all visible: alipay 0, yeepay 1, union 2, tenpay 3, card 4. With alipay and union
        // hidden: yeepay 0, tenpay 1, card 2.
        if(alipayHidden) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_alipay_layout")).setVisibility(View.GONE);
            mAlipayIndex = -1;
        } else {
            // Evaluates to 0 and leaves startIndex at 1, the same result as startIndex++.
            mAlipayIndex = ++startIndex - 1;
        }

        if (yeepayHidden) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_bank_card_layout")).setVisibility(View.GONE);

            mYeePayIndex = -1;
        } else {
            mYeePayIndex = startIndex++;
        }

        if (unionpayHidden) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_union_layout")).setVisibility(View.GONE);
            mUnionIndex = -1;
        } else {
            mUnionIndex = startIndex++;
        }

        if (tenpayHidden) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_tenpay_layout")).setVisibility(View.GONE);

            mTenPayIndex = -1;
        } else {
            mTenPayIndex = startIndex++;
        }

        if (cardpayHidden) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_recharge_card_layout"))
                    .setVisibility(View.GONE);
            mRechargeCardIndex = -1;
        } else {
            // Card is the last entry, so startIndex is not advanced after it.
            mRechargeCardIndex = startIndex;
        }

        // 10 dp in pixels, e.g. 30 px at a density of 3. It is used as the unit of the margins
        // taken off before the screen is divided.
        int marginDefault = DensityUtils.dpToPx(getApplicationContext(), 10.0F);
        // 初始化游标大小
        if (mCurentOritation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            mCursorHeight = (int) getResources().getDimension(
                    ResourceUtils.getResourceId(_this, "dimen", "recharge_cursor_height"));
            mCursorWidth = (int) getResources().getDimension(
                    ResourceUtils.getResourceId(_this, "dimen", "recharge_cursor_width"));
            // Space per visible method. For example, a 1080 px width with 30 px margins and 5
            // visible methods gives (1080 - 120) / 5 = 192. A count of zero visible methods would
            // make this integer division throw.
            mCursorOffset = (DeviceInfo.screenWidth - marginDefault * 4)
                    / InitialInfoHolder.getInstance().countVisiblePayMethods();

            Logger.info("ScreenWidth-----", DeviceInfo.screenWidth+"");
            Logger.info("mCursorOffset-----", mCursorOffset+"");
            // Places the cursor relative to the middle of its slot. With a 192 px offset and a 40
            // px cursor width, the margin is 96 - 40 = 56.
            mCursorMargin = mCursorOffset / 2 - mCursorWidth;

            tv_account_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_name"));
            tv_bind_phone = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bind_phone"));

            et_amount = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_amount"));


        } else {
            // 横屏
            et_amount = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_amount"));
            // In landscape the tabs run vertically, so the height and width dimens are swapped.
            // The space divided is the screen height minus three margins, the title bar and the
            // status bar.
            int marginTitle = (int) getResources()
                    .getDimension(
                            ResourceUtils.getResourceId(_this, "dimen", "title_view_height"));
            mCursorHeight = (int) getResources().getDimension(
                    ResourceUtils.getResourceId(_this, "dimen", "recharge_cursor_width"));
            mCursorWidth = (int) getResources().getDimension(
                    ResourceUtils.getResourceId(_this, "dimen", "recharge_cursor_height"));
            mCursorOffset = (DeviceInfo.screenHeight - marginDefault * 3 - marginTitle  - DeviceInfo.statusBarHeight)
                    / InitialInfoHolder.getInstance().countVisiblePayMethods();

            Logger.info("ScreenHeight-----", DeviceInfo.screenHeight+"");
            Logger.info("mCursorOffset-----", mCursorOffset+"");
            // Centers the cursor in its slot along the vertical axis. For example, an offset of
            // 150 and a cursor height of 20 give 75 - 10 = 65.
            mCursorMargin = mCursorOffset / 2 - mCursorHeight / 2;

            tv_alipay = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_alipay"));
            tv_bank_card = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "tv_bank_card"));
            tv_tenpay = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_tenpay"));
            tv_union_pay = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "tv_union_pay"));
            tv_recharge_card = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "tv_recharge_card"));

            // The lists are filled in the same order as the index assignment above, so position i
            // in mCursorTexts and mCursorLines belongs to the method whose index is i.
            mCursorTexts = new ArrayList<>();

            if (!alipayHidden) { mCursorTexts.add(tv_alipay); }
            if (!yeepayHidden) { mCursorTexts.add(tv_bank_card); }
            if (!unionpayHidden) { mCursorTexts.add(tv_union_pay); }
            if (!tenpayHidden) { mCursorTexts.add(tv_tenpay); }
            if (!cardpayHidden) { mCursorTexts.add(tv_recharge_card); }


            iv_alipay_line = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "iv_alipay_line"));
            iv_bank_card_line = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "iv_bank_card_line"));
            iv_tenpay_line = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "iv_tenpay_line"));
            iv_union_pay_line = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "iv_union_pay_line"));
            iv_recharge_card_line = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id",
                    "iv_recharge_card_line"));

            mCursorLines = new ArrayList<>();
            if (!alipayHidden) { mCursorLines.add(iv_alipay_line); }
            if (!yeepayHidden) { mCursorLines.add(iv_bank_card_line); }
            if (!unionpayHidden) { mCursorLines.add(iv_union_pay_line); }
            if (!tenpayHidden) { mCursorLines.add(iv_tenpay_line); }
            if (!cardpayHidden) { mCursorLines.add(iv_recharge_card_line); }
        }

        fl_select_recharge_layout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(_this,
                "id", "fl_select_recharge_layout"));
        fragment = (FrameLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "fragment"));
        // Runs after the hidden flags are applied, so the first fragment shown matches the first
        // visible entry.
        initFragments();

        // Single mode additionally hides the bank-card and recharge-card entries, pay management
        // and the user-info toggle.
        if (AccountManager.CURRENT_MODE == AccountManager.SINGLE_MODE) {
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_bank_card_layout")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getResourceId(_this, "id", "rl_recharge_card_layout"))
                    .setVisibility(View.GONE);
            findViewById(
                    ResourceUtils.getResourceId(_this, "id", "tv_pay_manager_recharge_activity"))
                    .setVisibility(View.GONE);
            findViewById(ResourceUtils.getResourceId(_this, "id", "iv_look_user_info")).setVisibility(
                    View.GONE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume()");

        // Each pending flow is resumed at most once, because its flag is cleared before the call.
        if (ActivityUtil.canResumeUnionPay(this) && mUnionPayOrderInfo != null && mWaitUnionPay) {
            mWaitUnionPay = false;
            gotoRecharge(mUnionPayOrderInfo);
        }
        if (ActivityUtil.canResumeAlipay(this) && mWaitPay) {
            mWaitPay = false;
            gotoAlipayRecharge();
        }

        // When the shared Defaults.unsetValue is 1, it is reset to -1 and this screen closes. The
        // rest of onResume still runs during the finish.
        if(Defaults.unsetValue == 1){
            Defaults.unsetValue = -1;
            finish();
        }

        // Both refreshes run on every resume, so cards and account details changed in other
        // screens show up on return.
        checkYeePayLastUsedCard();
        refreshAccountInfo();
        showRootView();
    }

    /**
     * 刷新账户信息显示栏
     */
    private void refreshAccountInfo() {
        // Portrait only, because the account views are looked up only in portrait. Nothing changes
        // when no user info is available.
        if(mCurentOritation == Configuration.ORIENTATION_PORTRAIT){
            UserInfo info = AccountManager.getInstance().getUserInfo();
            if(info != null){

                String name = info.getUsername();
                String phone = info.getMobile();
                InitialInfoHolder.getInstance().getInfo().getName();

                tv_account_name.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_account_name_tip"),name));

                if(TextUtils.isEmpty(phone)){
                    tv_bind_phone.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_unbind_phone_tip")));
                }else {
                    // Shows only the first three and last three characters. For example,
                    // "12345678901" is shown as "123" and "901" in the bind tip.
                    String beginTip = phone.substring(0, 3);
                    int phoneLength = phone.length();
                    String endTip = phone.substring(phoneLength - 3, phoneLength);
                    tv_bind_phone.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_bind_phone_tip"),beginTip,endTip));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause()");
        hideRootView();
    }

    /**
     * Needs a logged-in user, because it calls getUid() directly on getUserInfo(). The DAO result
     * is used without a null check.
     */
    private void checkYeePayLastUsedCard() {
        String account = AccountManager.getInstance().getUserInfo().getUid();

        mYeePayCardList = YeePayCardDao.getInstance().getCardInfosByUid(account);

        if (mYeePayCardList.isEmpty()) {
            ivShowCards.setVisibility(View.GONE);
            mLastQuickPayCard = null;
            tvQuickPayCardInfo.setText(ResourceUtils.getResourceId(_this, "string",
                    "select_pay_way_yibao_tip"));
            return;
        }

        ivShowCards.setVisibility(View.VISIBLE);
        // The placeholder has lastUseTime 0, so only a quick-pay card with a positive time can
        // replace it. onClickView treats a time of 0 or less as "no quick card".
        mLastQuickPayCard = new YeePayCreditBankCardInfo();
        mLastQuickPayCard.setLastUseTime(0L);
        // Keeps the quick-pay card with the largest lastUseTime, and the earlier card on a tie.
        // For example, quick cards at 100 and 200 and a non-quick card at 250 give the card at
        // 200.
        for (YeePayCreditBankCardInfo temp : mYeePayCardList) {
            if (temp.getIsQuickPay() == true
                    && mLastQuickPayCard.getLastUseTime() < temp.getLastUseTime()) {
                mLastQuickPayCard = temp;
            }
        }
        // When no quick card was found, the text is left as it was, while ivShowCards stays
        // visible for the non-empty list.
        if (mLastQuickPayCard.getLastUseTime() > 0) {
            tvQuickPayCardInfo.setText(mLastQuickPayCard.getCardNo() + " "
                    + mLastQuickPayCard.getBankName());
        }
    }


    /**
     * Toggles the menu popup anchored under the title's right view.
     */
    private BaseRechargeFragmentActivity.OnRightViewClickListener onRightViewClickListener = new OnRightViewClickListener() {

        @Override
        public void OnClick(View v) {
            if (mMenuPopupWindow.isShowing()) {
                mMenuPopupWindow.dismissIfShowing();
            } else {
                mMenuPopupWindow.showBelow(v);
            }
        }
    };

    /**
     * A preset amount from LewanSDK fills et_amount and locks it, so every later getAmount returns
     * that value. The base order is requested only while willRequestOlder is set; onSuccessLoad
     * clears it once an order id arrives.
     */
    @Override
    public void initData() {
        record();

        // 充值金额
        String amount = LewanSDK.getInstance().mAmount;

        // 带入默认金额
        if (!TextUtils.isEmpty(amount)) {
            mAmount = amount;
            et_amount.setText(mAmount);
            et_amount.setEnabled(false);
            et_amount.setBackgroundResource(ResourceUtils.getResourceId(_this, "drawable",
                    "transparent_background"));
        }

        if (mCurentOritation == Configuration.ORIENTATION_PORTRAIT) {
            UserInfo info = AccountManager.getInstance().getUserInfo();
            if (info != null) {

                String name = info.getUsername();
                String phone = info.getMobile();
                InitialInfoHolder.getInstance().getInfo().getName();

                tv_account_name.setText(getString(ResourceUtils.getResourceId(_this, "string",
                        "recharge_account_name_tip"), name));

                if (TextUtils.isEmpty(phone)) {
                    tv_bind_phone.setText(getString(ResourceUtils.getResourceId(_this, "string",
                            "recharge_unbind_phone_tip")));
                } else {
                    String beginTip = phone.substring(0, 3);
                    int phoneLength = phone.length();
                    String endTip = phone.substring(phoneLength - 3, phoneLength);
                    tv_bind_phone.setText(getString(ResourceUtils.getResourceId(_this, "string",
                            "recharge_bind_phone_tip"), beginTip, endTip));
                }
            }

        }

        mCreateOrderModel = new CreateOrderTask();
        mCreateOrderModel.setListener(this);

        mCreateAlipayOrderModel = new CreateAlipayOrderTask();
        mCreateAlipayOrderModel.setListener(this);

        mCreateTenpayOrderModel = new ResetPasswordTask();
        mCreateTenpayOrderModel.setListener(this);

        mUnionPayOrderModel = new BindEmailTask();
        mUnionPayOrderModel.setListener(this);

        mRequestCardPayModel = new UpdateProfileTask();
        mRequestCardPayModel.setListener(this);
        // 请求订单
        // 重来需要重新请求订单
        if (LewanSDK.getInstance().willRequestOlder) {
            // Only notifyUrl is passed. The response arrives in onSuccessLoad, which stores
            // mOrderId.
            mCreateOrderModel.load(SdkConfig.notifyUrl);
        }
        // 设置页面信息
        mPageInfo.setType(0);
        // mOrderId is normally still empty at this point, because the order request completes
        // asynchronously.
        mPageInfo.setOrder_id(mOrderId);
        // 启动页面逻辑数据收集Service
        startService(new Intent(_this, StaticsDataService.class));
        // Starts the statistics service and empties its page list. That list then collects this
        // screen's pages until onDestroy uploads them.
        StaticsDataService.clearAllPages();
    }

    @Override
    public void refreshData() {

    }

    /**
     * Every payment click first stores that method's index in mCurrIndex. Alipay, union and tenpay
     * go straight to choosePayWay; the card and bank entries open dialogs first.
     */
    @Override
    public void onClickView(View v, int viewId) {


        if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_alipay_layout")) {

            // 保存本次支付方式
            mCurrIndex = mAlipayIndex;

            // 确认选择支付宝
            PageInfo pageInfo = new PageInfo();
            pageInfo.setOrder_id(mOrderId);
            pageInfo.setType(1);
            pageInfo.setStep(3);
            // Converts milliseconds to whole seconds for the page timestamp. For example, 12,345
            // ms becomes 12.
            pageInfo.setTimestamp((int) (new Date().getTime() / 1000));
            StaticsDataService.addPage(pageInfo);

            choosePayWay();


        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_bank_card_layout")) {

            // 保存本次支付方式
            mCurrIndex = mYeePayIndex;

            // Without a recent quick-pay card the user chooses a card. Otherwise payment starts at
            // once on mLastQuickPayCard with the typed amount, and the results come back to
            // onPreLoad, onSuccessLoad and onFail.
            if (mLastQuickPayCard == null || mLastQuickPayCard.getLastUseTime() <= 0) {
                showSelectBankCardDialog();
            } else {
                PaySDK pay = new PaySDK(_this);
                pay.setAmount(et_amount.getText().toString());
                pay.setOnPayingListener(this);
                pay.pay(mLastQuickPayCard);

            }

        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_union_layout")) {
            // 保存本次支付方式
            mCurrIndex = mUnionIndex;

            choosePayWay();

        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_tenpay_layout")) {

            // 保存本次支付方式
            mCurrIndex = mTenPayIndex;

            choosePayWay();


        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_recharge_card_layout")) {

            // 保存本次支付方式
            mCurrIndex = mRechargeCardIndex;

            showSelectCardTypeDialog();

        } else if (viewId == ResourceUtils.getResourceId(getApplicationContext(), "id",
                "iv_look_user_info")) {
            if (ll_user_info.getVisibility() == View.GONE) {
                ll_user_info.setVisibility(View.VISIBLE);
            } else {
                ll_user_info.setVisibility(View.GONE);
            }
        } else if (viewId == ResourceUtils.getResourceId(_this, "id",
                "tv_pay_manager_recharge_activity")) {
            startActivity(new Intent(_this, PayManagerActivity.class));
        } else if (viewId == ResourceUtils.getResourceId(_this, "id",
                "tv_contact_customer_service_recharge_activity")) {
            startActivity(new Intent(_this, CustomerServiceActivity.class));
        } else if (viewId
                == ResourceUtils.getResourceId(_this, "id", "iv_show")) {
            // Opens the saved-card list directly with the current amount. Unlike
            // showSelectBankCardDialog, this path does not check for an empty amount.
            mAddCardDialog.setAmount(et_amount.getText().toString());
            mAddCardDialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * 充值完成返回界面做一些操作， 充值成功，充值失败，用户点返回 充值被剁掉的对应的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 只处理带有支付结果的返回
        if (data != null) {
            // Only results that carry data are handled, and their extras must contain
            // "pay_result". The comparison ignores case. Any value other than success, fail or
            // cancel is ignored.
            String amount = getAmount();
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                // 支付成功后，引导用户到成功页面
                PayResult payResult = new PayResult();
                payResult.setAmount(amount);
                payResult.setResultCode(1);

                Intent notifyIntent = new Intent("com.jalvaza.sdk.action.pay");
                notifyIntent.putExtra("pay_result_params", payResult);
                notifyIntent.putExtra("extra_type", 2);
                sendBroadcast(notifyIntent);
                // The success broadcast uses extra_type 2, which the receiver forwards to
                // RechargeResultActivity before this screen finishes.
                isCancel = false;

            } else if (str.equalsIgnoreCase("fail")) {
                PayResult payResult = new PayResult();
                payResult.setAmount(amount);
                payResult.setResultCode(4);

                Intent notifyIntent = new Intent("com.jalvaza.sdk.action.pay");
                notifyIntent.putExtra("extra_type", 2);
                notifyIntent.putExtra("pay_result_params", payResult);
                sendBroadcast(notifyIntent);
                isCancel = false;
                // A failure both broadcasts result code 4 and reports payFail to the SDK, so the
                // cancel report in onDestroy is skipped.
                LewanSDK.getInstance().payFail(0, "支付失败！");
            } else if (str.equalsIgnoreCase("cancel")) {
                // 点击取消按钮时，保存页面信息
                PageInfo pageInfo = new PageInfo();
                pageInfo.setType(2);
                pageInfo.setStep(1002);
                pageInfo.setOrder_id(mOrderId);
                pageInfo.setTimestamp((int) (new Date().getTime() / 1000));

                pageInfo.setRemark("用户取消了支付");
                StaticsDataService.addPage(pageInfo);
            }
            // super is called only when data is not null.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the live text each time, so every caller sees the current input. This is not the same
     * as the cached mAmount.
     */
    public String getAmount() {
        return et_amount.getText().toString();
    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int requestId) {
        showLoadingDialog();
    }

    /** 选中的支付方式的索引 **/
    private int mCurrIndex = 0;

    /**
     * 选择支付方式
     */
    private void choosePayWay() {
        // Sends the order request for the method stored in mCurrIndex, but only after mOrderId
        // exists. Until then, a click does nothing. Hidden methods hold -1, and a click always
        // stores a visible method's index of 0 or more, so no hidden branch can match.
        String amount = getAmount();

        if (mCurrIndex == mAlipayIndex) {

            if (!TextUtils.isEmpty(mOrderId)) {
                mCreateAlipayOrderModel.load(amount, mOrderId);
                LewanSDK.getInstance().mPayWay = 1;
            }

        } else if (mCurrIndex == mTenPayIndex) {

            if (!TextUtils.isEmpty(mOrderId)) {
                mCreateTenpayOrderModel.load(amount, mOrderId);
            }

        } else if (mCurrIndex == mUnionIndex) {

            if (!TextUtils.isEmpty(mOrderId)) {
                mUnionPayOrderModel.load(amount, mOrderId);
                LewanSDK.getInstance().mPayWay = 4;
            }
        } else if (mCurrIndex == mRechargeCardIndex) {
            if (!TextUtils.isEmpty(mOrderId)) {

                // Relies on mSelectedCard set by the card-type dialogs. The recharge-card index is
                // reached only through the input form, after a card has been chosen.
                String serialNumber = mSelectedCard.getPc_pm_id();
                mRequestCardPayModel.load(amount, mOrderId, serialNumber, mCardNo, mCardPassword);
            }

        }
    }

    /** 请求成功 **/
    @Override
    public void onSuccessLoad(int requestId, Object response) {
        // A null response of any kind shows a network error toast and finishes the screen.
        // Otherwise the matching task decides how the data is used.
        dismissLoadingDialog();
        if (response != null) {
            if (requestId == mCreateOrderModel.getRequestId()) {
                CreateOrderResponse orderResponse = (CreateOrderResponse) response;
                BaseOrderInfo orderInfo = orderResponse.getData();
                if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getGame_orderid())) {
                    // The order id is also shared with LewanSDK, and willRequestOlder is cleared
                    // so that a later initData does not request another base order.
                    mOrderId = orderInfo.getGame_orderid();
                    LewanSDK.getInstance().mOrderId = mOrderId;
                    LewanSDK.getInstance().willRequestOlder = false;
                } else {
                    ToastUtils.showToastRes(_this,
                            ResourceUtils.getResourceId(_this, "string", "recharge_create_order_faile"));
                    // A response without a game order id ends the screen, because no payment
                    // method can proceed without one.
                    finish();
                }
            } else if (requestId == mCreateAlipayOrderModel.getRequestId()) {
                CreateAlipayOrderResponse alipayOrder = (CreateAlipayOrderResponse) response;
                final AliPayOrderInfo orderInfo = alipayOrder.getData();
                if (orderInfo != null) {
                    try {
                        final String orderInfoStr = orderInfo.getOrder_info();
                        Logger.info("ExternalPartner", "start pay");
                        Logger.info(TAG, "info = " + orderInfoStr);
                        // The payment call runs on LewanSDK's executor, never on the main thread.
                        // Its result map is posted to mHandler with what = 1, so the outcome is
                        // handled on the handler's thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(_this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderInfoStr, true);

                                Log.i(TAG, "result = " + result);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        LewanSDK.getInstance().executeRunnable(payRunnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(
                                _this,
                                ResourceUtils.getResourceId(_this, "string",
                                        "remote_call_failed"),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestId == mCreateTenpayOrderModel.getRequestId()) {
                CreateTenpayOrderResponse tenpayOrderResponse = (CreateTenpayOrderResponse) response;
                TenPayOrderInfo orderInfo = tenpayOrderResponse.getData();
                if (orderInfo != null) {
                    // The order is given the current input amount before being passed as
                    // "extra_object" to the web view activity, whose result returns through
                    // onActivityResult.
                    orderInfo.setAmount(getAmount());

                    Intent intent = new Intent(this, TenpayWebviewActivity.class);
                    intent.putExtra("extra_object", orderInfo);
                    startActivityForResult(intent, REQUEST_RECHARGE_TENPAY);
                }
            } else if (requestId == mUnionPayOrderModel.getRequestId()) {
                CreateUnionPayOrderResponse unionPayResponse = (CreateUnionPayOrderResponse) response;
                UnionPayOrderInfo orderInfo = unionPayResponse.getData();
                if (orderInfo != null) {
                    gotoRecharge(orderInfo);
                }
            } else if (mRequestCardPayModel.getRequestId() == requestId) {
                CreateRechargeCardOrderResponse cardOrderResponse = (CreateRechargeCardOrderResponse) response;
                // Result code 3 with extra_type 4 is broadcast straight away. The order id is also
                // queued with OrderResultService for a later outcome check.
                String orderId = cardOrderResponse.getData().getOrderid();

                PayResult payResult = new PayResult();
                String amount = getAmount();
                payResult.setOrderId(orderId);
                payResult.setAmount(amount);
                payResult.setResultCode(3);

                Intent mIntent = new Intent("com.jalvaza.sdk.action.pay");
                mIntent.putExtra("pay_result_params", payResult);
                mIntent.putExtra("extra_type", 4);
                sendBroadcast(mIntent);
                OrderResultService.addOrder(orderId);

            }
        } else {
            ToastUtils.showToastRes(_this,
                    ResourceUtils.getResourceId(_this, "string", "recharge_network_error"));
            finish();
        }
    }

    @Override
    public void onFailLoad(int requestId, int code, String message) {
        // Failures and exceptions only close the loading dialog and show a toast. The screen stays
        // open so the user can try again, unlike a null success response, which finishes.
        dismissLoadingDialog();
        ToastUtils.showToastNotEmpty(getApplicationContext(), message);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception error) {
        dismissLoadingDialog();
        ToastUtils.showToastResource(getApplicationContext(),
                ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
    }

    /** 显示转圈动画 **/
    @Override
    public void onPreLoad() {
        // These no-argument callbacks serve the paying listener set on PaySDK and mAddCardDialog,
        // unlike the request-id overloads used by the request tasks.
        showLoadingDialog();
    }

    @Override
    public void onSuccessLoad() {
        dismissLoadingDialog();
        // A completed payment also closes the saved-card dialog. Its dismiss listener then
        // refreshes the quick-pay card.
        mAddCardDialog.dismiss();
    }

    /**
     * Shows the message given by the payment flow and closes the loading dialog. isCancel is left
     * unchanged.
     */
    @Override
    public void onFail(int code, int type, String tipMsg) {
        ToastUtils.showToast(_this, tipMsg);
        dismissLoadingDialog();
    }

    // ================部分-支付宝=================//
    private Handler mHandler = new Handler() {
        // dispatchMessage is overridden, so every message goes through here. The result map is
        // wrapped before the switch, and only what values 1 and 2 act on it.
        @Override
        public void dispatchMessage(Message msg) {

            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            switch (msg.what) {
                case 1:
                case 2:
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功后，引导用户到成功页面
                        PayResult successResult = new PayResult();
                        // The amount is read from et_amount when the result is handled, not when
                        // the order was created.
                        successResult.setAmount(RechargeActivity.this.getAmount());
                        successResult.setResultCode(1);
                        Intent notifyIntent = new Intent("com.jalvaza.sdk.action.pay");
                        notifyIntent.putExtra("pay_result_params", successResult);
                        notifyIntent.putExtra("extra_type", 1);
                        RechargeActivity.this.sendBroadcast(notifyIntent);
                        // Besides the broadcast, this marks the outcome as reported, so onDestroy
                        // skips payCancel.
                        isCancel = false;
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(RechargeActivity.this._this, "支付结果确认中", Toast.LENGTH_SHORT)
                                    .show();

                        } else {
                            // 其他值判断为支付失败
                            PageInfo pageInfo = new PageInfo();
                            // Type 1, step 1002 records the failed payment with the result text as
                            // the remark. The text is also shown to the user and reported to
                            // payFail.
                            pageInfo.setType(1);
                            pageInfo.setStep(1002);
                            pageInfo.setOrder_id(mOrderId);
                            pageInfo.setTimestamp((int) (new Date().getTime() / 1000));

                            pageInfo.setRemark(payResult.getResult());
                            StaticsDataService.addPage(pageInfo);

                            ToastUtils.showToastNotEmpty(RechargeActivity.this, payResult.getResult());
                            isCancel = false;
                            LewanSDK.getInstance().payFail(0, payResult.getResult());
                        }
                    }
                    break;
            }
        }
    };

}
