// Stand-in for the Alibaba auth SDK's login session.
package com.ali.auth.third.core.model;

public final class Session {
    public String nick, avatarUrl, openId, topAccessToken;
}
