// Stand-in for the Alibaba Baichuan trade SDK's trade result (no trade completes here).
package com.alibaba.baichuan.trade.biz.context;

public final class AlibcTradeResult {
}
