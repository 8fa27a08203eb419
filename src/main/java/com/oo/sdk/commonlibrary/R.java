package com.oo.sdk.commonlibrary;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int agrrement_privacy_text_color = 2130771968;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_shape = 2130837504;
        public static final int dialog_privacy_shape = 2130837506;
        public static final int native_ad_close_btn = 2130837507;
        public static final int year_12 = 2130837509;
        public static final int year_16 = 2130837510;
        public static final int year_8 = 2130837511;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_splash = 2130903040;
        public static final int btn_agree = 2130903042;
        public static final int btn_disagree = 2130903043;
        public static final int fl_banner = 2130903044;
        public static final int fl_banner_container = 2130903045;
        public static final int id_year_view = 2130903046;
        public static final int iv_banner_close = 2130903047;
        public static final int ll_btn_bottom = 2130903048;
        public static final int tv_agreement_privacy = 2130903049;
        public static final int tv_agreement_privacy2 = 2130903050;
        public static final int tv_agreement_privacy3 = 2130903051;
        public static final int tv_agreement_privacy4 = 2130903052;
        public static final int tv_agreement_privacy6 = 2130903053;
        public static final int tv_title = 2130903054;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_notice = 2130968576;
        public static final int dialog_agreement_privacy_show = 2130968577;
        public static final int top_native_banner_layout = 2130968579;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131099648;

        private string() {
        }
    }

    public static final class style {
        public static final int XLMDialogWindow = 2131165187;
        public static final int XLWDialogFull = 2131165188;
        public static final int dialog = 2131165189;
        public static final int fullDialog = 2131165190;
        public static final int pmax_dialog = 2131165191;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_config = 2131230720;
        public static final int network_security_config = 2131230721;

        private xml() {
        }
    }
}
