// Stand-in for AgentWeb's chrome client: Android's own, for pages to override.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
