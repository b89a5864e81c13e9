package com.elvolin.lucklife.view

import android.app.Activity

/**
 * The object that web pages reach as "android". No page script of the app calls a method on it.
 */
class JSInterface(val activity: Activity)
