package com.github.tvbox.osc.ui.activity.mobile.bean;

import android.text.TextUtils;

/**
 * The WebDAV account that a phone sends: the folder URL (ending with a slash), user and password.
 */
public class WebDavBackUpBean {
    private String url;
    private String name;
    private String pwd;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd);
    }
}
