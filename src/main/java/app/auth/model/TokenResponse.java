package app.auth.model;

import u9.c_2;

public class TokenResponse {

    @c_2("accessToken")
    private String mAccessToken;

    /**
     * A primitive int, so a missing value reads as 0, while the String fields read as null.
     */
    @c_2("expiresIn")
    private int mExpiresIn;

    @c_2("refreshToken")
    private String mRefreshToken;

    @c_2("tokenType")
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
