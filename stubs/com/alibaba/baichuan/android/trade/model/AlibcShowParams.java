// Stand-in for the Alibaba Baichuan trade SDK's page display options.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public final class AlibcShowParams {
    public OpenType openType;
    public String clientType, backUrl;
    public AlibcFailModeType nativeOpenFailedMode;
}
