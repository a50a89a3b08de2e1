/*
 * Shows a customer-service chat thread in a full-screen dialog and lets the user post messages to
 * it. initData creates a ChatRecordTask with this dialog as listener and loads page 1. Each
 * pull-down asks for the next page while the server's "contine" flag is "1", and the listener
 * callbacks merge pages into mLists, which the adapter shares. sendMessage adds a local row marked
 * as sending and posts it through ApiRequests, and the callback finds that row again by its random
 * client id to set its final status.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.adapter.ChatMessageAdapter;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.request.account.ChatRecordTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.MessageChat;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.account.ChatRecordResponse;
import com.jalvaza.sdk.response.account.SendMessageResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.widget.xlist.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 在线客服界面
 */
public class ChatDialog extends BaseRechargeDialog implements View.OnClickListener,
        RequestListener, XListView.XListViewListener {
    private ChatMessageAdapter adapter;
    private XListView mListView;// xlistview列表
    private List<MessageChat> mLists;// 评论列表
    private MessageChat currentMessage;
    private EditText edit_user_comment;
    private Button btn_chat_send;
    private ChatRecordTask mChatRecordModel;// 获得聊天记录命令
    /**
     * Starts at 1 in initData. onRefresh raises it before each later load, and onLoadFailed lowers
     * it again so a failed page is asked for once more.
     */
    private int mPage;// 页码
    private Dialog mLoadingDialog;
    /**
     * Conversation id sent with every history load and every new message. It stays empty unless
     * setMessageId is called, and the first load in initData uses whatever value it holds at that
     * moment.
     */
    private String message_id = "";
    /**
     * Paging flag copied from the last ChatRecordResponse. Only the exact string "1" lets
     * onRefresh request another page, so the null held before any response counts as no more
     * pages.
     */
    private String isContine;

    public ChatDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResolver.getLayoutId(getContext(),
                R.layout.jalvaza_lewan_sdk_activity_chat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Keeps the keyboard hidden when the dialog opens, and pans rather than resizes the window
        // when it does appear.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 在线客服Xlistview
        mListView = (XListView) findView("mListView");
        edit_user_comment = (EditText) findView("edit_user_comment");
        btn_chat_send = (Button) findView("btn_chat_send");
        btn_chat_send.setOnClickListener(this);
        initXListView();
        setFooterVisible(View.GONE);
    }

    /**
     * 初始化Xlistview，增加下拉刷新
     */
    private void initXListView() {
        // Only pull-down is enabled, and it fetches the next page of history rather than
        // reloading, so onLoadMore stays empty.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mListView.updateRefreshTime();
        mListView.setDividerHeight(0);
    }

    @Override
    protected void initData() {
        mPage = 1;
        setTitle(ResourceUtils.getStringId(mContext, "chat_customer"));
        mLists = new ArrayList<MessageChat>();
        currentMessage = new MessageChat();
        mChatRecordModel = new ChatRecordTask();
        mChatRecordModel.setListener(this);
        mLoadingDialog = DialogUtils.createLoadingDialog(getContext());
        mLoadingDialog.setCancelable(true);
        // The adapter receives mLists itself, so changing that list and then calling
        // notifyDataSetChanged is how pages reach the screen.
        this.adapter = new ChatMessageAdapter(mContext, mLists);
        mListView.setAdapter(adapter);
        // The loading dialog is shown only for this first load; later page loads rely on the list
        // header's refresh indicator.
        showLoadingDialog();
        refreshData();
    }

    /**
     * 刷新页面数据
     */
    private void refreshData() {
        mChatRecordModel.load(mPage + "", message_id);
    }

    @Override
    protected void showLoadingDialog() {
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int requestId) {

    }

    @Override
    public void onSuccessLoad(int requestId, Object result) {
        dismissLoadingDialog();
        // Results from any other request id are ignored, and a null result leaves the list
        // unchanged.
        if (result != null && mChatRecordModel.getRequestId() == requestId) {
            // 获得json解析后的实体
            ChatRecordResponse response = (ChatRecordResponse) result;
            isContine = response.getContine();
            // 记录原来的数据总条数
            int oldCount = adapter.getCount();
            // 在加载特定页的服务器新数据要清空原有的数据
            if (mPage == 1) {
                mLists.clear();
            }
            mLists.addAll(response.getData());
            // 解析成功，更新UI
            adapter.notifyDataSetChanged();
            // Selects the last newly added row, at the new count minus the old count minus one.
            // For example, with 10 rows before and 20 added the count becomes 30, and the
            // selection is 30 - 10 - 1 = 19. oldCount is read before the page-1 clear, and on the
            // first load it is 0.
            mListView.setSelection(adapter.getCount() - oldCount - 1);
            mListView.stopRefresh();
        }
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String error) {
        dismissLoadingDialog();
        onLoadFailed();
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        // Unlike onFailLoad, an exception also shows the generic error tip after the page is
        // rolled back.
        dismissLoadingDialog();
        onLoadFailed();
        ToastUtils.showToastIfNotEmpty(mContext, ResourceUtils.getResourceId(
                mContext, "string", "base_error_tip"));
    }

    /**
     * 加载失败：退回页码，下次下拉重新请求这一页，并收起头部
     */
    private void onLoadFailed() {
        // The page never drops below 1. For example, a failure while loading page 3 sets mPage
        // back to 2, so the next pull asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        mListView.stopRefresh();
    }

    @Override
    public void onRefresh() {
        // When more pages exist, the next one is requested without the loading dialog. Otherwise
        // the user is told the history is complete and the header closes at once.
        if ("1".equals(isContine)) {
            mPage++;
            mChatRecordModel.load(mPage + "", message_id);
        } else {
            ToastUtils.showToast(mContext,
                    ResourceUtils.getStringId(mContext, "chat_load_finish"));
            mListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceUtils.getIdResourceId(mContext,
                "btn_chat_send")) {
            sendMessage();
        }

    }

    public void sendMessage() {

        final String content = edit_user_comment.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text; whitespace-only text is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(mContext, ResourceUtils.getStringId(mContext,
                    "chat_content_empty"));
        } else {
            // 1.往listview新增数据，状态为发送中
            final String client_id = UUID.randomUUID().toString();
            MessageChat localMessage = new MessageChat();
            localMessage.setId(client_id);
            localMessage.setMessage_id(message_id);
            localMessage.setContent(content);
            localMessage.setTime(getNowDate());
            localMessage.setUser_avatar(AccountManager.getInstance()
                    .getUserInfo().getAvatar_url());
            // 3：发送中
            localMessage.setCurrent_status(3);
            hideSystemKeyBoard(mContext, edit_user_comment);
            edit_user_comment.setText("");
            adapter.addMessage(localMessage);
            ApiRequests.MessageApi.postGuestbookMessage(message_id, content,
                    client_id, new ResponseCallback<SendMessageResponse>() {
                        @Override
                        public void onSuccess(SendMessageResponse response) {
                            // The callback builds a bare MessageChat carrying only the client id
                            // and the new status, and refreshSendStatus copies just that status
                            // onto the matching row.
                            MessageChat messageChat = new MessageChat();
                            // 1：发送成功
                            messageChat
                                    .setCurrent_status(1);
                            messageChat.setId(client_id);
                            refreshSendStatus(messageChat);
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            MessageChat messageChat = new MessageChat();
                            // 2：发送失败
                            messageChat
                                    .setCurrent_status(2);
                            messageChat.setId(client_id);
                            refreshSendStatus(messageChat);
                        }
                    });
        }
    }

    public void setMessageId(final String message_id) {
        this.message_id = message_id;
    }

    /**
     * 刷新发送消息的状态
     *
     * @param messageChat
     */
    public void refreshSendStatus(MessageChat messageChat) {
        // Scans the whole list and updates every row whose id equals the given one. If none
        // matches, only notifyDataSetChanged runs.
        for (int i = 0; i < mLists.size(); i++) {
            MessageChat message = mLists.get(i);
            if (TextUtils.equals(message.getId(), messageChat.getId())) {
                message.setCurrent_status(messageChat.getCurrent_status());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获得当前日期
     *
     * @return
     */
    public String getNowDate() {
        Date date = new Date();
        // Formats the local time as year-month-day with a 24-hour clock to the second, using the
        // default locale and time zone. A new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = format.format(date);
        return dateStr;
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSystemKeyBoard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly; the window is
        // found through the edit text's token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
