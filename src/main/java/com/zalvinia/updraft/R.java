package com.zalvinia.updraft;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int paintAlpha = 2130903980;
        public static final int paintColor = 2130903981;
        public static final int paintWidth = 2130903982;
        public static final int resizeBehaviour = 2130904036;
    }

    public static final class color {
        private color() {}

        public static final int charcoal_grey = 2131034182;
        public static final int charcoal_grey_70 = 2131034183;
        public static final int updraft_color_blue = 2131035016;
        public static final int updraft_color_transparent = 2131035017;
        public static final int updraft_greyish = 2131035018;
        public static final int updraft_red = 2131035019;
        public static final int updraft_yellow = 2131035020;
    }

    public static final class dimen {
        private dimen() {}

        public static final int drawing_container_margin_start = 2131099809;
        public static final int updraft_black_circle_size = 2131100485;
        public static final int updraft_black_circle_stroke_width = 2131100486;
        public static final int updraft_button_min_height = 2131100487;
        public static final int updraft_button_padding_bottom = 2131100488;
        public static final int updraft_button_padding_end = 2131100489;
        public static final int updraft_button_padding_start = 2131100490;
        public static final int updraft_button_padding_top = 2131100491;
        public static final int updraft_drawing_container_buttons_margin_bottom = 2131100492;
        public static final int updraft_drawing_container_buttons_margin_end = 2131100493;
        public static final int updraft_drawing_container_buttons_margin_top = 2131100494;
        public static final int updraft_drawing_container_margin_end = 2131100495;
        public static final int updraft_dropdown_item_height = 2131100496;
        public static final int updraft_feedback_buttons_margin_top = 2131100497;
        public static final int updraft_feedback_description_input_margin_top = 2131100498;
        public static final int updraft_feedback_email_input_margin_top = 2131100499;
        public static final int updraft_feedback_header_padding_end = 2131100500;
        public static final int updraft_feedback_header_padding_start = 2131100501;
        public static final int updraft_feedback_header_padding_top = 2131100502;
        public static final int updraft_feedback_progress_container_padding_bottom = 2131100503;
        public static final int updraft_feedback_progress_container_padding_end = 2131100504;
        public static final int updraft_feedback_progress_container_padding_start = 2131100505;
        public static final int updraft_feedback_progress_container_padding_top = 2131100506;
        public static final int updraft_feedback_progress_text_margin_bottom = 2131100507;
        public static final int updraft_feedback_screen_padding_bottom = 2131100508;
        public static final int updraft_feedback_screen_padding_end = 2131100509;
        public static final int updraft_feedback_screen_padding_start = 2131100510;
        public static final int updraft_feedback_screen_padding_top = 2131100511;
        public static final int updraft_input_text_size = 2131100512;
        public static final int updraft_progressbar_height = 2131100513;
        public static final int updraft_progressbar_width = 2131100514;
        public static final int updraft_radio_button_size = 2131100515;
        public static final int updraft_radio_buttons_horizontal_margin = 2131100516;
        public static final int updraft_select_circle_size = 2131100517;
        public static final int updraft_white_box_edit_text_padding = 2131100518;
    }

    public static final class drawable {
        private drawable() {}

        public static final int exit_icon = 2131165367;
        public static final int icn_exit_2_white = 2131165464;
        public static final int icn_exit_color = 2131165465;
        public static final int updraft_black_button = 2131165542;
        public static final int updraft_black_circle = 2131165543;
        public static final int updraft_black_circle_selected = 2131165544;
        public static final int updraft_logo_white = 2131165545;
        public static final int updraft_progress_drawable = 2131165546;
        public static final int updraft_red_button = 2131165547;
        public static final int updraft_red_circle = 2131165548;
        public static final int updraft_red_circle_selected = 2131165549;
        public static final int updraft_white_button = 2131165550;
        public static final int updraft_white_circle = 2131165551;
        public static final int updraft_white_circle_selected = 2131165552;
        public static final int updraft_yellow_button = 2131165553;
        public static final int updraft_yellow_circle = 2131165554;
        public static final int updraft_yellow_circle_selected = 2131165555;
        public static final int white_box_edit_text_background = 2131165556;
    }

    public static final class id {
        private id() {}

        public static final int clear = 2131296449;
        public static final int crop = 2131296498;
        public static final int fitXY = 2131296610;
        public static final int updraft_close_button = 2131297077;
        public static final int updraft_color_button_black = 2131297078;
        public static final int updraft_color_button_red = 2131297079;
        public static final int updraft_color_button_white = 2131297080;
        public static final int updraft_color_button_yellow = 2131297081;
        public static final int updraft_color_select_radiogroup = 2131297082;
        public static final int updraft_color_select_reset_button = 2131297083;
        public static final int updraft_draw_here_container = 2131297084;
        public static final int updraft_drawing_view = 2131297085;
        public static final int updraft_dropdown_item_title = 2131297086;
        public static final int updraft_feedback_description = 2131297087;
        public static final int updraft_feedback_email = 2131297088;
        public static final int updraft_feedback_next_button = 2131297089;
        public static final int updraft_feedback_previous_button = 2131297090;
        public static final int updraft_feedback_progress_bar = 2131297091;
        public static final int updraft_feedback_progress_cancel = 2131297092;
        public static final int updraft_feedback_progress_container = 2131297093;
        public static final int updraft_feedback_progress_text = 2131297094;
        public static final int updraft_feedback_progress_title = 2131297095;
        public static final int updraft_feedback_root_container = 2131297096;
        public static final int updraft_feedback_root_view = 2131297097;
        public static final int updraft_feedback_send_button = 2131297098;
        public static final int updraft_feedback_type_spinner = 2131297099;
        public static final int updraft_screenshot_bitmap_holder = 2131297100;
        public static final int updraft_selected_item_title = 2131297101;
    }

    public static final class layout {
        private layout() {}

        public static final int feedback_activity = 2131492916;
        public static final int fragment_updraft_drawing = 2131492949;
        public static final int fragment_updraft_feedback = 2131492950;
        public static final int updraft_item_dropdown_spinner = 2131493075;
        public static final int updraft_item_select_spinner = 2131493076;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820601;
        public static final int updraft_button_cancel = 2131821115;
        public static final int updraft_button_next = 2131821116;
        public static final int updraft_button_ok = 2131821117;
        public static final int updraft_button_previous = 2131821118;
        public static final int updraft_button_sendFeedback = 2131821119;
        public static final int updraft_feedbackDialog_description = 2131821132;
        public static final int updraft_feedbackDialog_title = 2131821133;
        public static final int updraft_feedbackDisabled_description = 2131821134;
        public static final int updraft_feedbackDisabled_title = 2131821135;
        public static final int updraft_feedback_description_placeholder = 2131821120;
        public static final int updraft_feedback_drawDescription = 2131821121;
        public static final int updraft_feedback_email_placeholder = 2131821122;
        public static final int updraft_feedback_send_failure_description = 2131821123;
        public static final int updraft_feedback_send_failure_title = 2131821124;
        public static final int updraft_feedback_send_inProgress = 2131821125;
        public static final int updraft_feedback_send_success = 2131821126;
        public static final int updraft_feedback_title = 2131821127;
        public static final int updraft_feedback_type_bug = 2131821128;
        public static final int updraft_feedback_type_design = 2131821129;
        public static final int updraft_feedback_type_feedback = 2131821130;
        public static final int updraft_feedback_type_title = 2131821131;
        public static final int updraft_global_error = 2131821136;
        public static final int updraft_updateAvailable_description = 2131821137;
        public static final int updraft_updateAvailable_title = 2131821138;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Transparent = 2131886755;
        public static final int UpdraftBackAndPreviousButton = 2131886870;
        public static final int UpdraftButtonStyle = 2131886871;
        public static final int UpdraftDrawSomethingHereText = 2131886872;
        public static final int UpdraftFeedbackProgressText = 2131886873;
        public static final int UpdraftSpinnerSelectText = 2131886874;
        public static final int UpdraftWhiteBoxEditText = 2131886875;
    }

    public static final class styleable {
        private styleable() {}

        public static final int FreeDrawView_paintAlpha = 0;
        public static final int FreeDrawView_paintColor = 1;
        public static final int FreeDrawView_paintWidth = 2;
        public static final int FreeDrawView_resizeBehaviour = 3;
        public static final int[] FreeDrawView = new int[] {
            R.attr.paintAlpha,
            R.attr.paintColor,
            R.attr.paintWidth,
            R.attr.resizeBehaviour
        };
    }
}
