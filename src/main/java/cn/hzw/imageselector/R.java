package cn.hzw.imageselector;

public final class R {
    private R() {}

    public static final class attr {
        public static final int miv_is_ignore_alpha = 2130969536;
        public static final int miv_is_show_mask_on_click = 2130969537;
        public static final int miv_mask_color = 2130969538;
        public static final int miv_mask_level = 2130969539;
        public static final int mtv_text_color_disable = 2130969605;
        public static final int mtv_text_color_pressed = 2130969606;
        public static final int riv_height = 2130969698;
        public static final int riv_height_to_width_ratio = 2130969699;
        public static final int riv_is_height_fix_drawable_size_ratio = 2130969701;
        public static final int riv_is_width_fix_drawable_size_ratio = 2130969704;
        public static final int riv_max_height_when_height_fix_drawable = 2130969705;
        public static final int riv_max_width_when_width_fix_drawable = 2130969706;
        public static final int riv_width = 2130969710;
        public static final int riv_width_to_height_ratio = 2130969711;
        public static final int rpb_background = 2130969727;
        public static final int rpb_background_width = 2130969728;
        public static final int rpb_color = 2130969729;
        public static final int rpb_max_progress = 2130969730;
        public static final int rpb_progress = 2130969731;
        public static final int rpb_width = 2130969732;
        public static final int sel_background = 2130970011;
        public static final int sel_background_border_color = 2130970012;
        public static final int sel_background_border_pressed = 2130970014;
        public static final int sel_background_border_width = 2130970016;
        public static final int sel_background_corner_bottomLeft = 2130970017;
        public static final int sel_background_corner_bottomRight = 2130970018;
        public static final int sel_background_corner_topLeft = 2130970019;
        public static final int sel_background_corner_topRight = 2130970020;
        public static final int sel_background_corners = 2130970021;
        public static final int sel_background_pressed = 2130970023;
        public static final int sel_background_shape = 2130970033;
        public static final int siv_border_color = 2130970062;
        public static final int siv_border_size = 2130970063;
        public static final int siv_round_radius = 2130970068;
        public static final int siv_round_radius_leftBottom = 2130970069;
        public static final int siv_round_radius_leftTop = 2130970070;
        public static final int siv_round_radius_rightBottom = 2130970071;
        public static final int siv_round_radius_rightTop = 2130970072;
        public static final int siv_shape = 2130970073;
        public static final int spv_center_item_background = 2130970084;
        public static final int spv_center_item_position = 2130970085;
        public static final int spv_disallow_intercept_touch = 2130970086;
        public static final int spv_end_color = 2130970090;
        public static final int spv_is_circulation = 2130970091;
        public static final int spv_max_text_size = 2130970094;
        public static final int spv_min_text_size = 2130970096;
        public static final int spv_start_color = 2130970098;
        public static final int spv_visible_item_count = 2130970099;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int imageselector_image_selected = 2131230949;
        public static final int imageselector_loading = 2131230950;

        private drawable() {
        }
    }

    public static final class id {
        public static final int background = 2131296375;
        public static final int btn_back = 2131296413;
        public static final int btn_enter = 2131296415;
        public static final int circle = 2131296477;
        public static final int foreground = 2131296649;
        public static final int image = 2131296698;
        public static final int image_selected = 2131296714;
        public static final int line = 2131296783;
        public static final int list_image = 2131296790;
        public static final int oval = 2131296938;
        public static final int rect = 2131296969;
        public static final int ring = 2131296983;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_image_selector = 2131492903;
        public static final int imageselector_item = 2131492978;

        private layout() {
        }
    }

