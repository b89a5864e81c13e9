// Stand-in for Umeng share's platform list.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN }
