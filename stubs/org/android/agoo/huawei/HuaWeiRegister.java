// Stand-in for Umeng push's Huawei vendor channel: a device without Huawei's push service registers nothing.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    public static void register(Application context) {
    }
}
