/*
 * Gson target for a token reply: the four JSON keys map to prefixed private fields, which are
 * exposed only through getters, with no setters.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("accessToken")
    private String mAccessToken;

    /**
     * A primitive, so a reply without expiresIn reads as 0 rather than null.
     */
    @SerializedName("expiresIn")
    private int mExpiresIn;

    @SerializedName("refreshToken")
    private String mRefreshToken;

    @SerializedName("tokenType")
    private String mTokenType;

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getExpiresIn() {
        return mExpiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getTokenType() {
        return mTokenType;
    }
}
