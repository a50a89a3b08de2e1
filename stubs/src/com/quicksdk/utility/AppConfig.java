// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.utility;

import java.util.HashMap;
import java.util.Map;

/** The host's configuration of the game, which the game sets up before init. */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private final Map<String, String> configValues = new HashMap<String, String>();
    private int channelType;
    private String productCode;

    public static AppConfig getInstance() {
        return instance;
    }

    public String getConfigValue(String key) {
        return configValues.get(key);
    }

    public void setConfigValue(String key, String value) {
        configValues.put(key, value);
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
