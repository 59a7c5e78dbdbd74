package com.norrezo.android.ScaremenowHorrorSoundboard;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int white = 0x7f050001;
		public static final int yellow = 0x7f050000;
	}

	public static final class dimen {
		public static final int padding_large = 0x7f060002;
		public static final int padding_medium = 0x7f060001;
		public static final int padding_small = 0x7f060000;
	}

	public static final class drawable {
		public static final int airwolf = 0x7f020000;
		public static final int atean = 0x7f020001;
		public static final int background = 0x7f020002;
		public static final int benny_hill_theme = 0x7f020003;
		public static final int beverly_hills_cop = 0x7f020004;
		public static final int btn_2 = 0x7f020005;
		public static final int charios_of_fire = 0x7f020006;
		public static final int chewbacca = 0x7f020007;
		public static final int close_encounters = 0x7f020008;
		public static final int did_you_see = 0x7f020009;
		public static final int doctor_who = 0x7f02000a;
		public static final int ed_mcmahon_hiyoo = 0x7f02000b;
		public static final int entry_text = 0x7f02000c;
		public static final int favorite = 0x7f02000d;
		public static final int favorite_2 = 0x7f02000e;
		public static final int game_show_sounds = 0x7f02000f;
		public static final int hawaii_fiveo = 0x7f020010;
		public static final int horror_sounds = 0x7f020011;
		public static final int ic_action_search = 0x7f020012;
		public static final int ic_launch = 0x7f020013;
		public static final int ic_launcher = 0x7f020014;
		public static final int jeopardy_boardfill = 0x7f020015;
		public static final int jeopardy_daily_double = 0x7f020016;
		public static final int jeopardy_final_reveal = 0x7f020017;
		public static final int knightrider = 0x7f020018;
		public static final int lets_get_ready_to_rumble = 0x7f020019;
		public static final int light_saber = 0x7f02001a;
		public static final int list_background = 0x7f02001b;
		public static final int oompa_loompa = 0x7f02001c;
		public static final int party = 0x7f02001d;
		public static final int pink_background = 0x7f02001e;
		public static final int press_your_luck_whammy = 0x7f02001f;
		public static final int price_is_right_cliffhanger = 0x7f020020;
		public static final int rate_us = 0x7f020021;
		public static final int retro_movie_sound = 0x7f020022;
		public static final int rocky_the_eye_of_the_tiger = 0x7f020023;
		public static final int round_title = 0x7f020024;
		public static final int scarface_hello_to_my_friend = 0x7f020025;
		public static final int show_bellding = 0x7f020026;
		public static final int smily_share = 0x7f020027;
		public static final int splash = 0x7f020028;
		public static final int the_price_is_right = 0x7f020029;
		public static final int title = 0x7f02002a;
		public static final int tv_show_sounds = 0x7f02002b;
		public static final int wheel_of_fortune = 0x7f02002c;
		public static final int wheel_of_fortune_category = 0x7f02002d;
		public static final int wheel_of_fortune_timer = 0x7f02002e;
	}

	public static final class id {
		public static final int applovin = 0x7f0a0001;
		public static final int butGameShowSound = 0x7f0a0004;
		public static final int customdialog = 0x7f0a000d;
		public static final int didYouSee = 0x7f0a0009;
		public static final int favorite = 0x7f0a000b;
		public static final int imageView1 = 0x7f0a000f;
		public static final int img80Party = 0x7f0a0006;
		public static final int imgSmilyShare = 0x7f0a0008;
		public static final int imgTitle = 0x7f0a0002;
		public static final int linearLayout = 0x7f0a0003;
		public static final int lstFavourite = 0x7f0a0005;
		public static final int lstGame = 0x7f0a0007;
		public static final int lstShareWith = 0x7f0a000e;
		public static final int lstTvshow = 0x7f0a000c;
		public static final int menu_settings = 0x7f0a0010;
		public static final int rate_us = 0x7f0a000a;
		public static final int txtName = 0x7f0a0000;
	}

	public static final class layout {
		public static final int dialog = 0x7f030000;
		public static final int favourite = 0x7f030001;
		public static final int game_show = 0x7f030002;
		public static final int horrorsounds = 0x7f030003;
		public static final int list = 0x7f030004;
		public static final int main = 0x7f030005;
		public static final int share_with = 0x7f030006;
		public static final int splash = 0x7f030007;
		public static final int txt_view = 0x7f030008;
	}

	public static final class menu {
		public static final int activity_main = 0x7f090000;
	}

	public static final class raw {
		public static final int blairwitchproject = 0x7f040000;
		public static final int cinematichorrorsting = 0x7f040001;
		public static final int cinematichorrorsting3 = 0x7f040002;
		public static final int cinematicstinger = 0x7f040003;
		public static final int creepylaughadamwebb = 0x7f040004;
		public static final int darklaughhopeinawe = 0x7f040005;
		public static final int dimentia = 0x7f040006;
		public static final int dramasoundsuspenseful = 0x7f040007;
		public static final int evilclownlaugh = 0x7f040008;
		public static final int evillaughcacklesoundbible = 0x7f040009;
		public static final int evillaughmale2soundbible = 0x7f04000a;
		public static final int evillaughmalesoundbible = 0x7f04000b;
		public static final int evilmonsterkevangc = 0x7f04000c;
		public static final int evilyellingsoundbible = 0x7f04000d;
		public static final int extremehorrorfxsoundbible = 0x7f04000e;
		public static final int hellmikekoenig = 0x7f04000f;
		public static final int holloween = 0x7f040010;
		public static final int horrormovieambiancesoundbible = 0x7f040011;
		public static final int kingkongfaywray = 0x7f040012;
		public static final int maniacalwitcheslaughsoundbible = 0x7f040013;
		public static final int monstergrowlsoundbible = 0x7f040014;
		public static final int monstergrowlsoundbible2 = 0x7f040015;
		public static final int poltergeistmikekoenig = 0x7f040016;
		public static final int psycho = 0x7f040017;
		public static final int psychostab = 0x7f040018;
		public static final int psychoticlaughfemalemikekoenig = 0x7f040019;
		public static final int rigiddarkpulsesound = 0x7f04001a;
		public static final int ringtonesthehauntedhouse = 0x7f04001b;
		public static final int sadsoundbible = 0x7f04001c;
		public static final int scarymoviestingersuddenscare2 = 0x7f04001d;
		public static final int scarytituscalen = 0x7f04001e;
		public static final int soundeffectderangedwomanscream = 0x7f04001f;
		public static final int soundeffectstorturedhumanscream = 0x7f040020;
		public static final int texaschainsawmassacre = 0x7f040021;
		public static final int willhelmscream = 0x7f040022;
		public static final int wolf2 = 0x7f040023;
		public static final int womanscreams = 0x7f040024;
		public static final int zombiebraineatersoundbible = 0x7f040025;
		public static final int zombiehordemikekoenig = 0x7f040026;
		public static final int zombieinpainsoundbible2 = 0x7f040027;
	}

	public static final class string {
		public static final int app_name = 0x7f070000;
		public static final int hello_world = 0x7f070001;
		public static final int link_more_apps = 0x7f070004;
		public static final int menu_settings = 0x7f070002;
		public static final int sig_id = 0x7f070005;
		public static final int title_activity_main = 0x7f070003;
	}

	public static final class style {
		public static final int AppTheme = 0x7f080000;
	}
}
