// Stand-in for the Mob SDK core: records the user's privacy-policy answer and completes.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public final class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}
