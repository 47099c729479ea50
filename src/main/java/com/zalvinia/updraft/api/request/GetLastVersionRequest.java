/*
 * Same shape as the other request: an SDK key and an app key, serialized by Gson as sdk_key and
 * app_key through plain setters.
 */
package com.zalvinia.updraft.api.request;

import com.google.gson.annotations.SerializedName;

public class GetLastVersionRequest {

    /**
     * The JSON name comes from this annotation, so renaming the field keeps the wire format.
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
