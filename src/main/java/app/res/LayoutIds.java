/*
 * Holds named int constants, one per layout name, sharing the upper half 0x7F0C, with low 16 bits
 * that rise strictly in field order, so each value is distinct. As static final constants they are
 * copied into every reading class at compile time, so changing one requires those classes to be
 * recompiled.
 */
package app.res;

final public class LayoutIds {
    /**
     * Starts at the bottom of the low half, 0x7F0C0000, which is 2131492864 in decimal. From here
     * to 0x7F0C001B each field is one above the last, 28 fields in all.
     */
    public static final int abc_action_bar_title_item = 0x7F0C0000;
    public static final int abc_action_bar_up_container = 0x7F0C0001;
    public static final int abc_action_menu_item_layout = 0x7F0C0002;
    public static final int abc_action_menu_layout = 0x7F0C0003;
    public static final int abc_action_mode_bar = 0x7F0C0004;
    public static final int abc_action_mode_close_item_material = 0x7F0C0005;
    public static final int abc_activity_chooser_view = 0x7F0C0006;
    public static final int abc_activity_chooser_view_list_item = 0x7F0C0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7F0C0008;
    public static final int abc_alert_dialog_material = 0x7F0C0009;
    public static final int abc_alert_dialog_title_material = 0x7F0C000A;
    public static final int abc_cascading_menu_item_layout = 0x7F0C000B;
    public static final int abc_dialog_title_material = 0x7F0C000C;
    public static final int abc_expanded_menu_layout = 0x7F0C000D;
    public static final int abc_list_menu_item_checkbox = 0x7F0C000E;
    public static final int abc_list_menu_item_icon = 0x7F0C000F;
    public static final int abc_list_menu_item_layout = 0x7F0C0010;
    public static final int abc_list_menu_item_radio = 0x7F0C0011;
    public static final int abc_popup_menu_header_item_layout = 0x7F0C0012;
    public static final int abc_popup_menu_item_layout = 0x7F0C0013;
    public static final int abc_screen_content_include = 0x7F0C0014;
    public static final int abc_screen_simple = 0x7F0C0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F0C0016;
    public static final int abc_screen_toolbar = 0x7F0C0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F0C0018;
    public static final int abc_search_view = 0x7F0C0019;
    public static final int abc_select_dialog_material = 0x7F0C001A;
    public static final int abc_tooltip = 0x7F0C001B;
    /**
     * Values skip 0x1C through 0x1E here. The next field then jumps from 0x7F0C001F to 0x7F0C005C.
     */
    public static final int custom_dialog = 0x7F0C001F;
    public static final int notification_action = 0x7F0C005C;
    public static final int notification_action_tombstone = 0x7F0C005D;
    public static final int notification_template_custom_big = 0x7F0C005E;
    public static final int notification_template_icon_group = 0x7F0C005F;
    public static final int notification_template_part_chronometer = 0x7F0C0060;
    public static final int notification_template_part_time = 0x7F0C0061;
    public static final int select_dialog_item_material = 0x7F0C0062;
    public static final int select_dialog_multichoice_material = 0x7F0C0063;
    public static final int select_dialog_singlechoice_material = 0x7F0C0064;
    /**
     * This is the highest value, and it skips 0x65 after the field above. The class ends with 39
     * constants, still in ascending name and value order.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7F0C0066;
}
