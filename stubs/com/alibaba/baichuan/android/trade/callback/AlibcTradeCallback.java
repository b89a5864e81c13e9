// Stand-in for the Alibaba Baichuan trade SDK's trade callback.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onFailure(int code, String msg);

    void onTradeSuccess(AlibcTradeResult result);
}
