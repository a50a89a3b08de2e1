package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class SubmitExtendedProfileTask extends BaseRequest<RegisterResponse> {

    @Override
    protected void execute(Object... params) {
        String cardNo = (String) params[0];
        String username = (String) params[1];
        String smsCode = (String) params[2];
        // idCard is read from index 4 and areaNo from index 3, so callers must place them that
        // way.
        String idCard = (String) params[4];
        String areaNo = (String) params[3];
        String mobile = (String) params[5];
        String totalFee = (String) params[6];
        String areaCode = (String) params[7];
        String category = (String) params[8];
        // source is set only when exactly ten params are given; otherwise null is passed.
        String source = null;
        if (params.length == 10) {
            source = (String) params[9];
        }
        // category is passed last, after source.
        ApiClient.getInstance().payByDebitCard(cardNo, username, smsCode, idCard, areaNo, mobile, totalFee, areaCode, source, category, this);
    }

}
