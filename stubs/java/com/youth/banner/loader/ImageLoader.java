// Stand-in for youth Banner 1.4 (com.youth.banner:banner): not served by the registry (2.x has another
// API). Holds only what the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
