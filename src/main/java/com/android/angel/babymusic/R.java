package com.android.angel.babymusic;

public final class R {
	//主要用于唯一标识应用程序的某些资源文件
	
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_offers=0x7f020000;
        public static final int btn=0x7f020001;
        public static final int btn_ch=0x7f020002;
        public static final int btn_en=0x7f020003;
        public static final int btn_left=0x7f020004;
        public static final int button=0x7f020005;
        public static final int button1=0x7f020006;
        public static final int button1_press=0x7f020007;
        public static final int button2=0x7f020008;
        public static final int button2_press=0x7f020009;
        public static final int ic0=0x7f02000a;
        public static final int ic1=0x7f02000b;
        public static final int ic10=0x7f02000c;
        public static final int ic11=0x7f02000d;
        public static final int ic12=0x7f02000e;
        public static final int ic13=0x7f02000f;
        public static final int ic14=0x7f020010;
        public static final int ic15=0x7f020011;
        public static final int ic16=0x7f020012;
        public static final int ic17=0x7f020013;
        public static final int ic18=0x7f020014;
        public static final int ic19=0x7f020015;
        public static final int ic2=0x7f020016;
        public static final int ic20=0x7f020017;
        public static final int ic21=0x7f020018;
        public static final int ic22=0x7f020019;
        public static final int ic23=0x7f02001a;
        public static final int ic24=0x7f02001b;
        public static final int ic25=0x7f02001c;
        public static final int ic26=0x7f02001d;
        public static final int ic27=0x7f02001e;
        public static final int ic28=0x7f02001f;
        public static final int ic29=0x7f020020;
        public static final int ic3=0x7f020021;
        public static final int ic30=0x7f020022;
        public static final int ic4=0x7f020023;
        public static final int ic5=0x7f020024;
        public static final int ic6=0x7f020025;
        public static final int ic7=0x7f020026;
        public static final int ic8=0x7f020027;
        public static final int ic9=0x7f020028;
        public static final int ic_btn_disabled=0x7f020029;
        public static final int ic_btn_normal=0x7f02002a;
        public static final int ic_btn_press=0x7f02002b;
        public static final int ic_install=0x7f02002c;
        public static final int ic_launcher=0x7f02002d;
        public static final int ic_left_disabled=0x7f02002e;
        public static final int ic_left_normal=0x7f02002f;
        public static final int ic_left_press=0x7f020030;
        public static final int ic_noinstall=0x7f020031;
        public static final int icon_next_normal=0x7f020032;
        public static final int icon_next_press=0x7f020033;
        public static final int icon_result_normal=0x7f020034;
        public static final int icon_result_press=0x7f020035;
        public static final int item_bg=0x7f020036;
        public static final int toolbar=0x7f020037;
        public static final int welcome=0x7f020038;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int more=0x7f030001;
        public static final int welcome=0x7f030002;
    }
    public static final class raw {
        public static final int ch0=0x7f040000;
        public static final int ch1=0x7f040001;
        public static final int ch10=0x7f040002;
        public static final int ch11=0x7f040003;
        public static final int ch12=0x7f040004;
        public static final int ch2=0x7f040005;
        public static final int ch3=0x7f040006;
        public static final int ch4=0x7f040007;
        public static final int ch5=0x7f040008;
        public static final int ch6=0x7f040009;
        public static final int ch7=0x7f04000a;
        public static final int ch8=0x7f04000b;
        public static final int ch9=0x7f04000c;
        public static final int en0=0x7f04000d;
        public static final int en1=0x7f04000e;
        public static final int en10=0x7f04000f;
        public static final int en11=0x7f040010;
        public static final int en12=0x7f040011;
        public static final int en2=0x7f040012;
        public static final int en3=0x7f040013;
        public static final int en4=0x7f040014;
        public static final int en5=0x7f040015;
        public static final int en6=0x7f040016;
        public static final int en7=0x7f040017;
        public static final int en8=0x7f040018;
        public static final int en9=0x7f040019;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int black_bold=0x7f070000;
        public static final int black_normal=0x7f070001;
        public static final int white_bold=0x7f070002;
        public static final int white_noraml=0x7f070003;
    }
    public static final class id {
        public static final int adViewLayout=0x7f050000;
        public static final int btn_back=0x7f05000b;
        public static final int btn_more=0x7f050003;
        public static final int gv_more=0x7f05000c;
        public static final int ib_ch=0x7f050008;
        public static final int ib_en=0x7f050009;
        public static final int iv_nav_bar=0x7f050005;
        public static final int pager=0x7f050006;
        public static final int ll_ad=0x7f05000a;
        public static final int ll_controls=0x7f050007;
        public static final int linearLayout1=0x7f050001;
        public static final int tv_app_title=0x7f050002;
        public static final int tv_help=0x7f050004;
    }
}
