/*
 * Republishes Android view IDs from the generated R.id class as public static final int fields, so
 * other code can refer to them through ViewIds. Each field is a one-to-one copy: its name matches
 * the R.id entry it reads, and its value is whatever the resource build assigned to that entry. If
 * the R.id fields are compile-time constants, javac inlines them here; otherwise each field gets
 * its value when ViewIds is first initialized. The in-app message IDs come first in hand-arranged
 * groups, followed by one long run sorted in ASCII order.
 */
package app.core;

/**
 * Declared final so it cannot be subclassed; it holds only constants and needs no instance to be
 * used.
 */
public final class ViewIds
{
    // InApp Related IDs
    public static final int in_app_simple_background      = R.id.in_app_simple_background;

    /**
     * The three button IDs are separate fields, so a further button in the layout needs both a new
     * R.id entry and a new field here.
     */
    public static final int in_app_simple_button1         = R.id.in_app_simple_button1;
    public static final int in_app_simple_button2         = R.id.in_app_simple_button2;
    public static final int in_app_simple_button3         = R.id.in_app_simple_button3;

    public static final int in_app_simple_image           = R.id.in_app_simple_image;

    /**
     * The inapp_ prefix, without the underscore used by its neighbours, is copied as it stands;
     * each field must name its R.id entry exactly, so renaming an ID on either side stops this
     * class from compiling.
     */
    public static final int inapp_html_content            = R.id.inapp_html_content;

    /**
     * Body and title follow the same inapp_ spelling as the HTML content field above, not the
     * in_app_ spelling of the button and image fields.
     */
    public static final int inapp_simple_body             = R.id.inapp_simple_body;

    public static final int inapp_simple_title            = R.id.inapp_simple_title;

    /**
     * Close-control ID kept alongside the other in-app fields rather than in the sorted run below.
     */
    public static final int in_app_message_close          = R.id.in_app_message_close;

    /**
     * Upper-case names are copied verbatim from their resource IDs; Java puts no case rule on
     * these fields, so they must keep matching R.id letter for letter.
     */
    public static final int BOTTOM_END                    = R.id.BOTTOM_END;
    public static final int BOTTOM_START                  = R.id.BOTTOM_START;

    /**
     * The TOP pair mirrors the BOTTOM pair above, each split into END and START entries.
     */
    public static final int TOP_END                       = R.id.TOP_END;
    public static final int TOP_START                     = R.id.TOP_START;

    /**
     * Sits between the in-app block and the sorted run; from the next line onward the fields
     * follow one strict ASCII ordering by name.
     */
    public static final int title_top_spacing             = R.id.title_top_spacing;
    /**
     * The sorted run begins here; keeping new fields in the same order makes duplicates and gaps
     * easy to spot when comparing against R.id.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The 32 custom-action IDs, numbered 0 to 31, are ordered as text rather than as numbers, so
     * 10 through 19 follow 1 and 2 follows 19; a new number goes where its digits sort, not where
     * its value would.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    /**
     * Example of the text ordering: "2" sorts after "19" because the first characters compare as 2
     * against 1.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    /**
     * 3 follows 29 and precedes 30 and 31 for the same character-by-character reason.
     */
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    /**
     * Single-digit 4 through 9 close the series, since every two-digit number starting with 1, 2
     * or 3 sorted ahead of them.
     */
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * The action-bar group sorts by the characters after the shared prefix, so action_bar itself,
     * being shortest, comes first.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Short names such as add sort before alertTitle because d (100) is below l (108).
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    /**
     * ASCII ordering is case-sensitive: buttonPanel precedes buttons_container because P (80) is
     * below s (115).
     */
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttons_container = R.id.buttons_container;
    public static final int cancel_button = R.id.cancel_button;
    public static final int center = R.id.center;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int clear_text = R.id.clear_text;
    public static final int confirm_button = R.id.confirm_button;
    public static final int container = R.id.container;
    /**
     * content precedes contentPanel because a name sorts before any longer name it is a prefix of.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int coordinator = R.id.coordinator;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    public static final int fixed = R.id.fixed;
    public static final int forever = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int labeled = R.id.labeled;
    public static final int left = R.id.left;
    /**
     * line1 is directly followed by line3; the run only reflects whichever IDs R.id defines.
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int masked = R.id.masked;
    public static final int message = R.id.message;
    public static final int mini = R.id.mini;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    /**
     * The mtrl_ group is contiguous because the shared prefix keeps its members together under
     * text ordering.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    /**
     * multiply lands after the mtrl_ group since u (117) is above t (116).
     */
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int outline = R.id.outline;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int percent = R.id.percent;
    public static final int pin = R.id.pin;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rounded = R.id.rounded;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    /**
     * scrollIndicatorDown and scrollIndicatorUp precede scrollView because I (73) is below V (86).
     */
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    /**
     * scrollView precedes scrollable because upper-case V (86) is below lower-case a (97) in
     * ASCII, even though case-insensitive order would reverse them.
     */
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int shortcut = R.id.shortcut;
    public static final int slide = R.id.slide;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    /**
     * The src_ group is ordered by suffix: atop, in, over.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * The tag_ group holds IDs named for view tags; they are ordinary ints here like every other
     * field.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * text precedes text2, then textSpacerNoButtons, because 2 (50) is below S (83).
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    /**
     * text_input_ names follow textSpacerNoTitle since S (83) is below the underscore (95), and
     * they precede textinput_ names since the underscore (95) is below i (105).
     */
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int time = R.id.time;
    /**
     * title, titleDividerNoCustom and title_template show the same rule: the shortest name first,
     * then D (68) before the underscore (95).
     */
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    /**
     * The transition_ group is kept together by its shared prefix, ordered by the remaining
     * characters.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int visible = R.id.visible;
    /**
     * visible precedes visible_removing_fragment_view_tag as its prefix.
     */
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int wrap = R.id.wrap;
    /**
     * Last entry of the sorted run; wrap precedes wrap_content as its prefix, and any new name
     * that sorts after wrap_content belongs below this line.
     */
    public static final int wrap_content = R.id.wrap_content;
}
