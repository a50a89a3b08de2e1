package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class SubmitExtendedProfileTask extends BaseRequest<RegisterResponse> {

    @Override
    protected void execute(Object... params) {
        String orderId = (String) params[0];
        String cardNo = (String) params[1];
        String idCardType = (String) params[2];
        // idCard is read from index 4 and owner from index 3, so callers must place them that
        // way.
        String idCard = (String) params[4];
        String owner = (String) params[3];
        String phone = (String) params[5];
        String price = (String) params[6];
        String terminalId = (String) params[7];
        String isSkipCaptcha = (String) params[8];
        // productName is set only when exactly ten params are given; otherwise null is passed.
        String productName = null;
        if (params.length == 10) {
            productName = (String) params[9];
        }
        // isSkipCaptcha is passed last, after productName.
        ApiClient.getInstance().payByDebitCard(orderId, cardNo, idCardType, idCard, owner, phone, price, terminalId, productName, isSkipCaptcha, this);
    }

}
