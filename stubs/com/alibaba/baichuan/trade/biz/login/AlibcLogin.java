// Stand-in for the Alibaba Baichuan Taobao login: showLogin answers like a user who signs in, as
// the Taobao user named by the system property "alibc.nick", with a new access token each time.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;
import com.ali.auth.third.core.model.Session;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Session signedIn = new Session();
            signedIn.nick = System.getProperty("alibc.nick", "淘宝用户");
            signedIn.avatarUrl = System.getProperty("alibc.avatarUrl", "");
            signedIn.openId = UUID.nameUUIDFromBytes(signedIn.nick.getBytes(StandardCharsets.UTF_8)).toString();
            signedIn.topAccessToken = UUID.randomUUID().toString();
            session = signedIn;
            callback.onSuccess(0, signedIn.openId, signedIn.nick);
        });
    }
}
