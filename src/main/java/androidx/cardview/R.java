package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int cardBackgroundColor = 2130968755;
        public static int cardCornerRadius = 2130968756;
        public static int cardElevation = 2130968757;
        public static int cardMaxElevation = 2130968759;
        public static int cardPreventCornerOverlap = 2130968760;
        public static int cardUseCompatPadding = 2130968761;
        public static int cardViewStyle = 2130968762;
        public static int contentPadding = 2130968950;
        public static int contentPaddingBottom = 2130968951;
        public static int contentPaddingLeft = 2130968953;
        public static int contentPaddingRight = 2130968954;
        public static int contentPaddingTop = 2130968956;
    }

    public static final class color {
        private color() {
        }

        public static int cardview_dark_background = 2131099698;
        public static int cardview_light_background = 2131099699;
        public static int cardview_shadow_end_color = 2131099700;
        public static int cardview_shadow_start_color = 2131099701;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 2131165266;
        public static int cardview_default_elevation = 2131165267;
        public static int cardview_default_radius = 2131165268;
    }

    public static final class style {
        private style() {
        }

        public static int Base_CardView = 2132082705;
        public static int CardView = 2132082982;
        public static int CardView_Dark = 2132082983;
        public static int CardView_Light = 2132082984;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968950, 2130968951, 2130968953, 2130968954, 2130968956};
    }
}
