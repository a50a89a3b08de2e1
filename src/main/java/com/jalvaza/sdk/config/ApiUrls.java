/*
 * Defines every server endpoint as a constant string made up of a fixed base address plus the
 * network_mode query. Each URL already holds "?" and one parameter, so callers must join any
 * further parameters with "&". The stat URLs also include device fields and NetConfig.retryCount,
 * read at class load.
 */
package com.jalvaza.sdk.config;

import com.jalvaza.sdk.NetConfig;

public class ApiUrls {

    /**
     * This is evaluated once, when the class loads, and every URL below keeps that value, so set
     * SdkConfig.networkMode before ApiUrls is first used.
     */
    public static final String networkModeQuery = "network_mode=" + SdkConfig.networkMode;

	/**
	 * Account endpoints on the user host use https, while the card, article and stat endpoints
	 * below use http.
	 */
	public static final String registerUrl = "https://user.vendor.example/nativeapp/member/register?"
			+ networkModeQuery;
	public static final String randomUsernameUrl = "https://user.vendor.example/nativeapp/member/randomUsername?" + networkModeQuery;

	public static final String smsCodeUrl = "https://user.vendor.example/nativeapp/member/getSmsCode?"
			+ networkModeQuery;
	public static final String autoRegisterUrl = "https://user.vendor.example/nativeapp/member/autoRegister?"
			+ networkModeQuery;
	public static final String mobileRegisterUrl = "https://user.vendor.example/nativeapp/member/mobileRegister?"
			+ networkModeQuery;
	public static final String loginUrl = "https://user.vendor.example/nativeapp/member/login?" + networkModeQuery;
	public static final String resetPasswordUrl = "https://user.vendor.example/nativeapp/member/resetPassword?"
			+ networkModeQuery;
	/**
	 * Address of the start-up call whose reply is presumably the InitialInfo kept by
	 * InitialInfoHolder.
	 */
	public static final String initUrl = "https://user.vendor.example/nativeapp/init/index?" + networkModeQuery;
	public static final String changeBindAuthenticateUrl = "https://user.vendor.example/nativeapp/member/changeBindAuthenticate?"
			+ networkModeQuery;
    /**
     * DeviceInfo.model and osVersion are copied here when the class loads and stay "" unless
     * DeviceInfo.initDeviceInfo ran before ApiUrls was first used. The parameter named
     * netword_mode carries NetConfig.retryCount as it stood at that moment.
     */
    public static final String statBaseUrl = "http://apitest.vendor.example/sdk/stat/base?" + networkModeQuery
            + "&phone_models=" + DeviceInfo.model + "&os_version=" + DeviceInfo.osVersion
            + "&netword_mode="+ NetConfig.retryCount;
    /**
     * Carries only the network mode and retry count, not the device fields.
     */
    public static final String statStepUrl = "http://apitest.vendor.example/sdk/stat/step?" + networkModeQuery
            + "&netword_mode="+ NetConfig.retryCount;
	public static final String payUrl = "https://user.vendor.example/nativeapp/lbpay/pay?" + networkModeQuery;
	public static final String userInfoUrl = "https://user.vendor.example/nativeapp/member/userinfo?" + networkModeQuery;
    public static final String messageUrl = "https://user.vendor.example/nativeapp/message?" + networkModeQuery;
    /**
    * 领取充值卡赠送
    * */
   public static final String cardReceiveUrl ="http://games.vendor.example/v1/card/receive?" +networkModeQuery;
   /**
    * Like the other card endpoints, it uses the games host and takes only the network mode query.
    */
   public static final String cardTaoUrl = "http://games.vendor.example/v1/card/tao?" + networkModeQuery;
   /**
    * 预约充值卡赠送
    * */
   public static final String cardReservationUrl ="http://games.vendor.example/v1/card/reservation?"+ networkModeQuery;
   /**
    * 取消充值卡赠送预约
    * */
   public static final String cardCancelReservationUrl ="http://games.vendor.example/v1/card/cancel-my-reservation?"+ networkModeQuery;
   /**
    * 充值卡赠送列表
    * */
   public static final String cardListUrl ="http://games.vendor.example/v1/card/list?"+ networkModeQuery;
   /**
    * 删除充值卡赠送
    * */
   public static final String cardDelUrl ="http://games.vendor.example/v1/card/del-my-card?"+ networkModeQuery;
   /**
    *充值卡赠送 list index
    * */
   public static  String cardIndexUrl ="http://games.vendor.example/v1/card/index?"+ networkModeQuery;
   /**
    * 充值卡赠送游戏下的 扩展数据 list
    * */
  public static final String cardRelatedListUrl ="http://games.vendor.example/v1/card/related-list?"+ networkModeQuery;
  /**
   *最新一个 已领取 或者已预约的充值卡数据*/
   public static final String  myCardUrl ="http://games.vendor.example/v1/card/my-card?"+ networkModeQuery;
   /**
    *游戏相关资讯
    * */
   public static final String articleListUrl ="http://games.vendor.example/v1/article/list?"+ networkModeQuery;

   /**
    * 游戏相关资讯详情web地址
    * */
   public static final String articleDetailUrl = "http://games.vendor.example/client/page/articleDetail?" + networkModeQuery;

   /**
    *消息-更改阅读状态
    * */
  public static final  String messageStatusChangeUrl ="https://user.vendor.example/nativeapp/message/statusChange?"+networkModeQuery;

   /**
    * 玩家留言列表-接口
    * */
   public static final  String guestbookListUrl ="https://user.vendor.example/nativeapp/message/guestbookList?"+networkModeQuery;

    /**
     * 玩家留言发表-接口
     * */
    public static final  String guestbookPostUrl ="https://user.vendor.example/nativeapp/message/guestbookPost?"+networkModeQuery;
}
