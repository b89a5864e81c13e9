// Stand-in for Bugly's upgrade check: with no Bugly service reachable no upgrade is known, so a
// check offers none and, as a manual check does, says so in a toast.
package com.tencent.bugly.beta;

import android.widget.Toast;
import com.tencent.bugly.Bugly;

public final class Beta {
    public static void checkUpgrade() {
        Toast.makeText(Bugly.context(), "你已经是最新版了", Toast.LENGTH_SHORT).show();
    }
}
