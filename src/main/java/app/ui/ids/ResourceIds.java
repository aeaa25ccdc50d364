/*
 * Holds fixed integer identifiers for interface elements, view tags, accessibility actions and
 * text styles as public static constants, one per name, so other code can refer to each by name.
 * The class has no methods and no state beyond these values. All fields except one are
 * compile-time constants, which the Java compiler copies into every class that reads them, so a
 * changed value here reaches callers only after they are recompiled.
 */
package app.ui.ids;

public final class ResourceIds {
  public static final int accessibility_action_clickable_span = 2131361808;
  
  /**
   * The thirty-two custom action ids run consecutively from 2131361809 to 2131361840 in string
   * order of their names, so action_1 is 2131361810 and action_10 is 2131361811. Adding an index
   * to action_0 therefore does not give the matching name: action_0 plus 2 yields action_10, not
   * action_2.
   */
  public static final int accessibility_custom_action_0 = 2131361809;
  
  public static final int accessibility_custom_action_1 = 2131361810;
  
  public static final int accessibility_custom_action_10 = 2131361811;
  
  public static final int accessibility_custom_action_11 = 2131361812;
  
  public static final int accessibility_custom_action_12 = 2131361813;
  
  public static final int accessibility_custom_action_13 = 2131361814;
  
  public static final int accessibility_custom_action_14 = 2131361815;
  
  public static final int accessibility_custom_action_15 = 2131361816;
  
  public static final int accessibility_custom_action_16 = 2131361817;
  
  public static final int accessibility_custom_action_17 = 2131361818;
  
  public static final int accessibility_custom_action_18 = 2131361819;
  
  public static final int accessibility_custom_action_19 = 2131361820;
  
  public static final int accessibility_custom_action_2 = 2131361821;
  
  public static final int accessibility_custom_action_20 = 2131361822;
  
  public static final int accessibility_custom_action_21 = 2131361823;
  
  public static final int accessibility_custom_action_22 = 2131361824;
  
  public static final int accessibility_custom_action_23 = 2131361825;
  
  public static final int accessibility_custom_action_24 = 2131361826;
  
  public static final int accessibility_custom_action_25 = 2131361827;
  
  public static final int accessibility_custom_action_26 = 2131361828;
  
  public static final int accessibility_custom_action_27 = 2131361829;
  
  public static final int accessibility_custom_action_28 = 2131361830;
  
  public static final int accessibility_custom_action_29 = 2131361831;
  
  public static final int accessibility_custom_action_3 = 2131361832;
  
  public static final int accessibility_custom_action_30 = 2131361833;
  
  public static final int accessibility_custom_action_31 = 2131361834;
  
  public static final int accessibility_custom_action_4 = 2131361835;
  
  public static final int accessibility_custom_action_5 = 2131361836;
  
  public static final int accessibility_custom_action_6 = 2131361837;
  
  public static final int accessibility_custom_action_7 = 2131361838;
  
  public static final int accessibility_custom_action_8 = 2131361839;
  
  public static final int accessibility_custom_action_9 = 2131361840;
  
  /**
   * Values jump from 2131361840 to 2131361859 here, so ids are not contiguous across groups and no
   * range check can stand in for membership.
   */
  public static final int action_container = 2131361859;
  
  public static final int action_divider = 2131361865;
  
  public static final int action_image = 2131361873;
  
  public static final int action_text = 2131361922;
  
  public static final int actions = 2131361924;
  
  public static final int async = 2131361940;
  
  public static final int blocking = 2131361961;
  
  public static final int chronometer = 2131362045;
  
  public static final int dialog_button = 2131362140;
  
  public static final int forever = 2131362237;
  
  public static final int fragment_container_view_tag = 2131362239;
  
  public static final int icon = 2131362264;
  
  public static final int icon_group = 2131362266;
  
  public static final int info = 2131362338;
  
  public static final int italic = 2131362340;
  
  public static final int line1 = 2131362398;
  
  public static final int line3 = 2131362399;
  
  /**
   * This id and nav_host_fragment_container below are adjacent, 2131362470 and 2131362471.
   */
  public static final int nav_controller_view_tag = 2131362470;
  
  /**
   * A blank final, assigned only in the static block, so it is not a compile-time constant.
   * Readers fetch it at run time, which triggers class initialization, and it cannot be used as a
   * switch case label.
   */
  public static final int nav_host_fragment_container;
  
  public static final int normal = 2131362516;
  
  public static final int notification_background = 2131362517;
  
  public static final int notification_main_column = 2131362518;
  
  public static final int notification_main_column_container = 2131362519;
  
  public static final int right_icon = 2131362637;
  
  public static final int right_side = 2131362638;
  
  /**
   * The eight tag ids from here through tag_unhandled_key_listeners run consecutively from
   * 2131362760 to 2131362767.
   */
  public static final int tag_accessibility_actions = 2131362760;
  
  public static final int tag_accessibility_clickable_spans = 2131362761;
  
  public static final int tag_accessibility_heading = 2131362762;
  
  public static final int tag_accessibility_pane_title = 2131362763;
  
  public static final int tag_screen_reader_focusable = 2131362764;
  
  public static final int tag_transition_group = 2131362765;
  
  public static final int tag_unhandled_key_event_manager = 2131362766;
  
  public static final int tag_unhandled_key_listeners = 2131362767;
  
  public static final int text = 2131362773;
  
  public static final int text2 = 2131362774;
  
  public static final int time = 2131363024;
  
  public static final int title = 2131363027;
  
  public static final int visible_removing_fragment_view_tag = 2131363089;
  
  static {
    // Runs once, when the class is initialized. Java requires exactly one assignment to the blank
    // final, so removing or repeating this line fails to compile.
    nav_host_fragment_container = 2131362471;
  }
}
