// Stand-in for XUI's BannerItem (com.xuexiang.xui, not served by a registry): one banner picture's url.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
}
