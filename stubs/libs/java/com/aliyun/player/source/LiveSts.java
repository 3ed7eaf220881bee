// Stand-in for the Aliyun player SDK: only the members the app and its player views call.
package com.aliyun.player.source;

public class LiveSts {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
