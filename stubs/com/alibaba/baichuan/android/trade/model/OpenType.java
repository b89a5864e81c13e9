// Stand-in for the Alibaba Baichuan trade SDK's page open types.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType { Native }
