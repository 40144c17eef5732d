/*
 * Maps dimension-style names to fixed int values, so code can cite each one by name rather than as
 * a raw number. Every member is a static final int set from a literal, and there are no methods
 * and no changing state, so nothing depends on call order. Within this class every value is
 * distinct and the values rise in the order the names are listed, though the run has jumps. They
 * lie between 2131165844 and 2131166086, a range that does not overlap the drawable constants in
 * the same package.
 */
package androidx.appcompat;

/**
 * The class is final, so no subclass can add or hide constants. With no constructor written, Java
 * supplies a default one, but an instance carries no state, so the fields are read only through
 * the class name.
 */
public final class R$dimen
{
    /**
     * Each field is a constant variable, so Java copies its value into any class that reads it
     * when that class is compiled. A number changed here does not reach callers already built
     * until they are rebuilt. Such constants can also serve as switch case labels, which is why
     * every value must stay unique.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    /**
     * Values climb by exactly one per line in this first run: content_inset_material is
     * 2131165844, content_inset_with_nav is 2131165845 and default_height_material is 2131165846,
     * so the numbering follows the alphabetical order of the names.
     */
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    /**
     * The run from 2131165844 to 2131165921 holds 78 consecutive values, one for each line from
     * the first field through abc_text_size_title_material_toolbar. Code should still take each
     * constant by name rather than add an offset to another one.
     */
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * Here the numbering jumps from 2131165921 to 2131165927, a step of six, so the values are not
     * contiguous and no constant can be derived from its neighbour by arithmetic.
     */
    public static final int compat_button_inset_horizontal_material = 2131165927;
    public static final int compat_button_inset_vertical_material = 2131165928;
    public static final int compat_button_padding_horizontal_material = 2131165929;
    public static final int compat_button_padding_vertical_material = 2131165930;
    public static final int compat_control_corner_material = 2131165931;
    public static final int compat_notification_large_icon_max_height = 2131165932;
    public static final int compat_notification_large_icon_max_width = 2131165933;
    /**
     * A jump from 2131165933 to 2131165978, a step of 45, comes before this pair; ascending order
     * still holds, so each value stays distinct.
     */
    public static final int disabled_alpha_material_dark = 2131165978;
    public static final int disabled_alpha_material_light = 2131165979;
    /**
     * A step of 23 leads from 2131165979 to 2131166002, followed by seven consecutive values
     * through 2131166008 for the highlight and hint entries.
     */
    public static final int highlight_alpha_material_colored = 2131166002;
    public static final int highlight_alpha_material_dark = 2131166003;
    public static final int highlight_alpha_material_light = 2131166004;
    public static final int hint_alpha_material_dark = 2131166005;
    public static final int hint_alpha_material_light = 2131166006;
    public static final int hint_pressed_alpha_material_dark = 2131166007;
    public static final int hint_pressed_alpha_material_light = 2131166008;
    /**
     * A step of 52 leads from 2131166008 to 2131166060, and the notification entries then take
     * fifteen consecutive values up to 2131166074.
     */
    public static final int notification_action_icon_size = 2131166060;
    public static final int notification_action_text_size = 2131166061;
    public static final int notification_big_circle_margin = 2131166062;
    public static final int notification_content_margin_start = 2131166063;
    public static final int notification_large_icon_height = 2131166064;
    public static final int notification_large_icon_width = 2131166065;
    public static final int notification_main_column_padding_top = 2131166066;
    public static final int notification_media_narrow_margin = 2131166067;
    public static final int notification_right_icon_size = 2131166068;
    public static final int notification_right_side_padding_top = 2131166069;
    public static final int notification_small_icon_background_padding = 2131166070;
    public static final int notification_small_icon_size_as_large = 2131166071;
    public static final int notification_subtext_size = 2131166072;
    public static final int notification_top_pad = 2131166073;
    public static final int notification_top_pad_large_text = 2131166074;
    /**
     * A final step of five leads to the tooltip entries, 2131166079 through 2131166086, the
     * largest value in the class; any new constant must avoid every value already used here.
     */
    public static final int tooltip_corner_radius = 2131166079;
    public static final int tooltip_horizontal_padding = 2131166080;
    public static final int tooltip_margin = 2131166081;
    public static final int tooltip_precise_anchor_extra_offset = 2131166082;
    public static final int tooltip_precise_anchor_threshold = 2131166083;
    public static final int tooltip_vertical_padding = 2131166084;
    public static final int tooltip_y_offset_non_touch = 2131166085;
    public static final int tooltip_y_offset_touch = 2131166086;
}
