package com.torvoria.leyo;

public final class R {
    public static final class style {
        public static final int BaseUnityTheme = 2131165184;
        public static final int LeyoDialogTheme = 2131165185;
        public static final int MyDialogStyle = 2131165186;
        public static final int TipDialogViewStyle = 2131165187;
        public static final int UnityThemeSelector = 2131165188;
        public static final int UnityThemeSelector_Translucent = 2131165189;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int game_view_content_description = 2131099649;
    }

    public static final class mipmap {
        public static final int app_icon = 2131034112;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int leyo_tip_dialog = 2130968577;
    }

    public static final class id {
        public static final int btn_tip = 2130903040;
        public static final int leyo_dialog_message = 2130903041;
        public static final int leyo_dialog_okbtn = 2130903042;
        public static final int leyo_dialog_title = 2130903043;
        public static final int leyo_tip_dialog_content = 2130903044;
        public static final int unitySurfaceView = 2130903045;
    }

    public static final class drawable {
        public static final int leyo_cancle_btn_bg = 2130837504;
        public static final int leyo_content_bg = 2130837505;
        public static final int leyo_dialog_bg = 2130837506;
        public static final int leyo_positive_btn_bg = 2130837507;
    }

    public static final class color {
        public static final int colorBlue = 2130771968;
        public static final int colorGray = 2130771969;
        public static final int colorGreen = 2130771970;
        public static final int colorRed = 2130771971;
        public static final int colorWhite = 2130771972;
        public static final int colorYellow = 2130771973;
    }
}
