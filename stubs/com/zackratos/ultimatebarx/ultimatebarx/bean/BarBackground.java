/*
 * Stand-in for UltimateBarX's BarBackground (the library is not served by the package registry):
 * the background colour of a system bar, made by BarBackground.Companion.newInstance().color(c).
 */
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public class BarBackground {

    public static final Companion Companion = new Companion();

    private Integer color;

    public BarBackground color(int color) {
        this.color = color;
        return this;
    }

    /** The colour set, or null when none was set. */
    public Integer getColor() {
        return color;
    }

    public static final class Companion {
        private Companion() {
        }

        public BarBackground newInstance() {
            return new BarBackground();
        }
    }
}
