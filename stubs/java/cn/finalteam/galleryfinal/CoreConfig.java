/*
 * Stand-in for CoreConfig of GalleryFinal (cn.finalteam:galleryfinal), which no registry serves: what
 * GalleryFinal.init is given; the stand-in keeps the context that starts the picker.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {

    final Context context;

    private CoreConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context);
        }
    }
}
