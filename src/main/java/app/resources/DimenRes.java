/*
 * Holds int identifiers for dimension resources, one public static final field per name, grouped
 * by name prefix and numbered so that within a run each value is one greater than the field
 * declared before it. Most fields carry their number in the declaration and are compile-time
 * constants. Twelve are blank finals that the static initializer at the end fills in. Together the
 * two kinds form one unbroken sequence per run, so the initializer supplies exactly the numbers
 * missing from the declared list. There are no methods and no mutable state.
 */
package app.resources;

/**
 * Callers read these fields directly. Because the fields with an initializer are constant
 * variables, the compiler copies their numbers into every class that uses them, so renumbering one
 * here reaches a caller only after that caller is recompiled as well.
 */
public final class DimenRes {

    /**
     * The abc_ run starts at 2131100408 and climbs by one per name, so content_inset_with_nav is
     * 2131100409 and default_height is 2131100410, continuing up to the toolbar title text size at
     * 2131100485.
     */
    public static final int abc_action_bar_content_inset_material = 2131100408;
    public static final int abc_action_bar_content_inset_with_nav = 2131100409;
    public static final int abc_action_bar_default_height_material = 2131100410;
    public static final int abc_action_bar_default_padding_end_material = 2131100411;
    public static final int abc_action_bar_default_padding_start_material = 2131100412;
    public static final int abc_action_bar_elevation_material = 2131100413;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100414;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100415;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100416;
    /**
     * Blank final, later set to 2131100417, which sits between overflow_padding_start (2131100416)
     * and subtitle_bottom_margin (2131100419), with the next field taking 2131100418. Since it is
     * not a constant variable, it cannot be used as a switch case label, and reading it forces
     * this class to initialize.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100419;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100420;
    public static final int abc_action_button_min_height_material = 2131100421;
    public static final int abc_action_button_min_width_material = 2131100422;
    public static final int abc_action_button_min_width_overflow_material = 2131100423;
    public static final int abc_alert_dialog_button_bar_height = 2131100424;
    public static final int abc_alert_dialog_button_dimen = 2131100425;
    public static final int abc_button_inset_horizontal_material = 2131100426;
    public static final int abc_button_inset_vertical_material = 2131100427;
    public static final int abc_button_padding_horizontal_material = 2131100428;
    public static final int abc_button_padding_vertical_material = 2131100429;
    /**
     * These two blank finals receive 2131100430 and 2131100431 in the static block, bridging
     * button_padding_vertical (2131100429) and control_corner (2131100432).
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100432;
    public static final int abc_control_inset_material = 2131100433;
    public static final int abc_control_padding_material = 2131100434;
    public static final int abc_dialog_corner_radius_material = 2131100435;
    public static final int abc_dialog_fixed_height_major = 2131100436;
    public static final int abc_dialog_fixed_height_minor = 2131100437;
    public static final int abc_dialog_fixed_width_major = 2131100438;
    public static final int abc_dialog_fixed_width_minor = 2131100439;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100440;
    public static final int abc_dialog_list_padding_top_no_title = 2131100441;
    public static final int abc_dialog_min_width_major = 2131100442;
    public static final int abc_dialog_min_width_minor = 2131100443;
    public static final int abc_dialog_padding_material = 2131100444;
    public static final int abc_dialog_padding_top_material = 2131100445;
    public static final int abc_dialog_title_divider_material = 2131100446;
    public static final int abc_disabled_alpha_material_dark = 2131100447;
    public static final int abc_disabled_alpha_material_light = 2131100448;
    /**
     * Icon width and left padding are blank finals set to 2131100449 and 2131100450. The right
     * padding that follows keeps its inline 2131100451, so the run stays contiguous.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100451;
    public static final int abc_edit_text_inset_bottom_material = 2131100452;
    public static final int abc_edit_text_inset_horizontal_material = 2131100453;
    public static final int abc_edit_text_inset_top_material = 2131100454;
    public static final int abc_floating_window_z = 2131100455;
    public static final int abc_list_item_height_large_material = 2131100456;
    public static final int abc_list_item_height_material = 2131100457;
    public static final int abc_list_item_height_small_material = 2131100458;
    public static final int abc_list_item_padding_horizontal_material = 2131100459;
    public static final int abc_panel_menu_list_width = 2131100460;
    public static final int abc_progress_bar_height_material = 2131100461;
    /**
     * Search view height and width are set in the static block to 2131100462 and 2131100463, the
     * two numbers between progress_bar_height (2131100461) and seekbar_track_background_height
     * (2131100464).
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100464;
    public static final int abc_seekbar_track_progress_height_material = 2131100465;
    public static final int abc_select_dialog_padding_start_material = 2131100466;
    public static final int abc_switch_padding = 2131100467;
    public static final int abc_text_size_body_1_material = 2131100468;
    public static final int abc_text_size_body_2_material = 2131100469;
    public static final int abc_text_size_button_material = 2131100470;
    public static final int abc_text_size_caption_material = 2131100471;
    public static final int abc_text_size_display_1_material = 2131100472;
    public static final int abc_text_size_display_2_material = 2131100473;
    public static final int abc_text_size_display_3_material = 2131100474;
    public static final int abc_text_size_display_4_material = 2131100475;
    public static final int abc_text_size_headline_material = 2131100476;
    public static final int abc_text_size_large_material = 2131100477;
    public static final int abc_text_size_medium_material = 2131100478;
    public static final int abc_text_size_menu_header_material = 2131100479;
    public static final int abc_text_size_menu_material = 2131100480;
    public static final int abc_text_size_small_material = 2131100481;
    public static final int abc_text_size_subhead_material = 2131100482;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100483;
    public static final int abc_text_size_title_material = 2131100484;
    public static final int abc_text_size_title_material_toolbar = 2131100485;
    /**
     * The compat_ run starts at 2131100507, 22 above the last abc_ value of 2131100485. Numbers
     * are contiguous only inside a run, so no code may compute one id from another by a fixed
     * offset across prefixes.
     */
    public static final int compat_button_inset_horizontal_material = 2131100507;
    public static final int compat_button_inset_vertical_material = 2131100508;
    public static final int compat_button_padding_horizontal_material = 2131100509;
    public static final int compat_button_padding_vertical_material = 2131100510;
    public static final int compat_control_corner_material = 2131100511;
    public static final int compat_notification_large_icon_max_height = 2131100512;
    public static final int compat_notification_large_icon_max_width = 2131100513;
    /**
     * Disabled, highlight and hint entries occupy 2131100558–2131100572, with a gap between
     * 2131100559 and 2131100566 where the highlight names begin.
     */
    public static final int disabled_alpha_material_dark = 2131100558;
    public static final int disabled_alpha_material_light = 2131100559;
    public static final int highlight_alpha_material_colored = 2131100566;
    public static final int highlight_alpha_material_dark = 2131100567;
    public static final int highlight_alpha_material_light = 2131100568;
    public static final int hint_alpha_material_dark = 2131100569;
    public static final int hint_alpha_material_light = 2131100570;
    public static final int hint_pressed_alpha_material_dark = 2131100571;
    public static final int hint_pressed_alpha_material_light = 2131100572;
    /**
     * Notification dimensions run contiguously from 2131100624 to 2131100638, all as inline
     * constants.
     */
    public static final int notification_action_icon_size = 2131100624;
    public static final int notification_action_text_size = 2131100625;
    public static final int notification_big_circle_margin = 2131100626;
    public static final int notification_content_margin_start = 2131100627;
    public static final int notification_large_icon_height = 2131100628;
    public static final int notification_large_icon_width = 2131100629;
    public static final int notification_main_column_padding_top = 2131100630;
    public static final int notification_media_narrow_margin = 2131100631;
    public static final int notification_right_icon_size = 2131100632;
    public static final int notification_right_side_padding_top = 2131100633;
    public static final int notification_small_icon_background_padding = 2131100634;
    public static final int notification_small_icon_size_as_large = 2131100635;
    public static final int notification_subtext_size = 2131100636;
    public static final int notification_top_pad = 2131100637;
    public static final int notification_top_pad_large_text = 2131100638;
    public static final int tooltip_corner_radius = 2131100644;
    public static final int tooltip_horizontal_padding = 2131100645;
    public static final int tooltip_margin = 2131100646;
    /**
     * Both anchor fields are blank finals assigned 2131100647 and 2131100648, between
     * tooltip_margin (2131100646) and tooltip_vertical_padding (2131100649).
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100649;
    /**
     * The touch and non-touch offsets follow vertical_padding as 2131100650 and 2131100651. Both
     * are set only in the static block.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    // Assigned at class initialization so the values are not inlined as compile-time constants
    static {
        // Each blank final must be assigned exactly once in this block. The compiler rejects the
        // class if any is missed or set twice. No assignment reads another field, so their order
        // here has no effect on the results.
        abc_action_bar_stacked_max_height = 2131100417;
        abc_action_bar_stacked_tab_max_width = 2131100418;
        abc_cascading_menus_min_smallest_width = 2131100430;
        abc_config_prefDialogWidth = 2131100431;
        abc_dropdownitem_icon_width = 2131100449;
        abc_dropdownitem_text_padding_left = 2131100450;
        abc_search_view_preferred_height = 2131100462;
        abc_search_view_preferred_width = 2131100463;
        tooltip_precise_anchor_extra_offset = 2131100647;
        tooltip_precise_anchor_threshold = 2131100648;
        tooltip_y_offset_non_touch = 2131100650;
        tooltip_y_offset_touch = 2131100651;
    }
}
