/*
 * Stand-in for ThemeConfig of GalleryFinal (cn.finalteam:galleryfinal), which no registry serves: the
 * colours of the picker's own screens. The stand-in picker hands over to the system's picker and
 * camera, which keep their own colours, so the colours are not kept.
 */
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {

        public Builder setTitleBarBgColor(int color) {
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            return this;
        }

        public Builder setTitleBarIconColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setFabPressedColor(int color) {
            return this;
        }

        public Builder setCheckNornalColor(int color) {
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
