// Stand-in for Mob SecVerify's pre-verify callback.
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}
