/*
 * Holds an SDK key and an app key as a request body, which Gson writes under the JSON names
 * sdk_key and app_key.
 */
package com.zalvinia.updraft.api.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackEnabledRequest {
    /**
     * Gson's default settings leave a key that was never set out of the JSON.
     */
    @SerializedName("sdk_key")
    private String mSdkKey;

    @SerializedName("app_key")
    private String mAppKey;

    public String getSdkKey() {
        return mSdkKey;
    }

    public void setSdkKey(String sdkKey) {
        mSdkKey = sdkKey;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }
}
