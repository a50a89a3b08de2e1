/*
 * Answers which recharge cards can pay a given amount, using card data that
 * InitialInfoHolder.setInfo hands over. getCardsForAmount lists the matching base cards and adds
 * one shared game-card entry when any game card fits. getGameCardsForAmount lists the individual
 * game cards instead. initGameCardTip must run first so that shared entry exists.
 */
package com.jalvaza.sdk.account;

import android.content.Context;

import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.entity.pay.RechargeCardInfo;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeCardHolder {
	private static RechargeCardHolder instance;
	/**
	 * Null until InitialInfoHolder.setInfo supplies it; both lookups dereference it and its card
	 * lists without a null check.
	 */
	private RechargeCardInfo rechargeCardInfo;
	/**
	 * Shared placeholder row holding the recharge_game_card_tip label, with pc_pm_id "0".
	 */
	private RechargeCardBaseCardInfo gameCardTip;
	
	private RechargeCardHolder(){
    }

	private  synchronized static void createInstance(){
		if(instance ==null){
			instance = new RechargeCardHolder();
		}
	}
	public static RechargeCardHolder getInstance(){
		if(instance ==null){
			createInstance();
		}
		return instance;
	}
	
	
	public RechargeCardInfo getRechargeCardInfo() {
		return rechargeCardInfo;
	}

	public void setRechargeCardInfo(RechargeCardInfo rechargeCardInfo) {
		this.rechargeCardInfo = rechargeCardInfo;
	}

	/**
	 * 获取满足该面额的充值卡：
	 * 1.花皮充值卡，逐个判断面额
	 * 2.贩卖机充值卡，一个即可，故增加"选择贩卖机"格子
	 */
	public List<RechargeCardBaseCardInfo> getCardsForAmount(String amount){
		// Matching is exact string equality. For amount "50", base cards A [10, 50] and B [100]
		// and game card G [50] give [A, tip]. A base card that lists the amount twice is added
		// twice. If initGameCardTip has not run, the tip slot holds null.
		List<RechargeCardBaseCardInfo> cards = new ArrayList<RechargeCardBaseCardInfo>();
		//花皮充值卡
		List<RechargeCardBaseCardInfo> baseCards = rechargeCardInfo.getBase_card();
		for(RechargeCardBaseCardInfo card:baseCards){
			List<String> amounts = card.getSupportAmountList();
			for(int i=0;i<amounts.size();i++){
				if(amounts.get(i).equals(amount)){
					cards.add(card);
				}
			}
		}
		//贩卖机充值卡，
		boolean cardTipAdded = false;
		List<RechargeCardBaseCardInfo> gameCards = rechargeCardInfo.getGame_card();
		for(RechargeCardBaseCardInfo card:gameCards){
			// Stops scanning once the tip is in, so the list holds at most one game-card entry
			// however many game cards match.
			if(cardTipAdded){
				break;
			}
			List<String> amounts = card.getSupportAmountList();
			for(int i=0;i<amounts.size();i++){
				if(amounts.get(i).equals(amount)){
					cardTipAdded = true;
					cards.add(gameCardTip);
					break;
				}
			}
		}
		return cards;
	}

	/**
	 * 在获取满足该面额的充值卡中，获取贩卖机充值卡
	 */
	public List<RechargeCardBaseCardInfo> getGameCardsForAmount(String amount){
		// Returns the real game cards rather than the tip, adding a card once for each of its
		// amount entries that equals amount.
		List<RechargeCardBaseCardInfo> cards = new ArrayList<RechargeCardBaseCardInfo>();
		//贩卖机充值卡，
		List<RechargeCardBaseCardInfo> gameCards = rechargeCardInfo.getGame_card();
		for(RechargeCardBaseCardInfo card:gameCards){
			List<String> amounts = card.getSupportAmountList();
			for(int i=0;i<amounts.size();i++){
				if(amounts.get(i).equals(amount)){
					cards.add(card);
				}
			}
		}
		return cards;
	}
	
	public void initGameCardTip(Context context){
		gameCardTip = new RechargeCardBaseCardInfo();
		gameCardTip.setName(context.getString(ResourceUtils.getResourceId(context, "string", "recharge_game_card_tip")));
		gameCardTip.setPc_pm_id("0");
	}
}
