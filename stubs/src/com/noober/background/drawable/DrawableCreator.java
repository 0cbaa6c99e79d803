// Stand-in for BackgroundLibrary (JavaNoober, com.noober.background:core 1.6.x, not served here):
// the code-side drawable builder.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Builds background drawables in code.
 */
public class DrawableCreator {

    /**
     * A rounded rectangle filled with the solid colour; with ripple on, wrapped in a RippleDrawable
     * of the ripple colour clipped to the same shape.
     */
    public static class Builder {

        private float cornersRadius;
        private Integer solidColor;
        private boolean rippleEnable;
        private int rippleColor;

        /** Corner radius in pixels. */
        public Builder setCornersRadius(int cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setRipple(boolean rippleEnable, int rippleColor) {
            this.rippleEnable = rippleEnable;
            this.rippleColor = rippleColor;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (!rippleEnable) {
                return shape;
            }
            GradientDrawable mask = new GradientDrawable();
            mask.setShape(GradientDrawable.RECTANGLE);
            mask.setCornerRadius(cornersRadius);
            mask.setColor(Color.WHITE);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
        }
    }
}
