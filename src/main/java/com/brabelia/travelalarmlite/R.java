package com.brabelia.travelalarmlite;

public final class R {
    public static final class animator {
        public static final int bounce=0x7f040000;
    }
    public static final class array {
        public static final int array_alarm_radius_entries=0x7f090004;
        public static final int array_alarm_radius_values=0x7f090005;
        public static final int array_alarm_ringtone_entries=0x7f090006;
        public static final int array_alarm_ringtone_values=0x7f090007;
        public static final int array_security_limit_entries=0x7f090002;
        public static final int array_security_limit_values=0x7f090003;
        public static final int array_speed_entries=0x7f090000;
        public static final int array_speed_values=0x7f090001;
    }
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06000a;
        public static final int common_signin_btn_text_light=0x7f06000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
    }
    public static final class drawable {
        public static final int bg_gradient=0x7f020000;
        public static final int common_signin_btn_icon_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020004;
        public static final int common_signin_btn_icon_disabled_light=0x7f020005;
        public static final int common_signin_btn_icon_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_light=0x7f020008;
        public static final int common_signin_btn_icon_normal_dark=0x7f020009;
        public static final int common_signin_btn_icon_normal_light=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000c;
        public static final int common_signin_btn_text_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_text_disabled_light=0x7f020011;
        public static final int common_signin_btn_text_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_focus_light=0x7f020013;
        public static final int common_signin_btn_text_light=0x7f020014;
        public static final int common_signin_btn_text_normal_dark=0x7f020015;
        public static final int common_signin_btn_text_normal_light=0x7f020016;
        public static final int common_signin_btn_text_pressed_dark=0x7f020017;
        public static final int common_signin_btn_text_pressed_light=0x7f020018;
        public static final int ic_gplay=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int ic_my_destinations=0x7f02001b;
        public static final int ic_my_destinations_pressed=0x7f02001c;
        public static final int ic_new_destination=0x7f02001d;
        public static final int ic_new_destination_pressed=0x7f02001e;
        public static final int ic_notification=0x7f02001f;
        public static final int ic_splash=0x7f020020;
        public static final int ic_tick_button=0x7f020021;
        public static final int ic_tick_button_pressed=0x7f020022;
        public static final int ic_world_button=0x7f020023;
        public static final int ic_world_button_pressed=0x7f020024;
        public static final int ico_my_destinations=0x7f020025;
        public static final int ico_new_destination=0x7f020026;
        public static final int ico_tick_button=0x7f020027;
        public static final int ico_world_button=0x7f020028;
        public static final int icon=0x7f020029;
        public static final int mylocation=0x7f02002a;
        public static final int pattern_background=0x7f02002b;
        public static final int pattern_background_dark=0x7f02002c;
        public static final int repeating_background=0x7f02002d;
        public static final int repeating_background_dark=0x7f02002e;
        public static final int brabelia=0x7f02002f;
    }
    public static final class id {
        public static final int accept_navigate=0x7f070017;
        public static final int author_info=0x7f070007;
        public static final int author_title=0x7f070006;
        public static final int autocomplete_destination=0x7f070016;
        public static final int destination_list=0x7f07000c;
        public static final int hybrid=0x7f070004;
        public static final int ic_gplay=0x7f070008;
        public static final int label_select_from_map=0x7f07001a;
        public static final int load_destination_button=0x7f070010;
        public static final int load_destination_button_text=0x7f070011;
        public static final int main_layout=0x7f07000d;
        public static final int main_layout_destination_from_map=0x7f070009;
        public static final int main_layout_load_destination=0x7f07000b;
        public static final int main_layout_navigation=0x7f070012;
        public static final int main_layout_new_destination=0x7f070015;
        public static final int map=0x7f07000a;
        public static final int map_to=0x7f070019;
        public static final int marker_text=0x7f07001c;
        public static final int navigation_buttons=0x7f070018;
        public static final int new_destination_button=0x7f07000e;
        public static final int new_destination_button_text=0x7f07000f;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int brabelia_logo=0x7f070005;
        public static final int satellite=0x7f070002;
        public static final int settings=0x7f07001d;
        public static final int splash_logo=0x7f07001b;
        public static final int terrain=0x7f070003;
        public static final int text_destination=0x7f070013;
        public static final int text_radius=0x7f070014;
    }
    public static final class layout {
        public static final int activity_author=0x7f030000;
        public static final int activity_destination_from_map=0x7f030001;
        public static final int activity_load_destination=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_navigation=0x7f030004;
        public static final int activity_new_destination=0x7f030005;
        public static final int activity_splash=0x7f030006;
        public static final int marker_view=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int app_name=0x7f080015;
        public static final int auth_client_needs_enabling_title=0x7f080010;
        public static final int auth_client_needs_installation_title=0x7f080011;
        public static final int auth_client_needs_update_title=0x7f080012;
        public static final int auth_client_play_services_err_notification_msg=0x7f080013;
        public static final int auth_client_requested_by_msg=0x7f080014;
        public static final int auth_client_using_bad_version_title=0x7f08000f;
        public static final int author_info=0x7f08002e;
        public static final int author_title=0x7f08002d;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_unknown_issue=0x7f080009;
        public static final int common_google_play_services_unsupported_text=0x7f08000b;
        public static final int common_google_play_services_unsupported_title=0x7f08000a;
        public static final int common_google_play_services_update_button=0x7f08000c;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f08000d;
        public static final int common_signin_button_text_long=0x7f08000e;
        public static final int desc_gplay_logo=0x7f080027;
        public static final int desc_load_destination_button=0x7f080029;
        public static final int desc_map=0x7f080025;
        public static final int desc_new_destination_button=0x7f080028;
        public static final int desc_brabelia_logo=0x7f080026;
        public static final int desc_splash_logo=0x7f080024;
        public static final int dialog_delete_destination_msg=0x7f08003d;
        public static final int dialog_delete_destination_negative_button=0x7f08003e;
        public static final int dialog_delete_destination_positive_button=0x7f08003f;
        public static final int dialog_delete_destination_title=0x7f08003c;
        public static final int dialog_finish_navigation_msg=0x7f080047;
        public static final int dialog_finish_navigation_negative_button=0x7f080049;
        public static final int dialog_finish_navigation_positive_button=0x7f080048;
        public static final int dialog_finish_navigation_title=0x7f080046;
        public static final int dialog_legal_notices_title=0x7f08004a;
        public static final int dialog_notify_arrival_msg=0x7f080043;
        public static final int dialog_notify_arrival_negative_button=0x7f080045;
        public static final int dialog_notify_arrival_positive_button=0x7f080044;
        public static final int dialog_notify_arrival_title=0x7f080042;
        public static final int dialog_select_destination_title=0x7f08004b;
        public static final int dialog_service_notification_msg=0x7f080041;
        public static final int dialog_service_notification_title=0x7f080040;
        public static final int empty_list=0x7f080019;
        public static final int error_destination_not_filled=0x7f080052;
        public static final int error_destination_not_found=0x7f080051;
        public static final int error_no_address=0x7f080050;
        public static final int hint_destination=0x7f08002f;
        public static final int hint_radius=0x7f080030;
        public static final int label_destination=0x7f080031;
        public static final int label_radius=0x7f080032;
        public static final int load_destination=0x7f080017;
        public static final int marker_current_location=0x7f08004e;
        public static final int marker_go_to=0x7f08004f;
        public static final int menu_title_about=0x7f080020;
        public static final int menu_title_legal=0x7f080021;
        public static final int menu_title_settings=0x7f080023;
        public static final int menu_title_tips=0x7f080022;
        public static final int new_destination=0x7f080016;
        public static final int pref_alarm_radius_default=0x7f08005f;
        public static final int pref_alarm_radius_dialog_title=0x7f08005e;
        public static final int pref_alarm_radius_summ=0x7f08005d;
        public static final int pref_alarm_radius_title=0x7f08005c;
        public static final int pref_alarm_ringtone_default=0x7f080063;
        public static final int pref_alarm_ringtone_dialog_title=0x7f080062;
        public static final int pref_alarm_ringtone_summ=0x7f080061;
        public static final int pref_alarm_ringtone_title=0x7f080060;
        public static final int pref_author_summ=0x7f080066;
        public static final int pref_author_title=0x7f080065;
        public static final int pref_cat_about_title=0x7f080064;
        public static final int pref_cat_general_settings_title=0x7f080053;
        public static final int pref_legal_summ=0x7f080068;
        public static final int pref_legal_title=0x7f080067;
        public static final int pref_security_limit_default=0x7f08005b;
        public static final int pref_security_limit_dialog_title=0x7f08005a;
        public static final int pref_security_limit_summ=0x7f080059;
        public static final int pref_security_limit_title=0x7f080058;
        public static final int pref_speed_default=0x7f080057;
        public static final int pref_speed_dialog_title=0x7f080056;
        public static final int pref_speed_summ=0x7f080055;
        public static final int pref_speed_title=0x7f080054;
        public static final int select_from_map=0x7f080018;
        public static final int service_label=0x7f080034;
        public static final int service_started=0x7f080033;
        public static final int text_alarm_radius=0x7f08004c;
        public static final int text_alarm_radius2=0x7f08004d;
        public static final int title_author=0x7f08001f;
        public static final int title_destination_from_map=0x7f08001d;
        public static final int title_load_destination=0x7f08001a;
        public static final int title_navigation=0x7f08001b;
        public static final int title_new_destination=0x7f08001c;
        public static final int title_settings=0x7f08001e;
        public static final int toast_disabled=0x7f080037;
        public static final int toast_enabled=0x7f080036;
        public static final int toast_load_destination=0x7f080039;
        public static final int toast_navigation_starts=0x7f080035;
        public static final int toast_new_destination=0x7f080038;
        public static final int toast_no_internet=0x7f08003a;
        public static final int toast_no_result=0x7f08003b;
        public static final int ui_button_cancel=0x7f08002a;
        public static final int ui_button_navigate=0x7f08002c;
        public static final int ui_button_ok=0x7f08002b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
    }
    public static final class styleable {
        public static final int[] MapAttrs={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
    public static final class xml {
        public static final int preferences=0x7f050000;
        public static final int preferences_only_ringtone=0x7f050001;
    }
}
