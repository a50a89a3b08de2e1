package com.jalvaza.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.example.GameActivity;

import org.junit.Test;

public class InitJobTest extends JobTestBase {

    @Test
    public void initReportsSuccessAndHoldsTheServerConfig() {
        assertTrue(GameActivity.heard.contains("init success"));
        assertEquals("10,50,100", InitialInfoHolder.getInstance().getInfo().getLb_recharge_amounts());
    }
}