    public static final class string {
        public static final int graffiti_imageselector_app_name = 2131755179;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] MaskImageView = {
                2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018,
                2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026,
                2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033
        };
        public static final int MaskImageView_miv_is_ignore_alpha = 0;
        public static final int MaskImageView_miv_is_show_mask_on_click = 1;
        public static final int MaskImageView_miv_mask_color = 2;
        public static final int MaskImageView_miv_mask_level = 3;
        public static final int MaskImageView_miv_pressed_alpha = 4;
        public static final int MaskImageView_sel_background = 5;
        public static final int MaskImageView_sel_background_border_color = 6;
        public static final int MaskImageView_sel_background_border_disable = 7;
        public static final int MaskImageView_sel_background_border_pressed = 8;
        public static final int MaskImageView_sel_background_border_selected = 9;
        public static final int MaskImageView_sel_background_border_width = 10;
        public static final int MaskImageView_sel_background_corner_bottomLeft = 11;
        public static final int MaskImageView_sel_background_corner_bottomRight = 12;
        public static final int MaskImageView_sel_background_corner_topLeft = 13;
        public static final int MaskImageView_sel_background_corner_topRight = 14;
        public static final int MaskImageView_sel_background_corners = 15;
        public static final int MaskImageView_sel_background_disable = 16;
        public static final int MaskImageView_sel_background_pressed = 17;
        public static final int MaskImageView_sel_background_ripple = 18;
        public static final int MaskImageView_sel_background_ripple_mask = 19;
        public static final int MaskImageView_sel_background_ripple_mask_corner_bottomLeft = 20;
        public static final int MaskImageView_sel_background_ripple_mask_corner_bottomRight = 21;
        public static final int MaskImageView_sel_background_ripple_mask_corner_topLeft = 22;
        public static final int MaskImageView_sel_background_ripple_mask_corner_topRight = 23;
        public static final int MaskImageView_sel_background_ripple_mask_corners = 24;
        public static final int MaskImageView_sel_background_ripple_mask_shape = 25;
        public static final int MaskImageView_sel_background_selected = 26;
        public static final int MaskImageView_sel_background_shape = 27;
        public static final int[] RatioImageView = {
                2130969698, 2130969699, 2130969701, 2130969704, 2130969705,
                2130969706, 2130969710, 2130969711, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
                2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023,
                2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031,
                2130970032, 2130970033
        };
        public static final int RatioImageView_riv_height = 0;
        public static final int RatioImageView_riv_height_to_width_ratio = 1;
        public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio = 2;
        public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio = 3;
        public static final int RatioImageView_riv_max_height_when_height_fix_drawable = 4;
        public static final int RatioImageView_riv_max_width_when_width_fix_drawable = 5;
        public static final int RatioImageView_riv_width = 6;
        public static final int RatioImageView_riv_width_to_height_ratio = 7;
        public static final int RatioImageView_sel_background = 8;
        public static final int RatioImageView_sel_background_border_color = 9;
        public static final int RatioImageView_sel_background_border_disable = 10;
        public static final int RatioImageView_sel_background_border_pressed = 11;
        public static final int RatioImageView_sel_background_border_selected = 12;
        public static final int RatioImageView_sel_background_border_width = 13;
        public static final int RatioImageView_sel_background_corner_bottomLeft = 14;
        public static final int RatioImageView_sel_background_corner_bottomRight = 15;
        public static final int RatioImageView_sel_background_corner_topLeft = 16;
        public static final int RatioImageView_sel_background_corner_topRight = 17;
        public static final int RatioImageView_sel_background_corners = 18;
        public static final int RatioImageView_sel_background_disable = 19;
        public static final int RatioImageView_sel_background_pressed = 20;
        public static final int RatioImageView_sel_background_ripple = 21;
        public static final int RatioImageView_sel_background_ripple_mask = 22;
        public static final int RatioImageView_sel_background_ripple_mask_corner_bottomLeft = 23;
        public static final int RatioImageView_sel_background_ripple_mask_corner_bottomRight = 24;
        public static final int RatioImageView_sel_background_ripple_mask_corner_topLeft = 25;
        public static final int RatioImageView_sel_background_ripple_mask_corner_topRight = 26;
        public static final int RatioImageView_sel_background_ripple_mask_corners = 27;
        public static final int RatioImageView_sel_background_ripple_mask_shape = 28;
        public static final int RatioImageView_sel_background_selected = 29;
        public static final int RatioImageView_sel_background_shape = 30;
        public static final int[] RoundProgressBar = {
                2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732
        };
        public static final int RoundProgressBar_rpb_background = 0;
        public static final int RoundProgressBar_rpb_background_width = 1;
        public static final int RoundProgressBar_rpb_color = 2;
        public static final int RoundProgressBar_rpb_max_progress = 3;
        public static final int RoundProgressBar_rpb_progress = 4;
        public static final int RoundProgressBar_rpb_width = 5;
        public static final int[] STextView = {
                2130969605, 2130969606, 2130970011, 2130970012, 2130970013, 2130970014,
                2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022,
                2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030,
                2130970031, 2130970032, 2130970033, 2130970205, 2130970206, 2130970207
        };
        public static final int STextView_mtv_text_color_disable = 0;
        public static final int STextView_mtv_text_color_pressed = 1;
        public static final int STextView_sel_background = 2;
        public static final int STextView_sel_background_border_color = 3;
        public static final int STextView_sel_background_border_disable = 4;
        public static final int STextView_sel_background_border_pressed = 5;
        public static final int STextView_sel_background_border_selected = 6;
        public static final int STextView_sel_background_border_width = 7;
        public static final int STextView_sel_background_corner_bottomLeft = 8;
        public static final int STextView_sel_background_corner_bottomRight = 9;
        public static final int STextView_sel_background_corner_topLeft = 10;
        public static final int STextView_sel_background_corner_topRight = 11;
        public static final int STextView_sel_background_corners = 12;
        public static final int STextView_sel_background_disable = 13;
        public static final int STextView_sel_background_pressed = 14;
        public static final int STextView_sel_background_ripple = 15;
        public static final int STextView_sel_background_ripple_mask = 16;
        public static final int STextView_sel_background_ripple_mask_corner_bottomLeft = 17;
        public static final int STextView_sel_background_ripple_mask_corner_bottomRight = 18;
        public static final int STextView_sel_background_ripple_mask_corner_topLeft = 19;
        public static final int STextView_sel_background_ripple_mask_corner_topRight = 20;
        public static final int STextView_sel_background_ripple_mask_corners = 21;
        public static final int STextView_sel_background_ripple_mask_shape = 22;
        public static final int STextView_sel_background_selected = 23;
        public static final int STextView_sel_background_shape = 24;
        public static final int STextView_stv_text_color_disable = 25;
        public static final int STextView_stv_text_color_pressed = 26;
        public static final int STextView_stv_text_color_selected = 27;
        public static final int[] ScrollPickerView = {2130970084, 2130970085, 2130970086, 2130970091, 2130970097, 2130970099};
        public static final int ScrollPickerView_spv_center_item_background = 0;
        public static final int ScrollPickerView_spv_center_item_position = 1;
        public static final int ScrollPickerView_spv_disallow_intercept_touch = 2;
        public static final int ScrollPickerView_spv_is_circulation = 3;
        public static final int ScrollPickerView_spv_orientation = 4;
        public static final int ScrollPickerView_spv_visible_item_count = 5;
        public static final int[] ShapeImageView = {
                2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
                2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023,
                2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031,
                2130970032, 2130970033, 2130970062, 2130970063, 2130970068, 2130970069, 2130970070, 2130970071,
                2130970072, 2130970073
        };
        public static final int ShapeImageView_sel_background = 0;
        public static final int ShapeImageView_sel_background_border_color = 1;
        public static final int ShapeImageView_sel_background_border_disable = 2;
        public static final int ShapeImageView_sel_background_border_pressed = 3;
        public static final int ShapeImageView_sel_background_border_selected = 4;
        public static final int ShapeImageView_sel_background_border_width = 5;
        public static final int ShapeImageView_sel_background_corner_bottomLeft = 6;
        public static final int ShapeImageView_sel_background_corner_bottomRight = 7;
        public static final int ShapeImageView_sel_background_corner_topLeft = 8;
        public static final int ShapeImageView_sel_background_corner_topRight = 9;
        public static final int ShapeImageView_sel_background_corners = 10;
        public static final int ShapeImageView_sel_background_disable = 11;
        public static final int ShapeImageView_sel_background_pressed = 12;
        public static final int ShapeImageView_sel_background_ripple = 13;
        public static final int ShapeImageView_sel_background_ripple_mask = 14;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_bottomLeft = 15;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_bottomRight = 16;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_topLeft = 17;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_topRight = 18;
        public static final int ShapeImageView_sel_background_ripple_mask_corners = 19;
        public static final int ShapeImageView_sel_background_ripple_mask_shape = 20;
        public static final int ShapeImageView_sel_background_selected = 21;
        public static final int ShapeImageView_sel_background_shape = 22;
        public static final int ShapeImageView_siv_border_color = 23;
        public static final int ShapeImageView_siv_border_size = 24;
        public static final int ShapeImageView_siv_round_radius = 25;
        public static final int ShapeImageView_siv_round_radius_leftBottom = 26;
        public static final int ShapeImageView_siv_round_radius_leftTop = 27;
        public static final int ShapeImageView_siv_round_radius_rightBottom = 28;
        public static final int ShapeImageView_siv_round_radius_rightTop = 29;
        public static final int ShapeImageView_siv_shape = 30;
        public static final int[] View = {
                16842752, 16842970, 2130969624, 2130969625, 2130970351
        };
        public static final int View_android_focusable = 1;
        public static final int View_android_theme = 0;
        public static final int View_paddingEnd = 2;
        public static final int View_paddingStart = 3;
        public static final int View_theme = 4;

        private styleable() {
        }
    }
}
