// Stand-in for Bugly's upgrade check: with no Bugly service reachable no upgrade is known, so a
// check offers none.
package com.tencent.bugly.beta;

public final class Beta {
    public static void checkUpgrade() {
    }
}
