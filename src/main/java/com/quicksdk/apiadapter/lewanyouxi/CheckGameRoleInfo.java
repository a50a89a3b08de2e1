/*
 * Keeps the latest role info passed in by the game in a static field; each call replaces the
 * previous value.
 */
package com.quicksdk.apiadapter.lewanyouxi;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 保存游戏传入的角色信息
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }
}
