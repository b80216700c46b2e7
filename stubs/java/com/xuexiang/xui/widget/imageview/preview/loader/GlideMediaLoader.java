// Stand-in for XUI's GlideMediaLoader (com.xuexiang.xui, not served by a registry):
// the Glide options for preview thumbnails.
package com.xuexiang.xui.widget.imageview.preview.loader;

import com.bumptech.glide.request.RequestOptions;

public final class GlideMediaLoader {
    private GlideMediaLoader() {
    }

    public static RequestOptions getRequestOptions() {
        return new RequestOptions().centerCrop();
    }
}
