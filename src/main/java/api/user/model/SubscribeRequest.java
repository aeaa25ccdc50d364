/*
 * Carries a platform name and a push channel key, both required non-null, under the JSON keys
 * Platform and PushChannelKey. It extends BaseRequest through that class's no-argument constructor
 * and holds no user id or token of its own.
 */
package api.user.model;

import app.wallet.model.dto.BaseRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeRequest extends BaseRequest {
    @SerializedName("Platform")
    public final String platform;
    @SerializedName("PushChannelKey")
    public final String pushChannelKey;

    /**
     * BaseRequest's no-argument constructor runs implicitly before these null checks.
     */
    public SubscribeRequest(String platform, String pushChannelKey) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(pushChannelKey, "pushChannelKey");
        this.platform = platform;
        this.pushChannelKey = pushChannelKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscribeRequest) {
                SubscribeRequest that = (SubscribeRequest) other;
                if (Intrinsics.areEqual(this.platform, that.platform) && Intrinsics.areEqual(this.pushChannelKey, that.pushChannelKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.platform;
        // The hash is h(platform)*31 + h(pushChannelKey), and both values are non-null after
        // construction.
        return (value != null ? value.hashCode() : 0) * 31 + (pushChannelKey != null ? pushChannelKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SubscribeRequest(platform=").append(this.platform).append(", pushChannelKey=").append(pushChannelKey).append(")").toString();
    }
}
