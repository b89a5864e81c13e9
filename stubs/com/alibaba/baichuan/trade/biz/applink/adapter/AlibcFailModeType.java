// Stand-in for the Alibaba Baichuan trade SDK's fallback when the Taobao app cannot open a page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType { AlibcNativeFailModeJumpDOWNLOAD }
