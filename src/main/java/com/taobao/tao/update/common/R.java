package com.taobao.tao.update.common;

public final class R {
	private R(){}
	public static final class anim{
		 
		public static final int dialog_main_hide_amination=2130772022;
		 
		public static final int dialog_main_show_amination=2130772023;
		 
		public static final int dialog_root_hide_amin=2130772024;
		 
		public static final int dialog_root_show_amin=2130772025;
		private anim(){}
	}
	public static final class color {
		 
		public static final int B_A = 2131099648;
		 
		public static final int C_white = 2131099649;
		 
		public static final int E_black_light_3 = 2131099650;
		 
		public static final int F_black_light_4 = 2131099651;
		 
		public static final int G = 2131099652;
		 
		public static final int G_black_light_5 = 2131099653;
		 
		public static final int H_orange_light_1 = 2131099654;
		 
		public static final int K_black_light_6 = 2131099655;
		 
		public static final int T = 2131099656;
		 
		public static final int orange = 2131099914;
		 
		public static final int thumbColor = 2131099982;
		 
		public static final int transparent = 2131099991;

		private color() {}
	}

	public static final class drawable{
		 
		public static final int background_transparent=2131230827;
		 
		public static final int bundle_bg = 2131230852;
		 
		public static final int button_bg_gray = 2131230853;
		 
		public static final int button_bg_normal = 2131230854;
		 
		public static final int button_text_normal = 2131230855;
		 
		public static final int checkbox = 2131230861;
		 
		public static final int checkbox_locked = 2131230862;
		 
		public static final int checkbox_locked_unchecked = 2131230863;
		 
		public static final int checkbox_normal = 2131230864;
		 
		public static final int checkbox_on = 2131230865;
		 
		public static final int dialog_background = 2131230903;
		 
		public static final int progress = 2131231174;
		 
		public static final int progress_bg = 2131231176;
		 
		public static final int progress_drawable = 2131231177;
		 
		public static final int progress_horizontal_bg = 2131231178;
		 
		public static final int shape_button_gray_dw = 2131231228;
		 
		public static final int shape_button_gray_nm = 2131231229;
		 
		public static final int shape_button_normal_ds = 2131231230;
		 
		public static final int shape_button_normal_dw = 2131231231;
		 
		public static final int shape_button_normal_gray_dw = 2131231232;
		 
		public static final int shape_button_normal_gray_nm = 2131231233;
		 
		public static final int shape_button_normal_nm = 2131231234;
		 
		
		private drawable(){}
	}
	public static final class id{
		private id() {}

		 
		public static final int downloadBar = 2131296529;
		 
		public static final int downloadImage = 2131296530;
		 
		public static final int downloadText = 2131296531;
		 
		public static final int line = 2131296730;
		 
		public static final int message_scrollView=2131296833;
		 
		public static final int pb1 = 2131296929;
		 
		public static final int shape_bacground = 2131297113;
		 
		public static final int tvUpdatePercent = 2131297370;
		 
		public static final int update_button_accept = 2131297541;
		 
		public static final int update_button_cancel = 2131297542;
		 
		public static final int update_contentDialog = 2131297543;
		 
		public static final int update_dialog_content = 2131297544;
		 
		public static final int update_dialog_rootView = 2131297545;
		 
		public static final int update_message = 2131297546;
		 
		public static final int update_title = 2131297547;
		
	}

	public static final class layout{
		private layout() {}

		 
		public static final int update_coerce = 2131493249;
		 
		public static final int update_dialog = 2131493250;
		 
		public static final int update_notification = 2131493252;
		
	}

	public static final class string{
		private string() {}

		 
		public static final int atlasdd_deploy_sucess_tip = 2131820628;
		 
		public static final int confirm_forceupdate_cancel = 2131820727;
		 
		public static final int confirm_forceupdate_install = 2131820728;
		 
		public static final int confirm_install_hint = 2131820729;
		 
		public static final int confirm_install_hint1 = 2131820730;
		 
		public static final int dialog_message_update_newversion = 2131820738;
		 
		public static final int dialog_title_update_progress = 2131820739;
		 
		public static final int exit = 2131820742;
		 
		public static final int install = 2131820766;
		 
		public static final int notice_errorupdate = 2131820914;
		 
		public static final int notice_noupdate = 2131820915;
		 
		public static final int notice_undercapacity = 2131820916;
		 
		public static final int notice_update_app = 2131820917;
		 
		public static final int notice_update_checking = 2131820918;
		 
		public static final int notice_update_err_io = 2131820919;
		 
		public static final int notice_update_err_md5 = 2131820920;
		 
		public static final int notice_update_err_network = 2131820921;
		 
		public static final int notice_update_err_nonetwork = 2131820922;
		 
		public static final int notice_update_err_url = 2131820923;
		 
		public static final int notice_update_service_err = 2131820924;
		 
		public static final int updata_lephone_text = 2131821768;
		 
		public static final int updata_shakira_text = 2131821769;
		 
		public static final int update_no_network = 2131821770;
		 
		public static final int update_no_sdcard = 2131821771;
		 
		public static final int update_no_sdcard_space = 2131821772;
		 
		public static final int update_notification_downloading = 2131821773;
		 
		public static final int update_notification_error = 2131821774;
		 
		public static final int update_notification_fail = 2131821775;
		 
		public static final int update_notification_finish = 2131821776;
		 
		public static final int update_notification_start = 2131821777;
		 
		
	}
}
