// Stand-in for Mob SecVerify (operator one-click login): answers like a user who confirms the
// login, for the SIM number in the system property "secverify.phone"; an empty number means no
// SIM, so one-click is not offered. The token is that number in
// Base64 (NO_WRAP, UTF-8), which the backend stand-in exchanges for the number; opToken is new
// for each login; the operator is "CMCC".
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.mob.secverify.datatype.VerifyResult;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SecVerify {
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String phone() {
        return System.getProperty("secverify.phone", "13800000000");
    }

    public static boolean isVerifySupport() {
        return !phone().isEmpty();
    }

    public static void preVerify(PreVerifyCallback callback) {
        post(() -> callback.onComplete(null));
    }

    public static void verify(VerifyCallback callback) {
        String token = Base64.encodeToString(phone().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        post(() -> callback.onComplete(new VerifyResult(token, UUID.randomUUID().toString(), "CMCC")));
    }

    public static void finishOAuthPage() {
        // no authorisation page is open
    }
}
