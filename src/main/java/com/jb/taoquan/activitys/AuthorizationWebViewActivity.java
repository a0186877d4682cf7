package com.jb.taoquan.activitys;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web page of the app's own pages (help, rules, SDK list) and of the PDD authorization:
 * the same page as the PDD authorization one.
 */
@Route(path = "/webview/page/authorization")
public class AuthorizationWebViewActivity extends PddAuthorizationWebViewActivity {
}
