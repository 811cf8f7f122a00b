package com.fentavia.bloodsugarlog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int circleCrop=0x7f010005;
        public static final int buttonSize=0x7f010006;
        public static final int colorScheme=0x7f010007;
        public static final int scopeUris=0x7f010008;
    }
    public static final class array {
        public static final int nav_drawer_icons=0x7f070000;
        public static final int nav_drawer_strings=0x7f070001;
    }
    public static final class color {
        public static final int background=0x7f080000;
        public static final int black=0x7f080001;
        public static final int blue_dark=0x7f080002;
        public static final int blue_light=0x7f080003;
        public static final int common_google_signin_btn_text_dark=0x7f08001d;
        public static final int common_google_signin_btn_text_dark_default=0x7f080004;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f080005;
        public static final int common_google_signin_btn_text_dark_focused=0x7f080006;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f080007;
        public static final int common_google_signin_btn_text_light=0x7f08001e;
        public static final int common_google_signin_btn_text_light_default=0x7f080008;
        public static final int common_google_signin_btn_text_light_disabled=0x7f080009;
        public static final int common_google_signin_btn_text_light_focused=0x7f08000a;
        public static final int common_google_signin_btn_text_light_pressed=0x7f08000b;
        public static final int darkgreen=0x7f08000c;
        public static final int gray=0x7f08000d;
        public static final int gray_navegation=0x7f08000e;
        public static final int green_dark=0x7f08000f;
        public static final int green_light=0x7f080010;
        public static final int navigation_items=0x7f080011;
        public static final int navigation_view=0x7f080012;
        public static final int orange_dark=0x7f080013;
        public static final int orange_light=0x7f080014;
        public static final int purple_dark=0x7f080015;
        public static final int purple_light=0x7f080016;
        public static final int purple_middle=0x7f080017;
        public static final int red_dark=0x7f080018;
        public static final int red_light=0x7f080019;
        public static final int road_sign_green=0x7f08001a;
        public static final int transparent=0x7f08001b;
        public static final int white=0x7f08001c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int domain_label_font_size=0x7f060002;
        public static final int domain_tick_label_font_size=0x7f060003;
        public static final int legend_text_font_size=0x7f060004;
        public static final int pie_segment_label_font_size=0x7f060005;
        public static final int range_label_font_size=0x7f060006;
        public static final int range_tick_label_font_size=0x7f060007;
        public static final int title_font_size=0x7f060008;
    }
    public static final class drawable {
        public static final int avga1c=0x7f020000;
        public static final int avgbs=0x7f020001;
        public static final int background_oval_shadow=0x7f020002;
        public static final int bg_black_transparent=0x7f020003;
        public static final int bsdisplay=0x7f020004;
        public static final int buttonshape=0x7f020005;
        public static final int common_full_open_on_phone=0x7f020006;
        public static final int common_google_signin_btn_icon_dark=0x7f020007;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020008;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020009;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02000b;
        public static final int common_google_signin_btn_icon_light=0x7f02000c;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02000d;
        public static final int common_google_signin_btn_icon_light_focused=0x7f02000e;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02000f;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020010;
        public static final int common_google_signin_btn_text_dark=0x7f020011;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020012;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020013;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020014;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020015;
        public static final int common_google_signin_btn_text_light=0x7f020016;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020017;
        public static final int common_google_signin_btn_text_light_focused=0x7f020018;
        public static final int common_google_signin_btn_text_light_normal=0x7f020019;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001a;
        public static final int common_ic_googleplayservices=0x7f02001b;
        public static final int custom_text_background_1=0x7f02001c;
        public static final int drawer_shadow=0x7f02001d;
        public static final int franksbloodsugarlog=0x7f02001e;
        public static final int franksgreenbackground=0x7f02001f;
        public static final int ic_access_time_white_24dp=0x7f020020;
        public static final int ic_action_ascendant6=0x7f020021;
        public static final int ic_action_calendar159=0x7f020022;
        public static final int ic_action_customabouticon=0x7f020023;
        public static final int ic_action_customclockicon=0x7f020024;
        public static final int ic_action_emergency=0x7f020025;
        public static final int ic_action_export2=0x7f020026;
        public static final int ic_action_import_export=0x7f020027;
        public static final int ic_action_share=0x7f020028;
        public static final int ic_action_view_as_list=0x7f020029;
        public static final int ic_add_white_24dp=0x7f02002a;
        public static final int ic_calendar159=0x7f02002b;
        public static final int ic_exit_to_app_black_24dp=0x7f02002c;
        public static final int ic_export2=0x7f02002d;
        public static final int ic_folder_black_24dp=0x7f02002e;
        public static final int ic_home_black_24dp=0x7f02002f;
        public static final int ic_import_export_black_24dp=0x7f020030;
        public static final int ic_info_outline_black_24dp=0x7f020031;
        public static final int ic_insert_chart_black_24dp=0x7f020032;
        public static final int ic_launcher=0x7f020033;
        public static final int ic_menu_white_24dp=0x7f020034;
        public static final int ic_more_vert_white_24dp=0x7f020035;
        public static final int ic_stats=0x7f020036;
        public static final int ic_today_white_24dp=0x7f020037;
        public static final int list_counter_shape=0x7f020038;
        public static final int list_item_pressed=0x7f020039;
        public static final int list_item_selector=0x7f02003a;
        public static final int listitem_background=0x7f02003b;
        public static final int meter=0x7f02003c;
        public static final int meter_114=0x7f02003d;
        public static final int meter_small=0x7f02003e;
        public static final int navdrawer_listselector=0x7f02003f;
        public static final int rec_text_edit=0x7f020040;
        public static final int rectangle_counter=0x7f020041;
        public static final int seletor_item_navigation=0x7f020042;
        public static final int statecapitalquizbackground=0x7f020043;
    }
    public static final class id {
        public static final int ImgDrawer=0x7f0c0012;
        public static final int RelativeLayout1=0x7f0c0021;
        public static final int a1cDisplay=0x7f0c0038;
        public static final int a1cFormulaLink=0x7f0c0048;
        public static final int adView1=0x7f0c000e;
        public static final int adjust_height=0x7f0c0000;
        public static final int adjust_width=0x7f0c0001;
        public static final int auto=0x7f0c0006;
        public static final int averageBloodSugarDisplay=0x7f0c0036;
        public static final int averageMorningDisplay=0x7f0c003e;
        public static final int bedtimeAverageDisplay=0x7f0c0044;
        public static final int clearAll=0x7f0c0061;
        public static final int content_frame=0x7f0c000c;
        public static final int content_frame1=0x7f0c000d;
        public static final int dark=0x7f0c0007;
        public static final int dateButton=0x7f0c002b;
        public static final int dateDetail=0x7f0c001e;
        public static final int dateText=0x7f0c0024;
        public static final int detailRelativeLayout=0x7f0c0018;
        public static final int drawer_layout=0x7f0c000b;
        public static final int edit=0x7f0c0060;
        public static final int enterButton=0x7f0c002d;
        public static final int enterFileNameText=0x7f0c0030;
        public static final int eveningAverageDisplay=0x7f0c0042;
        public static final int exportbutton1=0x7f0c002f;
        public static final int fileName=0x7f0c004f;
        public static final int fragment_stats=0x7f0c0017;
        public static final int fragment_stats2=0x7f0c0049;
        public static final int gridLayout=0x7f0c0034;
        public static final int highestReadingDisplay=0x7f0c003a;
        public static final int icon=0x7f0c0053;
        public static final int icon_only=0x7f0c0003;
        public static final int imageView=0x7f0c000a;
        public static final int imageView1=0x7f0c0054;
        public static final int inventoryView=0x7f0c0031;
        public static final int itemLayout=0x7f0c0052;
        public static final int item_date=0x7f0c004b;
        public static final int item_id=0x7f0c004c;
        public static final int item_notes=0x7f0c004e;
        public static final int item_quantity=0x7f0c004a;
        public static final int item_time=0x7f0c004d;
        public static final int light=0x7f0c0008;
        public static final int listDrawer=0x7f0c0016;
        public static final int listViewFromDB2=0x7f0c0032;
        public static final int lowestReadingDisplay=0x7f0c003c;
        public static final int menu_item_log_file=0x7f0c005f;
        public static final int menu_item_share=0x7f0c0062;
        public static final int meterDetail=0x7f0c001f;
        public static final int mySimpleXYPlot=0x7f0c0033;
        public static final int none=0x7f0c0002;
        public static final int noonAverageDisplay=0x7f0c0040;
        public static final int notesDetail=0x7f0c0020;
        public static final int notesText=0x7f0c0026;
        public static final int overnightAverageDisplay=0x7f0c0046;
        public static final int quantityText=0x7f0c0023;
        public static final int quantityText2=0x7f0c0055;
        public static final int relativeDrawer=0x7f0c000f;
        public static final int standard=0x7f0c0004;
        public static final int textView=0x7f0c0035;
        public static final int textView10=0x7f0c0028;
        public static final int textView11=0x7f0c0029;
        public static final int textView12=0x7f0c002a;
        public static final int textView13=0x7f0c0039;
        public static final int textView14=0x7f0c0009;
        public static final int textView15=0x7f0c003b;
        public static final int textView16=0x7f0c003d;
        public static final int textView17=0x7f0c003f;
        public static final int textView18=0x7f0c0041;
        public static final int textView19=0x7f0c0043;
        public static final int textView2=0x7f0c002e;
        public static final int textView20=0x7f0c0045;
        public static final int textView21=0x7f0c0019;
        public static final int textView22=0x7f0c001a;
        public static final int textView23=0x7f0c001b;
        public static final int textView24=0x7f0c001c;
        public static final int textView3=0x7f0c0058;
        public static final int textView4=0x7f0c0022;
        public static final int textView5=0x7f0c005d;
        public static final int textView6=0x7f0c0037;
        public static final int textView7=0x7f0c0047;
        public static final int textView8=0x7f0c005c;
        public static final int textView9=0x7f0c0027;
        public static final int timeButton=0x7f0c002c;
        public static final int timeDetail=0x7f0c001d;
        public static final int timeText=0x7f0c0025;
        public static final int title=0x7f0c0050;
        public static final int txt_user_lastname_drawer=0x7f0c0014;
        public static final int txt_user_name_drawer=0x7f0c0013;
        public static final int updateDateButton=0x7f0c005a;
        public static final int updateDateText=0x7f0c0057;
        public static final int updateDateTextView=0x7f0c0056;
        public static final int updateNotesText=0x7f0c005e;
        public static final int updateTimeButton=0x7f0c005b;
        public static final int updateTimeText=0x7f0c0059;
        public static final int userContent=0x7f0c0010;
        public static final int userDrawer=0x7f0c0011;
        public static final int viewNavigation=0x7f0c0051;
        public static final int viewSeparator=0x7f0c0015;
        public static final int wide=0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int details_layout=0x7f030002;
        public static final int edit_screen=0x7f030003;
        public static final int fragment_export_csvfile=0x7f030004;
        public static final int fragment_export_text=0x7f030005;
        public static final int fragment_log_files=0x7f030006;
        public static final int fragment_main=0x7f030007;
        public static final int fragment_stats=0x7f030008;
        public static final int fragment_stats2=0x7f030009;
        public static final int item_layout=0x7f03000a;
        public static final int log_file_layout=0x7f03000b;
        public static final int navigation_header_title=0x7f03000c;
        public static final int navigation_list_item=0x7f03000d;
        public static final int splash_page=0x7f03000e;
        public static final int update_screen=0x7f03000f;
    }
    public static final class menu {
        public static final int log_file_menu=0x7f0b0000;
        public static final int main=0x7f0b0001;
        public static final int share_only=0x7f0b0002;
    }
    public static final class string {
        public static final int a1c=0x7f050014;
        public static final int a1c_formula_source=0x7f050015;
        public static final int a1c_link=0x7f050016;
        public static final int accept=0x7f050017;
        public static final int action_settings=0x7f050018;
        public static final int add=0x7f050019;
        public static final int app_name=0x7f05001a;
        public static final int average=0x7f05001b;
        public static final int average_0000_0500=0x7f05001c;
        public static final int average_0500_0900=0x7f05001d;
        public static final int average_1000_1400=0x7f05001e;
        public static final int average_1600_2000=0x7f05001f;
        public static final int average_2000_2359=0x7f050020;
        public static final int average_blood_sugar=0x7f050021;
        public static final int clear=0x7f050022;
        public static final int common_google_play_services_enable_button=0x7f050000;
        public static final int common_google_play_services_enable_text=0x7f050001;
        public static final int common_google_play_services_enable_title=0x7f050002;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050004;
        public static final int common_google_play_services_install_text_tablet=0x7f050005;
        public static final int common_google_play_services_install_title=0x7f050006;
        public static final int common_google_play_services_notification_ticker=0x7f050007;
        public static final int common_google_play_services_unknown_issue=0x7f050008;
        public static final int common_google_play_services_unsupported_text=0x7f050009;
        public static final int common_google_play_services_unsupported_title=0x7f05000a;
        public static final int common_google_play_services_update_button=0x7f05000b;
        public static final int common_google_play_services_update_text=0x7f05000c;
        public static final int common_google_play_services_update_title=0x7f05000d;
        public static final int common_google_play_services_updating_text=0x7f05000e;
        public static final int common_google_play_services_updating_title=0x7f05000f;
        public static final int common_google_play_services_wear_update_text=0x7f050010;
        public static final int common_open_on_phone=0x7f050011;
        public static final int common_signin_button_text=0x7f050012;
        public static final int common_signin_button_text_long=0x7f050013;
        public static final int create_calendar_message=0x7f050023;
        public static final int create_calendar_title=0x7f050024;
        public static final int date=0x7f050025;
        public static final int debug_menu_ad_information=0x7f050026;
        public static final int debug_menu_creative_preview=0x7f050027;
        public static final int debug_menu_title=0x7f050028;
        public static final int debug_menu_troubleshooting=0x7f050029;
        public static final int decline=0x7f05002a;
        public static final int delete=0x7f05002b;
        public static final int description_list_item_icons=0x7f05002c;
        public static final int discard=0x7f05002d;
        public static final int done=0x7f05002e;
        public static final int drawer_close=0x7f05002f;
        public static final int drawer_open=0x7f050030;
        public static final int enter=0x7f050031;
        public static final int enter_new_reading=0x7f050032;
        public static final int export_csv=0x7f050033;
        public static final int export_file=0x7f050034;
        public static final int file_directory=0x7f050035;
        public static final int file_location=0x7f050036;
        public static final int file_name=0x7f050037;
        public static final int glucometer=0x7f050038;
        public static final int header=0x7f050039;
        public static final int hello_blank_fragment=0x7f05003a;
        public static final int hello_world=0x7f05003b;
        public static final int highest_reading=0x7f05003c;
        public static final int lowest_reading=0x7f05003d;
        public static final int max=0x7f05003e;
        public static final int meter=0x7f05003f;
        public static final int min=0x7f050040;
        public static final int notes=0x7f050041;
        public static final int search=0x7f050042;
        public static final int small_meter=0x7f050043;
        public static final int store_picture_message=0x7f050044;
        public static final int store_picture_title=0x7f050045;
        public static final int time=0x7f050046;
        public static final int time_0_5=0x7f050047;
        public static final int time_10_14=0x7f050048;
        public static final int time_16_20=0x7f050049;
        public static final int time_20_2359=0x7f05004a;
        public static final int time_5_9=0x7f05004b;
        public static final int update=0x7f05004c;
        public static final int zero_point_zero=0x7f05004d;
        public static final int zero_zero_zero=0x7f05004e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int CustomActionBarTheme=0x7f0a0002;
        public static final int MyActionBar=0x7f0a0003;
        public static final int OverFlow=0x7f0a0004;
        public static final int Theme_IAPTheme=0x7f0a0005;
        public static final int textView_title_list=0x7f0a0006;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
    public static final class xml {
        public static final int line_point_formatter_with_plf1=0x7f040000;
    }
}
