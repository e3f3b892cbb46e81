/*
 * Stand-in for FunctionConfig of GalleryFinal (cn.finalteam:galleryfinal), which no registry serves:
 * the picker's options. The stand-in picker hands over to the system's picker and camera and has no
 * edit, crop, rotate, preview or multi-select screens, so these options do not change what it does.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    public static class Builder {

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean enable) {
            return this;
        }

        public Builder setForceCrop(boolean enable) {
            return this;
        }

        public Builder setMutiSelect(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
